/*
 * Gives typed, non-null references to the views of the activity_sale_house_detail layout, so
 * callers can reach them without their own ID lookups. Control runs from either inflate overload
 * into bind, which finds each required child of the inflated root by its resource ID and passes
 * all of them to the private constructor; the instance only stores them in final fields. A caller
 * either inflates the layout through this class or passes an already inflated root to bind, then
 * reads the public fields or getRoot. If any required child is absent, bind throws a
 * NullPointerException naming the first missing ID in lookup order instead of returning a partly
 * filled object.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.DKVideoRoundView;
import com.belvatia.module_base.view.ZFlowLayout;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding so code that handles any binding can call getRoot. Every field is final
 * and set once, so an instance points at the same view objects from construction on.
 */
public final class ActivitySaleHouseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as flRoot, because bind
   * casts the one root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of three BannerViewPager fields, each looked up by its own ID, so the layout must declare
   * all three or bind fails.
   */
  @NonNull
  public final BannerViewPager bpHouseInImg;

  @NonNull
  public final BannerViewPager bpHouseOutImg;

  @NonNull
  public final BannerViewPager bpHouseTypeImg;

  /**
   * Declared with the module's CircleBorderImageView type, so the view at civ_shop_ico must be
   * that class or a subclass; bind checks this through the cast on assignment.
   */
  @NonNull
  public final CircleBorderImageView civShopIco;

  @NonNull
  public final ConstraintLayout clHouseType;

  /**
   * Typed as LinearLayout, not ConstraintLayout, so only LinearLayout members are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout clTopTitle;

  @NonNull
  public final DKVideoRoundView dkHouseVideo;

  /**
   * Not found by ID: bind takes it from the root view itself, so it and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Held like any other view, so callers can move the guide at runtime, for example with
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed ConstraintLayout; unlike most fields its name has no type prefix, so trace it in the
   * layout by the ID house_video_img.
   */
  @NonNull
  public final ConstraintLayout houseVideoImg;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHouseInfo;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The binding sets no adapter or layout manager here, so the caller must attach both before any
   * item is shown.
   */
  @NonNull
  public final RecyclerView rvOtherHouse;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCoreData;

  @NonNull
  public final TextView tvCoreHouseType;

  @NonNull
  public final TextView tvCq;

  @NonNull
  public final TextView tvCx;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFwmj;

  @NonNull
  public final TextView tvHeaderBottomImg;

  @NonNull
  public final TextView tvHeaderBottomVideo;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseAreaUnit;

  @NonNull
  public final TextView tvHouseInImg;

  /**
   * Typed as plain View despite the tv prefix, so TextView methods are not available on it; the
   * other fields ending in Line are plain Views too.
   */
  @NonNull
  public final View tvHouseInImgLine;

  @NonNull
  public final TextView tvHouseIntro;

  @NonNull
  public final TextView tvHouseIntroContent;

  @NonNull
  public final TextView tvHouseOutImg;

  @NonNull
  public final View tvHouseOutImgLine;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvHouseTypeImg;

  @NonNull
  public final View tvHouseTypeImgLine;

  @NonNull
  public final TextView tvHouseVideo;

  @NonNull
  public final View tvHouseVideoLine;

  @NonNull
  public final TextView tvHx;

  @NonNull
  public final TextView tvLc;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvNd;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvOfficeUnit;

  @NonNull
  public final TextView tvOnlineConsult;

  @NonNull
  public final TextView tvOpenAllContentIntro;

  @NonNull
  public final TextView tvOpenAllContentOwner;

  @NonNull
  public final TextView tvOpenAllContentService;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvOtherHouse;

  @NonNull
  public final TextView tvOwnerM;

  @NonNull
  public final TextView tvOwnerMContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPropertyRight;

  @NonNull
  public final TextView tvRenovation;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomUnit;

  @NonNull
  public final TextView tvServiceIntro;

  @NonNull
  public final TextView tvServiceIntroContent;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvTaxation;

  @NonNull
  public final TextView tvTelConsult;

  @NonNull
  public final TextView tvToChat;

  @NonNull
  public final TextView tvTopNickName;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvVrShow;

  @NonNull
  public final TextView tvXq;

  @NonNull
  public final TextView tvYears;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZx;

  /**
   * The six vLine fields are plain Views, each needing its own ID; removing any one from the
   * layout makes bind throw.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vSpaceWeight;

  /**
   * ViewPager2 shows no pages until the caller sets an adapter; the binding supplies only the
   * reference.
   */
  @NonNull
  public final ViewPager2 vpVideoImg;

  @NonNull
  public final ImageView vrHouse;

  /**
   * Uses the module's ZFlowLayout type and is subject to the same type-match check in bind as the
   * other custom views.
   */
  @NonNull
  public final ZFlowLayout zflHouseLabel;

  private ActivitySaleHouseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bpHouseInImg, @NonNull BannerViewPager bpHouseOutImg,
      @NonNull BannerViewPager bpHouseTypeImg, @NonNull CircleBorderImageView civShopIco,
      @NonNull ConstraintLayout clHouseType, @NonNull LinearLayout clTopTitle,
      @NonNull DKVideoRoundView dkHouseVideo, @NonNull FrameLayout flRoot,
      @NonNull Guideline guideline, @NonNull ConstraintLayout houseVideoImg,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivTopMore, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llHouseInfo, @NonNull LinearLayout llShop, @NonNull NestedScrollView nsv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvOtherHouse,
      @NonNull TextView tvAddress, @NonNull TextView tvBj, @NonNull TextView tvBudget,
      @NonNull TextView tvCoreData, @NonNull TextView tvCoreHouseType, @NonNull TextView tvCq,
      @NonNull TextView tvCx, @NonNull TextView tvDj, @NonNull TextView tvFloor,
      @NonNull TextView tvFwmj, @NonNull TextView tvHeaderBottomImg,
      @NonNull TextView tvHeaderBottomVideo, @NonNull TextView tvHouseArea,
      @NonNull TextView tvHouseAreaUnit, @NonNull TextView tvHouseInImg,
      @NonNull View tvHouseInImgLine, @NonNull TextView tvHouseIntro,
      @NonNull TextView tvHouseIntroContent, @NonNull TextView tvHouseOutImg,
      @NonNull View tvHouseOutImgLine, @NonNull TextView tvHouseTitle,
      @NonNull TextView tvHouseTypeImg, @NonNull View tvHouseTypeImgLine,
      @NonNull TextView tvHouseVideo, @NonNull View tvHouseVideoLine, @NonNull TextView tvHx,
      @NonNull TextView tvLc, @NonNull TextView tvLx, @NonNull TextView tvNd,
      @NonNull TextView tvOffice, @NonNull TextView tvOfficeUnit,
      @NonNull TextView tvOnlineConsult, @NonNull TextView tvOpenAllContentIntro,
      @NonNull TextView tvOpenAllContentOwner, @NonNull TextView tvOpenAllContentService,
      @NonNull TextView tvOrientation, @NonNull TextView tvOtherHouse, @NonNull TextView tvOwnerM,
      @NonNull TextView tvOwnerMContent, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPropertyRight, @NonNull TextView tvRenovation, @NonNull TextView tvRoom,
      @NonNull TextView tvRoomUnit, @NonNull TextView tvServiceIntro,
      @NonNull TextView tvServiceIntroContent, @NonNull TextView tvSf, @NonNull TextView tvTaxation,
      @NonNull TextView tvTelConsult, @NonNull TextView tvToChat, @NonNull TextView tvTopNickName,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvVillage, @NonNull TextView tvVrShow,
      @NonNull TextView tvXq, @NonNull TextView tvYears, @NonNull TextView tvYs,
      @NonNull TextView tvZx, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3,
      @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6,
      @NonNull View vSpaceWeight, @NonNull ViewPager2 vpVideoImg, @NonNull ImageView vrHouse,
      @NonNull ZFlowLayout zflHouseLabel) {
    // Plain assignments with no checks; non-null is ensured by bind before this constructor runs,
    // not here.
    this.rootView = rootView;
    this.bpHouseInImg = bpHouseInImg;
    this.bpHouseOutImg = bpHouseOutImg;
    this.bpHouseTypeImg = bpHouseTypeImg;
    this.civShopIco = civShopIco;
    this.clHouseType = clHouseType;
    this.clTopTitle = clTopTitle;
    this.dkHouseVideo = dkHouseVideo;
    // Receives the same object as rootView above, since bind passes the cast root for both.
    this.flRoot = flRoot;
    this.guideline = guideline;
    this.houseVideoImg = houseVideoImg;
    this.ivBackTop = ivBackTop;
    this.ivTopMore = ivTopMore;
    this.llBottom = llBottom;
    this.llHouseInfo = llHouseInfo;
    this.llShop = llShop;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rvOtherHouse = rvOtherHouse;
    this.tvAddress = tvAddress;
    this.tvBj = tvBj;
    this.tvBudget = tvBudget;
    this.tvCoreData = tvCoreData;
    this.tvCoreHouseType = tvCoreHouseType;
    this.tvCq = tvCq;
    this.tvCx = tvCx;
    this.tvDj = tvDj;
    this.tvFloor = tvFloor;
    this.tvFwmj = tvFwmj;
    this.tvHeaderBottomImg = tvHeaderBottomImg;
    this.tvHeaderBottomVideo = tvHeaderBottomVideo;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseAreaUnit = tvHouseAreaUnit;
    this.tvHouseInImg = tvHouseInImg;
    this.tvHouseInImgLine = tvHouseInImgLine;
    this.tvHouseIntro = tvHouseIntro;
    this.tvHouseIntroContent = tvHouseIntroContent;
    this.tvHouseOutImg = tvHouseOutImg;
    this.tvHouseOutImgLine = tvHouseOutImgLine;
    this.tvHouseTitle = tvHouseTitle;
    this.tvHouseTypeImg = tvHouseTypeImg;
    this.tvHouseTypeImgLine = tvHouseTypeImgLine;
    this.tvHouseVideo = tvHouseVideo;
    this.tvHouseVideoLine = tvHouseVideoLine;
    this.tvHx = tvHx;
    this.tvLc = tvLc;
    this.tvLx = tvLx;
    this.tvNd = tvNd;
    this.tvOffice = tvOffice;
    this.tvOfficeUnit = tvOfficeUnit;
    this.tvOnlineConsult = tvOnlineConsult;
    this.tvOpenAllContentIntro = tvOpenAllContentIntro;
    this.tvOpenAllContentOwner = tvOpenAllContentOwner;
    this.tvOpenAllContentService = tvOpenAllContentService;
    this.tvOrientation = tvOrientation;
    this.tvOtherHouse = tvOtherHouse;
    this.tvOwnerM = tvOwnerM;
    this.tvOwnerMContent = tvOwnerMContent;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPropertyRight = tvPropertyRight;
    this.tvRenovation = tvRenovation;
    this.tvRoom = tvRoom;
    this.tvRoomUnit = tvRoomUnit;
    this.tvServiceIntro = tvServiceIntro;
    this.tvServiceIntroContent = tvServiceIntroContent;
    this.tvSf = tvSf;
    this.tvTaxation = tvTaxation;
    this.tvTelConsult = tvTelConsult;
    this.tvToChat = tvToChat;
    this.tvTopNickName = tvTopNickName;
    this.tvUnitPrice = tvUnitPrice;
    this.tvVillage = tvVillage;
    this.tvVrShow = tvVrShow;
    this.tvXq = tvXq;
    this.tvYears = tvYears;
    this.tvYs = tvYs;
    this.tvZx = tvZx;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vSpaceWeight = vSpaceWeight;
    this.vpVideoImg = vpVideoImg;
    this.vrHouse = vrHouse;
    this.zflHouseLabel = zflHouseLabel;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root without creating anything, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivitySaleHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it with no check; when it is false, parent may be null and serves only to supply layout
   * params.
   */
  @NonNull
  public static ActivitySaleHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent; with true, LayoutInflater would return parent and bind would search the
    // wrong tree. A non-null parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.activity_sale_house_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same end result as letting the inflater attach,
      // while root keeps pointing at the layout's FrameLayout.
      parent.addView(root);
    }
    // In the attach case bind runs after root is already added to parent, so if bind throws, the
    // view stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; rootView must be a FrameLayout, or the cast for flRoot
   * throws ClassCastException. Each lookup runs once, in field order, and each result is
   * null-checked before the next one starts.
   */
  @NonNull
  public static ActivitySaleHouseDetailBinding bind(@NonNull View rootView) {
    // Look up every required child view; the first one missing breaks out to the error below.
    int id;
    // id is declared before the labeled block so that, after any break, it still holds the ID of
    // the view that failed, which the lines after the block turn into a message. The label and the
    // String missingId below share a name, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      // The order of these lookups decides which ID is reported: if both bp_house_in_img and tv_zx
      // were missing, the exception would name bp_house_in_img, because it is checked first and
      // the break skips the rest.
      id = R.id.bp_house_in_img;
      // findChildViewById searches beneath rootView for the ID and returns null when nothing
      // matches; assigning the result to BannerViewPager casts it, so a view of another type
      // throws ClassCastException here rather than taking the null break.
      BannerViewPager bpHouseInImg = ViewBindings.findChildViewById(rootView, id);
      if (bpHouseInImg == null) {
        break missingId;
      }

      id = R.id.bp_house_out_img;
      BannerViewPager bpHouseOutImg = ViewBindings.findChildViewById(rootView, id);
      if (bpHouseOutImg == null) {
        break missingId;
      }

      id = R.id.bp_house_type_img;
      BannerViewPager bpHouseTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (bpHouseTypeImg == null) {
        break missingId;
      }

      id = R.id.civ_shop_ico;
      CircleBorderImageView civShopIco = ViewBindings.findChildViewById(rootView, id);
      if (civShopIco == null) {
        break missingId;
      }

      // cl_house_type is bound as ConstraintLayout while cl_top_title below is bound as
      // LinearLayout; each cast must match the class the layout actually inflates at that ID.
      id = R.id.cl_house_type;
      ConstraintLayout clHouseType = ViewBindings.findChildViewById(rootView, id);
      if (clHouseType == null) {
        break missingId;
      }

      id = R.id.cl_top_title;
      LinearLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = R.id.dk_house_video;
      DKVideoRoundView dkHouseVideo = ViewBindings.findChildViewById(rootView, id);
      if (dkHouseVideo == null) {
        break missingId;
      }

      // Not looked up: the root is itself the FrameLayout and the search covers only views beneath
      // it, so the cast is used instead. A root of another type throws ClassCastException at this
      // point, after the seven lookups above have already run.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.house_video_img;
      ConstraintLayout houseVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (houseVideoImg == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_top_more;
      ImageView ivTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_house_info;
      LinearLayout llHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHouseInfo == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Like every lookup here, the ID may sit at any depth below the root, because the search
      // descends into nested containers, not just direct children.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_other_house;
      RecyclerView rvOtherHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherHouse == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_core_data;
      TextView tvCoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreData == null) {
        break missingId;
      }

      id = R.id.tv_core_house_type;
      TextView tvCoreHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreHouseType == null) {
        break missingId;
      }

      id = R.id.tv_cq;
      TextView tvCq = ViewBindings.findChildViewById(rootView, id);
      if (tvCq == null) {
        break missingId;
      }

      id = R.id.tv_cx;
      TextView tvCx = ViewBindings.findChildViewById(rootView, id);
      if (tvCx == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_fwmj;
      TextView tvFwmj = ViewBindings.findChildViewById(rootView, id);
      if (tvFwmj == null) {
        break missingId;
      }

      id = R.id.tv_header_bottom_img;
      TextView tvHeaderBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBottomImg == null) {
        break missingId;
      }

      id = R.id.tv_header_bottom_video;
      TextView tvHeaderBottomVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBottomVideo == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      TextView tvHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_area_unit;
      TextView tvHouseAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseAreaUnit == null) {
        break missingId;
      }

      id = R.id.tv_house_in_img;
      TextView tvHouseInImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInImg == null) {
        break missingId;
      }

      // Bound as plain View, so any view class at tv_house_in_img_line passes the cast; only its
      // absence makes bind fail.
      id = R.id.tv_house_in_img_line;
      View tvHouseInImgLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInImgLine == null) {
        break missingId;
      }

      id = R.id.tv_house_intro;
      TextView tvHouseIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseIntro == null) {
        break missingId;
      }

      id = R.id.tv_house_intro_content;
      TextView tvHouseIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseIntroContent == null) {
        break missingId;
      }

      id = R.id.tv_house_out_img;
      TextView tvHouseOutImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOutImg == null) {
        break missingId;
      }

      id = R.id.tv_house_out_img_line;
      View tvHouseOutImgLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOutImgLine == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_type_img;
      TextView tvHouseTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeImg == null) {
        break missingId;
      }

      id = R.id.tv_house_type_img_line;
      View tvHouseTypeImgLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeImgLine == null) {
        break missingId;
      }

      id = R.id.tv_house_video;
      TextView tvHouseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseVideo == null) {
        break missingId;
      }

      id = R.id.tv_house_video_line;
      View tvHouseVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseVideoLine == null) {
        break missingId;
      }

      id = R.id.tv_hx;
      TextView tvHx = ViewBindings.findChildViewById(rootView, id);
      if (tvHx == null) {
        break missingId;
      }

      id = R.id.tv_lc;
      TextView tvLc = ViewBindings.findChildViewById(rootView, id);
      if (tvLc == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_nd;
      TextView tvNd = ViewBindings.findChildViewById(rootView, id);
      if (tvNd == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_office_unit;
      TextView tvOfficeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeUnit == null) {
        break missingId;
      }

      id = R.id.tv_online_consult;
      TextView tvOnlineConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineConsult == null) {
        break missingId;
      }

      id = R.id.tv_open_all_content_intro;
      TextView tvOpenAllContentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAllContentIntro == null) {
        break missingId;
      }

      id = R.id.tv_open_all_content_owner;
      TextView tvOpenAllContentOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAllContentOwner == null) {
        break missingId;
      }

      id = R.id.tv_open_all_content_service;
      TextView tvOpenAllContentService = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAllContentService == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_other_house;
      TextView tvOtherHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHouse == null) {
        break missingId;
      }

      id = R.id.tv_owner_m;
      TextView tvOwnerM = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerM == null) {
        break missingId;
      }

      id = R.id.tv_owner_m_content;
      TextView tvOwnerMContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerMContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_property_right;
      TextView tvPropertyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyRight == null) {
        break missingId;
      }

      id = R.id.tv_renovation;
      TextView tvRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovation == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_unit;
      TextView tvRoomUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomUnit == null) {
        break missingId;
      }

      id = R.id.tv_service_intro;
      TextView tvServiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceIntro == null) {
        break missingId;
      }

      id = R.id.tv_service_intro_content;
      TextView tvServiceIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceIntroContent == null) {
        break missingId;
      }

      id = R.id.tv_sf;
      TextView tvSf = ViewBindings.findChildViewById(rootView, id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tv_taxation;
      TextView tvTaxation = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxation == null) {
        break missingId;
      }

      id = R.id.tv_tel_consult;
      TextView tvTelConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvTelConsult == null) {
        break missingId;
      }

      id = R.id.tv_to_chat;
      TextView tvToChat = ViewBindings.findChildViewById(rootView, id);
      if (tvToChat == null) {
        break missingId;
      }

      id = R.id.tv_top_nick_name;
      TextView tvTopNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNickName == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tv_vr_show;
      TextView tvVrShow = ViewBindings.findChildViewById(rootView, id);
      if (tvVrShow == null) {
        break missingId;
      }

      id = R.id.tv_xq;
      TextView tvXq = ViewBindings.findChildViewById(rootView, id);
      if (tvXq == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tv_zx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      // The six v_line lookups and v_space_weight below also use plain View, so any view type at
      // these IDs is accepted.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.v_space_weight;
      View vSpaceWeight = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceWeight == null) {
        break missingId;
      }

      id = R.id.vp_video_img;
      ViewPager2 vpVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoImg == null) {
        break missingId;
      }

      id = R.id.vr_house;
      ImageView vrHouse = ViewBindings.findChildViewById(rootView, id);
      if (vrHouse == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required ID was found with a compatible
      // type.
      id = R.id.zfl_house_label;
      ZFlowLayout zflHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHouseLabel == null) {
        break missingId;
      }

      // rootView is cast again here, so the first argument and flRoot are the same object; the
      // remaining arguments must stay in the constructor's parameter order.
      return new ActivitySaleHouseDetailBinding((FrameLayout) rootView, bpHouseInImg, bpHouseOutImg,
          bpHouseTypeImg, civShopIco, clHouseType, clTopTitle, dkHouseVideo, flRoot, guideline,
          houseVideoImg, ivBackTop, ivTopMore, llBottom, llHouseInfo, llShop, nsv, refresh,
          rvOtherHouse, tvAddress, tvBj, tvBudget, tvCoreData, tvCoreHouseType, tvCq, tvCx, tvDj,
          tvFloor, tvFwmj, tvHeaderBottomImg, tvHeaderBottomVideo, tvHouseArea, tvHouseAreaUnit,
          tvHouseInImg, tvHouseInImgLine, tvHouseIntro, tvHouseIntroContent, tvHouseOutImg,
          tvHouseOutImgLine, tvHouseTitle, tvHouseTypeImg, tvHouseTypeImgLine, tvHouseVideo,
          tvHouseVideoLine, tvHx, tvLc, tvLx, tvNd, tvOffice, tvOfficeUnit, tvOnlineConsult,
          tvOpenAllContentIntro, tvOpenAllContentOwner, tvOpenAllContentService, tvOrientation,
          tvOtherHouse, tvOwnerM, tvOwnerMContent, tvPrice, tvPriceUnit, tvPropertyRight,
          tvRenovation, tvRoom, tvRoomUnit, tvServiceIntro, tvServiceIntroContent, tvSf, tvTaxation,
          tvTelConsult, tvToChat, tvTopNickName, tvUnitPrice, tvVillage, tvVrShow, tvXq, tvYears,
          tvYs, tvZx, vLine1, vLine2, vLine3, vLine4, vLine5, vLine6, vSpaceWeight, vpVideoImg,
          vrHouse, zflHouseLabel);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name in package:type/entry form, so the message names the missing layout ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views; no
    // binding object exists at this point because the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
