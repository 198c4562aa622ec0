// Stand-in for an incoming platform API call as a handler sees it.
package com.qualavio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One call: method, path, path parameters, query, headers, body, the calling user (for Auth.USER) and the state. */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params;
    public final Map<String, List<String>> query;
    /** Header names in lower case. */
    public final Map<String, List<String>> headers;
    public final byte[] body;
    public final State state;
    /** "http://127.0.0.1:PORT/" of this backend. */
    public final String baseUrl;
    /** The caller's user record (the state's own object) when a valid bearer token came with the call, else null. */
    public JsonObject user;

    Request(String method, String path, Map<String, String> params, Map<String, List<String>> query,
            Map<String, List<String>> headers, byte[] body, State state, String baseUrl) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.state = state;
        this.baseUrl = baseUrl;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public int queryInt(String name, int fallback) {
        String v = query(name);
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String header(String name) {
        List<String> v = headers.get(name.toLowerCase());
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; 400 when it is not one. An empty body gives {}. */
    public JsonObject json() {
        try {
            JsonElement e = Json.parse(bodyText());
            if (!e.isJsonObject()) throw ApiError.badRequest("A JSON object body is expected");
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw ApiError.badRequest("Malformed JSON body");
        }
    }

    /** The body as application/x-www-form-urlencoded fields (what Retrofit's @FormUrlEncoded/@Field sends). */
    public Map<String, String> form() {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : parseQuery(bodyText()).entrySet()) out.put(e.getKey(), e.getValue().get(0));
        return out;
    }

    /** The caller's user, or 401 (for handlers of Auth.KEY routes that need one). */
    public JsonObject requireUser() {
        if (user == null) throw ApiError.unauthorized("Login required");
        return user;
    }

    /** A seed path such as "/static/banner.png" made absolute against this backend; other strings unchanged. */
    public String absolute(String pathOrUrl) {
        return pathOrUrl != null && pathOrUrl.startsWith("/") ? baseUrl + pathOrUrl.substring(1) : pathOrUrl;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) return Collections.emptyMap();
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
