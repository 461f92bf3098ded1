/*
 * Holds the app's fixed strings, mostly network addresses, as static fields that callers read by
 * name instead of retyping text. Almost every address joins one of a few base strings (J_BASE,
 * J_BASE_FJ, JS_BASE, M_FXE) with a path that starts with a slash, so no base ends in a slash.
 * Nearly all fields are compile-time constants that javac folds and copies into each class that
 * reads them. SDPATH is the exception: it is computed once, when the class initializes, by asking
 * FileUtil for a storage root. There is no mutable state and there are no methods; the one
 * ordering rule is Java's own, that an initializer may name a static field by its bare name only
 * after that field's declaration.
 */
package com.miretia.xiaoer_public.commonutil;

import com.miretia.xiaoer_public.commonutil.file.FileUtil;

/**
 * 所有常量应放在此处存取
 */

public final class Constants {
    /**
     * The only field here built from a method call, so it is not a compile-time constant. It is
     * evaluated once, during class initialization, and read from this class at run time rather
     * than copied into callers. Reading an inlined string constant elsewhere does not start that
     * initialization; reading SDPATH does. The two parts are joined with no separator, so the
     * result is a subdirectory path only if getSDcardPath() returns a value that ends in one. A
     * null return would give the text null followed by xiaoer_public/.
     */
    public static final String SDPATH = FileUtil.getSDcardPath() + "xiaoer_public/";

    /**
     * Base for the jsbapi paths used by URL_NEW_LIST_SPECIAL and JS_HOUSE_REGION. It is the one
     * base here with the http scheme rather than https.
     */
    public final static String JS_BASE = "http://jsbao.house-portal.example";
    /**
     * Base for most endpoints. Each path appended to it starts with a slash, so J_BASE +
     * "/apiv1/base/upload" puts exactly one slash between host and path; a trailing slash here
     * would double it. Dependent fields are constant expressions, so a new value here reaches a
     * calling class only when that class is recompiled. Literals written out in full, such as
     * URL_MAP_SECOND_HOUSE_MORE, keep the old host.
     */
    public final static String J_BASE = "https://ltapi.house-portal.example";
    public final static String J_BASE_STATIC = "https://static.house-portal.example";
    public final static String J_BASE_EVENT_STATIC = "https://event.house-portal.example";
    /**
     * Base for the /sy/salehouse/v1 group just below and for URL_TRENDING_WEEKLY. These paths use
     * that prefix rather than the /apiv1 layout found under J_BASE.
     */
    public final static String J_BASE_FJ = "https://api-ppe-salehouse.house-portal.example";
    /**
     * A complete literal on its own host, so no base constant affects it.
     */
    public final static String URL_SHORT_TO_ORIGIN = "https://tools.house-portal.example/short_to_origin";

    /**
     * An int, unlike the strings around it. As a compile-time constant it is copied into each
     * class that reads it, so a new value takes effect only in classes compiled after the change.
     */
    public static final int DATABASEVERSION = 2;
    public static final String URL_SALEHOUSE_REGION = J_BASE_FJ + "/sy/salehouse/v1/regions";
    /**
     * Ends with a slash, so it is a prefix: text appended to it becomes the final path segment.
     * For example, appending 12 gives .../innerRegions/12. Appending a value that itself starts
     * with a slash would produce a double slash.
     */
    public static final String URL_SALEHOUSE_INNERREGIONS = J_BASE_FJ + "/sy/salehouse/v1/innerRegions/";
    /**
     * The six other/... paths share J_BASE_FJ + /sy/salehouse/v1/other and differ only in their
     * last segment.
     */
    public static final String URL_OTHER_AREA = J_BASE_FJ + "/sy/salehouse/v1/other/area";
    public static final String URL_OTHER_SALEHOUSE_PRICE = J_BASE_FJ + "/sy/salehouse/v1/other/salehouseprice";
    public static final String URL_OTHER_RENTHOUSE_PRICE = J_BASE_FJ + "/sy/salehouse/v1/other/renthouseprice";
    public static final String URL_OTHER_LAYOUT = J_BASE_FJ + "/sy/salehouse/v1/other/layout";
    public static final String URL_OTHER_HOUSESOURCE = J_BASE_FJ + "/sy/salehouse/v1/other/housesource";
    public static final String URL_OTHER_RENTSINGLEHOUSE_TYPE = J_BASE_FJ + "/sy/salehouse/v1/other/rentsinglehousetype";


    public static final String WXAPP_ID = "YOUR_WX_APP_ID";
    public static final String WXAPP_ID_AGENT = "YOUR_WX_APP_ID";

    /**
     * M_FXE is declared further down. An initializer may name a later static field only through a
     * qualified name such as Constants.M_FXE; the bare name would not compile here. The value is
     * still complete, because M_FXE is a constant variable whose literal the compiler substitutes.
     * The trailing slash makes this field a prefix for an appended segment.
     */
    public static final String NEWS = Constants.M_FXE + "/news/";         //快讯模板
    /**
     * Unlike the slash-ended templates around it, this names a single .htm page. Appending to it
     * would lengthen the file name rather than add a segment.
     */
    public static final String AUDIO = Constants.M_FXE + "/audio.htm";    //语音模板
    /**
     * The five fang templates differ only in the digit after fang, and the declaration order does
     * not follow that digit: fang2 is declared first. Pick a template by its field, not by its
     * position.
     */
    public static final String SECONDHOUSEHTML = Constants.M_FXE + "/fang2/";//二手房 模板地址
    public static final String NEWHOUSEHTML = Constants.M_FXE + "/fang1/";   //新楼盘 模板地址
    public static final String OFFICEHOUSEHTML = Constants.M_FXE + "/fang5/";   //写字楼 模板地址
    public static final String RENTHOUSEHTML = Constants.M_FXE + "/fang3/";   //租房 模板地址
    public static final String SHOPHOUSEHTML = Constants.M_FXE + "/fang4/";   //商铺 模板地址
    /**
     * The four PASSENGER_ filters all build on J_BASE. The rent one sits under /apiv1/active; the
     * other three sit under /apiv1/house.
     */
    public static final String PASSENGER_TYPE = J_BASE + "/apiv1/house/getDemandHouseSourcesFilter";
    /**
     * Same address as URL_NEW_ROOM_TYPE and RENT_HOUSE_TYPE. Equal constant strings are interned
     * as one String instance, so neither equals nor == can tell which of these fields a caller
     * passed. Editing one field leaves the others unchanged.
     */
    public static final String PASSENGER_ROOM = J_BASE + "/apiv1/house/getRoomTypeFilter";
    public static final String PASSENGER_PRICE_SECOND = J_BASE + "/apiv1/house/getDemandHouseBudgetFilter";
    public static final String PASSENGER_PRICE_RENT = J_BASE + "/apiv1/active/getRentFilter";
    public static final String SCHOOL_DETAIL = J_BASE + "/apiv1/house/viewSchoolDetail";
    public static final String URL_NEWS_TAB = J_BASE + "/apiv1/news/viewMobileNewsTab";
    public static final String URL_RANK_PROJECT = J_BASE + "/apiv1/house/viewRankProject";
    public static final String URL_ON_DISK_LIST = J_BASE + "/apiv1/news/viewSpecialNews";
    public static final String URL_QUALITY_SCHOOL = J_BASE + "/apiv1/news/viewSchoolNews";
    public static final String URL_MORE_NEWS_INFORMATION = J_BASE + "/apiv1/news/viewFlowNews";
    public static final String URL_NEW_DETAIL = J_BASE + "/apiv1/news/viewNewsDetail";
    public static final String URL_NEWS_VIDEO_DETIAL = J_BASE + "/apiv1/news/viewNewsVideoDetails";
    public static final String URL_NEWS_COMMENTS = J_BASE + "/apiv1/news/newsComments";
    public static final String URL_GET_HOT_AND_PUSHDYNAMIC_VIDEO = J_BASE + "/apiv1/news/viewHotAndPushDynamicVideoList";
    public static final String URL_VIDEO_PATH = J_BASE + "/apiv1/house/getVideoPath";
    /**
     * Pairs with VIPZFBNOTIFY below. The two share the /apiv1/other prefix and differ only in the
     * wx or ali start of the last segment. ALINOTITY, WXNOTIFY, the PUBLIC notify fields and the
     * XIAOERWALLET notify fields follow the same wx/ali pattern with different endings.
     */
    public static final String VIPWXNOTIFY = J_BASE + "/apiv1/other/wxNotifyVipPay";
    public static final String VIPZFBNOTIFY = J_BASE + "/apiv1/other/aliNotifyVipPay";
    /**
     * Same forthwithAutoRefresh address as URL_SHOP_REFRESH, so both name one endpoint.
     */
    public static final String URL_REFRESH_HOUSE = J_BASE + "/apiv1/house/forthwithAutoRefresh";

