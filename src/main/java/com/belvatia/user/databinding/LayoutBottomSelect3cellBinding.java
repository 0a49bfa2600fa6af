/*
 * Holds typed references to the views of layout_bottom_select3cell: a ConstraintLayout root, two
 * text views and three WheelView pickers. Both inflate overloads create the tree and pass its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up each child by
 * ID and builds the binding only when all five are found, so every public field is non-null once
 * an instance exists.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belvatia.user.R;

public final class LayoutBottomSelect3cellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child,
   * and that cast runs before any lookup.
   */
  @NonNull
  public final ConstraintLayout clRootV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final WheelView wvData1;

  @NonNull
  public final WheelView wvData2;

  @NonNull
  public final WheelView wvData3;

  private LayoutBottomSelect3cellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootV, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull WheelView wvData1, @NonNull WheelView wvData2, @NonNull WheelView wvData3) {
    this.rootView = rootView;
    this.clRootV = clRootV;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.wvData1 = wvData1;
    this.wvData2 = wvData2;
    this.wvData3 = wvData3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSelect3cellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSelect3cellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is the separate addView step, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_select3cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSelect3cellBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the most recent lookup, so breaking out of this block leaves it naming
    // the first missing view. For example, if tv_cancel is found but tv_complete is not, the
    // message names tv_complete and the three WheelViews are never searched.
    missingId: {
      ConstraintLayout clRootV = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.wv_data1;
      WheelView wvData1 = ViewBindings.findChildViewById(rootView, id);
      if (wvData1 == null) {
        break missingId;
      }

      id = R.id.wv_data2;
      WheelView wvData2 = ViewBindings.findChildViewById(rootView, id);
      if (wvData2 == null) {
        break missingId;
      }

      id = R.id.wv_data3;
      WheelView wvData3 = ViewBindings.findChildViewById(rootView, id);
      if (wvData3 == null) {
        break missingId;
      }

      return new LayoutBottomSelect3cellBinding((ConstraintLayout) rootView, clRootV, tvCancel,
          tvComplete, wvData1, wvData2, wvData3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
