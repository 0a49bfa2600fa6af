// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served 3dmap does not fit and needs native GL): where the map's own
// location comes from; the map activates it when "my location" is enabled.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
