/*
 * Shows more options for one private-circle friend, identified by cardId: set a remark, toggle
 * hiding location from them, and delete the friend. onBindView injects state, cardId and remark
 * first, because every action below reads them. The toggle sends "1" or "0" under type "4" and
 * changes state and the icon only on a server success. Deleting asks for confirmation, then
 * returns RESULT_OK with the cardId and closes.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer

import com.chenenyu.router.Router
import com.chenenyu.router.annotation.Route
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.PrivateCircleViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityPcmoreOptionBinding

@Route(value = ["user/PCMoreOptionActivity"])
class PCMoreOptionActivity : BaseActivity<ActivityPcmoreOptionBinding>(){

    override fun getLayout() = R.layout.activity_pcmore_option

    /**
     * A value of 1 shows the checked icon, and the tap sends "1" when state is 0, otherwise "0";
     * each switch the server accepts updates it.
     */
    var state = 0
        private set

    /**
     * This starts empty. The router's param injector replaces it by reflection from the "cardId"
     * extra.
     */
    val cardId = ""

    /**
     * This also starts empty and is filled from the "remark" extra, then passed on for editing.
     */
    val remark = ""

    private val privateCircleModel by lazy { PrivateCircleViewModel() }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must come first, so state, cardId and remark hold the intent values before the icon
        // check and the listeners use them.
        Router.injectParams(this)
        dataBinding.tbv.setTitle("更多")

        // When state is 0, the icon from the layout stays as it is.
        if (state == 1) {
            dataBinding.ivCheck.setImageResource(R.mipmap.ic_chck)
        }

        dataBinding.tvSetRemark.setOnClickListener {
            val params = mutableMapOf<String, Any>(
                    "cardId" to cardId,
                    "remark" to remark
            )
            // The current remark goes along so the edit screen can start from it. REQ_CODE marks
            // the request.
            RouterUtil.go(this, "user/SetRemarkActivity", params, RouterUtil.REQ_CODE, null)
        }

        dataBinding.ivCheck.setOnClickListener {
            if (state == 0) {
                // The server reply decides the icon. It changes only on success, and otherwise the
                // server message is shown. Both taps answer through one LiveData: an earlier tap's
                // observer is dropped first, or it would take this answer.
                privateCircleModel.exePCMsgNotify("", cardId,"4", "1").also { it.removeObservers(this) }.observe(this, Observer {
                    if (it.success) {
                        ToastUtil.toast("已对Ta隐藏了位置")
                        state = 1
                        dataBinding.ivCheck.setImageResource(R.mipmap.ic_chck)
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                })
            } else {
                privateCircleModel.exePCMsgNotify("", cardId,"4", "0").also { it.removeObservers(this) }.observe(this, Observer {
                    if (it.success) {
                        ToastUtil.toast("已对Ta开启了位置")
                        state = 0
                        dataBinding.ivCheck.setImageResource(R.mipmap.ic_un_check)
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                })
            }
        }

        dataBinding.tvDelete.setOnClickListener {
            val dialog = MCDialogSureCancel(this)
            dialog.setContent("确认删除私密圈好友吗？")
            dialog.cancelView.setOnClickListener {
                dialog.dismiss()
            }
            dialog.sureView.setOnClickListener {
                // The dialog closes before the request, so a second tap on it cannot send another
                // delete.
                dialog.dismiss()
                privateCircleModel.pcDelFriends(cardId).observe(this, Observer {
                    if (it.success) {
                        ToastUtil.toast("删除成功")

                        val intent = Intent()
                        // The deleted cardId is handed back to the caller together with RESULT_OK.
                        intent.putExtra("cardId", cardId)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        // On failure, the server message is shown and the screen stays open.
                        ToastUtil.toast(it.msg)
                    }
                })
            }
            dialog.show()
        }
    }
}
