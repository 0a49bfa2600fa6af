/*
 * Shows the chat conversation list with a header holding search and contacts buttons, a banner
 * strip for network and notification warnings, and a row of four notification entries with unread
 * badges. The four badge counts are filled from four system conversations whenever an
 * "updateNotifyMsgCount" EventBus string arrives, and setNotifyCount redraws them. Tapping an
 * entry marks its conversation read, opens the notification screen with a posType, and zeroes that
 * count locally. Network callbacks arrive only between onResume and onPause and swap the banner.
 * On first install with no local conversations, initData builds the list from a server fetch
 * instead of the default load.
 */
package com.belvatia.belvatia.ui.message

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.livedatas.LiveDataBus
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.belvatia.belvatia.R
import com.belvatia.module_base.NetStateChangeObserver
import com.belvatia.module_base.NetStateChangeReceiver
import com.belvatia.module_base.NetworkType
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.NetworkUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own adapter item-click listener, as the header click listener for search, and as the
 * network observer.
 */
class MessageFragment : EaseConversationListFragment(), View.OnClickListener,
    NetStateChangeObserver {
    private lateinit var ivSearch: ImageView
    private lateinit var tvFansCount: TextView
    private lateinit var tvGoodCount: TextView
    private lateinit var tvCircleCount: TextView
    private lateinit var tvCommonCount: TextView
    private lateinit var llExceptionLayout: LinearLayout
    /**
     * Unread badge counts for the comment, good, fans and circle entries. They are set from the
     * system conversations in onEvent, zeroed on tap or on "exitLogin", and shown only through
     * setNotifyCount.
     */
    private var commonNotifyCount: Int = 0
    private var goodNotifyCount: Int = 0
    private var fansNotifyCount: Int = 0
    private var circleNotifyCount: Int = 0

    fun getStatusBarHeight(): Int {
        return ImmersionBar.getStatusBarHeight(this)
    }

    /**
     * Registers this fragment with EventBus and the network receiver; onDestroy undoes both, so
     * the two methods must stay paired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)

        activity?.let {
            NetStateChangeReceiver.registerReceiver(it.baseContext)
        }

        val titleView =
            LayoutInflater.from(mContext).inflate(R.layout.im_msg_top_title, null)
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.im_msg_title, null)

        // Index 0 puts the notification row above the conversation list and the title bar at the
        // top of the root.
        conversationListLayout.llRvRoot.addView(itemView, 0)
        llRoot.addView(titleView, 0)

        // Uses the status bar height as the title's top margin so the title sits below the status
        // bar.
        val h = getStatusBarHeight()
        val tvTitle = titleView.findViewById<TextView>(R.id.tv_msg_text)
        val layoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = h
        tvTitle.layoutParams = layoutParams

        ivSearch = titleView.findViewById(R.id.iv_search);

        tvFansCount = itemView.findViewById(R.id.tv_fans_count)
        tvGoodCount = itemView.findViewById(R.id.tv_good_count)
        tvCircleCount = itemView.findViewById(R.id.tv_msg_circle_count)
        tvCommonCount = itemView.findViewById(R.id.tv_msg_comment_count)

        llExceptionLayout = titleView.findViewById(R.id.ll_exception_layout);

        conversationListLayout.listAdapter.setEmptyLayoutId(R.layout.layout_msg_empty)

        // Item clicks are routed to onItemClick below.
        conversationListLayout.showSystemMessage(false)
        conversationListLayout.listAdapter.onItemClickListener = this
        // Each of the four entries repeats one pattern: mark its system conversation read, open
        // the notification screen with its posType, then zero its count and redraw. The badge
        // clears at once instead of waiting for the next count event.
        itemView.findViewById<TextView>(R.id.tv_fans).setOnClickListener {
            UMUtil.umBuriedPoint("mc_msg_fans")
            val conversation =
                EMClient.getInstance().chatManager().getConversation("em_system_12")
            if (conversation != null) {
                conversation.markAllMessagesAsRead()
            }
            toNotify(3)
            fansNotifyCount = 0
            setNotifyCount()
        }
        itemView.findViewById<TextView>(R.id.tv_good).setOnClickListener {
            UMUtil.umBuriedPoint("mc_msg_get_good")
            val conversation =
                EMClient.getInstance().chatManager().getConversation("em_system_11")
            if (conversation != null) {
                conversation.markAllMessagesAsRead()
            }
            toNotify(2)
            goodNotifyCount = 0
            setNotifyCount()
        }
        itemView.findViewById<TextView>(R.id.tv_msg_comment).setOnClickListener {
            UMUtil.umBuriedPoint("mc_msg_comment")
            val conversation =
                EMClient.getInstance()
                    .chatManager()
                    .getConversation("em_system_10")
            if (conversation != null) {
                conversation.markAllMessagesAsRead()
            }
            toNotify(1)
            commonNotifyCount = 0
            setNotifyCount()
        }
        itemView.findViewById<TextView>(R.id.tv_msg_circle).setOnClickListener {
            UMUtil.umBuriedPoint("mc_msg_circle_friends")
            val conversation =
                EMClient.getInstance()
                    .chatManager()
                    .getConversation("em_system_13")
            if (conversation != null) {
                conversation.markAllMessagesAsRead()
            }
            toNotify(4)
            circleNotifyCount = 0
            setNotifyCount()
        }

        titleView.findViewById<ImageView>(R.id.iv_contact).setOnClickListener {
            UMUtil.umBuriedPoint("mc_msg_top_contact")
            RouterUtil.go(
                activity,
                "find/ContactsActivity"
            )
        }

        // 通讯录列表增加联系人刷新
        LiveDataBus.get().with("contact_add", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            conversationListLayout.notifyDataSetChanged()
        }

        // Only events flagged as message changes trigger a full reload.
        LiveDataBus.get().with("message_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            // 有消息收到，刷新通讯信息列表
            if (event.isMessageChange) {
                conversationListLayout.loadDefaultData()
            }
        }

    }

    /**
     * Each badge follows the same rule: a count of zero or less hides it, 1 to 99 shows the
     * number, and above 99 shows "99+". For example, 7 shows "7", 150 shows "99+", and 0 sets the
     * badge to GONE.
     */
    private fun setNotifyCount() {
        if (fansNotifyCount > 0) {
            tvFansCount.visibility = View.VISIBLE
            if (fansNotifyCount > 99) {
                tvFansCount.text = "99+"
            } else {
                tvFansCount.text = "$fansNotifyCount"
            }
        } else {
            tvFansCount.visibility = View.GONE
        }

        if (goodNotifyCount > 0) {
            tvGoodCount.visibility = View.VISIBLE
            if (goodNotifyCount > 99) {
                tvGoodCount.text = "99+"
            } else {
                tvGoodCount.text = "$goodNotifyCount"
            }
        } else {
            tvGoodCount.visibility = View.GONE
        }

        if (circleNotifyCount > 0) {
            tvCircleCount.visibility = View.VISIBLE
            if (circleNotifyCount > 99) {
                tvCircleCount.text = "99+"
            } else {
                tvCircleCount.text = "$circleNotifyCount"
            }
        } else {
            tvCircleCount.visibility = View.GONE
        }

        if (commonNotifyCount > 0) {
            tvCommonCount.visibility = View.VISIBLE
            if (commonNotifyCount > 99) {
                tvCommonCount.text = "99+"
            } else {
                tvCommonCount.text = "$commonNotifyCount"
            }
        } else {
            tvCommonCount.visibility = View.GONE
        }
    }

    /**
     * The observer is registered here and removed in onPause, so network callbacks only reach a
     * visible fragment. The list reload is posted 100 ms later on the list view instead of running
     * inline.
     */
    override fun onResume() {

        NetStateChangeReceiver.registerObserver(this);
        super.onResume()
        conversationListLayout.postDelayed(
        {
            conversationListLayout.loadDefaultData()
        }, 100)

        // Shows the no-network banner when there is no connection at resume time.
        activity?.let {activity->
            if (NetworkUtil.getNetworkType(activity.baseContext) == NetworkType.NETWORK_NO) {
                addTopNoNet()
            }
        }

        // addTopOpenNotify clears llExceptionLayout in both of its branches, so after this call
        // the strip holds either the notification banner or nothing.
        addTopOpenNotify()
    }

    /**
     * posType picks the tab of the notification screen; the entries pass 1 for comment, 2 for
     * good, 3 for fans, and 4 for circle.
     */
    private fun toNotify(posType: Int) {
        val map = mutableMapOf<String, Any?>()
        map["posType"] = posType
        RouterUtil.go(
            activity,
            "msg/AllNotifyActivity",
            map,
            RouterUtil.REQ_CODE,
            null
        )
    }

    /**
     * The server fetch runs only when the first-install flag is set and there are no local
     * conversations. Every other case uses the base class load.
     */
    override fun initData() {
        if (MMKVUtil.isFirstInstall()) {
            val emClient = EMClient.getInstance()
            val chatManager = emClient.chatManager()
            val allConversations = chatManager.allConversations
            if (allConversations.isEmpty()) {
                // The flag is written false before the request is sent, whether or not the fetch
                // later succeeds.
                MMKVUtil.setBol("is_first_install", false)
                chatManager.asyncFetchConversationsFromServer(object :
                    EMValueCallBack<Map<String, EMConversation>> {
                    override fun onSuccess(value: Map<String, EMConversation>?) {
                        // Copies the map's values into a list so they can be filtered into display
                        // items.
                        val collection = value!!.values
                        val conversationList = ArrayList(collection)
                        val infoList: MutableList<EaseConversationInfo> = ArrayList()
                        if (conversationList.isNotEmpty()) {
                            for (conversation in conversationList) {
                                val info = EaseConversationInfo()
                                // The system conversations behind the notification row are dropped
                                // here; each kept conversation is timestamped with its last
                                // message's time.
                                if (conversation != null) {
                                    // 系统通知会话不显示在会话列表中
                                    if (TextUtils.equals(
                                            conversation.conversationId(),
                                            "em_system"
                                        ) || TextUtils.equals(
                                            conversation.conversationId(),
                                            "em_system_10"
                                        ) || TextUtils.equals(
                                            conversation.conversationId(),
                                            "em_system_11"
                                        ) || TextUtils.equals(
                                            conversation.conversationId(),
                                            "em_system_12"
                                        ) || TextUtils.equals(
                                            conversation.conversationId(),
                                            "em_system_13"
                                        )
                                    ) {
                                        continue
                                    }
                                    info.timestamp = conversation.lastMessage.msgTime
                                }
                                info.info = conversation
                                infoList.add(info)
                            }
                        }
                        // Replaces the list with what was built; an empty server result gives an
                        // empty list.
                        conversationListLayout.setData(infoList)
                    }

                    // A failed fetch is only logged, and the list is left as it was.
                    override fun onError(error: Int, errorMsg: String) {
                        LogUtil.logD("远程服务器获取会话失败" + error + "---" + errorMsg)
                    }
                })
            } else {
                super.initData()
            }
        } else {
            super.initData()
        }
    }

    /**
     * The row's info is cast to EMConversation, and its id and chat type are passed to the chat
     * screen. A null item does nothing.
     */
    override fun onItemClick(view: View?, position: Int) {
        val info = conversationListLayout.listAdapter.getItem(position)
        info?.let {
            val conversation =
                it.info as EMConversation

            val map = mutableMapOf<String,Any?>()
            map["cardId"] = conversation.conversationId()
            map["chatType"] = EaseCommonUtils.getChatType(conversation)
            RouterUtil.go(
                activity,
                "msg/ChatActivity",
                map,
                RouterUtil.REQ_CODE,
                null
            )
        }
    }

    /**
     * Only the search icon goes through onClick; the other header views set their own listeners in
     * initView.
     */
    override fun initListener() {
        ivSearch.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.iv_search){
           search()
        }
    }

    /**
     * Replaces anything in the strip with the no-network banner, sized to the full screen width
     * and 44 dp high.
     */
    fun addTopNoNet(){
        llExceptionLayout.removeAllViews()
        val view = LayoutInflater.from(activity).inflate(R.layout.msg_list_top_no_net, null)
        llExceptionLayout.addView(view,UIUtil.getScreenWidth(activity), UIUtil.dp2px(activity,44))
    }

    /**
     * When notifications are off, the strip is replaced with a banner that leads to the app's
     * notification settings; when they are on, the strip is emptied.
     */
    fun addTopOpenNotify(){
        val isNotificationEnabled = activity?.let { isNotificationEnabled(it.applicationContext) }
        if(!isNotificationEnabled!!){
            llExceptionLayout.removeAllViews()
            val view = LayoutInflater.from(activity).inflate(R.layout.msg_list_top_open_notify, null)

            // Closing removes only this banner view.
            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                llExceptionLayout.removeView(view)
            }

            view.findViewById<TextView>(R.id.tv_go_open).setOnClickListener {
                val intent = Intent()
                // From API 26 the package goes in the standard EXTRA_APP_PACKAGE extra; below
                // that, the "app_package" and "app_uid" extras are used.
                if (Build.VERSION.SDK_INT >= 26) {
                    // android 8.0引导
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, requireActivity().applicationInfo.uid)
                    requireActivity().startActivity(intent)
                } else {
                    // android 8.0以下
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", requireActivity().packageName)
                    intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
                    startActivity(intent)
                }
            }

            llExceptionLayout.addView(view)
        }else{
            llExceptionLayout.removeAllViews()
        }
    }

    /**
     * Opens the search screen through the router with the activity's base context.
     */
    private fun search(){
        RouterUtil.go(
            activity?.baseContext,
            "find/SearchActivity"
        )
    }

    /**
     * Any exception while reading the notification setting counts as disabled, so the caller shows
     * the open-notifications banner.
     */
    private fun isNotificationEnabled(context: Context): Boolean {
        var isOpened = false
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            // 查询失败时按未开启处理
        }
        return isOpened
    }

    /**
     * Mirrors the registrations made in initView before the base teardown runs.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        activity?.let {
            NetStateChangeReceiver.unRegisterReceiver(it.baseContext)
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. It handles two string events and ignores all other strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event:String){
        // Reads each system conversation's unread count. When a conversation is missing, that
        // badge keeps its previous count. For example, 3 unread in "em_system_11" shows "3" on the
        // good badge.
        if("updateNotifyMsgCount" == event){
            val chatManager = EMClient.getInstance().chatManager()
            val conversation = chatManager.getConversation("em_system_10")
            conversation?.let {
                commonNotifyCount = it.unreadMsgCount
            }

            val conversationGood = chatManager.getConversation("em_system_11")
            conversationGood?.let {
                goodNotifyCount = it.unreadMsgCount
            }


            val conversationFans = chatManager.getConversation("em_system_12")
            conversationFans?.let {
                fansNotifyCount = it.unreadMsgCount
            }

            val conversationCircle = chatManager.getConversation("em_system_13")
            conversationCircle?.let {
                circleNotifyCount = it.unreadMsgCount
            }
            setNotifyCount()
        }else if("exitLogin" == event){
            commonNotifyCount = 0
            goodNotifyCount = 0
            fansNotifyCount = 0
            circleNotifyCount = 0
            setNotifyCount()
        }
    }

    /**
     * Replaces the strip's contents with the no-network banner.
     */
    override fun onNetDisconnected() {
        //断网了
        addTopNoNet()
    }

    /**
     * Clears the no-network banner, then checks again whether the notification banner is needed.
     */
    override fun onNetConnected(networkType: NetworkType?) {
        //有网
        llExceptionLayout.removeAllViews()
        addTopOpenNotify()
    }

    /**
     * Stops network callbacks while the fragment is not visible; onResume registers the observer
     * again.
     */
    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }
}
