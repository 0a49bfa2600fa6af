/*
 * Shows the user's creator profile (nickname, fan count and avatar) and gates two entries behind
 * real-name authentication. onBindView styles the status bar, reads the stored card id and starts
 * the card-info fetch. The observer stores the result in curCardInfo. Taps on the shop-window and
 * house rows read curCardInfo: while it is null they do nothing, when authenticated they route
 * onward, and otherwise they show a dialog that leads to real-name authentication.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.model.CardInfoModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.model.CardInfoDataModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityCreatorCenterBinding

class CreatorCenterActivity : BaseActivity<ActivityCreatorCenterBinding>(), View.OnClickListener {
    /**
     * Stays null until a successful fetch, so both click targets ignore taps before then.
     */
    private var curCardInfo: CardInfoModel? = null
    private val userIndexViewModel: UserIndexViewModel by lazy {
        UserIndexViewModel()
    }
    /**
     * Filled in onBindView; if it stays empty, getCardInfo skips the request entirely.
     */
    private var myCardId = ""
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        ) //设置无状态栏
        // Android accepts requestWindowFeature only before content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去ActionBar
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_creator_center
    }

    override fun onBindView(savedInstanceState:Bundle?) {
        ImmersionBar.with( this,false).run {
            fitsSystemWindows(false)
            statusBarColor(android.R.color.transparent)
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoDarkModeEnable(true, 0.2f)
            statusBarDarkFont(true)
        }.init()

        // fitsSystemWindows(false) lets content draw under the status bar, so the title bar is
        // pushed down by its height by hand.
        dataBinding.tbv.setPadding(0, statusBarHeight, 0, 0)
        dataBinding.tbv.setTitle("创作者中心")
        dataBinding.tbv.getGenView().setBackgroundColor(Color.TRANSPARENT)
        // The `!!` throws if no card id has been stored.
        myCardId = MMKVUtil.getCardId()!!
        getCardInfo()
        initListener()
    }

    private fun initListener(){
        dataBinding.llShopWindow.setOnClickListener(this)
        dataBinding.llHouse.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
       if(v!=null){
           val id = v.id
           if(id == R.id.ll_shop_window){
               // Ignores the tap until card info has loaded.
               curCardInfo?:return
               // Only the exact string "1" counts as authenticated; any other value, including
               // null, shows the dialog.
               if("1" == curCardInfo!!.isAuthentication ) {
                   RouterUtil.go(this, "user/MyShopWindowActivity")
               }else{
                   val cancel = MCDialogSureCancel(this)
                   cancel.setTitle("温馨提示")
                   cancel.setContent("请先进行实名认证")
                   cancel.getSureView().setText("去认证")
                   cancel.getCancelView().setText("以后再说")
                   cancel.setCancelListener { view ->
                       cancel.dismiss()
                   }
                   cancel.setSureListener { view ->
                       cancel.dismiss()
                       RouterUtil.go(baseContext,"user/RealNameAuthActivity")
                   }
                   cancel.show()
               }
           }else if(id == R.id.ll_house){
               // Same gating as the shop-window branch, with a different destination.
               curCardInfo?:return
               if("1" == curCardInfo!!.isAuthentication ) {
                   RouterUtil.go(this, "user/MyHouseResActivity")
               }else{
                   val cancel = MCDialogSureCancel(this)
                   cancel.setTitle("温馨提示")
                   cancel.setContent("请先进行实名认证")
                   cancel.getSureView().setText("去认证")
                   cancel.getCancelView().setText("以后再说")
                   cancel.setCancelListener { view ->
                       cancel.dismiss()
                   }
                   cancel.setSureListener { view ->
                       cancel.dismiss()
                       RouterUtil.go(baseContext,"user/RealNameAuthActivity")
                   }
                   cancel.show()
               }
           }
       }
    }


    private fun getCardInfo() {
        if (!TextUtils.isEmpty(myCardId)) {
            // The observer is tied to this activity's lifecycle; updates are applied only for
            // successful responses while the activity is not finishing.
            userIndexViewModel.getCardInfo(myCardId).observe(
                this,
                { model: CardInfoDataModel ->
                    if (model.success && !isFinishing) {
                        // A successful response with null data resets curCardInfo to null, which
                        // disables the clicks again.
                        curCardInfo = model.data
                        val data = curCardInfo
                        if (data != null) {
                            dataBinding.tvNickName.text = MUtil.formatEmpty(data.nickName)
                            // The count is formatted by MUtil and then followed by the "粉丝" (fans)
                            // label.
                            dataBinding.tvFansCount.text = MUtil.formatNumber(data.fans)+"粉丝"
                            val gender = data.gender
                            val faceImg = data.faceImg
                            val imgUrl = NetConfig.getImgUrl(faceImg)
                            dataBinding.civAvatar.tag = imgUrl
                            GlideUtil.displayAvatarImg(this, dataBinding.civAvatar, imgUrl,0, gender)
                        }
                    }
                })
        }
    }

}
