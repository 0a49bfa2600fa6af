/*
 * Binds friend-circle rows: avatar, gender-based background, display name, and one intro line
 * chosen by priority.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.net.model.AboutMeInfoModel
import com.belvatia.user.R

class CircleListAdapter : BaseQuickAdapter<AboutMeInfoModel.CircleModel, BaseViewHolder>(R.layout.item_circle_list) {
    override fun convert(holder: BaseViewHolder, item: AboutMeInfoModel.CircleModel) {
        val civAvatar = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
        val imgUrl = NetConfig.getImgUrl(item.faceImg)
        // Gender is passed along with the URL to the avatar loader.
        GlideUtil.displayAvatarImg(context, civAvatar, imgUrl, 0, item.gender)
        // Only "1" selects the male background. Any other value, null included, gets the female
        // one.
        if ("1" == item.gender) {
            holder.setBackgroundResource(R.id.cl_root, R.drawable.bg_circle_friends_male)
        } else {
            holder.setBackgroundResource(R.id.cl_root, R.drawable.bg_circle_friends_female)
        }
        // `MUtil.formatNickName` receives both the nickname and the remark to build the shown
        // name.
        holder.setText(R.id.tv_nick_name, MUtil.formatNickName(item.nickName, item.remark))

        // 公司和职位
        var company = item.company;//公司
        val position = item.position//职位
        // Null or empty company becomes "", so `comStr` is never null.
        company = if (TextUtils.isEmpty(company)) "" else company
        // For example, company "A" with position "B" gives "A·B". A position with no company gives
        // "", which falls through to the signature.
        val comStr = if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(company)) {
            "$company·$position"
        } else {
            company
        }
        val sigStr = item.personalizedSignature
        // Priority order is company line, then signature, then the fixed placeholder. Each branch
        // sets the text, so a recycled row never keeps an old intro.
        if (!TextUtils.isEmpty(comStr)) {
            holder.setText(R.id.tv_intro, comStr)
        } else if (!TextUtils.isEmpty(sigStr)) {
            holder.setText(R.id.tv_intro, sigStr)
        } else {
            holder.setText(R.id.tv_intro, "Ta还没有简介")
        }
    }
}
