/*
 * Builds and runs the screen for publishing or editing a resale (or, when accountType is "new", a
 * new-home) house listing, and sends it to the server. onCreate reads the intent, builds the form
 * rows, then either fills in pickers for a blank listing or loads an existing one (request 301)
 * and prefills the form before building the pickers. createBaseData puts the room, floor and
 * new-house pickers into pickerDataList and requests type, orientation and fitment lists
 * (303-305), whose handlers insert them so the list ends as room, floor, type, orientation,
 * fitment, new-house. Community and doorplate screens switch the form between doorplate mode and
 * floor/building mode through isOld. On submit, checkAllData validates in a fixed order and
 * submitAllData sends the picker ids and text fields as request 307.
 */
package com.miretia.agent.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.agent.management_module.choosephotos.agent.ImageItemAgent;
import com.miretia.agent.management_module.choosephotos.agent.ImageItemKeeperAgent;
import com.miretia.xiaoer_public.commonutil.view.dialog.SimpleDialog;
import com.miretia.agent.management_module.wheelview.ProjectDataMap;
import com.miretia.agent.management_module.wheelview.listener.ReleasePickerCustomAgentListener;
import com.miretia.agent.management_module.window.ReleaseSetPagePopupwindow;
import com.miretia.agent.utils.CommonUtil;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.SplitWordsUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.release.ReleaseDoorPlateActivity;
import com.miretia.xiaoer_public.function_package.release.ReleaseSearchPlotActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc :  发布二手房
 */
public class ReleaseSecondHouseActivity extends ReleaseBaseAgentActivity implements View.OnClickListener{
	/** 提交 */
	private TextView submitText;
	/** 小区栏 */
	private RelativeLayout subNameLayout;
	/** 门牌 */
	private RelativeLayout doorplateLayout;
	/** 户型 */
	private RelativeLayout roomTypeLayout;
	/** 楼层 */
	private RelativeLayout floorLayout;
	/** 楼栋 */
	private RelativeLayout buildingLayout;
	/** 类型 */
	private RelativeLayout houseTypeLayout;
	/** 朝向 */
	private RelativeLayout forwardLayout;
	/** 装修 */
	private RelativeLayout fitmentLayout;
	/** 是否为新房 */
	private RelativeLayout isNewHouseLayout;

	/** 小区名栏 */
	private TextView subNameText;
	/** 楼层栏 */
	private TextView floorText;
	/** 户型栏 */
	private TextView roomTypeText;
	/** 类型栏 */
	private TextView houseTypeText;
	/** 朝向栏 */
	private TextView forwardText;
	/** 装修栏 */
	private TextView fitmentText;
	/** 是否为新房栏 */
	private TextView isNewHouseText;
	/** 单元栏 */
	private EditText unitNumText;
	/** 室号栏 */
	private EditText roomNumText;


	/** 房源id */
	private String houseId;
	/**
	 * Id passed in the intent as "housingId"; when set and houseId is empty the listing is loaded
	 * from the cache lookup, it is sent back as "infoId" on submit, and it stops submitData from
	 * opening the manage screen.
	 */
	private String housingId;
	/** 跳转类型 */
	private String accountType;
	/** 筛选数据 */
	private List<Map<String, Object>> pickerDataList;
	/** 自定义筛选弹框 */
	private ReleasePickerCustomAgentListener pickerCustomListener;
	/** 图片Map */
	private Map<Integer, List<ViewGroup>> imageMap = new HashMap<>();
	/** 小区名 */
	private String subName;

	/** 0表示选择门牌，1表示选择楼层楼栋 */
	private int isOld;
	/** 门牌组 */
	private String [] selectNames;
	/** 门牌ids */
	private String [] selectIds;
	/** 详细门牌 */
	private String detailid;
	/** 是否为新房 */
	private String isNew;
	/** 室 */
	private String room;
	/** 厅 */
	private String hall;
	/** 卫 */
	private String totlet;
	/** 楼层 */
	private String floor;
	/** 总楼层 */
	private String totalFloor;
	/** 朝向类 */
	private String forwardtypeId;
	/** 装修类 */
	private String fitmenttypId;
	/** 类型id */
	private String singleRoomTypeId;
	/** 标题 */
	private String title;
	/** 核心卖点 */
	private String sellPoint;
	/** 服务介绍 */
	private String serviceIntroduce;
	/** 特色 */
	private String houseTrait;
	/** 第一个小区标题 */
	private TextView itemTitleView1;

	/**
	 * Declared but not read or written anywhere in this class.
	 */
	private List<Map<String, Object>> mapTemp;
	/** 登录用户 */
	private User loginUser;


	/**
	 * Area in square metres and total price in units of ten thousand; both accept decimals and at
	 * most 10 characters, as set in createTopItemView.
	 */
	private EditText areaText,priceText;
	private TextView sellPointText;
	private TextView titleText;
	/**
	 * Text typed on the community search screen, shown as the community name when that screen
	 * returns no subName.
	 */
	private String searchInput;
	/**
	 * Community id; the doorplate screen cannot be opened until this is set, and it is sent as
	 * "subid".
	 */
	private String subId;
	/**
	 * Dimension resources converted to whole pixels once in initData; dip86 sizes the unit and
	 * room inputs in addUnit and dip3 is the unit input's right margin.
	 */
	private int dip3, dip9, dip18, dip86;
	private RelativeLayout sellPointLayout;
	private RelativeLayout titleLayout;
	private RelativeLayout serviceLayout;
	private TextView serviceText;
	/**
	 * Only sent as "realestateid" when the loaded listing carried a value.
	 */
	private String realEstateId;
	/**
	 * Shows the chosen doorplate; in doorplate mode checkAllData needs it non-empty.
	 */
	private TextView doorplateText;

