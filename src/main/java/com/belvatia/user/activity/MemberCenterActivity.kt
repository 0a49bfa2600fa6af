/*
 * Shows the membership center: a grid of member benefits, a grid of price plans, sample user
 * reviews and a pay button for the selected plan. onBindView builds the fixed lists and adapters,
 * then getMemberCardList fills the plans and calls getVipInfo, which loads the user's membership
 * status. The isVip and remindVip fields hold that status; getVipInfo and setNowPrice read them to
 * pick between "open" and "renew" wording. A payment result arrives either through the PayPop
 * callback or a "wxPaySuc" event, and both lead to queryVipOrderState, which reloads the
 * membership info once the order is confirmed.
 */
package com.belvatia.user.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.vmodel.MemberViewModel
import com.belvatia.user.PayPop
import com.belvatia.user.R
import com.belvatia.user.VipRIDialog
import com.belvatia.user.adapter.VipEvaluateAdapter
import com.belvatia.user.adapter.VipPriceListAdapter
import com.belvatia.user.adapter.VipRiListAdapter
import com.belvatia.user.databinding.ActivityMemberCenterBinding
import com.belvatia.user.model.VipEvaluateModel
import com.belvatia.user.model.VipRiModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:会员中心
 */
class MemberCenterActivity : BaseActivity<ActivityMemberCenterBinding>(), View.OnClickListener {

    /**
     * 会员中心ViewModel
     */
    private val memberViewModel by lazy { MemberViewModel() }

    /**
     * 权益列表
     */
    private val vipRiList = arrayListOf<VipRiModel>()

    /**
     * 权益列表
     */
    private val dialogVipRiList = arrayListOf<VipRiModel>()

    /**
     * 权益列表adapter
     */
    private lateinit var vipRiListAdapter: VipRiListAdapter

    /**
     * 会员价格列表
     */
    private lateinit var vipPriceListAdapter: VipPriceListAdapter

    /**
     * 会员评价数据
     */
    private val vipEvaluateData = arrayListOf<VipEvaluateModel>()

    /**
     * 用户评价adapter
     */
    private lateinit var vipEvaluateAdapter: VipEvaluateAdapter

    /**
     * 是否开通会员
     */
    private var isVip: Boolean = false

    /**
     * 会员过期标识
     */
    private var remindVip = false

    /**
     * Reassigned on every openVip call, so the payment callback and onEvent both work on the most
     * recently created popup.
     */
    private var payPop: PayPop? = null

    /**
     * Android accepts requestWindowFeature only before content is added to the window, so these
     * window settings are made inside the layout getter rather than in onBindView.
     */
    override fun getLayout(): Int {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_member_center
    }

    override fun onBindView(savedInstanceState: Bundle?) {

        // Lets the content draw under a transparent status bar with dark icons; this is why the
        // title bar is pushed down by the status bar height just below.
        ImmersionBar.with(this, false).run {
            fitsSystemWindows(false)
            statusBarColor(android.R.color.transparent)
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoDarkModeEnable(true, 0.2f)
            statusBarDarkFont(true)
            init()
        }

        //设置状态框
        setLoadingState(memberViewModel.loadingLiveData)

        // Adds the status bar height as a top margin so the title row sits below the system bar
        // instead of under it.
        val lp = dataBinding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0, getStatusBarHeight(), 0, 0)
        dataBinding.rlTitle.layoutParams = lp

        // Clears the list first so the three fixed sample reviews are not added twice if this
        // method runs again.
        vipEvaluateData.clear()
        vipEvaluateData.add(
            VipEvaluateModel().apply {
                nickName = "周晓"
                setAvatar(R.mipmap.ico_vip_eval1)
                auth = "1"
                vip = "1"
                sign = "NOVA官方合伙人"
                desc = "我从事微商满7年了，一直都是通过微信朋友圈获客，但客户资源有限，陌洽APP刚发布我就在上面发布产品信息了，随着本地用户的增加，获客效果越来越好。"
            }
        )
        vipEvaluateData.add(
            VipEvaluateModel().apply {
                nickName = "孙浩然"
                setAvatar(R.mipmap.ico_vip_eval2)
                auth = "1"
                vip = "1"
                sign = "邻里优选社区生活超市"
                desc = "我经营着一家社区超市，现在超市的优惠打折信息我都是通过陌洽APP发布，每一条信息都能及时的让附近小区客户看到，是我聊天做生意的好帮手。"
            }
        )
        vipEvaluateData.add(
            VipEvaluateModel().apply {
                nickName = "吴婷"
                setAvatar(R.mipmap.ico_vipi_eval3)
                auth = "1"
                vip = "1"
                sign = "华景地产置业顾问"
                desc = "我是做二手房销售的，平时每天为找客源发愁，朋友推荐我下载陌洽后没多久，附近的人经常会找我咨询房源，期待今年能多成交几套。"
            }
        )

