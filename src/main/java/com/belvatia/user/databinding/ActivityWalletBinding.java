/*
 * Wraps the activity_wallet layout, whose FrameLayout root holds four ConstraintLayouts, two
 * LinearLayouts, a RelativeLayout, an ImageView and thirteen TextViews. inflate creates the tree
 * and passes it to bind. bind resolves twenty-one child ids one after another, stores the root
 * itself as llRoot, and builds the holder only if every lookup succeeds. Callers read the public
 * final fields directly and use getRoot to place the tree.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * This field is private, so callers go through getRoot(). It is set once in the constructor and
   * never changed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBrandP;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLiveP;

  @NonNull
  public final ConstraintLayout clMAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPRow1;

  @NonNull
  public final LinearLayout llPRow2;

  /**
   * This is not a child: bind assigns the root itself here, so llRoot and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBalanceWith;

  @NonNull
  public final TextView tvBrandP;

  @NonNull
  public final TextView tvBrandPText;

  @NonNull
  public final TextView tvLiveP;

  @NonNull
  public final TextView tvLivePText;

  @NonNull
  public final TextView tvMCurrencyBalance;

  @NonNull
  public final TextView tvMCurrencyText;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyBalanceText;

  @NonNull
  public final TextView tvMyProfit;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvServiceComingSoon;

  /**
   * Takes the root plus twenty-two views in field order. Only bind calls it, so the argument order
   * must match the field order whenever views are added or removed.
   */
  private ActivityWalletBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBrandP, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clLiveP, @NonNull ConstraintLayout clMAccount,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPRow1, @NonNull LinearLayout llPRow2,
      @NonNull FrameLayout llRoot, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBalanceWith, @NonNull TextView tvBrandP, @NonNull TextView tvBrandPText,
      @NonNull TextView tvLiveP, @NonNull TextView tvLivePText,
      @NonNull TextView tvMCurrencyBalance, @NonNull TextView tvMCurrencyText,
      @NonNull TextView tvMyBalance, @NonNull TextView tvMyBalanceText,
      @NonNull TextView tvMyProfit, @NonNull TextView tvOpenVip,
      @NonNull TextView tvOther, @NonNull TextView tvServiceComingSoon) {
    this.rootView = rootView;
    this.clBrandP = clBrandP;
    this.clHeader = clHeader;
    this.clLiveP = clLiveP;
    this.clMAccount = clMAccount;
    this.ivBack = ivBack;
    this.llPRow1 = llPRow1;
    this.llPRow2 = llPRow2;
    this.llRoot = llRoot;
    this.rlTitle = rlTitle;
    this.tvBalanceWith = tvBalanceWith;
    this.tvBrandP = tvBrandP;
    this.tvBrandPText = tvBrandPText;
    this.tvLiveP = tvLiveP;
    this.tvLivePText = tvLivePText;
    this.tvMCurrencyBalance = tvMCurrencyBalance;
    this.tvMCurrencyText = tvMCurrencyText;
    this.tvMyBalance = tvMyBalance;
    this.tvMyBalanceText = tvMyBalanceText;
    this.tvMyProfit = tvMyProfit;
    this.tvOpenVip = tvOpenVip;
    this.tvOther = tvOther;
    this.tvServiceComingSoon = tvServiceComingSoon;
  }

  /**
   * Returns the same FrameLayout instance as llRoot; this is the view to hand to a window or
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against a container, and
    // the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the returned root is
    // the layout's FrameLayout. A null parent with attachToParent set to true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break carries the id of the first view not found, and no
    // later ids are searched. Example: if all four ConstraintLayouts are present but iv_back is
    // missing, the block exits after five lookups with id equal to R.id.iv_back.
    missingId: {
      id = R.id.cl_brand_p;
      ConstraintLayout clBrandP = ViewBindings.findChildViewById(rootView, id);
      if (clBrandP == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_live_p;
      ConstraintLayout clLiveP = ViewBindings.findChildViewById(rootView, id);
      if (clLiveP == null) {
        break missingId;
      }

      id = R.id.cl_m_account;
      ConstraintLayout clMAccount = ViewBindings.findChildViewById(rootView, id);
      if (clMAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Both LinearLayout rows are required like every other child; removing either of them from
      // the layout makes bind throw.
      id = R.id.ll_p_row1;
      LinearLayout llPRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llPRow1 == null) {
        break missingId;
      }

      id = R.id.ll_p_row2;
      LinearLayout llPRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llPRow2 == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is cast directly. This step cannot
      // fail with a missing id, but it throws ClassCastException if the layout's root is not a
      // FrameLayout.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_with;
      TextView tvBalanceWith = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceWith == null) {
        break missingId;
      }

      id = R.id.tv_brand_p;
      TextView tvBrandP = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandP == null) {
        break missingId;
      }

      id = R.id.tv_brand_p_text;
      TextView tvBrandPText = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandPText == null) {
        break missingId;
      }

      id = R.id.tv_live_p;
      TextView tvLiveP = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveP == null) {
        break missingId;
      }

      id = R.id.tv_live_p_text;
      TextView tvLivePText = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePText == null) {
        break missingId;
      }

      id = R.id.tv_m_currency_balance;
      TextView tvMCurrencyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMCurrencyBalance == null) {
        break missingId;
      }

      id = R.id.tv_m_currency_text;
      TextView tvMCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (tvMCurrencyText == null) {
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

      id = R.id.tv_my_profit;
      TextView tvMyProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfit == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all twenty-one children were
      // found.
      id = R.id.tv_service_coming_soon;
      TextView tvServiceComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceComingSoon == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the first and ninth arguments
      // are the same object.
      return new ActivityWalletBinding((FrameLayout) rootView, clBrandP, clHeader, clLiveP,
          clMAccount, ivBack, llPRow1, llPRow2, llRoot, rlTitle, tvBalanceWith, tvBrandP,
          tvBrandPText, tvLiveP, tvLivePText, tvMCurrencyBalance, tvMCurrencyText, tvMyBalance,
          tvMyBalanceText, tvMyProfit, tvOpenVip, tvOther, tvServiceComingSoon);
    }
    // getResourceName gives the qualified name, so a missing tv_open_vip produces a message ending
    // in id/tv_open_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
