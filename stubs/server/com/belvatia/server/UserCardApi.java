/*
 * Registers the profile-screen routes on an AppServer: register binds each path to a lambda that
 * finds the named or logged-in card's user in the Store, reads or changes the per-card lists and
 * maps of UserTables, and answers with Json.ok or Json.fail. The UserTables taken once from the
 * store is shared by the lambdas, which touch it inside blocks synchronized on the store. Helpers
 * such as card, person, memberData, cardLabels, tag and albumList build the JSON rows, and resume
 * registers a get, edit and delete route for each history table. Viewing another user's card adds
 * a visit row, which the visitor list and counts read later, and tag creates a service tag the
 * first time a name is used.
 */
package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Endpoints of the profile screens: a user's card, the member's own data,
 * areas, industry labels and service tags, work and education entries, schools,
 * visitors, likes, remarks, follows, albums and the uploads they use (friends
 * lists, the voice intro and the card base are ContactApi's and CardInfoApi's; the blacklist is MsgApi's).
 * Prefixes card/, member/ (areas, hometown), relation/, search/, content/ (likes) and admin/
 * (uploads).
 */
final class UserCardApi {
    private UserCardApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();
        UserTables tables = UserTables.of(store);

        // A card as another user (myCardId) sees it: CardInfoApi's card with what the card page
        // shows besides (remark, blacklist, labels, tags, visitors); a look at someone else's card
        // is a visit. Registered after CardInfoApi, so this one answers.
        server.route("GET", "card/api/card/getCardInfo", request -> {
            Store.User user = store.userByCard(request.required("cardId"));
            if (user == null) {
                return Json.fail(Json.CODE_FAIL, "用户不存在");
            }
            String viewer = request.param("myCardId", "");
            if (viewer.isEmpty()) {
                viewer = FeedApi.viewer(request);
            }
            synchronized (store) {
                if (!viewer.isEmpty() && !viewer.equals(user.cardId)) {
                    tables.visits.add(new String[]{user.cardId, viewer,
                            String.valueOf(System.currentTimeMillis())});
                }
                return Json.ok(card(store, tables, user, viewer));
            }
        });

        // The member's own data for the edit screen (UserInfoModel), flags filled from the tables.
        server.route("POST", "card/api/card/getMemberData", request -> {
            Store.User user = request.requireUser();
            synchronized (store) {
                return Json.ok(memberData(store, tables, user));
            }
        });

        server.route("GET", "card/api/about/getAboutMeInfo", request -> {
            Store.User user = store.userByCard(request.required("cardId"));
            if (user == null) {
                return Json.fail(Json.CODE_FAIL, "用户不存在");
            }
            synchronized (store) {
                JsonObject info = store.info(user);
                JsonObject data = new JsonObject();
                data.add("cardAlbumList", albumList(tables, user.cardId));
                data.add("cardAnswersList", new JsonArray());
                JsonObject hometown = new JsonObject();
                hometown.add("hometown", info.get("hometown"));
                hometown.add("hometownId", info.get("hometownId"));
                hometown.add("imageList", new JsonArray());
                hometown.addProperty("weather", "");
                data.add("hometown", hometown);
                data.add("myCircle", new JsonArray());
                data.addProperty("personalResume", !tables.list(tables.work, user.cardId).isEmpty()
                        || !tables.list(tables.education, user.cardId).isEmpty());
                data.add("personalizedSignature", info.get("personalizedSignature"));
                data.addProperty("createDate", joinDate(text(info, "createTime")));
                data.add("company", info.get("company"));
                return Json.ok(data);
            }
        });

        server.route("GET", "member/api/member/getAreaList", request -> {
            String level = request.param("level", "1");
            String pid = request.param("pid", "");
            JsonArray areas = new JsonArray();
            synchronized (store) {
                for (JsonObject area : tables.areas) {
                    // The pickers ask for the top level as level 1 with pid "1" (or "0").
                    boolean match = pid.isEmpty() || "0".equals(pid) || "1".equals(level)
                            ? level.equals(area.get("level").getAsString())
                            : pid.equals(area.get("pid").getAsString());
                    if (match) {
                        areas.add(area.deepCopy());
                    }
                }
            }
            return Json.ok(areas);
        });

        // The hometown may be set once (the edit screen asks before it opens the area picker).
        server.route("GET", "member/api/member/enabledModifyHomeTown", request -> {
            Store.User user = cardUser(store, request);
            JsonObject reply = Json.ok();
            reply.addProperty("data", store.info(user).get("hometownId").getAsString().isEmpty());
            return reply;
        });

        // Industry labels: two levels, at most five leaves per card.
        server.route("GET", "card/api/lable/getRootLableList", request -> {
            JsonArray roots = new JsonArray();
            synchronized (store) {
                for (JsonObject root : tables.rootLabels) {
                    JsonObject copy = root.deepCopy();
                    copy.add("children", new JsonArray());
                    roots.add(copy);
                }
            }
            return Json.ok(roots);
        });

        server.route("GET", "card/api/lable/getOtherLableList", request -> {
            String rootId = request.param("rootLableId", "");
            JsonArray roots = new JsonArray();
            synchronized (store) {
                for (JsonObject root : tables.rootLabels) {
                    if (rootId.isEmpty() || rootId.equals(root.get("id").getAsString())) {
                        roots.add(root.deepCopy());
                    }
                }
            }
            return Json.ok(roots);
        });

        server.route("POST", "card/api/lable/saveCardLable", request -> {
            Store.User user = ownCard(store, request);
            List<String> ids = new ArrayList<>();
            // Each entry is "groupId:labelId" (ProfessionLabelFragment) or a bare label id.
            for (String id : request.param("lableIds", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.substring(id.indexOf(':') + 1).trim());
                }
            }
            if (ids.size() > 5) {
                return Json.fail(Json.CODE_FAIL, "最多可选择5个行业分类");
            }
            synchronized (store) {
                for (String id : ids) {
                    if (tables.leafLabel(id) == null) {
                        return Json.fail(Json.CODE_FAIL, "标签不存在：" + id);
                    }
                }
                tables.cardLabels.put(user.cardId, ids);
            }
            return Json.ok();
        });

        server.route("GET", "card/api/lable/getCardLableList", request -> {
            Store.User user = cardUser(store, request);
            synchronized (store) {
                return Json.ok(cardLabels(tables, user.cardId, null));
            }
        });

        server.route("GET", "card/api/lable/getLeafLableList", request -> {
            Store.User user = cardUser(store, request);
            synchronized (store) {
                return Json.ok(cardLabels(tables, user.cardId, null));
            }
        });

        server.route("GET", "card/api/lable/getCardChildrenLableList", request -> {
            Store.User user = cardUser(store, request);
            synchronized (store) {
                return Json.ok(cardLabels(tables, user.cardId, request.param("lableId", "")));
            }
        });

        // Cards that carry a leaf label (IndustryPersonActivity).
        server.route("GET", "card/api/lable/getCardListByLable", request -> {
            String labelId = request.required("lableId");
            List<JsonObject> cards = new ArrayList<>();
            synchronized (store) {
                for (Store.User user : store.users()) {
                    List<String> ids = tables.cardLabels.get(user.cardId);
                    if (ids != null && ids.contains(labelId)) {
                        cards.add(card(store, tables, user, ""));
                    }
                }
            }
            return Json.ok(Json.page(cards, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // Service tags: names a member picks or adds.
        server.route("POST", "card/api/tag/searchTag", request -> {
            String keyword = request.param("tag", "").trim();
            JsonArray found = new JsonArray();
            synchronized (store) {
                for (JsonObject tag : tables.tags.values()) {
                    if (tag.get("name").getAsString().contains(keyword)) {
                        found.add(tag.deepCopy());
                    }
                }
            }
            return Json.ok(found);
        });

        server.route("POST", "card/api/tag/saveTag", request -> {
            ownCard(store, request);
            String name = request.required("tag").trim();
            synchronized (store) {
                return Json.ok(tag(tables, name).deepCopy());
            }
        });

        server.route("GET", "card/api/tag/getCardTagList", request -> {
            Store.User user = cardUser(store, request);
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (String name : tables.cardTags.getOrDefault(user.cardId, new ArrayList<>())) {
                    list.add(tag(tables, name).deepCopy());
                }
            }
            return Json.ok(list);
        });

        server.route("POST", "card/api/tag/saveCardTag", request -> {
            Store.User user = ownCard(store, request);
            List<String> names = new ArrayList<>();
            for (String name : request.param("tagNames", "").split(",")) {
                if (!name.trim().isEmpty() && !names.contains(name.trim())) {
                    names.add(name.trim());
                }
            }
            synchronized (store) {
                for (String name : names) {
                    tag(tables, name);
                }
                tables.cardTags.put(user.cardId, names);
            }
            return Json.ok();
        });

        // Work and education entries: a body with an id changes that entry, without one adds one.
        resume(server, store, tables, "card/api/about/getEducateHistory", "card/api/about/editEducateHistory",
                "card/api/about/delEducateHistory", "educateHistoryId", tables.education, "schoolName");
        resume(server, store, tables, "card/api/about/getWorkHistory", "card/api/about/editWorkHistory",
                "card/api/about/delWorkHistory", "workHistoryId", tables.work, "companyName");

        server.route("GET", "search/esCompany/search/simple", request ->
                Json.ok(search(store, tables.companies, request, "name")));
        server.route("GET", "search/esPosition/search/simple", request ->
                Json.ok(search(store, tables.positions, request, "position")));

        // Universities and the member's school group.
        server.route("POST", "relation/api/university/getAllUniversity", request -> {
            String keywords = request.param("keywords", "").trim();
            List<JsonObject> found = new ArrayList<>();
            synchronized (store) {
                for (JsonObject school : tables.universities) {
                    if (school.get("university").getAsString().contains(keywords)) {
                        found.add(school);
                    }
                }
            }
            return Json.ok(Json.page(found, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // A school may be changed once it is set only by the server's admin: the app asks first.
        server.route("POST", "relation/api/university/enabledModifyUniversitGroup", request -> {
            Store.User user = cardUser(store, request);
            JsonObject reply = Json.ok();
            synchronized (store) {
                reply.addProperty("data", !tables.universityGroup.containsKey(user.cardId));
            }
            return reply;
        });

        server.route("POST", "relation/api/university/joinGrop", request -> school(store, tables, request, false));
        server.route("POST", "relation/api/university/updateGrop", request -> school(store, tables, request, true));

        // Visitors of a card, newest first, one row per visitor.
        server.route("GET", "card/api/visit/getCardLookList", request -> {
            Store.User owner = cardUser(store, request);
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                List<String> seen = new ArrayList<>();
                for (int i = tables.visits.size() - 1; i >= 0; i--) {
                    String[] visit = tables.visits.get(i);
                    if (!visit[0].equals(owner.cardId) || seen.contains(visit[1])) {
                        continue;
                    }
                    seen.add(visit[1]);
                    Store.User visitor = store.userByCard(visit[1]);
                    if (visitor == null) {
                        continue;
                    }
                    JsonObject row = person(store, tables, visitor, owner.cardId);
                    row.addProperty("dateTime", visit[2]);
                    row.addProperty("createTime", visit[2]);
                    int count = 0;
                    for (String[] other : tables.visits) {
                        if (other[0].equals(owner.cardId) && other[1].equals(visit[1])) {
                            count++;
                        }
                    }
                    row.addProperty("count", String.valueOf(count));
                    rows.add(row);
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("GET", "card/api/visit/getCardLookCount", request -> {
            Store.User owner = cardUser(store, request);
            JsonObject data = new JsonObject();
            synchronized (store) {
                int all = 0;
                int today = 0;
                long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % 86_400_000L;
                for (String[] visit : tables.visits) {
                    if (visit[0].equals(owner.cardId)) {
                        all++;
                        if (Long.parseLong(visit[2]) >= dayStart) {
                            today++;
                        }
                    }
                }
                data.addProperty("todayCount", String.valueOf(today));
                data.addProperty("allCount", String.valueOf(all));
            }
            return Json.ok(data);
        });

        // Who liked a post (content/api/interaction/join keeps the likes in Posts).
        server.route("GET", "content/api/interaction/getInteractionMemberList", request -> {
            Posts.Post post = Posts.of(store).find(request.required("entityId"));
            Store.User viewer = request.user();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                for (String cardId : post == null ? new ArrayList<String>() : new ArrayList<>(post.likers)) {
                    Store.User liker = store.userByCard(cardId);
                    if (liker != null) {
                        JsonObject row = person(store, tables, liker, viewer == null ? "" : viewer.cardId);
                        row.addProperty("isLink", true);
                        row.addProperty("isCollect", false);
                        rows.add(row);
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("POST", "relation/api/concern/setRemark", request -> {
            Store.User user = ownCard(store, request);
            String friend = request.required("friendCardId");
            if (store.userByCard(friend) == null) {
                return Json.fail(Json.CODE_FAIL, "用户不存在");
            }
            synchronized (store) {
                tables.remarks.put(user.cardId + " " + friend, request.param("remark", "").trim());
            }
            return Json.ok();
        });

        server.route("POST", "relation/api/concern/concernCard", request -> {
            Store.User user = ownCard(store, request);
            String other = request.required("concernCardId");
            if (store.userByCard(other) == null || other.equals(user.cardId)) {
                return Json.fail(Json.CODE_FAIL, "不能关注该用户");
            }
            Follows.of(store).follow(user.cardId, other);
            MsgApi.notify(server, store.userByCard(other), user, MsgApi.TYPE_FANS, "");
            return Json.ok();
        });

        server.route("POST", "relation/api/concern/cancelConcern", request -> {
            Store.User user = ownCard(store, request);
            String other = request.param("concernCardId", request.param("cancelCardId", ""));
            Follows.of(store).unfollow(user.cardId, other);
            return Json.ok();
        });

        // Albums: at most five per card; a photo list is the comma-joined upload paths.
        server.route("GET", "card/api/about/getMemberAlbumList", request -> {
            Store.User user = cardUser(store, request);
            synchronized (store) {
                return Json.ok(albumList(tables, user.cardId));
            }
        });

        server.route("GET", "card/api/about/getAlbumInfo", request -> {
            String albumId = request.required("albumId");
            synchronized (store) {
                JsonObject album = album(tables, albumId);
                if (album == null) {
                    return Json.fail(Json.CODE_FAIL, "相册不存在");
                }
                return Json.ok(album.getAsJsonArray("pics").deepCopy());
            }
        });

        server.route("POST", "card/api/about/editMemberAlbum", request -> {
            Store.User user = request.requireUser();
            JsonObject body = request.json();
            String name = text(body, "name").trim();
            if (name.isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "请输入相册名称");
            }
            JsonArray pics = new JsonArray();
            for (String pic : text(body, "albumInfo").split(",")) {
                if (!pic.trim().isEmpty()) {
                    pics.add(pic.trim());
                }
            }
            String id = text(body, "id");
            synchronized (store) {
                List<JsonObject> albums = tables.list(tables.albums, user.cardId);
                JsonObject album = id.isEmpty() ? null : album(tables, id);
                if (album == null) {
                    if (!id.isEmpty()) {
                        return Json.fail(Json.CODE_FAIL, "相册不存在");
                    }
                    if (albums.size() >= 5) {
                        return Json.fail(Json.CODE_FAIL, "最多创建5个相册");
                    }
                    album = new JsonObject();
                    album.addProperty("id", "A" + tables.newId());
                    album.addProperty("cardId", user.cardId);
                    albums.add(album);
                } else if (!user.cardId.equals(album.get("cardId").getAsString())) {
                    return Json.fail(Json.CODE_FAIL, "只能修改自己的相册");
                }
                album.addProperty("name", name);
                album.add("pics", pics);
            }
            return Json.ok();
        });

        server.route("POST", "card/api/about/delMemberAlbum", request -> {
            Store.User user = request.requireUser();
            String id = request.required("albumId");
            synchronized (store) {
                boolean removed = tables.list(tables.albums, user.cardId)
                        .removeIf(album -> id.equals(album.get("id").getAsString()));
                return removed ? Json.ok() : Json.fail(Json.CODE_FAIL, "相册不存在");
            }
        });

        // Uploads: kept by the server and served back under file/ (the reply's url is that path).
        server.route("POST", "admin/api/upload/uploadFile", request -> {
            request.requireUser();
            List<Request.Part> files = request.parts("file");
            if (files.isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "缺少参数：file");
            }
            return Json.ok(keep(store, files.get(0), partText(request, "source")));
        });

        server.route("POST", "admin/api/upload/uploadFileBatch", request -> {
            request.requireUser();
            String source = partText(request, "source");
            JsonArray list = new JsonArray();
            for (Request.Part part : request.parts("file")) {
                list.add(keep(store, part, source));
            }
            return Json.ok(list);
        });
    }

    private static void resume(AppServer server, Store store, UserTables tables, String getPath, String editPath,
                               String delPath, String idField, java.util.Map<String, List<JsonObject>> table,
                               String requiredField) {
        server.route("GET", getPath, request -> {
            Store.User user = cardUser(store, request);
            synchronized (store) {
                return Json.ok(UserAccountApi.array(tables.list(table, user.cardId)));
            }
        });
        server.route("POST", editPath, request -> {
            Store.User user = request.requireUser();
            JsonObject body = request.json();
            if (text(body, requiredField).trim().isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "缺少参数：" + requiredField);
            }
            String id = text(body, "id");
            synchronized (store) {
                List<JsonObject> entries = tables.list(table, user.cardId);
                JsonObject entry = null;
                for (JsonObject candidate : entries) {
                    if (candidate.get("id").getAsString().equals(id)) {
                        entry = candidate;
                    }
                }
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("id", tables.newId());
                    entries.add(entry);
                }
                for (java.util.Map.Entry<String, JsonElement> field : body.entrySet()) {
                    if (!"id".equals(field.getKey()) && !"cardId".equals(field.getKey())) {
                        entry.add(field.getKey(), field.getValue().deepCopy());
                    }
                }
                entry.addProperty("cardId", user.cardId);
            }
            return Json.ok();
        });
        server.route("POST", delPath, request -> {
            Store.User user = request.requireUser();
            String id = request.required(idField);
            synchronized (store) {
                boolean removed = tables.list(table, user.cardId)
                        .removeIf(entry -> id.equals(entry.get("id").getAsString()));
                return removed ? Json.ok() : Json.fail(Json.CODE_FAIL, "记录不存在");
            }
        });
    }

    private static Object school(Store store, UserTables tables, Request request, boolean update) {
        Store.User user = request.requireUser();
        JsonObject body = request.json();
        String universityId = text(body, "universityId");
        String year = text(body, "enrollmentYear");
        if (universityId.isEmpty() || year.isEmpty()) {
            return Json.fail(Json.CODE_FAIL, "请选择学校和入学时间");
        }
        JsonObject fields = new JsonObject();
        synchronized (store) {
            if (update != tables.universityGroup.containsKey(user.cardId)) {
                return Json.fail(Json.CODE_FAIL, update ? "尚未加入学校" : "已加入学校");
            }
            JsonObject group = new JsonObject();
            group.addProperty("universityId", universityId);
            group.addProperty("university", text(body, "university"));
            group.addProperty("enrollmentYear", year);
            tables.universityGroup.put(user.cardId, group);
            fields.addProperty("universityId", universityId);
            fields.addProperty("university", text(body, "university"));
            fields.addProperty("enrollmentYear", year);
        }
        store.saveProfile(user, fields);
        return Json.ok();
    }

    /** The card a request names (cardId), or the logged-in member's own card. */
    private static Store.User cardUser(Store store, Request request) {
        String cardId = request.param("cardId", "");
        if (cardId.isEmpty()) {
            return request.requireUser();
        }
        Store.User user = store.userByCard(cardId);
        if (user == null) {
            throw new Request.BadRequest("用户不存在");
        }
        return user;
    }

    /** The logged-in member, who must own the cardId the request names (when it names one). */
    private static Store.User ownCard(Store store, Request request) {
        Store.User user = request.requireUser();
        String cardId = request.param("cardId", "");
        if (!cardId.isEmpty() && !cardId.equals(user.cardId)) {
            throw new Request.BadRequest("只能修改自己的名片");
        }
        return user;
    }

    static JsonObject card(Store store, UserTables tables, Store.User user, String viewer) {
        JsonObject card = CardInfoApi.card(store, user, viewer);
        card.addProperty("createDate", joinDate(text(card, "createTime")));
        card.addProperty("age", age(text(card, "birthday")));
        int visitors = 0;
        for (String[] visit : tables.visits) {
            if (visit[0].equals(user.cardId)) {
                visitors++;
            }
        }
        card.addProperty("visitor", String.valueOf(visitors));
        card.addProperty("isBlack", !viewer.isEmpty() && MsgApi.isBlocked(store, viewer, user.cardId) ? "1" : "0");
        card.addProperty("remark", viewer.isEmpty() ? "" : tables.remarks.getOrDefault(viewer + " " + user.cardId, ""));
        card.add("lableList", cardLabels(tables, user.cardId, null));
        card.add("lableVoList", cardLabels(tables, user.cardId, null));
        JsonArray tagList = new JsonArray();
        for (String name : tables.cardTags.getOrDefault(user.cardId, new ArrayList<>())) {
            tagList.add(tag(tables, name).deepCopy());
        }
        card.add("tagList", tagList);
        return card;
    }

    static JsonObject memberData(Store store, UserTables tables, Store.User user) {
        JsonObject info = store.info(user);
        info.addProperty("hasAlbum", !tables.list(tables.albums, user.cardId).isEmpty());
        info.addProperty("hasVoice", !text(info, "myVoice").isEmpty());
        info.addProperty("hasTag", tables.cardTags.containsKey(user.cardId) && !tables.cardTags.get(user.cardId).isEmpty());
        info.addProperty("hasCircle", false);
        info.add("lableList", cardLabels(tables, user.cardId, null));
        info.add("lableVoList", cardLabels(tables, user.cardId, null));
        return info;
    }

    /** A person row of lists (visitors, likes, friends). */
    static JsonObject person(Store store, UserTables tables, Store.User user, String viewer) {
        JsonObject info = store.info(user);
        JsonObject row = new JsonObject();
        row.addProperty("cardId", user.cardId);
        for (String field : new String[]{"userName", "nickName", "faceImg", "company", "companyId", "department",
                "position", "memberLevelId", "gender", "isAuthentication", "personalizedSignature", "age"}) {
            row.add(field, info.get(field));
        }
        row.addProperty("remark", tables.remarks.getOrDefault(viewer + " " + user.cardId, ""));
        row.addProperty("isConcern", Follows.of(store).follows(viewer, user.cardId) ? "1" : "0");
        row.addProperty("isBlack", MsgApi.isBlocked(store, viewer, user.cardId) ? "1" : "0");
        for (String field : new String[]{"distance", "isInvite", "isTop", "isDisturb", "isForwardVoice",
                "dateTime", "createTime", "count"}) {
            row.addProperty(field, "");
        }
        row.add("tagList", new JsonArray());
        return row;
    }

    static JsonArray cardLabels(UserTables tables, String cardId, String parentId) {
        JsonArray labels = new JsonArray();
        for (String id : tables.cardLabels.getOrDefault(cardId, new ArrayList<>())) {
            JsonObject leaf = tables.leafLabel(id);
            if (leaf != null && (parentId == null || parentId.isEmpty()
                    || parentId.equals(leaf.get("pid").getAsString()))) {
                labels.add(leaf);
            }
        }
        return labels;
    }

    static JsonObject tag(UserTables tables, String name) {
        JsonObject tag = tables.tags.get(name);
        if (tag == null) {
            String id = "T" + tables.newId();
            tag = new JsonObject();
            tag.addProperty("id", id);
            tag.addProperty("tagId", id);
            tag.addProperty("name", name);
            tag.addProperty("status", "1");
            tag.addProperty("look", "1");
            tag.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            tag.addProperty("updateTime", "");
            tables.tags.put(name, tag);
        }
        return tag;
    }

    static JsonArray albumList(UserTables tables, String cardId) {
        JsonArray list = new JsonArray();
        for (JsonObject album : tables.list(tables.albums, cardId)) {
            JsonArray pics = album.getAsJsonArray("pics");
            JsonObject item = new JsonObject();
            item.add("id", album.get("id"));
            item.add("cardId", album.get("cardId"));
            item.add("name", album.get("name"));
            item.addProperty("pic", pics.size() > 0 ? pics.get(0).getAsString() : "");
            item.addProperty("size", pics.size());
            list.add(item);
        }
        return list;
    }

    static JsonObject album(UserTables tables, String albumId) {
        for (List<JsonObject> albums : tables.albums.values()) {
            for (JsonObject album : albums) {
                if (albumId.equals(album.get("id").getAsString())) {
                    return album;
                }
            }
        }
        return null;
    }

    private static JsonArray search(Store store, List<String> names, Request request, String field) {
        String keyword = request.param("keyword", "").trim();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (String name : names) {
                if (name.contains(keyword)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", String.valueOf(names.indexOf(name) + 1));
                    row.addProperty(field, name);
                    found.add(row);
                }
            }
        }
        return Json.page(found, request.intParam("pageNum", 1), request.intParam("pageSize", 20));
    }

    private static JsonObject keep(Store store, Request.Part part, String source) {
        String path = (source.isEmpty() ? "upload" : source.replaceAll("[^A-Za-z0-9_-]", "_")) + "/"
                + System.nanoTime() + "_" + UserAccountApi.safeName(part.fileName);
        store.putFile(path, part.bytes);
        JsonObject file = new JsonObject();
        file.addProperty("url", path);
        file.addProperty("name", part.fileName == null ? "" : part.fileName);
        file.addProperty("size", part.bytes.length);
        return file;
    }

    private static String partText(Request request, String name) {
        List<Request.Part> parts = request.parts(name);
        return parts.isEmpty() ? request.param(name, "") : parts.get(0).text().replace("\"", "").trim();
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The day a member joined (createTime, milliseconds), as the about tabs print it: 2024-05-01. */
    private static String joinDate(String createTime) {
        return java.time.Instant.ofEpochMilli(Long.parseLong(createTime))
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static String age(String birthday) {
        if (birthday.length() < 4 || !birthday.substring(0, 4).matches("\\d{4}")) {
            return "";
        }
        return String.valueOf(java.time.LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)));
    }
}
