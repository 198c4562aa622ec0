// Stand-in for the platform API's memory-lane (old photo restoration) endpoints and the media host of their pictures.
package com.qualavio.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Json;
import com.qualavio.backend.Memberships;
import com.qualavio.backend.Reply;
import com.qualavio.backend.Request;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * POST /api/v1/image_restoration/upload (multipart, part "before_image" with a file name) → {before_image: url};
 * POST /api/v1/image_restoration {before_image_url} → the restoration record with after_image_url;
 * GET /api/v1/image_restoration?page&pageSize → the caller's records, newest first; GET /media/{name}: the pictures.
 * The restore is a real, plain one: a 3x3 median filter against speckle, then a per-channel contrast stretch that
 * maps the 1st..99th percentile onto 0..255 (faded prints come back with full range). Non-members get
 * the tenant's memorylane_free_usage_limit restorations (default 3; 0 = no limit), as the app counts them.
 */
public class MemoryLaneRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.post("/api/v1/image_restoration/upload", Auth.USER, this::upload);
        r.post("/api/v1/image_restoration", Auth.USER, this::restore);
        r.get("/api/v1/image_restoration", Auth.USER, this::gallery);
        r.get("/media/{name}", Auth.NONE, this::media);
    }

    Object upload(Request req) throws IOException {
        String type = req.header("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw ApiError.badRequest("multipart/form-data expected");
        byte[] image = part(req.body, type.substring(b + 9).replace("\"", ""), "before_image");
        if (image == null || decode(image) == null) throw ApiError.badRequest("before_image must be a picture");
        return Json.obj("before_image", req.absolute("/media/" + store(req, image, Json.str(req.user, "_id"))));
    }

    Object restore(Request req) throws IOException {
        String before = Json.str(req.json(), "before_image_url");
        String uid = Json.str(req.user, "_id");
        String name = before == null ? null : before.substring(before.lastIndexOf('/') + 1);
        JsonObject file = name == null ? null : req.state.find("memorylane_files", "name", name);
        if (file == null || !uid.equals(Json.str(file, "user"))) throw ApiError.badRequest("Unknown before_image_url");
        List<JsonObject> mine = req.state.filter("image_restorations", "user", uid);
        long limit = freeLimit(req);
        if (!Memberships.canAccess(req.state, req.state.membershipOf(uid)) && limit > 0 && mine.size() >= limit)
            throw ApiError.forbidden("Free memory lane restorations used up");
        BufferedImage restored = restore(decode(Base64.getDecoder().decode(Json.str(file, "data"))));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(restored, "png", png);
        String now = req.state.nowIso();
        JsonObject row = Json.obj("__tenant", Json.str(req.user, "tenant", "QUALAVIO"), "_id", req.state.newId(),
                "before_image_url", before, "after_image_url", req.absolute("/media/" + store(req, png.toByteArray(), uid)),
                "created_at", now, "updated_at", now, "created_by", uid, "user", uid, "is_deleted", false);
        req.state.list("image_restorations").add(row);
        return Json.copy(row);
    }

    Object gallery(Request req) {
        List<JsonObject> rows = new ArrayList<>(req.state.filter("image_restorations", "user", Json.str(req.user, "_id")));
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "created_at", "")).reversed());
        int pageSize = Math.max(1, req.queryInt("pageSize", 30));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) out.add(Json.copy(rows.get(i)));
        return Json.obj("rows", out, "total", rows.size(), "page", page, "pageSize", pageSize,
                "totalPages", (rows.size() + pageSize - 1) / pageSize);
    }

    Object media(Request req) {
        JsonObject file = req.state.find("memorylane_files", "name", req.param("name"));
        if (file == null) throw ApiError.notFound("No file " + req.param("name"));
        return Reply.bytes(Base64.getDecoder().decode(Json.str(file, "data")), Json.str(file, "type"));
    }

    private static long freeLimit(Request req) {
        JsonObject config = Json.objAt(req.state.tenant(Json.str(req.user, "tenant", "QUALAVIO")), "config");
        try {
            return Long.parseLong(Json.str(config, "memorylane_free_usage_limit", "3").trim());
        } catch (NumberFormatException e) {
            return 3;
        }
    }

    private static String store(Request req, byte[] data, String uid) {
        boolean png = data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        String name = req.state.newId() + (png ? ".png" : ".jpg");
        req.state.list("memorylane_files").add(Json.obj("name", name, "user", uid, "type", png ? "image/png" : "image/jpeg",
                "data", Base64.getEncoder().encodeToString(data)));
        return name;
    }

    private static BufferedImage decode(byte[] data) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(data));
    }

    /** Median 3x3 per channel, then each channel's 1st..99th percentile stretched to 0..255. */
    static BufferedImage restore(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        int[][] ch = new int[3][w * h];
        int[] win = new int[9];
        for (int c = 0; c < 3; c++) {
            int shift = 16 - 8 * c;
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) for (int dx = -1; dx <= 1; dx++) {
                    int xx = Math.min(w - 1, Math.max(0, x + dx)), yy = Math.min(h - 1, Math.max(0, y + dy));
                    win[n++] = (in.getRGB(xx, yy) >> shift) & 0xff;
                }
                Arrays.sort(win);
                ch[c][y * w + x] = win[4];
            }
            int[] hist = new int[256];
            for (int v : ch[c]) hist[v]++;
            int lo = percentile(hist, w * h / 100), hi = percentile(hist, w * h - 1 - w * h / 100);
            for (int i = 0; i < ch[c].length; i++)
                ch[c][i] = hi <= lo ? ch[c][i] : Math.min(255, Math.max(0, (ch[c][i] - lo) * 255 / (hi - lo)));
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < w * h; i++) out.setRGB(i % w, i / w, ch[0][i] << 16 | ch[1][i] << 8 | ch[2][i]);
        return out;
    }

    private static int percentile(int[] hist, int rank) {
        int seen = 0;
        for (int v = 0; v < 256; v++) if ((seen += hist[v]) > rank) return v;
        return 255;
    }

    /** The bytes of the named part of a multipart body (the name may be followed by "; filename=..."). */
    static byte[] part(byte[] body, String boundary, String name) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start + delim.length);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(body, start, headEnd - start, StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"" + name + "\"")) return Arrays.copyOfRange(body, headEnd + 4, next - 2);
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
