/*
 * Handles an invite response for one contact: the message is always toasted, and success marks the
 * contact invited and redraws its row.
 */
package com.belvatia.user.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ContactModel

/**
 * 邀请返回数据更新
 *
 */

class InviteResultObserver<T>(
    private var item: ContactModel.Data,
    private var activity: EditUserDataActivity,
    private var rvFriends: RecyclerView
):Observer<T> {
    override fun onChanged(t: T?) {
        val baseModel = t as BaseModel
        ToastUtil.toast(baseModel.msg)
        if (baseModel.success) {
            item.invite = "1"
            //邀请成功，数据刷新
            activity.friendsListAdapter.notifyItemChanged(activity.curClickInvitePos)
            (rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
