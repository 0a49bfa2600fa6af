/*
 * Binds the activity_release_second_hand_house layout to typed fields, so callers reach its views
 * without repeated ID lookups. Either inflate overload inflates the layout detached, optionally
 * adds it to a parent, and hands the root to bind. bind resolves each required child ID in a fixed
 * order and either builds the binding or throws at the first one that is absent. The resulting
 * object is immutable: the root and all view references are final and set once by the private
 * constructor. A layout change that removes or retypes one of these IDs therefore fails at bind
 * time rather than later.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.DKVideoRoundView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Only bind can create an instance, since the constructor is private; every reference then points
 * at a view inside the tree whose top is getRoot().
 */
public final class ActivityReleaseSecondHandHouseBinding implements ViewBinding {
  /**
   * Held as the layout's top view; bind stores the same object here and in llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etDownPay;

  @NonNull
  public final EditText etMArea;

  @NonNull
  public final EditText etRefMonthPay;

  @NonNull
  public final EditText etSalePrice;

  @NonNull
  public final EditText etVrUrl;

  @NonNull
  public final EditText etYearsDai;

  @NonNull
  public final FrameLayout flAddVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivDelVideo;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so llRoot is the same
   * instance as getRoot() for every binding.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTel;

  /**
   * bind assigns whatever view carries R.id.player to this DKVideoRoundView type, so a layout that
   * puts a different class under that ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final DKVideoRoundView player;

  @NonNull
  public final RadioButton rbDt1;

  @NonNull
  public final RadioButton rbDt2;

  @NonNull
  public final RadioButton rbHouseType1;

  @NonNull
  public final RadioButton rbHouseType2;

  @NonNull
  public final RadioButton rbTel1;

  @NonNull
  public final RadioButton rbTel2;

  @NonNull
  public final RadioButton rbWy1;

  @NonNull
  public final RadioButton rbWy2;

  /**
   * Looked up on its own, apart from rbTel1 and rbTel2; bind does not check that those buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup rgAccTel;

  @NonNull
  public final RecyclerView rvHouseTypeImg;

  @NonNull
  public final RecyclerView rvInteriorImg;

  @NonNull
  public final RecyclerView rvOutdoorImg;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHouseDesc;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvHouseType2;

  @NonNull
  public final TextView tvHouseYearPr;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvOwnerM;

  @NonNull
  public final TextView tvReleaseHouseRes;

  @NonNull
  public final TextView tvRenovation;

  @NonNull
  public final TextView tvSaleHouseProtocol;

  @NonNull
  public final TextView tvServiceIntro;

  /**
   * Declared as EditText despite its tv prefix, matching the EditText assignment bind makes for
   * the view under R.id.tv_tel, so editing methods are available on it.
   */
  @NonNull
  public final EditText tvTel;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvYearsPr;

  @NonNull
  public final TextView tvYearsPrType;

