/*
 * Reports the IM profile update outcome: success writes a debug log, and failure toasts the
 * returned message without using the error code.
 */
package com.belvatia.user.activity

import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 更新IM用户信息回调
 *
 */
internal class UpdateImUserInfoCallback : V2TIMCallback {

    override fun onSuccess() {
        LogUtil.logD("更新IM用户信息成功")
    }

    override fun onError(code: Int, msg: String?) {
        ToastUtil.toast(msg)
    }

}
