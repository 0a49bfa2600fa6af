/*
 * Binds listitem_daynamic_video to typed fields: a LinearLayout root, a DKFlRoundView at
 * player_container, a DKPrepareViewRoundView at player_prepare and an ExpandableTextView. inflate
 * creates the tree and hands it to bind. bind casts the root and looks the three children up in
 * that order. The first one not found stops the lookups, and bind throws NullPointerException with
 * its resource name.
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

public final class ListitemDaynamicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout again, because bind passes the same cast view for this and rootView.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final DKFlRoundView playerContainer;

  @NonNull
  public final DKPrepareViewRoundView playerPrepare;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  private ListitemDaynamicVideoBinding(@NonNull LinearLayout rootView,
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
  public static ListitemDaynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_daynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicVideoBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if player_container is found but player_prepare is not, the break happens with id
    // equal to R.id.player_prepare. tv_dynamic_content is then never searched.
    missingId: {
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

      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, matching the non-null
      // constructor parameters.
      return new ListitemDaynamicVideoBinding((LinearLayout) rootView, llItemRoot, playerContainer,
          playerPrepare, tvDynamicContent);
    }
    // The message is the fixed prefix followed by the package:type/entry name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
