/*
 * Binds the send-location layout to typed fields for a search box with search, cancel and send
 * buttons, a map, a progress bar, a refresh layout and a location list. inflate builds the tree
 * from the layout resource and passes it to bind. bind checks all eight required views in a fixed
 * order and constructs the binding only when every lookup succeeds. The root must be a
 * FrameLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivitySendLocationBinding implements ViewBinding {
  /**
   * The root is the FrameLayout itself, which getRoot returns; it is not one of the looked-up
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSend;

  private ActivitySendLocationBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvLocation,
      @NonNull TextView tvCancel, @NonNull TextView tvSearch, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvLocation = rvLocation;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only contributes layout parameters.
    // Attaching happens through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_send_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendLocationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result breaks out of this block with id naming that
    // view, so later lookups are skipped and the first missing view is the one reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups return non-null. The root cast throws
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new ActivitySendLocationBinding((FrameLayout) rootView, etSearch, mapView, progressBar,
          refresh, rvLocation, tvCancel, tvSearch, tvSend);
    }
    // getResourceName turns the numeric ID into its resource name. For example, a missing search
    // box is reported by a name ending in id/et_search instead of by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
