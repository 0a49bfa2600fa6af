// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served 3dmap does not fit and needs native GL): a marker on the map. Its
// position can be pinned to a screen point, and an animation moves it.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {
    private final Projection projection;
    private final MarkerOptions options;
    private LatLng position;
    private float zIndex;
    private Animation animation;
    private ValueAnimator running;

    public Marker(Projection projection, MarkerOptions options) {
        this.projection = projection;
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    /** Puts the marker at the map point under the screen pixel (x, y). */
    public void setPositionByPixels(int x, int y) {
        this.position = projection.fromScreenLocation(new android.graphics.Point(x, y));
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (!(animation instanceof TranslateAnimation) || position == null) {
            return;
        }
        if (running != null) {
            running.cancel();
        }
        final LatLng from = position;
        final LatLng to = ((TranslateAnimation) animation).getTarget();
        final android.view.animation.Interpolator curve = animation.getInterpolator();
        running = ValueAnimator.ofFloat(0f, 1f);
        running.setDuration(animation.getDuration());
        running.addUpdateListener(a -> {
            float t = curve.getInterpolation(a.getAnimatedFraction());
            position = new LatLng(from.latitude + (to.latitude - from.latitude) * t,
                    from.longitude + (to.longitude - from.longitude) * t);
        });
        running.start();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
