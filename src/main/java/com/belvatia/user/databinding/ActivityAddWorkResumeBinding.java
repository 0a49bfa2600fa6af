/*
 * Binds the activity_add_work_resume layout, whose root is a ConstraintLayout, to thirteen typed
 * fields: twelve children found by id, plus clRoot. clRoot is the root itself, not a child, so
 * clRoot and getRoot() give the same object. Both inflate overloads end in bind. bind either
 * returns a full binding or throws NullPointerException naming the first missing id.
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

public final class ActivityAddWorkResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, because bind fills both from its one argument.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etWorkExperience;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvInWorkTime;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobNameText;

  @NonNull
  public final TextView tvOutWorkTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWorkExperience;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkNameText;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * The type is plain View, so any view class under v_work_line satisfies the lookup.
   */
  @NonNull
  public final View vWorkLine;

  private ActivityAddWorkResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etWorkExperience,
      @NonNull TitleBarView tbv, @NonNull TextView tvInWorkTime, @NonNull TextView tvJobName,
      @NonNull TextView tvJobNameText, @NonNull TextView tvOutWorkTime, @NonNull TextView tvSave,
      @NonNull TextView tvWorkExperience, @NonNull TextView tvWorkName,
      @NonNull TextView tvWorkNameText, @NonNull TextView tvWorkTime, @NonNull View vWorkLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etWorkExperience = etWorkExperience;
    this.tbv = tbv;
    this.tvInWorkTime = tvInWorkTime;
    this.tvJobName = tvJobName;
    this.tvJobNameText = tvJobNameText;
    this.tvOutWorkTime = tvOutWorkTime;
    this.tvSave = tvSave;
    this.tvWorkExperience = tvWorkExperience;
    this.tvWorkName = tvWorkName;
    this.tvWorkNameText = tvWorkNameText;
    this.tvWorkTime = tvWorkTime;
    this.vWorkLine = vWorkLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root itself. A given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_work_resume, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkResumeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if tv_save is missing, the six lookups before it succeed, id ends as R.id.tv_save,
    // and the five ids after it are never checked.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, even if every id is present, and no missing-id message is
      // built.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_work_experience;
      EditText etWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExperience == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_in_work_time;
      TextView tvInWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_name_text;
      TextView tvJobNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNameText == null) {
        break missingId;
      }

      id = R.id.tv_out_work_time;
      TextView tvOutWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_work_name_text;
      TextView tvWorkNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNameText == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.v_work_line;
      View vWorkLine = ViewBindings.findChildViewById(rootView, id);
      if (vWorkLine == null) {
        break missingId;
      }

      // The cast is repeated here. The same object already passed the cast at the start, so it
      // cannot fail at this point.
      return new ActivityAddWorkResumeBinding((ConstraintLayout) rootView, clRoot,
          etWorkExperience, tbv, tvInWorkTime, tvJobName, tvJobNameText, tvOutWorkTime, tvSave,
          tvWorkExperience, tvWorkName, tvWorkNameText, tvWorkTime, vWorkLine);
    }
    // The id is turned into its full resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
