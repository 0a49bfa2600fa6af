/*
 * Binds R.layout.activity_my_ally to a holder exposing eight typed child views, among them a
 * SmartRefreshLayout, a RecyclerView and a title bar. inflate creates the tree and passes the root
 * to bind. bind resolves the children by ID in a fixed order. It either returns the holder, with
 * the LinearLayout root reachable through getRoot, or throws naming the first absent ID. No state
 * is shared between calls.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and filled only through the private constructor that bind calls, so a holder
 * either has every view or does not exist.
 */
public final class ActivityMyAllyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllyIco;

  /**
   * Looked up by ID like the others. Because bind assigns the result to SmartRefreshLayout, a
   * different view class under that ID throws ClassCastException inside bind.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAlly;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvMyDirectAlly;

  @NonNull
  public final TextView tvMyDirectAllyCunt;

  @NonNull
  public final TextView tvRecruitAlly;

  @NonNull
  public final TextView tvTotalStopTime;

  private ActivityMyAllyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllyIco,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvAlly, @NonNull TitleBarView tbv,
      @NonNull TextView tvMyDirectAlly, @NonNull TextView tvMyDirectAllyCunt,
      @NonNull TextView tvRecruitAlly, @NonNull TextView tvTotalStopTime) {
    this.rootView = rootView;
    this.ivAllyIco = ivAllyIco;
    this.refresh = refresh;
    this.rvAlly = rvAlly;
    this.tbv = tbv;
    this.tvMyDirectAlly = tvMyDirectAlly;
    this.tvMyDirectAllyCunt = tvMyDirectAllyCunt;
    this.tvRecruitAlly = tvRecruitAlly;
    this.tvTotalStopTime = tvTotalStopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAllyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAllyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root itself, which bind later casts
    // to LinearLayout; returning the parent instead could break that cast.
    View root = inflater.inflate(R.layout.activity_my_ally, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with a null parent this line throws before any view is
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAllyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id is the failed view's ID and later views go
      // unchecked.
      id = R.id.iv_ally_ico;
      ImageView ivAllyIco = ViewBindings.findChildViewById(rootView, id);
      if (ivAllyIco == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_ally;
      RecyclerView rvAlly = ViewBindings.findChildViewById(rootView, id);
      if (rvAlly == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_my_direct_ally;
      TextView tvMyDirectAlly = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDirectAlly == null) {
        break missingId;
      }

      id = R.id.tv_my_direct_ally_cunt;
      TextView tvMyDirectAllyCunt = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDirectAllyCunt == null) {
        break missingId;
      }

      id = R.id.tv_recruit_ally;
      TextView tvRecruitAlly = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitAlly == null) {
        break missingId;
      }

      id = R.id.tv_total_stop_time;
      TextView tvTotalStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStopTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups pass.
      return new ActivityMyAllyBinding((LinearLayout) rootView, ivAllyIco, refresh, rvAlly, tbv,
          tvMyDirectAlly, tvMyDirectAllyCunt, tvRecruitAlly, tvTotalStopTime);
    }
    // Produces the ID's resource name for the message, e.g. one ending in id/rv_ally when the list
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
