/*
 * Shows a payment popup for buying a membership or a recharge, lets the user pick WeChat Pay or
 * Alipay, and runs the two-step server flow behind it. Pressing the pay button asks OrderViewModel
 * to generate an order (genVipOrder or genMCoinOrder, chosen by isRecharge), then passes the
 * returned order fields to orderPay, whose response carries either WeChat request parameters or an
 * Alipay order string. WeChat payments go to the WeChat SDK, and only the pay order id is kept in
 * wxPayOrderId. Alipay runs PayTask on a worker thread and posts its result back through mHandler,
 * which reports success to the PayStateCallBack. One of the create methods must be called before
 * the popup is built, because they set the context, ids and price that initAttributes and
 * initViews read.
 */
package com.belvatia.user

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.kaopiz.kprogresshud.KProgressHUD
import com.belvatia.module_base.R
import com.belvatia.module_base.RecyclerViewDivider
import com.belvatia.module_base.adapter.PaySelectAdapter
import com.belvatia.module_base.easypop.BasePopup
import com.belvatia.module_base.model.PaySelectModel
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.GenVipOrderModel
import com.belvatia.net.model.OrderPayModel
import com.belvatia.net.vmodel.OrderViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * 支付弹窗
 */
class PayPop : BasePopup<PayPop>(), View.OnClickListener, LifecycleOwner {

    /**
     * Receives the Alipay out_trade_no after a successful payment. It stays null until
     * setPayStateCallBack is called, and the success is then simply not reported.
     */
    private var payStateCallBack: PayStateCallBack? = null
    private lateinit var tvNowPay: TextView
    private lateinit var ivCancel: ImageView
    private lateinit var tvVipContent: TextView
    private lateinit var tvTotalPrice: TextView
    private lateinit var tvPayContent: TextView
    private lateinit var rvPayStyle: RecyclerView
    private lateinit var paySelectAdapter: PaySelectAdapter
    /**
     * Product id for the order. The logged-in member id comes from MMKVUtil instead, and this
     * value is sent as the goods id.
     */
    private lateinit var memberId: String
    /**
     * Display only: shown with "个月" appended for a membership, or as-is for a recharge.
     */
    private lateinit var useTime: String
    /**
     * Display only; the amount actually sent to orderPay is the server's payAmount.
     */
    private lateinit var price: String
    private lateinit var wxApi: IWXAPI
    private lateinit var context: Context
    private val mLifecycleRegistry = LifecycleRegistry(this)
    /**
     * At most one HUD is kept; showLoading dismisses and replaces it.
     */
    private var hud: KProgressHUD? = null
    private val orderViewModel: OrderViewModel by lazy {
        OrderViewModel()
    }
    /**
     * Public, and set from the orderPay response just before the WeChat request is sent; the
     * WeChat path never calls payStateCallBack.
     */
    var wxPayOrderId = ""//微信支付订单号
    /**
     * Only the five-argument create sets this. It picks genMCoinOrder over genVipOrder and
     * switches the popup's labels to recharge wording.
     */
    private var isRecharge = false//是否是充值

    companion object {
        /**
         * Lives in the companion object, so it is shared by every PayPop. Ids 0 (WeChat) and 1
         * (Alipay) are what the payment branches test.
         */
        val payStyleList: ArrayList<PaySelectModel> = ArrayList()
        private val TAG = "PayPop"
    }

    /**
     * Leaves isRecharge at its default false. It configures this same instance and returns it for
     * chaining.
     */
    fun create(
        context: Context,
        memberId: String,
        useTime: String,
        price: String
    ): PayPop {
        return PayPop(context, memberId, useTime, price)
    }

    fun create(
        context: Context,
        memberId: String,
        useTime: String,
        price: String,
        isRecharge: Boolean
    ): PayPop {
        return PayPop(context, memberId, useTime, price, isRecharge)
    }

    /**
     * Fixed 510dp height. Outside touches do not dismiss the popup, and the background is dimmed
     * to 0.5. The dp conversion needs context, so create must run first.
     */
    override fun initAttributes() {

        setContentView(
            R.layout.layout_pop_pay,
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIUtil.dp2px(context, 510)
        )
        setFocusAndOutsideEnable(false)
            .setBackgroundDimEnable(true)
            .setDimValue(0.5f)
    }

