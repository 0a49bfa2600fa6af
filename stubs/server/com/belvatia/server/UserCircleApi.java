/*
 * Registers handlers on an AppServer for circle invitations, circle membership, private-circle
 * friendships and several member lists, keeping invitations, circles, private-circle messages and
 * per-pair friend settings in the fields of the one instance that register creates. Handlers lock
 * on that instance while they read or change these tables. Several routes fetch the handler
 * already registered for the same path and either delegate to it or add fields to its reply, so
 * they expect that handler to be registered first. A private-friend request is stored as a message
 * whose entityType changes when it is answered, and agreeing creates the friendship entry on both
 * sides at once.
 */
package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the user module's circles:
 * <ul>
 * <li>card/api/about/ circles: invite a card into my circle, the invitations of a card and their
 * answers, the members of my circle, the circles I joined, leave a circle, remove a member, and a
 * card's circle on its about page and in the member's data;</li>
 * <li>relation/api/secret/ private circle: search a member by phone, ask a member to be a private
 * friend, answer the request, my private friends and the members I may ask, show or hide my
 * position, delete a private friend;</li>
 * <li>relation/api/message/getNotMsgListByType: the private-circle messages (type 5) of the
 * logged-in member;</li>
 * <li>the member lists of the circle screens: friends to invite into my circle (contacts type 4),
 * schoolmates, fellow villagers, and the people I may know from my hometown (type 3).</li>
 * </ul>
 * The tables live in this object, one per server.
 */
final class UserCircleApi {

    /** An invitation into the circle of owner. status 0 pending, 1 accepted, 2 refused. */
    static final class Invite {
        final String id;
        final String ownerCardId;
        final String cardId;
        String status = "0";
        final String createTime;

        Invite(String id, String ownerCardId, String cardId, String createTime) {
            this.id = id;
            this.ownerCardId = ownerCardId;
            this.cardId = cardId;
            this.createTime = createTime;
        }
    }

    /** A private-circle message to acceptCardId; entityType as PCMsgNotifyAdapter reads it. */
    static final class Message {
        final String messageId;
        final String sendCardId;
        final String acceptCardId;
        final int type;
        String entityType;
        final String text;
        final String createTime;

        Message(String messageId, String sendCardId, String acceptCardId, int type, String entityType,
                String text, String createTime) {
            this.messageId = messageId;
            this.sendCardId = sendCardId;
            this.acceptCardId = acceptCardId;
            this.type = type;
            this.entityType = entityType;
            this.text = text;
            this.createTime = createTime;
        }
    }

    /** One side of a private friendship: isShow 1 hides my position from the friend. */
    static final class SecretFriend {
        int isShow;
        int showStatus = 1;
        int isTop;
    }

    /** The notification type of private-circle messages (PCMsgNotifyActivity). */
    static final int PRIVATE_CIRCLE_MESSAGES = 5;

    private final Store store;
    private final List<Invite> invites = new ArrayList<>();
    /** owner card → cards in the owner's circle, in joining order. */
    private final Map<String, Set<String>> circles = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    /** card → (friend card → this card's settings for that friend). */
    private final Map<String, Map<String, SecretFriend>> secretFriends = new LinkedHashMap<>();
    private int nextId = 1;

    private UserCircleApi(Store store) {
        this.store = store;
    }

