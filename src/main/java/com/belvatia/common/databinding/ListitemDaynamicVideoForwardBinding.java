/*
 * Binds listitem_daynamic_video_forward with the same four views and lookup order as the video
 * binding above. inflate builds the tree and passes its root to bind. bind casts the root to
 * LinearLayout and searches player_container, player_prepare and tv_dynamic_content in turn. It
 * gives up at the first absent one with NullPointerException naming it.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.DKFlRoundView;
import com.belvatia.module_base.view.DKPrepareViewRoundView;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;

public final class ListitemDaynamicVideoForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either affect one view.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final DKFlRoundView playerContainer;

  @NonNull
  public final DKPrepareViewRoundView playerPrepare;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicVideoForwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot, @NonNull DKFlRoundView playerContainer,
      @NonNull DKPrepareViewRoundView playerPrepare,
      @NonNull ExpandableTextView tvDynamicContent) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.playerContainer = playerContainer;
    this.playerPrepare = playerPrepare;
    this.tvDynamicContent = tvDynamicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDaynamicVideoForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The caller then owns adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicVideoForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so that the single addView below is
    // the only attach path.
    View root = inflater.inflate(R.layout.listitem_daynamic_video_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicVideoForwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a non-LinearLayout root fails with
      // ClassCastException whatever children it has.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.player_container;
      DKFlRoundView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_prepare;
      DKPrepareViewRoundView playerPrepare = ViewBindings.findChildViewById(rootView, id);
      if (playerPrepare == null) {
        break missingId;
      }

      // The last required view. Only after it is found can the constructor run.
      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      return new ListitemDaynamicVideoForwardBinding((LinearLayout) rootView, llItemRoot,
          playerContainer, playerPrepare, tvDynamicContent);
    }
    // Only a break reaches here, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
