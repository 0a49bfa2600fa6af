/*
 * Shows a list of image Uris full screen and closes when the viewer is done. getLayout sets the
 * window to full screen with clear bars and records that in isTranslucentStatus. onBindView then
 * pulls in the passed list and start index through the router injector, sets up the ImageWatcher's
 * loader, error image and listeners, and shows the list. Back presses go to the watcher first.
 */
package com.belvatia.user.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideSeeBigImgLoader
import com.belvatia.module_base.imagewatcher.ImageWatcher
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivitySeeBigPicBinding

class SeeBigPicActivity : BaseActivity<ActivitySeeBigPicBinding>(), ImageWatcher.OnPictureLongPressListener {

    var isTranslucentStatus = false

    val imgList: MutableList<Uri> = ArrayList()

    var initPos = 0
        private set

    override fun getLayout(): Int {
        val window = this.window
        // The translucent flags are cleared because the bar colours set below are ignored while
        // FLAG_TRANSLUCENT_STATUS is set.
        val flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        window.clearFlags(flag)

        val decor = window.decorView
        // These flags let the content lay out behind the status and navigation bars.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = 0
        window.navigationBarColor = 0
        isTranslucentStatus = true
        return R.layout.activity_see_big_pic
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run before show() at the end, or the watcher gets an empty list at position 0.
        Router.injectParams(this)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.transparentBar().fitsSystemWindows(false).fullScreen(true).init()
        // The top offset is 0 when isTranslucentStatus is set, as getLayout sets it; otherwise it
        // is the status bar height.
        dataBinding.imageWatcher.setTranslucentStatus(if (!isTranslucentStatus) ImmersionBar.getStatusBarHeight(
            this) else 0)

        dataBinding.imageWatcher.setErrorImageRes(R.mipmap.ico_loading)
        dataBinding.imageWatcher.setOnPictureLongPressListener(this)
        dataBinding.imageWatcher.setLoader(GlideSeeBigImgLoader())
        dataBinding.imageWatcher.setOnStateChangedListener(object : ImageWatcher.OnStateChangedListener {
            override fun onStateChangeUpdate(
                imageWatcher: ImageWatcher?,
                clicked: ImageView?,
                position: Int,
                uri: Uri,
                animatedValue: Float,
                stateUpdateFlag: Int,
            ) {
                Log.e("IW",
                    "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + stateUpdateFlag + "]")
            }

            override fun onStateChanged(imageWatcher: ImageWatcher?, position: Int, uri: Uri, actionTag: Int) {
                if (actionTag == 4) {
                    finish()
                }
            }

        })

        dataBinding.imageWatcher.show(imgList, initPos)
    }

    override fun onBackPressed() {
        // The activity only closes on back when the watcher reports that it did not handle the
        // press itself.
        if (!dataBinding.imageWatcher.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPictureLongPress(v: ImageView?, uri: Uri?, pos: Int) {
    }
}
