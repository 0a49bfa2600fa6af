/*
 * Binds notification rows. The sender's avatar and name come from sendInfoVo. item.content is a
 * JSON string: its entityType chooses between a tip-plus-link layout and an accept/ignore layout
 * with a state text. The same JSON also supplies the message text, and a nested entity supplies
 * the phone and receive time. Every text field is cleared before parsing, so a recycled row never
 * shows an older item's values when parsing fails or a key is missing.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.NotifyModel
import com.belvatia.user.R
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject

class PCMsgNotifyAdapter : BaseQuickAdapter<NotifyModel, BaseViewHolder>(R.layout.listitem_pc_msg_notify) {


    override fun convert(holder: BaseViewHolder, item: NotifyModel) {
        val sendInfoVo = item.sendInfoVo
        val civAvatar = holder.getView<CircleImageView>(R.id.civ_avatar)
        // With no sender, the avatar drawable and the nickname are cleared rather than left from
        // the previous row.
        if (sendInfoVo != null) {
            GlideUtil.displayAvatarImg(
                context,
                civAvatar,
                NetConfig.getImgUrl(sendInfoVo!!.faceImg),
                0,
                sendInfoVo!!.gender
            )
            holder.setText(
                R.id.tv_nick_name,
                MUtil.formatNickName(sendInfoVo!!.nickName, sendInfoVo!!.remark)
            )
        } else {
            civAvatar.setImageDrawable(null)
            holder.setText(R.id.tv_nick_name, "")
        }

        // These resets come before parsing because the empty catch below swallows any JSON error.
        // A failed parse therefore leaves the row blank, with tv_go_look gone.
        holder.setGone(R.id.tv_go_look, true)
        holder.setText(R.id.tv_has_content, "")
        holder.setText(R.id.tv_tip_content, "")
        holder.setText(R.id.tv_has_state, "")
        holder.setText(R.id.tv_time, "")
        holder.setText(R.id.tv_phone, "")
        // The content != null test also narrows the type for the JSONObject constructor. Text that
        // is not JSON throws there and is caught, leaving the reset state.
        val content: String? = MUtil.formatEmpty(item.content)
        if (!TextUtils.isEmpty(content) && content != null) {
            try {
                val jsonObject = JSONObject(content)
                val entityType = jsonObject.optString("entityType")

                // Types 2, 8 and 9 show the tip text and the go-look link. Every other value takes
                // the else branch, including "", which optString returns when the key is missing.
                if ("2" == entityType || "8" == entityType || "9" == entityType) {
                    holder.setGone(R.id.tv_has_content, true)
                    holder.setVisible(R.id.tv_tip_content, true)
                    holder.setVisible(R.id.tv_go_look, true)
                } else {
                    holder.setGone(R.id.tv_tip_content, true)
                    holder.setVisible(R.id.tv_has_content, true)
                    holder.setGone(R.id.tv_go_look, true)

                    val tvAgree = holder.getView<TextView>(R.id.tv_agree)
                    val tvNoAgree = holder.getView<TextView>(R.id.tv_no_agree)
                    // Both tags are set on every bind, so a recycled button always carries the
                    // type of the row it is showing.
                    tvAgree.tag = entityType
                    tvNoAgree.tag = entityType
                    if (entityType != null) {
                        // 3/6 and 5/7 hide both buttons and show a fixed state text. 1/4 show both
                        // buttons. Any other type leaves the visibility of these three views as it was.
                        when (entityType) {
                            "3", "6" -> {
                                holder.setGone(R.id.tv_no_agree, true)
                                holder.setGone(R.id.tv_agree, true)
                                holder.setVisible(R.id.tv_has_state, true)
                                holder.setText(R.id.tv_has_state, "已同意")
                            }
                            "5", "7" -> {
                                holder.setGone(R.id.tv_no_agree, true)
                                holder.setGone(R.id.tv_agree, true)
                                holder.setVisible(R.id.tv_has_state, true)
                                holder.setText(R.id.tv_has_state, "已忽略")
                            }
                            "1", "4" -> {
                                holder.setVisible(R.id.tv_no_agree, true)
                                holder.setVisible(R.id.tv_agree, true)
                                holder.setGone(R.id.tv_has_state, true)
                            }
                        }
                    }
                }
                // The same content text is written to both text views; the branch above decides
                // which one is visible.
                val jsonContent = jsonObject.optString("content")

                holder.setText(R.id.tv_has_content, MUtil.formatEmpty(jsonContent))
                holder.setText(R.id.tv_tip_content, MUtil.formatEmpty(jsonContent))

                // entity holds a second JSON string that is parsed again. If it is missing, the
                // time and phone keep the empty text set by the resets.
                val jsonEntity = jsonObject.optString("entity")
                if (!TextUtils.isEmpty(jsonEntity)) {
                    // A parse failure here jumps to the catch after the content text is already
                    // set, so only the time and phone stay empty.
                    val jsonEntity = JSONObject(jsonEntity)
                    val tag_name = jsonEntity.optString("phone")
                    val value = jsonEntity.optInt("isSecretFriend")
                    val receiveTime = jsonEntity.optString("receiveTime")

                    holder.setText(R.id.tv_time, receiveTime)
                    holder.setText(R.id.tv_phone, tag_name)
                }
            } catch (e: Exception) {
            }
        }

    }
}
