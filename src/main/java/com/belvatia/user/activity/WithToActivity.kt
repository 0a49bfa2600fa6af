/*
 * Shows the screen where the user picks a channel to withdraw the balance to. The router fills
 * `balance` from the intent through the injector class. Then `onBindView` builds a fixed two-entry
 * channel list and hands it to `WithChannelAdapter`. A tap on an entry goes either to the binding
 * page or to the withdraw page, depending on the entry's id and its `isBind` flag. Each of those
 * pages is opened through `RouterUtil` with a parameter map.
 */
package com.belvatia.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.WithChannelAdapter
import com.belvatia.user.databinding.ActivityWithToBinding
import com.belvatia.user.model.WithChannelDataModel

/**
 * 余额提现目标选择页
 */
class WithToActivity : BaseActivity<ActivityWithToBinding>() {
    /**
     * The injector writes this field by reflection, looking it up by the name "balance". Renaming
     * the property breaks that lookup silently. It stays "" when the intent carries no value.
     */
    val balance = ""

    private lateinit var withChannelAdapter: WithChannelAdapter
    private lateinit var channelData: MutableList<WithChannelDataModel>

    override fun getLayout(): Int {
        return R.layout.activity_with_to
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run before any click can reach `toWith`, so that `balance` already holds the
        // intent's value.
        Router.injectParams(this) //路由参数自动注入
        dataBinding.tbv.setTitle(resources.getString(R.string.text_wallet_with_to))

        // The ids 0 and 1 given to these entries are the keys the click handler's `when` switches
        // on. The two must be changed together.
        channelData = ArrayList()
        channelData.clear()
        val wxData = WithChannelDataModel()
        wxData.id = 0
        wxData.name = "微信钱包"
        wxData.ico = R.mipmap.ico_with_wx
        wxData.largeIco = R.mipmap.ico_pay_wx_large
        wxData.isBind = false
        channelData.add(wxData)

        val aliData = WithChannelDataModel()
        aliData.id = 1
        aliData.name = "支付宝钱包"
        aliData.ico = R.mipmap.ico_with_alipay
        aliData.largeIco = R.mipmap.ico_pay_alipay_large
        aliData.isBind = false
        channelData.add(aliData)

        dataBinding.rvWithChannel.layoutManager = LinearLayoutManager(this)
        withChannelAdapter = WithChannelAdapter()
        withChannelAdapter.setList(channelData)
        dataBinding.rvWithChannel.adapter = withChannelAdapter
        // `position` indexes the adapter's data, which is the `channelData` list set above.
        withChannelAdapter.setOnItemClickListener { _, _, position ->
            val curItem = withChannelAdapter.getItem(position)
            val isBind = curItem.isBind
            // An id with no branch here makes the tap do nothing.
            when (curItem.id) {
                0 -> {//微信
                    if (isBind) {
                        toWith(curItem)
                    } else {
                        toBind(curItem)
                    }
                }
                1 -> {//支付宝
                    if (!isBind) {
                        toBind(curItem)
                    }
                }
            }
        }
    }

    /**
     * 进入绑定流程
     */
    private fun toBind(curItem: WithChannelDataModel) {
        // `LinkedHashMap` keeps the parameters in insertion order. The bind page receives the
        // channel id and the large icon resource.
        val param: MutableMap<String, Any> = LinkedHashMap()
        param["id"] = curItem.id
        param["ico"] = curItem.largeIco
        RouterUtil.go(this, "user/BingPayChannelActivity", param, RouterUtil.REQ_CODE, null)
    }

    /**
     * 进入提现流程
     */
    private fun toWith(curItem: WithChannelDataModel) {
        // The withdraw page reads the balance to withdraw from.
        val param: MutableMap<String, Any> = LinkedHashMap()
        // `balance` is passed on as a `String` exactly as injected.
        param["balance"] = balance
        RouterUtil.go(this, "user/BalanceWithActivity", param, RouterUtil.REQ_CODE, null)
    }
}
