/*
 * Binds the fragment_index layout to seven typed child views under a LinearLayout root: two
 * ImageViews, a ConstraintLayout, a MagicIndicator, two TextViews and a ViewPager. inflate creates
 * the tree without attaching it, adds it to the parent by hand when asked, and passes it to bind.
 * bind resolves each id in a fixed order, recording the current id before every lookup. On the
 * first miss it throws a NullPointerException with that id's resource name; if all lookups
 * succeed, it builds the binding.
 */
package com.belvatia.belvatia.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.belvatia.belvatia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPrivateCircle;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Declared as ConstraintLayout; a view of another class under ll_index_top makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llIndexTop;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvPcMsgRedCount;

    @NonNull
    public final TextView tvReleaseDynamic;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so every instance comes from bind with all seven views already checked.
     */
    private FragmentIndexBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView ivPrivateCircle,
                                 @NonNull ImageView ivSearch,
                                 @NonNull ConstraintLayout llIndexTop,
                                 @NonNull MagicIndicator magicIndicator,
                                 @NonNull TextView tvPcMsgRedCount,
                                 @NonNull TextView tvReleaseDynamic,
                                 @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivPrivateCircle = ivPrivateCircle;
        this.ivSearch = ivSearch;
        this.llIndexTop = llIndexTop;
        this.magicIndicator = magicIndicator;
        this.tvPcMsgRedCount = tvPcMsgRedCount;
        this.tvReleaseDynamic = tvReleaseDynamic;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the new root; the attach below throws if parent
        // is null and attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id holding the view just missed; later lookups are
        // skipped, so only one missing view is reported per call.
        missingId:
        {
            id = R.id.iv_private_circle;
            ImageView ivPrivateCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivateCircle == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_index_top;
            ConstraintLayout llIndexTop = ViewBindings.findChildViewById(rootView, id);
            if (llIndexTop == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // Example: if ll_index_top and tv_pc_msg_red_count are both missing, the break at
            // ll_index_top happens first, so only ll_index_top is reported.
            id = R.id.tv_pc_msg_red_count;
            TextView tvPcMsgRedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPcMsgRedCount == null) {
                break missingId;
            }

            id = R.id.tv_release_dynamic;
            TextView tvReleaseDynamic = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDynamic == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Built only after all seven lookups succeeded; the root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentIndexBinding((LinearLayout) rootView, ivPrivateCircle, ivSearch,
                    llIndexTop, magicIndicator, tvPcMsgRedCount, tvReleaseDynamic, viewPager);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
