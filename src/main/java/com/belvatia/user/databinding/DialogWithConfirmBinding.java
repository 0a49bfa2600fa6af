/*
 * Binds the dialog_with_confirm layout, whose ConstraintLayout root holds a close icon and seven
 * text views, so the dialog code gets a direct typed handle to each. inflate uses the parent only
 * as a source of layout params, adds the tree to the parent if asked, then calls bind. bind
 * resolves the eight children in a fixed sequence and keeps the current id in a variable, so the
 * first failed lookup can be reported by name. No binding is returned unless all eight views are
 * present.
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

import com.belvatia.user.R;

/**
 * Holds only view references and no other state, so each field points at the view instance found
 * when bind ran.
 */
public final class DialogWithConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNowWith;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeText;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvServiceCostText;

  @NonNull
  public final TextView tvWithMoney;

  @NonNull
  public final TextView tvWithTitle;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found.
   */
  private DialogWithConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvNowWith, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvServiceChargeText, @NonNull TextView tvServiceCost,
      @NonNull TextView tvServiceCostText, @NonNull TextView tvWithMoney,
      @NonNull TextView tvWithTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvNowWith = tvNowWith;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeText = tvServiceChargeText;
    this.tvServiceCost = tvServiceCost;
    this.tvServiceCostText = tvServiceCostText;
    this.tvWithMoney = tvWithMoney;
    this.tvWithTitle = tvWithTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the dialog root. Attaching through the
    // inflater would return the parent instead and break the ConstraintLayout cast in bind.
    View root = inflater.inflate(R.layout.dialog_with_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each step sets id before the lookup. Setting it first is what lets the code after the
      // block name the view that failed.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_now_with;
      TextView tvNowWith = ViewBindings.findChildViewById(rootView, id);
      if (tvNowWith == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_text;
      TextView tvServiceChargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeText == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_service_cost_text;
      TextView tvServiceCostText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCostText == null) {
        break missingId;
      }

      id = R.id.tv_with_money;
      TextView tvWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithMoney == null) {
        break missingId;
      }

      id = R.id.tv_with_title;
      TextView tvWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogWithConfirmBinding((ConstraintLayout) rootView, ivClose, tvNowWith,
          tvServiceCharge, tvServiceChargeText, tvServiceCost, tvServiceCostText, tvWithMoney,
          tvWithTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
