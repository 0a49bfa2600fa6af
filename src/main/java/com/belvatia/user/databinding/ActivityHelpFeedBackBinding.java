/*
 * Binds the activity_help_feed_back layout and exposes its question list, title bar and nick-name
 * text view as final fields filled in one pass. Both inflate overloads route to bind, which checks
 * each required child and either builds a complete instance or throws. bind can also wrap a view
 * tree inflated elsewhere. The root view is cast to LinearLayout and kept for getRoot.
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

public final class ActivityHelpFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAskList;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvNickName;

  private ActivityHelpFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAskList, @NonNull TitleBarView tbv, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.rvAskList = rvAskList;
    this.tbv = tbv;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the parent's layout params on the
    // root while returning the root itself; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_help_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go rv_ask_list, tbv, tv_nick_name; id is assigned before each one so the code after
    // this block knows which lookup failed.
    missingId: {
      id = R.id.rv_ask_list;
      RecyclerView rvAskList = ViewBindings.findChildViewById(rootView, id);
      if (rvAskList == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityHelpFeedBackBinding((LinearLayout) rootView, rvAskList, tbv, tvNickName);
    }
    // Turns the failing id into its resource name for the message; the exception type is
    // NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
