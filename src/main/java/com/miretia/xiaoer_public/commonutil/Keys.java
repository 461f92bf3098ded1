/*
 * Gathers the app's shared constants in one class with no methods and no mutable state. It holds
 * string keys such as "projectId" or "pageSize", numeric codes for house types, payment ways, loan
 * kinds and request codes, arrays of R.string resource ids, and two arrays of event-name strings.
 * The String and int fields have literal initializers, so Java treats them as compile-time
 * constants and copies their values into each class that reads them; after changing one, every
 * user must be recompiled or it keeps the old value. The arrays are built when the class is first
 * initialized and are read through their references at run time. Several keys share a value, so
 * they name the same entry.
 */
package com.miretia.xiaoer_public.commonutil;

import com.miretia.dalvinia_public.R;

/**
 * 对外提供的key键值对
 */
public class Keys {

	/**
	 * BALANCE_PAY, ALIPAY (1), WX_PAY (2) and OTHER_PAY (99) are the payment-way codes; the four
	 * values are distinct, so a switch over them has no clashing case labels.
	 */
	public static final int BALANCE_PAY = 4;
	/**
	 * EMPTY_MESSAGE and KEYS_ZERO both hold 0, so a comparison against one also matches the other.
	 */
	public static final int EMPTY_MESSAGE = 0;

	/**
	 * The two hardbound keys differ only in their last word; HARD_BOUND_ROOM_FLAG further down is
	 * a separate key, "hardboundRoomFlag".
	 */
	public static final String HARDBOUND_ROOM_TYPE = "hardbound_room_type";
	public static final String HARDBOUND_ROOM_ALBUM = "hardbound_room_album";
	public static final String EXCEPT = "except";
	public static final String DECLARATION_TYPE = "declarationType";
	public static final String BUY_SOURCES = "buySources";

	/**
	 * These disclaimer codes are strings, not ints. "1" is also the value of ENTIRE,
	 * RENT_TYPE_ALL, MEMBERTYPE and XIAOER_WALLET_ZFB_PAY, so an equals check on the value alone
	 * can't tell which of these meanings was intended.
	 */
	public static final String NEW_HOUSE_DISCLAIMER = "1"; // 新房免责
	public static final String SECOND_AND_RENT_HOUSE_DISCLAIMER = "2"; // 二手房和租房免责
	public static final String HOUSE_ADDRESS = "projectAddress";
	public static final String CUBALANCE = "cubalance";
	public static final int ALIPAY = 1;
	public static final String COUPONID = "couponId";

	public static final String FLAWS = "flaws";
	public static final String IM = "IM";

	public static final String LOANS_MONTHS = "loansMonths";
	public static final String INTEREST_RATE = "interestRate";
	public static final String REPLY_CONTENT = "replyContent";
	public static final String ORDERDESCRIBE = "orderdescribe";
	/**
	 * NIKE_NAME holds "isNickName", and that value is what ends up wherever the key is used.
	 */
	public static final String NIKE_NAME = "isNickName";

	/**
	 * IS_NIMING ("isNiMing") and IS_NIMING_DETAIL ("isNiming") differ by one capital letter;
	 * String.equals is case-sensitive, so the two never match each other.
	 */
	public static final String IS_NIMING = "isNiMing";

	public static final String IS_YEZHU = "isYeZhu";
	public static final String COOPERATION = "cooperation";
	/**
	 * Four keeper keys end in "2" while KEEPERUUID ("keeperuuid") does not; each value must be
	 * used exactly as written.
	 */
	public static final String KEEPERPIC = "keeperPic2";
	public static final String KEEPERUUID = "keeperuuid";
	public static final String KEEPER_LEVEL = "keeperLevel2";
	public static final String KEEPER_TEL = "keeperTel2";
	public static final String KEEPER_NAME = "keeperName2";
	public static final String PROJECT_NUM = "projectNum";

	public static final String COMMENT_ID = "commentId";

	public static final String PROJECT_TYPE_ID = "projectTypeId";
	public static final String ASK_TYPE = "askType";

    public static final String DISTANCE = "distance";
    public static final String LEVEL = "level";
    public static final String FORWARD = "forward";
    public static final String BACKGROUNDIMAGE = "backGroundImage";

	/**
	 * ID is "id", while AUDIO_ID further down is "ID"; under case-sensitive comparison they are
	 * distinct keys.
	 */
	public static final String ID = "id";
	public static final String INFO_TITLE = "infoTitle";
	public static final String INFO_PIC = "infoPic";

	public static final String SUB_NAME = "subName";
	public static final String SUB_ID = "subId";
	public static final String WARRANTY = "warranty";
	public static final String IS_NIMING_DETAIL = "isNiming";
	//打折优惠
	public static final String DISCOUNT="discount";
	public static final String GIFT_ID="giftId";
	public static final String GOODSNUMBER = "goodsNumber";
	public static final String GOODSID = "goodsId";
	public static final String TOTALPRICE = "totalPrice";
	public static final String NUMBER = "number";

