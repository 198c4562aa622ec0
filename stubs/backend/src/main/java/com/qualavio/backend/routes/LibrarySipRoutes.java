// Stand-in for the platform API's gold SIP endpoints (/api/v1/digigold/sip...) that the library com.qualavio.core
// and the app's SIP screens call. The UPI mandate's payment is never confirmed here.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * POST/GET /api/v1/digigold/sip, /sip/{sipId}/cancel, /sip/{sipId}/report, /sip/calculate-investment,
 * /sip/installment/{transactionId}/confirm. State: "gold_sips" and "gold_sip_installments" (seed/library.json); the
 * rates, gold accounts and KYC threshold are DigigoldRoutes'.
 */
public class LibrarySipRoutes extends DigigoldRoutes {
    static final Set<String> FREQUENCIES = Set.of("DAILY", "WEEKLY", "MONTHLY");

    @Override
    public void register(Router r) {
        String s = "/api/v1/digigold/sip";
        r.post(s, Auth.USER, this::create);
        r.get(s, Auth.USER, this::list);
        r.post(s + "/{sipId}/cancel", Auth.USER, this::cancel);
        r.get(s + "/{sipId}/report", Auth.USER, req -> page(req, installments(req, sip(req, req.param("sipId"))), Json::copy));
        r.get(s + "/calculate-investment", Auth.USER, this::investment);
        r.post(s + "/installment/{transactionId}/confirm", Auth.USER, this::confirm);
    }

    static double num(JsonObject o, String key) {
        return dec(o, key).doubleValue();
    }

    static JsonObject sip(Request req, String id) {
        JsonObject sip = req.state.find("gold_sips", "id", id);
        if (sip == null || !uid(req).equals(Json.str(sip, "user"))) throw ApiError.notFound("SIP not found");
        return sip;
    }

    static List<JsonObject> installments(Request req, JsonObject sip) {
        return req.state.filter("gold_sip_installments", "sipId", Json.str(sip, "id"));
    }

    static JsonObject view(JsonObject sip) {
        JsonObject v = Json.copy(sip);
        v.remove("user");
        return v;
    }

    /**
     * Body CreateSipRequest {frequency, installmentAmount (100 to 15000), installmentCount, paymentMode, type, rateId,
     * startDate, metadata}: a SIP, INACTIVE until its mandate is paid, with its first instalment QUEUED and the PayU
     * form for the mandate (CreateSipResponse).
     */
    Object create(Request req) {
        JsonObject body = req.json();
        String freq = Json.str(body, "frequency", "").toUpperCase();
        double amount = num(body, "installmentAmount");
        long count = Json.num(body, "installmentCount", 0);
        if (!FREQUENCIES.contains(freq)) throw ApiError.badRequest("frequency must be DAILY, WEEKLY or MONTHLY");
        if (amount < 100 || amount > 15000) throw ApiError.badRequest("installmentAmount must be between 100 and 15000");
        if (count <= 0) throw ApiError.badRequest("installmentCount must be positive");
        JsonObject q = lockedRate(req.state, Json.str(body, "rateId"), "BUY");
        JsonObject w = wallet(req.state, req.user);
        if (!Json.bool(w, "kycCompleted", false)
                && holdings(req.state, uid(req))[2].add(BigDecimal.valueOf(amount * count)).compareTo(dec(cfg(req.state), "kyc_threshold")) >= 0) {
            throw new ApiError(400, "KYC_REQUIRED", "Please complete your KYC to invest this amount in gold");
        }
        LocalDate start = req.state.today();
        LocalDate end = freq.equals("DAILY") ? start.plusDays(count) : freq.equals("WEEKLY") ? start.plusWeeks(count) : start.plusMonths(count);
        JsonObject meta = Json.objAt(body, "metadata");
        String plan = meta == null ? "SIP" : Json.str(meta, "bucketName", "SIP");
        JsonObject sip = Json.obj("id", "sip_" + req.state.newId(), "user", uid(req), "customerId", Json.str(w, "customerId"),
                "planName", plan, "frequency", freq, "installmentAmount", amount, "installmentCount", count,
                "startDate", start.toString(), "duration", "P" + java.time.temporal.ChronoUnit.DAYS.between(start, end) + "D",
                "paymentMode", Json.str(body, "paymentMode", "upi"), "type", Json.str(body, "type", "PRICE"), "promoCode", null,
                "status", "INACTIVE", "balance", 0, "metadata", meta == null ? Json.obj("bucketName", plan) : Json.copy(meta));
        req.state.list("gold_sips").add(sip);
        double quantity = Math.floor(amount / Double.parseDouble(Json.str(q, "taxPrice")) * 10000) / 10000;
        JsonObject first = installment(req, sip, 1, start, quantity, "QUEUED");
        JsonObject v = view(sip);
        v.addProperty("tax", Json.num(cfg(req.state), "tax_percent", 3));
        v.addProperty("firstAutoDebitDate", start.toString());
        v.add("charges", new JsonArray());
        v.add("paymentFormData", Json.obj("firstName", Json.str(req.user, "first_name"), "phone", Json.str(req.user, "mobile"),
                "key", "payu_test_key", "hash", req.state.newId(), "txnid", Json.str(first, "transactionId"), "productinfo", plan,
                "email", Json.str(req.user, "email", ""), "amount", amount, "pg", "UPI", "bankcode", "INTENT", "si", 1,
                "quantity", quantity, "api_version", 7, "si_details", Json.obj("billingAmount", money(BigDecimal.valueOf(amount)),
                        "billingCurrency", "INR", "billingCycle", "ADHOC", "billingInterval", 1, "paymentStartDate", start.toString(),
                        "paymentEndDate", end.toString(), "billingDate", freq.equals("MONTHLY") ? start.getDayOfMonth() : null)));
        return v;
    }

