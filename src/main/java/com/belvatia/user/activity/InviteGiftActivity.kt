/*
 * Displays the user's invite progress as a five-column grid of invitees and a record list that
 * gives each invitee a reward label based on how recently they joined. onBindView sets up both
 * lists, fills the grid with five placeholder items and a zero total, then calls
 * getInviteListTop5. The response replaces the grid contents, orders the records newest first,
 * labels them according to the count, updates the total text, and switches between the share
 * button and the partner button. The injected isPartner value decides which page exePartner opens,
 * and the partner button's tag holds the display state that onClick reads.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.AppConfig
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.net.model.InviteUserListModel
import com.belvatia.net.vmodel.InviteViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.InviteListAdapter
import com.belvatia.user.adapter.InviteRecordListAdapter
import com.belvatia.user.databinding.ActivityInviteGiftBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Implements View.OnClickListener itself, so the rule link and the three buttons all go through
 * onClick and are told apart by view id.
 */
class InviteGiftActivity : BaseActivity<ActivityInviteGiftBinding>(), View.OnClickListener {
    /**
     * Created lazily on first access; onBindView reads its loadingLiveData before any request is
     * made.
     */
    private val inviteViewModel: InviteViewModel by lazy { InviteViewModel() }

    private lateinit var inviteListAdapter: InviteListAdapter
    private lateinit var inviteRecordListAdapter: InviteRecordListAdapter

    /**
     * A single shared placeholder instance is added to every empty grid slot, so a click on a
     * placeholder passes the default cardId of a freshly constructed Data.
     */
    private lateinit var defaultItem: InviteUserListModel.Data

    // 由路由参数注入
    private var isPartner: String = "0"

    override fun getLayout(): Int {
        return R.layout.activity_invite_gift
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run first so that isPartner holds the routed value before exePartner or checkVip
        // compare it.
        Router.injectParams(this)
        setLoadingState(inviteViewModel.loadingLiveData)
        dataBinding.tbv.setTitle(resources.getString(R.string.text_invite_gift))
        // Five columns match the five invite slots, so a full set of placeholders or results fills
        // exactly one row.
        dataBinding.rvInviteUser.layoutManager = MGridLayoutManager(this, 5)
        val decoration = RecycleGridDivider(UIUtil.dp2px(this, 4))
        dataBinding.rvInviteUser.addItemDecoration(decoration)
        inviteListAdapter = InviteListAdapter()
        dataBinding.rvInviteUser.adapter = inviteListAdapter

        // onClick casts this tag to Int, so it has to be set before the listeners are attached; 1
        // is the not-yet-partner state.
        dataBinding.btnActivatePartner.tag = 1
        defaultItem = InviteUserListModel.Data()
        // Five placeholders let the grid show a full row before the network response arrives;
        // getInviteListTop5 replaces them with setList.
        inviteListAdapter.addData(defaultItem)
        inviteListAdapter.addData(defaultItem)
        inviteListAdapter.addData(defaultItem)
        inviteListAdapter.addData(defaultItem)
        inviteListAdapter.addData(defaultItem)

        // Starts the count text at zero until real data comes back.
        setInviteRecordTotal(0, "0天")

        dataBinding.rvInviteList.layoutManager = LinearLayoutManager(this)
        inviteRecordListAdapter = InviteRecordListAdapter()
        // Inflated with a null parent because the adapter attaches the view itself as the list
        // header.
        val head = LayoutInflater.from(this).inflate(R.layout.listitem_invite_record_header, null)
        inviteRecordListAdapter.addHeaderView(head)
        val inviteEmpty = LayoutInflater.from(this).inflate(R.layout.layout_invite_empty, null)
        inviteRecordListAdapter.setEmptyView(inviteEmpty)
        dataBinding.rvInviteList.adapter = inviteRecordListAdapter
        initListener()
        // Called last because its callback writes to both adapters and the buttons, which must
        // already be set up.
        getInviteListTop5()
    }

