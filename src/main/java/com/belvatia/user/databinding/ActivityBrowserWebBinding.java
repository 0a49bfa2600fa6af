/*
 * Inflates or wraps the activity_browser_web layout and holds typed references to its BrowserView,
 * ProgressBar and TitleBarView, plus the root LinearLayout. inflate passes the new root to bind,
 * which resolves each child by ID and throws naming the first one it cannot find.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.BrowserView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityBrowserWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrowserView bv;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final TitleBarView tbv;

  private ActivityBrowserWebBinding(@NonNull LinearLayout rootView, @NonNull BrowserView bv,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar pbBrowserProgress,
      @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.bv = bv;
    this.llRoot = llRoot;
    this.pbBrowserProgress = pbBrowserProgress;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is left to the check below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_browser_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bv, pb_browser_progress, tbv; the first null breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.bv;
      BrowserView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

      // llRoot is the root itself, not a looked-up child, so it can never be reported missing and
      // is the same object getRoot returns.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      return new ActivityBrowserWebBinding((LinearLayout) rootView, bv, llRoot, pbBrowserProgress,
          tbv);
    }
    // Reached only by a break; the resource name of the missing ID is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
