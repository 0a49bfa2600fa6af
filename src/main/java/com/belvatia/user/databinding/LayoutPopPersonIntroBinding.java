/*
 * Inflates the layout_pop_person_intro resource, or wraps an existing tree from it, and holds its
 * ConstraintLayout root and ten views in final fields. One of those fields, clRootV, is the root
 * itself rather than a child. Both inflate overloads end in bind, which looks up the nine true
 * children by ID and returns a complete instance or throws for the first missing child.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopPersonIntroBinding implements ViewBinding {
  /**
   * Same object as clRootV, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it can never be missing, and a change to it also changes
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRootV;

  @NonNull
  public final EditText etPopPersonIntro;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvPopPersonIntro;

  @NonNull
  public final TextView tvPopPersonIntroCount;

  @NonNull
  public final TextView tvPopPersonIntroCount2;

  @NonNull
  public final TextView tvPopPersonIntroTip;

  @NonNull
  public final TextView tvPopSave;

  /**
   * Private so that only bind, after confirming all nine children, creates an instance.
   */
  private LayoutPopPersonIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootV, @NonNull EditText etPopPersonIntro,
      @NonNull ImageView ivClear, @NonNull ImageView ivClose, @NonNull ImageView ivIco,
      @NonNull TextView tvPopPersonIntro, @NonNull TextView tvPopPersonIntroCount,
      @NonNull TextView tvPopPersonIntroCount2, @NonNull TextView tvPopPersonIntroTip,
      @NonNull TextView tvPopSave) {
    this.rootView = rootView;
    this.clRootV = clRootV;
    this.etPopPersonIntro = etPopPersonIntro;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivIco = ivIco;
    this.tvPopPersonIntro = tvPopPersonIntro;
    this.tvPopPersonIntroCount = tvPopPersonIntroCount;
    this.tvPopPersonIntroCount2 = tvPopPersonIntroCount2;
    this.tvPopPersonIntroTip = tvPopPersonIntroTip;
    this.tvPopSave = tvPopSave;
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
  public static LayoutPopPersonIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPersonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout params follow the parent's type; a
    // true attachToParent requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_pop_person_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPersonIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches beneath
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // child lookup runs.
      ConstraintLayout clRootV = (ConstraintLayout) rootView;

      // From here each ID is stored in id before its search, so a break leaves id at the first
      // child that was not found.
      id = R.id.et_pop_person_intro;
      EditText etPopPersonIntro = ViewBindings.findChildViewById(rootView, id);
      if (etPopPersonIntro == null) {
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

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.tv_pop_person_intro;
      TextView tvPopPersonIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPersonIntro == null) {
        break missingId;
      }

      id = R.id.tv_pop_person_intro_count;
      TextView tvPopPersonIntroCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPersonIntroCount == null) {
        break missingId;
      }

      id = R.id.tv_pop_person_intro_count2;
      TextView tvPopPersonIntroCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPersonIntroCount2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_person_intro_tip;
      TextView tvPopPersonIntroTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPersonIntroTip == null) {
        break missingId;
      }

      id = R.id.tv_pop_save;
      TextView tvPopSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSave == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clRootV, so both fields
      // hold the same view.
      return new LayoutPopPersonIntroBinding((ConstraintLayout) rootView, clRootV,
          etPopPersonIntro, ivClear, ivClose, ivIco, tvPopPersonIntro, tvPopPersonIntroCount,
          tvPopPersonIntroCount2, tvPopPersonIntroTip, tvPopSave);
    }
    // Example: if the layout lacks tv_pop_person_intro_count2, the six earlier lookups pass, the
    // block exits with id equal to R.id.tv_pop_person_intro_count2, and the message names that
    // entry while tip and save are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
