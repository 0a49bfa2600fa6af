/*
 * Shows the user's hometown page: a header with the hometown, its live weather and a
 * fellow-villager count, above a paged feed of dynamics whose video rows play as the user scrolls.
 * loadHomeTown reads the stored hometown string and picks the header panel. For a set hometown it
 * starts the weather search and the count request, and it always reloads the first feed page. Feed
 * pages go both to homeTownAdapter and to DKPlayerManager under curTag, so the two lists must be
 * cleared and appended together. EventBus is registered in onBindView and unregistered in
 * onDestroy, and the posted string refresh_hometown_dynamic reruns loadHomeTown.
 */
package com.belvatia.find

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.common.DKPlayerManager
import com.belvatia.common.DynamicAdapter
import com.belvatia.common.DynamicVideoHolder
import com.belvatia.find.databinding.FragmentFindHometownBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.DKVideoRoundView
import com.belvatia.net.vmodel.FindViewModel
import com.belvatia.net.vmodel.FollowViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements WeatherSearch.OnWeatherSearchListener so the search built in queryWeather can report
 * back to this fragment.
 */
class FindHometownFragment : BaseFragment<FragmentFindHometownBinding>(), WeatherSearch.OnWeatherSearchListener {

    /**
     * Assigned in onBindView, so initListener, which reads it right away, has to run after
     * onBindView or the lateinit access throws.
     */
    private lateinit var homeTownAdapter: DynamicAdapter
    private val followViewModel by lazy { FollowViewModel() }
    /**
     * 1-based feed page: a refresh sets it to 1, a load-more raises it before the request, and a
     * failed load-more lowers it again in getHomeTownData.
     */
    private var currentPage = 1
    /**
     * Page size sent with every feed request.
     */
    private val size = 20
    /**
     * Shared key that ties this list to its data and playback inside DKPlayerManager, used by
     * initVideoView, clearData, addData and startPlay alike.
     */
    private val curTag = "homeTownDynamic"
    /**
     * Kept as a string so it can be passed on unchanged to the villager list screen; it stays "0"
     * until a count response arrives.
     */
    private var homeTownPCount = "0"
    /**
     * Both weather fields are replaced by each queryWeather call.
     */
    private lateinit var mquery: WeatherSearchQuery
    private lateinit var mweathersearch: WeatherSearch

