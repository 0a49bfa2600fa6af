/*
 * Shows a paged list of blocked contacts for the stored card id, with pull-to-refresh, load-more
 * and removal of single entries. Refresh sets curPage to 1 and load-more increments it, and both
 * then call getData, which asks the shared chatViewModel for one page of size entries. Page 1
 * replaces the adapter's list, later pages are appended, and a failed later page rolls curPage
 * back. A removal asks the server first and drops the row only when the server reports success.
 * Both the fetch and the removal do nothing when no card id is stored.
 */
package com.belvatia.msg.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.msg.R
import com.belvatia.msg.adapter.BlackListAdapter
import com.belvatia.msg.databinding.ActivityBackListBinding
import com.belvatia.net.vmodel.ChatViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 黑名单
 */
class BackListActivity : BaseActivity<ActivityBackListBinding>() {

    private val chatViewModel: ChatViewModel by lazy { ChatViewModel() }
    /**
     * One-based page index. It is changed before getData runs and read again when the result
     * arrives.
     */
    private var curPage: Int = 1
    /**
     * Page size sent with every getBlacklist request.
     */
    private val size = 20

    private lateinit var blackListAdapter: BlackListAdapter
    /**
     * Position of the last tapped delete button, used to look up the row's item.
     */
    private var clickPos: Int = 0

    override fun getLayout(): Int = R.layout.activity_back_list

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_black_list))

        dataBinding.rvBlackList.layoutManager = LinearLayoutManager(this)
        blackListAdapter = BlackListAdapter()

        dataBinding.rvBlackList.adapter = blackListAdapter

        // Inflated without a parent. The adapter shows it whenever the list is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty,null)
        val emptyImg = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val tv = emptyView.findViewById<TextView>(R.id.tv_empty)
        tv.text = resources.getString(R.string.text_black_list_empty)
        tv.gravity = Gravity.CENTER_HORIZONTAL
        emptyImg.setImageResource(R.mipmap.pic_blacklist)
        blackListAdapter.setEmptyView(
            emptyView
        )

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@BackListActivity.curPage = 1
                this@BackListActivity.getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@BackListActivity.curPage++
                this@BackListActivity.getData()
            }
        })
        // Triggers onRefresh, so the first load runs through the same path with curPage set to 1.
        dataBinding.refresh.autoRefresh()

        // The child id must be registered here, or the child click listener below never fires for
        // it.
        blackListAdapter.addChildClickViewIds(R.id.ll_option_del)
        blackListAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPos = position
            when (view.id) {
                R.id.ll_option_del -> {
                    val myCardId = MMKVUtil.getCardId()
                    if (myCardId != null) {
                        // The item is taken now and later removed as an object, so the removal
                        // still targets this entry if positions change while the request runs.
                        val model = blackListAdapter.getItem(clickPos)
                        // A view model per removal: its answer reaches this removal's observer.
                        ChatViewModel().removeBlacklist(myCardId, model.cardId)
                            .observe(this@BackListActivity, { resultModel ->
                                //移除黑名单
                                if (resultModel.success) {
                                    blackListAdapter.remove(model)
                                } else {
                                    ToastUtil.toast("\u79fb\u9664\u5931\u8d25")
                                }
                            })
                    }
                }
            }

        }


    }

    /**
     * Each call observes the LiveData returned for that request, and the observer reads curPage
     * when the answer arrives.
     */
    private fun getData() {
        val myCardId = MMKVUtil.getCardId()
        if (myCardId != null) {
            chatViewModel.getBlacklist(myCardId, curPage, size)
                .observe(this@BackListActivity, { resultModel ->
                    dataBinding.refresh.finishLoadMore(200)
                    // Both indicators are finished because the same callback serves refresh and
                    // load-more. The 200 is a delay in milliseconds.
                    dataBinding.refresh.finishRefresh(200)

                    if (resultModel.success) {
                        val list = resultModel.data
                        // For example, curPage 3 appends the new rows, while curPage 1 replaces
                        // everything shown.
                        if (curPage > 1) {
                            blackListAdapter.addData(list)
                        } else {
                            blackListAdapter.setList(list)
                        }
                    } else if (curPage > 1) {
                        // If a load-more that moved curPage to 3 fails, curPage returns to 2, so
                        // the next load-more asks for page 3 again.
                        curPage--
                    }
                })
        }
    }
}
