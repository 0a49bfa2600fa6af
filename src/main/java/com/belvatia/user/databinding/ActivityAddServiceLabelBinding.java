/*
 * Gives typed access to the activity_add_service_label layout: a LinearLayout root and six
 * children found by id. Both inflate overloads funnel into bind. bind builds the binding only when
 * every child is present; otherwise it throws, naming the first missing id. TitleBarView and
 * ZFlowLayout come from the module_base view package, so their layout entries must be those
 * classes or subclasses for the lookups to cast.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.module_base.view.ZFlowLayout;
import com.belvatia.user.R;

public final class ActivityAddServiceLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llHasServiceLabel;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final ZFlowLayout zflHasLabel;

  private ActivityAddServiceLabelBinding(@NonNull LinearLayout rootView, @NonNull EditText etLabel,
      @NonNull ImageView ivClear, @NonNull LinearLayout llHasServiceLabel,
      @NonNull RecyclerView rvSearchResult, @NonNull TitleBarView tbv,
      @NonNull ZFlowLayout zflHasLabel) {
    this.rootView = rootView;
    this.etLabel = etLabel;
    this.ivClear = ivClear;
    this.llHasServiceLabel = llHasServiceLabel;
    this.rvSearchResult = rvSearchResult;
    this.tbv = tbv;
    this.zflHasLabel = zflHasLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServiceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view. A given parent only lends
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_add_service_label, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if zfl_has_label is absent, the five earlier lookups succeed, id ends as
    // R.id.zfl_has_label, and the message below names that id.
    missingId: {
      id = R.id.et_label;
      EditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_has_service_label;
      LinearLayout llHasServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (llHasServiceLabel == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.zfl_has_label;
      ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHasLabel == null) {
        break missingId;
      }

      // The cast comes only after all six lookups, so a root that is not a LinearLayout throws
      // ClassCastException, not a missing-id error.
      return new ActivityAddServiceLabelBinding((LinearLayout) rootView, etLabel, ivClear,
          llHasServiceLabel, rvSearchResult, tbv, zflHasLabel);
    }
    // The id is converted to its resource name so the exception text names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
