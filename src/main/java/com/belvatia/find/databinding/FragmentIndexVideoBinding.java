/*
 * Wraps the fragment_index_video layout, and its FrameLayout root is the only view exposed; no
 * child views are looked up. Each inflate overload creates the tree, and bind wraps it.
 */
package com.belvatia.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvatia.find.R;

public final class FragmentIndexVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentIndexVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexVideoBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView; a
    // non-FrameLayout root instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIndexVideoBinding((FrameLayout) rootView);
  }
}
