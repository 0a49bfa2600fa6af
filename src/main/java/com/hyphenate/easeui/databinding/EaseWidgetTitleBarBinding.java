/*
 * Maps the views of layout ease_widget_title_bar onto typed fields, including an androidx Toolbar.
 * inflate builds the tree and calls bind. bind resolves eight ids in a fixed order, takes the
 * RelativeLayout root a second time as the root field, and either returns a full binding or throws
 * NullPointerException naming the first missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

/**
 * Every field is final, so a binding stays tied to the tree it was created from. Two fields,
 * rootView and root, hold the same view.
 */
public final class EaseWidgetTitleBarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to RelativeLayout partway through the lookups, so a wrong
   * root type stops bind at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightMenu;

  /**
   * The same object as rootView. bind assigns it from the root without a lookup, so it is never
   * reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubTitle;

  private EaseWidgetTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftImage, @NonNull RelativeLayout leftLayout,
      @NonNull ImageView rightImage, @NonNull RelativeLayout rightLayout,
      @NonNull TextView rightMenu, @NonNull RelativeLayout root, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.rightMenu = rightMenu;
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached. The caller
   * must add getRoot() itself.
   */
  @NonNull
  public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView after inflating, never by the inflater. True with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run left_image, left_layout, right_image, right_layout, right_menu, title, toolbar,
   * tv_sub_title. For example, if title is absent, id is R.id.title at the break, so toolbar and
   * tv_sub_title are never searched. A view found with the wrong type throws ClassCastException at
   * its cast.
   */
  @NonNull
  public static EaseWidgetTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = (ImageView) rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = (RelativeLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = (ImageView) rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = (RelativeLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_menu;
      TextView rightMenu = (TextView) rootView.findViewById(id);
      if (rightMenu == null) {
        break missingId;
      }

      // Sits between lookups. A root that is not a RelativeLayout throws ClassCastException here,
      // after right_menu has been found and before title is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new EaseWidgetTitleBarBinding((RelativeLayout) rootView, leftImage, leftLayout,
          rightImage, rightLayout, rightMenu, root, title, toolbar, tvSubTitle);
    }
    // The message gives the full resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
