/*
 * Lets the user pick up to five service labels and save them as one comma-joined string. On bind
 * it styles the toolbar save button, loads the labels already saved for the card into
 * checkLabelList and draws them as removable chips through addCheckLabel. Typing rebuilds the
 * dropdown: the trimmed text becomes row 0 as a free label, and searchLabel appends matching
 * server labels below it when results arrive. Tapping a row or pressing save adds to
 * checkLabelList, and setUserServiceLabel sends the joined names and closes the screen on success.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.ServiceLabelListModel
import com.belvatia.net.vmodel.LabelViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.SearchLabelDownAdapter
import com.belvatia.user.databinding.ActivityAddServiceLabelBinding

/**
 * Desc : 添加服务标签
 */
class AddServiceLabelActivity: BaseActivity<ActivityAddServiceLabelBinding>() {

    /**
     * Shared view model for the loading state, the initial fetch and the save; searches create
     * their own instances.
     */
    private val labelViewModel: LabelViewModel by lazy { LabelViewModel() }
    private lateinit var searchLabelDownAdapter: SearchLabelDownAdapter
    private var rightTv: TextView? = null
    /**
     * Selected labels, shown as chips and sent on save. The cap of 5 is checked when a dropdown
     * row is tapped and when typed text is added on save.
     */
    private var checkLabelList = mutableListOf<ServiceLabelListModel.Data>()
    /**
     * Last tapped dropdown row; it is read only inside the item-click handler.
     */
    private var curClickFirstItem: ServiceLabelListModel.Data? = null

    override fun getLayout(): Int = R.layout.activity_add_service_label

