/*
 * Binds the activity_update_nick_name layout. Under a ConstraintLayout root it holds an inner
 * ConstraintLayout, an EditText, an ImageView, a title bar and two text views. inflate builds the
 * tree and hands the new root to bind. bind resolves the six children by id in a fixed order and
 * either returns a complete binding or throws for the first id it can't find.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityUpdateNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvNickNameCount;

  @NonNull
  public final TextView tvNickNameTip;

  private ActivityUpdateNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNickName, @NonNull EditText etNickName, @NonNull ImageView ivDel,
      @NonNull TitleBarView tbv, @NonNull TextView tvNickNameCount, @NonNull TextView tvNickNameTip) {
    this.rootView = rootView;
    this.clNickName = clNickName;
    this.etNickName = etNickName;
    this.ivDel = ivDel;
    this.tbv = tbv;
    this.tvNickNameCount = tvNickNameCount;
    this.tvNickNameTip = tvNickNameTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The view is added manually
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNickNameBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest.
      // For example, with cl_nick_name present but et_nick_name absent, id holds R.id.et_nick_name
      // when the block is left.
      id = R.id.cl_nick_name;
      ConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_count;
      TextView tvNickNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_tip;
      TextView tvNickNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameTip == null) {
        break missingId;
      }

      return new ActivityUpdateNickNameBinding((ConstraintLayout) rootView, clNickName, etNickName,
          ivDel, tbv, tvNickNameCount, tvNickNameTip);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
