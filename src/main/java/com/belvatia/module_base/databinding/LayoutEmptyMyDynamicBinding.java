/*
 * Binds the views of the layout_empty_my_dynamic layout to typed fields. Both inflate overloads
 * inflate the layout and pass the result to bind, which looks up each required child and throws on
 * the first one that is missing, so a finished binding holds no null view.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class LayoutEmptyMyDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout clEmptyRoot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvNoNet;

  private LayoutEmptyMyDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clEmptyRoot, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyTip, @NonNull TextView tvNoNet) {
    this.rootView = rootView;
    this.clEmptyRoot = clEmptyRoot;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTip = tvEmptyTip;
    this.tvNoNet = tvNoNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here; the view is added by hand afterwards, and
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutEmptyMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with iv_empty present and tv_empty absent, id still holds R.id.tv_empty at the break,
   * so the message names tv_empty and the last two lookups never run.
   */
  @NonNull
  public static LayoutEmptyMyDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before any lookup.
      LinearLayout clEmptyRoot = (LinearLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_no_net;
      TextView tvNoNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNet == null) {
        break missingId;
      }

      return new LayoutEmptyMyDynamicBinding((LinearLayout) rootView, clEmptyRoot, ivEmpty, tvEmpty,
          tvEmptyTip, tvNoNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