    static JsonObject installment(Request req, JsonObject sip, int n, LocalDate date, double quantity, String status) {
        JsonObject i = Json.obj("id", req.state.newId(), "transactionId", "txn_" + req.state.newId(), "sipId", Json.str(sip, "id"),
                "customerId", Json.str(sip, "customerId"), "installmentAmount", num(sip, "installmentAmount"),
                "installmentDate", date + " 00:00:00", "sipPlanName", Json.str(sip, "planName"), "installmentName", Json.str(sip, "planName") + "_" + n,
                "frequency", Json.str(sip, "frequency"), "sipType", Json.str(sip, "type"), "status", status, "quantity", quantity,
                "retryCount", 0, "bankReferenceId", null, "failureReason", null, "paymentMessage", null);
        req.state.list("gold_sip_installments").add(i);
        return i;
    }

    /** Query status (comma-joined), page from 0, pageSize → AllSipsResponse. */
    Object list(Request req) {
        String status = req.query("status");
        List<String> wanted = status == null || status.isBlank() ? null : Arrays.asList(status.toUpperCase().split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sip : req.state.filter("gold_sips", "user", uid(req))) {
            if (wanted == null || wanted.contains(Json.str(sip, "status"))) rows.add(view(sip));
        }
        return page(req, rows, Json::copy);
    }

    /** Stops an ACTIVE or INACTIVE SIP; its queued instalments are cancelled (CancelSipResponse). */
    Object cancel(Request req) {
        JsonObject sip = sip(req, req.param("sipId"));
        String status = Json.str(sip, "status");
        if (!"ACTIVE".equals(status) && !"INACTIVE".equals(status)) throw ApiError.badRequest("SIP is " + status);
        sip.addProperty("status", "CANCELLED");
        for (JsonObject i : installments(req, sip)) if ("QUEUED".equals(Json.str(i, "status"))) i.addProperty("status", "CANCELLED");
        return view(sip);
    }

    /** Query sipId → what the SIP's completed instalments put in and what their grams are worth at today's buy price. */
    Object investment(Request req) {
        JsonObject sip = sip(req, req.query("sipId"));
        double invested = 0, grams = 0;
        for (JsonObject i : installments(req, sip)) {
            if ("COMPLETED".equals(Json.str(i, "status"))) {
                invested += num(i, "installmentAmount");
                grams += num(i, "quantity");
            }
        }
        double value = Math.round(grams * dec(cfg(req.state), "buy_rate").doubleValue() * 100) / 100.0;
        return Json.obj("customerId", Json.str(sip, "customerId"), "sipInvestedValue", invested, "sipInvestedQuantity", grams,
                "currentValue", value, "growthPercentage", invested == 0 ? 0 : Math.round((value - invested) / invested * 10000) / 100.0);
    }

    /**
     * Body {paymentStatus: SUCCESS | FAIL, failureReason}: the app's report of the UPI mandate. A failure fails the
     * instalment; a success cannot be checked with PayU here, so the instalment stays PENDING and the SIP INACTIVE.
     */
    Object confirm(Request req) {
        JsonObject i = req.state.find("gold_sip_installments", "transactionId", req.param("transactionId"));
        if (i == null) throw ApiError.notFound("Instalment not found");
        sip(req, Json.str(i, "sipId"));
        boolean ok = "SUCCESS".equalsIgnoreCase(Json.str(req.json(), "paymentStatus"));
        if ("QUEUED".equals(Json.str(i, "status"))) {
            i.addProperty("status", ok ? "PENDING" : "FAILED");
            if (!ok) i.addProperty("failureReason", Json.str(req.json(), "failureReason"));
        }
        JsonObject v = Json.copy(i);
        return v;
    }
}
