/*
 * Wraps the layout_pop_msg_resend layout: a ConstraintLayout root with two TextView children
 * looked up by id. The inflate overloads create the views and pass the root to bind. bind checks
 * tv_cancel and then tv_re_send, and either returns a binding holding all three views or throws,
 * naming the missing one.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.msg.R;

public final class LayoutPopMsgResendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReSend;

  private LayoutPopMsgResendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvReSend) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvReSend = tvReSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMsgResendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMsgResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; with attachToParent
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_pop_msg_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMsgResendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_re_send;
      TextView tvReSend = ViewBindings.findChildViewById(rootView, id);
      if (tvReSend == null) {
        break missingId;
      }

      // Runs only when both lookups found a view; a root that is not a ConstraintLayout fails the
      // cast here.
      return new LayoutPopMsgResendBinding((ConstraintLayout) rootView, tvCancel, tvReSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
