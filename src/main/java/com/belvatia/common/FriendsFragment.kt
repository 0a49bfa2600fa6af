/*
 * Shows the current user's searchable contact list, one page of 20 at a time, using FriendsAdapter
 * for the rows. onBindView sets up the list, divider and empty view, then starts a refresh.
 * initListener wires search, pull-to-refresh, load-more and item clicks, and it uses the lateinit
 * adapter, so onBindView must run first. Every load goes through getData, which reads the shared
 * currentPage and keyWords. Callers set currentPage first: they reset it to 1 for a fresh list or
 * increment it for the next page.
 */
package com.belvatia.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.common.databinding.FragmentFriendsBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.ContactViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.LinkedHashMap

class FriendsFragment : BaseFragment<FragmentFriendsBinding>() {
    private lateinit var friendsAdapter: FriendsAdapter
    /**
     * This is a 1-based page index. getData rolls it back by one when a later page fails.
     */
    private var currentPage = 1
    private val size = 20
    /**
     * This holds the latest search text. getData sends it with each request and compares it when a
     * response arrives.
     */
    private var keyWords = ""
    override fun getLayout(): Int {
        return R.layout.fragment_friends
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        friendsAdapter = FriendsAdapter()
        dataBinding.rvData.adapter = friendsAdapter

        val dividerItemDecoration = 
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            resources.getDrawable(R.drawable.divder_line_person_list_inset)
        )
        dataBinding.rvData.addItemDecoration(dividerItemDecoration)

        val emptyView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_empty)
            .text = resources.getString(R.string.text_no_friends)
        // The adapter shows this view in place of rows whenever its data is empty.
        friendsAdapter.setEmptyView(emptyView)

        // autoRefresh goes through the refresh listener's onRefresh, so the first page is loaded
        // via getData.
        dataBinding.refresh.autoRefresh()
    }

    override fun initListener() {
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Every keystroke restarts from page 1 and sends a request. Responses for older
            // search text are dropped when they arrive.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                keyWords = dataBinding.etSearch.text.toString()
                currentPage = 1
                getData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getData()
            }

        })

        // Tapping a row routes to the user page with that contact's card id, avatar, gender and
        // nickname.
        friendsAdapter.setOnItemClickListener { adapter, view, position ->
            val data = friendsAdapter.getItem(position)
            val param = LinkedHashMap<String, Any?>()
            param["cardId"] = data.cardId
            param["userAvatar"] = data.faceImg
            param["userSex"] = data.gender
            param["nickName"] = data.nickName
            RouterUtil.go(
                activity,
                "user/UserNewIndexActivity",
                param,
                RouterUtil.REQ_CODE,
                null
            )
        }
    }

    /**
     * Each time the fragment resumes, page 1 is reloaded with the current search text.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        getData()
    }

    fun getData() {
        // Without a stored cardId, no request is made and this method does not stop the refresh
        // indicators.
        MMKVUtil.cardId?.let {
            // The page and search text are captured now so the callback can tell whether they
            // changed while the request was pending. For example, page 3 is requested, then a
            // pull-to-refresh sets currentPage to 1, so the late page 3 response is dropped.
            val page = currentPage
            val key = keyWords
            ContactViewModel().getContactList(
                it,
                1,
                currentPage,
                size,
                keyWords
            ).observe(this@FriendsFragment) {
                // Both indicators are stopped after 500 ms before the staleness check, so the
                // spinners end even when the response is ignored.
                dataBinding.refresh.finishLoadMore(500)
                dataBinding.refresh.finishRefresh(500)
                // Responses for older search text or a page that was reset are ignored.
                if (key != keyWords || (page > 1 && page != currentPage)) return@observe
                if (it.success) {
                    val list = it.data
                    // Later pages append to the list, while page 1 replaces the whole list.
                    if (page > 1) {
                        friendsAdapter.addData(list)
                    } else {
                        friendsAdapter.data.clear()
                        friendsAdapter.setList(list)
                    }
                } else if (page > 1) {
                    currentPage--
                }
            }
        }
    }
}
