// Stand-in for the AMap geocoder (com.amap.api.services.geocoder; it replaces the served search 9.7.1's
// GeocodeSearch, which asks AMap's servers). Reverse geocoding answers with the address of the nearest
// of the stand-in's places (StandInPlaces) within the query's radius, and the places within it as POIs;
// with none there, the address is empty. The result comes on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            LatLonPoint point = query == null ? null : query.getPoint();
            if (point == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_SERVICE_MISSING_REQUIRED_PARAMS);
                return;
            }
            RegeocodeAddress address = new RegeocodeAddress();
            List<PoiItem> pois = new ArrayList<>();
            StandInPlaces.Place nearest = null;
            double best = Double.MAX_VALUE;
            for (StandInPlaces.Place p : StandInPlaces.all()) {
                double d = StandInPlaces.distance(point, p.latitude, p.longitude);
                if (d <= query.getRadius()) {
                    pois.add(p.toPoiItem(point));
                    if (d < best) {
                        best = d;
                        nearest = p;
                    }
                }
            }
            if (nearest != null) {
                address.setFormatAddress(nearest.address);
                address.setProvince(nearest.province);
                address.setCity(nearest.city);
                address.setCityCode(nearest.cityCode);
                address.setAdCode(nearest.adCode);
                address.setDistrict(nearest.district);
            }
            address.setPois(pois);
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
