/*
 * Binds the listitem_edu_resume layout to typed references to its root, an image view and three
 * text views. Both inflate overloads inflate the layout and then call bind. bind resolves each
 * child by id, in a fixed order, from the root. It returns a binding only if all four exist, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class ListitemEduResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditArrow;

  @NonNull
  public final TextView tvEduContent;

  @NonNull
  public final TextView tvEduMajor;

  @NonNull
  public final TextView tvEduName;

  private ListitemEduResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditArrow, @NonNull TextView tvEduContent, @NonNull TextView tvEduMajor,
      @NonNull TextView tvEduName) {
    this.rootView = rootView;
    this.ivEditArrow = ivEditArrow;
    this.tvEduContent = tvEduContent;
    this.tvEduMajor = tvEduMajor;
    this.tvEduName = tvEduName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEduResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload yields a detached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEduResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root bind expects; the parent only
    // informs the layout params.
    View root = inflater.inflate(R.layout.listitem_edu_resume, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEduResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order decides the error: if tv_edu_major and tv_edu_name are both absent, tv_edu_major
      // is reported because it is checked earlier.
      id = R.id.iv_edit_arrow;
      // A view with this id but not an ImageView fails with ClassCastException here instead of
      // taking the missing-view path.
      ImageView ivEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditArrow == null) {
        break missingId;
      }

      id = R.id.tv_edu_content;
      TextView tvEduContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEduContent == null) {
        break missingId;
      }

      id = R.id.tv_edu_major;
      TextView tvEduMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvEduMajor == null) {
        break missingId;
      }

      id = R.id.tv_edu_name;
      TextView tvEduName = ViewBindings.findChildViewById(rootView, id);
      if (tvEduName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ListitemEduResumeBinding((ConstraintLayout) rootView, ivEditArrow, tvEduContent,
          tvEduMajor, tvEduName);
    }
    // Only reached by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
