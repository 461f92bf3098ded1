/*
 * Holds the filter settings as static final constants and lookup tables that other code reads by
 * index. Filter types are int codes. One chain counts up by one from 0 to 90 and matches the rows
 * of PARAM, where each row gives a title, a request URL (empty when there is none), the JSON key
 * of the option list, and the field names of an option's id and label. A second run starts at 200
 * and a third at 228; these code list headers and other types that have no PARAM row. Each int[][]
 * table below lays out one screen's filter bar, one row per type, with its list, level and path
 * depth.
 */
package com.miretia.xiaoer_public.function_package.filter;

/**
 * desc   : 筛选条件配置表
 * 备注：使用时请注意顺序，确保于接口一致
 * 备注：也规定了获取接口的参数名
 */

public class FilterConfig {

    /*****************************************************************
     * 用于组装数据
     */
    public static final int LIST_0 = 0;                         //列表0
    /**
     * LIST values go in column 1 of a config row and choose which of up to four filter lists the
     * row belongs to. In the tiered tables, LIST_0 holds the region/subway tree, and LIST_1 to
     * LIST_3 each hold one single-level list.
     */
    public static final int LIST_1 = 1;                         //列表1
    /**
     * A table may skip list slots. FILTER_COUPON_ITEM_CONFIG and FILTER_GET_FAVOURABLE_ITEM_CONFIG
     * place their second row at LIST_3 and leave LIST_1 and LIST_2 unused.
     */
    public static final int LIST_2 = 2;                         //列表2
    /**
     * LIST_3 is the highest list value that any config table here uses.
     */
    public static final int LIST_3 = 3;                         //列表3

    /**
     * Level values go in column 2. A level-0 row is either the header of a tiered LIST_0, such as
     * FILTER_TYPE_SECOND_1ST_LIST, or a whole single-level list.
     */
    public static final int LEVEL_0 = 0;                        //等级0
    /**
     * Level-1 rows in a tiered LIST_0 sit under the header. Examples are region, distance and
     * subway line in FILTER_SH_ITEM_CONFIG.
     */
    public static final int LEVEL_1 = 1;                        //等级1
    /**
     * In every table here, a level-2 row carries path 3, as do the level-1 rows of the same
     * branch. For example, FILTER_TYPE_SH_PLATE pairs with FILTER_TYPE_SH_REGION, and
     * FILTER_TYPE_NEWHOUSE_SUBSTATION pairs with FILTER_TYPE_NEWHOUSE_SUBWAY.
     */
    public static final int LEVEL_2 = 2;                        //等级2
    /**
     * No config row here puts LEVEL_3 in column 2. It only appears in column 3, where it stands
     * for path depth 3, the same int as MAX_PATH_3.
     */
    public static final int LEVEL_3 = 3;                        //等级3


    /**
     * Column 3 of a config row. Every row in the tables that carries 0 here uses a type code of
     * 200 or more, such as FILTER_TYPE_NEW_1ST_LIST (203), and those codes have no PARAM row.
     */
    public static final int MAX_PATH_NONE = 0;                 //不设置MAX参数
    /**
     * Depth 1 marks a single-level list. Most rows on LIST_1 to LIST_3 carry it, written as
     * LEVEL_1. FILTER_TYPE_NEW_MORE_LIST is the exception: it sits on LIST_3 of FILTER_ITEM_CONFIG
     * with 0.
     */
    public static final int MAX_PATH_1 = 1;                    //MAX路径设置为1
    /**
     * Depth 2 goes on a branch that is two levels deep. This is either header plus level 1, as
     * FILTER_TYPE_NEWHOUSE_DISTANCE, or level 0 plus level 1, as both rows of
     * FILTER_CHECK_PRICE_CONFIG.
     */
    public static final int MAX_PATH_2 = 2;                    //MAX路径设置为2
    /**
     * Depth 3 goes on each row of a header, level-1, level-2 branch. Tables mix MAX_PATH_x and
     * LEVEL_x in this column, and since both hold the same ints, swapping one for the other
     * changes nothing.
     */
    public static final int MAX_PATH_3 = 3;                    //MAX路径设置为3

    /*****************************************************************
     * 滤枚举类型
     */
    public static final int FILTER_TYPE_PROJECT_TYPE = 0;                         //滤项类型  - 项目类型
    /**
     * Each code in this chain is the previous one plus one, so this is 1. The chain must stay in
     * step with PARAM, and PARAM[1] is the school-district row.
     */
    public static final int FILTER_TYPE_SCHOOL = FILTER_TYPE_PROJECT_TYPE + 1;          //滤项类型  - 学区
    /**
     * Value 2. Its PARAM row reads option ids and labels from the fields subWayId and subWayName
     * instead of the default id and name.
     */
    public static final int FILTER_TYPE_SUBWAY = FILTER_TYPE_SCHOOL + 1;                //滤项类型  - 地铁
    /**
     * Value 3 is still held. PARAM[3] is a placeholder with an empty URL and default keys.
     * Removing this code and chaining FILTER_TYPE_LAYOUT from FILTER_TYPE_SUBWAY would move every
     * later code down by one, off its PARAM row.
     */
    @Deprecated
    public static final int FILTER_TYPE_LOOPLINE = FILTER_TYPE_SUBWAY + 1;                //滤项类型  - 环线
    /**
     * Value 4. PARAM[4] requests getRoomTypeFilter, reads the list under "content", and keeps the
     * default id and name fields.
     */
    public static final int FILTER_TYPE_LAYOUT = FILTER_TYPE_LOOPLINE + 1;       //滤项类型  - 户型
    /**
     * Value 5. PARAM[5] has an empty URL, so PARAM supplies only the title and the default keys
     * for this type.
     */
    public static final int FILTER_TYPE_CHECKIN = FILTER_TYPE_LAYOUT + 1;       //滤项类型  - 入住
    /**
     * Value 6. PARAM[6] shares its getDecAreaFilter URL with PARAM[56], used by
     * FILTER_TYPE_DELUXE_ROOM_AREA.
     */
    public static final int FILTER_TYPE_SECHAND_AREASIZE = FILTER_TYPE_CHECKIN + 1;      //滤项类型  - 面积
    /**
     * Value 7. It is the LIST_1 price list in FILTER_SH_ITEM_CONFIG and FILTER_SH_MAP_ITEM_CONFIG,
     * and the LIST_0 list in FILTER_MIDDLEMAN_SECOND_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_SECHAND_PRICE = FILTER_TYPE_SECHAND_AREASIZE + 1;      //滤项类型  - 价格

    /**
     * Value 8. PARAM[8] and PARAM[42] both request getDistanceFilter, but the tiered tables here
     * use the 42 code.
     */
    public static final int FILTER_TYPE_DISTANCE = FILTER_TYPE_SECHAND_PRICE + 1;              //滤项类型  - 距离
    /**
     * Value 9. PARAM[9] keys options by stationId and stationName. In FILTER_ITEM_CONFIG and the
     * rent tables it is a level-2 row under FILTER_TYPE_SUBWAY.
     */
    public static final int FILTER_TYPE_SUBWAY_STATION = FILTER_TYPE_DISTANCE + 1;              //滤项类型  - 地铁站
    /**
     * Value 10. PARAM[10] has no URL and keeps the default JSON key "list", yet it names its
     * fields schoolId and schoolName.
     */
    public static final int FILTER_TYPE_SCHOOL_LIST = FILTER_TYPE_SUBWAY_STATION + 1;            //滤项类型  - 学校列表

    /**
     * Value 11. PARAM[11] has an empty URL and default keys.
     */
    public static final int FILTER_TYPE_COUPONS_TYPE = FILTER_TYPE_SCHOOL_LIST + 1;            //滤项类型  - 优惠券分类
    /**
     * Value 12. Like 11, PARAM[12] has no request URL.
     */
    public static final int FILTER_TYPE_COUPONS_STATUS = FILTER_TYPE_COUPONS_TYPE + 1;            //滤项类型  - 优惠券状态

