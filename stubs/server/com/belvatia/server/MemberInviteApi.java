package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * member/ endpoints of the invitations and the hometown (user screens InviteGiftActivity,
 * PartnerRIActivity, HomeTownDetailActivity): the members I invited (getMemberTopRecommend),
 * partner activation (jionPartner) and an area's service provider (getProviderInfo).
 *
 * A member is invited outside the app: the link the app shares (MExternalUrlConfig.getInviteUserUrl,
 * id = the inviter's member id) or a partner's invite code (getInvitePartnerUrl) leads to the H5
 * page that registers the phone, or binds a member not yet invited, with that id or code
 * ({@link #invite}). The app's own logins send no invite code. The invitee's pid is then the
 * inviter's member id (member/api/member/info; the app keeps it as "UserPid").
 *
 * No reward is granted here: the VIP days of the tiers are not added, so no row is marked issued
 * (status ""). Partner activation needs real-name authentication and five invited members; it
 * records partnerStatus "1" and takes no payment.
 *
 * Nothing in the app or here makes a member an area's service provider (the application is the
 * H5 page getAreaServiceUrl), so getProviderInfo answers "no provider" (data null) for every area.
 */
public final class MemberInviteApi {

    private static final Map<Store, MemberInviteApi> BY_STORE = new WeakHashMap<>();

    /** The invited members getMemberTopRecommend lists: the first five, who earn the reward tiers. */
    static final int TOP = 5;
    /** The invited members partner activation needs. */
    static final int PARTNER_INVITES = 5;

    private final Store store;
    /** Invited member id -> when the member was invited, in the order of the invitations. */
    private final Map<String, String> invitedAt = new LinkedHashMap<>();

    private MemberInviteApi(Store store) {
        this.store = store;
    }

    static void register(AppServer server) {
        MemberInviteApi api = new MemberInviteApi(server.store());
        synchronized (BY_STORE) {
            BY_STORE.put(server.store(), api);
        }
        api.registerAll(server);
    }

    /**
     * The invite page's registration: the member of the phone (a new one if it has none) is
     * invited by the member whose invite code or member id the page carries. Refused for an unknown
     * code, one's own code, or a member invited already.
     */
    public static Store.User invite(Store store, String phone, String code) {
        MemberInviteApi api;
        synchronized (BY_STORE) {
            api = BY_STORE.get(store);
        }
        synchronized (store) {
            Store.User inviter = null;
            for (Store.User user : store.users()) {
                if (user.inviteCode.equalsIgnoreCase(code) || user.memberId.equals(code)) {
                    inviter = user;
                }
            }
            if (inviter == null) {
                throw new Request.BadRequest("邀请码不存在");
            }
            Store.User user = store.register(phone);
            if (user == inviter) {
                throw new Request.BadRequest("不能使用自己的邀请码");
            }
            if (!CardInfoApi.text(user.profile, "pid").isEmpty()) {
                throw new Request.BadRequest("已绑定过邀请人");
            }
            user.profile.addProperty("pid", inviter.memberId);
            api.invitedAt.put(user.memberId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            return user;
        }
    }

    /** The members the member invited, first invited first. */
    private JsonArray invited(Store.User inviter, int max) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> entry : invitedAt.entrySet()) {
            for (Store.User user : store.users()) {
                if (user.memberId.equals(entry.getKey()) && rows.size() < max
                        && inviter.memberId.equals(CardInfoApi.text(user.profile, "pid"))) {
                    JsonObject row = store.info(user);
                    row.addProperty("createTime", entry.getValue());
                    row.addProperty("status", "");
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    private void registerAll(AppServer server) {
        // InviteUserListModel: the first five members the logged-in member invited, first invited
        // first.
        server.route("GET", "member/api/member/getMemberTopRecommend", request -> {
            Store.User me = request.requireUser();
            synchronized (store) {
                return Json.ok(invited(me, TOP));
            }
        });

        // Partner activation of the logged-in member (cardId, its card).
        server.route("POST", "member/api/member/jionPartner", request -> {
            Store.User me = request.requireUser();
            if (!me.cardId.equals(request.required("cardId"))) {
                return Json.fail(Json.CODE_FAIL, "只能激活自己的合伙人权益");
            }
            synchronized (store) {
                if (!"1".equals(CardInfoApi.text(me.profile, "isAuthentication"))) {
                    return Json.fail(Json.CODE_FAIL, "需进行实名认证后，才能激活");
                }
                if (invited(me, PARTNER_INVITES).size() < PARTNER_INVITES) {
                    return Json.fail(Json.CODE_FAIL, "邀请满" + PARTNER_INVITES + "位好友后，才能激活");
                }
                me.profile.addProperty("partnerStatus", "1");
                return Json.ok();
            }
        });

        // ServiceInfoModel: the service provider of the area; no member is one (see above).
        server.route("GET", "member/api/member/getProviderInfo", request -> {
            request.required("areaId");
            return Json.ok();
        });
    }
}