	public static final String MINDUSTRYNAME = "mIndustryName";

	/**
	 * USER_NAME_CONPON ("userName") and USER_NAME ("username") differ only in case, so they
	 * address different entries.
	 */
	public static final String USER_NAME_CONPON = "userName";

	//领取优惠券key值
	public static final String PRESENT_MONEY="account";
	public static final String VIRTUES = "virtues";
	public static final String FACE_VALUE="faceValue";
	public static final String OWNER_PHONE="ownerPhone";
	public static final String COUPON_BALANCE="couponBalance";
	public static final String USER_NAME="username";

	// 返回case值
	public static final int KEYS_ZERO = 0;
	/**
	 * Together with KEYS_ZERO above, KEYS_ONE and KEYS_TWO give the case values 0, 1 and 2.
	 * YZ_IS_KLHB, at 100, sits outside that range.
	 */
	public static final int KEYS_ONE = 1;
	public static final int KEYS_TWO = 2;
	public static final int YZ_IS_KLHB = 100;
	public static final String CODE = "code";
	public static final String MSG = "msg";
	public static final String DATA = "data";
	/** 默认广告海报 */
	public static final String DEFAULT_PIC = "defaultPic";
	public static final String CATEGORYID = "categoryId";
	public static final String ODD_CORPUS = "oddCorpus";
	/**
	 * ACTIVITYTYPE starts with a capital ("ActivityType") and ACTIVITY_TYPE further down
	 * ("activityType") does not; they are different keys.
	 */
	public static final String ACTIVITYTYPE = "ActivityType";
	public static final String ANALYS_NAME = "analystName";
	public static final String ACCUMULATION_RATE = "accumulationRate";
	public static final String FILTER_BEAN_ARG = "filterBean";

	/**
	 * MONTHLY_PAYMENTS, TOTAL_LENDING and INTEREST_PAYMENT, along with MONTH_INTEREST ("interest")
	 * and MONTH_REAYMENT ("repayment") further down, are five distinct names with no shared value.
	 */
	public static final String MONTHLY_PAYMENTS = "monthlyPayments";
	public static final String TOTAL_LENDING = "totalLending";
	public static final String INTEREST_PAYMENT = "interestPayment";
	// 分享的key值
	public static final String TARGET_URL = "targetUrl";
	public static final String IMAGEURL = "ImageUrl";
	// 图片
	public static final String PHOTOTYPE = "photoType";
	public static final String LOGO = "logo";
	// 读取和添加返回错误码
	public static final int[] NORMAL_RESULT = { R.string.net_error_param,
			R.string.net_error_relogin, R.string.net_error_failed_reading };
	/**
	 * Each result array lists R.string resource ids, not text; a caller turns one into a message
	 * through a Context, for example with getString. Every such array in this class has
	 * net_error_param at position 0. CODE_RESULT has six ids, positions 0 to 5, and repeats
	 * net_error_try_later at positions 1, 3 and 5.
	 */
	public static final int[] CODE_RESULT = { R.string.net_error_param,
			R.string.net_error_try_later, R.string.net_error_no_number,
			R.string.net_error_try_later, R.string.net_error_no_more_code,
			R.string.net_error_try_later };
	/**
	 * LOGIN_RESULT has six ids, positions 0 to 5: net_error_relogin at 1,
	 * net_error_login_wrong_number at 2, net_error_login_wrong_password at 3, account_stop_error
	 * at 4 and agent_login_error at 5.
	 */
	public static final int[] LOGIN_RESULT = { R.string.net_error_param,
			R.string.net_error_relogin, R.string.net_error_login_wrong_number,
			R.string.net_error_login_wrong_password, R.string.account_stop_error,
			R.string.agent_login_error };
	/**
	 * LOGOUT_RESULT is the only array in this class that holds a success id, net_success_logout,
	 * at position 1.
	 */
	public static final int[] LOGOUT_RESULT = { R.string.net_error_param,
			R.string.net_success_logout, R.string.net_error_failed_reading };
	/**
	 * REGIST_RESULT puts net_error_null, not net_error_relogin, at position 1, so the same
	 * position gives a different message here than in NORMAL_RESULT.
	 */
	public static final int[] REGIST_RESULT = { R.string.net_error_param,
			R.string.net_error_null, R.string.net_error_register,
			R.string.net_error_register_exist, R.string.net_error_login_wrong_code };
	/**
	 * CHANGE_PWD_RESULT and ADD_RESULT match NORMAL_RESULT at positions 0 and 1 and differ from
	 * position 2 on; each has four ids.
	 */
	public static final int[] CHANGE_PWD_RESULT = { R.string.net_error_param,
			R.string.net_error_relogin, R.string.net_error_change_pwd,
			R.string.net_error_login_wrong_password };
	public static final int[] ADD_RESULT = { R.string.net_error_param,
			R.string.net_error_relogin, R.string.net_error_add,
			R.string.net_error_login_wrong_code };
	/**
	 * Java allows the trailing comma after the last id and adds no entry for it, so
	 * SUBMIT_APPLY_CONTENT still has three ids, positions 0 to 2.
	 */
	public static final int[] SUBMIT_APPLY_CONTENT = {
			R.string.net_error_param, R.string.net_error_failed_reading,
			R.string.net_error_close_function, };
	/**
	 * GET_LIST_CONTENT repeats net_error_failed_reading at positions 2 and 3, so either position
	 * shows the same text.
	 */
	public static final int[] GET_LIST_CONTENT = { R.string.net_error_param,
			R.string.net_error_relogin, R.string.net_error_failed_reading,
			R.string.net_error_failed_reading, };
	// 注册key
	public static final String CURRENT_TIME = "currentTime";
	public static final String REG_VERSION = "regVersion";
	public static final String REG_WAY = "regWay";
	public static final String PWD = "pwd";
	public static final String PHONE = "phone";
	// 登录key
	public static final String LOGIN_WAY = "loginWay";
	public static final String SP_VERSION = "sp_version";
	public static final String LOGIN_VERSION = "loginVersion";
	// 登录之后返回key
	public static final String USES = "uses";
	public static final String SESSION_ID = "sessionId";
	/**
	 * NUMBER_MAP ("Number") and the map keys below start with capitals, unlike NUMBER ("number"),
	 * LATITUDE ("latitude") and SUB_ID ("subId"); case-sensitive lookups treat them as separate
	 * keys.
	 */
	public static final String NUMBER_MAP = "Number";
	public static final String MAP_LATITUDE = "Latitude";
	public static final String MAP_LONGITUDE = "Longitude";
	public static final String MAP_SUB_ID = "SubId";

