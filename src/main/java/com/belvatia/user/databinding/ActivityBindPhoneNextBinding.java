/*
 * Inflates or wraps the activity_bind_phone_next layout and exposes its required child views as
 * typed final fields. Both inflate overloads lead to bind, which looks up each view by ID in a
 * fixed order. If every view is found, bind builds the binding in one constructor call; otherwise
 * it throws. The instance holds only these references, and getRoot returns the ConstraintLayout
 * the lookups started from.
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

public final class ActivityBindPhoneNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelCode;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ActivityBindPhoneNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSmsCode, @NonNull ImageView ivBack, @NonNull ImageView ivDelCode,
      @NonNull LinearLayout llSmsCode, @NonNull TextView tvBindPhone, @NonNull TextView tvCodeTip,
      @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.ivDelCode = ivDelCode;
    this.llSmsCode = llSmsCode;
    this.tvBindPhone = tvBindPhone;
    this.tvCodeTip = tvCodeTip;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater use the parent's layout parameters
    // without attaching. Attachment happens below only when asked, and a true attachToParent needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_phone_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneNextBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw. For example, if iv_back is missing, et_sms_code has already been
    // found, id equals R.id.iv_back, and the later IDs are never queried.
    missingId: {
      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_code;
      ImageView ivDelCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDelCode == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new ActivityBindPhoneNextBinding((ConstraintLayout) rootView, etSmsCode, ivBack,
          ivDelCode, llSmsCode, tvBindPhone, tvCodeTip, tvGetSmsCode);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
