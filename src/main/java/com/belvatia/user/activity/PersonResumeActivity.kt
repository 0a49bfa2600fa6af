/*
 * Shows a person's resume as two lists, work entries and education entries, fetched for the card
 * id that the router injects. When that id is empty or equals the stored own card id, the screen
 * runs in edit mode, where placeholder rows, add icons and per-item edit arrows open the add or
 * edit screens. Otherwise it shows the other person's avatar, nickname and gender read-only.
 * onBindView picks the mode once, and onResume fetches both lists again each time the screen comes
 * back to the front.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.view.DividerGridItemDecoration
import com.belvatia.user.R
import com.belvatia.user.adapter.EduListAdapter
import com.belvatia.user.adapter.WorkListAdapter
import com.belvatia.user.databinding.ActivityPersonResumeBinding
import com.belvatia.user.model.PersonResumeViewModel

class PersonResumeActivity : BaseActivity<ActivityPersonResumeBinding>(), View.OnClickListener {

    private val personResumeViewModel by lazy { PersonResumeViewModel() }

    /**
     * The router injector writes this field and the three below by field name, so renaming any of
     * them stops its extra from arriving. In edit mode cardId is also replaced with the own card
     * id.
     */
    var cardId: String = ""
    val userNickName: String = ""
    val userFace: String = ""
    val userGender: String = ""

    private lateinit var workListAdapter: WorkListAdapter

    private lateinit var eduListAdapter: EduListAdapter

    override fun getLayout(): Int {
        return R.layout.activity_person_resume
    }

    /**
     * Parameter injection has to come first, because the adapters and the mode check below both
     * read cardId.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        //注入路由参数
        Router.injectParams(this)

        dataBinding.rvEduExperience.isNestedScrollingEnabled = false
        dataBinding.rvWorkExperience.isNestedScrollingEnabled = false

        //工作经历
        dataBinding.rvWorkExperience.layoutManager = LinearLayoutManager(this)
        // The adapter gets cardId as injected, before the substitution with the own card id
        // further down.
        workListAdapter = WorkListAdapter(cardId)
        dataBinding.rvWorkExperience.adapter = workListAdapter
        dataBinding.rvWorkExperience.addItemDecoration(
                DividerGridItemDecoration(this, resources.getDrawable(R.drawable.divider_line_bge)))

        //教育经历
        dataBinding.rvEduExperience.layoutManager = LinearLayoutManager(this)
        eduListAdapter = EduListAdapter(cardId)
        dataBinding.rvEduExperience.adapter = eduListAdapter
        dataBinding.rvEduExperience.addItemDecoration(
                DividerGridItemDecoration(this, resources.getDrawable(R.drawable.divider_line_bge)))

        val myCardId = MMKVUtil.getCardId()
        // Example: if the stored id is "A1" and cardId is "A1", or cardId is empty, the screen
        // enters edit mode. If the stored id is null or "A1" and cardId is "B2", the read-only
        // branch runs.
        if (myCardId?.equals(cardId) == true
            || TextUtils.isEmpty(cardId)) {

            dataBinding.llWorkExperience.setOnClickListener(this)
            dataBinding.llEduExperience.setOnClickListener(this)
            dataBinding.ivAddWorkExperience.setOnClickListener(this)
            dataBinding.ivAddEduExperience.setOnClickListener(this)

            // When the injected id is empty, this makes onResume fetch the viewer's own lists.
            // When myCardId is null, cardId keeps its injected value.
            myCardId?.let {
                cardId = it
            }

            dataBinding.rlAvatar.visibility = View.GONE
            dataBinding.tvNickName.visibility = View.GONE

            // Edit arrows are registered for clicks only in this branch.
            workListAdapter.addChildClickViewIds(R.id.iv_edit_arrow)
            workListAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_edit_arrow -> {
                        // Passes the entry's fields, including its id, as router parameters so the
                        // add screen opens prefilled for that entry. The education handler below
                        // does the same with its own fields.
                        workListAdapter.getItem(position).let {
                            val map = mutableMapOf<String, Any?>()
                            map["id"] = it.id
                            map["companyName"] = it.companyName
                            map["position"] = it.position
                            map["startTime"] = it.startTime
                            map["endTime"] = it.endTime
                            map["description"] = it.description
                            RouterUtil.go(this, "user/AddWorkResumeActivity", map, RouterUtil.REQ_CODE, null)
                        }

                    }
                }
            }

            eduListAdapter.addChildClickViewIds(R.id.iv_edit_arrow)
            eduListAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_edit_arrow -> {

                        eduListAdapter.getItem(position).let {
                            val map = mutableMapOf<String, Any?>()
                            map["id"] = it.id
                            map["schoolName"] = it.schoolName
                            map["education"] = it.education
                            map["major"] = it.major
                            map["startTime"] = it.startTime
                            map["endTime"] = it.endTime
                            map["learnSituation"] = it.learnSituation
                            RouterUtil.go(this, "user/AddEduResumeActivity", map, RouterUtil.REQ_CODE, null)
                        }
                    }
                }
            }
        } else {
            dataBinding.llEduExperience.visibility = View.GONE
            dataBinding.llWorkExperience.visibility = View.GONE
            // INVISIBLE keeps the icons' space in the layout, while the rows above use GONE and
            // take no space.
            dataBinding.ivAddEduExperience.visibility = View.INVISIBLE
            dataBinding.ivAddWorkExperience.visibility = View.INVISIBLE

            dataBinding.rlAvatar.visibility = View.VISIBLE
            dataBinding.tvNickName.visibility = View.VISIBLE

            dataBinding.tvUserPersonResume.text = resources.getString(R.string.text_user_ta_resume)
            dataBinding.tvUserPersonResumeTip.text =
                resources.getString(R.string.text_user_person_resume_tip2)

            GlideUtil.displayAvatarImg(this, dataBinding.civAvatar, NetConfig.getImgUrl(userFace), 0, userGender)
            dataBinding.tvNickName.text = userNickName
            // Only "1" selects the male icon; any other value shows the female icon.
            dataBinding.ivGender.setImageResource(if ("1" == userGender) R.mipmap.ico_male else R.mipmap.ico_female)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the add or edit screens fetches the list
        // again. A response without success leaves the views as they were. A non-empty list hides
        // the placeholder row and shows the list container, and an empty list does the reverse.
        personResumeViewModel.getWorkHistory(cardId).observe(this, {
            if (it.success) {
                it.data.also { workDataList ->
                    if (workDataList.size > 0) {

                        dataBinding.llWorkExperience.visibility = View.GONE
                        dataBinding.clWorkExperience.visibility = View.VISIBLE

                        workListAdapter.setList(workDataList)
                    } else {

                        dataBinding.llWorkExperience.visibility = View.VISIBLE
                        dataBinding.clWorkExperience.visibility = View.GONE
                    }
                }
            }
        })

        personResumeViewModel.getEducateHistory(cardId).observe(this, {
            if (it.success) {
                it.data.also { eduDataList ->
                    if (eduDataList.size > 0) {

                        dataBinding.llEduExperience.visibility = View.GONE
                        dataBinding.clEduExperience.visibility = View.VISIBLE
                        eduListAdapter.setList(eduDataList)

                    } else {

                        dataBinding.llEduExperience.visibility = View.VISIBLE
                        dataBinding.clEduExperience.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Placeholder rows and add icons open the add screens with no parameters, which means a new
     * entry. These listeners are set only in edit mode.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.ll_work_experience,
            R.id.iv_add_work_experience -> {
                RouterUtil.go(this, "user/AddWorkResumeActivity")
            }
            R.id.ll_edu_experience,
            R.id.iv_add_edu_experience -> {
                RouterUtil.go(this, "user/AddEduResumeActivity")
            }
        }
    }

}
