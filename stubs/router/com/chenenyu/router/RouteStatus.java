// Stand-in for the ChenenYu Router library: how a navigation request ended.
package com.chenenyu.router;

public enum RouteStatus {
    SUCCEED, NOT_FOUND
}
