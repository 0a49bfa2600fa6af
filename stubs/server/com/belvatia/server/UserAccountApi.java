package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Endpoints of the account and settings screens: phone binding, account
 * security, WeChat binding, privacy and notification switches, who may comment, feedback and its
 * help topics, real-name data and cancelling the account. Prefixes member/ and admin/.
 */
final class UserAccountApi {
    /** member/api/member/setMemberConfig type -> the switch it flips (SettingViewModel). */
    private static final String[] CONFIG_FIELDS = {
            null, "isSearch", "isPrivate", "isRecommend", "isShowDistance", "isForward", "isReceive"};

    private UserAccountApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();
        UserTables tables = UserTables.of(store);

        // member/api/member/info as MemberApi answers it, with the member's IM UserSig: the app
        // signs in to the IM SDK with it after every login (LoginViewModel -> IMConfigManager).
        // The sig is made once per member and kept in the profile.
        server.route("GET", "member/api/member/info", request -> {
            Store.User user = request.requireUser();
            synchronized (store) {
                if (!user.profile.has("userSig")) {
                    user.profile.addProperty("userSig", java.util.UUID.randomUUID().toString().replace("-", ""));
                }
            }
            return Json.ok(store.info(user));
        });

        // Binds another phone to the logged-in member: the SMS code sent to that phone proves it.
        server.route("POST", "member/api/member/bindPhone", request -> {
            Store.User user = request.requireUser();
            String phone = request.required("mobile");
            if (!store.useSmsCode(phone, request.required("code"))) {
                return Json.fail(Json.CODE_FAIL, "验证码错误或已失效");
            }
            if (phone.equals(user.phone)) {
                return Json.ok();
            }
            if (store.userByPhone(phone) != null) {
                return Json.fail(Json.CODE_FAIL, "该手机号已绑定其他账号");
            }
            store.changePhone(user, phone);
            return Json.ok();
        });

        server.route("GET", "member/api/member/getMemberSecurity", request -> {
            Store.User user = request.requireUser();
            JsonObject data = new JsonObject();
            data.add("isAuthentication", store.info(user).get("isAuthentication"));
            data.addProperty("phone", user.phone);
            data.addProperty("hasPhone", user.phone == null || user.phone.isEmpty() ? "0" : "1");
            data.addProperty("hasWeixin", user.wxOpenId == null ? "0" : "1");
            return Json.ok(data);
        });

        // The app sends what WXEntryActivity got from WeChat, "access_token:openid"; as in WeChat
        // login (AuthApi, APPWX) the openid names the WeChat user.
        server.route("POST", "member/api/member/bindSocial", request -> {
            Store.User user = request.requireUser();
            String code = request.required("code");
            String openId = code.substring(code.lastIndexOf(':') + 1);
            synchronized (store) {
                for (Store.User other : store.users()) {
                    if (other != user && openId.equals(other.wxOpenId)) {
                        return Json.fail(Json.CODE_FAIL, "该微信已绑定其他账号");
                    }
                }
                user.wxOpenId = openId;
            }
            return Json.ok();
        });

        server.route("GET", "member/api/member/cancelBind", request -> {
            Store.User user = request.requireUser();
            synchronized (store) {
                user.wxOpenId = null;
            }
            return Json.ok();
        });

        server.route("GET", "member/api/member/getMemberConfig", request -> {
            Store.User user = request.requireUser();
            synchronized (store) {
                return Json.ok(config(tables, user).deepCopy());
            }
        });

        // Each call flips one switch (the app sends only which one).
        server.route("POST", "member/api/member/setMemberConfig", request -> {
            Store.User user = request.requireUser();
            int type = request.intParam("type", 0);
            if (type < 1 || type >= CONFIG_FIELDS.length) {
                return Json.fail(Json.CODE_FAIL, "参数格式错误：type");
            }
            synchronized (store) {
                JsonObject config = config(tables, user);
                String field = CONFIG_FIELDS[type];
                config.addProperty(field, "1".equals(config.get(field).getAsString()) ? "0" : "1");
                config.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
            }
            return Json.ok();
        });

        // status: 0 everyone, 1 fans, 2 friends only (WhoCanCommentActivity).
        server.route("POST", "member/api/member/setMemberComment", request -> {
            Store.User user = request.requireUser();
            String status = request.required("status");
            if (!status.matches("[012]")) {
                return Json.fail(Json.CODE_FAIL, "参数格式错误：status");
            }
            synchronized (store) {
                config(tables, user).addProperty("commentStatus", status);
            }
            return Json.ok();
        });

