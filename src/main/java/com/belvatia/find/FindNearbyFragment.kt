/*
 * Shows a paged list of posts near the user and plays video rows inline. A location string, either
 * cached in MMKV or taken from a one-shot LocationManager fix, gates every request to
 * FindViewModel, and each returned page goes both into DynamicAdapter and into DKPlayerManager
 * under curTag, so the player's positions match the list rows. When the nested scroll view stops,
 * the row under the stop point decides whether the shared player starts or pauses. EventBus is
 * registered in onBindView and unregistered in onDestroy. The adapter and location manager are
 * lateinit and set in onBindView, so listeners and location calls need it to have run first.
 */
package com.belvatia.find

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.common.DKPlayerManager
import com.belvatia.common.DynamicAdapter
import com.belvatia.common.DynamicVideoHolder
import com.belvatia.find.databinding.FragmentFindNearbyBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.model.DelDynamicModel
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.DKVideoRoundView
import com.belvatia.module_base.view.MyNestedScrollView
import com.belvatia.net.location.LocationManager
import com.belvatia.net.vmodel.FindViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发现的附近fragment
 */
class FindNearbyFragment : BaseFragment<FragmentFindNearbyBinding>(), View.OnClickListener {

    /**
     * Created once on first use and reused for every list request. Likes go through a separate
     * FindViewModel instance.
     */
    private val findViewModel: FindViewModel by lazy {
        FindViewModel()
    }
    /**
     * The page to request. A value of 1 or less makes the next response replace the whole list,
     * and load-more increments it. It stays 0 until a refresh, a location fix or checkLocation
     * sets it to 1.
     */
    private var currentPage = 0
    private val size = 20
    /**
     * Held as "longitude,latitude". While it is empty, getNearByData sends nothing.
     */
    private var curLocation = ""
    private lateinit var locationManager: LocationManager
    private var sw = 0
    private lateinit var findNearbyAdapter: DynamicAdapter
    private var itemLine: DividerItemDecoration? = null
    private var dkVideo: DKVideoRoundView? = null
    private var curScrollY = 0
    /**
     * The row index last handled by the scroll-stop listener. A stop on the same index is ignored,
     * so playback is not restarted. Because it starts at 0, the first stop on row 0 also does
     * nothing.
     */
    private var currentPosition = 0
    /**
     * Set only when onPause actually paused a playing video, so onResume resumes only what it
     * paused itself.
     */
    private var videoPausedOnPause = false

    //区分列表及播放器数据所用的标识
    private val curTag = "nearbyDynamic"

    override fun getLayout(): Int {
        return R.layout.fragment_find_nearby
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        sw = UIUtil.getScreenWidth(activity)
        EventBus.getDefault().register(this)
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        findNearbyAdapter = DynamicAdapter(activity, curTag)
        dataBinding.rvData.setHasFixedSize(true)
        dataBinding.rvData.adapter = findNearbyAdapter
        dataBinding.rvData.isNestedScrollingEnabled =true
        // The double bang throws if the fragment has no activity at this point.
        locationManager = LocationManager(activity?.baseContext!!)
        // 单次定位
        locationManager.setOnceLocation(true)
        // The cached location lets the list load even when location permission is not granted.
        curLocation = MMKVUtil.getStr("curLocation").toString()
        checkLocation()


        DKPlayerManager.getInstance().initVideoView(requireActivity(), dataBinding.rvData, curTag)
    }

