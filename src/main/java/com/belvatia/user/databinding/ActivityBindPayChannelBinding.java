/*
 * Connects R.layout.activity_bind_pay_channel to five typed child references under a LinearLayout
 * root. inflate loads the layout and passes its root to bind. bind looks up the children in order
 * and either builds the binding, whose fields never change, or throws, naming the first missing
 * id.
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

public final class ActivityBindPayChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvNowBind;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPayTip2;

  /**
   * Called only by bind, after all five lookups have succeeded, so every field is non-null.
   */
  private ActivityBindPayChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIco,
      @NonNull TitleBarView tbv, @NonNull TextView tvNowBind, @NonNull TextView tvPayTip,
      @NonNull TextView tvPayTip2) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tbv = tbv;
    this.tvNowBind = tvNowBind;
    this.tvPayTip = tvPayTip;
    this.tvPayTip2 = tvPayTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs. parent only
    // supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_bind_pay_channel, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPayChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    // The block returns on success, so only a break lands on the lines after it. id then holds the
    // first id whose lookup came back null.
    missingId: {
      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_now_bind;
      TextView tvNowBind = ViewBindings.findChildViewById(rootView, id);
      if (tvNowBind == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip2;
      TextView tvPayTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityBindPayChannelBinding((LinearLayout) rootView, ivIco, tbv, tvNowBind,
          tvPayTip, tvPayTip2);
    }
    // Converts the failed id into its resource name, so the exception message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
