// Stand-in for the one prepaid-card endpoint that only the library com.qualavio.core calls (the daily spending
// limit); the other /api/v1/card endpoints and the card records are CardRoutes'.
package com.qualavio.backend.routes;

import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import java.util.List;
import java.util.Locale;

/** POST /api/v1/card/set_daily_limit_preference. */
public class LibraryCardRoutes extends CardRoutes {
    @Override
    public void register(Router r) {
        r.post("/api/v1/card/set_daily_limit_preference", Auth.USER, this::dailyLimit);
    }

    /**
     * Body {type ATM|POS|ECOM|CONTACTLESS, daily_limit}: the caller's daily limit for that channel, from 1 rupee up to
     * the KYC cap, on a card that is neither locked nor blocked; kept in the card's "daily_limits" → {success}.
     */
    Object dailyLimit(Request req) {
        JsonObject body = req.json();
        String type = Json.str(body, "type", "").toUpperCase(Locale.ROOT);
        long limit = Json.num(body, "daily_limit", 0);
        if (!List.of("ATM", "POS", "ECOM", "CONTACTLESS").contains(type)) throw ApiError.badRequest("Unknown type " + type);
        if (limit < 1 || limit > capFor(req.user)) throw ApiError.badRequest("daily_limit must be between 1 and " + money(capFor(req.user)));
        JsonObject card = cardOf(req, req.user);
        if (!usable(card)) throw ApiError.badRequest("The card is locked or blocked");
        JsonObject limits = Json.objAt(card, "daily_limits");
        if (limits == null) card.add("daily_limits", limits = new JsonObject());
        limits.addProperty(type, limit);
        return Json.obj("success", true);
    }
}
