/*
 * Lets the user pick who can see a post from two fixed choices and returns the choice to the
 * caller. Router fills the string fields from intent extras before any view is built, so selectId
 * sets the preselected row, and pathTag together with dynamicId decide whether the choice is first
 * saved through DynamicViewModel. The adapter holds the current selection: row taps change it, and
 * the title bar's right button reads it back. On a successful save, or when no save is needed, the
 * id and name go back as the activity result and the screen closes.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecyclerViewDivider
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.WhoCanLookAdapter
import com.belvatia.user.databinding.ActivityWhoCanLookBinding
import com.belvatia.user.model.DynamicViewModel
import com.belvatia.user.model.WhoCanModel
import org.greenrobot.eventbus.EventBus

class WhoCanLookActivity : BaseActivity<ActivityWhoCanLookBinding>() {
    /**
     * Injected values replace these initial values; when the caller leaves an extra out, the
     * initial value stays.
     */
    val pathTag: String = ""

    val dynamicId: String = ""

    /**
     * The preselected row id, held as a string; the default "0" matches the public option built
     * below.
     */
    val selectId: String = "0"

    /**
     * Passed unchanged as the third argument of setWhoCanLook.
     */
    val entityType: String = "1"

    private val dynamicViewModel: DynamicViewModel by lazy { DynamicViewModel() }

    override fun getLayout(): Int {
        return R.layout.activity_who_can_look
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run first, so the fields above hold the caller's extras before setSelectId and
        // the click handlers read them.
        Router.injectParams(this)

        dataBinding.tbv.setTitle(resources.getString(R.string.text_who_can_look))
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_complete))

        //右侧按钮
        val rightTitleView: TextView = dataBinding.tbv.getRightTitleView()
        rightTitleView.setPadding(0, 0, 0, 0)
        // The cast works only while the title view sits in a ConstraintLayout; in any other parent
        // it throws ClassCastException.
        val params: ConstraintLayout.LayoutParams =
            rightTitleView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
        rightTitleView.layoutParams = params
        rightTitleView.gravity = Gravity.CENTER
        rightTitleView.width = UIUtil.dp2px(this, 60)
        rightTitleView.height = UIUtil.dp2px(this, 25)
        rightTitleView.setTextColor(resources.getColor(R.color.white))
        rightTitleView.setBackgroundResource(R.drawable.selector_btn_bg)

        val dataList: MutableList<WhoCanModel> = ArrayList()
        val publicModel = WhoCanModel()
        publicModel.id = 0
        publicModel.name = "公开"
        publicModel.desc = "所有人可见，包括附近、好友和粉丝"
        publicModel.select = true
        dataList.add(publicModel)

        val onlyMeModel = WhoCanModel()
        // The ids 0 and 3 are the values carried by the result and the server call, so row
        // position does not decide the value.
        onlyMeModel.id = 3
        onlyMeModel.name = "仅自己可见"
        dataList.add(onlyMeModel)

        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        val whoCanLookAdapter = WhoCanLookAdapter(dataList)
        dataBinding.rvData.adapter = whoCanLookAdapter
        // The adapter takes ids as strings, so both the caller's selectId and a tapped row's Int
        // id are passed in that form.
        whoCanLookAdapter.setSelectId(selectId)

        dataBinding.rvData.addItemDecoration(
            RecyclerViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                R.drawable.divder_line_inset
            )
        )

        whoCanLookAdapter.setOnItemClickListener { _, _, position ->
            val model = whoCanLookAdapter.getItem(position)
            val resultId = model.id
            // This only moves the adapter's selection; nothing is saved or returned until the
            // right button is tapped.
            whoCanLookAdapter.setSelectId(resultId.toString())
        }

        rightTitleView.setOnClickListener {
            // When this is null, the tap does nothing.
            val model: WhoCanModel? = whoCanLookAdapter.getModel()

            model?.apply {
                // Inside apply, id and name are the chosen model's fields. Only calls tagged
                // "My_Dynamic_List" with a non-empty dynamicId save to the server; every other
                // caller just receives the choice.
                if (!TextUtils.isEmpty(pathTag) && "My_Dynamic_List" == pathTag && !TextUtils.isEmpty(dynamicId)) {
                    dynamicViewModel.setWhoCanLook(dynamicId, id, entityType)
                        .observe(this@WhoCanLookActivity) {
                            if (it.success) {
                                // Posts, for example, "WhoCanLook:3" so screens subscribed to
                                // EventBus can update, besides setting the result for the direct
                                // caller.
                                EventBus.getDefault().post("WhoCanLook:${id}")
                                val intent = Intent()
                                intent.putExtra("id", id)
                                intent.putExtra("name", name)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            } else {
                                // On failure the screen stays open with the same selection, so the
                                // user can tap again.
                                ToastUtil.toast(it.msg)
                            }
                        }
                } else {
                    val intent = Intent()
                    intent.putExtra("id", id)
                    intent.putExtra("name", name)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
