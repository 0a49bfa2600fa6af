/*
 * Binds the activity_release_dynamic layout to twenty-seven typed fields under a ConstraintLayout
 * root. The fields are a CircleImageView, an EditText, two FrameLayouts, ten ImageViews, three
 * LinearLayouts, a DKVideoRoundView, a RecyclerView, a TitleBarView, six TextViews and the root
 * itself again as clRoot. inflate builds the tree and hands it to bind, and bind can also run
 * alone on a tree built elsewhere. bind finds twenty-six of the fields by id in field order, takes
 * clRoot from the root directly, and throws naming the first id absent, so a returned binding
 * never holds a null field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.DKVideoRoundView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityReleaseDynamicBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a ConstraintLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * clRoot is not looked up by id. bind sets it to the root view itself, so clRoot and getRoot()
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etDynamicTextContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView icoInsertVideo;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDelGood;

  @NonNull
  public final ImageView ivDelVideo;

  @NonNull
  public final ImageView ivGoodIco;

  @NonNull
  public final ImageView ivInsertCameraImg;

  @NonNull
  public final ImageView ivInsertGoods;

  @NonNull
  public final ImageView ivInsertImg;

  @NonNull
  public final ImageView ivLocIcon;

  @NonNull
  public final LinearLayout llForward;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final DKVideoRoundView player;

  @NonNull
  public final ImageView rivForwardImg;

  @NonNull
  public final RecyclerView rvRvImgs;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAddGoodTip;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLookLimit;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so instances come only from bind. bind passes the root twice, once as rootView and
   * once as clRoot, and passes the rest in field order.
   */
  private ActivityReleaseDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etDynamicTextContent, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flVideo, @NonNull ImageView icoInsertVideo, @NonNull ImageView ivDel,
      @NonNull ImageView ivDelGood, @NonNull ImageView ivDelVideo, @NonNull ImageView ivGoodIco,
      @NonNull ImageView ivInsertCameraImg, @NonNull ImageView ivInsertGoods,
      @NonNull ImageView ivInsertImg, @NonNull ImageView ivLocIcon,
      @NonNull LinearLayout llForward, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llLocation, @NonNull DKVideoRoundView player,
      @NonNull ImageView rivForwardImg, @NonNull RecyclerView rvRvImgs, @NonNull TitleBarView tbv,
      @NonNull TextView tvAddGoodTip, @NonNull TextView tvForward, @NonNull TextView tvGoodTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvLookLimit, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clRoot = clRoot;
    this.etDynamicTextContent = etDynamicTextContent;
    this.flContent = flContent;
    this.flVideo = flVideo;
    this.icoInsertVideo = icoInsertVideo;
    this.ivDel = ivDel;
    this.ivDelGood = ivDelGood;
    this.ivDelVideo = ivDelVideo;
    this.ivGoodIco = ivGoodIco;
    this.ivInsertCameraImg = ivInsertCameraImg;
    this.ivInsertGoods = ivInsertGoods;
    this.ivInsertImg = ivInsertImg;
    this.ivLocIcon = ivLocIcon;
    this.llForward = llForward;
    this.llGood = llGood;
    this.llLocation = llLocation;
    this.player = player;
    this.rivForwardImg = rivForwardImg;
    this.rvRvImgs = rvRvImgs;
    this.tbv = tbv;
    this.tvAddGoodTip = tvAddGoodTip;
    this.tvForward = tvForward;
    this.tvGoodTitle = tvGoodTitle;
    this.tvLocation = tvLocation;
    this.tvLookLimit = tvLookLimit;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held in clRoot.
    return rootView;
  }

  @NonNull
  public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseDynamicBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // Lookups follow field order, so the first absent view decides the message. For example, with
    // civ_avatar and et_dynamic_text_content present and fl_content absent, the break leaves id
    // equal to R.id.fl_content, and nothing after it, tbv included, is searched.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, so there is no null check and id is not
      // changed. If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // any later view is checked. If civ_avatar is absent, the NullPointerException comes first,
      // since that check runs before the cast.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_dynamic_text_content;
      EditText etDynamicTextContent = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicTextContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ico_insert_video;
      ImageView icoInsertVideo = ViewBindings.findChildViewById(rootView, id);
      if (icoInsertVideo == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_del_good;
      ImageView ivDelGood = ViewBindings.findChildViewById(rootView, id);
      if (ivDelGood == null) {
        break missingId;
      }

      id = R.id.iv_del_video;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.iv_good_ico;
      ImageView ivGoodIco = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodIco == null) {
        break missingId;
      }

      id = R.id.iv_insert_camera_img;
      ImageView ivInsertCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInsertCameraImg == null) {
        break missingId;
      }

      id = R.id.iv_insert_goods;
      ImageView ivInsertGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivInsertGoods == null) {
        break missingId;
      }

      id = R.id.iv_insert_img;
      ImageView ivInsertImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInsertImg == null) {
        break missingId;
      }

      id = R.id.iv_loc_icon;
      ImageView ivLocIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocIcon == null) {
        break missingId;
      }

      id = R.id.ll_forward;
      LinearLayout llForward = ViewBindings.findChildViewById(rootView, id);
      if (llForward == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      // player is typed as DKVideoRoundView, so the lookup result is assigned to that type and
      // callers get it without casting.
      id = R.id.player;
      DKVideoRoundView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.riv_forward_img;
      ImageView rivForwardImg = ViewBindings.findChildViewById(rootView, id);
      if (rivForwardImg == null) {
        break missingId;
      }

      id = R.id.rv_rv_imgs;
      RecyclerView rvRvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvRvImgs == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_add_good_tip;
      TextView tvAddGoodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoodTip == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_look_limit;
      TextView tvLookLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLookLimit == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all twenty-six id lookups succeeded.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast again here, but the same cast already succeeded when clRoot was taken, so
      // it cannot fail at this point.
      return new ActivityReleaseDynamicBinding((ConstraintLayout) rootView, civAvatar, clRoot,
          etDynamicTextContent, flContent, flVideo, icoInsertVideo, ivDel, ivDelGood, ivDelVideo,
          ivGoodIco, ivInsertCameraImg, ivInsertGoods, ivInsertImg, ivLocIcon, llForward, llGood,
          llLocation, player, rivForwardImg, rvRvImgs, tbv, tvAddGoodTip, tvForward, tvGoodTitle,
          tvLocation, tvLookLimit, tvNickName);
    }
    // Only reached through a break. id then holds the failed view's id, which is resolved to its
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