    public static final String ALINOTITY = J_BASE + "/apiv1/other/aliNotifyStickOrderInfo";
    public static final String URL_VIP_MONEY = J_BASE + "/apiv1/other/getVipPayMoney";
    public static final String URL_RECHARGE_ENUM = J_BASE + "/apiv1/other/getXiaoerWalletPayMoney";
    public static final String VIP_ORDER_PAY_ADD = J_BASE + "/apiv1/other/vipPay";
    /**
     * Check, list, delete and add for the sale-house PK feature sit together here, all under
     * /apiv1/house.
     */
    public static final String URL_CHECK_FOR_SALE_HOUSE_PK = J_BASE + "/apiv1/house/checkForSaleHousePk";
    public static final String URL_GET_SALE_HOUSE_PK = J_BASE + "/apiv1/house/getSaleHousePkList";
    public static final String URL_DELETE_SALE_HOUSE_PK = J_BASE + "/apiv1/house/deleteSaleHousePk";
    public static final String URL_ADD_SALE_HOUSE_PK = J_BASE + "/apiv1/house/addSaleHousePk";
    /**
     * A page on M_FXE, reached through the qualified name for the same forward-reference reason as
     * NEWS. URL_VIP_AGREEMENT, URL_USER_HELP and URL_EVALUATING_PROJECT_INFO depend on the same
     * rule.
     */
    public static final String URL_PER_INFO = Constants.M_FXE + "/static/userInfo.htm";
    public static final String URL_MODIFY_PERSONAL_DATA = J_BASE + "/apiv1/base/changeMemberPic";
    public static final String URL_MODIFY_PERSONAL_DATA_INFO = J_BASE + "/apiv1/base/updateMember";
    /**
     * Same fetchMemberInfo address as HOUSE_COUNT; the two names lead to one endpoint.
     */
    public static final String URL_ACCESS_PERSONAL_DATA = J_BASE + "/apiv1/newBase/fetchMemberInfo";
    /**
     * The upload token and the video token use different final segments, getOssUploadToken and
     * videoOssToken. The video path is not a suffix of the other.
     */
    public static final String URL_OSS_GET_TOKEN = J_BASE + "/apiv1/other/getOssUploadToken";
    public static final String URL_OSS_GET_VIDEO_TOKEN = J_BASE + "/apiv1/other/videoOssToken";
    public static final String URL_OUTSTANDING_AGENTS = J_BASE + "/apiv1/other/memberTop";
    public static final String URL_VIP_AGREEMENT = Constants.M_FXE + "/static/mVipService.htm";
    public static final String URL_ID_CARD_AUTHENTICATION = J_BASE + "/apiv1/other/memberIdCardAuthentication";
    public static final String URL_CONFIRM_AUTHENTICATION_INFO = J_BASE + "/apiv1/other/confirmAuthenticationInfo";
    public static final String URL_USER_HELP = Constants.M_FXE + "/static/sybz.htm";
    public static final String VISIT = J_BASE + "/apiv1/house/getHouseClickInfo";
    public static final String URL_REQUEST_CODE = J_BASE + "/apiv1/other/sendCode";
    public static final String VIDEO_INFO = J_BASE + "/apiv1/house/getHouseVideoPathInfo";
    public static final String VIDEO_DELETE = J_BASE + "/apiv1/house/deleteVideoInfo";
    /**
     * Normal login and URL_FAST_LOGIN live under /apiv1/newBase. URL_QUICK_REGISTER and
     * URL_REGISTER sit under /apiv1/base, and URL_REGIST_USER sits under /apiv1/other with a
     * by-date path.
     */
    public static final String URL_LOGIN = J_BASE + "/apiv1/newBase/normalNewLogin";
    public static final String URL_FAST_LOGIN = J_BASE + "/apiv1/newBase/onClickLogin";
    public static final String URL_REGIST_USER = J_BASE + "/apiv1/other/getNumbersOfRegistrationsByDate";
    public static final String URL_QUICK_REGISTER = J_BASE + "/apiv1/base/register";
    public static final String URL_HOME_DYNAMIC_VIDEO = J_BASE + "/apiv1/news/fetchAvailableDynamic";
    public static final String URL_REGISTER = J_BASE + "/apiv1/base/regsuccess";
    public static final String HOUSE_COUNT = J_BASE + "/apiv1/newBase/fetchMemberInfo";
    public static final String UPLOADING_VIDEO = J_BASE + "/apiv1/house/videoupload";
    public static final String URL_HOUSE_PUSH_NUM = J_BASE + "/apiv1/house/viewAutoRefreshCountAll";
    public static final String URL_ALL_PRICE_DATA = J_BASE + "/apiv1/other/analyzeMobilePriceIndex";
    // 二手房列表
    public static final String URL_FILTER_PRICE = J_BASE + "/apiv1/house/getPriceFilter";
    public static final String FILTER_TYPE_PROPERTYTYPE = J_BASE + "/apiv1/house/getIsCutFilter";
    /**
     * Same viewHouses address as URL_SECOND_HAND_LIST.
     */
    public static final String URL_SECOND_HOUSE_LIST = J_BASE + "/apiv1/house/viewHouses";
    public static final String URL_DYNAMIC_INDEX = J_BASE + "/apiv1/news/viewDynamicIndex";
    /**
     * Same viewDynamicInfoList address as URL_DYNAMIC_LIST, declared a few lines below.
     */
    public static final String URL_DYNAMIC_INFO_LIST = J_BASE + "/apiv1/news/viewDynamicInfoList";
    public static final String URL_DYNAMIC_DETAIL = J_BASE + "/apiv1/news/viewDynamicInfoDetail";
    public static final String URL_DYNAMIC_PAY_SUBMIT = J_BASE + "/apiv1/other/projectDyPay";
    public static final String URL_DYNAMIC_LIST = J_BASE + "/apiv1/news/viewDynamicInfoList";
    public static final String URL_DYNAMIC_ITEM_LIKE = J_BASE + "/apiv1/news/dynamicPraise";
    public static final String URL_DYNAMIC_ATTENTION = J_BASE + "/apiv1/news/focusMember";
    public static final String URL_DYNAMIC_CANCEL_ATTENTION = J_BASE + "/apiv1/news/cancelMemberFocus";
    public static final String URL_BLUE_CHANGE = J_BASE + "/apiv1/house/viewDetailBlueForChange";

    /**
     * Its path sits directly under /apiv1, with no module segment such as house or news, unlike
     * the fields around it.
     */
    public static final String URL_BUY_DECODE_LIST = J_BASE + "/apiv1/buy_decode_list";
    public static final String URL_AGENT_LIST = J_BASE + "/apiv1/house/viewAgentList";
    public static final String URL_VIEW_RECOMM_AND_YIAGENT = J_BASE + "/apiv1/yisite/viewRecommandYiAgent";//荐房客列表
    // 我的提问 解答
    public static final String GET_MY_SAK_LIST_WITH_ANSWER = J_BASE + "/apiv1/other/getMyAskListWithAnswer";
    /**
     * Pairs with GET_MY_SAK_LIST_WITH_ANSWER. The two paths differ only in Ask versus Reply.
     */
    public static final String GET_MY_ANSWER_LIST = J_BASE + "/apiv1/other/getMyReplyListWithAnswer";

    //经纪人
    public static final String URL_AGENT_SHOPS = J_BASE + "/apiv1/house/viewAgentDetail";
    public static final String URL_AGENT_SHOPS_INFO = J_BASE + "/apiv1/house/viewAgentMemberIndex";
    /**
     * Detail for a single sale house. The share variant, URL_SHARE_HOUSE_DETAIL, uses a separate
     * path, viewHouseInfoForShare.
     */
    public static final String URL_SALE_HOUSE_DETAIL = J_BASE + "/apiv1/house/viewSecHouseDetail";
    public static final String URL_GET_SHARE_POSTER = J_BASE + "/apiv1/house/getSharePoster";
    public static final String URL_CHECK_OCR_IDCARD = J_BASE + "/apiv1/other/checkOCRIDCard";
    public static final String URL_SHARE_HOUSE_DETAIL = J_BASE + "/apiv1/house/viewHouseInfoForShare";
    public static final String URL_HOUSE_ALL_PRICE = J_BASE + "/apiv1/house/viewPriceFilter";
    /**
     * Same getOtherEstablish address as URL_RENT_HOUSE_EQUIPMENT.
     */
    public static final String URL_HOUSE_EQUIPMENT = J_BASE + "/apiv1/house/getOtherEstablish";
    public static final String URL_HOUSE_STAND = J_BASE + "/apiv1/house/houseOnOrOff";
    public static final String URL_NEW_HOUSE_PRICE = J_BASE + "/apiv1/house/getNewPriceFilter";
    public static final String URL_AMOUNT_INCREASE = J_BASE + "/apiv1/house/getQOQPrice";
    /**
     * Same getCurrentTime address as J_CURRENT_TIME.
     */
    public static final String URL_SYSTEM_TIME = J_BASE + "/apiv1/other/getCurrentTime";
    /**
     * A slash-terminated page prefix on M_FXE, reached by qualified name because M_FXE is declared
     * later.
     */
    public static final String URL_EVALUATING_PROJECT_INFO = Constants.M_FXE + "/evaluatingProjectInfo/";
    /**
     * The real-estate fields from here through URL_GET_ONE_REAL_ESTATE cover check, info, save,
     * certificate-type filter, delete and save-or-update. Each ends in one segment under
     * /apiv1/house, except URL_DEL_AX, which adds housePropertyCertificate/del.
     */
    public static final String URL_CHECK_REALE_STATE = J_BASE + "/apiv1/house/checkRealEstate";
    public static final String URL_CHECK_REALE_STATE_INFO = J_BASE + "/apiv1/house/getRealEstateInfo";
    public static final String URL_SAVE_REAL_ESTATE = J_BASE + "/apiv1/house/saveRealEstate";
    public static final String URL_HOUSE_TYPE_FILTER = J_BASE + "/apiv1/house/viewCertificateTypeFilter";
    public static final String URL_DEL_AX = J_BASE + "/apiv1/house/housePropertyCertificate/del";
    public static final String URL_SAVE_OR_UPDATE_REALESTATE = J_BASE + "/apiv1/house/saveOrUpdateRealEstate";
    public static final String URL_GET_ONE_REAL_ESTATE = J_BASE + "/apiv1/house/getOneRealEstate";

    public static final String URL_CERTICAL_HOUSE_STATUS = J_BASE + "/apiv1/house/getSaleHouseStatus";

