/*
 * Holds typed references to the fourteen child views of the listitem_my_dynamic_video layout and
 * to its ConstraintLayout root, so callers reach them without repeated lookups. Instances come
 * only from the static factories: inflate builds the view tree from that layout and passes it to
 * bind. Bind looks up each required view by id and either returns a filled binding or throws,
 * naming the first id it could not find. Every field is final and set once, so a binding always
 * points into the single view tree it was made from.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvatia.module_base.view.DKFlRoundView;
import com.belvatia.module_base.view.DKPrepareViewRoundView;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;
import com.belvatia.user.R;

public final class ListitemMyDynamicVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final DKFlRoundView playerContainer;

  @NonNull
  public final DKPrepareViewRoundView playerPrepare;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDynamicDay;

  @NonNull
  public final TextView tvDynamicDaySplitLine;

  @NonNull
  public final TextView tvDynamicLimit;

  @NonNull
  public final TextView tvDynamicMonth;

  @NonNull
  public final ExpandableTextView tvDynamicTextContent;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTimeDistance;

  @NonNull
  public final View vLine1;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view for
   * null.
   */
  private ListitemMyDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMore, @NonNull DKFlRoundView playerContainer,
      @NonNull DKPrepareViewRoundView playerPrepare, @NonNull TextView tvComment,
      @NonNull TextView tvDynamicDay, @NonNull TextView tvDynamicDaySplitLine,
      @NonNull TextView tvDynamicLimit, @NonNull TextView tvDynamicMonth,
      @NonNull ExpandableTextView tvDynamicTextContent, @NonNull TextView tvGood,
      @NonNull TextView tvLocation, @NonNull TextView tvTimeDistance, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.playerContainer = playerContainer;
    this.playerPrepare = playerPrepare;
    this.tvComment = tvComment;
    this.tvDynamicDay = tvDynamicDay;
    this.tvDynamicDaySplitLine = tvDynamicDaySplitLine;
    this.tvDynamicLimit = tvDynamicLimit;
    this.tvDynamicMonth = tvDynamicMonth;
    this.tvDynamicTextContent = tvDynamicTextContent;
    this.tvGood = tvGood;
    this.tvLocation = tvLocation;
    this.tvTimeDistance = tvTimeDistance;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // layout's own root rather than the parent; the parent still supplies layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.listitem_my_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyDynamicVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so on a break id holds the view that failed; for
    // example, if iv_more is absent, id is R.id.iv_more and the message names it. Lookups run in
    // this order, so only the first absent view is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.player_container;
      DKFlRoundView playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_prepare;
      DKPrepareViewRoundView playerPrepare = rootView.findViewById(id);
      if (playerPrepare == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_day;
      TextView tvDynamicDay = rootView.findViewById(id);
      if (tvDynamicDay == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_day_split_line;
      TextView tvDynamicDaySplitLine = rootView.findViewById(id);
      if (tvDynamicDaySplitLine == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_limit;
      TextView tvDynamicLimit = rootView.findViewById(id);
      if (tvDynamicLimit == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_month;
      TextView tvDynamicMonth = rootView.findViewById(id);
      if (tvDynamicMonth == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_text_content;
      ExpandableTextView tvDynamicTextContent = rootView.findViewById(id);
      if (tvDynamicTextContent == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time_distance;
      TextView tvTimeDistance = rootView.findViewById(id);
      if (tvTimeDistance == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout.
      return new ListitemMyDynamicVideoBinding((ConstraintLayout) rootView, ivIcon, ivMore,
          playerContainer, playerPrepare, tvComment, tvDynamicDay, tvDynamicDaySplitLine,
          tvDynamicLimit, tvDynamicMonth, tvDynamicTextContent, tvGood, tvLocation, tvTimeDistance,
          vLine1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
