/*
 * Shows the signed-in user's profile page. On bind it registers for EventBus messages and moves
 * the QR and scan icons below the status bar. On resume, on becoming visible, or when a
 * "getUserInfo" message arrives, getCardInfo reloads VIP status, the area-service application
 * state and the profile card. The card response fills the views and writes values to MMKV storage
 * (member id, invite code, nickname, gender, avatar) that inviteUser later reads back. Server
 * state is kept in fields and in the tags of tvPartner, tvXyq and tvMyHomeTown, and onClick reads
 * these to pick a route, a web URL, a toast or a dialog.
 */
package com.belvatia.belvatia.ui.person

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.FragmentMyBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.GetGoodDialog
import com.belvatia.module_base.dialog.MCDialogSure
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.vmodel.InviteViewModel
import com.belvatia.net.vmodel.PersonViewModel
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every click goes through the one onClick below, so each view wired in initListener also needs a
 * branch there; any id without one falls into the empty else and does nothing.
 */
class MyFragment : BaseFragment<FragmentMyBinding>(), View.OnClickListener {

    override fun getLayout(): Int {
        return R.layout.fragment_my
    }

    /**
     * Both view models are built directly on first access and kept for the fragment's lifetime;
     * each request call returns something observed with this fragment as the lifecycle owner.
     */
    private val inviteViewModel: InviteViewModel by lazy { InviteViewModel() }
    private val personViewModel: PersonViewModel by lazy { PersonViewModel() }

    /**
     * Set from the MMKV "UserCardId" value in getCardInfo just before the card request; it stays
     * empty while no card id is stored.
     */
    private var curCardId = ""

    /**
     * Set from each card response; only "1" opens the existing shop window, and any other value
     * sends the tv_shop click to the open-window flow.
     */
    private var hasShop: String = "0"//默认没有开通橱窗
    /**
     * Written by the card response and read by getApplyServiceState and the tv_area_service click;
     * "1" takes precedence over any application state in both places.
     */
    private var curIsProvider = "0"//默认0未申请 1申请成功
    /**
     * Raw application state code from getApplyServiceState (per its labels: 1 pending review, 2
     * and 3 signing, 4 signed but unpaid, 5 expired, 6 refused); it is updated only while
     * curIsProvider is not "1".
     */
    private var curServiceState = "0"//默认未申请
    /**
     * True only when the card's isAuthentication equals "1"; passed on to the open-shop-window
     * screen.
     */
    private var isAuth: Boolean = false
    /**
     * Recomputed from memberLevelId by MUtil.convertIsVip on each card response.
     */
    private var isVip: Boolean = false

