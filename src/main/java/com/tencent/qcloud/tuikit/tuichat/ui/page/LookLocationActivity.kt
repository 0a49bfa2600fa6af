/*
 * Shows a shared location on an AMap map and hands navigation off to an installed map app.
 * onBindView reads coordinates, title and description from the intent, may start an asynchronous
 * reverse geocode to fill in a missing description, and configures the map. It then posts
 * setUpMap, which in turn posts marker placement. The nav button opens a popup listing detected
 * map apps, and picking one builds that app's route URI, converting coordinates for two of the
 * three apps. The lifecycle overrides forward each callback to the MapView, which needs them
 * alongside onCreate.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityLookLocationBinding

import java.math.BigDecimal

/**
 * 位置查看，多地图导航
 */
class LookLocationActivity : BaseActivity<ActivityLookLocationBinding>() {
    /**
     * Filled in onBindView and used as the popup width in showMapNav.
     */
    private var screenWidth = 0

    var latitude = "" //纬度

    var longitude = "" //经度

    var title = ""

    private var desc = ""
    private lateinit var aMap: AMap
    /**
     * Assigned only in addMarkerInScreenCenter, so it stays uninitialised when the coordinates
     * fail to parse.
     */
    private lateinit var locationMarker: Marker
    private lateinit var search: GeocodeSearch

