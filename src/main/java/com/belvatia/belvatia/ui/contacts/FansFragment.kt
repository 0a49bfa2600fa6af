/*
 * Shows a searchable contact list, loaded in pages of 20 through ContactViewModel.getContactList
 * for the card id stored in MMKVUtil. Pull-to-refresh, search edits and onResume reset currentPage
 * to 1 before calling getData, while load-more advances it. getData remembers the page and keyword
 * it sent and skips replies that no longer match. Tapping a row routes to the user page with that
 * row's details.
 */
package com.belvatia.belvatia.ui.contacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.FragmentFansBinding
import com.belvatia.belvatia.ui.adapter.FansAdapter
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.ContactViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FansFragment : BaseFragment<FragmentFansBinding>() {

    private lateinit var fansAdapter: FansAdapter

    /**
     * Page of the latest request, starting at 1: refresh, search and onResume set it to 1, and
     * load-more adds 1.
     */
    private var currentPage = 1
    private val size = 20
    private var keyWords = ""

    override fun getLayout(): Int {
        return R.layout.fragment_fans
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        fansAdapter = FansAdapter()
        dataBinding.rvData.adapter = fansAdapter
        val divider = DividerItemDecoration(activity,DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.divder_line_person_list_inset))
        dataBinding.rvData.addItemDecoration(divider)

        // The empty view is inflated without a parent and given the no-fans text before the
        // adapter takes it.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_empty,null)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = resources.getString(R.string.text_no_fans)
        fansAdapter.setEmptyView(view)

        // Shows the refresh header and fires the refresh listener, which loads page 1.
        dataBinding.refresh.autoRefresh()

    }

    override fun initListener() {
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every character change, so each keystroke sends a page-1 request, and
            // getData drops replies for older keywords.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyWords = dataBinding.etSearch.text.toString()
                currentPage = 1
                getData()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage += 1
                getData()
            }

        })

        fansAdapter.setOnItemClickListener { adapter, view, position ->
            val data = fansAdapter.getItem(position)
            val map = mutableMapOf<String, Any>()
            // The user page gets the tapped row's cardId, faceImg, gender and nickName under these
            // keys.
            map["cardId"] = data.cardId
            map["userAvatar"] = data.faceImg
            map["userSex"] = data.gender
            map["nickName"] = data.nickName
            RouterUtil.go(activity, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the fragment reloads from page 1, which replaces any pages already shown.
        currentPage = 1
        getData()
    }

    fun getData() {
        // If no card id is stored, nothing is requested.
        val cardId = MMKVUtil.getCardId()
        cardId?.let {
            // Example: page 2 is requested, then a refresh sets currentPage to 1. The page-2 reply
            // fails page == currentPage, so it is not appended.
            val page = currentPage
            val words = keyWords
            ContactViewModel().getContactList(it, 3, page, size, words)
                .observe(this, {
                    // Both finish calls run on every reply, whether it succeeded or not, so the
                    // active spinner closes after 500 ms.
                    dataBinding.refresh.finishLoadMore(500)
                    dataBinding.refresh.finishRefresh(500)
                    if (it.success && page == currentPage && words == keyWords) {
                        val data = it.data
                        // Page 1 replaces the whole list and later pages append to it. The page and
                        // keyword are those of the request; responses no longer current are skipped.
                        if (page > 1) {
                            fansAdapter.addData(data)
                        } else {
                            fansAdapter.data.clear()
                            fansAdapter.setList(data)
                        }
                    }
                })
        }
    }
}