  /**
   * Stores references without checks; the non-null guarantees come from bind, which reaches this
   * call only after every lookup has succeeded.
   */
  private ActivityReleaseSecondHandHouseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull EditText etDownPay, @NonNull EditText etMArea,
      @NonNull EditText etRefMonthPay, @NonNull EditText etSalePrice, @NonNull EditText etVrUrl,
      @NonNull EditText etYearsDai, @NonNull FrameLayout flAddVideo, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivDelVideo, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTel,
      @NonNull DKVideoRoundView player, @NonNull RadioButton rbDt1, @NonNull RadioButton rbDt2,
      @NonNull RadioButton rbHouseType1, @NonNull RadioButton rbHouseType2,
      @NonNull RadioButton rbTel1, @NonNull RadioButton rbTel2, @NonNull RadioButton rbWy1,
      @NonNull RadioButton rbWy2, @NonNull RadioGroup rgAccTel,
      @NonNull RecyclerView rvHouseTypeImg, @NonNull RecyclerView rvInteriorImg,
      @NonNull RecyclerView rvOutdoorImg, @NonNull TitleBarView tbv, @NonNull TextView tvCity,
      @NonNull TextView tvFloor, @NonNull TextView tvHouseDesc, @NonNull TextView tvHouseTitle,
      @NonNull TextView tvHouseType, @NonNull TextView tvHouseType2,
      @NonNull TextView tvHouseYearPr, @NonNull TextView tvOrientation,
      @NonNull TextView tvOwnerM, @NonNull TextView tvReleaseHouseRes,
      @NonNull TextView tvRenovation, @NonNull TextView tvSaleHouseProtocol,
      @NonNull TextView tvServiceIntro, @NonNull EditText tvTel, @NonNull TextView tvVillage,
      @NonNull TextView tvYearsPr, @NonNull TextView tvYearsPrType) {
    // Each parameter maps to the field of the same name; many neighbours share a type, so a
    // swapped argument in bind would still compile and bind the wrong view to a field.
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etDownPay = etDownPay;
    this.etMArea = etMArea;
    this.etRefMonthPay = etRefMonthPay;
    this.etSalePrice = etSalePrice;
    this.etVrUrl = etVrUrl;
    this.etYearsDai = etYearsDai;
    this.flAddVideo = flAddVideo;
    this.flVideo = flVideo;
    this.ivDelVideo = ivDelVideo;
    this.llRoot = llRoot;
    this.llTel = llTel;
    this.player = player;
    this.rbDt1 = rbDt1;
    this.rbDt2 = rbDt2;
    this.rbHouseType1 = rbHouseType1;
    this.rbHouseType2 = rbHouseType2;
    this.rbTel1 = rbTel1;
    this.rbTel2 = rbTel2;
    this.rbWy1 = rbWy1;
    this.rbWy2 = rbWy2;
    this.rgAccTel = rgAccTel;
    this.rvHouseTypeImg = rvHouseTypeImg;
    this.rvInteriorImg = rvInteriorImg;
    this.rvOutdoorImg = rvOutdoorImg;
    this.tbv = tbv;
    this.tvCity = tvCity;
    this.tvFloor = tvFloor;
    this.tvHouseDesc = tvHouseDesc;
    this.tvHouseTitle = tvHouseTitle;
    this.tvHouseType = tvHouseType;
    this.tvHouseType2 = tvHouseType2;
    this.tvHouseYearPr = tvHouseYearPr;
    this.tvOrientation = tvOrientation;
    this.tvOwnerM = tvOwnerM;
    this.tvReleaseHouseRes = tvReleaseHouseRes;
    this.tvRenovation = tvRenovation;
    this.tvSaleHouseProtocol = tvSaleHouseProtocol;
    this.tvServiceIntro = tvServiceIntro;
    this.tvTel = tvTel;
    this.tvVillage = tvVillage;
    this.tvYearsPr = tvYearsPr;
    this.tvYearsPrType = tvYearsPrType;
  }

  /**
   * Returns the root captured at bind time, the same LinearLayout as llRoot; the narrowed return
   * type spares callers a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container; use the three-argument form when a parent is available.
   */
  @NonNull
  public static ActivityReleaseSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it; parent may be null only when
   * attachToParent is false, because it is dereferenced when attaching.
   */
  @NonNull
  public static ActivityReleaseSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then search the parent; passing parent still gives the root
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_release_second_hand_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID surfaces here as the NullPointerException from bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in field order and wraps them; rootView must be the
   * top view of this layout, since it is cast to LinearLayout and its own ID is never searched.
   */
  @NonNull
  public static ActivityReleaseSecondHandHouseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported: if both cb_protocol and tv_city were absent, the
      // message names cb_protocol, because the block is left at the first failure.
      id = R.id.cb_protocol;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup; in that case this first check already fails
      // and cb_protocol is reported.
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_down_pay;
      EditText etDownPay = ViewBindings.findChildViewById(rootView, id);
      if (etDownPay == null) {
        break missingId;
      }

      id = R.id.et_m_area;
      EditText etMArea = ViewBindings.findChildViewById(rootView, id);
      if (etMArea == null) {
        break missingId;
      }

      id = R.id.et_ref_month_pay;
      EditText etRefMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (etRefMonthPay == null) {
        break missingId;
      }

      id = R.id.et_sale_price;
      EditText etSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etSalePrice == null) {
        break missingId;
      }

      id = R.id.et_vr_url;
      EditText etVrUrl = ViewBindings.findChildViewById(rootView, id);
      if (etVrUrl == null) {
        break missingId;
      }

      id = R.id.et_years_dai;
      EditText etYearsDai = ViewBindings.findChildViewById(rootView, id);
      if (etYearsDai == null) {
        break missingId;
      }

      id = R.id.fl_add_video;
      FrameLayout flAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (flAddVideo == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_del_video;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than looked up, because findChildViewById never matches
      // the root itself; a non-LinearLayout root throws ClassCastException here, before the later
      // lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.player;
      DKVideoRoundView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rb_dt_1;
      RadioButton rbDt1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDt1 == null) {
        break missingId;
      }

      id = R.id.rb_dt_2;
      RadioButton rbDt2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDt2 == null) {
        break missingId;
      }

      id = R.id.rb_house_type1;
      RadioButton rbHouseType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseType1 == null) {
        break missingId;
      }

      id = R.id.rb_house_type2;
      RadioButton rbHouseType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseType2 == null) {
        break missingId;
      }

      id = R.id.rb_tel_1;
      RadioButton rbTel1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTel1 == null) {
        break missingId;
      }

      id = R.id.rb_tel_2;
      RadioButton rbTel2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTel2 == null) {
        break missingId;
      }

      id = R.id.rb_wy_1;
      RadioButton rbWy1 = ViewBindings.findChildViewById(rootView, id);
      if (rbWy1 == null) {
        break missingId;
      }

      id = R.id.rb_wy_2;
      RadioButton rbWy2 = ViewBindings.findChildViewById(rootView, id);
      if (rbWy2 == null) {
        break missingId;
      }

      id = R.id.rg_acc_tel;
      RadioGroup rgAccTel = ViewBindings.findChildViewById(rootView, id);
      if (rgAccTel == null) {
        break missingId;
      }

      id = R.id.rv_house_type_img;
      RecyclerView rvHouseTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseTypeImg == null) {
        break missingId;
      }

      id = R.id.rv_interior_img;
      RecyclerView rvInteriorImg = ViewBindings.findChildViewById(rootView, id);
      if (rvInteriorImg == null) {
        break missingId;
      }

      id = R.id.rv_outdoor_img;
      RecyclerView rvOutdoorImg = ViewBindings.findChildViewById(rootView, id);
      if (rvOutdoorImg == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_house_desc;
      TextView tvHouseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDesc == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_house_type2;
      TextView tvHouseType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType2 == null) {
        break missingId;
      }

      id = R.id.tv_house_year_pr;
      TextView tvHouseYearPr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseYearPr == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_owner_m;
      TextView tvOwnerM = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerM == null) {
        break missingId;
      }

      id = R.id.tv_release_house_res;
      TextView tvReleaseHouseRes = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseHouseRes == null) {
        break missingId;
      }

      id = R.id.tv_renovation;
      TextView tvRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovation == null) {
        break missingId;
      }

      id = R.id.tv_sale_house_protocol;
      TextView tvSaleHouseProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleHouseProtocol == null) {
        break missingId;
      }

      id = R.id.tv_service_intro;
      TextView tvServiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceIntro == null) {
        break missingId;
      }

      // The view under tv_tel is assigned to EditText, so a plain TextView placed there would
      // throw ClassCastException rather than reach the missing-ID path.
      id = R.id.tv_tel;
      EditText tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tv_years_pr;
      TextView tvYearsPr = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsPr == null) {
        break missingId;
      }

      id = R.id.tv_years_pr_type;
      TextView tvYearsPrType = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsPrType == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again here and is the
      // same object passed as llRoot, so the binding holds the root twice.
      return new ActivityReleaseSecondHandHouseBinding((LinearLayout) rootView, cbProtocol,
          etDownPay, etMArea, etRefMonthPay, etSalePrice, etVrUrl, etYearsDai, flAddVideo, flVideo,
          ivDelVideo, llRoot, llTel, player, rbDt1, rbDt2, rbHouseType1, rbHouseType2, rbTel1,
          rbTel2, rbWy1, rbWy2, rgAccTel, rvHouseTypeImg, rvInteriorImg, rvOutdoorImg, tbv, tvCity,
          tvFloor, tvHouseDesc, tvHouseTitle, tvHouseType, tvHouseType2, tvHouseYearPr,
          tvOrientation, tvOwnerM, tvReleaseHouseRes, tvRenovation, tvSaleHouseProtocol,
          tvServiceIntro, tvTel, tvVillage, tvYearsPr, tvYearsPrType);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form; for a
    // missing et_down_pay the message ends with <package>:id/et_down_pay, which names the layout
    // child to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this NullPointerException; only the message, not the
    // exception type, tells which ID was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
