/*
 * Shows a paged, two-column grid of one member's products and lets the user share that product
 * window to four social channels. Router.injectParams fills cardId, memberId and nickName in
 * onBindView before anything reads them. Setup then requests the card info and the first product
 * page. Paging state lives in current: onRefresh resets it to 1, loadNext raises it, and the
 * product observer either replaces or appends adapter data and lowers current again when a later
 * page brings nothing. Sharing reads curCardInfo, so it does nothing until getCardInfo has stored
 * a successful reply.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.chenenyu.router.annotation.InjectParam
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.CardInfoModel
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.model.ProductItemModel
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.ProductListAdapter
import com.belvatia.user.databinding.ActivityShopWindowIndexBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is also its own click listener for the add, back and more views, and onClick picks
 * the action by view id.
 */
class ShopWindowIndexActivity : BaseActivity<ActivityShopWindowIndexBinding>(), View.OnClickListener {

    private lateinit var productListAdapter: ProductListAdapter
    private var sharePop: EasyPopup? = null
    private var screenWidth: Int = 0
    private val shopWindowViewModel: ShopWindowViewModel by lazy { ShopWindowViewModel() }
    private val userIndexViewModel: UserIndexViewModel by lazy { UserIndexViewModel() }
    /**
     * Page number starting at 1, sent with each product request; onRefresh and loadNext move it,
     * and the observer moves it back when a later page fails or is empty.
     */
    private var current: Int = 1
    /**
     * Page size of every product request.
     */
    private val size: Int = 20
    /**
     * Stays null until getCardInfo gets a successful reply; while it is null, a share channel tap
     * only closes the popup.
     */
    private var curCardInfo: CardInfoModel? = null
    /**
     * Set by Router.injectParams in onBindView; when it is empty, getCardInfo makes no request and
     * the add button's visibility is left unchanged.
     */
    @InjectParam
    private val cardId: String = ""
    /**
     * Member whose products are requested, set by Router.injectParams.
     */
    @InjectParam
    private val memberId: String = ""
    @InjectParam
    private var nickName: String = ""
    /**
     * The signed-in user's own card id from MMKV; comparing it with cardId tells the user's own
     * window from someone else's.
     */
    private var myCardId:String = ""

    override fun getLayout(): Int {
        return R.layout.activity_shop_window_index
    }

    private var curSign: String = ""

    override fun onBindView(savedInstanceState: Bundle?) {
        screenWidth = UIUtil.getScreenWidth(this)
        // Must run before the title reads nickName and before cardId is compared, or both would
        // still hold their empty defaults.
        Router.injectParams(this)
        dataBinding.tvTitleBack.text = nickName + "的橱窗"
        myCardId = MMKVUtil.getCardId()!!
        // Leaves 10dp gaps between the cells of the two-column grid.
        dataBinding.rvData.addItemDecoration(RecycleGridDivider(UIUtil.dp2px(this, 10)))
        dataBinding.rvData.layoutManager = MGridLayoutManager(this, 2)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        val tvEmptyTip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        // When the user views their own window, the empty view gets the owner's texts; otherwise
        // it gets the texts for another person's window.
        if (myCardId == cardId) {
            tvEmpty.text = "暂未添加商品"
            tvEmptyTip.text = "赶快添加你的商品吧"
        }else{
            tvEmpty.text = "暂无商品"
            tvEmptyTip.text = "赶快提醒Ta添加商品吧"
        }
        productListAdapter = ProductListAdapter()
        productListAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = productListAdapter
        // Both ids must be non-empty; the add button is then shown only for the user's own card
        // and hidden for any other card.
        if (!TextUtils.isEmpty(cardId) && !TextUtils.isEmpty(myCardId)) {
            if (cardId!!.equals(myCardId)) {
                dataBinding.tvAddGood.visibility = View.VISIBLE
            } else {
                dataBinding.tvAddGood.visibility = View.GONE
            }
        }
        // The first page is requested with current at 1, and the refresh and load-more listener is
        // installed inside getProductList.
        getCardInfo()
        getProductList()
        initListener()
    }

