/*
 * Screen for recording, replaying, uploading and saving a spoken self-introduction of up to 15
 * seconds. The `state` field decides what a tap on the main icon does: 0 starts recording, 1 stops
 * it, and 2 uploads the file and then saves the returned URL with the recorded length. A
 * successful save finishes with RESULT_OK. A countdown timer shows the seconds left, updates
 * `recordTime` and stops recording when it runs out. `hasVoiceUrl`, filled from the intent by the
 * router, marks an existing intro: playback then streams that URL, and re-recording first deletes
 * it on the server. `RecordManager` does the actual capture and playback.
 */
package com.belvatia.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.record.RecordManager
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.PersonViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityVoiceIntroBinding

class VoiceIntroActivity : BaseActivity<ActivityVoiceIntroBinding>() {
    companion object{
        /**
         * Prompts that `exchange` cycles through, indexed by `curChangePos`.
         */
        val changeTexts = mutableListOf<String>(
            "说说你眼里的自己，你的交友宣言是什么呢？",
            "你的优点是什么？你希望自己是一个什么样的人？",
            "你的梦想是什么？你在梦想的道路上收获了什么？",
            "你喜欢什么？你的业余爱好是什么？",
            "你最擅长的技能是什么？你能给身边的朋友提供什么帮助？")

    }


    /**
     * Set in onBindView from ivPlay's background, so the play and stop methods must not run before
     * onBindView; the cast there fails if that background is not an AnimationDrawable.
     */
    private lateinit var animationDrawable: AnimationDrawable

