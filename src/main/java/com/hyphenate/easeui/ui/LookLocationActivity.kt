/*
 * Shows one fixed location on an embedded map and offers navigation to it in whichever of three
 * supported map apps are installed. onBindView calls Router.injectParams to fill latitude,
 * longitude, title and desc, shows the two texts at once, and places the marker and camera 200 ms
 * later in setUpMap, which parses the coordinates. Tapping ivNav opens a bottom popup that lists
 * the apps found by getAllApps through MapNavAdapter. Choosing one calls selectMap, which builds
 * an app-specific route URI, converting the coordinates first for two of the three apps, and
 * starts it.
 */
package com.hyphenate.easeui.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.chenenyu.router.Router
import com.hyphenate.easeui.R
import com.hyphenate.easeui.adapter.MapNavAdapter
import com.hyphenate.easeui.databinding.ActivityLookLocationBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import java.math.BigDecimal

/**
 * @Description: 查看位置
 */
class LookLocationActivity : BaseActivity<ActivityLookLocationBinding>() {
    // 由 Router 参数注入器通过反射赋值
    private val latitude: String = ""

    private val longitude: String = ""

    /**
     * Shown as the location title and passed through Uri.encode as the destination name in every
     * navigation URI.
     */
    private val title: String = ""

    /**
     * Only displayed in tvDesc and never used for navigation.
     */
    private val desc: String = ""


    private lateinit var aMap: AMap
    private lateinit var locationMarker: Marker
    /**
     * Screen width in pixels, read in onBindView and used as the popup width in showMapNav.
     */
    private var sw=0

    override fun getLayout(): Int {
        return R.layout.activity_look_location
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        sw=UIUtil.getScreenWidth(this)
        // Must run before title, desc and the coordinates are read below and in setUpMap; until
        // then they hold their initial values.
        Router.injectParams(this)
        dataBinding.tbv.setTitle("位置信息")

        // Both privacy calls come before mapView.onCreate, so the flags are already set when the
        // map is created.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        // 隐藏地图内部容器的第二个子视图
        dataBinding.mapView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on the first layout pass only, because the listener removes itself; it needs
            // child 0 to be a ViewGroup with at least two children, otherwise the cast or
            // getChildAt(1) fails.
            override fun onGlobalLayout() {
                val mapView = dataBinding.mapView.getChildAt(0)
                val children = (mapView as ViewGroup).getChildAt(1)
                children.visibility = View.GONE
                dataBinding.mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        dataBinding.mapView.onCreate(savedInstanceState)
        aMap = dataBinding.mapView.map

        // Enabled here, then turned off again in setUpMap before the marker is placed.
        aMap.isMyLocationEnabled = true
        // The allowed zoom range of 10 to 20 contains the level 16 that addMarkerInScreenCenter
        // moves the camera to.
        aMap.maxZoomLevel = 20.0f
        aMap.minZoomLevel = 10.0f

        dataBinding.tvLocationTitle.text = MUtil.formatEmpty(title)
        dataBinding.tvDesc.text = MUtil.formatEmpty(desc)

        // Posted to the UI thread with a 200 ms delay, so the marker and camera are set after
        // onBindView has returned.
        dataBinding.tvDesc.postDelayed({ setUpMap() }, 200)

        dataBinding.ivNav.setOnClickListener {
            showMapNav()
        }

    }

    private fun setUpMap() {
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = true // 控制是否显示定位按钮
        //地图不显示当前定位位置
        aMap.isMyLocationEnabled = false
        //在地图中心添加定位marker
        addMarkerInScreenCenter()
    }

    private fun addMarkerInScreenCenter() {
        // The anchor of 0.5, 0.5 below centres the icon on this coordinate.
        val locationLatLng = LatLng(latitude.toDouble(), longitude.toDouble())

        // Clearing first means a repeated call leaves only the one new marker on the map.
        aMap.clear()
        //在位置坐标处添加Marker
        locationMarker = aMap.addMarker(
            MarkerOptions().position(locationLatLng)
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory
                        .fromResource(R.mipmap.ico_map_marker)
                )
        )

        locationMarker.zIndex = 1f

        // Moves the camera at once, without animation, centred on the marker at zoom 16.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng,  16f))

    }

    private fun showMapNav() {
        val mapNavPopUp = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_map_nav)
            .setAnimationStyle(R.style.BottomPopAnim)//弹窗的动画
            .setFocusAndOutsideEnable(true)//获取焦点
            .setWidth(sw)// 设置弹窗的宽
            .setBackgroundDimEnable(true)//半透明
            .setDimValue(0.4f)// 弹窗背景不透明的度
            .apply()

        val rvSelect = mapNavPopUp.findViewById<RecyclerView>(R.id.rv_select)
        rvSelect.layoutManager = LinearLayoutManager(this)
        val selectAdapter = MapNavAdapter()
        val allAppList = getAllApps()
        selectAdapter.setList(allAppList)
        rvSelect.adapter = selectAdapter

        //高度
        val listHeight = UIUtil.dp2px(this, 63)
        // Each app is given twice 63 dp: with two apps found the popup is 4 × 63 dp tall, and with
        // none it falls back to 2 × 63 dp.
        val height = listHeight * 2
        mapNavPopUp.height = if (allAppList.size > 0) height * allAppList.size else height

        selectAdapter.setOnItemClickListener { adapter, view, position ->
            selectMap(selectAdapter.getItem(position))
        }