    /**
     * Requests page current and observes the reply; the same call serves the first load, refresh
     * and load-more, and it sets the refresh listener again on each call.
     */
    private fun getProductList() {
        shopWindowViewModel.getProductList(memberId, current, size).observe(this, Observer {
            // Both indicators are stopped whatever started the request, so neither stays spinning.
            dataBinding.refresh.finishLoadMore()
            dataBinding.refresh.finishRefresh()
            if (it.success) {
                it.data?.let {
                    // Later pages are appended, while page 1 replaces the whole list, which is how
                    // a refresh drops old items.
                    if (current > 1) {
                        productListAdapter.addData(it)
                    } else {
                        productListAdapter.setList(it)
                    }
                }
            }
            // A failed or empty later page is rolled back so the next load-more asks for it again;
            // e.g. current 3 comes back empty, drops to 2, and the next loadNext requests 3 once
            // more. Page 1 is never rolled back.
            if (current > 1 && (!it.success || it.data.isNullOrEmpty())) current--
        })

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNext()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@ShopWindowIndexActivity.onRefresh()
            }
        })
    }

    /**
     * 获取名片详情
     */
    private fun getCardInfo() {
        // Without a card id no request is made and curCardInfo stays null, so sharing does
        // nothing.
        if (!TextUtils.isEmpty(cardId)) {
            userIndexViewModel.getCardInfo(cardId)
                    .observe(this) {
                        // Replies that arrive after the activity has started finishing are
                        // ignored.
                        if (it.success && !this.isFinishing) {
                            try {
                                curCardInfo = it.data
                            } catch (e: Exception) {
                            }
                        }
                    }
        }
    }

    /**
     * Restarts paging from page 1; the refresh listener and onEvent both call it.
     */
    fun onRefresh() {
        current = 1
        getProductList()
    }

    /**
     * Increments before the request; the observer undoes this if the page brings nothing.
     */
    fun loadNext() {
        current++
        getProductList()
    }

    fun initListener() {
        dataBinding.tvAddGood.setOnClickListener(this)
        dataBinding.tvTitleBack.setOnClickListener(this)
        dataBinding.ivMore.setOnClickListener(this)
        // Opens the product detail with the item's id under the pid key, using RouterUtil.REQ_CODE
        // as the request code.
        productListAdapter.setOnItemClickListener { adapter, view, position ->
            val info: ProductItemModel = productListAdapter.getItem(position)
            val params: MutableMap<String?, String?> = LinkedHashMap()
            params["pid"] = info.id.toString()
            RouterUtil.go(this@ShopWindowIndexActivity, "user/ProductDetailActivity", params, RouterUtil.REQ_CODE, null)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //添加商品
            R.id.tv_add_good -> {
                RouterUtil.go(this, "user/ReleaseProductActivity", 1)
            }
            //退出界面
            R.id.tv_title_back -> finish()
            R.id.iv_more -> {
                showWindowShareUI()
            }
        }
    }

