/*
 * Binds listitem_daynamic_forward_text, whose LinearLayout root holds one ExpandableTextView. Both
 * inflate overloads create the tree and pass it to bind. bind resolves tv_dynamic_content and
 * builds the holder, or throws with that id's resource name when it is absent.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;

@Keep
public final class ListitemDaynamicForwardTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicForwardTextBinding(@NonNull LinearLayout rootView,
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
  public static ListitemDaynamicForwardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicForwardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies only layout params; the root is added below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_daynamic_forward_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicForwardTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as llItemRoot, so both fields reference one view; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      // No earlier lookup exists, so reaching the throw below always means tv_dynamic_content is
      // missing.
      if (tvDynamicContent == null) {
        break missingId;
      }

      return new ListitemDaynamicForwardTextBinding((LinearLayout) rootView, llItemRoot, tvDynamicContent);
    }
    // The message joins the fixed prefix with a name such as package:id/tv_dynamic_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
