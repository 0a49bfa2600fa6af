/*
 * Holds typed references to the views of the rent-house release screen's layout so callers reach
 * them through fields instead of repeated id lookups. Either inflate method builds the view tree
 * from R.layout.activity_release_rent_house and passes its root to bind. bind looks up each
 * required child by id in a fixed order and builds an instance only when every lookup succeeds;
 * otherwise it throws with the resource name of the first id that was not found. Every field is
 * final and set once by the private constructor, so an instance always describes the one tree it
 * was bound to, and getRoot hands that tree's top LinearLayout to setContentView or a container.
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
 * Implements ViewBinding so code that only knows the interface can still call getRoot; instances
 * come only from bind or the inflate methods, because the constructor is private.
 */
public final class ActivityReleaseRentHouseBinding implements ViewBinding {
  /**
   * Top LinearLayout of the bound tree, returned by getRoot; it is the same object as llRoot
   * because bind takes both from the root view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etMArea;

  @NonNull
  public final EditText etRentMoney;

  @NonNull
  public final EditText etVrUrl;

  @NonNull
  public final FrameLayout flAddVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivDelVideo;

  /**
   * Not found by id like the other fields: bind casts the root view itself, so llRoot == getRoot()
   * for every instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final DKVideoRoundView player;

  @NonNull
  public final RadioButton rbDt1;

  @NonNull
  public final RadioButton rbDt2;

  @NonNull
  public final RadioButton rbTel1;

  @NonNull
  public final RadioButton rbTel2;

  @NonNull
  public final RadioGroup rgAccTel;

  @NonNull
  public final RecyclerView rvHouseTypeImg;

  @NonNull
  public final RecyclerView rvInteriorImg;

  @NonNull
  public final RecyclerView rvOutdoorImg;

  @NonNull
  public final RecyclerView rvRentIncludeMoney;

  @NonNull
  public final RecyclerView rvRentRequire;

  @NonNull
  public final RecyclerView rvSupportFac;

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
  public final TextView tvInHouseTime;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvOwnerM;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvReleaseHouseRes;

  @NonNull
  public final TextView tvRenovation;

  @NonNull
  public final TextView tvSaleHouseProtocol;

  @NonNull
  public final TextView tvSeeHouseTime;

  @NonNull
  public final TextView tvServiceIntro;

  /**
   * Declared as EditText although its name matches the TextView fields, so callers can read what
   * the user typed through getText.
   */
  @NonNull
  public final EditText tvTel;

  @NonNull
  public final TextView tvVillage;

  private ActivityReleaseRentHouseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull EditText etMArea, @NonNull EditText etRentMoney,
      @NonNull EditText etVrUrl, @NonNull FrameLayout flAddVideo, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivDelVideo, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTel,
      @NonNull DKVideoRoundView player, @NonNull RadioButton rbDt1, @NonNull RadioButton rbDt2,
      @NonNull RadioButton rbTel1, @NonNull RadioButton rbTel2, @NonNull RadioGroup rgAccTel,
      @NonNull RecyclerView rvHouseTypeImg, @NonNull RecyclerView rvInteriorImg,
      @NonNull RecyclerView rvOutdoorImg, @NonNull RecyclerView rvRentIncludeMoney,
      @NonNull RecyclerView rvRentRequire, @NonNull RecyclerView rvSupportFac,
      @NonNull TitleBarView tbv, @NonNull TextView tvCity, @NonNull TextView tvFloor,
      @NonNull TextView tvHouseDesc, @NonNull TextView tvHouseTitle, @NonNull TextView tvHouseType,
      @NonNull TextView tvHouseType2, @NonNull TextView tvInHouseTime,
      @NonNull TextView tvOrientation, @NonNull TextView tvOwnerM, @NonNull TextView tvPayStyle,
      @NonNull TextView tvReleaseHouseRes, @NonNull TextView tvRenovation,
      @NonNull TextView tvSaleHouseProtocol, @NonNull TextView tvSeeHouseTime,
      @NonNull TextView tvServiceIntro, @NonNull EditText tvTel, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etMArea = etMArea;
    this.etRentMoney = etRentMoney;
    this.etVrUrl = etVrUrl;
    this.flAddVideo = flAddVideo;
    this.flVideo = flVideo;
    this.ivDelVideo = ivDelVideo;
    this.llRoot = llRoot;
    this.llTel = llTel;
    this.player = player;
    this.rbDt1 = rbDt1;
    this.rbDt2 = rbDt2;
    this.rbTel1 = rbTel1;
    this.rbTel2 = rbTel2;
    this.rgAccTel = rgAccTel;
    this.rvHouseTypeImg = rvHouseTypeImg;
    this.rvInteriorImg = rvInteriorImg;
    this.rvOutdoorImg = rvOutdoorImg;
    this.rvRentIncludeMoney = rvRentIncludeMoney;
    this.rvRentRequire = rvRentRequire;
    this.rvSupportFac = rvSupportFac;
    this.tbv = tbv;
    this.tvCity = tvCity;
    this.tvFloor = tvFloor;
    this.tvHouseDesc = tvHouseDesc;
    this.tvHouseTitle = tvHouseTitle;
    this.tvHouseType = tvHouseType;
    this.tvHouseType2 = tvHouseType2;
    this.tvInHouseTime = tvInHouseTime;
    this.tvOrientation = tvOrientation;
    this.tvOwnerM = tvOwnerM;
    this.tvPayStyle = tvPayStyle;
    this.tvReleaseHouseRes = tvReleaseHouseRes;
    this.tvRenovation = tvRenovation;
    this.tvSaleHouseProtocol = tvSaleHouseProtocol;
    this.tvSeeHouseTime = tvSeeHouseTime;
    this.tvServiceIntro = tvServiceIntro;
    this.tvTel = tvTel;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, whether or not it was attached to a
    // parent.
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the layout_ attributes on the layout's root element
   * are not turned into layout params; suited to Activity.setContentView, which supplies its own
   * container.
   */
  @NonNull
  public static ActivityReleaseRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityReleaseRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, using parent only so the root's layout params are
    // built for that parent. When LayoutInflater attaches, it returns the parent rather than the
    // inflated view, and bind needs the inflated root; attaching is therefore done by hand below.
    View root = inflater.inflate(R.layout.activity_release_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_release_rent_house: it is cast to LinearLayout here, and
   * any other root type causes a ClassCastException instead of the missing-view error. Lookups run
   * in the order of the fields, and the first one to fail ends the method.
   */
  @NonNull
  public static ActivityReleaseRentHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks out past the return, so control
    // only reaches the throw below when some view is absent.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if cb_protocol is found but et_m_area is not, the block exits with id equal to
      // R.id.et_m_area.
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_m_area;
      // findChildViewById returns null when no view carries the id. If a view with the id exists
      // but is of another class, the assignment throws ClassCastException instead of taking the
      // missingId path.
      EditText etMArea = ViewBindings.findChildViewById(rootView, id);
      if (etMArea == null) {
        break missingId;
      }

      id = R.id.et_rent_money;
      EditText etRentMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRentMoney == null) {
        break missingId;
      }

