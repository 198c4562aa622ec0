// Stand-in for the AI assistant service's session-closing endpoint (the app's chatbot Retrofit).
package com.qualavio.backend.routes;

import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;

/** POST /api/closure?sessionId=: records the closed session in "assistant_closed"; a session closes once (else 400). */
public class AssistantRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.post("/api/closure", Auth.KEY, this::close);
    }

    Object close(Request req) {
        String id = req.query("sessionId");
        if (id == null || id.isBlank()) throw ApiError.badRequest("sessionId is required");
        if (req.state.find("assistant_closed", "sessionId", id) != null) throw ApiError.badRequest("Session already closed");
        req.state.list("assistant_closed").add(Json.obj("sessionId", id, "closed_at", req.state.nowIso()));
        return Json.obj("sessionId", id, "closed", true);
    }
}
