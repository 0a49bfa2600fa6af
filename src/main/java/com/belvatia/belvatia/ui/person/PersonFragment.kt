/*
 * Shows the signed-in user's profile page and lets the user record, play back, upload and delete a
 * short voice introduction. On every resume or pull-to-refresh, getCardInfo loads the card stored
 * under "UserCardId", fills the header views, caches several fields in MMKV and hands the data to
 * the first child page. The voice area's tag decides what a tap does: with no tag it opens the
 * recorder popup, and with a tag (the playback URL) it plays the saved clip. Inside the recorder
 * popup the record button's integer tag holds the state: 0 idle, 1 recording, 2 recorded or
 * playback stopped, 3 playing. Confirming uploads the file, saves it as the intro and reloads the
 * card.
 */
package com.belvatia.belvatia.ui.person

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.FragmentPersonBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.record.RecordManager
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView
import com.belvatia.net.ImageBannerAdapter
import com.belvatia.net.vmodel.PersonViewModel
import com.belvatia.user.fragment.AboutMeFragment
import com.belvatia.user.fragment.MyDynamicFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import android.content.Context

/**
 * Hosts a drawer, two swipeable pages with two tab strips bound to the same pager, and several
 * popups. It registers with EventBus in onBindView and unregisters in onDestroy, so those two
 * calls must stay paired.
 */
class PersonFragment : BaseFragment<FragmentPersonBinding>(), View.OnClickListener {
    private lateinit var drawerPersonFragment: DrawerPersonFragment
    /**
     * Created on first use; each of its calls returns LiveData that this fragment observes with
     * itself as the lifecycle owner.
     */
    private val personViewModel: PersonViewModel by lazy { PersonViewModel() }
    /**
     * Set only by getCardInfo after a non-empty stored id is found; shareIndex checks
     * isInitialized before reading it.
     */
    private lateinit var curCardId: String
    /**
     * Stays empty until a card with at least one background image has loaded; shareIndex returns
     * early while it is empty, because it supplies the share thumbnail.
     */
    private var fristBgImgUrl: String = ""
    private lateinit var commonNavigator: CommonNavigator

    /**
     * Screen width in pixels, read in onBindView; it sizes the share popup (minus 16dp) and the
     * recorder popup (full width).
     */
    private var sw = 0

    /**
     * This field and the views below it are reassigned each time showRecordUI builds a new popup,
     * so the recording methods act on the most recent popup and need showRecordUI to have run
     * first.
     */
    private lateinit var voicePop: EasyPopup
    private lateinit var btnRecordVoice: ImageView
    private lateinit var tvRecordVoiceTip: TextView
    private lateinit var tvRecordVoice: TextView
    private lateinit var ivConfirm: ImageView
    private lateinit var cTime: Chronometer
    private lateinit var cPlayTime: Chronometer
    private lateinit var tvPlaySplitLine: TextView

    /**
     * Tabs live in the companion and are shared by every PersonFragment. Each instance holds its
     * own two fragments. Tab order must match fragment order.
     */
    companion object {
        private val tabs = mutableListOf("关于我", "动态")
    }
    /**
     * getCardInfo casts index 0 to AboutMeFragment, and onPageSelected treats index 1 as the
     * dynamics page, so reordering this list breaks both.
     */
    private val mDataFragmentList = mutableListOf<Fragment>(
        AboutMeFragment(), MyDynamicFragment()
    )

    override fun getLayout(): Int {
        return R.layout.fragment_person
    }

