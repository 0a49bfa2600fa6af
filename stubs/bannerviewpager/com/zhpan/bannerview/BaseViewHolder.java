// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by Maven): one banner page's views.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        // Searches itemView on every call, while the library's holder keeps the views it has found
        // in a cache.
        return (V) itemView.findViewById(id);
    }

    public void setText(int viewId, String text) {
        TextView view = findViewById(viewId);
        view.setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = findViewById(viewId);
        view.setImageResource(resId);
    }
}