    /**
     * Value 13. Its getBudgetFilter URL is shared with PARAM[53], used by FILTER_TYPE_PRICEBUDGET.
     */
    public static final int FILTER_TYPE_BUDGET = FILTER_TYPE_COUPONS_STATUS + 1;            //滤项类型  - 总价预算
    /**
     * Value 14. PARAM[14] has no URL.
     */
    public static final int FILTER_TYPE_SEECAR_POSITION = FILTER_TYPE_BUDGET + 1;            //滤项类型  - 上车地点

    /**
     * Value 15. PARAM[15] has no URL.
     */
    public static final int FILTER_TYPE_RENT_TYPE = FILTER_TYPE_SEECAR_POSITION + 1;            //滤项类型  - 出租类型
    /**
     * Value 16. PARAM[16] has no URL. FILTER_TYPE_SEX (207) is a separate code in the 200 run.
     */
    public static final int FILTER_TYPE_RENT_SINGLE_SEX = FILTER_TYPE_RENT_TYPE + 1;            //滤项类型  - 性别
    /**
     * Value 17. PARAM[17] requests the same projectTypeFilter URL as PARAM[0] and PARAM[40].
     */
    public static final int FILTER_TYPE_SINGLE_ROOM_TYPE = FILTER_TYPE_RENT_SINGLE_SEX + 1;            //滤项类型  - 类型
    /**
     * Value 18. It is the LIST_2 bedroom list of FILTER_RENT_ROOM_ITEM_CONFIG, fetched from
     * getBedRoomFilter.
     */
    public static final int FILTER_TYPE_SINGLE_HOUSE_TYPE = FILTER_TYPE_SINGLE_ROOM_TYPE + 1;     //滤项类型  - 卧室
    /**
     * Value 19. PARAM[19] has no URL.
     */
    public static final int FILTER_TYPE_PROPERTY = FILTER_TYPE_SINGLE_HOUSE_TYPE + 1;             //滤项类型  - 产权
    /**
     * Value 20. PARAM[20] has no URL.
     */
    public static final int FILTER_TYPE_PROPERTYTYPE = FILTER_TYPE_PROPERTY + 1;             //滤项类型  - 类别
    /**
     * Value 21. PARAM[21] requests getFitmentFilter with the default id and name fields.
     */
    public static final int FILTER_TYPE_FITMENTTYP = FILTER_TYPE_PROPERTYTYPE + 1;             //滤项类型  - 装修
    /**
     * Value 22.
     */
    public static final int FILTER_TYPE_RENTPAYTYPE = FILTER_TYPE_FITMENTTYP + 1;             //滤项类型  - 付款方式
    /**
     * Value 23.
     */
    public static final int FILTER_TYPE_FORWARDTYPE = FILTER_TYPE_RENTPAYTYPE + 1;             //滤项类型  - 朝向
    /**
     * Value 24. It is the LIST_1 rent list of the rent tables, LIST_0 of
     * FILTER_MIDDLEMAN_RENT_ITEM_CONFIG, and LIST_3 of FILTER_SEARCH_RENT_HOUSE_MAP_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_RENT_PRICE = FILTER_TYPE_FORWARDTYPE + 1;
    /**
     * Value 25. PARAM[25] has no URL. The "来源" list that is fetched over the network is
     * FILTER_TYPE_RENTHOUSE_SOURCE (52).
     */
    public static final int FILTER_TYPE_RENT_FROM = FILTER_TYPE_RENT_PRICE + 1;
    /**
     * Value 26. It is the LIST_3 style list of FILTER_HARDBOUND_ROOM_ITEM_CONFIG, from
     * getDecorFilter.
     */
    public static final int FILTER_TYPE_HARDBOUND_ROOM_STYLE = FILTER_TYPE_RENT_FROM + 1;
    /**
     * Value 27. PARAM[27] requests a path under /apiv1/other/ rather than /apiv1/house/.
     */
    public static final int FILTER_TYPE_REVIEWS_COMMENT_PROPERTY_TYPE = FILTER_TYPE_HARDBOUND_ROOM_STYLE + 1;
    /**
     * Value 28. Also under /apiv1/other/.
     */
    public static final int FILTER_TYPE_REVIEWS_PURCHASECHANNEL = FILTER_TYPE_REVIEWS_COMMENT_PROPERTY_TYPE + 1;
    /**
     * Value 29, in the same chain despite lacking the TYPE_ part of the name. PARAM[29] has no
     * URL. It is the LIST_3 list of FILTER_GET_FAVOURABLE_ITEM_CONFIG.
     */
    public static final int FILTER_OTHER_COUPONTYPE = FILTER_TYPE_REVIEWS_PURCHASECHANNEL + 1;
    /**
     * Value 30. PARAM[30] requests viewRegions. It is the LIST_1 region list of
     * FILTER_RECRUITMENT_CONFIG.
     */
    public static final int FILTER_TYPE_SHOP_REGION = FILTER_OTHER_COUPONTYPE + 1;                  //商铺区域
    /**
     * Value 31. Used at LIST_0 of FILTER_MIDDLEMAN_SHOPS_ITEM_CONFIG. PARAM[31] keeps the default
     * id and name fields.
     */
    public static final int FILTER_TYPE_SHOP_TYPE = FILTER_TYPE_SHOP_REGION + 1;                  //商铺类型
    /**
     * Value 32. It is LIST_1 of both shop deal tables and LIST_3 of
     * FILTER_MIDDLEMAN_SHOPS_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_SHOP_SUPPLY_AND_DEMAND = FILTER_TYPE_SHOP_TYPE + 1;                  //商铺供求
    /**
     * Value 33. PARAM[33] requests getIsCutFilter.
     */
    public static final int FILTER_TYPE_POINTS_TYPE = FILTER_TYPE_SHOP_SUPPLY_AND_DEMAND + 1;                  //是否分割
    /**
     * Value 34. PARAM[34] has no URL.
     */
    public static final int FILTER_TYPE_PUBLISH_SHOP_TYPE = FILTER_TYPE_POINTS_TYPE + 1;                  //类型
    /**
     * Value 35. It is the level-2 plate row under FILTER_TYPE_SH_MAP_REGION in the map tables.
     * PARAM[35] requests viewPlates.
     */
    public static final int FILTER_TYPE_USEDPLATE_LIST = FILTER_TYPE_PUBLISH_SHOP_TYPE + 1;                  //版块

