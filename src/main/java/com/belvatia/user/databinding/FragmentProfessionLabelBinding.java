/*
 * Gives typed access to the fragment_profession_label layout: a LinearLayout root holding two
 * RecyclerViews (rv_left_label and rv_right_label) and a ZFlowLayout (zfl_has_label). bind finds
 * the three children in that order and either builds the binding from all of them or throws,
 * naming the first one missing. The inflate overloads inflate the layout unattached, attach it
 * when requested, and delegate to bind.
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

import com.belvatia.module_base.view.ZFlowLayout;
import com.belvatia.user.R;

public final class FragmentProfessionLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeftLabel;

  @NonNull
  public final RecyclerView rvRightLabel;

  @NonNull
  public final ZFlowLayout zflHasLabel;

  private FragmentProfessionLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeftLabel, @NonNull RecyclerView rvRightLabel,
      @NonNull ZFlowLayout zflHasLabel) {
    this.rootView = rootView;
    this.rvLeftLabel = rvLeftLabel;
    this.rvRightLabel = rvRightLabel;
    this.zflHasLabel = zflHasLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfessionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfessionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the view, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profession_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfessionLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so a break leaves id at the view that failed.
      // For example, if both RecyclerViews exist but zfl_has_label does not, the exception names
      // zfl_has_label.
      id = R.id.rv_left_label;
      RecyclerView rvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftLabel == null) {
        break missingId;
      }

      id = R.id.rv_right_label;
      // Checked second, so a missing right list is reported only when the left list was found.
      RecyclerView rvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvRightLabel == null) {
        break missingId;
      }

      id = R.id.zfl_has_label;
      // findChildViewById returns the view cast to the declared type, so a view with this id but
      // of another class would throw ClassCastException rather than break.
      ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHasLabel == null) {
        break missingId;
      }

      // All three children were found; the root cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentProfessionLabelBinding((LinearLayout) rootView, rvLeftLabel, rvRightLabel,
          zflHasLabel);
    }
    // Reached only by a break, with id naming the first absent view, which getResourceName renders
    // as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
