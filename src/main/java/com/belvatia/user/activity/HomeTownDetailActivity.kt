/*
 * Shows the signed-in user's hometown screen using values stored through MMKVUtil: it greets the
 * user by nickname, fills in the hometown address and titles, and makes the apply button open the
 * area-service web page through the router. When a hometown id is stored, it asks ServiceViewModel
 * for provider info and hides the intro and the apply button once a successful response carries
 * data.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.ServiceViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityHomeTownDetailBinding

/*
* 家乡详情页面
* */
class HomeTownDetailActivity: BaseActivity<ActivityHomeTownDetailBinding>()
{
    override fun getLayout(): Int {
        return R.layout.activity_home_town_detail
    }
    /**
     * Lazy, so the view model is only created when a hometown id is stored and provider info is
     * requested.
     */
    private val serviceViewModel: ServiceViewModel by lazy { ServiceViewModel() }
    override fun onBindView(savedInstanceState: Bundle?) {
        val userName= MMKVUtil.getStr("UserNickName")
        dataBinding.tvNickName.text="Hi，$userName，欢迎您回到家乡！"
        val homeTown= MMKVUtil.getStr("UserHomeTown")
        if (!TextUtils.isEmpty(homeTown))
        {
            dataBinding.tvHometownAddress.text=homeTown
            // isEmpty returned false, so homeTown is non-null here; the value from
            // MUtil.getLastAddress is shared by the toolbar title, the hometown label and the
            // apply button text.
            val lastAdd=MUtil.getLastAddress(homeTown!!)
            dataBinding.tbv.title=lastAdd
            dataBinding.tvHometown.text=lastAdd
            dataBinding.tvApplyService.text= "申请成为${lastAdd}服务商"
        }
        dataBinding.tvApplyService.setOnClickListener {
            val params= mutableMapOf<String,String>()
            params["url"]= MExternalUrlConfig.getAreaServiceUrl()
            RouterUtil.go(this, "user/BrowserWebActivity", params, RouterUtil.REQ_CODE, null)
        }

        val homeTownId= MMKVUtil.getStr("UserHomeTownId")
        if (!TextUtils.isEmpty(homeTownId))
            serviceViewModel.getProviderInfo(homeTownId!!).observe(this@HomeTownDetailActivity)
            {
                // A failed response or null data leaves the intro and apply button visible.
                if(it.success&&it.data!=null)
                {
                    dataBinding.tvIntro.visibility=View.GONE
                    dataBinding.tvApplyService.visibility=View.GONE
                }
            }
    }

}
