/*
 * Shows the current card's contacts in a paged, searchable list, where the user can invite a
 * friend to their circle or open that friend's profile. onBindView builds the list and its empty
 * view and wires the listeners, then loads page 1. Refresh, load-more and every search text change
 * all call getMyFriends with the search box text. myFriendsCurPage is the shared state: it is set
 * before each load and read again when the result arrives, to choose between replacing and
 * appending rows. A successful invite marks that row as invited in place.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.ContactModel
import com.belvatia.net.vmodel.ContactViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.FriendsListAdapter
import com.belvatia.user.databinding.ActivityAddCircleFriendsBinding
import com.belvatia.user.model.AboutMeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 添加朋友圈人
 */
class AddCircleFriendsActivity : BaseActivity<ActivityAddCircleFriendsBinding>() {
    private val contactViewModel by lazy {
        ContactViewModel()
    }
    lateinit var friendsListAdapter: FriendsListAdapter
    /**
     * A 1-based page number. getMyFriends reads it when the request is built and again when its
     * result is delivered.
     */
    private var myFriendsCurPage = 1
    override fun getLayout() = R.layout.activity_add_circle_friends

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle("添加圈友")
        dataBinding.rvFriends.layoutManager = LinearLayoutManager(this)
        friendsListAdapter = FriendsListAdapter()
        dataBinding.rvFriends.adapter = friendsListAdapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.divder_line_person_list_inset))
        dataBinding.rvFriends.addItemDecoration(dividerItemDecoration)
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        val tvEmptyTip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        tvEmpty.text = "暂无好友"
        tvEmptyTip.text = "只能邀请好友加入哦"
        friendsListAdapter.setEmptyView(emptyView)
        myFriendsCurPage = 1
        getMyFriends("")

        // These are captured by the click closure and overwritten on every tap.
        var curInvitePos = 0
        var curClickInviteItem: ContactModel.Data? = null
        friendsListAdapter.addChildClickViewIds(R.id.tv_invite_state)
        friendsListAdapter.setOnItemChildClickListener { adapter, view, position ->
            curInvitePos = position
            curClickInviteItem = friendsListAdapter.getItem(position)
            //是否已邀请
            if ("1" == curClickInviteItem!!.isInvite) {
                return@setOnItemChildClickListener
            }
            val friendCardId = curClickInviteItem!!.cardId
            // The local copies keep this tap's row and position for the async observer, because
            // the shared variables may change with the next tap.
            val inviteItem = curClickInviteItem!!
            val invitePos = curInvitePos
            val myCardId = MMKVUtil.getCardId()
            // When no card id is stored, the tap sends no request and shows no toast.
            if (myCardId != null) {
                // A view model of its own per invite, so each result reaches this tap's observer.
                AboutMeViewModel().addMyCircleInvite(myCardId, friendCardId).observe(this) { result ->
                    ToastUtil.toast(result.msg)
                    if (result.success) {
                        // Marking the item itself makes later taps on this row hit the early
                        // return above, and only this row is redrawn.
                        inviteItem.isInvite = "1"
                        friendsListAdapter.notifyItemChanged(invitePos)
                        val animator: SimpleItemAnimator =
                            dataBinding.rvFriends.itemAnimator as SimpleItemAnimator
                        // Change animations stay off for the list from the first successful invite
                        // onward.
                        animator.supportsChangeAnimations = false
                    }
                }
            }
        }

        //进入用户主页
        friendsListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = friendsListAdapter.getItem(position)
            val cardId = data.cardId
            // The profile screen receives the tapped friend's cardId under the key "cardId".
            val bundle: MutableMap<String, Any?> = LinkedHashMap()
            bundle["cardId"] = cardId
            RouterUtil.go(
                this,
                "user/UserNewIndexActivity",
                bundle,
                RouterUtil.REQ_CODE,
                null
            )
        }
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myFriendsCurPage = 1
                getMyFriends(dataBinding.etSearch.text.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, and a failed load rolls it back in
                // getMyFriends.
                myFriendsCurPage++
                getMyFriends(dataBinding.etSearch.text.toString())
            }
        })
        dataBinding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each text change restarts from page 1 with the current text, so the results for the
            // new keyword replace the list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyWord=dataBinding.etSearch.text.toString()
                myFriendsCurPage = 1
                getMyFriends(keyWord)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }
    private fun getMyFriends(keyWord:String) {
        // When no card id is stored, nothing is requested.
        MMKVUtil.getCardId()?.let {
            contactViewModel.getContactList(
                it,
                4,
                myFriendsCurPage,
                20,
                keyWord
            ).observe(this
            ) { result ->
                dataBinding.refresh.finishRefresh()
                // Both indicators are finished on every result, whichever action started it and
                // whether it succeeded or failed.
                dataBinding.refresh.finishLoadMore()
                if (result.success) {
                    val list = result.data
                    // Page 1 replaces the rows (initial load, refresh or new keyword), and later
                    // pages are appended. For example, a refresh followed by two load-mores leaves
                    // pages 1 to 3 in the list.
                    if (myFriendsCurPage == 1) {
                        friendsListAdapter.setList(list)
                    } else {
                        friendsListAdapter.addData(list)
                    }
                } else if (myFriendsCurPage > 1) {
                    // A failed later page steps the counter back, so the next load-more asks for
                    // that page again. A failed page 1 leaves both the rows and the counter
                    // unchanged.
                    myFriendsCurPage--
                }
            }
        }
    }
}
