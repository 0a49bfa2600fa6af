/*
 * Binds the popup menu container: a LinearLayout root holding a RecyclerView list of menu entries
 * and a title TextView. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind resolves rv_menu_list and then tv_title and throws a
 * NullPointerException naming the first id missing, so a returned binding has both views.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseLayoutMenuPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextView tvTitle;

  private EaseLayoutMenuPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_layout_menu_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // A break from this block skips the remaining lookups with id unchanged. If rv_menu_list is
    // found but tv_title is not, id is R.id.tv_title when control reaches the error path.
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = (RecyclerView) rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for this cast.
      return new EaseLayoutMenuPopupwindowBinding((LinearLayout) rootView, rvMenuList, tvTitle);
    }
    // The numeric id is turned into its resource name so the message identifies the view, for
    // example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
