/*
 * Shows string-addressed images in a Banner carousel using the banner_image_point_bg layout. That
 * layout pairs each image with a background view whose width scales with the number of items.
 * Holders are inflated from XML and widened when they are created. Binding then loads each string
 * either directly or through NetConfig.getImgUrl, depending on the isLocal flag.
 */
package com.belvatia.net;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvatia.module_base.config.NetConfig;
import com.belvatia.module_base.utils.GlideUtil;
import com.belvatia.module_base.utils.UIUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImagePointBgBannerAdapter extends BannerAdapter<String, ImagePointBgBannerAdapter.ImagePointBgHolder> {
    private final Context context;
    private boolean isLocal = false;
    public ImagePointBgBannerAdapter(Context context, List<String> data) {
        super(data);
        this.context =context;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    @Override
    public ImagePointBgHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImagePointBgHolder holder = new ImagePointBgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_point_bg, parent, false));
        // The width is 15dp per item, so 4 images give a 60dp background. The count is read when
        // the holder is created, so a holder made before the data changes keeps its old width.
        int count = getRealCount();
        ViewGroup.LayoutParams params = holder.pointBg.getLayoutParams();
        params.width = UIUtil.dp2px(context, 15) * count;
        holder.pointBg.setLayoutParams(params);
        return holder;
    }

    @Override
    public void onBindView(ImagePointBgHolder holder, String data, int position, int size) {
        if (isLocal) {
            GlideUtil.Companion.displayImg(context, holder.imageView, data);
        } else {
            GlideUtil.Companion.displayImg(context, holder.imageView, NetConfig.Companion.getImgUrl(data));
        }
    }

    static class ImagePointBgHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public View pointBg;

        public ImagePointBgHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            pointBg = itemView.findViewById(R.id.bg_point);
        }
    }
}
