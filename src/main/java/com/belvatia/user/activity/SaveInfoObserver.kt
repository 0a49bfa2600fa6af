/*
 * Turns a save-info response into the listener's onSaveSuc call on success or a toast of its
 * message on failure; with no listener, success is silent.
 */
package com.belvatia.user.activity

import androidx.lifecycle.Observer
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.UserInfoModel

/**
 * 保存信息返回数据更新
 *
 */

class SaveInfoObserver<T>(
    private var saveInfoListener: EditUserDataActivity.OnSaveInfoListener?
):Observer<T> {
    override fun onChanged(t: T?) {
        val userInfoModel = t as UserInfoModel
        if (userInfoModel.success) {
            saveInfoListener?.onSaveSuc()
        } else {
            ToastUtil.toast(userInfoModel.msg)
        }
    }
}
