/*
 * Screen for editing the remark on a card. Router.injectParams fills cardId and the old remark
 * from the intent, the text box is prefilled with that remark, and the toolbar's right title is
 * styled as a button enabled only while the box is non-empty. A tap validates the text and sends
 * it through ChatDetailViewModel.setRemark. On success the new remark goes out on EventBus and to
 * IMConfigManager, and the screen closes.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.chenenyu.router.Router
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.ChatDetailViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivitySetRemarkBinding
import org.greenrobot.eventbus.EventBus
import android.widget.TextView

class SetRemarkActivity : BaseActivity<ActivitySetRemarkBinding>() {

    private val chatDetailViewModel: ChatDetailViewModel by lazy { ChatDetailViewModel() }

    // Filled in by Router.injectParams through reflection
    val cardId: String = ""

    val remark: String = ""

    /**
     * The text last submitted by setRemark, read again inside the result callback.
     */
    var curRemark: String = ""

    override fun getLayout(): Int = R.layout.activity_set_remark

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before etRemark is filled on the lines below, or the box would show the empty
        // defaults.
        Router.injectParams(this)
        setLoadingState(chatDetailViewModel.loadingLiveData)
        dataBinding.tbv.setTitle("设置备注")
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_complete))
        dataBinding.etRemark.setText(MUtil.formatEmpty(remark))

        val rightTv = dataBinding.tbv.rightTitleView
        // Sets the button state and counter for the prefilled text before any typing happens.
        checkRemarkCount(rightTv)

        rightTv.setPadding(0, 0, 0, 0)
        val params = rightTv.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
        rightTv.layoutParams = params

        rightTv.gravity = Gravity.CENTER
        rightTv.width = UIUtil.dp2px(this, 50)
        rightTv.height = UIUtil.dp2px(this, 27)
        rightTv.setTextColor(resources.getColor(R.color.white))
        rightTv.setBackgroundResource(R.drawable.selector_btn_bg)

        rightTv.isEnabled = !TextUtils.isEmpty(dataBinding.etRemark.text)
        rightTv.setOnClickListener {
            setRemark()
        }

        dataBinding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkRemarkCount(rightTv)
            }

            override fun afterTextChanged(s: Editable?) {}
        })


    }

    /**
     * Re-run on every text change. The 15 appears only in the counter text: for example, "abc"
     * gives "3/15" and enables the button.
     */
    private fun checkRemarkCount(rightTv: TextView) {
        val content = dataBinding.etRemark.text.toString()
        if (!TextUtils.isEmpty(content)) {
            rightTv.isEnabled = true
            dataBinding.tvRemarkCount.text = "${content.length}/15"
        } else {
            rightTv.isEnabled = false
            dataBinding.tvRemarkCount.text = "0/15"
        }
    }

    private fun setRemark() {
        curRemark = dataBinding.etRemark.text.toString()
        if (!TextUtils.isEmpty(curRemark)) {
            // Checks run in order: text that MUtil.isNumeric accepts, then the MUtil.checkNickName
            // test with mode 1. Either one shows a toast and sends nothing.
            if (MUtil.isNumeric(curRemark)) {
                ToastUtil.toast("备注不能为纯数字")
            } else if (MUtil.checkNickName(curRemark, 1) as Boolean) {
                ToastUtil.toast("备注不允许包含手机号")
            } else {
                // The first argument is MMKVUtil.cardId turned into a string, and the second is
                // the card being remarked. The observer runs once the returned LiveData delivers a
                // result.
                chatDetailViewModel.setRemark("${MMKVUtil.cardId}", cardId, curRemark).observe(
                    this@SetRemarkActivity
                ) { model ->
                    if (model.success) {
                        // Screens listening on EventBus get the new remark behind a "remark:"
                        // prefix.
                        EventBus.getDefault().post("remark:$curRemark")
                        IMConfigManager.getInstance().modifyRemark(cardId, curRemark)
                        finish()
                    } else {
                        ToastUtil.toast(model.msg)
                    }
                }
            }
        }
    }

}