    /**
     * Same phoneRecord address as URL_ADD_AGENT_MOBLE.
     */
    public static final String URL_OTHER_PHONERECORD = J_BASE + "/apiv1/other/phoneRecord";
    /**
     * Same viewHouseTrait address as VIEWHOUSETRAIT.
     */
    public static final String URL_RELEASE_SECOND_SPECIAL = J_BASE + "/apiv1/house/viewHouseTrait";
    public static final String URL_TASK_SCORE = J_BASE + "/apiv1/other/viewTaskScoreIndex";
    public static final String URL_HISTORY_DEL = J_BASE + "/apiv1/active/delHistory";
    /**
     * Points at the generic viewConfigByKey endpoint under /apiv1/base. No key is part of this
     * address itself.
     */
    public static final String URL_SAFE_SECOND_LIST = J_BASE + "/apiv1/base/viewConfigByKey";
    public static final String URL_NEW_ROOM_TYPE = J_BASE + "/apiv1/house/getRoomTypeFilter";
    public static final String NEW_ASK_LIST_DETAIL = J_BASE + "/apiv1/other/viewMyWholeAsk";
    /**
     * Promotion and stick-order endpoints. NEW_CHECK_WHETHER_STICK and NEW_CHECK_WHETHER_PROMOTE
     * are the matching checks, also under /apiv1/house.
     */
    public static final String NEW_ADD_PROMOTE_ORDER = J_BASE + "/apiv1/house/addPromotionOrder";
    public static final String NEW_VIEW_PROMOTE_LIST = J_BASE + "/apiv1/house/viewHousePromotionOrderList";
    public static final String NEW_READD_HOUSESTICK_ORDER = J_BASE + "/apiv1/house/forNewHouseStickOrder";
    public static final String NEW_HOUSESTICK_ORDER_LIST = J_BASE + "/apiv1/house/viewHouseStickOrderList";
    public static final String NEW_HOUSESTICK_ORDER = J_BASE + "/apiv1/house/viewHouseStickPage";
    public static final String NEW_ADD_HOUSESTICK_ORDER = J_BASE + "/apiv1/house/addHouseStickOrder";
    public static final String NEW_CHECK_WHETHER_STICK = J_BASE + "/apiv1/house/checkWhetherStick";
    public static final String NEW_CHECK_WHETHER_PROMOTE = J_BASE + "/apiv1/house/checkPromote";
    public static final String NEW_COMMENT_DETAIL = J_BASE + "/apiv1/other/viewMyCommentDetail";
    public static final String NEW_COMMENT_LIST = J_BASE + "/apiv1/news/myCommentForWeb";
    public static final String NEW_DEL_MYNEWSCOMMENT = J_BASE + "/apiv1/news/delMyNewsComment";
    public static final String NEW_DEL_MYNEWS_REPLY = J_BASE + "/apiv1/news/delMyNewsReply";
    /**
     * These coupon fields use the /apiv1/coupon module. URL_COUPON_GETUSERCOUPONS resolves to
     * getProjectCoupons, while the getUserCoupons path belongs to URL_GET_USERCOUPONS. Choose by
     * path, not by field name.
     */
    public static final String URL_COUPON_GETPROJECTPROMOTIONS = J_BASE + "/apiv1/coupon/getProjectPromotions";
    public static final String URL_COUPON_ACQUIRECOUPON = J_BASE + "/apiv1/coupon/acquireCoupon";
    public static final String URL_COUPON_GETUSERCOUPONS = J_BASE + "/apiv1/coupon/getProjectCoupons";
    public static final String URL_POINT_ORDER = J_BASE + "/apiv1/other/viewMyOrder";
    /**
     * Declared after the page templates that use it. That works only because it is a constant
     * variable: the earlier qualified references get this literal substituted at compile time. If
     * it were given a computed value, those earlier fields would read it before assignment and
     * embed the text null in place of the host.
     */
    public static final String M_FXE = "https://m.house-portal.example";
    /**
     * Same coupon.htm page as FAVOURABLE_OTHER.
     */
    public static final String URL_COUPONS_EXPLAIN = Constants.M_FXE + "/static/coupon.htm";
    public static final String URL_NEW_VIDEOS_LIST = J_BASE + "/apiv1/news/viewNewVideoList";
    /**
     * Same viewVideoDetail address as URL_VIDEO_DETAIL.
     */
    public static final String URL_VIDEO_DETIAL = J_BASE + "/apiv1/news/viewVideoDetail";
    public static final String URL_GET_SCHOOL_EVENT_NEWSLIST = J_BASE + "/apiv1/news/getSchoolEventNewsList";
    public static final String URL_COMMENT_TOP = J_BASE + "/apiv1/other/viewGradeByProject";
    public static final String URL_SCHOOL_EVENT_NEWSFILTER = J_BASE + "/apiv1/news/schoolEventNewsFilter";
    /**
     * Listing, adding and detail lookup for comments all sit under /apiv1/other. URL_COMMENT_TOP
     * nearby reads grades by project.
     */
    public static final String URL_COMMENT = J_BASE + "/apiv1/other/viewComments";
    public static final String URL_COMMENT_ADD = J_BASE + "/apiv1/other/addComment";
    public static final String URL_COMMENT_DETAIL = J_BASE + "/apiv1/other/viewCommentInfo";
    /**
     * viewDistrictList and viewNewSubdistricts are distinct endpoints even though both fields are
     * plot lists.
     */
    public static final String URL_PLOT_LIST = J_BASE + "/apiv1/house/viewDistrictList";
    public static final String URL_PLOT_LIST_NEW = J_BASE + "/apiv1/house/viewNewSubdistricts";
    public static final String URL_PROJECTPAY_INFO = J_BASE + "/apiv1/other/viewProjectPayInfo";
    public static final String URL_PLATE_LIST = J_BASE + "/apiv1/house/viewPlates";
    /**
     * Price index, chart and detail: the index and the detail sit under /apiv1/house, and the
     * chart sits under /apiv1/other.
     */
    public static final String URL_PRICE_INDEX = J_BASE + "/apiv1/house/mobilePriceIndex";
    public static final String URL_PRICE_CHART = J_BASE + "/apiv1/other/fetchTrendingForPrice";
    public static final String URL_PRICE_DETAIL = J_BASE + "/apiv1/house/mobilePriceDetail";
    public static final String URL_PHOTO_SECOND = J_BASE + "/apiv1/house/viewHouseAlbum";
    public static final String URL_PHOTO_RENT = J_BASE + "/apiv1/house/viewRentAlbum";
    public static final String URL_NEW_HOUSE_LOCAL = J_BASE + "/apiv1/house/fetchNearByProject";
    /**
     * A slash-terminated prefix. Appending esf to it gives exactly the value of URL_HOUSE_PK.
     */
    public static final String URL_NEW_HOUSE_PK = Constants.M_FXE + "/contrast/";
    public static final String URL_ADJUST_PRICE = J_BASE + "/apiv1/house/updateSalePriceByType";

    /**
     * Add reply, my published replies and received replies. The last two differ only in Publish
     * versus Received in the path.
     */
    public static final String URL_REPLY_ADD = J_BASE + "/apiv1/other/addreply";
    public static final String URL_REPLY_MY = J_BASE + "/apiv1/other/viewPublishReply";
    public static final String URL_REPLY_MYREPLY = J_BASE + "/apiv1/other/viewReceivedReply";
    public static final String VIEWPROJECTALBUMS = J_BASE + "/apiv1/house/viewProjectAlbums";
    public static final String VIEWSECOND_PROJECTALBUMS = J_BASE + "/apiv1/house/viewSaleHouseAlbums";
    public static final String VIEW_HOUSE_PRICE_DETAIL = J_BASE + "/apiv1/house/viewSubPriceMobile";
    //看房团
    public static final String URL_XIAO_CONDO_TOUR = J_BASE + "/apiv1/other/viewXiaoCondoTour";
    public static final String URL_FREE_INDEX = J_BASE + "/apiv1/other/viewFreeIndex";
    public static final String URL_AGENT_COMPANY_INFO = J_BASE + "/apiv1/house/queryAgentCompanyFromAgent";
    public static final String URL_AGENT_ATTENTION_CHECK = J_BASE + "/apiv1/news/checkFollow";
    public static final String URL_ADD_AGENT_MOBLE = J_BASE + "/apiv1/other/phoneRecord";
    /**
     * The safe-guard fields here share /apiv1/other: a right check, adding a record, a count, and
     * the member's own records.
     */
    public static final String URL_ELITE_CONSULTANT = J_BASE + "/apiv1/house/queryCompanyAgentList";
    public static final String URL_COMPANY_SECOND = J_BASE + "/apiv1/house/viewAgentCompanyHouses";
    public static final String URL_SAFE_AGENT_RIGHT = J_BASE + "/apiv1/other/judgeSafeAgentRight";
    public static final String URL_SAFE_GURAD_RECORD = J_BASE + "/apiv1/other/addAgentSafeGuradRecord";
    public static final String URL_GURAD_RECORD_COUNT = J_BASE + "/apiv1/other/viewAgentSafeGuradRecordCount";
    public static final String URL_MY_SAFEGURAD_RECORDR = J_BASE + "/apiv1/other/viewMyAgentSafeGuradRecord";

    /**
     * URL_ADD_PUSH and URL_CANCEL_PUSH pair newAddPush with deletePush. Likewise URL_ORDER_REFRESH
     * (addAutoRefresh) pairs with URL_CANCEL_REFRESH (deleteAutoRefresh) further down.
     */
    public static final String URL_ADD_PUSH = J_BASE + "/apiv1/house/newAddPush";
    public static final String URL_CANCEL_PUSH = J_BASE + "/apiv1/house/deletePush";
    public static final String URL_ORDER_REFRESH = J_BASE + "/apiv1/house/addAutoRefresh";
    public static final String URL_MY_RELYFORWEB = J_BASE + "/apiv1/news/myRelyForWeb";
    public static final String URL_CALCULATE_PRICE = J_BASE + "/apiv1/house/calculatePrice";

    //猜你喜欢
    public static final String GUESS_LIKE = J_BASE + "/apiv1/house/viewHouseGuessMyLike";
    //推荐的视频
    public static final String URL_VIDEO_BATCH = J_BASE + "/apiv1/news/viewRandomVideos";

    public static final String URL_PROTOCOL = Constants.M_FXE + "/static/protocol.htm";
    /**
     * Refund for a pay order. REFUND further down is a separate, shorter path,
     * /apiv1/other/refund.
     */
    public static final String URL_FEGUND_FOR_PAY_ORDER = J_BASE + "/apiv1/other/refundForPayOrder";
    public static final String URL_TOURISM_APPOINTMENT = J_BASE + "/apiv1/tourist/viewTouristGuideCount";
    /**
     * Same officeTraitFilter address as OFFICE_TRAITS.
     */
    public static final String URL_OFFICE_SPECIAL = J_BASE + "/apiv1/house/officeTraitFilter";

    public static final String URL_RECRUITMENT_INDUCTION = J_BASE + "/apiv1/other/inductionFilter";
    public static final String URL_APP_NEWS_SHAREE = J_BASE + "/apiv1/other/appNewsShare";
    public static final String URL_INTEGRAL_ORDER = J_BASE + "/apiv1/other/takeOrder";
    /**
     * Same otherGuide address as FREE_CART.
     */
    public static final String URL_ACTIVITY_OTHER_GUIDE = J_BASE + "/apiv1/active/otherGuide";

    /**
     * The type codes are strings, not numbers, so compare them with equals; "1" and "01" would not
     * match. The project codes reuse the same texts as the rent codes below, "1" to "3", so a bare
     * value cannot tell the two families apart.
     */
    public static final String PROJECT_TYPE_RESIDENCE = "1";//普通住宅
    public static final String PROJECT_TYPE_VILLA = "2";//别墅
    public static final String PROJECT_TYPE_OFFICE = "3";//写字楼

    /**
     * Declared from 3 down to 1. The numeric order runs RENT_TYPE_ALL, then RENT_TYPE_ROOM, then
     * RENT_TYPE_BED.
     */
    public static final String RENT_TYPE_BED = "3";//床位（租房）
    public static final String RENT_TYPE_ROOM = "2";//房间（租房）
    public static final String RENT_TYPE_ALL = "1";//整租（租房）

    /**
     * Uses M_FXE by its bare name, which is allowed here because M_FXE is declared earlier in the
     * class.
     */
    public final static String URL_PRIVACY = M_FXE + "/static/newMPrivacy.htm";
    /**
     * Written as a full literal rather than built from M_FXE, so a change to M_FXE does not carry
     * over to it.
     */
    public final static String URL_TITLE_XIAO_ER = "https://m.house-portal.example/static/about_coin.htm";
    public static final String URL_ADD_LOGS = J_BASE + "/apiv1/other/addLog";

    public final static String URL_POINT_EXPLAIN = M_FXE + "/static/jfsm.htm";
    /**
     * Same viewDealSaleHouseDetail address as URL_SECOND_DEAL_DETAIL_HOUSE.
     */
    public final static String URL_BARGAIN_SELL_DETAIL = J_BASE + "/apiv1/house/viewDealSaleHouseDetail";//二手房
    /**
     * Same viewDealRentHouseDetail address as URL_RENT_DEAL_DETAIL_HOUSE.
     */
    public final static String URL_BARGAIN_RENT_DETAIL = J_BASE + "/apiv1/house/viewDealRentHouseDetail";//租房
    /*房屋详情*/
    public static final String VIEWHOUSE_DETAIL = J_BASE + "/apiv1/house/viewHouseDetail";

