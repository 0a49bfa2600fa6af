/*
 * Holds typed references to the views of the activity_privacy_setting layout, which has a
 * LinearLayout root: five Switch controls, six TextViews, a TitleBarView and five plain View
 * fields. Either inflate overload builds the tree and passes its root to bind. bind looks up all
 * seventeen required views by id and only then calls the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id, so every field of
 * an existing instance is non-null.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * No public field refers to the root; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch sAllowForwardDynamic;

  @NonNull
  public final Switch sAllowPhoneSearchMe;

  @NonNull
  public final Switch sAllowShowDistance;

  /**
   * A TextView, not a Switch. bind assigns it as a TextView, so the view with this id must be a
   * TextView or a subclass, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final TextView sAllowShowDistanceTip;

  @NonNull
  public final Switch sAlwaysContactIntroMe;

  @NonNull
  public final Switch sReceiveStrangeMsg;

  @NonNull
  public final TextView sReceiveStrangeMsgTip;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPhoneSearch;

  @NonNull
  public final TextView tvWhoComment;

  /**
   * Typed only as View, so any view class with this id satisfies bind. The same holds for the
   * other vLine fields and vLinePhone.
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
  public final View vLinePhone;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch sAllowForwardDynamic, @NonNull Switch sAllowPhoneSearchMe,
      @NonNull Switch sAllowShowDistance, @NonNull TextView sAllowShowDistanceTip,
      @NonNull Switch sAlwaysContactIntroMe, @NonNull Switch sReceiveStrangeMsg,
      @NonNull TextView sReceiveStrangeMsgTip, @NonNull TitleBarView tbv,
      @NonNull TextView tvBlackList, @NonNull TextView tvContact, @NonNull TextView tvPhoneSearch,
      @NonNull TextView tvWhoComment, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLinePhone) {
    this.rootView = rootView;
    this.sAllowForwardDynamic = sAllowForwardDynamic;
    this.sAllowPhoneSearchMe = sAllowPhoneSearchMe;
    this.sAllowShowDistance = sAllowShowDistance;
    this.sAllowShowDistanceTip = sAllowShowDistanceTip;
    this.sAlwaysContactIntroMe = sAlwaysContactIntroMe;
    this.sReceiveStrangeMsg = sReceiveStrangeMsg;
    this.sReceiveStrangeMsgTip = sReceiveStrangeMsgTip;
    this.tbv = tbv;
    this.tvBlackList = tvBlackList;
    this.tvContact = tvContact;
    this.tvPhoneSearch = tvPhoneSearch;
    this.tvWhoComment = tvWhoComment;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLinePhone = vLinePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.s_allow_forward_dynamic;
      Switch sAllowForwardDynamic = ViewBindings.findChildViewById(rootView, id);
      if (sAllowForwardDynamic == null) {
        break missingId;
      }

      id = R.id.s_allow_phone_search_me;
      Switch sAllowPhoneSearchMe = ViewBindings.findChildViewById(rootView, id);
      if (sAllowPhoneSearchMe == null) {
        break missingId;
      }

      id = R.id.s_allow_show_distance;
      Switch sAllowShowDistance = ViewBindings.findChildViewById(rootView, id);
      if (sAllowShowDistance == null) {
        break missingId;
      }

      id = R.id.s_allow_show_distance_tip;
      TextView sAllowShowDistanceTip = ViewBindings.findChildViewById(rootView, id);
      if (sAllowShowDistanceTip == null) {
        break missingId;
      }

      id = R.id.s_always_contact_intro_me;
      Switch sAlwaysContactIntroMe = ViewBindings.findChildViewById(rootView, id);
      if (sAlwaysContactIntroMe == null) {
        break missingId;
      }

      id = R.id.s_receive_strange_msg;
      Switch sReceiveStrangeMsg = ViewBindings.findChildViewById(rootView, id);
      if (sReceiveStrangeMsg == null) {
        break missingId;
      }

      id = R.id.s_receive_strange_msg_tip;
      TextView sReceiveStrangeMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (sReceiveStrangeMsgTip == null) {
        break missingId;
      }

      // The same R.id.tbv constant appears in the person resume binding. findChildViewById
      // searches only under this rootView, so the shared id cannot match a view from another
      // layout.
      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_phone_search;
      TextView tvPhoneSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSearch == null) {
        break missingId;
      }

      id = R.id.tv_who_comment;
      TextView tvWhoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoComment == null) {
        break missingId;
      }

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

      id = R.id.v_line_phone;
      View vLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (vLinePhone == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, sAllowForwardDynamic,
          sAllowPhoneSearchMe, sAllowShowDistance, sAllowShowDistanceTip, sAlwaysContactIntroMe,
          sReceiveStrangeMsg, sReceiveStrangeMsgTip, tbv, tvBlackList, tvContact, tvPhoneSearch,
          tvWhoComment, vLine1, vLine2, vLine3, vLine4, vLinePhone);
    }
    // For example, if v_line3 is the first absent view, id holds R.id.v_line3 here, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