	/**
	 * The order matters: initData sets accountType, which createView reads to decide whether the
	 * new-house row exists, and the login user must be loaded before getData, because getHouseData
	 * reads its session id.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the intent extras and sets the title before any view is built.
		initData();
		loginUser = UserHelper.getLoginUser(this);
		/** 创建视图 */
		View rootView = createView();
		setContentView(rootView);
		setTitleViewColor(0xfff7f7f7);
		setStatusBarColor(0xfff7f7f7);
		// 加载数据
		getData();
		// Runs last so the first-use dialog shows over the built screen.
		judgeShowReminder();
	}


	/**
	 * Turns dimension resources into pixels, stores the three intent extras and starts an empty
	 * picker list that createBaseData and the response handlers fill.
	 */
	private void initData() {
		dip3 = (int) getResources().getDimension(R.dimen.dip_3);
		dip9 = (int) getResources().getDimension(R.dimen.dip_9);
		dip18 = (int) getResources().getDimension(R.dimen.dip_18);
		dip86 = (int) getResources().getDimension(R.dimen.dip_86);

		Intent intent = getIntent();
		houseId = intent.getStringExtra("houseId");
		housingId = intent.getStringExtra("housingId");
		accountType = intent.getStringExtra("accountType");
		Log.e("TAG", "收到" + houseId + "   " + housingId + "    " + accountType);

		// Only the exact value "new" gives the new-home title; a missing or any other accountType
		// counts as resale.
		if ("new".equals(accountType)) {
			setTitleText("发布普宅");
		} else {
			setTitleText("发布二手房");
		}
		// Must exist before any picker data is added; createBaseData appends the first three
		// entries here.
		pickerDataList = new ArrayList<>();
	}

	/**
	 * 创建户型、楼层、是否为新房的筛选数据
	 */
	@SuppressWarnings("unchecked")
	private void createBaseData() {
		// Each picker entry is a map with a "title", a "selectNum" column count, one list per
		// column under keys "1".."3", and optional "selectN" (preselected index) or "defN"
		// (default index) keys.
		List<ProjectDataMap<String, String>> roomData1 = new ArrayList<>();
		List<ProjectDataMap<String, String>> roomData2 = new ArrayList<>();
		List<ProjectDataMap<String, String>> roomData3 = new ArrayList<>();
		// -100 is a sentinel meaning no stored value matched, so no "selectN" key is written for
		// that column.
		int selectRoom = -100;
		int selectHall = -100;
		int selectToilet = -100;
		for (int i = 0; i < 16; i++) {
			ProjectDataMap<String, String> pickData1 = new ProjectDataMap<>("room");
			ProjectDataMap<String, String> pickData2 = new ProjectDataMap<>("hall");
			ProjectDataMap<String, String> pickData3 = new ProjectDataMap<>("toilet");
			pickData1.put("room", i + "室");
			pickData1.put("id", String.valueOf(i));
			pickData2.put("hall", i + "厅");
			pickData2.put("id", String.valueOf(i));
			pickData3.put("toilet", i + "卫");
			pickData3.put("id", String.valueOf(i));
			roomData1.add(pickData1);
			roomData2.add(pickData2);
			roomData3.add(pickData3);
			// The room column drops its first item below, so a stored room count r sits at index
			// r-1; for room "3" the match happens at i=2, which is the index of "3室" after the
			// removal. Hall and toilet keep index 0, so their index equals the value.
			if (!TextUtils.isEmpty(room) && Integer.parseInt(room) == i + 1) {
				selectRoom = i;
			}
			if (!TextUtils.isEmpty(hall) && Integer.parseInt(hall) == i) {
				selectHall = i;
			}
			if (!TextUtils.isEmpty(totlet) && Integer.parseInt(totlet) == i) {
				selectToilet = i;
			}
		}
		// Removes "0室" so at least one room must be chosen; the id of each remaining item still
		// equals its room count.
		roomData1.remove(0);
		Map<String, Object> pickDataMap1 = new HashMap<>();
		pickDataMap1.put("title", "请选择户型");
		pickDataMap1.put("selectNum", 3);
		pickDataMap1.put("1", roomData1);
		pickDataMap1.put("2", roomData2);
		pickDataMap1.put("3", roomData3);
		if (-100 != selectRoom) {
			pickDataMap1.put("select1", selectRoom);
		}
		if (-100 != selectHall) {
			pickDataMap1.put("select2", selectHall);
		}
		if (-100 != selectToilet) {
			pickDataMap1.put("select3", selectToilet);
		}
		pickerDataList.add(pickDataMap1);

		List<ProjectDataMap<String, String>> floorData1 = new ArrayList<>();
		List<ProjectDataMap<String, String>> floorData2 = new ArrayList<>();
		int selectFloor = -100;
		// Floor column holds basements -9..-1 at indices 0..8, then floors 1..99 at indices
		// 9..107; the total-floor column holds 1..99 at indices 0..98.
		for (int i = -9; i <= -1; i++) {
			ProjectDataMap<String, String> pickData1 = new ProjectDataMap<>("floor");
			pickData1.put("floor", i + "楼");
			pickData1.put("id", String.valueOf(i));
			floorData1.add(pickData1);
			if (!TextUtils.isEmpty(floor) && Integer.parseInt(floor) == i) {
				selectFloor = i;
			}
		}
		int selectTotalFloor = -100;
		for (int i = 1; i <= 99; i++) {
			ProjectDataMap<String, String> pickData1 = new ProjectDataMap<>("floor");
			ProjectDataMap<String, String> pickData2 = new ProjectDataMap<>("totalFloor");
			pickData1.put("floor", i + "楼");
			pickData1.put("id", String.valueOf(i));
			pickData2.put("totalFloor", "共" + i + "层");
			pickData2.put("id", String.valueOf(i));
			floorData1.add(pickData1);
			floorData2.add(pickData2);
			if (!TextUtils.isEmpty(floor) && Integer.parseInt(floor) == i) {
				selectFloor = i;
			}
			if (!TextUtils.isEmpty(totalFloor) && Integer.parseInt(totalFloor) == i) {
				selectTotalFloor = i;
			}
		}
		Map<String, Object> pickDataMap2 = new HashMap<>();
		pickDataMap2.put("title", "请选择楼层");
		pickDataMap2.put("selectNum", 2);
		pickDataMap2.put("1", floorData1);
		pickDataMap2.put("2", floorData2);
		// Converts the matched floor value to its list index: floor -2 becomes -2+9=7, floor 5
		// becomes 5+8=13. With no stored floor the default index 9 lands on "1楼".
		if (-100 == selectFloor) {
			pickDataMap2.put("def1", 9);
		} else {
			if (selectFloor < 0) {
				selectFloor = selectFloor + 9;
			} else {
				selectFloor = selectFloor + 8;
			}
			pickDataMap2.put("select1", selectFloor);
		}
		// Total floors t sits at index t-1, so "共12层" is index 11; with no stored value the
		// default is index 0, "共1层".
		if (-100 == selectTotalFloor) {
			pickDataMap2.put("def2", 0);
		} else {
			pickDataMap2.put("select2", selectTotalFloor - 1);
		}
		pickerDataList.add(pickDataMap2);


		List<ProjectDataMap<String, String>> isNewHouseList = new ArrayList<>();
		ProjectDataMap<String, String> newHouse = new ProjectDataMap<>("name");
		newHouse.put("name", "是");
		newHouse.put("id", "1");
		isNewHouseList.add(newHouse);
		ProjectDataMap<String, String> oldHouse = new ProjectDataMap<>("name");
		oldHouse.put("name", "否");
		oldHouse.put("id", "2");
		isNewHouseList.add(oldHouse);
		Map<String, Object> pickDataMap8 = new HashMap<>();
		pickDataMap8.put("title", "是否为新房");
		pickDataMap8.put("selectNum", 1);
		pickDataMap8.put("1", isNewHouseList);
		// Index 0 is "是" (id 1) and index 1 is "否" (id 2); anything other than "1", including no
		// value, preselects "否".
		if (!TextUtils.isEmpty(isNew)) {
			if ("1".equals(isNew)) {
				pickDataMap8.put("select1", 0);
			} else {
				pickDataMap8.put("select1", 1);
			}
		} else {
			pickDataMap8.put("select1", 1);
		}
		pickerDataList.add(pickDataMap8);

		/** 请求类型、朝向、装修数据 */
		httpDataAgent("https://api.house-agent.example/apiv1/house/getResTypeFilterForApp", null, 303, false);
		// The three filter lists come back through httpBack as codes 303, 304 and 305 in whichever
		// order they arrive. The stored type, orientation and fitment ids are set before this runs
		// when a listing was loaded, so the handlers can preselect them.
		httpDataAgent("https://api.house-agent.example/apiv1/house/getForwardFilter", null, 304, false);
		httpDataAgent("https://api.house-agent.example/apiv1/house/getFitmentFilter", null, 305, false);

		// The listener is created with the list while it still holds only three entries; until
		// this line runs pickerCustomListener is null and onClick ignores picker rows.
		pickerCustomListener = new ReleasePickerCustomAgentListener(this, pickerDataList, this) {
			@Override
			public boolean isNext(int[] selectResult) {
				/** 第5项选择后不再继续下一层 */
				return 4 != selectResult[0];
			}
		};
	}

	/**
	 * Picks one of three start paths: no ids builds empty pickers straight away; an existing
	 * houseId loads the saved listing; otherwise housingId loads from the cache lookup. Both loads
	 * answer as code 301, and houseDetail then calls createBaseData.
	 */
	private void getData() {
		if (TextUtils.isEmpty(houseId)) {
			if (TextUtils.isEmpty(housingId)) {
				createBaseData();
			} else {
				getHouseData("https://api.house-agent.example/apiv1/house/getHouseEntityForCache", housingId);
			}
		} else {
			getHouseData("https://api.house-agent.example/apiv1/house/viewHouseEntity", houseId);
		}
	}

	/**
	 * Shared request for both load paths; "id" goes out under the "houseId" key either way.
	 */
	private void getHouseData(String url, String id) {
		Map<String, Object> param = new HashMap<>();
		param.put("sessionId", loginUser.getSessionId());
		param.put("houseId", id);
		// houseType "1" is also sent in submitData and in the detail-id check.
		param.put("houseType", "1");
		if ("new".equals(accountType)) {
			param.put("publishType", "1");
		} else {
			param.put("publishType", "0");
		}
		httpDataAgent(url, param, 301, false);
	}

	/**
	 * Builds the root, scrolling item column and submit bar from the base class, then adds the
	 * rows in on-screen order.
	 */
	private View createView() {
		View[] objects = createRootLayout(this);
		RelativeLayout rootLayout = (RelativeLayout) objects[0];
		LinearLayout itemLayout = (LinearLayout) objects[1];
		// The submit button is the second child of the third view returned by createRootLayout;
		// onClick compares clicks against this view.
		submitText = (TextView) ((ViewGroup) objects[2]).getChildAt(1);

		/** 创建小区楼层 */
		createTopItemView(itemLayout);
		/** 是否为新房 */
		if (!"new".equals(accountType)) {
			// The new-house row only exists for resale listings, so isNewHouseLayout and
			// isNewHouseText stay null when accountType is "new".
			objects = createItemView(itemLayout, "是否为新房", "", "", 1, this);
			isNewHouseLayout = (RelativeLayout) objects[0];
			isNewHouseText = (TextView) objects[1];
			isNewHouseText.setText("否");
			// Created with "否" but hidden, so for resale listings the new-house value comes from
			// the picker's preselection rather than from user input.
			isNewHouseLayout.setVisibility(View.GONE);
		}

		/** 标题 */
		objects = createItemView(itemLayout, "标题", "请输入标题", "", 0,this);
		titleLayout = (RelativeLayout) objects[0];
		titleText = (TextView) objects[1];

		/** 核心卖点 */
		objects = createItemView(itemLayout, "核心卖点", "请输入核心卖点", "", 0,this);
		sellPointLayout = (RelativeLayout) objects[0];
		sellPointText = (TextView) objects[1];

		/** 服务介绍 */
		objects = createItemView(itemLayout, "服务介绍", "请输入服务介绍", "", 1, this);
		serviceLayout = (RelativeLayout) objects[0];
		serviceText = (TextView) objects[1];

		/** 上传户型图 */
		createItemSelectImage(itemLayout, "上传户型图", "1.为了更好展示您的房源，请选择大于450x450像素的图片\n2.上传户型图可以增加曝光度", 1,
				5, imageMap, this);

		/** 上传室内图 */
		createItemSelectImage(itemLayout, "上传室内图", "1.发布的房源最多上传30张，图片为jpg、png格式\n2.请选择大于450 x 450像素的图片上传\n3.请勿上传带有水印、马赛克或其他网站logo的图片\n" +
				"4.请勿上传出现人物、联系方式或与房源无关图片", 30, 6, 1, imageMap, this);

		/** 上传小区图 */
		createItemSelectImage(itemLayout, "上传小区图", "为了更好展示您的房源，请选择大于450x450像素的图片", 4,
				7, imageMap, this);

		/** 上传房产证件 */
		createHouseProperty(itemLayout, "上传房产证件");

		return rootLayout;
	}

	/**
	 * 创建小区楼层
	 */
	private void createTopItemView(LinearLayout itemLayout) {
		/** 小区 */
		View[] objects = createItemView(itemLayout, "小区", "请输入小区名称", "", 0,this);
		// Clicking this row opens the community search screen (request 33).
		subNameLayout = (RelativeLayout) objects[0];
		subNameText = (TextView) objects[1];
		// Third element is this row's title view; it is hidden when an existing community is
		// picked and shown or hidden by the detail-id check.
		itemTitleView1 = (TextView) objects[2];

		/** 门牌信息 */
		objects = createItemView(itemLayout, "门牌信息", "请选择门牌信息", "", 0,this);
		doorplateLayout = (RelativeLayout) objects[0];
		doorplateText = (TextView) objects[1];

		/** 面积 */
		objects = createItemView(itemLayout, "面积", "请输入面积", "平米", 0,this);
		areaText = (EditText) objects[1];
		// Number keyboard with a decimal point.
		areaText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		areaText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});// 设置允许输入的长度

		/** 总价 */
		objects = createItemView(itemLayout, "总价", "请输入总价", "万元", 1,this);
		priceText = (EditText) objects[1];
		priceText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		priceText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});// 设置允许输入的长度

		/** 户型 */
		objects = createItemView(itemLayout, "户型", "请选择户型", "", 0,this);
		roomTypeLayout = (RelativeLayout) objects[0];
		roomTypeText = (TextView) objects[1];

		/** 楼层 */
		objects = createItemView(itemLayout, "楼层", "请选择楼层", "", 0,this);
		floorLayout = (RelativeLayout) objects[0];
		floorText = (TextView) objects[1];
		// Floor and building rows start hidden and are shown only when an existing community is
		// chosen or loaded (isOld = 1).
		floorLayout.setVisibility(View.GONE);

		/** 楼栋 */
		objects = createItemView(itemLayout, "楼栋", "", "室", 0,this);
		buildingLayout = (RelativeLayout) objects[0];
		roomNumText = (EditText) objects[1];
		// Turns the building row into a unit input beside the room-number input; roomNumText is
		// the row's original input, unitNumText the added one.
		unitNumText = (EditText) addUnit(objects);
		// Hidden together with the floor row until floor/building mode is entered.
		buildingLayout.setVisibility(View.GONE);

		/** 类型 */
		objects = createItemView(itemLayout, "类型", "请选择类型", "", 0,this);
		houseTypeLayout = (RelativeLayout) objects[0];
		houseTypeText = (TextView) objects[1];

		/** 朝向 */
		objects = createItemView(itemLayout, "朝向", "请选择朝向", "", 0,this);
		forwardLayout = (RelativeLayout) objects[0];
		forwardText = (TextView) objects[1];

		/** 装修 */
		objects = createItemView(itemLayout, "装修", "请选择装修", "", 1,this);
		fitmentLayout = (RelativeLayout) objects[0];
		fitmentText = (TextView) objects[1];
	}


	/**
	 * 添加单元
	 */
	private View addUnit(View[] objects) {
		// Changes the row created by createItemView in place: the original input gets a fresh view
		// id so others can anchor to it, a "单元" label is placed to its left, and a new unit input
		// goes between the row's first child and that label.
		RelativeLayout text_layout = (RelativeLayout) objects[0];
		EditText text = (EditText) objects[1];
		text.setId(ToolHelper.generateViewId());
		// Reuses the existing params so only the width and the RIGHT_OF rule change; without
		// removing RIGHT_OF the input would stay attached beside the row title.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) text.getLayoutParams();
		layoutParams.width = dip86;
		layoutParams.removeRule(RelativeLayout.RIGHT_OF);
		text.setLayoutParams(layoutParams);

		TextView unit_text = new TextView(this);
		unit_text.setTextSize(13);
		unit_text.setTextColor(Color.BLACK);
		unit_text.setText("单元");
		unit_text.setId(ToolHelper.generateViewId());
		RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The label is anchored by id, which is why the input needed a generated id first.
		params0.addRule(RelativeLayout.LEFT_OF, text.getId());
		params0.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);

		text_layout.addView(unit_text, params0);

		EditText unit_num_text = new EditText(this);
		unit_num_text.setText("");
		unit_num_text.setTextSize(13);
		unit_num_text.setHintTextColor(0xffababab);
		unit_num_text.setTextColor(Color.BLACK);
		unit_num_text.setBackground(null);
		unit_num_text.setGravity(Gravity.CENTER_VERTICAL
				| Gravity.RIGHT);

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				dip86,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Anchors to the row's first child, the one added first by createItemView, so the unit
		// input sits after it and before the label.
		params1.addRule(RelativeLayout.RIGHT_OF, text_layout.getChildAt(
				0).getId());
		params1.addRule(RelativeLayout.LEFT_OF, unit_text.getId());
		params1.rightMargin = dip3;
		text_layout.addView(unit_num_text, params1);
		return unit_num_text;
	}

	/**
	 * Sends each click by identity. Community and doorplate rows start other screens for a result.
	 * Picker rows are ignored while pickerCustomListener is null, otherwise open picker 0-5 in the
	 * final list order. Text rows open input screens. Submit validates first, and anything else is
	 * treated as an image click.
	 */
	@Override
	public void onClick(View v) {
		if(v.equals(subNameLayout)){
			/** 选择小区 */
			Intent searchIntent = new Intent(this, ReleaseSearchPlotActivity.class);
			startActivityForResult(searchIntent, 33);
		} else if (v.equals(doorplateLayout)) {
			/** 门牌信息 */
			if (TextUtils.isEmpty(subId)) {
				// Doorplates belong to a community, so one must be chosen first.
				PromptHelperB.displayMessage(this, "请输入小区名称");
				return;
			}
			// Passes the current selection so the doorplate screen can reopen on it; the result
			// comes back as request 53.
			Intent searchIntent = new Intent(this, ReleaseDoorPlateActivity.class);
			searchIntent.putExtra("subId",subId);
			searchIntent.putExtra("selectNames",selectNames);
			searchIntent.putExtra("selectIds",selectIds);
			searchIntent.putExtra("detailId",detailid);
			Log.e("TAG", "======"+subId);
			Log.e("TAG", "======"+JSON.toJSONString(selectNames));
			Log.e("TAG", "======"+JSON.toJSONString(selectIds));
			Log.e("TAG", "======"+detailid);
			startActivityForResult(searchIntent, 53);
		}
		else if (pickerCustomListener == null && (v.equals(roomTypeLayout) || v.equals(floorLayout) || v.equals(houseTypeLayout)
				|| v.equals(forwardLayout) || v.equals(fitmentLayout) || v.equals(isNewHouseLayout))) {
			/** 筛选数据尚未加载 */
			return;
		}
		else if (v.equals(roomTypeLayout)) {
			/** 选择户型 */
			pickerCustomListener.showPicker(0);
		}  else if (v.equals(floorLayout)) {
			/** 选择楼层 */
			pickerCustomListener.showPicker(1);
		} else if (v.equals(houseTypeLayout)) {
			/** 选择类型 */
			pickerCustomListener.showPicker(2);
		} else if (v.equals(forwardLayout)) {
			/** 选择朝向 */
			pickerCustomListener.showPicker(3);
		} else if (v.equals(fitmentLayout)) {
			/** 选择装修 */
			pickerCustomListener.showPicker(4);
		} else if (v.equals(isNewHouseLayout)) {
			/** 选择是否为新房 */
			pickerCustomListener.showPicker(5);
		} else if (v.equals(titleLayout)) {
			/** 输入标题 */
			Intent titleIntent = new Intent(this, ReleaseInputActivity.class);
			// 类型 51 - 标题
			titleIntent.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_TITLE);
			// Sends the displayed title only when non-empty.
			String inputTitle = titleText.getText().toString();
			if (!TextUtils.isEmpty(inputTitle)) {
				titleIntent.putExtra("title", inputTitle);
			}
			startActivityForResult(titleIntent, TITLE_INPUT_REQUEST);
		} else if (v.equals(sellPointLayout)) {
			/** 输入核心卖点 */
			Intent titleIntent = new Intent(this, ListingDetailsActivity.class);
			// 类型 53 - 核心卖点
			titleIntent.putExtra("inputKey", ListingDetailsActivity.PAGE_TYPE_SELL_POINT);
			// Uses the stored sellPoint field, which is plain text after a load, not the view
			// text.
			if (!TextUtils.isEmpty(sellPoint)) {
				titleIntent.putExtra("sellPoint", sellPoint);
			}
			// houseType 1 and fromType 1 go to the sell-point screen together with the current
			// houseTrait, which comes back as "housetrait".
			titleIntent.putExtra("houseType", 1);
			titleIntent.putExtra("fromType", 1);
			titleIntent.putExtra("houseTrait", houseTrait);
			startActivityForResult(titleIntent, SELL_POINT_INPUT_REQUEST);
		} else if (v.equals(serviceLayout)) {
			/** 输入服务介绍 */
			Intent titleIntent = new Intent(this, ReleaseInputActivity.class);
			// 类型 55 - 服务介绍
			titleIntent.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_SERVICE_INTRODUCE);
			if (!TextUtils.isEmpty(serviceIntroduce)) {
				titleIntent.putExtra("serviceIntroduce", serviceIntroduce);
			}
			titleIntent.putExtra("houseType", 1);
			startActivityForResult(titleIntent, SERVICE_INTRDUCE_REQUEST);
		} else if (v.equals(submitText)) {
			/** 提交数据，判断用户选择是否通过后再判断数据是否有效 */
			if (!checkProtocol()) {
				// A failed protocol check stops submission before any field is validated.
				return;
			}
			// postImage starts only after every field passes; the field data is sent by
			// submitAllData.
			if (checkAllData()) {
				postImage();
			}
		} else {
			// Image clicks are checked against the floor-plan (5) and interior (6) groups;
			// dealClick gets both lists and the clicked view id.
			List<ViewGroup> imageList1 = imageMap.get(5);
			dealClick(imageList1, v.getId(), 5);
			List<ViewGroup> imageList2 = imageMap.get(6);
			dealClick(imageList2, v.getId(), 6);
		}
	}

	/**
	 * Opens a preview popup on the working image list at the clicked position; after it closes,
	 * that image type is redrawn.
	 */
	@Override
	protected void imageClick(final int type, int position) {
		super.imageClick(type, position);
		setImageType(type);
		List<ImageItemAgent> workingList = ImageItemKeeperAgent.getInstance().getWorkingList();
		// Only interior images (type 6) get the page option, passed as 1 or 0.
		boolean showSetPage = type == 6 ? true : false;
		ReleaseSetPagePopupwindow<ImageItemAgent> imgpop = new ReleaseSetPagePopupwindow<ImageItemAgent>(this, workingList) {
			@Override
			protected void extraDismiss() {
				super.extraDismiss();
				// For interiors the page index chosen in the popup is stored before redrawing, and
				// showImage gets the extra argument 1.
				if (type == 6) {
					ReleaseSecondHouseActivity.this.setShowtuindex(getPageIndex());
					ReleaseSecondHouseActivity.this.showImage(type, 1);
				} else {
					ReleaseSecondHouseActivity.this.showImage(type);
				}
			}

			@Override
			public String getImagePath(List<ImageItemAgent> list, int position) {
				// Returns null instead of reading past the end of the list.
				if (list != null && position < list.size()) {
					return list.get(position).imagePath;
				} else {
					return null;
				}
			}
		};
		imgpop.setPosition(position);
		// The popup also starts on the last stored page index.
		imgpop.setShowSetPage(showSetPage ? 1 : 0);
		imgpop.setPageIndex(getShowtuindex());
		imgpop.showPopup(getBottomLine());
	}

	/**
	 * 首次判断弹框提示
	 */
	private void judgeShowReminder() {
		// Private preferences file "release"; an empty stored string means the dialog has never
		// been shown.
		SharedPreferences sp = getSharedPreferences("release", Activity.MODE_PRIVATE);
		String msg = sp.getString("releaseSecondReminder", "");
		// Shows only on a fresh listing, never when editing by houseId or housingId.
		if (TextUtils.isEmpty(msg) && TextUtils.isEmpty(houseId) && TextUtils.isEmpty(housingId)) {
			/** 显示提示弹框，并记录 */
			showReminder();
			// Uses commit, so the flag is written before the method returns and the dialog does
			// not show again.
			sp.edit().putString("releaseSecondReminder", "hasReminder").commit();
		}
	}

	/**
	 * 提示信息
	 */
	private void showReminder() {
		// One-button dialog with only the "知道了" action.
		new SimpleDialog.Builder(this)
				.setBackId(com.miretia.dalvinia_public.R.drawable.back_corner15_solidffffff)
				.setTitleText("上传户型图和足够多的室内图\n有助于增加房源曝光度哦")
				.setTitleSize(15)
				.setTitleColor(0xff545454)
				.setCancelSize(15)
				.setCancelColor(0xffff6f28)
				.setCancelText("知道了")
				.setMenuHeight((int) getResources().getDimension(R.dimen.dip_54))
				.setDialogWidth((int) getResources().getDimension(R.dimen.dip_280))
				.setDialogHeight((int) getResources().getDimension(R.dimen.dip_160))
				.create()
				.show();
	}

	/**
	 * Called when a picker closes; reads every picker's current choice by its fixed index and
	 * writes the names to the matching rows.
	 */
	@Override
	public void onDismiss(Object o) {
		// Column keys name which fields to join; an empty key means that picker has fewer columns.
		String roomStr = getName(pickerDataList.get(0), "room", "hall", "toilet");
		roomTypeText.setText(roomStr);

		// Floor and total floor are read even when the floor row is hidden.
		roomStr = getName(pickerDataList.get(1), "floor", "totalFloor", "");
		floorText.setText(roomStr);

		roomStr = getName(pickerDataList.get(2), "name", "", "");
		houseTypeText.setText(roomStr);

		roomStr = getName(pickerDataList.get(3), "name", "", "");
		forwardText.setText(roomStr);

		roomStr = getName(pickerDataList.get(4), "name", "", "");
		fitmentText.setText(roomStr);

		// Guarded because the new-house row only exists for resale listings.
		if (!"new".equals(accountType)) {
			roomStr = getName(pickerDataList.get(5), "name", "", "");
			isNewHouseText.setText(roomStr);
		}
	}

	/**
	 * 房产类型
	 */
	@SuppressWarnings("unchecked")
	private void houseTypeSelectData(Map<String, Object> data) {
		// Reads the "content" list of maps; an empty or missing list inserts nothing.
		List<Map<String, Object>> content = (List<Map<String, Object>>) data.get("content");
		if (content != null && content.size() > 0) {
			List<ProjectDataMap<String, String>> roomData = new ArrayList<>();
			// targetId records the index whose id equals the loaded singleRoomTypeId; defId
			// records the last entry whose name contains "普宅", used only when no id was stored.
			int targetId = -100;
			int defId = 0;
			for (int i = 0; i < content.size(); i++) {
				ProjectDataMap<String, String> pickData = new ProjectDataMap<>("name");
				pickData.putAll((Map) content.get(i));
				roomData.add(pickData);
				String dictName = pickData.get("name");
				String id = pickData.get("id");
				// With a stored id but no match, neither index changes, so def1 falls back to 0.
				if (!TextUtils.isEmpty(singleRoomTypeId)) {
					if (singleRoomTypeId.equals(id)) {
						targetId = i;
					}
				} else {
					// Later matches overwrite earlier ones, so with two names containing "普宅" at
					// indices 1 and 4 the default becomes 4.
					if (dictName.contains("普宅")) {
						defId = i;
					}
				}
			}
			Map<String, Object> pickDataMap = new HashMap<>();
			pickDataMap.put("title", "请选择类型");
			pickDataMap.put("selectNum", 1);
			pickDataMap.put("1", roomData);
			if (-100 != targetId) {
				pickDataMap.put("select1", targetId);
			} else {
				pickDataMap.put("def1", defId);
			}
			// Type always goes to index 2: after room and floor, ahead of whatever orientation,
			// fitment or new-house entries are already there.
			pickerDataList.add(2, pickDataMap);
			checkDataNum(pickerDataList, 6);
		}
	}
	
	/**
	 * 朝向类型
	 */
	@SuppressWarnings("unchecked")
	private void forwardData(Map<String, Object> data) {
		// Same parsing as the type list; a stored forwardtypeId only adds "select1" when it
		// matches an entry's id.
		List<Map<String, Object>> content = (List<Map<String, Object>>) data.get("content");
		if (content != null && content.size() > 0) {
			List<ProjectDataMap<String, String>> roomData = new ArrayList<>();
			int targetId = -100;
			for (int i = 0; i < content.size(); i++) {
				ProjectDataMap<String, String> pickData = new ProjectDataMap<>("name");
				pickData.putAll((Map) content.get(i));
				roomData.add(pickData);
				String id = pickData.get("id");
				if (!TextUtils.isEmpty(forwardtypeId)) {
					if (forwardtypeId.equals(id)) {
						targetId = i;
					}
				}
			}
			Map<String, Object> pickDataMap = new HashMap<>();
			pickDataMap.put("title", "请选择朝向");
			pickDataMap.put("selectNum", 1);
			pickDataMap.put("1", roomData);
			if (-100 != targetId) {
				pickDataMap.put("select1", targetId);
			}
			// Finds the slot that keeps orientation after type. Size 3 (room, floor, new-house)
			// means no type yet, so index 2. Size 5 means type and fitment are both present, so
			// index 3. Size 4 means one of them arrived; if index 2 is the type entry (title
			// contains "类型") orientation goes after it at 3, otherwise fitment is at 2 and
			// orientation goes before it.
			if (3 == pickerDataList.size()) {
				pickerDataList.add(2, pickDataMap);
			} else if (5 == pickerDataList.size()) {
				pickerDataList.add(3, pickDataMap);
			} else {
				// Depends on the type title "请选择类型" containing "类型" and the fitment title "请选择装修"
				// not containing it.
				String title = (String) pickerDataList.get(2).get("title");
				if (title.contains("类型")) {
					pickerDataList.add(3, pickDataMap);
				} else {
					pickerDataList.add(2, pickDataMap);
				}
			}
			checkDataNum(pickerDataList, 6);
		}
	}
	
	/**
	 * 装修类型
	 */
	@SuppressWarnings("unchecked")
	private void fitmentData(Map<String, Object> data) {
		List<Map<String, Object>> content = (List<Map<String, Object>>) data.get("content");
		if (content != null && content.size() > 0) {
			List<ProjectDataMap<String, String>> roomData = new ArrayList<>();
			int targetId = -100;
			for (int i = 0; i < content.size(); i++) {
				ProjectDataMap<String, String> pickData = new ProjectDataMap<>("name");
				pickData.putAll((Map) content.get(i));
				roomData.add(pickData);
				String id = pickData.get("id");
				if (!TextUtils.isEmpty(fitmenttypId)) {
					if (fitmenttypId.equals(id)) {
						targetId = i;
					}
				}
			}
			Map<String, Object> pickDataMap = new HashMap<>();
			pickDataMap.put("title", "请选择装修");
			pickDataMap.put("selectNum", 1);
			pickDataMap.put("1", roomData);
			if (-100 != targetId) {
				pickDataMap.put("select1", targetId);
			}
			// Fitment always goes just before the last entry, the new-house picker added by
			// createBaseData, which keeps it after type and orientation whatever order the
			// responses arrive in. Positions 0-5 read in onDismiss and submitAllData rely on all
			// three inserts having happened.
			pickerDataList.add(pickerDataList.size() - 1, pickDataMap);
			checkDataNum(pickerDataList, 6);
		}
	}

	/**
	 * 房源详细
	 */
	@SuppressWarnings("unchecked")
	private void houseDetail(Map<String, Object> data) {
		// Fills fields and views from the loaded listing, then calls createBaseData last so the
		// pickers are built with the stored values preselected.
		Map<String, Object> content = (Map<String, Object>) data.get("content");
		serviceIntroduce = (String) content.get("describe3");

		String saleprice = (String) content.get("saleprice");
		// Zero prices ("0" or "0.00") and an empty price leave the price box empty, so the price
		// must be entered again.
		if (!TextUtils.isEmpty(saleprice) && !"0".equals(saleprice) && !"0.00".equals(saleprice)) {
			priceText.setText(PromptHelperB.removeZero((String) content.get("saleprice")));
		} else {
			priceText.setText("");
		}
		unitNumText.setText(CommonUtil.isNull("" + content.get("unit"), ""));
		singleRoomTypeId = (String) content.get("saletype");
		roomNumText.setText(CommonUtil.isNull("" + content.get("floornumber"), ""));
		houseTrait = (String) content.get("housetrait");
		subId = (String) content.get("subid");
		if (content.get("realEstateId") != null) {
			realEstateId = PromptHelper.removeZero(String.valueOf(content.get("realEstateId")));
		}

		// publishType 1 forces "1"; otherwise isNewHouse 1 gives "1", and any other value gives
		// "2", which matches the new-house picker's ids.
		isNew = PromptHelperB.removeZero(String.valueOf(content.get("publishType")));
		if ("1".equals(isNew)) {
			isNew = "1";
		} else {
			isNew = PromptHelperB.removeZero(String.valueOf(content.get("isNewHouse")));
			if ("1".equals(isNew)) {
				isNew = "1";
			} else {
				isNew = "2";
			}
		}
		serviceText.setText(serviceIntroduce);
		forwardtypeId = (String) content.get("forwardtype");
		subName = (String) content.get("subname");
		subNameText.setText(subName);
		detailid = PromptHelper.removeZero(String.valueOf(content.get("detailid")));
		String newSub = PromptHelper.removeZero(String.valueOf(content.get("newsub")));
		String showName = (String) content.get("showName");
		//是否为自建门牌
		if ("1".equals(newSub) && !TextUtils.isEmpty(detailid)) {
			/** 为自建门牌 */
			isOld = 0;
			// Doorplate mode needs both a newsub of "1" and a non-empty detailid; otherwise the
			// listing is shown in floor/building mode.
			doorplateLayout.setVisibility(View.VISIBLE);
			floorLayout.setVisibility(View.GONE);
			buildingLayout.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(showName)) {
				doorplateText.setText(showName);
			}
		} else {
			/** 为已有小区 */
			isOld = 1;
			// Existing-community mode: the floor and building rows are shown and checkAllData
			// requires a floor.
			doorplateLayout.setVisibility(View.GONE);
			floorLayout.setVisibility(View.VISIBLE);
			buildingLayout.setVisibility(View.VISIBLE);
		}

		room = (String) content.get("room");
		hall = (String) content.get("hall");
		totlet = (String) content.get("toilet");

		areaText.setText(CommonUtil.modifyNum("" + content.get("buildarea")));
		title = (String) content.get("title");
		title = SplitWordsUtil.getWords(title);
		// The title is stored as returned and only rendered as HTML in the view, while the sell
		// point below is stored as plain text after stripping HTML.
		titleText.setText(Html.fromHtml(title));
		sellPoint = (String) content.get("describe");
		sellPoint = SplitWordsUtil.getWords(sellPoint);
		sellPoint = Html.fromHtml(sellPoint).toString();
		sellPointText.setText(sellPoint);

		// Concatenating with "" turns a missing value into "null" before CommonUtil.isNull gets
		// it; createBaseData parses these as integers when non-empty.
		floor = CommonUtil.isNull("" + content.get("floor"), "");
		totalFloor = CommonUtil.isNull("" + content.get("totalfloornumber"), "");
		fitmenttypId = (String) content.get("fitmenttype");
		List<Map<String, String>> imageResponseList = (List<Map<String, String>>) content.get("picEntityList");
		Log.e("TAG", "室内图图片" + JSON.toJSONString(imageResponseList));
		// Server images are keyed by "smallimageurl", then the floor-plan (5) and interior (6)
		// groups are drawn; interiors get the extra argument 1, as in imageClick.
		prepareNetImageItem(imageResponseList, "smallimageurl");
		showImage(5);
		showImage(6, 1);

		String realEstatePics = (String) content.get("realEstatePics");
		if (!TextUtils.isEmpty(realEstatePics)) {
			Gson gson = new Gson();
			// Property certificate pictures arrive as a JSON string, which Gson parses into a list
			// of maps.
			List<Map<String, Object>> list = gson.fromJson(realEstatePics, new TypeToken<List<Map<String, Object>>>() {}.getType());
			setRealEstateCertificate(list);
		}

		String houseOwnerName = (String) content.get("houseOwnerName");
		String houseOwnerTel = (String) content.get("houseOwnerTel");
		etPropertyOwnerName.setText(houseOwnerName);
		etPropertyOwnerNhone.setText(houseOwnerTel);
		certificateType= (String) content.get("certificateType");
		// Certificate type "0" selects the premises-permit option and shows its group; "4" selects
		// the contract option and its PDF group; any other value leaves both options as they were.
		if ("0".equals(certificateType)) {
			ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
			ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
			llFangben.setVisibility(View.VISIBLE);
			llClickPDF.setVisibility(View.INVISIBLE);
			certificateType="0";
		} else if ("4".equals(certificateType)) {
			ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
			ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
			llFangben.setVisibility(View.INVISIBLE);
			llClickPDF.setVisibility(View.VISIBLE);
			certificateType="4";
		}

		// Must come after room, hall, toilet, floor, totalFloor and isNew are set, since
		// createBaseData reads them to preselect.
		createBaseData();
	}

	/**
	 * 提交
	 */
	private void submitData(Map<String, Object> data) {
		// Handles the publish response: the "content" value, after removeZero, is used as the new
		// house id.
		Intent intent = new Intent();
		intent.putExtra("houseType", "1");
		intent.putExtra("accountType", accountType);
		String content = PromptHelperB.removeZero(String.valueOf(data.get("content")));
		// Opens the manage screen in edit mode and closes this one only when the form was not
		// opened with a housingId; otherwise this screen stays open.
		if (TextUtils.isEmpty(housingId)) {
			/** 跳转 */
			intent.setClass(this, ManageHouseActivity.class);
			intent.putExtra("edit", true);
			intent.putExtra("houseId", content);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Sends each response to its handler by the code given when the request was made; unknown
	 * codes only reach the base class.
	 */
	@Override
	protected void httpBack(Map<String, Object> data, int method) {
		super.httpBack(data, method);
		switch (method) {
			case 301:
				/** 房源详细信息 */
				houseDetail(data);
				break;
			case 303:
				/** 类型 */
				houseTypeSelectData(data);
				break;
			case 304:
				/** 朝向类型 */
				forwardData(data);
				break;
			case 305:
				/** 装修类型 */
				fitmentData(data);
				break;
			case 307:
				/** 提交 */
				submitData(data);
				break;
		}
	}

	/**
	 * Image rows are stored per type in imageMap by createItemSelectImage; types not created here
	 * return null.
	 */
	@Override
	protected List<ViewGroup> getTypeList(int type) {
		return imageMap.get(type);
	}

	/**
	 * Request 33 is the community search, 53 the doorplate screen, and the three input screens use
	 * the base-class request constants.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 33) {
			/** 选择小区 */
			if (resultCode == Activity.RESULT_OK && data != null) {
				String newSub;
				// A new community always clears the earlier doorplate choice, since doorplates
				// belong to one community.
				searchInput = data.getStringExtra("searchInput");
				subName = data.getStringExtra("subName");
				subId = data.getStringExtra("subId");
				newSub = data.getStringExtra("newSub");

				/** 清理门牌信息 */
				selectNames = null;
				selectIds = null;
				doorplateText.setText("");
			    //hint设置提示语
				doorplateText.setHint("请选择门牌信息");
				//如果newSub是一，就是新建门牌的，不是的话就是已有小区
				if ("1".equals(newSub)) {
					/** 为新建门牌 */
					isOld = 0;
					// newSub "1" enters doorplate mode; detailid is cleared so submitAllData falls
					// back to the doorplate chosen on the next screen.
					doorplateLayout.setVisibility(View.VISIBLE);
					floorLayout.setVisibility(View.GONE);
					buildingLayout.setVisibility(View.GONE);
					detailid = "";
				} else {
					/** 为已有小区 */
					isOld = 1;
					doorplateLayout.setVisibility(View.GONE);
					floorLayout.setVisibility(View.VISIBLE);
					buildingLayout.setVisibility(View.VISIBLE);
					// Hides the community row's title view in existing-community mode.
					itemTitleView1.setVisibility(View.GONE);
				}

				String showSubName;
				// Falls back to the typed search text when no community name came back.
				if (TextUtils.isEmpty(subName)) {
					showSubName = searchInput;
				} else {
					showSubName = subName;
				}
				if (!TextUtils.isEmpty(showSubName)) {
					subNameText.setText(showSubName);
				} else {
					subNameText.setText("");
				}
			}
		} else if (requestCode == 53) {
			/** 选择门牌信息 */
			if (resultCode==34){
				// Result code 34 from the doorplate screen switches to floor/building mode and
				// drops any doorplate selection.
				isOld = 1;
				doorplateLayout.setVisibility(View.GONE);
				floorLayout.setVisibility(View.VISIBLE);
				buildingLayout.setVisibility(View.VISIBLE);
				selectNames = null;
				selectIds = null;
				doorplateText.setText("");
				Log.e("TAG", "3333333333");
			}else if (data!=null){
				// A result with data stores the chosen names and ids; the shown text, the cleared
				// detailid and the detail-id check only follow when showName is non-empty.
				selectNames = data.getStringArrayExtra("selectNames");
				selectIds = data.getStringArrayExtra("selectIds");
				String showName = data.getStringExtra("showName");
				if (!TextUtils.isEmpty(showName)) {
					doorplateText.setText(showName);
					// Clearing detailid makes submitAllData send selectIds[2] instead of the
					// loaded one.
					detailid = "";
					checkHouseCheckdetailid();
				}
				Log.e("TAG", "44444444"+showName+"     "+JSON.toJSONString(selectIds)+"       "+JSON.toJSONString(selectNames));
			}
		} else if (requestCode == TITLE_INPUT_REQUEST) {
			/** 标题 */
			if (data == null) {
				return;
			}
			// Overwrites title even when the returned value is null or empty, while the view keeps
			// its old text in that case.
			title = data.getStringExtra("title");
			if (!TextUtils.isEmpty(title)) {
				titleText.setText(title);
			}
		} else if (requestCode == SELL_POINT_INPUT_REQUEST) {
			/** 核心卖点 */
			if (data == null) {
				return;
			}
			// The stored sellPoint here keeps whatever HTML was returned, while the view shows it
			// rendered.
			sellPoint = data.getStringExtra("sellPoint");
			if (!TextUtils.isEmpty(sellPoint)) {
				sellPointText.setText(Html.fromHtml(sellPoint));
			}
			// Replaced on every result with data, and set to null when the extra is missing.
			houseTrait = data.getStringExtra("housetrait");
		} else if (requestCode == SERVICE_INTRDUCE_REQUEST) {
			/** 服务介绍 */
			if (data == null) {
				return;
			}
			// Same handling as the title: the field always changes, the view only when the value
			// is non-empty.
			serviceIntroduce = data.getStringExtra("serviceIntroduce");
			if (!TextUtils.isEmpty(serviceIntroduce)) {
				serviceText.setText(Html.fromHtml(serviceIntroduce));
			}
		}
	}

	/**
	 * 二手房检测蓝牌
	 */
	private void checkHouseCheckdetailid() {
		// Sends the third doorplate id as "detailId", so selectIds must hold at least three
		// entries when this runs.
		Map<String, Object> param = new HashMap<>();
		param.put("detailId", selectIds[2]);
		param.put("houseType", "1");
		Log.e("TAG", "二手房检测蓝牌参数"+JSON.toJSONString(param));
		RequestHelper.readDataFromUrl(ReleaseSecondHouseActivity.this, param, "https://api.house-agent.example/apiv1/house/checkDetailId", new RequestHelper.RequestCallback() {
			@Override
			public void doSuccess(Map<String, Object> map) {
				String content = (String) map.get("content");
				// Ignores the response if the title view does not exist.
				if (ReleaseSecondHouseActivity.this.itemTitleView1 == null) {
					Log.e("TAG", "itemTitleView == null");
					return;
				}
				// Any non-empty "content" shows the community row's title view; an empty one hides
				// it. Failures change nothing.
				if (!TextUtils.isEmpty(content)) {
					/** 显示提示 */
					ReleaseSecondHouseActivity.this.itemTitleView1.setVisibility(View.VISIBLE);
				} else {
					/** 隐藏 */
					ReleaseSecondHouseActivity.this.itemTitleView1.setVisibility(View.GONE);
				}
			}

			// A failed request leaves the title view as it was.
			@Override
			public void doFail(int state) {

			}
		} );
	}

	/**
	 * 判断填写数据
	 */
	private boolean checkAllData() {
		// Validates in a fixed order and shows only the first failing rule's message; returns true
		// only when every rule passes.
		String fill_unit = unitNumText.getText().toString().trim();
		String building = roomNumText.getText().toString().trim();
		String doorplate = doorplateText.getText().toString().trim();

		String fill_area = areaText.getText().toString().trim();
		String fill_price = priceText.getText().toString().trim();
		String roomType = roomTypeText.getText().toString();
		String floorType = floorText.getText().toString();

		String houseType = houseTypeText.getText().toString();
		String forward = forwardText.getText().toString();

		String fitment = fitmentText.getText().toString();
		// Index 1 is the floor picker, giving floor and total-floor ids.
		String[] selectId = getSelectId(pickerDataList.get(1));
		int startFloor = 0;
		int endFloor = 0;
		// If either id is empty both stay 0, so the floor-order rule passes.
		if (!TextUtils.isEmpty(selectId[0]) && !TextUtils.isEmpty(selectId[1])) {
			startFloor = Integer.parseInt(selectId[0]);
			endFloor = Integer.parseInt(selectId[1]);
		}

		double area = CommonUtil.stringToDouble(fill_area);
		double price = CommonUtil.stringToDouble(fill_price);

		// Uses the stored subName, not the row text.
		if (TextUtils.isEmpty(subName)) {
			PromptHelperB.displayMessage(this, "请输入小区名称");
		} else if (0 == isOld && TextUtils.isEmpty(doorplate)) {
			PromptHelperB.displayMessage(this, "请选择门牌信息");
		} else if (TextUtils.isEmpty(fill_area)) {
			PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.fill_area));
		} else if (1 > area || 99999 < area) {
			PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.area_range_rule));
		} else if (TextUtils.isEmpty(fill_price)) {
			PromptHelperB.displayMessage(this, "请输入总价");
		} else if (!"".equals(fill_price) && (2 > price || 100000 < price)) {
			PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.sell_money_rule));
		} else if (TextUtils.isEmpty(roomType)) {
			PromptHelperB.displayMessage(this, "请选择户型");
		} else if (1 == isOld && TextUtils.isEmpty(floorType)) {
			PromptHelperB.displayMessage(this, "请选择楼层");
		} else if(1 == isOld && startFloor > endFloor) {
			PromptHelperB.displayMessage(this,getString(com.miretia.dalvinia_public.R.string.floor_number_restrictions));
		} else if (TextUtils.isEmpty(houseType)) {
			PromptHelperB.displayMessage(this, "请选择类型");
		} else if (TextUtils.isEmpty(forward)) {
			PromptHelperB.displayMessage(this, "请选择朝向");
		} else if (TextUtils.isEmpty(fitment)) {
			PromptHelperB.displayMessage(this, "请选择装修");
		} else if (TextUtils.isEmpty(title)) {
			// Title and sell point are checked from their stored fields, set by loading or by the
			// input screens.
			PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.fill_title));
		} else if (TextUtils.isEmpty(sellPoint)) {
			PromptHelperB.displayMessage(this, "请填写核心卖点");
		} else {
			// Every check passed.
			return true;
		}
		return false;
	}

	/**
	 * 提交信息
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void submitAllData(Map<String, Object> param) {
		// The local array named houseId shadows the field, so the field is read as this.houseId
		// below.
		String fill_price = priceText.getText().toString().trim();
		String fill_title = titleText.getText().toString().trim();
		String fill_sellpoint = sellPointText.getText().toString().trim();
		String fill_fuwu = serviceText.getText().toString().trim();
		String fill_area = areaText.getText().toString().trim();
		fill_area = PromptHelperB.removeZero(fill_area);

		String fill_unit = unitNumText.getText().toString().trim();
		String fill_floor = roomNumText.getText().toString().trim();

		// Each array holds the ids of one picker's chosen columns, by the fixed positions 0-5 set
		// up in createBaseData and the response handlers.
		String[] roomId = getSelectId(pickerDataList.get(0));
		String[] floorId = getSelectId(pickerDataList.get(1));
		// Index 2 is the type picker, sent as "saletype".
		String[] houseId = getSelectId(pickerDataList.get(2));
		String[] forwardId = getSelectId(pickerDataList.get(3));
		String[] trimId = getSelectId(pickerDataList.get(4));
		String[] isNewHouseId = getSelectId(pickerDataList.get(5));

		param.put("sessionId", loginUser.getSessionId());
		// Only an existing listing sends "houseid"; a new one goes without it.
		if (!TextUtils.isEmpty(this.houseId)) {
			param.put("houseid", this.houseId);
		}
		param.put("subid", subId);
		param.put("subname", subName);
        // Floor/building mode sends the floor picker ids and newsub 0; doorplate mode sends a
        // doorplate id and newsub 1.
        if (1 == isOld) {
			param.put("floor", floorId[0]);
			param.put("totalfloornumber", floorId[1]);
			param.put("newsub", 0);
		} else {
			// Uses the loaded detailid when present; after a new doorplate choice it is empty and
			// the third selected id is sent.
			if(TextUtils.isEmpty(detailid)){
				Log.e("TAG", "detailid空"+selectIds[2]);
				param.put("detailid",selectIds[2]);
			}else {
				param.put("detailid", detailid);
			}
			param.put("newsub", 1);
		}

		/** 总价 */
		param.put("saleprice", fill_price);
		if (!TextUtils.isEmpty(housingId)){
			param.put("infoId", housingId);
		}
		param.put("title", fill_title);
		param.put("describe", sellPoint);
		param.put("describe3", serviceIntroduce);
		param.put("houseowner", loginUser.getRealName());
		param.put("ownerphone", loginUser.getTelNumber());
		param.put("buildarea", fill_area);
		param.put("room", roomId[0]);
		param.put("hall", roomId[1]);
		param.put("toilet", roomId[2]);
		param.put("fitmenttype", trimId[0]);
		param.put("forwardtype", forwardId[0]);
		param.put("unit", fill_unit);
		param.put("floornumber", fill_floor);
		param.put("saletype", houseId[0]);
		// A "new" accountType always sends publishtype 1 and isnewhouse 1; resale sends
		// publishtype 0 and the new-house picker's id (1 or 2).
		param.put("publishtype", "new".equals(accountType) ? "1" : "0");
		param.put("isnewhouse", "new".equals(accountType) ? "1" : isNewHouseId[0]);
		param.put("housetrait", houseTrait);
		if (!TextUtils.isEmpty(realEstateId))
			param.put("realestateid", realEstateId);
		// 日志中不输出会话id
		Map<String, Object> logParam = new HashMap<>(param);
		logParam.remove("sessionId");
		Log.e("TAG", "上传参数"+JSON.toJSONString(logParam));
		// The response comes back as code 307 and is handled by submitData.
		httpDataAgent("https://api.house-agent.example/apiv1/house/addSaleHouse", param, 307, false);
	}

	/**
	 * Interior images (type 6) use page index 1; every other type uses 0.
	 */
	@Override
	protected int showPageIndex(int currentType) {
		return currentType == 6 ? 1 : 0;
	}
}
