/*
 * Keeps typed references to seventeen children of one layout under a LinearLayout root: four
 * fields typed only as View, a LinearLayout, a TitleBarView and eleven TextViews. inflate builds
 * the tree from R.layout.activity_setting and hands it to bind. bind finds each child by id in
 * field order and creates the object only if all seventeen are present, so every public field is
 * non-null for as long as the object exists. A tree lacking any of them yields a
 * NullPointerException naming the first missing id instead of a partly filled object.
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

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class with this id is accepted; the same holds for line2, line3 and
   * lineCC.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineCC;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvHelpBack;

  @NonNull
  public final TextView tvMsgCircle;

  @NonNull
  public final TextView tvNotifyRemind;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrivacySettings;

  /**
   * Private; only bind calls it, after all seventeen lookups have returned non-null, so the
   * constructor itself does no checks.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View lineCC,
      @NonNull LinearLayout llClearCache, @NonNull TitleBarView tbv, @NonNull TextView tvAbout,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountSafe, @NonNull TextView tvClearCache,
      @NonNull TextView tvContactCustomer, @NonNull TextView tvExitLogin,
      @NonNull TextView tvHelpBack, @NonNull TextView tvMsgCircle,
      @NonNull TextView tvNotifyRemind, @NonNull TextView tvOther,
      @NonNull TextView tvPrivacySettings) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineCC = lineCC;
    this.llClearCache = llClearCache;
    this.tbv = tbv;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvAccountSafe = tvAccountSafe;
    this.tvClearCache = tvClearCache;
    this.tvContactCustomer = tvContactCustomer;
    this.tvExitLogin = tvExitLogin;
    this.tvHelpBack = tvHelpBack;
    this.tvMsgCircle = tvMsgCircle;
    this.tvNotifyRemind = tvNotifyRemind;
    this.tvOther = tvOther;
    this.tvPrivacySettings = tvPrivacySettings;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy and not a lookup result.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root from a container, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below is the single attach point. Parent is still
    // passed so the root gets layout params matching it, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run in field order. For example, in a tree missing both tv_about and
    // tv_privacy_settings, bind breaks at tv_about and the later lookups never run.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_c_c;
      View lineCC = ViewBindings.findChildViewById(rootView, id);
      if (lineCC == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      // Each assignment casts the found view to the local's type, so a child with the right id but
      // another class throws ClassCastException rather than the missing-view error.
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_safe;
      TextView tvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafe == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer;
      TextView tvContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomer == null) {
        break missingId;
      }

      id = R.id.tv_exit_login;
      TextView tvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvExitLogin == null) {
        break missingId;
      }

      id = R.id.tv_help_back;
      TextView tvHelpBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpBack == null) {
        break missingId;
      }

      id = R.id.tv_msg_circle;
      TextView tvMsgCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCircle == null) {
        break missingId;
      }

      id = R.id.tv_notify_remind;
      TextView tvNotifyRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyRemind == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_privacy_settings;
      TextView tvPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, line1, line2, line3, lineCC,
          llClearCache, tbv, tvAbout, tvAccount, tvAccountSafe, tvClearCache, tvContactCustomer,
          tvExitLogin, tvHelpBack, tvMsgCircle, tvNotifyRemind, tvOther, tvPrivacySettings);
    }
    // Only reached by a break. getResourceName returns the package:type/entry form, so a missing
    // tv_about gives a message ending in id/tv_about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
