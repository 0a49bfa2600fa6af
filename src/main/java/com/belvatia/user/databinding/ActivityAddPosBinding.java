/*
 * Binds the activity_add_pos layout, rooted in a LinearLayout, to five typed view fields.
 * Inflation ends in bind, which looks up each field's id in order and either returns a full
 * binding or throws with the first id it cannot find.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * The private constructor means every instance comes from bind with all fields non-null.
 */
public final class ActivityAddPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClear;

  /**
   * A separate LinearLayout inside the root, found by id, not the root that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCompanyData;

  @NonNull
  public final TitleBarView tbv;

  private ActivityAddPosBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchContent,
      @NonNull ImageView ivClear, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvCompanyData, @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.rvCompanyData = rvCompanyData;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the layout detached with no parent layout params; attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the new layout even when a parent is given,
    // which bind relies on when it casts root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_pos, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_company_data;
      RecyclerView rvCompanyData = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type fails here only when
      // every id was found.
      return new ActivityAddPosBinding((LinearLayout) rootView, etSearchContent, ivClear, llSearch,
          rvCompanyData, tbv);
    }
    // Example: if iv_clear is missing, id is R.id.iv_clear when the block breaks, so ll_search,
    // rv_company_data and tbv are never looked up and the cast above is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
