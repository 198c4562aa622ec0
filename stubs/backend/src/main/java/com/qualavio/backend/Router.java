// Stand-in for the platform API's routing: method + path pattern → handler.
package com.qualavio.backend;

/**
 * Registers endpoints. Patterns are absolute paths with {name} segments, e.g. "/api/v1/user/{userId}"
 * (Retrofit paths without a leading slash resolve to the same absolute path against "http://127.0.0.1:PORT/").
 * When two patterns match, the one with more literal segments wins ("/api/v1/user/get_meta" over "/api/v1/user/{id}").
 */
public interface Router {
    void route(String method, String pattern, Auth auth, Handler handler);

    default void get(String pattern, Auth auth, Handler h) { route("GET", pattern, auth, h); }

    default void post(String pattern, Auth auth, Handler h) { route("POST", pattern, auth, h); }

    default void put(String pattern, Auth auth, Handler h) { route("PUT", pattern, auth, h); }

    default void delete(String pattern, Auth auth, Handler h) { route("DELETE", pattern, auth, h); }

    default void patch(String pattern, Auth auth, Handler h) { route("PATCH", pattern, auth, h); }
}
