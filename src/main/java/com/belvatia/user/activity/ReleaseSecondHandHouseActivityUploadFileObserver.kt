/*
 * Observes upload results. On success it passes the uploaded files to the callback; otherwise it
 * shows the message as a toast and does not call the callback.
 */
package com.belvatia.user.activity

import androidx.lifecycle.Observer
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.BatchFileDataModel

class ReleaseSecondHandHouseActivityUploadFileObserver<T> constructor(
    private val uploadFileCallBack: ReleaseSecondHandHouseActivity.UploadFileCallBack
) :
    Observer<T> {
    override fun onChanged(value: T) {
        // T is not constrained, so a value of any other type throws a ClassCastException here.
        val it = value as BatchFileDataModel
        if (it.success) {
            uploadFileCallBack.uploadSuc(it.data)
        } else {
            ToastUtil.toast(it.msg)
        }
    }
}
