// Stand-in for the platform API's tenant endpoint: the tenant's config with its feature flags.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import java.util.Map;

/** GET /api/v1/tenant/get_by_name. */
public class TenantRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/tenant/get_by_name", Auth.KEY, this::getByName);
    }

    /**
     * Tenant from query "name" or header "tenant". Answers {_id, name, config: [{key, value}]} (TenantResponse):
     * each value is a string, as the app parses it: objects as JSON text (app_features, interests_and_professions),
     * lists of plain values comma-joined (blacklisted_numbers), numbers as text (senior_agelimit).
     */
    Object getByName(Request req) {
        String name = req.query("name") != null ? req.query("name") : req.header("tenant");
        if (name == null || name.isBlank()) throw ApiError.badRequest("Tenant name is required");
        JsonObject t = req.state.tenant(name.trim());
        if (t == null) throw ApiError.notFound("Tenant " + name + " not found");
        JsonArray config = new JsonArray();
        JsonObject cfg = Json.objAt(t, "config");
        if (cfg != null) {
            for (Map.Entry<String, JsonElement> e : cfg.entrySet()) config.add(Json.obj("key", e.getKey(), "value", text(e.getValue())));
        }
        return Json.obj("_id", Json.str(t, "_id"), "name", Json.str(t, "name"), "config", config);
    }

    static String text(JsonElement v) {
        if (v == null || v.isJsonNull()) return null;
        if (v.isJsonPrimitive()) return v.getAsString();
        if (v.isJsonArray()) {
            boolean plain = true;
            for (JsonElement x : v.getAsJsonArray()) plain &= x.isJsonPrimitive();
            if (plain) {
                StringBuilder s = new StringBuilder();
                for (JsonElement x : v.getAsJsonArray()) s.append(s.length() == 0 ? "" : ",").append(x.getAsString());
                return s.toString();
            }
        }
        return Json.write(v);
    }
}
