package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * member/ endpoints: the logged-in member's info and profile (ApiService.getUserInfo,
 * submitUserInfo, saveHomeTown) and the carrier check of one-click login (onePhoneAuth).
 */
final class MemberApi {
    private MemberApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();

        server.route("GET", "member/api/member/info",
                request -> Json.ok(store.info(request.requireUser())));

        // The JSON body holds the fields to change (nickName, gender, hometown, hometownId, ...).
        server.route("POST", "member/api/member/editMemberInfo", request -> {
            Store.User user = request.requireUser();
            JsonObject fields = request.json();
            if (fields.has("nickName") && fields.get("nickName").getAsString().trim().isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "昵称不能为空");
            }
            // backgrounds come as one comma-joined string; they are kept as the list the app reads.
            if (fields.has("backgrounds") && fields.get("backgrounds").isJsonPrimitive()) {
                JsonArray backgrounds = new JsonArray();
                for (String path : fields.get("backgrounds").getAsString().split(",")) {
                    if (!path.isEmpty()) {
                        backgrounds.add(path);
                    }
                }
                fields.add("backgrounds", backgrounds);
            }
            store.saveProfile(user, fields);
            return Json.ok(store.info(user));
        });

        server.route("POST", "member/api/member/saveHomeTown", request -> {
            Store.User user = request.requireUser();
            JsonObject fields = new JsonObject();
            fields.addProperty("hometown", request.required("hometown"));
            fields.addProperty("hometownId", request.required("hometownId"));
            store.saveProfile(user, fields);
            return Json.ok();
        });

        // The carrier's answer to a one-click token: its phone, and a code for a login of type
        // APPOKL. A token the carrier does not know (Store.addCarrierToken) fails.
        server.route("GET", "member/api/member/getMemberPhoneInfo", request -> {
            String phone = store.phoneOfCarrierToken(request.required("token"));
            if (phone == null) {
                return Json.fail(Json.CODE_FAIL, "一键登录失败，请使用其他登录方式");
            }
            JsonObject data = new JsonObject();
            data.addProperty("phone", phone);
            data.addProperty("code", store.newSmsCode(phone));
            return Json.ok(data);
        });
    }
}
