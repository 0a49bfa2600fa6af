// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): SDK events a caller may override.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }

    public void onKickedOffline() {
    }
}
