/*
 * Binds the activity_see_big_pic layout, a FrameLayout root holding one ImageWatcher, so callers
 * reach that view without an ID lookup. inflate creates the tree detached, optionally attaches it,
 * and delegates to bind.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.imagewatcher.ImageWatcher;
import com.belvatia.user.R;

public final class ActivitySeeBigPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageWatcher imageWatcher;

  private ActivitySeeBigPicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageWatcher imageWatcher) {
    this.rootView = rootView;
    this.imageWatcher = imageWatcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_see_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeBigPicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // The only required child; if R.id.image_watcher is missing, id still holds it when the
      // block is left, so the thrown message names image_watcher.
      id = R.id.image_watcher;
      ImageWatcher imageWatcher = ViewBindings.findChildViewById(rootView, id);
      if (imageWatcher == null) {
        break missingId;
      }

      // The cast requires the top view to be a FrameLayout; getRoot() then returns that same
      // instance.
      return new ActivitySeeBigPicBinding((FrameLayout) rootView, imageWatcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
