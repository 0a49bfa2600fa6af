/*
 * Lets the user search universities by keyword with paged results and returns the tapped one to
 * the caller through setResult. Typing, the IME search key, the cancel/search button and
 * pull-to-refresh all reset to page 1 and call getData, while load-more advances the page. getData
 * observes the view model's result and either replaces or appends the adapter list. The tag on
 * tvCancel records whether that button searches or closes the screen, and requestSeq lets only the
 * newest request's response change the list.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.SchoolViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.SearchSchoolAdapter
import com.belvatia.user.databinding.ActivitySearchSchoolBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchSchoolActivity : BaseActivity<ActivitySearchSchoolBinding>() {

    private val schoolViewModel: SchoolViewModel by lazy { SchoolViewModel() }
    /**
     * This is the 1-based page that getData requests, with size items per page.
     */
    private var currentPage = 1
    private var size = 20
    /**
     * Incremented for each request. A response whose captured number no longer matches it is stale
     * and is ignored.
     */
    private var requestSeq = 0
    private lateinit var searchAdapter: SearchSchoolAdapter

    override fun getLayout(): Int {
        return R.layout.activity_search_school
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.rvData.layoutManager = LinearLayoutManager(this@SearchSchoolActivity)
        searchAdapter = SearchSchoolAdapter()
        dataBinding.rvData.adapter = searchAdapter
        // Tag 0 means the button closes the screen and tag 1 means it searches. The click handler
        // below reads this tag.
        dataBinding.tvCancel.tag = 0
        val emptyView = LayoutInflater.from(this@SearchSchoolActivity).inflate(R.layout.layout_empty, null)
        val tvEmptyContent = emptyView.findViewById<TextView>(R.id.tv_empty)
        val tvEmptyTip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        tvEmptyContent.text="没有找到相关大学"
        tvEmptyTip.text="换个词试试吧"
        searchAdapter.setEmptyView(emptyView)
        dataBinding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage =1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage ++
                getData()
            }
        })
        dataBinding.etSearchContent.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    currentPage =1
                    getData()
                    return true
                }
                return false
            }

        })
        dataBinding.etSearchContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each edit passes the text to the adapter. Non-empty text starts a page-1 search at
            // once, so fast typing sends several requests, and requestSeq discards the older
            // responses.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchContent = dataBinding.etSearchContent.text.toString()
                searchAdapter.setKeyWord(searchContent)
                if (TextUtils.isEmpty(searchContent)) {
                    dataBinding.ivClear.visibility = View.GONE
                    dataBinding.tvCancel.tag = 0
                    dataBinding.tvCancel.text = resources.getString(R.string.text_cancel)
                } else {
                    dataBinding.ivClear.visibility = View.VISIBLE
                    dataBinding.tvCancel.tag = 1
                    dataBinding.tvCancel.text = resources.getString(R.string.text_search)
                    currentPage =1
                    getData()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The caller receives schoolName and schoolId with RESULT_OK.
        searchAdapter.setOnItemClickListener{adapter, view, position ->
            val item = searchAdapter.getItem(position)
            val intent=Intent()
            intent.putExtra("schoolName",item.university)
            intent.putExtra("schoolId",item.id)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        dataBinding.tvCancel.setOnClickListener {
            if (dataBinding.tvCancel.tag == 1) {
                currentPage =1
                getData()
            } else {
                finish()
            }
        }
    }

    private fun getData() {
        val key = dataBinding.etSearchContent.text.toString()
        // With empty text the method only shows a toast and sends nothing.
        if (TextUtils.isEmpty(key)) {
            ToastUtil.toast("请输入搜索内容")
            return
        }
        // The page and sequence number are captured before the async call because currentPage and
        // requestSeq can change before the response arrives.
        val page = currentPage
        val seq = ++requestSeq
        schoolViewModel.searchSchoolData(page,size,key).observe(this) {
            // The indicators are closed before the staleness check, so a stale response still ends
            // the refresh or load-more animation.
            closeRefresh()
            if (seq != requestSeq) {
                return@observe
            }
            // A failed or empty load-more rolls the page back. If page 3 returns nothing,
            // currentPage becomes 2, so the next load-more asks for page 3 again.
            if (page > 1 && (!it.success || (it.data?.size ?: 0) == 0)) {
                currentPage = page - 1
            }
            if (it.success) {
                val list =it.data
                if (list != null) {
                    // A non-empty result hides the clear icon and turns the button back into
                    // cancel, so the next tap closes the screen.
                    if(list.size>0){
                        dataBinding.ivClear.visibility = View.GONE
                        dataBinding.tvCancel.tag = 0
                        dataBinding.tvCancel.text = resources.getString(R.string.text_cancel)
                    }
                    // Later pages are appended. Page 1 replaces the list, so a successful empty
                    // first page clears it.
                    if (page > 1) {
                        searchAdapter.addData(list)
                    } else {
                        searchAdapter.setList(list)
                    }
                }
            }
        }
    }
    
    private fun closeRefresh(){
        dataBinding.refresh.finishRefresh()
        dataBinding.refresh.finishLoadMore()
    }
}
