/*
 * Lets the user pick an area one level at a time (province, city, district, then township) from
 * lists fetched for each level. The picked area is then either saved to the user profile or handed
 * back to the caller. Router.injectParams fills type, curAreaId, curArea and isPageSave before
 * anything else runs, and type sets the mode: 1 is residence, 2 is a region that stops at district
 * and saves at once, and any other value is hometown, which first checks whether it may be edited.
 * A `level` counter shared by the click listeners tracks depth. Each level's tab view keeps
 * "level,pid" in its tag, so tapping the tab reloads the list that tab's item came from. save()
 * checks the selection, then either calls saveInfo or returns the area through setResult.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.adapter.AreaSelectAdapter
import com.belvatia.module_base.dialog.MCDialogSure
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityAreaSelectBinding
import com.belvatia.user.model.EditUserInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class AreaSelectActivity : BaseActivity<ActivityAreaSelectBinding>() {
    private val editUserInfoViewModel: EditUserInfoViewModel by lazy {
        EditUserInfoViewModel()
    }
    private lateinit var areaSelectAdapter: AreaSelectAdapter

    /**
     * Set only by reflection from the "type" extra. 0 and any value other than 1 or 2 take the
     * hometown path.
     */
    var type = 0
        private set

    /**
     * Replaced by reflection with the "curAreaId" extra, if present. A non-empty value together
     * with curArea marks a preset selection.
     */
    val curAreaId = ""

    val curArea = ""

    /**
     * When true, save() posts the area to the server. When false, it only returns the area to the
     * caller.
     */
    val isPageSave = true

    /**
     * Id of the chosen leaf area. It is seeded from curAreaId, and save() does nothing while it is
     * empty.
     */
    private var curSelectId: String? = null
    /**
     * Set only when an item is picked from the list, so it stays null when the preset area is
     * saved unchanged.
     */
    private var curCityCode: String? = null
    private lateinit var rightTv: TextView
    /**
     * Captured in save() and read again in saveInfo's callback after the request returns.
     */
    var area: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_area_select
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run first, because type and the preset area read below are still at their defaults
        // until it does.
        Router.injectParams(this)

        setLoadingState(editUserInfoViewModel.loadingLiveData)
        when (type) {
            1 -> {
                dataBinding.tbv.title = "选择常住地"
                dataBinding.tvCurSelect.text = "当前地区"
                val drawable = resources.getDrawable(R.mipmap.ico_location)
                dataBinding.tvCurSelectArea.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }

            2 -> {
                dataBinding.tbv.title = "选择地区"
                dataBinding.tvCurSelect.text = "当前地区"
                val drawable = resources.getDrawable(R.mipmap.ico_location)
                dataBinding.tvCurSelectArea.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                // Region mode ends at district, so the township tab is hidden.
                dataBinding.tvPopTownship.visibility = View.GONE
            }

            else -> {
                dataBinding.tbv.title = "选择家乡"
                val drawable = resources.getDrawable(R.mipmap.ico_select_home)
                dataBinding.tvCurSelectArea.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                //先验证是否可修改家乡
                checkIsEditHomeTown()
            }

        }

        // The preset is treated as present only when both its name and its id are non-empty.
        if (!TextUtils.isEmpty(curArea) && !TextUtils.isEmpty(curAreaId)) {
            dataBinding.tvCurSelect.text = if (type == 1) "当前常住地" else if (type == 2) "当前地区" else "当前家乡"
            dataBinding.tvReSelectArea.text = "重选"
        } else {
            dataBinding.tvCurSelect.text = if (type == 1) "选择常住地" else if (type == 2) "选择地区" else "选择家乡"
            dataBinding.tvReSelectArea.text = "点击选择"
        }

        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_save))
        rightTv = dataBinding.tbv.rightTitleView
        rightTv.setPadding(0, 0, 0, 0)
        val layoutParams = rightTv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
        rightTv.layoutParams = layoutParams
        rightTv.gravity = Gravity.CENTER
        rightTv.width = UIUtil.dp2px(this, 60)
        rightTv.height = UIUtil.dp2px(this, 25)
        rightTv.setTextColor(resources.getColor(R.color.white))
        rightTv.setBackgroundResource(R.drawable.selector_btn_bg)

        // Save starts enabled only when a preset exists. Otherwise the text watcher on
        // tvCurSelectArea enables it once an area is shown.
        if (!TextUtils.isEmpty(curArea) && !TextUtils.isEmpty(curAreaId)) {
            rightTv.isEnabled = true
            dataBinding.tvSelectArea.visibility = View.VISIBLE
            dataBinding.clArea.visibility = View.VISIBLE
            // Seeding the id lets the user save the preset area without picking again.
            curSelectId = curAreaId
            dataBinding.tvCurSelectArea.text = curArea
        } else {
            dataBinding.tvSelectArea.visibility = View.GONE
            dataBinding.clArea.visibility = View.GONE
            rightTv.isEnabled = false
        }

        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        areaSelectAdapter = AreaSelectAdapter()
        dataBinding.rvData.adapter = areaSelectAdapter
        // Loads the top level list with level "1" and pid "1", matching the level counter's
        // starting value of 1 in initListener.
        getAreaData("1", "1")
        initListener()
    }

    //验证是否可以修改家乡
    private fun checkIsEditHomeTown() {
        // Only a successful reply whose data is false shows the blocking dialog. A failed request
        // leaves the page usable.
        editUserInfoViewModel.isEditHomeTown().observe(this) {
            if (it.success) {
                if (!it.data) {
                    showNoUpdate()
                }
            }
        }
    }

    private fun showNoUpdate() {
        val mcDialogSure = MCDialogSure(this)
        mcDialogSure.setCanceledOnTouchOutside(false)
        mcDialogSure.setContent("90天内只能修改一次家乡")
        mcDialogSure.setTitle("温馨提示")
        mcDialogSure.setKnowListener {
            mcDialogSure.dismiss()
        }
        // Any way of dismissing the dialog, including the know button, closes the page.
        mcDialogSure.setOnDismissListener {
            finish()
        }
        mcDialogSure.show()
    }

    private fun initListener() {
        rightTv.setOnClickListener {
            save()
        }

        dataBinding.llSelectArea.setOnClickListener {
            dataBinding.tvSelectArea.visibility = View.VISIBLE
            dataBinding.clArea.visibility = View.VISIBLE
        }

        // Shared by all the listeners below. A value of -1 means the selection is complete and no
        // further list is fetched.
        var level = 1
        areaSelectAdapter.setOnItemClickListener { _, _, position ->
            val item = areaSelectAdapter.getItem(position)
            when (level) {
                1 -> {
                    // The tag stores the level and the parent id of the list this item came from,
                    // so tapping the tab reloads that same list.
                    dataBinding.tvPopProvince.tag = "$level,${item.pid}"
                    level = 2
                    dataBinding.tvPopProvince.text = item.name
                    dataBinding.tvPopCity.setTextColor(resources.getColor(R.color.blue_90d1dd))
                }

                2 -> {
                    dataBinding.tvPopCity.tag = "$level,${item.pid}"
                    dataBinding.tvPopCity.text = item.name
                    level = 3
                    dataBinding.tvPopDistrict.setTextColor(resources.getColor(R.color.blue_90d1dd))

                }

                3 -> {
                    dataBinding.tvPopDistrict.tag = "$level,${item.pid}"
                    dataBinding.tvPopDistrict.text = item.name
                    // Region mode finishes at district: it records the pick, fills the summary
                    // text and saves at once.
                    if (type == 2) {
                        level = -1
                        curSelectId = item.id
                        curCityCode = item.cityCode
                        dataBinding.tvCurSelectArea.text =
                            "${dataBinding.tvPopProvince.text} · ${dataBinding.tvPopCity.text} · ${dataBinding.tvPopDistrict.text}"
                        if (type == 2) {
                            save()
                        }
                    } else {
                        level = 4
                        dataBinding.tvPopTownship.setTextColor(resources.getColor(R.color.blue_90d1dd))
                    }
                }

                // Township is the last level for types 0 and 1. Other types never reach this level
                // from a list tap.
                4 -> {
                    dataBinding.tvPopTownship.tag = "$level,${item.pid}"
                    level = -1
                    dataBinding.tvPopTownship.text = item.name
                    curSelectId = item.id
                    curCityCode = item.cityCode
                    if (type == 0) {
                        dataBinding.tvCurSelectArea.text =
                            "${dataBinding.tvPopProvince.text} · ${dataBinding.tvPopCity.text} · ${dataBinding.tvPopDistrict.text} · ${dataBinding.tvPopTownship.text}"
                    } else if (type == 1) {
                        dataBinding.tvCurSelectArea.text =
                            "${dataBinding.tvPopProvince.text} · ${dataBinding.tvPopCity.text} · ${dataBinding.tvPopDistrict.text} · ${dataBinding.tvPopTownship.text}"
                    }
                }
            }
            // Fetches the tapped item's children at the new level. For example, tapping a province
            // sets level to 2 and calls getAreaData("2", provinceId).
            if (level != -1) {
                getAreaData("$level", item.id)
            }
        }

        // Jumping back resets the level to this tab's level and reloads its list. Deeper tabs keep
        // their old text and tags until they are picked again.
        dataBinding.tvPopProvince.setOnClickListener {
            if (dataBinding.tvPopProvince.tag != null) {
                level = 1
                val split = (dataBinding.tvPopProvince.tag as String).split(",")
                getAreaData(split[0], split[1])
            }
        }
        dataBinding.tvPopCity.setOnClickListener {
            if (dataBinding.tvPopCity.tag != null) {
                level = 2
                val split = (dataBinding.tvPopCity.tag as String).split(",")
                getAreaData(split[0], split[1])
            }
        }
        dataBinding.tvPopDistrict.setOnClickListener {
            if (dataBinding.tvPopDistrict.tag != null) {
                level = 3
                val split = (dataBinding.tvPopDistrict.tag as String).split(",")
                getAreaData(split[0], split[1])
            }
        }
        dataBinding.tvPopTownship.setOnClickListener {
            if (dataBinding.tvPopTownship.tag != null) {
                level = 4
                val split = (dataBinding.tvPopTownship.tag as String).split(",")
                getAreaData(split[0], split[1])
            }
        }

        // Keeps the save button and the reselect label in step with whether any area text is
        // shown.
        dataBinding.tvCurSelectArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val area = dataBinding.tvCurSelectArea.text.toString()
                rightTv.isEnabled = !TextUtils.isEmpty(area)
                if (!TextUtils.isEmpty(area)) {
                    dataBinding.tvReSelectArea.visibility = View.VISIBLE
                } else {
                    dataBinding.tvReSelectArea.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Every call adds a new observer. A successful result replaces the whole adapter list, and a
     * failed one leaves the current list on screen.
     */
    private fun getAreaData(level: String, pid: String) {
        editUserInfoViewModel.getAreaData(level, pid).observe(this) {
            if (it.success) {
                areaSelectAdapter.setList(it.data)
            }
        }
    }

    public fun save() {
        area = dataBinding.tvCurSelectArea.text.toString()
        // Needs both a shown area name and an id. Otherwise the tap does nothing.
        if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(curSelectId)) {
            val jsonObject = JSONObject()
            // Only residence uses the areaId/areaName keys. Every other type, including 2, sends
            // hometown/hometownId.
            if (type == 1) {
                jsonObject.put("areaId", curSelectId)
                jsonObject.put("areaName", area)
                if (isPageSave) {
                    saveInfo(jsonObject)
                } else {
                    val intent = Intent()
                    intent.putExtra("area", area)
                    intent.putExtra("areaId", curSelectId)
                    // Can be null when the preset area is returned without a new pick.
                    intent.putExtra("curCityCode", curCityCode)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            } else {
                jsonObject.put("hometown", area)
                jsonObject.put("hometownId", curSelectId)
                if (isPageSave) {
                    saveInfo(jsonObject)
                } else {
                    val intent = Intent()
                    intent.putExtra("area", area)
                    intent.putExtra("areaId", curSelectId)
                    intent.putExtra("curCityCode", curCityCode)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        }
    }

    /**
     * Sends the JSON to the profile save endpoint. On success it finishes the page with the area
     * and id as the result. On failure it shows the server message and stays open.
     */
    private fun saveInfo(jsonObject: JSONObject) {
        editUserInfoViewModel.saveUserInfo(jsonObject.toString())
            .observe(this) {
                if (it.success) {
                    // Cache a chosen hometown (not a residence, type 1) locally and notify
                    // listeners before returning the result.
                    if (type != 1) {
                        // The local cache is written only for non-residence types, so a saved
                        // region is cached under the hometown keys too.
                        MMKVUtil.setStr("UserHomeTownId", curSelectId)
                        MMKVUtil.setStr("UserHomeTown", area)
                    }
                    // Posted after every successful save, whatever the type.
                    EventBus.getDefault().post("refresh_hometown_dynamic")
                    val intent = Intent()
                    intent.putExtra("area", area)
                    intent.putExtra("areaId", curSelectId)
                    // Unlike the caller-only path in save(), this result carries no curCityCode.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtil.toast(it.msg)
                }
            }
    }
}
