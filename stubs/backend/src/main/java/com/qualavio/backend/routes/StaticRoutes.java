// Stand-in for the platform's media host: every image the seed data points at is one plain placeholder picture.
package com.qualavio.backend.routes;

import com.qualavio.backend.ApiError;
import com.qualavio.backend.Auth;
import com.qualavio.backend.Reply;
import com.qualavio.backend.Router;
import com.qualavio.backend.Routes;
import java.util.Base64;

/** GET /static/{name}: a 1x1 grey-blue PNG for any *.png (seed image paths start with /static/). */
public class StaticRoutes implements Routes {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYt+UEAAQOAhvb/yjoAAAAAElFTkSuQmCC");

    @Override
    public void register(Router r) {
        r.get("/static/{name}", Auth.NONE, req -> {
            if (!req.param("name").endsWith(".png")) throw ApiError.notFound("No file " + req.param("name"));
            return Reply.bytes(PNG, "image/png");
        });
    }
}
