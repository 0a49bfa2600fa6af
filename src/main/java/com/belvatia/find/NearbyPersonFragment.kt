/*
 * Shows a paged list of nearby people, queried with a "longitude,latitude" string taken from a
 * cached value or a one-shot location fix. onBindView builds the list and calls checkLocation,
 * which either shows a permission prompt or starts loading. initListener wires pull-to-refresh and
 * load-more, and both lead into getNearByPersonData with currentPage. The location result, the
 * granted-permission callback, the "startLocation" EventBus event and the return from system
 * settings each lead back to a location request or a refresh that resets to page 1. curLocation
 * and currentPage are the shared state that every fetch reads.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvatia.find.adapter.NearByPersonAdapter
import com.belvatia.find.databinding.FragmentFindNearbyBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.location.LocationManager
import com.belvatia.net.model.NearByPersonListModel
import com.belvatia.net.vmodel.FindViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 附近的人
 */
class NearbyPersonFragment : BaseFragment<FragmentFindNearbyBinding>(),View.OnClickListener {

    private val findViewModel: FindViewModel by lazy {
        FindViewModel()
    }

    private lateinit var nearByPersonAdapter: NearByPersonAdapter
    private lateinit var locationManager: LocationManager

    /**
     * Pages are 1-based; page 1 replaces the list and higher pages append to it.
     */
    private var currentPage = 1
    private val size = 20
    /**
     * Holds "longitude,latitude" once a fix arrives, and is sent as is to the nearby-person query.
     */
    private var curLocation = ""


    override fun getLayout(): Int = R.layout.fragment_find_nearby

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        // Guarded so a second onBindView on the same instance does not register twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        nearByPersonAdapter = NearByPersonAdapter()
        dataBinding.rvData.adapter = nearByPersonAdapter
        dataBinding.rvData.setHasFixedSize(true)
        dataBinding.rvData.isNestedScrollingEnabled = false
        locationManager = LocationManager(activity?.baseContext!!)

        /**
         * 设为单次定位
         */
        locationManager.setOnceLocation(true)

        // A location saved earlier lets checkLocation load the list even when permission is not
        // currently granted.
        curLocation = MMKVUtil.getStr("curLocation").toString()

