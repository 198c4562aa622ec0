// Stand-in for the platform API's endpoints that the library com.qualavio.core calls and no other routes class serves:
// offers (coins are redeemed through RewardRoutes).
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
import com.qualavio.backend.State;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * GET /api/v1/offer, /api/v1/offer/categories, /api/v1/offer/{id}. Seed:
 * seed/library.json ("offers").
 */
public class LibraryContentRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/offer", Auth.KEY, this::offers);
        r.get("/api/v1/offer/categories", Auth.KEY, this::categories);
        r.get("/api/v1/offer/{id}", Auth.KEY, this::offer);
    }

    /** One page of rows: {page, pageSize, rows, total, totalPages} (page from 1). */
    static JsonObject page(List<JsonObject> rows, Request req, int defaultSize) {
        int pageSize = Math.max(1, req.queryInt("pageSize", defaultSize));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) out.add(Json.copy(rows.get(i)));
        return Json.obj("page", page, "pageSize", pageSize, "rows", out, "total", rows.size(),
                "totalPages", (rows.size() + pageSize - 1) / pageSize);
    }

    /** Rows of a list that are not deleted and whose field equals the value (any value when null), newest first. */
    static List<JsonObject> live(State state, String list, String field, String value, String dateField) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!Json.bool(o, "is_deleted", false) && (value == null || value.equalsIgnoreCase(Json.str(o, field)))) rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, dateField, "")).reversed());
        return rows;
    }

    /** Offers live now (launched, not ended) of the category (all when absent) → OfferResponse. */
    Object offers(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        String now = req.state.nowIso();
        for (JsonObject o : live(req.state, "offers", "category", req.query("category"), "launch_time")) {
            if (Json.str(o, "launch_time", "").compareTo(now) <= 0 && Json.str(o, "end_time", "9").compareTo(now) > 0) rows.add(o);
        }
        return page(rows, req, 10);
    }

    Object categories(Request req) {
        Set<String> names = new TreeSet<>();
        for (JsonObject o : live(req.state, "offers", "category", null, "launch_time")) names.add(Json.str(o, "category"));
        JsonArray rows = new JsonArray();
        names.forEach(rows::add);
        return Json.obj("rows", rows);
    }

    Object offer(Request req) {
        JsonObject o = req.state.find("offers", "_id", req.param("id"));
        if (o == null || Json.bool(o, "is_deleted", false)) throw ApiError.notFound("Offer not found");
        return Json.copy(o);
    }
}
