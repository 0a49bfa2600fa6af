package com.belvatia.server;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the web pages under h5/ that the app opens in its browser screen
 * (MExternalUrlConfig -> BrowserWebActivity): agreements, the account-cancel notice, the partner,
 * area-service, invite-rule and M-coin pages. Each is a plain page with its title (the screen
 * shows it in its title bar) and a line of text. The browser screen keeps its script bridge
 * ("native") for every page it loads. The pages the app only shares (a card, a post, an invite
 * link) are opened outside the app and are not served here.
 */
final class WebPages {
    private static final String[][] PAGES = {
            {"agreement/user", "用户协议"},
            {"agreement/privacy", "隐私政策"},
            {"agreement/cancelAccount", "账号注销须知"},
            {"agreement/conduct", "内容与行为规范"},
            {"agreement/recharge", "充值服务协议"},
            {"agreement/member", "会员协议"},
            {"agreement/sale", "房源发布协议"},
            {"agreement/promotion", "合伙人权益协议"},
            {"shop/index", "橱窗服务协议"},
            {"service/area", "区域服务商"},
            {"service/apply", "申请区域服务商"},
            {"service/sign", "区域服务商签约"},
            {"partner/new", "合伙人"},
            {"partner/join", "成为合伙人"},
            {"partner/sign", "合伙人签约"},
            {"partner/index", "合伙人中心"},
            {"partner/inviteCode", "合伙人邀请码"},
            {"invite/rule", "邀请活动规则"},
            {"coin/detail", "M币明细"},
    };

    private WebPages() {
    }

    static void register(AppServer server) {
        for (String[] page : PAGES) {
            byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<title>" + page[1] + "</title></head><body><h3>" + page[1] + "</h3>"
                    + "<p>" + page[1] + "的全文以运营方发布的版本为准。</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            server.route("GET", "h5/" + page[0], request -> new AppServer.RawReply(html, "text/html;charset=UTF-8"));
        }
    }
}
