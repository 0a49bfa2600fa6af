/*
 * Binds R.layout.activity_my_balance to a holder of seven typed child views under a
 * ConstraintLayout root. inflate builds the tree and forwards its root to bind. bind finds each
 * child by ID and either returns the holder or throws naming the first absent one. getRoot gives
 * back the root, which is not exposed as a field of its own.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Only bind reaches the private constructor, so every field is set once, after all lookups have
 * succeeded.
 */
public final class ActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyBalanceText;

  @NonNull
  public final TextView tvWith;

  private ActivityMyBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivEmpty, @NonNull TitleBarView tbv,
      @NonNull TextView tvEmpty, @NonNull TextView tvMyBalance, @NonNull TextView tvMyBalanceText,
      @NonNull TextView tvWith) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.tbv = tbv;
    this.tvEmpty = tvEmpty;
    this.tvMyBalance = tvMyBalance;
    this.tvMyBalanceText = tvMyBalanceText;
    this.tvWith = tvWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, and bind
    // casts that root to ConstraintLayout. parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    // Requesting attachment with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it names the view that came back null and
      // the rest are skipped.
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // tv_empty is checked after tbv, so if both are absent only tbv is reported.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_text;
      TextView tvMyBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_with;
      TextView tvWith = ViewBindings.findChildViewById(rootView, id);
      if (tvWith == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded. The root cast here throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityMyBalanceBinding((ConstraintLayout) rootView, clEmpty, ivEmpty, tbv,
          tvEmpty, tvMyBalance, tvMyBalanceText, tvWith);
    }
    // Maps the integer ID to its resource name so the message names the view, e.g. one ending in
    // id/tv_with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
