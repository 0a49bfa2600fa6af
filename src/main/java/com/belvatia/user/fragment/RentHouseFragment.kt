package com.belvatia.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.HouseViewModel
import com.belvatia.user.R
import com.belvatia.user.activity.HouseResListActivity
import com.belvatia.user.adapter.HouseManagerAdapter
import com.belvatia.user.databinding.FragmentRentHouseBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 租房
 */
class RentHouseFragment : BaseFragment<FragmentRentHouseBinding>() {

    /**
     * Created lazily on first use; every list and delete call returns an observable that this
     * fragment observes with itself as lifecycle owner.
     */
    private val houseViewModel by lazy { HouseViewModel() }
    private lateinit var houseManagerAdapter: HouseManagerAdapter

    /**
     * Page index starting at 1: refresh and the "RentHouseData" event reset it, load-more
     * increments it before fetching, and getData steps it back when a later page fails.
     */
    private var currentPage = 1
    private val size = 20
    private var memberId: String = "" // 用户id
    private var myCardId: String = ""
    /**
     * Card whose houses are listed; comparing it with myCardId, the signed-in user's card, decides
     * whether the viewer owns this list.
     */
    private var curCardId: String = ""
    /**
     * Passed straight to the adapter; in this mode the tv_select child click hands the chosen item
     * to the hosting HouseResListActivity.
     */
    private var selectMode: String = "" // 是否选择模式 如果是 则选择一个房源跳回去

    override fun getLayout(): Int {
        return R.layout.fragment_rent_house
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Registered here so a "RentHouseData" event can reload the list; onDestroy undoes it.
        EventBus.getDefault().register(this)
        // With arguments the ids come from newInstance; without them the signed-in user's own ids
        // from MMKV are used, so curCardId equals myCardId and the list counts as the viewer's
        // own.
        arguments?.let {
            memberId = it.getString("memberId").toString()
            curCardId = it.getString("cardId").toString()
            selectMode = it.getString("selectMode").toString()
        } ?: run {
                memberId = MMKVUtil.getMemberId()!!
                curCardId = MMKVUtil.getCardId()!!
            }
        myCardId = MMKVUtil.getCardId()!!
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        // Passed to the adapter together with isRent = true and the select mode.
        val isSelf = curCardId == myCardId
        houseManagerAdapter =
            HouseManagerAdapter(isSelf, isRent = true, selectMode)

        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        val tvEmptyTip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        tvEmpty.text = "暂未发布房源"
        // The hint asks the owner to add a house, and asks anyone else to remind the owner.
        tvEmptyTip.text = if (curCardId == myCardId) "赶快添加你的房源吧" else "赶快提醒Ta添加房源吧"
        houseManagerAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = houseManagerAdapter
        // Starting at page 1 makes the first result replace the list through setList.
        currentPage = 1
        getData()
    }

    override fun initListener() {

        // Only child views registered here trigger the child click listener below.
        houseManagerAdapter.addChildClickViewIds(R.id.tv_del, R.id.tv_edit, R.id.tv_select)

        houseManagerAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            val item = houseManagerAdapter.getItem(position)
            if (id == R.id.tv_del) {
                // Deletion is sent with the viewer's myCardId rather than curCardId; on success
                // the row is removed locally without refetching, on failure the server message is
                // shown.
                houseViewModel.deleteHouse(
                    item.id,
                    myCardId
                ).observe(this) {
                    if (it.success) {
                        houseManagerAdapter.remove(item)
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }
            } else if (id == R.id.tv_edit) { // 编辑房源
                // The edit screen gets both the id and the whole item serialized as JSON.
                val params = mutableMapOf<String, Any>(
                    "id" to item.id,
                    "itemJson" to JsonUtil.toJson(item)
                )
                RouterUtil.go(activity, "user/ReleaseRentHouseActivity", params, -1, null)
            } else if (id == R.id.tv_select) {
                (activity as HouseResListActivity).selectHouse(item)
            }
        }

        houseManagerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = houseManagerAdapter.getItem(position)

            // Tapping a row opens the detail screen with only the house id.
            val params = mutableMapOf<String, Any>(
                "houseId" to item.id
            )
            RouterUtil.go(activity, "user/RentHouseDetailActivity", params, -1, null)
        }


        dataBinding.refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage++
                getData()
            }
        })
    }

    /**
     * Fetches page currentPage of size items for memberId. Example: with pages 1 and 2 loaded,
     * load-more asks for 3; if that fails the counter drops back to 2, so the next load-more asks
     * for 3 again.
     */
    private fun getData() {
        houseViewModel.getHouseList(memberId, "2", currentPage, size)
            .observe(this) { houseList ->
                finishRefresh()
                if (houseList.success) {
                    val list = houseList.data
                    // Later pages are appended; page 1 replaces everything, so a refresh drops old
                    // rows.
                    if (currentPage > 1) {
                        houseManagerAdapter.addData(list)
                    } else {
                        houseManagerAdapter.setList(list)
                    }
                } else if (currentPage > 1) {
                    currentPage--
                }
            }
    }

    /**
     * Stops both indicators because getData doesn't know which gesture started the request, and it
     * runs on success and failure alike.
     */
    private fun finishRefresh() {
        dataBinding.refresh.finishRefresh()
        dataBinding.refresh.finishLoadMore()
    }

    /**
     * Delivered on the main thread because it touches the adapter; every String posted on the bus
     * arrives here, but only "RentHouseData" reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("RentHouseData" == event) {
            currentPage = 1
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onBindView; otherwise the bus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(memberId: String, cardId: String, selectMode: String): RentHouseFragment {
            // Keys must match those onBindView reads from arguments.
            val args = Bundle()
            args.putString("memberId", memberId)
            args.putString("cardId", cardId)
            args.putString("selectMode", selectMode)
            val fragment = RentHouseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
