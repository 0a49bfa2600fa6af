/*
 * Binds the location-viewing layout to typed fields for its navigation icon, map, title bar and
 * two text views. inflate turns the layout resource into a view tree and hands it to bind. bind
 * looks up each required view in turn and builds the binding only when all of them are found;
 * otherwise it throws, naming the first missing ID. The root is expected to be a LinearLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belvatia.module_base.view.TitleBarView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivityLookLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNav;

  /**
   * This is the same view as the root, because bind assigns the cast root here instead of looking
   * it up.
   */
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
    // The view is inflated with attachToParent false, so the parent only supplies layout
    // parameters. addView then attaches it, and a null parent with attachToParent true would
    // throw.
    View root = inflater.inflate(R.layout.activity_look_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break out of this block it therefore holds the
    // ID of the view that was not found, which the exception message then names.
    missingId: {
      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      return new ActivityLookLocationBinding((LinearLayout) rootView, ivNav, llRoot, mapView, tbv,
          tvDesc, tvLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