    private val personViewModel: PersonViewModel by lazy { PersonViewModel() }

    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Android only honours requestWindowFeature if it is called before the content view is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setStatusBarColor(Color.TRANSPARENT)
        return R.layout.activity_voice_intro
    }
    override fun onBindView(savedInstanceState: Bundle?){
        ImmersionBar.with(this,false)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .init();

        Router.injectParams(this)
        setLoadingState(personViewModel.getLoadingLiveData())
        dataBinding.tvIntroDesc.text = changeTexts[curChangePos]

        // The window is fullscreen with a transparent status bar, so the title bar is pushed down
        // by the status bar height.
        dataBinding.tbv.setPadding(0,getStatusBarHeight(),0,0)

        dataBinding.tbv.title = resources.getString(R.string.text_voice_intro)
        dataBinding.tbv.genView.setBackgroundColor(Color.TRANSPARENT)
        dataBinding.tbv.setBack(R.mipmap.com_ico_black)

        animationDrawable = dataBinding.ivPlay.background as AnimationDrawable
        // An existing intro shows the play and re-record buttons, but `state` stays 0.
        if (!TextUtils.isEmpty(hasVoiceUrl)){
            dataBinding.ivReRecord.visibility = View.VISIBLE
            dataBinding.ivPlay.visibility = View.VISIBLE
            dataBinding.ivIco.setImageResource(R.mipmap.ico_voice_intro_state3)
            dataBinding.tvState.text = resources.getString(R.string.text_click_complete)
        }

        dataBinding.tvExchange.setOnClickListener {
                exchange()
        }

        dataBinding.ivIco.setOnClickListener {
            // Both permissions must be granted. A partial grant only shows a toast, and a denial
            // that is not permanent does nothing.
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            clickState()
                        } else {
                            ToastUtil.toast("部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtil.toast("被永久拒绝授权，请手动授予录音和存储权限")

                        }
                    }
                })
        }

        dataBinding.ivReRecord.setOnClickListener {
            reRecord()
        }

        dataBinding.ivPlay.setOnClickListener {
            // `playState` is 1 only during local playback, so that is the only case where a tap
            // stops playback.
            if (playState == 0){
                playRecord()
            }else{
                stopPlayRecord()

            }
        }
    }

    private fun reRecord() {
        // With a saved intro, confirming deletes it on the server and resets to idle. Without one,
        // confirming starts a fresh recording.
        if (!TextUtils.isEmpty(hasVoiceUrl)){
            var dialog = MCDialogSureCancel(this)
            dialog.setContent(resources.getString(R.string.text_del_voice_intro_tip))
            dialog.cancelView.setOnClickListener {
                dialog.cancel()
            }
            dialog.sureView.setOnClickListener {
                dialog.cancel()
                // Requires a stored card id; the `!!` throws if `getCardId` returns null.
                personViewModel.delVoiceIntro(MMKVUtil.getCardId()!!).observe(this){
                    if (it.success){
                        reVoiceRecordState()
                    }else{
                        ToastUtil.toast(it.msg)
                    }
                }
            }
            dialog.show()
        }else{
            var dialog = MCDialogSureCancel(this)
            dialog.setContent(resources.getString(R.string.text_record_voice_intro_tip))
            dialog.cancelView.setOnClickListener {
                dialog.dismiss()
            }
            dialog.sureView.text = "重录"
            dialog.sureView.setOnClickListener {
                dialog.dismiss()
                startRecord()
            }
            dialog.show()
        }
    }

    /**
     * Resets to idle. Clearing `hasVoiceUrl` lets the next startRecord proceed and makes
     * playRecord use the local file.
     */
    private fun reVoiceRecordState() {
        state = 0
        dataBinding.ivReRecord.visibility = View.GONE
        dataBinding.ivPlay.visibility = View.GONE
        dataBinding.ivIco.visibility = View.VISIBLE
        dataBinding.tvState.visibility = View.VISIBLE

        playState = 0
        recordTime = 0
        dataBinding.ivIco.setImageResource(R.mipmap.ico_voice_intro_state1)
        dataBinding.tvState.text = resources.getString(R.string.text_voice_intro_state1)
        hasVoiceUrl = ""
    }

    private var curChangePos = 0
    private fun exchange() {
        // Wraps around: at position 4 with five prompts, 4 becomes 5, and 5 ≥ 5 resets it to 0.
        curChangePos ++
        if (curChangePos >= changeTexts.size){
            curChangePos = 0
        }
        dataBinding.tvIntroDesc.text = changeTexts[curChangePos]
    }

    // 0: idle, 1: recording, 2: recorded and waiting for upload
    var state = 0
    @SuppressLint("SetTextI18n")
    internal fun clickState() {
        // Any other `state` value does nothing.
        when(state){
            0 -> {

                startRecord()

            }
            1 -> {
                stopRecord()
            }
            2 -> {
                uploadVoiceFile()

            }
        }
    }

    private fun startRecord(){
        // When a saved intro is shown, `state` is still 0, so tapping the main icon lands here and
        // simply closes the screen.
        if (!TextUtils.isEmpty(hasVoiceUrl)){
            finish()
            return
        }
        state = 1
        dataBinding.ivReRecord.visibility = View.GONE
        dataBinding.ivPlay.visibility = View.GONE
        // Shows 15 at once, before the timer's first tick.
        dataBinding.tvState.text = String.format(resources.getString(R.string.text_time_s),15)
        dataBinding.ivIco.setImageResource(R.mipmap.ico_voice_intro_state2)

        countDownTimer.start()
        RecordManager.getInstance().startRecordVoice()

    }

    /**
     * Seconds recorded so far, taken from the last tick and sent as a string when saving.
     */
    var recordTime = 0
    /**
     * Runs 15000 ms with a tick every 1000 ms. Example: a tick with 12400 ms left gives long = 12
     * and i = 15 − 12 = 3, so `recordTime` becomes 3 and the label shows 12. Negative values are
     * clamped to 0.
     */
    var countDownTimer = object : CountDownTimer(15000,1000){
        override fun onTick(millisUntilFinished: Long) {
            val long = millisUntilFinished/1000
            val i = 15 - long.toInt()
            recordTime = if (i < 0) 0 else i
            dataBinding.tvState.text = String.format(resources.getString(R.string.text_time_s),long)
        }
        override fun onFinish() {
            // When time runs out, this ends the recording just as a tap in state 1 would.
            stopRecord()

        }
    }


    private fun stopRecord(){
        // The next icon tap now uploads.
        state = 2
        dataBinding.ivReRecord.visibility = View.VISIBLE
        dataBinding.ivPlay.visibility = View.VISIBLE
        dataBinding.ivIco.setImageResource(R.mipmap.ico_voice_intro_state3)
        dataBinding.tvState.text = resources.getString(R.string.text_click_complete)
        // Stops further ticks when the user ends the recording early, so `recordTime` keeps its
        // last tick value.
        countDownTimer.cancel()
        RecordManager.getInstance().stopRecordVoice()
    }


    var playState = 0
    @SuppressLint("SetTextI18n")
    private fun playRecord(){
        // With no saved URL this plays the local recording; the completion callback resets
        // `playState` and the animation through stopPlayRecord.
        if (TextUtils.isEmpty(hasVoiceUrl)){
            animationDrawable.start()
            playState = 1
            RecordManager.getInstance().playRecordVoice {
                stopPlayRecord()
            }
        }else{
            animationDrawable.start()
            // Network playback leaves `playState` at 0, and its completion callback stops the
            // animation and the player directly.
            RecordManager.getInstance().playRecordVoiceNet(hasVoiceUrl) {
                animationDrawable.stop()
                RecordManager.getInstance().stopPlayRecordVoice()
            }
        }
    }


    private fun stopPlayRecord(){
        playState = 0
        animationDrawable.stop()
        RecordManager.getInstance().stopPlayRecordVoice()
    }



    override fun close(v: View) {
        onBackPressed()
    }
    override fun onBackPressed() {
        // `state` 0, including a saved intro that has not been re-recorded, exits without asking.
        if (state == 0){
            finish()
        }else{
            var dialog = MCDialogSureCancel(this)
            dialog.setContent(resources.getString(R.string.text_recording_exit_tip))
            dialog.sureView.text = "返回"
            dialog.cancelView.setOnClickListener {
                dialog.cancel()
            }
            dialog.sureView.setOnClickListener {
                dialog.cancel()
                // stopRecord runs even in state 2, when recording has already stopped. Any
                // exception from either stop is ignored so that finish still runs.
                try {
                    stopRecord()
                    stopPlayRecord()
                }catch (e : Exception){

                }
                finish()
            }
            dialog.show()

        }
    }


    /**
     * The injector looks this field up by the exact name "hasVoiceUrl". Renaming it makes
     * injection fail, and the exception is only printed.
     */
    private var hasVoiceUrl = ""

    private fun uploadVoiceFile() {
        // Uses the file path that RecordManager holds for the latest recording.
        val path = RecordManager.getInstance().filePath
        personViewModel.uploadVoiceFile(path).observe(this){
            if (it.success){
                saveVoiceIntro(it.data.url)
            }else{
                ToastUtil.toast(it.msg)
            }
        }
    }

    private fun saveVoiceIntro(voiceUrl: String) {
        // The server message is shown whatever the outcome; only success returns RESULT_OK and
        // closes the screen.
        personViewModel.saveVoiceIntro(MMKVUtil.getCardId()!!,voiceUrl,recordTime.toString()).observe(this){
            ToastUtil.toast(it.msg)
            if(it.success){
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
