/*
 * Binds the activity_who_can_comment layout: a LinearLayout root that holds a RecyclerView and a
 * TitleBarView. inflate creates the tree and hands it to bind. bind finds rv_data first and tbv
 * second, and constructs the holder only if both exist. Its structure matches
 * ActivityWhoCanLookBinding field for field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityWhoCanCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  private ActivityWhoCanCommentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoCanCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoCanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, the caller must pass a
    // non-null parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_who_can_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoCanCommentBinding bind(@NonNull View rootView) {
    int id;
    // Because rv_data is checked first, a layout that is missing both views reports rv_data, not
    // tbv.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityWhoCanCommentBinding((LinearLayout) rootView, rvData, tbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
