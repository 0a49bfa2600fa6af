/*
 * Gives code direct references to the four child views of the listitem_my_bill layout, so they are
 * looked up once rather than on every use. Both inflate overloads build the view tree and pass it
 * to bind, which resolves each required child by id and fails on the first one it cannot find.
 * bind can also wrap a view tree that was inflated elsewhere, and the finished instance never
 * changes its references.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class ListitemMyBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBillIco;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTitle;

  private ListitemMyBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBillIco,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillTime, @NonNull TextView tvBillTitle) {
    this.rootView = rootView;
    this.ivBillIco = ivBillIco;
    this.tvBillMoney = tvBillMoney;
    this.tvBillTime = tvBillTime;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the inflater is never told to attach,
    // so the returned view is the layout's own root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.listitem_my_bill, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bill_ico;
      ImageView ivBillIco = ViewBindings.findChildViewById(rootView, id);
      if (ivBillIco == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ListitemMyBillBinding((ConstraintLayout) rootView, ivBillIco, tvBillMoney,
          tvBillTime, tvBillTitle);
    }
    // getResourceName turns the int id into a full name such as package:id/tv_bill_money, so a
    // missing money view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
