/*
 * Gives typed, non-null access to the root and 23 child views of the activity_login layout.
 * Callers use one of the inflate methods, which inflate the layout and pass its root to bind, or
 * they call bind on a root they already have. bind looks up each child by ID and passes all of
 * them, with the root, to the private constructor. It either returns an object with every view set
 * or throws for the first ID it cannot find, so callers never need to null-check a field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts the root it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException and not
   * with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelAccount;

  @NonNull
  public final ImageView ivDelPhone;

  @NonNull
  public final ImageView ivDelPwd;

  @NonNull
  public final CircleBorderImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llPwdAccount;

  @NonNull
  public final LinearLayout llPwdInput;

  @NonNull
  public final LinearLayout llQuickLogin;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvOneLogin;

  /**
   * A separate view from tvOneLogin, bound from its own ID tv_one_login2, so each of the two can
   * be shown or changed on its own.
   */
  @NonNull
  public final TextView tvOneLogin2;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvPwdLoginBtn;

  @NonNull
  public final TextView tvSmsCodeLogin;

  @NonNull
  public final TextView tvTelCode;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull EditText etAccount, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivClose, @NonNull ImageView ivDelAccount, @NonNull ImageView ivDelPhone,
      @NonNull ImageView ivDelPwd, @NonNull CircleBorderImageView ivLogo,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llPhone, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llPwdAccount, @NonNull LinearLayout llPwdInput,
      @NonNull LinearLayout llQuickLogin, @NonNull TextView tvGetSmsCode,
      @NonNull TextView tvOneLogin, @NonNull TextView tvOneLogin2, @NonNull TextView tvProtocol,
      @NonNull TextView tvPwdLogin, @NonNull TextView tvPwdLoginBtn,
      @NonNull TextView tvSmsCodeLogin, @NonNull TextView tvTelCode) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etAccount = etAccount;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.ivDelAccount = ivDelAccount;
    this.ivDelPhone = ivDelPhone;
    this.ivDelPwd = ivDelPwd;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.llPhone = llPhone;
    this.llProtocol = llProtocol;
    this.llPwdAccount = llPwdAccount;
    this.llPwdInput = llPwdInput;
    this.llQuickLogin = llQuickLogin;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvOneLogin = tvOneLogin;
    this.tvOneLogin2 = tvOneLogin2;
    this.tvProtocol = tvProtocol;
    this.tvPwdLogin = tvPwdLogin;
    this.tvPwdLoginBtn = tvPwdLoginBtn;
    this.tvSmsCodeLogin = tvSmsCodeLogin;
    this.tvTelCode = tvTelCode;
  }

  /**
   * Returns the inflated or bound root already typed as ConstraintLayout, ready to pass to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply, so the root keeps only
    // the attributes set on it in the layout.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the parent is used directly to add the
   * root view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent
    // here only supplies layout params, and the view is added in the next step, so the inflater
    // gets back the layout's root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // The view is added by hand only after inflation, so when this returns the root is already a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A labelled block stands in for a flag. Every failed lookup breaks out with id still holding
    // the ID that failed, and only a full run reaches the return. If et_account and et_pwd were
    // both missing, id would hold et_account when the block is left, since that lookup comes
    // first.
    missingId: {
      // Each lookup sets id before it searches, which keeps the error report pointing at the view
      // that failed; the order of these steps decides which ID gets reported.
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_del_account;
      ImageView ivDelAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAccount == null) {
        break missingId;
      }

      id = R.id.iv_del_phone;
      ImageView ivDelPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPhone == null) {
        break missingId;
      }

      id = R.id.iv_del_pwd;
      ImageView ivDelPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleBorderImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_pwd_account;
      LinearLayout llPwdAccount = ViewBindings.findChildViewById(rootView, id);
      if (llPwdAccount == null) {
        break missingId;
      }

      id = R.id.ll_pwd_input;
      LinearLayout llPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (llPwdInput == null) {
        break missingId;
      }

      id = R.id.ll_quick_login;
      LinearLayout llQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (llQuickLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_one_login2;
      TextView tvOneLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin2 == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login_btn;
      TextView tvPwdLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_login;
      TextView tvSmsCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_tel_code;
      TextView tvTelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCode == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The order of arguments must match the
      // constructor's parameter list, since several share a type and a swap would still compile.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbProtocol, etAccount, etPhone,
          etPwd, ivClose, ivDelAccount, ivDelPhone, ivDelPwd, ivLogo, ivWxLogin, llPhone,
          llProtocol, llPwdAccount, llPwdInput, llQuickLogin, tvGetSmsCode, tvOneLogin, tvOneLogin2,
          tvProtocol, tvPwdLogin, tvPwdLoginBtn, tvSmsCodeLogin, tvTelCode);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
