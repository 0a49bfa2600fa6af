/*
 * Binds a contact record to a fans list row. The row shows an avatar, a gender badge, a nickname
 * formatted with the remark, a label, the distance, up to two intro lines and up to five tag chips
 * in a flow layout. Every field is set or hidden on each call, because holders are recycled and
 * would otherwise show the previous contact's state. All binding runs inside a try with an empty
 * catch, so an exception leaves the row partly bound with no sign of the error.
 */
package com.belvatia.belvatia.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.belvatia.R
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.module_base.view.ZFlowLayout
import com.belvatia.net.model.ContactModel

class FansAdapter : BaseQuickAdapter<ContactModel.Data, BaseViewHolder>(R.layout.listitem_fans) {

    override fun convert(holder: BaseViewHolder, item: ContactModel.Data) {
        try {
            var AvatarView = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
            GlideUtil.displayAvatarImg(context, AvatarView,NetConfig.getImgUrl(item.faceImg),0,item.gender)

            // Only "1" gives the male badge; any other value, including null, gives the female
            // one.
            if("1" == item.gender){
                holder.setBackgroundResource(R.id.iv_sex,R.drawable.bg_male_14)
                holder.setImageResource(R.id.iv_sex,R.mipmap.ico_male_14)
            }else{
                holder.setImageResource(R.id.iv_sex,R.mipmap.ico_female_14)
                holder.setBackgroundResource(R.id.iv_sex,R.drawable.bg_female_14)
            }

            holder.setText(R.id.tv_nick_name, MUtil.formatNickName(item.nickName, item.remark))

            // Official is checked first, so a contact that is official and also has isConcern "2"
            // shows only "官方".
            if("1" == item.isOfficial){
                holder.setVisible(R.id.tv_label,true)
                holder.setText(R.id.tv_label, "官方")
                holder.setBackgroundResource(R.id.tv_label,R.drawable.bg_label_official)
            }else if("2" == item.isConcern){
                holder.setVisible(R.id.tv_label,true)
                holder.setText(R.id.tv_label, "好友")
                holder.setBackgroundResource(R.id.tv_label,R.drawable.bg_label_friends)
            }else {
                holder.setGone(R.id.tv_label,true)
            }



            holder.setText(R.id.tv_distance, item.distance)
            var company = item.company
            var position = item.position

            if(TextUtils.isEmpty(company)){
                company = ""
            }
            // Position is appended only when both parts are present: company "A" with position "B"
            // gives "A·B", while a position with no company gives an empty company.
            if(!TextUtils.isEmpty(position)&&!TextUtils.isEmpty(company)){
                company += ("·"+position)
            }
            // The second line starts hidden and is shown only when both company and signature
            // exist; otherwise the signature, or the placeholder text, goes in the first line.
            holder.setGone(R.id.tv_intro2,true)
            var personalizedSignature = item.personalizedSignature
            if (!TextUtils.isEmpty(company)){
                holder.setText(R.id.tv_intro, company)
                if (!TextUtils.isEmpty(personalizedSignature)){
                    holder.setVisible(R.id.tv_intro2,true)
                    holder.setText(R.id.tv_intro2,personalizedSignature)
                }else{
                    holder.setGone(R.id.tv_intro2,true)
                }
            }else if (!TextUtils.isEmpty(personalizedSignature)){
                holder.setText(R.id.tv_intro, personalizedSignature)
            }else{
                holder.setText(R.id.tv_intro, "Ta还没有简介")
            }


            var undergos = item.lableList
            var zfl_has_label_rv = holder.getView<ZFlowLayout>(R.id.zfl_has_label)
            // A null or empty tag list hides the whole flow layout.
            if(undergos == null||undergos.isEmpty()){
                zfl_has_label_rv.visibility = View.GONE
            }else{
                var labelCount = 0
                zfl_has_label_rv.visibility = View.VISIBLE
                // Clears the chips left from the contact this recycled holder showed before.
                zfl_has_label_rv.removeAllViews()

                var layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each chip gets a 4 dp left and top margin; the same params object is passed to
                // every chip.
                val padding: Int =  UIUtil.dp2px(context, 4)
                layoutParams.setMargins(padding,padding,0,0)

                for (data in undergos) {
                    // At most five chips are added; with eight labels, only the first five appear.
                    if (labelCount >= 5) break
                    labelCount++
                    var childView = LayoutInflater.from(context).inflate(R.layout.listitem_search_label,
                        null)
                    var tv_label = childView.findViewById<TextView>(R.id.tv_label)
                    tv_label.text = MUtil.formatEmpty(data.name)
                    // Passing childCount as the index appends each chip after the ones already
                    // added, in list order.
                    zfl_has_label_rv.addView(childView,zfl_has_label_rv.childCount,layoutParams)
                }
            }


        } catch (e:Exception) {

        }
    }
}
