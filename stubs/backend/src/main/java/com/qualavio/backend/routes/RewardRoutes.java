// Stand-in for the platform API's rewards catalogue and coin redemption (products and event seats), and the coin registry.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Memberships;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Rewards ("rewards" seed list, rows of CoinRewardsResponse with parent_id for variants):
 * GET /api/v1/reward/upcoming, /api/v1/reward/past, /api/v1/reward (variants by parent_id or a query), /api/v1/reward/{id}.
 * Coins: POST /api/v1/loyalty/redeem_coins (a product by reward_id, or an event seat by event_id) and
 * GET /api/v1/loyalty/registry (the caller's claimed and redeemed coin rows).
 */
public class RewardRoutes implements Routes {
    static final String REDEEM_EVENT = "qualavio_loyalty.rewards.redeem";

    @Override
    public void register(Router r) {
        r.get("/api/v1/reward/upcoming", Auth.KEY, req -> page(req, rewards(req, true), Comparator.comparing(RewardRoutes::liveTime)));
        r.get("/api/v1/reward/past", Auth.KEY, req -> page(req, rewards(req, false),
                Comparator.comparing((JsonObject o) -> Json.str(o, "end_time", "")).reversed()));
        r.get("/api/v1/reward", Auth.KEY, this::query);
        r.get("/api/v1/reward/{id}", Auth.KEY, req -> view(req, reward(req, req.param("id"))));
        r.post("/api/v1/loyalty/redeem_coins", Auth.USER, this::redeem);
        r.get("/api/v1/loyalty/registry", Auth.USER, this::registry);
    }

    static String liveTime(JsonObject o) {
        return Json.str(o, "live_time", "");
    }

    static Instant time(String iso) {
        try {
            return iso == null ? null : Instant.parse(iso);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The request's current_time, else the server's clock. */
    static Instant now(Request req) {
        Instant t = time(req.query("current_time"));
        return t != null ? t : req.state.now();
    }

    static boolean tagged(Request req, JsonObject o) {
        String tag = req.query("tags[]");
        if (tag == null) return true;
        JsonArray tags = Json.arrAt(o, "tags");
        if (tags != null) for (JsonElement t : tags) if (tag.equals(t.getAsString())) return true;
        return false;
    }

    /** Listed parents (no parent_id, not deleted): upcoming = still ending after now, past = ended. */
    List<JsonObject> rewards(Request req, boolean upcoming) {
        Instant now = now(req);
        return select(req, o -> {
            Instant end = time(Json.str(o, "end_time"));
            return Json.str(o, "parent_id") == null && tagged(req, o) && upcoming == (end != null && end.isAfter(now));
        });
    }

    List<JsonObject> select(Request req, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : req.state.list("rewards")) {
            JsonObject o = e.getAsJsonObject();
            if (!Json.bool(o, "is_deleted", false) && p.test(o)) out.add(o);
        }
        return out;
    }

    /** GET /api/v1/reward?sort=-live_time&parent_id=..&query={"parent_id":..,"is_deleted":false,"end_time":{"$gt":..}}: a product's
     * variants, or the parents when no parent id is given. */
    Object query(Request req) {
        JsonObject q = req.query("query") == null ? new JsonObject() : Json.parse(req.query("query")).getAsJsonObject();
        String parent = req.query("parent_id") != null ? req.query("parent_id")
                : q.has("parent_id") && q.get("parent_id").isJsonPrimitive() ? q.get("parent_id").getAsString() : null;
        JsonObject end = Json.objAt(q, "end_time");
        Instant after = end == null ? null : time(Json.str(end, "$gt"));
        List<JsonObject> rows = select(req, o -> (parent == null ? Json.str(o, "parent_id") == null : parent.equals(Json.str(o, "parent_id")))
                && (after == null || (time(Json.str(o, "end_time")) != null && time(Json.str(o, "end_time")).isAfter(after))));
        return page(req, rows, Comparator.comparing(RewardRoutes::liveTime).reversed());
    }

    Object page(Request req, List<JsonObject> rows, Comparator<JsonObject> order) {
        rows.sort(order);
        int pageSize = Math.max(1, req.queryInt("pageSize", 50));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) out.add(view(req, rows.get(i)));
        return Json.obj("rows", out, "total", rows.size(), "page", page, "pageSize", pageSize,
                "totalPages", (rows.size() + pageSize - 1) / pageSize);
    }

    JsonObject reward(Request req, String id) {
        JsonObject o = req.state.find("rewards", "_id", id);
        if (o == null || Json.bool(o, "is_deleted", false)) throw ApiError.notFound("No reward " + id);
        return o;
    }

    JsonObject view(Request req, JsonObject o) {
        JsonObject v = Json.copy(o);
        JsonArray images = new JsonArray();
        JsonArray own = Json.arrAt(o, "images");
        if (own != null) for (JsonElement i : own) images.add(req.absolute(i.getAsString()));
        v.add("images", images);
        return v;
    }

    /**
     * Body {coins_to_be_redeemed, meta{type,...}, event, reward_id[, live_time] | event_id}. The balance must cover the
     * coins; a product must be live, not ended, in stock and not redeemed before by the caller, and the coins must be its
     * coins_required (the stock goes down by one); an event's coins are its coins_required, taken once.
     * Both need a valid membership. The balance goes down and a registry row is written; answers {redeemed: true}.
     */
    Object redeem(Request req) {
        JsonObject body = req.json();
        JsonObject user = req.user;
        String uid = Json.str(user, "_id");
        long coins = Json.num(body, "coins_to_be_redeemed", 0);
        if (coins <= 0) throw ApiError.badRequest("coins_to_be_redeemed must be positive");
        long balance = Json.num(user, "active_coins", 0);
        if (balance < coins) throw ApiError.badRequest("Not enough coins");
        if (!Memberships.canAccess(req.state, req.state.membershipOf(uid))) throw ApiError.forbidden("Club membership required");
        JsonObject meta = Json.objAt(body, "meta") == null ? new JsonObject() : Json.copy(Json.objAt(body, "meta"));
        String eventId = Json.str(body, "event_id");
        String rewardId = Json.str(body, "reward_id");
        Instant now = req.state.now();
        if (eventId != null) {
            JsonObject event = req.state.find("events", "_id", eventId);
            if (event == null) throw ApiError.notFound("No event " + eventId);
            if (Json.num(event, "coins_required", 0) != coins) throw ApiError.badRequest("The event costs " + Json.num(event, "coins_required", 0) + " coins");
            for (JsonObject row : req.state.filter("coin_rows", "user", uid)) {
                if (eventId.equals(Json.str(Json.objAt(row, "meta"), "event_id")) && Json.num(row, "redeemed_coins", 0) > 0) {
                    throw new ApiError(409, "CONFLICT", "Coins already taken for this event");
                }
            }
            meta.addProperty("event_id", eventId);
        } else {
            JsonObject reward = reward(req, rewardId);
            if (Json.num(reward, "coins_required", 0) != coins) throw ApiError.badRequest("The reward costs " + Json.num(reward, "coins_required", 0) + " coins");
            Instant live = time(Json.str(reward, "live_time"));
            Instant end = time(Json.str(reward, "end_time"));
            if ((live != null && live.isAfter(now)) || end == null || !end.isAfter(now)) throw ApiError.badRequest("The reward is not live");
            JsonObject capacity = Json.objAt(reward, "capacity");
            long available = Json.num(capacity, "available_count", 0);
            if (available <= 0) throw ApiError.badRequest("Sold out");
            for (JsonObject row : req.state.filter("coin_rows", "user", uid)) {
                if (rewardId.equals(Json.str(Json.objAt(row, "meta"), "reward_id"))) throw new ApiError(409, "CONFLICT", "Reward already redeemed");
            }
            capacity.addProperty("available_count", available - 1);
        }
        if (rewardId != null) meta.addProperty("reward_id", rewardId);
        String at = req.state.nowIso();
        req.state.list("coin_rows").add(Json.obj("_id", req.state.newId(), "user", uid, "tier", "bronze", "target_count", 1,
                "event", Json.str(body, "event", REDEEM_EVENT), "claim_id", null, "issued_coins", 0, "issued_at", null,
                "expires_at", null, "created_at", at, "redeemed_coins", coins, "redeemed_at", at, "claimed_at", null, "meta", meta));
        user.addProperty("active_coins", balance - coins);
        return Json.obj("redeemed", true);
    }

    /**
     * The caller's claimed and redeemed rows, newest first, optionally from_date/to_date (ISO, on created_at) and a
     * query {"event": .., "meta.reward_id": ..}; paged; with active_coins.
     */
    Object registry(Request req) {
        Instant from = time(req.query("from_date"));
        Instant to = time(req.query("to_date"));
        JsonObject q = req.query("query") == null ? new JsonObject() : Json.parse(req.query("query")).getAsJsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.state.filter("coin_rows", "user", Json.str(req.user, "_id"))) {
            if (Json.str(row, "claimed_at") == null && Json.num(row, "redeemed_coins", 0) <= 0) continue;
            Instant created = time(Json.str(row, "created_at"));
            if (from != null && (created == null || created.isBefore(from))) continue;
            if (to != null && (created == null || created.isAfter(to))) continue;
            boolean match = true;
            for (Map.Entry<String, JsonElement> c : q.entrySet()) {
                String[] path = c.getKey().split("\\.", 2);
                String value = path.length == 2 ? Json.str(Json.objAt(row, path[0]), path[1]) : Json.str(row, path[0]);
                match &= c.getValue().isJsonPrimitive() && c.getValue().getAsString().equals(value);
            }
            if (match) rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "created_at", "")).reversed());
        int pageSize = Math.max(1, req.queryInt("pageSize", 50));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) out.add(Json.copy(rows.get(i)));
        return Json.obj("rows", out, "total", rows.size(), "totalPages", (rows.size() + pageSize - 1) / pageSize,
                "page", page, "pageSize", pageSize, "active_coins", Json.num(req.user, "active_coins", 0));
    }
}
