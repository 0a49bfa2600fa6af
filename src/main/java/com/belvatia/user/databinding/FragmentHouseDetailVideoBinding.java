/*
 * Gives typed access to the fragment_house_detail_video layout: a FrameLayout root holding one
 * DKVideoRoundView, exposed as dkHouseVideo. The inflate overloads inflate without attaching,
 * attach by hand when asked, and then hand the view to bind. bind looks up the video view and
 * either builds the binding or throws with the missing id's resource name.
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

import com.belvatia.module_base.view.DKVideoRoundView;
import com.belvatia.user.R;

public final class FragmentHouseDetailVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DKVideoRoundView dkHouseVideo;

  private FragmentHouseDetailVideoBinding(@NonNull FrameLayout rootView,
      @NonNull DKVideoRoundView dkHouseVideo) {
    this.rootView = rootView;
    this.dkHouseVideo = dkHouseVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only sizes the layout params. Attaching happens on the next lines, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_house_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseDetailVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before the lookup, so if the view is absent the code after the block still knows
      // which id was missing.
      id = R.id.dk_house_video;
      DKVideoRoundView dkHouseVideo = ViewBindings.findChildViewById(rootView, id);
      if (dkHouseVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHouseDetailVideoBinding((FrameLayout) rootView, dkHouseVideo);
    }
    // Runs only after a break from the block above, turning the numeric id into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
