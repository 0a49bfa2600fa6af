/*
 * Puts four route-to-activity pairs into the caller's map. The class has no fields, so a repeat
 * call just writes the same pairs again.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.belvatia.belvatia.MainActivity;
import com.belvatia.belvatia.SplashActivity;
import com.belvatia.belvatia.ui.activity.LastUserActivity;
import com.belvatia.belvatia.ui.contacts.ContactsActivity;

import java.util.Map;

/**
 * App模块路由表
 */
public class AppRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> container) {
        container.put("app/MainActivity", MainActivity.class);
        // Keys are matched as whole strings. This key and the find/ key below must be requested
        // with those exact prefixes, not with app/.
        container.put("user/LastUserActivity", LastUserActivity.class);
        container.put("app/SplashActivity", SplashActivity.class);
        container.put("find/ContactsActivity", ContactsActivity.class);
    }
}
