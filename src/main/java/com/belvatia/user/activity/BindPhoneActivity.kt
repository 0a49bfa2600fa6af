/*
 * Lets the user enter a phone number to bind, or to change when tag is "update_phone", then
 * forwards it. onBindView injects router extras, styles the status bar and attaches a watcher that
 * regroups digits 3-4-4 and toggles the confirm button and clear icon. confirmBind validates,
 * strips spaces and routes on with phone, wxToken and tag.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityBindPhoneBinding

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {
    // Filled in by the router's param injector through reflection
    val wxToken: String = ""
    /**
     * Selects the change-number wording and is forwarded unchanged to the next screen.
     */
    val tag: String = ""
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // requestWindowFeature only takes effect before content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setStatusBarColor(Color.TRANSPARENT)
        return R.layout.activity_bind_phone
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Runs the injector so wxToken and tag hold the intent extras before the tag check below
        // reads them.
        Router.injectParams(this)
        val immersionBar = ImmersionBar.with(this as Activity, false)
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
        immersionBar.autoDarkModeEnable(true, 0.2f)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        if ("update_phone" == tag) {
            dataBinding.tvBindPhone.setText("修改手机号码")
            dataBinding.tvBindPhoneDesc.setVisibility(View.GONE)
        }
        dataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkNextBtn()
            }

            // Formats the number as "xxx xxxx xxxx"
            override fun afterTextChanged(s: Editable?) {
                // Existing spaces are stripped so digits are regrouped from scratch, e.g. "138
                // 12345" becomes "13812345".
                val etPhone: String = s.toString().trim().replace(" ", "")
                if (etPhone.length >= 4) {
                    // Detached while rewriting, since setText would otherwise re-enter this
                    // watcher and loop.
                    dataBinding.etPhone.removeTextChangedListener(this)
                    var sb: String = ""
                    for (i in 0 until etPhone.length) {
                        sb += etPhone[i]
                        // A space follows the third and seventh digits: "13812345678" gives "138
                        // 1234 5678".
                        if (i == 2) {
                            sb += " "
                            continue
                        } else if (i == 6) {
                            sb += " "
                            continue
                        }
                    }
                    // With exactly seven digits the loop leaves a trailing space, "1381234" giving
                    // "138 1234 ", which is dropped here.
                    if (sb.endsWith(" ")) sb = sb.substring(0, sb.length - 1)
                    dataBinding.etPhone.setText(sb)
                    dataBinding.etPhone.addTextChangedListener(this)
                    // Places the cursor after the last character so typing continues at the end.
                    dataBinding.etPhone.setSelection(dataBinding.etPhone.text.length)
                }
            }
        })
        // Clearing fires the watcher, which then hides this icon and disables the confirm button.
        dataBinding.ivDelPhone.setOnClickListener(View.OnClickListener {
            dataBinding.etPhone.getText()
                .clear()
        })
    }

    //控制点击下一步按钮
    fun checkNextBtn() {
        val phoneStr: String = dataBinding.etPhone.getText().toString()
        // Enabled for any non-empty text, spaces included; whether it is a valid number is left to
        // confirmBind.
        dataBinding.tvConfirmBind.isEnabled = !TextUtils.isEmpty(phoneStr)
        if (!TextUtils.isEmpty(phoneStr)) {
            dataBinding.ivDelPhone.setVisibility(View.VISIBLE)
        } else {
            dataBinding.ivDelPhone.setVisibility(View.GONE)
        }
    }

    //下一步
    fun confirmBind(v: View) {
        val phoneStr: String = dataBinding.etPhone.getText().toString()
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.toast("请输入手机号码")
            return
        }
        // checkPhoneNum receives the spaced text, before the spaces are removed below.
        if (!MUtil.checkPhoneNum(phoneStr)) {
            ToastUtil.toast("请输入正确的手机号码")
            return
        }
        val phoneNum = phoneStr.replace(" ", "")
        val map: MutableMap<String, String> = LinkedHashMap()
        map["phone"] = phoneNum
        map["wxToken"] = wxToken
        map["tag"] = tag
        RouterUtil.go(
            this,
            "user/BindPhoneNextActivity",
            map,
            RouterUtil.REQ_CODE,
            null
        )
    }

}
