/*
 * Binds the my_qr_code_poster layout, whose LinearLayout root holds an avatar with its frame, a QR
 * code image, a sex icon, a rounded background image, a poster content container and a nickname
 * text. inflate builds the tree and passes its root to bind. bind resolves seven children by id
 * and reuses the root itself as llRoot. A missing child ends binding with a NullPointerException
 * naming that id. The result only exposes views.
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
import com.belvatia.user.R;

public final class MyQrCodePosterBinding implements ViewBinding {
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

  /**
   * Refers to the same object as rootView, exposed as a public field, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoundImageView rivBg;

  @NonNull
  public final RelativeLayout rlPosterContent;

  @NonNull
  public final TextView tvNickName;

  private MyQrCodePosterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSex, @NonNull LinearLayout llRoot,
      @NonNull RoundImageView rivBg, @NonNull RelativeLayout rlPosterContent,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivQrCode = ivQrCode;
    this.ivSex = ivSex;
    this.llRoot = llRoot;
    this.rivBg = rivBg;
    this.rlPosterContent = rlPosterContent;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyQrCodePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQrCodePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.my_qr_code_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQrCodePosterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one so the throw below can name the
    // first child that is absent.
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

      // Taken from the root rather than looked up, since findChildViewById searches only the
      // children of rootView and would not match the root's own id. The cast runs before the last
      // three lookups. A root that is not a LinearLayout therefore throws ClassCastException even
      // if riv_bg is also missing.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new MyQrCodePosterBinding((LinearLayout) rootView, civAvatar, flAvatar, ivQrCode,
          ivSex, llRoot, rivBg, rlPosterContent, tvNickName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
