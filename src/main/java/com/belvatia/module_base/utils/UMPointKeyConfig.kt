/*
 * Holds the string IDs of custom click events that the app reports to Umeng analytics.
 * UMUtil.umBuriedPoint in this module passes such a value straight to MobclickAgent.onEvent, so
 * each constant here is the exact event ID that gets recorded. Each value is its constant's name
 * in lowercase, starting with mc_, and the keys are grouped by screen: messages, my page, business
 * card, publishing, product detail, dynamics, member center, home tab bar, nearby and browser
 * mode. There are no methods or state, and callers only read the constants.
 */
package com.belvatia.module_base.utils

/**
 * U盟 自定义事件key常量值
 */
class UMPointKeyConfig {
    /**
     * Members are const val, so the compiler copies each string into every place it is used
     * instead of reading it at run time. Code in another module that was compiled against an old
     * value keeps sending the old string until that module is rebuilt. Renaming a constant leaves
     * reported data unchanged, but editing a string value reports under a different event ID from
     * then on. The spelling of each value is part of its ID, so add a new key as a new constant
     * rather than reusing an existing value, because two constants that share one string would
     * merge their counts.
     */
    companion object {
        //消息-粉丝点击
        const val MC_MSG_FANS = "mc_msg_fans"

        //消息-顶部通讯录点击
        const val MC_MSG_TOP_CONTACT = "mc_msg_top_contact"

        //消息-评论点击
        const val MC_MSG_COMMENT = "mc_msg_comment"

        //消息-朋友圈点击
        const val MC_MSG_CIRCLE_FRIENDS = "mc_msg_circle_friends"

        //消息-获赞点击
        const val MC_MSG_GET_GOOD = "mc_msg_get_good"

        //我的-界面点击
        const val MC_MY_INDEX = "mc_my_index"

        //我的-会员中心点击
        const val MC_MY_MEMEBER_CENTER = "mc_my_memeber_center"

        //我的-我的服务点击
        const val MC_MY_MY_SERVICE = "mc_my_my_service"

        //我的-浏览器模式点击
        const val MC_MY_MY_DISPLAY_WINDOW = "mc_my_my_display_window"

        //我的-点击个人名片进入资料设置界面
        const val MC_MY_MY_SETTING = "mc_my_my_setting"

        //我的-二维码点击
        const val MC_MY_QRCODE = "mc_my_qrcode"

        //我的-我的钱包M币
        const val MC_MY_WALLET_M_COIN = "mc_my_wallet_m_coin"

        //我的-我的钱包余额
        const val MC_MY_WALLET_BALANCE = "mc_my_wallet_balance"

        //我的-我的钱包绑定提现账号
        const val MC_MY_WALLET_WITH = "mc_my_wallet_with"

        //我的-我的钱包即将上线
        const val MC_MY_WALLET_COMING_SOON = "mc_my_wallet_coming_soon"

        //我的-我的钱包BP收益
        const val MC_MY_WALLET_BP_INCOME = "mc_my_wallet_bp_income"

        //我的-我的钱包直播收益
        const val MC_MY_WALLET_LIVE_INCOME = "mc_my_wallet_live_income"

        //我的-我的钱包开通会员
        const val MC_MY_WALLET_OPEN_VIP = "mc_my_wallet_open_vip"

        //我的明细列表
        const val MC_BALANCE_DETAIL_BILL = "mc_balance_detail_bill"

        //我的-看过我的点击
        const val MC_MY_WHO_SEE_ME = "mc_my_who_see_me"

        //我的-点赞过我的点击
        const val MC_MY_GET_GOOD = "mc_my_get_good"

        //我的-我的朋友点击
        const val MC_MY_FRIENDS = "mc_my_friends"

        //我的-我的关注点击
        const val MC_MY_FOLLOW = "mc_my_follow"

        //我的-我的粉丝点击
        const val MC_MY_FANS = "mc_my_fans"

        //我的-我的动态点击
        const val MC_MY_MY_DYNAMIC = "mc_my_my_dynamic"

        //我的-扫一扫点击
        const val MC_MY_SCAN = "mc_my_scan"

        //我的-邀请有礼点击
        const val MC_MY_MY_INVITE_GIFT = "mc_my_my_invite_gift"

        //我的-顶部金额区域
        const val MC_MY_MY_WALLET = "mc_my_my_wallet"

        //名片-发布商品点击
        const val MC_USER_INDEX_SEND_PRODUCT = "mc_user_index_send_product"

        //名片-动态点击
        const val MC_USER_INDEX_DYNAMIC = "mc_user_index_dynamic"

        //名片-更多点击
        const val MC_USER_INDEX_MORE = "mc_user_index_more"

        //名片-浏览器模式点击
        const val MC_USER_INDEX_DISPLAY_WINDOW = "mc_user_index_display_window"

        //名片听音点击
        const val MC_USER_INDEX_PLAY_VOICE = "mc_user_index_play_voice"

        //名片-编辑资料点击
        const val MC_USER_INDEX_EDIT_DATA = "mc_user_index_edit_data"

        //名片-关于我标签
        const val MC_USER_INDEX_ABOUT_ME = "mc_user_index_about_me"

        //名片-关于我去授权
        const val MC_USER_INDEX_ABOUT_GO_AUTH = "mc_user_index_about_go_auth"

        //名片-关于我编辑资料
        const val MC_USER_INDEX_ABOUT_EDIT_DATA = "mc_user_index_about_edit_data"

        //名片-背景编辑资料
        const val MC_USER_INDEX_BG_EDIT_DATA = "mc_user_index_bg_edit_data"

        //名片-发布动态点击
        const val MC_USER_INDEX_SEND_DYNAMIC = "mc_user_index_send_dynamic"

        //发布评论点击
        const val MC_SEND_COMMENT = "mc_send_comment"

        //发布-选择位置点击
        const val MC_SEND_DYNAMIC_SELECT_LOCATION = "mc_send_dynamic_select_location"

        //发布-提交点击
        const val MC_SEND_DYNAMIC_TOP_SEND = "mc_send_dynamic_top_send"

        //发布-谁可以看点击
        const val MC_SEND_DYNAMIC_WHO_SEE = "mc_send_dynamic_who_see"

        //商品详情-返回主页点击
        const val MC_PRODUCT_DETAIL_TOP_TO_INDEX = "mc_product_detail_top_to_index"

        //商品详情-聊天点击
        const val MC_PRODUCT_DETAIL_TO_CHAT = "mc_product_detail_to_chat"

        //商品详情-电话点击
        const val MC_PRODUCT_DETAIL_TO_TEL = "mc_product_detail_to_tel"

        //商品详情-更多点击
        const val MC_PRODUCT_DETAIL_TOP_MORE = "mc_product_detail_top_more"

        //动态详情点击
        const val MC_DYNAMIC_DETAIL = "mc_dynamic_detail"

        //动态详情-点赞
        const val MC_DYNAMIC_DETAIL_GOOD = "mc_dynamic_detail_good"

        //动态详情-评论点击
        const val MC_DYNAMIC_DETAIL_COMMENT = "mc_dynamic_detail_comment"

        //动态详情-返回主页
        const val MC_DYNAMIC_TOP_TO_INDEX = "mc_dynamic_top_to_index"

        //动态详情-更多点击
        const val MC_DYNAMIC_TOP_MORE = "mc_dynamic_top_more"

        //动态-列表转发
        const val MC_DYNAMIC_LIST_FORWARD = "mc_dynamic_list_forward"

        //动态-列表点赞点击
        const val MC_DYNAMIC_LIST_GOOD = "mc_dynamic_list_good"

        //动态-列表更多点击
        const val MC_DYNAMIC_LIST_MORE = "mc_dynamic_list_more"

        //动态-转发点击
        const val MC_DYNAMIC_FORWARD = "mc_dynamic_forward"

        //动态-转发分享到新浪微博点击
        const val MC_DYNAMIC_SHARE_SINA = "mc_dynamic_share_sina"

        //动态-转发分享到QQ点击
        const val MC_DYNAMIC_SHARE_QQ = "mc_dynamic_share_qq"

        //动态-转发分享到微信点击
        const val MC_DYNAMIC_SHARE_WX = "mc_dynamic_share_wx"

        //动态-转发分享到朋友圈点击
        const val MC_DYNAMIC_SHARE_CIRCLE = "mc_dynamic_share_circle"

        //会员中心签到点击
        const val MC_MEMEBER_CENTER_RI = "mc_memeber_center_ri"

        //会员中心顶部开通会员点击
        const val MC_MEMBER_CENTER_HEADER_OPEN = "mc_member_center_header_open"

        //会员中心底部开通会员点击
        const val MC_MEMBER_CENTER_BOTTOM_OPEN = "mc_member_center_bottom_open"

        //主页-顶部关注点击
        const val MC_INDEX_TOP_FOLLOW = "mc_index_top_follow"

        //主页-顶部搜索点击
        const val MC_INDEX_TOP_SEARCH = "mc_index_top_search"

        //主页-家乡点击
        const val MC_INDEX_HOMETOWN = "mc_index_hometown"

        //主页-广场点击
        const val MC_INDEX_SQUARE = "mc_index_square"

        //主页-分享朋友圈点击
        const val MC_INDEX_SHARE_CIRCLE = "mc_index_share_circle"

        //主页-分享微信点击
        const val MC_INDEX_SHARE_WX = "mc_index_share_wx"

        //主页-分享微博点击
        const val MC_INDEX_SHARE_SINA = "mc_index_share_sina"

        //主页-分享QQ点击
        const val MC_INDEX_SHARE_QQ = "mc_index_share_qq"

        //主页找人界面点击
        const val MC_INDEX_BOTTOM_NEARBY = "mc_index_bottom_nearby"

        //主页消息界面点击
        const val MC_INDEX_BOTTOM_MSG = "mc_index_bottom_msg"

        //主页首页界面点击
        const val MC_INDEX_BOTTOM_INDEX = "mc_index_bottom_index"

        //主页动态界面点击
        const val MC_INDEX_BOTTOM_SEND_DYNAMIC = "mc_index_bottom_send_dynamic"

        //主页-我的界面点击
        const val MC_INDEX_BOTTOM_MY = "mc_index_bottom_my"

        //找人-顶部搜索点击
        const val MC_NEARBY_TOP_SEARCH = "mc_nearby_top_search"

        //找人-附近的人点击
        const val MC_NEARBY_PERSON = "mc_nearby_person"

        //找人-附近的动态点击
        const val MC_NEARBY_DYNAMIC = "mc_nearby_dynamic"

        //开启浏览器模式点击
        const val MC_OPEN_DISPLAY_WINDOW = "mc_open_display_window"

        //开启浏览器模式的窗口去授权点击
        const val MC_OPEN_DISPLAY_WINDOW_GO_AUTH = "mc_open_display_window_go_auth"


    }
}
