package com.belvatia.server;

import com.google.gson.JsonElement;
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
import java.util.WeakHashMap;

/**
 * Endpoints of the user module's shop window and house listings, shop/
 * prefix: open a shop window, save, list, read and delete its products; save (second-hand type 1,
 * rent type 2), list, read and delete house listings, and their count. The tables live in this
 * object, one per server.
 */
final class UserShopApi {

    /** The fields of a product the app sends to saveGoods. */
    static final String[] GOODS_FIELDS = {"name", "price", "description", "detailDesc", "pic", "previewStatus"};

    /** The fields of a house listing the app sends to saveHouse (HouseViewModel.saveHouse). */
    static final String[] HOUSE_FIELDS = {"title", "addr", "apartmentRenderings", "area", "cityCode",
            "cityName", "contain", "createYear", "description", "downPayments", "floor", "hasElevator",
            "houseType", "houseYear", "interiorImage", "isNew", "isOnly", "isPhone", "location",
            "lookTime", "mentality", "monthlySupply", "neighbourhood", "orientation", "outdoorImage",
            "payType", "price", "propertType", "propertYear", "propertyType", "renovation",
            "rentalRequirements", "serviceIntroduction", "startTime", "supportingFacilities", "type",
            "video", "vr"};

    private static final Map<Store, UserShopApi> BY_STORE = new WeakHashMap<>();

    private final Store store;
    /** memberId of the members who opened a shop window. */
    private final Set<String> stores = new HashSet<>();
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final Map<String, JsonObject> houses = new LinkedHashMap<>();
    private int nextId = 1;

    private UserShopApi(Store store) {
        this.store = store;
    }

