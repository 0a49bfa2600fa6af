/*
 * Hosts a full-screen camera view that records a short clip and hands its path back to the calling
 * activity as a result. getLayout prepares the window, onBindView styles the status bar and then
 * wires the camera view through initView, and onResume/onPause pass the activity lifecycle on to
 * the view. A finished recording returns RESULT_OK with the path under "videoPath". A camera error
 * returns code 103 with an empty intent. The left button finishes without calling setResult, so
 * the caller gets the default RESULT_CANCELED.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import cc.belvatia.video.record.listener.ErrorListener
import cc.belvatia.video.record.listener.JCameraListener
import cc.belvatia.video.record.listener.RecordStateListener
import cc.belvatia.video.record.util.FileUtil

import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityVideoTakeCameraBinding

import java.io.File

class VideoTakeCameraActivity : BaseActivity<ActivityVideoTakeCameraBinding>() {

    /**
     * The window flags and requestWindowFeature are set here because a window feature can only be
     * requested before content is added to the window.
     */
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_video_take_camera
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            fitsSystemWindows(false)
            statusBarColor(android.R.color.transparent)
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoDarkModeEnable(true, 0.2f)
            statusBarDarkFont(true)
        }.init()

        initView()

    }

    private fun initView() {
        // The clips go to a "small_video" folder under the external storage root, the same folder
        // name that the saveBitmap calls below are given.
        dataBinding.jmCameraView
            .setSaveVideoPath(
                Environment.getExternalStorageDirectory().path
                        + File.separator + "mcvideoeditor" + File.separator + "small_video"
            )
        dataBinding.jmCameraView.setMinDuration(2000);    //设置视频录制的最短时间为2s
        dataBinding.jmCameraView.setDuration(30000);    //设置视频录制的最长时间为30s
        dataBinding.jmCameraView.setFeatures(258)
        dataBinding.jmCameraView.setTip("长按拍摄, 2~30秒")
        dataBinding.jmCameraView.setRecordShortTip("录制时间2~30秒")
        dataBinding.jmCameraView.setMediaQuality(1600000)

        //设置错误监听
        dataBinding.jmCameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                //错误监听
                Log.d("CJT", "camera error")
                // The caller has to check for 103 itself: it is neither RESULT_OK nor
                // RESULT_CANCELED, and the intent carries no extras.
                val intent = Intent()
                setResult(103, intent);
                this@VideoTakeCameraActivity.finish()
            }

            // A missing audio permission only shows a toast, so the activity stays open and the
            // user can record again.
            override fun AudioPermissionError() {
                Toast.makeText(
                    this@VideoTakeCameraActivity,
                    "请给录音权限后拍摄",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })

        //设置视频拍摄监听
        dataBinding.jmCameraView.setJCameraLisenter(object : JCameraListener {
            // A still capture is saved, but no result is set and the activity stays open, so only
            // video recording ends this screen.
            override fun captureSuccess(bitmap: Bitmap?) {

                //获取图片bitmap
                FileUtil.saveBitmap("small_video", bitmap)
            }

            override fun recordSuccess(url: String, firstFrame: Bitmap?) {

                //保存视频首帧
                val path = FileUtil.saveBitmap("small_video", firstFrame)
                Log.d("CJT", "url:" + url + ", firstFrame:" + path)
                val intent = Intent()
                intent.putExtra("videoPath", url)
                setResult(Activity.RESULT_OK, intent);
                this@VideoTakeCameraActivity.finish()
            }
        })
        //左边按钮点击事件
        dataBinding.jmCameraView.setLeftClickListener { this.finish() }

        //右边按钮点击事件
        dataBinding.jmCameraView.setRightClickListener {
            Toast.makeText(
                this,
                "Right",
                Toast.LENGTH_SHORT
            ).show()
        }

        dataBinding.jmCameraView.setRecordStateListener(object : RecordStateListener {
            // Start and cancel are ignored, and the end callback only logs the recorded time.
            override fun recordStart() {
            }

            override fun recordCancel() {
            }

            override fun recordEnd(time: Long) {
                Log.e("录制状态回调", "录制时长：$time")
            }

        })
    }

    /**
     * The camera view gets onResume after super.onResume(), so it follows the activity back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.jmCameraView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.jmCameraView.onPause()
    }

}