    /**
     * Value 36. It is the region list of the shop and office tables, and the level-1 region of the
     * map tables. PARAM[30], PARAM[36], PARAM[38], PARAM[54], PARAM[68] and PARAM[88] all request
     * viewRegions with identical keys.
     */
    public static final int FILTER_TYPE_SH_MAP_REGION = FILTER_TYPE_USEDPLATE_LIST + 1;                  //区域
    /**
     * Value 37. It is the level-2 plate row under the region row in the second-hand, rent and
     * check-price tables.
     */
    public static final int FILTER_TYPE_SH_PLATE = FILTER_TYPE_SH_MAP_REGION + 1;                        //版块
    /**
     * Value 38. Its PARAM row matches PARAM[36]. Only the tables that use each code tell them
     * apart.
     */
    public static final int FILTER_TYPE_SH_REGION = FILTER_TYPE_SH_PLATE + 1;                            //区域
    /**
     * Value 39. PARAM[39] requests a path under /apiv1/active/.
     */
    public static final int FILTER_TYPE_SOLICTING = FILTER_TYPE_SH_REGION + 1;                           //租金
    /**
     * Value 40. It is LIST_1 of FILTER_NEWHOUSE_ITEM_CONFIG and requests the same URL as PARAM[0].
     */
    public static final int FILTER_TYPE_NEWHOUSE_TYPE = FILTER_TYPE_SOLICTING + 1;                       //新房类型
    /**
     * Value 41. It appears in FILTER_ITEM_CONFIG, FILTER_NEWHOUSE_ITEM_CONFIG and
     * FILTER_SUBWAY_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_NEWHOUSE_PRICE = FILTER_TYPE_NEWHOUSE_TYPE + 1;
    /**
     * Value 42. It is the level-1 distance row with path 2 in every tiered LIST_0 table that has a
     * distance branch.
     */
    public static final int FILTER_TYPE_NEWHOUSE_DISTANCE = FILTER_TYPE_NEWHOUSE_PRICE + 1;
    /**
     * Value 43. It is a level-1 row in FILTER_NEWHOUSE_ITEM_CONFIG and LIST_1 of
     * FILTER_SCHOOL_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_NEWHOUSE_SCHOOLTYPE = FILTER_TYPE_NEWHOUSE_DISTANCE + 1;
    /**
     * Value 44. PARAM[44] requests getRegionFilter and keys options by regionId and regionName,
     * unlike the viewRegions rows.
     */
    public static final int FILTER_TYPE_NEWHOUSE_REGION = FILTER_TYPE_NEWHOUSE_SCHOOLTYPE + 1;
    /**
     * Value 45. PARAM[45] keys options by schoolId and schoolName.
     */
    public static final int FILTER_TYPE_NEWHOUSE_SCHOOL = FILTER_TYPE_NEWHOUSE_REGION + 1;
    /**
     * Value 46. PARAM[46] requests getSubStationFilter, as PARAM[9] and PARAM[86] do.
     */
    public static final int FILTER_TYPE_NEWHOUSE_SUBSTATION = FILTER_TYPE_NEWHOUSE_SCHOOL + 1;
    /**
     * Value 47. It is the level-1 subway row in the new-house, subway and second-hand tables, with
     * subWayId and subWayName fields.
     */
    public static final int FILTER_TYPE_NEWHOUSE_SUBWAY = FILTER_TYPE_NEWHOUSE_SUBSTATION + 1;
    /**
     * Value 48. It is used as a single-level list (path 1) in several tables, including LIST_0 of
     * FILTER_HARDBOUND_ROOM_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_NEWHOUSE_ROOMTYPE = FILTER_TYPE_NEWHOUSE_SUBWAY + 1;
    /**
     * Value 49. PARAM[49] and PARAM[50] both request getProjectsFilter and differ only in title.
     */
    public static final int FILTER_TYPE_NEWHOUSE_EXISTING = FILTER_TYPE_NEWHOUSE_ROOMTYPE + 1;  // 现房
    /**
     * Value 50.
     */
    public static final int FILTER_TYPE_NEWHOUSE_LOWERPAYMENT = FILTER_TYPE_NEWHOUSE_EXISTING + 1;  // 低首付
    /**
     * Value 51. It is LIST_2 of FILTER_SH_MAP_ITEM_CONFIG, from viewHousesFilter.
     */
    public static final int FILTER_TYPE_SECONDHOUSE_AREA = FILTER_TYPE_NEWHOUSE_LOWERPAYMENT + 1;  // 面积
    /**
     * Value 52. It is LIST_3 of FILTER_RENT_ROOM_ITEM_CONFIG and FILTER_RENT_BED_ITEM_CONFIG, from
     * memberTypeFilter.
     */
    public static final int FILTER_TYPE_RENTHOUSE_SOURCE = FILTER_TYPE_SECONDHOUSE_AREA + 1;
    /**
     * Value 53.
     */
    public static final int FILTER_TYPE_PRICEBUDGET = FILTER_TYPE_RENTHOUSE_SOURCE + 1;
    /**
     * Value 54.
     */
    public static final int FILTER_TYPE_DEDICATEDSERVIEW_REGION = FILTER_TYPE_PRICEBUDGET + 1;
    /**
     * Value 55. PARAM[55] requests getRoomTypeFilter, as rows 4, 48 and 80 do.
     */
    public static final int FILTER_TYPE_DEDICATEDSERVIEW_LAYOUT = FILTER_TYPE_DEDICATEDSERVIEW_REGION + 1;
    /**
     * Value 56. It is LIST_1 of FILTER_HARDBOUND_ROOM_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_DELUXE_ROOM_AREA = FILTER_TYPE_DEDICATEDSERVIEW_LAYOUT + 1;
    /**
     * Value 57. PARAM[57] requests getShopAreaFilter, while FILTER_SHOP_AREA (78) requests
     * shopAreaFilter.
     */
    public static final int FILTER_HELP_FIND_SHOP_AREA = FILTER_TYPE_DELUXE_ROOM_AREA + 1;
    /**
     * Value 58.
     */
    public static final int FILTER_TYPE_SINGLE_TYPE = FILTER_HELP_FIND_SHOP_AREA + 1;
    /**
     * Value 59. It is LIST_1 of FILTER_SHOP_MAP_ITEM_CONFIG and LIST_2 of
     * FILTER_SHOP_DEAL_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_SHOP_SELL = FILTER_TYPE_SINGLE_TYPE + 1;
    /**
     * Value 60. It takes the place of 59 in the two tables whose names end in 2.
     */
    public static final int FILTER_TYPE_SHOP_RENT = FILTER_TYPE_SHOP_SELL + 1;
    /**
     * Value 61. It is LIST_2 of FILTER_DEAL_RENT_ITEM_CONFIG and LIST_3 of
     * FILTER_MIDDLEMAN_RENT_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_RENT = FILTER_TYPE_SHOP_RENT + 1;
    /**
     * Value 62. It is LIST_3 of FILTER_RENT_ALL_MAP_ITEM_CONFIG and LIST_2 of
     * FILTER_SEARCH_RENT_HOUSE_MAP_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_RENT_MAP = FILTER_TYPE_RENT + 1;
    /**
     * Value 63. It is LIST_1 of FILTER_OFFICE_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_SELL_OFFICE_PRICE = FILTER_TYPE_RENT_MAP + 1;
    /**
     * Value 64. It takes the place of 63 in FILTER_OFFICE_ITEM_CONFIG2.
     */
    public static final int FILTER_TYPE_RENT_OFFICE_ALL_PRICE = FILTER_TYPE_SELL_OFFICE_PRICE + 1;
    /**
     * Value 65.
     */
    public static final int FILTER_TYPE_RENT_OFFICE_UNIT_PRICE = FILTER_TYPE_RENT_OFFICE_ALL_PRICE + 1;
    /**
     * Value 66. It is LIST_0 of FILTER_MIDDLEMAN_OFFICE_ITEM_CONFIG, from officeFilter.
     */
    public static final int FILTER_TYPE_OFFICE_TYPE = FILTER_TYPE_RENT_OFFICE_UNIT_PRICE + 1;
    /**
     * Value 67. It is used by FILTER_MIDDLEMAN_OFFICE_ITEM_CONFIG, while both office tables use
     * FILTER_OFFICE_AREA (79). The two PARAM rows request the same officeAreaAsArray URL.
     */
    public static final int FILTER_TYPE_OFFICE_AREA = FILTER_TYPE_OFFICE_TYPE + 1;
    /**
     * Value 68. It is the level-1 region row in FILTER_RENT_ALL_ITEM_CONFIG and
     * FILTER_DEAL_RENT_ITEM_CONFIG, with FILTER_TYPE_SH_PLATE below it.
     */
    public static final int FILTER_TYPE_RENT_REGION = FILTER_TYPE_OFFICE_AREA + 1;
    /**
     * Value 69. PARAM[69] requests officeTypeFilter.
     */
    public static final int FILTER_TYPE_OFFICE = FILTER_TYPE_RENT_REGION + 1;

