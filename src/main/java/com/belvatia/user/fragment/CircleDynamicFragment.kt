/*
 * Shows a paged feed of dynamics from one of two sources picked by tag: 1 loads the hometown list
 * (source type 3), any other value loads the school list (source type 6). onBindView registers for
 * EventBus events, sets up the RecyclerView, adapter, empty view and the shared video player under
 * curTag, then loads page 1. Both loaders share currentPage and size: page 1 replaces the adapter
 * and player data, and later pages append to them. Item clicks open detail or article screens,
 * while child clicks handle like, more, avatar and forward. The host must be
 * MySchoolCircleActivity, and setTag must run before the view is bound for the empty text to match
 * the feed.
 */
package com.belvatia.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvatia.common.DKPlayerManager
import com.belvatia.common.DynamicAdapter
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.DKVideoRoundView
import com.belvatia.net.model.FindListModel
import com.belvatia.net.vmodel.FindViewModel
import com.belvatia.user.R
import com.belvatia.user.activity.MySchoolCircleActivity
import com.belvatia.user.databinding.FragmentCircleBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleDynamicFragment : BaseFragment<FragmentCircleBinding>(), View.OnClickListener {
    /**
     * Chooses the feed: 1 means hometown and any other value means school. It is read at bind time
     * for the empty text and again on every load.
     */
    private var tag = 0
    private lateinit var tvEmpty: TextView
    private lateinit var circleAdapter: DynamicAdapter
    private val findViewModel: FindViewModel by lazy {
        FindViewModel()
    }
    /**
     * 1-based page number sent with each request and shared by both loaders.
     */
    private var currentPage = 1
    private val size = 20
    /**
     * Key that keeps this list's data apart inside the adapter and DKPlayerManager.
     */
    private val curTag = "circleDynamic"
    private var tvCurClickItemGood: TextView? = null
    /**
     * Item under the last child click, stored before dispatch so that optionGood and the more
     * action can read it.
     */
    private var curClickOptionDynamic: DynamicModel? = null
    /**
     * Screen width from UIUtil, stored once in onBindView.
     */
    private var sw = 0
    private var currentPosition = 0

    override fun getLayout(): Int {
        return R.layout.fragment_circle
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Needed for onEvent to receive posts. onDestroy undoes it.
        EventBus.getDefault().register(this)
        sw = UIUtil.getScreenWidth(requireActivity())
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        circleAdapter = DynamicAdapter(activity, curTag)
        dataBinding.rvData.adapter = circleAdapter
        // Inflated without a parent and padded 80dp from the top so the placeholder sits below the
        // top of the list.
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        emptyView.setPadding(0, UIUtil.dp2px(requireActivity(), 80), 0, 0)
        tvEmpty = emptyView.findViewById(R.id.tv_empty)
        if (tag == 1) {
            tvEmpty.text = "暂无家乡动态"
        } else {
            tvEmpty.text = "暂无校友动态"
        }
        circleAdapter.setEmptyView(emptyView)
        // Registers the recycler under curTag before the first load, because the loaders call
        // clearData and addData with the same key.
        DKPlayerManager.getInstance().initVideoView(
            requireActivity(),
            dataBinding.rvData,
            curTag
        )
        refresh()
    }

    /**
     * Divider currently attached, kept so that addItemLine can remove it before adding a new one.
     */
    private var itemLine: DividerItemDecoration? = null
    fun refresh() {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        currentPage = 1
        if (tag == 1) {
            getHomeTownData()
        } else {
            getCircleData()
        }
    }

    /**
     * The page counter advances before the request and is rolled back if the response fails, not
     * if it is empty.
     */
    fun loadMore() {
        currentPage++
        if (tag == 1) {
            getHomeTownData()
        } else {
            getCircleData()
        }
    }

    override fun initListener() {
        circleAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (!checkLogin()) {
                return@setOnItemClickListener
            }
            val item = circleAdapter.getItem(position)
            val map = LinkedHashMap<String, Any>()
            // Type 5 items open the article screen with articleId and fromCardId and no request
            // code. Every other type opens the dynamic detail screen with dynamicId and itemType,
            // using REQ_CODE.
            if (item.itemType != 5) {
                map["dynamicId"] = item.id
                map["itemType"] = item.itemType
                RouterUtil.go(
                    activity, "user/DynamicDetailActivity",
                    map, RouterUtil.REQ_CODE, null
                )
            } else {
                map["articleId"] = item.id
                map["fromCardId"] = item.cardId
                RouterUtil.go(
                    activity, "user/ArticleDetailActivity",
                    map, -1, null
                )
            }
        }
        // Only these views in a row trigger the child click listener below.
        circleAdapter.addChildClickViewIds(
            R.id.civ_avatar,
            R.id.tv_good,
            R.id.iv_more,
            R.id.tv_forward
        )
        circleAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!checkLogin()) {
                return@setOnItemChildClickListener
            }
            curClickOptionDynamic = circleAdapter.getItem(position)
            when (view.id) {
                R.id.tv_good -> {
                    optionGood(view as TextView, position)
                }
                R.id.iv_more -> {
                    // Posts the DynamicModel itself. onEvent here takes a String, so it does not
                    // receive this event.
                    EventBus.getDefault().post(curClickOptionDynamic)
                }
                R.id.civ_avatar -> {
                    toUserIndex(position)
                }
                R.id.tv_forward -> {
                    forward(position)
                }
            }
        }
    }

    //转发
    private fun forward(position: Int) {
        // The analytics point is recorded before the login check, so it is counted even when no
        // one is logged in.
        UMUtil.umBuriedPoint("mc_dynamic_list_forward")
        if (!checkLogin()) {
            return
        }
        val item = circleAdapter.getItem(position)
        val map: MutableMap<String, Any> = LinkedHashMap()
        // The whole clicked item is serialized to JSON and passed to the release screen.
        map["forwardItemJson"] = JsonUtil.toJson(item)
        RouterUtil.go(
            activity, "user/ReleaseDynamicActivity", map,
            RouterUtil.REQ_CODE, null
        )
    }

    private fun toUserIndex(position: Int) {
        // Opens the profile of the item's author, not the current user.
        val cardId = circleAdapter.getItem(position).cardId
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["cardId"] = cardId
        RouterUtil.go(
            activity, "user/UserNewIndexActivity",
            map, RouterUtil.REQ_CODE, null
        )
    }

    private fun getCircleData() {
        //学校动态
        findViewModel.getFindDynamicList(MMKVUtil.getCardId()!!, 6, currentPage, "", size)
            .observe(this) { model: FindListModel ->
                (activity as MySchoolCircleActivity).closeRefresh()
                if (model.success) {
                    val data = model.data
                    // A null or empty batch leaves the list untouched, even on page 1.
                    if (data != null && !data.isEmpty()) {
                        // A divider is re-created only when the batch has more than one item.
                        if (data.size > 1) {
                            addItemLine()
                        }
                        // Page 1 clears the adapter and the player data first, so a refresh
                        // replaces the old items.
                        if (currentPage <= 1) {
                            circleAdapter.data.clear()
                            circleAdapter.notifyDataSetChanged()
                            DKPlayerManager.getInstance().clearData(curTag)
                        }
                        // The adapter and the player both receive the same batch, so their lists
                        // grow together.
                        circleAdapter.addData(data)
                        DKPlayerManager.getInstance().addData(data, curTag)
                    }
                } else if (currentPage > 1) {
                    // A failed page 3 drops the counter back to 2. A failure on page 1 keeps it at
                    // 1.
                    currentPage--
                }
            }
    }

    override fun onClick(v: View?) {
        v?.also {
            if (!checkLogin()) {
                return
            }
            // Only the search view is handled, and only after a login check.
            when (it.id) {
                R.id.ll_search -> {
                    RouterUtil.go(activity?.baseContext, "find/SearchActivity")
                }
            }
        }
    }

    //点赞
    private fun optionGood(tvGood: TextView, position: Int) {
        UMUtil.umBuriedPoint("mc_dynamic_list_good")
        if (!checkLogin()) {
            return
        }
        tvCurClickItemGood = tvGood
        val cardId = MMKVUtil.getCardId()
        // With no stored card id, nothing is sent and the view stays as it is.
        cardId?.let {
            val id = curClickOptionDynamic!!.id
            // Maps the item type to the like type: itemType 3 gives "3", 5 gives "2", and any
            // other type, such as 1, gives "1".
            var type = "1"
            if (curClickOptionDynamic!!.itemType == 3) {
                type = "3"
            } else if (curClickOptionDynamic!!.itemType == 5) {
                type = "2"
            }
            // Captured now because curClickOptionDynamic may point at another item by the time the
            // answer arrives.
            val clicked = curClickOptionDynamic
            // A view model of its own gives this request its own answer stream, so the answer
            // reaches this observer and no earlier one.
            FindViewModel().optionGood(
                it, id, type,
                curClickOptionDynamic!!.cardId, "1"
            ).observe(this) { model ->
                if (model.success) {
                    // Updates the item and view that were clicked when this request was sent.
                    val dynamic = clicked
                    var curGoodTxt: String
                    // Toggles the local state without reloading. For example, isLink "1" with
                    // thumbup "12" becomes "0" with "11" and grey text, and otherwise the count
                    // goes up by one.
                    if ("1" == dynamic!!.isLink) {
                        dynamic.isLink = "0"
                        dynamic.thumbup = "" + (dynamic.thumbup.toLong() - 1)
                        // The text colour is changed only on unliking. Liking leaves the colour as
                        // it was.
                        activity?.let { acty ->
                            acty.resources?.let { res ->
                                tvGood.setTextColor(res.getColor(R.color.g999))
                            }
                        }
                    } else {
                        dynamic.isLink = "1"
                        dynamic.thumbup = "" + (dynamic.thumbup.toLong() + 1)
                    }
                    curGoodTxt = MUtil.formatNumber(dynamic.thumbup)
                    // If the formatted count is empty or at most zero, the like label is shown
                    // instead. For example, unliking at thumbup "1" gives "0", so the label
                    // appears.
                    tvGood.text =
                        if (TextUtils.isEmpty(curGoodTxt) || curGoodTxt.toLong() <= 0) {
                            resources.getString(R.string.text_good)
                        } else {
                            curGoodTxt
                        }
                    // The icon follows the new isLink value: the selected icon for "1" and the
                    // normal icon otherwise.
                    val drawable = resources.getDrawable(
                        if ("1" == dynamic.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
                    )
                    tvGood.setCompoundDrawablesWithIntrinsicBounds(drawable,
                        null, null, null)
                }
            }
        }
    }

    /**
     * Removes the old divider before adding a fresh one, so repeated loads keep at most one
     * divider attached.
     */
    private fun addItemLine() {
        itemLine?.also {
            dataBinding.rvData.removeItemDecoration(it)
        }
        itemLine = DividerItemDecoration(activity, RecyclerView.VERTICAL)
        itemLine?.also {
            it.setDrawable(resources.getDrawable(R.drawable.line_dynamic))
            dataBinding.rvData.addItemDecoration(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the video view held in dkVideo, if one is set.
        dkVideo?.also {
            it.pause()
        }
    }

    private var dkVideo: DKVideoRoundView? = null

    /**
     * Delivered on the main thread. "RefreshSchoolDynamic" (posted after a new dynamic) reloads
     * this fragment's own feed from page 1; "refresh_hometown_dynamic" reloads the hometown feed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("RefreshSchoolDynamic" == event) {
            currentPage = 1
            refresh()
        } else if ("refresh_hometown_dynamic" == event && tag == 1) {
            currentPage = 1
            getHomeTownData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call made in onBindView.
        EventBus.getDefault().unregister(this)
    }

    fun setTag(tag: Int) {
        // Sets the feed choice, which the next load reads.
        this.tag = tag
    }

    private fun getHomeTownData() {
        //家乡动态
        findViewModel.getFindDynamicList(MMKVUtil.getCardId()!!, 3, currentPage, "", size)
            .observe(this) { model: FindListModel ->
                (activity as MySchoolCircleActivity).closeRefresh()
                if (model.success) {
                    val data = model.data
                    if (data != null && !data.isEmpty()) {
                        if (data.size > 1) {
                            addItemLine()
                        }
                        if (currentPage <= 1) {
                            circleAdapter.data.clear()
                            circleAdapter.notifyDataSetChanged()
                            DKPlayerManager.getInstance().clearData(curTag)
                        }
                        circleAdapter.addData(data)
                        DKPlayerManager.getInstance().addData(data, curTag)
                    }
                } else if (currentPage > 1) {
                    currentPage--
                }
            }
    }
}
