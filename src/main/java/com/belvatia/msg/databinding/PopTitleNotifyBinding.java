/*
 * Binds the pop_title_notify layout, a ConstraintLayout root holding one RecyclerView named
 * rvData. inflate creates the layout and passes its root to bind, which throws a
 * NullPointerException naming the id if rvData cannot be found.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.msg.R;

public final class PopTitleNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  private PopTitleNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTitleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTitleNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only shapes the layout params unless attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pop_title_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTitleNotifyBinding bind(@NonNull View rootView) {
    // A single lookup, so a plain null check stands in for the labeled block used when several
    // views are bound.
    int id = R.id.rv_data;
    RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
    if (rvData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new PopTitleNotifyBinding((ConstraintLayout) rootView, rvData);
  }
}