    override fun initViews(view: View, popup: PayPop) {
        tvNowPay = findViewById(R.id.tv_now_pay)
        ivCancel = findViewById(R.id.iv_close)
        tvVipContent = findViewById(R.id.tv_vip_content)
        tvTotalPrice = findViewById(R.id.tv_vip_total_value)
        tvPayContent = findViewById(R.id.tv_vip_content_value)
        rvPayStyle = findViewById(R.id.rv_pay_style)
        // For example, price "30" is shown as "¥30元".
        tvTotalPrice.setText("¥${price}元")
        // For example, useTime "3" becomes "3个月" for a membership and stays "3" for a recharge.
        tvPayContent.setText(if (isRecharge) useTime else "${useTime}个月")

        if(isRecharge){
            tvVipContent.setText("充值")
        }
        // Clearing first matters because the list is static: a second initViews would otherwise
        // show each payment method twice.
        payStyleList.clear()
        payStyleList.add(PaySelectModel(0, "微信支付", R.mipmap.ico_wx_pay))
        payStyleList.add(PaySelectModel(1, "支付宝支付", R.mipmap.ico_zfb_pay))
        rvPayStyle.setLayoutManager(LinearLayoutManager(context))
        paySelectAdapter = PaySelectAdapter()
        paySelectAdapter.setList(payStyleList)
        rvPayStyle.setAdapter(paySelectAdapter)
        val divider = RecyclerViewDivider(
            context,
            LinearLayoutManager.HORIZONTAL,
            R.drawable.line_pay
        )
        rvPayStyle.addItemDecoration(divider)
        // A tap only records selectPos. Both order callbacks read the selection through curItem
        // when the server responds, so the choice at response time decides the channel.
        paySelectAdapter.setOnItemClickListener { _, _, position ->
            paySelectAdapter.selectPos = position
        }
        tvNowPay.setOnClickListener(this)
        ivCancel.setOnClickListener(this)
    }

    /**
     * An ordinary private method that shares the class name. It fills the fields on this instance
     * and returns it.
     */
    private fun PayPop(
        context: Context,
        memberId: String,
        useTime: String,
        price: String
    ): PayPop {
        this.context = context
        setContext(context)
        this.memberId = memberId
        this.useTime = useTime
        this.price = price
        // The third argument asks the WeChat SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        return this
    }

    private fun PayPop(
        context: Context,
        memberId: String,
        useTime: String,
        price: String,
        isRecharge: Boolean
    ): PayPop {
        this.context = context
        setContext(context)
        this.isRecharge = isRecharge
        this.memberId = memberId
        this.useTime = useTime
        this.price = price
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        return this
    }

    override fun onClick(v: View?) {
        // Any view other than the two buttons is ignored.
        when (v?.id) {
            R.id.tv_now_pay -> {
                if(isRecharge){
                    genMCoinOrder()
                }else{
                    genVipOrder()
                }

            }

            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * 生成魔珠订单
     */
    private fun genMCoinOrder() {
        // The logged-in member id is force-unwrapped, so a missing id throws here before any
        // request is made.
        showLoading()
        orderViewModel.genMCoinOrder(
            MMKVUtil.getMemberId()!!,
            memberId,
            object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    hideLoading()
                    if (model == null) {
                        ToastUtil.toast("生成订单失败，请重试！")
                    } else {
                        // A non-null model of another type, or a null data field, only leaves the
                        // HUD hidden, with no toast.
                        if (model is GenVipOrderModel) {
                            val data = model.data
                            if (data != null) {
                                val payType: String
                                val payWay: String
                                // Channel mapping: id 0 sends payWay "Weixin" with payType "mp";
                                // any other id sends "Alipay" with "wap".
                                if (paySelectAdapter.curItem.id == 0) {
                                    // 微信支付
                                    payWay = "Weixin"
                                    payType = "mp"
                                } else {
                                    payWay = "Alipay"
                                    payType = "wap"
                                }
                                // Passes the server's payAmount, this popup's memberId as the
                                // goods id, and the order's own id, type and member id.
                                orderPay(
                                    data.payAmount, memberId,
                                    data.id, data.orderType, data.memberId, payWay, payType
                                )
                            }
                        }
                    }

                }

                override fun onFail(code: Int, msg: String) {
                    hideLoading()
                    ToastUtil.toast("生成订单失败，请重试！")
                }
            })
    }

