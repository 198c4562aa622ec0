// Stand-in for the platform API's KYC endpoints (/api/v1/kyc/...) and the pages of the KYC providers they link to (DigiLocker consent, video KYC).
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
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Locale;
import java.util.Random;

/**
 * PAN checks against the state's "pans" list ({pan, name, dob}); Aadhaar e-KYC against "aadhaar" ({uid, mobile, name,
 * dob, gender, address parts}). Sessions: "digilocker_txns", "vcip_sessions" (lists) and "aadhaar_sessions" (map
 * token → {uid, user, captcha, otp}; tests read the captcha and OTP there, as the user reads them on screen and by SMS).
 * KYC levels on the user record: "" → MIN_KYC (PAN verified + card) → FULL_KYC_INITIATED (Aadhaar data, video KYC
 * link) → FULL_KYC (video KYC done).
 */
public class KycRoutes implements Routes {
    private static final Random RANDOM = new SecureRandom();
    /** The captcha picture: one plain placeholder PNG; its text is in the session. */
    private static final String CAPTCHA_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYt+UEAAQOAhvb/yjoAAAAAElFTkSuQmCC";

    @Override
    public void register(Router r) {
        r.post("/api/v1/kyc/pan_profile", Auth.USER, this::panProfile);
        r.post("/api/v1/kyc/pan_authentication", Auth.USER, this::panAuthentication);
        r.post("/api/v1/kyc/digilocker/init", Auth.USER, this::digiLockerInit);
        r.get("/kyc/digilocker/{txnid}", Auth.NONE, req -> digiLockerPage(req, null));
        r.get("/kyc/digilocker/{txnid}/allow", Auth.NONE, req -> digiLockerPage(req, "success"));
        r.get("/kyc/digilocker/{txnid}/deny", Auth.NONE, req -> digiLockerPage(req, "failed"));
        r.post("/api/v1/kyc/fetch_transaction", Auth.USER, this::digiLockerFetch);
        r.post("/api/v1/kyc/vcip_link", Auth.USER, this::vcipLink);
        r.get("/kyc/vcip/{id}", Auth.NONE, req -> vcipPage(req, false));
        r.get("/kyc/vcip/{id}/done", Auth.NONE, req -> vcipPage(req, true));
        r.post("/api/v1/kyc/captcha", Auth.USER, this::captcha);
        r.post("/api/v1/kyc/refresh_captcha", Auth.USER, this::refreshCaptcha);
        r.post("/api/v1/kyc/otp", Auth.USER, this::aadhaarOtp);
        r.post("/api/v1/kyc/data", Auth.USER, this::aadhaarData);
    }

    static String name(JsonObject user) {
        return (Json.str(user, "first_name", "") + " " + Json.str(user, "last_name", "")).trim();
    }

