/*
 * Shows one member's house listings as two swipeable pages, second-hand and rental, under a tab
 * indicator. It lets the owner add a listing for the current tab, shares a link to the list
 * through social channels, and can hand a chosen listing back to the caller. onBindView injects
 * the routed extras first, then builds the fragments, starts loading card info, builds the tabs
 * and pager, and wires the listeners. The pager's current index decides the add button's label,
 * the add target, the share URL and the returned houseTag. curCardInfo is filled asynchronously,
 * and sharing does nothing until it is set.
 */
package com.belvatia.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.CardInfoModel
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView
import com.belvatia.net.model.HouseListModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityHouseResListBinding
import com.belvatia.user.fragment.RentHouseFragment
import com.belvatia.user.fragment.SecondHandHouseFragment
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Describe:房源列表
 */
class HouseResListActivity : BaseActivity<ActivityHouseResListBinding>(), View.OnClickListener {

    /**
     * Created on first use, which is the getCardInfo request.
     */
    private val userIndexViewModel by lazy {
        UserIndexViewModel()
    }

    /**
     * Screen width in pixels, cached in onBindView and used to size the share popup.
     */
    private var sw: Int = 0

    /**
     * Rebuilt on every tap of the share icon; its listeners dereference it with !!.
     */
    private var sharePop: EasyPopup? = null

    /**
     * Card info loaded for myCardId, the stored card id, not for the listed member. It stays null
     * until a successful response arrives.
     */
    private var curCardInfo: CardInfoModel? = null

    /**
     * Set by the param injector from the "cardId" extra. It is compared with myCardId, passed to
     * both fragments and used in the share URL.
     */
    private val cardId: String = ""

    //房源的用户id
    private val memberId: String = ""

    private val nickName: String = ""

    /**
     * Stays "0" when the extra is absent and is passed unchanged to both fragments.
     */
    private val selectMode: String = "0"

    /**
     * Starting page from the "defaultPos" extra, then updated whenever a page is selected.
     */
    private var defaultPos = 0


    private lateinit var commonNavigator: CommonNavigator
    /**
     * Tab order must match mDataFragmentList: index 0 is second-hand and index 1 is rental.
     */
    private var tabs = mutableListOf("二手房", "租房")
    private lateinit var commonPageAdapter: CommonPageAdapter
    private var mDataFragmentList: List<Fragment> = ArrayList()

    /**
     * Read from MMKV in onBindView.
     */
    private var myCardId = ""

    override fun getLayout(): Int {
        return R.layout.activity_house_res_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before any injected field is read; otherwise the title, the owner check and the
        // fragments would see the initializer defaults.
        Router.injectParams(this)
        dataBinding.tbv.setTitle("${nickName}的房源")

        // The !! throws if MMKVUtil returns null.
        myCardId = MMKVUtil.getCardId()!!

        sw = UIUtil.getScreenWidth(this)

        dataBinding.tbv.setRightShowIcon(true)
        dataBinding.tbv.setRightIconView(R.mipmap.trends_ico_more_black)

        // The add button shows only when the listed card is the viewer's own card.
        if (cardId == myCardId) {
            dataBinding.tvAddHouse.visibility = View.VISIBLE
        } else {
            dataBinding.tvAddHouse.visibility = View.GONE
        }

        // Built before initNavTab, because that method hands this list to the pager adapter.
        mDataFragmentList = mutableListOf(
            SecondHandHouseFragment.newInstance(memberId, cardId, selectMode),
            RentHouseFragment.newInstance(memberId, cardId, selectMode)
        )

        getCardInfo()
        initNavTab()
        initListener()
    }

    private fun getCardInfo() {
        // With no stored card id (an empty string) no request is made, and curCardInfo stays null.
        if (!TextUtils.isEmpty(myCardId)) {
            userIndexViewModel.getCardInfo(myCardId)
                .observe(this, { model ->
                    if (model.success) {
                        // A result that arrives after the activity starts finishing is dropped.
                        if (!isFinishing) {
                            curCardInfo = model.data
                        }
                    }
                })
        }
    }

