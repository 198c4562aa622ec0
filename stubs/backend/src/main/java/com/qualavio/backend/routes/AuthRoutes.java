// Stand-in for the platform API's sign-in endpoints (/auth/...): OTP by phone, registration, token refresh.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Backend;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Reply;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.State;
import com.qualavio.backend.Users;
import java.time.LocalDate;

/** POST /auth/qualavio/send_otp, /auth/qualavio/validate_otp, /auth/register, /auth/refresh_token. */
public class AuthRoutes implements Routes {
    /** The message the app compares with R.string.user_already_registered. */
    public static final String ALREADY_REGISTERED = "User already registered";

    @Override
    public void register(Router r) {
        r.post("/auth/qualavio/send_otp", Auth.KEY, this::sendOtp);
        r.post("/auth/qualavio/validate_otp", Auth.KEY, this::validateOtp);
        r.post("/auth/register", Auth.KEY, this::registerUser);
        r.post("/auth/refresh_token", Auth.KEY, this::refreshToken);
    }

    static String mobileOf(JsonObject body, String... keys) {
        for (String k : keys) {
            String v = Json.str(body, k);
            if (v != null && !v.isBlank()) return v;
        }
        return null;
    }

    /** "+" and 10-15 digits (Indian numbers: +91 and 10 digits), else 400. */
    static String validMobile(String raw) {
        String m = State.normalizeMobile(raw);
        if (m == null || m.length() < 11 || m.length() > 16 || (m.startsWith("+91") && m.length() != 13)) {
            throw new ApiError(400, "INVALID_MOBILE", "Please enter a valid mobile number");
        }
        return m;
    }

    /** Body {mobile_no}: makes and logs a 6-digit code; answers {mobile_no, hash} (VerifyUserEntity). */
    Object sendOtp(Request req) {
        String mobile = validMobile(mobileOf(req.json(), "mobile_no", "mobile"));
        JsonObject user = req.state.userByMobile(mobile);
        if (user != null && Json.bool(user, "blocked", false)) throw Backend.blocked();
        String hash = req.state.sendOtp(mobile);
        return Json.obj("mobile_no", mobile, "hash", hash, "message", "OTP sent to " + mobile);
    }

    /**
     * Body {hash, otp, mobile_no}. Wrong/expired code → 400 INVALID_OTP. Right code: a known user → 200 with tokens
     * and user; an unknown number → 401 (the app's "go to registration"), and the phone may register for a while.
     */
    Object validateOtp(Request req) {
        JsonObject body = req.json();
        String mobile = validMobile(mobileOf(body, "mobile_no", "mobile"));
        String otp = Json.str(body, "otp");
        String hash = Json.str(body, "hash", "");
        if (otp == null || otp.isBlank()) throw ApiError.badRequest("OTP is required");
        if (!req.state.checkOtp(mobile, hash, otp.trim())) {
            throw new ApiError(400, "INVALID_OTP", "Incorrect OTP. Please enter again.");
        }
        JsonObject user = req.state.userByMobile(mobile);
        if (user == null) {
            req.state.markVerified(mobile);
            JsonObject o = new ApiError(401, "USER_NOT_REGISTERED", "User not registered").body();
            o.addProperty("mobile_no", mobile);
            o.addProperty("hash", hash);
            o.add("data", Json.obj("provider", "qualavio", "invited", Users.invitations(req.state, mobile).size() > 0));
            return Reply.json(401, o);
        }
        if (Json.bool(user, "blocked", false)) throw Backend.blocked();
        return session(req, user, mobile, "Login successful");
    }

    static JsonObject session(Request req, JsonObject user, String mobile, String message) {
        JsonObject tokens = req.state.issueTokens(Json.str(user, "_id"));
        return Json.obj("mobile_no", mobile, "message", message, "user", Users.view(req.state, user),
                "access_token", Json.str(tokens, "access_token"), "refresh_token", Json.str(tokens, "refresh_token"));
    }