    /**
     * 检查是否为永久会员
     */
    private fun checkVip() {
        // Only a successful response with non-null data whose check equals "4" changes the UI; any
        // other outcome leaves the buttons as they are. Tag 2 marks the button as the management
        // entry for partners.
        inviteViewModel.checkPermanentVip().observe(this) {
            if (it.success) {
                if (it.data != null) {
                    when (it.data!!.check) {
                        "4" -> { // 永久会员
                            if ("1" == isPartner || "2" == isPartner) { // 合伙人
                                dataBinding.btnActivatePartner.text = "合伙人管理中心"
                                dataBinding.btnActivatePartner.tag = 2
                                dataBinding.btnInviteWx.visibility = View.GONE
                                dataBinding.btnActivatePartner.visibility = View.VISIBLE
                            } else {
                                dataBinding.btnActivatePartner.text = "签约官方合伙人"
                                dataBinding.btnActivatePartner.tag = 1
                                dataBinding.btnInviteWx.visibility = View.VISIBLE
                                dataBinding.btnActivatePartner.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initListener() {
        dataBinding.tvActivityRule.setOnClickListener(this)
        dataBinding.btnActivatePartner.setOnClickListener(this)
        dataBinding.btnInviteWx.setOnClickListener(this)
        dataBinding.btnGenPoster.setOnClickListener(this)

        // Placeholder slots are clickable as well and route with the placeholder's cardId.
        inviteListAdapter.setOnItemClickListener { _, _, position ->
            val item = inviteListAdapter.getItem(position)
            // 跳转到客户信息
            val params: MutableMap<String, Any> = mutableMapOf()
            params["cardId"] = item.cardId
            RouterUtil.go(
                this, "user/UserNewIndexActivity",
                params, RouterUtil.REQ_CODE, null
            )
        }

        inviteRecordListAdapter.setOnItemClickListener { _, _, position ->
            val item = inviteRecordListAdapter.getItem(position)
            // 跳转到客户信息
            val params: MutableMap<String, Any> = mutableMapOf()
            params["cardId"] = item.cardId
            RouterUtil.go(
                this, "user/UserNewIndexActivity",
                params, RouterUtil.REQ_CODE, null
            )

        }
    }

    /**
     * Loads up to five invitees, fills the grid in server order, and then builds the labelled
     * record list and total from the same list.
     */
    private fun getInviteListTop5() {
        inviteViewModel.getInviteListTop5().observe(this) {
            if (it.success) {
                val data = it.data
                // Hands the grid the list before it is sorted; the sort and reverse below work on
                // that same list object.
                this.inviteListAdapter.setList(data)

                // compareValues gives ascending createTime and treats null as the smallest; the
                // reverse afterwards puts the newest invitee at index 0.
                data.sortWith { o1, o2 ->
                    compareValues(o1.createTime, o2.createTime)
                }
                data.reverse()
                val list = ArrayList<InviteUserListModel.Data>()
                // The newest invitee gets the highest tier for the current count. For example,
                // with 3 invitees the order is +90, +60, +30 days from newest to oldest, and with
                // 5 the newest gets the partner label. A count of 0 or more than 5 matches no
                // branch, so the record list stays empty.
                when (data.size) {
                    1 -> {
                        list.clear()
                        var index = 0
                        for (datum in data) {
                            when (index) {
                                0 -> {
                                    datum.stateText = "+30天VIP"
                                }
                            }
                            index++
                            list.add(datum)
                        }
                    }
                    2 -> {
                        list.clear()
                        var index = 0
                        for (datum in data) {
                            when (index) {
                                0 -> {
                                    datum.stateText = "+60天VIP"
                                }
                                1 -> {
                                    datum.stateText = "+30天VIP"
                                }
                            }
                            index++
                            list.add(datum)
                        }
                    }
                    3 -> {
                        list.clear()
                        var index = 0
                        for (datum in data) {
                            when (index) {
                                0 -> {
                                    datum.stateText = "+90天VIP"
                                }
                                1 -> {
                                    datum.stateText = "+60天VIP"
                                }
                                2 -> {
                                    datum.stateText = "+30天VIP"
                                }
                            }
                            index++
                            list.add(datum)
                        }
                    }
                    4 -> {
                        list.clear()
                        var index = 0
                        for (datum in data) {
                            when (index) {
                                0 -> {
                                    datum.stateText = "+180天VIP"
                                }
                                1 -> {
                                    datum.stateText = "+90天VIP"
                                }
                                2 -> {
                                    datum.stateText = "+60天VIP"
                                }
                                3 -> {
                                    datum.stateText = "+30天VIP"
                                }
                            }
                            index++
                            list.add(datum)
                        }
                    }
                    5 -> {
                        list.clear()
                        var index = 0
                        for (datum in data) {
                            when (index) {
                                0 -> {
                                    datum.stateText = "官方合伙人"
                                }
                                1 -> {
                                    datum.stateText = "+180天VIP"
                                }
                                2 -> {
                                    datum.stateText = "+90天VIP"
                                }
                                3 -> {
                                    datum.stateText = "+60天VIP"
                                }
                                4 -> {
                                    datum.stateText = "+30天VIP"
                                }
                            }
                            index++
                            list.add(datum)
                        }
                    }
                }
                this.inviteRecordListAdapter.setList(list)
                // Total reward text by count: 1 gives 30 days, 2 gives 90, 3 gives 180, 4 gives
                // 360 and 5 gives lifetime. A count of 0 also falls to else, but
                // setInviteRecordTotal prints "0" for it.
                val gift = when (data.size) {
                    2 -> "90天"
                    3 -> "180天"
                    4 -> "360天"
                    5 -> "终身"
                    else -> "30天"
                }
                setInviteRecordTotal(data.size, gift)

                // With fewer than five results the grid is padded to five; for example, 2 results
                // plus 3 placeholders. Five or more results show the partner button instead of the
                // share button.
                if (data.size < 5) {
                    dataBinding.btnActivatePartner.visibility = View.GONE
                    dataBinding.btnInviteWx.visibility = View.VISIBLE
                    //不足5个 用空的补齐
                    val num = 5 - data.size
                    for (i in 0 until num) {
                        this.inviteListAdapter.addData(defaultItem)
                    }
                } else {
                    dataBinding.btnActivatePartner.visibility = View.VISIBLE
                    dataBinding.btnInviteWx.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.tv_activity_rule -> {
                    // 跳转到活动规则页
                    val params: MutableMap<String, Any> = mutableMapOf()
                    params["url"] = MExternalUrlConfig.inviteActivityRule
                    RouterUtil.go(
                        this, "user/BrowserWebActivity",
                        params, RouterUtil.REQ_CODE, null
                    )
                }
                R.id.btn_activate_partner -> {
                    // 激活合伙人 / 合伙人管理
                    val showStatus = dataBinding.btnActivatePartner.tag as Int
                    when (showStatus) {
                        0, 1 -> {
                            exePartner()
                        }
                        2 -> {// 合伙人管理
                            exePartner()
                        }
                    }
                }
                R.id.btn_invite_wx -> {
                    // 分享
                    inviteUser()
                }
                R.id.btn_gen_poster -> {
                }
            }
        }
    }

    /**
     * 未签约时打开签约页, 否则打开新版合伙人页面
     */
    private fun exePartner() {
        // "0" opens the signing page; every other value, including "1" and "2", opens the new
        // partner page.
        val newPartnerUrl = MExternalUrlConfig.newPartnerUrl
        val openUrl =
            if ("0" == isPartner) MExternalUrlConfig.signPartnerUrl else newPartnerUrl
        val params: MutableMap<String, Any> = mutableMapOf()
        params["url"] = openUrl
        RouterUtil.go(
            this, "user/BrowserWebActivity",
            params, RouterUtil.REQ_CODE, null
        )
    }

    /**
     * Shares only when the WEIXIN platform app is installed and both the member id and the stored
     * nickname are non-empty; if either is empty it returns silently with no toast.
     */
    private fun inviteUser() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.toast("您还没有安装微信，请先安装微信")
        } else {
            // 邀请流程
            val aliUserId = MMKVUtil.getMemberId()
            val userName = MMKVUtil.getStr("UserNickName")
            if (!TextUtils.isEmpty(aliUserId) && !TextUtils.isEmpty(userName)) {
                val platform = SHARE_MEDIA.WEIXIN
                // TextUtils.isEmpty is true for null, so the checks above exclude the null values
                // that these !! assertions would reject.
                val shareUrl = MExternalUrlConfig.getInviteUserUrl(aliUserId!!, userName!!)
                UMShareUtil.shareUrl(
                    this, platform, shareUrl,
                    "悦邻合伙人，分红等你拿",
                    "invite_gift", AppConfig.getInviteGiftDesc(userName),
                    object : UMShareListener {
                        override fun onStart(sharePlatform: SHARE_MEDIA?) {
                            //分享开始的回调
                            showLoading()
                            // Hides the loading indicator after 2000 ms even if no result callback
                            // comes; the delay is posted on rvInviteUser, so it runs on the UI
                            // thread.
                            dataBinding.rvInviteUser.postDelayed({
                                hideLoading()
                            }, 2000)
                        }

                        // Each end-of-share callback shows its own toast and hides the loading
                        // indicator that onStart showed.
                        override fun onResult(sharePlatform: SHARE_MEDIA?) {
                            ToastUtil.toast("分享成功")
                            hideLoading()
                            //分享成功的回调
                        }

                        override fun onError(sharePlatform: SHARE_MEDIA?, throwable: Throwable?) {
                            ToastUtil.toast("分享失败")
                            hideLoading()
                        }

                        override fun onCancel(sharePlatform: SHARE_MEDIA?) {
                            ToastUtil.toast("分享取消")
                            hideLoading()
                        }
                    }
                )
            }
        }
    }

    /**
     * Fills the count template with the count and a gift string. When the count is 0, "0" is used
     * whatever gift is passed, so the "0天" from onBindView is never shown.
     */
    fun setInviteRecordTotal(inviteUserCount: Int, gift: String) {
        val countTip = resources.getString(R.string.text_invite_record_count_tip)
        if (inviteUserCount == 0) {
            dataBinding.tvInviteRecordCount.text = String.format(countTip, inviteUserCount, "0")
        } else {
            dataBinding.tvInviteRecordCount.text = String.format(countTip, inviteUserCount, gift)
        }
    }
}
