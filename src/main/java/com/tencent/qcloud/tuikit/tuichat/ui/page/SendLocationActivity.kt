/*
 * Lets the user pick a nearby place on an AMap map and send it as a chat location message. A
 * successful location fix becomes curLocationModel, which seeds a 20-per-page POI search around it
 * and a marker pinned to the screen centre. Dragging the map ends in onCameraChangeFinish, which
 * reverse-geocodes the new centre, replaces curLocationModel and restarts the search from page 0.
 * Tapping a list item moves the camera but sets isItemClickAction, so that move does not start a
 * new search. On send, the checked POI is delivered through the static mCallBack and also as an
 * Intent result, then the activity finishes.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.adapter.LocationListAdapter
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.location.LocationManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.CustomLocationMessage
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivitySendLocationBinding

/**
 * Serves as its own listener for POI search, reverse geocoding and location fixes, and as the
 * map's LocationSource, so every async result comes back into this activity's methods.
 */
class SendLocationActivity : BaseActivity<ActivitySendLocationBinding>(), PoiSearch.OnPoiSearchListener, LocationSource,
    GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {
    private lateinit var aMap: AMap
    private lateinit var locationMarker: Marker
    private lateinit var myLocationStyle: MyLocationStyle
    private lateinit var searchLatlonPoint: LatLonPoint
    /**
     * Zero-based page index of the POI search. New searches reset it to 0 and load-more increments
     * it; onPoiSearched reads it to choose between replacing the list and appending to it.
     */
    private var pageNum = 0
    /**
     * Centre for POI searches. It is null until the first successful fix and is later replaced by
     * each reverse-geocode result. Search and load-more do nothing while it is null.
     */
    private var curLocationModel: LocationModel? = null
    private lateinit var locationManager: LocationManager
    private lateinit var locationListAdapter: LocationListAdapter
    private lateinit var geocoderSearch: GeocodeSearch
    /**
     * Set just before a list tap moves the camera, and cleared at the end of the next
     * onCameraChangeFinish. This keeps the tap from re-geocoding, which would replace the list
     * with page 0 and lose the tapped position.
     */
    private var isItemClickAction = false
    override fun getLayout(): Int {
        /* 全屏且不显示标题栏 */
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // requestWindowFeature only takes effect if it is called before the content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_send_location
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.fitsSystemWindows(false)//使用该属性必须指定状态栏颜色
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.init()
        // Runs once, after the first layout. It hides the child at index 1 of the map view's first
        // child, then removes itself so later layouts skip it. This depends on the map view's
        // internal child order.
        dataBinding.mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val mapContainer = dataBinding.mapView.getChildAt(0)
                (mapContainer as ViewGroup).getChildAt(1).visibility = View.GONE
                dataBinding.mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // MapView needs its lifecycle calls forwarded. This onCreate pairs with the onResume,
        // onPause and onDestroy calls further down.
        dataBinding.mapView.onCreate(savedInstanceState) // 此方法必须重写

        aMap = dataBinding.mapView.map
        aMap.isMyLocationEnabled = true
        aMap.maxZoomLevel = 20F
        aMap.minZoomLevel = 10F
        locationListAdapter = LocationListAdapter(0)
        dataBinding.rvLocation.layoutManager = LinearLayoutManager(this)
        dataBinding.rvLocation.adapter = locationListAdapter

        locationManager = LocationManager(this).apply {
            setOnceLocation(true)
        }
        // setUpMap runs on the main thread and posts its one view change through
        // runOnUiThread. It turns the location source on, whose activate starts locating, so the
        // location manager has to exist first.
        setUpMap()
        startLocation()

        geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(this)
        dataBinding.tvCancel.setOnClickListener {
            finish()
        }
        dataBinding.tvSend.setOnClickListener {
            sendLocation()
        }
        dataBinding.refresh.setEnableRefresh(false);//是否启用下拉刷新功能
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            // Load-more always pages with an empty keyword around curLocationModel, using the
            // incremented pageNum. For example, the second pull asks for page 2, i.e. items 41 to
            // 60 at 20 per page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                curLocationModel?.let {
                    pageNum++
                    queryNearByPOI("", it)
                }
            }
        })
        locationListAdapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val poiItem: PoiItem = locationListAdapter.getItem(position)
            val latLng = LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)
            isItemClickAction = true
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            locationListAdapter.setCurPos(position)
        })

        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // searchLatlonPoint is updated after every camera move, including tap-driven ones,
                // so geoAddress always queries the latest centre.
                searchLatlonPoint = LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
                if (!isItemClickAction) {
                    geoAddress()
                    startJumpAnimation()
                }
                isItemClickAction = false
            }
        })

        // If the fix arrived before the map finished loading, the marker is placed here. Otherwise
        // queryNearByPOI creates it on the first search.
        aMap.setOnMapLoadedListener(AMap.OnMapLoadedListener { if (curLocationModel != null) addMarkerInScreenCenter() })

        hideSoftKey(dataBinding.etSearch)
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {

            // Every edit with non-empty text starts a fresh page-0 keyword search. Clearing the
            // field starts no search and leaves the current list as it is.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyWord: String = dataBinding.etSearch.text.toString()
                if (!TextUtils.isEmpty(keyWord)) {
                    curLocationModel?.let {
                        pageNum = 0
                        queryNearByPOI(keyWord, it)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        dataBinding.tvSearch.setOnClickListener {
            val keyWord: String = dataBinding.etSearch.text.toString()
            if (!TextUtils.isEmpty(keyWord)) {
                curLocationModel?.let {
                    pageNum = 0
                    queryNearByPOI(keyWord, it)
                }
            }
        }

    }

    /**
     * 发起逆地理编码查询
     */
    fun geoAddress() {
        // The reverse-geocode result comes back asynchronously in onRegeocodeSearched.
        // searchLatlonPoint must already be set before this is called.
        val query =
            RegeocodeQuery(searchLatlonPoint, 2000f, "autonavi")
        geocoderSearch.getFromLocationAsyn(query)
    }


    private fun startLocation() {
        locationManager.startLocation(object : LocationManager.LocationListener {
            override fun locationResult(locationModel: LocationModel) {
                // Only errorCode 0 counts as a fix. After the first one, the location client's
                // listener is switched to this activity, so later fixes go to onLocationChanged
                // and the blue dot, and not back here.
                if (locationModel.errorCode == 0) {
                    curLocationModel = locationModel
                    locationManager.locationClient.setLocationListener(this@SendLocationActivity)
                    setLocInfo(locationModel)
                }
            }
        })
    }


    /**
     * 在屏幕中心添加一个 marker
     */
    private fun addMarkerInScreenCenter() {
        // Uses curLocationModel, not the model passed to queryNearByPOI, so curLocationModel must
        // be non-null before this runs.
        val locationLatLng: LatLng =
            LatLng(curLocationModel!!.latitude, curLocationModel!!.longitude)
        // clear() removes any earlier marker. This method can run more than once, so only one
        // centre marker ever exists.
        aMap.clear()
        locationMarker = aMap.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory
                        .fromResource(R.mipmap.ico_map_marker)
                )
        )
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(dataBinding.mapView.width / 2, dataBinding.mapView.height / 2)
        locationMarker.zIndex = 1f
        searchLatlonPoint = LatLonPoint(locationLatLng.latitude, locationLatLng.longitude)
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 16f))
    }

    /**
     * 屏幕中心marker 跳动
     */
    fun startJumpAnimation() {
        // locationMarker must already exist, so the marker has to be created before the first
        // camera move finishes.
        val markerLatlng = locationMarker.position
        val screenLocation = aMap.projection.toScreenLocation(markerLatlng)
        // The jump target is the point 125 dp above the marker's current screen position,
        // converted back to a map coordinate.
        screenLocation.y -= UIUtil.dp2px(this, 125)
        val translateAnimation = TranslateAnimation(
            aMap.projection.fromScreenLocation(screenLocation)
        )
        // The output rises from 0 to 0.5 and falls back to 0. Input 0.25 gives 0.375, input 0.5
        // gives 0.5, input 0.75 gives about 0.067 and input 1 gives 0. The marker therefore moves
        // halfway toward the raised point and lands back where it started.
        translateAnimation.setInterpolator { input ->
            // 模拟重加速度的interpolator
            if (input <= 0.5) {
                (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
            } else {
                (0.5f - Math.sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
            }
        }
        //整个移动所需要的时间
        translateAnimation.setDuration(1000)
        //设置动画
        locationMarker.setAnimation(translateAnimation)
        //开始动画
        locationMarker.startAnimation()
    }


    private fun setUpMap() {
        aMap.uiSettings.isZoomControlsEnabled = false// 设置默认缩放按钮是否显示
        aMap.setLocationSource(this)
        aMap.uiSettings.isMyLocationButtonEnabled = false
        aMap.isMyLocationEnabled = true
        aMap.myLocationStyle.showMyLocation(true)

        myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
        aMap.myLocationStyle = myLocationStyle
        runOnUiThread {
            dataBinding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * 设置定位点信息
     */
    private fun setLocInfo(locationModel: LocationModel) {
        // Starts the list over from page 0 around the fresh fix.
        pageNum = 0
        queryNearByPOI("", locationModel)
    }


    /**
     * 关键字查询
     *
     * @param key 关键字
     */
    private fun queryNearByPOI(key: String, locationModel: LocationModel) {
        // Lazily creates the centre marker on the first search, so it exists even if the
        // map-loaded callback fired before any fix arrived.
        if (!::locationMarker.isInitialized) addMarkerInScreenCenter()
        val query = PoiSearch.Query(
            key,
            "",
            locationModel.cityCode
        )
        query.pageSize = 20 // 设置每页返回多少条数据
        query.pageNum = pageNum// 设置查询页码
        val poiSearch = PoiSearch(this, query)
        // Results are restricted to a circle of radius 2000 around the given model's point. The
        // city code above scopes the query as well.
        poiSearch.bound = PoiSearch.SearchBound(
            LatLonPoint(
                locationModel.latitude,
                locationModel.longitude
            ), 2000
        )
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    private fun sendLocation() {
        aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            // The screenshot bitmap is only checked for null. If it is null, nothing is sent and
            // the activity stays open.
            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                //bitmap是实时的截屏
                if (null == bitmap) {
                    return
                }
                try {
                    val intent = Intent()
                    // The message text and the Intent extras are both built from the adapter's
                    // currently checked item.
                    val selectItem = locationListAdapter.getCurCheckItem()
                    intent.putExtra("latitude", selectItem.latLonPoint.latitude)
                    intent.putExtra("longitude", selectItem.latLonPoint.longitude)
                    intent.putExtra(
                        "address",
                        selectItem.title + "m~c" + selectItem.cityName + selectItem.adName + selectItem.snippet
                    )
                    val message = CustomLocationMessage()
                    message.latitude = selectItem.latLonPoint.latitude
                    message.longitude = selectItem.latLonPoint.longitude
                    message.title = selectItem.title
                    message.desc = selectItem.cityName + selectItem.adName + selectItem.snippet
                    try {
                        // mCallBack is a static lateinit. If no caller assigned it, this throws;
                        // the inner catch logs it, and the Intent result is still set.
                        mCallBack.onSuccess(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                } catch (e: Exception) {

                }
            }

            override fun onMapScreenShot(bitmap: Bitmap?) {
            }
        })
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // Load-more finishes after 200 ms on every result, so the footer always stops. A null
        // result leaves the list untouched, and rCode is not checked.
        dataBinding.refresh.finishLoadMore(200)
        dataBinding.progressBar.visibility = View.GONE
        if (poiResult != null) {
            val poiItems = poiResult.pois
            // Page 0 replaces the list and any later page appends. pageNum goes back to 0
            // whenever a new search starts, so only load-more results are appended.
            if (pageNum > 0) {
                locationListAdapter.addData(poiItems)
            } else {
                locationListAdapter.setList(poiItems)
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to the MapView, pairing with onCreate in onBindView.
        dataBinding.mapView.onDestroy()
        locationManager.destroyLocation()
        MUtil.hideKeyboard(dataBinding.etSearch)
        locationManager.stopLocation()
        locationManager.destroyLocation()
    }


    /**
     * Supplied by the map through activate and cleared in deactivate. onLocationChanged forwards
     * fixes only while it is non-null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null

    /**
     * 方法必须重写
     */
    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
        // Pausing also stops location updates and drops the map's listener.
        deactivate()
    }

    /**
     * Called by the map after setUpMap registers this as its LocationSource and enables
     * my-location.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        startLocation()
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Without this listener, onLocationChanged ignores fixes until activate runs again.
        mListener = null
        locationManager.destroyLocation()
    }

    companion object {
        /**
         * Shared by all instances and set from outside before the activity is launched.
         * sendLocation hands the built CustomLocationMessage to it.
         */
        lateinit var mCallBack: IUIKitCallback<Any>
    }


    /**
     * Called once in onBindView on the search field, so the page opens with the keyboard hidden.
     */
    private fun hideSoftKey(view: View) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(view, 2)
        inputManager.hideSoftInputFromWindow(view.windowToken, 0) //强制隐藏键盘
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Only rCode 1000 is handled as a result. Any other code shows a toast and changes neither
        // the centre nor the list.
        if (rCode == 1000) {
            if (result?.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                // The new model takes its point from the query, which is the camera centre, and
                // its cityCode from the result. Its other fields stay at their defaults.
                curLocationModel = LocationModel().apply {
                    this.longitude = result.regeocodeQuery.point.longitude
                    this.latitude = result.regeocodeQuery.point.latitude
                    this.cityCode = result.regeocodeAddress.cityCode
                }
                // Paging restarts from page 0.
                pageNum = 0
                queryNearByPOI("", curLocationModel!!)
            }

        } else {
            ToastUtil.toast("error code is $rCode")
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    /**
     * Passes successful fixes on to the map's own listener so the my-location dot follows the
     * device. Failed fixes, and any fix arriving while deactivated, are dropped.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                mListener!!.onLocationChanged(aMapLocation) // 显示系统小蓝点
            }
        }
    }


}
