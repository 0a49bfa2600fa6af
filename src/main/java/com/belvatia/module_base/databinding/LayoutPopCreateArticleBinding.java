/*
 * Binds the layout_pop_create_article tree, a ConstraintLayout root with two ConstraintLayout
 * groups, a plain View, a LinearLayout and four text views, to typed fields. Both inflate
 * overloads end in bind, which searches the root for each of the eight children in a fixed order
 * and throws a NullPointerException naming the first one it does not find. The root is cast only
 * after all eight are found, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.belvatia.module_base.databinding;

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

import com.belvatia.module_base.R;

public final class LayoutPopCreateArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewArticle;

  @NonNull
  public final ConstraintLayout clOneImport;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llOptionArticle;

  @NonNull
  public final TextView tvArticleNew;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOneImport;

  @NonNull
  public final TextView tvShareTitle;

  private LayoutPopCreateArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewArticle, @NonNull ConstraintLayout clOneImport,
      @NonNull View line1, @NonNull LinearLayout llOptionArticle, @NonNull TextView tvArticleNew,
      @NonNull TextView tvCancel, @NonNull TextView tvOneImport, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.clNewArticle = clNewArticle;
    this.clOneImport = clOneImport;
    this.line1 = line1;
    this.llOptionArticle = llOptionArticle;
    this.tvArticleNew = tvArticleNew;
    this.tvCancel = tvCancel;
    this.tvOneImport = tvOneImport;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the new tree is returned unattached and its
   * root layout params are not resolved against a container.
   */
  @NonNull
  public static LayoutPopCreateArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCreateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below.
    View root = inflater.inflate(R.layout.layout_pop_create_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCreateArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Eight lookups run in declaration order; for instance, if cl_new_article and cl_one_import
    // are found but line1 is not, the break leaves id at R.id.line1 and the remaining five lookups
    // are skipped.
    missingId: {
      id = R.id.cl_new_article;
      ConstraintLayout clNewArticle = ViewBindings.findChildViewById(rootView, id);
      if (clNewArticle == null) {
        break missingId;
      }

      id = R.id.cl_one_import;
      ConstraintLayout clOneImport = ViewBindings.findChildViewById(rootView, id);
      if (clOneImport == null) {
        break missingId;
      }

      id = R.id.line1;
      // Any view type satisfies this lookup, since the target is View.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_option_article;
      LinearLayout llOptionArticle = ViewBindings.findChildViewById(rootView, id);
      if (llOptionArticle == null) {
        break missingId;
      }

      id = R.id.tv_article_new;
      TextView tvArticleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNew == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_one_import;
      TextView tvOneImport = ViewBindings.findChildViewById(rootView, id);
      if (tvOneImport == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new LayoutPopCreateArticleBinding((ConstraintLayout) rootView, clNewArticle,
          clOneImport, line1, llOptionArticle, tvArticleNew, tvCancel, tvOneImport, tvShareTitle);
    }
    // Only reachable through a break, so id is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
