package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * content/ endpoints of ApiService. Each part adds the endpoints its own jobs call here, as
 * server.route(method, path, handler) with the data kept in the Store.
 */
final class ContentApi {
    private ContentApi() {
    }

    static void register(AppServer server) {
        Posts posts = Posts.of(server.store());
        int[] assets = {0};
        // The stored file of each asset given out by getUserInfo (bucket/objectKey under obs/ and file/).
        Map<String, String> assetFiles = new ConcurrentHashMap<>();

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

        // The video pager's next videos (VideoSlideActivity): the video posts the member may see that
        // were posted before entityId, newest first; type 1 (opened from a member's page) keeps to
        // friendCardId's videos.
        server.route("GET", "content/api/video/getImageAndVideoInfo", request -> {
            Store.User me = request.requireUser();
            String owner = request.param("friendCardId", "");
            boolean ownerOnly = request.intParam("type", 0) == 1 && !owner.isEmpty();
            Posts.Post from = posts.find(request.param("entityId", ""));
            List<JsonObject> rows = new ArrayList<>();
            for (Posts.Post post : posts.list(me.cardId, post -> "3".equals(post.field("itemType"))
                    && (!ownerOnly || post.cardId.equals(owner)) && (from == null || post.time < from.time
                    || (post.time == from.time && post.id.compareTo(from.id) < 0)))) {
                JsonObject row = posts.model(post, me.cardId);
                row.addProperty("entityId", post.id);
                row.addProperty("forwardType", "0");
                row.addProperty("image", post.field("coverUrl"));
                row.addProperty("play", post.field("play").isEmpty() ? "0" : post.field("play"));
                rows.add(row);
            }
            return Json.ok(Json.page(rows, 1, request.intParam("size", 10)));
        });

        // One more play of a video post.
        server.route("GET", "content/api/video/addVideoPlayAmount", request -> {
            request.requireUser();
            synchronized (server.store()) {
                Posts.Post post = posts.find(request.required("entityId"));
                if (post == null) {
                    return Json.fail(Json.CODE_FAIL, "视频不存在或已删除");
                }
                String play = post.field("play");
                post.fields.addProperty("play", String.valueOf((play.isEmpty() ? 0 : Integer.parseInt(play)) + 1));
            }
            return Json.ok();
        });

        // Upload credentials for one video (ReleaseDynamicActivity before VodUploadIntentService): a
        // new asset id and the storage place (bucket, objectKey) its file goes to through obs/.
        server.route("GET", "content/api/video/getUserInfo", request -> {
            Store.User me = request.requireUser();
            String videoName = request.required("videoName");
            String assetId;
            synchronized (server.store()) {
                assetId = "asset-" + me.cardId + "-" + (++assets[0]);
            }
            String objectKey = assetId + "/" + videoName;
            assetFiles.put(assetId, "vod-video/" + objectKey);
            JsonObject target = new JsonObject();
            target.addProperty("bucket", "vod-video");
            target.addProperty("objectKey", objectKey);
            target.addProperty("location", "local");
            JsonObject data = new JsonObject();
            data.addProperty("ak", "AK" + me.cardId);
            data.addProperty("sk", "SK" + me.cardId);
            data.addProperty("token", "token-" + assetId);
            data.addProperty("assetId", assetId);
            data.addProperty("expiresAt", "");
            data.addProperty("signature", "");
            data.addProperty("videoUploadUrl", server.baseUrl() + "obs/vod-video/" + objectKey);
            data.add("target", target);
            return Json.ok(data);
        });

        // Confirms an uploaded asset (MainActivity once VodUploadIntentService is done): the full
        // addresses of its stored video and of its cover. The stand-in takes no snapshot of the
        // video, so nothing is served at the cover's address.
        server.route("GET", "content/api/video/confirmAssetUpload", request -> {
            request.requireUser();
            String assetId = request.required("assetId");
            String path = assetFiles.get(assetId);
            if (path == null || server.store().file(path) == null) {
                return Json.fail(Json.CODE_FAIL, "视频未上传完成");
            }
            JsonObject cover = new JsonObject();
            cover.addProperty("cover_url", server.baseUrl() + "file/vod-video/" + assetId + "/cover.jpg");
            JsonArray covers = new JsonArray();
            covers.add(cover);
            JsonObject baseInfo = new JsonObject();
            baseInfo.addProperty("video_url", server.baseUrl() + "file/" + path);
            baseInfo.add("cover_info_array", covers);
            JsonObject asset = new JsonObject();
            asset.addProperty("asset_id", assetId);
            asset.addProperty("status", "UPLOADED");
            asset.addProperty("description", "");
            asset.add("base_info", baseInfo);
            JsonArray assetsInfo = new JsonArray();
            assetsInfo.add(asset);
            JsonObject data = new JsonObject();
            data.add("asset_info_array", assetsInfo);
            return Json.ok(data);
        });
    }
}
