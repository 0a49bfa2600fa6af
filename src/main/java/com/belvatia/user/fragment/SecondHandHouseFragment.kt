/*
 * Shows one member's paged second-hand house listings in a list and lets the viewer open, edit,
 * delete or pick a listing. Member and card ids come from the arguments built by newInstance, or
 * from MMKVUtil when there are none. Comparing the shown card with the user's own card decides the
 * adapter mode and the empty-state tip. Pull-to-refresh, load-more and a "refresh_second_house"
 * EventBus event all set currentPage and call getData, which replaces the list for page 1 and
 * appends for later pages. The EventBus registration made in onBindView is released in onDestroy.
 */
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
import com.belvatia.user.databinding.FragmentSecondHandHouseBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecondHandHouseFragment : BaseFragment<FragmentSecondHandHouseBinding>() {
    private lateinit var houseManagerAdapter: HouseManagerAdapter
    private val houseViewModel by lazy { HouseViewModel() }
    /**
     * One-based page index shared by getData and every refresh path; it is stepped back when a
     * later page fails to load.
     */
    private var currentPage = 1
    private val size = 20
    private var memberId = ""
    private var myCardId = ""
    private var curCardId = ""
    /**
     * Stays empty unless arguments are present, and is passed straight to the adapter.
     */
    private var selectMode = ""

    override fun getLayout(): Int {
        return R.layout.fragment_second_hand_house
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The fallback runs only when arguments is null, so a fragment built without newInstance
        // shows the current user's own listings and keeps selectMode empty.
        arguments?.run {
            memberId = getString("memberId").toString()
            curCardId = getString("cardId").toString()
            selectMode = getString("selectMode").toString()
        }?: run {
            memberId = MMKVUtil.getMemberId()!!
            curCardId = MMKVUtil.getCardId()!!
        }
        // This is always the logged-in user's card, compared with curCardId to tell whether the
        // listings are the viewer's own.
        myCardId = MMKVUtil.getCardId()!!
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        // The first flag is true only when the shown card is the user's own; the empty-state tip
        // below uses the same comparison.
        houseManagerAdapter = HouseManagerAdapter(curCardId == myCardId,false,selectMode)
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text= "暂未发布房源"
        emptyView.findViewById<TextView>(R.id.tv_empty_tip).text= if (curCardId==myCardId) "赶快添加你的房源吧" else "赶快提醒Ta添加房源吧"
        houseManagerAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = houseManagerAdapter
        currentPage=1
        getData()
    }

    override fun initListener() {
        houseManagerAdapter.apply {
            addChildClickViewIds(R.id.tv_del, R.id.tv_edit,R.id.tv_select)
            // Delete, edit and select are handled per child view; the select branch casts the host
            // to HouseResListActivity, so it only works when that activity hosts the fragment.
            setOnItemChildClickListener { _, view, position ->
                val id = view.id
                val itemData = getItem(position)
                if (id == R.id.tv_del) {//删除
                    // On success the item is removed from the adapter locally without refetching
                    // the page; on failure the server message is toasted.
                    houseViewModel.deleteHouse(itemData.id,myCardId).observe(this@SecondHandHouseFragment,{
                        if (it.success) houseManagerAdapter.remove(itemData)
                        else ToastUtil.toast(it.msg)
                    })
                }else if (id == R.id.tv_edit) {
                    val hashMap = LinkedHashMap<String, Any>()
                    // The edit screen receives both the id and the whole item serialized to JSON.
                    hashMap["id"]=itemData.id
                    hashMap["itemJson"]=JsonUtil.toJson(itemData)
                    RouterUtil.go(activity, "user/ReleaseSecondHouseActivity",hashMap,-1,null)
                }else if (id == R.id.tv_select) {
                    (activity as HouseResListActivity).selectHouse(itemData)
                }
            }
            // Tapping the row itself opens the detail screen keyed by houseId.
            setOnItemClickListener { _, _, position ->
                val itemData = getItem(position)
                val hashMap = LinkedHashMap<String, Any>()
                hashMap["houseId"]=itemData.id
                RouterUtil.go(activity, "user/SaleHouseDetailActivity",hashMap,-1,null)
            }
        }
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // getData decides append versus replace from currentPage, so the page must be
                // advanced before the call.
                currentPage++;
                getData()
            }
        })
    }

    private fun getData(){
        // Each call fetches size (20) items for memberId at currentPage and observes with this
        // fragment as lifecycle owner.
        houseViewModel.getHouseList(memberId,"1",currentPage,size).observe(this,{
            // Both indicators are stopped first so they end on success and on failure alike.
            finishRefresh()
            if (it.success){
                val data = it.data
                if (currentPage > 1) {//加载更多
                    houseManagerAdapter.addData(data)
                } else {
                    houseManagerAdapter.setList(data)
                }
            } else if (currentPage > 1) {
                // Rolling back keeps the next load-more on the failed page: a failed page 3 leaves
                // currentPage at 2, so the next load-more asks for 3 again.
                currentPage--
            }
        })
    }


    private fun finishRefresh(){
        dataBinding.refresh.finishRefresh()
        dataBinding.refresh.finishLoadMore()
    }

    /**
     * Any String posted on the default EventBus reaches here on the main thread; only
     * "refresh_second_house" reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("refresh_second_house" == event) {
            currentPage = 1
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Packs the three values under the keys that onBindView reads back.
         */
        fun newInstance(memberId:String,cardId:String,selectMode:String): SecondHandHouseFragment {
            val args = Bundle()
            args.putString("memberId",memberId)
            args.putString("cardId",cardId)
            args.putString("selectMode",selectMode)
            val fragment = SecondHandHouseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
