/*
 * Binds the layout ease_activity_ding_ack_user_list. inflate builds it, and bind fetches the list,
 * the title bar and the empty-data text view by id, wrapping them with the LinearLayout root or
 * throwing with the first missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class EaseActivityDingAckUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvNoData;

  private EaseActivityDingAckUserListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull EaseTitleBar titleBar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleBar = titleBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityDingAckUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityDingAckUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params. Attaching happens through addView below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_activity_ding_ack_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityDingAckUserListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Three checks run in the order list_view, title_bar, tv_no_data. For example, a layout
    // lacking only tv_no_data passes the first two and reports tv_no_data.
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after every lookup has
      // succeeded.
      return new EaseActivityDingAckUserListBinding((LinearLayout) rootView, listView, titleBar,
          tvNoData);
    }
    // getResourceName gives the full package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