	/**
	 * The value of USER_DATA is "dataTyoe"; using this constant instead of retyping the value
	 * keeps both sides matched.
	 */
	public static final String USER_DATA = "dataTyoe";

	/**
	 * POSITION holds the upper-case "POSITION" and SPOSITION holds "position"; they are different
	 * keys.
	 */
	public static final String POSITION = "POSITION";
	public static final String SELECTID = "selectId";
	public static final String HELPFINDHOUSETYPE = "housetype";
	public static final String DESCRIBE = "describe";
	public static final String SECOND_HOUSE = "secondhouse";
	public static final String NEWHOUSETYPE = "newHouse";
	public static final String NEWSTYPE = "news";
	public static final String DIALOGSTATEACCORDING = "dialogState";
	/**
	 * BED is the code "3", the same as RENT_TYPE_BED, while BED_RENTTYPE is the word "bed"; equals
	 * between the code and the word returns false.
	 */
	public static final String BED = "3";
	public static final String INFO_VALUE = "infoValue";
	public static final String INFO_TYPE = "infoType";
	public static final String INTEGRATION = "integration";
	public static final String PAYMENT = "payment";

	public static final String SALECOUNT = "saleCount";
	public static final String PROJECTCOUNT = "projectCount";
	public static final String RENT_CONUNT = "rentCount";
	public static final String DISCOUNT_COUNT = "discountCount";
	public static final String COUNTPIC = "countPic";
	public static final String PROJECTPRICE = "projectPrice";
	public static final String SCREENINGLIST = "screeninglist";
	/**
	 * The rent-type codes are numeric strings: ALL "1", ROOM "2", BED "3". They match ENTIRE "1",
	 * SINGLEROOM "2" and BED "3", so RENT_TYPE_ROOM.equals(SINGLEROOM) is true.
	 */
	public static final String RENT_TYPE_ALL = "1";
	public static final String RENT_TYPE_ROOM = "2";
	public static final String TYPE = "type";
	public static final String REGOPMNAME = "regionName";
	public static final String PLATNAME = "platName";
	// 房源对象key
	public static final String PROJECT_ID = "projectId";
	public static final String HOUSE_NAME = "houseName";
	/**
	 * STATUS ("status"), STATE ("state") and SATATE ("State") are three distinct keys, because
	 * case matters.
	 */
	public static final String STATUS = "status";
	public static final String SPAN_TIME = "spanTime";
	public static final String TITLE = "title";
	public static final String TIME = "time";
	public static final String STATE = "state";
	public static final String MEMBERTYPENAME = "memberTypeName";
    /**
     * MEMBER_TYPE is the key "memberType", while MEMBERTYPE further down is the value "1", not a
     * key name; the two are not interchangeable.
     */
    public static final String MEMBER_TYPE = "memberType";
	public static final String HOUSEPRICE = "housePrice";
	// 房源相关key值
	public static final String AREA = "area";
	public static final String DECOR = "decor";
	public static final String DISTANCEID = "distanceId";
	public static final String ENTIRE = "1";
	public static final String HALL = "hall";
	/**
	 * HOUSE_TYPE is "house_type", which differs from HOUSETYPE and HOUSE_TYPE_NEW; both of those
	 * hold "houseType".
	 */
	public static final String HOUSE_TYPE = "house_type";
	public static final String BED_RENTTYPE = "bed";
	public static final String ENTIRE_RENTTYPE = "entire";
	public static final String SINGLEROOM = "2";
	public static final String SINGLEROOM_RENTTYPE = "singleRoom";
	public static final String LIST = "list";
	public static final String NEWS_CONTENT = "newsContent";
	public static final String MONTH_INTEREST = "interest";
	public static final String MONTH_REAYMENT = "repayment";
	public static final String JSONMAP = "jsonMap";
	public static final String LAYOUT = "layout";
	public static final String ADDRESS = "address";
	public static final String LIST_KEY = "listKey";
	public static final String PAGE_NUM = "pageNum";
	public static final String PAGE_SIZE = "pageSize";
	public static final String REGION_ID = "regionId";
	public static final String SCHOOLTYPEID = "schoolTypeId";
	public static final String PLATID = "platId";
	public static final String ISXIQUE = "isXiQue";
	public static final String ISSCHOOLAREA = "isSchoolArea";
	public static final String JSON = "Json";
	public static final String SPACE = "space";
	public static final String PLATE_ID = "plateId";
	public static final String RENT_TYPE_BED = "3";
	// 账户余额key值
	public static final String MONEY_BALANCE = "moneyBalance";

