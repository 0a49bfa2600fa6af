/*
 * Binds the item_image_emotion_tab layout, whose root is itself the AppCompatImageView. bind
 * therefore does no child lookup and stores the same view as both rootView and ivEmotionIcon.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belvatia.module_base.R;

public final class ItemImageEmotionTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivEmotionIcon;

  private ItemImageEmotionTabBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivEmotionIcon) {
    this.rootView = rootView;
    this.ivEmotionIcon = ivEmotionIcon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageEmotionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEmotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_emotion_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageEmotionTabBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, a null view is the only input rejected here, failing with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be an AppCompatImageView; other types throw ClassCastException. getRoot
    // and ivEmotionIcon then return the same object.
    AppCompatImageView ivEmotionIcon = (AppCompatImageView) rootView;

    return new ItemImageEmotionTabBinding((AppCompatImageView) rootView, ivEmotionIcon);
  }
}
