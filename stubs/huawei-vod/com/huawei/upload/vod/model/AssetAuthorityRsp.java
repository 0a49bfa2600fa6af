// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): a signature for one upload step,
// as "AWSAccessKeyId=..&Expires=..&Signature=.." (the signature URL-encoded). Status 0 means signed.
package com.huawei.upload.vod.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class AssetAuthorityRsp {
    private int status;
    private String signStr;

    public AssetAuthorityRsp(int status, String signStr) {
        this.status = status;
        this.signStr = signStr;
    }

    public int getStatus() {
        return status;
    }

    public String getSignStr() {
        return signStr;
    }

    public Map<String, String> decomposeSignature() {
        Map<String, String> map = new LinkedHashMap<>();
        if (signStr == null) {
            return map;
        }
        for (String pair : signStr.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}
