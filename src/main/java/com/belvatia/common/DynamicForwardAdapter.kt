package com.belvatia.common

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.adapter.DynamicImgAdapter
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.view.DKPrepareViewRoundView
import com.belvatia.module_base.view.expandtextview.ExpandableTextView

/**
 * The dynamic that a forwarded dynamic points to, shown inside the forwarding row (or the detail
 * page): its author and text, and its picture, pictures or video cover by its itemType. The item is
 * nullable because it is parsed from the forward's linkData.
 */
class DynamicForwardAdapter(val activity: Context?) : BaseQuickAdapter<DynamicModel?, BaseViewHolder>(0) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            if (TextUtils.isEmpty(item.id)) return@setOnItemClickListener
            val map: MutableMap<String, Any> = LinkedHashMap()
            if (item.itemType == 5) {
                map["articleId"] = item.id
                map["fromCardId"] = item.cardId
                RouterUtil.go(context, "user/ArticleDetailActivity", map, -1, null)
            } else {
                map["dynamicId"] = item.id
                map["itemType"] = item.itemType
                RouterUtil.go(context, "user/DynamicDetailActivity", map, RouterUtil.REQ_CODE, null)
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return data[position]?.itemType ?: 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = when (viewType) {
            1 -> R.layout.listitem_daynamic_one_img_forward
            2 -> R.layout.listitem_daynamic_multi_img_forward
            3 -> R.layout.listitem_daynamic_video_forward
            4 -> R.layout.listitem_daynamic_forward_forward
            else -> R.layout.listitem_daynamic_forward_text
        }
        return createBaseViewHolder(parent, layoutId)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicModel?) {
        if (item == null) return
        // "@author：text"; an article shows its title in place of the text.
        val text = if (item.itemType == 5) item.title else item.content
        holder.getView<ExpandableTextView>(R.id.tv_dynamic_content)
            .setContent("@" + MUtil.formatNickName(item.nickName, item.remark) + "：" + MUtil.formatEmpty(text))
        when (item.itemType) {
            1 -> if (!TextUtils.isEmpty(item.url)) {
                GlideUtil.displayImg(context, holder.getView(R.id.iv_content_img), NetConfig.getImgUrl(item.url))
            }
            2 -> if (!TextUtils.isEmpty(item.url)) {
                val recyclerView = holder.getView<RecyclerView>(R.id.rv_content_img)
                recyclerView.layoutManager = MGridLayoutManager(context, 3)
                val imgAdapter = DynamicImgAdapter()
                imgAdapter.setList(item.url.split(","))
                recyclerView.adapter = imgAdapter
            }
            3 -> {
                val thumb = holder.getView<DKPrepareViewRoundView>(R.id.player_prepare).findViewById<ImageView>(R.id.thumb)
                if (thumb != null) {
                    GlideUtil.displayImg(
                        context, thumb, NetConfig.getVideoUrl(MUtil.getVideoCoverUrl(item.coverUrl, item.url))
                    )
                }
            }
        }
    }
}
