/*
 * Binds the ease_showvideo_activity layout, whose RelativeLayout root serves both as the root and
 * as loadingLayout. The root holds a ProgressBar and a TextView, looked up by id. inflate builds
 * the layout and passes its root to bind. bind throws a NullPointerException naming the first of
 * those two ids it cannot find.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseShowvideoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  private EaseShowvideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseShowvideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseShowvideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. parent must be
    // non-null if attachToParent is true, since it is then dereferenced.
    View root = inflater.inflate(R.layout.ease_showvideo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseShowvideoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used as this view, so no lookup or null check is needed. A root that is
      // not a RelativeLayout fails this cast.
      RelativeLayout loadingLayout = (RelativeLayout) rootView;
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Both children were found, and rootView and loadingLayout refer to the same view.
      return new EaseShowvideoActivityBinding((RelativeLayout) rootView, loadingLayout, progressBar, textView);
    }
    // id holds whichever of progressBar or textView was missing. If both are absent it holds
    // progressBar, because that is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