    /**
     * Value 70. The FILTER_ prefix differs, but the chain carries on unbroken.
     */
    public static final int FILTER_DECORATE_OFFICE = FILTER_TYPE_OFFICE + 1;   //装潢
    /**
     * Value 71.
     */
    public static final int FILTER_PROPERTY_OFFICE = FILTER_DECORATE_OFFICE + 1;    //物业费
    /**
     * Value 72.
     */
    public static final int FILTER_REGISTERED_COMPANY_OFFICE = FILTER_PROPERTY_OFFICE + 1;  //注册公司
    /**
     * Value 73.
     */
    public static final int FILTER_UNIT_PRICE_SALE_OFFICE = FILTER_REGISTERED_COMPANY_OFFICE + 1;  //售价单价
    /**
     * Value 74.
     */
    public static final int FILTER_UNIT_PRICE_RENT_OFFICE = FILTER_UNIT_PRICE_SALE_OFFICE + 1;  //租价单价
    /**
     * Value 75.
     */
    public static final int FILTER_OFFICE_PAYMENT = FILTER_UNIT_PRICE_RENT_OFFICE + 1;  //付款方式
    /**
     * Value 76. It is LIST_2 of FILTER_PLOT_ITEM_CONFIG.
     */
    public static final int FILTER_PLOT_AGE = FILTER_OFFICE_PAYMENT + 1;  //房龄
    /**
     * Value 77. PARAM[77] requests a path under /apiv1/other/.
     */
    public static final int FILTER_PLOT_PROPERTY = FILTER_PLOT_AGE + 1;  //小区品牌物业
    /**
     * Value 78. It is LIST_2 of both shop map tables.
     */
    public static final int FILTER_SHOP_AREA = FILTER_PLOT_PROPERTY + 1;  //商业面积
    /**
     * Value 79. It is LIST_2 of both office tables.
     */
    public static final int FILTER_OFFICE_AREA = FILTER_SHOP_AREA + 1;  //写字楼面积
    /**
     * Value 80. It is LIST_3 of FILTER_RENT_ALL_ITEM_CONFIG.
     */
    public static final int FILTER_RENT_HOUSE_TYPE = FILTER_OFFICE_AREA + 1;  //租房户型
    /**
     * Value 81.
     */
    public static final int FILTER_TYPE_HOUSE_SUBWAY = FILTER_RENT_HOUSE_TYPE + 1;  //地铁线
    /**
     * Value 82. It is LIST_1 of FILTER_PLOT_ITEM_CONFIG.
     */
    public static final int FILTER_PLOT_AVERAGE_PRICE = FILTER_TYPE_HOUSE_SUBWAY + 1;  //小区均价
    /**
     * Value 83. It is the level-1 subway row of FILTER_SH_MAP_ITEM_CONFIG and
     * FILTER_SEARCH_RENT_HOUSE_MAP_ITEM_CONFIG.
     */
    public static final int FILTER_SECOND_SUBWAY = FILTER_PLOT_AVERAGE_PRICE + 1;  //二手房筛选地铁线路
    /**
     * Value 84. Unlike the other station rows, PARAM[84] requests getSecondSubStationFilter with
     * plain id and name fields.
     */
    public static final int FILTER_SECOND_SUBWAY_STATION = FILTER_SECOND_SUBWAY + 1;  //二手房筛选地铁站
    /**
     * Value 85. It is LIST_2 of FILTER_RECRUITMENT_CONFIG, from an /apiv1/other/ path.
     */
    public static final int FILTER_RECRUITMENT_SALARY = FILTER_SECOND_SUBWAY_STATION + 1;  //薪资

    /**
     * Value 86. It is the level-2 row under FILTER_PLOT_SUBWAY_LINE in FILTER_PLOT_ITEM_CONFIG.
     */
    public static final int FILTER_PLOT_SUBWAY_STATION = FILTER_RECRUITMENT_SALARY + 1;  //小区地铁站
    /**
     * Value 87. It is a level-1 row with path 3 in FILTER_PLOT_ITEM_CONFIG.
     */
    public static final int FILTER_PLOT_SUBWAY_LINE = FILTER_PLOT_SUBWAY_STATION + 1;  //小区地铁线路
    /**
     * Value 88. It is the level-1 region row of FILTER_PLOT_ITEM_CONFIG.
     */
    public static final int FILTER_PLOT_REGION = FILTER_PLOT_SUBWAY_LINE + 1;  //区域
    /**
     * Value 89. It is the level-2 plate row under FILTER_PLOT_REGION.
     */
    public static final int FILTER_PLOT_INNER_REGION = FILTER_PLOT_REGION + 1;  //版块

    /**
     * Value 90, the last code in the chain. PARAM's last row has index 90, so PARAM has 91 rows. A
     * new code chained from here is 91 and needs a PARAM row appended at the end.
     */
    public static final int FILTER_TYPE_POSITION = FILTER_PLOT_INNER_REGION + 1;  //职业

    /**
     * A String key, not part of either int run. It names the field used to tell filter types apart
     * when filter conditions are parsed.
     */
    public static final String FILTER_TYPE_KEY = "filterType";   //用于解析筛选条件时分别Key

    /**
     * A literal 200 starts a second run, leaving a gap after 90 so the first chain can grow
     * without colliding. Codes in this run have no PARAM row.
     */
    public static final int FILTER_TYPE_AGE = 200;
    /**
     * Value 201.
     */
    public static final int FILTER_TYPE_HOUSE_TYPE = FILTER_TYPE_AGE + 1;
    /**
     * Value 202.
     */
    public static final int FILTER_TYPE_CAREER = FILTER_TYPE_HOUSE_TYPE + 1;

    /**
     * Value 203. It is the path-0 header row of FILTER_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_NEW_1ST_LIST = FILTER_TYPE_CAREER + 1;
    /**
     * Value 204. The second-hand table here uses FILTER_TYPE_SECOND_1ST_LIST (224) as its header
     * instead.
     */
    public static final int FILTER_TYPE_SECHAND_1ST_LIST = FILTER_TYPE_NEW_1ST_LIST + 1;

    /**
     * Value 205. FILTER_ITEM_CONFIG puts it on LIST_3 at level 0 with path 0.
     */
    public static final int FILTER_TYPE_NEW_MORE_LIST = FILTER_TYPE_SECHAND_1ST_LIST + 1;
    /**
     * Value 206.
     */
    public static final int FILTER_TYPE_SH_MORE_LIST = FILTER_TYPE_NEW_MORE_LIST + 1;
    /**
     * Value 207.
     */
    public static final int FILTER_TYPE_SEX = FILTER_TYPE_SH_MORE_LIST + 1;
    /**
     * Value 208.
     */
    public static final int FILTER_TYPE_REGION_1ST_LIST = FILTER_TYPE_SEX + 1;       //区域
    /**
     * Value 209.
     */
    public static final int FILTER_TYPE_COUPON_TYPE_LIST = FILTER_TYPE_REGION_1ST_LIST + 1;       //活动优惠券列表
    /**
     * Value 210. It is the path-0 header of FILTER_RENT_ALL_MAP_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_MAP_REGION = FILTER_TYPE_COUPON_TYPE_LIST + 1;       //区域
    /**
     * Value 211.
     */
    public static final int FILTER_TYPE_MAP_RENT = FILTER_TYPE_MAP_REGION + 1;
    /**
     * Value 212.
     */
    public static final int FILTER_TYPE_MAP_RENT_MORE = FILTER_TYPE_MAP_RENT + 1;

    /**
     * Value 213. This code and the six after it run one by one up to 219.
     */
    public static final int FILTER_TYPE_DOWN_PAYMENT_LIST = FILTER_TYPE_MAP_RENT_MORE + 1;

