/*
 * Binds the activity_recent_visitor layout to typed fields: a LinearLayout root with a
 * SmartRefreshLayout, a RecyclerView, a title bar and two text views. inflate creates the tree and
 * passes it to bind, which looks up each of the five ids in order and throws naming the first one
 * absent, so any returned binding has every field filled.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind through the private constructor, so the five public fields are
 * never null.
 */
public final class ActivityRecentVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvHistoryVisitor;

  @NonNull
  public final TextView tvTodayVisitor;

  private ActivityRecentVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData, @NonNull TitleBarView tbv,
      @NonNull TextView tvHistoryVisitor, @NonNull TextView tvTodayVisitor) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvHistoryVisitor = tvHistoryVisitor;
    this.tvTodayVisitor = tvTodayVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recent_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentVisitorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // refresh is checked before rvData, so if both are absent the error names refresh and rvData
    // is never searched.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_history_visitor;
      TextView tvHistoryVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryVisitor == null) {
        break missingId;
      }

      id = R.id.tv_today_visitor;
      TextView tvTodayVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayVisitor == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException once all five
      // lookups have passed.
      return new ActivityRecentVisitorBinding((LinearLayout) rootView, refresh, rvData, tbv,
          tvHistoryVisitor, tvTodayVisitor);
    }
    // The numeric id from the failed step becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
