/*
 * Shows a paged list of notifications, requested as type 5 from NotifyViewModel, in a RecyclerView
 * with pull-to-refresh and load-more, and lets the user accept or reject requests in place.
 * onBindView builds the adapter and empty view, loads the first page, then wires the listeners.
 * Refresh and load-more both change the shared curPage before calling getMsgNotify, whose observer
 * replaces the list on page 1 and appends on later pages. Accept and reject go through
 * PrivateCircleViewModel and, on success, rewrite entityType in the item's JSON content and redraw
 * that row.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.NotifyModel
import com.belvatia.net.vmodel.NotifyViewModel
import com.belvatia.net.vmodel.PrivateCircleViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.PCMsgNotifyAdapter
import com.belvatia.user.databinding.ActivityPcmsgNotifyBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class PCMsgNotifyActivity : BaseActivity<ActivityPcmsgNotifyBinding>() {
    private val notifyViewModel by lazy {
        NotifyViewModel()
    }
    private val privateCircleModel by lazy {
        PrivateCircleViewModel()
    }
    /**
     * Assigned in onBindView before getMsgNotify and initListener run, so both can use it.
     */
    private lateinit var pcMsgNotifyAdapter: PCMsgNotifyAdapter

    /**
     * A 1-based page index shared by refresh, load-more and getMsgNotify, which reads it both when
     * sending the request and when handling the reply.
     */
    private var curPage = 1
    private val size = 20
    override fun getLayout(): Int {
        return R.layout.activity_pcmsg_notify
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle("消息通知")
        pcMsgNotifyAdapter = PCMsgNotifyAdapter()
        // A zero change duration makes notifyItemChanged after accept or reject redraw the row
        // without a crossfade.
        dataBinding.rvData.itemAnimator?.changeDuration = 0
        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        dataBinding.rvData.adapter = pcMsgNotifyAdapter
        // Inflated with no parent; the adapter shows this view whenever its list is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = "暂无通知哦～"
        pcMsgNotifyAdapter.setEmptyView(emptyView)
        getMsgNotify()
        initListener()
    }

    private fun initListener() {
        pcMsgNotifyAdapter.addChildClickViewIds(
            R.id.tv_go_look,
            R.id.tv_no_agree,
            R.id.tv_agree
        )
        // The item is looked up by the clicked position, and that position is reused later to
        // refresh the row.
        pcMsgNotifyAdapter.setOnItemChildClickListener { _, view, position ->
            val item = pcMsgNotifyAdapter.getItem(position)
            when (view.id) {
                //向查看
                R.id.tv_go_look -> {
                    // This button only closes the screen; the item is not used.
                    finish()
                }
                //拒绝
                R.id.tv_no_agree -> {
                    // The view tag maps to joinType: "1" gives "2", "4" gives "3", and a null or
                    // any other tag keeps "2".
                    var joinType = "2"
                    val tag = view.tag
                    tag?.let {
                        if ("1" == tag) {
                            joinType = "2"
                        } else if ("4" == tag) {
                            joinType = "3"
                        }
                    }
                    // The last argument is "1" here for reject and "0" in the accept branch.
                    privateCircleModel.exePCMsgNotify(
                        item.messageId,
                        item.sendId,
                        joinType,
                        "1"
                    )
                        .observe(this){ model ->
                            if (model.success) {
                                // A successful reject sets entityType to "5" when joinType is "2",
                                // otherwise "7". A parse failure is swallowed, so the row keeps
                                // its old content.
                                try {
                                    val content = item.content
                                    val jsonObj = JSONObject(content)
                                    if ("2" == joinType) {
                                        jsonObj.putOpt("entityType", "5")
                                    } else {
                                        jsonObj.putOpt("entityType", "7")
                                    }
                                    val upDateJson = jsonObj.toString()
                                    item.content = upDateJson
                                    pcMsgNotifyAdapter.notifyItemChanged(position)
                                } catch (e: Exception) {

                                }
                            } else {
                                ToastUtil.toast(model.msg)
                            }
                        }
                }
                //同意
                R.id.tv_agree -> {
                    var joinType = "2"
                    val tag = view.tag
                    tag?.let {
                        if ("1" == tag) {
                            joinType = "2"
                        } else if ("4" == tag) {
                            joinType = "3"
                        }
                    }
                    privateCircleModel.exePCMsgNotify(
                        item.messageId,
                        item.sendId,
                        joinType,
                        "0"
                    )
                        .observe(this){ model ->
                            // 点击同意/拒绝某个请求后，改变item中json的 entityType
                            if (model.success) {
                                // A successful accept sets entityType to "6" when joinType is "2",
                                // otherwise "3". For example, tag "4" gives joinType "3" and then
                                // entityType "3".
                                try {
                                    val content = item.content
                                    val jsonObj = JSONObject(content)
                                    if ("2" == joinType) {
                                        jsonObj.putOpt("entityType", "6")
                                    } else {
                                        jsonObj.putOpt("entityType", "3")
                                    }
                                    item.content = jsonObj.toString()
                                    pcMsgNotifyAdapter.notifyItemChanged(position)
                                } catch (e: Exception) {

                                }
                            } else {
                                ToastUtil.toast(model.msg)
                            }
                        }
                }
            }
        }

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer call setList, which replaces the list
                // instead of appending.
                curPage = 1
                getMsgNotify()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; getMsgNotify steps it back if the
                // request fails.
                curPage += 1
                getMsgNotify()
            }
        })
    }

    private fun getMsgNotify() {
        notifyViewModel.getNotifyList(5, curPage, size)
            .observe(this){ model ->
                closeRefresh()
                if (model.success) {
                    val data = model.data
                    // Null data leaves the list as it is, and curPage stays advanced.
                    data?.let {
                        if (curPage > 1) {
                            pcMsgNotifyAdapter.addData(it)
                        } else {
                            pcMsgNotifyAdapter.setList(it)
                        }
                    }
                } else if (curPage > 1) {
                    // A failed load-more steps back one page, so the next load-more asks for the
                    // same page again. For example, a failed page 3 returns curPage to 2.
                    curPage -= 1
                }
            }
    }

    private fun closeRefresh() {
        // Both indicators are stopped because the observer does not track which gesture started
        // the request.
        dataBinding.refresh.finishRefresh()
        dataBinding.refresh.finishLoadMore()
    }
}
