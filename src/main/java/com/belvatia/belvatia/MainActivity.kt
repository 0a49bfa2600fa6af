package com.belvatia.belvatia

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

import com.belvatia.belvatia.databinding.ActivityMainBinding
import com.belvatia.belvatia.ui.activity.showDynamicItemShareUI
import com.belvatia.belvatia.ui.index.IndexFragment
import com.belvatia.belvatia.ui.person.MyFragment
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.VodUploadIntentService
import com.belvatia.net.vmodel.HWVodUploadViewModel
import com.belvatia.net.vmodel.NotifyViewModel
import com.belvatia.user.activity.PrivateCircleActivity
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明 ：主页，底部导航的四个tab：首页、附近、消息、我的
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /** The fragment class of each tab, in the order of R.menu.main_bottom_nav. */
    private val tabFragments = arrayOf(
        "com.belvatia.belvatia.ui.index.IndexFragment",
        "com.belvatia.belvatia.ui.find.NearByFragment",
        "com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment",
        "com.belvatia.belvatia.ui.person.MyFragment"
    )
    private val tabIds = intArrayOf(R.id.navigation_index, R.id.navigation_nearby, R.id.navigation_msg, R.id.navigation_my)
    private val hwVodUploadViewModel: HWVodUploadViewModel by lazy { HWVodUploadViewModel() }

    /** 私密圈消息数: the private circle's pending requests, on the home and "me" tabs. */
    private var pcMsgCount = 0

    /** Keeps the message tab's badge at the IM's unread total. */
    private val unreadListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            showMsgRedCount(totalUnreadCount)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.bottomNav.inflateMenu(R.menu.main_bottom_nav)
        dataBinding.bottomNav.setOnItemSelectedListener { item ->
            showTab(tabIds.indexOf(item.itemId))
            true
        }
        if (savedInstanceState == null) {
            showTab(0)
        }
        V2TIMManager.getConversationManager().addConversationListener(unreadListener)
        // 重新上传: the upload service again, with what it kept of the failed upload.
        dataBinding.vUploadFlotView.tvReUpload.setOnClickListener {
            val upload = Intent(this, VodUploadIntentService::class.java)
            for (key in arrayOf("ak", "sk", "token", "bucket", "objectKey", "filePath", "assetId")) {
                upload.putExtra(key, MMKVUtil.getStr("upload_temp_$key"))
            }
            startService(upload)
        }
    }

    override fun onResume() {
        super.onResume()
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long) = showMsgRedCount(count)
            override fun onError(code: Int, desc: String?) {}
        })
        if (MMKVUtil.isLogin()) {
            PrivateCircleActivity.getPendingMsgCount(NotifyViewModel(), this) { count ->
                pcMsgCount = count
                showPCMsgCount()
            }
        }
    }

    override fun onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener)
        super.onDestroy()
    }

    /** 消息角标: the IM's unread total on the message tab; more than 99 shows "99+". */
    private fun showMsgRedCount(count: Long) {
        dataBinding.tvMsgRedCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        dataBinding.tvMsgRedCount.text = if (count > 99) "99+" else "$count"
    }

    /** The private-circle count on the home and "me" tabs made so far (showTab gives it to a new one). */
    private fun showPCMsgCount() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.view == null) continue
            if (fragment is IndexFragment) fragment.updatePCMsgRedPointData(pcMsgCount)
            if (fragment is MyFragment) fragment.updatePCMsgRedPointData(pcMsgCount)
        }
    }

    /** The own-post menu (iv_more) of the home and nearby feeds' rows, which post the row's DynamicModel. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(model: DynamicModel) {
        showDynamicItemShareUI(model, dataBinding.navHostFragment)
    }

    /** The uploaded video's asset is confirmed, then the video dynamic is posted with its addresses. */
    private fun confirmUpload(assetId: String) {
        hwVodUploadViewModel.confirmAssetUpload(assetId).observe(this) { model ->
            val asset = model.data?.asset_info_array?.firstOrNull()
            if (asset == null) {
                ToastUtil.toast(model.msg)
                dataBinding.vUploadFlotView.tvReUpload.visibility = View.VISIBLE
                return@observe
            }
            startService(Intent(this, ReleaseVideoDynamicService::class.java)
                .putExtra("videoUrl", asset.base_info.video_url)
                .putExtra("assetId", asset.asset_id)
                .putExtra("coverUrl", asset.base_info.cover_info_array.firstOrNull()?.cover_url ?: ""))
        }
    }

    /** Shows the tab's fragment, creating it the first time; the other tabs' fragments are hidden. */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in supportFragmentManager.fragments) {
            transaction.hide(fragment)
        }
        val tag = tabFragments[index]
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            try {
                fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, tag)
                transaction.add(R.id.nav_host_fragment, fragment, tag)
            } catch (e: Fragment.InstantiationException) {
                LogUtil.logD("tab no found: $tag")
            }
        } else {
            transaction.show(fragment)
        }
        transaction.commitNow()
        showPCMsgCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        super.onEvent(event)
        when {
            event == "selectMyPage" -> dataBinding.bottomNav.selectedItemId = R.id.navigation_my
            event.startsWith("uploadProgress:") -> {
                val progress = event.substringAfter(":").toFloatOrNull()?.toInt() ?: 0
                dataBinding.vUploadFlotView.root.visibility = View.VISIBLE
                dataBinding.vUploadFlotView.tvReUpload.visibility = View.GONE
                dataBinding.vUploadFlotView.tvUploadPb.text = "$progress%"
            }
            event == "uploadVideoError" -> {
                dataBinding.vUploadFlotView.root.visibility = View.VISIBLE
                dataBinding.vUploadFlotView.tvReUpload.visibility = View.VISIBLE
            }
            event.startsWith("uploadComplete") -> confirmUpload(event.removePrefix("uploadComplete"))
            event == "uploadVideoDynamicComplete" -> dataBinding.vUploadFlotView.root.visibility = View.GONE
        }
    }
}
