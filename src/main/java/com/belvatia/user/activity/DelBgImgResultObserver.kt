/*
 * Reacts to a background-image delete result: failure reinserts the saved path at the saved
 * adapter position and shows the message, while success clears the pending-delete fields.
 */
package com.belvatia.user.activity

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.UserInfoModel

/**
 * 删除背景图图返回数据更新
 *
 */

class DelBgImgResultObserver<T>(private var activity: EditUserDataActivity):Observer<T> {
    override fun onChanged(t: T?) {
        val userInfoModel = t as UserInfoModel
        if (!userInfoModel.success) {
            //删除背景图失败后恢复视图
            if (!TextUtils.isEmpty(activity.curDelBgImgPath) && activity.curDelBgImgPos != -1) {
                activity.localSelectAdapter.addData(activity.curDelBgImgPos, activity.curDelBgImgPath)
            }
            ToastUtil.toast(userInfoModel.msg)
        } else {
            activity.curDelBgImgPos = -1
            activity.curDelBgImgPath = ""
        }
    }
}
