/*
 * Lets the user pick a nearby place on an AMap map and returns its coordinates and address to the
 * calling activity as a result. A one-shot fix from LocationManager fills curLocationModel, which
 * drives a 2000 m POI search whose pages fill the list. Once the map loads, a marker is put at the
 * screen centre and the camera zooms to the fix. Each finished camera move, except one started by
 * tapping a list item, reverse-geocodes the new centre, replaces curLocationModel and reruns the
 * search. pageNum decides whether results replace or extend the list, and Send returns the
 * adapter's checked item once a map screenshot arrives.
 */
package com.hyphenate.easeui.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.LocationSource.OnLocationChangedListener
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
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
import com.amap.api.services.poisearch.PoiSearch.SearchBound
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.R
import com.hyphenate.easeui.databinding.ActivitySendLocationBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.adapter.LocationListAdapter
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.location.LocationManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.sqrt

/**
 * Acts as the callback target for POI searches, reverse geocoding and raw location fixes, and as
 * the LocationSource that feeds the map's own location dot.
 */
class SendLocationActivity : BaseActivity<ActivitySendLocationBinding>(), OnPoiSearchListener,
    LocationSource, OnGeocodeSearchListener, AMapLocationListener {
    /**
     * Besides returning the layout id, this makes the window fullscreen with no title bar and a
     * transparent status bar. requestWindowFeature only works if it runs before a content view is
     * set on the window.
     */
    override fun getLayout(): Int {
        this.window
            .setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        this@SendLocationActivity.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_send_location
    }

    /**
     * Holds the map's location callback only between activate and deactivate. While it is null,
     * onLocationChanged drops every fix.
     */
    private var mListener: OnLocationChangedListener? = null
    private lateinit var locationManager: LocationManager
    private lateinit var aMap: AMap

    /**
     * The centre and city code for every POI search. It stays null until the first successful fix,
     * and until then load-more, the search button and typing do nothing. Each successful reverse
     * geocode replaces it.
     */
    private var curLocationModel: LocationModel? = null

    /**
     * Created only in addMarkerInScreenCenter. queryNearByPOI checks isInitialized so that
     * startJumpAnimation and later code find a marker.
     */
    private lateinit var locationMarker: Marker
    private lateinit var locationListAdapter: LocationListAdapter
    /**
     * 0 means the next POI result replaces the list and any higher value appends. Every new search
     * resets it to 0, and only load-more increments it.
     */
    private var pageNum = 0
    private var myLocationStyle //自定义显示样式的类。
            : MyLocationStyle? = null
    /**
     * The point sent to reverse geocoding. It is set to the fix when the marker is placed and to
     * the camera target after each move.
     */
    private lateinit var searchLatlonPoint: LatLonPoint
    private lateinit var geocoderSearch: GeocodeSearch
    /**
     * True only between a list-item tap and the next camera-finish callback, which clears it.
     */
    private var isItemClickAction = false
    override fun onBindView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarColor(android.R.color.transparent)
        }.init()

        //去除amap的默认zoom缩放按钮
        dataBinding.mapView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Hides the second child of the map view's first child, then removes itself so this
            // runs only on the first layout pass.
            override fun onGlobalLayout() {
                ((dataBinding.mapView.getChildAt(0) as ViewGroup)
                    .getChildAt(1)
                    ).visibility = View.GONE
                dataBinding.mapView.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        })

        // The MapView needs its lifecycle forwarded: onCreate here, then onResume, onPause and
        // onDestroy in the matching overrides below.
        dataBinding.mapView.onCreate(savedInstanceState)
        aMap=dataBinding.mapView.map
        aMap.isMyLocationEnabled = true
        aMap.maxZoomLevel = 20F
        aMap.minZoomLevel = 10F
        locationListAdapter = LocationListAdapter(0)
        dataBinding.rvLocation.layoutManager = LinearLayoutManager(this)
        dataBinding.rvLocation.adapter = locationListAdapter
        // setUpMap registers this activity as the location source before location starts.
        setUpMap()
        locationManager = LocationManager(this)
        // Asks for a single fix. Continuous fixes arrive only after startLocation attaches this
        // activity as the client's listener.
        locationManager.setOnceLocation(true)
        startLocation()
        geocoderSearch = GeocodeSearch(this)
        //注册监听事件
        geocoderSearch?.setOnGeocodeSearchListener(this)
        dataBinding.tvCancel.setOnClickListener { finish() }
        dataBinding.tvSend.setOnClickListener { sendLocation() }

        dataBinding.refresh.setEnableRefresh(false)
        // Pull-to-refresh is disabled. Load-more requests the next page with an empty keyword
        // around the current model.
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {}
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                if (curLocationModel != null) {
                    pageNum++
                    queryNearByPOI("", curLocationModel!!)
                }
            }
        })

        // Tapping an item moves the camera to it at zoom 16 and marks it as the adapter's current
        // position, which sendLocation later reads as curCheckItem.
        locationListAdapter.setOnItemClickListener { adapter, _, pos ->

            val poiItem = locationListAdapter.getItem(pos)!!
            val mCameraUpdate = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    poiItem!!.latLonPoint.latitude,
                    poiItem.latLonPoint.longitude
                ), 16f
            )
            // Must be set before moveCamera, because the camera-finish callback reads it to skip
            // the new search.
            isItemClickAction = true
            aMap!!.moveCamera(mCameraUpdate)
            locationListAdapter?.setCurPos(pos)

        }

        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // A camera move started by tapping a list item skips reverse geocoding and the
                // jump animation. Otherwise the new search would replace the list the user is
                // picking from. The flag is cleared after every finished move.
                // This records the camera centre for the reverse-geocode query.
                searchLatlonPoint = LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
                if (!isItemClickAction) {
                    geoAddress()
                    startJumpAnimation()
                }

                isItemClickAction = false
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {

            }


        })

        // Pixel positioning needs the map to have its final size, so the centre marker is placed
        // once the map has loaded.
        aMap!!.setOnMapLoadedListener { addMarkerInScreenCenter() }

        dataBinding.etSearch.hideSoftKey()

        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every non-empty edit restarts at page 0 with the typed keyword. Clearing the text
            // leaves the last results in place.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyWord: String = dataBinding.etSearch.text.toString()
                if (!TextUtils.isEmpty(keyWord)) {
                    pageNum = 0
                    curLocationModel?.let { queryNearByPOI(keyWord, it) }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Runs the same keyword search as typing, but on demand.
        dataBinding.tvSearch.setOnClickListener {
            val keyWord: String = dataBinding.etSearch.text.toString()
            if (!TextUtils.isEmpty(keyWord)) {
                curLocationModel?.run {
                    pageNum = 0
                    queryNearByPOI(keyWord, curLocationModel!!)

                }
            }
        }
    }


    /**
     * 响应逆地理编码
     */
    public fun geoAddress() {

        // 中心点坐标
        // 第二个参数表示范围多少米，GeocodeSearch.AMAP表示是国测局坐标系还是
        // GPS原生坐标系
        val query = RegeocodeQuery(
            searchLatlonPoint, 2000f,
            GeocodeSearch.AMAP
        )
        // The lookup is asynchronous, and its result arrives in onRegeocodeSearched.
        // searchLatlonPoint must already be set, or the lateinit read throws.
        geocoderSearch!!.getFromLocationAsyn(query)
    }


    /**
     * Runs at startup and again each time the map calls activate. Only a fix with errorCode 0 is
     * used: it becomes curLocationModel, attaches this activity for later fixes and starts a
     * page-0 nearby search. Failed fixes are ignored.
     */
    private fun startLocation() {
        locationManager.run {
            startLocation(object : LocationManager.LocationListener {
                @SuppressLint("MissingPermission")
                override fun locationResult(locationModel: LocationModel) {
                    if (locationModel.errorCode == 0) {
                        curLocationModel = locationModel
                        locationManager.locationClient.setLocationListener(this@SendLocationActivity)
                        setLocInfo(locationModel)
                    }
                }
            })

        }
    }

    /**
     * Does nothing before the first fix. Otherwise it clears all map overlays, adds the marker at
     * the map view's centre pixel, records the fix as the geocode point and zooms the camera to it
     * at 16. The camera move then ends in onCameraChangeFinish, which geocodes and animates. The
     * method can run twice, from the first search and from map load, and each run rebuilds the
     * marker.
     */
    private fun addMarkerInScreenCenter() {
        if (curLocationModel == null) return
        aMap!!.clear()
        locationMarker = aMap!!
            .addMarker(
                MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(
                        BitmapDescriptorFactory
                            .fromResource(R.mipmap.ico_map_marker)
                    )
            )

        locationMarker.setPositionByPixels(dataBinding.mapView.width / 2, dataBinding.mapView.height / 2)
        locationMarker.setZIndex(1f)
        searchLatlonPoint = LatLonPoint(
            LatLng(
                curLocationModel!!.latitude, curLocationModel!!
                    .longitude
            ).latitude,
            LatLng(
                curLocationModel!!.latitude, curLocationModel!!
                    .longitude
            ).longitude
        )
        //放大地图
        val curLatlng = LatLng(
            curLocationModel!!.latitude, curLocationModel!!
                .longitude
        )
        val mCameraUpdate = CameraUpdateFactory.newLatLngZoom(
            curLatlng, 16f
        )
        aMap!!.moveCamera(mCameraUpdate)
    }

    /**
     * Converts the marker to a screen point, moves it up by 125 dp and converts back, which gives
     * the target of a 1000 ms bounce. The interpolator goes out and back: push 0 gives 0, 0.25
     * gives 0.375, 0.5 gives 0.5, 0.75 gives about 0.067 (0.5 - sqrt(0.1875)) and 1 gives 0. So
     * the marker rises at most halfway to the target, about 62 dp, and lands where it started.
     */
    fun startJumpAnimation() {
        //根据屏幕距离计算需要移动的目标点
        val latLng = locationMarker.position
        val point = aMap.projection.toScreenLocation(latLng)
        point.y = point.y - UIUtil.dp2px(this, 125)
        val target = aMap.projection.fromScreenLocation(point)
        //使用TranslateAnimation,填写一个需要移动的目标点
        val animation = TranslateAnimation(target)
        animation.setInterpolator {
            // 模拟重加速度的interpolator
            push -> if (push <= 0.5) {
                (0.5f - 2 * (0.5 - push) * (0.5 - push)).toFloat()
            } else {
                (0.5f - sqrt(
                    ((push - 0.5f) * (1.5f - push)).toDouble()
                )).toFloat()
            }
        }
        //整个移动所需要的时间
        animation.setDuration(1000)
        //设置动画
        locationMarker.setAnimation(animation)
        //开始动画
        locationMarker.startAnimation()
    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        // With zoom controls and the location button off, the map is moved only by gestures and by
        // code. Registering the location source makes the map call activate and deactivate.
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.setLocationSource(this) // 设置定位监听
        aMap!!.uiSettings.isMyLocationButtonEnabled = false // 设置默认定位按钮是否显示
        aMap!!.isMyLocationEnabled = true
        aMap!!.myLocationStyle.showMyLocation(true)
        // 自定义系统定位小蓝点
        myLocationStyle = MyLocationStyle()
        (myLocationStyle as MyLocationStyle).interval(2000)
        (myLocationStyle as MyLocationStyle).myLocationType(4)
        aMap!!.myLocationStyle = (myLocationStyle as MyLocationStyle)
    }

    /**
     * 显示界面控件的正确内容
     */
    private fun setLocInfo(locationModel: LocationModel) {
        // Any fresh fix starts a first page of POI results with no keyword.
        pageNum = 0
        queryNearByPOI("", locationModel)
    }

    /**
     * Creates the marker first if no marker exists yet. Each call builds a new PoiSearch: any
     * type, limited to the model's city code, 20 items per page, page pageNum, inside a 2000 m
     * circle around the model's coordinates. Results arrive asynchronously in onPoiSearched.
     */
    private fun queryNearByPOI(keyWord: String, locationModel: LocationModel) {
        if (!::locationMarker.isInitialized) addMarkerInScreenCenter()

        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        val query = PoiSearch.Query(keyWord, "", locationModel.cityCode)
        query.pageSize = 20 // 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum) // 设置查询页码
        val poiSearch = PoiSearch(this, query)
        poiSearch.setBound(
            SearchBound(
                LatLonPoint(locationModel.latitude, locationModel.longitude),
                2000
            )
        ) // 设置搜索区域为以定位点为圆心，其周围2000米范围
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn() // 异步搜索

    }

    /**
     * 发送位置
     */
    private fun sendLocation() {
        // The screenshot only gates sending, and the bitmap is never put into the result. A null
        // bitmap sends nothing. The address joins title, the literal "m~c", cityName, adName and
        // snippet with no spaces, so "A", "B", "C", "D" gives "Am~cBCD". Any exception while
        // reading curCheckItem is caught, and the activity then stays open.
        aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                if (bitmap == null) {
                    return
                }
                try {
                    val intent = Intent()
                    intent.putExtra("latitude", locationListAdapter.curCheckItem.latLonPoint.latitude)
                    intent.putExtra("longitude", locationListAdapter.curCheckItem.latLonPoint.longitude)
                    intent.putExtra("address", (locationListAdapter.curCheckItem.title
                            + "m~c" + locationListAdapter.curCheckItem.cityName + locationListAdapter.curCheckItem.adName + locationListAdapter.curCheckItem.snippet))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } catch (e: Exception) {
                }
            }

            override fun onMapScreenShot(bitmap: Bitmap?) {

            }
        })
    }

    /**
     * Ends the load-more spinner after a 200 ms delay and hides the progress bar. A non-null
     * result is appended when pageNum is above 0 and replaces the list otherwise. A null result
     * leaves the list unchanged.
     */
    override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
        dataBinding.refresh.finishLoadMore(200)
        dataBinding.progressBar.visibility = View.GONE
        poiResult?.let {
            if (pageNum > 0) {
                locationListAdapter.addData(poiResult.pois)
            } else {
                locationListAdapter.setList(poiResult.pois)
            }
        }

    }

    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {

    }

    /**
     * Forwards destroy to the map view, hides the keyboard and stops and destroys the location
     * client.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataBinding!!.mapView.onDestroy()
        locationManager.destroyLocation()
        MUtil.hideKeyboard(dataBinding!!.etSearch)
        locationManager.stopLocation()//停止定位
        locationManager.destroyLocation()//销毁定位客户端。


    }

    /**
     * The map calls this when its location layer wants updates. It stores the callback and starts
     * another location round.
     */
    override fun activate(onLocationChangedListener: OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        startLocation()
    }

    /**
     * Also called from onPause, so leaving the screen drops the callback and destroys the location
     * client.
     */
    override fun deactivate() {
        mListener = null
        locationManager.destroyLocation()
    }

    override fun onResume() {
        super.onResume()

        dataBinding.mapView.onResume()

    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()

        deactivate()

    }

    /**
     * Gets the input method service from the activity and hides the keyboard for this view's
     * window.
     */
    private fun View.hideSoftKey() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //hide soft keyboard
        imm.showSoftInput(this@hideSoftKey, InputMethodManager.RESULT_SHOWN)
        imm.hideSoftInputFromWindow(this@hideSoftKey.windowToken, 0)

    }

    /**
     * Only rcode 1000 counts as success. A result with a non-null formatAddress produces a new
     * model holding the queried point and its city code. That model replaces curLocationModel and
     * drives a page-0 search with no keyword. The formatted address itself is not kept. Any other
     * code shows a toast with the code.
     */
    override fun onRegeocodeSearched(res: RegeocodeResult?, rcode: Int) {

        if (rcode == 1000) {
            if (res?.regeocodeAddress != null && res.regeocodeAddress
                    .formatAddress != null
            ) {
                val model = LocationModel()
                curLocationModel = model

                //赋值经纬度
                model.longitude = res!!.regeocodeQuery.point.longitude
                model.latitude = res!!.regeocodeQuery.point.latitude
                // 选择的定位城市code
                var cityCode = res!!.regeocodeAddress.cityCode
                model.cityCode = cityCode

                pageNum = 0
                queryNearByPOI("", model)


            }
        } else {
            ToastUtil.toast("error code is $rcode")
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

    }

    /**
     * Passes only fixes with errorCode 0, and only while the map has an active callback, so the
     * map can draw its location dot.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        aMapLocation?.run {
            if (mListener != null) {
                if (this.errorCode == 0) {

                    mListener!!.onLocationChanged(this) // 显示系统小蓝点
                }
            }
        }

    }
}
