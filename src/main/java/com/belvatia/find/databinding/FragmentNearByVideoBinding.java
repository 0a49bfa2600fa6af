/*
 * Wraps the fragment_near_by_video layout in a holder whose only view is its FrameLayout root;
 * bind does no child lookups. inflate builds the tree and passes it on.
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

public final class FragmentNearByVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNearByVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_near_by_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByVideoBinding bind(@NonNull View rootView) {
    // This explicit check fails on null before the cast runs, so a null root yields an NPE named
    // rootView rather than a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNearByVideoBinding((FrameLayout) rootView);
  }
}
