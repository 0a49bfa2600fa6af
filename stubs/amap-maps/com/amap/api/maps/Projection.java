// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served 3dmap does not fit and needs native GL): converts between map points
// and screen pixels of the map view (Web Mercator, 256-dp tiles, camera target at the view's centre).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private double worldSize() {
        return 256 * map.density() * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double[] toWorld(LatLng p, double size) {
        double x = (p.longitude + 180) / 360 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, p.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize();
        double[] p = toWorld(latLng, size);
        double[] c = toWorld(map.getCameraPosition().target, size);
        return new Point((int) Math.round(p[0] - c[0] + map.viewWidth() / 2.0),
                (int) Math.round(p[1] - c[1] + map.viewHeight() / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double[] c = toWorld(map.getCameraPosition().target, size);
        double x = c[0] + point.x - map.viewWidth() / 2.0;
        double y = c[1] + point.y - map.viewHeight() / 2.0;
        double lng = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
