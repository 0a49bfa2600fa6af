/*
 * Wraps a layout whose root is a single CheckBox. inflate builds it and bind casts the root with
 * no child lookups, so getRoot is the binding's only content.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseChatExtendIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private EaseChatExtendIndicatorItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_chat_extend_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding bind(@NonNull View rootView) {
    // This explicit null check gives a NullPointerException labelled rootView. A non-null root
    // that is not a CheckBox fails instead with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseChatExtendIndicatorItemBinding((CheckBox) rootView);
  }
}
