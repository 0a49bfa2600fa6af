/*
 * Registers two activity classes from the tuichat page package under msg/ keys, the same prefix
 * MsgRouteTable uses.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.tencent.qcloud.tuikit.tuichat.ui.page.LookLocationActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.SendLocationActivity;

import java.util.Map;

/**
 * Tuichat模块路由表
 */
public class TuichatRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> container) {
        // Neither key appears in MsgRouteTable, so filling one map from both tables overwrites
        // nothing.
        container.put("msg/SendLocationActivity", SendLocationActivity.class);
        container.put("msg/LookLocationActivity", LookLocationActivity.class);
    }
}
