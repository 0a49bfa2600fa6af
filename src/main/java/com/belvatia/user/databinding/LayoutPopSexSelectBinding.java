/*
 * Wraps R.layout.layout_pop_sex_select, exposing two RadioButton and three TextView children.
 * inflate loads the layout and hands its root to bind, which finds the five children by id in turn
 * and builds the instance through the private constructor only when all five exist. A missing
 * child ends the search with a NullPointerException naming that id.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopSexSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbSexFemale;

  @NonNull
  public final RadioButton rbSexMale;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvPopConfirm;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Only bind calls this, so each field is a view that bind actually found under rootView.
   */
  private LayoutPopSexSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbSexFemale, @NonNull RadioButton rbSexMale,
      @NonNull TextView tvPopCancel, @NonNull TextView tvPopConfirm,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.rbSexFemale = rbSexFemale;
    this.rbSexMale = rbSexMale;
    this.tvPopCancel = tvPopCancel;
    this.tvPopConfirm = tvPopConfirm;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent. The
    // explicit addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_sex_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSexSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // rb_sex_female is checked first, so if both radio buttons are missing, the error names
    // rb_sex_female.
    missingId: {
      id = R.id.rb_sex_female;
      RadioButton rbSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbSexFemale == null) {
        break missingId;
      }

      id = R.id.rb_sex_male;
      RadioButton rbSexMale = ViewBindings.findChildViewById(rootView, id);
      if (rbSexMale == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_confirm;
      TextView tvPopConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPopConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all five lookups, so a wrong root type gives a
      // ClassCastException instead of the missing-id message.
      return new LayoutPopSexSelectBinding((ConstraintLayout) rootView, rbSexFemale, rbSexMale,
          tvPopCancel, tvPopConfirm, tvPopTitle);
    }
    // id holds the id that failed when a break lands here, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
