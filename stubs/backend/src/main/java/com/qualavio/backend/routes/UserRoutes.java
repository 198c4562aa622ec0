// Stand-in for the platform API's user endpoints (/api/v1/user...): profile, update, meta, invitations.
package com.qualavio.backend.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.State;
import com.qualavio.backend.Users;
import java.time.LocalDate;
import java.util.Map;
import java.util.Set;

/** GET /api/v1/user, GET|PUT /api/v1/user/{id}, POST /api/v1/user/get_meta, GET /api/v1/user/user_invitations. */
public class UserRoutes implements Routes {
    /** Fields a user may set on their own record with PUT (KYC and payment state are not among them). */
    private static final Set<String> PLAIN = Set.of("first_name", "middle_name", "last_name", "gender",
            "device_token", "profile_pic_url", "relation");
    /** Meta fields only the server sets (from payments and memberships). */
    private static final Set<String> SERVER_META = Set.of("paidMembershipCard", "opted_for_membership", "opted_for_trial_membership");

    @Override
    public void register(Router r) {
        r.get("/api/v1/user", Auth.USER, req -> Users.view(req.state, req.user));
        r.get("/api/v1/user/{userId}", Auth.USER, this::getUser);
        r.put("/api/v1/user/{memberID}", Auth.USER, this::updateUser);
        r.post("/api/v1/user/get_meta", Auth.USER, this::getMeta);
        r.get("/api/v1/user/user_invitations", Auth.USER, this::invitations);
    }

    /** The caller may see themselves and members of their own family board. */
    static JsonObject visible(Request req, JsonObject target) {
        if (target == null) throw ApiError.notFound("User not found");
        if (target == req.user) return target;
        String board = Json.str(req.user, "board", "");
        if (!board.isBlank() && board.equals(Json.str(target, "board"))) return target;
        throw ApiError.forbidden("Not allowed to read this user");
    }

    Object getUser(Request req) {
        return Users.view(req.state, visible(req, req.state.userById(req.param("userId"))));
    }

    /**
     * Body: a map of profile fields (first/middle/last_name or name, email, gender, dob, device_token,
     * profile_pic_url, address_new/address, meta). Only the caller's own record; answers the updated user.
     */
    Object updateUser(Request req) {
        JsonObject user = req.user;
        if (!req.param("memberID").equals(Json.str(user, "_id"))) throw ApiError.forbidden("Not allowed to change this user");
        JsonObject body = req.json();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (PLAIN.contains(e.getKey())) user.add(e.getKey(), e.getValue());
        }
        String name = Json.str(body, "name");
        if (name != null && !name.isBlank() && !body.has("first_name")) {
            String[] parts = name.trim().split("\\s+", 2);
            user.addProperty("first_name", parts[0]);
            user.addProperty("last_name", parts.length > 1 ? parts[1] : "");
        }
        String email = Json.str(body, "email");
        if (email != null) user.addProperty("email", email.trim().toLowerCase());
        String dob = Json.str(body, "dob");
        if (dob != null) {
            LocalDate d = Users.parseDob(dob);
            if (d == null || !d.isBefore(req.state.today())) throw ApiError.badRequest("Invalid date of birth");
            user.addProperty("dob", d.toString());
        }
        if (body.has("address_new") || Json.arrAt(body, "address") != null) user.add("address", AuthRoutes.addresses(body));
        JsonObject meta = Json.objAt(body, "meta");
        if (meta != null) putMeta(user, meta);
        user.addProperty("updated_at", req.state.nowIso());
        return Users.view(req.state, user);
    }

    /** Puts the fields of meta on the user's meta. */
    static void putMeta(JsonObject user, JsonObject meta) {
        JsonObject old = Json.objAt(user, "meta");
        if (old == null) user.add("meta", old = new JsonObject());
        for (Map.Entry<String, JsonElement> e : meta.entrySet()) {
            // Payment and membership state come from payments only, never from the profile.
            if (!SERVER_META.contains(e.getKey())) old.add(e.getKey(), e.getValue());
        }
    }

    /**
     * Form field "mobile" (the caller's own when absent) → UserMetaInfoResponse; any registered phone may be looked
     * up (the family invite checks a senior's card, age, board and plan before inviting), 404 for an unknown one.
     */
    Object getMeta(Request req) {
        String mobile = req.form().get("mobile");
        JsonObject target = mobile == null || mobile.isBlank() ? req.user : req.state.userByMobile(mobile);
        if (target == null) throw ApiError.notFound("User not found");
        String tenantName = req.header("tenant") != null ? req.header("tenant") : Json.str(target, "tenant");
        JsonObject tenant = req.state.tenant(tenantName);
        if (tenant == null && req.state.list("tenants").size() > 0) tenant = req.state.list("tenants").get(0).getAsJsonObject();
        return Users.meta(req.state, target, tenant);
    }

    /** Query "mobile" (with or without "+"; the caller's own) → [InvitationResponse]. */
    Object invitations(Request req) {
        String mobile = req.query("mobile");
        String own = Json.str(req.user, "mobile");
        if (mobile != null && !own.equals(State.normalizeMobile(mobile))) throw ApiError.forbidden("Not your number");
        return Users.invitations(req.state, own);
    }
}
