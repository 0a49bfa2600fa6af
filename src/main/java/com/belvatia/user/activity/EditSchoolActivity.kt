/*
 * Lets the user add or edit their school and enrollment year. Router injects the starting values,
 * and an empty schoolName selects add mode (toolbar tag 0) over edit mode (tag 1). The school and
 * the year are picked in other screens opened for result with request codes 12 and 13. Their
 * results are written back into the two text views, and the school id is kept in tvSchool's tag.
 * Save checks both values, sends them through joinOrUpdateGrp, and on success stores universityId
 * and finishes. Each resume checks whether changes are allowed, and a refusal shows a dialog that
 * closes the screen.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCDialogSure
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.SchoolViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityEditSchoolBinding

class EditSchoolActivity : BaseActivity<ActivityEditSchoolBinding>() {

    private val schoolViewModel by lazy { SchoolViewModel() }

    /**
     * 学校名称
     */
    private var schoolName = ""

    /**
     * 学校id
     */
    private var schoolId = ""

    /**
     * 入学时间
     */
    private var inSchoolTime = ""

    override fun getLayout(): Int {
        return R.layout.activity_edit_school
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run before the three fields are read below. Otherwise they stay empty and the
        // screen always opens in add mode.
        Router.injectParams(this)
        setLoadingState(schoolViewModel.loadingLiveData)
        if (TextUtils.isEmpty(schoolName)) {
            dataBinding.tbv.setTitle("添加学校")
            // The toolbar tag holds the mode, 0 for add and 1 for edit. It is passed to
            // joinOrUpdateGrp and also chooses the success toast.
            dataBinding.tbv.tag = 0
        } else {
            dataBinding.tbv.setTitle("编辑学校")
            dataBinding.tvSchool.text = schoolName
            dataBinding.tbv.tag = 1
            if (!TextUtils.isEmpty(schoolId)) {
                // tvSchool's tag carries the school id. When schoolId is empty, the tag stays
                // unset and save is refused until a school is picked.
                dataBinding.tvSchool.tag = schoolId
            }
        }

        if (!TextUtils.isEmpty(inSchoolTime)) {
            dataBinding.tvInSchoolTime.text = inSchoolTime
        }

        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_save))
        dataBinding.tbv.rightTitleView.run {
            setPadding(0, 0, 0, 0)
            var layoutParam = layoutParams as ConstraintLayout.LayoutParams
            layoutParam.setMargins(0, 0, UIUtil.dp2px(this@EditSchoolActivity, 18), 0)
            layoutParams = layoutParam
            gravity = Gravity.CENTER
            setWidth(UIUtil.dp2px(this@EditSchoolActivity, 50))
            setHeight(UIUtil.dp2px(this@EditSchoolActivity, 27))
            setTextColor(resources.getColor(R.color.white))
            setBackgroundResource(R.drawable.selector_btn_bg)
            setOnClickListener {
                val schoolNameStr = dataBinding.tvSchool.text.toString()
                val schoolYearStr = dataBinding.tvInSchoolTime.text.toString()
                // Both a shown name and a String tag are required. as? String turns a missing or
                // non-String tag into null, which TextUtils.isEmpty treats as empty.
                if (TextUtils.isEmpty(schoolNameStr) || TextUtils.isEmpty(dataBinding.tvSchool.tag as? String)) {
                    ToastUtil.toast("请先选择学校")
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(schoolYearStr)) {
                    ToastUtil.toast("请先选择入学时间")
                    return@setOnClickListener
                }

                schoolViewModel.joinOrUpdateGrp(
                    dataBinding.tbv.tag as Int,
                    MMKVUtil.getCardId()!!,
                    dataBinding.tvInSchoolTime.text.toString(),
                    dataBinding.tvSchool.text.toString(),
                    dataBinding.tvSchool.tag as String
                ).observe(this@EditSchoolActivity) {
                    if (it.success) {
                        // The chosen id is saved under "universityId" only after the server
                        // reports success.
                        MMKVUtil.setStr("universityId", dataBinding.tvSchool.tag as String)

                        if ((dataBinding.tbv.tag as Int) == 0) {
                            ToastUtil.toast("添加成功")
                        } else {
                            ToastUtil.toast("修改成功")
                        }

                        finish()
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }
            }
        }

        dataBinding.tvSchool.setOnClickListener {
            // The result comes back in onActivityResult under request code 12.
            RouterUtil.go(this@EditSchoolActivity, "user/SearchSchoolActivity", 12)
        }

        dataBinding.tvInSchoolTime.setOnClickListener {
            val params: MutableMap<String, Any> = mutableMapOf()
            val oldTime = dataBinding.tvInSchoolTime.text.toString()
            if (!TextUtils.isEmpty(oldTime)) {
                params["year"] = oldTime
            }
            // "year" is added only when a year is already shown, so the picker opens prefilled.
            // The fixed "tag" of 1 is always sent.
            params["tag"] = 1

            RouterUtil.go(
                this@EditSchoolActivity,
                "user/UpdateBirthdayActivity",
                params,
                13,
                null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            12 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val schoolNameStr = data.getStringExtra("schoolName")
                        // A missing extra becomes an empty string, so schoolId is never null.
                        schoolId = data.getStringExtra("schoolId") ?: ""
                        if (!TextUtils.isEmpty(schoolNameStr)) {
                            dataBinding.tvSchool.text = schoolNameStr
                            // The view updates only when the returned name is non-empty. A name
                            // with no id clears the tag to null, so save is refused even though a
                            // name is shown. schoolId itself is overwritten above even when the
                            // name is empty.
                            dataBinding.tvSchool.tag = if (TextUtils.isEmpty(schoolId)) null else schoolId
                        }
                    }
                }
            }
            13 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The picked year comes back under the key "schoolYear". An empty or
                        // missing value leaves the current text unchanged.
                        var yearStr = data.getStringExtra("schoolYear")
                        if (!TextUtils.isEmpty(yearStr)) {
                            dataBinding.tvInSchoolTime.text = yearStr
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from either picker repeats the check. Only a
        // successful response whose data is false shows the dialog, and a failed request shows
        // nothing.
        schoolViewModel.enabledModifyUniversityGroup().observe(this) {
            if (it.success && !it.data) {
                showNoUpdate()
            }
        }
    }

    /**
     * 不可以更改
     */
    private fun showNoUpdate() {
        val noUpdateDialog = MCDialogSure(this)
        noUpdateDialog.setCanceledOnTouchOutside(false)
        noUpdateDialog.setContent("90天内只能修改一次学校")
        noUpdateDialog.setTitle("温馨提示")
        noUpdateDialog.setKnowListener {
            noUpdateDialog.dismiss()
        }
        // Dismissing the dialog by any route finishes the activity, so a refused user cannot stay
        // on the form.
        noUpdateDialog.setOnDismissListener {
            finish()
        }
        noUpdateDialog.show()
    }
}
