/*
 * Maps the layout_pop_often_location tree onto typed fields: two image views, a RecyclerView and
 * six text views under a ConstraintLayout root. The inflate overloads produce the tree and pass it
 * to bind, the only place the children are resolved. bind finds the nine children in a fixed
 * order, stops at the first absent one with a NullPointerException carrying that id's resource
 * name, and casts the root only after all are found, so a returned binding holds no null view.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class LayoutPopOftenLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIco;

  /**
   * Only the view reference is bound; the list's adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvPopCity;

  @NonNull
  public final TextView tvPopDistrict;

  @NonNull
  public final TextView tvPopOftenLocation;

  @NonNull
  public final TextView tvPopOftenLocationTip;

  @NonNull
  public final TextView tvPopProvince;

  @NonNull
  public final TextView tvPopTownship;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private LayoutPopOftenLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIco, @NonNull RecyclerView rvData,
      @NonNull TextView tvPopCity, @NonNull TextView tvPopDistrict,
      @NonNull TextView tvPopOftenLocation, @NonNull TextView tvPopOftenLocationTip,
      @NonNull TextView tvPopProvince, @NonNull TextView tvPopTownship) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIco = ivIco;
    this.rvData = rvData;
    this.tvPopCity = tvPopCity;
    this.tvPopDistrict = tvPopDistrict;
    this.tvPopOftenLocation = tvPopOftenLocation;
    this.tvPopOftenLocationTip = tvPopOftenLocationTip;
    this.tvPopProvince = tvPopProvince;
    this.tvPopTownship = tvPopTownship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopOftenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from it without
   * attaching; the addView below attaches only on request, and throws if parent is null while
   * attachToParent is true.
   */
  @NonNull
  public static LayoutPopOftenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_often_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopOftenLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Worked case: if the first six children exist but tv_pop_often_location_tip does not, id
    // holds R.id.tv_pop_often_location_tip at the break and tv_pop_province and tv_pop_township
    // are not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_pop_city;
      TextView tvPopCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCity == null) {
        break missingId;
      }

      id = R.id.tv_pop_district;
      TextView tvPopDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDistrict == null) {
        break missingId;
      }

      id = R.id.tv_pop_often_location;
      TextView tvPopOftenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPopOftenLocation == null) {
        break missingId;
      }

      id = R.id.tv_pop_often_location_tip;
      TextView tvPopOftenLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPopOftenLocationTip == null) {
        break missingId;
      }

      id = R.id.tv_pop_province;
      TextView tvPopProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvPopProvince == null) {
        break missingId;
      }

      id = R.id.tv_pop_township;
      TextView tvPopTownship = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTownship == null) {
        break missingId;
      }

      // All nine lookups succeeded to reach this point; a root of another ViewGroup type still
      // fails here with ClassCastException.
      return new LayoutPopOftenLocationBinding((ConstraintLayout) rootView, ivClose, ivIco, rvData,
          tvPopCity, tvPopDistrict, tvPopOftenLocation, tvPopOftenLocationTip, tvPopProvince,
          tvPopTownship);
    }
    // id is left at the failed lookup's value, which getResourceName renders as a package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
