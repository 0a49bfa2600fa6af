/*
 * Lets the user create, edit or delete one education entry of a resume. onBindView copies the
 * route parameters into the form and sends every clickable view to onClick, which picks a year
 * picker, an education-level picker, delete or save by view id. The pickers write their choice
 * straight into the bound text views, and saveEdu later reads those views back, checks them and
 * posts them as JSON through AddEduResumeViewModel. Delete and save both show the server message
 * and finish the activity only when the response reports success. A non-empty curEduId means an
 * existing entry is being edited: it turns on the delete action and adds the id to the saved JSON.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityAddEduResumeBinding
import com.belvatia.user.model.AddEduResumeViewModel

import java.util.Calendar

import org.json.JSONObject

class AddEduResumeActivity : BaseActivity<ActivityAddEduResumeBinding>(), View.OnClickListener {
    private var pvEduTime: TimePickerView? = null
    private var sw: Int = 0
    /**
     * Created lazily, so the view model exists only once delete or save first needs it.
     */
    private val addEduResumeViewModel by lazy { AddEduResumeViewModel() }

    /**
     * These route parameters default to empty strings and are overwritten by reflection in the
     * router's param injector, with one extra key for each field.
     */
    val schoolName: String = ""

    /**
     * Read from the extra named "id". When it is empty, a new entry is being added, so the delete
     * action is not turned on and no id is sent on save.
     */
    val curEduId: String = ""

    val education: String = ""

    val startTime: String = ""

    val endTime: String = ""

    val major: String = ""

    val learnSituation: String = ""

    override fun getLayout() = R.layout.activity_add_edu_resume

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before the fields are copied into the views below; otherwise the form shows
        // only the empty defaults.
        Router.injectParams(this)
        sw = UIUtil.getScreenWidth(this)
        dataBinding.tbv.setTitle(resources.getString(R.string.text_user_edu_experience))
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_delete))
        if (!TextUtils.isEmpty(curEduId)) {
            // Only this boolean overload depends on the id, so the delete label is always set but
            // is only switched on when editing.
            dataBinding.tbv.setRightTitle(true)
        }
        dataBinding.tvEduName.text = education
        dataBinding.etSchoolName.setText(schoolName)
        dataBinding.etEduMajor.setText(major)
        dataBinding.tvEduStartTime.text = startTime
        dataBinding.tvEduEndTime.text = endTime
        dataBinding.etLearnExperience.setText(learnSituation)

        // onClick treats R.id.tv_right as delete, so this view must carry that id for the click to
        // do anything.
        dataBinding.tbv.rightTitleView.setOnClickListener(this)
        dataBinding.tvEduEndTime.setOnClickListener(this)
        dataBinding.tvEduStartTime.setOnClickListener(this)
        dataBinding.tvEduName.setOnClickListener(this)
        dataBinding.tvSave.setOnClickListener(this)
    }

    /**
     * Builds a new year-only picker on every call. type 0 fills the start view and 1 fills the end
     * view. The picked date is formatted as "yyyy", so choosing 2015 writes "2015" and clears the
     * hint.
     */
    private fun selectTime(type: Int) {
        // 控制时间范围
        // 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Indexed set(year, month, day) with month 0 = January, so the lower bound is 1 January
        // 1970.
        startDate[1970, 0] = 1
        // Sets the upper bound to today's own year, month and day, so no later year can be picked.
        endDate[endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH)] = endDate.get(Calendar.DAY_OF_MONTH)
        pvEduTime = TimePickerBuilder(this) { date, _ ->
            val time = MUtil.formatTime(date, "yyyy")
            when (type) {
                0 -> {
                    dataBinding.tvEduStartTime.hint = ""
                    dataBinding.tvEduStartTime.text = time
                }
                1 -> {
                    dataBinding.tvEduEndTime.hint = ""
                    dataBinding.tvEduEndTime.text = time
                }
            }
        }.setLayoutRes(R.layout.pickerview_custom_time) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            // The title depends on type, the same flag that chooses which field the result goes
            // to.
            tvTitle.text = if (type == 0) "开始时间" else "结束时间"
            tvCancel.setOnClickListener {
                pvEduTime?.dismiss()
            }
            tvConfirm.setOnClickListener {
                // returnData fires the selection callback above with the wheel's current value;
                // dismiss then closes the dialog.
                pvEduTime?.returnData()
                pvEduTime?.dismiss()
            }
        }.setType(booleanArrayOf(true, false, false, false, false, false))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true) //是否显示为对话框样式
                .build()

        // Places the picker content at the bottom at full width, with no side margins.
        val mLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        //设置外部遮罩margin
        mLayoutParams.leftMargin = 0
        mLayoutParams.rightMargin = 0
        pvEduTime?.dialogContainerLayout?.layoutParams = mLayoutParams

        // Sizes the dialog window to the full screen width and anchors it to the bottom, matching
        // the container layout.
        pvEduTime?.dialog?.window?.setGravity(Gravity.BOTTOM)
        pvEduTime?.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        pvEduTime?.show()
        pvEduTime?.show(true)
    }

    override fun onClick(v: View?) {
        // A null view is ignored, and ids not listed below do nothing.
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.tv_right -> edlEdu()
            R.id.tv_edu_start_time -> selectTime(0)
            R.id.tv_edu_end_time -> selectTime(1)
            R.id.tv_edu_name -> selectEdu()
            R.id.tv_save -> saveEdu()
        }
    }

    /**
     * 删除
     */
    private fun edlEdu() {
        // Without an id there is nothing to delete, so the click is ignored without feedback.
        if (!TextUtils.isEmpty(curEduId)) {
            addEduResumeViewModel.delEdu(curEduId).observe(this) {
                ToastUtil.toast(it.msg)
                if (it.success) {
                    finish()
                }
            }
        }
    }

    /**
     * 保存
     */
    private fun saveEdu() {
        // With no stored card id the save is skipped silently and no field is checked.
        val cardId = MMKVUtil.getCardId()
        if (!TextUtils.isEmpty(cardId)) {
            // Each required field is checked on its own, so every empty one gets a red hint rather
            // than only the first. The learning-experience field is optional.
            val schoolName = dataBinding.etSchoolName.text
            if (TextUtils.isEmpty(schoolName)) {
                dataBinding.etSchoolName.setHintTextColor(Color.RED)
            }
            val eduName = dataBinding.tvEduName.text
            if (TextUtils.isEmpty(eduName)) {
                dataBinding.tvEduName.setHintTextColor(Color.RED)
            }
            val eduMajor = dataBinding.etEduMajor.text
            if (TextUtils.isEmpty(eduMajor)) {
                dataBinding.etEduMajor.setHintTextColor(Color.RED)
            }
            val eduStartTime = dataBinding.tvEduStartTime.text
            if (TextUtils.isEmpty(eduStartTime)) {
                dataBinding.tvEduStartTime.setHintTextColor(Color.RED)
            }
            val eduEndTime = dataBinding.tvEduEndTime.text
            if (TextUtils.isEmpty(eduEndTime)) {
                dataBinding.tvEduEndTime.setHintTextColor(Color.RED)
            }
            val experienceTime = dataBinding.etLearnExperience.text
            // Returns only after all empty fields are marked. One empty required field blocks the
            // request.
            if (TextUtils.isEmpty(schoolName) || TextUtils.isEmpty(eduName) || TextUtils.isEmpty(eduMajor) ||
                    TextUtils.isEmpty(eduStartTime) || TextUtils.isEmpty(eduEndTime)) {
                return
            }
            val jsonObject = JSONObject()
            jsonObject.put("cardId", cardId)
            // "id" is added only when editing, so a request without it describes a new entry.
            if (!TextUtils.isEmpty(curEduId)) jsonObject.put("id", curEduId)
            jsonObject.put("schoolName", schoolName)
            jsonObject.put("education", eduName) //学历 小学初中中专高中专科本科硕士博士博士后其他
            jsonObject.put("major", eduMajor) //专业
            jsonObject.put("startTime", eduStartTime)//开始日期
            jsonObject.put("endTime", eduEndTime)//结束日期
            jsonObject.put("learnSituation", experienceTime)//经历
            addEduResumeViewModel.saveEdu(jsonObject.toString()).observe(this) {
                ToastUtil.toast(it.msg)
                if (it.success) {
                    finish()
                }
            }
        }
    }

    /**
     * Kept in a field so that the cancel and confirm listeners built in the layout callback can
     * reach the picker.
     */
    private var pvEdu: OptionsPickerView<String>? = null
    private fun selectEdu() {
        //条件选择器初始化
        val eduData = mutableListOf("小学", "初中", "中专", "高中", "专科", "本科", "硕士", "博士", "博士后", "其他")
        pvEdu = OptionsPickerBuilder(this) { options1, _, _, _ ->
            dataBinding.tvEduName.text = eduData[options1]
        }.setLayoutRes(R.layout.pickerview_custom_edu) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = "学历"
            tvCancel.setOnClickListener {
                pvEdu?.dismiss()
            }
            tvConfirm.setOnClickListener {
                pvEdu?.returnData()
                pvEdu?.dismiss()
            }
        }
                .isCenterLabel(false)
                .isDialog(true) //是否显示为对话框样式
                .build<String>()
        // Only the first column gets data, so this is a single-level picker.
        pvEdu?.setPicker(eduData)

        val mLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        //设置外部遮罩margin
        mLayoutParams.leftMargin = 0
        mLayoutParams.rightMargin = 0
        pvEdu?.dialogContainerLayout?.layoutParams = mLayoutParams

        pvEdu?.dialog?.window?.setGravity(Gravity.BOTTOM)
        pvEdu?.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        pvEdu?.show(true)
    }
}
