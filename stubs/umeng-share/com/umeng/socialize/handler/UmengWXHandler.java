// Stand-in for Umeng share (com.umeng.socialize, not served by Maven): the WeChat handler whose event
// handler takes WeChat's share responses. No share is ever pending here, so responses are only logged.
package com.umeng.socialize.handler;

import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class UmengWXHandler {
    private final IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
            Log.i("umengsocial", "WeChat response " + resp.getType() + ": " + resp.errCode);
        }
    };

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }
}
