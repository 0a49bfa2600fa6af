/*
 * Shows the privacy switches and sends each change the user makes to SettingViewModel, with a
 * fixed key per switch and the inverted checked state. Each onResume reloads the switches and the
 * comment-permission label from MMKV under the restoring flag, so loading stored values is not
 * sent back as changes. Two rows only open other screens through RouterUtil.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityPrivacySettingBinding
import com.belvatia.user.model.SettingViewModel

/**
 * 隐私设置
 */
class PrivacySettingActivity : BaseActivity<ActivityPrivacySettingBinding>() {

    private val settingViewModel: SettingViewModel by lazy { SettingViewModel()  }

    /** True while onResume shows the stored state, which is no change to send. */
    private var restoring = false

    override fun getLayout(): Int {
        return R.layout.activity_privacy_setting
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_setting_privacy_settings))

        // Each listener passes the opposite of isChecked, so turning a switch on sends false and
        // turning it off sends true. The key string differs per switch, and no key "2" is used
        // here.
        dataBinding.sAllowPhoneSearchMe.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!restoring) settingViewModel.setPrivateSetConfig("1", !isChecked)
        }

        dataBinding.sAlwaysContactIntroMe.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!restoring) settingViewModel.setPrivateSetConfig("3", !isChecked)
        }

        dataBinding.sAllowShowDistance.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!restoring) settingViewModel.setPrivateSetConfig("4", !isChecked)
        }

        dataBinding.sAllowForwardDynamic.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!restoring) settingViewModel.setPrivateSetConfig("5", !isChecked)
        }

        dataBinding.sReceiveStrangeMsg.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!restoring) settingViewModel.setPrivateSetConfig("6", !isChecked)
        }

        dataBinding.tvWhoComment.setOnClickListener { RouterUtil.go(this,"user/WhoCanCommentActivity") }
        dataBinding.tvBlackList.setOnClickListener { RouterUtil.go(this,"msg/BackListActivity") }
    }

    override fun onResume() {
        super.onResume()

        // Only a stored value of exactly "1" checks a switch. The default "0", a missing key or
        // any other string leaves it off.
        val recommendValue = MMKVUtil.getStr("UserSet_IsRecommend","0")
        val distanceValue = MMKVUtil.getStr("UserSet_IsShowDistance","0")
        val forwardValue = MMKVUtil.getStr("UserSet_IsForward","0")
        val receiveValue = MMKVUtil.getStr("UserSet_IsReceive","0")
        val commentStatus = MMKVUtil.getStr("UserSet_CommentStatus","0")
        val searchValue = MMKVUtil.getStr("UserSet_IsSearch","0")

        // The flag must be set before these assignments, because CompoundButton calls its listener
        // whenever isChecked really changes state. It is cleared after them so that later user
        // taps are sent.
        restoring = true
        dataBinding.sAllowForwardDynamic.isChecked = "1" == forwardValue
        dataBinding.sAllowPhoneSearchMe.isChecked = "1" == searchValue
        dataBinding.sAlwaysContactIntroMe.isChecked = "1" == recommendValue
        dataBinding.sAllowShowDistance.isChecked = "1" == distanceValue
        dataBinding.sReceiveStrangeMsg.isChecked = "1" == receiveValue
        restoring = false

        if (commentStatus != null) {
            // Values other than "0", "1" and "2" match no branch and leave the label's previous
            // text.
            when (commentStatus) {
                "0" -> dataBinding.tvWhoComment.setText("所有人")
                "1" -> dataBinding.tvWhoComment.setText("粉丝")
                "2" -> dataBinding.tvWhoComment.setText("仅好友")
            }
        }
    }
}
