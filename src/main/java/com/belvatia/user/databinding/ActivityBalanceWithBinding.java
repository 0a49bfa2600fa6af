/*
 * Gives typed access to the views of the balance withdrawal screen layout, from its channel and
 * amount inputs to the reminder texts. Both inflate overloads build the tree from
 * R.layout.activity_balance_with and pass its root to bind. bind checks each required id in a
 * fixed order, then builds the binding through the private constructor. The first missing id ends
 * the lookup with an exception that names its resource. All fields are final, and clRoot is the
 * same object as the root.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityBalanceWithBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout; bind casts the given root to that type, so another root type
     * fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clChannel;

    public final ConstraintLayout clInputMoney;

    public final ConstraintLayout clInputName;

    /**
     * Not looked up by id: bind stores the cast root view here, so it equals getRoot().
     */
    public final ConstraintLayout clRoot;

    public final EditText etAlipayName;

    public final EditText etWithAlipayAccount;

    public final EditText etWithMoney;

    public final ImageView ivArrowIco;

    public final ImageView ivChannelIco;

    public final TitleBarView tbv;

    public final TextView tvAlipayAccountText;

    public final TextView tvAlipayErrorTip;

    public final TextView tvAlipayNameText;

    public final TextView tvAllWith;

    public final TextView tvMyWalletBalance;

    public final TextView tvMyWalletBalanceText;

    public final TextView tvReminder;

    public final TextView tvReminderTip1;

    public final TextView tvReminderTip2;

    public final TextView tvWith;

    public final TextView tvWithMoneyText;

    public final TextView tvWithTo;

    /**
     * Declared as plain View, so any widget with this id satisfies bind.
     */
    public final View vLine;

    public final View vNameLine;

    /**
     * Stores the views bind passes in; bind has already rejected nulls, so every public field
     * holds a live view from the same tree.
     */
    private ActivityBalanceWithBinding(ConstraintLayout rootView, ConstraintLayout clChannel,
                                       ConstraintLayout clInputMoney, ConstraintLayout clInputName,
                                       ConstraintLayout clRoot, EditText etAlipayName,
                                       EditText etWithAlipayAccount, EditText etWithMoney, ImageView ivArrowIco,
                                       ImageView ivChannelIco, TitleBarView tbv, TextView tvAlipayAccountText,
                                       TextView tvAlipayErrorTip, TextView tvAlipayNameText, TextView tvAllWith,
                                       TextView tvMyWalletBalance, TextView tvMyWalletBalanceText,
                                       TextView tvReminder, TextView tvReminderTip1, TextView tvReminderTip2,
                                       TextView tvWith, TextView tvWithMoneyText, TextView tvWithTo, View vLine,
                                       View vNameLine) {
        this.rootView = rootView;
        this.clChannel = clChannel;
        this.clInputMoney = clInputMoney;
        this.clInputName = clInputName;
        this.clRoot = clRoot;
        this.etAlipayName = etAlipayName;
        this.etWithAlipayAccount = etWithAlipayAccount;
        this.etWithMoney = etWithMoney;
        this.ivArrowIco = ivArrowIco;
        this.ivChannelIco = ivChannelIco;
        this.tbv = tbv;
        this.tvAlipayAccountText = tvAlipayAccountText;
        this.tvAlipayErrorTip = tvAlipayErrorTip;
        this.tvAlipayNameText = tvAlipayNameText;
        this.tvAllWith = tvAllWith;
        this.tvMyWalletBalance = tvMyWalletBalance;
        this.tvMyWalletBalanceText = tvMyWalletBalanceText;
        this.tvReminder = tvReminder;
        this.tvReminderTip1 = tvReminderTip1;
        this.tvReminderTip2 = tvReminderTip2;
        this.tvWith = tvWith;
        this.tvWithMoneyText = tvWithMoneyText;
        this.tvWithTo = tvWithTo;
        this.vLine = vLine;
        this.vNameLine = vNameLine;
    }

    /**
     * Returns the ConstraintLayout root that bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so no container supplies layout params and nothing is
     * attached.
     */
    public static ActivityBalanceWithBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    public static ActivityBalanceWithBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root; attaching
        // happens next, by hand, only on request.
        View root = inflater.inflate(R.layout.activity_balance_with, parent, false);
        // Attaching before bind means the root is already inside parent when the lookups run; the
        // lookups search only below the root, so this does not change what they find.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose children carry every required id; the layout root itself must be a
     * ConstraintLayout.
     */
    public static ActivityBalanceWithBinding bind(View rootView) {
        // Kept outside the label so the failure path after the block knows which lookup failed.
        int id;
        // Any null lookup breaks out here with id still holding that view's id; the return at the
        // end of the block runs only when every lookup succeeded.
        missingId: {
            // findChildViewById returns null when no child of rootView has this id, which sends
            // control to the throw below.
            id = R.id.cl_channel;
            ConstraintLayout clChannel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clChannel == null) {
                break missingId;
            }

            id = R.id.cl_input_money;
            ConstraintLayout clInputMoney = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clInputMoney == null) {
                break missingId;
            }

            id = R.id.cl_input_name;
            ConstraintLayout clInputName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clInputName == null) {
                break missingId;
            }

            // Placed between lookups but needs no check: it is the root itself, so its only way to
            // fail is ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.et_alipay_name;
            EditText etAlipayName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAlipayName == null) {
                break missingId;
            }

            id = R.id.et_with_alipay_account;
            EditText etWithAlipayAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etWithAlipayAccount == null) {
                break missingId;
            }

            id = R.id.et_with_money;
            EditText etWithMoney = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etWithMoney == null) {
                break missingId;
            }

            id = R.id.iv_arrow_ico;
            ImageView ivArrowIco = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowIco == null) {
                break missingId;
            }

            id = R.id.iv_channel_ico;
            ImageView ivChannelIco = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChannelIco == null) {
                break missingId;
            }

            id = R.id.tbv;
            TitleBarView tbv = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (tbv == null) {
                break missingId;
            }

            id = R.id.tv_alipay_account_text;
            TextView tvAlipayAccountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayAccountText == null) {
                break missingId;
            }

            id = R.id.tv_alipay_error_tip;
            TextView tvAlipayErrorTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayErrorTip == null) {
                break missingId;
            }

            id = R.id.tv_alipay_name_text;
            TextView tvAlipayNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayNameText == null) {
                break missingId;
            }

            id = R.id.tv_all_with;
            TextView tvAllWith = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllWith == null) {
                break missingId;
            }

            id = R.id.tv_my_wallet_balance;
            TextView tvMyWalletBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyWalletBalance == null) {
                break missingId;
            }

            id = R.id.tv_my_wallet_balance_text;
            TextView tvMyWalletBalanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyWalletBalanceText == null) {
                break missingId;
            }

            id = R.id.tv_reminder;
            TextView tvReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReminder == null) {
                break missingId;
            }

            id = R.id.tv_reminder_tip1;
            TextView tvReminderTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReminderTip1 == null) {
                break missingId;
            }

            id = R.id.tv_reminder_tip2;
            TextView tvReminderTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReminderTip2 == null) {
                break missingId;
            }

            id = R.id.tv_with;
            TextView tvWith = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWith == null) {
                break missingId;
            }

            id = R.id.tv_with_money_text;
            TextView tvWithMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWithMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_with_to;
            TextView tvWithTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWithTo == null) {
                break missingId;
            }

            id = R.id.v_line;
            // No cast is made, so the view under v_line may be of any class.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_name_line;
            View vNameLine = ViewBindings.findChildViewById(rootView, id);
            if (vNameLine == null) {
                break missingId;
            }

            // Runs only after all 23 lookups succeeded; the root is cast again to fill the private
            // rootView field.
            return new ActivityBalanceWithBinding((ConstraintLayout) rootView, clChannel,
                    clInputMoney, clInputName, clRoot, etAlipayName, etWithAlipayAccount,
                    etWithMoney, ivArrowIco, ivChannelIco, tbv, tvAlipayAccountText, tvAlipayErrorTip,
                    tvAlipayNameText, tvAllWith, tvMyWalletBalance, tvMyWalletBalanceText, tvReminder,
                    tvReminderTip1, tvReminderTip2, tvWith, tvWithMoneyText, tvWithTo, vLine,
                    vNameLine);
        }
        // For example, if et_with_money is absent, the block breaks with id set to
        // R.id.et_with_money, and its full resource name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, the same exception type
        // whichever id was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