	/**
	 * IMMEDIATE_STICK holds "is_stick" and IS_STICK further down holds "stickOrder"; the field
	 * names don't follow the values, so choose by value.
	 */
	public static final String IMMEDIATE_STICK = "is_stick";
	public static final String ORDER_STICK = "order_stick";
	public static final String STICK_END_TIME = "stickEndTime";
	public static final String STICK_START_TIME = "stickStartTime";

	public static final String STICK_TIME_LIST = "stickTimeList";

	// key
	public static final String KEY_MAP_STRING[] = { "App_esf_detailpage_map_askedu",
			"App_esf_detailpage_map_asktraffic",
			"App_esf_detailpage_map_askmedical", "App_esf_detailpage_map_asklife",
			"App_esf_detailpage_map_askleisure" };

	/**
	 * The first entry is empty, so the first named event, the back button, is at index 1 and the
	 * last, the bottom-bar phone call, is at index 42 of 43 entries; inserting or removing a line
	 * shifts every later index. KEY_MAP_STRING above has no empty entry: its five names run from
	 * index 0 to 4 and carry an "App_" prefix that these lack.
	 */
	public static final String KEY_STRING[] = { "",
		// back
		"esf_detailpage_topnav_previousbutton_click",
		// 海报
		"esf_detailpage_topnav_poster_click",
		// 收藏
		"esf_detailpage_topnav_collect_click",
		// 分享
		"esf_detailpage_topnav_share_click",
		// pk
		"esf_detailpage_topnav_pk_click",
		// im
		"esf_detailpage_topnav_IM_click",
		// 房源信息
		"esf_detailpage_navtags_info_click",
		// 周边
		"esf_detailpage_navtags_nearby_click",
		// 热卖
		"esf_detailpage_navtags_house_click",
		// 楼盘
		"esf_detailpage_navtags_estate_click",
		// 经纪人简评
		"esf_detailpage_navtags_recommend_click",
		// vr
		"esf_detailpage_headimage_vr_click",
		// 视频
		"esf_detailpage_headimage_video_click",
		// 图片
		"esf_detailpage_headimage_image_click",
		// 户型图
		"esf_detailpage_headimage_unitimage_click",
		// 我要问价
		"esf_detailpage_baseinfo_IM_askprice_click",
		// 询问楼层
		"esf_detailpage_baseinfo_IM_askfloor_click",
		// 询问内部面积
		"esf_detailpage_baseinfo_IM_askareainside_click",
		// 预算找房
		"esf_detailpage_baseinfo_IM_budget_click",
		// 询问税费
		"esf_detailpage_baseinfo_IM_asktax_click",
		// 楼盘信息
		"esf_detailpage_baseinfo_estate_click",
		// 查看地图
		"esf_detailpage_baseinfo_entermap_click",
		// 举报
		"esf_detailpage_baseinfo_report_click",
		// 承诺
		"esf_detailpage_baseinfo_commitment_click",
		// 预约
		"esf_detailpage_baseinfo_subscribe_click",
		// 压证
		"esf_detailpage_baseinfo_pressed_click",
		// 联系经济人
		"esf_detailpage_baseinfo_agent_click",
		// 提交个性化报告
		"esf_detailpage_reportpoppagesubmitbutton_click",
		// 提交预约
		"esf_detailpage_baseinfo_subscribepoppagesubmitbutton_click",
		// 压价tos
		"esf_detailpage_baseinfo_pressedtoast_click",
		// 查看地图
		"esf_detailpage_map_click",
		// 经济人介绍
		"esf_detailpage_brokersay_click",
		// 头像
		"esf_detailpage_brokersay_IM_brokerimage_click",
		// 姓名
		"esf_detailpage_brokersay_IM_brokername_click",
		// 咨询
		"esf_detailpage_brokersay_IM_ask_click",
		// 联系他
		"esf_detailpage_brokersay_IM_tel_click",
		// 询问学校
		"esf_detailpage_estate_IM_askschool_click",
		// 询问最新成交价
		"esf_detailpage_estate_IM_recentdeal_askdeal_click",
		// 优秀经济人
		"esf_detailpage_estate_IM_excellentbroker_click",
		// 经济人头像
		"esf_detailpage_bottomtools_brokerimage_click",
		// 经济人,点对话
		"esf_detailpage_bottomtools_IM_ask_click",
		// 经济人,打电话
		"esf_detailpage_bottomtools_tel_click" };
	// 小二消息key
	public static final int EVALUATION = 7;
	/**
	 * With PSHOPS 5, TARGET 6, EVALUATION 7 and REPLY 8 here, plus MY_COLLECTION 9, OFFICE 10,
	 * ANSWER 11, IMs 12, IMLIST 13 and HTML 14 below, these codes form the unbroken run 5 to 14
	 * with no value repeated.
	 */
	public static final int REPLY = 8;
	public static final int TARGET = 6;
	public static final int PSHOPS = 5;
	// 详情界面楼盘
	public static final String RENT_HOUSE = "rentHouse";
	public static final String SALE_LIST = "saleList";
	public static final String RENT_LIST = "rentList";
	// 后台
	public static final String ACTIVITYID = "activityId";

