/*
 * Lets the user edit their display name and save it to the server. onBindView injects the incoming
 * nickName, turns the toolbar's right text into a save button, and seeds the input, a length
 * counter out of 15 and a clear icon. A TextWatcher keeps all three in step. Saving runs local
 * checks and posts the name as JSON through EditUserInfoViewModel. On success it caches the name
 * locally, returns it to the caller as an activity result and finishes.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityUpdateNickNameBinding
import com.belvatia.user.model.EditUserInfoViewModel
import org.json.JSONObject

class UpdateNickNameActivity : BaseActivity<ActivityUpdateNickNameBinding>() {
    private val editUserInfoViewModel: EditUserInfoViewModel by lazy {
        EditUserInfoViewModel()
    }

    // Filled in by reflection from the "nickName" extra
    val nickName: String = ""
    var inputNickName: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_update_nick_name
    }

    override fun onBindView(savedInstanceState: Bundle?) {

        // Has to precede setText(nickName) below, or the field would still be empty.
        Router.injectParams(this)

        setLoadingState(editUserInfoViewModel.loadingLiveData)
        dataBinding.tbv.setTitle("修改名字")
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.rightTitle = resources.getString(R.string.text_save)
        val rightTv = dataBinding.tbv.rightTitleView

        rightTv.setPadding(0,0,0,0)
        val params = rightTv.layoutParams as ConstraintLayout.LayoutParams

        params.setMargins(0,0,UIUtil.dp2px(this@UpdateNickNameActivity,18),0)
        rightTv.layoutParams = params

        rightTv.gravity = Gravity.CENTER
        rightTv.width = UIUtil.dp2px(this@UpdateNickNameActivity, 60)
        rightTv.height = UIUtil.dp2px(this@UpdateNickNameActivity, 25)
        rightTv.setTextColor(resources.getColor(R.color.white))
        rightTv.setBackgroundResource(R.drawable.selector_btn_bg)

        dataBinding.etNickName.setText(nickName)
        // The counter shows the length over 15, e.g. "Tom" gives "3/15".
        dataBinding.tvNickNameCount.setText("${nickName.length}/15")
        rightTv.isEnabled = !nickName.isEmpty()
        // The clear icon is shown only while there is text to clear.
        dataBinding.ivDel.isVisible = !nickName.isEmpty()
        rightTv.setOnClickListener {
            saveUserNickName()
        }
        dataBinding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty text disables save, hides the clear icon and resets the counter to 0/15; any
            // text enables both.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val nickName = dataBinding.etNickName.text.toString()
                if (!nickName.isEmpty()) {
                    rightTv.isEnabled = true
                    dataBinding.ivDel.isVisible = true
                    dataBinding.tvNickNameCount.setText("${nickName.length}/15")
                } else {
                    rightTv.isEnabled = false
                    dataBinding.ivDel.isVisible = false
                    dataBinding.tvNickNameCount.setText("0/15")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        dataBinding.ivDel.setOnClickListener {
            // Clearing fires onTextChanged, which then disables save and hides this icon.
            dataBinding.etNickName.text.clear()
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops the save.
     * The order is: empty text, then all digits per MUtil.isNumeric, then a true result from
     * MUtil.checkNickName with argument 1.
     */
    private fun saveUserNickName() {
        inputNickName = dataBinding.etNickName.text.toString()
        if (inputNickName.isEmpty()) {
            ToastUtil.toast("昵称不能为空")
            return
        }
        if (MUtil.isNumeric(inputNickName)) {
            ToastUtil.toast("名字不能为纯数字")
            return
        }
        if (MUtil.checkNickName(inputNickName, 1) as Boolean) {
            ToastUtil.toast("名字不允许包含手机号")
            return

        }
        val json = JSONObject()
        json.put("nickName", inputNickName)
        // The body is one key, e.g. {"nickName":"Tom"}, observed for this activity's lifecycle.
        editUserInfoViewModel.saveUserInfo(json.toString())
            .observe(this, Observer {
                if (it.success) {
                    // Caches the accepted name under "UserNickName" through MMKVUtil before the
                    // activity closes.
                    MMKVUtil.setStr("UserNickName", inputNickName)
                    ToastUtil.toast("保存成功")
                    val intent = Intent()
                    // The caller reads the saved name from the "nickName" extra.
                    intent.putExtra("nickName", inputNickName)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                } else {
                    ToastUtil.toast(it.msg)
                }
            })
    }
}