    /**
     * 检查是否开启了定位权限
     *
     */
    private fun checkLocation() {
        // The no-location view is shown only when both permissions are missing and nothing is
        // cached. For example, with permission denied but "120.1,30.2" cached, the normal branch
        // runs and loads page 1.
        val isNeedPermission = (!XXPermissions.isGranted(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                && TextUtils.isEmpty(curLocation))

        findNearbyAdapter?.run {
            if (isNeedPermission) {
                val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_no_location, null)
                emptyView.findViewById<TextView>(R.id.tv_one_open)
                    .setOnClickListener {

                        // Both the coarse and the fine permission are requested together in one
                        // call.
                        val permissionList = arrayListOf<String>()
                        permissionList.add("android.permission.ACCESS_COARSE_LOCATION")
                        permissionList.add("android.permission.ACCESS_FINE_LOCATION")
                        XXPermissions
                            .with(this@FindNearbyFragment)
                            .permission(permissionList)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                                    // autoRefresh fires the onRefresh listener from initListener,
                                    // which resets to page 1 and calls getNearByData.
                                    dataBinding.refresh.autoRefresh()
                                }

                                override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                                    // A true never flag means the system prompt will not appear
                                    // again, so the user is offered the settings page instead.
                                    if (never) {
                                        oneOpenLocation()
                                    }
                                }
                            })

                    }
                findNearbyAdapter.setEmptyView(emptyView)
            } else {
                val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
                emptyView.findViewById<TextView>(R.id.tv_empty).text =
                    resources.getString(R.string.text_no_dynamic_find)
                findNearbyAdapter.setEmptyView(emptyView)

                currentPage = 1
                getNearByData()
                // Called directly to run its resume logic: resuming a paused video and, once the
                // protocol is agreed, starting location.
                onResume()
            }
        }
    }

    /**
     * 用户点了禁用后，再进行开启
     */
    fun oneOpenLocation() {
        val dialog = MCDialogSureCancel(activity!!)
        dialog.sureView.text="开启定位"
        dialog.setContentGravity(Gravity.START)
        dialog.setTitle("很遗憾")
        dialog.setContent(
            "定位权限开启失败，您将无法查看您附近的动态，对您感兴趣的用户也无法发现您。请在设置-应用-陌洽-权限中开启定位权限。"
        )
        dialog.setSureListener {
            dialog.dismiss()
            // Opens the system settings page. The result comes back through onActivityResult,
            // which checks the grant again.
            XXPermissions.startPermissionActivity(
                this,
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        }
        dialog.setCancelListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        if (videoPausedOnPause) {
            videoPausedOnPause = false
            DKPlayerManager.getInstance().videoView.resume()
        }
        // Location starts only after the protocol flag is set. getNearByData checks the same flag,
        // so no request goes out before it.
        if (MMKVUtil.getBol("isFirstAgreeProtocol")) {
            startLocation()
        }
    }

    override fun initListener() {
        dataBinding.llSearch.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener

            RouterUtil.go(activity?.baseContext, "find/SearchActivity")
        }
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.tvPerfectData.setOnClickListener(this)
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more moves to the next page, and the response is appended because
                // currentPage is now above 1.
                currentPage++
                getNearByData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getNearByData()
            }
        })
        findNearbyAdapter.setOnItemClickListener { _, _, position ->
            if (!checkLogin()) return@setOnItemClickListener
            val item = findNearbyAdapter.getItem(position)
            val map = mutableMapOf<String, Any?>()
            // Rows of itemType 5 open the article screen with the article and card ids and a -1
            // request code. All other types open the post detail screen with REQ_CODE.
            if (item!!.itemType != 5) {
                map["dynamicId"] = item!!.id
                map["itemType"] = item!!.itemType
                RouterUtil.go(
                    activity,
                    "user/DynamicDetailActivity",
                    map,
                    RouterUtil.REQ_CODE,
                    null
                )
            } else {
                map["articleId"] = item!!.id
                map["fromCardId"] = item!!.cardId
                RouterUtil.go(
                    activity,
                    "user/ArticleDetailActivity",
                    map,
                    -1,
                    null
                )
            }
        }
        findNearbyAdapter.addChildClickViewIds(
            R.id.civ_avatar,
            R.id.tv_good,
            R.id.iv_more,
            R.id.tv_forward
        )
        // Only the four views registered in the call above reach this listener.
        findNearbyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_good -> {
                    // Like has no login check here; optionGood performs its own.
                    optionGood(view as TextView, position)
                }
                R.id.iv_more -> {
                    if (!checkLogin()) return@setOnItemChildClickListener
                    // The item itself is posted, so whichever EventBus subscriber takes that model
                    // type handles the more menu.
                    EventBus.getDefault().post(findNearbyAdapter.getItem(position))
                }
                R.id.civ_avatar -> {
                    toUserIndex(position)
                }
                R.id.tv_forward -> {
                    forward(position)
                }

            }
        }
        //主动触发刷新
        dataBinding.refresh.autoRefresh()


        dataBinding.nsv.setScrollStopListener(object : MyNestedScrollView.ScrollStopListener {
            override fun stopScroll(scrollView: View, x: Int, y: Int) {

                //拿滑动停止后所在位置的view,确认是否可以播放视频
                val bottomView: View? =
                    dataBinding.rvData.findChildViewUnder(x.toFloat(), y.toFloat())

                bottomView?.let {
                    val index =
                        (dataBinding.rvData.layoutManager as LinearLayoutManager).getPosition(
                            it
                        )

                    if (currentPosition == index) {
                        return
                    }

                    currentPosition = index

                    // The view holder is inspected for a video tag to decide between playing and
                    // pausing.
                    val viewHolder = dataBinding.rvData.getChildViewHolder(it)

                    if (viewHolder is BaseViewHolder) {
                        val tag = viewHolder.itemView.getTag()

                        // A DynamicVideoHolder tag marks a video row. Its mPosition indexes the
                        // player's list for curTag, which getNearByData keeps in the same order as
                        // the adapter.
                        if (tag != null && tag is DynamicVideoHolder) {
                            DKPlayerManager.getInstance().startPlay(tag.mPosition, curTag)
                        } else {
                            DKPlayerManager.getInstance().videoView.pause()
                        }
                    }
                }
            }
        })

    }

    /**
     * 开启定位
     *
     */
    private fun startLocation() {
        // The manager was set to once mode in onBindView. A fix with errorCode 0 is accepted; any
        // other code only ends the refresh spinner.
        locationManager.startLocation(object : LocationManager.LocationListener {
            override fun locationResult(locationModel: LocationModel) {
                if (locationModel.errorCode == 0) {
                    //停止定位
                    locationManager.stopLocation()
                    // For example, longitude 120.15 and latitude 30.28 give "120.15,30.28". In
                    // this method the value is kept only in the field.
                    curLocation = "${locationModel.longitude},${locationModel.latitude}"
                    //开启定位成功后设为第一页
                    currentPage = 1
                    getNearByData()
                } else {
                    closeRefresh()
                }

            }
        })
    }



    /**
     * 转发
     *
     * @param position
     */
    private fun forward(position: Int) {
        // The tracking point is recorded before the login check, so it counts taps from logged-out
        // users too.
        UMUtil.umBuriedPoint("mc_dynamic_list_forward")
        if (!checkLogin()) return

        var item = findNearbyAdapter.getItem(position)
        val map = mutableMapOf<String, Any?>()
        // The whole item is serialized to JSON so the release screen can show the forwarded post.
        map["forwardItemJson"] = JsonUtil.toJson(item!!)
        RouterUtil.go(activity, "user/ReleaseDynamicActivity", map, RouterUtil.REQ_CODE, null)
    }

    /**
     * 查看他人主页
     *
     * @param position
     */
    private fun toUserIndex(position: Int) {
        if (!checkLogin()) return
        // This is the author's card id taken from the row, not the current user's.
        val cardId = findNearbyAdapter.getItem(position)!!.cardId
        val map = mutableMapOf<String, Any?>()
        map["cardId"] = cardId
        RouterUtil.go(activity, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
    }


    /**
     * 获取附近的动态
     *
     */
    private fun getNearByData() {

        if (!MMKVUtil.getBol("isFirstAgreeProtocol")) return
        if (TextUtils.isEmpty(curLocation)) return

        // Without a stored card id of the current user, no request is made.
        val cardId = MMKVUtil.getCardId() ?: return
        findViewModel.getFindDynamicList(cardId, 2, currentPage, curLocation, size)
            .observe(this) {
                // Both refresh and load-more spinners are closed on every response, whether it
                // succeeds or fails.
                closeRefresh()
                if (it.success) {
                    it.data?.run {
                        if (!isEmpty()) {
                            // The divider decoration is rebuilt whenever a non-empty page has more
                            // than one item.
                            if (this.size > 1) {
                                addItemLine()
                            }
                            // On the first page, the adapter's list and the player's list are both
                            // cleared, so the indices that startPlay uses match the rows again.
                            if (currentPage <= 1) {
                                findNearbyAdapter.data.clear()
                                DKPlayerManager.getInstance().clearData(curTag)
                            }

                            findNearbyAdapter.addData(this)

                            // The same page is appended to the player's list in the same order as
                            // it was added to the adapter.
                            DKPlayerManager.getInstance().addData(this, curTag)
                        }
                    }
                } else {
                    // A failed first page shows no toast, and the adapter's empty view remains.
                    if (currentPage > 1)
                        ToastUtil.toast("获取附近的动态失败")
                }
            }
    }

    /**
     * 关闭刷新
     *
     */
    private fun closeRefresh() {
        // Each call finishes after a 500 ms delay, which is harmless when that state is not
        // active.
        dataBinding.refresh.finishRefresh(500)
        dataBinding.refresh.finishLoadMore(500)
    }

    override fun onClick(v: View?) {
        v?.run {
            when (id) {
                R.id.iv_close -> {
                    // Hiding only sets the prompt's visibility; nothing is stored.
                    dataBinding.clPrefectData.visibility = View.GONE
                }
                R.id.tv_perfect_data -> {
                    if (!checkLogin()) return
                    RouterUtil.go(activity?.baseContext, "user/EditUserDataActivity")
                }
            }
        }
    }


    /**
     * 点赞当前动态
     *
     * @param tvGood
     * @param position
     */
    private fun optionGood(tvGood: TextView, position: Int) {
        UMUtil.umBuriedPoint("mc_dynamic_list_good")
        if (!checkLogin()) return
        val item = findNearbyAdapter.getItem(position)
        val cardId = MMKVUtil.getCardId()
        // Nothing happens when no card id is stored.
        cardId?.let { it ->
            FindViewModel().optionGood(
                it,
                item!!.id,
                if (item.itemType == 3) "3" else if (item.itemType == 5) "2" else "1",
                item.cardId,
                "1"
            ).observe(this@FindNearbyFragment) {
                    resp ->
                if (resp.success) {


                    //点赞成功，更新点赞状态
                    if ("1" == item.isLink) {
                        item.link = "0"
                        item.thumbup = item.thumbup.toLong().minus(1).toString()
                        activity?.let {
                            activity!!.resources?.run {
                                tvGood.setTextColor(getColor(R.color.g999))
                            }
                        }
                    } else {
                        item.link = "1"
                        item.thumbup = item.thumbup.toLong().plus(1).toString()
                    }
                    val num = MUtil.formatNumber(item!!.thumbup)
                    tvGood.text =
                        if (TextUtils.isEmpty(num) || num.toLong() <= 0)
                            resources.getString(R.string.text_good)
                        else num

                    val drawable =
                        resources.getDrawable(if ("1" == item.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n)

                    tvGood.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }

    /**
     * 接收开启定位及刷新动态的EventBus事件
     *
     * @param event
     */
    //在主线程接收，不用时不要忘记注销掉
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Plain string events select the action: "startLocation" asks for a new fix, and
        // "RefreshDynamic" reloads page 1 with the current location.
        if ("startLocation" == event) {
            startLocation()
        } else if ("RefreshDynamic" == event) {
            currentPage = 1
            getNearByData()
        }
    }

    /**
     * A post the server has deleted (the more menu's delete): its row goes, found by the post's id,
     * and the player's list is refilled from the adapter's, so its positions match the rows again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DelDynamicModel) {
        val pos = findNearbyAdapter.data.indexOfFirst { it.id == event.model.id }
        if (pos != -1) {
            findNearbyAdapter.removeAt(pos)
            DKPlayerManager.getInstance().clearData(curTag)
            DKPlayerManager.getInstance().addData(findNearbyAdapter.data.toMutableList(), curTag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onBindView.
        EventBus.getDefault().unregister(this)
    }


    /**
     * 添加item line分割线
     *
     */
    private fun addItemLine() {
        // The previous decoration is removed first, so repeated pages do not stack several
        // dividers.
        if (itemLine != null) {
            dataBinding.rvData.removeItemDecoration(itemLine!!)
        }
        itemLine = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        itemLine?.let {
            it.setDrawable(resources.getDrawable(R.drawable.line_dynamic))
            dataBinding.rvData.addItemDecoration(it)
        }
    }


    override fun onPause() {
        super.onPause()
        // A video stored in dkVideo is paused here, and the shared player is paused when it is
        // playing.
        if (dkVideo != null)
            dkVideo!!.pause()
        // pauseIfPlaying reports whether it paused anything, and only then is the flag set for
        // onResume.
        if (DKPlayerManager.getInstance().pauseIfPlaying()) videoPausedOnPause = true
    }
    fun scrollTop(){
        // fling(0) stops any ongoing fling before the smooth scroll to the top.
        dataBinding.nsv.fling(0)
        dataBinding.nsv.smoothScrollTo(0,0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code triggers the recheck. When both permissions are now granted,
        // onResume starts location again if the protocol flag is set.
        if (requestCode == 1025) {
            //前往设置页面后，检查是否授权
            if (XXPermissions.isGranted(
                    activity,
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                onResume()
            }
        }
    }
}
