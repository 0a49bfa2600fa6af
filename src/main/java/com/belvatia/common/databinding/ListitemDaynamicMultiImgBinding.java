/*
 * Binds the listitem_daynamic_multi_img layout to typed view fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind casts the root to LinearLayout, finds the
 * RecyclerView and ExpandableTextView children by id, and wraps all three in a new instance. A
 * layout lacking either child makes bind throw NullPointerException naming the first missing id.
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

public final class ListitemDaynamicMultiImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final RecyclerView rvContentImg;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicMultiImgBinding(@NonNull LinearLayout rootView,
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
  public static ListitemDaynamicMultiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicMultiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the view is never attached here.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.listitem_daynamic_multi_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicMultiImgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id at the view that was not found. For
    // example, with rv_content_img present and tv_dynamic_content absent, the thrown message names
    // tv_dynamic_content.
    missingId: {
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

      return new ListitemDaynamicMultiImgBinding((LinearLayout) rootView, llItemRoot, rvContentImg,
          tvDynamicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
