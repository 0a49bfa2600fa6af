/*
 * Shows a video's comments as a two-level tree of comments, their replies and an expand/collapse
 * footer, and lets the user comment, reply and like. onBindView takes the router params, builds
 * the adapter and calls getData. setCommentList turns the first page into CommentNode trees,
 * caches each comment's inline replies in MMKV under dynamic id plus comment id, and adds a
 * FooterNode when more replies exist. Taps store their target in shared fields (click level,
 * current nodes, the input's tag), and the network callbacks read those fields when the response
 * arrives. The rest swaps the system keyboard and the emotion panel, pinning the root height
 * during each swap.
 */
package com.belvatia.user.activity

import android.content.Context
import android.graphics.Rect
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
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chenenyu.router.Router
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.SoftKeyBoardListener
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.CommentListModel
import com.belvatia.net.model.DynamicDetailModel
import com.belvatia.net.vmodel.CommentViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.CommentOrReplayAdapter
import com.belvatia.user.databinding.ActivityVideoCommentBinding
import com.belvatia.user.model.CommentNode
import com.belvatia.user.model.CommentReplayNode
import com.belvatia.user.model.DynamicViewModel
import com.belvatia.user.model.FooterNode
import com.chad.library.adapter.base.entity.node.BaseNode

class VideoCommentActivity : BaseActivity<ActivityVideoCommentBinding>(),
    CompoundButton.OnCheckedChangeListener, View.OnTouchListener, View.OnKeyListener,
    View.OnClickListener {
    private val dynamicViewModel: DynamicViewModel by lazy { DynamicViewModel() }
    private val commentViewModel: CommentViewModel by lazy { CommentViewModel() }
    private lateinit var commentOrReplayAdapter: CommentOrReplayAdapter
    private var sw: Int = 0 //屏幕宽度

    private var curDynamicData: DynamicDetailModel.Data? = null
    private var commentClickLevel: Int = 1 //当前点击评论的等级，1：一级，2：二级回复应答等级是二级
    private var commentClickGoodPos: Int = 0 //当前点赞的位置
    /**
     * Sent by getData as the page number; nothing in this class changes it, so only the first page
     * is loaded.
     */
    private var curCommentPage: Int = 1
    /**
     * Page size sent by getData.
     */
    private var commentSize = 20
    private var curDynamicId: String = ""
    private var myCardId: String = ""

    private var curClickCommentNode: CommentNode? = null //当前点击的一级评论
    private var curClickReplayParentNode: CommentNode? = null //当前点击评论二级的时候，需要知道该二级回复的父级一级评论
    private var curClickGoodNode: CommentNode? = null //当前点击点赞的评论
    /**
     * Filled from the intent by the router injector and copied into curItemType in onBindView. A
     * value of 3 makes releaseComment send post type "3" instead of "1".
     */
    var itemType: Int = 0

    private var curClickReplayGoodNode: CommentReplayNode? = null //当前点击点赞的二级评论

    private val replayList: HashMap<String, List<BaseNode>> = HashMap() //缓存评论的二级回复，key==评论cid
    private var curNeedExpandParentNode: CommentNode? = null //当前需要展开二级回复列表的评论对象
    /**
     * Adapter position of the tapped footer. Later footer refreshes add the number of rows
     * inserted above it.
     */
    private var curLoadMorePos: Int = 0
    /**
     * Total reply count of the comment handled last; both setCommentList and expandOrCollapse
     * overwrite it.
     */
    private var curClickRepayCount: Long = 0
    private var curItemType = 0

    /**
     * Debounce window in milliseconds for the send button.
     */
    private val MIN_CLICK_DELAY_TIME = 1500
    private var lastClickTime: Long = 0
    /**
     * Root layout height saved by lockContentHeight before pinning; null means the layout is not
     * pinned.
     */
    private var rlRootUnlockedHeight: Int? = null

    private val inputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    companion object {
        //缓存软键盘高度所用的键
        const val SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "share_preference_soft_input_height"
    }

    /**
     * Filled by the router injector, so it can be read only after Router.injectParams has run.
     */
    var dynamicId = ""

    var fromCardId = ""
    override fun getLayout(): Int {
       return R.layout.activity_video_comment
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before dynamicId and itemType are copied below, because it is the call that
        // fills them from the intent extras.
        Router.injectParams(this)
        sw = UIUtil.getScreenWidth(this)
        setLoadingState(dynamicViewModel.getLoadingLiveData())
        // Empty if no card id is stored.
        myCardId = MMKVUtil.getCardId() ?: ""

        replayList.clear()
        curDynamicId = dynamicId
        curItemType = itemType
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val ivEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        val tvTip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        val emptyText = resources.getString(R.string.text_no_comment)
        tvTip.text = "点评一下吧"
        ivEmpty.text = emptyText
        commentOrReplayAdapter = CommentOrReplayAdapter()
        commentOrReplayAdapter.setEmptyView(emptyView)
        dataBinding.rvComment.adapter = commentOrReplayAdapter
        dataBinding.rvComment.layoutManager = LinearLayoutManager(this)
        dataBinding.tvTitle.text = "全部评论"
        dataBinding.emotionGroupView.bindEditText(dataBinding.etInputCommentContent)
        dataBinding.etInputCommentContent.setOnTouchListener(this)
        dataBinding.etInputCommentContent.setOnKeyListener(this)
        dataBinding.cbEmotionKeyBoard.setOnCheckedChangeListener(this)
        // The IME send action posts without the send button's debounce. Returning false lets the
        // editor also run its default action handling.
        dataBinding.etInputCommentContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                releaseComment();
            }
            return@setOnEditorActionListener false
        }
        dataBinding.ivCommentGood.setOnClickListener(this)
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.vTop.setOnClickListener(this)
        // With the 1500 ms window, taps at 0 ms and 1000 ms send once, and a further tap at 1600
        // ms sends again.
        dataBinding.tvSend.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime
                releaseComment()
            }
        }
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    // While the keyboard is up, the send button takes the place of the like bar.
                    dataBinding.llGood.visibility = View.GONE
                    dataBinding.tvSend.visibility = View.VISIBLE
                }

                override fun keyBoardHide(height: Int) {
                    // Opening the emotion panel also hides the keyboard, and this check keeps the
                    // reply target in that case. Otherwise the tag is cleared, so the next send
                    // posts a top-level comment, and the input stays unfocusable until onClick
                    // makes it focusable again.
                    if (!dataBinding.emotionGroupView.isShown) {
                        dataBinding.tvSend.visibility = View.GONE
                        dataBinding.etInputCommentContent.tag = null
                        dataBinding.etInputCommentContent.isFocusable = false
                        dataBinding.etInputCommentContent.isFocusableInTouchMode = false
                        dataBinding.etInputCommentContent.hint =
                            resources.getString(R.string.hint_comment_input_tip)
                    }
                }

            })
        initCommentClickListener()
        dataBinding.etInputCommentContent.setOnClickListener(this)
        getData()
    }
    private fun hideAddGroupView() {

    }
    private fun initCommentClickListener() {
        commentOrReplayAdapter.addChildClickViewIds(
            R.id.iv_good,
            R.id.tv_load_more,
            R.id.cl_replay_root
        )
        // Child-view taps are routed by view id and by item type: like on a comment or a reply,
        // load-more on a footer, and reply on a reply row.
        commentOrReplayAdapter.setOnItemChildClickListener { adapter, view, position ->
            val listItem = commentOrReplayAdapter.getItem(position)
            when (view.id) {
                R.id.iv_good -> {
                    if (listItem is CommentNode) {
                        commentGood(position, listItem)
                    } else if (listItem is CommentReplayNode) {
                        commentReplayGood(position, listItem)
                    }
                }
                R.id.tv_load_more -> {
                    if (listItem is FooterNode) {
                        //查询二级回复列表
                        expandOrCollapse(position, listItem)
                    }
                }
                R.id.cl_replay_root -> {
                    if (listItem is CommentReplayNode) {
                        clickReplayComment(position, listItem)
                    }
                }
                else -> {}
            }

        }
        // A tap anywhere on a top-level comment row starts a reply to that comment.
        commentOrReplayAdapter.setOnItemClickListener { adapter, view, position ->
            val listItem = commentOrReplayAdapter.getItem(position)
            if (listItem is CommentNode) {
                clickComment(position, listItem)
            }
        }
    }

    private fun clickComment(position: Int, commentNode: CommentNode) {
        // Level 1 tells releaseComment to attach the posted reply under curClickCommentNode.
        commentClickLevel = 1
        // The tag holds three comma-separated fields that releaseComment reads back by position:
        // target id, nickname, third field. A reply to a top-level comment puts the comment id in
        // the first field and its author's card id in the third.
        curClickCommentNode = commentNode
        dataBinding.etInputCommentContent.tag =
            commentNode.id + "," + commentNode.nickName + "," + commentNode.cardId
        dataBinding.etInputCommentContent.hint =
            "回复 " + commentNode.nickName + " " + commentNode.content
        dataBinding.etInputCommentContent.isFocusableInTouchMode = true
        dataBinding.etInputCommentContent.requestFocus()
        showSoftInput()
    }

    private fun commentGood(pos: Int, commentNode: CommentNode) {
        // Both like handlers store the position, level and node that updateGoodData reads later.
        // The level is also sent to the server as the like type, "1" for a comment or "2" for a
        // reply.
        commentClickGoodPos = pos
        commentClickLevel = 1
        curClickGoodNode = commentNode
        commentOrReplayGood(commentNode.id!!)
    }

    private fun commentReplayGood(pos: Int, commentReplayNode: CommentReplayNode) {
        commentClickGoodPos = pos
        commentClickLevel = 2
        curClickReplayGoodNode = commentReplayNode
        commentOrReplayGood(commentReplayNode.id!!)
    }

    /**
     * A footer in state 0 (collapsed) or 1 (partly loaded) loads more replies. Any other state,
     * such as 2 after the last page, collapses the replies.
     */
    private fun expandOrCollapse(pos: Int, footerNode: FooterNode) {
        curLoadMorePos = pos
        curNeedExpandParentNode = footerNode.parentNode
        if (footerNode.state == 0 || footerNode.state == 1) {
            //加载更多
            if (curNeedExpandParentNode!!.childNodes.size > 1) {
                getReplayList(footerNode)
            } else {
                //从本地缓存读取该评论的二级回复
                val list: List<BaseNode>? = findReplayByCid(curNeedExpandParentNode!!.id!!)
                if (list != null && list.isEmpty()) {
                    // No cached replies: load the first page from the server.
                    footerNode.replayCount = curNeedExpandParentNode!!.repay!!.toLong()
                    getReplayList(footerNode)
                } else if (list != null) {
                    curClickRepayCount = curNeedExpandParentNode!!.repay!!.toLong()
                    // Example: repay "12" with 3 cached replies gives replayCount 9, footer text
                    // built from formatNumber("9"), and rid set to the third reply's id as the
                    // paging cursor. When repay is not above the cached count, nothing is
                    // inserted.
                    if (curClickRepayCount > list.size) {
                        footerNode.state = 0
                        val lastNode = list[list.size - 1]
                        if (lastNode is CommentReplayNode) {
                            footerNode.rid = lastNode.id
                        }
                        footerNode.replayCount = curClickRepayCount - list.size
                        val text =
                            MUtil.formatNumber(footerNode.replayCount.toString())
                        footerNode.text = "展开" + text + "条回复"
                        // Replies are inserted before the footer, which is the last child here, so
                        // the footer moves down by list.size rows.
                        commentOrReplayAdapter.nodeAddData(
                            curNeedExpandParentNode!!,
                            curNeedExpandParentNode!!.childNodes.size - 1,
                            list
                        )
                        //刷新FooterItem的位置
                        commentOrReplayAdapter.notifyItemChanged(curLoadMorePos + list.size)
                    }

                }
            }

        } else {
            //收起二级评论
            try {
                // The footer resets to collapsed with an empty cursor; the next expand sets the
                // cursor again from the cache. Its text shows the comment's full reply count.
                footerNode.state = 0
                footerNode.rid = ""
                val text =
                    MUtil.formatNumber(curNeedExpandParentNode!!.repay!!)
                footerNode.text = "展开" + text + "条回复"
                commentOrReplayAdapter.notifyItemChanged(curLoadMorePos)
                // The range is fixed when the loop starts, so removing index 0 childNodes.size - 1
                // times deletes every reply and keeps the footer. For example, 4 replies plus the
                // footer give 4 removals.
                for (i in 0 until curNeedExpandParentNode!!.childNodes.size - 1) {
                    commentOrReplayAdapter.nodeRemoveData(
                        curNeedExpandParentNode!!, 0
                    )
                }
            } catch (e: Exception) {

            }

        }
    }


    private fun commentOrReplayGood(cid: String) {
        // Returns without a request when no card id is stored.
        val cardId = MMKVUtil.getCardId() ?: return
        commentViewModel.commentLink(
            cardId, cid, commentClickLevel.toString()
        ).observe(this) { link ->
            if (link.success) {
                updateGoodData()
            } else {
                ToastUtil.toast(link.msg)
            }
        }
    }

    private fun updateGoodData() {
        // The level and node fields are read when the response arrives, so they refer to whichever
        // item was liked last. The toggle is local: thumbup "5" with isLink true becomes "4" with
        // isLink false, and an empty count counts as 0.
        var goodStr: String? =
            if (commentClickLevel == 1) curClickGoodNode!!.thumbup else curClickReplayGoodNode!!.thumbup
        if (TextUtils.isEmpty(goodStr)) {
            goodStr = "0"
        }
        var curGoodCount: String = "0"
        curGoodCount = if ((if (commentClickLevel == 1) curClickGoodNode!!.isLink else curClickReplayGoodNode!!.isLink)) {
            (goodStr!!.toLong() - 1).toString()
        } else {
            (goodStr!!.toLong() + 1).toString()
        }
        if (commentClickLevel == 1) {
            curClickGoodNode!!.thumbup = curGoodCount
            curClickGoodNode!!.isLink = !curClickGoodNode!!.isLink
        } else {
            curClickReplayGoodNode!!.thumbup = curGoodCount
            curClickReplayGoodNode!!.isLink = !curClickReplayGoodNode!!.isLink
        }
        (dataBinding.rvComment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        commentOrReplayAdapter.notifyItemChanged(commentClickGoodPos)
    }

    private fun clickReplayComment(pos: Int, commentReplayNode: CommentReplayNode) {
        // The tag's first field is the reply's pid, which is the parent comment's id, so the new
        // reply is posted against the top-level comment. The nickname and card id fields name the
        // reply's author.
        commentClickLevel = 2
        dataBinding.etInputCommentContent.tag =
            commentReplayNode.pid + "," + commentReplayNode.nickName + "," + commentReplayNode.cardId
        dataBinding.etInputCommentContent.hint =
            "回复 " + commentReplayNode.nickName + " " + commentReplayNode.content
        dataBinding.etInputCommentContent.isFocusable = true
        dataBinding.etInputCommentContent.isFocusableInTouchMode = true
        dataBinding.etInputCommentContent.requestFocus()
        showSoftInput()
        // When the reply is posted at level 2, releaseComment inserts it at the start of this
        // parent's children.
        curClickReplayParentNode = commentReplayNode.parentNode
    }

    /**
     * Paging cursor: the id of the last loaded reply, sent so the server returns the replies after
     * it.
     */
    var curReqReplayCid = ""
    fun getReplayList(footerNode: FooterNode) {
        curReqReplayCid = footerNode.rid!!
        // Returns without a request when no card id is stored; the id itself is not part of the
        // request.
        if (MMKVUtil.getCardId() == null) return
        // Requests 10 replies of the footer's parent comment after curReqReplayCid.
        commentViewModel.getCommentReplyList(
            footerNode.parentNode!!.id!!,
            curReqReplayCid,
            10
        ).observe(this) { replyList ->
            if (replyList.success) {
                val dataList = replyList.data
                val nodeList: MutableList<BaseNode> = java.util.ArrayList()
                nodeList.clear()
                // Each reply is linked to the parent comment. The footer's rid advances with each
                // one and ends as the last received id, which is the cursor for the next page.
                for (models in dataList) {
                    models.pid = footerNode.parentNode!!.id!!
                    val node = convertReplayModel(models)
                    node.parentNode = footerNode.parentNode!!
                    footerNode.rid = node.id
                    nodeList.add(node)
                }
                // Example: replayCount 12 with 10 received leaves 2, so the state is 1 and the
                // footer offers more. A later call that receives 2 leaves 0, so the state is 2 and
                // the next tap collapses.
                footerNode.replayCount = footerNode.replayCount - nodeList.size
                if (footerNode.replayCount < 1) {
                    footerNode.state = 2
                    footerNode.text = "收起"
                } else {
                    footerNode.state = 1
                    footerNode.text = "展开更多回复"
                }
                commentOrReplayAdapter.nodeAddData(
                    curNeedExpandParentNode!!,
                    curNeedExpandParentNode!!.childNodes.size - 1,
                    nodeList
                )
                // The footer moved down by nodeList.size rows, so its refresh position is the
                // tapped position plus that count, for example 7 + 10 = 17.
                commentOrReplayAdapter.notifyItemChanged(curLoadMorePos + nodeList.size)
            } else {
                ToastUtil.toast("加载更多失败,请重试")
            }
        }
    }

    private fun getData() {
        val mCardId = MMKVUtil.getCardId()
        // Returns with no request when dynamicId is empty or no card id is stored. The request
        // uses post type "3".
        if (TextUtils.isEmpty(dynamicId) || mCardId == null) return
        commentViewModel.getCommentList(
            mCardId,
            dynamicId, curCommentPage, commentSize, "3"
        ).observe(this) { commentList ->
            if (commentList.success) {
                setCommentList(commentList.data)
            } else {
                ToastUtil.toast(commentList.msg)
            }
        }
    }

    private fun setCommentList(data: MutableList<CommentListModel.CommentItem>) {
        for (commentItem in data) {
            val commentNode = convertCommentModel(commentItem)
            val nodeList: MutableList<BaseNode> = java.util.ArrayList()
            val commentRepayList = commentItem.commentRepayList
            // Stays empty when a comment has no inline replies, which gives the footer an empty
            // cursor.
            var lastCid: String = ""
            for (repayItem in commentRepayList) {
                val commentReplayModel = convertReplayModel(repayItem)
                commentReplayModel.pid = commentNode.id
                commentReplayModel.parentNode = commentNode
                lastCid = commentReplayModel.id!!
                nodeList.add(commentReplayModel)
            }
            // The list is cached even when empty, so expandOrCollapse finds an empty list and
            // fetches from the server instead of doing nothing.
            cacheReplayData(commentNode.id!!, nodeList)
            //二级回复列表折叠
            commentNode.childNodes = nodeList
            commentOrReplayAdapter.addData(commentNode)
            curClickRepayCount = commentItem.repay.toLong()
            // Example: repay "8" with 2 inline replies gives a footer at child index 2 with
            // replayCount 6 and the second reply's id as cursor. With repay "2", no footer is
            // added.
            if (curClickRepayCount > commentRepayList.size) {
                val footerNode = FooterNode()
                footerNode.state = 0
                footerNode.rid = lastCid
                footerNode.parentNode = commentNode
                footerNode.replayCount = curClickRepayCount - commentRepayList.size
                val text =
                    MUtil.formatNumber(footerNode.replayCount.toString())
                footerNode.text = "展开" + text + "条回复"
                commentOrReplayAdapter.nodeAddData(
                    commentNode,
                    commentRepayList.size,
                    footerNode
                )
            }
        }
    }

    private fun cacheReplayData(cid: String, replayNodeList: MutableList<BaseNode>) {
        // The key is the dynamic id followed by the comment id, and onDestroy clears the cache by
        // the same dynamic id.
        MMKVUtil.setStr(curDynamicId + cid, JsonUtil.toJson(replayNodeList))

    }

    /**
     * Returns the cached replies parsed as CommentReplayNode items, or null when the key holds
     * nothing.
     */
    private fun findReplayByCid(cid: String): List<BaseNode>? {
        val json = MMKVUtil.getStr(curDynamicId + cid)
        json?.let {
            return Gson().fromJson(
                json,
                object : TypeToken<List<CommentReplayNode>>() {}.type
            )
        }
        return null
    }

    /**
     * Copies the model into a tree node field by field; callers attach the child replies.
     */
    private fun convertCommentModel(commentItem: CommentListModel.CommentItem): CommentNode {
        val node = CommentNode()
        node.cardId = commentItem.cardId
        node.userName = commentItem.userName
        node.nickName = commentItem.nickName
        node.faceImg = commentItem.faceImg
        node.company = commentItem.company
        node.department = commentItem.department
        node.position = commentItem.position
        node.remark = commentItem.remark
        node.memberLevelId = commentItem.memberLevelId
        node.gender = commentItem.gender
        node.isConcern = commentItem.isConcern
        node.isLink = commentItem.isLink
        node.thumbup = commentItem.thumbup
        node.isCollect = commentItem.isCollect


        node.id = commentItem.id
        node.content = commentItem.content
        node.likes = commentItem.likes
        node.repay = commentItem.repay
        node.pics = commentItem.pics
        node.createTime = commentItem.createTime
        node.dateTimeStr = commentItem.dateTimeStr
        return node
    }

    /**
     * Callers may overwrite pid and must set parentNode after the conversion.
     */
    private fun convertReplayModel(repayItem: CommentListModel.CommentRepayItem): CommentReplayNode {
        val node = CommentReplayNode()

        node.cardId = repayItem.cardId
        node.pid = repayItem.pid
        node.userName = repayItem.userName
        node.nickName = repayItem.nickName
        node.faceImg = repayItem.faceImg
        node.company = repayItem.company
        node.department = repayItem.department
        node.position = repayItem.position
        node.remark = repayItem.remark
        node.memberLevelId = repayItem.memberLevelId
        node.gender = repayItem.gender
        node.isConcern = repayItem.isConcern
        node.isLink = repayItem.isLink
        node.thumbup = repayItem.thumbup
        node.isCollect = repayItem.isCollect
        node.id = repayItem.id
        node.name = repayItem.name
        node.content = repayItem.content
        node.likes = repayItem.likes
        node.repay = repayItem.repay
        node.pics = repayItem.pics
        node.createTime = repayItem.createTime
        node.dateTimeStr = repayItem.dateTimeStr
        return node
    }

    private fun releaseComment() {
        // Returns without a request when no card id is stored or the input is empty. A null or
        // empty tag means a top-level comment; otherwise the tag encodes a reply target.
        val cardId = MMKVUtil.getCardId() ?: return
        val content = dataBinding.etInputCommentContent.text.toString()
        if (TextUtils.isEmpty(content)) return
        val data = dataBinding.etInputCommentContent.tag

        if (data == null || TextUtils.isEmpty(data as String?)) {
            commentViewModel.releaseComment(
                cardId, content, fromCardId, curDynamicId, if (curItemType == 3) "3" else "1"
            ).observe(this) { comment ->
                if (comment.success) {
                    // On success, the input is cleared and both keyboards are hidden 100 ms later.
                    // The new comment is appended to the end of the list at once.
                    dataBinding.etInputCommentContent.postDelayed({
                        dataBinding.etInputCommentContent.text.clear()
                        hideSoftInput()
                        hideChatKeyBoardContent(false)
                        hideEmotionGroupView()
                    }, 100)
                    val commentModel = comment.data
                    if (commentModel != null) {
                        commentOrReplayAdapter.addData(convertCommentModel(commentModel))
                        updateLocalCommentCount()
                    }
                } else {
                    ToastUtil.toast(comment.msg)
                }
            }
            return
        }

        // The first field is the target id and the last is the card id, and any middle fields are
        // joined again, so a nickname containing commas survives. Example: "c1,Ann,B,k9" gives c1,
        // "Ann,B" and k9.
        val targetArrays = (data as String).split(",")
        val targetCid = targetArrays[0]
        val targetNickName = targetArrays.subList(1, targetArrays.size - 1).joinToString(",")
        val targetCardId = targetArrays[targetArrays.size - 1]
        commentViewModel.commentRepay(
            cardId,
            content,
            fromCardId,
            targetCid,
            targetNickName,
            targetCardId
        ).observe(this) { repayData ->
            if (repayData.success) {
                dataBinding.etInputCommentContent.postDelayed({
                    dataBinding.etInputCommentContent.text.clear()
                    hideSoftInput()
                    hideChatKeyBoardContent(false)
                    hideEmotionGroupView()
                }, 100)
                val commentModel = repayData.data
                if (commentModel != null) {
                    val replayNode = convertReplayModel(commentModel)
                    replayNode.pid = targetCid
                    // The like handlers also set commentClickLevel, so this branch follows the
                    // last tap of either kind. Level 1 appends the reply to the tapped comment;
                    // level 2 inserts it first under the parent of the replied-to reply.
                    if (commentClickLevel == 1) {
                        replayNode.parentNode = curClickCommentNode!!
                        commentOrReplayAdapter.nodeAddData(curClickCommentNode!!, replayNode)
                    } else if (commentClickLevel == 2) {
                        replayNode.parentNode = curClickReplayParentNode!!
                        commentOrReplayAdapter.nodeAddData(curClickReplayParentNode!!, 0, replayNode)
                    }
                    updateLocalCommentCount()
                }
            } else {
                ToastUtil.toast(repayData.msg)
            }
        }
    }

    private fun updateLocalCommentCount() {
        // The title text is parsed as a number, increased by one and written back in parentheses.
        // If the text is not a bare number, toLong throws, the exception is printed and the title
        // stays as it is.
        val countStr = dataBinding.tvTitle.text.toString()
        try {
            val newCount = countStr.toLong() + 1
            if (newCount > 0) {
                dataBinding.tvTitle.text = "全部评论（" + newCount + "）"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setGood() {
        // Shows the like count, or the text_good label when formatNumber gives "0", and shows the
        // filled icon when isLink is "1". It does nothing while curDynamicData is null.
        curDynamicData?.let {
            val goodCountStr = MUtil.formatNumber(it.thumbup)
            if ("0" == goodCountStr) {
                dataBinding.tvBottomGoodCount.text = resources.getString(R.string.text_good)
            } else {
                dataBinding.tvBottomGoodCount.text = goodCountStr
            }
            dataBinding.ivCommentGood.setImageResource(
                if ("1" == curDynamicData!!.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
            )
        }
    }


    /**
     * CheckBox按钮（表情按钮）
     * @param buttonView 当前view
     * @param isChecked 是否点击
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.cb_emotion_keyBoard -> {
                // When checked with the keyboard up, the height is pinned, the panel replaces the
                // keyboard at the same height, and the pin is released later; without the
                // keyboard, the panel opens at the cached height. When unchecked with the panel
                // showing, the keyboard comes back under the same pin.
                if (isChecked) {

                    //判断软键盘是否显示
                    if (isSoftInputShown()) {
                        //拿到View当前的高度
                        lockContentHeight()
                        //显示表情内容
                        showEmotionGroupView()
                        //延迟解除锁定时间
                        unlockContentHeightDelayed()

                    } else {
                        showEmotionGroupView();
                    }
                } else {

                    //判断自定义的底部软件盘是否有显示
                    if (dataBinding.emotionGroupView.isShown) {
                        //拿到View当前的高度
                        lockContentHeight();
                        //显示软件盘内容视图
                        hideChatKeyBoardContent(true);
                        hideEmotionGroupView();
                        //延迟解除锁定时间
                        unlockContentHeightDelayed();
                    }
                }
            }
        }
    }

    /**
     * 判断当前是软件盘是否显示 true显示 false未显示
     * @return
     */
    private fun isSoftInputShown(): Boolean {
        // Any nonzero height counts as shown, including a negative one. The call also refreshes
        // the cached height as a side effect.
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * 获取输入法高度的方法,通过缓存中获取上一次的值
     * @return
     */
    private fun getSharedKeyBoardHeight(): Int {
        //前提是你得记录下来之前软件键盘的高度
        return MMKVUtil.getInt(
            SHARE_PREFERENCE_SOFT_INPUT_HEIGHT,
            UIUtil.dp2px(this, 282)
        );
    }

    /**
     * 通过设置高度锁定高度区域内容不会抽搐情况
     */
    private fun lockContentHeight() {
        // The layout height is saved only when none is saved, so repeated locks keep the first
        // value. It is then pinned to the current pixel height, so the keyboard/panel swap does
        // not resize the content.
        val params = dataBinding.rlRoot.layoutParams
        if (rlRootUnlockedHeight == null) rlRootUnlockedHeight = params.height
        params.height = dataBinding.rlRoot.height
    }

    /**
     * 延迟重绘内容区域
     */
    private fun unlockContentHeightDelayed() {
        // After 100 ms, restores the saved height, clears it so the next lock saves again, and
        // relayouts. With nothing saved, it only relayouts.
        dataBinding.rlRoot.postDelayed(
            {
                rlRootUnlockedHeight?.let {
                    dataBinding.rlRoot.layoutParams.height = it
                    rlRootUnlockedHeight = null
                }
                dataBinding.rlRoot.requestLayout()
                dataBinding.rlRoot.invalidate()
            },
            100L
        )
    }

    /**
     * 显示表情内容
     */
    private fun showEmotionGroupView() {
        // showChatKeyBoardContent sizes the panel and schedules it to become visible after 200 ms,
        // but the next line shows it at once.
        showChatKeyBoardContent();
        dataBinding.emotionGroupView.visibility = View.VISIBLE
        hideAddGroupView();
    }

    /**
     * 隐藏表情内容
     */
    private fun hideEmotionGroupView() {
        // If the box was checked, setting isChecked to false runs onCheckedChanged first, while
        // the panel is still visible.
        dataBinding.cbEmotionKeyBoard.isChecked = false;
        dataBinding.emotionGroupView.visibility = View.GONE;
    }

    /**
     * 弹出软键盘
     */
    private fun showSoftInput() {
        dataBinding.etInputCommentContent.requestFocus();
        // Posted to run after the pending focus request. The height read afterwards matters only
        // for caching the keyboard height.
        dataBinding.etInputCommentContent.post(Runnable {
            inputMethodManager.showSoftInput(
                dataBinding.etInputCommentContent, 0
            );
            getSupportSoftInputHeight();
        });
    }

    /**
     * 显示自定义键盘内容
     */
    private fun showChatKeyBoardContent() {
        // Uses the live keyboard height and hides the keyboard when it is up; otherwise uses the
        // cached height (282 dp by default). Either way the panel fills the keyboard's space.
        var softInputHeight = getSupportSoftInputHeight()
        if (softInputHeight <= 0) {
            softInputHeight = getSharedKeyBoardHeight()
        } else {
            hideSoftInput()
        }
        dataBinding.emotionGroupView.let { goneFace ->
            goneFace.layoutParams.height = softInputHeight
            goneFace.postDelayed({
                goneFace.visibility = View.VISIBLE
            }, 200)
        }
    }

    /**
     * 隐藏自定义键盘内容
     */
    private fun hideChatKeyBoardContent(showSoft: Boolean) {
        // Acts only when the panel is showing and the checkbox is already unchecked. With showSoft
        // true, the keyboard replaces the panel.
        if (dataBinding.emotionGroupView.isShown && !dataBinding.cbEmotionKeyBoard.isChecked
        ) {
            dataBinding.emotionGroupView.visibility = View.GONE
            if (showSoft) {
                //如果需要从自定义键盘到软键盘
                showSoftInput()
            }
        }
    }

    private fun hideSoftInput() {
        inputMethodManager.hideSoftInputFromWindow(
            dataBinding.etInputCommentContent.windowToken,
            0
        )
    }

    /**
     * 获取软件盘高度，大于0时缓存起来
     * @return
     */
    private fun getSupportSoftInputHeight(): Int {
        val r = Rect()
        //exclude the system bar   including notification bar and buttombar
        window.decorView.getWindowVisibleDisplayFrame(r) //获取当前界面可视部分
        val screenHeight = this.window.decorView.rootView.height //获取屏幕的高度
        // Root height minus the bottom of the visible frame minus the navigation bar height.
        // Example: root 2400 px, visible bottom 1500 and bar 0 give 900, which is cached for
        // getSharedKeyBoardHeight. Zero or negative results are returned but not cached.
        var softInputHeight = screenHeight - r.bottom - getSoftButtonsBarHeight() //高度计算
        if (softInputHeight < 0) {
            Log.w("dynamicDetail", "EmotionKeyboard--Warning: value of softInputHeight is below zero!")
        }
        if (softInputHeight > 0) {
            MMKVUtil.setInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, softInputHeight)
        }
        return softInputHeight
    }

    /**
     * 底部虚拟按键栏的高度
     * @return
     */
    private fun getSoftButtonsBarHeight(): Int {
        val metrics = DisplayMetrics()
        //这个方法获取可能不是真实屏幕的高度
        windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        //获取当前屏幕的真实高度
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        // The navigation bar height is the difference between the real and usable display heights,
        // for example 2400 - 2280 = 120 px, and 0 when they are equal.
        return if (realHeight > usableHeight) {
            realHeight - usableHeight
        } else {
            0
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null && v == dataBinding.etInputCommentContent) {
            // Lifting a finger on the input while the panel is open swaps to the keyboard under a
            // height pin. The unlock is posted 100 ms later and waits another 100 ms itself.
            // Returning false lets the EditText still handle the touch and click.
            if (event.action == MotionEvent.ACTION_UP) {
                if (dataBinding.emotionGroupView.isShown) {
                    lockContentHeight()
                    hideChatKeyBoardContent(true);
                    hideEmotionGroupView()
                    hideAddGroupView()
                    dataBinding.etInputCommentContent.postDelayed(
                        {
                            unlockContentHeightDelayed()
                        }, 100L
                    )
                }
            }
        }
        return false
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
            val editText = v as? EditText
            if (editText != null) {
                editText.text?.length
            }
        }
        // Returns false, so the editor handles every key as usual.
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close, R.id.v_top -> {
                finish()
            }
            R.id.tv_comment -> {
                showSoftInput();
            }
            R.id.et_input_comment_content -> {
                // Restores the focusability that keyBoardHide removed, then opens the keyboard.
                dataBinding.etInputCommentContent.isFocusable = true
                dataBinding.etInputCommentContent.isFocusableInTouchMode = true
                dataBinding.etInputCommentContent.requestFocus();
                showSoftInput();
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the reply caches that cacheReplayData stored under this dynamic id.
        MMKVUtil.clearCommentKey(curDynamicId)
    }
}