    /**
     * Body PostUserForRegistration. Only a phone that just passed the OTP check may
     * register; a known phone → 409 "User already registered". Creates the user and answers as a login does.
     */
    Object registerUser(Request req) {
        JsonObject body = req.json();
        String mobile = validMobile(mobileOf(body, "mobile", "mobile_no", "username"));
        if (req.state.userByMobile(mobile) != null) {
            throw new ApiError(409, "USER_ALREADY_REGISTERED", ALREADY_REGISTERED);
        }
        if (!req.state.isVerified(mobile)) {
            throw ApiError.unauthorized("Verify the mobile number with an OTP first");
        }
        String dob = Json.str(body, "dob");
        LocalDate birth = null;
        if (dob != null && !dob.isBlank()) {
            birth = Users.parseDob(dob);
            if (birth == null || !birth.isBefore(req.state.today())) throw ApiError.badRequest("Invalid date of birth");
        }
        String first = Json.str(body, "first_name");
        String middle = Json.str(body, "middle_name", "");
        String last = Json.str(body, "last_name", "");
        String name = Json.str(body, "name");
        if ((first == null || first.isBlank()) && name != null && !name.isBlank()) {
            String[] parts = name.trim().split("\\s+", 2);
            first = parts[0];
            last = parts.length > 1 ? parts[1] : "";
        }
        if (first == null || first.isBlank()) throw ApiError.badRequest("Name is required");

        long id = req.state.nextNumber("users", "id");
        String email = Json.str(body, "email");
        JsonObject user = Json.obj(
                "_id", req.state.newId(),
                "id", id,
                "mobile", mobile,
                "username", mobile,
                "first_name", first.trim(),
                "middle_name", middle == null ? "" : middle.trim(),
                "last_name", last == null ? "" : last.trim(),
                "dob", birth == null ? null : birth.toString(),
                "email", email == null ? null : email.trim().toLowerCase(),
                "gender", Json.str(body, "gender", "UNKNOWN"),
                "profile_pic_url", Json.str(body, "profile_image_url", ""),
                "address", addresses(body),
                "board", "",
                "active", true,
                "active_coins", 0,
                "kyc_details", new JsonArray(),
                "kyc_status", "",
                "referral_code", first.trim().toUpperCase().replaceAll("[^A-Z]", "") + id,
                "member_id", "QM" + id,
                "on_boarding_status", "COMPLETED",
                "device_token", Json.str(body, "device_token", ""),
                "meta", Json.obj("opted_for_membership", false, "opted_for_trial_membership", false),
                "terms_conditions", body.get("terms_conditions"),
                "social_links", body.get("social_links"),
                "tenant", req.header("tenant"),
                "created_at", req.state.nowIso());
        req.state.list("users").add(user);
        req.state.clearVerified(mobile);
        return session(req, user, mobile, "User registered");
    }

    /** address_new {city, house|address1, pincode|zip, state, address2} or address [...] → the record's address list. */
    static JsonArray addresses(JsonObject body) {
        JsonArray out = new JsonArray();
        JsonObject single = Json.objAt(body, "address_new");
        JsonArray list = Json.arrAt(body, "address");
        if (single != null) out.add(address(single));
        else if (list != null) for (JsonElement e : list) if (e.isJsonObject()) out.add(address(e.getAsJsonObject()));
        return out;
    }

    static JsonObject address(JsonObject a) {
        String zip = Json.str(a, "zip", Json.str(a, "pincode"));
        return Json.obj("city", Json.str(a, "city"), "address1", Json.str(a, "address1", Json.str(a, "house")),
                "zip", zip, "state", Json.str(a, "state"), "address2", Json.str(a, "address2", Json.str(a, "street")),
                "address_category", Json.str(a, "address_category"), "country_code", Json.str(a, "country_code"));
    }

    /** Body {token: refresh token} → a new {access_token, refresh_token}; the old refresh token is used up. 401 when invalid. */
    Object refreshToken(Request req) {
        JsonObject pair = req.state.refresh(Json.str(req.json(), "token"));
        if (pair == null) throw ApiError.unauthorized("Invalid or expired refresh token");
        return pair;
    }
}
