/*
 * Shows the "about" part of a user's profile for the card id passed in the arguments. It compares
 * that id with the signed-in user's own card id to choose between owner and visitor behaviour. The
 * host pushes a CardInfoModel through setPersonInfo, which fills labels, gender, school, industry,
 * voice and verification rows after a short delay. It then calls onRefresh, which loads the circle
 * list, hometown and join date from AboutMeViewModel. The voice URL is kept in the tag of
 * tvVoiceLength, so setPersonInfo must set it before onClick can upload or play the voice.
 */
package com.belvatia.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.CardInfoModel
import com.belvatia.module_base.record.RecordManager
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.GridSpacingItemDecoration
import com.belvatia.net.vmodel.ContactViewModel
import com.belvatia.user.R
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.adapter.CircleListAdapter
import com.belvatia.user.adapter.FriendsListAdapter
import com.belvatia.user.adapter.ServiceLabelAdapter
import com.belvatia.user.databinding.FragmentAboutUserBinding
import com.belvatia.user.model.AboutMeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

/**
 * Registers itself as the click listener in initListener, so every handled view funnels into the
 * single onClick dispatcher below.
 */
class AboutUserFragment : BaseFragment<FragmentAboutUserBinding>(), View.OnClickListener {

    /**
     * Built on first use by direct construction, so each fragment instance owns one; every call to
     * getData goes through this same instance.
     */
    private val aboutMeViewModel: AboutMeViewModel by lazy {
        AboutMeViewModel()
    }

    private val contactViewModel: ContactViewModel by lazy {
        ContactViewModel()
    }

    /**
     * Assigned in onBindView; setPersonInfo calls setList on it, so onBindView must have run first
     * or the lateinit access throws.
     */
    private lateinit var serviceLabelAdapter: ServiceLabelAdapter

    /**
     * Assigned in onBindView; the item click handler and getData both read it after that point.
     */
    private lateinit var circleListAdapter: CircleListAdapter
    private var friendsListAdapter: FriendsListAdapter? = null

    private var circleRefreshLayout: SmartRefreshLayout? = null

    private var sw = 0                                          // 屏幕宽度

    /**
     * Compared with myCardId throughout: equal means the user is viewing their own profile, which
     * enables the manage button, the voice-upload arrow and the verification link.
     */
    private var cardId: String = ""                // 用户名片id
    private var userFace: String = ""              // 用户头像
    private var userGender: String = ""            // 用户性别
    private var userNickName: String = ""          //用户昵称

    private var myFriendsCurPage: Int = 1               // 我的朋友当前页
    private var myCardId: String = ""              // 我的名片id

    private var personalizedSignature = ""                // 个性签名

    /**
     * Base title of the circle section; getData appends the list size to it, so three friends give
     * the title followed by "(3)".
     */
    private var circleFriendsText = "我的圈友"

    override fun getLayout(): Int {
        return R.layout.fragment_about_user
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        sw = UIUtil.getScreenWidth(requireActivity())
        arguments?.let {
            // The string template turns a missing "cardId" argument into the text "null" rather
            // than a Kotlin null, so cardId is never null.
            cardId = "${it.getString("cardId")}"
        }
        LogUtil.logD("用户id：$cardId")
        // The !! throws NullPointerException if no card id is stored, so this fragment expects a
        // signed-in user.
        myCardId = MMKVUtil.getCardId()!!
        // The owner gets the fixed title and the manage button; a visitor gets the string resource
        // title and has no button at all.
        if (myCardId == cardId) {
            circleFriendsText = "我的圈友"
            dataBinding.tvMyCircle.text = circleFriendsText
            dataBinding.tvManagerCircleFriends.visibility = View.VISIBLE
        } else {
            circleFriendsText = resources.getString(R.string.text_person_ta_circle)
            dataBinding.tvMyCircle.text = circleFriendsText
            dataBinding.tvManagerCircleFriends.visibility = View.GONE
        }

        serviceLabelAdapter = ServiceLabelAdapter()
        dataBinding.rvServiceLabel.adapter = serviceLabelAdapter
        // Three-column spacing of 10dp between label cells, with the false flag leaving the outer
        // edges without padding.
        dataBinding.rvServiceLabel.addItemDecoration(GridSpacingItemDecoration(3, UIUtil.dp2px(activity, 10), false))

        // Horizontal scrolling strip of circle friends.
        dataBinding.rvCircleList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        circleListAdapter = CircleListAdapter()
        dataBinding.rvCircleList.adapter = circleListAdapter
        // 我的圈友列表Item点击事件
        circleListAdapter.setOnItemClickListener { _, _, position ->
            val bean = circleListAdapter.getItem(position)
            // Opens the tapped friend's profile page with the friend's cardId as the only route
            // parameter and RouterUtil.REQ_CODE as the request code.
            val map = mutableMapOf<String, Any>()
            map["cardId"] = bean.cardId
            RouterUtil.go(activity, "user/UserNewIndexActivity", map, RouterUtil.REQ_CODE, null)
        }
    }

