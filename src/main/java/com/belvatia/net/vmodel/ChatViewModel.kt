/*
 * Connects chat screens to ChatRepository and UploadFileRepository: each public method starts one
 * request with a NetCallBack and at once returns a LiveData that receives the result later. Each
 * kind of request owns one lazily created SingleLiveEvent field, so repeated calls to the same
 * method return the same instance and share its observers. Failures are turned into the same model
 * type the success path delivers, built from the error code with msg filled in, so observers read
 * success and failure from one stream. Chat and blacklist results are assigned with value, while
 * the three upload methods clear loadingLiveData from BaseViewModel and deliver with postValue.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.BlackListModel
import com.belvatia.net.model.UploadFileDataModel
import com.belvatia.net.repository.ChatRepository
import com.belvatia.net.repository.UploadFileRepository

class ChatViewModel : BaseViewModel() {
    /**
     * Each result field is created on first access and then reused, so a screen that calls a
     * method several times keeps observing one object rather than a new one per request.
     */
    private val sendLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    /**
     * Filled by getUnReadMsgList, not by any method with a matching name.
     */
    private val nearByChatLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    private val topListLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    private val addBlackListLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    private val removeBlackListLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    /**
     * The only chat field typed with BlackListModel, so getBlacklist builds that type on failure
     * as well.
     */
    private val blackListLiveData by lazy {
        SingleLiveEvent<BlackListModel>()
    }

    private val friendChatLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    //上传文件
    private val uploadFileLiveData by lazy {
        SingleLiveEvent<UploadFileDataModel>()
    }

    //上传语音文件
    private val uploadVoiceFileLiveData by lazy {
        SingleLiveEvent<UploadFileDataModel>()
    }

    //上传地图文件
    private val uploadMapFileLiveData by lazy {
        SingleLiveEvent<UploadFileDataModel>()
    }


    /**
     * 发送chat消息
     *
     * @param content 聊天内容
     * @param contentFormat 类型
     * @param receiverCardId 接收者id
     * @param senderCardId 发送者id
     * */
    fun sendChatMsg(
        action: String, content: String,
        contentFormat: String,
        receiverCardId: String,
        senderCardId: String
    ): LiveData<BaseModel> {
        // The repository call only starts the request; the result arrives through the callback
        // after this method has returned, so the field is returned before it holds the new value.
        ChatRepository.getRepository().apply {
            sendChatMsg(
                action,
                content,
                contentFormat,
                receiverCardId,
                senderCardId,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        // The unchecked cast throws ClassCastException if the repository ever
                        // passes this callback a model that is not a BaseModel.
                        sendLiveData.value = model as BaseModel
                    }

                    override fun onFail(code: Int, msg: String) {
                        // A failure is reported as a BaseModel built from the error code and
                        // false, with msg holding the message text, so observers must check the
                        // model to tell failure from success.
                        sendLiveData.value = BaseModel(code, false).also { it.msg = msg }
                    }
                })

        }
        return sendLiveData
    }

    /*获取未读消息*/
    fun getUnReadMsgList(targetAccount: String, current: Int, size: Int): LiveData<BaseModel> {
        ChatRepository.getRepository().apply {
            getUnReadMsgList(
                targetAccount,
                current,
                size,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        // Unread-message pages share one field, so results for different
                        // targetAccount or current values arrive on the same stream in the order
                        // the callbacks fire.
                        nearByChatLiveData.value = model as BaseModel
                    }

                    override fun onFail(code: Int, msg: String) {
                        nearByChatLiveData.value = BaseModel(code, false).also { it.msg = msg }
                    }
                })

        }
        return nearByChatLiveData
    }

    /*获取置顶会话*/
    fun getTopCardMessageList(cardId: String): LiveData<BaseModel> {
        // Same pattern as above, keyed only by cardId, with no paging arguments.
        ChatRepository.getRepository().apply {
            getTopCardMessageList(
                cardId,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        topListLiveData.value = model as BaseModel
                    }

                    override fun onFail(code: Int, msg: String) {
                        topListLiveData.value = BaseModel(code, false).also { it.msg = msg }
                    }
                })

        }
        return topListLiveData
    }

    /*添加黑名单*/
    fun addBlacklist(cardId: String, friendCardId: String): LiveData<BaseModel> {
        ChatRepository.getRepository().apply {
            // Adding and removing have separate fields, so an observer of one never receives the
            // other's result.
            addBlacklist(
                cardId,
                friendCardId,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        addBlackListLiveData.value = model as BaseModel
                    }

                    override fun onFail(code: Int, msg: String) {
                        addBlackListLiveData.value = BaseModel(code, false).also { it.msg = msg }
                    }
                })

        }
        return addBlackListLiveData
    }

    /*移除黑名单*/
    fun removeBlacklist(cardId: String, friendCardId: String): LiveData<BaseModel> {
        ChatRepository.getRepository().apply {
            removeBlacklist(
                cardId,
                friendCardId,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        removeBlackListLiveData.value = model as BaseModel
                    }

                    override fun onFail(code: Int, msg: String) {
                        removeBlackListLiveData.value = BaseModel(code, false).also { it.msg = msg }
                    }
                })

        }
        return removeBlackListLiveData
    }

    /*获取黑名单*/
    fun getBlacklist(cardId: String, current: Int, size: Int): LiveData<BlackListModel> {
        ChatRepository.getRepository().apply {
            getBlacklist(
                cardId,
                current,
                size,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        // Cast to BlackListModel rather than BaseModel; a success model of any
                        // other type throws here.
                        blackListLiveData.value = model as BlackListModel
                    }

                    override fun onFail(code: Int, msg: String) {
                        blackListLiveData.value = BlackListModel(code, false).also { it.msg = msg }
                    }
                })

        }
        return blackListLiveData
    }

    /*获取 好友会话列表*/
    fun getFriendChatList(targetAccount: String, current: Int, size: Int): LiveData<BaseModel> {
        // Friend conversations are paged by current and size in the same way as the unread list
        // but delivered on their own field.
        ChatRepository.getRepository().apply {
            getFriendChatList(
                targetAccount,
                current,
                size,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        friendChatLiveData.value = model as BaseModel
                    }

                    override fun onFail(code: Int, msg: String) {
                        friendChatLiveData.value = BaseModel(code, false).also { it.msg = msg }
                    }
                })

        }
        return friendChatLiveData
    }

    //上传文件
    fun uploadFile(filePath: String, source: String): LiveData<UploadFileDataModel> {
        // run exposes the repository's uploadFile without qualification; the callback is an
        // anonymous NetCallBack object, so loadingLiveData and the result field resolve to this
        // view model.
        UploadFileRepository.getRepository().run {
            uploadFile(filePath, source, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    // Loading is cleared before the result is posted, on both outcomes, so a
                    // loading indicator goes off even when the upload fails.
                    loadingLiveData.value = false
                    // postValue hands the value to the main thread, so it can be called from a
                    // background callback; if several posts land before that dispatch, observers
                    // see only the last one.
                    uploadFileLiveData.postValue(model as UploadFileDataModel)
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    // The failure becomes an UploadFileDataModel built from the code and false,
                    // with msg set, matching the success type so the cast-free observer path is
                    // the same.
                    uploadFileLiveData.postValue(UploadFileDataModel(code, false).also {
                        it.msg = msg
                    })
                }
            })
        }
        return uploadFileLiveData

    }

    //上传音频文件
    fun uploadVoiceFile(filePath: String, source: String): LiveData<UploadFileDataModel> {
        UploadFileRepository.getRepository().run {
            // Calls the same repository upload as uploadFile with the same arguments; only the
            // field that receives the result differs, so voice uploads can be observed apart from
            // other uploads.
            uploadFile(filePath, source, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    uploadVoiceFileLiveData.postValue(model as UploadFileDataModel)
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    uploadVoiceFileLiveData.postValue(UploadFileDataModel(code, false).also {
                        it.msg = msg
                    })
                }
            })
        }
        return uploadVoiceFileLiveData

    }

    //上传地图文件
    fun uploadMapFile(filePath: String, source: String): LiveData<UploadFileDataModel> {
        UploadFileRepository.getRepository().run {
            // Same upload call again, routed to the map field so a map-file result never reaches
            // observers of general or voice uploads.
            uploadFile(filePath, source, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    uploadMapFileLiveData.postValue(model as UploadFileDataModel)
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    uploadMapFileLiveData.postValue(UploadFileDataModel(code, false).also {
                        it.msg = msg
                    })
                }
            })
        }
        // Like the other methods, returns the shared field at once; its value changes only when
        // the posted result is dispatched.
        return uploadMapFileLiveData

    }
}
