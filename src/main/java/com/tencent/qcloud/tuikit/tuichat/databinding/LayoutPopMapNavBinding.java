/*
 * Holds the layout_pop_map_nav layout: a LinearLayout root containing a RecyclerView and a
 * TextView. inflate creates the tree and delegates to bind. bind confirms both children exist
 * before building an instance, and throws a NullPointerException that names the first missing ID.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class LayoutPopMapNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held here; any adapter or layout manager must be set on it by the caller.
   */
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvCancel;

  private LayoutPopMapNavBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvSelect = rvSelect;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMapNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMapNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToRoot false keeps the returned view as the
    // inflated root. If attachToParent is true, parent must be non-null before addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_pop_map_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMapNavBinding bind(@NonNull View rootView) {
    int id;
    // rv_select is checked before tv_cancel. If both are missing, only rv_select is reported,
    // because the break happens before tv_cancel is searched.
    missingId: {
      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only when both children were found, and requires the root to be a LinearLayout for
      // the cast to succeed.
      return new LayoutPopMapNavBinding((LinearLayout) rootView, rvSelect, tvCancel);
    }
    // Example: with rv_select present and tv_cancel absent, id equals R.id.tv_cancel, and its
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
