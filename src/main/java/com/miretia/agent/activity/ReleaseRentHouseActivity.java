/*
 * Drives the form for publishing or editing a rental listing: it builds the field rows, fills
 * eight selector definitions, loads an existing listing when an id comes in, checks the input and
 * posts it. onCreate reads the intent ids and builds the views. getData then either fetches the
 * listing (request 301, handled by houseDetail) or goes straight to createBaseData. createBaseData
 * adds the rent-type, room and floor selectors itself and fires five filter requests. httpBack
 * routes their replies, which insert the remaining selectors into pickerDataList at positions that
 * end in one fixed order, and onDismiss, checkAllData and submitAllData read that list by fixed
 * index, so the insert logic and those indexes must change together. Plot and door-plate picks
 * come back through onActivityResult and switch the form between door-plate mode and floor mode
 * through isOld.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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
import com.miretia.agent.management_module.wheelview.ProjectDataMap;
import com.miretia.agent.management_module.wheelview.listener.ReleasePickerCustomAgentListener;
import com.miretia.agent.management_module.window.ReleaseSetPagePopupwindow;
import com.miretia.agent.utils.CommonUtil;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.SplitWordsUtil;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.release.ReleaseDoorPlateActivity;
import com.miretia.xiaoer_public.function_package.release.ReleaseSearchPlotActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Once every reply is in, pickerDataList holds: 0 rent type, 1 payment, 2 room/hall/toilet, 3
 * floor/total floor, 4 house type, 5 orientation, 6 fitment, 7 tenant sex; every by-index read in
 * this class assumes that order.
 */
public class ReleaseRentHouseActivity extends ReleaseBaseAgentActivity implements View.OnClickListener {
    // 界面
    private RelativeLayout rentTypeLayout, payWayLayout, roomTypeLayout, floorLayout;
    private RelativeLayout houseTypeLayout, forwardLayout, fitmentLayout;
    private RelativeLayout subNameLayout, doorplateLayout;
    private RelativeLayout rentPriceLayout;

    private RelativeLayout rentSexLayout;// 租户性别
    private RelativeLayout serviceLayout;
    private RelativeLayout titleLayout;//	标题
    private RelativeLayout houseDetailLayout;//	房源详情
    private TextView rentTypeText, payWayText, roomTypeText, floorText;
    private TextView houseTypeText, forwardText, fitmentText;
    private TextView subNameText, doorplateText;
    /**
     * Typed input rather than a selector row; checkAllData and submitAllData read its text
     * directly.
     */
    private EditText rentPriceText;
    private TextView rentSextext;
    /**
     * Typed area input; checkAllData requires a value from 1 to 99999.
     */
    private EditText areaText;

    private TextView titleText; //		标题
    private TextView houseDetailText;//		房源详情
    private TextView serviceText;
    private TextView submitText;
    /**
     * Title view of the plot row, kept so that the door-plate check can show it and a non-new plot
     * can hide it.
     */
    private TextView itemTitleView1;

    // 业务
    private ReleasePickerCustomAgentListener pickerCustomListener;
    /**
     * Selector definitions, each a map with a title, a selectNum column count, column lists under
     * "1" to "3", and optional select or def positions; the entries are built partly here and
     * partly in the HTTP callbacks, so each callback finds its slot by position or by the titles
     * already present.
     */
    private List<Map<String, Object>> pickerDataList = new ArrayList<Map<String, Object>>();

    /**
     * Image row groups keyed by image type; the interior photo section of type 6 is registered
     * here, and getTypeList and the photo clicks look it up.
     */
    private Map<Integer, List<ViewGroup>> imageMap = new HashMap<Integer, List<ViewGroup>>();

    /**
     * Must be set before getData, because getHouseData and submitAllData read its session id.
     */
    private User loginUser;
    /**
     * 1 means floor mode: the floor row is shown, and floor and total floor are sent with newsub
     * 0. 0 means door-plate mode: the door-plate row is shown, and a detail id is sent with newsub
     * 1. The field starts at 0, matching the rows as built, where the door-plate row is visible
     * and the floor row hidden.
     */
    private int isOld;// 是否老小区
    /**
     * Pixel height of the spacer that takes the place of the hidden tenant-sex row.
     */
    private int dip10;
    /**
     * A non-empty houseId means editing: the rent type is locked and the full listing is loaded.
     * housingId alone loads a cached entity and is sent back as infoId. rentType is "1" or "2" and
     * preselects the first selector.
     */
    private String houseId, housingId, rentType;//房源id、 infoId、 出租方式   1 整租，2合租
    /**
     * Strings from the loaded listing, parsed in createBaseData to preselect the room picker; they
     * stay null for a new listing.
     */
    private String room, hall, toilet;// 房间室 厅 卫
    /**
     * Strings from the loaded listing; createBaseData parses them only when non-empty to preselect
     * the floor picker.
     */
    private String floor, totalFloor;// 楼层、总楼层
    private String presetFeatureString;// 预设特色
    /**
     * Ids from the loaded listing; each filter handler compares them with the entry ids to pick a
     * preselected position. realEstateId is sent only when non-empty.
     */
    private String fitmenttypId, forwardtypeId, rentpaytypeId, realEstateId;
    /**
     * subId must be set before the door-plate page can open; detailid holds the listing's
     * door-plate detail id and is cleared on any new plot or door-plate pick.
     */
    private String subId, subName, detailid;
    private String houseDetail;
    private String title;
    private String rentSexId;
    private String singleRoomTypeId;
    private String serviceIntroduce;
    private String houseTrait;
    /**
     * Swapped with the tenant-sex row by onDismiss.
     */
    private View spaceView;// 占位界面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before createView, because createTopItemView reads houseId to lock the rent-type
        // row.
        initData();

        // Loaded before getData, whose listing request carries its session id.
        loginUser = UserHelper.getLoginUser(ReleaseRentHouseActivity.this);
        setContentView(createView());
        setTitleText("发布租房");
        setTitleViewColor(-526345);
        setStatusBarColor(-526345);

