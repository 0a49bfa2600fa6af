/*
 * Shows the user's M-coin balance and a three-column grid of recharge packages, lets the user pick
 * one and pay through a PayPop, then checks the order and refreshes the balance. onBindView reads
 * the injected balance, wires the views and subscribes to the package list. Picking a grid item
 * updates the adapter's selection and the button label, and recharge() reads that selection as
 * curItem. Payment completes either through the PayPop callback or through a "wxPaySuc" EventBus
 * event. Both lead to queryOrderState, which calls getAccountInfo on success.
 */
package com.belvatia.user.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer

import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.GridSpacingItemDecoration
import com.belvatia.net.model.AllAccountInfoModel
import com.belvatia.net.model.OrderInfoModel
import com.belvatia.net.vmodel.AccountViewModel
import com.belvatia.net.vmodel.MCoinViewModel
import com.belvatia.user.PayPop
import com.belvatia.user.R
import com.belvatia.user.adapter.MCoinListAdapter
import com.belvatia.user.databinding.ActivityMcoinRechargeBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MCoinRechargeActivity : BaseActivity<ActivityMcoinRechargeBinding>(), View.OnClickListener {

    private val mCoinViewModel by lazy { MCoinViewModel() }
    private val accountViewModel by lazy { AccountViewModel() }

    private lateinit var coinListAdapter: MCoinListAdapter

    private var payPop: PayPop? = null

    // Filled from the "m_coin_balance" extra by the param injector
    val mCoinBalance: String = "0.00"

    override fun getLayout(): Int {
        return R.layout.activity_mcoin_recharge
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run before mCoinBalance is shown below; otherwise the default "0.00" is
        // displayed instead of the "m_coin_balance" extra.
        Router.injectParams(this)
        // Both view models drive the same loading indicator, so either request in flight shows it.
        setLoadingState(mCoinViewModel.loadingLiveData)
        setLoadingState(accountViewModel.loadingLiveData)

        dataBinding.tbv.setTitle(resources.getString(R.string.text_my_m_coin))
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_m_coin_detail))
        // The button reads "0" until a package is picked or the loaded list has a current item.
        nowBtnFormat("0")

        dataBinding.tvMCoin.text = mCoinBalance

        dataBinding.rvMCoin.layoutManager = MGridLayoutManager(this, 3)//创建布局管理
        dataBinding.rvMCoin.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                UIUtil.dp2px(this, 6),
                false
            )
        )
        coinListAdapter = MCoinListAdapter()
        dataBinding.rvMCoin.adapter = coinListAdapter

        dataBinding.tbv.rightTitleView.setOnClickListener {
            mCoinDetail()
        }
        coinListAdapter.setOnItemClickListener { adapter, view, position ->
            coinListAdapter.setSelectPos(position)
            nowBtnFormat(coinListAdapter.getItem(position).price)
        }
        dataBinding.tvNowRecharge.setOnClickListener(this)

        val spannableString =
            SpannableStringBuilder(resources.getText(R.string.text_recharge_protocol))
        // The colour span and the click span below share the range from index 7 to the end, so
        // exactly the coloured tail of the protocol text is tappable.
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_90d1dd)),
            7,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        dataBinding.tvRechargeProtocol.movementMethod = LinkMovementMethod.getInstance()
        spannableString.setSpan(
            textClick(this, 1),
            7,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dataBinding.tvRechargeProtocol.text = spannableString
        // A transparent highlight hides the background box that would otherwise flash when the
        // link is pressed.
        dataBinding.tvRechargeProtocol.highlightColor = Color.TRANSPARENT

        getCoinList()
    }

    private fun nowBtnFormat(money: String?) {
        dataBinding.tvNowRecharge.text =
            String.format(resources.getString(R.string.text_now_recharge), money)
    }

    /**
     * Failed responses are ignored, leaving the grid empty. On success the list is replaced, and
     * the button is relabelled only if the adapter already reports a current item.
     */
    private fun getCoinList() {
        mCoinViewModel.coinList.observe(this, Observer {
            if (it.success) {
                coinListAdapter.setList(it.data)
                coinListAdapter.curItem?.let { item ->
                    nowBtnFormat(item.price)
                }
            }
        })
    }

    /**
     * This does nothing when no package is selected. Each tap builds a new PayPop and keeps it in
     * payPop, where onEvent later reads its WeChat order id.
     */
    private fun recharge() {
        val curItem = coinListAdapter.curItem
        if (curItem != null) {
            payPop = PayPop().create(
                this,
                curItem.id,
                curItem.name,
                MUtil.formatMoneyZero(curItem.price),
                true
            ).apply()
            payPop!!.setPayStateCallBack(object : PayPop.PayStateCallBack {
                override fun onPaySuc(orderId: String) {
                    payPop!!.dismiss()
                    // The status query waits 500 ms after the popup is dismissed.
                    dataBinding.tvNowRecharge.postDelayed({ queryOrderState(orderId) }, 500)
                }
            })
            payPop!!.showAtAnchorView(dataBinding.clRoot, 4, 0, 0, 0)
        }
    }

    /**
     * Opens the M-coin detail page in the in-app browser activity, passing the address under the
     * "url" key.
     */
    private fun mCoinDetail() {
        val url: String = MExternalUrlConfig.mCoinDetail
        val params = mutableMapOf<String, String>()
        params["url"] = url
        RouterUtil.go(this, "user/BrowserWebActivity", params, RouterUtil.REQ_CODE, null)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.tv_now_recharge -> {
                    recharge()
                }
            }
        }
    }

    /**
     * A null order id is queried as an empty string. A failed query, an unpaid status and a paid
     * status each give a different toast.
     */
    private fun queryOrderState(orderId: String?) {
        mCoinViewModel.queryOrderStatus(orderId ?: "").observe(
            this,
            Observer { mCoinOrderModel: OrderInfoModel ->
                if (mCoinOrderModel.success) {
                    // Only orderStatus "1" counts as paid, as for the VIP order; the balance is
                    // refreshed from the server only then.
                    if ("1" == mCoinOrderModel.data?.orderStatus) {
                        ToastUtil.toast("支付成功")
                        getAccountInfo()
                    } else {
                        ToastUtil.toast("支付失败")
                    }
                } else {
                    ToastUtil.toast("支付状态查询失败，请稍后确认！")
                }
            })
    }

    /**
     * Scans every account and writes the balance of the one whose type is "7" into tvMCoin. If
     * several match, the last one wins; if none match, the old text stays.
     */
    private fun getAccountInfo() {
        accountViewModel.getAllAccountInfo().observe(this, Observer {
            if (it.success) {
                val accountModels: List<AllAccountInfoModel.AccountInfo> = it.data
                for (accountModel in accountModels) {
                    val amount = accountModel.balance
                    val numType = accountModel.type
                    if (TextUtils.equals(numType,"7")) {
                        dataBinding.tvMCoin.text=MUtil.formatEmpty(amount)
                    }
                }
            }
        })
    }

    /**
     * Delivered on the main thread. Only the "wxPaySuc" string is handled, and it relies on the
     * payPop created by the latest recharge().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        if ("wxPaySuc" == event) {
            val orderNo = payPop!!.wxPayOrderId
            if (!TextUtils.isEmpty(orderNo)) {
                payPop!!.dismiss()
                queryOrderState(orderNo)
            } else {
                ToastUtil.toast("微信支付失败,请重试!")
            }
        }
    }

    /**
     * Draws the link without an underline. When pos is 1, a tap opens rechargeUrl in the browser
     * activity; any other pos passes an empty url.
     */
    private class textClick(private val context: Context, private var pos: Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            toUrl(if (pos == 1) MExternalUrlConfig.rechargeUrl else "")
        }

        private fun toUrl(url: String) {
            val params = mutableMapOf<String, String>()
            params["url"] = url
            RouterUtil.go(context, "user/BrowserWebActivity", params, RouterUtil.REQ_CODE, null)
        }
    }
}
