/*
 * Binds listitem_daynamic_text, a LinearLayout root holding only an ExpandableTextView. inflate
 * builds the tree and calls bind. bind casts the root and requires tv_dynamic_content, otherwise
 * it throws NullPointerException naming that id.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;

public final class ListitemDaynamicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, not a nested view.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot, @NonNull ExpandableTextView tvDynamicContent) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.tvDynamicContent = tvDynamicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDaynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, its layout params apply, but the view is attached only when attachToParent
    // is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_daynamic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ClassCastException here if the root is not a LinearLayout, since the cast precedes the
      // lookup.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      return new ListitemDaynamicTextBinding((LinearLayout) rootView, llItemRoot, tvDynamicContent);
    }
    // With a single lookup, id can only be R.id.tv_dynamic_content at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
