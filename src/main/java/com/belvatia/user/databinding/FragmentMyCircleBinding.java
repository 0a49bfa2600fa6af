/*
 * Gives typed access to the fragment_my_circle layout: a ConstraintLayout root containing a
 * SmartRefreshLayout, a RecyclerView and a TextView. Unlike layouts whose root is the refresh
 * layout, here refresh is a separate child found by id. bind checks the three children in a fixed
 * order and stops at the first one missing. The inflate overloads only inflate, optionally attach,
 * and delegate to bind.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvInvite;

  private FragmentMyCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by the explicit addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in the order refresh, rv_data, tv_invite, and id is overwritten just
      // before each one. For example, if refresh is present but rv_data is missing, the break
      // leaves id equal to R.id.rv_data, so the exception names rv_data and tv_invite is never
      // checked.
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

      id = R.id.tv_invite;
      // tv_invite is checked last, so the exception names it only when both earlier views were
      // found.
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // All three children exist at this point; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMyCircleBinding((ConstraintLayout) rootView, refresh, rvData, tvInvite);
    }
    // getResourceName converts whichever id caused the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
