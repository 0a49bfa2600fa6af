/*
 * Registers four find/ routes in the caller's map. Map.put replaces any earlier value under the
 * same key, so the table that runs last owns a shared key.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.belvatia.find.activity.Report2Activity;
import com.belvatia.find.activity.ReportActivity;
import com.belvatia.find.activity.ReportSucActivity;
import com.belvatia.find.activity.SearchActivity;

import java.util.Map;

/**
 * Find模块路由表
 */
public class FindRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> container) {
        // Each report screen has its own key, and the map keeps no order between them.
        container.put("find/Report2Activity", Report2Activity.class);
        container.put("find/ReportSucActivity", ReportSucActivity.class);
        container.put("find/ReportActivity", ReportActivity.class);
        container.put("find/SearchActivity", SearchActivity.class);
    }

}
