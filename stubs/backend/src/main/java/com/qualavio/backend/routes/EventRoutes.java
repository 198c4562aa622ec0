// Stand-in for the platform API's events: the list, details, attendees, enrolment, Zoom tokens, tambola tickets and the attendance reward.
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
import com.qualavio.backend.State;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Events live in the state's "events" list (EventEntityItem fields, plus reward_coins: the coins issued for attending,
 * is_deleted, members_only), enrolments in "event_users" {event, user, created_at, completed_at}. The app and the
 * library com.qualavio.core both call these. GET /api/v1/event, /api/v1/event/{id},
 * /api/v1/event_user/event/{id}; POST /api/v1/event_user/enrol_user, /api/v1/event/zoom_authorization,
 * /api/v1/event/event_completion_notification; GET /api/v1/tambola/ticket/get_by_mobile_and_event.
 */
public class EventRoutes implements Routes {
    static final String COMPLETION_EVENT = "qualavio_club.event.completion";

    @Override
    public void register(Router r) {
        r.get("/api/v1/event", Auth.KEY, this::list);
        r.get("/api/v1/event/{eventID}", Auth.KEY, req -> view(req, event(req, req.param("eventID"))));
        r.get("/api/v1/event_user/event/{eventID}", Auth.KEY, this::users);
        r.post("/api/v1/event_user/enrol_user", Auth.USER, this::enrol);
        r.post("/api/v1/event/zoom_authorization", Auth.USER, req -> Json.obj("token", "zt_" + req.state.newId(),
                "exp", req.state.now().getEpochSecond() + 3600));
        r.post("/api/v1/event/event_completion_notification", Auth.USER, this::complete);
        r.get("/api/v1/tambola/ticket/get_by_mobile_and_event", Auth.KEY, this::ticket);
    }

    static boolean enrolled(State state, String eventId, String userId) {
        for (JsonObject e : state.filter("event_users", "event", eventId)) if (userId.equals(Json.str(e, "user"))) return true;
        return false;
    }

    JsonObject event(Request req, String id) {
        JsonObject e = req.state.find("events", "_id", id);
        if (e == null || Json.bool(e, "is_deleted", false)) throw ApiError.notFound("No event " + id);
        return e;
    }

