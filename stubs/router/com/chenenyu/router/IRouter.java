// Stand-in for the ChenenYu Router library: one navigation request, built by chained calls.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This stub's IRouter is a concrete class built only through Router.build, because its constructor
 * is package-private. In the ChenenYu Router library, IRouter is an interface that the library's
 * router classes implement.
 */
public class IRouter {
    private final String path;
    private final Bundle extras = new Bundle();
    private int requestCode = -1;
    private int flags;
    private RouteCallback callback;

    IRouter(String path) {
        this.path = path;
    }

    @SuppressWarnings("unchecked")
    public IRouter with(String key, Object value) {
        if (value == null) {
            extras.putString(key, null);
        } else if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Bundle) {
            extras.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof ArrayList && !((ArrayList<?>) value).isEmpty()
                && ((ArrayList<?>) value).get(0) instanceof String) {
            extras.putStringArrayList(key, (ArrayList<String>) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            extras.putString(key, value.toString());
        }
        return this;
    }

    public IRouter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public IRouter callback(RouteCallback callback) {
        this.callback = callback;
        return this;
    }

    public IRouter addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public void go(Context context) {
        Class<?> target = Router.find(path);
        if (target == null) {
            if (callback != null) {
                callback.callback(RouteStatus.NOT_FOUND, path, "no route for " + path);
            }
            return;
        }
        Intent intent = new Intent(context, target).putExtras(extras).addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        if (callback != null) {
            callback.callback(RouteStatus.SUCCEED, path, null);
        }
    }
}
