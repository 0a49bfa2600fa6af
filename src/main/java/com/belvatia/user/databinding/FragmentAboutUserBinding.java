/*
 * Binds the fragment_about_user layout. Its NestedScrollView root contains two RecyclerViews, a
 * voice row with a GIF icon, many text views and three plain View children. inflate builds the
 * tree, and bind resolves twenty-three descendant views by id, in field order, before constructing
 * the binding. The root itself is not looked up: it is cast and stored twice, as the private root
 * and the public nsvRoot. The first absent view stops the lookups and is named in the thrown
 * exception, so a returned binding has all twenty-four public fields set.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.GifImageView;
import com.belvatia.user.R;

public final class FragmentAboutUserBinding implements ViewBinding {
  /**
   * This is the same object as nsvRoot. getRoot returns this one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final GifImageView givVoiceIcon;

  /**
   * llRoot is a descendant found by id, not the binding's root, which is the NestedScrollView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * Public alias of the root, identical to what getRoot() returns, so the two can be used
   * interchangeably.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvCircleList;

  @NonNull
  public final RecyclerView rvServiceLabel;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthInfo;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvFromAddr;

  @NonNull
  public final TextView tvManagerCircleFriends;

  @NonNull
  public final TextView tvMyCircle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQiaAge;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSzhy;

  @NonNull
  public final TextView tvVoiceIntro;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vCircleLine;

  @NonNull
  public final View vServiceLine;

  @NonNull
  public final View vVoiceLine;

  /**
   * Takes the root and nsvRoot as separate parameters, although bind passes the same object for
   * both.
   */
  private FragmentAboutUserBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCircle, @NonNull GifImageView givVoiceIcon,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llVoice,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvCircleList,
      @NonNull RecyclerView rvServiceLabel, @NonNull TextView tvAuth,
      @NonNull TextView tvAuthInfo, @NonNull TextView tvConstellation,
      @NonNull TextView tvFromAddr, @NonNull TextView tvManagerCircleFriends,
      @NonNull TextView tvMyCircle, @NonNull TextView tvPhone, @NonNull TextView tvQiaAge,
      @NonNull TextView tvSchool, @NonNull TextView tvServiceLabel, @NonNull TextView tvSex,
      @NonNull TextView tvSzhy, @NonNull TextView tvVoiceIntro, @NonNull TextView tvVoiceLength,
      @NonNull View vCircleLine, @NonNull View vServiceLine, @NonNull View vVoiceLine) {
    this.rootView = rootView;
    this.clCircle = clCircle;
    this.givVoiceIcon = givVoiceIcon;
    this.llRoot = llRoot;
    this.llVoice = llVoice;
    this.nsvRoot = nsvRoot;
    this.rvCircleList = rvCircleList;
    this.rvServiceLabel = rvServiceLabel;
    this.tvAuth = tvAuth;
    this.tvAuthInfo = tvAuthInfo;
    this.tvConstellation = tvConstellation;
    this.tvFromAddr = tvFromAddr;
    this.tvManagerCircleFriends = tvManagerCircleFriends;
    this.tvMyCircle = tvMyCircle;
    this.tvPhone = tvPhone;
    this.tvQiaAge = tvQiaAge;
    this.tvSchool = tvSchool;
    this.tvServiceLabel = tvServiceLabel;
    this.tvSex = tvSex;
    this.tvSzhy = tvSzhy;
    this.tvVoiceIntro = tvVoiceIntro;
    this.tvVoiceLength = tvVoiceLength;
    this.vCircleLine = vCircleLine;
    this.vServiceLine = vServiceLine;
    this.vVoiceLine = vVoiceLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned View is the scroll
    // view itself and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_about_user, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. The one-argument inflate never attaches, so its null
      // parent never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_circle;
      ConstraintLayout clCircle = ViewBindings.findChildViewById(rootView, id);
      if (clCircle == null) {
        break missingId;
      }

      id = R.id.giv_voice_icon;
      GifImageView givVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (givVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      // The root is not looked up because findChildViewById skips the view it is called on, so it
      // is obtained by casting. The cast throws ClassCastException if the layout root is not a
      // NestedScrollView, and it leaves id unchanged.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rv_circle_list;
      RecyclerView rvCircleList = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleList == null) {
        break missingId;
      }

      id = R.id.rv_service_label;
      RecyclerView rvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceLabel == null) {
        break missingId;
      }

      // The lookups follow field order. With both tv_auth and tv_phone absent, the error names
      // tv_auth because the break happens at the first null.
      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_info;
      TextView tvAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthInfo == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_from_addr;
      TextView tvFromAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddr == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qia_age;
      TextView tvQiaAge = ViewBindings.findChildViewById(rootView, id);
      if (tvQiaAge == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // tv_service_label is looked up as a TextView. rv_service_label, a different id, is the
      // RecyclerView, so the two fields are distinct views.
      id = R.id.tv_service_label;
      TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_szhy;
      TextView tvSzhy = ViewBindings.findChildViewById(rootView, id);
      if (tvSzhy == null) {
        break missingId;
      }

      id = R.id.tv_voice_intro;
      TextView tvVoiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceIntro == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // The three plain View lookups come last, so they are reached only once every TextView has
      // been found.
      id = R.id.v_circle_line;
      View vCircleLine = ViewBindings.findChildViewById(rootView, id);
      if (vCircleLine == null) {
        break missingId;
      }

      id = R.id.v_service_line;
      View vServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (vServiceLine == null) {
        break missingId;
      }

      id = R.id.v_voice_line;
      View vVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLine == null) {
        break missingId;
      }

      // rootView is cast again and passed for both root and nsvRoot, so getRoot() == nsvRoot holds
      // for every binding.
      return new FragmentAboutUserBinding((NestedScrollView) rootView, clCircle, givVoiceIcon,
          llRoot, llVoice, nsvRoot, rvCircleList, rvServiceLabel, tvAuth, tvAuthInfo,
          tvConstellation, tvFromAddr, tvManagerCircleFriends, tvMyCircle, tvPhone, tvQiaAge,
          tvSchool, tvServiceLabel, tvSex, tvSzhy, tvVoiceIntro, tvVoiceLength, vCircleLine,
          vServiceLine, vVoiceLine);
    }
    // getResourceName turns the stored int id back into its package:id/entry name for the message.
    // Here id is always one of the twenty-three looked-up ids, since the root cast never breaks
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
