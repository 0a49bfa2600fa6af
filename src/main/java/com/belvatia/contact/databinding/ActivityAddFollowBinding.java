/*
 * Inflates the activity_add_follow layout and keeps its LinearLayout root plus thirteen descendant
 * views in final fields, so callers can use them without repeated lookups. Both inflate overloads
 * end in bind, and a caller may also pass an already inflated view straight to bind. bind checks
 * every view in a fixed order and either returns a fully populated instance or throws, so a
 * returned binding never holds a null field.
 */
package com.belvatia.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.contact.R;
import com.belvatia.module_base.view.TitleBarView;

public final class ActivityAddFollowBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RelativeLayout flTitle;

  @NonNull
  public final ImageView ivMyQrCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llUnOpen;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvAddQq;

  @NonNull
  public final TextView tvAddWx;

  @NonNull
  public final TextView tvOpenContact;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only way to build an instance, and bind passes in only views it has
   * already checked for null.
   */
  private ActivityAddFollowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull RelativeLayout flTitle, @NonNull ImageView ivMyQrCode, @NonNull ImageView ivScan,
      @NonNull LinearLayout llSearchResult, @NonNull LinearLayout llUnOpen,
      @NonNull RecyclerView rvData, @NonNull TitleBarView tbv, @NonNull TextView tvAddContact,
      @NonNull TextView tvAddQq, @NonNull TextView tvAddWx, @NonNull TextView tvOpenContact,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.flTitle = flTitle;
    this.ivMyQrCode = ivMyQrCode;
    this.ivScan = ivScan;
    this.llSearchResult = llSearchResult;
    this.llUnOpen = llUnOpen;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvAddContact = tvAddContact;
    this.tvAddQq = tvAddQq;
    this.tvAddWx = tvAddWx;
    this.tvOpenContact = tvOpenContact;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, so parent only supplies layout
    // parameters and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_follow, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all thirteen views are found under rootView. The cast in the return
   * needs rootView to be a LinearLayout, and each typed assignment needs the found view to match
   * its declared class; otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityAddFollowBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id whose lookup came
    // back null.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, so
    // only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.fl_title;
      RelativeLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_my_qr_code;
      ImageView ivMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQrCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_un_open;
      LinearLayout llUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (llUnOpen == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      TextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_add_qq;
      TextView tvAddQq = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQq == null) {
        break missingId;
      }

      id = R.id.tv_add_wx;
      TextView tvAddWx = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWx == null) {
        break missingId;
      }

      id = R.id.tv_open_contact;
      TextView tvOpenContact = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenContact == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityAddFollowBinding((LinearLayout) rootView, flSearch, flTitle, ivMyQrCode,
          ivScan, llSearchResult, llUnOpen, rvData, tbv, tvAddContact, tvAddQq, tvAddWx,
          tvOpenContact, tvSearch);
    }
    // For example, if fl_search and fl_title are found but iv_my_qr_code is not, id equals
    // R.id.iv_my_qr_code here, and the message carries its full "package:type/entry" resource
    // name; when several views are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
