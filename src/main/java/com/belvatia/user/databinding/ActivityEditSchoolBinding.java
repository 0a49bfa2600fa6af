/*
 * Binds the five required views of the activity_edit_school layout to typed fields. inflate builds
 * the view tree and hands its root to bind. bind finds each child by id in a fixed order and
 * either returns a binding over the LinearLayout root or throws, naming the first id not found.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityEditSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvInSchoolTime;

  @NonNull
  public final TextView tvSchool;

  private ActivityEditSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSchool, @NonNull RelativeLayout rlTime, @NonNull TitleBarView tbv,
      @NonNull TextView tvInSchoolTime, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.rlSchool = rlSchool;
    this.rlTime = rlTime;
    this.tbv = tbv;
    this.tvInSchoolTime = tvInSchoolTime;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout parameters while inflate returns the layout
    // root itself; attaching follows by hand and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run rl_school, rl_time, tbv, tv_in_school_time, tv_school; with rl_school present
      // and rl_time missing, id stays R.id.rl_time and the exception names it.
      id = R.id.rl_school;
      RelativeLayout rlSchool = ViewBindings.findChildViewById(rootView, id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_in_school_time;
      TextView tvInSchoolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInSchoolTime == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // views were found.
      return new ActivityEditSchoolBinding((LinearLayout) rootView, rlSchool, rlTime, tbv,
          tvInSchoolTime, tvSchool);
    }
    // The message carries the full resource name, package:id/entry, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
