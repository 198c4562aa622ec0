// Stand-in for the platform API's digital-gold endpoints (/api/v1/digigold/...: rates, wallet, KYC, buy, sell, gifts,
// bank accounts, nominees, invoices) as the library com.qualavio.core calls them. Payments are never confirmed here.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.Users;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * State: "gold_price" {BUY, SELL, tax} (rupees a gram before tax), "gold_quotes" (rates handed out, 5 minutes each),
 * "gold_wallets" {user, customerId, kycCompleted, totalQuantity, invested_amount}, "gold_transactions",
 * "gold_bank_accounts", "gold_nominees". Grams are sellable 72 hours after they were bought.
 */
public class LibraryDigigoldRoutes implements Routes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final double KYC_LIMIT = 50000;

    @Override
    public void register(Router r) {
        String g = "/api/v1/digigold";
        r.get(g + "/rate", Auth.USER, req -> Json.copy(quote(req, req.query("actionType"))));
        r.get(g + "/history", Auth.USER, this::history);
        r.get(g + "/wallet", Auth.USER, req -> walletView(req, wallet(req)));
        r.post(g + "/consent", Auth.USER, this::consent);
        r.post(g + "/perform-kyc", Auth.USER, this::kyc);
        r.post(g + "/payment-form", Auth.USER, this::paymentForm);
        r.post(g + "/buy/initiate", Auth.USER, req -> initiate(req, "BUY"));
        r.post(g + "/payment-confirm", Auth.USER, this::paymentConfirm);
        r.post(g + "/sell/initiate", Auth.USER, req -> initiate(req, "SELL"));
        r.get(g + "/resend-otp", Auth.USER, this::resendOtp);
        r.post(g + "/sell/confirm", Auth.USER, this::sellConfirm);
        r.post(g + "/gift/claim", Auth.USER, this::claimGift);
        r.get(g + "/transactions", Auth.USER, this::transactions);
        r.get(g + "/invoice", Auth.USER, this::invoice);
        r.get(g + "/bank-accounts", Auth.USER, req -> page0(req.state.filter("gold_bank_accounts", "user", uid(req)), req, 50));
        r.post(g + "/bank-accounts", Auth.USER, this::saveBankAccount);
        r.post(g + "/bank-accounts/{accountId}/disable", Auth.USER, this::disableBankAccount);
        r.get(g + "/nominee", Auth.USER, req -> page0(req.state.filter("gold_nominees", "user", uid(req)), req, 50));
        r.post(g + "/nominee", Auth.USER, req -> saveNominee(req, null));
        r.put(g + "/nominee/{nominee_id}", Auth.USER, req -> saveNominee(req, req.param("nominee_id")));
    }

    static String uid(Request req) {
        return Json.str(req.user, "_id");
    }

    /** One page, counted from 0 as the gold screens page: {page, pageSize, rows, total, totalPages}. */
    static JsonObject page0(List<JsonObject> rows, Request req, int defaultSize) {
        int pageSize = Math.max(1, req.queryInt("pageSize", defaultSize));
        int page = Math.max(0, req.queryInt("page", 0));
        JsonArray out = new JsonArray();
        for (int i = page * pageSize; i < Math.min(rows.size(), (page + 1) * pageSize); i++) out.add(Json.copy(rows.get(i)));
        return Json.obj("page", page, "pageSize", pageSize, "rows", out, "total", rows.size(), "totalPages", (rows.size() + pageSize - 1) / pageSize);
    }

    static double num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static String grams(double g) {
        return String.format(Locale.US, "%.4f", g);
    }

    static String money(double r) {
        return String.format(Locale.US, "%.2f", r);
    }

    /** A fresh rate of that action (BUY or SELL), valid 5 minutes: RateResponse. */
    static JsonObject quote(Request req, String action) {
        String type = action == null ? "BUY" : action.toUpperCase();
        if (!type.equals("BUY") && !type.equals("SELL")) throw ApiError.badRequest("actionType must be BUY or SELL");
        JsonObject price = req.state.map("gold_price");
        double value = num(price, type), tax = num(price, "tax");
        JsonObject q = Json.obj("id", "rate_" + req.state.newId(), "type", type, "productName", "Gold 24K", "purityPercentage", "99.9",
                "value", money(value), "tax", money(tax), "taxPrice", money(value * (1 + tax / 100)),
                "expiredAt", TIME.format(req.state.now().plus(5, ChronoUnit.MINUTES)));
        req.state.list("gold_quotes").add(q);
        return q;
    }

    /** The rate of that id and action, while it holds. */
    static JsonObject rate(Request req, String id, String type) {
        JsonObject q = req.state.find("gold_quotes", "id", id);
        if (q == null || !type.equals(Json.str(q, "type"))) throw ApiError.badRequest("Unknown rate_id");
        if (at(Json.str(q, "expiredAt")).isBefore(req.state.now())) throw ApiError.badRequest("Rate expired, fetch a new one");
        return q;
    }

    /** The caller's gold account (made on first use). */
    static JsonObject wallet(Request req) {
        JsonObject w = req.state.find("gold_wallets", "user", uid(req));
        if (w == null) {
            w = Json.obj("user", uid(req), "customerId", "cust_" + uid(req), "kycCompleted", false, "totalQuantity", 0, "invested_amount", 0);
            req.state.list("gold_wallets").add(w);
        }
        return w;
    }

    /** Grams bought (or gifted) in the last 72 hours, not yet sellable. */
    static double locked(Request req) {
        double g = 0;
        Instant since = req.state.now().minus(72, ChronoUnit.HOURS);
        for (JsonObject t : req.state.filter("gold_transactions", "user", uid(req))) {
            if (!"SELL".equals(Json.str(t, "type")) && "CONFIRMED".equals(Json.str(t, "status"))
                    && at(Json.str(t, "time")).isAfter(since)) g += num(t, "quantity");
        }
        return g;
    }

    /** WalletResponse: quantities in grams (4 dp), the amount invested, growth at today's buy price. */
    static JsonObject walletView(Request req, JsonObject w) {
        double total = num(w, "totalQuantity"), invested = num(w, "invested_amount");
        double growth = invested == 0 ? 0 : (total * num(req.state.map("gold_price"), "BUY") - invested) / invested * 100;
        String sellable = grams(Math.max(0, total - locked(req)));
        return Json.obj("customerId", Json.str(w, "customerId"), "distributorId", "qualavio", "distributorName", "Qualavio",
                "kycCompleted", Json.bool(w, "kycCompleted", false), "totalQuantity", grams(total), "sellableQuantity", sellable,
                "redeemableQuantity", sellable, "invested_amount", money(invested), "growth_percentage", money(growth),
                "gold_historical_prices_url", null);
    }

    Object consent(Request req) {
        JsonArray list = Json.arrAt(req.user, "feature_consent_list");
        if (list == null) req.user.add("feature_consent_list", list = new JsonArray());
        if (!list.contains(Json.value("digigold"))) list.add("digigold");
        return Json.obj("success", true);
    }

    /** Body {name, pan}: a PAN of the form AAAPA9999A completes KYC → {completedAt, idNumber, kycStatus}. */
    Object kyc(Request req) {
        JsonObject body = req.json();
        String pan = Json.str(body, "pan", "").trim().toUpperCase();
        if (!pan.matches("[A-Z]{3}P[A-Z][0-9]{4}[A-Z]") || Json.str(body, "name", "").isBlank()) throw ApiError.badRequest("Invalid PAN details");
        JsonObject w = wallet(req);
        w.addProperty("kycCompleted", true);
        w.addProperty("pan", pan);
        return Json.obj("completedAt", req.state.nowIso(), "idNumber", pan, "kycStatus", "COMPLETED");
    }

    /** A new BUY or SELL transaction, INITIATED, from {price | quantity, rate_id} (buy: KYC needed from ₹50,000 in all). */
    static JsonObject newTransaction(Request req, String type, JsonObject body) {
        JsonObject q = rate(req, Json.str(body, "rate_id"), type);
        double perGram = Double.parseDouble(Json.str(q, type.equals("BUY") ? "taxPrice" : "value"));
        double quantity = body.has("quantity") ? num(body, "quantity") : Math.floor(num(body, body.has("price") ? "price" : "amount") / perGram * 10000) / 10000;
        double price = body.has("quantity") ? quantity * perGram : num(body, body.has("price") ? "price" : "amount");
        if (quantity <= 0 || price < 10) throw ApiError.badRequest("Amount too small");
        JsonObject w = wallet(req);
        if (type.equals("BUY") && !Json.bool(w, "kycCompleted", false) && price + num(w, "invested_amount") >= KYC_LIMIT) {
            throw new ApiError(403, "KYC_REQUIRED", "Complete KYC to invest ₹50,000 or more");
        }
        if (type.equals("SELL") && quantity > num(w, "totalQuantity") - locked(req) + 1e-9) throw ApiError.badRequest("Not enough sellable gold");
        JsonObject t = Json.obj("id", "txn_" + req.state.newId(), "user", uid(req), "type", type, "status", "INITIATED",
                "price", money(price), "quantity", grams(quantity), "rate", Json.copy(q), "productName", "Gold 24K",
                "time", TIME.format(req.state.now()), "customerId", Json.str(w, "customerId"), "customerName",
                (Json.str(req.user, "first_name", "") + " " + Json.str(req.user, "last_name", "")).trim(),
                "customerMobileNumber", Json.str(req.user, "mobile"), "customerEmail", Json.str(req.user, "email"),
                "customerDistributorName", "Qualavio", "expiredAt", Json.str(q, "expiredAt"));
        req.state.list("gold_transactions").add(t);
        return t;
    }

    static JsonObject transaction(Request req, String id) {
        JsonObject t = req.state.find("gold_transactions", "id", id);
        if (t == null || !uid(req).equals(Json.str(t, "user"))) throw ApiError.notFound("Transaction not found");
        return t;
    }

    /** Body {price | quantity, rate_id, transaction_type}; a sell sends its OTP to the user's phone. */
    Object initiate(Request req, String type) {
        JsonObject t = newTransaction(req, type, req.json());
        if (type.equals("SELL")) t.addProperty("otp_hash", req.state.sendOtp(Json.str(req.user, "mobile")));
        return view(t);
    }

    static JsonObject view(JsonObject t) {
        JsonObject v = Json.copy(t);
        v.remove("otp_hash");
        v.remove("user");
        v.addProperty("time", TIME.format(at(Json.str(t, "time"))));
        return v;
    }

    /** Body {amount, rate_id} → the PayU form for an INITIATED buy (PaymentFormResponse). */
    Object paymentForm(Request req) {
        JsonObject t = newTransaction(req, "BUY", req.json());
        return Json.obj("amount", num(t, "price"), "txnid", Json.str(t, "id"), "key", "payu_test_key",
                "hash", req.state.newId(), "upiPaymentHash", req.state.newId(), "productinfo", "Gold 24K",
                "firstName", Json.str(req.user, "first_name"), "phone", Json.str(req.user, "mobile"), "email", Json.str(req.user, "email"),
                "transactionDetails", view(t));
    }

    /** Body {transactionId}: PayU's answer cannot be checked here, so the buy stays PENDING and no gold is added. */
    Object paymentConfirm(Request req) {
        JsonObject t = transaction(req, Json.str(req.json(), "transactionId"));
        if ("INITIATED".equals(Json.str(t, "status"))) t.addProperty("status", "PENDING");
        return view(t);
    }

    Object resendOtp(Request req) {
        JsonObject t = transaction(req, req.query("transactionId"));
        if (!"SELL".equals(Json.str(t, "type")) || !"INITIATED".equals(Json.str(t, "status"))) throw ApiError.badRequest("No OTP for this transaction");
        t.addProperty("otp_hash", req.state.sendOtp(Json.str(req.user, "mobile")));
        return Json.obj("success", true);
    }

    /** Body {bank_account_id, otp, transaction_id}: the right OTP sells the grams into an enabled account of the caller. */
    Object sellConfirm(Request req) {
        JsonObject body = req.json();
        JsonObject t = transaction(req, Json.str(body, "transaction_id"));
        JsonObject account = req.state.find("gold_bank_accounts", "id", Json.str(body, "bank_account_id"));
        if (!"SELL".equals(Json.str(t, "type")) || !"INITIATED".equals(Json.str(t, "status"))) throw ApiError.badRequest("Nothing to confirm");
        if (account == null || !uid(req).equals(Json.str(account, "user")) || !Json.bool(account, "enabled", true)) throw ApiError.badRequest("Unknown bank account");
        if (!req.state.checkOtp(Json.str(req.user, "mobile"), Json.str(t, "otp_hash"), Json.str(body, "otp", ""))) throw ApiError.badRequest("Incorrect OTP");
        JsonObject w = wallet(req);
        double total = num(w, "totalQuantity"), sold = num(t, "quantity");
        w.addProperty("invested_amount", total == 0 ? 0 : num(w, "invested_amount") * (total - sold) / total);
        w.addProperty("totalQuantity", total - sold);
        t.addProperty("status", "CONFIRMED");
        JsonObject v = view(t);
        v.add("bankAccount", Json.copy(account));
        return v;
    }

    /** Body {transactionId}: a gift of gold issued to the caller is claimed into the wallet → {id, quantity, status}. */
    Object claimGift(Request req) {
        JsonObject t = transaction(req, Json.str(req.json(), "transactionId"));
        if (!"GIFT".equals(Json.str(t, "type")) || !"ISSUED".equals(Json.str(t, "status"))) throw ApiError.badRequest("No gift to claim");
        t.addProperty("status", "CONFIRMED");
        t.addProperty("time", TIME.format(req.state.now()));
        JsonObject w = wallet(req);
        w.addProperty("totalQuantity", num(w, "totalQuantity") + num(t, "quantity"));
        return Json.obj("id", Json.str(t, "id"), "quantity", Json.str(t, "quantity"), "status", "CONFIRMED");
    }

    /** The caller's transactions, newest first; page from 0 (TransactionsResponse). */
    Object transactions(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.state.filter("gold_transactions", "user", uid(req))) rows.add(view(t));
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "time")).reversed());
        return page0(rows, req, 200);
    }

    /** Query customerId, transactionId: a confirmed buy or sell (no gift) → {customerId, signedUrl, transactionId}. */
    Object invoice(Request req) {
        JsonObject t = transaction(req, req.query("transactionId"));
        if ("GIFT".equals(Json.str(t, "type")) || !"CONFIRMED".equals(Json.str(t, "status"))) throw ApiError.badRequest("No invoice for this transaction");
        return Json.obj("customerId", Json.str(wallet(req), "customerId"), "transactionId", Json.str(t, "id"),
                "signedUrl", req.absolute("/static/invoice_" + Json.str(t, "id") + ".pdf"));
    }

    /** Buy prices of the past five years (one a month) and the past month (one a day): GoldRateHistoryResponse. */
    Object history(Request req) {
        double now = num(req.state.map("gold_price"), "BUY");
        LocalDate today = req.state.today();
        JsonObject content = new JsonObject();
        String[] names = {"one_month", "three_months", "six_months", "one_year", "three_years", "five_years"};
        int[] days = {30, 91, 182, 365, 1095, 1825};
        for (int i = 0; i < names.length; i++) {
            JsonArray points = new JsonArray();
            int step = days[i] <= 30 ? 1 : days[i] / 30;
            for (int d = days[i]; d >= 0; d -= step) {
                // 11% a year, as the SIP screens assume
                points.add(Json.obj("date", today.minusDays(d).toString(), "gdPrice", money(now / Math.pow(1.11, d / 365.0))));
            }
            content.add(names[i], points);
        }
        return Json.obj("content", content, "empty", false, "first", true, "last", true, "number", 0, "numberOfElements", 1, "size", 1,
                "totalElements", 1, "totalPages", 1);
    }

    /** Body {account_holder_name, account_number, bank_name, ifsc} → BankAccount. */
    Object saveBankAccount(Request req) {
        JsonObject body = req.json();
        String ifsc = Json.str(body, "ifsc", "").trim().toUpperCase();
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw ApiError.badRequest("Provided IFSC Code in the input is invalid");
        if (!Json.str(body, "account_number", "").matches("[0-9]{6,18}")) throw ApiError.badRequest("Invalid account number");
        JsonObject a = Json.obj("id", "ba_" + req.state.newId(), "user", uid(req), "accountHolderName", Json.str(body, "account_holder_name"),
                "accountNumber", Json.str(body, "account_number"), "bankName", Json.str(body, "bank_name"), "ifsc", ifsc,
                "beneficiaryId", "ben_" + req.state.newId(), "nickname", Json.str(body, "bank_name"), "enabled", true, "accountType", "bank");
        req.state.list("gold_bank_accounts").add(a);
        return Json.copy(a);
    }

    Object disableBankAccount(Request req) {
        JsonObject a = req.state.find("gold_bank_accounts", "id", req.param("accountId"));
        if (a == null || !uid(req).equals(Json.str(a, "user"))) throw ApiError.notFound("Bank account not found");
        a.addProperty("enabled", false);
        return Json.copy(a);
    }

    /** Body {dob (yyyy-M-d), firstname, lastname, mobile, relation}: an adult nominee; each may be edited twice. */
    Object saveNominee(Request req, String id) {
        JsonObject body = req.json();
        LocalDate dob = Users.parseDob(Json.str(body, "dob"));
        if (dob == null || dob.plusYears(18).isAfter(req.state.today())) throw ApiError.badRequest("Nominee must be 18 or older");
        if (!Json.str(body, "mobile", "").matches("[0-9]{10}")) throw ApiError.badRequest("Invalid mobile number");
        JsonObject n;
        if (id == null) {
            n = Json.obj("_id", req.state.newId(), "user", uid(req), "created_at", req.state.nowIso(), "edit_count", 0, "can_edit", true);
            req.state.list("gold_nominees").add(n);
        } else {
            n = req.state.find("gold_nominees", "_id", id);
            if (n == null || !uid(req).equals(Json.str(n, "user"))) throw ApiError.notFound("Nominee not found");
            if (!Json.bool(n, "can_edit", true)) throw ApiError.badRequest("This nominee can no longer be edited");
            n.addProperty("edit_count", Json.num(n, "edit_count", 0) + 1);
            n.addProperty("can_edit", Json.num(n, "edit_count", 0) < 2);
        }
        for (String k : new String[] {"firstname", "lastname", "mobile", "relation"}) n.addProperty(k, Json.str(body, k));
        n.addProperty("dob", dob.toString());
        n.addProperty("updated_at", req.state.nowIso());
        return Json.copy(n);
    }

    /** "yyyy-MM-dd HH:mm:ss" (UTC), or an ISO instant as the seed writes it, as an instant. */
    static Instant at(String s) {
        return s.contains("T") ? Instant.parse(s) : LocalDateTime.parse(s, TIME).toInstant(ZoneOffset.UTC);
    }
}
