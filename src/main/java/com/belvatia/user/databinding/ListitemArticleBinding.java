/*
 * Binds the listitem_article layout to typed references to its root and five children, so callers
 * can fill a row without looking views up by id. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up each child by id and returns a binding only when all five
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.user.R;

/**
 * Only bind creates instances, and it does so after every lookup has succeeded, so each public
 * field holds a real view and never changes afterwards.
 */
public final class ListitemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivArticleCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvArticleOptionCount;

  @NonNull
  public final TextView tvArticleTitle;

  private ListitemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivArticleCover, @NonNull LinearLayout llContent,
      @NonNull TextView tvArticleContent, @NonNull TextView tvArticleOptionCount,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.ivArticleCover = ivArticleCover;
    this.llContent = llContent;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleOptionCount = tvArticleOptionCount;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new row
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root; with true the inflater would
    // return the parent instead. The parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.listitem_article, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in a fixed order, so when several views are missing the message names only
      // the first one: if ll_content and tv_article_title are both absent, ll_content is reported.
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

      id = R.id.tv_article_content;
      TextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_option_count;
      TextView tvArticleOptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleOptionCount == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ListitemArticleBinding((ConstraintLayout) rootView, ivArticleCover, llContent,
          tvArticleContent, tvArticleOptionCount, tvArticleTitle);
    }
    // This line is reached only through a break, with id still holding the lookup that failed;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