        // The avatar key is built from "UserAvatar" plus the stored phone, while gender and
        // nickname use fixed keys; the avatar path goes through NetConfig.getImgUrl before Glide
        // loads it.
        val avatar = MMKVUtil.getStr("UserAvatar" + MMKVUtil.phone)
        val gender = MMKVUtil.getStr("UserGender")
        GlideUtil.displayAvatarImg(this, dataBinding.civAvatar, NetConfig.getImgUrl(avatar), 0, gender!!)

        val nickName = MMKVUtil.getStr("UserNickName")
        dataBinding.tvNickName.text = MUtil.formatEmpty(nickName)

        //会员权益图标
        vipRiList.add(
            VipRiModel(R.mipmap.ico_vip_ri_1, resources.getString(R.string.text_vip_ri_1))
        )
        // Six benefit icons are added in total, the last one being the "more" entry.
        vipRiList.add(
            VipRiModel(R.mipmap.ico_vip_ri_2, resources.getString(R.string.text_vip_ri_2))
        )
        vipRiList.add(
            VipRiModel(R.mipmap.ico_vip_ri_3, resources.getString(R.string.text_vip_ri_3))
        )
        vipRiList.add(
            VipRiModel(R.mipmap.ico_vip_ri_4, resources.getString(R.string.text_vip_ri_4))
        )
        vipRiList.add(
            VipRiModel(R.mipmap.ico_vip_ri_5, resources.getString(R.string.text_vip_ri_5))
        )
        vipRiList.add(
            VipRiModel(
                R.mipmap.ico_vip_ri_more,
                resources.getString(R.string.text_vip_ri_more)
            )
        )

        //会员权益详情
        dialogVipRiList.add(
            VipRiModel(0, "").apply {
                // Detail entries pass 0 and an empty string for icon and label and fill only
                // title, desc and introImg. Their order must match vipRiList, because the tapped
                // grid position is used as an index into this list.
                title = "权益一：尊贵标识"
                desc = "会员专属标识，彰显尊贵身份。"
                introImg = R.mipmap.vip_ri_intro1
            }
        )
        dialogVipRiList.add(
            VipRiModel(0, "").apply {
                title = "权益二：曝光效率"
                desc = "不限量发布，周边曝光半径翻倍"
                introImg = R.mipmap.vip_ri_intro2
            }
        )
        dialogVipRiList.add(
            VipRiModel(0, "").apply {
                title = "权益三：访客数据"
                desc = "实时查看访问用户，互动更有效。"
                introImg = R.mipmap.vip_ri_intro3
            }
        )
        dialogVipRiList.add(
            VipRiModel(0, "").apply {
                title = "权益四：动态置顶"
                desc = "让访客更快速、更高效了解您"
                introImg = R.mipmap.vip_ri_intro4
            }
        )
        dialogVipRiList.add(
            VipRiModel(0, "").apply {
                title = "权益五：人脉圈子"
                desc = "搭建人脉圈子，扩大自己影响力"
                introImg = R.mipmap.vip_ri_intro5
            }
        )
        dialogVipRiList.add(
            VipRiModel(0, "").apply {
                title = "敬请期待"
                desc = "连接人、点亮人，让社交创造价值"
                introImg = R.mipmap.vip_ri_intro6
            }
        )

        // With 4 columns the six benefits fill two rows, 4 on the first and 2 on the second.
        vipRiListAdapter = VipRiListAdapter()
        val gridLayoutManager = MGridLayoutManager(this, 4)
        dataBinding.rvVipRi.layoutManager = gridLayoutManager
        dataBinding.rvVipRi.adapter = vipRiListAdapter
        vipRiListAdapter.setList(vipRiList)

        // The plan grid starts empty and gets its data only when memberCardList reports success.
        vipPriceListAdapter = VipPriceListAdapter()
        val gridLayoutManager1 = MGridLayoutManager(this, 3)
        dataBinding.rvVipVipSetMeal.layoutManager = gridLayoutManager1
        dataBinding.rvVipVipSetMeal.adapter = vipPriceListAdapter

