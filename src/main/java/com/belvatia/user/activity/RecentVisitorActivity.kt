/*
 * Shows a paged, pull-to-refresh list of recent visitors, plus today's and total visitor counts.
 * onBindView sets up the adapter, the divider and the refresh listener, then requests the counts
 * once and starts an automatic refresh. Refresh and load-more both adjust currentPage and call
 * getData, which asks for 20 items for cardId. Tapping a row routes to user/UserNewIndexActivity
 * with that visitor's cardId.
 */
package com.belvatia.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.VisitorViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.VisitorListAdapter
import com.belvatia.user.databinding.ActivityRecentVisitorBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

// 最近访客列表
class RecentVisitorActivity : BaseActivity<ActivityRecentVisitorBinding>() {

  private val visitorViewModel by lazy { VisitorViewModel() }
  private lateinit var visitorListAdapter: VisitorListAdapter

  /**
   * This is the page number sent to getVisitorList. It starts at 1 and is changed by the refresh
   * and load-more handlers and by getData's rollback.
   */
  private var currentPage: Int = 1
  private lateinit var cardId: String

  override fun getLayout() = R.layout.activity_recent_visitor

  override fun onBindView(savedInstanceState: Bundle?) {
    dataBinding.tbv.setTitle(resources.getString(R.string.title_recent_visitor))

    visitorListAdapter = VisitorListAdapter()
    dataBinding.rvData.layoutManager = LinearLayoutManager(this)
    dataBinding.rvData.adapter = visitorListAdapter
    visitorListAdapter.setEmptyView(R.layout.layout_empty)
    val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
    dividerItemDecoration.setDrawable(
      resources.getDrawable(
        R.drawable.divder_line_person_list_inset
      )
    )
    dataBinding.rvData.addItemDecoration(dividerItemDecoration)

    cardId = MMKVUtil.getCardId().toString()

    dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

      override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getData()
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage += 1
        getData()
      }
    })

    visitorViewModel.getVisitorCount(cardId).observe(this) {
      if (it.success) {
        it.data?.apply {
          dataBinding.tvTodayVisitor.text = MUtil.formatEmpty(todayCount)
          dataBinding.tvHistoryVisitor.text = MUtil.formatEmpty(allCount)
        }

      }
    }

    // autoRefresh triggers onRefresh, so the first page loads through the listener with
    // currentPage reset to 1.
    dataBinding.refresh.autoRefresh()

    visitorListAdapter.setOnItemClickListener { _, _, position ->
      val item = visitorListAdapter.getItem(position)
      val map = mutableMapOf<String, Any?>()
      map["cardId"] = item.cardId
      RouterUtil.go(this, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
    }
  }

  fun getData() {
    visitorViewModel.getVisitorList(cardId, currentPage, 20).observe(this) {
      // Both finish calls run on every response, whichever gesture started it, and close the
      // indicator after 500 ms.
      dataBinding.refresh.finishRefresh(500)
      dataBinding.refresh.finishLoadMore(500)
      if (it.success) {
        it.data?.apply {
          // Page 1 replaces the list so a refresh drops old rows, while later pages are appended.
          if (currentPage > 1) {
            visitorListAdapter.addData(this)
          } else {
            visitorListAdapter.setList(this)
          }

        }
      }
      // For example, load-more moves currentPage from 3 to 4. If page 4 fails or is empty, it
      // returns to 3, so the next load-more asks for 4 again. Page 1 is never rolled back.
      if (currentPage > 1 && (!it.success || it.data.isNullOrEmpty())) {
        currentPage -= 1
      }
    }
  }
}
