/*
 * Gives typed access to the views of the audio dialog layout: a TextView, a Chronometer and an
 * ImageView under a LinearLayout root. Both inflate overloads end in bind, which can also wrap a
 * root inflated elsewhere. bind looks up the three children by id and throws NullPointerException
 * naming the first missing one. This class does not start or stop the Chronometer or change the
 * image; it only holds the views.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.msg.R;

public final class AudioDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioNotify;

  @NonNull
  public final Chronometer audioTime;

  @NonNull
  public final ImageView voiceState;

  private AudioDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView audioNotify,
      @NonNull Chronometer audioTime, @NonNull ImageView voiceState) {
    this.rootView = rootView;
    this.audioNotify = audioNotify;
    this.audioTime = audioTime;
    this.voiceState = voiceState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the dialog root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checked in the order audio_notify, audio_time, voice_state; if audio_time is absent, the
      // message names audio_time and voice_state is never looked up.
      id = R.id.audio_notify;
      TextView audioNotify = ViewBindings.findChildViewById(rootView, id);
      if (audioNotify == null) {
        break missingId;
      }

      id = R.id.audio_time;
      Chronometer audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.voice_state;
      ImageView voiceState = ViewBindings.findChildViewById(rootView, id);
      if (voiceState == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout and throws ClassCastException for
      // any other type.
      return new AudioDialogBinding((LinearLayout) rootView, audioNotify, audioTime, voiceState);
    }
    // Reached only through a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
