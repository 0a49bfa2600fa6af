/*
 * Binds the pickerview_custom_time layout under a ConstraintLayout root. The layout holds six
 * WheelView date and time wheels in a timepicker container, a nested age and constellation
 * section, close and icon images, two intro texts and a save text. inflate builds the tree and
 * bind resolves fifteen children by id in alphabetical order of their ids. bind stops at the first
 * one absent and throws with its resource name. A returned binding therefore has all fifteen views
 * plus the root set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belvatia.user.R;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView and found by its own id like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout clAgeColl;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvPopPersonIntro;

  @NonNull
  public final TextView tvPopPersonIntroTip;

  @NonNull
  public final TextView tvPopSave;

  @NonNull
  public final WheelView year;

  /**
   * Receives the root and all fifteen children already checked by bind, which is the only place
   * that calls it.
   */
  private PickerviewCustomTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgeColl, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull ImageView ivClose, @NonNull ImageView ivIco, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvAge, @NonNull TextView tvConstellation,
      @NonNull TextView tvPopPersonIntro, @NonNull TextView tvPopPersonIntroTip,
      @NonNull TextView tvPopSave, @NonNull WheelView year) {
    this.rootView = rootView;
    this.clAgeColl = clAgeColl;
    this.day = day;
    this.hour = hour;
    this.ivClose = ivClose;
    this.ivIco = ivIco;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvPopPersonIntro = tvPopPersonIntro;
    this.tvPopPersonIntroTip = tvPopPersonIntroTip;
    this.tvPopSave = tvPopSave;
    this.year = year;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params, and attachment is done
    // separately below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run here. The first one that returns null breaks out with id still holding
    // that view's id. For example, cl_age_coll through iv_close found but iv_ico absent reports
    // iv_ico, and the ten later lookups never run.
    missingId: {
      id = R.id.cl_age_coll;
      ConstraintLayout clAgeColl = ViewBindings.findChildViewById(rootView, id);
      if (clAgeColl == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The container for the wheels is required here too. A layout variant without a timepicker
      // id fails binding even if all wheels are present.
      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_pop_person_intro;
      TextView tvPopPersonIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPersonIntro == null) {
        break missingId;
      }

      id = R.id.tv_pop_person_intro_tip;
      TextView tvPopPersonIntroTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPersonIntroTip == null) {
        break missingId;
      }

      id = R.id.tv_pop_save;
      TextView tvPopSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSave == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all fifteen children were found. A
      // different root type then throws ClassCastException rather than the missing-view exception.
      return new PickerviewCustomTimeBinding((ConstraintLayout) rootView, clAgeColl, day, hour,
          ivClose, ivIco, min, month, second, timepicker, tvAge, tvConstellation, tvPopPersonIntro,
          tvPopPersonIntroTip, tvPopSave, year);
    }
    // getResourceName gives the full name of the first missing id, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
