/*
 * Binds the insert_link_dialog layout: a ConstraintLayout root with a nested ConstraintLayout, two
 * EditTexts, three TextViews and two plain Views, all required and kept as final fields. inflate
 * creates the tree and passes it to bind. bind finds each child by id in a fixed order and
 * constructs the object only after all eight are found. If any lookup returns null, that first id
 * is reported by name in a NullPointerException.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class InsertLinkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final EditText etUrlName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSplitLine;

  @NonNull
  public final View vUrlSplitLine;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private InsertLinkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etUrl, @NonNull EditText etUrlName,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vSplitLine, @NonNull View vUrlSplitLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etUrl = etUrl;
    this.etUrlName = etUrlName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vSplitLine = vSplitLine;
    this.vUrlSplitLine = vUrlSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a non-null parent only provides layout params for the root.
    // Attaching is done next by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.insert_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertLinkDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // clContent is looked up under rootView rather than cast from it, so it has to be a
      // descendant of the root, not the root itself.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Breaking here leaves id at R.id.et_url, so if et_url were missing the message would name
      // it and the six later lookups would be skipped.
      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.et_url_name;
      EditText etUrlName = ViewBindings.findChildViewById(rootView, id);
      if (etUrlName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      id = R.id.v_url_split_line;
      View vUrlSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vUrlSplitLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new InsertLinkDialogBinding((ConstraintLayout) rootView, clContent, etUrl, etUrlName,
          tvCancel, tvConfirm, tvTitle, vSplitLine, vUrlSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
