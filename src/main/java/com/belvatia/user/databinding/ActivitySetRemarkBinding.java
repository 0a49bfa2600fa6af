/*
 * Keeps typed references to the children of one layout: an EditText, a LinearLayout, a
 * TitleBarView and two TextViews under a ConstraintLayout root. Both inflate overloads build the
 * tree from R.layout.activity_set_remark and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and builds the object only
 * when all five are found, so every public field is non-null for the object's whole life. When a
 * child is absent, bind throws a NullPointerException naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivitySetRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llRemarkInput;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvRemarkTip;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivitySetRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout llRemarkInput, @NonNull TitleBarView tbv,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvRemarkTip) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llRemarkInput = llRemarkInput;
    this.tbv = tbv;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRemarkTip = tvRemarkTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a window or view group
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, and the parent only supplies layout params. Attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Example: if tv_remark_count and tv_remark_tip are both absent, the break happens at
    // tv_remark_count, so only that id is reported.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark_input;
      LinearLayout llRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInput == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip;
      TextView tvRemarkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTip == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here even when all children exist.
      return new ActivitySetRemarkBinding((ConstraintLayout) rootView, etRemark, llRemarkInput, tbv,
          tvRemarkCount, tvRemarkTip);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so the
    // message ends with id/ and the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
