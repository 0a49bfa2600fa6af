/*
 * Lets the user choose who may comment from three fixed options and saves the choice when the
 * title's right-hand button is tapped. The list is built in place with ids 0, 1 and 2 and shown
 * through WhoCanCommentAdapter, which tracks the selected row; tapping a row only moves that
 * selection. Saving sends the selected model's id to SettingViewModel.setWhoComment, then closes
 * the screen on success or shows the returned message on failure.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecyclerViewDivider
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.WhoCanCommentAdapter
import com.belvatia.user.databinding.ActivityWhoCanCommentBinding
import com.belvatia.user.model.SettingViewModel
import com.belvatia.user.model.WhoCanModel

class WhoCanCommentActivity : BaseActivity<ActivityWhoCanCommentBinding>() {

    private val settingViewModel by lazy {
        SettingViewModel()
    }

    override fun getLayout(): Int {
        return R.layout.activity_who_can_comment
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_who_can_comment))
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_complete))
        // The right title is restyled as a 60×25 dp button with white text, no padding and an 18
        // dp right margin. The cast assumes the title bar lays it out inside a ConstraintLayout.
        val rightTitleView = dataBinding.tbv.getRightTitleView()
        rightTitleView.setPadding(0, 0, 0, 0)
        val params = rightTitleView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
        rightTitleView.layoutParams = params
        rightTitleView.gravity = Gravity.CENTER
        rightTitleView.width = UIUtil.dp2px(this, 60)
        rightTitleView.height = UIUtil.dp2px(this, 25)
        rightTitleView.setTextColor(resources.getColor(R.color.white))
        rightTitleView.setBackgroundResource(R.drawable.bg_title_complete)

        // The first option starts selected, so the screen always opens with 所有人 chosen; no earlier
        // saved choice is read here.
        val coments = mutableListOf<WhoCanModel>()
        val model = WhoCanModel()
        model.id = 0
        model.name = "所有人"
        model.select = true
        coments.add(model)
        val model1 = WhoCanModel()
        model1.id = 1
        model1.name = "粉丝"
        coments.add(model1)
        val model2 = WhoCanModel()
        model2.id = 2
        model2.name = "仅好友"
        coments.add(model2)
        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        val adapter = WhoCanCommentAdapter(coments)
        dataBinding.rvData.adapter = adapter
        dataBinding.rvData.addItemDecoration(RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divder_line_inset))
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCurSelectPos(position)
        }

        rightTitleView.setOnClickListener {
            val model = adapter.getModel()
            // The id is sent as a string, so picking 粉丝 sends "1".
            settingViewModel.setWhoComment(model.id.toString()).observe(this@WhoCanCommentActivity) {
                if (it.success) {
                    finish()
                } else {
                    ToastUtil.toast(it.msg)
                }
            }
        }
    }


}