    /**
     * 生成会员订单
     */
    private fun genVipOrder() {
        // Same flow as genMCoinOrder except for the view-model call, including the forced member
        // id and the silent branch for unexpected models.
        showLoading()
        orderViewModel.genVipOrder(MMKVUtil.getMemberId()!!, memberId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                hideLoading()
                if (model == null) {
                    ToastUtil.toast("生成订单失败，请重试！")
                } else {
                    if (model is GenVipOrderModel) {
                        val data = model.data
                        if (data != null) {
                            val payType: String
                            val payWay: String
                            if (paySelectAdapter.curItem.id == 0) {
                                // 微信支付
                                payWay = "Weixin"
                                payType = "mp"
                            } else {
                                payWay = "Alipay"
                                payType = "wap"
                            }
                            orderPay(
                                data.payAmount, memberId,
                                data.id, data.orderType, data.memberId, payWay, payType
                            )
                        }
                    }
                }

            }

            override fun onFail(code: Int, msg: String) {
                hideLoading()
                ToastUtil.toast("生成订单失败，请重试！")
            }

        })
    }

    /**
     * Second step. It is called from inside the order callback after hideLoading, so the spinner
     * reappears for this request.
     */
    private fun orderPay(
        amount: String, goodId: String, orderId: String, orderType: String,
        memberId: String, payWay: String, payType: String
    ) {
        showLoading()
        orderViewModel.orderPay(
            MUtil.formatMoneyZero(amount), goodId, orderId, orderType, memberId,
            payWay, payType, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    hideLoading()
                    // The safe cast turns any unexpected model type into the failure toast below.
                    val mOrderPayModel = model as? OrderPayModel
                    val data = mOrderPayModel?.data
                    if (data != null) {
                        if(paySelectAdapter.curItem.id == 0){//微信支付
                            wxPayOrderId = data.goods.payOrderId
                            wxPay(data.wx_params)
                        }else{//支付宝支付
                            alipay(data.ali_params)
                        }
                    } else {
                        ToastUtil.toast("订单支付失败,请重试！")
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    hideLoading()
                    ToastUtil.toast("订单支付失败,请重试！")
                }
            })
    }

    /**
     * 微信支付
     */
    private fun wxPay(wxParams: OrderPayModel.WXParams) {
        // Copies the seven signed fields into a PayReq. The payment outcome arrives through the
        // WeChat SDK, not here; any exception while building or sending the request only shows a
        // toast.
        try {
            val req = PayReq()
            req.appId = wxParams.appid
            req.partnerId = wxParams.partnerid
            req.prepayId = wxParams.prepayid
            req.packageValue = wxParams.wxpackage
            req.nonceStr = wxParams.noncestr
            req.timeStamp = wxParams.timestamp
            req.sign = wxParams.sign
            wxApi.sendReq(req)
        } catch (e: Exception) {
            ToastUtil.toast("订单创建异常，请重试！")
        }
    }

    /**支付宝支付
     */
    private fun alipay(orderInfo: String) {
        // An empty order string from the server stops the flow before a thread is started.
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.toast("订单创建异常，请重试！")
            return
        }
        // PayTask.payV2 blocks until the user finishes, so it runs on a new thread. The second
        // argument, true, lets the SDK show its own loading UI. The result map is posted with what
        // = 1.
        val payRunnable = Runnable {
            // PayTask needs an Activity, so the popup's context must be one.
            val alipay = PayTask(context as Activity)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * A Handler created without a Looper uses the looper of the thread that creates this popup, so
     * handleMessage runs there rather than on the pay thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus: String = payResult.resultStatus
                    LogUtil.logD("支付结果：" + payResult.toString())
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        try {
                            val result = payResult.result
                            // On success the result string is JSON. Only when it holds an
                            // alipay_trade_app_pay_response object is its out_trade_no passed on;
                            // a missing object does nothing, and a parse error shows the toast
                            // below.
                            val jsonObject = JSONObject(result)
                            val alipayTradeAppPayResponse =
                                jsonObject.optJSONObject("alipay_trade_app_pay_response")
                            if (alipayTradeAppPayResponse != null) {
                                val orderNumber =
                                    alipayTradeAppPayResponse.optString("out_trade_no")
                                payStateCallBack?.onPaySuc(orderNumber)
                            }
                        } catch (e: Exception) {
                            ToastUtil.toast("支付状态查询失败，请稍后确认！")
                        }
                    } else {
                        // Status "6001" shows the user-cancelled message; every other non-success
                        // status shows the generic failure toast.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.toast("用户取消支付")
                        } else {
                            ToastUtil.toast("支付失败,请稍后重试！")
                        }
                    }
                }
            }
        }
    }


    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    fun setPayStateCallBack(payState: PayStateCallBack) {
        payStateCallBack = payState
    }

    interface PayStateCallBack {
        fun onPaySuc(orderId: String)
    }

    /**
     * Supplies the registry created at construction to code that observes this popup as a
     * LifecycleOwner.
     */
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    /**
     * An existing visible HUD is dismissed first, so nested calls such as genVipOrder followed by
     * orderPay never stack spinners.
     */
    fun showLoading() {
        if (hud != null && hud!!.isShowing) {
            hud!!.dismiss()
        }
        hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setMaxProgress(100)
            .show()
    }

    /**
     * Dismisses only when the HUD is showing and the Activity still has a window. The hud
     * reference is kept either way.
     */
    fun hideLoading() {
        if (hud != null && hud!!.isShowing) {
            if ((context as Activity).window != null) {
                hud!!.dismiss()
            }
        }
    }
}
