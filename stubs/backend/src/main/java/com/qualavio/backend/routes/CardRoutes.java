// Stand-in for the platform API's prepaid-card endpoints (/api/v1/card/..., and the holder's /api/v1/user/get_info), the card issuer's PCI pages and the card-load order of the payment gateway.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Memberships;
import com.qualavio.backend.Reply;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.State;
import com.qualavio.backend.Users;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cards live in the state's "cards" list, one record per card holder: user, entity_id, product_id, balance,
 * lien_balance, masked_cards [{card_no, kit_no, status ACTIVE|LOCKED|BLOCKED|REPLACED, card_type, network_type}],
 * preferences {atm, pos, ecom, contactless, international, dcc}, waybill, delivery_status, virtual_account_details,
 * transactions [{amount, beneficiaryName, time, transactionType, txRef, type CREDIT|DEBIT}]. Card-load orders are
 * RazorpayOrderRoutes' (description LOAD / CHILD-LOAD), checked here against the KYC cap.
 * A family member (same board) may read a senior's card and load money into it.
 */
public class CardRoutes implements Routes {
    /** Highest balance a card may reach: with full KYC, and with minimum KYC. */
    public static final double FULL_KYC_CAP = 200000, MIN_KYC_CAP = 10000;

    @Override
    public void register(Router r) {
        r.get("/api/v1/card/fetch_balance", Auth.USER, this::balance);
        r.get("/api/v1/card/get_masked_card_list", Auth.USER, this::maskedCards);
        r.post("/api/v1/card/get_info", Auth.USER, this::info);
        r.get("/api/v1/card/pci_view_card", Auth.USER, req -> pciLink(req, "view"));
        r.get("/api/v1/card/pci_set_pin", Auth.USER, req -> pciLink(req, "pin"));
        r.get("/card/pci/{token}", Auth.NONE, this::pciPage);
        r.get("/api/v1/card/fetch_preference", Auth.USER, this::preferences);
        r.post("/api/v1/card/update_preference", Auth.USER, this::updatePreference);
        r.post("/api/v1/card/block", Auth.USER, this::block);
        r.get("/api/v1/card/fetch_transaction", Auth.USER, this::transactions);
        r.get("/api/v1/card/track_order", Auth.USER, this::trackOrder);
        r.post("/api/v1/user/get_info", Auth.USER, this::userInfo);
        r.post("/api/v1/card/get_otp", Auth.USER, this::sendOtp);
        r.post("/api/v1/card/register", Auth.USER, this::registerCard);
        r.post("/api/v1/payment_gateway/razorpay/callback/{orderId}", Auth.USER, this::paymentCallback);
    }

    // ---- whose card -------------------------------------------------------------------------------------------

    /** The caller, or the user named by id when the caller shares their family board. */
    static JsonObject holder(Request req, String userId) {
        if (userId == null || userId.isBlank() || userId.equals(Json.str(req.user, "_id"))) return req.user;
        JsonObject u = req.state.userById(userId);
        return sameFamily(req, u);
    }

    static JsonObject sameFamily(Request req, JsonObject u) {
        if (u == null) throw ApiError.notFound("User not found");
        if (u == req.user) return u;
        String board = Json.str(req.user, "board", "");
        if (board.isBlank() || !board.equals(Json.str(u, "board"))) throw ApiError.forbidden("Not allowed to see this card");
        return u;
    }

    static JsonObject cardOf(Request req, JsonObject user) {
        JsonObject card = req.state.find("cards", "user", Json.str(user, "_id"));
        if (card == null) throw ApiError.notFound("Card not found");
        return card;
    }

