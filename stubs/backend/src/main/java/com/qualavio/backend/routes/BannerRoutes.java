// Stand-in for the platform API's home-banner endpoint.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** GET /api/v1/home_banner?type=senior|children. */
public class BannerRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/home_banner", Auth.KEY, this::banners);
    }

    /** The "banners" rows for that audience (all when no type), by sequence_number: {rows: [HomeBannersEntityItem]}. */
    Object banners(Request req) {
        String type = req.query("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.state.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonArray audience = Json.arrAt(b, "audience");
            boolean match = type == null || audience == null;
            if (!match) for (JsonElement a : audience) match |= a.getAsString().equalsIgnoreCase(type);
            if (match && Json.bool(b, "active", true)) rows.add(b);
        }
        rows.sort(Comparator.comparingLong(o -> Json.num(o, "sequence_number", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject b : rows) {
            out.add(Json.obj("image_url", req.absolute(Json.str(b, "image_url")), "link", Json.str(b, "link"),
                    "sequence_number", Json.num(b, "sequence_number", 0), "type", Json.str(b, "type"), "title", Json.str(b, "title", "")));
        }
        return Json.obj("rows", out);
    }
}
