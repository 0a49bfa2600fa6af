/*
 * Binds the listitem_daynamic_forward_forward layout, a LinearLayout root with a single
 * ExpandableTextView child. bind casts the root and looks up tv_dynamic_content. It then either
 * builds the holder or throws a NullPointerException carrying that id's resource name.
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
public final class ListitemDaynamicForwardForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicForwardForwardBinding(@NonNull LinearLayout rootView,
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
  public static ListitemDaynamicForwardForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicForwardForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root; the explicit addView below does that only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_daynamic_forward_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicForwardForwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItemRoot is the root view itself; the cast fails with ClassCastException for a root of
      // another type.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      // There is only one lookup, so a thrown error here always names tv_dynamic_content.
      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      // rootView and llItemRoot end up as the same object.
      return new ListitemDaynamicForwardForwardBinding((LinearLayout) rootView, llItemRoot, tvDynamicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