    /**
     * Reloads only the about-me data from getData; the card info fields are not re-read here.
     */
    fun onRefresh() {
        getData()
    }

    override fun initListener() {
        dataBinding.tvManagerCircleFriends.setOnClickListener(this)
        dataBinding.tvVoiceIntro.setOnClickListener(this)
        dataBinding.llVoice.setOnClickListener(this)
    }

    private fun setIsShow(textView: TextView) {
        textView.visibility = if (TextUtils.isEmpty(textView.text.toString())) View.GONE else View.VISIBLE
    }

    /**
     * Work is posted 100 ms later on tvVoiceIntro. The isAdded check skips it if the fragment was
     * detached in the meantime. A null cardInfo or a missing activity leaves the views untouched
     * and also skips onRefresh.
     */
    fun setPersonInfo(cardInfo: CardInfoModel?) {
        dataBinding.tvVoiceIntro.postDelayed({
            if (this@AboutUserFragment.isAdded) {
                if (cardInfo != null && activity != null) {
                    val labelList = cardInfo.lableList
                    // The label section and its divider show only when at least one label exists.
                    if (labelList != null && labelList!!.size > 0) {
                        dataBinding.tvServiceLabel.visibility = View.VISIBLE
                        dataBinding.vServiceLine.visibility = View.VISIBLE
                        serviceLabelAdapter.setList(labelList)
                    } else {
                        dataBinding.vServiceLine.visibility = View.GONE
                        dataBinding.tvServiceLabel.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(cardInfo.constellation)) {
                        dataBinding.tvConstellation.visibility = View.VISIBLE
                        dataBinding.tvConstellation.text = MUtil.formatEmpty(cardInfo.constellation)
                    } else {
                        dataBinding.tvConstellation.visibility = View.GONE
                    }

                    // Only "1" shows the male text; any other value, null included, shows the
                    // female text.
                    if ("1" == cardInfo.gender) {
                        dataBinding.tvSex.text = "男"
                    } else {
                        dataBinding.tvSex.text = "女"
                    }

                    dataBinding.tvSchool.text = MUtil.formatEmpty(cardInfo.university)

                    dataBinding.tvSchool.visibility = if (TextUtils.isEmpty(cardInfo.university)) View.GONE else View.VISIBLE
                    // Joins label names with "、" and then trims the last separator: names A and B
                    // build "A、B、", which becomes "A、B" before the industry suffix is added. An
                    // empty or null list gives an empty string and hides the row.
                    var szhy = ""
                    val binessList = cardInfo.lableList
                    if (binessList != null) {
                        for (bean in binessList) {
                            szhy += bean.name + "、"
                        }
                    }
                    if (szhy.endsWith("、")) {
                        szhy = szhy.substring(0, szhy.length - 1)
                    }
                    if (!TextUtils.isEmpty(szhy)) {
                        dataBinding.tvSzhy.visibility = View.VISIBLE
                        dataBinding.tvSzhy.text = szhy + "行业"
                    } else {
                        dataBinding.tvSzhy.visibility = View.GONE
                    }

                    // The trailing arrow appears only for the owner, matching onClick, which
                    // ignores taps on this row from visitors.
                    val drawable = requireActivity().resources.getDrawable(R.mipmap.ico_arrow_gray_24)
                    if (myCardId == cardId) {
                        dataBinding.tvVoiceIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    } else {
                        dataBinding.tvVoiceIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    // The about-me request is triggered from here, so it runs only after card info
                    // has arrived and passed the checks above.
                    onRefresh()

                    // 他的语音介绍
                    val myVoice = cardInfo.myVoice
                    if (!TextUtils.isEmpty(myVoice)) {
                        dataBinding.tvVoiceIntro.visibility = View.VISIBLE
                        dataBinding.llVoice.visibility = View.VISIBLE
                        dataBinding.vVoiceLine.visibility = View.VISIBLE

                        // Expects myVoice to hold a JSON object with "path" and "time" keys;
                        // optString yields an empty string when a key is absent.
                        val jsonObject = JSONObject(myVoice)
                        val path = jsonObject.optString("path")
                        val time = jsonObject.optString("time")

                        // Shows the duration with a trailing double quote, so a time of "12"
                        // displays as 12".
                        dataBinding.tvVoiceLength.text = time + "\""
                        // The tag holds the full URL and is the shared state that onClick reads,
                        // both to tell the upload page a voice exists and to play it.
                        dataBinding.tvVoiceLength.tag = NetConfig.getImgUrl(path)
                    } else {
                        // Clearing the tag makes a later ll_voice tap do nothing and keeps
                        // hasVoiceUrl out of the upload route.
                        dataBinding.tvVoiceLength.tag = null
                        dataBinding.llVoice.visibility = View.GONE
                        dataBinding.vVoiceLine.visibility = View.GONE
                        // With no voice recorded, the owner still sees the row as an entry point
                        // to record one, while a visitor sees nothing.
                        if (myCardId == cardId) { // 当前展示人是自己
                            dataBinding.tvVoiceIntro.visibility = View.VISIBLE
                        } else {
                            dataBinding.tvVoiceIntro.visibility = View.GONE
                        }
                    }

                    // 显示是否实名认证
                    if ("1" == cardInfo.isAuthentication) {
                        dataBinding.tvAuth.text = resources.getString(R.string.text_person_had_auth)
                    } else {
                        dataBinding.tvAuth.text = resources.getString(R.string.text_person_un_auth)
                        dataBinding.tvAuth.setOnClickListener {
                            if (cardId == myCardId) {
                                RouterUtil.go(activity, "user/RealNameAuthActivity")
                            }
                        }
                    }

                }

            }
        }, 100)

    }


    /**
     * 获取数据
     */
    private fun getData() {
        // Observes with the fragment as lifecycle owner. The cast requires the host to be
        // UserNewIndexActivity and throws ClassCastException otherwise. The host's refresh
        // indicator is closed before the success check, so it also closes on failure.
        aboutMeViewModel.getAboutMeInfo(cardId).observe(this) {
            (activity as UserNewIndexActivity).refreshComplete()
            if (it.success) {
                val data = it.data
                if (data != null) {

                    // 圈友列表显示
                    val circleList = data.myCircle
                    // A non-empty list shows the strip and puts the count in the title, and the
                    // owner's button reads as "manage".
                    if (circleList.isNotEmpty()) {
                        dataBinding.clCircle.visibility = View.VISIBLE
                        if (myCardId == cardId) {
                            dataBinding.tvManagerCircleFriends.text = resources.getString(R.string.text_manager_circle_friends)
                        }
                        dataBinding.rvCircleList.visibility = View.VISIBLE
                        dataBinding.vCircleLine.visibility = View.VISIBLE
                        circleListAdapter.setList(circleList)
                        dataBinding.tvMyCircle.text = circleFriendsText + "(" + circleList.size + ")"
                    } else {
                        // With an empty list, the owner keeps the section with an "add" label,
                        // while a visitor loses the whole section. The strip's visibility set here
                        // is what onClick later uses to decide between managing and adding.
                        dataBinding.rvCircleList.visibility = View.GONE
                        dataBinding.vCircleLine.visibility = View.GONE
                        dataBinding.tvMyCircle.text = circleFriendsText
                        if (myCardId == cardId) {
                            dataBinding.tvManagerCircleFriends.text = resources.getString(R.string.text_add_circle_friends)
                        } else {
                            dataBinding.clCircle.visibility = View.GONE
                        }
                    }

                    // 来自哪里
                    val fromAddr = data.hometown.hometown
                    if (!TextUtils.isEmpty(fromAddr)) {
                        dataBinding.tvFromAddr.visibility = View.VISIBLE
                        // The raw hometown value is passed through MUtil.formatAddress before
                        // being shown after the "from" prefix.
                        dataBinding.tvFromAddr.text = "来自" + MUtil.formatAddress(fromAddr)
                    } else {
                        dataBinding.tvFromAddr.visibility = View.GONE
                    }

                    // 加入时间
                    val qiaAge = data.createDate
                    // The row is hidden when createDate is empty; otherwise the date string is
                    // appended to the fixed prefix as given.
                    if (!TextUtils.isEmpty(qiaAge)) {
                        dataBinding.tvQiaAge.visibility = View.VISIBLE
                        dataBinding.tvQiaAge.text = "来到陌洽" + qiaAge
                    } else {
                        dataBinding.tvQiaAge.visibility = View.GONE
                    }

                }


            }
        }
    }

    private fun getBaseDataItemLp(): ViewGroup.MarginLayoutParams {
        val mlp = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
        mlp.setMargins(10, 10, 10, 10)
        return mlp
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.tv_manager_circle_friends -> {
                    // The strip is visible only when getData found at least one circle friend, so
                    // this choice follows the last load.
                    if (dataBinding.rvCircleList.visibility == View.VISIBLE) { // 管理圈友
                        RouterUtil.go(activity, "user/CircleListActivity")
                    } else { // 添加圈友
                        RouterUtil.go(activity, "user/AddCircleFriendsActivity")
                    }
                }
                R.id.tv_go_auth -> {
                    UMUtil.umBuriedPoint("mc_user_index_about_go_auth")
                    RouterUtil.go(activity, "user/RealNameAuthActivity")
                }
                R.id.tv_voice_intro -> { // 上传语音自我介绍
                    // Only the owner may open the upload page; for visitors the tap does nothing.
                    if (myCardId != cardId) return
                    val map = mutableMapOf<String, Any>()
                    val tag: Any? = dataBinding.tvVoiceLength.tag
                    if (tag != null) {
                        // Passes the current voice URL so the upload page can tell an existing
                        // recording from none.
                        map["hasVoiceUrl"] = tag.toString()
                    }
                    RouterUtil.go(activity, "user/VoiceIntroActivity", map, RouterUtil.REQ_CODE, null)
                }
                R.id.ll_voice -> { // 播放语音
                    // Any exception thrown while starting playback ends in a toast instead of
                    // propagating.
                    try {
                        UMUtil.umBuriedPoint("mc_user_index_play_voice")
                        val tag: Any? = dataBinding.tvVoiceLength.tag
                        if (tag != null) {
                            // Starts the animated icon. The completion callback pauses the icon
                            // and stops the RecordManager playback, so the animation ends together
                            // with the audio.
                            dataBinding.givVoiceIcon.setGifResource(R.mipmap.ico_voice_player_anim)
                            dataBinding.givVoiceIcon.play(-1)
                            RecordManager.getInstance().playRecordVoiceNet(tag.toString()) {
                                dataBinding.givVoiceIcon.pause()
                                RecordManager.getInstance().stopPlayRecordVoice()
                            }
                        }

                    } catch (e: Exception) {
                        ToastUtil.toast("播放语音介绍出错")
                    }
                }
            }
        }
    }

}
