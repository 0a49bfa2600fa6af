/*
 * Shows one of two paged, searchable user lists, picked by the injected tag: tag 1 uses
 * HTCircleUserAdapter fed by getHomeCircleUserData, and any other value uses CircleUserAdapter fed
 * by getSchoolCircleUserList. Search edits, pull-to-refresh and load-more each set currentPage and
 * then call the loader for the current mode. The loader observes the view model's LiveData, ends
 * the refresh indicators, and either replaces the list (page 1) or appends to it (later pages).
 * Tapping a row opens a user page by cardId, and the invite button shares a link through WeChat.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.net.vmodel.SchoolViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.CircleUserAdapter
import com.belvatia.user.adapter.HTCircleUserAdapter
import com.belvatia.user.databinding.ActivityMySchoolFriendsListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class MySchoolFriendsListActivity: BaseActivity<ActivityMySchoolFriendsListBinding>() {

    // set from the intent extras by the router's param injector
    private var tag = 0

    /**
     * Created lazily on first use, which is the setLoadingState call in onBindView.
     */
    private val schoolViewModel by lazy {
        SchoolViewModel()
    }
    /**
     * Page size sent with every request from both loaders.
     */
    private val size = 20
    /**
     * Page index starting at 1, shared by both loaders; a failed load-more steps it back.
     */
    private var currentPage = 1
    // set from the intent extras by the router's param injector
    private val universityId = ""
    /**
     * Last search text, reused by refresh and load-more so they keep the same filter.
     */
    private var keyWord = ""

    /**
     * Both adapters are created in onBindView and both get click listeners, but only the one
     * chosen by tag is attached to the RecyclerView.
     */
    private lateinit var circleUserAdapter: CircleUserAdapter
    private lateinit var htCircleUserAdapter: HTCircleUserAdapter

    override fun getLayout(): Int {
        return R.layout.activity_my_school_friends_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {

        // Must run first so that tag and universityId hold the extras before the mode branch and
        // the first request read them.
        Router.injectParams(this)
        // Ties the screen's loading indicator to the view model's loading state.
        setLoadingState(schoolViewModel.getLoadingLiveData())

        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        val lineItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        lineItemDecoration.setDrawable(resources.getDrawable(R.drawable.divder_line_person_list_inset))
        dataBinding.rvData.addItemDecoration(lineItemDecoration)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val emptyViewTV = emptyView.findViewById<TextView>(R.id.tv_empty)
        circleUserAdapter = CircleUserAdapter()
        htCircleUserAdapter = HTCircleUserAdapter()
        // Every load in onBindView starts from page 1, so the first result replaces the list.
        currentPage = 1

        // Tag 1 sets up the hometown mode; every other value, including the default 0, sets up the
        // school mode, which has no invite-button text set here.
        if(tag == 1){
            htCircleUserAdapter.setEmptyView(emptyView)
            dataBinding.rvData.adapter = htCircleUserAdapter
            dataBinding.tbv.setTitle("我的老乡")
            emptyViewTV.text = "暂无老乡哦～"

            dataBinding.tvInviteSchoolFriends.text = "邀请老乡"
            getHomeTownUserData(keyWord)
        }else{
            circleUserAdapter.setEmptyView(emptyView)
            dataBinding.rvData.adapter = circleUserAdapter
            dataBinding.tbv.setTitle("我的校友")
            emptyViewTV.text = "暂无校友哦～"

            getData(keyWord)
        }

        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each keystroke resets to page 1 and sends a new request, so the results replace
                // the list rather than append to it.
                keyWord = dataBinding.etSearch.text.toString()
                currentPage = 1
                if(tag == 1){
                    getHomeTownUserData(keyWord)
                }else{
                    getData(keyWord)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        dataBinding.tvInviteSchoolFriends.setOnClickListener {
            inviteUser()
        }

        circleUserAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val entiry = circleUserAdapter.getItem(position)
                val params: MutableMap<String, Any?> = mutableMapOf()
                // School-list items supply cardId directly.
                params["cardId"] = entiry.cardId
                RouterUtil.go(this@MySchoolFriendsListActivity, "user/UserNewIndexActivity", params, RouterUtil.REQ_CODE, null)
            }

        })

        htCircleUserAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = htCircleUserAdapter.getItem(position)
                val params: MutableMap<String, Any?> = mutableMapOf()
                // Hometown items pass their id under the same "cardId" key, so both lists open the
                // same user page.
                params["cardId"] = item.id
                RouterUtil.go(this@MySchoolFriendsListActivity, "user/UserNewIndexActivity", params, RouterUtil.REQ_CODE, null)
            }

        })

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; the loader steps it back if the request
                // fails.
                currentPage += 1
                if(tag == 1){
                    getHomeTownUserData(keyWord)
                }else{
                    getData(keyWord)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                if(tag == 1){
                    getHomeTownUserData(keyWord)
                }else{
                    getData(keyWord)
                }
            }

        })
    }

    private fun getData(keyWord: String){
        // A null or empty stored location becomes "", so the !! below cannot throw.
        var curLocation = MMKVUtil.getStr("curLocation")
        if (TextUtils.isEmpty(curLocation)) {
            curLocation = ""
        }
        // Each call observes a fresh LiveData with this activity as lifecycle owner.
        schoolViewModel.getSchoolCircleUserList(currentPage, size, keyWord, curLocation!!, universityId).observe(this, Observer {
            // Runs on every response, success or failure, so neither the refresh spinner nor the
            // load-more footer stays stuck.
            closeRefresh()
            if(it.success){
                // A successful response with null data leaves the list unchanged.
                it.data?.let {

                    // Example: page 1 calls setList and replaces the rows; page 3 calls addData
                    // and appends up to 20 more rows.
                    if(currentPage > 1){
                        circleUserAdapter.addData(it)
                    }else {
                        circleUserAdapter.setList(it)
                    }
                }
            }else{
                // Example: a load-more for page 3 fails, currentPage drops back to 2, and the next
                // load-more asks for page 3 again; page 1 is never decremented.
                if (currentPage > 1) currentPage -= 1
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * Same flow as getData, but the view-model call takes the location first and sends no
     * universityId.
     */
    private fun getHomeTownUserData(keyWord: String){
        var curLocation = MMKVUtil.getStr("curLocation")
        if (TextUtils.isEmpty(curLocation)) {
            curLocation = ""
        }
        schoolViewModel.getHomeCircleUserData(curLocation!!, currentPage, size, keyWord).observe(this, Observer {
            closeRefresh()
            if(it.success){
                it.data?.let {

                    if(currentPage > 1){
                        htCircleUserAdapter.addData(it)
                    }else {
                        htCircleUserAdapter.setList(it)
                    }
                }
            }else{
                if (currentPage > 1) currentPage -= 1
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * Finishes both states because the loaders don't track whether a refresh or a load-more
     * started the request.
     */
    private fun closeRefresh(){
        dataBinding.refresh.finishLoadMore()
        dataBinding.refresh.finishRefresh()
    }

    private fun inviteUser(){
        // Inviting needs WeChat to be installed; otherwise a toast is shown and nothing is shared.
        if(!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)){
            ToastUtil.toast("您还没有安装微信，请先安装微信")
            return
        }
        val customerId = MMKVUtil.getMemberId()
        val nickName = MMKVUtil.getStr("UserNickName")
        // Returns without any message if the stored member id or nickname is missing or empty.
        if(TextUtils.isEmpty(customerId) || TextUtils.isEmpty(nickName)){
            return
        }
        // The invite link is built from the current member id and nickname.
        val userUrl = MExternalUrlConfig.getInviteUserUrl(customerId!!, nickName!!)
        // The share title is "@ " plus the nickname, fixed text and the app name; the thumbnail
        // comes from the avatar stored under "UserAvatar" plus the phone number.
        UMShareUtil.shareUrl(this, SHARE_MEDIA.WEIXIN, userUrl, "@ $nickName"+"邀请您加入"+resources.getString(R.string.app_name), NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone())), "扩展人脉，连接美好生活", object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                showLoading()
                // Hides the loading indicator after 2000 ms even if no result, error or cancel
                // callback arrives.
                dataBinding.tvInviteSchoolFriends.postDelayed({ hideLoading() }, 2000)
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                ToastUtil.toast("分享成功")
                hideLoading()
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                ToastUtil.toast("分享失败")
                hideLoading()
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                ToastUtil.toast("分享取消")
                hideLoading()
            }
        })
    }
}
