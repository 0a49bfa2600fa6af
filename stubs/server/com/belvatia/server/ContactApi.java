package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts screens of the app module (ContactsActivity, ContactsFragment, FollowFragment,
 * FansFragment): relation/api/concern/myFriends (type 1 friends, 2 follows, 3 fans, searched by
 * keywords, paged) and relation/api/concern/myFriendsCount. Follows are kept in {@link Follows}.
 */
final class ContactApi {
    static final int TYPE_FRIENDS = 1;
    static final int TYPE_FOLLOW = 2;
    static final int TYPE_FANS = 3;

    /** ContactModel.Data's text fields; every one is sent, empty when the member has none. */
    private static final String[] TEXT_FIELDS = {"companyId", "company", "department", "positionId",
            "position", "faceImg", "userName", "nickName", "memberLevelId", "gender", "remark", "count",
            "age", "isInvite", "isTop", "isDisturb", "isForwardVoice", "isBlack", "distance", "dateTime",
            "isOfficial", "personalizedSignature", "isAuthentication"};

    private ContactApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();
        Follows follows = Follows.of(store);

        server.route("GET", "relation/api/concern/myFriends", request -> {
            String cardId = request.required("cardId");
            int type = request.intParam("type", TYPE_FRIENDS);
            List<String> cards;
            if (type == TYPE_FRIENDS) {
                cards = follows.friends(cardId);
            } else if (type == TYPE_FOLLOW) {
                cards = follows.following(cardId);
            } else if (type == TYPE_FANS) {
                cards = follows.fans(cardId);
            } else {
                return Json.fail(Json.CODE_FAIL, "不支持的联系人类型：" + type);
            }
            String keywords = request.param("keywords", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (String other : cards) {
                Store.User user = store.userByCard(other);
                if (user == null) {
                    continue;
                }
                JsonObject row = contact(store, follows, user, cardId);
                if (keywords.isEmpty() || row.get("nickName").getAsString().contains(keywords)
                        || row.get("remark").getAsString().contains(keywords)) {
                    rows.add(row);
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("GET", "relation/api/concern/myFriendsCount", request -> {
            String cardId = request.required("cardId");
            JsonObject data = new JsonObject();
            data.addProperty("friends", String.valueOf(follows.friends(cardId).size()));
            data.addProperty("fans", String.valueOf(follows.fans(cardId).size()));
            data.addProperty("concern", String.valueOf(follows.following(cardId).size()));
            return Json.ok(data);
        });
    }

    /**
     * A member as a row of the viewer's contacts (ContactModel.Data). isConcern: "2" friends
     * (both follow), "1" the viewer follows the member, "0" neither.
     */
    static JsonObject contact(Store store, Follows follows, Store.User user, String viewer) {
        JsonObject info = store.info(user);
        JsonObject row = new JsonObject();
        for (String field : TEXT_FIELDS) {
            row.addProperty(field, info.has(field) && !info.get(field).isJsonNull()
                    && info.get(field).isJsonPrimitive() ? info.get(field).getAsString() : "");
        }
        row.addProperty("cardId", user.cardId);
        boolean mine = follows.follows(viewer, user.cardId);
        boolean theirs = follows.follows(user.cardId, viewer);
        row.addProperty("isConcern", mine && theirs ? "2" : mine ? "1" : "0");
        row.addProperty("isVip", CardInfoApi.isVip(info));
        row.add("tagList", new JsonArray());
        row.add("lableList", info.has("lableList") && info.get("lableList").isJsonArray()
                ? info.get("lableList") : new JsonArray());
        return row;
    }
}
