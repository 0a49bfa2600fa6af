/*
 * Shows the recommended feed of posts in a RecyclerView inside a scroll view, with
 * pull-to-refresh, paged load-more and a rotating banner naming newly joined users. onBindView
 * sets up the adapter and video player, then autoRefresh fires onRefresh, which resets currentPage
 * and calls getRecommendData. That call reloads the banner on page 1 and appends each page to both
 * the adapter and DKPlayerManager under curTag, so the two lists stay in step. Clicks open detail,
 * profile or forward screens, and the like button toggles a post in place. EventBus events refresh
 * the list or drop a deleted post.
 */
package com.belvatia.belvatia.ui.index

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.common.DKPlayerManager
import com.belvatia.common.DynamicAdapter
import com.belvatia.common.DynamicVideoHolder
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.FragmentRecommendBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.TextSwitcherAnimation
import com.belvatia.module_base.model.DelDynamicModel
import com.belvatia.module_base.model.DynamicModel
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

/**
 * Gets its layout and dataBinding from BaseFragment and is the click listener for the search bar,
 * the close button, the profile prompt and the banner.
 */
class RecommendFragment :
    BaseFragment<FragmentRecommendBinding>(),
    View.OnClickListener {

    private lateinit var recommendAdapter: DynamicAdapter
    private val findViewModel by lazy { FindViewModel() }
    /**
     * One-based page index, moved by refresh, load-more and failed loads in getRecommendData.
     */
    private var currentPage = 1
    /**
     * Page size sent with every feed request.
     */
    private val size = 20
    private var sw = 0
    /**
     * Drives the new-user banner; null until the first non-empty new-user response arrives.
     */
    private var textSwitcherAnimation: TextSwitcherAnimation? = null

    override fun getLayout(): Int {
        return R.layout.fragment_recommend
    }

    override fun onBindView(rootView: View, parent: ViewGroup?, savedInstanceState: Bundle?) {
        // Registration lets the two onEvent methods receive bus posts; onDestroy unregisters, so
        // both must stay paired.
        EventBus.getDefault().register(this)
        sw = UIUtil.getScreenWidth(activity)
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        // The adapter and the player manager get the same curTag, so the player can find this
        // list's video rows.
        recommendAdapter = DynamicAdapter(activity, curTag)
        dataBinding.rvData.adapter = recommendAdapter
        // Animator is off and size is fixed, so rows are drawn in place when a page is appended or
        // a row is removed.
        dataBinding.rvData.itemAnimator = null
        dataBinding.rvData.setHasFixedSize(true)
        // The outer scroll view (nsv) does the scrolling, so the RecyclerView's nested scrolling
        // is turned off.
        dataBinding.rvData.isNestedScrollingEnabled = false
        val emptyView = LayoutInflater.from(activity).inflate(
            R.layout.layout_empty, null
        )
        emptyView.findViewById<TextView>(R.id.tv_empty).text =
            resources.getString(
                R.string.text_no_dynamic_find
            )
        // Shown by the adapter while its data list is empty.
        recommendAdapter.setEmptyView(emptyView)
        DKPlayerManager.getInstance().initVideoView(requireActivity(), dataBinding.rvData, curTag)
        currentPage = 1
        // Triggers the onRefresh callback set in initListener, which loads page 1.
        dataBinding.refresh.autoRefresh()
    }

    /**
     * Key for this feed's rows in DKPlayerManager. Every player call here passes it.
     */
    private val curTag = "squareDynamic"

    private val itemLine: DividerItemDecoration? = null

    private fun addItemLine() {
    }

    override fun onResume() {
        super.onResume()
        // Restarts the banner only while it is shown, matching the stop in onPause.
        if (dataBinding.llNewUserNotify.visibility == View.VISIBLE) {
            textSwitcherAnimation?.start()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragment shown again after being hidden: resume the banner as in onResume.
        if (!hidden) {
            if (dataBinding.llNewUserNotify.visibility == View.VISIBLE) {
                textSwitcherAnimation?.start()
            }
        }
    }

    /**
     * Loads the newest users and rebuilds the banner text. It is called only for page 1, so each
     * refresh replaces the old banner.
     */
    private fun getLastNewUser() {
        findViewModel.getNewUser(1, 20).observe(this) {
            if (it.success) {
                val data = it.data
                if (data != null && data.isNotEmpty()) {
                    // Touches views, so the rebuild runs on the UI thread.
                    activity?.runOnUiThread {
                        // A banner from an earlier refresh is stopped and its texts cleared before
                        // the new list replaces it.
                        if (dataBinding.llNewUserNotify.visibility == View.VISIBLE) {
                            textSwitcherAnimation?.stop()
                            textSwitcherAnimation?.setTexts(null)
                        }
                        dataBinding.llNewUserNotify.visibility = View.VISIBLE
                        // setFactory creates fresh child views, so the old children are removed
                        // first on every rebuild.
                        dataBinding.vfNewUserNotify.removeAllViews()
                        val texts = ArrayList<String>()
                        for (datum in data) {
                            val nickName =
                                MUtil.formatNickName(
                                    datum.nickName,
                                    datum.remark
                                )
                            // Each user adds one line: the formatted nickname followed by a fixed
                            // greeting text.
                            texts.add(nickName + "刚加入了箬洔，很高兴认识大家！")
                        }
                        dataBinding.vfNewUserNotify.setFactory {
                            var tv = TextView(
                                activity
                            )
                            tv.textSize = 14f
                            tv.setSingleLine()
                            tv.gravity = Gravity.CENTER_VERTICAL
                            tv.setTextColor(Color.parseColor("#666666"))
                            tv.ellipsize = TextUtils.TruncateAt.END
                            // -1 is MATCH_PARENT for both width and height.
                            tv.layoutParams = FrameLayout.LayoutParams(-1, -1)
                            tv
                        }
                        textSwitcherAnimation =
                            TextSwitcherAnimation(dataBinding.vfNewUserNotify, texts)
                        // The animation is built here but started only by onResume or
                        // onHiddenChanged.
                        textSwitcherAnimation?.create()
                    }
                }
            }
        }
    }

    override fun initListener() {
        dataBinding.llSearch.setOnClickListener(this)
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.tvPerfectData.setOnClickListener(this)
        dataBinding.vfNewUserNotify.setOnClickListener(this)
        // One listener serves both gestures. Refresh restarts at page 1, and load-more asks for
        // the next page; a failed load-more undoes the increment in getRecommendData.
        dataBinding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage++
                getRecommendData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getRecommendData()
            }
        })

        recommendAdapter.addChildLongClickViewIds(R.id.tv_dynamic_content)
        // Long press on the dynamic text copies it to the clipboard
        recommendAdapter.setOnItemLongClickListener { adapter, view, position ->
            try {
                // Expects the row root to be a ViewGroup whose second child is the text. Any cast
                // failure lands in the empty catch and nothing is copied.
                val tv = (view as ViewGroup).getChildAt(1) as TextView
                val cm = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = tv.text.toString()
                ToastUtil.toast("文字复制成功")
            } catch (e: Exception) {
            }
            // Returning true consumes the long press, so no click follows it.
            true
        }

        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            if (!checkLogin()) {
                return@setOnItemClickListener
            }
            val bean = recommendAdapter.getItem(position)
            // LinkedHashMap keeps the extras in insertion order for RouterUtil.
            val map: MutableMap<String, Any> = LinkedHashMap()
            // item type 5 is an article
            if (bean.itemType != 5) {
                map["dynamicId"] = bean.id
                map["itemType"] = bean.itemType
                RouterUtil.go(
                    activity, "user/DynamicDetailActivity",
                    map, RouterUtil.REQ_CODE, null
                )
            } else {
                map["articleId"] = bean.id
                // Articles open with the post id as articleId plus the author's cardId; other
                // types use dynamicId and itemType.
                map["fromCardId"] = bean.cardId
                RouterUtil.go(
                    activity, "user/ArticleDetailActivity",
                    map, -1, null
                )
            }
        }

        recommendAdapter.addChildClickViewIds(R.id.civ_avatar, R.id.tv_good, R.id.iv_more, R.id.tv_forward)


        recommendAdapter.setOnItemChildClickListener{_, view: View, position: Int ->
            if (!checkLogin()) {
                return@setOnItemChildClickListener
            }
            // The clicked item is stored before the branch; optionGood reads it from this field.
            curClickOptionDynamic = recommendAdapter.getItem(position)
            when (view.id) {
                R.id.civ_avatar -> toUserIndex(position)
                // The selected item is posted on the bus; MainActivity shows its more menu.
                R.id.iv_more -> EventBus.getDefault().post(curClickOptionDynamic)
                R.id.tv_forward -> forward(position)
                // The view is the like TextView, which optionGood recolors and relabels in place.
                R.id.tv_good -> optionGood(view as TextView, position)
            }
        }

        // Start playback of the video item scrolled under the top, pause otherwise
        dataBinding.nsv.setOnScrollChangeListener { v, scrollX, scrollY, _, _ ->
            val childView = dataBinding.rvData.findChildViewUnder(scrollX.toFloat(), scrollY.toFloat())
            if (null != childView) {
                val position = (dataBinding.rvData.layoutManager as LinearLayoutManager).getPosition(childView)
                // Acts only when the row under the top changes, so scrolling within one row does
                // not restart or pause playback.
                if (currentPosition != position) {
                    val viewHolder: RecyclerView.ViewHolder = dataBinding.rvData.getChildViewHolder(childView)
                    if (viewHolder != null) {
                        if (viewHolder is BaseViewHolder) {
                            val itemView = viewHolder.itemView
                            val tag = itemView.tag
                            // Video rows carry a DynamicVideoHolder as their item view tag; its
                            // mPosition selects the clip.
                            if (tag != null && tag is DynamicVideoHolder) {
                                DKPlayerManager.getInstance().startPlay(tag.mPosition, curTag)
                            } else DKPlayerManager.getInstance().videoView.pause()
                        }
                    }
                }
                // Remembered even when nothing changed, for the comparison on the next scroll
                // event.
                currentPosition = position
            }
        }
    }

    /**
     * Opens the release screen with the whole post serialized to JSON, so it can be reposted.
     */
    private fun forward(position: Int) {
        // The tracking event is sent before the login check, so it is counted even for users who
        // are not logged in.
        UMUtil.umBuriedPoint("mc_dynamic_list_forward")
        if (!checkLogin()) {
            return
        }
        val item: DynamicModel = recommendAdapter.getItem(position)
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["forwardItemJson"] = JsonUtil.toJson(item)
        RouterUtil.go(
            activity, "user/ReleaseDynamicActivity",
            map, RouterUtil.REQ_CODE, null
        )
    }

    private fun toUserIndex(position: Int) {
        // The profile screen is opened by the card id of the post's author.
        val cardId: String = recommendAdapter.getItem(position).cardId
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["cardId"] = cardId
        RouterUtil.go(
            activity, "user/UserNewIndexActivity",
            map, RouterUtil.REQ_CODE, null
        )
    }
    private fun getRecommendData() {
        // The banner is refreshed only together with the first page.
        if (currentPage == 1) getLastNewUser()
        // The stored card id is asserted non-null, and the page index and page size come from the
        // fields.
        findViewModel.getFindDynamicList(
            MMKVUtil.getCardId()!!, 5, currentPage,
            "", size
        ).observe(
            this
        ) {
            // Both refresh and load-more indicators are stopped on every response, success or not.
            closeRefresh()
            // A failed load-more rolls the page back. For example, if page 3 fails, currentPage
            // returns to 2 and the next load-more asks for 3 again.
            if (!it.success && currentPage > 1) currentPage--
            if (it.success) {
                val data: List<DynamicModel?> = it.data ?: return@observe
                // A null or empty page leaves the adapter and player lists unchanged, even on page
                // 1.
                if (data.isEmpty()) {
                    return@observe
                }
                if (data.size > 1) {
                    addItemLine()
                }
                // Page 1 replaces the list, so the adapter and the player's list for curTag are
                // both cleared before appending.
                if (currentPage <= 1) {
                    recommendAdapter.data.clear()
                    DKPlayerManager.getInstance().clearData(curTag)
                }
                // This local size is the row count before the append, not the page size field. For
                // example, with 20 rows already shown it is 20, and the view later scrolls to
                // position 21.
                val size = recommendAdapter.data.size

                recommendAdapter.addData(data as MutableList<DynamicModel>)
                // The scroll waits 200 ms so the appended rows are laid out first.
                dataBinding.rvData.postDelayed({
                    dataBinding.rvData.scrollToPosition(
                        size + 1
                    )
                }, 200)
                // The same page is appended to the player list, keeping its order equal to the
                // adapter's.
                DKPlayerManager.getInstance().addData(data as MutableList<DynamicModel>, curTag)
            }
        }
    }

    private fun closeRefresh() {
       // The same response handler serves both gestures, so both indicators are finished.
       dataBinding.refresh.finishRefresh()
       dataBinding.refresh.finishLoadMore()
    }

    override fun onClick(v: View?) {
        if (null != v) {
            if (!checkLogin()) {
                return
            }
            when (v.id) {
                // These screens are started from the activity's base context, and the close button
                // only hides the profile prompt.
                R.id.tv_perfect_data -> RouterUtil.go(
                    activity?.baseContext,
                    "user/EditUserDataActivity"
                )
                R.id.vf_new_user_notify ->  RouterUtil.go(
                    activity?.baseContext,
                    "user/LastUserActivity"
                )
                R.id.iv_close -> dataBinding.clPrefectData.visibility =
                    View.GONE
                R.id.ll_search -> RouterUtil.go(activity?.baseContext, "find/SearchActivity")
            }
        }
    }

    /**
     * Set by the child click listener just before optionGood runs, along with the like view in the
     * next field.
     */
    private var curClickOptionDynamic: DynamicModel? = null
    private var tvCurClickItemGood: TextView? = null

    /**
     * Toggles the like on the clicked post and updates its count, color and icon in the row
     * without reloading the list.
     */
    private fun optionGood(tvGood: TextView, position: Int) {
        UMUtil.umBuriedPoint("mc_dynamic_list_good")
        if (!checkLogin()) {
            return
        }
        tvCurClickItemGood = tvGood
        // Captured locally because another click may overwrite the fields before the response
        // arrives; the observer restores them.
        val clickedDynamic = curClickOptionDynamic
        val cardId = MMKVUtil.getCardId()
        if (cardId != null) {
            // The type argument maps itemType to a code: 3 sends "3", 5 sends "2", and every other
            // type sends "1".
            FindViewModel().optionGood(
                cardId, curClickOptionDynamic!!.id,
                if (curClickOptionDynamic!!.itemType == 3) "3" else if (curClickOptionDynamic!!.itemType == 5) "2" else "1",
                curClickOptionDynamic!!.cardId, "1"
            )
                .observe(this) {
                    curClickOptionDynamic = clickedDynamic
                    tvCurClickItemGood = tvGood
                    if (it.success) {
                        // The value "1" means the post is liked, so success flips it. For example,
                        // thumbup "12" with isLink "1" becomes "11" with "0" and the text turns
                        // gray; otherwise "12" becomes "13" with "1".
                        if ("1" == curClickOptionDynamic!!.isLink) {
                            curClickOptionDynamic!!.isLink = "0"
                            curClickOptionDynamic!!.thumbup =
                                (curClickOptionDynamic!!.thumbup.toLong() - 1).toString()
                                    .toString() + ""
                            val resources = activity?.resources
                            if (resources != null) {
                                tvCurClickItemGood!!.setTextColor(
                                    resources.getColor(R.color.g999)
                                )
                            }
                        } else {
                            curClickOptionDynamic!!.isLink = "1"
                            curClickOptionDynamic!!.thumbup =
                                (curClickOptionDynamic!!.thumbup.toLong() + 1).toString()
                                    .toString() + ""
                        }
                        val formatNumber =
                            MUtil.formatNumber(curClickOptionDynamic!!.thumbup)
                        // The label is the formatted count, or the plain like text when the count
                        // is empty or zero or below.
                        tvCurClickItemGood!!.setText(
                            if (TextUtils.isEmpty(formatNumber) || formatNumber.toLong() <= 0) resources.getString(
                                R.string.text_good
                            ) else formatNumber
                        )
                        // Filled or outline icon, chosen from the new like state.
                        val drawable = resources.getDrawable(
                            if ("1" == curClickOptionDynamic!!.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
                        )
                        tvCurClickItemGood!!.setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null,
                            null,
                            null
                        )
                    }
                }
        }
    }

    private var dkVideo: DKVideoRoundView? = null
    override fun onPause() {
        super.onPause()
        // Mirrors onResume: the banner pauses only while it is shown.
        if (dataBinding.llNewUserNotify.visibility == View.VISIBLE) {
            textSwitcherAnimation?.stop()
        }
        dkVideo?.pause()
    }

    fun scrollTop() {
        // fling(0) halts any running fling so the smooth scroll to the top is not overridden.
        dataBinding.nsv.fling(0)
        dataBinding.nsv.smoothScrollTo(0, 0)
    }

    /**
     * Position of the row last seen under the top by the scroll listener; 0 before any scroll.
     */
    private var currentPosition = 0

    /**
     * Delivered on the main thread, since both handlers touch views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("RefreshDynamic" == event) {
            // "RefreshDynamic" reloads from page 1, replacing the list and the banner.
            currentPage = 1
            getRecommendData()
        }
    }

    /** A post the server has deleted (the more menu's delete): its row goes, found by the post's id. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DelDynamicModel) {
        // Matches by id, so only the first row with that id is removed; an unknown id does
        // nothing.
        val pos = recommendAdapter.data.indexOfFirst { it.id == event.model.id }
        if (pos != -1) {
            recommendAdapter.removeAt(pos)
            // The player list is rebuilt from the adapter so its positions line up again after the
            // removal.
            DKPlayerManager.getInstance().clearData(curTag)
            DKPlayerManager.getInstance().addData(recommendAdapter.data.toMutableList(), curTag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus registration made in onBindView.
        EventBus.getDefault().unregister(this)
    }
}
