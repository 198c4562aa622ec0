// Stand-in for the platform API's article feed (blogs, web games, retro TV shows and their episodes, videos, jobs, tours).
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * GET /api/v1/article?type=&tags[]=&query={json}&page=&pageSize= over the state's "articles" list. Filters: type,
 * every tags[] value, and the fields of the JSON query (type, parent_id, is_deleted, tags). Deleted rows only when
 * the query asks for them. Newest "date" first; pages are 1-based: {rows, total, page, pageSize, totalPages}.
 */
public class ArticleRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("/api/v1/article", Auth.KEY, this::articles);
    }

    Object articles(Request req) {
        JsonObject query = new JsonObject();
        if (req.query("query") != null) {
            try {
                query = Json.parse(req.query("query")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw ApiError.badRequest("query must be a JSON object");
            }
        }
        String type = req.query("type") != null ? req.query("type") : Json.str(query, "type");
        List<String> tags = new ArrayList<>(req.query.getOrDefault("tags[]", List.of()));
        if (Json.str(query, "tags") != null) tags.add(Json.str(query, "tags"));
        String parent = Json.str(query, "parent_id");
        boolean deleted = Json.bool(query, "is_deleted", false);

        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.state.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (type != null && !type.equalsIgnoreCase(Json.str(a, "type", ""))) continue;
            if (parent != null && !parent.equals(Json.str(a, "parent_id"))) continue;
            if (Json.bool(a, "is_deleted", false) != deleted) continue;
            JsonArray own = Json.arrAt(a, "tags");
            boolean all = true;
            for (String t : tags) all &= own != null && own.contains(Json.value(t));
            if (all) rows.add(a);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "date", "")).reversed());
        int pageSize = Math.max(1, req.queryInt("pageSize", 30));
        int page = Math.max(1, req.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) {
            JsonObject row = Json.copy(rows.get(i));
            JsonArray images = new JsonArray();
            JsonArray seedImages = Json.arrAt(row, "images");
            if (seedImages != null) for (JsonElement im : seedImages) images.add(req.absolute(im.getAsString()));
            row.add("images", images);
            out.add(row);
        }
        return Json.obj("rows", out, "total", rows.size(), "page", page, "pageSize", pageSize,
                "totalPages", (rows.size() + pageSize - 1) / pageSize);
    }
}
