/*
 * Displays one article and its comment thread, and lets the viewer like, comment, reply, follow
 * the author, share, edit, delete or report. getData sends three independent requests (article
 * detail, the author's other articles, the first page of comments), and each fills its own part of
 * the screen when it answers. Comments form a tree in CommentOrReplayAdapter: a CommentNode holds
 * its CommentReplayNode children and, when the server reports more replies than were sent, a
 * trailing FooterNode that pages in more replies from a per-comment MMKV cache or from the server.
 * Taps store their target in fields (node, adapter position, level) and in the input box's tag,
 * and the asynchronous response callbacks read those fields back later. The rest swaps the soft
 * keyboard and the emoji panel, sizing the panel from a keyboard height that is measured and
 * stored.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chenenyu.router.Router
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.SoftKeyBoardListener
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSure
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.model.ArticleDetailModel
import com.belvatia.net.model.ArticleListModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CommentListModel
import com.belvatia.net.model.CommentListModel.CommentItem
import com.belvatia.net.model.CommentListModel.CommentRepayItem
import com.belvatia.net.model.CommentModel
import com.belvatia.net.model.CommentRepayListModel
import com.belvatia.net.model.CommentRepayModel
import com.belvatia.net.vmodel.CommentViewModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.ArticleListAdapter
import com.belvatia.user.adapter.CommentOrReplayAdapter
import com.belvatia.user.databinding.ActivityArticleDetailBinding
import com.belvatia.user.model.ArticleViewModel
import com.belvatia.user.model.CommentNode
import com.belvatia.user.model.CommentReplayNode
import com.belvatia.user.model.DynamicViewModel
import com.belvatia.user.model.FooterNode
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Registers itself as the click, touch, key and checked-change listener for its own views, so
 * onClick, onTouch, onKey and onCheckedChanged route those events by view id.
 */
