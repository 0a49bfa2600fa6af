// Stand-in for the AMap location client (com.amap.api.location; it replaces the class of the served
// location 6.5.1, whose client asks the device and AMap's location servers). The location comes from the
// run's settings, system properties belvatia.location.latitude / .longitude (and optionally .province,
// .city, .district, .cityCode, .adCode, .address, .poiName); without them a fix fails with
// ERROR_CODE_FAILURE_LOCATION. Fixes are delivered on the main thread, once or every interval until
// stopLocation(). The served AMapLocation and AMapLocationClientOption classes carry the data.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String PROPERTY_PREFIX = "belvatia.location.";

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
        }
    };

    /**
     * The context is ignored in this stub, while the real client uses it to reach the device's
     * location services.
     */
    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        if (!privacyShown || !privacyAgreed) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
            location.setErrorInfo("privacy terms not agreed");
            return location;
        }
        String lat = System.getProperty(PROPERTY_PREFIX + "latitude");
        String lng = System.getProperty(PROPERTY_PREFIX + "longitude");
        if (lat == null || lng == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location set for this run");
            return location;
        }
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("bad location " + lat + "," + lng);
            return location;
        }
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        // Every successful fix here is of GPS type with a fixed accuracy of 10 m and the current
        // time, whereas the real client reports these from each actual fix.
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setCountry(System.getProperty(PROPERTY_PREFIX + "country", ""));
        location.setProvince(System.getProperty(PROPERTY_PREFIX + "province", ""));
        location.setCity(System.getProperty(PROPERTY_PREFIX + "city", ""));
        location.setDistrict(System.getProperty(PROPERTY_PREFIX + "district", ""));
        location.setCityCode(System.getProperty(PROPERTY_PREFIX + "cityCode", ""));
        location.setAdCode(System.getProperty(PROPERTY_PREFIX + "adCode", ""));
        location.setAddress(System.getProperty(PROPERTY_PREFIX + "address", ""));
        location.setPoiName(System.getProperty(PROPERTY_PREFIX + "poiName", ""));
        return location;
    }
}