    public static final String GET_SECONDHANDHOUSE_PAYMONEY = J_BASE + "/apiv1/other/getHousePayMoney";
    public static final String GET_SECONDHANDHOUSE_PAY = J_BASE + "/apiv1/other/getSecondHandHousePay";
    /**
     * Add endpoints for rent and sale houses. Shops use URL_SHOP_ADD, addShopsHouse.
     */
    public static final String URL_ADD_RENTHOUSEINFO = J_BASE + "/apiv1/house/addRentHouse";
    public static final String URL_ADD_SALEHOUSEINFO = J_BASE + "/apiv1/house/addSaleHouse";
    public static final String URL_MEMBER_CORN = J_BASE + "/apiv1/other/viewMemberCornIndex";

    public static final String URL_WIKE_NEWS_FILTER = J_BASE + "/apiv1/news/wikiNewsFilter";
    public static final String URL_VIDEO_CATEGORY = J_BASE + "/apiv1/news/videoTypeFilter";
    /**
     * A complete literal on a gateway host of its own, outside all the base constants.
     */
    public static final String URL_FENGSHUI_APP = "https://gateway.house-portal.example/services/house-definition/fengshui-app.html";
    /**
     * 乔迁红包
     */
    public final static String URL_VIEW_RED_PACKET = J_BASE + "/apiv1/active/viewRedPacket";
    /**
     * Red packet view, history and grab share /apiv1/active.
     */
    public final static String URL_RED_PACKET_HISTORY = J_BASE + "/apiv1/active/viewRedPacketHistories";
    public final static String URL_GRAB_RED_PACKET = J_BASE + "/apiv1/active/grabRedPacket";

    public static final String URL_VIEW_HOT_SUB_RANK = J_BASE + "/apiv1/house/viewHotSubRank";
    public static final String URL_VIEW_RANK_REGION = J_BASE + "/apiv1/house/viewRegionFilter";
    public static final String URL_VIEW_RANK_LIST = J_BASE + "/apiv1/house/viewRankList";

    public static final String URL_APPLY_TRANSFER = J_BASE + "/apiv1/other/applyTransfer";

    /**
     * Despite the name, this holds an endpoint address, not a code like the RENT_TYPE_ values
     * above.
     */
    public static final String RENT_TYPE = J_BASE + "/apiv1/house/getBedAndRentFilter";

    /**
     * Template change pairs with URL_ORDER_REFRESH_MODEL, the template list, under /apiv1/house.
     */
    public static final String URL_CHANGE_MODEL = J_BASE + "/apiv1/house/updateTemplate";
    public static final String URL_ORDER_REFRESH_MODEL = J_BASE + "/apiv1/house/viewTemplateList";
    public static final String URL_UPDATE_BATCH_ORDER_KEY = J_BASE + "/apiv1/house/updateBatchOrderKey";
    /**
     * Picture upload at newuploadpic, a path separate from the /apiv1/base/upload path of
     * URL_UPLOAD_IMG.
     */
    public static final String URL_J_GET_NEWUP_LOAD_PIC = J_BASE + "/apiv1/base/newuploadpic";

    public static final String REFUND = J_BASE + "/apiv1/other/refund";

    public static final String URL_POINT_INCOMEINGS_OUTGOINGS = J_BASE + "/apiv1/other/viewProcess";
    /**
     * The payToChange fields (method, index and, further down, URL_PAY_TO_CHANGE_FILTRE) share
     * /apiv1/other.
     */
    public static final String URL_CHANGE_METHOD = J_BASE + "/apiv1/other/payToChangeMethod";
    public static final String URL_CHANGE_INDEX = J_BASE + "/apiv1/other/payToChangeIndex";
    public static final String URL_PAY_STATUS = J_BASE + "/apiv1/other/viewWechatPayStatus";
    /**
     * Applying for an amendment and reading its info both sit under /apiv1/house.
     */
    public static final String URL_APPLY_AMENDMENT_SALEHOUSEINFO = J_BASE + "/apiv1/house/applyAmendmentSaleHouseInfo";
    public static final String URL_SALEHOUSE_AMENDMENT_INFO = J_BASE + "/apiv1/house/getSaleHouseApplicationAmendmentInfo";
    public static final String URL_PAY_TO_CHANGE_FILTRE = J_BASE + "/apiv1/other/payToChangeFilter";
    public static final String URL_CANCELLATAION = J_BASE + "/apiv1/base/cancellation";
    /**
     * Same viewRecordHistory address as URL_AUCTION_RECORD_HISTORY.
     */
    public final static String URL_BIDDING_HISTORY = J_BASE + "/apiv1/other/viewRecordHistory";
    public final static String URL_HOUSE_HAGGLINGHOUSEPRICE = J_BASE + "/apiv1/house/hagglingHousePrice";

    public static final String URL_CANCELAGENT = J_BASE + "/apiv1/base/cancelagent";

    public static final String URL_JUDGE_PHONE_NUM = J_BASE + "/apiv1/base/checkIsMember";
    public static final String URL_VIEW_NEW_ACTIVITY = J_BASE + "/apiv1/active/viewNewActivity";

    public final static String URL_NEW_VIDEOS = J_BASE + "/apiv1/news/viewNewVideos";
    public final static String URL_VIDEO_LIST = J_BASE + "/apiv1/news/viewVideoList";
    /**
     * A fixed .htm page on M_FXE, referenced after the declaration of M_FXE, so no qualifier is
     * needed.
     */
    public static final String URL_PICK_PROJECT_LIST = Constants.M_FXE + "/pickProjectList.htm";

    /**
     * A complete external literal. The part after # is a fragment, which browsers keep on the
     * client and do not send in the request.
     */
    public static final String URL_FILING = "https://beian.miit.gov.cn/#/Integrated/recordQuery";
    public static final String URL_SUB_ASK_LIST = J_BASE + "/apiv1/other/viewAgentAskAndReply";
    public static final String URL_FETCH_NEW_PROJECT_DYNAMICLIST = J_BASE + "/apiv1/house/fetchNewProjectDynamicList";
    /**
     * Same viewHouseForAuction address as URL_HOUSE_FOR_AUCTION.
     */
    public static final String URL_HOUSE_OF_BIDDING = J_BASE + "/apiv1/other/viewHouseForAuction";
    public static final String URL_CHECKPACKAGE = J_BASE + "/apiv1/other/checkPackage";
    /**
     * Task index and task completion. Related task endpoints include URL_TASK_SCORE, URL_TASK_READ
     * and URL_SIGN_IN.
     */
    public static final String URL_TASK_INDEX = J_BASE + "/apiv1/other/viewTaskIndex";
    public static final String URL_COMPLETE_TASK_METHOD = J_BASE + "/apiv1/other/completeTaskMethod";
    public static final String URL_ADD_ASK_PROJECT = J_BASE + "/apiv1/other/addAsk";

    public static final String URL_GRAB_GIFTS_BTN = J_BASE + "/apiv1/active/orderActivity";
    public static final String NEW_HOUSE_RECOMMEND = J_BASE + "/apiv1/house/pushProjectByPrice";
    /**
     * Built on JS_BASE with a /jsbapi/v2 path, a layout different from the /apiv1 paths on J_BASE.
     */
    public static final String URL_NEW_LIST_SPECIAL = JS_BASE + "/jsbapi/v2/getFeaturesFilter";
    /**
     * Constants.J_BASE equals plain J_BASE here, since J_BASE is declared earlier. The address
     * matches PLAY_TOTAL.
     */
    public static final String URL_DYNAMIC_VIDEO_STAT = Constants.J_BASE + "/apiv1/news/playAudio";
    public static final String URL_LIST_OFFICE = J_BASE + "/apiv1/house/viewOffices";
    public final static String URL_GET_AD_NEWS = J_BASE + "/apiv1/base/viewPushNews";
    public final static String URL_FILTER_AREA = J_BASE + "/apiv1/house/getAreaFilter";
    public final static String URL_NEW_ITEM_MAP = J_BASE + "/apiv1/house/viewNewProjectMap";
    public final static String URL_TYPE_CATEGORY = J_BASE + "/apiv1/news/viewNewsInfoFilter";

    /**
     * History list. Its delete counterpart is URL_HISTORY_DEL, and both sit under /apiv1/active.
     */
    public static final String URL_HISTORY_LIST = J_BASE + "/apiv1/active/viewHistory";
    public static final String URL_BIND_MEMBER_DEFAULT = J_BASE + "/apiv1/base/bindMemberDefault";
    public static final String URL_DELETE_HOUSE = J_BASE + "/apiv1/house/deleteHouse";
    public static final String URL_SHARE_CODE = J_BASE + "/apiv1/other/getSecondWxCode";
    public static final String URL_SECOND_REFRESH = J_BASE + "/apiv1/house/refreshForHouse";
    /**
     * 获取主题换肤
     */
    public static final String URL_OTHER_GRAYTHEME = J_BASE + "/apiv1/other/grayTheme";
    /**
     * Uses the agentIntermediary module, as do URL_GET_AGENT_INTER_MEDIARY_INDEX_MOBILE,
     * URL_STATE_CLOSE_SHOP, URL_GETQUERY_COMPANY_AGENTLISTNEW and URL_SAVE_SHOP_SETTING_INFO.
     */
    public static final String URL_AGENTINTERMEDIARY_GETAGENTINTERMEDIARYINFO = J_BASE + "/apiv1/agentIntermediary/getAgentIntermediaryInfo";


    public final static String URL_NEW_HOUSE_CONTRAST = J_BASE + "/apiv1/house/viewProjectByOrder";
    /**
     * Despite the URL_ prefix, this holds the bare word content, not an address. URL_LIST_KEY is
     * the same kind of short string.
     */
    public final static String URL_MAP_LIST_KEY = "content";
    public final static String URL_GET_FOCUS_NEWS = J_BASE + "/apiv1/news/viewHotVideoList";

    public final static String URL_MAP_RENT_HOUSE_MORE = J_BASE + "/apiv1/other/viewRentSubFromBond";
    /**
     * A full literal whose host text matches J_BASE. Unlike URL_MAP_RENT_HOUSE_MORE just above, it
     * does not follow a change to J_BASE.
     */
    public final static String URL_MAP_SECOND_HOUSE_MORE = "https://ltapi.house-portal.example/apiv1/other/viewSubFromBond";

    public final static String URL_CHECK_FOR_RROJECT_DETAIL = J_BASE + "/apiv1/house/checkForProjectDetail";
    public final static String URL_BIND_IDCARD = J_BASE + "/apiv1/base/bindIdAndName";
    public final static String URL_GET_AGENT_INTER_MEDIARY_INDEX_MOBILE = J_BASE + "/apiv1/agentIntermediary/getAgentIntermediaryIndex";
    /**
     * Same myAuctionRecord address as URL_MINE_BIDDING.
     */
    public final static String URL_MY_AUCTION_RECORD = J_BASE + "/apiv1/other/myAuctionRecord";

    /**
     * Same applyAuction address as URL_SUBMIT_BIDDING. Likewise URL_REMOVE_BIDDING matches
     * URL_AUCTION_DELETE.
     */
    public static final String URL_APPLY_AUCTION = J_BASE + "/apiv1/other/applyAuction";
    public static final String URL_AUCTION_RECORD_HISTORY = J_BASE + "/apiv1/other/viewRecordHistory";
    public static final String URL_MINE_BIDDING = J_BASE + "/apiv1/other/myAuctionRecord";
    public final static String URL_BINDDING_TYPE_SCREEN = J_BASE + "/apiv1/other/houseTypeFilter";
    public final static String URL_REMOVE_BIDDING = J_BASE + "/apiv1/other/delAuction";
    public final static String URL_SUBMIT_BIDDING = J_BASE + "/apiv1/other/applyAuction";

