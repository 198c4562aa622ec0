// Stand-in for the two digital-gold endpoints that only the library com.qualavio.core calls (the rate history and
// buy/initiate); the rest of /api/v1/digigold is DigigoldRoutes', whose records and rules these share.
package com.qualavio.backend.routes;

import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** GET /api/v1/digigold/history, POST api/v1/digigold/buy/initiate. */
public class LibraryDigigoldRoutes extends DigigoldRoutes {
    @Override
    public void register(Router r) {
        r.get(P + "history", Auth.USER, this::history);
        r.post(P + "buy/initiate", Auth.USER, this::buyInitiate);
    }

    /** ?fromDate&toDate → GoldRateHistoryResponse: the series of the wallet's price-history file as its content. */
    Object history(Request req) {
        req.params.put("name", "gold-history-prices.json");
        JsonObject file = (JsonObject) staticFile(req);
        return Json.obj("content", file.get("content"), "empty", false, "first", true, "last", true, "number", 0,
                "numberOfElements", 1, "size", 1, "totalElements", 1, "totalPages", 1);
    }

    /**
     * Body {price | quantity, rate_id, transaction_type PRICE | GMS}: as the payment form, a buy by rupees or grams at
     * the locked BUY rate, at least 10 and below 1,00,000 rupees, within the KYC threshold unless KYC is done → the
     * INITIATED buy (BuyInitiateResponse); its payment-confirm is as for the form's buy.
     */
    Object buyInitiate(Request req) {
        JsonObject b = req.json();
        JsonObject rate = lockedRate(req.state, Json.str(b, "rate_id"), "BUY");
        boolean byGrams = b.has("quantity");
        BigDecimal given = number(b, byGrams ? "quantity" : "price");
        if (given == null || given.signum() <= 0) throw ApiError.badRequest("Enter an amount to buy");
        BigDecimal quantity = byGrams ? given.setScale(4, RoundingMode.HALF_UP) : given.divide(dec(rate, "taxPrice"), 4, RoundingMode.DOWN);
        BigDecimal amount = byGrams ? quantity.multiply(dec(rate, "taxPrice")) : given;
        if (amount.compareTo(BigDecimal.TEN) < 0 || amount.compareTo(BigDecimal.valueOf(100000)) >= 0) {
            throw ApiError.badRequest("Amount must be at least 10 and less than 100000");
        }
        if (!Json.bool(wallet(req.state, req.user), "kycCompleted", false)
                && holdings(req.state, uid(req))[2].add(amount).compareTo(dec(cfg(req.state), "kyc_threshold")) >= 0) {
            throw new ApiError(400, "KYC_REQUIRED", "Please complete your KYC to buy this amount of gold");
        }
        JsonObject t = Json.obj("id", "gtx" + req.state.newId().substring(3), "user", uid(req), "type", "BUY", "status", "INITIATED",
                "quantity", grams(quantity), "price", money(amount), "rate", rateView(rate), "rate_value", Json.str(rate, "value"),
                "expiredAt", rateView(rate).get("expiredAt").getAsString(), "created_at", req.state.nowIso());
        req.state.list("gold_transactions").add(t);
        return transactionView(req, t);
    }
}
