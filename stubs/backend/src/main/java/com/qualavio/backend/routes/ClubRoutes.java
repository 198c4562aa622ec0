// Stand-in for the platform API's club-membership purchase endpoints: buy, renew, trial, upgrade, cancel, gift, card.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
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
import java.time.Instant;
import java.time.temporal.ChronoUnit;

/**
 * POST /api/v1/membership (purchase, renewal, trial with or without trial_code, coupon_code),
 * /membership/payment-successful, /membership/upgrade, /membership/upgrade/confirm, /membership/cancel,
 * /membership/gift/initiate, /membership/card-creation-successful, /kyc/age-detection/upload.
 *
 * <p>Purchases wait in "pending_memberships" (a Razorpay subscription that nobody paid) and upgrades in "orders";
 * a purchase, gift or upgrade takes effect only when a captured payment for it is in "payments" (a valid membership
 * code activates its plan without one). Only
 * {@link #capturePayment} (tests) puts one there: no route marks anything paid.
 */
public class ClubRoutes implements Routes {
    static final String TRIAL_TYPE = "RECURRING_CLUB_TRIAL_MEMBER";

    @Override
    public void register(Router r) {
        r.post("/api/v1/membership", Auth.USER, this::subscribe);
        r.post("/api/v1/membership/payment-successful", Auth.USER, this::paymentSuccessful);
        r.post("/api/v1/membership/upgrade", Auth.USER, this::upgrade);
        r.post("/api/v1/membership/upgrade/confirm", Auth.USER, this::upgradeConfirm);
        r.post("/api/v1/membership/cancel", Auth.USER, this::cancel);
        r.post("/api/v1/membership/gift/initiate", Auth.KEY, this::gift);
        r.post("/api/v1/membership/card-creation-successful", Auth.USER, this::cardCreated);
        r.post("/api/v1/kyc/age-detection/upload", Auth.USER, this::detectAge);
    }

    static boolean isSenior(State state, JsonObject user) {
        JsonObject tenant = state.tenant(Json.str(user, "tenant"));
        long limit = Long.parseLong(Json.str(Json.objAt(tenant, "config"), "senior_agelimit", "50"));
        return Users.age(state, Json.str(user, "dob")) >= limit;
    }

    static JsonObject plan(State state, String id) {
        JsonObject p = state.find("plans", "_id", id);
        if (p == null || !Json.bool(p, "active", true)) throw ApiError.badRequest("Unknown plan");
        return p;
    }

    /** A membership counts as valid while it is active (its end not passed). */
    static JsonObject validMembership(State state, JsonObject user) {
        JsonObject m = state.membershipOf(Json.str(user, "_id"));
        return Memberships.canAccess(state, m) ? m : null;
    }

    /** Trial only for a senior who never opted for a membership or a trial and has no valid membership. */
    static boolean trialEligible(State state, JsonObject user) {
        JsonObject meta = Json.objAt(user, "meta");
        return isSenior(state, user) && validMembership(state, user) == null
                && !Json.bool(meta, "opted_for_membership", false) && !Json.bool(meta, "opted_for_trial_membership", false);
    }

    /**
     * Body {plan, meta} buys (or renews), {plan, trial_period: true[, trial_code]} starts a trial, {coupon_code}
     * activates the plan the coupon names at once. Answers BuySubscriptionResponse {_id, payment_gateway{id,
     * subscription_id, notes{plan, user}}, plan, status}; a bought membership stays pending until its payment is captured.
     */
    Object subscribe(Request req) {
        JsonObject body = req.json();
        JsonObject user = req.user;
        if (!isSenior(req.state, user)) throw ApiError.forbidden("Club membership is for senior citizens");
        String planId = Json.str(body, "plan");
        boolean trial = Json.bool(body, "trial_period", false);
        String trialCode = Json.str(body, "trial_code");
        String coupon = Json.str(body, "coupon_code");
        if (coupon != null) {
            JsonObject c = activeCode(req.state, "coupon_codes", coupon);
            if (c == null) throw new ApiError(409, "INVALID_CODE", "This code is not valid");
            planId = Json.str(c, "plan");
        }
        if (planId == null || planId.isBlank()) throw ApiError.badRequest("plan is required");
        JsonObject plan = plan(req.state, planId);
        JsonObject current = validMembership(req.state, user);
        if (trial) {
            if (!trialEligible(req.state, user)) throw new ApiError(409, "NOT_ELIGIBLE", "Not eligible for a free trial");
            if (trialCode != null && !trialCode.isBlank() && activeCode(req.state, "trial_codes", trialCode) == null) {
                throw new ApiError(409, "INVALID_CODE", "This trial code is not valid");
            }
        } else if (current != null && !Json.bool(Memberships.view(req.state, current), "can_renew", false)) {
            throw new ApiError(409, "ALREADY_MEMBER", "You are already a member");
        }
        JsonObject pending = pending(req.state, user, plan, trial ? TRIAL_TYPE : "RECURRING_CLUB_MEMBER");
        if (trialCode != null && !trialCode.isBlank()) pending.addProperty("trial_code", trialCode);
        if (coupon != null) activate(req.state, user, pending);
        return purchaseView(pending);
    }

