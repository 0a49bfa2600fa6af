/*
 * Shows a full-screen camera preview that scans QR codes, or decodes one image picked from the
 * album, and opens a user page when the decoded text carries a non-empty cardId query parameter.
 * Camera and album results both reach the same QRCodeView delegate, which passes the text to
 * parseUrlContent, and that uses urlSplit and truncateUrlPage. The camera starts in onStart only
 * after CAMERA permission is granted, stops in onStop and is released in onDestroy, so each return
 * to the foreground asks for permission again and restarts scanning.
 */
package com.belvatia.user.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityScanBinding

class ScanActivity : BaseActivity<ActivityScanBinding>() {

    override fun getLayout(): Int {
        // The window is set up here, while the layout id is fetched, because Android requires
        // requestWindowFeature before the content view is set and throws otherwise.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_scan
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.fitsSystemWindows(false)
        bar.statusBarColor(android.R.color.transparent)
        bar.init()
        dataBinding.tbv.setTitle(resources.getString(R.string.text_person_scan))
        dataBinding.tbv.setBack(R.mipmap.com_nav_back_ico_white)
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_album_scan))
        dataBinding.tbv.titleView.setTextColor(Color.WHITE)
        dataBinding.tbv.rightTitleView.setTextColor(Color.WHITE)
        dataBinding.tbv.genView.setBackgroundResource(android.R.color.transparent)
        // The right toolbar title opens a single-photo album picker. The chosen file path is
        // decoded by the same view, so its result reaches the delegate below just like a camera
        // scan. A cancelled pick does nothing.
        dataBinding.tbv.rightTitleView.setOnClickListener {
            EasyPhotos.createAlbum(this, true, false, GlideEngine())
                    .setCount(1)
                    .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                    .setPuzzleMenu(false)
                    .setCleanMenu(false)
                    .start(object : SelectCallback() {
                        override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                            photos?.get(0)?.uri.toString()
                            // A null list or a photo without a path ends the callback without
                            // decoding.
                            val url = photos?.get(0)?.path ?: return
                            dataBinding.zxingview.decodeQRCode(url)
                        }

                        override fun onCancel() {
                        }
                    })
        }

        dataBinding.zxingview.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                LogUtil.logD("二维码内容：$result")
                if (result != null) {
                    parseUrlContent(result)

                }
            }

            override fun onScanQRCodeOpenCameraError() {
                ToastUtil.toast("识别二维码错误")
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }
        })
    }

    private fun parseUrlContent(url: String) {
        val urlMap = urlSplit(url)
        val cardId = urlMap["cardId"]
        if (!TextUtils.isEmpty(cardId)) {
            val params: MutableMap<String, String> = LinkedHashMap()
            if (cardId != null) params["cardId"] = cardId
            RouterUtil.go(this, "user/UserNewIndexActivity", params, RouterUtil.REQ_CODE, null)
            finish()
        }
    }

    /**
     * Returns the text after a '?' in the trimmed URL, or null when there is none. With several
     * '?' the loop keeps the last piece, so "a?b?c" gives "c".
     */
    private fun truncateUrlPage(strURL: String): String? {
        var strPage: String? = null
        var truncate = strURL
        truncate = truncate.trim { it <= ' ' }
        val strAllParam: Array<String>?
        strAllParam = Regex("[?]").split(truncate, 0).toTypedArray()
        if (truncate.length > 1 && strAllParam.size > 1) {
            for (i in 1 until strAllParam.size) {
                strPage = strAllParam[i] //截取?之后的内容
            }
        }
        return strPage
    }

    /**
     * "x?cardId=42&t=&flag" gives cardId=42, t="" and flag="". With "a=b=c", a maps to b. Empty
     * pieces from "&&" are skipped, a repeated key keeps its last value, input without a query
     * gives an empty map, and a null argument throws.
     */
    fun urlSplit(strURL: String?): Map<String, String> {
        val mapRequest = HashMap<String, String>()
        val strPage = truncateUrlPage(strURL!!) ?: return mapRequest
        val arrSplit: Array<String>
        arrSplit = Regex("[&]").split(strPage, 0).toTypedArray()
        for (s in arrSplit) {
            val arrSplitEqual: Array<String> = Regex("[=]").split(s, 0).toTypedArray()
            when {
                arrSplitEqual.size > 1 -> {
                    mapRequest[arrSplitEqual[0]] = arrSplitEqual[1]
                }
                arrSplitEqual[0] != "" -> {
                    mapRequest[arrSplitEqual[0]] = ""
                }
            }
        }
        return mapRequest
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, pairing with stopCamera in onStop. The preview and spotting
        // start only when all requested permissions are granted.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    dataBinding.zxingview.startCamera()
                    dataBinding.zxingview.startSpotAndShowRect()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // A permanent denial closes the screen. A one-time denial leaves it open with no
                // camera preview.
                if (never) {
                    finish()
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        dataBinding.zxingview.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.zxingview.onDestroy()
    }
}
