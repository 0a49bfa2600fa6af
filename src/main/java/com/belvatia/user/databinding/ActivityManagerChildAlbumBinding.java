/*
 * Binds the activity_manager_child_album layout, with a LinearLayout root, to six child views held
 * in public final fields. The inflate methods inflate and then call bind, and bind also works on a
 * root obtained elsewhere. It looks up the views by ID in order and builds the object only if all
 * are found; otherwise it throws, naming the first missing ID.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityManagerChildAlbumBinding implements ViewBinding {
  /**
   * Typed as LinearLayout. bind casts the given root to it, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlbumName;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAlbumImgCount;

  @NonNull
  public final TextView tvAlbumNameTip;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityManagerChildAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlbumName, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvData, @NonNull TitleBarView tbv, @NonNull TextView tvAlbumImgCount,
      @NonNull TextView tvAlbumNameTip) {
    this.rootView = rootView;
    this.etAlbumName = etAlbumName;
    this.nsvRoot = nsvRoot;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvAlbumImgCount = tvAlbumImgCount;
    this.tvAlbumNameTip = tvAlbumNameTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerChildAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerChildAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only if attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_manager_child_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerChildAlbumBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each step sets id and then searches. A null result leaves the block with id naming that
    // view, so a layout lacking both et_album_name and rv_data reports et_album_name, which is
    // checked first.
    missingId: {
      id = R.id.et_album_name;
      EditText etAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (etAlbumName == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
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

      id = R.id.tv_album_img_count;
      TextView tvAlbumImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumImgCount == null) {
        break missingId;
      }

      id = R.id.tv_album_name_tip;
      TextView tvAlbumNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNameTip == null) {
        break missingId;
      }

      // Reached only after all six views were found; the arguments follow the constructor's order.
      return new ActivityManagerChildAlbumBinding((LinearLayout) rootView, etAlbumName, nsvRoot,
          rvData, tbv, tvAlbumImgCount, tvAlbumNameTip);
    }
    // The resource name of the first missing ID goes into the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