    /** Events ending after current_time (or now), tagged tags[], by start_time, paged: {rows, total, page, pageSize, totalPages}. */
    Object list(Request req) {
        Instant now = RewardRoutes.now(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement el : req.state.list("events")) {
            JsonObject e = el.getAsJsonObject();
            Instant end = RewardRoutes.time(Json.str(e, "end_time"));
            if (end != null && end.isAfter(now) && RewardRoutes.tagged(req, e) && !Json.bool(e, "is_deleted", false)) rows.add(e);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "start_time", "")));
        int pageSize = Math.max(1, req.queryInt("pageSize", 50));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) out.add(view(req, rows.get(i)));
        return Json.obj("rows", out, "total", rows.size(), "page", page, "pageSize", pageSize,
                "totalPages", (rows.size() + pageSize - 1) / pageSize);
    }

    /** The event as the caller sees it: is_user_registered, up to five attendees, absolute image links. */
    JsonObject view(Request req, JsonObject e) {
        JsonObject v = Json.copy(e);
        v.remove("reward_coins");
        v.addProperty("image_url", req.absolute(Json.str(e, "image_url")));
        v.addProperty("is_user_registered", req.user != null && enrolled(req.state, Json.str(e, "_id"), Json.str(req.user, "_id")));
        JsonArray members = attendees(req, Json.str(e, "_id"));
        while (members.size() > 5) members.remove(members.size() - 1);
        v.add("members_registered", members);
        JsonObject game = Json.objAt(v, "game");
        JsonArray prizes = game == null ? null : Json.arrAt(game, "game_prizes");
        if (prizes != null) for (JsonElement p : prizes) {
            p.getAsJsonObject().addProperty("image_url", req.absolute(Json.str(p.getAsJsonObject(), "image_url")));
        }
        return v;
    }

    JsonArray attendees(Request req, String eventId) {
        JsonArray out = new JsonArray();
        for (JsonObject eu : req.state.filter("event_users", "event", eventId)) {
            JsonObject u = req.state.userById(Json.str(eu, "user"));
            if (u != null) out.add(Json.obj("id", Json.num(u, "id", 0), "first_name", Json.str(u, "first_name"),
                    "last_name", Json.str(u, "last_name"), "profile_pic_thumbnail_url", Json.str(u, "profile_pic_url", "")));
        }
        return out;
    }

    /** EventsUsers: {rows: MembersRegistered, total, page, pageSize, totalPages}. */
    Object users(Request req) {
        JsonArray all = attendees(req, Json.str(event(req, req.param("eventID")), "_id"));
        int pageSize = Math.max(1, req.queryInt("pageSize", 50));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) out.add(all.get(i));
        return Json.obj("rows", out, "total", all.size(), "page", page, "pageSize", pageSize,
                "totalPages", (all.size() + pageSize - 1) / pageSize);
    }

    /**
     * Body {event, user}: the caller enrols. Refused when the event has ended or its registration closed
     * (registration_end_time, else end_time), when the seats are taken (max_seats > 0), for a club event (coins_required
     * > 0) without a valid membership or enough coins, and for a members_only one without a valid membership. The coins
     * are taken afterwards by redeem_coins.
     */
    Object enrol(Request req) {
        JsonObject body = req.json();
        JsonObject e = event(req, Json.str(body, "event"));
        String uid = Json.str(req.user, "_id");
        String user = Json.str(body, "user", uid);
        if (!user.equals(uid) && !user.equals(Json.str(req.user, "member_id"))) throw ApiError.forbidden("Users enrol themselves only");
        String id = Json.str(e, "_id");
        Instant now = req.state.now();
        Instant end = RewardRoutes.time(Json.str(e, "end_time"));
        Instant regEnd = RewardRoutes.time(Json.str(e, "registration_end_time"));
        if (end != null && !end.isAfter(now)) throw ApiError.badRequest("Sorry, Event has ended");
        if (!(regEnd != null ? regEnd : end).isAfter(now)) throw ApiError.badRequest("Sorry, Registration closed");
        if (enrolled(req.state, id, uid)) throw new ApiError(409, "CONFLICT", "Already registered");
        long maxSeats = Json.num(e, "max_seats", 0);
        long seats = Json.num(e, "registered_seats", 0);
        if (maxSeats > 0 && seats >= maxSeats) throw ApiError.badRequest("All seats reserved");
        long coins = Json.num(e, "coins_required", 0);
        if ((coins > 0 || Json.bool(e, "members_only", false)) && !Memberships.canAccess(req.state, req.state.membershipOf(uid))) {
            throw ApiError.forbidden("Club membership required");
        }
        if (Json.num(req.user, "active_coins", 0) < coins) throw ApiError.badRequest("Not enough coins");
        req.state.list("event_users").add(Json.obj("event", id, "user", uid, "created_at", req.state.nowIso()));
        e.addProperty("registered_seats", seats + 1);
        return Json.obj("event", id, "user", uid, "registered", true);
    }

    /**
     * Form event_id: the enrolled caller attended. Once per event and user (the enrolment's completed_at; a second call
     * is 409): an unclaimed coin row of the event's reward_coins (when above 0) is issued; answers {message: "accepted"}.
     */
    Object complete(Request req) {
        String eventId = req.form().get("event_id");
        JsonObject e = event(req, eventId);
        String uid = Json.str(req.user, "_id");
        JsonObject enrolment = null;
        for (JsonObject eu : req.state.filter("event_users", "event", eventId)) if (uid.equals(Json.str(eu, "user"))) enrolment = eu;
        if (enrolment == null) throw ApiError.badRequest("Not registered for this event");
        if (Json.str(enrolment, "completed_at") != null) throw new ApiError(409, "CONFLICT", "Attendance already rewarded");
        String at = req.state.nowIso();
        enrolment.addProperty("completed_at", at);
        if (Json.num(e, "reward_coins", 0) > 0) req.state.list("coin_rows").add(Json.obj("_id", req.state.newId(), "user", uid, "tier", "bronze", "target_count", 1,
                "event", COMPLETION_EVENT, "claim_id", "clm_" + req.state.newId(), "issued_coins", Json.num(e, "reward_coins", 0),
                "issued_at", at, "expires_at", null, "created_at", at, "redeemed_coins", 0, "redeemed_at", null, "claimed_at", null,
                "meta", Json.obj("type", "EVENT_ATTENDED", "event_id", eventId)));
        return Json.obj("message", "accepted");
    }

    /** ?mobile=<digits>&event=<id>: the ticket of a user enrolled in a game; 404 otherwise. */
    Object ticket(Request req) {
        JsonObject e = event(req, req.query("event"));
        JsonObject u = req.state.userByMobile(req.query("mobile"));
        if (u == null || Json.objAt(e, "game") == null || !enrolled(req.state, Json.str(e, "_id"), Json.str(u, "_id"))) {
            throw ApiError.notFound("No ticket");
        }
        String ticketId = "T" + Json.num(u, "id", 0) + "-" + Json.str(e, "_id").substring(20);
        return Json.obj("_id", Json.str(e, "_id") + Json.str(u, "_id"), "ticket_id", ticketId,
                "link", req.absolute("/static/ticket_" + ticketId + ".png"), "mobile", Json.str(u, "mobile"),
                "full_name", Json.str(u, "first_name") + " " + Json.str(u, "last_name"), "ticket", ticketId);
    }
}
