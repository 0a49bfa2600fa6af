/*
 * Builds album-save and batch-upload requests, sends them to the album and upload repositories,
 * and turns each callback into a value on a per-ViewModel SingleLiveEvent. Both methods set
 * loadingLiveData to true before the request and back to false in either callback, so the shared
 * loading flag follows the latest request. A failure is wrapped into the same model type with the
 * error code, false and the message, so one observer can handle both success and error. Each call
 * returns the same lazily created event object, so later results also reach observers attached by
 * earlier calls.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.model.UploadFileModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.BatchFileDataModel
import com.belvatia.net.repository.AlbumRepository
import com.belvatia.net.repository.UploadFileRepository
import org.json.JSONObject

class CreateAlbumViewModel : BaseViewModel() {

    /**
     * Created on first use and then reused by every saveAlbum call.
     */
    private val createAlbumLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val uploadFileLiveData by lazy { SingleLiveEvent<BatchFileDataModel>() }

    //保存相册
    fun saveAlbum(cardId: String, albumName: String, albumInfo: List<UploadFileModel>, albumId : String = ""): LiveData<BaseModel> {
        loadingLiveData.value = true
        // Joins the file URLs with commas and no leading comma: URLs a, b and c give "a,b,c", and
        // an empty list leaves the string empty.
        var uploadMediaUrl = ""
        if (albumInfo.isNotEmpty()) {
            var newTopicImageIndex = 0
            albumInfo.forEach {
                uploadMediaUrl = if (newTopicImageIndex == 0) {
                    uploadMediaUrl + it.url
                } else {
                    "$uploadMediaUrl,${it.url}"
                }
                newTopicImageIndex += 1
            }
        }
        val data = JSONObject()
        data.put("albumInfo", uploadMediaUrl)
        data.put("name", albumName)
        data.put("cardId", cardId)
        data.put("id", albumId)
        AlbumRepository.repository.saveAlbum(data.toString(), object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                createAlbumLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // The failure callback only gives a code and a message, so a BaseModel is built
                // here to carry them with the false flag.
                val baseModel = BaseModel(code, false)
                baseModel.msg = msg
                createAlbumLiveData.value = baseModel
            }
        })
        return createAlbumLiveData
    }

    //上传图片
    fun uploadFileBatch(filePaths: MutableList<String>, source: String): LiveData<BatchFileDataModel> {
        loadingLiveData.value = true
        UploadFileRepository.repository.uploadFileBatch(filePaths, source, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                uploadFileLiveData.value = model as BatchFileDataModel
            }

            override fun onFail(errCode: Int, errMsg: String) {
                loadingLiveData.value = false
                val baseModel = BatchFileDataModel(errCode, false)
                baseModel.msg = errMsg
                uploadFileLiveData.value = baseModel
            }
        })
        return uploadFileLiveData
    }
}
