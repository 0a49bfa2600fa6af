/*
 * Binds R.layout.activity_member_ri, whose root is a LinearLayout, to a holder of six typed child
 * views. inflate creates the tree and hands its root to bind. bind looks each child up by ID and
 * throws naming the first one absent. Otherwise it builds the holder, keeping the root for
 * getRoot. Unlike the root in some sibling layouts, this root is not also exposed as a public
 * field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityMemberRiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntroImg;

  @NonNull
  public final LinearLayout llRiDetail;

  @NonNull
  public final RecyclerView rvVipRi;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvRiDesc;

  @NonNull
  public final TextView tvRiTitle;

  private ActivityMemberRiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntroImg,
      @NonNull LinearLayout llRiDetail, @NonNull RecyclerView rvVipRi,
      @NonNull TitleBarView tbv, @NonNull TextView tvRiDesc, @NonNull TextView tvRiTitle) {
    this.rootView = rootView;
    this.ivIntroImg = ivIntroImg;
    this.llRiDetail = llRiDetail;
    this.rvVipRi = rvVipRi;
    this.tbv = tbv;
    this.tvRiDesc = tvRiDesc;
    this.tvRiTitle = tvRiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind will cast.
    // Attaching, when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_ri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRiBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Checks go in this order and stop at the first null, so id then names that view and the
      // remaining ones are left unchecked.
      id = R.id.iv_intro_img;
      ImageView ivIntroImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroImg == null) {
        break missingId;
      }

      id = R.id.ll_ri_detail;
      LinearLayout llRiDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRiDetail == null) {
        break missingId;
      }

      id = R.id.rv_vip_ri;
      RecyclerView rvVipRi = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRi == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_ri_desc;
      TextView tvRiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRiDesc == null) {
        break missingId;
      }

      id = R.id.tv_ri_title;
      TextView tvRiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityMemberRiBinding((LinearLayout) rootView, ivIntroImg, llRiDetail, rvVipRi,
          tbv, tvRiDesc, tvRiTitle);
    }
    // getResourceName gives a readable name for the message, such as one ending in id/tv_ri_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