    /** The card in use: the first one not REPLACED or BLOCKED, else null. */
    static JsonObject activeCard(JsonObject card) {
        for (JsonElement e : Json.arrAt(card, "masked_cards")) {
            String s = Json.str(e.getAsJsonObject(), "status", "").toUpperCase(Locale.ROOT);
            if (!s.equals("REPLACED") && !s.equals("BLOCKED")) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean usable(JsonObject card) {
        JsonObject c = activeCard(card);
        return c != null && "ACTIVE".equalsIgnoreCase(Json.str(c, "status"));
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double balanceOf(JsonObject card) {
        return card.get("balance").getAsDouble();
    }

    /** The load cap of the holder's KYC level. */
    public static double capFor(JsonObject user) {
        return "FULL_KYC".equalsIgnoreCase(Json.str(user, "kyc_status", "")) ? FULL_KYC_CAP : MIN_KYC_CAP;
    }

    // ---- card home ---------------------------------------------------------------------------------------------

    Object balance(Request req) {
        return balanceView(cardOf(req, holder(req, req.query("user"))));
    }

    static JsonObject balanceView(JsonObject card) {
        return Json.obj("entity_id", Json.str(card, "entity_id"), "product_id", Json.str(card, "product_id"),
                "balance", money(balanceOf(card)), "lien_balance", money(card.get("lien_balance").getAsDouble()));
    }

    Object maskedCards(Request req) {
        JsonObject user = holder(req, req.query("user"));
        JsonObject card = req.state.find("cards", "user", Json.str(user, "_id"));
        return card == null ? new JsonArray() : Json.copy(Json.arrAt(card, "masked_cards"));
    }

    /** Body {mobile} → {meta: {waybill: {value}}, virtual_account_details} (CardInfoResponseNew). */
    Object info(Request req) {
        JsonObject card = cardOf(req, sameFamily(req, req.state.userByMobile(Json.str(req.json(), "mobile"))));
        return Json.obj("meta", Json.obj("waybill", Json.obj("value", Json.str(card, "waybill"))),
                "virtual_account_details", Json.copy(Json.arrAt(card, "virtual_account_details")));
    }

    /** The issuer's page showing the card (view) or setting its PIN (pin); it ends by loading callback_url. */
    Object pciLink(Request req, String kind) {
        JsonObject card = cardOf(req, req.user);
        if (!usable(card)) throw ApiError.badRequest("The card is locked or blocked");
        String token = State.normalizeMobile(Json.str(req.user, "mobile")).substring(1) + "-" + req.state.newId();
        req.state.map("pci_pages").add(token, Json.obj("user", Json.str(req.user, "_id"), "kind", kind,
                "callback_url", req.query("callback_url")));
        return Json.obj("url", req.baseUrl + "card/pci/" + token);
    }

    Object pciPage(Request req) {
        JsonObject page = Json.objAt(req.state.map("pci_pages"), req.param("token"));
        if (page == null) throw ApiError.notFound("Page expired");
        JsonObject card = req.state.find("cards", "user", Json.str(page, "user"));
        JsonObject c = activeCard(card);
        // This stub shows the same "Valid thru 12/30" for every card, while a real issuer's page
        // shows each card's own expiry date.
        String body = "view".equals(Json.str(page, "kind"))
                ? "<p>Card number " + Json.str(c, "card_no") + "</p><p>Valid thru 12/30</p>"
                : "<p>Set a 4-digit PIN for card " + Json.str(c, "card_no") + "</p>";
        String html = "<html><body>" + body + "<a href=\"" + Json.str(page, "callback_url") + "\">Done</a></body></html>";
        return Reply.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ---- settings ---------------------------------------------------------------------------------------------

    Object preferences(Request req) {
        return Json.copy(Json.objAt(cardOf(req, req.user), "preferences"));
    }

    /** Body {status: ALLOWED|NOTALLOWED, type: ATM|POS|ECOM|CONTACTLESS}; ATM withdrawals need full KYC. */
    Object updatePreference(Request req) {
        JsonObject body = req.json();
        JsonObject card = cardOf(req, req.user);
        if (!usable(card)) throw ApiError.badRequest("The card is locked or blocked");
        String type = Json.str(body, "type", "").toUpperCase(Locale.ROOT);
        String status = Json.str(body, "status", "");
        if (!List.of("ATM", "POS", "ECOM", "CONTACTLESS").contains(type)) throw ApiError.badRequest("Unknown type " + type);
        if (!status.equals("ALLOWED") && !status.equals("NOTALLOWED")) throw ApiError.badRequest("Unknown status " + status);
        boolean allow = status.equals("ALLOWED");
        if (allow && type.equals("ATM") && capFor(req.user) < FULL_KYC_CAP) throw ApiError.badRequest("ATM withdrawal needs full KYC");
        Json.objAt(card, "preferences").addProperty(type.toLowerCase(Locale.ROOT), allow);
        return Json.obj("success", true);
    }

    /** Body {flag: L (lock) | BL (block for good) | UL (unlock), reason}. */
    Object block(Request req) {
        String flag = Json.str(req.json(), "flag", "");
        JsonObject c = activeCard(cardOf(req, req.user));
        if (c == null) throw ApiError.badRequest("The card is blocked");
        String status = Json.str(c, "status", "").toUpperCase(Locale.ROOT);
        switch (flag) {
            case "L":
                if (!status.equals("ACTIVE")) throw ApiError.badRequest("The card is not active");
                c.addProperty("status", "LOCKED");
                break;
            case "BL":
                c.addProperty("status", "BLOCKED");
                break;
            case "UL":
                if (!status.equals("LOCKED")) throw ApiError.badRequest("The card is not locked");
                c.addProperty("status", "ACTIVE");
                break;
            default:
                throw ApiError.badRequest("Unknown flag " + flag);
        }
        return Json.obj("success", true);
    }

    // ---- passbook ---------------------------------------------------------------------------------------------

    /** Query fromDate, toDate (yyyy-MM-dd, both days included), page, pageSize[, user] → PassbookPagingResponse. */
    Object transactions(Request req) {
        JsonObject card = cardOf(req, holder(req, req.query("user")));
        Instant from = day(req.query("fromDate")).atStartOfDay().toInstant(ZoneOffset.UTC);
        Instant to = day(req.query("toDate")).plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Json.arrAt(card, "transactions")) {
            JsonObject t = e.getAsJsonObject();
            Instant at = Instant.parse(Json.str(t, "time"));
            if (!at.isBefore(from) && at.isBefore(to)) {
                JsonObject out = Json.copy(t);
                out.addProperty("time", at.toEpochMilli());
                rows.add(Json.obj("balance", null, "transaction", out));
            }
        }
        int pageSize = Math.max(1, req.queryInt("pageSize", 1000));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) result.add(rows.get(i));
        return Json.obj("exception", null,
                "pagination", Json.obj("isList", true, "pageNo", page, "pageSize", pageSize, "totalElements", rows.size(),
                        "totalPages", (rows.size() + pageSize - 1) / pageSize),
                "result", result, "handled", false);
    }

    static LocalDate day(String s) {
        try {
            return LocalDate.parse(s);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("Dates are yyyy-MM-dd");
        }
    }

    // ---- delivery ---------------------------------------------------------------------------------------------

    /** Query awb → the holder's card record as UserInfoResponse carries it; kits[0].status is the delivery status. */
    Object trackOrder(Request req) {
        JsonObject card = req.state.find("cards", "waybill", req.query("awb"));
        if (card == null) throw ApiError.notFound("No shipment with this AWB");
        return userInfo(req, holder(req, Json.str(card, "user")), card);
    }

    /** Form {mobile} (the caller or a family member) → UserInfoResponse; is_black_listed is the user record's flag. */
    Object userInfo(Request req) {
        JsonObject user = sameFamily(req, req.state.userByMobile(req.form().get("mobile")));
        return userInfo(req, user, cardOf(req, user));
    }

    static JsonObject userInfo(Request req, JsonObject user, JsonObject card) {
        JsonArray kits = new JsonArray();
        for (JsonElement e : Json.arrAt(card, "masked_cards")) {
            JsonObject m = e.getAsJsonObject();
            // Every kit here gets the fixed expiry_date "12/30" and updated_by "issuer", while a
            // real issued card carries its own expiry date.
            kits.add(Json.obj("_id", Json.str(m, "kit_no"), "card_no", Json.str(m, "card_no"), "card_type", Json.str(m, "card_type"),
                    "expiry_date", "12/30", "is_deleted", false, "kit_no", Json.str(m, "kit_no"),
                    "status", Json.str(card, "delivery_status", "DELIVERED"), "updated_by", "issuer"));
        }
        JsonObject info = Json.obj("_id", Json.str(card, "entity_id"), "alias_name", Json.str(user, "first_name"),
                "business_id", "QUALAVIO", "entity_id", Json.str(card, "entity_id"), "fourth_line", "", "is_deleted", false,
                "kits", kits, "virtual_account_details", Json.copy(Json.arrAt(card, "virtual_account_details")),
                "meta", Json.obj("waybill", Json.obj("error", null, "value", Json.str(card, "waybill"))),
                "updated_by", "issuer", "user", Json.str(user, "_id"));
        return Json.obj("user", Users.view(req.state, user), "is_card_activated", true, "handled", false,
                "masked_cards", Json.copy(Json.arrAt(card, "masked_cards")), "active_cards", new JsonArray(),
                "balance", balanceView(card), "card", info, "change_requests", new JsonArray(), "is_black_listed", Json.bool(user, "is_black_listed", false),
                "is_membership_subscription_active", Memberships.canAccess(req.state, req.state.membershipOf(Json.str(user, "_id"))),
                "available_plans", new JsonArray());
    }

    // ---- registration -----------------------------------------------------------------------------------------

    /** Body {mobile}: a 6-digit code for the caller's own phone, logged as the SMS would bring it. */
    Object sendOtp(Request req) {
        String mobile = Json.str(req.user, "mobile");
        if (!mobile.equals(State.normalizeMobile(Json.str(req.json(), "mobile")))) throw ApiError.forbidden("Not your number");
        StringBuilder code = new StringBuilder();
        java.util.Random random = new java.security.SecureRandom();
        for (int i = 0; i < 6; i++) code.append(random.nextInt(10));
        req.state.map("card_otps").addProperty(mobile, code.toString());
        System.out.println("Card OTP for " + mobile + ": " + code);
        return Json.obj("success", true);
    }

    /**
     * Body {otp, card_type, alias_name}: with the code of get_otp, a senior with club access and a verified PAN gets
     * a virtual card (balance 0) and is_card_activated; their KYC level becomes MIN_KYC.
     */
    Object registerCard(Request req) {
        JsonObject user = req.user;
        String mobile = Json.str(user, "mobile");
        JsonObject otps = req.state.map("card_otps");
        String code = Json.str(otps, mobile);
        if (code == null || !code.equals(Json.str(req.json(), "otp"))) throw ApiError.badRequest("Invalid OTP");
        otps.remove(mobile);
        if (Users.age(req.state, Json.str(user, "dob")) < seniorAge(req)) throw ApiError.forbidden("The card is for senior citizens");
        if (!Memberships.canAccess(req.state, req.state.membershipOf(Json.str(user, "_id")))) throw ApiError.forbidden("No active membership");
        if (!Json.bool(user, "pan_verified", false)) throw ApiError.badRequest("PAN is not verified");
        if (req.state.find("cards", "user", Json.str(user, "_id")) != null) throw new ApiError(409, "CONFLICT", "Card already issued");
        String n = String.valueOf(Json.num(user, "id", 0));
        req.state.list("cards").add(Json.obj("user", Json.str(user, "_id"), "entity_id", "ENT" + n, "product_id", "GENERAL",
                "balance", 0.0, "lien_balance", 0.0,
                "masked_cards", Json.arr(Json.obj("card_no", "5310 XXXX XXXX " + String.format("%04d", Json.num(user, "id", 0) % 10000),
                        "kit_no", "KIT" + n, "status", "ACTIVE", "card_type", Json.str(req.json(), "card_type", "VIRTUAL"), "network_type", "RUPAY")),
                "preferences", Json.obj("atm", false, "pos", true, "ecom", true, "contactless", true, "international", false, "dcc", false),
                "waybill", "AWB70000" + n, "delivery_status", "PRINTING",
                "virtual_account_details", Json.arr(Json.obj("account_name", (Json.str(user, "first_name") + " " + Json.str(user, "last_name", "")).trim().toLowerCase(Locale.ROOT),
                        "ifsc_code", "yesb0cmsnoc", "type", "current", "van", "qual000000" + n)),
                "transactions", new JsonArray()));
        user.addProperty("is_card_activated", true);
        if (!"FULL_KYC".equals(Json.str(user, "kyc_status"))) user.addProperty("kyc_status", "MIN_KYC");
        return Json.obj("success", true);
    }

    static int seniorAge(Request req) {
        JsonObject tenant = req.state.tenant(Json.str(req.user, "tenant"));
        try {
            return Integer.parseInt(Json.str(Json.objAt(tenant, "config"), "senior_agelimit", "50"));
        } catch (NumberFormatException e) {
            return 50;
        }
    }

    // ---- loading money ----------------------------------------------------------------------------------------

    /**
     * For a LOAD / CHILD-LOAD order (RazorpayOrderRoutes, body {amount (rupees), description, user (family card)}):
     * the card must be usable and the new balance within the holder's KYC cap. Answers the card holder's id.
     */
    static String checkLoad(Request req, JsonObject body, double amount) {
        JsonObject holder = holder(req, Json.str(body, "user"));
        JsonObject card = cardOf(req, holder);
        if (!usable(card)) throw ApiError.badRequest("The card is locked or blocked");
        if (balanceOf(card) + amount > capFor(holder)) throw ApiError.badRequest("The balance cannot exceed " + money(capFor(holder)));
        return Json.str(holder, "_id");
    }

    /**
     * The app posts the checkout result here; only an order paid through the gateway (ClubRoutes.capturePayment,
     * from tests) credits the card, once.
     */
    Object paymentCallback(Request req) {
        JsonObject order = req.state.find("orders", "order_id", req.param("orderId"));
        if (order == null) throw ApiError.notFound("Order not found");
        if (!"paid".equals(Json.str(order, "status"))) throw ApiError.badRequest("Payment not captured");
        JsonObject card = Json.str(order, "card_user") == null ? null : req.state.find("cards", "user", Json.str(order, "card_user"));
        if (card != null && !Json.bool(order, "credited", false)) {
            double amount = Json.num(order, "amount", 0) / 100.0;
            card.addProperty("balance", balanceOf(card) + amount);
            JsonObject payer = req.state.userById(Json.str(order, "user"));
            Json.arrAt(card, "transactions").add(Json.obj("amount", money(amount),
                    "beneficiaryName", (Json.str(payer, "first_name") + " " + Json.str(payer, "last_name", "")).trim(),
                    "time", req.state.nowIso(), "transactionType", "M2C", "txRef", req.state.now().toEpochMilli(), "type", "CREDIT"));
            order.addProperty("credited", true);
        }
        return Json.obj("success", true);
    }
}