    public final static String URL_GET_AGENT_RECRUIT_COMPANY_DETAILS = J_BASE + "/apiv1/other/getAgentCompanyById";
    public static final String CALCULATION_FOR_LOAN = J_BASE + "/apiv1/other/loanWithLPR";
    public static final String URL_GET_DISCLAIMER = J_BASE + "/apiv1/other/getClaim";
    /**
     * Static .htm pages on M_FXE, built with the bare name because M_FXE is declared above.
     */
    public static final String DISCOUNT = M_FXE + "/static/discount.htm";
    public static final String SUBSIDY = M_FXE + "/static/subsidy.htm";
    public static final String BALANCE = M_FXE + "/static/balance.htm";
    public static final String FAVOURABLE_ER = M_FXE + "/static/couponExplain.htm";
    public static final String FAVOURABLE_OTHER = M_FXE + "/static/coupon.htm";
    /**
     * The three /apiv1/im fields sit together here: user info, accid lookup and user-info update.
     */
    public static final String IM_TOKEN = J_BASE + "/apiv1/im/getImUserInfo";
    public static final String IM_PHONE_TOKEN = J_BASE + "/apiv1/im/getAccid";
    public static final String URL_UPDATE_INFO = J_BASE + "/apiv1/im/updateUinfo";
    public static final String J_CANCEL_STICK = J_BASE + "/apiv1/house/updateIsStick";
    public static final String J_STICK_LIST = J_BASE + "/apiv1/house/viewStickOrderHousesUnionAll";
    /**
     * The two price-and-time lookups differ only by My: viewMyStickTimeMoneyDiscount versus
     * viewStickTimeMoneyDiscount for the AGENT field.
     */
    public static final String J_STICK_MONEY_TIME = J_BASE + "/apiv1/house/viewMyStickTimeMoneyDiscount";
    public static final String J_STICK_MONEY_TIME_AGENT = J_BASE + "/apiv1/house/viewStickTimeMoneyDiscount";
    /**
     * Same viewHouseInfoList address as VIEWHOUSE_INFOLIST.
     */
    public static final String J_INVENTORY_PUSH = J_BASE + "/apiv1/house/viewHouseInfoList";
    public static final String J_GET_VIEW_HOUSEES_FILTER = J_BASE + "/apiv1/house/viewHousesFilter";

    /**
     * J_GET_STICK_ORDER_CODE2 and J_GET_STICK_ORDER_CODE are distinct endpoints, addStickOrder2
     * and addStickOrder.
     */
    public static final String J_GET_STICK_ORDER_CODE2 = J_BASE + "/apiv1/house/addStickOrder2";
    public static final String J_GET_STICK_ORDER_CODE = J_BASE + "/apiv1/house/addStickOrder";
    public static final String J_GET_BALANCE = J_BASE + "/apiv1/house/viewBalance";
    public static final String J_STICK_HOUSE_ORDER_REFRESH = J_BASE + "/apiv1/house/addHouseRefresh";
    public static final String J_ORDER_LIST = J_BASE + "/apiv1/house/viewRefreshStickMoneyType2";
    public static final String J_STICK_DETAIL = J_BASE + "/apiv1/house/viewStickDetail";
    public final static String URL_SHOP_DEAL_HOUSE = J_BASE + "/apiv1/house/viewDealShops";
    /**
     * Same getShopTraits address as SHOP_TRAIT_FILTER and URL_MANAGEMENT_FEATURES.
     */
    public final static String URL_SHOP_FEATURES = J_BASE + "/apiv1/house/getShopTraits";
    public static final String URL_XIAOER_WALLET = J_BASE + "/apiv1/house/viewXiaoerWallet";
    public static final String URL_STATE_CLOSE_SHOP = J_BASE + "/apiv1/agentIntermediary/agentIntermediaryStateClose";
    public final static String URL_SEARCH_ALL_LIST = J_BASE + "/apiv1/house/viewProjectInfos";
    public final static String URL_GETQUERY_COMPANY_AGENTLISTNEW = J_BASE + "/apiv1/agentIntermediary/queryCompanyAgentListNew";
    public static final String URL_MOBILE_INDEX = J_BASE + "/apiv1/base/mobileIndex";
    public final static String URL_GET_HOUSE_FEEDBACK_TYPE_LIST = J_BASE + "/apiv1/other/saleHouseIllegalTypeFeedbackFilter";
    public final static String URL_COMPANY_JOB = J_BASE + "/apiv1/other/searchCompanyJob";
    public final static String URL_WORK_LIFE = J_BASE + "/apiv1/other/workingLifeFilter";
    public final static String URL_JOB_WEL = J_BASE + "/apiv1/other/jobWelfareFilter";
    /**
     * Same setNewsLike address as URL_SET_NEWS_LIST.
     */
    public final static String URL_NEW_SETNEWSLIKE = J_BASE + "/apiv1/news/setNewsLike";
    public static final String J_CURRENT_TIME = J_BASE + "/apiv1/other/getCurrentTime";
    /**
     * A plain word, list, not an address.
     */
    public static final String URL_LIST_KEY = "list";

    public static final String URL_NEWBASE_CHECKMEMBERFORCHANGE = J_BASE + "/apiv1/newBase/checkMemberForChange";
    /**
     * The ali partner of WXNOTIFY is ALINOTITY, declared near the top. The public and wallet
     * wx/ali pairs sit here together.
     */
    public static final String WXNOTIFY = J_BASE + "/apiv1/other/wxNotifyStickOrderInfo";
    public static final String PUBLICWXNOTIFY = Constants.J_BASE + "/apiv1/other/publicWxNotify";
    public static final String PUBLICALINOTIFY = J_BASE + "/apiv1/other/publicAliNotify";
    /**
     * Same addXiaoerWalletOrder address as URL_ADD_XIAOER_WALLET_ORDER.
     */
    public static final String J_GET_RECHARGE_CODE = J_BASE + "/apiv1/other/addXiaoerWalletOrder";
    public static final String XIAOERWALLETWXNOTIFY = J_BASE + "/apiv1/other/wxNotifyXiaoerWallet";
    public static final String XIAOERWALLETZFBNOTIFY = J_BASE + "/apiv1/other/aliNotifyXiaoerWallet";


    public static final String URL_INVITATION_CODE = J_BASE + "/apiv1/other/showInvitationCode";
    public static final String URL_ACTIVE_LIST = J_BASE + "/apiv1/active/viewActivities";

    /**
     * Shares /apiv1/tourist with URL_TOURISM_APPOINTMENT, URL_TINY_VIDEO_LIST, URL_VIDEO_LIKE and
     * URL_TOURIST_ADVERTISEMENT.
     */
    public static final String URL_REAL_ESTATE = J_BASE + "/apiv1/tourist/realEstate";

    /**
     * Template save (dealMyTemplet) and delete. TEMPLATE further down points at
     * queryMyTempletList.
     */
    public static final String URL_ADD_TEMPLATE_FOR_RELEASE = J_BASE + "/apiv1/other/dealMyTemplet";
    public static final String URL_DEL_TEMPLATE_FOR_RELEASE = J_BASE + "/apiv1/other/deleteTemplet";
    public static final String TYPE_HOUSE_PIC_NUM = J_BASE + "/apiv1/house/viewLayoutTypeFilter";
    public static final String URL_WXQR_CODE_PIC_LIST = J_BASE + "/apiv1/other/viewWxQrcodePicList";
    /**
     * Same viewAdvertisement address as URL_HOME_AI.
     */
    public static final String URL_ADVERTISING_PROMOTOPM = J_BASE + "/apiv1/active/viewAdvertisement";
    /**
     * Same saveGuide address as FIND_RENT.
     */
    public static final String URL_ACTIVE_SAVEGUIDE = J_BASE + "/apiv1/active/saveGuide";
    public static final String URL_HOUSE_GETREGION_FILTER = J_BASE + "/apiv1/house/getRegionFilter";
    public static final String URL_HOUSE_CHECKDETAILID = J_BASE + "/apiv1/house/checkDetailId";

    /*获取角标广告的间隔*/
    public static final String URL_GETADSWIPERINTERVAL = J_BASE + "/apiv1/other/getAdSwiperInterval";
    public static final String URL_FETCHADVERTISE_URL = J_BASE + "/apiv1/active/fetchAdvertiseUrl";
    public static final String URL_HOUSE_PREFERRED_LIST = J_BASE + "/apiv1/house/preferredList";
    public static final String URL_DONATION_TASK = J_BASE + "/apiv1/other/viewDonationTask";
    public static final String URL_BASE_VIEWBUIZLIST = J_BASE + "/apiv1/base/viewBuizList";
    public static final String URL_BASE_BINDMEMBERBUIZNAME = J_BASE + "/apiv1/base/bindMemberBuizName";
    public final static String URL_HOUSE_CHECK_EXISTSUB = J_BASE + "/apiv1/house/checkExistSub";
    /**
     * bindThirdLogin under /apiv1/newBase, the same module as URL_BASE_THRIDLOGIN, newThirdLogin.
     */
    public static final String URL_BASE_BINDMOBILE = J_BASE + "/apiv1/newBase/bindThirdLogin";

    public static final String OFFICE_TRAITS = J_BASE + "/apiv1/house/officeTraitFilter";
    public static final String OFFICE_FITMENT = J_BASE + "/apiv1/house/officeFitmentFilter";
    /**
     * Same officeIndustryFilter address as URL_OFFICE_CONFIGURATION.
     */
    public static final String URL_OFFICE_INDUSTRY = J_BASE + "/apiv1/house/officeIndustryFilter";
    public static final String URL_OTHER_LOAN = J_BASE + "/apiv1/other/loan";

    /**
     * Points at updateAgentCoupon under /apiv1/house, not at the /apiv1/coupon module used by the
     * coupon lookups.
     */
    public static final String URL_COUPON_EXCHANGE = J_BASE + "/apiv1/house/updateAgentCoupon";
    public static final String URL_GET_USERCOUPONS = J_BASE + "/apiv1/coupon/getUserCoupons";
    public static final String URL_SEE_FAVOURABLE = J_BASE + "/apiv1/active/viewMyOrders";
    public static final String URL_SEE_NWE_FAVOURABLE = J_BASE + "/apiv1/active/viewMyNewOrders";
    public static final String URL_CORRECTION_FOR_APP = J_BASE + "/apiv1/active/correctionForAPP";
    public static final String URL_INTEGRAL_DETAIL = J_BASE + "/apiv1/other/viewGood";
    public static final String INTEGRAL_GETCLASSIFY = J_BASE + "/apiv1/other/getClassifyFilter";
    public static final String URL_HARDBOUND_ROOM = J_BASE + "/apiv1/house/viewDecorateHouses";
    public static final String URL_TRANSFER_PHOTS = J_BASE + "/apiv1/house/sendHousePicFromQRCode";

