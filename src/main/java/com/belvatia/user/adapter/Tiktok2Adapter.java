/*
 * Binds a list of VideoListModel.Data items to full-page item_tik_tok rows. Each bind fills the
 * cover, avatar, nickname, counts, text, like icon, follow button and location, and passes the
 * item's video URL and position to PreloadManager.addPreloadTask. When a row leaves the window,
 * the URL for the position saved at its last bind is passed to removePreloadTask. User actions go
 * to one optional OnClickListener, which must be set before rows are bound for their handlers to
 * be attached.
 */
package com.belvatia.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvatia.module_base.cache.PreloadManager;
import com.belvatia.module_base.config.NetConfig;
import com.belvatia.module_base.utils.GlideUtil;
import com.belvatia.module_base.utils.MMKVUtil;
import com.belvatia.module_base.utils.MUtil;
import com.belvatia.net.model.VideoListModel;
import com.belvatia.user.R;
import com.belvatia.user.TikTokView;

import java.util.List;

public class Tiktok2Adapter extends RecyclerView.Adapter<Tiktok2Adapter.ViewHolder> {

    /**
     * Card id of the current user, read once from MMKVUtil in the constructor. It is compared with
     * each item's card id to hide the follow button on the user's own posts, so a later change to
     * the stored id is not seen here.
     */
    private String myCardId = "";

    public Tiktok2Adapter(List<VideoListModel.Data> mVideoBeans) {
        this.mVideoBeans = mVideoBeans;
        myCardId = MMKVUtil.Companion.getCardId();
    }

    /**
     * Held by reference, not copied. getItemCount treats null as empty, and both bind and detach
     * index into this list by position.
     */
    private List<VideoListModel.Data> mVideoBeans;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Overwritten on every bind, so it points at the view of the most recently bound holder, which
     * need not be the row now on screen.
     */
    public TikTokView curTikTokView;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        curTikTokView = holder.mTikTokView;

        VideoListModel.Data mVideoBean;
        mVideoBean = mVideoBeans.get(position);
        // The URL is built with the same NetConfig.getVideoUrl call as in
        // onViewDetachedFromWindow, so the string removed there matches the one added here.
        PreloadManager.getInstance(context)
                .addPreloadTask(NetConfig.Companion.getVideoUrl(mVideoBean.getVideoUrl()), position);

        //封面图
        GlideUtil.Companion.displayImg(context, holder.mThumb, NetConfig.Companion.getVideoUrl( MUtil.Companion.getVideoCoverUrl(mVideoBean.getCoverUrl(),mVideoBean.getUrl())));
        GlideUtil.Companion.displayImg(context, holder.ivAvatar,NetConfig.Companion.getImgUrl( mVideoBean.getFaceImg()));
        holder.tvNickName.setText(MUtil.Companion.formatNickName(mVideoBean.getNickName(),mVideoBean.getRemark()));
        holder.tvGoodCount.setText(MUtil.Companion.formatNumber(mVideoBean.getThumbup()));
        holder.tvCommentCount.setText(MUtil.Companion.formatNumber(mVideoBean.getComment()));

        holder.mContent.setText(MUtil.Companion.formatEmpty(mVideoBean.getContent()));

