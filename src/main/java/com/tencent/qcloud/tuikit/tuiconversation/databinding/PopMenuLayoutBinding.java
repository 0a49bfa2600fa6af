/*
 * Wraps the pop_menu_layout layout, a RelativeLayout root around a ListView exposed as
 * popMenuList. Both inflate overloads hand the new tree to bind, which fails with the list's
 * resource name if it is absent.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class PopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView popMenuList;

  private PopMenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView popMenuList) {
    this.rootView = rootView;
    this.popMenuList = popMenuList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view; the only attach is the
    // conditional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, for the error below.
    int id;
    missingId: {
      id = R.id.pop_menu_list;
      ListView popMenuList = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with pop_menu_list sits under rootView; the break keeps id set
      // to it for the message.
      if (popMenuList == null) {
        break missingId;
      }

      // Reached only with a found list; the cast requires a RelativeLayout root.
      return new PopMenuLayoutBinding((RelativeLayout) rootView, popMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
