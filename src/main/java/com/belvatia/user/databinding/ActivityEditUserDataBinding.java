/*
 * Inflates or attaches the user-data editing layout and resolves its required child views once, so
 * callers reach each one through a final field instead of repeated lookups. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every instance passes
 * the same checks. bind looks the views up in a fixed order, stops at the first one that is absent
 * and throws a NullPointerException naming its id. The root must be a LinearLayout, because it is
 * cast to one without a check.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Instances are immutable holders, and the fields are set once in the constructor. A view whose
 * lookup failed never reaches a field, because no instance is built in that case.
 */
public final class ActivityEditUserDataBinding implements ViewBinding {
  /**
   * Same object as llRoot: bind casts the one root view for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * Not found by id but taken from the root itself, so it is always identical to rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvHeadImg;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvBaseDataText1;

  @NonNull
  public final TextView tvBaseDataText2;

  @NonNull
  public final TextView tvBaseDataText3;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTo;

  @NonNull
  public final TextView tvEditBirthday;

  @NonNull
  public final TextView tvEditDataBgText1;

  @NonNull
  public final TextView tvEditDataBgText2;

  @NonNull
  public final TextView tvEditDataBgText3;

  @NonNull
  public final TextView tvEditIntro;

  @NonNull
  public final TextView tvEditIntroTo;

  @NonNull
  public final TextView tvEditNickName;

  @NonNull
  public final TextView tvEditNickNameText;

  @NonNull
  public final TextView tvHeadTip;

  @NonNull
  public final TextView tvHomeTown;

  @NonNull
  public final TextView tvHomeTownTo;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryTo;

  @NonNull
  public final TextView tvMoreText1;

  @NonNull
  public final TextView tvMoreText2;

  @NonNull
  public final TextView tvMoreText3;

  @NonNull
  public final TextView tvMyCircleFriends;

  @NonNull
  public final TextView tvMyCircleFriendsTo;

  @NonNull
  public final TextView tvOften;

  @NonNull
  public final TextView tvOftenSelect;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPosTo;

  @NonNull
  public final TextView tvProfessLabel;

  @NonNull
  public final TextView tvProfessLabelTo;

  @NonNull
  public final TextView tvPshowText1;

  @NonNull
  public final TextView tvPshowText2;

  @NonNull
  public final TextView tvPshowText3;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolTo;

  @NonNull
  public final TextView tvSelectBirthday;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceTo;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so the only way in is through bind. Most parameters share the type TextView, so a
   * swapped pair in the call from bind would still compile but would wire the wrong views to
   * fields; the argument list there must follow this order exactly.
   */
  private ActivityEditUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull LinearLayout llRoot, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvHeadImg, @NonNull TitleBarView tbv,
      @NonNull TextView tvBaseDataText1, @NonNull TextView tvBaseDataText2,
      @NonNull TextView tvBaseDataText3, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyTo, @NonNull TextView tvEditBirthday,
      @NonNull TextView tvEditDataBgText1, @NonNull TextView tvEditDataBgText2,
      @NonNull TextView tvEditDataBgText3, @NonNull TextView tvEditIntro,
      @NonNull TextView tvEditIntroTo, @NonNull TextView tvEditNickName,
      @NonNull TextView tvEditNickNameText, @NonNull TextView tvHeadTip,
      @NonNull TextView tvHomeTown, @NonNull TextView tvHomeTownTo,
      @NonNull TextView tvIndustry, @NonNull TextView tvIndustryTo,
      @NonNull TextView tvMoreText1, @NonNull TextView tvMoreText2,
      @NonNull TextView tvMoreText3, @NonNull TextView tvMyCircleFriends,
      @NonNull TextView tvMyCircleFriendsTo, @NonNull TextView tvOften,
      @NonNull TextView tvOftenSelect, @NonNull TextView tvPos, @NonNull TextView tvPosTo,
      @NonNull TextView tvProfessLabel, @NonNull TextView tvProfessLabelTo,
      @NonNull TextView tvPshowText1, @NonNull TextView tvPshowText2,
      @NonNull TextView tvPshowText3, @NonNull TextView tvSchool, @NonNull TextView tvSchoolTo,
      @NonNull TextView tvSelectBirthday, @NonNull TextView tvVoice,
      @NonNull TextView tvVoiceTo, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    // No null checks here; bind has already rejected every null before calling.
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.llRoot = llRoot;
    this.nsvRoot = nsvRoot;
    this.rvHeadImg = rvHeadImg;
    this.tbv = tbv;
    this.tvBaseDataText1 = tvBaseDataText1;
    this.tvBaseDataText2 = tvBaseDataText2;
    this.tvBaseDataText3 = tvBaseDataText3;
    this.tvCompany = tvCompany;
    this.tvCompanyTo = tvCompanyTo;
    this.tvEditBirthday = tvEditBirthday;
    this.tvEditDataBgText1 = tvEditDataBgText1;
    this.tvEditDataBgText2 = tvEditDataBgText2;
    this.tvEditDataBgText3 = tvEditDataBgText3;
    this.tvEditIntro = tvEditIntro;
    this.tvEditIntroTo = tvEditIntroTo;
    this.tvEditNickName = tvEditNickName;
    this.tvEditNickNameText = tvEditNickNameText;
    this.tvHeadTip = tvHeadTip;
    this.tvHomeTown = tvHomeTown;
    this.tvHomeTownTo = tvHomeTownTo;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTo = tvIndustryTo;
    this.tvMoreText1 = tvMoreText1;
    this.tvMoreText2 = tvMoreText2;
    this.tvMoreText3 = tvMoreText3;
    this.tvMyCircleFriends = tvMyCircleFriends;
    this.tvMyCircleFriendsTo = tvMyCircleFriendsTo;
    this.tvOften = tvOften;
    this.tvOftenSelect = tvOftenSelect;
    this.tvPos = tvPos;
    this.tvPosTo = tvPosTo;
    this.tvProfessLabel = tvProfessLabel;
    this.tvProfessLabelTo = tvProfessLabelTo;
    this.tvPshowText1 = tvPshowText1;
    this.tvPshowText2 = tvPshowText2;
    this.tvPshowText3 = tvPshowText3;
    this.tvSchool = tvSchool;
    this.tvSchoolTo = tvSchoolTo;
    this.tvSelectBirthday = tvSelectBirthday;
    this.tvVoice = tvVoice;
    this.tvVoiceTo = tvVoiceTo;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to generate LayoutParams from, so the root's
   * layout_ attributes are dropped; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are built from the root's layout_ attributes.
    // false is passed because with true the inflater returns the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_user_data, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own root view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, for example by setContentView, as long as it came
   * from this layout. For example, if tv_company is absent, the eight lookups from civ_avatar to
   * tv_base_data_text3 succeed, id becomes R.id.tv_company, its lookup yields null, and the
   * exception names tv_company; no later view is looked up.
   */
  @NonNull
  public static ActivityEditUserDataBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    // Labeled block: a successful pass returns from inside it, so the code after the block runs
    // only after a break.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared variable type on assignment, so a view of another class
      // carrying this id raises ClassCastException here rather than a missing-view error.
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      // Placed between lookups but does not touch id, which still holds R.id.fl_avatar; that is
      // harmless because no break follows until id is set again. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_head_img;
      RecyclerView rvHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadImg == null) {
        break missingId;
      }

      // R.id values are shared across the module's layouts, so this same id can name views in
      // other layouts too; only the descendants of rootView are searched.
      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern: set id, look up, and break on null, so id
      // always names the view that failed.
      id = R.id.tv_base_data_text1;
      TextView tvBaseDataText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDataText1 == null) {
        break missingId;
      }

      id = R.id.tv_base_data_text2;
      TextView tvBaseDataText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDataText2 == null) {
        break missingId;
      }

      id = R.id.tv_base_data_text3;
      TextView tvBaseDataText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDataText3 == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_to;
      TextView tvCompanyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTo == null) {
        break missingId;
      }

      id = R.id.tv_edit_birthday;
      TextView tvEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBirthday == null) {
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

      id = R.id.tv_edit_intro;
      TextView tvEditIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvEditIntro == null) {
        break missingId;
      }

      id = R.id.tv_edit_intro_to;
      TextView tvEditIntroTo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditIntroTo == null) {
        break missingId;
      }

      id = R.id.tv_edit_nick_name;
      TextView tvEditNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNickName == null) {
        break missingId;
      }

      id = R.id.tv_edit_nick_name_text;
      TextView tvEditNickNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNickNameText == null) {
        break missingId;
      }

      id = R.id.tv_head_tip;
      TextView tvHeadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTip == null) {
        break missingId;
      }

      id = R.id.tv_home_town;
      TextView tvHomeTown = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTown == null) {
        break missingId;
      }

      id = R.id.tv_home_town_to;
      TextView tvHomeTownTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTownTo == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_to;
      TextView tvIndustryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTo == null) {
        break missingId;
      }

      id = R.id.tv_more_text1;
      TextView tvMoreText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText1 == null) {
        break missingId;
      }

      id = R.id.tv_more_text2;
      TextView tvMoreText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText2 == null) {
        break missingId;
      }

      id = R.id.tv_more_text3;
      TextView tvMoreText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText3 == null) {
        break missingId;
      }

      id = R.id.tv_my_circle_friends;
      TextView tvMyCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCircleFriends == null) {
        break missingId;
      }

      id = R.id.tv_my_circle_friends_to;
      TextView tvMyCircleFriendsTo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCircleFriendsTo == null) {
        break missingId;
      }

      id = R.id.tv_often;
      TextView tvOften = ViewBindings.findChildViewById(rootView, id);
      if (tvOften == null) {
        break missingId;
      }

      id = R.id.tv_often_select;
      TextView tvOftenSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenSelect == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_pos_to;
      TextView tvPosTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPosTo == null) {
        break missingId;
      }

      id = R.id.tv_profess_label;
      TextView tvProfessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessLabel == null) {
        break missingId;
      }

      id = R.id.tv_profess_label_to;
      TextView tvProfessLabelTo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessLabelTo == null) {
        break missingId;
      }

      id = R.id.tv_pshow_text1;
      TextView tvPshowText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPshowText1 == null) {
        break missingId;
      }

      id = R.id.tv_pshow_text2;
      TextView tvPshowText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPshowText2 == null) {
        break missingId;
      }

      id = R.id.tv_pshow_text3;
      TextView tvPshowText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPshowText3 == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_school_to;
      TextView tvSchoolTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTo == null) {
        break missingId;
      }

      id = R.id.tv_select_birthday;
      TextView tvSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBirthday == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_to;
      TextView tvVoiceTo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTo == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id is accepted.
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

      // rootView is cast again for the first argument; together with llRoot, two constructor
      // arguments are the same object.
      return new ActivityEditUserDataBinding((LinearLayout) rootView, civAvatar, flAvatar, llRoot,
          nsvRoot, rvHeadImg, tbv, tvBaseDataText1, tvBaseDataText2, tvBaseDataText3, tvCompany,
          tvCompanyTo, tvEditBirthday, tvEditDataBgText1, tvEditDataBgText2, tvEditDataBgText3,
          tvEditIntro, tvEditIntroTo, tvEditNickName, tvEditNickNameText, tvHeadTip, tvHomeTown,
          tvHomeTownTo, tvIndustry, tvIndustryTo, tvMoreText1, tvMoreText2, tvMoreText3,
          tvMyCircleFriends, tvMyCircleFriendsTo, tvOften, tvOftenSelect, tvPos, tvPosTo,
          tvProfessLabel, tvProfessLabelTo, tvPshowText1, tvPshowText2, tvPshowText3, tvSchool,
          tvSchoolTo, tvSelectBirthday, tvVoice, tvVoiceTo, vLine1, vLine2, vLine3);
    }
    // Reached only through a break, when id holds the id whose lookup just returned null. The
    // resource name has the form package:type/entry, for example "com.belvatia.user:id/tv_voice",
    // which points straight at the failing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so callers need no throws clause, and an
    // incomplete layout ends the call at the first view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
