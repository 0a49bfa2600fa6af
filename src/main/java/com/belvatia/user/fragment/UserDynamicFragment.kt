/*
 * Shows one card's dynamics as a paged RecyclerView list and handles every row action: opening
 * detail, liking, copying text, forwarding, opening the poster's page, and a bottom popup for
 * sharing, pinning, visibility, deleting or reporting. onBindView reads the target cardId and
 * builds the adapter, empty view and divider. onResume, onRefresh and loadNext set `page` and call
 * getData, which either replaces or appends the adapter data. The popup stores the tapped row in
 * clickMoreItem and curClickMorePos; delDynamic and onEvent read them later, so a popup must have
 * been opened first. setRootView must be called before any popup is shown, and the EventBus
 * registration made in onBindView is released in onDestroy.
 */
package com.belvatia.user.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belvatia.common.DynamicAdapter
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.user.R
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.databinding.FragmentUserDynamicBinding
import com.belvatia.user.model.DynamicViewModel
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserDynamicFragment : BaseFragment<FragmentUserDynamicBinding>() {

    private lateinit var dynamicAdapter: DynamicAdapter
    private val dynamicViewModel: DynamicViewModel by lazy { DynamicViewModel() }
    /**
     * A 1-based page number sent to getDynamicList. onResume and onRefresh reset it to 1, loadNext
     * increments it, and getData steps it back when a later page fails.
     */
    private var page = 1
    /**
     * The number of rows requested per page.
     */
    private val size = 15
    private lateinit var dividerItem: DividerItemDecoration
    /**
     * Screen width in pixels, read once in onBindView; the popup is made 16 dp narrower than this.
     */
    private var sw: Int = 0
    private var cardId: String = "" // 第三者的CardId
    private var myCardId: String = "" // 自己的CardId
    private lateinit var morePop: EasyPopup
    /**
     * Holds the row whose more button was tapped. The popup actions and onEvent read it, so it
     * must be set by showDynamicItemShareUI first.
     */
    private lateinit var clickMoreItem: DynamicModel
    private var rootView: ViewGroup? = null
    /**
     * The adapter position of clickMoreItem. delDynamic uses it to remove the row and onEvent uses
     * it to redraw the row.
     */
    private var curClickMorePos = 0
    private var tvCurClickItemGood: TextView? = null

    override fun getLayout(): Int {
        return R.layout.fragment_user_dynamic
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Because of the string template, a missing "cardId" argument becomes the text "null"
        // rather than an empty string.
        arguments?.let { cardId = "${it.getString("cardId")}" }
        LogUtil.logD("用户id$cardId")
        sw = UIUtil.getScreenWidth(requireActivity())
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        dynamicAdapter = DynamicAdapter(activity, "userDynamic")
        dynamicAdapter.isMyPage = true
        // The `!!` makes a stored card id a precondition: if MMKVUtil has none, this throws before
        // the list is set up.
        myCardId = MMKVUtil.getCardId()!!
        val emptyView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_empty_my_dynamic, dataBinding.rlRoot, false)
        emptyView.findViewById<TextView>(R.id.tv_empty).text =
            resources.getString(R.string.text_no_dynamic)
        // The empty view is as tall as the screen minus 370 dp (as converted by UIUtil.dp2px), so
        // it fills the area below the rest of the host layout.
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIUtil.getScreenHeight(requireActivity()) - UIUtil.dp2px(requireActivity(), 370)
        )
        dynamicAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = dynamicAdapter
        // The divider is only created here; addDivider attaches it once a first page holds more
        // than one item.
        dividerItem = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItem.setDrawable(resources.getDrawable(R.drawable.split_dynamic_line))
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1, so changes made on the screens opened from this list show
        // up on return.
        page = 1
        getData()
    }

    override fun initListener() {
        dynamicAdapter.setOnItemClickListener { _, _, position ->
            val item = dynamicAdapter.getItem(position)
            val params = mutableMapOf<String, Any>()
            params["dynamicId"] = item.id
            params["itemType"] = item.itemType
            params["tagPath"] = "UserIndex"
            // itemType goes along with the id, so the detail screen can tell which kind of dynamic
            // it is loading.
            RouterUtil.go(activity, "user/DynamicDetailActivity", params, RouterUtil.REQ_CODE, null)
        }

        dynamicAdapter.addChildLongClickViewIds(R.id.tv_dynamic_content)

        // Returning true marks the long press as handled, so it is not also delivered as a normal
        // click.
        dynamicAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            try {
                // This assumes the pressed view is the content TextView.
                // Any mismatch is caught and ignored, and the press is still consumed by returning
                // true.
                val tvContent = view as TextView
                val clipboard =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = tvContent.text.toString()
                ToastUtil.toast("文字复制成功")
            } catch (e: Exception) {
            }
            true
        }

        // The adapter only reports child clicks for the ids registered here, so the when below
        // covers all four.
        dynamicAdapter.addChildClickViewIds(R.id.civ_avatar, R.id.tv_good, R.id.iv_more, R.id.tv_forward)
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_good -> {
                    /* 动态点赞 */
                    optionGood(view as TextView, position)
                }
                R.id.iv_more -> {
                    /* 更多 */
                    showDynamicItemShareUI(position)
                }
                R.id.civ_avatar -> {
                    /* 查看用户资料 */
                    toUserIndex(position)
                }
                R.id.tv_forward -> {
                    /* 转发 */
                    forward(position)
                }
            }
        }
    }

    /**
     * 朋友圈点赞 or 取消点赞
     */
    private fun optionGood(tvGood: TextView, position: Int) {
        // Of the two "1" arguments below, the first is passed after the dynamic id and the second
        // after the author's card id. On success the row is changed locally and is not reloaded.
        UMUtil.umBuriedPoint("mc_dynamic_list_good")
        // The result callback updates the same TextView that was tapped.
        tvCurClickItemGood = tvGood
        val item = dynamicAdapter.getItem(position)
        // If no card id is stored, the like is skipped with no message.
        val myCardId = MMKVUtil.getCardId() ?: return
        // A view model of its own gives this request its own answer stream, so the answer
        // reaches this observer and no earlier one.
        DynamicViewModel().optionGood(
            myCardId,
            item.id,
            "1",
            item.cardId,
            "1"
        ).observe(this, {
            if (it.success) {
                // 刷新局部数据
                if ("1" == item.isLink) {
                    item.isLink = "0"
                    item.thumbup = "${item.thumbup.toLong() - 1}"
                } else {
                    item.isLink = "1"
                    item.thumbup = "${item.thumbup.toLong() + 1}"
                }
                val goodTemp = MUtil.formatNumber(item.thumbup)
                // The formatted count is shown only when it is positive; an empty or zero count
                // shows the plain text_good label.
                tvGood.text = if (TextUtils.isEmpty(goodTemp) || goodTemp.toLong() <= 0
                ) resources.getString(R.string.text_good) else goodTemp

                val drawable: Drawable = resources.getDrawable(
                    if ("1" == item.isLink)
                        R.mipmap.trends_ico_praise_s
                    else R.mipmap.trends_ico_praise_n
                )
                tvGood.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * 展示动态分享和编辑操作弹窗
     */
    private fun showDynamicItemShareUI(pos: Int) {
        // The position and item are saved because the popup's item clicks, delDynamic and onEvent
        // run later and read these fields instead of the original position.
        curClickMorePos = pos
        clickMoreItem = dynamicAdapter.getItem(pos)
        // 195 dp is the height used for visitors. The owner branch below raises it to 285 dp,
        // because the 5-column grid then holds 7 entries (four shares plus three owner actions) in
        // two rows, while visitors get 5 entries in one row.
        morePop = EasyPopup.create().setContentView(activity, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(sw - UIUtil.dp2px(requireActivity(), 16))
            .setHeight(UIUtil.dp2px(requireActivity(), 195))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        (morePop.findViewById<TextView>(R.id.tv_cancel)).setOnClickListener { morePop.dismiss() }
        val rvShareChannel: RecyclerView = morePop.findViewById(R.id.rv_share_channel)
        rvShareChannel.layoutManager = GridLayoutManager(activity, 5)
        val decoration = RecycleGridDivider(UIUtil.dp2px(requireActivity(), 18))
        rvShareChannel.addItemDecoration(decoration)
        val data = mutableListOf<ShareModel>()
        data.add(ShareModel(1, resources.getString(R.string.text_wx_friends), R.mipmap.share_wechat))
        data.add(ShareModel(2, resources.getString(R.string.text_wx_circle), R.mipmap.share_circle))
        data.add(ShareModel(3, resources.getString(R.string.text_qq_friends), R.mipmap.share_qq))
        data.add(ShareModel(4, resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog))
        // Only the page owner sees ids 5 to 7 (pin or unpin, visibility, delete); anyone else sees
        // id 9 (report). The pin label and icon follow the row's isTop value.
        if (myCardId == cardId) {
            if ("1" == clickMoreItem.isTop) {
                data.add(ShareModel(5, resources.getString(R.string.text_cancel_TOP_dynamic), R.mipmap.news_list_ico_bottom_arrow))
            } else {
                data.add(ShareModel(5, resources.getString(R.string.text_top_dynamic), R.mipmap.news_list_ico_top))
            }
            data.add(ShareModel(6, resources.getString(R.string.text_who_can_look), R.mipmap.see))
            data.add(ShareModel(7, resources.getString(R.string.text_del), R.mipmap.del))
            morePop.setHeight(UIUtil.dp2px(requireActivity(), 285)).apply()
        }
        if (myCardId != cardId) {
            data.add(ShareModel(9, resources.getString(R.string.text_report), R.mipmap.share_report))
        }
        val shareAdapter = ShareAdapter(data)
        rvShareChannel.adapter = shareAdapter

        // The thumbnail comes from the tapped dynamic's url field. When it is empty, the dynamic
        // is treated as a video and its cover is used. Otherwise the first comma-separated entry
        // is used, so "a.jpg,b.jpg" gives NetConfig.getImgUrl("a.jpg").
        shareAdapter.setOnItemClickListener { _, _, i ->
            val list = clickMoreItem.url
            var url = ""
            if (TextUtils.isEmpty(list)) {
                // 视频动态
                url = NetConfig.getVideoUrl(clickMoreItem.coverUrl)
            } else {
                val split: List<String> = list.split(",")
                // 分享url地址+nickName+content
                if (split.isNotEmpty()) {
                    url = NetConfig.getImgUrl(split[0])
                }
            }
            // The share description is the nickname followed by the content. shareDynamic only
            // uses its fixed text when this whole string is empty.
            val shareDescTemp = "${clickMoreItem.nickName}邀您查看${clickMoreItem.content}"
            morePop.dismiss()
            // The action is chosen by the model id, not by grid position, because the owner's and
            // the visitor's lists differ in length and order.
            when (shareAdapter.data[i].id) {
                1 -> {
                    shareDynamic(
                        clickMoreItem.id,
                        clickMoreItem.cardId,
                        clickMoreItem.content,
                        url,
                        shareDescTemp,
                        SHARE_MEDIA.WEIXIN
                    )
                }
                2 -> {
                    shareDynamic(
                        clickMoreItem.id,
                        clickMoreItem.cardId,
                        clickMoreItem.content,
                        url,
                        shareDescTemp,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                }
                3 -> {
                    shareDynamic(
                        clickMoreItem.id,
                        clickMoreItem.cardId,
                        clickMoreItem.content,
                        url,
                        shareDescTemp,
                        SHARE_MEDIA.QQ
                    )
                }
                4 -> {
                    shareDynamic(
                        clickMoreItem.id,
                        clickMoreItem.cardId,
                        clickMoreItem.content,
                        url,
                        shareDescTemp,
                        SHARE_MEDIA.SINA
                    )
                }
                5 -> {
                    /* 置顶动态 */
                    setTopDynamic(clickMoreItem.id, clickMoreItem.memberLevelId)
                }
                6 -> {
                    /* 谁可以看 */
                    whoCanLook(clickMoreItem.id, clickMoreItem.showFlag)
                }
                7 -> {
                    /* 删除 */
                    delDynamic(clickMoreItem.id)
                }
                8 -> {
                    delDynamic(clickMoreItem.id)
                }
                9 -> {
                    report(cardId)
                }
            }
        }
        // Shows the popup against rootView, which setRootView must have set; otherwise the `!!`
        // throws.
        morePop.showAtAnchorView(rootView!!, 4, 0, 0, 0)
    }

    /**
     * 置顶动态
     */
    private fun setTopDynamic(id: String, memberId: String) {
        // Pinning changes the list order, so on success the whole list is reloaded from page 1
        // instead of patching one row.
        dynamicViewModel.setTopDynamic(id).observe(this, {
            if (it.success) {
                /* 置顶成功，刷新列表，取消置顶刷新列表 */
                page = 1
                getData()
                morePop.dismiss()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * 谁可以看
     */
    private fun whoCanLook(id: String, showFlag: String) {
        val params = mutableMapOf<String, Any>()
        params["dynamicId"] = id
        params["selectId"] = showFlag
        var entityType = "1"
        // Maps itemType to entityType: 3 gives "3", 5 gives "2", and any other type keeps "1".
        when {
            clickMoreItem.itemType == 3 -> {
                entityType = "3"
            }
            clickMoreItem.itemType == 5 -> {
                entityType = "2"
            }
        }
        params["entityType"] = entityType
        params["pathTag"] = "My_Dynamic_List"
        RouterUtil.go(activity, "user/WhoCanLookActivity", params, RouterUtil.REQ_CODE, null)
    }

    /**
     * 删除动态
     */
    private fun delDynamic(id: String) {
        // On success, only the row at the position saved when the popup opened is removed. The
        // list is not reloaded, so later pages keep their offsets.
        dynamicViewModel.delDynamic(id).observe(this, {
            if (it.success) {
                //移除删除的那行数
                dynamicAdapter.removeAt(curClickMorePos)
                morePop.dismiss()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * 分享动态
     */
    fun shareDynamic(
        dynamicId: String,
        cardId: String,
        title: String,
        thumbUrl: String,
        desc: String,
        shareMedia: SHARE_MEDIA
    ) {
        // If the target app is missing, WeChat (friends or moments), QQ and Weibo each show their
        // own message and stop here; any other platform goes on to share anyway.
        if (!UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
            if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信")
                return
            } else if (shareMedia == SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                return
            } else if (shareMedia == SHARE_MEDIA.SINA) {
                ToastUtil.toast("您还没有安装微博，请先安装微博")
                return
            }
        }
        activity?.let {
            // The link is built from dynamicId, cardId and 0. An empty title falls back to desc,
            // and an empty desc falls back to a fixed slogan.
            UMShareUtil.shareUrl(it, shareMedia, MExternalUrlConfig.getUserDynamicUrl(dynamicId, cardId, 0), if (TextUtils.isEmpty(title)) desc else title, thumbUrl, if (TextUtils.isEmpty(desc)) "悦谈-让社交创造价值" else desc, object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                    showLoading()
                    // The loading indicator is hidden after 2000 ms even if no result callback
                    // arrives.
                    dataBinding.rvData.postDelayed({
                        hideLoading()
                    }, 2000)
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    ToastUtil.toast("分享成功")
                    hideLoading()
                }

                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                    ToastUtil.toast("分享失败")
                    hideLoading()
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    ToastUtil.toast("分享取消")
                    hideLoading()
                }
            })
        }
    }

    /**
     * 转发
     */
    private fun forward(position: Int) {
        val item = dynamicAdapter.getItem(position)
        val params = mutableMapOf<String, Any>()
        // The whole item is serialized to JSON, so the release screen gets the full dynamic to
        // forward without loading it again.
        params["forwardItemJson"] = JsonUtil.toJson(item)
        RouterUtil.go(activity, "user/ReleaseDynamicActivity", params, RouterUtil.REQ_CODE, null)
    }

    /**
     * 跳转个人详情
     */
    private fun toUserIndex(position: Int) {
        val item = dynamicAdapter.getItem(position)
        val dynamicCardId = item.cardId
        // Tapping the avatar on one of the user's own dynamics does nothing, since only other
        // users' pages are opened.
        if (dynamicCardId == MMKVUtil.getCardId()) {
            return
        } else {
            val params = mutableMapOf<String, Any>()
            params["cardId"] = dynamicCardId
            RouterUtil.go(activity, "user/UserNewIndexActivity", params, RouterUtil.REQ_CODE, null)
        }
    }

    /**
     * 获取朋友圈动态
     */
    private fun getData() {
        // The host activity's refreshComplete runs on every response, success or failure, so its
        // pull-to-refresh or load-more indicator always ends.
        dynamicViewModel.getDynamicList(cardId, "${MMKVUtil.getCardId()}", page, size).observe(this, {
            (activity as? UserNewIndexActivity)?.refreshComplete()
            if (it.success) {
                it.data?.let { dynamic ->
                    if (page > 1) {
                        dynamicAdapter.addData(dynamic)
                    } else {
                        if (dynamic.size > 1) {
                            addDivider()
                        }
                        dynamicAdapter.data.clear()
                        dynamicAdapter.setList(dynamic)
                    }
                }
            } else if (page > 1) {
                // A failed later page rolls `page` back, so the next loadNext asks for the same
                // page again. For example, if page 3 fails, page returns to 2 and the next
                // loadNext requests 3. A failed first page leaves the current list as it is.
                page--
            }
        })
    }

    /**
     * 设置分割线
     */
    private fun addDivider() {
        // Removing before adding keeps repeated first-page loads from attaching the same divider
        // more than once.
        dataBinding.rvData.removeItemDecoration(dividerItem)
        dataBinding.rvData.addItemDecoration(dividerItem)
    }

    /**
     * The popup is anchored to this view, so the host must call this method before any popup
     * opens.
     */
    fun setRootView(llRoot: FrameLayout) {
        rootView = llRoot
    }

    /**
     * 刷新动态数据
     */
    fun onRefresh() {
        // Reloads from the first page; getData then replaces the list.
        page = 1
        getData()
    }

    /**
     * 加载下一页动态数据
     */
    fun loadNext() {
        // Requests the next page; getData appends it, or rolls page back if the request fails.
        page++
        getData()
    }

    /**
     * 切换谁可以看之后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // The event string carries the new visibility flag after the prefix, for example
        // "WhoCanLook:2" gives "2". The flag is stored on the saved row, and that row is redrawn
        // in place.
        if (event.startsWith("WhoCanLook:")) {
            val showFlag = event.replace("WhoCanLook:", "")
            clickMoreItem.showFlag = showFlag
            dynamicAdapter.notifyItemChanged(curClickMorePos)
            (dataBinding.rvData.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the EventBus registration made in onBindView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Exposes the root layout of this fragment's binding.
     */
    fun getRootView(): View {
        return dataBinding.rlRoot
    }
}
