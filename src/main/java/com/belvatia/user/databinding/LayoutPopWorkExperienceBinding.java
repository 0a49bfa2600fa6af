/*
 * Wraps R.layout.layout_pop_work_experience, exposing fifteen child views: an EditText, an
 * ImageView, a NestedScrollView, eleven TextViews and one plain View. inflate loads the layout and
 * passes its root to bind, which resolves each child by id in field order. The private constructor
 * stores the results, so every field of a returned instance is non-null. The first missing id
 * stops the lookups and is reported in a NullPointerException, and the root must be a
 * ConstraintLayout or the final cast fails.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopWorkExperienceBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; nsv and the other fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etWorkExperience;

  @NonNull
  public final ImageView ivPopClose;

  /**
   * Resolved like the other fields; because the lookup searches the whole subtree under rootView,
   * views nested inside this scroll view are found as well.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInWorkTime;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobNameText;

  @NonNull
  public final TextView tvOutWorkTime;

  @NonNull
  public final TextView tvPopTitle;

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
   * Typed as plain View, so any view class carrying v_work_line satisfies the lookup. For the
   * typed fields, a view with the right id but a different class fails with ClassCastException at
   * the assignment, not with the missing-id error.
   */
  @NonNull
  public final View vWorkLine;

  /**
   * Private, with fifteen arguments in the same order bind passes them; reordering either side
   * would put views into the wrong fields when the types match.
   */
  private LayoutPopWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etWorkExperience, @NonNull ImageView ivPopClose,
      @NonNull NestedScrollView nsv, @NonNull TextView tvDelete, @NonNull TextView tvInWorkTime,
      @NonNull TextView tvJobName, @NonNull TextView tvJobNameText, @NonNull TextView tvOutWorkTime,
      @NonNull TextView tvPopTitle, @NonNull TextView tvSave, @NonNull TextView tvWorkExperience,
      @NonNull TextView tvWorkName, @NonNull TextView tvWorkNameText, @NonNull TextView tvWorkTime,
      @NonNull View vWorkLine) {
    this.rootView = rootView;
    this.etWorkExperience = etWorkExperience;
    this.ivPopClose = ivPopClose;
    this.nsv = nsv;
    this.tvDelete = tvDelete;
    this.tvInWorkTime = tvInWorkTime;
    this.tvJobName = tvJobName;
    this.tvJobNameText = tvJobNameText;
    this.tvOutWorkTime = tvOutWorkTime;
    this.tvPopTitle = tvPopTitle;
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
  public static LayoutPopWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of parent. Attaching is done
    // separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopWorkExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the field order, so if both tv_delete and tv_save are missing, the error
    // names tv_delete, the earlier one.
    missingId: {
      id = R.id.et_work_experience;
      EditText etWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExperience == null) {
        break missingId;
      }

      id = R.id.iv_pop_close;
      ImageView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Runs only after all fifteen lookups succeed; the cast here throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutPopWorkExperienceBinding((ConstraintLayout) rootView, etWorkExperience,
          ivPopClose, nsv, tvDelete, tvInWorkTime, tvJobName, tvJobNameText, tvOutWorkTime,
          tvPopTitle, tvSave, tvWorkExperience, tvWorkName, tvWorkNameText, tvWorkTime, vWorkLine);
    }
    // Only a break reaches this, so id is the id that failed, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
