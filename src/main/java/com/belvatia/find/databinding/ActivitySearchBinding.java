/*
 * Inflates the activity_search layout and keeps its LinearLayout root plus eleven descendant
 * views. These include an EditText, three ImageViews, a ConstraintLayout, a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView, two TextViews and a ZFlowLayout. The inflate overloads
 * inflate and optionally attach the layout, then pass it to bind. bind resolves every id in a
 * fixed order and either returns a complete binding or throws naming the first view it could not
 * find.
 */
package com.belvatia.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.find.R;
import com.belvatia.module_base.view.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type must match the layout's root, or bind fails at the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshFriends;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSeachHistory;

  @NonNull
  public final ZFlowLayout zflSearchHistory;

  /**
   * Private; bind is the only caller and passes eleven views that each passed a null check.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull EditText etSearchContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivDelHistory,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshFriends,
      @NonNull RecyclerView rvFriends, @NonNull TextView tvCancel,
      @NonNull TextView tvSeachHistory, @NonNull ZFlowLayout zflSearchHistory) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelHistory = ivDelHistory;
    this.llTitle = llTitle;
    this.refreshFriends = refreshFriends;
    this.rvFriends = rvFriends;
    this.tvCancel = tvCancel;
    this.tvSeachHistory = tvSeachHistory;
    this.zflSearchHistory = zflSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root carries no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the manual addView below runs only for true and needs a
   * non-null parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns the result of the generic findChildViewById to a typed local, so a view
   * with the right id but the wrong class throws ClassCastException there rather than returning a
   * mistyped field.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Set ahead of each lookup so that, on a break, it identifies the id that returned null.
    int id;
    // The labeled block lets each of the eleven checks jump to one shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_del_history;
      ImageView ivDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHistory == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refresh_friends;
      SmartRefreshLayout refreshFriends = ViewBindings.findChildViewById(rootView, id);
      if (refreshFriends == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_seach_history;
      TextView tvSeachHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSeachHistory == null) {
        break missingId;
      }

      id = R.id.zfl_search_history;
      ZFlowLayout zflSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (zflSearchHistory == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the LinearLayout cast is the last point of
      // failure.
      return new ActivitySearchBinding((LinearLayout) rootView, clHistory, etSearchContent, ivBack,
          ivClear, ivDelHistory, llTitle, refreshFriends, rvFriends, tvCancel, tvSeachHistory,
          zflSearchHistory);
    }
    // Example: if cl_history through refresh_friends are found but rv_friends is not, id is
    // R.id.rv_friends here, and the later ids, tv_cancel onward, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
