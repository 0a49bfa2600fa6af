/*
 * Lists the member's products in pages of 20. The user can open a product's detail screen, or
 * press tv_select to return that product's id, name, pic and price as the result. Pull-to-refresh,
 * load-more and the "refresh_product_list" event all go through onRefresh or loadNext. These set
 * current and call getProductList, where page 1 replaces the list and later pages append. The
 * activity unregisters from the default EventBus in onDestroy.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.SelectGoodAdapter
import com.belvatia.user.databinding.ActivitySelectGoodsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectGoodsActivity : BaseActivity<ActivitySelectGoodsBinding>() {
    private val shopWindowViewModel: ShopWindowViewModel by lazy {
        ShopWindowViewModel()
    }
    /**
     * Page number sent to getProductList; 1 means replace the list, anything higher means append.
     */
    private var current = 1
    private val size = 20//page size
    /**
     * Holds the position of the last row whose tv_select was pressed.
     */
    private var curOptionPos = -1
    private lateinit var selectGoodAdapter: SelectGoodAdapter


    override fun getLayout(): Int {
        return R.layout.activity_select_goods
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle("选择商品")
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty, null)
        val tv_empty = emptyView.findViewById<TextView>(R.id.tv_empty)
        val tv_empty_tip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        tv_empty.text = "暂未添加商品"
        tv_empty_tip.text = "赶快添加你的商品吧"

        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        selectGoodAdapter = SelectGoodAdapter()
        selectGoodAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = selectGoodAdapter
        initListener()

        onRefresh()
    }

    private fun getProductList() {
        // Needs a stored member id, because !! throws NullPointerException when getMemberId
        // returns null.
        shopWindowViewModel.getProductList(MMKVUtil.getMemberId()!!, current, size).observe(this) {
            // Both spinners are stopped for every response, successful or not.
            dataBinding.refresh.finishLoadMore()
            dataBinding.refresh.finishRefresh()
            if (it.success) {
                val data = it.data
                // A successful response without data leaves the list as it is.
                if (data == null) return@observe
                if (current > 1) {
                    selectGoodAdapter.addData(data)
                } else {
                    selectGoodAdapter.setList(data)
                }
            }
        }
    }

    fun onRefresh() {
        current = 1
        getProductList()
    }

    /**
     * Raises the page before the request; for example, after page 1 the next load-more requests
     * page 2 and appends it.
     */
    fun loadNext() {
        current++
        getProductList()
    }


    fun initListener() {
        dataBinding.tvAddGood.setOnClickListener {
            RouterUtil.go(this, "user/ReleaseProductActivity")
        }
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNext()
            }
        })

        // Tapping a row opens the product detail screen, passing the product id as the string
        // "pid" together with RouterUtil.REQ_CODE.
        selectGoodAdapter.setOnItemClickListener { adapter, view, position ->
            val item = selectGoodAdapter.getItem(position)
            val param: MutableMap<String, String> = LinkedHashMap()
            param["pid"] = item.id.toString()
            RouterUtil.go(
                this,
                "user/ProductDetailActivity",
                param,
                RouterUtil.REQ_CODE, null
            )
        }

        // The tv_select view is registered here so its clicks reach the child-click listener
        // below.
        selectGoodAdapter.addChildClickViewIds(
            R.id.tv_select
        )

        // Pressing tv_select returns the product with RESULT_OK and closes the screen.
        selectGoodAdapter.setOnItemChildClickListener { adapter, view, position ->
            curOptionPos = position
            val item = selectGoodAdapter.getItem(position)
            when (view.id) {
                R.id.tv_select -> {
                    val intent = Intent()
                    intent.putExtra("id", item.id)
                    intent.putExtra("name", item.name)
                    intent.putExtra("pImg", item.pic)
                    intent.putExtra("price", item.price)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

    }

    /**
     * Runs on the main thread; only "refresh_product_list" reloads from page 1, and every other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        when (event) {
            "refresh_product_list" -> {
                onRefresh()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
