/*
 * Binds layout_pop_article_add, a LinearLayout root with four ImageViews, to typed fields. Callers
 * get an instance either from inflate, which inflates the layout detached and then optionally adds
 * it to a parent, or from bind on an existing root. bind checks the four IDs in field order and
 * returns a binding only if all are present. Otherwise it throws NullPointerException naming the
 * first ID it could not find.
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

public final class LayoutPopArticleAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFontAddAt;

  @NonNull
  public final ImageView ivFontAddGood;

  @NonNull
  public final ImageView ivFontAddLine;

  @NonNull
  public final ImageView ivFontAddLink;

  private LayoutPopArticleAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFontAddAt, @NonNull ImageView ivFontAddGood,
      @NonNull ImageView ivFontAddLine, @NonNull ImageView ivFontAddLink) {
    this.rootView = rootView;
    this.ivFontAddAt = ivFontAddAt;
    this.ivFontAddGood = ivFontAddGood;
    this.ivFontAddLine = ivFontAddLine;
    this.ivFontAddLink = ivFontAddLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopArticleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopArticleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters. Attachment is the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_article_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopArticleAddBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_font_add_line is absent, the block breaks after two successful lookups.
    // iv_font_add_link is never searched, and the message names iv_font_add_line.
    missingId: {
      id = R.id.iv_font_add_at;
      ImageView ivFontAddAt = ViewBindings.findChildViewById(rootView, id);
      if (ivFontAddAt == null) {
        break missingId;
      }

      id = R.id.iv_font_add_good;
      ImageView ivFontAddGood = ViewBindings.findChildViewById(rootView, id);
      if (ivFontAddGood == null) {
        break missingId;
      }

      id = R.id.iv_font_add_line;
      ImageView ivFontAddLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFontAddLine == null) {
        break missingId;
      }

      id = R.id.iv_font_add_link;
      ImageView ivFontAddLink = ViewBindings.findChildViewById(rootView, id);
      if (ivFontAddLink == null) {
        break missingId;
      }

      return new LayoutPopArticleAddBinding((LinearLayout) rootView, ivFontAddAt, ivFontAddGood,
          ivFontAddLine, ivFontAddLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
