/*
 * Shows the report-success screen: sets the toolbar title and turns characters 5 to 13 of the
 * second tip string into a colored, underline-free link that opens the code-of-conduct page in a
 * browser route.
 */
package com.belvatia.find.activity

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
import com.belvatia.find.R
import com.belvatia.find.databinding.ActivityReportSucBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.RouterUtil

class ReportSucActivity : BaseActivity<ActivityReportSucBinding>() {


    override fun getLayout(): Int {
        return R.layout.activity_report_suc
    }

    override fun onBindView(savedInstanceState: Bundle?) {

        dataBinding.tbv.setTitle(resources.getString(R.string.text_report_suc))
        val text = SpannableStringBuilder(resources.getText(R.string.text_report_suc_tip2))
        // The end index 14 is exclusive, so the string resource must hold at least 14 characters
        // or setSpan throws.
        text.setSpan(ForegroundColorSpan(resources.getColor(R.color.b576b95)), 5, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        dataBinding.tvReportTip2.movementMethod = LinkMovementMethod.getInstance()
        text.setSpan(textClick(this), 5, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding.tvReportTip2.text = text
        // Hides the background that LinkMovementMethod paints on a tapped span.
        dataBinding.tvReportTip2.highlightColor = Color.TRANSPARENT

    }

    private class textClick(private val context: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Skipping the base call also keeps the default link color, so the ForegroundColorSpan
            // color shows.
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            toUrl(MExternalUrlConfig.userCodeOfConductUrl)
        }

        /**
         * 跳转H5页
         */
        private fun toUrl(url: String) {
            val map = mutableMapOf<String, String>()
            map["url"] = url

            // The browser route reads the address from the "url" map key.
            RouterUtil.go(context, "user/BrowserWebActivity", map, RouterUtil.REQ_CODE, null)
        }
    }


}
