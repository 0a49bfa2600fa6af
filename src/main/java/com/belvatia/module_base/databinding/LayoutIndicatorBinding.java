/*
 * Gives typed access to the layout_indicator views: a ConstraintLayout root holding three text
 * views. Inflation goes through inflate, which defers to bind; bind resolves the children in
 * declaration order and throws a NullPointerException naming the first id it cannot find.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class LayoutIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indicator;

  /**
   * Not a separate child: bind assigns the cast root here, so indicatorDecor and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout indicatorDecor;

  @NonNull
  public final TextView indicatorTotal;

  @NonNull
  public final TextView tvLine;

  private LayoutIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView indicator,
      @NonNull ConstraintLayout indicatorDecor, @NonNull TextView indicatorTotal,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorDecor = indicatorDecor;
    this.indicatorTotal = indicatorTotal;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The indicator lookup runs before the root is cast, so a missing indicator is reported even
    // if the root is of another type; otherwise a wrong root type fails at the indicatorDecor cast
    // with ClassCastException.
    missingId: {
      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      ConstraintLayout indicatorDecor = (ConstraintLayout) rootView;

      id = R.id.indicator_total;
      TextView indicatorTotal = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTotal == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new LayoutIndicatorBinding((ConstraintLayout) rootView, indicator, indicatorDecor,
          indicatorTotal, tvLine);
    }
    // Only reached by a break, so id names the failed lookup; an absent tv_line, for instance,
    // yields a message ending in its resource name in package:id/tv_line form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
