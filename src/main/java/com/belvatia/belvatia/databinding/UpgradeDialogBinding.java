/*
 * Binds the upgrade dialog layout: a FrameLayout root holding a title, an upgrade feature text, a
 * top image, a NestedScrollView, and cancel and confirm controls. inflate builds the view tree and
 * hands it to bind. bind checks all six children in declaration order and either returns the
 * bundle of references or throws, naming the first absent id.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, unlike the confirm control, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final Button betaConfirmButton;

  @NonNull
  public final TextView betaTitle;

  @NonNull
  public final TextView betaUpgradeFeature;

  @NonNull
  public final ImageView ivTopIco;

  @NonNull
  public final NestedScrollView nsvContent;

  private UpgradeDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView betaCancelButton,
      @NonNull Button betaConfirmButton, @NonNull TextView betaTitle,
      @NonNull TextView betaUpgradeFeature, @NonNull ImageView ivTopIco,
      @NonNull NestedScrollView nsvContent) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.betaTitle = betaTitle;
    this.betaUpgradeFeature = betaUpgradeFeature;
    this.ivTopIco = ivTopIco;
    this.nsvContent = nsvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is appended to parent before bind runs. A bind failure
    // therefore still leaves the inflated view attached.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every found view is a local scoped to this block, so the constructor call inside it is the
    // only way to return. Any break falls through to the throw.
    missingId: {
      id = R.id.beta_cancel_button;
      TextView betaCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      // findChildViewById is generic, so a view with this id that is not a Button fails at this
      // assignment with ClassCastException instead of yielding null.
      Button betaConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.beta_title;
      TextView betaTitle = ViewBindings.findChildViewById(rootView, id);
      if (betaTitle == null) {
        break missingId;
      }

      id = R.id.beta_upgrade_feature;
      TextView betaUpgradeFeature = ViewBindings.findChildViewById(rootView, id);
      if (betaUpgradeFeature == null) {
        break missingId;
      }

      id = R.id.iv_top_ico;
      ImageView ivTopIco = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIco == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // The constructor only stores references; the root cast fails if the layout root is not a
      // FrameLayout.
      return new UpgradeDialogBinding((FrameLayout) rootView, betaCancelButton, betaConfirmButton,
          betaTitle, betaUpgradeFeature, ivTopIco, nsvContent);
    }
    // Resolves the numeric id of the first failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
