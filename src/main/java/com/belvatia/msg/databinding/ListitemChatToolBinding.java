/*
 * Binds the listitem_chat_tool layout: a LinearLayout root with one ImageView and one TextView
 * found by id. The inflate overloads build the views and delegate to bind. bind looks up iv_ico
 * and then tv_name, and returns a binding only when both exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.belvatia.msg.databinding;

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

import com.belvatia.msg.R;

public final class ListitemChatToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both child fields are set once in the constructor and never reassigned, so a binding stays
   * tied to one inflated item.
   */
  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvName;

  private ListitemChatToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIco,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChatToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_chat_tool, parent, false);
    // The root is added here rather than by the inflater, so both cases reach bind the same way;
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatToolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ListitemChatToolBinding((LinearLayout) rootView, ivIco, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
