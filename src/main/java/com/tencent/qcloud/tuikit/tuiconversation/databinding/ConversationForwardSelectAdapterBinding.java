/*
 * Typed view binding for a forward-target selection row. bind looks up an arrow image and a title
 * text, and between those lookups it takes the RelativeLayout root as forwardSelectLayout. It
 * keeps all three views with the root, and throws a NullPointerException naming the first lookup
 * that fails.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationForwardSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView forwardArrow;

  /**
   * The root view itself, exposed under this name; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout forwardSelectLayout;

  @NonNull
  public final TextView forwardTitle;

  private ConversationForwardSelectAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView forwardArrow, @NonNull RelativeLayout forwardSelectLayout,
      @NonNull TextView forwardTitle) {
    this.rootView = rootView;
    this.forwardArrow = forwardArrow;
    this.forwardSelectLayout = forwardSelectLayout;
    this.forwardTitle = forwardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent lets it set layout params while deferring attachment; passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.conversation_forward_select_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding bind(@NonNull View rootView) {
    // Remembers the lookup in progress so the exception after the block names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.forward_arrow;
      ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      // This cast sits between the two lookups but cannot break out; if the root is not a
      // RelativeLayout it throws ClassCastException before forward_title is searched.
      RelativeLayout forwardSelectLayout = (RelativeLayout) rootView;

      id = R.id.forward_title;
      // findChildViewById searches only the root's children, so the title must lie below the root.
      TextView forwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardTitle == null) {
        break missingId;
      }

      return new ConversationForwardSelectAdapterBinding((RelativeLayout) rootView, forwardArrow,
          forwardSelectLayout, forwardTitle);
    }
    // Example: if the arrow is found but the title is not, id holds forward_title and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
