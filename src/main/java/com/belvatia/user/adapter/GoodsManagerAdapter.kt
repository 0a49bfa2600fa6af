/*
 * Lists products with a rounded thumbnail, the name, and the price prefixed with "¥ ". Empty names
 * and prices pass through MUtil formatters before display.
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

class GoodsManagerAdapter : BaseQuickAdapter<ProductItemModel, BaseViewHolder>(R.layout.listitem_goods_manager) {
    override fun convert(holder: BaseViewHolder, item: ProductItemModel) {
        val imageView = holder.getView<NiceImageView>(R.id.iv_product)
        val pic = item.pic
        // pic is split on commas and only the first part is loaded, so "a.jpg,b.jpg" shows a.jpg.
        // Without a comma the whole string is used.
        if (!TextUtils.isEmpty(pic)) {
            val picStr: Array<String>? = pic?.split(",")?.toTypedArray()
            GlideUtil.displayRadiusImg(context, imageView, NetConfig.getImgUrl(picStr?.get(0)), UIUtil.dp2px(context, 5), false, false, true, true)
        } else {
            // A null or empty pic shows the placeholder, which also replaces any image a reused
            // row still held.
            imageView.setImageResource(R.mipmap.ico_loading)
        }
        holder.setText(R.id.tv_p_title, MUtil.formatEmpty(item.name))
        holder.setText(R.id.tv_p_price, "¥ " + MUtil.formatEmptyMoney(item.price))
    }

}
