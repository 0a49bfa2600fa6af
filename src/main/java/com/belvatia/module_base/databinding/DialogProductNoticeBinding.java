/*
 * Binds the dialog_product_notice layout: a LinearLayout root containing a NestedScrollView and
 * three TextViews. Callers either inflate through this class or pass an existing root to bind.
 * Both paths run the same four lookups and fail fast, naming the first view that is not found.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class DialogProductNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMyKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private DialogProductNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvContent, @NonNull TextView tvMyKnow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.tvContent = tvContent;
    this.tvMyKnow = tvMyKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so this method always returns the LinearLayout
    // root and never parent.
    View root = inflater.inflate(R.layout.dialog_product_notice, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking skips the return and leaves id on the failed lookup. For example, a layout without
    // tv_my_know stops after nsv_content and tv_content succeed, and tv_title is never searched.
    missingId: {
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_my_know;
      TextView tvMyKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvMyKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The child lookups do not check the root's type, so a root that is not a LinearLayout is
      // caught only by this cast.
      return new DialogProductNoticeBinding((LinearLayout) rootView, nsvContent, tvContent,
          tvMyKnow, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
