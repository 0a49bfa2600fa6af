/*
 * Maps layout ease_widget_emojicon_tab_bar onto two fields. The HorizontalScrollView root doubles
 * as scrollView, and a LinearLayout is found by id tab_container. With only one lookup, bind uses
 * a single null check instead of a labeled block.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseWidgetEmojiconTabBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The same object as rootView. It is taken from the root, not from a lookup.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout tabContainer;

  private EaseWidgetEmojiconTabBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root with addView when asked. A true flag with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_widget_emojicon_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type throws ClassCastException before tab_container is
    // ever looked up.
    HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

    int id = R.id.tab_container;
    LinearLayout tabContainer = (LinearLayout) rootView.findViewById(id);
    // A missing tab_container is the only way bind can report a missing view here. The message
    // carries the id's full resource name.
    if (tabContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EaseWidgetEmojiconTabBarBinding((HorizontalScrollView) rootView, scrollView, tabContainer);
  }
}