    override fun onBindView(savedInstanceState: Bundle?) {

        setLoadingState(labelViewModel.loadingLiveData)

        dataBinding.tbv.setTitle("服务标签")
        checkLabelList.clear()
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_save))
        rightTv = dataBinding.tbv.rightTitleView
        // The toolbar's right title is restyled as a compact 60 by 25 dp button with an 18 dp
        // right margin.
        rightTv!!.setPadding(0, 0, 0, 0)
        val params = rightTv!!.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
        rightTv!!.layoutParams = params
        rightTv!!.gravity = Gravity.CENTER
        rightTv!!.width = UIUtil.dp2px(this, 60)
        rightTv!!.height = UIUtil.dp2px(this, 25)
        rightTv!!.setTextColor(resources.getColor(R.color.white))
        rightTv!!.setBackgroundResource(R.drawable.selector_btn_bg)
        // Save starts disabled; typed text or at least one selected label enables it.
        rightTv!!.isEnabled = false
        rightTv!!.setOnClickListener {
            saveServiceLabel()
        }

        dataBinding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        searchLabelDownAdapter = SearchLabelDownAdapter()
        dataBinding.rvSearchResult.adapter = searchLabelDownAdapter
        // A non-empty result replaces checkLabelList as a whole and is drawn as chips.
        labelViewModel.getServiceLabel(MMKVUtil.getCardId()!!).observe(this, Observer {
            if(it.success) {
                if(it.data!=null) {
                    checkLabelList = it.data!!.toMutableList()
                    if (checkLabelList.size > 0) {
                        addCheckLabel()
                    }
                }
            }
        })

        dataBinding.etLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val newLabel = dataBinding.etLabel.text.toString().trim()
                // The dropdown is emptied on every edit, so rows from an earlier keyword never mix
                // with the new one.
                searchLabelDownAdapter.data.clear()
                searchLabelDownAdapter.setKeyWord(newLabel)
                //编辑框有值时显示清除按钮并允许保存
                if (!TextUtils.isEmpty(newLabel)) {
                    dataBinding.ivClear.visibility = View.VISIBLE
                    rightTv!!.isEnabled = true

                    // The free label carries only the typed name, with an empty id and other
                    // fields. It goes in at position 0 unless a row with that name is already
                    // present, and the item-click handler treats position 0 as this keyword row.
                    val newData = ServiceLabelListModel.Data("", newLabel, "", "", "", "", "")
                    var isContain = false
                    for (label in searchLabelDownAdapter.data) {
                        if (label.name == newLabel) {
                            isContain = true
                            break
                        }
                    }
                    if (!isContain)
                        searchLabelDownAdapter.addData(0, newData)
                } else {
                    dataBinding.ivClear.visibility = View.GONE
                    // With the field empty, save stays usable only while labels are selected.
                    rightTv!!.isEnabled = checkLabelList.size > 0
                }
                // The search runs after row 0 is in place, because searchLabel appends results
                // only while row 0 matches the keyword.
                searchLabel(newLabel)
            }
        })

        dataBinding.ivClear.setOnClickListener({
            dataBinding.etLabel.text.clear()
        })

        searchLabelDownAdapter.setOnItemClickListener { _, _, position ->
            curClickFirstItem = searchLabelDownAdapter.getItem(position)
            // At five labels the tap is refused before anything is added, and only the toast is
            // shown.
            if (checkLabelList.size >= 5) {
                ToastUtil.toast("最多可设置5个服务标签")
                return@setOnItemClickListener
            }
            // Row 0 is matched by name because free labels have empty ids; other rows are matched
            // by id. Example: typing "yoga" and tapping row 0 adds a Data named "yoga" with id ""
            // unless a selected label is already named "yoga".
            if (position == 0) {        //添加关键字标签
                var isContain = false
                for (data in checkLabelList) {
                    if (curClickFirstItem!!.name == data.name) {
                        isContain = true
                        break
                    }
                }
                if (!isContain) {
                    checkLabelList.add(curClickFirstItem!!)
                }
                addCheckLabel()
            } else {           //添加下拉数据标签
                var isContain = false
                for (data in checkLabelList) {
                    if (curClickFirstItem!!.id == data.id) {
                        isContain = true
                        break
                    }
                }
                if (!isContain) {
                    checkLabelList.add(curClickFirstItem!!)
                }
                addCheckLabel()
                // Copying the server label's name into the field fires afterTextChanged again,
                // which rebuilds row 0 and restarts the search for that name.
                dataBinding.etLabel.setText(curClickFirstItem!!.name)
                dataBinding.etLabel.setSelection(dataBinding.etLabel.text.length)
            }
        }
    }

    /**
     * 添加已勾选的标签
     */
    private fun addCheckLabel() {
        // Each chip is 40 dp high with a 10 px left margin.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dp2px(this, 40))
        layoutParams.setMargins(10, 0, 0, 0)
        // Chips are rebuilt from scratch from checkLabelList on each call, so repeated calls do
        // not duplicate them.
        dataBinding.zflHasLabel.removeAllViews()
        dataBinding.llHasServiceLabel.visibility = View.VISIBLE
        for (labelModel in checkLabelList) {
            val view = layoutInflater.inflate(R.layout.listitem_label_check, null)
            view.findViewById<TextView>(R.id.tv_label).text = labelModel.name
            dataBinding.zflHasLabel.addView(view, layoutParams)
            // On confirm, the chip and its model are removed directly without a rebuild, and the
            // section is hidden once the last one goes; save enablement is not recomputed here.
            view.findViewById<ImageView>(R.id.iv_del).setOnClickListener {
                //删除当前标签
                val dialog = MCDialogSureCancel(this)
                dialog.setTitle("提示")
                dialog.setContent("确定要删除服务标签吗？")
                dialog.sureView.setTextColor(Color.parseColor("#333333"))
                dialog.cancelView.setTextColor(Color.parseColor("#90D1DD"))
                dialog.sureView.setOnClickListener {
                    dialog.dismiss()
                    dataBinding.zflHasLabel.removeView(view)
                    checkLabelList.remove(labelModel)
                    if (checkLabelList.size == 0) {
                        dataBinding.llHasServiceLabel.visibility = View.GONE
                    }
                }
                dialog.cancelView.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
        // This only enables save; disabling happens in the text watcher when the field is empty.
        if (checkLabelList.size > 0) {
            rightTv!!.isEnabled = true
        }
    }

    /**
     * 搜索关键词匹配标签
     */
    private fun searchLabel(keyWord: String) {
        // An empty keyword sends no request.
        if (TextUtils.isEmpty(keyWord)) return
        // Each call adds a new observer. Results are appended only while row 0 still holds this keyword,
        // and a result with the same name as row 0 is skipped to avoid a duplicate row.
        // A view model of its own per search, so each result reaches the observer of its keyword.
        LabelViewModel().searchServiceLabel(keyWord).observe(this, Observer {
            if (it.success) {
                if(it.data!=null){
                    var firstKeyWord = ""
                    if (searchLabelDownAdapter.data.size > 0) {
                        firstKeyWord = (searchLabelDownAdapter.getItem(0) as ServiceLabelListModel.Data).name
                    }
                    if(!TextUtils.isEmpty(firstKeyWord) && firstKeyWord == keyWord){
                        // Matching results go after row 0 in the order the server returns them.
                        for (info in it.data!!) {
                            if(firstKeyWord != info.name){
                                searchLabelDownAdapter.addData(info)
                            }
                        }
                    }

                }
            }
        })
    }

    private fun saveServiceLabel() {
        // The trimmed text is saved as a free label unless a selected label already has the
        // same name; with 5 labels selected it is refused and nothing is saved.
        val value = dataBinding.etLabel.text.toString().trim()
        var isContain = false
        for (label in checkLabelList) {
            if (label.name == value) {
                isContain = true
                break
            }
        }
        // Example: with five labels selected and "spa" typed, save is refused if "spa" is not
        // among them. If "spa" is already one of the five, the cap is not checked and the five are
        // saved unchanged.
        if(!isContain && !TextUtils.isEmpty(value)){
            if (checkLabelList.size >= 5) {
                ToastUtil.toast("最多可设置5个服务标签")
                return
            }
            val model = ServiceLabelListModel.Data("", value, "", "", "", "", "")
            checkLabelList.add(model)
        }
        setUserServiceLabel()
    }

    /**
     * Joins the names with commas and drops the final comma: ["a", "b"] gives "a,b", and an empty
     * list gives "".
     */
    private fun setUserServiceLabel() {
        var serviceLabels = ""
        for (label in checkLabelList) {
            var value = label.name
            if (TextUtils.isEmpty(value)) value = label.name
            serviceLabels += value + ","
        }
        if (serviceLabels.endsWith(",")) {
            serviceLabels = serviceLabels.substring(0, serviceLabels.length - 1)
        }
        // On success the screen closes; otherwise the server message is shown and the screen stays
        // open.
        labelViewModel.setSaveUserServiceLabel(serviceLabels).observe(this, Observer {
            if (it.success) {
                finish()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }
}
