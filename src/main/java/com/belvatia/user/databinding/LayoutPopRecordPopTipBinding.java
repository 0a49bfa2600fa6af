/*
 * Wraps R.layout.layout_pop_record_pop_tip, exposing only its root. bind looks up no children and
 * just checks and casts the view, and both inflate overloads end in bind.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvatia.user.R;

public final class LayoutPopRecordPopTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPopRecordPopTipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRecordPopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRecordPopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_record_pop_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRecordPopTipBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail first, so a null root is caught here and reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new LayoutPopRecordPopTipBinding((ConstraintLayout) rootView);
  }
}
