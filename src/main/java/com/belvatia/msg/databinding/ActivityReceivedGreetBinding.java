/*
 * Gives typed access to the views of the received-greet layout: a SmartRefreshLayout, a
 * RecyclerView and a TitleBarView under a LinearLayout root. Callers inflate the layout through
 * either inflate overload, both of which call bind, or call bind on an existing root. bind finds
 * each child by id and constructs the binding only after all three are present. It throws
 * NullPointerException carrying the resource name of the first missing child.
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

public final class ActivityReceivedGreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGreet;

  @NonNull
  public final TitleBarView tbv;

  private ActivityReceivedGreetBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvGreet,
      @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvGreet = rvGreet;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the optional add below is
    // done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_received_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedGreetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is refresh, rv_greet, tbv; with refresh missing, the break fires at once
      // and neither later id is looked up.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_greet;
      RecyclerView rvGreet = ViewBindings.findChildViewById(rootView, id);
      if (rvGreet == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout uses
      // another root type.
      return new ActivityReceivedGreetBinding((LinearLayout) rootView, refresh, rvGreet, tbv);
    }
    // id holds the failed lookup, so the message names that resource rather than the last id in
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