    static String squash(String s) {
        return s == null ? "" : s.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    /** "dd/MM/yyyy", "dd-MM-yyyy" or "yyyy-MM-dd" → date, else null. */
    static LocalDate date(String s) {
        if (s == null) return null;
        String[] p = s.trim().split("[/-]");
        if (p.length != 3) return null;
        try {
            return p[0].length() == 4 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]))
                    : LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Reply page(String body) {
        return Reply.bytes(("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    // ---- PAN ----------------------------------------------------------------------------------------------------

    /** Body {pan, name} → PanDetailsResponse; an unknown PAN answers an empty panname with respcode 404. */
    Object panProfile(Request req) {
        String pan = Json.str(req.json(), "pan", "").toUpperCase(Locale.ROOT);
        JsonObject rec = req.state.find("pans", "pan", pan);
        if (rec == null) {
            return Json.obj("pannumber", pan, "panname", "", "firstname", "", "lastname", "", "respcode", "404", "respdesc", "PAN not found");
        }
        String[] parts = Json.str(rec, "name").split(" ", 2);
        return Json.obj("pannumber", pan, "panname", Json.str(rec, "name").toUpperCase(Locale.ROOT), "firstname", parts[0],
                "lastname", parts.length > 1 ? parts[1] : "", "respcode", "200", "respdesc", "Valid PAN");
    }

    /**
     * Body {pan, name, dob} → PanAuthenticationResponse. When name and date of birth match the PAN record (and no other
     * user holds that PAN) the caller's PAN counts as verified (needed for the card).
     */
    Object panAuthentication(Request req) {
        JsonObject body = req.json();
        String pan = Json.str(body, "pan", "").toUpperCase(Locale.ROOT);
        JsonObject rec = req.state.find("pans", "pan", pan);
        boolean nameMatch = rec != null && squash(Json.str(rec, "name")).equals(squash(Json.str(body, "name")));
        LocalDate dob = date(Json.str(body, "dob"));
        boolean dobMatch = rec != null && dob != null && dob.toString().equals(Json.str(rec, "dob"));
        boolean duplicate = false;
        for (JsonElement e : req.state.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u == req.user || !Json.bool(u, "pan_verified", false)) continue;
            for (JsonElement k : Json.arrAt(u, "kyc_details")) if (pan.equals(Json.str(k.getAsJsonObject(), "document_no"))) duplicate = true;
        }
        if (nameMatch && dobMatch && !duplicate) {
            req.user.addProperty("pan_verified", true);
            req.user.add("kyc_details", Json.arr(Json.obj("document_type", "PAN", "document_no", pan)));
        }
        return Json.obj("dobMatch", dobMatch, "duplicate", duplicate, "merchantId", "QUALAVIO", "nameMatch", nameMatch && !duplicate,
                "requestId", req.state.newId(), "status", "SUCCESS", "statusCode", 200, "timestamp", req.state.now().toEpochMilli());
    }

    // ---- DigiLocker -------------------------------------------------------------------------------------------

    /** Body {doc_type, mobile, redirect_url} → {respcode, respdesc, rrn, txnid, url of the consent page}. */
    Object digiLockerInit(Request req) {
        JsonObject body = req.json();
        String txnid = "DL" + req.state.newId().substring(0, 16);
        req.state.list("digilocker_txns").add(Json.obj("txnid", txnid, "user", Json.str(req.user, "_id"), "status", "pending",
                "redirect_url", Json.str(body, "redirect_url")));
        return Json.obj("respcode", "200", "respdesc", "Success", "rrn", digits(12), "txnid", txnid,
                "url", req.baseUrl + "kyc/digilocker/" + txnid);
    }

    /** The consent page (Allow / Deny links); each link records the answer and leads to the app's redirect_url. */
    Object digiLockerPage(Request req, String answer) {
        JsonObject txn = req.state.find("digilocker_txns", "txnid", req.param("txnid"));
        if (txn == null) throw ApiError.notFound("Unknown transaction");
        if (answer == null) {
            String base = req.baseUrl + "kyc/digilocker/" + req.param("txnid");
            return page("<p>Share your Aadhaar from DigiLocker with Qualavio?</p><a href=\"" + base + "/allow\">Allow</a> <a href=\"" + base + "/deny\">Deny</a>");
        }
        if ("pending".equals(Json.str(txn, "status"))) txn.addProperty("status", answer);
        return page("<a href=\"" + Json.str(txn, "redirect_url") + "\">Back to the app</a>");
    }

    /** Body {txn_id} → {status pending|success, kycdetails}; a denied consent answers 400. */
    Object digiLockerFetch(Request req) {
        JsonObject txn = req.state.find("digilocker_txns", "txnid", Json.str(req.json(), "txn_id"));
        if (txn == null || !Json.str(req.user, "_id").equals(Json.str(txn, "user"))) throw ApiError.notFound("Unknown transaction");
        String status = Json.str(txn, "status");
        if ("failed".equals(status)) throw ApiError.badRequest("DigiLocker consent was denied");
        JsonObject details = null;
        if ("success".equals(status)) {
            JsonObject a = aadhaarOf(req);
            details = Json.obj("address", address(a), "dob", Json.str(a, "dob"), "fname", Json.str(a, "careof"), "gender", Json.str(a, "gender"),
                    "name", Json.str(a, "name"), "pht", "", "uid", "XXXXXXXX" + Json.str(a, "uid").substring(8), "zipped_aadhaar_xml", "");
        }
        return Json.obj("respcode", "200", "respdesc", "Success", "status", status, "txnid", Json.str(txn, "txnid"), "kycdetails", details);
    }

    /** The caller's Aadhaar record; 404 when their phone has none. */
    static JsonObject aadhaarOf(Request req) {
        JsonObject a = req.state.find("aadhaar", "mobile", Json.str(req.user, "mobile"));
        if (a == null) throw ApiError.notFound("No Aadhaar linked to this phone");
        return a;
    }

    static String address(JsonObject a) {
        return String.join(", ", Json.str(a, "house"), Json.str(a, "street"), Json.str(a, "vtc"), Json.str(a, "dist"),
                Json.str(a, "state"), Json.str(a, "pc"));
    }

    // ---- video KYC --------------------------------------------------------------------------------------------

    /**
     * Body {kyc_details {adhaar_*, aadhaar_*}, pan_details {DOB, age, name, nameMatch, panNumber}, source} →
     * VcipLinkResponse; the caller's KYC becomes FULL_KYC_INITIATED and meta.vcip_link the page of the video call.
     */
    Object vcipLink(Request req) {
        JsonObject body = req.json();
        JsonObject kyc = Json.objAt(body, "kyc_details");
        JsonObject pan = Json.objAt(body, "pan_details");
        if (kyc == null || Json.str(kyc, "aadhaar_uid", "").isBlank()) throw ApiError.badRequest("Aadhaar details are missing");
        if (pan == null || Json.str(pan, "panNumber", "").isBlank()) throw ApiError.badRequest("PAN is missing");
        String id = "VC" + req.state.newId().substring(0, 12);
        String link = req.baseUrl + "kyc/vcip/" + id;
        req.state.list("vcip_sessions").add(Json.obj("vcipid", id, "user", Json.str(req.user, "_id"), "status", "initiated"));
        req.user.addProperty("kyc_status", "FULL_KYC_INITIATED");
        JsonObject meta = Json.objAt(req.user, "meta");
        if (meta == null) req.user.add("meta", meta = new JsonObject());
        meta.addProperty("vcip_link", link);
        return Json.obj("qrimage", "", "respcode", "200", "respdesc", "Success", "vcipid", id, "vciplink", link);
    }

    /** The video-KYC call page; "done" stands for the agent approving the call: the user gets FULL_KYC. */
    Object vcipPage(Request req, boolean done) {
        JsonObject session = req.state.find("vcip_sessions", "vcipid", req.param("id"));
        if (session == null) throw ApiError.notFound("Unknown video KYC session");
        if (!done) return page("<p>Video KYC: an agent will join shortly.</p><a href=\"" + req.baseUrl + "kyc/vcip/" + req.param("id") + "/done\">Finish</a>");
        session.addProperty("status", "approved");
        JsonObject user = req.state.userById(Json.str(session, "user"));
        user.addProperty("kyc_status", "FULL_KYC");
        Json.objAt(user, "meta").remove("vcip_link");
        return page("<p>Your video KYC is complete.</p><a href=\"khylapp://close\">Close</a>");
    }

    // ---- Aadhaar captcha and OTP ------------------------------------------------------------------------------

    /** A refusal of the KYC provider: HTTP 500 with respcode and respdesc at the top of the body, as the app reads it. */
    static ApiError kycError(String respcode, String message) {
        return new ApiError(500, "KYC_ERROR", message) {
            @Override
            public JsonObject body() {
                JsonObject o = super.body();
                o.addProperty("respcode", respcode);
                o.addProperty("respdesc", message);
                return o;
            }
        };
    }

    JsonObject session(Request req, String token) {
        JsonObject s = Json.objAt(req.state.map("aadhaar_sessions"), token == null ? "" : token);
        if (s == null || !Json.str(req.user, "_id").equals(Json.str(s, "user"))) throw kycError("406", "Session expired");
        return s;
    }

    static String captchaText() {
        String letters = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 5; i++) s.append(letters.charAt(RANDOM.nextInt(letters.length())));
        return s.toString();
    }

    /** Body {aadhaar} (12 digits, linked to the caller's phone) → GetCaptchaResponse with a session token. */
    Object captcha(Request req) {
        String uid = Json.str(req.json(), "aadhaar", "").replaceAll("\\s", "");
        JsonObject a = req.state.find("aadhaar", "uid", uid);
        if (!uid.matches("[2-9][0-9]{11}") || a == null || !Json.str(a, "mobile").equals(Json.str(req.user, "mobile"))) {
            throw kycError("402", "Invalid Aadhaar number");
        }
        String token = "AT" + req.state.newId();
        String text = captchaText();
        req.state.map("aadhaar_sessions").add(token, Json.obj("uid", uid, "user", Json.str(req.user, "_id"), "captcha", text, "otp", null));
        System.out.println("Aadhaar captcha for " + token + ": " + text);
        return Json.obj("captcha", CAPTCHA_PNG, "respcode", "200", "respdesc", "Success", "rrn", digits(12), "token", token);
    }

    /** Body {token} → a new captcha for the session (RefreshCaptchaResponse). */
    Object refreshCaptcha(Request req) {
        String token = Json.str(req.json(), "token");
        JsonObject s = session(req, token);
        s.addProperty("captcha", captchaText());
        System.out.println("Aadhaar captcha for " + token + ": " + Json.str(s, "captcha"));
        return Json.obj("captcha", CAPTCHA_PNG, "respcode", "200", "respdesc", "Success", "rrn", digits(12));
    }

    /** Body {captcha, token}: the right captcha sends a 6-digit OTP to the Aadhaar-linked phone (logged). */
    Object aadhaarOtp(Request req) {
        JsonObject body = req.json();
        JsonObject s = session(req, Json.str(body, "token"));
        if (!Json.str(s, "captcha").equalsIgnoreCase(Json.str(body, "captcha", "").trim())) throw kycError("403", "Invalid captcha");
        String otp = digits(6);
        s.addProperty("otp", otp);
        System.out.println("Aadhaar OTP for " + Json.str(req.user, "mobile") + ": " + otp);
        return Json.obj("respcode", "200", "respdesc", "OTP sent", "rrn", digits(12));
    }

    /** Body {otp, token} → AadharDataResponse; the caller's KYC becomes FULL_KYC_INITIATED (video KYC to follow). */
    Object aadhaarData(Request req) {
        JsonObject body = req.json();
        String token = Json.str(body, "token");
        JsonObject s = session(req, token);
        if (Json.str(s, "otp") == null || !Json.str(s, "otp").equals(Json.str(body, "otp"))) throw kycError("400", "Invalid OTP");
        req.state.map("aadhaar_sessions").remove(token);
        JsonObject a = req.state.find("aadhaar", "uid", Json.str(s, "uid"));
        JsonObject details = new JsonObject();
        for (String k : new String[] {"careof", "country", "dist", "dob", "gender", "house", "loc", "name", "pc", "po", "state", "street", "subdist", "vtc"}) {
            details.addProperty(k, Json.str(a, k, ""));
        }
        details.addProperty("pht", "");
        details.addProperty("uid", "XXXXXXXX" + Json.str(a, "uid").substring(8));
        details.addProperty("zipfile", "");
        JsonArray docs = Json.arrAt(req.user, "kyc_details");
        if (docs == null) req.user.add("kyc_details", docs = new JsonArray());
        docs.add(Json.obj("document_type", "AADHAAR", "document_no", details.get("uid").getAsString()));
        if (!"FULL_KYC".equals(Json.str(req.user, "kyc_status"))) req.user.addProperty("kyc_status", "FULL_KYC_INITIATED");
        return Json.obj("aadhaar_details", details, "respcode", "200", "respdesc", "Success", "rrn", digits(12));
    }
}
