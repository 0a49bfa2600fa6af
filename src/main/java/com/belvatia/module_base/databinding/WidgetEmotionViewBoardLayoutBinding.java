/*
 * Inflates or wraps the emotion board layout and binds its delete icon, tab RecyclerView and group
 * ViewPager as typed fields. bind looks up each of these by id in that order and stops at the
 * first missing one, so a built binding always holds all three. The ids use camelCase names that
 * match the field names directly.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belvatia.module_base.R;

/**
 * 表情
 */
public final class WidgetEmotionViewBoardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDeleteEmotion;

  @NonNull
  public final RecyclerView rvEmotionTab;

  @NonNull
  public final ViewPager vpEmotionGroup;

  private WidgetEmotionViewBoardLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDeleteEmotion, @NonNull RecyclerView rvEmotionTab,
      @NonNull ViewPager vpEmotionGroup) {
    this.rootView = rootView;
    this.ivDeleteEmotion = ivDeleteEmotion;
    this.rvEmotionTab = rvEmotionTab;
    this.vpEmotionGroup = vpEmotionGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmotionViewBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmotionViewBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_emotion_view_board_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmotionViewBoardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that the break reports the id that was not found; for
      // example, with ivDeleteEmotion present but rvEmotionTab missing, the error names
      // rvEmotionTab and vpEmotionGroup is never searched.
      id = R.id.ivDeleteEmotion;
      AppCompatImageView ivDeleteEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEmotion == null) {
        break missingId;
      }

      id = R.id.rvEmotionTab;
      RecyclerView rvEmotionTab = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotionTab == null) {
        break missingId;
      }

      id = R.id.vpEmotionGroup;
      ViewPager vpEmotionGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpEmotionGroup == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast happens only after all three children are found, so a root of
      // another type shows up as ClassCastException here rather than as a missing-view error.
      return new WidgetEmotionViewBoardLayoutBinding((LinearLayoutCompat) rootView, ivDeleteEmotion,
          rvEmotionTab, vpEmotionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
