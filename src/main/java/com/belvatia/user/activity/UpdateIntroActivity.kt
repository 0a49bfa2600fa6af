/*
 * Lets the user edit an intro text and save it to the server. onBindView injects the incoming
 * intro, styles the toolbar's right text as a save button, and seeds the input and the counter. A
 * TextWatcher then keeps the counter and button in step with the text. Saving posts the text
 * through EditUserInfoViewModel and, on success, returns it to the caller as an activity result
 * and closes.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityUpdateIntroBinding
import com.belvatia.user.model.EditUserInfoViewModel
import org.json.JSONObject

class UpdateIntroActivity : BaseActivity<ActivityUpdateIntroBinding>() {

    /**
     * Created on first use, which is the loadingLiveData call in onBindView, so it exists before
     * any save.
     */
    private val editUserInfoViewModel: EditUserInfoViewModel by lazy {
        EditUserInfoViewModel()
    }

    // Filled in by reflection from the "intro" extra
    val intro: String = ""

    /**
     * Holds the text that was submitted, so the success callback returns exactly what was sent.
     */
    var intputIntro: String = ""
    override fun getLayout(): Int {
        return R.layout.activity_update_intro
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before intro is read below, or the field would still hold its empty initial
        // value.
        Router.injectParams(this)
        setLoadingState(editUserInfoViewModel.loadingLiveData)
        dataBinding.tbv.setTitle("修改简介")
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.rightTitle = resources.getString(R.string.text_save)
        val rightTv = dataBinding.tbv.rightTitleView

        rightTv.setPadding(0, 0, 0, 0)
        val params = rightTv.layoutParams as ConstraintLayout.LayoutParams

        params.setMargins(0, 0, UIUtil.dp2px(this@UpdateIntroActivity, 18), 0)
        rightTv.layoutParams = params

        rightTv.gravity = Gravity.CENTER
        rightTv.width = UIUtil.dp2px(this@UpdateIntroActivity, 60)
        rightTv.height = UIUtil.dp2px(this@UpdateIntroActivity, 25)
        rightTv.setTextColor(resources.getColor(R.color.white))
        rightTv.setBackgroundResource(R.drawable.selector_btn_bg)

        dataBinding.etIntro.setText(intro)
        rightTv.isEnabled = !intro.isEmpty()
        // The counter shows the raw character count, e.g. an intro of "hello" shows 5.
        if (!intro.isEmpty()){
            dataBinding.tvUpdateIntroCount.setText("${intro.length}")
        }else{
            dataBinding.tvUpdateIntroCount.setText("0")
        }
        rightTv.setOnClickListener {
            saveIntro()

        }
        dataBinding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reads the whole field rather than s, so the button and counter reflect the current
            // text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val intro = dataBinding.etIntro.text.toString()
                if (!intro.isEmpty()) {
                    rightTv.isEnabled = true
                    dataBinding.tvUpdateIntroCount.setText("${intro.length}")
                } else {
                    rightTv.isEnabled = false
                    dataBinding.tvUpdateIntroCount.setText("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    private fun saveIntro() {
        intputIntro = dataBinding.etIntro.text.toString()
        // Backs up the disabled button: an empty field is refused with a toast and nothing is
        // sent.
        if (intputIntro.isEmpty()) {
            ToastUtil.toast("请输入简介")
            return
        }
        val json = JSONObject()
        json.put("personalizedSignature", intputIntro)
        // The body is a single-key JSON object, e.g. {"personalizedSignature":"hi"}. The returned
        // LiveData is observed for this activity's lifecycle.
        editUserInfoViewModel.saveUserInfo(json.toString())
            .observe(this, Observer {
                if (it.success) {

                    ToastUtil.toast("保存成功")
                    val intent = Intent()
                    // The caller reads the new intro from the "intro" extra of the RESULT_OK
                    // intent.
                    intent.putExtra("intro", intputIntro)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                } else {
                    ToastUtil.toast(it.msg)
                }
            })
    }
}
