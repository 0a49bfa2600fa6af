/*
 * Holds typed references to the views of the listitem_my_dynamic_forward layout, so a list item
 * can reach each child without looking it up again. Both inflate methods end in bind, and bind can
 * also be called directly on a root that was inflated elsewhere. bind searches for fourteen child
 * views in a fixed order and builds the object only when every one is found. Otherwise it throws,
 * naming the first id it could not find. Once built, the object never changes which views it
 * refers to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvatia.module_base.view.expandtextview.ExpandableTextView;
import com.belvatia.user.R;

public final class ListitemMyDynamicForwardBinding implements ViewBinding {
  /**
   * The layout's top-level view, private and reachable only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llForwardContent;

  @NonNull
  public final RecyclerView rvForward;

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
   * Declared as the module's ExpandableTextView. If the layout puts a view of an unrelated class
   * under tv_dynamic_text_content, the assignment in bind throws ClassCastException instead of the
   * missing-view error.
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
   * Private, so instances come only from bind, after each view has been found non-null. The
   * constructor stores the references as given and checks nothing itself.
   */
  private ListitemMyDynamicForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMore,
      @NonNull LinearLayout llForwardContent, @NonNull RecyclerView rvForward,
      @NonNull TextView tvComment, @NonNull TextView tvDynamicDay,
      @NonNull TextView tvDynamicDaySplitLine, @NonNull TextView tvDynamicLimit,
      @NonNull TextView tvDynamicMonth, @NonNull ExpandableTextView tvDynamicTextContent,
      @NonNull TextView tvGood, @NonNull TextView tvLocation, @NonNull TextView tvTimeDistance,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.llForwardContent = llForwardContent;
    this.rvForward = rvForward;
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
  public static ListitemMyDynamicForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent, the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyDynamicForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false, even when attachToParent is true. The parent is still supplied
    // so the root gets matching layout params, and attaching is done separately below. This way
    // bind always receives the layout's own root; with true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.listitem_my_dynamic_forward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyDynamicForwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id still holds
    // the view that was missing. For example, if iv_icon and iv_more are found but
    // ll_forward_content is not, id is left at R.id.ll_forward_content and the later views are
    // never searched.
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

      id = R.id.ll_forward_content;
      LinearLayout llForwardContent = rootView.findViewById(id);
      if (llForwardContent == null) {
        break missingId;
      }

      id = R.id.rv_forward;
      RecyclerView rvForward = rootView.findViewById(id);
      if (rvForward == null) {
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

      // Reached only when every lookup above returned a view. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ListitemMyDynamicForwardBinding((ConstraintLayout) rootView, ivIcon, ivMore,
          llForwardContent, rvForward, tvComment, tvDynamicDay, tvDynamicDaySplitLine,
          tvDynamicLimit, tvDynamicMonth, tvDynamicTextContent, tvGood, tvLocation, tvTimeDistance,
          vLine1);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full package, type
    // and entry name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
