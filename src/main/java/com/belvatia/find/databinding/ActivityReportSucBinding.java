/*
 * Inflates the activity_report_suc layout and binds its LinearLayout root with one TitleBarView
 * and one TextView. Either inflate overload ends in bind, which requires both ids under the root
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.belvatia.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.find.R;
import com.belvatia.module_base.view.TitleBarView;

public final class ActivityReportSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvReportTip2;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private ActivityReportSucBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView tbv,
      @NonNull TextView tvReportTip2) {
    this.rootView = rootView;
    this.tbv = tbv;
    this.tvReportTip2 = tvReportTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, then calls parent.addView only when attachToParent is true, so a
   * null parent is allowed only with false.
   */
  @NonNull
  public static ActivityReportSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tbv before tv_report_tip2; if both are missing, only tbv is reported. A root that is
   * not a LinearLayout makes the cast in the return throw.
   */
  @NonNull
  public static ActivityReportSucBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_report_tip2;
      TextView tvReportTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip2 == null) {
        break missingId;
      }

      return new ActivityReportSucBinding((LinearLayout) rootView, tbv, tvReportTip2);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
