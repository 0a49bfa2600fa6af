/*
 * Holds typed references to the views of the school circle screen's layout, whose outermost view
 * is a FrameLayout. The layout includes an app bar, two toolbars, a pull-to-refresh container, a
 * tab indicator, an avatar list and a paging content area. Callers obtain an instance only through
 * inflate or bind. bind resolves each required view under the root in a fixed order and gives up
 * at the first one it cannot find, reporting that ID by name. The root view is exposed twice,
 * through getRoot and through flRoot, which are the same object. Every reference is final, so a
 * binding always describes the single view tree it was built from.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMySchoolCircleBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; bind casts the incoming view to FrameLayout, so a
   * layout whose root is another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTopTitle;

  /**
   * The same object as rootView. bind takes it from the root directly instead of searching for it.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivTqImg;

  @NonNull
  public final LinearLayout llPersonCount;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final RecyclerView rvAvatar;

  /**
   * Two distinct Toolbar views, located through the separate IDs tb_top_title and toolbar; each
   * lookup must succeed on its own.
   */
  @NonNull
  public final Toolbar tbTopTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvSendDynamic;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopNickName;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private so that every field is filled from views bind has already checked for null; flRoot and
   * rootView receive the same reference.
   */
  private ActivityMySchoolCircleBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTopTitle,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivBackTop, @NonNull ImageView ivTqImg,
      @NonNull LinearLayout llPersonCount, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTopBg,
      @NonNull RecyclerView rvAvatar, @NonNull Toolbar tbTopTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvPersonCount, @NonNull TextView tvSendDynamic,
      @NonNull TextView tvTemperature, @NonNull TextView tvTitle, @NonNull TextView tvTopNickName,
      @NonNull TextView tvWeather, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTopTitle = clTopTitle;
    this.flRoot = flRoot;
    this.ivBackTop = ivBackTop;
    this.ivTqImg = ivTqImg;
    this.llPersonCount = llPersonCount;
    this.magicIndicator = magicIndicator;
    this.refresh = refresh;
    this.rlTopBg = rlTopBg;
    this.rvAvatar = rvAvatar;
    this.tbTopTitle = tbTopTitle;
    this.toolbar = toolbar;
    this.tvPersonCount = tvPersonCount;
    this.tvSendDynamic = tvSendDynamic;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvTopNickName = tvTopNickName;
    this.tvWeather = tvWeather;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the returned root is not attached anywhere and carries
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root that bind
    // expects; passing true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_my_school_circle, parent, false);
    // The parent is added to only after inflation and only on request, which means a true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so breaking out leaves id at the first view not
    // found; for example, a missing iv_tq_img stops binding before ll_person_count or any later
    // view is searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_title;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      // Taken from the root itself because the descendant search used for the other views looks
      // only beneath the root. The cast runs before the later lookups, so a non-FrameLayout root
      // fails here with a ClassCastException rather than with a missing-ID error.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_tq_img;
      ImageView ivTqImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTqImg == null) {
        break missingId;
      }

      id = R.id.ll_person_count;
      LinearLayout llPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCount == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The ID refresh is matched only within this root's tree, so other layouts can reuse the
      // same ID without affecting this lookup.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tb_top_title;
      Toolbar tbTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTopTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_send_dynamic;
      TextView tvSendDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDynamic == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_nick_name;
      TextView tvTopNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNickName == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all eighteen searched views were found; rootView and flRoot are passed
      // as the same root object.
      return new ActivityMySchoolCircleBinding((FrameLayout) rootView, appbarLayout, clTopTitle,
          flRoot, ivBackTop, ivTqImg, llPersonCount, magicIndicator, refresh, rlTopBg, rvAvatar,
          tbTopTitle, toolbar, tvPersonCount, tvSendDynamic, tvTemperature, tvTitle, tvTopNickName,
          tvWeather, vpContent);
    }
    // Converts the recorded numeric ID to its full resource name so the exception message names
    // the view, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
