/*
 * Turns the recharge screen's layout into a holder of typed view references. The inflate overloads
 * build the view tree from R.layout.activity_mcoin_recharge and pass its root to bind. bind
 * resolves eight children by ID and reuses the root as clRoot. It then either returns a new holder
 * or throws, naming the first child it could not find. No state is kept between calls, so each
 * call yields a separate holder over the tree it was given.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Only bind reaches the private constructor, so every field is assigned exactly once and a holder
 * never exists with a view left unset.
 */
public final class ActivityMcoinRechargeBinding implements ViewBinding {
  /**
   * Same object as clRoot; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMHeader;

  /**
   * Not found by ID: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvMCoin;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvMCoin;

  @NonNull
  public final TextView tvMCoinRechargeText;

  @NonNull
  public final TextView tvMyMCoinText;

  @NonNull
  public final TextView tvNowRecharge;

  @NonNull
  public final TextView tvRechargeProtocol;

  private ActivityMcoinRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMHeader, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvMCoin, @NonNull TitleBarView tbv, @NonNull TextView tvMCoin,
      @NonNull TextView tvMCoinRechargeText, @NonNull TextView tvMyMCoinText,
      @NonNull TextView tvNowRecharge, @NonNull TextView tvRechargeProtocol) {
    this.rootView = rootView;
    this.clMHeader = clMHeader;
    this.clRoot = clRoot;
    this.rvMCoin = rvMCoin;
    this.tbv = tbv;
    this.tvMCoin = tvMCoin;
    this.tvMCoinRechargeText = tvMCoinRechargeText;
    this.tvMyMCoinText = tvMyMCoinText;
    this.tvNowRecharge = tvNowRecharge;
    this.tvRechargeProtocol = tvRechargeProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and the caller must place it in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. parent is still passed so the inflater can give that root layout params that fit
    // it.
    View root = inflater.inflate(R.layout.activity_mcoin_recharge, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcoinRechargeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one in this list is reported.
      id = R.id.cl_m_header;
      ConstraintLayout clMHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMHeader == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // the header lookup has succeeded.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rv_m_coin;
      RecyclerView rvMCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvMCoin == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_m_coin;
      TextView tvMCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMCoin == null) {
        break missingId;
      }

      id = R.id.tv_m_coin_recharge_text;
      TextView tvMCoinRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMCoinRechargeText == null) {
        break missingId;
      }

      id = R.id.tv_my_m_coin_text;
      TextView tvMyMCoinText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMCoinText == null) {
        break missingId;
      }

      id = R.id.tv_now_recharge;
      TextView tvNowRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNowRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_protocol;
      TextView tvRechargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeProtocol == null) {
        break missingId;
      }

      return new ActivityMcoinRechargeBinding((ConstraintLayout) rootView, clMHeader, clRoot,
          rvMCoin, tbv, tvMCoin, tvMCoinRechargeText, tvMyMCoinText, tvNowRecharge,
          tvRechargeProtocol);
    }
    // Turns the numeric ID into its readable resource name, e.g. one ending in id/tbv when the
    // title bar lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
