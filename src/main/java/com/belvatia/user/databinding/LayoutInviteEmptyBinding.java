/*
 * Binds layout_invite_empty, a ConstraintLayout root with a single TextView, to typed fields. Both
 * inflate overloads end in bind, which needs the tv_empty view below the root and throws
 * NullPointerException naming that ID when it is absent.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutInviteEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clEmptyRoot;

  @NonNull
  public final TextView tvEmpty;

  private LayoutInviteEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyRoot, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmptyRoot = clEmptyRoot;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root without a parent and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_invite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only ID this block can report as missing is tv_empty.
    missingId: {
      ConstraintLayout clEmptyRoot = (ConstraintLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutInviteEmptyBinding((ConstraintLayout) rootView, clEmptyRoot, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