        val tvCancel = mapNavPopUp.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { mapNavPopUp.dismiss() }
        // 4: 垂直方向的对齐方式
        mapNavPopUp.showAtAnchorView(dataBinding.llRoot, 4,0,0,0)
    }

    private fun selectMap(data: MapAppModel) {
//调起手机已安装地图
        when (data.packageName) {
            // Only this branch sets a target package; the other two rely on the URI scheme alone.
            // dlat and dlon pass the injected strings without conversion.
            GAODE_PACKAGENAME -> {
// 高德地图应用
                intent = Intent()
                intent.setPackage(GAODE_PACKAGENAME)
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(
                    "androidamap://route?sourceApplication=示例应用"
                            + "&dlat=" + latitude
                            + "&dlon=" + longitude
                            + "&dname=" + Uri.encode(title)
                            + "&dev=0"
                            + "&t=0"
                )
                startActivity(intent)

            }
            // The coordinates go through convertBaiduMap, which treats them as ALIYUN-type input,
            // before they are written into the destination.
            BAIDU_PACKAGENAME -> {
// 百度地图应用
                intent = Intent()
                val latLng = convertBaiduMap(LatLng(latitude.toDouble(), longitude.toDouble()))
                intent.data = Uri.parse(
                    "baidumap://map/direction?" +
                            "destination=latlng:" + latLng.latitude + "," + latLng.longitude + "|name:" + Uri.encode(title) +        // 终点
                            "&mode=driving"
                )
                startActivity(intent)
            }
            // The coordinates go through convertBaiduToGPS, which also rounds them to six
            // decimals.
            TENCENT_PACKAGENAME -> {
// 腾讯地图应用
                intent = Intent()
                val latLng = convertBaiduToGPS(LatLng(latitude.toDouble(), longitude.toDouble()))
                intent.data = Uri.parse(
                    "qqmap://map/routeplan?type=walk" +
                            "&to=" + Uri.encode(title) +         // 终点名称
                            "&tocoord=" + latLng.latitude + "," + latLng.longitude + // 终点坐标
                            "&policy=1" +           // 策略
                            "&referer=myapp"
                )
                startActivity(intent);
            }
        }
    }

    /**
     * 获取所有地图
     */
    private fun getAllApps(): MutableList<MapAppModel> {
        // Packages are matched with contains, so a package whose name only contains a constant is
        // also listed, but the when below compares exactly and gives such a package an empty
        // appName; the order follows the list returned by the package manager.
        val packs = applicationContext.packageManager.getInstalledPackages(0)
        val mapAppModelList: MutableList<MapAppModel> = ArrayList()
        mapAppModelList.clear()
        for (i in packs.indices) {
            val p = packs[i]
            if (p.packageName.contains(BAIDU_PACKAGENAME) || p.packageName.contains(
                    GAODE_PACKAGENAME
                ) || p.packageName.contains(TENCENT_PACKAGENAME)
            ) {
                val appName = when (p.packageName) {
                    BAIDU_PACKAGENAME -> {// 包名
                        "百度地图"
                    }
                    GAODE_PACKAGENAME -> {
                        "高德地图"
                    }
                    TENCENT_PACKAGENAME -> {
                        "腾讯地图"
                    }
                    else -> {
                        ""
                    }
                }
                mapAppModelList.add(MapAppModel(appName, p.packageName))
            }
        }
        return mapAppModelList
    }

    /**
     * 百度地图经纬度转地球坐标
     *
     * @param sourceLatLng 经纬度
     */
    fun convertBaiduToGPS(sourceLatLng: LatLng): LatLng {
        val converter = CoordinateConverter(this)
        converter.from(CoordinateConverter.CoordType.GPS)
        converter.coord(DPoint(sourceLatLng.latitude, sourceLatLng.longitude))
        val convertLatLng = converter.convert()
        // Converts as if the input were GPS, then mirrors the shift back: with a source latitude
        // of 30.0 and a converted value of 30.002, the result is 2 × 30.0 − 30.002 = 29.998.
        val newLatitude = 2.0 * sourceLatLng.latitude - convertLatLng.latitude
        val newLongitude = 2.0 * sourceLatLng.longitude - convertLatLng.longitude
        // HALF_UP at scale 6 keeps six decimal places, so 29.9980004 becomes 29.998000.
        val roundedLat = BigDecimal(newLatitude).setScale(6, BigDecimal.ROUND_HALF_UP)
        val roundedLng = BigDecimal(newLongitude).setScale(6, BigDecimal.ROUND_HALF_UP)
        return LatLng(roundedLat.toDouble(), roundedLng.toDouble())
    }

    /**
     * 按阿里云坐标系转换为高德经纬度
     *
     * @param sourceLatLng 经纬度
     */
    fun convertBaiduMap(sourceLatLng: LatLng): LatLng {
        // Converts once from ALIYUN type with no rounding, and the result goes unchanged into the
        // BAIDU_PACKAGENAME route URI.
        val converter = CoordinateConverter(this)
        converter.from(CoordinateConverter.CoordType.ALIYUN)
        converter.coord(DPoint(sourceLatLng.latitude, sourceLatLng.longitude))
        val convertLatLng = converter.convert()
        return LatLng(convertLatLng.latitude, convertLatLng.longitude)
    }

    /**
     * 地图包实体类
     */
    data class MapAppModel(
        var appName: String,
        var packageName: String,
    )

    /**
     * Compared exactly in selectMap and when naming apps in getAllApps, but with contains when
     * filtering installed packages.
     */
    companion object{
        const val BAIDU_PACKAGENAME = "com.baidu.BaiduMap"
        const val GAODE_PACKAGENAME = "com.autonavi.minimap"
        const val TENCENT_PACKAGENAME = "com.tencent.map"
    }
}
