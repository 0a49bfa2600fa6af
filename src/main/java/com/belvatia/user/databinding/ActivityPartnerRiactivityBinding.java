/*
 * Looks up the child views of the activity_partner_riactivity layout once and keeps each one as a
 * typed, final field, so callers need no repeated findViewById calls. Both inflate overloads
 * inflate that layout and pass its root to bind, and bind is the only path to the private
 * constructor. bind checks every required ID in a fixed order inside a labeled block. The first
 * absent ID breaks out of the block and becomes a NullPointerException that names it, so a
 * returned object never holds a null field. The instance keeps no state beyond these references.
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
 * 合伙人的活动页面
 */
public final class ActivityPartnerRiactivityBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is any other type fails with ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplyOption;

  @NonNull
  public final ConstraintLayout clHadAuth;

  @NonNull
  public final ConstraintLayout clRi;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivInviteFh;

  /**
   * The lookup result is assigned to this declared type, so if the view with ID ll_auth were some
   * other class, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llAuth;

  /**
   * Because the field is typed as the module's TitleBarView, the view with ID tbv must be that
   * class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvIconTv1;

  @NonNull
  public final TextView tvIconTv1Tip;

  @NonNull
  public final TextView tvIconTv2;

  @NonNull
  public final TextView tvIconTv2Tip;

  @NonNull
  public final TextView tvIconTv3;

  @NonNull
  public final TextView tvIconTv3Tip;

  @NonNull
  public final TextView tvIconTv4;

  @NonNull
  public final TextView tvIconTv4Tip;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvOptionAccount;

  @NonNull
  public final TextView tvOptionAccountState;

  @NonNull
  public final TextView tvOptionAuth;

  @NonNull
  public final TextView tvOptionCount;

  @NonNull
  public final TextView tvOptionCountState;

  @NonNull
  public final TextView tvOptionGoAuth;

  @NonNull
  public final TextView tvOptionGoInvite;

  @NonNull
  public final TextView tvOptionHadAuth;

  @NonNull
  public final TextView tvPProtocol;

  /**
   * The v-prefixed fields are typed as plain View, so only View members are reachable through them
   * without a further cast. bind still requires each of them to be present.
   */
  @NonNull
  public final View vOptionLine1;

  @NonNull
  public final View vOptionLine2;

  @NonNull
  public final View vRiLine1;

  @NonNull
  public final View vRiLine2;

  @NonNull
  public final View vRiLine3;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate, which
   * guarantees every argument was found under rootView. The parameter order must match the call in
   * bind exactly: many parameters share a type, so a swapped pair would still compile.
   */
  private ActivityPartnerRiactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyOption, @NonNull ConstraintLayout clHadAuth,
      @NonNull ConstraintLayout clRi, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivInviteFh,
      @NonNull LinearLayout llAuth, @NonNull TitleBarView tbv, @NonNull TextView tvActivity,
      @NonNull TextView tvIconTv1, @NonNull TextView tvIconTv1Tip, @NonNull TextView tvIconTv2,
      @NonNull TextView tvIconTv2Tip, @NonNull TextView tvIconTv3, @NonNull TextView tvIconTv3Tip,
      @NonNull TextView tvIconTv4, @NonNull TextView tvIconTv4Tip, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvOptionAccount, @NonNull TextView tvOptionAccountState,
      @NonNull TextView tvOptionAuth, @NonNull TextView tvOptionCount,
      @NonNull TextView tvOptionCountState, @NonNull TextView tvOptionGoAuth,
      @NonNull TextView tvOptionGoInvite, @NonNull TextView tvOptionHadAuth,
      @NonNull TextView tvPProtocol, @NonNull View vOptionLine1, @NonNull View vOptionLine2,
      @NonNull View vRiLine1, @NonNull View vRiLine2, @NonNull View vRiLine3) {
    // Plain assignments only; no view is configured here, so building the object leaves the
    // hierarchy untouched.
    this.rootView = rootView;
    this.clApplyOption = clApplyOption;
    this.clHadAuth = clHadAuth;
    this.clRi = clRi;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivInviteFh = ivInviteFh;
    this.llAuth = llAuth;
    this.tbv = tbv;
    this.tvActivity = tvActivity;
    this.tvIconTv1 = tvIconTv1;
    this.tvIconTv1Tip = tvIconTv1Tip;
    this.tvIconTv2 = tvIconTv2;
    this.tvIconTv2Tip = tvIconTv2Tip;
    this.tvIconTv3 = tvIconTv3;
    this.tvIconTv3Tip = tvIconTv3Tip;
    this.tvIconTv4 = tvIconTv4;
    this.tvIconTv4Tip = tvIconTv4Tip;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvOptionAccount = tvOptionAccount;
    this.tvOptionAccountState = tvOptionAccountState;
    this.tvOptionAuth = tvOptionAuth;
    this.tvOptionCount = tvOptionCount;
    this.tvOptionCountState = tvOptionCountState;
    this.tvOptionGoAuth = tvOptionGoAuth;
    this.tvOptionGoInvite = tvOptionGoInvite;
    this.tvOptionHadAuth = tvOptionHadAuth;
    this.tvPProtocol = tvPProtocol;
    this.vOptionLine1 = vOptionLine1;
    this.vOptionLine2 = vOptionLine2;
    this.vRiLine1 = vRiLine1;
    this.vRiLine2 = vRiLine2;
    this.vRiLine3 = vRiLine3;
  }

  /**
   * Returns the same view that bind searched, narrowed from ViewBinding's View return type to
   * ConstraintLayout; every field view is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent yet. The root is created detached, and with a null parent
   * LayoutInflater does not apply the layout root's own layout_ attributes, so whoever adds the
   * root supplies its layout params.
   */
  @NonNull
  public static ActivityPartnerRiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added with
   * parent.addView, and a null parent throws NullPointerException at that call.
   */
  @NonNull
  public static ActivityPartnerRiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets the parent
    // build matching LayoutParams for the root, and false makes inflate return the root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_partner_riactivity, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent.
      parent.addView(root);
    }
    // Lookups run on the fresh root whether or not it was attached, so a missing ID surfaces as
    // the exception from bind after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a hierarchy inflated elsewhere, as long as it has a ConstraintLayout root and
   * every ID checked below.
   */
  @NonNull
  public static ActivityPartnerRiactivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read it and report the ID that broke out.
    int id;
    // A labeled block stands in for early returns: each failed lookup does break missingId, which
    // skips the return at the end and falls through to the shared error path below.
    missingId: {
      id = R.id.cl_apply_option;
      // findChildViewById searches the views beneath rootView for the ID and returns null, rather
      // than throwing, when none matches.
      ConstraintLayout clApplyOption = ViewBindings.findChildViewById(rootView, id);
      if (clApplyOption == null) {
        break missingId;
      }

      id = R.id.cl_had_auth;
      ConstraintLayout clHadAuth = ViewBindings.findChildViewById(rootView, id);
      if (clHadAuth == null) {
        break missingId;
      }

      id = R.id.cl_ri;
      ConstraintLayout clRi = ViewBindings.findChildViewById(rootView, id);
      if (clRi == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_invite_fh;
      ImageView ivInviteFh = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFh == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_icon_tv1;
      TextView tvIconTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTv1 == null) {
        break missingId;
      }

      id = R.id.tv_icon_tv1_tip;
      TextView tvIconTv1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTv1Tip == null) {
        break missingId;
      }

      id = R.id.tv_icon_tv2;
      TextView tvIconTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTv2 == null) {
        break missingId;
      }

      id = R.id.tv_icon_tv2_tip;
      TextView tvIconTv2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTv2Tip == null) {
        break missingId;
      }

      id = R.id.tv_icon_tv3;
      TextView tvIconTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTv3 == null) {
        break missingId;
      }

      id = R.id.tv_icon_tv3_tip;
      TextView tvIconTv3Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTv3Tip == null) {
        break missingId;
      }

      id = R.id.tv_icon_tv4;
      TextView tvIconTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTv4 == null) {
        break missingId;
      }

      id = R.id.tv_icon_tv4_tip;
      TextView tvIconTv4Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTv4Tip == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_option_account;
      TextView tvOptionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAccount == null) {
        break missingId;
      }

      id = R.id.tv_option_account_state;
      TextView tvOptionAccountState = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAccountState == null) {
        break missingId;
      }

      id = R.id.tv_option_auth;
      TextView tvOptionAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAuth == null) {
        break missingId;
      }

      id = R.id.tv_option_count;
      TextView tvOptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCount == null) {
        break missingId;
      }

      id = R.id.tv_option_count_state;
      TextView tvOptionCountState = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCountState == null) {
        break missingId;
      }

      id = R.id.tv_option_go_auth;
      TextView tvOptionGoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionGoAuth == null) {
        break missingId;
      }

      id = R.id.tv_option_go_invite;
      TextView tvOptionGoInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionGoInvite == null) {
        break missingId;
      }

      id = R.id.tv_option_had_auth;
      TextView tvOptionHadAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionHadAuth == null) {
        break missingId;
      }

      id = R.id.tv_p_protocol;
      TextView tvPProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPProtocol == null) {
        break missingId;
      }

      id = R.id.v_option_line1;
      View vOptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vOptionLine1 == null) {
        break missingId;
      }

      id = R.id.v_option_line2;
      View vOptionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vOptionLine2 == null) {
        break missingId;
      }

      id = R.id.v_ri_line1;
      View vRiLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vRiLine1 == null) {
        break missingId;
      }

      id = R.id.v_ri_line2;
      View vRiLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vRiLine2 == null) {
        break missingId;
      }

      id = R.id.v_ri_line3;
      View vRiLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vRiLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the argument order mirrors the
      // constructor's parameter list.
      return new ActivityPartnerRiactivityBinding((ConstraintLayout) rootView, clApplyOption,
          clHadAuth, clRi, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivInviteFh, llAuth, tbv, tvActivity,
          tvIconTv1, tvIconTv1Tip, tvIconTv2, tvIconTv2Tip, tvIconTv3, tvIconTv3Tip, tvIconTv4,
          tvIconTv4Tip, tvItem1, tvItem2, tvItem3, tvItem4, tvOptionAccount, tvOptionAccountState,
          tvOptionAuth, tvOptionCount, tvOptionCountState, tvOptionGoAuth, tvOptionGoInvite,
          tvOptionHadAuth, tvPProtocol, vOptionLine1, vOptionLine2, vRiLine1, vRiLine2, vRiLine3);
    }
    // Turns the numeric ID into its full resource name. For example, a missing tv_item3 stops the
    // lookups at that step and leaves id as R.id.tv_item3, giving a name that ends in id/tv_item3.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is named, even when several are absent. For
    // example, with both iv_icon2 and tv_item1 missing, the message names iv_icon2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
