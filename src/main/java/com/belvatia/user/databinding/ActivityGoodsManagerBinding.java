/*
 * Binds the activity_goods_manager layout: it inflates the layout, finds the refresh container,
 * list, title bar and add-goods text view once, and keeps them as final fields so callers skip
 * repeated view lookups. Both inflate overloads end in bind, which can also wrap a view tree
 * inflated elsewhere. bind either returns a fully populated instance or throws, so every public
 * field is non-null once construction succeeds. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type, so a layout root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAddGood;

  private ActivityGoodsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TitleBarView tbv, @NonNull TextView tvAddGood) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvAddGood = tvAddGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first absent view; lookups
    // run refresh, rv_data, tbv, tv_add_good and stop at the first miss.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_add_good;
      TextView tvAddGood = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGood == null) {
        break missingId;
      }

      return new ActivityGoodsManagerBinding((LinearLayout) rootView, refresh, rvData, tbv,
          tvAddGood);
    }
    // E.g. if refresh and rv_data exist but tbv does not, id still holds R.id.tbv here and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
