/*
 * Fills a caller-supplied map with user routes, one put per screen, each keyed by a path string
 * and valued by the activity class to open. The table holds no state and never reads the map, so
 * it can be applied repeatedly and before or after other tables. Because Map.put lets a later put
 * under the same key replace an earlier value, the last table to write a shared key wins. Keys are
 * matched as whole, case-sensitive strings, and several differ from their class names, so callers
 * must request them exactly as spelled here.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.belvatia.user.HouseResMoreInputActivity;
import com.belvatia.user.activity.AboutActivity;
import com.belvatia.user.activity.AccountSafeActivity;
import com.belvatia.user.activity.AddCircleFriendsActivity;
import com.belvatia.user.activity.AddEduResumeActivity;
import com.belvatia.user.activity.AddPosActivity;
import com.belvatia.user.activity.AddPrivateCircleFriendsActivity;
import com.belvatia.user.activity.AddServiceLabelActivity;
import com.belvatia.user.activity.AddWorkResumeActivity;
import com.belvatia.user.activity.AllComponentsActivity;
import com.belvatia.user.activity.AreaSelectActivity;
import com.belvatia.user.activity.ArticleDetailActivity;
import com.belvatia.user.activity.BalanceWithActivity;
import com.belvatia.user.activity.BillDetailActivity;
import com.belvatia.user.activity.BindPayChannelActivity;
import com.belvatia.user.activity.BindPhoneActivity;
import com.belvatia.user.activity.BindPhoneNextActivity;
import com.belvatia.user.activity.BrowserWebActivity;
import com.belvatia.user.activity.CancelAccountActivity;
import com.belvatia.user.activity.CircleListActivity;
import com.belvatia.user.activity.CompleteInfoActivity;
import com.belvatia.user.activity.CreatorCenterActivity;
import com.belvatia.user.activity.DynamicDetailActivity;
import com.belvatia.user.activity.EditArticleActivity;
import com.belvatia.user.activity.EditSchoolActivity;
import com.belvatia.user.activity.EditUserDataActivity;
import com.belvatia.user.activity.FeedbackActivity;
import com.belvatia.user.activity.GoodsManagerActivity;
import com.belvatia.user.activity.HelpFeedBackActivity;
import com.belvatia.user.activity.HomeTownDetailActivity;
import com.belvatia.user.activity.HomeTownUserActivity;
import com.belvatia.user.activity.HouseResListActivity;
import com.belvatia.user.activity.IndustryPersonActivity;
import com.belvatia.user.activity.InviteGiftActivity;
import com.belvatia.user.activity.LoginActivity;
import com.belvatia.user.activity.LoginNextActivity;
import com.belvatia.user.activity.MCoinRechargeActivity;
import com.belvatia.user.activity.MemberCenterActivity;
import com.belvatia.user.activity.MemberRiActivity;
import com.belvatia.user.activity.MyAllyActivity;
import com.belvatia.user.activity.MyBalanceActivity;
import com.belvatia.user.activity.MyBillActivity;
import com.belvatia.user.activity.MyDynamicActivity;
import com.belvatia.user.activity.MyHomeTownActivity;
import com.belvatia.user.activity.MyHouseResActivity;
import com.belvatia.user.activity.MyPrivateCircleFriendsActivity;
import com.belvatia.user.activity.MyQrCodeActivity;
import com.belvatia.user.activity.MySchoolCircleActivity;
import com.belvatia.user.activity.MySchoolFriendsListActivity;
import com.belvatia.user.activity.MyShopWindowActivity;
import com.belvatia.user.activity.NotifyRemindActivity;
import com.belvatia.user.activity.OneImportArticleActivity;
import com.belvatia.user.activity.OneLoginAuthActivity;
import com.belvatia.user.activity.OpenShowWindowActivity;
import com.belvatia.user.activity.PCMoreOptionActivity;
import com.belvatia.user.activity.PCMsgNotifyActivity;
import com.belvatia.user.activity.PCMyFriendsListActivity;
import com.belvatia.user.activity.PartnerRIActivity;
import com.belvatia.user.activity.PersonResumeActivity;
import com.belvatia.user.activity.PrivacySettingActivity;
import com.belvatia.user.activity.PrivateCircleActivity;
import com.belvatia.user.activity.ProductDetailActivity;
import com.belvatia.user.activity.RealNameAuthActivity;
import com.belvatia.user.activity.RealNameAuthStep1Activity;
import com.belvatia.user.activity.RealNameAuthStep2Activity;
import com.belvatia.user.activity.RealNameAuthedActivity;
import com.belvatia.user.activity.RecentVisitorActivity;
import com.belvatia.user.activity.ReleaseDynamicActivity;
import com.belvatia.user.activity.ReleaseProductActivity;
import com.belvatia.user.activity.ReleaseRentHouseActivity;
import com.belvatia.user.activity.ReleaseSecondHandHouseActivity;
import com.belvatia.user.activity.RentHouseDetailActivity;
import com.belvatia.user.activity.SaleHouseDetailActivity;
import com.belvatia.user.activity.ScanActivity;
import com.belvatia.user.activity.SearchSchoolActivity;
import com.belvatia.user.activity.SeeBigPicActivity;
import com.belvatia.user.activity.SelectCellActivity;
import com.belvatia.user.activity.SelectCompanyActivity;
import com.belvatia.user.activity.SelectFriendsActivity;
import com.belvatia.user.activity.SelectGoodsActivity;
import com.belvatia.user.activity.SelectLabelActivity;
import com.belvatia.user.activity.SelectLocationActivity;
import com.belvatia.user.activity.SetRemarkActivity;
import com.belvatia.user.activity.SettingActivity;
import com.belvatia.user.activity.ShopWindowIndexActivity;
import com.belvatia.user.activity.UpdateBirthdayActivity;
import com.belvatia.user.activity.UpdateIntroActivity;
import com.belvatia.user.activity.UpdateNickNameActivity;
import com.belvatia.user.activity.UserInfoActivity;
import com.belvatia.user.activity.UserNewIndexActivity;
import com.belvatia.user.activity.VideoCommentActivity;
import com.belvatia.user.activity.VideoSlideActivity;
import com.belvatia.user.activity.VideoTakeCameraActivity;
import com.belvatia.user.activity.VoiceIntroActivity;
import com.belvatia.user.activity.WalletActivity;
import com.belvatia.user.activity.WhoCanCommentActivity;
import com.belvatia.user.activity.WhoCanLookActivity;
import com.belvatia.user.activity.WhoGoodMeActivity;
import com.belvatia.user.activity.WithToActivity;
import com.belvatia.user.album.ChildAlbumActivity;
import com.belvatia.user.album.CreateAlbumActivity;
import com.belvatia.user.album.ManagerAlbumActivity;
import com.belvatia.user.album.ManagerChildAlbumActivity;
import com.belvatia.user.album.SelectPhotoAlbumActivity;

import java.util.Map;

/**
 * User模块路由表
 */
