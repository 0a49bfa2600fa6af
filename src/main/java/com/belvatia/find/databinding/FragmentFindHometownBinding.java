/*
 * Holds typed references to the views of the fragment_find_hometown layout: two ConstraintLayouts,
 * two ImageViews, seven TextViews, a RecyclerView and a NestedScrollView under a
 * SmartRefreshLayout root. Each inflate overload creates the tree and passes it to bind, which
 * runs fourteen child lookups in a fixed order and calls the private constructor only when every
 * one succeeds. bind can also wrap a tree inflated elsewhere. All fields are final and set once,
 * and the root fills both rootView and refresh.
 */
package com.belvatia.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.find.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindHometownBinding implements ViewBinding {
  /**
   * Refers to the same object as refresh, because bind passes the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clHasHomeTown;

  @NonNull
  public final ConstraintLayout clNoHomeTown;

  @NonNull
  public final ImageView ivNoHomeTown;

  @NonNull
  public final ImageView ivTqImg;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddHomeTown;

  @NonNull
  public final TextView tvGoFillInfo;

  @NonNull
  public final TextView tvHomeTown;

  @NonNull
  public final TextView tvHomeTownIntro;

  @NonNull
  public final TextView tvHomeTownP;

  @NonNull
  public final TextView tvHomeTownTip;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private, so instances come only from bind, after all fourteen children have been found
   * non-null.
   */
  private FragmentFindHometownBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clHasHomeTown, @NonNull ConstraintLayout clNoHomeTown,
      @NonNull ImageView ivNoHomeTown, @NonNull ImageView ivTqImg, @NonNull NestedScrollView nsv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TextView tvAddHomeTown, @NonNull TextView tvGoFillInfo,
      @NonNull TextView tvHomeTown, @NonNull TextView tvHomeTownIntro,
      @NonNull TextView tvHomeTownP, @NonNull TextView tvHomeTownTip,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.clHasHomeTown = clHasHomeTown;
    this.clNoHomeTown = clNoHomeTown;
    this.ivNoHomeTown = ivNoHomeTown;
    this.ivTqImg = ivTqImg;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tvAddHomeTown = tvAddHomeTown;
    this.tvGoFillInfo = tvGoFillInfo;
    this.tvHomeTown = tvHomeTown;
    this.tvHomeTownIntro = tvHomeTownIntro;
    this.tvHomeTownP = tvHomeTownP;
    this.tvHomeTownTip = tvHomeTownTip;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  /**
   * Returns the same SmartRefreshLayout that the public refresh field holds.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindHometownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindHometownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false;
    // attachToParent true requires a non-null parent for the addView on the next line.
    View root = inflater.inflate(R.layout.fragment_find_hometown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindHometownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any failed lookup jumps from this labeled block to the error path after it; reaching the
    // return inside means every child exists.
    missingId: {
      id = R.id.cl_has_home_town;
      ConstraintLayout clHasHomeTown = ViewBindings.findChildViewById(rootView, id);
      if (clHasHomeTown == null) {
        break missingId;
      }

      id = R.id.cl_no_home_town;
      ConstraintLayout clNoHomeTown = ViewBindings.findChildViewById(rootView, id);
      if (clNoHomeTown == null) {
        break missingId;
      }

      id = R.id.iv_no_home_town;
      ImageView ivNoHomeTown = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHomeTown == null) {
        break missingId;
      }

      id = R.id.iv_tq_img;
      ImageView ivTqImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTqImg == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The root fills the refresh role, so there is no lookup; a root that is not a
      // SmartRefreshLayout fails this cast with ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_add_home_town;
      TextView tvAddHomeTown = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHomeTown == null) {
        break missingId;
      }

      id = R.id.tv_go_fill_info;
      TextView tvGoFillInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFillInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_town;
      TextView tvHomeTown = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTown == null) {
        break missingId;
      }

      id = R.id.tv_home_town_intro;
      TextView tvHomeTownIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTownIntro == null) {
        break missingId;
      }

      id = R.id.tv_home_town_p;
      TextView tvHomeTownP = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTownP == null) {
        break missingId;
      }

      id = R.id.tv_home_town_tip;
      TextView tvHomeTownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTownTip == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new FragmentFindHometownBinding((SmartRefreshLayout) rootView, clHasHomeTown,
          clNoHomeTown, ivNoHomeTown, ivTqImg, nsv, refresh, rvData, tvAddHomeTown, tvGoFillInfo,
          tvHomeTown, tvHomeTownIntro, tvHomeTownP, tvHomeTownTip, tvTemperature, tvWeather);
    }
    // For example, if cl_has_home_town is found but cl_no_home_town is not, id is
    // R.id.cl_no_home_town here, and getResourceName yields its full package:id/name string for
    // the message. Lookups after that point are never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw comes before any holder is built, so a partial layout never produces a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
