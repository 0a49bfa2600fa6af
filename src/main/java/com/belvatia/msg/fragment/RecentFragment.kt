/*
 * Shows the user's recent contacts in a paged list that is refreshed by pull-down and extended by
 * pull-up, and opens a chat screen for the tapped contact. Both gestures only adjust currentPage
 * and call getData, which asks ContactViewModel for that page and either replaces the list (page
 * 1) or appends to it. initListener must run after onBindView, because it uses friendsAdapter,
 * which onBindView creates. Its closing autoRefresh call triggers the first onRefresh, so the
 * first data load comes from that call.
 */
package com.belvatia.msg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.common.FriendsAdapter
import com.belvatia.common.databinding.FragmentFriendsBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.msg.R
import com.belvatia.net.vmodel.ContactViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecentFragment : BaseFragment<FragmentFriendsBinding>() {
    private lateinit var friendsAdapter: FriendsAdapter
    private val contactViewModel by lazy {
        ContactViewModel()
    }
    /**
     * One-based page number of the last requested page; it goes up before a load-more request and
     * back down when that request fails.
     */
    private var currentPage=1
    /**
     * Page size sent with every request.
     */
    private val size=20

    override fun getLayout(): Int {
        return R.layout.fragment_friends
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(activity)
        dataBinding.rvData.layoutManager = layoutManager
        friendsAdapter = FriendsAdapter()
        dataBinding.rvData.adapter = friendsAdapter
        //设置数据为空布局
        val emptyView: View = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        // The shared empty layout gets this screen's own "no friends" text before the adapter
        // shows it for an empty list.
        emptyView.findViewById<TextView>(R.id.tv_empty).text=resources.getString(R.string.text_no_friends)
        friendsAdapter.setEmptyView(emptyView)
    }

    override fun initListener() {
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {  //上拉加载
                // Incremented before fetching, so getData requests the next page; getData undoes
                // this if the request fails.
                currentPage++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes getData replace the whole list instead of appending.
                currentPage=1
                getData()
            }
        })
        friendsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = friendsAdapter.getItem(position)
            // The chat screen receives the contact's id, avatar, gender and nickname as route
            // parameters.
            val map = mutableMapOf<String, Any?>()
            map["cardId"]=item.cardId
            map["userAvatar"]=item.faceImg
            map["userSex"]=item.gender
            map["nickName"]=item.nickName
            RouterUtil.go(activity, "msg/ChatActivity", map,RouterUtil.REQ_CODE,null)
        }
        // Starts the first load through onRefresh, with page 1.
        dataBinding.refresh.autoRefresh()
    }


    fun getData(){
        // With no stored card id nothing is requested, and neither refresh nor load-more indicator
        // is finished.
        val cardId = MMKVUtil.getCardId()
        if (cardId != null) {
            contactViewModel.getContactList(cardId,1,currentPage,size,"").observe(this){
                // Both indicators are closed after a 500 ms delay on every response, whether it
                // succeeded or failed, since either gesture may have started it.
                dataBinding.refresh.finishLoadMore(500)
                dataBinding.refresh.finishRefresh(500)

                if (it.success) {
                    val data = it.data
                    // Pages after the first are appended; page 1 clears the old items and replaces
                    // the list.
                    if(currentPage>1){
                        friendsAdapter.addData(data)
                    }else{
                        friendsAdapter.data.clear()
                        friendsAdapter.setList(data)
                    }
                } else if (currentPage > 1) {
                    // Rolls the page back so the next pull-up asks for the same page again, e.g. a
                    // failed page 3 leaves currentPage at 2.
                    currentPage--
                }
            }
        }
    }
}
