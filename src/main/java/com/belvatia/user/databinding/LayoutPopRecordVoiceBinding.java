/*
 * Wraps R.layout.layout_pop_record_voice, exposing two Chronometer, three ImageView and five
 * TextView children as final fields. inflate loads the layout and passes its root to bind, which
 * looks each child up by id in a fixed order. Only bind calls the private constructor, so each
 * field of a returned instance is non-null. The first id that cannot be found ends the lookups and
 * becomes a NullPointerException naming that id, while a root of the wrong type fails only at the
 * final cast.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopRecordVoiceBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; all ten public views were found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer cPlayTime;

  @NonNull
  public final Chronometer cTime;

  @NonNull
  public final ImageView ivBtnRecordVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvPlaySplitLine;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvRecordVoiceText;

  @NonNull
  public final TextView tvRecordVoiceTextTip;

  @NonNull
  public final TextView tvRecordVoiceTip;

  /**
   * Private and unchecked; it relies on bind having found every argument first.
   */
  private LayoutPopRecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer cPlayTime, @NonNull Chronometer cTime,
      @NonNull ImageView ivBtnRecordVoice, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull TextView tvPlaySplitLine, @NonNull TextView tvReRecord,
      @NonNull TextView tvRecordVoiceText, @NonNull TextView tvRecordVoiceTextTip,
      @NonNull TextView tvRecordVoiceTip) {
    this.rootView = rootView;
    this.cPlayTime = cPlayTime;
    this.cTime = cTime;
    this.ivBtnRecordVoice = ivBtnRecordVoice;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.tvPlaySplitLine = tvPlaySplitLine;
    this.tvReRecord = tvReRecord;
    this.tvRecordVoiceText = tvRecordVoiceText;
    this.tvRecordVoiceTextTip = tvRecordVoiceTextTip;
    this.tvRecordVoiceTip = tvRecordVoiceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root instead of parent, which bind needs.
    // Attaching is done separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRecordVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // c_play_time is tried first, so a layout missing both it and c_time reports c_play_time. Each
    // lookup searches below rootView, not rootView itself.
    missingId: {
      id = R.id.c_play_time;
      Chronometer cPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (cPlayTime == null) {
        break missingId;
      }

      id = R.id.c_time;
      Chronometer cTime = ViewBindings.findChildViewById(rootView, id);
      if (cTime == null) {
        break missingId;
      }

      id = R.id.iv_btn_record_voice;
      ImageView ivBtnRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRecordVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv_play_split_line;
      TextView tvPlaySplitLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySplitLine == null) {
        break missingId;
      }

      id = R.id.tv_re_record;
      TextView tvReRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_voice_text;
      TextView tvRecordVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVoiceText == null) {
        break missingId;
      }

      id = R.id.tv_record_voice_text_tip;
      TextView tvRecordVoiceTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVoiceTextTip == null) {
        break missingId;
      }

      id = R.id.tv_record_voice_tip;
      TextView tvRecordVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVoiceTip == null) {
        break missingId;
      }

      // The cast comes only after all ten lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than a missing-id error.
      return new LayoutPopRecordVoiceBinding((ConstraintLayout) rootView, cPlayTime, cTime,
          ivBtnRecordVoice, ivClose, ivConfirm, tvPlaySplitLine, tvReRecord, tvRecordVoiceText,
          tvRecordVoiceTextTip, tvRecordVoiceTip);
    }
    // Reached only through a break, so id is the first missing id, converted to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
