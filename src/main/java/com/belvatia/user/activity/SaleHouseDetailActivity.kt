/*
 * Shows the details of one second-hand house listing, identified by the routed houseId, and lets
 * the viewer contact the lister or share the listing. onBindView sets up the immersive header,
 * injects houseId, reads the viewer's own card id and calls getData. getData asks HouseViewModel
 * for the detail and fills every section, the header pager and three image banners from the
 * result. The response also fills the cur* fields that the click handlers later read for the shop
 * page, chat, dialing and sharing, so those actions have nothing to work with before a successful
 * load. Pull to refresh repeats getData, and the scroll listener swaps the title bar between a
 * transparent style and a white style.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chenenyu.router.Router
import com.chenenyu.router.annotation.Param
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.common.DKPlayerManager
import com.belvatia.im.ContactUtils
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.FragmentAdapter
import com.belvatia.module_base.adapter.NetBannerAdapter
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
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
import com.belvatia.user.databinding.ActivitySaleHouseDetailBinding
import com.belvatia.user.fragment.HouseDetailImgFragment
import com.belvatia.user.fragment.HouseDetailVideoFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.math.BigDecimal

//二手房源详情
class SaleHouseDetailActivity :
    BaseActivity<ActivitySaleHouseDetailBinding>(), View.OnClickListener {
    /**
     * Created on first use in getData; the same instance serves every refresh.
     */
    private val houseViewModel by lazy { HouseViewModel() }
    /**
     * Filled by Router.injectParams in onBindView from the route parameter named houseId, so
     * getData must not run before that injection.
     */
    @Param(value = "houseId") private val houseId:String = ""
    /**
     * Holds the detail from the last successful request, or null when that response carried no
     * data; the share handler does nothing while it is null.
     */
    private var curHouseData: HouseDetailModel.HouseDetail? = null
    /**
     * Backs vpVideoImg. It is created in initTopPager and given the fragment list again whenever
     * getData adds a video or image page.
     */
    private lateinit var fragmentAdapter: FragmentAdapter
    private var sharePop:EasyPopup? = null
    /**
     * Screen width in pixels, read once in onBindView and used to size the share popup.
     */
    private var sw:Int = 0
    /**
     * The viewer's own card id from MMKVUtil. It is sent with the detail request and compared with
     * curCardId to hide the contact bar on one's own listing.
     */
    private var myCardId:String = ""
    /**
     * Card id of the listing's owner from the response; it is the chat target, a shop page
     * parameter and part of the share link.
     */
    private var curCardId:String = ""
    /**
     * The owner's phone number; callPhone does nothing while it is empty.
     */
    private var curTel:String = ""
    private var curMemberId:String = ""
    /**
     * Name built by MUtil.formatNickName from the owner's nickName and remark; shown in the top
     * bar and passed to the shop page.
     */
    private var curNickName:String = ""
    /**
     * Pages of the header pager: at most one video page at index 0, followed by at most one image
     * page. It is cleared and rebuilt on each successful load.
     */
    private var mDataFragmentList: MutableList<Fragment> = mutableListOf()
    override fun getLayout(): Int {
        //全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // requestWindowFeature only takes effect before content is added to the window, so
        // getLayout has to be called before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //沉浸式状态栏
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_sale_house_detail
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        //沉浸式，状态栏透明
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .init()
        sw = UIUtil.getScreenWidth(this)
        StatusBarUtil.setPaddingSmart(this, dataBinding.clTopTitle)
        // Must come before getData, because this fills houseId, which the request sends.
        Router.injectParams(this)
        // The !! throws when no card id is stored, so this page needs a stored card id to open.
        myCardId = MMKVUtil.getCardId()!!
        // The observer registered here writes to fragmentAdapter, which only initTopPager at the
        // end of this method initializes. The result must therefore arrive after onBindView
        // returns, or the lateinit access throws.
        getData()
        dataBinding.tvOpenAllContentIntro.setOnClickListener(this)
        dataBinding.tvOpenAllContentOwner.setOnClickListener(this)
        dataBinding.tvOpenAllContentService.setOnClickListener(this)
        dataBinding.tvToChat.setOnClickListener(this)
        dataBinding.tvTelConsult.setOnClickListener(this)
        dataBinding.tvOnlineConsult.setOnClickListener(this)
        dataBinding.llShop.setOnClickListener(this)
        dataBinding.ivBackTop.setOnClickListener(this)
        dataBinding.ivTopMore.setOnClickListener(this)
        // Only pull-to-refresh is used, which is why onLoadMore below is empty.
        dataBinding.refresh.setEnableLoadMore(false)
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Calls getHouseDetail again and attaches another observer to the value it
                // returns; that observer stops the spinner.
                getData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
        // Switches the title bar once the scroll offset passes a point 10 px short of the header
        // media's bottom edge. With houseVideoImg.bottom at 800, y of 791 or more gives the white
        // bar with dark status icons, black icons and the nickname, and y of 790 or less restores
        // the transparent style. One branch runs on every scroll event, so ImmersionBar is
        // initialized again each time.
        dataBinding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { view: View, x: Int, y: Int, oldx: Int, oldy: Int ->
            if (y > dataBinding.houseVideoImg.bottom-10) {
                dataBinding.clTopTitle.setBackgroundColor(Color.WHITE)
                ImmersionBar.with(this, false)
                    .statusBarDarkFont(true)
                    .init()
                dataBinding.ivBackTop.setImageResource(R.mipmap.com_ico_black)
                dataBinding.ivTopMore.setImageResource(R.mipmap.trends_ico_more_black)
                // Resource 0 removes the round backgrounds that the transparent style puts behind
                // the two icons.
                dataBinding.ivBackTop.setBackgroundResource(0)
                dataBinding.ivTopMore.setBackgroundResource(0)
                dataBinding.tvTopNickName.visibility = View.VISIBLE
            } else {
                dataBinding.clTopTitle.setBackgroundColor(Color.TRANSPARENT)
                // INVISIBLE rather than GONE keeps the name's space in the title bar, so the
                // layout does not shift when it hides.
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
        initTopPager()
    }

    /**
     * Binds the pager to mDataFragmentList and keeps the video and image header labels in step
     * with the selected page. The list is still empty here, and getData fills it later.
     */
    private fun initTopPager(){
        fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter.setFragmentList(mDataFragmentList)
        dataBinding.vpVideoImg.adapter = fragmentAdapter
        dataBinding.vpVideoImg.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            // Position 0 is the video page when a video exists and the image page otherwise;
            // position 1 exists only when both pages were added.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position){
                    0->{
                        // Without a video page at index 0, the single-tab background is used and
                        // the image tab is highlighted.
                        if (mDataFragmentList.getOrNull(0) is HouseDetailVideoFragment){
                            dataBinding.tvHeaderBottomVideo.setTextColor(resources.getColor(R.color.white))
                            dataBinding.tvHeaderBottomImg.setTextColor(resources.getColor(R.color.black_333))
                            dataBinding.tvHeaderBottomVideo.setBackgroundResource(R.drawable.bg_house_top_bottom_video_bg)
                            dataBinding.tvHeaderBottomImg.setBackgroundResource(0)
                        }else{
                            dataBinding.tvHeaderBottomVideo.setBackgroundResource(R.drawable.bg_house_top_bottom_one_bg)
                            dataBinding.tvHeaderBottomVideo.setTextColor(resources.getColor(R.color.black_333))
                            dataBinding.tvHeaderBottomImg.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                    1->{
                        // Marks the image label as the active tab and clears the video label's
                        // highlight background.
                        if (mDataFragmentList.size>0){
                            dataBinding.tvHeaderBottomImg.setTextColor(resources.getColor(R.color.white))
                            dataBinding.tvHeaderBottomVideo.setTextColor(resources.getColor(R.color.black_333))
                            dataBinding.tvHeaderBottomImg.setBackgroundResource(R.drawable.bg_house_top_bottom_img_bg)
                            dataBinding.tvHeaderBottomVideo.setBackgroundResource(0)
                        }else{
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
     * Requests the detail for houseId with myCardId and fills the page from the response. Sections
     * whose source field is empty are hidden. The pager list and the label layout are cleared
     * before refilling, so a refresh does not duplicate them.
     */
    private fun getData(){
        houseViewModel.getHouseDetail(houseId,myCardId).observe(this){ it: HouseDetailModel ->
            dataBinding.refresh.finishRefresh()
            // The spinner is stopped just before this check, so it also stops on a failed
            // response. A failed response leaves the page and the cur* fields as they were.
            if (it.success){//请求成功
                var data = it.data
                // Assigned before the null check, so a successful response without data clears the
                // house that sharing would use.
                curHouseData = data
                if(data!=null){
                    dataBinding.tvHouseTitle.text = MUtil.formatEmpty(data.title)
                    dataBinding.tvPrice.text = MUtil.formatEmpty(data.price)
                    curCardId = data.cardId
                    curTel = data.phone
                    curMemberId = data.memberId
                    curNickName = MUtil.formatNickName(data.nickName,data.remark)
                    dataBinding.tvTopNickName.text = MUtil.formatEmpty(curNickName)
                    if (!TextUtils.isEmpty(data.faceImg)){
                        GlideUtil.displayImg(this,dataBinding.civShopIco,NetConfig.getImgUrl(data.faceImg))
                    }
                    // Hides the contact bar when the viewer is the listing's owner.
                    if(curCardId==myCardId){
                        dataBinding.llBottom.visibility = View.GONE
                    }else{
                        dataBinding.llBottom.visibility = View.VISIBLE
                    }
                    //房型
                    var houseType = data.houseType
                    if(!TextUtils.isEmpty(houseType)){
                        // houseType must hold at least three comma-separated integers; fewer
                        // elements or non-numeric parts throw. The room count shows the first
                        // value plus one, and the office count shows the third value unchanged:
                        // "2,1,1" shows 3 and 1.
                        var houseTypeArray = houseType!!.split(",")
                        dataBinding.tvRoom.text = (houseTypeArray[0].toInt()+1).toString()
                        dataBinding.tvOffice.text = houseTypeArray[2].toInt().toString()
                    }
                    //面积
                    dataBinding.tvHouseArea.text = MUtil.formatEmpty(data.area)
                    //均价
                    var price = data?.price
                    var area = data?.area
                    // Unit price: price is multiplied by 10000 and rounded to 2 places, then
                    // divided by area with half-up rounding to 2 places. With price "150" and area
                    // "89": 1500000.0 / 89 = 16853.93, shown as 16853.93元/㎡. Both strings must
                    // parse as decimals and area must be non-zero, or BigDecimal throws.
                    if(!TextUtils.isEmpty(price)&&!TextUtils.isEmpty(area)){
                        var totalPrice = BigDecimal(price).multiply(BigDecimal("10000")).setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP).toDouble()
                        // totalPrice passes through Double.toString before it becomes a BigDecimal
                        // again, so the dividend is text such as "1500000.0". The quotient is
                        // turned back into a Double, so 15000.00 prints as 15000.0.
                        var unitPrice  = BigDecimal(totalPrice.toString()).divide(BigDecimal(area),2,BigDecimal.ROUND_HALF_UP).toDouble()
                        dataBinding.tvUnitPrice.text = "${unitPrice}元/㎡"
                    }
                    //户型
                    dataBinding.tvCoreHouseType.text = HouseCommonDataUtil.findHouseTypeValue(data?.houseType ?: "")
                    //楼层
                    dataBinding.tvFloor.text = HouseCommonDataUtil.findFloorValueDetail(data?.floor ?: "")
                    //朝向
                    dataBinding.tvOrientation.text = HouseCommonDataUtil.findOrientationValue(data?.orientation ?: "")
                    //装修
                    dataBinding.tvRenovation.text = HouseCommonDataUtil.findRenovationValue(data?.renovation ?: "")
                    //首付与月供
                    dataBinding.tvBudget.text = "最低首付${data?.downPayments}万，参考月供${data?.monthlySupply}元"
                    //小区
                    dataBinding.tvVillage.text = data?.neighbourhood
                    //地址
                    dataBinding.tvAddress.text = data?.addr
                    //楼龄
                    dataBinding.tvYears.text = "${data?.createYear}年"
                    //产权年限
                    dataBinding.tvPropertyRight.text = HouseCommonDataUtil.findHouseYearsPRValue(data?.propertYear ?: "")
                    //房源标签
                    val houseLabelData: MutableList<String> = ArrayList()
                    // Labels are collected in this order: renovation, property type, "电梯" when
                    // hasElevator is exactly "1", then orientation. Lookups that return an empty
                    // string are skipped when the views are built below.
                    if (!TextUtils.isEmpty(data?.renovation)) houseLabelData.add(HouseCommonDataUtil.findRenovationValue(data?.renovation ?: ""))//装修
                    if (!TextUtils.isEmpty(data?.propertyType)) houseLabelData.add(HouseCommonDataUtil.findHouseStyleValue(data?.propertyType ?: ""))//户型
                    if ("1" == data?.hasElevator) houseLabelData.add("电梯")//电梯
                    if (!TextUtils.isEmpty(data?.orientation)) houseLabelData.add(HouseCommonDataUtil.findOrientationValue(data?.orientation ?: ""))//朝向
                    var layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    )
                    // setMargins takes raw pixels, so these margins do not scale with screen
                    // density.
                    layoutParams.setMargins(10, 10, 10, 10)

                    // Cleared first so that a refresh replaces the labels instead of appending to
                    // them.
                    dataBinding.zflHouseLabel.removeAllViews()
                    for (i in houseLabelData.indices) {
                        if (!TextUtils.isEmpty(houseLabelData[i])) {
                            // Inflated without a parent, so the shared layoutParams given to
                            // addView decide the label's size and margins.
                            var inflate = layoutInflater.inflate(R.layout.item_house_label, null)
                            val tvText = inflate.findViewById<TextView>(R.id.tv_text)
                            tvText.setTextColor(resources.getColor(R.color.black_333))
                            tvText.setBackgroundResource(R.drawable.bg_house_normal_label)
                            tvText.text = houseLabelData[i]
                            dataBinding.zflHouseLabel.addView(inflate, layoutParams)
                        }
                    }
                    //房源介绍
                    dataBinding.tvHouseIntroContent.text = data?.description
                    // The line count is only known after the text is laid out, so the check runs
                    // 200 ms later. More than four lines reveals the expand button that onClick
                    // handles; the other two text sections below follow the same rule.
                    dataBinding.tvHouseIntroContent.postDelayed(Runnable {
                        if (dataBinding.tvHouseIntroContent.lineCount>4) dataBinding.tvOpenAllContentIntro.visibility = View.VISIBLE
                    }, 200)
                    //业主心情
                    dataBinding.tvOwnerMContent.text = data?.mentality
                    dataBinding.tvOwnerMContent.postDelayed(
                        Runnable {
                            if (dataBinding.tvOwnerMContent.lineCount>4) dataBinding.tvOpenAllContentOwner.visibility = View.VISIBLE
                        }, 200
                    )
                    //帮用户省心服务
                    dataBinding.tvServiceIntroContent.text = data?.serviceIntroduction
                    dataBinding.tvServiceIntroContent.postDelayed(
                        Runnable {
                            if (dataBinding.tvServiceIntroContent.lineCount>4) dataBinding.tvOpenAllContentService.visibility = View.VISIBLE
                        }, 200)
                    //视频
                    mDataFragmentList.clear()
                    // Pages are rebuilt in a fixed order, video first and then images, which is
                    // the order the position logic in initTopPager expects.
                    if (!TextUtils.isEmpty(data?.videoUrl)) {
                        dataBinding.tvHouseVideo.visibility = View.VISIBLE
                        dataBinding.tvHouseVideoLine.visibility = View.VISIBLE
                        dataBinding.dkHouseVideo.visibility = View.VISIBLE
                        dataBinding.tvHeaderBottomVideo.visibility = View.VISIBLE
                        // Index 0 keeps the video page ahead of the image page that may be
                        // appended below.
                        mDataFragmentList.add(0,HouseDetailVideoFragment.newInstance(data?.videoUrl ?: "", data?.coverUrl ?: ""))
                        fragmentAdapter.fragmentList = mDataFragmentList
                        dataBinding.dkHouseVideo.setScreenScaleType(5)
                        //竖屏视频
                        dataBinding.dkHouseVideo.setUrl(NetConfig.getVideoUrl(data?.videoUrl))
                        // The prepare view's thumb shows the cover image and is attached as a
                        // control component to the controller DKPlayerManager returns for this
                        // video URL. The inline player dkHouseVideo gets the URL separately from
                        // the header pager's video fragment.
                        var videoPrepareView = DKPrepareViewRoundView(this)
                        videoPrepareView.setClickStart()
                        val thumb = videoPrepareView.findViewById<ImageView>(R.id.thumb)
                        GlideUtil.displayImg(
                            this,
                            thumb,
                            NetConfig.getImgUrl(data?.coverUrl)
                        )
                        var videoController = DKPlayerManager.getInstance().getVideoController(this,data?.videoUrl)
                        videoController.addControlComponent(videoPrepareView)
                        dataBinding.dkHouseVideo.setVideoController(videoController)
                    }else{
                        // Without a video, the header video label, the section title, its divider
                        // line and the inline player are all hidden.
                        dataBinding.tvHeaderBottomVideo.visibility = View.GONE
                        dataBinding.tvHouseVideo.visibility = View.GONE
                        dataBinding.tvHouseVideoLine.visibility = View.GONE
                        dataBinding.dkHouseVideo.visibility = View.GONE
                    }
                    //室内图
                    if (!TextUtils.isEmpty(data?.interiorImage)) {
                        dataBinding.tvHouseInImg.visibility = View.VISIBLE
                        dataBinding.tvHouseInImgLine.visibility = View.VISIBLE
                        dataBinding.bpHouseInImg.visibility = View.VISIBLE
                        dataBinding.tvHeaderBottomImg.visibility = View.VISIBLE
                        // The image fragment receives the raw comma-separated string, while the
                        // banner below receives the split list turned into full URLs.
                        mDataFragmentList.add(HouseDetailImgFragment.newInstance(data?.interiorImage ?: ""))
                        fragmentAdapter.fragmentList = mDataFragmentList
                        // This local shadows the outer data inside the block. Each comma-separated
                        // path becomes a full URL through NetConfig.getImgUrl, so "a.jpg,b.jpg"
                        // yields two banner pages.
                        var data = data?.interiorImage?.split(",")
                        var imgData: MutableList<String> = ArrayList()
                        data?.let {
                            run {
                                for (datum in it) {
                                    imgData.add(NetConfig.getImgUrl(datum))
                                }
                            }
                        }
                        // Only this banner sets indicator visibility to GONE; the floor plan and
                        // surroundings banners leave it at the banner's default.
                        dataBinding.bpHouseInImg
                            .setIndicatorVisibility(View.GONE) //隐藏或显示指示器
                            .setAutoPlay(false) //自动播放
                            .setCanLoop(false) //循环播放
                            .setAdapter(NetBannerAdapter())
                            .setIndicatorSliderWidth(UIUtil.dp2px(this,4)) //小点的宽度
                            .setIndicatorSliderColor(Color.parseColor("#DFDFDF"), Color.parseColor("#ACB6E5")) //小点的颜色
                            .create(imgData)

                    }else{
                        dataBinding.tvHeaderBottomImg.visibility = View.GONE
                        dataBinding.tvHouseInImg.visibility = View.GONE
                        dataBinding.tvHouseInImgLine.visibility = View.GONE
                        dataBinding.bpHouseInImg.visibility = View.GONE
                    }

                    //户型图
                    if (!TextUtils.isEmpty(data?.apartmentRenderings)) {
                        // Floor plans use the same split-and-resolve steps as the interior images,
                        // but add no page to the header pager.
                        dataBinding.tvHouseTypeImgLine.visibility = View.VISIBLE
                        dataBinding.tvHouseTypeImg.visibility = View.VISIBLE
                        dataBinding.bpHouseTypeImg.visibility = View.VISIBLE
                        var data = data?.apartmentRenderings?.split(",")
                        var imgData: MutableList<String> = ArrayList()
                        data?.let {
                            run {
                                for (datum in it) {
                                    imgData.add(NetConfig.getImgUrl(datum))
                                }
                            }
                        }
                        dataBinding!!.bpHouseTypeImg
                            .setAutoPlay(false) //自动播放
                            .setCanLoop(false) //循环播放
                            .setIndicatorSliderWidth(UIUtil.dp2px(this,4)) //小点的宽度
                            .setIndicatorSliderColor(Color.parseColor("#DFDFDF"), Color.parseColor("#ACB6E5")) //小点的颜色
                            .setAdapter(NetBannerAdapter())
                            .create(imgData)
                    }else{
                        dataBinding.tvHouseTypeImgLine.visibility = View.GONE
                        dataBinding.tvHouseTypeImg.visibility = View.GONE
                        dataBinding.bpHouseTypeImg.visibility = View.GONE
                    }
                    //周边配套图
                    if (!TextUtils.isEmpty(data?.outdoorImage)){
                        // Surroundings images follow the same steps, also without a pager page.
                        dataBinding.tvHouseOutImg.visibility = View.VISIBLE
                        dataBinding.tvHouseOutImgLine.visibility = View.VISIBLE
                        dataBinding.bpHouseOutImg.visibility = View.VISIBLE
                        var data = data?.outdoorImage?.split(",")
                        var imgData: MutableList<String> = ArrayList()
                        data?.let {
                            run {
                                for (datum in it) {
                                    imgData.add(NetConfig.getImgUrl(datum))
                                }
                            }
                        }
                        dataBinding.bpHouseOutImg
                            .setAutoPlay(false) //自动播放
                            .setCanLoop(false) //循环播放
                            .setIndicatorSliderWidth(UIUtil.dp2px(this,4)) //小点的宽度
                            .setIndicatorSliderColor(Color.parseColor("#DFDFDF"), Color.parseColor("#ACB6E5")) //小点的颜色
                            .setAdapter(NetBannerAdapter())
                            .create(imgData)
                    }else{
                        dataBinding.tvHouseOutImg.visibility = View.GONE
                        dataBinding.tvHouseOutImgLine.visibility = View.GONE
                        dataBinding.bpHouseOutImg.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Dispatches by view id; a null view does nothing.
     */
    override fun onClick(v: View?) {
        v?.run {
            when(v.id){
                R.id.tv_open_all_content_intro->{
                    dataBinding.tvOpenAllContentIntro.visibility = View.GONE
                    // Setting maxLines to 99 shows the full text, and the expand button hides
                    // itself so it can only be used once per section.
                    dataBinding.tvHouseIntroContent.maxLines = 99
                }
                R.id.tv_open_all_content_owner->{
                    dataBinding.tvOpenAllContentOwner.visibility = View.GONE
                    dataBinding.tvOwnerMContent.maxLines = 99
                }
                R.id.tv_open_all_content_service->{
                    dataBinding.tvOpenAllContentService.visibility = View.GONE
                    dataBinding.tvServiceIntroContent.maxLines = 99
                }
                R.id.ll_shop->{
                    // LinkedHashMap keeps the three route parameters in insertion order. Their
                    // values come from the last successful load and are empty strings before one.
                    var params: MutableMap<String, String> = LinkedHashMap()
                    params["cardId"] = curCardId
                    params["memberId"] = curMemberId
                    params["nickName"] = curNickName
                    RouterUtil.go(
                        this@SaleHouseDetailActivity,
                        "user/HouseResListActivity",
                        params,
                        -1,
                        null
                    )
                }
                R.id.tv_to_chat,R.id.tv_online_consult->{
                    // The analytics event is sent before the card id check, so it is counted even
                    // when no owner is known yet.
                    UMUtil.umBuriedPoint("mc_product_detail_to_chat")
                    if (TextUtils.isEmpty(curCardId))return@run
                    // Prefers the name shown in the top bar, and falls back to the owner's card id
                    // when that name is empty.
                    var nickName = dataBinding.tvTopNickName.text.toString()
                    nickName = if (!TextUtils.isEmpty(nickName)) nickName else curCardId
                    ContactUtils.startChatActivity(
                        curCardId,
                        1,
                        nickName,
                        ""
                    )
                }
                R.id.tv_tel_consult->{
                    var permissionList: MutableList<String> = ArrayList()
                    // Only READ_PHONE_STATE is requested. Either a denial or a grant opens
                    // the dialer through callPhone().
                    permissionList.add(Manifest.permission.READ_PHONE_STATE)
                    XXPermissions.with(this@SaleHouseDetailActivity)
                        .permission(permissionList)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                all: Boolean
                            ) {
                                callPhone()
                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                callPhone()
                            }
                        })
                }
                R.id.iv_back_top->{
                    finish()
                }
                R.id.iv_top_more->{
                    showHouseShareUI()
                }
            }
        }
    }

    /**
     * Builds a new bottom popup on every tap and stores it in sharePop, with a 5-column grid of
     * four channels whose ids are 1 to 4. Tapping a channel dismisses the popup and shares the
     * last loaded house, with its first interior image as the thumbnail.
     */
    private fun showHouseShareUI(){
        // The popup spans the screen width minus 16 dp and is 195 dp high.
        sharePop = EasyPopup.create()
            .setContentView(this@SaleHouseDetailActivity, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(sw-UIUtil.dp2px(this,16))
            .setHeight(UIUtil.dp2px(this,195))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        sharePop!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {sharePop!!.dismiss()}
        val rvShareChannel: RecyclerView = sharePop!!.findViewById<RecyclerView>(R.id.rv_share_channel)
        rvShareChannel.layoutManager = GridLayoutManager(this@SaleHouseDetailActivity, 5)
        val space: Int = com.belvatia.module_base.utils.UIUtil.dp2px(this@SaleHouseDetailActivity,18)
        rvShareChannel.addItemDecoration(RecycleGridDivider(space))
        var shareData: MutableList<ShareModel> = mutableListOf(
            ShareModel(1, resources.getString(R.string.text_wx_friends), R.mipmap.share_wechat),
            ShareModel(2, resources.getString(R.string.text_wx_circle), R.mipmap.share_circle),
            ShareModel(3, resources.getString(R.string.text_qq_friends), R.mipmap.share_qq),
            ShareModel(4, resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog)
        )
        val shareAdapter = ShareAdapter(shareData)
        rvShareChannel.adapter = shareAdapter
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            sharePop!!.dismiss()
            curHouseData?.let {
                var id = houseId
                var title = it.title
                var urlImg = it.interiorImage
                // Only the first path of the comma-separated interior images is used:
                // "a.jpg,b.jpg" gives "a.jpg".
                urlImg = if(!TextUtils.isEmpty(urlImg))urlImg.split(",")[0] else ""
                var shareModel = (shareAdapter.data!![position]) //分享模型
                val img = urlImg ?: ""
                // With only ids 1 to 4 in this list, no channel meets the id 6 exception, so a
                // house without interior images is not shared at all.
                if (TextUtils.isEmpty(img) && shareModel.id != 6) {//没有图片时只有id为6的渠道继续分享
                    return@setOnItemClickListener
                }
                var finalImg = if (img.isNotEmpty()) NetConfig.getImgUrl(img) else ""
                var desc = "来自${it.nickName}的房源详情"
                // Arguments are passed by position: desc fills shareProduct's title parameter and
                // the house title fills its desc parameter. Ids outside 1 to 4 do nothing.
                when (shareModel.id) {
                    1 -> shareProduct(id, desc, finalImg, title, SHARE_MEDIA.WEIXIN)
                    2 -> shareProduct(id, desc, finalImg, title, SHARE_MEDIA.WEIXIN_CIRCLE)
                    3 -> shareProduct(id, desc, finalImg, title, SHARE_MEDIA.QQ)
                    4 -> shareProduct(id, desc, finalImg, title, SHARE_MEDIA.SINA)
                }
            }
        }
        sharePop!!.showAtAnchorView(dataBinding.flRoot, 4, 0, 0, 0)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call, so this
     * needs no call permission. An empty curTel returns before any intent is built.
     */
    private fun callPhone(){
        if(TextUtils.isEmpty(curTel))return
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:${curTel}")
        intent.data = data
        startActivity(intent)
    }
    /**
     * Stops with a toast when WeChat (both WeChat channels), QQ or Weibo is not installed. Any
     * other platform, like an installed one, goes on to share the listing link.
     */
    private fun shareProduct(pid:String,title:String,thumbUrl: String?,desc:String,shareMedia: SHARE_MEDIA) {
        // An installed app falls through this empty branch to the share call below.
        if (UMShareAPI.get(this).isInstall(this, shareMedia)) {
        } else {
            if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信");
                return;
            } else if (shareMedia == SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ");
                return;
            } else if (shareMedia == SHARE_MEDIA.SINA) {
                ToastUtil.toast("您还没有安装微博，请先安装微博");
                return;
            }
        }
        // The link is built from pid and the owner's curCardId. An empty title falls back to desc,
        // and an empty desc falls back to a fixed slogan.
        UMShareUtil.shareUrl(
            this,
            shareMedia,
            MExternalUrlConfig.getSecondHouseDetailUrl(pid, curCardId),
            if (TextUtils.isEmpty(title)) desc!! else title,
            thumbUrl ?: "",
            if (TextUtils.isEmpty(desc)) "示例App-让社交创造价值" else desc, object : UMShareListener {
            // Loading shows when sharing starts and is hidden on result, error or cancel, each
            // with its own toast.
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
}
