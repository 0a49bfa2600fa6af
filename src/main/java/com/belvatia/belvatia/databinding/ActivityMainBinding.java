/*
 * Binds activity_main, a layout with a FrameLayout root, to typed references. inflate builds the
 * tree, and bind looks up a bottom navigation bar, a container, an image view, a nav host frame,
 * two count TextViews and one included child, stopping at the first id it cannot find. The
 * included child is not kept as a View: it is wrapped in UploadVideoRootViewBinding, so callers
 * reach its inner views through that nested binding. getRoot returns the same FrameLayout that was
 * passed to bind.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belvatia.belvatia.R;
import com.belvatia.module_base.databinding.UploadVideoRootViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final TextView tvMsgRedCount;

  @NonNull
  public final TextView tvPcMsgRedCount;

  /**
   * Nested binding built from the View found under v_upload_flot_view, kept in place of the View
   * itself.
   */
  @NonNull
  public final UploadVideoRootViewBinding vUploadFlotView;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull LinearLayout container,
      @NonNull ImageView ivLogin, @NonNull FrameLayout navHostFragment,
      @NonNull TextView tvMsgRedCount, @NonNull TextView tvPcMsgRedCount,
      @NonNull UploadVideoRootViewBinding vUploadFlotView) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.container = container;
    this.ivLogin = ivLogin;
    this.navHostFragment = navHostFragment;
    this.tvMsgRedCount = tvMsgRedCount;
    this.tvPcMsgRedCount = tvPcMsgRedCount;
    this.vUploadFlotView = vUploadFlotView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens below, only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and each sets id before it searches. A break therefore
    // leaves the id of the missing view for the message built after the block.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tv_msg_red_count;
      TextView tvMsgRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRedCount == null) {
        break missingId;
      }

      id = R.id.tv_pc_msg_red_count;
      TextView tvPcMsgRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPcMsgRedCount == null) {
        break missingId;
      }

      id = R.id.v_upload_flot_view;
      // Looked up as a plain View because the field keeps the nested binding made from it rather
      // than this view.
      View vUploadFlotView = ViewBindings.findChildViewById(rootView, id);
      if (vUploadFlotView == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist.
      UploadVideoRootViewBinding binding__vUploadFlotView = UploadVideoRootViewBinding.bind(vUploadFlotView);

      return new ActivityMainBinding((FrameLayout) rootView, bottomNav, container, ivLogin,
          navHostFragment, tvMsgRedCount, tvPcMsgRedCount, binding__vUploadFlotView);
    }
    // Reached only through a break: if tv_pc_msg_red_count is missing, for example, the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
