/*
 * Wraps the school friends list layout, whose root is a RelativeLayout, and exposes its search
 * field, refresh container, list, title bar and invite text. The two inflate overloads inflate the
 * layout without attaching it and then hand the root to bind. bind looks up each of the five views
 * in order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMySchoolFriendsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvInviteSchoolFriends;

  /**
   * Private, so a binding exists only after bind has found all five views non-null.
   */
  private ActivityMySchoolFriendsListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvData, @NonNull TitleBarView tbv,
      @NonNull TextView tvInviteSchoolFriends) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvInviteSchoolFriends = tvInviteSchoolFriends;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; any
    // attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_school_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolFriendsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break carries the first missing view's ID to the
    // error path; for example, a missing rv_data leaves tbv and tv_invite_school_friends
    // unchecked.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.tv_invite_school_friends;
      TextView tvInviteSchoolFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSchoolFriends == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityMySchoolFriendsListBinding((RelativeLayout) rootView, etSearch, refresh,
          rvData, tbv, tvInviteSchoolFriends);
    }
    // Resolves the numeric ID into its resource name so the error names the exact view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
