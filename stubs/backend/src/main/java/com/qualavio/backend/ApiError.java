// Stand-in for the platform API's error replies: thrown by a handler, written as the JSON error body the app parses.
package com.qualavio.backend;

import com.google.gson.JsonObject;

/**
 * An error reply. The body is {"name", "message", "code", "type"} (+ "data" when given), the shape the app reads
 * (BaseRepository.ErrorResponse/FieldErrorResponse, core ServerError, VerifyUserEntity.message/data.err_code).
 * Use 4xx statuses: the app's interceptor retries every 5xx three times, 3 s apart.
 */
public class ApiError extends RuntimeException {
    public final int status;
    public final String type;
    public final JsonObject data;

    public ApiError(int status, String type, String message) {
        this(status, type, message, null);
    }

    public ApiError(int status, String type, String message, JsonObject data) {
        super(message);
        this.status = status;
        this.type = type;
        this.data = data;
    }

    public static ApiError badRequest(String message) {
        return new ApiError(400, "BAD_REQUEST", message);
    }

    public static ApiError unauthorized(String message) {
        return new ApiError(401, "UNAUTHORIZED", message);
    }

    public static ApiError forbidden(String message) {
        return new ApiError(403, "FORBIDDEN", message);
    }

    public static ApiError notFound(String message) {
        return new ApiError(404, "NOT_FOUND", message);
    }

    public JsonObject body() {
        JsonObject o = Json.obj("name", name(status), "message", getMessage(), "code", status, "type", type);
        if (data != null) o.add("data", data);
        return o;
    }

    static String name(int status) {
        switch (status) {
            case 400: return "BadRequest";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "NotFound";
            case 405: return "MethodNotAllowed";
            case 409: return "Conflict";
            case 422: return "UnprocessableEntity";
            default: return status >= 500 ? "ServerError" : "Error";
        }
    }
}
