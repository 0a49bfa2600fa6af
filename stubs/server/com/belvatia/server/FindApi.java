package com.belvatia.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The endpoints of the find, contact and common screens (search, reports, nearby people and posts,
 * people you may know, follow and unfollow): card/api/card/getSearchCard, mayKnowPeopleList and
 * mayKnowPeople, relation/api/msninfo/getNearbyCard, relation/api/concern/concernCard and
 * cancelConcern, admin/api/feedback/getReportReasonList and report, and the nearby (2) and hometown
 * (3) types of content/api/show/getShowInfoList (see {@link FeedApi}). Coordinates are
 * "longitude,latitude", as the app reports them (relation/api/msninfo/reportCoordinates).
 */
public final class FindApi {
    /** The reasons a member can pick when reporting someone: id and text. */
    static final String[][] REPORT_REASONS = {
            {"1", "色情低俗"}, {"2", "违法犯罪"}, {"3", "虚假诈骗"}, {"4", "侮辱谩骂"}, {"5", "垃圾广告"}, {"6", "其他"}};

    private static final Map<Store, List<JsonObject>> REPORTS = new WeakHashMap<>();

    private FindApi() {
    }

    /** The reports the members sent, oldest first. */
    public static List<JsonObject> reports(Store store) {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS.computeIfAbsent(store, key -> new ArrayList<>()));
        }
    }

    static void register(AppServer server) {
        Store store = server.store();
        Follows follows = Follows.of(store);

        // type 1: members whose nickname or name holds the keywords (any case), or whose phone is them.
        server.route("GET", "card/api/card/getSearchCard", request -> {
            String keywords = request.required("keywords").trim().toLowerCase(Locale.ROOT);
            String viewer = FeedApi.viewer(request);
            List<JsonObject> found = new ArrayList<>();
            for (Store.User user : store.users()) {
                JsonObject info = store.info(user);
                if (text(info, "nickName").toLowerCase(Locale.ROOT).contains(keywords)
                        || text(info, "userName").toLowerCase(Locale.ROOT).contains(keywords)
                        || user.phone.equals(keywords)) {
                    found.add(person(store, user, viewer, coordinateOf(store, viewer)));
                }
            }
            return Json.ok(Json.page(found, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // The other members, nearest to the coordinate first (those with no location last).
        server.route("GET", "card/api/card/mayKnowPeopleList", request -> {
            String viewer = FeedApi.viewer(request);
            String coordinate = request.param("coordinate", "");
            String keywords = request.param("keywords", "").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> people = new ArrayList<>();
            for (Store.User user : byDistance(store, viewer, coordinate, false)) {
                JsonObject person = person(store, user, viewer, coordinate);
                if (keywords.isEmpty() || text(person, "nickName").toLowerCase(Locale.ROOT).contains(keywords)) {
                    people.add(person);
                }
            }
            return Json.ok(Json.page(people, request.intParam("current", 1), request.intParam("size", 20)));
        });

        // How many of the other members share the viewer's school, company or hometown, and how many
        // have a location.
        server.route("GET", "card/api/card/mayKnowPeople", request -> {
            Store.User me = store.userByCard(request.required("cardId"));
            JsonObject mine = me == null ? new JsonObject() : store.info(me);
            int alumni = 0, colleagues = 0, villagers = 0, nearby = 0;
            for (Store.User user : store.users()) {
                if (user == me) {
                    continue;
                }
                JsonObject info = store.info(user);
                alumni += same(mine, info, "universityId") ? 1 : 0;
                colleagues += same(mine, info, "company") ? 1 : 0;
                villagers += same(mine, info, "hometown") ? 1 : 0;
                nearby += user.coordinate != null ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("alumnusCount", String.valueOf(alumni));
            data.addProperty("colleagueCount", String.valueOf(colleagues));
            data.addProperty("fellowVillagersCount", String.valueOf(villagers));
            data.addProperty("nearbyCount", String.valueOf(nearby));
            return Json.ok(data);
        });

        // The members with a reported location, nearest first, the viewer left out.
        server.route("GET", "relation/api/msninfo/getNearbyCard", request -> {
            String viewer = FeedApi.viewer(request);
            String coordinate = request.required("coordinate");
            List<JsonObject> people = new ArrayList<>();
            for (Store.User user : byDistance(store, viewer, coordinate, true)) {
                people.add(person(store, user, viewer, coordinate));
            }
            return Json.ok(Json.page(people, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("POST", "relation/api/concern/concernCard", request -> {
            Store.User user = request.requireUser();
            String other = request.required("concernCardId");
            if (store.userByCard(other) == null || other.equals(user.cardId)) {
                return Json.fail(Json.CODE_FAIL, "不能关注该用户");
            }
            follows.follow(user.cardId, other);
            return Json.ok();
        });

        server.route("POST", "relation/api/concern/cancelConcern", request -> {
            Store.User user = request.requireUser();
            follows.unfollow(user.cardId, request.required("concernCardId"));
            return Json.ok();
        });

        server.route("GET", "admin/api/feedback/getReportReasonList", request -> {
            List<JsonObject> reasons = new ArrayList<>();
            for (String[] reason : REPORT_REASONS) {
                JsonObject row = new JsonObject();
                row.addProperty("id", reason[0]);
                row.addProperty("reason", reason[1]);
                row.addProperty("createTime", "");
                row.addProperty("updateTime", "");
                reasons.add(row);
            }
            return Json.ok(reasons);
        });

        // cardId: the reported card; memberId: the reporter's card (Report2Activity sends its own
        // card id); reasonId: one of REPORT_REASONS.
        server.route("POST", "admin/api/feedback/report", request -> {
            Store.User user = request.requireUser();
            String cardId = request.required("cardId");
            String reasonId = request.required("reasonId");
            if (store.userByCard(cardId) == null) {
                return Json.fail(Json.CODE_FAIL, "被举报的用户不存在");
            }
            boolean known = false;
            for (String[] reason : REPORT_REASONS) {
                known |= reason[0].equals(reasonId);
            }
            if (!known) {
                return Json.fail(Json.CODE_FAIL, "举报理由不存在");
            }
            JsonObject report = new JsonObject();
            report.addProperty("reporterCardId", user.cardId);
            report.addProperty("cardId", cardId);
            report.addProperty("reasonId", reasonId);
            report.addProperty("reason", request.param("reason", ""));
            report.addProperty("content", request.param("content", ""));
            report.addProperty("image", request.param("image", ""));
            synchronized (REPORTS) {
                REPORTS.computeIfAbsent(store, key -> new ArrayList<>()).add(report);
            }
            return Json.ok();
        });
    }

    /**
     * getShowInfoList type 2 (nearby): the posts that carry a location, nearest to the location
     * first, each with its distance; type 3 (hometown): the posts of the members from the viewer's
     * hometown.
     */
    static JsonObject feed(Store store, Posts posts, int type, String viewer, Request request) {
        List<JsonObject> models = new ArrayList<>();
        if (type == 2) {
            String location = request.required("location");
            List<Posts.Post> list = new ArrayList<>(posts.list(viewer, post -> meters(location, post.field("location")) >= 0));
            list.sort(Comparator.comparingDouble(post -> meters(location, post.field("location"))));
            for (Posts.Post post : list) {
                JsonObject model = posts.model(post, viewer);
                model.addProperty("distance", distance(meters(location, post.field("location"))));
                models.add(model);
            }
        } else {
            // type 6 (school): the posts of the members from the viewer's university.
            String field = type == 6 ? "universityId" : "hometown";
            Store.User me = store.userByCard(viewer);
            String hometown = me == null ? "" : text(store.info(me), field);
            models = posts.models(posts.list(viewer, post -> {
                Store.User author = store.userByCard(post.cardId);
                return !hometown.isEmpty() && author != null && hometown.equals(text(store.info(author), field));
            }), viewer);
        }
        return Json.ok(Json.page(models, request.intParam("current", 1), request.intParam("size", 20)));
    }

    /** A member as the people lists read them, with the viewer's follow state and the distance. */
    static JsonObject person(Store store, Store.User user, String viewer, String coordinate) {
        JsonObject person = store.info(user);
        person.addProperty("isConcern", Follows.of(store).follows(viewer, user.cardId) ? "1" : "0");
        double meters = meters(coordinate, user.coordinate);
        person.addProperty("distance", meters < 0 ? "" : distance(meters));
        return person;
    }

    private static List<Store.User> byDistance(Store store, String viewer, String coordinate, boolean located) {
        List<Store.User> users = new ArrayList<>();
        for (Store.User user : store.users()) {
            if (!user.cardId.equals(viewer) && (!located || user.coordinate != null)) {
                users.add(user);
            }
        }
        users.sort(Comparator.comparingDouble(user -> {
            double meters = meters(coordinate, user.coordinate);
            return meters < 0 ? Double.MAX_VALUE : meters;
        }));
        return users;
    }

    private static String coordinateOf(Store store, String cardId) {
        Store.User user = store.userByCard(cardId);
        return user == null ? null : user.coordinate;
    }

    /** Meters between two "longitude,latitude" coordinates, or -1 when one is missing or bad. */
    static double meters(String a, String b) {
        double[] p = point(a);
        double[] q = point(b);
        if (p == null || q == null) {
            return -1;
        }
        double dLat = Math.toRadians(q[1] - p[1]);
        double dLng = Math.toRadians(q[0] - p[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(p[1]))
                * Math.cos(Math.toRadians(q[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(Math.min(1, h)));
    }

    private static double[] point(String coordinate) {
        if (coordinate == null) {
            return null;
        }
        String[] parts = coordinate.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "350m" under a kilometer, else "1.2km". */
    static String distance(double meters) {
        return meters < 1000 ? Math.round(meters) + "m" : String.format(Locale.ROOT, "%.1fkm", meters / 1000);
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        String value = text(a, field);
        return !value.isEmpty() && value.equals(text(b, field));
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
