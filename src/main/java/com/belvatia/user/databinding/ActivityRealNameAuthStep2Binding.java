/*
 * Ties the views of the activity_real_name_auth_step2 layout to typed fields: a LinearLayout root
 * with two images, a title bar and five text views. inflate builds the view tree from that layout
 * and hands it to bind, and bind can also be called alone on a tree built elsewhere. bind looks
 * each view up by id in field order and throws on the first one absent, so a returned binding has
 * every field set.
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

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after its
 * null checks.
 */
public final class ActivityRealNameAuthStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAuthTag;

  @NonNull
  public final TextView tvAuthTag2;

  @NonNull
  public final TextView tvAuthTagTip;

  @NonNull
  public final TextView tvAuthTagTip2;

  @NonNull
  public final TextView tvNowAuth;

  private ActivityRealNameAuthStep2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull TitleBarView tbv, @NonNull TextView tvAuthTag,
      @NonNull TextView tvAuthTag2, @NonNull TextView tvAuthTagTip, @NonNull TextView tvAuthTagTip2,
      @NonNull TextView tvNowAuth) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.tbv = tbv;
    this.tvAuthTag = tvAuthTag;
    this.tvAuthTag2 = tvAuthTag2;
    this.tvAuthTagTip = tvAuthTagTip;
    this.tvAuthTagTip2 = tvAuthTagTip2;
    this.tvNowAuth = tvNowAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout params. Attaching
    // stays false here and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_real_name_auth_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthStep2Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // The checks run in field order, so if several views are absent the exception names the first.
    // For example, with iv_item1 present and both iv_item2 and tbv absent, id stays R.id.iv_item2
    // and tbv is never searched.
    missingId: {
      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_auth_tag;
      TextView tvAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_auth_tag2;
      TextView tvAuthTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTag2 == null) {
        break missingId;
      }

      id = R.id.tv_auth_tag_tip;
      TextView tvAuthTagTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTagTip == null) {
        break missingId;
      }

      id = R.id.tv_auth_tag_tip2;
      TextView tvAuthTagTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTagTip2 == null) {
        break missingId;
      }

      id = R.id.tv_now_auth;
      TextView tvNowAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvNowAuth == null) {
        break missingId;
      }

      // The cast means a tree whose root is not a LinearLayout throws ClassCastException here,
      // after all eight lookups have passed.
      return new ActivityRealNameAuthStep2Binding((LinearLayout) rootView, ivItem1, ivItem2, tbv,
          tvAuthTag, tvAuthTag2, tvAuthTagTip, tvAuthTagTip2, tvNowAuth);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
