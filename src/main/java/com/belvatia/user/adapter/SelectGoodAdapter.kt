/*
 * Binds product rows with a rounded thumbnail, a name and a yuan-prefixed price. The name and
 * price go through MUtil's empty-value formatters.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.ProductItemModel
import com.belvatia.user.R
import com.shehuan.niv.NiceImageView

class SelectGoodAdapter : BaseQuickAdapter<ProductItemModel, BaseViewHolder>(R.layout.listitem_select_goods) {

    override fun convert(holder: BaseViewHolder, item: ProductItemModel) {

        val view = holder.getView<NiceImageView>(R.id.iv_product)

        if (!TextUtils.isEmpty(item.pic)) {
            // pic holds comma-separated paths and only the first is shown. For example,
            // "a.jpg,b.jpg" displays a.jpg.
            val urls = item.pic.split(",")
            GlideUtil.displayRadiusImg(
                context,
                view,
                NetConfig.getImgUrl(urls[0]),
                UIUtil.dp2px(context, 5),
                false,
                false,
                true,
                true
            )

        } else {
            // When there is no picture, the placeholder is set directly. This stops a recycled row
            // from keeping another product's image.
            view.setImageResource(R.mipmap.ico_loading)
        }

        holder.setText(R.id.tv_p_title,MUtil.formatEmpty(item.name))
        // The price is prefixed with "¥ " after formatEmptyMoney, so a missing price still yields
        // a complete label.
        holder.setText(R.id.tv_p_price,"¥ ${MUtil.formatEmptyMoney(item.price)}")
    }
}