    public final static String URL_BAO_REGION = J_BASE + "/apiv1/bao/viewRegionFilter";
    public final static String URL_SET_NEWS_LIST = J_BASE + "/apiv1/news/setNewsLike";
    /**
     * Resolves to /apiv1/active/vote.
     */
    public final static String URL_SEND_MESSAGE = J_BASE + "/apiv1/active/vote";
    public final static String URL_SHAKE_PRIZE = J_BASE + "/apiv1/active/shakePrize";
    public final static String URL_SHAKE_RESULT = J_BASE + "/apiv1/active/shakeResult";
    public final static String ACTIVE_CREATEACTIVITYORDER = J_BASE + "/apiv1/active/createActivityOrder";
    public final static String URL_ACTIVE_ORDERJOUSEGUIDE = J_BASE + "/apiv1/active/orderHouseGuide";
    public final static String URL_REPORT_REGION = J_BASE + "/apiv1/bao/viewRegions";

    /**
     * URL_UPLOAD_IMG and URL_UPLOAD_IMG_NEW hold identical text, so as interned constants they are
     * equal even by ==.
     */
    public static final String URL_UPLOAD_IMG = J_BASE + "/apiv1/base/upload";
    public static final String URL_UPLOAD_IMG_NEW = J_BASE + "/apiv1/base/upload";
    /**
     * The URL_APIV1_NOTE_ fields share /apiv1/note. Upload, favorite, list, comment, reply, report
     * and delete each get their own last segment.
     */
    public final static String URL_APIV1_NOTE_UPLOADNOTEVIDEOURL = J_BASE + "/apiv1/note/uploadNoteVideoUrl";
    public final static String URL_APIV1_NOTE_UPLOADNOTEVIDEO = J_BASE + "/apiv1/note/uploadNoteVideo";
    public final static String URL_APIV1_NOTE_FAVORITEVIDEOANDNOTE = J_BASE + "/apiv1/note/favoriteVideoAndNote";
    public final static String URL_APIV1_NOTE_GETVIDEOANDNOTELIST = J_BASE + "/apiv1/note/getVideoAndNoteList";
    public final static String URL_APIV1_NOTE_GETVIDEOANDNOTEBYMEMBERID = J_BASE + "/apiv1/note/getVideoAndNoteByMemberId";
    public final static String URL_APIV1_NOTE_DELCOMMENTORREPLY = J_BASE + "/apiv1/note/delCommentOrReply";
    public final static String URL_APIV1_NOTE_NOTEREPLY = J_BASE + "/apiv1/note/noteReply";
    public final static String URL_APIV1_NOTE_CREATENOTE = J_BASE + "/apiv1/note/createNote";
    public final static String URL_APIV1_NOTE_CHECKCOMMENTANDREPLY = J_BASE + "/apiv1/note/checkCommentAndReply";
    public final static String URL_APIV1_NOTE_SHOWVIDEOANDNOTEDETAIL = J_BASE + "/apiv1/note/showVideoAndNoteDetail";
    public final static String URL_APIV1_NOTE_DELVIDEOANDNOTE = J_BASE + "/apiv1/note/delVideoAndNote";
    public final static String URL_APIV1_NOTE_CHECKREMAINCOMMENTS = J_BASE + "/apiv1/note/checkRemainComments";
    public final static String URL_APIV1_NOTE_NOTECOMMENT = J_BASE + "/apiv1/note/noteComment";
    /**
     * A news endpoint placed among the note ones; it lives under /apiv1/news.
     */
    public static final String URL_NEWS_GETSHAREINFO = J_BASE + "/apiv1/news/getShareInfo";
    public final static String URL_APIV1_NOTE_CHANGENOTEANDVIDEO = J_BASE + "/apiv1/note/changeNoteAndVideo";
    public final static String URL_APIV1_NOTE_CHECKDETAILFORCHANGE = J_BASE + "/apiv1/note/checkDetailForChange";
    public final static String URL_APIV1_NOTE_VIEWSLIDEVIDEOLISTL = J_BASE + "/apiv1/note/viewSlideVideoList";
    public final static String URL_APIV1_HOUSE_FOCUSHOUSE = J_BASE + "/apiv1/house/focusHouse";
    public final static String URL_APIV1_OTHER_FETCHVIRTUALNUMBER = J_BASE + "/apiv1/other/fetchVirtualNumber";
    public final static String URL_APIV1_NOTE_REPORTQUESTION = J_BASE + "/apiv1/note/reportQuestion";
    public final static String URL_APIV1_NOTE_REPORTQUESTIONTYPEFILTER = J_BASE + "/apiv1/note/reportQuestionTypeFilter";
    /**
     * OCR license check, a sibling of URL_CHECK_OCR_IDCARD under /apiv1/other.
     */
    public static final String URL_OTHER_CHECK_OCR_LICENSE = J_BASE + "/apiv1/other/checkOCRLicense";

    public static final String URL_APIV1_NOTE_CHECKREPLYINFO = J_BASE + "/apiv1/note/checkReplyInfo";
    public static final String URL_APIV1_NOTE_MYNOTELIST = J_BASE + "/apiv1/note/myNoteList";
    public static final String URL_APIV1_NOTE_LIKEVIDEOANDNOTEORINFO = J_BASE + "/apiv1/note/likeVideoAndNoteOrInfo";
    public static final String URL_APIV1_NOTE_CHECKLOCATIONINFO = J_BASE + "/apiv1/note/checkLocationInfo";

    public static final String URL_INVITE_RULES = Constants.M_FXE + "/static/InviteRules.htm";
    public static final String URL_SHARE_FOR_TASK = J_BASE + "/apiv1/other/shareForTask";

    /**
     * The label list and the list-by-label-key endpoints sit together under /apiv1/house.
     */
    public static final String URL_GET_SECOND_HAND_HOUSE_LABELS = J_BASE + "/apiv1/house/getHousePushLabels";
    public static final String URL_GET_SECOND_HAND_HOUSE_LIST_BY_LABEL = J_BASE + "/apiv1/house/getHouseListByLabelKey";
    public static final String URL_WHETHER_CAN_PUBLISH = J_BASE + "/apiv1/house/whetherCanPublishHouse";
    /**
     * Feedback submit and HOUSE_REPORT_ENTER use different paths, saleHouseIllegalFeedback and
     * saleHouseIllegalCommit. Their filters are URL_GET_HOUSE_FEEDBACK_TYPE_LIST and
     * HOUSE_REPORT_LIST.
     */
    public static final String URL_SUBMIT_HOUSE_FEEDBACK = J_BASE + "/apiv1/other/saleHouseIllegalFeedback";
    public static final String HOUSE_REPORT_ENTER = J_BASE + "/apiv1/other/saleHouseIllegalCommit";
    public static final String URL_SECOND_DEAL_DETAIL_HOUSE = J_BASE + "/apiv1/house/viewDealSaleHouseDetail";
    /**
     * Equals URL_NEW_HOUSE_PK with esf appended.
     */
    public final static String URL_HOUSE_PK = M_FXE + "/contrast/esf";

    public static final String URL_TITLE_BIDDING = M_FXE + "/static/about_auct.htm";
    public static final String URL_TITLE_DISCLAIMER = M_FXE + "/static/mzsm.htm";
    public static final String URL_SUBSIDY_STATUS = J_BASE + "/apiv1/active/viewSubsidyForProject";

    public static final String PROJECT_SPECIALSERVICE_FILTER = J_BASE + "/apiv1/house/projectVideosFilter";

    public final static String URL_PLOT_ALL_ALBUMS = J_BASE + "/apiv1/house/viewSubdistrictAlbums";
    public static final String VIDEO_RULE = M_FXE + "/static/about_uploadRules.htm";

    public final static String URL_GET_NEW_HOUSE_DETAIL = J_BASE + "/apiv1/house/viewNewProjectDetail";

    public final static String CHAECK_GUIDES_STATE = J_BASE + "/apiv1/active/checkGuidesState";

    /**
     * Same getAskListWithAnswer address as GET_ASK_SUBDISTRICT_LIST.
     */
    public static final String URL_ASK_SUBDISTRICT_LIST = J_BASE + "/apiv1/other/getAskListWithAnswer";
    /**
     * Going by their last segments, the four URL_RELEASE_SEARCH_ paths narrow step by step:
     * searchSubdistrictByName, then viewArchBySubId, then viewUnitByArch, then
     * viewRoomByArchAndUnit. Each later path names the keys from the one before.
     */
    public static final String URL_RELEASE_SEARCH_SUB = J_BASE + "/apiv1/house/searchSubdistrictByName";
    public static final String URL_RELEASE_SEARCH_BUILD = J_BASE + "/apiv1/house/viewArchBySubId";
    public static final String URL_RELEASE_SEARCH_UNIT = J_BASE + "/apiv1/house/viewUnitByArch";
    public static final String URL_RELEASE_SEARCH_ROOM = J_BASE + "/apiv1/house/viewRoomByArchAndUnit";
    public static final String CHECK_PRICE_MAP = J_BASE + "/apiv1/house/viewSubPriceMap";

    /**
     * Same viewRentHouseDetail address as URL_RENT_DETAIL.
     */
    public static final String VIEW_RENTHOUSE_DETAIL = J_BASE + "/apiv1/house/viewRentHouseDetail";
    public static final String SBUDISTRICT_SEARCH = J_BASE + "/apiv1/house/subByName";

    /**
     * Map endpoints: the project map and the subway stations for the map sit under /apiv1/house,
     * while URL_SEARCH_MAP_SECOND is a region, subway and subdistrict query under /apiv1/other.
     */
    public static final String NEW_HOUSE_MAP = J_BASE + "/apiv1/house/viewProjectMap";
    public static final String URL_SEARCH_MAP_SECOND = J_BASE + "/apiv1/other/queryRegionSubwaySubdistricts";
    public static final String NEW_HOUSE_MAP_SUBWAY = J_BASE + "/apiv1/house/viewStationForMap";
    public final static String URL_RELEASE_SEARCH_NEAR = J_BASE + "/apiv1/house/viewNewNearBySubdistricts";
    public final static String URL_RELEASE_PLOT_SEARCH = J_BASE + "/apiv1/house/listSubnameCoordinate";
    public final static String URL_SEARCH_CLICK_ANALYZE = J_BASE + "/apiv1/other/searchClickAnalyze";
    public final static String URL_ASK_PROJECT_LIST = J_BASE + "/apiv1/other/viewAskDetail";
    public final static String URL_PLOT_REPLY_ASK = J_BASE + "/apiv1/other/addReplySubdistrict";

    public final static String HOUSE_ZJJD = J_BASE + "/apiv1/other/viewExpertSubdistricts";
    public final static String URL_PLOT_EXPERT_DZ = J_BASE + "/apiv1/other/addNewsCommentLike";
    public static final String URL_VIEW_MEMBER_ID_CARD_AUTHENTICATIONINFO = J_BASE + "/apiv1/other/viewMemberIdCardAuthenticationInfo";
    public static final String URL_TASK_READ = J_BASE + "/apiv1/other/readArticalForTask";
    public static final String URL_SIGN_IN = J_BASE + "/apiv1/other/signForTask";
    public static final String URL_TINY_VIDEO_LIST = J_BASE + "/apiv1/tourist/viewTinyVideoList";

