/*
 * Binds the activity_contacts layout to typed view references: inflate builds the view tree and
 * passes it to bind, which finds a fragment container frame, an image view and a TitleBarView by
 * id and keeps them with the LinearLayout root. The constructor is private, so an instance exists
 * only after all three lookups have succeeded and every field is non-null.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.belvatia.module_base.view.TitleBarView;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TitleBarView tbv;

  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull ImageView ivAdd, @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.ivAdd = ivAdd;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so the view is added below
    // only when asked; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out on the first null leaves the missing view's id
    // for the message below; with iv_add absent, the exception names iv_add even though
    // fl_fragment was found.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all three
      // children exist.
      return new ActivityContactsBinding((LinearLayout) rootView, flFragment, ivAdd, tbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
