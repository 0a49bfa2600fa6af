/*
 * Screen for activating partner benefits. The protocol tip is coloured and made clickable from
 * character 8 to its end; tapping that part opens the promotion service page in the browser
 * screen. The activate button is enabled only when the top-5 invite list returns at least five
 * entries. A tap joins the partner program if the stored isAuth flag is "1"; otherwise it offers
 * real-name verification. A successful join closes InviteGiftActivity in the activity stack, opens
 * the partner page and finishes this screen.
 */
package com.belvatia.user.activity

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.InviteViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityPartnerRiactivityBinding

class PartnerRIActivity : BaseActivity<ActivityPartnerRiactivityBinding>() {
    private val inviteViewModel: InviteViewModel by lazy { InviteViewModel() }
    override fun getLayout(): Int {
        return R.layout.activity_partner_riactivity
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        setLoadingState(inviteViewModel.getLoadingLiveData())

        dataBinding.tbv.setTitle("激活合伙人权益")

        val sBuilder = SpannableStringBuilder(
            resources.getText(R.string.text_activity_p_protocol_tip)
        )
        // Colour and click spans share the same range, from index 8 to the end, so the text must
        // have at least 8 characters.
        sBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_90d1dd)),
            8,
            sBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        dataBinding.tvPProtocol.setMovementMethod(LinkMovementMethod.getInstance())
        sBuilder.setSpan(textClick(this, 1), 8, sBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        dataBinding.tvPProtocol.setText(sBuilder)
        // A transparent highlight keeps the tapped span from flashing a background colour.
        dataBinding.tvPProtocol.setHighlightColor(0)

        dataBinding.tvActivity.setOnClickListener{
            // Any stored value other than "1", including none, shows the verification dialog
            // instead of calling joinPartner.
            if ("1" == MMKVUtil.getStr("isAuth")){
                activatePartner()
            }else{
                val dialog = MCDialogSureCancel(this@PartnerRIActivity)
                dialog.setContent("需进行实名认证后，才能激活")
                dialog.setTitle("温馨提示")
                dialog.sureView.text = "立即认证"
                dialog.cancelView.setOnClickListener { dialog.dismiss() }
                // The sure button routes to the verification screen; the cancel button only closes
                // the dialog.
                dialog.sureView.setOnClickListener { RouterUtil.go(this,"user/RealNameAuthActivity") }
                dialog.show()
            }
        }

        //去邀请
        dataBinding.tvOptionGoInvite.setOnClickListener {
            RouterUtil.go(this,"user/InviteGiftActivity")
        }

        getInviteListTop5()
    }

    private fun getInviteListTop5(){
        inviteViewModel.getInviteListTop5().observe(this, Observer {
            if (it.success){
                val list = it.data
                if (list != null){
                    // Five or more invites hide the invite button, show the icon and count views,
                    // and enable activation; fewer reverses all four. A failed response or a null
                    // list leaves the views in their layout state.
                    if (list.size >= 5) {
                        dataBinding.tvOptionGoInvite.visibility = View.GONE
                        dataBinding.ivInviteFh.visibility = View.VISIBLE
                        dataBinding.tvOptionCountState.visibility = View.VISIBLE
                        dataBinding.tvActivity.isEnabled = true
                    } else {
                        dataBinding.tvOptionGoInvite.visibility = View.VISIBLE
                        dataBinding.ivInviteFh.visibility = View.GONE
                        dataBinding.tvOptionCountState.visibility = View.GONE
                        dataBinding.tvActivity.isEnabled = false
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    private fun activatePartner(){
        inviteViewModel.joinPartner().observe(this, Observer { it ->
            if (it.success){
                // Removes the invite gift screen from the stack, so it is not shown again after
                // the partner page.
                ActivityStackManager.getInstance().finishActivity(InviteGiftActivity::class.java)
                toPartner()
            }else{
                ToastUtil.toast(it.msg)
            }
        })
    }

    private fun toPartner(){
        val map:MutableMap<String,Any> = mutableMapOf()
        map.put("url", MExternalUrlConfig.getNewPartnerUrl())
        // getREQ_CODE supplies the request code for the browser route; finish() then keeps back
        // navigation from returning here.
        RouterUtil.go(this,"user/BrowserWebActivity",
            map,RouterUtil.getREQ_CODE(), null
        )
        finish()
    }

    /**
     * pos picks the target page: 1 opens the promotion service URL, and any other value routes
     * with an empty url.
     */
    private class textClick(private val context: Context, private var pos:Int) :
        ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Drops the default underline; the colour comes from the separate ForegroundColorSpan.
            ds.setUnderlineText(false)
        }

        override fun onClick(widget: View) {
            when (pos) {
                1 -> {
                    toUrl(MExternalUrlConfig.getPromotionServiceUrl())
                }
                else -> {
                    toUrl("")
                }
            }
        }

        private fun toUrl(url: String) {
            val map = mutableMapOf<String,Any>()
            map.put("url", url)
            // The click routes through the activity passed in at construction rather than the
            // clicked widget's context.
            RouterUtil.go(context,
                "user/BrowserWebActivity",
                map, RouterUtil.getREQ_CODE(), null)
        }


    }
}
