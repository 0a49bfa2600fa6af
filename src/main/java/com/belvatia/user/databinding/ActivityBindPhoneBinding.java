/*
 * Connects R.layout.activity_bind_phone to typed child references under a ConstraintLayout root.
 * The children are an EditText, two ImageViews, a LinearLayout and four TextViews. inflate loads
 * the layout and passes its root to bind. bind looks up each child in order, assigning each to its
 * declared type. It then either builds the binding, whose fields never change, or throws, naming
 * the first id not found.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, unlike the LinearLayout roots of the other bindings, so
   * getRoot and the cast in bind use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelPhone;

  /**
   * A child LinearLayout, not the root. Its lookup requires the view under ll_phone to be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindPhoneDesc;

  @NonNull
  public final TextView tvConfirmBind;

  @NonNull
  public final TextView tvTelCode;

  /**
   * Called only by bind once all eight lookups have returned non-null views, in the same order as
   * this parameter list.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelPhone, @NonNull LinearLayout llPhone,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBindPhoneDesc,
      @NonNull TextView tvConfirmBind, @NonNull TextView tvTelCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivDelPhone = ivDelPhone;
    this.llPhone = llPhone;
    this.tvBindPhone = tvBindPhone;
    this.tvBindPhoneDesc = tvBindPhoneDesc;
    this.tvConfirmBind = tvConfirmBind;
    this.tvTelCode = tvTelCode;
  }

  /**
   * Returns the view that bind received, as a ConstraintLayout, not any parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; parent only lends
    // layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    // Success returns from inside the block, so the code after it runs only after a break, with id
    // set to the failed lookup.
    missingId: {
      // The assignment to EditText adds a checked cast: a plain TextView under et_phone would
      // throw ClassCastException, not the missing-view exception.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_phone;
      ImageView ivDelPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_desc;
      TextView tvBindPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bind;
      TextView tvConfirmBind = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBind == null) {
        break missingId;
      }

      id = R.id.tv_tel_code;
      TextView tvTelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all children were found.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etPhone, ivBack, ivDelPhone,
          llPhone, tvBindPhone, tvBindPhoneDesc, tvConfirmBind, tvTelCode);
    }
    // Resolves the failed id to its resource name, so the message points at the view absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
