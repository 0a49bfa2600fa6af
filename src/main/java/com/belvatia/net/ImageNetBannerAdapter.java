/*
 * Feeds ImgSelectModel items to a Banner carousel, one center-cropped, full-size ImageView per
 * page. The item's type picks the image source. Type 0 loads getImgPath as it is; any other type
 * loads getImgUrl after NetConfig.getImgUrl expands it.
 */
package com.belvatia.net;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvatia.module_base.config.NetConfig;
import com.belvatia.module_base.utils.GlideUtil;
import com.belvatia.net.model.ImgSelectModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageNetBannerAdapter extends BannerAdapter<ImgSelectModel, ImageNetBannerAdapter.BannerViewHolder> {
    private final Context context;

    public ImageNetBannerAdapter(Context context, List<ImgSelectModel> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImgSelectModel data, int position, int size) {
        // Only 0 selects the direct path, so values such as 1 or -1 both take the URL branch. The
        // item is dereferenced here, so the list must not contain nulls.
        if (data.getType() == 0) {
            GlideUtil.Companion.displayImg(context, holder.imageView, data.getImgPath());
        } else {
            GlideUtil.Companion.displayImg(context, holder.imageView, NetConfig.Companion.getImgUrl(data.getImgUrl()));
        }
    }

    /**
     * Package-private, so only code in com.belvatia.net can name this holder type.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