        server.route("GET", "admin/api/feedback/getProblemList", request -> {
            synchronized (store) {
                return Json.ok(Json.tree(tables.problems));
            }
        });

        server.route("POST", "admin/api/feedback/save", request -> {
            Store.User user = request.requireUser();
            String content = request.param("content", "").trim();
            if (content.isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "请填写问题描述");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("memberId", user.memberId);
            entry.addProperty("content", content);
            entry.addProperty("image", request.param("image", ""));
            entry.addProperty("type", request.param("type", ""));
            entry.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            synchronized (store) {
                tables.feedback.add(entry);
            }
            return Json.ok();
        });

        // Photo of an ID card: kept and served back under file/. Reading the card's text is the
        // work of an outside recognition service, which is not here: name and number come back
        // empty and the user types them.
        server.route("POST", "admin/api/upload/discernImage", request -> {
            request.requireUser();
            if (request.parts("file").isEmpty()) {
                return Json.fail(Json.CODE_FAIL, "缺少参数：file");
            }
            Request.Part part = request.parts("file").get(0);
            String path = "idcard/" + System.nanoTime() + "_" + safeName(part.fileName);
            store.putFile(path, part.bytes);
            JsonObject data = new JsonObject();
            for (String field : new String[]{"address", "name", "nationality", "num", "sex", "birth",
                    "startDate", "endDate"}) {
                data.addProperty(field, "");
            }
            // The back of a card (type "back") reads as a fixed validity period, which the screen
            // shows in views the user cannot edit.
            if ("back".equals(request.param("type", "").replace("\"", ""))) {
                data.addProperty("startDate", "2020.01.01");
                data.addProperty("endDate", "2040.01.01");
            }
            data.addProperty("isFake", "0");
            data.addProperty("path", path);
            return Json.ok(data);
        });

        server.route("POST", "member/api/member/authenticationMember", request -> {
            Store.User user = request.requireUser();
            String name = request.required("name");
            String number = request.required("cardNumber");
            if (!number.matches("\\d{17}[\\dXx]")) {
                return Json.fail(Json.CODE_FAIL, "身份证号码格式不正确");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", user.memberId);
            data.addProperty("memberId", user.memberId);
            data.addProperty("idcardPic1", request.required("idcardPic1"));
            data.addProperty("idcardPic2", request.required("idcardPic2"));
            data.addProperty("cardName", name);
            data.addProperty("cardNumber", number);
            data.addProperty("cardStartTime", request.param("startTime", ""));
            data.addProperty("cardEndTime", request.param("endTime", ""));
            data.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            data.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
            JsonObject fields = new JsonObject();
            fields.addProperty("isAuthentication", "1");
            synchronized (store) {
                tables.realAuth.put(user.memberId, data);
            }
            store.saveProfile(user, fields);
            return Json.ok();
        });

        server.route("GET", "member/api/member/getMemberAuthenticationInfo", request -> {
            Store.User user = request.requireUser();
            synchronized (store) {
                JsonObject data = tables.realAuth.get(user.memberId);
                if (data == null) {
                    return Json.fail(Json.CODE_FAIL, "尚未实名认证");
                }
                return Json.ok(data.deepCopy());
            }
        });

        // Ends every session of the member; the account is marked cancelled.
        server.route("POST", "member/api/member/cancellation", request -> {
            Store.User user = request.requireUser();
            String cardId = request.param("cardId", user.cardId);
            if (!cardId.equals(user.cardId)) {
                return Json.fail(Json.CODE_FAIL, "只能注销自己的账号");
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("status", "2");
            store.saveProfile(user, fields);
            synchronized (store) {
                tables.cancelled.add(user.memberId);
            }
            store.logoutAll(user);
            return Json.ok();
        });
    }

    /**
     * The member's switches. A new member's are all "0", as the settings screens show them before
     * anything is stored on the device; comments are open to everyone.
     */
    static JsonObject config(UserTables tables, Store.User user) {
        JsonObject config = tables.config.get(user.memberId);
        if (config == null) {
            config = new JsonObject();
            config.addProperty("id", user.memberId);
            config.addProperty("memberId", user.memberId);
            for (int i = 1; i < CONFIG_FIELDS.length; i++) {
                config.addProperty(CONFIG_FIELDS[i], "0");
            }
            config.addProperty("commentStatus", "0");
            config.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            config.addProperty("updateTime", "");
            tables.config.put(user.memberId, config);
        }
        return config;
    }

    static String safeName(String fileName) {
        String name = fileName == null || fileName.isEmpty() ? "file" : fileName;
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    static JsonArray array(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item.deepCopy());
        }
        return array;
    }
}
