/*
 * Shows a paged, searchable list of the user's friends and lets the user send an invite from a
 * row. All loading goes through getMyFriends. Search edits and pull-to-refresh reset curPage to 1,
 * and load-more increments it. Each call sends curPage, size and the current search text to the
 * view model. Page 1 replaces the adapter's list, later pages append to it, and a failed later
 * page steps curPage back. A row's child click stores its position and item in curOptionPos and
 * curOptionItem so the invite result can update that row.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.FriendsListInfoModel
import com.belvatia.net.vmodel.PrivateCircleViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.PCMyFriendsAdapter
import com.belvatia.user.databinding.ActivityPcmyFriendsListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PCMyFriendsListActivity : BaseActivity<ActivityPcmyFriendsListBinding>() {
    private lateinit var pcMyFriendsAdapter: PCMyFriendsAdapter

    private val privateCircleModel: PrivateCircleViewModel by lazy { PrivateCircleViewModel() }

    override fun getLayout(): Int {
        return R.layout.activity_pcmy_friends_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        setLoadingState(privateCircleModel.getLoadingLiveData())
        dataBinding.tbv.setTitle("我的好友")
        pcMyFriendsAdapter = PCMyFriendsAdapter()
        // Zero change duration makes notifyItemChanged after an invite redraw the row in place,
        // with no cross-fade.
        dataBinding.rvData.getItemAnimator()?.setChangeDuration(0)
        dataBinding.rvData.setAdapter(pcMyFriendsAdapter)
        dataBinding.rvData.setLayoutManager(LinearLayoutManager(this))
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(
            getResources().getDrawable(
                R.drawable.divder_line_person_list_inset
            )
        )
        dataBinding.rvData.addItemDecoration(dividerItemDecoration)

        // The adapter shows this view in place of rows whenever its list is empty, for example
        // after a search with no matches.
        val emptyVw:View = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val tvHint = emptyVw.findViewById<TextView>(R.id.tv_empty)
        tvHint.setText(resources.getString(R.string.text_no_friends))
        pcMyFriendsAdapter.setEmptyView(emptyVw)

        getMyFriends()

        dataBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke restarts at page 1, so the filtered results replace the old list
                // instead of being appended to it.
                curPage = 1
                getMyFriends()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        dataBinding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                curPage = 1
                getMyFriends()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // From page 2 this requests page 3; if that request fails, getMyFriends steps
                // curPage back to 2 so the next load-more retries page 3.
                curPage ++
                getMyFriends()
            }
        })

        pcMyFriendsAdapter.addChildClickViewIds(R.id.tv_state)
        pcMyFriendsAdapter.setOnItemChildClickListener { adapter, view, position ->
            curOptionPos = position
            curOptionItem = pcMyFriendsAdapter.getItem(curOptionPos)
            // Only status 2 or 3 sends an invite. After a success the item is set to 1, so tapping
            // the same row again does nothing.
            if(curOptionItem.isSecretFriend !=3 && curOptionItem.isSecretFriend !=2 ){
                return@setOnItemChildClickListener
            }
            // The observer reads curOptionPos and curOptionItem when the result arrives, so it
            // updates the row stored at tap time.
            privateCircleModel.pcAddFriends(curOptionItem.cardId).observe(this, Observer { it ->
                if(it.success){
                    ToastUtil.toast("已发送邀请")
                    curOptionItem.isSecretFriend = 1
                    pcMyFriendsAdapter.notifyItemChanged(curOptionPos)
                }else{
                    ToastUtil.toast(it.msg)
                }
            })
        }

        // Opens the user page for the tapped row, passing its cardId as the only route parameter.
        pcMyFriendsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = pcMyFriendsAdapter.getItem(position)
            val map:MutableMap<String,Any> = mutableMapOf()
            map.put("cardId",item.cardId)
            RouterUtil.go(this,"user/UserNewIndexActivity",
                map, -1, null)
         }
    }

    /**
     * These hold the last tapped row for the invite observer; curOptionItem is only read after the
     * child click assigns it.
     */
    private var curOptionPos = 0
    private lateinit var curOptionItem: FriendsListInfoModel.FriendsData

    private var curPage = 1
    /**
     * Number of rows requested per page.
     */
    private val size = 20
    private fun getMyFriends(){
        privateCircleModel.getPCFriendInfoList(curPage,size,dataBinding.etSearch.text.toString()).observe(this, Observer {
            // Ends both the refresh and the load-more indicator, since the same loader serves both
            // gestures.
            closeRefresh()
            if (it.success) {
                val list = it.data
                // Later pages append only when they hold rows, so an empty last page leaves the
                // list as it is.
                if (curPage > 1) {
                    if (list != null && list.isNotEmpty()) {
                        pcMyFriendsAdapter.addData(list)
                    }
                } else
                    // the first page replaces the list, so an empty result clears it
                    pcMyFriendsAdapter.setList(list)
            } else if (curPage > 1) {
                // Undoes the increment from onLoadMore so the page counter matches the data shown.
                curPage--
            }
        })
    }

    /**
     * Finishing an indicator that is not running is harmless here, which lets one call cover both
     * cases.
     */
    private fun closeRefresh() {
        dataBinding.refresh.finishRefresh()
        dataBinding.refresh.finishLoadMore()
    }
}
