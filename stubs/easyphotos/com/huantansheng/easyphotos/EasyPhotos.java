// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven): starts a pick from the
// device's media (the system picker) or a camera shot, and returns the picked files as Photo objects.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static Builder.AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera,
                                                   boolean useWidth, ImageEngine imageEngine) {
        return new Builder.AlbumBuilder(activity, null, false);
    }

    public static Builder.AlbumBuilder createAlbum(Activity activity, boolean showCamera,
                                                   boolean useWidth, ImageEngine imageEngine) {
        return new Builder.AlbumBuilder(activity, null, false);
    }

    public static Builder.AlbumBuilder createAlbum(Fragment fragment, boolean showCamera,
                                                   boolean useWidth, ImageEngine imageEngine) {
        return new Builder.AlbumBuilder(fragment.requireActivity(), fragment, false);
    }

    public static Builder.AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        return new Builder.AlbumBuilder(activity, null, true);
    }

    public static Builder.AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new Builder.AlbumBuilder(activity, null, true);
    }
}
