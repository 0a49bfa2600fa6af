/*
 * Binds each friend in the private circle: avatar, gender badge, nickname, the time of their last
 * location update, and a state icon.
 */
package com.belvatia.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.FriendsListInfoModel
import com.belvatia.user.R

class MyPrivateCircleFriendsAdapter : BaseQuickAdapter<FriendsListInfoModel.FriendsData, BaseViewHolder>(
    R.layout.listitem_private_circle_my_friends) {
    override fun convert(helper: BaseViewHolder, item: FriendsListInfoModel.FriendsData) {
        var iv_avatar = helper.getView<ImageView>(R.id.civ_avatar)
        GlideUtil.displayAvatarImg(context, iv_avatar, NetConfig.getImgUrl(item.faceImg), 0, item.gender)
        // Only "1" selects the male badge; other values, null included, get the female style.
        if ("1" == item.gender) {
            helper.setBackgroundResource(R.id.iv_sex, R.drawable.bg_male_14)
            helper.setImageResource(R.id.iv_sex, R.mipmap.ico_male_14)
        } else {
            helper.setImageResource(R.id.iv_sex, R.mipmap.ico_female_14)
            helper.setBackgroundResource(R.id.iv_sex, R.drawable.bg_female_14)
        }
        var strNickName = MUtil.formatNickName(item.nickName, item.remark)
        helper.setText(R.id.tv_nick_name, strNickName)
        // The fixed text appended after formatPCLastTime's output says that the friend has a new
        // location.
        val formatTime = MUtil.formatPCLastTime(item.lastUpdateLocTime)+"有新位置"
        helper.setText(R.id.tv_time_pos, formatTime)
        // Either flag equal to 1 is enough for the highlighted icon; when both are null or any
        // other value, the plain icon is used.
        if (1 == item.isShow || 1 == item.showStatus) {
            helper.setImageResource(R.id.iv_state, R.mipmap.icco_item_jh_y)
        } else {
            helper.setImageResource(R.id.iv_state, R.mipmap.ic_item_jh)
        }
    }
}
