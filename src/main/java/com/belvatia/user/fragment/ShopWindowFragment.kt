/*
 * Shows the logged-in member's products in a two-column grid with a 10 dp divider and an
 * empty-state view, and opens a product's detail screen on tap. Paging has no listener of its own:
 * the host activity calls onRefresh and loadNext, and getProductList reports back through
 * UserNewIndexActivity.refreshComplete, so this fragment must be hosted by that activity. A
 * "refresh_product_list" EventBus event also reloads page 1. Registration happens in onBindView
 * and is undone in onDestroy.
 */
package com.belvatia.user.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import android.os.Bundle

import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.user.R
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.adapter.ProductListAdapter
import com.belvatia.user.databinding.FragmentShopWindowBinding

import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopWindowFragment : BaseFragment<FragmentShopWindowBinding>() {
    private lateinit var productListAdapter: ProductListAdapter
    private val shopWindowViewModel by lazy { ShopWindowViewModel() }
    /**
     * One-based page index; page 1 replaces the adapter list and higher pages append to it.
     */
    private var current = 1
    private val size = 20

    override fun getLayout(): Int {
        return R.layout.fragment_shop_window
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        dataBinding.rvData.addItemDecoration(RecycleGridDivider(UIUtil.dp2px(requireActivity(), 10)))
        dataBinding.rvData.layoutManager = MGridLayoutManager(requireActivity(), 2)
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty)
            .setPadding(0, UIUtil.dp2px(requireActivity(), 30), 0, 0)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = resources.getString(R.string.text_no_product)
        productListAdapter = ProductListAdapter()
        productListAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = productListAdapter
        getProductList()
    }

    private fun getProductList() {
        // The member id is read from MMKVUtil on each call rather than from arguments.
        val memberId = MMKVUtil.getMemberId()!!
        // The host's refresh indicator is released before success is checked, so it stops on
        // failure too.
        shopWindowViewModel.getProductList(memberId, current, size).observe(this, {
            (activity as UserNewIndexActivity).refreshComplete()
            if (it.success) {
                val data = it.data
                // A successful response with null data leaves the list untouched.
                if (data != null){
                    if (current > 1) productListAdapter.addData(data) else productListAdapter.setList(data)
                }
            } else if (current > 1) {
                // A failed later page steps current back, so the next loadNext retries the same
                // page; for example, a failed page 2 returns current to 1.
                current--
            }
        })
    }

    fun onRefresh(){
        current=1
        getProductList()
    }

    /**
     * Increments before fetching, since getProductList treats any current above 1 as a page to
     * append.
     */
    fun loadNext(){
        current++
        getProductList()
    }

    override fun initListener() {
        productListAdapter.setOnItemClickListener { _, _, position ->
            val item = productListAdapter.getItem(position)
            val hashMap= LinkedHashMap<String, Any>()
            // The product id is passed as a string under "pid".
            hashMap["pid"]=item.id.toString()
            RouterUtil.go(activity, "user/ProductDetailActivity",hashMap,RouterUtil.REQ_CODE,null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("refresh_product_list" == event) {
            current = 1
            getProductList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Exposes the binding's root layout to callers outside the fragment.
     */
    fun getRootView():View{
        return dataBinding.rlRoot
    }
}
