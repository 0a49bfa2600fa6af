/*
 * Binds the activity_account_safe layout to eleven typed view fields. Both inflate overloads build
 * the tree and pass its root to bind. bind checks each id in turn and builds the binding only once
 * all eleven views are found; otherwise it throws with the name of the first absent id. The result
 * exposes the views as public final fields and the LinearLayout root through getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * No public constructor exists, so a caller holding an instance can rely on every field being set
 * and non-null.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clRealAuth;

  @NonNull
  public final ConstraintLayout clWxBind;

  @NonNull
  public final ImageView ivSafeIcon;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAccountCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealAuth;

  @NonNull
  public final TextView tvSafeLevel;

  @NonNull
  public final TextView tvWxBind;

  /**
   * Parameters are positional and several share a type (four ConstraintLayouts, five TextViews),
   * so reordering them here or in the call in bind still compiles but binds the wrong views.
   */
  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clRealAuth, @NonNull ConstraintLayout clWxBind,
      @NonNull ImageView ivSafeIcon, @NonNull TitleBarView tbv, @NonNull TextView tvAccountCancel,
      @NonNull TextView tvPhone, @NonNull TextView tvRealAuth, @NonNull TextView tvSafeLevel,
      @NonNull TextView tvWxBind) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clPhone = clPhone;
    this.clRealAuth = clRealAuth;
    this.clWxBind = clWxBind;
    this.ivSafeIcon = ivSafeIcon;
    this.tbv = tbv;
    this.tvAccountCancel = tvAccountCancel;
    this.tvPhone = tvPhone;
    this.tvRealAuth = tvRealAuth;
    this.tvSafeLevel = tvSafeLevel;
    this.tvWxBind = tvWxBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller is responsible for placing getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the new layout; parent, when given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run from cl_header to tv_wx_bind, and that order decides which id is reported when
    // several are missing: with cl_phone and tv_phone both absent, only cl_phone is named.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_real_auth;
      ConstraintLayout clRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (clRealAuth == null) {
        break missingId;
      }

      id = R.id.cl_wx_bind;
      ConstraintLayout clWxBind = ViewBindings.findChildViewById(rootView, id);
      if (clWxBind == null) {
        break missingId;
      }

      id = R.id.iv_safe_icon;
      ImageView ivSafeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeIcon == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_account_cancel;
      TextView tvAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_auth;
      TextView tvRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAuth == null) {
        break missingId;
      }

      id = R.id.tv_safe_level;
      TextView tvSafeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeLevel == null) {
        break missingId;
      }

      id = R.id.tv_wx_bind;
      TextView tvWxBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBind == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast to LinearLayout still
      // throws ClassCastException if the layout root has another type.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, clHeader, clPhone, clRealAuth,
          clWxBind, ivSafeIcon, tbv, tvAccountCancel, tvPhone, tvRealAuth, tvSafeLevel, tvWxBind);
    }
    // getResourceName turns the integer left in id into its package:type/name form, which is what
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
