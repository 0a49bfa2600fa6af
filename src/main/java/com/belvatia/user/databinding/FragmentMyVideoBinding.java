/*
 * Gives typed access to the fragment_my_video layout, whose FrameLayout root holds a RecyclerView.
 * The root is exposed both through getRoot() and as flData, so both refer to one view. bind finds
 * only rv_data by id. The two inflate overloads inflate the layout unattached, add it to the
 * parent when asked, and then call bind.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class FragmentMyVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final RecyclerView rvData;

  private FragmentMyVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flData,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.flData = flData;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null if attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    FrameLayout flData = (FrameLayout) rootView;

    int id;
    missingId: {
      // rv_data is the only child looked up. flData needs no lookup because it is the root cast to
      // FrameLayout.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // flData and the first argument are the same object, so any change through one is visible
      // through the other.
      return new FragmentMyVideoBinding((FrameLayout) rootView, flData, rvData);
    }
    // Only rv_data can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