	// 二手房
	public static final int SECOND_HOUSETYPE = 1;
	// 新房
	public static final int NEW_HOUSETYPE = 0;
	// 写字楼
	public static final int OFFICE_HOUSETYPE = 4;
	// 租房
	public static final int RENT_HOUSETYPE = 2;
	// 商铺
	public static final int SHOP_HOUSETYPE = 3;
	// 浏览
	public static final int BROWSE = 1;

	// 压证单
	public static final String SALE_TYPE_NAME = "saleTypeName";
	public static final String PROJECT_NAME = "projectName";

	public static final String RENT_TYPE = "rentType";

	public static final String TELNUMBER = "telNumber";
	public static final String HISTORY_ID = "historyId";

	// 分享
	public static final String SHARE_VISIABLE = "shareVisiable";
	/**
	 * DESRIPTION and DESCRIPTION both hold "description", so either constant names the same entry.
	 */
	public static final String DESRIPTION = "description";
	public static final String HUXING = "huxing";
	public static final String SHARE_TITLE = "shareTitle";
	public static final String SMS_BODY = "sms_body";

	/**
	 * MER_TLETLE holds "memberTel"; TELNUMBER ("telNumber") and TARGET_TELNUMBER ("targetTel") are
	 * separate keys.
	 */
	public static final String MER_TLETLE = "memberTel";

	// 网络请求参数
	public static final String ORDER_ID = "orderId";
	public static final String EXISTINFO = "existinfo";
	public static final String CITY = "city";
	public static final String REGION = "region";
	public static final String MOBILE = "mobile";
	public static final String COMMUNITY = "community";
	public static final String EMAIL = "email";
	public static final String PURCHASEINFO = "purchaseInfo";
	public static final String DESCRIPTION = "description";
	public static final String HOUSE_DETAIL = "housedetail";
	public static final String HOUSE_TRAIT = "houseTrait";
	public static final String PLATE = "plate";
	public static final String IS_CUT_NAME = "isCutName";
	// 房源详情子树
	public static final String SHOP_CATEGORIES_NAME = "shopCategoriesName";
	/**
	 * SJOP_TYPE_NAME holds "shopTypeName", which is the value to match; SHOP_TYPE ("shopType") is
	 * a different key.
	 */
	public static final String SJOP_TYPE_NAME = "shopTypeName";
	public static final String SIGN_TYPE_NAME = "signTypeName";
	public static final String ISCHECK = "isCheck";
	public static final String TRANTYPENAME = "tranTypeName";
	public static final String FITMENT_TYPE_NAME = "fitmentTypeName";
	public static final String BUILD_TYPE = "buildType";
	public static final String HOUSING_TYPE_NAME = "housingTypeName";
	public static final String PROPERTY_RIGHT_TYPE_NAME = "propertyRightTypeName";
	public static final String PROPERTY_TYPE_NAME = "propertyTypeName";
	public static final String SUBWAYID = "subWayId";
	public static final String ISSUBWAY = "isSubWay";
	public static final String SUBWAY_STATION_ID = "subWayStationId";
	public static final String AGENCYID = "agencyId";
	public static final String TYPEID = "typeId";
	public static final String VERTICLA = "vertical";
	public static final String LAY_PIC = "layPic";
	public static final String APPLY_CONTENT = "content";

