/*
 * Wraps a layout whose LinearLayout root is the only view it exposes; no children are looked up.
 * inflate builds the view and passes it to bind, which checks for null and casts. As a result,
 * getRoot returns exactly the inflated root.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvatia.module_base.R;

public final class SelectPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelectPointBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPointBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would reject a null root before the cast, since casting null
    // succeeds. This check turns it into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelectPointBinding((LinearLayout) rootView);
  }
}
