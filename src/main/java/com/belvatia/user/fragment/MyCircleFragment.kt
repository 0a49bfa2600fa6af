/*
 * Shows the current user's circle as a paged list with pull-to-refresh and load-more, lets each
 * entry be removed, and opens a bottom popup for inviting friends into the circle. The circle list
 * and the friends list in the popup follow the same paging pattern. Page 1 replaces the adapter's
 * contents and later pages are appended. A failed later page moves its counter back, so the next
 * load-more asks for that page again. The popup builds its own adapter and refresh layout, and
 * every edit in its search box reloads friends from page 1.
 */
package com.belvatia.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.ContactModel
import com.belvatia.net.vmodel.CircleViewModel
import com.belvatia.net.vmodel.ContactViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.FriendsListAdapter
import com.belvatia.user.adapter.MyCircleListAdapter
import com.belvatia.user.databinding.FragmentMyCircleBinding
import com.belvatia.user.model.AboutMeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的圈子
 * */
class MyCircleFragment : BaseFragment<FragmentMyCircleBinding>() {
    private val aboutMeViewModel: AboutMeViewModel by lazy { AboutMeViewModel() }
    private val contactViewModel: ContactViewModel by lazy { ContactViewModel() }
    private lateinit var myCircleListAdapter: MyCircleListAdapter
    private val circleViewModel: CircleViewModel by lazy { CircleViewModel() }
    private lateinit var friendsListAdapter: FriendsListAdapter
    /**
     * Page counter for the popup's friends list. It is set to 1 when the popup opens, on refresh
     * and on each search edit, goes up on load-more, and goes back down when a later page fails.
     */
    var myFriendsCurPage = 1


    /**
     * 1-based page of the circle list. It is shared by onRefresh, onLoadMore and getData.
     */
    private var current = 1
    private val size = 20
    private var myCardId = ""
    /**
     * Holds the popup's refresh layout. It stays null until invite has run, which is why
     * getMyFriends uses safe calls on it.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    override fun getLayout(): Int {
        return R.layout.fragment_my_circle
    }

    override fun onBindView(
        view: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The card id is read once and used for every page request. The !! throws if no card id is
        // stored.
        myCardId = MMKVUtil.getCardId()!!
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        myCircleListAdapter = MyCircleListAdapter()
        dataBinding.rvData.adapter = myCircleListAdapter
        myCircleListAdapter.setEmptyView(R.layout.layout_empty)
        // This starts the refresh animation. The first page then loads through the onRefresh
        // callback set in initListener, not through a direct getData call.
        dataBinding.refresh.autoRefresh()
        myCircleListAdapter.addChildClickViewIds(R.id.tv_remove)
        myCircleListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_remove -> {
                    val item = myCircleListAdapter.getItem(position)
                   // The entry is removed from the adapter only after the server reports success,
                   // so the list is not reloaded. On failure the server's message is shown
                   // instead.
                   circleViewModel.removeMyCircle(MMKVUtil.getCardId()!!,item.cardId)
                       .observe(this){
                           if(it.success){
                               myCircleListAdapter.remove(item)

                           }else{
                               ToastUtil.toast(it.msg)
                           }

                       }
                }
            }
        }


    }


    private fun getData() {
        // Example: if loading page 3 fails, current goes back to 2, and the next load-more asks
        // for page 3 again.
        circleViewModel.getMyCircleList(myCardId, current, size)
            .observe(this@MyCircleFragment) {
                // Called before the success check, so the indicator stops whether the request
                // worked or not.
                closeRefresh()
                if (it.success) {
                    val data = it.data
                    if (current > 1) {
                        myCircleListAdapter.addData(data)
                    }else{
                        myCircleListAdapter.setList(data)
                    }
                } else if (current > 1) {
                    current--
                }
            }

    }




    private fun closeRefresh() {
        // Both indicators are finished with a 500 ms delay, because the caller does not know
        // whether a refresh or a load-more started the request.
        dataBinding.refresh.finishRefresh(500)
        dataBinding.refresh.finishLoadMore(500)
    }

    override fun initListener() {
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                current = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current++
                getData()
            }
        })
        dataBinding.tvInvite.setOnClickListener {
            //点击邀请加入【我的圈子】
            invite()

        }
    }

    private fun invite() {

        val popup = EasyPopup.create()
            .setContentView(activity, R.layout.layout_pop_add_circle)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(UIUtil.getScreenWidth(requireActivity()))
            .setHeight(UIUtil.dp2px(requireActivity(), 540))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
           // Stored in the field so that getMyFriends can stop this layout's indicators.
           refreshLayout = popup.findViewById(R.id.refresh)

        val text = popup.findViewById<EditText>(R.id.et_search)

        val rvFriends = popup.findViewById<RecyclerView>(R.id.rv_friends)
        rvFriends.layoutManager = LinearLayoutManager(activity)
        friendsListAdapter = FriendsListAdapter()
        friendsListAdapter.setEmptyView(R.layout.layout_empty)
        rvFriends.adapter = friendsListAdapter
        // The popup gets a fresh adapter each time it opens, so paging starts over and page 1 is
        // requested with an empty keyword.
        myFriendsCurPage = 1
        getMyFriends("")

        friendsListAdapter.addChildClickViewIds(R.id.tv_invite_state)

        // These locals remember the row that was clicked, so the observer below can update that
        // row when the invite response arrives.
        var curInvitePos: Int = 0
        var curClickInviteItem: ContactModel.Data? = null
        friendsListAdapter.setOnItemChildClickListener { adapter, view, element ->
            /*点击邀请*/

