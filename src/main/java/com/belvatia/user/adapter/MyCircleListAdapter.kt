/*
 * Binds each circle member's avatar, nickname and personalized signature, with the gender also
 * passed to the avatar loader.
 */
package com.belvatia.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.CircleFriendsListModel
import com.belvatia.user.R

class MyCircleListAdapter : BaseQuickAdapter<CircleFriendsListModel.CircleModel, BaseViewHolder>(R.layout.listitem_circle_list) {
    override fun convert(helper: BaseViewHolder, item: CircleFriendsListModel.CircleModel) {
        var iv_avatar = helper.getView<ImageView>(R.id.civ_avatar)
        GlideUtil.displayAvatarImg(context, iv_avatar, NetConfig.getImgUrl(item.faceImg), 0, item.gender)
        // The remark is passed to formatNickName alongside the nickname, and the signature goes
        // through formatSign before it is shown.
        var strNickName = MUtil.formatNickName(item.nickName, item.remark)
        helper.setText(R.id.tv_nick_name, strNickName)
        helper.setText(R.id.tv_intro, MUtil.formatSign(item.personalizedSignature))
    }
}
