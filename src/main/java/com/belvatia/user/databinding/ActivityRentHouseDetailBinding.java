/*
 * Binds the rent-house detail layout to typed fields so code can reach each of its views without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or they call bind directly on a root they already hold. bind looks up each child
 * view by its resource id in a fixed order and hands them all to the private constructor, which
 * only stores them. An instance therefore exists only when every looked-up view was found. Any
 * failed lookup makes bind throw instead of returning a partly filled binding, and the root must
 * be a FrameLayout for the casts to succeed.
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
 * Holds one final reference per bound view plus the root. The fields are set once in the
 * constructor and never reassigned, so a binding stays tied to the view tree it was built from,
 * and a new tree needs a new binding from inflate or bind.
 */
public final class ActivityRentHouseDetailBinding implements ViewBinding {
    /**
     * Private copy of the root handed to bind, exposed only through getRoot. It is the same object
     * as flRoot, because bind fills both from the one cast root.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The three BannerViewPager fields come first, in the same order as the constructor parameters
     * and the lookups in bind. That order matters because the constructor takes its arguments by
     * position, so two views of the same type could be swapped without a compile error.
     */
    @NonNull
    public final BannerViewPager bpHouseInImg;

    @NonNull
    public final BannerViewPager bpHouseOutImg;

    @NonNull
    public final BannerViewPager bpHouseTypeImg;

    @NonNull
    public final CircleBorderImageView civShopIco;

    @NonNull
    public final ConstraintLayout clHouseType;

    /**
     * Typed as LinearLayout, so LinearLayout methods apply to it directly. The cl prefix does not
     * make it a ConstraintLayout here.
     */
    @NonNull
    public final LinearLayout clTopTitle;

    @NonNull
    public final DKVideoRoundView dkHouseVideo;

    /**
     * Not filled by a child lookup. bind casts the root view itself into this field, so it refers
     * to the same FrameLayout as getRoot(), and a change made through one shows on the other.
     */
    @NonNull
    public final FrameLayout flRoot;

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

    @NonNull
    public final RecyclerView rvOtherHouse;

    @NonNull
    public final RecyclerView rvSupportFac;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDz;

    @NonNull
    public final TextView tvFx;

    @NonNull
    public final TextView tvHeaderBottomImg;

    @NonNull
    public final TextView tvHeaderBottomVideo;

    @NonNull
    public final TextView tvHouseCx;

    @NonNull
    public final TextView tvHouseFloor;

    @NonNull
    public final TextView tvHouseInImg;

    @NonNull
    public final TextView tvHouseIntro;

    @NonNull
    public final TextView tvHouseIntroContent;

    @NonNull
    public final TextView tvHouseLc;

    @NonNull
    public final TextView tvHouseMArea;

    @NonNull
    public final TextView tvHouseOrientation;

    @NonNull
    public final TextView tvHouseOutImg;

    /**
     * Typed as plain View, so only View methods such as setVisibility apply without a cast. The
     * same holds for the other Line fields, the vLine fields and vSpaceWeight.
     */
    @NonNull
    public final View tvHouseOutImgLine;

    @NonNull
    public final TextView tvHouseTitle;

    @NonNull
    public final TextView tvHouseType;

    @NonNull
    public final TextView tvHouseTypeImg;

    @NonNull
    public final View tvHouseTypeImgLine;

    @NonNull
    public final TextView tvHouseVideo;

    @NonNull
    public final View tvHouseVideoLine;

    @NonNull
    public final TextView tvInHouseRequire;

    @NonNull
    public final TextView tvInHouseTime;

    @NonNull
    public final TextView tvKfsj;

    @NonNull
    public final TextView tvMj;

    @NonNull
    public final TextView tvOnlineConsult;

    @NonNull
    public final TextView tvOpenAllContentIntro;

    @NonNull
    public final TextView tvOpenAllContentService;

    @NonNull
    public final TextView tvOtherHouse;

    @NonNull
    public final TextView tvPayStyle;

    @NonNull
    public final TextView tvPtss;

    @NonNull
    public final TextView tvRentHousePrice;

    @NonNull
    public final TextView tvRentIncludeMoney;

    @NonNull
    public final TextView tvRzsj;

    @NonNull
    public final TextView tvRzyq;

