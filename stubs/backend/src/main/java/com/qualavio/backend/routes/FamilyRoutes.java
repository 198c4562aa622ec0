// Stand-in for the platform API's family-board endpoints: a family member's board, inviting a senior, registering an elder, answering an invitation.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.State;
import com.qualavio.backend.Users;
import java.util.Locale;

/**
 * A board ("boards": {_id, owner}) groups a family member (its owner) and the seniors who accepted their invitation;
 * each of them carries the board id in the user record's "board". Invitations ("invitations": {mobile, board,
 * relation, status pending|accepted|rejected, owner {_id, first_name, last_name, profile_pic_url}}) list the board's
 * pending invitees; accepted ones are its members.
 */
public class FamilyRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/user/board", Auth.USER, this::board);
        r.post("/api/v1/user/invite", Auth.USER, this::invite);
        r.post("/api/v1/user/register_user", Auth.USER, this::registerElder);
        r.get("/api/v1/user/invitation", Auth.USER, this::answer);
        r.post("/api/v1/user/change_request/open", Auth.USER, this::openChangeRequest);
        r.post("/api/v1/user/change_request/close/{requestId}", Auth.USER, this::closeChangeRequest);
    }

    /** The caller's board → BoardDetails {_id, owner, invitations [{mobile, relation}], members [{mobile, relation}]}. */
    Object board(Request req) {
        String id = Json.str(req.user, "board", "");
        JsonObject board = id.isBlank() ? null : req.state.find("boards", "_id", id);
        if (board == null) throw ApiError.notFound("No family board");
        JsonArray invitations = new JsonArray();
        JsonArray members = new JsonArray();
        for (JsonObject i : req.state.filter("invitations", "board", id)) {
            JsonObject row = Json.obj("mobile", Json.str(i, "mobile"), "relation", Json.str(i, "relation"));
            if ("pending".equals(Json.str(i, "status"))) invitations.add(row);
            else if ("accepted".equals(Json.str(i, "status"))) members.add(row);
        }
        return Json.obj("_id", id, "owner", Json.str(board, "owner"), "invitations", invitations, "members", members);
    }

    /** The caller's board, made on the first invitation. */
    static String boardOf(Request req) {
        String id = Json.str(req.user, "board", "");
        if (id.isBlank()) {
            id = req.state.newId();
            req.state.list("boards").add(Json.obj("_id", id, "owner", Json.str(req.user, "_id")));
            req.user.addProperty("board", id);
        }
        return id;
    }

    /**
     * Invites the phone to the caller's board (InviteResponse {url, board, mobile, relation}). 400 when the phone is
     * the caller's own, already on a board or already invited by someone else.
     */
    static JsonObject invite(Request req, String mobile, String relation) {
        String m = State.normalizeMobile(mobile);
        if (m == null || m.equals(Json.str(req.user, "mobile"))) throw ApiError.badRequest("Invalid number");
        JsonObject invitee = req.state.userByMobile(m);
        if (invitee != null && !Json.str(invitee, "board", "").isBlank()) throw ApiError.badRequest("User is already on a family board");
        String board = boardOf(req);
        for (JsonObject i : req.state.filter("invitations", "mobile", m)) {
            if ("pending".equals(Json.str(i, "status"))) {
                if (!board.equals(Json.str(i, "board"))) throw ApiError.badRequest("User is already invited by someone else");
                i.addProperty("status", "replaced");
            }
        }
        String rel = relation == null ? "" : relation.toUpperCase(Locale.ROOT);
        req.state.list("invitations").add(Json.obj("mobile", m, "board", board, "relation", rel, "status", "pending",
                "owner", Json.obj("_id", Json.str(req.user, "_id"), "first_name", Json.str(req.user, "first_name"),
                        "last_name", Json.str(req.user, "last_name"), "profile_pic_url", Json.str(req.user, "profile_pic_url"))));
        return Json.obj("url", req.baseUrl + "invite/" + board, "board", board, "mobile", m, "relation", rel);
    }

    /** Body {mobile, relation} (InviteRequest). */
    Object invite(Request req) {
        JsonObject body = req.json();
        return invite(req, Json.str(body, "mobile"), Json.str(body, "relation"));
    }

    /**
     * Body RegisterElderRequest {relation, mobile, username, email, first_name, last_name, dob, gender, country_code,
     * kyc_details, address}: a new account for an elder who is not on the app yet, invited to the caller's board
     * (RegisterElderResponse). 409 when the phone already has an account.
     */
    Object registerElder(Request req) {
        JsonObject body = req.json();
        String m = State.normalizeMobile(Json.str(body, "mobile"));
        if (m == null) throw ApiError.badRequest("Invalid number");
        if (req.state.userByMobile(m) != null) throw new ApiError(409, "CONFLICT", "User already registered");
        if (Users.parseDob(Json.str(body, "dob")) == null) throw ApiError.badRequest("Invalid date of birth");
        JsonArray kyc = Json.arrAt(body, "kyc_details");
        JsonObject user = Json.obj("_id", req.state.newId(), "id", req.state.nextNumber("users", "id"), "tenant", Json.str(req.user, "tenant"),
                "mobile", m, "username", m, "first_name", Json.str(body, "first_name"), "middle_name", "",
                "last_name", Json.str(body, "last_name", ""), "dob", Users.parseDob(Json.str(body, "dob")).toString(),
                "gender", Json.str(body, "gender"), "email", Json.str(body, "email"), "profile_pic_url", "", "board", "",
                "active", true, "active_coins", 0, "kyc_details", kyc == null ? new JsonArray() : Json.copy(kyc), "kyc_status", "",
                "on_boarding_status", "REGISTERED_BY_FAMILY", "address", AuthRoutes.addresses(body), "meta", new JsonObject(),
                "feature_consent_list", new JsonArray(), "is_card_activated", false, "created_at", req.state.nowIso());
        req.state.list("users").add(user);
        return invite(req, m, Json.str(body, "relation"));
    }

    /** Query code (board), invitee_id (the invitee's phone: the caller), reject ("true") → VerifyUserEntity. */
    Object answer(Request req) {
        String board = req.query("code");
        String own = Json.str(req.user, "mobile");
        if (!own.equals(State.normalizeMobile(req.query("invitee_id")))) throw ApiError.forbidden("Not your invitation");
        JsonObject invitation = null;
        for (JsonObject i : req.state.filter("invitations", "mobile", own)) {
            if ("pending".equals(Json.str(i, "status")) && Json.str(i, "board", "").equals(board)) invitation = i;
        }
        if (invitation == null) throw ApiError.notFound("No pending invitation");
        boolean reject = "true".equalsIgnoreCase(req.query("reject"));
        invitation.addProperty("status", reject ? "rejected" : "accepted");
        if (!reject) req.user.addProperty("board", board);
        return Json.obj("mobile_no", own, "hash", null, "user", Users.view(req.state, req.user), "message", reject ? "Invitation rejected" : "Invitation accepted");
    }

    /**
     * Body ChangeRequest {user, kyc_status, kyc_details} or {user, meta}: a family member proposes KYC data (e.g. the
     * PAN) or profile meta for a senior; it waits, open, in the senior's get_meta change_requests until they answer
     * their invitation. The meta for an elder who was gifted a membership (the gift's card details, sent after its
     * payment) also goes on the elder's own meta at once, where their app reads it.
     */
    Object openChangeRequest(Request req) {
        JsonObject body = req.json();
        JsonObject target = req.state.userById(Json.str(body, "user"));
        if (target == null) throw ApiError.notFound("User not found");
        JsonArray docs = Json.arrAt(body, "kyc_details");
        JsonObject meta = Json.objAt(body, "meta");
        JsonObject cr = Json.obj("_id", req.state.newId(), "user", Json.str(target, "_id"), "resource", "user",
                "event", Json.str(body, "kyc_status", ""), "status", "open", "created_by", Json.str(req.user, "_id"),
                "created_at", req.state.nowIso(), "is_deleted", false,
                "meta", Json.obj("entity", Json.obj("meta", meta == null ? new JsonObject() : Json.copy(meta),
                        "kycDetails", docs == null ? new JsonArray() : Json.copy(docs))));
        req.state.list("change_requests").add(cr);
        if (meta != null && req.state.filter("pending_memberships", "user", Json.str(target, "_id")).stream()
                .anyMatch(p -> p.has("gifted_by"))) UserRoutes.putMeta(target, meta);
        return Json.copy(cr);
    }

    /** Closes one of the caller's own open change requests. */
    Object closeChangeRequest(Request req) {
        JsonObject cr = req.state.find("change_requests", "_id", req.param("requestId"));
        if (cr == null || !Json.str(req.user, "_id").equals(Json.str(cr, "user"))) throw ApiError.notFound("No such change request");
        cr.addProperty("status", "closed");
        return Json.obj("success", true);
    }
}
