/*
 * Binds the get_good_dialog layout, whose root must be a ConstraintLayout, to an ImageView, two
 * TextViews and a split-line View. Both inflate overloads defer to bind. bind finds the four views
 * in order and throws a NullPointerException naming the first one missing, so a returned instance
 * always has all fields set.
 */
package com.belvatia.module_base.databinding;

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

import com.belvatia.module_base.R;

public final class GetGoodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vSplitLine;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private GetGoodDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIco,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.vSplitLine = vSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetGoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving placement and LayoutParams to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetGoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root comes back, not parent. Attachment, when
    // requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.get_good_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetGoodDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and leaves id set to the view that failed.
    missingId: {
      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      // Typed as plain View, so any view class carrying v_split_line satisfies this lookup. Only
      // its absence triggers the error.
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new GetGoodDialogBinding((ConstraintLayout) rootView, ivIco, tvConfirm, tvContent,
          vSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
