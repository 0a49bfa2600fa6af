/*
 * Binds the activity_with_to layout. inflate creates the LinearLayout tree and passes it to bind,
 * which resolves the channel RecyclerView and the title bar by id before constructing the binding.
 * The two lookups run in a fixed order, and the first absent view stops construction, so a
 * returned binding always holds both children.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityWithToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWithChannel;

  @NonNull
  public final TitleBarView tbv;

  private ActivityWithToBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWithChannel, @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.rvWithChannel = rvWithChannel;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithToBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, since there
    // is no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_with_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithToBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_with_channel;
      RecyclerView rvWithChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvWithChannel == null) {
        // Breaking before tbv is looked up means that a layout lacking both views reports only
        // rv_with_channel.
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new ActivityWithToBinding((LinearLayout) rootView, rvWithChannel, tbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
