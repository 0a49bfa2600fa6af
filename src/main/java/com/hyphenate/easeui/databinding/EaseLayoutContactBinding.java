/*
 * Binds the contact-list layout: a RelativeLayout root with a contact list, a floating header
 * text, a sidebar and a SwipeRefreshLayout. The inflate overloads inflate the layout, optionally
 * add its root to a parent, and pass it to bind. bind resolves the four children in declaration
 * order, and a missing one aborts with a NullPointerException carrying that view's resource name.
 * A successful bind therefore yields a binding whose fields are all non-null.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.contact.EaseContactListLayout;
import com.hyphenate.easeui.widget.EaseSidebar;

public final class EaseLayoutContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseContactListLayout contactList;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseSidebar sideBarContact;

  @NonNull
  public final SwipeRefreshLayout srlContactRefresh;

  private EaseLayoutContactBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseContactListLayout contactList, @NonNull TextView floatingHeader,
      @NonNull EaseSidebar sideBarContact, @NonNull SwipeRefreshLayout srlContactRefresh) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.floatingHeader = floatingHeader;
    this.sideBarContact = sideBarContact;
    this.srlContactRefresh = srlContactRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params; attaching is left to the addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutContactBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // id is overwritten before every lookup, so at any break it names the view just searched for.
    // Example: contact_list and floating_header are found but side_bar_contact is not, so id is
    // R.id.side_bar_contact and srl_contact_refresh is never looked up.
    missingId: {
      id = R.id.contact_list;
      EaseContactListLayout contactList = (EaseContactListLayout) rootView.findViewById(id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = (TextView) rootView.findViewById(id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      EaseSidebar sideBarContact = (EaseSidebar) rootView.findViewById(id);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.srl_contact_refresh;
      SwipeRefreshLayout srlContactRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlContactRefresh == null) {
        break missingId;
      }

      // Runs only when all four views were found. The root passed in must be a RelativeLayout for
      // this cast.
      return new EaseLayoutContactBinding((RelativeLayout) rootView, contactList, floatingHeader,
          sideBarContact, srlContactRefresh);
    }
    // Resolves the id to its package:id/name string so the error names the missing view, for
    // example one ending in id/side_bar_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
