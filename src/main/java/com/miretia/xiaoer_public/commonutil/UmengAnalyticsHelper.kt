/*
 * Wraps the Umeng MobclickAgent so that each tracked user action becomes one custom event. A
 * caller passes a Context and plain strings. The matching method packs them into a map under fixed
 * Um_Key_ names, adds a user ID from getNotNullTelNumber(context) and sends the map with a fixed
 * Um_Event_ ID. The nested objects hold the Chinese label strings that callers can pass as
 * argument values, and nothing here checks that arguments come from them. Every sending method
 * catches any Exception and only logs it, and the object holds no mutable state, so tracking never
 * throws into the caller and calls need no particular order.
 */
package com.miretia.xiaoer_public.commonutil

import android.content.Context
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.umeng.analytics.MobclickAgent

/**
 * 友盟数据统计辅助类
 * 用于统计各种自定义事件和用户行为数据
 */
object UmengAnalyticsHelper {
    /**
     * Log tag shared by every success and failure message below, so all tracking logs can be
     * filtered together.
     */
    private const val TAG = "UmengAnalyticsHelper"

    /**
     * 页面名称常量
     */
    object PageName {
        /**
         * Labels for pageName arguments. APP_HOME here is "首页" while PageCategory.APP_HOME is
         * "APP首页", so the two sets are not interchangeable even though most other entries have the
         * same text.
         */
        const val APP_HOME = "首页"
        const val SECOND_HOUSE_LIST = "二手房列表页"
        const val RENTAL_LIST = "租房列表页"
        const val NEW_HOUSE_LIST = "新房列表页"
        const val MAP_HOUSE_SEARCH = "地图找房"
        const val SUBWAY_LINE = "地铁沿线"
        const val SECOND_HOUSE_DETAIL = "二手房详情页"
        const val RENTAL_DETAIL = "租房详情页"
        const val NEW_HOUSE_DETAIL = "新房详情页"
        const val MINE = "我的"
    }

    /**
     * 页面类别常量
     */
    object PageCategory {
        /**
         * Labels sent under Um_Key_PageCategory; methods whose pageCategory defaults to empty
         * accept calls that leave it out.
         */
        const val APP_HOME = "APP首页"
        const val SECOND_HAND_LIST = "二手房列表页"
        const val RENTAL_LIST = "租房列表页"
        const val NEW_HOUSE_LIST = "新房列表页"
        const val SECOND_HOUSE_DETAIL = "二手房详情页"
        const val RENTAL_DETAIL = "租房详情页"
        const val NEW_HOUSE_DETAIL = "新房详情页"
        const val MINE = "我的"
    }

    /**
     * 业务类别常量
     */
    object BusinessType {
        const val SECOND_HAND_HOUSE = "二手房"
        const val RENTAL = "租房"
        const val NEW_HOUSE = "新房"
        const val MINE = "我的"
    }

    /**
     * 登录类型常量
     */
    object LoginType {
        /**
         * Values for onUserLogin's loginType, sent unchanged under Um_Key_LoginType.
         */
        const val PHONE = "手机号"
        const val WECHAT = "微信"
    }

    /**
     * 登录结果常量
     */
    object LoginResult {
        /**
         * Values for onUserLogin's loginResult; successes and failures share one event ID and are
         * told apart only by this attribute.
         */
        const val SUCCESS = "成功"
        const val FAILURE = "失败"
    }

    /**
     * 分享类型常量
     */
    object ShareType {
        /**
         * Values for onShare's shareType, sent unchanged under Um_Key_ShareType next to the share
         * ID and channel.
         */
        const val HOUSING = "房源"
        const val ACTIVITY = "活动"
        const val PAGE = "页面"
    }

    /**
     * 分享渠道常量
     */
    object ShareChannel {
        const val WECHAT = "微信"
        const val QQ = "QQ"
        const val WECHAT_MOMENTS = "朋友圈"
    }

