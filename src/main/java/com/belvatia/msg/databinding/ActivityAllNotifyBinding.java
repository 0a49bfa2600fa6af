/*
 * Gives typed access to the views of the all-notify layout: the root LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a TitleBarView. Both inflate overloads end in bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves each child by id and passes
 * them to the private constructor, so a finished instance holds only views that were found.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.msg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final TitleBarView tbv;

  private ActivityAllNotifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvNotify,
      @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.refresh = refresh;
    this.rvNotify = rvNotify;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root and not the parent;
    // parent only supplies layout params. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_all_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNotifyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // The checks run in the order refresh, rv_notify, tbv. If refresh is found but rv_notify is
      // not, id still holds R.id.rv_notify when the break fires, and tbv is never looked up.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_notify;
      RecyclerView rvNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvNotify == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      return new ActivityAllNotifyBinding((LinearLayout) rootView, llRoot, refresh, rvNotify, tbv);
    }
    // Reached only through a break, with id holding the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
