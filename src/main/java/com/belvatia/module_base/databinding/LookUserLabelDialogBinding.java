/*
 * Binds a dialog layout: a ConstraintLayout root with three TextViews and a ZFlowLayout container.
 * inflate creates the view tree from the layout and delegates to bind. bind fetches all four
 * children by id in a fixed order and constructs the binding only when each is found. Callers then
 * reach the children through the public final fields and the root through getRoot.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;
import com.belvatia.module_base.view.ZFlowLayout;

public final class LookUserLabelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the project's ZFlowLayout, so the view declared under zfl_has_label must be that
   * class or a subclass. Otherwise the generic lookup result fails its cast at the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final ZFlowLayout zflHasLabel;

  private LookUserLabelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvPLabel, @NonNull TextView tvTitle,
      @NonNull ZFlowLayout zflHasLabel) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvPLabel = tvPLabel;
    this.tvTitle = tvTitle;
    this.zflHasLabel = zflHasLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookUserLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookUserLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_user_label_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookUserLabelDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any missing child breaks out of this block with id still set to that child. getResourceName
    // then turns the int into a readable name of the form package:id/tv_title, which goes into the
    // NullPointerException message.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_p_label;
      TextView tvPLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zfl_has_label;
      ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHasLabel == null) {
        break missingId;
      }

      return new LookUserLabelDialogBinding((ConstraintLayout) rootView, tvConfirm, tvPLabel,
          tvTitle, zflHasLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
