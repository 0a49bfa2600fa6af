/*
 * Wraps the view tree of R.layout.layout_pop_position so callers reach its eight child views
 * through final fields instead of repeated lookups. Both inflate overloads load that layout and
 * pass its root to bind, which finds each child by id. Only bind calls the private constructor, so
 * a returned instance always has every field set. If an id is absent, bind throws a
 * NullPointerException naming it, and a root that is not a ConstraintLayout fails the cast once
 * all lookups have passed.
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

public final class LayoutPopPositionBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view getRoot hands out; every public field below is a view
   * found somewhere under it.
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
  public final RecyclerView rvPositionData;

  @NonNull
  public final TextView textAddPosition;

  @NonNull
  public final TextView textAddPositionTip;

  @NonNull
  public final TextView tvGuessYou;

  /**
   * Private, so bind is the only way to build one; it stores the views bind found without checking
   * them again.
   */
  private LayoutPopPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvPositionData,
      @NonNull TextView textAddPosition, @NonNull TextView textAddPositionTip,
      @NonNull TextView tvGuessYou) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.rvPositionData = rvPositionData;
    this.textAddPosition = textAddPosition;
    this.textAddPositionTip = textAddPositionTip;
    this.tvGuessYou = tvGuessYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. Parent still supplies layout params, and it must be non-null when attachToParent
    // is true because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_pop_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so with both iv_clear and ll_search
    // absent the error names iv_clear.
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

      id = R.id.rv_position_data;
      RecyclerView rvPositionData = ViewBindings.findChildViewById(rootView, id);
      if (rvPositionData == null) {
        break missingId;
      }

      id = R.id.text_add_position;
      TextView textAddPosition = ViewBindings.findChildViewById(rootView, id);
      if (textAddPosition == null) {
        break missingId;
      }

      id = R.id.text_add_position_tip;
      TextView textAddPositionTip = ViewBindings.findChildViewById(rootView, id);
      if (textAddPositionTip == null) {
        break missingId;
      }

      id = R.id.tv_guess_you;
      TextView tvGuessYou = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessYou == null) {
        break missingId;
      }

      return new LayoutPopPositionBinding((ConstraintLayout) rootView, etSearchContent, ivClear,
          ivClose, llSearch, rvPositionData, textAddPosition, textAddPositionTip, tvGuessYou);
    }
    // Reached only through a break, so id still holds the id that failed, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
