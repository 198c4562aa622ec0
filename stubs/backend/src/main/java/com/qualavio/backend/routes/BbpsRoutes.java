// Stand-in for the platform API's bill-payment (BBPS) link endpoint: a signed-in user's session on the biller's pages.
package com.qualavio.backend.routes;

import com.google.gson.JsonObject;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;

/**
 * GET /api/v1/bbps/direct_link → {link, sessionId, shortLink}: a new session for the caller each time, recorded in
 * the state's "bbps_sessions" list. The link points at the bill pages with that session; nothing is paid here.
 */
public class BbpsRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/bbps/direct_link", Auth.USER, this::link);
    }

    Object link(Request req) {
        String session = req.state.newId();
        req.state.list("bbps_sessions").add(Json.obj("sessionId", session, "user", Json.str(req.user, "_id"),
                "created_at", req.state.nowIso()));
        return Json.obj("link", "https://bills.example/pay?session=" + session, "sessionId", session,
                "shortLink", "https://bills.example/s/" + session.substring(0, 8));
    }
}
