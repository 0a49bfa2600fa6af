/*
 * Wraps the activity_open_show_window layout, a LinearLayout root with twenty-one required child
 * views, in final typed fields so callers reach each view without lookups. The two inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves the ids one by one in field order and throws a
 * NullPointerException naming the first id it cannot find. Only after all are found does it cast
 * the root and build the binding, whose fields are set once in the private constructor.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.banner.BannerLayout;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityOpenShowWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenWindow;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final ImageView ivImg1;

  /**
   * Found under the id recycler and typed as BannerLayout. The lookup result is assigned to this
   * type, so a view of another class with that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final BannerLayout recycler;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvHeaderText1;

  @NonNull
  public final TextView tvHeaderText2;

  @NonNull
  public final TextView tvHeaderText3;

  @NonNull
  public final TextView tvOpenProtocol;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTextBottom;

  @NonNull
  public final TextView tvTextCenter;

  @NonNull
  public final View vAuthLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Many parameters share a type: eleven TextView, four View and two ConstraintLayout. Only the
   * argument order in bind ties each view to its field, so a swap compiles and silently binds the
   * wrong view.
   */
  private ActivityOpenShowWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenWindow, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clState, @NonNull ImageView ivImg1, @NonNull BannerLayout recycler,
      @NonNull TitleBarView tbv, @NonNull TextView tvAuthState, @NonNull TextView tvHeaderText1,
      @NonNull TextView tvHeaderText2, @NonNull TextView tvHeaderText3,
      @NonNull TextView tvOpenProtocol, @NonNull TextView tvProtocol, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTextBottom,
      @NonNull TextView tvTextCenter, @NonNull View vAuthLine, @NonNull View vLine,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnOpenWindow = btnOpenWindow;
    this.clHeader = clHeader;
    this.clState = clState;
    this.ivImg1 = ivImg1;
    this.recycler = recycler;
    this.tbv = tbv;
    this.tvAuthState = tvAuthState;
    this.tvHeaderText1 = tvHeaderText1;
    this.tvHeaderText2 = tvHeaderText2;
    this.tvHeaderText3 = tvHeaderText3;
    this.tvOpenProtocol = tvOpenProtocol;
    this.tvProtocol = tvProtocol;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTextBottom = tvTextBottom;
    this.tvTextCenter = tvTextCenter;
    this.vAuthLine = vAuthLine;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the inflated root and never the parent
    // it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityOpenShowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root is inflated on its own and no layout
    // params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenShowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true, inflate would return parent, and bind would
    // then look for children under the parent and cast it. Attaching is done afterwards with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_show_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenShowWindowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id being searched.
    missingId: {
      id = R.id.btn_open_window;
      Button btnOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWindow == null) {
        break missingId;
      }

      // Lookups follow field order. If both cl_header and tv_auth_state are missing, only
      // cl_header is reported, and nothing after it is searched.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.recycler;
      BannerLayout recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tv_header_text1;
      TextView tvHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText1 == null) {
        break missingId;
      }

      id = R.id.tv_header_text2;
      TextView tvHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText2 == null) {
        break missingId;
      }

      id = R.id.tv_header_text3;
      TextView tvHeaderText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText3 == null) {
        break missingId;
      }

      id = R.id.tv_open_protocol;
      TextView tvOpenProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text_bottom;
      TextView tvTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_text_center;
      TextView tvTextCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCenter == null) {
        break missingId;
      }

      id = R.id.v_auth_line;
      View vAuthLine = ViewBindings.findChildViewById(rootView, id);
      if (vAuthLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // These two ids have an underscore before the digit (v_line_1, v_line_2), unlike v_line1 and
      // v_line2 in activity_notify_remind, even though the field names vLine1 and vLine2 match
      // across both bindings.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Runs only after all twenty-one children were found. The cast then requires the layout's
      // root element to be a LinearLayout, or it throws ClassCastException.
      return new ActivityOpenShowWindowBinding((LinearLayout) rootView, btnOpenWindow, clHeader,
          clState, ivImg1, recycler, tbv, tvAuthState, tvHeaderText1, tvHeaderText2, tvHeaderText3,
          tvOpenProtocol, tvProtocol, tvText1, tvText2, tvText3, tvTextBottom, tvTextCenter,
          vAuthLine, vLine, vLine1, vLine2);
    }
    // For a missing tbv, getResourceName gives a name of the form package:id/tbv, so the message
    // ends in id/tbv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
