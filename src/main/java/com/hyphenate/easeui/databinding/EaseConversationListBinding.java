/*
 * Binds the conversation list layout. inflate builds it and passes the root to bind, which finds
 * the inner LinearLayout and then the EaseRecyclerView by id and stores them with the LinearLayout
 * root. The first missing one aborts bind with a NullPointerException naming its id, so a returned
 * binding has both fields non-null.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;

public final class EaseConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRvRoot;

  @NonNull
  public final EaseRecyclerView rvConversationList;

  private EaseConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRvRoot, @NonNull EaseRecyclerView rvConversationList) {
    this.rootView = rootView;
    this.llRvRoot = llRvRoot;
    this.rvConversationList = rvConversationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below attaches on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.ease_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseConversationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_rv_root;
      LinearLayout llRvRoot = rootView.findViewById(id);
      if (llRvRoot == null) {
        break missingId;
      }

      // id is updated before this lookup so that, with ll_rv_root found and the list absent, the
      // error names R.id.rv_conversation_list.
      id = R.id.rv_conversation_list;
      EaseRecyclerView rvConversationList = rootView.findViewById(id);
      if (rvConversationList == null) {
        break missingId;
      }

      return new EaseConversationListBinding((LinearLayout) rootView, llRvRoot,
          rvConversationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
