/*
 * Inflates the layout_pop_loc_industry resource, or wraps a view tree already inflated from it,
 * and holds its ConstraintLayout root plus six children in final fields. The children are one
 * ImageView, one RecyclerView and four TextViews. Both inflate overloads end in bind, which fills
 * every field or throws for the first missing child.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopLocIndustryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView textLocIndustry;

  @NonNull
  public final TextView textLocIndustryTip;

  @NonNull
  public final TextView tvIndustryLevel1;

  @NonNull
  public final TextView tvIndustryLevel2;

  /**
   * Private so that bind, which checks each child for null first, is the sole creator.
   */
  private LayoutPopLocIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvData, @NonNull TextView textLocIndustry,
      @NonNull TextView textLocIndustryTip, @NonNull TextView tvIndustryLevel1,
      @NonNull TextView tvIndustryLevel2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.textLocIndustry = textLocIndustry;
    this.textLocIndustryTip = textLocIndustryTip;
    this.tvIndustryLevel1 = tvIndustryLevel1;
    this.tvIndustryLevel2 = tvIndustryLevel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static LayoutPopLocIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopLocIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's kind
    // while leaving the add to the caller's flag.
    View root = inflater.inflate(R.layout.layout_pop_loc_industry, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopLocIndustryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it at the first ID whose view was
    // absent and the code after the block can report it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.text_loc_industry;
      TextView textLocIndustry = ViewBindings.findChildViewById(rootView, id);
      if (textLocIndustry == null) {
        break missingId;
      }

      id = R.id.text_loc_industry_tip;
      TextView textLocIndustryTip = ViewBindings.findChildViewById(rootView, id);
      if (textLocIndustryTip == null) {
        break missingId;
      }

      id = R.id.tv_industry_level1;
      TextView tvIndustryLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_industry_level2;
      TextView tvIndustryLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryLevel2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutPopLocIndustryBinding((ConstraintLayout) rootView, ivClose, rvData,
          textLocIndustry, textLocIndustryTip, tvIndustryLevel1, tvIndustryLevel2);
    }
    // Example: if iv_close and rv_data exist but text_loc_industry does not, the block exits with
    // id equal to R.id.text_loc_industry, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
