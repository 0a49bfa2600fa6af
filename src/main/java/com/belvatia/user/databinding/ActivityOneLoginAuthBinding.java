/*
 * Holds the ten child views of the activity_one_login_auth layout, whose root is a RelativeLayout,
 * as final typed fields. An instance comes from bind, either called directly on an existing tree
 * or through the inflate overloads, which inflate the layout and then call bind. bind checks each
 * required id in turn and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Only when all ten are found does it cast the root and call the private
 * constructor.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityOneLoginAuthBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers can use RelativeLayout
   * methods on it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImageview;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final Button phoneLoginButton;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyTextview;

  @NonNull
  public final TextView sloganTextview;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final Button wechatLoginButton;

  /**
   * Three Button parameters and three TextView parameters sit among the arguments. The argument
   * order in bind alone decides which button ends up in loginButton, phoneLoginButton or
   * wechatLoginButton.
   */
  private ActivityOneLoginAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOtherLogin, @NonNull Button loginButton,
      @NonNull ImageView logoImageview, @NonNull TextView numberTextview,
      @NonNull Button phoneLoginButton, @NonNull CheckBox privacyCheckbox,
      @NonNull TextView privacyTextview, @NonNull TextView sloganTextview,
      @NonNull TitleBarView tbv, @NonNull Button wechatLoginButton) {
    this.rootView = rootView;
    this.llOtherLogin = llOtherLogin;
    this.loginButton = loginButton;
    this.logoImageview = logoImageview;
    this.numberTextview = numberTextview;
    this.phoneLoginButton = phoneLoginButton;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyTextview = privacyTextview;
    this.sloganTextview = sloganTextview;
    this.tbv = tbv;
    this.wechatLoginButton = wechatLoginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so no layout params are generated for the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true, inflate would return parent rather than the
    // inflated root, and bind would then search and cast the wrong view. Passing true for
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_one_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneLoginAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means that, after any break, id names the view that was not
      // found. For example, if privacy_checkbox is absent, the error names it and the three later
      // lookups never run.
      id = R.id.ll_other_login;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo_imageview;
      ImageView logoImageview = ViewBindings.findChildViewById(rootView, id);
      if (logoImageview == null) {
        break missingId;
      }

      id = R.id.number_textview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      id = R.id.phone_login_button;
      Button phoneLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginButton == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_textview;
      TextView privacyTextview = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextview == null) {
        break missingId;
      }

      id = R.id.slogan_textview;
      TextView sloganTextview = ViewBindings.findChildViewById(rootView, id);
      if (sloganTextview == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.wechat_login_button;
      Button wechatLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root has another
      // type, even when all ten children were found.
      return new ActivityOneLoginAuthBinding((RelativeLayout) rootView, llOtherLogin, loginButton,
          logoImageview, numberTextview, phoneLoginButton, privacyCheckbox, privacyTextview,
          sloganTextview, tbv, wechatLoginButton);
    }
    // getResourceName maps the integer id to a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
