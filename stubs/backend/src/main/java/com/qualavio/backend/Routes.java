// Stand-in for one area of the platform API: registers that area's endpoints.
package com.qualavio.backend;

/**
 * One area's endpoints. Every public class in package {@code com.qualavio.backend.routes} that implements this
 * and has a no-argument constructor is found on the class path and registered when the backend starts, so a new
 * area is one new file there (and, if it needs seed data, one new file {@code src/main/resources/seed/<area>.json}).
 */
public interface Routes {
    void register(Router r);
}
