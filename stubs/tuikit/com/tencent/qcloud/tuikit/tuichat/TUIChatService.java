// Stand-in for TUIKit's TUIChat service (com.tencent.qcloud.tuikit.tuichat.TUIChatService; TUIChat is
// source, not served by Maven): the application context, and which view holder shows which message bean.
// Holders are made by class name, as TUIChat does, so that a holder in the app's own code can be listed.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class TUIChatService {
    private static final String HOLDERS = "com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.";
    private static final Map<Class<? extends TUIMessageBean>, String> VIEW_HOLDERS = new LinkedHashMap<>();

    static {
        VIEW_HOLDERS.put(TextMessageBean.class, HOLDERS + "TextMessageHolder");
        VIEW_HOLDERS.put(LocationMessageBean.class, HOLDERS + "LocationMessageHolder");
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    /** The class name of the holder that shows beans of this class (or of its nearest listed superclass). */
    public static String getViewHolderClassName(Class<?> beanClass) {
        for (Class<?> c = beanClass; c != null; c = c.getSuperclass()) {
            String name = VIEW_HOLDERS.get(c);
            if (name != null) {
                return name;
            }
        }
        return HOLDERS + "TextMessageHolder";
    }
}
