package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The reply envelope the app's models (net.model.BaseModel and its subclasses) read:
 * code, msg, success and, where the model has one, data.
 */
public final class Json {
    /** NetConfig.SUC_CODE on the app's side. */
    public static final int CODE_OK = 0;
    /** Not logged in or the token is no longer valid (the app's ReportLocationUtil sends the user to login). */
    public static final int CODE_LOGIN = 1;
    /** A request the server refuses: wrong code or password, missing field, unknown id. */
    public static final int CODE_FAIL = 2;
    /** WeChat login with an account that has no phone bound yet (LoginActivity opens BindPhone). */
    public static final int CODE_BIND_PHONE = 100101;

    private Json() {
    }

    public static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", CODE_OK);
        reply.addProperty("msg", "操作成功");
        reply.addProperty("success", true);
        return reply;
    }

    public static JsonObject ok(Object data) {
        JsonObject reply = ok();
        reply.add("data", tree(data));
        return reply;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.addProperty("success", false);
        return reply;
    }

    /** One page of a list, as list endpoints with current (1-based) and size return it. */
    public static <T> JsonArray page(List<T> all, int current, int size) {
        JsonArray array = new JsonArray();
        int from = Math.max(0, (Math.max(current, 1) - 1) * Math.max(size, 0));
        int to = Math.min(all.size(), from + Math.max(size, 0));
        for (int i = from; i < to; i++) {
            array.add(tree(all.get(i)));
        }
        return array;
    }

    public static JsonElement tree(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return AppServer.GSON.toJsonTree(value);
    }
}
