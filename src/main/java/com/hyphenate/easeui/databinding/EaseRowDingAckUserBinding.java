/*
 * Wraps the inflated ease_row_ding_ack_user layout, a LinearLayout root holding one TextView found
 * by R.id.username, so callers reach that view through a field instead of repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind, which checks that the view
 * exists and builds the instance; bind can also wrap a root inflated elsewhere.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseRowDingAckUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView username;

  /**
   * Private so instances only come from bind, which has already checked that both views are
   * non-null.
   */
  private EaseRowDingAckUserBinding(@NonNull LinearLayout rootView, @NonNull TextView username) {
    this.rootView = rootView;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowDingAckUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowDingAckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_ding_ack_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowDingAckUserBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up ID so the error can name the missing view.
    int viewId;
    missingId: {
      viewId = R.id.username;
      TextView username = (TextView) rootView.findViewById(viewId);
      if (username == null) {
        break missingId;
      }

      return new EaseRowDingAckUserBinding((LinearLayout) rootView, username);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
