/*
 * Shows a paged list of the newest posts with pull-to-refresh and load-more, and handles taps on
 * each row: opening the post or article, opening the author's page, liking, and a bottom "more"
 * popup. The popup is built by showDynamicItemShareUI, which offers four share channels plus
 * either delete or report, and passes share taps to shareDynamic. Row taps record the tapped post
 * and its like TextView in two fields, which optionGood reads. A confirmed delete is posted as a
 * DelDynamicModel event, and onEvent uses it to remove the row. currentPage moves with refresh,
 * load-more and failed loads.
 */
package com.belvatia.belvatia.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.common.DynamicAdapter
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.ActivityLastUserBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.DelDynamicModel
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.vmodel.FindViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedHashMap

/**
 * 最新用户
 *
 */
class LastUserActivity : BaseActivity<ActivityLastUserBinding>() {
    override fun getLayout(): Int = R.layout.activity_last_user
    private var sw: Int = 0
    /**
     * Built lazily on first use and used only by getData; optionGood and the delete action each
     * create their own FindViewModel.
     */
    private val findViewModel: FindViewModel by lazy { FindViewModel() }
    private lateinit var dynamicAdapter: DynamicAdapter
    /**
     * 1-based page number sent with each list request. Refresh resets it to 1, load-more raises
     * it, and a failed later page lowers it back.
     */
    private var currentPage = 1
    /**
     * Page size sent with every list request.
     */
    private val size = 20
    override fun onBindView(savedInstanceState: Bundle?) {
        sw = UIUtil.getScreenWidth(this)
        dataBinding.tbv.setTitle("最新用户")
        dynamicAdapter = DynamicAdapter(this, "")
        dataBinding.rvData.adapter = dynamicAdapter
        // Inflated with no parent; the adapter shows it in place of the list while there are no
        // rows.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text =
            resources.getString(R.string.text_no_dynamic_find)
        dynamicAdapter.setEmptyView(emptyView)
        // Listeners are attached before the first load, so rows from the first page already
        // respond to taps.
        initListener()
        currentPage = 1
        getData()
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes getData clear the old rows before adding the new page, so a
                // refresh replaces the list instead of appending to it.
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page fails, getData lowers currentPage again, so the next load-more asks
                // for the same page. For example, a failed page 3 leaves currentPage at 2.
                currentPage++
                getData()
            }

        })
    }

    private fun initListener() {
        // A row tap does nothing unless checkLogin passes. itemType 5 opens the article screen
        // with articleId and fromCardId and request code -1; every other type opens the post
        // detail with dynamicId and itemType and RouterUtil.REQ_CODE.
        dynamicAdapter.setOnItemClickListener { adapter, view, position ->
            if (!checkLogin())
                return@setOnItemClickListener
            val clickItem: DynamicModel = dynamicAdapter.getItem(position)
            val params: MutableMap<String, Any?> = LinkedHashMap()
            if (clickItem.itemType != 5){
                params["dynamicId"] = clickItem.getId()
                params["itemType"] = clickItem.itemType
                RouterUtil.go(this, "user/DynamicDetailActivity", params, RouterUtil.REQ_CODE, null)
            }else{
                params["articleId"] = clickItem.getId()
                params["fromCardId"] = clickItem.getCardId()
                RouterUtil.go(this, "user/ArticleDetailActivity", params, -1, null)
            }
        }
        dynamicAdapter.addChildClickViewIds(
            R.id.civ_avatar, R.id.tv_good, R.id.iv_more
            , R.id.tv_forward
        )
        // Child taps need login too. The tapped row's model is stored before dispatch so that
        // optionGood and the more popup act on it.
        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!checkLogin())
                return@setOnItemChildClickListener
            curClickOptionDynamic = dynamicAdapter.getItem(position)
            when (view.id) {
                R.id.civ_avatar -> {
                    toUserIndex(position)
                }

                R.id.tv_good -> {
                    // The cast holds because tv_good is registered above as a clickable child and
                    // handled as a TextView here.
                    optionGood(view as TextView, position)
                }

                R.id.iv_more -> {
                    // The popup is anchored to the list itself, not to the tapped row.
                    showDynamicItemShareUI(curClickOptionDynamic!!, dataBinding.rvData)
                }
            }
        }
    }

    /**
     * Sends a like toggle only when MMKVUtil.getCardId() is non-null; otherwise nothing happens.
     * The type code sent is "3" for itemType 3, "2" for itemType 5 and "1" for any other type. On
     * success the row is updated in place without reloading the list.
     */
    private fun optionGood(tvGood: TextView, position: Int) {
        if (!checkLogin())
            return
        tvCurClickItemGood = tvGood
        // The field may be overwritten by another tap before the response arrives. The observer
        // restores the captured post and TextView, so the update lands on the row that was tapped.
        val clickedDynamic = curClickOptionDynamic
        MMKVUtil.getCardId()?.let {
            FindViewModel().optionGood(
                it, curClickOptionDynamic!!.getId(), if (
                    curClickOptionDynamic!!.itemType == 3
                ) "3" else if (curClickOptionDynamic!!.itemType == 5) "2" else "1",
                curClickOptionDynamic!!.getCardId(),
                "1"
            ).observe(this) {
                curClickOptionDynamic = clickedDynamic
                tvCurClickItemGood = tvGood
                if (it.getSuccess()) {
                    // "1" means already liked, so this branch un-likes. For example, link "1" with
                    // thumbup "12" becomes link "0" with "11", and the text turns gray.
                    if ("1" == curClickOptionDynamic!!.isLink()) {
                        curClickOptionDynamic!!.setLink("0")
                        curClickOptionDynamic!!.setThumbup((curClickOptionDynamic!!
                            .getThumbup().toLong() - 1).toString())
                        tvCurClickItemGood!!.setTextColor(((resources.getColor(R.color.g999))))
                    } else {
                        // Liking adds one to the count; the text color is left unchanged here.
                        curClickOptionDynamic!!.setLink("1")
                        curClickOptionDynamic!!.setThumbup((curClickOptionDynamic!!
                            .getThumbup().toLong() + 1).toString())
                    }
                    val thumb = MUtil.formatNumber(curClickOptionDynamic!!.getThumbup())
                    // A blank or non-positive count shows the "like" label instead of a number.
                    tvCurClickItemGood!!.text = if (TextUtils.isEmpty(thumb)
                        || thumb.toLong() <= 0
                    ) resources.getString(R.string.text_good) else thumb
                    // The icon follows the new like state, not the state before the tap.
                    var drawG = resources.getDrawable(
                        if ("1" == curClickOptionDynamic!!.isLink()) R.mipmap.trends_ico_praise_s
                        else R.mipmap.trends_ico_praise_n
                    )
                    tvCurClickItemGood!!.setCompoundDrawablesWithIntrinsicBounds(
                        drawG
                        , null, null, null
                    )
                }
            }
        }
    }

    /** A post the server has deleted (the more menu's delete): its row goes, found by the post's id. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DelDynamicModel) {
        // Yields -1 when this list does not hold the post; in that case nothing is removed.
        val pos = dynamicAdapter.data.indexOfFirst { it.getId() == event.model.getId() }
        if (pos != -1) dynamicAdapter.removeAt(pos)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops onEvent from receiving DelDynamicModel once this screen is gone.
        EventBus.getDefault().unregister(this)
    }


    /**
     * The observer first ends the refresh or load-more animation, whatever the outcome. A
     * successful non-empty page is appended, and page 1 clears the old rows first. An empty page
     * leaves the list unchanged.
     */
    private fun getData() {
        findViewModel.getNewDynamicsList(currentPage, size)
            .observe(this) { dynamicsModel ->
                finishRefreshLoadMore(dataBinding.refresh)
                if (dynamicsModel.getSuccess()) {
                    dynamicsModel.getData()?.let {
                        if (it.isNotEmpty()) {
                            if (currentPage <= 1) {
                                dynamicAdapter.data.clear()
                            }
                            dynamicAdapter.addData(it)
                            dataBinding.rvData.postDelayed({
                                dataBinding.rvData.scrollToPosition(size + 1)
                            }, 200)
                        }
                    }
                } else if (currentPage > 1) {
                    // Only pages after the first roll back; a failed page 1 keeps currentPage at
                    // 1.
                    currentPage--
                }
            }
    }

    /**
     * Opens the author's page, keyed by the post's cardId.
     */
    private fun toUserIndex(position: Int) {
        val data: DynamicModel = dynamicAdapter.getItem(position)
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["cardId"] = data.getCardId()
        RouterUtil.go(this, "user/UserNewIndexActivity", params, RouterUtil.REQ_CODE, null)
    }

    /**
     * Both fields are set on each child tap and read by optionGood and its response observer.
     */
    private var curClickOptionDynamic: DynamicModel? = null
    private var tvCurClickItemGood: TextView? = null
}

