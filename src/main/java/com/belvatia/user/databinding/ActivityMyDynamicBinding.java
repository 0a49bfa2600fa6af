/*
 * Gives typed access to the tbv child of the activity_my_dynamic tree, whose root must be a
 * LinearLayout. inflate delegates to bind, which either returns the holder with both references or
 * throws NullPointerException naming the absent id.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * A view binding class for the layout {@code activity_my_dynamic.xml}.
 */
public final class ActivityMyDynamicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView tbv;

    private ActivityMyDynamicBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView tbv) {
        this.rootView = rootView;
        this.tbv = tbv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the new root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_dynamic, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDynamicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // With only one required child, the only id that can reach the throw is R.id.tbv.
        missingId: {
            id = R.id.tbv;
            TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
            if (tbv == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityMyDynamicBinding((LinearLayout) rootView, tbv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
