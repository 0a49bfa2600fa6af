/*
 * Binds the activity_house_res_more_input layout: a LinearLayout root holding a content edit
 * field, a title bar and a count text view. inflate produces the root and passes it to bind. bind
 * looks up the three children by id and either returns a binding with every field set or throws a
 * NullPointerException naming the first one not found.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityHouseResMoreInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null.
   */
  private ActivityHouseResMoreInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TitleBarView tbv, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tbv = tbv;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseResMoreInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseResMoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by hand so the method can
    // return the root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_res_more_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseResMoreInputBinding bind(@NonNull View rootView) {
    int id;
    // Checks run et_content, tbv, tv_count; id is updated before each one, so a break leaves it on
    // the view that failed.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three children
      // have been found.
      return new ActivityHouseResMoreInputBinding((LinearLayout) rootView, etContent, tbv,
          tvCount);
    }
    // getResourceName converts the numeric id to its name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
