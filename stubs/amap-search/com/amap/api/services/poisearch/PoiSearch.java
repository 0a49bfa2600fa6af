// Stand-in for the AMap POI search (com.amap.api.services.poisearch; it replaces the served search
// 9.7.1's PoiSearch, which asks AMap's servers). It searches the named places of the stand-in (StandInPlaces):
// the keyword must be in the title or address, the city (if given) must match the place's city code,
// city or area code, and a bound keeps the places within its radius, nearest first. Pages are 1-based
// (0 counts as the first). The result comes on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category is stored but never used to filter places in this stub, whereas AMap
         * narrows the search to the given POI types.
         */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radius;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * This stub answers from the fixed StandInPlaces list on the main thread and sends no request.
     * No call in this class reaches onPoiItemSearched, and the success code comes back even when
     * nothing matched.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (q == null) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_SERVICE_MISSING_REQUIRED_PARAMS);
                return;
            }
            List<StandInPlaces.Place> found = new ArrayList<>();
            for (StandInPlaces.Place p : StandInPlaces.all()) {
                if (TextUtils.isEmpty(p.title)) {
                    continue;
                }
                String keyword = q.getQueryString();
                if (!TextUtils.isEmpty(keyword) && !(contains(p.title, keyword) || contains(p.address, keyword))) {
                    continue;
                }
                String city = q.getCity();
                if (!TextUtils.isEmpty(city) && !(city.equals(p.cityCode) || city.equals(p.city) || city.equals(p.adCode))) {
                    continue;
                }
                if (b != null && b.getCenter() != null
                        && StandInPlaces.distance(b.getCenter(), p.latitude, p.longitude) > b.getRange()) {
                    continue;
                }
                found.add(p);
            }
            if (b != null && b.getCenter() != null) {
                found.sort(Comparator.comparingDouble(p -> StandInPlaces.distance(b.getCenter(), p.latitude, p.longitude)));
            }
            int size = q.getPageSize();
            int page = Math.max(1, q.getPageNum());
            int pageCount = (found.size() + size - 1) / size;
            ArrayList<PoiItem> items = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                items.add(found.get(i).toPoiItem(b == null ? null : b.getCenter()));
            }
            listener.onPoiSearched(PoiResult.createPagedResult(q, b, null, null, size, pageCount, items),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
