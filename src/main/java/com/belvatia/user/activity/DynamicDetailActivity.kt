/*
 * Shows one post with its author, media, location, linked goods, like count and a two-level
 * comment list, and lets the user like, comment, reply, share, follow, pin, delete or report it.
 * onBindView wires the views and calls getData; the detail response goes to setDetailData, which
 * starts getCommentList, and setCommentList turns that result into CommentNode, CommentReplayNode
 * and FooterNode entries in one node adapter. Fields such as the curClick nodes,
 * commentClickLevel, replyClickLevel, curLoadMorePos and curNeedExpandParentNode record the last
 * tapped item, so each click handler must set them before its LiveData callback reads them. Reply
 * lists that arrive with the comment page are stored in MMKV under curDynamicId plus the comment
 * id, so a collapsed thread can be rebuilt, and onDestroy hands curDynamicId to the key cleanup.
 * The input field's tag holds the reply target as "id,nickName,cardId", and an empty tag means a
 * new top-level comment.
 */
package com.belvatia.user.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chenenyu.router.Router
import com.google.gson.Gson
import com.joker.emotionkeyboard.keyboard.util.Util
import com.belvatia.common.DynamicForwardAdapter
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.SoftKeyBoardListener
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSure
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.DateUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.ImageBannerAdapter
import com.belvatia.net.model.CommentListModel
import com.belvatia.net.model.DynamicDetailModel
import com.belvatia.net.vmodel.CommentViewModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.CommentOrReplayAdapter
import com.belvatia.user.adapter.DynamicGoodAvatarAdapter
import com.belvatia.user.databinding.ActivityDynamicDetailBinding
import com.belvatia.user.model.CommentNode
import com.belvatia.user.model.CommentReplayNode
import com.belvatia.user.model.DynamicViewModel
import com.belvatia.user.model.FooterNode
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.youth.banner.indicator.CircleIndicator
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class DynamicDetailActivity : BaseActivity<ActivityDynamicDetailBinding>(),
    CompoundButton.OnCheckedChangeListener,
    View.OnTouchListener,
    View.OnKeyListener, View.OnClickListener {

    /**
     * Detail of the shown post, set only by setDetailData. It stays null until the first non-null
     * response, and liking, sharing, forwarding and the title click all check it first.
     */
    private var curDynamicData: DynamicDetailModel.Data? = null

    //当前点击的点赞项 一级
    private var commentClickGoodPos: Int = 0
    /**
     * Comment whose like icon was tapped last; updateGoodData reads it when commentClickLevel is
     * 1.
     */
    private var curClickGoodNode: CommentNode? = null


    //点赞，取消点赞的类型
    private var commentClickLevel: Int = 1
    // 回复目标的层级 1表示点击评论 2表示点击回复评论
    private var replyClickLevel: Int = 1
    /**
     * Reply whose like icon was tapped last; updateGoodData reads it when commentClickLevel is 2.
     */
    private var curClickReplayGoodNode: CommentReplayNode? = null

    //当前点击需要展开的父级评论
    private var curNeedExpandParentNode: CommentNode? = null

    //当前点击的二级回复评论
    private var curClickReplayParentNode: CommentNode? = null

    //当前点击评论的items
    private var curClickCommentNode: CommentNode? = null

    //当前点击评论的reply count
    private var curClickRepayCount: Long = 0

    /**
     * Adapter position of the footer tapped in expandOrCollapse. After replies are put in above
     * it, the footer sits at this position plus the number added, and that is the row refreshed.
     */
    private var curLoadMorePos: Int = 0

    /**
     * Page number and page size sent by getCommentList, which asks for 20 comments per call.
     */
    private var curCommentPage = 1
    private var commentSize = 20
    /**
     * Card id of the post's author, taken from the detail response. It is the target of follow,
     * comment and share calls, and comparing it with the signed-in card id decides which popup
     * items appear.
     */
    private var fromCardId = ""
    /**
     * Post id from the detail response. It prefixes every reply-cache key and is the id sent with
     * new top-level comments.
     */
    private var curDynamicId = ""
    /**
     * Post id passed in on the route; getData sends no request while it is empty.
     */
    var dynamicId: String = ""

    //判断是否是自己的动态
    private var myCardId = ""

    /**
     * Route value that setDetailData overwrites with the post's item type. getCommentList maps it
     * to a type code: 3 gives "3", 5 gives "2", and anything else gives "1".
     */
    var itemType = 0
    /**
     * Item type from the detail response, mapped the same way when a top-level comment is posted.
     */
    private var curItemType = 0

    //评论列表
    private val replayList = HashMap<String, List<BaseNode>>()

    //评论适配器
    private lateinit var commentOrReplayAdapter: CommentOrReplayAdapter

    //当前点评回复的item cid
    var curReqReplayCid: String = ""

    /**
     * Shows the avatars of users who liked the post; only filled on the author's own post.
     */
    private lateinit var goodAvatarAdapter: DynamicGoodAvatarAdapter

    /**
     * Each view model returns a LiveData per request, observed with this activity as lifecycle
     * owner, so a result is delivered only while the activity is active.
     */
    private val userIndexViewModel: UserIndexViewModel by lazy { UserIndexViewModel() }
    private val dynamicViewModel: DynamicViewModel by lazy { DynamicViewModel() }
    private val commentViewModel: CommentViewModel by lazy { CommentViewModel() }

    /**
     * Screen width in pixels, read once in onBindView; the share popup is this wide minus 16dp.
     */
    private var sw = 0

    //防止重复点击
    private var lastClickTime: Long = 0
    /**
     * Minimum gap in milliseconds between two accepted taps on the send button.
     */
    private val MIN_CLICK_DELAY_TIME = 1500

    /**
     * Created on first use, after the window exists, and used to open and close the keyboard for
     * the comment field.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Route value passed on unchanged to the video screen.
     */
    var tagPath: String = ""

    override fun getLayout(): Int = R.layout.activity_dynamic_detail

    /**
     * Setup runs in this order: route params, views, listeners, then getData last, so every
     * listener is in place before any response arrives.
     */
    override fun onBindView(savedInstanceState: Bundle?) {

        UMUtil.umBuriedPoint("mc_dynamic_detail")

        // Fills the route fields (dynamicId, itemType, tagPath) before getData reads dynamicId.
        Router.injectParams(this)

        sw = UIUtil.getScreenWidth(this)

        // The loading indicator follows the post view model only; comment and like requests do not
        // drive it.
        setLoadingState(dynamicViewModel.loadingLiveData)

        // The !! throws if no card id is stored, so this screen needs a signed-in user.
        myCardId = MMKVUtil.getCardId()!!

        replayList.clear()

        // stackFromEnd makes the horizontal avatar row fill from its right edge.
        val wlm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        wlm.stackFromEnd = true
        dataBinding.rvGoodCount.layoutManager = wlm
        goodAvatarAdapter = DynamicGoodAvatarAdapter()
        dataBinding.rvGoodCount.adapter = goodAvatarAdapter

        // Shown by the comment adapter when it holds no nodes, with a "no comments yet" title and
        // a prompt to comment.
        val empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val emptyTv = empty.findViewById<TextView>(R.id.tv_empty)
        val emptyTipTv = empty.findViewById<TextView>(R.id.tv_empty_tip)
        val text_no_comment = resources.getString(R.string.text_no_comment)
        emptyTipTv.text = "点评一下吧"
        emptyTv.text = text_no_comment
        commentOrReplayAdapter = CommentOrReplayAdapter()
        commentOrReplayAdapter.setEmptyView(empty)
        dataBinding.rvComment.adapter = commentOrReplayAdapter
        dataBinding.rvComment.layoutManager = LinearLayoutManager(this)

        dataBinding.tvAllComment.text = "全部评论"

        // The emoji panel types into the comment field.
        dataBinding.emotionGroupView.bindEditText(dataBinding.etInputCommentContent)
        dataBinding.etInputCommentContent.setOnTouchListener(this)
        dataBinding.etInputCommentContent.setOnKeyListener(this)
        dataBinding.cbEmotionKeyBoard.setOnCheckedChangeListener(this)

        // The keyboard's send action posts directly and skips the 1500 ms guard used by the send
        // button. Returning false leaves the default editor-action handling in place.
        dataBinding.etInputCommentContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                releaseComment()
            }

            false
        }

        dataBinding.tvGood.setOnClickListener(this)
        dataBinding.ivCommentGood.setOnClickListener(this)
        dataBinding.tvComment.setOnClickListener(this)
        dataBinding.tvForward.setOnClickListener(this)
        dataBinding.llForwardContent.setOnClickListener(this)
        dataBinding.clTitle.setOnClickListener(this)
        dataBinding.tvIsFollow.setOnClickListener(this)
        // Tapping the liker row or the like-count text opens the list of users who liked this
        // post.
        dataBinding.rvGoodCount.setOnClickListener { goToWhoGoodMe() }
        // Tapping one liker avatar opens that user's profile.
        goodAvatarAdapter.setOnItemClickListener { _, _, position ->
            val cardId = goodAvatarAdapter.getItem(position).cardId
            val pushMap = LinkedHashMap<String, Any?>()
            pushMap["cardId"] = cardId
            RouterUtil.go(this, "user/UserNewIndexActivity", pushMap, RouterUtil.REQ_CODE, null)
        }
        dataBinding.tvGoodCountText.setOnClickListener { goToWhoGoodMe() }
        dataBinding.ivMore.setOnClickListener { showDynamicShareUI() }
        // Taps closer together than MIN_CLICK_DELAY_TIME are dropped. Example: a tap at 1000 ms
        // posts, one at 2000 ms is ignored (gap 1000), and one at 2600 ms posts (gap 1600).
        dataBinding.tvSend.setOnClickListener {

            UMUtil.umBuriedPoint("mc_send_comment")
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) { //防止快速多次点击
                lastClickTime = currentTime
                releaseComment()
            }

        }

        // Long-press copies the post text to the clipboard. It returns true so no click follows,
        // and any exception is swallowed without a toast.
        dataBinding.tvDynamicContent.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                try {
                    val clipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.text = dataBinding.tvDynamicContent.text.toString()
                    ToastUtil.toast("文字复制成功")
                } catch (e: Exception) {
                }
                return true
            }

        })

        dataBinding.ivBack.setOnClickListener { onBackPressed() }

        // When the keyboard opens, the like row gives way to the send button. When it closes,
        // unless the emoji panel took its place, the reply tag is cleared and the field is made
        // unfocusable with the default hint, so the next send is a top-level comment.
        val listener = object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                dataBinding.llGood.visibility = View.GONE
                dataBinding.tvSend.visibility = View.VISIBLE
            }

            override fun keyBoardHide(height: Int) {
                if (!dataBinding.emotionGroupView.isShown) {
                    dataBinding.tvSend.visibility = View.GONE
                    dataBinding.etInputCommentContent.tag = null
                    dataBinding.etInputCommentContent.isFocusable = false
                    dataBinding.etInputCommentContent.isFocusableInTouchMode = false
                    dataBinding.etInputCommentContent.hint =
                        resources.getString(R.string.hint_comment_input_tip)
                }
            }
        }
        SoftKeyBoardListener.setListener(this, listener)

        // Must run after commentOrReplayAdapter is created in this method, since it registers on
        // that instance.
        initCommentClickListener()

        // Because the field can be made unfocusable, this click handler makes it focusable again
        // and opens the keyboard.
        dataBinding.etInputCommentContent.setOnClickListener(this)

        getData()
    }

    /**
     * Like icons, "load more" footers and reply rows are child-click views, and node type decides
     * the action. A tap elsewhere on a top-level comment row starts a reply to it.
     */
    private fun initCommentClickListener() {
        commentOrReplayAdapter.addChildClickViewIds(
            R.id.iv_good, R.id.tv_load_more,
            R.id.cl_replay_root
        )
        // One view id can appear in more than one node type. iv_good is told apart by node class,
        // and each branch skips any other node type.
        commentOrReplayAdapter.setOnItemChildClickListener { _, v, position ->
            val item = commentOrReplayAdapter.getItem(position)
            when (v.id) {
                R.id.iv_good -> {
                    if (item is CommentNode) {
                        commentGood(position, item)
                    } else if (item is CommentReplayNode) {
                        commentReplayGood(position, item)
                    }

                }

                R.id.tv_load_more -> {
                    if (item is FooterNode) {
                        expandOrCollapse(position, item)
                    }
                }

                R.id.cl_replay_root -> {
                    if (item is CommentReplayNode) {
                        clickReplayComment(position, item)
                    }
                }

            }
        }

        // Row clicks on replies and footers are ignored here; those act through their child views.
        commentOrReplayAdapter.setOnItemClickListener { _, v, pos ->
            val item = commentOrReplayAdapter.getItem(pos)
            if (item is CommentNode) {
                clickComment(pos, item)
            }
        }
    }

    /**
     * Starts a reply to a top-level comment. replyClickLevel 1 and curClickCommentNode tell
     * releaseComment to append the new reply to this comment. Example tag: id "c1", nick "Ann",
     * card "k9" gives "c1,Ann,k9".
     */
    private fun clickComment(position: Int, item: CommentNode) {

        replyClickLevel = 1
        curClickCommentNode = item

        dataBinding.etInputCommentContent.tag = item.id + "," + item.nickName + "," + item.cardId
        dataBinding.etInputCommentContent.hint = "回复 ${item.nickName} ${item.content}"
        // Undoes the non-focusable state left by the keyboard-hide listener, so requestFocus can
        // succeed.
        dataBinding.etInputCommentContent.isFocusableInTouchMode = true
        dataBinding.etInputCommentContent.requestFocus()

        showSoftInput()
    }

    /**
     * Records which comment row and node the like is for before the request, because
     * updateGoodData reads these fields only when the response arrives.
     */
    private fun commentGood(pos: Int, commentNode: CommentNode) {

        commentClickGoodPos = pos

        // Level 1 marks a top-level comment. It is sent as the like type and picks
        // curClickGoodNode in updateGoodData.
        commentClickLevel = 1

        curClickGoodNode = commentNode

        // Throws if the comment has no id; a like needs the server id.
        val cid = commentNode.id!!

        commentOrReplayGood(cid)

    }

    /**
     * Same as commentGood, but level 2 makes updateGoodData use curClickReplayGoodNode.
     */
    private fun commentReplayGood(pos: Int, commentReplayNode: CommentReplayNode) {

        commentClickGoodPos = pos
        commentClickLevel = 2

        curClickReplayGoodNode = commentReplayNode

        val cid = commentReplayNode.id!!

        commentOrReplayGood(cid)
    }

    /**
     * Footer state 0 means collapsed with more to show, 1 means partly expanded, and 2 means all
     * loaded with a "collapse" label. States 0 and 1 load more; any other state collapses the
     * thread.
     */
    private fun expandOrCollapse(pos: Int, item: FooterNode) {
        curLoadMorePos = pos
        //获取父级节点
        curNeedExpandParentNode = item.parentNode

        if (item.state == 0 || item.state == 1) {
            // One child left means only the footer remains, either after a collapse or because no
            // replies came with the comment page. The cached list is put back first, without a
            // request.
            if (curNeedExpandParentNode!!.childNodes.size <= 1) {

                //初次要加载
                val findReplayByCid = findReplayByCid(curNeedExpandParentNode!!.id!!)
                // Nothing happens when no cache exists, or when the cache already holds every
                // reply.
                if (findReplayByCid != null) {
                    // The parent link is not cached, so restored replies are hung under it again.
                    findReplayByCid.forEach { if (it is CommentReplayNode) it.parentNode = curNeedExpandParentNode }
                    // Example: repay 25 with 3 cached replies. The footer gets state 0, rid set to
                    // the third reply's id, replayCount 22, and the label "expand 22 replies".
                    val replayCount = curNeedExpandParentNode!!.repay!!
                    curClickRepayCount = replayCount.toLong()
                    if (curClickRepayCount > findReplayByCid.size) {
                        item.state = 0
                        // rid becomes the cursor getReplayList sends, so the next page starts
                        // after the last restored reply.
                        val lastNode = findReplayByCid[findReplayByCid.size - 1]
                        if (lastNode is CommentReplayNode) {
                            item.rid = lastNode.id
                        }
                        item.replayCount = curClickRepayCount - findReplayByCid.size

                        item.text = "展开${MUtil.formatNumber(item.replayCount.toString())}条回复"

                        // Insert index childNodes.size - 1 is the footer's slot, so the replies go
                        // in above it. The footer then moves down by the number inserted, and that
                        // row is refreshed.
                        commentOrReplayAdapter.nodeAddData(
                            curNeedExpandParentNode!!,
                            curNeedExpandParentNode!!.childNodes.size - 1,
                            findReplayByCid
                        )
                        commentOrReplayAdapter.notifyItemChanged(curLoadMorePos + findReplayByCid.size)
                    }
                }
            } else {
                //已经加载过了
                getReplayList(item)
            }
        } else {
            //加载完成的时候，收起子项
            try {
                // Collapsing clears the cursor and resets the label to the total reply count, not
                // the remaining count.
                item.state = 0
                item.rid = ""
                item.text = "展开${MUtil.formatNumber(curNeedExpandParentNode!!.repay!!)}条回复"

                commentOrReplayAdapter.notifyItemChanged(curLoadMorePos)

                // 逐个移除展开的子节点
                for (i in 0 until curNeedExpandParentNode!!.childNodes.size - 1) {
                    // Always removes child 0, one time fewer than the child count. Example: 3
                    // restored, 10 fetched and the footer make 14 children; 13 removals leave only
                    // the footer, which the next tap sees as size 1.
                    commentOrReplayAdapter.nodeRemoveData(curNeedExpandParentNode!!, 0)
                }
            } catch (e: Exception) {

            }
        }

    }


    /**
     * Sends commentClickLevel as the like type ("1" comment, "2" reply). The server is not asked
     * for the new count; on success updateGoodData changes the local copy. No request is made
     * without a stored card id.
     */
    private fun commentOrReplayGood(cid: String) {
        val requestCardId = MMKVUtil.getCardId()

        if (requestCardId != null) {
            // The same call is used to like and to unlike.
            commentViewModel.commentLink(requestCardId, cid, commentClickLevel.toString())
                .observe(this) {
                    if (it.success) {
                        updateGoodData()

                    } else {
                        ToastUtil.toast(it.msg)
                    }

                }
        }
    }

    /**
     * Works out the new count from the node's own thumbup string and isLink flag. Example: "7"
     * while liked gives "6" and unliked; "7" while not liked gives "8" and liked; an empty string
     * is read as "0", giving "1".
     */
    private fun updateGoodData() {

        var thumbupStr = if (commentClickLevel == 1) {
            curClickGoodNode!!.thumbup
        } else {
            curClickReplayGoodNode!!.thumbup
        }

        if (TextUtils.isEmpty(thumbupStr)) {
            thumbupStr = "0"
        }

        var needUpdateGoodCount: String = ""
        val isLink = if (commentClickLevel == 1) {
            curClickGoodNode!!.isLink
        } else {
            curClickReplayGoodNode!!.isLink
        }

        if (isLink) {
            //取消点赞
            needUpdateGoodCount = (thumbupStr!!.toLong() - 1).toString()

        } else {
            //点赞
            needUpdateGoodCount = (thumbupStr!!.toLong() + 1).toString()

        }

        // The flag is flipped after the count is computed, because the count direction depends on
        // the old flag.
        if (commentClickLevel == 1) {
            curClickGoodNode!!.thumbup = needUpdateGoodCount
            curClickGoodNode!!.isLink = !curClickGoodNode!!.isLink
        } else {
            curClickReplayGoodNode!!.thumbup = needUpdateGoodCount
            curClickReplayGoodNode!!.isLink = !curClickReplayGoodNode!!.isLink
        }

        (dataBinding.rvComment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Rebinds only the row saved at tap time, with change animations turned off so that row is
        // not cross-faded.
        commentOrReplayAdapter.notifyItemChanged(commentClickGoodPos)
    }

    /**
     * Starts a reply to a reply. The tag stores item.pid, the top-level comment's id, so the reply
     * is posted under that comment and addressed to the tapped reply's author.
     */
    private fun clickReplayComment(pos: Int, item: CommentReplayNode) {
        replyClickLevel = 2
        dataBinding.etInputCommentContent.tag = item.pid + "," + item.nickName + "," + item.cardId
        dataBinding.etInputCommentContent.hint = "回复 ${item.nickName} ${item.content}"

        dataBinding.etInputCommentContent.isFocusable = true
        dataBinding.etInputCommentContent.isFocusableInTouchMode = true
        dataBinding.etInputCommentContent.requestFocus()

        showSoftInput()
        // releaseComment puts the posted reply at child index 0 of this parent node.
        curClickReplayParentNode = item.parentNode
    }

    /**
     * Fetches up to 10 replies after footerNode.rid and inserts them under curNeedExpandParentNode
     * just before its footer. Both fields are read when the response arrives, so expandOrCollapse
     * must have set them first.
     */
    fun getReplayList(footerNode: FooterNode) {
        // rid is the id of the last reply shown, or "" after a collapse or when the comment page
        // brought none. The server returns replies after it.
        curReqReplayCid = footerNode.rid!!
        val pageSize = 10

        val requestCardId = MMKVUtil.getCardId()

        if (requestCardId != null) {
            commentViewModel.getCommentReplyList(
                footerNode.parentNode!!.id!!,
                curReqReplayCid,
                pageSize
            ).observe(this) {
                if (it.success) {
                    val repayItems = it.data
                    val prepareAddData = ArrayList<BaseNode>()
                    prepareAddData.clear()
                    // Each reply is given the parent's id and node. The footer's rid moves to each
                    // new id in turn, so after the loop it points at the last reply received.
                    repayItems.forEach { repayItem ->
                        repayItem.pid = footerNode.parentNode!!.id!!
                        val convertReplayModel = convertReplayModel(repayItem)
                        convertReplayModel.parentNode = footerNode.parentNode!!
                        footerNode.rid = convertReplayModel.id
                        prepareAddData.add(convertReplayModel)
                    }

                    // Example: 22 left, 10 received gives 12 and "show more" (state 1); 12 minus
                    // 10 gives 2 (state 1); 2 minus 2 gives 0 and "collapse" (state 2). Replies
                    // fetched here are not cached, so a later collapse and expand brings back only
                    // the cached first batch.
                    footerNode.replayCount = footerNode.replayCount - prepareAddData.size
                    if (footerNode.replayCount < 1) {
                        footerNode.state = 2
                        footerNode.text = "收起"
                    } else {
                        footerNode.state = 1
                        footerNode.text = "展开更多回复"
                    }
                    // These replies go in above the footer in the same way, and the footer row,
                    // now further down, is refreshed.
                    commentOrReplayAdapter.nodeAddData(
                        curNeedExpandParentNode!!,
                        curNeedExpandParentNode!!.childNodes.size - 1,
                        prepareAddData
                    )
                    commentOrReplayAdapter.notifyItemChanged(
                        curLoadMorePos + prepareAddData.size
                    )
                } else {
                    ToastUtil.toast("加载更多失败,请重试")
                }
            }
        }


    }

    /**
     * Both ids are needed by the liker-list screen. fromCardId stays empty until the detail has
     * loaded.
     */
    private fun goToWhoGoodMe() {
        val pushMap = LinkedHashMap<String, Any?>()
        pushMap["dynamicId"] = dynamicId
        pushMap["dynamicCardId"] = fromCardId
        RouterUtil.go(this, "user/WhoGoodMeActivity", pushMap, RouterUtil.REQ_CODE, null)
    }

    /**
     * No request is made without a post id or a stored card id. A failed response only shows a
     * toast and leaves the screen unfilled.
     */
    private fun getData() {
        val requestCardId = MMKVUtil.getCardId()

        if (!TextUtils.isEmpty(dynamicId) && requestCardId != null) {
            dynamicViewModel.getDynamicDetail(requestCardId, dynamicId)
                .observe(this@DynamicDetailActivity, {
                    if (it.success) {
                        setDetailData(it.data)
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                })
        }
    }

    /**
     * Called only from setDetailData, after the deleted-post check. Each page is appended to the
     * adapter, not swapped in.
     */
    private fun getCommentList() {
        val requestCardId = MMKVUtil.getCardId()

        if (!TextUtils.isEmpty(dynamicId) && requestCardId != null) {
            commentViewModel.getCommentList(
                requestCardId,
                dynamicId,
                curCommentPage,
                commentSize,
                if (itemType == 3) "3" else if (itemType == 5) "2" else "1"
            ).observe(this@DynamicDetailActivity, {
                if (it.success) {
                    setCommentList(it.data)
                } else {
                    ToastUtil.toast(it.msg)
                }
            })
        }
    }

    /**
     * For each comment, its replies are turned into child nodes and cached, and the comment is
     * appended. A footer is added when the comment has more replies than were sent. Example: repay
     * 5 with 2 replies gives a footer at child index 2, cursor set to the second reply's id,
     * replayCount 3.
     */
    private fun setCommentList(userCommentList: List<CommentListModel.CommentItem>) {
        userCommentList.forEach {
            // 一级评论
            val commentNode = convertCommentModel(it)
            // 展开的二级评论列表数据
            val replayNodeList = ArrayList<BaseNode>()
            // Stays "" when the comment came with no replies, so the first footer tap asks for
            // replies from an empty cursor.
            var lastCid = ""
            it.commentRepayList.forEach {
                // 二级评论
                val replayNode = convertReplayModel(it)
                replayNode.pid = commentNode.id
                replayNode.parentNode = commentNode
                lastCid = replayNode.id!!
                // 添加展开的二级评论列表数据
                replayNodeList.add(replayNode)
            }
            // 以一级评论的Id缓存其二级评论列表，用于展开后收起
            cacheReplayData(commentNode.id!!, replayNodeList)
            // Children are set before the node is added, so they are part of it when it reaches
            // the adapter.
            commentNode.childNodes = replayNodeList

            commentOrReplayAdapter.addData(commentNode)

            // 回复数多于已返回的二级评论时，添加一个“展开”子项
            val curReplayCount = it.repay
            // curClickRepayCount is reused here as a scratch value for this comment's total reply
            // count.
            curClickRepayCount = curReplayCount.toLong()

            if (curClickRepayCount > it.commentRepayList.size) {
                val footerNode = FooterNode()
                footerNode.state = 0
                footerNode.rid = lastCid
                footerNode.parentNode = commentNode
                footerNode.replayCount = curClickRepayCount - it.commentRepayList.size
                footerNode.text =
                    "展开${MUtil.formatNumber(footerNode.replayCount.toString())}条回复"
                // The index equals the number of replies sent, which puts the footer after them.
                commentOrReplayAdapter.nodeAddData(
                    commentNode,
                    it.commentRepayList.size,
                    footerNode
                )
            }
        }


    }

    /**
     * 保存二级评论列表，方便点击收起时直接从本地读取
     */
    private fun cacheReplayData(commentId: String, replayNodeList: List<BaseNode>) {
        // The key is the post id and comment id joined with nothing between them. Example: "d1"
        // and "c5" give "d1c5".
        val replayKey = curDynamicId + commentId
        MMKVUtil.setStr(replayKey, JsonUtil.toJson(replayNodeList))
    }


    /**
     * Returns null when nothing is stored under the key. Gson fills only serialized fields, so
     * parentNode is not restored and the caller must reattach it.
     */
    private fun findReplayByCid(commentId: String): List<BaseNode>? {
        // 从本地读取第一层评论底下的 回复二级评论列表
        val replayKey = curDynamicId + commentId
        val cache = MMKVUtil.getStr(replayKey)
        if (cache != null) {
            return Gson().fromJson<List<CommentReplayNode>>(cache,
                object : TypeToken<List<CommentReplayNode>>() {}.type)
        }
        return null
    }


    /**
     * 将评论列表item的model转换为item node
     */
    private fun convertCommentModel(commentItem: CommentListModel.CommentItem): CommentNode {
        val commentNode = CommentNode()
        commentNode.cardId = commentItem.cardId
        commentNode.userName = commentItem.userName
        commentNode.nickName = commentItem.nickName
        commentNode.faceImg = commentItem.faceImg
        commentNode.company = commentItem.company
        commentNode.department = commentItem.department
        commentNode.position = commentItem.position
        commentNode.remark = commentItem.remark
        commentNode.memberLevelId = commentItem.memberLevelId
        commentNode.gender = commentItem.gender
        commentNode.isConcern = commentItem.isConcern
        commentNode.isLink = commentItem.isLink
        commentNode.thumbup = commentItem.thumbup
        commentNode.isCollect = commentItem.isCollect
        commentNode.id = commentItem.id
        commentNode.content = commentItem.content
        commentNode.likes = commentItem.likes
        commentNode.repay = commentItem.repay
        commentNode.pics = commentItem.pics
        commentNode.createTime = commentItem.createTime
        commentNode.dateTimeStr = commentItem.dateTimeStr
        return commentNode
    }

    /**
     * 将二级回复列表item的model转换为item node
     */
    private fun convertReplayModel(repayItem: CommentListModel.CommentRepayItem): CommentReplayNode {
        val replayNode = CommentReplayNode()
        replayNode.cardId = repayItem.cardId
        replayNode.pid = repayItem.pid
        replayNode.userName = repayItem.userName
        replayNode.nickName = repayItem.nickName
        replayNode.faceImg = repayItem.faceImg
        replayNode.company = repayItem.company
        replayNode.department = repayItem.department
        replayNode.position = repayItem.position
        replayNode.remark = repayItem.remark
        replayNode.memberLevelId = repayItem.memberLevelId
        replayNode.gender = repayItem.gender
        replayNode.isConcern = repayItem.isConcern
        replayNode.isLink = repayItem.isLink
        replayNode.thumbup = repayItem.thumbup
        replayNode.isCollect = repayItem.isCollect
        replayNode.id = repayItem.id
        replayNode.name = repayItem.name
        replayNode.content = repayItem.content
        replayNode.likes = repayItem.likes
        replayNode.repay = repayItem.repay
        replayNode.pics = repayItem.pics
        replayNode.createTime = repayItem.createTime
        replayNode.dateTimeStr = repayItem.dateTimeStr
        return replayNode
    }

    /**
     * Empty text sends nothing. With no reply tag this posts a top-level comment on the post.
     * Otherwise the tag is split and the text is posted as a reply. Either way, success clears the
     * field, closes the keyboard and panel, and adds the new node.
     */
    private fun releaseComment() {

        val requestCardId = MMKVUtil.getCardId()

        if (requestCardId != null) {

            val commentContent = dataBinding.etInputCommentContent.text.toString()
            if (TextUtils.isEmpty(commentContent)) {
                return
            }

            val tag = dataBinding.etInputCommentContent.tag

            // The tag is cast to String, so it must be null or a String; clickComment and
            // clickReplayComment set only strings.
            if (tag == null || TextUtils.isEmpty(tag as String)) {
                //动态评论
                val itemType = if (curItemType == 3) "3" else if (curItemType == 5) "2" else "1"
                commentViewModel.releaseComment(
                    requestCardId,
                    commentContent,
                    fromCardId,
                    curDynamicId,
                    itemType
                ).observe(this) {
                    if (it.success) {
                        //清空数据
                        dataBinding.etInputCommentContent.postDelayed({
                            dataBinding.etInputCommentContent.text.clear()
                            hideSoftInput()
                            hideChatKeyBoardContent(false)
                            hideEmotionGroupView()
                        }, 100)

                        val data = it.data

                        // The new comment is appended at the end of the list, with no replies and
                        // no footer.
                        data?.let {
                            val commentNode = convertCommentModel(it)
                            commentOrReplayAdapter.addData(commentNode)
                            updateLocalCommentCount()
                        }


                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }
            } else {

                //动态二级回复
                val replayInfo = tag.split(",")

                val parentId = replayInfo[0]
                val replayNickName = replayInfo[1]
                val toCardId = replayInfo[2]

                commentViewModel.commentRepay(
                    requestCardId,
                    commentContent,
                    fromCardId,
                    parentId,
                    replayNickName,
                    toCardId
                ).observe(this) {
                    if (it.success) {
                        //清空数据
                        dataBinding.etInputCommentContent.postDelayed({
                            dataBinding.etInputCommentContent.text.clear()
                            hideSoftInput()
                            hideChatKeyBoardContent(false)
                            hideEmotionGroupView()
                        }, 100)

                        val repayData = it.data

                        if (repayData != null) {
                            val commentRepayNode = convertReplayModel(repayData)
                            // pid is forced to the parent comment id from the tag, whatever the
                            // server returned.
                            commentRepayNode.pid = parentId

                            // Level 1 replies go to the end of the clicked comment's children.
                            // Level 2 replies go in at child index 0 of the reply's parent. Only
                            // comment and reply taps set replyClickLevel, so likes do not change
                            // where the reply goes.
                            if (replyClickLevel == 1) {
                                commentRepayNode.parentNode = curClickCommentNode!!
                                commentOrReplayAdapter.nodeAddData(
                                    curClickCommentNode!!,
                                    commentRepayNode
                                )
                            } else if (replyClickLevel == 2) {
                                commentRepayNode.parentNode = curClickReplayParentNode!!
                                commentOrReplayAdapter.nodeAddData(
                                    curClickReplayParentNode!!,
                                    0,
                                    commentRepayNode
                                )
                            }
                            updateLocalCommentCount()
                        }


                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }

            }
        }
    }

    /**
     * Adds one to the number shown in the comment counter and rewrites both labels. Example: "12"
     * becomes 13 and "all comments (13)". If the label holds non-digit text, toLong throws, the
     * exception is caught, and both labels are left as they are.
     */
    private fun updateLocalCommentCount() {
        val cacheCommentCount = dataBinding.tvComment.text.toString()
        try {
            val needUpdateCommentCount = cacheCommentCount.toLong() + 1
            if (needUpdateCommentCount > 0) {
                val updateAllComment = "全部评论（$needUpdateCommentCount）"
                dataBinding.tvAllComment.text = updateAllComment
                dataBinding.tvComment.text = needUpdateCommentCount.toString()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * A null response changes nothing. A post flagged deleted shows a dialog whose button closes
     * the screen, and nothing else is bound or requested.
     */
    private fun setDetailData(data: DynamicDetailModel.Data?) {

        if (data != null) {
            curDynamicData = data
            itemType = data.itemType

            val delFlag = data.delFlag

            if ("1" == delFlag) {
                val errorDialog = MCDialogSure(this)

                errorDialog.setTitle("温馨提示")
                errorDialog.setContent("抱歉，此动态已被删除!")
                errorDialog.contentView.setTextColor(resources.getColor(R.color.black_3b))
                errorDialog.setKnowListener {
                    errorDialog.dismiss()
                    finish()
                }

                errorDialog.show()
                return
            }

            // The comment request starts before the rest of the binding; its result comes back
            // later through setCommentList.
            getCommentList()

            // Throws if the response has no author card id.
            fromCardId = data.cardId!!
            curItemType = data.itemType
            // Only the author sees who liked the post. The row is hidden when there are no likes,
            // and the count text is filled only when there are.
            val isMySelf = myCardId.equals(fromCardId)
            if (isMySelf) {
                dataBinding.rvGoodCount.visibility = View.VISIBLE
                val thumbup = data.thumbupInfo
                if (thumbup != null && thumbup.isNotEmpty()) {
                    dataBinding.rvGoodCount.visibility = View.VISIBLE
                    goodAvatarAdapter.setList(thumbup)
                    dataBinding.tvGoodCountText.text = String.format(
                        resources.getString(R.string.text_good_person_count),
                        thumbup.size
                    )
                } else {
                    dataBinding.rvGoodCount.visibility = View.GONE
                }
            } else {
                dataBinding.rvGoodCount.visibility = View.GONE
            }

            curDynamicId = data.id!!
            // The adapter is given the author's card id.
            commentOrReplayAdapter.setCid(fromCardId)

            // Fills in "0" so the avatar loader always gets a gender value.
            if (TextUtils.isEmpty(data.gender)) {
                data.gender = "0"
            }
            GlideUtil.displayAvatarImg(
                this,
                dataBinding.civAvatar,
                NetConfig.getImgUrl(data.faceImg), 0, data.gender
            )
            dataBinding.tvNickName.text = MUtil.formatNickName(data.nickName, data.remark)
            dataBinding.tvSign.text = MUtil.formatSign(data.personalizedSignature)

            dataBinding.tvTime.text = DateUtil.formatDynamicTime(data.createTime)

            // The location label appears only when the address is still non-empty after cleaning.
            // Its tap opens a map built from the post's location string.
            val distance = data.distance
            var addr = data.addr
            if (!TextUtils.isEmpty(addr)) {

                addr = MUtil.removeAddressUndefined(addr)

                if (!TextUtils.isEmpty(addr)) {
                    dataBinding.tvLocationDistance.visibility = View.VISIBLE
                }

                dataBinding.tvLocationDistance.setOnClickListener {
                    val location = data.location

                    if (!TextUtils.isEmpty(location)) {
                        // The location string is read as "longitude,latitude". Example:
                        // "116.4,39.9" gives longitude 116.4 and latitude 39.9.
                        val locationArr = location.split(",")
                        val pushMap = HashMap<String, Any?>()
                        pushMap["latitude"] = locationArr[1]
                        pushMap["longitude"] = locationArr[0]
                        pushMap["title"] = addr
                        RouterUtil.go(this, "msg/LookLocationActivity", pushMap, 0, null)
                    }
                }

            } else {
                dataBinding.tvLocationDistance.visibility = View.GONE
            }

            // Distance is shown only next to an address. Example: "Park" with "1.2km" gives "Park
            // · 1.2km"; a distance alone shows nothing.
            var distanceWithAddr = if (TextUtils.isEmpty(addr)) "" else addr

            if (!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(distanceWithAddr)) {
                distanceWithAddr = distanceWithAddr + " · " + distance
            }

            dataBinding.tvLocationDistance.text = distanceWithAddr



            // Reads curDynamicData, which was set at the top of this method.
            setShowFlag()
            val comment = MUtil.formatNumber(data.comment)

            // A formatted count of "0" leaves the labels as set in onBindView, with no number.
            if ("0" != comment) {
                dataBinding.tvComment.text = comment
                dataBinding.tvAllComment.text = "全部评论（${comment}）"
            }

            //商品数据
            val goodsData = data.goodsData
            // The goods card shows only when the post links goods. Example: price "120" with type
            // houseTag0 shows "¥ 120 万", with houseTag1 "¥ 120 元/月", and with any other type "¥
            // 120".
            if (goodsData != null) {

                dataBinding.clGoods.visibility = View.VISIBLE

                dataBinding.tvProTitle.text = MUtil.formatEmpty(goodsData.name)

                if ("houseTag0" == goodsData.proType) {
                    dataBinding.tvProPrice.text = "¥ " + goodsData.price + " 万"
                } else if ("houseTag1" == goodsData.proType) {
                    dataBinding.tvProPrice.text = "¥ " + goodsData.price + " 元/月"
                } else {
                    dataBinding.tvProPrice.text = "¥ " + goodsData.price
                }

                GlideUtil.displayImg(this, dataBinding.ivPro, NetConfig.getImgUrl(goodsData.pic))

                dataBinding.clGoods.setOnClickListener {
                    openGoodsDetail(goodsData)
                }

            } else {
                dataBinding.clGoods.visibility = View.GONE
            }

            setGood()

            // Each layout method shows one media area and hides the others. Types outside 0 to 4
            // change none of these views.
            when (data.itemType) {
                //普通文字
                0 -> showTextDynamic(data)
                //文字单图
                1 -> showOneImgDynamic(data)
                //文字两张以上
                2 -> showTextMultiImgDynamic(data)
                //视频
                3 -> showTextVideoDynamic(data)
                //转发
                4 -> showTextForWardDynamic(data)
            }

            // The text is set for every type, including forwards, whose linked post is shown in
            // its own list.
            dataBinding.tvDynamicContent.setContent(MUtil.formatEmpty(data.content))

            // The follow button is shown for others' posts that the user does not follow. On the
            // user's own post it keeps its layout state.
            if (myCardId != curDynamicData!!.cardId) {
                if (!MUtil.getFollowState(data.isConcern)) {
                    //未关注
                    dataBinding.tvIsFollow.visibility = View.VISIBLE

                } else {
                    dataBinding.tvIsFollow.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Empty type does nothing. "house" and "houseTag0" open the sale page, "houseTag1" opens the
     * rent page, both with houseId. Any other type opens the product page with pid.
     */
    private fun openGoodsDetail(data: DynamicDetailModel.GoodsData) {
        val proType = data.proType
        if (TextUtils.isEmpty(proType)) {
            return
        }
        val pushMap = LinkedHashMap<String, Any?>()

        when (proType) {
            "house" -> {
                pushMap["houseId"] = data.id
                RouterUtil.go(this, "user/SaleHouseDetailActivity", pushMap, RouterUtil.REQ_CODE, null)
            }

            "houseTag0" -> {
                pushMap["houseId"] = data.id
                RouterUtil.go(this, "user/SaleHouseDetailActivity", pushMap, RouterUtil.REQ_CODE, null)
            }

            "houseTag1" -> {
                pushMap["houseId"] = data.id
                RouterUtil.go(this, "user/RentHouseDetailActivity", pushMap, RouterUtil.REQ_CODE, null)
            }

            else -> {
                pushMap["pid"] = data.id
                RouterUtil.go(this, "user/ProductDetailActivity", pushMap, RouterUtil.REQ_CODE, null)
            }
        }

    }


    /**
     * Only the author sees the visibility label. "0" hides it; "1", "2" and "3" mean friends, fans
     * and only self. Any other non-"0" value leaves the label visible with its previous text.
     * onActivityResult calls this again after a visibility change.
     */
    private fun setShowFlag() {
        if (curDynamicData != null && myCardId.equals(curDynamicData!!.cardId)) {
            val showFlag = curDynamicData!!.showFlag

            //本人动态 //动态可见状态
            dataBinding.tvDynamicLimit.visibility =
                if ("0" == curDynamicData!!.showFlag) View.GONE else View.VISIBLE

            if (!TextUtils.isEmpty(showFlag)) {
                when (showFlag) {
                    "1" -> {
                        dataBinding.tvDynamicLimit.text = " · 仅好友可见"
                    }
                    "2" -> {
                        dataBinding.tvDynamicLimit.text = " · 仅粉丝可见"
                    }
                    "3" -> {
                        dataBinding.tvDynamicLimit.text = " · 仅自己可见"
                    }

                }
            }


        }
    }

    //普通动态
    private fun showTextDynamic(data: DynamicDetailModel.Data) {

        // Plain text post: the banner, video and forward areas are all hidden.
        dataBinding.dynamicBanner.visibility = View.GONE
        dataBinding.playerContainer.visibility = View.GONE
        dataBinding.llForwardContent.visibility = View.GONE

    }

    //单图动态
    private fun showOneImgDynamic(data: DynamicDetailModel.Data) {

        // The URL string is comma-separated, and each part is turned into a full image URL for the
        // banner.
        dataBinding.dynamicBanner.visibility = View.VISIBLE
        dataBinding.playerContainer.visibility = View.GONE

        dataBinding.llForwardContent.visibility = View.GONE
        val urlList = data.url

        if (!TextUtils.isEmpty(urlList)) {
            val iconUrlList = ArrayList<String>()
            iconUrlList.clear()
            val urlArr = urlList.split(",")
            for (url in urlArr) {
                iconUrlList.add(NetConfig.getImgUrl(url))
            }
            dataBinding.dynamicBanner.addBannerLifecycleObserver(this).setAdapter(
                ImageBannerAdapter(
                    this, iconUrlList
                )
            )
            // Only the first image is passed to the full-screen viewer, together with the tapped
            // banner position.
            dataBinding.dynamicBanner.setOnBannerListener { data1, position ->
                val uriList: MutableList<Uri> = ArrayList()
                val cover = Uri.parse(NetConfig.getImgUrl(urlArr[0]))
                uriList.add(cover)
                SeeBigImgUtil.toBigImg(this, position, uriList, ImageView(this))
            }
            // The indicator is set only when there are URLs; with none, the banner stays visible
            // but empty.
            dataBinding.dynamicBanner.setIndicator(CircleIndicator(this))
        }
    }

    //文字多图片
    private fun showTextMultiImgDynamic(data: DynamicDetailModel.Data) {

        // Same banner setup as the single-image case, except that the viewer gets every image and
        // opens at the tapped position.
        dataBinding.playerContainer.visibility = View.GONE

        dataBinding.llForwardContent.visibility = View.GONE

        dataBinding.dynamicBanner.visibility = View.VISIBLE
        val urlList = data.url

        if (!TextUtils.isEmpty(urlList)) {
            val iconUrlList = ArrayList<String>()
            iconUrlList.clear()
            val urlArr = urlList.split(",")
            for (url in urlArr) {
                iconUrlList.add(NetConfig.getImgUrl(url))
            }
            dataBinding.dynamicBanner.addBannerLifecycleObserver(this).setAdapter(
                ImageBannerAdapter(
                    this,
                    iconUrlList
                )
            )
            dataBinding.dynamicBanner.setOnBannerListener { data1, position ->
                val uriList: MutableList<Uri> = ArrayList()
                for (url in urlArr) {
                    uriList.add(Uri.parse(NetConfig.getImgUrl(url)))
                }
                SeeBigImgUtil.toBigImg(this, position, uriList, ImageView(this))
            }
            dataBinding.dynamicBanner.setIndicator(CircleIndicator(this))
        }
    }

    //视频
    private fun showTextVideoDynamic(data: DynamicDetailModel.Data) {
        // The cover comes from the cover URL, or from the video URL when there is none. It is
        // shown in the player thumbnail and loaded a second time as a bitmap to size the
        // container. Any exception in this setup is caught and the rest of the setup is skipped.
        dataBinding.dynamicBanner.visibility = View.GONE

        dataBinding.llForwardContent.visibility = View.GONE

        dataBinding.playerContainer.visibility = View.VISIBLE

        try {
            val imageView = dataBinding.playerPrepare.findViewById<ImageView>(R.id.thumb)
            imageView.scaleType = ImageView.ScaleType.MATRIX
            val cover = NetConfig.getVideoUrl(MUtil.getVideoCoverUrl(data.coverUrl, data.url))
            GlideUtil.displayImg(this, imageView, cover)

            UIUtil.getScreenWidth(this)

            Glide.with(this)
                .asBitmap()
                .placeholder(R.mipmap.ico_loading)
                .load(cover)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // Height follows the cover: halved when taller than the screen, then
                        // raised to at least 580 px. Example: 2400 px on a 2000 px screen gives
                        // 1200; 400 px gives 580.
                        val bitMapHeight = resource.height
                        val params = dataBinding.playerContainer.layoutParams
                        var height = bitMapHeight
                        if (height > UIUtil.getScreenHeight(this@DynamicDetailActivity)) {
                            height /= 2
                        }
                        if (height < 580) {
                            height = 580
                        }
                        params.height = height
                        dataBinding.playerContainer.layoutParams = params
                    }
                })

            // Tapping opens the sliding video screen. The whole post is serialized as JSON, so
            // that screen gets it without asking the server again.
            dataBinding.playerContainer.setOnClickListener {

                val pushMap = LinkedHashMap<String, Any?>()
                pushMap["fromCardId"] = data.cardId
                pushMap["entityId"] = data.id
                pushMap["tagPath"] = tagPath
                pushMap["curVideoJson"] = JsonUtil.toJson(data)

                RouterUtil.go(this, "user/VideoSlideActivity", pushMap, -1, null)
            }
        } catch (e: Exception) {
        }
    }

    //转发
    private fun showTextForWardDynamic(data: DynamicDetailModel.Data) {
        // linkData is a JSON copy of the forwarded post. It is parsed into a DynamicModel and
        // shown as the only row of a new list.
        dataBinding.dynamicBanner.visibility = View.GONE

        dataBinding.playerContainer.visibility = View.GONE

        dataBinding.llForwardContent.visibility = View.VISIBLE

        val linkData = data.linkData

        val dynamicModel = JsonUtil.fromJson(linkData, DynamicModel::class.java)

        dataBinding.rvForward.layoutManager = LinearLayoutManager(this)
        val forwardDynamicAdapter = DynamicForwardAdapter(this)

        forwardDynamicAdapter.data.clear()
        forwardDynamicAdapter.addData(dynamicModel)
        dataBinding.rvForward.adapter = forwardDynamicAdapter


    }


    /**
     * A formatted count of "0" shows the plain like text instead of a number. Both like icons
     * switch to the selected image when isLink is "1".
     */
    private fun setGood() {

        if (curDynamicData != null) {
            val thumbup = MUtil.formatNumber(curDynamicData!!.thumbup)

            if ("0" == thumbup) {
                val textGood = resources.getString(R.string.text_good)
                dataBinding.tvGood.text = textGood
                dataBinding.tvBottomGoodCount.text = textGood
            } else {
                dataBinding.tvGood.text = thumbup
                dataBinding.tvBottomGoodCount.text = thumbup
            }

            val emptyDrawable = resources.getDrawable(
                if ("1" == curDynamicData!!.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
            )

            dataBinding.tvGood.setCompoundDrawablesWithIntrinsicBounds(emptyDrawable, null, null, null)

            dataBinding.ivCommentGood.setImageResource(
                if ("1" == curDynamicData!!.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
            )
        }
    }

    /**
     * Checking the box swaps the keyboard for the emoji panel. Unchecking it swaps the panel back
     * for the keyboard. While the keyboard is up, the scroll view height is frozen during the swap
     * and released 100 ms later, so content does not jump.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Log.d("isChecked:", isChecked.toString())
        buttonView?.let {
            if (buttonView.id == R.id.cb_emotion_keyBoard) {
                if (isChecked) {
                    if (isSoftInputShown()) {
                        lockContentHeight()
                        showEmotionGroupView()
                        unlockContentHeightDelayed()
                    } else {
                        //软键盘没显示，直接显示表情
                        showEmotionGroupView()
                    }
                } else { //再次点击 隐藏表情框
                    if (dataBinding.emotionGroupView.isShown) {
                        lockContentHeight()
                        hideChatKeyBoardContent(true)
                        hideEmotionGroupView()
                        unlockContentHeightDelayed()
                    }
                }

            }
        }

    }

    /**
     * Any non-zero measurement counts as shown, negative values included. Each positive
     * measurement is also saved.
     */
    private fun isSoftInputShown(): Boolean {
        return getSupportSoftInputHeight() != 0
    }

    /**
     * Last positive keyboard height saved by getSupportSoftInputHeight, or 282dp in pixels if none
     * has been saved.
     */
    private fun getSharedKeyBoardHeight(): Int? {
        return MMKVUtil.getInt(
            DynamicDetailActivity.SHARE_PREFERENCE_SOFT_INPUT_HEIGHT,
            Util.dp2px(this, 282F)
        )
    }

    /**
     * Saves the original layout height once, then pins the height to its current measured size. A
     * second lock before an unlock keeps the first saved value.
     */
    private fun lockContentHeight() {
        val nsv: NestedScrollView = dataBinding.nsv
        if (nsvOriginalHeight == null) {
            nsvOriginalHeight = nsv.layoutParams.height
        }
        nsv.layoutParams.height = nsv.height
    }

    /**
     * Null while the scroll view is not locked; unlockContentHeightDelayed puts the saved value
     * back and resets this field to null.
     */
    private var nsvOriginalHeight: Int? = null

    /**
     * The 100 ms delay gives the keyboard or panel time to settle before the scroll view can
     * resize again.
     */
    private fun unlockContentHeightDelayed() {
        dataBinding.nsv.postDelayed({
            nsvOriginalHeight?.let { dataBinding.nsv.layoutParams.height = it }
            nsvOriginalHeight = null
            dataBinding.nsv.requestLayout()
        }, 100L)
    }

    /**
     * showChatKeyBoardContent sizes the panel and closes the keyboard first, then the panel is
     * made visible.
     */
    private fun showEmotionGroupView() {

        showChatKeyBoardContent()
        dataBinding.emotionGroupView.visibility = View.VISIBLE

        hideAddGroupView()
    }

    private fun hideEmotionGroupView() {
        // Changing the checkbox from code also calls onCheckedChanged when its state changes, so
        // that handler runs before the panel is set to GONE.
        dataBinding.cbEmotionKeyBoard.isChecked = false
        dataBinding.emotionGroupView.visibility = View.GONE
    }

    /**
     * The keyboard request is posted so it runs after focus has been applied. The height read in
     * the same runnable saves a value only if the keyboard is already up.
     */
    private fun showSoftInput() {
        dataBinding.etInputCommentContent.requestFocus()
        dataBinding.etInputCommentContent.post {
            inputMethodManager.showSoftInput(dataBinding.etInputCommentContent, 0)
            getSupportSoftInputHeight()
        }
    }

    /**
     * The panel takes the live keyboard height when the keyboard is open, and then the keyboard is
     * closed. Otherwise it takes the saved or default height. It is shown after 200 ms, once the
     * keyboard has had time to close.
     */
    private fun showChatKeyBoardContent() {
        var keyBoardHeight = getSupportSoftInputHeight()
        if (keyBoardHeight <= 0) {
            val sharedKeyBoardHeight = getSharedKeyBoardHeight()
            if (sharedKeyBoardHeight != null) {
                keyBoardHeight = sharedKeyBoardHeight
            }
        } else {
            hideSoftInput()
        }
        dataBinding.emotionGroupView.layoutParams.height = keyBoardHeight
        dataBinding.emotionGroupView.postDelayed({ dataBinding.emotionGroupView.visibility = View.VISIBLE }, 200L)
    }

    /**
     * Acts only when the panel is on screen and the emoji box is unchecked. showSoft chooses
     * whether the keyboard opens in the panel's place.
     */
    private fun hideChatKeyBoardContent(showSoft: Boolean) {
        if (dataBinding.emotionGroupView.isShown && !dataBinding.cbEmotionKeyBoard.isChecked) {
            dataBinding.emotionGroupView.visibility = View.GONE
            if (showSoft) {
                showSoftInput()
            }
        }
    }

    private fun hideSoftInput() {
        inputMethodManager.hideSoftInputFromWindow(dataBinding.etInputCommentContent.windowToken, 0)
    }

    /**
     * Keyboard height is the root view height, minus the navigation bar, minus the bottom of the
     * visible frame. Example: 2400 root, 0 bar and a visible bottom of 1500 give 900, which is
     * then saved.
     */
    private fun getSupportSoftInputHeight(): Int {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = window.decorView.rootView.height -getSoftButtonsBarHeight()
        var softInputHeight: Int = screenHeight - r.bottom
        if (softInputHeight < 0) {
            Log.w("dynamicDetail","EmotionKeyboard--Warning: value of softInputHeight is below zero!")
        }
        if (softInputHeight > 0) {
            MMKVUtil.setInt(DynamicDetailActivity.SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, softInputHeight)
        }

        return softInputHeight
    }

    /**
     * Difference between the real display height and the usable height, or 0 when the usable
     * height is not smaller. Example: 2400 real and 2260 usable give 140.
     */
    private fun getSoftButtonsBarHeight(): Int {
        val metrics = DisplayMetrics()
        //这个方法获取可能不是真实屏幕的高度
        windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        //获取当前屏幕的真实高度
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        return if (realHeight > usableHeight) {
            realHeight - usableHeight
        } else {
            0
        }
    }

    /**
     * When the finger lifts on the input while the panel is open, the panel is swapped for the
     * keyboard under a locked height. The unlock is posted after 100 ms and waits another 100 ms
     * itself. Returning false lets the EditText still handle the touch.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            if (v == dataBinding.etInputCommentContent && event.action == MotionEvent.ACTION_UP) {     //点击的是输入框区域，保证点击会获取焦点与弹出键盘
                if (dataBinding.emotionGroupView.isShown) {
                    lockContentHeight()              //显示了表情栏，锁定
                    hideChatKeyBoardContent(true)         //隐藏表情栏，打开输入框软件盘
                    hideEmotionGroupView()
                    hideAddGroupView()
                    dataBinding.etInputCommentContent.postDelayed({ unlockContentHeightDelayed() }, 100L)   //软件盘显示后，释放内容高度
                }
            }
        }
        return false
    }


    /**
     * Returns false for every key, so the EditText handles the key as normal.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
            val mChatEditText = v as? EditText
            if (mChatEditText != null) {
                val editable = mChatEditText.text
                if (editable != null) {
                    editable.length
                }
            }
        }
        return false
    }

    /**
     * Each listened view is handled by its id; any other id does nothing.
     */
    override fun onClick(v: View?) {

        if (v != null) {
            when (v.id) {
                R.id.tv_good, R.id.iv_comment_good -> optionGood()
                R.id.tv_comment -> {
                    UMUtil.umBuriedPoint("mc_dynamic_detail_comment")
                    showSoftInput()
                }

                R.id.tv_forward -> forward()
                R.id.et_input_comment_content -> {
                    dataBinding.etInputCommentContent.isFocusable = true
                    dataBinding.etInputCommentContent.isFocusableInTouchMode = true
                    dataBinding.etInputCommentContent.requestFocus()
                    showSoftInput()
                }
                R.id.ll_forward_content -> {
                    val tag = dataBinding.llForwardContent.tag
                    if (tag != null && tag is String) {
                        // The tag is read as "id|type". Example: "d7|2" opens another detail
                        // screen for post d7 with item type 2.
                        val split: List<String> = (tag as CharSequence).split("|")
                        val dynamicId = split[0]
                        val itemType = split[1]

                        val pushMap = LinkedHashMap<String, Any?>()
                        pushMap["dynamicId"] = dynamicId
                        pushMap["itemType"] = itemType
                        RouterUtil.go(this, "user/DynamicDetailActivity", pushMap, RouterUtil.REQ_CODE, null)
                    }

                }
                R.id.cl_title -> {
                    UMUtil.umBuriedPoint("mc_dynamic_top_to_index")
                    // Inside apply the receiver is the post data, so the activity is named with
                    // this@DynamicDetailActivity.
                    curDynamicData?.apply {
                        val cardId = curDynamicData!!.cardId

                        val pushMap = LinkedHashMap<String, Any?>()
                        pushMap["cardId"] = cardId
                        RouterUtil.go(this@DynamicDetailActivity, "user/UserNewIndexActivity", pushMap, RouterUtil.REQ_CODE, null)
                    }

                }
                R.id.tv_is_follow -> toFollow()
            }
        }
    }

    /**
     * Only follows; success hides the button, and there is no unfollow here.
     */
    private fun toFollow() {
        userIndexViewModel.userFollow(myCardId, fromCardId).observe(this, {
            if (it.success) {
                dataBinding.tvIsFollow.visibility = View.GONE
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * Uses the same type-code mapping as the comment list and always sends "1" as the last value.
     * On success the local flag and count flip. Example: liked with "10" becomes not liked with
     * "9".
     */
    private fun optionGood() {
        UMUtil.umBuriedPoint("mc_dynamic_detail_good")
        if (curDynamicData != null) {
            //决定用户是否登录
            val requestCardId = MMKVUtil.getCardId()
            if (requestCardId != null) {
                dynamicViewModel.optionGood(
                    requestCardId,
                    curDynamicData!!.id,
                    if (curDynamicData!!.itemType == 3) "3" else if (curDynamicData!!.itemType == 5) "2" else "1",
                    curDynamicData!!.cardId,
                    "1"
                ).observe(this) {
                    if (it.success) {
                        if (curDynamicData != null) {
                            if ("1" == curDynamicData!!.isLink) {
                                curDynamicData!!.isLink = "0"
                                val needUpdate: Long = curDynamicData!!.thumbup!!.toLong() - 1
                                curDynamicData!!.thumbup = needUpdate.toString()
                            } else {
                                curDynamicData!!.isLink = "1"
                                val needUpdate: Long = curDynamicData!!.thumbup!!.toLong() + 1
                                curDynamicData!!.thumbup = needUpdate.toString()
                            }
                        }
                        setGood()
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }
            }
        }
    }

    private fun showDynamicShareUI() {
        UMUtil.umBuriedPoint("mc_dynamic_top_more")
        val requestCardId = MMKVUtil.getCardId()

        // The popup is 285dp tall when the signed-in user is the author, who gets seven items, and
        // 195dp otherwise, with five items.
        val mCirclePop = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth((sw - UIUtil.dp2px(this, 16)))
            .setHeight(
                if (requestCardId == fromCardId)
                    UIUtil.dp2px(this, 285)
                else
                    UIUtil.dp2px(this, 195)
            )
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()

        mCirclePop.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            mCirclePop.dismiss()
        }

        val recycleView = mCirclePop.findViewById<RecyclerView>(R.id.rv_share_channel)

        recycleView.layoutManager = GridLayoutManager(this, 5)

        val space = UIUtil.dp2px(this, 18)
        recycleView.addItemDecoration(RecycleGridDivider(space))

        // Ids 1 to 4 are share channels. 5, 6 and 7 (pin, visibility, delete) are added for the
        // author, and 8 (report) for everyone else. The click handler picks the action by id, not
        // by position.
        val shareList = arrayListOf<ShareModel>(
            ShareModel(1, resources.getString(R.string.text_wx_friends), R.mipmap.share_wechat),
            ShareModel(2, resources.getString(R.string.text_wx_circle), R.mipmap.share_circle),
            ShareModel(3, resources.getString(R.string.text_qq_friends), R.mipmap.share_qq),
            ShareModel(4, resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog)
        )
        if (requestCardId == fromCardId) {
            //自己的动态
            shareList.add(
                ShareModel(5, resources.getString(R.string.text_top_dynamic), R.mipmap.news_list_ico_top)
            )
            shareList.add(
                ShareModel(6, resources.getString(R.string.text_who_can_look), R.mipmap.see)
            )
            shareList.add(
                ShareModel(7, resources.getString(R.string.text_del), R.mipmap.del)
            )
        }

        if (requestCardId != fromCardId) {
            shareList.add(
                ShareModel(8, resources.getString(R.string.text_report), R.mipmap.share_report)
            )
        }

        val shareAdapter = ShareAdapter(shareList)
        recycleView.adapter = shareAdapter

        shareAdapter.setOnItemClickListener { _, view, position ->
            if (curDynamicData != null) {
                mCirclePop.dismiss()
                val url = curDynamicData!!.url
                var coverUrl = ""

                // The share thumbnail is the first image, or the video cover when the post has no
                // image URLs.
                if (TextUtils.isEmpty(url)) {
                    coverUrl = NetConfig.getVideoUrl(curDynamicData!!.coverUrl)
                } else {
                    val urlList = url.split(",")
                    if (urlList.isNotEmpty()) {
                        coverUrl = NetConfig.getImgUrl(urlList[0])
                    }
                }
                // The share title is built from the author's nickname. desc is asserted non-null
                // for every share channel.
                val title = "来自" + curDynamicData!!.nickName + "的陌洽动态"
                val desc = curDynamicData!!.content
                when(shareAdapter.data[position].id) {
                    1 -> {
                        shareDynamic(
                            curDynamicData!!.id!!,
                            title,
                            coverUrl,
                            desc!!,
                            SHARE_MEDIA.WEIXIN
                        )
                    }
                    2 -> {
                        shareDynamic(
                            curDynamicData!!.id!!,
                            title,
                            coverUrl,
                            desc!!,
                            SHARE_MEDIA.WEIXIN_CIRCLE
                        )
                    }
                    3 -> {
                        shareDynamic(
                            curDynamicData!!.id!!,
                            title,
                            coverUrl,
                            desc!!,
                            SHARE_MEDIA.QQ
                        )
                    }

                    4 -> {
                        shareDynamic(
                            curDynamicData!!.id!!,
                            title,
                            coverUrl,
                            desc!!,
                            SHARE_MEDIA.SINA
                        )
                    }
                    5 -> setTopDynamic(mCirclePop)
                    6 -> whoCanLook()
                    7 -> delDynamic(mCirclePop)
                    8 -> report(fromCardId)
                }

            }


        }


        mCirclePop.showAtAnchorView(
            dataBinding.rlRoot,
            4, 0, 0, 0
        )
    }

    /**
     * An empty card id does nothing.
     */
    fun report(cardId: String) {
        if (TextUtils.isEmpty(cardId)) {
            return
        }
        val pushMap = LinkedHashMap<String, Any?>()
        pushMap["reportCardId"] = cardId
        RouterUtil.go(this, "find/ReportActivity", pushMap, RouterUtil.REQ_CODE, null)
    }

    fun shareDynamic(dynamicId: String, title: String, thumbUrl: String, desc: String, shareMedia: SHARE_MEDIA) {

        // A missing WeChat, QQ or Weibo app stops the share with a toast. Other platforms go ahead
        // without the check.
        val isInstall = UMShareAPI.get(this@DynamicDetailActivity).isInstall(this, shareMedia)
        if (!isInstall) {
            when (shareMedia) {
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    ToastUtil.toast("您还没有安装微信，请先安装微信")
                    return
                }
                SHARE_MEDIA.QQ -> {
                    ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                    return
                }
                SHARE_MEDIA.SINA -> {
                    ToastUtil.toast("您还没有安装微博，请先安装微博")
                    return
                }
            }
        }

        // The title falls back to the description, and the description falls back to a fixed
        // slogan. The loading view also closes by itself after 2 s, in case no callback arrives.
        UMShareUtil.shareUrl(this,
            shareMedia,
            MExternalUrlConfig.getUserDynamicUrl(dynamicId, fromCardId, 0),
            if (TextUtils.isEmpty(title)) desc else title,
            thumbUrl,
            if (TextUtils.isEmpty(desc)) "陌洽-让社交创造价值" else desc,
            object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                    showLoading()
                    dataBinding.ivBack.postDelayed({
                        hideLoading()
                    }, 2000)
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


    /**
     * A post whose member level is not VIP sends the user to the member center instead of pinning.
     * The server message is shown as a toast whether or not the pin succeeds.
     */
    private fun setTopDynamic(mCirclePop: EasyPopup) {

        if (curDynamicData != null) {
            val convertIsVip =
                MUtil.convertIsVip(curDynamicData!!.memberLevelId)
            if (!convertIsVip) {
                RouterUtil.go(this, "user/MemberCenterActivity")
                return
            }
        }



        if (TextUtils.isEmpty(dynamicId)) {
            return
        }

        dynamicViewModel.setTopDynamic(dynamicId).observe(this, {
            ToastUtil.toast(it.msg)
            if (it.success) {
                mCirclePop.dismiss()
            }
        })
    }

    /**
     * Request code 99 is the one onActivityResult checks to read the chosen visibility.
     */
    private fun whoCanLook() {
        if (TextUtils.isEmpty(dynamicId)) {
            return
        }

        if (curDynamicData != null) {
            val pushMap = LinkedHashMap<String, Any?>()
            pushMap["dynamicId"] = dynamicId
            pushMap["selectId"] = curDynamicData!!.showFlag
            pushMap["entityType"] = if (curDynamicData!!.itemType == 3) "3" else if (curDynamicData!!.itemType == 5) "2" else "1"
            pushMap["pathTag"] = "My_Dynamic_List"
            RouterUtil.go(this, "user/WhoCanLookActivity", pushMap, 99, null)
        }

    }

    /**
     * On success the popup closes and the screen finishes; on failure the server message is shown.
     */
    private fun delDynamic(mCirclePop: EasyPopup) {
        if (TextUtils.isEmpty(dynamicId)) {
            return
        }

        dynamicViewModel.delDynamic(dynamicId).observe(this, {
            if (it.success) {
                mCirclePop.dismiss()
                finish()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the same id that prefixes every reply-cache key written by cacheReplayData.
        MMKVUtil.clearCommentKey(curDynamicId)
    }

    //转发
    private fun forward() {
        // The whole current post is serialized as JSON for the compose screen.
        UMUtil.umBuriedPoint("mc_dynamic_forward")
        if(curDynamicData!=null) {
            val pushMap = LinkedHashMap<String, Any?>()
            pushMap["forwardItemJson"] = JsonUtil.toJson(curDynamicData!!)
            RouterUtil.go(this, "user/ReleaseDynamicActivity", pushMap, RouterUtil.REQ_CODE, null)
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing "id" extra reads as 0, which hides the visibility label.
        if (resultCode == RESULT_OK && requestCode == 99 && data != null) {

            // The chosen value is stored as a string showFlag, then setShowFlag redraws the label.
            val selectId = data.getIntExtra("id", 0)

            if (curDynamicData != null) {
                curDynamicData!!.showFlag = selectId.toString()
                setShowFlag()
            }

        }
    }

    companion object{
        /**
         * MMKV key for the last measured keyboard height; getSupportSoftInputHeight writes it and
         * getSharedKeyBoardHeight reads it.
         */
        const val SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "share_preference_soft_input_height"
    }

    private fun hideAddGroupView() {
    }
}
