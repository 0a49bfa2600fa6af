/*
 * Holds typed references to the views of the activity_select_location layout. Its ConstraintLayout
 * root holds a search EditText, a clear ImageView, a LinearLayout, a SmartRefreshLayout, two
 * RecyclerViews, a TitleBarView and three TextViews. The inflate overloads create the view tree
 * from the layout resource and pass its root to bind. bind resolves the ten children by ID in a
 * fixed order and builds the holder only when all are present; otherwise it throws, naming the
 * first missing ID.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCheckLocation;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * One of two RecyclerViews in this binding. Each has its own ID, so they are looked up and held
   * independently.
   */
  @NonNull
  public final RecyclerView rvCheckData;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNearbyLocation;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClear,
      @NonNull LinearLayout llCheckLocation, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvCheckData, @NonNull RecyclerView rvLocation,
      @NonNull TitleBarView tbv, @NonNull TextView tvCancel, @NonNull TextView tvNearbyLocation,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClear = ivClear;
    this.llCheckLocation = llCheckLocation;
    this.refresh = refresh;
    this.rvCheckData = rvCheckData;
    this.rvLocation = rvLocation;
    this.tbv = tbv;
    this.tvCancel = tvCancel;
    this.tvNearbyLocation = tvNearbyLocation;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which keeps
    // the cast in bind valid; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_check_location;
      LinearLayout llCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLocation == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rv_check_data is looked up before rv_location, so if both are absent only rv_check_data is
      // reported.
      id = R.id.rv_check_data;
      RecyclerView rvCheckData = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckData == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nearby_location;
      TextView tvNearbyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All ten locals are non-null here; the ConstraintLayout cast throws ClassCastException if
      // the layout root has another type.
      return new ActivitySelectLocationBinding((ConstraintLayout) rootView, etSearchContent,
          ivClear, llCheckLocation, refresh, rvCheckData, rvLocation, tbv, tvCancel,
          tvNearbyLocation, tvSearch);
    }
    // Example: with only tv_search missing, nine lookups pass and id keeps R.id.tv_search, giving
    // a message that ends in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
