// Stand-in for the ChenenYu Router library: a generated table of path -> activity class.
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
