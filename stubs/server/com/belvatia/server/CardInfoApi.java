package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The own-profile tabs of the app module (MyFragment, PersonFragment): card/api/card/getCardInfo
 * (a card as CardInfoModel, with the counts of follows, fans, friends and likes the server
 * holds), the voice intro (card/api/card/editMyVoice, delMyVoice), and the two member states the
 * "me" tab asks for (member/api/member/checkPermanentVip, getSignProviderStatus).
 */
final class CardInfoApi {
    private CardInfoApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();

        server.route("GET", "card/api/card/getCardInfo", request -> {
            Store.User user = store.userByCard(request.required("cardId"));
            if (user == null) {
                return Json.fail(Json.CODE_FAIL, "名片不存在");
            }
            String viewer = request.param("myCardId");
            if (viewer == null || viewer.isEmpty()) {
                viewer = FeedApi.viewer(request);
            }
            return Json.ok(card(store, user, viewer));
        });

        // myVoice is the uploaded file's path and time its length in seconds; the card keeps
        // both as the JSON text PersonFragment reads ({"path":..,"time":..}).
        server.route("POST", "card/api/card/editMyVoice", request -> {
            Store.User user = ownCard(store, request);
            JsonObject voice = new JsonObject();
            voice.addProperty("path", request.required("myVoice"));
            voice.addProperty("time", request.param("time", "0"));
            JsonObject fields = new JsonObject();
            fields.addProperty("myVoice", voice.toString());
            store.saveProfile(user, fields);
            return Json.ok();
        });

        server.route("POST", "card/api/card/delMyVoice", request -> {
            Store.User user = ownCard(store, request);
            JsonObject fields = new JsonObject();
            fields.addProperty("myVoice", "");
            store.saveProfile(user, fields);
            return Json.ok();
        });

        // check "3": the member holds a permanent VIP (the "me" tab then hides its VIP banner).
        server.route("POST", "member/api/member/checkPermanentVip", request -> {
            Store.User user = request.requireUser();
            JsonObject data = new JsonObject();
            String until = text(store.info(user), "validityTime");
            data.addProperty("check", "permanent".equals(until) ? "3" : "0");
            data.addProperty("time", until);
            return Json.ok(data);
        });

        // The member's application to be an area service provider: "0" none (1..6 as MyFragment
        // shows them once an application exists).
        server.route("GET", "member/api/member/getSignProviderStatus", request -> {
            Store.User user = request.requireUser();
            String state = text(store.info(user), "providerApplyState");
            return Json.ok(state.isEmpty() ? "0" : state);
        });
    }

    /** The logged-in member, who must own the cardId sent. */
    private static Store.User ownCard(Store store, Request request) {
        Store.User user = request.requireUser();
        if (!user.cardId.equals(request.required("cardId"))) {
            throw new Request.BadRequest("只能修改自己的名片");
        }
        return user;
    }

    /** A member's card as CardInfoModel, seen by the viewer. */
    static JsonObject card(Store store, Store.User user, String viewer) {
        Follows follows = Follows.of(store);
        JsonObject card = store.info(user);
        card.addProperty("id", user.cardId);
        card.addProperty("name", text(card, "nickName"));
        card.addProperty("fans", String.valueOf(follows.fans(user.cardId).size()));
        card.addProperty("concern", follows.following(user.cardId).size());
        card.addProperty("friends", String.valueOf(follows.friends(user.cardId).size()));
        card.addProperty("thumbup", String.valueOf(Posts.of(store).likesReceived(user.cardId)));
        card.addProperty("isVip", isVip(card) ? "1" : "0");
        boolean mine = follows.follows(viewer, user.cardId);
        boolean theirs = follows.follows(user.cardId, viewer);
        card.addProperty("isConcern", mine && theirs ? "2" : mine ? "1" : "0");
        for (String zero : new String[]{"hasShop", "isProvider", "visitor", "newVisitor", "shopCount", "houseCount"}) {
            if (text(card, zero).isEmpty()) {
                card.addProperty(zero, "0");
            }
        }
        if (!card.has("myVoice")) {
            card.addProperty("myVoice", "");
        }
        // A member who has set no school or hometown has none: null, not "".
        for (String id : new String[]{"universityId", "hometownId"}) {
            if (text(card, id).isEmpty()) {
                card.add(id, JsonNull.INSTANCE);
            }
        }
        JsonElement backgrounds = card.get("backgrounds");
        card.add("backgroundList", backgrounds != null && backgrounds.isJsonArray() ? backgrounds : new JsonArray());
        return card;
    }

    /** Member level 1 is the free one. */
    static boolean isVip(JsonObject info) {
        String level = text(info, "memberLevelId");
        return !level.isEmpty() && !"1".equals(level) && !"0".equals(level);
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }
}
