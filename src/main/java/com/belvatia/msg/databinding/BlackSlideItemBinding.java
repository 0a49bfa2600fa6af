/*
 * Gives typed access to the views of the black-list slide item layout, a LinearLayout root with
 * one child LinearLayout. Both inflate overloads funnel into bind, which finds that child by id.
 * If the child is missing, bind throws NullPointerException with the child's resource name.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.msg.R;

public final class BlackSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptionDel;

  private BlackSlideItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptionDel) {
    this.rootView = rootView;
    this.llOptionDel = llOptionDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the item root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.black_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackSlideItemBinding bind(@NonNull View rootView) {
    // The labeled block works the same way with one child: a null lookup breaks out to the throw
    // below.
    int id;
    missingId: {
      id = R.id.ll_option_del;
      LinearLayout llOptionDel = ViewBindings.findChildViewById(rootView, id);
      if (llOptionDel == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new BlackSlideItemBinding((LinearLayout) rootView, llOptionDel);
    }
    // With a single lookup, id can only be R.id.ll_option_del here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
