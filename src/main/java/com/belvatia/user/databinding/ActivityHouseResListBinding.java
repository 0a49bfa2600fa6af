/*
 * Binds the activity_house_res_list layout and exposes a tab indicator, a pager, a title bar and
 * an add-house text view, plus the root itself under a second name. The root doubles as clRoot, so
 * bind takes it by cast instead of searching for it, then looks up the four children by id. Any
 * missing child stops bind with a NullPointerException naming it; otherwise the instance is fully
 * populated.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHouseResListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; both fields are set from the one view passed
   * to bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAddHouse;

  @NonNull
  public final ViewPager vpContent;

  private ActivityHouseResListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleBarView tbv, @NonNull TextView tvAddHouse, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.magicIndicator = magicIndicator;
    this.tbv = tbv;
    this.tvAddHouse = tvAddHouse;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseResListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; the view is attached separately, only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_house_res_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseResListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as clRoot directly rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The remaining lookups run magic_indicator, tbv, tv_add_house, vp_content, and each sets id
      // first so the failure path can name the view.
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

      id = R.id.tv_add_house;
      TextView tvAddHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHouse == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityHouseResListBinding((ConstraintLayout) rootView, clRoot, magicIndicator,
          tbv, tvAddHouse, vpContent);
    }
    // E.g. with the indicator and title bar present but tv_add_house absent, id is
    // R.id.tv_add_house and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
