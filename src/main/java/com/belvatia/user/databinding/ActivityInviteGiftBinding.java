/*
 * Holds typed references to every view of the invite-gift screen layout, whose root is a
 * LinearLayout. The inflate overloads read the layout, optionally add it to a parent, and hand the
 * root to bind. bind finds each required child by ID and passes them all to the private
 * constructor; if any is absent it throws instead of returning. Each instance only stores final
 * references that are set once, so callers use getRoot as the screen's content and the public
 * fields to reach individual views.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityInviteGiftBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout there, so bind needs a LinearLayout root or
   * it fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivatePartner;

  @NonNull
  public final Button btnGenPoster;

  @NonNull
  public final Button btnInviteWx;

  @NonNull
  public final ConstraintLayout clInviteBtn;

  @NonNull
  public final ConstraintLayout clInviteGl;

  @NonNull
  public final ConstraintLayout clInviteRecord;

  /**
   * A ConstraintLayout Guideline; it is held like any other view but only positions siblings
   * inside its ConstraintLayout.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivInviteBIcon1;

  @NonNull
  public final ImageView ivInviteBIcon2;

  @NonNull
  public final ImageView ivInviteBIcon3;

  @NonNull
  public final ImageView ivInviteBIcon4;

  @NonNull
  public final ImageView ivStepIcon1;

  @NonNull
  public final ImageView ivStepIcon2;

  @NonNull
  public final ImageView ivStepIcon3;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final RecyclerView rvInviteUser;

  /**
   * Custom title bar type from the shared base module; the view under this ID must be a
   * TitleBarView or a subclass.
   */
  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvInviteB1;

  @NonNull
  public final TextView tvInviteB2;

  @NonNull
  public final TextView tvInviteB3;

  @NonNull
  public final TextView tvInviteB4;

  @NonNull
  public final TextView tvInviteBB1;

  @NonNull
  public final TextView tvInviteBB2;

  @NonNull
  public final TextView tvInviteBB3;

  @NonNull
  public final TextView tvInviteBB4;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final TextView tvInviteRecordCount;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvStep1Item1;

  @NonNull
  public final TextView tvStep1Item2;

  @NonNull
  public final TextView tvStep1Item3;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as plain View, so whatever widget class the layout uses for this ID is accepted.
   */
  @NonNull
  public final View vLine2;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null; each field is therefore non-null for the holder's whole life.
   */
  private ActivityInviteGiftBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivatePartner, @NonNull Button btnGenPoster,
      @NonNull Button btnInviteWx, @NonNull ConstraintLayout clInviteBtn,
      @NonNull ConstraintLayout clInviteGl, @NonNull ConstraintLayout clInviteRecord,
      @NonNull Guideline guideLine, @NonNull ImageView ivInviteBIcon1,
      @NonNull ImageView ivInviteBIcon2, @NonNull ImageView ivInviteBIcon3,
      @NonNull ImageView ivInviteBIcon4, @NonNull ImageView ivStepIcon1,
      @NonNull ImageView ivStepIcon2, @NonNull ImageView ivStepIcon3,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llStep,
      @NonNull RecyclerView rvInviteList, @NonNull RecyclerView rvInviteUser,
      @NonNull TitleBarView tbv, @NonNull TextView tvActivityRule, @NonNull TextView tvInviteB1,
      @NonNull TextView tvInviteB2, @NonNull TextView tvInviteB3, @NonNull TextView tvInviteB4,
      @NonNull TextView tvInviteBB1, @NonNull TextView tvInviteBB2, @NonNull TextView tvInviteBB3,
      @NonNull TextView tvInviteBB4, @NonNull TextView tvInviteRecord,
      @NonNull TextView tvInviteRecordCount, @NonNull TextView tvNoMore,
      @NonNull TextView tvStep1Item1, @NonNull TextView tvStep1Item2, @NonNull TextView tvStep1Item3,
      @NonNull TextView tvTip, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnActivatePartner = btnActivatePartner;
    this.btnGenPoster = btnGenPoster;
    this.btnInviteWx = btnInviteWx;
    this.clInviteBtn = clInviteBtn;
    this.clInviteGl = clInviteGl;
    this.clInviteRecord = clInviteRecord;
    this.guideLine = guideLine;
    this.ivInviteBIcon1 = ivInviteBIcon1;
    this.ivInviteBIcon2 = ivInviteBIcon2;
    this.ivInviteBIcon3 = ivInviteBIcon3;
    this.ivInviteBIcon4 = ivInviteBIcon4;
    this.ivStepIcon1 = ivStepIcon1;
    this.ivStepIcon2 = ivStepIcon2;
    this.ivStepIcon3 = ivStepIcon3;
    this.llBtn = llBtn;
    this.llStep = llStep;
    this.rvInviteList = rvInviteList;
    this.rvInviteUser = rvInviteUser;
    this.tbv = tbv;
    this.tvActivityRule = tvActivityRule;
    this.tvInviteB1 = tvInviteB1;
    this.tvInviteB2 = tvInviteB2;
    this.tvInviteB3 = tvInviteB3;
    this.tvInviteB4 = tvInviteB4;
    this.tvInviteBB1 = tvInviteBB1;
    this.tvInviteBB2 = tvInviteBB2;
    this.tvInviteBB3 = tvInviteBB3;
    this.tvInviteBB4 = tvInviteBB4;
    this.tvInviteRecord = tvInviteRecord;
    this.tvInviteRecordCount = tvInviteRecordCount;
    this.tvNoMore = tvNoMore;
    this.tvStep1Item1 = tvStep1Item1;
    this.tvStep1Item2 = tvStep1Item2;
    this.tvStep1Item3 = tvStep1Item3;
    this.tvTip = tvTip;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the inflated layout root itself, not a copy, which is what a caller passes when
   * setting the screen's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater cannot build
   * layout params for the root, so its layout_* attributes are ignored until something adds it to
   * a container.
   */
  @NonNull
  public static ActivityInviteGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with a null parent the addView call throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityInviteGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the returned View is the layout root itself
    // rather than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_invite_gift, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's own top view, which
      // bind needs.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate either returns a complete holder or throws.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout and must contain every one of the 36 IDs below;
   * views already inflated elsewhere can be wrapped this way without inflating again.
   */
  @NonNull
  public static ActivityInviteGiftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block, skipping the return, with id still holding the ID that
    // failed. For example, if btn_gen_poster is absent, id equals R.id.btn_gen_poster at the
    // break, the later 34 lookups never run, and the exception names that ID.
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing:
      // only the earliest one in this sequence is named.
      id = R.id.btn_activate_partner;
      // findChildViewById is generic, so the result is converted to Button at this assignment; a
      // view of another class under this ID fails with ClassCastException here, not at the null
      // check.
      Button btnActivatePartner = ViewBindings.findChildViewById(rootView, id);
      if (btnActivatePartner == null) {
        break missingId;
      }

      id = R.id.btn_gen_poster;
      Button btnGenPoster = ViewBindings.findChildViewById(rootView, id);
      if (btnGenPoster == null) {
        break missingId;
      }

      id = R.id.btn_invite_wx;
      Button btnInviteWx = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteWx == null) {
        break missingId;
      }

      id = R.id.cl_invite_btn;
      ConstraintLayout clInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (clInviteBtn == null) {
        break missingId;
      }

      id = R.id.cl_invite_gl;
      ConstraintLayout clInviteGl = ViewBindings.findChildViewById(rootView, id);
      if (clInviteGl == null) {
        break missingId;
      }

      id = R.id.cl_invite_record;
      ConstraintLayout clInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (clInviteRecord == null) {
        break missingId;
      }

      // A Guideline is looked up and checked exactly like a visible widget, so removing it from
      // the layout also makes bind throw.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_invite_b_icon1;
      ImageView ivInviteBIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_invite_b_icon2;
      ImageView ivInviteBIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_invite_b_icon3;
      ImageView ivInviteBIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_invite_b_icon4;
      ImageView ivInviteBIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_step_icon1;
      ImageView ivStepIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_step_icon2;
      ImageView ivStepIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_step_icon3;
      ImageView ivStepIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      // Only the RecyclerView itself is located; adapters and layout managers are not set here and
      // remain the caller's job.
      id = R.id.rv_invite_list;
      RecyclerView rvInviteList = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.rv_invite_user;
      RecyclerView rvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteUser == null) {
        break missingId;
      }

      id = R.id.tbv;
      // Same typed conversion as the other lookups, so a plain View under tbv in the layout causes
      // ClassCastException rather than a missing-view error.
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_invite_b_1;
      TextView tvInviteB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteB1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_b_2;
      TextView tvInviteB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteB2 == null) {
        break missingId;
      }

      id = R.id.tv_invite_b_3;
      TextView tvInviteB3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteB3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_b_4;
      TextView tvInviteB4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteB4 == null) {
        break missingId;
      }

      id = R.id.tv_invite_b_b_1;
      TextView tvInviteBB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBB1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_b_b_2;
      TextView tvInviteBB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBB2 == null) {
        break missingId;
      }

      id = R.id.tv_invite_b_b_3;
      TextView tvInviteBB3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBB3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_b_b_4;
      TextView tvInviteBB4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBB4 == null) {
        break missingId;
      }

      id = R.id.tv_invite_record;
      TextView tvInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecord == null) {
        break missingId;
      }

      id = R.id.tv_invite_record_count;
      TextView tvInviteRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_step1_item1;
      TextView tvStep1Item1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Item1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_item2;
      TextView tvStep1Item2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Item2 == null) {
        break missingId;
      }

      id = R.id.tv_step1_item3;
      TextView tvStep1Item3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Item3 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      // Because the target type is View, this check fails only when the ID is absent, never
      // because of the view's class.
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; the cast to LinearLayout is where a root of
      // another class fails.
      return new ActivityInviteGiftBinding((LinearLayout) rootView, btnActivatePartner,
          btnGenPoster, btnInviteWx, clInviteBtn, clInviteGl, clInviteRecord, guideLine,
          ivInviteBIcon1, ivInviteBIcon2, ivInviteBIcon3, ivInviteBIcon4, ivStepIcon1,
          ivStepIcon2, ivStepIcon3, llBtn, llStep, rvInviteList, rvInviteUser, tbv,
          tvActivityRule, tvInviteB1, tvInviteB2, tvInviteB3, tvInviteB4, tvInviteBB1,
          tvInviteBB2, tvInviteBB3, tvInviteBB4, tvInviteRecord, tvInviteRecordCount, tvNoMore,
          tvStep1Item1, tvStep1Item2, tvStep1Item3, tvTip, vLine2);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.belvatia.user:id/tv_tip". This makes the message point straight at the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers wanting to react to an incomplete layout must
    // catch that type; the message is the fixed prefix joined with the resource name, e.g.
    // "Missing required view with ID: com.belvatia.user:id/tv_tip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
