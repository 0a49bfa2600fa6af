/*
 * Shows a paged, pull-to-refresh list of users for the label id passed in the intent, and uses the
 * passed name as the title. onBindView injects the extras first, sets up the list and its empty
 * view, loads page 1, and then wires the listeners. Refresh resets curPage to 1 and load-more
 * increments it before calling getUserByLabelId. That call replaces the list on page 1, appends on
 * later pages, and steps curPage back when a request fails. Tapping a row or the toolbar icon
 * opens another screen only after checkLogin passes.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.BusDistViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.LabelPersonAdapter
import com.belvatia.user.databinding.ActivityIndustryPersonBinding
import com.chenenyu.router.Router
import com.chenenyu.router.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 行业人
 */
@Route(value = ["user/IndustryPersonActivity"])
class IndustryPersonActivity : BaseActivity<ActivityIndustryPersonBinding>() {

    private val busDistViewModel: BusDistViewModel by lazy { BusDistViewModel() }

    // Filled in from the intent extras by the Router param injector
    private val id: String = ""
    private val name: String = ""


    override fun getLayout(): Int {
        return R.layout.activity_industry_person
    }

    private lateinit var labelPersonAdapter: LabelPersonAdapter
    private var curPage: Int = 1
    private val size: Int = 20

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run before the title is set and before the first request, since both read name
        // and id.
        Router.injectParams(this)
        dataBinding.tbv.setTitle(name)
        dataBinding.tbv.setRightShowIcon(true)
        dataBinding.tbv.setRightIconView(R.mipmap.ico_bus_shop)
        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        labelPersonAdapter = LabelPersonAdapter()
        dataBinding.rvData.adapter = labelPersonAdapter
        dataBinding.rvData.setHasFixedSize(true)
        dataBinding.rvData.setNestedScrollingEnabled(false);//禁止滑动

        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        ivEmpty.setPadding(0, UIUtil.dp2px(this, 30), 0, 0)
        tvEmpty.text = "-暂无用户-"
        labelPersonAdapter.setEmptyView(emptyView)
        getUserByLabelId()
        initListener()
    }

    private fun initListener() {
        dataBinding.llSearch.setOnClickListener {
            RouterUtil.go(this, "find/SearchActivity")
        }
        dataBinding.tbv.rightIconView.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            RouterUtil.go(this, "user/SelectCompanyActivity")
        }

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes getUserByLabelId replace the list rather than append to it.
                curPage = 1
                getUserByLabelId()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, and getUserByLabelId lowers it
                // again if the request fails.
                curPage++
                getUserByLabelId()
            }
        })

        labelPersonAdapter.setOnItemClickListener { adapter, view, position ->
            toUserIndex(position)
        }
    }

    private fun toUserIndex(position: Int) {
        if (!checkLogin()) {
            return
        }
        // The row's id is passed on as cardId to the user page.
        val cardInfo = labelPersonAdapter.getItem(position)
        val map = mutableMapOf<String, String>()
        map["cardId"] = cardInfo.id
        RouterUtil.go(this, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
    }

    private fun getUserByLabelId() {
        busDistViewModel.getUserByLabelId(id, curPage, size).observe(this) {
            // The refresh or load-more indicator is stopped whether the request succeeded or not.
            finishRefreshLoadMore(dataBinding.refresh)
            if (!it.success) {
                // For example, if loading page 3 fails, curPage drops back to 2, so the next
                // load-more asks for page 3 again; page 1 is never lowered.
                if (curPage > 1) {
                    curPage--
                }
                return@observe
            }
            // A successful response with null data leaves the list as it is.
            it.data?.let { data ->
                if (curPage > 1) {
                    labelPersonAdapter.addData(data)
                } else {
                    labelPersonAdapter.setList(data)
                }
            }
        }
    }

}
