/*
 * Binds the fragment_person layout to typed view references: either inflate method builds the view
 * tree and hands its root to bind, which looks up thirty-one child views by id and passes them,
 * with the root, to the private constructor. The root must be a DrawerLayout, and bind uses that
 * same object as the drawerLayout field. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming the missing id, so a binding that is returned never holds a null
 * field. An instance holds no state beyond these final view references, all fixed at construction.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.belvatia.belvatia.R;
import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.MViewPager;
import com.belvatia.module_base.view.StickyScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not found by id: bind casts the root itself, so this field and rootView refer to the one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton flReleaseDynamic;

  @NonNull
  public final ImageView ivGenderTop;

  @NonNull
  public final ImageView ivIsAuth;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSexIco;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceIcon;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final LinearLayout llTitleTab;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorTop;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Banner profileBanner;

  @NonNull
  public final CircleBorderImageView profileImage;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final StickyScrollView ssvScroll;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAreaDistance;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansCountText;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameLarge;

  @NonNull
  public final TextView tvPersonBgTip;

  @NonNull
  public final TextView tvRecordVoice;

  @NonNull
  public final TextView tvVisitorCount;

  @NonNull
  public final TextView tvVisitorCountText;

  @NonNull
  public final MViewPager vpContent;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; the
   * first two arguments always receive the same root object.
   */
  private FragmentPersonBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton flReleaseDynamic, @NonNull ImageView ivGenderTop,
      @NonNull ImageView ivIsAuth, @NonNull ImageView ivIsVip, @NonNull ImageView ivMore,
      @NonNull ImageView ivSexIco, @NonNull ImageView ivShare, @NonNull ImageView ivVoice,
      @NonNull ImageView ivVoiceIcon, @NonNull LinearLayout llSexAge,
      @NonNull LinearLayout llTitleTab, @NonNull LinearLayout llVoice,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicatorTop,
      @NonNull NavigationView navigationView, @NonNull Banner profileBanner,
      @NonNull CircleBorderImageView profileImage, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlAvatar, @NonNull StickyScrollView ssvScroll,
      @NonNull TextView tvAge, @NonNull TextView tvAreaDistance, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansCountText, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameLarge, @NonNull TextView tvPersonBgTip,
      @NonNull TextView tvRecordVoice, @NonNull TextView tvVisitorCount,
      @NonNull TextView tvVisitorCountText, @NonNull MViewPager vpContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flReleaseDynamic = flReleaseDynamic;
    this.ivGenderTop = ivGenderTop;
    this.ivIsAuth = ivIsAuth;
    this.ivIsVip = ivIsVip;
    this.ivMore = ivMore;
    this.ivSexIco = ivSexIco;
    this.ivShare = ivShare;
    this.ivVoice = ivVoice;
    this.ivVoiceIcon = ivVoiceIcon;
    this.llSexAge = llSexAge;
    this.llTitleTab = llTitleTab;
    this.llVoice = llVoice;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorTop = magicIndicatorTop;
    this.navigationView = navigationView;
    this.profileBanner = profileBanner;
    this.profileImage = profileImage;
    this.refresh = refresh;
    this.rlAvatar = rlAvatar;
    this.ssvScroll = ssvScroll;
    this.tvAge = tvAge;
    this.tvAreaDistance = tvAreaDistance;
    this.tvFansCount = tvFansCount;
    this.tvFansCountText = tvFansCountText;
    this.tvNickName = tvNickName;
    this.tvNickNameLarge = tvNickNameLarge;
    this.tvPersonBgTip = tvPersonBgTip;
    this.tvRecordVoice = tvRecordVoice;
    this.tvVisitorCount = tvVisitorCount;
    this.tvVisitorCountText = tvVisitorCountText;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // A caller that inflated with attachToParent false must add this view to a container itself.
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // The view is added before bind runs, so if a child is missing it is already inside parent
    // when the exception is thrown. A true flag needs a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout, and findViewById searches the root and all its descendants,
   * so each child may sit at any depth.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a full pass returns from inside it, so the code after it runs only after a
    // break, with id still set to the lookup that failed.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this fixed order and stop at the first null; if iv_share and tv_age were
      // both missing, only iv_share would be reported, because it is checked earlier.
      id = R.id.fl_release_dynamic;
      FloatingActionButton flReleaseDynamic = rootView.findViewById(id);
      if (flReleaseDynamic == null) {
        break missingId;
      }

      id = R.id.iv_gender_top;
      ImageView ivGenderTop = rootView.findViewById(id);
      if (ivGenderTop == null) {
        break missingId;
      }

      id = R.id.iv_is_auth;
      ImageView ivIsAuth = rootView.findViewById(id);
      if (ivIsAuth == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sex_ico;
      ImageView ivSexIco = rootView.findViewById(id);
      if (ivSexIco == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_icon;
      ImageView ivVoiceIcon = rootView.findViewById(id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = rootView.findViewById(id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.ll_title_tab;
      LinearLayout llTitleTab = rootView.findViewById(id);
      if (llTitleTab == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_top;
      MagicIndicator magicIndicatorTop = rootView.findViewById(id);
      if (magicIndicatorTop == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.profile_banner;
      // findViewById is generic, so this assignment casts the result; a view with this id but
      // another class raises ClassCastException instead of being reported as missing.
      Banner profileBanner = rootView.findViewById(id);
      if (profileBanner == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleBorderImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.ssv_scroll;
      StickyScrollView ssvScroll = rootView.findViewById(id);
      if (ssvScroll == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area_distance;
      TextView tvAreaDistance = rootView.findViewById(id);
      if (tvAreaDistance == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count_text;
      TextView tvFansCountText = rootView.findViewById(id);
      if (tvFansCountText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_large;
      TextView tvNickNameLarge = rootView.findViewById(id);
      if (tvNickNameLarge == null) {
        break missingId;
      }

      id = R.id.tv_person_bg_tip;
      TextView tvPersonBgTip = rootView.findViewById(id);
      if (tvPersonBgTip == null) {
        break missingId;
      }

      id = R.id.tv_record_voice;
      TextView tvRecordVoice = rootView.findViewById(id);
      if (tvRecordVoice == null) {
        break missingId;
      }

      id = R.id.tv_visitor_count;
      TextView tvVisitorCount = rootView.findViewById(id);
      if (tvVisitorCount == null) {
        break missingId;
      }

      id = R.id.tv_visitor_count_text;
      TextView tvVisitorCountText = rootView.findViewById(id);
      if (tvVisitorCountText == null) {
        break missingId;
      }

      id = R.id.vp_content;
      MViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The arguments are positional and many share a type, so their order must match the
      // constructor exactly; swapping two TextView arguments would still compile but would bind
      // the wrong views. The second argument is the same object as the first.
      return new FragmentPersonBinding((DrawerLayout) rootView, drawerLayout, flReleaseDynamic,
          ivGenderTop, ivIsAuth, ivIsVip, ivMore, ivSexIco, ivShare, ivVoice, ivVoiceIcon,
          llSexAge, llTitleTab, llVoice, magicIndicator, magicIndicatorTop, navigationView,
          profileBanner, profileImage, refresh, rlAvatar, ssvScroll, tvAge, tvAreaDistance,
          tvFansCount, tvFansCountText, tvNickName, tvNickNameLarge, tvPersonBgTip, tvRecordVoice,
          tvVisitorCount, tvVisitorCountText, vpContent);
    }
    // Reached only through a break. The id becomes its full resource name, such as
    // com.belvatia.belvatia:id/vp_content, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a plain NullPointerException, so a caller that wants to handle a
    // missing view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
