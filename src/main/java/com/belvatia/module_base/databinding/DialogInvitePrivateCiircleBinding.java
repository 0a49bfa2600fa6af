/*
 * Holds typed, final references to the views of the dialog_invite_private_ciircle layout, whose
 * root must be a LinearLayout. Both inflate overloads build the view tree and hand it to bind, and
 * bind is the only place an instance is created. bind looks up three ConstraintLayout rows and six
 * ImageViews in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that view's resource.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class DialogInvitePrivateCiircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInviteItem1;

  @NonNull
  public final ConstraintLayout clInviteItem2;

  @NonNull
  public final ConstraintLayout clInviteItem3;

  @NonNull
  public final ImageView ivItem1Ico;

  @NonNull
  public final ImageView ivItem1Ico2;

  @NonNull
  public final ImageView ivItem1Ico3;

  @NonNull
  public final ImageView ivRightIco;

  @NonNull
  public final ImageView ivRightIco2;

  @NonNull
  public final ImageView ivRightIco3;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private DialogInvitePrivateCiircleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInviteItem1, @NonNull ConstraintLayout clInviteItem2,
      @NonNull ConstraintLayout clInviteItem3, @NonNull ImageView ivItem1Ico,
      @NonNull ImageView ivItem1Ico2, @NonNull ImageView ivItem1Ico3, @NonNull ImageView ivRightIco,
      @NonNull ImageView ivRightIco2, @NonNull ImageView ivRightIco3) {
    this.rootView = rootView;
    this.clInviteItem1 = clInviteItem1;
    this.clInviteItem2 = clInviteItem2;
    this.clInviteItem3 = clInviteItem3;
    this.ivItem1Ico = ivItem1Ico;
    this.ivItem1Ico2 = ivItem1Ico2;
    this.ivItem1Ico3 = ivItem1Ico3;
    this.ivRightIco = ivRightIco;
    this.ivRightIco2 = ivRightIco2;
    this.ivRightIco3 = ivRightIco3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitePrivateCiircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_* attributes are not turned into
    // LayoutParams; whoever adds getRoot() to a container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitePrivateCiircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the LinearLayout root rather
    // than parent. When parent is non-null it still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_invite_private_ciircle, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePrivateCiircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below, with id still holding the resource that was
    // not found. Reaching the return means all nine views exist.
    missingId: {
      id = R.id.cl_invite_item1;
      ConstraintLayout clInviteItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clInviteItem1 == null) {
        break missingId;
      }

      id = R.id.cl_invite_item2;
      ConstraintLayout clInviteItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clInviteItem2 == null) {
        break missingId;
      }

      id = R.id.cl_invite_item3;
      ConstraintLayout clInviteItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clInviteItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item1_ico;
      ImageView ivItem1Ico = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1Ico == null) {
        break missingId;
      }

      id = R.id.iv_item1_ico2;
      ImageView ivItem1Ico2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1Ico2 == null) {
        break missingId;
      }

      id = R.id.iv_item1_ico3;
      ImageView ivItem1Ico3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1Ico3 == null) {
        break missingId;
      }

      id = R.id.iv_right_ico;
      ImageView ivRightIco = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIco == null) {
        break missingId;
      }

      id = R.id.iv_right_ico2;
      ImageView ivRightIco2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIco2 == null) {
        break missingId;
      }

      id = R.id.iv_right_ico3;
      ImageView ivRightIco3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIco3 == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      return new DialogInvitePrivateCiircleBinding((LinearLayout) rootView, clInviteItem1,
          clInviteItem2, clInviteItem3, ivItem1Ico, ivItem1Ico2, ivItem1Ico3, ivRightIco,
          ivRightIco2, ivRightIco3);
    }
    // Example: if the first four lookups succeed but iv_item1_ico2 is absent, id is
    // R.id.iv_item1_ico2 here and the message ends with a name of the form
    // package:id/iv_item1_ico2. The later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
