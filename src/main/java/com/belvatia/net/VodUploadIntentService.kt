/*
 * A started service that reads upload parameters from its start Intent and runs a multipart video
 * upload on a new thread. onStartCommand requires all seven extras. startUploadVideo then writes
 * them to MMKV under "upload_temp_" keys, builds a VodClient with fixed endpoints and uploads the
 * file. The app learns the outcome only from EventBus strings: progress for each part,
 * "uploadComplete" followed by the asset id on success, and "uploadVideoHas" or "uploadVideoError"
 * on failure.
 */
package com.belvatia.net

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.huawei.upload.common.obs.model.FileMeta
import com.huawei.upload.vod.client.ObsConfig
import com.huawei.upload.vod.client.VodClient
import com.huawei.upload.vod.client.VodConfig
import com.huawei.upload.vod.service.ObsService
import com.belvatia.module_base.utils.MMKVUtil
import com.obs.services.model.PartEtag
import org.greenrobot.eventbus.EventBus

class VodUploadIntentService : Service() {

    /**
     * Assigned anew by every upload. Uploads started by separate commands run on their own threads
     * and all write this one field.
     */
    private var vodClient: VodClient? = null

    override fun onBind(intent: Intent): IBinder? {
        TODO("Return the communication channel to the service.")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // Every extra is read as a string; a missing extra comes back null.
            val ak = intent.getStringExtra("ak")
            val sk = intent.getStringExtra("sk")
            val token = intent.getStringExtra("token")
            val bucket = intent.getStringExtra("bucket")
            val objectKey = intent.getStringExtra("objectKey")
            val filePath = intent.getStringExtra("filePath")
            val assetId = intent.getStringExtra("assetId")

            // If any extra is missing, no upload starts and START_NOT_STICKY tells the system not
            // to recreate the service after it is killed.
            if (ak != null && sk != null && token != null && bucket != null && objectKey != null && filePath != null && assetId != null) {

                // Each valid start command gets its own thread, so two commands mean two uploads
                // running at once.
                Thread { startUploadVideo(ak,sk,token,bucket,objectKey,filePath,assetId) }.start()

                // With START_STICKY the system may recreate the service and call onStartCommand
                // with a null intent, which falls through to START_NOT_STICKY.
                return START_STICKY
            }
        }
        return START_NOT_STICKY
    }

    private fun startUploadVideo(ak:String,sk:String,token:String,bucket:String,objectKey:String,filePath:String,assetId:String){
        // All parameters are written before the client is built, so they stay stored even if the
        // upload then fails.
        MMKVUtil.setStr("upload_temp_ak",ak)
        MMKVUtil.setStr("upload_temp_sk",sk)
        MMKVUtil.setStr("upload_temp_token",token)
        MMKVUtil.setStr("upload_temp_bucket",bucket)
        MMKVUtil.setStr("upload_temp_objectKey",objectKey)
        MMKVUtil.setStr("upload_temp_filePath",filePath)
        MMKVUtil.setStr("upload_temp_assetId",assetId)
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
        vodClient= VodClient(vodConfig, obsConfig)
        val fileMeta =
            FileMeta(
                filePath,
                bucket,
                objectKey)

        // The result returned here is ignored; the listener callbacks below are the only way the
        // outcome is reported.
        vodClient!!.multipartUploadFile(fileMeta, object : ObsService.OnPartEtagUploadedListener {
            override fun onInitMultiUploadPart(uploadId: String) {
                Log.d("Init end: ", "" + uploadId)
            }

            override fun onUploadEachPart(partEtag: PartEtag, uploadId: String, progress: Int) {
                Log.d("$partEtag is end !  Progress: ", "" + progress)
                // Uses the same "uploadProgress:" text format as UploadObsManager, so one
                // subscriber can handle both.
                EventBus.getDefault().post("uploadProgress:"+progress)
            }

            override fun onCompleteMultiUpload(uploadId: String) {
                Log.d("Complete end: ", "" + uploadId)
                // The asset id is appended with no separator, so subscribers must match the
                // "uploadComplete" prefix and take the rest as the id.
                EventBus.getDefault().post("uploadComplete"+assetId)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                // VOD.10135 means the video already exists on the server
                if(e.message?.contains("VOD.10135")==true){
                    EventBus.getDefault().post("uploadVideoHas")
                }else{
                    EventBus.getDefault().post("uploadVideoError")
                }
                Log.d("onError end: ", "" + e.message)
            }
        })
    }
}
