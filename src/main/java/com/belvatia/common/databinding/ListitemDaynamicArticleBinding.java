/*
 * Binds the listitem_daynamic_article layout: a LinearLayout root with a rounded cover image, a
 * content LinearLayout, and title and content TextViews. bind resolves the children in a fixed
 * order (cover, content container, content text, title) and stops at the first absent id, throwing
 * with that resource name. Only a full match produces an instance. llItemRoot is not looked up; it
 * is the root view itself.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.RoundImageView;

@Keep
public final class ListitemDaynamicArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivArticleCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvArticleTitle;

  private ListitemDaynamicArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivArticleCover, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llItemRoot, @NonNull TextView tvArticleContent,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.ivArticleCover = ivArticleCover;
    this.llContent = llContent;
    this.llItemRoot = llItemRoot;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDaynamicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; attaching is done explicitly, so the new
    // root is bound the same way in both cases.
    View root = inflater.inflate(R.layout.listitem_daynamic_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error reports: if both the cover and the title are
    // missing, only iv_article_cover is named.
    missingId: {
      id = R.id.iv_article_cover;
      RoundImageView ivArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This is the same object as rootView; a root of another type fails this cast with
      // ClassCastException rather than the missing-id exception.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tv_article_content;
      TextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      return new ListitemDaynamicArticleBinding((LinearLayout) rootView, ivArticleCover,
          llContent, llItemRoot, tvArticleContent, tvArticleTitle);
    }
    // This is reached only via a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
