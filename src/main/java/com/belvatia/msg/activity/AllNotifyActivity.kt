/*
 * Shows one notification list chosen by the posType extra: the value 4 pages through circle
 * invites from CircleViewModel, and any other value pages through NotifyViewModel notices of that
 * type. onBindView reads posType only after Router.injectParams has filled it in, then picks the
 * adapter, empty text and click handlers. The refresh listener then drives paging through curPage,
 * which both loaders read and step back after a failed later page. Row taps open user, article or
 * dynamic pages through RouterUtil. Invite replies, blacklisting and follow-back each send one
 * request and patch the tapped row in place once it succeeds.
 */
package com.belvatia.msg.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.msg.R
import com.belvatia.msg.adapter.CircleInviteListAdapter
import com.belvatia.msg.adapter.NotifyAdapter
import com.belvatia.msg.databinding.ActivityAllNotifyBinding
import com.belvatia.net.model.CircleInviteListModel
import com.belvatia.net.model.NotifyModel
import com.belvatia.net.vmodel.ChatViewModel
import com.belvatia.net.vmodel.CircleViewModel
import com.belvatia.net.vmodel.NotifyViewModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class AllNotifyActivity : BaseActivity<ActivityAllNotifyBinding>(), View.OnClickListener {

    // injected by the router via reflection
    private var posType = 0

    private val notifyViewModel by lazy {
        NotifyViewModel()
    }
    private val circleViewModel by lazy {
        CircleViewModel()
    }
    /**
     * Pages are 1-based and each request asks for size rows, so page 3 covers rows 41 to 60.
     */
    private var curPage = 1
    private val size = 20
    /**
     * Stays 0 on the circle invite tab, which keeps onResume from calling getData there; otherwise
     * it copies posType and is sent as the notice type.
     */
    private var curType = 0
    private lateinit var notifyAdapter: NotifyAdapter
    private lateinit var circleInviteListAdapter: CircleInviteListAdapter

    // injected by the router via reflection
    val notifyType = "0"

    /**
     * Indexed by posType - 1, so posType 1 gives the first title and posType 4 the fourth.
     */
    private val titles = mutableListOf("评论", "获赞", "新增粉丝", "圈友")
    fun getPosType(): Int {
        return posType
    }

    override fun getLayout(): Int {
        return R.layout.activity_all_notify
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before the next line, because posType keeps its default of 0 until the injector
        // copies the extra into it.
        Router.injectParams(this)
        dataBinding.tbv.setTitle(titles[posType - 1])
        dataBinding.rvNotify.layoutManager = LinearLayoutManager(this)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        if (posType == 4) { // 圈友列表
            dataBinding.tbv.setRightShowIcon(true)
            dataBinding.tbv.setRightIconView(R.mipmap.ico_add_circle)
            dataBinding.tbv.rightIconView.setOnClickListener {
                RouterUtil.go(this@AllNotifyActivity, "user/AddCircleFriendsActivity")
            }
            circleInviteListAdapter = CircleInviteListAdapter()
            dataBinding.rvNotify.adapter = circleInviteListAdapter
            tvEmpty.text = resources.getString(R.string.text_no_circle_notify)
            queryCircleInvite()
            val dividerItemDecoration =
                DividerItemDecoration(this@AllNotifyActivity, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(
                resources.getDrawable(R.drawable.divder_line_person_list_inset)
            )
            dataBinding.rvNotify.addItemDecoration(dividerItemDecoration)
            circleInviteListAdapter.setEmptyView(emptyView)
            // A row tap opens the user page for the circle model's id, while the avatar tap below
            // uses inviteCardId instead.
            circleInviteListAdapter.setOnItemClickListener { adapter, view, position ->
                var model = adapter.getItem(position) as CircleInviteListModel.CircleModel
                val map = mutableMapOf<String, Any>()
                map["cardId"] = model.id
                RouterUtil.go(this, "user/UserNewIndexActivity", map, RouterUtil.getREQ_CODE(), null)
            }
            circleInviteListAdapter.addChildClickViewIds(
                R.id.fl_avatar,
                R.id.tv_refuse,
                R.id.tv_agree
            )
            // Status "1" accepts and "2" refuses; the local status changes only after the server
            // reports success, so a failed reply leaves the buttons as they were and shows the
            // server message.
            circleInviteListAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_refuse) {
                    //拒绝 status 1接受 2 拒绝
                    val inviteItem = circleInviteListAdapter.getItem(position)
                    // A view model per reply: its answer reaches this reply's observer.
                    NotifyViewModel().replyInvite(inviteItem.inviteCardId, "2")
                        .observe(this@AllNotifyActivity, Observer {
                            if (it.success) {
                                inviteItem.status = "2"
                                circleInviteListAdapter.notifyItemChanged(position)
                                // Change animations are turned off so that later notifyItemChanged
                                // calls redraw rows without the crossfade.
                                val animator: SimpleItemAnimator = dataBinding.rvNotify.itemAnimator as SimpleItemAnimator
                                animator.supportsChangeAnimations = false
                            } else {
                                ToastUtil.toast(it.msg)
                            }
                        })
                } else if (view.id == R.id.tv_agree) {
                    //接收
                    val inviteItem = circleInviteListAdapter.getItem(position)
                    // A view model per reply: its answer reaches this reply's observer.
                    NotifyViewModel().replyInvite(inviteItem.inviteCardId, "1")
                        .observe(this@AllNotifyActivity, Observer {
                            if (it.success) {
                                inviteItem.status = "1"
                                circleInviteListAdapter.notifyItemChanged(position)
                                val animator: SimpleItemAnimator = dataBinding.rvNotify.itemAnimator as SimpleItemAnimator
                                animator.supportsChangeAnimations = false
                            } else {
                                ToastUtil.toast(it.msg)
                            }
                        })
                } else if (view.id == R.id.fl_avatar) {
                    toUserIndex(circleInviteListAdapter.getItem(position).inviteCardId)
                }
            }
        } else {
            // Type 3 shows new followers and gets no getData call here, because onResume loads its
            // first page; types 1 and 2 load right away.
            curType = posType
            curPage = 1
            notifyAdapter = NotifyAdapter(this)
            dataBinding.rvNotify.adapter = notifyAdapter
            if (curType == 3) {
                tvEmpty.text = resources.getString(R.string.text_no_fans)
            } else if (curType == 1) {
                tvEmpty.text = resources.getString(R.string.text_no_comment_notify)
                getData()
            } else {
                getData()
            }
            notifyAdapter.setEmptyView(emptyView)
            val dividerItemDecoration =
                DividerItemDecoration(this@AllNotifyActivity, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(
                resources.getDrawable(R.drawable.divder_line_person_list_inset)
            )
            dataBinding.rvNotify.addItemDecoration(dividerItemDecoration)

            notifyAdapter.addChildClickViewIds(R.id.fl_avatar, R.id.tv_join_blacklist, R.id.tv_back_follow)
            // The tapped position and item are stored in fields so that addBlackList and toFollow
            // can capture them for their replies.
            notifyAdapter.setOnItemChildClickListener { _, view, position ->
                curClickFansPos = position
                curClickFansItem = notifyAdapter.getItem(position)
                // Item type 12 is a follower row, the only kind with blacklist and follow-back
                // buttons; other types react only to the avatar.
                if (curClickFansItem!!.itemType == 12) {
                    //点击粉丝
                    if (view.id == R.id.tv_join_blacklist) {
                        //加入黑名单
                        addBlackList(curClickFansItem!!.sendId)
                    } else if (view.id == R.id.tv_back_follow) {
                        //回关
                        toFollow(curClickFansItem!!.sendId)
                    } else if (view.id == R.id.fl_avatar) {
                        //头像跳
                        toUserIndex(notifyAdapter.getItem(position).sendId)
                    }
                } else {
                    if (view.id == R.id.fl_avatar) {
                        //头像跳
                        toUserIndex(notifyAdapter.getItem(position).sendId)
                    }
                }
            }

            notifyAdapter.setOnItemClickListener { adapter, _, position ->
                val fansModel = adapter.getItem(position) as NotifyModel
                // Types 10 and 11 carry JSON content with an entityType and an entity whose id
                // picks the target; for example, entityType "2" with entity {"id":"55"} opens the
                // article page with articleId 55, and any other entityType opens the dynamic page.
                if (fansModel.itemType == 10 || fansModel.itemType == 11) {
                    //点赞评论提示动态点击
                    val emptyContent = MUtil.formatEmpty(fansModel.content)
                    if (!TextUtils.isEmpty(emptyContent)) {
                        try {
                            val jsonObject = JSONObject(emptyContent)
                            // optString returns the JSON text even when entity is a nested object,
                            // so the next JSONObject call can parse either form.
                            val jsonEntity = jsonObject.optString("entity")
                            val entityType = jsonObject.optString("entityType")
                            if (!TextUtils.isEmpty(jsonEntity)) {
                                val entityObject = JSONObject(jsonEntity)
                                val map = mutableMapOf<String, Any>()
                                val entityId = entityObject.optString("id")
                                if ("2" == entityType) {//文章
                                    map["articleId"] = entityId
                                    map["fromCardId"] = fansModel.sendId
                                    RouterUtil.go(
                                        this@AllNotifyActivity,
                                        "user/ArticleDetailActivity", map, -1, null
                                    )
                                } else {
                                    map["dynamicId"] = entityId
                                    map["itemType"] = fansModel.itemType
                                    RouterUtil.go(
                                        this@AllNotifyActivity,
                                        "user/DynamicDetailActivity",
                                        map,
                                        RouterUtil.getREQ_CODE(),
                                        null
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    // Every other notice type opens the sender's user page.
                    val map = mutableMapOf<String, Any>()
                    map["cardId"] = fansModel.sendId
                    RouterUtil.go(this, "user/UserNewIndexActivity", map, RouterUtil.getREQ_CODE(), null)
                }
            }
        }
        dataBinding.refresh.autoRefresh()
        initListener()
    }

    private fun toUserIndex(cardId: String) {
        val map = mutableMapOf<String, Any>()
        map["cardId"] = cardId
        RouterUtil.go(this@AllNotifyActivity, "user/UserNewIndexActivity", map, RouterUtil.getREQ_CODE(), null)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the follower tab reloads page 1, so followers added elsewhere appear and
        // rows changed on the user page are redrawn from the server.
        if (curType == 3) {
            curPage = 1
            getData()
        }
    }

    //加入黑名单
    private fun addBlackList(cardId: String) {
        val localCardId = MMKVUtil.getCardId()
        // With no stored card id, nothing is sent and the tap is ignored.
        if (localCardId != null) {
            // These snapshots keep a later tap, which overwrites curClickFans*, from redirecting
            // this answer to another row.
            val fansItem = curClickFansItem
            val fansPos = curClickFansPos
            // A view model per request: its answer reaches this request's observer.
            ChatViewModel().addBlacklist(localCardId, cardId).observe(this, Observer {
                if (it.success) {
                    try {
                        // Marking isBlack "1" changes how the adapter draws the row; a null item
                        // or sendInfoVo throws, the catch swallows it, and the row stays as it
                        // was.
                        fansItem!!.sendInfoVo!!.isBlack = "1"
                        val animator: SimpleItemAnimator = dataBinding.rvNotify.itemAnimator as SimpleItemAnimator
                        animator.supportsChangeAnimations = false
                        notifyAdapter.notifyItemChanged(fansPos)
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    ToastUtil.toast(it.msg)
                }
            })
        }
    }

    //关注
    private fun toFollow(cardId: String) {
        val localCardId = MMKVUtil.getCardId()
        if (localCardId != null) {
            // Same snapshot as in addBlackList, so the answer updates the row that was tapped even
            // if another row is tapped in the meantime.
            val fansItem = curClickFansItem
            val fansPos = curClickFansPos
            // A view model per request: its answer reaches this request's observer.
            UserIndexViewModel().userFollow(localCardId, cardId).observe(this, Observer {
                if (it.success) {
                    try {
                        // isConcern is set to "2" locally after a successful follow, and the row is
                        // redrawn at the tapped position.
                        fansItem!!.sendInfoVo!!.isConcern = "2"
                        val animator: SimpleItemAnimator = dataBinding.rvNotify.itemAnimator as SimpleItemAnimator
                        animator.supportsChangeAnimations = false
                        notifyAdapter.notifyItemChanged(fansPos)
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    ToastUtil.toast(it.msg)
                }
            })
        }
    }

    private var curClickFansItem: NotifyModel? = null
    private var curClickFansPos = 0

    override fun close(v: View) {
        this.onBackPressed()
    }

    private fun queryCircleInvite() {
        // Throws if no card id is stored, since the invite query needs the local card id.
        val cardId = MMKVUtil.getCardId()!!
        circleViewModel.queryCircleInviteList(cardId, curPage, size).observe(this, Observer {
            closeRefresh()
            if (it.success) {
                // Later pages are appended and page 1 replaces the list; after a failed later
                // page, curPage steps back so the next load-more asks for the same page again, for
                // example from page 3 back to 2.
                if (curPage > 1) {
                    circleInviteListAdapter.addData(it.data!!)
                } else {
                    circleInviteListAdapter.setList(it.data)
                }
            } else if (curPage > 1) {
                curPage--
            }
        })
    }

    private fun initListener() {
        // Pull-to-refresh is switched off for the user, but autoRefresh from onBindView still
        // reaches onRefresh, which resets to page 1.
        dataBinding.refresh.setEnableRefresh(false)
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                curPage = 1
                if (posType == 4) {
                    queryCircleInvite()
                } else {
                    curPage = 1
                    getData()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and the loaders undo this if the
                // request fails.
                curPage++
                if (posType == 4) {
                    queryCircleInvite()
                } else {
                    getData()
                }
            }
        })
    }

    private fun closeRefresh() {
        // Both are finished because the loaders cannot tell whether a refresh or a load-more
        // started them, and each finish waits 500 ms.
        dataBinding.refresh.finishLoadMore(500)
        dataBinding.refresh.finishRefresh(500)
    }

    private fun getData() {
        // A successful reply with null data leaves the list and curPage unchanged, so the next
        // load-more moves on to the following page.
        notifyViewModel.getNotifyList(curType, curPage, size).observe(this, Observer {
            closeRefresh()
            if (it.success) {
                val models = it.data
                if (models != null) {
                    if (curPage > 1) {
                        notifyAdapter.addData(models)
                    } else {
                        notifyAdapter.setList(models)
                    }
                }
            } else if (curPage > 1) {
                curPage--
            }
        })
    }

    override fun onClick(v: View?) {
        // Only the back icon is handled; close does the same for the title bar's back action.
        if (v != null && v.id == R.id.iv_back) {
            onBackPressed()
        }
    }
}
