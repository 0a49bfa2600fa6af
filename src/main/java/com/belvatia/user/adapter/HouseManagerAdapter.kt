/*
 * Binds house listings for a management screen. The three constructor values stay fixed for the
 * adapter's life: isEdit shows the delete and edit controls, isRent picks the price unit, and
 * selectMode "1" replaces those controls with a select control regardless of isEdit. Text fields
 * go through MUtil.formatEmpty, and the house type code is mapped to display text by
 * HouseCommonDataUtil.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.HouseCommonDataUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.HouseListModel
import com.belvatia.user.R

class HouseManagerAdapter(
    val isEdit: Boolean,
    val isRent: Boolean,
    val selectMode: String
) : BaseQuickAdapter<HouseListModel.HouseItem, BaseViewHolder>(R.layout.listitem_house_manager) {

    override fun convert(holder: BaseViewHolder, item: HouseListModel.HouseItem) {

        // iv_product
        val interiorImage = item.interiorImage
        if (!TextUtils.isEmpty(interiorImage)) {
            // interiorImage holds a comma-separated list and only its first entry is loaded, e.g.
            // "a.jpg,b.jpg" shows a.jpg.
            val subImage = interiorImage?.split(",")?.get(0)
            GlideUtil.displayImg(
                context,
                holder.getView(R.id.iv_product),
                NetConfig.getImgUrl(subImage))
        } else {
            // With no images the ico_loading placeholder is set, which also replaces an image left
            // on a recycled row.
            holder.setImageResource(R.id.iv_product, R.mipmap.ico_loading)
        }

        // title
        holder.setText(R.id.tv_title, MUtil.formatEmpty(item.title))

        // city 和 cell
        holder.setText(R.id.tv_city, MUtil.getLastAddress(item.cityName))

        holder.setText(
            R.id.tv_cell,
            MUtil.formatEmpty(item.neighbourhood)
        )

        // 价格
        holder.setText(R.id.tv_price, MUtil.formatEmpty(item.price))

        // 户型
        val houseType = item.houseType
        val houseTypeChina = HouseCommonDataUtil.findHouseTypeValue(houseType)
        holder.setText(R.id.tv_house_type, MUtil.formatEmpty(houseTypeChina))

        // 面积
        holder.setText(R.id.tv_house_area, "${MUtil.formatEmpty(item.area)}㎡")

        // 编辑，删除
        if ("1" == selectMode) {
            // Select mode hides delete and edit and shows only tv_select; any other selectMode
            // value takes the else branch.
            holder.setGone(R.id.tv_del, true)
            holder.setGone(R.id.tv_edit, true)
            holder.setVisible(R.id.tv_select, true)
        } else {
            holder.setGone(R.id.tv_select, true)
            if (isEdit) {
                holder.setVisible(R.id.tv_del, true)
                holder.setVisible(R.id.tv_edit, true)
            } else {
                holder.setGone(R.id.tv_del, true)
                holder.setGone(R.id.tv_edit, true)
            }
        }

        if (isRent) {
            // Rent prices are per month (元/月); otherwise the price is shown in 万.
            holder.setText(R.id.tv_price_unit, "元/月")
        } else {
            holder.setText(R.id.tv_price_unit, "万")
        }

    }
}
