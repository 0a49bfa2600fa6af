/*
 * Shows a searchable contact list, loaded in pages of 20 through ContactViewModel.getContactList
 * for the card id stored in MMKVUtil. Refresh, search edits and onResume request page 1, and
 * load-more requests the next page. listVersion marks each new page-1 load, so replies from before
 * the latest reload are dropped. Tapping a row opens the user page route with that row's card id,
 * avatar, gender and nickname.
 */
package com.belvatia.belvatia.ui.contacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.FragmentFollowBinding
import com.belvatia.belvatia.ui.adapter.FollowAdapter
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.ContactViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FollowFragment : BaseFragment<FragmentFollowBinding>() {

    private lateinit var followAdapter: FollowAdapter

    /**
     * Page of the latest request, starting at 1: refresh, search and onResume set it to 1, and
     * load-more adds 1.
     */
    private var currentPage = 1
    private val size = 20
    private var keyWords = ""
    /**
     * Generation counter for the list. It rises with each page-1 request, and a reply is used only
     * if no page-1 request has been sent since.
     */
    private var listVersion = 0

    override fun getLayout(): Int {
        return R.layout.fragment_follow
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        followAdapter = FollowAdapter()
        dataBinding.rvData.adapter = followAdapter
        val divider = DividerItemDecoration(activity,DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.divder_line_person_list_inset))
        dataBinding.rvData.addItemDecoration(divider)

        // The empty view is inflated without a parent and labelled with the no-follow text before
        // the adapter takes it.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_empty,null)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = resources.getString(R.string.text_no_follow)
        followAdapter.setEmptyView(view)

        // Shows the refresh header and fires the refresh listener, which loads page 1.
        dataBinding.refresh.autoRefresh()
    }

    override fun initListener() {
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every character change, so each keystroke starts a new generation and makes
            // earlier replies stale.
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

        followAdapter.setOnItemClickListener { adapter, view, position ->
            val data = followAdapter.getItem(position)
            // The map accepts null values, so the row's fields are passed on unchanged.
            val map = mutableMapOf<String, Any?>()
            map["cardId"] = data.cardId
            map["userAvatar"] = data.faceImg
            map["userSex"] = data.gender
            map["nickName"] = data.nickName
            RouterUtil.go(activity, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the fragment reloads from page 1 and bumps listVersion, so pages already in
        // flight are discarded.
        currentPage = 1
        getData()
    }

    fun getData() {
        val cardId = MMKVUtil.getCardId()
        cardId?.let {
            // Example: listVersion is 4. A refresh makes it 5, then typing a letter makes it 6.
            // When the version-5 reply arrives, 5 != 6, so it is dropped. Load-more keeps the
            // version, so its replies still count.
            if (currentPage == 1) listVersion++
            val page = currentPage
            val version = listVersion
            ContactViewModel().getContactList(it, 2, currentPage, size, keyWords)
                .observe(this, Observer {
                    // Both finish calls run on every reply, whether it succeeded or not, so the
                    // active spinner closes after 500 ms.
                    dataBinding.refresh.finishLoadMore(500)
                    dataBinding.refresh.finishRefresh(500)
                    if (it.success && version == listVersion) {
                        val data = it.data
                        // Pages after the first are appended. Page 1 clears the adapter and sets
                        // the new list. The branch depends on the page that was requested.
                        if (page > 1) {
                            followAdapter.addData(data)
                        } else {
                            followAdapter.data.clear()
                            followAdapter.setList(data)
                        }
                    }
                })
        }
    }
}
