/*
 * Holds direct references to the views of the creator-center layout so callers avoid repeated id
 * lookups. inflate builds the tree from R.layout.activity_creator_center and passes its root to
 * bind. bind checks seven required children in a fixed order and either wraps them with the root
 * LinearLayout or throws naming the first absent one. Every field is final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityCreatorCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llShopWindow;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFngj;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so an instance exists only through bind, which supplies each view only after
   * confirming it is non-null.
   */
  private ActivityCreatorCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull LinearLayout llHouse,
      @NonNull LinearLayout llShopWindow, @NonNull TitleBarView tbv, @NonNull TextView tvFansCount,
      @NonNull TextView tvFngj, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.llHouse = llHouse;
    this.llShopWindow = llShopWindow;
    this.tbv = tbv;
    this.tvFansCount = tvFansCount;
    this.tvFngj = tvFngj;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root has no parent and no layout params from
   * one; the caller must attach it.
   */
  @NonNull
  public static ActivityCreatorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach true would return the parent rather
    // than the layout root, and bind needs the layout root. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_creator_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the view that was not found. If civ_avatar
    // is found but ll_house is not, the message names ll_house and later ids are never checked.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ll_house;
      LinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.ll_shop_window;
      LinearLayout llShopWindow = ViewBindings.findChildViewById(rootView, id);
      if (llShopWindow == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fngj;
      TextView tvFngj = ViewBindings.findChildViewById(rootView, id);
      if (tvFngj == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed and throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityCreatorCenterBinding((LinearLayout) rootView, civAvatar, llHouse,
          llShopWindow, tbv, tvFansCount, tvFngj, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
