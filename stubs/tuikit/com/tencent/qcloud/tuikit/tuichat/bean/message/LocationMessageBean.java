// Stand-in for TUIKit's TUIChat location message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class LocationMessageBean extends TUIMessageBean {
    private String desc;
    private double latitude;
    private double longitude;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        V2TIMLocationElem elem = message.getLocationElem();
        if (elem != null) {
            desc = elem.getDesc();
            latitude = elem.getLatitude();
            longitude = elem.getLongitude();
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[位置]";
    }

    public String getDesc() {
        return desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