    public final static String URL_GET_CONFIGINFOS = J_BASE + "/apiv1/active/getMiniProgramConfigInfos";
    public final static String URL_ADD_NEWS_COMMENT = J_BASE + "/apiv1/news/addNewsComment";
    public static final String VIEW_HOUSE_PROJECT_DETAIL = J_BASE + "/apiv1/house/viewProjectDetail";
    /**
     * Two separate search endpoints under /apiv1/base: new_searchIndex and search.
     */
    public final static String FULL_TEXT_STARTCH = J_BASE + "/apiv1/base/new_searchIndex";
    public final static String FULL_TEXT_OLD_STARTCH = J_BASE + "/apiv1/base/search";
    /**
     * Favorite add and cancel. CHECK_FAVOURITE and VIEW_FAVOURITE further down complete the set,
     * and ADD_, CANCEL_ and CHECK_LAYOUT_FAVORITE are the layout counterparts.
     */
    public final static String ADD_FAVOURITE = J_BASE + "/apiv1/active/newFavorite";
    public final static String CANCEL_FAVOURITE = J_BASE + "/apiv1/active/cancelFavorite";

    public static final String URL_BASE_CHECKMEMBERSTEP = J_BASE + "/apiv1/base/checkMemberStep";

    public static final String NEW_DYNAMIC_FILTER = J_BASE + "/apiv1/house/getProjectStatusFilter";
    public static final String URL_FIND_PASSWORD = J_BASE + "/apiv1/base/resetPassword";
    public static final String URL_NEWS_VIEWCATEGORYS = J_BASE + "/apiv1/news/viewCategorys";
    public final static String GET_ASK_SUBDISTRICT_LIST = J_BASE + "/apiv1/other/getAskListWithAnswer";
    public final static String MAP_SEARCH = J_BASE + "/apiv1/house/searchNewProject";
    public static final String URL_AUCTION_DELETE = J_BASE + "/apiv1/other/delAuction";
    public static final String URL_VIDEO_TAB_LIST = J_BASE + "/apiv1/news/viewVideos";
    public final static String URL_VIDEO_CHANNEL_TAB = J_BASE + "/apiv1/news/viewVideoFilter";
    public final static String URL_VIDEO_CHANNEL_LIST = J_BASE + "/apiv1/news/viewNormalVideoList";
    public final static String URL_NEWS_VIEWAUDIO = J_BASE + "/apiv1/news/viewAudio";
    public final static String URL_NEWS_VIEWAUDIOS = J_BASE + "/apiv1/news/viewAudios";
    public final static String URL_VIDEO_TASK_NUM_CHECK = J_BASE + "/apiv1/other/checkVideoTask";
    public final static String HOUSE_REPORT_LIST = J_BASE + "/apiv1/other/saleHouseIllegalTypeFilter";
    public final static String URL_OFFICE_SEARCH = J_BASE + "/apiv1/house/viewOfficeDictionaryByName";
    public final static String URL_AGENT_INTERMEDIARY = J_BASE + "/apiv1/house/queryAgentCompanyId";
    public final static String URL_RENT_HOUSE_LIST = J_BASE + "/apiv1/house/viewRentHouseList";
    public final static String URL_OPTIMIZATION_SCHOOL = J_BASE + "/apiv1/house/viewNewSchoolList";

    public final static String URL_PROJECT_BRIEF = J_BASE + "/apiv1/active/viewProjectBrief";
    public final static String URL_BIND_WCHAT = J_BASE + "/apiv1/base/bindWechatForPay";
    public static final String BRAND_DETAIL = J_BASE + "/apiv1/house/viewBrandDetail";
    /**
     * URL_PLOT_ADD_ASK, URL_PLOT_ASK_DETAIL and URL_PLOT_PRICE_TREND live under /apiv1/other. The
     * other URL_PLOT_ fields from here through the trend field sit under /apiv1/house.
     */
    public final static String URL_PLOT_ADD_ASK = J_BASE + "/apiv1/other/addAskSubdistrict";
    public final static String URL_PLOT_ASK_DETAIL = J_BASE + "/apiv1/other/viewAskSubdistricDetail";
    public final static String URL_PLOT_LOTTERY = J_BASE + "/apiv1/house/lottery";
    public final static String URL_PLOT_BUILD_TYPE = J_BASE + "/apiv1/house/subBuildTypeFilter";
    public final static String URL_PLOT_PRICE = J_BASE + "/apiv1/house/newSubPriceFilter";
    public final static String URL_PLOT_ORDER = J_BASE + "/apiv1/house/subOrderFilter";
    public static final String URL_PLOT_HOUSE_LIST = J_BASE + "/apiv1/house/fetchSubHouses";
    public static final String URL_PLOT_DETAIL_RECOMMEND = J_BASE + "/apiv1/house/fetchSubRecommend";
    public final static String URL_PLOT_REQUEST_DETAIL = J_BASE + "/apiv1/house/viewSubAskDetail";
    public final static String URL_PLOT_SPECIALIST = J_BASE + "/apiv1/house/querySubAgentByOneSerachName";
    public final static String URL_PLOT_REQUEST_LIST = J_BASE + "/apiv1/house/viewSubAsks";
    public final static String URL_PLOT_LOCAL_MAP = J_BASE + "/apiv1/house/viewSubdistrictNewMap";
    public final static String URL_PLOT_PRICE_TREND = J_BASE + "/apiv1/other/fetchSubTrendings";

    public final static String URL_VIDEO_DETAIL = J_BASE + "/apiv1/news/viewVideoDetail";
    public static final String FIND_RENT = J_BASE + "/apiv1/active/saveGuide";
    public static final String URL_HOME_SECOND_HAND_HOUSE_LIST = J_BASE + "/apiv1/house/mobileIndex/viewHouse";//首页 二手房列表
    /**
     * The OTHERS fields point at the features filters, saleFeaturesFilter and rentFeaturesFilter,
     * while FIND_BUY_HOUSE_AREA points at saleOthersFilter. Pick a filter by its path.
     */
    public static final String FIND_BUY_HOUSE_OTHERS = J_BASE + "/apiv1/active/saleFeaturesFilter";//找房 买房 户型特性 接口
    public static final String FIND_BUY_HOUSE_AREA = J_BASE + "/apiv1/active/saleOthersFilter";
    public static final String FIND_BUY_FIRST_OR_SECOND = J_BASE + "/apiv1/active/saleInfoFilter";
    public static final String FIND_SHOP_HOUSE_AREA = J_BASE + "/apiv1/house/getShopAreaFilter";// 商铺
    public static final String FIND_RENT_HOUSE_WAY = J_BASE + "/apiv1/active/rentInfoFilter";
    public static final String FIND_RENT_HOUSE_OTHERS = J_BASE + "/apiv1/active/rentFeaturesFilter";
    public static final String FIND_SHOP_RENT_TYPE = J_BASE + "/apiv1/active/shopInfoFilter";

    /**
     * Matches the ending already present on full page constants such as AUDIO and URL_USER_HELP.
     */
    public static final String SUFFIX = ".htm";
    /**
     * Like the type codes above, a numeric code stored as a string, so it compares by equals.
     */
    public static final String REGISTER_REGWAY = "3";
    /**
     * The second JS_BASE address, alongside URL_NEW_LIST_SPECIAL.
     */
    public static final String JS_HOUSE_REGION = JS_BASE + "/jsbapi/v2/getRegionFilter";
    /**
     * Shares the J_BASE_FJ /sy/salehouse/v1 prefix with the region and other/... endpoints near
     * the top.
     */
    public static final String URL_TRENDING_WEEKLY = J_BASE_FJ + "/sy/salehouse/v1/trending/weekly2";

    /**
     * A slash-terminated prefix on M_FXE; appended text forms the last segment.
     */
    public static final String URL_3D_SAND_TABLE = M_FXE + "/sandTableBuilding/";
    public static final String URL_ABOUT_US = M_FXE + "/static/about_us.htm";
    public static final String URL_CALCULATOR = M_FXE + "/static/calc.htm";
    public static final String URL_WHITE_ID_CORD = M_FXE + "/static/idcard_info.htm";

