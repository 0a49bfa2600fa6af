/*
 * Binds a list item layout with a ConstraintLayout root, three ImageViews and a TextView. inflate
 * creates the views from the layout and passes the root to bind. bind finds iv_check, iv_ico,
 * iv_ico_intro and tv_pay_name in that order and builds the binding only when all four exist.
 * Otherwise it throws with the missing view's resource name.
 */
package com.belvatia.module_base.databinding;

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

import com.belvatia.module_base.R;

public final class PopListitemPayStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four child fields are set once in the private constructor, so callers can only get a
   * binding through inflate or bind.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final ImageView ivIcoIntro;

  @NonNull
  public final TextView tvPayName;

  private PopListitemPayStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIco, @NonNull ImageView ivIcoIntro,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIco = ivIco;
    this.ivIcoIntro = ivIcoIntro;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListitemPayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListitemPayStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. With attachToParent true, the root is added to the
    // parent afterwards, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.pop_listitem_pay_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListitemPayStyleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The shared id variable is reassigned before each lookup, so after a break it names exactly
    // the first view not found. For example, it is R.id.iv_ico_intro if only the first two views
    // exist.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.iv_ico_intro;
      ImageView ivIcoIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIcoIntro == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      return new PopListitemPayStyleBinding((ConstraintLayout) rootView, ivCheck, ivIco,
          ivIcoIntro, tvPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
