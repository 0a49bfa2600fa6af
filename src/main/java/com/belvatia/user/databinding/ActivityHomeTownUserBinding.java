/*
 * Binds the activity_home_town_user layout: a ConstraintLayout root with a search field and its
 * frame, a pull-to-refresh container, a list, a title bar and an invite-user text view. bind
 * resolves these six children in declaration order and builds the instance only when all are
 * present. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name. Both inflate overloads produce the root view and then hand it to bind, so the rules of
 * bind apply on every path.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeTownUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvInviteUser;

  private ActivityHomeTownUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flSearch,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TitleBarView tbv, @NonNull TextView tvInviteUser) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvInviteUser = tvInviteUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTownUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTownUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the root as the returned view, because
    // attaching through the inflater would return the parent instead; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_town_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTownUserBinding bind(@NonNull View rootView) {
    int id;
    // Checks run et_search, fl_search, refresh, rv_data, tbv, tv_invite_user; only the first
    // absent id is reported, even if several are missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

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

      id = R.id.tv_invite_user;
      TextView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      // All six children exist at this point; the cast of the root to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityHomeTownUserBinding((ConstraintLayout) rootView, etSearch, flSearch,
          refresh, rvData, tbv, tvInviteUser);
    }
    // id is the value assigned just before the failed lookup, e.g. R.id.fl_search when et_search
    // was found but fl_search was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
