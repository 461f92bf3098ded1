/*
 * Defines integer keys for screen filter kinds and maps each key to a display title. The keys run
 * from 0 to 38 with no gaps. getTitle looks a key up in a static map that titles() fills on first
 * use, so callers need no setup step before asking for a title.
 */
package com.miretia.agent.management_module.screen;

import java.util.HashMap;
import java.util.Map;

public class ScreenKeys {
	/**
	 * String map keys, separate from the integer screen keys that getTitle accepts.
	 */
	public final static String _ID = "id";
	public final static String _NAME = "name";
	/**
	 * Each integer key is distinct, so each maps to at most one title, but several keys share the
	 * same title text.
	 */
	public static final int SECOND_HOUSE_LIST = 0;
	public static final int NEW_HOUSE_TYPE = 1;
	public static final int NEW_HOUSE_REGION = 2;
	public static final int HOUSE_TYPE_ALL = 3;
	public static final int HOUSE_REGION_LIST = 4;
	public static final int RENT_REGION_TYPE = 5;
	public static final int SHOP_REGION_TYPE = 6;
	public static final int MANAGE_HOUSE_STATUS = 7;
	public static final int PUSH_HOUSE_DAYS = 8;
	public static final int CHECK_HOUSE_TYPE = 9;
	public static final int CHECK_HOUSE_STATUS = 10;
	public static final int MANAGE_FILTER_AREA = 11;
	public static final int MANAGE_FILTER_PRICE = 12;
	public static final int GET_REPORT_REGION = 13;
	public static final int NEW_HOUSE_PRICE = 14;
	public static final int NEW_HOUSE_ROOM_TYPE = 15;
	public static final int NEW_HOUSE_ALL_PRICE = 16;
	public static final int NEW_BAO_REGION = 17;
	public static final int BARGAIN_STATE = 18;
	public static final int BARGAIN_PRICE_STATE = 19;
	public static final int BIDDING_HOUSE_TYPE = 20;
	public static final int NEW_JS_REGION = 21;
	public static final int JS_HOUSE_ALL_PRICE = 22;
	public static final int OFFICE_SAD = 23;
	public static final int OFFICE_REGION = 24;
	public static final int OFFICE_AREA = 25;
	public static final int OFFICE_STATUS = 26;
	public static final int PASSENGER_TYPE = 27;//客源寻租类型
	public static final int PASSENGER_ROOM = 28;
	public static final int PASSENGER_PRICE_SECOND = 29;
	public static final int PASSENGER_PRICE_RENT = 30;
	public static final int NEW_LIST_SPECIAL = 31;
	public static final int SECOND_AREA = 32;
	public static final int CUSTOM_CLIENT_TYPE = 33;
	public static final int CUSTOM_SORT = 34;
	public static final int CUSTOM_STATUS = 35;
	public static final int HOUSE_REGION_LIST_UNLIMIT = 36;
	public static final int HOUSE_REGION_PERSON = 37;
	public static final int HOUSE_STATUS = 38;


	/**
	 * Stays empty until the first getTitle call, then holds one entry per key put in titles().
	 */
	private static Map<Integer, String> titleMap = new HashMap<Integer, String>();

	/**
	 * Returns null for any key that has no entry, such as SECOND_AREA or a number outside 0 to 38,
	 * because HashMap.get returns null for a missing key.
	 */
	public static String getTitle(int key) {
		return titles().get(key);
	}

	/**
	 * A non-empty map means it has already been filled, so later calls return at once instead of
	 * putting the same 38 entries again.
	 */
	private static Map<Integer, String> titles() {
		if (titleMap.size() > 0)
			return titleMap;
		titleMap.put(SECOND_HOUSE_LIST, "二手房列表");
		titleMap.put(NEW_HOUSE_TYPE, "类型");
		titleMap.put(NEW_HOUSE_REGION, "区域");
		titleMap.put(HOUSE_TYPE_ALL, "类型");
		titleMap.put(HOUSE_REGION_LIST, "区域");
		// This key is put out of numeric order; the order of puts has no effect on HashMap
		// lookups.
		titleMap.put(HOUSE_REGION_LIST_UNLIMIT, "区域");
		titleMap.put(RENT_REGION_TYPE, "类型");
		titleMap.put(SHOP_REGION_TYPE, "供求");
		titleMap.put(MANAGE_HOUSE_STATUS, "状态");
		titleMap.put(PUSH_HOUSE_DAYS, "天数");
		titleMap.put(CHECK_HOUSE_TYPE, "类型");
		titleMap.put(CHECK_HOUSE_STATUS, "状态");
		titleMap.put(MANAGE_FILTER_AREA, "面积");
		titleMap.put(MANAGE_FILTER_PRICE, "总价");
		titleMap.put(GET_REPORT_REGION, "区域");
		titleMap.put(NEW_HOUSE_PRICE, "单价");
		titleMap.put(NEW_HOUSE_ROOM_TYPE, "户型");
		titleMap.put(NEW_HOUSE_ALL_PRICE, "总价");
		titleMap.put(NEW_BAO_REGION, "区域");
		titleMap.put(BARGAIN_PRICE_STATE, "总价");
		titleMap.put(BARGAIN_STATE, "状态");
		titleMap.put(BIDDING_HOUSE_TYPE, "类型");
		titleMap.put(NEW_JS_REGION, "区域");
		titleMap.put(JS_HOUSE_ALL_PRICE, "总价");
		titleMap.put(OFFICE_SAD, "供求");
		titleMap.put(OFFICE_REGION, "区域");
		titleMap.put(OFFICE_AREA, "面积");
		titleMap.put(OFFICE_STATUS, "状态");
		titleMap.put(PASSENGER_TYPE, "类型");
		titleMap.put(PASSENGER_ROOM, "居室");
		titleMap.put(PASSENGER_PRICE_RENT, "价格");
		titleMap.put(PASSENGER_PRICE_SECOND, "价格");
		titleMap.put(NEW_LIST_SPECIAL, "特色");
		titleMap.put(CUSTOM_CLIENT_TYPE, "客户类型");
		titleMap.put(CUSTOM_SORT, "排序");
		titleMap.put(CUSTOM_STATUS, "状态");
		titleMap.put(HOUSE_REGION_PERSON, "全部区域");
		titleMap.put(HOUSE_STATUS, "房源状态");

		return titleMap;
	}

}