            curInvitePos = element
            val item = friendsListAdapter.getItem(element)
            curClickInviteItem = item
            val inviteCardId = item.cardId
            MMKVUtil.getCardId()?.let {
                aboutMeViewModel.addMyCircleInvite(it, inviteCardId)
                    .observe(this@MyCircleFragment) {
                        ToastUtil.toast(it.msg)
                        if (it.success) {
                            // The row is marked with invite "1" and only that position is redrawn.
                            // Change animations are then turned off on the list.
                            curClickInviteItem!!.invite = "1"
                            friendsListAdapter.notifyItemChanged(curInvitePos)
                            val animator = rvFriends.itemAnimator
                            (animator as SimpleItemAnimator).supportsChangeAnimations = false

                        }

                    }
            }
        }

        friendsListAdapter.setOnItemClickListener { adapter, view, position ->
            /*
            前往用户首页
             */
            val clickItem = friendsListAdapter.getItem(position)
            // Opens the tapped friend's user page, passing that friend's cardId.
            RouterUtil.go(activity, "user/UserNewIndexActivity", mutableMapOf("cardId" to clickItem.cardId), RouterUtil.REQ_CODE, null)


        }

        // Refresh and load-more both reuse the text currently in the search box, so paging stays
        // within the same search.
        refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myFriendsCurPage = 1
                getMyFriends(text.text.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                myFriendsCurPage++
                getMyFriends(text.text.toString())
            }

        })


        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every change to the text resets paging and sends a new request right away. There is
            // no delay or merging of edits.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyword = text.text.toString()

                myFriendsCurPage = 1

                getMyFriends(keyword)


            }

            override fun afterTextChanged(s: Editable?) {}

        })

        popup.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popup.dismiss()
        }
        popup.showAtAnchorView(dataBinding.refresh, 4, 0, 0, 0)
    }

    fun getMyFriends(keyWords: String) {
        MMKVUtil.getCardId()?.let {
            // Requests up to 20 contacts per page, using the stored card id and the keyword. If no
            // card id is stored, nothing is requested and the indicators are not stopped.
            contactViewModel.getContactList(it,4, myFriendsCurPage, 20, keyWords)
                .observe(this) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    if (it.success) {

                        val data = it.data
                        // Page 1 replaces the list, for example after a new search. Later pages
                        // are appended to the rows already shown.
                        if (myFriendsCurPage == 1) {
                            friendsListAdapter.setList(data)
                        } else {
                            friendsListAdapter.addData(data)
                        }
                    } else if (myFriendsCurPage > 1) {
                        // The counter goes back so that the failed page is asked for again on the
                        // next load-more.
                        myFriendsCurPage--
                    }
                }
        }
    }
}
