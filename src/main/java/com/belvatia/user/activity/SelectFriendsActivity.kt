/*
 * Shows a paged, searchable list of contacts for the stored card id and hands the tapped contact's
 * nickName and cardId back to the caller as the activity result. Typing in the search box,
 * pull-to-refresh and load-more all set currentPage and keyWords and then call getData. getData
 * tags each request with a sequence number, so only the newest response can change the list or
 * roll back the page counter. Page 1 replaces the list and later pages append to it.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.common.FriendsAdapter
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.vmodel.ContactViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivitySelectFriendsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SelectFriendsActivity : BaseActivity<ActivitySelectFriendsBinding>() {
    private lateinit var friendsAdapter: FriendsAdapter

    private val contactViewModel: ContactViewModel by lazy {
        ContactViewModel()
    }
    /**
     * The page to request next; load-more raises it before the request, and getData lowers it
     * again when that page fails or comes back empty.
     */
    private var currentPage = 1
    private val size = 20
    private var keyWords = ""
    /**
     * Raised once per request; a response whose captured number no longer matches is stale and
     * leaves the list alone.
     */
    private var requestSeq = 0

    /**
     * Window flags and the no-title feature are set here, before the layout id is returned.
     */
    override fun getLayout(): Int {
        //隐藏手机上顶部的状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT

        return R.layout.activity_select_friends
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarColor(android.R.color.transparent)
        //StatusBar
        immersionBar.init()
        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        friendsAdapter = FriendsAdapter()


        dataBinding.rvData.adapter = friendsAdapter
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty, null)
        val tv_empty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tv_empty.text = resources.getString(R.string.text_no_friends)
        // The adapter shows this view, with the no-friends text, whenever its list is empty.
        friendsAdapter.setEmptyView(emptyView)
        initListener()
        getData()
    }

    fun initListener() {
        dataBinding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every text change restarts from page 1 with the new keyword, so quick typing fires
            // several requests and only the last one's response fills the list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyWords = dataBinding.etSearchContent.text.toString()
                currentPage = 1
                getData()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request, and a failed or empty response rolls
                // it back.
                currentPage++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1

                getData()
            }
        })


        // Tapping a row returns that contact as RESULT_OK and closes the screen.
        friendsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = friendsAdapter.getItem(position)
            val intent = Intent()
            intent.putExtra("nickName", item.nickName)
            intent.putExtra("cardId", item.cardId)
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    fun getData() {

        val memberId = MMKVUtil.getCardId()
        // With no stored card id no request is made, so the refresh and load-more spinners are not
        // finished here.
        if (memberId != null) {
            val seq = ++requestSeq
            // The page is captured so the response is judged by the page it asked for, even if
            // currentPage has moved since.
            val page = currentPage
            contactViewModel.getContactList(memberId, 1, page, size, keyWords)
                .observe(this, {
                    // Spinners are stopped after 500 ms for every response, stale ones included.
                    dataBinding.refresh.finishLoadMore(500)
                    dataBinding.refresh.finishRefresh(500)
                    // Example: on page 2, load-more sets 3; if page 3 fails or is empty,
                    // currentPage goes back to 2, so the next load-more asks for 3 again.
                    if (seq == requestSeq && page > 1 && (!it.success || it.data.isNullOrEmpty())) {
                        currentPage = page - 1
                    }

                    if (it.success && seq == requestSeq) {
                        if (page > 1) {
                            friendsAdapter.addData(it.data)
                        } else {
                            // Page 1 drops the old rows before the new list is set.
                            friendsAdapter.data.clear()
                            friendsAdapter.setList(it.data)
                        }
                    }
                })
        }
    }


}