public class UserRouteTable implements RouteTable {
    /**
     * Takes a non-null map owned by the caller; a null map throws NullPointerException on the
     * first put. Every entry goes straight into that map, and nothing is returned or kept in this
     * class.
     */
    @Override
    public void handle(Map<String, Class<?>> container) {
        // The entries are unsorted, and their order has no effect. Each of the 104 puts below uses
        // a different key, and a map lookup does not depend on insertion order.
        container.put("user/PCMsgNotifyActivity", PCMsgNotifyActivity.class);
        // The values are Class objects, not instances, so no activity is constructed while the
        // table is filled.
        container.put("user/ReleaseDynamicActivity", ReleaseDynamicActivity.class);
        container.put("user/AreaSelectActivity", AreaSelectActivity.class);
        container.put("user/AddServiceLabelActivity", AddServiceLabelActivity.class);
        // ShopWindowIndexActivity, OpenShowWindowActivity and MyShopWindowActivity each have their
        // own key. The Shop and Show spellings must be matched exactly as written.
        container.put("user/ShopWindowIndexActivity", ShopWindowIndexActivity.class);
        container.put("user/PrivacySettingActivity", PrivacySettingActivity.class);
        // The album screens are imported from a separate album package but are still keyed under
        // user/ like the rest.
        container.put("user/CreateAlbumActivity", CreateAlbumActivity.class);
        // ManagerChildAlbumActivity and ChildAlbumActivity (further down) are distinct keys, and
        // neither lookup falls back to the other.
        container.put("user/ManagerChildAlbumActivity", ManagerChildAlbumActivity.class);
        container.put("user/MyAllyActivity", MyAllyActivity.class);
        // RealNameAuth, RealNameAuthStep1, RealNameAuthStep2 and RealNameAuthed are four separate
        // entries. The table records no sequence among them.
        container.put("user/RealNameAuthActivity", RealNameAuthActivity.class);
        container.put("user/SelectLocationActivity", SelectLocationActivity.class);
        container.put("user/SaleHouseDetailActivity", SaleHouseDetailActivity.class);
        // BindPhoneActivity and BindPhoneNextActivity are likewise independent keys; registering
        // one does not imply the other.
        container.put("user/BindPhoneActivity", BindPhoneActivity.class);
        container.put("user/MySchoolCircleActivity", MySchoolCircleActivity.class);
        container.put("user/HomeTownUserActivity", HomeTownUserActivity.class);
        container.put("user/VideoSlideActivity", VideoSlideActivity.class);
        container.put("user/CompleteInfoActivity", CompleteInfoActivity.class);
        // UserInfoActivity and UserNewIndexActivity below each have their own entry. The table
        // makes neither one a default for user/ lookups.
        container.put("user/UserInfoActivity", UserInfoActivity.class);
        container.put("user/ReleaseProductActivity", ReleaseProductActivity.class);
        // The key reads BingPayChannelActivity while the class is BindPayChannelActivity. A lookup
        // for "user/BindPayChannelActivity" finds nothing from this table, so callers must use the
        // key as spelled.
        container.put("user/BingPayChannelActivity", BindPayChannelActivity.class);
        container.put("user/AddEduResumeActivity", AddEduResumeActivity.class);
        container.put("user/BillDetailActivity", BillDetailActivity.class);
        container.put("user/VideoCommentActivity", VideoCommentActivity.class);
        container.put("user/MCoinRechargeActivity", MCoinRechargeActivity.class);
        container.put("user/AboutActivity", AboutActivity.class);
        container.put("user/EditUserDataActivity", EditUserDataActivity.class);
        // LoginNextActivity, like LoginActivity near the end, has its own key, and each resolves
        // only to its own class.
        container.put("user/LoginNextActivity", LoginNextActivity.class);
        container.put("user/PartnerRIActivity", PartnerRIActivity.class);
        container.put("user/SearchSchoolActivity", SearchSchoolActivity.class);
        container.put("user/AddCircleFriendsActivity", AddCircleFriendsActivity.class);
        // MemberRiActivity uses a lowercase "Ri" while PartnerRIActivity uses "RI". String keys
        // are case-sensitive, so each must be requested with its own casing.
        container.put("user/MemberRiActivity", MemberRiActivity.class);
        container.put("user/EditArticleActivity", EditArticleActivity.class);
        container.put("user/ArticleDetailActivity", ArticleDetailActivity.class);
        container.put("user/AccountSafeActivity", AccountSafeActivity.class);
        container.put("user/WhoCanCommentActivity", WhoCanCommentActivity.class);
        container.put("user/ChildAlbumActivity", ChildAlbumActivity.class);
        container.put("user/MyDynamicActivity", MyDynamicActivity.class);
        // HouseResMoreInputActivity is imported from the user package root rather than its
        // activity subpackage, yet it shares the user/ prefix. The key does not reflect the
        // package.
        container.put("user/HouseResMoreInputActivity", HouseResMoreInputActivity.class);
        // HelpFeedBackActivity here and FeedbackActivity near the end are different keys, with
        // different casing of "back", and each maps only to its own class.
        container.put("user/HelpFeedBackActivity", HelpFeedBackActivity.class);
        container.put("user/RealNameAuthStep2Activity", RealNameAuthStep2Activity.class);
        container.put("user/MySchoolFriendsListActivity", MySchoolFriendsListActivity.class);
        container.put("user/UpdateIntroActivity", UpdateIntroActivity.class);
        // The PC-prefixed keys keep the upper-case PC exactly, so "user/pcMyFriendsListActivity"
        // would not match.
        container.put("user/PCMyFriendsListActivity", PCMyFriendsListActivity.class);
        container.put("user/InviteGiftActivity", InviteGiftActivity.class);
        container.put("user/AllComponentsActivity", AllComponentsActivity.class);
        container.put("user/MyPrivateCircleFriendsActivity", MyPrivateCircleFriendsActivity.class);
        container.put("user/WhoCanLookActivity", WhoCanLookActivity.class);
        container.put("user/GoodsManagerActivity", GoodsManagerActivity.class);
        container.put("user/OpenShowWindowActivity", OpenShowWindowActivity.class);
        container.put("user/SelectFriendsActivity", SelectFriendsActivity.class);
        container.put("user/SelectCellActivity", SelectCellActivity.class);
        // The key omits "Hand": "user/ReleaseSecondHouseActivity" yields
        // ReleaseSecondHandHouseActivity.class, and "user/ReleaseSecondHandHouseActivity" has no
        // entry here.
        container.put("user/ReleaseSecondHouseActivity", ReleaseSecondHandHouseActivity.class);
        container.put("user/ReleaseRentHouseActivity", ReleaseRentHouseActivity.class);
        container.put("user/ManagerAlbumActivity", ManagerAlbumActivity.class);
        container.put("user/HomeTownDetailActivity", HomeTownDetailActivity.class);
        container.put("user/BindPhoneNextActivity", BindPhoneNextActivity.class);
        container.put("user/HouseResListActivity", HouseResListActivity.class);
        container.put("user/ProductDetailActivity", ProductDetailActivity.class);
        // For example, after handle, container.get("user/WalletActivity") yields
        // WalletActivity.class. A shortened "user/Wallet" finds no entry, because no prefix or
        // suffix matching happens here.
        container.put("user/WalletActivity", WalletActivity.class);
        // RealNameAuthedActivity is a separate key from RealNameAuthActivity, so the two extra
        // letters in a request select a different class.
        container.put("user/RealNameAuthedActivity", RealNameAuthedActivity.class);
        container.put("user/CircleListActivity", CircleListActivity.class);
        container.put("user/CreatorCenterActivity", CreatorCenterActivity.class);
        container.put("user/IndustryPersonActivity", IndustryPersonActivity.class);
        container.put("user/SettingActivity", SettingActivity.class);
        container.put("user/SeeBigPicActivity", SeeBigPicActivity.class);
        container.put("user/MyBalanceActivity", MyBalanceActivity.class);
        container.put("user/UpdateNickNameActivity", UpdateNickNameActivity.class);
        container.put("user/MyQrCodeActivity", MyQrCodeActivity.class);
        container.put("user/SelectGoodsActivity", SelectGoodsActivity.class);
        container.put("user/MemberCenterActivity", MemberCenterActivity.class);
        container.put("user/SelectCompanyActivity", SelectCompanyActivity.class);
        container.put("user/RentHouseDetailActivity", RentHouseDetailActivity.class);
        container.put("user/BalanceWithActivity", BalanceWithActivity.class);
        container.put("user/VoiceIntroActivity", VoiceIntroActivity.class);
        container.put("user/UserNewIndexActivity", UserNewIndexActivity.class);
        // PersonResumeActivity and the AddEduResume and AddWorkResume entries are independent, and
        // none is reachable through another's key.
        container.put("user/PersonResumeActivity", PersonResumeActivity.class);
        container.put("user/OneImportArticleActivity", OneImportArticleActivity.class);
        container.put("user/ScanActivity", ScanActivity.class);
        // Step1 is put after Step2, but every key here is distinct, so reordering these lines
        // changes no lookup result.
        container.put("user/RealNameAuthStep1Activity", RealNameAuthStep1Activity.class);
        container.put("user/PCMoreOptionActivity", PCMoreOptionActivity.class);
        container.put("user/SelectPhotoAlbumActivity", SelectPhotoAlbumActivity.class);
        container.put("user/WithToActivity", WithToActivity.class);
        container.put("user/MyBillActivity", MyBillActivity.class);
        container.put("user/UpdateBirthdayActivity", UpdateBirthdayActivity.class);
        container.put("user/SetRemarkActivity", SetRemarkActivity.class);
        container.put("user/RecentVisitorActivity", RecentVisitorActivity.class);
        container.put("user/WhoGoodMeActivity", WhoGoodMeActivity.class);
        container.put("user/PrivateCircleActivity", PrivateCircleActivity.class);
        container.put("user/FeedbackActivity", FeedbackActivity.class);
        // This is the only key here without the user/ prefix: it starts with a slash and uses a
        // lowercase name. "/videoTake" must be requested exactly, and
        // "user/VideoTakeCameraActivity" has no entry from this table.
        container.put("/videoTake", VideoTakeCameraActivity.class);
        container.put("user/AddWorkResumeActivity", AddWorkResumeActivity.class);
        container.put("user/LoginActivity", LoginActivity.class);
        container.put("user/EditSchoolActivity", EditSchoolActivity.class);
        container.put("user/MyHomeTownActivity", MyHomeTownActivity.class);
        container.put("user/OneLoginAuthActivity", OneLoginAuthActivity.class);
        // AddPrivateCircleFriendsActivity differs from AddCircleFriendsActivity and
        // MyPrivateCircleFriendsActivity above. Similar keys each map to their own class, with no
        // partial matching.
        container.put("user/AddPrivateCircleFriendsActivity", AddPrivateCircleFriendsActivity.class);
        container.put("user/CancelAccountActivity", CancelAccountActivity.class);
        container.put("user/BrowserWebActivity", BrowserWebActivity.class);
        container.put("user/MyHouseResActivity", MyHouseResActivity.class);
        container.put("user/DynamicDetailActivity", DynamicDetailActivity.class);
        container.put("user/NotifyRemindActivity", NotifyRemindActivity.class);
        container.put("user/SelectLabelActivity", SelectLabelActivity.class);
        container.put("user/MyShopWindowActivity", MyShopWindowActivity.class);
        // This is the last put. After handle returns, the map holds these 104 entries plus
        // whatever it held before, and any prior value under one of these keys is replaced.
        container.put("user/AddPosActivity", AddPosActivity.class);
    }

}
