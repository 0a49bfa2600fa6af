/*
 * Shows one rental listing's detail screen. onBindView sets up the immersive title bar, the
 * facilities grid, the click handlers and pull-to-refresh, and then getData requests the listing
 * and fills the sections from the response. The loaded HouseDetail is kept in curHouseData, and
 * its owner fields are copied into curCardId, curTel, curMemberId and curNickName. The click
 * handlers later read these for chat, dialing, the owner's listing list and sharing. A ViewPager2
 * at the top holds a video fragment, an image fragment or both, rebuilt on each load, and its page
 * callback restyles two header tabs. Scrolling past the media area switches the title bar between
 * a transparent style and a white style, and the share popup maps each channel id to a platform
 * before handing off the listing link.
 */
package com.belvatia.user.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.common.DKPlayerManager
import com.belvatia.im.ContactUtils
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.FragmentAdapter
import com.belvatia.module_base.adapter.NetBannerAdapter
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.HouseSelectDataModel
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.HouseCommonDataUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.StatusBarUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.DKPrepareViewRoundView
import com.belvatia.net.model.HouseDetailModel
import com.belvatia.net.vmodel.HouseViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.RentHouseShowLabelAdapter
import com.belvatia.user.databinding.ActivityRentHouseDetailBinding
import com.belvatia.user.fragment.HouseDetailImgFragment
import com.belvatia.user.fragment.HouseDetailVideoFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class RentHouseDetailActivity : BaseActivity<ActivityRentHouseDetailBinding>(), View.OnClickListener {

    /**
     * Screen width in pixels, taken in onBindView; the share popup is this width minus 16dp.
     */
    private var sw = 0

    /**
     * Created on first use, which is the first getData call; later refreshes reuse the same
     * instance.
     */
    private val houseViewModel: HouseViewModel by lazy {
        HouseViewModel()
    }

    // Filled in by the router's param injector
    private val houseId = ""

    /**
     * Card id read from MMKVUtil when the view is bound; it is sent with every detail request and
     * compared with the listing's cardId to decide whether the bottom contact bar shows.
     */
    private var myCardId = ""

    /**
     * The owner fields below stay empty until a detail request succeeds, so the chat and dial
     * handlers do nothing before the first load; each successful load overwrites them.
     */
    private var curCardId = ""
    private var curTel = ""
    private var curMemberId = ""
    private var curNickName = ""
    /**
     * Last successfully loaded listing; the share handler reads it and does nothing while it is
     * still null.
     */
    private var curHouseData: HouseDetailModel.HouseDetail? = null

    /**
     * Replaced by a new popup each time the share menu opens; the cancel button and channel clicks
     * dismiss whichever popup is current.
     */
    private var sharePop: EasyPopup? = null

    //fragment
    private var mDataFragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * The adapter is given the same list object that getData clears and refills, and getData
     * passes it again after each change. The video fragment, when present, is inserted at index 0
     * and the image fragment is appended after it; onPageSelected relies on that order.
     */
    private lateinit var fragmentAdapter: FragmentAdapter

    /**
     * Holds the full facility list for the 4-column grid; getData only tells it which facility ids
     * the listing has.
     */
    private lateinit var supportLabelAdapter: RentHouseShowLabelAdapter

    /**
     * Window setup runs here, ahead of returning the layout id, because requestWindowFeature only
     * takes effect if it is called before any content is added to the window.
     */
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_rent_house_detail
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .init()
        sw = UIUtil.getScreenWidth(this)
        StatusBarUtil.setPaddingSmart(this, dataBinding.clTopTitle)
        // Must run before getData below, since the detail request sends houseId and would
        // otherwise carry the empty default.
        Router.injectParams(this)
        // The !! throws if no card id is stored, which ends onBindView before any data loads.
        myCardId = MMKVUtil.getCardId()!!

        // The grid has 4 columns with 14dp gaps between facility cells.
        val space = UIUtil.dp2px(this, 14)
        dataBinding.rvSupportFac.addItemDecoration(RecycleGridDivider(space))
        dataBinding.rvSupportFac.layoutManager = MGridLayoutManager(this, 4)
        supportLabelAdapter = RentHouseShowLabelAdapter()

        // Every known facility is listed up front; getData later marks the ones this listing has
        // through setHasLabel.
        supportLabelAdapter.setList(HouseCommonDataUtil.getSupportingFacilitiesList())

        dataBinding.rvSupportFac.adapter = supportLabelAdapter

        dataBinding.tvOpenAllContentIntro.setOnClickListener(this)
        dataBinding.tvOpenAllContentService.setOnClickListener(this)
        dataBinding.tvToChat.setOnClickListener(this)
        dataBinding.tvTelConsult.setOnClickListener(this)
        dataBinding.tvOnlineConsult.setOnClickListener(this)
        dataBinding.llShop.setOnClickListener(this)
        dataBinding.ivBackTop.setOnClickListener(this)
        dataBinding.ivTopMore.setOnClickListener(this)

        // Only pull-to-refresh is used; load-more stays disabled and its callback below is empty.
        dataBinding.refresh.setEnableLoadMore(false)
        // First load; each later pull-to-refresh calls getData again and redraws the sections from
        // the new response.
        getData()
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }
        })
        // On every scroll event the title bar style is switched, and ImmersionBar is re-run,
        // depending on whether the media area has scrolled out of view.
        dataBinding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            val ny = scrollY
            // The switch point is 10px above the bottom of the media area. With
            // houseVideoImg.bottom at 600, scrollY 591 gives the white bar with dark status-bar
            // text, while scrollY 590 keeps the transparent bar.
            if (ny > dataBinding.houseVideoImg.bottom - 10) {
                dataBinding.clTopTitle.setBackgroundColor(Color.WHITE)
                ImmersionBar.with(this, false)
                    .statusBarDarkFont(true)
                    .init()
                dataBinding.ivBackTop.setImageResource(R.mipmap.com_ico_black)
                dataBinding.ivTopMore.setImageResource(R.mipmap.trends_ico_more_black)
                // Removes the round backdrops that the transparent style puts behind the white
                // icons.
                dataBinding.ivBackTop.setBackgroundResource(0)
                dataBinding.ivTopMore.setBackgroundResource(0)
                dataBinding.tvTopNickName.visibility = View.VISIBLE
            } else {
                dataBinding.clTopTitle.setBackgroundColor(Color.TRANSPARENT)
                // INVISIBLE rather than GONE, so the title bar layout does not shift when the
                // nickname appears.
                dataBinding.tvTopNickName.visibility = View.INVISIBLE
                ImmersionBar.with(this, false)
                    .statusBarDarkFont(false)
                    .init()
                dataBinding.ivBackTop.setImageResource(R.mipmap.com_nav_back_ico_white)
                dataBinding.ivTopMore.setImageResource(R.mipmap.com_nav_ico_more_user)
                dataBinding.ivBackTop.setBackgroundResource(R.drawable.bg_top_ico)
                dataBinding.ivTopMore.setBackgroundResource(R.drawable.bg_top_ico)
            }
        })

        //设置top fragment
        initTopPager()
    }

    /**
     * 设置top fragment
     */
    private fun initTopPager() {
        // The adapter starts with the still-empty list; the fragments arrive in getData.
        fragmentAdapter = FragmentAdapter(this as FragmentActivity)
        fragmentAdapter.setFragmentList(mDataFragmentList)
        dataBinding.vpVideoImg.adapter = fragmentAdapter
        dataBinding.vpVideoImg.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 is the video fragment when the listing has a video and the image fragment
                // otherwise; the two header tabs are restyled to show which page is current.
                when (position) {
                    0 -> {
                        if (mDataFragmentList[0] is HouseDetailVideoFragment) {
                            dataBinding.tvHeaderBottomVideo.setTextColor(resources.getColor(R.color.white))
                            dataBinding.tvHeaderBottomImg.setTextColor(resources.getColor(R.color.black_333))
                            dataBinding.tvHeaderBottomVideo.setBackgroundResource(R.drawable.bg_house_top_bottom_video_bg)
                            dataBinding.tvHeaderBottomImg.setBackgroundResource(0)
                        } else {
                            // Image-only case: the video tab gets the one-tab background and the
                            // image tab text turns white.
                            dataBinding.tvHeaderBottomVideo.setBackgroundResource(R.drawable.bg_house_top_bottom_one_bg)
                            dataBinding.tvHeaderBottomVideo.setTextColor(resources.getColor(R.color.black_333))
                            dataBinding.tvHeaderBottomImg.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                    // A second page exists only when both the video fragment and the image
                    // fragment were added; the image tab is then highlighted.
                    1 -> {
                        if (mDataFragmentList.size > 0) {
                            dataBinding.tvHeaderBottomImg.setBackgroundResource(R.drawable.bg_house_top_bottom_img_bg)
                            dataBinding.tvHeaderBottomImg.setTextColor(resources.getColor(R.color.white))
                            dataBinding.tvHeaderBottomVideo.setTextColor(resources.getColor(R.color.black_333))
                            dataBinding.tvHeaderBottomVideo.setBackgroundResource(0)
                        } else {
                            dataBinding.tvHeaderBottomVideo.setBackgroundResource(R.drawable.bg_house_top_bottom_one_bg)
                            dataBinding.tvHeaderBottomImg.setTextColor(resources.getColor(R.color.black_333))
                            dataBinding.tvHeaderBottomVideo.setTextColor(resources.getColor(R.color.black_333))
                        }
                    }
                }
            }
        })
    }

    /**
     * 获取房源详情
     */
    private fun getData() {
        // Every response stops the refresh animation. On failure nothing else changes, so the
        // screen keeps the previous listing.
        houseViewModel.getHouseDetail(houseId, myCardId).observe(this) {
            dataBinding.refresh.finishRefresh()
            dataBinding.refresh.finishLoadMore()
            if (it.success) {
                curHouseData = it.data
                dataBinding.tvHouseTitle.text = MUtil.formatEmpty(curHouseData!!.title)
                // Title and price pass through formatEmpty, and the price gets the per-month rent
                // unit appended.
                dataBinding.tvRentHousePrice.text = MUtil.formatEmpty(curHouseData!!.price)
                    .toString() + "元/月"//租金
                curCardId = curHouseData!!.cardId
                curTel = curHouseData!!.phone
                curMemberId = curHouseData!!.memberId
                // Combines nickName and remark into the display name. That name is shown in the
                // title bar, passed to the owner's listing list, and read back from the title bar
                // as the chat name.
                curNickName =
                    MUtil.formatNickName(curHouseData!!.nickName, curHouseData!!.remark)
                dataBinding.tvTopNickName.text = MUtil.formatEmpty(curNickName)
                // The avatar is loaded only when faceImg is non-empty; otherwise the view keeps
                // whatever image it already shows.
                if (!TextUtils.isEmpty(curHouseData!!.faceImg)) {
                    GlideUtil.displayImg(
                        this,
                        dataBinding.civShopIco,
                        NetConfig.getImgUrl(curHouseData!!.faceImg)
                    )
                }
                // The bottom contact bar is hidden when the listing's cardId equals myCardId and
                // is shown otherwise.
                if (curCardId.equals(myCardId)) {
                    dataBinding.llBottom.visibility = View.GONE
                } else {
                    dataBinding.llBottom.visibility = View.VISIBLE
                }

                // Type, floor, orientation and viewing time are mapped to display text through
                // HouseCommonDataUtil lookups; area is shown as-is with a square-metre suffix.
                val houseType: String = curHouseData!!.houseType
                dataBinding.tvHouseMArea.text = MUtil.formatEmpty(curHouseData!!.area) + "㎡"//面积
                dataBinding.tvHouseType.text =
                    HouseCommonDataUtil.findHouseTypeValue(houseType)//户型
                dataBinding.tvHouseFloor.text =
                    HouseCommonDataUtil.findFloorValueDetailRent(curHouseData!!.floor)//楼层
                dataBinding.tvHouseOrientation.text =
                    HouseCommonDataUtil.findOrientationValue(curHouseData!!.orientation)//朝向
                dataBinding.tvVillage.text = curHouseData!!.neighbourhood//小区
                dataBinding.tvAddress.text = curHouseData!!.addr//地址
                dataBinding.tvInHouseTime.text = curHouseData!!.startTime//入住时间
                dataBinding.tvSeeHouseTime.text =
                    HouseCommonDataUtil.findSeeHouseTimeValue(curHouseData!!.lookTime)//看房时间

                //房子标签
                val labelList: MutableList<String> = mutableListOf()
                // Labels are collected in this order: renovation, property type, the elevator
                // label when hasElevator is exactly "1", then viewing time. Empty source fields
                // are skipped here, and empty lookup results are skipped when the label views are
                // built.
                val renovation: String = curHouseData!!.renovation
                if (!TextUtils.isEmpty(renovation)) {
                    labelList.add(HouseCommonDataUtil.findRenovationValue(renovation))//是否精装
                }
                val house_style: String = curHouseData!!.propertyType
                if (!TextUtils.isEmpty(house_style)) {
                    labelList.add(HouseCommonDataUtil.findHouseStyleValue(house_style))//房间类型
                }
                if ("1" == curHouseData!!.hasElevator) {
                    labelList.add("有电梯")//是否有电梯
                }

                val lookTime: String = curHouseData!!.lookTime
                if (!TextUtils.isEmpty(lookTime)) {
                    labelList.add(HouseCommonDataUtil.findSeeHouseTimeValue(lookTime))//看房时间
                }
                // One MarginLayoutParams instance with 10px margins on every side is shared by all
                // label views; the values are raw pixels, not dp.
                val layoutParam: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParam.setMargins(10, 10, 10, 10)
                // Clearing the flow layout first stops a refresh from appending a second copy of
                // the labels.
                dataBinding.zflHouseLabel.removeAllViews()
                for (i in labelList.indices) {
                    if (!TextUtils.isEmpty(labelList[i])) {
                        // Inflated without a parent; the shared params passed to addView set its
                        // size and margins.
                        val v: View =
                            layoutInflater.inflate(R.layout.item_house_label, null)
                        val text = v.findViewById<TextView>(R.id.tv_text)
                        text.text = labelList[i]
                        dataBinding.zflHouseLabel.addView(v, layoutParam)
                    }
                }
                //Rental Requirements
                var sb = ""
                // rentalRequirements is a comma-separated list, and each entry is mapped through
                // findRentReqValue. Unmatched entries are dropped and the rest are joined with
                // single spaces: for "a,b,c" where only a and c match the texts A and C, the row
                // reads "A C". If no entry matches, the row is visible but empty.
                val rentalRequirements = curHouseData!!.rentalRequirements
                if (!TextUtils.isEmpty(rentalRequirements)) {
                    dataBinding.tvRzyq.visibility = View.VISIBLE
                    dataBinding.tvInHouseRequire.visibility = View.VISIBLE
                    val requireList = rentalRequirements.split(",")
                    for (require in requireList) {
                        val model: HouseSelectDataModel? = HouseCommonDataUtil.findRentReqValue(require)
                        if (model != null) {
                            // The first match sets sb directly so the result has no leading space.
                            if (!TextUtils.isEmpty(sb)) {
                                sb = "$sb ${model.text}"
                            } else {
                                sb = model.text
                            }
                        }
                    }
                    dataBinding.tvInHouseRequire.text = sb
                } else {
                    dataBinding.tvRzyq.visibility = View.GONE
                    dataBinding.tvInHouseRequire.visibility = View.GONE
                }
                //租金包含的费用
                val contain = curHouseData!!.contain
                // Uses the same split, map and space-join as the rental requirements, with
                // findIncludeValue; an empty contain field hides both the heading and the value.
                if (!TextUtils.isEmpty(contain)) {
                    dataBinding.tvZjbhfy.visibility = View.VISIBLE
                    dataBinding.tvRentIncludeMoney.visibility = View.VISIBLE
                    var sb2 = ""
                    val containsList = contain.split(",")
                    for (sc in containsList) {
                        val model: HouseSelectDataModel? = HouseCommonDataUtil.findIncludeValue(sc)
                        if (model != null) {
                            if (!TextUtils.isEmpty(sb2)) {
                                sb2 = "$sb2 ${model.text}"
                            } else {
                                sb2 = model.text
                            }
                        }
                    }
                    dataBinding.tvRentIncludeMoney.text = sb2
                } else {
                    dataBinding.tvZjbhfy.visibility = View.GONE
                    dataBinding.tvRentIncludeMoney.visibility = View.GONE
                }


                //配套设施profile
                val supportingStr = curHouseData!!.supportingFacilities
                // Each comma-separated entry is mapped through findSupportValue, and the matched
                // ids are handed to the grid adapter. When supportingFacilities is empty,
                // setHasLabel is not called, so marks from an earlier load remain.
                if (!TextUtils.isEmpty(supportingStr)) {
                    val suppportList = supportingStr.split(",")
                    val supportLabelList: MutableList<String> = mutableListOf()
                    supportLabelList.clear()
                    for (ms in suppportList) {
                        val model = HouseCommonDataUtil.findSupportValue(ms)
                        if (model != null) {
                            supportLabelList.add(model.id)
                        }
                    }
                    supportLabelAdapter.setHasLabel(supportLabelList)
                }

                //房源介绍
                dataBinding.tvHouseIntroContent.text = curHouseData!!.description
                // Posting with a 200ms delay lets the TextView lay out the new text before
                // lineCount is read. More than four lines reveals the expand button, and the
                // service text below gets the same check.
                dataBinding.tvHouseIntroContent.postDelayed({
                    val lineCount = dataBinding.tvHouseIntroContent.lineCount
                    if (lineCount > 4) {
                        dataBinding.tvOpenAllContentIntro.visibility = View.VISIBLE
                    }
                }, 200)

                //服务介绍
                dataBinding.tvServiceIntroContent.text = curHouseData!!.serviceIntroduction
                dataBinding.tvServiceIntroContent.postDelayed({
                    val lineCount = dataBinding.tvServiceIntroContent.lineCount
                    if (lineCount > 4) {
                        dataBinding.tvOpenAllContentService.visibility = View.VISIBLE
                    }
                }, 200)

                //视频
                mDataFragmentList.clear()
                // The pager list is rebuilt on each load: it is cleared, the video fragment is
                // inserted at index 0, and the image fragment is appended. With both present, the
                // video is page 0 and the images are page 1.
                fragmentAdapter.setFragmentList(mDataFragmentList)
                val videoUrl = curHouseData!!.videoUrl
                if (!TextUtils.isEmpty(videoUrl)) {
                    dataBinding.tvHeaderBottomVideo.visibility = View.VISIBLE
                    dataBinding.tvHouseVideo.visibility = View.VISIBLE
                    dataBinding.tvHouseVideoLine.visibility = View.VISIBLE
                    dataBinding.dkHouseVideo.visibility = View.VISIBLE
                    // The pager's video fragment gets the raw videoUrl and coverUrl, while the
                    // in-page player below uses the URL expanded by NetConfig.getVideoUrl.
                    mDataFragmentList.add(
                        0,
                        HouseDetailVideoFragment.newInstance(
                            videoUrl,
                            curHouseData!!.coverUrl
                        )
                    )
                    fragmentAdapter.setFragmentList(mDataFragmentList)

                    dataBinding.dkHouseVideo.setScreenScaleType(5)
                    dataBinding.dkHouseVideo.setUrl(
                        NetConfig.getVideoUrl(
                            curHouseData!!.videoUrl
                        )
                    )

                    //封面View
                    val thumbView = DKPrepareViewRoundView(this)

                    // The cover view is set to start playback on click, shows the cover image, and
                    // is added to the controller before the controller is attached to the player.
                    thumbView.setClickStart()
                    val ivThumb = thumbView.findViewById<ImageView>(R.id.thumb)
                    GlideUtil.displayImg(
                        this,
                        ivThumb,
                        NetConfig.getVideoUrl(curHouseData!!.coverUrl)
                    )
                    // The controller comes from DKPlayerManager for this activity and the raw
                    // video URL.
                    val controlComponent =
                        DKPlayerManager.getInstance().getVideoController(
                            this, curHouseData!!.videoUrl
                        )
                    controlComponent.addControlComponent(thumbView)
                    //设置控制器
                    dataBinding.dkHouseVideo.setVideoController(controlComponent)
                } else {
                    dataBinding.tvHeaderBottomVideo.visibility = View.GONE
                }

                //实景图
                val interior_img = curHouseData!!.interiorImage
                // The raw comma-separated string goes to the image fragment as-is. The split list,
                // with each path expanded by NetConfig.getImgUrl, feeds the interior banner, which
                // neither auto-plays nor loops.
                if (!TextUtils.isEmpty(interior_img)) {
                    dataBinding.tvHeaderBottomImg.visibility = View.VISIBLE
                    mDataFragmentList.add(HouseDetailImgFragment.newInstance(interior_img))
                    fragmentAdapter.setFragmentList(mDataFragmentList)
                    val interiorList = interior_img.split(",")
                    val interiorImgList: MutableList<String> = mutableListOf()
                    for (ms in interiorList) {
                        interiorImgList.add(NetConfig.getImgUrl(ms))
                    }
                    dataBinding.bpHouseInImg.setAutoPlay(false)
                        .setCanLoop(false)
                        .setIndicatorSliderWidth(UIUtil.dp2px(this, 4))
                        .setIndicatorSliderColor(
                            Color.parseColor("#DFDFDF"),
                            Color.parseColor("#ACB6E5")
                        )
                        .setAdapter(NetBannerAdapter())
                        .create(interiorImgList)
                } else {
                    dataBinding.tvHeaderBottomImg.visibility = View.GONE
                }

                //户型图
                val house_type_img = curHouseData!!.apartmentRenderings
                // Floor-plan images use the same split-and-expand banner setup; an empty field
                // hides the heading, the divider and the banner.
                if (!TextUtils.isEmpty(house_type_img)) {
                    dataBinding.tvHouseTypeImgLine.visibility = View.VISIBLE
                    dataBinding.tvHouseTypeImg.visibility = View.VISIBLE
                    dataBinding.bpHouseTypeImg.visibility = View.VISIBLE
                    val houseImgList = house_type_img.split(",")
                    val houseTypeImgList: MutableList<String> = mutableListOf()
                    for (ms in houseImgList) {
                        houseTypeImgList.add(NetConfig.getImgUrl(ms))
                    }
                    dataBinding.bpHouseTypeImg.setAutoPlay(false)
                        .setCanLoop(false)
                        .setIndicatorSliderWidth(UIUtil.dp2px(this, 4))
                        .setIndicatorSliderColor(
                            Color.parseColor("#DFDFDF"),
                            Color.parseColor("#ACB6E5")
                        )
                        .setAdapter(NetBannerAdapter())
                        .create(houseTypeImgList)
                } else {
                    dataBinding.tvHouseTypeImgLine.visibility = View.GONE
                    dataBinding.tvHouseTypeImg.visibility = View.GONE
                    dataBinding.bpHouseTypeImg.visibility = View.GONE
                }

                //外景图
                val outter_img = curHouseData!!.outdoorImage
                // Outdoor images follow the same pattern with their own banner, heading and
                // divider.
                if (!TextUtils.isEmpty(outter_img)) {
                    dataBinding.tvHouseOutImg.visibility = View.VISIBLE
                    dataBinding.tvHouseOutImgLine.visibility = View.VISIBLE
                    dataBinding.bpHouseOutImg.visibility = View.VISIBLE
                    val houseOutterImgList = outter_img.split(",")
                    val houseOutterLisUrl: MutableList<String> = mutableListOf()
                    for (ms in houseOutterImgList) {
                        houseOutterLisUrl.add(NetConfig.getImgUrl(ms))
                    }
                    dataBinding.bpHouseOutImg.setAutoPlay(false)
                        .setCanLoop(false)
                        .setIndicatorSliderWidth(UIUtil.dp2px(this, 4))
                        .setIndicatorSliderColor(
                            Color.parseColor("#DFDFDF"),
                            Color.parseColor("#ACB6E5")
                        )
                        .setAdapter(NetBannerAdapter())
                        .create(houseOutterLisUrl)
                } else {
                    dataBinding.tvHouseOutImg.visibility = View.GONE
                    dataBinding.tvHouseOutImgLine.visibility = View.GONE
                    dataBinding.bpHouseOutImg.visibility = View.GONE
                }

            }
        }
    }

    override fun onClick(v: View?) {
        // Null views are ignored; other ids are matched against the buttons registered in
        // onBindView.
        if (v == null) return
        when (v.id) {
            R.id.tv_open_all_content_intro -> {
                dataBinding.tvOpenAllContentIntro.visibility = View.GONE
                // A 99-line limit lets the introduction show in full, and the button is hidden so
                // it cannot be pressed again; the service text below works the same way.
                dataBinding.tvHouseIntroContent.maxLines = 99
            }
            R.id.tv_open_all_content_service -> {
                dataBinding.tvOpenAllContentService.visibility = View.GONE
                dataBinding.tvServiceIntroContent.maxLines = 99
            }
            R.id.ll_shop -> {
                //进入店铺出租房列表
                val params: MutableMap<String, String> = LinkedHashMap()
                // Passes the owner's card id, member id and display name from the last load to the
                // owner's listing list; before the first load these are empty strings.
                params["cardId"] = curCardId
                params["memberId"] = curMemberId
                params["nickName"] = curNickName

                RouterUtil.go(this, "user/HouseResListActivity", params, -1, null)
            }
            R.id.tv_to_chat, R.id.tv_online_consult -> {
                //线上交流
                UMUtil.umBuriedPoint("mc_product_detail_to_chat")
                // The analytics event is logged before this check, so it is recorded even when no
                // chat opens because no listing has loaded.
                if (TextUtils.isEmpty(curCardId)) {
                    return
                }
                // The chat title falls back to the card id when the title-bar nickname is empty;
                // for example, an empty nickname and cardId "c1" open a chat titled "c1".
                var nickName = curCardId
                val sn = dataBinding.tvTopNickName.text.toString()
                if (!TextUtils.isEmpty(sn)) {
                    nickName = sn
                }
                ContactUtils.startChatActivity(curCardId, 1, nickName, "")
            }
            R.id.tv_tel_consult -> {
                //电话咨询
                val permissions: MutableList<String> = ArrayList()
                // Only READ_PHONE_STATE is requested. ACTION_DIAL in callPhone needs no call
                // permission, so a denial opens the dialer as well.
                permissions.add(Manifest.permission.READ_PHONE_STATE)
                XXPermissions.with(this)
                    .permission(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            callPhone()
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            callPhone()
                        }
                    })
            }
            R.id.iv_back_top -> finish()
            R.id.iv_top_more -> {
                showHouseShareUI()
            }
        }
    }

    private fun showHouseShareUI() {
        // A new popup is built on each open: screen width minus 16dp wide, 195dp tall, with a 0.4
        // background dim.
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
        val shareChannel = sharePop!!.findViewById<RecyclerView>(R.id.rv_share_channel)
        val layoutManager = GridLayoutManager(this, 5)
        shareChannel.layoutManager = layoutManager
        val space = UIUtil.dp2px(this, 18)
        shareChannel.addItemDecoration(RecycleGridDivider(space))
        // Four channels with ids 1 to 4; the click handler maps those ids, in order, to WEIXIN,
        // WEIXIN_CIRCLE, QQ and SINA.
        val shareList: MutableList<ShareModel> = ArrayList()
        shareList.add(
            ShareModel(
                1, resources.getString(R.string.text_wx_friends),
                R.mipmap.share_wechat
            )
        )
        shareList.add(
            ShareModel(
                2, resources.getString(R.string.text_wx_circle),
                R.mipmap.share_circle
            )
        )
        shareList.add(
            ShareModel(
                3, resources.getString(R.string.text_qq_friends),
                R.mipmap.share_qq
            )
        )
        shareList.add(
            ShareModel(
                4, resources.getString(R.string.text_sina_weibo),
                R.mipmap.share_blog
            )
        )
        val shareAdapter = ShareAdapter(shareList)
        shareChannel.adapter = shareAdapter
        // Dismisses the popup first, then shares only if a listing has loaded.
        shareAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            sharePop!!.dismiss()
            val houseModel = curHouseData
            if (houseModel != null) {
                val house_id = houseId
                val house_title = houseModel.title
                val interior_img: String = houseModel.interiorImage
                var img_url = ""
                if (!TextUtils.isEmpty(interior_img)) {
                    // The thumbnail is the first entry of interiorImage: "a.jpg,b.jpg" gives
                    // "a.jpg", which is then expanded by NetConfig.getImgUrl.
                    img_url = interior_img.split(",")[0]
                }
                val mShareModel: ShareModel = shareAdapter.data[position]
                // With no interior image the click only closes the popup, unless the channel id is
                // 6; the four channels built here use ids 1 to 4.
                if (TextUtils.isEmpty(img_url) && mShareModel.id != 6)
                    return@setOnItemClickListener
                if (img_url.isNotEmpty()) {
                    img_url = NetConfig.getImgUrl(img_url)
                }

                // The order of arguments matters here: this "from the owner's listing" text goes
                // into shareProduct's title slot, and the listing title goes into its desc slot.
                val desString = "来自" + houseModel.nickName + "的房源详情"
                // Ids outside 1 to 4 share nothing.
                when (mShareModel.id) {
                    1 -> {
                        shareProduct(
                            house_id, desString, img_url, house_title,
                            SHARE_MEDIA.WEIXIN
                        )
                    }
                    2 -> {
                        shareProduct(
                            house_id, desString, img_url, house_title,
                            SHARE_MEDIA.WEIXIN_CIRCLE
                        )
                    }
                    3 -> {
                        shareProduct(
                            house_id, desString, img_url, house_title,
                            SHARE_MEDIA.QQ
                        )
                    }
                    4 -> {
                        shareProduct(
                            house_id, desString, img_url, house_title,
                            SHARE_MEDIA.SINA
                        )
                    }
                }
            }
        }
        sharePop!!.showAtAnchorView(dataBinding.flRoot, 4, 0, 0, 0)
    }

    /**
     * Does nothing when the listing has no phone number or no listing has loaded.
     */
    private fun callPhone() {
        if (TextUtils.isEmpty(curTel)) {
            return
        }
        // ACTION_DIAL opens the dialer with tel:<number> filled in; the user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$curTel")
        intent.data = data
        startActivity(intent)
    }

    /**
     * 分享房源
     */
    private fun shareProduct(
        pid: String,
        title: String,
        thumbUrl: String?,
        desc: String,
        shareMedia: SHARE_MEDIA?
    ) {
        // When the target app is not installed, the four handled platforms show an install prompt
        // and stop; any other platform falls through to the share call. The shared title is title,
        // or desc if title is empty. The description is desc, or a fixed slogan if desc is empty.
        // A null thumbnail becomes an empty string, and the !! throws on a null platform.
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
        // The link is built from pid plus the current listing's owner card id.
        UMShareUtil.shareUrl(
            this,
            shareMedia!!,
            MExternalUrlConfig.getRentHouseDetailUrl(pid, curCardId),
            if (TextUtils.isEmpty(title)) desc else title,
            thumbUrl ?: "",
            if (TextUtils.isEmpty(desc)) "知遇-让社交创造价值" else desc,
            object : UMShareListener {
                // The loading indicator shown at start is hidden again by each of the result,
                // error and cancel callbacks, and each of these shows its own toast.
                override fun onStart(share_media: SHARE_MEDIA) {
                    showLoading()
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    ToastUtil.toast("分享成功")
                    hideLoading()
                }

                override fun onError(
                    share_media: SHARE_MEDIA,
                    throwable: Throwable
                ) {
                    ToastUtil.toast("分享失败")
                    hideLoading()
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    ToastUtil.toast("分享取消")
                    hideLoading()
                }
            })
    }

}
