/*
 * Exposes a ConstraintLayout with an ImageView and two TextViews as typed fields. The inflate
 * overloads create the view from its layout and call bind, which resolves iv_close, tv_go_open and
 * tv_open_notify_tip in that order. The fields are final, so a binding always points at the views
 * found by bind.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class MsgListTopOpenNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final TextView tvOpenNotifyTip;

  private MsgListTopOpenNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvGoOpen, @NonNull TextView tvOpenNotifyTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGoOpen = tvGoOpen;
    this.tvOpenNotifyTip = tvOpenNotifyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgListTopOpenNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads share this path. The one-argument form passes a null parent and false, so the
   * root is built without parent layout params and left detached.
   */
  @NonNull
  public static MsgListTopOpenNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_list_top_open_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgListTopOpenNotifyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The three lookups search the descendants of rootView by id, and the first one that returns
    // null breaks here. So when iv_close and tv_go_open both exist but tv_open_notify_tip does
    // not, the exception names tv_open_notify_tip.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_notify_tip;
      TextView tvOpenNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotifyTip == null) {
        break missingId;
      }

      return new MsgListTopOpenNotifyBinding((ConstraintLayout) rootView, ivClose, tvGoOpen,
          tvOpenNotifyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
