package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * relation/ endpoints (friends, follows, circles, messages, nearby). The location report of the
 * net layer (ApiService.reportCoordinates) is here; the relation part adds the rest.
 */
final class RelationApi {
    private RelationApi() {
    }

    static void register(AppServer server) {
        // coordinate is "longitude,latitude"; kept on the member for the nearby lists.
        server.route("GET", "relation/api/msninfo/reportCoordinates", request -> {
            Store.User user = request.requireUser();
            String coordinate = request.required("coordinate");
            if (!coordinate.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
                return Json.fail(Json.CODE_FAIL, "坐标格式错误");
            }
            synchronized (server.store()) {
                user.coordinate = coordinate;
                user.deviceId = request.param("deviceId", user.deviceId);
            }
            return Json.ok();
        });

        // The school circle's head (MySchoolCircleActivity): the viewer's university, how many
        // members joined it and the other members of it (nearest).
        server.route("GET", "relation/api/university/getUniversityIndex", request -> {
            JsonObject data = circle(server.store(), request, "universityId");
            if (data == null) {
                return Json.fail(Json.CODE_FAIL, "尚未加入学校");
            }
            data.add("university", data.remove("name"));
            for (String field : new String[]{"universityShortName", "universityCode", "longitude", "latitude",
                    "areaCode", "areaName", "address", "universityProfile", "photoWall"}) {
                data.addProperty(field, "");
            }
            return Json.ok(data);
        });

        // The hometown circle's head: the viewer's hometown, its member count and its other members.
        server.route("GET", "relation/api/hometown/index", request -> {
            JsonObject data = circle(server.store(), request, "hometownId");
            if (data == null) {
                return Json.fail(Json.CODE_FAIL, "尚未设置家乡");
            }
            data.add("hometown", data.remove("name"));
            return Json.ok(data);
        });
    }

    /**
     * The circle of the members who share the viewer's idField (universityId or hometownId):
     * its id, name, groupNumber (members in it, the viewer too), online and nearest (the others);
     * null when the viewer has none.
     */
    private static JsonObject circle(Store store, Request request, String idField) {
        Store.User me = request.requireUser();
        String nameField = idField.substring(0, idField.length() - 2);
        JsonObject mine = store.info(me);
        String id = mine.get(idField).getAsString();
        if (id.isEmpty()) {
            return null;
        }
        JsonArray nearest = new JsonArray();
        int members = 0;
        for (Store.User user : store.users()) {
            JsonObject info = store.info(user);
            if (id.equals(info.get(idField).getAsString())) {
                members++;
                if (user != me) {
                    nearest.add(info);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty(idField, id);
        data.add("name", mine.get(nameField));
        data.addProperty("groupNumber", String.valueOf(members));
        data.addProperty("online", "0");
        data.add("nearest", nearest);
        return data;
    }
}