        // Reviews scroll sideways, with a drawable divider between cards.
        dataBinding.rvVipEvaluate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        vipEvaluateAdapter = VipEvaluateAdapter()
        vipEvaluateAdapter.setList(vipEvaluateData)
        dataBinding.rvVipEvaluate.adapter = vipEvaluateAdapter

        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.line_white))
        dataBinding.rvVipEvaluate.addItemDecoration(itemDecoration)

        // Spacing between plan cards is 12 dp, converted to pixels for the current screen density.
        val margin = UIUtil.dp2px(this, 12)
        val dividerItemDecoration = RecycleGridDivider(margin)
        dataBinding.rvVipVipSetMeal.addItemDecoration(dividerItemDecoration)

        // Registers the plan list observer, then requests the membership info.
        getMemberCardList()

        //处理特殊样式文字
        val openVipText = resources.getText(R.string.text_vip_open_protocol)
        // The span offsets are fixed: characters 7 to 13 form the first link and 13 to the end
        // form the second. They depend on the wording of the string resource, and setSpan throws
        // IndexOutOfBoundsException if the text is shorter than 13 characters.
        val ssb = SpannableStringBuilder(openVipText)
        ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.blue_90d1dd)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.blue_90d1dd)), 13, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
        dataBinding.tvOpenVipProtocol.movementMethod = LinkMovementMethod.getInstance()

        // Position 1 opens the member agreement URL and position 2 opens the privacy URL; see
        // textClick.onClick.
        ssb.setSpan(textClick(this, 1), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(textClick(this, 2), 13, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        dataBinding.tvOpenVipProtocol.text = ssb
        // Stops the tapped link from showing a selection highlight.
        dataBinding.tvOpenVipProtocol.highlightColor = Color.TRANSPARENT

        initListener()

    }

    /**
     * Clickable span that maps pos to an external URL. Any pos other than 1 or 2 leaves the URL
     * empty, and the route is still opened with it.
     */
    private class textClick(private val context: Context, private var pos: Int) : ClickableSpan() {
        /**
         * Only turns off the underline and does not call super, so the link colour does not
         * replace the blue set by ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            var url = ""
            if (pos == 1) {
                url = MExternalUrlConfig.memberUrl
            } else if (pos == 2) {
                url = MExternalUrlConfig.privacyUrl
            }
            toUrl(url)
        }

        /**
         * Sends the URL under the "url" key to the in-app browser route with RouterUtil.REQ_CODE.
         */
        private fun toUrl(url: String) {
            val map = linkedMapOf<String, String>()
            map["url"] = url
            RouterUtil.go(context, "user/BrowserWebActivity", map, RouterUtil.REQ_CODE, null)
        }
    }

    /**
     * On success, fills the plans, refreshes the pay button text for the default selection and
     * shows the open-vip bar. On failure nothing changes and the bar keeps its layout visibility.
     */
    private fun getMemberCardList() {

        memberViewModel.memberCardList.observe(this) {
            if (it.success) {
                val priceList = it.data
                vipPriceListAdapter.setList(priceList)
                setNowPrice()
                dataBinding.flOpenVip.visibility = View.VISIBLE
            }
        }

        getVipInfo()

    }

    /**
     * Each call observes a new LiveData from getMemberLevelInfo, so calling it again after a
     * payment adds another observer tied to this activity's lifecycle.
     */
    private fun getVipInfo() {
        memberViewModel.getMemberLevelInfo().observe(this) {
            runOnUiThread {
                if (it.success) {
                    it.data?.apply {
                        //是否是会员
                        this@MemberCenterActivity.isVip = this.isVip
                        remindVip = this.remind
                        dataBinding.ivLastVipTime.visibility = if (remindVip) View.VISIBLE else View.GONE
                        if (isVip) {
                            dataBinding.tvUnOpenVipTip.text = "会员有效期至${this.validityTime}"
                            dataBinding.tvUnOpenVipTip.setBackgroundResource(R.mipmap.bg_vip_last_time)
                        } else {
                            dataBinding.tvUnOpenVipTip.text = resources.getString(R.string.text_no_open_vip_tip)
                            dataBinding.tvUnOpenVipTip.setBackgroundResource(R.mipmap.bg_un_vip_ri_tip)
                        }

                        // Renewal wording is used when the member is active or flagged for expiry
                        // reminder. For example, remind true with isVip false shows the non-member
                        // tip but the renewal plan title.
                        if (remindVip || isVip) {
                            dataBinding.tvVipSetMeal.text = resources.getString(R.string.text_vip_renew_meal)
                        } else {
                            dataBinding.tvVipSetMeal.text = resources.getString(R.string.text_vip_set_meal)
                        }

                        // The invite entry is shown only when partnerStatus is exactly "0"; null
                        // or any other value hides it.
                        if ("0" != partnerStatus) {
                            dataBinding.ivInviteVip.visibility = View.GONE
                        } else {
                            dataBinding.ivInviteVip.visibility = View.VISIBLE
                        }

                        // Recomputes the button text because the status may arrive after the plan
                        // list, and the open or renew template depends on it.
                        setNowPrice()
                    }
                } else {
                    LogUtil.logD("会员信息查询失败")
                }
            }
        }
    }

    /**
     * Builds the pay button label from the open or renew template, filled with the selected plan's
     * price formatted by MUtil.formatMoneyZero. It is called from both data callbacks and on plan
     * taps, and each call reads the current state, so the order in which they arrive does not
     * matter.
     */
    private fun setNowPrice() {
        val curItem = vipPriceListAdapter.getCurItem()
        dataBinding.tvNowOpenVip.text = java.lang.String.format(resources.getString(if (remindVip || isVip) R.string.text_renew_vip else R.string.text_now_open_vip), MUtil.formatMoneyZero(curItem.price))
    }

    /**
     * Must run after the adapters are assigned in onBindView, since both are lateinit and are read
     * here.
     */
    private fun initListener() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.ivInviteVip.setOnClickListener(this)
        dataBinding.tvNowOpenVip.setOnClickListener(this)
        // Moves the selection to the tapped plan, then refreshes the price on the button.
        vipPriceListAdapter.setOnItemClickListener { adapter, view, position ->
            vipPriceListAdapter.setSelectPos(position)
            setNowPrice()
        }
        vipRiListAdapter.setOnItemClickListener { adapter, view, position ->
            VipRIDialog(this).setData(position, dialogVipRiList, lifecycle).show()
        }

        // The status bar and title switch from transparent to white at 20 px of scroll. For
        // example, scrollY 19 keeps them transparent and scrollY 20 turns them white.
        dataBinding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            LogUtil.logD("scrollY:${scrollY}")
            if (scrollY < 20) {
                window.statusBarColor = Color.TRANSPARENT
                dataBinding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
            } else {
                window.statusBarColor = Color.WHITE
                dataBinding.rlTitle.setBackgroundColor(resources.getColor(R.color.white))

            }
        })

    }

    /**
     * The open button records an analytics event before starting payment; back closes the screen;
     * the invite icon routes to the invite page.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_now_open_vip -> {
                //开通会员
                UMUtil.umBuriedPoint("mc_member_center_bottom_open")
                openVip()
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_invite_vip -> {
                RouterUtil.go(this, "user/InviteGiftActivity")
            }
        }
    }

    /**
     * Creates a pay popup for the selected plan's id, duration and formatted price. On success it
     * dismisses, scrolls to the top and waits 500 ms before checking the order status.
     */
    private fun openVip() {

        val curItem = vipPriceListAdapter.getCurItem()
        payPop = PayPop().create(this, curItem.id, curItem.useTime, MUtil.formatMoneyZero(curItem.price)).apply()

        payPop!!.setPayStateCallBack(object : PayPop.PayStateCallBack {
            override fun onPaySuc(orderId: String) {
                payPop!!.dismiss()
                dataBinding.nsv.scrollTo(0, 0)
                dataBinding.nsv.postDelayed(
                    {
                        queryVipOrderState(orderId)
                    },
                    500
                )
            }
        })

        payPop!!.showAtAnchorView(dataBinding.llRoot, 4, 0, 0, 0)

    }

    /**
     * orderStatus "1" counts as paid and reloads membership info 500 ms later through a post on
     * the avatar view. Any other status, or missing data, shows a payment failure toast. A failed
     * request shows a message asking the user to check again later.
     */
    private fun queryVipOrderState(orderId: String) {

        memberViewModel.queryOrderStatus(orderId).observe(this) {
            if (it.success) {
                val data = it.data
                if (null != data) {
                    if ("1" == data.orderStatus) {
                        ToastUtil.toast("会员支付成功")
                        dataBinding.civAvatar.postDelayed({ getVipInfo() }, 500)
                    } else {
                        ToastUtil.toast("会员支付失败")
                    }
                } else {
                    //订单异常
                    ToastUtil.toast("会员支付失败")
                }

            } else {
                ToastUtil.toast("支付状态查询失败，请稍后确认！")
            }
        }

    }

    /**
     * Runs on the main thread through EventBus and reacts only to "wxPaySuc". It takes the order
     * id stored in the popup, skips the 500 ms delay used by the callback path, and shows a retry
     * toast when the id is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        if ("wxPaySuc" == event) {
            val orderId = payPop!!.wxPayOrderId
            if (!TextUtils.isEmpty(orderId)) {
                payPop!!.dismiss()
                dataBinding.nsv.scrollTo(0, 0)
                queryVipOrderState(orderId!!)
            } else {
                ToastUtil.toast("微信支付失败,请重试!")
            }
        }
    }

}
