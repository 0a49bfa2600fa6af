/*
 * Lets the user withdraw wallet balance to an Alipay account. The injected balance and the
 * observed member-security data fill the form. A tap on the withdraw button checks real-name
 * status, account, name and an amount between 1 and 2000. It then shows a confirmation popup with
 * the amount and a 0.1% fee of at least 0.1. Confirming sends the request through
 * AccountViewModel; on success it closes MyBalanceActivity, opens the bill detail when a bill id
 * comes back, and finishes itself.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chenenyu.router.Router
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.AccountViewModel
import com.belvatia.net.vmodel.SafeViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityBalanceWithBinding
import java.math.BigDecimal

class BalanceWithActivity : BaseActivity<ActivityBalanceWithBinding>(), View.OnClickListener {
    val balance = ""

    private val safeViewModel: SafeViewModel by lazy {
        SafeViewModel()
    }
    private val accountViewModel: AccountViewModel by lazy {
        AccountViewModel()
    }

    /**
     * "0" means not authenticated and blocks withdrawal; only a successful memberSecurity result
     * with data replaces it.
     */
    private var isAuth: String = "0"
    /**
     * Account and name are validated only while this equals "Alipay"; the value is also passed
     * through to withMoney.
     */
    private var curWithType = "Alipay"
    /**
     * Rebuilt on every withdraw tap that passes validation, and dismissed by nowWith, which can
     * only be reached from this popup's button.
     */
    private lateinit var withConfirmDialog: EasyPopup

    override fun getLayout(): Int {
        return +R.layout.activity_balance_with
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run before balance is read below, or the text would show the initial value
        // instead of the injected one.
        Router.injectParams(this)

        dataBinding.tbv.setTitle(resources.getString(+R.string.text_wallet_balance_with))

        dataBinding.tvMyWalletBalance.text = "¥ $balance"

        dataBinding.tvWith.setOnClickListener(this)
        dataBinding.tvAllWith.setOnClickListener(this)

        dataBinding.etWithMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editable = dataBinding.etWithMoney.text
                // The withdraw button is enabled only while the amount field holds text, so an
                // empty amount usually cannot reach the click handler.
                dataBinding.tvWith.isEnabled = !TextUtils.isEmpty(editable)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 查看安全范围，实名认证状态
        safeViewModel.memberSecurity.observe(this) {
            // On success with data, the phone number prefills the Alipay account field; failures
            // change nothing.
            when (it.success) {
                true -> {
                    if (null != it.data) {
                        isAuth = it.data!!.isAuthentication
                        dataBinding.etWithAlipayAccount.setText(it.data?.phone)
                    }
                }
                false -> {
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all_with -> {// 全部提现
                // Fills the amount with the full balance and moves the cursor to the end of the
                // text.
                dataBinding.etWithMoney.setText(balance)
                dataBinding.etWithMoney.setSelection(balance.length)
            }
            R.id.tv_with -> {// 提现
                // Checks the field set by the security observer, but unAuth routes on the
                // separately stored "isAuth" value.
                if (TextUtils.equals(isAuth, "0")) {
                    unAuth()
                    return
                }
                // 提现的方式 - 支付宝
                var alipayAccount = ""
                var alipayName = ""
                if (curWithType == "Alipay") {
                    alipayAccount = dataBinding.etWithAlipayAccount.text.toString()
                    if (TextUtils.isEmpty(alipayAccount)) {
                        ToastUtil.toast("请输入提现的支付宝账号")
                        return
                    }
                    alipayName = dataBinding.etAlipayName.text.toString()
                    if (TextUtils.isEmpty(alipayName)) {
                        ToastUtil.toast("请输入支付宝实名姓名")
                        return
                    }
                }

                // 提现的金额
                val nowWithMoney = dataBinding.etWithMoney.text.toString()
                if (TextUtils.isEmpty(nowWithMoney)) {
                    ToastUtil.toast("请输入提现的金额")
                    return
                }
                // The range check is inclusive at both ends: "0.5" and "2000.01" are rejected,
                // while "1" and "2000" pass.
                val withBigDecimal = BigDecimal(nowWithMoney)
                val withMin = BigDecimal(1)
                if (withBigDecimal.compareTo(withMin) == -1) { // 提现的金额不能小余1
                    ToastUtil.toast("单笔最低提现1元")
                    return
                }
                val withMax = BigDecimal(2000)
                if (withBigDecimal.compareTo(withMax) == 1) { // 提现的金额大于2000
                    ToastUtil.toast("单笔最高提现2000元")
                    return
                }

                // A new popup is created on each tap, so the listeners below capture this tap's
                // account, name and amount.
                withConfirmDialog = EasyPopup.create()
                    .setContentView(this, R.layout.dialog_with_confirm)
                    .setFocusAndOutsideEnable(true)
                    .setWidth(UIUtil.dp2px(this, 300))
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .apply()

                val tvServiceCost = withConfirmDialog.findViewById<TextView>(+R.id.tv_service_cost)
                val tvWithMoney = withConfirmDialog.findViewById<TextView>(+R.id.tv_with_money)
                val tvNowWith = withConfirmDialog.findViewById<TextView>(+R.id.tv_now_with)
                val ivClose = withConfirmDialog.findViewById<ImageView>(+R.id.iv_close)

                tvWithMoney.text = MUtil.formatMoneyUnitTwoPoint(nowWithMoney)
                // Shows the fee only; the amount sent by nowWith is the entered value without the
                // fee subtracted.
                val serviceCost = calcServiceCharge(nowWithMoney)
                tvServiceCost.text = MUtil.formatMoneyUnitTwoPoint(serviceCost)

                ivClose.setOnClickListener {
                    // 关闭弹框
                    withConfirmDialog.dismiss()
                }
                tvNowWith.setOnClickListener {
                    // Passes the values that were validated at tap time, not whatever the fields
                    // hold when the popup button is pressed.
                    nowWith(alipayName, nowWithMoney, curWithType, alipayAccount)
                }

                withConfirmDialog.showAtAnchorView(dataBinding.clRoot, 0, 0, 0, 0)
            }
            else -> {}
        }
    }

    private fun unAuth() { // 去实名认证
        val cancelDialog = MCDialogSureCancel(this)
        cancelDialog.setContent(resources.getString(+R.string.text_un_auth_tip))
        cancelDialog.getCancelView().setOnClickListener {
            cancelDialog.cancel()
        }
        cancelDialog.getSureView().setOnClickListener {
            cancelDialog.cancel()
            // A stored "1" opens the already-authenticated page; any other value, including none,
            // opens the authentication page.
            if ("1" == MMKVUtil.getStr("isAuth")) { // 实名认证
                RouterUtil.go(this, "user/RealNameAuthedActivity")
            } else {// 未实名认证
                RouterUtil.go(this, "user/RealNameAuthActivity")
            }
        }
        cancelDialog.show()
    }

    private fun nowWith(
        alipayName: String,
        nowWithMoney: String,
        curWithType: String,
        alipayAccount: String
    ) { // 立即提现
        withConfirmDialog.dismiss()
        // Strips thousands separators before the amount is sent, e.g. "1,500" becomes "1500".
        val withMoney = if (!TextUtils.isEmpty(nowWithMoney)) nowWithMoney.replace(",", "") else nowWithMoney
        accountViewModel.withMoney(alipayName, withMoney, curWithType, alipayAccount)
            .observe(this) {
                // The server message is shown for both success and failure.
                ToastUtil.toast(it.msg)
                when (it.success) {
                    true -> {
                        // 关闭上一级界面
                        ActivityStackManager.getInstance()
                            .finishActivity(MyBalanceActivity::class.java)
                        // 提现申请已提交，账单id
                        val billId = it.data
                        // The bill detail opens only when a non-empty bill id is returned, passed
                        // under the key "billId".
                        if (!TextUtils.isEmpty(billId)) {
                            val arr = LinkedHashMap<String, String?>()
                            arr["billId"] = billId
                            RouterUtil.go(
                                this, "user/BillDetailActivity", arr,
                                RouterUtil.REQ_CODE, null
                            )
                        }
                        // Finishes even when no bill id came back, so a successful withdrawal
                        // always leaves this screen.
                        finish()
                    }
                    false -> {

                    }
                }
            }
    }

    private fun calcServiceCharge(withMoney: String): String { // 计算手续费
        // Fee is 0.1% of the amount with a floor of 0.1. For example, 50 gives 0.050, which is
        // returned as "0.1"; 2000 gives "2.000", with scale 3 from the multiplier.
        var withMoneyDecimal = BigDecimal(withMoney)

        // 已 0.1% 计算手续费
        val serviceCharge = withMoneyDecimal.multiply(BigDecimal("0.001"))
        if (serviceCharge.compareTo(BigDecimal(0.1)) == -1) { // 手续费小于0.1
            return "0.1"
        }
        return serviceCharge.toString()
    }
}
