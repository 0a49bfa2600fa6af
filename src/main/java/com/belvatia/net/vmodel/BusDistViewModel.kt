/*
 * Loads industry label data through the IndustryClsRepository singleton: the leaf label list, and
 * a page of users for one label id. Unlike AccountViewModel and BillViewModel it never touches
 * loadingLiveData, so no loading state is driven here. Each reply goes into a lazily created
 * SingleLiveEvent. Success stores the cast model, and failure stores a model built from the code,
 * false and the message. The same LiveData is returned on every call.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ClsLabelDataModel
import com.belvatia.net.model.IndexIndustryLabelModel
import com.belvatia.net.repository.IndustryClsRepository

class BusDistViewModel : BaseViewModel() {

    private val bnLiveData: SingleLiveEvent<IndexIndustryLabelModel> by lazy {
        SingleLiveEvent<IndexIndustryLabelModel>()
    }

    private val userLiveData:SingleLiveEvent<ClsLabelDataModel> by lazy {
        SingleLiveEvent<ClsLabelDataModel>()
    }

    fun getBusDistClsData(): LiveData<IndexIndustryLabelModel> {
        IndustryClsRepository.getRepository().getLeafLabelList(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                bnLiveData.value = model as IndexIndustryLabelModel
            }

            override fun onFail(code: Int, msg: String) {
                bnLiveData.value = IndexIndustryLabelModel(code,false).apply {
                    this.msg = msg
                }
            }
        })
        return bnLiveData
    }

    fun getUserByLabelId(labelId: String,current: Int,size:Int):LiveData<ClsLabelDataModel>{
        // labelId, current and size are forwarded unchanged.
        IndustryClsRepository.getRepository().getUserByLabelId(labelId, current,size, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                userLiveData.value = model as ClsLabelDataModel
            }

            override fun onFail(code: Int, msg: String) {
                userLiveData.value = ClsLabelDataModel(code,false).apply {
                    this.msg = msg
                }
            }
        })
        return userLiveData
    }
}
