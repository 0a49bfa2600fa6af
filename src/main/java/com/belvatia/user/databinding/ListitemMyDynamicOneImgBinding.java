/*
 * Gives typed, final access to the views of the listitem_my_dynamic_one_img layout, whose content
 * area is one RoundImageView. inflate creates the layout and hands its root to bind; bind can also
 * wrap a root inflated elsewhere. bind searches for thirteen child views in a fixed order,
 * starting with the content image, and builds the object only if all are present. Otherwise it
 * throws, naming the first id it could not find.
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

import com.belvatia.module_base.view.expandtextview.ExpandableTextView;
import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.user.R;

public final class ListitemMyDynamicOneImgBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It must be a ConstraintLayout, because bind casts it and
   * throws ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first view bind searches for. If the layout lacks iv_content_img, the error names this id
   * even when other views are also absent.
   */
  @NonNull
  public final RoundImageView ivContentImg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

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

  /**
   * Typed as ExpandableTextView. A view of an unrelated class under tv_dynamic_text_content makes
   * bind throw ClassCastException instead of the missing-view error.
   */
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
   * Private, so only bind creates instances, and only after each view has been found. The
   * constructor stores the references without further checks.
   */
  private ListitemMyDynamicOneImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivContentImg, @NonNull ImageView ivIcon, @NonNull ImageView ivMore,
      @NonNull TextView tvComment, @NonNull TextView tvDynamicDay,
      @NonNull TextView tvDynamicDaySplitLine, @NonNull TextView tvDynamicLimit,
      @NonNull TextView tvDynamicMonth, @NonNull ExpandableTextView tvDynamicTextContent,
      @NonNull TextView tvGood, @NonNull TextView tvLocation, @NonNull TextView tvTimeDistance,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivContentImg = ivContentImg;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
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
  public static ListitemMyDynamicOneImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore has no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyDynamicOneImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the returned view is the layout's own root, which bind
    // expects. The parent, if any, only supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.listitem_my_dynamic_one_img, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyDynamicOneImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the missing view. For
    // instance, if iv_content_img is found but iv_icon is not, id stays at R.id.iv_icon and
    // nothing after it is searched.
    missingId: {
      id = R.id.iv_content_img;
      RoundImageView ivContentImg = rootView.findViewById(id);
      if (ivContentImg == null) {
        break missingId;
      }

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

      // Only reached when every lookup produced a view. The root is cast to ConstraintLayout here.
      return new ListitemMyDynamicOneImgBinding((ConstraintLayout) rootView, ivContentImg, ivIcon,
          ivMore, tvComment, tvDynamicDay, tvDynamicDaySplitLine, tvDynamicLimit, tvDynamicMonth,
          tvDynamicTextContent, tvGood, tvLocation, tvTimeDistance, vLine1);
    }
    // Runs only after a break. getResourceName gives the id's full name for the message instead of
    // the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
