/*
 * Inflates the layout_pop_long_press_set_record resource, or wraps an existing tree from it, and
 * holds its ConstraintLayout root and three ImageViews in final fields. Both inflate overloads end
 * in bind, which returns a fully populated instance or throws for the first image view it cannot
 * find.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopLongPressSetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivReRecord;

  /**
   * Private, so instances exist only after bind has found all three image views.
   */
  private LayoutPopLongPressSetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDel, @NonNull ImageView ivReRecord) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDel = ivDel;
    this.ivReRecord = ivReRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static LayoutPopLongPressSetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopLongPressSetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens below when asked
    // for; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_long_press_set_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopLongPressSetRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so on break id names the missing view; for example,
    // a layout without iv_del exits after two lookups with id equal to R.id.iv_del.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_re_record;
      ImageView ivReRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivReRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutPopLongPressSetRecordBinding((ConstraintLayout) rootView, ivCancel, ivDel,
          ivReRecord);
    }
    // Resolves the failing ID to its resource name for the message; getResourceName can throw if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
