package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;

/**
 * A view binding class for the layout "@layout/item_person_tab".
 */
@SuppressWarnings("unused")
public final class ItemPersonTabBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvSlideEditData;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvSlideMyQrCode;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvSlideScan;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvSlideSetting;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvSlideVisitor;

    /**
     * Private; only bind calls it, and only once all five text views were found, so none of these
     * fields is null.
     */
    private ItemPersonTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvSlideEditData, @NonNull TextView tvSlideMyQrCode,
            @NonNull TextView tvSlideScan, @NonNull TextView tvSlideSetting,
            @NonNull TextView tvSlideVisitor) {
        this.rootView = rootView;
        this.tvSlideEditData = tvSlideEditData;
        this.tvSlideMyQrCode = tvSlideMyQrCode;
        this.tvSlideScan = tvSlideScan;
        this.tvSlideSetting = tvSlideSetting;
        this.tvSlideVisitor = tvSlideVisitor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ItemPersonTabBinding} for the provided {@link LayoutInflater}
     * as if it were inflated with {@link Activity#setContentView}.
     *
     * <p>Note that {@link LayoutInflater} will load the root of merge layouts into it's
     * provided {@link ViewGroup} parameter however only this parent, can provide it's
     * {@link ViewGroup.LayoutParams} for that root.
     *
     * @param inflater The inflater used to inflate the binding layout.
     * @return The new inflated binding object.
     */
    @NonNull
    public static ItemPersonTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ItemPersonTabBinding} for the provided {@link LayoutInflater}.
     *
     * @param inflater The inflater used to inflate the binding layout.
     * @param parent A parent for the inflated views used to provide {@link ViewGroup.LayoutParams}.
     * @param attachToParent Whether to attach the inflated layout views to {@code parent}.
     *
     * @return The new inflated binding object.
     */
    @NonNull
    public static ItemPersonTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater, which keeps the returned view the layout
        // root. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_person_tab, parent, false);
        // The flag is honoured by addView below. With a null parent this throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code rootView} to the binding {@link View}
     * as a {@link ItemPersonTabBinding} object.
     */
    @NonNull
    public static ItemPersonTabBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error after a break names the first view that was
        // not found.
        int id;
        // Leaving this block by a break is the only way to reach the throw below. A complete set
        // of lookups returns from inside it.
        missingId: {
            id = R.id.tv_slide_edit_data;
            TextView tvSlideEditData = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideEditData == null) {
                break missingId;
            }

            id = R.id.tv_slide_my_qr_code;
            TextView tvSlideMyQrCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideMyQrCode == null) {
                break missingId;
            }

            id = R.id.tv_slide_scan;
            TextView tvSlideScan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideScan == null) {
                break missingId;
            }

            id = R.id.tv_slide_setting;
            TextView tvSlideSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideSetting == null) {
                break missingId;
            }

            id = R.id.tv_slide_visitor;
            TextView tvSlideVisitor = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideVisitor == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed. A layout with a
            // different root type then fails with ClassCastException.
            return new ItemPersonTabBinding((ConstraintLayout) rootView, tvSlideEditData,
                    tvSlideMyQrCode, tvSlideScan, tvSlideSetting, tvSlideVisitor);
        }
        // For example, a layout lacking tv_slide_scan yields a message whose name ends in
        // "id/tv_slide_scan".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
