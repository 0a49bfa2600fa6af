/*
 * Exposes the views of the activity_video_comment layout as typed, final fields. Both inflate
 * methods end in bind, which looks up twelve children by ID in a fixed order, casts the root
 * itself for rlRoot, and passes everything to the private constructor. If any ID is absent, bind
 * throws, naming the first missing ID, instead of returning a partial binding.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.keyboard.EmotionGroupView;
import com.belvatia.user.R;

/**
 * Created only through bind, since the constructor is private; all fields are final and set once.
 */
public final class ActivityVideoCommentBinding implements ViewBinding {
  /**
   * The same object as rlRoot; bind casts the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEmotionKeyBoard;

  @NonNull
  public final EmotionGroupView emotionGroupView;

  @NonNull
  public final EditText etInputCommentContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentGood;

  @NonNull
  public final LinearLayout llBottomComment;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvBottomGoodCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class under v_top satisfies bind.
   */
  @NonNull
  public final View vTop;

  private ActivityVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbEmotionKeyBoard, @NonNull EmotionGroupView emotionGroupView,
      @NonNull EditText etInputCommentContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivCommentGood, @NonNull LinearLayout llBottomComment,
      @NonNull LinearLayout llGood, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvComment,
      @NonNull TextView tvBottomGoodCount, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.cbEmotionKeyBoard = cbEmotionKeyBoard;
    this.emotionGroupView = emotionGroupView;
    this.etInputCommentContent = etInputCommentContent;
    this.ivClose = ivClose;
    this.ivCommentGood = ivCommentGood;
    this.llBottomComment = llBottomComment;
    this.llGood = llGood;
    this.rlRoot = rlRoot;
    this.rvComment = rvComment;
    this.tvBottomGoodCount = tvBottomGoodCount;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_comment, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind, so it
    // stays attached even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCommentBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup leaves id at that ID and breaks past the return. If iv_close is missing, the
    // first three lookups succeed and the message names iv_close.
    missingId: {
      id = R.id.cb_emotion_keyBoard;
      CheckBox cbEmotionKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (cbEmotionKeyBoard == null) {
        break missingId;
      }

      id = R.id.emotion_group_view;
      EmotionGroupView emotionGroupView = ViewBindings.findChildViewById(rootView, id);
      if (emotionGroupView == null) {
        break missingId;
      }

      id = R.id.et_input_comment_content;
      EditText etInputCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_good;
      ImageView ivCommentGood = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentGood == null) {
        break missingId;
      }

      id = R.id.ll_bottom_comment;
      LinearLayout llBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (llBottomComment == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other ViewGroup throws ClassCastException here once
      // the first seven lookups succeed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_good_count;
      TextView tvBottomGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several share a type, so a swap
      // would compile but misbind.
      return new ActivityVideoCommentBinding((RelativeLayout) rootView, cbEmotionKeyBoard,
          emotionGroupView, etInputCommentContent, ivClose, ivCommentGood, llBottomComment, llGood,
          rlRoot, rvComment, tvBottomGoodCount, tvSend, tvTitle, vTop);
    }
    // The ID is resolved to its resource name so the message shows the name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
