/*
 * Shows the user's own position and the positions of private-circle friends on a map view, along
 * with a badge for pending requests. The map view needs the activity's lifecycle calls, so each
 * lifecycle override passes them on. onBindView creates the map, hides the badge and checks
 * whether any friend exists, while onResume reloads the friends and the count every time the
 * screen returns. All positions are "lng,lat" strings read by parseLatLng, and the user's own
 * position comes from the MMKV key "curLocation". getPendingMsgCount lives in the companion
 * object, so it works with any LifecycleOwner.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.PCNewUserTipDialog
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.FriendsListInfoModel
import com.belvatia.net.vmodel.NotifyViewModel
import com.belvatia.net.vmodel.PrivateCircleViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityPrivateCircleBinding
import org.json.JSONObject

/**
 * 私密圈首页：地图上显示我和私密圈好友的位置；右上角进入消息通知（好友请求），右下角进入我的好友。
 * 没有私密圈好友时弹出邀请提示。
 */
class PrivateCircleActivity : BaseActivity<ActivityPrivateCircleBinding>() {

    /**
     * Created on first use and then kept for the rest of the activity's life.
     */
    private val privateCircleModel by lazy { PrivateCircleViewModel() }
    private val notifyViewModel by lazy { NotifyViewModel() }

    /**
     * 私密圈好友（带位置的）
     */
    var friendList: List<FriendsListInfoModel.FriendsData> = ArrayList()
        private set

    /**
     * 未处理的好友请求数
     */
    var pendingMsgCount = 0
        private set

    private var tipDialog: PCNewUserTipDialog? = null

    override fun getLayout(): Int {
        return R.layout.activity_private_circle
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // The map view must receive onCreate with the saved state before it is used, so this comes
        // first.
        dataBinding.mapView.onCreate(savedInstanceState)
        dataBinding.tvMsgCount.visibility = View.GONE
        initListener()
        checkFriendExist()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
        // 从好友、通知页返回时刷新位置和请求数
        getFriendsInfo()
        getMsgCount()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is destroyed before the base class tears down the activity.
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun initListener() {
        dataBinding.flBack.setOnClickListener { finish() }
        dataBinding.flMsg.setOnClickListener {
            RouterUtil.go(this, "user/PCMsgNotifyActivity")
        }
        dataBinding.flPerson.setOnClickListener {
            RouterUtil.go(this, "user/MyPrivateCircleFriendsActivity")
        }
        dataBinding.cvLoc.setOnClickListener {
            // 回到我的位置
            val myLatLng = parseLatLng(MMKVUtil.getStr("curLocation"))
            // A missing or malformed stored position gives null, which only shows a toast;
            // otherwise the camera jumps to the position at zoom 15.
            if (myLatLng == null) {
                ToastUtil.toast("暂未获取到您的位置")
            } else {
                dataBinding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 15f))
            }
        }
    }

    /**
     * 还没有私密圈好友时，提示去添加
     */
    private fun checkFriendExist() {
        privateCircleModel.checkMyFriendExistenceStatus().observe(this) {
            // The dialog appears only when the call succeeded and reported that no friend exists;
            // a failed call shows nothing.
            if (it.success && !it.data) {
                val dialog = PCNewUserTipDialog(this)
                // Each of the three options closes the dialog before opening its screen.
                dialog.getItem1View().setOnClickListener {
                    dialog.dismiss()
                    RouterUtil.go(this, "user/AddPrivateCircleFriendsActivity")
                }
                dialog.getItem2View().setOnClickListener {
                    dialog.dismiss()
                    RouterUtil.go(this, "user/PCMyFriendsListActivity")
                }
                dialog.getItem3View().setOnClickListener {
                    dialog.dismiss()
                    RouterUtil.go(this, "user/MyPrivateCircleFriendsActivity")
                }
                tipDialog = dialog
                dialog.show()
            }
        }
    }

    private fun getFriendsInfo() {
        privateCircleModel.getPCIndexFriendsInfo().observe(this) {
            if (it.success) {
                // Null data becomes an empty list, so only the user's own marker is drawn.
                friendList = it.data ?: ArrayList()
                showFriendsOnMap()
            } else {
                ToastUtil.toast(it.msg)
            }
        }
    }

    private fun showFriendsOnMap() {
        val aMap = dataBinding.mapView.map
        // Clearing first removes the markers from the previous load, so reloading on every resume
        // does not pile markers up.
        aMap.clear()
        val myLatLng = parseLatLng(MMKVUtil.getStr("curLocation"))
        myLatLng?.let {
            aMap.addMarker(MarkerOptions().position(it))
        }
        for (friend in friendList) {
            // isShow 为 1 的好友隐藏了位置
            if (friend.isShow == 1) continue
            // A friend whose location is empty or cannot be parsed gets no marker.
            val latLng = parseLatLng(friend.location) ?: continue
            aMap.addMarker(MarkerOptions().position(latLng))
        }
        // The camera centres on the user's own position if there is one, otherwise on the first
        // visible friend with a valid location, at zoom 13. If neither exists, the camera stays
        // where it is.
        val center = myLatLng ?: friendList.firstNotNullOfOrNull { if (it.isShow == 1) null else parseLatLng(it.location) }
        center?.let {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 13f))
        }
    }

    companion object {
        /**
         * 私密圈消息（type 5）中尚待处理的请求数：entityType 1（加好友）、4（看位置）；the main
         * screen's tabs show it too
         */
        fun getPendingMsgCount(notifyViewModel: NotifyViewModel, owner: LifecycleOwner, result: (Int) -> Unit) {
            // A failed reply never calls result, so the caller keeps its last count. Items whose
            // content is not valid JSON fall into the empty catch and are skipped, and optString
            // turns a numeric 1 into "1", so both the string and number forms are counted.
            notifyViewModel.getNotifyList(5, 1, 99).observe(owner) { model ->
                if (!model.success) return@observe
                var count = 0
                for (item in model.data) {
                    try {
                        val entityType = JSONObject(item.content).optString("entityType")
                        if ("1" == entityType || "4" == entityType) count++
                    } catch (e: Exception) {
                    }
                }
                result(count)
            }
        }
    }

    private fun getMsgCount() {
        getPendingMsgCount(notifyViewModel, this) { count ->
            pendingMsgCount = count
            // A count of 0 hides the badge, 1 to 99 shows the number, and 100 or more shows "99+".
            if (count > 0) {
                dataBinding.tvMsgCount.visibility = View.VISIBLE
                dataBinding.tvMsgCount.text = if (count > 99) "99+" else "$count"
            } else {
                dataBinding.tvMsgCount.visibility = View.GONE
            }
        }
    }

    /**
     * "经度,纬度" → LatLng
     */
    private fun parseLatLng(location: String?): LatLng? {
        // Null or empty input gives null.
        if (TextUtils.isEmpty(location)) return null
        // "116.4,39.9" gives LatLng(39.9, 116.4): longitude comes first in the string but second
        // in LatLng. Any parts after the second are ignored.
        val parts = location!!.split(",")
        if (parts.size < 2) return null
        // Either part failing to parse as a number gives null.
        val lng = parts[0].trim().toDoubleOrNull() ?: return null
        val lat = parts[1].trim().toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }
}
