/*
 * Wraps the greet_slide_item layout, holding its LinearLayout root and three child LinearLayouts
 * found by id. Either inflate overload builds the view tree and hands the root to bind. bind looks
 * the children up in a fixed order and either returns a binding holding them or throws, naming the
 * first id it could not find.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.msg.R;

public final class GreetSlideItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it out so callers can place the
   * row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelOptionTop;

  @NonNull
  public final LinearLayout llOptionDel;

  @NonNull
  public final LinearLayout llOptionTop;

  private GreetSlideItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelOptionTop, @NonNull LinearLayout llOptionDel,
      @NonNull LinearLayout llOptionTop) {
    this.rootView = rootView;
    this.llCancelOptionTop = llCancelOptionTop;
    this.llOptionDel = llOptionDel;
    this.llOptionTop = llOptionTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so parent only shapes the layout params. The
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.greet_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetSlideItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ll_cancel_option_top;
      LinearLayout llCancelOptionTop = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOptionTop == null) {
        break missingId;
      }

      id = R.id.ll_option_del;
      LinearLayout llOptionDel = ViewBindings.findChildViewById(rootView, id);
      if (llOptionDel == null) {
        break missingId;
      }

      id = R.id.ll_option_top;
      LinearLayout llOptionTop = ViewBindings.findChildViewById(rootView, id);
      if (llOptionTop == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new GreetSlideItemBinding((LinearLayout) rootView, llCancelOptionTop, llOptionDel,
          llOptionTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