    /**
     * Value 214.
     */
    public static final int FILTER_TYPE_LOAN_YEARS_LIST = FILTER_TYPE_DOWN_PAYMENT_LIST + 1;

    /**
     * Value 215.
     */
    public static final int FILTER_TYPE_INTEREST_RATA_LIST = FILTER_TYPE_LOAN_YEARS_LIST + 1;

    /**
     * Value 216.
     */
    public static final int FILTER_TYPE_HOUSING_PROVIDENT_FUND_INTEREST_RATA_LIST = FILTER_TYPE_INTEREST_RATA_LIST + 1;

    /**
     * Value 217.
     */
    public static final int FILTER_TYPE_COMBINATION_INTEREST_RATA_LIST = FILTER_TYPE_HOUSING_PROVIDENT_FUND_INTEREST_RATA_LIST + 1;

    /**
     * Value 218.
     */
    public static final int FILTER_TYPE_LONG_YEAR_INTEREST_RATA_LIST = FILTER_TYPE_COMBINATION_INTEREST_RATA_LIST + 1;
    /**
     * Value 219.
     */
    public static final int FILTER_TYPE_LONG_YEAR_HOUSING_PROVIDENT_FUND_LIST = FILTER_TYPE_LONG_YEAR_INTEREST_RATA_LIST + 1;
    /**
     * Value 220. It is LIST_3 of FILTER_GRAB_GIFT_ITEM_CONFIG with path 1.
     */
    public static final int FILTER_TYPE_GRAB_FIFTS_HOUSE_TYPE = FILTER_TYPE_LONG_YEAR_HOUSING_PROVIDENT_FUND_LIST + 1;
    /**
     * Value 221. It is LIST_0 of FILTER_COUPON_ITEM_CONFIG with path 1, one of the few 200-run
     * codes not used as a path-0 header.
     */
    public static final int FILTER_TYPE_GRAB_FIFTS_ORDER_TYPE = FILTER_TYPE_GRAB_FIFTS_HOUSE_TYPE + 1;
    /**
     * Value 222. It is LIST_3 of FILTER_COUPON_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_GRAB_FIFTS_ORDER_STATUS = FILTER_TYPE_GRAB_FIFTS_ORDER_TYPE + 1;

    /**
     * Value 223. It is the path-0 header of four tables: FILTER_RENT_ALL_ITEM_CONFIG,
     * FILTER_RENT_ROOM_ITEM_CONFIG, FILTER_RENT_BED_ITEM_CONFIG and FILTER_DEAL_RENT_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_RENT_1ST_LIST = FILTER_TYPE_GRAB_FIFTS_ORDER_STATUS + 1;  //第一级筛选 出租

    /**
     * Value 224. It is the header of FILTER_SH_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_SECOND_1ST_LIST = FILTER_TYPE_RENT_1ST_LIST + 1;

    /**
     * Value 225. It is the header of FILTER_NEWHOUSE_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_NEWHOUSE_1ST_LIST = FILTER_TYPE_SECOND_1ST_LIST + 1;

    /**
     * Value 226.
     */
    public static final int FILTER_TYPE_NEWHOUSE_MORE_LIST = FILTER_TYPE_NEWHOUSE_1ST_LIST + 1;

    /**
     * Value 227, one past FILTER_TYPE_NEWHOUSE_MORE_LIST. It is not a count: the 200 run starts at
     * 200, so 28 codes lie before it. Inserting a code above it would make it 228 and equal to
     * FILTER_TYPE_SECOND_MAP.
     */
    public static final int FILTER_TYPE_MAX_SIZE = FILTER_TYPE_NEWHOUSE_MORE_LIST + 1;

    /**
     * A literal 228 that only continues the sequence while FILTER_TYPE_MAX_SIZE stays at 227. It
     * is the path-0 header of FILTER_SH_MAP_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_SECOND_MAP = 228;

    /**
     * Value 229. It is the header of FILTER_SEARCH_RENT_HOUSE_MAP_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_RENT_MAP_MAP = FILTER_TYPE_SECOND_MAP + 1;

    /**
     * Value 230. It is the header of FILTER_PLOT_ITEM_CONFIG.
     */
    public static final int FILTER_TYPE_PLOT_1ST_LIST = FILTER_TYPE_RENT_MAP_MAP + 1;



    /*****************************************************************
     * 参数解析的位置
     */
    public static final int PARAM_TITLE = 0;
    /**
     * Column index into a PARAM row and DEFAULT_PARAM_KEYS. Every PARAM row without a URL holds an
     * empty string here.
     */
    public static final int PARAM_URL = 1;
    /**
     * Every PARAM row with a URL sets this column to "content". Rows without one use
     * DEFAULT_PARAM_KEYS[2], "list", which is read when PARAM is built at class initialization.
     */
    public static final int PARAM_JSON_KEY = 2;
    /**
     * Field name of an option's id. It defaults to "id" and is overridden per row, such as
     * subWayId, stationId, regionId and schoolId.
     */
    public static final int PARAM_FIRST_KEY = 3;
    /**
     * Field name of an option's label. It defaults to "name" and pairs with the id field, such as
     * stationName with stationId.
     */
    public static final int PARAM_SECOND_KEY = 4;

    /*****************************************************************
     * 筛选条件中 所选项目的 Key值
     */
    public static final String FILTER_SELECTED_KEY_ID = "id";
    /**
     * Holds "selected", not "name", so it differs from PARAM's default label field. It is a key of
     * the chosen item, not the option list.
     */
    public static final String FILTER_SELECTED_KEY_NAME = "selected";

    /*****************************************************************
     *  Param二维数组
     *  01.标题
     *  02.请求地址(默认为空)
     *  03.jsonKey, 默认为 list
     *  04.ID参数名(默认为 id)
     *  05.选项名(默认为 name)
     *
     *  注意，02可以为空，其他不可以为空
     *
     */

    //默认参数字符串数组
    public static final String[] DEFAULT_PARAM_KEYS = {"", "", "list", "id", "name"};

