/*
 * Binds product entries into nearby-product rows. The constructor's type decides which image field
 * and which title field are read: type 1 uses interiorImage and title, and any other value uses
 * pic and name. The avatar, price and nickname are set the same way for every row, whatever the
 * type.
 */
package com.belvatia.user.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.ProductItemModel
import com.belvatia.user.R
import com.shehuan.niv.NiceImageView

/**
 * type is only ever compared with 1, so every other value takes the pic/name path.
 */
class NearByProductListAdapter(val type: Int) : BaseQuickAdapter<ProductItemModel, BaseViewHolder>(R.layout.listitem_nearby_product) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ProductItemModel) {
        val imgHead = holder.getView<NiceImageView>(R.id.iv_product)

        if (type == 1) {
            val pic = item.interiorImage
            // The image field holds comma-separated paths and only the first is shown. For
            // example, "a.jpg,b.jpg" shows a.jpg. A null or empty field sets the loading icon
            // instead, so a recycled row never keeps the previous product's picture.
            if (!TextUtils.isEmpty(pic)) {
                val pics = pic.split(",")
                GlideUtil.displayRadiusImg(context,  imgHead,
                        NetConfig.getImgUrl(pics[0]), UIUtil.dp2px(context,5),
                        leftTop = false,rightTop = false, left = true, right = true)
            } else {
                imgHead.setImageResource(R.mipmap.ico_loading)
            }
            holder.setText(R.id.tv_p_title, MUtil.formatEmpty(item.title))
        } else {
            val pic = item.pic
            // This branch handles pic the same way: first comma-separated entry, or the loading
            // icon when it is empty.
            if (!TextUtils.isEmpty(pic)) {
                val pics = pic.split(",")
                GlideUtil.displayRadiusImg(context,  imgHead,
                        NetConfig.getImgUrl(pics[0]), UIUtil.dp2px(context,5),
                        leftTop = false,rightTop = false, left = true, right = true)
            } else {
                imgHead.setImageResource(R.mipmap.ico_loading)
            }

            holder.setText(R.id.tv_p_title, MUtil.formatEmpty(item.name))
        }

        val imgAvatar = holder.getView<ImageView>(R.id.civ_avatar)
        GlideUtil.displayAvatarImg(context, imgAvatar, NetConfig.getImgUrl(item.faceImg), 0, item.gender)

        // The formatted price is prefixed with "¥ ", for example "¥ 12.00" if formatEmptyMoney
        // returns "12.00".
        holder.setText(R.id.tv_p_price, "¥ ${MUtil.formatEmptyMoney(item.price)}")
        // The shown name is built from both nickName and remark through MUtil.formatNickName.
        holder.setText(R.id.tv_nick_name, MUtil.formatNickName(item.nickName, item.remark))

    }
}
