/*
 * Shows a chat partner's detail screen with controls for pinning, blacklisting, setting a remark,
 * reporting and opening the profile. onBindView first injects router extras, then draws the name
 * and avatar from them and wires the listeners. onResume fetches chat detail on every resume and
 * overwrites sex, remark, name, avatar, sign and the switch states. Blacklist taps go through
 * onCheckedChanged to addBlackList, while pin changes go straight to FriendProfilePresenter.
 */
package com.belvatia.msg.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.msg.R
import com.belvatia.msg.databinding.ActivityChatDetailBinding
import com.belvatia.net.vmodel.ChatDetailViewModel
import com.belvatia.net.vmodel.ChatViewModel
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter

/**
 * 聊天详情
 */
class ChatDetailActivity : BaseActivity<ActivityChatDetailBinding>(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    private var myCardId: String? = null

    // Filled in by the router's param injector via reflection
    val cardId:String= ""
    var nickName:String? = ""
    var curRemark:String? = ""
    var userSex:String = ""
    val userAvatar:String = ""
    val curFollowState:String = "0"

    private val chatDetailViewModel by lazy { ChatDetailViewModel() }
    private val chatViewModel by lazy { ChatViewModel() }
    /**
     * isJoinBlack mirrors the server's blacklist state and decides whether addBlackList adds or
     * removes.
     */
    private var isTopChat = false
    private var isJoinBlack = false
    private lateinit var friendProfilePresenter:FriendProfilePresenter

    override fun getLayout() = R.layout.activity_chat_detail

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run first, because the lines below read cardId, curFollowState, userAvatar and
        // userSex, which hold their initializers until injection.
        Router.injectParams(this)
        dataBinding.tbv.setTitle(resources.getString(R.string.text_chat_detail))
        friendProfilePresenter = FriendProfilePresenter()
        // The remark entry is hidden when MUtil.getFollowState returns false for the injected
        // follow state.
        if(!MUtil.getFollowState(curFollowState)){
            dataBinding.tvRemark.visibility = View.GONE
        }else{
            dataBinding.tvRemark.visibility = View.VISIBLE
        }
        myCardId = MMKVUtil.getCardId()
        setNickName()
        GlideUtil.displayAvatarImg(this,dataBinding.civAvatar,NetConfig.getImgUrl(userAvatar),0,userSex)
        //获取当前会话是否置顶
        isTopChat = friendProfilePresenter.isTopConversation(cardId)
        //详情页置顶开关
        dataBinding.sTopChat.isChecked = isTopChat
        //会话置顶设置
        dataBinding.sTopChat.setOnCheckedChangeListener { buttonView, isChecked ->  friendProfilePresenter.setConversationTop(cardId, isChecked)}

        // The pin switch's listener is attached only after isChecked is set from isTopChat, so
        // that first set does not call setConversationTop.
        dataBinding.tvRemark.setOnClickListener(this)
        dataBinding.tvIntroToFriends.setOnClickListener(this)
        dataBinding.tvReportTa.setOnClickListener(this)
        dataBinding.sJoinBlacklist.setOnCheckedChangeListener(this)
        dataBinding.llAvatarNickname.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back from SetRemarkActivity or the profile page
        // reloads the remark and name.
        chatDetailViewModel.getChatDetail(MMKVUtil.getCardId()!!,cardId)
            .observe(this){
                if (it.success){
                    val data = it.data
                    if (data != null) {
                        userSex = data.gender
                        curRemark = data.remark
                        nickName = data.nickName
                        setNickName()
                        GlideUtil.displayAvatarImg(this,dataBinding.civAvatar,NetConfig.getImgUrl(data.faceImg),0,userSex)
                        // "1".equals(...) is false for null or any other value, so only an exact
                        // "1" turns a switch on.
                        dataBinding.sMsgNotDisturb.isChecked = "1".equals(data.isDisturb)
                        dataBinding.sJoinBlacklist.isChecked = "1".equals(data.isBlack)
                        isJoinBlack = "1".equals(data.isBlack)
                        dataBinding.tvSign.text = MUtil.formatSign(data.personalizedSignature)
                    }
                }
            }
    }



    private fun setNickName() {
        // With nickName "Ann" and remark "A" this shows "Ann（备注：A）"; with only one of them set it
        // shows that one; with both empty the text is left as it was.
        if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(curRemark)){
            dataBinding.tvNickName.text = "$nickName（备注：$curRemark）"
        }else if(!TextUtils.isEmpty(nickName) && TextUtils.isEmpty(curRemark)){
            dataBinding.tvNickName.text = nickName
        }else if(TextUtils.isEmpty(nickName) &&!TextUtils.isEmpty(curRemark)){
            dataBinding.tvNickName.text = curRemark
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when(it.id){
                R.id.tv_remark->{
                    var map = mutableMapOf<String,String>()
                    map["cardId"] = cardId
                    // A null or empty remark is sent as "", so the map never holds null.
                    map["remark"] = if (TextUtils.isEmpty(curRemark))"" else  curRemark!!
                    RouterUtil.go(this,"user/SetRemarkActivity",map,
                        RouterUtil.REQ_CODE,null)
                }
                R.id.tv_report_ta->{//举报对方
                    var map = mutableMapOf<String,String>()
                    map["reportCardId"] = cardId
                    RouterUtil.go(this,"find/ReportActivity",map,
                        RouterUtil.REQ_CODE,null)
                }
                R.id.tv_intro_to_friends->{
                    // Unlike the other targets, this passes no card id and no request code.
                    RouterUtil.go(this,"msg/ForwardFriendsActivity")
                }
                R.id.ll_avatar_nickname->{
                    var map = mutableMapOf<String,String>()
                    map["cardId"] = cardId
                    RouterUtil.go(this,"user/UserNewIndexActivity",map,RouterUtil.REQ_CODE,null)
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.let {
            // isPressed filters out switch changes made in code, such as the onResume load and the
            // revert in addBlackList. Only a user tap reaches the server, and the revert cannot
            // loop back in here.
            if (buttonView.isPressed){
                when(it.id){
                    R.id.s_join_blacklist->{
                        addBlackList()
                    }
                }
            }
        }

    }


    private fun setTop() {
    }

    /**
     * If MMKV has no card id, nothing is sent. isJoinBlack changes only on a successful response;
     * a failed request sets the switch back.
     */
    private fun addBlackList(){
        MMKVUtil.getCardId()?.let {
            // The direction comes from isJoinBlack, not from the switch's new isChecked value.
            if (isJoinBlack){
                chatViewModel.removeBlacklist(it,this.cardId)
                    .observe(this){ resp->
                        if (resp.success){
                            isJoinBlack = false
                            ToastUtil.toast("移除黑名单成功")
                        }else{
                            dataBinding.sJoinBlacklist.isChecked = isJoinBlack
                            ToastUtil.toast(resp.msg)
                        }
                    }
            }else{
                chatViewModel.addBlacklist(it,this.cardId)
                    .observe(this){ resp->
                        if (resp.success){
                            isJoinBlack = true
                            ToastUtil.toast("添加黑名单成功")
                        }else{
                            dataBinding.sJoinBlacklist.isChecked = isJoinBlack
                            ToastUtil.toast(resp.msg)
                        }
                    }

            }
        }

    }
}
