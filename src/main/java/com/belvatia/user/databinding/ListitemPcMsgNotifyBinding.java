/*
 * Gives code direct references to the twelve child views of the listitem_pc_msg_notify layout,
 * whose root is a LinearLayout. The references include nested containers (clOption, llUserInfo)
 * and the texts for agree, decline, look, state, phone and time. The inflate overloads build the
 * tree and pass it to bind. bind resolves the twelve ids one after another and either returns a
 * binding with all of them set or throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * getRoot is typed as LinearLayout, so callers can use that layout's methods on the root without a
 * cast.
 */
public final class ListitemPcMsgNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvGoLook;

  @NonNull
  public final TextView tvHasContent;

  @NonNull
  public final TextView tvHasState;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Takes the container views as well as the leaf views, so code can change a whole group, such as
   * clOption, through a single field.
   */
  private ListitemPcMsgNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clOption,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvAgree, @NonNull TextView tvGoLook,
      @NonNull TextView tvHasContent, @NonNull TextView tvHasState, @NonNull TextView tvNickName,
      @NonNull TextView tvNoAgree, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clOption = clOption;
    this.llUserInfo = llUserInfo;
    this.tvAgree = tvAgree;
    this.tvGoLook = tvGoLook;
    this.tvHasContent = tvHasContent;
    this.tvHasState = tvHasState;
    this.tvNickName = tvNickName;
    this.tvNoAgree = tvNoAgree;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPcMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root's layout params are then left for whichever
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPcMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the inflated root, which bind needs;
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.listitem_pc_msg_notify, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPcMsgNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById looks through the whole subtree of each direct child of the root, so views
    // nested inside containers such as clOption or llUserInfo are still found from the root.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Containers are required just like the leaf views; a missing cl_option stops binding before
      // any text view is looked up.
      id = R.id.cl_option;
      ConstraintLayout clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_go_look;
      TextView tvGoLook = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLook == null) {
        break missingId;
      }

      id = R.id.tv_has_content;
      TextView tvHasContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHasContent == null) {
        break missingId;
      }

      id = R.id.tv_has_state;
      TextView tvHasState = ViewBindings.findChildViewById(rootView, id);
      if (tvHasState == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if tv_phone is absent, the nine earlier
      // lookups succeed, id is left at R.id.tv_phone, and tv_time and tv_tip_content are never
      // searched for.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException.
      return new ListitemPcMsgNotifyBinding((LinearLayout) rootView, civAvatar, clOption, llUserInfo,
          tvAgree, tvGoLook, tvHasContent, tvHasState, tvNickName, tvNoAgree, tvPhone, tvTime,
          tvTipContent);
    }
    // getResourceName converts the int id left by the failed lookup into a readable name, such as
    // package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
