// Stand-in for the AMap 3D map SDK's MapsInitializer (the served 3dmap lacks these calls and needs
// native GL). The map is not rendered here, so the privacy answers have nothing to unlock.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
