/*
 * Keeps typed references to sixteen children of one layout under a LinearLayout root. They are a
 * GlVideoView, a HorizontalScrollView, a RelativeLayout, seven LinearLayouts, an ImageView, a
 * TitleBarView, a TextView, a RecyclerView and two plain Views. inflate builds the tree from
 * R.layout.activity_trim_video and hands it to bind. bind looks up all sixteen by id in field
 * order and builds the object only when none is missing, so every public field is non-null once an
 * instance exists. The first child not found, in that order, is reported by name in a
 * NullPointerException, and no partial binding is ever returned.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belvatia.video.effect.GlVideoView;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityTrimVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GlVideoView, so the view with id glsurfaceview must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final LinearLayout llEffectTab;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final LinearLayout llTrimTab;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final RecyclerView videoThumbListview;

  /**
   * viewEffectIndicator and viewTrimIndicator are typed only as View, so any view class under
   * these ids is accepted.
   */
  @NonNull
  public final View viewEffectIndicator;

  @NonNull
  public final View viewTrimIndicator;

  /**
   * Private; bind calls it only after all sixteen lookups returned non-null, so it stores its
   * arguments without checks.
   */
  private ActivityTrimVideoBinding(@NonNull LinearLayout rootView, @NonNull GlVideoView glsurfaceview,
      @NonNull HorizontalScrollView hsvEffect, @NonNull LinearLayout idSeekBarLayout,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutSurfaceView,
      @NonNull LinearLayout llEffectContainer, @NonNull LinearLayout llEffectTab,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTrimContainer,
      @NonNull LinearLayout llTrimTab, @NonNull ImageView positionIcon, @NonNull TitleBarView title,
      @NonNull TextView videoShootTip, @NonNull RecyclerView videoThumbListview,
      @NonNull View viewEffectIndicator, @NonNull View viewTrimIndicator) {
    this.rootView = rootView;
    this.glsurfaceview = glsurfaceview;
    this.hsvEffect = hsvEffect;
    this.idSeekBarLayout = idSeekBarLayout;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llEffectContainer = llEffectContainer;
    this.llEffectTab = llEffectTab;
    this.llTab = llTab;
    this.llTrimContainer = llTrimContainer;
    this.llTrimTab = llTrimTab;
    this.positionIcon = positionIcon;
    this.title = title;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
    this.viewEffectIndicator = viewEffectIndicator;
    this.viewTrimIndicator = viewTrimIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so addView below is the only attach point; attachToParent true with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_trim_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Example: a tree lacking positionIcon and title breaks at positionIcon, the eleventh lookup,
    // and the five lookups after it never run.
    missingId: {
      id = R.id.glsurfaceview;
      GlVideoView glsurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (glsurfaceview == null) {
        break missingId;
      }

      id = R.id.hsv_effect;
      HorizontalScrollView hsvEffect = ViewBindings.findChildViewById(rootView, id);
      if (hsvEffect == null) {
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      // The local's type casts the result, so a layout_surface_view that is not a RelativeLayout
      // throws ClassCastException instead of reaching the missing-view message.
      RelativeLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.ll_effect_container;
      LinearLayout llEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEffectContainer == null) {
        break missingId;
      }

      id = R.id.ll_effect_tab;
      LinearLayout llEffectTab = ViewBindings.findChildViewById(rootView, id);
      if (llEffectTab == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_trim_container;
      LinearLayout llTrimContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTrimContainer == null) {
        break missingId;
      }

      id = R.id.ll_trim_tab;
      LinearLayout llTrimTab = ViewBindings.findChildViewById(rootView, id);
      if (llTrimTab == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      // This layout's TitleBarView is looked up under id title, while the other bindings here use
      // tbv.
      id = R.id.title;
      TitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_shoot_tip;
      TextView videoShootTip = ViewBindings.findChildViewById(rootView, id);
      if (videoShootTip == null) {
        break missingId;
      }

      id = R.id.video_thumb_listview;
      RecyclerView videoThumbListview = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbListview == null) {
        break missingId;
      }

      id = R.id.view_effect_indicator;
      View viewEffectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewEffectIndicator == null) {
        break missingId;
      }

      id = R.id.view_trim_indicator;
      View viewTrimIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTrimIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the last check and throws ClassCastException
      // for any other root.
      return new ActivityTrimVideoBinding((LinearLayout) rootView, glsurfaceview, hsvEffect,
          idSeekBarLayout, layout, layoutSurfaceView, llEffectContainer, llEffectTab, llTab,
          llTrimContainer, llTrimTab, positionIcon, title, videoShootTip, videoThumbListview,
          viewEffectIndicator, viewTrimIndicator);
    }
    // getResourceName gives package:type/entry, so a missing view_trim_indicator yields a message
    // ending in id/view_trim_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
