/*
 * Binds one search result per row: the avatar and a gender badge chosen by gender, the name built
 * by MUtil.formatNickName from nickName and remark with the keyword tinted by
 * MUtil.matcherSearchContent, then age, distance, signature and the verified mark. The keyword
 * lives in adapter state, so call setKeywords before the rows are bound.
 */
package com.belvatia.find.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.find.R
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.net.model.SearchListModel

/**
 * Users found by a keyword search; the part of the name that matches the keyword is tinted.
 */
class SearchUserListAdapter : BaseQuickAdapter<SearchListModel.Data, BaseViewHolder>(R.layout.listitem_search) {

    /**
     * Parsed once per adapter and passed to MUtil.matcherSearchContent for every row.
     */
    private val kwColor = Color.parseColor("#EE8336")
    /**
     * Empty until setKeywords is called.
     */
    private var keywords = ""

    /**
     * Keeps the text of the search field; rows bound afterwards tint it in the names.
     */
    fun setKeywords(keywords: String) {
        // The adapter is not notified here, so rows already on screen keep their old tint until
        // they are bound again or the caller refreshes the list.
        this.keywords = keywords
    }

    override fun convert(holder: BaseViewHolder, item: SearchListModel.Data) {
        // An empty gender is written back to the item itself as "0". Later binds and any other
        // reader of the same item then see "0", and both the avatar call and the badge below take
        // the non-"1" branch.
        if (TextUtils.isEmpty(item.gender)) {
            item.gender = "0"
        }
        GlideUtil.displayAvatarImg(
            context,
            holder.getView<CircleBorderImageView>(R.id.civ_avatar),
            NetConfig.getImgUrl(item.faceImg),
            0,
            item.gender
        )
        holder.setText(
            R.id.tv_nick_name,
            MUtil.matcherSearchContent(kwColor, MUtil.formatNickName(item.nickName, item.remark), keywords)
        )
        // Only "1" gets the male badge; "0" or any other value gets the female one.
        if ("1" == item.gender) {
            holder.getView<LinearLayout>(R.id.ll_sex_age).setBackgroundResource(R.drawable.bg_sex_male)
            holder.getView<ImageView>(R.id.iv_sex_ico).setImageResource(R.mipmap.ico_sex_male_white)
        } else {
            holder.getView<LinearLayout>(R.id.ll_sex_age).setBackgroundResource(R.drawable.bg_sex_female)
            holder.getView<ImageView>(R.id.iv_sex_ico).setImageResource(R.mipmap.ico_sex_female_white)
        }
        holder.setText(R.id.tv_age, MUtil.formatEmpty(item.age))
        holder.setText(R.id.tv_distance, MUtil.formatEmpty(item.distance))
        holder.setText(
            R.id.tv_intro,
            if (TextUtils.isEmpty(item.personalizedSignature)) context.resources.getString(R.string.text_no_sign)
            else item.personalizedSignature
        )
        // The follow state is hidden in every search row, whatever the data holds.
        holder.setGone(R.id.tv_follow_state, true)
        // The mark shows only when isAuthentication is exactly "1".
        holder.getView<View>(R.id.iv_real_auth).visibility =
            if ("1" == item.isAuthentication) View.VISIBLE else View.GONE
    }
}
