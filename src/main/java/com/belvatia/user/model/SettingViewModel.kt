/*
 * Connects the settings screen to SettingRepository and UploadFileRepository: each public method
 * starts one request and returns a LiveData that the callback fills in later. Success and failure
 * both publish the same model type, and a failure is wrapped as success=false with the code and
 * message, so observers only need to check success. Successful privacy and comment requests also
 * copy their values into MMKV under UserSet_* keys, and getPrivateSetConfig refreshes all of those
 * keys from the server. Each method returns its own lazily created field, so repeated calls share
 * one observable.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.BatchFileDataModel
import com.belvatia.net.model.NoticeInfoModel
import com.belvatia.net.model.PrivateSetModel
import com.belvatia.net.repository.SettingRepository
import com.belvatia.net.repository.UploadFileRepository

class SettingViewModel : BaseViewModel() {
    /**
     * Result of setPrivateSetConfig. It is internal rather than private, so other code in the
     * module can observe it without calling the method.
     */
    internal val setPrivateSetData: SingleLiveEvent<BaseModel> by lazy {
        SingleLiveEvent<BaseModel>()
    }

    /**
     * Each field below backs exactly one public method and is only created when it is first
     * accessed.
     */
    private val getPrivateSetData: SingleLiveEvent<PrivateSetModel> by lazy {
        SingleLiveEvent<PrivateSetModel>()
    }
    private val setWhoCommentLiveData: SingleLiveEvent<BaseModel> by lazy {
        SingleLiveEvent<BaseModel>()
    }
    private val noticeInfoLiveData: SingleLiveEvent<NoticeInfoModel> by lazy {
        SingleLiveEvent<NoticeInfoModel>()
    }
    private val uploadFileLiveData: SingleLiveEvent<BatchFileDataModel> by lazy {
        SingleLiveEvent<BatchFileDataModel>()
    }

    /**
     * type 类型，1搜索，2可见，3推荐，4距离，5转发，6接收会话，srcCheck是否选中，true否，false是
     */
    fun setPrivateSetConfig(type: String, srcCheck: Boolean): LiveData<BaseModel> {
        // MMKV is written only when the server reports success, and the flag is inverted:
        // srcCheck=true stores "0" and false stores "1". For example, type "4" with srcCheck=false
        // sets UserSet_IsShowDistance to "1".
        SettingRepository.getRepository().setPrivateSetConfig(type, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                val privateSetModel = model as BaseModel
                if (privateSetModel!!.success) {
                    when (type) {
                        "1" -> {
                            MMKVUtil.setStr("UserSet_IsSearch", if (srcCheck) "0" else "1")
                        }
                        "2" -> {
                            MMKVUtil.setStr("UserSet_IsPrivate", if (srcCheck) "0" else "1")
                        }
                        "3" -> {
                            MMKVUtil.setStr("UserSet_IsRecommend", if (srcCheck) "0" else "1")
                        }
                        "4" -> {
                            MMKVUtil.setStr(
                                "UserSet_IsShowDistance",
                                if (srcCheck) "0" else "1"
                            )
                        }
                        "5" -> {
                            MMKVUtil.setStr("UserSet_IsForward", if (srcCheck) "0" else "1")
                        }
                        "6" -> {
                            MMKVUtil.setStr("UserSet_IsReceive", if (srcCheck) "0" else "1")
                        }
                        else -> {

                        }
                    }
                }
                // Published whether or not success is true, and also for an unrecognised type,
                // which writes nothing to MMKV; when a key is written, it is written before this
                // line, so the cache is already updated.
                setPrivateSetData.value = privateSetModel
            }

            override fun onFail(code: Int, msg: String) {
                // A failure comes through the same LiveData as a BaseModel with success=false that
                // carries the server's code and message.
                val privateSetModel = BaseModel(code, false)
                privateSetModel.msg = msg
                setPrivateSetData.value = privateSetModel
            }
        })
        return setPrivateSetData
    }

    fun getPrivateSetConfig(): LiveData<PrivateSetModel> {
        SettingRepository.getRepository().getPrivateSetConfig(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                val privateSetModel = model as PrivateSetModel
                // Unlike setPrivateSetConfig, this publishes the result before the cache is
                // refreshed.
                getPrivateSetData.value = privateSetModel
                if (privateSetModel!!.success) {
                    // A null data block leaves the cache untouched; otherwise all seven UserSet_*
                    // keys, including UserSet_CommentStatus, are replaced by the server's values
                    // as they arrive.
                    privateSetModel.data?.apply {
                        MMKVUtil.setStr("UserSet_IsRecommend", isRecommend)
                        MMKVUtil.setStr("UserSet_IsShowDistance", isShowDistance)
                        MMKVUtil.setStr("UserSet_IsForward", isForward)
                        MMKVUtil.setStr("UserSet_IsReceive", isReceive)
                        MMKVUtil.setStr("UserSet_CommentStatus", commentStatus)
                        MMKVUtil.setStr("UserSet_IsPrivate", isPrivate)
                        MMKVUtil.setStr("UserSet_IsSearch", isSearch)
                    }
                }
            }

            override fun onFail(code: Int, msg: String) {
                // Failures are wrapped the same way as in setPrivateSetConfig, so observers of
                // this LiveData also only check success.
                val privateSetModel = PrivateSetModel(code, false)
                privateSetModel.msg = msg
                getPrivateSetData.value = privateSetModel
            }
        })
        return getPrivateSetData
    }

    /**
     * 设置谁可以评论自己
     */
    fun setWhoComment(state: String): LiveData<BaseModel> {
        SettingRepository.getRepository().setWhoComment(state, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                val privateSetModel = model as BaseModel
                setWhoCommentLiveData.value = privateSetModel
                // Stores the raw state string only on success, under the same key that
                // getPrivateSetConfig fills from commentStatus, so both paths must use the same
                // value format.
                if (privateSetModel!!.success) {
                    MMKVUtil.setStr("UserSet_CommentStatus", state)
                }
            }

            override fun onFail(code: Int, msg: String) {
                val privateSetModel = BaseModel(code, false)
                privateSetModel.msg = msg
                setWhoCommentLiveData.value = privateSetModel
            }
        })
        return setWhoCommentLiveData
    }

    /**
     * 获取公告信息
     */
    fun getNoticeInfo(type: String, versionCode: Int, versionName: String): LiveData<NoticeInfoModel> {
        SettingRepository.getRepository()
            .getNoticeInfo(type, versionCode, versionName, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    val noticeInfoModel = model as NoticeInfoModel
                    // Nothing is cached here; the response is passed through exactly as received.
                    noticeInfoLiveData.value = noticeInfoModel
                }


                override fun onFail(code: Int, msg: String) {
                    val noticeInfoModel = NoticeInfoModel(code, false)
                    noticeInfoModel.msg = msg
                    noticeInfoLiveData.value = noticeInfoModel
                }
            })
        return noticeInfoLiveData
    }

    /**
     * 批量上传文件
     */
    fun uploadFileBatch(filePaths: List<String>, source: String): LiveData<BatchFileDataModel> {
        // Loading is switched on before the request and switched off in both callbacks, so the
        // indicator clears on success and failure alike.
        loadingLiveData.setValue(true)
        UploadFileRepository.getRepository().uploadFileBatch(filePaths, source, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                uploadFileLiveData.setValue(model as BatchFileDataModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val uploadFileModel = BatchFileDataModel(code, false)
                uploadFileModel.msg = msg
                uploadFileLiveData.value = uploadFileModel
            }
        })
        return uploadFileLiveData
    }
}
