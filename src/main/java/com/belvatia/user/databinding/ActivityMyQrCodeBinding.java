/*
 * Wraps the QR code screen's inflated layout and holds typed references to ten of its descendant
 * views, so callers do not look views up by ID themselves. Both inflate overloads funnel into
 * bind, which finds each required view under the root, in a fixed order, before any instance
 * exists. A missing view stops binding with a NullPointerException naming the first missing ID. A
 * root that is not a LinearLayout fails with a ClassCastException. Once built, every reference is
 * final and points into the same view tree that getRoot returns.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as a LinearLayout, the same type bind
   * casts the layout root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundImageView rivBg;

  @NonNull
  public final RelativeLayout rlPosterContent;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSaveAlbum;

  @NonNull
  public final TextView tvSendWx;

  /**
   * Private, so instances come only from bind, which passes only views it has already found
   * non-null.
   */
  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSex, @NonNull RoundImageView rivBg,
      @NonNull RelativeLayout rlPosterContent, @NonNull TitleBarView tbv,
      @NonNull TextView tvNickName, @NonNull TextView tvSaveAlbum, @NonNull TextView tvSendWx) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivQrCode = ivQrCode;
    this.ivSex = ivSex;
    this.rivBg = rivBg;
    this.rlPosterContent = rlPosterContent;
    this.tbv = tbv;
    this.tvNickName = tvNickName;
    this.tvSaveAlbum = tvSaveAlbum;
    this.tvSendWx = tvSendWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; bind needs that root, and the parent is still used to create layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first view that was not found; views checked after it are never looked up.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      RoundImageView rivBg = ViewBindings.findChildViewById(rootView, id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.rl_poster_content;
      RelativeLayout rlPosterContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPosterContent == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_save_album;
      TextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      id = R.id.tv_send_wx;
      TextView tvSendWx = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWx == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root itself to
      // be a LinearLayout.
      return new ActivityMyQrCodeBinding((LinearLayout) rootView, civAvatar, flAvatar, ivQrCode,
          ivSex, rivBg, rlPosterContent, tbv, tvNickName, tvSaveAlbum, tvSendWx);
    }
    // Turns the numeric ID into its resource name; if iv_sex were absent, for example, the message
    // would end in a name of the form package:id/iv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
