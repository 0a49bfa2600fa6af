// Stand-in for the ChenenYu Router library: told how a navigation request ended.
package com.chenenyu.router;

public interface RouteCallback {
    void callback(RouteStatus status, String path, String message);
}
