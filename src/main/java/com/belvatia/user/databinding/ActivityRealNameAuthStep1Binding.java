/*
 * Binds a layout whose LinearLayout root must contain two views, tbv and tv_agree. inflate builds
 * the tree and bind looks both up in that order, and the first one not found is named in a
 * NullPointerException, so a returned binding never has null fields.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityRealNameAuthStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAgree;

  private ActivityRealNameAuthStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView tbv, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.tbv = tbv;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_auth_step1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; root is attached before bind
      // checks it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tbv is present but tv_agree is not, id becomes R.id.tv_agree, its lookup returns null,
    // and the break leads to the throw with that id's resource name.
    missingId: {
      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityRealNameAuthStep1Binding((LinearLayout) rootView, tbv, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
