/*
 * Shows a paged feed of posts from the members the logged-in member follows, and plays the video
 * of whichever row sits under the scroll point of the outer scroll view. Each loaded page is added
 * both to the DynamicAdapter and to DKPlayerManager under the same curTag, so a player index and
 * an adapter position name the same post. Page-1 reloads and deletions rebuild both lists
 * together. Row taps open detail, profile, forward or like handling, and long presses copy text.
 * The fragment registers with EventBus in onBindView and unregisters in onDestroy, which brackets
 * the two onEvent handlers.
 */
package com.belvatia.find

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.common.DKPlayerManager
import com.belvatia.common.DynamicAdapter
import com.belvatia.common.DynamicVideoHolder
import com.belvatia.find.databinding.FragmentFindFollowBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.model.DelDynamicModel
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.DKVideoRoundView
import com.belvatia.net.vmodel.FindViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FindFollowFragment : BaseFragment<FragmentFindFollowBinding>() {
    private val findViewModel by lazy { FindViewModel() }
    private lateinit var findFollowAdapter: DynamicAdapter
    /**
     * Starts at 0. A refresh sets it to 1 and a load-more raises it before the request, and a
     * failed later page lowers it again, so the next load-more asks for the same page.
     */
    private var currentPage = 0
    private val size = 10
    private var itemLine: DividerItemDecoration? = null
    /**
     * The like TextView of the row tapped last. optionGood's reply observer writes to this field,
     * not to its own parameter.
     */
    private var tvCurClickItemGood: TextView? = null
    private var dkVideo: DKVideoRoundView? = null
    private var sw = 0
    /**
     * The key that ties this list's data inside DKPlayerManager to this adapter. Every addData,
     * clearData and startPlay call here passes it.
     */
    private val curTag = "followDynamic"
    /**
     * The adapter position of the row last found under the scroll point. Video switching happens
     * only when this changes.
     */
    private var currentPosition: Int = 0
    override fun getLayout(): Int = R.layout.fragment_find_follow

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The check is needed because EventBus throws if the same subscriber registers twice,
        // which would happen if the view were bound again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        sw = UIUtil.getScreenWidth(activity)
        dataBinding.rvFollow.layoutManager = LinearLayoutManager(activity)
        findFollowAdapter = DynamicAdapter(activity, curTag)
        dataBinding.rvFollow.adapter = findFollowAdapter
        dataBinding.rvFollow.setHasFixedSize(true)
        // The outer scroll view does the scrolling, so its scroll listener, not the
        // RecyclerView's, drives video switching.
        dataBinding.rvFollow.isNestedScrollingEnabled = false

        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text =
            resources.getString(R.string.text_no_dynamic_find)
        findFollowAdapter.setEmptyView(emptyView)
        DKPlayerManager.getInstance().initVideoView(requireActivity(), dataBinding.rvFollow, curTag)
    }

    override fun initListener() {
        dataBinding.llSearch.setOnClickListener {
            //搜索
            if (!checkLogin()) return@setOnClickListener
            RouterUtil.go(activity?.baseContext, "find/SearchActivity")
        }

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes getFollowData clear the adapter and the player list before it adds
                // the new rows.
                currentPage = 1
                getFollowData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage++
                getFollowData()
            }
        })

        findFollowAdapter.addChildLongClickViewIds(R.id.tv_dynamic_content)
        findFollowAdapter.setOnItemLongClickListener { adapter, view, position ->
            try {
                // The long-pressed view is taken as a ViewGroup whose second child is the text.
                // Any other shape throws, the empty catch swallows it, and nothing is copied or
                // toasted.
                val textView = (view as ViewGroup).getChildAt(1) as TextView
                val cm = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = textView.text.toString()
                ToastUtil.toast("文字复制成功")
            } catch (e: Exception) {
            }
            // Returns true whether or not the copy worked, so the long press is always consumed.
            return@setOnItemLongClickListener true
        }

        findFollowAdapter.setOnItemClickListener { adapter, view, position ->
            val item = findFollowAdapter.getItem(position)
            val map: MutableMap<String, Any> = mutableMapOf()
            // Rows of type 5 open the article screen with the article id and the author's card id.
            // All other rows open dynamic detail with their id and type.
            if (item.itemType != 5) {
                map["dynamicId"] = item.id
                map["itemType"] = item.itemType
                RouterUtil.go(activity, "user/DynamicDetailActivity", map, RouterUtil.REQ_CODE, null)
            } else {
                map["articleId"] = item.id
                map["fromCardId"] = item.cardId
                RouterUtil.go(activity, "user/ArticleDetailActivity", map, -1, null)
            }
        }

        findFollowAdapter.addChildClickViewIds(R.id.civ_avatar, R.id.tv_good, R.id.iv_more, R.id.tv_forward)
        findFollowAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_good -> optionGood(view as TextView, position)
                R.id.iv_more -> {
                    if (!checkLogin()) return@setOnItemChildClickListener
                    // Posts the row's own model object on the bus, and only after the login check
                    // passes.
                    EventBus.getDefault().post(findFollowAdapter.getItem(position))
                }
                R.id.civ_avatar -> toUserIndex(position)
                R.id.tv_forward -> forward(position)
            }
        }
        // The refresh listener must be set before this call, because autoRefresh triggers
        // onRefresh, which makes the first load a page-1 load.
        dataBinding.refresh.autoRefresh()

        //根据滚动位置切换播放的视频
        dataBinding.nsv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            //根据坐标获取当前在列表中的VIEW
            val childViewUnder =
                dataBinding.rvFollow.findChildViewUnder(
                    scrollX.toFloat(),
                    scrollY.toFloat()
                )?: return@setOnScrollChangeListener

            // The scroll offsets are used as coordinates inside the RecyclerView. When no child
            // lies there, the listener returns early and currentPosition keeps its old value.
            val position = (dataBinding.rvFollow.layoutManager as LinearLayoutManager).getPosition(
                childViewUnder
            )

            // Scrolling within the same row does nothing. Moving from row 3 to row 4 pauses the
            // shared player if row 4 has no video holder, or starts row 4's video if it has one.
            if (currentPosition != position) {
                val childViewHolder = dataBinding.rvFollow.getChildViewHolder(childViewUnder)

                var dkVideo: DynamicVideoHolder? = null
                if (childViewHolder is BaseViewHolder) {
                    val itemView = childViewHolder.itemView
                    if (itemView != null) {
                        val tag: Any? = itemView.tag
                        if (tag !is DynamicVideoHolder) {
                            //先暂停上一次播放的视频

                            DKPlayerManager.getInstance().videoView.pause()
                        } else {
                            dkVideo = tag
                        }
                    }
                }

                //播放新的视频
                if (dkVideo != null)
                    // mPosition and curTag index the player's own data list, which getFollowData
                    // and the delete keep in step with the adapter.
                    DKPlayerManager.getInstance().startPlay(dkVideo.mPosition, curTag)

            }

            // This is updated even when the new row has no video, so scrolling back onto a video
            // row counts as a change again.
            currentPosition = position
        }
    }

    private fun forward(position: Int) {
        // The analytics point is logged before the login check, so taps from logged-out users are
        // counted too.
        UMUtil.umBuriedPoint("mc_dynamic_list_forward")
        if (!checkLogin()) return
        val item = findFollowAdapter.getItem(position)
        val map: MutableMap<String, Any?> = mutableMapOf()
        // The whole row model is serialized to JSON and handed to the release screen as the post
        // being forwarded.
        map["forwardItemJson"] = JsonUtil.toJson(item)
        RouterUtil.go(activity, "user/ReleaseDynamicActivity", map, RouterUtil.REQ_CODE, null)
    }

    /**
     * A post the server has deleted (the more menu's delete): its row goes, found by the post's id,
     * and the player's list is refilled from the adapter's, so its positions match the rows again.
     * Runs on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(delDynamicModel: DelDynamicModel) {
        val pos = findFollowAdapter.data.indexOfFirst { it.id == delDynamicModel.model.id }
        if (pos != -1) {
            findFollowAdapter.removeAt(pos)
            // The player list is refilled instead of removing one entry, so every later index
            // shifts the same way the rows do. For example, deleting row 2 of 5 makes the old row
            // 3 become index 2 in both lists. toMutableList hands the player a new list, not the
            // adapter's own.
            DKPlayerManager.getInstance().clearData(curTag)
            DKPlayerManager.getInstance().addData(findFollowAdapter.data.toMutableList(), curTag)
        }
    }

    /** "refresh_hometown_dynamic" (posted when a login has stored the member) reloads page 1, as that member's. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("refresh_hometown_dynamic" == event) {
            currentPage = 1
            getFollowData()
        }
    }

    private fun toUserIndex(position: Int) {
        // Opens the profile of the post's author, chosen by the row's card id.
        val cardId = findFollowAdapter.getItem(position).cardId
        val map: MutableMap<String, Any> = mutableMapOf()
        map["cardId"] = cardId
        RouterUtil.go(activity, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
    }

    private fun getFollowData() {
        // No request is made until the stored isFirstAgreeProtocol flag is true. When the request
        // does run, MMKVUtil.cardId must be non-null, or the !! throws.
        if (!MMKVUtil.getBol("isFirstAgreeProtocol")) return
        findViewModel.getFindDynamicList(
            MMKVUtil.cardId!!,
            1,
            currentPage,
            "", size
        ).observe(
            this
        ) { t ->
            closeRefresh()
            if (t.success) {
                t.data?.let {
                    // Page 1 replaces the list even when it is empty (a member who follows no
                    // one); an empty later page changes nothing.
                    if (it.isNotEmpty() || currentPage <= 1) {
                        // The divider is rebuilt whenever a page holds more than one item.
                        // addItemLine removes the previous divider first, so dividers never stack.
                        if (it.size > 1) addItemLine()

                        // If page 1 returns 3 items, both lists end up holding exactly those 3. If
                        // page 2 then returns 10, both are appended to reach 13.
                        if (currentPage <= 1) {
                            findFollowAdapter.data.clear()
                            DKPlayerManager.getInstance().clearData(curTag)
                        }
                        findFollowAdapter.addData(it)
                        DKPlayerManager.getInstance().addData(it, curTag)
                    }
                }

            } else {
                // A failed later page shows a toast and steps the page back, so a failed move from
                // 2 to 3 returns to 2. A failed page 1 silently keeps the rows already shown.
                if (currentPage > 1) ToastUtil.toast("获取关注的动态失败")
                if (currentPage > 1) currentPage--
            }
        }
    }

    /**
     * The same response handler serves both refresh and load-more, so it stops both indicators,
     * each after a 500 ms delay.
     */
    fun closeRefresh() {
        dataBinding.refresh.finishRefresh(500)
        dataBinding.refresh.finishLoadMore(500)
    }

    private fun optionGood(tvGood: TextView, position: Int) {
        UMUtil.umBuriedPoint("mc_dynamic_list_good")
        if (!checkLogin()) return
        tvCurClickItemGood = tvGood
        val item = findFollowAdapter.getItem(position)
        val cid = MMKVUtil.cardId
        if (cid != null) {
            // The type code sent is "3" for item type 3, "2" for type 5 and "1" for any other
            // type.
            findViewModel.optionGood(
                cid, item.id,
                if (item.itemType == 3) "3" else if (item.itemType == 5) "2" else "1",
                item.cardId, "1"
            ).observe(
                this
            ) { t ->
                if (t.success) {
                    // On success the like state is flipped locally with no refetch. For example, a
                    // liked post at thumbup "12" becomes unliked at "11". thumbup must parse as a
                    // Long, or toLong throws inside the observer.
                    if ("1" == item.isLink) {
                        item.isLink = "0"
                        item.thumbup = (item.thumbup.toLong() - 1).toString()
                        activity?.let {
                            it.resources?.let {
                                // Only unliking changes the text color, to g999. Liking leaves the
                                // color as it was.
                                tvCurClickItemGood!!.setTextColor(it.getColor(R.color.g999))
                            }
                        }
                    } else {
                        item.isLink = "1"
                        item.thumbup = (item.thumbup.toLong() + 1).toString()
                    }
                    val num: String = MUtil.formatNumber(item.thumbup)
                    tvCurClickItemGood!!.text =
                        if (TextUtils.isEmpty(num) || num.toLong() <= 0) resources.getString(R.string.text_good) else num
                    val drawable =
                        resources.getDrawable(if ("1" == item.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n)
                    tvCurClickItemGood!!.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
            }
        }
    }

    private fun addItemLine() {
        // The old decoration must be removed before a new one is added, or each page with more
        // than one item would add another divider line.
        if (itemLine != null) dataBinding.rvFollow.removeItemDecoration(itemLine!!)
        itemLine = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        itemLine!!.setDrawable(resources.getDrawable(R.drawable.line_dynamic))
        dataBinding.rvFollow.addItemDecoration(itemLine!!)
    }

    private var pausedOnLeave = false
    override fun onPause() {
        super.onPause()
        if (dkVideo != null) dkVideo!!.pause()
        // This records whether leaving actually paused playback, so onResume resumes only a video
        // this fragment paused. A video the user had already paused stays paused.
        pausedOnLeave = DKPlayerManager.getInstance().pauseIfPlaying()
    }

    override fun onResume() {
        super.onResume()
        if (pausedOnLeave) DKPlayerManager.getInstance().videoView.resume()
        // Cleared so that a later resume without a matching pause does not restart the player.
        pausedOnLeave = false
    }

    fun scrollTop() {
        dataBinding.nsv.fling(0)
        // Scrolls the outer scroll view, which holds the list, back to its top.
        dataBinding.nsv.smoothScrollTo(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onBindView and ends delivery to both onEvent
        // handlers.
        EventBus.getDefault().unregister(this)
    }
}
