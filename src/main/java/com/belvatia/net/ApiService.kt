/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps to one HTTP
 * endpoint, and its path is resolved against the base URL configured when the Retrofit instance is
 * built. Arguments become query parameters, form fields, multipart parts or a raw body, according
 * to their annotation. The installed converter parses each reply into the model type named in the
 * return type. Every method returns an RxJava 1 Observable, so a request is sent only when
 * something subscribes, and each subscription issues its own request. The interface holds no
 * state, so its methods can be called in any order and from any number of places.
 */
package com.belvatia.net

import com.belvatia.net.model.AboutMeInfoModel
import com.belvatia.net.model.AccountInfoModel
import com.belvatia.net.model.AccountSafeModel
import com.belvatia.net.model.AlbumDataModel
import com.belvatia.net.model.AlbumDetailDataModel
import com.belvatia.net.model.AllAccountInfoModel
import com.belvatia.net.model.ApplyServiceStateModel
import com.belvatia.net.model.AreaDataModel
import com.belvatia.net.model.ArticleDetailModel
import com.belvatia.net.model.ArticleListModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.BatchFileDataModel
import com.belvatia.net.model.BillDetailModel
import com.belvatia.net.model.BillInfoModel
import com.belvatia.net.model.BillTotalModel
import com.belvatia.net.model.BlackListModel
import com.belvatia.net.model.BondPayModel
import com.belvatia.net.model.CardInfoDataModel
import com.belvatia.net.model.ChangeSchoolModel
import com.belvatia.net.model.ChatDetailModel
import com.belvatia.net.model.CheckGVipModel
import com.belvatia.net.model.CheckVipModel
import com.belvatia.net.model.CircleFriendsListModel
import com.belvatia.net.model.CircleInviteListModel
import com.belvatia.net.model.CircleUserListModel
import com.belvatia.net.model.ClsLabelDataModel
import com.belvatia.net.model.CommentListModel
import com.belvatia.net.model.CommentModel
import com.belvatia.net.model.CommentRepayListModel
import com.belvatia.net.model.CommentRepayModel
import com.belvatia.net.model.CompanyDataModel
import com.belvatia.net.model.ConfirmUploadVideoModel
import com.belvatia.net.model.ContactCountModel
import com.belvatia.net.model.ContactModel
import com.belvatia.net.model.DynamicDetailModel
import com.belvatia.net.model.DynamicListModel
import com.belvatia.net.model.EduHistoryDataModel
import com.belvatia.net.model.FindListModel
import com.belvatia.net.model.FriendsInfoModel
import com.belvatia.net.model.FriendsListInfoModel
import com.belvatia.net.model.GenVipOrderModel
import com.belvatia.net.model.HWVodAKSKTokenModel
import com.belvatia.net.model.HomeTownCircleIndexTopModel
import com.belvatia.net.model.HouseDetailModel
import com.belvatia.net.model.HouseListModel
import com.belvatia.net.model.ImportArticleModel
import com.belvatia.net.model.IndexIndustryLabelModel
import com.belvatia.net.model.IndustryDataModel
import com.belvatia.net.model.InviteUserListModel
import com.belvatia.net.model.LabelChildDataModel
import com.belvatia.net.model.LabelDataModel
import com.belvatia.net.model.LoginModel
import com.belvatia.net.model.MCoinListModel
import com.belvatia.net.model.MayBeListModel
import com.belvatia.net.model.MaybePersonCountModel
import com.belvatia.net.model.MemberCardListModel
import com.belvatia.net.model.MemberInfoModel
import com.belvatia.net.model.NearByPersonListModel
import com.belvatia.net.model.NewUserDynModel
import com.belvatia.net.model.NewUserModel
import com.belvatia.net.model.NoticeInfoModel
import com.belvatia.net.model.NotifyListModel
import com.belvatia.net.model.OrderInfoModel
import com.belvatia.net.model.OrderPayModel
import com.belvatia.net.model.PCFriendsIsExistModel
import com.belvatia.net.model.PositionDataModel
import com.belvatia.net.model.PrivateSetModel
import com.belvatia.net.model.ProductDetailModel
import com.belvatia.net.model.ProductListModel
import com.belvatia.net.model.QuestionListModel
import com.belvatia.net.model.RealAuthModel
import com.belvatia.net.model.RealAuthedModel
import com.belvatia.net.model.ReportReasonDataModel
import com.belvatia.net.model.SaveServiceLabelModel
import com.belvatia.net.model.SchoolCircleIndexTopModel
import com.belvatia.net.model.SchoolModel
import com.belvatia.net.model.SearchListModel
import com.belvatia.net.model.ServiceInfoModel
import com.belvatia.net.model.ServiceLabelListModel
import com.belvatia.net.model.UploadFileDataModel
import com.belvatia.net.model.UserInfoModel
import com.belvatia.net.model.VideoListModel
import com.belvatia.net.model.VisitorCountModel
import com.belvatia.net.model.VisitorListModel
import com.belvatia.net.model.WhoGoodMeListModel
import com.belvatia.net.model.WithModel
import com.belvatia.net.model.WorkHistoryDataModel
import com.belvatia.net.model.WxTokenModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import rx.Observable

/**
 * Retrofit builds a proxy for this interface at runtime. For the Observable return types to work,
 * an RxJava 1 call adapter factory must be registered on the Retrofit builder. Without one,
 * Retrofit throws when it first parses a method.
 */
interface ApiService {

    /**
     * The hometown and university index calls both take only a card id as a query parameter. Each
     * parses its reply into its own top-of-page model.
     */
    @GET("relation/api/hometown/index")
    fun getHomeTownTopData(@Query("cardId") cardId: String): Observable<HomeTownCircleIndexTopModel>

    @GET("relation/api/university/getUniversityIndex")
    fun getUniversityIndex(@Query("cardId") cardId: String): Observable<SchoolCircleIndexTopModel>

    @GET("admin/api/feedback/getProblemList")
    fun getProblemList(): Observable<QuestionListModel>

    @POST("admin/api/feedback/save")
    fun submitFeedback(
        @Query("content") content: String,
        @Query("image") image: String,
        @Query("memberId") memberId: String,
        @Query("type") type: String
    ): Observable<BaseModel>

