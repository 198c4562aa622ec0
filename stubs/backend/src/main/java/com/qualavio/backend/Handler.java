// Stand-in for one platform API endpoint: the code that computes its answer.
package com.qualavio.backend;

/**
 * Computes one endpoint's answer. Return a JsonElement (sent with 200), a {@link Reply} (any status, or raw bytes),
 * or throw {@link ApiError}. Handlers run one at a time (under the state's lock), so they may change the state freely.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Request req) throws Exception;
}
