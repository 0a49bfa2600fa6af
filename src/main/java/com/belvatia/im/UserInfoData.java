package com.belvatia.im;

import com.belvatia.module_base.utils.MMKVUtil;

/**
 * The IM session of the logged-in user: the IM user id and signature, the app token, the profile
 * fields last sent to IM, and whether the next start logs in to IM by itself. Every value is kept in
 * MMKV, so the session outlives the process; MMKVUtil.exitLogin clears it with the rest.
 */
public class UserInfoData {
    private static final String PREFIX = "imUserInfo_";
    private static final String USER_ID = PREFIX + "userId";
    private static final String USER_SIG = PREFIX + "userSig";
    private static final String TOKEN = PREFIX + "token";
    private static final String AVATAR = PREFIX + "avatar";
    private static final String NICK_NAME = PREFIX + "nickName";
    private static final String BIRTHDAY = PREFIX + "birthday";
    private static final String SIGN = PREFIX + "sign";
    private static final String AUTO_LOGIN = PREFIX + "autoLogin";

    private static final UserInfoData INSTANCE = new UserInfoData();

    private UserInfoData() {
    }

    public static UserInfoData getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return MMKVUtil.Companion.getStr(USER_ID);
    }

    public void setUserId(String userId) {
        MMKVUtil.Companion.setStr(USER_ID, userId);
    }

    public String getUserSig() {
        return MMKVUtil.Companion.getStr(USER_SIG);
    }

    public void setUserSig(String userSig) {
        MMKVUtil.Companion.setStr(USER_SIG, userSig);
    }

    public String getToken() {
        return MMKVUtil.Companion.getStr(TOKEN);
    }

    public void setToken(String token) {
        MMKVUtil.Companion.setStr(TOKEN, token);
    }

    public String getAvatar() {
        return MMKVUtil.Companion.getStr(AVATAR);
    }

    public void setAvatar(String avatar) {
        MMKVUtil.Companion.setStr(AVATAR, avatar);
    }

    public String getNickName() {
        return MMKVUtil.Companion.getStr(NICK_NAME);
    }

    public void setNickName(String nickName) {
        MMKVUtil.Companion.setStr(NICK_NAME, nickName);
    }

    public String getBirthday() {
        return MMKVUtil.Companion.getStr(BIRTHDAY);
    }

    public void setBirthday(String birthday) {
        MMKVUtil.Companion.setStr(BIRTHDAY, birthday);
    }

    public String getSign() {
        return MMKVUtil.Companion.getStr(SIGN);
    }

    public void setSign(String sign) {
        MMKVUtil.Companion.setStr(SIGN, sign);
    }

    public boolean isAutoLogin() {
        return MMKVUtil.Companion.getBol(AUTO_LOGIN);
    }

    public boolean getAutoLogin() {
        return isAutoLogin();
    }

    public void setAutoLogin(boolean autoLogin) {
        MMKVUtil.Companion.setBol(AUTO_LOGIN, autoLogin);
    }
}
