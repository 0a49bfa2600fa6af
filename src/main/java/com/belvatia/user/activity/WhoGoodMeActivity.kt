/*
 * Shows a paged list of users who liked a post; Router opens it with the post's id and the id of
 * the card that owns the post. The title switches between its "me" and "ta" wording by comparing
 * that card id with the cardId stored in MMKVUtil. The refresh layout drives paging: refresh
 * resets currentPage to 1, load more advances it, and both call getData, whose response replaces
 * or extends the adapter's list. Tapping a row opens that user's page through RouterUtil.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.WhoGoodMeListAdapter
import com.belvatia.user.databinding.ActivityWhoGoodMeBinding
import com.belvatia.user.model.WhoGoodMeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.LinkedHashMap

class WhoGoodMeActivity : BaseActivity<ActivityWhoGoodMeBinding>() {
    val dynamicId: String = ""


    //名片id
    val dynamicCardId: String = ""

    private lateinit var whoGoodMeListAdapter: WhoGoodMeListAdapter
    private val whoGoodMeViewModel: WhoGoodMeViewModel by lazy { WhoGoodMeViewModel() }

    //分页相关
    private var currentPage = 1
    /**
     * The page size sent with every request.
     */
    private val size = 20

    override fun getLayout(): Int {
        return R.layout.activity_who_good_me
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        Router.injectParams(this)

        val cardId: String? = MMKVUtil.cardId
        if (dynamicCardId == cardId) {
            dataBinding.tbv.setTitle(resources.getString(R.string.text_who_good_me))
        } else {
            dataBinding.tbv.setTitle(resources.getString(R.string.text_who_good_ta))
        }

        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        whoGoodMeListAdapter = WhoGoodMeListAdapter()
        dataBinding.rvData.adapter = whoGoodMeListAdapter

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // This is advanced before the request; getData steps it back if the request fails.
                currentPage++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getData()
            }
        })
        // Starts the first load by triggering onRefresh, so page 1 is fetched without a separate
        // call.
        dataBinding.refresh.autoRefresh()

        whoGoodMeListAdapter.setOnItemClickListener { adapter, view, position ->
            val model = whoGoodMeListAdapter.getItem(position)
            val cardId = model.cardId
            val params = LinkedHashMap<String, String>()
            params["cardId"] = cardId
            RouterUtil.go(
                this,
                "user/UserNewIndexActivity",
                params,
                RouterUtil.REQ_CODE,
                null
            )
        }
    }

    private fun getData() {
        // When dynamicId is empty, nothing is requested.
        if (!TextUtils.isEmpty(dynamicId)) {
            whoGoodMeViewModel.getGoodListMe(dynamicId, "1", "1", currentPage, size)
                .observe(this) {
                    // Runs on every response, success or not, so whichever indicator is spinning
                    // stops.
                    closeRefresh()
                    if (it.success) {
                        val dataList = it.data
                        // An empty page changes nothing: on load more the list keeps what it has,
                        // and on refresh the old rows stay.
                        if (dataList.isNotEmpty()) {
                            if (currentPage > 1) {
                                whoGoodMeListAdapter.addData(dataList)
                            } else {
                                whoGoodMeListAdapter.data.clear()
                                whoGoodMeListAdapter.setList(dataList)
                            }
                        }
                    } else if (currentPage > 1) {
                        // Undoes the increment from onLoadMore, so the next load more asks for the
                        // same page again. For example, if page 3 fails, currentPage drops to 2
                        // and the next swipe requests 3 again.
                        currentPage--
                    }
                }
        }
    }

    private fun closeRefresh() {
        // Both are finished, each after 500 ms, because the caller does not track whether a
        // refresh or a load more was running.
        dataBinding.refresh.finishRefresh(500)
        dataBinding.refresh.finishLoadMore(500)
    }
}
