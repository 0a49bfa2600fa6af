/*
 * Builds the screen for opening a shop window: a title, a protocol line with a clickable coloured
 * tail, a list of five intro items, an auth-state row and an open button. onBindView first injects
 * isAuth from the intent and then wires everything once. onResume re-reads the stored "isAuth"
 * string each time the screen becomes visible, and from it enables or disables the button and
 * switches the auth row between a checked state and a go-authenticate link. A tap on the enabled
 * button calls createStore on the shared ShopWindowViewModel. On success it routes to the user
 * index page and closes this screen.
 */
package com.belvatia.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer

import com.chenenyu.router.Router
import com.chenenyu.router.annotation.Route
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.OpenWindowAdapter
import com.belvatia.user.databinding.ActivityOpenShowWindowBinding
import com.belvatia.user.model.OpenWindowIntroModel

/**
 * 开通橱窗
 */
@Route(value = ["user/OpenShowWindowActivity"])
class OpenShowWindowActivity : BaseActivity<ActivityOpenShowWindowBinding>() {

    /**
     * This one lazy instance backs both the loading-state observer and the createStore call, so
     * both use the same view model.
     */
    private val shopWindowViewModel by lazy { ShopWindowViewModel() }

    //判断是否已认证，默认为false
    var isAuth = false
        /**
         * Only the router's param injector writes this, through reflection. Outside code can read
         * it but not set it.
         */
        private set

    override fun getLayout(): Int = R.layout.activity_open_show_window

    @SuppressLint("UseCompatLoadingForDrawables", "CheckResult")
    override fun onBindView(savedInstanceState: Bundle?) {
        // Fills isAuth from the intent extras, so the button listener sees the passed value.
        Router.injectParams(this)

        //初始化loading状态监听
        setLoadingState(shopWindowViewModel.loadingLiveData)

        //初始化Title
        dataBinding.tbv.setTitle(resources.getString(R.string.text_open_window))

        //部分协议内容点击
        val spanContent = resources.getText(R.string.text_shop_protocol)
        val spanned = SpannableStringBuilder(spanContent)
        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.blue_90d1dd))
        // The span runs from index 8 to the end, so the first eight characters keep the default
        // colour. The string must have at least eight characters, or setSpan throws.
        spanned.setSpan(foregroundColorSpan, 8, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan set
        // below.
        dataBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // Position 1 makes the span open the shop URL from MExternalUrlConfig. It covers the same
        // 8-to-end range as the colour.
        spanned.setSpan(textClick(this, 1), 8, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding.tvProtocol.text = spanned
        // A transparent highlight shows no coloured background while the link is pressed.
        dataBinding.tvProtocol.highlightColor = Color.TRANSPARENT

        //介绍列表数据赋值
        val data = mutableListOf(
                OpenWindowIntroModel(R.mipmap.ico_free_open_shop,
                        resources.getString(R.string.text_free_open_shop),
                        resources.getString(R.string.text_free_open_shop_tip)),
                OpenWindowIntroModel(R.mipmap.ico_fjt,
                        resources.getString(R.string.text_fjt),
                        resources.getString(R.string.text_fjt_tip)),
                OpenWindowIntroModel(R.mipmap.ico_nrdh,
                        resources.getString(R.string.text_nrdh),
                        resources.getString(R.string.text_nrdh_tip)),
                OpenWindowIntroModel(R.mipmap.ico_yxwf,
                        resources.getString(R.string.text_yxwf),
                        resources.getString(R.string.text_yxwf_tip)),
                OpenWindowIntroModel(R.mipmap.ico_jygl,
                        resources.getString(R.string.text_jygl),
                        resources.getString(R.string.text_jygl_tip))
        )

        //列表赋值
        val adapter = OpenWindowAdapter()
        adapter.setList(data)
        // The adapter gets its list before it is attached, so the first layout pass already shows
        // all five items.
        dataBinding.recycler.adapter = adapter

        // The button may be enabled by onResume. The tap goes ahead when isAuth from the intent is
        // true or the stored auth state is "1".
        dataBinding.btnOpenWindow.setOnClickListener {
            if (isAuth || "1" == MMKVUtil.getStr("isAuth")) {
                openShopWindow()
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back from real-name auth with a stored "1" enables
        // the button without rebuilding the screen.
        if ("1" == MMKVUtil.getStr("isAuth")) {
            //已认证
            val drawable = resources
                    .getDrawable(R.drawable.ico_pay_check)
            // In the authenticated state, the check icon sits at the start of the text.
            dataBinding.tvAuthState.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,
                    null, null, null)
            dataBinding.tvAuthState.text = resources.getString(R.string.text_setting_auth)
            dataBinding.btnOpenWindow.isEnabled = true
        } else {
            dataBinding.tvAuthState.text = resources.getString(R.string.text_person_go_auth)
            val arrowDrawable = resources.getDrawable(R.mipmap.ico_arrow_gray_24)
            // In the unauthenticated state, an arrow sits at the end of the text instead.
            dataBinding.tvAuthState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null
            )
            //未认证
            dataBinding.btnOpenWindow.isEnabled = false
            // The tap handler that leads to real-name auth is attached only in this branch.
            dataBinding.tvAuthState.setOnClickListener {
                UMUtil.umBuriedPoint("mc_open_display_window_go_auth")
                RouterUtil.go(this, "user/RealNameAuthActivity")
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun openShopWindow() {
        UMUtil.umBuriedPoint("mc_open_display_window")
        // The observer is bound to this activity's lifecycle, so results stop arriving once the
        // screen is destroyed.
        shopWindowViewModel.createStore().observe(this, Observer{
            if (it.success) {
                // The !! throws if no card id is stored, so a successful create assumes one was
                // saved earlier.
                val cardId = MMKVUtil.getCardId()!!
                // The card id and defaultPos 2 go to the index page. finish() then removes this
                // screen, so back does not return here.
                RouterUtil.go(this, "user/UserNewIndexActivity", mutableMapOf(
                        "cardId" to cardId,
                        "defaultPos" to 2
                ), RouterUtil.REQ_CODE, null)
                finish()
            } else {
                // On failure, the server message is shown and the screen stays open.
                ToastUtil.toast(it.msg)
            }
        })
    }

    //点击协议
    private class textClick(private val context: Context, private var pos: Int) :
            ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // This drops the underline. The colour comes only from the ForegroundColorSpan applied
            // to the same range.
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            // Any pos other than 1 opens the browser with an empty URL.
            if (pos == 1) {
                toUrl(MExternalUrlConfig.getShopUrl())
            } else {
                toUrl("")
            }
        }

        private fun toUrl(url: String) {
            // Opens BrowserWebActivity with the URL as its "url" parameter, through the stored
            // context.
            RouterUtil.go(context, "user/BrowserWebActivity", mutableMapOf(Pair("url", url)),
                    RouterUtil.REQ_CODE, null)
        }
    }
}
