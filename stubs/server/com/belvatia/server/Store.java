package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The server's data, in memory: users and their profiles, login tokens, SMS codes sent, carrier
 * (one-click login) tokens and uploaded files. Other parts keep their own tables next to these
 * (one field or class per part); every access goes through this object's lock.
 */
public final class Store {

    /** Profile fields of member/api/member/info that are text (UserInfoModel.Data). */
    static final String[] TEXT_FIELDS = {
            "userSig", "adminFlag", "areaId", "birthday", "city", "createTime", "defaultCardName",
            "email", "age", "distance", "faceImg", "background", "gender", "hometown", "hometownId",
            "remark", "isAuthentication", "job", "localName", "memberLevelId", "memberLevelName",
            "miniwxOpenid", "newFlag", "nickName", "number", "personalizedSignature", "pid",
            "sourceType", "status", "storeId", "updateTime", "userName", "weixinOpenid",
            "weixinUnionid", "companyId", "positionId", "company", "department", "position",
            "industryId", "industryName", "universityId", "university", "enrollmentYear",
            "isConcern", "areaName", "dateTime"};
    static final String[] FLAG_FIELDS = {"hasAlbum", "hasCircle", "hasTag", "hasVoice"};
    static final String[] LIST_FIELDS = {"backgrounds", "lableList", "lableVoList"};
    /** Set by the server, never by a profile save. */
    static final String[] IDENTITY_FIELDS = {"memberId", "cardId", "defaultCardId", "id", "phone", "invitecode"};

    /** A member with one (default) card. */
    public static final class User {
        public final String memberId;
        public final String cardId;
        public String phone;
        public final String inviteCode;
        public String password;
        public String wxOpenId;
        public String deviceId;
        public String coordinate;
        public final JsonObject profile = new JsonObject();

        User(String memberId, String cardId, String phone, String inviteCode) {
            this.memberId = memberId;
            this.cardId = cardId;
            this.phone = phone;
            this.inviteCode = inviteCode;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByCard = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> carrierTokens = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> wxOpenIds = new LinkedHashMap<>();
    private int nextId = 1;

    /** A new member for the phone, or the one that has it already. */
    public synchronized User register(String phone) {
        User user = usersByPhone.get(phone);
        if (user != null) {
            return user;
        }
        int id = nextId++;
        user = new User(String.valueOf(100000 + id), String.valueOf(200000 + id), phone,
                Integer.toString(36 * 36 * 36 * 36 + id * 7919, 36).toUpperCase());
        user.profile.addProperty("memberLevelId", "1");
        user.profile.addProperty("isAuthentication", "0");
        user.profile.addProperty("status", "0");
        user.profile.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        usersByPhone.put(phone, user);
        usersByCard.put(user.cardId, user);
        return user;
    }

    /** A member that logs in with phone and password (accounts made outside the app). */
    public synchronized User addUser(String phone, String password) {
        User user = register(phone);
        user.password = password;
        return user;
    }

    /** Moves the member to another phone (member/api/member/bindPhone); its sessions stay. */
    public synchronized void changePhone(User user, String phone) {
        usersByPhone.remove(user.phone);
        String old = user.phone;
        tokens.replaceAll((token, owner) -> owner.equals(old) ? phone : owner);
        user.phone = phone;
        usersByPhone.put(phone, user);
    }

    public synchronized User userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    public synchronized User userByCard(String cardId) {
        return usersByCard.get(cardId);
    }

    public synchronized Collection<User> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    /** The user of an Authorization header ("Bearer token" or the bare token), or null. */
    public synchronized User userByToken(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.trim();
        int space = token.lastIndexOf(' ');
        if (space >= 0) {
            token = token.substring(space + 1);
        }
        String phone = tokens.get(token);
        return phone == null ? null : usersByPhone.get(phone);
    }

    /** A new access token for the user. */
    public synchronized String login(User user) {
        String token = newToken();
        tokens.put(token, user.phone);
        return token;
    }

    /** A random token (not tied to any user). */
    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The WeChat user (openid) a WeChat code stands for; the same code gives the same openid. */
    public synchronized String openIdOfWxCode(String code) {
        return wxOpenIds.computeIfAbsent(code, key -> "o" + newToken().substring(0, 20));
    }

    /** The openid of a code sns/oauth2/access_token answered, or null. */
    public synchronized String wxOpenIdIssued(String code) {
        return wxOpenIds.get(code);
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    /** Ends every session of the user (a cancelled account, a changed phone). */
    public synchronized void logoutAll(User user) {
        tokens.values().removeIf(phone -> phone.equals(user.phone));
    }

    /** Makes and keeps a 6-digit code for the phone, in place of sending an SMS. */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code made for the phone (what the user would read from the SMS), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when the code is the one made for the phone; a code is good for one use. */
    public synchronized boolean useSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** A carrier token that one-click login exchanges for this phone (the carrier's side). */
    public synchronized void addCarrierToken(String token, String phone) {
        carrierTokens.put(token, phone);
    }

    public synchronized String phoneOfCarrierToken(String token) {
        return carrierTokens.remove(token);
    }

    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** member/api/member/info of a user: every field of the app's UserInfoModel.Data. */
    public synchronized JsonObject info(User user) {
        JsonObject info = new JsonObject();
        for (String field : TEXT_FIELDS) {
            info.addProperty(field, "");
        }
        for (String field : FLAG_FIELDS) {
            info.addProperty(field, false);
        }
        for (String field : LIST_FIELDS) {
            info.add(field, new JsonArray());
        }
        for (Map.Entry<String, JsonElement> entry : user.profile.entrySet()) {
            info.add(entry.getKey(), entry.getValue().deepCopy());
        }
        info.addProperty("memberId", user.memberId);
        info.addProperty("cardId", user.cardId);
        info.addProperty("defaultCardId", user.cardId);
        info.addProperty("id", user.memberId);
        info.addProperty("phone", user.phone);
        info.addProperty("invitecode", user.inviteCode);
        return info;
    }

    /** Saves the profile fields of a body; identity fields are the server's and stay. */
    public synchronized void saveProfile(User user, JsonObject fields) {
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            if (!isIdentity(entry.getKey())) {
                user.profile.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        user.profile.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
    }

    static boolean isIdentity(String field) {
        for (String identity : IDENTITY_FIELDS) {
            if (identity.equals(field)) {
                return true;
            }
        }
        return false;
    }
}
