package com.belvatia.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * content/ endpoints of ApiService. Each part adds the endpoints its own jobs call here, as
 * server.route(method, path, handler) with the data kept in the Store.
 */
final class ContentApi {
    private ContentApi() {
    }

    static void register(AppServer server) {
        Posts posts = Posts.of(server.store());

        // The video posts (itemType 3) of friendCardId that cardId may see, newest first, as
        // VideoListModel reads them (MyVideoFragment).
        server.route("GET", "content/api/video/getVideoInfoList", request -> {
            String viewer = FeedApi.viewer(request);
            String owner = request.required("friendCardId");
            List<JsonObject> rows = new ArrayList<>();
            for (Posts.Post post : posts.list(viewer, post -> post.cardId.equals(owner) && "3".equals(post.field("itemType")))) {
                JsonObject row = posts.model(post, viewer);
                row.addProperty("entityId", post.id);
                row.addProperty("forwardType", "0");
                row.addProperty("image", post.field("coverUrl"));
                row.addProperty("play", "0");
                rows.add(row);
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });
    }
}
