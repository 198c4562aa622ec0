// Stand-in for the platform API's prepaid-card endpoints (/api/v1/card/...) and the Razorpay checkout's payment
// notice, as the library com.qualavio.core calls them. Cards live in the state's "cards" list (seed/library.json).
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.Set;

/**
 * get_info, block, set_daily_limit_preference, pci_view_card, pci_set_pin, fetch_balance, fetch_transaction,
 * get_masked_card_list, fetch_preference, update_preference; the checkout callback of RazorpayOrderRoutes' orders. A card record: {user, kit_no, card_no, status, card_type, network_type, entity_id,
 * product_id, balance, preferences: {atm, pos, ...}, daily_limits: {}, van, ifsc_code, waybill, transactions: [...]}.
 */
public class LibraryCardRoutes implements Routes {
    /** Block flags: BL blocks for good, L locks, UL unlocks. */
    private static final Map<String, String> FLAGS = Map.of("BL", "BLOCKED", "L", "LOCKED", "UL", "ACTIVE");
    private static final Set<String> CHANNELS = Set.of("ATM", "POS", "ECOM", "CONTACTLESS", "INTERNATIONAL", "DCC");

    @Override
    public void register(Router r) {
        r.post("/api/v1/card/get_info", Auth.USER, this::info);
        r.post("/api/v1/card/block", Auth.USER, this::block);
        r.post("/api/v1/card/set_daily_limit_preference", Auth.USER, this::dailyLimit);
        r.get("/api/v1/card/pci_view_card", Auth.USER, req -> pciPage(req, "view"));
        r.get("/api/v1/card/pci_set_pin", Auth.USER, req -> pciPage(req, "set_pin"));
        r.get("/api/v1/card/fetch_balance", Auth.USER, this::balance);
        r.get("/api/v1/card/fetch_transaction", Auth.USER, this::transactions);
        r.get("/api/v1/card/get_masked_card_list", Auth.USER, this::maskedCards);
        r.get("/api/v1/card/fetch_preference", Auth.USER, req -> Json.copy(Json.objAt(card(req, null), "preferences")));
        r.post("/api/v1/card/update_preference", Auth.USER, this::updatePreference);
        r.post("/api/v1/payment_gateway/razorpay/callback/{orderId}", Auth.USER, this::paymentCallback);
    }

    /** The user whose card is asked for: the caller, or (query "user") a member of the caller's family board. */
    static JsonObject owner(Request req, JsonObject target) {
        return UserRoutes.visible(req, target == null ? req.user : target);
    }

    /** The card of the caller or of the user given by id; 404 when they have none. */
    static JsonObject card(Request req, String userId) {
        JsonObject user = owner(req, userId == null || userId.isBlank() ? null : req.state.userById(userId));
        JsonObject c = req.state.find("cards", "user", Json.str(user, "_id"));
        if (c == null) throw ApiError.notFound("No card for this user");
        return c;
    }

    static boolean locked(JsonObject card) {
        String s = Json.str(card, "status", "");
        return s.equals("LOCKED") || s.equals("BLOCKED");
    }

    /** Body {mobile} → {meta: {waybill}, virtual_account_details: [{account_name, ifsc_code, type, van}]}. */
    Object info(Request req) {
        JsonObject target = req.state.userByMobile(Json.str(req.json(), "mobile", ""));
        if (target == null) throw ApiError.notFound("User not found");
        JsonObject c = card(req, Json.str(target, "_id"));
        String name = (Json.str(target, "first_name", "") + " " + Json.str(target, "last_name", "")).trim();
        return Json.obj("meta", Json.obj("waybill", Json.obj("value", Json.str(c, "waybill"))),
                "virtual_account_details", Json.arr(Json.obj("account_name", name, "ifsc_code", Json.str(c, "ifsc_code"),
                        "type", "current", "van", Json.str(c, "van"))));
    }

    /** Body {flag: BL|L|UL, reason}: a blocked card stays blocked → {success}. */
    Object block(Request req) {
        JsonObject c = card(req, null);
        String status = FLAGS.get(Json.str(req.json(), "flag", ""));
        if (status == null) throw ApiError.badRequest("flag must be BL, L or UL");
        if ("BLOCKED".equals(Json.str(c, "status"))) throw ApiError.badRequest("Card is blocked");
        c.addProperty("status", status);
        return Json.obj("success", true);
    }

