/*
 * Uploads one file or a batch of files through UploadFileRepository and returns the result as a
 * one-shot LiveData event. Each call creates a new event, stores it in a field and returns it, so
 * an observer sees only the result of the upload it started. Both methods raise the shared loading
 * flag before the request and lower it in either callback branch. That branch then sets the event
 * with setValue.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData

import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BatchFileDataModel
import com.belvatia.net.model.UploadFileDataModel
import com.belvatia.net.repository.UploadFileRepository

class FileViewModel : BaseViewModel() {
    private var uploadFileLiveData: SingleLiveEvent<BatchFileDataModel>? = null
    private var uploadSingleFileLiveData: SingleLiveEvent<UploadFileDataModel>? = null

    /**
     * filePaths may hold null entries, and they are passed unchanged to the repository together
     * with source.
     */
    fun uploadFileBatch(filePaths : MutableList<String?>, source : String): LiveData<BatchFileDataModel>{
        val liveData = SingleLiveEvent<BatchFileDataModel>()
        uploadFileLiveData = liveData
        getLoadingLiveData().value = true
        UploadFileRepository.getRepository().uploadFileBatch(filePaths, source, object : NetCallBack{
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                // The callback writes to the local event rather than the field, so a later call
                // that replaces the field does not redirect this result.
                liveData.setValue(model as BatchFileDataModel)
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                val model = BatchFileDataModel(code,false).apply {
                    this.msg = msg
                }
                liveData.setValue(model)
            }
        })
        if(uploadFileLiveData == null) {
            uploadFileLiveData = SingleLiveEvent()
        }
        return uploadFileLiveData!!
    }

    /**
     * Follows the same flow as uploadFileBatch for a single path, with its own field and result
     * type.
     */
    fun uploadFile(filePath : String, source : String): LiveData<UploadFileDataModel>{
        val liveData = SingleLiveEvent<UploadFileDataModel>()
        uploadSingleFileLiveData = liveData
        getLoadingLiveData().value = true
        UploadFileRepository.getRepository().uploadFile(filePath, source, object : NetCallBack{
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                liveData.setValue(model as UploadFileDataModel)
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                // On failure a model is built from the error code and false plus the message, so
                // observers get one type whether the upload succeeded or not.
                val model = UploadFileDataModel(code,false).apply {
                    this.msg = msg
                }
                liveData.setValue(model)
            }
        })
        if (uploadSingleFileLiveData == null) {
            uploadSingleFileLiveData = SingleLiveEvent()
        }
        return uploadSingleFileLiveData!!
    }
}
