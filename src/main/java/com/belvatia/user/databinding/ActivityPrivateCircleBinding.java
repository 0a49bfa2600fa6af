/*
 * Holds typed references to the views of the activity_private_circle layout: a FrameLayout root
 * containing a MapView, a CardView, three FrameLayouts and a TextView. The inflate overloads build
 * the tree and pass it to bind. bind requires all six views by id before building the instance,
 * and otherwise throws a NullPointerException naming the first missing one.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belvatia.user.R;

public final class ActivityPrivateCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLoc;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final FrameLayout flPerson;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvMsgCount;

  /**
   * Private so that only bind, after checking each view is non-null, can create an instance.
   */
  private ActivityPrivateCircleBinding(@NonNull FrameLayout rootView, @NonNull CardView cvLoc,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flMsg, @NonNull FrameLayout flPerson,
      @NonNull MapView mapView, @NonNull TextView tvMsgCount) {
    this.rootView = rootView;
    this.cvLoc = cvLoc;
    this.flBack = flBack;
    this.flMsg = flMsg;
    this.flPerson = flPerson;
    this.mapView = mapView;
    this.tvMsgCount = tvMsgCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateCircleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_loc;
      CardView cvLoc = ViewBindings.findChildViewById(rootView, id);
      if (cvLoc == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_msg;
      FrameLayout flMsg = ViewBindings.findChildViewById(rootView, id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.fl_person;
      FrameLayout flPerson = ViewBindings.findChildViewById(rootView, id);
      if (flPerson == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a FrameLayout.
      return new ActivityPrivateCircleBinding((FrameLayout) rootView, cvLoc, flBack, flMsg, flPerson,
          mapView, tvMsgCount);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