      id = R.id.et_vr_url;
      EditText etVrUrl = ViewBindings.findChildViewById(rootView, id);
      if (etVrUrl == null) {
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

      // The root is used as it is, with no id lookup, so a root of any other type throws
      // ClassCastException here rather than reporting a missing id.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.player;
      // The found view must be a DKVideoRoundView or a subclass of it; the layout's view class and
      // this declared type have to stay in step.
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

      id = R.id.rv_rent_include_money;
      RecyclerView rvRentIncludeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvRentIncludeMoney == null) {
        break missingId;
      }

      id = R.id.rv_rent_require;
      RecyclerView rvRentRequire = ViewBindings.findChildViewById(rootView, id);
      if (rvRentRequire == null) {
        break missingId;
      }

      id = R.id.rv_support_fac;
      RecyclerView rvSupportFac = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportFac == null) {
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

      id = R.id.tv_in_house_time;
      TextView tvInHouseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInHouseTime == null) {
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

      id = R.id.tv_pay_style;
      TextView tvPayStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStyle == null) {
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

      id = R.id.tv_see_house_time;
      TextView tvSeeHouseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeHouseTime == null) {
        break missingId;
      }

      id = R.id.tv_service_intro;
      TextView tvServiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceIntro == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      // The view with id tv_tel must be an EditText or a subclass; a plain TextView under that id
      // would fail the assignment.
      EditText tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_village;
      // Last lookup; a null here still leaves id at R.id.tv_village for the error message.
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned non-null. rootView is passed once as the
      // root and again, through llRoot, as a field.
      return new ActivityReleaseRentHouseBinding((LinearLayout) rootView, cbProtocol, etMArea,
          etRentMoney, etVrUrl, flAddVideo, flVideo, ivDelVideo, llRoot, llTel, player, rbDt1,
          rbDt2, rbTel1, rbTel2, rgAccTel, rvHouseTypeImg, rvInteriorImg, rvOutdoorImg,
          rvRentIncludeMoney, rvRentRequire, rvSupportFac, tbv, tvCity, tvFloor, tvHouseDesc,
          tvHouseTitle, tvHouseType, tvHouseType2, tvInHouseTime, tvOrientation, tvOwnerM,
          tvPayStyle, tvReleaseHouseRes, tvRenovation, tvSaleHouseProtocol, tvSeeHouseTime,
          tvServiceIntro, tvTel, tvVillage);
    }
    // Turns the numeric id into its package-qualified resource name so that the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. For example, if both tv_floor and tv_village were
    // absent, the message would end in id/tv_floor, because the block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
