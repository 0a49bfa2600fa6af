/*
 * Shows one of two circle pages: a hometown circle when the injected tag is 1, or a school circle
 * for any other value. Both show a header loaded from SchoolViewModel, a horizontal avatar list
 * and a pager with one CircleDynamicFragment. The hometown page also shows live weather looked up
 * by city. onBindView sets things up in a fixed order: route params are injected first, the tab
 * navigator and page adapter are built next, and the mode-specific data is loaded last.
 * Pull-to-refresh and load-more are passed on to the fragment, and closeRefresh ends both
 * indicators. The app bar's collapse offset drives how opaque the title bar is, the back-icon
 * style and the status-bar font color.
 */
package com.belvatia.user.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.chenenyu.router.Router
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.StatusBarUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView
import com.belvatia.net.vmodel.FollowViewModel
import com.belvatia.net.vmodel.SchoolViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.SchoolCircleAvatarAdapter
import com.belvatia.user.databinding.ActivityMySchoolCircleBinding
import com.belvatia.user.fragment.CircleDynamicFragment
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import kotlin.math.abs

/**
 * 0=校圈，1=乡圈
 **/

class MySchoolCircleActivity : BaseActivity<ActivityMySchoolCircleBinding>(), WeatherSearch.OnWeatherSearchListener,
    AppBarLayout.OnOffsetChangedListener {

    // 由路由参数注入器通过反射赋值
    var tag: Int = 0
        /**
         * The setter is private, but the reflective injector writes the backing field directly, so
         * tag can still change from outside. Its value is also passed on to the friends-list page.
         */
        private set

    /**
     * Both view models are built directly on first use and then reused for every later request
     * from this activity.
     */
    private val followViewModel: FollowViewModel by lazy {
        FollowViewModel()
    }

    private val schoolViewModel: SchoolViewModel by lazy {
        SchoolViewModel()
    }

    private lateinit var commonNavigator: CommonNavigator
    /**
     * Holds the latest villager count string written by getHomeUserCount, and falls back to "0"
     * whenever the response has no count.
     */
    private var homeTownPCount: String = "0"

    private lateinit var commonPageAdapter: CommonPageAdapter
    /**
     * tabs and mDataFragmentList are parallel lists. The navigator's count comes from tabs.size,
     * while the pager's pages come from the fragment list, so adding a tab means extending both
     * lists together.
     */
    private val tabs = mutableListOf("动态")
    /**
     * Holds the school id, or the hometown id in hometown mode. It stays empty until the header
     * response arrives, so a person-count click before then passes an empty id.
     */
    private var universityId: String = ""
    /**
     * Points to the same instance as mDataFragmentList[0] and is assigned in onBindView. Refresh,
     * load-more and setTag calls all reach the fragment that the pager shows.
     */
    private lateinit var circleDynamicFragment: CircleDynamicFragment
    private val mDataFragmentList = mutableListOf<Fragment>(CircleDynamicFragment())
    private lateinit var scAvatarAdapter: SchoolCircleAvatarAdapter
    /**
     * The query and the search object are replaced on every queryWeather call. The search reports
     * back to this activity as its listener.
     */
    private var mquery: WeatherSearchQuery? = null
    private var mweathersearch: WeatherSearch? = null

    /**
     * Window flags and the no-title feature are set here, before the layout id is returned,
     * because Android rejects requestWindowFeature once content has been added to the window.
     */
    override fun getLayout(): Int {
        //隐藏顶部信息栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_my_school_circle
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Draws content under a transparent status bar without system-window fitting. The
        // setPaddingSmart calls that follow then push the toolbar and title below the status bar.
        ImmersionBar.with(this, false).fitsSystemWindows(false).statusBarColor(android.R.color.transparent).init()
        // Must run before initBaseData, which branches on tag. If it ran later, tag would still be
        // 0 and a hometown launch would load school data.
        Router.injectParams(this)
        StatusBarUtil.setPaddingSmart(this, dataBinding.toolbar)
        StatusBarUtil.setPaddingSmart(this, dataBinding.tbTopTitle)

        // Has to come before the pager's adapter is set, because initNavTab is what assigns the
        // lateinit commonPageAdapter. Reading it earlier would throw
        // UninitializedPropertyAccessException.
        initNavTab()

        // Takes the fragment instance the pager will host, so the refresh callbacks and
        // initBaseData talk to the page that is actually shown.
        circleDynamicFragment = mDataFragmentList[0] as CircleDynamicFragment
        dataBinding.rvAvatar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        scAvatarAdapter = SchoolCircleAvatarAdapter()
        dataBinding.rvAvatar.adapter = scAvatarAdapter
        dataBinding.vpContent.adapter = commonPageAdapter
        // Selects page 0 again after a 200 ms delay, after the adapter has had time to attach its
        // fragments.
        dataBinding.vpContent.postDelayed({ dataBinding.vpContent.currentItem = 0 }, 200)
        initListener()
        initBaseData()
    }

    /**
    * 事件监听
    **/
    private fun initListener() {
        // Registers this activity, so onOffsetChanged receives each collapse offset.
        dataBinding.appbarLayout.addOnOffsetChangedListener(this)
        dataBinding.tvSendDynamic.setOnClickListener {
            //发布动态
            RouterUtil.go(this, "user/ReleaseDynamicActivity")
        }
        // Opens the friends list with the current mode tag and id, passing request code -1.
        dataBinding.llPersonCount.setOnClickListener {
            val bundle = linkedMapOf<String, Any>()
            bundle["tag"] = tag
            bundle["universityId"] = universityId
            RouterUtil.go(this, "user/MySchoolFriendsListActivity", bundle, -1, null)
        }

        dataBinding.ivBackTop.setOnClickListener {
            finish()
        }

        //下拉刷新，上拉加载监听
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                circleDynamicFragment.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                circleDynamicFragment.loadMore()
            }
        })

        // Opens the tapped person's page, identified by the item's cardId, using
        // RouterUtil.REQ_CODE as the request code.
        scAvatarAdapter.setOnItemClickListener { adapter, view, position ->
            val cardId = scAvatarAdapter.getItem(position).cardId
            val bundle = linkedMapOf<String, Any>()
            bundle["cardId"] = cardId
            RouterUtil.go(this, "user/UserNewIndexActivity", bundle, RouterUtil.REQ_CODE, null)
        }

        dataBinding.refresh.setOnMultiListener(object : SimpleMultiListener() {
            // percent rises from 0 as the header is pulled and can pass 1 when over-dragged. It is
            // capped at 1, so percent 0.4 gives alpha 0.6, and percent 1.5 gives alpha 0, which
            // hides the top title.
            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                dataBinding.tbTopTitle.alpha = 1 - percent.coerceAtMost(1f)
            }
        })
    }

    /**
     * Only tag 1 picks the hometown branch: it sets the hometown background, marks the fragment
     * with 1 and loads data based on the stored hometown. Any other tag, including the default 0,
     * loads the school header.
     */
    private fun initBaseData() {
        if (tag == 1) {
            dataBinding.rlTopBg.setBackgroundResource(R.mipmap.bg_home_town)
            circleDynamicFragment.setTag(1)
            loadHomeTown()
        } else {
            getTopData()
        }
    }

    private fun getHomeTownTopData() {
        // Changes views only when the call succeeds and data is non-null. The avatar list and
        // count label are made visible only when nearest has entries; otherwise they keep the
        // visibility set by the layout.
        schoolViewModel.getHomeCircleTopData().observe(this, {
            if (it.success) {
                it.data?.run {
                    // Shows only the last segment of the hometown address. This replaces the
                    // provisional title that loadHomeTown set earlier.
                    dataBinding.tvTopNickName.text = MUtil.getLastAddress(hometown)
                    dataBinding.tvTitle.text = MUtil.getLastAddress(hometown)
                    universityId = hometownId
                    if (nearest != null && nearest!!.isNotEmpty()) {
                        dataBinding.rvAvatar.visibility = View.VISIBLE
                        dataBinding.tvPersonCount.visibility = View.VISIBLE
                        scAvatarAdapter.setList(nearest)
                    }
                    // The count text is set even when the avatars stay hidden. It is joined with a
                    // fixed suffix after formatEmpty handles a missing groupNumber.
                    dataBinding.tvPersonCount.text = "${MUtil.formatEmpty(groupNumber)}人在陌洽"
                }
            }
        })
    }

    private fun getTopData() {
        // Mirrors the hometown header flow, but reads the university name and id from the school
        // endpoint.
        schoolViewModel.getSchoolCirCleTopIndex().observe(this, {
            if (it.success) {
                it.data?.run {
                    dataBinding.tvTopNickName.text = MUtil.formatEmpty(university)
                    dataBinding.tvTitle.text = MUtil.formatEmpty(university)
                    // The qualified receiver is needed because inside run the unqualified
                    // universityId on the right resolves to the response's own property. Without
                    // the qualifier, the line would assign that property to itself and the
                    // activity field would stay empty.
                    this@MySchoolCircleActivity.universityId = universityId
                    if (nearest != null && nearest!!.isNotEmpty()) {
                        dataBinding.rvAvatar.visibility = View.VISIBLE
                        dataBinding.tvPersonCount.visibility = View.VISIBLE
                        scAvatarAdapter.setList(nearest)
                    }
                    dataBinding.tvPersonCount.text = "${MUtil.formatEmpty(groupNumber)}人在陌洽"

                }
            }
        })
    }

    /**
    * 初始化tab
    **/
    private fun initNavTab() {
        commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the title views across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabs[index]
                // Tapping a title switches the pager to the page with the same index, which relies
                // on tabs and fragments lining up.
                simplePagerTitleView.setOnClickListener { dataBinding.vpContent.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MLinePagerIndicator(context)
                indicator.mode = 2
                // Indicator sizes are given in dp and converted to pixels for this screen's
                // density, e.g. 4 dp becomes 8 px at density 2.
                indicator.lineHeight = UIUtil.dp2px(this@MySchoolCircleActivity, 4).toFloat()
                indicator.lineWidth = UIUtil.dp2px(this@MySchoolCircleActivity, 12).toFloat()
                indicator.roundRadius = UIUtil.dp2px(this@MySchoolCircleActivity, 2).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#5ED7FF"), Color.parseColor("#FF5170"))
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
        // Keeps the indicator's position and title scaling in step with the pager's scrolling and
        // page changes.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.vpContent)

        // Builds the page adapter over the same fragment list that circleDynamicFragment is taken
        // from.
        commonPageAdapter = CommonPageAdapter(supportFragmentManager, mDataFragmentList)
        val commonNavigator1 = CommonNavigator(this)
        commonNavigator1.adapter = commonNavigator.adapter
        dataBinding.vpContent.currentItem = 0
    }

    private fun loadHomeTown() {
        // Reads the hometown address saved under "UserHomeTown". If it is null or empty, nothing
        // loads: no header, no weather and no title.
        val userHomeTown = MMKVUtil.getStr("UserHomeTown")
        if (!TextUtils.isEmpty(userHomeTown)) {
            getHomeTownTopData()
            // TextUtils.isEmpty counts null as empty, so the value is non-null here. The title
            // takes the last address segment, while the weather lookup uses the second-to-last
            // segment as the city.
            val address = MUtil.getLastAddress(userHomeTown!!)
            queryWeather(MUtil.getLastSecondAddress(userHomeTown))
            dataBinding.tvTitle.text = address
        }
    }

    private fun queryWeather(city: String) {
        // Asks only for live weather, so the result comes back asynchronously through
        // onWeatherLiveSearched.
        mquery = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        mweathersearch = WeatherSearch(this)
        mweathersearch!!.setOnWeatherSearchListener(this)
        mweathersearch!!.setQuery(mquery)
        mweathersearch!!.searchWeatherAsyn()
    }

    override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, rCode: Int) {
        // Views change only for result code 1000 with a non-null live result. Any other code
        // leaves the weather views hidden or as they were.
        if (rCode == 1000) {
            weatherLiveResult?.liveResult?.run {
                val weatherinfo = this
                val weather = weatherinfo.weather
                val temperature = weatherinfo.temperature
                dataBinding.tvWeather.visibility = View.VISIBLE
                dataBinding.ivTqImg.visibility = View.VISIBLE
                // The weather text is shown even when empty after formatEmpty, but the temperature
                // is shown only when present, e.g. "25" is shown as "25℃".
                dataBinding.tvWeather.text = MUtil.formatEmpty(weather)
                if (!TextUtils.isEmpty(temperature)) {
                    dataBinding.tvTemperature.visibility = View.VISIBLE
                    dataBinding.tvTemperature.text = "${MUtil.formatEmpty(temperature)}℃"
                }
                if (!TextUtils.isEmpty(weather)) {
                    // The icon is chosen only when there is a description; with none, ivTqImg
                    // keeps its previous image.
                    matchWeatherImg(weather)
                }
            }
        }
    }

    /**
     * Left empty because queryWeather never asks for a forecast.
     */
    override fun onWeatherForecastSearched(p0: LocalWeatherForecastResult?, p1: Int) {

    }

    /**
    * 匹配天气
    **/
    private fun matchWeatherImg(weather: String) {
        // The default icon is used both as the starting value and as the else branch, so any
        // description without an exact match gets it.
        var weatherIcon = R.mipmap.ico_weather_wu1
        when (weather) {
            "晴" -> {
                weatherIcon = R.mipmap.ico_weather_qingtian
            }
            "阴" -> {
                weatherIcon = R.mipmap.ico_weather_yin
            }
            "雨" -> {
                weatherIcon = R.mipmap.ico_weather_xiaoyu
            }
            "雪" -> {
                weatherIcon = R.mipmap.ico_weather_xiaoxue
            }
            "雾" -> {
                weatherIcon = R.mipmap.ico_weather_wu
            }
            "霾" -> {
                weatherIcon = R.mipmap.ico_weather_mai
            }
            "中雨" -> {
                weatherIcon = R.mipmap.ico_weather_zhongyu
            }
            "中雪" -> {
                weatherIcon = R.mipmap.ico_weather_zhongxue
            }
            "大雨" -> {
                weatherIcon = R.mipmap.ico_weather_dayu
            }
            "大雪" -> {
                weatherIcon = R.mipmap.ico_weather_daxue
            }
            "阵雨" -> {
                weatherIcon = R.mipmap.ico_weather_zhenyu
            }
            "阵雪" -> {
                weatherIcon = R.mipmap.ico_weather_zhenxue
            }
            "小雨" -> {
                // "雨" and "小雨" share one icon. Several other descriptions also share icons, such
                // as "多云", "少云" and "晴间多云".
                weatherIcon = R.mipmap.ico_weather_xiaoyu
            }
            "多云" -> {
                weatherIcon = R.mipmap.ico_weather_duoyun
            }
            "少云" -> {
                weatherIcon = R.mipmap.ico_weather_duoyun
            }
            "小雪" -> {
                weatherIcon = R.mipmap.ico_weather_xiaoxue
            }
            "冻雨" -> {
                weatherIcon = R.mipmap.ico_weather_dongyu
            }
            "强浓雾" -> {
                weatherIcon = R.mipmap.ico_weather_qiangnongwu
            }
            "浓雾" -> {
                weatherIcon = R.mipmap.ico_weather_nongwu
            }
            "轻雾" -> {
                weatherIcon = R.mipmap.ico_weather_wu
            }
            "浮尘" -> {
                weatherIcon = R.mipmap.ico_weather_fuchen
            }
            "沙尘暴" -> {
                weatherIcon = R.mipmap.ico_weather_shachenbao
            }
            "大风" -> {
                weatherIcon = R.mipmap.ico_weather_dafeng
            }
            "雨雪天气" -> {
                weatherIcon = R.mipmap.ico_weather_yujiaxue
            }
            "暴雪" -> {
                weatherIcon = R.mipmap.ico_weather_baoxue
            }
            "暴雨" -> {
                weatherIcon = R.mipmap.ico_weather_baoyu
            }
            "强沙尘暴" -> {
                weatherIcon = R.mipmap.ico_weather_qiangshachenbao
            }
            "小雨-中雨" -> {
                weatherIcon = R.mipmap.ico_weather_xiaodaozhongyu
            }
            "飓风" -> {
                weatherIcon = R.mipmap.ico_weather_jufeng
            }
            "大雨-暴雨" -> {
                weatherIcon = R.mipmap.ico_weather_dayu
            }
            "特大暴雨" -> {
                weatherIcon = R.mipmap.ico_weather_tedabao
            }
            "大暴雨" -> {
                weatherIcon = R.mipmap.ico_weather_dabaoyu
            }
            "大雪-暴雪" -> {
                weatherIcon = R.mipmap.ico_weather_dadaobaoxue
            }
            "中雪-大雪" -> {
                weatherIcon = R.mipmap.ico_weather_zhongdaodaxue
            }
            "雨夹雪" -> {
                weatherIcon = R.mipmap.ico_weather_yujiaxue
            }

            "冷" -> {
                weatherIcon = R.mipmap.ico_weather_leng
            }
            "热" -> {
                weatherIcon = R.mipmap.ico_weather_re
            }
            "和风" -> {
                weatherIcon = R.mipmap.ico_weather_guafeng
            }
            "清风" -> {
                weatherIcon = R.mipmap.ico_weather_guafeng
            }
            "强风/劲风" -> {
                weatherIcon = R.mipmap.ico_weather_dafeng
            }
            "疾风" -> {
                weatherIcon = R.mipmap.ico_weather_dafeng
            }
            "烈风" -> {
                weatherIcon = R.mipmap.ico_weather_jufeng
            }
            "风暴" -> {
                weatherIcon = R.mipmap.ico_weather_jufeng
            }
            "狂爆风" -> {
                weatherIcon = R.mipmap.ico_weather_jufeng
            }
            "热带风暴" -> {
                weatherIcon = R.mipmap.ico_weather_jufeng
            }
            "龙卷风" -> {
                weatherIcon = R.mipmap.ico_weather_longjuanfeng
            }
            "微风" -> {
                weatherIcon = R.mipmap.ico_weather_guafeng
            }
            "平静" -> {
                weatherIcon = R.mipmap.ico_weather_guafeng
            }
            "有风" -> {
                weatherIcon = R.mipmap.ico_weather_guafeng
            }
            "扬沙" -> {
                weatherIcon = R.mipmap.ico_weather_yangsha
            }
            "强阵雨" -> {
                weatherIcon = R.mipmap.ico_weather_tedabao
            }
            "雷阵雨" -> {
                weatherIcon = R.mipmap.ico_weather_leizhenyu
            }
            "雷阵雨并伴有冰雹" -> {
                weatherIcon = R.mipmap.ico_weather_leizhenyubanyoubingbao
            }
            "强雷阵雨" -> {
                weatherIcon = R.mipmap.ico_weather_tedabao
            }
            "极端降雨" -> {
                weatherIcon = R.mipmap.ico_weather_tedabao
            }
            "毛毛雨/细雨" -> {
                weatherIcon = R.mipmap.ico_weather_xiaoyu
            }
            "中雨-大雨" -> {
                weatherIcon = R.mipmap.ico_weather_zhongyu

            }
            "暴雨-大暴雨" -> {
                weatherIcon = R.mipmap.ico_weather_baoyudaodabaoyu
            }
            "大暴雨-特大暴雨" -> {
                weatherIcon = R.mipmap.ico_weather_dabaoyudaotedabaoyu
            }
            "阵雨夹雪" -> {
                weatherIcon = R.mipmap.ico_weather_yujiaxue
            }
            "小雪-中雪" -> {
                weatherIcon = R.mipmap.ico_weather_xiaoxue

            }
            "大雾" -> {
                weatherIcon = R.mipmap.ico_weather_dawu
            }
            "特强浓雾" -> {
                weatherIcon = R.mipmap.ico_weather_teqiangnongwu
            }
            "中度霾" -> {
                weatherIcon = R.mipmap.ico_weather_zhongdumai
            }
            "重度霾" -> {
                weatherIcon = R.mipmap.ico_weather_zhongdumai1
            }
            "严重霾" -> {
                weatherIcon = R.mipmap.ico_weather_yanzhongmai
            }
            "晴间多云" -> {
                weatherIcon = R.mipmap.ico_weather_duoyun
            }
            else -> {
                weatherIcon = R.mipmap.ico_weather_wu1
            }

        }
        // Applies whichever icon the match picked. Each case only assigns a value, so this line
        // runs exactly once for every call.
        dataBinding.ivTqImg.setImageResource(weatherIcon)
    }

    /**
     * Public and does nothing when no card id is stored. It writes tvPersonCount, which the header
     * loaders also write, so whichever response arrives last decides the text shown.
     */
    fun getHomeUserCount() {
        val cardId = MMKVUtil.getCardId()
        if (cardId != null) {
            followViewModel.getMaybePersonCount(cardId, "").observe(this, {
                if (it.success) {
                    it.data?.run {
                        //家乡人口
                        if (!TextUtils.isEmpty(fellowVillagersCount)) {
                            homeTownPCount = fellowVillagersCount
                            // Formats the count into a string resource; for example, "12" fills
                            // the resource's placeholder with 12.
                            dataBinding.tvPersonCount.text = String.format(resources.getString(R.string.text_home_town_p_count), homeTownPCount)
                        } else {
                            // An empty count is stored and shown as "0" instead of leaving the
                            // label blank.
                            homeTownPCount = "0"
                            dataBinding.tvPersonCount.text = String.format(resources.getString(R.string.text_home_town_p_count), homeTownPCount)
                        }
                    }
                }
            })
        }
    }

    fun closeRefresh() {
        // Ends both the refresh and the load-more indicators, so one call covers either gesture.
        dataBinding.refresh.finishRefresh()
        dataBinding.refresh.finishLoadMore()
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and falls to minus totalScrollRange
     * when it is fully collapsed. After more than 10 px of collapse, the back button switches to a
     * dark icon with no background and the status-bar font turns dark.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val total = appBarLayout!!.totalScrollRange
        if (verticalOffset < -10) {
            dataBinding.ivBackTop.setImageResource(R.mipmap.com_ico_black)
            dataBinding.ivBackTop.setBackgroundColor(Color.TRANSPARENT)
            ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        } else {
            dataBinding.ivBackTop.setBackgroundResource(R.drawable.bg_top_ico)
            dataBinding.ivBackTop.setImageResource(R.mipmap.com_nav_back_ico_white)
            ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        }
        // The alpha grows with the collapse. For example, total 500 and offset -250 give 127.5,
        // which truncates to 127 and makes a half-opaque white bar with half-opaque black nickname
        // text. If total is 0, the offset is 0, 255f/0 times 0 is NaN, and NaN converts to 0, so
        // the bar stays transparent.
        val math = abs(255f / total * verticalOffset).toInt()
        dataBinding.tbTopTitle.setBackgroundColor(Color.argb(math, 255, 255, 255))
        dataBinding.tvTopNickName.setTextColor(Color.argb(math, 0, 0, 0))
    }
}
