/*
 * Shows the signed-in member's products as a paged list with pull-to-refresh and load-more, and
 * lets each row be opened, edited or deleted after a confirmation dialog. The shared field current
 * holds the page number: onRefresh resets it to 1, loadNext raises it, and getProductList uses it
 * both for the request and to decide whether the result replaces or extends the list. Deletes
 * remove the row locally once the server reports success, and a "refresh_product_list" event
 * string reloads the list from page 1. EventBus is unregistered in onDestroy.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.GoodsManagerAdapter
import com.belvatia.user.databinding.ActivityGoodsManagerBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsManagerActivity : BaseActivity<ActivityGoodsManagerBinding>(){
    private val shopWindowViewModel: ShopWindowViewModel by lazy { ShopWindowViewModel() }
    /**
     * One-based page number of the most recent request; a value of 1 means the response replaces
     * the whole list.
     */
    private var current = 1
    /**
     * Page size sent with every request, so each load-more asks for up to 20 more products.
     */
    private val size = 20
    private lateinit var goodsManagerAdapter: GoodsManagerAdapter
    /**
     * Position of the row whose edit or delete button was last tapped; -1 until the first such
     * tap.
     */
    private var curOptionPos = -1
    override fun getLayout(): Int {
        return R.layout.activity_goods_manager
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle("商品管理")
        // Inflated with no parent; the adapter shows it whenever the list holds no products.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty,null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        val tvEmptyTip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        tvEmpty.text = "暂未添加商品"
        tvEmptyTip.text = "赶快添加你的商品吧"

        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        goodsManagerAdapter = GoodsManagerAdapter()
        goodsManagerAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = goodsManagerAdapter
        // initListener must run after the adapter is assigned, because it registers listeners on
        // the lateinit goodsManagerAdapter and would throw before that.
        initListener()
        onRefresh()
    }

    private fun getProductList(){
        // Throws if no member id is stored, since the request cannot be made without one.
        val memberId = MMKVUtil.getMemberId()!!
        shopWindowViewModel.getProductList(memberId,current,size).observe(this){
            // Both indicators are stopped, since either a pull-to-refresh or a load-more may have
            // started this request.
            dataBinding.refresh.finishLoadMore()
            dataBinding.refresh.finishRefresh()
            if(it.success){
                val rows = it.data
                if(rows != null){
                    // For example, page 3 appends its rows after pages 1 and 2, while page 1
                    // replaces whatever the adapter held.
                    if(current > 1){
                        goodsManagerAdapter.addData(rows)
                    }else{
                        goodsManagerAdapter.setList(rows)
                    }
                }
            }else if(current > 1){
                // A page that failed to load is requested again by the next load-more.
                current --
            }
        }
    }

    fun onRefresh(){
        current = 1
        getProductList()
    }

    /**
     * Advances the page before requesting; if the request fails, getProductList steps it back.
     */
    fun loadNext(){
        current ++
        getProductList()
    }

    fun initListener(){
        dataBinding.tvAddGood.setOnClickListener {
            RouterUtil.go(this, "user/ReleaseProductActivity")
        }

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@GoodsManagerActivity.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNext()
            }
        })

        goodsManagerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = goodsManagerAdapter.getItem(position)
            val dataMap = linkedMapOf<String,Any?>()
            // The detail screen receives the product id as a string.
            dataMap["pid"] = item.id.toString()
            RouterUtil.go(this, "user/ProductDetailActivity", dataMap, RouterUtil.getREQ_CODE(), null)
        }

        // Only these two child views are routed to the child click listener below.
        goodsManagerAdapter.addChildClickViewIds(R.id.tv_del, R.id.tv_edit)
        goodsManagerAdapter.setOnItemChildClickListener { adapter, view, position ->
            curOptionPos = position
            val item = goodsManagerAdapter.getItem(curOptionPos)
            if (view.id == R.id.tv_del) {
                val id = item.id
                val sureDialog = MCDialogSureCancel(this)
                sureDialog.setTitle("温馨提示?")
                sureDialog.setContent("删除商品后不可恢复，确认删除吗")
                //点取消
                sureDialog.cancelView.setOnClickListener {
                    sureDialog.dismiss()
                }
                //点确定
                sureDialog.sureView.setOnClickListener {
                    sureDialog.dismiss()
                     if(!TextUtils.isEmpty(id)){
                         // A view model of its own per delete, so each result reaches this row's observer.
                         ShopWindowViewModel().delProduct(id).observe(this){
                             if(!it.success){
                                 ToastUtil.toast(it.msg)
                                 return@observe
                             }
                             ToastUtil.toast("删除商品成功")
                             // The row is found by the item itself rather than by the tapped
                             // position, because a refresh or another delete may have shifted rows
                             // while the request was running; if the item is gone, nothing is
                             // removed.
                             val delPos = goodsManagerAdapter.data.indexOf(item)
                             if(delPos >= 0){
                                 goodsManagerAdapter.remove(delPos)
                             }
                         }
                     }
                }
                sureDialog.show()
            } else if (view.id == R.id.tv_edit) {
                if(item != null){
                    val dataMap = linkedMapOf<String,Any?>()
                    // The release screen is opened with type 1 and the item's current fields, so
                    // it starts filled in with this product's values.
                    dataMap["type"] = 1
                    dataMap["pid"] = item.id
                    dataMap["mainImg"] = item.pic
                    dataMap["price"] = item.price
                    dataMap["pTitle"] = item.name
                    dataMap["desc"] = item.description
                    dataMap["detailImg"] = item.detailDesc
                    dataMap["isAccTelConsult"] = item.previewStatus
                    dataMap["phone"] = item.phone
                    RouterUtil.go(this, "user/ReleaseProductActivity", dataMap, RouterUtil.getREQ_CODE(), null)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        // Only this exact string triggers a reload from page 1; any other event string is ignored.
        if("refresh_product_list" == event){
            onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
