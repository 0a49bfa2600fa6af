package com.belvatia.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * The server's posts ("dynamics", module_base.model.DynamicModel) and the likes on them, one table
 * per {@link Store}. A post keeps the fields the app sent when it was released
 * (content/api/dynamics/releaseDynamics: cardId, content, itemType, url, coverUrl, videoUrl,
 * assetId, showFlag, location, addr, linkData, ...); its author's name, avatar and the viewer's
 * like are filled in when it is listed.
 */
public final class Posts {
    private static final Map<Store, Posts> TABLES = new WeakHashMap<>();

    /** A post; fields as DynamicModel reads them. */
    public static final class Post {
        public final String id;
        public final String cardId;
        public final long time;
        final JsonObject fields;
        final Set<String> likers = new LinkedHashSet<>();

        Post(String id, String cardId, long time, JsonObject fields) {
            this.id = id;
            this.cardId = cardId;
            this.time = time;
            this.fields = fields;
        }

        public String field(String name) {
            JsonElement value = fields.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        public int likes() {
            return likers.size();
        }
    }

    private final Store store;
    private final List<Post> posts = new ArrayList<>();
    private int nextId = 1;

    private Posts(Store store) {
        this.store = store;
    }

    /** The posts table of a store. */
    public static Posts of(Store store) {
        synchronized (TABLES) {
            return TABLES.computeIfAbsent(store, Posts::new);
        }
    }

    /** Adds a post by the card, from the fields of a release body. */
    public Post release(String cardId, JsonObject body) {
        synchronized (store) {
            JsonObject fields = body.deepCopy();
            for (String own : new String[]{"id", "cardId", "thumbup", "isLink", "createTime"}) {
                fields.remove(own);
            }
            if (!fields.has("itemType")) {
                fields.addProperty("itemType", 0);
            }
            Post post = new Post(String.valueOf(300000 + nextId++), cardId, System.currentTimeMillis(), fields);
            posts.add(post);
            return post;
        }
    }

    public Post find(String id) {
        synchronized (store) {
            for (Post post : posts) {
                if (post.id.equals(id)) {
                    return post;
                }
            }
            return null;
        }
    }

    /** Removes the post when the card wrote it; false when it is not there or not the card's. */
    public boolean delete(String id, String cardId) {
        synchronized (store) {
            Post post = find(id);
            if (post == null || !post.cardId.equals(cardId)) {
                return false;
            }
            posts.remove(post);
            return true;
        }
    }

    /** Likes the post for the card, or takes the like back when the card liked it already. */
    public boolean toggleLike(String id, String cardId) {
        synchronized (store) {
            Post post = find(id);
            if (post == null) {
                return false;
            }
            if (!post.likers.remove(cardId)) {
                post.likers.add(cardId);
            }
            return true;
        }
    }

    /** Likes on every post the card wrote. */
    public int likesReceived(String cardId) {
        synchronized (store) {
            int count = 0;
            for (Post post : posts) {
                if (post.cardId.equals(cardId)) {
                    count += post.likes();
                }
            }
            return count;
        }
    }

    /** The posts that pass the filter and that the viewer may see, newest first. */
    public List<Post> list(String viewerCardId, Predicate<Post> filter) {
        synchronized (store) {
            List<Post> result = new ArrayList<>();
            for (Post post : posts) {
                if (filter.test(post) && visibleTo(post, viewerCardId)) {
                    result.add(post);
                }
            }
            Collections.reverse(result);
            return result;
        }
    }

    /** showFlag 0 (or none): everyone; any other value: its author only. */
    static boolean visibleTo(Post post, String viewerCardId) {
        String flag = post.field("showFlag");
        return flag.isEmpty() || "0".equals(flag) || post.cardId.equals(viewerCardId);
    }

    /** A post as DynamicModel reads it, seen by the viewer (isLink "1" when the viewer liked it). */
    public JsonObject model(Post post, String viewerCardId) {
        synchronized (store) {
            JsonObject model = post.fields.deepCopy();
            model.addProperty("id", post.id);
            model.addProperty("cardId", post.cardId);
            model.addProperty("thumbup", String.valueOf(post.likes()));
            model.addProperty("isLink", post.likers.contains(viewerCardId) ? "1" : "0");
            model.addProperty("createTime", String.valueOf(post.time));
            Store.User author = store.userByCard(post.cardId);
            if (author != null) {
                JsonObject info = store.info(author);
                for (String name : new String[]{"nickName", "faceImg", "gender", "age", "company",
                        "position", "personalizedSignature", "memberLevelId"}) {
                    model.add(name, info.get(name));
                }
            }
            return model;
        }
    }

    public List<JsonObject> models(List<Post> list, String viewerCardId) {
        List<JsonObject> models = new ArrayList<>();
        for (Post post : list) {
            models.add(model(post, viewerCardId));
        }
        return models;
    }

    /** Cards of the members who joined last first (by Store.register's createTime, then card id). */
    Comparator<String> newestMemberFirst() {
        return Comparator.comparingLong(this::joined)
                .thenComparing(cardId -> cardId.length())
                .thenComparing(Comparator.naturalOrder())
                .reversed();
    }

    /** When the card's member registered (Store.register sets createTime), 0 when unknown. */
    long joined(String cardId) {
        Store.User user = store.userByCard(cardId);
        if (user == null) {
            return 0;
        }
        try {
            return Long.parseLong(store.info(user).get("createTime").getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
