/*
 * Binds drawer_layout_fragment, a layout with a ConstraintLayout root, to ten TextView references.
 * inflate builds the tree and hands it to bind, which searches for each TextView by id in the
 * order the fields are declared. It stops at the first one not found by throwing a
 * NullPointerException that names it. Only a fully resolved set reaches the private constructor,
 * so callers never see a partly filled binding.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;

public final class DrawerLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemberCenter;

  @NonNull
  public final TextView tvMo;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSlideEditData;

  @NonNull
  public final TextView tvSlideMyQrCode;

  @NonNull
  public final TextView tvSlideRealAuth;

  @NonNull
  public final TextView tvSlideScan;

  @NonNull
  public final TextView tvSlideSetting;

  @NonNull
  public final TextView tvSlideVisitor;

  @NonNull
  public final TextView tvWallet;

  /**
   * Takes views that bind has already checked for null; argument order matches field order, and
   * swapping two TextView arguments would still compile but bind the wrong views.
   */
  private DrawerLayoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMemberCenter, @NonNull TextView tvMo, @NonNull TextView tvShop,
      @NonNull TextView tvSlideEditData, @NonNull TextView tvSlideMyQrCode,
      @NonNull TextView tvSlideRealAuth, @NonNull TextView tvSlideScan,
      @NonNull TextView tvSlideSetting, @NonNull TextView tvSlideVisitor,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.tvMemberCenter = tvMemberCenter;
    this.tvMo = tvMo;
    this.tvShop = tvShop;
    this.tvSlideEditData = tvSlideEditData;
    this.tvSlideMyQrCode = tvSlideMyQrCode;
    this.tvSlideRealAuth = tvSlideRealAuth;
    this.tvSlideScan = tvSlideScan;
    this.tvSlideSetting = tvSlideSetting;
    this.tvSlideVisitor = tvSlideVisitor;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the inflated layout's root when the
    // binding is built through inflate.
    return rootView;
  }

  @NonNull
  public static DrawerLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is added to parent by addView below only when
    // requested; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.drawer_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the failed one. If
    // tv_slide_scan is missing, the six ids before it were found and the three after it are never
    // searched.
    missingId: {
      id = R.id.tv_member_center;
      TextView tvMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenter == null) {
        break missingId;
      }

      id = R.id.tv_mo;
      TextView tvMo = ViewBindings.findChildViewById(rootView, id);
      if (tvMo == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_slide_edit_data;
      TextView tvSlideEditData = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideEditData == null) {
        break missingId;
      }

      id = R.id.tv_slide_my_qr_code;
      TextView tvSlideMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideMyQrCode == null) {
        break missingId;
      }

      id = R.id.tv_slide_real_auth;
      TextView tvSlideRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideRealAuth == null) {
        break missingId;
      }

      id = R.id.tv_slide_scan;
      TextView tvSlideScan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideScan == null) {
        break missingId;
      }

      id = R.id.tv_slide_setting;
      TextView tvSlideSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideSetting == null) {
        break missingId;
      }

      id = R.id.tv_slide_visitor;
      TextView tvSlideVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideVisitor == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, even if
      // all ten TextViews were found.
      return new DrawerLayoutFragmentBinding((ConstraintLayout) rootView, tvMemberCenter, tvMo,
          tvShop, tvSlideEditData, tvSlideMyQrCode, tvSlideRealAuth, tvSlideScan, tvSlideSetting,
          tvSlideVisitor, tvWallet);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
