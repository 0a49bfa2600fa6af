/*
 * Binds the listitem_daynamic_forward layout: a LinearLayout root containing a forward-content
 * LinearLayout, a RecyclerView and an ExpandableTextView. bind looks up the three children in
 * order and constructs the holder only when all exist. Otherwise it throws a NullPointerException
 * naming the first absent id. llItemRoot is the cast root, not a lookup.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;

@Keep
public final class ListitemDaynamicForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llForwardContent;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final RecyclerView rvForward;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicForwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llForwardContent, @NonNull LinearLayout llItemRoot,
      @NonNull RecyclerView rvForward, @NonNull ExpandableTextView tvDynamicContent) {
    this.rootView = rootView;
    this.llForwardContent = llForwardContent;
    this.llItemRoot = llItemRoot;
    this.rvForward = rvForward;
    this.tvDynamicContent = tvDynamicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDaynamicForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_daynamic_forward, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicForwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing ll_forward_content stops binding at once, so rv_forward and tv_dynamic_content
      // are never checked.
      id = R.id.ll_forward_content;
      LinearLayout llForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (llForwardContent == null) {
        break missingId;
      }

      // If the layout root is some other type, this cast throws ClassCastException rather than the
      // missing-id error.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.rv_forward;
      RecyclerView rvForward = ViewBindings.findChildViewById(rootView, id);
      if (rvForward == null) {
        break missingId;
      }

      // The found view must be an ExpandableTextView, or the assignment fails with
      // ClassCastException.
      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      return new ListitemDaynamicForwardBinding((LinearLayout) rootView, llForwardContent,
          llItemRoot, rvForward, tvDynamicContent);
    }
    // This runs only after a break and turns the recorded int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
