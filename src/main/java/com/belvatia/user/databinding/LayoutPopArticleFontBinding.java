/*
 * Binds layout_pop_article_font, a LinearLayout root holding six ImageViews, to final fields.
 * inflate creates the view tree detached from any parent, adds it to the parent only on request,
 * and passes the root to bind. bind searches the children in the order b, h, i, num, point, y. It
 * either returns a binding holding all six or throws NullPointerException with the resource name
 * of the first one missing. The root reaches callers only through getRoot.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopArticleFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFontB;

  @NonNull
  public final ImageView ivFontH;

  @NonNull
  public final ImageView ivFontI;

  @NonNull
  public final ImageView ivFontNum;

  @NonNull
  public final ImageView ivFontPoint;

  @NonNull
  public final ImageView ivFontY;

  /**
   * Private, so every instance comes from bind with all six references already checked non-null.
   */
  private LayoutPopArticleFontBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFontB,
      @NonNull ImageView ivFontH, @NonNull ImageView ivFontI, @NonNull ImageView ivFontNum,
      @NonNull ImageView ivFontPoint, @NonNull ImageView ivFontY) {
    this.rootView = rootView;
    this.ivFontB = ivFontB;
    this.ivFontH = ivFontH;
    this.ivFontI = ivFontI;
    this.ivFontNum = ivFontNum;
    this.ivFontPoint = ivFontPoint;
    this.ivFontY = ivFontY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopArticleFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopArticleFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_article_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopArticleFontBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so it always holds the ID
    // of the lookup that returned null.
    missingId: {
      id = R.id.iv_font_b;
      ImageView ivFontB = ViewBindings.findChildViewById(rootView, id);
      if (ivFontB == null) {
        break missingId;
      }

      id = R.id.iv_font_h;
      ImageView ivFontH = ViewBindings.findChildViewById(rootView, id);
      if (ivFontH == null) {
        break missingId;
      }

      id = R.id.iv_font_i;
      ImageView ivFontI = ViewBindings.findChildViewById(rootView, id);
      if (ivFontI == null) {
        break missingId;
      }

      id = R.id.iv_font_num;
      ImageView ivFontNum = ViewBindings.findChildViewById(rootView, id);
      if (ivFontNum == null) {
        break missingId;
      }

      id = R.id.iv_font_point;
      ImageView ivFontPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivFontPoint == null) {
        break missingId;
      }

      id = R.id.iv_font_y;
      ImageView ivFontY = ViewBindings.findChildViewById(rootView, id);
      if (ivFontY == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of the wrong type that has all six
      // children fails here with ClassCastException.
      return new LayoutPopArticleFontBinding((LinearLayout) rootView, ivFontB, ivFontH, ivFontI,
          ivFontNum, ivFontPoint, ivFontY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
