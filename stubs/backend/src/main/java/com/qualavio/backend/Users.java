// Stand-in for the platform API's user views: a user record as the app's UserData / UserMetaInfoResponse parse it.
package com.qualavio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.util.Set;

/** Builds the user JSON the app reads, from a user record and the state. */
public final class Users {
    /** Record fields that stay on the server. */
    private static final Set<String> PRIVATE = Set.of("blocked", "feature_consent_list", "is_card_activated",
            "card_activation_locked", "terms_conditions", "social_links", "password", "tenant");

    private Users() {}

    /** The user as VerifyUserEntity.UserData / ProfileUpdatedEntity read it: the record, less private fields, plus age. */
    public static JsonObject view(State state, JsonObject user) {
        JsonObject v = Json.copy(user);
        for (String k : PRIVATE) v.remove(k);
        v.addProperty("age", age(state, Json.str(user, "dob")));
        if (!v.has("active_coins")) v.addProperty("active_coins", 0);
        return v;
    }

    /** Whole years from a yyyy-MM-dd birth date to the server's today; 0 when unknown. */
    public static int age(State state, String dob) {
        LocalDate d = parseDob(dob);
        return d == null ? 0 : Math.max(0, Period.between(d, state.today()).getYears());
    }

    /** Parses "1950-03-07" and the app's unpadded "1950-3-07"; null when not a date. */
    public static LocalDate parseDob(String dob) {
        if (dob == null) return null;
        String[] p = dob.trim().split("-");
        if (p.length != 3) return null;
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].length() > 2 ? p[2].substring(0, 2) : p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Invitations waiting for that phone: [{owner, board, relation}] (InvitationResponse). */
    public static JsonArray invitations(State state, String mobile) {
        JsonArray out = new JsonArray();
        for (JsonObject i : state.filter("invitations", "mobile", State.normalizeMobile(mobile))) {
            if (Json.str(i, "status", "pending").equals("pending")) {
                out.add(Json.obj("owner", Json.objAt(i, "owner"), "board", Json.str(i, "board"), "relation", Json.str(i, "relation")));
            }
        }
        return out;
    }

    /** The POST /api/v1/user/get_meta body (UserMetaInfoResponse). */
    public static JsonObject meta(State state, JsonObject user, JsonObject tenant) {
        JsonObject u = view(state, user);
        u.add("user_invitations", invitations(state, Json.str(user, "mobile")));
        JsonObject m = state.membershipOf(Json.str(user, "_id"));
        boolean access = Memberships.canAccess(state, m);
        JsonArray changeRequests = new JsonArray();
        for (JsonObject cr : state.filter("change_requests", "user", Json.str(user, "_id"))) {
            if ("open".equals(Json.str(cr, "status", "open"))) changeRequests.add(Json.copy(cr));
        }
        JsonElement consent = user.get("feature_consent_list");
        JsonObject meta = Json.obj(
                "user", u,
                "is_card_activated", Json.bool(user, "is_card_activated", false),
                "card_activation_locked", Json.bool(user, "card_activation_locked", false),
                "is_membership_subscription_active", access,
                "can_access_membership_features", access,
                "membership_status", m == null ? null : Json.str(m, "membership_status"),
                "membership_id", m == null ? null : Json.str(m, "membership_id"),
                "plan_id", m == null ? null : Json.str(m, "plan_id"),
                "razorpay_subscription_id", m == null ? null : Json.str(Json.objAt(m, "subscription"), "id"),
                "tenant", tenant == null ? null : Json.obj("_id", Json.str(tenant, "_id"), "name", Json.str(tenant, "name")),
                "feature_consent_list", consent != null && consent.isJsonArray() ? Json.copy(consent) : new JsonArray(),
                "change_requests", changeRequests,
                "active_coins", Json.num(user, "active_coins", 0));
        return meta;
    }
}
