/*
 * Typed holder for the about_me_fragment layout. inflate creates the view tree; bind then looks up
 * each required child by id and passes the children, with the root, to the private constructor.
 * bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a NestedScrollView, and it is
 * exposed both through getRoot and as the public nsvRoot field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

/**
 * Final and built only through bind, so every public field refers to a non-null view for the
 * binding's whole life.
 */
public final class AboutMeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also held in nsvRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAddAlbum;

  @NonNull
  public final ImageView ivAuthIco;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final ConstraintLayout llPersonInfo;

  @NonNull
  public final ConstraintLayout llSelectAlbum;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvAlbumList;

  @NonNull
  public final RecyclerView rvCircleList;

  @NonNull
  public final TextView tvAboutEditData;

  @NonNull
  public final TextView tvAddSelectAlbum;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuthInfo;

  @NonNull
  public final TextView tvAuthStateText;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvGoAuth;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvManagerAlbum;

  @NonNull
  public final TextView tvManagerCircleFriends;

  @NonNull
  public final TextView tvMyCircle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSelectAlbum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so that instances come only from bind, which has already checked each view for null.
   * It stores the 29 references without further checks.
   */
  private AboutMeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAddAlbum, @NonNull ImageView ivAuthIco, @NonNull ImageView ivIco,
      @NonNull ConstraintLayout llPersonInfo, @NonNull ConstraintLayout llSelectAlbum,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvAlbumList,
      @NonNull RecyclerView rvCircleList, @NonNull TextView tvAboutEditData,
      @NonNull TextView tvAddSelectAlbum, @NonNull TextView tvAge, @NonNull TextView tvAuthInfo,
      @NonNull TextView tvAuthStateText, @NonNull TextView tvConstellation,
      @NonNull TextView tvCreate, @NonNull TextView tvGoAuth, @NonNull TextView tvHometown,
      @NonNull TextView tvId, @NonNull TextView tvManagerAlbum,
      @NonNull TextView tvManagerCircleFriends, @NonNull TextView tvMyCircle,
      @NonNull TextView tvNickName, @NonNull TextView tvPersonInfo, @NonNull TextView tvSchool,
      @NonNull TextView tvSelectAlbum, @NonNull TextView tvSex, @NonNull TextView tvSign,
      @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.clAddAlbum = clAddAlbum;
    this.ivAuthIco = ivAuthIco;
    this.ivIco = ivIco;
    this.llPersonInfo = llPersonInfo;
    this.llSelectAlbum = llSelectAlbum;
    this.nsvRoot = nsvRoot;
    this.rvAlbumList = rvAlbumList;
    this.rvCircleList = rvCircleList;
    this.tvAboutEditData = tvAboutEditData;
    this.tvAddSelectAlbum = tvAddSelectAlbum;
    this.tvAge = tvAge;
    this.tvAuthInfo = tvAuthInfo;
    this.tvAuthStateText = tvAuthStateText;
    this.tvConstellation = tvConstellation;
    this.tvCreate = tvCreate;
    this.tvGoAuth = tvGoAuth;
    this.tvHometown = tvHometown;
    this.tvId = tvId;
    this.tvManagerAlbum = tvManagerAlbum;
    this.tvManagerCircleFriends = tvManagerCircleFriends;
    this.tvMyCircle = tvMyCircle;
    this.tvNickName = tvNickName;
    this.tvPersonInfo = tvPersonInfo;
    this.tvSchool = tvSchool;
    this.tvSelectAlbum = tvSelectAlbum;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvWork = tvWork;
  }

  /**
   * Implements ViewBinding by returning the same root that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static AboutMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so inflate returns the layout root
    // rather than the parent; it is then added by hand. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.about_me_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same missing-view checks.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from about_me_fragment. rootView must be a NestedScrollView or
   * the casts throw ClassCastException.
   */
  @NonNull
  public static AboutMeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first.
      // With both tv_age and tv_sex absent, the message reports tv_age.
      id = R.id.cl_add_album;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      ConstraintLayout clAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAddAlbum == null) {
        break missingId;
      }

      id = R.id.iv_auth_ico;
      ImageView ivAuthIco = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIco == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      ConstraintLayout llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_select_album;
      ConstraintLayout llSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAlbum == null) {
        break missingId;
      }

      // The cast comes after the five lookups above, so a missing cl_add_album is reported before
      // a root of the wrong type fails here.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rv_album_list;
      RecyclerView rvAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumList == null) {
        break missingId;
      }

      id = R.id.rv_circle_list;
      RecyclerView rvCircleList = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleList == null) {
        break missingId;
      }

      id = R.id.tv_about_edit_data;
      TextView tvAboutEditData = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutEditData == null) {
        break missingId;
      }

      id = R.id.tv_add_select_album;
      TextView tvAddSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelectAlbum == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_auth_info;
      TextView tvAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth_state_text;
      TextView tvAuthStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStateText == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_go_auth;
      TextView tvGoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAuth == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_manager_album;
      TextView tvManagerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerAlbum == null) {
        break missingId;
      }

      id = R.id.tv_manager_circle_friends;
      TextView tvManagerCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerCircleFriends == null) {
        break missingId;
      }

      id = R.id.tv_my_circle;
      TextView tvMyCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCircle == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_select_album;
      TextView tvSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlbum == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. rootView is passed twice: once as the
      // private root and once as nsvRoot.
      return new AboutMeFragmentBinding((NestedScrollView) rootView, clAddAlbum, ivAuthIco, ivIco,
          llPersonInfo, llSelectAlbum, nsvRoot, rvAlbumList, rvCircleList, tvAboutEditData,
          tvAddSelectAlbum, tvAge, tvAuthInfo, tvAuthStateText, tvConstellation, tvCreate, tvGoAuth,
          tvHometown, tvId, tvManagerAlbum, tvManagerCircleFriends, tvMyCircle, tvNickName,
          tvPersonInfo, tvSchool, tvSelectAlbum, tvSex, tvSign, tvWork);
    }
    // The labeled block's normal exit is the return above, so execution gets here only through a
    // break. getResourceName turns the saved id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. The message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
