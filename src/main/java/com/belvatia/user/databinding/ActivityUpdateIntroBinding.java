/*
 * Holds typed references to the views of the activity_update_intro layout: a text field, a title
 * bar and two text views under a ConstraintLayout root. Either inflate method builds the layout
 * and passes it to bind, which looks up each child by id and throws for the first one missing. A
 * view tree inflated elsewhere can go straight to bind. Every field is final and set once in the
 * private constructor, so an instance exists only when all four views were found.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityUpdateIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvUpdateIntro;

  @NonNull
  public final TextView tvUpdateIntroCount;

  private ActivityUpdateIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIntro, @NonNull TitleBarView tbv, @NonNull TextView tvUpdateIntro,
      @NonNull TextView tvUpdateIntroCount) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.tbv = tbv;
    this.tvUpdateIntro = tvUpdateIntro;
    this.tvUpdateIntroCount = tvUpdateIntroCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attach is
    // always false here. Adding happens below, so attachToParent set to true needs a non-null
    // parent for addView to succeed.
    View root = inflater.inflate(R.layout.activity_update_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateIntroBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_update_intro;
      TextView tvUpdateIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateIntro == null) {
        break missingId;
      }

      id = R.id.tv_update_intro_count;
      TextView tvUpdateIntroCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateIntroCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityUpdateIntroBinding((ConstraintLayout) rootView, etIntro, tbv,
          tvUpdateIntro, tvUpdateIntroCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
