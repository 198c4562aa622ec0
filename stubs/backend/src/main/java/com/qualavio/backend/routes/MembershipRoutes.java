// Stand-in for the platform API's club-membership endpoints: the current membership and the plans.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Memberships;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;

/** GET api/v1/membership/current, GET /api/v1/plan. */
public class MembershipRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/membership/current", Auth.USER, this::current);
        r.get("/api/v1/plan", Auth.KEY, this::plans);
    }

    /** The caller's latest membership with its status computed from its dates (MembershipCurrentDataResponse); 404 when none. */
    Object current(Request req) {
        JsonObject m = req.state.membershipOf(Json.str(req.user, "_id"));
        if (m == null) throw ApiError.notFound("No membership found");
        return Memberships.view(req.state, m);
    }

    /** Active plans (FetchPlansResponse: page, pageSize, rows, total, totalPages). */
    Object plans(Request req) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : req.state.list("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.bool(p, "active", true) && !Json.bool(p, "is_deleted", false)) rows.add(Json.copy(p));
        }
        return Json.obj("page", 1, "pageSize", rows.size(), "rows", rows, "total", rows.size(), "totalPages", 1);
    }
}
