/*
 * Gives typed access to the fragment_find_nearby layout: a SmartRefreshLayout root that wraps a
 * MyNestedScrollView, a LinearLayout, a RecyclerView and a group of image, text and plain View
 * children. Each inflate overload builds the tree and delegates to bind. bind checks ten children
 * in order, reuses the root as refresh, and only then constructs the holder. bind can also wrap a
 * tree inflated elsewhere.
 */
package com.belvatia.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.find.R;
import com.belvatia.module_base.view.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindNearbyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clPrefectData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPerfectPersonData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MyNestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvPerfectData;

  @NonNull
  public final TextView tvPerfectPersonData;

  @NonNull
  public final TextView tvPerfectPersonDataTip;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vCompleteData;

  /**
   * Private, so a holder exists only after bind has found all ten children and cast the root.
   */
  private FragmentFindNearbyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clPrefectData, @NonNull ImageView ivClose,
      @NonNull ImageView ivPerfectPersonData, @NonNull LinearLayout llSearch,
      @NonNull MyNestedScrollView nsv, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvData, @NonNull TextView tvPerfectData,
      @NonNull TextView tvPerfectPersonData, @NonNull TextView tvPerfectPersonDataTip,
      @NonNull View vCompleteData) {
    this.rootView = rootView;
    this.clPrefectData = clPrefectData;
    this.ivClose = ivClose;
    this.ivPerfectPersonData = ivPerfectPersonData;
    this.llSearch = llSearch;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tvPerfectData = tvPerfectData;
    this.tvPerfectPersonData = tvPerfectPersonData;
    this.tvPerfectPersonDataTip = tvPerfectPersonDataTip;
    this.vCompleteData = vCompleteData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true needs
    // a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_find_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindNearbyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_prefect_data;
      ConstraintLayout clPrefectData = ViewBindings.findChildViewById(rootView, id);
      if (clPrefectData == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_perfect_person_data;
      ImageView ivPerfectPersonData = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectPersonData == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nsv;
      // findChildViewById is generic, so this assignment casts to MyNestedScrollView; a view with
      // id nsv of another class throws ClassCastException here instead of returning null.
      MyNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The root fills the refresh role, so there is no lookup; a root of another type fails this
      // cast.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_perfect_data;
      TextView tvPerfectData = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectData == null) {
        break missingId;
      }

      id = R.id.tv_perfect_person_data;
      TextView tvPerfectPersonData = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectPersonData == null) {
        break missingId;
      }

      id = R.id.tv_perfect_person_data_tip;
      TextView tvPerfectPersonDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectPersonDataTip == null) {
        break missingId;
      }

      id = R.id.v_complete_data;
      View vCompleteData = ViewBindings.findChildViewById(rootView, id);
      if (vCompleteData == null) {
        break missingId;
      }

      return new FragmentFindNearbyBinding((SmartRefreshLayout) rootView, clPrefectData, ivClose,
          ivPerfectPersonData, llSearch, nsv, refresh, rvData, tvPerfectData, tvPerfectPersonData,
          tvPerfectPersonDataTip, vCompleteData);
    }
    // For example, if the first four views are found but nsv is missing, id equals R.id.nsv, and
    // the message ends with that resource's package:id/name string; rv_data and the later children
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
