package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the user module's posts, content/ prefix: a member's
 * dynamics listed, read, pinned and limited to some viewers (the dynamics are the shared
 * {@link Posts} table, released and deleted by FeedApi); likes on articles; comments on dynamics
 * and articles and replies to comments with their likes; articles saved, imported from a link,
 * read, listed and deleted. The comment and article tables live in this object, one per server.
 */
final class UserPostApi {

    /** A comment (pid empty) or a reply (pid = the comment it belongs to). */
    static final class Comment {
        final String id;
        final String cardId;
        final String entityId;
        final String pid;
        final String name;
        final String content;
        final String createTime;

        Comment(String id, String cardId, String entityId, String pid, String name, String content, String createTime) {
            this.id = id;
            this.cardId = cardId;
            this.entityId = entityId;
            this.pid = pid;
            this.name = name;
            this.content = content;
            this.createTime = createTime;
        }
    }

    static final class Article {
        final String id;
        final String cardId;
        String title;
        String content;
        String image;
        String description;
        String goodsId;
        String contentLink;
        final String createTime;
        String updateTime;

        Article(String id, String cardId, String createTime) {
            this.id = id;
            this.cardId = cardId;
            this.createTime = createTime;
            this.updateTime = createTime;
        }
    }

    private final Store store;
    /** The dynamics themselves are the server's shared posts table (FeedApi releases and deletes them). */
    private final Posts posts;
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Article> articles = new LinkedHashMap<>();
    /** entityId → cards that liked it (dynamics, articles, comments and replies). */
    private final Map<String, Set<String>> likes = new LinkedHashMap<>();
    private int nextId = 1;

    private UserPostApi(Store store) {
        this.store = store;
        this.posts = Posts.of(store);
    }

    static void register(AppServer server) {
        UserPostApi api = new UserPostApi(server.store());
        api.registerDynamics(server);
        api.registerComments(server);
        api.registerArticles(server);
    }

