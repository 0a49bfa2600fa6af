/*
 * Acts as a hand-off to the IM kit's chat screen. Router.injectParams fills conversationId and
 * nickName from the intent extras. onBindView then builds a ConversationInfo from those values,
 * starts the kit's chat screen and finishes at once. getRemoteUserInfo and toFollow read and
 * change the follow state of the conversation's user. They show or hide the clFollowState prompt
 * based on the result.
 */
package com.belvatia.msg.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chenenyu.router.Router
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.msg.R
import com.belvatia.msg.databinding.ActivityChatBinding
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.UserInfoModel
import com.belvatia.net.repository.RelationRepository
import com.belvatia.net.vmodel.UserIndexViewModel
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    // Filled in by the router's param injector from the "cardId" extra
    private var conversationId: String? =  null

    private val chatType = 1

    private var nickName: String? = null

    private var historyMsgId: String? = null

    private val userIndexViewModel: UserIndexViewModel by lazy { UserIndexViewModel() }

    private var remark: String = ""
    /**
     * Follow state as a string. It is replaced by the server's isConcern value and tested with
     * MUtil.getFollowState.
     */
    private var curFollowState: String = "0"
    private var curUserSex: String = "1"
    private var myCardId: String = ""

    override fun getLayout(): Int =
        R.layout.activity_chat

    override fun onBindView(savedInstanceState: Bundle?) {

        setStatusBarDarkFont(false)
        // Must run before conversationId and nickName are read, since it sets them.
        Router.injectParams(this)

        // The !! throws if no card id is stored.
        myCardId = MMKVUtil.getCardId()!!

        val chatInfo = ConversationInfo()
        chatInfo.id = conversationId
        // remark is still empty at this point, so the title is formatted from nickName and an
        // empty remark.
        chatInfo.title = MUtil.formatNickName(nickName, remark)
        IMConfigManager.getInstance().startChatActivity(chatInfo)
        // Finishing right after the start means this activity does not stay under the chat screen.
        finish()
    }

    /**
     * Returns early on a null or empty id. On success it stores gender and follow state and sets
     * the prompt's visibility.
     */
    private fun getRemoteUserInfo(cardId: String?) {
        if (TextUtils.isEmpty(cardId)) {
            return
        }
        RelationRepository.getRepository().getUserInfo(cardId!!, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                // The cast assumes the repository delivers a UserInfoModel. Any other type throws
                // a ClassCastException.
                model as UserInfoModel
                val data = model.data
                if (data != null) {
                    curUserSex = data.gender
                    curFollowState = data.isConcern

                    //非关注显示 关注动态
                    if (!MUtil.getFollowState(curFollowState)) {
                        // The follow prompt is never shown for the user's own card id.
                        if (cardId != myCardId) {
                            dataBinding.clFollowState.visibility = View.VISIBLE
                        }
                    } else {
                        dataBinding.clFollowState.visibility = View.GONE
                    }
                }
            }

            override fun onFail(code: Int, msg: String?) {
                LogUtil.logD("\u8fdc\u7a0b\u670d\u52a1\u5668\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u5931\u8d25${code}---${msg}")
            }

        })
    }

    /**
     * 动态关注
     */
    private fun toFollow() {
        // Reads the card id again from storage instead of using the myCardId field. On failure it
        // toasts the server's message.
        val myCardId = MMKVUtil.getCardId()
        if (myCardId != null && !TextUtils.isEmpty(conversationId)) {
            userIndexViewModel.userFollow(myCardId, conversationId!!)
                .observe(this@ChatActivity, { model ->
                    if (model.success) {
                        dataBinding.clFollowState.visibility = View.GONE
                    } else {
                        ToastUtil.toast(model.msg)
                    }
                })
        }
    }

}
