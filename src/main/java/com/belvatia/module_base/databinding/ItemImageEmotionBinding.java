/*
 * Binds the item_image_emotion layout, a FrameLayout root with one required AppCompatImageView
 * child. inflate builds the tree and hands it to bind, which looks the child up by id. It either
 * wraps both views or throws a NullPointerException naming the missing id.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class ItemImageEmotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmotionIcon;

  private ItemImageEmotionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivEmotionIcon) {
    this.rootView = rootView;
    this.ivEmotionIcon = ivEmotionIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a given parent only sets layout params. addView then attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageEmotionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivEmotionIcon;
      AppCompatImageView ivEmotionIcon = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, the error can only ever name ivEmotionIcon.
      if (ivEmotionIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException.
      return new ItemImageEmotionBinding((FrameLayout) rootView, ivEmotionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
