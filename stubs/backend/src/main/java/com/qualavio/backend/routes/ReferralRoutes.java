// Stand-in for the platform API's refer-a-friend endpoints: the caller's referral stats and the friends who joined.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Memberships;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import java.util.Comparator;
import java.util.List;

/**
 * Referrals live in the state's "referrals" list {_id, __tenant, referrer, referred_user, coins, created_at}.
 * GET /api/v1/referral/stats and GET /api/v1/referral?page&pageSize (newest first); a referral is active while the
 * referred user's membership is.
 */
public class ReferralRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/referral/stats", Auth.USER, this::stats);
        r.get("/api/v1/referral", Auth.USER, this::list);
    }

    boolean active(Request req, JsonObject referral) {
        return Memberships.canAccess(req.state, req.state.membershipOf(Json.str(referral, "referred_user")));
    }

    Object stats(Request req) {
        String uid = Json.str(req.user, "_id");
        List<JsonObject> all = req.state.filter("referrals", "referrer", uid);
        long active = 0, coins = 0;
        for (JsonObject r : all) {
            if (active(req, r)) active++;
            coins += Json.num(r, "coins", 0);
        }
        return Json.obj("active_referrals", active, "coins_earned", coins, "expired_referrals", all.size() - active,
                "money_earned", 0, "total_referrals", all.size(), "user", uid);
    }

    Object list(Request req) {
        List<JsonObject> all = req.state.filter("referrals", "referrer", Json.str(req.user, "_id"));
        all.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "created_at", "")).reversed());
        int pageSize = Math.max(1, req.queryInt("pageSize", 20));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            JsonObject r = all.get(i);
            JsonObject u = req.state.userById(Json.str(r, "referred_user"));
            if (u == null) continue;
            rows.add(Json.obj("__tenant", Json.str(r, "__tenant"), "_id", Json.str(r, "_id"), "created_at", Json.str(r, "created_at"),
                    "referrer", Json.str(r, "referrer"), "referred_user", Json.obj("__tenant", Json.str(u, "tenant"),
                            "_id", Json.str(u, "_id"), "active", Json.bool(u, "active", true), "first_name", Json.str(u, "first_name"),
                            "last_name", Json.str(u, "last_name"), "mobile", Json.str(u, "mobile"),
                            "on_boarding_status", Json.str(u, "on_boarding_status"),
                            "subscription", Json.obj("status", active(req, r) ? "active" : "inactive"), "username", Json.str(u, "username"))));
        }
        return Json.obj("page", page, "pageSize", pageSize, "rows", rows, "total", all.size(),
                "totalPages", (all.size() + pageSize - 1) / pageSize);
    }
}
