/*
 * Holds seventeen named views of the activity_my_home_town tree under a FrameLayout root. Both
 * inflate overloads route to bind, which looks up sixteen children one after another by id. The
 * remaining field, flRoot, is the root itself rather than a found child. The first lookup that
 * returns null ends the sequence with a NullPointerException naming that id, and the private
 * constructor runs only when every lookup succeeds. Every field is final, so no reference can be
 * swapped after construction.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout {@code activity_my_home_town.xml}.
 */
public final class ActivityMyHomeTownBinding implements ViewBinding {
    /**
     * Same object as flRoot, because bind passes the one root view into both parameters. getRoot()
     * and flRoot therefore refer to the same view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ConstraintLayout clTopTitle;

    /**
     * Unlike the other public fields, this one can never be reported missing, because no lookup is
     * made for it. A root that is not a FrameLayout fails at the cast instead.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final ImageView ivTopMore;

    @NonNull
    public final ImageView ivTqImg;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvAvatar;

    @NonNull
    public final Toolbar tbTopTitle;

    @NonNull
    public final TextView tvPersonCount;

    @NonNull
    public final TextView tvSendDynamic;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopNickName;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final ViewPager vpContent;

    private ActivityMyHomeTownBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTopTitle,
            @NonNull FrameLayout flRoot, @NonNull ImageView ivBackTop, @NonNull ImageView ivTopMore,
            @NonNull ImageView ivTqImg, @NonNull MagicIndicator magicIndicator,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvAvatar,
            @NonNull Toolbar tbTopTitle, @NonNull TextView tvPersonCount,
            @NonNull TextView tvSendDynamic, @NonNull TextView tvTemperature,
            @NonNull TextView tvTitle, @NonNull TextView tvTopNickName, @NonNull TextView tvWeather,
            @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.clTopTitle = clTopTitle;
        this.flRoot = flRoot;
        this.ivBackTop = ivBackTop;
        this.ivTopMore = ivTopMore;
        this.ivTqImg = ivTqImg;
        this.magicIndicator = magicIndicator;
        this.refresh = refresh;
        this.rvAvatar = rvAvatar;
        this.tbTopTitle = tbTopTitle;
        this.tvPersonCount = tvPersonCount;
        this.tvSendDynamic = tvSendDynamic;
        this.tvTemperature = tvTemperature;
        this.tvTitle = tvTitle;
        this.tvTopNickName = tvTopNickName;
        this.tvWeather = tvWeather;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyHomeTownBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the root is inflated detached and receives no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHomeTownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
        // params, while the actual attachment is left to the step below.
        View root = inflater.inflate(R.layout.activity_my_home_town, parent, false);
        // Requires a non-null parent when true; otherwise addView is called on null and throws
        // NullPointerException. The addition also happens before bind, so a failed bind leaves the
        // root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyHomeTownBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The sixteen lookups run in the listed order, and each overwrites id before searching, so
        // on a break id holds the first absent one. For instance, a layout lacking both tv_title
        // and vp_content reports only tv_title, because the search stops there.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.cl_top_title;
            ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTopTitle == null) {
                break missingId;
            }

            // This cast comes after two lookups have already passed. A non-FrameLayout root that
            // also lacks appbar_layout therefore reports the missing id rather than a
            // ClassCastException.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.iv_back_top;
            ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTop == null) {
                break missingId;
            }

            id = R.id.iv_top_more;
            ImageView ivTopMore = ViewBindings.findChildViewById(rootView, id);
            if (ivTopMore == null) {
                break missingId;
            }

            id = R.id.iv_tq_img;
            ImageView ivTqImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTqImg == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_avatar;
            RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rvAvatar == null) {
                break missingId;
            }

            id = R.id.tb_top_title;
            Toolbar tbTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_person_count;
            TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonCount == null) {
                break missingId;
            }

            id = R.id.tv_send_dynamic;
            TextView tvSendDynamic = ViewBindings.findChildViewById(rootView, id);
            if (tvSendDynamic == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_nick_name;
            TextView tvTopNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopNickName == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // rootView is cast a second time for the root parameter. By this point the earlier
            // cast into flRoot has already succeeded, so this one cannot fail.
            return new ActivityMyHomeTownBinding((FrameLayout) rootView, appbarLayout, clTopTitle,
                    flRoot, ivBackTop, ivTopMore, ivTqImg, magicIndicator, refresh, rvAvatar,
                    tbTopTitle, tvPersonCount, tvSendDynamic, tvTemperature, tvTitle, tvTopNickName,
                    tvWeather, vpContent);
        }
        // Reached only through a break. The resource name is resolved from the last id assigned,
        // which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the resolved name. A missing vp_content, for
        // example, yields the prefix followed by the package-qualified id/vp_content entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
