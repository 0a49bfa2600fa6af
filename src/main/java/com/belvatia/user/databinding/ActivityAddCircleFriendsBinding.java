/*
 * Binds the activity_add_circle_friends layout: an EditText, a SmartRefreshLayout, a RecyclerView
 * and a TitleBarView under a LinearLayout root. Inflating routes through bind, which finds the
 * four views by id and either returns a complete binding or throws with the name of the first
 * missing one.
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
 * Created only by bind, so all four view fields and the root are non-null for the binding's whole
 * life.
 */
public final class ActivityAddCircleFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TitleBarView tbv;

  private ActivityAddCircleFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvFriends, @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvFriends = rvFriends;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCircleFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCircleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's own root; attaching happens only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_add_circle_friends, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCircleFriendsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The lookup's generic result is cast at this assignment, so a view with id refresh that is
      // not a SmartRefreshLayout throws ClassCastException rather than taking the missing-view
      // path.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // The root cast happens after all four views are found, so a non-LinearLayout root fails
      // with ClassCastException only when no id is missing.
      return new ActivityAddCircleFriendsBinding((LinearLayout) rootView, etSearch, refresh,
          rvFriends, tbv);
    }
    // Example: if rv_friends is absent, id holds R.id.rv_friends at the break and tbv is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
