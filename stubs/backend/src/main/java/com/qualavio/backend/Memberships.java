// Stand-in for the platform API's club-membership logic: a membership record's status as the app reads it.
package com.qualavio.backend;

import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/** Computes a membership's client status and access from its record and the clock. */
public final class Memberships {
    private Memberships() {}

    /** "PENDING" (created/authenticated: not paid), "CANCELLED", "EXPIRED" (end passed), "ACTIVE", else the status upper-cased. */
    public static String clientStatus(State state, JsonObject m) {
        String status = Json.str(m, "membership_status", "");
        if (status.equalsIgnoreCase("created") || status.equalsIgnoreCase("authenticated")) return "PENDING";
        if (status.equalsIgnoreCase("cancelled")) return "CANCELLED";
        Instant end = end(m);
        if (end != null && state.now().isAfter(end)) return "EXPIRED";
        if (status.equalsIgnoreCase("active")) return "ACTIVE";
        return status.toUpperCase();
    }

    public static boolean canAccess(State state, JsonObject m) {
        return m != null && "ACTIVE".equals(clientStatus(state, m));
    }

    /** The trial end for trial memberships, else the subscription's end date; null when open-ended. */
    static Instant end(JsonObject m) {
        JsonObject sub = Json.objAt(m, "subscription");
        String type = Json.str(m, "membership_type", "");
        String end = type.contains("TRIAL") && Json.str(sub, "trial_end_date") != null
                ? Json.str(sub, "trial_end_date") : Json.str(sub, "end_date");
        return parse(end);
    }

    static Instant parse(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return s.length() == 10 ? LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC) : Instant.parse(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The GET api/v1/membership/current body (MembershipCurrentDataResponse). */
    public static JsonObject view(State state, JsonObject m) {
        String client = clientStatus(state, m);
        String type = Json.str(m, "membership_type", "");
        Instant end = end(m);
        boolean endingSoon = end != null && Duration.between(state.now(), end).toDays() <= 30;
        JsonObject sub = Json.objAt(m, "subscription");
        return Json.obj(
                "membership_id", Json.str(m, "membership_id"),
                "plan_id", Json.str(m, "plan_id"),
                "member_since", Json.str(m, "member_since"),
                "membership_status", Json.str(m, "membership_status"),
                "membership_client_status", client,
                "membership_type", type,
                "subscription", sub == null ? new JsonObject() : Json.copy(sub),
                "can_access_membership_features", "ACTIVE".equals(client),
                "can_cancel", "ACTIVE".equals(client) && type.startsWith("RECURRING"),
                "can_renew", "EXPIRED".equals(client) || ("ACTIVE".equals(client) && endingSoon),
                "can_upgrade_to_plan", "ACTIVE".equals(client) ? Json.str(m, "can_upgrade_to_plan") : null);
    }
}
