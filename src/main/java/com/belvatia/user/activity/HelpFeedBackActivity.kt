/*
 * Builds the help and feedback screen, which greets the user by the nickname stored in MMKV and
 * lists help questions fetched once through ReportViewModel. Tapping a question opens its url in
 * the in-app browser screen, and the toolbar's right icon opens the feedback screen.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.ReportViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.HelpQuestionListAdapter
import com.belvatia.user.databinding.ActivityHelpFeedBackBinding

class HelpFeedBackActivity : BaseActivity<ActivityHelpFeedBackBinding>() {
    private val reportViewModel: ReportViewModel by lazy { ReportViewModel() }
    private lateinit var helpQuestionListAdapter: HelpQuestionListAdapter
    override fun getLayout(): Int {
        return R.layout.activity_help_feed_back
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_setting_help_back))
        dataBinding.tbv.setRightShowIcon(true)
        dataBinding.tbv.setRightIconView(R.mipmap.ico_feedback)
        // Falls back to an empty string when no nickname is stored, so the greeting then reads
        // just "HI ".
        val nickName = MMKVUtil.getStr("UserNickName", "")
        dataBinding.tvNickName.text = "HI $nickName"

        dataBinding.rvAskList.layoutManager = LinearLayoutManager(this)
        helpQuestionListAdapter = HelpQuestionListAdapter()
        dataBinding.rvAskList.adapter = helpQuestionListAdapter

        dataBinding.tbv.getRightIconView().setOnClickListener {
            RouterUtil.go(this, "user/FeedbackActivity")
        }

        helpQuestionListAdapter.setOnItemClickListener { _, _, position ->
            val item = helpQuestionListAdapter.getItem(position)
            val url = item.url
            // Questions without a url cannot be opened, so tapping them does nothing.
            if(TextUtils.isEmpty(url)) return@setOnItemClickListener
            val dataMap = linkedMapOf<String,Any?>()
            dataMap["url"] = url
            RouterUtil.go(this, "user/BrowserWebActivity", dataMap, RouterUtil.getREQ_CODE(), null)
        }
        getData()
    }

    private fun getData(){
        // Loaded once, with no paging; a failed response leaves the list as it was and shows no
        // message.
        reportViewModel.getQuestionList().observe(this){
            if(it.success){
                val rows = it.data
                helpQuestionListAdapter.setList(rows)
            }
        }
    }
}
