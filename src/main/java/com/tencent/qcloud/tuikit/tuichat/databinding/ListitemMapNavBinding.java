/*
 * Wraps the listitem_map_nav layout, a ConstraintLayout root with one TextView, in a typed holder.
 * inflate builds the tree and bind looks up that single TextView. bind returns an instance when
 * the TextView is found, or throws a NullPointerException naming tv_map_nav_name when it is not.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ListitemMapNavBinding implements ViewBinding {
  /**
   * getRoot exposes this as ConstraintLayout, not as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMapNavName;

  private ListitemMapNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMapNavName) {
    this.rootView = rootView;
    this.tvMapNavName = tvMapNavName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMapNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMapNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root rather than the parent.
    // Passing true for attachToParent with no parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_map_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMapNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the missing-ID path can only ever report tv_map_nav_name.
      id = R.id.tv_map_nav_name;
      TextView tvMapNavName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNavName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListitemMapNavBinding((ConstraintLayout) rootView, tvMapNavName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
