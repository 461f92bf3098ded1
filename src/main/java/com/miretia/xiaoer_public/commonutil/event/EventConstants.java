/*
 * Holds the string tags that name refresh and update events, one per list or screen, so the code
 * that sends an event and the code that reacts to it share one constant instead of repeating the
 * literal. The class is final and holds only constants.
 */
package com.miretia.xiaoer_public.commonutil.event;

public final class EventConstants {
    public static final String REFRESH_SUBSIDY_LIMT = "refresh_subsidy_limt";
    public static final String LOCAL_COUPON_REFRESH_ACTION = "local_coupon_refresh_action";
    public static final String ZCXG_FRAGMENT_REFRESH_ACTION = "zcxg_fragment_refresh_action";
    public static final String XQFCS_FRAGMENT_REFRESH_ACTION = "xqfcs_fragment_refresh_action";
    public static final String BKZN_FRAGMENT_REFRESH_ACTION = "bkzn_fragment_refresh_action";
    public static final String COUPON_LIST_REFRESH = "coupon_list_refresh";
    public static final String REFRESH_REPLY_LIST = "refresh_reply_list";
    public static final String REFRESH_COMMENT_LIST = "refresh_comment_list";
    /**
     * These four values lack the refresh_ prefix the others use, e.g. "rent" beside
     * "refresh_broker_rent". Tags are matched by exact string, so every value here must stay
     * distinct from all the others.
     */
    public static final String REFRESH_RENT = "rent";
    public static final String REFRESH_SECOND = "second";
    public static final String REFRESH_OFFICE = "office";
    public static final String REFRESH_SHOP = "shop";
    /** 用户数据更新页面 */
    public static final String AUTHENTICATION_SUCCESS = "authentication_success";
    public static final String REFRESH_BROKER_RENT = "refresh_broker_rent";
    public static final String REFRESH_BROKER_SECOND = "refresh_broker_second";
    public static final String REFRESH_BROKER_OFFICE = "refresh_broker_office";
    public static final String REFRESH_BROKER_SHOP = "refresh_broker_shop";
    public static final String REFRESH_BROKER_TAG = "refresh_broker_tag";

    /** 收藏列表 */
    public static final String REFRESH_COLLECTION_LIST = "refresh_collection_list";
    /** 抖音2.0 */
    public static final String REFRESH_TIKTOK2 = "refresh_tiktok2";
    /**
     * 我的笔记
     */
    public static final String REFRESH_MYNOTELIST ="refresh_mynotelist";

    //隐私状态改变
    public static final String REFRESH_MOBILE_CONFIDENTIALITY_STATUS = "refresh_mobile_confidentiality_status";
}
