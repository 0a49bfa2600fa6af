/*
 * Wraps the listitem_notify_title layout, whose LinearLayout root carries a single TextView found
 * by id. Either inflate overload ends in bind, which fails with a NullPointerException naming the
 * id if that TextView is absent.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.msg.R;

public final class ListitemNotifyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotifyItem;

  private ListitemNotifyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotifyItem) {
    this.rootView = rootView;
    this.tvNotifyItem = tvNotifyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNotifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNotifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false; the addView below attaches the root only on request,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.listitem_notify_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNotifyTitleBinding bind(@NonNull View rootView) {
    // With just one view to find, a plain null check does the work of the labeled block used for
    // several lookups.
    int id = R.id.tv_notify_item;
    TextView tvNotifyItem = ViewBindings.findChildViewById(rootView, id);
    if (tvNotifyItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ListitemNotifyTitleBinding((LinearLayout) rootView, tvNotifyItem);
  }
}
