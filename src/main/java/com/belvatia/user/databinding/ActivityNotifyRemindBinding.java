/*
 * Holds typed references to the views of the activity_notify_remind layout, so callers need no
 * lookups by id. An instance comes from bind, either called directly on an existing view tree or
 * through the inflate overloads, which inflate the layout and then call bind. bind finds thirteen
 * required child views in a fixed order and fails on the first one it cannot find. Only when every
 * view is found does it cast the root to LinearLayout; the fields are then set once and never
 * reassigned.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.ArrowItemView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityNotifyRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemPushTimeRange;

  @NonNull
  public final Switch sDynamicNotify;

  @NonNull
  public final Switch sNewMsgNotify;

  @NonNull
  public final Switch sShowNotifyDetail;

  @NonNull
  public final Switch sStrangerGreetingNotice;

  @NonNull
  public final Switch sUndisturbedMode;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvDynamicNotifyTip;

  @NonNull
  public final TextView tvPushNotifySet;

  @NonNull
  public final TextView tvSelectTimePeriodTip;

  @NonNull
  public final TextView tvShowNotifyDetailTip;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only bind calls this constructor, and it does so after every view has been checked for null.
   * Five Switch parameters and four TextView parameters come in a row. Only the order of the
   * arguments in bind ties each view to its field, so swapping two of them would still compile and
   * bind the wrong widget.
   */
  private ActivityNotifyRemindBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemPushTimeRange, @NonNull Switch sDynamicNotify,
      @NonNull Switch sNewMsgNotify, @NonNull Switch sShowNotifyDetail,
      @NonNull Switch sStrangerGreetingNotice, @NonNull Switch sUndisturbedMode,
      @NonNull TitleBarView tbv, @NonNull TextView tvDynamicNotifyTip,
      @NonNull TextView tvPushNotifySet, @NonNull TextView tvSelectTimePeriodTip,
      @NonNull TextView tvShowNotifyDetailTip, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.itemPushTimeRange = itemPushTimeRange;
    this.sDynamicNotify = sDynamicNotify;
    this.sNewMsgNotify = sNewMsgNotify;
    this.sShowNotifyDetail = sShowNotifyDetail;
    this.sStrangerGreetingNotice = sStrangerGreetingNotice;
    this.sUndisturbedMode = sUndisturbedMode;
    this.tbv = tbv;
    this.tvDynamicNotifyTip = tvDynamicNotifyTip;
    this.tvPushNotifySet = tvPushNotifySet;
    this.tvSelectTimePeriodTip = tvSelectTimePeriodTip;
    this.tvShowNotifyDetailTip = tvShowNotifyDetailTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root is inflated on its own and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true, inflate would return parent instead of
    // the layout's own root. bind would then search and cast the wrong view. Attaching is done by
    // hand below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notify_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyRemindBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each step stores the id first, then searches rootView's children for it, and breaks at the
      // first null. If several views are missing, only the first in this order is reported, and
      // the later ones are never searched.
      id = R.id.item_push_time_range;
      ArrowItemView itemPushTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemPushTimeRange == null) {
        break missingId;
      }

      id = R.id.s_dynamic_notify;
      Switch sDynamicNotify = ViewBindings.findChildViewById(rootView, id);
      if (sDynamicNotify == null) {
        break missingId;
      }

      id = R.id.s_new_msg_notify;
      Switch sNewMsgNotify = ViewBindings.findChildViewById(rootView, id);
      if (sNewMsgNotify == null) {
        break missingId;
      }

      id = R.id.s_show_notify_detail;
      Switch sShowNotifyDetail = ViewBindings.findChildViewById(rootView, id);
      if (sShowNotifyDetail == null) {
        break missingId;
      }

      id = R.id.s_stranger_greeting_notice;
      Switch sStrangerGreetingNotice = ViewBindings.findChildViewById(rootView, id);
      if (sStrangerGreetingNotice == null) {
        break missingId;
      }

      id = R.id.s_undisturbed_mode;
      Switch sUndisturbedMode = ViewBindings.findChildViewById(rootView, id);
      if (sUndisturbedMode == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_notify_tip;
      TextView tvDynamicNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNotifyTip == null) {
        break missingId;
      }

      id = R.id.tv_push_notify_set;
      TextView tvPushNotifySet = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotifySet == null) {
        break missingId;
      }

      id = R.id.tv_select_time_period_tip;
      TextView tvSelectTimePeriodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimePeriodTip == null) {
        break missingId;
      }

      id = R.id.tv_show_notify_detail_tip;
      TextView tvShowNotifyDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNotifyDetailTip == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here, even though every child
      // was found.
      return new ActivityNotifyRemindBinding((LinearLayout) rootView, itemPushTimeRange,
          sDynamicNotify, sNewMsgNotify, sShowNotifyDetail, sStrangerGreetingNotice,
          sUndisturbedMode, tbv, tvDynamicNotifyTip, tvPushNotifySet, tvSelectTimePeriodTip,
          tvShowNotifyDetailTip, vLine1, vLine2);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. For example,
    // a missing tbv gives a message ending in id/tbv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