    override fun getLayout() = R.layout.fragment_find_hometown

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        sw = UIUtil.getScreenWidth(activity)
        EventBus.getDefault().register(this)
        dataBinding.rvData.layoutManager = LinearLayoutManager(activity)
        homeTownAdapter = DynamicAdapter(activity, curTag)
        dataBinding.rvData.adapter = homeTownAdapter
        // The list sits inside the NestedScrollView nsv and does not scroll on its own, which is
        // why row tracking listens to nsv's scroll.
        dataBinding.rvData.setHasFixedSize(true)
        dataBinding.rvData.isNestedScrollingEnabled = false
        // Inflated without a parent; the adapter shows it while its data is empty.
        val emptyView: View = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        val tv_empty: TextView = emptyView.findViewById(R.id.tv_empty)
        val tv_empty_tip: TextView = emptyView.findViewById(R.id.tv_empty_tip)
        tv_empty.text = resources.getString(R.string.text_no_home_dynamic)
        tv_empty_tip.text = resources.getString(R.string.text_no_home_dynamic_tip)
        homeTownAdapter.setEmptyView(emptyView)
        // Registers this RecyclerView with the player manager under curTag before any data is
        // added for that tag.
        DKPlayerManager.getInstance().initVideoView(requireActivity(), dataBinding.rvData, curTag)
        loadHomeTown()
    }

    /**
     * A null or empty stored hometown shows the prompt panel and skips weather and count, but the
     * feed is reloaded from page 1 in both cases.
     */
    private fun loadHomeTown() {
        val userHomeTown = MMKVUtil.getStr("UserHomeTown")
        if (TextUtils.isEmpty(userHomeTown)) {
            dataBinding.clNoHomeTown.visibility = View.VISIBLE
            dataBinding.clHasHomeTown.visibility = View.GONE
        } else {
            dataBinding.clNoHomeTown.visibility = View.GONE
            dataBinding.clHasHomeTown.visibility = View.VISIBLE
            getHomeUserCount()
            // The else branch runs only when TextUtils.isEmpty was false, so the string is
            // non-null here. The label and the weather city come from two different MUtil helpers.
            val lastAddress = MUtil.getLastAddress(userHomeTown!!)
            queryWeather(MUtil.getLastSecondAddress(userHomeTown))
            dataBinding.tvHomeTown.text = lastAddress
        }
        currentPage = 1
        getHomeTownData()
    }

    /**
     * Asks for live weather (WEATHER_TYPE_LIVE), so results arrive in onWeatherLiveSearched and
     * never in the forecast callback. The listener is set before searchWeatherAsyn starts the
     * asynchronous request.
     */
    private fun queryWeather(city: String) {
        mquery = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        mweathersearch = WeatherSearch(activity)
        mweathersearch.setOnWeatherSearchListener(this)
        mweathersearch.query = mquery
        mweathersearch.searchWeatherAsyn()
    }

    override fun initListener() {
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request. If that page fails, getHomeTownData lowers it again,
                // so the next load-more asks for the same page.
                currentPage += 1
                getHomeTownData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getHomeTownData()
            }
        })

        // Every tap first needs checkLogin. Type 5 items open the article screen with the author's
        // cardId and request code -1. All other types open the dynamic detail screen with
        // REQ_CODE.
        homeTownAdapter.setOnItemClickListener { _, _, position ->
            if (!checkLogin()) return@setOnItemClickListener
            val item: DynamicModel = homeTownAdapter.getItem(position)
            val params: MutableMap<String, Any> = LinkedHashMap()
            if (item.itemType != 5) {
                params["dynamicId"] = item.id
                params["itemType"] = item.itemType
                RouterUtil.go(activity, "user/DynamicDetailActivity", params, RouterUtil.REQ_CODE, null)
            } else {
                params["articleId"] = item.id
                params["fromCardId"] = item.cardId
                RouterUtil.go(activity, "user/ArticleDetailActivity", params, -1, null)
            }
        }

        // The adapter reports child clicks only for ids registered here, so a new tappable view in
        // the row needs its id added to this call.
        homeTownAdapter.addChildClickViewIds(R.id.civ_avatar, R.id.tv_good, R.id.iv_more, R.id.tv_forward)
        homeTownAdapter.setOnItemChildClickListener { _, view, position ->
            if (!checkLogin()) return@setOnItemChildClickListener
            val id = view.id
            if (id == R.id.tv_good) {
                optionGood(view as TextView, position)
            } else if (id == R.id.iv_more) {
                // The tapped DynamicModel itself is posted on EventBus, and whatever subscribes to
                // that type handles the menu.
                EventBus.getDefault().post(homeTownAdapter.getItem(position))
            } else if (id == R.id.civ_avatar) {
                toUserIndex(position)
            } else if (id == R.id.tv_forward) {
                forward(position)
            }
        }
        // Treats the scroll offsets as a point in the list and finds the row under it. Work
        // happens only when that row differs from currentPosition: a video row starts through its
        // holder's mPosition, and any other row pauses the shared videoView. Scrolling inside the
        // same row therefore never restarts or pauses playback.
        dataBinding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, x, y, _, _ ->
            val view = dataBinding.rvData.findChildViewUnder(x.toFloat(), y.toFloat())
            if (view != null) {
                val newPosition: Int = (dataBinding.rvData.layoutManager as LinearLayoutManager).getPosition(view)
                if (currentPosition != newPosition) {
                    val viewHolder = dataBinding.rvData.getChildViewHolder(view)
                    if (viewHolder is BaseViewHolder) {
                        val itemView = (viewHolder as BaseViewHolder).itemView
                        val tag = itemView.tag
                        if (tag is DynamicVideoHolder) {
                            val dkViewHolder = tag as DynamicVideoHolder
                            DKPlayerManager.getInstance().startPlay(dkViewHolder.mPosition, curTag)
                        } else {
                            DKPlayerManager.getInstance().videoView.pause()
                        }
                    }
                }
                // Updated whenever a row was found, even if nothing was started or paused.
                currentPosition = newPosition
            }
        })
        dataBinding.tvGoFillInfo.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            RouterUtil.go(activity, "user/EditUserDataActivity")
        }
        dataBinding.clHasHomeTown.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            RouterUtil.go(activity, "user/HomeTownDetailActivity")
        }
        dataBinding.tvHomeTownP.setOnClickListener{
            if (!checkLogin()) return@setOnClickListener
            val params: MutableMap<String, Any> = LinkedHashMap()
            // Sends the last count received, or "0" if none has arrived yet.
            params["homeTownPCount"] = homeTownPCount
            RouterUtil.go(activity, "user/HomeTownUserActivity", params, RouterUtil.REQ_CODE, null)
        }
    }

    /**
     * The analytics point is recorded before the login check, so taps from logged-out users are
     * counted too. The whole item goes to the release screen as JSON.
     */
    private fun forward(position: Int) {
        UMUtil.umBuriedPoint("mc_dynamic_list_forward")
        if (!checkLogin()) return
        val dynamicShowModel = homeTownAdapter.getItem(position)
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["forwardItemJson"] = JsonUtil.toJson(dynamicShowModel)
        RouterUtil.go(activity, "user/ReleaseDynamicActivity", params, RouterUtil.REQ_CODE, null)
    }

    /**
     * Opens the item author's page by the item's cardId, not the current user's.
     */
    private fun toUserIndex(position: Int) {
        val dynamicShowModel = homeTownAdapter.getItem(position)
        val cardId = dynamicShowModel.cardId
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["cardId"] = cardId
        RouterUtil.go(activity, "user/UserNewIndexActivity", params, RouterUtil.REQ_CODE, null)
    }

    private fun getHomeTownData() {
        // Without a stored card id there is no feed to request, so only the indicators close.
        val cardId = MMKVUtil.getCardId() ?: run { closeRefresh(); return }
        // The page this request asks for. Its response is applied against this value rather
        // than the counter, which may have moved on since.
        val page = currentPage
        // A new FindViewModel is made for each request. Because the observer is bound to this
        // fragment's lifecycle, a response arriving after destruction is not delivered.
        FindViewModel().getFindDynamicList(cardId, 3, page, "", size)
            .observe(this, {
                // Both indicators are closed on any response, whether it succeeded or not.
                closeRefresh()
                // Example: currentPage is 3, page 3 fails and the counter is still 3, so it drops
                // to 2 and the next load-more asks for 3 again. If a refresh has already reset the
                // counter to 1, currentPage no longer equals page and nothing changes. A failed
                // page 1 never lowers the counter below 1.
                if (!it.success && page > 1 && currentPage == page) currentPage -= 1
                if (it.success) {
                    val dataList = it.data
                    // A successful but null or empty page changes nothing, so on a refresh the old
                    // rows stay visible.
                    if (dataList != null && dataList.isNotEmpty()) {
                        // The divider is rebuilt only when a page holds more than one item.
                        if (dataList.size > 1) addItemLine()
                        // On a first page, the adapter and the player manager are cleared together
                        // and then given the same list, so row positions match the manager's data
                        // for curTag.
                        if (page <= 1) {
                            homeTownAdapter.data.clear()
                            DKPlayerManager.getInstance().clearData(curTag)
                        }
                        homeTownAdapter.addData(dataList)
                        DKPlayerManager.getInstance().addData(dataList, curTag)
                    }
                }
            })
    }

    private fun closeRefresh() {
        // Both indicators finish after a 500 ms delay, whichever of them was running.
        dataBinding.refresh.finishRefresh(500)
        dataBinding.refresh.finishLoadMore(500)
    }

    /**
     * The server reply decides the new state: only on success is the item's like flag flipped and
     * its count moved by one. Type codes sent: itemType 3 gives "3", itemType 5 gives "2", and any
     * other type gives "1".
     */
    private fun optionGood(tvGood: TextView, position: Int) {
        UMUtil.umBuriedPoint("mc_dynamic_list_good")
        if (!checkLogin()) return
        val item: DynamicModel = homeTownAdapter.getItem(position)
        val cardId = MMKVUtil.getCardId()
        if (cardId != null) {
            FindViewModel().optionGood(cardId, item.id,
                if (item.itemType == 3) "3" else if (item.itemType == 5) "2" else "1",
                item.cardId, "1").observe(this, {
                if (it.success) {
                    // Example: isLink "1" with thumbup "12" becomes "0" with "11", and the text
                    // turns grey. Going the other way does not change the text color here.
                    if ("1" == item.isLink) {
                        item.isLink = "0"
                        item.thumbup = (item.thumbup.toLong() - 1).toString()
                        activity?.run {
                            resources?.run {
                                tvGood.setTextColor(getColor(R.color.g999))
                            }
                        }
                    } else {
                        item.isLink = "1"
                        item.thumbup = (item.thumbup.toLong() + 1).toString()
                    }
                    // The label shows the text_good string instead of a number when the formatted
                    // count is empty or not above zero, e.g. when thumbup reaches "0". The item is
                    // changed in place and only this TextView is redrawn; the adapter is not
                    // notified.
                    tvGood.text = (if (TextUtils.isEmpty(MUtil.formatNumber(item.thumbup)) || MUtil.formatNumber(item.thumbup).toLong() <= 0) {
                        resources.getString(R.string.text_good)
                    } else {
                        MUtil.formatNumber(item.thumbup)
                    })
                    val d = resources.getDrawable(if ("1" == item.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n)
                    tvGood.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
                }
            })
        }
    }

    /**
     * Kept so the previous divider can be removed before a new one is added; otherwise each
     * multi-item page would stack another decoration.
     */
    private var itemLine: DividerItemDecoration? = null
    private fun addItemLine() {
        if (itemLine != null) dataBinding.rvData.removeItemDecoration(itemLine!!)
        itemLine = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        itemLine!!.setDrawable(resources.getDrawable(R.drawable.line_dynamic))
        dataBinding.rvData.addItemDecoration(itemLine!!)
    }

    private var dkVideo: DKVideoRoundView? = null
    /**
     * Row last found under the scroll point, used to skip repeated work in the scroll listener.
     */
    private var currentPosition = 0
    /**
     * Holds pauseIfPlaying's result from onPause, so onResume resumes only in that case and then
     * clears the flag.
     */
    private var pausedOnLeave = false
    override fun onPause() {
        super.onPause()
        if (dkVideo != null) dkVideo!!.pause()
        pausedOnLeave = DKPlayerManager.getInstance().pauseIfPlaying()
    }

    override fun onResume() {
        super.onResume()
        if (pausedOnLeave) DKPlayerManager.getInstance().videoView.resume()
        pausedOnLeave = false
    }

    /**
     * Runs on the main thread for every String posted on EventBus, and only
     * refresh_hometown_dynamic triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: String) {
        if ("refresh_hometown_dynamic" == event) loadHomeTown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onBindView.
        EventBus.getDefault().unregister(this)
    }

    fun scrollTop() {
        // Replaces any running fling with a zero-velocity one before the smooth scroll to the top.
        dataBinding.nsv.fling(0)
        dataBinding.nsv.smoothScrollTo(0, 0)
    }

    /**
     * A failed call or null data leaves the current label and count as they were. An empty count
     * is shown as "0", so the label always gets a number.
     */
    fun getHomeUserCount() {
        val cardId = MMKVUtil.getCardId()
        if (cardId != null) {
            followViewModel.getMaybePersonCount(cardId, "")
                .observe(this, {
                    if (it.success) {
                        val data = it.data
                        if (data != null) {
                            if (!TextUtils.isEmpty(data.fellowVillagersCount)) {
                                homeTownPCount = data.fellowVillagersCount
                                dataBinding.tvHomeTownP.text = String.format(resources.getString(R.string.text_home_town_p_count), homeTownPCount)
                            } else {
                                homeTownPCount = "0"
                                dataBinding.tvHomeTownP.text = String.format(resources.getString(R.string.text_home_town_p_count), homeTownPCount)
                            }
                        }
                    }
                })
        }
    }

    private var sw = 0
    override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, rCode: Int) {
        // Runs only on CODE_AMAP_SUCCESS with a non-null live result. On any other code, the
        // weather views keep whatever visibility they had.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && weatherLiveResult?.liveResult != null) {
            val weatherDetail: LocalWeatherLive = weatherLiveResult.liveResult
            val weather = weatherDetail.weather
            val temperature = weatherDetail.temperature
            dataBinding.tvWeather.visibility = View.VISIBLE
            dataBinding.ivTqImg.visibility = View.VISIBLE
            dataBinding.tvWeather.text = MUtil.formatEmpty(weather)
            if (!TextUtils.isEmpty(temperature)) {
                dataBinding.tvTemperature.visibility = View.VISIBLE
                // Temperature is shown only when present, with ℃ appended. The icon is updated
                // only for a non-empty description.
                dataBinding.tvTemperature.text = "${MUtil.formatEmpty(temperature)}℃"
            }
            if (!TextUtils.isEmpty(weather)) matchWeatherImg(weather)
        }
    }

    // Picks the icon for the weather description returned by the live weather search
    private fun matchWeatherImg(weather: String) {
        // Starting icon: matching is exact string equality, so any description that no branch
        // lists keeps this icon, and several descriptions share the same image.
        var resId = R.mipmap.ico_weather_wu1
        when (weather) {
            "强风/劲风" -> {
                resId = R.mipmap.ico_weather_dafeng
            }
            "暴雨-大暴雨" -> {
                resId = R.mipmap.ico_weather_baoyudaodabaoyu
            }
            "中雨-大雨" -> {
                resId = R.mipmap.ico_weather_zhongyu
            }
            "中雪-大雪" -> {
                resId = R.mipmap.ico_weather_zhongdaodaxue
            }
            "大暴雨-特大暴雨" -> {
                resId = R.mipmap.ico_weather_dabaoyudaotedabaoyu
            }
            "雷阵雨并伴有冰雹" -> {
                resId = R.mipmap.ico_weather_leizhenyubanyoubingbao
            }
            "冷" -> {
                resId = R.mipmap.ico_weather_leng
            }
            "晴" -> {
                resId = R.mipmap.ico_weather_qingtian
            }
            "热" -> {
                resId = R.mipmap.ico_weather_re
            }
            "阴" -> {
                resId = R.mipmap.ico_weather_yin
            }
            "雨" -> {
                resId = R.mipmap.ico_weather_xiaoyu
            }
            "雪" -> {
                resId = R.mipmap.ico_weather_xiaoxue
            }
            "雾" -> {
                resId = R.mipmap.ico_weather_wu
            }
            "霾" -> {
                resId = R.mipmap.ico_weather_mai
            }
            "中雨" -> {
                resId = R.mipmap.ico_weather_zhongyu
            }
            "中雪" -> {
                resId = R.mipmap.ico_weather_zhongxue
            }
            "冻雨" -> {
                resId = R.mipmap.ico_weather_dongyu
            }
            "和风" -> {
                resId = R.mipmap.ico_weather_guafeng
            }
            "多云" -> {
                resId = R.mipmap.ico_weather_duoyun
            }
            "大雨" -> {
                resId = R.mipmap.ico_weather_dayu
            }
            "大雪" -> {
                resId = R.mipmap.ico_weather_daxue
            }
            "大雾" -> {
                resId = R.mipmap.ico_weather_dawu
            }
            "大风" -> {
                resId = R.mipmap.ico_weather_dafeng
            }
            "少云" -> {
                resId = R.mipmap.ico_weather_duoyun
            }
            "小雨" -> {
                resId = R.mipmap.ico_weather_xiaoyu
            }
            "小雪" -> {
                resId = R.mipmap.ico_weather_xiaoxue
            }
            "平静" -> {
                resId = R.mipmap.ico_weather_guafeng
            }
            "微风" -> {
                resId = R.mipmap.ico_weather_guafeng
            }
            "扬沙" -> {
                resId = R.mipmap.ico_weather_yangsha
            }
            "暴雨" -> {
                resId = R.mipmap.ico_weather_baoyu
            }
            "暴雪" -> {
                resId = R.mipmap.ico_weather_baoxue
            }
            "有风" -> {
                resId = R.mipmap.ico_weather_guafeng
            }
            "浮尘" -> {
                resId = R.mipmap.ico_weather_fuchen
            }
            "浓雾" -> {
                resId = R.mipmap.ico_weather_nongwu
            }
            "清风" -> {
                resId = R.mipmap.ico_weather_guafeng
            }
            "烈风" -> {
                resId = R.mipmap.ico_weather_jufeng
            }
            "疾风" -> {
                resId = R.mipmap.ico_weather_dafeng
            }
            "轻雾" -> {
                resId = R.mipmap.ico_weather_wu
            }
            "阵雨" -> {
                resId = R.mipmap.ico_weather_zhenyu
            }
            "阵雪" -> {
                resId = R.mipmap.ico_weather_zhenxue
            }
            "风暴" -> {
                resId = R.mipmap.ico_weather_jufeng
            }
            "飓风" -> {
                resId = R.mipmap.ico_weather_jufeng
            }
            "中度霾" -> {
                resId = R.mipmap.ico_weather_zhongdumai
            }
            "严重霾" -> {
                resId = R.mipmap.ico_weather_yanzhongmai
            }
            "大暴雨" -> {
                resId = R.mipmap.ico_weather_dabaoyu
            }
            "强浓雾" -> {
                resId = R.mipmap.ico_weather_qiangnongwu
            }
            "强阵雨" -> {
                resId = R.mipmap.ico_weather_tedabao
            }
            "沙尘暴" -> {
                resId = R.mipmap.ico_weather_shachenbao
            }
            "狂爆风" -> {
                resId = R.mipmap.ico_weather_jufeng
            }
            "重度霾" -> {
                resId = R.mipmap.ico_weather_zhongdumai1
            }
            "雨夹雪" -> {
                resId = R.mipmap.ico_weather_yujiaxue
            }
            "雷阵雨" -> {
                resId = R.mipmap.ico_weather_leizhenyu
            }
            "龙卷风" -> {
                resId = R.mipmap.ico_weather_longjuanfeng
            }
            "强沙尘暴" -> {
                resId = R.mipmap.ico_weather_qiangshachenbao
            }
            "大雨-暴雨" -> {
                resId = R.mipmap.ico_weather_dayu
            }
            "大雪-暴雪" -> {
                resId = R.mipmap.ico_weather_dadaobaoxue
            }
            "强雷阵雨" -> {
                resId = R.mipmap.ico_weather_tedabao
            }
            "晴间多云" -> {
                resId = R.mipmap.ico_weather_duoyun
            }
            "极端降雨" -> {
                resId = R.mipmap.ico_weather_tedabao
            }
            "热带风暴" -> {
                resId = R.mipmap.ico_weather_jufeng
            }
            "特大暴雨" -> {
                resId = R.mipmap.ico_weather_tedabao
            }
            "特强浓雾" -> {
                resId = R.mipmap.ico_weather_teqiangnongwu
            }
            "毛毛雨/细雨" -> {
                resId = R.mipmap.ico_weather_xiaoyu
            }
            "阵雨夹雪" -> {
                resId = R.mipmap.ico_weather_yujiaxue
            }
            "雨雪天气" -> {
                resId = R.mipmap.ico_weather_yujiaxue
            }
            "小雨-中雨" -> {
                resId = R.mipmap.ico_weather_xiaodaozhongyu
            }
            "小雪-中雪" -> {
                resId = R.mipmap.ico_weather_xiaoxue
            }
        }
        // Applied after the when, so the view always gets either a matched icon or the fallback.
        dataBinding.ivTqImg.setImageResource(resId)
    }

    /**
     * Left empty because queryWeather only asks for live weather.
     */
    override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {}

}
