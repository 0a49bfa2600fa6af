/*
 * Sets up the ally list screen. It titles the toolbar, attaches a vertical LinearLayoutManager and
 * a MyAllyListAdapter to the RecyclerView, and gives the adapter an empty-state view carrying the
 * no-ally tip. It then seeds the adapter with four empty-string items. A refresh and load-more
 * listener is registered on the refresh layout.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.user.R
import com.belvatia.user.adapter.MyAllyListAdapter
import com.belvatia.user.databinding.ActivityMyAllyBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyAllyActivity: BaseActivity<ActivityMyAllyBinding>() {

    private lateinit var myAllyListAdapter: MyAllyListAdapter
    override fun getLayout() = R.layout.activity_my_ally

    override fun onBindView(savedInstanceState: Bundle?) {

        dataBinding.tbv.setTitle(resources.getString(R.string.text_my_ally))
        dataBinding.rvAlly.layoutManager = LinearLayoutManager(this)
        myAllyListAdapter = MyAllyListAdapter()
        dataBinding.rvAlly.adapter = myAllyListAdapter
        // Inflated with a null parent, so the layout's root layout params are not applied until
        // the adapter attaches the view.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty,null)
        // Overrides the shared empty layout's default text with this screen's tip.
        emptyView.findViewById<TextView>(R.id.tv_empty).text = resources.getString(R.string.text_no_ally_tip)
        myAllyListAdapter.setEmptyView(emptyView)
        // Each addData call appends one empty-string item, so four rows are bound.
        myAllyListAdapter.addData("")
        myAllyListAdapter.addData("")
        myAllyListAdapter.addData("")
        myAllyListAdapter.addData("")
        dataBinding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
        })
    }
}
