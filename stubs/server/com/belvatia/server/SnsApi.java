package com.belvatia.server;

import com.google.gson.JsonObject;

/**
 * sns/ endpoints: the WeChat open API the app reaches through the header urlName: wx_url_header
 * (ApiService.getWxToken). A plain stand-in for WeChat: every code the WeChat SDK stand-in hands
 * out is accepted, and one code always stands for the same WeChat user (openid).
 */
final class SnsApi {
    private SnsApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();

        server.route("GET", "sns/oauth2/access_token", request -> {
            String code = request.param("code", "");
            if (code.isEmpty() || request.param("appid", "").isEmpty()) {
                JsonObject error = new JsonObject();
                error.addProperty("errcode", "40029");
                error.addProperty("errmsg", "invalid code");
                return error;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", store.newToken());
            reply.addProperty("expires_in", "7200");
            reply.addProperty("refresh_token", store.newToken());
            reply.addProperty("openid", store.openIdOfWxCode(code));
            reply.addProperty("scope", "snsapi_userinfo");
            return reply;
        });
    }
}
