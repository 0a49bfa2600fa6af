/*
 * Records microphone audio to a timestamped file on external storage, and plays that file or a
 * remote URL through one shared MediaPlayer. A lazily created singleton keeps the recorder, the
 * player, the last file path and the recording flag for every caller. filePath and the recorder
 * are lateinit, so stopping, local playback and getFileAbsolutePath need an earlier
 * startRecordVoice call.
 */
package com.belvatia.module_base.record

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Environment
import android.text.format.DateFormat
import android.util.Log
import java.io.File
import java.util.Calendar
import java.util.Locale

open class RecordManager private constructor() {

    companion object{

        /**
         * Exposed to Java as instanceValue so that its getter does not clash with getInstance.
         */
        @get:JvmName("instanceValue") val instance : RecordManager  by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RecordManager()
        }
        fun getInstance(): RecordManager = instance
    }

    private lateinit var mMediaRecorder: MediaRecorder
    /**
     * 音频文件路径
     */
    lateinit var filePath: String
        private set
    /**
     * 音频文件名称
     */
    private lateinit var fileName: String
    /**
     * 录音状态(true:正在录音;false:结束录音)
     */
    open var isRecord = false
    private var mediaPlayer : MediaPlayer? = null
    private var context : Context? = null

    fun init(context: Context){
        this.context = context
    }

    /**
     * Skipped when no player exists yet; prepare blocks until the source is ready.
     */
    fun setVoiceSrc(voiceSrc : String){
        mediaPlayer?.reset()
        mediaPlayer?.setDataSource(voiceSrc)
        mediaPlayer?.prepare()
    }

    fun getVoiceTime(){
        val duration = mediaPlayer?.duration
    }

    /**
     * 开始录音
     */
    fun startRecordVoice() : Boolean{
        try {
            // A recorder that is still running is released before it is replaced.
            if (isRecord) {
                mMediaRecorder.release()
                isRecord = false
            }
            // MediaRecorder requires the source before the format, the format before the encoder
            // and output file, and prepare before start.
            mMediaRecorder = MediaRecorder()
            //音频输入源
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            //设置输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            //设置音频编码
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            //根据日期设置文件名
            fileName = "${DateFormat.format("yyyyMMddHHmmss", Calendar.getInstance(Locale.CHINA))}.mp3"
            val file = File("${Environment.getExternalStorageDirectory().toString()}/BelvaTia/")
            if(!file.exists()){
                file.mkdirs()
            }
            // Names only go down to the second, so two starts within one second share a file.
            filePath = "${Environment.getExternalStorageDirectory().toString()}/BelvaTia/$fileName"
            //设置录音文件保存路径
            mMediaRecorder.setOutputFile(filePath)
            mMediaRecorder.prepare()
            mMediaRecorder.start()
            isRecord = true
            return true
        }catch (e : Exception){
            Log.i("failed!",e.message.toString())
            // The recorder is unset if MediaRecorder() threw on the very first call.
            if (::mMediaRecorder.isInitialized) {
                mMediaRecorder.release()
            }
            return false
        }
    }

    /**
     * 结束录音
     */
    fun stopRecordVoice() : Boolean{
        try{
            // stop throws when no valid audio was captured, such as right after start; the partial
            // file is then deleted.
            mMediaRecorder.stop()
            mMediaRecorder.release()
            isRecord = false
            return true
        }catch (e: java.lang.Exception){
            mMediaRecorder.release()
            val file = File(filePath)
            if(file.exists()){
                file.delete()
            }
            return false
        }

    }

    fun playRecordVoice(listener: MediaPlayer.OnCompletionListener){
        if (mediaPlayer == null){
            mediaPlayer = MediaPlayer()
        }
        val filePath = File(filePath).absolutePath
        setVoiceSrc(filePath)
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener(listener)
    }

    fun playRecordVoiceNet(voiceUrl : String,listener: MediaPlayer.OnCompletionListener){
        if (mediaPlayer == null){
            mediaPlayer = MediaPlayer()
        }
        // A request made during playback is ignored, not queued.
        if (mediaPlayer!!.isPlaying){
            return
        }
        try {
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(voiceUrl)
            // Playback begins in the prepared callback because prepareAsync returns at once.
            mediaPlayer?.setOnPreparedListener { it.start() }
            mediaPlayer?.setOnCompletionListener(listener)
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            Log.i("failed!", e.message.toString())
        }
    }

    /**
     * Stops playback but keeps the player for the next play call.
     */
    fun stopPlayRecordVoice(){
        mediaPlayer?.reset()
    }


    /**
     * Throws until a recording has been started, as filePath is lateinit.
     */
    fun getFileAbsolutePath() : String{
        val file = File(filePath)

        return file.absolutePath
    }

}
