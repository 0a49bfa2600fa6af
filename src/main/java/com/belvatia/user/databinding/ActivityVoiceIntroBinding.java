/*
 * Collects the title bar, the tip container, three ImageViews and four TextViews of the
 * activity_voice_intro layout into final fields, so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind, which checks nine child ids in a fixed order. It
 * returns a holder only when every one of them is present. The root ConstraintLayout is kept
 * private and is returned by getRoot.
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

public final class ActivityVoiceIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReRecord;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntroDesc;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvState;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument was found.
   */
  private ActivityVoiceIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull ImageView ivIco, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReRecord, @NonNull TitleBarView tbv, @NonNull TextView tvExchange,
      @NonNull TextView tvIntroDesc, @NonNull TextView tvIntroTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.ivIco = ivIco;
    this.ivPlay = ivPlay;
    this.ivReRecord = ivReRecord;
    this.tbv = tbv;
    this.tvExchange = tvExchange;
    this.tvIntroDesc = tvIntroDesc;
    this.tvIntroTitle = tvIntroTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is responsible for placing getRoot() in
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first missing view ends the block. Example: if
    // cl_tip and iv_ico are found but iv_play is absent, id equals R.id.iv_play at the break. The
    // remaining six ids are never looked up, and the exception names iv_play.
    missingId: {
      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_re_record;
      ImageView ivReRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivReRecord == null) {
        break missingId;
      }

      id = R.id.tbv;
      // The generic lookup returns the view without an explicit cast. A view with this id but of
      // another type therefore fails at this assignment with ClassCastException.
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_intro_desc;
      TextView tvIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesc == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityVoiceIntroBinding((ConstraintLayout) rootView, clTip, ivIco, ivPlay,
          ivReRecord, tbv, tvExchange, tvIntroDesc, tvIntroTitle, tvState);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // name, such as one ending in id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
