/*
 * Maps the activity_real_name_authed layout onto typed fields: a LinearLayout root holding a title
 * bar, five text views and three plain View lines. inflate creates the tree from the layout
 * resource and passes it to bind, and bind can also run on its own on a tree inflated elsewhere.
 * bind checks nine ids in a fixed order and throws on the first one absent, so callers never get a
 * binding with a null field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Callers read the public final fields directly once a binding exists, and getRoot gives the
 * LinearLayout that contains them all.
 */
public final class ActivityRealNameAuthedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNameContent;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumContent;

  @NonNull
  public final TextView tvCardType;

  /**
   * vLine1, vLine2 and vLine3 are typed only as View, so just View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityRealNameAuthedBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView tbv,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNameContent, @NonNull TextView tvCardNum,
      @NonNull TextView tvCardNumContent, @NonNull TextView tvCardType, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.tbv = tbv;
    this.tvCardName = tvCardName;
    this.tvCardNameContent = tvCardNameContent;
    this.tvCardNum = tvCardNum;
    this.tvCardNumContent = tvCardNumContent;
    this.tvCardType = tvCardType;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no parent-derived layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets the parent supply
    // layout params while leaving the choice to attach with the caller. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_real_name_authed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthedBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // Each step writes id before searching, so after a break id holds the view that was not found.
    // With tbv present and tv_card_name absent, the message reports tv_card_name even if later
    // views are also absent.
    missingId: {
      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_name_content;
      TextView tvCardNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameContent == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_num_content;
      TextView tvCardNumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumContent == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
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

      // The root is cast to LinearLayout, the type getRoot returns, and a root of any other type
      // throws ClassCastException here.
      return new ActivityRealNameAuthedBinding((LinearLayout) rootView, tbv, tvCardName,
          tvCardNameContent, tvCardNum, tvCardNumContent, tvCardType, vLine1, vLine2, vLine3);
    }
    // The id is resolved to its resource name only on the failure path, and the name goes into the
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