        //点赞状态图标
        Drawable drawable = context.getResources().getDrawable(
                "1".equals(mVideoBean.isLink())?R.mipmap.trends_ico_praise_s :R.mipmap.ico_good_white
        );
        // The icon chosen above is trends_ico_praise_s only when isLink() is exactly "1"; a null
        // or any other value gives the white icon. It is set as the top drawable, so it sits above
        // the count.
        holder.tvGoodCount.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        // Hidden when getFollowState reports the author as followed or the author's card id equals
        // myCardId, and shown otherwise. Both branches set visibility because a recycled holder
        // keeps the previous item's state.
        if (MUtil.Companion.getFollowState(mVideoBean.isConcern()) || myCardId.equals(mVideoBean.getCardId())){
            holder.tvFollowState.setVisibility(View.GONE);
        }else {
            holder.tvFollowState.setVisibility(View.VISIBLE);
        }
        holder.mPosition = position;
        // An empty addr becomes "". When both parts are present they are joined: addr "Paris" and
        // distance "3km" give "Paris · 3km". An addr with no distance leaves distance empty, so
        // the label is hidden and the address alone is never shown.
        String addr=mVideoBean.getAddr();String distance=mVideoBean.getDistance();
        if(TextUtils.isEmpty(addr)){
            addr="";
        }
        if(!TextUtils.isEmpty(addr)&&!TextUtils.isEmpty(distance)){
            distance=addr+" · "+distance;
        }
        if(!TextUtils.isEmpty(distance)){
            holder.tvLocation.setText(distance);
            holder.tvLocation.setVisibility(View.VISIBLE);
        }
        else{
            holder.tvLocation.setVisibility(View.GONE);
        }
        // Each lambda captures the bind-time position, so it keeps reporting that index until the
        // row is bound again.
        if (onClickListener != null) {
            View mView = holder.mTikTokView.getView();
            // The back and more buttons live inside TikTokView's own view and are wired only when
            // getView() returns one.
            if (mView != null) {
                mView.findViewById(R.id.iv_back).setOnClickListener(v -> onClickListener.onBack());

                mView.findViewById(R.id.iv_more).setOnClickListener(v -> onClickListener.onMore(position));
            }
            holder.tvCommentCount.setOnClickListener(v -> onClickListener.onComment(position));
            holder.tvForwardCount.setOnClickListener(v -> onClickListener.onForward(position));
            // The clicked count view itself is handed to the listener along with the position.
            holder.tvGoodCount.setOnClickListener(v -> onClickListener.onClickGood((TextView) v, position));

            //点击关注
            holder.tvFollowState.setOnClickListener(v -> onClickListener.onClickFollow((TextView) v, position));

            //点击动态作者
            holder.llUserInfo.setOnClickListener(v -> onClickListener.onUserIndex(position));

            //点击城市
            holder.tvLocation.setOnClickListener(v->onClickListener.onClickLocation(position));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Uses the position saved at the last bind. Nothing is removed when the list no longer
        // holds an item at that index.
        if (holder.mPosition < 0 || holder.mPosition >= mVideoBeans.size()) {
            return;
        }
        final VideoListModel.Data mVideoBean = mVideoBeans.get(holder.mPosition);
        PreloadManager.getInstance(holder.itemView.getContext())
                .removePreloadTask(NetConfig.Companion.getVideoUrl(mVideoBean.getVideoUrl()));
    }

    @Override
    public int getItemCount() {
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public int mPosition;
        public TextView mContent;
        public LinearLayout llUserInfo;
        public ImageView mThumb;
        public ImageView ivAvatar;
        public TextView tvNickName;
        public TextView tvGoodCount;
        public TextView tvCommentCount;
        public TextView tvForwardCount;
        public TextView tvFollowState;
        public FrameLayout mPlayerContainer;
        public TextView tvLocation;

        /**
         * Most children are looked up inside mTikTokView, while the container and tv_location are
         * looked up from itemView. setTag(this) lets code holding only the item view get back to
         * this holder.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mContent = mTikTokView.findViewById(R.id.tv_content);
            llUserInfo = mTikTokView.findViewById(R.id.ll_user_info);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            ivAvatar = mTikTokView.findViewById(R.id.civ_avatar);
            tvNickName = mTikTokView.findViewById(R.id.tv_nick_name);
            tvGoodCount = mTikTokView.findViewById(R.id.tv_good_count);
            tvCommentCount = mTikTokView.findViewById(R.id.tv_comment_count);
            tvForwardCount = mTikTokView.findViewById(R.id.tv_forward_count);
            tvFollowState = mTikTokView.findViewById(R.id.tv_follow_state);

            mPlayerContainer = itemView.findViewById(R.id.container);
            tvLocation=itemView.findViewById(R.id.tv_location);
            itemView.setTag(this);
        }
    }

    private OnClickListener onClickListener = null;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onBack();

        void onMore(int position);

        void onComment(int position);

        void onForward(int position);

        void onClickGood(TextView textView, int position);

        void onClickFollow(TextView textView, int position);

        void onUserIndex(int position);

        void onClickLocation(int position);
    }
}