    static JsonObject activeCode(State state, String list, String code) {
        JsonObject c = state.find(list, "code", code.trim().toUpperCase());
        return c != null && Json.bool(c, "active", true) ? c : null;
    }

    static JsonObject pending(State state, JsonObject user, JsonObject plan, String type) {
        JsonObject p = Json.obj("_id", state.newId(), "user", Json.str(user, "_id"), "plan", Json.str(plan, "_id"),
                "membership_type", type, "status", "created", "subscription_id", "sub_" + state.newId().substring(0, 14),
                "created_at", state.nowIso());
        state.list("pending_memberships").add(p);
        return p;
    }

    static JsonObject purchaseView(JsonObject p) {
        JsonObject notes = Json.obj("plan", Json.str(p, "plan"), "user", Json.str(p, "user"));
        return Json.obj("_id", Json.str(p, "_id"), "plan", Json.str(p, "plan"), "status", Json.str(p, "status"),
                "payment_gateway", Json.obj("id", Json.str(p, "subscription_id"),
                        "subscription_id", Json.str(p, "subscription_id"), "notes", notes));
    }

    static JsonObject capturedPayment(State state, String paymentId, String forId) {
        JsonObject pay = state.find("payments", "payment_id", paymentId);
        return pay != null && forId != null && forId.equals(Json.str(pay, "for")) && "captured".equals(Json.str(pay, "status")) ? pay : null;
    }

    /**
     * Body {membership_id, payment_id}: when that payment was captured for the pending membership's subscription,
     * the membership starts (a trial runs 30 days, a purchase one year after any current one) → {success: true};
     * otherwise 400.
     */
    Object paymentSuccessful(Request req) {
        JsonObject body = req.json();
        JsonObject p = req.state.find("pending_memberships", "_id", Json.str(body, "membership_id"));
        if (p == null || !Json.str(p, "user", "").equals(Json.str(req.user, "_id"))) throw ApiError.notFound("No such membership");
        if (capturedPayment(req.state, Json.str(body, "payment_id"), Json.str(p, "subscription_id")) == null) {
            throw ApiError.badRequest("Payment not received");
        }
        if (!"active".equals(Json.str(p, "status"))) activate(req.state, req.user, p);
        return Json.obj("success", true);
    }

    static void activate(State state, JsonObject user, JsonObject p) {
        p.addProperty("status", "active");
        boolean trial = TRIAL_TYPE.equals(Json.str(p, "membership_type"));
        JsonObject current = validMembership(state, user);
        Instant start = state.now();
        if (current != null) {
            Instant end = Instant.parse(Json.str(Json.objAt(current, "subscription"), "end_date"));
            if (end.isAfter(start)) start = end;
            current.addProperty("membership_status", "completed");
        }
        String from = State.ISO.format(start);
        String to = State.ISO.format(start.plus(trial ? 30 : 365, ChronoUnit.DAYS));
        JsonObject sub = Json.obj("id", Json.str(p, "subscription_id"), "start_date", from, "end_date", to,
                "next_billing_date", to, "trial_start_date", trial ? from : null, "trial_end_date", trial ? to : null);
        String planId = Json.str(p, "plan");
        // Discovery members may move up to Experia.
        JsonObject experia = state.find("plans", "plan", "Experia");
        String upgradeTo = Json.str(state.find("plans", "_id", planId), "plan", "").contains("Discovery") && experia != null
                ? Json.str(experia, "_id") : null;
        state.list("memberships").add(Json.obj("membership_id", Json.str(p, "_id"), "user", Json.str(user, "_id"),
                "plan_id", planId, "membership_type", Json.str(p, "membership_type"), "membership_status", "active",
                "member_since", current != null ? Json.str(current, "member_since") : from,
                "can_upgrade_to_plan", trial ? null : upgradeTo, "subscription", sub));
        JsonObject meta = Json.objAt(user, "meta");
        if (meta == null) user.add("meta", meta = new JsonObject());
        meta.addProperty(trial ? "opted_for_trial_membership" : "opted_for_membership", true);
    }

