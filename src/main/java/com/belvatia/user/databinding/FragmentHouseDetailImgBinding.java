/*
 * Gives typed access to the fragment_house_detail_img layout, whose FrameLayout root holds one
 * BannerViewPager that callers reach as houseImg. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. Either way the result holds the root, which
 * getRoot returns, together with the pager found under it.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHouseDetailImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager houseImg;

  private FragmentHouseDetailImgBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager houseImg) {
    this.rootView = rootView;
    this.houseImg = houseImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below. Because of that, parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_house_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseDetailImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.house_img;
      BannerViewPager houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout, even though the pager
      // was found.
      return new FragmentHouseDetailImgBinding((FrameLayout) rootView, houseImg);
    }
    // Reached only when house_img is absent. getResourceName turns the int id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
