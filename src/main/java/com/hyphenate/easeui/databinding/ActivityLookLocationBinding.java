/*
 * Binds the location viewing screen's layout. inflate builds the tree from its resource, and bind
 * collects the navigation icon, map, title bar and two text views by id, failing with the first
 * missing id. llRoot is the root view itself, cast rather than looked up, so it is the same object
 * getRoot returns and can never be reported missing.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.hyphenate.easeui.R;
import com.belvatia.module_base.view.TitleBarView;

public final class ActivityLookLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocationTitle;

  private ActivityLookLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNav,
      @NonNull LinearLayout llRoot, @NonNull MapView mapView, @NonNull TitleBarView tbv,
      @NonNull TextView tvDesc, @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.ivNav = ivNav;
    this.llRoot = llRoot;
    this.mapView = mapView;
    this.tbv = tbv;
    this.tvDesc = tvDesc;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The view is added
    // afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order; if both map_view and tv_desc are missing, the exception names
    // map_view because it is checked first.
    missingId: {
      id = R.id.iv_nav;
      ImageView ivNav = rootView.findViewById(id);
      if (ivNav == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException before any later
      // lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = rootView.findViewById(id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      return new ActivityLookLocationBinding((LinearLayout) rootView, ivNav, llRoot, mapView, tbv,
          tvDesc, tvLocationTitle);
    }
    // For a missing tv_desc, id still holds R.id.tv_desc, so the message ends with the resource
    // name whose entry is tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
