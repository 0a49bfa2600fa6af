/*
 * Shows the signed-in user's own posts in a paged, pull-to-refresh list with like, share, pin,
 * visibility and delete actions. onBindView wires the adapter and refresh listeners and calls
 * autoRefresh, which leads into getData; later pages come from load-more and are appended. Tapping
 * an item's more icon opens a bottom popup whose handler dispatches to shareDynamic,
 * setTopDynamic, whoCanLook or delDynamic. The popup records the tapped item in clickMoreItem and
 * morePop, and those later calls read both. Network results come back as LiveData that is observed
 * with the fragment as lifecycle owner, so callbacks only arrive while the fragment is active.
 */
package com.belvatia.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.MyDynamicAdapter
import com.belvatia.user.databinding.MyDynamicFragmentBinding
import com.belvatia.user.model.DynamicViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import java.util.LinkedHashMap

/**
 * 我的动态
 */
class MyDynamicFragment : BaseFragment<MyDynamicFragmentBinding>() {
    /**
     * A plain instance, built on first use and kept for the fragment's life rather than obtained
     * from a ViewModelProvider.
     */
    private val dynamicViewModel: DynamicViewModel by lazy { DynamicViewModel() }
    private lateinit var myDynamicAdapter: MyDynamicAdapter
    /**
     * Screen width in pixels, set in onBindView; the share popup is this width minus 16dp.
     */
    private var sw  = 0
    /**
     * Built once on first need and then reused, so addItemLine can remove it before adding it
     * again.
     */
    private var dividerItem: DividerItemDecoration? =null
    /**
     * Rebuilt each time the more icon is tapped; setTopDynamic and delDynamic dismiss it only
     * after a successful request.
     */
    private lateinit var morePop: EasyPopup
    /**
     * The item whose popup is open; the share-channel handler reads it when a channel is tapped.
     */
    private lateinit var clickMoreItem: DynamicModel
    private var currentPosition: Int =0
    private lateinit var snapHelper: PagerSnapHelper
    /**
     * The 1-based page sent to the server: refresh resets it to 1, and load-more raises it before
     * the request.
     */
    private var page = 1
    /**
     * Page size sent with every list request.
     */
    private var size = 15
    companion object{
        fun newInstance(): MyDynamicFragment {
            return MyDynamicFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.my_dynamic_fragment
    }

    override fun initListener() {
        // Snaps each fling to a single item, so the vertical list scrolls one post at a time.
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(dataBinding.rvData)
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Stored for later use because the popup width is computed from it.
        sw = UIUtil.getScreenWidth(requireActivity())
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        myDynamicAdapter = MyDynamicAdapter(activity)
        dataBinding.rvData.adapter = myDynamicAdapter
        val emptyView: View = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        val tv = emptyView.findViewById<TextView>(R.id.tv_empty)
        tv.text = resources.getString(R.string.text_no_dynamic)
        // The adapter shows this view whenever its list is empty.
        myDynamicAdapter.setEmptyView(emptyView)
        dataBinding.rvData.setHasFixedSize(true)
        dataBinding.rvData.isNestedScrollingEnabled = false
        // Only these two ids reach the child-click listener; taps anywhere else on a row go to the
        // item click.
        myDynamicAdapter.addChildClickViewIds(R.id.tv_good, R.id.iv_more)
        myDynamicAdapter.setOnItemClickListener { adapter1, view, i ->
            val item = myDynamicAdapter.getItem(i)
            // The id and item type of the tapped post are passed to the detail screen.
            val map = LinkedHashMap<String, Any>()
            map["dynamicId"] = item.id
            map["itemType"] = item.itemType
            RouterUtil.go(activity, "user/DynamicDetailActivity", map, RouterUtil.REQ_CODE, null)

        }
        myDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_good -> {
                    optionGood(view as TextView, position)
                }
                R.id.iv_more -> {
                    showDynamicItemShareUI(position)
                }

            }
        }
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If the request fails, getData rolls this increment back so the same page is
                // asked for again next time.
                page++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
            }

        })
        // Runs onRefresh, which sets page to 1 and loads the first page; this is how the list is
        // first filled.
        dataBinding.refresh.autoRefresh()
    }

    /**
     * 点赞
     * @param tvGood
     * @param position
     */
    private fun optionGood(tvGood: TextView, position: Int) {
        // If no card id is stored, the method returns before any request and the row stays
        // unchanged.
        val item = myDynamicAdapter.getItem(position)
        val cardId = MMKVUtil.getCardId() ?: return
        dynamicViewModel.optionGood(
            cardId,
            item.id,
            "1",
            item.cardId,
            "1"
        ).observe(this) { model1 ->
            if (model1.success) {
                //本地模拟点赞逻辑
                if ("1" == item.isLink) {
                    // After the server succeeds, the like state and count are flipped locally
                    // instead of reloading the row. For example, isLink "1" with thumbup "5"
                    // becomes "0" and "4"; thumbup has to parse as a whole number.
                    item.isLink = "0"
                    item.thumbup = (item.thumbup.toLong() - 1).toString()
                } else {
                    item.isLink = "1"
                    item.thumbup = (item.thumbup.toLong() + 1).toString()
                }
                val links = MUtil.formatNumber(item.thumbup)
                // A count that formats to empty, or to zero or below, shows the plain like label
                // instead of a number.
                tvGood.text = if (TextUtils.isEmpty(links) || links!!.toLong() <= 0) resources.getString(
                    R.string.text_good
                ) else links
                // The icon follows the new isLink value, so it shows the selected image only once
                // the post is liked.
                tvGood.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(
                        if ("1" == item.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
                    ), null, null, null
                )
            } else {
                ToastUtil.toast(model1.msg)
            }
        }
    }

    private fun getData() {
        val cardId = MMKVUtil.getCardId()
        // With no card id nothing is requested, and the refresh or load-more indicator is not
        // finished here.
        if (TextUtils.isEmpty(cardId) || cardId == null) {
            return
        }
        // The card id is passed as both of the first two arguments.
        dynamicViewModel.getDynamicList(cardId, cardId, page, size).observe(
            this
        ) { model ->
            dataBinding.refresh.finishLoadMore(500)
            // Both indicators are finished after 500 ms whatever the outcome, since this one
            // callback serves refresh and load-more.
            dataBinding.refresh.finishRefresh(500)
            if (model.success) {
                if (model.data != null) {
                    // The divider is added only when a page has two or more items; addItemLine
                    // removes it first, so repeated pages never stack it.
                    if (model.data!!.size > 1) {
                        addItemLine()
                    }
                    // Later pages are appended; page 1 replaces the whole list, so a
                    // pull-to-refresh drops every earlier page.
                    if (page > 1) {
                        myDynamicAdapter.addData(model.data!!)
                    } else {
                        myDynamicAdapter.data.clear()
                        myDynamicAdapter.setList(model.data!!)
                    }
                }
            } else if (page > 1) {
                // Rolls back the increment made in onLoadMore. For example, if page 3 fails, page
                // returns to 2 and the next load-more asks for 3 again.
                page--
            }
        }
    }

    /**
     * 显示分享分享面板
     * @param pos
     */
    private fun showDynamicItemShareUI(pos: Int) {
        clickMoreItem = myDynamicAdapter.getItem(pos)
        // The popup is centred-width, 310dp tall, dims the screen behind it to 40% and closes on
        // an outside tap.
        morePop = EasyPopup.create()
            .setContentView(activity, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(sw - UIUtil.dp2px(requireActivity(), 16))
            .setHeight(UIUtil.dp2px(requireActivity(), 310))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply() as EasyPopup
        morePop.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { morePop.dismiss() }
        val rvQun = morePop.findViewById<RecyclerView>(R.id.rv_share_channel)
        val context = activity
        // Five columns, so the eight entries below fill two rows.
        rvQun.layoutManager = GridLayoutManager(
            context,
            5
        )
        rvQun.addItemDecoration(
            RecycleGridDivider(
                UIUtil.dp2px(
                    requireContext(),
                    18
                )
            )
        )
        // Each entry's first argument is the id that the click handler switches on; changing the
        // list order does not change which action runs.
        val dataList: MutableList<ShareModel> = mutableListOf<ShareModel>(
            ShareModel(
                0,
                resources.getString(R.string.text_friends_group),
                R.mipmap.share_friends
            ),
            ShareModel(
                1,
                resources.getString(R.string.text_wx_friends),
                R.mipmap.share_wechat
            ),
            ShareModel(
                2,
                resources.getString(R.string.text_wx_circle),
                R.mipmap.share_circle
            ),
            ShareModel(
                3,
                resources.getString(R.string.text_qq_friends),
                R.mipmap.share_qq
            ),
            ShareModel(
                4,
                resources.getString(R.string.text_sina_weibo),
                R.mipmap.share_blog
            ),
            ShareModel(
                5,
                resources.getString(R.string.text_top_dynamic),
                R.mipmap.news_list_ico_top
            ),
            ShareModel(
                6,
                resources.getString(R.string.text_who_can_look),
                R.mipmap.see
            ),
            ShareModel(
                7,
                resources.getString(R.string.text_del),
                R.mipmap.del
            )
        )
        val shareAdapter = ShareAdapter(dataList)
        rvQun.adapter = shareAdapter
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            //缩略图
            val link = clickMoreItem.url.split(",")
            // Only the first entry of the comma-separated url field is used as the share
            // thumbnail.
            val imgUrl: String =
                if (link.isNotEmpty()) NetConfig.getAvatarUrl(link[0]) else ""
            //描述
            val desc: String = clickMoreItem.nickName + "邀您查看" + clickMoreItem.content
            // Ids 1 to 4 share to a channel, 5 pins the post, 6 opens the visibility screen and 7
            // deletes it.
            when (shareAdapter.data[position].id) {
                1 -> {
                    val dynamicId: String = clickMoreItem.id
                    shareDynamic(
                        dynamicId,
                        clickMoreItem.content,
                        imgUrl,
                        desc,
                        SHARE_MEDIA.WEIXIN
                    )
                }
                2 -> {
                    val dynamicId1: String = clickMoreItem.id
                    shareDynamic(
                        dynamicId1,
                        clickMoreItem.content,
                        imgUrl,
                        desc,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                }
                3 -> {
                    val dynamicId2: String = clickMoreItem.id
                    shareDynamic(
                        dynamicId2,
                        clickMoreItem.content,
                        imgUrl,
                        desc,
                        SHARE_MEDIA.QQ
                    )
                }
                4 -> {
                    val dynamicId3: String = clickMoreItem.id
                    shareDynamic(
                        dynamicId3,
                        clickMoreItem.content,
                        imgUrl,
                        desc,
                        SHARE_MEDIA.SINA
                    )
                }
                // The current position is passed on so the pinned item can be moved to the top of
                // the list.
                5 -> setTopDynamic(
                    clickMoreItem.id,
                    clickMoreItem.memberLevelId,
                    pos
                )
                6 -> {
                    val id: String = clickMoreItem.id
                    whoCanLook(id)
                }
                7 ->                     //删除动态
                    delDynamic(clickMoreItem.id, pos)
            }
        }
        morePop.showAtAnchorView(dataBinding.rlRoot, 4,0,0,0)
    }

    /**
     * 分享动态
     * @param dynamicId
     * @param title
     * @param thumbUrl
     * @param desc
     * @param shareMedia
     */
    fun shareDynamic(
        dynamicId: String,
        title: String,
        thumbUrl: String,
        desc: String,
        shareMedia: SHARE_MEDIA
    ) {
        // When the target app for one of the four handled media is missing, a message is shown and
        // nothing is shared; any other medium goes ahead without this check.
        if (!UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
            if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信")
                return
            }
            if (shareMedia == SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                return
            }
            if (shareMedia == SHARE_MEDIA.SINA) {
                ToastUtil.toast("您还没有安装微博，请先安装微博")
                return
            }
        }
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let {
            val actionUrl = MExternalUrlConfig.getUserDynamicUrl(dynamicId, 0)
            // An empty title falls back to the description, and an empty description falls back to
            // a fixed slogan, so the share card always has some text.
            UMShareUtil.shareUrl(
                it,
                shareMedia,
                actionUrl,
                if (TextUtils.isEmpty(title)) desc else title,
                thumbUrl,
                if (TextUtils.isEmpty(desc)) "陌洽-让社交创造价值" else desc,
                object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                        // The loading indicator shown here is hidden in each of the three ending
                        // callbacks.
                        showLoading()
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtil.toast("分享成功")
                        hideLoading()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtil.toast("分享失败")
                        hideLoading()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        ToastUtil.toast("分享取消")
                        hideLoading()
                    }

                })
        }
    }

    /**
     * 设置置顶动态
     * @param id
     */
    private fun setTopDynamic(id: String, memberId: String, pos: Int) {
        // A non-VIP member level sends the user to the member center and sends no request; the
        // popup stays open.
        if (!MUtil.convertIsVip(memberId)) {
            RouterUtil.go(activity, "user/MemberCenterActivity")
            return
        }
        dynamicViewModel.setTopDynamic(id).observe(
            this
        ) { model ->
            if (model.success) {
                // The item is marked as pinned and moved to index 0. With pos 3 it is inserted at
                // 0 and its old copy, now at 4, is removed. With pos 0 the removal hits index 1,
                // so the item simply stays first.
                val item = myDynamicAdapter.getItem(pos)
                item.isTop = "1"
                myDynamicAdapter.data.add(0, item)
                // the original entry moved one index down after the insert
                myDynamicAdapter.data.removeAt(pos + 1)
                // A full rebind, because both the order and the item's pinned flag have changed.
                myDynamicAdapter.notifyDataSetChanged()
                morePop.dismiss()
            } else {
                // On failure the popup stays open so the user can pick another action.
                ToastUtil.toast(model.msg)
            }
        }
    }

    private fun whoCanLook(id: String) {
        val map = LinkedHashMap<String, Any>()
        map["dynamicId"] = id
        // A fixed tag that tells the visibility screen which list it was opened from.
        map["pathTag"] = "My_Dynamic_List"
        RouterUtil.go(activity, "user/WhoCanLookActivity", map, RouterUtil.REQ_CODE, null)
    }

    /**
     * 删除动态
     * @param id
     * @param pos
     */
    private fun delDynamic(id: String, pos: Int) {
        dynamicViewModel.delDynamic(id).observe(
            this
        ) { model ->
            if (model.success) {
                // Removes the row at the position recorded when the popup opened, without
                // reloading the list.
                myDynamicAdapter.removeAt(pos)
                morePop.dismiss()
            } else {
                ToastUtil.toast(model.msg)
            }
        }
    }

    private fun addItemLine() {
        // Removing before adding keeps at most one copy of the divider on the list.
        if (dividerItem != null) {
            dataBinding.rvData.removeItemDecoration(dividerItem!!)
        } else {
            dividerItem = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            // The custom line drawable replaces the default divider look, and it is set only once,
            // when the decoration is first created.
            dividerItem!!.setDrawable(resources.getDrawable(R.drawable.split_dynamic_line))
        }
        dataBinding.rvData.addItemDecoration(dividerItem!!)
    }
}
