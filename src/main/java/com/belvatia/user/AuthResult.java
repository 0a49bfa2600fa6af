/*
 * Adds to the payment-result parsing. After PayResult has picked out the result string, the
 * constructor splits it on '&' and keeps three fields by their key prefix. If requested, one
 * surrounding double quote is stripped from each end. A field stays null when the result is null
 * or has no part with that key.
 */
package com.belvatia.user;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result of an Alipay authorisation, read from the map that AuthTask.authV2 returns.
 * resultStatus "9000" with resultCode "200" means the user authorised; the result string carries
 * the fields result_code, auth_code and alipay_open_id joined by '&'.
 */
public class AuthResult extends PayResult {
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        super(rawResult);
        String result = getResult();
        if (result == null) {
            return;
        }
        // For example, result_code="200"&auth_code="A1" gives resultCode 200 and authCode A1 when
        // removeBrackets is true, and the quoted forms "200" and "A1" when it is false.
        for (String value : result.split("&")) {
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            // At most one leading and one trailing quote are removed. Null or empty input, or
            // remove set to false, returns str unchanged.
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * The caller has already matched the key, so the value is whatever follows "key=" in that
     * part; for example, "auth_code=" alone gives an empty string.
     */
    private String getValue(String header, String data) {
        return data.substring(header.length());
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
