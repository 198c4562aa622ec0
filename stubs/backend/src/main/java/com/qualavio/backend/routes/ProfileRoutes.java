// Stand-in for the platform API's profile photo upload (PUT /api/v1/user/update_profile/{memberID}, multipart).
package com.qualavio.backend.routes;

import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import com.qualavio.backend.Users;
import java.nio.charset.StandardCharsets;

/** PUT /api/v1/user/update_profile/{memberID}: the caller's own photo; answers the updated user. */
public class ProfileRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.put("/api/v1/user/update_profile/{memberID}", Auth.USER, this::uploadPhoto);
    }

    /**
     * Body: multipart/form-data with a non-empty file part "media" (the app's part name). The picture is kept as
     * a /static/ PNG path of this user, so the answer's profile_pic_url loads from the stand-in.
     */
    Object uploadPhoto(Request req) {
        JsonObject user = req.user;
        if (!req.param("memberID").equals(Json.str(user, "_id"))) throw ApiError.forbidden("Not allowed to change this user");
        String type = req.header("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw ApiError.badRequest("A multipart body is expected");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so the file's bytes survive the split.
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        long size = -1;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).matches("(?s).*name=\"media\".*")) continue;
            size = part.length() - end - 4 - (part.endsWith("\r\n") ? 2 : 0);
        }
        if (size <= 0) throw ApiError.badRequest("Photo \"media\" is missing");
        user.addProperty("profile_pic_url", req.absolute("/static/profile_" + Json.str(user, "_id") + ".png"));
        user.addProperty("updated_at", req.state.nowIso());
        return Users.view(req.state, user);
    }
}
