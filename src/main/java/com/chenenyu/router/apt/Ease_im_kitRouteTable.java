/*
 * Fills the router's route map with two activity classes under string route keys, so a later
 * lookup of either key yields that class.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.hyphenate.easeui.ui.LookLocationActivity;
import com.hyphenate.easeui.ui.SendLocationActivity;

import java.util.Map;

public class Ease_im_kitRouteTable implements RouteTable {
  @Override
  public void handle(Map<String, Class<?>> routeTable) {
    routeTable.put("msg/SendLocationActivity", SendLocationActivity.class);
    routeTable.put("msg/LookLocationActivity", LookLocationActivity.class);
  }
}
