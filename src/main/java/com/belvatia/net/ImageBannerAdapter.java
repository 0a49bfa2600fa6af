/*
 * Supplies pages to a Banner carousel from a list of image strings, one full-width ImageView built
 * in code per page. When binding, onBindView decides for each item whether the string goes
 * straight to GlideUtil or is first expanded through NetConfig.getImgUrl. That choice depends on
 * the isLocal flag and on whether the string already starts with http.
 */
package com.belvatia.net;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvatia.module_base.config.NetConfig;
import com.belvatia.module_base.utils.GlideUtil;
import com.belvatia.module_base.utils.UIUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.BannerViewHolder> {
    private final Context context;
    /**
     * When true, every item is loaded as given and the relative-path handling is skipped. The
     * setter does not rebind, so it only affects pages bound after the call.
     */
    private boolean isLocal = false;

    public ImageBannerAdapter(Context context, List<String> data) {
        super(data);
        this.context = context;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Caps the height at half the screen. Because adjustViewBounds is on, a tall image shrinks
        // to keep its aspect ratio instead of filling the whole parent.
        imageView.setMaxHeight(UIUtil.getScreenHeight(parent.getContext())/2);
        imageView.setId(R.id.imageView);
        return new BannerViewHolder(imageView);

    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        if (isLocal) {
            GlideUtil.Companion.displayImg(context, holder.imageView, data);
        } else {
            // Non-empty strings without an http prefix are treated as relative paths, so "a/b.jpg"
            // goes through getImgUrl. Null or empty strings and full URLs, https included, reach
            // Glide unchanged.
            if (!TextUtils.isEmpty(data) && !data.startsWith("http")) {
                GlideUtil.Companion.displayImg(context, holder.imageView, NetConfig.Companion.getImgUrl(data));
            } else {
                GlideUtil.Companion.displayImg(context, holder.imageView, data);
            }
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
