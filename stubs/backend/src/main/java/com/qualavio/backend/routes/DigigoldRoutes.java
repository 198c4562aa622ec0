// Stand-in for the platform API's digital gold endpoints (/api/v1/digigold/*, without the SIP ones): rates, wallet,
// buy, sell, KYC, bank accounts, nominee, transactions, invoice, gift claim and consent.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Reply;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.State;
import com.qualavio.backend.Users;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Settings come from the seed's "digigold" object (rates per gram, GST %, lock minutes, KYC threshold, ...). Records:
 * "gold_rates" (locked quotes), "gold_wallets" (customer id, KYC), "gold_transactions" (BUY/SELL/GIFT with user,
 * status, quantity, price, created_at; a SIP instalment carries variantType "SIP"), "gold_bank_accounts",
 * "gold_nominees", "gold_sell_otps". A wallet's quantities and invested amount are computed from its CONFIRMED
 * transactions. Times go out as "yyyy-MM-dd HH:mm:ss" in the machine's zone, as the app parses them.
 *
 * <p>Payments: payment-form opens an INITIATED buy; payment-confirm confirms it only when the payment was received,
 * which nothing here records: only {@link #markPaid} (tests only) does. Otherwise the buy ends FAILED.
 */
public class DigigoldRoutes implements Routes {
    static final String P = "/api/v1/digigold/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    static final String IFSC = "^[A-Z]{4}0[A-Z0-9]{6}$";
    static final String PAN = "[A-Z]{3}P[A-Z][0-9]{4}[A-Z]";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router r) {
        r.post(P + "consent", Auth.USER, this::consent);
        r.get(P + "rate", Auth.USER, req -> rateView(currentRate(req.state, req.query("actionType"))));
        r.get(P + "wallet", Auth.USER, req -> walletView(req, wallet(req.state, req.user)));
        r.get("/static/digigold/{name}", Auth.NONE, this::staticFile);
        r.post(P + "payment-form", Auth.USER, this::paymentForm);
        r.post(P + "payment-confirm", Auth.USER, this::paymentConfirm);
        r.post(P + "gift/claim", Auth.USER, this::claimGift);
        r.post(P + "perform-kyc", Auth.USER, this::performKyc);
        r.get(P + "bank-accounts", Auth.USER, this::bankAccounts);
        r.post(P + "bank-accounts", Auth.USER, this::saveBankAccount);
        r.post(P + "bank-accounts/{accountId}/disable", Auth.USER, this::disableBankAccount);
        r.post(P + "sell/initiate", Auth.USER, this::sellInitiate);
        r.get(P + "resend-otp", Auth.USER, this::resendOtp);
        r.post(P + "sell/confirm", Auth.USER, this::sellConfirm);
        r.get(P + "nominee", Auth.USER, req -> page(req, req.state.filter("gold_nominees", "user", uid(req)), n -> nomineeView(req, n)));
        r.post(P + "nominee", Auth.USER, req -> saveNominee(req, null));
        r.put(P + "nominee/{nominee_id}", Auth.USER, req -> saveNominee(req, req.param("nominee_id")));
        r.get(P + "transactions", Auth.USER, this::transactions);
        r.get(P + "invoice", Auth.USER, this::invoice);
    }

    // ---- tests only ---------------------------------------------------------------------------------------------

    /** FOR TESTS ONLY: records that the gateway received the payment of this buy. No route calls it. */
    public static void markPaid(State state, String transactionId) {
        JsonObject t = state.find("gold_transactions", "id", transactionId);
        if (t != null) t.addProperty("paid", true);
    }

    /** The code last sent for a sale (the SMS the user would get), or null. */
    public static String lastSellOtp(State state, String transactionId) {
        JsonObject o = state.find("gold_sell_otps", "transaction_id", transactionId);
        return o == null ? null : Json.str(o, "otp");
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    static JsonObject cfg(State s) {
        return s.map("digigold");
    }

    static BigDecimal dec(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : new BigDecimal(e.getAsString().trim());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String grams(BigDecimal v) {
        return v.setScale(4, RoundingMode.HALF_UP).toPlainString();
    }

    static String uid(Request req) {
        return Json.str(req.user, "_id");
    }

    static BigDecimal number(JsonObject body, String key) {
        JsonElement e = body.get(key);
        try {
            return e == null || e.isJsonNull() ? null : new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException x) {
            throw ApiError.badRequest(key + " must be a number");
        }
    }

    static JsonObject page(Request req, List<JsonObject> all, java.util.function.Function<JsonObject, JsonObject> view) {
        int pageSize = Math.max(1, req.queryInt("pageSize", Math.max(1, all.size())));
        int page = Math.max(0, req.queryInt("page", 0));
        JsonArray rows = new JsonArray();
        for (int i = page * pageSize; i < Math.min(all.size(), (page + 1) * pageSize); i++) rows.add(view.apply(all.get(i)));
        return Json.obj("page", page, "pageSize", pageSize, "rows", rows, "total", all.size(),
                "totalPages", (all.size() + pageSize - 1) / pageSize);
    }

    // ---- consent, rate, wallet ----------------------------------------------------------------------------------

    /** Adds "digigold" to the user's feature consents (the auth response's featureConsentList). */
    Object consent(Request req) {
        JsonArray list = Json.arrAt(req.user, "feature_consent_list");
        if (list == null) {
            list = new JsonArray();
            req.user.add("feature_consent_list", list);
        }
        if (!list.contains(Json.value("digigold"))) list.add("digigold");
        return Json.obj("message", "Consent saved", "feature_consent_list", list);
    }

    /**
     * The quote of that type (BUY or SELL) still locked, else a new one locked for lock_minutes. BUY quotes carry
     * the GST-inclusive taxPrice; SELL quotes are paid out at value.
     */
    static JsonObject currentRate(State s, String actionType) {
        String type = actionType == null ? "BUY" : actionType.trim().toUpperCase(Locale.ROOT);
        if (!type.equals("BUY") && !type.equals("SELL")) throw ApiError.badRequest("actionType must be BUY or SELL");
        Instant now = s.now();
        for (JsonElement e : s.list("gold_rates")) {
            JsonObject r = e.getAsJsonObject();
            if (type.equals(Json.str(r, "type")) && Instant.parse(Json.str(r, "expires_at")).isAfter(now.plusSeconds(1))) return r;
        }
        JsonObject c = cfg(s);
        BigDecimal value = dec(c, type.equals("BUY") ? "buy_rate" : "sell_rate");
        BigDecimal tax = dec(c, "tax_percent");
        BigDecimal taxPrice = type.equals("BUY") ? value.multiply(BigDecimal.ONE.add(tax.movePointLeft(2))) : value;
        Instant expires = now.plus(Duration.ofMinutes(Json.num(c, "lock_minutes", 5)));
        JsonObject r = Json.obj("id", "rate_" + s.newId(), "type", type, "value", money(value), "tax", tax.toPlainString(),
                "taxPrice", money(taxPrice), "productName", Json.str(c, "product_name", "24K Gold"),
                "purityPercentage", Json.str(c, "purity_percentage", "99.9"), "expires_at", State.ISO.format(expires));
        s.list("gold_rates").add(r);
        return r;
    }

    static JsonObject rateView(JsonObject r) {
        JsonObject v = Json.copy(r);
        v.remove("expires_at");
        v.addProperty("expiredAt", TIME.format(Instant.parse(Json.str(r, "expires_at"))));
        return v;
    }

    /** The rate the app quoted: it must be the one still locked for that type, else 400. */
    static JsonObject lockedRate(State s, String rateId, String type) {
        JsonObject current = currentRate(s, type);
        if (rateId == null || !rateId.equals(Json.str(current, "id"))) {
            throw new ApiError(400, "RATE_EXPIRED", "The price has expired. Please try again with the new price.");
        }
        return current;
    }

    static JsonObject wallet(State s, JsonObject user) {
        String id = Json.str(user, "_id");
        JsonObject w = s.find("gold_wallets", "user", id);
        if (w == null) {
            w = Json.obj("user", id, "customerId", "cust_" + s.newId().substring(0, 8), "kycCompleted", false);
            s.list("gold_wallets").add(w);
        }
        return w;
    }

    /** Confirmed transactions of the user, oldest first. */
    static List<JsonObject> confirmed(State s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.filter("gold_transactions", "user", userId)) if ("CONFIRMED".equals(Json.str(t, "status"))) out.add(t);
        out.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "created_at", "")));
        return out;
    }

    /** {total, sellable, invested}: grams held, grams held longer than sell_hold_hours, money in at average cost. */
    static BigDecimal[] holdings(State s, String userId) {
        Instant holdFrom = s.now().minus(Duration.ofHours(Json.num(cfg(s), "sell_hold_hours", 72)));
        BigDecimal total = BigDecimal.ZERO, old = BigDecimal.ZERO, invested = BigDecimal.ZERO;
        for (JsonObject t : confirmed(s, userId)) {
            BigDecimal q = dec(t, "quantity");
            if ("SELL".equals(Json.str(t, "type"))) {
                if (total.signum() > 0) invested = invested.subtract(invested.multiply(q).divide(total, 8, RoundingMode.HALF_UP));
                total = total.subtract(q);
                old = old.subtract(q);
            } else {
                total = total.add(q);
                if (!"GIFT".equals(Json.str(t, "type"))) invested = invested.add(dec(t, "price"));
                if (Instant.parse(Json.str(t, "created_at")).isBefore(holdFrom)) old = old.add(q);
            }
        }
        return new BigDecimal[] {total, old.max(BigDecimal.ZERO).min(total), invested.max(BigDecimal.ZERO)};
    }

    JsonObject walletView(Request req, JsonObject w) {
        State s = req.state;
        BigDecimal[] h = holdings(s, uid(req));
        BigDecimal value = h[0].multiply(dec(currentRate(s, "BUY"), "value"));
        BigDecimal growth = h[2].signum() == 0 ? BigDecimal.ZERO
                : value.subtract(h[2]).multiply(BigDecimal.valueOf(100)).divide(h[2], 2, RoundingMode.HALF_UP);
        return Json.obj("customerId", Json.str(w, "customerId"), "distributorId", Json.str(cfg(s), "distributor_id"),
                "distributorName", Json.str(cfg(s), "distributor_name"), "kycCompleted", Json.bool(w, "kycCompleted", false),
                "totalQuantity", grams(h[0]), "sellableQuantity", grams(h[1]), "redeemableQuantity", grams(h[1]),
                "invested_amount", money(h[2]), "growth_percentage_decimal", growth.doubleValue(),
                "growth_percentage", growth.toPlainString(),
                "gold_historical_prices_url", req.absolute("/static/digigold/gold-history-prices.json"));
    }

    /** The price history JSON the wallet points at (a daily series ending at the buy rate), and invoice PDFs. */
    Object staticFile(Request req) {
        String name = req.param("name");
        if (name.endsWith(".pdf")) {
            String pdf = "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\n"
                    + "trailer<</Root 1 0 R>>\n%%EOF\n";
            return Reply.bytes(pdf.getBytes(StandardCharsets.US_ASCII), "application/pdf");
        }
        if (!name.equals("gold-history-prices.json")) throw ApiError.notFound("No file " + name);
        BigDecimal last = dec(cfg(req.state), "buy_rate");
        LocalDate today = req.state.today();
        JsonObject content = new JsonObject();
        String[] keys = {"one_month", "three_months", "six_months", "one_year", "three_years", "five_years"};
        int[] days = {30, 90, 180, 365, 1095, 1825};
        for (int k = 0; k < keys.length; k++) {
            JsonArray series = new JsonArray();
            int step = Math.max(1, days[k] / 30);
            for (int d = days[k]; d >= 0; d -= step) {
                // 8% a year lower going back, with a small weekly wave
                double price = last.doubleValue() * (1 - 0.08 * d / 365.0) * (1 + 0.01 * Math.sin(d / 7.0));
                series.add(Json.obj("date", today.minusDays(d).toString(), "gdPrice", String.format(Locale.US, "%.2f", price)));
            }
            content.add(keys[k], series);
        }
        return Json.obj("last_synced_at", State.ISO.format(req.state.now()).replace("Z", "+0000"), "content", content);
    }

    // ---- buy ----------------------------------------------------------------------------------------------------

    JsonObject transactionView(Request req, JsonObject t) {
        JsonObject v = Json.copy(t);
        for (String k : new String[] {"user", "paid", "created_at", "rate_value", "expires_at"}) v.remove(k);
        JsonObject w = wallet(req.state, req.state.userById(Json.str(t, "user")));
        JsonObject u = req.state.userById(Json.str(t, "user"));
        v.addProperty("time", TIME.format(Instant.parse(Json.str(t, "created_at"))));
        v.addProperty("customerId", Json.str(w, "customerId"));
        v.addProperty("customerName", (Json.str(u, "first_name", "") + " " + Json.str(u, "last_name", "")).trim());
        v.addProperty("customerEmail", Json.str(u, "email"));
        v.addProperty("customerMobileNumber", Json.str(u, "mobile"));
        v.addProperty("customerDistributorName", Json.str(cfg(req.state), "distributor_name"));
        v.addProperty("productName", Json.str(cfg(req.state), "product_name"));
        if (!v.has("rate")) {
            v.add("rate", Json.obj("value", Json.str(t, "rate_value"), "type", "SELL".equals(Json.str(t, "type")) ? "SELL" : "BUY",
                    "tax", Json.str(cfg(req.state), "tax_percent"), "productName", Json.str(cfg(req.state), "product_name")));
        }
        return v;
    }

    /**
     * Body {amount, rate_id}: amount at least 10 and below 1,00,000 rupees, the rate still locked, and within the KYC
     * threshold (invested + amount below it) unless KYC is done. Opens an INITIATED buy of amount / taxPrice grams
     * and answers the gateway form (DigiGoldBuyInitNew) with it.
     */
    Object paymentForm(Request req) {
        JsonObject body = req.json();
        BigDecimal amount = number(body, "amount");
        if (amount == null || amount.compareTo(BigDecimal.TEN) < 0 || amount.compareTo(BigDecimal.valueOf(100000)) >= 0) {
            throw ApiError.badRequest("Amount must be at least 10 and less than 100000");
        }
        JsonObject rate = lockedRate(req.state, Json.str(body, "rate_id"), "BUY");
        JsonObject w = wallet(req.state, req.user);
        if (!Json.bool(w, "kycCompleted", false)
                && holdings(req.state, uid(req))[2].add(amount).compareTo(dec(cfg(req.state), "kyc_threshold")) >= 0) {
            throw new ApiError(400, "KYC_REQUIRED", "Please complete your KYC to buy this amount of gold");
        }
        BigDecimal quantity = amount.divide(dec(rate, "taxPrice"), 4, RoundingMode.DOWN);
        JsonObject t = Json.obj("id", "gtx" + req.state.newId().substring(3), "user", uid(req), "type", "BUY", "status", "INITIATED",
                "quantity", grams(quantity), "price", money(amount), "rate", rateView(rate), "rate_value", Json.str(rate, "value"),
                "expiredAt", rateView(rate).get("expiredAt").getAsString(), "created_at", req.state.nowIso());
        req.state.list("gold_transactions").add(t);
        JsonObject tv = transactionView(req, t);
        return Json.obj("key", "standin_key", "txnid", Json.str(t, "id"), "amount", money(amount), "productinfo", "Digital Gold",
                "firstName", Json.str(req.user, "first_name"), "email", Json.str(req.user, "email"),
                "phone", Json.str(req.user, "mobile"), "hash", hex(),
                "upiPaymentHash", hex(), "transactionDetails", tv);
    }

    static String hex() {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static JsonObject ownTransaction(Request req, String id) {
        JsonObject t = req.state.find("gold_transactions", "id", id);
        if (t == null || !uid(req).equals(Json.str(t, "user"))) throw ApiError.notFound("Transaction not found");
        return t;
    }

    /**
     * Body {transactionId}: an INITIATED buy becomes CONFIRMED when its payment was received (tests only, see
     * {@link #markPaid}), else FAILED with failureMessage. A confirmed buy of gift_min_amount or more comes with a
     * gift of gift_quantity grams to claim (giftTransactionId).
     */
    Object paymentConfirm(Request req) {
        JsonObject t = ownTransaction(req, Json.str(req.json(), "transactionId"));
        if ("INITIATED".equals(Json.str(t, "status"))) {
            if (Json.bool(t, "paid", false)) {
                t.addProperty("status", "CONFIRMED");
                JsonObject c = cfg(req.state);
                if (dec(t, "price").compareTo(dec(c, "gift_min_amount")) >= 0) {
                    JsonObject gift = Json.obj("id", "gtx" + req.state.newId().substring(3), "user", uid(req), "type", "GIFT",
                            "status", "INITIATED", "quantity", Json.str(c, "gift_quantity"), "price", "0.00",
                            "rate_value", Json.str(t, "rate_value"), "created_at", req.state.nowIso());
                    req.state.list("gold_transactions").add(gift);
                    t.addProperty("giftTransactionId", Json.str(gift, "id"));
                }
            } else {
                t.addProperty("status", "FAILED");
                t.addProperty("failureMessage", "Payment not received");
            }
        }
        return transactionView(req, t);
    }

    /** Body {transactionId} of an issued gift: INITIATED → CONFIRMED, its grams join the wallet. */
    Object claimGift(Request req) {
        JsonObject t = ownTransaction(req, Json.str(req.json(), "transactionId"));
        if (!"GIFT".equals(Json.str(t, "type"))) throw ApiError.badRequest("Not a gift");
        if (!"INITIATED".equals(Json.str(t, "status"))) throw ApiError.badRequest("Gift already claimed");
        t.addProperty("status", "CONFIRMED");
        t.addProperty("created_at", req.state.nowIso());
        return transactionView(req, t);
    }

    // ---- KYC, bank accounts -------------------------------------------------------------------------------------

    /** Body {name, pan}: a letters-only name and a PAN of form AAAPA9999A not used by another customer → COMPLETED. */
    Object performKyc(Request req) {
        JsonObject body = req.json();
        String name = Json.str(body, "name", "").trim();
        String pan = Json.str(body, "pan", "").trim();
        if (!pan.matches(PAN)) throw kycError("INVALID_PAN", "Invalid PAN number");
        if (name.isEmpty() || !name.matches("[A-Za-z ]+")) throw kycError("INVALID_NAME", "Invalid name");
        for (JsonElement e : req.state.list("gold_wallets")) {
            JsonObject o = e.getAsJsonObject();
            if (pan.equals(Json.str(o, "pan")) && !uid(req).equals(Json.str(o, "user"))) throw kycError("PAN_ALREADY_USED", "PAN already in use");
        }
        JsonObject w = wallet(req.state, req.user);
        w.addProperty("kycCompleted", true);
        w.addProperty("pan", pan);
        w.addProperty("pan_name", name.toUpperCase(Locale.ROOT));
        return Json.obj("kycStatus", "COMPLETED", "idNumber", pan, "completedAt", TIME.format(req.state.now()));
    }

    static ApiError kycError(String type, String message) {
        return new ApiError(400, "KYC_FAILED", message, Json.obj("err_type", type, "err_code", type, "err_msg", message));
    }

    /** The enabled accounts, paged when page/pageSize come (BankAccountListResponseNew), else all in "rows". */
    Object bankAccounts(Request req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : req.state.filter("gold_bank_accounts", "user", uid(req))) if (Json.bool(a, "enabled", true)) all.add(a);
        return page(req, all, DigigoldRoutes::accountView);
    }

    static JsonObject accountView(JsonObject a) {
        JsonObject v = Json.copy(a);
        v.remove("user");
        return v;
    }

    /** Body {account_holder_name, account_no (or account_number), bank_name, ifsc}; IFSC checked, no duplicates. */
    Object saveBankAccount(Request req) {
        JsonObject b = req.json();
        String holder = Json.str(b, "account_holder_name", "").trim();
        String number = Json.str(b, "account_no", Json.str(b, "account_number", "")).replaceAll("\\s", "");
        String bank = Json.str(b, "bank_name", "").trim();
        String ifsc = Json.str(b, "ifsc", "").trim().toUpperCase(Locale.ROOT);
        if (holder.isEmpty() || bank.isEmpty()) throw ApiError.badRequest("Account holder and bank name are required");
        if (!number.matches("[0-9]{9,18}")) throw ApiError.badRequest("Provided account number is invalid");
        if (!ifsc.matches(IFSC)) throw ApiError.badRequest("Provided IFSC Code in the input is invalid");
        for (JsonObject a : req.state.filter("gold_bank_accounts", "user", uid(req))) {
            if (number.equals(Json.str(a, "accountNumber")) && Json.bool(a, "enabled", true)) throw ApiError.badRequest("Bank account already added");
        }
        JsonObject a = Json.obj("id", "gba" + req.state.newId().substring(3), "user", uid(req), "accountHolderName", holder,
                "accountNumber", number, "bankName", bank, "ifsc", ifsc, "enabled", true, "accountType", "bank",
                "beneficiaryId", "ben_" + req.state.newId().substring(0, 8), "nickname", null);
        req.state.list("gold_bank_accounts").add(a);
        return accountView(a);
    }

    Object disableBankAccount(Request req) {
        JsonObject a = req.state.find("gold_bank_accounts", "id", req.param("accountId"));
        if (a == null || !uid(req).equals(Json.str(a, "user"))) throw ApiError.notFound("Bank account not found");
        a.addProperty("enabled", false);
        return accountView(a);
    }

    // ---- sell ---------------------------------------------------------------------------------------------------

    /**
     * Body {price | quantity, rate_id, transaction_type PRICE | GMS}: the SELL rate still locked; grams = price / rate
     * or price = grams × rate; the grams may not exceed the sellable quantity. Opens an INITIATED sale and sends an
     * OTP for it.
     */
    Object sellInitiate(Request req) {
        JsonObject b = req.json();
        JsonObject rate = lockedRate(req.state, Json.str(b, "rate_id"), "SELL");
        BigDecimal value = dec(rate, "value");
        boolean byPrice = !"GMS".equalsIgnoreCase(Json.str(b, "transaction_type", "PRICE"));
        BigDecimal given = number(b, byPrice ? "price" : "quantity");
        if (given == null || given.signum() <= 0) throw ApiError.badRequest("Enter an amount to sell");
        BigDecimal quantity = byPrice ? given.divide(value, 4, RoundingMode.UP) : given.setScale(4, RoundingMode.HALF_UP);
        BigDecimal price = byPrice ? given : quantity.multiply(value);
        if (quantity.compareTo(holdings(req.state, uid(req))[1]) > 0) {
            throw ApiError.badRequest("You can sell at most the sellable quantity of your gold");
        }
        JsonObject t = Json.obj("id", "gtx" + req.state.newId().substring(3), "user", uid(req), "type", "SELL", "status", "INITIATED",
                "quantity", grams(quantity), "price", money(price), "rate", rateView(rate), "rate_value", Json.str(rate, "value"),
                "expiredAt", rateView(rate).get("expiredAt").getAsString(), "expires_at", Json.str(rate, "expires_at"),
                "created_at", req.state.nowIso());
        req.state.list("gold_transactions").add(t);
        sendSellOtp(req, t);
        return transactionView(req, t);
    }

    static void sendSellOtp(Request req, JsonObject t) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < State.OTP_LENGTH; i++) code.append(RANDOM.nextInt(10));
        JsonObject o = req.state.find("gold_sell_otps", "transaction_id", Json.str(t, "id"));
        if (o == null) {
            o = Json.obj("transaction_id", Json.str(t, "id"), "sent", 0);
            req.state.list("gold_sell_otps").add(o);
        }
        o.addProperty("otp", code.toString());
        o.addProperty("sent", Json.num(o, "sent", 0) + 1);
        System.out.println("Sell OTP for " + Json.str(req.user, "mobile") + ": " + code);
    }

    static JsonObject openSale(Request req, String id) {
        JsonObject t = ownTransaction(req, id);
        if (!"SELL".equals(Json.str(t, "type")) || !"INITIATED".equals(Json.str(t, "status"))) throw ApiError.badRequest("This sale is closed");
        if (!Instant.parse(Json.str(t, "expires_at")).isAfter(req.state.now())) {
            t.addProperty("status", "EXPIRED");
            throw new ApiError(400, "RATE_EXPIRED", "The price has expired. Please start the sale again.");
        }
        return t;
    }

    /** ?transactionId: a new code for an open sale, at most 3 sends in all. */
    Object resendOtp(Request req) {
        JsonObject t = openSale(req, req.query("transactionId"));
        JsonObject o = req.state.find("gold_sell_otps", "transaction_id", Json.str(t, "id"));
        if (o != null && Json.num(o, "sent", 0) >= 3) throw ApiError.badRequest("OTP resend limit reached");
        sendSellOtp(req, t);
        return Json.obj("message", "OTP sent");
    }

    /** Body {bank_account_id, otp, transaction_id}: the right code and an enabled own account → CONFIRMED. */
    Object sellConfirm(Request req) {
        JsonObject b = req.json();
        JsonObject t = openSale(req, Json.str(b, "transaction_id"));
        JsonObject a = req.state.find("gold_bank_accounts", "id", Json.str(b, "bank_account_id"));
        if (a == null || !uid(req).equals(Json.str(a, "user")) || !Json.bool(a, "enabled", true)) throw ApiError.badRequest("Choose a bank account");
        String otp = Json.str(b, "otp", "").trim();
        if (otp.length() != State.OTP_LENGTH || !otp.equals(lastSellOtp(req.state, Json.str(t, "id")))) throw ApiError.badRequest("Incorrect OTP");
        if (dec(t, "quantity").compareTo(holdings(req.state, uid(req))[1]) > 0) {
            t.addProperty("status", "FAILED");
            throw ApiError.badRequest("Not enough sellable gold");
        }
        t.addProperty("status", "CONFIRMED");
        t.remove("expires_at");
        t.add("bankAccount", Json.obj("accountNumber", Json.str(a, "accountNumber"), "accountType", "bank", "ifsc", Json.str(a, "ifsc")));
        return transactionView(req, t);
    }

    // ---- nominee, transactions, invoice -------------------------------------------------------------------------

    JsonObject nomineeView(Request req, JsonObject n) {
        JsonObject v = Json.copy(n);
        v.remove("user");
        v.addProperty("can_edit", Json.num(n, "edit_count", 0) < Json.num(cfg(req.state), "nominee_max_edits", 3));
        return v;
    }

    /**
     * Body {dob yyyy-M-d, firstname, lastname, mobile, relation}: names, a 10-digit mobile and an adult (18+)
     * nominee. PUT edits the user's own nominee while edits remain (nominee_max_edits).
     */
    Object saveNominee(Request req, String id) {
        JsonObject b = req.json();
        String first = Json.str(b, "firstname", "").trim();
        String last = Json.str(b, "lastname", "").trim();
        String mobile = Json.str(b, "mobile", "").trim();
        String relation = Json.str(b, "relation", "").trim();
        String dob = Json.str(b, "dob", "");
        if (first.isEmpty() || relation.isEmpty()) throw ApiError.badRequest("Name and relation are required");
        if (!mobile.matches("[0-9]{10}")) throw ApiError.badRequest("Enter a valid 10-digit mobile number");
        LocalDate birth = Users.parseDob(dob);
        if (birth == null) throw ApiError.badRequest("Invalid date of birth");
        if (birth.plusYears(18).isAfter(req.state.today())) throw ApiError.badRequest("Nominee must be at least 18 years old");
        JsonObject n;
        if (id == null) {
            n = Json.obj("_id", req.state.newId(), "user", uid(req), "created_at", req.state.nowIso(), "edit_count", 0);
            req.state.list("gold_nominees").add(n);
        } else {
            n = req.state.find("gold_nominees", "_id", id);
            if (n == null || !uid(req).equals(Json.str(n, "user"))) throw ApiError.notFound("Nominee not found");
            if (Json.num(n, "edit_count", 0) >= Json.num(cfg(req.state), "nominee_max_edits", 3)) throw ApiError.badRequest("Nominee can no longer be edited");
            n.addProperty("edit_count", Json.num(n, "edit_count", 0) + 1);
        }
        n.addProperty("firstname", first);
        n.addProperty("lastname", last);
        n.addProperty("mobile", mobile);
        n.addProperty("relation", relation);
        n.addProperty("dob", birth.toString());
        n.addProperty("updated_at", req.state.nowIso());
        return nomineeView(req, n);
    }

    /** The user's transactions newest first, 0-based pages (all in one page when no pageSize comes). */
    Object transactions(Request req) {
        List<JsonObject> all = new ArrayList<>(req.state.filter("gold_transactions", "user", uid(req)));
        all.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "created_at", "")).reversed());
        return page(req, all, t -> transactionView(req, t));
    }

    /** ?customerId&transactionId of a confirmed buy or sale → {signedUrl} of its PDF. */
    Object invoice(Request req) {
        JsonObject t = ownTransaction(req, req.query("transactionId"));
        if (!"CONFIRMED".equals(Json.str(t, "status")) || "GIFT".equals(Json.str(t, "type"))) throw ApiError.badRequest("No invoice for this transaction");
        String customerId = Json.str(wallet(req.state, req.user), "customerId");
        if (req.query("customerId") != null && !req.query("customerId").equals(customerId)) throw ApiError.notFound("Transaction not found");
        return Json.obj("customerId", customerId, "transactionId", Json.str(t, "id"),
                "signedUrl", req.absolute("/static/digigold/invoice-" + Json.str(t, "id") + ".pdf"));
    }
}
