/*
 * Lists the circles the current card has joined, with paging and an exit action on each row.
 * onBindView sets up the list and reads the card id, and initListener then starts an automatic
 * refresh, so the adapter and card id must already exist. Refresh resets the page to 1 and
 * replaces the list, while load more advances the page and appends it. Both go through getData,
 * which asks CircleViewModel for pages of 20.
 */
package com.belvatia.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.CircleViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.JoinCircleListAdapter
import com.belvatia.user.databinding.FragmentJoinCircleBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class JoinCircleFragment : BaseFragment<FragmentJoinCircleBinding>(){

    private val circleViewModel by lazy { CircleViewModel() }

    private var myCardId = ""

    /**
     * This is the one-based page index. It is advanced before a load-more request and rolled back
     * if that request fails.
     */
    private var current = 1

    private val size = 20

    private lateinit var joinCircleListAdapter: JoinCircleListAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_join_circle
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        dataBinding.rvData.layoutManager = LinearLayoutManager(activity as Context)
        joinCircleListAdapter = JoinCircleListAdapter()
        dataBinding.rvData.adapter = joinCircleListAdapter
        joinCircleListAdapter.setEmptyView(R.layout.layout_empty)
        myCardId = MMKVUtil.getCardId()!!
    }

    override fun initListener() {
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                getData()
            }

        })

        dataBinding.refresh.autoRefresh()

        joinCircleListAdapter.addChildClickViewIds(R.id.tv_exit)
        joinCircleListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_exit){
                val item = joinCircleListAdapter.getItem(position)
                // On success the captured item itself is removed from the adapter; on failure the
                // response message is shown and the row stays.
                circleViewModel.exitTaCircle(myCardId,item.cardId).observe(this){
                    if (it.success){
                        joinCircleListAdapter.remove(item)
                    }else{
                        ToastUtil.toast(it.msg)
                    }
                }
            }
        }
    }

    private fun getData(){
        circleViewModel.getMyJoinCircle(myCardId,current,size).observe(this){
            // Both indicators are stopped whatever the outcome, so neither keeps spinning after an
            // error.
            closeRefresh()
            if (it.success){
                val list = it.data
                // For example, after two load-mores current is 3 and that page is appended. If
                // that request fails, current drops back to 2, so the next load-more asks for page
                // 3 again.
                if (current > 1){
                    joinCircleListAdapter.addData(list)
                }else{
                    joinCircleListAdapter.setList(list)
                }
            }else if (current > 1){
                current--
            }
        }
    }

    private fun closeRefresh(){
        dataBinding.refresh.finishLoadMore()
        dataBinding.refresh.finishRefresh()
    }
}
