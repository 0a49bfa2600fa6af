/*
 * Lets the user add or edit their employer and job title. It shows company, position and industry
 * values passed in at launch, then refills them from the stored card profile, and sends company
 * and position back through the edit view model. Router.injectParams has to run first in
 * onBindView, so the three name fields hold the launch extras before the views are filled.
 * Industry is picked on another screen, launched with request code 4, and its label comes back
 * through onActivityResult. After a successful save, the entered values go back to the caller
 * through setResult and the screen closes.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.CardInfoDataModel
import com.belvatia.net.model.UserInfoModel
import com.belvatia.net.vmodel.PersonViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivitySelectCompanyBinding
import com.belvatia.user.model.EditUserInfoViewModel

import org.json.JSONObject

class SelectCompanyActivity : BaseActivity<ActivitySelectCompanyBinding>() {
    private val editUserInfoViewModel by lazy{
        EditUserInfoViewModel()
    }
    private val personViewModel by lazy {
        PersonViewModel()
    }
    /**
     * These three fields are set by reflection from launch extras of the same names. getCardInfo
     * overwrites them when the stored card has data.
     */
    var companyName: String = ""
    var posName: String = ""
    var industryName: String = ""
    /**
     * This is the title bar's save button. It is assigned in onBindView before any listener or
     * observer that reads it is registered.
     */
    private lateinit var rightTv:TextView

    override fun getLayout(): Int {
        return R.layout.activity_select_company
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        Router.injectParams(this)
        setLoadingState(editUserInfoViewModel.loadingLiveData)
        dataBinding.tbv.setTitle(if(TextUtils.isEmpty(companyName)) "添加单位" else "编辑单位")
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_save))
        rightTv = dataBinding.tbv.rightTitleView
        rightTv.setPadding(0,0,0,0)
        // Restyles the title bar's right text into a 60x25 dp button with an 18 dp right margin.
        // The cast requires its layout params to be ConstraintLayout.LayoutParams.
        var lp = rightTv.layoutParams
        lp = lp as ConstraintLayout.LayoutParams
        lp.setMargins(0,0,UIUtil.dp2px(this,18),0)
        rightTv.layoutParams = lp
        rightTv.gravity = Gravity.CENTER
        rightTv.width = UIUtil.dp2px(this,60)
        rightTv.height  = UIUtil.dp2px(this,25)
        rightTv.setTextColor(resources.getColor(R.color.white))
        rightTv.setBackgroundResource(R.drawable.selector_btn_bg)
        dataBinding.etSearchContent.setText(companyName)
        dataBinding.etPos.setText(posName)
        dataBinding.tvIndustry.setText(industryName)
        // Save is enabled when any of the three values is non-empty. For example, a set
        // industryName alone still enables it.
        rightTv!!.isEnabled = !(TextUtils.isEmpty(companyName)&& TextUtils.isEmpty(posName)&& TextUtils.isEmpty(industryName))
        dataBinding.ivClear.visibility = if (TextUtils.isEmpty(companyName)) View.GONE else View.VISIBLE
        dataBinding.ivClearPos.visibility = if (TextUtils.isEmpty(posName)) View.GONE else View.VISIBLE
        rightTv.setOnClickListener { saveCompany() }
        getCardInfo()
        dataBinding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // From here on, only the company field toggles the save button. Clearing it disables
            // save even when position or industry is filled.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val content = dataBinding.etSearchContent.text.toString()
                if (!TextUtils.isEmpty(content)){
                    dataBinding.ivClear.visibility = View.VISIBLE
                    rightTv?.isEnabled = true
                }else{
                    dataBinding.ivClear.visibility = View.GONE
                    rightTv!!.isEnabled =false
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        dataBinding.ivClear.setOnClickListener { dataBinding.etSearchContent.text.clear() }
        dataBinding.ivClearPos.setOnClickListener { dataBinding.etPos.text.clear() }
        dataBinding.tvIndustry.setOnClickListener{
            // Request code 4 is matched in onActivityResult to receive the chosen label.
            RouterUtil.go(this,"user/SelectLabelActivity",4)
        }
    }

    /**保存单位信息*/
    private fun saveCompany() {
        val company = dataBinding.etSearchContent.text.toString()
        val json = JSONObject()
        json.put("company", company)
        json.put("position", dataBinding.etPos.text.toString())
        // Only company and position go into the request JSON. The industry text is returned to the
        // caller but not sent.
        val data = editUserInfoViewModel.saveUserInfo(json.toString())
        // An observer is registered on each save call. On failure the returned message is toasted
        // and the screen stays open.
        data.observe(this, {model: UserInfoModel ->
            if (model.success) {
                val intent = Intent()
                intent.putExtra("companyName", company)
                intent.putExtra("positionName", dataBinding.etPos.text.toString())
                intent.putExtra("industryName", dataBinding.tvIndustry.text.toString())
                setResult(RESULT_OK, intent)
                finish()
            }else {
                ToastUtil.toast(model.msg)
            }
        })
    }
    /**
     * The card is fetched only when a UserCardId string is stored in MMKV. The lookup itself uses
     * MMKVUtil.getCardId().
     */
    private fun getCardInfo() {
        val id = MMKVUtil.getStr("UserCardId")
        if (!TextUtils.isEmpty(id) && id != null){
            val cardInfo = personViewModel.getCardInfo(MMKVUtil.getCardId()!!)
            cardInfo.observe(this, { model: CardInfoDataModel ->
                if (model.success) {
                    try {
                        val model = model.data
                        if (model != null) {
                            companyName = model.company
                            posName = model.position
                            dataBinding.etSearchContent.setText(companyName)
                            dataBinding.etPos.setText(posName)
                            var industry: String = ""
                            val lableList = model.lableList
                            if (lableList != null) {
                                // Label names are joined with '、' and the trailing separator is
                                // dropped. For example, labels A and B give "A、B、" and then "A、B".
                                // With no labels, industry stays empty, so the previous
                                // industryName and text are kept.
                                for (i in lableList) {
                                    industry += i.name + "、"
                                }
                            }
                            if (industry.endsWith("、")) {
                                industry = industry.substring(0, industry.length - 1)
                            }
                            if (!TextUtils.isEmpty(industry)) {
                                industryName = industry
                                dataBinding.tvIndustry.text = industry
                            }
                            // Reapplies the title, save-button and clear-icon rules from
                            // onBindView, now using the fetched values.
                            dataBinding.tbv.setTitle(if (TextUtils.isEmpty(companyName)) "添加单位" else "编辑单位")
                            rightTv!!.isEnabled = !(TextUtils.isEmpty(companyName)&&TextUtils.isEmpty(posName)&&TextUtils.isEmpty(industryName))
                            dataBinding.ivClear.visibility = if (TextUtils.isEmpty(companyName)) View.GONE else View.VISIBLE
                            dataBinding.ivClearPos.visibility = if (TextUtils.isEmpty(posName)) View.GONE else View.VISIBLE

                        }
                    } catch (e: Exception) {}
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            when(requestCode){
                4 -> {//标签
                    if (data != null) {
                        // This updates only the visible industry text; industryName keeps its
                        // earlier value. A result without a labelName extra throws at the non-null
                        // assertion.
                        val labelName = data.getStringExtra("labelName")!!
                        dataBinding.tvIndustry.text = MUtil.formatEmpty(labelName)
                    }
                }
            }
        }
    }
}
