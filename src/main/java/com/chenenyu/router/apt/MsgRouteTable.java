/*
 * Adds six msg/ path-to-activity pairs to the caller-supplied map. The class has no fields, so
 * handle gives the same result however many times it runs.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.belvatia.msg.activity.AllNotifyActivity;
import com.belvatia.msg.activity.BackListActivity;
import com.belvatia.msg.activity.ChatActivity;
import com.belvatia.msg.activity.ChatDetailActivity;
import com.belvatia.msg.activity.ForwardFriendsActivity;
import com.belvatia.msg.activity.ReceivedGreetActivity;

import java.util.Map;

/**
 * Msg模块路由表
 */
public class MsgRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> container) {
        container.put("msg/ForwardFriendsActivity", ForwardFriendsActivity.class);
        container.put("msg/ChatDetailActivity", ChatDetailActivity.class);
        // ChatActivity and ChatDetailActivity use distinct keys. A shortened "msg/Chat" matches
        // neither, because a map key must match the full string.
        container.put("msg/ChatActivity", ChatActivity.class);
        container.put("msg/ReceivedGreetActivity", ReceivedGreetActivity.class);
        container.put("msg/BackListActivity", BackListActivity.class);
        container.put("msg/AllNotifyActivity", AllNotifyActivity.class);
    }
}
