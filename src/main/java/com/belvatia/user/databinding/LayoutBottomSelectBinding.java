/*
 * Binds the layout_bottom_select layout to final fields: a ConstraintLayout root with cancel and
 * complete text views and one WheelView. inflate creates the view tree and passes its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. Lookups run in field
 * order and stop at the first absent view.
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

public final class LayoutBottomSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, cast in bind, so it equals getRoot(). A root of any other type
   * makes bind throw ClassCastException before any lookup.
   */
  @NonNull
  public final ConstraintLayout clRootV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final WheelView wvData;

  private LayoutBottomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootV, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull WheelView wvData) {
    this.rootView = rootView;
    this.clRootV = clRootV;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.wvData = wvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it by addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSelectBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.wv_data;
      WheelView wvData = ViewBindings.findChildViewById(rootView, id);
      if (wvData == null) {
        break missingId;
      }

      return new LayoutBottomSelectBinding((ConstraintLayout) rootView, clRootV, tvCancel,
          tvComplete, wvData);
    }
    // getResourceName turns the last looked-up ID into its full package:type/entry form for the
    // message. Reaching here means one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
