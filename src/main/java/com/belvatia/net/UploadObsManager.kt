/*
 * Uploads a video file in parts to object storage through a VOD client, with temporary credentials
 * passed by the caller, and reports progress and failures to the app as EventBus string events.
 * Callers use the single shared instance. Each startUploadVideo call builds a new VodClient with
 * fixed endpoints, starts multipartUploadFile and logs the returned result as JSON. Subscribers
 * get "uploadProgress:" plus a number after each part and "uploadVideoError" on failure. A
 * finished upload is only logged, with no event.
 */
package com.belvatia.net

import android.util.Log
import com.google.gson.Gson
import com.huawei.upload.common.obs.model.FileMeta
import com.huawei.upload.vod.client.ObsConfig
import com.huawei.upload.vod.client.VodClient
import com.huawei.upload.vod.client.VodConfig
import com.huawei.upload.vod.service.ObsService
import com.obs.services.model.PartEtag
import org.greenrobot.eventbus.EventBus

class UploadObsManager private constructor() {

    /**
     * Replaced on every upload call and read only right after it is assigned.
     */
    private var vodClient: VodClient? = null

    companion object{
        /**
         * Set from the holder object, so every access returns the same manager.
         */
        val instance: UploadObsManager =
          UploadObsManagerHolder.holder
    }

    private object UploadObsManagerHolder {
        val holder = UploadObsManager()
    }

    /**
     * ak, sk and token become the VOD credentials; filePath, bucket and objectKey name the local
     * file and its target in storage.
     */
    fun startUploadVideo(ak:String,sk:String,token:String,bucket:String,objectKey:String,filePath:String){
        val vodConfig = VodConfig()
        vodConfig.projectId = "YOUR_VOD_PROJECT_ID"
        vodConfig.endPoint =  "https://vod.cn-north-1.myhuaweicloud.com"
        vodConfig.ak = ak
        vodConfig.sk = sk
        vodConfig.securitytoken = token
        val obsConfig = ObsConfig()
        obsConfig.endPoint =  "obs.cn-north-1.myhuaweicloud.com"
        obsConfig.partSize =  5//part size
        obsConfig.concurrencyLevel =  5//upload concurrency level
        vodClient=VodClient(vodConfig, obsConfig)
        val fileMeta =
            FileMeta(
                filePath,
                bucket,
                objectKey)

        val result =
            vodClient!!.multipartUploadFile(fileMeta, object : ObsService.OnPartEtagUploadedListener {
                override fun onInitMultiUploadPart(uploadId: String) {
                    Log.d("Init end: ", "" + uploadId)
                }

                override fun onUploadEachPart(partEtag: PartEtag, uploadId: String, progress: Int) {
                    Log.d("$partEtag is end !  Progress: ", "" + progress)
                    // The progress value is joined into the event text, e.g. 40 gives
                    // "uploadProgress:40", so subscribers must parse the number out of the string.
                    EventBus.getDefault().post("uploadProgress:"+progress)
                }

                // Completion is logged only; subscribers of this manager get no success event.
                override fun onCompleteMultiUpload(uploadId: String) {
                    Log.d("Complete end: ", "" + uploadId)
                }

                // Errors are printed and posted to subscribers as "uploadVideoError".
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    EventBus.getDefault().post("uploadVideoError")
                }
            })
        Log.d("result", Gson().toJson(result))


    }
}