    public static final String LAY_ID = "layId";
	/**
	 * STAR_TIME ("starTime") and START_TIME ("startTime") below differ by one letter and are two
	 * distinct keys.
	 */
	public static final String STAR_TIME = "starTime";

	//小二钱包常量
	public static final String SOURCE="source";



	public static final String PARAM="param";
	public static final String XIAOER="xiaoer";
	/**
	 * The wallet pay ways are the strings "1" and "2", while ALIPAY and WX_PAY are the ints 1 and
	 * 2; for example, XIAOER_WALLET_WX_PAY.equals(String.valueOf(WX_PAY)) is true.
	 */
	public static final String XIAOER_WALLET_ZFB_PAY="1";
	public static final String XIAOER_WALLET_WX_PAY="2";

	// SIGN_IN
	public static final int[] SIGN_IN = { R.string.net_error_param,
			R.string.net_error_relogin, R.string.net_error_sign_in,
			R.string.net_error_sign_in_already, };
	/**
	 * POINT_DETAIL has net_error_login_wrong_password at position 2, the same id that is at
	 * position 3 in LOGIN_RESULT and CHANGE_PWD_RESULT.
	 */
	public static final int[] POINT_DETAIL = {
			R.string.net_error_param, R.string.net_error_relogin, R.string.net_error_login_wrong_password };
	/**
	 * POINT_ORDER has eight ids, positions 0 to 7, running from net_error_param to
	 * net_error_no_goods; only CODE_LOGIN is longer.
	 */
	public static final int[] POINT_ORDER = {
		R.string.net_error_param, R.string.net_error_relogin, R.string.net_error_pay_failure,
		R.string.net_error_not_enough_points, R.string.net_error_goods_less,
		R.string.net_error_less_person, R.string.net_error_goods_frsom_shelves, R.string.net_error_no_goods };
	/**
	 * PUBLISTH_HOUSE has five ids; positions 2 and 3 both give net_error_failed_reading, and only
	 * position 4 gives net_error_publish_house_more.
	 */
	public static final int[] PUBLISTH_HOUSE = {
		R.string.net_error_param, R.string.net_error_relogin,
		R.string.net_error_failed_reading, R.string.net_error_failed_reading, R.string.net_error_publish_house_more };
	public static final int[] REPLY_LIST_ADD = { R.string.net_error_param,
			R.string.net_error_relogin, R.string.net_error_failed_reading,
			R.string.net_error_reply_id_wrong, };
	/**
	 * UPDATE_TIME has just two ids, so only positions 0 and 1 exist; an index of 2 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] UPDATE_TIME = { R.string.net_error_param,
			R.string.net_error_get, };
	public static final int[] FIND_PASSWORD = { R.string.net_error_param,
			R.string.net_error_relogin, R.string.net_error_failed_reading,
			R.string.net_error_phone_is_nothing, R.string.net_error_login_wrong_code };
	/**
	 * CODE_LOGIN has nine ids. Positions 2 through 7 all give net_error_get, so only 0, 1 and 8
	 * give distinct messages; position 8 is net_error_login_wrong_code.
	 */
	public static final int[] CODE_LOGIN = { R.string.net_error_param,
		R.string.net_error_relogin,
		R.string.net_error_get, R.string.net_error_get, R.string.net_error_get,
		R.string.net_error_get, R.string.net_error_get, R.string.net_error_get, R.string.net_error_login_wrong_code};
	// 信息
	public static final int IMLIST = 13;
	public static final int IMs = 12;
	public static final int HTML = 14;

	/**
	 * MY_ORDER 0, MSECONDRY 3 and MRENT 4 overlap the house-type codes: MRENT equals
	 * OFFICE_HOUSETYPE and MSECONDRY equals SHOP_HOUSETYPE, so a switch with labels from both
	 * groups would not compile.
	 */
	public static final int MY_ORDER = 0;
	// 租房
	public static final int MRENT = 4;
	// 二手
	public static final int MSECONDRY = 3;
	//我的收藏
	public static final int MY_COLLECTION = 9;

	public static final String URL = "url";
	public static final String MURL = "murl";

	/**
	 * HOUSETYPE and HOUSE_TYPE_NEW both hold "houseType", so they name the same entry.
	 */
	public static final String HOUSETYPE="houseType";

	//写字楼
	public static final int OFFICE= 10;


