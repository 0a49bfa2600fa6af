/*
 * Loads a card's contact list and friend count through ContactRepository and exposes each result
 * as a one-shot LiveData event. Both methods raise the shared loading flag, start the request and
 * return their lazily created event at once. The NetCallBack then lowers the flag and sets either
 * the cast repository model or a failure model carrying the code and message. Each event is
 * created once per ViewModel, so every call of a method returns the same object.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData

import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ContactCountModel
import com.belvatia.net.model.ContactModel
import com.belvatia.net.repository.ContactRepository

class ContactViewModel : BaseViewModel() {
    private val contactLiveData: SingleLiveEvent<ContactModel> by lazy {
        SingleLiveEvent<ContactModel>()
    }

    private val contactCountLiveData: SingleLiveEvent<ContactCountModel> by lazy {
        SingleLiveEvent<ContactCountModel>()
    }

    /**
     * type, current, size and keywords go unchanged to getContacts. The cast in onSuccess throws
     * if the repository hands back anything other than a ContactModel.
     */
    fun getContactList(cardId: String, type : Int, current: Int, size: Int, keywords: String): LiveData<ContactModel> {
        getLoadingLiveData().value = true
        ContactRepository.getRepository().getContacts(
            cardId,
            type,
            current,
            size,
            keywords,
            object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    contactLiveData.value = model as ContactModel
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    // The failure model carries the error code and message, so observers read one
                    // type on both paths.
                    val model = ContactModel(code,false).apply { this.msg = msg }
                    contactLiveData.value = model
                }
            })
        return contactLiveData
    }

    fun getMyFriendsCount(cardId: String): LiveData<ContactCountModel> {
        getLoadingLiveData().value = true
        ContactRepository.getRepository().getMyFriendsCount(cardId,object : NetCallBack{
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                contactCountLiveData.value = model as ContactCountModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                val model = ContactCountModel(code,false).apply { this.msg = msg }
                contactCountLiveData.value = model
            }

        })
        return contactCountLiveData
    }
}
