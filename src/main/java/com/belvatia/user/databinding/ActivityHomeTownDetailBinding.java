/*
 * Binds the activity_home_town_detail layout, whose root is a ConstraintLayout, and holds its
 * header container, title bar and five text views as final fields. An instance comes from inflate,
 * which calls bind, or from bind called directly on an existing tree. bind finds the seven
 * children one after another. The first one that is absent aborts construction with a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityHomeTownDetailBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout located by id among the root's descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvApplyService;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvHometownAddress;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickName;

  private ActivityHomeTownDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull TitleBarView tbv,
      @NonNull TextView tvApplyService, @NonNull TextView tvHometown,
      @NonNull TextView tvHometownAddress, @NonNull TextView tvIntro,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.tbv = tbv;
    this.tvApplyService = tvApplyService;
    this.tvHometown = tvHometown;
    this.tvHometownAddress = tvHometownAddress;
    this.tvIntro = tvIntro;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTownDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTownDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; addView attaches the root
    // afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home_town_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTownDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_apply_service;
      TextView tvApplyService = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyService == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_hometown_address;
      TextView tvHometownAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHometownAddress == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Last of seven lookups; e.g. if only tv_nick_name is absent, the six earlier views are
      // found and then discarded, and the error names tv_nick_name.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ActivityHomeTownDetailBinding((ConstraintLayout) rootView, clHeader, tbv,
          tvApplyService, tvHometown, tvHometownAddress, tvIntro, tvNickName);
    }
    // Reached only through a break; the resource name of id goes into the message so the missing
    // view can be told apart from the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