    static void register(AppServer server) {
        UserCircleApi api = new UserCircleApi(server.store());
        api.registerCircles(server);
        api.registerPrivateCircle(server);
        api.registerMemberLists(server);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private Store.User card(String cardId) {
        Store.User user = cardId == null ? null : store.userByCard(cardId);
        if (user == null) {
            throw new Request.BadRequest("用户不存在");
        }
        return user;
    }

    private String text(JsonObject info, String field) {
        return info.has(field) && !info.get(field).isJsonNull() ? info.get(field).getAsString() : "";
    }

    /** The card fields every list row of these endpoints shows. */
    private JsonObject cardRow(Store.User user) {
        JsonObject info = store.info(user);
        JsonObject row = new JsonObject();
        row.addProperty("cardId", user.cardId);
        for (String field : new String[]{"userName", "nickName", "faceImg", "company", "department",
                "position", "remark", "gender", "age", "personalizedSignature", "memberLevelId",
                "isAuthentication", "memberLevelName"}) {
            row.addProperty(field, text(info, field));
        }
        row.addProperty("isConcern", "0");
        row.addProperty("isLink", "0");
        row.addProperty("isCollect", "0");
        return row;
    }

    private Set<String> circle(String ownerCardId) {
        return circles.computeIfAbsent(ownerCardId, k -> new LinkedHashSet<>());
    }

    private void registerCircles(AppServer server) {
        // The logged-in member (cardId) invites circleCardId into their circle.
        server.route("POST", "card/api/about/addMyCircleInvite", request -> {
            Store.User me = request.requireUser();
            Store.User other = card(request.required("circleCardId"));
            synchronized (this) {
                if (other.cardId.equals(me.cardId)) {
                    return Json.fail(Json.CODE_FAIL, "不能邀请自己");
                }
                if (circle(me.cardId).contains(other.cardId)) {
                    return Json.fail(Json.CODE_FAIL, "Ta已在您的圈子中");
                }
                for (Invite invite : invites) {
                    if (invite.ownerCardId.equals(me.cardId) && invite.cardId.equals(other.cardId)
                            && "0".equals(invite.status)) {
                        return Json.fail(Json.CODE_FAIL, "已邀请，请等待Ta确认");
                    }
                }
                invites.add(new Invite(String.valueOf(nextId++), me.cardId, other.cardId, now()));
            }
            MsgApi.notify(server, other, me, MsgApi.TYPE_CIRCLE, "");
            return Json.ok();
        });

        // Invitations I sent (type 0) and received (type 1), newest first; the row shows the
        // other card and inviteCardId is that card.
        server.route("GET", "card/api/about/getCircleInviteList", request -> {
            Store.User me = request.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                for (int i = invites.size() - 1; i >= 0; i--) {
                    Invite invite = invites.get(i);
                    boolean sent = invite.ownerCardId.equals(me.cardId);
                    if (!sent && !invite.cardId.equals(me.cardId)) {
                        continue;
                    }
                    String otherCard = sent ? invite.cardId : invite.ownerCardId;
                    JsonObject row = cardRow(card(otherCard));
                    row.addProperty("id", invite.id);
                    row.addProperty("inviteId", invite.id);
                    row.addProperty("myCardId", me.cardId);
                    row.addProperty("inviteCardId", otherCard);
                    row.addProperty("type", sent ? "0" : "1");
                    row.addProperty("status", invite.status);
                    row.addProperty("createTime", invite.createTime);
                    rows.add(row);
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // The invitee answers the pending invitation of sendId: type 1 joins, 2 refuses.
        server.route("POST", "card/api/about/replyInvite", request -> {
            Store.User me = request.requireUser();
            String sendId = request.required("sendId");
            String type = request.required("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                return Json.fail(Json.CODE_FAIL, "参数错误");
            }
            synchronized (this) {
                for (Invite invite : invites) {
                    if (invite.ownerCardId.equals(sendId) && invite.cardId.equals(me.cardId)
                            && "0".equals(invite.status)) {
                        invite.status = type;
                        if ("1".equals(type)) {
                            circle(sendId).add(me.cardId);
                        }
                        return Json.ok();
                    }
                }
            }
            return Json.fail(Json.CODE_FAIL, "邀请不存在或已处理");
        });

        // Members of my circle.
        server.route("GET", "card/api/about/getMyCircleList", request -> {
            Store.User me = request.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                for (String cardId : circle(me.cardId)) {
                    rows.add(cardRow(card(cardId)));
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // Owners of the circles I joined.
        server.route("GET", "card/api/about/getMyAddCircleList", request -> {
            Store.User me = request.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                for (Map.Entry<String, Set<String>> entry : circles.entrySet()) {
                    if (entry.getValue().contains(me.cardId)) {
                        rows.add(cardRow(card(entry.getKey())));
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // I leave the circle of circleCardId.
        server.route("POST", "card/api/about/outCircle", request -> {
            Store.User me = request.requireUser();
            String owner = request.required("circleCardId");
            synchronized (this) {
                if (!circle(owner).remove(me.cardId)) {
                    return Json.fail(Json.CODE_FAIL, "您不在Ta的圈子中");
                }
            }
            return Json.ok();
        });

        // A card's about page lists the members of its circle (myCircle), and the member's own data
        // says whether there are any (hasCircle); the answers registered before this fill the rest.
        AppServer.Handler aboutMe = server.handler("GET", "card/api/about/getAboutMeInfo");
        server.route("GET", "card/api/about/getAboutMeInfo", request -> {
            JsonObject reply = (JsonObject) aboutMe.handle(request);
            if (reply.has("data")) {
                JsonArray members = new JsonArray();
                synchronized (this) {
                    for (String cardId : circle(request.required("cardId"))) {
                        members.add(cardRow(card(cardId)));
                    }
                }
                reply.getAsJsonObject("data").add("myCircle", members);
            }
            return reply;
        });
        AppServer.Handler memberData = server.handler("POST", "card/api/card/getMemberData");
        server.route("POST", "card/api/card/getMemberData", request -> {
            JsonObject reply = (JsonObject) memberData.handle(request);
            if (reply.has("data")) {
                synchronized (this) {
                    reply.getAsJsonObject("data").addProperty("hasCircle", !circle(request.requireUser().cardId).isEmpty());
                }
            }
            return reply;
        });

        // I remove circleCardId from my circle.
        server.route("POST", "card/api/about/removeMyCircle", request -> {
            Store.User me = request.requireUser();
            String member = request.required("circleCardId");
            synchronized (this) {
                if (!circle(me.cardId).remove(member)) {
                    return Json.fail(Json.CODE_FAIL, "Ta不在您的圈子中");
                }
            }
            return Json.ok();
        });
    }

    private Map<String, SecretFriend> secrets(String cardId) {
        return secretFriends.computeIfAbsent(cardId, k -> new LinkedHashMap<>());
    }

    /** FriendsListInfoModel.FriendsData of user as seen by viewer. */
    private JsonObject friendRow(Store.User viewer, Store.User user) {
        JsonObject info = store.info(user);
        JsonObject row = new JsonObject();
        row.addProperty("cardId", user.cardId);
        for (String field : new String[]{"faceImg", "nickName", "gender", "company",
                "position", "personalizedSignature"}) {
            row.addProperty(field, text(info, field));
        }
        // My remark for the member (relation/api/concern/setRemark keeps it in the user tables).
        synchronized (store) {
            row.addProperty("remark", UserTables.of(store).remarks.getOrDefault(viewer.cardId + " " + user.cardId, ""));
        }
        row.addProperty("phone", user.phone);
        Map<String, SecretFriend> mine = secrets(viewer.cardId);
        SecretFriend mySide = mine.get(user.cardId);
        SecretFriend theirSide = secrets(user.cardId).get(viewer.cardId);
        // The friend's position is shown unless the friend hides it from me.
        boolean positionShown = theirSide != null && theirSide.isShow == 0 && user.coordinate != null;
        row.addProperty("location", positionShown ? user.coordinate : "");
        row.addProperty("lastUpdateLocTime", "");
        row.addProperty("newLocationTime", "");
        // 0 already a private friend, 1 my request waits for an answer, 3 may be asked.
        row.addProperty("isSecretFriend", mySide != null ? 0 : requested(viewer.cardId, user.cardId) ? 1 : 3);
        row.add("tagList", new JsonArray());
        row.addProperty("isShow", mySide != null ? mySide.isShow : 0);
        row.addProperty("showStatus", mySide != null ? mySide.showStatus : 0);
        row.addProperty("isTop", mySide != null ? mySide.isTop : 0);
        return row;
    }

    private boolean requested(String fromCard, String toCard) {
        for (Message message : messages) {
            if (message.sendCardId.equals(fromCard) && message.acceptCardId.equals(toCard)
                    && "1".equals(message.entityType)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject messageRow(Message message) {
        JsonObject row = new JsonObject();
        row.addProperty("sendId", message.sendCardId);
        row.addProperty("acceptId", message.acceptCardId);
        row.addProperty("messageId", message.messageId);
        row.addProperty("title", "私密圈");
        row.addProperty("contentFormat", 0);
        Store.User sender = store.userByCard(message.sendCardId);
        JsonObject content = new JsonObject();
        content.addProperty("entityType", message.entityType);
        content.addProperty("content", message.text);
        JsonObject entity = new JsonObject();
        entity.addProperty("phone", sender == null ? "" : sender.phone);
        entity.addProperty("isSecretFriend", secrets(message.acceptCardId).containsKey(message.sendCardId) ? 0 : 3);
        entity.addProperty("receiveTime", message.createTime);
        content.addProperty("entity", entity.toString());
        row.addProperty("content", content.toString());
        row.addProperty("createTime", message.createTime);
        row.addProperty("distance", "");
        if (sender != null) {
            JsonObject info = cardRow(sender);
            JsonObject sendInfo = new JsonObject();
            for (String field : new String[]{"faceImg", "memberLevelId", "userName", "nickName", "gender",
                    "remark", "age", "personalizedSignature", "company", "position"}) {
                sendInfo.add(field, info.get(field));
            }
            sendInfo.addProperty("distance", "");
            sendInfo.addProperty("isBlack", "0");
            sendInfo.addProperty("isConcern", "0");
            sendInfo.add("tagList", new JsonArray());
            row.add("sendInfoVo", sendInfo);
        }
        return row;
    }

    private boolean matches(Store.User user, String keywords) {
        if (keywords == null || keywords.isEmpty()) {
            return true;
        }
        JsonObject info = store.info(user);
        return user.phone.contains(keywords) || text(info, "nickName").contains(keywords);
    }

    private void registerPrivateCircle(AppServer server) {
        // A member found by phone number (or nick name), with whether they are my private friend.
        server.route("GET", "relation/api/secret/searchFriendInfo", request -> {
            Store.User me = request.requireUser();
            String keywords = request.required("keywords").trim();
            JsonArray rows = new JsonArray();
            synchronized (this) {
                for (Store.User user : store.users()) {
                    if (!(user.phone.equals(keywords) || text(store.info(user), "nickName").equals(keywords))) {
                        continue;
                    }
                    JsonObject row = friendRow(me, user);
                    JsonObject info = store.info(user);
                    JsonObject found = new JsonObject();
                    found.addProperty("id", Integer.parseInt(user.memberId));
                    for (String field : new String[]{"faceImg", "cardId", "nickName", "remark",
                            "personalizedSignature", "company", "position", "gender"}) {
                        found.add(field, row.get(field));
                    }
                    found.addProperty("hometown", text(info, "hometown"));
                    found.addProperty("areaName", text(info, "areaName"));
                    found.add("isSecretFriend", row.get("isSecretFriend"));
                    rows.add(found);
                }
            }
            return Json.ok(rows);
        });

        // Asks myFriendCardId to be my private friend: a request message (entityType 1) for them.
        server.route("POST", "relation/api/secret/addSecretMyFriendInfo", request -> {
            Store.User me = request.requireUser();
            Store.User friend = card(request.required("myFriendCardId"));
            synchronized (this) {
                if (friend.cardId.equals(me.cardId)) {
                    return Json.fail(Json.CODE_FAIL, "不能添加自己");
                }
                if (secrets(me.cardId).containsKey(friend.cardId)) {
                    return Json.fail(Json.CODE_FAIL, "Ta已是您的私密圈好友");
                }
                for (Message message : messages) {
                    if (message.sendCardId.equals(me.cardId) && message.acceptCardId.equals(friend.cardId)
                            && "1".equals(message.entityType)) {
                        return Json.fail(Json.CODE_FAIL, "已发送请求，请等待Ta同意");
                    }
                }
                String nick = text(store.info(me), "nickName");
                messages.add(new Message(String.valueOf(nextId++), me.cardId, friend.cardId, PRIVATE_CIRCLE_MESSAGES, "1",
                        (nick.isEmpty() ? me.phone : nick) + " 请求加您为私密圈好友", now()));
            }
            return Json.ok();
        });

        // type 2 (request to be friends) or 3 (request to see the position): value 0 agrees,
        // 1 refuses; the message is marked answered. Without a messageId, type 4 sets isShow
        // (1 hides my position from the friend) and type 1 sets showStatus.
        server.route("POST", "relation/api/secret/addMyFriendShowHideInfo", request -> {
            Store.User me = request.requireUser();
            String messageId = request.param("messageId", "");
            String friendCard = request.required("myFriendCardId");
            String type = request.required("type");
            String value = request.required("value");
            synchronized (this) {
                if (!messageId.isEmpty()) {
                    Message message = null;
                    for (Message m : messages) {
                        if (m.messageId.equals(messageId) && m.acceptCardId.equals(me.cardId)) {
                            message = m;
                        }
                    }
                    if (message == null || !("1".equals(message.entityType) || "4".equals(message.entityType))) {
                        return Json.fail(Json.CODE_FAIL, "请求不存在或已处理");
                    }
                    boolean agree = "0".equals(value);
                    boolean friendRequest = "2".equals(type);
                    message.entityType = friendRequest ? (agree ? "6" : "5") : (agree ? "3" : "7");
                    if (agree && friendRequest) {
                        secrets(me.cardId).putIfAbsent(message.sendCardId, new SecretFriend());
                        secrets(message.sendCardId).putIfAbsent(me.cardId, new SecretFriend());
                    } else if (agree) {
                        SecretFriend mine = secrets(me.cardId).get(message.sendCardId);
                        if (mine != null) {
                            mine.isShow = 0;
                        }
                    }
                    return Json.ok();
                }
                SecretFriend mine = secrets(me.cardId).get(friendCard);
                if (mine == null) {
                    return Json.fail(Json.CODE_FAIL, "Ta不是您的私密圈好友");
                }
                if ("4".equals(type)) {
                    mine.isShow = "1".equals(value) ? 1 : 0;
                } else if ("1".equals(type)) {
                    mine.showStatus = "1".equals(value) ? 1 : 0;
                } else {
                    return Json.fail(Json.CODE_FAIL, "参数错误");
                }
            }
            return Json.ok();
        });

        server.route("DELETE", "relation/api/secret/delSecretMyFriendInfo", request -> {
            Store.User me = request.requireUser();
            String friendCard = request.required("myFriendCardId");
            synchronized (this) {
                if (secrets(me.cardId).remove(friendCard) == null) {
                    return Json.fail(Json.CODE_FAIL, "Ta不是您的私密圈好友");
                }
                secrets(friendCard).remove(me.cardId);
            }
            return Json.ok();
        });

        // My private friends.
        server.route("GET", "relation/api/secret/getMyFriendInfoList", request -> {
            Store.User me = request.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                for (String cardId : secrets(me.cardId).keySet()) {
                    rows.add(friendRow(me, card(cardId)));
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // The members I may ask (everyone but me, by phone or nick name), with isSecretFriend.
        server.route("GET", "relation/api/secret/getFriendInfoList", request -> {
            Store.User me = request.requireUser();
            String keywords = request.param("keywords", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                for (Store.User user : store.users()) {
                    if (!user.cardId.equals(me.cardId) && matches(user, keywords)) {
                        rows.add(friendRow(me, user));
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // Whether I have any private friend yet.
        server.route("GET", "relation/api/secret/checkMyFriendExistenceStatus", request -> {
            Store.User me = request.requireUser();
            synchronized (this) {
                return Json.ok(!secrets(me.cardId).isEmpty());
            }
        });

        // My private friends for the map (their position where they show it to me).
        server.route("GET", "relation/api/secret/checkSecretMyFriendInfo", request -> {
            Store.User me = request.requireUser();
            JsonArray rows = new JsonArray();
            synchronized (this) {
                for (String cardId : secrets(me.cardId).keySet()) {
                    rows.add(friendRow(me, card(cardId)));
                }
            }
            return Json.ok(rows);
        });

        // Private-circle messages (type 5) of the logged-in member, newest first; the other types
        // go on to the notification endpoint registered before this one.
        AppServer.Handler otherTypes = server.handler("GET", "relation/api/message/getNotMsgListByType");
        server.route("GET", "relation/api/message/getNotMsgListByType", request -> {
            Store.User me = request.requireUser();
            int type = request.intParam("type", 0);
            if (type != PRIVATE_CIRCLE_MESSAGES && otherTypes != null) {
                return otherTypes.handle(request);
            }
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Message message = messages.get(i);
                    if (message.type == type && message.acceptCardId.equals(me.cardId)) {
                        rows.add(messageRow(message));
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });
    }

    private boolean sameField(Store.User me, Store.User user, String field) {
        String mine = text(store.info(me), field);
        return !mine.isEmpty() && user != me && mine.equals(text(store.info(user), field));
    }

    private boolean named(JsonObject info, String keywords) {
        return keywords.isEmpty() || text(info, "nickName").contains(keywords) || text(info, "remark").contains(keywords);
    }

    /**
     * The lists of members the circle screens show: my friends to invite into my circle (contacts
     * type 4), my schoolmates and my fellow villagers (the school and hometown circles' member
     * lists), and the people I may know from my hometown (type 3).
     */
    private void registerMemberLists(AppServer server) {
        // Type 4: my friends, each with isInvite "1" when I invited them or they are in my circle.
        AppServer.Handler contacts = server.handler("GET", "relation/api/concern/myFriends");
        server.route("GET", "relation/api/concern/myFriends", request -> {
            if (request.intParam("type", 0) != 4) {
                return contacts.handle(request);
            }
            String cardId = request.required("cardId");
            String keywords = request.param("keywords", "").trim();
            Follows follows = Follows.of(store);
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                for (String other : follows.friends(cardId)) {
                    Store.User user = store.userByCard(other);
                    JsonObject row = user == null ? null : ContactApi.contact(store, follows, user, cardId);
                    if (row == null || !named(row, keywords)) {
                        continue;
                    }
                    boolean invited = circle(cardId).contains(other);
                    for (Invite invite : invites) {
                        invited |= invite.ownerCardId.equals(cardId) && invite.cardId.equals(other) && "0".equals(invite.status);
                    }
                    row.addProperty("isInvite", invited ? "1" : "0");
                    rows.add(row);
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // The members of a university (mine when none is named), me left out.
        server.route("GET", "relation/api/university/universityGroupList", request -> {
            Store.User me = request.requireUser();
            String universityId = request.param("universityId", "");
            if (universityId.isEmpty()) {
                universityId = text(store.info(me), "universityId");
            }
            String keywords = request.param("keywords", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (Store.User user : store.users()) {
                JsonObject info = store.info(user);
                if (user == me || universityId.isEmpty() || !universityId.equals(text(info, "universityId"))
                        || !named(info, keywords)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("cardId", user.cardId);
                for (String field : new String[]{"universityId", "university", "enrollmentYear"}) {
                    row.addProperty(field, text(info, field));
                }
                row.addProperty("distance", "");
                row.add("cardInfo", info);
                rows.add(row);
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // My fellow villagers (same hometown), me left out; a row's id is the member's card.
        server.route("GET", "relation/api/hometown/getHomeCircleList", request -> {
            Store.User me = request.requireUser();
            String keywords = request.param("keywords", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (Store.User user : store.users()) {
                JsonObject info = store.info(user);
                if (sameField(me, user, "hometown") && named(info, keywords)) {
                    info.addProperty("id", user.cardId);
                    info.addProperty("distance", "");
                    rows.add(info);
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // Type 3 of the people I may know: those from my hometown.
        AppServer.Handler mayKnow = server.handler("GET", "card/api/card/mayKnowPeopleList");
        server.route("GET", "card/api/card/mayKnowPeopleList", request -> {
            if (request.intParam("type", 0) != 3) {
                return mayKnow.handle(request);
            }
            Store.User me = request.requireUser();
            String keywords = request.param("keywords", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (Store.User user : store.users()) {
                if (sameField(me, user, "hometown") && named(store.info(user), keywords)) {
                    rows.add(FindApi.person(store, user, me.cardId, request.param("coordinate", "")));
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });
    }
}
