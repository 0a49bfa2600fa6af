package com.belvatia.server;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMServiceAdmin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * relation/ endpoints of the msg screens: notifications by type (AllNotifyActivity), the blacklist
 * (BackListActivity, ChatDetailActivity, AllNotifyActivity's fans rows, UserNewIndexActivity; the
 * card pages read it through {@link #isBlocked(Store, String, String)}) and a chat's details
 * (ChatDetailActivity). Its tables sit next to the Store of the server they belong to.
 *
 * Notifications come from what other users do (a comment, a like, a follow, a circle invitation): the
 * part that handles that action calls {@link #notify(AppServer, Store.User, Store.User, int, String)}.
 */
public final class MsgApi {
    /** Notification types as the app asks for them (AllNotifyActivity posType). */
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_LIKE = 2;
    public static final int TYPE_FANS = 3;
    /** A circle invitation: counted on the message tab; its list is UserCircleApi's invitations. */
    public static final int TYPE_CIRCLE = 4;

    /** One notification; contentFormat is the row kind the app draws (10 comment, 11 like, 12 fans). */
    static final class Notice {
        String messageId;
        String sendId;
        String acceptId;
        int type;
        String title;
        String content;
        String createTime;
    }

    /** IM accounts of the notices: system_10 comments, system_11 likes, system_12 fans. */
    static final String SYSTEM_ACCOUNT_PREFIX = "system_";

    private static final Map<Store, MsgApi> TABLES = new WeakHashMap<>();

    private final List<Notice> notices = new ArrayList<>();
    /** cardId -> (blocked cardId -> time blocked) */
    private final Map<String, Map<String, String>> blacklists = new LinkedHashMap<>();
    private int nextId = 1;

    private MsgApi() {
    }

    private static MsgApi of(Store store) {
        synchronized (TABLES) {
            return TABLES.computeIfAbsent(store, s -> new MsgApi());
        }
    }

    /** Records a notification for to about what from did; content is what the app shows for the type. */
    public static void notify(AppServer server, Store.User to, Store.User from, int type, String content) {
        if (to.cardId.equals(from.cardId)) {
            return; // nobody is told of what they did themselves
        }
        MsgApi tables = of(server.store());
        Notice notice = new Notice();
        synchronized (server.store()) {
            notice.messageId = String.valueOf(tables.nextId++);
            notice.sendId = from.cardId;
            notice.acceptId = to.cardId;
            notice.type = type;
            notice.title = type == TYPE_COMMENT ? "评论了你" : type == TYPE_LIKE ? "赞了你"
                    : type == TYPE_FANS ? "关注了你" : "邀请您加入Ta的圈子";
            notice.content = content == null ? "" : content;
            notice.createTime = now();
            tables.notices.add(0, notice);
        }
        // The backend's notice account of the type tells the user's IM (the message tab's counters).
        V2TIMServiceAdmin.sendText(SYSTEM_ACCOUNT_PREFIX + (9 + type), to.cardId, notice.title);
    }

    /**
     * The content of a comment or like notice as NotifyAdapter reads it: the entity's type as the app
     * sent it (2 an article), its id, the comment's text and the entity (a dynamic or an article row).
     */
    static String entityContent(String entityType, JsonObject entity, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("entityType", entityType);
        content.add("entityId", entity.get("id"));
        content.addProperty("content", text);
        content.addProperty("entity", entity.toString());
        return content.toString();
    }

    /** True when owner has blocked other. */
    public static boolean isBlocked(AppServer server, String owner, String other) {
        return isBlocked(server.store(), owner, other);
    }

    /** True when owner has blocked other: the one blacklist the chat screens and the card pages read. */
    static boolean isBlocked(Store store, String owner, String other) {
        MsgApi tables = of(store);
        synchronized (store) {
            Map<String, String> mine = tables.blacklists.get(owner);
            return mine != null && mine.containsKey(other);
        }
    }

    static void register(AppServer server) {
        Store store = server.store();
        MsgApi tables = of(store);

        // The logged-in user's notifications of one type, newest first.
        server.route("GET", "relation/api/message/getNotMsgListByType", request -> {
            Store.User user = request.requireUser();
            int type = request.intParam("type", 0);
            if (type < TYPE_COMMENT || type > TYPE_FANS) {
                return Json.fail(Json.CODE_FAIL, "参数格式错误：type");
            }
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                for (Notice notice : tables.notices) {
                    if (notice.type == type && notice.acceptId.equals(user.cardId)) {
                        rows.add(tables.row(store, user, notice));
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("POST", "relation/api/msninfo/addBlacklist", request -> {
            Store.User user = tables.owner(request);
            String friend = request.required("friendCardId");
            if (friend.equals(user.cardId)) {
                return Json.fail(Json.CODE_FAIL, "不能拉黑自己");
            }
            synchronized (store) {
                if (store.userByCard(friend) == null) {
                    return Json.fail(Json.CODE_FAIL, "用户不存在");
                }
                tables.blacklists.computeIfAbsent(user.cardId, k -> new LinkedHashMap<>()).put(friend, now());
                // Blocking ends the follows both ways.
                Follows.of(store).unfollow(user.cardId, friend);
                Follows.of(store).unfollow(friend, user.cardId);
            }
            return Json.ok();
        });

        server.route("POST", "relation/api/msninfo/removeBlacklist", request -> {
            Store.User user = tables.owner(request);
            String friend = request.required("friendCardId");
            synchronized (store) {
                Map<String, String> mine = tables.blacklists.get(user.cardId);
                if (mine == null || mine.remove(friend) == null) {
                    return Json.fail(Json.CODE_FAIL, "该用户不在黑名单中");
                }
            }
            return Json.ok();
        });

        // The blocked users, the last blocked first, each with the time it was blocked (dateTime).
        server.route("GET", "relation/api/msninfo/getBlacklist", request -> {
            Store.User user = tables.owner(request);
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                Map<String, String> mine = tables.blacklists.getOrDefault(user.cardId, new LinkedHashMap<>());
                for (Map.Entry<String, String> entry : mine.entrySet()) {
                    Store.User blocked = store.userByCard(entry.getKey());
                    if (blocked != null) {
                        JsonObject info = store.info(blocked);
                        info.addProperty("dateTime", entry.getValue());
                        rows.add(0, info);
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // The other user's profile as the chat settings show it, with whether it is blocked.
        server.route("GET", "relation/api/concern/getReportCofing", request -> {
            Store.User user = tables.owner(request);
            Store.User friend = store.userByCard(request.required("friendCardId"));
            if (friend == null) {
                return Json.fail(Json.CODE_FAIL, "用户不存在");
            }
            JsonObject info;
            synchronized (store) {
                info = store.info(friend);
                Map<String, String> mine = tables.blacklists.get(user.cardId);
                info.addProperty("isBlack", mine != null && mine.containsKey(friend.cardId) ? "1" : "0");
                info.addProperty("isDisturb", "0");
                info.addProperty("isTop", "0");
            }
            return Json.ok(info);
        });
    }

    /** The logged-in user, who must be the card the request names (cardId). */
    private Store.User owner(Request request) {
        Store.User user = request.requireUser();
        String cardId = request.param("cardId");
        if (cardId != null && !cardId.equals(user.cardId)) {
            throw new Request.BadRequest("无权操作该名片");
        }
        return user;
    }

    private JsonObject row(Store store, Store.User viewer, Notice notice) {
        JsonObject row = new JsonObject();
        row.addProperty("sendId", notice.sendId);
        row.addProperty("acceptId", notice.acceptId);
        row.addProperty("messageId", notice.messageId);
        row.addProperty("title", notice.title);
        row.addProperty("contentFormat", 9 + notice.type);
        row.addProperty("content", notice.content);
        row.addProperty("createTime", notice.createTime);
        row.addProperty("distance", "");
        Store.User sender = store.userByCard(notice.sendId);
        if (sender != null) {
            JsonObject info = store.info(sender);
            JsonObject send = new JsonObject();
            for (String field : new String[]{"faceImg", "memberLevelId", "userName", "nickName", "gender",
                    "remark", "age", "distance", "personalizedSignature", "company", "position"}) {
                send.add(field, info.get(field));
            }
            Map<String, String> mine = blacklists.get(viewer.cardId);
            // "2": the viewer follows the sender back already; "3": not yet.
            send.addProperty("isConcern", Follows.of(store).follows(viewer.cardId, sender.cardId) ? "2" : "3");
            send.addProperty("isBlack", mine != null && mine.containsKey(sender.cardId) ? "1" : "0");
            row.add("sendInfoVo", send);
        }
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
