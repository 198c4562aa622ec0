// Stand-in for the platform API's club-membership purchase endpoints (POST /api/v1/membership, cancel,
// payment-successful, upgrade, upgrade/confirm) as the library com.qualavio.core calls them. Nothing here marks a
// membership paid: only a free trial starts at once.
package com.qualavio.backend.routes;

import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Memberships;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.State;
import com.qualavio.backend.Users;
import java.time.temporal.ChronoUnit;

/** Memberships live in the state's "memberships" list; trial codes in "trial_codes", coupons in "coupons". */
public class LibraryMembershipRoutes implements Routes {
    static final int TRIAL_DAYS = 30;

    @Override
    public void register(Router r) {
        r.post("/api/v1/membership", Auth.USER, this::buy);
        r.post("/api/v1/membership/cancel", Auth.USER, this::cancel);
        r.post("/api/v1/membership/payment-successful", Auth.USER, req -> Json.obj("success", false));
        r.post("/api/v1/membership/upgrade", Auth.USER, this::upgrade);
        r.post("/api/v1/membership/upgrade/confirm", Auth.USER, this::upgradeConfirm);
    }

    static JsonObject plan(Request req, String id) {
        JsonObject p = req.state.find("plans", "_id", id);
        if (p == null || !Json.bool(p, "active", true)) throw ApiError.notFound("Plan not found");
        return p;
    }

    /** The caller's membership that is active now, or null. */
    static JsonObject active(Request req) {
        JsonObject m = req.state.membershipOf(Json.str(req.user, "_id"));
        return Memberships.canAccess(req.state, m) ? m : null;
    }

    /**
     * Body {plan, meta} (buy), {plan, trial_period, meta} (free trial), {plan, trial_period, trial_code} (trial by
     * code) or {coupon_code, meta}: only seniors without an active membership. A purchase is created unpaid; a trial,
     * for a user who never opted for one (and with the tenant's freetrial feature on, or a known code), starts now.
     */
    Object buy(Request req) {
        JsonObject body = req.json();
        JsonObject tenant = req.state.tenant(Json.str(req.user, "tenant", "QUALAVIO"));
        JsonObject config = Json.objAt(tenant, "config");
        if (Users.age(req.state, Json.str(req.user, "dob")) < Long.parseLong(Json.str(config, "senior_agelimit", "60"))) {
            throw ApiError.forbidden("Club membership is for seniors");
        }
        if (active(req) != null) throw new ApiError(409, "ALREADY_MEMBER", "You already have an active membership");
        String planId = Json.str(body, "plan");
        JsonObject coupon = null;
        if (body.has("coupon_code")) {
            coupon = req.state.find("coupons", "code", Json.str(body, "coupon_code"));
            if (coupon == null) throw ApiError.badRequest("Invalid coupon code");
            planId = Json.str(coupon, "plan");
        }
        JsonObject plan = plan(req, planId);
        boolean trial = Json.bool(body, "trial_period", false);
        JsonObject meta = Json.objAt(req.user, "meta");
        if (meta == null) req.user.add("meta", meta = new JsonObject());
        if (trial) {
            boolean byCode = body.has("trial_code");
            if (byCode && req.state.find("trial_codes", "code", Json.str(body, "trial_code")) == null) throw ApiError.badRequest("Invalid trial code");
            if (!byCode && !Json.bool(Json.objAt(config, "app_features"), "freetrial", false)) throw ApiError.forbidden("No free trial offered");
            if (Json.bool(meta, "opted_for_membership", false) || Json.bool(meta, "opted_for_trial_membership", false)) {
                throw ApiError.forbidden("Not eligible for a free trial");
            }
            meta.addProperty("opted_for_trial_membership", true);
        }
        String start = req.state.nowIso();
        String trialEnd = State.ISO.format(req.state.now().plus(TRIAL_DAYS, ChronoUnit.DAYS));
        JsonObject m = Json.obj("membership_id", req.state.newId(), "user", Json.str(req.user, "_id"), "plan_id", planId,
                "membership_type", trial ? "TRIAL_CLUB_MEMBER" : "RECURRING_CLUB_MEMBER",
                "membership_status", trial ? "active" : "created", "member_since", trial ? start : null,
                "amount", Json.num(plan, "amount", 0), "coupon_code", coupon == null ? null : Json.str(coupon, "code"),
                "subscription", Json.obj("id", "sub_" + req.state.newId(), "start_date", trial ? start : null, "end_date", null,
                        "next_billing_date", null, "trial_start_date", trial ? start : null, "trial_end_date", trial ? trialEnd : null));
        req.state.list("memberships").add(m);
        return Json.obj("_id", Json.str(m, "membership_id"), "plan", planId, "status", Json.str(m, "membership_status"),
                "payment_gateway", Json.obj("id", "rzp", "subscription_id", Json.str(Json.objAt(m, "subscription"), "id"),
                        "notes", Json.obj("plan", planId, "user", Json.str(req.user, "_id"))));
    }

    /** Cancels the caller's active recurring membership → the subscription as cancelled. */
    Object cancel(Request req) {
        JsonObject m = active(req);
        if (m == null || !Json.str(m, "membership_type", "").startsWith("RECURRING")) throw ApiError.badRequest("Nothing to cancel");
        m.addProperty("membership_status", "cancelled");
        String sub = Json.str(Json.objAt(m, "subscription"), "id");
        return Json.obj("id", sub, "status", "cancelled", "entity", "subscription", "plan_id", Json.str(m, "plan_id"),
                "customer_id", "cust_" + Json.str(req.user, "_id"), "notes", Json.obj("membership_id", Json.str(m, "membership_id"),
                        "plan", Json.str(m, "plan_id"), "user", Json.str(req.user, "_id")));
    }

    /** Body {plan}: a dearer plan than the active one → an unpaid order for the difference. */
    Object upgrade(Request req) {
        JsonObject m = active(req);
        if (m == null) throw ApiError.badRequest("No active membership");
        long diff = Json.num(plan(req, Json.str(req.json(), "plan")), "amount", 0) - Json.num(plan(req, Json.str(m, "plan_id")), "amount", 0);
        if (diff <= 0) throw ApiError.badRequest("Choose a higher plan");
        String id = "order_" + req.state.newId();
        req.state.list("orders").add(Json.obj("order_id", id, "user", Json.str(req.user, "_id"), "amount", diff,
                "description", "MEMBERSHIP-UPGRADE", "status", "created", "created_at", req.state.nowIso()));
        return Json.obj("order_transaction", Json.obj("amount", diff, "id", id), "payable_amount", diff);
    }

    /** Body {plan}: the membership stays on its plan until the upgrade's payment is verified (never here). */
    Object upgradeConfirm(Request req) {
        plan(req, Json.str(req.json(), "plan"));
        JsonObject m = active(req);
        if (m == null) throw ApiError.badRequest("No active membership");
        return Json.obj("_id", Json.str(m, "membership_id"), "membership_type", Json.str(m, "membership_type"),
                "status", Json.str(m, "membership_status"), "user_id", Json.str(req.user, "_id"), "payment_gateway",
                Json.obj("customer_id", "cust_" + Json.str(req.user, "_id"), "subscription_id", Json.str(Json.objAt(m, "subscription"), "id")));
    }
}
