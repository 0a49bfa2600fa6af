/*
 * Inflates or wraps the video upload layout and binds its cover image, re-upload text, progress
 * text and circular progress view. bind looks up each child once in a fixed order and stops at the
 * first missing one, so every public field is non-null after construction. The root
 * ConstraintLayout is exposed both as cVideoView and through getRoot, and both return the same
 * object.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;
import com.belvatia.module_base.view.CircularProgressView;
import com.belvatia.module_base.view.RoundImageView;

public final class UploadVideoRootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cVideoView;

  @NonNull
  public final RoundImageView ivVideoCover;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvUploadPb;

  @NonNull
  public final CircularProgressView uploadPb;

  private UploadVideoRootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cVideoView, @NonNull RoundImageView ivVideoCover,
      @NonNull TextView tvReUpload, @NonNull TextView tvUploadPb,
      @NonNull CircularProgressView uploadPb) {
    this.rootView = rootView;
    this.cVideoView = cVideoView;
    this.ivVideoCover = ivVideoCover;
    this.tvReUpload = tvReUpload;
    this.tvUploadPb = tvUploadPb;
    this.uploadPb = uploadPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadVideoRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadVideoRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.upload_video_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadVideoRootViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting first means a root of any other type throws ClassCastException before any child is
      // checked.
      ConstraintLayout cVideoView = (ConstraintLayout) rootView;

      // Children are checked in the order iv_video_cover, tv_re_upload, tv_upload_pb, upload_pb;
      // if, say, the first two exist and tv_upload_pb does not, id still holds tv_upload_pb at the
      // break and the error names it.
      id = R.id.iv_video_cover;
      RoundImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_re_upload;
      TextView tvReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_pb;
      TextView tvUploadPb = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPb == null) {
        break missingId;
      }

      id = R.id.upload_pb;
      // findChildViewById is cast to the variable's type, so a view with this id that is not a
      // CircularProgressView fails with ClassCastException rather than the missing-view error.
      CircularProgressView uploadPb = ViewBindings.findChildViewById(rootView, id);
      if (uploadPb == null) {
        break missingId;
      }

      return new UploadVideoRootViewBinding((ConstraintLayout) rootView, cVideoView, ivVideoCover,
          tvReUpload, tvUploadPb, uploadPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
