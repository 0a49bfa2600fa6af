/*
 * Shows the signed-in user's shop window header and routes its buttons to other screens.
 * onBindView fills the avatar and nickname from locally stored values and reads the card id once.
 * Each onResume then asks UserIndexViewModel for the card info. A successful answer overwrites the
 * avatar, nickname and product count, and keeps the signature in curSign so the preview button can
 * pass it on. Before that answer arrives, the preview sends an empty sign.
 */
package com.belvatia.user.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityMyShopWindowBinding

/**
 * 我的橱窗
 */
class MyShopWindowActivity : BaseActivity<ActivityMyShopWindowBinding>(), View.OnClickListener {
    private val userIndexViewModel: UserIndexViewModel by lazy { UserIndexViewModel() }
    /**
     * Read from local storage in onBindView; if it is empty, getCardInfo returns without sending a
     * request.
     */
    private var myCardId = ""
    /**
     * Set only from a successful card info response, and stays empty until one arrives.
     */
    private var curSign = ""

    override fun getLayout(): Int {
        return R.layout.activity_my_shop_window
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle("我的橱窗")

        // Requires a stored card id, because the !! throws if getCardId returns null.
        myCardId = MMKVUtil.getCardId()!!
        // The avatar key joins "UserAvatar" with the stored phone, so the cached picture is looked
        // up per phone number; it shows until getCardInfo loads the server copy.
        GlideUtil.displayAvatarImg(this, dataBinding.civAvatar, NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone())), 0, MMKVUtil.getStr("UserGender"))
        dataBinding.tvNickName.text = MMKVUtil.getStr("UserNickName")
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the product screens refreshes the count and
        // profile.
        getCardInfo()
    }

    private fun initListener() {
        dataBinding.tvLookShopWindow.setOnClickListener(this)
        dataBinding.tvAddPro.setOnClickListener(this)
        dataBinding.tvProManager.setOnClickListener(this)
        dataBinding.tvRuleCenter.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            //预览橱窗
            R.id.tv_look_shop_window -> {
                // All values in the route map are strings; the !! calls throw if the card id,
                // member id or nickname is missing locally.
                val map = mutableMapOf<String, String>()
                map["cardId"] = MMKVUtil.getCardId()!!
                map["memberId"] = MMKVUtil.getMemberId()!!
                map["sign"] = curSign
                map["nickName"] = MMKVUtil.getStr("UserNickName")!!
                RouterUtil.go(this, "user/ShopWindowIndexActivity", map, -1, null)
            }

            //发布商品
            R.id.tv_add_pro -> {
                RouterUtil.go(this, "user/ReleaseProductActivity")
            }

            //管理商品
            R.id.tv_pro_manager -> {
                RouterUtil.go(this, "user/GoodsManagerActivity")
            }

            //规则中心
            R.id.tv_rule_center -> {

            }
        }
    }

    /**
     * 获取名片信息
     */
    @SuppressLint("SetTextI18n")
    private fun getCardInfo() {
        if (TextUtils.isEmpty(myCardId)) {
            return
        }
        userIndexViewModel.getCardInfo(myCardId).observe(this) {
            // A failed response, or one that arrives while the activity is finishing, leaves the
            // views as they are.
            if (!it.success || isFinishing) {
                return@observe
            }

            // An exception while filling the views is caught and dropped, so any fields already
            // set keep their new values.
            try {
                it.data?.apply {
                    dataBinding.tvProductCount.text = MUtil.formatNumber(this.shopCount) + "件好物"
                    curSign = this.personalizedSignature
                    //头像
                    val gender = this.gender
                    val faceImg: String = this.faceImg
                    val imgUrl = NetConfig.getImgUrl(faceImg)
                    // The view's tag records the URL most recently requested for this avatar view.
                    dataBinding.civAvatar.tag = imgUrl
                    GlideUtil.displayAvatarImg(this@MyShopWindowActivity, dataBinding.civAvatar, imgUrl, 0, gender)
                    //昵称
                    dataBinding.tvNickName.text = MUtil.formatEmpty(this.nickName)
                }

            } catch (e: Exception) {
            }
        }
    }
}