    static String str(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private synchronized String newId() {
        return String.valueOf(700000 + nextId++);
    }

    private Set<String> likesOf(String entityId) {
        return likes.computeIfAbsent(entityId, k -> new HashSet<>());
    }

    private void putCard(JsonObject row, String cardId) {
        Store.User user = store.userByCard(cardId);
        JsonObject info = user == null ? new JsonObject() : store.info(user);
        row.addProperty("cardId", cardId);
        for (String field : new String[]{"userName", "nickName", "faceImg", "company", "department",
                "position", "remark", "memberLevelId", "gender", "age", "personalizedSignature",
                "isAuthentication"}) {
            row.addProperty(field, str(info, field));
        }
    }

    private int commentCount(String entityId) {
        int count = 0;
        for (Comment comment : comments.values()) {
            if (comment.entityId.equals(entityId)) {
                count++;
            }
        }
        return count;
    }

    private boolean exists(String entityId) {
        return posts.find(entityId) != null || articles.containsKey(entityId);
    }

    /** A post as the user screens read it: the feed's model plus pin, comments and counters. */
    private JsonObject dynamicRow(Posts.Post post, String viewerCardId) {
        JsonObject row = posts.model(post, viewerCardId);
        putCard(row, post.cardId);
        row.addProperty("isTop", "1".equals(post.field("isTop")) ? "1" : "0");
        row.addProperty("showFlag", post.field("showFlag").isEmpty() ? "0" : post.field("showFlag"));
        row.addProperty("comment", String.valueOf(commentCount(post.id)));
        for (String field : new String[]{"content", "url", "addr", "location", "linkData"}) {
            row.addProperty(field, post.field(field));
        }
        row.addProperty("dateTimeStr", row.get("createTime").getAsString());
        for (String field : new String[]{"collect", "forward", "isCollect", "delFlag"}) {
            row.addProperty(field, "0");
        }
        row.addProperty("isConcern", Follows.of(store).follows(viewerCardId, post.cardId) ? "1" : "0");
        if (post.field("proId").isEmpty()) {
            row.add("goodsData", JsonNull.INSTANCE);
        } else {
            JsonObject goods = new JsonObject();
            goods.addProperty("id", post.field("proId"));
            goods.addProperty("proType", post.field("proType"));
            row.add("goodsData", goods);
        }
        return row;
    }

    /** Tells the author of the dynamic or article entityId (one that exists) what me did to it. */
    private void notifyAuthor(AppServer server, Store.User me, String entityId, int type, String entityType, String text) {
        Posts.Post post = posts.find(entityId);
        Article article = articles.get(entityId);
        JsonObject entity = post != null ? posts.model(post, me.cardId) : articleRow(article, me.cardId);
        MsgApi.notify(server, store.userByCard(post != null ? post.cardId : article.cardId), me, type,
                MsgApi.entityContent(entityType, entity, text));
    }

    private Posts.Post ownDynamic(Store.User me, String dynamicId) {
        Posts.Post post = posts.find(dynamicId);
        if (post == null) {
            throw new Request.BadRequest("动态不存在或已删除");
        }
        if (!post.cardId.equals(me.cardId)) {
            throw new Request.BadRequest("只能操作自己的动态");
        }
        return post;
    }

    private void registerDynamics(AppServer server) {
        // The dynamics of cardId (the card whose page it is; UserDynamicFragment sends the viewer's
        // own card as useCardId) as the logged-in member sees them: pinned first, then newest first.
        server.route("GET", "content/api/dynamics/getDynamicsList", request -> {
            Store.User me = request.requireUser();
            String owner = request.param("cardId", me.cardId);
            List<JsonObject> rows = new ArrayList<>();
            List<Posts.Post> list = new ArrayList<>(posts.list(me.cardId, post -> post.cardId.equals(owner)));
            list.sort((a, b) -> {
                int top = Boolean.compare("1".equals(b.field("isTop")), "1".equals(a.field("isTop")));
                return top != 0 ? top : Long.compare(b.time, a.time);
            });
            synchronized (this) {
                for (Posts.Post post : list) {
                    rows.add(dynamicRow(post, me.cardId));
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("GET", "content/api/dynamics/getDynamicsInfo", request -> {
            Store.User me = request.requireUser();
            Posts.Post post = posts.find(request.required("dynamicsId"));
            if (post == null || !Posts.visibleTo(post, me.cardId)) {
                return Json.fail(Json.CODE_FAIL, "动态不存在或已删除");
            }
            synchronized (this) {
                JsonObject row = dynamicRow(post, me.cardId);
                JsonArray thumbupInfo = new JsonArray();
                synchronized (store) {
                    for (String cardId : post.likers) {
                        JsonObject liker = new JsonObject();
                        putCard(liker, cardId);
                        liker.addProperty("isConcern", false);
                        liker.addProperty("isCollect", false);
                        liker.addProperty("isLink", false);
                        thumbupInfo.add(liker);
                    }
                }
                row.add("thumbupInfo", thumbupInfo);
                return Json.ok(row);
            }
        });

        // Pins the dynamic (the author's other pin is dropped), or unpins a pinned one.
        server.route("POST", "content/api/dynamics/setTop", request -> {
            Store.User me = request.requireUser();
            synchronized (store) {
                Posts.Post post = ownDynamic(me, request.required("dynamicsId"));
                boolean pin = !"1".equals(post.field("isTop"));
                for (Posts.Post other : posts.list(me.cardId, p -> p.cardId.equals(me.cardId))) {
                    other.fields.addProperty("isTop", "0");
                }
                post.fields.addProperty("isTop", pin ? "1" : "0");
            }
            return Json.ok();
        });

        // showType: 0 everyone, 1 friends, 2 fans, 3 only me.
        server.route("POST", "content/api/dynamics/setDynamicsShow", request -> {
            Store.User me = request.requireUser();
            int showType = request.intParam("showType", -1);
            if (showType < 0 || showType > 3) {
                return Json.fail(Json.CODE_FAIL, "参数错误");
            }
            synchronized (store) {
                ownDynamic(me, request.required("dynamicsId")).fields.addProperty("showFlag", String.valueOf(showType));
            }
            return Json.ok();
        });

        // Likes on articles are kept here; likes on dynamics go on to the feed's endpoint.
        AppServer.Handler feedLike = server.handler("POST", "content/api/interaction/join");
        server.route("POST", "content/api/interaction/join", request -> {
            Store.User me = request.requireUser();
            String entityId = request.param("entityId", str(request.json(), "entityId"));
            synchronized (this) {
                if (articles.containsKey(entityId)) {
                    Set<String> liked = likesOf(entityId);
                    if (!liked.remove(me.cardId)) {
                        liked.add(me.cardId);
                        notifyAuthor(server, me, entityId, MsgApi.TYPE_LIKE, request.param("entityType", "2"), "");
                    }
                    return Json.ok();
                }
            }
            return feedLike != null ? feedLike.handle(request) : Json.fail(Json.CODE_FAIL, "内容不存在或已删除");
        });

        // The cards that liked an article; for a dynamic the endpoint registered before this one answers.
        AppServer.Handler postLikers = server.handler("GET", "content/api/interaction/getInteractionMemberList");
        server.route("GET", "content/api/interaction/getInteractionMemberList", request -> {
            request.requireUser();
            String entityId = request.required("entityId");
            List<String> cards;
            synchronized (this) {
                if (!articles.containsKey(entityId) && postLikers != null) {
                    cards = null;
                } else {
                    cards = new ArrayList<>(likesOf(entityId));
                }
            }
            if (cards == null) {
                return postLikers.handle(request);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String cardId : cards) {
                JsonObject row = new JsonObject();
                putCard(row, cardId);
                rows.add(row);
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });
    }

    private JsonObject commentRow(Comment comment, String viewerCardId, boolean withReplies) {
        JsonObject row = new JsonObject();
        putCard(row, comment.cardId);
        row.addProperty("id", comment.id);
        row.addProperty("pid", comment.pid);
        row.addProperty("name", comment.name);
        row.addProperty("content", comment.content);
        row.addProperty("pics", "");
        row.addProperty("createTime", comment.createTime);
        row.addProperty("dateTimeStr", comment.createTime);
        row.addProperty("isConcern", "0");
        row.addProperty("isCollect", "0");
        Set<String> liked = likesOf(comment.id);
        row.addProperty("isLink", liked.contains(viewerCardId));
        row.addProperty("thumbup", String.valueOf(liked.size()));
        row.addProperty("likes", String.valueOf(liked.size()));
        List<Comment> replies = replies(comment.id);
        row.addProperty("repay", String.valueOf(replies.size()));
        JsonArray inline = new JsonArray();
        // A comment carries its first reply; the rest are fetched page by page.
        if (withReplies && !replies.isEmpty()) {
            inline.add(commentRow(replies.get(0), viewerCardId, false));
        }
        row.add("commentRepayList", inline);
        return row;
    }

    private List<Comment> replies(String commentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments.values()) {
            if (commentId.equals(comment.pid)) {
                list.add(comment);
            }
        }
        return list;
    }

    private void registerComments(AppServer server) {
        // Body: cardId, fromCardId, entityId (a dynamic or an article), entityType, content.
        server.route("POST", "content/api/comment/releaseComment", request -> {
            Store.User me = request.requireUser();
            JsonObject body = request.json();
            String content = str(body, "content").trim();
            String entityId = str(body, "entityId");
            if (content.isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "请输入评论内容");
            }
            synchronized (this) {
                if (!exists(entityId)) {
                    return Json.fail(Json.CODE_FAIL, "内容不存在或已删除");
                }
                Comment comment = new Comment(newId(), me.cardId, entityId, "", "", content, now());
                comments.put(comment.id, comment);
                notifyAuthor(server, me, entityId, MsgApi.TYPE_COMMENT, str(body, "entityType"), content);
                return Json.ok(commentRow(comment, me.cardId, true));
            }
        });

        // Body: cardId, fromCardId, commentId (the comment replied under), name (the user
        // answered), repayId, content.
        server.route("POST", "content/api/comment/commentRepay", request -> {
            Store.User me = request.requireUser();
            JsonObject body = request.json();
            String content = str(body, "content").trim();
            if (content.isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "请输入回复内容");
            }
            synchronized (this) {
                Comment parent = comments.get(str(body, "commentId"));
                if (parent == null || !parent.pid.isEmpty()) {
                    return Json.fail(Json.CODE_FAIL, "评论不存在或已删除");
                }
                Comment reply = new Comment(newId(), me.cardId, parent.entityId, parent.id, str(body, "name"), content, now());
                comments.put(reply.id, reply);
                return Json.ok(commentRow(reply, me.cardId, false));
            }
        });

        // The comments of an entity, newest first.
        server.route("GET", "content/api/comment/getCommentList", request -> {
            Store.User me = request.requireUser();
            String entityId = request.required("entityId");
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                List<Comment> list = new ArrayList<>(comments.values());
                for (int i = list.size() - 1; i >= 0; i--) {
                    Comment comment = list.get(i);
                    if (comment.entityId.equals(entityId) && comment.pid.isEmpty()) {
                        rows.add(commentRow(comment, me.cardId, true));
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("GET", "content/api/comment/getCommentReplyList", request -> {
            Store.User me = request.requireUser();
            return Json.ok(replyPage(request.required("commentId"), "", request.intParam("size", 10), me.cardId));
        });

        // The replies of commentId that come after repayId (from the first when repayId is empty).
        server.route("GET", "content/api/comment/getNextCommentReplyList", request -> {
            Store.User me = request.requireUser();
            return Json.ok(replyPage(request.required("commentId"), request.param("repayId", ""),
                    request.intParam("size", 10), me.cardId));
        });

        // Like or unlike a comment or reply.
        server.route("POST", "content/api/comment/commentLikes", request -> {
            Store.User me = request.requireUser();
            String entityId = request.required("entityId");
            synchronized (this) {
                if (!comments.containsKey(entityId)) {
                    return Json.fail(Json.CODE_FAIL, "评论不存在或已删除");
                }
                Set<String> liked = likesOf(entityId);
                if (!liked.remove(me.cardId)) {
                    liked.add(me.cardId);
                }
            }
            return Json.ok();
        });
    }

    private synchronized JsonArray replyPage(String commentId, String afterId, int size, String viewer) {
        JsonArray rows = new JsonArray();
        boolean started = afterId.isEmpty();
        for (Comment reply : replies(commentId)) {
            if (!started) {
                started = reply.id.equals(afterId);
                continue;
            }
            if (rows.size() >= size) {
                break;
            }
            rows.add(commentRow(reply, viewer, false));
        }
        return rows;
    }

    private JsonObject articleRow(Article article, String viewerCardId) {
        JsonObject row = new JsonObject();
        putCard(row, article.cardId);
        row.addProperty("id", article.id);
        row.addProperty("entityId", article.id);
        row.addProperty("delFlag", "0");
        row.addProperty("title", article.title);
        row.addProperty("description", article.description);
        row.addProperty("image", article.image);
        row.addProperty("content", article.content);
        row.addProperty("contentLink", article.contentLink);
        row.addProperty("location", "");
        row.addProperty("type", "1");
        row.addProperty("isOriginal", "1");
        row.addProperty("isRecommended", "0");
        row.addProperty("status", "1");
        row.addProperty("visits", "0");
        row.addProperty("collect", "0");
        row.addProperty("forward", "0");
        row.addProperty("goodsId", article.goodsId);
        Set<String> liked = likesOf(article.id);
        row.addProperty("isLink", liked.contains(viewerCardId) ? "1" : "0");
        row.addProperty("thumbup", String.valueOf(liked.size()));
        row.addProperty("comment", String.valueOf(commentCount(article.id)));
        row.addProperty("isConcern", Follows.of(store).follows(viewerCardId, article.cardId) ? "1" : "0");
        row.addProperty("createTime", article.createTime);
        row.addProperty("updateTime", article.updateTime);
        JsonObject goods = UserShopApi.product(store, article.goodsId);
        row.add("goodsData", goods == null ? JsonNull.INSTANCE : goods);
        return row;
    }

    private static String plainText(String html) {
        return html.replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
    }

    private void registerArticles(AppServer server) {
        // Body: id (empty for a new article), title, content (rich text), image (cover), goodsId.
        server.route("POST", "content/api/article/saveArticle", request -> {
            Store.User me = request.requireUser();
            JsonObject body = request.json();
            String title = str(body, "title").trim();
            String content = str(body, "content");
            if (title.isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "请输入标题");
            }
            if (plainText(content).isEmpty() && !content.contains("<img")) {
                return Json.fail(Json.CODE_FAIL, "请输入正文");
            }
            synchronized (this) {
                String id = str(body, "id");
                Article article;
                if (id.isEmpty()) {
                    article = new Article(newId(), me.cardId, now());
                    articles.put(article.id, article);
                } else {
                    article = articles.get(id);
                    if (article == null || !article.cardId.equals(me.cardId)) {
                        return Json.fail(Json.CODE_FAIL, "文章不存在");
                    }
                    article.updateTime = now();
                }
                article.title = title;
                article.content = content;
                article.image = str(body, "image");
                article.goodsId = str(body, "goodsId");
                article.contentLink = str(body, "contentLink");
                String text = str(body, "description").isEmpty() ? plainText(content) : str(body, "description");
                article.description = text.length() > 100 ? text.substring(0, 100) : text;
                JsonObject data = new JsonObject();
                data.addProperty("id", article.id);
                return Json.ok(data);
            }
        });

        server.route("GET", "content/api/article/getArticleInfo", request -> {
            Store.User me = request.requireUser();
            synchronized (this) {
                Article article = articles.get(request.required("articleId"));
                if (article == null) {
                    return Json.fail(Json.CODE_FAIL, "文章不存在或已删除");
                }
                return Json.ok(articleRow(article, me.cardId));
            }
        });

        server.route("GET", "content/api/article/getCardArticleList", request -> {
            Store.User me = request.requireUser();
            String cardId = request.param("cardId", me.cardId);
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                List<Article> list = new ArrayList<>(articles.values());
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).cardId.equals(cardId)) {
                        rows.add(articleRow(list.get(i), me.cardId));
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // articleIds: comma-joined ids of my articles.
        server.route("POST", "content/api/article/deleteMyArticle", request -> {
            Store.User me = request.requireUser();
            synchronized (this) {
                for (String id : request.required("articleIds").split(",")) {
                    Article article = articles.get(id.trim());
                    if (article == null || !article.cardId.equals(me.cardId)) {
                        return Json.fail(Json.CODE_FAIL, "文章不存在");
                    }
                }
                for (String id : request.required("articleIds").split(",")) {
                    articles.remove(id.trim());
                    comments.values().removeIf(comment -> comment.entityId.equals(id.trim()));
                }
            }
            return Json.ok();
        });

        // Reads the page at url (on this machine only) and hands back its title and body.
        server.route("GET", "content/api/article/importArticle", request -> {
            Store.User me = request.requireUser();
            String url = request.required("url").trim();
            String page;
            try {
                page = ArticleImport.fetch(url);
            } catch (Exception e) {
                return Json.fail(Json.CODE_FAIL, "链接无法导入：" + e.getMessage());
            }
            JsonObject data = new JsonObject();
            putCard(data, me.cardId);
            data.addProperty("title", ArticleImport.title(page));
            data.addProperty("coverImage", ArticleImport.firstImage(page));
            data.addProperty("parkLink", url);
            data.addProperty("content", ArticleImport.body(page));
            return Json.ok(data);
        });
    }

    /** Fetching and reading the page of an article link. */
    static final class ArticleImport {
        private ArticleImport() {
        }

        /** Only pages on this machine are fetched (no run reaches an outside host). */
        static String fetch(String url) throws Exception {
            java.net.URL target = new java.net.URL(url);
            java.net.InetAddress address = java.net.InetAddress.getByName(target.getHost());
            if (!address.isLoopbackAddress()) {
                throw new IllegalArgumentException("只支持本机链接");
            }
            try (java.io.InputStream in = target.openStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        }

        static String title(String page) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(page);
            return m.find() ? m.group(1).trim() : "";
        }

        static String body(String page) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)<body[^>]*>(.*?)</body>").matcher(page);
            return (m.find() ? m.group(1) : page).trim();
        }

        static String firstImage(String page) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)<img[^>]*src=\"([^\"]+)\"").matcher(page);
            return m.find() ? m.group(1) : "";
        }
    }
}
