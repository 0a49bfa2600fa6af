/*
 * Binds the extend-menu layout, whose LinearLayout root holds two RecyclerViews, rvExtendMenu and
 * rvIndicator. Each inflate overload inflates the layout unattached, adds it to the parent when
 * attachToParent is true, and delegates to bind. bind looks up rv_extend_menu and then
 * rv_indicator, and throws a NullPointerException naming the first id it cannot find.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseLayoutChatExtendMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExtendMenu;

  @NonNull
  public final RecyclerView rvIndicator;

  private EaseLayoutChatExtendMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExtendMenu, @NonNull RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.rvExtendMenu = rvExtendMenu;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent fixed to false so the root can be added by hand below. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_layout_chat_extend_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // If rv_extend_menu is missing, id is still R.id.rv_extend_menu at the break, so rv_indicator
    // is never searched and only the first gap is reported.
    missingId: {
      id = R.id.rv_extend_menu;
      RecyclerView rvExtendMenu = (RecyclerView) rootView.findViewById(id);
      if (rvExtendMenu == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = (RecyclerView) rootView.findViewById(id);
      if (rvIndicator == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new EaseLayoutChatExtendMenuBinding((LinearLayout) rootView, rvExtendMenu, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