    private fun initListener() {
        dataBinding.tbv.getRightIconView().setOnClickListener {
            showHouseShareUI()
        }
        dataBinding.tvAddHouse.setOnClickListener(this)

        dataBinding.vpContent.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps defaultPos and the button label in step with swipes. Positions other than 0
            // and 1 leave the label unchanged.
            override fun onPageSelected(position: Int) {
                defaultPos = position
                if (defaultPos == 0) {
                    dataBinding.tvAddHouse.text = "添加二手房"
                } else if (defaultPos == 1) {
                    dataBinding.tvAddHouse.text = "添加租房"
                }
            }
        })
    }

    private fun initNavTab() {
        commonNavigator = CommonNavigator(this)
        // With adjust mode on and every weight set to 1, the two titles split the width equally.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {

                val simplePagerTitleView = ScaleTransitionPagerTitleView(
                    context
                )
                simplePagerTitleView.text = tabs[index]
                // Tapping a title moves the pager, and the binding below then moves the indicator.
                simplePagerTitleView.setOnClickListener {
                    dataBinding.vpContent.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MLinePagerIndicator(context)
                indicator.setGradientColors(R.color.avatar_border_end, R.color.avatar_border_start)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f) // 使用插值器对动画效果进行加速或减速
                indicator.roundRadius =
                    net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0).toFloat()
                // Sets the gradient the indicator is drawn with, using explicit ARGB colors.
                indicator.setGradientColors(
                    Color.parseColor("#74EBD5"),
                    Color.parseColor("#ACB6E5")
                )

                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }

        }
        dataBinding.magicIndicator.setNavigator(commonNavigator)
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.vpContent)

        commonPageAdapter = CommonPageAdapter(supportFragmentManager, mDataFragmentList)
        CommonNavigator(this).adapter = commonNavigator.adapter
        dataBinding.vpContent.adapter = commonPageAdapter

        // Set after the adapter is assigned so the index is valid. The label is set here directly
        // because initListener runs after this, so onPageSelected is not yet attached.
        dataBinding.vpContent.currentItem = defaultPos
        if (defaultPos == 0) {
            dataBinding.tvAddHouse.text = "添加二手房"
        } else if (defaultPos == 1) {
            dataBinding.tvAddHouse.text = "添加租房"
        }
    }

    override fun onClick(v: View?) {
        // Reads the pager's currentItem rather than defaultPos, so the route always matches the
        // visible tab.
        if (v?.id == R.id.tv_add_house) {
            when (dataBinding.vpContent.currentItem) {
                0 -> {
                    RouterUtil.go(this, "user/ReleaseSecondHouseActivity")
                }
                1 -> {
                    RouterUtil.go(this, "user/ReleaseRentHouseActivity")
                }
            }
        }
    }


    /**
     * 显示分享
     */
    private fun showHouseShareUI() {
        // The width is the screen width minus 16dp; for example, a 1080 px screen at density 3
        // gives 1080 − 48 = 1032 px.
        sharePop = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(sw - UIUtil.dp2px(this, 16))
            .setHeight(UIUtil.dp2px(this, 195))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()

        sharePop!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            sharePop!!.dismiss()
        }

        val rvShareChannel = sharePop!!.findViewById<RecyclerView>(R.id.rv_share_channel)
        // The four channels fill the first four of five grid columns.
        rvShareChannel.layoutManager = GridLayoutManager(this, 5)
        val dp2px = UIUtil.dp2px(this, 18)
        rvShareChannel.addItemDecoration(RecycleGridDivider(dp2px))

        // The ids 1 to 4 are matched in the when below to WeChat friends, Moments, QQ and Weibo.
        val list = mutableListOf(
            ShareModel(
                1,
                resources.getString(R.string.text_wx_friends),
                R.mipmap.share_wechat
            ),
            ShareModel(
                2,
                resources.getString(R.string.text_wx_circle),
                R.mipmap.share_circle
            ),
            ShareModel(
                3,
                resources.getString(R.string.text_qq_friends),
                R.mipmap.share_qq
            ),
            ShareModel(
                4,
                resources.getString(R.string.text_sina_weibo),
                R.mipmap.share_blog
            )
        )
        val shareAdapter = ShareAdapter(list)
        rvShareChannel.adapter = shareAdapter
        // The popup closes on any tap; the share goes ahead only if curCardInfo has loaded.
        shareAdapter.setOnItemClickListener { _, _, position ->
            sharePop!!.dismiss()

            curCardInfo?.let { cardInfo ->
                val shareModel = (shareAdapter.data[position]) as ShareModel
                val thumbUrl = NetConfig.getImgUrl(cardInfo.faceImg)
                val personalizedSignature = cardInfo.personalizedSignature
                // This local name shadows the injected nickName field, so the title uses the
                // loaded card's nickname.
                val nickName = cardInfo.nickName
                val title = "来自${nickName}的房源列表"

                when (shareModel.id) {
                    1 -> {
                        shareProduct(
                            title,
                            thumbUrl,
                            personalizedSignature,
                            SHARE_MEDIA.WEIXIN
                        )
                    }
                    2 -> {
                        shareProduct(
                            title,
                            thumbUrl,
                            personalizedSignature,
                            SHARE_MEDIA.WEIXIN_CIRCLE
                        )
                    }
                    3 -> {
                        shareProduct(
                            title,
                            thumbUrl,
                            personalizedSignature,
                            SHARE_MEDIA.QQ
                        )
                    }
                    4 -> {
                        shareProduct(
                            title,
                            thumbUrl,
                            personalizedSignature,
                            SHARE_MEDIA.SINA
                        )
                    }
                }
            }
        }
        sharePop!!.showAtAnchorView(dataBinding.clRoot, 4, 0, 0, 0)
    }

    private fun shareProduct(title: String, thumbUrl: String, desc: String, channel: SHARE_MEDIA) {
        //判断平台是否安装
        if (!UMShareAPI.get(this).isInstall(this, channel)) {
            when (channel) {
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    ToastUtil.toast("您还没有安装微信，请先安装微信")
                    return
                }
                SHARE_MEDIA.QQ -> {
                    ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                    return
                }
                SHARE_MEDIA.SINA -> {
                    ToastUtil.toast("您还没有安装微博，请先安装微博")
                    return
                }
                else -> {
                }
            }
        }
        // The URL is built from the current tab index and the listed member's cardId, not from
        // myCardId.
        val url = MExternalUrlConfig.getHouseResListDetailUrl(dataBinding.vpContent.currentItem, cardId)
        // The title falls back to desc when empty, and desc falls back to the fixed slogan. For
        // example, an empty personalized signature shares the slogan as the description.
        UMShareUtil.shareUrl(
            this,
            channel,
            url,
            if (TextUtils.isEmpty(title)) desc else title,
            thumbUrl,
            if (TextUtils.isEmpty(desc)) "友乐-让社交创造价值" else desc,
            object : UMShareListener {
                override fun onResult(channel: SHARE_MEDIA?) {
                    ToastUtil.toast("分享成功")
                    hideLoading()
                }

                override fun onCancel(channel: SHARE_MEDIA?) {
                    ToastUtil.toast("分享取消")
                    hideLoading()
                }

                override fun onError(channel: SHARE_MEDIA?, t: Throwable?) {
                    ToastUtil.toast("分享失败")
                    hideLoading()
                }

                // The loading indicator shown here is hidden by whichever of result, cancel or
                // error arrives.
                override fun onStart(channel: SHARE_MEDIA?) {
                    showLoading()
                }
            })
    }

    /**
     *
     * 选择房源 回传
     */
    fun selectHouse(houseItem: HouseListModel.HouseItem) {
        // Returns the chosen listing to a caller that started this activity for a result. houseTag
        // is "0" for second-hand or "1" for rental, taken from the visible tab, and the activity
        // then finishes.
        val intent = Intent()
        intent.putExtra("id", houseItem.id)
        intent.putExtra("title", houseItem.title)
        intent.putExtra("houseTag", dataBinding.vpContent.currentItem.toString())
        setResult(RESULT_OK, intent)
        finish()
    }
}
