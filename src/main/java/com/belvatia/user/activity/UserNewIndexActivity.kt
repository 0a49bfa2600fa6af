/*
 * Shows one user's profile card, chosen by cardId. The page has a collapsing header, four tab
 * fragments in a ViewPager, pull-to-refresh that goes to the current tab, and popups for sharing,
 * following, remarks, the blacklist and reports. onBindView first decides owner mode (myCardId ==
 * cardId), sets up the first tab title and the fragment arguments, then builds the indicator and
 * the adapter. onResume and pull-to-refresh call getCardInfo, which fills the header, keeps
 * curCardInfo and the follow/black/VIP strings, and passes the card to the first fragment through
 * setAboutData. Clicks, popup menus and the AppBar offset callback read this shared state to pick
 * what to show and where to route.
 */
package com.belvatia.user.activity

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chenenyu.router.Router
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.GetGoodDialog
import com.belvatia.module_base.dialog.LookUserLabelDialog
import com.belvatia.module_base.dialog.MCRemarkDialog
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.CardInfoModel
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.StatusBarUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView
import com.belvatia.net.ImageBannerAdapter
import com.belvatia.net.vmodel.ChatDetailViewModel
import com.belvatia.net.vmodel.ChatViewModel
import com.belvatia.net.vmodel.LabelViewModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityUserNewIndexBinding
import com.belvatia.user.fragment.AboutUserFragment
import com.belvatia.user.fragment.ArticleFragment
import com.belvatia.user.fragment.MyVideoFragment
import com.belvatia.user.fragment.ShopWindowFragment
import com.belvatia.user.fragment.UserDynamicFragment
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own click listener and AppBar offset listener, so every registered view goes
 * to onClick, which tells them apart by view id, and every header scroll step goes to
 * onOffsetChanged.
 */
