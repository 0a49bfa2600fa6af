/*
 * Inflates the layout_pop_edu_experience resource, or wraps a view tree already inflated from it,
 * and holds its ConstraintLayout root and sixteen child views in final fields. These are three
 * EditTexts, one ImageView, eleven TextViews and one plain View. Both inflate overloads funnel
 * into bind, which resolves every child by ID in a fixed order. bind then either builds an
 * instance with all fields set or throws for the first child it could not find.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopEduExperienceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view that bind received, now cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEduMajor;

  @NonNull
  public final EditText etLearnExperience;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final TextView tvDelete;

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
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchoolNameText;

  /**
   * Typed as plain View, so callers get only View methods without casting it themselves.
   */
  @NonNull
  public final View vEduLine;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees that none of these
   * sixteen arguments is null.
   */
  private LayoutPopEduExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEduMajor, @NonNull EditText etLearnExperience,
      @NonNull EditText etSchoolName, @NonNull ImageView ivPopClose, @NonNull TextView tvDelete,
      @NonNull TextView tvEduEndTime, @NonNull TextView tvEduMajorText,
      @NonNull TextView tvEduName, @NonNull TextView tvEduNameText,
      @NonNull TextView tvEduStartTime, @NonNull TextView tvEduTime,
      @NonNull TextView tvLearnExperience, @NonNull TextView tvPopTitle, @NonNull TextView tvSave,
      @NonNull TextView tvSchoolNameText, @NonNull View vEduLine) {
    this.rootView = rootView;
    this.etEduMajor = etEduMajor;
    this.etLearnExperience = etLearnExperience;
    this.etSchoolName = etSchoolName;
    this.ivPopClose = ivPopClose;
    this.tvDelete = tvDelete;
    this.tvEduEndTime = tvEduEndTime;
    this.tvEduMajorText = tvEduMajorText;
    this.tvEduName = tvEduName;
    this.tvEduNameText = tvEduNameText;
    this.tvEduStartTime = tvEduStartTime;
    this.tvEduTime = tvEduTime;
    this.tvLearnExperience = tvLearnExperience;
    this.tvPopTitle = tvPopTitle;
    this.tvSave = tvSave;
    this.tvSchoolNameText = tvSchoolNameText;
    this.vEduLine = vEduLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attaching, so the root
   * gets no parent-specific layout params.
   */
  @NonNull
  public static LayoutPopEduExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopEduExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that the root's layout params match the
    // parent's type. Attaching is kept separate, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_pop_edu_experience, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopEduExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported: id is overwritten just before each
    // search, so on break it still holds the ID whose search returned null.
    missingId: {
      // Lookups after the first missing view are skipped, so at most one absent ID is reported per
      // call.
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

      id = R.id.iv_pop_close;
      ImageView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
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

      // Last of sixteen checks; reaching the return below means all sixteen children were found.
      id = R.id.v_edu_line;
      View vEduLine = ViewBindings.findChildViewById(rootView, id);
      if (vEduLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all
      // lookups have already passed.
      return new LayoutPopEduExperienceBinding((ConstraintLayout) rootView, etEduMajor,
          etLearnExperience, etSchoolName, ivPopClose, tvDelete, tvEduEndTime, tvEduMajorText,
          tvEduName, tvEduNameText, tvEduStartTime, tvEduTime, tvLearnExperience, tvPopTitle,
          tvSave, tvSchoolNameText, vEduLine);
    }
    // Example: with the layout lacking only tv_save, fourteen lookups succeed, id is R.id.tv_save
    // when the block is left, and the exception message ends with the full resource name of
    // tv_save. getResourceName can itself throw if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
