package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The tables of the user screens (account, settings, profile cards, labels, schools, resume,
 * albums), one set per server's Store. The endpoints in UserAccountApi and UserCardApi read and
 * write them under the Store's lock.
 */
public final class UserTables {

    private static final Map<Store, UserTables> BY_STORE = new WeakHashMap<>();

    /** Privacy and notification switches per member (member/api/member/getMemberConfig). */
    public final Map<String, JsonObject> config = new LinkedHashMap<>();
    /** Real-name data per member. */
    public final Map<String, JsonObject> realAuth = new LinkedHashMap<>();
    /** Feedback that members sent. */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Members whose account was cancelled. */
    public final Set<String> cancelled = new LinkedHashSet<>();
    /** Education and work entries per card. */
    public final Map<String, List<JsonObject>> education = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> work = new LinkedHashMap<>();
    /** Albums per card: id, cardId, name, pic, size and the photo paths (pics). */
    public final Map<String, List<JsonObject>> albums = new LinkedHashMap<>();
    /** Industry label ids per card, service tags (names) per card. */
    public final Map<String, List<String>> cardLabels = new LinkedHashMap<>();
    public final Map<String, List<String>> cardTags = new LinkedHashMap<>();
    /** Service tags known to the server, by name (searchTag / saveTag). */
    public final Map<String, JsonObject> tags = new LinkedHashMap<>();
    /** Remarks: "cardId friendCardId" -> remark. */
    public final Map<String, String> remarks = new LinkedHashMap<>();
    /** Visits to cards: [visitedCardId, visitorCardId, time]. */
    public final List<String[]> visits = new ArrayList<>();
    /** University group per card: universityId, university, enrollmentYear. */
    public final Map<String, JsonObject> universityGroup = new LinkedHashMap<>();
    private int nextId = 1;

    /** Reference data: label tree, areas, universities, companies, positions and help topics. */
    public final List<JsonObject> rootLabels = new ArrayList<>();
    public final List<JsonObject> areas = new ArrayList<>();
    public final List<JsonObject> universities = new ArrayList<>();
    public final List<String> companies = new ArrayList<>();
    public final List<String> positions = new ArrayList<>();
    public final List<JsonObject> problems = new ArrayList<>();

    private UserTables() {
        String[][] labelTree = {
                {"互联网", "软件开发", "产品经理", "运营", "设计"},
                {"金融", "银行", "证券", "保险"},
                {"教育", "培训", "高校"},
                {"房产", "中介", "物业"}};
        int sort = 1;
        for (String[] group : labelTree) {
            JsonObject root = label("L" + sort, group[0], sort, "");
            JsonArray children = new JsonArray();
            for (int i = 1; i < group.length; i++) {
                children.add(label("L" + sort + "-" + i, group[i], i, root.get("id").getAsString()));
            }
            root.add("children", children);
            rootLabels.add(root);
            sort++;
        }
        String[][] areaRows = {
                {"110000", "北京市", "1", "0"}, {"110100", "北京市", "2", "110000"},
                {"110105", "朝阳区", "3", "110100"}, {"110108", "海淀区", "3", "110100"},
                {"310000", "上海市", "1", "0"}, {"310100", "上海市", "2", "310000"},
                {"310115", "浦东新区", "3", "310100"}, {"440000", "广东省", "1", "0"},
                {"440100", "广州市", "2", "440000"}, {"440106", "天河区", "3", "440100"},
                {"440300", "深圳市", "2", "440000"}, {"440305", "南山区", "3", "440300"},
                {"110105001", "建外街道", "4", "110105"}, {"110108001", "中关村街道", "4", "110108"},
                {"310115001", "陆家嘴街道", "4", "310115"}, {"440106001", "石牌街道", "4", "440106"},
                {"440305001", "粤海街道", "4", "440305"}};
        for (String[] row : areaRows) {
            JsonObject area = new JsonObject();
            area.addProperty("id", row[0]);
            area.addProperty("name", row[1]);
            area.addProperty("level", row[2]);
            area.addProperty("pid", row[3]);
            areas.add(area);
        }
        String[][] schoolRows = {
                {"1", "北京大学", "北大", "110108"}, {"2", "清华大学", "清华", "110108"},
                {"3", "复旦大学", "复旦", "310000"}, {"4", "中山大学", "中大", "440106"},
                {"5", "深圳大学", "深大", "440305"}};
        for (String[] row : schoolRows) {
            JsonObject school = new JsonObject();
            school.addProperty("id", row[0]);
            school.addProperty("university", row[1]);
            school.addProperty("universityShortName", row[2]);
            school.addProperty("areaCode", row[3]);
            universities.add(school);
        }
        companies.add("北京星辰科技有限公司");
        companies.add("上海云帆信息技术有限公司");
        companies.add("深圳海湾网络科技有限公司");
        positions.add("软件工程师");
        positions.add("产品经理");
        positions.add("销售经理");
        positions.add("设计师");
        String[] topics = {"如何修改个人资料？", "如何进行实名认证？", "如何注销账号？", "其他问题"};
        for (int i = 0; i < topics.length; i++) {
            JsonObject problem = new JsonObject();
            problem.addProperty("id", String.valueOf(i + 1));
            problem.addProperty("problem", topics[i]);
            problem.addProperty("url", "");
            problem.addProperty("sort", String.valueOf(i + 1));
            problems.add(problem);
        }
    }

    static JsonObject label(String id, String name, int sort, String pid) {
        JsonObject label = new JsonObject();
        label.addProperty("id", id);
        label.addProperty("name", name);
        label.addProperty("sort", sort);
        label.addProperty("pid", pid);
        label.addProperty("lableId", id);
        return label;
    }

    public static UserTables of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.computeIfAbsent(store, s -> new UserTables());
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** A leaf label of the tree by id, or null. */
    JsonObject leafLabel(String id) {
        for (JsonObject root : rootLabels) {
            for (com.google.gson.JsonElement child : root.getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("id").getAsString().equals(id)) {
                    JsonObject leaf = child.getAsJsonObject().deepCopy();
                    leaf.addProperty("pname", root.get("name").getAsString());
                    return leaf;
                }
            }
        }
        return null;
    }

    List<JsonObject> list(Map<String, List<JsonObject>> table, String cardId) {
        return table.computeIfAbsent(cardId, k -> new ArrayList<>());
    }

    Set<String> set(Map<String, Set<String>> table, String key) {
        return table.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }
}
