/*
 * Binds the activity_add_edu_resume layout, whose root is a ConstraintLayout, to fifteen typed
 * fields. Both inflate overloads hand the inflated root to bind. bind first treats the root itself
 * as clRoot, then looks up fourteen child views by id in a fixed order. It builds the binding only
 * when all are present; otherwise it throws with the first missing id's name. getRoot() and clRoot
 * therefore return the same object.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Only bind can create an instance, so each public field is set and non-null once a binding
 * exists.
 */
public final class ActivityAddEduResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etEduMajor;

  @NonNull
  public final EditText etLearnExperience;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvEduEndTime;

  @NonNull
  public final TextView tvEduMajorText;

  @NonNull
  public final TextView tvEduName;

  @NonNull
  public final TextView tvEduNameText;

  @NonNull
  public final TextView tvEduStartTime;

  @NonNull
  public final TextView tvEduTime;

  @NonNull
  public final TextView tvLearnExperience;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchoolNameText;

  /**
   * Typed as plain View, so any kind of view carrying v_edu_line satisfies the lookup.
   */
  @NonNull
  public final View vEduLine;

  /**
   * Sixteen positional parameters, nine of them TextViews and three EditTexts; a swap among
   * same-typed arguments compiles but binds the wrong view to a field.
   */
  private ActivityAddEduResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etEduMajor,
      @NonNull EditText etLearnExperience, @NonNull EditText etSchoolName,
      @NonNull TitleBarView tbv, @NonNull TextView tvEduEndTime, @NonNull TextView tvEduMajorText,
      @NonNull TextView tvEduName, @NonNull TextView tvEduNameText,
      @NonNull TextView tvEduStartTime, @NonNull TextView tvEduTime,
      @NonNull TextView tvLearnExperience, @NonNull TextView tvSave,
      @NonNull TextView tvSchoolNameText, @NonNull View vEduLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etEduMajor = etEduMajor;
    this.etLearnExperience = etLearnExperience;
    this.etSchoolName = etSchoolName;
    this.tbv = tbv;
    this.tvEduEndTime = tvEduEndTime;
    this.tvEduMajorText = tvEduMajorText;
    this.tvEduName = tvEduName;
    this.tvEduNameText = tvEduNameText;
    this.tvEduStartTime = tvEduStartTime;
    this.tvEduTime = tvEduTime;
    this.tvLearnExperience = tvLearnExperience;
    this.tvSave = tvSave;
    this.tvSchoolNameText = tvSchoolNameText;
    this.vEduLine = vEduLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEduResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEduResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own ConstraintLayout; parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_add_edu_resume, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEduResumeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even if ids are also missing; clRoot is the root itself, not a
      // found child.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_edu_major;
      EditText etEduMajor = ViewBindings.findChildViewById(rootView, id);
      if (etEduMajor == null) {
        break missingId;
      }

      id = R.id.et_learn_experience;
      EditText etLearnExperience = ViewBindings.findChildViewById(rootView, id);
      if (etLearnExperience == null) {
        break missingId;
      }

      id = R.id.et_school_name;
      EditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_edu_end_time;
      TextView tvEduEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEduEndTime == null) {
        break missingId;
      }

      id = R.id.tv_edu_major_text;
      TextView tvEduMajorText = ViewBindings.findChildViewById(rootView, id);
      if (tvEduMajorText == null) {
        break missingId;
      }

      id = R.id.tv_edu_name;
      TextView tvEduName = ViewBindings.findChildViewById(rootView, id);
      if (tvEduName == null) {
        break missingId;
      }

      id = R.id.tv_edu_name_text;
      TextView tvEduNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvEduNameText == null) {
        break missingId;
      }

      id = R.id.tv_edu_start_time;
      TextView tvEduStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEduStartTime == null) {
        break missingId;
      }

      id = R.id.tv_edu_time;
      TextView tvEduTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEduTime == null) {
        break missingId;
      }

      id = R.id.tv_learn_experience;
      TextView tvLearnExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnExperience == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_school_name_text;
      TextView tvSchoolNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolNameText == null) {
        break missingId;
      }

      id = R.id.v_edu_line;
      // No narrowing cast is involved for a plain View, so only absence can make this step fail.
      View vEduLine = ViewBindings.findChildViewById(rootView, id);
      if (vEduLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time; this cannot fail now because the same
      // cast already succeeded at the top of the block.
      return new ActivityAddEduResumeBinding((ConstraintLayout) rootView, clRoot, etEduMajor,
          etLearnExperience, etSchoolName, tbv, tvEduEndTime, tvEduMajorText, tvEduName,
          tvEduNameText, tvEduStartTime, tvEduTime, tvLearnExperience, tvSave, tvSchoolNameText,
          vEduLine);
    }
    // Example: with et_edu_major found and et_learn_experience missing, the break leaves id at
    // R.id.et_learn_experience, so the message names it and the twelve later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