    /**
     * 搜索类型常量
     */
    object SearchType {
        /**
         * Values for onSearch's searchType, sent unchanged under Um_Key_SearchType next to the
         * keyword.
         */
        const val COMPREHENSIVE = "综合"
        const val NEW_HOUSE = "新房"
        const val RENTAL_HOUSE = "租房"
        const val SECOND_HAND_HOUSE = "二手房"
        const val COMMERCIAL_PROPERTY = "找商铺"
        const val OFFICE_BUILDING = "找写字楼"
    }

    /**
     * 按钮位置常量
     */
    object ButtonPosition {
        /**
         * The only button position defined; onButtonClick leaves out Um_Key_ButtonPosition
         * entirely when the argument stays at its empty default.
         */
        const val TITLE_BAR = "标题栏"
    }

    /**
     * 收藏状态常量
     */
    object FavoriteStatus {
        /**
         * Values for onHousingFavorite's favoriteStatus, so one event ID covers both adding and
         * removing a favourite, told apart by this parameter.
         */
        const val FAVORITE = "收藏"
        const val CANCEL_FAVORITE = "取消收藏"
    }

    /**
     * 自定义事件ID
     */
    private const val EVENT_HOUSING_CLICK = "Um_Event_Housing_Click"
    /**
     * Each Um_Event_ ID constant is sent by exactly one method below; the button-click event has
     * no constant and is written as a literal in onButtonClick.
     */
    private const val EVENT_PHONE_CALL = "Um_Event_Phone_Call"
    private const val EVENT_ONLINE_CONSULT = "Um_Event_Online_Consult"
    private const val EVENT_HOUSING_APPOINTMENT = "Um_Event_Housing_Appointment"
    private const val EVENT_HOUSING_DETAIL_VIEW = "Um_Event_Housing_Detail_View"
    private const val EVENT_USER_LOGIN = "Um_Event_User_Login"
    private const val EVENT_HOUSING_FAVORITE = "Um_Event_Housing_Favorite"
    private const val EVENT_SHARE = "Um_Event_Share"
    private const val EVENT_FILTER = "Um_Event_Filter"
    private const val EVENT_SEARCH = "Um_Event_Search"

    /**
     * 事件参数键名
     */
    private const val KEY_PAGE_NAME = "Um_Key_PageName"
    /**
     * Read only by onButtonClick, which fills it from the sourceLocation argument; no other method
     * sends a source location.
     */
    private const val KEY_SOUR_LOCATION = "Um_Key_SourLocation"
    private const val KEY_SOURCE_PAGE = "Um_Key_SourcePage"
    private const val KEY_PAGE_CATEGORY = "Um_Key_PageCategory"
    private const val KEY_BUSINESS_TYPE = "Um_Key_BusinessType"
    private const val KEY_HOUSING_ID = "Um_Key_HousingID"
    private const val KEY_USER_ID = "Um_Key_UserID"
    private const val KEY_PHONE_NUMBER = "Um_Key_PhoneNumber"
    private const val KEY_APPOINTMENT_TIME = "Um_Key_AppointmentTime"
    private const val KEY_APPOINTMENT_RESULT = "Um_Key_AppointmentResult"
    private const val KEY_LOGIN_TYPE = "Um_Key_LoginType"
    private const val KEY_LOGIN_RESULT = "Um_Key_LoginResult"
    private const val KEY_FAVORITE_STATUS = "Um_Key_FavoriteStatus"
    private const val KEY_SHARE_TYPE = "Um_Key_ShareType"
    private const val KEY_SHARE_ID = "Um_Key_ShareID"
    private const val KEY_SHARE_CHANNEL = "Um_Key_ShareChannel"
    private const val KEY_FILTER_CONDITIONS = "Um_Key_FilterConditions"
    private const val KEY_SEARCH_KEYWORD = "Um_Key_SearchKeyword"
    private const val KEY_SEARCH_TYPE = "Um_Key_SearchType"
    // 按钮点击事件参数键名常量
    private const val KEY_BUTTON_NAME = "Um_Key_ButtonName"
    private const val KEY_BUTTON_POSITION = "Um_Key_ButtonPosition"

