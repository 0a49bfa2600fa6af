/*
 * Looks up a user from an 11-character entry in the search box, shows that user's card and then
 * either sends a private-circle friend request or shares a WeChat invitation link. Each text
 * change can call searchUser. Its observer fills the card and sets two pieces of shared state: the
 * found cardId in curOptionFriendsId and a status code in tvOption's tag. onClick reads that tag
 * to pick the action. -1 starts wxInvite, 2 or 3 starts addFriends, and any other value does
 * nothing.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.net.vmodel.PrivateCircleViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityAddPrivateCircleFriendsBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class AddPrivateCircleFriendsActivity : BaseActivity<ActivityAddPrivateCircleFriendsBinding>(), View.OnClickListener {

    // 当前操作的好友ID
    private var curOptionFriendsId = ""

    // 私密圈
    private val privateCircleModel by lazy { PrivateCircleViewModel() }

    override fun getLayout(): Int {
        // Android requires requestWindowFeature to run before the content view is set, so
        // getLayout must be called ahead of that.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = resources.getColor(R.color.font_blue427)
        return R.layout.activity_add_private_circle_friends
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            fitsSystemWindows(false)
            statusBarColor(R.color.font_blue427)
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoDarkModeEnable(true, 0.2f)
            statusBarDarkFont(true)
            init()
        }

        // Before any search the tag is -1, so tapping tvOption starts a WeChat invite.
        dataBinding.tvOption.tag = -1

        setLoadingState(privateCircleModel.loadingLiveData)

        initListener()
    }

    private fun initListener() {
        dataBinding.run {

            // 返回
            ivBack.setOnClickListener(this@AddPrivateCircleFriendsActivity)
            // 操作
            tvOption.setOnClickListener(this@AddPrivateCircleFriendsActivity)
            // 微信好友邀请
            clWxInvite.setOnClickListener(this@AddPrivateCircleFriendsActivity)
            // MC好友邀请
            clMcInvite.setOnClickListener(this@AddPrivateCircleFriendsActivity)

            // 搜索内容
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // The whole field text is read rather than s, and a search runs only at exactly 11
                // characters. For example, typing the 11th digit searches, and deleting one digit
                // hides the card again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val searchContent = etSearch.text.toString()
                    if (!TextUtils.isEmpty(searchContent) && searchContent.length == 11) {
                        searchUser(searchContent)
                    } else {
                        dataBinding.cvUser.visibility = View.GONE
                    }
                }
            })

        }
    }

    /**
     * 通过手机号查询用户
     * [searchContent] 搜索内容
     */
    private fun searchUser(searchContent: String) {
        // An observer tied to this activity's lifecycle is attached to the returned LiveData on
        // every qualifying text change.
        privateCircleModel.searchFriendInfo(searchContent).observe(this) {
            if (it.success) {
                dataBinding.cvUser.visibility = View.VISIBLE
                val friendList = it.data
                // Only the first entry is shown. A null or empty list is treated as an
                // unregistered number.
                if (friendList != null && friendList.size > 0) {
                    val friends = friendList[0]
                    GlideUtil.displayImg(this, dataBinding.civAvatar, NetConfig.getImgUrl(friends.faceImg))
                    // addFriends later reads this id, so it always refers to the user from the
                    // latest successful match.
                    curOptionFriendsId = friends.cardId
                    dataBinding.tvNickName.text = MUtil.formatNickName(friends.nickName, friends.remark)
                    val company = friends.company
                    val position = friends.position
                    // The if-else takes the whole plus chain as its else branch. For example,
                    // company "A" and position "B" give "A·B", and company "A" with an empty
                    // position gives "A".
                    val unitorPost = if (TextUtils.isEmpty(company)) "" else company
                            .plus(if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(company)) "·" else "")
                            .plus(if (TextUtils.isEmpty(position)) "" else position)
                    val signature = friends.personalizedSignature
                    // The company and position text wins over the signature, which wins over the
                    // fixed placeholder.
                    if (!TextUtils.isEmpty(unitorPost)) {
                        dataBinding.tvIntro.text = unitorPost
                    } else if (!TextUtils.isEmpty(signature)) {
                        dataBinding.tvIntro.text = signature
                    } else {
                        dataBinding.tvIntro.text = "Ta暂时没有简介"
                    }
                    // The raw code becomes the tag that onClick switches on. Codes 0 and 1 are
                    // shown grey and do nothing when tapped, and 2 or 3 allow adding. Any other
                    // code leaves the button text and colour from the previous result.
                    dataBinding.tvOption.tag = friends.isSecretFriend
                    when (friends.isSecretFriend) {
                        0 -> {
                            // 已添加
                            dataBinding.tvOption.text = "已添加"
                            dataBinding.tvOption.setTextColor(resources.getColor(R.color.g999))
                        }
                        1 -> {
                            // 待同意
                            dataBinding.tvOption.text = "待同意"
                            dataBinding.tvOption.setTextColor(resources.getColor(R.color.g999))
                        }
                        2, 3 -> {
                            // 添加好友
                            dataBinding.tvOption.text = "添加好友"
                            dataBinding.tvOption.setTextColor(resources.getColor(R.color.blue477))
                        }
                    }
                } else {
                    // 暂未注册
                    dataBinding.tvNickName.text = dataBinding.etSearch.text.toString()
                    dataBinding.tvIntro.text = "暂未注册"
                    dataBinding.civAvatar.setImageResource(R.mipmap.ic_un_register_avatar)
                    dataBinding.tvOption.text = "微信邀请"
                    dataBinding.tvOption.setTextColor(resources.getColor(R.color.blue477))
                    // Resetting to -1 makes the button start a WeChat invite for the unregistered
                    // number instead of a friend request.
                    dataBinding.tvOption.tag = -1
                }
            } else {
                // On failure only a toast is shown, and the card keeps whatever visibility and
                // content it had.
                ToastUtil.toast(it.msg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.cl_wx_invite -> wxInvite()
            R.id.cl_mc_invite -> RouterUtil.go(this, "user/PCMyFriendsListActivity")
            R.id.tv_option -> {
                // The tag is compared as Any against Int literals, so the Int values set by
                // searchUser and addFriends match here.
                when (dataBinding.tvOption.tag) {
                    -1 -> wxInvite()
                    2, 3 -> addFriends()
                }
            }
        }
    }

    /**
     * 看他是否注册邀请他注册
     */
    private fun wxInvite() {
        // The install check comes first, so no share is attempted without WeChat.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.toast("您还没有安装微信，请先安装微信")
            return
        }
        val inviteCardId = MMKVUtil.getMemberId()
        val inviteName = MMKVUtil.getStr("UserNickName")
        // TextUtils.isEmpty is true for null as well, so passing this check is what makes the !!
        // below hold. A missing id or name returns with no message.
        if (TextUtils.isEmpty(inviteCardId) || TextUtils.isEmpty(inviteName)) {
            return
        }
        // The link is built from the inviter's id and nickname. The thumbnail URL comes from the
        // key "UserAvatar" followed by the stored phone.
        UMShareUtil.shareUrl(this,
            SHARE_MEDIA.WEIXIN,
            MExternalUrlConfig.getInviteUserUrl(inviteCardId!!, inviteName!!),
            "@ $inviteName" + "邀请您加入${resources.getString(R.string.app_name)}",
            NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar${MMKVUtil.getPhone()}")),
            "扩展人脉，连接美好生活",
            object : UMShareListener {
                override fun onResult(share_media: SHARE_MEDIA?) {
                    ToastUtil.toast("分享成功")
                    hideLoading()
                }

                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                    ToastUtil.toast("分享失败")
                    hideLoading()
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {
                    ToastUtil.toast("分享取消")
                    hideLoading()
                }

                override fun onStart(share_media: SHARE_MEDIA?) {
                    // Loading is shown on start and hidden after 2000 ms through ivWxLogo's
                    // handler, even if no result callback arrives. The other callbacks also hide
                    // it, so hideLoading may run twice.
                    showLoading()
                    dataBinding.ivWxLogo.postDelayed({
                        hideLoading()
                    }, 2000)
                }

            })
    }

    // 添加好友
    private fun addFriends() {
        // The id is empty until a search has found a registered user, so tapping does nothing
        // before that.
        if (TextUtils.isEmpty(curOptionFriendsId)) return
        // The found id is compared with the current user's own stored card id to stop a
        // self-request.
        if (curOptionFriendsId == MMKVUtil.getCardId()) {
            ToastUtil.toast("不能添加自己")
            return
        }
        privateCircleModel.pcAddFriends(curOptionFriendsId).observe(this) {
            if (it.success) {
                ToastUtil.toast("已发送邀请")
                // The tag is set to 1 to match the pending state from searchUser. Further taps
                // then do nothing until a new search changes the tag.
                dataBinding.tvOption.tag = 1
                dataBinding.tvOption.text = "待同意"
                dataBinding.tvOption.setTextColor(resources.getColor(R.color.g999))
            } else {
                ToastUtil.toast(it.msg)
            }
        }
    }

}