    /**
     * Body {plan}: the plan the caller's active membership may be upgraded to. Makes an unpaid order for the
     * difference → PlanUpgradeResponse {order_transaction{id, amount (paise)}, payable_amount (rupees)}.
     */
    Object upgrade(Request req) {
        JsonObject m = validMembership(req.state, req.user);
        String target = Json.str(req.json(), "plan");
        if (m == null || target == null || !target.equals(Json.str(m, "can_upgrade_to_plan"))) {
            throw ApiError.badRequest("This membership cannot be upgraded to that plan");
        }
        long payable = Math.max(0, Json.num(plan(req.state, target), "amount", 0)
                - Json.num(req.state.find("plans", "_id", Json.str(m, "plan_id")), "amount", 0));
        JsonObject order = RazorpayOrderRoutes.newOrder(req.state, req.user, payable * 100, "UPGRADE",
                Json.obj("plan", target, "membership_id", Json.str(m, "membership_id")));
        return Json.obj("order_transaction", Json.obj("id", Json.str(order, "order_id"), "amount", payable * 100,
                "notes", Json.obj("user", Json.str(req.user, "_id"))), "payable_amount", payable);
    }

    /** Body {plan}: applies the caller's upgrade to that plan once its order is paid → PlanUpgradeConfirmResponse; else 400. */
    Object upgradeConfirm(Request req) {
        String target = Json.str(req.json(), "plan");
        JsonObject m = validMembership(req.state, req.user);
        JsonObject paid = null;
        for (JsonObject o : req.state.filter("orders", "user", Json.str(req.user, "_id"))) {
            JsonObject notes = Json.objAt(o, "notes");
            if ("UPGRADE".equals(Json.str(o, "description")) && "paid".equals(Json.str(o, "status"))
                    && m != null && Json.str(m, "membership_id").equals(Json.str(notes, "membership_id"))
                    && target != null && target.equals(Json.str(notes, "plan"))) paid = o;
        }
        if (paid == null) throw ApiError.badRequest("Upgrade payment not received");
        m.addProperty("plan_id", target);
        m.add("can_upgrade_to_plan", null);
        return Json.obj("_id", Json.str(m, "membership_id"), "membership_type", Json.str(m, "membership_type"),
                "status", Json.str(m, "membership_status"), "user_id", Json.str(req.user, "_id"),
                "payment_gateway", Json.obj("customer_id", "cust_" + Json.str(req.user, "id", ""),
                        "subscription_id", Json.str(Json.objAt(m, "subscription"), "id")));
    }

    /** Cancels the caller's active recurring membership (can_cancel) → CancelMembershipResponse; else 400. */
    Object cancel(Request req) {
        JsonObject m = validMembership(req.state, req.user);
        if (m == null || !Json.bool(Memberships.view(req.state, m), "can_cancel", false)) {
            throw ApiError.badRequest("This membership cannot be cancelled");
        }
        m.addProperty("membership_status", "cancelled");
        JsonObject sub = Json.objAt(m, "subscription");
        return Json.obj("id", Json.str(sub, "id"), "status", "cancelled", "entity", "subscription",
                "plan_id", Json.str(m, "plan_id"), "customer_id", "cust_" + Json.str(req.user, "id", ""),
                "notes", Json.obj("membership_id", Json.str(m, "membership_id"), "plan", Json.str(m, "plan_id"),
                        "user", Json.str(req.user, "_id")));
    }

