/*
 * Wraps the real-name authentication API calls. Each method builds the request through
 * ApiManager's apiService, runs it on the io scheduler and delivers on the Android main thread. A
 * matching observer then turns the result into NetCallBack.onSuccess or onFail. uploadFileBatch
 * first turns local paths or content URIs into multipart parts.
 */
package com.belvatia.net.repository

import android.content.ContentResolver
import android.net.Uri
import android.text.TextUtils
import com.huantansheng.easyphotos.utils.uri.UriUtils
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

open class RealAuthRepository {

    companion object{
        /**
         * Shared instance; the class can still be constructed directly, so this instance is
         * offered for convenience and is not the only one.
         */
        val repository = RealAuthRepository()
    }

    /**
     * 提交实名认证
     */
    fun submitRealAuth(name: String, cardNumber: String, startTime: String, endTime: String, idcardPic1: String, idcardPic2: String,
                       netCallBack: NetCallBack){
        ApiManager.getInstance().apiService
                .submitRealAuth(name, cardNumber, startTime, endTime, idcardPic1, idcardPic2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubmitRealAuthObserver(netCallBack))
    }

    /**
     * 获取认证信息
     */
    fun getRealAuthInfo(netCallBack: NetCallBack){
        ApiManager.getInstance().apiService
                .getRealNameAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RealAuthInfoObserver(netCallBack))
    }

    /**
     * 多文件上传
     *
     * @param filePaths : 文件路径列表
     */
    fun uploadFileBatch(filePaths: List<String>, source: String, netCallBack: NetCallBack){
        val parts = ArrayList<MultipartBody.Part>()
        // Blank entries are skipped, so ["", "/sdcard/a.jpg"] yields one part.
        filePaths.forEach {
            if (TextUtils.isEmpty(it)) {
                return@forEach
            }
            var file = File(it)
            val fileUri = Uri.parse(it)
            if (ContentResolver.SCHEME_CONTENT == fileUri.scheme) {
                val tempPath = UriUtils.getPathByUri(ToastUtil.context, fileUri)
                file = File(tempPath)
            }

            val requestBody = file.asRequestBody("application/otcet-stream".toMediaType())
            // Every part uses the form field name "file", with the file's own name as the
            // filename.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            parts.add(part)
        }

        // With no parts, the method returns without sending a request and without calling
        // netCallBack.
        if (parts.size < 1) {
            return
        }

        ApiManager.getInstance().apiService
                .uploadFileBatch(parts, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadFileBatchObserver(netCallBack))
    }
}
