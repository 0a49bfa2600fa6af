/*
 * Shows a full-screen vertical pager of videos, with one shared player view moved into whichever
 * page is selected and started there. onBindView fills the launch parameters, maps tagPath to a
 * request type, builds the pager and the player, puts the starting video (if one was passed as
 * JSON) first in the list, then requests more videos. The pager's page callback posts startPlay
 * for each newly selected page, pauses preloading while scrolling, resumes it when idle, and
 * requests the next batch when the user drags from the third-from-last page. mVideoList is the
 * same list instance the adapter shows, so every append is followed by a notify call; mCurPos
 * holds the playing page. Page callbacks for like, follow, comment, forward, profile, location and
 * the share popup all index into mVideoList by adapter position.
 */
package com.belvatia.user.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.TikTokController
import com.belvatia.module_base.TikTokRenderViewFactory
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.cache.PreloadManager
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.DKVideoRoundView
import com.belvatia.module_base.view.PVodControlView
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.VideoListModel
import com.belvatia.net.vmodel.FindViewModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.net.vmodel.VideoViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.Tiktok2Adapter
import com.belvatia.user.databinding.ActivityVideoSlideBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class VideoSlideActivity : BaseActivity<ActivityVideoSlideBinding>() {
    private val findViewModel by lazy { FindViewModel() }
    private val userIndexViewModel by lazy { UserIndexViewModel() }

    /**
     * Filled from the "fromCardId" extra by Router.injectParams in onBindView and sent as the
     * first argument of every list request.
     */
    val fromCardId: String = ""
    /**
     * Starts as the injected id of the starting video; each time more videos are requested from
     * the near-end position it is replaced with the last loaded video's entityId, so the next
     * request continues after it.
     */
    var entityId: String = ""

    /**
     * JSON of the starting video; when non-empty it is parsed into item 0 of mVideoList before any
     * list request returns.
     */
    val curVideoJson: String = ""

    /**
     * Request type passed to getSlideVideoInfoUp: 1 when tagPath is "UserIndex", 3 when it is
     * "followDynamic", otherwise 0.
     */
    private var type: Int = 0

    private val tagPath: String = ""

    private var mTiktok2Adapter: Tiktok2Adapter? = null
    /**
     * Shared with Tiktok2Adapter; items are only appended here, and only through getVideoData.
     */
    private val mVideoList: MutableList<VideoListModel.Data> = ArrayList()
    /**
     * Obtained at the end of onBindView; startPlay and the scroll callbacks dereference it with
     * !!, and both run later, from posted runnables or user scrolls.
     */
    private var mPreloadManager: PreloadManager? = null
    private lateinit var mController: TikTokController
    private lateinit var mVideoView: DKVideoRoundView
    /**
     * Adapter position of the page now playing; set in startPlay and used to skip reselection of
     * that page and to centre preloading.
     */
    private var mCurPos = 0
    /**
     * The RecyclerView inside the ViewPager2; startPlay scans its attached children to find the
     * view bound to a position.
     */
    private var mViewPagerImpl: RecyclerView? = null

    /**
     * Screen width in pixels, read once in onBindView; the share popup is this width minus 16dp.
     */
    private var sw = 0
    private lateinit var morePop: EasyPopup
    /**
     * Video whose more menu was opened last; the share item click handler reads its ids, cover,
     * text and author name.
     */
    private lateinit var clickMoreItem: VideoListModel.Data

    override fun getLayout(): Int {
            // requestWindowFeature has to run before the window's content is set, so the
            // full-screen and no-title settings are applied here, in the hook that supplies the
            // layout.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.statusBarColor = Color.TRANSPARENT
            return R.layout.activity_video_slide
        }

    /**
     * Order matters here: parameters must be injected before tagPath is mapped and before any
     * request, and the pager must exist before the player because initVideoView reads the adapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .init()

        sw = UIUtil.getScreenWidth(this)

        // Until this call fromCardId, entityId, curVideoJson and tagPath all hold "", so nothing
        // above this line may use them.
        Router.injectParams(this)

        LogUtil.logD("-----当前id" + entityId)
        // Example: tagPath "followDynamic" gives type 3; any other value, including "", leaves
        // type at 0.
        if (tagPath == "UserIndex") {
            type = 1
        } else if (tagPath == "followDynamic") {
            type = 3
        }

        initViewPager()
        initVideoView()
        // The !! throws if the JSON parses to null. The parsed item's entityId is overwritten with
        // the injected one, and play is posted so page 0 is bound before startPlay looks for its
        // view.
        if (!TextUtils.isEmpty(curVideoJson)) {
            val v = JsonUtil.fromJson(curVideoJson, VideoListModel.Data::class.java)!!
            v.entityId = entityId
            mVideoList.add(v)

            dataBinding.vvp.post(Runnable { startPlay(0) })
        }

        // If no starting JSON was passed, the list is empty here and the first non-empty response
        // starts play at page 0.
        getVideoData()
        mPreloadManager = PreloadManager.getInstance(this)

        initListener()
    }

    private fun initVideoView() {
        // One player is built for the whole activity; startPlay detaches it from the previous page
        // and attaches it to the next one instead of making a new player per page.
        mVideoView = DKVideoRoundView(this)
        mVideoView.setLooping(true)
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        mController = TikTokController(this)
        mController.setProgressView(mTiktok2Adapter?.curTikTokView?.loadProgress);
        val pvodControlView = PVodControlView(this)
        pvodControlView.setProgressView(mTiktok2Adapter?.curTikTokView?.loadProgress);
        mController.addControlComponent(pvodControlView)

        mVideoView.setVideoController(mController)
    }


    //获取视频列表
    private fun getVideoData() {
        // The stored location (default "") is sent with each request. Each call adds a new
        // observer for the returned LiveData with this activity as lifecycle owner.
        val location = MMKVUtil.getStr("curLocation", "")
        LogUtil.logD("当前请up求id" + entityId)
        // Asks for 10 videos after entityId, for fromCardId and the current type.
        videoViewModel.getSlideVideoInfoUp(fromCardId, entityId, type, 10, location)
            .observe(this
            ) { model ->
                if (model.success) {
                    val data = model.data
                    // A failed, null or empty response appends nothing and leaves the pager
                    // unchanged.
                    if (data != null && !data.isEmpty()) {
                        // Example: one starting video plus 10 returned gives start 1 and
                        // notifyItemRangeInserted(1, 10), so the pages already shown are not
                        // rebound.
                        val start: Int = mVideoList.size
                        mVideoList.addAll(data)
                        mTiktok2Adapter?.notifyItemRangeInserted(start, data.size)
                        // start is 0 only when nothing was shown yet; play is posted so the pager
                        // can bind page 0 first.
                        if (start == 0) {
                            dataBinding.vvp.post(Runnable { startPlay(0) })
                        }
                    }
                }
            }
    }

    //播放量
    private val videoViewModel by lazy { VideoViewModel() }

    /**
     * Reports one play of a video: an empty id sends nothing, and an empty type falls back to "1";
     * the response is observed but ignored.
     */
    private fun recordVideoPlayCount(entityId: String?, entityType: String?) {
        if (TextUtils.isEmpty(entityId)) {
            return
        }
        var entityType = entityType
        if (TextUtils.isEmpty(entityType)) {
            entityType = "1"
        }
        // entityType is never null at this point after the fallback above, so the request always
        // goes out for a non-empty id.
        entityType?.let {
            videoViewModel.addVideoPlayAmount(entityId!!, it)
                .observe(this) { model ->
                }
        }
    }

    private fun initViewPager() {
        // The adapter gets the same mVideoList instance, which is why appends elsewhere must call
        // notifyItemRangeInserted.
        mTiktok2Adapter = Tiktok2Adapter(mVideoList)
        dataBinding.vvp.adapter = mTiktok2Adapter
        dataBinding.vvp.setOverScrollMode(View.OVER_SCROLL_NEVER)
        dataBinding.vvp.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

            // Scroll direction handed to the preload manager on every pause and resume.
            private var mIsReverseScroll: Boolean = false
            // Page that was current when the last drag began.
            private var mCurItem: Int = 0

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // ViewPager2 reports the first visible page here. Example: with mCurItem 5,
                // dragging back reports 4 and sets mIsReverseScroll to true; a report of 5 returns
                // early and leaves the flag unchanged.
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the page already playing does nothing; otherwise startPlay is posted
                // so the selected page's view is attached before it is searched for.
                if (position == mCurPos) {
                    return
                }
                //该方法回调时说明页面已经选中
                dataBinding.vvp.post(Runnable { startPlay(position) })
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Records the starting page at each drag; the near-end check below uses this page,
                // not the page the scroll settles on.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = dataBinding.vvp.currentItem
                }
                // Preloading resumes around mCurPos only when scrolling has stopped; the dragging
                // and settling states pause it.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager!!.resumePreload(
                        mCurPos,
                        mIsReverseScroll
                    )
                    if (mVideoList.size > 0) {
                        // Only the exact index size - 3 triggers a load. Example: with 13 videos,
                        // a drag that starts on page 10 sets entityId to video 12's id and
                        // requests the next 10.
                        if (mCurItem == mVideoList.size - 3) {
                            entityId = mVideoList[mVideoList.size - 1].entityId
                            getVideoData()
                        }
                    }
                } else {
                    mPreloadManager!!.pausePreload(
                        mCurPos,
                        mIsReverseScroll
                    )
                }
            }
        })
        // ViewPager2's first child is its internal RecyclerView.
        mViewPagerImpl = dataBinding.vvp.getChildAt(0) as RecyclerView?
    }

    /**
     * Plays the video at position only if a view bound to that position is attached; if none is
     * found, nothing changes, mCurPos included.
     */
    private fun startPlay(position: Int) {
        val count: Int = mViewPagerImpl!!.getChildCount()
        for (i in 0 until count) {
            val itemView: View = mViewPagerImpl!!.getChildAt(i)
            // Relies on the adapter storing its ViewHolder in each item view's tag; any other tag
            // makes this cast throw.
            val holder = itemView.tag as Tiktok2Adapter.ViewHolder
            if (holder.mPosition == position) {
                mVideoView.release()
                // An Android View can have only one parent, so the player must leave the previous
                // page's container before it is added to the new one.
                removeViewFormParent(mVideoView)
                val model: VideoListModel.Data = mVideoList[position]
                // The full URL from NetConfig.getVideoUrl goes through the preload manager, which
                // returns the URL to play.
                val playUrl = mPreloadManager!!.getPlayUrl(NetConfig.getVideoUrl(model.videoUrl))
                LogUtil.logD("startPlay: " + "position: " + position + "  url: " + playUrl)
                mVideoView.setUrl(playUrl)
                mController.addControlComponent(holder.mTikTokView, true)
                // The player is added at index 0 of this page's container, so the container's
                // other children are drawn over it.
                val playerContainer: FrameLayout = holder.mPlayerContainer
                /**
                 * 注意：此处添加到现有的container中，为同一个parent，因此需要把VideoPlayer
                 * 从原来的parent中移除，如果ViewGroup不相同，则不用执行此行代码
                 */
                playerContainer.addView(mVideoView, 0)
                mVideoView.start()

                //增加播放量
                mCurPos = position
                LogUtil.logD("startPlay2: " + "position: " + position + "  url: " + playUrl)
                // Type sent with the play count: itemType "3" gives "3", "5" gives "2", anything
                // else gives "1".
                recordVideoPlayCount(model.entityId, if (model.itemType == "3") {
                    "3"
                } else if (model.itemType == "5") {
                    "2"
                } else {
                    "1"
                })
                // Positions are unique among attached holders, so the scan stops at the first
                // match.
                break
            }
        }
        // ViewPager2 keeps up to 4 pages on each side of the current one bound; this is reset on
        // every call.
        dataBinding.vvp.offscreenPageLimit = 4
    }

    private fun removeViewFormParent(v: View?) {
        // Only a FrameLayout parent is detached; a view with any other parent is left where it is.
        if (v == null) return
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared player and cancels every preload task when the activity is destroyed.
        mVideoView.release()
        mPreloadManager!!.removeAllPreloadTask()
    }

    private fun initListener() {
        // Every callback gets an adapter position and reads mVideoList at that index.
        mTiktok2Adapter?.setOnClickListener(object : Tiktok2Adapter.OnClickListener {
            override fun onBack() {
                finish()
            }

            override fun onMore(position: Int) {
                val videoModel = mVideoList.get(position)
                showShareUI(videoModel)
            }

            override fun onComment(position: Int) {
                val videoModel: VideoListModel.Data = mVideoList.get(position)
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["dynamicId"] = videoModel.entityId
                map["fromCardId"] = videoModel.cardId
                // The comment page receives the video's entityId as dynamicId, its author cardId
                // as fromCardId, and itemType 3.
                map["itemType"] = 3
                RouterUtil.go(this@VideoSlideActivity, "user/VideoCommentActivity", map, -1, null)
            }

            override fun onForward(position: Int) {
                val model: VideoListModel.Data = mVideoList.get(position)
                // These fields are set on the item held in mVideoList itself before it is
                // serialized, so they stay changed on that item after the forward page opens.
                model.itemType = "3"
                model.forwardType = "1"
                model.id = model.entityId
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["forwardItemJson"] = JsonUtil.toJson(model)
                RouterUtil.go(
                    this@VideoSlideActivity,
                    "user/ReleaseDynamicActivity",
                    map,
                    RouterUtil.REQ_CODE,
                    null
                )
            }

            override fun onClickGood(tvGoodCount: TextView, position: Int) {
                val video: VideoListModel.Data = mVideoList.get(position)
                val thisCardId: String? = MMKVUtil.getCardId()
                // Nothing is sent unless a stored card id exists.
                if (thisCardId != null) {
                    findViewModel.optionGood(
                        thisCardId,
                        video.entityId,
                        "3",
                        video.cardId,
                        "1"
                    )
                        .observe(this@VideoSlideActivity,
                            Observer<BaseModel> { model ->
                                if (model.success) {
                                    //点赞或取消点赞
                                    if (video.isLink == "1") {
                                        // On success the like state and count are flipped locally
                                        // instead of reloading. Example: isLink "1" with thumbup
                                        // "12" becomes "0" with "11"; thumbup must parse as a
                                        // whole number.
                                        video.isLink = ("0")
                                        video.thumbup = (video.thumbup.toLong() - 1).toString()
                                    } else {
                                        video.isLink = ("1")
                                        video.thumbup = (video.thumbup.toLong() + 1).toString()
                                    }
                                    var good: String? = MUtil.formatNumber(video.thumbup)
                                    // An empty or non-positive formatted count is shown as "0".
                                    if (TextUtils.isEmpty(good) || good!!.toLong() <= 0) {
                                        good = "0"
                                    }
                                    tvGoodCount.text = good
                                    // The icon above the count follows the new isLink value.
                                    tvGoodCount.setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        resources.getDrawable(
                                            if (video.isLink == "1") R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
                                        ),
                                        null,
                                        null
                                    )
                                }
                            })
                }
            }

            override fun onClickFollow(tvFollowState: TextView, position: Int) {
                val videoModel: VideoListModel.Data = mVideoList.get(position)
                val thisCardId: String? = MMKVUtil.getCardId()
                // Following needs a stored card id; on success the follow label is hidden,
                // otherwise the server's msg is shown.
                if (thisCardId != null) {
                    //关注
                    userIndexViewModel.userFollow(thisCardId, videoModel.cardId).observe(
                        this@VideoSlideActivity,
                        Observer<BaseModel> { info ->
                            if (info.success) {
                                ToastUtil.toast("关注成功")
                                tvFollowState.visibility = View.GONE
                            } else {
                                ToastUtil.toast(info.msg)
                            }
                        })
                }
            }

            override fun onUserIndex(position: Int) {
                val videoModel: VideoListModel.Data = mVideoList.get(position)
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["cardId"] = videoModel.cardId
                RouterUtil.go(
                    this@VideoSlideActivity,
                    "user/UserNewIndexActivity",
                    map,
                    RouterUtil.REQ_CODE,
                    null
                )
            }

            override fun onClickLocation(position: Int) {
                try {
                    val model: VideoListModel.Data = mVideoList.get(position)
                    val map: MutableMap<String, Any> = HashMap()
                    // location holds longitude first, then latitude: "116.4,39.9" gives longitude
                    // "116.4" and latitude "39.9". A value without a comma throws here and is
                    // swallowed, so no page opens.
                    val localParams: List<String> = model.location.split(",")
                    map["latitude"] = localParams[1]
                    map["longitude"] = localParams[0]
                    map["title"] = model.addr
                    RouterUtil.go(this@VideoSlideActivity, "msg/LookLocationActivity", map, 0, null)
                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * Builds a new popup on each call: width is screen width minus 16dp, height 195dp, background
     * dimmed to 0.4, and a 5-column grid of share items. Items 1 to 4 are always added; item 5
     * (report) is added only when the stored card id differs from the video author's cardId, which
     * includes when no card id is stored.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showShareUI(clickModel: VideoListModel.Data) {
        UMUtil.umBuriedPoint("mc_dynamic_list_more")

        // Saved so the item click below, which runs later, reads this video.
        clickMoreItem = clickModel

        morePop = EasyPopup.create()
            .setContentView(
                this,
                R.layout.layout_pop_person_index_share
            )
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(sw - UIUtil.dp2px(this, 16))
            .setHeight(UIUtil.dp2px(this, 195))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()


        morePop.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { morePop.dismiss() }

        val rvShareColumn = morePop.findViewById<RecyclerView>(R.id.rv_share_channel)
        rvShareColumn.layoutManager = GridLayoutManager(this, 5)
        val dp18 = UIUtil.dp2px(this, 18)
        rvShareColumn.addItemDecoration(RecycleGridDivider(dp18))

        val shareModelList: MutableList<ShareModel> = ArrayList()
        shareModelList.add(
            ShareModel(
                1,
                resources.getString(R.string.text_wx_friends),
                R.mipmap.share_wechat
            )
        )
        shareModelList.add(
            ShareModel(
                2,
                resources.getString(R.string.text_wx_circle),
                R.mipmap.share_circle
            )
        )
        shareModelList.add(
            ShareModel(
                3,
                resources.getString(R.string.text_qq_friends),
                R.mipmap.share_qq
            )
        )
        shareModelList.add(
            ShareModel(
                4,
                resources.getString(R.string.text_sina_weibo),
                R.mipmap.share_blog
            )
        )
        val currCardId = MMKVUtil.getCardId()
        if (currCardId != clickMoreItem.cardId) {
            shareModelList.add(
                ShareModel(5, resources.getString(R.string.text_report), R.mipmap.share_report)
            )
        }

        val shareAdapter = ShareAdapter(shareModelList)
        rvShareColumn.adapter = shareAdapter

        // Each click dismisses the popup first, then dispatches on the item's id rather than its
        // position, because the list has 4 or 5 entries.
        shareAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            morePop.dismiss()

            val shareUrl = clickMoreItem.coverUrl
            // The thumbnail is the video's cover turned into a full URL.
            val thumbUrl  = NetConfig.getVideoUrl(shareUrl)
            val desc = clickMoreItem.content
            val title: String = "来自" + clickMoreItem.nickName + "的悦聊动态"

            val item = shareAdapter.data[position] as ShareModel
            when (item.id) {
                1 -> {
                    UMUtil.umBuriedPoint("mc_dynamic_share_wx")
                    shareVideo(clickMoreItem.entityId,clickMoreItem.cardId,title,thumbUrl,desc, SHARE_MEDIA.WEIXIN)
                }
                2 -> {
                    UMUtil.umBuriedPoint("mc_dynamic_share_circle")
                    shareVideo(clickMoreItem.entityId,clickMoreItem.cardId,title,thumbUrl,desc, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                3 -> {
                    UMUtil.umBuriedPoint("mc_dynamic_share_qq")
                    shareVideo(clickMoreItem.entityId,clickMoreItem.cardId,title,thumbUrl,desc, SHARE_MEDIA.QQ)
                }
                4 -> {
                    UMUtil.umBuriedPoint("mc_dynamic_share_sina")
                    shareVideo(clickMoreItem.entityId,clickMoreItem.cardId,title,thumbUrl,desc, SHARE_MEDIA.SINA)
                }
                5 -> {
                    //举报，需要自己动态分类数据没有举报按钮
                    if (!MMKVUtil.isLogin()) {
                        // Reporting needs a login, so a logged-out user is sent to the login page
                        // instead.
                        RouterUtil.go(
                            this,
                            "user/LoginActivity"
                        )
                    } else {
                        val map: MutableMap<String, Any> = LinkedHashMap()
                        map["reportCardId"] = clickMoreItem.cardId
                        RouterUtil.go(
                            this,
                            "find/ReportActivity",
                            map,
                            RouterUtil.REQ_CODE,
                            null
                        )
                    }
                }
            }
        }

        morePop.showAtAnchorView(dataBinding.vvp, 4, 0, 0, UIUtil.dp2px(this, 48))
    }

    //分享起播视频
    fun shareVideo(
        dynamicId: String,
        cardId: String,
        title: String,
        thumbUrl: String,
        desc: String,
        shareMedia: SHARE_MEDIA
    ) {
        // If the chosen app is not installed, WEIXIN, WEIXIN_CIRCLE, QQ and SINA each show a toast
        // and stop; any other medium goes on to share.
        if (!UMShareAPI.get(this).isInstall(this, shareMedia)) {
            if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信")
                return
            } else if (shareMedia == SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                return
            } else if (shareMedia == SHARE_MEDIA.SINA) {
                ToastUtil.toast("您还没有安装微博，请先安装微博")
                return
            }
        }

        // The shared link is built from the video's id and author card id.
        val shareUrl: String = MExternalUrlConfig.getUserDynamicUrl(dynamicId,cardId,0)

        // An empty title is replaced with desc, and an empty desc with a fixed slogan.
        UMShareUtil.shareUrl(
            this,
            shareMedia,
            shareUrl,
            if (TextUtils.isEmpty(title)) desc else title,
            thumbUrl,
            if (TextUtils.isEmpty(desc)) "悦聊-让社交创造价值" else desc,
            object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                    // The loading view is shown when sharing starts and hidden after 2000 ms even
                    // if no other callback arrives; result, error and cancel also hide it, so
                    // hideLoading can run twice.
                    showLoading()
    //                代码尝试的自动取消加载处理
                    dataBinding.vvp.postDelayed({ hideLoading() }, 2000)
                }

                override fun onResult(p0: SHARE_MEDIA?) {
                    ToastUtil.toast("分享成功")
                    hideLoading()
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    ToastUtil.toast("分享失败")
                    hideLoading()
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    ToastUtil.toast("分享取消")
                    hideLoading()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The shared player follows the activity: it resumes here and pauses in onPause.
        mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onBackPressed() {
        // The player gets the back press first; only when its onBackPressed returns false does the
        // activity handle it.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
