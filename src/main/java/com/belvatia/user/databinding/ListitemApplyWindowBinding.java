/*
 * Wraps R.layout.listitem_apply_window, exposing an ImageView and two TextViews. inflate loads the
 * layout and hands its root to bind, which finds the three children by id and builds the instance
 * through the private constructor only when all three exist. A missing child produces a
 * NullPointerException naming its id.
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

public final class ListitemApplyWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextTip;

  /**
   * Only bind calls this, so ivIco, tvText and tvTextTip are always views that were found under
   * rootView.
   */
  private ListitemApplyWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIco,
      @NonNull TextView tvText, @NonNull TextView tvTextTip) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tvText = tvText;
    this.tvTextTip = tvTextTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemApplyWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemApplyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root. The separate addView requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_apply_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemApplyWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // iv_ico is tried first, so an item missing both it and tv_text reports iv_ico.
    missingId: {
      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_tip;
      TextView tvTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTip == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a ConstraintLayout surfaces
      // as a ClassCastException.
      return new ListitemApplyWindowBinding((ConstraintLayout) rootView, ivIco, tvText, tvTextTip);
    }
    // id still holds the failed id here, and getResourceName turns it into its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
