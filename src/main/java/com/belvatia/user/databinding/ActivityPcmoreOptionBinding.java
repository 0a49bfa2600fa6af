/*
 * Binds the iv_check, tbv, tv_delete and tv_set_remark views of the activity_pcmore_option layout
 * to final fields. inflate inflates the layout and passes the root to bind. bind looks the four
 * IDs up in that order and throws NullPointerException naming the first one not found, so a
 * returned instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityPcmoreOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetRemark;

  private ActivityPcmoreOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TitleBarView tbv, @NonNull TextView tvDelete,
      @NonNull TextView tvSetRemark) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tbv = tbv;
    this.tvDelete = tvDelete;
    this.tvSetRemark = tvSetRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcmoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcmoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself. When attachToParent is true
    // the root is added to parent on the next line, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_pcmore_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcmoreOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which ID gets reported: with both iv_check and tv_delete absent, the
      // message names iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_set_remark;
      TextView tvSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRemark == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. rootView is cast to LinearLayout
      // here, so a root of any other type throws ClassCastException.
      return new ActivityPcmoreOptionBinding((LinearLayout) rootView, ivCheck, tbv, tvDelete,
          tvSetRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
