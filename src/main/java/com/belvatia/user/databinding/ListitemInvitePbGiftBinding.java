/*
 * Holds the views of one row built from listitem_invite_pb_gift: an icon image view plus text
 * views for a gift title and description. inflate builds the row and passes it to bind. bind finds
 * all three children before calling the private constructor, so a returned binding never has a
 * null field.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.user.R;

public final class ListitemInvitePbGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView, so any ImageView subclass under iv_ico passes the lookup.
   */
  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftTitle;

  private ListitemInvitePbGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIco,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftTitle) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftTitle = tvGiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInvitePbGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInvitePbGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_invite_pb_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInvitePbGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the message names the first missing view. For example,
    // with tv_gift_desc and tv_gift_title both absent, tv_gift_desc is reported.
    missingId: {
      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Description and title are both TextView, so their
      // argument order must match the constructor's.
      return new ListitemInvitePbGiftBinding((ConstraintLayout) rootView, ivIco, tvGiftDesc,
          tvGiftTitle);
    }
    // Gives the readable name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
