/*
 * Backs the bill screens with three requests through the BillRepository singleton: a list for a
 * date with current and size, the totals for a date, and one record's details. Each method raises
 * loadingLiveData and returns its SingleLiveEvent at once. On reply it lowers the flag and stores
 * either the cast model or a failure model made from the code, false and the message. Repeated
 * calls of one method reuse the same LiveData, so each new result overwrites the previous one.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BillDetailModel
import com.belvatia.net.model.BillInfoModel
import com.belvatia.net.model.BillTotalModel
import com.belvatia.net.repository.BillRepository

class BillViewModel : BaseViewModel() {

    private val billLiveData: SingleLiveEvent<BillInfoModel> by lazy{
        SingleLiveEvent<BillInfoModel>()
    }

    private val billTotalLiveData: SingleLiveEvent<BillTotalModel> by lazy{
        SingleLiveEvent<BillTotalModel>()
    }


    private val billDetailLiveData: SingleLiveEvent<BillDetailModel> by lazy{
        SingleLiveEvent<BillDetailModel>()
    }

    /**
     * current and size go to the repository unchanged; this method does no paging of its own.
     */
    fun queryBillData(dateTime: String,current:Int,size:Int):LiveData<BillInfoModel>{
        loadingLiveData.value = true
        BillRepository.getRepository().queryBillInfo(dateTime,current,size,object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // Throws ClassCastException if the repository delivers a model of another type.
                billLiveData.value = model as BillInfoModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                billLiveData.value = BillInfoModel(code,false).apply {
                    this.msg = msg
                }
            }

        })
        return billLiveData
    }

    fun getBillListSum(dateTime: String):LiveData<BillTotalModel>{
        loadingLiveData.value = true
        BillRepository.getRepository().getBillListSum(dateTime,object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                billTotalLiveData.value = model as BillTotalModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // A failure still posts a model, so observers get a value on both outcomes and
                // tell them apart by the false passed as the second argument.
                billTotalLiveData.value = BillTotalModel(code,false).apply {
                    this.msg = msg
                }
            }

        })
        return billTotalLiveData
    }

    fun getBillDetailData(billRecordId: String):LiveData<BillDetailModel>{
        loadingLiveData.value = true
        BillRepository.getRepository().getBillDetail(billRecordId,object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                billDetailLiveData.value = model as BillDetailModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                billDetailLiveData.value = BillDetailModel(code,false).apply {
                    this.msg = msg
                }
            }

        })
        return billDetailLiveData
    }


}
