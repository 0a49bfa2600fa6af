/*
 * Binds layout_pop_add_circle, whose ConstraintLayout root holds a search field, a close icon, a
 * SmartRefreshLayout, a RecyclerView and two text views. inflate hands the inflated root to bind,
 * which looks up six children in field order and builds the binding only when every one is found.
 * The root has no field of its own and is reached only through getRoot. It is cast to
 * ConstraintLayout only after all lookups succeed.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutPopAddCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvInviteWx;

  private LayoutPopAddCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvFriends, @NonNull TextView tvAdd,
      @NonNull TextView tvInviteWx) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.refresh = refresh;
    this.rvFriends = rvFriends;
    this.tvAdd = tvAdd;
    this.tvInviteWx = tvInviteWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopAddCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopAddCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters on the
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_pop_add_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopAddCircleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. A layout missing both refresh and tv_add therefore reports
    // refresh, the earlier of the two.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_invite_wx;
      TextView tvInviteWx = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteWx == null) {
        break missingId;
      }

      // The root cast comes last here. A root that is not a ConstraintLayout but has all six
      // children fails with ClassCastException rather than the missing-ID error.
      return new LayoutPopAddCircleBinding((ConstraintLayout) rootView, etSearch, ivClose, refresh,
          rvFriends, tvAdd, tvInviteWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
