/*
 * Binds the activity_video_slide layout, a ConstraintLayout root that holds one ViewPager2 found
 * by id. Callers either inflate, which builds the view tree and passes it to bind, or call bind on
 * a tree they already have. bind throws a NullPointerException naming the id when the pager is
 * absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belvatia.user.R;

public final class ActivityVideoSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vvp;

  private ActivityVideoSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vvp) {
    this.rootView = rootView;
    this.vvp = vvp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vvp;
      ViewPager2 vvp = ViewBindings.findChildViewById(rootView, id);
      if (vvp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityVideoSlideBinding((ConstraintLayout) rootView, vvp);
    }
    // getResourceName gives the package-qualified name, so for a missing pager the message ends
    // with id/vvp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