    /**
     * 统计自定义事件
     *
     * @param context 上下文对象
     * @param eventId 事件ID
     */
    fun onEvent(context: Context, eventId: String) {
        // Sends a bare event with no attributes and no user ID, unlike every other method here;
        // eventId is passed through unchecked.
        try {
            MobclickAgent.onEvent(context, eventId)
        } catch (e: Exception) {
            // The failure is logged, not rethrown, so a tracking error never interrupts the
            // caller's flow.
            LogUtil.e(TAG, "统计自定义事件失败: $eventId", e)
        }
    }

    /**
     * 统计房源点击事件
     * 事件名称：点击某个房源
     *
     * @param context 上下文对象
     * @param pageName 页面名称
     * @param sourcePage 来源页面
     * @param pageCategory 页面类别
     * @param businessType 业务大类
     * @param housingId 房源ID
     */
    fun onHousingClick(
        context: Context,
        pageName: String,
        sourcePage: String = "",
        pageCategory: String = "",
        businessType: String,
        housingId: String
    ) {
        try {
            // Every key is always present: sourcePage and pageCategory default to empty strings
            // and are still sent as empty values, unlike onButtonClick, which drops empty optional
            // fields. The user ID is computed inside the try, so a failure there is caught too.
            val params = mapOf(
                KEY_PAGE_NAME to pageName,
                KEY_SOURCE_PAGE to sourcePage,
                KEY_PAGE_CATEGORY to pageCategory,
                KEY_BUSINESS_TYPE to businessType,
                KEY_HOUSING_ID to housingId,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            // The three-argument MobclickAgent.onEvent attaches the map as event attributes; if it
            // throws, the debug log below is skipped and only the error log runs.
            MobclickAgent.onEvent(context, EVENT_HOUSING_CLICK, params)
            // Reaching this line only means onEvent returned without throwing.
            LogUtil.d(TAG, "房源点击埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "房源点击埋点失败", e)
        }
    }

    /**
     * 统计电话拨打事件
     * 事件名称：点击电话拨打
     *
     * @param context 上下文对象
     * @param businessType 业务大类
     * @param housingId 房源ID
     * @param phoneNumber 拨打的电话号码
     */
    fun onPhoneCall(
        context: Context,
        businessType: String,
        housingId: String,
        phoneNumber: String
    ) {
        try {
            // phoneNumber is the dialled number from the argument, sent under its own key and kept
            // separate from the user ID value.
            val params = mapOf(
                KEY_BUSINESS_TYPE to businessType,
                KEY_HOUSING_ID to housingId,
                KEY_PHONE_NUMBER to phoneNumber,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_PHONE_CALL, params)
            LogUtil.d(TAG, "电话拨打埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "电话拨打埋点失败", e)
        }
    }

    /**
     * 统计在线咨询事件
     * 事件名称：在线咨询
     *
     * @param context 上下文对象
     * @param businessType 业务大类
     * @param housingId 房源ID
     */
    fun onOnlineConsult(
        context: Context,
        businessType: String,
        housingId: String
    ) {
        try {
            // Same shape as onPhoneCall without the phone number: business type, housing ID and
            // user ID.
            val params = mapOf(
                KEY_BUSINESS_TYPE to businessType,
                KEY_HOUSING_ID to housingId,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_ONLINE_CONSULT, params)
            LogUtil.d(TAG, "在线咨询埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "在线咨询埋点失败", e)
        }
    }

    /**
     * 统计预约看房事件
     * 事件名称：预约看房
     *
     * @param context 上下文对象
     * @param housingId 房源ID
     * @param appointmentTime 预约时间
     * @param appointmentResult 预约结果
     */
    fun onHousingAppointment(
        context: Context,
        housingId: String,
        appointmentTime: String,
        appointmentResult: String
    ) {
        try {
            // No business type is sent here; appointmentTime and appointmentResult go out exactly
            // as given, so their format is whatever the caller passes.
            val params = mapOf(
                KEY_HOUSING_ID to housingId,
                KEY_APPOINTMENT_TIME to appointmentTime,
                KEY_APPOINTMENT_RESULT to appointmentResult,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_HOUSING_APPOINTMENT, params)
            LogUtil.d(TAG, "预约看房埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "预约看房埋点失败", e)
        }
    }

    /**
     * 统计房源详情查看事件
     * 事件名称：查看房源详情
     *
     * @param context 上下文对象
     * @param businessType 业务大类
     * @param housingId 房源ID
     */
    fun onHousingDetailView(
        context: Context,
        businessType: String,
        housingId: String
    ) {
        try {
            // The literal key has the same text as KEY_BUSINESS_TYPE, so this event's business
            // type lands under the same attribute name as in the other events, but changing that
            // constant would not change this key.
            val params = mapOf(
                "Um_Key_BusinessType" to businessType,
                KEY_HOUSING_ID to housingId,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_HOUSING_DETAIL_VIEW, params)
            LogUtil.d(TAG, "房源详情查看埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "房源详情查看埋点失败", e)
        }
    }

    /**
     * 统计用户登录事件
     * 事件名称：用户登录
     *
     * @param context 上下文对象
     * @param loginType 登录类型（参考LoginType常量）
     * @param loginResult 登录结果（参考LoginResult常量）
     */
    fun onUserLogin(
        context: Context,
        loginType: String,
        loginResult: String
    ) {
        try {
            // The user ID is read when this runs, after the caller has the login outcome, and is
            // sent for both LoginResult values.
            val params = mapOf(
                KEY_LOGIN_TYPE to loginType,
                KEY_LOGIN_RESULT to loginResult,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_USER_LOGIN, params)
            LogUtil.d(TAG, "用户登录埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "用户登录埋点失败", e)
        }
    }

    /**
     * 统计收藏房源事件
     * 事件名称：收藏房源
     *
     * @param context 上下文对象
     * @param businessType 业务大类
     * @param housingId 房源ID
     * @param favoriteStatus 收藏状态（参考FavoriteStatus常量）
     */
    fun onHousingFavorite(
        context: Context,
        businessType: String,
        housingId: String,
        favoriteStatus: String
    ) {
        try {
            // As in onHousingDetailView, the business-type key is a literal with the same text as
            // KEY_BUSINESS_TYPE.
            val params = mapOf(
                "Um_Key_BusinessType" to businessType,
                KEY_HOUSING_ID to housingId,
                KEY_FAVORITE_STATUS to favoriteStatus,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_HOUSING_FAVORITE, params)
            LogUtil.d(TAG, "收藏房源埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "收藏房源埋点失败", e)
        }
    }

    /**
     * 统计分享行为事件
     * 事件名称：分享行为
     *
     * @param context 上下文对象
     * @param shareType 分享类型（参考ShareType常量）
     * @param shareId 分享内容ID
     * @param shareChannel 分享渠道（参考ShareChannel常量）
     */
    fun onShare(
        context: Context,
        shareType: String,
        shareId: String,
        shareChannel: String
    ) {
        try {
            // shareId is sent as given and no housing ID key is used, so for ShareType.ACTIVITY or
            // PAGE the ID refers to that content, not to a listing.
            val params = mapOf(
                KEY_SHARE_TYPE to shareType,
                KEY_SHARE_ID to shareId,
                KEY_SHARE_CHANNEL to shareChannel,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_SHARE, params)
            LogUtil.d(TAG, "分享行为埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "分享行为埋点失败", e)
        }
    }

    /**
     * 统计筛选功能事件
     * 事件名称：筛选功能
     *
     * @param context 上下文对象
     * @param filterConditions 筛选条件
     * @param pageName 所处页面名称
     * @param pageCategory 所处页面大类
     * @param businessType 所属业务大类
     */
    fun onFilter(
        context: Context,
        filterConditions: String,
        pageName: String,
        pageCategory: String = "",
        businessType: String
    ) {
        try {
            // filterConditions arrives as one ready-made string; pageCategory defaults to empty
            // and, as in onHousingClick, is sent even when empty.
            val params = mapOf(
                KEY_FILTER_CONDITIONS to filterConditions,
                KEY_PAGE_NAME to pageName,
                KEY_PAGE_CATEGORY to pageCategory,
                KEY_BUSINESS_TYPE to businessType,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_FILTER, params)
            LogUtil.d(TAG, "筛选功能埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "筛选功能埋点失败", e)
        }
    }

    /**
     * 统计搜索行为事件
     * 事件名称：搜索行为
     *
     * @param context 上下文对象
     * @param searchKeyword 搜索关键词
     * @param searchType 搜索类型（参考SearchType常量）
     */
    fun onSearch(
        context: Context,
        searchKeyword: String,
        searchType: String
    ) {
        try {
            // An empty keyword is not filtered out; it is sent as an empty attribute value.
            val params = mapOf(
                KEY_SEARCH_KEYWORD to searchKeyword,
                KEY_SEARCH_TYPE to searchType,
                KEY_USER_ID to getNotNullTelNumber(context)
            )
            
            MobclickAgent.onEvent(context, EVENT_SEARCH, params)
            LogUtil.d(TAG, "搜索行为埋点成功: $params")
        } catch (e: Exception) {
            LogUtil.e(TAG, "搜索行为埋点失败", e)
        }
    }
    
    /**
     * 统计按钮点击事件
     * 事件名称：按钮点击
     *
     * @param context 上下文对象
     * @param pageName 点击按钮所处页面名称
     * @param pageCategory 点击按钮所处页面大类
     * @param sourcePage 来源页面
     * @param sourceLocation 按钮点击位置
     * @param businessType 所处业务大类
     * @param buttonName 按钮名称
     * @param buttonPosition 按钮所处位置
     */
    fun onButtonClick(
        context: Context,
        pageName: String,
        pageCategory: String = "",
        sourcePage: String? = "",
        sourceLocation: String? = "",
        businessType: String = "",
        buttonName: String,
        buttonPosition: String = ""
    ) {
        try {
            // Built as a mutable map because only pageName, buttonName and the user ID are always
            // sent; every other key is added only when its value is non-empty.
            val params = mutableMapOf<String, String>(
                KEY_PAGE_NAME to pageName
            )

            // 可选参数仅在非空时上报
            if (pageCategory.isNotEmpty()) {
                params[KEY_PAGE_CATEGORY] = pageCategory
            }
            // sourcePage and sourceLocation are nullable, so null and "" are both treated as
            // absent. For example, sourcePage = null with sourceLocation = "" adds neither key.
            if (!sourcePage.isNullOrEmpty()) {
                params[KEY_SOURCE_PAGE] = sourcePage
            }
            if (!sourceLocation.isNullOrEmpty()) {
                params[KEY_SOUR_LOCATION] = sourceLocation
            }
            if (businessType.isNotEmpty()) {
                params[KEY_BUSINESS_TYPE] = businessType
            }
            
            // 添加按钮点击事件参数
            params[KEY_BUTTON_NAME] = buttonName
            // buttonPosition defaults to empty, so a call without it reports no position at all
            // rather than an empty one.
            if (buttonPosition.isNotEmpty()) {
                params[KEY_BUTTON_POSITION] = buttonPosition
            }
            
            // 添加通用业务参数
            params[KEY_USER_ID] = getNotNullTelNumber(context)
            
            // The event ID is a literal with no matching constant. The map holds between three
            // entries (page name, button name, user ID) and eight (all optional values non-empty).
            MobclickAgent.onEvent(context, "Um_Event_Button_Click", params)
            LogUtil.d(TAG, "按钮点击埋点成功: $params")
        } catch (e: Exception) {
            // Any exception, including one from getNotNullTelNumber or from onEvent, ends here and
            // is only logged.
            LogUtil.e(TAG, "按钮点击埋点失败", e)
        }
    }
}
