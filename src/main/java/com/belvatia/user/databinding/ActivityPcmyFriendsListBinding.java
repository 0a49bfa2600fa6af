/*
 * Binds the et_search, refresh, rv_data and tbv views of the activity_pcmy_friends_list layout to
 * final, typed fields on a LinearLayout root. Both inflate forms inflate the layout detached and
 * then call bind, the one path to the private constructor. bind checks the four IDs in order and
 * throws NullPointerException naming the first one absent.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的好友列表
 */
public final class ActivityPcmyFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view with ID et_search must be an EditText or a subclass; any other
   * widget class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  private ActivityPcmyFriendsListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvData, @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcmyFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcmyFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while inflate
    // still returns the root. attachToParent true then requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_pcmy_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcmyFriendsListBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all four lookups succeeded; the argument order must match the
      // constructor's parameters.
      return new ActivityPcmyFriendsListBinding((LinearLayout) rootView, etSearch, refresh, rvData,
          tbv);
    }
    // getResourceName gives the readable name used in the message. For example, with et_search
    // absent, the first check breaks out and the text ends in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
