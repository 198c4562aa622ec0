// Stand-in for a platform API reply with a status other than 200, or a body that is not JSON.
package com.qualavio.backend;

import com.google.gson.JsonElement;

/** A reply with an explicit status (JSON body) or raw bytes with a content type. */
public final class Reply {
    public final int status;
    public final JsonElement json;
    public final byte[] bytes;
    public final String contentType;

    private Reply(int status, JsonElement json, byte[] bytes, String contentType) {
        this.status = status;
        this.json = json;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, body, null, "application/json; charset=utf-8");
    }

    public static Reply bytes(byte[] body, String contentType) {
        return new Reply(200, null, body, contentType);
    }
}
