/*
 * Binds the listitem_work_resume layout: an edit-arrow image and four text views for a date, a job
 * name, work content and a work name, under a ConstraintLayout root. The inflate overloads create
 * the views and hand the root to bind. bind resolves the five children by id in a fixed order and
 * fails on the first one absent. The binding only gives access to views and holds no other state.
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

import com.belvatia.user.R;

public final class ListitemWorkResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditArrow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkName;

  /**
   * Private, so instances come only from bind, after each of the five views has been checked to be
   * non-null.
   */
  private ListitemWorkResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditArrow, @NonNull TextView tvDate, @NonNull TextView tvJobName,
      @NonNull TextView tvWorkContent, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.ivEditArrow = ivEditArrow;
    this.tvDate = tvDate;
    this.tvJobName = tvJobName;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWorkResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWorkResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and calls addView separately, so layout params come from
    // the parent either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.listitem_work_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWorkResumeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and goes to the throw. id still holds the id
    // that was searched last, e.g. tv_job_name if date lookup succeeded but the job name did not.
    missingId: {
      id = R.id.iv_edit_arrow;
      ImageView ivEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditArrow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      TextView tvWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, only after all five children were found.
      return new ListitemWorkResumeBinding((ConstraintLayout) rootView, ivEditArrow, tvDate,
          tvJobName, tvWorkContent, tvWorkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
