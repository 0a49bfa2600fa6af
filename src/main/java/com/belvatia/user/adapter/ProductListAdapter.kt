/*
 * Binds product rows: the first image from the comma-separated pic field, the name, and the price
 * prefixed with "¥ ". It follows the non-1 branch of NearByProductListAdapter, but without the
 * avatar and nickname.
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

class ProductListAdapter : BaseQuickAdapter<ProductItemModel, BaseViewHolder>(R.layout.listitem_product) {

    override fun convert(holder: BaseViewHolder, item: ProductItemModel) {
        val imgHead = holder.getView<NiceImageView>(R.id.iv_product)

        val pic = item.pic
        // A null or empty pic sets the loading icon, so a recycled row does not keep the last
        // product's image.
        if (!TextUtils.isEmpty(pic)) {
            val pics = pic.split(",")
            GlideUtil.displayRadiusImg(context,  imgHead,
                NetConfig.getImgUrl(pics[0]), UIUtil.dp2px(context,5),
                leftTop = false,rightTop = false, left = true, right = true)
        } else {
            imgHead.setImageResource(R.mipmap.ico_loading)
        }

        holder.setText(R.id.tv_p_title, MUtil.formatEmpty(item.name))
        holder.setText(R.id.tv_p_price, "¥ ${MUtil.formatEmptyMoney(item.price)}")

    }
}
