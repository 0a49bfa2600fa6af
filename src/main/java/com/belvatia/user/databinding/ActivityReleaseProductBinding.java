/*
 * Gives typed access to the views of the activity_release_product layout, so callers do not repeat
 * id lookups. Callers either use one of the two inflate methods, which end in bind, or hand an
 * already inflated root to bind directly. bind looks up twenty-seven child views by id in a fixed
 * order. Only when every lookup succeeds does it pass them, with the root cast to LinearLayout, to
 * the private constructor. Otherwise it throws an exception naming the first missing id, so a
 * partly filled binding is never returned.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, so instances can
 * only come from bind.
 */
public final class ActivityReleaseProductBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, after the cast to LinearLayout; a root of any
   * other type fails that cast with ClassCastException before this field exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once construction finishes, because bind calls the constructor
   * only after each of its null checks has passed.
   */
  @NonNull
  public final EditText etPTitle;

  @NonNull
  public final EditText etSalePrice;

  @NonNull
  public final EditText etTextDesc;

  @NonNull
  public final RadioGroup rgIsAcc;

  @NonNull
  public final RecyclerView rvDetailProductImg;

  @NonNull
  public final RecyclerView rvProductImg;

  /**
   * The declared type must match the element in the layout, since the generic lookup in bind
   * assigns the found view straight to a TitleBarView variable.
   */
  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvConTel;

  @NonNull
  public final TextView tvDetailImgText1;

  @NonNull
  public final TextView tvDetailImgText2;

  @NonNull
  public final TextView tvDetailImgText3;

  @NonNull
  public final TextView tvEditDataBgText1;

  @NonNull
  public final TextView tvEditDataBgText2;

  @NonNull
  public final TextView tvEditDataBgText3;

  @NonNull
  public final TextView tvHeadTip;

  @NonNull
  public final TextView tvPTitleText1;

  @NonNull
  public final TextView tvPTitleText2;

  @NonNull
  public final TextView tvPTitleText3;

  @NonNull
  public final TextView tvPhoneConsultationText;

  @NonNull
  public final TextView tvSalePriceText;

  @NonNull
  public final TextView tvTextDescText1;

  @NonNull
  public final TextView tvTextDescText2;

  @NonNull
  public final TextView tvTextDescText3;

  /**
   * The four line views are kept as plain View because nothing here needs a narrower type.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Parameter order must match the argument list in bind exactly; many neighbours share the type
   * TextView, so swapping two of them would still compile but would bind the wrong views.
   */
  private ActivityReleaseProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etPTitle,
      @NonNull EditText etSalePrice, @NonNull EditText etTextDesc, @NonNull RadioGroup rgIsAcc,
      @NonNull RecyclerView rvDetailProductImg, @NonNull RecyclerView rvProductImg,
      @NonNull TitleBarView tbv, @NonNull TextView tvConTel, @NonNull TextView tvDetailImgText1,
      @NonNull TextView tvDetailImgText2, @NonNull TextView tvDetailImgText3,
      @NonNull TextView tvEditDataBgText1, @NonNull TextView tvEditDataBgText2,
      @NonNull TextView tvEditDataBgText3, @NonNull TextView tvHeadTip,
      @NonNull TextView tvPTitleText1, @NonNull TextView tvPTitleText2,
      @NonNull TextView tvPTitleText3, @NonNull TextView tvPhoneConsultationText,
      @NonNull TextView tvSalePriceText, @NonNull TextView tvTextDescText1,
      @NonNull TextView tvTextDescText2, @NonNull TextView tvTextDescText3, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.etPTitle = etPTitle;
    this.etSalePrice = etSalePrice;
    this.etTextDesc = etTextDesc;
    this.rgIsAcc = rgIsAcc;
    this.rvDetailProductImg = rvDetailProductImg;
    this.rvProductImg = rvProductImg;
    this.tbv = tbv;
    this.tvConTel = tvConTel;
    this.tvDetailImgText1 = tvDetailImgText1;
    this.tvDetailImgText2 = tvDetailImgText2;
    this.tvDetailImgText3 = tvDetailImgText3;
    this.tvEditDataBgText1 = tvEditDataBgText1;
    this.tvEditDataBgText2 = tvEditDataBgText2;
    this.tvEditDataBgText3 = tvEditDataBgText3;
    this.tvHeadTip = tvHeadTip;
    this.tvPTitleText1 = tvPTitleText1;
    this.tvPTitleText2 = tvPTitleText2;
    this.tvPTitleText3 = tvPTitleText3;
    this.tvPhoneConsultationText = tvPhoneConsultationText;
    this.tvSalePriceText = tvSalePriceText;
    this.tvTextDescText1 = tvTextDescText1;
    this.tvTextDescText2 = tvTextDescText2;
    this.tvTextDescText3 = tvTextDescText3;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the layout's
   * real root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to resolve the root's layout_* attributes
   * against, so those attributes are not applied to the returned root.
   */
  @NonNull
  public static ActivityReleaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given only to supply layout parameters; attachToParent true requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityReleaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_release_product, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the binding still wraps the inflated root while the view also
      // joins the parent's hierarchy.
      parent.addView(root);
    }
    // Any missing view makes bind throw here, so both inflate methods share its failure behaviour.
    return bind(root);
  }

  /**
   * The root must be the LinearLayout of this layout, and every listed id must be found beneath
   * it.
   */
  @NonNull
  public static ActivityReleaseProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A labelled block: each failed lookup breaks out past the return straight to the throw below,
    // with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only the earliest missing view
      // is reported even when several are absent.
      id = R.id.et_p_title;
      EditText etPTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPTitle == null) {
        break missingId;
      }

      id = R.id.et_sale_price;
      EditText etSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etSalePrice == null) {
        break missingId;
      }

      id = R.id.et_text_desc;
      EditText etTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (etTextDesc == null) {
        break missingId;
      }

      id = R.id.rg_is_acc;
      RadioGroup rgIsAcc = ViewBindings.findChildViewById(rootView, id);
      if (rgIsAcc == null) {
        break missingId;
      }

      id = R.id.rv_detail_product_img;
      RecyclerView rvDetailProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailProductImg == null) {
        break missingId;
      }

      id = R.id.rv_product_img;
      RecyclerView rvProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImg == null) {
        break missingId;
      }

      // A view found under this id that is not a TitleBarView would fail the assignment with
      // ClassCastException rather than take the missing-view path.
      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_con_tel;
      TextView tvConTel = ViewBindings.findChildViewById(rootView, id);
      if (tvConTel == null) {
        break missingId;
      }

      id = R.id.tv_detail_img_text1;
      TextView tvDetailImgText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailImgText1 == null) {
        break missingId;
      }

      id = R.id.tv_detail_img_text2;
      TextView tvDetailImgText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailImgText2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_img_text3;
      TextView tvDetailImgText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailImgText3 == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_bg_text1;
      TextView tvEditDataBgText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataBgText1 == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_bg_text2;
      TextView tvEditDataBgText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataBgText2 == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_bg_text3;
      TextView tvEditDataBgText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataBgText3 == null) {
        break missingId;
      }

      id = R.id.tv_head_tip;
      TextView tvHeadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTip == null) {
        break missingId;
      }

      id = R.id.tv_p_title_text1;
      TextView tvPTitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPTitleText1 == null) {
        break missingId;
      }

      id = R.id.tv_p_title_text2;
      TextView tvPTitleText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPTitleText2 == null) {
        break missingId;
      }

      id = R.id.tv_p_title_text3;
      TextView tvPTitleText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPTitleText3 == null) {
        break missingId;
      }

      id = R.id.tv_phone_consultation_text;
      TextView tvPhoneConsultationText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneConsultationText == null) {
        break missingId;
      }

      id = R.id.tv_sale_price_text;
      TextView tvSalePriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceText == null) {
        break missingId;
      }

      id = R.id.tv_text_desc_text1;
      TextView tvTextDescText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_desc_text2;
      TextView tvTextDescText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_desc_text3;
      TextView tvTextDescText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescText3 == null) {
        break missingId;
      }

      // The line views are checked last; if only v_line_3 were missing, id would equal
      // R.id.v_line_3 at the break and the message would name it.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven checks pass; the cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityReleaseProductBinding((LinearLayout) rootView, etPTitle, etSalePrice,
          etTextDesc, rgIsAcc, rvDetailProductImg, rvProductImg, tbv, tvConTel, tvDetailImgText1,
          tvDetailImgText2, tvDetailImgText3, tvEditDataBgText1, tvEditDataBgText2,
          tvEditDataBgText3, tvHeadTip, tvPTitleText1, tvPTitleText2, tvPTitleText3,
          tvPhoneConsultationText, tvSalePriceText, tvTextDescText1, tvTextDescText2,
          tvTextDescText3, vLine1, vLine2, vLine3, vLine4);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.belvatia.user:id/v_line_3, which is more readable than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name, so a layout that lacks a required id fails right
    // at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