    @NonNull
    public final TextView tvSeeHouseKnow;

    @NonNull
    public final TextView tvSeeHouseTime;

    @NonNull
    public final TextView tvServiceIntro;

    @NonNull
    public final TextView tvServiceIntroContent;

    @NonNull
    public final TextView tvTelConsult;

    @NonNull
    public final TextView tvToChat;

    @NonNull
    public final TextView tvTopNickName;

    @NonNull
    public final TextView tvVillage;

    @NonNull
    public final TextView tvVrShow;

    @NonNull
    public final TextView tvXq;

    @NonNull
    public final TextView tvZjbhfy;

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
    public final View vLineSee;

    @NonNull
    public final View vSpaceWeight;

    @NonNull
    public final ViewPager2 vpVideoImg;

    @NonNull
    public final ImageView vrHouse;

    /**
     * Last field, matching the last constructor parameter and the last lookup in bind.
     */
    @NonNull
    public final ZFlowLayout zflHouseLabel;

    /**
     * Private, so instances come only from bind, either directly or through inflate, which ensures
     * every argument is non-null. The parameter order must match both the field list and the
     * argument list at the end of bind. Many parameters share a type, so a swap would still
     * compile but bind the wrong view.
     */
    private ActivityRentHouseDetailBinding(@NonNull FrameLayout rootView, @NonNull BannerViewPager bpHouseInImg,
            @NonNull BannerViewPager bpHouseOutImg, @NonNull BannerViewPager bpHouseTypeImg,
            @NonNull CircleBorderImageView civShopIco, @NonNull ConstraintLayout clHouseType,
            @NonNull LinearLayout clTopTitle, @NonNull DKVideoRoundView dkHouseVideo, @NonNull FrameLayout flRoot,
            @NonNull ConstraintLayout houseVideoImg, @NonNull ImageView ivBackTop, @NonNull ImageView ivTopMore,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llHouseInfo, @NonNull LinearLayout llShop,
            @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvOtherHouse,
            @NonNull RecyclerView rvSupportFac, @NonNull TextView tvAddress, @NonNull TextView tvDz,
            @NonNull TextView tvFx, @NonNull TextView tvHeaderBottomImg, @NonNull TextView tvHeaderBottomVideo,
            @NonNull TextView tvHouseCx, @NonNull TextView tvHouseFloor, @NonNull TextView tvHouseInImg,
            @NonNull TextView tvHouseIntro, @NonNull TextView tvHouseIntroContent, @NonNull TextView tvHouseLc,
            @NonNull TextView tvHouseMArea, @NonNull TextView tvHouseOrientation, @NonNull TextView tvHouseOutImg,
            @NonNull View tvHouseOutImgLine, @NonNull TextView tvHouseTitle, @NonNull TextView tvHouseType,
            @NonNull TextView tvHouseTypeImg, @NonNull View tvHouseTypeImgLine, @NonNull TextView tvHouseVideo,
            @NonNull View tvHouseVideoLine, @NonNull TextView tvInHouseRequire, @NonNull TextView tvInHouseTime,
            @NonNull TextView tvKfsj, @NonNull TextView tvMj, @NonNull TextView tvOnlineConsult,
            @NonNull TextView tvOpenAllContentIntro, @NonNull TextView tvOpenAllContentService,
            @NonNull TextView tvOtherHouse, @NonNull TextView tvPayStyle, @NonNull TextView tvPtss,
            @NonNull TextView tvRentHousePrice, @NonNull TextView tvRentIncludeMoney, @NonNull TextView tvRzsj,
            @NonNull TextView tvRzyq, @NonNull TextView tvSeeHouseKnow, @NonNull TextView tvSeeHouseTime,
            @NonNull TextView tvServiceIntro, @NonNull TextView tvServiceIntroContent, @NonNull TextView tvTelConsult,
            @NonNull TextView tvToChat, @NonNull TextView tvTopNickName, @NonNull TextView tvVillage,
            @NonNull TextView tvVrShow, @NonNull TextView tvXq, @NonNull TextView tvZjbhfy, @NonNull View vLine1,
            @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5,
            @NonNull View vLine6, @NonNull View vLineSee, @NonNull View vSpaceWeight,
            @NonNull ViewPager2 vpVideoImg, @NonNull ImageView vrHouse, @NonNull ZFlowLayout zflHouseLabel) {
        // Only stores references: no view is touched, measured or configured here. Callers set up
        // listeners and content after the binding is returned.
        this.rootView = rootView;
        this.bpHouseInImg = bpHouseInImg;
        this.bpHouseOutImg = bpHouseOutImg;
        this.bpHouseTypeImg = bpHouseTypeImg;
        this.civShopIco = civShopIco;
        this.clHouseType = clHouseType;
        this.clTopTitle = clTopTitle;
        this.dkHouseVideo = dkHouseVideo;
        this.flRoot = flRoot;
        this.houseVideoImg = houseVideoImg;
        this.ivBackTop = ivBackTop;
        this.ivTopMore = ivTopMore;
        this.llBottom = llBottom;
        this.llHouseInfo = llHouseInfo;
        this.llShop = llShop;
        this.nsv = nsv;
        this.refresh = refresh;
        this.rvOtherHouse = rvOtherHouse;
        this.rvSupportFac = rvSupportFac;
        this.tvAddress = tvAddress;
        this.tvDz = tvDz;
        this.tvFx = tvFx;
        this.tvHeaderBottomImg = tvHeaderBottomImg;
        this.tvHeaderBottomVideo = tvHeaderBottomVideo;
        this.tvHouseCx = tvHouseCx;
        this.tvHouseFloor = tvHouseFloor;
        this.tvHouseInImg = tvHouseInImg;
        this.tvHouseIntro = tvHouseIntro;
        this.tvHouseIntroContent = tvHouseIntroContent;
        this.tvHouseLc = tvHouseLc;
        this.tvHouseMArea = tvHouseMArea;
        this.tvHouseOrientation = tvHouseOrientation;
        this.tvHouseOutImg = tvHouseOutImg;
        this.tvHouseOutImgLine = tvHouseOutImgLine;
        this.tvHouseTitle = tvHouseTitle;
        this.tvHouseType = tvHouseType;
        this.tvHouseTypeImg = tvHouseTypeImg;
        this.tvHouseTypeImgLine = tvHouseTypeImgLine;
        this.tvHouseVideo = tvHouseVideo;
        this.tvHouseVideoLine = tvHouseVideoLine;
        this.tvInHouseRequire = tvInHouseRequire;
        this.tvInHouseTime = tvInHouseTime;
        this.tvKfsj = tvKfsj;
        this.tvMj = tvMj;
        this.tvOnlineConsult = tvOnlineConsult;
        this.tvOpenAllContentIntro = tvOpenAllContentIntro;
        this.tvOpenAllContentService = tvOpenAllContentService;
        this.tvOtherHouse = tvOtherHouse;
        this.tvPayStyle = tvPayStyle;
        this.tvPtss = tvPtss;
        this.tvRentHousePrice = tvRentHousePrice;
        this.tvRentIncludeMoney = tvRentIncludeMoney;
        this.tvRzsj = tvRzsj;
        this.tvRzyq = tvRzyq;
        this.tvSeeHouseKnow = tvSeeHouseKnow;
        this.tvSeeHouseTime = tvSeeHouseTime;
        this.tvServiceIntro = tvServiceIntro;
        this.tvServiceIntroContent = tvServiceIntroContent;
        this.tvTelConsult = tvTelConsult;
        this.tvToChat = tvToChat;
        this.tvTopNickName = tvTopNickName;
        this.tvVillage = tvVillage;
        this.tvVrShow = tvVrShow;
        this.tvXq = tvXq;
        this.tvZjbhfy = tvZjbhfy;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLine6 = vLine6;
        this.vLineSee = vLineSee;
        this.vSpaceWeight = vSpaceWeight;
        this.vpVideoImg = vpVideoImg;
        this.vrHouse = vrHouse;
        this.zflHouseLabel = zflHouseLabel;
    }