class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding>(), View.OnClickListener, View.OnTouchListener,
        View.OnKeyListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Read in onBindView and used only to size the share popup, which is screen width minus 16dp.
     */
    private var screenWidth = 0
    private lateinit var articleListAdapter: ArticleListAdapter
    private lateinit var dividerItem : DividerItemDecoration
    /**
     * Null until the detail request succeeds; setGood, optionGood, forward, the title tap and the
     * share popup items do nothing while it is null.
     */
    private var curArticleData: ArticleDetailModel.Data? = null
    /**
     * Each view model is created on first use; its calls return LiveData that the activity
     * observes with itself as lifecycle owner.
     */
    private val articleViewModel : ArticleViewModel by lazy {
        ArticleViewModel()
    }
    private val userIndexViewModel : UserIndexViewModel by lazy {
        UserIndexViewModel()
    }
    private val commentViewModel: CommentViewModel by lazy {
        CommentViewModel()
    }
    private val dynamicViewModel: DynamicViewModel by lazy {
        DynamicViewModel()
    }
    private lateinit var commentOrReplayAdapter : CommentOrReplayAdapter

    /**
     * articleId and fromCardId are filled by Router.injectParams in onBindView before any request,
     * and articleId also prefixes the MMKV reply-cache keys.
     */
    var articleId: String = ""
    var fromCardId: String = ""

    /**
     * Set from the loaded detail; compared with the viewer's card id to pick the share popup
     * height, and passed into the shared article URL.
     */
    private var curCardId: String = ""  //当前文章的名片id

    /**
     * getArticleList asks for page `current` with `size` items; the open article is skipped, so
     * fewer than three may be listed.
     */
    private var current = 1
    private val size = 3
    /**
     * Cover image path from the detail; an empty value makes shares go out with an empty thumbnail
     * URL.
     */
    private var curArticleCover = ""

    /**
     * Stays empty unless the detail carries goods data with an id; the product card click does
     * nothing while it is empty.
     */
    var goodsId = "" //商品id

    // 记录当前评论的层级 1表示点击评论 2表示点击回复评论
    private var commentClickLevel = 1
    /**
     * Read by releaseComment: level 1 appends the new reply under curClickCommentNode, level 2
     * inserts it at the top of curClickReplayParentNode's replies.
     */
    private var replyClickLevel = 1  // 回复目标的层级 1表示点击评论 2表示点击回复评论
    private var curClickCommentNode: CommentNode? = null  //当前点击的评论
    private var curClickReplayParentNode: CommentNode? = null //当前点击的回复的父节点

    /**
     * Set in expandOrCollapse and read again in getReplayList's asynchronous callback, so a second
     * footer tap before the response arrives changes where that response is inserted.
     */
    private var curLoadMorePos : Int = 0   //当前点击的加载更多的位置
    private var curNeedExpandParentNode: CommentNode? = null //点击加载更多所需要展开的父节点

    /**
     * getData requests this comment page with commentSize items per page.
     */
    private var curCommentPage : Int = 1
    private var commentSize = 20

    /**
     * Read with !! in onBindView, so a missing stored card id throws there; it hides the follow
     * button on the viewer's own article and is sent with the comment-list request.
     */
    private var myCardId: String = ""

    private val replayList: HashMap<String, List<BaseNode>> = HashMap()
    /**
     * Scratch value for a comment's total reply count, overwritten by both setCommentList and
     * expandOrCollapse.
     */
    private var curClickRepayCount: Long = 0
    /**
     * Debounce window in milliseconds for the send button, measured against lastClickTime.
     */
    private val MIN_CLICK_DELAY_TIME = 1500
    private var lastClickTime : Long = 0
    /**
     * Adapter position of the last liked row, refreshed by updateGoodData once the server confirms
     * the like.
     */
    private var commentClickGoodPos = 0
    private var curClickGoodNode: CommentNode? = null  //当前点击了赞的评论节点
    private var curClickReplayGoodNode : CommentReplayNode? = null  //当前点击了赞的回复节点
    /**
     * Resolved on first use, after the activity has a context.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    /**
     * Last reply id used as the paging cursor in getReplayList.
     */
    var curReqReplayCid: String = ""
    override fun getLayout(): Int {
        return R.layout.activity_article_detail
    }

    /**
     * Params must be injected before anything else because initComment, through initListener, ends
     * in getData, which sends articleId and fromCardId.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        Router.injectParams(this)
        screenWidth = UIUtil.getScreenWidth(this)
        myCardId = MMKVUtil.getCardId()!!
        // Adapter for the author's other articles; getData adds rows to it later.
        dataBinding.rvTaArticle.setLayoutManager(LinearLayoutManager(this))
        articleListAdapter = ArticleListAdapter()
        dataBinding.rvTaArticle.adapter = articleListAdapter

        // Built once here and attached by addDivider only after the article list has rows.
        dividerItem = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItem.setDrawable(resources.getDrawable(R.drawable.divder_line_inset))
        // The article body is shown as HTML and cannot be edited.
        dataBinding.articleContent.setInputEnabled(false)
        initComment()
        dataBinding.ivMore.setOnClickListener {
            showArticleShareUI()
        }
    }

    /**
     * Builds the empty-state view for the comment list, attaches the adapter, then hands over to
     * initListener, which starts loading.
     */
    private fun initComment() {
        val inflater = LayoutInflater.from(this)
        val emptyView = inflater.inflate(R.layout.layout_empty, null)
        val tv_empty = emptyView.findViewById<TextView>(R.id.tv_empty)
        var tv_empty_tip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        val noCommentText = resources.getString(R.string.text_no_comment)
        tv_empty_tip.text = "点评一下吧"
        tv_empty.text = noCommentText
        commentOrReplayAdapter = CommentOrReplayAdapter()
        commentOrReplayAdapter.setEmptyView(emptyView)
        dataBinding.rvComment.adapter = commentOrReplayAdapter
        dataBinding.rvComment.setLayoutManager(LinearLayoutManager(this))
        dataBinding.tvAllComment.text = "全部评论"
        initListener()
    }
    /**
     * Wires every input and tap handler, then calls getData last, so every adapter and listener
     * exists before a response can arrive.
     */
    private fun initListener() {
        dataBinding.emotionGroupView.bindEditText(dataBinding.etInputCommentContent)
        dataBinding.etInputCommentContent.setOnTouchListener(this)
        dataBinding.etInputCommentContent.setOnKeyListener(this)
        dataBinding.cbEmotionKeyBoard.setOnCheckedChangeListener(this)
        // The keyboard's send action posts through releaseComment directly, without the 1500 ms
        // debounce the send button applies; returning false lets the default editor action run
        // too.
        dataBinding.etInputCommentContent.setOnEditorActionListener { textView: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND ) {
                releaseComment()
            }
            false
        }
        // Opens the product page for the article's attached goods, passing its id as "pid".
        dataBinding.clGood.setOnClickListener {
            if (!TextUtils.isEmpty(goodsId)) {
                val map = mutableMapOf<String, Any?>()
                map["pid"] = goodsId
                RouterUtil.go(this, "user/ProductDetailActivity", map, RouterUtil.REQ_CODE, null)
            }
        }

        dataBinding.tvGood.setOnClickListener(this)
        dataBinding.ivCommentGood.setOnClickListener(this)
        dataBinding.tvComment.setOnClickListener(this)
        dataBinding.tvForward.setOnClickListener(this)
        dataBinding.clTitle.setOnClickListener(this)
        dataBinding.tvIsFollow.setOnClickListener(this)
        // The analytics event is recorded on every tap, even taps the debounce then drops.
        dataBinding.tvSend.setOnClickListener {
            UMUtil.umBuriedPoint("mc_send_comment")

            val currentTimeMillis = System.currentTimeMillis()
            // Example: taps at 0 ms and 1000 ms post once; a third tap at 1600 ms posts again,
            // since 1600 − 0 ≥ 1500.
            if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTimeMillis
                releaseComment()
            }

        }
        dataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The bottom bar switches to the send button while the keyboard is up.
        SoftKeyBoardListener.setListener(this,
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    override fun keyBoardShow(height: Int) {
                        dataBinding.llGood.setVisibility(View.GONE)
                        dataBinding.tvSend.setVisibility(View.VISIBLE)
                    }

                    // When the keyboard closes without the emoji panel showing, the tag is cleared
                    // so the next send is a top-level comment, and the box becomes unfocusable
                    // until onClick re-enables it.
                    override fun keyBoardHide(height: Int) {
                        if (!dataBinding.emotionGroupView.isShown) {
                            dataBinding.tvSend.setVisibility(View.GONE)
                            dataBinding.etInputCommentContent.tag = null
                            dataBinding.etInputCommentContent.isFocusable = false
                            dataBinding.etInputCommentContent.isFocusableInTouchMode = false
                            dataBinding.etInputCommentContent.hint = resources.getString(R.string.hint_comment_input_tip)
                        }
                    }
                })

        // Opens the tapped article in a new instance of this activity, with that article's author
        // as fromCardId.
        articleListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = articleListAdapter.getItem(position)
            val map = mutableMapOf<String, Any?>()
            map["articleId"] = item.id
            map["title"] = item.title
            map["fromCardId"] = item.cardId
            RouterUtil.go(this, "user/ArticleDetailActivity", map, -1, null, true)
        }

        initCommentClickListener()
        dataBinding.etInputCommentContent.setOnClickListener(this)
        getData()
    }

    /**
     * Child taps are dispatched by view id and then by node type; a view id paired with a node
     * type it does not expect is ignored.
     */
    private fun initCommentClickListener() {
        commentOrReplayAdapter.addChildClickViewIds(R.id.iv_good, R.id.tv_load_more, R.id.cl_replay_root)
        commentOrReplayAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = commentOrReplayAdapter.getItem(position)
            when(view.id ) {
                R.id.iv_good -> {
                    if (item is CommentNode) {
                        commentGood(position, item) // 评论点赞
                    } else if (item is CommentReplayNode) {
                        commentReplayGood(position, item) // 回复点赞
                    }
                }
                R.id.tv_load_more -> {
                    if (item is FooterNode) {
                        expandOrCollapse(position, item)  //展开加载更多
                    }
                }
                R.id.cl_replay_root -> {
                    if (item is CommentReplayNode) {
                        clickReplayComment(position, item)  //点击的回复
                    }
                }
            }
        }
        // Row taps only act on top-level CommentNode rows; reply rows are handled through
        // cl_replay_root above.
        commentOrReplayAdapter.setOnItemClickListener { adapter, view, position ->
            val item = commentOrReplayAdapter.getItem(position)
            when (item) {
                is CommentNode -> {
                    clickComment(position, item)
                }
            }
        }
    }

    //点击评论,回复此评论
    private fun clickComment(position: Int, item: CommentNode) {
        // replyClickLevel is set only by comment and reply taps, so likes do not change where a
        // new reply is attached.
        replyClickLevel = 1
        // The tag holds "id,nickName,cardId", which releaseComment splits on commas by position;
        // here the id is the tapped comment's own id.
        curClickCommentNode = item
        //设置需要回复的用户信息
        dataBinding.etInputCommentContent.tag = "${item.id},${item.nickName},${item.cardId}"
        // The hint shows the target's nickname and text, and focusable-in-touch-mode is turned
        // back on because keyBoardHide turned it off.
        dataBinding.etInputCommentContent.hint = "回复 ${item.nickName} ${item.content}"
        dataBinding.etInputCommentContent.isFocusableInTouchMode = true
        dataBinding.etInputCommentContent.requestFocus()
        showSoftInput()
    }

    //点击了评论点赞
    private fun commentGood(pos: Int, commentNode: CommentNode) {
        // Position, level and node are stored so updateGoodData can update the right row after the
        // asynchronous like call; the id is read with !! and throws if missing.
        commentClickGoodPos = pos
        commentClickLevel = 1
        curClickGoodNode = commentNode
        val cid = commentNode.id!!
        commentOrReplayGood(cid)
    }

    //点击了回复点赞
    private fun commentReplayGood(pos: Int, commentReplayNode: CommentReplayNode) {
        // Same as commentGood but with level 2, so the server gets "2" and updateGoodData updates
        // curClickReplayGoodNode.
        commentClickGoodPos = pos
        commentClickLevel = 2
        curClickReplayGoodNode = commentReplayNode
        val cid = commentReplayNode.id!!
        commentOrReplayGood(cid)
    }

    /**
     * Footer state 0 means collapsed with replies to expand, 1 means partly expanded with more to
     * load, and any other value (2 after a full load) collapses the thread. Expanding restores
     * cached replies first and fetches from the server only once the parent already shows replies
     * besides the footer.
     */
    private fun expandOrCollapse(pos: Int, footerNode: FooterNode) {
        curLoadMorePos = pos
        curNeedExpandParentNode = footerNode.getParentNode()
        // More than one child means replies are already shown above the footer, so the next page
        // is fetched from the server instead of the cache.
        if (footerNode.getState() == 0 || footerNode.getState() == 1) {
            // 展开或者展开更多回复
            if (curNeedExpandParentNode!!.childNodes.size > 1) {
                //已展开过 -》继续请求更多回复
                getReplayList(footerNode)
                return
            }
            val parentNodeId = curNeedExpandParentNode!!.id!!
            val findReplayByCid = findReplayByCid(parentNodeId) // 读取缓存的评论数据并展示
            if (findReplayByCid != null) {
                // The parent link is not cached, so restored replies are hung under it again.
                findReplayByCid.forEach { if (it is CommentReplayNode) it.setParentNode(curNeedExpandParentNode) }
                // repay is the server's total reply count for the comment and is read with !!.
                val repay = curNeedExpandParentNode!!.repay!!
                curClickRepayCount = repay.toLong()
                // Example: repay 12 with 3 cached replies gives 12 > 3, so the 3 are inserted and
                // the footer offers the remaining 9; if repay is no greater than the cache size,
                // nothing is inserted.
                if (curClickRepayCount > findReplayByCid!!.size) {
                    footerNode.setState(0)
                    // The last cached reply's id becomes the cursor, so the next server page
                    // starts after it.
                    val node = findReplayByCid!![findReplayByCid!!.size - 1]
                    if (node is CommentReplayNode) {
                        footerNode.setRid(node.id)

                    }
                    // Count left for the footer text, as in 12 − 3 = 9.
                    val replayCount = curClickRepayCount - findReplayByCid!!.size
                    footerNode.replayCount = replayCount
                    footerNode.setText("展开" + MUtil.formatNumber(replayCount.toString() + "") + "条回复")
                    // Inserting at childNodes.size − 1 puts the replies just before the footer,
                    // which stays the last child.
                    commentOrReplayAdapter.nodeAddData(curNeedExpandParentNode!!, curNeedExpandParentNode!!.childNodes.size - 1, findReplayByCid!!)
                    // The footer row has moved down by the number of inserted rows, so its new
                    // position is refreshed.
                    commentOrReplayAdapter.notifyItemChanged(curLoadMorePos + findReplayByCid!!.size)
                }
            }
        } else {
            // Collapse resets the footer to state 0 with an empty cursor and the full reply count,
            // so the next tap restores from the cache again; any exception here is caught and
            // dropped without a message.
            try {
                footerNode.setState(0)
                footerNode.setRid("")
                val repay = curNeedExpandParentNode!!.repay!!
                footerNode.setText("展开" + MUtil.formatNumber(repay) + "条回复")
                commentOrReplayAdapter.notifyItemChanged(curLoadMorePos)
                // The count is fixed before the loop, so removing index 0 repeatedly drops every
                // reply and leaves only the footer; for example, 4 replies plus the footer make 4
                // removals.
                for (index in 0 until curNeedExpandParentNode!!.childNodes.size - 1)
                    commentOrReplayAdapter.nodeRemoveData(curNeedExpandParentNode!!, 0)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Fetches the next 10 replies after the footer's rid and inserts them before the footer; the
     * rid is read with !!, and a failed response only shows a toast.
     */
    fun getReplayList(footerNode: FooterNode) {
        val rid: String = footerNode.getRid()!!
        curReqReplayCid = rid
        // Without a stored card id no request is sent and the footer stays as it is.
        if (MMKVUtil.getCardId() != null) {
            val parentNode: CommentNode = footerNode.getParentNode()!!
            // The parent id and cursor are captured now; the callback itself inserts under
            // curNeedExpandParentNode, the field value at response time.
            commentViewModel.getCommentReplyList(parentNode.id!!, curReqReplayCid, 10).observe(this, Observer{
                val model: CommentRepayListModel = it
                if (model.success) {
                    val data: List<CommentRepayItem> = model.data
                    val mList: ArrayList<BaseNode> = ArrayList()
                    mList.clear()
                    for (repayItem in data) {
                        // pid is set before conversion so each node records its top-level comment.
                        repayItem.pid = parentNode.id!!
                        val node: CommentReplayNode = convertReplayModel(repayItem)
                        node.setParentNode(parentNode)
                        // Updated on every item, so after the loop the cursor is the id of the
                        // last reply received.
                        footerNode.setRid(node.id)
                        mList.add(node)
                    }
                    // Example: 25 remaining and 10 received leaves 15, so the footer offers more
                    // (state 1); 9 remaining and 9 received leaves 0, so it switches to collapse
                    // (state 2).
                    footerNode.replayCount = footerNode.replayCount - mList.size
                    if (footerNode.getReplayCount() < 1) {
                        footerNode.setState(2)
                        footerNode.setText("收起")
                    } else {
                        footerNode.setState(1)
                        footerNode.setText("展开更多回复")
                    }
                    // Rows go in before the footer, and the footer's shifted row is refreshed, as
                    // in the cached path.
                    commentOrReplayAdapter.nodeAddData(curNeedExpandParentNode!!, curNeedExpandParentNode!!.childNodes.size - 1, mList)
                    commentOrReplayAdapter.notifyItemChanged(curLoadMorePos + mList.size)
                } else {
                    ToastUtil.toast("加载更多失败,请重试")
                }
            })
        }
    }

    /**
     * Key is articleId and comment id joined with no separator; each call replaces the stored list
     * for that comment.
     */
    private fun cacheReplayData(cid: String, replayNodeList: List<BaseNode>) {
        MMKVUtil.setStr(articleId + cid, JsonUtil.toJson(replayNodeList))
    }

    /**
     * Returns null when nothing is stored for the key; otherwise Gson rebuilds CommentReplayNode
     * objects, so setParentNode must be applied again before they are shown.
     */
    private fun findReplayByCid(cid: String): List<BaseNode>? {
        val replayJson = MMKVUtil.getStr(articleId + cid)
        return if (replayJson != null) {
            Gson().fromJson<List<CommentReplayNode>>(replayJson, object : TypeToken<List<CommentReplayNode>>() {}.type)
        } else {
            null
        }
    }

    /**
     * Sends the like for a comment or reply, with commentClickLevel as the type; the local count
     * and icon change only after the server reports success.
     */
    private fun commentOrReplayGood(cid: String) {
        val cardId = MMKVUtil.getCardId()
        if (cardId == null) return
        commentViewModel.commentLink(cardId, cid, commentClickLevel.toString()).observe(this, Observer{
            val model : BaseModel = it
            if (model.success) {
                updateGoodData()
            } else {
                ToastUtil.toast(model.msg)
            }
        })
    }
    /**
     * Flips the stored node's like state locally instead of reloading, using the node picked by
     * commentClickLevel.
     */
    private fun updateGoodData() {
        var thumb: String? =
                if (commentClickLevel == 1) curClickGoodNode!!.thumbup else curClickReplayGoodNode!!.thumbup
        // An empty count is treated as zero; a count that is not a decimal number makes
        // Long.valueOf below throw.
        if (TextUtils.isEmpty(thumb)) {
            thumb = "0"
        }
        val isLink: Boolean =
                if (commentClickLevel == 1) curClickGoodNode!!.isLink() else curClickReplayGoodNode!!.isLink()
        // Example: thumbup "7" already liked becomes "6" and unliked; "7" not liked becomes "8"
        // and liked.
        thumb =
                if (isLink) (java.lang.Long.valueOf(thumb) - 1).toString() + "" else (java.lang.Long.valueOf(thumb) + 1).toString() + ""
        if (commentClickLevel == 1) {
            curClickGoodNode!!.setThumbup(thumb)
            curClickGoodNode!!.setLink(!curClickGoodNode!!.isLink())
        } else {
            curClickReplayGoodNode!!.setThumbup(thumb)
            curClickReplayGoodNode!!.setLink(!curClickReplayGoodNode!!.isLink())
        }
        // Turning off change animations stops the row from cross-fading when it is re-bound for
        // the new count; the cast assumes the default SimpleItemAnimator subclass.
        val itemAnimator = dataBinding.rvComment.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        commentOrReplayAdapter.notifyItemChanged(commentClickGoodPos)
    }

    /**
     * The three requests run independently and may answer in any order; each callback touches only
     * its own part of the screen.
     */
    private fun getData() {
        articleViewModel.getArticleDetail(articleId,fromCardId).observe(this, Observer{
            val model : ArticleDetailModel = it
            if (model.success) {
                // Only a successful response with data fills the header; a failed or empty one
                // leaves the screen blank without a message.
                curArticleData = model.data
                if (curArticleData != null ) {
                    curCardId = curArticleData!!.cardId
                    setGood()
                    dataBinding.tvArticleTitle.text = curArticleData?.title
                    curArticleCover = curArticleData!!.image
                    val span = curArticleData?.content
                    dataBinding.articleContent.setHtml(span)
                    commentOrReplayAdapter.setCid(fromCardId)
                    // Gender defaults to "0" before it is handed to the avatar loader.
                    if (TextUtils.isEmpty(curArticleData?.gender)) {
                        curArticleData?.gender = "0"
                    }
                    GlideUtil.displayAvatarImg(this, dataBinding.civAvatar, NetConfig.getImgUrl(curArticleData?.faceImg),
                            0, curArticleData?.gender)
                    dataBinding.tvNickName.text = MUtil.formatNickName(curArticleData?.nickName, curArticleData?.remark)
                    dataBinding.tvSign.text = MUtil.formatSign(curArticleData?.personalizedSignature)
                    // A delFlag of "1" shows a dialog that finishes the activity when dismissed,
                    // and the return skips the goods card and the follow button.
                    if ("1" == curArticleData?.delFlag) {
                        val sure = MCDialogSure(this)
                        sure?.setTitle("温馨提示")
                        sure?.setContent("抱歉，此动态已被删除!")
                        sure?.getContentView()?.setTextColor(resources.getColor(R.color.black_3b))
                        sure?.setKnowListener {
                            sure.dismiss()
                            finish()
                        }
                        sure.show()
                        return@Observer
                    }

                    // The product card stays hidden when the detail has no goods data.
                    val good = curArticleData?.goodsData
                    if (good != null) {
                        dataBinding.clGood.visibility = View.VISIBLE  // 展示了商品
                        val id = good.id
                        if (id != null) {
                            goodsId = id
                        }
                        val pic = good.pic
                        if (!TextUtils.isEmpty(pic)) {
                            GlideUtil.displayImg(this, dataBinding.ivProduct,
                                    NetConfig.getImgUrl(pic)
                            ) // 展示商品图片
                        } else {
                            dataBinding.ivProduct.setImageResource(R.mipmap.ico_loading)
                        }
                        val name = good.name
                        val price = good.price
                        dataBinding.tvPTitle.text = MUtil.formatEmpty(name) // 展示标题
                        dataBinding.tvPPrice.text = "¥ ${MUtil.formatEmptyMoney(price)}"
                    }
                    // The follow button is shown only when the viewer is not the author and is not
                    // following; on the viewer's own article its visibility is left unchanged.
                    runOnUiThread(Runnable {
                        if (myCardId != curArticleData?.cardId) {
                            if (!MUtil.getFollowState(curArticleData!!.isConcern)) {
                                dataBinding.tvIsFollow.visibility = View.VISIBLE
                            } else {
                                dataBinding.tvIsFollow.visibility = View.GONE
                            }
                        }
                    })

                }
            }
        })

        // Fills the author's other articles, skipping the open one.
        articleViewModel.getArticleList(fromCardId, current, size).observe(this, Observer{
            val model : ArticleListModel = it
            if (model.success) {
                val data = model.data
                if (data != null && data.size > 0) {
                    for (item in data) {
                        // Matching on id keeps the open article out of its own list.
                        if (item.id == articleId)
                            continue
                        articleListAdapter.addData(item)
                    }

                    // Section and divider appear only when something is left after filtering; an
                    // empty or failed response leaves the section as it was.
                    if (articleListAdapter.data.size > 0) {
                        dataBinding.vLine3.visibility = View.VISIBLE
                        dataBinding.llTaArticle.visibility = View.VISIBLE
                        addDivider()
                    } else {
                        dataBinding.vLine3.visibility = View.GONE
                    }
                }
            }
        })

        // Loads the first comment page; the same "2" is sent when releaseComment posts a top-level
        // comment.
        commentViewModel.getCommentList(myCardId, articleId, curCommentPage, commentSize, "2").observe(this,
                Observer{model: CommentListModel ->
                    if (model.success) {
                        setCommentList(model.data) //设置请求到的评论列表
                    } else {
                        ToastUtil.toast(model.msg)
                    }
                })
    }

    /**
     * Builds one CommentNode per comment with the replies sent alongside it, caches those replies
     * for expandOrCollapse, and adds a footer when the server's reply total is larger than what
     * arrived.
     */
    private fun setCommentList(data: List<CommentItem>) {
        for (item in data) {
            val node = convertCommentModel(item)
            val repayList = item.commentRepayList
            var reqRid : String = ""
            val list = mutableListOf<BaseNode>()
            for (replayItem in repayList) {
                val replayNode : CommentReplayNode = convertReplayModel(replayItem)
                replayNode.pid = node.id
                replayNode.setParentNode(node)
                reqRid = replayNode.id!!
                list.add(replayNode)
            }
            // Cached even when empty, so expandOrCollapse always finds an entry for every loaded
            // comment.
            cacheReplayData(node.id!!, list)
            node.childNodes = list
            commentOrReplayAdapter.addData(node)
            // Example: repay 5 with 2 replies sent gives 5 > 2, so a footer is added with 3
            // remaining and rid set to the second reply's id.
            curClickRepayCount = item.repay.toLong()
            if (curClickRepayCount > repayList.size) {
                val footerNode = FooterNode()
                footerNode.setState(0)
                footerNode.setRid(reqRid)
                footerNode.setParentNode(node)
                // The footer goes in at index repayList.size, right after the replies set as
                // children just before.
                val replyCount: Long = item.repay.toLong() - repayList.size
                footerNode.setReplayCount(replyCount)
                footerNode.setText("展开" + MUtil.formatNumber(replyCount.toString() + "") + "条回复")
                //把足迹node添加到当前评论节点的最后一个子节点后
                commentOrReplayAdapter.nodeAddData(node, repayList.size, footerNode)
            }
        }
    }

    /**
     * Removing before adding keeps the divider from being attached twice.
     */
    private fun addDivider() {
        dataBinding.rvTaArticle.removeItemDecoration(dividerItem)
        dataBinding.rvTaArticle.addItemDecoration(dividerItem)
    }

    /**
     * The popup is 285dp tall when the viewer's card id equals curCardId and 195dp otherwise, and
     * as wide as the screen minus 16dp.
     */
    private fun showArticleShareUI() {
        val cardId = MMKVUtil.getCardId()
        val popup = EasyPopup.create()
                .setContentView(this,R.layout.layout_pop_person_index_share)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setWidth(screenWidth - UIUtil.dp2px(this, 16))
                .setHeight(if (cardId == curCardId) UIUtil.dp2px(this,
                        285) else UIUtil.dp2px(this, 195))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply()

        popup.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            popup.dismiss()
        }
        var rv_share_channel  = popup.findViewById<RecyclerView>(R.id.rv_share_channel)
        rv_share_channel.layoutManager = GridLayoutManager(this, 5)
        rv_share_channel.addItemDecoration(RecycleGridDivider(UIUtil.dp2px(this, 18)))
        // The four share channels are always listed; the ids, not the list order, pick the action
        // below.
        val list = mutableListOf(ShareModel(1,
                resources.getString(R.string.text_wx_friends), R.mipmap.share_wechat), //1表示微信好友
                ShareModel(2,
                        resources.getString(R.string.text_wx_circle), R.mipmap.share_circle), //2表示微信朋友圈
                ShareModel(3,
                        resources.getString(R.string.text_qq_friends), R.mipmap.share_qq), //3表示QQ好友
                ShareModel(4,
                        resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog)     //4表示 新浪微博
        )
        // Edit and delete are added when the viewer's card id equals fromCardId, and report is
        // added otherwise.
        if (cardId == fromCardId) {
            list.add(ShareModel(5,
                    resources.getString(R.string.text_edit), R.mipmap.share_ico_edit)) //5表示编辑
            list.add(ShareModel(7,
                    resources.getString(R.string.text_del), R.mipmap.del)) //7表示删除
        }
        if (cardId != fromCardId) {
            list.add(ShareModel(8,
                    resources.getString(R.string.text_report), R.mipmap.share_report)) //8表示举报
        }
        val adapter = ShareAdapter(list)
        rv_share_channel.setAdapter(adapter)
        // Taps do nothing until the detail has loaded; otherwise the popup closes before the
        // chosen action runs.
        adapter.setOnItemClickListener { _, _, position ->
            if (curArticleData != null) {
                popup.dismiss()
                // An empty cover gives an empty thumbnail URL rather than a built image URL.
                val imgUrl = if (!TextUtils.isEmpty(curArticleCover)) {
                    NetConfig.getImgUrl(curArticleCover)
                } else {
                    ""
                }
                val shareTitle = "来自${curArticleData?.nickName}的昌洲文章"
                val shareContent = curArticleData!!.description
                // Ids 1 to 4 share to a channel, 5 edits, 7 deletes and 8 reports the author.
                when (adapter.data[position].id) {
                    1 -> {
                        shareArticle(curArticleData?.id!!, shareTitle, imgUrl, shareContent, SHARE_MEDIA.WEIXIN)
                    }

                    2 -> {
                        shareArticle(curArticleData?.id!!, shareTitle, imgUrl, shareContent, SHARE_MEDIA.WEIXIN_CIRCLE)
                    }

                    3 -> {
                        shareArticle(curArticleData?.id!!, shareTitle, imgUrl, shareContent, SHARE_MEDIA.QQ)
                    }
                    4 -> {
                        shareArticle(curArticleData?.id!!, shareTitle, imgUrl, shareContent, SHARE_MEDIA.SINA)
                    }
                    5 -> {
                        editArticle()
                    }
                    7 -> {
                        delArticle(popup)
                    }
                    8 -> {
                        report(fromCardId)
                    }
                }
            }
        }
        popup.showAtAnchorView(dataBinding.rlRoot, 4, 0, 0, 0)
    }

    /**
     * Passes the loaded title, content, cover and goods id so the edit screen starts from the
     * current article.
     */
    private fun editArticle() {
        val articleId = curArticleData?.id
        val map = mutableMapOf<String, Any?>()
        map["articleId"] = articleId
        map["title"] = curArticleData?.title
        map["content"] = curArticleData?.content
        map["cover"] = curArticleData?.image
        map["goodsId"] = curArticleData?.goodsId
        RouterUtil.go(this, "user/EditArticleActivity", map, -1, null)
    }

    /**
     * Reports the given card id and does nothing when it is empty.
     */
    private fun report(fromCardId: String) {
        if (TextUtils.isEmpty(fromCardId)) return
        val map = mutableMapOf<String, Any?>()
        map["reportCardId"] = fromCardId
        RouterUtil.go(this, "find/ReportActivity", map, RouterUtil.REQ_CODE, null)

    }

    /**
     * Deletes the article named by the navigation param and closes this screen on success; on
     * failure it shows the server message and stays open.
     */
    private fun delArticle(mCirclePop : EasyPopup?) {
        if (TextUtils.isEmpty(articleId)) {
            if (mCirclePop != null) mCirclePop.dismiss()
            return
        }
        articleViewModel.deleteArticle(articleId).observe(this, Observer{
            val model : BaseModel = it
            if (model.success) {
                if (mCirclePop != null) {
                    mCirclePop.dismiss()
                }
                finish()
            } else {
                ToastUtil.toast(model.msg)
            }
        })
    }

    //分享文章
    fun shareArticle(articleId: String, title: String, thumbUrl: String, desc: String, shareMedia: SHARE_MEDIA) {
        // For the four listed channels, a missing app ends the share with a toast; any other
        // channel goes ahead without this check.
        if (!UMShareAPI.get(this).isInstall(this, shareMedia)) {
            if (shareMedia === SHARE_MEDIA.WEIXIN || shareMedia === SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信")
                return
            } else if (shareMedia === SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                return
            } else if (shareMedia === SHARE_MEDIA.SINA) {
                ToastUtil.toast("您还没有安装微博，请先安装微博")
                return
            }
        }
        // An empty title falls back to the description and an empty description to a fixed line;
        // the loading indicator opens on start and closes on result, error or cancel.
        UMShareUtil.shareUrl(this, shareMedia, MExternalUrlConfig.getUserArticleUrl(articleId, curCardId, 0),
                if (TextUtils.isEmpty(title)) desc else title, thumbUrl, if (TextUtils.isEmpty(desc)) "昌洲-让社交创造价值" else desc, object : UMShareListener {
            override fun onStart(shareMedia: SHARE_MEDIA) {
                showLoading()
            }

            override fun onResult(shareMedia: SHARE_MEDIA) {
                ToastUtil.toast("分享成功")
                hideLoading()
            }

            override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
                ToastUtil.toast("分享失败")
                hideLoading()
            }

            override fun onCancel(shareMedia: SHARE_MEDIA) {
                ToastUtil.toast("分享取消")
                hideLoading()
            }
        })
    }

    /**
     * Copies the fields field by field; callers then set pid and the parent node, which the tree
     * needs.
     */
    private fun convertReplayModel(repayItem: CommentRepayItem): CommentReplayNode {
        val repayNode = CommentReplayNode()
        repayNode.cardId = repayItem.cardId
        repayNode.pid = repayItem.pid
        repayNode.userName = repayItem.userName
        repayNode.nickName = repayItem.nickName
        repayNode.faceImg = repayItem.faceImg
        repayNode.company = repayItem.company
        repayNode.department = repayItem.department
        repayNode.position = repayItem.position
        repayNode.remark = repayItem.remark
        repayNode.memberLevelId = repayItem.memberLevelId
        repayNode.gender = repayItem.gender
        repayNode.setConcern(repayItem.isConcern)
        repayNode.setLink(repayItem.isLink)
        repayNode.thumbup = repayItem.thumbup
        repayNode.setCollect(repayItem.isCollect)
        repayNode.id = repayItem.id
        repayNode.name = repayItem.name
        repayNode.content = repayItem.content
        repayNode.likes = repayItem.likes
        repayNode.repay = repayItem.repay
        repayNode.pics = repayItem.pics
        repayNode.createTime = repayItem.createTime
        repayNode.dateTimeStr = repayItem.dateTimeStr
        return repayNode
    }

    /**
     * Like convertReplayModel but without pid or name; the node's children are added by the
     * caller.
     */
    private fun convertCommentModel(commentItem: CommentItem): CommentNode {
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
        node.setConcern(commentItem.isConcern)
        node.setLink(commentItem.isLink)
        node.thumbup = commentItem.thumbup
        node.setCollect(commentItem.isCollect)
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
     * Replying to a reply keeps the thread two levels deep: the new reply is attached to the
     * top-level comment.
     */
    private fun clickReplayComment(pos: Int, item: CommentReplayNode) {
        replyClickLevel = 2 //点击了评论回复
        // The tag's id is the reply's pid, which is the top-level comment's id, while the nickname
        // and card id are those of the reply's author.
        dataBinding.etInputCommentContent.tag = "${item.pid},${item.nickName},${item.cardId}"
        dataBinding.etInputCommentContent.hint = "回复 ${item.nickName} ${item.content}"
        dataBinding.etInputCommentContent.isFocusable = true
        dataBinding.etInputCommentContent.isFocusableInTouchMode = true
        dataBinding.etInputCommentContent.requestFocus()
        showSoftInput()
        // Saved so releaseComment knows which comment to insert the new reply under when
        // replyClickLevel is 2.
        curClickReplayParentNode = item.getParentNode()
    }

    /**
     * Posts the input box text as a new comment or a reply, depending on whether the box's tag
     * names a target.
     */
    private fun releaseComment() {
        val cardId = MMKVUtil.getCardId()
        if (cardId == null) return
        val content = dataBinding.etInputCommentContent.text.toString()
        // Empty input is not sent and leaves the keyboard as it is.
        if (TextUtils.isEmpty(content)) {
            return
        }
        val tag = dataBinding.etInputCommentContent.tag
        // A null or empty tag means no reply target is set, so the text becomes a top-level
        // comment.
        if (tag == null || TextUtils.isEmpty(tag as String)) {
            //点击评论
            commentViewModel.releaseComment(cardId, content, fromCardId, articleId, "2").observe(this, Observer{
                val model : CommentModel = it
                if (model.success) {
                    // The box is cleared and the keyboard and emoji panel are closed 100 ms after
                    // the response, not right away.
                    dataBinding.etInputCommentContent.postDelayed({
                        dataBinding.etInputCommentContent.text.clear() //清除输入框里的文本
                        hideSoftInput()
                        hideChatKeyBoardContent(false)
                        hideEmotionGroupView()
                    }, 100L)
                    val data = model.data
                    if (data != null) {
                        // The new comment is appended at the end of the list, after any comments
                        // already loaded.
                        commentOrReplayAdapter.addData(convertCommentModel(data))
                        updateLocalCommentCount()
                    }

                } else {
                    ToastUtil.toast(model.msg)
                }
            })
        } else {
            //点击回复评论
            val split = (tag as String).split(",")
            val pid = split[0] //被回复评论的id
            val nickName = split[1] //被回复者的昵称
            // The third field is the target author's card id and goes to the server with the
            // reply.
            val fromCid = split[2]
            commentViewModel.commentRepay(cardId, content, fromCardId, pid, nickName, fromCid).observe(this, Observer {
                val model : CommentRepayModel = it
                if (model.success) {
                    dataBinding.etInputCommentContent.postDelayed({
                        dataBinding!!.etInputCommentContent.text.clear() //清除输入框里的文本
                        hideSoftInput()
                        hideChatKeyBoardContent(false)
                        hideEmotionGroupView()
                    }, 100L)
                    val commentRepayItem = model.data
                    if (commentRepayItem != null) {
                        //添加回复
                        val commentReplayNode = convertReplayModel(commentRepayItem)
                        commentReplayNode.pid = pid
                        if (replyClickLevel == 1) {
                            commentReplayNode.setParentNode(curClickCommentNode!!)
                            commentOrReplayAdapter.nodeAddData(curClickCommentNode!!, commentReplayNode)
                        } else if (replyClickLevel == 2) {
                            // Level 2 inserts at index 0, so the new reply shows first under that
                            // comment; level 1 above appends it after the comment's existing
                            // children.
                            commentReplayNode.setParentNode(curClickReplayParentNode!!)
                            commentOrReplayAdapter.nodeAddData(curClickReplayParentNode!!, 0, commentReplayNode)
                        }
                        // The local count is raised only when the server returns the new reply's
                        // data.
                        updateLocalCommentCount()
                    }
                } else {
                    ToastUtil.toast(model.msg)
                }
            })
        }
    }
    /**
     * Raises the shown comment count by one from the current label text; example: "12" becomes
     * "13" both there and in the section title. Text that is not a number throws inside the try,
     * and both labels stay unchanged.
     */
    private fun updateLocalCommentCount() {
        val curCommentCount = dataBinding.tvComment.text.toString()
        try {
            var commentCount = curCommentCount.toLong()
            commentCount += 1
            if (commentCount > 0) {
                dataBinding.tvAllComment.text = "全部评论（${commentCount}）"
                dataBinding.tvComment.text = commentCount.toString() + ""
            }
        } catch (e: Exception){
        }


    }
    /**
     * Refreshes the article's like count and icon from curArticleData; a formatted count of "0"
     * shows the plain like label instead of a number.
     */
    private fun setGood() {
        if ( curArticleData != null) {
            val goodCount: String = MUtil.formatNumber(curArticleData!!.thumbup)
            if ("0" == goodCount) {
                dataBinding.tvGood.text = resources.getString(R.string.text_good)
                dataBinding.tvBottomGoodCount.text = resources.getString(R.string.text_good)
            } else {
                dataBinding.tvGood.text = goodCount
                dataBinding.tvBottomGoodCount.text = goodCount
            }
            // The filled icon is used only when isLink is "1".
            val drawable = resources.getDrawable(if ("1" == curArticleData?.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n)
            dataBinding.tvGood.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                    null)
            dataBinding. ivCommentGood.setImageResource(if ("1" == curArticleData?.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n)
        }
    }

    /**
     * Toggles the article like on the server, then flips isLink and adjusts thumbup locally before
     * calling setGood; nothing is sent before the detail has loaded or without a stored card id.
     */
    private fun optionGood() {
        if (curArticleData == null) {
            return
        }
        val cardId = MMKVUtil.getCardId()
        if (cardId == null) return
        val articleId = curArticleData!!.id
        dynamicViewModel.optionGood(cardId, articleId, "2", curArticleData!!.cardId, "1").observe(this, Observer{
            val model : BaseModel = it
            if (model.success) {
                // Example: thumbup "3" with isLink "1" becomes "2" and "0"; with isLink "0" it
                // becomes "4" and "1".
                val curDynamicDetail = curArticleData
                if (curDynamicDetail != null) {
                    if ("1" == curArticleData?.isLink) {
                        curDynamicDetail.isLink = "0"
                        curDynamicDetail.thumbup = (java.lang.Long.valueOf(curArticleData?.thumbup) - 1).toString() + ""
                    } else {
                        curDynamicDetail.isLink = "1"
                        curDynamicDetail.thumbup = (java.lang.Long.valueOf(curArticleData?.thumbup) + 1).toString() + ""
                    }
                }
                setGood()
            } else {
                ToastUtil.toast(model.msg)
            }
        })
    }

    /**
     * Passes the whole loaded detail as JSON to the release screen, so a forward can only happen
     * after getData has succeeded.
     */
    private fun forward() {
        UMUtil.umBuriedPoint("mc_dynamic_forward")
        if (curArticleData != null) {
            val map = mutableMapOf<String, Any?>()
            // Serializes the detail object as loaded, including any local like changes made since.
            map["forwardItemJson"] = JsonUtil.toJson(curArticleData!!)
            RouterUtil.go(this, "user/ReleaseDynamicActivity", map, RouterUtil.REQ_CODE, null)
        }
    }

    /**
     * Each branch matches a view registered with this listener in initListener.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when(v.id) {
                R.id.tv_good,R.id.iv_comment_good -> {     //点赞
                    optionGood()
                }
                R.id.tv_comment -> {    // 评论
                    UMUtil.umBuriedPoint("mc_dynamic_detail_comment")
                    // Opens the keyboard without setting a tag, so the text is sent as a top-level
                    // comment unless an earlier reply target is still in the tag.
                    showSoftInput()
                }
                R.id.tv_forward -> {
                    forward()
                }
                // A tap makes the box focusable again, since keyBoardHide turned focus off.
                R.id.et_input_comment_content -> {
                    dataBinding.etInputCommentContent.isFocusable = true
                    dataBinding.etInputCommentContent.isFocusableInTouchMode = true
                    dataBinding.etInputCommentContent.requestFocus()
                    showSoftInput()
                }
                R.id.ll_forward_content -> {       // 转发

                }
                // Opens the author's profile using the card id from the loaded detail.
                R.id.cl_title -> {
                    if (curArticleData != null) {
                        val cardId = curArticleData!!.cardId
                        val map = mutableMapOf<String, Any?>()
                        map["cardId"] = cardId
                        RouterUtil.go(this, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
                    }
                }
                R.id.tv_is_follow -> {
                    toFollow()
                }
            }
        }
    }

    /**
     * Follows fromCardId as the viewer and hides the follow button once the server confirms.
     */
    private fun toFollow() {
        userIndexViewModel.userFollow(myCardId, fromCardId).observe(this, Observer {
            val model : BaseModel = it
            if (model.success) {
                dataBinding.tvIsFollow.visibility = View.GONE
            } else {
                ToastUtil.toast(model.msg)
            }
            return@Observer
        })
    }



    /**
     * When the box is tapped while the emoji panel is showing, the panel is swapped for the
     * keyboard with the scroll area's height held for 100 ms so the content does not jump.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only the finger-up event of a touch on the input box is handled.
        if (event != null && v == dataBinding.etInputCommentContent && event.action == MotionEvent.ACTION_UP) {
            if (dataBinding.emotionGroupView.isShown) {
                // 锁定ScrollView的高度
                lockContentHeight()
                // 显示软件盘
                hideChatKeyBoardContent(true)
                hideEmotionGroupView()
                hideAddGroupView()

                // 0.1秒后解除锁定
                dataBinding.etInputCommentContent.postDelayed({ unlockContentHeightDelayed() }, 100L)
            }
        }
        // Returning false lets the EditText still handle the touch (focus, cursor, click).
        return false
    }

    /**
     * Returns false for every key, so delete and other keys reach the EditText unchanged.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN ) {
            (v as? EditText)?.getText()?.length
        }
        return false
    }

    /**
     * Checking the emoji toggle shows the panel; unchecking it while the panel is visible switches
     * back to the keyboard.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null && buttonView.id == R.id.cb_emotion_keyBoard) {
            if (isChecked) {
                // When the keyboard is open, the scroll area's height is held while the panel
                // takes its place.
                if (isSoftInputShown()) {
                    // 同上
                    lockContentHeight()
                    showEmotionGroupView()
                    unlockContentHeightDelayed()
                } else {
                    showEmotionGroupView()
                }
            } else {
                // Unchecking does nothing unless the panel is on screen, so hideEmotionGroupView
                // can uncheck the box after the panel is already gone without reopening the
                // keyboard.
                if (dataBinding.emotionGroupView.isShown) {
                    lockContentHeight()
                    hideChatKeyBoardContent(true)
                    hideEmotionGroupView()
                    unlockContentHeightDelayed()
                }
            }
        }
    }


    /**
     * 评论框 软键盘 表情
     */
    private fun isSoftInputShown(): Boolean {
        // Any nonzero measured height counts as open; the measurement also stores a positive
        // height as a side effect.
        return getSupportSoftInputHeight() != 0
    }
    /**
     * Copies the scroll view's current pixel height into its layout params so its size stays put
     * while the keyboard and panel trade places.
     */
    private fun lockContentHeight() {
        val params = dataBinding.nsv.layoutParams
        params.height = dataBinding.nsv.height
    }
    /**
     * Posts an invalidate of the scroll view after 100 ms.
     */
    private fun unlockContentHeightDelayed() {
        dataBinding.nsv.postDelayed({
            dataBinding.nsv.invalidate()
        }, 100L)
    }
    /**
     * Sizes the panel and hides the keyboard through showChatKeyBoardContent, then makes the panel
     * visible.
     */
    private fun showEmotionGroupView() {
        showChatKeyBoardContent()
        dataBinding.emotionGroupView.visibility = View.VISIBLE
        hideAddGroupView()
    }
    private fun hideEmotionGroupView() {
        // Unchecking fires onCheckedChanged while the panel is still visible, so that handler runs
        // before the panel is set to GONE on the next line.
        dataBinding.cbEmotionKeyBoard.isChecked = false
        dataBinding.emotionGroupView.visibility = View.GONE

    }
    private fun hideAddGroupView() {
    }
    /**
     * The show request is posted so it runs after focus has moved to the input box; the measured
     * height is not used here, but a positive one is stored.
     */
    private fun showSoftInput() {
        dataBinding.etInputCommentContent.requestFocus()
        // Runs on the next message loop turn, after the focus change above.
        dataBinding.etInputCommentContent.post(Runnable {
            val inputMethodManager: InputMethodManager = inputMethodManager
            inputMethodManager.showSoftInput(
                    dataBinding.etInputCommentContent, 0)
            getSupportSoftInputHeight()
        })
    }
    /**
     * Gives the emoji panel the keyboard's height so the layout keeps the same size when one
     * replaces the other.
     */
    private fun showChatKeyBoardContent() {
        var keyboardHeight = getSupportSoftInputHeight()
        // With the keyboard closed, the stored height is used instead (282dp by default); example:
        // a measured 800px keyboard gives an 800px panel.
        if (keyboardHeight <= 0) {
            val keyBoardHeight: Int? = getSharedKeyBoardHeight()
            if (keyBoardHeight != null) {
                keyboardHeight = keyBoardHeight
            }
        } else {
            // 隐藏软件盘
            hideSoftInput()
        }
        // The new height is written into the existing layout params.
        val params = dataBinding.emotionGroupView.layoutParams
        params.height = keyboardHeight
        // The panel appears 200 ms later, giving the keyboard time to close first.
        dataBinding.emotionGroupView.postDelayed({ dataBinding.emotionGroupView.setVisibility(View.VISIBLE) }, 200L)
    }
    /**
     * Acts only when the panel is showing and the emoji toggle is off; showSoft then opens the
     * keyboard in its place.
     */
    private fun hideChatKeyBoardContent(showSoft: Boolean) {
        if (dataBinding.emotionGroupView.isShown && !dataBinding.cbEmotionKeyBoard.isChecked()) {
            dataBinding.emotionGroupView.visibility = View.GONE
            if (showSoft) {
                showSoftInput()
            }
        }
    }
    /**
     * Closes the keyboard for the input box's window.
     */
    private fun hideSoftInput() {
        val inputMethodManager: InputMethodManager = inputMethodManager
        inputMethodManager.hideSoftInputFromWindow(dataBinding
                .etInputCommentContent.windowToken, 0)
    }
    /**
     * 读取存贮的软键盘高度，初始化最后那次高度
     *
     * @return
     */
    private fun getSharedKeyBoardHeight(): Int? {
        // Returns the last stored positive keyboard height, or 282dp when none has been stored.
        return MMKVUtil.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT,
                UIUtil.dp2px(this, 282))
    }

    /**
     * 获取软键盘高度
     *
     * @return
     */
    private fun getSupportSoftInputHeight(): Int {
        // Keyboard height is the root view height minus the bottom of the visible frame, minus the
        // navigation bar; example: root 2340, visible bottom 1400 and bar 0 give 940.
        val r = Rect()
        /**
         * decorView是window中的最顶层view，通过decorView获取到程序显示的区域。
         */
        window.decorView.getWindowVisibleDisplayFrame(r)
        //获取屏幕的高度
        val screenHeight: Int = window.decorView.rootView.height
        //计算软键盘的高度，并减去底部虚拟按键的高度
        var softInputHeight = screenHeight - r.bottom
        // Taking off the navigation bar keeps it from being counted as keyboard when the keyboard
        // is closed.
        softInputHeight = (softInputHeight
                - getSoftButtonsBarHeight())
        if (softInputHeight < 0) {
            Log.w("dynamicDetail", "EmotionKeyboard--Warning: value of softInputHeight is below zero!")
        }
        // Only positive heights are stored, so a closed keyboard never replaces the last good
        // value.
        if (softInputHeight > 0) {
            MMKVUtil.setInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT,
                    softInputHeight)
        }
        return softInputHeight
    }
    /**
     * 底部虚拟按键栏的高度
     *
     * @return
     */

    private fun getSoftButtonsBarHeight(): Int {
        // The bar height is the real display height minus the usable height; example: 2400 real
        // and 2280 usable give 120, and a smaller or equal real height gives 0.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        // Zero when the real height is not larger, such as when there is no on-screen bar.
        return if (realHeight > usableHeight) realHeight - usableHeight else 0
    }



    companion object {
        /**
         * MMKV key for the stored keyboard height, written by getSupportSoftInputHeight and read
         * by getSharedKeyBoardHeight.
         */
        const val SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "share_preference_soft_input_height"
    }
}
