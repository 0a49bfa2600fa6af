/*
 * Binds a user's own dynamics into timeline rows, choosing each row's layout from the item's
 * itemType. convert fills the parts every row has and then passes types 1 to 4 to one helper each.
 * The date column reads the previous entry in data, so how a row looks depends on the list's
 * order. One divider, built in init from the activity, is shared by every multi-image grid.
 */
package com.belvatia.user.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.DynamicImgAdapter
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.utils.DateUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import java.util.Calendar
import java.util.Date

/**
 * 功能：我的动态 适配器（时间轴样式：左侧日、月，右侧内容）
 * Item types follow common.DynamicAdapter: 0 text, 1 one image, 2 several images, 3 video,
 * 4 forward (the forwarded dynamic's author and text); an article (5) shows its title.
 */
class MyDynamicAdapter(val activity: FragmentActivity?) :
    BaseMultiItemQuickAdapter<DynamicModel, BaseViewHolder>(null) {

    /**
     * Created once in init and added to each multi-image grid, so all grids share one 4dp spacing
     * object.
     */
    private var line: RecycleGridDivider? = null

    init {
        addItemType(0, R.layout.listitem_my_dynamic_text)
        addItemType(1, R.layout.listitem_my_dynamic_one_img)
        addItemType(2, R.layout.listitem_my_dynamic_muti_img)
        addItemType(3, R.layout.listitem_my_dynamic_video)
        addItemType(4, R.layout.listitem_my_dynamic_forward)
        addItemType(5, R.layout.listitem_my_dynamic_text)
        line = RecycleGridDivider(UIUtil.dp2px(activity!!, 4))
    }

    override fun convert(holder: BaseViewHolder, item: DynamicModel) {
        // 日期：同一天的第二条起不再显示日、月
        val calendar = Calendar.getInstance()
        val date = createDate(item.createTime)
        // Turns the row position into an index in data: with one header, the first dynamic has
        // layoutPosition 1 and pos 0.
        val pos = holder.layoutPosition - headerLayoutCount
        var sameDayAsPrev = false
        if (date != null) {
            calendar.time = date
            if (pos > 0 && pos - 1 < data.size) {
                val prev = createDate(data[pos - 1].createTime)
                // Same day means the same year and day-of-year, so the same calendar day in
                // different years still shows its date. An unparsable previous time counts as a
                // different day.
                sameDayAsPrev = prev != null && dayKey(prev) == dayKey(date)
            }
            holder.setText(R.id.tv_dynamic_day, MUtil.formatDay(calendar.get(Calendar.DAY_OF_MONTH)))
            holder.setText(R.id.tv_dynamic_month, "${calendar.get(Calendar.MONTH) + 1}月")
        } else {
            holder.setText(R.id.tv_dynamic_day, "")
            holder.setText(R.id.tv_dynamic_month, "")
        }
        // INVISIBLE rather than GONE keeps the space the date column takes while hiding the
        // repeated day, month and split line.
        val dayVisible = if (sameDayAsPrev) View.INVISIBLE else View.VISIBLE
        holder.getView<View>(R.id.tv_dynamic_day).visibility = dayVisible
        holder.getView<View>(R.id.tv_dynamic_month).visibility = dayVisible
        holder.getView<View>(R.id.tv_dynamic_day_split_line).visibility = dayVisible

        // 置顶
        holder.setGone(R.id.iv_icon, "1" != item.isTop)

        // 文本
        val content = if (item.itemType == 5) item.title else item.content
        holder.getView<TextView>(R.id.tv_dynamic_text_content).text = MUtil.formatEmpty(content)
        holder.setGone(R.id.tv_dynamic_text_content, TextUtils.isEmpty(content))

        // 时间、位置
        holder.setText(R.id.tv_time_distance, DateUtil.formatDynamicTime(item.createTime))
        val addr = if (TextUtils.isEmpty(item.addr)) "" else MUtil.removeAddressUndefined(item.addr)
        holder.setText(R.id.tv_location, addr)
        holder.setGone(R.id.tv_location, TextUtils.isEmpty(addr))

        // 点赞数，评论数
        val thumbup = item.thumbup
        val comment = item.comment
        // An empty or non-positive count shows the label from resources instead, so "0" shows
        // text_good. The counts must be numeric strings, because toLong() throws on anything else.
        holder.setText(
            R.id.tv_good,
            if (TextUtils.isEmpty(thumbup) || thumbup.toLong() <= 0) context.resources.getString(R.string.text_good) else thumbup
        )
        holder.setText(
            R.id.tv_comment,
            if (TextUtils.isEmpty(comment) || comment.toLong() <= 0) context.resources.getString(R.string.text_comment) else comment
        )
        val drawable = context.resources.getDrawable(
            if ("1" == item.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
        )
        holder.getView<TextView>(R.id.tv_good).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        setShowFlag(holder.getView(R.id.tv_dynamic_limit), item)

        when (item.itemType) {
            1 -> showOneImg(holder, item)
            2 -> showMultiImg(holder, item)
            3 -> showVideo(holder, item)
            4 -> showForward(holder, item)
            else -> {
            }
        }
    }

    /**
     * 发布时间："yyyy-MM-dd HH:mm:ss" or epoch milliseconds
     */
    private fun createDate(createTime: String): Date? {
        // toLongOrNull is tried first, so an all-digit string is always read as milliseconds. A
        // null from stringToDate makes convert leave the date texts blank.
        val millis = createTime.toLongOrNull()
        return if (millis != null) Date(millis) else DateUtil.stringToDate(createTime)
    }

    /**
     * Uses the device's default time zone and calendar, the same as the day and month texts, so
     * two times in one local day give equal keys.
     */
    private fun dayKey(date: Date): String {
        val c = Calendar.getInstance()
        c.time = date
        return "${c.get(Calendar.YEAR)}-${c.get(Calendar.DAY_OF_YEAR)}"
    }

    private fun showOneImg(holder: BaseViewHolder, item: DynamicModel) {
        val url = item.url
        // With no url, the method returns before loading an image or setting a click listener.
        if (TextUtils.isEmpty(url)) return
        val ivContentImg = holder.getView<ImageView>(R.id.iv_content_img)
        GlideUtil.displayImg(context, ivContentImg, NetConfig.getImgUrl(url))
        ivContentImg.setOnClickListener {
            val imgSet = ArrayList<Uri>()
            imgSet.add(Uri.parse(NetConfig.getImgUrl(url)))
            SeeBigImgUtil.toBigImg(context, 0, imgSet, ivContentImg)
        }
    }

    private fun showMultiImg(holder: BaseViewHolder, item: DynamicModel) {
        val url = item.url
        if (TextUtils.isEmpty(url)) return
        // url holds the image addresses separated by commas, so "a,b,c" gives three grid cells.
        val urls = url.split(",")
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_img_data)
        recyclerView.layoutManager = MGridLayoutManager(context, 3)
        val multiImgAdapter = DynamicImgAdapter()
        multiImgAdapter.setList(urls)
        // Removing before adding keeps a recycled row from collecting the same divider twice,
        // which would double the spacing.
        recyclerView.removeItemDecoration(line!!)
        recyclerView.addItemDecoration(line!!)
        multiImgAdapter.setOnItemClickListener { _, view, position ->
            val imgSet = ArrayList<Uri>()
            for (s in multiImgAdapter.data) {
                imgSet.add(Uri.parse(NetConfig.getImgUrl(s)))
            }
            // The clicked view is either the image itself or a group whose first child is the
            // image.
            val ivPic = if (view is ImageView) view else (view as android.view.ViewGroup).getChildAt(0) as ImageView
            SeeBigImgUtil.toBigImg(context, position, imgSet, ivPic)
        }
        recyclerView.adapter = multiImgAdapter
    }

    private fun showVideo(holder: BaseViewHolder, item: DynamicModel) {
        val prepare = holder.getView<View>(R.id.player_prepare)
        val ivThumb = prepare.findViewById<ImageView>(R.id.thumb) ?: return
        GlideUtil.displayImg(context, ivThumb, NetConfig.getVideoUrl(MUtil.getVideoCoverUrl(item.coverUrl, item.url)))
    }

    /**
     * 转发的动态：原动态的作者和内容显示在转发框中
     */
    private fun showForward(holder: BaseViewHolder, item: DynamicModel) {
        // rv_forward is hidden first, so it stays hidden even when linkData fails to parse.
        holder.setGone(R.id.rv_forward, true)
        // A null parse result returns here and leaves the text that convert set from item.content.
        val linkDataObj = JsonUtil.fromJson(item.linkData, DynamicModel::class.java) ?: return
        val forwardText = "@${MUtil.formatNickName(linkDataObj.nickName, linkDataObj.remark)}：${MUtil.formatEmpty(linkDataObj.content)}"
        val tvContent = holder.getView<TextView>(R.id.tv_dynamic_text_content)
        // With content "Nice", the text is "Nice", then a line break, then the "@name：text" line.
        // Empty content shows the forward line alone.
        tvContent.text = if (TextUtils.isEmpty(item.content)) forwardText else "${item.content}\n$forwardText"
        holder.setGone(R.id.tv_dynamic_text_content, false)
    }

    /**
     * 展示限制标记（仅自己的动态）
     */
    private fun setShowFlag(tvDynamicLimit: TextView, item: DynamicModel) {
        // Shown only when cardId equals the card id stored by MMKVUtil and showFlag is set and not
        // "0". A flag outside 1 to 3 still shows the view but keeps its previous text.
        if (MMKVUtil.getCardId() == item.cardId && !TextUtils.isEmpty(item.showFlag) && "0" != item.showFlag) {
            tvDynamicLimit.visibility = View.VISIBLE
            when (item.showFlag) {
                "1" -> tvDynamicLimit.text = " · 仅好友可见"
                "2" -> tvDynamicLimit.text = " · 仅粉丝可见"
                "3" -> tvDynamicLimit.text = " · 仅自己可见"
            }
        } else {
            tvDynamicLimit.visibility = View.GONE
        }
    }
}