    /**
     * One dp converted to pixels, computed in onBindView.
     */
    private var avatarBorderWidth = 0

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeated onBindView from registering the same
            // subscriber twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this)
        }

        //按状态栏高度动态设置顶部偏移量
        avatarBorderWidth = UIUtil.dp2px(activity, 1)
        // Both icons get a top margin of the status bar height plus 10 dp; for example, a 72 px
        // bar with 10 dp equal to 30 px gives 102 px. The params are assigned back so the view
        // lays out again.
        val statusBarHeight = (getStatusBarHeight() + UIUtil.dp2px(activity, 10))
        val layoutParams =
            dataBinding.ivQrCode.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        dataBinding.ivQrCode.layoutParams = layoutParams
        val layoutParams2 =
            dataBinding.ivScan.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.topMargin = statusBarHeight
        dataBinding.ivScan.layoutParams = layoutParams2

        // This tag drives the tv_partner, tv_invite_gift and iv_banner clicks. It starts at "0",
        // which selects the join-partner branches, and the card response sets it to "3" for
        // providers.
        dataBinding.tvPartner.tag = "0"//默认0
    }


    /**
     * 对应地址位置
     */
    override fun onResume() {
        super.onResume()
        // Seeds the school and hometown tags from stored ids so those clicks can route before the
        // card response arrives; getCardInfo later overwrites both tags with the server's ids.
        val universityId = MMKVUtil.getStr("universityId")
        val userHomeTownId = MMKVUtil.getStr("UserHomeTownId")
        dataBinding.tvXyq.tag = universityId
        dataBinding.tvMyHomeTown.tag = userHomeTownId

        getCardInfo()
    }

    /**
     * 切换
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reloads whenever the page becomes visible in a pager, so this and onResume can both
        // start loads for the same appearance.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getCardInfo()
        }
    }


    /**
     * Each count view and its caption are wired in pairs, so tapping either the number or its
     * label takes the same branch in onClick.
     */
    override fun initListener() {
        dataBinding.tvPersonIndex.setOnClickListener(this)
        dataBinding.ivQrCode.setOnClickListener(this)
        dataBinding.ivScan.setOnClickListener(this)
        dataBinding.tvMyHomeTown.setOnClickListener(this)
        dataBinding.tvXyq.setOnClickListener(this)
        dataBinding.tvHelpFeedback.setOnClickListener(this)
        dataBinding.tvFriendsCount.setOnClickListener(this)
        dataBinding.tvFriendsCountText.setOnClickListener(this)
        dataBinding.tvFansCount.setOnClickListener(this)
        dataBinding.tvFansCountText.setOnClickListener(this)
        dataBinding.tvFollowCount.setOnClickListener(this)
        dataBinding.tvFollowCountText.setOnClickListener(this)
        dataBinding.tvGoodCount.setOnClickListener(this)
        dataBinding.tvGoodCountText.setOnClickListener(this)
        dataBinding.tvMyCircle.setOnClickListener(this)
        dataBinding.tvWhoSeeMy.setOnClickListener(this)
        dataBinding.tvMyWallet.setOnClickListener(this)
        dataBinding.tvAccountSafe.setOnClickListener(this)
        dataBinding.tvMemberCenter.setOnClickListener(this)
        dataBinding.tvShop.setOnClickListener(this)
        dataBinding.tvPartner.setOnClickListener(this)
        dataBinding.tvSetting.setOnClickListener(this)
        dataBinding.tvAreaService.setOnClickListener(this)
        dataBinding.tvInviteGift.setOnClickListener(this)
        dataBinding.clUserData.setOnClickListener(this)
        dataBinding.tvCreatorCenter.setOnClickListener(this)
        dataBinding.ivBanner.setOnClickListener(this)
    }

    /**
     * Hides the banner when the permanent-VIP check returns "3". Nothing in this class makes it
     * visible again, so it stays hidden for the life of this view.
     */
    private fun checkVip() {
        inviteViewModel.checkPermanentVip().observe(this) {
            if (it.success) {
                val data = it.data
                if (data != null) {
                    if ("3" == data.check) {
                        dataBinding.ivBanner.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Starts the VIP and service-state requests unconditionally, then loads the card only if a
     * card id is stored. The three responses arrive independently, in no fixed order.
     */
    private fun getCardInfo() {
        checkVip()
        getApplyServiceState()
        val cardId: String? = MMKVUtil.getStr("UserCardId")
        // Kotlin needs the explicit null check to narrow the type. Either condition skips only the
        // card request, not the two requests already started.
        if (TextUtils.isEmpty(cardId) || cardId == null) {
            return
        }

        this.curCardId = cardId
        // Results are handled only on success with non-null data; a failure leaves the earlier
        // views, tags and fields as they were.
        personViewModel.getCardInfo(this.curCardId).observe(this) {
            if (it.success) {
                val data = it.data
                if (data != null) {
                    // getApplyServiceState reads this value when its own response lands, so the
                    // tip label depends on whether this card response arrived first.
                    curIsProvider = data.isProvider
                    // These MMKV writes feed other code: inviteUser reads the nickname, and the
                    // avatar is stored under "UserAvatar" plus the phone number, which inviteUser
                    // rebuilds as the share thumbnail key.
                    MMKVUtil.setStr("UserMemberId", data.memberId)
                    val invitecode = data.invitecode
                    MMKVUtil.setStr("inviteCode", invitecode)
                    // The server ids replace the MMKV-seeded tags from onResume, and the tv_xyq
                    // and tv_my_home_town clicks test these tags for null.
                    dataBinding.tvXyq.tag = data.universityId//保存母校id
                    dataBinding.tvMyHomeTown.tag = data.hometownId//保存我的家乡id
                    hasShop = data.hasShop

                    val gender: String = data.gender
                    val age = data.age
                    val backgroundList: MutableList<String>? = data.backgroundList
                    val faceImg: String = data.faceImg
                    val thumbup: String = data.thumbup
                    dataBinding.tvGoodCount.text = MUtil.formatNumber(thumbup)

                    activity?.let { it1 ->
                        GlideUtil.displayAvatarImg(
                            it1,
                            dataBinding.civAvatar,
                            NetConfig.getImgUrl(data.faceImg),
                            0,
                            gender
                        )
                    }
                    //保存自己的头像
                    MMKVUtil.setStr("UserAvatar" + MMKVUtil.getPhone(), faceImg)

                    // Only the first background image is stored, and only when the list is
                    // non-null and non-empty.
                    if (backgroundList != null && backgroundList.size > 0) {
                        MMKVUtil.setStr("UserHeaderBg1", backgroundList[0])
                    }
                    // Derived from memberLevelId on every response, so a level change shows up on
                    // the next reload.
                    isVip = MUtil.convertIsVip(data.memberLevelId)

                    MMKVUtil.setStr("UserGender", gender)
                    MMKVUtil.setStr("UserNickName", data.nickName)
                    dataBinding.tvId.text = MUtil.formatEmpty(data.number)
                    dataBinding.tvNickName.text = MUtil.formatEmpty(data.nickName)
                    // Stored as the raw string, while the isAuth field keeps the boolean form.
                    MMKVUtil.setStr("isAuth", data.isAuthentication)
                    isAuth = ("1" == data.isAuthentication)

                    //公司和职位，
                    var company: String? = data.company
                    val position: String = data.position
                    val signature: String? = data.personalizedSignature

                    if (TextUtils.isEmpty(company)) {
                        company = ""
                    }

                    // Intro priority is company·position, then company alone, then signature, then
                    // a placeholder. For example, company "A" and position "B" give "A·B"; an
                    // empty company with position "B" leaves compAndPosition empty, so the
                    // position is dropped and the signature is shown instead.
                    var compAndPosition = company
                    if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(company)) {
                        compAndPosition = "$company·$position"
                    }
                    if (!TextUtils.isEmpty(compAndPosition)) {
                        dataBinding.tvIntro.text = compAndPosition
                    } else if (!TextUtils.isEmpty(signature)) {
                        dataBinding.tvIntro.text = signature
                    } else {
                        dataBinding.tvIntro.text = "还没有填写简介"
                    }

                    dataBinding.tvFansCount.text = MUtil.formatEmpty(data.fans)
                    dataBinding.tvFollowCount.text = MUtil.formatEmpty(data.concern.toString())
                    dataBinding.tvFriendsCount.text = MUtil.formatEmpty(data.friends)

                    // An empty newVisitor hides the badge; otherwise it is parsed as a Long. Zero
                    // or less hides it, 1 to 99 shows the number, and a value such as 150 shows
                    // "+99".
                    val newVisitor = data.newVisitor
                    if (!TextUtils.isEmpty(newVisitor)) {
                        val number = newVisitor.toLong()
                        if (number > 0) {
                            dataBinding.tvVisitorCount.visibility = View.VISIBLE
                            if (number > 99) {
                                dataBinding.tvVisitorCount.text = "+99"
                            } else {
                                dataBinding.tvVisitorCount.text = number.toString()
                            }
                        } else {
                            dataBinding.tvVisitorCount.visibility = View.GONE
                        }
                    } else {
                        dataBinding.tvVisitorCount.visibility = View.GONE
                    }

                    // Both branches show tvAreaService. Providers get their own label, an empty
                    // tip and partner tag "3", while non-providers keep whatever tip
                    // getApplyServiceState set.
                    val isProvider = data.isProvider
                    if ("1" == isProvider) {
                        //已申请成为服务商
                        dataBinding.tvAreaService.visibility = View.VISIBLE
                        dataBinding.tvAreaService.text = "服务商"
                        dataBinding.tvPartner.tag = "3"
                        dataBinding.tvAreaServiceTip.text = ""
                        dataBinding.tvAreaServiceTip.visibility = View.VISIBLE
                    } else {
                        dataBinding.tvAreaService.visibility = View.VISIBLE
                        dataBinding.tvAreaService.text = "区域服务商"
                        dataBinding.tvAreaServiceTip.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    private fun getApplyServiceState() {
        inviteViewModel.getApplyServiceState().observe(this) {
            if (it.success) {
                // curIsProvider is read when this response arrives, which may be before or after
                // the card response that sets it. The tip is also written by the card response for
                // providers, so whichever response lands last decides the text.
                val desTxt = if ("1" == curIsProvider) {
                    "全国所有区域火热招商中"
                } else {
                    curServiceState = it.data
                    when (it.data) {
                        "1" -> "待审核"
                        "2" -> "待发起签约"
                        "3" -> "待签约"
                        "4" -> "已签约，待缴费"
                        "5" -> "签约失效"
                        "6" -> "拒绝申请"
                        else -> "全国所有区域火热招商中"
                    }
                }
                dataBinding.tvAreaServiceTip.text = desTxt
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return

        when (v.id) {
            R.id.tv_person_index -> {
                UMUtil.umBuriedPoint("mc_my_my_dynamic")
                // Both profile entries open the same user index screen; this one adds defaultPos
                // 1, while cl_user_data passes only the cardId.
                val cardId = MMKVUtil.getCardId()!!
                val paramsMap = mapOf(
                    Pair("cardId", cardId),
                    Pair("defaultPos", 1)
                )
                RouterUtil.go(activity, "user/UserNewIndexActivity", paramsMap, RouterUtil.REQ_CODE, null)
            }
            R.id.cl_user_data -> {
                //个人信息
                UMUtil.umBuriedPoint("mc_my_index")
                val cardId = MMKVUtil.getCardId()!!
                val map = mapOf(
                    Pair("cardId", cardId)
                )
                RouterUtil.go(activity, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
            }
            R.id.iv_qr_code -> {
                //我的二维码
                UMUtil.umBuriedPoint("mc_my_qrcode")
                RouterUtil.go(activity, "user/MyQrCodeActivity")
            }
            R.id.iv_scan -> {
                //扫一扫
                UMUtil.umBuriedPoint("mc_my_scan")
                RouterUtil.go(activity, "user/ScanActivity")
            }
            // The three contact entries open one screen and differ only in defaultPos: 0 for
            // friends, 1 for follows, 2 for fans.
            R.id.tv_friends_count,R.id.tv_friends_count_text -> {
                //好友
                UMUtil.umBuriedPoint("mc_my_friends")
                val map = mapOf(
                    Pair("defaultPos", 0),
                    Pair("pathTag", "myPageInto")
                )
                RouterUtil.go(activity, "find/ContactsActivity", map, RouterUtil.REQ_CODE, null)
            }
            R.id.tv_fans_count, R.id.tv_fans_count_text -> {
                //粉丝
                UMUtil.umBuriedPoint("mc_my_fans")
                val map = mapOf(
                    Pair("defaultPos", 2),
                    Pair("pathTag", "myPageInto")
                )
                RouterUtil.go(activity, "find/ContactsActivity", map, RouterUtil.REQ_CODE, null)
            }
            R.id.tv_follow_count, R.id.tv_follow_count_text -> {
                //关注
                UMUtil.umBuriedPoint("mc_my_follow")
                val map = mapOf(
                    Pair("defaultPos", 1),
                    Pair("pathTag", "myPageInto")
                )
                RouterUtil.go(activity, "find/ContactsActivity", map, RouterUtil.REQ_CODE, null)
            }
            R.id.tv_good_count, R.id.tv_good_count_text -> {
                //点赞
                UMUtil.umBuriedPoint("mc_my_get_good")
                // The dialog reuses the nickname and the formatted like count already on screen.
                // Returning here exits onClick, so nothing opens until a card response has filled
                // in the nickname.
                val nickName = dataBinding.tvNickName.text.toString()
                if (TextUtils.isEmpty(nickName)) {
                    return
                }
                GetGoodDialog(activity)
                    .setContent(nickName, dataBinding.tvGoodCount.text.toString())
                    .show()
            }
            R.id.tv_my_circle -> {
                //私有圈子
                RouterUtil.go(activity, "user/PrivateCircleActivity")
            }
            R.id.tv_who_see_my -> {
                //最近访客
                UMUtil.umBuriedPoint("mc_my_who_see_me")
                RouterUtil.go(activity, "user/RecentVisitorActivity")
            }
            R.id.tv_my_wallet -> {
                //我的钱包
                UMUtil.umBuriedPoint("mc_my_my_wallet")
                RouterUtil.go(activity, "user/WalletActivity")
            }
            R.id.tv_account_safe -> {
                //帐号安全
                RouterUtil.go(activity, "user/AccountSafeActivity")
            }
            R.id.tv_member_center -> {
                //会员入口
                UMUtil.umBuriedPoint("mc_my_memeber_center")
                RouterUtil.go(activity, "user/MemberCenterActivity")
            }
            R.id.tv_shop -> {
                //商品橱窗
                UMUtil.umBuriedPoint("mc_my_my_display_window")
                if ("1" == hasShop) {
                    RouterUtil.go(activity, "user/MyShopWindowActivity")
                } else {
                    //开通商品橱窗
                    val map = mapOf(
                        Pair("isAuth", isAuth)
                    )
                    RouterUtil.go(activity, "user/OpenShowWindowActivity", map, RouterUtil.REQ_CODE, null)
                }
            }
            R.id.tv_partner -> {
                //我的合作伙伴
                val tag = dataBinding.tvPartner.tag
                // A null tag does nothing. Tags "1" and "2" open the new-partner page, "3" opens
                // the service-provider page, and anything else, including the initial "0", opens
                // the join page.
                if (tag != null) {
                    when (tag as String) {
                        "1",
                        "2" -> {
                            val map = mapOf(
                                Pair("url", MExternalUrlConfig.newPartnerUrl)
                            )
                            RouterUtil.go(activity?.baseContext, "user/BrowserWebActivity", map, RouterUtil.REQ_CODE, null)
                        }
                        "3" -> {
                            //服务商
                            val map = mapOf(
                                Pair("url", MExternalUrlConfig.areaServiceUrl)
                            )
                            RouterUtil.go(activity?.baseContext, "user/BrowserWebActivity", map, RouterUtil.REQ_CODE, null)
                        }
                        else -> {
                            val map = mapOf(
                                Pair("url", MExternalUrlConfig.joinPartnerUrl)
                            )
                            RouterUtil.go(activity, "user/BrowserWebActivity", map, RouterUtil.REQ_CODE, null)
                        }
                    }
                }
            }
            R.id.tv_help_feedback -> {
                //帮助与反馈
                RouterUtil.go(activity, "user/FeedbackActivity")
            }
            R.id.tv_setting -> {
                //设置
                UMUtil.umBuriedPoint("mc_my_my_setting")
                RouterUtil.go(activity, "user/SettingActivity")
            }
            // Only a null tag counts as missing, so any stored string, even an empty one, opens
            // the circle screen. The hometown branch passes tag 1, while the school branch below
            // passes tag 0.
            R.id.tv_my_home_town -> {
                //我的家乡
                if (dataBinding.tvMyHomeTown.tag != null) {
                    //有家乡
                    val map = mapOf(
                        Pair("tag", 1)
                    )
                    RouterUtil.go(activity, "user/MySchoolCircleActivity", map, -1, null)
                } else {
                    //无家乡
                    val map = mapOf(
                        Pair("type", 0)
                    )
                    RouterUtil.go(activity, "user/AreaSelectActivity", map, -1, null)
                }
            }
            // As with the hometown, any non-null tag counts as having a school, and a null tag
            // opens the school editor with no parameters.
            R.id.tv_xyq -> {
                //我的校友圈
                if (dataBinding.tvXyq.tag != null) {
                    //有母校
                    val map = mapOf(
                        Pair("tag", 0)
                    )
                    RouterUtil.go(activity, "user/MySchoolCircleActivity", map, -1, null)
                } else {
                    //无母校
                    RouterUtil.go(activity, "user/EditSchoolActivity")
                }
            }
            R.id.tv_area_service -> {
                //区域服务商 == 申请规则/签约
                UMUtil.umBuriedPoint("mc_my_my_service")
                // The apply page is the default. Provider status is checked before the application
                // state. States "1" and "4" stop here with a toast or a dialog, so a state such as
                // "5" or "6" falls through to the apply page.
                var url = MExternalUrlConfig.applyServiceUrl
                if ("1" == curIsProvider) {
                    url = MExternalUrlConfig.areaServiceUrl
                } else if ("2" == curServiceState || "3" == curServiceState) {
                    url = MExternalUrlConfig.signServiceUrl
                } else if ("1" == curServiceState) {
                    //待审核
                    ToastUtil.toast("您的申请正在审核中，请耐心等待！")
                    return
                } else if ("4" == curServiceState) {
                    //已签约待缴费
                    val sureDialog = MCDialogSure(requireActivity())
                    sureDialog.setTitle("温馨提示")
                    sureDialog.setContent("您的申请还未缴费，请及时缴费！")
                    sureDialog.setKnowListener {
                        sureDialog.dismiss()
                    }
                    sureDialog.show()
                    return
                }
                val map = mapOf(
                    Pair("url", url)
                )
                RouterUtil.go(activity?.baseContext, "user/BrowserWebActivity", map, RouterUtil.REQ_CODE, null)
            }
            R.id.tv_invite_gift -> {
                //邀请有礼 / 合作分享链接
                UMUtil.umBuriedPoint("mc_my_my_invite_gift")
                // Tags "1" and "2" share directly to WEIXIN through inviteUser; any other tag
                // opens the invite-gift screen with isPartner set to "0".
                when (dataBinding.tvPartner.tag as String) {
                    "1",
                    "2" -> {
                        inviteUser()
                    }
                    else -> {
                        val map = mapOf(
                            Pair("isPartner", "0")
                        )
                        RouterUtil.go(activity, "user/InviteGiftActivity", map, RouterUtil.REQ_CODE, null)
                    }
                }
            }
            R.id.tv_creator_center -> {
                //创作中心
                RouterUtil.go(activity, "user/CreatorCenterActivity")
            }
            // Uses the same tag split as tv_partner but has no provider branch, so tag "3" opens
            // the join page here.
            R.id.iv_banner -> {
                //banner
                when (dataBinding.tvPartner.tag as String) {
                    "1",
                    "2" -> {
                        val map = mapOf(
                            Pair("url", MExternalUrlConfig.newPartnerUrl)
                        )
                        RouterUtil.go(activity?.baseContext, "user/BrowserWebActivity", map, RouterUtil.REQ_CODE, null)
                    }
                    else -> {
                        val map = mapOf(
                            Pair("url", MExternalUrlConfig.joinPartnerUrl)
                        )
                        RouterUtil.go(activity, "user/BrowserWebActivity", map, RouterUtil.REQ_CODE, null)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * 接收eventBus发布的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        // Any other string posted on the bus is ignored.
        if ("getUserInfo" == msg) {
            getCardInfo()
        }
    }

    /**
     * 要记得把注册的观察者移除
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onBindView, so this fragment stops receiving
        // "getUserInfo" messages once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shares an invite link to WEIXIN. It requires that app to be installed and a stored member id
     * and nickname, and it silently returns if either value is empty. The link, title and
     * thumbnail are built from values getCardInfo wrote to MMKV.
     */
    private fun inviteUser() {
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.toast("您还没有安装微信，请先安装微信")
            return
        }

        val memberId: String? = MMKVUtil.getMemberId()
        val nickName: String? = MMKVUtil.getStr("UserNickName")
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(nickName)) {
            return
        }

        UMShareUtil.shareUrl(requireActivity(), SHARE_MEDIA.WEIXIN,
            MExternalUrlConfig.getInviteUserUrl(memberId!!, nickName!!),
            "@ " + nickName + "邀请您加入" + resources.getString(R.string.app_name),
            NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone())),
            "扩展人脉，连接美好生活", object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {
                    showLoading()
                    // The 2000 ms delayed hide ends the loading indicator even if no later
                    // callback fires; if a result, error or cancel callback does arrive, it hides
                    // the indicator first and the delayed call just hides it again.
                    dataBinding.ivBanner.postDelayed({
                        hideLoading()
                    }, 2000)
                }

                override fun onResult(platform: SHARE_MEDIA) {
                    ToastUtil.toast("分享成功")
                    hideLoading()
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    ToastUtil.toast("分享失败")
                    hideLoading()
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    ToastUtil.toast("分享取消")
                    hideLoading()
                }
            })
    }

    /**
     * 更新个人未读动态数据
     */
    fun updatePCMsgRedPointData(pcMsgCount: Int) {
        // Shows the unread badge only for positive counts, with the text capped: 120 shows "99+",
        // 7 shows "7", and zero or a negative count hides the badge.
        if (pcMsgCount > 0) {
            dataBinding.tvPCircleCount.visibility = View.VISIBLE
            val countStr = if (pcMsgCount > 99) "99+" else pcMsgCount.toString()
            dataBinding.tvPCircleCount.text = countStr
        } else {
            dataBinding.tvPCircleCount.visibility = View.GONE
        }
    }
}
