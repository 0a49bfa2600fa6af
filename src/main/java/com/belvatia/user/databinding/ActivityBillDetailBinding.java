/*
 * Connects the bill detail layout to typed view references. inflate loads
 * R.layout.activity_bill_detail and passes the root view to bind. bind looks up every required
 * child by id, in a fixed order. It then either builds the binding through the private constructor
 * or throws, naming the first id it could not find. A built instance holds the root LinearLayout
 * and one final field per child, so callers reach views through fields and need no repeated
 * findViewById calls. bind can also be called on its own, on a view inflated elsewhere, provided
 * its root is a LinearLayout and its tree contains every listed id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * The holder cannot change: every field is final and set once by the constructor, and only bind
 * calls that constructor. An instance therefore always carries a non-null reference for each
 * child.
 */
public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both ConstraintLayout fields need the view under their id to be a ConstraintLayout or a
   * subclass, because bind's lookup assigns the result to that type.
   */
  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivBillArrival;

  @NonNull
  public final ImageView ivBillIco;

  @NonNull
  public final ImageView ivToExam;

  /**
   * Typed as TitleBarView from module_base. The view under the tbv id must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvActArrMoneyText;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvApplyTimeText;

  @NonNull
  public final TextView tvArrivalTimeText;

  @NonNull
  public final TextView tvBillActArrMoney;

  @NonNull
  public final TextView tvBillAddTax;

  @NonNull
  public final TextView tvBillApplyTime;

  @NonNull
  public final TextView tvBillArrivalTime;

  @NonNull
  public final TextView tvBillPIncomeTax;

  @NonNull
  public final TextView tvBillServiceMoney;

  @NonNull
  public final TextView tvBillValAddTax;

  @NonNull
  public final TextView tvBillWithMoney;

  @NonNull
  public final TextView tvBillWithNo;

  @NonNull
  public final TextView tvBillWithStyle;

  @NonNull
  public final TextView tvCurStateText;

  @NonNull
  public final TextView tvPIncomeTaxText;

  @NonNull
  public final TextView tvServiceMoneyText;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Time;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Time;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Time;

  @NonNull
  public final TextView tvValAddText;

  @NonNull
  public final TextView tvWithChannel;

  @NonNull
  public final TextView tvWithMoney;

  @NonNull
  public final TextView tvWithMoneyText;

  @NonNull
  public final TextView tvWithNoText;

  @NonNull
  public final TextView tvWithStyleText;

  /**
   * Declared as TextView even though the id starts with v_. bind casts the found view to TextView,
   * so the layout must put a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView vLine1;

  @NonNull
  public final TextView vLine2;

  /**
   * These three are held as plain View, so only View methods are available without a further cast,
   * and any widget type under their ids passes the lookup.
   */
  @NonNull
  public final View vPoint1;

  @NonNull
  public final View vSplitLine;

  @NonNull
  public final View vTopLine;

  /**
   * Reached only from bind, after each argument has been checked non-null. The call at the end of
   * bind must keep this parameter order: most parameters share the type TextView, so a swapped
   * pair would still compile and would bind the wrong views.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDown, @NonNull ConstraintLayout clProgress,
      @NonNull ImageView ivBillArrival, @NonNull ImageView ivBillIco,
      @NonNull ImageView ivToExam, @NonNull TitleBarView tbv,
      @NonNull TextView tvActArrMoneyText, @NonNull TextView tvAddText,
      @NonNull TextView tvApplyTimeText, @NonNull TextView tvArrivalTimeText,
      @NonNull TextView tvBillActArrMoney, @NonNull TextView tvBillAddTax,
      @NonNull TextView tvBillApplyTime, @NonNull TextView tvBillArrivalTime,
      @NonNull TextView tvBillPIncomeTax, @NonNull TextView tvBillServiceMoney,
      @NonNull TextView tvBillValAddTax, @NonNull TextView tvBillWithMoney,
      @NonNull TextView tvBillWithNo, @NonNull TextView tvBillWithStyle,
      @NonNull TextView tvCurStateText, @NonNull TextView tvPIncomeTaxText,
      @NonNull TextView tvServiceMoneyText, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1Time, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2Time, @NonNull TextView tvStep3,
      @NonNull TextView tvStep3Time, @NonNull TextView tvValAddText,
      @NonNull TextView tvWithChannel, @NonNull TextView tvWithMoney,
      @NonNull TextView tvWithMoneyText, @NonNull TextView tvWithNoText,
      @NonNull TextView tvWithStyleText, @NonNull TextView vLine1, @NonNull TextView vLine2,
      @NonNull View vPoint1, @NonNull View vSplitLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.clDown = clDown;
    this.clProgress = clProgress;
    this.ivBillArrival = ivBillArrival;
    this.ivBillIco = ivBillIco;
    this.ivToExam = ivToExam;
    this.tbv = tbv;
    this.tvActArrMoneyText = tvActArrMoneyText;
    this.tvAddText = tvAddText;
    this.tvApplyTimeText = tvApplyTimeText;
    this.tvArrivalTimeText = tvArrivalTimeText;
    this.tvBillActArrMoney = tvBillActArrMoney;
    this.tvBillAddTax = tvBillAddTax;
    this.tvBillApplyTime = tvBillApplyTime;
    this.tvBillArrivalTime = tvBillArrivalTime;
    this.tvBillPIncomeTax = tvBillPIncomeTax;
    this.tvBillServiceMoney = tvBillServiceMoney;
    this.tvBillValAddTax = tvBillValAddTax;
    this.tvBillWithMoney = tvBillWithMoney;
    this.tvBillWithNo = tvBillWithNo;
    this.tvBillWithStyle = tvBillWithStyle;
    this.tvCurStateText = tvCurStateText;
    this.tvPIncomeTaxText = tvPIncomeTaxText;
    this.tvServiceMoneyText = tvServiceMoneyText;
    this.tvStep1 = tvStep1;
    this.tvStep1Time = tvStep1Time;
    this.tvStep2 = tvStep2;
    this.tvStep2Time = tvStep2Time;
    this.tvStep3 = tvStep3;
    this.tvStep3Time = tvStep3Time;
    this.tvValAddText = tvValAddText;
    this.tvWithChannel = tvWithChannel;
    this.tvWithMoney = tvWithMoney;
    this.tvWithMoneyText = tvWithMoneyText;
    this.tvWithNoText = tvWithNoText;
    this.tvWithStyleText = tvWithStyleText;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vPoint1 = vPoint1;
    this.vSplitLine = vSplitLine;
    this.vTopLine = vTopLine;
  }

  /**
   * Returns the view that bind was given, as a LinearLayout. This is the top of the inflated tree,
   * not any parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   * The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is false so that inflate returns the layout root rather than the parent, and
    // bind receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout: the cast in the final return otherwise throws
   * ClassCastException, and it does so only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    // Each successful lookup falls through to the next. A break is the only early exit, and the
    // block ends in a return, so control reaches the lines after the block only when a view is
    // missing.
    missingId: {
      // id is reassigned before every lookup so that at a break it still holds the id that failed.
      // Example: if both cl_down and tbv are absent, the block stops at cl_down and the message
      // names cl_down, never tbv.
      id = R.id.cl_down;
      // The generic lookup result is assigned to ConstraintLayout, which adds a checked cast. A
      // view of another type under this id throws ClassCastException here instead of taking the
      // missing-view path.
      ConstraintLayout clDown = ViewBindings.findChildViewById(rootView, id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.iv_bill_arrival;
      ImageView ivBillArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivBillArrival == null) {
        break missingId;
      }

      id = R.id.iv_bill_ico;
      ImageView ivBillIco = ViewBindings.findChildViewById(rootView, id);
      if (ivBillIco == null) {
        break missingId;
      }

      id = R.id.iv_to_exam;
      ImageView ivToExam = ViewBindings.findChildViewById(rootView, id);
      if (ivToExam == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_act_arr_money_text;
      TextView tvActArrMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvActArrMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_add_text;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_text;
      TextView tvApplyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeText == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time_text;
      TextView tvArrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimeText == null) {
        break missingId;
      }

      id = R.id.tv_bill_act_arr_money;
      TextView tvBillActArrMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillActArrMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_add_tax;
      TextView tvBillAddTax = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAddTax == null) {
        break missingId;
      }

      id = R.id.tv_bill_apply_time;
      TextView tvBillApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_arrival_time;
      TextView tvBillArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_p_income_tax;
      TextView tvBillPIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPIncomeTax == null) {
        break missingId;
      }

      id = R.id.tv_bill_service_money;
      TextView tvBillServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillServiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_val_add_tax;
      TextView tvBillValAddTax = ViewBindings.findChildViewById(rootView, id);
      if (tvBillValAddTax == null) {
        break missingId;
      }

      id = R.id.tv_bill_with_money;
      TextView tvBillWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillWithMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_with_no;
      TextView tvBillWithNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillWithNo == null) {
        break missingId;
      }

      id = R.id.tv_bill_with_style;
      TextView tvBillWithStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillWithStyle == null) {
        break missingId;
      }

      id = R.id.tv_cur_state_text;
      TextView tvCurStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurStateText == null) {
        break missingId;
      }

      id = R.id.tv_p_income_tax_text;
      TextView tvPIncomeTaxText = ViewBindings.findChildViewById(rootView, id);
      if (tvPIncomeTaxText == null) {
        break missingId;
      }

      id = R.id.tv_service_money_text;
      TextView tvServiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_time;
      TextView tvStep1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Time == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step2_time;
      TextView tvStep2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Time == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step3_time;
      TextView tvStep3Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Time == null) {
        break missingId;
      }

      id = R.id.tv_val_add_text;
      TextView tvValAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvValAddText == null) {
        break missingId;
      }

      id = R.id.tv_with_channel;
      TextView tvWithChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvWithChannel == null) {
        break missingId;
      }

      id = R.id.tv_with_money;
      TextView tvWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithMoney == null) {
        break missingId;
      }

      id = R.id.tv_with_money_text;
      TextView tvWithMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_with_no_text;
      TextView tvWithNoText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithNoText == null) {
        break missingId;
      }

      id = R.id.tv_with_style_text;
      TextView tvWithStyleText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithStyleText == null) {
        break missingId;
      }

      // Looked up as TextView to match the field type, so a plain View under v_line1 fails the
      // implicit cast at this line.
      id = R.id.v_line1;
      TextView vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      TextView vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // From here to the end the targets are plain View, so for these ids only a missing view can
      // stop binding.
      id = R.id.v_point1;
      View vPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (vPoint1 == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The arguments follow the
      // constructor's parameter list one for one.
      return new ActivityBillDetailBinding((LinearLayout) rootView, clDown, clProgress,
          ivBillArrival, ivBillIco, ivToExam, tbv, tvActArrMoneyText, tvAddText, tvApplyTimeText,
          tvArrivalTimeText, tvBillActArrMoney, tvBillAddTax, tvBillApplyTime, tvBillArrivalTime,
          tvBillPIncomeTax, tvBillServiceMoney, tvBillValAddTax, tvBillWithMoney, tvBillWithNo,
          tvBillWithStyle, tvCurStateText, tvPIncomeTaxText, tvServiceMoneyText, tvStep1,
          tvStep1Time, tvStep2, tvStep2Time, tvStep3, tvStep3Time, tvValAddText, tvWithChannel,
          tvWithMoney, tvWithMoneyText, tvWithNoText, tvWithStyleText, vLine1, vLine2, vPoint1,
          vSplitLine, vTopLine);
    }
    // id still holds the resource id of the first missing view, and getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the missing view at bind time, before any caller could read a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
