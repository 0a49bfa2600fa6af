/*
 * Holds typed references to the views of the article detail layout, so callers use named fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_article_detail and hands its root to bind. bind looks up each required child
 * by id in a fixed order and passes them all to the private constructor. The first id it cannot
 * find stops the lookup, and the method throws with that id's resource name. Every field is final
 * and set once, so a binding only ever describes the one tree it was built from.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.keyboard.EmotionGroupView;
import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.user.R;
import com.rex.editor.view.RichEditorNew;

/**
 * Created only through inflate or bind, because the constructor is private; each instance belongs
 * to exactly one inflated tree.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
    /**
     * The tree's top view; bind casts it to RelativeLayout, so a layout whose root is another type
     * fails with ClassCastException rather than the missing-id exception.
     */
    private final RelativeLayout rootView;

    /**
     * RichEditorNew comes from an editor library, and bind casts the view found under
     * article_content to it; any other view type there makes bind throw ClassCastException.
     */
    public final RichEditorNew articleContent;

    public final CheckBox cbEmotionKeyBoard;

    public final CircleBorderImageView civAvatar;

    public final ConstraintLayout clGood;

    public final ConstraintLayout clTitle;

    public final EmotionGroupView emotionGroupView;

    public final EditText etInputCommentContent;

    public final FrameLayout flAvatar;

    public final ImageView ivBack;

    public final ImageView ivCommentGood;

    public final ImageView ivIsAuth;

    public final ImageView ivIsVip;

    public final ImageView ivMore;

    public final RoundImageView ivProduct;

    public final LinearLayout llBottomComment;

    public final LinearLayout llGood;

    public final LinearLayout llTaArticle;

    public final NestedScrollView nsv;

    /**
     * The same object as rootView, not a separate child: bind assigns the cast root here instead
     * of searching for an id.
     */
    public final RelativeLayout rlRoot;

    public final RecyclerView rvComment;

    public final RecyclerView rvGoodCount;

    public final RecyclerView rvTaArticle;

    public final TextView tvAllComment;

    public final TextView tvArticleTitle;

    public final TextView tvBottomGoodCount;

    public final TextView tvComment;

    public final TextView tvForward;

    public final TextView tvGood;

    public final TextView tvGoodCountText;

    public final TextView tvIsFollow;

    public final TextView tvNickName;

    public final TextView tvPPrice;

    public final TextView tvPTitle;

    public final TextView tvSend;

    public final TextView tvSign;

    public final FrameLayout vLine3;

    public final FrameLayout vLine4;

    /**
     * Typed as plain View, so bind accepts any widget with id v_title_line without a cast.
     */
    public final View vTitleLine;

    /**
     * Stores each argument as given; bind has already checked every one for null, so no field of a
     * built binding is null.
     */
    private ActivityArticleDetailBinding(RelativeLayout rootView, RichEditorNew articleContent,
                                         CheckBox cbEmotionKeyBoard, CircleBorderImageView civAvatar,
                                         ConstraintLayout clGood, ConstraintLayout clTitle,
                                         EmotionGroupView emotionGroupView, EditText etInputCommentContent,
                                         FrameLayout flAvatar, ImageView ivBack, ImageView ivCommentGood,
                                         ImageView ivIsAuth, ImageView ivIsVip, ImageView ivMore,
                                         RoundImageView ivProduct, LinearLayout llBottomComment,
                                         LinearLayout llGood, LinearLayout llTaArticle, NestedScrollView nsv,
                                         RelativeLayout rlRoot, RecyclerView rvComment, RecyclerView rvGoodCount,
                                         RecyclerView rvTaArticle, TextView tvAllComment, TextView tvArticleTitle,
                                         TextView tvBottomGoodCount, TextView tvComment, TextView tvForward,
                                         TextView tvGood, TextView tvGoodCountText, TextView tvIsFollow,
                                         TextView tvNickName, TextView tvPPrice, TextView tvPTitle, TextView tvSend,
                                         TextView tvSign, FrameLayout vLine3, FrameLayout vLine4, View vTitleLine) {
        this.rootView = rootView;
        this.articleContent = articleContent;
        this.cbEmotionKeyBoard = cbEmotionKeyBoard;
        this.civAvatar = civAvatar;
        this.clGood = clGood;
        this.clTitle = clTitle;
        this.emotionGroupView = emotionGroupView;
        this.etInputCommentContent = etInputCommentContent;
        this.flAvatar = flAvatar;
        this.ivBack = ivBack;
        this.ivCommentGood = ivCommentGood;
        this.ivIsAuth = ivIsAuth;
        this.ivIsVip = ivIsVip;
        this.ivMore = ivMore;
        this.ivProduct = ivProduct;
        this.llBottomComment = llBottomComment;
        this.llGood = llGood;
        this.llTaArticle = llTaArticle;
        this.nsv = nsv;
        this.rlRoot = rlRoot;
        this.rvComment = rvComment;
        this.rvGoodCount = rvGoodCount;
        this.rvTaArticle = rvTaArticle;
        this.tvAllComment = tvAllComment;
        this.tvArticleTitle = tvArticleTitle;
        this.tvBottomGoodCount = tvBottomGoodCount;
        this.tvComment = tvComment;
        this.tvForward = tvForward;
        this.tvGood = tvGood;
        this.tvGoodCountText = tvGoodCountText;
        this.tvIsFollow = tvIsFollow;
        this.tvNickName = tvNickName;
        this.tvPPrice = tvPPrice;
        this.tvPTitle = tvPTitle;
        this.tvSend = tvSend;
        this.tvSign = tvSign;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vTitleLine = vTitleLine;
    }

    /**
     * Returns the RelativeLayout that bind received, which callers pass to setContentView or
     * attach themselves.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; the root is inflated without layout params from a
     * container.
     */
    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException before bind runs.
     */
    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so inflate returns
        // the layout's own root and not the parent; that root is what bind needs.
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        // Attaching is done by hand after inflating, which keeps root pointing at the inflated
        // view in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing a required id fails the same way as a
        // direct bind call.
        return bind(root);
    }

    /**
     * Can also bind a tree inflated elsewhere, such as one set by an activity, as long as it holds
     * every required id below rootView.
     */
    public static ActivityArticleDetailBinding bind(View rootView) {
        // Holds the id being looked up, declared outside the labeled block so it is still readable
        // when a failed lookup breaks out of the block.
        int id;
        // Each break below leaves this block with id still set to the view that was not found;
        // only complete success reaches the return inside it.
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when no view has the id; it does not match rootView itself.
            id = R.id.article_content;
            RichEditorNew articleContent = (RichEditorNew) ViewBindings.findChildViewById(rootView, id);
            // Lookups run in the order written and stop at the first null. For example, if iv_back
            // is absent, id holds R.id.iv_back and the later ids are never searched.
            if (articleContent == null) {
                break missingId;
            }

            id = R.id.cb_emotion_keyBoard;
            CheckBox cbEmotionKeyBoard = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbEmotionKeyBoard == null) {
                break missingId;
            }

            id = R.id.civ_avatar;
            CircleBorderImageView civAvatar = (CircleBorderImageView) ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.cl_good;
            ConstraintLayout clGood = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clGood == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.emotion_group_view;
            EmotionGroupView emotionGroupView = (EmotionGroupView) ViewBindings.findChildViewById(rootView, id);
            if (emotionGroupView == null) {
                break missingId;
            }

            id = R.id.et_input_comment_content;
            EditText etInputCommentContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInputCommentContent == null) {
                break missingId;
            }

            id = R.id.fl_avatar;
            FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_comment_good;
            ImageView ivCommentGood = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCommentGood == null) {
                break missingId;
            }

            id = R.id.iv_is_auth;
            ImageView ivIsAuth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIsAuth == null) {
                break missingId;
            }

            id = R.id.iv_is_vip;
            ImageView ivIsVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIsVip == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_product;
            RoundImageView ivProduct = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.ll_bottom_comment;
            LinearLayout llBottomComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomComment == null) {
                break missingId;
            }

            id = R.id.ll_good;
            LinearLayout llGood = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGood == null) {
                break missingId;
            }

            id = R.id.ll_ta_article;
            LinearLayout llTaArticle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTaArticle == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            // The root has no lookup and no null check; a non-RelativeLayout root throws
            // ClassCastException here.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rv_comment;
            RecyclerView rvComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.rv_good_count;
            RecyclerView rvGoodCount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvGoodCount == null) {
                break missingId;
            }

            id = R.id.rv_ta_article;
            RecyclerView rvTaArticle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTaArticle == null) {
                break missingId;
            }

            id = R.id.tv_all_comment;
            TextView tvAllComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllComment == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView tvArticleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            id = R.id.tv_bottom_good_count;
            TextView tvBottomGoodCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomGoodCount == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_forward;
            TextView tvForward = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvForward == null) {
                break missingId;
            }

            id = R.id.tv_good;
            TextView tvGood = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGood == null) {
                break missingId;
            }

            id = R.id.tv_good_count_text;
            TextView tvGoodCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCountText == null) {
                break missingId;
            }

            id = R.id.tv_is_follow;
            TextView tvIsFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIsFollow == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_p_price;
            TextView tvPPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPPrice == null) {
                break missingId;
            }

            id = R.id.tv_p_title;
            TextView tvPTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPTitle == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.v_line3;
            FrameLayout vLine3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (vLine3 == null) {
                break missingId;
            }

            id = R.id.v_line4;
            FrameLayout vLine4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (vLine4 == null) {
                break missingId;
            }

            id = R.id.v_title_line;
            // No cast, so a view of any class is accepted under this id.
            View vTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (vTitleLine == null) {
                break missingId;
            }

            // Reached only when all 38 lookups found a view; rootView is cast again for the
            // constructor's root argument.
            return new ActivityArticleDetailBinding((RelativeLayout) rootView, articleContent,
                    cbEmotionKeyBoard, civAvatar, clGood, clTitle, emotionGroupView, etInputCommentContent,
                    flAvatar, ivBack, ivCommentGood, ivIsAuth, ivIsVip, ivMore, ivProduct,
                    llBottomComment, llGood, llTaArticle, nsv, rlRoot, rvComment, rvGoodCount,
                    rvTaArticle, tvAllComment, tvArticleTitle, tvBottomGoodCount, tvComment,
                    tvForward, tvGood, tvGoodCountText, tvIsFollow, tvNickName, tvPPrice, tvPTitle,
                    tvSend, tvSign, vLine3, vLine4, vTitleLine);
        }
        // Only reached after a break, so id names the first missing view; getResourceName turns it
        // into the package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for a missing view, so a caller must catch that
        // type, not a resource exception, to tell this case apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