    /**
     * Meets the ViewBinding contract with a FrameLayout return type. Callers can pass the result
     * to setContentView, or use FrameLayout methods on it, without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent. The caller must put getRoot() into a view hierarchy itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityRentHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRentHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
        // instead of the layout's own root, and bind would then cast and search the wrong view.
        // Passing the parent here still lets the root receive layout params that suit that parent.
        View root = inflater.inflate(R.layout.activity_rent_house_detail, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly. With a null parent and true, this line throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so the root may already sit inside the parent. The
        // lookups only search below the root, so attaching does not change what they find.
        return bind(root);
    }

    /**
     * Fills every field from rootView or throws. Example: if tv_mj is missing, every lookup before
     * it succeeds, the break leaves id holding the tv_mj id, and the exception names tv_mj. The
     * views found earlier are dropped and no binding is returned.
     */
    @NonNull
    public static ActivityRentHouseDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by its resource name.
        int id;
        // The block is left early only through a break on a null lookup. A full pass returns from
        // inside it, so reaching the code after the block always means a view was missing.
        missingId: {
            // Lookups run in a fixed order, and the first missing view ends the search. When
            // several views are absent, the error names only the earliest one in this order.
            id = R.id.bp_house_in_img;
            // findChildViewById searches the root's children and their descendants. It returns
            // null instead of throwing when no view has this id, and that null triggers the break.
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
            // The result is assigned straight to the declared type. A view that has this id but is
            // of another class fails here with ClassCastException, not with the missing-view
            // message at the end.
            CircleBorderImageView civShopIco = ViewBindings.findChildViewById(rootView, id);
            if (civShopIco == null) {
                break missingId;
            }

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

            // The root is cast instead of looked up, because the lookups search only below the
            // root. If rootView is not a FrameLayout, this throws ClassCastException before any
            // later lookup runs.
            FrameLayout flRoot = (FrameLayout) rootView;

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

            // Library widget types are matched by the same cast as any other view. The view with
            // this id must be a SmartRefreshLayout or a subclass of it.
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

            id = R.id.rv_support_fac;
            RecyclerView rvSupportFac = ViewBindings.findChildViewById(rootView, id);
            if (rvSupportFac == null) {
                break missingId;
            }

            // The TextView lookups below all follow the same pattern. A view whose class extends
            // TextView, such as a Button, also passes the cast.
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_dz;
            TextView tvDz = ViewBindings.findChildViewById(rootView, id);
            if (tvDz == null) {
                break missingId;
            }

            id = R.id.tv_fx;
            TextView tvFx = ViewBindings.findChildViewById(rootView, id);
            if (tvFx == null) {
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

            id = R.id.tv_house_cx;
            TextView tvHouseCx = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseCx == null) {
                break missingId;
            }

            id = R.id.tv_house_floor;
            TextView tvHouseFloor = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseFloor == null) {
                break missingId;
            }

