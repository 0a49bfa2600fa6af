/*
 * Inflates the layout_pop_company resource, or wraps a view tree already inflated from it, and
 * holds its ConstraintLayout root and eight child views in final fields. Both inflate overloads
 * end in bind. bind looks up every required child by ID and then either returns a fully populated
 * instance or throws, so a caller never holds an instance with a null view field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopCompanyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCompanyData;

  @NonNull
  public final TextView tvGuessYou;

  @NonNull
  public final TextView tvPopAddCompany;

  @NonNull
  public final TextView tvPopAddCompanyTip;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutPopCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvCompanyData,
      @NonNull TextView tvGuessYou, @NonNull TextView tvPopAddCompany,
      @NonNull TextView tvPopAddCompanyTip) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.rvCompanyData = rvCompanyData;
    this.tvGuessYou = tvGuessYou;
    this.tvPopAddCompany = tvPopAddCompany;
    this.tvPopAddCompanyTip = tvPopAddCompanyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root's own layout params are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutPopCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params suited to
    // the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_pop_company, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the first view that was not found, while a full pass returns from inside
    // the block and never reaches the throw.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_guess_you;
      TextView tvGuessYou = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessYou == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_company;
      TextView tvPopAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAddCompany == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_company_tip;
      TextView tvPopAddCompanyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAddCompanyTip == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new LayoutPopCompanyBinding((ConstraintLayout) rootView, etSearchContent, ivClear,
          ivClose, llSearch, rvCompanyData, tvGuessYou, tvPopAddCompany, tvPopAddCompanyTip);
    }
    // For example, if et_search_content, iv_clear and iv_close are found but ll_search is not, id
    // still holds R.id.ll_search here, so the message names ll_search and the later lookups are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
