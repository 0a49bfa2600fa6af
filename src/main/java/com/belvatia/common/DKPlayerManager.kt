/*
 * Keeps one shared video player, reached through getInstance, and moves it between rows of three
 * feeds named by the tags "nearbyDynamic", "squareDynamic" and "followDynamic". initVideoView
 * binds a RecyclerView, builds the player and its controller, and releases the player when its row
 * scrolls off while not fullscreen. setData, addData and clearData keep a list per tag, and
 * startPlay takes the item at a position, moves the player into that row's container and starts it
 * muted and cropped until fullscreen. Those methods set curTag first, so per-tag state read
 * afterwards follows the latest tag. initVideoView must run before startPlay or videoView, which
 * dereference the player and layout managers with !!.
 */
package com.belvatia.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.module_base.PortraitWhenFullScreenController
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

class DKPlayerManager {
    private var mVideoView: VideoView<*>? = null
    private lateinit var mController: PortraitWhenFullScreenController
    private lateinit var mErrorView: ErrorView
    private lateinit var mCompleteView: CompleteView
    private var videoViewRv: RecyclerView? = null
    private var context: Context? = null
    private var dynamicAdapter: DynamicAdapter? = null
    private var mNearByDynamics: ArrayList<DynamicModel> = ArrayList()
    private var mFollowDynamics: ArrayList<DynamicModel> = ArrayList()
    private var mSquareDynamics: ArrayList<DynamicModel> = ArrayList()
    /**
     * Selects which of the three per-tag slots later calls read and write; a tag outside the three
     * matches no branch, so such calls change no list, layout manager or position.
     */
    private var curTag = "list"
    /**
     * -1 means no row of this feed holds the player; startPlay stores the row index after
     * starting, and release or the idle state resets it to -1.
     */
    private var mCurNPos = -1       // 当前播放的index
    private var mCurSPos = -1
    private var mCurFPos = -1
    private var mNLinearLayoutManager: LinearLayoutManager? = null
    private var mSLinearLayoutManager: LinearLayoutManager? = null
    private var mFLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Listener added by the latest startPlay; kept so the next startPlay can remove it before
     * adding its own, leaving one such listener on the player.
     */
    private var mStateListener: VideoView.OnStateChangeListener? = null

    /**
     * Evaluated once at construction while curTag is still "list", so it starts at -1; afterwards
     * only the idle-state listener in initVideoView assigns it.
     */
    var mLastPos = when (curTag) {
        "nearbyDynamic" -> mCurNPos
        "squareDynamic" -> mCurSPos
        "followDynamic" -> mCurFPos
        else -> -1
    }

