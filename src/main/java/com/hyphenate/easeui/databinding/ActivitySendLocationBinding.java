/*
 * Binds the send-location screen. inflate builds the view tree from its layout resource, and bind
 * pulls out the search box, map, progress bar, refresh container, location list and three text
 * actions by id. The result holds those eight views plus the FrameLayout root in final fields.
 * bind throws as soon as any one lookup returns null, naming that id.
 */
package com.hyphenate.easeui.databinding;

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

import com.amap.api.maps.MapView;
import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are public and final; they are set once in the private constructor, which only bind
 * calls.
 */
public final class ActivitySendLocationBinding implements ViewBinding {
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
    // parent supplies layout params only. The explicit addView afterwards means attachToParent
    // with a null parent fails.
    View root = inflater.inflate(R.layout.activity_send_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Eight lookups run in a fixed order from et_search to tv_send. id is overwritten before each
    // one, so it always names the lookup that just failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = rootView.findViewById(id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a wrong root type surfaces as a
      // ClassCastException, not as a missing-view message.
      return new ActivitySendLocationBinding((FrameLayout) rootView, etSearch, mapView, progressBar,
          refresh, rvLocation, tvCancel, tvSearch, tvSend);
    }
    // Example: with only tv_send absent, all seven earlier checks pass, id holds R.id.tv_send, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
