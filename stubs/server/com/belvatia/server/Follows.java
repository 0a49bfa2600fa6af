package com.belvatia.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Who follows whom, by card id, one table per {@link Store}. Two cards that follow each other are
 * friends.
 */
public final class Follows {
    private static final Map<Store, Follows> TABLES = new WeakHashMap<>();

    private final Store store;
    /** card id -> the card ids it follows, in the order it followed them. */
    private final Map<String, Set<String>> following = new LinkedHashMap<>();

    private Follows(Store store) {
        this.store = store;
    }

    public static Follows of(Store store) {
        synchronized (TABLES) {
            return TABLES.computeIfAbsent(store, Follows::new);
        }
    }

    public void follow(String from, String to) {
        synchronized (store) {
            if (!from.equals(to)) {
                following.computeIfAbsent(from, key -> new LinkedHashSet<>()).add(to);
            }
        }
    }

    public void unfollow(String from, String to) {
        synchronized (store) {
            Set<String> set = following.get(from);
            if (set != null) {
                set.remove(to);
            }
        }
    }

    public boolean follows(String from, String to) {
        synchronized (store) {
            Set<String> set = following.get(from);
            return set != null && set.contains(to);
        }
    }

    /** The cards the card follows, newest first. */
    public List<String> following(String cardId) {
        synchronized (store) {
            List<String> list = new ArrayList<>(following.getOrDefault(cardId, new LinkedHashSet<>()));
            java.util.Collections.reverse(list);
            return list;
        }
    }

    /** The cards that follow the card. */
    public List<String> fans(String cardId) {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (Map.Entry<String, Set<String>> entry : following.entrySet()) {
                if (entry.getValue().contains(cardId)) {
                    list.add(entry.getKey());
                }
            }
            return list;
        }
    }

    /** The cards that the card follows and that follow it back. */
    public List<String> friends(String cardId) {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (String other : following(cardId)) {
                if (follows(other, cardId)) {
                    list.add(other);
                }
            }
            return list;
        }
    }
}
