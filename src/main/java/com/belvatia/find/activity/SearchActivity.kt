/*
 * Searches users by keyword and keeps a local search history, shown as tappable chips while the
 * query box is empty. onBindView sets up the result list and its empty view, then starts the
 * history observer and attaches the listeners. Every way of searching (the keyboard search action,
 * the cancel/search button, a history chip, pull-to-refresh and load-more) sets or advances
 * currentPage and then calls search(), which reads the text field and loads that page. The cancel
 * button's tag, switched by the text watcher, decides whether the button closes the screen or
 * searches. A history entry is written only on the keyboard search action and the button search.
 */
package com.belvatia.find.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.belvatia.find.FindApplication
import com.belvatia.find.R
import com.belvatia.find.adapter.SearchUserListAdapter
import com.belvatia.find.databinding.ActivitySearchBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.db.SearchHistoryViewModel
import com.belvatia.module_base.db.SearchHistoryViewModelFactory
import com.belvatia.module_base.db.entity.SearchHistory
import com.belvatia.module_base.utils.KeyBoardUtils
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.view.FullyLinearLayoutManager
import com.belvatia.net.vmodel.SearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<ActivitySearchBinding>(), View.OnClickListener {
    /**
     * Built directly inside lazy rather than through viewModels, so each new activity instance
     * gets its own instance.
     */
    private val searchViewModel by lazy { SearchViewModel() }
    private lateinit var searchUserListAdapter: SearchUserListAdapter
    private val historySearchList: ArrayList<String> = ArrayList()
    /**
     * One-based page number: reset to 1 for a new query, raised by load-more, and lowered again
     * when a later page fails.
     */
    private var currentPage = 1
    /**
     * Page size sent with every searchUser request.
     */
    private val size = 20

    /**
     * The factory hands the application-wide repository to the history view model.
     */
    private val searchHistoryViewModel: SearchHistoryViewModel by viewModels {
        SearchHistoryViewModelFactory(FindApplication.repository)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Ties the base activity's loading indicator to the search requests.
        setLoadingState(searchViewModel.getLoadingLiveData())
        dataBinding.rvFriends.layoutManager = FullyLinearLayoutManager(this)
        searchUserListAdapter = SearchUserListAdapter()
        dataBinding.rvFriends.adapter = searchUserListAdapter
        // Tag 0 means the button cancels and 1 means it searches; the text watcher keeps the tag
        // in step with the field.
        dataBinding.tvCancel.setTag(0)
        dataBinding.etSearchContent.requestFocus()

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.divder_line_person_list_inset))
        dataBinding.rvFriends.addItemDecoration(divider)
        dataBinding.rvFriends.setNestedScrollingEnabled(false)
        // The adapter shows this view whenever its list is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val textView = emptyView.findViewById<TextView>(R.id.tv_empty)
        val imageView = emptyView.findViewById<ImageView>(R.id.iv_empty)
        imageView.setImageResource(R.mipmap.ico_state_search_empty)
        textView.setText(resources.getString(R.string.text_no_search_content))
        searchUserListAdapter.setEmptyView(emptyView)

        initHistory()
        initListener()
    }

    private fun initHistory() {
        // Runs again on every change to the stored history, so the chip row is rebuilt from the
        // full list each time.
        searchHistoryViewModel.allSearchHistory.observe(this) { historyList ->
            if (historyList != null) {
                if (historyList.isNotEmpty()) {
                    dataBinding.clHistory.visibility = View.VISIBLE
                    dataBinding.refreshFriends.visibility = View.GONE
                    // All chips share one params object, with a 10-pixel margin on each side.
                    val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(10, 10, 10, 10)
                    // Drops the old chips first, so a re-emitted list does not add duplicates.
                    dataBinding.zflSearchHistory.removeAllViews()
                    for (i in historyList.indices) {
                        // Entries with null or empty content get no chip.
                        if (!isNullOrEmpty(historyList[i].searchContent)) {
                            val cell = layoutInflater.inflate(R.layout.common_search_history, null)
                            val textView = cell.findViewById<TextView>(R.id.tv_content)
                            textView.setText(historyList[i].searchContent)
                            dataBinding.zflSearchHistory.addView(cell, lp)
                            // A chip tap fills the field, puts the cursor at the end and searches
                            // page 1, without writing another history entry.
                            textView.setOnClickListener {
                                if (KeyBoardUtils.isSoftShowing(this)) {
                                    KeyBoardUtils.hintKeyboard(this)
                                }
                                dataBinding.etSearchContent.setText(historyList[i].searchContent)
                                dataBinding.etSearchContent.setSelection(historyList[i].searchContent.length)
                                currentPage = 1
                                search()
                            }
                        }
                    }
                } else {
                    // With no stored history, the results area is shown in place of the history
                    // panel.
                    dataBinding.clHistory.visibility = View.GONE
                    dataBinding.refreshFriends.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun isNullOrEmpty(str: String?): Boolean {
        return null == str || "" == str
    }

    override fun getLayout(): Int {
        return R.layout.activity_search
    }

    fun initListener() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.tvCancel.setOnClickListener(this)
        dataBinding.ivClear.setOnClickListener(this)
        dataBinding.ivDelHistory.setOnClickListener(this)

        dataBinding.etSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed by returning true; other actions
                // fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    this@SearchActivity.currentPage = 1
                    insertSearchContent()
                    this@SearchActivity.search()
                    return true
                }
                return false
            }
        })

        dataBinding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the whole field rather than the changed span, so the UI state always
                // matches the full text.
                val content = dataBinding.etSearchContent.text.toString()

                // An emptied field brings back the history panel and switches the button back to
                // cancel mode.
                if (TextUtils.isEmpty(content)) {
                    dataBinding.ivClear.visibility = View.GONE
                    dataBinding.clHistory.visibility = View.VISIBLE
                    dataBinding.refreshFriends.visibility = View.GONE
                    dataBinding.tvCancel.setTag(0)
                    dataBinding.tvCancel.setText(resources.getString(R.string.text_cancel))
                } else {
                    dataBinding.ivClear.visibility  = View.VISIBLE
                    dataBinding.tvCancel.setTag(1)
                    dataBinding.tvCancel.setText(resources.getString(R.string.text_search))
                }
                // The adapter gets the current text on every edit, even when no search has been
                // run.
                searchUserListAdapter.setKeywords(content)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        searchUserListAdapter.setOnItemClickListener { adapter, view, position ->
            val user = searchUserListAdapter.getItem(position)
            // Opens the tapped user's page, passing the item's cardId under the "cardId" key.
            RouterUtil.go(this@SearchActivity, "user/UserNewIndexActivity", buildMap {
                put("cardId", user.cardId)
            }, RouterUtil.REQ_CODE, null)
        }

        dataBinding.refreshFriends.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                this@SearchActivity.search()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; search() lowers it again if the request
                // fails.
                currentPage++
                this@SearchActivity.search()
            }

        })
    }

    private fun closeRefresh() {
        // Ends both animations after 500 ms, whichever one started the request.
        dataBinding.refreshFriends.finishLoadMore(500)
        dataBinding.refreshFriends.finishRefresh(500)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_clear -> {
                dataBinding.etSearchContent.text.clear()
            }
            R.id.iv_del_history -> {
                // Deletion runs in a coroutine; the chips disappear once the observer receives the
                // emptied list.
                lifecycleScope.launch {
                    searchHistoryViewModel.delHistory()
                }
                historySearchList.clear()
            }
            R.id.tv_cancel -> {
                cancelOrSearch()
            }
        }
    }

    private fun cancelOrSearch() {
        // setTag stored a boxed Int, so comparing with 1 matches only while the field has text.
        if(dataBinding.tvCancel.tag == 1) {
            currentPage = 1
            insertSearchContent()
            search()
        } else {
            finish()
        }
    }

    private fun insertSearchContent() {
        // The timestamp is saved as the string form of epoch milliseconds.
        val searchHistory = SearchHistory(dataBinding.etSearchContent.text.toString(), System.currentTimeMillis().toString())
        searchHistoryViewModel.insert(searchHistory)
    }

    private fun search() {
        val content = dataBinding.etSearchContent.text.toString()
        // An empty query sends no request and only shows a toast asking for input.
        if(TextUtils.isEmpty(content)) {
            ToastUtil.toast("请输入搜索内容")
            return
        }

        // Each call observes the result for this query and page; when it arrives, the refresh or
        // load-more animation is closed first.
        searchViewModel.searchUser(content, "1", currentPage, size).observe(this) { searchListModel ->
            closeRefresh()
            // Page 1 replaces the list, and later pages are appended to what is already shown.
            if(searchListModel.success) {
                if(currentPage > 1) {
                    searchUserListAdapter.addData(searchListModel.data)
                } else {
                    searchUserListAdapter.setList(searchListModel.data)
                }
            } else {
                if (currentPage > 1) {
                    // Rolls back the failed page, so the next load-more asks for it again: if page
                    // 3 fails, currentPage returns to 2 and the retry requests 3.
                    currentPage--
                }
                ToastUtil.toast(searchListModel.msg)
            }
            // Any response, success or failure, hides the history panel and shows the results
            // area.
            dataBinding.clHistory.visibility = View.GONE
            dataBinding.refreshFriends.visibility = View.VISIBLE

        }

    }

}
