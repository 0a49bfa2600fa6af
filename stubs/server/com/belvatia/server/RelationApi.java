package com.belvatia.server;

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
    }
}
