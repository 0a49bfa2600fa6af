/*
 * Adds one entry, contact/AddFollowActivity, to the caller's route map. A null map would throw
 * NullPointerException on the put.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.belvatia.contact.AddFollowActivity;

import java.util.Map;

/**
 * Contact模块路由表
 */
public class ContactRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> container) {
        container.put("contact/AddFollowActivity", AddFollowActivity.class);
    }
}
