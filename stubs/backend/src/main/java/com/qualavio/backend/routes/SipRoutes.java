// Stand-in for the platform API's digital gold SIP endpoints (/api/v1/digigold/sip*): savings goals paid by UPI autopay.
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
import com.qualavio.backend.State;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Records: "gold_sips" (a goal: user, frequency, instalment amount and count, start date, debit day/date, status) and
 * "gold_sip_installments" (one debit each: sip, number, date, amount, grams, status). A paid instalment is also a
 * CONFIRMED BUY in "gold_transactions" with variantType "SIP", so the wallet counts its gold.
 *
 * <p>Create opens the goal (INITIATED) with its first instalment (INITIATED) and answers the PayU autopay form.
 * Confirm settles that instalment from the server's own record of the payment, whatever the app reports: nothing
 * here records a payment, only {@link #markPaid} (tests only) does. Paid: COMPLETED, the goal ACTIVE and the next
 * instalment QUEUED on the next debit date. Not paid: FAILED, and the goal FAILED (no goal is listed for it).
 */
public class SipRoutes implements Routes {
    static final String P = "/api/v1/digigold/sip";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    static final List<String> FREQUENCIES = Arrays.asList("DAILY", "WEEKLY", "MONTHLY");
    private static final SecureRandom RANDOM = new SecureRandom();
    static final BigDecimal MIN = BigDecimal.valueOf(100), MAX = BigDecimal.valueOf(15000);

    @Override
    public void register(Router r) {
        r.post(P, Auth.USER, this::create);
        r.get(P, Auth.USER, this::list);
        r.get(P + "/calculate-investment", Auth.USER, this::investment);
        r.get(P + "/{sipId}/report", Auth.USER, this::report);
        r.post(P + "/{sipId}/cancel", Auth.USER, this::cancel);
        r.post(P + "/installment/{transactionId}/confirm", Auth.USER, this::confirm);
    }

    /** FOR TESTS ONLY: records that the gateway received the payment of this instalment. No route calls it. */
    public static void markPaid(State state, String transactionId) {
        JsonObject i = state.find("gold_sip_installments", "transactionId", transactionId);
        if (i != null) i.addProperty("paid", true);
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    static String hex() {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String uid(Request req) {
        return Json.str(req.user, "_id");
    }

    static BigDecimal dec(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : new BigDecimal(e.getAsString().trim());
    }

    static String customerId(State s, String userId) {
        JsonObject w = s.find("gold_wallets", "user", userId);
        if (w == null) {
            w = Json.obj("user", userId, "customerId", "cust_" + s.newId().substring(0, 8), "kycCompleted", false);
            s.list("gold_wallets").add(w);
        }
        return Json.str(w, "customerId");
    }

    static JsonObject ownSip(Request req, String id) {
        JsonObject sip = req.state.find("gold_sips", "id", id);
        if (sip == null || !uid(req).equals(Json.str(sip, "user"))) throw ApiError.notFound("SIP not found");
        return sip;
    }

    static List<JsonObject> installments(State s, String sipId) {
        List<JsonObject> out = new ArrayList<>(s.filter("gold_sip_installments", "sipId", sipId));
        out.sort(Comparator.comparingLong((JsonObject i) -> Json.num(i, "number", 0)).reversed());
        return out;
    }

    /** The debit date after {@code from}: next day, next such weekday, or next such date of a month. */
    static LocalDate nextDebit(JsonObject sip, LocalDate from) {
        String restricted = Json.str(sip, "restrictedDate");
        switch (Json.str(sip, "frequency")) {
            case "DAILY":
                return from.plusDays(1);
            case "WEEKLY":
                LocalDate d = from.plusDays(1);
                while (!d.getDayOfWeek().name().equals(restricted)) d = d.plusDays(1);
                return d;
            default:
                int day = Integer.parseInt(restricted);
                LocalDate m = from.withDayOfMonth(Math.min(day, from.lengthOfMonth()));
                return m.isAfter(from) ? m : m.plusMonths(1).withDayOfMonth(Math.min(day, m.plusMonths(1).lengthOfMonth()));
        }
    }

    /** The last debit date: the first debit moved on by the remaining count-1 instalments. */
    static LocalDate endDate(JsonObject sip) {
        LocalDate d = LocalDate.parse(Json.str(sip, "startDate"));
        for (long k = 1; k < Json.num(sip, "installmentCount", 1); k++) d = nextDebit(sip, d);
        return d;
    }

    static JsonObject rowView(State s, JsonObject sip) {
        BigDecimal invested = BigDecimal.ZERO;
        for (JsonObject i : installments(s, Json.str(sip, "id"))) {
            if ("COMPLETED".equals(Json.str(i, "status"))) invested = invested.add(dec(i, "installmentAmount"));
        }
        return Json.obj("id", Json.str(sip, "id"), "customerId", customerId(s, Json.str(sip, "user")),
                "planName", Json.str(sip, "planName"), "startDate", Json.str(sip, "startDate"),
                "duration", String.valueOf(Json.num(sip, "installmentCount", 0)), "frequency", Json.str(sip, "frequency"),
                "installmentAmount", dec(sip, "installmentAmount").doubleValue(), "paymentMode", Json.str(sip, "paymentMode"),
                "type", Json.str(sip, "type"), "promoCode", null, "status", Json.str(sip, "status"),
                "balance", invested.doubleValue(), "metadata", Json.obj("bucketName", Json.str(sip, "bucketName")));
    }

    static JsonObject installmentView(State s, JsonObject i) {
        JsonObject sip = s.find("gold_sips", "id", Json.str(i, "sipId"));
        return Json.obj("id", Json.str(i, "id"), "transactionId", Json.str(i, "transactionId"), "sipId", Json.str(i, "sipId"),
                "customerId", customerId(s, Json.str(sip, "user")), "installmentAmount", dec(i, "installmentAmount").doubleValue(),
                "installmentDate", Json.str(i, "installmentDate", Json.str(i, "date") + " 10:00:00"), "sipPlanName", Json.str(sip, "planName"),
                "installmentName", Json.str(sip, "planName") + "_" + Json.num(i, "number", 0),
                "frequency", Json.str(sip, "frequency"), "sipType", Json.str(sip, "type"), "status", Json.str(i, "status"),
                "quantity", dec(i, "quantity").doubleValue(), "retryCount", 0, "bankReferenceId", Json.str(i, "bankReferenceId"),
                "failureReason", Json.str(i, "failureReason"), "paymentMessage", Json.str(i, "paymentMessage"));
    }

    static JsonObject newInstallment(State s, JsonObject sip, long number, LocalDate date, String status) {
        JsonObject i = Json.obj("id", "sipi" + s.newId().substring(4), "transactionId", "gtx" + s.newId().substring(3),
                "sipId", Json.str(sip, "id"), "number", number, "installmentAmount", Json.str(sip, "installmentAmount"),
                "date", date.toString(),
                "quantity", "0", "status", status);
        s.list("gold_sip_installments").add(i);
        return i;
    }

    static JsonObject page(Request req, List<JsonObject> all, java.util.function.Function<JsonObject, JsonObject> view) {
        int pageSize = Math.max(1, req.queryInt("pageSize", 50));
        int page = Math.max(0, req.queryInt("page", 0));
        JsonArray rows = new JsonArray();
        for (int k = page * pageSize; k < Math.min(all.size(), (page + 1) * pageSize); k++) rows.add(view.apply(all.get(k)));
        return Json.obj("rows", rows, "totalPages", (all.size() + pageSize - 1) / pageSize, "total", all.size(),
                "pageSize", pageSize, "page", page);
    }

    // ---- create and confirm -------------------------------------------------------------------------------------

    /**
     * Body CreateSipRequest {frequency, installmentAmount, installmentCount, paymentMode, type, rateId, startDate,
     * metadata{bucketName}}. The instalment must be 100 to 15,000 rupees; the count at least one and at most five
     * years of that frequency; startDate the weekday (WEEKLY) or the date 1-28 (MONTHLY) of the debits. The rate must
     * be a BUY quote still locked. The goal runs installmentCount instalments: the first is paid now by the
     * autopay mandate, the rest on each debit date after it.
     */
    Object create(Request req) {
        JsonObject body = req.json();
        String frequency = Json.str(body, "frequency", "").toUpperCase(Locale.ROOT);
        if (!FREQUENCIES.contains(frequency)) throw ApiError.badRequest("frequency must be DAILY, WEEKLY or MONTHLY");
        BigDecimal amount;
        try {
            amount = new BigDecimal(Json.str(body, "installmentAmount", "0")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("installmentAmount must be a number");
        }
        if (amount.compareTo(MIN) < 0 || amount.compareTo(MAX) > 0) {
            throw new ApiError(400, "INVALID_AMOUNT", "The instalment must be between 100 and 15000");
        }
        long count = Json.num(body, "installmentCount", 0);
        long perYear = frequency.equals("DAILY") ? 365 : frequency.equals("WEEKLY") ? 52 : 12;
        if (count < 1 || count > 5 * perYear) throw ApiError.badRequest("installmentCount must be 1 to 5 years of instalments");
        String restricted = Json.str(body, "startDate");
        if (frequency.equals("WEEKLY")) {
            try {
                restricted = DayOfWeek.valueOf(restricted == null ? "" : restricted.trim().toUpperCase(Locale.ROOT)).name();
            } catch (IllegalArgumentException e) {
                throw ApiError.badRequest("startDate must be a day of the week");
            }
        } else if (frequency.equals("MONTHLY")) {
            int day;
            try {
                day = Integer.parseInt(restricted == null ? "" : restricted.trim());
            } catch (NumberFormatException e) {
                day = 0;
            }
            if (day < 1 || day > 28) throw ApiError.badRequest("startDate must be a date from 1 to 28");
            restricted = String.valueOf(day);
        }
        JsonObject rate = req.state.find("gold_rates", "id", Json.str(body, "rateId"));
        if (rate == null || !"BUY".equals(Json.str(rate, "type"))
                || !Instant.parse(Json.str(rate, "expires_at")).isAfter(req.state.now())) {
            throw new ApiError(400, "RATE_EXPIRED", "The price has expired. Please try again with the new price.");
        }
        JsonObject meta = Json.objAt(body, "metadata");
        String bucket = meta == null ? "" : Json.str(meta, "bucketName", "");
        long number = req.state.nextNumber("gold_sips", "number");
        LocalDate today = req.state.today();
        JsonObject sip = Json.obj("id", "sip" + req.state.newId().substring(3), "number", number, "user", uid(req),
                "planName", "GOLDSIP" + number, "bucketName", bucket, "frequency", frequency,
                "installmentAmount", amount.toPlainString(), "installmentCount", count, "startDate", today.toString(),
                "restrictedDate", restricted, "paymentMode", Json.str(body, "paymentMode", "upi"),
                "type", Json.str(body, "type", "PRICE"), "status", "INITIATED", "created_at", req.state.nowIso());
        req.state.list("gold_sips").add(sip);
        BigDecimal quantity = amount.divide(dec(rate, "taxPrice"), 4, RoundingMode.DOWN);
        JsonObject first = newInstallment(req.state, sip, 1, today, "INITIATED");
        first.addProperty("quantity", quantity.toPlainString());
        first.addProperty("installmentDate", TIME.format(req.state.now()));
        first.addProperty("rate_value", Json.str(rate, "value"));
        LocalDate firstDebit = nextDebit(sip, today);
        JsonObject view = rowView(req.state, sip);
        view.remove("balance");
        view.remove("promoCode");
        String money = amount.toPlainString();
        JsonObject si = Json.obj("billingAmount", money, "billingCurrency", "INR", "billingCycle", "ADHOC", "billingInterval", 1,
                "paymentStartDate", today.toString(), "paymentEndDate", endDate(sip).toString(),
                "billingDate", frequency.equals("MONTHLY") ? Integer.valueOf(restricted) : null);
        view.add("paymentFormData", Json.obj("firstName", Json.str(req.user, "first_name", ""),
                "phone", Json.str(req.user, "mobile", "").replace("+91", ""), "key", "standin_key",
                "hash", hex(), "txnid", Json.str(first, "transactionId"), "productinfo", "Digital Gold SIP",
                "email", Json.str(req.user, "email", ""), "amount", amount.doubleValue(), "pg", "UPI", "bankcode", "INTENT",
                "si", 1, "quantity", quantity.doubleValue(), "api_version", 7, "si_details", si));
        BigDecimal tax = dec(rate, "tax");
        view.addProperty("tax", tax.intValue());
        view.addProperty("firstAutoDebitDate", firstDebit.toString());
        view.add("charges", Json.arr(Json.obj("id", "gst", "type", "GST",
                "value", amount.subtract(amount.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(100).add(tax), 2,
                        RoundingMode.HALF_UP)).doubleValue())));
        return view;
    }

    /**
     * Body {paymentStatus, failureReason}. Settles an INITIATED first instalment as described at the top; a settled
     * instalment is answered as it stands.
     */
    Object confirm(Request req) {
        JsonObject i = req.state.find("gold_sip_installments", "transactionId", req.param("transactionId"));
        JsonObject sip = i == null ? null : req.state.find("gold_sips", "id", Json.str(i, "sipId"));
        if (sip == null || !uid(req).equals(Json.str(sip, "user"))) throw ApiError.notFound("Transaction not found");
        if ("INITIATED".equals(Json.str(i, "status"))) {
            if (Json.bool(i, "paid", false)) {
                i.addProperty("status", "COMPLETED");
                i.addProperty("bankReferenceId", "UPI" + Json.str(i, "transactionId").substring(3, 15).toUpperCase(Locale.ROOT));
                i.addProperty("paymentMessage", "Payment received");
                sip.addProperty("status", "ACTIVE");
                req.state.list("gold_transactions").add(Json.obj("id", Json.str(i, "transactionId"), "user", uid(req),
                        "type", "BUY", "variantType", "SIP", "status", "CONFIRMED", "quantity", Json.str(i, "quantity"),
                        "price", Json.str(i, "installmentAmount"), "rate_value", Json.str(i, "rate_value"),
                        "created_at", req.state.nowIso()));
                if (Json.num(sip, "installmentCount", 1) > 1) {
                    newInstallment(req.state, sip, 2, nextDebit(sip, LocalDate.parse(Json.str(sip, "startDate"))), "QUEUED");
                } else {
                    sip.addProperty("status", "COMPLETED");
                }
            } else {
                String reason = Json.str(req.json(), "failureReason", "");
                i.addProperty("status", "FAILED");
                i.addProperty("failureReason", reason.isBlank() ? "Payment not received" : reason);
                sip.addProperty("status", "FAILED");
            }
        }
        JsonObject v = installmentView(req.state, i);
        return Json.obj("id", Json.str(v, "id"), "installmentName", Json.str(v, "installmentName"),
                "transactionId", Json.str(v, "transactionId"), "installmentDate", Json.str(v, "installmentDate"),
                "installmentAmount", v.get("installmentAmount"), "quantity", v.get("quantity"), "status", Json.str(v, "status"),
                "sipId", Json.str(v, "sipId"));
    }

    // ---- list, detail, report, cancel ---------------------------------------------------------------------------

    /** ?status=ACTIVE,INACTIVE,COMPLETED&page&pageSize: the user's goals in those statuses, newest first. */
    Object list(Request req) {
        String q = req.query("status");
        List<String> statuses = q == null || q.isBlank() ? Arrays.asList("ACTIVE", "INACTIVE", "COMPLETED")
                : Arrays.asList(q.toUpperCase(Locale.ROOT).replace(" ", "").split(","));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject sip : req.state.filter("gold_sips", "user", uid(req))) {
            if (statuses.contains(Json.str(sip, "status"))) all.add(sip);
        }
        all.sort(Comparator.comparing((JsonObject s) -> Json.str(s, "created_at", "")).reversed());
        return page(req, all, sip -> rowView(req.state, sip));
    }

    /** ?sipId: money paid in by COMPLETED instalments, their grams, what those grams are worth at the buy rate now. */
    Object investment(Request req) {
        JsonObject sip = ownSip(req, req.query("sipId"));
        BigDecimal invested = BigDecimal.ZERO, grams = BigDecimal.ZERO;
        for (JsonObject i : installments(req.state, Json.str(sip, "id"))) {
            if (!"COMPLETED".equals(Json.str(i, "status"))) continue;
            invested = invested.add(dec(i, "installmentAmount"));
            grams = grams.add(dec(i, "quantity"));
        }
        BigDecimal value = grams.multiply(dec(req.state.map("digigold"), "buy_rate")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal growth = invested.signum() == 0 ? BigDecimal.ZERO
                : value.subtract(invested).multiply(BigDecimal.valueOf(100)).divide(invested, 2, RoundingMode.HALF_UP);
        return Json.obj("customerId", customerId(req.state, uid(req)), "sipInvestedValue", invested.doubleValue(),
                "sipInvestedQuantity", grams.doubleValue(), "currentValue", value.doubleValue(),
                "growthPercentage", growth.doubleValue());
    }

    /** ?page&pageSize: the goal's instalments, latest first (the QUEUED next debit on top). */
    Object report(Request req) {
        JsonObject sip = ownSip(req, req.param("sipId"));
        return page(req, installments(req.state, Json.str(sip, "id")), i -> installmentView(req.state, i));
    }

    /** An ACTIVE or INACTIVE goal becomes CANCELLED, and its QUEUED debit with it; others: 400. */
    Object cancel(Request req) {
        JsonObject sip = ownSip(req, req.param("sipId"));
        String status = Json.str(sip, "status");
        if (!"ACTIVE".equals(status) && !"INACTIVE".equals(status)) {
            throw new ApiError(400, "SIP_NOT_ACTIVE", "Only an active SIP can be cancelled");
        }
        sip.addProperty("status", "CANCELLED");
        for (JsonObject i : installments(req.state, Json.str(sip, "id"))) {
            if ("QUEUED".equals(Json.str(i, "status"))) i.addProperty("status", "CANCELLED");
        }
        JsonObject v = rowView(req.state, sip);
        v.remove("balance");
        v.remove("promoCode");
        return v;
    }
}
