/*
 * Binds the activity_login_next layout: a ConstraintLayout root and seven child views found by ID,
 * held in public final fields. The inflate methods inflate the layout and hand the root to bind,
 * while bind can also be used on a root that is already inflated. bind returns an object only when
 * every view is found, and otherwise throws, naming the first missing ID.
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

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

public final class ActivityLoginNextBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast means a root that is not a ConstraintLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelCode;

  @NonNull
  public final CircleBorderImageView ivLogo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null.
   */
  private ActivityLoginNextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSmsCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivDelCode,
      @NonNull CircleBorderImageView ivLogo, @NonNull LinearLayout llPhone,
      @NonNull TextView tvCodeTip, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.ivClose = ivClose;
    this.ivDelCode = ivDelCode;
    this.ivLogo = ivLogo;
    this.llPhone = llPhone;
    this.tvCodeTip = tvCodeTip;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_login_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNextBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block, so
    // the error code below sees the ID of the first missing view in this order.
    missingId: {
      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      // IDs such as iv_close and iv_logo share names with those in activity_login, but the search
      // only looks under this rootView, so it finds this layout's views.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_del_code;
      ImageView ivDelCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDelCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleBorderImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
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

      // Only reached once all seven views were found.
      return new ActivityLoginNextBinding((ConstraintLayout) rootView, etSmsCode, ivClose,
          ivDelCode, ivLogo, llPhone, tvCodeTip, tvGetSmsCode);
    }
    // The numeric ID is turned into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