        // Started last so that createBaseData and the reply handlers find every view already
        // built.
        getData();
    }

    private void initData() {
        // The dimension is already in pixels; the cast drops the fraction.
        dip10 = (int) getResources().getDimension(R.dimen.dip_10);
        Intent intent = getIntent();
        rentType = intent.getStringExtra("rentType");
        houseId = intent.getStringExtra("houseId");
        housingId = intent.getStringExtra("housingId");
        Log.e("TAG", "收到"+ rentType+"   "+houseId+"    "+housingId);
    }

    /**
     * Builds the three local selectors, starts the five filter requests and creates the picker
     * listener. For an edit it runs from houseDetail after room, floor, rentType and the ids are
     * set, so those values turn into preselected positions here.
     */
    private void createBaseData() {
        List<ProjectDataMap> list;
        ProjectDataMap<String, String> dataMap;
        Map<String, Object> mapm;
        // 出租方式
        list = new ArrayList<ProjectDataMap>();
        dataMap = new ProjectDataMap<String, String>("rentType");
        dataMap.put("rentType", "整租");
        dataMap.put("id", "1");
        list.add(dataMap);
        dataMap = new ProjectDataMap<String, String>("rentType");
        dataMap.put("rentType", "合租");
        dataMap.put("id", "2");
        list.add(dataMap);

        mapm = new HashMap<String, Object>();
        mapm.put("title", "请选择出租方式");
        mapm.put("selectNum", 1);
        mapm.put("1", list);
        if (!TextUtils.isEmpty(rentType)) {
            // Turns the id into a list position: "1" gives 0 (整租) and "2" gives 1 (合租). A
            // non-numeric value makes Integer.parseInt throw NumberFormatException.
            mapm.put("select1", Integer.parseInt(rentType) - 1);
            Log.e("TAG", "会走这里的" + rentType);
            Log.e("TAG", "AHAHAHAH" + JSON.toJSONString(mapm));
        }

        // Always position 0. The payment request fired right after this answers with code 27, and
        // payWayData inserts its selector at position 1.
        pickerDataList.add(mapm);

        // 获取付款方式
        httpDataAgent("https://api.rental-platform.example/apiv1/house/getPaymentFilter", null, 27, false);


        // 室、厅、卫
        List<ProjectDataMap> roomList = new ArrayList<ProjectDataMap>();
        List<ProjectDataMap> hallList = new ArrayList<ProjectDataMap>();
        List<ProjectDataMap> toiletList = new ArrayList<ProjectDataMap>();
        ProjectDataMap roomData;
        ProjectDataMap hallData;
        ProjectDataMap toiletData;
        // -100 marks that no stored value matched; a real position is 0 or more.
        int roomIndex = -100, hallIndex = -100, toiletIndex = -100;
        // Builds values 0 to 15 for each column; the room list drops its 0 entry after the loop.
        for (int i = 0; i < 16; i++) {
            roomData = new ProjectDataMap<String, String>("room");
            hallData = new ProjectDataMap<String, String>("hall");
            toiletData = new ProjectDataMap<String, String>("toilet");
            roomData.put("room", i + "室");
            roomData.put("id", String.valueOf(i));

            hallData.put("hall", i + "厅");
            hallData.put("id", String.valueOf(i));

            toiletData.put("toilet", i + "卫");
            toiletData.put("id", String.valueOf(i));

            roomList.add(roomData);
            hallList.add(hallData);
            toiletList.add(toiletData);

            // Compares with i + 1 because the 0室 entry is removed later: room "3" matches at i =
            // 2, and after the removal position 2 holds 3室.
            if (!TextUtils.isEmpty(room) && Integer.parseInt(room) == i + 1) {
                roomIndex = i;
            }
            // Hall and toilet keep their 0 entry, so the value equals the position: hall "0" gives
            // position 0 (0厅), toilet "2" gives 2.
            if (!TextUtils.isEmpty(hall) && Integer.parseInt(hall) == i) {
                hallIndex = i;
            }
            if (!TextUtils.isEmpty(toilet) && Integer.parseInt(toilet) == i) {
                toiletIndex = i;
            }
        }
        roomList.remove(0);// 去除0室
        mapm = new HashMap<String, Object>();
        mapm.put("title", "请选择户型");
        mapm.put("selectNum", 3);
        mapm.put("1", roomList);
        mapm.put("2", hallList);
        mapm.put("3", toiletList);
        if (-100 != roomIndex) {
            mapm.put("select1", roomIndex);
        }
        if (-100 != hallIndex) {
            mapm.put("select2", hallIndex);
        }
        if (-100 != toiletIndex) {
            mapm.put("select3", toiletIndex);
        }
        pickerDataList.add(mapm);

        // 楼层
        List<ProjectDataMap> floorList = new ArrayList<ProjectDataMap>();
        List<ProjectDataMap> totalFloorList = new ArrayList<ProjectDataMap>();
        ProjectDataMap floordata;
        ProjectDataMap totalfloordata;
        // -100 again means no stored floor or total floor matched.
        int totalFloorIndex = -100, floorIndex = -100;
        // Basement floors -9 to -1 take list positions 0 to 8.
        for (int i = -9; i <= -1; i++) {
            floordata = new ProjectDataMap<String, String>("floor");
            floordata.put("floor", i + "楼");
            floordata.put("id", String.valueOf(i));
            floorList.add(floordata);
            // Stores the floor value itself, not its position; the conversion to a position
            // happens after both loops.
            if (!TextUtils.isEmpty(floor) && Integer.parseInt(floor) == i) {
                floorIndex = i;
            }
        }
        // Floors 1 to 99 follow at positions 9 to 107, while the total-floor column holds 1 to 99
        // at positions 0 to 98.
        for (int i = 1; i <= 99; i++) {
            floordata = new ProjectDataMap<String, String>("floor");
            totalfloordata = new ProjectDataMap<String, String>("totalFloor");

            floordata.put("floor", i + "楼");
            floordata.put("id", String.valueOf(i));
            totalfloordata.put("totalFloor", "共" + i + "层");
            totalfloordata.put("id", String.valueOf(i));

            floorList.add(floordata);
            totalFloorList.add(totalfloordata);

            if (!TextUtils.isEmpty(floor) && Integer.parseInt(floor) == i) {
                floorIndex = i;
            }
            if (!TextUtils.isEmpty(totalFloor) && Integer.parseInt(totalFloor) == i) {
                totalFloorIndex = i;
            }
        }

        mapm = new HashMap<String, Object>();
        mapm.put("title", "请选择楼层");
        mapm.put("selectNum", 2);
        mapm.put("1", floorList);
        mapm.put("2", totalFloorList);
        // With no stored floor the wheel defaults to position 9, which is 1楼.
        if (-100 == floorIndex) {
            mapm.put("def1", 9);
        } else {
            // Converts the floor value to its position: -9 + 9 = 0, -1 + 9 = 8, 1 + 8 = 9, 12 + 8
            // = 20.
            if (floorIndex < 0) {
                floorIndex = floorIndex + 9;
            } else {
                floorIndex = floorIndex + 8;
            }
            mapm.put("select1", floorIndex);
        }
        if (-100 == totalFloorIndex) {
            mapm.put("def2", 0);
        } else {
            // Total floor n sits at position n - 1, so 共10层 is at 9; with none stored the default
            // is position 0 (共1层).
            mapm.put("select2", totalFloorIndex - 1);
        }
        // Position 2 for now; it becomes 3 once payment is inserted at 1.
        pickerDataList.add(mapm);

        // 获取类型、朝向、装修、租户性别
        httpDataAgent("https://api.rental-platform.example/apiv1/house/getResTypeFilterForApp", null, 22, false);
        // Replies are handled in httpBack by code: 22 house type, this one 28 orientation, 26
        // fitment, 21 tenant sex. They may come back in any order, and each handler picks its slot
        // from what is already in the list.
        httpDataAgent("https://api.rental-platform.example/apiv1/house/getForwardFilter", null, 28, false);
        httpDataAgent("https://api.rental-platform.example/apiv1/house/getFitmentFilter", null, 26, false);
        httpDataAgent("https://api.rental-platform.example/apiv1/house/getSexFilter", null, 21, false);


        // 选择器监听器
        pickerCustomListener = new ReleasePickerCustomAgentListener(this, pickerDataList, this) {
            // Decides whether the picker may go on after the selector at selectIndex[0]. For 整租 it
            // returns false at the second-to-last entry, which with all eight present is fitment
            // at 6, so the step to tenant sex at 7 is refused; in every other case it returns
            // true.
            @Override
            public boolean isNext(int[] selectIndex) {
                // 整租时不需要再选择租户性别
                if ("整租".equals(getName(ReleaseRentHouseActivity.this.pickerDataList.get(0), "rentType", "", "", ""))) {
                    if (selectIndex[0] == ReleaseRentHouseActivity.this.pickerDataList.size() - 2) {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    /**
     * Picks one of three starts. houseId loads the full listing for editing, housingId alone loads
     * a cached entity, and with neither the empty selectors are built at once. Both fetches use
     * request code 301, so houseDetail fills the form and then calls createBaseData itself.
     */
    private void getData() {
        if (TextUtils.isEmpty(houseId)) {
            Log.e("TAG", "1111");
            if (!TextUtils.isEmpty(housingId)) {
                Log.e("TAG", "2222");
                getHouseData("https://api.rental-platform.example/apiv1/house/getHouseEntityForCache", housingId);
            } else {
                Log.e("TAG", "3333");
                //没有房源id的时候创建基础数据
                createBaseData();
            }
        } else {
            Log.e("TAG", "4444");
            //编辑从服务器获取数据
            getHouseData("https://api.rental-platform.example/apiv1/house/viewHouseEntity", houseId);
        }
    }

    /**
     * Shared by both listing fetches; only the endpoint and the id differ.
     */
    private void getHouseData(String url, String infoId) {
        String post_houseEntityListIndex = url;
        Map<String, Object> map = new HashMap<String, Object>();
        // Needs loginUser, which onCreate sets before getData runs.
        map.put("sessionId", loginUser.getSessionId());
        map.put("houseId", infoId);
        // "2" is the same house-type value this class puts in the result intent and the door-plate
        // check.
        map.put("houseType", "2");
        httpDataAgent(post_houseEntityListIndex, map, 301, false);
    }

    /**
     * Builds the form inside the base layout. vs[0] is returned as the content view and vs[1]
     * receives the rows. Child 1 of vs[2] is taken as the submit button, which onClick matches by
     * equality.
     */
    private View createView() {
        View[] vs = createRootLayout(ReleaseRentHouseActivity.this);

        RelativeLayout rootLayout = (RelativeLayout) vs[0];
        LinearLayout contentLayout = (LinearLayout) vs[1];
        ViewGroup bottomLayout = (ViewGroup) vs[2];
        submitText = (TextView) bottomLayout.getChildAt(1);

        // 内容填充
        createTopItemView(contentLayout);
        // Spacer shown instead of the tenant-sex row; onDismiss swaps the two depending on whether
        // 合租 is chosen.
        spaceView = new View(this);
        spaceView.setBackgroundColor(0xfff7f7f7);
        LinearLayout.LayoutParams spaceParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip10);
        contentLayout.addView(spaceView, spaceParam);

        View[] view = createItemView(contentLayout, "租户性别", "请选择租户性别", "", 1, ReleaseRentHouseActivity.this);
        rentSexLayout = (RelativeLayout) view[0];
        rentSextext = (TextView) view[1];
        // Hidden until onDismiss sees 合租 as the rent type.
        rentSexLayout.setVisibility(View.GONE);

        view = createItemView(contentLayout, "标题", "请输入标题", "", 0, ReleaseRentHouseActivity.this);
        titleLayout = (RelativeLayout) view[0];
        titleText = (TextView) view[1];

        view = createItemView(contentLayout, "房源详情", "请输入房源详情", "", 0, ReleaseRentHouseActivity.this);
        houseDetailLayout = (RelativeLayout) view[0];
        houseDetailText = (TextView) view[1];

        view = createItemView(contentLayout, "服务介绍", "请输入服务介绍", "", 1, ReleaseRentHouseActivity.this);
        serviceLayout = (RelativeLayout) view[0];
        serviceText = (TextView) view[1];

        String textTip = "1.发布的房源最多上传30张，图片为jpg、png格式\n2.请选择大于450 x 450像素的图片上传\n3.请勿上传带有水印、马赛克或其他网站logo的图片\n4.请勿上传出现人物、联系方式或与房源无关图片";
        // Interior photo section of image type 6, allowing up to 30 pictures; its groups go into
        // imageMap, and taps on its tiles reach the last branch of onClick.
        createItemSelectImage(contentLayout, "上传室内图", textTip, 30, 6, 1, imageMap, ReleaseRentHouseActivity.this);
        // Builds the certificate section whose owner name, owner phone and certificate-type views
        // houseDetail fills for an edit.
        createHouseProperty(contentLayout, "上传房产证件");
        return rootLayout;
    }

    /**
     * 上方区域
     *
     * @param contentLayout
     */
    private void createTopItemView(LinearLayout contentLayout) {
        View[] view = createItemView(contentLayout, "出租方式", "请选择出租方式", "", 1, ReleaseRentHouseActivity.this);
        rentTypeLayout = (RelativeLayout) view[0];
        rentTypeText = (TextView) view[1];
        //重新编辑过来的不能改方式
        if (!TextUtils.isEmpty(houseId)) {
            // When editing, hides the row's second child. onClick also refuses to open selector 0
            // in that case, so the loaded rent type cannot change.
            rentTypeLayout.getChildAt(1).setVisibility(View.INVISIBLE);
        }
        //			 小区名称
        view = createItemView(contentLayout, "小区", "请输入小区名称", "", 1, ReleaseRentHouseActivity.this);
        subNameLayout = (RelativeLayout) view[0];
        subNameText = (TextView) view[1];
        // view[2] is the title view of the plot row, kept so that the door-plate check and the
        // plot result can show or hide it.
        itemTitleView1 = (TextView) view[2];
        view = createItemView(contentLayout, "门牌信息", "请选择门牌信息", "", 1, ReleaseRentHouseActivity.this);
        doorplateLayout = (RelativeLayout) view[0];
        doorplateText = (TextView) view[1];

        view = createItemView(contentLayout, "租金", "请输入租金", "元/月", 0, ReleaseRentHouseActivity.this);
        rentPriceLayout = (RelativeLayout) view[0];
        rentPriceText = (EditText) view[1];
        // Allows only decimal digits, at most 10 characters.
        rentPriceText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        rentPriceText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        view = createItemView(contentLayout, "付款方式", "请选择付款方式", "", 1, ReleaseRentHouseActivity.this);
        payWayLayout = (RelativeLayout) view[0];
        payWayText = (TextView) view[1];

        view = createItemView(contentLayout, "户型", "请选择户型", "", 0, ReleaseRentHouseActivity.this);
        roomTypeLayout = (RelativeLayout) view[0];
        roomTypeText = (TextView) view[1];

        view = createItemView(contentLayout, "面积", "请输入面积", "平米", 0, ReleaseRentHouseActivity.this);
        areaText = (EditText) view[1];
        areaText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        areaText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        view = createItemView(contentLayout, "楼层", "请选择楼层", "", 0, ReleaseRentHouseActivity.this);
        floorLayout = (RelativeLayout) view[0];
        floorText = (TextView) view[1];
        // Floor row starts hidden; a plot result or the loaded listing shows it when floor mode
        // applies.
        floorLayout.setVisibility(View.GONE);
        view = createItemView(contentLayout, "类型", "请选择类型", "", 0, ReleaseRentHouseActivity.this);
        houseTypeLayout = (RelativeLayout) view[0];
        houseTypeText = (TextView) view[1];

        view = createItemView(contentLayout, "朝向", "请选择朝向", "", 0, ReleaseRentHouseActivity.this);
        forwardLayout = (RelativeLayout) view[0];
        forwardText = (TextView) view[1];

        view = createItemView(contentLayout, "装修", "请选择装修", "", 1, ReleaseRentHouseActivity.this);
        fitmentLayout = (RelativeLayout) view[0];
        fitmentText = (TextView) view[1];
    }

    @Override
    public void onClick(View v) {
        if (v.equals(subNameLayout)) {
            //小区名称
            Intent intent = new Intent(ReleaseRentHouseActivity.this, ReleaseSearchPlotActivity.class);
            // The result comes back as request 33 in onActivityResult.
            startActivityForResult(intent, 33);
        } else if (v.equals(doorplateLayout)) {
            //门牌信息
            if (TextUtils.isEmpty(subId)) {
                PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请输入小区名称");
                return;
            }
            Intent intent = new Intent(ReleaseRentHouseActivity.this, ReleaseDoorPlateActivity.class);
            intent.putExtra("subId", subId);
            // Passes the previous door-plate pick so the page can open with it. Both arrays are
            // null until a pick and are cleared whenever the plot changes.
            intent.putExtra("selectNames", selectNames);
            intent.putExtra("selectIds", selectIds);
            intent.putExtra("detailId", detailid);
            // The result comes back as request 53; result code 34 switches to floor mode.
            startActivityForResult(intent, 53);
        } else if (pickerCustomListener == null && (v.equals(rentTypeLayout) || v.equals(payWayLayout)
                || v.equals(roomTypeLayout) || v.equals(floorLayout) || v.equals(houseTypeLayout)
                || v.equals(forwardLayout) || v.equals(fitmentLayout) || v.equals(rentSexLayout))) {
            // 选择器数据尚未创建
            return;
        } else if (v.equals(rentTypeLayout)) {
            // Selector 0 opens only for a new listing, in line with the row locked in
            // createTopItemView.
            if (TextUtils.isEmpty(houseId)) {
                pickerCustomListener.showPicker(0);
            }
        } else if (v.equals(payWayLayout)) {
            // These positions assume the fixed order that is reached once every filter reply has
            // been inserted.
            pickerCustomListener.showPicker(1);
        } else if (v.equals(roomTypeLayout)) {
            pickerCustomListener.showPicker(2);
        } else if (v.equals(floorLayout)) {
            pickerCustomListener.showPicker(3);
        } else if (v.equals(houseTypeLayout)) {
            pickerCustomListener.showPicker(4);
        } else if (v.equals(forwardLayout)) {
            pickerCustomListener.showPicker(5);
        } else if (v.equals(fitmentLayout)) {
            pickerCustomListener.showPicker(6);
        } else if (v.equals(rentSexLayout)) {
            pickerCustomListener.showPicker(7);
        } else if (v.equals(titleLayout)) {// 标题
            Intent intent = new Intent(ReleaseRentHouseActivity.this, ReleaseInputActivity.class);
            // The input page opens with the current title, and its result comes back under
            // TITLE_INPUT_REQUEST.
            intent.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_TITLE);
            String name = titleText.getText().toString();
            if (!TextUtils.isEmpty(name)) {
                intent.putExtra("title", name);
            }
            startActivityForResult(intent, TITLE_INPUT_REQUEST);
        } else if (v.equals(houseDetailLayout)) {// 房源详情
            // The details page gets the current text, features and preset features, and returns
            // all three under HOUSE_DETAIL_REQUEST.
            Intent intent = new Intent(ReleaseRentHouseActivity.this, ListingDetailsActivity.class);
            intent.putExtra("inputKey", ListingDetailsActivity.PAGE_TYPE_HOUSE_DETAIL);
            if (!TextUtils.isEmpty(houseDetail)) {
                intent.putExtra("houseDetail", houseDetail);
            }
            intent.putExtra("house_type", 2);
            intent.putExtra("fromType", 2);
            intent.putExtra("houseTrait", houseTrait);
            intent.putExtra("otherestablish", presetFeatureString);

            startActivityForResult(intent, HOUSE_DETAIL_REQUEST);
        } else if (v.equals(serviceLayout)) {// 服务介绍
            Intent intent = new Intent(ReleaseRentHouseActivity.this, ReleaseInputActivity.class);
            intent.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_SERVICE_INTRODUCE);
            if (!TextUtils.isEmpty(serviceIntroduce)) {
                intent.putExtra("serviceIntroduce", serviceIntroduce);
            }
            intent.putExtra("house_type", 2);
            startActivityForResult(intent, SERVICE_INTRDUCE_REQUEST);
        } else if (v.equals(submitText)) {
            // 提交
            if (!checkProtocol()) {
                return;
            }
            if (checkAllData()) {
                postImage();
            }
        } else {
            // 照片添加
            dealClick(imageMap.get(6), v.getId(), 6);
        }
    }

    // 点击图片
    @Override
    protected void imageClick(final int imageType, int imageIndex) {
        super.imageClick(imageType, imageIndex);

        // Records the tapped type before the popup opens, so the base class knows which section
        // the preview acts on.
        setImageType(imageType);
        // 设置大图和删除操作
        List<ImageItemAgent> dataList = ImageItemKeeperAgent.getInstance().getWorkingList();
        ReleaseSetPagePopupwindow<ImageItemAgent> popup = new ReleaseSetPagePopupwindow<ImageItemAgent>(
                ReleaseRentHouseActivity.this, dataList) {
            @Override
            protected void extraDismiss() {
                super.extraDismiss();
                // On close, type 6 stores the popup's page index and redraws with page 1, while
                // other types only redraw.
                if (imageType == 6) {
                    ReleaseRentHouseActivity.this.setShowtuindex(getPageIndex());
                    ReleaseRentHouseActivity.this.showImage(imageType, 1);
                } else {
                    ReleaseRentHouseActivity.this.showImage(imageType);
                }
            }

            @Override
            public String getImagePath(List<ImageItemAgent> dataList,
                                       int imageIndex) {
                // Returns null for a missing list or an index past the end instead of throwing.
                if (dataList != null && imageIndex< dataList.size()) {
                    return dataList.get(imageIndex).imagePath;
                } else {
                    return null;
                }
            }
        };
        popup.setPosition(imageIndex);
        // Page controls only for type 6, matching showPageIndex.
        popup.setShowSetPage(imageType == 6 ? 1 : 0);
        popup.setPageIndex(getShowtuindex());
        popup.showPopup(getBottomLine());
    }

    // 设置选择数据
    @Override
    public void onDismiss(Object obj) {
        // Refreshes every selector row from pickerDataList after any picker closes, reading all
        // eight positions by fixed index, then shows the tenant-sex row only for 合租 and the spacer
        // otherwise.
        String value;

        // 出租方式
        value = getName(pickerDataList.get(0), "rentType", "", "");
        rentTypeText.setText(value);
        // 付款方式
        value = getName(pickerDataList.get(1), "name", "", "");
        payWayText.setText(value);
        // 户型
        value = getName(pickerDataList.get(2), "room", "hall", "toilet");
        roomTypeText.setText(value);
        // 楼层
        value = getName(pickerDataList.get(3), "floor", "totalFloor", "");
        floorText.setText(value);
        // 类型
        value = getName(pickerDataList.get(4), "name", "", "");
        Log.e("TAG", "设置类型" + value);
        houseTypeText.setText(value);
        // 朝向
        value = getName(pickerDataList.get(5), "name", "", "");
        forwardText.setText(value);
        // 装修
        value = getName(pickerDataList.get(6), "name", "", "");
        fitmentText.setText(value);

        // 租户性别
        value = getName(pickerDataList.get(7), "name", "", "");
        rentSextext.setText(value);

        // Compares the text just shown, so before any rent type is chosen the sex row stays
        // hidden.
        if (!"合租".equals(rentTypeText.getText().toString())) {
            spaceView.setVisibility(View.VISIBLE);
            rentSexLayout.setVisibility(View.GONE);
        } else {
            spaceView.setVisibility(View.GONE);
            rentSexLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the payment filter reply into a one-column selector; an empty or missing content list
     * adds nothing. Each reply entry is copied whole into a map whose display key is name. The
     * position whose id equals rentpaytypeId becomes select1, and with no match the key is left
     * out.
     */
    private void payWayData(Map<String, Object> map) {
        List<Map<String, Object>> contentList = (List<Map<String, Object>>) map.get("content");
        if (contentList != null && contentList.size() > 0) {
            List<ProjectDataMap> areaList = new ArrayList<ProjectDataMap>();
            Map<String, Object> mapm;
            String id;
            int payWayIndex = -100;
            for (int i = 0; i < contentList.size(); i++) {
                ProjectDataMap dataMap = new ProjectDataMap<String, String>("name");
                dataMap.putAll(contentList.get(i));
                areaList.add(dataMap);
                id = (String) dataMap.get("id");
                if (!TextUtils.isEmpty(rentpaytypeId) && rentpaytypeId.equals(id)) {
                    payWayIndex = i;
                }
            }

            mapm = new HashMap<String, Object>();
            mapm.put("title", "请选择付款方式");
            mapm.put("selectNum", 1);
            mapm.put("1", areaList);
            if (-100 != payWayIndex) {
                mapm.put("select1", payWayIndex);
            }
            // Goes in at position 1 after rent type, which pushes the room and floor selectors to
            // 2 and 3.
            pickerDataList.add(1, mapm);

            // Passes 8, the number of selectors the form uses once every reply is in; each filter
            // handler makes the same call after inserting.
            checkDataNum(pickerDataList, 8);
        }
    }

    /**
     * Builds the house-type selector from reply 22. Without a stored type, the entry whose name
     * contains 普宅 becomes def1: the last one if several match, position 0 if none does. A stored
     * type that matches nothing also falls back to def1 at position 0.
     */
    private void houseTypeSelectData(Map<String, Object> map) {
        List<Map<String, Object>> contentList = (List<Map<String, Object>>) map.get("content");
        if (contentList != null && contentList.size() > 0) {
            List<ProjectDataMap> areaList = new ArrayList<ProjectDataMap>();
            Map<String, Object> mapm;
            String id;
            String name;
            int typeIndex = -100;
            int puTongIdex = 0;
            for (int i = 0; i < contentList.size(); i++) {
                ProjectDataMap dataMap = new ProjectDataMap<String, String>("name");
                dataMap.putAll(contentList.get(i));
                areaList.add(dataMap);
                name = (String) dataMap.get("name");
                id = (String) dataMap.get("id");
                if (!TextUtils.isEmpty(singleRoomTypeId)) {
                    if (singleRoomTypeId.equals(id)) {
                        typeIndex = i;
                    }
                } else {
                    if (name.contains("普宅")) {
                        puTongIdex = i;
                    }
                }
            }

            mapm = new HashMap<String, Object>();
            mapm.put("title", "请选择类型");
            mapm.put("selectNum", 1);
            mapm.put("1", areaList);
            if (-100 != typeIndex) {
                mapm.put("select1", typeIndex);
            } else {
                mapm.put("def1", puTongIdex);
            }
            // Placed after the floor selector: at 4 when payment is already at 1, otherwise at 3,
            // which payment later pushes to 4. If the list is too short it is appended. For
            // example, [rent, pay, room, floor] has size 4, so it is appended at 4; with
            // orientation already at 4, the size is 5 and it goes in at 4, ahead of orientation.
            if ("请选择付款方式".equals(pickerDataList.get(1).get("title"))) {
                if (4 < pickerDataList.size()) {
                    pickerDataList.add(4, mapm);
                } else {
                    pickerDataList.add(mapm);
                }
            } else {
                if (3 < pickerDataList.size()) {
                    pickerDataList.add(3, mapm);
                } else {
                    pickerDataList.add(mapm);
                }
            }

            checkDataNum(pickerDataList, 8);
        }
    }

    /**
     * Builds the orientation selector from reply 28. It must sit before fitment and tenant sex, so
     * it reads the last two titles to find its slot.
     */
    private void forwardData(Map<String, Object> map) {
        List<Map<String, Object>> contentList = (List<Map<String, Object>>) map.get("content");
        if (contentList != null && contentList.size() > 0) {
            List<ProjectDataMap> areaList = new ArrayList<ProjectDataMap>();
            Map<String, Object> mapm;
            String id;
            int forwardIndex = -100;
            for (int i = 0; i < contentList.size(); i++) {
                ProjectDataMap dataMap = new ProjectDataMap<String, String>("name");
                dataMap.putAll(contentList.get(i));
                areaList.add(dataMap);
                id = (String) dataMap.get("id");
                if (!TextUtils.isEmpty(forwardtypeId) && forwardtypeId.equals(id)) {
                    forwardIndex = i;
                }
            }

            mapm = new HashMap<String, Object>();
            mapm.put("title", "请选择朝向");
            mapm.put("selectNum", 1);
            mapm.put("1", areaList);
            if (-100 != forwardIndex) {
                mapm.put("select1", forwardIndex);
            }
            String name = (String) pickerDataList.get(pickerDataList.size() - 1).get("title");
            // Example: [rent, pay, room, floor, type, fitment, sex] has sex last and fitment
            // second to last, so orientation goes in at size - 2 = 5.
            if ("请选择租户性别".equals(name)) {
                //租户性别是最后一个
                if ("请选择装修".equals(pickerDataList.get(pickerDataList.size() - 2).get("title"))) {
                    //如果装修在倒数第二个，则插入在倒数第三个
                    pickerDataList.add(pickerDataList.size() - 2, mapm);
                } else {
                    // Only sex is at the end, so orientation goes just before it; a later fitment
                    // reply also inserts before sex, which places it after orientation.
                    pickerDataList.add(pickerDataList.size() - 1, mapm);
                }
            } else if ("请选择装修".equals(name)) {
                //租户性别不是最后一个，装修是最后一个，则插入在装修之前
                pickerDataList.add(pickerDataList.size() - 1, mapm);
            } else {
                pickerDataList.add(mapm);
            }

            checkDataNum(pickerDataList, 8);
        }
    }

    /**
     * Builds the fitment selector from reply 26. It goes before tenant sex when sex is already
     * last and at the end otherwise; a later orientation reply then inserts itself before fitment.
     */
    private void fitmentData(Map<String, Object> map) {
        List<Map<String, Object>> contentList = (List<Map<String, Object>>) map.get("content");
        if (contentList != null && contentList.size() > 0) {
            List<ProjectDataMap> areaList = new ArrayList<ProjectDataMap>();
            Map<String, Object> mapm;
            String id;
            int fitmmentIndex = -100;
            for (int i = 0; i < contentList.size(); i++) {
                ProjectDataMap dataMap = new ProjectDataMap<String, String>("name");
                dataMap.putAll(contentList.get(i));
                areaList.add(dataMap);
                id = (String) dataMap.get("id");
                if (!TextUtils.isEmpty(fitmenttypId) && fitmenttypId.equals(id)) {
                    fitmmentIndex = i;
                }
            }

            mapm = new HashMap<String, Object>();
            mapm.put("title", "请选择装修");
            mapm.put("selectNum", 1);
            mapm.put("1", areaList);
            if (-100 != fitmmentIndex) {
                mapm.put("select1", fitmmentIndex);
            }
            String name = (String) pickerDataList.get(pickerDataList.size() - 1).get("title");
            if ("请选择租户性别".equals(name)) {
                //如果最后一个是租户性别，那倒数第二个就是装修
                pickerDataList.add(pickerDataList.size() - 1, mapm);
            } else {
                pickerDataList.add(mapm);
            }

            checkDataNum(pickerDataList, 8);
        }
    }

    /**
     * Builds the tenant-sex selector from reply 21 and always appends it as the last entry.
     * Without a stored sex id, the entry with id "0" becomes def1, or position 0 if no entry has
     * it.
     */
    private void rentSexData(Map<String, Object> map) {
        List<Map<String, Object>> contentList = (List<Map<String, Object>>) map.get("content");
        if (contentList != null && contentList.size() > 0) {
            List<ProjectDataMap> areaList = new ArrayList<ProjectDataMap>();
            Map<String, Object> mapm;
            String id;
            int rentSexIndex = -100;
            int nullIndex = 0;
            for (int i = 0; i < contentList.size(); i++) {
                ProjectDataMap dataMap = new ProjectDataMap<String, String>("name");
                dataMap.putAll(contentList.get(i));
                areaList.add(dataMap);
                id = (String) dataMap.get("id");
                if (!TextUtils.isEmpty(rentSexId)) {
                    if (rentSexId.equals(id)) {
                        rentSexIndex = i;
                    }
                } else {
                    if ("0".equals(id)) {
                        nullIndex = i;
                    }
                }
            }

            mapm = new HashMap<String, Object>();
            mapm.put("title", "请选择租户性别");
            mapm.put("selectNum", 1);
            mapm.put("1", areaList);
            if (-100 != rentSexIndex) {
                mapm.put("select1", rentSexIndex);
            } else {
                mapm.put("def1", nullIndex);
            }
            pickerDataList.add(mapm);

            checkDataNum(pickerDataList, 8);
        }
    }

    /**
     * Fills fields and views from a loaded listing (reply 301). It calls createBaseData last,
     * because the room, floor and id fields set here decide the preselected positions in every
     * selector.
     */
    private void houseDetail(Map<String, Object> map) {
        // Expects content to be a map of listing fields.
        Map<String, Object> houseMsgMap = (Map<String, Object>) map.get("content");
        serviceIntroduce = (String) houseMsgMap.get("serviceintroduction");

        // 租金
        String price = (String) houseMsgMap.get("rentprice");
        // Keeps only the integer part: "3500.00" becomes "3500". "0.00" becomes "0", which is then
        // shown as an empty field, just like a missing price.
        try {
            if (!TextUtils.isEmpty(price)) {
                if (price.contains(".")) {
                    price = price.split("\\.")[0];
                }
            }
        } catch (Exception e) {

        }
        if (price == null || "0".equals(price)) {
            rentPriceText.setText("");
        } else {
            rentPriceText.setText(price);
        }

        subId = (String) houseMsgMap.get("subid");

        singleRoomTypeId = (String) houseMsgMap.get("restype");
        rentSexId = (String) houseMsgMap.get("sex");
        rentpaytypeId = (String) houseMsgMap.get("payment");

        presetFeatureString = (String) houseMsgMap.get("otherestablish");

        houseTrait = (String) houseMsgMap.get("housetrait");

        serviceText.setText(serviceIntroduce);
        if (houseMsgMap.get("realEstateId") != null) {
            realEstateId = PromptHelperB.removeZero(String.valueOf(houseMsgMap.get("realEstateId")));
        }
        // 修改时获取detailid
        detailid = PromptHelperB.removeZero(String.valueOf(houseMsgMap.get("detailid")));
        String newsub = PromptHelperB.removeZero(String.valueOf(houseMsgMap.get("newsub")));
        String showName = (String) houseMsgMap.get("showName");
        // Door-plate mode applies only when newsub is "1" and a detail id exists; otherwise floor
        // mode, with the door-plate row hidden.
        if ("1".equals(newsub) && !TextUtils.isEmpty(detailid)) {
            isOld = 0;
            doorplateLayout.setVisibility(View.VISIBLE);
            floorLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(showName)) {
                doorplateText.setText(showName);
            }
        } else {
            isOld = 1;
            doorplateLayout.setVisibility(View.GONE);
            floorLayout.setVisibility(View.VISIBLE);
        }
        forwardtypeId = (String) houseMsgMap.get("forwardtype");
        // subId
        subId = (String) houseMsgMap.get("subid");
        subName = (String) houseMsgMap.get("subname");
        subNameText.setText(subName);
        // 户型
        room = (String) houseMsgMap.get("room");
        hall = (String) houseMsgMap.get("hall");
        toilet = (String) houseMsgMap.get("toilet");

        areaText.setText(CommonUtil.modifyNum(houseMsgMap.get("buildarea") + ""));

        // 标题
        title = Html.fromHtml(SplitWordsUtil.getWords((String) houseMsgMap.get("title"))).toString();
        titleText.setText(title);
        houseDetail = Html.fromHtml(SplitWordsUtil.getWords((String) houseMsgMap.get("describe"))).toString();
        houseDetailText.setText(houseDetail);


        // Kept as strings; createBaseData parses them with Integer.parseInt when they are
        // non-empty.
        floor = CommonUtil.isNull(houseMsgMap.get("floor") + "", "");
        totalFloor = CommonUtil.isNull(houseMsgMap.get("totalfloornumber") + "", "");
        fitmenttypId = (String) houseMsgMap.get("fitmenttype");

        //图片
        List<Map<String, Object>> imageList = (List<Map<String, Object>>) houseMsgMap.get("picEntityList");
        // Network images come from picEntityList under their smallimageurl key; the calls below
        // redraw types 5, 6 (with page 1) and 7.
        prepareNetImageItem((List) imageList, "smallimageurl");

        showImage(5);
        showImage(6, 1);
        showImage(7);
        // realEstatePics holds a JSON array string, which Gson parses into a list of maps for the
        // certificate section.
        String realEstatePics = (String) houseMsgMap.get("realEstatePics");
        if (!TextUtils.isEmpty(realEstatePics)) {
            java.lang.reflect.Type type = new TypeToken<List<Map<String, Object>>>() {
            }.getType();
            Gson gson = new Gson();
            List<Map<String, Object>> result1 = gson.fromJson(realEstatePics, type);

            setRealEstateCertificate(result1);
            Log.e("TAG", "---" + JSON.toJSONString(result1));
        }
        String houseOwnerName = (String) houseMsgMap.get("houseOwnerName");
        String houseOwnerTel = (String) houseMsgMap.get("houseOwnerTel");
        etPropertyOwnerName.setText(houseOwnerName);
        etPropertyOwnerNhone.setText(houseOwnerTel);
        certificateType = (String) houseMsgMap.get("certificateType");
        // Certificate type "0" selects the premises-permit option and shows its block, while "4"
        // selects the contract option and shows the other block; any other value leaves those
        // views as built.
        if ("0".equals(certificateType)) {
            ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
            llFangben.setVisibility(View.VISIBLE);
            llClickPDF.setVisibility(View.INVISIBLE);
            certificateType = "0";
        } else if ("4".equals(certificateType)) {
            ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
            ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            llFangben.setVisibility(View.INVISIBLE);
            llClickPDF.setVisibility(View.VISIBLE);
            certificateType = "4";
        }

        //创建基础数据  在获取房源信息之后
        createBaseData();
    }

    private void submitData(Map<String, Object> map) {
        // Handles reply 306 after a post.
        PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "您的房源发布成功");
        Intent intent = new Intent();
        intent.putExtra("houseType", "2");
        // Only when no housingId came in does it open the management page with edit set and finish
        // this screen; with housingId only the message is shown.
        if (TextUtils.isEmpty(housingId)) {
            intent.setClass(ReleaseRentHouseActivity.this, ManageHouseActivity.class);
            intent.putExtra("edit", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void httpBack(Map<String, Object> map, int requestCode) {
        super.httpBack(map, requestCode);

        // Routes replies by the code given to httpDataAgent; codes without a case do nothing here
        // beyond the base call above.
        switch (requestCode) {
            case 27:
                payWayData(map);
                break;
            case 22:
                houseTypeSelectData(map);
                break;
            case 28:
                forwardData(map);
                break;
            case 26:
                fitmentData(map);
                break;
            case 21:
                rentSexData(map);
                break;
            case 301:
                houseDetail(map);
                break;
            case 306:
                submitData(map);
                break;
        }
    }

    @Override
    protected List<ViewGroup> getTypeList(int imageType) {
        // Returns the groups that createItemSelectImage put into imageMap for that type.
        return imageMap.get(imageType);
    }

    @Override
    protected int showPageIndex(int imageType) {
        // Type 6, the interior photo section, uses page 1 and every other type page 0, matching
        // the popup setting in imageClick.
        return imageType == 6 ? 1 : 0;
    }

    /**
     * Free text typed on the plot search page, shown as the plot name when no plot name comes
     * back.
     */
    private String houseTitle;
    /**
     * Door-plate pick returned by the door-plate page and passed back to it when it reopens; the
     * third id is sent as detailid when detailid is empty.
     */
    private String[] selectNames;
    private String[] selectIds;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Plot search result: any new plot clears the previous door-plate pick, which belonged to
        // the old plot.
        if (requestCode == 33) {
            if (resultCode == RESULT_OK && data != null) {
                houseTitle = data.getStringExtra("searchInput");
                subName = data.getStringExtra("subName");
                subId = data.getStringExtra("subId");
                String newSub = data.getStringExtra("newSub");

                Log.e("TAG", "-------searchInput" + houseTitle);
                Log.e("TAG", "-------subName" + subName);
                Log.e("TAG", "-------subId" + subId);
                Log.e("TAG", "-------newSub" + newSub);

                selectNames = null;
                selectIds = null;
                doorplateText.setText("");
                doorplateText.setHint("请选择门牌信息");

                // newSub "1" switches to door-plate mode and empties detailid, so a fresh
                // door-plate pick has to supply it; any other value switches to floor mode and
                // also hides the plot row's title view.
                if ("1".equals(newSub)) {
                    isOld = 0;
                    doorplateLayout.setVisibility(View.VISIBLE);
                    floorLayout.setVisibility(View.GONE);
                    detailid = "";
                } else {
                    isOld = 1;
                    doorplateLayout.setVisibility(View.GONE);
                    floorLayout.setVisibility(View.VISIBLE);
                    itemTitleView1.setVisibility(View.GONE);
                }

                String plotName;
                // Falls back to the typed search text when no plot name comes back; subName stays
                // empty in that case, and checkAllData still asks for a plot.
                if (TextUtils.isEmpty(subName)) {
                    plotName = houseTitle;
                } else {
                    plotName = subName;
                }
                if (!TextUtils.isEmpty(plotName)) {
                    subNameText.setText(plotName);
                } else {
                    subNameText.setText("");
                }

            }
        } else if (requestCode == 53) {
            // Result code 34 from the door-plate page switches to floor mode and clears the
            // door-plate pick.
            if (resultCode == 34) {
                //老小区
                isOld = 1;
                doorplateLayout.setVisibility(View.GONE);
                floorLayout.setVisibility(View.VISIBLE);
                selectNames = null;
                selectIds = null;
                doorplateText.setText("");
            } else {
                if (data != null) {
                    selectNames = data.getStringArrayExtra("selectNames");
                    selectIds = data.getStringArrayExtra("selectIds");
                    String showName = data.getStringExtra("showName");
                    if (!TextUtils.isEmpty(showName)) {
                        // Only a non-empty showName counts as a pick. Emptying detailid makes
                        // submitAllData fall back to selectIds[2], the id the check below sends to
                        // the server.
                        doorplateText.setText(showName);
                        //每次点进来进行检测，重新赋值为“”
                        detailid = "";
                        checkHouseCheckdetailid();
                    }
                }
            }
        } else if (requestCode == TITLE_INPUT_REQUEST) {
            // Returning without data keeps the current title.
            if (data == null) {
                return;
            }
            title = data.getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
        } else if (requestCode == HOUSE_DETAIL_REQUEST) {
            if (data == null) {
                return;
            }
            houseDetail = data.getStringExtra("houseDetail");
            if (!TextUtils.isEmpty(houseDetail)) {
                // houseDetail keeps the raw string returned, while the row shows it parsed as
                // HTML.
                houseDetailText.setText(Html.fromHtml(houseDetail));
            }
            // The features are replaced with whatever came back, even when the returned detail
            // text is empty.
            houseTrait = data.getStringExtra("housetrait");

            presetFeatureString = data.getStringExtra("otherestablish");
        } else if (requestCode == SERVICE_INTRDUCE_REQUEST) {
            if (data == null) {
                return;
            }
            serviceIntroduce = data.getStringExtra("serviceIntroduce");
            if (!TextUtils.isEmpty(serviceIntroduce)) {
                serviceText.setText(Html.fromHtml(serviceIntroduce));
            }
        }
    }

    /**
     * Sends selectIds[2] to the door-plate check, so the array needs at least three ids. A reply
     * with non-empty content shows the plot row's title view, an empty one hides it, and a failure
     * changes nothing.
     */
    private void checkHouseCheckdetailid() {
        Map<String, Object> map = new HashMap<>();
        map.put("detailId", selectIds[2]);
        map.put("houseType", "2");
        Log.e("TAG", "租房检测蓝牌参数" + JSON.toJSONString(map));
        RequestHelper.readDataFromUrl(ReleaseRentHouseActivity.this, map, "https://api.rental-platform.example/apiv1/house/checkDetailId", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                String content = (String) map.get("content");
                if (itemTitleView1 == null) {
                    Log.e("TAG", "itemTitleView == null");
                    return;
                }

                if (!TextUtils.isEmpty(content)) {
                    // 有提示内容时显示提示
                    itemTitleView1.setVisibility(View.VISIBLE);
                } else {
                    itemTitleView1.setVisibility(View.GONE);
                }
            }

            @Override
            public void doFail(int requestCode) {

            }
        });
    }

    /**
     * Checks the form in screen order and shows a message for the first gap only; it returns true
     * only when every check passes.
     */
    private boolean checkAllData() {
        String buildarea = areaText.getText().toString().trim();
        String price = rentPriceText.getText().toString().trim();
        String doorplate = doorplateText.getText().toString().trim();
        String rentType = rentTypeText.getText().toString();
        String paywWay = payWayText.getText().toString();
        String roomType = roomTypeText.getText().toString();
        String floor = floorText.getText().toString();
        String houseType = houseTypeText.getText().toString();
        String forward = forwardText.getText().toString();
        String fitment = fitmentText.getText().toString();
        String rentSex = rentSextext.getText().toString();
        // Ids of the floor selector: [0] is the floor and [1] the total floor, the same order
        // submitAllData sends.
        String[] selectId = getSelectId(pickerDataList.get(3));

        int maxFloor = 0;
        int currentFloor = 0;
        // If either id is empty both stay 0, so the floor-order check below passes.
        if (!TextUtils.isEmpty(selectId[0]) && !TextUtils.isEmpty(selectId[1])) {
            maxFloor = Integer.parseInt(selectId[0]);
            currentFloor = Integer.parseInt(selectId[1]);
        }

        double buildareaNum = CommonUtil.stringToDouble(buildarea);
        CommonUtil.stringToDouble(price);

        // The door plate is required only in door-plate mode (isOld 0), the floor only in floor
        // mode (isOld 1) and tenant sex only for 合租. Area must lie in 1 to 99999 inclusive, so 0.5
        // and 100000 are refused while 1 and 99999 pass. In floor mode a floor above the total is
        // refused, e.g. floor 12 of 10, while basement -2 of 5 passes.
        if (TextUtils.isEmpty(rentType)) {
            // 租房类型
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择出租方式");
        } else if (TextUtils.isEmpty(subName)) {
            // 小区名称
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请输入小区名称");
        } else if (isOld == 0 && TextUtils.isEmpty(doorplate)) {
            // 门牌信息
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择门牌信息");
        } else if (TextUtils.isEmpty(price)) {
            // 租金
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请输入租金");
        } else if (TextUtils.isEmpty(paywWay)) {
            //付款方式
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择付款方式");
        } else if (TextUtils.isEmpty(roomType)) {
            //户型
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择户型");
        } else if (TextUtils.isEmpty(buildarea)) {
            // 面积
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, getString(com.miretia.dalvinia_public.R.string.fill_area));
        } else if (1 > buildareaNum || 99999 < buildareaNum) {
            // 面积范围
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, getString(com.miretia.dalvinia_public.R.string.area_range_rule));
        } else if (isOld == 1 && TextUtils.isEmpty(floor)) {
            // 楼层
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择楼层");
        } else if (isOld == 1 && maxFloor > currentFloor) {
            // 楼层
            PromptHelperB.displayMessage(
                    ReleaseRentHouseActivity.this,
                    getString(com.miretia.dalvinia_public.R.string.floor_number_restrictions));
        } else if (TextUtils.isEmpty(houseType)) {
            //类型
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择类型");
        } else if (TextUtils.isEmpty(forward)) {
            // 朝向
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择朝向");
        } else if (TextUtils.isEmpty(fitment)) {
            // 装修
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择装修");
        } else if ("合租".equals(rentType) && TextUtils.isEmpty(rentSex)) {
            //租户性别
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请选择租户性别");
        } else if (TextUtils.isEmpty(title)) {
            //标题
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, getString(com.miretia.dalvinia_public.R.string.fill_title));
        } else if (TextUtils.isEmpty(houseDetail)) {
            //房源详情
            PromptHelperB.displayMessage(ReleaseRentHouseActivity.this, "请填写房源详情");
        } else {
            return true;
        }

        return false;
    }

    /**
     * Fills the request map it is given and posts it as request 306, which submitData handles.
     * Selector ids are read at fixed positions 0 to 7, so all eight selectors must be present.
     * getSelectId returns one id per column, e.g. room, hall and toilet for position 2.
     */
    @Override
    protected void submitAllData(Map<String, Object> map) {
        String price = rentPriceText.getText().toString().trim();// 租金
        String buildarea = areaText.getText().toString().trim();// 面积
        String buildareaStr = PromptHelperB.removeZero(buildarea);
        String[] rentTypeId = getSelectId(pickerDataList.get(0));
        String[] payWayId = getSelectId(pickerDataList.get(1));
        String[] roomTypeId = getSelectId(pickerDataList.get(2));
        String[] floorId = getSelectId(pickerDataList.get(3));
        String[] houseTypeId = getSelectId(pickerDataList.get(4));
        String[] forwardId = getSelectId(pickerDataList.get(5));
        String[] fitmentId = getSelectId(pickerDataList.get(6));
        String[] sexId = getSelectId(pickerDataList.get(7));

        map.put("sessionId", loginUser.getSessionId());
        // Floor mode sends floor and total floor with newsub 0. Door-plate mode sends a detail id
        // with newsub 1, preferring the stored detailid and otherwise using the third door-plate
        // id.
        if (1 == isOld) {
            map.put("floor", floorId[0]);
            map.put("totalfloornumber", floorId[1]);
            map.put("newsub", 0);
        } else {
            if (TextUtils.isEmpty(detailid)) {
                map.put("detailid", selectIds[2]);
            } else {
                map.put("detailid", detailid);
            }
            map.put("newsub", 1);
        }


        // Sent only when editing a listing loaded by houseId.
        if (!TextUtils.isEmpty(houseId)) {
            map.put("houseid", houseId);
        }
        map.put("subid", subId);// 所属小区id
        map.put("subname", subName);// 小区名称
        map.put("renttype", rentTypeId[0]);// 出租方式
        map.put("subname", subName);// 小区名称
        map.put("rentprice", price);// 租金
        // Sent only when the screen was opened with housingId.
        if (!TextUtils.isEmpty(housingId)) {
            map.put("infoId", housingId);
        }
        map.put("title", title);// 标题
        map.put("describe", houseDetail);// 房源详情
        Log.e("TAG", "服务串" + serviceIntroduce);
        map.put("serviceintroduction", serviceIntroduce);// 服务介绍

        // Contact name and phone come from the logged-in user, not from the form.
        map.put("houseowner", loginUser.getRealName());//	联系人
        map.put("ownerphone", loginUser.getTelNumber());//	电话
        map.put("payment", payWayId[0]);//	付款方式
        // Rent type id "2" is 合租, the only case in which tenant sex is sent.
        if ("2".equals(rentTypeId[0])) {
            //合租时才有此字段
            map.put("sex", sexId[0]);//	性别
        }
        map.put("buildarea", buildareaStr);//	面积
        map.put("room", roomTypeId[0]);//	房间
        map.put("hall", roomTypeId[1]);//	厅
        map.put("toilet", roomTypeId[2]);//	卫
        map.put("fitmenttype", fitmentId[0]);//	装修
        map.put("forwardtype", forwardId[0]);//	朝向
        map.put("restype", houseTypeId[0]);//	类型

        map.put("otherestablish", presetFeatureString);// 预设特色

        map.put("housetrait", houseTrait);//房源特征


        if (!TextUtils.isEmpty(realEstateId)) {
            map.put("realestateid", realEstateId);
        }

        // 日志中不输出会话凭据
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("sessionId");
        Log.e("TAG", "上传参数" + JSON.toJSONString(logMap));


        // Reply 306 is routed by httpBack to submitData.
        httpDataAgent("https://api.rental-platform.example/apiv1/house/addRentHouse", map, 306, false);
    }
}
