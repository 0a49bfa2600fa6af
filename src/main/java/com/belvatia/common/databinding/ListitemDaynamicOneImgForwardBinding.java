/*
 * Binds listitem_daynamic_one_img_forward with the same fields and lookup order as the
 * single-image binding above. inflate builds the tree and passes its root to bind. bind requires
 * iv_content_img and tv_dynamic_content and uses the LinearLayout root itself as llItemRoot. A
 * missing child ends in NullPointerException carrying that child's resource name.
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
import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;

public final class ListitemDaynamicOneImgForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivContentImg;

  /**
   * Not a separate child, but the root LinearLayout under a public name.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicOneImgForwardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivContentImg, @NonNull LinearLayout llItemRoot,
      @NonNull ExpandableTextView tvDynamicContent) {
    this.rootView = rootView;
    this.ivContentImg = ivContentImg;
    this.llItemRoot = llItemRoot;
    this.tvDynamicContent = tvDynamicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDaynamicOneImgForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicOneImgForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_daynamic_one_img_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicOneImgForwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for errors. If iv_content_img is missing, id stays R.id.iv_content_img, and
      // neither the root cast nor the text lookup runs.
      id = R.id.iv_content_img;
      RoundImageView ivContentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImg == null) {
        break missingId;
      }

      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      return new ListitemDaynamicOneImgForwardBinding((LinearLayout) rootView, ivContentImg,
          llItemRoot, tvDynamicContent);
    }
    // id holds the first absent view's id. getResourceName expands it to package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
