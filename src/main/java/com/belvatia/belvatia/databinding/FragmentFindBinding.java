/*
 * Binds the fragment_find layout to four typed child views under a LinearLayout root: a search
 * ImageView, a ConstraintLayout at the top, a MagicIndicator and a ViewPager. inflate creates the
 * tree without attaching it, attaches it by hand if asked, and forwards it to bind. bind resolves
 * the ids in a fixed order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException carrying the resource name of the first id that found nothing.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belvatia.belvatia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Declared as ConstraintLayout, so if the view with id ll_top is of another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llTop;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller and passes only views it has verified.
     */
    private FragmentFindBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageView ivSearch,
                                @NonNull ConstraintLayout llTop,
                                @NonNull MagicIndicator magicIndicator,
                                @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.llTop = llTop;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root; attaching is done by hand next, and a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.fragment_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the throw below, with id naming that view.
        missingId:
        {
            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_top;
            ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new FragmentFindBinding((LinearLayout) rootView, ivSearch, llTop,
                    magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if magic_indicator is missing, the message names magic_indicator and view_pager
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
