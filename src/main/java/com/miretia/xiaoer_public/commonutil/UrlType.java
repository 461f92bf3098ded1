package com.miretia.xiaoer_public.commonutil;

/**
 * These ids are plain int constants, so nothing checks that they are distinct, and several are
 * shared. The values 6, 9, 106, 107, 113, 114, 115, 116, 117, 118 and 210 each belong to two
 * names. Code comparing against one name of a pair also matches the other, and a switch cannot use
 * both names of a pair as case labels in one statement.
 */
public class UrlType {
    public static final int DELETE_STICK_ORDER = 0;//置顶下架
    public static final int VIDEO_GUIDE_TAB = 1;
    public static final int VIDEO_GUIDE_LIST = 2;
    public static final int VIDEO_TYPE_CHANGE = 3;
    public static final int VIDEO_TYPE_OTHER_LIST = 4;
    public static final int VIDEO_DETAIL = 5;
    public static final int DELETE_HOUSE = 6;
    /**
     * Shares 6 with DELETE_HOUSE.
     */
    public static final int SEARCH_VIDEO_INSTANT = 6; // 搜房视频即时推荐列表
    public static final int SEARCH_VIDEO_ENTER = 7;   // 搜房视频快速人气排行榜列表
    public static final int SEARCH_VIDEO_RECOMMEND = 8;    // 搜房视频推荐列表
    public static final int CANCEL_PUSH = 9;
    /**
     * Shares 9 with CANCEL_PUSH.
     */
    public static final int VIDEO_HOME_LIST = 9;    // 刷新楼讯通列表
    public static final int TOURISM_FRAGMENT = 10;  // 楼讯通首页
    public static final int AIR_VIDEO_FRAGMENT = 11; // 楼讯通楼盘空中看楼
    public static final int TOURISM_ADV = 12;         //楼讯通广告
    public static final int TOURISM_LUNBO = 13;     // 楼讯通轮播
    public static final int AIR_VIDEO_LIKE = 14;   // 楼盘空中看楼点赞
    public static final int TOURISM_APPOINTMENT = 15; // 楼讯通空中看楼预约
    public static final int AIR_VIDEO_PLAY_TOTAL = 16; // 楼盘空中看楼播放量增加
    public static final int ASK_MINE_DETAIL = 17; // 我的提问详情
    public static final int HOME_PERIMETER_ZONE = 18;   // 周边楼盘
    public static final int HOME_PERIMETER_NEW = 19;   // 周边楼盘
    public static final int NEW_HOUSE_LIST_ANNOUNCE = 20;   // 新楼盘公告
    public static final int VIDEO_ADVERT_FRAGMENT = 21;   // 楼盘广告视频
    public static final int ON_DISK_LIST = 22;   // 凭单列表
    public static final int BUY_WIKI_LIST = 23;   // 楼讯通楼市攻略
    public static final int PLOT_SPECIALIST = 24;   //楼盘专家
    public static final int PLOT_DETAIL = 25;   //楼盘详情
    public static final int INTERMEDIARY_BASE_INFO = 26;   //中介公司基本信息
    public static final int INTERMEDIARY_PLATE_LIST = 27;   //中介公司 版块列表
    public static final int INTERMEDIARY_COUNSELOR_LIST = 28;   //中介公司 经纪人列表
    public static final int INTERMEDIARY_JOB_VACANCY = 29;   //中介公司 在招职位列表
    public static final int INTERMEDIARY_HOUSE_SECOND = 30;   //中介公司 二手房列表
    public static final int INTERMEDIARY_HOUSE_RENT = 31;   //中介公司 租房列表
    public static final int INTERMEDIARY_HOUSE_SHOP = 32;   //中介公司 商铺列表
    public static final int INTERMEDIARY_HOUSE_OFFICE = 33;   //中介公司 写字楼列表
    public static final int HOUSE_LIST_SECOND = 34;   //二手房列表
    public static final int HOUSE_LIST_RENT = 35;   //出租房列表
    public static final int HOUSE_LIST_SHOP = 36;   //商铺列表
    public static final int HOUSE_LIST_OFFICE = 37;   //写字楼列表
    public static final int HOUSE_REPORT = 38;   //楼讯通 爆料统计
    public static final int HOUSE_REPORT_ENTER = 39;   //楼讯通 爆料 输入
    public static final int TASK_SIGN_IN = 40;   //楼讯通 任务中心 签到接口
    public static final int HTML_PINPAI = 41;   //专属品牌活动 城市日报
    public static final int HTML_NEWS_SHARE = 42;   //列表/详情分享链接
    public static final int HTML_XIAOER_GROUP = 43;   //专属群组
    public static final int HTML_KANFANG_GROUP = 44;   //楼盘详情-周末看房团
    public static final int HTML_READ_ARTICLE = 45;   //阅读文章
    public static final int TASK_HOME_NOTICE = 46;   //楼讯通 首页公告
    public static final int MINE_HOUSE_COUNT = 47;   //个人中心 房源推送数量统计
    public static final int MINE_PERSON_DATA = 48;   //个人中心 修改/获取 个人信息
    public static final int MINE_PERSON_QD = 49;   //个人中心 签到
    public static final int MINE_TASK_DATA = 50;   //任务中心 任务完成度
    public static final int TASK_LIMIT_PROJECT = 51;   //手机验证获取积分
    public static final int BIND_WCHAT = 52;   //绑定微信
    public static final int BIND_IDCARD = 53;   //绑定身份证
    public static final int NEWS_FILTERE = 54;   //新闻搜索
    public static final int PLOT_DISCOUNT = 55;   //楼盘详情 优惠点击事件
    public static final int DYNAMIC_LIST = 56;   //动态列表
    public static final int DYNAMIC_ITEM_LIKE = 57;   //动态点赞
    public static final int DYNAMIC_ATTENTION = 58;   //动态关注
    public static final int DYNAMIC_CANCEL_ATTENTION = 59;//动态取消关注
    public static final int DYNAMIC_DETAIL = 60;          // 楼讯通动态详情
    public static final int ANXUAN_CLAIM = 61;          // 楼讯通安选约看弹窗展示
    public static final int ANXUAN_CLAIM_SUBMIT = 62;          // 楼讯通安选约看提交
    public static final int RELEASE_SEARCH_NEAR_LIST = 63;          // 发房搜索附近楼盘
    public static final int SBUDISTRICT_SEARCH_LIST = 64;          // 发房搜索小区列表
    public static final int FILTER_FORWARD_LIST = 65;          // 发房筛选朝向
    public static final int FILTER_FITMENT_LIST = 66;          // 发房筛选装修程度
    public static final int RELEASE_SECOND_SPECIAL = 67;          // 发二手房 selectedAmount  selectedDate  pricePer
    public static final int RELEASE_ADD_SALEHOUSEINFO = 68;          // 发二手房 确定发布点击事件 释出房源
    public static final int RELEASE_HOUSE_DETAIL = 69;          // 发二手房 房源详情
    public static final int RELEASE_CHECK_ID_STATE = 70;           // 发房是否需要实名认证
    public static final int AGENT_ATTENTION_CHECK = 71;           // 关注状态检测
    public static final int OUTSTANDING_AGENTS = 72;           // 优秀经纪人列表
    public static final int FILTER_REGION_LIST = 73;           // 筛选区域列表
    public static final int VIEW_HOUSE_PRICE_DETAIL = 74;           // 楼盘详情价格走势图/优惠简信/优惠短讯/楼盘比较价格详细数据
    public static final int ADVERTISING_PROMOTOPM = 75;            // 广告推广
    public static final int OPTIMIZATION_SCHOOL = 76;            // 发房优选开课
    public static final int QUALITY_SCHOOL = 77;            // 形象魅力学院
    public static final int PRICE_CHART = 78;            // 楼盘比较详细数据
    public static final int ALL_PRICE_DATA = 79;            // 楼盘比较参数信息
    public static final int TASK_STATUS = 80;            // 任务列表
    public static final int VIDEO_CHANNEL_TAB = 81;     //视频专辑类型
    public static final int RECRUITMENT_INDUCTION = 82;     //入职培训
    public static final int RECRUITMENT_EDUCATION = 83;     //引导教育
    public static final int WORK_LIFE = 84;     //人生感悟
    public static final int PLOT_EXPERT_DZ = 85;    //点赞
    public static final int PLOT_PRICE_TREND = 86;     //楼盘详情页面 价格走势
    public static final int PLOT_HOUSE_LIST = 87;    //楼盘详情页面 在售房源
    public static final int PLOT_ALL_ALBUM = 88;    //楼盘详情页面 全部相册
    public static final int PLOT_REQUEST_LIST = 89;  //提问列表
    public static final int PLOT_REQUEST_DETAIL = 90;  //提问详情
    public static final int PLOT_ADD_ASK = 91;  //详情页面添加提问
    public static final int PLOT_DETAIL_RECOMMEND = 92;  //楼盘详情
    public static final int PLOT_LOCAL_MAP = 93;    //楼盘详情 楼盘地图
    public static final int DYNAMIC_VIDEO_STAT = 94;    //动态视频 点赞 阅读量统计
    public static final int RELEASE_SEARCH_BUILD = 95;    //楼盘
    public static final int RELEASE_SEARCH_UNIT = 96;    //根据楼盘名字获取楼栋
    public static final int RELEASE_SEARCH_ROOM = 97;    //根据楼盘和楼栋名字获取房间号
    public static final int RELEASE_PIC_PLATE = 98;    //个人中心 在线发房 发送图片板块
    public static final int HOME_DYNAMIC_VIDEO = 99;    //发布 动态视频 新接口
    public static final int DETAIL_BLUE_CHANGE = 100;  //二手房 详情页面 我的提问 蓝条信息
    public static final int DEL_MY_NEW_SCOMMENT = 101;  //二手房 删除评论
    public static final int DEL_MYNEWS_REPLY = 102;   //删除回复评论
    public static final int FETCH_NEW_PROJECT_DYNAMICLIST = 103;   //楼盘动态
    public static final int CHECK_OCR_IDCARD = 104;     //OCR检测是否是本人
    public static final int CHECK_RESTYPE_FILTER = 105;     //发房重新认证 资源类型显示问题（不能用遍历）
    public static final int AUTHORIZATION_LOGIN_CONFIRM = 106;     //授权登陆
    public static final int COMMERCIAL_LIST = 107;     //微门户 商场列表
    /**
     * Shares 107 with COMMERCIAL_LIST.
     */
    public static final int VIEW_MEMBER_ID_CARD_AUTHENTICATIONINFO = 107;     //查看会员身份证认证信息
    public static final int ID_CARD_AUTHENTICATION = 108;     //个人中心 身份证认证接口
    public static final int CONFIRM_AUTHENTICATION_INFO = 109;     //确认认证信息
    public static final int WAITER_SELECTION_LIST = 110;     //服务端筛选经济人
    public static final int SALEHOUSE_AMENDMENT_INFO = 111;     //修改审核房源信息
    public static final int APPLY_AMENDMENT_SALEHOUSEINFO = 112;     //提交修改房源审核
    public static final int URL_RELEASE_FEATURE = 113;     //发房特点接口
    /**
     * Shares 113 with URL_RELEASE_FEATURE.
     */
    public static final int SHOPS_LIST = 113;     //商铺列表
    public static final int URL_RENT_HOUSE_EQUIPMENT = 114;     //发房 出租房配套设施
    /**
     * Shares 114 with URL_RENT_HOUSE_EQUIPMENT.
     */
    public static final int LIST_OFFICE = 114;     //微门户 写字楼
    public static final int SCHOOL_EVENT_NEWSFILTER = 115;     //微门户 教育快讯 筛选
    public static final int SHOP_FEATURES = 116;     //微门户 商场特色
    /**
     * Shares 116 with SHOP_FEATURES.
     */
    public static final int OTHER_CHECK_OCR_LICENSE = 116;     //OCR检测营业执照
    public static final int PLATE_LIST = 117;     //微门户 板块
    /**
     * Shares 117 with PLATE_LIST.
     */
    public static final int OFFICE_SPECIAL = 117;     //微门户 写字楼商圈
    public static final int AGENTINTERMEDIARY_GETAGENTINTERMEDIARYINFO = 118;     //微门户 中介公司 基本信息
    /**
     * Shares 118 with AGENTINTERMEDIARY_GETAGENTINTERMEDIARYINFO.
     */
    public static final int OFFICE_CONFIGURATION = 118;     //微门户 写字楼配置
    public static final int SAVE_SHOP_SETTING_INFO = 119;     //微门户 管理者设置  微门户首页数据
    public static final int STATE_CLOSE_SHOP = 120;     //微门户 获取店铺打烊状态 尽在首页有效
    public static final int BASE_BINDMEMBERBUIZNAME = 121;      //添加名称
    public static final int APIV1_NOTE_CHECKLOCATIONINFO = 122;      //获取店铺所在地址
    /**
     * The sequence above ends at 123, but the block below also uses 129, 134, 143, 145, 153, 156,
     * 210 and every value from 300 to 315. A new value must be checked against the whole class,
     * not taken as the last value plus one.
     */
    public static final int MORE_NEWS_INFORMATION = 123;      //更多资讯
//发房相关
    public static final int ACCOUNT_LIMITS_INFO = 106;  //账号限额
    /**
     * ACCOUNT_LIMITS_INFO just above shares 106 with AUTHORIZATION_LOGIN_CONFIRM. 312 sits out of
     * order here; the 300 block fills 300 to 315 with no gaps.
     */
    public static final int HOUSE_PUSH_NUM = 312;  //房源推送数量
    public static final int SHOP_ADD = 300;  //工商录入添加商铺
    public static final int GET_HOUSE_DETAIL_INFO = 301;  //房源详情
    public static final int INTERIM_LIST_ITEM = 302;  //过渡房源详情
    public static final int FILTER_TYPE_SINGLE_ROOM_TYPE = 303;  //筛选户型
    public static final int FILTER_TYPE_FORWARDTYPE = 304;  //筛选朝向
    public static final int FILTER_TYPE_FITMENTTYP = 305;  //筛选装修类别
    public static final int ADD_RENTHOUSEINFO = 306;  //新增/编辑出租房源
    public static final int ADD_SALEHOUSEINFO = 307;  //新增/编辑出售房源
    public static final int TRANSFER_PHOTS = 308;  //过渡房源获取图片转移list
    public static final int INTERIM_LIST_VISIT = 309;  //过渡房源会员查看
    public static final int INTERIM_DETAIL_DATA = 310;  //过渡房源详情数据
    public static final int INTERIM_BARGAIN = 311;  //过渡房源议价
    public static final int RELEASE_TEMPLATE = 313;  //使用模版
    public static final int ADD_TEMPLATE_FOR_RELEASE = 314;  //使用模版为房源
    public static final int DEL_TEMPLATE_FOR_RELEASE = 315;  //删除模版为房源
    public static final int DYNAMIC_RELEASE_NUM = 143;  //动态待支付条数
    public static final int DYNAMIC_PAY_SUBMIT = 145;  //动态支付签到发布
    public static final int SYSTEM_TIME_GET = 134;  //系统时间
    public static final int AGENT_FOLLOWUP_STATE = 156;  //经纪人状态
    /**
     * Shares 115 with SCHOOL_EVENT_NEWSFILTER.
     */
    public static final int MANAGEMENT_INDUSTRY = 115;  //管理行业
    public static final int EXCLUSIVE_DETAIL_SECOND = 129;  //打开房源详情
    public static final int GETQUERY_COMPANY_AGENTLISTNEW = 210;  //中介公司经纪人列表
    /**
     * Shares 210 with GETQUERY_COMPANY_AGENTLISTNEW.
     */
    public static final int GET_AGENT_INTER_MEDIARY_INDEX_MOBILE = 210;  //中介公司经纪人列表

    public static final int CUSTOMER_ORDER_LIST = 153;  //客户订单

}
