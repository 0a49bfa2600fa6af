/*
 * Binds the activity_video_take_camera layout: a ConstraintLayout root with one JMCameraView
 * child, looked up by the jm_camera_view id. inflate builds the tree and delegates to bind. bind
 * can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout that contains
 * that child.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belvatia.video.record.JMCameraView;

import com.belvatia.user.R;

public final class ActivityVideoTakeCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JMCameraView jmCameraView;

  private ActivityVideoTakeCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull JMCameraView jmCameraView) {
    this.rootView = rootView;
    this.jmCameraView = jmCameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTakeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTakeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done afterwards by addView. As a result,
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_take_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTakeCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup fails, id still holds jm_camera_view, and the message below names it.
      id = R.id.jm_camera_view;
      JMCameraView jmCameraView = ViewBindings.findChildViewById(rootView, id);
      if (jmCameraView == null) {
        break missingId;
      }

      return new ActivityVideoTakeCameraBinding((ConstraintLayout) rootView, jmCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