    /**
     * type is an Int and is sent as its decimal text; for example, 2 becomes type=2. Retrofit
     * percent-encodes mobileStr like any other query value.
     */
    @GET("auth/mobile/sendSmsCode")
    fun sendSms(@Query("type") type: Int, @Query("mobileStr") mobileStr: String): Observable<BaseModel>

    /**
     * This method is overloaded by getUserInfo(cardId) further down, and Retrofit tells the two
     * apart by signature. This no-argument form calls member/info, while the one-argument form
     * calls the concern card endpoint; both parse into UserInfoModel.
     */
    @GET("member/api/member/info")
    fun getUserInfo(): Observable<UserInfoModel>

    /**
     * keywords is nullable, and Retrofit drops a null query value entirely. Passing null therefore
     * sends no keywords key at all, while cardId, type, current and size are always present.
     */
    @GET("relation/api/concern/myFriends")
    fun getContacts(
        @Query("cardId") cardId: String,
        @Query("type") type: Int,
        @Query("current") current: Int,
        @Query("keywords") keywords: String?,
        @Query("size") size: Int
    ): Observable<ContactModel>

    @GET("relation/api/concern/myFriendsCount")
    fun getMyFriendsCount(@Query("cardId") cardId: String): Observable<ContactCountModel>

    @GET("card/api/about/getAboutMeInfo")
    fun getAboutInfo(@Query("cardId") cardId: String): Observable<AboutMeInfoModel>

    /**
     * This is a GET that pushes data to the server. Because both parameters are non-null Strings,
     * coordinate and deviceId are always in the query string.
     */
    @GET("relation/api/msninfo/reportCoordinates")
    fun reportCoordinates(
        @Query("coordinate") coordinate: String,
        @Query("deviceId") deviceId: String
    ): Observable<BaseModel>

    /**
     * Same Kotlin name as the no-argument getUserInfo, but it calls a different path. The cardId
     * query value selects the card whose info is returned.
     */
    @GET("relation/api/concern/getConcernCardInfo")
    fun getUserInfo(@Query("cardId") cardId: String): Observable<UserInfoModel>

    @get:GET("member/api/member/getMemberSecurity")
    val memberSecurity: Observable<AccountSafeModel>

    @GET("member/api/member/getMemberTopRecommend")
    fun getMemberTopRecommend(): Observable<InviteUserListModel>

