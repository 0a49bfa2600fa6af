/*
 * Binds the views of the activity_edit_article layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind looks up twenty required children by id in a fixed order and builds
 * the binding only when every one is found; otherwise it throws, naming the first id that is
 * absent. Every reference is final, so each binding mirrors exactly one view tree for its
 * lifetime.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.rex.editor.view.RichEditorNew;

public final class ActivityEditArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final EditText etArticleTitle;

  @NonNull
  public final FrameLayout flArticleCover;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivCoverAdd;

  @NonNull
  public final ImageView ivDelGood;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvOutTextTip;

  @NonNull
  public final TextView tvPPrice;

  @NonNull
  public final TextView tvPTitle;

  @NonNull
  public final View vLine1;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view only after
   * checking it is non-null.
   */
  private ActivityEditArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGood, @NonNull ConstraintLayout clTool,
      @NonNull EditText etArticleTitle, @NonNull FrameLayout flArticleCover, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAfter, @NonNull ImageView ivBefore, @NonNull ImageView ivCoverAdd,
      @NonNull ImageView ivDelGood, @NonNull ImageView ivFont, @NonNull ImageView ivImg,
      @NonNull ImageView ivMore, @NonNull RoundImageView ivProduct, @NonNull ImageView ivVideo,
      @NonNull RichEditorNew richEditor, @NonNull TitleBarView tbv, @NonNull TextView tvOutTextTip,
      @NonNull TextView tvPPrice, @NonNull TextView tvPTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clGood = clGood;
    this.clTool = clTool;
    this.etArticleTitle = etArticleTitle;
    this.flArticleCover = flArticleCover;
    this.ivAdd = ivAdd;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.ivCoverAdd = ivCoverAdd;
    this.ivDelGood = ivDelGood;
    this.ivFont = ivFont;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.ivProduct = ivProduct;
    this.ivVideo = ivVideo;
    this.richEditor = richEditor;
    this.tbv = tbv;
    this.tvOutTextTip = tvOutTextTip;
    this.tvPPrice = tvPPrice;
    this.tvPTitle = tvPTitle;
    this.vLine1 = vLine1;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout and returns the same root
   * that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityEditArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; passing false keeps inflate
    // returning the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_edit_article, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, or this call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in declaration order and returns a binding holding
   * all of them; the first lookup that yields null stops the search.
   */
  @NonNull
  public static ActivityEditArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed;
      // for example, if cl_good is found but cl_tool is not, the error names cl_tool and no later
      // id is checked.
      id = R.id.cl_good;
      ConstraintLayout clGood = ViewBindings.findChildViewById(rootView, id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.cl_tool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.et_article_title;
      EditText etArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (etArticleTitle == null) {
        break missingId;
      }

      id = R.id.fl_article_cover;
      FrameLayout flArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (flArticleCover == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_after;
      ImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.iv_before;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.iv_cover_add;
      ImageView ivCoverAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverAdd == null) {
        break missingId;
      }

      id = R.id.iv_del_good;
      ImageView ivDelGood = ViewBindings.findChildViewById(rootView, id);
      if (ivDelGood == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RoundImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditorNew richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_out_text_tip;
      TextView tvOutTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTextTip == null) {
        break missingId;
      }

      id = R.id.tv_p_price;
      TextView tvPPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPPrice == null) {
        break missingId;
      }

      id = R.id.tv_p_title;
      TextView tvPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityEditArticleBinding((LinearLayout) rootView, clGood, clTool, etArticleTitle,
          flArticleCover, ivAdd, ivAfter, ivBefore, ivCoverAdd, ivDelGood, ivFont, ivImg, ivMore,
          ivProduct, ivVideo, richEditor, tbv, tvOutTextTip, tvPPrice, tvPTitle, vLine1);
    }
    // getResourceName gives the full name of the failed id in the form package:id/entry, so the
    // message reads like Missing required view with ID: package:id/cl_tool.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, during binding, reports a layout mismatch at once instead of leaving a null
    // field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