    override fun getLayout(): Int {
        return R.layout.activity_look_location
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        screenWidth = UIUtil.getScreenWidth(this)
        // Injection runs first, but the intent extras are read again below, so those reads decide
        // the final values and a null extra becomes an empty string.
        Router.injectParams(this)
        dataBinding.tbv.setTitle("位置信息")
        if (this.intent != null) {
            latitude = intent.getStringExtra("latitude") ?: ""
            longitude = intent.getStringExtra("longitude") ?: ""
            title = intent.getStringExtra("title") ?: ""
            var tempDesc = intent.getStringExtra("desc")
            if (!TextUtils.isEmpty(tempDesc)) {
                desc = "${tempDesc}"
            }
        }
        // The reverse geocode runs only when a title and both coordinates are present but no
        // description was passed; both coordinate strings must parse as numbers here.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude) && TextUtils.isEmpty(
                desc
            )
        ) {
            search = GeocodeSearch(this)
            search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    val regeocodeAddress = result?.regeocodeAddress
                    if (regeocodeAddress != null) {
                        val formatAddress = regeocodeAddress.formatAddress
                        // The row is hidden when the looked-up address is empty and shown
                        // otherwise; a null address leaves the view untouched.
                        if (TextUtils.isEmpty(formatAddress)) {
                            dataBinding.tvDesc.setVisibility(View.GONE)
                        } else {
                            dataBinding.tvDesc.setVisibility(View.VISIBLE)
                        }
                        dataBinding.tvDesc.text = MUtil.formatEmpty(formatAddress)
                    }
                }

                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
            })
            // Queries within a 20-unit radius around the point, with the coordinates treated as
            // GeocodeSearch.AMAP type; the result arrives later in onRegeocodeSearched.
            val query = RegeocodeQuery(
                LatLonPoint(latitude.toDouble(), longitude.toDouble()),
                20f,
                GeocodeSearch.AMAP
            )
            search.getFromLocationAsyn(query)
        }
        // When a lookup was started, desc is empty here, so the row starts hidden and the callback
        // may reveal it later.
        if (TextUtils.isEmpty(desc)) {
            dataBinding.tvDesc.setVisibility(View.GONE)
        } else {
            dataBinding.tvDesc.setVisibility(View.VISIBLE)
        }
        // The MapView needs the saved state at creation, matching the forwarding in
        // onSaveInstanceState below.
        dataBinding.mapView.onCreate(savedInstanceState)
        dataBinding.mapView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Hides the second child of the map view's first child after the first layout
                // pass, then removes the listener so this runs only once.
                val frameLayout = dataBinding.mapView.getChildAt(0)
                val imageView: View = (frameLayout as ViewGroup).getChildAt(1)
                imageView.setVisibility(View.GONE)
                dataBinding.mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        aMap = dataBinding.mapView.map
        // setUpMap turns this back off once it runs.
        aMap.isMyLocationEnabled = true
        aMap.maxZoomLevel = 20f
        // The 10 to 20 zoom range contains the level 16 used when the camera moves to the marker.
        aMap.minZoomLevel = 10f
        dataBinding.tvLocationTitle.text = MUtil.formatEmpty(title)
        // When a reverse geocode is pending, this text is replaced once the callback delivers an
        // address.
        dataBinding.tvDesc.text = MUtil.formatEmpty(desc)
        // setUpMap runs on the UI thread, and the marker is added on the UI thread
        // through runOnUiThread.
        runOnUiThread(Runnable {
            setUpMap()
        })
        dataBinding.ivNav.setOnClickListener() {
            showMapNav()
        }
    }

    private fun setUpMap() {
        aMap.uiSettings.setZoomControlsEnabled(false)
        aMap.uiSettings.setMyLocationButtonEnabled(true)
        aMap.isMyLocationEnabled = false
        // Marker placement is posted again, so it runs after the map settings above have been
        // applied.
        runOnUiThread(Runnable { addMarkerInScreenCenter() })
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private fun addMarkerInScreenCenter() {
        // The coordinates are parsed again here; missing or unparsable values skip the marker.
        // clear() keeps a single marker even if this runs more than once.
        val lat = latitude.toDoubleOrNull()
        // With latitude "30.5" and longitude "abc", lng is null and no marker is drawn.
        val lng = longitude.toDoubleOrNull()
        if (lat == null || lng == null) return
        val latLng = LatLng(lat, lng)
        aMap.clear() // 清理之前的标记
        // 添加标记
        val markerOptions = MarkerOptions()
            .position(latLng)
            .anchor(0.5f, 0.5f) // 设置锚点为中心
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ico_map_marker)) // 设置自定义图标
        // The icon is anchored at its centre (0.5, 0.5), so the image is centred on the coordinate
        // instead of standing above it.
        locationMarker = aMap.addMarker(markerOptions)
        locationMarker.zIndex = 1.0f
        // 移动到标记点
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    private fun showMapNav() {
        // The package scan comes first; the hasPackage checks are a fallback used only when the
        // scan finds nothing.
        val mapAppModels = getAllApps()
        if (mapAppModels.size == 0) {
            // 检查本地应用
            if (hasPackage(this, BAIDU_PACKAGENAME)) {
                mapAppModels.add(MapAppModel("百度地图", BAIDU_PACKAGENAME))
            }
            if (hasPackage(this, GAODE_PACKAGENAME)) {
                mapAppModels.add(MapAppModel("高德地图", GAODE_PACKAGENAME))
            }
            if (hasPackage(this, TENCENT_PACKAGENAME)) {
                mapAppModels.add(MapAppModel("腾讯地图", TENCENT_PACKAGENAME))
            }
            if (mapAppModels.size == 0) {
                // With no map app found by either method, the user gets a toast and no popup is
                // shown.
                ToastUtil.toast("您的手机上未安装地图软件")
                return
            }
        }
        val build = EasyPopup.create() //Popup实例化
            .setContentView(
            this,
            R.layout.layout_pop_map_nav
        ) //设置布局
            .setAnimationStyle(R.style.BottomPopAnim) //设置动画
            .setFocusAndOutsideEnable(true) //设置是否获取焦点，是否外部可点击
            .setWidth(screenWidth) //设置弹窗的宽度
            .setBackgroundDimEnable(true) //设置弹窗背景是否变暗
            .setDimValue(0.4f) //设置背景暗的程度
            .apply()
        val rvSelect = build.findViewById<RecyclerView>(R.id.rv_select)
        rvSelect.layoutManager = LinearLayoutManager(this)
        val mapNavAdapter = MapNavAdapter()
        mapNavAdapter.setList(mapAppModels)
        rvSelect.adapter = mapNavAdapter
        // Height is two 63-dp rows per app; if dp2px(63) returns 126, three apps give 126 * 2 * 3
        // = 756 px. Size is always at least 1 here because the empty case returned earlier.
        val itemHeight = UIUtil.dp2px(this, 63) * 2
        var dialogHeight = itemHeight
        if (mapAppModels.size > 0) dialogHeight = itemHeight * mapAppModels.size
        build.setHeight(dialogHeight)
        mapNavAdapter.setOnItemClickListener { _, _, position ->
            val mapAppModel = mapNavAdapter.getItem(position)
            try {
                // Any exception from building or launching the intent is swallowed, for example
                // when no activity handles the URI or a coordinate fails to parse, so a tap can
                // silently do nothing.
                selectMap(mapAppModel)
            } catch (e: java.lang.Exception) {
            }
        }
        val tvCancel = build.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { build.dismiss() }
        // Shown relative to the root layout with gravity argument 4 and zero offsets.
        build.showAtAnchorView(dataBinding.llRoot, 4, 0, 0, 0)
    }

    /**
     * Dispatches on exact package name; a model whose package only contains a constant matches no
     * branch and does nothing. Each branch replaces the activity's intent property with a new
     * Intent before launching it.
     */
    private fun selectMap(mapAppModel: MapAppModel) {
        val packageName = mapAppModel.packageName
        when (packageName) {
            GAODE_PACKAGENAME -> {
                intent = Intent()
                intent.setPackage(packageName)
                intent.setAction("android.intent.action.VIEW")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // This branch targets its package explicitly and passes the raw coordinates
                // unconverted; the title is URI-encoded so spaces and symbols survive.
                val uri = Uri.parse("androidamap://route?" +
                        "sourceApplication=" + "示例应用" +
                        "&dlat=" + latitude +
                        "&dlon=" + longitude +
                        "&dname=" + Uri.encode(title) +
                        "&dev=0" +
                        "&t=0")
                intent.setData(uri)
                startActivity(intent)
            }
            BAIDU_PACKAGENAME -> {
                intent = Intent()
                val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                // Coordinates go through convertBaiduMap first, and the intent has no package set,
                // so it relies on whichever app handles the baidumap scheme.
                val end = convertBaiduMap(latLng)
                val url = ("baidumap://map/direction?"
                        + "destination=latlng:" + end.latitude.toString() + "," + end.longitude.toString()
                        + "|name:" + Uri.encode(title)
                        + "&mode=driving")
                val uri = Uri.parse(url)
                intent.setData(uri)
                startActivity(intent)
            }
            TENCENT_PACKAGENAME -> {
                intent = Intent()
                val target = LatLng(latitude.toDouble(), longitude.toDouble())
                // The destination is shifted by convertBaiduToGPS before being put into tocoord,
                // while the title goes into the to parameter encoded.
                val tencentPoint = convertBaiduToGPS(target)
                val uri = Uri.parse("qqmap://map/routeplan?type=walk"
                        + "&to=" + Uri.encode(title)
                        + "&tocoord=" + tencentPoint.latitude + "," + tencentPoint.longitude
                        + "&policy=1&referer=myapp")
                intent.setData(uri)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns false for a null context or name, and when getPackageInfo throws
     * NameNotFoundException; it returns true only when package info comes back.
     */
    private fun hasPackage(context: Context?, pkgName: String?): Boolean {
        var flag = false
        context?.let { ctx ->
            pkgName?.let { name ->
                // 获取packagemanager
                try {
                    val pm = ctx.packageManager
                    // 获取指定应用的包信息
                    pm.getPackageInfo(name, PackageManager.GET_GIDS)?.let {
                        flag = true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // 未安装该应用
                }
            }
        }
        return flag
    }

    /**
     * 通过包管理器，检索已安装的地图应用
     */
    private fun getAllApps(): MutableList<MapAppModel> {
        val mapAppModels: MutableList<MapAppModel> = ArrayList()
        mapAppModels.clear()
        //通过包管理器，检索已安装的应用程序
        val packageManager = applicationContext.packageManager
        //获取所有应用信息
        val packInfos: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in packInfos.indices) {
            val packageInfo = packInfos[i]

            //过滤出三方地图应用
            val packageName: String = packageInfo.packageName
            packageName.let {
                when {
                    // Matching is by substring, so any package whose name contains one of the
                    // three constants is kept.
                    it.contains(BAIDU_PACKAGENAME) ||
                            it.contains(GAODE_PACKAGENAME) ||
                            it.contains(TENCENT_PACKAGENAME) -> {
                        // 转换包名到友好名称
                        val appName = when (it) {
                            GAODE_PACKAGENAME -> "高德地图"
                            BAIDU_PACKAGENAME -> "百度地图"
                            TENCENT_PACKAGENAME -> "腾讯地图"
                            else -> ""
                        }

                        mapAppModels.add(MapAppModel(appName, it))
                    }
                    else -> {}
                }
            }
        }
        return mapAppModels
    }

    /**
     * Pairs a display label with the package name; selectMap reads the package name to choose the
     * URI format.
     */
    data class MapAppModel(var appName: String, var packageName: String)
    companion object {
        //百度地图包名
        const val BAIDU_PACKAGENAME = "com.baidu.BaiduMap"

        //高德地图包名
        const val GAODE_PACKAGENAME = "com.autonavi.minimap"

        //腾讯地图包名
        const val TENCENT_PACKAGENAME = "com.tencent.map"
    }

    //按GPS转换的偏移量反推坐标
    fun convertBaiduToGPS(sourceLatLng: LatLng): LatLng {
        // 创建坐标转换器
        val converter = CoordinateConverter(this)
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS)
        // sourceLatLng待转换坐标点 DPoint类型
        converter.coord(DPoint(sourceLatLng.latitude, sourceLatLng.longitude))
        // 执行转换操作
        val desLatLng = converter.convert()

        // 1. 按偏移量反推坐标
        val lat = sourceLatLng.latitude * 2 - desLatLng.latitude
        val lng = sourceLatLng.longitude * 2 - desLatLng.longitude
        // 2. 转BigDecimal
        val decimalLat = BigDecimal(lat)
        val decimalLng = BigDecimal(lng)
        // 3. 设置保留6位小数并四舍五入
        val roundedLat = decimalLat.setScale(6, BigDecimal.ROUND_HALF_UP)
        val roundedLng = decimalLng.setScale(6, BigDecimal.ROUND_HALF_UP)
        return LatLng(roundedLat.toDouble(), roundedLng.toDouble())
    }

    //阿里云地图坐标转换
    fun convertBaiduMap(sourceLatLng: LatLng): LatLng {
        // A single-point conversion with the input treated as ALIYUN type; the result is copied
        // into a LatLng without rounding.
        val converter = CoordinateConverter(this)
        converter.from(CoordinateConverter.CoordType.ALIYUN)
        converter.coord(DPoint(sourceLatLng.latitude, sourceLatLng.longitude))
        val desLatLng = converter.convert()
        return LatLng(desLatLng.latitude, desLatLng.longitude)
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle callback is passed on to the MapView after the superclass call, keeping
        // the map in step with the activity.
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view when the activity is destroyed, after super.onDestroy.
        dataBinding.mapView.onDestroy()
    }
}
