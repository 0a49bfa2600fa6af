/*
 * Banner adapter that fills one listitem_ri_dialog page for each VipRiModel with its title and
 * description text.
 */
package com.belvatia.user.adapter;

import com.belvatia.user.R;
import com.belvatia.user.model.VipRiModel;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class VipRIBannerAdapter extends BaseBannerAdapter<VipRiModel> {

    @Override
    protected void bindData(BaseViewHolder<VipRiModel> holder, VipRiModel data, int position, int pageSize) {
        holder.setText(R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_vip_ri_desc, data.getDesc());
        // getIntroImg is used as a drawable resource id, so the image comes from app resources
        // rather than from a URL.
        holder.setImageResource(R.id.iv_ri, data.getIntroImg());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.listitem_ri_dialog;
    }
}
