/*
 * Binds a message slide item: a LinearLayout root holding the ll_cancel_option_top, ll_option_del
 * and ll_option_top rows. Both inflate overloads finish in bind, which resolves the three rows by
 * id and throws if one is absent.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;

public final class MsgSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelOptionTop;

  @NonNull
  public final LinearLayout llOptionDel;

  @NonNull
  public final LinearLayout llOptionTop;

  private MsgSlideItemBinding(@NonNull LinearLayout rootView,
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
  public static MsgSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below is the only place the root joins
    // parent. Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.msg_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSlideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several rows are absent only the first one
      // checked is reported.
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

      // Fails with ClassCastException when the root passed to bind is not a LinearLayout.
      return new MsgSlideItemBinding((LinearLayout) rootView, llCancelOptionTop, llOptionDel,
          llOptionTop);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