    /**
     * Body GiftRequestData {name, mobile, plan}: the caller buys the plan for an elder (made a user when new).
     * Answers GiftFlowResponse {razorpay_subscription_id, has_membership_card, user_id, member_id}; 409 when the
     * elder already has a valid membership, 400 for the caller's own number or a missing name/number.
     * The app calls it with its API key (one of its special paths), so the buyer is known only when a token came too.
     */
    Object gift(Request req) {
        JsonObject buyer = req.user;
        JsonObject body = req.json();
        String mobile = State.normalizeMobile(Json.str(body, "mobile"));
        String name = Json.str(body, "name", "").trim();
        if (mobile == null || mobile.length() != 13 || name.isEmpty()) throw ApiError.badRequest("Name and a 10-digit mobile number are required");
        if (mobile.equals(Json.str(buyer, "mobile"))) throw ApiError.badRequest("You cannot gift a membership to yourself");
        JsonObject plan = plan(req.state, Json.str(body, "plan"));
        JsonObject elder = req.state.userByMobile(mobile);
        if (elder == null) {
            String[] parts = name.split("\\s+", 2);
            long number = req.state.nextNumber("users", "id");
            elder = Json.obj("_id", req.state.newId(), "id", number, "tenant", Json.str(buyer, "tenant", "QUALAVIO"), "mobile", mobile,
                    "username", mobile, "first_name", parts[0], "middle_name", "", "last_name", parts.length > 1 ? parts[1] : "",
                    "email", "", "profile_pic_url", "", "board", "", "active", true, "active_coins", 0,
                    "kyc_details", new JsonArray(), "kyc_status", "", "member_id", "QM" + number, "address", new JsonArray(),
                    "meta", new JsonObject(), "feature_consent_list", new JsonArray(), "is_card_activated", false,
                    "created_at", req.state.nowIso());
            req.state.list("users").add(elder);
        }
        if (validMembership(req.state, elder) != null) throw new ApiError(409, "ALREADY_MEMBER", "This number already has a membership");
        JsonObject p = pending(req.state, elder, plan, "ONE_TIME_CLUB_MEMBER");
        p.addProperty("gifted_by", Json.str(buyer, "_id"));
        boolean hasCard = Json.objAt(Json.objAt(elder, "meta"), "membership_card_registration") != null;
        return Json.obj("razorpay_subscription_id", Json.str(p, "subscription_id"), "razorpay_order_id", null,
                "has_membership_card", hasCard, "user_id", Json.str(elder, "_id"), "member_id", Json.str(elder, "member_id"));
    }

    /** Records that the caller's membership card was made (needs a valid membership and a card registration). */
    Object cardCreated(Request req) {
        if (validMembership(req.state, req.user) == null) throw ApiError.forbidden("No valid membership");
        JsonObject meta = Json.objAt(req.user, "meta");
        if (Json.objAt(meta, "membership_card_registration") == null) throw ApiError.badRequest("No membership card details");
        meta.addProperty("membership_card_created_at", req.state.nowIso());
        return Json.obj("success", true);
    }

    /**
     * Multipart part "file" (an image): keeps the photo and answers AgeDetectionResponse {is_senior, file_link}.
     * The stand-in cannot see an age in a picture: it judges by the caller's date of birth against the tenant's limit.
     */
    Object detectAge(Request req) {
        String type = req.header("content-type");
        String text = new String(req.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (type == null || !type.startsWith("multipart/") || !text.contains("name=\"file\"")) {
            throw ApiError.badRequest("An image file is required");
        }
        String link = req.absolute("/static/photo_" + req.state.newId() + ".png");
        return Json.obj("is_senior", isSenior(req.state, req.user), "file_link", link);
    }

    /**
     * FOR TESTS ONLY (src/test): records a captured Razorpay payment for an order id or a subscription id, as the
     * payment gateway would after a real payment. A paid ORDER-CARD order also marks the user's membership card
     * paid, and a paid UPGRADE order can then be confirmed; a captured gift's subscription starts the elder's membership
     * (the buyer's app reports no gift payment). No route calls this.
     */
    public static JsonObject capturePayment(State state, String paymentId, String orderOrSubscriptionId) {
        synchronized (state) {
            JsonObject order = state.find("orders", "order_id", orderOrSubscriptionId);
            if (order != null) {
                order.addProperty("status", "paid");
                JsonObject user = state.userById(Json.str(order, "user"));
                if ("ORDER-CARD".equals(Json.str(order, "description")) && user != null) {
                    JsonObject meta = Json.objAt(user, "meta");
                    if (meta == null) user.add("meta", meta = new JsonObject());
                    meta.add("paidMembershipCard", Json.obj("isPaymentSuccessful", true, "paymentOrderID", orderOrSubscriptionId));
                }
            }
            JsonObject gift = state.find("pending_memberships", "subscription_id", orderOrSubscriptionId);
            if (gift != null && gift.has("gifted_by") && !"active".equals(Json.str(gift, "status"))) {
                activate(state, state.userById(Json.str(gift, "user")), gift);
            }
            JsonObject pay = Json.obj("payment_id", paymentId, "for", orderOrSubscriptionId, "status", "captured");
            state.list("payments").add(pay);
            return pay;
        }
    }

}