    static void register(AppServer server) {
        UserShopApi api = new UserShopApi(server.store());
        synchronized (BY_STORE) {
            BY_STORE.put(server.store(), api);
        }
        api.registerGoods(server);
        api.registerHouses(server);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private String newId() {
        return String.valueOf(800000 + nextId++);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private Store.User member(String memberId) {
        for (Store.User user : store.users()) {
            if (user.memberId.equals(memberId)) {
                return user;
            }
        }
        return null;
    }

    /** The owner's card fields that product and house rows show. */
    private void putOwner(JsonObject row, Store.User owner) {
        JsonObject info = owner == null ? new JsonObject() : store.info(owner);
        row.addProperty("cardId", owner == null ? "" : owner.cardId);
        for (String field : new String[]{"faceImg", "userName", "nickName", "memberLevelId", "gender",
                "age", "remark", "personalizedSignature", "isAuthentication", "areaName"}) {
            row.addProperty(field, text(info, field));
        }
        row.addProperty("phone", owner == null ? "" : owner.phone);
        row.addProperty("distance", "");
        row.addProperty("isConcern", "0");
    }

    /**
     * The counts the member's card shows (shopCount, houseCount) and whether a shop window is
     * open (hasShop), kept on the profile after every change. Called under this object's lock.
     */
    private void updateCounts(Store.User owner) {
        int products = 0;
        int listings = 0;
        for (JsonObject item : goods.values()) {
            products += owner.memberId.equals(text(item, "memberId")) ? 1 : 0;
        }
        for (JsonObject house : houses.values()) {
            listings += owner.memberId.equals(text(house, "memberId")) ? 1 : 0;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("hasShop", stores.contains(owner.memberId) ? "1" : "0");
        counts.addProperty("shopCount", String.valueOf(products));
        counts.addProperty("houseCount", String.valueOf(listings));
        store.saveProfile(owner, counts);
    }

    /** A ProductItemModel row (product and house fields share that model). */
    private JsonObject itemRow(JsonObject item) {
        JsonObject row = item.deepCopy();
        putOwner(row, member(text(item, "memberId")));
        return row;
    }

    /** A product as the product endpoints answer it (ProductItemModel), or null when there is none by the id. */
    static JsonObject product(Store store, String goodsId) {
        UserShopApi api;
        synchronized (BY_STORE) {
            api = BY_STORE.get(store);
        }
        synchronized (api) {
            JsonObject item = api.goods.get(goodsId);
            return item == null ? null : api.itemRow(item);
        }
    }

    private void registerGoods(AppServer server) {
        // Opening a shop window needs a real-name authenticated member.
        server.route("POST", "shop/api/store/createStore", request -> {
            Store.User me = request.requireUser();
            if (!"1".equals(text(store.info(me), "isAuthentication"))) {
                return Json.fail(Json.CODE_FAIL, "请先完成实名认证");
            }
            synchronized (this) {
                if (!stores.add(me.memberId)) {
                    return Json.fail(Json.CODE_FAIL, "您已开通橱窗");
                }
                updateCounts(me);
            }
            return Json.ok();
        });

        // A new product (no id) or a change to one of mine.
        server.route("POST", "shop/api/goods/saveGoods", request -> {
            Store.User me = request.requireUser();
            String name = request.param("name", "").trim();
            String price = request.param("price", "").trim();
            if (name.isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "请输入商品标题");
            }
            try {
                if (Double.parseDouble(price) < 0) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                return Json.fail(Json.CODE_FAIL, "请输入正确的价格");
            }
            if (request.param("pic", "").isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "请添加商品主图");
            }
            synchronized (this) {
                if (!stores.contains(me.memberId)) {
                    return Json.fail(Json.CODE_FAIL, "请先开通橱窗");
                }
                String id = request.param("id", "");
                JsonObject item;
                if (id.isEmpty()) {
                    item = new JsonObject();
                    item.addProperty("id", newId());
                    item.addProperty("memberId", me.memberId);
                    item.addProperty("createTime", now());
                    item.addProperty("delFlag", "0");
                    item.addProperty("publishStatus", "1");
                    item.addProperty("type", "goods");
                    goods.put(text(item, "id"), item);
                } else {
                    item = goods.get(id);
                    if (item == null || !me.memberId.equals(text(item, "memberId"))) {
                        return Json.fail(Json.CODE_FAIL, "商品不存在");
                    }
                }
                for (String field : GOODS_FIELDS) {
                    item.addProperty(field, request.param(field, ""));
                }
                item.addProperty("phone", me.phone);
                item.addProperty("location", request.param("longitude", "") + "," + request.param("latitude", ""));
                item.addProperty("updateTime", now());
                updateCounts(me);
            }
            return Json.ok();
        });

        // The products of memberId, newest first.
        server.route("GET", "shop/api/goods/getGoodsListByMember", request -> {
            request.requireUser();
            String memberId = request.required("memberId");
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                List<JsonObject> list = new ArrayList<>(goods.values());
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (memberId.equals(text(list.get(i), "memberId"))) {
                        rows.add(itemRow(list.get(i)));
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("GET", "shop/api/goods/details", request -> {
            request.requireUser();
            synchronized (this) {
                JsonObject item = goods.get(request.required("goodsId"));
                if (item == null) {
                    return Json.fail(Json.CODE_FAIL, "商品不存在或已删除");
                }
                JsonObject data = new JsonObject();
                putOwner(data, member(text(item, "memberId")));
                data.add("goods", itemRow(item));
                return Json.ok(data);
            }
        });

        server.route("POST", "shop/api/goods/deleteGoods", request -> {
            Store.User me = request.requireUser();
            synchronized (this) {
                JsonObject item = goods.get(request.required("productId"));
                if (item == null || !me.memberId.equals(text(item, "memberId"))) {
                    return Json.fail(Json.CODE_FAIL, "商品不存在");
                }
                goods.remove(text(item, "id"));
                updateCounts(me);
            }
            return Json.ok();
        });
    }

    private void registerHouses(AppServer server) {
        // type 1 second-hand (price in 万), type 2 rent (price per month).
        server.route("POST", "shop/api/house/saveHouse", request -> {
            Store.User me = request.requireUser();
            String type = request.param("type", "");
            if (!"1".equals(type) && !"2".equals(type)) {
                return Json.fail(Json.CODE_FAIL, "房源类型错误");
            }
            for (String field : new String[]{"cityName", "neighbourhood", "price", "houseType", "area", "interiorImage"}) {
                if (request.param(field, "").trim().isEmpty()) {
                    return Json.fail(Json.CODE_FAIL, "缺少参数：" + field);
                }
            }
            synchronized (this) {
                String id = request.param("id", "");
                JsonObject house;
                if (id.isEmpty()) {
                    house = new JsonObject();
                    house.addProperty("id", newId());
                    house.addProperty("memberId", me.memberId);
                    house.addProperty("createTime", now());
                    house.addProperty("publishStatus", "1");
                    house.addProperty("sort", "0");
                    house.addProperty("collectCount", "0");
                    house.addProperty("viewCount", "0");
                    houses.put(text(house, "id"), house);
                } else {
                    house = houses.get(id);
                    if (house == null || !me.memberId.equals(text(house, "memberId"))) {
                        return Json.fail(Json.CODE_FAIL, "房源不存在");
                    }
                }
                for (String field : HOUSE_FIELDS) {
                    house.addProperty(field, request.param(field, ""));
                }
                String[] lngLat = request.param("location", "").split(",");
                house.addProperty("longitude", lngLat.length == 2 ? lngLat[0] : "");
                house.addProperty("latitude", lngLat.length == 2 ? lngLat[1] : "");
                house.addProperty("updateTime", now());
                updateCounts(me);
            }
            return Json.ok();
        });

        server.route("GET", "shop/api/house/getHouseListByMember", request -> {
            request.requireUser();
            String memberId = request.required("memberId");
            String type = request.param("type", "");
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                List<JsonObject> list = new ArrayList<>(houses.values());
                for (int i = list.size() - 1; i >= 0; i--) {
                    JsonObject house = list.get(i);
                    if (memberId.equals(text(house, "memberId")) && (type.isEmpty() || type.equals(text(house, "type")))) {
                        rows.add(house.deepCopy());
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("GET", "shop/api/house/details", request -> {
            request.requireUser();
            synchronized (this) {
                JsonObject house = houses.get(request.required("houseId"));
                if (house == null) {
                    return Json.fail(Json.CODE_FAIL, "房源不存在或已删除");
                }
                house.addProperty("viewCount", String.valueOf(Integer.parseInt(text(house, "viewCount")) + 1));
                JsonObject row = itemRow(house);
                // The app saves the video as "cover,video"; the detail pages read the two apart. A
                // video the form uploaded alone (this server makes no cover) has no cover.
                String[] video = text(house, "video").split(",");
                row.addProperty("coverUrl", video.length == 2 ? video[0] : "");
                row.addProperty("videoUrl", video.length == 2 ? video[1] : video[0]);
                return Json.ok(row);
            }
        });

        server.route("POST", "shop/api/house/deleteHouse", request -> {
            Store.User me = request.requireUser();
            synchronized (this) {
                JsonObject house = houses.get(request.required("houseId"));
                if (house == null || !me.memberId.equals(text(house, "memberId"))) {
                    return Json.fail(Json.CODE_FAIL, "房源不存在");
                }
                houses.remove(text(house, "id"));
                updateCounts(me);
            }
            return Json.ok();
        });
    }
}
