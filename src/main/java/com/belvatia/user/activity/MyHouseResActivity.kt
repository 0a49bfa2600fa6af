/*
 * Shows the user's own listings screen. onBindView fills the title, avatar and nickname from
 * values cached in MMKV and registers click handlers. Each onResume then queries the card by the
 * cached card ID and overwrites the house count, avatar and nickname with server data. The listing
 * entries open the same routed list screen, passing cardId, memberId and nickName taken from MMKV.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.CardInfoModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityMyHouseResBinding

class MyHouseResActivity : BaseActivity<ActivityMyHouseResBinding>(), View.OnClickListener {

    private val userIndexViewModel: UserIndexViewModel by lazy {
        UserIndexViewModel()
    }

    /**
     * The empty default makes getCardInfo return without querying until onBindView stores the
     * cached ID.
     */
    private var myCardId: String ="" //自己的cardId

    /**
     * 绑定布局文件
     *
     * @return Int
     */
    override fun getLayout(): Int =
        R.layout.activity_my_house_res


    /**
     * 初始化布局操作
     *
     * @param savedInstanceState Bundle
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding!!.tbv.setTitle("我的房源")
        //名片ID
        myCardId = MMKVUtil.getCardId()!!
        // The avatar key joins "UserAvatar" with the cached phone, so each phone number reads its
        // own cached avatar.
        GlideUtil.displayAvatarImg(this, dataBinding!!.civAvatar , NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone())), 0, MMKVUtil.getStr("UserGender"));
        dataBinding!!.tvNickName.setText(MMKVUtil.getStr("UserNickName"))
        initListener()
    }

    /**
     * The query runs on every resume, not only once, so each return to this screen re-reads the
     * count, avatar and nickname.
     */
    override fun onResume() {
        super.onResume()
        //房源数量和头像和昵称
        getCardInfo()
    }

    private fun initListener() {
        dataBinding!!.tvLookHouseRes.setOnClickListener(this)
        dataBinding!!.tvSecondHandHouse.setOnClickListener(this)
        dataBinding!!.tvRentHouse.setOnClickListener(this)
        dataBinding!!.tvRuleCenter.setOnClickListener(this)
    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_look_house_res -> {
                var map = mutableMapOf<String, Any>()
                map["cardId"] = MMKVUtil.getCardId()!!
                map["memberId"] = MMKVUtil.getMemberId()!!
                map["nickName"] = MMKVUtil.getStr("UserNickName")!!
                RouterUtil.go(this, "user/HouseResListActivity", map, -1, null)
            }

            // This branch builds the same map as tv_look_house_res, so both open the list screen
            // with identical arguments.
            R.id.tv_second_hand_house -> {
                var map = mutableMapOf<String, Any>()
                map["cardId"] = MMKVUtil.getCardId()!!
                map["memberId"] = MMKVUtil.getMemberId()!!
                map["nickName"] = MMKVUtil.getStr("UserNickName")!!
                RouterUtil.go(this, "user/HouseResListActivity", map, -1, null)
            }

            R.id.tv_rent_house -> {
                var map = mutableMapOf<String, Any>()
                map["cardId"] = MMKVUtil.getCardId()!!
                map["memberId"] = MMKVUtil.getMemberId()!!
                // Only the rental branch adds defaultPos, with value 1, to the otherwise identical
                // arguments.
                map["defaultPos"] = 1
                map["nickName"] = MMKVUtil.getStr("UserNickName")!!
                RouterUtil.go(this, "user/HouseResListActivity", map, -1, null)
            }

            R.id.tv_rule_center -> {}
        }
    }

    /**
     * 查询名片详情
     *
     */
    private fun getCardInfo() {
        if (TextUtils.isEmpty(myCardId)) {
            return
        }
        // Results update the views only when the call succeeded and the activity is not finishing.
        userIndexViewModel.getCardInfo(myCardId).observe(this) {
            if (it.success && !isFinishing) {
                try {
                    val detailData: CardInfoModel? = it.data
                    // When data is null, the cached avatar and nickname set in onBindView stay on
                    // screen.
                    if (detailData != null) {
                        //房源数
                        dataBinding!!.tvHouseCount.setText(MUtil.formatNumber(detailData.houseCount) + "套房源")
                        //头像
                        val mGender = detailData.gender
                        val faceImg = detailData.faceImg
                        val headUrl = NetConfig.getImgUrl(faceImg)
                        // The view is tagged with the URL before Glide is asked to load it.
                        dataBinding!!.civAvatar.setTag(headUrl)
                        GlideUtil.displayAvatarImg(this,dataBinding!!.civAvatar, headUrl, 0, mGender)
                        //昵称
                        dataBinding!!.tvNickName.setText(MUtil.formatEmpty(detailData.nickName))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
