/*
 * Binds a layout with a LinearLayout root and exposes each of its required views as a typed final
 * field. inflate builds the tree and calls bind, which searches for every child by id in a fixed
 * order and gives all of them to the private constructor. The first id with no matching view ends
 * the search and is reported by resource name in a NullPointerException, so a returned binding
 * never holds a null field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDistinguishInfo;

  @NonNull
  public final EditText etCardNameContent;

  @NonNull
  public final EditText etCardNumContent;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flFront;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCardPhoto;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvCardEndDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardPhoto;

  @NonNull
  public final TextView tvCardStartDate;

  @NonNull
  public final TextView tvDistinguishInfo;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNoteTip;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubmitAuth;

  /**
   * Private so that only bind, after checking every argument, can create an instance.
   */
  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDistinguishInfo, @NonNull EditText etCardNameContent,
      @NonNull EditText etCardNumContent, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flFront, @NonNull ImageView ivCardBack, @NonNull ImageView ivCardFront,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llCardPhoto, @NonNull TitleBarView tbv, @NonNull TextView tvAuthTip,
      @NonNull TextView tvCardEndDate, @NonNull TextView tvCardName, @NonNull TextView tvCardNum,
      @NonNull TextView tvCardPhoto, @NonNull TextView tvCardStartDate,
      @NonNull TextView tvDistinguishInfo, @NonNull TextView tvEndDate, @NonNull TextView tvNoteTip,
      @NonNull TextView tvStartDate, @NonNull TextView tvSubmitAuth) {
    this.rootView = rootView;
    this.clDistinguishInfo = clDistinguishInfo;
    this.etCardNameContent = etCardNameContent;
    this.etCardNumContent = etCardNumContent;
    this.flBack = flBack;
    this.flFront = flFront;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llCardPhoto = llCardPhoto;
    this.tbv = tbv;
    this.tvAuthTip = tvAuthTip;
    this.tvCardEndDate = tvCardEndDate;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvCardPhoto = tvCardPhoto;
    this.tvCardStartDate = tvCardStartDate;
    this.tvDistinguishInfo = tvDistinguishInfo;
    this.tvEndDate = tvEndDate;
    this.tvNoteTip = tvNoteTip;
    this.tvStartDate = tvStartDate;
    this.tvSubmitAuth = tvSubmitAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // With the single-argument inflate this root has no parent, so the caller must attach it (for
    // example with setContentView) before it can be displayed.
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes have no container to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout itself and parent only supplies
    // layout params; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws; if bind then
      // fails, root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view; e.g. if
    // fl_back is absent, the three views before it are found, id becomes R.id.fl_back, the lookup
    // yields null, and control jumps to the throw.
    missingId: {
      id = R.id.cl_distinguish_info;
      ConstraintLayout clDistinguishInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDistinguishInfo == null) {
        break missingId;
      }

      id = R.id.et_card_name_content;
      // The generic result is cast to EditText on assignment, so a view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
      EditText etCardNameContent = ViewBindings.findChildViewById(rootView, id);
      if (etCardNameContent == null) {
        break missingId;
      }

      id = R.id.et_card_num_content;
      EditText etCardNumContent = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumContent == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_front;
      FrameLayout flFront = ViewBindings.findChildViewById(rootView, id);
      if (flFront == null) {
        break missingId;
      }

      id = R.id.iv_card_back;
      ImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.iv_card_front;
      ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }

      // line1 through line3 are typed as plain View, so any view class with these ids is accepted;
      // only their presence is checked.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_card_photo;
      LinearLayout llCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llCardPhoto == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_auth_tip;
      TextView tvAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_card_end_date;
      TextView tvCardEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEndDate == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_photo;
      TextView tvCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPhoto == null) {
        break missingId;
      }

      id = R.id.tv_card_start_date;
      TextView tvCardStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStartDate == null) {
        break missingId;
      }

      id = R.id.tv_distinguish_info;
      TextView tvDistinguishInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinguishInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_note_tip;
      TextView tvNoteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTip == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_submit_auth;
      TextView tvSubmitAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAuth == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, clDistinguishInfo,
          etCardNameContent, etCardNumContent, flBack, flFront, ivCardBack, ivCardFront, line1,
          line2, line3, llCardPhoto, tbv, tvAuthTip, tvCardEndDate, tvCardName, tvCardNum,
          tvCardPhoto, tvCardStartDate, tvDistinguishInfo, tvEndDate, tvNoteTip, tvStartDate,
          tvSubmitAuth);
    }
    // getResourceName gives the package:type/entry form of the id, so the message ends with
    // something like id/fl_back; only the first missing view is named even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
