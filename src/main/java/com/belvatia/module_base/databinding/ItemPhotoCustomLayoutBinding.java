/*
 * Binds the item_photo_custom_layout layout, a FrameLayout root with a TextView and a ProgressBar
 * that must both exist. bind takes customizeDecor as the root itself, then looks up exText and
 * loadingView by id in that order. It throws a NullPointerException naming the first one not
 * found.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class ItemPhotoCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customizeDecor;

  @NonNull
  public final TextView exText;

  @NonNull
  public final ProgressBar loadingView;

  private ItemPhotoCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customizeDecor, @NonNull TextView exText,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.customizeDecor = customizeDecor;
    this.exText = exText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a given parent only sets layout params. The following addView attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before id is ever set. customizeDecor and getRoot then share one
      // object.
      FrameLayout customizeDecor = (FrameLayout) rootView;

      id = R.id.exText;
      TextView exText = ViewBindings.findChildViewById(rootView, id);
      if (exText == null) {
        break missingId;
      }

      // Reached only when exText was found; if loadingView is absent, the message names
      // loadingView.
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ItemPhotoCustomLayoutBinding((FrameLayout) rootView, customizeDecor, exText,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
