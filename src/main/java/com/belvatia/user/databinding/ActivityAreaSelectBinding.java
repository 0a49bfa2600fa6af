/*
 * Gives typed access to the activity_area_select layout: a LinearLayout root and twelve children
 * found by id, including a RecyclerView, a TitleBarView and ten text and layout views. Both
 * inflate overloads funnel into bind. bind resolves each child in a fixed order and calls the
 * private constructor only when none is missing. Otherwise it throws NullPointerException naming
 * the first absent id, so every public field of a returned binding is non-null.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAreaSelectBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvCurSelect;

  @NonNull
  public final TextView tvCurSelectArea;

  @NonNull
  public final TextView tvPopCity;

  @NonNull
  public final TextView tvPopDistrict;

  @NonNull
  public final TextView tvPopProvince;

  @NonNull
  public final TextView tvPopTownship;

  @NonNull
  public final TextView tvReSelectArea;

  @NonNull
  public final TextView tvSelectArea;

  /**
   * The constructor is private, so every instance comes through bind and its null checks.
   */
  private ActivityAreaSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clArea, @NonNull LinearLayout llSelectArea,
      @NonNull RecyclerView rvData, @NonNull TitleBarView tbv, @NonNull TextView tvCurSelect,
      @NonNull TextView tvCurSelectArea, @NonNull TextView tvPopCity,
      @NonNull TextView tvPopDistrict, @NonNull TextView tvPopProvince,
      @NonNull TextView tvPopTownship, @NonNull TextView tvReSelectArea,
      @NonNull TextView tvSelectArea) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.llSelectArea = llSelectArea;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvCurSelect = tvCurSelect;
    this.tvCurSelectArea = tvCurSelectArea;
    this.tvPopCity = tvPopCity;
    this.tvPopDistrict = tvPopDistrict;
    this.tvPopProvince = tvPopProvince;
    this.tvPopTownship = tvPopTownship;
    this.tvReSelectArea = tvReSelectArea;
    this.tvSelectArea = tvSelectArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is always the layout's top view. A given parent only lends
    // layout params, and the explicit addView does any attaching.
    View root = inflater.inflate(R.layout.activity_area_select, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if tv_pop_province is absent, the eight lookups before it succeed, id ends as
    // R.id.tv_pop_province, and the three ids after it are not checked.
    missingId: {
      id = R.id.cl_area;
      // A view found under cl_area must be a ConstraintLayout. Another class fails the implicit
      // cast with ClassCastException, not the missing-id error.
      ConstraintLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.ll_select_area;
      LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_cur_select;
      TextView tvCurSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCurSelect == null) {
        break missingId;
      }

      id = R.id.tv_cur_select_area;
      TextView tvCurSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCurSelectArea == null) {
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

      id = R.id.tv_re_select_area;
      TextView tvReSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (tvReSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectArea == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The LinearLayout cast of the
      // root is the final check.
      return new ActivityAreaSelectBinding((LinearLayout) rootView, clArea, llSelectArea, rvData,
          tbv, tvCurSelect, tvCurSelectArea, tvPopCity, tvPopDistrict, tvPopProvince, tvPopTownship,
          tvReSelectArea, tvSelectArea);
    }
    // getResourceName maps the int id back to its package:type/name string, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
