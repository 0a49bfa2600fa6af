/*
 * Inflates or wraps the activity_circle_list layout and holds typed references to its ImageViews,
 * plain View elements, MagicIndicator, TitleBarView and ViewPager under a LinearLayout root.
 * inflate hands the new root to bind, which finds seven children by ID. It builds the binding only
 * when none is missing and otherwise throws with the missing ID's name.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCircleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Bound as a plain View, so only generic View members are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final View vRedPoint;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after all seven lookups have returned non-null views.
   */
  private ActivityCircleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMsg, @NonNull View line, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleBarView tbv, @NonNull View vRedPoint, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMsg = ivMsg;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.tbv = tbv;
    this.vRedPoint = vRedPoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleListBinding bind(@NonNull View rootView) {
    int id;
    // On the first null the block is left with id unchanged. For example, if v_red_point is
    // missing, id is R.id.v_red_point and view_pager is not looked up.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, this lookup accepts any view class carrying the line ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // before the binding exists.
      return new ActivityCircleListBinding((LinearLayout) rootView, ivAdd, ivMsg, line,
          magicIndicator, tbv, vRedPoint, viewPager);
    }
    // Reached only after a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
