/*
 * Binds the listitem_daynamic_multi_img_forward layout to the same members, with the same lookups,
 * as the multi-image binding above. inflate creates the tree and delegates to bind. bind treats
 * the root as a LinearLayout and requires rv_content_img and tv_dynamic_content beneath it. If
 * either is absent, it throws NullPointerException naming the first one.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;

public final class ListitemDaynamicMultiImgForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, because bind stores the one cast root in both fields.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final RecyclerView rvContentImg;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicMultiImgForwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot, @NonNull RecyclerView rvContentImg,
      @NonNull ExpandableTextView tvDynamicContent) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.rvContentImg = rvContentImg;
    this.tvDynamicContent = tvDynamicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDaynamicMultiImgForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-generated layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicMultiImgForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the layout params. The
    // optional addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_daynamic_multi_img_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicMultiImgForwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.rv_content_img;
      RecyclerView rvContentImg = ViewBindings.findChildViewById(rootView, id);
      if (rvContentImg == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      return new ListitemDaynamicMultiImgForwardBinding((LinearLayout) rootView, llItemRoot,
          rvContentImg, tvDynamicContent);
    }
    // Reached only by a break, with id naming the missing view. getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
