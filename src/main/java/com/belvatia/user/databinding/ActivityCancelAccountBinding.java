/*
 * Inflates or wraps the activity_cancel_account layout and exposes its Button, TitleBarView and
 * BrowserView as typed fields under a LinearLayout root. Both inflate paths end in bind, which
 * checks the three views in turn and builds the binding only when all of them are present.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.BrowserView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelAccount;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final BrowserView webView;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelAccount, @NonNull TitleBarView tbv, @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.btnCancelAccount = btnCancelAccount;
    this.tbv = tbv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is invoked on it directly.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw below. For example, with btn_cancel_account present and
    // tbv absent, id is left at R.id.tbv and webView is never looked up.
    missingId: {
      id = R.id.btn_cancel_account;
      Button btnCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAccount == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.webView;
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is some other
      // type.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, btnCancelAccount, tbv,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
