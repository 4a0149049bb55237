/*
 * Declares the HTTP calls the app makes, as a Retrofit service interface. Each method stands for
 * one request: its annotations set the HTTP method, relative path, fixed headers and body
 * encoding, and its return type is the Observable the caller subscribes to. Retrofit.create builds
 * the implementation from a Retrofit instance that supplies the base URL, a converter for the bean
 * types and an RxJava2 call adapter for the Observable returns. Most calls post a prebuilt okhttp
 * RequestBody, which Retrofit passes through unchanged. The news and comment calls instead post a
 * Map that the converter serializes, and the upload calls send multipart parts.
 */
package com.calbenia.citywindow.base;

import com.calbenia.citywindow.QueryMessageBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.Billing_DetailsBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.DialogAddSelectBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.EnterStatusBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.FansListBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.FuliBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.HierarchyDataBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.InviteMonthBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.InviteStatisticsBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.LicensePhotoBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.OrderDetailsBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.OrderRecyBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.SalesAllBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.SalesDetailsBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreBannerBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreCommodityListBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreCommodityShareBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreInfoBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.UpLoadFileBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.WalletInfoBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.YeJiMapBean;
import com.calbenia.citywindow.home.annual_card.bean.ConsultBean;
import com.calbenia.citywindow.home.annual_card.bean.ConsultListBean;
import com.calbenia.citywindow.home.annual_card.bean.DeleteCardBean;
import com.calbenia.citywindow.home.annual_card.bean.MoreScenicBean;
import com.calbenia.citywindow.home.annual_card.bean.MothExpendBean;
import com.calbenia.citywindow.home.annual_card.bean.Open_YearCardBean;
import com.calbenia.citywindow.home.annual_card.bean.OtherRZBean;
import com.calbenia.citywindow.home.annual_card.bean.QueryCertified_notBean;
import com.calbenia.citywindow.home.annual_card.bean.Travel_BannerBean;
import com.calbenia.citywindow.home.annual_card.bean.UserDayInviteBean;
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.home.annual_card.bean.UserNotGetCardBean;
import com.calbenia.citywindow.home.check_enter.bean.GetEnterInfoRequstByFace;
import com.calbenia.citywindow.home.check_enter.bean.GetEnterInfoRequstByIDBean;
import com.calbenia.citywindow.home.check_enter.bean.GetInfoByRequstQRBean;
import com.calbenia.citywindow.home.check_enter.bean.GuardInfoBean;
import com.calbenia.citywindow.home.check_enter.bean.IDCardNumBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.At_PresentBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.GiveFriendBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.RechargeBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.ShareUrlBean;
import com.calbenia.citywindow.home.enter_park.bean.CreateQRCodeBean;
import com.calbenia.citywindow.home.info.bean.HomeInfoBean;
import com.calbenia.citywindow.home.more.bean.HomeTypeManagerBean;
import com.calbenia.citywindow.home.more.bean.HomeTypeMoreManagerBean;
import com.calbenia.citywindow.home.news.bean.HomeDetailBean;
import com.calbenia.citywindow.home.prepaid_card.bean.Area_recommedeBean;
import com.calbenia.citywindow.home.prepaid_card.bean.PrePaid_cardRefundBean;
import com.calbenia.citywindow.home.prepaid_card.bean.ShopCardBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitBean;
import com.calbenia.citywindow.home.prepaid_card.bean.YCKDetailBean;
import com.calbenia.citywindow.login.bean.ExistsRegisterBean;
import com.calbenia.citywindow.login.bean.ImageDetailBean;
import com.calbenia.citywindow.login.bean.SetPswBean;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.bean.VerifycodeBean;
import com.calbenia.citywindow.login.bean.VersionBean;
import com.calbenia.citywindow.mall.goods.bean.GoodsBean;
import com.calbenia.citywindow.mall.goods.bean.GoodsCommentBean;
import com.calbenia.citywindow.mall.goods.bean.GoodsSunmitBean;
import com.calbenia.citywindow.mall.home.bean.AllBean;
import com.calbenia.citywindow.mall.home.bean.BannerBean;
import com.calbenia.citywindow.mall.home.bean.MallHomeGoodsBean;
import com.calbenia.citywindow.mall.home.bean.TipsMsgBean;
import com.calbenia.citywindow.mall.mine.bean.BrowsHistoryBean;
import com.calbenia.citywindow.mall.mine.bean.MineGoodsFollowOneBean;
import com.calbenia.citywindow.mall.mine.bean.MineInfoBean;
import com.calbenia.citywindow.mall.mine.bean.TuijianBean;
import com.calbenia.citywindow.mall.shop.bean.ShopCategoryBean;
import com.calbenia.citywindow.mall.shop.bean.ShopFollowBean;
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsBean;
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsNewBean;
import com.calbenia.citywindow.mall.shop.bean.ShopMsgBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.SPC_AddBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCarDataBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCartDeleteBean;
import com.calbenia.citywindow.medical_treatment.bean.HomeMedicalBean;
import com.calbenia.citywindow.mine.bean.BillBean;
import com.calbenia.citywindow.mine.bean.FaceCardCheckBean;
import com.calbenia.citywindow.mine.bean.GetIsRealNameBean;
import com.calbenia.citywindow.mine.bean.IDCardBackBean;
import com.calbenia.citywindow.mine.bean.IDCardFrontBean;
import com.calbenia.citywindow.mine.bean.MineShareInviteBean;
import com.calbenia.citywindow.mine.bean.MyStatisticsBean;
import com.calbenia.citywindow.mine.bean.PayVerfiyBean;
import com.calbenia.citywindow.mine.bean.ReviseBean;
import com.calbenia.citywindow.mine.bean.SelectRZMessageBean;
import com.calbenia.citywindow.mine.bean.UpdateRzBean;
import com.calbenia.citywindow.mine.bean.UploadBean;
import com.calbenia.citywindow.news.channel.bean.EmptyResponse;
import com.calbenia.citywindow.news.channel.bean.TabChannelBean;
import com.calbenia.citywindow.news.detail.bean.CommentReplyBean;
import com.calbenia.citywindow.news.detail.bean.FullCommentReplyBean;
import com.calbenia.citywindow.news.detail.bean.NewsDislike;
import com.calbenia.citywindow.news.home.bean.HotSearch;
import com.calbenia.citywindow.news.home.bean.NewsBean;
import com.calbenia.citywindow.news.home.bean.NewsTab;
import com.calbenia.citywindow.payment.AlipayBena;
import com.calbenia.citywindow.payment.WechatBean;
import com.calbenia.citywindow.scenic_aream.AuditManagementBean;
import com.calbenia.citywindow.scenic_aream.SceneryListBean;
import com.calbenia.citywindow.top_right_homeadd.Coupon_CodeBean;
import com.calbenia.citywindow.top_right_homeadd.For_RecordBean;
import com.calbenia.common.http.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface NetService {
    @GET
    Observable<FuliBean> getFuli(@Url String path);

    /**
     * 获取首页信息
     *
     * @param body
     * @return
     */
    @POST("dygabase-app/index")
    Observable<HomeInfoBean> getHomeInfo(@Body RequestBody body);

    //验证码登录
    @Headers("Content-Type:application/json")
    @POST("oauth2/loginByCode")
    Observable<UserDataBean> getCodeLogin(@Body RequestBody body);


    /**
     * The fixed JSON Content-Type replaces whatever media type the passed RequestBody carries.
     * getCodeLogin and revisePsw work the same way, while the other RequestBody calls without this
     * header keep the body's own type.
     */
    @Headers("Content-Type:application/json")
    @POST("oauth2/register")
    Observable<UserDataBean> getRegister(@Body RequestBody body);

    //验证码
    @POST("oauth2/sendSms")
    Observable<VerifycodeBean> getVerifyCode(@Body RequestBody body);

    //校验验证码
    @POST("oauth2/is_code")
    Observable<VerifycodeBean> getIsCode(@Body RequestBody body);

    //密码登录
    @POST("oauth2/loginByPassword")
    Observable<UserDataBean> getPswLogin(@Body RequestBody body);

    //设置密码
    @Headers("Content-Type:application/json")
    @POST("user/updatePwdByTel")
    Observable<SetPswBean> revisePsw(@Body RequestBody body);

    /**
     * Like the oauth2 calls above, it takes whatever RequestBody the caller builds and sends it
     * without conversion; only the path and the result bean differ.
     */
    @POST("user/is_exists")
    Observable<ExistsRegisterBean> getPhoneExits(@Body RequestBody body);

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty body, because a POST must
     * carry one. getImage and mallHomeGoodsList behave the same way.
     */
    @POST("version/getAndroid")
    Observable<VersionBean> getVersion();

    /**
     * Paths without a leading slash, like this one, are appended to the base URL's path. Paths
     * that start with a slash resolve from the host root and drop that path.
     */
    @POST("api/v1/conductCheck/backImg")
    Observable<ImageDetailBean> getImage();

    //电子通宝首页


    @POST("nkBanner/getBanner")
    Observable<Travel_BannerBean> getBnaner( @Body RequestBody body);

    @POST("nk//selectCardByUserId")
    Observable<UserGetCardBean> getUsergetCard( @Body RequestBody body);

    @POST("nk//selectCardNoReceiveByUserId")
    Observable<UserNotGetCardBean> getAllcard( @Body RequestBody body);

    /**
     * selectByAreaId and the selectByType call below take the same kind of body. Only the server
     * path and the result bean tell them apart.
     */
    @POST("aredCard/selectByAreaId")
    Observable<Area_recommedeBean> getArea_card( @Body RequestBody body);

    @POST("aredCard/selectByType")
    Observable<ShopCardBean> getPrefi_lled_card( @Body RequestBody body);
    @POST("nk/deleteById")
    Observable<DeleteCardBean> getDelete_Card( @Body RequestBody body);

    @POST("NKBScene/getByTel")
    Observable<GuardInfoBean> checkInfoByTel( @Body RequestBody body);

    @POST("scan/createQR")
    Observable<CreateQRCodeBean> createQRCode( @Body RequestBody body);

    /**
     * Because of the leading slash, this call resolves from the host root, so any path segment in
     * the base URL is left out. createQRCode just above keeps that segment.
     */
    @POST("/scan/getInfoByQR")
    Observable<GetInfoByRequstQRBean> checkQRCode( @Body RequestBody body);

    @Multipart
    @POST("scan/face")
    Observable<GetEnterInfoRequstByFace> getCheckFace( @Part MultipartBody.Part file);

    @POST("order/selectOrderByUid")
    Observable<BillBean> getBill( @Body RequestBody body);

    /**
     * Uses the same single-part contract as getCheckFace, under its own scan path and result bean.
     */
    @Multipart
    @POST("scan/card_front")
    Observable<IDCardNumBean> getCheckIDCardNum( @Part MultipartBody.Part file);
    @POST("scan/getInfoByCardNo")
    Observable<GetEnterInfoRequstByIDBean> getCheckByIDNum( @Body RequestBody body);

    /**
     * Shares the auth/isRealName path with getIsRealName further down. The two differ only in the
     * bean the converter builds from the response.
     */
    @POST("auth/isRealName")
    Observable<QueryCertified_notBean> getCertified_not( @Body RequestBody body);

    /**
     * Reads its response into QueryCertified_notBean, the same type getCertified_not uses, so both
     * responses are mapped onto the same fields.
     */
    @POST("nk/openServer")
    Observable<QueryCertified_notBean> getService( @Body RequestBody body);

    //卡片详情
    @POST("nk/select_card_currentById")
    Observable<At_PresentBean> getCardDetails( @Body RequestBody body);

    @POST("auth/select")
    Observable<SelectRZMessageBean> getRZMessage( @Body RequestBody body);


    //开通储值卡
    @POST("order/YCK_create")
    Observable<SubmitBean> getSubmit_oder( @Body RequestBody body);

    //提交人证
    @Multipart
    @POST("auth/face_card_comparison")
    Observable<FaceCardCheckBean> faceCardCheck( @Part MultipartBody.Part face_img,  @Part MultipartBody.Part card_img);

    //转赠朋友
    @POST("yck/transfer")
    Observable<GiveFriendBean> getGiveFriend( @Body RequestBody body);

    //充值
    @POST("yck/activateNK")
    Observable<RechargeBean> getRecharge( @Body RequestBody body);

    @POST("nk/get")
    Observable<Open_YearCardBean> getOpenYearCard(@Body RequestBody body);

    @POST("Nk_other_auth/add")
    Observable<OtherRZBean> getOtherRZ( @Body RequestBody body);

    //修改认证信息
    @POST("auth/update")
    Observable<UpdateRzBean> getUpdataRZMessage(@Body RequestBody body);

    //提交认证信息
    @POST("auth/add")
    Observable<UpdateRzBean> submitCertifInfo(@Body RequestBody body);

    //首次提交认证信息
    @POST("auth/autoAdd")
    Observable<UpdateRzBean> submitCertifInfoAuto(@Body RequestBody body);


    /**
     * Sibling of getSubmit_oder: it posts to a different order-creation path and returns the same
     * SubmitBean result.
     */
    @POST("order/NK_create")
    Observable<SubmitBean> getSubmit_NKoder( @Body RequestBody body);

    /**
     * The dyauthUserInfo pay-password calls from here to getResetPayPswSMS all return
     * PayVerfiyBean and differ only by path. Those written with a leading slash resolve from the
     * host root.
     */
    @POST("dyauthUserInfo/isCode")
    Observable<PayVerfiyBean> getVerfiycode(@Body RequestBody body);

     /**
      * The leading slash drops any base-URL path, unlike isCode, payPwdValid and setPayPwd next to
      * it, which are appended to it.
      */
     @POST("/dyauthUserInfo/oldPayPwdValid")
    Observable<PayVerfiyBean> getOldPaypsw(@Body RequestBody body);

    //校验支付密码
    @POST("dyauthUserInfo/payPwdValid")
    Observable<PayVerfiyBean> getPayVerify(@Body RequestBody body);

    @POST("dyauthUserInfo/setPayPwd")
    Observable<PayVerfiyBean> getPaysettingPsw(@Body RequestBody body);
    @POST("/dyauthUserInfo/sendSms")
    Observable<PayVerfiyBean> getResetPayPswSMS(@Body RequestBody body);

    //是否设置过支付密码
    @POST("/user/selectPayPwdById")
    Observable<VerifyCodeBean> getIsSetingPswpay(@Body RequestBody body);

    /**
     * Each list element becomes one part, in list order. With an empty list no part is added,
     * building the multipart body then fails before any bytes are sent, and the error reaches
     * onError.
     */
    @Multipart
    @POST("/file/uploadFile")
    Observable<UpLoadFileBean> uploadFile(@Part List<MultipartBody.Part> file);

    @POST("/user/selectUserInfoByTel")
    Observable<QueryMessageBean> getQuerMessage(@Body RequestBody body);

    //支付宝
    @POST("aliPay/pay")
    Observable<AlipayBena> getAlipay( @Body RequestBody body);


    //微信
    @POST("wechatPay/pay")
    Observable<WechatBean> getWeichatPay( @Body RequestBody body);

    //年卡支付宝
    @POST("aliPay2/pay2")
    Observable<AlipayBena> getNKAlipay( @Body RequestBody body);

    //年卡微信
    @POST("wechatPay2/pay2")
    Observable<WechatBean> getNKWeichatPay( @Body RequestBody body);

    //过往记录
    @POST("kq/getLogByUserId")
    Observable<For_RecordBean> getForrecord( @Body RequestBody body);
    //判断是否实名
    @POST("auth/isRealName")
    Observable<GetIsRealNameBean> getIsRealName(@Body RequestBody body);

    /**
     * The three healthencyclopedia-app calls use the v1_1 segment, while the news calls further
     * down use v1_0. All three are appended to the base URL's path.
     */
    @POST("healthencyclopedia-app/api/v1_1/News/GetMainNewsList")
    Observable<ConsultListBean> getMtNew(@Body RequestBody body);

    @POST("healthencyclopedia-app/api/v1_1/Channel/NewsTopChannelList")
    Observable<ConsultBean> getMedical(@Body RequestBody body);

    @POST("healthencyclopedia-app/api/v1_1/News/GetNewsInfo")
    Observable<HomeDetailBean> getNewMTDetail(@Body RequestBody body);

    @POST("yck/selectBySettingId")
    Observable<YCKDetailBean> getYCKCardDetails( @Body RequestBody body);

    //每天领取记录
    @POST("/dyWalletChangeLog/dayAmount")
    Observable<MothExpendBean> getMothexpend(@Body RequestBody body);
    //账单
    @POST("/dyWalletChangeLog/getLogDetails")
    Observable<MothExpendBean> getLogDetails(@Body RequestBody body);


    @POST("kq/activeYCK")
    Observable<Coupon_CodeBean> getCard_voucher_for( @Body RequestBody body);
    //camera
    @Multipart
    @POST("auth/card_blank")
    Observable<IDCardBackBean> uploadIDCardBack(@Part MultipartBody.Part file);

    /**
     * Pairs with uploadIDCardBack above. Each sends one image part on its own request to its own
     * auth path.
     */
    @Multipart
    @POST("auth/card_front")
    Observable<IDCardFrontBean> uploadIDCardFront(@Part MultipartBody.Part file);



    /**
     * Posts to the relative file/upload path, while uploadFile posts to /file/uploadFile from the
     * host root. Both turn every list element into a part.
     */
    @Multipart
    @POST("file/upload")
    Observable<UploadBean> uploadFiles(@Part List<MultipartBody.Part> file);

    //入口审核
    @POST("/scene/selectCountEnterSceneByAdminId")
    Observable<AuditManagementBean> getByAdminId( @Body RequestBody body);

    //查看景点目录
    @POST("scene/selectEnterSceneInfoByAdminId")
    Observable<SceneryListBean> getSceneryList( @Body RequestBody body);

    //更多景区
    @POST("scene/selectByCardId")
    Observable<MoreScenicBean> getMoreScenic( @Body RequestBody body);
    //退款
    @POST("dyPay/refund")
    Observable<PrePaid_cardRefundBean> getPrefi_lledRefund( @Body RequestBody body);


    @POST("nkShareRecord/getNkShareTemp")
    Observable<ShareUrlBean> shareUrl( @Body RequestBody body);

    //我的余额
    @POST("/dyWalletChangeLog/getWalletInfo")
    Observable<WalletInfoBean> getUserPackage( @Body RequestBody body);

    //提现
    @POST("/deal/extract")
    Observable<VerifyCodeBean> getExtractMoney( @Body RequestBody body);

    //申请经理
    @POST("/cityCommissioner/commissionerApply")
    Observable<VerifyCodeBean> getApplyForJingLi( @Body RequestBody body);
    //申请经纪验证码
    @POST("/dyDealerApply/sendSms")
    Observable<VerifyCodeBean> getJingLiVerifyCode( @Body RequestBody body);

    //获取经理的邀请码
    @POST("/dyUserShare/shareCode")
    Observable<MineShareInviteBean> getShareInviteCode( @Body RequestBody body);


    @POST("/dyDealerApply/isCode")
    Observable<VerifyCodeBean> getJingLiIsVerifyCode( @Body RequestBody body);

    @POST("/dyauthUserInfo/getApplyStatus")
    Observable<EnterStatusBean> getEnterStatus( @Body RequestBody body);


    /**
     * A single-part multipart call like getCheckFace; the caller builds the named part.
     */
    @Multipart
    @POST("/BusinessLicense/getInfo")
    Observable<LicensePhotoBean> getLicenseRZ(@Part MultipartBody.Part file);

    //获取本人下级
    @POST("/dyauthUserInfo/getDealerRole")
    Observable<HierarchyDataBean> getHierarchyData( @Body RequestBody body);

    //入驻商家
    @POST("/dyMallInfo/save")
    Observable<VerifyCodeBean> getApplyForSJ( @Body RequestBody body);

    //入驻店铺获取验证码
    @POST("/dyMallInfo/sendSms")
    Observable<VerifyCodeBean> getShangJiaVerifyCode( @Body RequestBody body);

    //验证入驻店铺验证码
    @POST("/dyMallInfo/isCode")
    Observable<VerifyCodeBean> getShangJiaIsVerifyCode( @Body RequestBody body);

    //本人下级推广数据月
    @POST("/dyauthUserInfo/inviteList")
    Observable<InviteMonthBean> getInviter_month( @Body RequestBody body);

    //日历表
    @POST("/dyauthUserInfo/inviteDay")
    Observable<UserDayInviteBean> getInviter_statistics( @Body RequestBody body);
    //邀请统计
    @POST("/dyauthUserInfo/inviteStatistics")
    Observable<InviteStatisticsBean> getInviterDay( @Body RequestBody body);

    //我的统计
    @POST("dyauthUserInfo/myStatistics")
    Observable<MyStatisticsBean> getMine_message( @Body RequestBody body);

    //店铺信息
    @POST("/dyMallInfo/shopInfo")
    Observable<StoreInfoBean> getStoreInfo( @Body RequestBody body);


    //获取有没有邀请码
    @POST("/dyMallInfo/inviteCodeValid")
    Observable<VerifyCodeBean> getInviteCode( @Body RequestBody body);

    //首页快捷入口
    @POST("/shortcutUser/query")
    Observable<HomeTypeManagerBean> getHomeTypeList( @Body RequestBody body);

    /**
     * Takes the same body type as getHomeTypeList; only the queryAll path and the result bean
     * differ.
     */
    @POST("/shortcutUser/queryAll")
    Observable<HomeTypeMoreManagerBean> getHomeTypeMoreList( @Body RequestBody body);

    //资讯
    @POST("api/v1_0/News/GetMainNewsList")
    Observable<com.calbenia.citywindow.home.news.bean.NewsBean> getNewsList(@Body RequestBody body);

    /**
     * Same request as getNewsList(RequestBody) just above, but the converter fills ConsultListBean
     * instead.
     */
    @POST("api/v1_0/News/GetMainNewsList")
    Observable<ConsultListBean> getConsultList(@Body RequestBody body);

    /**
     * getConsultTab and getHomeNewsTab send the same request and read the same ConsultBean, so
     * either one yields the same result.
     */
    @POST("api/v1_0/Channel/NewsTopChannelList")
    Observable<ConsultBean> getConsultTab(@Body RequestBody body);

    @POST("api/v1_0/Channel/NewsTopChannelList")
    Observable<ConsultBean> getHomeNewsTab(@Body RequestBody body);

    /**
     * With the leading slash and the dynews-app prefix, this path replaces the base URL's path
     * instead of extending it.
     */
    @POST("/dynews-app/api/v1_0/Channel/NewsTopChannelList")
    Observable<ConsultBean> getPrefi_Tab(@Body RequestBody body);

    /**
     * The JSON Content-Type replaces the RequestBody's own type, and the Accept header asks the
     * server for JSON.
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/GetNewsInfo")
    Observable<HomeDetailBean> getNewhomeDetail(@Body RequestBody body);

    /**
     * Overloads getNewsList with a Map body, which the converter serializes, while the RequestBody
     * overload sends its bytes unchanged. The leading slash also matters: with a base URL such as
     * host/app/, this call hits host/api/v1_0/News/GetMainNewsList, while the RequestBody overload
     * hits host/app/api/v1_0/News/GetMainNewsList.
     */
    @Headers({"Content-Type: application/json;charset=utf-8", "Accept: application/json"})
    @POST("/api/v1_0/News/GetMainNewsList")
    Observable<NewsBean> getNewsList(@Body Map<String, Object> params);

    /**
     * Sends the same request as the Map overload of getNewsList, but converts the response into
     * the home.news NewsBean rather than the news.home one.
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/GetMainNewsList")
    Observable<com.calbenia.citywindow.home.news.bean.NewsBean> loadNewsList(@Body Map<String, Object> params);

    @POST("/api/v1_0/Channel/NewsTopChannelList")
    Observable<NewsTab> getNewsTabList(@Body Map<String, Object> params);

    @Headers({"Content-Type: application/json;charset=utf-8", "Accept: application/json"})
    @POST("/api/v1_0/Channel/SelectChannelList ")
    Observable<TabChannelBean> getAllNewsTabList(@Body Map<String, Object> params);

    /**
     * The only channel call that takes a prebuilt RequestBody; its header overrides the body's
     * media type.
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/Channel/UpdateMyChannel")
    Observable<EmptyResponse> updateMyChannel(@Body RequestBody body);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/HotSelect")
    Observable<HotSearch> loadHotSelect(@Body Map<String, Object> params);

    /**
     * A non-2xx reply comes back as an HttpException through onError, not as an EmptyResponse. The
     * other calls below that return EmptyResponse behave the same way.
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/LikeAndCancelNews")
    Observable<EmptyResponse> likeOrUnlikeNews(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/NewsCollect")
    Observable<EmptyResponse> newsCollect(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/GetDisLikeList")
    Observable<NewsDislike> newsDislikeList(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/ReportNews")
    Observable<EmptyResponse> newsReport(@Body Map<String, Object> params);

    /**
     * Counterpart path to ReportNews in newsReport. Both send the caller's map as given, with no
     * fields added here.
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/RepealReport")
    Observable<EmptyResponse> cancelRepealReport(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/ShieldNewsLabelc")
    Observable<EmptyResponse> shieldNewsLable(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/News/CancelShieldNewsLabel")
    Observable<EmptyResponse> cancelShieldNewsLabel(@Body Map<String, Object> params);

    //资讯评论
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/ArticleDiscuss/CommentList")
    Observable<com.calbenia.citywindow.news.detail.bean.CommentListBean> loadCommentList(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/ArticleDiscuss/AddComment")
    Observable<EmptyResponse> addComment(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/ArticleDiscuss/DeleteComment")
    Observable<EmptyResponse> deleteComment(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/ArticleDiscuss/AddPraise")
    Observable<EmptyResponse> AddPraise(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/ArticleDiscuss/DaletePraise")
    Observable<EmptyResponse> cancelCommentPraise(@Body Map<String, Object> params);

    /**
     * The result is declared with the generic HttpResult wrapper. Retrofit hands the full
     * parameterized type to the converter, so CommentReplyBean is requested as the inner type.
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/ArticleComment/GetArticleCommentAnswer")
    Observable<HttpResult<CommentReplyBean>> loadCommentReplyList(@Body Map<String, Object> params);

    /**
     * Same endpoint as loadCommentReplyList, but read directly into FullCommentReplyBean with no
     * HttpResult wrapper.
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/ArticleComment/GetArticleCommentAnswer")
    Observable<FullCommentReplyBean> loadFullCommentReplyList(@Body Map<String, Object> params);

    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/v1_0/ArticleComment/AddArticleCommentAnswer")
    Observable<EmptyResponse> publishCommentReply(@Body Map<String, Object> params);

    //医疗首页
    @Headers({"Content-Type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/api/Common/v1.1.2/eSmartMedicalMainV1_1_2")
    Observable<HomeMedicalBean> medicalHomeData(@Body Map<String, Object> params);

    //查询所有类目
    @POST("/MallTag/categoryTree")
    Observable<ShopCategoryBean> shopCategoryTree( @Body RequestBody body);

    /**
     * The dyShoppingCart calls each post the caller's RequestBody as given to a path resolved from
     * the host root.
     */
    @POST("/dyShoppingCart/select")
    Observable<ShoppingCarDataBean> getShopingCart( @Body RequestBody body);
    @POST("/dyShoppingCart/deleteBatch")
    Observable<ShoppingCartDeleteBean> getShopingDelete( @Body RequestBody body);
    /**
     * save and restSave both return SPC_AddBean; choosing between them changes only the server
     * path that is posted to.
     */
    @POST("/dyShoppingCart/save")
    Observable<SPC_AddBean> getSpc_add( @Body RequestBody body);

    @POST("/dyShoppingCart/restSave")
    Observable<SPC_AddBean> getSpc_addNoCartView( @Body RequestBody body);

    /**
     * The query string is fixed in the relative path, so page=1, count=15 and type=image go out on
     * every call. With no parameters, the POST body is empty.
     */
    @POST("getJoke?page=1&count=15&type=image")
    Observable<MallHomeGoodsBean> mallHomeGoodsList();

    /**
     * /MallTag/search and /dySpu/search both fill ShopGoodsBean, so callers handle either result
     * the same way.
     */
    @POST("/MallTag/search")
    Observable<ShopGoodsBean> getShopTypeSearch( @Body RequestBody body);

    @POST("/dySpu/search")
    Observable<ShopGoodsBean> getShopGoods( @Body RequestBody body);

    @POST("/dySpu/category")
    Observable<DialogAddSelectBean> getAddCommoditySelectList( @Body RequestBody body);

    @POST("/dyMallInfo/getAppMallInfoByShopId")
    Observable<ShopMsgBean> getMallShopMsg( @Body RequestBody body);

    @POST("/mallUserCareLog/saveForAPP")
    Observable<ShopFollowBean> getMallShopFollow( @Body RequestBody body);


    /**
     * getFollowCancel further down posts to this same cancleCare path, but reads the response as
     * VerifyCodeBean instead of ShopFollowBean.
     */
    @POST("/mallUserCareLog/cancleCare")
    Observable<ShopFollowBean> getMallShopCancelFollow( @Body RequestBody body);

    @POST("/userCenter/getUserCenter")
    Observable<MineInfoBean> getUserCenter( @Body RequestBody body);

    @POST("/userCenter/getGoodsRecommended")
    Observable<TuijianBean> getGoodsRecommended( @Body RequestBody body);

    @POST("/mallUserCareLog/userCaredForAPP")
    Observable<MineGoodsFollowOneBean> getAttentionList( @Body RequestBody body);
    //店铺列表新的
    @POST("/dySpu/newSearch")
    Observable<ShopGoodsNewBean> getShopGoodsNew( @Body RequestBody body);
    //取消关注
    @POST("/mallUserCareLog/cancleCare")
    Observable<VerifyCodeBean> getFollowCancel( @Body RequestBody body);
    //置顶关注
    @POST("/mallUserCareLog/topStatus")
    Observable<VerifyCodeBean> getFollowTop( @Body RequestBody body);
    //删除关注
    @POST("/mallUserCareLog/deleteBatchSku")
    Observable<VerifyCodeBean> getFollowMoreCancel( @Body RequestBody body);
    @POST("/mallUserCareLog/shopToCare")
    Observable<ShoppingCartDeleteBean> getCollectBody( @Body RequestBody body);
    /**
     * Posts from the host root. orderDetails below has no leading slash, so it is appended to the
     * base URL's path instead.
     */
    @POST("/dyMallInfo/shopOrder")
    Observable<SalesAllBean> salesAll( @Body RequestBody body);
    @POST("dyMallInfo/orderDetails")
    Observable<SalesDetailsBean> salesAllDetails( @Body RequestBody body);

    @POST("/mallUserCareLog/shopBeCared")
    Observable<FansListBean> getFansList( @Body RequestBody body);
    /**
     * The next call, getBilling_Details, repeats getLogDetails' wallet-log path, with
     * Billing_DetailsBean instead of MothExpendBean as the result.
     */
    @POST("/dyWalletChangeLog/selectDay")
    Observable<DealBean> getDealdetail( @Body RequestBody body);
    //账单明细
    @POST("/dyWalletChangeLog/getLogDetails")
    Observable<Billing_DetailsBean> getBilling_Details( @Body RequestBody body);
//商品详情
    @POST("dySpu/getSpuDetails")
    Observable<GoodsBean> getGoodsInfo( @Body RequestBody body);

    //商品评论
    @POST("pmsComment/select")
    Observable<GoodsCommentBean> getGoodsInfoCom( @Body RequestBody body);

    //商城类目
    @POST("/dyCategory/categoryTree")
    Observable<AllBean> getMallCategoryTree( @Body RequestBody body);
    /**
     * getMallHomeBanner2 and getMallHomeBanner1 send the same request from the host root.
     * getBnaner posts to nkBanner/getBanner without the slash and reads Travel_BannerBean.
     */
    @POST("/nkBanner/getBanner")
    Observable<BannerBean> getMallHomeBanner2( @Body RequestBody body);

    //首页轮播
    @POST("/nkBanner/getBanner")
    Observable<BannerBean> getMallHomeBanner1( @Body RequestBody body);

    @POST("user/updateById")
    Observable<ReviseBean> ReviseInfo( @Body RequestBody body);

    //添加商品
    @Multipart
    @POST("/file/uploadFiles")
    Observable<UpLoadFileBean> addCommodityUploadFiles(@Part List<MultipartBody.Part> file);

    /**
     * dealerAddSpu here and addSpu below both take the caller's body and return VerifyCodeBean.
     * They differ only in path.
     */
    @POST("/dySpu/dealerAddSpu")
    Observable<VerifyCodeBean> getAddSpu( @Body RequestBody body);

    @POST("/cityCommissioner/userCityInvite")
    Observable<YeJiMapBean> getYeJiMap( @Body RequestBody body);

    @POST("/dySpu/addSpu")
    Observable<VerifyCodeBean> getAddCommodity( @Body RequestBody body);

    @POST("/dyDealerApply/dealerApply")
    Observable<VerifyCodeBean> getApplyForJL( @Body RequestBody body);

    //订单相关

    @POST("dyOrder/atOncePayOrder")
    Observable<GoodsSunmitBean> goodsSunmitOrder( @Body RequestBody body);

    /**
     * getPay and getWXchatGoodPay post to the same orderPay path. The method chosen decides only
     * which bean the response is converted into, AlipayBena or WechatBean.
     */
    @POST("/dyOrder/orderPay")
    Observable<AlipayBena> getPay( @Body RequestBody body);  //支付宝支付

    @POST("/dyOrder/orderPay")
    Observable<WechatBean> getWXchatGoodPay( @Body RequestBody body);   //微信支付

    /**
     * Confirm-receipt, cancel and delete all return VerifyCodeBean, so callers can read their
     * responses the same way.
     */
    @POST("/dyOrder/confirmReceipt")
    Observable<VerifyCodeBean> getConfirmReceipt( @Body RequestBody body);   //确定收货

     @POST("/dyOrder/cancleOrder")
    Observable<VerifyCodeBean> getOrderCancel( @Body RequestBody body);   //取消订单

    @POST("/dyOrder/deleteOrder")
    Observable<VerifyCodeBean> getDeleteOrder( @Body RequestBody body);  //删除订单


    @POST("/dyOrder/orderDetails")
    Observable<OrderDetailsBean> getOrderDetails( @Body RequestBody body);  //订单详情

    @POST("/dyauthUserInfo/userOrder")
    Observable<OrderRecyBean> getOrderList( @Body RequestBody body);  //我的订单列表

    @POST("/pmsComment/spuComment")
    Observable<VerifyCodeBean> getCommentShow( @Body RequestBody body); //查看评论

    /**
     * commentCenter returns a CommentListBean from the bzz_fenxiao package, not the news-detail
     * CommentListBean that loadCommentList uses.
     */
    @POST("/pmsComment/commentCenter")
    Observable<CommentListBean> getCommentList( @Body RequestBody body); //评论中心




    @POST("/dyMallInfo/shopSpuList")
    Observable<StoreCommodityListBean> getStoreCommodityList( @Body RequestBody body);

    @POST("/dyUserShare/share")
    Observable<StoreCommodityShareBean> getStoreCommodityShare( @Body RequestBody body);

    /**
     * The browsing-history calls below post the caller's body from the host root; three of them
     * read TipsMsgBean and getBrowsHistory reads BrowsHistoryBean.
     */
    @POST("/dySpu/spuBanner")
    Observable<StoreBannerBean> getStoreBanner( @Body RequestBody body);

    /**
     * 清空历史浏览记录
     */
    @POST("/browsingHistory/deleteAll")
    Observable<TipsMsgBean> clearBrowsHistory( @Body RequestBody body);

    //获取浏览记录
    @POST("/browsingHistory/getBrowsingHistory")
    Observable<BrowsHistoryBean> getBrowsHistory( @Body RequestBody body);

    //新增浏览记录
    @POST("/browsingHistory/addBrowsingHistory")
    Observable<TipsMsgBean> addBrowsingHistory( @Body RequestBody body);

    //删除浏览记录
    @POST("/browsingHistory/deleteBatch")
    Observable<TipsMsgBean> delBrowsHistory( @Body RequestBody body);
}
