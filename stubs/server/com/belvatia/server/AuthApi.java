package com.belvatia.server;

import com.google.gson.JsonObject;

/**
 * auth/ endpoints: SMS codes and the logins (ApiService.sendSms, smsLogin, wxLogin).
 * No SMS is sent: the code is kept in the Store (and printed), where a run or test reads it.
 */
final class AuthApi {
    private AuthApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();

        server.route("GET", "auth/mobile/sendSmsCode", request -> {
            String phone = request.required("mobileStr");
            if (!isPhone(phone)) {
                return Json.fail(Json.CODE_FAIL, "手机号码格式不正确");
            }
            String code = store.newSmsCode(phone);
            System.out.println("[server stand-in] SMS code for " + phone + ": " + code);
            return Json.ok();
        });

        // type APPSMS: the code sent by SMS; APPOKL: the code member/api/member/getMemberPhoneInfo
        // gave for a carrier token. A phone not known yet becomes a new member.
        server.route("POST", "auth/authentication/login/sms", request -> {
            String phone = request.required("mobile");
            String code = request.required("code");
            if (!store.useSmsCode(phone, code)) {
                return Json.fail(Json.CODE_FAIL, "验证码错误或已失效");
            }
            Store.User user = store.register(phone);
            user.deviceId = request.param("deviceId");
            return loginReply(store, user);
        });

        // type APPPASSWORD: mobile is "phone:password".
        // type APPWX: mobile is the WeChat token; data and code, when given, are the phone and
        // its SMS code that bind the WeChat account to a member.
        server.route("POST", "auth/authentication/login/social", request -> {
            String type = request.required("type");
            String mobile = request.required("mobile");
            if ("APPPASSWORD".equals(type)) {
                int colon = mobile.indexOf(':');
                Store.User user = colon < 0 ? null : store.userByPhone(mobile.substring(0, colon));
                String password = colon < 0 ? null : mobile.substring(colon + 1);
                if (user == null || user.password == null || !user.password.equals(password)) {
                    return Json.fail(Json.CODE_FAIL, "账号或密码错误");
                }
                return loginReply(store, user);
            }
            if ("APPWX".equals(type)) {
                // The app sends "access_token:openid"; the openid names the WeChat user.
                String openId = mobile.substring(mobile.lastIndexOf(':') + 1);
                for (Store.User user : store.users()) {
                    if (openId.equals(user.wxOpenId)) {
                        return loginReply(store, user);
                    }
                }
                String phone = request.param("data", "");
                if (phone.isEmpty()) {
                    return Json.fail(Json.CODE_BIND_PHONE, "请先绑定手机号");
                }
                if (!store.useSmsCode(phone, request.param("code", ""))) {
                    return Json.fail(Json.CODE_FAIL, "验证码错误或已失效");
                }
                Store.User user = store.register(phone);
                user.wxOpenId = openId;
                return loginReply(store, user);
            }
            return Json.fail(Json.CODE_FAIL, "不支持的登录方式：" + type);
        });
    }

    /**
     * LoginModel: the token the app sends back as "token_type access_token". A cancelled account
     * (member/api/member/cancellation) logs in no more.
     */
    static JsonObject loginReply(Store store, Store.User user) {
        synchronized (store) {
            if (UserTables.of(store).cancelled.contains(user.memberId)) {
                return Json.fail(Json.CODE_FAIL, "该账号已注销");
            }
        }
        JsonObject reply = Json.ok();
        reply.addProperty("access_token", store.login(user));
        reply.addProperty("token_type", "Bearer");
        JsonObject userInfo = new JsonObject();
        userInfo.add("avatar", store.info(user).get("faceImg"));
        reply.add("user_info", userInfo);
        return reply;
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }
}
