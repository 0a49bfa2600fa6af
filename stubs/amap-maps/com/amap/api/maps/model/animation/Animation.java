// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served 3dmap does not fit and needs native GL): a marker animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class Animation {
    long duration = 250;
    Interpolator interpolator = new LinearInterpolator();

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public long getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }
}
