/*
 * Inflates or wraps a layout whose root is itself the DKVideoRoundView player, so player and
 * getRoot return the same object and no child is looked up.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvatia.module_base.R;
import com.belvatia.module_base.view.DKVideoRoundView;

public final class VideoviewBinding implements ViewBinding {
  @NonNull
  private final DKVideoRoundView rootView;

  @NonNull
  public final DKVideoRoundView player;

  private VideoviewBinding(@NonNull DKVideoRoundView rootView, @NonNull DKVideoRoundView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public DKVideoRoundView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoviewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root that is not a
    // DKVideoRoundView then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DKVideoRoundView player = (DKVideoRoundView) rootView;

    return new VideoviewBinding((DKVideoRoundView) rootView, player);
  }
}