class UserNewIndexActivity : BaseActivity<ActivityUserNewIndexBinding>(), View.OnClickListener,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Created in initNavTab. Being lateinit, it must not be read before that call.
     */
    private lateinit var commonNavigator: CommonNavigator
    /**
     * Built in initNavTab and attached to vpContent in onBindView right after it. If the two steps
     * were swapped, an UninitializedPropertyAccessException would be thrown.
     */
    private lateinit var commonPageAdapter: CommonPageAdapter
    private var mScreenWidth = 0
    /**
     * Background image paths from the last loaded card. It is null until the first successful
     * load. The banner, the big-image viewer and the first share thumbnail all read it.
     */
    private var headBgList: ArrayList<String>? = null
    /**
     * Each view model is created only when first used. The follow, blacklist, remark and label
     * calls each have their own.
     */
    private val userIndexViewModel by lazy { UserIndexViewModel() }
    private val chatDetailViewModel by lazy { ChatDetailViewModel() }
    private val chatViewModel by lazy { ChatViewModel() }
    private val labelViewModel by lazy { LabelViewModel() }

    /**
     * Card id of the profile shown. It is compared with myCardId everywhere to choose owner or
     * visitor behaviour. If it is empty, getCardInfo loads nothing and shareIndex returns early.
     */
    var cardId = ""
    private var userFace = ""
    private var userGender = ""
    private var userNickName = ""
    /**
     * First background path of the card. shareIndex turns it into a full URL, or into the literal
     * share_index when it is empty, and writes the result back here.
     */
    private var fristBgImgUrl = ""
    /**
     * The logged-in user's card id, read from MMKV in onBindView.
     */
    private var myCardId = ""
    private var nickName = ""
    /**
     * Follow state from the card. toFollow sets "1" and cancelFollow sets "0". onOffsetChanged
     * counts both "1" and "2" as followed, and showShareUI only checks for "0".
     */
    private var isFollow = ""
    /**
     * "1" means this card is on the viewer's blacklist. optionBlack switches it after a successful
     * call, and the share menu picks its label with an "0" check.
     */
    private var isBlack = ""
    /**
     * Remark the viewer set for this user. It fills the remark dialog and the nickname shown in
     * the like-count dialog.
     */
    private var curRemark = ""
    /**
     * "1" sends a tap on the owner's visitor count to RecentVisitorActivity. Any other value goes
     * to MemberCenterActivity.
     */
    private var isVip = "0"

    /**
     * Card from the most recent successful load, or null before one arrives. setAboutData does
     * nothing while it is null.
     */
    private var curCardInfo: CardInfoModel? = null
    /**
     * Member id of the shown card. It is passed as memberId when routing to another user's shop or
     * house list.
     */
    private var curMemberId = ""

    /**
     * A new popup is built on each showShareUI call. The item click handler dismisses this field's
     * current popup.
     */
    private lateinit var mCirclePop: EasyPopup

    /**
     * The four fragment fields below are filled in onBindView by casting mDataFragmentList
     * entries, so they follow that list's order.
     */
    private lateinit var aboutUserFragment: AboutUserFragment

    private lateinit var userDynamicFragment: UserDynamicFragment

    private lateinit var articleFragment: ArticleFragment

    private lateinit var myVideoFragment: MyVideoFragment

    private lateinit var shopWindowFragment: ShopWindowFragment

    /**
     * Tab to select after start-up: 0 for the owner, 1 for other users. onPageSelected keeps it
     * equal to the current page.
     */
    var defaultPos = 0
    private var screenWidth = 0
    /**
     * Sets full screen, no title bar and a transparent status bar before giving back the layout
     * id. requestWindowFeature only takes effect if it is called before the content view is set.
     */
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        ) //隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT //设置状态栏的颜色
        return R.layout.activity_user_new_index
    }

    /**
     * Tab titles. Their indexes must line up with mDataFragmentList, because the indicator index
     * is used directly as the pager item. Index 0 is replaced in onBindView depending on owner
     * mode.
     */
    private val tabs: MutableList<String> =
        mutableListOf("关于Ta", "动态", "文章", "视频")

    /**
     * The fragments are made when the field is initialised. Their order is relied on by the casts
     * in onBindView and setAboutData and by the refresh and load-more dispatch by tab index.
     */
    private val mDataFragmentList: MutableList<Fragment> = mutableListOf(
        AboutUserFragment(),
        UserDynamicFragment(),
        ArticleFragment(),
        MyVideoFragment()
    )

    /**
     * Setup order matters: route parameters, then owner mode, then fragment fields and arguments,
     * then listeners and the navigator, and only then the adapter and the delayed tab selection.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.init()
        mScreenWidth = UIUtil.getScreenWidth(this)
        // Route parameters are injected here, before cardId is compared or passed to the fragments
        // below.
        Router.injectParams(this)

        StatusBarUtil.setPaddingSmart(this, dataBinding.toolbar)
        StatusBarUtil.setPaddingSmart(this, dataBinding.tbTopTitle)

        // The !! throws a NullPointerException if no card id is stored for the current user.
        myCardId = MMKVUtil.getCardId()!!

        // Owner mode shows the edit button and hides message, follow and distance. Visitor mode
        // shows message and distance and starts on the second tab (defaultPos = 1).
        if (myCardId == cardId) {
            tabs[0] = "关于我"
            dataBinding.tvEditInfo.visibility = View.VISIBLE
            dataBinding.llMsg.visibility = View.GONE
            dataBinding.llFollow.visibility = View.GONE
            dataBinding.llTopFollow.visibility = View.GONE
            dataBinding.ivTopMore.visibility = View.VISIBLE
            dataBinding.llDistance.visibility = View.GONE
        } else {
            tabs[0] = "关于Ta"
            dataBinding.llMsg.visibility = View.VISIBLE
            dataBinding.tvEditInfo.visibility = View.GONE
            dataBinding.llDistance.visibility = View.VISIBLE
            defaultPos = 1
        }
        // These casts only succeed while mDataFragmentList keeps the about, dynamic, article,
        // video order.
        aboutUserFragment = mDataFragmentList[0] as AboutUserFragment
        userDynamicFragment = mDataFragmentList[1] as UserDynamicFragment
        articleFragment = mDataFragmentList[2] as ArticleFragment
        myVideoFragment = mDataFragmentList[3] as MyVideoFragment

        userDynamicFragment.setRootView(dataBinding.flRoot)

        LogUtil.logD("用户Id-->>$cardId")
        screenWidth = UIUtil.getScreenWidth(this)

        // One Bundle carrying cardId is shared by all four fragments. It is set before the adapter
        // is attached, so each fragment has its arguments when it is first created.
        val fragmentBundle = Bundle()
        fragmentBundle.putString("cardId", cardId)
        aboutUserFragment.arguments = fragmentBundle
        userDynamicFragment.arguments = fragmentBundle
        articleFragment.arguments = fragmentBundle
        myVideoFragment.arguments = fragmentBundle

        initListener()
        initNavTab()
        dataBinding.vpContent.adapter = commonPageAdapter
        // initNavTab set currentItem before the pager had an adapter. This second, delayed
        // selection runs 200 ms later, once the adapter is attached, so the pager can really
        // switch to defaultPos.
        dataBinding.vpContent.postDelayed({ dataBinding.vpContent.currentItem = defaultPos }, 200)
    }

    //为了刷新数据
    override fun onResume() {
        super.onResume()
        // Reloads the card each time the page comes back to the front, so changes made on screens
        // opened from here show up.
        getCardInfo()
    }

    /**
     * Registers the click targets and the pager and refresh listeners. It must run before the
     * adapter is attached so the first page selection is seen.
     */
    private fun initListener() {
        dataBinding.appbarLayout.addOnOffsetChangedListener(this)
        dataBinding.ivBackTop.setOnClickListener(this)
        dataBinding.ivTopMore.setOnClickListener(this)
        dataBinding.llMsg.setOnClickListener(this)
        dataBinding.llFollow.setOnClickListener(this)
        dataBinding.llTopFollow.setOnClickListener(this)
        dataBinding.profileBanner.setOnClickListener(this)
        dataBinding.llReleaseDynamic.setOnClickListener(this)
        dataBinding.tvEditInfo.setOnClickListener(this)
        dataBinding.tvGetGoodCount.setOnClickListener(this)
        dataBinding.tvVisitorCount.setOnClickListener(this)
        dataBinding.tvFansCount.setOnClickListener(this)
        dataBinding.civAvatar.setOnClickListener(this)

        dataBinding.clShop.setOnClickListener(this)
        dataBinding.clHouse.setOnClickListener(this)
        dataBinding.llCreateArticle.setOnClickListener(this)

        // Load-more starts off because the first tab has no paging. onPageSelected turns it on for
        // tabs 1 to 3.
        dataBinding.refresh.setEnableLoadMore(false)

        dataBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Resets the bottom action buttons for each tab. Example: a visitor on tab 2 ends with
            // message, release and create-article all hidden. The owner on tab 2 sees only
            // create-article. Going back to tab 0 does not turn load-more off again; onLoadMore
            // then just finishes the footer.
            override fun onPageSelected(position: Int) {
                defaultPos = position
                dataBinding.llCreateArticle.visibility = View.GONE
                when (position) {
                    0 -> {
                        dataBinding.llReleaseDynamic.visibility = View.GONE
                        if (!myCardId.equals(cardId)) {
                            dataBinding.llMsg.visibility = View.VISIBLE
                        }
                        UMUtil.umBuriedPoint("mc_user_index_about_me")
                    }

                    1 -> {
                        dataBinding.llMsg.visibility = View.GONE
                        dataBinding.refresh.setEnableLoadMore(true)
                        if (myCardId.equals(cardId)) {
                            dataBinding.llReleaseDynamic.visibility = View.VISIBLE
                        } else {
                            dataBinding.llReleaseDynamic.visibility = View.GONE
                            dataBinding.llMsg.visibility = View.VISIBLE
                        }
                        UMUtil.umBuriedPoint("mc_user_index_dynamic")
                    }

                    2 -> {
                        dataBinding.llMsg.visibility = View.GONE
                        dataBinding.llReleaseDynamic.visibility = View.GONE
                        dataBinding.refresh.setEnableLoadMore(true)
                        if (myCardId.equals(cardId)) {
                            dataBinding.llCreateArticle.visibility = View.VISIBLE
                        } else {
                            dataBinding.llCreateArticle.visibility = View.GONE
                        }
                    }

                    3 -> {
                        dataBinding.llCreateArticle.visibility = View.GONE
                        dataBinding.llReleaseDynamic.visibility = View.GONE
                        dataBinding.llMsg.visibility = View.VISIBLE
                        if (!myCardId.equals(cardId)) {
                            dataBinding.llMsg.visibility = View.VISIBLE
                        } else {
                            dataBinding.llMsg.visibility = View.GONE
                        }
                        dataBinding.refresh.setEnableLoadMore(true)
                    }

                    else -> {
                        dataBinding.llReleaseDynamic.visibility = View.GONE
                        dataBinding.refresh.setEnableLoadMore(false)
                    }
                }
                // Sends the latest card to the about fragment on every page change, not only after
                // a load.
                setAboutData()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Reloads the header and asks only the visible tab's fragment to refresh. This
            // listener does not finish the refresh itself. refreshComplete is public, and
            // onLoadMore's fallback branch calls it.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getCardInfo()
                val currentTabPos = dataBinding.vpContent.currentItem
                if (currentTabPos == 0) {
                    //关于我
                    aboutUserFragment.onRefresh()
                } else if (dataBinding.vpContent.currentItem == 1) {
                    //动态
                    userDynamicFragment.onRefresh()
                } else if (dataBinding.vpContent.currentItem == 2) {
                    //文章
                    articleFragment.onRefresh()
                } else if (dataBinding.vpContent.currentItem == 3) {
                    //视频
                    myVideoFragment.onRefresh()
                }
            }

            // Pages only the dynamic, article and video tabs. On any other tab it closes the
            // refresh and footer state at once, so the footer does not spin.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val currentTabPos = dataBinding.vpContent.currentItem
                if (currentTabPos == 1) {
                    //动态
                    userDynamicFragment.loadNext()
                } else if (dataBinding.vpContent.currentItem == 2) {
                    //文章
                    articleFragment.loadNext()
                } else if (dataBinding.vpContent.currentItem == 3) {
                    //视频
                    myVideoFragment.loadNext()
                } else {
                    refreshComplete()
                }
            }
        })

        dataBinding.refresh.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // The top title fades as the header is pulled. Example: percent 0.3 gives alpha
                // 0.7, and any percent of 1 or more gives 0.
                val alpha = 1f - Math.min(percent, 1f)
                dataBinding.tbTopTitle.alpha = alpha
            }
        })
    }

    private fun initNavTab() {
        commonNavigator = CommonNavigator(this)
        // Adjust mode with a weight of 1.0 for every title splits the indicator width equally
        // between the tabs.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(
                    context
                )
                simplePagerTitleView.text = tabs[index]
                // Tapping a title moves the pager. ViewPagerHelper.bind below moves the indicator
                // back in step as the pager scrolls.
                simplePagerTitleView.setOnClickListener { dataBinding.vpContent.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = MLinePagerIndicator(context)
                indicator.mode = 2
                // Line size and corner radius are given in dp and turned into pixels for this
                // screen.
                indicator.lineHeight = UIUtil.dp2px(this@UserNewIndexActivity, 4).toFloat()
                indicator.lineWidth = UIUtil.dp2px(this@UserNewIndexActivity, 12).toFloat()
                indicator.roundRadius = UIUtil.dp2px(this@UserNewIndexActivity, 2).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(
                    Color.parseColor("#5ED7FF"),
                    Color.parseColor("#FF5170")
                )
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1.0f
            }
        }

        dataBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.vpContent)
        // One adapter over the shared fragment list, using the activity's fragment manager.
        commonPageAdapter =
            CommonPageAdapter(supportFragmentManager, mDataFragmentList)
        CommonNavigator(this).adapter = commonNavigator.adapter

        dataBinding.vpContent.currentItem = defaultPos
    }

    /**
     * Does nothing when cardId is empty. Otherwise it observes the load for this activity's
     * lifecycle. Results that are unsuccessful, or that arrive while the activity is finishing,
     * change nothing.
     */
    private fun getCardInfo() {
        if (!TextUtils.isEmpty(cardId)) {
            userIndexViewModel.getCardInfo(cardId).observe(this) {
                if (it.success) {
                    if(isFinishing) return@observe
                    // If anything in this block throws, the views already set stay as they are,
                    // and the remaining updates are skipped without any message.
                    try {
                        curCardInfo = it.data
                        // curCardInfo has already been set by now, so null data also leaves
                        // setAboutData with nothing to pass on.
                        val info = curCardInfo ?: return@observe
                        curMemberId = info.memberId
                        if (cardId.equals(myCardId)) {
                            // Only the owner's own member id is cached, under the UserMemberId
                            // key.
                            MMKVUtil.setStr("UserMemberId", info.memberId)
                        }

                        setAboutData()

                        // The shop entry needs hasShop "1" and a shop count above 0. The house
                        // entry needs a house count above 0. INVISIBLE keeps each entry's space in
                        // the row. Example: hasShop "1", shopCount 0, houseCount 3 hides the shop,
                        // shows the house and keeps the row. The row is removed only when both are
                        // invisible.
                        dataBinding.clShop.visibility =
                            if ("1" == info.hasShop && info.shopCount.toLong() > 0) {
                                View.VISIBLE
                            } else {
                                View.INVISIBLE
                            }
                        dataBinding.clHouse.visibility = if (info.houseCount.toLong() > 0) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                        if (dataBinding.clShop.visibility == View.INVISIBLE && dataBinding.clHouse.visibility == View.INVISIBLE) {
                            dataBinding.llShopHose.visibility = View.GONE
                        } else {
                            dataBinding.llShopHose.visibility = View.VISIBLE
                        }

                        val company = info.company
                        val position = info.position
                        dataBinding.tvCompany.text = MUtil.formatEmpty(company)
                        dataBinding.tvCompanyPos.text = MUtil.formatEmpty(position)

                        //公司
                        dataBinding.tvCompany.visibility = if (TextUtils.isEmpty(company)) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        dataBinding.tvCompanyPos.text = MUtil.formatEmpty(position)

                        dataBinding.tvProductCount.text =
                            "${MUtil.formatNumber(info.shopCount)}件好物"
                        dataBinding.tvHouseCount.text = "${MUtil.formatNumber(info.houseCount)}套房源"

                        curRemark = info.remark

                        val sex = info.gender

                        val sign = info.personalizedSignature
                        if (!TextUtils.isEmpty(sign)) {
                            dataBinding.tvSign.visibility = View.VISIBLE
                            dataBinding.tvSign.text = MUtil.formatEmpty(sign)
                        } else {
                            dataBinding.tvSign.visibility = View.GONE
                        }
                        // Only the gender value "1" gets the male icon and background. Any other
                        // value, including an empty one, gets the female ones.
                        if (sex == "1") {
                            //男
                            dataBinding.ivSexIco.setImageResource(R.mipmap.ico_sex_male_14)
                            dataBinding.flSexBg.setBackgroundResource(R.drawable.bg_sex_male)
                        } else {
                            //女
                            dataBinding.ivSexIco.setImageResource(R.mipmap.ico_sex_female_14)
                            dataBinding.flSexBg.setBackgroundResource(R.drawable.bg_sex_female)
                        }

                        headBgList = info.backgroundList
                        val headPhotoUrl = info.faceImg
                        // The full avatar URL is also stored as the view's tag, which onClick
                        // reads to open the big-image viewer.
                        val face = NetConfig.getImgUrl(headPhotoUrl)
                        dataBinding.civAvatar.tag = face
                        GlideUtil.displayAvatarImg(
                            this@UserNewIndexActivity,
                            dataBinding.civAvatar,
                            face,
                            0,
                            sex
                        )

                        val list = headBgList
                        if (list != null && list.size > 0) {
                            // Only the first background is kept, as the share thumbnail. An empty
                            // or null list leaves the previous value.
                            fristBgImgUrl = list[0]
                        }
                        // A new banner adapter is attached on each load. Banner taps only open the
                        // edit screen in owner mode.
                        dataBinding.profileBanner.addBannerLifecycleObserver(this)
                            .setAdapter(
                                ImageBannerAdapter(
                                    this@UserNewIndexActivity,
                                    headBgList
                                )
                            )
                        dataBinding.profileBanner.setOnBannerListener { data: Any?, position: Int ->
                            if (myCardId.equals(cardId)) {
                                toEditUserData()
                            }
                        }
                        // The loaded gender and authentication flag are written to MMKV on every
                        // load, for this profile and for other users' profiles alike.
                        MMKVUtil.setStr("UserGender", sex)

                        nickName = info.nickName
                        // Both nickname views use the same nickname-plus-remark format. setRemark
                        // later writes them the same way.
                        dataBinding.tvTopNickName.text = MUtil.formatNickName(info.nickName, info.remark)
                        dataBinding.tvNickNameLarge.text = MUtil.formatNickName(info.nickName, info.remark)

                        //是否认证
                        MMKVUtil.setStr("isAuth", info.isAuthentication)

                        isVip = info.isVip

                        //地区
                        val areaName = info.areaName
                        val distance = info.distance
                        // Distance is shown only to visitors, and only when the card has a
                        // non-empty value.
                        if (!TextUtils.isEmpty(distance) && !myCardId.equals(cardId)) {
                            dataBinding.llDistance.visibility = View.VISIBLE
                            dataBinding.tvDistance.text = distance
                        } else {
                            dataBinding.llDistance.visibility = View.GONE
                        }

                        //获赞数
                        val goodCountText = resources.getString(
                            R.string.text_get_good_count,
                            MUtil.formatNumber(info.thumbup)
                        )
                        dataBinding.tvGetGoodCount.text = String.format(goodCountText)

                        //访客数
                        val visitorCountText = resources.getString(
                            R.string.text_visitor_count,
                            MUtil.formatNumber(info.visitor)
                        )
                        dataBinding.tvVisitorCount.text = String.format(visitorCountText)

                        //粉丝
                        val fansCountText = resources.getString(
                            R.string.text_fans_count,
                            MUtil.formatNumber(info.fans)
                        )
                        dataBinding.tvFansCount.text = String.format(fansCountText)

                        isBlack = info.isBlack

                        isFollow = info.isConcern
                        // When followed, both follow buttons hide and the more button shows. When
                        // not followed, only visitors get the follow buttons back; owner mode
                        // keeps its onBindView layout.
                        if (MUtil.getFollowState(isFollow)) {
                            dataBinding.llFollow.visibility = View.GONE
                            dataBinding.llTopFollow.visibility = View.GONE
                            dataBinding.ivTopMore.visibility = View.VISIBLE
                        } else {
                            if (myCardId != cardId) {
                                dataBinding.llFollow.visibility = View.VISIBLE
                                dataBinding.llTopFollow.visibility = View.VISIBLE
                                dataBinding.ivTopMore.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Looks up the first fragment by list position and passes it the current card, if one has
     * loaded.
     */
    private fun setAboutData() {
        val aboutUserFragment: AboutUserFragment =
            mDataFragmentList[0] as AboutUserFragment
        curCardInfo?.let {
            aboutUserFragment.setPersonInfo(it)
        }
    }

    private fun labelItemClick(labelName: String, labelId: String) {
        if (!TextUtils.isEmpty(labelId)) {
            labelViewModel.getCardChildrenLabelList(if(myCardId == cardId) myCardId else cardId, labelId).observe(this) { labelChildModel ->
                if(labelChildModel.success){
                    val list = labelChildModel.data
                    if(list.size > 0){
                        LookUserLabelDialog(this)
                            .setTitle(nickName)
                            .setLabel(labelName, list)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Logs the analytics event before routing, so the event is recorded for both the banner and
     * the avatar.
     */
    private fun toEditUserData() {
        UMUtil.umBuriedPoint("mc_user_index_bg_edit_data")
        RouterUtil.go(this, "user/EditUserDataActivity")
    }

    /**
     * Most profile actions depend on owner mode. Several taps, such as edit info, like count,
     * visitor count and fans count, do nothing on another user's page.
     */
    override fun onClick(v: View?) {
        if (null == v) return
        when (v.id) {
            // The owner goes to their own shop screen. A visitor goes to the public shop list with
            // cardId, nickname and memberId.
            R.id.cl_shop -> {
                if (cardId.equals(myCardId)) {
                    RouterUtil.go(this, "user/MyShopWindowActivity")
                } else {
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    params["cardId"] = cardId
                    params["nickName"] = nickName
                    params["memberId"] = curMemberId
                    RouterUtil.go(this, "user/ShopWindowIndexActivity", params, -1, null)
                }
            }

            R.id.cl_house -> {
                if (cardId.equals(myCardId)) {
                    RouterUtil.go(this, "user/MyHouseResActivity")
                }else{
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    params["cardId"] = cardId
                    params["nickName"] = nickName
                    params["memberId"] = curMemberId
                    RouterUtil.go(this, "user/HouseResListActivity", params, -1, null)
                }
            }

            // The owner is sent to edit the profile. A visitor tapping the avatar opens the
            // big-image viewer on the tagged URL. For the header, a visitor gets every background
            // image, starting at the banner's current item.
            R.id.cl_user_info_header, R.id.civ_avatar -> {
                //编辑资料
                if (cardId.equals(myCardId)) {
                    toEditUserData()
                } else {
                    if(v.id == R.id.civ_avatar){
                        val imgUrl = dataBinding.civAvatar.tag
                        if(null != imgUrl){
                            val imgList: MutableList<Uri> = ArrayList()
                            // The tag was set as a String in getCardInfo. Before any load the tag
                            // is null, and nothing opens.
                            val uri = Uri.parse(imgUrl as String?)
                            imgList.add(uri)
                            SeeBigImgUtil.toBigImg(this, 0, imgList, dataBinding.civAvatar)
                        }
                    } else {
                        val pagerAdapter = dataBinding.profileBanner.adapter
                        if (pagerAdapter != null) {
                            //非自己 点击轮播图查看大图
                            if (headBgList != null && headBgList!!.size > 0) {
                                val imgList: MutableList<Uri> = ArrayList()
                                for (i in headBgList!!.indices.reversed()) {
                                    val imgUrl = NetConfig.getImgUrl(headBgList!![i])
                                    val uri = Uri.parse(imgUrl)
                                    imgList.add(uri)
                                }
                                val position = dataBinding.profileBanner.currentItem
                                SeeBigImgUtil.toBigImg(
                                    this,
                                    position,
                                    imgList,
                                    (pagerAdapter.viewHolder as ImageBannerAdapter.BannerViewHolder).itemView.findViewById<ImageView>(
                                        R.id.imageView
                                    )
                                )
                            }
                        }
                    }
                }
            }

            //返回
            R.id.iv_back, R.id.iv_back_top -> onBackPressed()

            // The more menu opens only after a load has filled the large nickname.
            R.id.iv_more, R.id.iv_top_more ->
                if (!TextUtils.isEmpty(dataBinding.tvNickNameLarge.text.toString())) {
                    //新分享ui
                    showShareUI()
                }
            //新的消息
            R.id.ll_msg -> {
                //直接打开聊天窗口
                toMsg()
            }

            //关注
            R.id.ll_follow, R.id.ll_top_follow -> toFollow()
            R.id.ll_release_dynamic -> {
                UMUtil.umBuriedPoint("mc_user_index_send_dynamic")

                RouterUtil.go(this, "user/ReleaseDynamicActivity")
            }

            R.id.tv_edit_info ->                 //编辑资料
                if (cardId.equals(myCardId)) {
                    UMUtil.umBuriedPoint("mc_user_index_edit_data")
                    RouterUtil.go(this, "user/EditUserDataActivity")
                }

            // Only the owner sees the like-count dialog. The count is taken from the last loaded
            // card.
            R.id.tv_get_good_count -> if (cardId.equals(myCardId)) {
                GetGoodDialog(this@UserNewIndexActivity)
                    .setContent(
                        MUtil.formatNickName(nickName, curRemark), MUtil.formatNumber(curCardInfo?.thumbup))
                    .show()
            }

            R.id.tv_visitor_count ->                 //访客数
                if (cardId.equals(myCardId)) {
                    //跳转会员中心 / 最近来访
                    if (isVip == "1") {
                        RouterUtil.go(this, "user/RecentVisitorActivity");
                    } else {
                        RouterUtil.go(this, "user/MemberCenterActivity");
                    }
                }

            // Opens the contacts screen on page index 2 through defaultPos.
            R.id.tv_fans_count -> if (cardId.equals(myCardId)) {
                //打开联系人第三页
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["defaultPos"] = 2
                RouterUtil.go(
                    this,
                    "find/ContactsActivity",
                    params,
                    RouterUtil.REQ_CODE,
                    null
                )
            }

            R.id.ll_create_article ->                 //发布文章
                createArticle()
        }
    }

    /**
     * The chat is opened for cardId. Its title is the nickname as displayed, which may include a
     * remark, or cardId if that text is empty.
     */
    private fun toMsg() {
        var chatId = cardId
        val remark = dataBinding.tvNickNameLarge.text.toString()
        if (!TextUtils.isEmpty(remark)) {
            chatId = remark
        }
        ContactUtils.startChatActivity(cardId, 1, chatId, "")
    }

    /**
     * Both follow buttons are disabled for 3000 ms so quick repeated taps do not send repeated
     * follow requests.
     */
    private fun toFollow() {

        dataBinding.llFollow.isEnabled = false
        dataBinding.llFollow.postDelayed({ dataBinding.llFollow.isEnabled = true }, 3000)
        dataBinding.llTopFollow.isEnabled = false
        dataBinding.llTopFollow.postDelayed({ dataBinding.llTopFollow.isEnabled = true }, 3000)

        // The stored id is read again here instead of using the field. If no id is stored, nothing
        // is sent.
        val myCardId = MMKVUtil.getCardId()
        if (myCardId != null) {
            userIndexViewModel.userFollow(myCardId, cardId).observe(this) {
                if(it.success){
                    // Only a successful response marks the user as followed and swaps the follow
                    // buttons for the more button. A failure shows the server message.
                    isFollow = "1"
                    dataBinding.llFollow.visibility = View.GONE
                    dataBinding.llTopFollow.visibility = View.GONE
                    dataBinding.ivTopMore.visibility = View.VISIBLE
                } else {
                    ToastUtil.toast(it.msg)
                }
            }
        }
    }

    /**
     * The bottom popup is the full screen width and 250 dp tall. Each option dismisses it before
     * routing to new-article or import-article.
     */
    private fun createArticle() {
        val basePopup = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_create_article)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(screenWidth)
            .setHeight(UIUtil.dp2px(this, 250))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        basePopup.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { basePopup.dismiss() }
        val clNewArticle = basePopup.findViewById<ConstraintLayout>(R.id.cl_new_article)
        val clOneImport = basePopup.findViewById<ConstraintLayout>(R.id.cl_one_import)
        clNewArticle.setOnClickListener {
            basePopup.dismiss()
            RouterUtil.go(this, "user/EditArticleActivity")
        }
        clOneImport.setOnClickListener {
            basePopup.dismiss()
            RouterUtil.go(this, "user/OneImportArticleActivity")
        }
        basePopup.showAtAnchorView(dataBinding.flRoot, 4, 0, 0, 0)
    }

    /**
     * Builds the more menu, which is rebuilt each time so it matches the current follow and
     * blacklist state. Owner mode shows only the four share channels (ids 1 to 4) at 195 dp. A
     * visitor with isFollow "0" also gets blacklist (6) and report (8) at 285 dp. Any other follow
     * value gives the other branch at 287 dp.
     */
    private fun showShareUI() {
        UMUtil.umBuriedPoint("mc_user_index_more")

        mCirclePop = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(screenWidth - UIUtil.dp2px(this, 16))
            .setHeight(UIUtil.dp2px(this, 195))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        mCirclePop.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mCirclePop.dismiss() }

        val rvShareChannel = mCirclePop.findViewById<RecyclerView>(R.id.rv_share_channel)
        val dividerHeight = UIUtil.dp2px(this, 18)
        // A grid with five columns and an 18 dp divider. Example: eight items make two rows, five
        // then three.
        rvShareChannel.addItemDecoration(
            RecycleGridDivider(
                dividerHeight
            )
        )
        rvShareChannel.layoutManager = GridLayoutManager(this, 5)
        val list: MutableList<ShareModel> = mutableListOf(
            ShareModel(1, resources.getString(R.string.text_wx_friends), R.mipmap.share_wechat),
            ShareModel(2, resources.getString(R.string.text_wx_circle), R.mipmap.share_circle),
            ShareModel(3, resources.getString(R.string.text_qq_friends), R.mipmap.share_qq),
            ShareModel(4, resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog)
        )
        // isFollow is still an empty string before the first load, so that case also takes the
        // followed branch below.
        if (!myCardId.equals(cardId)) {
            if (isFollow == "0") {
                //不是自己的 没关注
                list.add(
                    ShareModel(
                        6,
                        if (isBlack == "0") resources.getString(R.string.text_to_black) else resources.getString(
                            R.string.text_cancel_black
                        ),
                        R.mipmap.share_black
                    )

                )
                list.add(ShareModel(8, resources.getString(R.string.text_report), R.mipmap.share_report))
                mCirclePop.setHeight(UIUtil.dp2px(this, 285)).apply()
            } else {
                //已关注
                if (dataBinding.llFollow.visibility == View.GONE) {
                    list.add(
                        ShareModel(
                            5,
                            resources.getString(R.string.text_remark),
                            R.mipmap.share_set_remark
                        )
                    )
                    list.add(
                        ShareModel(
                            7,
                            resources.getString(R.string.text_cancel_follow),
                            R.mipmap.share_cancel_follow
                        )
                    )
                }
                list.add(
                    ShareModel(
                        6,
                        if (isBlack == "0") resources.getString(R.string.text_to_black) else resources.getString(
                            R.string.text_cancel_black
                        ),
                        R.mipmap.share_black
                    )
                )
                list.add(ShareModel(8, resources.getString(R.string.text_report), R.mipmap.share_report))
                mCirclePop.setHeight(UIUtil.dp2px(this, 287)).apply()
            }
        }
        val adapter = ShareAdapter(list)
        rvShareChannel.adapter = adapter
        // Actions are chosen by the item's id, not its position, because the list length changes
        // between cases.
        adapter.setOnItemClickListener { _, _, position ->
            mCirclePop.dismiss()
            when (adapter.data[position].id) {
                1 -> {
                    UMUtil.umBuriedPoint("mc_index_share_wx")
                    shareIndex(SHARE_MEDIA.WEIXIN)
                }
                2 -> {
                    UMUtil.umBuriedPoint("mc_index_share_circle")
                    shareIndex(SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                3 -> {
                    UMUtil.umBuriedPoint("mc_index_share_qq")
                    shareIndex(SHARE_MEDIA.QQ)
                }
                4 -> {
                    UMUtil.umBuriedPoint("mc_index_share_sina")
                    shareIndex(SHARE_MEDIA.SINA)
                }
                5 ->                                     //设置备注
                    setRemark()
                6 ->                                     //添加黑名单 解除黑名单
                    optionBlack()
                7 ->                                     //取消关注
                    cancelFollow()
                //举报
                8 -> report()
            }
        }

        mCirclePop.showAtAnchorView(
            dataBinding.flRoot, 4, 0, 0, -UIUtil.dp2px(
                this,
                8
            )
        )
    }

    /**
     * Opens the report screen with this card as reportCardId, using the shared request code.
     */
    private fun report() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["reportCardId"] = cardId
        RouterUtil.go(
            this,
            "find/ReportActivity",
            params,
            RouterUtil.REQ_CODE,
            null
        )
    }

    /**
     * On success the follow state goes back to "0" and both follow buttons return.
     */
    private fun cancelFollow() {
        val myCardId = MMKVUtil.getCardId()
        if (myCardId != null) {
            userIndexViewModel.userFollowCancel(myCardId, cardId).observe(this) {
                if (it.success) {
                    isFollow = "0"
                    dataBinding.llFollow.visibility = View.VISIBLE
                    dataBinding.llTopFollow.visibility = View.VISIBLE
                    dataBinding.ivTopMore.visibility = View.GONE
                    ToastUtil.toast("取消关注成功")
                }else{
                    ToastUtil.toast(it.msg)
                }
            }
        }
    }

    /**
     * Sends a remove or add call depending on isBlack. The local flag changes only after the
     * server reports success, so a failed call keeps the current menu label.
     */
    private fun optionBlack() {
        val myCardId = MMKVUtil.getCardId()
        if (myCardId != null) {
            if ("1" == isBlack) {
                //移除黑名单
                chatViewModel.removeBlacklist(myCardId, cardId).observe(this){
                    if(it.success){
                        isBlack = "0"
                        ToastUtil.toast("移除黑名单成功")
                    }else{
                        ToastUtil.toast(it.msg)
                    }
                }
            } else {
                //添加黑名单
                chatViewModel.addBlacklist(myCardId, cardId).observe(this){
                    if(it.success){
                        isBlack = "1"
                        ToastUtil.toast("添加黑名单成功")
                    }else{
                        ToastUtil.toast(it.msg)
                    }
                }
            }
        }
    }

    /**
     * The dialog starts with the current remark. On success the remark is saved, both nickname
     * views are updated, a "remark:" string event is posted on EventBus, and the IM contact remark
     * is changed. On failure the dialog stays open and shows the message.
     */
    private fun setRemark() {
        val dialog = MCRemarkDialog(this@UserNewIndexActivity)
        dialog.setRemark(curRemark)
        dialog.setCancelListener {
            dialog.dismiss()
        }
        dialog.setSureListener {
            val remark = dialog.getRemark()
            chatDetailViewModel.setRemark(MMKVUtil.getCardId().toString(), cardId, remark).observe(this){
                if(it.success){
                    curRemark = remark
                    dialog.dismiss()
                    dataBinding.tvTopNickName.text = MUtil.formatNickName(nickName, remark)
                    dataBinding.tvNickNameLarge.text = MUtil.formatNickName(nickName, remark)
                    EventBus.getDefault().post("remark:${remark}")
                    IMConfigManager.getInstance().modifyRemark(cardId, remark)
                }else{
                    ToastUtil.toast(it.msg)
                }
            }
        }
        dialog.show()
    }

    /**
     * 分享主页
     */
    private fun shareIndex(shareMedia: SHARE_MEDIA) {
        // If the app for WEIXIN, WEIXIN_CIRCLE, QQ or SINA is not installed, sharing stops with a
        // toast. Other channels go on without this check.
        if (!UMShareAPI.get(this).isInstall(this, shareMedia)) {
            if (shareMedia === SHARE_MEDIA.WEIXIN || shareMedia === SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信")
                return
            } else if (shareMedia === SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                return
            } else if (shareMedia === SHARE_MEDIA.SINA) {
                ToastUtil.toast("您还没有安装微博，请先安装微博")
                return
            }
        }
        if (TextUtils.isEmpty(cardId)) {
            return
        }
        // Paths that do not start with http are turned into full URLs. An empty value becomes
        // share_index. An http URL, or share_index itself, is kept as it is.
        if (!TextUtils.isEmpty(fristBgImgUrl)) {
            if (!fristBgImgUrl.startsWith("http") && fristBgImgUrl != "share_index") {
                fristBgImgUrl = NetConfig.getImgUrl(fristBgImgUrl)
            }
        } else {
            fristBgImgUrl = "share_index"
        }
        val sign = dataBinding.tvSign.text.toString()
        // The share description uses the displayed signature when there is one, otherwise a fixed
        // slogan.
        val msg: String = if (!TextUtils.isEmpty(sign)) {
            "【个人简介】$sign"
        } else {
            "陌洽-让社交创造价值"
        }
        // The loading indicator shown on start is hidden on every outcome: success, error or
        // cancel.
        UMShareUtil.shareUrl(this, shareMedia, MExternalUrlConfig.getUserIndexUrl(cardId), "来自${nickName}的个人主页，请查收", fristBgImgUrl, msg, object :UMShareListener{
            override fun onStart(p0: SHARE_MEDIA?) {
                showLoading()
            }
            override fun onResult(p0: SHARE_MEDIA?) {
                ToastUtil.toast("分享成功")
                hideLoading()
            }
            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                ToastUtil.toast("分享失败")
                hideLoading()
            }
            override fun onCancel(p0: SHARE_MEDIA?) {
                ToastUtil.toast("分享取消")
                hideLoading()
            }
        })
    }

    /**
     * Ends both the pull-to-refresh and the load-more animations together.
     */
    fun refreshComplete() {
        dataBinding.refresh.finishRefresh()
        dataBinding.refresh.finishLoadMore()
    }

    /**
     * verticalOffset is 0 when the header is fully open and becomes more negative as it collapses.
     * Past -10 the toolbar switches to dark icons and a dark status bar font. Past 280 dp it shows
     * the top follow button, but only to visitors who are not following (not "1" or "2").
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout!!.totalScrollRange

        if (verticalOffset < -10) {
            dataBinding.ivBackTop.setImageResource(R.mipmap.com_ico_black)
            dataBinding.ivBackTop.setBackgroundColor(Color.TRANSPARENT)

            dataBinding.ivTopMore.setImageResource(R.mipmap.trends_ico_more_black)
            dataBinding.ivTopMore.setBackgroundColor(Color.TRANSPARENT)

            val immersionBar = ImmersionBar.with(this, false)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()

            val h = UIUtil.dp2px(this, 280)
            LogUtil.logD("verticalOffset:${verticalOffset}-----h:${h}")
            if (-verticalOffset > h) {
                //显示关注 别人的主页
                if (myCardId != cardId && isFollow != "1" && isFollow != "2") {
                    dataBinding.llTopFollow.visibility = View.VISIBLE
                }
            } else {
                dataBinding.llTopFollow.visibility = View.GONE
            }
        } else {
            dataBinding.llTopFollow.visibility = View.GONE

            dataBinding.ivTopMore.setBackgroundResource(R.drawable.bg_top_ico10)

            dataBinding.ivBackTop.setBackgroundResource(R.drawable.bg_top_ico10)
            dataBinding.ivBackTop.setImageResource(R.mipmap.com_nav_back_ico_white)

            dataBinding.ivTopMore.setImageResource(R.mipmap.trends_ico_more_v)

            val immersionBar = ImmersionBar.with(this, false)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        }
        // The top bar's opacity grows with the collapse. Example: totalScrollRange 600 and offset
        // -300 give 127.5, stored as 127. Offset 0 gives a transparent bar and text.
        val alpha: Int =
            Math.abs(((255f / totalScrollRange) * verticalOffset)).toInt()
        dataBinding.tbTopTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        dataBinding.tvTopNickName.setTextColor(Color.argb(alpha, 0, 0, 0))
    }
}
