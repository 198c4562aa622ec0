// Stand-in for the platform API's live-event endpoints (/api/v1/event..., /api/v1/event_user/...) as the library
// com.qualavio.core calls them. Events live in the state's "events" list, enrolments in "event_users".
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
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * GET api/v1/event, GET /api/v1/event/{eventID}, GET /api/v1/event_user/event/{eventID}, POST
 * /api/v1/event_user/enrol_user, POST /api/v1/event/zoom_authorization, POST /api/v1/event/event_completion_notification.
 */
public class LibraryEventRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/event", Auth.USER, this::events);
        r.get("/api/v1/event/{eventID}", Auth.USER, req -> view(req, event(req, req.param("eventID"))));
        r.get("/api/v1/event_user/event/{eventID}", Auth.USER, this::eventUsers);
        r.post("/api/v1/event_user/enrol_user", Auth.USER, this::enrol);
        r.post("/api/v1/event/zoom_authorization", Auth.USER, req -> Json.obj("token", "zoom_" + req.state.newId(),
                "exp", req.state.now().plusSeconds(2 * 3600).getEpochSecond()));
        r.post("/api/v1/event/event_completion_notification", Auth.USER, this::completed);
    }

    static JsonObject event(Request req, String id) {
        JsonObject e = req.state.find("events", "_id", id);
        if (e == null || Json.bool(e, "is_deleted", false)) throw ApiError.notFound("Event not found");
        return e;
    }

    static List<JsonObject> enrolled(Request req, String eventId) {
        return req.state.filter("event_users", "event", eventId);
    }

    /** The event as the caller sees it: registered seats and members, and whether the caller is one of them. */
    static JsonObject view(Request req, JsonObject e) {
        JsonObject v = Json.copy(e);
        JsonArray members = new JsonArray();
        boolean me = false;
        for (JsonObject eu : enrolled(req, Json.str(e, "_id"))) {
            members.add(member(req, Json.str(eu, "user")));
            me |= Json.str(req.user, "_id").equals(Json.str(eu, "user"));
        }
        v.add("members_registered", members);
        v.addProperty("registered_seats", members.size());
        v.addProperty("is_user_registered", me);
        return v;
    }

    static JsonObject member(Request req, String userId) {
        JsonObject u = req.state.userById(userId);
        return Json.obj("id", Json.num(u, "id", 0), "first_name", Json.str(u, "first_name"), "last_name", Json.str(u, "last_name"),
                "profile_pic_thumbnail_url", Json.str(u, "profile_pic_url"));
    }

    /** Query current_time (ISO; now when absent), tags[], page, pageSize → events not yet ended, soonest first (a JSON array). */
    Object events(Request req) {
        String now = req.query("current_time") != null ? req.query("current_time") : req.state.nowIso();
        String tag = req.query("tags[]");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement el : req.state.list("events")) {
            JsonObject e = el.getAsJsonObject();
            JsonArray tags = Json.arrAt(e, "tags");
            boolean tagged = tag == null || (tags != null && tags.contains(Json.value(tag)));
            if (!Json.bool(e, "is_deleted", false) && tagged && Json.str(e, "end_time", "").compareTo(now) > 0) rows.add(e);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "start_time", "")));
        JsonArray out = new JsonArray();
        for (JsonElement e : LibraryContentRoutes.page(rows, req, 50).getAsJsonArray("rows")) out.add(view(req, e.getAsJsonObject()));
        return out;
    }

    Object eventUsers(Request req) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject eu : enrolled(req, Json.str(event(req, req.param("eventID")), "_id"))) members.add(member(req, Json.str(eu, "user")));
        return LibraryContentRoutes.page(members, req, 50);
    }

    /**
     * Body {event, user}: the caller enrols (only themselves) while registration is open and seats are left; club
     * events ("members_only") need an active membership, and coin events a redemption of their coins for this event.
     */
    Object enrol(Request req) {
        JsonObject body = req.json();
        JsonObject e = event(req, Json.str(body, "event"));
        String uid = Json.str(req.user, "_id");
        String user = Json.str(body, "user", uid);
        if (!user.equals(uid) && !user.equals(Json.str(req.user, "member_id"))) throw ApiError.forbidden("Only yourself");
        String end = Json.str(e, "registration_end_time", Json.str(e, "start_time"));
        if (end != null && Instant.parse(end).isBefore(req.state.now())) throw ApiError.badRequest("Registration has closed");
        List<JsonObject> seats = enrolled(req, Json.str(e, "_id"));
        for (JsonObject eu : seats) if (uid.equals(Json.str(eu, "user"))) throw new ApiError(409, "ALREADY_REGISTERED", "Already registered");
        if (seats.size() >= Json.num(e, "max_seats", Long.MAX_VALUE)) throw ApiError.badRequest("No seats left");
        if (Json.bool(e, "members_only", false) && !Memberships.canAccess(req.state, req.state.membershipOf(uid))) {
            throw ApiError.forbidden("Club membership required");
        }
        if (Json.num(e, "coins_required", 0) > 0) {
            boolean paid = false;
            for (JsonObject r : req.state.filter("coin_redemptions", "event_id", Json.str(e, "_id"))) paid |= uid.equals(Json.str(r, "user"));
            if (!paid) throw ApiError.forbidden("Redeem the event's coins first");
        }
        JsonObject eu = Json.obj("_id", req.state.newId(), "event", Json.str(e, "_id"), "user", uid, "created_at", req.state.nowIso());
        req.state.list("event_users").add(eu);
        return Json.copy(eu);
    }

    /** Form event_id: the caller, enrolled, has attended → {success}. */
    Object completed(Request req) {
        String id = req.form().get("event_id");
        String uid = Json.str(req.user, "_id");
        for (JsonObject eu : enrolled(req, Json.str(event(req, id), "_id"))) {
            if (uid.equals(Json.str(eu, "user"))) {
                eu.addProperty("completed_at", req.state.nowIso());
                return Json.obj("success", true);
            }
        }
        throw ApiError.badRequest("Not registered for this event");
    }
}
