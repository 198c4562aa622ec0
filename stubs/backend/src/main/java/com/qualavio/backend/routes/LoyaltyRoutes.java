// Stand-in for the platform API's loyalty-coin endpoints: issued coins and claiming them.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * GET /api/v1/loyalty/get_issued_coins, POST /api/v1/loyalty/claim_coins. Coin rows live in the state's
 * "coin_rows" list (Row fields: _id, user, claim_id, issued_coins, issued_at, claimed_at, ...); a user's balance
 * is the user record's "active_coins".
 */
public class LoyaltyRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/loyalty/get_issued_coins", Auth.USER, this::issued);
        r.post("/api/v1/loyalty/claim_coins", Auth.USER, this::claim);
    }

    /** The caller's issued (issued_coins > 0; redeem rows are not issued), not yet claimed rows, newest first, paged (CoinsTransactions with active_coins). */
    Object issued(Request req) {
        String uid = Json.str(req.user, "_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.state.filter("coin_rows", "user", uid)) if (Json.str(row, "claimed_at") == null && Json.num(row, "issued_coins", 0) > 0) rows.add(row);
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "issued_at", "")).reversed());
        int pageSize = Math.max(1, req.queryInt("pageSize", 50));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) out.add(Json.copy(rows.get(i)));
        return Json.obj("rows", out, "total", rows.size(), "totalPages", (rows.size() + pageSize - 1) / pageSize,
                "page", page, "pageSize", pageSize, "active_coins", Json.num(req.user, "active_coins", 0));
    }

    /**
     * Body {claim_id: [...]}: claims those of the caller's rows that are still unclaimed, adds their coins to the
     * balance; answers {claimed, coins} with coins = the sum of the rows claimed now.
     */
    Object claim(Request req) {
        JsonArray ids = Json.arrAt(req.json(), "claim_id");
        if (ids == null || ids.isEmpty()) throw ApiError.badRequest("claim_id is required");
        Set<String> wanted = new HashSet<>();
        for (JsonElement e : ids) if (!e.isJsonNull()) wanted.add(e.getAsString());
        long total = 0;
        for (JsonObject row : req.state.filter("coin_rows", "user", Json.str(req.user, "_id"))) {
            if (wanted.contains(Json.str(row, "claim_id")) && Json.str(row, "claimed_at") == null) {
                row.addProperty("claimed_at", req.state.nowIso());
                total += Json.num(row, "issued_coins", 0);
            }
        }
        req.user.addProperty("active_coins", Json.num(req.user, "active_coins", 0) + total);
        return Json.obj("claimed", total > 0, "coins", total);
    }
}
