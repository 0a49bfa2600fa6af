/*
 * Binds the activity_user_info layout. Its LinearLayout root holds two CircleBorderImageView
 * views, a plain ImageView, three more LinearLayouts and two TextViews. inflate builds the tree
 * and passes it to bind. bind looks up each child by id in declaration order and returns a fully
 * populated binding or throws naming the first missing id. The root is exposed twice: privately as
 * rootView behind getRoot, and publicly as llRoot.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBorderImageView civSexFemale;

  @NonNull
  public final CircleBorderImageView civSexMale;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHometown;

  /**
   * Refers to the same object as rootView; it is the layout root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSexFemale;

  @NonNull
  public final LinearLayout llSexMale;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOftenArea;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civSexFemale, @NonNull CircleBorderImageView civSexMale,
      @NonNull ImageView ivBack, @NonNull LinearLayout llHometown, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSexFemale, @NonNull LinearLayout llSexMale, @NonNull TextView tvNext,
      @NonNull TextView tvOftenArea) {
    this.rootView = rootView;
    this.civSexFemale = civSexFemale;
    this.civSexMale = civSexMale;
    this.ivBack = ivBack;
    this.llHometown = llHometown;
    this.llRoot = llRoot;
    this.llSexFemale = llSexFemale;
    this.llSexMale = llSexMale;
    this.tvNext = tvNext;
    this.tvOftenArea = tvOftenArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attach is false. The manual addView
    // below means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.civ_sex_female;
      CircleBorderImageView civSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (civSexFemale == null) {
        break missingId;
      }

      id = R.id.civ_sex_male;
      CircleBorderImageView civSexMale = ViewBindings.findChildViewById(rootView, id);
      if (civSexMale == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Each failed lookup leaves id set to the view it was seeking. For example, if ll_hometown
      // is absent, id is R.id.ll_hometown and the three views already found are dropped.
      id = R.id.ll_hometown;
      LinearLayout llHometown = ViewBindings.findChildViewById(rootView, id);
      if (llHometown == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, so this step can't fail on a missing id
      // and leaves id unchanged. A root that isn't a LinearLayout throws ClassCastException here
      // rather than the NullPointerException below.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_sex_female;
      LinearLayout llSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (llSexFemale == null) {
        break missingId;
      }

      id = R.id.ll_sex_male;
      LinearLayout llSexMale = ViewBindings.findChildViewById(rootView, id);
      if (llSexMale == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_often_area;
      TextView tvOftenArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenArea == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and llRoot slots.
      return new ActivityUserInfoBinding((LinearLayout) rootView, civSexFemale, civSexMale, ivBack,
          llHometown, llRoot, llSexFemale, llSexMale, tvNext, tvOftenArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