    public static final String ADD_LAYOUT_FAVORITE = J_BASE + "/apiv1/active/addLayoutFavorite";
    public static final String CANCEL_LAYOUT_FAVORITE = J_BASE + "/apiv1/active/cancelLayoutFavorite";
    public static final String CHECK_LAYOUT_FAVORITE = J_BASE + "/apiv1/active/checkLayoutFavorite";
    public static final String CHECK_FAVOURITE = J_BASE + "/apiv1/active/checkFavorite";
    public static final String VIEW_FAVOURITE = J_BASE + "/apiv1/active/viewNewFavorites";
    public static final String CANCEL_GUIDE = J_BASE + "/apiv1/active/cancelGuide";
    public static final String FREE_CART = J_BASE + "/apiv1/active/otherGuide";
    public static final String FITMENTTYPE_FILTER = J_BASE + "/apiv1/house/getFitmentFilter";
    public static final String INTEGRAL = J_BASE + "/apiv1/other/viewGoodShop";
    /**
     * LPR rate and history. CALCULATION_FOR_LOAN (loanWithLPR) and URL_OTHER_LOAN (loan) are
     * separate loan paths.
     */
    public static final String LPR_LOAN_RATE = J_BASE + "/apiv1/other/getLPRLoanRate";
    public static final String LPR_LPRHISTORY_INFO = J_BASE + "/apiv1/other/viewLPRHistoryInfo";
    public static final String NEWBASE_PERSONCLICK = J_BASE + "/apiv1/newBase/personClick";
    /**
     * The project filters for area, feature, loop line, order and type all sit under /apiv1/house.
     */
    public static final String NEW_AREAS_FILTER = J_BASE + "/apiv1/house/getProjectAreaFilter";
    public static final String NEW_FEATRUE_FILTER = J_BASE + "/apiv1/house/getProjectFeatureFilter";
    public static final String NEW_LOOP_FILTER = J_BASE + "/apiv1/house/getLoopLineFilter";
    public static final String NEW_SORT_FILTER = J_BASE + "/apiv1/house/getOrderFilter";
    public static final String NEW_TYPE_FILTER = J_BASE + "/apiv1/house/projectTypeFilter";
    public static final String PLAY_TOTAL = J_BASE + "/apiv1/news/playAudio";
    public static final String RENT_HOUSE_TYPE = J_BASE + "/apiv1/house/getRoomTypeFilter";
    /**
     * Same getRentTraits address as URL_MANAGEMENT_ZFFEATURES and URL_RELEASE_FEATURE.
     */
    public static final String RENT_TRAIT_FILTER = J_BASE + "/apiv1/house/getRentTraits";
    public static final String SHOP_TRAIT_FILTER = J_BASE + "/apiv1/house/getShopTraits";
    public static final String TEMPLATE = J_BASE + "/apiv1/other/queryMyTempletList";
    /**
     * Layout info, type and picture detail. TYPE_HOUSE_PIC_NUM (viewLayoutTypeFilter) is a
     * separate path.
     */
    public static final String TYPE_HOUSE_INFO = J_BASE + "/apiv1/house/viewLayoutInfo";
    public static final String TYPE_HOUSE_MUM = J_BASE + "/apiv1/house/viewLayoutType";
    public static final String TYPE_HOUSE_PIC = J_BASE + "/apiv1/house/viewLayoutPicDetail";
    public static final String URL_ADD_XIAOER_WALLET_ORDER = J_BASE + "/apiv1/other/addXiaoerWalletOrder";
    public static final String URL_ANALYZEMOBILE_PRICE_MAP_INDEX = J_BASE + "/apiv1/other/analyzeMobilePriceMapIndex";
    public static final String URL_ANALYZEMOBILE_REGION_PRICE = J_BASE + "/apiv1/other/analyzeMobileRegionPrice";
    public static final String URL_ANXUAN_CLAIM = J_BASE + "/apiv1/other/getSafeSettleFilter";
    public static final String URL_ANXUAN_CLAIM_SUBMIT = J_BASE + "/apiv1/other/askForAgentSafeSettle";
    public static final String URL_APIV1_NOTE_GETMYINTERESTVIDEOANDNOTE = J_BASE + "/apiv1/note/getMyInterestVideoAndNote";
    public static final String URL_APIV1_NOTE_MULTIPLECANCELFAVORITE = J_BASE + "/apiv1/note/multipleCancelFavorite";
    /**
     * URL_BARGAIN_SHOP_DETAIL and URL_DEAL_SHOP_DETAIL hold the same viewDealShopDetail address.
     */
    public static final String URL_BARGAIN_SHOP_DETAIL = J_BASE + "/apiv1/house/viewDealShopDetail";
    public static final String URL_DEAL_SHOP_DETAIL = J_BASE + "/apiv1/house/viewDealShopDetail";
    public static final String URL_BASE_THRIDLOGIN = J_BASE + "/apiv1/newBase/newThirdLogin";
    public static final String URL_CANCEL_BARGAIN = J_BASE + "/apiv1/house/cancelDeal";
    public static final String URL_CANCEL_REFRESH = J_BASE + "/apiv1/house/deleteAutoRefresh";
    public static final String URL_CORRECTION_FILTER = J_BASE + "/apiv1/active/correctionFilter";
    /**
     * Same viewHouseEntity address as URL_SHOPS_DETAILS. URL_PUBLIC_HOUSING_INFO uses the separate
     * getHouseEntityForCache path.
     */
    public static final String URL_GET_HOUSE_DETAIL_INFO = J_BASE + "/apiv1/house/viewHouseEntity";
    public static final String URL_HAS_CHECK_STATE = J_BASE + "/apiv1/house/hasCheckState";
    public static final String URL_HOME_AI = J_BASE + "/apiv1/active/viewAdvertisement";
    public static final String URL_HOME_GETMINIPROGRAMNAVLIST = J_BASE + "/apiv1/active/getMiniProgramNavList";
    public static final String URL_HOUSE_CHECKFORSALEHOUSE = J_BASE + "/apiv1/house/checkForSaleHouse";
    public static final String URL_HOUSE_FOR_AUCTION = J_BASE + "/apiv1/other/viewHouseForAuction";
    public static final String URL_HOUSINGFAIRTOPICINDEX = J_BASE + "/apiv1/wechat/housingFairTopicIndex_2025-2/form1";
    public static final String URL_INVITATION_TASK = J_BASE + "/apiv1/other/invitationTaskV2";
    public static final String URL_IS_STICK_PUSH = J_BASE + "/apiv1/house/getHouseState";
    public static final String URL_MAIN_PLOT = J_BASE + "/apiv1/house/viewMainAreaHousesByCompany";
    public static final String URL_MANAGEMENT_FEATURES = J_BASE + "/apiv1/house/getShopTraits";
    public static final String URL_MANAGEMENT_INDUSTRY = J_BASE + "/apiv1/house/getMIndustryFilter";
    public static final String URL_MANAGEMENT_ZFFEATURES = J_BASE + "/apiv1/house/getRentTraits";
    public static final String URL_MODELPIC_LAYOUT = J_BASE + "/apiv1/house/viewDecorateDetail";
    public static final String URL_MODELPIC_LAYOUTPIC = J_BASE + "/apiv1/house/viewDecorateAlbum";
    public static final String URL_OFFICES_DETAIL = J_BASE + "/apiv1/house/viewOffice";
    public static final String URL_OFFICE_CONFIGURATION = J_BASE + "/apiv1/house/officeIndustryFilter";
    public static final String URL_OFFICE_TYPE = J_BASE + "/apiv1/house/officeTypeFilter";
    public static final String URL_PAY_ORDER_BY_MOBILE = J_BASE + "/apiv1/other/viewPayOrderByMobile";
    public static final String URL_PHOTO_PLOT = J_BASE + "/apiv1/house/viewDistrictPics";
    public static final String URL_PHOTO_SHOP = J_BASE + "/apiv1/house/viewShopAlbum";
    public static final String URL_PLOT_ASK_ADOPT = J_BASE + "/apiv1/other/acceptAskReplay";
    public static final String URL_PROJECTDYNAMIC = J_BASE + "/apiv1/house/viewDyForProject";
    public static final String URL_PROJECTDYNAMIC_LIST = J_BASE + "/apiv1/house/viewProjectDynamic";
    public static final String URL_PROJECT_DYNAMIC_FILTER = J_BASE + "/apiv1/house/projectDynamicFilter";
    /**
     * Resolves to the SMS code check, verifySmsCode, under /apiv1/base.
     */
    public static final String URL_PROPERTY_OWNER_VERIFICATION = J_BASE + "/apiv1/base/verifySmsCode";
    public static final String URL_PUBLIC_HOUSING_INFO = J_BASE + "/apiv1/house/getHouseEntityForCache";
    public static final String URL_RECRUITMENT_EDUCATION = J_BASE + "/apiv1/other/educationFilter";
    public static final String URL_RELEASE_FEATURE = J_BASE + "/apiv1/house/getRentTraits";
    public static final String URL_RELEASE_PIC_PLATE = J_BASE + "/apiv1/house/viewLayoutPicsByHouse";
    public static final String URL_RENT_DEAL_DETAIL_HOUSE = J_BASE + "/apiv1/house/viewDealRentHouseDetail";
    public static final String URL_RENT_DEAL_HOUSE = J_BASE + "/apiv1/house/viewDealRentHouses";
    public static final String URL_RENT_DETAIL = J_BASE + "/apiv1/house/viewRentHouseDetail";
    public static final String URL_RENT_HOUSE_EQUIPMENT = J_BASE + "/apiv1/house/getOtherEstablish";
    public static final String URL_SANWEIQUANJING = J_BASE + "/apiv1/house/viewPanDetail";
    public static final String URL_SAVE_SHOP_SETTING_INFO = J_BASE + "/apiv1/agentIntermediary/updateAgentIntermediaryInfo";
    public static final String URL_SCHOOL_INFO = J_BASE + "/apiv1/house/viewSchoolInfo";
    public static final String URL_SEARCH_ADVERETISE = J_BASE + "/apiv1/base/searchAdvertise";
    public static final String URL_SEARCH_OFFICE_NEAR = J_BASE + "/apiv1/house/viewOfficeDictionaryList";
    public static final String URL_SECOND_DEAL_HOUSE = J_BASE + "/apiv1/house/viewDealSaleHouses";
    public static final String URL_SECOND_HAND_LIST = J_BASE + "/apiv1/house/viewHouses";
    public static final String URL_SET_AND_VIEW_MOBILE = J_BASE + "/apiv1/base/setAndViewMemberMobileView";
    /**
     * URL_SHOPS_DETAIL and URL_SHOP_DETAIL hold the same viewShopDetail address, while
     * URL_SHOPS_DETAILS points at viewHouseEntity. The names differ by a single letter, so check
     * the path.
     */
    public static final String URL_SHOPS_DETAIL = J_BASE + "/apiv1/house/viewShopDetail";
    public static final String URL_SHOPS_DETAILS = J_BASE + "/apiv1/house/viewHouseEntity";
    public static final String URL_SHOPS_LIST = J_BASE + "/apiv1/house/viewShops";
    public static final String URL_SHOPS_OFFICE_SOURCE = J_BASE + "/apiv1/house/getMemberTypeNew";
    public static final String URL_SHOPS_TYPE = J_BASE + "/apiv1/house/getShopTypeFilter";
    public static final String URL_SHOP_ADD = J_BASE + "/apiv1/house/addShopsHouse";
    public static final String URL_SHOP_DETAIL = J_BASE + "/apiv1/house/viewShopDetail";
    public static final String URL_SHOP_REFRESH = J_BASE + "/apiv1/house/forthwithAutoRefresh";
    public static final String URL_SHOP_REGION = J_BASE + "/apiv1/house/viewRegions";
    public static final String URL_SY_HOUSE_MORE = J_BASE + "/apiv1/house/shopOtherFilter";
    public static final String URL_TASK_LIMIT_PROJECT = J_BASE + "/apiv1/other/completeLimitTask";
    public static final String URL_TASK_NOTICE = J_BASE + "/apiv1/other/taskNoticeInfo";
    public static final String URL_TASK_ORDER = J_BASE + "/apiv1/other/takeOrderById";
    public static final String URL_TOURIST_ADVERTISEMENT = J_BASE + "/apiv1/tourist/viewTouristAdvertisement";
    public static final String URL_UPDATE_PASSWORD = J_BASE + "/apiv1/base/changePassword";
    public static final String URL_UPDATE_SOFT = J_BASE + "/apiv1/other/version";
    public static final String URL_VIDEO_LIKE = J_BASE + "/apiv1/tourist/touristVideoLike";
    public static final String URL_VIEW_MY_FOUCS = J_BASE + "/apiv1/news/viewMyFoucs";
    public static final String URL_VISIT_HOUSE_CHART = J_BASE + "/apiv1/house/findVisitChartByHouseId";
    public static final String URL_WAITER_SELECTION_LIST = J_BASE + "/apiv1/house/viewSelectionProjectInfos";
    /**
     * viewDistrictDetail and viewNewSubdistrictDetail are distinct endpoints.
     */
    public static final String VIEWDISTRICT_DETAIL = J_BASE + "/apiv1/house/viewDistrictDetail";
    public static final String VIEWDISTRICT_DETAIL_NEW = J_BASE + "/apiv1/house/viewNewSubdistrictDetail";
    public static final String VIEWHOUSETRAIT = J_BASE + "/apiv1/house/viewHouseTrait";
    public static final String VIEWHOUSE_INFOLIST = J_BASE + "/apiv1/house/viewHouseInfoList";
    /**
     * Stick-order houses. J_STICK_LIST uses the separate viewStickOrderHousesUnionAll path.
     */
    public static final String VIEW_STICKORDER_HOUSES = J_BASE + "/apiv1/house/viewStickOrderHouses";

}
