// Stand-in for the platform API's access rules: what a route asks of the caller.
package com.qualavio.backend;

/** What a route requires before its handler runs. */
public enum Auth {
    /** Anyone (static files). */
    NONE,
    /** The app's API key (`x-api-key`) or a valid bearer token: logged-out calls and the app's "special paths". */
    KEY,
    /** A valid `Authorization: Bearer <access token>`; the handler gets the user in {@link Request#user}. */
    USER
}
