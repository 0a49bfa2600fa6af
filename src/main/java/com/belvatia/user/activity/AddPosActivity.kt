/*
 * Lets the user add or edit a position name and save it through the view model. On bind, the
 * injected posName picks the title, fills the text field, and sets the save button's enabled state
 * and the clear icon. A text watcher then keeps the button and icon in step with the field. Save
 * sends the text as JSON; on success the same text goes back to the caller with RESULT_OK and the
 * screen closes, otherwise the returned message is toasted.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityAddPosBinding
import com.belvatia.user.model.EditUserInfoViewModel
import org.json.JSONObject

class AddPosActivity : BaseActivity<ActivityAddPosBinding>() {

    private val editUserInfoViewModel: EditUserInfoViewModel by lazy {
        EditUserInfoViewModel()
    }

    // Set by reflection from the launch intent extras
    val posName = ""


    override fun getLayout(): Int {
        return R.layout.activity_add_pos
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Injection runs first because every posName read below depends on its injected value.
        Router.injectParams(this)
        setLoadingState(editUserInfoViewModel.loadingLiveData)

        dataBinding.tbv.setTitle(if (TextUtils.isEmpty(posName)) "添加职位" else "编辑职位")
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_save))
        // Restyles the toolbar's right title as a compact button: 60x25 dp, centred text and an 18
        // dp right margin.
        val rightTv = dataBinding.tbv.rightTitleView
        rightTv.setPadding(0, 0, 0, 0)
        val layout_params = rightTv.layoutParams as ConstraintLayout.LayoutParams
        layout_params.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
        rightTv.layoutParams = layout_params
        rightTv.gravity = Gravity.CENTER
        rightTv.width = UIUtil.dp2px(this, 60)
        rightTv.height = UIUtil.dp2px(this, 25)
        rightTv.setTextColor(resources.getColor(R.color.white))
        rightTv.setBackgroundResource(R.drawable.selector_btn_bg)
        dataBinding.etSearchContent.setText(posName)
        // An empty name disables save, so the initial state matches what the text watcher enforces
        // later.
        rightTv.isEnabled = !TextUtils.isEmpty(posName)
        dataBinding.ivClear.visibility = if (TextUtils.isEmpty(posName)) View.GONE else View.VISIBLE

        rightTv.setOnClickListener {
            savePos()
        }

        dataBinding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the field rather than s, and has the same effect. Whitespace-only text counts
            // as non-empty and enables save, since nothing is trimmed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keywords = dataBinding.etSearchContent.text.toString()
                if (!TextUtils.isEmpty(keywords)) {
                    dataBinding.ivClear.visibility = View.VISIBLE
                } else {
                    dataBinding.ivClear.visibility = View.GONE
                }

                rightTv.isEnabled = !TextUtils.isEmpty(keywords)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        dataBinding.ivClear.setOnClickListener {
            // Clearing fires onTextChanged, which hides this icon and disables save.
            dataBinding.etSearchContent.text.clear()
        }
    }

    private fun savePos() {
        val keywords = dataBinding.etSearchContent.text.toString()
        val json = JSONObject()
        // For example, typing "Engineer" sends {"position":"Engineer"}.
        json.put("position", keywords)
        editUserInfoViewModel.saveUserInfo(json.toString()).observe(this, {
            if (it.success) {
                val resultIntent = Intent()
                // The "position" extra repeats the saved text so the caller can show it without
                // reloading.
                resultIntent.putExtra("position", keywords)
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }
}
