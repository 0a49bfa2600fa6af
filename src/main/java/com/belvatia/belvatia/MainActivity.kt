package com.belvatia.belvatia

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

import com.belvatia.belvatia.databinding.ActivityMainBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.VodUploadIntentService
import com.belvatia.net.vmodel.HWVodUploadViewModel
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
        // 重新上传: the upload service again, with what it kept of the failed upload.
        dataBinding.vUploadFlotView.tvReUpload.setOnClickListener {
            val upload = Intent(this, VodUploadIntentService::class.java)
            for (key in arrayOf("ak", "sk", "token", "bucket", "objectKey", "filePath", "assetId")) {
                upload.putExtra(key, MMKVUtil.getStr("upload_temp_$key"))
            }
            startService(upload)
        }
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
