/*
 * Binds the three child views of the activity_one_import_article layout to final fields under a
 * LinearLayout root. The inflate overloads build the view tree and pass it to bind, which can also
 * be used on a tree inflated elsewhere. bind throws a NullPointerException naming the first view
 * it cannot find.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityOneImportArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImportArticle;

  @NonNull
  public final EditText etArticleUrl;

  @NonNull
  public final TitleBarView tbv;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private ActivityOneImportArticleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnImportArticle, @NonNull EditText etArticleUrl, @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.btnImportArticle = btnImportArticle;
    this.etArticleUrl = etArticleUrl;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneImportArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneImportArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return parent, and bind would then
    // search and cast the wrong view. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_one_import_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneImportArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If btn_import_article is absent, id still holds it at the
      // break, and the other two views are never searched.
      id = R.id.btn_import_article;
      Button btnImportArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnImportArticle == null) {
        break missingId;
      }

      id = R.id.et_article_url;
      EditText etArticleUrl = ViewBindings.findChildViewById(rootView, id);
      if (etArticleUrl == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityOneImportArticleBinding((LinearLayout) rootView, btnImportArticle,
          etArticleUrl, tbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