	// 视频
	public static final String VIDEO_ID = "videoId";
	public static final String VIDEO_TIME = "videoTime";
	/**
	 * The audio keys start with a capital letter ("UpdateTime", "AudioPath", and below "ID",
	 * "Title", "CategoryId"), so they differ from lower-case keys such as ID ("id") and CATEGORYID
	 * ("categoryId").
	 */
	public static final String AUDIO_UPDATE_TIME = "UpdateTime";
    public static final String AUDIO_PATH = "AudioPath";


    public static final String HOUSE_IMPRESSION = "houseImpression";
    public static final String HARD_BOUND_ROOM_FLAG = "hardboundRoomFlag";

	public static final String IS_STICK = "stickOrder";
	public static final int CONSULTING = 2;
	/**
	 * The loan kinds are COMMERCIAL 1, HOUSING_PROVIDENT_FUND 2 and COMBINATION 3; CONSULTING is
	 * also 2, so it can't share a switch with these loan codes.
	 */
	public static final int COMBINATION_lOAN = 3;
	public static final int COMMERCIAL_lOAN = 1;
	public static final int HOUSING_PROVIDENT_FUND_lOAN = 2;

	/**
	 * NOT_DEL 0, IS_DEL 1, NOT_ALL 2 and IS_ALL 3 are all distinct, so one int can hold any of
	 * them and a switch can tell each apart.
	 */
	public static final int NOT_DEL = 0;
	public static final int NOT_ALL = 2;

	public static final int IS_DEL = 1;
	public static final int IS_ALL = 3;

	/**
	 * LOGIN_VERION holds "loginVerion", a different string from LOGIN_VERSION's "loginVersion"; an
	 * entry written under one is not found under the other.
	 */
	public static final String LOGIN_VERION = "loginVerion";


    public static final String PAGE_TYPE="pageType";

    public static final String MANAGE_HOUSE_TYPE = "manageHouseType";
    public static final String PROJECT_TYPE = "projectType";

    public static final String STICK_ID = "stickId";
    public static final String INFO_ID = "infoId";


    public static final String HOUSE_OWNER = "houseOwner";
    public static final String MONEY = "money";
    public static final String BUDGET = "budget";
    public static final String PAY_TYPE = "payType";


    public static final String END_TIME = "endTime";
    //支付减额
    public static final String PAYMONEY = "payMoney";
    public static final String PAY_COUPON = "payCoupon";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String REDIRECT = "redirect";
    /**
     * BUG_SOURCES_NAME holds "buySourcesName" and BUG_GUIDE_ID holds "buyGuideId"; lookups go by
     * these values, not by the field names.
     */
    public static final String BUG_SOURCES_NAME = "buySourcesName";
	public static final String BUG_GUIDE_ID = "buyGuideId";

    /**
     * DEVICE_TYPE_CODE is the string "5", not an int, so matching it against a received value
     * needs equals on strings.
     */
    public static final String DEVICE_TYPE_CODE = "5";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String TRAN_FEE = "tranFee";

    public static final String STATE_NAME = "stateName";

    public static final String MQ_KEY = "YOUR_MQ_KEY";

    public static final String MFT_DOWNLOAD = "https://a.app.qq.com/o/simple.jsp?pkgname=com.miretia.agency_im&fromcase=40002";

    public static final String PIC_TYPE = "picType";
    public static final String PIC_COUNT = "picCount";
    public static final String IN_TIME = "inTime";

	// orderPay
	public static final int WX_PAY = 2;
	/**
	 * COUPON_LIST_ORDER_ID holds "OrderID", which is capitalized differently from ORDER_ID
	 * ("orderId"); they are separate keys.
	 */
	public static final String COUPON_LIST_ORDER_ID = "OrderID";
	public static final int OTHER_PAY = 99;
    public static final String TARGET_TELNUMBER="targetTel";
	//纠错
	public static final String PAGE = "page";

	//img
	public static final String PIC = "pic";

	//微聊
	public static final String SEX = "sex";
	/**
	 * The three request codes, REQ_QR_CODE 11002, REQ_PERM_CAMERA 11003 and
	 * REQ_PERM_EXTERNAL_STORAGE 11004, are distinct, so a handler comparing against them can tell
	 * which request answered; each value fits in 16 bits.
	 */
	public static final int REQ_PERM_CAMERA = 11003;
	public static final int REQ_PERM_EXTERNAL_STORAGE = 11004;

	public static final int REQ_QR_CODE = 11002; //打开扫描界面请求码
	public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

