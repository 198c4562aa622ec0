// Stand-in for the platform API's payment-gateway orders: a Razorpay order the app then opens Checkout with.
package com.qualavio.backend.routes;

import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.State;

/**
 * POST /api/v1/payment_gateway/order/razorpay for every kind of order the app makes (description "LOAD",
 * "CHILD-LOAD", "ORDER-CARD", ...). Orders live in "orders" with status "created"; only a test's
 * {@link ClubRoutes#capturePayment} ever pays one.
 */
public class RazorpayOrderRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.post("/api/v1/payment_gateway/order/razorpay", Auth.USER, this::create);
    }

    /**
     * Body {amount (rupees), description, notes, user?} → OrderResponse {order_id, amount (paise), checkout_callback_url}.
     * An "ORDER-CARD" order (the ₹299 physical membership card) needs a valid membership and no paid card yet.
     */
    Object create(Request req) {
        JsonObject body = req.json();
        double amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsDouble() : 0;
        if (amount <= 0) throw ApiError.badRequest("amount must be positive");
        String description = Json.str(body, "description", "");
        if ("ORDER-CARD".equals(description)) {
            if (ClubRoutes.validMembership(req.state, req.user) == null) throw ApiError.forbidden("No valid membership");
            if (Json.objAt(Json.objAt(req.user, "meta"), "paidMembershipCard") != null) {
                throw new ApiError(409, "ALREADY_PAID", "The membership card is already paid for");
            }
        }
        // Loading a card (own or a family senior's) must keep the card within its KYC cap.
        String cardUser = "LOAD".equals(description) || "CHILD-LOAD".equals(description) ? CardRoutes.checkLoad(req, body, amount) : null;
        JsonObject notes = Json.objAt(body, "notes");
        JsonObject order = newOrder(req.state, req.user, Math.round(amount * 100), description, notes == null ? new JsonObject() : Json.copy(notes));
        if (cardUser != null) order.addProperty("card_user", cardUser);
        return Json.obj("order_id", Json.str(order, "order_id"), "amount", Json.num(order, "amount", 0),
                "checkout_callback_url", req.absolute("/api/v1/payment_gateway/razorpay/callback/" + Json.str(order, "order_id")));
    }

    /** Adds an unpaid order of {@code paise} for the user and returns it. */
    static JsonObject newOrder(State state, JsonObject user, long paise, String description, JsonObject notes) {
        JsonObject order = Json.obj("order_id", "order_" + state.newId().substring(0, 14), "user", Json.str(user, "_id"),
                "amount", paise, "currency", "INR", "description", description, "notes", notes, "status", "created",
                "created_at", state.nowIso());
        state.list("orders").add(order);
        return order;
    }
}
