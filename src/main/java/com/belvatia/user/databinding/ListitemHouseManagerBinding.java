/*
 * Holds the views of one row built from listitem_house_manager: a NiceImageView, ten text views
 * for the title, cell, city, area, type, price, price unit, select, edit and delete, and two plain
 * divider views. inflate builds the tree from that layout and passes it to bind. bind resolves all
 * thirteen child IDs before it calls the private constructor, so a binding is never half-filled.
 * Callers holding an existing row view, for instance a recycled one, can call bind directly
 * instead of inflating again.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;
import com.shehuan.niv.NiceImageView;

public final class ListitemHouseManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A NiceImageView here, so the view under iv_product in this layout must be of that class.
   */
  @NonNull
  public final NiceImageView ivProduct;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class placed under v_line satisfies the lookup. The same
   * holds for vLine2.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ListitemHouseManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivProduct, @NonNull TextView tvCell, @NonNull TextView tvCity,
      @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvHouseArea,
      @NonNull TextView tvHouseType, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvCell = tvCell;
    this.tvCity = tvCity;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseType = tvHouseType;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHouseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated. Attaching is left to the next
    // step, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_house_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHouseManagerBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen checks run in a fixed order, and id records each one before it is searched. The
    // exception therefore names the first missing view. For example, if both tv_price and v_line2
    // are absent, only tv_price is reported, because it is checked eighth and v_line2 thirteenth.
    missingId: {
      id = R.id.iv_product;
      // If the view under iv_product is not a NiceImageView, the assignment throws
      // ClassCastException instead of reporting a missing view.
      NiceImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_cell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      TextView tvHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The thirteen views must be passed in the
      // constructor's parameter order, since several share the type TextView and a swap would
      // compile but bind the wrong fields.
      return new ListitemHouseManagerBinding((ConstraintLayout) rootView, ivProduct, tvCell,
          tvCity, tvDel, tvEdit, tvHouseArea, tvHouseType, tvPrice, tvPriceUnit, tvSelect, tvTitle,
          vLine, vLine2);
    }
    // getResourceName gives the readable name of the first missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