        checkLocation()
    }

    /**
     * The permission prompt is shown only when both location permissions are missing and no
     * location is cached; in every other case page 1 is requested at once.
     */
    private fun checkLocation() {
        val isGranted = XXPermissions.isGranted(activity,
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION)

        if (!isGranted && TextUtils.isEmpty(curLocation)) {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_no_location, null)
            view.findViewById<TextView>(R.id.tv_one_open).setOnClickListener {
                val permissionList: MutableList<String> = ArrayList()
                permissionList.add(Permission.ACCESS_COARSE_LOCATION)
                permissionList.add(Permission.ACCESS_FINE_LOCATION)
                XXPermissions.with(this@NearbyPersonFragment)
                    .permission(permissionList)
                    .request(object : OnPermissionCallback {
                        // autoRefresh fires onRefresh, which resets to page 1 and fetches.
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            dataBinding.refresh.autoRefresh()
                        }
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never is true when the user has permanently denied, so the dialog is
                            // the only way left to reach the settings screen.
                            if (never) {
                                oneOpenLocation()
                            }
                        }
                    })

            }
            nearByPersonAdapter.setEmptyView(view)
        } else {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
            val tvEmpty: TextView = view.findViewById(R.id.tv_empty)
            tvEmpty.text = resources.getString(R.string.text_no_person)
            nearByPersonAdapter.setEmptyView(view)
            currentPage = 1
            getNearByPersonData()
            // Calls the lifecycle callback directly to reuse its protocol-flag check and start a
            // location fix.
            onResume()
        }

    }

    /**
     * The confirm button opens the system permission screen; onActivityResult then re-checks
     * permissions when the result arrives with request code 1025.
     */
    internal fun oneOpenLocation() {
        val dialogSureCancel = MCDialogSureCancel(activity!!)
        dialogSureCancel.sureView.text = "开启定位"
        dialogSureCancel.setContentGravity(Gravity.START)
        dialogSureCancel.setTitle("很遗憾")
        dialogSureCancel.setContent("定位权限开启失败，您将无法查看您附近的人，对您感兴趣的用户也无法发现您。请在设置-应用-陌洽-权限中开启定位权限。")
        dialogSureCancel.setSureListener {
            dialogSureCancel.dismiss()
            XXPermissions.startPermissionActivity(this, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
        }
        dialogSureCancel.setCancelListener {
            dialogSureCancel.dismiss()
        }
        dialogSureCancel.show()
    }

    override fun onResume() {
        super.onResume()
        // Location is requested only after the flag stored under "isFirstAgreeProtocol" is true.
        if (MMKVUtil.getBol("isFirstAgreeProtocol")) {
            startLocation()
        }

    }

    /**
     * setOnceLocation(true) makes this a single fix. For example, a success with longitude 116.4
     * and latitude 39.9 sets curLocation to "116.4,39.9" and reloads page 1. Any non-zero
     * errorCode only stops the refresh spinners and leaves the list unchanged.
     */
    private fun startLocation() {
        locationManager.startLocation(object : LocationManager.LocationListener {
            override fun locationResult(locationModel: LocationModel) {
                if (locationModel.errorCode == 0) {
                    locationManager.stopLocation()
                    curLocation = "${locationModel.longitude},${locationModel.latitude}"
                    currentPage = 1
                    getNearByPersonData()
                } else {
                    closeRefresh()
                }
            }
        })
    }

    /**
     * nearByPersonAdapter is lateinit and set in onBindView, so this must run after it. The final
     * autoRefresh triggers the first onRefresh load.
     */
    override fun initListener() {
        dataBinding.llSearch.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            RouterUtil.go(activity?.baseContext, "find/SearchActivity")
        }
        dataBinding.ivClose.setOnClickListener(this)
        // The safe call leaves no listener when tv_perfect_data is not in the layout.
        dataBinding.root.findViewById<View>(R.id.tv_perfect_data)?.setOnClickListener(this)
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is rolled back in getNearByPersonData if the request fails.
                currentPage++
                getNearByPersonData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getNearByPersonData()
            }

        })
        nearByPersonAdapter.setOnItemClickListener { _, _, position ->
            toUserIndex(position)
        }
        dataBinding.refresh.autoRefresh()
    }

    /**
     * Opens the tapped user's page with cardId as the only router argument.
     */
    private fun toUserIndex(position: Int) {
        if (!checkLogin()) {
            return
        }
        val item = nearByPersonAdapter.getItem(position)
        val cardId = item.cardId
        val bundle: MutableMap<String, Any> = LinkedHashMap()
        bundle["cardId"] = cardId
        RouterUtil.go(activity, "user/UserNewIndexActivity", bundle, RouterUtil.REQ_CODE, null)
    }

    /**
     * The spinners close whatever the outcome. If a load-more fails, the page counter is rolled
     * back: when page 3 fails, currentPage returns to 2, so the next load-more requests 3 again.
     * If page 1 fails, the list keeps its current contents.
     */
    private fun getNearByPersonData() {
        findViewModel.getNearbyPerson(curLocation, currentPage, size).observe(this, { model: NearByPersonListModel ->
            closeRefresh()
            if (model.success) {
                val list = model.data
                if (currentPage <= 1) {
                    nearByPersonAdapter.setList(list)
                } else {
                    nearByPersonAdapter.addData(list)
                    nearByPersonAdapter.notifyDataSetChanged()
                }
            } else if (currentPage > 1) {
                currentPage--
            }
        })
    }

    /**
     * Both calls are made because this runs after either gesture; each finishes its animation
     * after a 500 ms delay.
     */
    private fun closeRefresh() {
        dataBinding.refresh.finishRefresh(500)
        dataBinding.refresh.finishLoadMore(500)
    }

    override fun onClick(v: View?) {
        v?.let {
            when(it.id){
                R.id.iv_close ->{
                    // Hides the profile-completion banner for this view only; nothing is
                    // persisted.
                    dataBinding.clPrefectData.visibility = View.GONE
                }
                R.id.tv_perfect_data -> {
                    RouterUtil.go(activity?.baseContext, "user/EditUserDataActivity")
                }
            }
        }
    }

    /**
     * Receives every String posted on the default bus, on the main thread, and acts only on
     * "startLocation".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("startLocation" == event) {
            startLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the settings screen restarts location only if the user actually granted
        // the permissions there.
        if (requestCode == 1025 && XXPermissions.isGranted(activity,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION)) {
            onResume()
        }
    }

    fun scrollTop() {
        // fling(0) halts any ongoing fling so the smooth scroll to the top is not overridden.
        dataBinding.nsv.fling(0)
        dataBinding.nsv.smoothScrollTo(0, 0)
    }
}