            id = R.id.tv_house_in_img;
            TextView tvHouseInImg = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseInImg == null) {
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

            id = R.id.tv_house_lc;
            TextView tvHouseLc = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseLc == null) {
                break missingId;
            }

            id = R.id.tv_house_m_area;
            TextView tvHouseMArea = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseMArea == null) {
                break missingId;
            }

            id = R.id.tv_house_orientation;
            TextView tvHouseOrientation = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseOrientation == null) {
                break missingId;
            }

            id = R.id.tv_house_out_img;
            TextView tvHouseOutImg = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseOutImg == null) {
                break missingId;
            }

            // Typed as View, so any widget class with this id passes. Only an absent view makes
            // this lookup fail.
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

            id = R.id.tv_house_type;
            TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseType == null) {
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

            id = R.id.tv_in_house_require;
            TextView tvInHouseRequire = ViewBindings.findChildViewById(rootView, id);
            if (tvInHouseRequire == null) {
                break missingId;
            }

            id = R.id.tv_in_house_time;
            TextView tvInHouseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInHouseTime == null) {
                break missingId;
            }

            id = R.id.tv_kfsj;
            TextView tvKfsj = ViewBindings.findChildViewById(rootView, id);
            if (tvKfsj == null) {
                break missingId;
            }

            id = R.id.tv_mj;
            TextView tvMj = ViewBindings.findChildViewById(rootView, id);
            if (tvMj == null) {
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

            id = R.id.tv_open_all_content_service;
            TextView tvOpenAllContentService = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenAllContentService == null) {
                break missingId;
            }

            id = R.id.tv_other_house;
            TextView tvOtherHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherHouse == null) {
                break missingId;
            }

            id = R.id.tv_pay_style;
            TextView tvPayStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStyle == null) {
                break missingId;
            }

            id = R.id.tv_ptss;
            TextView tvPtss = ViewBindings.findChildViewById(rootView, id);
            if (tvPtss == null) {
                break missingId;
            }

            id = R.id.tv_rent_house_price;
            TextView tvRentHousePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRentHousePrice == null) {
                break missingId;
            }

            id = R.id.tv_rent_include_money;
            TextView tvRentIncludeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRentIncludeMoney == null) {
                break missingId;
            }

            id = R.id.tv_rzsj;
            TextView tvRzsj = ViewBindings.findChildViewById(rootView, id);
            if (tvRzsj == null) {
                break missingId;
            }

            id = R.id.tv_rzyq;
            TextView tvRzyq = ViewBindings.findChildViewById(rootView, id);
            if (tvRzyq == null) {
                break missingId;
            }

            // Adding a view to this binding takes a lookup here with its own null check and break,
            // plus a field, a constructor parameter and an argument in the final call, all in
            // matching positions.
            id = R.id.tv_see_house_know;
            TextView tvSeeHouseKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeHouseKnow == null) {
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

            id = R.id.tv_service_intro_content;
            TextView tvServiceIntroContent = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceIntroContent == null) {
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

            id = R.id.tv_zjbhfy;
            TextView tvZjbhfy = ViewBindings.findChildViewById(rootView, id);
            if (tvZjbhfy == null) {
                break missingId;
            }

            // The numbered line views are each looked up by their own id. Dropping one from the
            // layout fails the whole bind even though they share a type.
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

            id = R.id.v_line_see;
            View vLineSee = ViewBindings.findChildViewById(rootView, id);
            if (vLineSee == null) {
                break missingId;
            }

            // Typed as plain View like the line views, so only its presence is checked, not its
            // class.
            id = R.id.v_space_weight;
            View vSpaceWeight = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceWeight == null) {
                break missingId;
            }

            // Found like the others. No adapter is set here, so it stays empty until the caller
            // configures it.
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

            // Last lookup. If it succeeds, every id has been checked and the return below runs.
            id = R.id.zfl_house_label;
            ZFlowLayout zflHouseLabel = ViewBindings.findChildViewById(rootView, id);
            if (zflHouseLabel == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as flRoot, both taken from the same
            // object. The argument order mirrors the constructor parameters exactly.
            return new ActivityRentHouseDetailBinding((FrameLayout) rootView, bpHouseInImg, bpHouseOutImg,
                    bpHouseTypeImg, civShopIco, clHouseType, clTopTitle, dkHouseVideo, flRoot, houseVideoImg,
                    ivBackTop, ivTopMore, llBottom, llHouseInfo, llShop, nsv, refresh, rvOtherHouse, rvSupportFac,
                    tvAddress, tvDz, tvFx, tvHeaderBottomImg, tvHeaderBottomVideo, tvHouseCx, tvHouseFloor,
                    tvHouseInImg, tvHouseIntro, tvHouseIntroContent, tvHouseLc, tvHouseMArea, tvHouseOrientation,
                    tvHouseOutImg, tvHouseOutImgLine, tvHouseTitle, tvHouseType, tvHouseTypeImg, tvHouseTypeImgLine,
                    tvHouseVideo, tvHouseVideoLine, tvInHouseRequire, tvInHouseTime, tvKfsj, tvMj, tvOnlineConsult,
                    tvOpenAllContentIntro, tvOpenAllContentService, tvOtherHouse, tvPayStyle, tvPtss, tvRentHousePrice,
                    tvRentIncludeMoney, tvRzsj, tvRzyq, tvSeeHouseKnow, tvSeeHouseTime, tvServiceIntro,
                    tvServiceIntroContent, tvTelConsult, tvToChat, tvTopNickName, tvVillage, tvVrShow, tvXq, tvZjbhfy,
                    vLine1, vLine2, vLine3, vLine4, vLine5, vLine6, vLineSee, vSpaceWeight, vpVideoImg, vrHouse,
                    zflHouseLabel);
        }
        // Reached only after a break, with id naming the first missing view. getResourceName turns
        // that id into a package:type/entry name, so a missing tv_mj gives a name ending in
        // id/tv_mj.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message, so the failure shows up at bind time
        // instead of as a later null dereference of a field. Callers using either inflate overload
        // get the same exception, because both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
