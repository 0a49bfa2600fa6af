package com.belvatia.net.repository

import android.net.Uri
import android.text.TextUtils
import com.huantansheng.easyphotos.utils.uri.UriUtils
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BatchFileDataModel
import com.belvatia.net.model.RealAuthModel
import com.belvatia.net.model.UploadFileDataModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 文件上传数据链接
 */
open class UploadFileRepository {

    /**
     * Shared instance used by callers; the public constructor still allows others to be created.
     */
    companion object {
        val repository: UploadFileRepository = UploadFileRepository()
            @JvmName("repositoryValue") get

        fun getRepository(): UploadFileRepository = repository
    }

    /**
     * @param filePath
     * @param source 文件来源（字典） 5查询许可审核文件 6 查询行业许可文件  7 旅游专线商登记/curTourismMerchant  8 资质文件/curCategory 9 微信商户审核 图片类型/ wechat-merchant-img  10 微信商户审核 媒体类型/wechat-merchant-meida  100头像文件类型avatar 101封面文件类型cover  102详情文件类型detail
     * @param netCallBack
     */
    fun uploadFile(filePath: String, source: String, netCallBack: NetCallBack) {
        // An empty path returns before any request and without calling netCallBack, so the caller
        // hears neither success nor failure.
        if (TextUtils.isEmpty(filePath)) return
        var file = File(filePath)
        val uri = Uri.parse(filePath)
        // A plain filesystem path parses with a null scheme, so this test is false and the path is
        // used as is; only content URIs are first resolved to a real path through UriUtils.
        if ("content" == uri.scheme) {
            val path = UriUtils.getPathByUri(ToastUtil.context, uri)
            file = File(path)
        }
        val requestFile: RequestBody = file.asRequestBody("application/otcet-stream".toMediaType())
        // The part is sent under form field "file" with the resolved file's own name, not the URI
        // text.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The request runs on the IO scheduler; every callback below is delivered on the main
        // thread.
        ApiManager.getInstance().apiService.uploadFile(body, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UploadFileDataModel> {
                // Network or parsing errors all collapse to the generic upload failure code and
                // message; the Throwable itself is dropped.
                override fun onError(e: Throwable) {
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.UPLOAD_FAIL_MSG)
                }

                override fun onNext(model: UploadFileDataModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        // A reply with success false passes the server's own code and msg through.
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {}
            })
    }

    //上传电子名片附件
    fun uploadCardFile(filePath: String, type: String, netCallBack: NetCallBack) {
        // Same contract as uploadFile: an empty path returns without any callback.
        if (TextUtils.isEmpty(filePath)) return
        var file = File(filePath)
        val uri = Uri.parse(filePath)
        if ("content" == uri.scheme) {
            val path = UriUtils.getPathByUri(ToastUtil.context, uri)
            file = File(path)
        }
        val requestFile: RequestBody = file.asRequestBody("application/otcet-stream".toMediaType())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        ApiManager.getInstance().apiService.uploadCardFile(body, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RealAuthModel> {
                override fun onError(e: Throwable) {
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.UPLOAD_FAIL_MSG)
                }

                override fun onNext(model: RealAuthModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {}
            })
    }

    /**
     * @param filePaths
     * @param source 文件来源（字典） 5查询许可审核文件 6 查询行业许可文件  7 旅游专线商登记/curTourismMerchant  8 资质文件/curCategory 9 微信商户审核 图片类型/ wechat-merchant-img  10 微信商户审核 媒体类型/wechat-merchant-meida
    100头像文件类型avatar 101封面文件类型cover  102详情文件类型detail
     * @param netCallBack
     */
    fun uploadFileBatch(filePaths: List<String?>, source: String, netCallBack: NetCallBack) {
        // Empty entries are skipped, so the batch may hold fewer parts than filePaths.
        val requestFiles = mutableListOf<MultipartBody.Part>()
        for (filePath in filePaths) {
            if (filePath.isNullOrEmpty()) continue
            var file = File(filePath)
            val uri = Uri.parse(filePath)
            if ("content" == uri.scheme) {
                val path = UriUtils.getPathByUri(ToastUtil.context, uri)
                file = File(path)
            }
            val requestFile: RequestBody = file.asRequestBody("application/otcet-stream".toMediaType())
            // Every part shares the field name "file", so the server receives a repeated field in
            // list order.
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            requestFiles.add(body)
        }
        // If nothing usable remains, including for an empty list, no request is made and
        // netCallBack is never called.
        if (requestFiles.size < 1) return
        ApiManager.getInstance().apiService.uploadFileBatch(requestFiles, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BatchFileDataModel> {
                override fun onError(e: Throwable) {
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.UPLOAD_FAIL_MSG)
                }

                override fun onNext(model: BatchFileDataModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {}
            })
    }

}