    /**
     * Reloads the card on every resume, so edits made in other screens show up when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        getCardInfo()
    }

    /**
     * Sets up the drawer, the tabs, the release button and the pull-to-refresh behaviour.
     * Load-more starts disabled because the pager opens on page 0.
     */
    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        sw = UIUtil.getScreenWidth(activity)
        EventBus.getDefault().register(this)
        // The drawer fragment goes into the navigation_view container and receives the
        // DrawerLayout through setDrawLayout.
        drawerPersonFragment = DrawerPersonFragment()
        drawerPersonFragment.setDrawLayout(dataBinding.drawerLayout)
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.navigation_view, drawerPersonFragment).commit()

        initNavTab()
        // Opens the release screen with isNeedRefresh = true and RouterUtil.REQ_CODE as the
        // request code.
        dataBinding.flReleaseDynamic.setOnClickListener {
            val map = mutableMapOf<String, Any>()
            map["isNeedRefresh"] = true
            RouterUtil.go(
                activity,
                "user/ReleaseDynamicActivity",
                map,
                RouterUtil.REQ_CODE,
                null
            )
        }

        dataBinding.refresh.setEnableLoadMore(false)
        // Only the second page (index 1, the dynamics list) shows the floating release button and
        // allows load-more; any other page hides the button and turns load-more off again.
        dataBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    dataBinding.flReleaseDynamic.visibility = View.VISIBLE
                    dataBinding.refresh.setEnableLoadMore(true)
                } else {
                    dataBinding.flReleaseDynamic.visibility = View.GONE
                    dataBinding.refresh.setEnableLoadMore(false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Pull-to-refresh reloads the card. Load-more does nothing here; its spinner is finished
        // by the "my_dynamic_refresh_complete" event in onEvent.
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getCardInfo()
            }
        })

    }

    /**
     * Builds the inline tab strip and a second strip for the pinned title bar. Both use one
     * adapter and are bound to the same ViewPager, so they stay in sync with the pager and with
     * each other.
     */
    private fun initNavTab() {
        commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            // Tapping a title moves the pager to that index. The strip then follows through its
            // ViewPagerHelper binding.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabs[index]
                simplePagerTitleView.setOnClickListener {
                    dataBinding.vpContent.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MLinePagerIndicator(context)
                indicator.mode = 2
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.vpContent)
        // The adapter gets the child fragment manager, so the two pages are children of this
        // fragment.
        dataBinding.vpContent.adapter = CommonPageAdapter(childFragmentManager, mDataFragmentList)


        // The top strip reuses commonNavigator.adapter instead of a copy, so its titles and clicks
        // always match the inline strip. It stays hidden until the scroll listener in initListener
        // shows it.
        val commonNavigatorTop = CommonNavigator(activity)
        commonNavigatorTop.adapter = commonNavigator.adapter
        dataBinding.magicIndicatorTop.navigator = commonNavigatorTop
        ViewPagerHelper.bind(dataBinding.magicIndicatorTop, dataBinding.vpContent)
    }

    /**
     * Returns without any request when no card id is stored under "UserCardId".
     */
    private fun getCardInfo() {
        val userCardId = MMKVUtil.getStr("UserCardId")
        if (TextUtils.isEmpty(userCardId)) {
            return
        }
        curCardId = userCardId!!
        // Both refresh and load-more are finished first, before the success check, so the spinners
        // stop even when the request fails or returns no data.
        personViewModel.getCardInfo(curCardId).observe(this, { it ->
            dataBinding.refresh.finishRefresh()
            dataBinding.refresh.finishLoadMore()
            if (!it.success) {
                return@observe
            }
            // A null data object ends handling after the spinners stop; none of the views or
            // cached values change.
            val data = it.data ?: return@observe
            val invitecode = data.invitecode
            // Besides filling views, this handler writes the invite code, avatar (keyed by
            // "UserAvatar" plus MMKVUtil.phone), first background, gender, nickname and auth flag
            // into MMKV for other screens to read.
            MMKVUtil.setStr("inviteCode", invitecode)
            (mDataFragmentList[0] as AboutMeFragment).setPersonInfo(data)
            val gender = data.gender // 1:男性
            val age = data.age // 年龄
            // Gender "1" selects the male icons and backgrounds below; any other value, including
            // null, selects the female ones.
            dataBinding.tvAge.text = age

            val backgroundList = data.backgroundList
            val faceImg = data.faceImg
            // The avatar is loaded only while the fragment is attached to an activity.
            activity?.also {
                GlideUtil.displayAvatarImg(
                    it,
                    dataBinding.profileImage,
                    NetConfig.getAvatarUrl(data.faceImg),
                    0,
                    gender
                )
            }
            // 存储头像
            MMKVUtil.setStr("UserAvatar" + MMKVUtil.phone, faceImg)
            // With at least one background image, the "add background" hint is hidden and the
            // first URL is kept for sharing. With none, the hint is shown and tapping it opens the
            // edit screen.
            if (backgroundList != null && backgroundList.size > 0) {
                dataBinding.tvPersonBgTip.visibility = View.GONE
                MMKVUtil.setStr(
                    "UserHeaderBg1",
                    backgroundList[0]
                ) // 用户第一张背景图
                fristBgImgUrl = backgroundList[0]
            } else {
                dataBinding.tvPersonBgTip.visibility = View.VISIBLE
            }

            // The banner is re-adapted on every load with the latest list and tied to this
            // fragment's lifecycle.
            dataBinding.profileBanner // 轮播图
                .addBannerLifecycleObserver(this@PersonFragment)
                .setAdapter(
                    ImageBannerAdapter(
                        activity,
                        backgroundList
                    )
                )
            // 设置性别
            MMKVUtil.setStr("UserGender", gender)
            if ("1" == gender) {
                dataBinding.ivGenderTop.setImageResource(R.mipmap.ico_male)
                dataBinding.llSexAge.setBackgroundResource(R.drawable.bg_sex_male)
                dataBinding.ivSexIco.setImageResource(R.mipmap.ico_sex_male_white)
            } else {
                dataBinding.ivGenderTop.setImageResource(R.mipmap.ico_female)
                dataBinding.llSexAge.setBackgroundResource(R.drawable.bg_sex_female)
                dataBinding.ivSexIco.setImageResource(R.mipmap.ico_sex_female_white)
            }
            MMKVUtil.setStr("UserNickName", data.nickName) // 昵称
            dataBinding.tvNickName.text = MUtil.formatEmpty(data.nickName)
            dataBinding.tvNickNameLarge.text = MUtil.formatEmpty(data.nickName)
            MMKVUtil.setStr("isAuth", data.isAuthentication) // 是否实名认证
            // The verified and VIP badges show only when their field equals the string "1".
            dataBinding.ivIsAuth.visibility =  if ("1" == data.isAuthentication) View.VISIBLE else View.GONE
            dataBinding.ivIsVip.visibility = if ("1" == data.isVip) View.VISIBLE else View.GONE
            // Builds the location line from the area name and the distance. For example, area "A"
            // with distance "3km" becomes "A · 3km". With both empty the line is hidden.
            var areaSpace: CharSequence = data.areaName
            if (TextUtils.isEmpty(areaSpace)) areaSpace = ""
            val distance = data.distance // 距离
            if (!TextUtils.isEmpty(distance)) areaSpace = "$areaSpace · $distance"
            if (!TextUtils.isEmpty(areaSpace)) {
                dataBinding.tvAreaDistance.visibility = View.VISIBLE
                dataBinding.tvAreaDistance.text = areaSpace
            } else {
                dataBinding.tvAreaDistance.visibility = View.GONE
            }

            dataBinding.tvFansCount.text = MUtil.formatEmpty(data.fans) //粉丝数量
            dataBinding.tvVisitorCount.text = MUtil.formatEmpty(data.visitor) //访问量

            // myVoice is a JSON string with "path" and "time" fields; JSONObject throws on text
            // that is not valid JSON.
            val myVoice = data.myVoice
            if (!TextUtils.isEmpty(myVoice)) {
                dataBinding.llVoice.visibility = View.VISIBLE
                val jsonObject = JSONObject(myVoice)
                val path = jsonObject.optString("path")
                val time = jsonObject.optString("time")
                dataBinding.ivVoice.visibility = View.VISIBLE
                // A time of "12" is shown as 12 followed by a double quote, the seconds mark.
                dataBinding.tvRecordVoice.text = time + "\""
                // Storing the full playback URL as the tag is what switches a tap on the voice
                // area from opening the recorder to playing this clip.
                dataBinding.tvRecordVoice.tag = NetConfig.getAvatarUrl(path)
            }

        })
    }


    override fun initListener() {
        // Past the inline tab strip's top edge the title bar turns white, shows the pinned tabs,
        // the small avatar and the nickname, and switches to dark icons with no background and 4dp
        // padding. Above it, the bar is transparent and uses light icons on a round background
        // with 8dp padding.
        dataBinding.ssvScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= dataBinding.magicIndicator.top) {
                dataBinding.llTitleTab.setBackgroundColor(Color.WHITE)
                dataBinding.magicIndicatorTop.visibility = View.VISIBLE
                dataBinding.rlAvatar.visibility = View.VISIBLE
                dataBinding.tvNickName.visibility = View.VISIBLE
                dataBinding.ivShare.setImageResource(R.mipmap.com_nav_ico_share_gray)
                dataBinding.ivMore.setImageResource(R.mipmap.com_nav_ico_more_black)
                dataBinding.ivShare.setBackgroundResource(0)
                dataBinding.ivMore.setBackgroundResource(0)
                val dp4 = UIUtil.dp2px(activity, 4)
                dataBinding.ivMore.setPadding(dp4, dp4, dp4, dp4)
                dataBinding.ivShare.setPadding(dp4, dp4, dp4, dp4)
            } else {
                dataBinding.llTitleTab.setBackgroundColor(Color.TRANSPARENT)
                dataBinding.rlAvatar.visibility = View.GONE
                dataBinding.magicIndicatorTop.visibility = View.GONE
                dataBinding.tvNickName.visibility = View.INVISIBLE
                dataBinding.ivShare.setImageResource(R.mipmap.com_nav_ico_share)
                dataBinding.ivMore.setImageResource(R.mipmap.com_nav_ico_more)
                dataBinding.ivShare.setBackgroundResource(R.drawable.bg_person_index_top_icon)
                dataBinding.ivMore.setBackgroundResource(R.drawable.bg_person_index_top_icon)
                val dp8 = UIUtil.dp2px(activity, 8)
                dataBinding.ivMore.setPadding(dp8, dp8, dp8, dp8)
                dataBinding.ivShare.setPadding(dp8, dp8, dp8, dp8)
            }
        }

        dataBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
        // The voice area handles both taps (onClick) and long presses (the edit popup below).
        dataBinding.ivMore.setOnClickListener(this)
        dataBinding.llVoice.setOnClickListener(this)
        dataBinding.tvPersonBgTip.setOnClickListener(this)
        dataBinding.ivShare.setOnClickListener(this)
        dataBinding.llVoice.setOnLongClickListener {
            showLongRecordUI() // 调起长按编辑界面
            return@setOnLongClickListener true
        }
    }

    override fun onClick(v: View?) {
        // Handles the more button, the voice area, the background hint and the share button; any
        // other view id is ignored.
        when (v?.id) {
            R.id.iv_more -> {
                moreMenu()
            }
            R.id.ll_voice -> {
                // A null tag means no saved voice intro, so the recorder opens; otherwise the tag
                // is the URL to stream.
                val tag = dataBinding.tvRecordVoice.tag
                if (null == tag) {
                    showRecordUI() // 调起单击编辑界面
                } else { // 播放录音
                    dataBinding.ivVoice.setBackgroundResource(R.drawable.anim_play_voice)
                    val background = dataBinding.ivVoice.background
                    val anim = background as AnimationDrawable
                    if (anim.isRunning) {
                        RecordManager.getInstance().stopPlayRecordVoice() // 停止播放
                        dataBinding.ivVoiceIcon.setImageResource(R.mipmap.mine_ico_voice)
                        dataBinding.ivVoice.setBackgroundResource(R.mipmap.mine_ico_voice3)
                        anim.stop()
                    } else {
                        // The completion callback of playRecordVoiceNet restores the idle icons
                        // and stops the wave animation. The playing icon is set right after the
                        // call starts.
                        anim.start()
                        RecordManager.getInstance().playRecordVoiceNet(tag.toString()) {
                            dataBinding.ivVoiceIcon.setImageResource(R.mipmap.mine_ico_voice)
                            dataBinding.ivVoice.setBackgroundResource(R.mipmap.mine_ico_voice3)
                            anim.stop()
                        }
                        dataBinding.ivVoiceIcon.setImageResource(R.mipmap.ico_voice_playing)
                    }
                }
            }
            R.id.tv_person_bg_tip -> {
                RouterUtil.go(activity, "user/EditUserDataActivity")
            }
            R.id.iv_share -> {
                showShareUI()
            }
        }
    }

    private fun showShareUI() {
        // A bottom popup 16dp narrower than the screen and 220dp tall, with a 0.4 dim behind it
        // and outside taps allowed to close it.
        var easyPopup = EasyPopup.create()
            .setContentView(activity, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(sw - UIUtil.dp2px(activity, 16))
            .setHeight(UIUtil.dp2px(activity, 220))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        easyPopup.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            easyPopup.dismiss()
        }
        val rvEmoji = easyPopup.findViewById<RecyclerView>(R.id.rv_share_channel)
        // The four channels sit in one row of a five-column grid.
        rvEmoji.layoutManager =
            GridLayoutManager(activity, 5)
        val text_wx_friends = resources.getString(R.string.text_wx_friends)
        val text_wx_circle = resources.getString(R.string.text_wx_circle)
        val text_qq_friends = resources.getString(R.string.text_qq_friends)
        val text_sina_weibo = resources.getString(R.string.text_sina_weibo)
        // The numeric ids are what the click handler below switches on to pick the SHARE_MEDIA
        // value; they must stay in step with that switch.
        val mDataList = mutableListOf<ShareModel>(
            ShareModel(1, text_wx_friends, R.mipmap.share_wechat),
            ShareModel(2, text_wx_circle, R.mipmap.share_circle),
            ShareModel(3, text_qq_friends, R.mipmap.share_qq),
            ShareModel(4, text_sina_weibo, R.mipmap.share_blog)
        )
        var shareAdapter = ShareAdapter(mDataList)
        rvEmoji.adapter = shareAdapter
        // The popup is dismissed after any item tap, even one whose id matches no case.
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            when (shareAdapter.data[position].id) {
                1 -> {
                    shareIndex(SHARE_MEDIA.WEIXIN)
                }
                2 -> {
                    shareIndex(SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                3 -> {
                    shareIndex(SHARE_MEDIA.QQ)
                }
                4 -> {
                    shareIndex(SHARE_MEDIA.SINA)
                }
            }
            easyPopup.dismiss()
        }

        easyPopup.showAtAnchorView(dataBinding.drawerLayout, 4, 0, 0, UIUtil.dp2px(activity, 48))
    }

    private fun shareIndex(shareMedia: SHARE_MEDIA) {
        // When the chosen app is missing, one of the four known channels shows a toast and stops.
        // Any other channel would fall through to the share itself.
        if (!UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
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
        // Shares nothing while the card id is unset or empty or while no background image has
        // loaded. This returns silently, after the popup has already closed.
        if (!::curCardId.isInitialized || TextUtils.isEmpty(curCardId) || TextUtils.isEmpty(fristBgImgUrl)) return
        activity?.also {
            // Shares a link to the user's page. The title is built from the large nickname text
            // currently on screen and the thumbnail comes from the first background image.
            UMShareUtil.shareUrl(
                it,
                shareMedia,
                MExternalUrlConfig.getUserIndexUrl(curCardId),
                "${dataBinding.tvNickNameLarge.text}的个人主页",
                NetConfig.getAvatarUrl(fristBgImgUrl),
                "陌洽-让社交创造价值",
                object : UMShareListener {
                    // The loading view shown here is hidden by whichever of result, error or
                    // cancel arrives, and also by onPause.
                    override fun onStart(p0: SHARE_MEDIA?) {
                        showLoading()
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

    }

    /**
     * Small non-dimmed hint anchored beside the voice text, closed by itself after 2000 ms through
     * a delayed post on that view.
     */
    private fun showLongRecordTip() {
        val recordTipPop = EasyPopup.create()
            .setContentView(activity, R.layout.layout_pop_record_pop_tip)
            .setAnimationStyle(R.style.RightPopAnim)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(false)
            .setDimValue(0.4f)
            .apply()
        recordTipPop.showAtAnchorView(dataBinding.tvRecordVoice, 1, 0, 50, 0)
        dataBinding.tvRecordVoice.postDelayed({ recordTipPop.dismiss() }, 2000)
    }

    private fun moreMenu() {
        // Toggles the drawer: closes it if open, otherwise opens the one on the END side.
        if (dataBinding.drawerLayout.isOpen) {
            dataBinding.drawerLayout.close()
        } else {
            dataBinding.drawerLayout.openDrawer(Gravity.END)
        }
    }

    private fun showLongRecordUI() {
        // Long-press menu for an existing voice intro: cancel, re-record (opens the recorder) or
        // delete.
        val popup: EasyPopup = EasyPopup.create()
            .setContentView(activity, R.layout.layout_pop_long_press_set_record)
            .setAnimationStyle(R.style.RightPopAnim)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        val ivCancel = popup.findViewById<ImageView>(R.id.iv_cancel) // 取消
        ivCancel.setOnClickListener { popup.dismiss() }

        val ivReRecord = popup.findViewById<ImageView>(R.id.iv_re_record) // 重新录制
        ivReRecord.setOnClickListener {
            popup.dismiss()
            showRecordUI() //调起录音UI
        }
        val ivDel = popup.findViewById<ImageView>(R.id.iv_del) // 删除
        ivDel.setOnClickListener {
            // Deletes the intro for curCardId. The popup closes and the server message is shown
            // whatever the outcome.
            personViewModel.delVoiceIntro(curCardId).observe(this, { it ->
                popup.dismiss()
                ToastUtil.toast(it.msg)
                if (!it.success) {
                    return@observe
                }
                dataBinding.ivVoiceIcon.visibility = View.GONE
                dataBinding.tvRecordVoice.text = resources.getString(R.string.text_record_voice)
                // Clearing the tag returns the voice area to its "no recording" state, so the next
                // tap opens the recorder instead of playback.
                dataBinding.tvRecordVoice.tag = null
            })
        }

        popup.showAtAnchorView(dataBinding.tvRecordVoice, 1, 0, 50, -40)
    }

    private fun showRecordUI() {
        // Each call builds a fresh full-width, 388dp-tall popup and reassigns voicePop and the
        // control fields. The record button's tag is reset to 0, so every session starts idle.
        voicePop = EasyPopup.create()
            .setContentView(activity, R.layout.layout_pop_record_voice)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(sw)
            .setHeight(UIUtil.dp2px(activity, 388))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setOnDismissListener {
                // However the popup closes, a take in progress or playing stops with it.
                if (RecordManager.getInstance().isRecord) stopRecord()
                // btnRecordVoice is assigned further down in this method, before the popup is
                // shown, so it is set by the time this listener can run.
                if (3 == btnRecordVoice.tag) stopPlayRecord()
            }
            .apply()
        // With state 0 (idle, or just confirmed) the popup closes at once. In any other state the
        // user must confirm first, and that dialog stops recording and playback after closing the
        // popup.
        voicePop.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // 录制中再关闭，需要提示，防止误关闭
            if (0 != btnRecordVoice.tag) {
                val mcDialogSureCancel = MCDialogSureCancel(activity)
                mcDialogSureCancel.setContent(resources.getString(R.string.text_recording_exit_tip))
                mcDialogSureCancel.cancelView.setOnClickListener { v1 -> mcDialogSureCancel.cancel() }
                // stopRecord and stopPlayRecord run after dismiss, and any exception from them is
                // swallowed.
                mcDialogSureCancel.sureView.setOnClickListener { v ->
                    mcDialogSureCancel.cancel()
                    voicePop.dismiss()
                    try {
                        stopRecord()
                        stopPlayRecord()
                    } catch (e: Exception) {
                    }
                }
                mcDialogSureCancel.show()
                return@setOnClickListener
            }
            voicePop.dismiss()
        }
        // These views belong to the popup just built. All the state methods below read and write
        // them.
        btnRecordVoice = voicePop.findViewById(R.id.iv_btn_record_voice) // 录制按钮
        tvRecordVoiceTip = voicePop.findViewById(R.id.tv_record_voice_tip) // 录制提示
        tvRecordVoice = voicePop.findViewById(R.id.tv_re_record) // 重录
        ivConfirm = voicePop.findViewById(R.id.iv_confirm) // 确定
        cTime = voicePop.findViewById(R.id.c_time) // 录制计时
        cPlayTime = voicePop.findViewById(R.id.c_play_time) // 播放计时
        tvPlaySplitLine = voicePop.findViewById(R.id.tv_play_split_line) // 分割竖线

        // Tag 0 means idle: the next tap on the record button starts a new take.
        btnRecordVoice.tag = 0
        btnRecordVoice.setOnClickListener {
            startRecordVoice()
        }
        // Re-record forces the state back to 0, so startRecordVoice begins a fresh take even from
        // the recorded or playing state.
        tvRecordVoice.setOnClickListener {
            btnRecordVoice.tag = 0
            startRecordVoice()
        }
        // Setting the tag to 0 before the upload means a later dismiss, from the close button or
        // after a successful save, neither asks for confirmation nor tries to stop playback.
        ivConfirm.setOnClickListener {
            btnRecordVoice.tag = 0
            uploadVoiceFile()
        }
        // Caps a take at 15 seconds: on the tick where the chronometer reads "15" while the
        // manager is recording and the state is 1, the take is stopped the same way a tap would
        // stop it.
        cTime.setOnChronometerTickListener { chronometer ->
            val seconds = MUtil.getChronometerSeconds(cTime)
            Log.d("TTT", "录音时间：$seconds")
            if (!TextUtils.isEmpty(seconds) && "15" == seconds
                && RecordManager.getInstance().isRecord // 是否正在录制
            ) {
                if (1 == btnRecordVoice.tag)
                    stopRecord()
            }
        }
        // Anchored to the drawer layout with a 56dp offset; the share popup uses the same call
        // with 48dp.
        voicePop.showAtAnchorView(dataBinding.drawerLayout, 4, 0, 0, UIUtil.dp2px(activity, 56))
    }

    /*
     * 上传录音文件
     * */

    private fun uploadVoiceFile() {
        // Uploads whatever file the manager last recorded, then chains into saveVoiceIntro with
        // the returned URL. On failure the server message is shown and the popup stays open.
        val filePath = RecordManager.getInstance().filePath
        personViewModel.uploadVoiceFile(filePath).observe(this, { it ->
            if (!it.success) {
                ToastUtil.toast(it.msg)
                return@observe
            }
            saveVoiceIntro(it.data.url)
        })
    }

    /*
     * 保存录音介绍
     * */

    private fun saveVoiceIntro(voiceUrl: String) {
        // The duration comes from cTime, which stopRecord stopped at the end of the take, so it
        // reflects the recorded length.
        val seconds = MUtil.getChronometerSeconds(cTime)
        personViewModel.saveVoiceIntro(curCardId, voiceUrl, seconds).observe(this, { it ->
            ToastUtil.toast(it.msg)
            if (!it.success) {
                return@observe
            }
            // On success the popup closes, the card reloads so the voice area picks up its new tag
            // and length, and the hint appears beside it.
            voicePop.dismiss()
            getCardInfo()
            showLongRecordTip() // 显示录音生效提示
        })
    }

    /*
     * 开始录音
     * */
    private fun startRecordVoice() {
        // Permissions are requested on every tap. The state change below runs only when all
        // requested permissions are granted.
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.RECORD_AUDIO")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        tvRecordVoiceTip.visibility = View.VISIBLE
                        // 录音中点击按钮，stop录音
                        if (RecordManager.getInstance().isRecord) {
                            if (1 == btnRecordVoice.tag) { // 录制中点击结束
                                stopRecord()
                                return
                            }
                        }
                        // Dispatches on the button's state. 2 plays the take, 3 stops playback,
                        // and anything else (0, or 1 when the manager is not recording) starts a
                        // new take.
                        if (2 == btnRecordVoice.tag) { // 录制完毕再次点击-播放
                            playRecord()
                        } else if (3 == btnRecordVoice.tag) { // 播放再次点击-停止
                            stopPlayRecord()
                        } else {//开始录制
                            startRecord()
                        }
                    } else {
                        ToastUtil.toast("部分权限未正常授予")
                    }
                }

                // A plain denial does nothing; a permanent denial tells the user to grant the
                // permissions by hand.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        ToastUtil.toast("被永久拒绝授权，请手动授予录音和存储权限")
                    }
                }
            })
    }

    /*
     * 播放录音
     * */
    private fun playRecord() {
        // When playback ends by itself, the callback runs stopPlayRecord, which puts the state
        // back to 2.
        RecordManager.getInstance()
            .playRecordVoice { stopPlayRecord() }
        btnRecordVoice.setImageResource(R.mipmap.mine_popup_btn_voice_play) // 播放
        tvRecordVoiceTip.visibility = View.GONE
        // 播放时再点击，需要关闭播放
        btnRecordVoice.tag = 3
        // The playback chronometer restarts from zero for each play.
        cPlayTime.base = SystemClock.elapsedRealtime()
        cPlayTime.start()
    }

    /*
     * 停止播放录音
     * */
    private fun stopPlayRecord() {
        // Moves to state 2 and shows the "tap to play" tip text, so the next tap plays the take
        // again.
        RecordManager.getInstance().stopPlayRecordVoice() // 停止播放
        // 停止
        btnRecordVoice.setImageResource(R.mipmap.mine_popup_btn_voice_susped)
        tvRecordVoiceTip.visibility = View.VISIBLE
        tvRecordVoiceTip.text = resources.getString(R.string.text_person_record_voice_btn_tip3)
        btnRecordVoice.tag = 2
        cPlayTime.stop()
    }

    /*
     * 开始录音
     * */
    private fun startRecord() {
        // Both chronometers are reset, so the recording time and the 15-second check count from
        // this moment.
        cTime.base = SystemClock.elapsedRealtime() // 计时器清零
        cPlayTime.base = SystemClock.elapsedRealtime()
        cTime.start()
        // The split line, playback timer, re-record and confirm controls are hidden while
        // recording; stopRecord shows them again.
        tvPlaySplitLine.visibility = View.GONE
        cPlayTime.visibility = View.GONE
        tvRecordVoice.visibility = View.GONE
        ivConfirm.visibility = View.GONE
        // Recording starts before the state becomes 1, and the 15-second tick check and the
        // dismiss listener rely on both being set.
        RecordManager.getInstance().startRecordVoice() // 开始录音
        btnRecordVoice.setImageResource(R.mipmap.mine_popup_btn_voice_recording) // 录制中
        tvRecordVoiceTip.text = resources.getString(R.string.text_person_record_voice_btn_tip2)
        // 录制中再点击，需要关闭录制
        btnRecordVoice.tag = 1
    }

    /*
     * 停止录音
     * */
    private fun stopRecord() {
        // Stops the take and moves to state 2. cTime keeps its final reading for saveVoiceIntro.
        cTime.stop() //计时停止
        // The playback, re-record and confirm controls appear only once a take exists.
        tvPlaySplitLine.visibility = View.VISIBLE
        cPlayTime.visibility = View.VISIBLE
        tvRecordVoice.visibility = View.VISIBLE
        ivConfirm.visibility = View.VISIBLE
        RecordManager.getInstance().stopRecordVoice() // 停止录音
        // 停止
        btnRecordVoice.setImageResource(R.mipmap.mine_popup_btn_voice_susped)
        tvRecordVoiceTip.text = resources.getString(R.string.text_person_record_voice_btn_tip3)
        btnRecordVoice.tag = 2
    }


    /**
     * Hides any loading view left up, for example by a share whose callback has not arrived.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Receives plain string events on the main thread through the registration made in onBindView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: String) {
        // Finishes both refresh and load-more after a 200 ms delay, once the dynamics page reports
        // its load is done.
        if ("my_dynamic_refresh_complete" == event) {
            dataBinding.refresh.finishLoadMore(200)
            dataBinding.refresh.finishRefresh(200)
        } else if ("updateMsgCount" == event) {
            // This event only turns load-more off. It stays off until the pager is moved to page 1
            // again.
            dataBinding.refresh.setEnableLoadMore(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onBindView, so the bus stops delivering events once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