    //参数值数组
    public static final String[][] PARAM = {
            //0 项目类型      id,name
            {"项目类型", "https://api.listing-filters.example/apiv1/house/projectTypeFilter"
                    , "content", "id", "name"},

            //1 学区
            {"学区", "https://api.listing-filters.example/apiv1/house/getSchoolTypeFilter"
                    , "content", "id", "name"},

            //2 地铁
            {"地铁", "https://api.listing-filters.example/apiv1/house/getSubWayFilter"
                    , "content", "subWayId", "subWayName"},

            //3 环线
            {"环线-废弃", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //4 户型
            {"户型", "https://api.listing-filters.example/apiv1/house/getRoomTypeFilter"
                    , "content", DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //5 入住
            {"入住", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //6 面积
            {"面积", "https://api.listing-filters.example/apiv1/house/getDecAreaFilter"
                    , "content", DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //7 价格
            {"价格", "https://api.listing-filters.example/apiv1/house/viewPriceFilter"
                    , "content", DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //8 距离
            {"距离", "https://api.listing-filters.example/apiv1/house/getDistanceFilter"
                    , "content", "id", "name"},

            //9 地铁站
            {"地铁站", "https://api.listing-filters.example/apiv1/house/getSubStationFilter"
                    , "content", "stationId", "stationName"},

            //10 学校列表
            {"学校", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], "schoolId", "schoolName"},

            //11 优惠券类型
            {"类型", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //12 优惠券状态
            {"状态", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //13 总价预算
            {"总价", "https://api.listing-filters.example/apiv1/house/getBudgetFilter"
                    , "content", DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //14 上车地点
            {"上车地点", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //15 出租类型
            {"出租类型", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //16 性别
            {"性别", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //17 类型
            {"类型", "https://api.listing-filters.example/apiv1/house/projectTypeFilter"
                    , "content", "id", "name"},

            //18 卧室
            {"卧室", "https://api.listing-filters.example/apiv1/house/getBedRoomFilter"
                    , "content", "id", "name"},

            //19 产权
            {"产权", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //20 类别
            {"类别", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //21 装修
            {"装修", "https://api.listing-filters.example/apiv1/house/getFitmentFilter"
                    , "content", "id", "name"},

            //22 付款方式
            {"付款方式", "https://api.listing-filters.example/apiv1/house/getPaymentFilter"
                    , "content", "id", "name"},

            //23 朝向
            {"朝向", "https://api.listing-filters.example/apiv1/house/getForwardFilter"
                    , "content", "id", "name"},

            //24 租金
            {"租金", "https://api.listing-filters.example/apiv1/house/getRentPriceFilter"
                    , "content", "id", "name"},

            //25 来源
            {"来源", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},
            //26 风格
            {"风格", "https://api.listing-filters.example/apiv1/house/getDecorFilter"
            , "content", "id", "name"},

            //27 物业类型
            {"物业类型", "https://api.listing-filters.example/apiv1/other/propertyTypeFilter"
                    , "content", "id", "name"},

            //28 购买渠道
            {"购买渠道", "https://api.listing-filters.example/apiv1/other/buySourcesFilter"
                    , "content", "id", "name"},

            //29 类型
            {"类型", "",
                    DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},


            //30 区域
            {"区域", "https://api.listing-filters.example/apiv1/house/viewRegions"
                    , "content", "id", "name"},

            //31 商铺类型
            {"类型", "https://api.listing-filters.example/apiv1/house/getShopTypeFilter"
                    , "content", DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //32 商铺供求
            {"供求", "https://api.listing-filters.example/apiv1/house/getShopTypesFilter"
                    , "content", DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //33 是否分割
            {"是否分割", "https://api.listing-filters.example/apiv1/house/getIsCutFilter"
                    , "content", "id", "name"},
            //34 类型
            {"类型", ""
                    , DEFAULT_PARAM_KEYS[PARAM_JSON_KEY], DEFAULT_PARAM_KEYS[PARAM_FIRST_KEY], DEFAULT_PARAM_KEYS[PARAM_SECOND_KEY]},

            //35 版块
            {"版块", "https://api.listing-filters.example/apiv1/house/viewPlates"
                    , "content", "id", "name"},

            //36 区域
            {"区域", "https://api.listing-filters.example/apiv1/house/viewRegions"
                    , "content", "id", "name"},

            //37 版块
            {"版块", "https://api.listing-filters.example/apiv1/house/viewPlates"
                    , "content", "id", "name"},

            //38 区域
            {"区域", "https://api.listing-filters.example/apiv1/house/viewRegions"
                    , "content", "id", "name"},

            //39 租金
            {"租金", "https://api.listing-filters.example/apiv1/active/getRentFilter"
                    , "content", "id", "name"},

            //40 新房类型
            {"类型", "https://api.listing-filters.example/apiv1/house/projectTypeFilter"
                    , "content", "id", "name"},

            //41 新房价格
            {"价格", "https://api.listing-filters.example/apiv1/house/getNewPriceFilter"
                    , "content", "id", "name"},

            //42 新房附近距离
            {"距离", "https://api.listing-filters.example/apiv1/house/getDistanceFilter"
                    , "content", "id", "name"},

            //43 新房附近学校类型
            {"学校类型", "https://api.listing-filters.example/apiv1/house/getSchoolTypeFilter"
                    , "content", "id", "name"},

            //44 新房附近区域
            {"区域", "https://api.listing-filters.example/apiv1/house/getRegionFilter"
                    , "content", "regionId", "regionName"},

            //45 新房附近学校
            {"学校", "https://api.listing-filters.example/apiv1/house/getSchoolFilter"
                    , "content", "schoolId", "schoolName"},

            //46 新房附近地铁站
            {"地铁站", "https://api.listing-filters.example/apiv1/house/getSubStationFilter"
                    , "content", "stationId", "stationName"},

            //47 新房附近地铁线
            {"地铁线", "https://api.listing-filters.example/apiv1/house/getSubWayFilter"
                    , "content", "subWayId", "subWayName"},

            //48 新房户型
            {"户型", "https://api.listing-filters.example/apiv1/house/getRoomTypeFilter"
                    , "content", "id", "name"},

            //49 现房
            {"现房入住", "https://api.listing-filters.example/apiv1/house/getProjectsFilter"
                    , "content", "id", "name"},

            //50 低首付
            {"低首付", "https://api.listing-filters.example/apiv1/house/getProjectsFilter"
                    , "content", "id", "name"},
            //51
            {"面积", "https://api.listing-filters.example/apiv1/house/viewHousesFilter"
                    , "content", "id", "name"},

            //52
            {"来源", "https://api.listing-filters.example/apiv1/house/memberTypeFilter"
                    , "content", "id", "name"},

            //53
            {"价格预算", "https://api.listing-filters.example/apiv1/house/getBudgetFilter"
                    , "content", "id", "name"},

            //54
            {"需求定制区域", "https://api.listing-filters.example/apiv1/house/viewRegions"
                    , "content", "id", "name"},

            //55
            {"需求定制户型", "https://api.listing-filters.example/apiv1/house/getRoomTypeFilter"
                    , "content", "id", "name"},

            //56 高配房面积
            {"面积", "https://api.listing-filters.example/apiv1/house/getDecAreaFilter"
                    , "content", "id", "name"},

            //57 找铺需求面积
            {"面积", "https://api.listing-filters.example/apiv1/house/getShopAreaFilter"
                    , "content", "id", "name"},

            //58 面积
            {"面积", "https://api.listing-filters.example/apiv1/house/getResTypeFilter"
                    , "content", "id", "name"},

            //59 出售
            {"商业出售价格", "https://api.listing-filters.example/apiv1/house/shopPriceFilter1"
                    , "content", "id", "name"},

            //60 出租
            {"商业出租出兑价格", "https://api.listing-filters.example/apiv1/house/shopPriceFilter2"
                    , "content", "id", "name"},

            //61 租房类型
            {"租房类型", "https://api.listing-filters.example/apiv1/house/getBedAndRentFilter"
                    , "content", "id", "name"},

            //62 租房地图类型
            {"租房地图类型", "https://api.listing-filters.example/apiv1/house/viewRentMapFilter"
                    , "content", "id", "name"},

            //63 出售
            {"写字楼出售价格", "https://api.listing-filters.example/apiv1/house/officeSalePriceAsArray"
                    , "content", "id", "name"},

            //64 出租
            {"写字楼出租总价", "https://api.listing-filters.example/apiv1/house/officeRentPriceAsArray"
                    , "content", "id", "name"},

            //65 出租
            {"写字楼出租单价", "https://api.listing-filters.example/apiv1/house/officeUnitPriceAsArray"
                    , "content", "id", "name"},

            //66 出租/出售类型
            {"写字楼出租/出售类型", "https://api.listing-filters.example/apiv1/house/officeFilter"
                    , "content", "id", "name"},

            //67 面积
            {"写字楼面积", "https://api.listing-filters.example/apiv1/house/officeAreaAsArray"
                    , "content", "id", "name"},

            //68 租房
            {"租房区域", "https://api.listing-filters.example/apiv1/house/viewRegions"
                    , "content", "id", "name"},

            //69 类型
            {"写字楼类型", "https://api.listing-filters.example/apiv1/house/officeTypeFilter"
                    , "content", "id", "name"},

            //70 装潢
            {"写字楼装修", "https://api.listing-filters.example/apiv1/house/officeFitmentFilter"
                    , "content", "id", "name"},

            //71 物业费
            {"写字楼物业费", "https://api.listing-filters.example/apiv1/house/officeContainFilter"
                    , "content", "id", "name"},

            //72 注册公司
            {"写字楼注册公司", "https://api.listing-filters.example/apiv1/house/getRegistCommpanyFilter"
                    , "content", "id", "name"},

            //73 售价单价
            {"写字楼出售单价", "https://api.listing-filters.example/apiv1/house/getSaleUnitPrice"
                    , "content", "id", "name"},

            //74 租价单价
            {"写字楼出租单价", "https://api.listing-filters.example/apiv1/house/getRentUnitPrice"
                    , "content", "id", "name"},

            //75 付款方式
            {"写字楼付款方式", "https://api.listing-filters.example/apiv1/house/officePaymentFilter"
                    , "content", "id", "name"},

            //76 房龄
            {"小区房龄", "https://api.listing-filters.example/apiv1/house/getSubAge"
                    , "content", "id", "name"},

            //77 品牌物业
            {"小区品牌物业", "https://api.listing-filters.example/apiv1/other/viewPropertyFilter"
                    , "content", "id", "name"},

            //78 商业面积
            {"面积", "https://api.listing-filters.example/apiv1/house/shopAreaFilter"
                    , "content", "id", "name"},

            //79 写字楼面积
            {"面积", "https://api.listing-filters.example/apiv1/house/officeAreaAsArray"
                    , "content", "id", "name"},

            //80 户型
            {"租房户型", "https://api.listing-filters.example/apiv1/house/getRoomTypeFilter"
                    , "content", "id", "name"},

            //81 地铁线
            {"地铁线", "https://api.listing-filters.example/apiv1/house/getSubWayFilter"
                    , "content", "subWayId", "subWayName"},

            //82 均价
            {"均价", "https://api.listing-filters.example/apiv1/house/newSubPriceFilter"
                    , "content", "id", "name"},

            //83 二手房筛选 地铁线
            {"地铁线", "https://api.listing-filters.example/apiv1/house/getSubWayFilter"
                    , "content", "subWayId", "subWayName"},
            //84 二手房筛选 地铁站
            {"地铁站", "https://api.listing-filters.example/apiv1/house/getSecondSubStationFilter"
                    , "content", "id", "name"},

            //85 招聘页面筛选 薪资
            {"薪资", "https://api.listing-filters.example/apiv1/other/jobsalaryRangeFilter"
                    , "content", "id", "name"},

            //86  小区 地铁站
            {"小区地铁站", "https://api.listing-filters.example/apiv1/house/getSubStationFilter"
                    , "content", "stationId", "stationName"},

            //87  小区 地铁线
            {"小区地铁线", "https://api.listing-filters.example/apiv1/house/getSubWayFilter"
                    , "content", "subWayId", "subWayName"},

            //88  小区 区域
            {"区域", "https://api.listing-filters.example/apiv1/house/viewRegions"
                    , "content", "id", "name"},

            //89  小区 版块
            {"版块", "https://api.listing-filters.example/apiv1/house/viewPlates"
                    , "content", "id", "name"},

            //90  招聘页面筛选 职业
            {"职业", "https://api.listing-filters.example/apiv1/other/jobTypeFilter"
                    , "content", "id", "name"},


    };

    /*****************************************************************
     * 项目类型(最大3级)配置表：
     *
     * 0.滤项类型
     * 1.列表值（0，1，2，3）
     * 2.所在级（0，1，2，3）
     * 3.MAX参数路径（0，1，2，3）
     */
    public static final int[][] FILTER_ITEM_CONFIG = {
            //1 筛选项配置
            //0   1   2   3
            {FILTER_TYPE_NEW_1ST_LIST, 0, 0, MAX_PATH_NONE},
            {FILTER_TYPE_NEWHOUSE_REGION, LIST_0, 1, MAX_PATH_2},
            {FILTER_TYPE_DISTANCE, LIST_0, 1, MAX_PATH_2},
            {FILTER_TYPE_SUBWAY, LIST_0, 1, MAX_PATH_3},
            {FILTER_TYPE_SCHOOL, LIST_0, 1, MAX_PATH_3},
            {FILTER_TYPE_SUBWAY_STATION, LIST_0, 2, MAX_PATH_3},
            {FILTER_TYPE_SCHOOL_LIST, LIST_0, 2, MAX_PATH_3},

            //2 后续筛选项配置
            {FILTER_TYPE_PROJECT_TYPE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_NEWHOUSE_PRICE, LIST_2, LEVEL_0, LEVEL_1},

            //3
            {FILTER_TYPE_NEW_MORE_LIST, LIST_3, LEVEL_0, LEVEL_0}};


    /*****************************************************************
     * 新房筛选项配置表
     *
     * 0.滤项类型
     * 1.列表值（0，1，2，3）
     * 2.所在级（0，1，2，3）
     * 3.MAX参数路径（0，1，2，3）
     */
    public static final int[][] FILTER_NEWHOUSE_ITEM_CONFIG = {
            //1 筛选项配置
            //0   1   2   3
            {FILTER_TYPE_NEWHOUSE_1ST_LIST, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_TYPE_NEWHOUSE_REGION, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_TYPE_NEWHOUSE_DISTANCE, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_TYPE_NEWHOUSE_SUBWAY, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_SCHOOLTYPE, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_SUBSTATION, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_SCHOOL, LIST_0, LEVEL_2, LEVEL_3},

            //2 后续筛选项配置
            {FILTER_TYPE_NEWHOUSE_TYPE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_NEWHOUSE_PRICE, LIST_2, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_NEWHOUSE_ROOMTYPE, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 地铁过滤项配置
     */
    public static final int[][] FILTER_SUBWAY_ITEM_CONFIG = {
            {FILTER_TYPE_NEWHOUSE_SUBWAY, LIST_0, LEVEL_0, LEVEL_2},
            {FILTER_TYPE_NEWHOUSE_SUBSTATION, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_TYPE_NEWHOUSE_PRICE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_NEWHOUSE_ROOMTYPE, LIST_2, LEVEL_0, LEVEL_1}};


    /*****************************************************************
     * 二手房配置表：
     */
    public static final int[][] FILTER_SH_ITEM_CONFIG = {

            {FILTER_TYPE_SECOND_1ST_LIST, LIST_0, LEVEL_0, LEVEL_0},   // LIST_0
            {FILTER_TYPE_SH_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SH_PLATE, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_DISTANCE, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_TYPE_NEWHOUSE_SUBWAY, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_SUBSTATION, LIST_0, LEVEL_2, LEVEL_3},

            {FILTER_TYPE_SECHAND_PRICE, LIST_1, LEVEL_0, LEVEL_1}, // LIST_1
            {FILTER_TYPE_NEWHOUSE_ROOMTYPE, LIST_2, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 核算价格过滤项配置
     */
    public static final int[][] FILTER_CHECK_PRICE_CONFIG = {
            {FILTER_TYPE_SH_REGION, LIST_0, LEVEL_0, LEVEL_2},
            {FILTER_TYPE_SH_PLATE, LIST_0, LEVEL_1, LEVEL_2}};

    /*****************************************************************
     * 出租房查看所有配置表：
     */
    public static final int[][] FILTER_RENT_ALL_ITEM_CONFIG = {
            {FILTER_TYPE_RENT_1ST_LIST, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_TYPE_RENT_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SH_PLATE, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_DISTANCE, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_TYPE_SUBWAY, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SUBWAY_STATION, LIST_0, LEVEL_2, LEVEL_3},

            {FILTER_TYPE_RENT_PRICE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_NEWHOUSE_ROOMTYPE, LIST_2, LEVEL_0, LEVEL_1},
            {FILTER_RENT_HOUSE_TYPE, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 出租房配置表：
     */
    public static final int[][] FILTER_RENT_ROOM_ITEM_CONFIG = {
            {FILTER_TYPE_RENT_1ST_LIST, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_TYPE_SH_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SH_PLATE, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_DISTANCE, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_TYPE_SUBWAY, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SUBWAY_STATION, LIST_0, LEVEL_2, LEVEL_3},

            {FILTER_TYPE_RENT_PRICE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SINGLE_HOUSE_TYPE, LIST_2, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_RENTHOUSE_SOURCE, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 出租房配置表：
     */
    public static final int[][] FILTER_RENT_BED_ITEM_CONFIG = {
            {FILTER_TYPE_RENT_1ST_LIST, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_TYPE_SH_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SH_PLATE, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_DISTANCE, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_TYPE_SUBWAY, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SUBWAY_STATION, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_RENTHOUSE_SOURCE, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 小区配置表：
     */
    public static final int[][] FILTER_PLOT_ITEM_CONFIG = {
            {FILTER_TYPE_PLOT_1ST_LIST, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_PLOT_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_PLOT_INNER_REGION, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_DISTANCE, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_PLOT_SUBWAY_LINE, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_PLOT_SUBWAY_STATION, LIST_0, LEVEL_2, LEVEL_3},

            {FILTER_PLOT_AVERAGE_PRICE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_PLOT_AGE, LIST_2, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 优惠券配置表：
     */
    public static final int[][] FILTER_COUPON_ITEM_CONFIG = {
            {FILTER_TYPE_GRAB_FIFTS_ORDER_TYPE, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_GRAB_FIFTS_ORDER_STATUS, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 高配房源配置表：
     */
    public static final int[][] FILTER_HARDBOUND_ROOM_ITEM_CONFIG = {
            {FILTER_TYPE_NEWHOUSE_ROOMTYPE, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_DELUXE_ROOM_AREA, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_HARDBOUND_ROOM_STYLE, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 出租 配置表：
     */
    public static final int[][] FILTER_DEAL_RENT_ITEM_CONFIG = {
            {FILTER_TYPE_RENT_1ST_LIST, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_TYPE_RENT_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SH_PLATE, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_NEWHOUSE_DISTANCE, LIST_0, LEVEL_1, LEVEL_2},
            {FILTER_TYPE_SUBWAY, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_SUBWAY_STATION, LIST_0, LEVEL_2, LEVEL_3},

            {FILTER_TYPE_RENT_PRICE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_RENT, LIST_2, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_LAYOUT, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 获客有礼配置表：
     */
    public static final int[][] FILTER_GET_FAVOURABLE_ITEM_CONFIG = {
            {FILTER_TYPE_NEWHOUSE_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_OTHER_COUPONTYPE, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 二手房地图
     */
    public static final int[][] FILTER_SH_MAP_ITEM_CONFIG = {
            {FILTER_TYPE_SECOND_MAP, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_USEDPLATE_LIST, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_SECOND_SUBWAY, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_SECOND_SUBWAY_STATION, LIST_0, LEVEL_2, LEVEL_3},

            {FILTER_TYPE_SECHAND_PRICE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SECONDHOUSE_AREA, LIST_2, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_LAYOUT, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 出租房地图
     */
    public static final int[][] FILTER_RENT_ALL_MAP_ITEM_CONFIG = {
            {FILTER_TYPE_MAP_REGION, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_USEDPLATE_LIST, LIST_0, LEVEL_2, LEVEL_3},

            {FILTER_TYPE_RENT_MAP, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 商铺地图
     */
    public static final int[][] FILTER_SHOP_MAP_ITEM_CONFIG = {
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SHOP_SELL, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_SHOP_AREA, LIST_2, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 商铺筛选项
     */
    public static final int[][] FILTER_SHOP_DEAL_ITEM_CONFIG = {
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SHOP_SUPPLY_AND_DEMAND, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SHOP_SELL, LIST_2, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 商铺地图
     */
    public static final int[][] FILTER_SHOP_MAP_ITEM_CONFIG2 = {
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SHOP_RENT, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_SHOP_AREA, LIST_2, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 商铺筛选项
     */
    public static final int[][] FILTER_SHOP_DEAL_ITEM_CONFIG2 = {
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SHOP_SUPPLY_AND_DEMAND, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SHOP_RENT, LIST_2, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 学校
     */
    public static final int[][] FILTER_SCHOOL_ITEM_CONFIG = {
            {FILTER_TYPE_NEWHOUSE_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_NEWHOUSE_SCHOOLTYPE, LIST_1, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 找经纪人
     */
    public static final int[][] FILTER_AGENT_ITEM_CONFIG = {
            {FILTER_TYPE_SH_REGION, LIST_0, LEVEL_0, LEVEL_1}};


    /*****************************************************************
     * 写字楼筛选项
     */
    public static final int[][] FILTER_OFFICE_ITEM_CONFIG = {
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SELL_OFFICE_PRICE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_OFFICE_AREA, LIST_2, LEVEL_0, LEVEL_1}};
    /*****************************************************************
     * 写字楼筛选项2
     */
    public static final int[][] FILTER_OFFICE_ITEM_CONFIG2 = {
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_RENT_OFFICE_ALL_PRICE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_OFFICE_AREA, LIST_2, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 中介筛选项 - 出租
     */
    public static final int[][] FILTER_MIDDLEMAN_RENT_ITEM_CONFIG = {
            {FILTER_TYPE_RENT_PRICE, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_RENT, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 中介筛选项 - 二手房
     */
    public static final int[][] FILTER_MIDDLEMAN_SECOND_ITEM_CONFIG = {
            {FILTER_TYPE_SECHAND_PRICE, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SECHAND_AREASIZE, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_LAYOUT, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 中介筛选项 - 商铺
     */
    public static final int[][] FILTER_MIDDLEMAN_SHOPS_ITEM_CONFIG = {
            {FILTER_TYPE_SHOP_TYPE, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SHOP_SUPPLY_AND_DEMAND, LIST_3, LEVEL_0, LEVEL_1}};

    /*****************************************************************
     * 中介筛选项 - 写字楼
     */
    public static final int[][] FILTER_MIDDLEMAN_OFFICE_ITEM_CONFIG = {
            {FILTER_TYPE_OFFICE_TYPE, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_OFFICE_AREA, LIST_3, LEVEL_0, LEVEL_1}};

    //租房地图
    public static final int[][] FILTER_SEARCH_RENT_HOUSE_MAP_ITEM_CONFIG = {

            {FILTER_TYPE_RENT_MAP_MAP, LIST_0, LEVEL_0, LEVEL_0},
            {FILTER_TYPE_SH_MAP_REGION, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_TYPE_USEDPLATE_LIST, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_SECOND_SUBWAY, LIST_0, LEVEL_1, LEVEL_3},
            {FILTER_SECOND_SUBWAY_STATION, LIST_0, LEVEL_2, LEVEL_3},
            {FILTER_TYPE_RENT_MAP, LIST_2, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_RENT_PRICE, LIST_3, LEVEL_0, LEVEL_1},
    };


    /*****************************************************************
     * 抢金引导
     */
    public static final int[][] FILTER_GRAB_GIFT_ITEM_CONFIG = {
            {FILTER_TYPE_NEWHOUSE_REGION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_GRAB_FIFTS_HOUSE_TYPE, LIST_3, LEVEL_0, LEVEL_1}};

    /*
     招聘引导
     */
    public static final int[][] FILTER_RECRUITMENT_CONFIG = {
            {FILTER_TYPE_POSITION, LIST_0, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_SHOP_REGION, LIST_1, LEVEL_0, LEVEL_1},
            {FILTER_RECRUITMENT_SALARY, LIST_2, LEVEL_0, LEVEL_1},
            {FILTER_TYPE_LAYOUT, LIST_3, LEVEL_0, LEVEL_1}};
}
