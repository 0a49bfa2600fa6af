// Stand-in for Umeng share (com.umeng.socialize, not served by Maven): the base of the WeChat callback
// activity (wxapi.WXEntryActivity). It holds the WeChat handler and hands share responses to it.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.handler.UmengWXHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    protected UmengWXHandler mWxHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxHandler = new UmengWXHandler();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (mWxHandler != null) {
            mWxHandler.getWXEventHandler().onResp(resp);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }
}
