/*
 * Hosts a web page and lets it drive native actions through a JavaScript bridge registered as
 * "native". Each h5ToNative call is accepted only while pageUrl starts with NetConfig.BASE_URL. It
 * is parsed as JSON, and its "type" goes first to the activity's H5CallBack and then to the
 * bridge's own routing cases. Order types create an order, then pay from balance via bondPay or
 * hand off to WeChat or Alipay via orderPay. Payment results come back as an EventBus string or a
 * Handler message and end in queryVipOrderState. The fields curH5Type, curPayType, inviteUrl and
 * wxPayOrderId carry state between these asynchronous steps.
 */
package com.belvatia.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chenenyu.router.Router
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.config.ShareConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.view.BrowserView
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BondPayModel
import com.belvatia.net.model.OrderPayModel
import com.belvatia.net.model.GenVipOrderModel
import com.belvatia.net.vmodel.MemberViewModel
import com.belvatia.net.vmodel.OrderViewModel
import com.belvatia.user.PayResult
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityBrowserWebBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class BrowserWebActivity : BaseActivity<ActivityBrowserWebBinding>() {

    private var screenWidth = 0 // 屏幕宽度

    private val orderViewModel: OrderViewModel by lazy {
        OrderViewModel()
    }

    private val memberViewModel: MemberViewModel by lazy {
        MemberViewModel()
    }

    /**
     * Target address, filled from the intent's "url" extra by Router.injectParams; if it stays
     * empty, onBindView loads nothing and registers no bridge.
     */
    var url = ""

    // The page shown now: the bridge answers only the app's own pages, those under its server's address.
    @Volatile
    private var pageUrl = ""

    /**
     * Link shared by shareInvite. A type "7" page request sets it via onEvent, and types "9" and
     * "10" clear it. When it is empty, shareInvite builds a user-invite link from the member id
     * and nickname instead.
     */
    private var inviteUrl = ""

    private lateinit var wxApi: IWXAPI
    /**
     * Pay order id of the last WeChat payment, set in orderPay and read when the "wxPaySuc" event
     * arrives; if it is still empty then, a failure toast is shown instead of a status query.
     */
    private var wxPayOrderId = ""

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run first: it fills url from the intent, and the rest of this method reads url.
        Router.injectParams(this)

        setLoadingState(orderViewModel.loadingLiveData)

        wxApi = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WX_APP_ID",
            true
        )
        // Kept for showShareUI, which sizes the popup from it.
        screenWidth = UIUtil.getScreenWidth(this)

        if (!TextUtils.isEmpty(url)) {
            dataBinding.bv.clearCache(true)
            dataBinding.bv.settings.javaScriptEnabled = true
            // Set before loading so the bridge's BASE_URL check already matches the first page;
            // onPageStarted then keeps it current as the page navigates.
            pageUrl = url
            dataBinding.bv.loadUrl(url)

            dataBinding.bv.setBrowserViewClient(object : BrowserView.BrowserViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    pageUrl = url ?: ""
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    dataBinding.pbBrowserProgress.visibility = View.GONE
                }
            })

            dataBinding.bv.setBrowserChromeClient(object : BrowserView.BrowserChromeClient(dataBinding.bv) {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Shows the bar while progress is at most 98 and hides it above that, so 99
                    // and 100 both hide it; onPageFinished hides it as well.
                    if (newProgress <= 98) {
                        dataBinding.pbBrowserProgress.visibility = View.VISIBLE
                        dataBinding.pbBrowserProgress.progress = newProgress
                    } else {
                        dataBinding.pbBrowserProgress.visibility = View.GONE
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A null title leaves the toolbar title unchanged.
                    if (title != null) {
                        dataBinding.tbv.title = title
                    }
                }

            })

            // Exposes the bridge to page scripts as window.native; the lambda passed last is the
            // isAppPage check that h5ToNative consults on every call.
            dataBinding.bv.addJavascriptInterface(H5ToNativeInterface(this, object : H5CallBack {
                override fun callBack(type: String, jsonObject: JSONObject) {
                    // Recorded before dispatch because genVipOrder and genMCoinOrder read it
                    // later, in their network callbacks, to choose between bondPay and orderPay.
                    curH5Type = type

                    when (type) {
                        "0" -> {
                            finish()
                        }
                        "9" -> {
                            // Clearing inviteUrl makes shareInvite build the user-invite link
                            // rather than reuse a partner link left over from a type "7" request.
                            inviteUrl = ""
                            shareInvite(SHARE_MEDIA.WEIXIN)
                        }
                        "10" -> {
                            inviteUrl = ""
                            shareInvite(SHARE_MEDIA.QQ)
                        }
                        "11" -> {
                            val payTypeH5 = jsonObject.optString("payType")

                            // Type "11" always orders module "4" for the logged-in member; since
                            // curH5Type is "11", the success path goes to orderPay.
                            genVipOrder(
                                "4",
                                MMKVUtil.getMemberId()!!,
                                payTypeH5
                            )
                        }
                        "12" -> {
                            RouterUtil.go(
                                this@BrowserWebActivity,
                                "user/InviteGiftActivity"
                            )
                        }
                        "13" -> {
                            // Local session data is cleared only after the IM logout succeeds; on
                            // failure the user stays logged in and sees the error text.
                            IMConfigManager.getInstance()
                                .logoutIM(object : IMConfigManager.LogoutListener {
                                    override fun logoutSuccess() {
                                        ActivityStackManager.getInstance()
                                            .finishAllActivityNoExit()
                                        MMKVUtil.exitLogin(this@BrowserWebActivity)
                                        RouterUtil.go(this@BrowserWebActivity, "user/LoginActivity")
                                        finish()
                                    }

                                    override fun logoutFail(code: Int, desc: String) {
                                        ToastUtil.toast(desc)
                                    }
                                })
                        }
                        "14" -> {
                            RouterUtil.go(this@BrowserWebActivity, "user/WalletActivity")
                        }
                        "15" -> {
                            EventBus.getDefault().post("selectMyPage")
                            RouterUtil.go(
                                this@BrowserWebActivity,
                                "app/MainActivity"
                            )
                        }
                        "16" -> {
                            // status 为 "0" 生成会员订单，为 "1" 生成 M 币订单
                            val status = jsonObject.optString("status")
                            val payTypeH5 = jsonObject.optString("payType")
                            val memberId = jsonObject.optString("memberId")
                            val moduleId = jsonObject.optString("moduleId")

                            // Any status other than "0" or "1", including a missing one, does
                            // nothing. Because curH5Type is "16" here, both order paths end in
                            // bondPay when the reply arrives.
                            if ("0" == status) {
                                genVipOrder(moduleId, memberId, payTypeH5)
                            } else if ("1" == status) {
                                genMCoinOrder(memberId, moduleId, payTypeH5)
                            }
                        }
                    }
                }
            }) { pageUrl.startsWith(NetConfig.BASE_URL) }, "native")
        }
    }

    /**
     * url 中是否包含 h5
     */
    fun isUseH5Header(): Boolean {
        // True when url is non-empty and contains "h5" anywhere; for example ".../h5/index" gives
        // true and an empty url gives false.
        return if (!TextUtils.isEmpty(url) && url.contains("h5")) {
            true
        } else {
            false
        }
    }

    /**
     * 生成M币订单
     */
    private fun genMCoinOrder(memberId: String, goodsId: String, payTypeH5: String) {
        // Hops to the UI thread because bridge callbacks arrive on a WebView background thread,
        // not the main thread.
        runOnUiThread {
            orderViewModel.genMCoinOrder(
                memberId,
                goodsId,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        hideLoading()

                        if (model != null) {
                            if (model is GenVipOrderModel) {

                                val gData = model.getData()

                                if (gData != null) {
                                    // curH5Type is read when the reply arrives, so a newer bridge
                                    // call in between changes the branch taken.
                                    if ("16" == curH5Type) {
                                        // 去充值
                                        bondPay(gData.getPayAmount(),gData.getId())
                                    } else {
                                        var payType = ""
                                        var source = ""

                                        // Only "Weixin" and "Alipay" are mapped; any other
                                        // payTypeH5 sends an empty source and payType. This local
                                        // payType does not update curPayType, which orderPay's
                                        // success branch reads.
                                        if ("Weixin" == payTypeH5) {
                                            payType = "mp"
                                            source = "Weixin"
                                        } else if ("Alipay" == payTypeH5) {
                                            payType = "wap"
                                            source = "Alipay"
                                        }

                                        // The member id is passed in the goodsId position here,
                                        // whereas genVipOrder passes "9" there.
                                        orderPay(
                                            gData.getPayAmount(),
                                            memberId,
                                            gData.getId(),
                                            gData.orderType,
                                            gData.memberId,
                                            source,
                                            payType
                                        )
                                    }
                                }
                            }
                        } else {
                            // Reached only for a null model; a non-null model of another type, or
                            // one with null data, ends silently.
                            ToastUtil.toast("生成订单失败，请重试！")
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                        hideLoading()
                        ToastUtil.toast("生成订单失败，请重试！")
                    }

                })
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_browser_web
    }

    /**
     * Receives every parsed bridge call, with the raw type and the full JSON, before the bridge's
     * own cases run.
     */
    interface H5CallBack {
        fun callBack(type: String, jsonObject: JSONObject)
    }

    /**
     * curPayType is "mp" for WeChat and "wap" for Alipay and is set by genVipOrder; curH5Type
     * holds the type of the last bridge call.
     */
    var curPayType = ""
    var curH5Type = ""

    class H5ToNativeInterface(val context: Context, val callBack: H5CallBack, val isAppPage: () -> Boolean) {

        private var inviteUrl = ""

        @JavascriptInterface
        @Throws(JSONException::class)
        fun h5ToNative(paramJson: String) {
            // Empty input, or a page outside BASE_URL, is ignored silently; malformed JSON makes
            // the JSONObject constructor throw JSONException, which this method declares.
            if (!TextUtils.isEmpty(paramJson) && isAppPage()) {
                val jsonObject = JSONObject(paramJson)
                val type = jsonObject.optString("type")

                // The callback runs first for every type. The activity's cases (0 and 9 to 16) and
                // the routing cases below do not overlap, and unknown types fall through both.
                callBack.callBack(type, jsonObject)

                when (type) {
                    // 去实名认证
                    "1" -> {
                        RouterUtil.go(context, "user/RealNameAuthActivity")
                    }

                    // 去用户主页
                    "2" -> {
                        val id = jsonObject.optString("id")
                        val params = mutableMapOf<String, String>()
                        params["cardId"] = id
                        RouterUtil.go(
                            context,
                            "user/UserNewIndexActivity",
                            params,
                            RouterUtil.REQ_CODE,
                            null
                        )
                    }

                    // 会员中心
                    "3" -> {
                        RouterUtil.go(context, "user/MemberCenterActivity")
                    }

                    // 跳转聊天
                    "5" -> {
                        val id = jsonObject.optString("id")
                        val nickName = jsonObject.optString("nickName")
                        val faceImg = jsonObject.optString("faceImg")
                        val params = mutableMapOf<String, String>()
                        params["cardId"] = id
                        params["userAvatar"] = faceImg
                        params["nickName"] = nickName
                        RouterUtil
                            .go(context, "msg/ChatActivity", params, RouterUtil.REQ_CODE, null)
                    }

                    // 邀请合伙人
                    "7" -> {
                        val code = jsonObject.optString("code")
                        // The partner link is not shared here. Posting "H5ToInvite:" plus the link
                        // lets onEvent, on the main thread, store it in the activity's inviteUrl
                        // and open the share popup.
                        inviteUrl = MExternalUrlConfig.getInvitePartnerUrl(code)
                        EventBus.getDefault().post("H5ToInvite:" + inviteUrl)
                    }
                    // 查看网页
                    "8" -> {
                        // Opens another BrowserWebActivity with the given url, so the new page
                        // gets its own bridge and its own BASE_URL check.
                        val url = jsonObject.optString("url")
                        val params = mutableMapOf<String, String>()
                        params["url"] = url
                        RouterUtil.go(
                            context,
                            "user/BrowserWebActivity",
                            params,
                            RouterUtil.REQ_CODE,
                            null
                        )
                    }
                }
            }
        }

        /**
         * Callable from page scripts; returns the constant 100 on every call.
         */
        @JavascriptInterface
        fun getStatusHeight(): Int {
            val statusBarHeight = 100

            return statusBarHeight
        }

    }

    fun showShareUI() {
        // Width is the screen width minus 16 dp and height a fixed 220 dp; screenWidth must
        // already be set by onBindView.
        val easyPopup: EasyPopup = EasyPopup.create().setContentView(this, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim) // 设置动画
            .setFocusAndOutsideEnable(true) // 是否获得焦点
            .setWidth(screenWidth - UIUtil.dp2px(this, 16))
            .setHeight(UIUtil.dp2px(this, 220)) // 设置宽高
            .setBackgroundDimEnable(true) // 设置半透明
            .setDimValue(0.4f) // 半透明的透明度[0-1]
            .apply()

        val tvCancel = easyPopup.findViewById(R.id.tv_cancel) as TextView
        tvCancel.setOnClickListener { easyPopup.dismiss() }

        val rvShareChannel = easyPopup.findViewById(R.id.rv_share_channel) as RecyclerView
        rvShareChannel.layoutManager = GridLayoutManager(this, 5)
        val dataList = mutableListOf(
            ShareModel(1, resources.getString(R.string.text_wx_friends), R.mipmap.share_wechat),
            ShareModel(2, resources.getString(R.string.text_wx_circle), R.mipmap.share_circle),
            ShareModel(3, resources.getString(R.string.text_qq_friends), R.mipmap.share_qq),
            ShareModel(4, resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog)
        )
        val adapter = ShareAdapter(dataList)
        rvShareChannel.adapter = adapter
        // Item ids 1 to 4 map to WeChat friends, WeChat moments, QQ and Weibo; the popup closes
        // after any tap, including one on an unmatched id.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val share = adapter.data[i]
            when (share.id) {
                1 -> {
                    shareInvite(SHARE_MEDIA.WEIXIN)
                }
                2 -> {
                    shareInvite(SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                3 -> {
                    shareInvite(SHARE_MEDIA.QQ)
                }
                4 -> {
                    shareInvite(SHARE_MEDIA.SINA)
                }
            }
            easyPopup.dismiss()
        }

        // 垂直方向对齐锚点底部
        easyPopup.showAtAnchorView(dataBinding.llRoot, 4, 0, 0, 0)
    }

    private fun shareInvite(shareMedia: SHARE_MEDIA) {
        // 判断是否安装应用
        if (!UMShareAPI.get(this).isInstall(this, shareMedia)) {
            if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信")
                return
            } else if (shareMedia == SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                return
            }
        }

        val memberId = MMKVUtil.getMemberId()
        val nickName = MMKVUtil.getStr("UserNickName")

        // Without a stored member id or nickname, the share is dropped silently.
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(nickName)) {
            return
        }

        ShareConfig.getInviteTile()

        // The link is inviteUrl when set, otherwise a user-invite link built from member id and
        // nickname. The title is "@ " plus the nickname, followed by the invite text and the app
        // name. The image comes from the avatar stored under "UserAvatar" plus the phone number.
        UMShareUtil.shareUrl(
            this,
            shareMedia,
            if (TextUtils.isEmpty(inviteUrl)) MExternalUrlConfig.getInviteUserUrl(memberId!!, nickName!!) else inviteUrl,
            "@ " + nickName + "邀请您加入" + resources.getString(R.string.app_name),
            NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone())),
            "扩展人脉，连接美好生活",
            object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    showLoading()
                    // Fallback: hides the loading view after 2000 ms in case no result callback
                    // arrives.
                    dataBinding.bv.postDelayed({ hideLoading() }, 2000)
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    ToastUtil.toast("分享成功")
                    hideLoading()
                }

                override fun onError(
                    share_media: SHARE_MEDIA,
                    throwable: Throwable
                ) {
                    ToastUtil.toast("分享失败")
                    hideLoading()
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    ToastUtil.toast("分享取消")

                    hideLoading()
                }
            })
    }

    override fun onBackPressed() {
        // Web history is walked back first. Once it is exhausted, a false "isFirstAgreeProtocol"
        // flag means a plain finish(); otherwise the default back handling runs.
        if (dataBinding.bv.canGoBack()) {
            dataBinding.bv.goBack()
        } else {
            if (!MMKVUtil.getBol("isFirstAgreeProtocol")) {
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The toolbar close action behaves like the back key, so it also steps back through web
     * history first.
     */
    override fun close(v: View) {
        onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        if (event.startsWith("H5ToInvite:")) {
            inviteUrl = event.replace("H5ToInvite:", "")
            showShareUI()
        }else if("wxPaySuc" == event){
            if (!TextUtils.isEmpty(wxPayOrderId)) {
                queryVipOrderState(wxPayOrderId)
            } else {
                ToastUtil.toast("微信支付失败,请重试!")
            }
        }
    }

    private fun genVipOrder(moduleId: String, memberId: String, payTypeH5: String) {
        // Hops to the UI thread because the bridge calls this from a WebView background thread.
        runOnUiThread {
            orderViewModel.genVipOrder(
                memberId,
                moduleId,
                object : NetCallBack {
                    override fun <T> onSuccess(model: T) {
                        hideLoading()
                        if (model != null) {
                            if (model is GenVipOrderModel) {
                                val gData = model.getData()
                                if (gData != null) {
                                    if ("16" == curH5Type) {
                                        bondPay(gData.getPayAmount(), gData.getId())
                                    } else {
                                        // Any payTypeH5 other than "Weixin", including an empty
                                        // one, falls to Alipay with "wap"; curPayType is a field
                                        // because orderPay's success callback reads it.
                                        curPayType = ""
                                        var source = ""
                                        if ("Weixin" == payTypeH5) {
                                            curPayType = "mp"
                                            source = "Weixin"
                                        } else {
                                            curPayType = "wap"
                                            source = "Alipay"
                                        }

                                        // goodsId is always "9" for VIP orders.
                                        orderPay(
                                            gData.getPayAmount(),
                                            "9",
                                            gData.getId(),
                                            gData.orderType,
                                            gData.memberId,
                                            source,
                                            curPayType
                                        )
                                    }
                                }
                            }
                        } else {
                            ToastUtil.toast("生成订单失败，请重试！")
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                        hideLoading()
                        ToastUtil.toast("生成订单失败，请重试！")
                    }

                })
        }
    }

    /**
     * 充值
     */
    internal fun bondPay(amount: String, orderId: String) {
        showLoading()

        orderViewModel.bondPay(
            amount,
            orderId,
            object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    hideLoading()
                    val bModel = model as BondPayModel
                    // Success requires getSuccess() to be true and data to be exactly "0";
                    // anything else, or a network failure, shows the failure toast.
                    if (bModel.getSuccess()) {
                        if ("0" == bModel.getData()) {
                            ToastUtil.toast("充值成功！")
                        } else {
                            ToastUtil.toast("充值失败,请重试！")
                        }
                    } else {
                        ToastUtil.toast("充值失败,请重试！")
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    hideLoading()
                    ToastUtil.toast("充值失败,请重试！")
                }

            })
    }

    /**
     * 订单支付
     */
    internal fun orderPay(
        amount: String,
        goodsId: String,
        goodsOrderId: String,
        orderType: String,
        userId: String,
        type: String,
        payType: String
    ) {
        showLoading()

        orderViewModel.orderPay(
            MUtil.formatMoneyZero(amount),
            goodsId,
            goodsOrderId,
            orderType,
            userId,
            type,
            payType,
            object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    hideLoading()
                    val oModel = model as OrderPayModel
                    val oData = oModel.getData()

                    if (oData != null) {
                        // Chooses the wallet from curPayType, not from the payType argument.
                        // WeChat needs the pay order id saved now, because its result only comes
                        // back later as the "wxPaySuc" event.
                        if ("mp" == curPayType) {
                            val goods: OrderPayModel.Goods = oData.getGoods()
                            wxPayOrderId = goods.getPayOrderId()
                            wxPay(oData.getWx_params())
                        } else {
                            alipay(oData.getAli_params())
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
        // Copies the server's signed parameters into a PayReq and hands it to the WeChat app, so
        // the outcome is not returned here; any exception, such as one from a missing field, ends
        // in a toast.
        try {
            val req = PayReq()
            req.appId = wxParams.getAppid()
            req.partnerId = wxParams.getPartnerid()
            req.prepayId = wxParams.getPrepayid()
            req.packageValue = wxParams.getWxpackage()
            req.nonceStr = wxParams.getNoncestr()
            req.timeStamp = wxParams.getTimestamp()
            req.sign = wxParams.getSign()
            wxApi.sendReq(req) //去支付
        } catch (e: Exception) {
            ToastUtil.toast("订单创建异常，请重试！")
        }
    }

    /**
     * 支付宝支付
     */
    private fun alipay(orderInfo: String) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.toast("订单创建异常，请重试！")
            return
        }

        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and posts its
        // result map to mHandler as message 1, for handling on the main thread.
        val payRunnable = Runnable {
            val alipay =
                PayTask(this@BrowserWebActivity)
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
     * Created with the no-argument constructor during activity construction, so it handles
     * messages on the main thread's looper.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus: String = payResult.resultStatus

                    LogUtil.logD("支付结果：$payResult")

                    // Status "9000" leads to reading out_trade_no from the result JSON and
                    // querying that order, and "6001" shows the cancel toast. Every other status
                    // shows a failure toast. A parse error shows the query-failed toast, and a
                    // result without the response object does nothing.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        try {
                            val result: String = payResult.getResult()
                            val data = JSONObject(result)
                            val resData = data.optJSONObject("alipay_trade_app_pay_response")
                            if (resData != null) {
                                val out = resData.optString("out_trade_no")
                                queryVipOrderState(out)
                            }
                        } catch (e: Exception) {
                            ToastUtil.toast("支付状态查询失败，请稍后确认！")
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.toast("用户取消支付")
                    } else {
                        ToastUtil.toast("支付失败,请稍后重试！")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 根据订单号查询订单支付状态
     */
    private fun queryVipOrderState(orderId: String) {
        // Each call attaches a new lifecycle-bound observer. orderStatus "1" counts as paid and
        // reloads the page so it shows the new state, while any other status or missing data is
        // treated as a failure. An unsuccessful reply leaves the state unconfirmed.
        memberViewModel.queryOrderStatus(orderId)
            .observe(
                this@BrowserWebActivity,
                Observer {
                    if (it.success) {
                        val data = it.data
                        if (data != null) {
                            if ("1" == data.orderStatus) {
                                ToastUtil.toast("支付成功")
                                dataBinding.bv.reload()
                            } else {
                                ToastUtil.toast("支付失败")
                            }
                        } else {
                            ToastUtil.toast("支付失败")
                        }
                    } else {
                        ToastUtil.toast("支付状态查询失败，请稍后确认！")
                    }
                })
    }

}
