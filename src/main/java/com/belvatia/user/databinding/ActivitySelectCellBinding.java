/*
 * Holds typed references to the views of the activity_select_cell layout, whose LinearLayout root
 * holds a search EditText, a clear ImageView, a RecyclerView, a TitleBarView and a cancel
 * TextView. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind looks up each child by ID and builds the holder only if all five exist. Callers
 * then read the public final fields and display getRoot().
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivitySelectCellBinding implements ViewBinding {
  /**
   * Private and typed to the layout's root element, which bind casts to, so a different root tag
   * in the layout means changing this field and getRoot together.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvCancel;

  private ActivitySelectCellBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClear, @NonNull RecyclerView rvData,
      @NonNull TitleBarView tbv, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClear = ivClear;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent; a given parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_select_cell, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCellBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySelectCellBinding((LinearLayout) rootView, etSearchContent, ivClear,
          rvData, tbv, tvCancel);
    }
    // id still holds the ID that failed; if only iv_clear is absent, the message ends with its
    // name in package:id/iv_clear form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
