/*
 * Carries a shared location inside a text message bean, as public fields for coordinates, title,
 * description and version.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class CustomLocationMessage extends TextMessageBean {
    public static final int CUSTOM_LOCATION_ACTION_ID = 3;

    public String businessID;
    public double latitude;// 纬度
    public double longitude;// 经度
    public String desc;// 描述
    public int version;// 版本号
    public String title;// 标题

    /**
     * Latitude and longitude are not set here, so they keep Java's default of 0.0 until a caller
     * assigns them.
     */
    public CustomLocationMessage() {
        businessID = "location_msg";
        desc = "";
        version = 0;
        title = "";
    }
}
