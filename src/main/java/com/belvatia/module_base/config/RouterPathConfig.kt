/*
 * Holds the navigation path strings that screens use to open one another, as compile-time
 * constants on a companion object, so callers write RouterPathConfig.ROUTE_X without an instance.
 * Each value has the form group/ActivityName, where the first segment is app, user, msg, find or
 * contact. The banner comments group the constants by feature, but a value's group segment does
 * not always match its banner. Because const values are copied into every caller at compile time,
 * a changed string takes effect only after the modules that use it are rebuilt.
 */
package com.belvatia.module_base.config

/**
 * Has no members of its own and only serves as the namespace for the companion's constants, so
 * creating an instance gains nothing.
 */
class RouterPathConfig {
    /**
     * Declaring the paths as const val inside the companion makes them usable as annotation
     * arguments, which a plain val or a function result would not allow.
     */
    companion object {
        /**********************************用户模块***********************************/
        const val ROUTE_APP_MAIN = "app/MainActivity"
        const val ROUTE_SPLASH = "app/SplashActivity"
        /**
         * These are plain strings, so nothing in this class checks that a value matches an
         * existing screen class.
         */
        const val ROUTE_LAST_USER = "user/LastUserActivity"
        const val ROUTE_USER_INDEX = "user/UserNewIndexActivity"
        const val ROUTE_USER_LOGIN = "user/LoginActivity"
        const val ROUTE_LOGIN_NEXT = "user/LoginNextActivity"
        const val ROUTE_USER_PERSON_RESUME = "user/PersonResumeActivity"
        const val ROUTE_USER_REAL_AUTH = "user/RealNameAuthActivity"
        /**
         * The real-name flow has separate paths for the entry screen, step 1, step 2 and the
         * already-verified screen; each is a distinct string, so each step must be addressed
         * through its own constant.
         */
        const val ROUTE_USER_REAL_AUTH_STEP1 = "user/RealNameAuthStep1Activity"
        const val ROUTE_USER_REAL_AUTH_STEP2 = "user/RealNameAuthStep2Activity"
        const val ROUTE_USER_REAL_NAME_AUTHED = "user/RealNameAuthedActivity"
        const val ROUTE_BIND_PHONE = "user/BindPhoneActivity"
        const val ROUTE_BIND_PHONE_NEXT = "user/BindPhoneNextActivity"
        const val ROUTE_CANCEL_ACCOUNT = "user/CancelAccountActivity"
        const val ROUTE_AREA_SELECT = "user/AreaSelectActivity"
        const val ROUTE_USER_SETTING = "user/SettingActivity"
        const val ROUTE_USER_MANAGER_ALBUM = "user/ManagerAlbumActivity"
        const val ROUTE_USER_MANAGER_CHILD_ALBUM = "user/ManagerChildAlbumActivity"
        const val ROUTE_USER_SELECT_ALBUM = "user/SelectPhotoAlbumActivity"
        const val ROUTE_USER_CREATE_ALBUM = "user/CreateAlbumActivity"
        const val ROUTE_ADD_CIRCLE_FRIENDS = "user/AddCircleFriendsActivity"
        /**
         * This path and ROUTE_FEED_BACK further down end in different class names, so they open
         * different screens even though both concern feedback.
         */
        const val ROUTE_HELP_FEEDBACK = "user/HelpFeedBackActivity"
        const val ROUTE_USER_CHILD_ALBUM = "user/ChildAlbumActivity"
        const val ROUTE_USER_EDIT_USER_DATA = "user/EditUserDataActivity"
        /**
         * Trailing notes name each screen in the app's UI language; entries without a note are
         * described only by the class name inside their value.
         */
        const val ROUTE_NOTIFY_REMIND = "user/NotifyRemindActivity"   //新消息提醒
        const val ROUTE_ACCOUNT_SAFE = "user/AccountSafeActivity"
        const val ROUTE_USER_ALL_COMPONENTS = "user/AllComponentsActivity"  // 全部集市
        const val ROUTE_USER_VISITOR = "user/RecentVisitorActivity"   //最近访客
        const val ROUTE_USER_SCAN = "user/ScanActivity"   //扫一扫
        const val ROUTE_USER_USER_INFO = "user/UserInfoActivity"   //个人首页
        const val ROUTE_USER_MY_QRCODE = "user/MyQrCodeActivity"   //我的二维码
        const val ROUTE_USER_RELEASE_DYNAMIC = "user/ReleaseDynamicActivity" //动态
        const val ROUTE_BROWSER_WEB = "user/BrowserWebActivity"
        const val ROUTE_USER_CIRCLE_LIST = "user/CircleListActivity"   //朋友圈列表
        const val ROUTE_SEE_BIG_PIC = "user/SeeBigPicActivity"   //查看大图
        const val ROUTE_PRIVACY_SETTING = "user/PrivacySettingActivity"   //隐私设置
        const val ROUTE_WHO_GOOD_ME = "user/WhoGoodMeActivity"   //谁赞了我
        const val ROUTE_USER_ADD_EDU_RESUME = "user/AddEduResumeActivity"   //添加教育经历
        const val ROUTE_USER_ADD_WORK_RESUME = "user/AddWorkResumeActivity"   //添加工作经历
        const val ROUTE_WHO_CAN_COMMENT = "user/WhoCanCommentActivity"   //谁可以评论
        const val ROUTE_WHO_CAN_LOOK = "user/WhoCanLookActivity"   //谁可以看
        const val ROUTE_COMPLETE_INFO = "user/CompleteInfoActivity"   //完善信息
        const val ROUTE_VIDEO_COMMENT =  "user/VideoCommentActivity"   //视频评论
        const val ROUTE_VIDEO_SLIDE="user/VideoSlideActivity" //视频滑动
        const val ROUTE_UPDATE_NICK_NAME="user/UpdateNickNameActivity" //修改昵称
        const val ROUTE_DYNAMIC_DETAIL="user/DynamicDetailActivity" //动态详情
        const val ROUTE_MY_DYNAMIC="user/MyDynamicActivity" //我的动态
        const val ROUTE_EDIT_SCHOOL="user/EditSchoolActivity" //修改学校信息
        const val ROUTE_ONE_IMPORT_ARTICLE="user/OneImportArticleActivity" //一键导入文章
        const val ROUTE_ONE_LOGIN_AUTH="user/OneLoginAuthActivity" //一键登录授权
        const val ROUTE_ARTICLE_DETAIL="user/ArticleDetailActivity" //文章详情
        const val ROUTE_EDIT_ARTICLE="user/EditArticleActivity" //编辑文章
        const val ROUTE_CREATOR_CENTER="user/CreatorCenterActivity" //创作中心
        const val ROUTE_SET_REMARK="user/SetRemarkActivity" //设置备注
        const val ROUTE_MY_BALANCE="user/MyBalanceActivity" //我的余额
        const val ROUTE_OPEN_SHOW_WINDOW="user/OpenShowWindowActivity" //开通店铺
        const val ROUTE_SHOP_WINDOW_INDEX="user/ShopWindowIndexActivity" //店铺首页
        const val ROUTE_ADD_POS="user/AddPosActivity" //添加产品（选类目）
        const val ROUTE_RELEASE_PRODUCT="user/ReleaseProductActivity" //上架产品
        const val ROUTE_MY_SHOP_WINDOW="user/MyShopWindowActivity" //店铺管理
        const val ROUTE_GOODS_MANAGER="user/GoodsManagerActivity" //橱窗管理
        const val ROUTE_WITH_TO="user/WithToActivity" //提现转余额
        const val ROUTE_ADD_SERVICE_LABEL="user/AddServiceLabelActivity" //添加业务标签
        const val ROUTE_HOUSE_RES_LIST="user/HouseResListActivity" //房源列表
        const val ROUTE_HOUSE_RES_MORE_INPUT="user/HouseResMoreInputActivity" //房源更多信息输入
        const val ROUTE_RELEASE_SECOND_HAND_HOUSE="user/ReleaseSecondHouseActivity" //发布二手房源
        const val ROUTE_RELEASE_RENT_HOUSE="user/ReleaseRentHouseActivity" //发布出租房源
        const val ROUTE_MY_HOUSE_RES="user/MyHouseResActivity" //我的房源
        const val ROUTE_SALE_HOUSE_DETAIL="user/SaleHouseDetailActivity" //出售房源详情
        const val ROUTE_RENT_HOUSE_DETAIL="user/RentHouseDetailActivity" //出租房源详情
        const val ROUTE_PC_ADD_FRIENDS="user/AddPrivateCircleFriendsActivity" //添加私圈好友
        const val ROUTE_PRIVATE_CIRCLE="user/PrivateCircleActivity" //私圈
        /**
         * Listed under the user banner, yet its value carries the msg segment, like the
         * message-module paths further down.
         */
        const val ROUTE_MSG_ALL_NOTIFY="msg/AllNotifyActivity" //通知列表
        const val ROUTE_MY_HOME_TOWN_CIRCLE="user/MyHomeTownActivity" //我的家乡圈
        /**
         * Its value likewise carries the find segment, matching the search and report paths,
         * despite its place in this block.
         */
        const val ROUTE_CONTACTS="find/ContactsActivity" //手机联系人
        const val ROUTE_MY_BILL="user/MyBillActivity" //我的账单
        const val ROUTE_BILL_DETAIL="user/BillDetailActivity" //账单详情
        const val ROUTE_WALLET="user/WalletActivity" //我的钱包
        const val ROUTE_MEMBER_CENTER="user/MemberCenterActivity" //会员中心
        const val ROUTE_HOME_TOWN_USER="user/HomeTownUserActivity" //用户列表
        const val ROUTE_HOME_TOWN_DETAIL="user/HomeTownDetailActivity" //圈子设置
        const val ROUTE_MY_SCHOOL_CIRCLE="user/MySchoolCircleActivity" //我的校园圈
        const val ROUTE_MY_SCHOOL_FRIENDS_LIST="user/MySchoolFriendsListActivity" //校同学列表
        const val ROUTE_SEARCH_SCHOOL="user/SearchSchoolActivity" //查找学校
        const val ROUTE_MY_ALLY="user/MyAllyActivity" //我的盟友
        const val ROUTE_PARTNERRI="user/PartnerRIActivity" //合伙人
        const val ROUTE_ABOUT="user/AboutActivity" //关于
        const val ROUTE_MEMBER_RI="user/MemberRiActivity" //会员
        const val ROUTE_UPDATE_INTRO="user/UpdateIntroActivity" //修改描述
        const val ROUTE_BALANCE_WITH="user/BalanceWithActivity" //余额提现
        const val ROUTE_M_COIN_RECHARGE="user/MCoinRechargeActivity" //M币充值
        const val ROUTE_BIND_PAY_CHANNEL="user/BingPayChannelActivity" //绑定支付渠道方式
        const val ROUTE_UPDATE_BIRTHDAY="user/UpdateBirthdayActivity" //修改生日
        const val ROUTE_INVITE_GIFT="user/InviteGiftActivity" //邀请有礼
        const val ROUTE_INDUSTRY_PERSON="user/IndustryPersonActivity" //行业人脉圈
        const val ROUTE_SELECT_CELL="user/SelectCellActivity" //选择小区
        const val ROUTE_VOICE_INTRO="user/VoiceIntroActivity" //录音
        const val ROUTE_SELECT_LOCATION="user/SelectLocationActivity" //地址选择
        const val ROUTE_SELECT_FRIENDS="user/SelectFriendsActivity"//选择好友
        const val ROUTE_SELECT_GOODS="user/SelectGoodsActivity"//选择产品
        const val ROUTE_PRODUCT_DETAIL="user/ProductDetailActivity"//产品详情(个人橱窗页面)
        const val ROUTE_FEED_BACK="user/FeedbackActivity"//意见反馈
        const val ROUTE_SELECT_COMPANY="user/SelectCompanyActivity"//选择公司
        const val ROUTE_SELECT_LABEL="user/SelectLabelActivity"//选择标签
        /**
         * ROUTE_PC_MY_FRIENDS and ROUTE_PC_MY_FRIENDS_LIST point to different classes,
         * MyPrivateCircleFriendsActivity and PCMyFriendsListActivity, so the two are not
         * interchangeable.
         */
        const val ROUTE_PC_MY_FRIENDS="user/MyPrivateCircleFriendsActivity"//我的私圈
        const val ROUTE_PC_MY_FRIENDS_LIST="user/PCMyFriendsListActivity"//私圈列表
        const val ROUTE_PC_MSG_NOTIFY="user/PCMsgNotifyActivity"//私圈消息
        const val ROUTE_PC_OPTION_MORE="user/PCMoreOptionActivity"//私圈更多设置

        /**********************************消息模块***********************************/
        const val ROUTE_MSG_FORWARD_FRIENDS="msg/ForwardFriendsActivity"//消息转发好友列表
        /**
         * Every path in this block starts with msg; the only other msg path, ROUTE_MSG_ALL_NOTIFY,
         * is declared in the user block above.
         */
        const val ROUTE_MSG_RECEIVED_GREET="msg/ReceivedGreetActivity"//收到的招呼列表
        const val ROUTE_MSG_LOOK_LOCATION="msg/LookLocationActivity"//地图查看位置
        const val ROUTE_MSG_SEND_LOCATION="msg/SendLocationActivity"//地图发送位置
        const val ROUTE_MSG_BLACK_LIST="msg/BackListActivity"//黑名单列表
        const val ROUTE_MSG_CHAT="msg/ChatActivity"//聊天
        const val ROUTE_MSG_CHAT_DETAIL="msg/ChatDetailActivity"//聊天详情

        /**********************************发现页面***********************************/
        const val ROUTE_FIND_SEARCH="find/SearchActivity"//搜索页面
        const val ROUTE_FIND_REPORT="find/ReportActivity"//举报
        /**
         * ROUTE_FIND_REPORT and ROUTE_FIND_REPORT2 carry the same note but different values, so
         * each opens its own report screen; ROUTE_FIND_REPORT_SUC is a separate success screen.
         */
        const val ROUTE_FIND_REPORT2="find/Report2Activity"//举报
        const val ROUTE_FIND_REPORT_SUC="find/ReportSucActivity"//举报成功
        /**********************************联系人模块***********************************/
        const val ROUTE_CONTACT_ADD_FOLLOW="contact/AddFollowActivity" //好友添加留言




    }


}
