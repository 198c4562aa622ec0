// Stand-in for the platform API's database: the in-memory state the backend stand-in computes its answers from.
package com.qualavio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the backend knows. Seed data (src/main/resources/seed.json, then each seed/*.json merged into it) is
 * generic JSON: named lists ("users", "tenants", "memberships", ...) of records in the API's own field names.
 * Sessions (OTPs, tokens) are kept in Java maps.
 *
 * <p>Seed strings "@now", "@now+30d", "@now-2h", "@today", "@today-1d" become ISO instants / yyyy-MM-dd dates
 * at load time, so seeded validity periods never run out.
 *
 * <p>Routes read and change it while holding its lock (the backend runs one handler at a time); tests may call the
 * public methods directly, e.g. {@link #lastOtp} or the test-only {@link #activateMembership}.
 */
public final class State {
    public static final int OTP_LENGTH = 6;
    static final Duration OTP_TTL = Duration.ofMinutes(10);
    static final int OTP_MAX_TRIES = 5;
    static final Duration VERIFIED_TTL = Duration.ofMinutes(30);
    static final Duration ACCESS_TTL = Duration.ofDays(30);
    static final Duration REFRESH_TTL = Duration.ofDays(180);

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern RELATIVE = Pattern.compile("@(now|today)(?:([+-]\\d+)([dhm]))?");
    public static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final JsonObject data;
    private Duration clockOffset = Duration.ZERO;
    private Duration allowedClockSkew = Duration.ofMinutes(5);

    private static final class Otp {
        final String code;
        final String hash;
        final Instant expires;
        int tries;

        Otp(String code, String hash, Instant expires) {
            this.code = code;
            this.hash = hash;
            this.expires = expires;
        }
    }

    private static final class Token {
        final String userId;
        final boolean refresh;
        final Instant expires;

        Token(String userId, boolean refresh, Instant expires) {
            this.userId = userId;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, Instant> verifiedPhones = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();

    private State(JsonObject data) {
        this.data = data;
        resolveRelative(data);
    }

    /** seed.json plus every seed/*.json on the class path, merged (lists appended, objects merged key by key). */
    public static State fromSeed() {
        JsonObject all = readResource("seed.json");
        for (String extra : Classpath.list("seed", ".json")) merge(all, readResource(extra));
        return new State(all);
    }

    /** A state from the given JSON (copied), for callers that build their own data. */
    public static State of(JsonObject seed) {
        return new State(seed.deepCopy());
    }

    private static JsonObject readResource(String name) {
        try (InputStream in = State.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("Missing class-path resource " + name);
            return Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private JsonElement resolveRelative(JsonElement e) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolveRelative(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveRelative(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                Instant t = now();
                if (m.group(2) != null) {
                    long n = Long.parseLong(m.group(2));
                    ChronoUnit unit = "d".equals(m.group(3)) ? ChronoUnit.DAYS : "h".equals(m.group(3)) ? ChronoUnit.HOURS : ChronoUnit.MINUTES;
                    t = t.plus(n, unit);
                }
                return new JsonPrimitive("now".equals(m.group(1)) ? ISO.format(t) : LocalDate.ofInstant(t, ZoneOffset.UTC).toString());
            }
        }
        return e;
    }

    // ---- generic data -------------------------------------------------------------------------------------------

    /** The whole data tree (the state's own objects). */
    public JsonObject data() {
        return data;
    }

    /** The named list, created empty when missing. */
    public synchronized JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The named object, created empty when missing. */
    public synchronized JsonObject map(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The first record of a list whose field equals value (as a string), or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            if (e.isJsonObject() && value != null && value.equals(Json.str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** All records of a list whose field equals value. */
    public synchronized List<JsonObject> filter(String list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (e.isJsonObject() && value != null && value.equals(Json.str(e.getAsJsonObject(), field))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A new 24-hex-digit id, like the platform's record ids. */
    public String newId() {
        return hex(12);
    }

    /** One more than the largest numeric {@code field} in the list (1 for an empty list). */
    public synchronized long nextNumber(String list, String field) {
        long max = 0;
        for (JsonElement e : list(list)) if (e.isJsonObject()) max = Math.max(max, Json.num(e.getAsJsonObject(), field, 0));
        return max + 1;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- clock --------------------------------------------------------------------------------------------------

    /** The server's clock: the machine's, moved by {@link #setClockOffset}. */
    public synchronized Instant now() {
        return Instant.now().plus(clockOffset);
    }

    public String nowIso() {
        return ISO.format(now());
    }

    public LocalDate today() {
        return LocalDate.ofInstant(now(), ZoneOffset.UTC);
    }

    /** Moves the server's clock (tests: an offset beyond the allowed skew makes every call a 422 TIME_MISMATCH). */
    public synchronized void setClockOffset(Duration offset) {
        clockOffset = offset;
    }

    /** How far the app's X-Client-Local-Time may be from the server's clock. */
    public synchronized Duration allowedClockSkew() {
        return allowedClockSkew;
    }

    // ---- tenant, key ---------------------------------------------------------------------------------------------

    /** The tenant with that name (case-insensitive), or null. */
    public synchronized JsonObject tenant(String name) {
        if (name == null) return null;
        for (JsonElement e : list("tenants")) {
            if (name.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The API key the app sends as x-api-key. */
    public synchronized String apiKey() {
        return Json.str(data, "api_key", "YOUR_API_KEY");
    }

    // ---- users ---------------------------------------------------------------------------------------------------

    /** "+919876543210" for "9876543210", "919876543210", "+91 98765 43210"; other forms keep their digits after "+". */
    public static String normalizeMobile(String mobile) {
        if (mobile == null) return null;
        String digits = mobile.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return null;
        if (digits.length() == 10) digits = "91" + digits;
        return "+" + digits;
    }

    public JsonObject userByMobile(String mobile) {
        return find("users", "mobile", normalizeMobile(mobile));
    }

    public JsonObject userById(String id) {
        return find("users", "_id", id);
    }

    // ---- OTP -----------------------------------------------------------------------------------------------------

    /**
     * Makes a new code for the phone, replacing any earlier one, and logs it as the SMS would bring it.
     * Returns the hash that validate_otp must send back with the code.
     */
    public synchronized String sendOtp(String mobile) {
        String m = normalizeMobile(mobile);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) code.append(RANDOM.nextInt(10));
        String hash = hex(8);
        otps.put(m, new Otp(code.toString(), hash, now().plus(OTP_TTL)));
        lastOtp.put(m, code.toString());
        System.out.println("OTP for " + m + ": " + code);
        System.out.flush();
        return hash;
    }

    /** The last code made for that phone (tests type it as the user would read it from the SMS), or null. */
    public synchronized String lastOtp(String mobile) {
        return lastOtp.get(normalizeMobile(mobile));
    }

    /**
     * True when the code and hash match the phone's pending OTP, which is then used up. A wrong code counts a try;
     * after {@value #OTP_MAX_TRIES} wrong tries or {@link #OTP_TTL} the pending OTP is gone.
     */
    public synchronized boolean checkOtp(String mobile, String hash, String code) {
        String m = normalizeMobile(mobile);
        Otp otp = otps.get(m);
        if (otp == null) return false;
        if (now().isAfter(otp.expires)) {
            otps.remove(m);
            return false;
        }
        if (otp.code.equals(code) && otp.hash.equals(hash)) {
            otps.remove(m);
            return true;
        }
        if (++otp.tries >= OTP_MAX_TRIES) otps.remove(m);
        return false;
    }

    /** Records that the phone just passed the OTP check without an account, so it may register for a while. */
    public synchronized void markVerified(String mobile) {
        verifiedPhones.put(normalizeMobile(mobile), now().plus(VERIFIED_TTL));
    }

    /** Whether the phone passed an OTP check recently (and has not registered since). */
    public synchronized boolean isVerified(String mobile) {
        Instant until = verifiedPhones.get(normalizeMobile(mobile));
        return until != null && now().isBefore(until);
    }

    public synchronized void clearVerified(String mobile) {
        verifiedPhones.remove(normalizeMobile(mobile));
    }

    // ---- tokens --------------------------------------------------------------------------------------------------

    /** A new access/refresh token pair for the user: {"access_token", "refresh_token"}. */
    public synchronized JsonObject issueTokens(String userId) {
        String access = "at_" + hex(16);
        String refresh = "rt_" + hex(16);
        tokens.put(access, new Token(userId, false, now().plus(ACCESS_TTL)));
        tokens.put(refresh, new Token(userId, true, now().plus(REFRESH_TTL)));
        return Json.obj("access_token", access, "refresh_token", refresh);
    }

    /** The user a valid access token belongs to, or null. */
    public synchronized JsonObject userForAccessToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.refresh || now().isAfter(t.expires)) return null;
        return userById(t.userId);
    }

    /** Trades a valid refresh token (used up) for a new pair; null when it is unknown, used or expired. */
    public synchronized JsonObject refresh(String refreshToken) {
        Token t = refreshToken == null ? null : tokens.get(refreshToken);
        if (t == null || !t.refresh || now().isAfter(t.expires) || userById(t.userId) == null) return null;
        tokens.remove(refreshToken);
        return issueTokens(t.userId);
    }

    /** Ends every access token of the user (tests: the next call with one gets 401, as after expiry). */
    public synchronized void expireAccessTokens(String userId) {
        tokens.values().removeIf(t -> !t.refresh && t.userId.equals(userId));
    }

    // ---- membership ----------------------------------------------------------------------------------------------

    /** The user's latest membership record, or null. */
    public synchronized JsonObject membershipOf(String userId) {
        List<JsonObject> all = filter("memberships", "user", userId);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /**
     * FOR TESTS ONLY (src/test): gives the user a paid, active membership of the plan for {@code days} days, as a
     * completed payment would. No route of the backend calls this: its API never marks anything paid.
     */
    public synchronized JsonObject activateMembership(String mobile, String planId, int days) {
        JsonObject user = userByMobile(mobile);
        if (user == null) throw new IllegalArgumentException("No user " + mobile);
        Instant start = now();
        JsonObject m = Json.obj(
                "membership_id", newId(),
                "user", Json.str(user, "_id"),
                "plan_id", planId,
                "membership_type", "ONE_TIME_CLUB_MEMBER",
                "membership_status", "active",
                "member_since", ISO.format(start),
                "subscription", Json.obj("id", "sub_" + hex(6), "start_date", ISO.format(start),
                        "end_date", ISO.format(start.plus(days, ChronoUnit.DAYS)), "next_billing_date", null,
                        "trial_start_date", null, "trial_end_date", null),
                "paid", true);
        list("memberships").add(m);
        JsonObject meta = Json.objAt(user, "meta");
        if (meta == null) user.add("meta", meta = new JsonObject());
        meta.addProperty("opted_for_membership", true);
        return m;
    }
}