	public static final String ACTIVITY_TYPE = "activityType";
	public static final String ADD_TIME = "addTime";
	public static final String AMOUT = "amount";
	public static final int ANSWER = 11;
	public static final String AUDIO_CATEGORY_ID = "CategoryId";
	public static final String AUDIO_CATEGORY_NAME = "CategoryName";
	public static final String AUDIO_ID = "ID";
	public static final String AUDIO_TITLE = "Title";
	public static final String AUTHENTICATION_STATUS = "authenticationStatus";
	public static final String BALANCE = "balance";
	public static final String BODY = "body";
	/**
	 * BUILDING_YEAR's value is "buildingTime" and DECPR_DESC's value is "decorDesc"; lookups go by
	 * these values.
	 */
	public static final String BUILDING_YEAR = "buildingTime";
	public static final String COUNT = "count";
	public static final String DECOR_STANDARD = "decorStandard";
	public static final String DECPR_DESC = "decorDesc";
	public static final String FLOOR = "floor";
	public static final String HOUSE_ID = "houseId";
	public static final String HOUSE_TYPE_NEW = "houseType";
	public static final String ITALY = "italy";
	public static final String JTY = "jty";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String MAP_LAYOUTID = "layoutId";
	/**
	 * The four map bounds keys, leftLat, leftLng, rightLat and rightLng, give a latitude and a
	 * longitude for each of two corners.
	 */
	public static final String MAP_LEFTLAT = "leftLat";
	public static final String MAP_LEFTLNG = "leftLng";
	public static final String MAP_RENTALTYPEID = "rentalTypeId";
	public static final String MAP_RIGHTLAT = "rightLat";
	public static final String MAP_RIGHTLNG = "rightLng";
	public static final String MAXPRICE = "maxPrice";
	public static final String MINPRICE = "minPrice";
	public static final String MEMBERTYPE = "1";
	public static final String OLD_PASSWORD = "oldPassword";
	public static final String ORDER_ACTIVITY = "orderActivity";
	public static final String ORDER_NAME = "orderName";
	public static final String ORDER_SOURCE = "orderSource";
	public static final String PAYMENT_NAME = "paymentName";
	/**
	 * PAY_MENT and PAYMENT both hold "payment", so they name one entry; PAYMENT_NAME is the
	 * separate key "paymentName".
	 */
	public static final String PAY_MENT = "payment";
	public static final String PHOTOID = "photoId";
	public static final String PLATE_NAME = "plateName";
	public static final String PRICE = "price";
	public static final String PRICETOTAL = "priceTotal";
	/**
	 * PROJECY_ADDRESS holds "projectAdderss" and HOUSE_ADDRESS holds "projectAddress"; the two
	 * strings differ, so each reads only entries written under its own value.
	 */
	public static final String PROJECY_ADDRESS = "projectAdderss";
	public static final String PROPERTY = "property";
	public static final String PROPERTY_TYPE = "propertyType";
	public static final String PROPRE_DESCRIPTION = "propreDescription";
	public static final String RADAR = "radar";
	public static final String RAIDERS = "raiders";
	public static final String RATIO = "ratio";
	public static final String REIMBURSEMENT_AMOUNT = "reimbursementAmount";
	public static final String RENT_TYPE_ID = "rentTypeId";
	public static final String RENT_TYPE_NAME = "rentTypeName";
	public static final String RESSTATE = "resstate";
	public static final String RETURN_DATE_TIME = "returnDateTime";
	public static final String ROOM = "room";
	public static final String ROOMTYPE = "roomType";
	public static final String SATATE = "State";
	/**
	 * SCHOOL_ID's value is "AreaID" and SCHOOL_NAME's value is "SchoolAreaName"; neither shares a
	 * value with SCHOOLTYPEID ("schoolTypeId").
	 */
	public static final String SCHOOL_ID = "AreaID";
	public static final String SCHOOL_NAME = "SchoolAreaName";
	public static final String SEARCH_TITLE = "searchTitle";
	/**
	 * SECOND_SUB_NAME is the bare key "name", distinct from SUB_NAME ("subName").
	 */
	public static final String SECOND_SUB_NAME = "name";
	public static final String SELECTION = "selection";
	public static final String SELL_HOUSE = "sellHouse";
	public static final String SHOP_ID = "shopId";
	public static final String SHOP_LIST = "shopList";
	public static final String SHOP_TYPE = "shopType";
	public static final String SIGN_TYPE_ID = "signTypeId";
	public static final String SPOSITION = "position";
	public static final String START_TIME = "startTime";
	public static final String STICK_ORDER_MONEY = "stickOrderMoney";
	public static final String SUM = "sum";
	public static final String SUPPORTING = "supporting";
	public static final String TOILET = "toilet";
	public static final String TOTAL_SCORE = "totalScore";
	public static final String UNIT_PRICE = "unitPrice";
	public static final String UNREAD = "unread";
	public static final String VERSION = "version";
	/**
	 * VIP_TYPE_NAME holds "videoTypeName"; that value is what a lookup through this constant uses.
	 */
	public static final String VIP_TYPE_NAME = "videoTypeName";
	public static final String VISITED_TIMES = "visitedTimes";
	public static final String WXT = "wxt";
	public static final String ZOOM_LEVEL = "zoomLevel";
}
