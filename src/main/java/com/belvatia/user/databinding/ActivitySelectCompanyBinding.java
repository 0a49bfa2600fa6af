/*
 * Holds typed references to the views of the activity_select_company layout. Its RelativeLayout
 * root holds two EditTexts, two ImageViews, three LinearLayouts, a RecyclerView, a TitleBarView
 * and a TextView. The inflate overloads create the view tree from the layout resource and pass its
 * root to bind. bind resolves all ten children by ID and builds the holder only when every one is
 * found; otherwise it throws, naming the first one missing.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivitySelectCompanyBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which narrows the ViewBinding return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPos;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearPos;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llPos;

  @NonNull
  public final RecyclerView rvCompanyData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvIndustry;

  private ActivitySelectCompanyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPos,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClear, @NonNull ImageView ivClearPos,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llIndustry,
      @NonNull LinearLayout llPos, @NonNull RecyclerView rvCompanyData, @NonNull TitleBarView tbv,
      @NonNull TextView tvIndustry) {
    this.rootView = rootView;
    this.etPos = etPos;
    this.etSearchContent = etSearchContent;
    this.ivClear = ivClear;
    this.ivClearPos = ivClearPos;
    this.llCompany = llCompany;
    this.llIndustry = llIndustry;
    this.llPos = llPos;
    this.rvCompanyData = rvCompanyData;
    this.tbv = tbv;
    this.tvIndustry = tvIndustry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without adding
    // the view, so root is the RelativeLayout itself and bind can cast it.
    View root = inflater.inflate(R.layout.activity_select_company, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompanyBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are missing only the first one,
      // starting with et_pos, is reported.
      id = R.id.et_pos;
      EditText etPos = ViewBindings.findChildViewById(rootView, id);
      if (etPos == null) {
        break missingId;
      }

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

      id = R.id.iv_clear_pos;
      ImageView ivClearPos = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPos == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_pos;
      LinearLayout llPos = ViewBindings.findChildViewById(rootView, id);
      if (llPos == null) {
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

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      // The checks above make every local non-null, matching the @NonNull fields. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySelectCompanyBinding((RelativeLayout) rootView, etPos, etSearchContent,
          ivClear, ivClearPos, llCompany, llIndustry, llPos, rvCompanyData, tbv, tvIndustry);
    }
    // Example: if only ll_industry is absent, the five earlier lookups pass and id is left at
    // R.id.ll_industry. The message then ends in package:id/ll_industry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
