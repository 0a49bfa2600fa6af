/*
 * Binds listitem_daynamic_one_img to typed fields for a single RoundImageView and an
 * ExpandableTextView under a LinearLayout root. inflate creates the tree and calls bind. bind
 * finds iv_content_img, casts the root, then finds tv_dynamic_content. It throws
 * NullPointerException with the resource name of the first id not found.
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

public final class ListitemDaynamicOneImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivContentImg;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicOneImgBinding(@NonNull LinearLayout rootView,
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
  public static ListitemDaynamicOneImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicOneImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached here. Attaching happens only on
    // request, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.listitem_daynamic_one_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicOneImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the root is cast. So a root that is not a LinearLayout but
      // lacks iv_content_img yields the missing-id NullPointerException, not ClassCastException.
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

      // rootView is cast a second time for the root field, and llItemRoot holds the same object.
      return new ListitemDaynamicOneImgBinding((LinearLayout) rootView, ivContentImg, llItemRoot,
          tvDynamicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