/*------------------------------------------分享-----------------------------------------------*/

    private fun showWindowShareUI() {
        // A new popup replaces sharePop on each tap; its width is the screen width minus 16dp and
        // its height is 195dp.
        UMUtil.umBuriedPoint("mc_product_detail_top_more")
        sharePop = EasyPopup.create()
                .setContentView(this, R.layout.layout_pop_person_index_share)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setWidth(screenWidth - UIUtil.dp2px(this, 16))
                .setHeight(UIUtil.dp2px(this, 195))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply()
        val tvCancel = sharePop!!.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { sharePop!!.dismiss() }
        val rvShareChannel = sharePop!!.findViewById<RecyclerView>(R.id.rv_share_channel)
        // Five columns hold all four channels in one row.
        rvShareChannel.layoutManager = GridLayoutManager(this, 5)
        val dp18 = UIUtil.dp2px(this, 18)
        rvShareChannel.addItemDecoration(RecycleGridDivider(dp18))

        // Channel ids 1 to 4 must match the branches of the click handler below, which map each id
        // to a share medium.
        val list: MutableList<ShareModel> = mutableListOf()
        list.add(ShareModel(1, resources.getString(R.string.text_wx_friends), R.mipmap.share_wechat))
        list.add(ShareModel(2, resources.getString(R.string.text_wx_circle), R.mipmap.share_circle))
        list.add(ShareModel(3, resources.getString(R.string.text_qq_friends), R.mipmap.share_qq))
        list.add(ShareModel(4, resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog))
        val shareAdapter = ShareAdapter(list)
        rvShareChannel.adapter = shareAdapter
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            sharePop!!.dismiss()
            if (null == curCardInfo) return@setOnItemClickListener
            // The signature becomes the share description and the title is built from the card's
            // nickName; a face image, when present, is turned into a full URL by
            // NetConfig.getImgUrl.
            val signature: String = MUtil.formatEmpty(curCardInfo!!.personalizedSignature).toString()
            val title: String = "来自" + curCardInfo!!.nickName + "的橱窗"
            var imgUrl: String = ""
            if (!TextUtils.isEmpty(curCardInfo!!.faceImg)) {
                imgUrl = NetConfig.getImgUrl(curCardInfo!!.faceImg);
            }
            val item: ShareModel = shareAdapter.getItem(position);
            when (item.id) {
                1 -> {
                    shareWindow(cardId, title, imgUrl, signature, SHARE_MEDIA.WEIXIN)
                }
                2 -> {
                    shareWindow(cardId, title, imgUrl, signature, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                3 -> {
                    shareWindow(cardId, title, imgUrl, signature, SHARE_MEDIA.QQ)
                }
                4 -> {
                    shareWindow(cardId, title, imgUrl, signature, SHARE_MEDIA.SINA)
                }
            }
        }
        // 4: 与锚点底部对齐, 0: 水平居中
        sharePop!!.showAtAnchorView(dataBinding.clRoot, 4, 0, 0, 0)
    }

    /**
     * 国内第三方分享
     */
    private fun shareWindow(cardId: String, title: String, thumbUrl: String, desc: String, share: SHARE_MEDIA) {
        // For each of the four media used here, a missing app shows a toast and ends the share;
        // otherwise the window link built from cardId is shared.
        var isInstall = UMShareAPI.get(this).isInstall(this, share)
        if (!isInstall) {
            if (share == SHARE_MEDIA.WEIXIN || share == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信")
                return
            } else if (share == SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                return
            } else if (share == SHARE_MEDIA.SINA) {
                ToastUtil.toast("您还没有安装微博，请先安装微博")
                return
            }
        }
        // An empty title falls back to desc, and an empty desc falls back to a fixed slogan. The
        // loading shown on start is hidden on result, error and cancel alike.
        UMShareUtil.shareUrl(this, share, MExternalUrlConfig.getShareWindowUrl(cardId), if (TextUtils.isEmpty(title)) desc else title, thumbUrl, if (TextUtils.isEmpty(desc)) "陌洽-让社交创造价值" else desc, object : UMShareListener {
            override fun onStart(media: SHARE_MEDIA) {
                showLoading()
            }

            override fun onResult(media: SHARE_MEDIA) {
                ToastUtil.toast("分享成功")
                hideLoading()
            }

            override fun onError(media: SHARE_MEDIA, throwable: Throwable) {
                ToastUtil.toast("分享失败")
                hideLoading()
            }

            override fun onCancel(media: SHARE_MEDIA) {
                ToastUtil.toast("分享取消")
                hideLoading()
            }
        })
    }

    /*------------------------------------------分享-----------------------------------------------*/
    /**
     * 刷新商品列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(open: String) {
        // Only the refresh_product_list string reloads the list from page 1; any other string is
        // ignored.
        when (open) {
            "refresh_product_list" -> {
                onRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus from delivering events to this destroyed instance.
        EventBus.getDefault().unregister(this)
    }

}
