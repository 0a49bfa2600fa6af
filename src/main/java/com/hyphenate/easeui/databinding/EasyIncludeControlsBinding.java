/*
 * Maps layout easy_include_controls onto a RelativeLayout root and three views: two TextViews and
 * a SeekBar found by id. inflate builds the tree and calls bind, which checks each id in turn and
 * either builds the binding or throws NullPointerException naming the first id not found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

/**
 * References are final and set once. The binding holds no playback or seek state itself.
 */
public final class EasyIncludeControlsBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout only in the final step, so a root of another type fails with
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView position;

  @NonNull
  public final SeekBar seeker;

  private EasyIncludeControlsBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull TextView position, @NonNull SeekBar seeker) {
    this.rootView = rootView;
    this.duration = duration;
    this.position = position;
    this.seeker = seeker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyIncludeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView does so afterwards when asked, and passing true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static EasyIncludeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.easy_include_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run duration, position, seeker. If position is absent, id is R.id.position at the
   * break and seeker is never searched. A seeker view that is not a SeekBar throws
   * ClassCastException at its cast.
   */
  @NonNull
  public static EasyIncludeControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = (TextView) rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = (SeekBar) rootView.findViewById(id);
      if (seeker == null) {
        break missingId;
      }

      return new EasyIncludeControlsBinding((RelativeLayout) rootView, duration, position, seeker);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
