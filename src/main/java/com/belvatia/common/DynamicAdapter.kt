/*
 * Binds DynamicModel feed entries to six row layouts chosen by itemType 0 to 5: text, single
 * image, image grid, video, forward and article. convert first fills the shared header and footer.
 * These are the nickname, gender icon, company or signature line, time, address and distance,
 * goods card, like and comment counts, avatar, visibility flag and pin icon. It then dispatches on
 * itemType to a per-type method that fills the body. Screen size and dp sizes are computed once in
 * init and reused by the image and video methods to size views. Video rows keep a
 * DynamicVideoHolder in itemView.tag and report taps on the player container through the listener
 * given to the one-argument setOnItemChildClickListener overload.
 */
package com.belvatia.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.DynamicImgAdapter
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.utils.DateUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.module_base.view.DKFlRoundView
import com.belvatia.module_base.view.DKPrepareViewRoundView
import com.belvatia.module_base.view.expandtextview.ExpandableTextView
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 功能：动态 适配器
 */
class DynamicAdapter(val activity: FragmentActivity?, val curTag: String) :
    BaseMultiItemQuickAdapter<DynamicModel, BaseViewHolder>(null) {

    /**
     * 是否是我的动态
     */
    var isMyPage = false

    /**
     * 我的cardId
     */
    private var myCardId = ""
    /**
     * Replaced by a new three-column manager on each multi-image bind, so it only ever holds the
     * manager of the grid bound most recently.
     */
    private var mGridLayoutManager: MGridLayoutManager? = null

    /**
     * 屏幕的宽度
     */
    private var withText = 0
    /**
     * Created once in init with 4dp spacing and shared by every multi-image grid; the grid method
     * removes it before adding it, so a recycled RecyclerView never carries the same divider
     * twice.
     */
    private var line: RecycleGridDivider? = null

    /**
     * Screen width and height in pixels, assigned once in init.
     */
    var swidth = 0
    var sheight = 0
    /**
     * 150dp in pixels: the long-edge cap for single images and the width of video thumbnails.
     */
    var d150 = 0
    /**
     * 200dp in pixels, used as the video thumbnail height.
     */
    private var d200 = 0

    /**
     * Stays null until the one-argument overload sets it; while null, taps on a video container do
     * nothing.
     */
    private var onItemPrepareClickListener: OnItemChildClickListener? = null

    /**
     * These itemType integers are the same values switched on at the end of convert, so a new row
     * type needs both a layout here and a branch there.
     */
    init {
        addItemType(0, R.layout.listitem_daynamic_text)
        addItemType(1, R.layout.listitem_daynamic_one_img)
        addItemType(2, R.layout.listitem_daynamic_multi_img)
        addItemType(3, R.layout.listitem_daynamic_video)
        addItemType(4, R.layout.listitem_daynamic_forward)
        addItemType(5, R.layout.listitem_daynamic_article)
        // Read once with !!, so construction throws if MMKVUtil.cardId is null; setShowFlag reads
        // MMKVUtil.cardId afresh on each bind instead of using this copy.
        myCardId = MMKVUtil.cardId!!
        withText = UIUtil.getScreenWidth(activity)
        line = RecycleGridDivider(UIUtil.dp2px(activity, 4))

        swidth = UIUtil.getScreenWidth(activity)
        sheight = UIUtil.getScreenHeight(activity)
        d150 = UIUtil.dp2px(activity, 150)
        d200 = UIUtil.dp2px(activity, 200)
    }

    /**
     * Any exception thrown while binding is printed and stops the rest of this row's binding,
     * leaving later fields as the recycled holder last had them.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicModel) {
        try {
            // Clears a DynamicVideoHolder left by an earlier video row on this holder; only
            // showTextVideoDynamic sets the tag again.
            holder.itemView.tag = null
            // Limit and pin views start hidden on every bind and are shown again only by
            // setShowFlag and the pin check below.
            holder.setGone(R.id.tv_dynamic_limit, true)
            holder.setGone(R.id.iv_top_icon, true)
            holder.setVisible(R.id.cl_dynamic_item_header, true)
            holder.setVisible(R.id.cl_dynamic_item_footer, true)
            holder.setText(R.id.tv_nick_name, MUtil.formatNickName(item.nickName, item.remark))
            // Only "1" gets the male icon and background; any other value, including empty or
            // null, falls to the female pair.
            if ("1" == item.gender) {
                //男
                holder.setBackgroundResource(R.id.iv_sex, R.drawable.bg_male_14)
                holder.setImageResource(R.id.iv_sex, R.mipmap.ico_male_14)
            } else {
                //女
                holder.setImageResource(R.id.iv_sex, R.mipmap.ico_female_14)
                holder.setBackgroundResource(R.id.iv_sex, R.drawable.bg_female_14)
            }
            var company = item.company
            val position = item.position
            // Null company becomes "" so the string template below can never produce the text
            // "null".
            if (TextUtils.isEmpty(company)) {
                company = ""
            }
            // With company "A" and position "B" the line reads "A·B"; a position without a company
            // is dropped and the signature fallback applies.
            if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(company)) {
                company = "$company·${position}"
            }
            val personalizedSignature = item.personalizedSignature
            // Priority is company line, then personalizedSignature, then the fixed placeholder
            // text.
            if (!TextUtils.isEmpty(company)) {
                holder.setText(R.id.tv_sign, company)
            } else if (!TextUtils.isEmpty(personalizedSignature)) {
                holder.setText(R.id.tv_sign, personalizedSignature)
            } else {
                holder.setText(R.id.tv_sign, "Ta还没有简介")
            }
            //文本的动态内容
            if (item.itemType != 5) {
                holder.getView<ExpandableTextView>(R.id.tv_dynamic_content)
                    .setContent(MUtil.formatEmpty(item.content))
                holder.setGone(R.id.tv_dynamic_content, TextUtils.isEmpty(item.content))
            }
            //时间
            val time = DateUtil.formatDynamicTime(item.createTime)
            holder.setText(R.id.tv_time, time)
            //设置地位距离信息
            var distance = item.distance
            var addr = item.addr

            //显示系统定位获取的地址
            var addr_type = ""
            // No address hides the location view; the distance text is still written to it below.
            if (TextUtils.isEmpty(addr)) {
                holder.setGone(R.id.tv_location_distance, true)
            } else {
                // If cleaning leaves nothing, the view's visibility is not changed here, but the
                // click listener is still attached.
                addr = MUtil.removeAddressUndefined(addr)
                if (!TextUtils.isEmpty(addr)) {
                    holder.setVisible(R.id.tv_location_distance, true)
                }
                // location is read as "longitude,latitude": "116.4,39.9" sends latitude "39.9" and
                // longitude "116.4" as strings, with the cleaned address as title.
                holder.getView<TextView>(R.id.tv_location_distance).setOnClickListener {
                    val location = item.location
                    if (!TextUtils.isEmpty(location)) { 
                        val item = location.split(",".toRegex()).toTypedArray()
                        val map: HashMap<String, Any> = HashMap<String, Any>()
                        map["latitude"] = item[1]
                        map["longitude"] = item[0]
                        map["title"] = addr
                        RouterUtil.go(context, "msg/LookLocationActivity", map, 0, null)
                    }
                }
            }
            // Null or empty addr becomes "" so the checks below only ever compare strings.
            addr_type = if (TextUtils.isEmpty(addr)) "" else addr
            // Worked cases: addr "X" with distance "2km" gives "X · 2km"; "X" alone gives "X";
            // "2km" alone stays "2km"; both empty give "".
            if (!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(addr_type)) {
                distance = "$addr_type · $distance"
            } else if (TextUtils.isEmpty(distance) || !TextUtils.isEmpty(addr_type)) {
                distance = addr_type
            }
            // A non-empty result gets a leading " · " so it reads as a continuation of the time,
            // for example " · X · 2km".
            if (!TextUtils.isEmpty(distance)) {
                distance = " · $distance"
            }
            holder.setText(R.id.tv_location_distance, distance)

            //商品
            val goodsData = item.goodsData
            // The goods card is shown only when goodsData is present; its price suffix and its
            // click target both depend on proType.
            if (goodsData != null) {
                holder.setVisible(R.id.cl_goods, true)
                //标题
                holder.setText(R.id.tv_pro_title, MUtil.formatEmpty(goodsData.name))
                //价格
                if ("houseTag0" == goodsData.proType) //出售房源
                    // "houseTag0" prices get a 万 suffix and "houseTag1" a per-month suffix; any
                    // other type shows the bare price.
                    holder.setText(R.id.tv_pro_price, "¥ " + goodsData.price + " 万")
                else if ("houseTag1" == goodsData.proType) //出租房源
                    holder.setText(R.id.tv_pro_price, "¥ " + goodsData.price + " 元/月")
                else holder.setText(R.id.tv_pro_price, "¥ " + goodsData.price)
                //ico
                val ivPro = holder.getView<ImageView>(R.id.iv_pro)
                val pic = goodsData.pic
                if (!TextUtils.isEmpty(pic)) {
                    // pic holds comma-separated paths, and only the first one is shown as the card
                    // icon.
                    val picList = pic.split(",".toRegex()).toTypedArray()
                    GlideUtil.displayImg(context, ivPro, NetConfig.getImgUrl(picList[0]))
                }
                holder.getView<ConstraintLayout>(R.id.cl_goods)
                    .setOnClickListener { v: View? ->
                        val proType = goodsData.proType
                        // A goods item without proType opens nothing.
                        if (TextUtils.isEmpty(proType)) return@setOnClickListener
                        val map: MutableMap<String, Any> =
                            LinkedHashMap()
                        // "house" and "houseTag0" open the sale detail with houseId, "houseTag1"
                        // opens the rent detail, and every other type opens the product detail
                        // with pid.
                        when (proType) {
                            "house" -> {
                                map["houseId"] = goodsData.id
                                RouterUtil.go(
                                    context,
                                    "user/SaleHouseDetailActivity",
                                    map, RouterUtil.REQ_CODE, null
                                )
                            }
                            "houseTag0" -> {
                                map["houseId"] = goodsData.id
                                RouterUtil.go(
                                    context,
                                    "user/SaleHouseDetailActivity",
                                    map, RouterUtil.REQ_CODE, null
                                )
                            }
                            "houseTag1" -> {
                                map["houseId"] = goodsData.id
                                RouterUtil.go(
                                    context,
                                    "user/RentHouseDetailActivity",
                                    map, RouterUtil.REQ_CODE, null
                                )
                            }
                            else -> {
                                map["pid"] = goodsData.id
                                RouterUtil.go(
                                    context,
                                    "user/ProductDetailActivity",
                                    map, RouterUtil.REQ_CODE, null
                                )
                            }
                        }
                    }
            } else {
                // The empty listener replaces one a recycled holder may still carry from an
                // earlier item's goods card.
                holder.setGone(R.id.cl_goods, true)
                holder.getView<ConstraintLayout>(R.id.cl_goods)
                    .setOnClickListener { }
            }
            //点赞数，评论数
            var thumbup = item.thumbup
            var comment = item.comment
            // Empty or non-positive counts show the text_good or text_comment string instead: "12"
            // shows as 12, while "0" shows the label.
            holder.setText(
                R.id.tv_good,
                if (TextUtils.isEmpty(thumbup) || thumbup.toLong() <= 0) context.resources.getString(
                    R.string.text_good
                ) else thumbup
            )
            holder.setText(
                R.id.tv_comment,
                if (TextUtils.isEmpty(comment) || comment.toLong() <= 0) context.resources.getString(
                    R.string.text_comment
                ) else comment
            )
            // isLink_2 chooses between the _s and _n praise icons.
            val layoutId =
                if (item.isLink_2) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
            // The icon is drawn at its intrinsic size to the left of the like count.
            val drawable: Drawable = context.resources.getDrawable(layoutId)
            holder.getView<TextView>(R.id.tv_good)
                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            //头像
            val civAvatar = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
            GlideUtil.displayAvatarImg(
                context,
                civAvatar,
                NetConfig.getImgUrl(item.faceImg),
                0,
                item.gender
            )
            //限制标记
            setShowFlag(holder.getView<TextView>(R.id.tv_dynamic_limit), item)
            //置顶标记
            if (myCardId == item.cardId && isMyPage) {
                if ("1" == item.isTop) {
                    holder.setVisible(R.id.iv_top_icon, true)
                } else {
                    holder.setGone(R.id.iv_top_icon, true)
                }
            } else {
                holder.setGone(R.id.iv_top_icon, true)
            }
            when (item.itemType) {
                0 -> showTextDynamic(holder, item)
                1 -> showOneImgDynamic(holder, item)
                2 -> showTextMultiImgDynamic(holder, item)
                // The video row also gets the holder's layout position, which is stored in its
                // DynamicVideoHolder and passed to the full-screen listener.
                3 -> showTextVideoDynamic(holder, item, holder.layoutPosition)
                4 -> showTextForWardDynamic(holder, item)
                5 -> showTextArticle(holder, item)
                else -> {
                }
            }
            // Recorded only after a bind that threw no exception.
            item.mPosition = holder.layoutPosition
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the location screen from a text span, parsing location as "longitude,latitude" in the
     * same way as the address click in convert.
     */
    private class addClick(
        private val context: Context,
        private var location: String,
        private var addr: String
    ) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Keeps the default link colour but removes the underline.
            ds.isUnderlineText = false //将超链接的下划线去掉
        }

        override fun onClick(widget: View) {
            if (!TextUtils.isEmpty(location)) {
                val item = location.split(",".toRegex()).toTypedArray()
                val map: HashMap<String, Any> = HashMap<String, Any>()
                map["latitude"] = item[1]
                map["longitude"] = item[0]
                map["title"] = addr
                RouterUtil.go(context, "msg/LookLocationActivity", map, 0, null)
            }
        }
    }

    /**
     * 文章
     */
    private fun showTextArticle(holder: BaseViewHolder, item: DynamicModel) {
        // Article rows show title, description and cover; an empty description or image hides its
        // view so the layout closes up.
        val title = item.title
        val description = item.description
        val image = item.image
        holder.setText(R.id.tv_article_title, MUtil.formatEmpty(title))
        holder.setText(R.id.tv_article_content, MUtil.formatEmpty(description))
        if (!TextUtils.isEmpty(description)) {
            holder.setVisible(R.id.tv_article_content, true)
        } else {
            holder.setGone(R.id.tv_article_content, true)
        }
        val ivArticleCover = holder.getView<ImageView>(R.id.iv_article_cover)
        if (!TextUtils.isEmpty(image)) {
            ivArticleCover.visibility = View.VISIBLE
            GlideUtil.displayImg(context, ivArticleCover, NetConfig.getImgUrl(image))
        } else {
            ivArticleCover.visibility = View.GONE
        }
    }

    /**
     * 文字的动态
     */
    private fun showTextDynamic(holder: BaseViewHolder, item: DynamicModel) {
    }

    /**
     * 单图和文字的动态
     */
    private fun showOneImgDynamic(holder: BaseViewHolder, item: DynamicModel) {
        // With no url the method returns before touching the image view.
        val url = item.url
        if (TextUtils.isEmpty(url)) return
        // Any CustomTarget saved under this view id by an earlier bind is cleared first, so a late
        // load for the previous item cannot overwrite this recycled view.
        val ivContentImg = holder.getView<ImageView>(R.id.iv_content_img)
        (ivContentImg.getTag(R.id.iv_content_img) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        // The view starts d150 wide with wrap-content height until the target below resizes it.
        val layoutParams = ivContentImg.layoutParams
        layoutParams.width = d150
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        ivContentImg.layoutParams = layoutParams
        ivContentImg.scaleType = ImageView.ScaleType.FIT_XY
        GlideUtil.displayImg(context, ivContentImg, NetConfig.getImgUrl(url))
        // This second load sets both the drawable and the view size once the image arrives, with
        // ico_loading shown on error.
        val target = Glide.with(context)
            .load(NetConfig.getImgUrl(url))
            .error(R.mipmap.ico_loading)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // 按图片宽高比例缩放，长边不超过 d150
                    val params: ViewGroup.LayoutParams = ivContentImg.layoutParams
                    // With d150 = 450px, a 1200x800 image becomes 450x300 and a 600x900 image
                    // becomes 300x450; integer division truncates any remainder.
                    val w = resource.intrinsicWidth
                    val h = resource.intrinsicHeight
                    // Drawables that report no intrinsic size (for example -1) keep the current
                    // layout params and are still displayed.
                    if (w > 0 && h > 0) {
                        if (w >= h) {
                            params.width = d150
                            params.height = d150 * h / w
                        } else {
                            params.height = d150
                            params.width = d150 * w / h
                        }
                        ivContentImg.layoutParams = params
                    }
                    ivContentImg.setImageDrawable(resource)
                }

                // Nothing is reset when the load is cleared, so the view keeps its last drawable
                // until a new one is set.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // Saved under the view id so the next bind of this view can cancel this load.
        ivContentImg.setTag(R.id.iv_content_img, target)
        // The big-image viewer gets a one-entry list starting at index 0.
        ivContentImg.setOnClickListener {
            val imgSet = ArrayList<Uri>()
            imgSet.add(Uri.parse(NetConfig.getImgUrl(url)))
            SeeBigImgUtil.toBigImg(context, 0, imgSet, ivContentImg)
        }
    }

    /**
     * 多图和文字的动态
     */
    private fun showTextMultiImgDynamic(holder: BaseViewHolder, item: DynamicModel) {
        val url = item.url
        if (TextUtils.isEmpty(url)) return
        val multiImgAdapter = DynamicImgAdapter()
        // url holds comma-separated paths, and each path becomes one grid cell.
        val urls = url.split(",".toRegex()).toTypedArray()
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_content_img)
        mGridLayoutManager = MGridLayoutManager(context, 3)
        recyclerView.layoutManager = mGridLayoutManager
        multiImgAdapter.setList(listOf(*urls))
        recyclerView.setHasFixedSize(true)
        // Removing before adding keeps exactly one divider on a RecyclerView that is bound many
        // times.
        recyclerView.removeItemDecoration(line!!)
        recyclerView.addItemDecoration(line!!)
        // The viewer gets every image URL in the grid and opens at the tapped position.
        multiImgAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            var ivPic: ImageView? = null
            val imgSet = ArrayList<Uri>()
            val urlList = multiImgAdapter.data
            for (s in urlList) {
                imgSet.add(Uri.parse(NetConfig.getImgUrl(s)))
            }
            // This cast assumes each grid item's root is a FrameLayout whose first child is the
            // ImageView.
            ivPic = (view as FrameLayout).getChildAt(0) as ImageView
            SeeBigImgUtil.toBigImg(context, position, imgSet, ivPic)
        }
        // A tap on empty grid space opens the detail screen with the post id and itemType.
        setOnMarginClickListener(recyclerView) {
            val map: MutableMap<String, Any> =
                LinkedHashMap()
            map["dynamicId"] = item.id
            map["itemType"] = item.itemType
            RouterUtil.go(context, "user/DynamicDetailActivity", map, RouterUtil.REQ_CODE, null)
        }
        // The adapter is attached last, after its list and click listener are set.
        recyclerView.adapter = multiImgAdapter
    }

    /**
     * 视频
     */
    private fun showTextVideoDynamic(holder: BaseViewHolder, item: DynamicModel, pos: Int) {
        // Any exception in this method is caught and ignored, leaving the video row partly bound.
        try {
            // Stores the row position with the item view so video playback code can find this row
            // from its tag.
            holder.itemView.tag = DynamicVideoHolder(holder.itemView, pos)
            val mCoverLayout = holder.getView<DKFlRoundView>(R.id.player_container)
            val mPrepareView = holder.getView<DKPrepareViewRoundView>(R.id.player_prepare)
            val ivThumb = mPrepareView.findViewById<ImageView>(R.id.thumb)
            // The thumbnail is always d150 by d200 with centre crop, whatever the video's shape.
            val layoutParams = ivThumb.layoutParams
            layoutParams.width = d150
            layoutParams.height = d200
            ivThumb.adjustViewBounds = true
            ivThumb.scaleType = ImageView.ScaleType.CENTER_CROP
            ivThumb.layoutParams = layoutParams
            // Cover url built by MUtil.getVideoCoverUrl from coverUrl and the video url.
            val url = NetConfig.getVideoUrl(MUtil.getVideoCoverUrl(item.coverUrl, item.url))

            //加载封面图
            GlideUtil.displayImg(context, ivThumb, url)

            //视频全屏处理
            if ("followDynamic" == curTag || "squareDynamic" == curTag ||
                "nearbyDynamic" == curTag || "homeTownDynamic" == curTag
            )
                // curTag is fixed for each adapter, so either every video row in this list gets
                // this listener or none does.
                mCoverLayout.setOnClickListener {
                    if (null != onItemPrepareClickListener)
                        onItemPrepareClickListener!!.onItemChildClick(pos, item, curTag)
                }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 转发的动态
     */
    private fun showTextForWardDynamic(holder: BaseViewHolder, item: DynamicModel) {
        // linkData is JSON for the forwarded post and is parsed into a DynamicModel.
        val linkData = item.linkData
        val linkDataObj = JsonUtil.fromJson(linkData, DynamicModel::class.java)
        val rvForward = holder.getView<RecyclerView>(R.id.rv_forward)
        // A new layout manager and adapter are made on each bind.
        rvForward.layoutManager = LinearLayoutManager(activity)
        val forwardAdapter = DynamicForwardAdapter(activity)

        // The data is cleared first so the nested list holds only the one forwarded post.
        forwardAdapter.data.clear()
        forwardAdapter.addData(linkDataObj)

        rvForward.adapter = forwardAdapter
    }

    /**
     * 默认点击事件
     */
    fun setOnMarginClickListener(recyclerView: RecyclerView?, onClickListener: View.OnClickListener?) {
        // A null list or null callback leaves the touch handling unchanged.
        if (recyclerView == null || onClickListener == null) {
            return
        }
        // 点击列表中没有子项的空白处时触发
        val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Fires only when the tap lands where no child is drawn, such as divider gaps or
                // space after the last cell.
                if (recyclerView.findChildViewUnder(e.x, e.y) == null) {
                    onClickListener.onClick(recyclerView)
                }
                return super.onSingleTapUp(e)
            }
        })
        // Replaces any earlier touch listener on this RecyclerView and feeds every event to the
        // detector.
        recyclerView.setOnTouchListener { view: View?, event: MotionEvent ->
            if (view is RecyclerView) gestureDetector.onTouchEvent(event) else false
        }
    }

    /**
     * The list's own child-click listener (adapter, view, position), as the feed screens set it
     * with a lambda; the overload below takes the video rows' full-screen listener.
     */
    fun setOnItemChildClickListener(listener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
        // Wraps the lambda in the base adapter's child-click listener.
        super.setOnItemChildClickListener { adapter, view, position -> listener(adapter, view, position) }
    }

    /**
     * 视频item 点击监听，播放全屏
     */
    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        // Only stores the listener; showTextVideoDynamic reads it when a video container is
        // tapped.
        this.onItemPrepareClickListener = onItemChildClickListener
    }

    /**
     * 展示限制标记
     *
     * @param tvDynamicLimit
     * @param item
     */
    private fun setShowFlag(tvDynamicLimit: TextView?, item: DynamicModel) {
        // The limit label applies only to posts whose cardId matches the current MMKVUtil.cardId
        // and which have a non-empty showFlag.
        if (MMKVUtil.cardId == item.cardId && !TextUtils.isEmpty(
                item.showFlag
            )
        ) {
            // "0" hides the label; any other value shows it, and "1", "2" and "3" set its text.
            tvDynamicLimit!!.visibility =
                if ("0" == item.showFlag) View.GONE else View.VISIBLE
            if (TextUtils.isEmpty(item.showFlag)) {
                return
            }
            when (item.showFlag) {
                "1" -> tvDynamicLimit.text = " · 仅好友可见"
                "2" -> tvDynamicLimit.text = " · 仅粉丝可见"
                "3" -> tvDynamicLimit.text = " · 仅自己可见"
            }
        } else {
            // For other people's posts or an empty showFlag the label is hidden; the !! throws if
            // the view is null.
            tvDynamicLimit!!.visibility = View.GONE
        }
    }
}
