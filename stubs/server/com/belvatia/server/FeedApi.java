package com.belvatia.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The feeds of the main screen and the latest-users screen, and what their rows do
 * (com.belvatia.belvatia: RecommendFragment, IndexFragment, LastUserActivity,
 * ReleaseVideoDynamicService): content/api/show/getShowInfoList, content/api/dynamics/
 * getNewDynamicsList, releaseDynamics and delDynamics, content/api/interaction/join (like) and
 * card/api/card/getNewCardList (the new-users strip). Posts are kept in {@link Posts}.
 */
final class FeedApi {
    /** getShowInfoList types: 1 the cards I follow, 5 the square (every post I may see). */
    static final int TYPE_FOLLOW = 1;
    static final int TYPE_SQUARE = 5;

    private FeedApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();
        Posts posts = Posts.of(store);
        Follows follows = Follows.of(store);

        server.route("GET", "content/api/show/getShowInfoList", request -> {
            String viewer = viewer(request);
            int type = request.intParam("type", TYPE_SQUARE);
            List<Posts.Post> list;
            if (type == TYPE_SQUARE) {
                list = posts.list(viewer, post -> true);
            } else if (type == TYPE_FOLLOW) {
                List<String> followed = follows.following(viewer);
                list = posts.list(viewer, post -> followed.contains(post.cardId));
            } else if (type == 2 || type == 3 || type == 6) {
                return FindApi.feed(store, posts, type, viewer, request);
            } else {
                return Json.fail(Json.CODE_FAIL, "不支持的动态类型：" + type);
            }
            return page(posts, list, viewer, request);
        });

        // The newest members' posts: members by the time they joined (newest first), each one's
        // posts newest first.
        server.route("GET", "content/api/dynamics/getNewDynamicsList", request -> {
            String viewer = viewer(request);
            List<Posts.Post> list = new ArrayList<>(posts.list(viewer, post -> true));
            Comparator<String> newest = posts.newestMemberFirst();
            list.sort((a, b) -> {
                int byMember = newest.compare(a.cardId, b.cardId);
                return byMember != 0 ? byMember : Long.compare(b.time, a.time);
            });
            return page(posts, list, viewer, request);
        });

        // The newest members but the viewer, as CardInfoModel.
        server.route("GET", "card/api/card/getNewCardList", request -> {
            String viewer = viewer(request);
            List<Store.User> users = new ArrayList<>(store.users());
            users.removeIf(user -> user.cardId.equals(viewer));
            Comparator<String> newest = posts.newestMemberFirst();
            users.sort((a, b) -> newest.compare(a.cardId, b.cardId));
            List<JsonObject> cards = new ArrayList<>();
            for (Store.User user : users) {
                cards.add(CardInfoApi.card(store, user, viewer));
            }
            return Json.ok(Json.page(cards, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // The JSON body of ReleaseDynamicActivity / ReleaseVideoDynamicService; the author is the
        // logged-in member.
        server.route("POST", "content/api/dynamics/releaseDynamics", request -> {
            Store.User user = request.requireUser();
            JsonObject body = request.json();
            String content = body.has("content") ? body.get("content").getAsString() : "";
            if (content.trim().isEmpty() && !body.has("url") && !body.has("videoUrl")) {
                return Json.fail(Json.CODE_FAIL, "动态内容不能为空");
            }
            Posts.Post post = posts.release(user.cardId, body);
            return Json.ok(posts.model(post, user.cardId));
        });

        server.route("POST", "content/api/dynamics/delDynamics", request -> {
            Store.User user = request.requireUser();
            String id = request.required("dynamicsId");
            if (posts.find(id) == null) {
                return Json.fail(Json.CODE_FAIL, "动态不存在或已删除");
            }
            if (!posts.delete(id, user.cardId)) {
                return Json.fail(Json.CODE_FAIL, "只能删除自己的动态");
            }
            return Json.ok();
        });

        // type 1: like, or take the like back when the member liked the entity already.
        server.route("POST", "content/api/interaction/join", request -> {
            Store.User user = request.requireUser();
            String entityId = request.required("entityId");
            if (!"1".equals(request.param("type", "1"))) {
                return Json.fail(Json.CODE_FAIL, "不支持的操作类型");
            }
            if (!posts.toggleLike(entityId, user.cardId)) {
                return Json.fail(Json.CODE_FAIL, "内容不存在或已删除");
            }
            Posts.Post post = posts.find(entityId);
            JsonObject entity = posts.model(post, user.cardId);
            if ("1".equals(entity.get("isLink").getAsString())) { // a like, not one taken back: the author is told
                MsgApi.notify(server, store.userByCard(post.cardId), user, MsgApi.TYPE_LIKE,
                        MsgApi.entityContent(request.param("entityType", "1"), entity, ""));
            }
            return Json.ok();
        });
    }

    /** The viewer's card: the logged-in member's, else the cardId the app sent. */
    static String viewer(Request request) {
        Store.User user = request.user();
        return user != null ? user.cardId : request.param("cardId", "");
    }

    private static JsonObject page(Posts posts, List<Posts.Post> list, String viewer, Request request) {
        List<JsonObject> models = posts.models(list, viewer);
        return Json.ok(Json.page(models, request.intParam("current", 1), request.intParam("size", 20)));
    }
}
