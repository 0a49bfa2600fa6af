/*
 * Holds typed references to the views of the activity_person_resume layout, whose root is a
 * LinearLayout, so callers can reach them without their own findViewById calls. Instances are
 * created only through the static methods. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds nineteen required descendants by id before calling the private
 * constructor. If any id is missing, bind throws a NullPointerException naming it, so every field
 * of an existing instance is non-null and fixed to the tree it was bound from.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityPersonResumeBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind stores the same object here and in clRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ConstraintLayout clEduExperience;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ConstraintLayout clWorkExperience;

  @NonNull
  public final ImageView ivAddEduExperience;

  @NonNull
  public final ImageView ivAddWorkExperience;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llEduExperience;

  @NonNull
  public final LinearLayout llWorkExperience;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvEduExperience;

  @NonNull
  public final RecyclerView rvWorkExperience;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvEduExperience;

  @NonNull
  public final TextView tvLearnExperience;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserPersonResume;

  @NonNull
  public final TextView tvUserPersonResumeTip;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityPersonResumeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clEduExperience,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout clRoot,
      @NonNull ConstraintLayout clWorkExperience, @NonNull ImageView ivAddEduExperience,
      @NonNull ImageView ivAddWorkExperience, @NonNull ImageView ivGender,
      @NonNull LinearLayout llEduExperience, @NonNull LinearLayout llWorkExperience,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvEduExperience, @NonNull RecyclerView rvWorkExperience,
      @NonNull TitleBarView tbv, @NonNull TextView tvEduExperience,
      @NonNull TextView tvLearnExperience, @NonNull TextView tvNickName,
      @NonNull TextView tvUserPersonResume, @NonNull TextView tvUserPersonResumeTip) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clEduExperience = clEduExperience;
    this.clHeader = clHeader;
    this.clRoot = clRoot;
    this.clWorkExperience = clWorkExperience;
    this.ivAddEduExperience = ivAddEduExperience;
    this.ivAddWorkExperience = ivAddWorkExperience;
    this.ivGender = ivGender;
    this.llEduExperience = llEduExperience;
    this.llWorkExperience = llWorkExperience;
    this.rlAvatar = rlAvatar;
    this.rlHeader = rlHeader;
    this.rvEduExperience = rvEduExperience;
    this.rvWorkExperience = rvWorkExperience;
    this.tbv = tbv;
    this.tvEduExperience = tvEduExperience;
    this.tvLearnExperience = tvLearnExperience;
    this.tvNickName = tvNickName;
    this.tvUserPersonResume = tvUserPersonResume;
    this.tvUserPersonResumeTip = tvUserPersonResumeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_resume, parent, false);
    // The root is added before bind runs. If bind then throws for a missing view, the root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonResumeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The first missing id in lookup order is the one reported. For example, if both iv_gender and
    // tbv are absent, id still holds iv_gender when the break happens, and tbv is never searched.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_edu_experience;
      ConstraintLayout clEduExperience = ViewBindings.findChildViewById(rootView, id);
      if (clEduExperience == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout; no id check is
      // done for this field.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.cl_work_experience;
      ConstraintLayout clWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (clWorkExperience == null) {
        break missingId;
      }

      id = R.id.iv_add_edu_experience;
      ImageView ivAddEduExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEduExperience == null) {
        break missingId;
      }

      id = R.id.iv_add_work_experience;
      ImageView ivAddWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWorkExperience == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_edu_experience;
      LinearLayout llEduExperience = ViewBindings.findChildViewById(rootView, id);
      if (llEduExperience == null) {
        break missingId;
      }

      id = R.id.ll_work_experience;
      LinearLayout llWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExperience == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_edu_experience;
      RecyclerView rvEduExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvEduExperience == null) {
        break missingId;
      }

      id = R.id.rv_work_experience;
      RecyclerView rvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkExperience == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_edu_experience;
      TextView tvEduExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvEduExperience == null) {
        break missingId;
      }

      id = R.id.tv_learn_experience;
      TextView tvLearnExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnExperience == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_person_resume;
      TextView tvUserPersonResume = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPersonResume == null) {
        break missingId;
      }

      id = R.id.tv_user_person_resume_tip;
      TextView tvUserPersonResumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPersonResumeTip == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null. rootView is cast
      // again for the root field and is the same object as clRoot.
      return new ActivityPersonResumeBinding((LinearLayout) rootView, civAvatar, clEduExperience,
          clHeader, clRoot, clWorkExperience, ivAddEduExperience, ivAddWorkExperience, ivGender,
          llEduExperience, llWorkExperience, rlAvatar, rlHeader, rvEduExperience, rvWorkExperience,
          tbv, tvEduExperience, tvLearnExperience, tvNickName, tvUserPersonResume,
          tvUserPersonResumeTip);
    }
    // Turns the numeric id left by the failing lookup into its resource name for the message. For
    // example, the name ends in id/civ_avatar when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
