// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served 3dmap does not fit and needs native GL): where the camera looks.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
