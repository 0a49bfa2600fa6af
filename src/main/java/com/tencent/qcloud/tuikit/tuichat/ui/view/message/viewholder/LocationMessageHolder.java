/*
 * Binds one chat row that shows a location message. It casts the message to its location type and
 * loads a map picture from a URL built from the latitude and longitude. It fills in the title and
 * address text and makes the content frame open a location viewer when tapped. All of this runs
 * inside one try block, so any failure stops the binding part-way and only prints the stack trace.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatia.module_base.config.NetConfig;
import com.belvatia.module_base.utils.GlideUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.LookLocationActivity;

public class LocationMessageHolder extends MessageContentHolder {

    public LocationMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        // This layout must contain the three ids looked up below; if one is absent, findViewById
        // returns null and the first call on that view throws into the catch.
        return R.layout.custom_location_message_layout1;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        try{
            ImageView iv_map_shot = itemView.findViewById(R.id.iv_map_shot);
            TextView tv_location_name = itemView.findViewById(R.id.tv_location_name);
            TextView tv_location = itemView.findViewById(R.id.tv_location);
            // For any other message type this throws ClassCastException, which the catch swallows,
            // so no text or click handler is set on the row.
            LocationMessageBean locationBean = (LocationMessageBean) msg;
            String url = NetConfig.Companion.getChatLocationMap(locationBean.getLatitude(),locationBean.getLongitude());
            // This is the application context, not an Activity, which is why the click handler
            // below has to add FLAG_ACTIVITY_NEW_TASK.
            Context context = TUIChatService.getAppContext();
            GlideUtil.Companion.displayImg(context, iv_map_shot , url);
            // The title comes from the message's cloud custom data string; the same value is
            // passed as "title" when the viewer opens.
            tv_location_name.setText(msg.getV2TIMMessage().getCloudCustomData());
            tv_location.setText(locationBean.getDesc());
            msgContentFrame.setClickable(true);
            // The lambda captures this row's bean and message, so each bind replaces the listener
            // with one for the current message.
            msgContentFrame.setOnClickListener(v -> {
                Intent intent = new Intent(context,LookLocationActivity.class);
                // The coordinates are passed to the viewer as strings, not as numeric extras.
                intent.putExtra("longitude", String.valueOf(locationBean.getLongitude()));
                intent.putExtra("latitude",String.valueOf(locationBean.getLatitude()));
                intent.putExtra("title",msg.getV2TIMMessage().getCloudCustomData());
                intent.putExtra("desc",locationBean.getDesc());
                // Android refuses to start an activity from a non-Activity context unless this
                // flag is set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
