/*
 * Renders the mixed notification list and picks a layout from NotifyModel.itemType: types 0 to 11
 * use the comment row, 12 the follow row and 13 the circle row. convert fills the sender block
 * first (avatar, name, company or signature, tags), then the notification body, then a time line.
 * Types 10 and 11 carry a JSON body that describes a comment or like and the entity it targets.
 * All binding runs inside one try block, so an exception leaves the row partly bound instead of
 * crashing the list.
 */
package com.belvatia.msg.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.DateUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.module_base.view.ZFlowLayout
import com.belvatia.msg.R
import com.belvatia.net.model.NotifyModel

import org.json.JSONObject

class NotifyAdapter(activity: FragmentActivity) : BaseMultiItemQuickAdapter<NotifyModel, BaseViewHolder>() {
    private var line: RecycleGridDivider? = null

    init {
        // Every itemType a NotifyModel can carry needs a layout registered here.
        addItemType(0, R.layout.listitem_notify_comment)
        addItemType(1, R.layout.listitem_notify_comment)
        addItemType(2, R.layout.listitem_notify_comment)
        addItemType(3, R.layout.listitem_notify_comment)
        addItemType(4, R.layout.listitem_notify_comment)
        addItemType(5, R.layout.listitem_notify_comment)
        addItemType(6, R.layout.listitem_notify_comment)
        addItemType(7, R.layout.listitem_notify_comment)
        addItemType(8, R.layout.listitem_notify_comment)
        addItemType(9, R.layout.listitem_notify_comment)
        addItemType(10, R.layout.listitem_notify_comment)
        addItemType(11, R.layout.listitem_notify_comment)
        addItemType(12, R.layout.listitem_notify_follow)
        addItemType(13, R.layout.listitem_notify_circle)
        // The divider size is converted from 4 dp to pixels once, against the activity passed to
        // the constructor.
        line = RecycleGridDivider(UIUtil.dp2px(activity, 4))
    }

