/*
 * Binds layout_pop_add_search_common, a ConstraintLayout root with a close icon, a title and a
 * sub-description text view. inflate builds the tree and passes its root to bind. bind finds the
 * three children in the order close icon, sub-description, title, and throws NullPointerException
 * naming the first absent one. The binding holds nothing but these final references and the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopAddSearchCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final TextView tvPopSubDesc;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private LayoutPopAddSearchCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopClose, @NonNull TextView tvPopSubDesc, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.ivPopClose = ivPopClose;
    this.tvPopSubDesc = tvPopSubDesc;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopAddSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopAddSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach step calls addView
    // on it directly.
    View root = inflater.inflate(R.layout.layout_pop_add_search_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopAddSearchCommonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_pop_close;
      ImageView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.tv_pop_sub_desc;
      TextView tvPopSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // A root of another type passes every lookup and then fails with ClassCastException at this
      // cast.
      return new LayoutPopAddSearchCommonBinding((ConstraintLayout) rootView, ivPopClose,
          tvPopSubDesc, tvPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
