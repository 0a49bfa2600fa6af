/*
 * Gives typed access to the views of the chat layout: a ConstraintLayout root, a follow-state
 * panel with its texts, a close ImageView, a TitleBarView and a FragmentContainerView. The inflate
 * overloads delegate to bind, which is also the entry point for an already inflated root. bind
 * looks up seven children by id in a fixed order and treats the root itself as clRoot. It throws
 * NullPointerException naming the first id that is not found. Because the constructor is private
 * and only bind calls it, every field of a built instance was checked for null first.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.msg.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowState;

  /**
   * The same ConstraintLayout as rootView; bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The FragmentContainerView from the layout; this class only finds it and does not touch its
   * fragments.
   */
  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TitleBarView titleBarMessage;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvIsFollowTip;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowState, @NonNull ConstraintLayout clRoot,
      @NonNull FragmentContainerView flFragment, @NonNull ImageView ivClose,
      @NonNull TitleBarView titleBarMessage, @NonNull TextView tvFollowState,
      @NonNull TextView tvIsFollow, @NonNull TextView tvIsFollowTip) {
    this.rootView = rootView;
    this.clFollowState = clFollowState;
    this.clRoot = clRoot;
    this.flFragment = flFragment;
    this.ivClose = ivClose;
    this.titleBarMessage = titleBarMessage;
    this.tvFollowState = tvFollowState;
    this.tvIsFollow = tvIsFollow;
    this.tvIsFollowTip = tvIsFollowTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root, which bind
    // then casts. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // cl_follow_state is checked before the root cast, so a layout missing it fails with the
      // resource-name message before any ClassCastException could occur.
      id = R.id.cl_follow_state;
      ConstraintLayout clFollowState = ViewBindings.findChildViewById(rootView, id);
      if (clFollowState == null) {
        break missingId;
      }

      // This is the one child taken without a null check, because it is the root that was passed
      // in.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The remaining lookups run fl_fragment, iv_close, title_bar_message, tv_follow_state,
      // tv_is_follow, tv_is_follow_tip. For example, if only tv_is_follow is absent, the first
      // five pass and the exception names tv_is_follow.
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_bar_message;
      TitleBarView titleBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMessage == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      TextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_is_follow_tip;
      TextView tvIsFollowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollowTip == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and clRoot end up as the same instance.
      return new ActivityChatBinding((ConstraintLayout) rootView, clFollowState, clRoot, flFragment,
          ivClose, titleBarMessage, tvFollowState, tvIsFollow, tvIsFollowTip);
    }
    // Only a break reaches this point, so id always names a child that was looked for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
