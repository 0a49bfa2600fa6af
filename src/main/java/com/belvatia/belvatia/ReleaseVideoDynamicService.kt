/*
 * A started service that publishes a video post using the draft JSON stored in MMKV under
 * "videoDynamicData". onStartCommand reads the video URL, asset id and cover URL from the intent
 * and passes them to releaseVideoDynamic. That method adds the three values to the draft and sends
 * it through DynamicRepository.releaseDynamic. On success it posts two EventBus strings and blanks
 * the stored upload keys. A server rejection shows the returned message, and a network failure
 * posts "uploadVideoError" and shows a toast.
 */
package com.belvatia.belvatia

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.repository.DynamicRepository

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ReleaseVideoDynamicService:Service() {
    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    /**
     * A non-null intent always returns START_STICKY, even when extras are missing; only a null
     * intent returns START_NOT_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent!=null){
            val videoUrl = intent.getStringExtra("videoUrl")
            val assetId = intent.getStringExtra("assetId")
            val coverUrl = intent.getStringExtra("coverUrl")
            // All three extras must be present; if any is missing, nothing is sent.
            if (videoUrl!=null&& assetId!=null&&coverUrl!=null){
                releaseVideoDynamic(coverUrl,videoUrl, assetId)
            }
            return START_STICKY
        }
        return START_NOT_STICKY
    }

    private fun releaseVideoDynamic(coverUrl:String,videoUrl:String, assetId:String) {
        // Nothing is published when no draft is stored; the draft's other fields are sent as
        // stored, and the three keys below overwrite any values it already has.
        var videoDynamicData = MMKVUtil.getStr("videoDynamicData")
        if (videoDynamicData!=null){
            var dataJson = JSONObject(videoDynamicData)
            dataJson.put("assetId",assetId)
            // Removes every occurrence of the video base URL, so a URL made of that base followed
            // by v/1.jpg is sent as v/1.jpg.
            dataJson.put("coverUrl",coverUrl.replace(NetConfig.VIDEO_BASE_URL,""))
            dataJson.put("videoUrl",videoUrl.replace(NetConfig.VIDEO_BASE_URL,""))

            DynamicRepository.getRepository().releaseDynamic(dataJson.toString(),object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    // The callback must deliver a BaseModel here; any other type makes this cast
                    // throw.
                    var completeModel = model as BaseModel
                    if (completeModel.success){
                        EventBus.getDefault().post("RefreshDynamic")
                        EventBus.getDefault().post("uploadVideoDynamicComplete")
                        // Keys are blanked with empty strings, not removed, so later reads get ""
                        // rather than a missing value.
                        MMKVUtil.setStr("releaseDynamicContent","")
                        MMKVUtil.setStr("releaseDynamicVideo","")
                        MMKVUtil.setStr("releaseDynamicImg","")
                        MMKVUtil.setStr("upload_temp_ak","")
                        MMKVUtil.setStr("upload_temp_sk","")
                        MMKVUtil.setStr("upload_temp_token","")
                        MMKVUtil.setStr("upload_temp_bucket","")
                        MMKVUtil.setStr("upload_temp_objectKey","")
                        MMKVUtil.setStr("upload_temp_filePath","")
                        MMKVUtil.setStr("upload_temp_assetId","")
                    }else{
                        ToastUtil.toast(completeModel.msg)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    // On failure the stored draft and upload keys are left unchanged.
                    EventBus.getDefault().post("uploadVideoError")
                    ToastUtil.toast(msg)
                }
            })
        }
    }

}
