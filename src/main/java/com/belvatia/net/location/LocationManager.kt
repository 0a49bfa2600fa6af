/*
 * Wraps an AMap location client. Construction configures the client and registers one callback,
 * startLocation stores the caller's listener and starts fixes, and stopLocation and
 * destroyLocation pass straight through to the client. Each non-null fix becomes a LocationModel.
 * On success it also saves "longitude,latitude" under "curLocation" and reports it before reaching
 * the listener; on failure only the error code and message are filled in. A private builder also
 * makes a notification, creating its channel once per instance on API 26+.
 */
package com.belvatia.net.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.belvatia.module_base.R
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.util.ReportLocationUtil

class LocationManager(val context: Context) {
    /**
     * Assigned only inside initLocation's try block, so if setup throws before this line, any
     * later access throws UninitializedPropertyAccessException.
     */
    lateinit var locationClient: AMapLocationClient
        private set
    private var locationListener: LocationListener? = null
    private lateinit var locationOption: AMapLocationClientOption
    /**
     * Read by getDefaultOption during construction, so a new instance starts in continuous mode (a
     * fix every 2000 ms) until setOnceLocation(true) is called.
     */
    private var isOnceLocation = false

    //通知管理类
    private var notificationManager: NotificationManager? = null
    var isCreateChannel = false
    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"
    init {
        initLocation()
    }

    /**
     * Updates the stored option and reapplies the whole option, because changing the option object
     * alone does not reach the client.
     */
    fun setOnceLocation(isOnceLocation: Boolean) {
        this.isOnceLocation = isOnceLocation
        locationOption.isOnceLocation = isOnceLocation
        locationClient.setLocationOption(locationOption)
    }

    private fun initLocation() {
        //定位初始化
        try {
            // Privacy consent is declared before the client is built, as the SDK expects that
            // order.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            locationClient = AMapLocationClient(context.applicationContext)
            locationOption = getDefaultOption()

            //设置定位参数
            locationClient.setLocationOption(locationOption)

            // 设置定位监听
            locationClient.setLocationListener { location ->
                val locationModel = LocationModel()
                // A null fix is ignored entirely, and the listener is not called.
                location?.let {
                    locationModel.errorCode = location.errorCode
                    if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        locationModel.longitude = location.longitude
                        locationModel.latitude = location.latitude
                        locationModel.accuracy = location.accuracy
                        locationModel.country = location.country
                        locationModel.province = location.province
                        locationModel.city = location.city
                        locationModel.cityCode = location.cityCode
                        locationModel.district = location.district
                        locationModel.adCode = location.adCode
                        locationModel.address = location.address
                        locationModel.poiName = location.poiName
                        // Storage or reporting failures are swallowed so the listener still
                        // receives the model.
                        try {
                            // For example, longitude 116.397 and latitude 39.909 give
                            // "116.397,39.909".
                            val addr = locationModel.longitude.toString() + "," + locationModel.latitude.toString()
                            MMKVUtil.setStr("curLocation", addr)
                            ReportLocationUtil.reportLocation(addr)
                        } catch (e: Exception) {
                        }
                        locationListener?.apply {
                            locationResult(locationModel)
                        }
                    } else {
                        // Only the error code and message are set here, and the coordinate and
                        // address fields keep LocationModel's defaults.
                        locationModel.errorMsg = location.errorInfo
                        locationListener?.apply {
                            locationResult(locationModel)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置定位模式为高精度模式
        mOption.isGpsFirst =
            false //设置是否gps优先
        // Timeout is in milliseconds, so this is 30 seconds. The 2000 ms interval below applies
        // only when once-location is off.
        mOption.httpTimeOut = 30000 //设置网络请求超时时间
        mOption.interval = 2000 //设置定位间隔
        mOption.isNeedAddress = true //设置是否返回逆地理地址信息
        mOption.isOnceLocation = isOnceLocation //设置是否单次定位
        mOption.isOnceLocationLatest = isOnceLocation //设置是否等待wifi刷新
        // This is a static setter, so it applies to every client in the process and not just this
        // option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
        mOption.setSensorEnable(false) //设置是否使用传感器
        mOption.isWifiScan = true //设置是否开启wifi扫描
        mOption.isLocationCacheEnable = true //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT) //设置逆地理信息的语言
        return mOption
    }

    /**
     * 开始定位
     */
    fun startLocation(locationListener: LocationListener?) {
        // Replaces any earlier listener. If null is passed, successful fixes are still stored and
        // reported, but no listener receives them.
        this.locationListener = locationListener
        locationClient.startLocation()
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        locationClient.stopLocation()
    }


    /**
     * 销毁定位
     */
    fun destroyLocation() {
        // The client is never recreated, so locating again after this needs a new LocationManager.
        locationClient.onDestroy()
    }


    /**
     * 构建前台服务通知
     */
    private fun buildNotification(): Notification {
        val builder: Notification.Builder
        val notification: Notification
        if (Build.VERSION.SDK_INT >= 26) {
            if (null == notificationManager) {
                notificationManager =
                    context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            // The package name doubles as the channel id, so the builder below must use the same
            // id as the channel created here.
            val channelId = context.applicationContext.packageName
            if (!isCreateChannel) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel =
                    NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, importance)
                notificationChannel.enableLights(true) //是否开启指示灯
                notificationChannel.lightColor = Color.BLUE //指示灯颜色
                notificationChannel.setShowBadge(true) //是否显示角标
                notificationManager!!.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            builder = Notification.Builder(context.applicationContext, channelId)
        } else {
            // Below API 26, notifications have no channel, so the channel-less builder is used.
            builder = Notification.Builder(context.applicationContext)
        }
        builder.setSmallIcon(R.mipmap.ico_logo)
            .setContentTitle("陌洽")
            .setContentText("正在后台运行")
            .setWhen(System.currentTimeMillis())
        notification = builder.build()
        return notification
    }


    /**
     * Called for both successful and failed fixes, so implementers should check errorCode before
     * reading coordinates.
     */
    interface LocationListener {
        fun locationResult(locationModel: LocationModel)
    }
}