/**
 * 该弹出的更多UI: the more menu of a post's row (share; delete for one's own post, report for
 * another's), shown at the bottom of anchor. The latest users screen and the main screen's feeds
 * (MainActivity) share it.
 */
fun BaseActivity<*>.showDynamicItemShareUI(clickModel: DynamicModel, anchor: View) {
    // Records this event name through UMUtil on each opening of the popup.
    UMUtil.umBuriedPoint("mc_dynamic_list_more")
    val clickMoreItem = clickModel
    // The popup is the screen width minus 16 dp wide and 195 dp tall. It dims the background to
    // 0.4 and can be dismissed by tapping outside it.
    val popBuilder = EasyPopup.create()
        .setContentView(this, R.layout.layout_pop_person_index_share)
        .setAnimationStyle(R.style.BottomPopAnim)
        .setFocusAndOutsideEnable(true)
        .setWidth(UIUtil.getScreenWidth(this) - UIUtil.dp2px(this, 16))
        .setHeight(UIUtil.dp2px(this, 195))
        .setBackgroundDimEnable(true)
        .setDimValue(0.4f)
    val morePop = popBuilder.apply()
    morePop.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(View.OnClickListener { morePop.dismiss() })
    val share_channel = morePop.findViewById<RecyclerView>(R.id.rv_share_channel)
    // Five columns fit the whole list: four share channels plus exactly one of delete or report.
    share_channel.layoutManager = GridLayoutManager(this, 5)
    val offset = UIUtil.dp2px(this, 18)
    share_channel.addItemDecoration(RecycleGridDivider(offset))
    // Share channels: 1 WeChat, 2 moments, 3 QQ, 4 Weibo; 7 delete own, 5 report others
    val sList: MutableList<ShareModel> = mutableListOf(
        ShareModel(
            1, resources.getString(R.string.text_wx_friends),
            R.mipmap.share_wechat
        ), ShareModel(
            2, resources.getString(R.string.text_wx_circle),
            R.mipmap.share_circle
        ), ShareModel(
            3, resources.getString(R.string.text_qq_friends),
            R.mipmap.share_qq
        ), ShareModel(
            4,
            resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog
        )
    )
    val cardId = MMKVUtil.getCardId()!!
    // These two checks are complementary, so exactly one entry is added: delete for the user's own
    // post, report for anyone else's.
    if (cardId == clickMoreItem.getCardId()) {
        sList.add(
            ShareModel(
                7, resources.getString(R.string.text_del),
                R.mipmap.del
            )
        )
    }
    if (cardId != clickMoreItem.getCardId()) {
        sList.add(
            ShareModel(
                5, resources.getString(R.string.text_report),
                R.mipmap.share_report
            )
        )
    }
    val shareAdapter = ShareAdapter(sList)
    share_channel.adapter = shareAdapter
    // The popup closes before any action runs. The thumbnail is the first comma-separated entry of
    // getUrl passed through NetConfig.getImgUrl; for example, "a.jpg,b.jpg" gives "a.jpg", and an
    // empty URL passes "".
    shareAdapter.setOnItemClickListener { _, view, position ->
        morePop.dismiss()
        val imgUrl: String = NetConfig.getImgUrl(
            if (!TextUtils.isEmpty(clickMoreItem.getUrl())) {
                clickMoreItem.getUrl()!!.split(",")[0]
            } else {
                ""
            }
        )
        val desc = clickMoreItem.getContent()
        val model: ShareModel = shareAdapter.data[position]
        // Share title built around the author's nickname; shareDynamic falls back to the content
        // only if this is empty.
        val maidian: String = "来自" + clickMoreItem.getNickName() + "的悦聊动态"
        when (model.getId()) {
            1 -> {
                UMUtil.umBuriedPoint("mc_dynamic_share_wx")
                shareDynamic(clickMoreItem.getId(), clickMoreItem.getCardId(), maidian, imgUrl, desc, SHARE_MEDIA.WEIXIN)
            }

            2 -> {
                UMUtil.umBuriedPoint("mc_dynamic_share_circle")
                shareDynamic(
                    clickMoreItem.getId(),
                    clickMoreItem.getCardId(),
                    maidian,
                    imgUrl,
                    desc,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            }

            3 -> {
                UMUtil.umBuriedPoint("mc_dynamic_share_qq")
                shareDynamic(clickMoreItem.getId(), clickMoreItem.getCardId(), maidian, imgUrl, desc, SHARE_MEDIA.QQ)
            }

            4 -> {
                UMUtil.umBuriedPoint("mc_dynamic_share_sina")
                shareDynamic(clickMoreItem.getId(), clickMoreItem.getCardId(), maidian, imgUrl, desc, SHARE_MEDIA.SINA)
            }

            7 ->{
                // The one delete sent; once the server confirms it, DelDynamicModel takes the
                // post's row off every list that shows it.
                FindViewModel().delDynamic(clickMoreItem.getId()).observe(this) {
                    if (it.getSuccess()) EventBus.getDefault().post(DelDynamicModel(clickMoreItem))
                    else ToastUtil.toast(it.getMsg())
                }
                morePop.dismiss()
            }

            5 ->{
                // Reporting needs login. Without it the login screen opens and the report screen
                // is not reached.
                if (!MMKVUtil.isLogin()){
                    RouterUtil.go(this,"user/LoginActivity")
                    return@setOnItemClickListener
                }
                val params: MutableMap<String,Any?> = LinkedHashMap()
                params["reportCardId"] = clickMoreItem.getCardId()
                RouterUtil.go(this,"find/ReportActivity",params,RouterUtil.REQ_CODE,null)
            }
        }
    }
    // Shown below the anchor, raised by a 48 dp offset.
    morePop.showAtAnchorView(anchor, 4, 0, 0, UIUtil.dp2px(this, 48))
}

/**
 * WeChat, moments, QQ and Sina each stop with a toast when their client is missing; any other
 * medium goes ahead. The link shared is the post's page built from dynamicId and cardId. An empty
 * title falls back to desc, and an empty desc falls back to a fixed slogan.
 */
fun BaseActivity<*>.shareDynamic(
    dynamicId: String, cardId: String, title: String, thumbUrl: String,
    desc: String, shareMedia: SHARE_MEDIA
) {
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
    UMShareUtil.shareUrl(
        this, shareMedia, MExternalUrlConfig.getUserDynamicUrl(dynamicId, cardId, 0),
        if (TextUtils.isEmpty(title)) desc else title, thumbUrl,
        if (TextUtils.isEmpty(desc)) "悦聊-让社交创造价值" else desc,
        object : UMShareListener {
            override fun onStart(p0: SHARE_MEDIA?) {
                // The loading view is hidden after 2 seconds even if no result, error or cancel
                // callback arrives; each of those callbacks also shows a toast and hides it.
                showLoading()
                if (dataBinding.root != null) {
                    dataBinding.root.postDelayed({ this@shareDynamic.hideLoading() }, 2000)
                }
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