    /** Body {type, daily_limit}: limit of a channel, 0 < limit ≤ the channel's cap → {success}. */
    Object dailyLimit(Request req) {
        JsonObject body = req.json();
        String type = Json.str(body, "type", "").toUpperCase();
        long limit = Json.num(body, "daily_limit", 0);
        if (!CHANNELS.contains(type)) throw ApiError.badRequest("Unknown channel " + type);
        if (limit <= 0 || limit > 200000) throw ApiError.badRequest("daily_limit must be between 1 and 200000");
        JsonObject c = card(req, null);
        JsonObject limits = Json.objAt(c, "daily_limits");
        if (limits == null) c.add("daily_limits", limits = new JsonObject());
        limits.addProperty(type, limit);
        return Json.obj("success", true);
    }

    /** Query callback_url → {url}: the card issuer's page (here on this server) for an unlocked card. */
    Object pciPage(Request req, String what) {
        JsonObject c = card(req, null);
        if (locked(c)) throw ApiError.badRequest("Card is locked");
        String callback = req.query("callback_url");
        if (callback == null || callback.isBlank()) throw ApiError.badRequest("callback_url is required");
        return Json.obj("url", req.absolute("/card/pci/" + what + "?kit=" + Json.str(c, "kit_no") + "&session=" + req.state.newId()));
    }

    /** Query user (optional) → {entity_id, product_id, balance, lien_balance} with two decimals. */
    Object balance(Request req) {
        JsonObject c = card(req, req.query("user"));
        return Json.obj("entity_id", Json.str(c, "entity_id"), "product_id", Json.str(c, "product_id"),
                "balance", String.format(java.util.Locale.US, "%.2f", (double) Json.num(c, "balance", 0)), "lien_balance", "0.00");
    }

    /** Query fromDate, toDate (yyyy-MM-dd, both days included), user, page, pageSize → CardTransactionsResponse. */
    Object transactions(Request req) {
        JsonObject c = card(req, req.query("user"));
        long from = day(req.query("fromDate"), 0), to = day(req.query("toDate"), 1);
        JsonArray rows = new JsonArray();
        JsonArray all = Json.arrAt(c, "transactions");
        if (all != null) {
            for (JsonElement e : all) {
                JsonObject t = e.getAsJsonObject();
                long time = Instant.parse(Json.str(t, "time")).toEpochMilli();
                if (time < from || time >= to) continue;
                JsonObject view = Json.copy(t);
                view.addProperty("time", time);
                rows.add(Json.obj("balance", null, "transaction", view));
            }
        }
        int pageSize = Math.max(1, req.queryInt("pageSize", 1000));
        return Json.obj("exception", null, "handled", false, "result", rows, "pagination", Json.obj("isList", true,
                "pageNo", req.queryInt("page", 1), "pageSize", pageSize, "totalElements", rows.size(),
                "totalPages", (rows.size() + pageSize - 1) / pageSize));
    }

    static long day(String date, int plusDays) {
        try {
            return LocalDate.parse(date.trim()).plusDays(plusDays).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException e) {
            throw ApiError.badRequest("fromDate and toDate must be yyyy-MM-dd");
        }
    }

    Object maskedCards(Request req) {
        JsonObject c = card(req, req.query("user"));
        return Json.arr(Json.obj("card_no", Json.str(c, "card_no"), "kit_no", Json.str(c, "kit_no"), "status", Json.str(c, "status"),
                "card_type", Json.str(c, "card_type"), "network_type", Json.str(c, "network_type")));
    }

    /** Body {status: ALLOWED|NOTALLOWED, type}: ATM use needs full KYC; not on a locked card → {success}. */
    Object updatePreference(Request req) {
        JsonObject body = req.json();
        String type = Json.str(body, "type", "").toUpperCase();
        String status = Json.str(body, "status", "");
        if (!CHANNELS.contains(type) || !(status.equals("ALLOWED") || status.equals("NOTALLOWED"))) {
            throw ApiError.badRequest("type or status not known");
        }
        JsonObject c = card(req, null);
        if (locked(c)) throw ApiError.badRequest("Card is locked");
        boolean allow = status.equals("ALLOWED");
        if (allow && type.equals("ATM") && !"FULL_KYC".equals(Json.str(req.user, "kyc_status"))) {
            throw ApiError.forbidden("ATM use needs full KYC");
        }
        Json.objAt(c, "preferences").addProperty(type.toLowerCase(), allow);
        return Json.obj("success", true);
    }

    /** The checkout's payment notice: its Razorpay signature cannot be checked here, so the order stays unpaid (402). */
    Object paymentCallback(Request req) {
        JsonObject order = req.state.find("orders", "order_id", req.param("orderId"));
        if (order == null) throw ApiError.notFound("Order not found");
        throw new ApiError(402, "PAYMENT_NOT_VERIFIED", "Payment could not be verified; the order stays unpaid");
    }
}