    override fun convert(holder: BaseViewHolder, item: NotifyModel) {
        try {
            // Follow rows start with all four action labels hidden, since holders are recycled;
            // the follow-state check further down shows at most one group of them.
            if (holder.itemViewType == 12) {
                holder.setGone(R.id.tv_join_blacklist, true)
                holder.setGone(R.id.tv_back_follow, true)
                holder.setGone(R.id.tv_had_follow, true)

                holder.setGone(R.id.tv_had_black, true)
            }
            // Comment and like rows force the comment text view visible before it is filled below.
            if (holder.itemViewType == 10 || holder.itemViewType == 11) {
                holder.setVisible(R.id.tv_comment_content, true)
            }
            val sendInfo = item.sendInfoVo
            //头像
            val civAvatar = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
            if (sendInfo != null) {
                GlideUtil.displayAvatarImg(context, civAvatar, NetConfig.getImgUrl(sendInfo.faceImg), 0, sendInfo.gender)
                //昵称或备注
                holder.setText(R.id.tv_nick_name, MUtil.formatNickName(sendInfo.nickName, sendInfo.remark))
                //公司 · 职位
                var company = sendInfo.company
                val position = sendInfo.position
                // company is set to empty so that the position is appended only when a company
                // exists. For example, company A with position B gives "A ·B", and a position
                // alone adds nothing.
                if (TextUtils.isEmpty(company)) {
                    company = ""
                }
                if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(company)) {
                    company += " ·$position"
                }
                val personalizedSignature = sendInfo.personalizedSignature
                // The second line falls back from company to signature, then to a fixed
                // placeholder.
                if (!TextUtils.isEmpty(company)) {
                    holder.setText(R.id.tv_content, company)
                } else if (!TextUtils.isEmpty(personalizedSignature)) {
                    holder.setText(R.id.tv_content, personalizedSignature)
                } else {
                    holder.setText(R.id.tv_content, "Ta还没有简介")
                }

                //标签
                val tagList = sendInfo.tagList
                val zFlowLayout = holder.getView<ZFlowLayout>(R.id.zfl_has_label)
                // Tags are rebuilt on every bind. Old chips are removed, and each tag inflates one
                // label view, added at the end with a 4 dp top and left margin.
                if (tagList != null && tagList.isNotEmpty()) {
                    zFlowLayout.visibility = View.VISIBLE
                    zFlowLayout.removeAllViews()
                    val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val offsetT = UIUtil.dp2px(context, 4)
                    lp.setMargins(offsetT, offsetT, 0, 0)
                    // The loop variable shadows the outer item, so inside the loop item is a tag,
                    // not the notification.
                    for (item in tagList) {
                        val view = LayoutInflater.from(context).inflate(R.layout.listitem_search_label, null)
                        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                        tvLabel.text = MUtil.formatEmpty(item.name)
                        zFlowLayout.addView(view, zFlowLayout.childCount, lp)
                    }
                } else {
                    zFlowLayout.visibility = View.GONE
                }

                // Checked in order, so a blocked user wins over follow state. isConcern "2" shows
                // the already-following label, "3" shows the block and follow-back buttons, and
                // any other value leaves all of them hidden.
                if (item.itemType == 12) {//关注
                    if ("1" == sendInfo.isBlack) {
                        holder.setVisible(R.id.tv_had_black, true);
                    } else if ("2" == sendInfo.isConcern) {
                        holder.setVisible(R.id.tv_had_follow, true);
                    } else if ("3" == sendInfo.isConcern) {
                        holder.setVisible(R.id.tv_join_blacklist, true)
                        holder.setVisible(R.id.tv_back_follow, true)
                    }
                }
            } else {
                // Without sender data the row is reset to a loading image and blank texts, so no
                // sender from a recycled row remains visible.
                civAvatar.setImageResource(R.mipmap.ico_loading)
                holder.setText(R.id.tv_nick_name, "")
                holder.setText(R.id.tv_content, "")
                holder.setGone(R.id.zfl_has_label, true)
            }
            // Only types 10 and 11 parse content as JSON; every other type shows the raw text.
            if (item.itemType != 10 && item.itemType != 11) {
                holder.setText(R.id.tv_comment_content, MUtil.formatEmpty(item.content))
            } else {
                //评论/点赞的内容为JSON
                var content = MUtil.formatEmpty(item.content)
                if (!TextUtils.isEmpty(content) && null != content) {
                    try {
                        // Keys read: entityType, entityId, content, and a nested JSON string under
                        // entity. Parse errors are caught below, and the row keeps whatever was
                        // set before the failure.
                        val `object` = JSONObject(content)
                        val type = `object`.optString("entityType")//实体类型
                        val entityId = `object`.optString("entityId")//实体ID
                        content = `object`.optString("content")//	评论内容
                        holder.setText(R.id.tv_comment_content, MUtil.formatEmpty(content))
                        val entityStr = `object`.optString("entity")//	实体内容
                        // All three entity previews are hidden before one is chosen, because the
                        // holder may be reused.
                        holder.setGone(R.id.iv_comment_img_content, true)
                        holder.setGone(R.id.fl_comment_video_content, true)
                        holder.setGone(R.id.tv_comment_text_content, true)
                        if (!TextUtils.isEmpty(entityStr)) {

                            val entityObj = JSONObject(entityStr)
                            val itemType = `entityObj`.optString("itemType")
                            val url = `entityObj`.optString("url")
                            var img = ""
                            // url may hold several comma-separated values and only the first is
                            // shown; for example "a.jpg,b.jpg" gives "a.jpg".
                            if (!TextUtils.isEmpty(url)) {
                                val temp = url.split(",")
                                img = temp[0]
                            }

                            // Entity itemType "1" or "2" shows that first image. "3" shows the
                            // coverUrl poster through the video URL builder. Anything else falls
                            // back to text.
                            if ("1" == itemType || "2" == itemType) {
                                holder.setVisible(R.id.iv_comment_img_content, true)
                                val ivContent = holder.getView<ImageView>(R.id.iv_comment_img_content)
                                GlideUtil.displayImg(context, ivContent, NetConfig.getImgUrl(img))
                            } else if ("3" == itemType) {
                                holder.setVisible(R.id.fl_comment_video_content, true);
                                val ivVideoPoster = holder.getView<ImageView>(R.id.iv_video_poster)
                                val imgUrl = `entityObj`.optString("coverUrl")
                                GlideUtil.displayImg(context, ivVideoPoster, NetConfig.getVideoUrl(imgUrl))
                            } else {
                                val entiContent = `entityObj`.optString("content")
                                if (!TextUtils.isEmpty(entiContent)) {
                                    holder.setVisible(R.id.tv_comment_text_content, true)
                                    holder.setText(R.id.tv_comment_text_content, MUtil.formatEmpty(entiContent))
                                } else {
                                    holder.setGone(R.id.tv_comment_text_content, true)
                                }
                                // When entityType is "2", a non-empty title replaces the content
                                // text, and an empty title hides the text view even if content was
                                // shown.
                                if ("2" == type) {
                                    val entiTitle = `entityObj`.optString("title")

                                    if (!TextUtils.isEmpty(entiTitle)) {
                                        holder.setVisible(R.id.tv_comment_text_content, true)
                                        holder.setText(R.id.tv_comment_text_content, MUtil.formatEmpty(entiTitle))
                                    } else {
                                        holder.setGone(R.id.tv_comment_text_content, true)
                                    }
                                }

                            }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // An empty body only clears the comment text; the entity previews keep the
                    // visibility they had before.
                    holder.setText(R.id.tv_comment_content, "")
                }
            }

            // The time line combines the formatted createTime and the sender's distance. With both
            // present it reads distance · time plus an action word; with only one, it shows that
            // one alone.
            val time = DateUtil.formatDynamicTime(item.createTime)
            val distance = sendInfo?.distance
            var actionTime: String? = ""
            if (!TextUtils.isEmpty(time)) {
                actionTime = time
            }
            if (!TextUtils.isEmpty(distance) && TextUtils.isEmpty(actionTime)) {
                actionTime = distance
            }
            var dynamicTime = actionTime
            // This holds the row's view type, not a position. It picks 评论 for 10, 点赞 for 11 and 关注
            // for any other type; for example, distance D and time T on type 10 give "D · T评论".
            val position = getItemViewType(holder.layoutPosition)
            if (!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(time)) {
                dynamicTime = distance + " · " + actionTime + when (position) {
                    10 -> "评论"
                    11 -> "点赞"
                    else -> "关注"
                }
            }
            holder.setText(R.id.tv_time, MUtil.formatEmpty(dynamicTime))
        } catch (e: Exception) {
        }
    }
}