    /**
     * The RecyclerView's adapter must be a DynamicAdapter and its layout manager a
     * LinearLayoutManager, or the casts throw. Each call inflates a new player into mVideoView;
     * listeners registered by earlier calls read the field, so they act on the newest player.
     */
    fun initVideoView(context: Context, videoViewRv: RecyclerView, tag: String) {
        curTag = tag
        this.context = context
        this.videoViewRv = videoViewRv
        dynamicAdapter = videoViewRv.adapter as DynamicAdapter
        dynamicAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(position: Int, item: DynamicModel?, tag: String) {
                if (!MMKVUtil.isLogin()) {
                    RouterUtil.go(context, "user/LoginActivity")
                    return
                }
                if (item != null) {
                    toSlideVideo(item, context, tag)
                }
            }
        })

        val linearLayoutManager: LinearLayoutManager =
            videoViewRv.layoutManager as LinearLayoutManager
        // Stored under the tag so startPlay can find the row view for a position in the matching
        // list.
        when (curTag) {
            "nearbyDynamic" -> {
                mNLinearLayoutManager = linearLayoutManager
            }
            "squareDynamic" -> {
                mSLinearLayoutManager = linearLayoutManager
            }
            "followDynamic" -> {
                mFLinearLayoutManager = linearLayoutManager
            }
        }

        // inflate VideView
        val player =
            LayoutInflater.from(context).inflate(R.layout.videoview, null)
                .findViewById<VideoView<*>>(R.id.player)

        // Inflated with no parent, so the player floats free until startPlay adds it to a row
        // container.
        mVideoView = player
        mVideoView!!.setLooping(true)
        mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT)
        mVideoView!!.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // 监听VideView的播放状态
                if (playState == VideoView.STATE_IDLE) {
                    // Once idle, the player leaves its row and the tag's position becomes -1, so a
                    // later startPlay for the same row is not skipped by its equality check;
                    // mLastPos keeps the index that was playing.
                    removeViewFormParent(mVideoView!!)
                    when (curTag) {
                        "nearbyDynamic" -> {
                            mLastPos = mCurNPos
                            mCurNPos = -1
                        }
                        "squareDynamic" -> {
                            mLastPos = mCurSPos
                            mCurSPos = -1
                        }
                        "followDynamic" -> {
                            mLastPos = mCurFPos
                            mCurFPos = -1
                        }
                    }
                }
            }
        })

        // Error and completion views are added once here; the row-specific prepare view is added
        // on each startPlay.
        mController = PortraitWhenFullScreenController(context)
        mErrorView = ErrorView(context)
        mController.addControlComponent(mErrorView)
        mCompleteView = CompleteView(context)
        mController.addControlComponent(mCompleteView)
        mController.setEnableOrientation(true)
        mVideoView!!.setVideoController(mController)

        videoViewRv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // 含播放器的列表项移出窗口时，非全屏则释放播放器
                view.findViewById<FrameLayout?>(R.id.player_container)?.let {
                    val child = it.getChildAt(0)
                    // Only the row that actually holds the shared player triggers a release; in
                    // fullscreen the player is left alone.
                    if (child != null && child == mVideoView) {
                        if (!mVideoView!!.isFullScreen) {
                            // curTag is reset to this list's tag so releaseVideoView clears the
                            // position of the feed whose row left the window.
                            curTag = tag
                            releaseVideoView()
                        }
                    }
                }
            }
        })
    }

    /**
     * Packs the card id, entity id and the item as JSON into an ordered map, plus tagPath for the
     * follow feed, and routes to the slide page; not logged in sends the user to login instead.
     */
    internal fun toSlideVideo(item: DynamicModel, context: Context, tag: String) {
        if (!MMKVUtil.isLogin()) {
            RouterUtil.go(context, "user/LoginActivity")
            return
        }
        val map = LinkedHashMap<String, Any>()
        map.put("fromCardId", item.cardId)
        map.put("entityId", item.id)
        map.put("curVideoJson", JsonUtil.toJson(item))
        // 关注动态需额外传 tagPath
        if ("followDynamic" == tag) {
            map["tagPath"] = tag
        }
        RouterUtil.go(context, "user/VideoSlideActivity", map, -1, null)
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to data
     * show up here.
     */
    fun setData(data: ArrayList<DynamicModel>, tag: String) {
        curTag = tag
        when (curTag) {
            "nearbyDynamic" -> {
                mNearByDynamics = data
            }
            "squareDynamic" -> {
                mSquareDynamics = data
            }
            "followDynamic" -> {
                mFollowDynamics = data
            }
        }
    }

    /**
     * Appends in place to the list last given by setData for the tag.
     */
    fun addData(items: List<DynamicModel>, tag: String) {
        curTag = tag
        when (curTag) {
            "nearbyDynamic" -> {
                mNearByDynamics?.addAll(items)
            }
            "squareDynamic" -> {
                mSquareDynamics?.addAll(items)
            }
            "followDynamic" -> {
                mFollowDynamics?.addAll(items)
            }
        }
    }

    fun clearData(tag: String) {
        curTag = tag
        when (curTag) {
            "nearbyDynamic" -> {
                mNearByDynamics?.clear()
            }
            "squareDynamic" -> {
                mSquareDynamics?.clear()
            }
            "followDynamic" -> {
                mFollowDynamics?.clear()
            }
        }
    }

    /**
     * Example: if nearby row 2 is playing, startPlay(2, "nearbyDynamic") returns at once;
     * startPlay(5, ...) releases the player, reads item 5, and goes on only if that row is laid
     * out and holds a DynamicVideoHolder. The position is recorded only after start, so any early
     * return leaves it unset.
     */
    fun startPlay(position: Int, tag: String) {
        try {
            curTag = tag
            val dy = when (curTag) {
                "nearbyDynamic" -> {
                    if (mCurNPos == position) return
                    if (mCurNPos != -1) {
                        releaseVideoView()
                    }

                    if (mNearByDynamics.size < position) return
                    mNearByDynamics?.get(position)
                }
                "squareDynamic" -> {
                    if (mCurSPos == position) return
                    if (mCurSPos != -1) {
                        releaseVideoView()
                    }
                    if (mSquareDynamics.size < position) return
                    mSquareDynamics?.get(position)
                }
                "followDynamic" -> {
                    if (mCurFPos == position) return
                    if (mCurFPos != -1) {
                        releaseVideoView()
                    }
                    if (mFollowDynamics.size < position) return
                    mFollowDynamics?.get(position)
                }
                else -> null
            } ?: return

            // Only items with itemType 3 are played; other items return before the player is
            // touched.
            if (dy.itemType != 3) return
            mVideoView!!.setUrl(NetConfig.getVideoUrl(dy.videoUrl))
            val itemView = when (curTag) {
                "nearbyDynamic" -> {
                    // findViewByPosition gives null for rows not currently laid out, and then
                    // nothing starts, although the URL is already set.
                    mNLinearLayoutManager!!.findViewByPosition(position) ?: return
                }
                "squareDynamic" -> {
                    mSLinearLayoutManager!!.findViewByPosition(position) ?: return
                }
                "followDynamic" -> {
                    mFLinearLayoutManager!!.findViewByPosition(position) ?: return
                }
                else -> null
            } ?: return

            // The row's view tag must hold a DynamicVideoHolder; otherwise nothing starts.
            val viewHolder: DynamicVideoHolder = itemView.tag as DynamicVideoHolder? ?: return
            mController.addControlComponent(viewHolder.mPrepareView, true)
            // A view can have only one parent, so the player is detached from its previous row
            // before addView puts it in front of this row's container.
            removeViewFormParent(mVideoView)
            viewHolder.mPlayerContainer.addView(mVideoView, 0)
            VideoViewManager.instance().add(mVideoView, curTag)
            // Tapping the inline player opens the slide page for the item now playing.
            mVideoView!!.setOnClickListener {
                if (context != null) {
                    toSlideVideo(dy, context!!, curTag)
                }
            }
            // Drops the previous play's listener so each row change leaves a single scale and mute
            // handler.
            mStateListener?.let { mVideoView!!.removeOnStateChangeListener(it) }
            mStateListener = object : VideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {
                    when (playerState) {
                        // Fullscreen plays with sound at default scale; back inline it is muted
                        // and center-cropped again.
                        VideoView.PLAYER_FULL_SCREEN -> {
                            mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
                            mVideoView!!.setMute(false)
                        }
                        VideoView.PLAYER_NORMAL -> {
                            mVideoView!!.setMute(true)
                            mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                        }
                    }
                }

                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        VideoView.STATE_PREPARED -> {
                            // When preparation ends inline, the player is muted and cropped;
                            // fullscreen keeps whatever the fullscreen branch set.
                            if (!mVideoView!!.isFullScreen) {
                                mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                                mVideoView!!.setMute(true)
                            }
                        }
                    }
                }
            }
            mVideoView!!.addOnStateChangeListener(mStateListener!!)
            mVideoView!!.start()
            // Recorded last, so the position is only set once the player has actually been started
            // for this row.
            when (curTag) {
                "nearbyDynamic" -> {
                    mCurNPos = position
                }
                "squareDynamic" -> {
                    mCurSPos = position
                }
                "followDynamic" -> {
                    mCurFPos = position
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Only a FrameLayout parent is handled; a view under any other parent stays where it is.
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) return
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    /**
     * Throws a NullPointerException if initVideoView has not been called yet.
     */
    val videoView: VideoView<*>
        get() = mVideoView!!

    /** Pauses the shared player if it is playing; true when it was, so that the screen can resume it. */
    fun pauseIfPlaying(): Boolean {
        val playing = videoView.isPlaying
        if (playing) videoView.pause()
        return playing
    }

    /**
     * After release it leaves fullscreen, posts the string "videoVideoRelease" on the default
     * EventBus and clears only the current tag's position; the other feeds keep theirs.
     */
    fun releaseVideoView() {
        if (mVideoView != null) {
            mVideoView?.release()
            if (mVideoView!!.isFullScreen) {
                mVideoView!!.stopFullScreen()
            }
            EventBus.getDefault().post("videoVideoRelease")
            when (curTag) {
                "nearbyDynamic" -> {
                    mCurNPos = -1
                }
                "squareDynamic" -> {
                    mCurSPos = -1
                }
                "followDynamic" -> {
                    mCurFPos = -1
                }
            }
        }
    }

    /**
     * 获取视频的Controller
     */
    fun getVideoController(
        context: Context,
        videoUrl: String?
    ): PortraitWhenFullScreenController {
        // Builds a separate controller for a given video, independent of the shared player: a
        // prepare view that starts on click, with a thumbnail loaded through GlideUtil from the
        // video URL, plus an error view.
        val prepareView = PrepareView(context)
        prepareView.setClickStart()
        val posterImageView = prepareView.findViewById<ImageView>(R.id.thumb)
        GlideUtil.displayImg(context, posterImageView, NetConfig.getVideoUrl(videoUrl))
        val controller = PortraitWhenFullScreenController(context)
        controller.setEnableOrientation(true)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(ErrorView(context))
        return controller
    }

    /**
     * Kotlin initializes this object on first access, so the single instance is created the first
     * time getInstance runs.
     */
    private object DKPlayerManagerHolder {
        val holder = DKPlayerManager()
    }

    companion object {
        fun getInstance() = DKPlayerManagerHolder.holder
    }
}
