/*
 * Shows a hometown screen: a tab strip and pager holding one dynamic-feed fragment, a title taken
 * from the cached hometown address, a count of fellow villagers, and live weather from the AMap
 * weather search. onBindView injects router parameters and then calls initNavTab, which builds the
 * navigator and pager adapter and ends by calling loadHomeTown. loadHomeTown reads the cached
 * address and, only when it is non-empty, starts two independent asynchronous requests. The count
 * arrives through a LiveData observer, and the weather arrives through onWeatherLiveSearched,
 * which fills the text views and picks an icon in matchWeatherImg.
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
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener
import com.amap.api.services.weather.WeatherSearchQuery
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView
import com.belvatia.net.vmodel.FollowViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityMyHomeTownBinding
import com.belvatia.user.fragment.UserDynamicFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MyHomeTownActivity : BaseActivity<ActivityMyHomeTownBinding>(), OnWeatherSearchListener {
    /**
     * Created on first access, which happens in getHomeUserCount.
     */
    private val followViewModel: FollowViewModel by lazy { FollowViewModel() }
    private lateinit var commonNavigator: CommonNavigator
    private lateinit var commonPageAdapter: CommonPageAdapter

    // 天气查询相关
    private var mweathersearch: WeatherSearch? = null
    private var mquery: WeatherSearchQuery? = null
    /**
     * Holds the last count shown, as a string; it starts as "0" and is reset to "0" when the
     * server returns an empty count.
     */
    private var homeTownPCount = "0"

    /**
     * Overwritten by Router.injectParams from the "defaultPos" intent extra; the injector finds
     * the field by this exact name.
     */
    var defaultPos = 0

    /**
     * Overwritten from the "cardId" intent extra, with the field looked up by this exact name.
     */
    var cardId: String = ""

    /**
     * requestWindowFeature throws once content has been added, so this must run before the layout
     * is inflated.
     */
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT

        return R.layout.activity_my_home_town
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            this.fitsSystemWindows(false)
            this.statusBarColor(android.R.color.transparent)
        }.init()

        //注入路由参数
        Router.injectParams(this)

        // Must run before the next line, because it is what initializes the lateinit
        // commonPageAdapter.
        initNavTab()

        dataBinding.vpContent.adapter = commonPageAdapter
        // The page switch is posted 200 ms later, so it runs after the adapter has been attached
        // to the pager.
        dataBinding.vpContent.postDelayed({ dataBinding.vpContent.currentItem = defaultPos }, 200)
    }

    /**
     * Property initializers run in the constructor, so both lists are ready before onBindView even
     * though they are declared after it. Index i of tabs titles page i of mDataFragmentList, so
     * the two lists must stay the same length.
     */
    private var tabs: MutableList<String> = mutableListOf("动态")
    private var mDataFragmentList: MutableList<Fragment> = mutableListOf(UserDynamicFragment())

    /*
	 * 初始化标题
	 * */
    private fun initNavTab() {
        commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width in proportion to getTitleWeight;
        // every title returns 1f, so each gets an equal share.
        commonNavigator.isAdjustMode = true
        /**
         * 设置适配器
         */
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabs[index]
                // Tapping a title moves the pager, and ViewPagerHelper.bind below moves the
                // indicator when the user swipes.
                simplePagerTitleView.setOnClickListener {
                    dataBinding.vpContent.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator =
                    MLinePagerIndicator(context)
                indicator.mode = 2//设置mode
                // Sizes are converted from dp, so the line is 4 dp high, 12 dp wide and has 2 dp
                // corners at any screen density.
                indicator.lineHeight = UIUtil.dp2px(this@MyHomeTownActivity, 4).toFloat()//高度
                indicator.lineWidth = UIUtil.dp2px(this@MyHomeTownActivity, 12).toFloat()//宽度
                indicator.roundRadius = UIUtil.dp2px(this@MyHomeTownActivity, 2).toFloat()//圆角
                indicator.startInterpolator = AccelerateInterpolator()//插值器
                indicator.endInterpolator = DecelerateInterpolator(2.0f)// 插值器
                indicator.setColors(Color.parseColor("#5ED7FF"), Color.parseColor("#FF5170"))//indicator颜色
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
        // Forwards pager scroll and selection events to the indicator, so both stay on the same
        // index.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.vpContent)

        // Gets the same list instance used for the titles' page order.
        commonPageAdapter = CommonPageAdapter(supportFragmentManager, mDataFragmentList)

        val commonPageAdapter1: CommonNavigator = CommonNavigator(this)
        commonPageAdapter1.adapter = commonNavigator.adapter

        dataBinding.vpContent.currentItem = defaultPos

        // Runs on every call of initNavTab, so the hometown data reloads whenever the tabs are
        // rebuilt.
        loadHomeTown()
    }

    private fun loadHomeTown() {
        // A null or empty cache skips everything below, so the title, count and weather views keep
        // their layout defaults.
        val cacheHomeTownStr = MMKVUtil.getStr("UserHomeTown")
        if (!TextUtils.isEmpty(cacheHomeTownStr)) {
            getHomeUserCount()//更新同乡人数
            // The !! cannot throw, because TextUtils.isEmpty returns true for null. The title
            // comes from MUtil.getLastAddress and the weather city from
            // MUtil.getLastSecondAddress, both applied to the same cached string.
            val localTownStr = MUtil.getLastAddress(cacheHomeTownStr!!)
            queryWeather(MUtil.getLastSecondAddress(cacheHomeTownStr))//查询天气
            dataBinding.tvTitle.text = localTownStr
        }
    }

    //请求天气信息
    private fun queryWeather(localCityName: String?) {
        // Only a live query is built, so results arrive in onWeatherLiveSearched and not in the
        // forecast callback.
        mquery = WeatherSearchQuery(localCityName, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        // Each call replaces the previous search object and query. This activity is registered as
        // the listener before the search starts.
        mweathersearch = WeatherSearch(this)
        mweathersearch!!.setOnWeatherSearchListener(this)
        mweathersearch!!.query = mquery
        mweathersearch!!.searchWeatherAsyn() //异步搜索
    }

    /**
     * 获取家乡人数
     */
    fun getHomeUserCount() {
        // Uses the card id cached in MMKV rather than the router-injected cardId field; a null id
        // sends no request and leaves the count view unchanged.
        val cardId = MMKVUtil.getCardId()
        if (cardId != null) {
            // The activity is the lifecycle owner, so results are delivered only while it is
            // active.
            followViewModel.getMaybePersonCount(cardId, "").observe(this) {
                // A failed response or null data leaves the count view as it was.
                if (it.success) {
                    it.data?.let { localMaybeCount ->
                        if (!TextUtils.isEmpty(localMaybeCount.fellowVillagersCount)) {
                            homeTownPCount = localMaybeCount.fellowVillagersCount
                            // The count string fills the text_home_town_p_count format; for
                            // example, "12" is inserted where that resource's placeholder sits.
                            dataBinding.tvPersonCount.text = String.format(resources.getString(R.string.text_home_town_p_count),homeTownPCount)
                        } else {
                            homeTownPCount = "0"
                            dataBinding.tvPersonCount.text = String.format(resources.getString(R.string.text_home_town_p_count),homeTownPCount)
                        }
                    }
                }
            }
        }
    }

    override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, rCode: Int) {
        // 1000 is AMap's success code. Any other code, or a null live result, leaves all the
        // weather views untouched.
        if (rCode == 1000) {
            if (weatherLiveResult?.liveResult != null) {
                val weatherLive = weatherLiveResult.liveResult
                val weather = weatherLive.weather//天气
                val temperature = weatherLive.temperature//温度

                // The weather text and icon views are made visible before their contents are
                // checked, so an empty weather string still shows both, with the text run through
                // MUtil.formatEmpty.
                dataBinding.tvWeather.visibility = View.VISIBLE
                dataBinding.ivTqImg.visibility = View.VISIBLE
                dataBinding.tvWeather.text = MUtil.formatEmpty(weather)
                // Temperature is shown only when present and has ℃ appended; for example, "25"
                // becomes "25℃".
                if (!TextUtils.isEmpty(temperature)) {
                    dataBinding.tvTemperature.visibility = View.VISIBLE
                    dataBinding.tvTemperature.text = MUtil.formatEmpty(temperature)+"℃"
                }
                //判断天气
                if (!TextUtils.isEmpty(weather)) {
                    // The icon is set only for a non-empty weather string; otherwise the image
                    // view keeps whatever drawable it already had.
                    matchWeatherImg(weather)
                }
            }
        }
    }

    //设置天气图标
    private fun matchWeatherImg(weather: String) {
        // Fallback icon for any weather string not listed below.
        var tqImgId = R.mipmap.ico_weather_wu1
        // Matching is on the exact whole string. Several conditions share one icon; for example,
        // "和风", "平静", "清风", "微风" and "有风" all map to ico_weather_guafeng. A variant spelling or
        // extra whitespace falls through to the default.
        when (weather) {
            "晴" -> {// 晴
                tqImgId = R.mipmap.ico_weather_qingtian
            }
            "多云" -> {// 多云
                tqImgId = R.mipmap.ico_weather_duoyun
            }
            "少云" -> {// 多云
                tqImgId = R.mipmap.ico_weather_duoyun
            }
            "阴" -> {// 阴
                tqImgId = R.mipmap.ico_weather_yin
            }
            "阵雨" -> {// 阵雨
                tqImgId = R.mipmap.ico_weather_zhenyu
            }
            "雷阵雨" -> {// 雷阵雨
                tqImgId = R.mipmap.ico_weather_leizhenyu
            }
            "雷阵雨并伴有冰雹" -> {// 雷阵雨并伴有冰雹
                tqImgId = R.mipmap.ico_weather_leizhenyubanyoubingbao
            }
            "雨夹雪" -> {// 雨夹雪
                tqImgId = R.mipmap.ico_weather_yujiaxue
            }
            "小雨" -> {// 小雨
                tqImgId = R.mipmap.ico_weather_xiaoyu
            }
            "雨" -> {// 小雨
                tqImgId = R.mipmap.ico_weather_xiaoyu
            }
            "中雨" -> {// 中雨
                tqImgId = R.mipmap.ico_weather_zhongyu
            }
            "大雨" -> {// 大雨
                tqImgId = R.mipmap.ico_weather_dayu
            }
            "暴雨" -> {// 暴雨
                tqImgId = R.mipmap.ico_weather_baoyu
            }
            "大暴雨" -> {// 大暴雨
                tqImgId = R.mipmap.ico_weather_dabaoyu
            }
            "特大暴雨" -> {// 特大暴雨
                tqImgId = R.mipmap.ico_weather_tedabao
            }
            "阵雪" -> {// 阵雪
                tqImgId = R.mipmap.ico_weather_zhenxue
            }
            "小雪" -> {// 小雪
                tqImgId = R.mipmap.ico_weather_xiaoxue
            }
            "雪" -> {// 小雪
                tqImgId = R.mipmap.ico_weather_xiaoxue
            }
            "中雪" -> {// 中雪
                tqImgId = R.mipmap.ico_weather_zhongxue
            }
            "大雪" -> {// 大雪
                tqImgId = R.mipmap.ico_weather_daxue
            }
            "暴雪" -> {// 暴雪
                tqImgId = R.mipmap.ico_weather_baoxue
            }
            "雾" -> {// 雾
                tqImgId = R.mipmap.ico_weather_wu
            }
            "冷" -> {// 冷
                tqImgId = R.mipmap.ico_weather_leng
            }
            "热" -> {// 热
                tqImgId = R.mipmap.ico_weather_re
            }
            "冻雨" -> {// 冻雨
                tqImgId = R.mipmap.ico_weather_dongyu
            }
            "大雾" -> {// 大雾
                tqImgId = R.mipmap.ico_weather_dawu
            }
            "霾" -> {// 霾
                tqImgId = R.mipmap.ico_weather_mai
            }
            "中度霾" -> {// 中度霾
                tqImgId = R.mipmap.ico_weather_zhongdumai
            }
            "重度霾" -> {// 重度霾
                tqImgId = R.mipmap.ico_weather_zhongdumai1
            }
            "严重霾" -> {// 严重霾
                tqImgId = R.mipmap.ico_weather_yanzhongmai
            }
            "特强浓雾" -> {// 特强浓雾
                tqImgId = R.mipmap.ico_weather_teqiangnongwu
            }
            "浮尘" -> {// 浮尘
                tqImgId = R.mipmap.ico_weather_fuchen
            }
            "轻雾" -> {
                tqImgId = R.mipmap.ico_weather_wu
            }
            "扬沙" -> {// 扬沙
                tqImgId = R.mipmap.ico_weather_yangsha
            }
            "浓雾" -> {
                tqImgId = R.mipmap.ico_weather_nongwu
            }
            "强浓雾" -> {
                tqImgId = R.mipmap.ico_weather_qiangnongwu
            }
            "大雪-暴雪" -> {// 大雪-暴雪
                tqImgId = R.mipmap.ico_weather_dadaobaoxue
            }
            "雨雪天气" -> {// 雨雪天气
                tqImgId = R.mipmap.ico_weather_yujiaxue
            }
            "小雨-中雨" -> {// 小雨-中雨
                tqImgId = R.mipmap.ico_weather_xiaodaozhongyu
            }
            "中雨-大雨" -> {
                tqImgId = R.mipmap.ico_weather_zhongyu
            }
            "小雪-中雪" -> {
                tqImgId = R.mipmap.ico_weather_xiaoxue
            }
            "中雪-大雪" -> {
                tqImgId = R.mipmap.ico_weather_zhongdaodaxue
            }
            "大暴雨-特大暴雨" -> {
                tqImgId = R.mipmap.ico_weather_dabaoyudaotedabaoyu
            }
            "暴雨-大暴雨" -> {
                tqImgId = R.mipmap.ico_weather_baoyudaodabaoyu
            }
            "沙尘暴" -> {
                tqImgId = R.mipmap.ico_weather_shachenbao
            }
            "和风" -> {
                tqImgId = R.mipmap.ico_weather_guafeng
            }
            "大风" -> {
                tqImgId = R.mipmap.ico_weather_dafeng
            }
            "烈风" -> {
                tqImgId = R.mipmap.ico_weather_jufeng
            }
            "狂爆风" -> {
                tqImgId = R.mipmap.ico_weather_jufeng
            }
            "平静" -> {
                tqImgId = R.mipmap.ico_weather_guafeng
            }
            "清风" -> {
                tqImgId = R.mipmap.ico_weather_guafeng
            }
            "强沙尘暴" -> {
                tqImgId = R.mipmap.ico_weather_qiangshachenbao
            }
            "微风" -> {
                tqImgId = R.mipmap.ico_weather_guafeng
            }
            "有风" -> {
                tqImgId = R.mipmap.ico_weather_guafeng
            }
            "飓风" -> {
                tqImgId = R.mipmap.ico_weather_jufeng
            }
            "热带风暴" -> {
                tqImgId = R.mipmap.ico_weather_jufeng
            }
            "风暴" -> {
                tqImgId = R.mipmap.ico_weather_jufeng
            }
            "龙卷风" -> {
                tqImgId = R.mipmap.ico_weather_longjuanfeng
            }
            "疾风" -> {
                tqImgId = R.mipmap.ico_weather_dafeng
            }
            "强风/劲风" -> {
                tqImgId = R.mipmap.ico_weather_dafeng
            }
            "毛毛雨/细雨" -> {
                tqImgId = R.mipmap.ico_weather_xiaoyu
            }
            "大雨-暴雨" -> {
                tqImgId = R.mipmap.ico_weather_dayu
            }
            "阵雨夹雪" -> {
                tqImgId = R.mipmap.ico_weather_yujiaxue
            }
            "晴间多云" -> {
                tqImgId = R.mipmap.ico_weather_duoyun
            }
            "极端降雨" -> {
                tqImgId = R.mipmap.ico_weather_tedabao
            }
            "强阵雨" -> {
                tqImgId = R.mipmap.ico_weather_tedabao
            }
            "强雷阵雨" -> {
                tqImgId = R.mipmap.ico_weather_tedabao
            }
        }
        // Always runs, so an unmatched weather string replaces any earlier icon with the default.
        dataBinding.ivTqImg.setImageResource(tqImgId)
    }

    //请求天气结果
    override fun onWeatherForecastSearched(p0: LocalWeatherForecastResult?, p1: Int) {
    }

}
