/*
 * Creates or edits one work-experience entry made of company, position, start month, end month and
 * description, then saves or deletes it through AddWorkResumeViewModel. onBindView runs the router
 * injection first, then shows the injected values and sends all clicks to onClick. onClick opens a
 * bottom search popup for the company or the position, a month picker for either date, the delete
 * call or the save call. Each search popup rebuilds its adapter on every keystroke and uses
 * curCompanyInput or curPositionInput to drop late server replies. save() checks the fields, posts
 * them as JSON and closes the screen on success.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.CompanySelectModel
import com.belvatia.module_base.model.PositionSelectModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.SearchCompanyAdapter
import com.belvatia.user.adapter.SearchJobAdapter
import com.belvatia.user.databinding.ActivityAddWorkResumeBinding
import com.belvatia.user.model.AddWorkResumeViewModel
import org.json.JSONObject
import java.util.Calendar

//工作经历
class AddWorkResumeActivity : BaseActivity<ActivityAddWorkResumeBinding>(), View.OnClickListener {

    /**
     * Set in onBindView and used as the width of both search popups, so they need onBindView to
     * have run.
     */
    private var screenWidth = 0
    lateinit var searchCompanyAdapter: SearchCompanyAdapter
    lateinit var searchJobAdapter: SearchJobAdapter
    /**
     * Holds the picker built by the latest selectTime call. Its cancel and confirm buttons read
     * this field when clicked, so they act on that latest picker.
     */
    private var pvInWorkTime: TimePickerView? = null
    /**
     * Set only when a row is picked in the company popup. Typing alone does not change it.
     */
    private var curSelectCompanyId: String = ""
    private var curSelectPositionId: String = ""
    /**
     * The last text typed into the company search box. associationSearchCompany compares each
     * reply against it to drop answers for older text.
     */
    private var curCompanyInput: String = ""
    private var curPositionInput: String = ""
    /**
     * One lazily created view model for delete and save; each search creates its own.
     */
    private val addWorkResumeViewModel: AddWorkResumeViewModel by lazy {
        AddWorkResumeViewModel()
    }

    // Filled in by the router's param injector via reflection
    val companyName: String = ""

    val curWorkId: String = ""

    val position: String = ""

    val startTime: String = ""

    val endTime: String = ""

    val description: String = ""


    override fun getLayout(): Int {
        return R.layout.activity_add_work_resume
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before the reads below, because until then the injected fields keep their
        // initial values.
        Router.injectParams(this)
        screenWidth = UIUtil.getScreenWidth(this@AddWorkResumeActivity)
        getDataBinding().tbv.setTitle(resources.getString(R.string.text_user_work_experience))
        getDataBinding().tbv.setRightTitle(resources.getString(R.string.text_delete))
        // The boolean overload is called only for an existing record, that is, when the intent
        // carried an "id".
        if (!TextUtils.isEmpty(curWorkId)) {
            getDataBinding().tbv.setRightTitle(true)
        }

        getDataBinding().tvWorkName.text = companyName
        getDataBinding().tvJobName.text = position
        getDataBinding().tvInWorkTime.text = startTime
        getDataBinding().tvOutWorkTime.text = endTime
        getDataBinding().etWorkExperience.setText(description)


        // All six views share this listener, and onClick routes them by view id.
        getDataBinding().tbv.getRightTitleView().setOnClickListener(this)
        getDataBinding().tvWorkName.setOnClickListener(this)
        getDataBinding().tvJobName.setOnClickListener(this)
        getDataBinding().tvInWorkTime.setOnClickListener(this)
        getDataBinding().tvOutWorkTime.setOnClickListener(this)
        getDataBinding().tvSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.tv_right -> {
                    delWork()
                }
                R.id.tv_work_name -> {
                    selectCompany()
                }
                R.id.tv_job_name -> {
                    selectPosition()
                }
                R.id.tv_in_work_time -> {
                    // 0 chooses the start month and 1 the end month. selectTime uses the same
                    // number to pick the title and the target view.
                    selectTime(0)
                }
                R.id.tv_out_work_time -> {
                    selectTime(1)
                }
                R.id.tv_save -> {
                    save()
                }
            }
        }
    }

    private fun delWork() {
        // Does nothing for a new record. Otherwise it toasts the server message and closes the
        // screen only on success.
        if (!TextUtils.isEmpty(curWorkId)) {
            addWorkResumeViewModel.delWork(curWorkId).observe(this@AddWorkResumeActivity, { baseModel ->
                ToastUtil.toast(baseModel.msg)
                if (baseModel.success) finish()
            })
        }
    }

    private fun selectCompany() {
        // Builds a new popup, adapter and listeners on every call and replaces
        // searchCompanyAdapter, so late search replies land in the newest list.
        val popWindow = EasyPopup.create()
            .setContentView(this@AddWorkResumeActivity, R.layout.layout_pop_company)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(screenWidth)
            .setHeight(UIUtil.dp2px(this@AddWorkResumeActivity, 540))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        val ivClear = popWindow.findViewById<ImageView>(R.id.iv_clear)
        val tvGuessYou = popWindow.findViewById<TextView>(R.id.tv_guess_you)
        val rvCompanyData = popWindow.findViewById<RecyclerView>(R.id.rv_company_data)
        rvCompanyData.layoutManager = LinearLayoutManager(this@AddWorkResumeActivity)

        val etSearchContent = popWindow.findViewById<EditText>(R.id.et_search_content)
        val ivClose = popWindow.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { popWindow.dismiss() }

        searchCompanyAdapter = SearchCompanyAdapter()
        rvCompanyData.adapter = searchCompanyAdapter
        // Records the picked company's id and shows its name. Row 0 holds the typed text itself,
        // so picking it keeps free input.
        searchCompanyAdapter.setOnItemClickListener { _, _, position ->
            val model = searchCompanyAdapter.getItem(position)
            curSelectCompanyId = model.id
            getDataBinding().tvWorkName.text = model.name
            popWindow.dismiss()
        }

        etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the list on every keystroke: old rows are dropped, the typed text goes in
            // as row 0 and server matches are appended when they arrive. Typing "ab" shows the row
            // "ab" and starts a search. With the box cleared, the list, hint and clear icon are
            // hidden and no request is sent.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = etSearchContent.text.toString()
                if (!TextUtils.isEmpty(content)) {
                    tvGuessYou.visibility = View.VISIBLE
                    rvCompanyData.visibility = View.VISIBLE
                    ivClear.visibility = View.VISIBLE
                } else {
                    tvGuessYou.visibility = View.GONE
                    rvCompanyData.visibility = View.GONE
                    ivClear.visibility = View.GONE
                }
                searchCompanyAdapter.data.clear()
                val selectCompanyModel = CompanySelectModel()
                selectCompanyModel.name = content
                searchCompanyAdapter.addData(0, selectCompanyModel)
                searchCompanyAdapter.setKeyWord(content)
                associationSearchCompany(content)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        etSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Consumes the keyboard's search action so it does nothing further, since
                // filtering already runs per keystroke. Other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true
                }
                return false
            }
        })

        ivClear.setOnClickListener { etSearchContent.text.clear() }
        // Anchored to the root layout; the last argument is 56dp converted to pixels.
        popWindow.showAtAnchorView(
            getDataBinding().clRoot,
            4,
            0,
            0,
            UIUtil.dp2px(this@AddWorkResumeActivity, 56)
        )
    }

    //模糊搜索公司列表
    internal fun associationSearchCompany(input: String) {
        // Stored before the emptiness check, so clearing the box also discards every reply still
        // in flight. This needs selectCompany to have assigned searchCompanyAdapter first, or the
        // lateinit read throws.
        curCompanyInput = input
        if (!TextUtils.isEmpty(input)) {
            // This asks for page 1 with at most 15 results.
            // A view model of its own per search, so each result reaches the observer of its input.
            AddWorkResumeViewModel().simpleCompanySearch(input, 1, 15)
                .observe(this@AddWorkResumeActivity, { companyDataModel ->
                    if (companyDataModel.success && input == curCompanyInput) {
                        // Example: typing "ab" then "abc" starts two requests. If the "ab" reply
                        // arrives last, input ("ab") no longer equals curCompanyInput ("abc"), so
                        // the reply is ignored. Accepted replies are appended after the typed-text
                        // row.
                        searchCompanyAdapter.addData(companyDataModel.data)
                    }
                })
        }
    }

    private fun selectPosition() {
        // Same flow as selectCompany, but results go to searchJobAdapter and a pick sets
        // curSelectPositionId and tvJobName.
        val popWindow = EasyPopup.create()
            .setContentView(this@AddWorkResumeActivity, R.layout.layout_pop_position)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(screenWidth)
            .setHeight(UIUtil.dp2px(this@AddWorkResumeActivity, 540))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        val ivClear = popWindow.findViewById<ImageView>(R.id.iv_clear)
        val tvGuessYou = popWindow.findViewById<TextView>(R.id.tv_guess_you)
        val rvPositionData = popWindow.findViewById<RecyclerView>(R.id.rv_position_data)
        rvPositionData.layoutManager = LinearLayoutManager(this@AddWorkResumeActivity)

        val etSearchContent = popWindow.findViewById<EditText>(R.id.et_search_content)
        val ivClose = popWindow.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { popWindow.dismiss() }

        searchJobAdapter = SearchJobAdapter()
        rvPositionData.adapter = searchJobAdapter
        searchJobAdapter.setOnItemClickListener { _, _, position ->
            val model = searchJobAdapter.getItem(position)
            curSelectPositionId = model.id
            getDataBinding().tvJobName.text = model.position
            popWindow.dismiss()
        }

        etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = etSearchContent.text.toString()
                if (!TextUtils.isEmpty(content)) {
                    tvGuessYou.visibility = View.VISIBLE
                    rvPositionData.visibility = View.VISIBLE
                    ivClear.visibility = View.VISIBLE
                } else {
                    tvGuessYou.visibility = View.GONE
                    rvPositionData.visibility = View.GONE
                    ivClear.visibility = View.GONE
                }
                searchJobAdapter.data.clear()
                val selectPositionModel = PositionSelectModel()
                selectPositionModel.position = content
                // Row 0 carries the typed text as its position, so a free-text job can be picked
                // when the server has no match.
                searchJobAdapter.addData(0, selectPositionModel)
                searchJobAdapter.setKeyWord(content)
                associationSearchPos(content)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        etSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true
                }
                return false
            }
        })

        ivClear.setOnClickListener { etSearchContent.text.clear() }
        popWindow.showAtAnchorView(
            getDataBinding().clRoot,
            4,
            0,
            0,
            UIUtil.dp2px(this@AddWorkResumeActivity, 56)
        )
    }

    //模糊搜索职位列表
    internal fun associationSearchPos(input: String) {
        // Works like associationSearchCompany: comparing input with curPositionInput drops stale
        // replies, and searchJobAdapter must already exist.
        curPositionInput = input
        if (!TextUtils.isEmpty(input)) {
            AddWorkResumeViewModel().simplePositionSearch(input, 1, 15)
                .observe(this@AddWorkResumeActivity, { positionDataModel ->
                    if (positionDataModel.success && input == curPositionInput) {
                        searchJobAdapter.addData(positionDataModel.data)
                    }
                })
        }
    }

    private fun selectTime(type: Int) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //年初值
        startDate[1970, 0] = 1

        // startDate was set just above to 1 January 1970 (month index 0). This line writes today's
        // year, month and day back into endDate, so the picker range runs from 1970 up to the
        // current date.
        endDate[endDate[Calendar.YEAR], endDate[Calendar.MONTH]] = endDate[Calendar.DATE]

        //时间选择器
        pvInWorkTime = TimePickerBuilder(this@AddWorkResumeActivity) { date, v ->//选中事件回调
            val time = MUtil.formatTime(date, "yyyy-MM")
            // Type 0 writes the start view and type 1 the end view; any other value updates
            // nothing. The hint is cleared once a month is chosen.
            when (type) {
                0 -> {
                    getDataBinding().tvInWorkTime.hint = ""
                    getDataBinding().tvInWorkTime.text = time
                }
                1 -> {
                    getDataBinding().tvOutWorkTime.hint = ""
                    getDataBinding().tvOutWorkTime.text = time
                }
            }
        }
            .setLayoutRes(R.layout.pickerview_custom_time)
            { v ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                // The dialog title follows the same type switch as the callback.
                val timeTitle = if (type == 0) "入职时间" else "离职时间"
                tvTitle.text = timeTitle
                tvCancel.setOnClickListener { pvInWorkTime?.dismiss() }
                tvConfirm.setOnClickListener {
                    // returnData() passes the wheels' current date to the selection callback above
                    // before the dialog closes. Cancel closes the dialog without calling it.
                    pvInWorkTime?.returnData()
                    pvInWorkTime?.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .isDialog(true) //是否显示为对话框样式
            .build()
        // Full width, zero side margins and bottom gravity dock the picker dialog across the
        // bottom of the screen.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvInWorkTime?.dialogContainerLayout?.layoutParams = params
        pvInWorkTime?.dialog?.window?.setGravity(Gravity.BOTTOM)
        pvInWorkTime?.dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        pvInWorkTime?.show()
        pvInWorkTime?.show(true)
    }

    private fun save() {
        // Without a stored card id, save() does nothing at all, not even marking empty fields.
        val cardId = MMKVUtil.getCardId()
        if (!TextUtils.isEmpty(cardId)) {
            val workName = getDataBinding().tvWorkName.text
            // Each empty required field gets a red hint, which is visible because the field is
            // empty. All four checks run before the combined test below, so every gap is marked at
            // once.
            if (TextUtils.isEmpty(workName)) getDataBinding().tvWorkName.setHintTextColor(Color.RED)
            val jobName = getDataBinding().tvJobName.text
            if (TextUtils.isEmpty(jobName)) getDataBinding().tvJobName.setHintTextColor(Color.RED)
            val inTime = getDataBinding().tvInWorkTime.text
            if (TextUtils.isEmpty(inTime)) getDataBinding().tvInWorkTime.setHintTextColor(Color.RED)
            val outTime = getDataBinding().tvOutWorkTime.text
            if (TextUtils.isEmpty(outTime)) {
                getDataBinding().tvOutWorkTime.setHintTextColor(Color.RED)
            }
            // The description is optional and is sent even when empty.
            val experience = getDataBinding().etWorkExperience.text
            if (!TextUtils.isEmpty(workName) && !TextUtils.isEmpty(jobName)
                && !TextUtils.isEmpty(inTime) && !TextUtils.isEmpty(outTime)
            ) {
                // Both strings are in the picker's yyyy-MM form. When MUtil.compareDate returns
                // false, the toast is shown and nothing is sent.
                val compareDate =
                    MUtil.compareDate(inTime.toString(), outTime.toString(), "yyyy-MM")
                if (!compareDate) {
                    ToastUtil.toast("开始时间需大于结束时间")
                    return
                }
                val jsonObject = JSONObject()
                jsonObject.put("cardId", cardId)
                // The id is added only when editing, so a new record is posted without one.
                if (!TextUtils.isEmpty(curWorkId)) jsonObject.put("id", curWorkId)
                jsonObject.put("companyName", workName)
                jsonObject.put("position", jobName)
                jsonObject.put("startTime", inTime)
                jsonObject.put("endTime", outTime)
                jsonObject.put("description", experience)

                // The server message is toasted either way, and the screen closes only when the
                // reply reports success.
                addWorkResumeViewModel.saveWork(jsonObject.toString())
                    .observe(this@AddWorkResumeActivity, { baseModel ->
                        ToastUtil.toast(baseModel.msg)
                        if (baseModel.success) finish()
                    })
            }
        }
    }
}