    @GET("relation/api/msninfo/getNearbyCard")
    fun getNearbyCard(
        @Query("coordinate") coordinate: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<NearByPersonListModel>

    /**
     * cardId, coordinate and keywords are nullable, and each null one is left out of the query.
     * For example, type=1, current=1, size=20 with the three nulls builds a URL carrying only
     * type, current and size.
     */
    @GET("card/api/card/mayKnowPeopleList")
    fun getMaybePersonList(
        @Query("cardId") cardId: String?,
        @Query("coordinate") coordinate: String?,
        @Query("type") type: Int,
        @Query("keywords") keywords: String?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<MayBeListModel>

    /**
     * All four values are non-null, so each is always sent. Parameters are matched by annotation
     * name, not position, so the argument order here need not match getSchoolCircleUserList.
     */
    @GET("relation/api/hometown/getHomeCircleList")
    fun getHomeCircleList(
        @Query("coordinate") coordinate: String,
        @Query("current") current: Int,
        @Query("keywords") keywords: String,
        @Query("size") size: Int
    ): Observable<CircleUserListModel>

    /**
     * Query keys are appended in declaration order: current, size, keywords, location,
     * universityId. This list parses into the same CircleUserListModel as the hometown circle
     * list.
     */
    @GET("relation/api/university/universityGroupList")
    fun getSchoolCircleUserList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("keywords") keywords: String,
        @Query("location") location: String,
        @Query("universityId") universityId: String
    ): Observable<CircleUserListModel>

    /**
     * Both values are required here, whereas getMaybePersonList accepts null for cardId and
     * coordinate.
     */
    @GET("card/api/card/mayKnowPeople")
    fun getMaybePersonCount(
        @Query(
            "cardId"
        ) cardId: String,
        @Query("coordinate") coordinate: String
    ): Observable<MaybePersonCountModel>

    @FormUrlEncoded
    @POST("relation/api/concern/concernCard")
    fun followUser(@Field("cardId") cardId: String, @Field("concernCardId") concernCardId: String): Observable<BaseModel>

    /**
     * Takes the same two form keys as followUser but posts them to the cancel path.
     */
    @FormUrlEncoded
    @POST("relation/api/concern/cancelConcern")
    fun cancelFollowUser(
        @Field("cardId") cardId: String,
        @Field("concernCardId") concernCardId: String
    ): Observable<BaseModel>

    /**
     * addBlacklist and removeBlacklist share the same cardId and friendCardId form keys.
     * getBlacklist reads the resulting list back one page at a time through current and size.
     */
    @FormUrlEncoded
    @POST("relation/api/msninfo/addBlacklist")
    fun addBlacklist(
        @Field("cardId") cardId: String,
        @Field("friendCardId") friendCardId: String
    ): Observable<BaseModel>

    @FormUrlEncoded
    @POST("relation/api/msninfo/removeBlacklist")
    fun removeBlacklist(
        @Field("cardId") cardId: String,
        @Field("friendCardId") friendCardId: String
    ): Observable<BaseModel>

    @GET("relation/api/msninfo/getBlacklist")
    fun getBlacklist(
        @Query("cardId") cardId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<BlackListModel>

    /**
     * The path segment is getReportCofing while the method is named getChatDetail. The request
     * goes to the path exactly as written, and the reply parses into ChatDetailModel.
     */
    @GET("relation/api/concern/getReportCofing")
    fun getChatDetail(
        @Query("cardId") cardId: String,
        @Query("friendCardId") friendCardId: String
    ): Observable<ChatDetailModel>

    /**
     * type is a String here and is sent verbatim, whereas several other methods in this interface
     * take type as an Int.
     */
    @GET("card/api/card/getSearchCard")
    fun getSearchCard(
        @Query("keywords") keywords: String,
        @Query(
            "type"
        ) type: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<SearchListModel>

    /**
     * All six values are required, and version is passed through as caller-supplied text. The
     * location string and the Int type are sent alongside the paging pair.
     */
    @GET("content/api/show/getShowInfoList")
    fun getFindDynamic(
        @Query("version") version: String,
        @Query("cardId") cardId: String,
        @Query("type") type: Int,
        @Query("current") current: Int,
        @Query("location") location: String,
        @Query("size") size: Int
    ): Observable<FindListModel>

    @GET("content/api/article/getCardArticleList")
    fun getArticleList(
        @Query("cardId") cardId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ArticleListModel>

    /**
     * This GET returns a LoginModel, so gyuid and token travel in the query string rather than in
     * a body.
     */
    @GET("member/api/member/getMemberPhoneInfo")
    fun onePhoneAuth(
        @Query("gyuid") gyuid: String,
        @Query("token") token: String
    ): Observable<LoginModel>

    /**
     * code is the only nullable field. When it is null it is missing from the form body, while
     * mobile, type, data and deviceId are always sent.
     */
    @FormUrlEncoded
    @POST("auth/authentication/login/social")
    fun wxLogin(
        @Field("mobile") mobile: String,
        @Field("type") type: String,
        @Field("data") data: String,
        @Field("code") code: String?,
        @Field("deviceId") deviceId: String
    ): Observable<LoginModel>

    /**
     * The Kotlin parameter mobileStr is sent under the form key mobile. sendSms, by contrast, uses
     * mobileStr as its wire key.
     */
    @FormUrlEncoded
    @POST("auth/authentication/login/sms")
    fun smsLogin(
        @Field("type") type: String,
        @Field("mobile") mobileStr: String,
        @Field("code") code: String,
        @Field("deviceId") deviceId: String
    ): Observable<LoginModel>

    /**
     * The new-card, new-dynamics and visitor-list calls share one shape: a required cardId plus
     * the current/size paging pair.
     */
    @GET("card/api/card/getNewCardList")
    fun getNewCardList(
        @Query(
            "cardId"
        ) cardId: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<NewUserModel>

    @GET("content/api/dynamics/getNewDynamicsList")
    fun getNewDynamicsList(
        @Query(
            "cardId"
        ) cardId: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<NewUserDynModel>

    @GET("card/api/visit/getCardLookList")
    fun getVisitorList(
        @Query(
            "cardId"
        ) cardId: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<VisitorListModel>

    @GET("card/api/visit/getCardLookCount")
    fun getVisitorCount(@Query("cardId") cardId: String): Observable<VisitorCountModel>

    /**
     * cardId is nullable here and in getJoinCircle, so a null sends only current and size.
     */
    @GET("card/api/about/getMyCircleList")
    fun getMyCircleList(
        @Query(
            "cardId"
        ) cardId: String?, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<CircleFriendsListModel>

    @GET("card/api/about/getMyAddCircleList")
    fun getJoinCircle(
        @Query(
            "cardId"
        ) cardId: String?, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<CircleFriendsListModel>

    /**
     * count is a String field, so any numeric formatting is done by the caller before the call.
     */
    @FormUrlEncoded
    @POST("member/api/member/giveVip")
    fun giveVip(@Field("cardId") cardId: String, @Field("count") count: String): Observable<BaseModel>

    /**
     * checkGive, checkPermanentVip, joinPartner and joinPermanentVip each post one nullable cardId
     * field. When it is null, the form body has no fields.
     */
    @FormUrlEncoded
    @POST("member/api/member/checkGive")
    fun checkGive(@Field("cardId") cardId: String?): Observable<CheckGVipModel>

    @FormUrlEncoded
    @POST("member/api/member/checkPermanentVip")
    fun checkPermanentVip(@Field("cardId") cardId: String?): Observable<CheckVipModel>

    @FormUrlEncoded
    @POST("member/api/member/jionPartner")
    fun joinPartner(@Field("cardId") cardId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("member/api/member/jionPermanentVip")
    fun joinPermanentVip(@Field("cardId") cardId: String?): Observable<BaseModel>

    @GET("relation/api/message/getTopCardMessage")
    fun getTopCardMessageList(@Query("cardId") cardId: String): Observable<BaseModel>

    @GET("relation/api/message/getUnReadMsgList")
    fun getUnReadMsgList(
        @Query(
            "targetAccount"
        ) targetAccount: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<BaseModel>

    /**
     * getFriendChatMsg below hits the same path with the same parameter names and return type, so
     * the two build identical requests.
     */
    @GET("relation/api/message/getList")
    fun getFriendChatList(
        @Query(
            "targetAccount"
        ) targetAccount: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<BaseModel>

    @GET("relation/api/message/getList")
    fun getFriendChatMsg(
        @Query(
            "targetAccount"
        ) targetAccount: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<BaseModel>

    /**
     * Both ids are nullable. Passing null for myCardId drops it, leaving only cardId in the query.
     */
    @GET("card/api/card/getCardInfo")
    fun getCardInfo(
        @Query(
            "cardId"
        ) cardId: String?, @Query("myCardId") myCardId: String?
    ): Observable<CardInfoDataModel>

    /**
     * All five fields are nullable, and any null one is absent from the form body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("relation/api/message/send")
    fun sendChatMsg(
        @Field("action") action: String?,
        @Field("content") content: String?,
        @Field("contentFormat") contentFormat: String?,
        @Field("receiverCardId") receiverCardId: String?,
        @Field("senderCardId") senderCardId: String?
    ): Observable<BaseModel>

    /**
     * This search, and the company search below, page with pageNum/pageSize instead of the
     * current/size pair that most list calls here use.
     */
    @GET("search/esPosition/search/simple")
    fun simplePositionSearch(
        @Query("keyword") keyword: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<PositionDataModel>

    @GET("search/esCompany/search/simple")
    fun simpleCompanySearch(
        @Query("keyword") keyword: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<CompanyDataModel>

    @GET("card/api/about/getEducateHistory")
    fun getEducateHistory(@Query("cardId") cardId: String?): Observable<EduHistoryDataModel>

    @Headers("Content-Type:application/json")
    @POST("card/api/about/editEducateHistory")
    fun saveEducateHistory(@Body requestBody: RequestBody?): Observable<BaseModel>

    @GET("card/api/about/getWorkHistory")
    fun getWorkHistory(@Query("cardId") cardId: String?): Observable<WorkHistoryDataModel>

    @Headers("Content-Type:application/json")
    @POST("card/api/about/editWorkHistory")
    fun saveWorkHistory(@Body requestBody: RequestBody?): Observable<BaseModel>

    /**
     * This POST has only query parameters, so both ids go in the URL and the body is empty. A null
     * id is omitted from the URL.
     */
    @POST("card/api/about/addMyCircleInvite")
    fun addMyCircleInvite(
        @Query(
            "cardId"
        ) cardId: String?, @Query("circleCardId") circleCardId: String?
    ): Observable<BaseModel>

    @GET("card/api/about/getAlbumInfo")
    fun getAlbumInfo(@Query("albumId") albumId: String): Observable<AlbumDetailDataModel>

    @GET("card/api/about/getMemberAlbumList")
    fun getAlbumList(@Query("cardId") cardId: String): Observable<AlbumDataModel>

    /**
     * Another POST that carries its data in the URL. remark is percent-encoded as a query value
     * and dropped when it is null.
     */
    @POST("relation/api/concern/setRemark")
    fun setRemark(
        @Query(
            "cardId"
        ) cardId: String?, @Query("friendCardId") friendCardId: String?, @Query("remark") remark: String?
    ): Observable<BaseModel>

    /**
     * The same cardId/entityId/type form keys are posted. The type value chooses what kind of
     * entity entityId refers to on the server.
     */
    @FormUrlEncoded
    @POST("content/api/comment/commentLikes")
    fun commentLikes(
        @Field("cardId") cardId: String?,
        @Field("entityId") entityId: String?,
        @Field("type") type: String?
    ): Observable<BaseModel>

    @FormUrlEncoded
    @POST("card/api/about/delMemberAlbum")
    fun delUserAlbum(@Field("albumId") albumId: String?): Observable<BaseModel>

    @Headers("Content-Type:application/json")
    @POST("card/api/about/editMemberAlbum")
    fun saveUserAlbum(@Body requestBody: RequestBody?): Observable<BaseModel>

    @GET("member/api/account/getAccountInfo")
    fun getAccountInfo(@Query("type") type: String): Observable<AccountInfoModel>

    /**
     * dateTime is passed through as text in both the sum and the paged bill list. Its format is
     * whatever the caller builds.
     */
    @GET("member/api/account/getBillListSum")
    fun getBillListSum(@Query("dateTime") dateTime: String): Observable<BillTotalModel>

    @GET("member/api/account/getBillList")
    fun queryBill(
        @Query(
            "dateTime"
        ) dateTime: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<BillInfoModel>

    @Headers("Content-Type:application/json")
    @POST("content/api/article/saveArticle")
    fun saveArticle(@Body requestBody: RequestBody?): Observable<BaseModel>

    /**
     * All three ids are nullable, and each one that is null is left out of the query.
     */
    @GET("content/api/article/getArticleInfo")
    fun getArticleInfo(
        @Query("cardId") cardId: String?,
        @Query("articleId") articleId: String?,
        @Query("fromCardId") fromCardId: String?
    ): Observable<ArticleDetailModel>

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it against the
     * host root and drops any path segment of the base URL. Annotation order does not matter to
     * Retrofit, and several ids travel in the single articleIds field.
     */
    @POST("/content/api/article/deleteMyArticle")
    @FormUrlEncoded
    fun deleteMyArticle(
        @Field(
            "articleIds"
        ) articleIds: String?
    ): Observable<BaseModel>

    /**
     * url is sent as a query value, so Retrofit percent-encodes its reserved characters such as ?
     * and &. This keeps the whole link as one parameter instead of splitting the outer query.
     */
    @GET("content/api/article/importArticle")
    fun importArticle(
        @Query("url") url: String?,
        @Query("dataRoom") dataRoom: String?
    ): Observable<ImportArticleModel>

    /**
     * The two history deletes each send one required id as a form field.
     */
    @FormUrlEncoded
    @POST("card/api/about/delWorkHistory")
    fun delWorkHistory(@Field("workHistoryId") workHistoryId: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("card/api/about/delEducateHistory")
    fun delEduHistory(@Field("educateHistoryId") educateHistoryId: String): Observable<BaseModel>

    @GET("card/api/about/getCircleInviteList")
    fun getCircleInviteList(
        @Query(
            "cardId"
        ) cardId: String?, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<CircleInviteListModel>

    /**
     * Again a POST with query parameters only. sendId and type are nullable and omitted when null.
     */
    @POST("card/api/about/replyInvite")
    fun replyInvite(
        @Query("sendId") sendId: String?,
        @Query("type") type: String?
    ): Observable<BaseModel>

    /**
     * Seven fields are non-null and always present: apartmentRenderings, area, downPayments,
     * interiorImage, isNew, isOnly and isPhone. The other thirty-three are dropped when null. For
     * example, a call that passes null for every nullable field posts a body with exactly those
     * seven keys. id is nullable too, and a null id sends no id key.
     */
    @FormUrlEncoded
    @POST("shop/api/house/saveHouse")
    fun saveHouse(
        @Field("id") id: String?,
        @Field("memberId") memberId: String?,
        @Field("title") title: String?,
        @Field("addr") addr: String?,
        @Field("apartmentRenderings") apartmentRenderings: String,
        @Field("area") area: String,
        @Field("cityCode") cityCode: String?,
        @Field("cityName") cityName: String?,
        @Field("contain") contain: String?,
        @Field("createYear") createYear: String?,
        @Field("description") description: String?,
        @Field("downPayments") downPayments: String,
        @Field("floor") floor: String?,
        @Field("hasElevator") hasElevator: String?,
        @Field("houseType") houseType: String?,
        @Field("houseYear") houseYear: String?,
        @Field("interiorImage") interiorImage: String,
        @Field("isNew") isNew: String,
        @Field("isOnly") isOnly: String,
        @Field("isPhone") isPhone: String,
        @Field("location") location: String?,
        @Field("lookTime") lookTime: String?,
        @Field("mentality") mentality: String?,
        @Field("monthlySupply") monthlySupply: String?,
        @Field("neighbourhood") neighbourhood: String?,
        @Field("orientation") orientation: String?,
        @Field("outdoorImage") outdoorImage: String?,
        @Field("payType") payType: String?,
        @Field("price") price: String?,
        @Field("propertType") propertType: String?,
        @Field("propertYear") propertYear: String?,
        @Field("propertyType") propertyType: String?,
        @Field("renovation") renovation: String?,
        @Field("rentalRequirements") rentalRequirements: String?,
        @Field("serviceIntroduction") serviceIntroduction: String?,
        @Field("startTime") startTime: String?,
        @Field("supportingFacilities") supportingFacilities: String?,
        @Field("type") type: String?,
        @Field("video") video: String?,
        @Field("vr") vr: String?
    ): Observable<BaseModel>

    /**
     * memberId and type are nullable. With both null, only current and size reach the server.
     */
    @GET("shop/api/house/getHouseListByMember")
    fun getHouseList(
        @Query("memberId") memberId: String?,
        @Query("type") type: String?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<HouseListModel>

    @GET("shop/api/house/details")
    fun getHouseDetail(
        @Query("houseId") houseId: String,
        @Query("cardId") cardId: String
    ): Observable<HouseDetailModel>

    @FormUrlEncoded
    @POST("shop/api/house/deleteHouse")
    fun deleteHouse(@Field("houseId") houseId: String?): Observable<BaseModel>

    /**
     * The nearby house list parses into ProductListModel, the same type the goods lists use.
     * Coordinate and keywords are required.
     */
    @GET("shop/api/house/getNearbyHouseList")
    fun getNearbyHouseList(
        @Query("coordinate") coordinate: String,
        @Query("keywords") keywords: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ProductListModel>

    @GET("shop/api/house/getHouseCount")
    fun getHouseCount(@Query("memberId") memberId: String): Observable<CardInfoDataModel>

    /**
     * All nine fields are non-null, so every one is always present in the body. Location goes as
     * separate latitude and longitude strings, while getNearbyGoodsList takes a single coordinate
     * string.
     */
    @FormUrlEncoded
    @POST("shop/api/goods/saveGoods")
    fun saveGoods(
        @Field("id") id: String,
        @Field("name") name: String,
        @Field("price") price: String,
        @Field("description") description: String,
        @Field("detailDesc") detailDesc: String,
        @Field("pic") pic: String,
        @Field("previewStatus") previewStatus: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Observable<BaseModel>

    /**
     * The Kotlin parameter is named cardId, but it is sent under the query key memberId.
     */
    @GET("shop/api/goods/getGoodsListByMember")
    fun getProductList(
        @Query("memberId") cardId: String?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ProductListModel>

    @GET("shop/api/goods/getNearbyGoodsList")
    fun getNearbyGoodsList(
        @Query("coordinate") coordinate: String,
        @Query("keywords") keywords: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ProductListModel>

    @GET("shop/api/goods/details")
    fun getProductDetail(
        @Query("cardId") cardId: String?,
        @Query("goodsId") goodsId: String?
    ): Observable<ProductDetailModel>

    /**
     * The value is sent under the form key productId to the deleteGoods path.
     */
    @FormUrlEncoded
    @POST("shop/api/goods/deleteGoods")
    fun delProduct(@Field("productId") productId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("shop/api/store/createStore")
    fun createStore(@Field("cardId") cardId: String?): Observable<BaseModel>

    /**
     * amount is sent as text exactly as given; for example, passing 10.50 transmits amount=10.50
     * with no rounding on this side.
     */
    @FormUrlEncoded
    @POST("shop/api/order/bondPay")
    fun bondPay(
        @Field("amount") amount: String?,
        @Field("orderId") orderId: String?
    ): Observable<BondPayModel>

    /**
     * level and pid are both nullable. With pid null only level is sent, and with both null the
     * request has no query string. getIndustryList below behaves the same way.
     */
    @GET("member/api/member/getAreaList")
    fun getAreaData(
        @Query("level") level: String?,
        @Query("pid") pid: String?
    ): Observable<AreaDataModel>

    @GET("card/api/card/getIndustryList")
    fun getIndustryList(
        @Query("level") level: String?,
        @Query("pid") pid: String?
    ): Observable<IndustryDataModel>

    /**
     * Labels are fetched in steps: root labels need no parameter, getOtherLabelList narrows by
     * rootLableId, and the leaf list is keyed by card.
     */
    @GET("card/api/lable/getRootLableList")
    fun getOneLevelLabel(): Observable<LabelDataModel>

    @GET("card/api/lable/getOtherLableList")
    fun getOtherLabelList(@Query("rootLableId") rootLableId: String?): Observable<LabelDataModel>

    @GET("card/api/lable/getLeafLableList")
    fun getLeafLabelList(@Query("cardId") cardId: String?): Observable<IndexIndustryLabelModel>

    /**
     * lableIds is a single field, so a set of ids has to be packed into one string before the
     * call.
     */
    @FormUrlEncoded
    @POST("card/api/lable/saveCardLable")
    fun saveLabel(
        @Field("cardId") cardId: String?,
        @Field("lableIds") lableIds: String?
    ): Observable<BaseModel>

    @GET("card/api/lable/getCardLableList")
    fun getCardLabelList(@Query("cardId") cardId: String?): Observable<LabelChildDataModel>

    @GET("card/api/lable/getCardChildrenLableList")
    fun getCardChildrenLableList(
        @Query(
            "cardId"
        ) cardId: String?, @Query("lableId") lableId: String?
    ): Observable<LabelChildDataModel>

    @GET("card/api/lable/getCardListByLable")
    fun getCardListByLabel(
        @Query("lableId") lableId: String?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ClsLabelDataModel>

    /**
     * urlName is sent as an ordinary request header. Retrofit itself gives it no meaning, so any
     * effect comes from the OkHttp chain the client is built with. grant_type defaults to
     * authorization_code, which Kotlin callers get by omitting the argument; Java callers must
     * pass it.
     */
    @GET("sns/oauth2/access_token")
    @Headers("urlName:wx_url_header")
    fun getWxToken(
        @Query("appid") appid: String?,
        @Query("secret") secret: String?,
        @Query("code") code: String?,
        @Query("grant_type") grant_type: String? = "authorization_code"
    ): Observable<WxTokenModel>

    /**
     * This POST has no parameters, so Retrofit sends an empty body. The reply parses into the same
     * UserInfoModel as getUserInfo.
     */
    @POST("card/api/card/getMemberData")
    fun getUserDataInfo(): Observable<UserInfoModel>

    @FormUrlEncoded
    @POST("card/api/tag/searchTag")
    fun searchTag(@Field("tag") tag: String?): Observable<ServiceLabelListModel>

    @GET("card/api/tag/getCardTagList")
    fun getUserTagList(@Query("cardId") cardId: String?): Observable<ServiceLabelListModel>

    /**
     * saveTag returns SaveServiceLabelModel, while saveCardTag below sends a tagNames string and
     * gets only a BaseModel back.
     */
    @FormUrlEncoded
    @POST("card/api/tag/saveTag")
    fun saveTag(@Field("cardId") cardId: String?, @Field("tag") tag: String?): Observable<SaveServiceLabelModel>

    @FormUrlEncoded
    @POST("card/api/tag/saveCardTag")
    fun setSaveUserServiceLabel(
        @Field("cardId") cardId: String?,
        @Field("tagNames") tagNames: String?
    ): Observable<BaseModel>

    @Headers("Content-Type:application/json")
    @POST("member/api/member/editMemberInfo")
    fun submitUserInfo(@Body requestBody: RequestBody?): Observable<UserInfoModel>

    @GET("member/api/member/cancelBind")
    fun unBindSocial(): Observable<BaseModel>

    /**
     * bindSocial and bindPhone each post two nullable fields. A null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("member/api/member/bindSocial")
    fun bindSocial(
        @Field("code") code: String?,
        @Field(
            "state"
        ) state: String?
    ): Observable<BaseModel>

    @FormUrlEncoded
    @POST("member/api/member/bindPhone")
    fun bindPhone(
        @Field("mobile") mobile: String?,
        @Field(
            "code"
        ) code: String?
    ): Observable<BaseModel>

    @FormUrlEncoded
    @POST("member/api/member/cancellation")
    fun cancelAccount(@Field("cardId") cardId: String?): Observable<BaseModel>

    /**
     * A POST whose six required values all go in the query string, with an empty body. Long
     * content therefore lengthens the URL.
     */
    @POST("admin/api/feedback/report")
    fun report(
        @Query(
            "cardId"
        ) cardId: String,
        @Query("content") content: String,
        @Query("image") image: String,
        @Query("memberId") memberId: String,
        @Query("reason") reason: String,
        @Query("reasonId") reasonId: String
    ): Observable<BaseModel>

    @GET("admin/api/feedback/getReportReasonList")
    fun getReportReasonList(): Observable<ReportReasonDataModel>

    @FormUrlEncoded
    @POST("member/api/member/setMemberConfig")
    fun setPrivateSetConfig(@Field("type") type: String): Observable<BaseModel>

    @GET("member/api/member/getMemberConfig")
    fun getPrivateSetConfig(): Observable<PrivateSetModel>

    /**
     * versionCode is an Int and is sent as decimal text. type and versionName are dropped when
     * null.
     */
    @GET("content/api/bulletin/getBulletinInfo")
    fun getNoticeInfo(
        @Query("type") type: String?,
        @Query("versionCode") versionCode: Int,
        @Query("versionName") versionName: String?
    ): Observable<NoticeInfoModel>

    @GET("relation/api/secret/checkMyFriendExistenceStatus")
    fun checkMyFriendExistenceStatus(@Query("cardId") cardId: String): Observable<PCFriendsIsExistModel>

    @GET("relation/api/secret/checkSecretMyFriendInfo")
    fun getPCIndexFriendsInfo(@Query("cardId") cardId: String): Observable<FriendsListInfoModel>

    @GET("relation/api/secret/searchFriendInfo")
    fun searchFriendInfo(@Query("keywords") keywords: String?): Observable<FriendsInfoModel>

    @FormUrlEncoded
    @POST("relation/api/secret/addSecretMyFriendInfo")
    fun pcAddFriends(@Field("myFriendCardId") myFriendCardId: String): Observable<BaseModel>

    /**
     * A DELETE whose id travels as a query parameter, since the method has no body.
     */
    @DELETE("relation/api/secret/delSecretMyFriendInfo")
    fun pcDelFriends(@Query("myFriendCardId") myFriendCardId: String): Observable<BaseModel>

    /**
     * optionPCMSgNotify and showHidePCFriendsPos are GETs with the same two query keys but
     * different paths. exePCMsgNotify between them is a form POST whose path differs from
     * showHidePCFriendsPos by a single letter.
     */
    @GET("relation/api/secret/addSecretInviteInform")
    fun optionPCMSgNotify(
        @Query(
            "myFriendCardId"
        ) myFriendCardId: String,
        @Query("shareFlag") shareFlag: String
    ): Observable<BaseModel>

    @FormUrlEncoded
    @POST("relation/api/secret/addMyFriendShowHideInfo")
    fun exePCMsgNotify(
        @Field("messageId") messageId: String,
        @Field(
            "myFriendCardId"
        ) myFriendCardId: String,
        @Field("type") type: String,
        @Field("value") value: String
    ): Observable<BaseModel>

    @GET("relation/api/secret/addMyFriendShowHidenInfo")
    fun showHidePCFriendsPos(
        @Query(
            "myFriendCardId"
        ) myFriendCardId: String,
        @Query("shareFlag") shareFlag: String
    ): Observable<BaseModel>

    /**
     * keywords is non-null here, so it is always sent. getPCMyFriendInfoList below pages without a
     * keywords filter.
     */
    @GET("relation/api/secret/getFriendInfoList")
    fun getPCFriendInfoList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("keywords") keywords: String
    ): Observable<FriendsListInfoModel>

    @GET("relation/api/secret/getMyFriendInfoList")
    fun getPCMyFriendInfoList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<FriendsListInfoModel>

    /**
     * All six fields are required Strings, so each is always present in the form body.
     */
    @FormUrlEncoded
    @POST("member/api/member/authenticationMember")
    fun submitRealAuth(
        @Field("name") name: String,
        @Field("cardNumber") cardNumber: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("idcardPic1") idcardPic1: String,
        @Field("idcardPic2") idcardPic2: String
    ): Observable<BaseModel>

    @GET("member/api/member/getMemberAuthenticationInfo")
    fun getRealNameAuthInfo(): Observable<RealAuthedModel>

    @Multipart
    @POST("admin/api/upload/uploadFile")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("source") source: String
    ): Observable<UploadFileDataModel>

    /**
     * Same multipart shape as uploadFile, with a type part instead of source, and the reply parses
     * into RealAuthModel.
     */
    @Multipart
    @POST("admin/api/upload/discernImage")
    fun uploadCardFile(
        @Part file: MultipartBody.Part,
        @Part("type") type: String
    ): Observable<RealAuthModel>

    /**
     * Each element of the list is added as its own unnamed part, in list order. An empty list
     * sends only the source part.
     */
    @Multipart
    @POST("admin/api/upload/uploadFileBatch")
    fun uploadFileBatch(
        @Part file: List<MultipartBody.Part>,
        @Part("source") source: String
    ): Observable<BatchFileDataModel>

    @GET("member/api/member/getProviderInfo")
    fun getProviderInfo(@Query("areaId") areaId: String?): Observable<ServiceInfoModel>

    @GET("member/api/member/getSignProviderStatus")
    fun getSignProviderStatus(@Query("cardId") cardId: String?): Observable<ApplyServiceStateModel>

    @FormUrlEncoded
    @POST("member/api/member/saveHomeTown")
    fun saveHomeTown(
        @Field("hometown") hometown: String,
        @Field(
            "hometownId"
        ) hometownId: String
    ): Observable<BaseModel>

    /**
     * A form POST whose Int fields become decimal text; for example, current=1 and size=20 are
     * sent as the strings 1 and 20.
     */
    @FormUrlEncoded
    @POST("relation/api/university/getAllUniversity")
    fun getAllUniversity(
        @Field("current") current: Int,
        @Field("size") size: Int,
        @Field("keywords") keywords: String
    ): Observable<SchoolModel>

    /**
     * One check is a GET with a query cardId, and the other is a form POST with a field cardId.
     * Both parse into ChangeSchoolModel.
     */
    @GET("member/api/member/enabledModifyHomeTown")
    fun enabledModifyHomeTown(@Query("cardId") cardId: String?): Observable<ChangeSchoolModel>

    @FormUrlEncoded
    @POST("relation/api/university/enabledModifyUniversitGroup")
    fun enabledModifyUniversityGroup(@Field("cardId") cardId: String?): Observable<ChangeSchoolModel>

    /**
     * A POST with both ids in the query string and an empty body.
     */
    @POST("relation/api/concern/setTop")
    fun setTop(
        @Query(
            "cardId"
        ) cardId: String,
        @Query("friendCardId") friendCardId: String
    ): Observable<BaseModel>

    /**
     * type is an Int and is sent as decimal text alongside the paging pair.
     */
    @GET("relation/api/message/getNotMsgListByType")
    fun getAllNotifyList(
        @Query(
            "type"
        ) type: Int,
        @Query("current") current: Int, @Query("size") size: Int
    ): Observable<NotifyListModel>

    @GET("member/api/account/getMemberAccount")
    fun getAllAccountInfo(): Observable<AllAccountInfoModel>

    @GET("member/api/member/getMemberLivelInfo")
    fun getMemberLevelInfo(): Observable<MemberInfoModel>

    /**
     * exitTaCircle and removeMyCircle post the same two form keys to different paths.
     */
    @POST("card/api/about/outCircle")
    @FormUrlEncoded
    fun exitTaCircle(
        @Field("cardId") cardId: String,
        @Field("circleCardId") circleCardId: String
    ): Observable<BaseModel>

    @POST("card/api/about/removeMyCircle")
    @FormUrlEncoded
    fun removeMyCircle(
        @Field("cardId") cardId: String,
        @Field("circleCardId") circleCardId: String
    ): Observable<BaseModel>

    @GET("shop/api/memberCard/getMemberCardList")
    fun getMemberCardList(): Observable<MemberCardListModel>

    /**
     * The order reply parses into GenVipOrderModel, the same type genMCoinRechargeOrder returns.
     */
    @POST("shop/api/order/openVip")
    @FormUrlEncoded
    fun genVipOrder(
        @Field("memberId") memberId: String,
        @Field("memberCardId") memberCardId: String
    ): Observable<GenVipOrderModel>

    @GET("pay/api/pay/getOrderStatus")
    fun queryOrderStatus(@Query("orderId") orderId: String): Observable<OrderInfoModel>

    @GET("pay/api/pay/getBillInfo")
    fun getBillDetail(@Query("billRecordId") billRecordId: String): Observable<BillDetailModel>

    @Headers("Content-Type:application/json")
    @POST("relation/api/university/updateGrop")
    fun updateGrop(@Body requestBody: RequestBody?): Observable<BaseModel>

    @Headers("Content-Type:application/json")
    @POST("relation/api/university/joinGrop")
    fun joinGrop(@Body requestBody: RequestBody?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("card/api/card/delMyVoice")
    fun delVoiceIntro(@Field("cardId") cardId: String?): Observable<BaseModel>

    /**
     * All three fields are non-null, so cardId, myVoice and time are always posted together.
     */
    @FormUrlEncoded
    @POST("card/api/card/editMyVoice")
    fun editVoiceIntro(
        @Field("cardId") cardId: String,
        @Field("myVoice") myVoice: String,
        @Field("time") time: String
    ): Observable<BaseModel>

    /**
     * A JSON body post whose reply parses into CommentModel rather than BaseModel.
     */
    @Headers("Content-Type:application/json")
    @POST("content/api/comment/releaseComment")
    fun releaseComment(@Body requestBody: RequestBody?): Observable<CommentModel>

    @Headers("Content-Type:application/json")
    @POST("content/api/dynamics/releaseDynamics")
    fun releaseDynamic(@Body requestBody: RequestBody?): Observable<BaseModel>

    /**
     * cardId and useCardId are both required query values, sent alongside current and size.
     */
    @GET("content/api/dynamics/getDynamicsList")
    fun getDynamicList(
        @Query(
            "cardId"
        ) cardId: String,
        @Query("useCardId") useCardId: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<DynamicListModel>

    @GET("content/api/dynamics/getDynamicsInfo")
    fun getDynamicDetail(
        @Query(
            "cardId"
        ) cardId: String,
        @Query("dynamicsId") dynamicsId: String
    ): Observable<DynamicDetailModel>

    /**
     * entityId and type together name what the comments belong to, and current and size page
     * through them.
     */
    @GET("content/api/comment/getCommentList")
    fun getCommentList(
        @Query(
            "cardId"
        ) cardId: String,
        @Query("entityId") entityId: String, @Query("type") type: String, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<CommentListModel>

    /**
     * getCommentReplyList starts from cardId and commentId. getNextCommentReplyList below takes no
     * page number, only commentId, repayId and size.
     */
    @GET("content/api/comment/getCommentReplyList")
    fun getCommentReplyList(
        @Query(
            "cardId"
        ) cardId: String,
        @Query("commentId") commentId: String, @Query("size") size: Int
    ): Observable<CommentRepayListModel>

    @GET("content/api/comment/getNextCommentReplyList")
    fun getNextCommentReplyList(
        @Query(
            "commentId"
        ) commentId: String,
        @Query("repayId") repayId: String, @Query("size") size: Int
    ): Observable<CommentRepayListModel>

    @Headers("Content-Type:application/json")
    @POST("content/api/comment/commentRepay")
    fun commentRepay(@Body requestBody: RequestBody?): Observable<CommentRepayModel>

    @FormUrlEncoded
    @POST("content/api/dynamics/delDynamics")
    fun delDynamics(@Field("dynamicsId") dynamicsId: String?): Observable<BaseModel>

    /**
     * dynamicGood and optionGood post to the same path. This one sends a JSON body, and optionGood
     * sends five form fields.
     */
    @Headers("Content-Type:application/json")
    @POST("content/api/interaction/join")
    fun dynamicGood(@Body requestBody: RequestBody?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("content/api/interaction/join")
    fun optionGood(
        @Field("cardId") cardId: String?,
        @Field("entityId") entityId: String?,
        @Field("entityType") entityType: String?,
        @Field("fromCardId") fromCardId: String?,
        @Field("type") type: String?
    ): Observable<BaseModel>

    /**
     * The dynamics pinning path takes only a dynamicsId, whereas setTop above takes two card ids
     * in the query.
     */
    @FormUrlEncoded
    @POST("content/api/dynamics/setTop")
    fun setTopDynamics(@Field("dynamicsId") dynamicsId: String?): Observable<BaseModel>

    /**
     * showType is an Int and is sent as decimal text. dynamicsId and entityType are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("content/api/dynamics/setDynamicsShow")
    fun setWhoCanLook(
        @Field("dynamicsId") dynamicsId: String?,
        @Field("showType") showType: Int,
        @Field("entityType") entityType: String?
    ): Observable<BaseModel>

    /**
     * entityId, entityType and type are nullable, and each null one is omitted from the query.
     */
    @GET("content/api/interaction/getInteractionMemberList")
    fun getWhoGoodMeList(
        @Query("entityId") entityId: String?,
        @Query("entityType") entityType: String?,
        @Query("type") type: String?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<WhoGoodMeListModel>

    /**
     * A GET to video/getUserInfo with three required query values. The reply parses into
     * HWVodAKSKTokenModel.
     */
    @GET("content/api/video/getUserInfo")
    fun getHWVodAKSKToken(
        @Query(
            "title"
        ) title: String,
        @Query("videoName") videoName: String, @Query("videoType") videoType: String
    ): Observable<HWVodAKSKTokenModel>

    @GET("content/api/video/addVideoPlayAmount")
    fun addVideoPlayAmount(
        @Query(
            "entityId"
        ) entityId: String?,
        @Query("entityType") entityType: String?
    ): Observable<BaseModel>

    @GET("content/api/video/getVideoInfoList")
    fun getVideoInfoList(
        @Query(
            "cardId"
        ) cardId: String?,
        @Query("friendCardId") friendCardId: String?, @Query("current") current: Int, @Query("size") size: Int
    ): Observable<VideoListModel>

    /**
     * Of the seven values, type and size are Ints and always sent. The five nullable Strings are
     * omitted when null.
     */
    @GET("content/api/video/getImageAndVideoInfo")
    fun getSlideVideoInfo(
        @Query(
            "cardId"
        ) cardId: String?,
        @Query("friendCardId") friendCardId: String?,
        @Query("state") state: String?,
        @Query("entityId") entityId: String?,
        @Query("type") type: Int,
        @Query("size") size: Int,
        @Query("location") location: String?
    ): Observable<VideoListModel>

    @GET("content/api/video/confirmAssetUpload")
    fun confirmAssetUpload(@Query("assetId") assetId: String?): Observable<ConfirmUploadVideoModel>

    @GET("shop/api/belvatiaCoin/getBelvatiaCoinList")
    fun getMCoinList(): Observable<MCoinListModel>

    /**
     * Same two-field form shape as genVipOrder, but it carries a belvatiaCoinId instead of a
     * memberCardId.
     */
    @FormUrlEncoded
    @POST("shop/api/order/rechargeBelvatiaCoin")
    fun genMCoinRechargeOrder(
        @Field("memberId") memberId: String,
        @Field("belvatiaCoinId") belvatiaCoinId: String
    ): Observable<GenVipOrderModel>

    /**
     * All four fields are required Strings, so amount is sent exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("pay/api/pay/create")
    fun orderPay(
        @Field("amount") amount: String,
        @Field("orderId") orderId: String,
        @Field("type") type: String,
        @Field("payType") payType: String
    ): Observable<OrderPayModel>

    @FormUrlEncoded
    @POST("member/api/member/setMemberComment")
    fun setWhoComment(@Field("status") status: String?): Observable<BaseModel>

    /**
     * All four fields are nullable, and any null one is absent from the form body. The reply
     * parses into WithModel.
     */
    @FormUrlEncoded
    @POST("pay/api/pay/createTransfer")
    fun withMoney(
        @Field("name") name: String?, @Field("totalAmount") totalAmount: String?,
        @Field("type") type: String?, @Field("account") account: String?
    ): Observable<WithModel>
}
