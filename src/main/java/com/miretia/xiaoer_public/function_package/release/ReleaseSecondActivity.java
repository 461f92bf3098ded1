/*
 * Builds, entirely in code, the form for publishing or editing a second-hand house listing. It
 * fills the form from a server detail response when a houseId extra is given, and otherwise from
 * the launch extras or a locally saved draft. Four picker models in pickerDataList (room layout,
 * floor, fitment plus orientation, property type) are built by createBaseData and completed by
 * three network callbacks, and onDismiss copies their selections back into the row texts. Other
 * rows are filled by result callbacks from the community search, doorplate, selling-point and
 * image pages. The submit button runs checkAllData, which walks the fields in a fixed order and
 * stops at the first gap; on success the listing is sent and the response opens the certification
 * page. The shared fields checkStatus, isOld and step change how clicks, text changes and
 * validation behave.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.miretia.xiaoer_public.real.RoomCertificationActivity;
import com.netease.nim.demo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手房发布页面
 *
 */
public class ReleaseSecondActivity extends ReleaseBaseActivity implements View.OnClickListener {
    //像素
    private int dip2, dip3, dip5, dip8, dip10, dip13, dip15, dip16, dip17, dip18, dip20, dip25;
    /**
     * Pixel sizes read from dimension resources in initData; they must be loaded before createView
     * uses them for padding, margins and row heights.
     */
    private int dip31, dip32, dip35, dip39, dip40, dip43, dip44, dip47, dip49, dip50, dip65, dip90;
    //标题
    private TextView titleText, descText;
    //父布局
    private LinearLayout parentLayout;
    //接收上个页面传来的楼盘信息
    private String houseId, subId, floor, totalFloor, forwardtypeId;
    //数据回显
    private String room, hall, totlet, sellPoint, houseTrait;
    //小区名和售价
    private TextView subnameText, priceText, subnametitle, priceTitle;
    //标题栏左边距
    private int leftMargin;
    //上传图片布局
    private RelativeLayout imageItemLayout;
    //最小图
    private ImageView minShootImage, firstImage;
    //门牌信息
    private RelativeLayout doorplateLayout;
    //装修朝向户型面积物业楼层
    private TextView doorplateText, roomText, floorText, forwardText, areaText, sellPointText, propertyText;
    private TextView doorplateTitle, roomTitle, floorTitle, forwardTitle, areaTitle, sellPointTitle, propertyTitle;
    //户型面积所在布局
    private RelativeLayout roomLayout, areaLayout, floorLayout, forwardLayout, sellPointLayout, propertyLayout;
    //确认发布布局
    private RelativeLayout submitLayout;
    //联系人
    private TextView personTitleText, manText, womenText, phoneText;
    private LinearLayout manLayout, womenLayout;
    private ImageView manSelectImage, womenSelectImage;
    private EditText personName;
    private String sex = "1";//1先生 2女士

    //小区名称布局
    private RelativeLayout subnameLayout;
    //搜索输入的小区名
    private String searchInput;
    //选择门牌信息的存放信息
    private String[] selectNames, selectIds;
    //物业类型
    private String propertyName, propertyId;
    /**
     * Picker models shared with ReleasePickerCustomListener, in a fixed order: 0 room/hall/toilet,
     * 1 floor and total floors, 2 fitment and orientation, 3 property type. onClick, onDismiss,
     * checkAllData, saveDraft and submitAllData all index it by these positions. Each map holds a
     * title, a column count under selectNum, column lists under "1" to "3", and either a selected
     * index selectN or a default index defN.
     */
    private List<Map<String, Object>> pickerDataList = new ArrayList<>();
    private List<Map<String, Object>> pickerPropertyDataList = new ArrayList<>();
    private ReleasePickerCustomListener pickerCustomListener, pickerPropertyCustomListener;
    //确认发布按钮
    private TextView enterSubmit;
    //发布后跳转页面的Intent
    private Intent successIntent;
    //1存在提示状态，0不存在
    private int checkStatus = 0;
    //是否老小区，1是老小区
    private int isOld = 0;
    //记录页面生命周期
    private int step = 0;
    //提交时的称呼
    private String newName;
    //装修id、门牌信息id
    private String fitmentId, detailid;
    private String singleRoomTypeId = "4";
    //期望售价布局
    private RelativeLayout priceLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before createView because the rows read the dip sizes and leftMargin.
        // getData must run after setContentView because both of its branches write into the views
        // and may restore a draft into them.
        super.onCreate(savedInstanceState);
        setTitleText("我自己卖");
        setTitleViewColor(0xfff7f7f7);
        setStatusBarColor(0xfff7f7f7);
        initData();
        setContentView(createView());
        initData2();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // step stays 0 until the first onResume. Only the test step == 0 in onClick reads it, so
        // after this point clicks on most rows depend on a community being chosen.
        step = 1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        step = 2;
    }

    @Override
    protected void onStop() {
        super.onStop();
        step = 3;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        step = 4;
    }

    //初始化数据
    private void initData() {
        // getDimension returns pixels as a float, and the cast truncates, so 17.5 px becomes 17.
        dip2 = (int) getResources().getDimension(R.dimen.dip_2);
        dip3 = (int) getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip8 = (int) getResources().getDimension(R.dimen.dip_8);
        dip10 = (int) getResources().getDimension(R.dimen.dip_10);
        dip13 = (int) getResources().getDimension(R.dimen.dip_13);
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip16 = (int) getResources().getDimension(R.dimen.dip_16);
        dip17 = (int) getResources().getDimension(R.dimen.dip_17);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        dip20 = (int) getResources().getDimension(R.dimen.dip_20);
        dip25 = (int) getResources().getDimension(R.dimen.dip_25);
        dip31 = (int) getResources().getDimension(R.dimen.dip_31);
        dip32 = (int) getResources().getDimension(R.dimen.dip_32);
        dip35 = (int) getResources().getDimension(R.dimen.dip_35);
        dip39 = (int) getResources().getDimension(R.dimen.dip_39);
        dip40 = (int) getResources().getDimension(R.dimen.dip_40);
        dip43 = (int) getResources().getDimension(R.dimen.dip_43);
        dip44 = (int) getResources().getDimension(R.dimen.dip_44);
        dip47 = (int) getResources().getDimension(R.dimen.dip_47);
        dip49 = (int) getResources().getDimension(R.dimen.dip_49);
        dip50 = (int) getResources().getDimension(R.dimen.dip_50);
        dip65 = (int) getResources().getDimension(R.dimen.dip_65);
        dip90 = (int) getResources().getDimension(R.dimen.dip_90);

        // houseId decides the mode: a non-empty value means editing an existing listing, and
        // getData, backCheck, delDraft, saveDraft, releaseData and submitAllData all branch on it.
        houseId = getIntent().getStringExtra("houseId");
        //计算标题栏左边距
        TextView textView = new TextView(this);
        // The margin is the measured width of a five-character string in the same 14dip bold style
        // as the row titles. Value texts placed at leftMargin therefore start past the widest
        // title.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.getPaint().setFakeBoldText(true);
        leftMargin = (int) textView.getPaint().measureText("测试测试测");
    }

    //获取数据
    private void getData() {
        // Edit mode asks the server for the listing detail (request type 69, handled by
        // releaseDetailData, which also builds the picker data). Area, price and name are made
        // editable at once because the community is already known.
        if (!TextUtils.isEmpty(houseId)) {
            User user1 = UserHelper.getLoginUser(this);
            //获取详情数据
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("sessionId", user1.sessionId);
            parameters.put("houseId", houseId);
            parameters.put("houseType", "1");
            httpData("https://ltapi.dalvinia.com/apiv1/house/viewHouseEntity", parameters, 69);
            areaText.setFocusableInTouchMode(true);
            areaText.setFocusable(true);

            priceText.setFocusable(true);
            priceText.setFocusableInTouchMode(true);

            personName.setFocusable(true);
            personName.setFocusableInTouchMode(true);
        } else {
            //获取上个页面传递的数据
            Intent intent = getIntent();
            // For a new listing the launch extras may carry a community id, area, price, a floor
            // pair and an orientation id. The floor pair and orientation id are kept in fields so
            // that createBaseData and forwardData can preselect them.
            subId = intent.getStringExtra("subid");
            String subname = intent.getStringExtra("subName");
            String area = intent.getStringExtra("area");
            String price1 = intent.getStringExtra("price");
            floor = intent.getStringExtra("currentFloor");
            totalFloor = intent.getStringExtra("totalFloor");
            forwardtypeId = intent.getStringExtra("forwardId");
            // With a community id the extras are shown directly. Without one, the draft saved
            // under "newRelease" is restored instead; this also sets room, floor and other fields
            // that createBaseData reads next.
            if (!TextUtils.isEmpty(subId)) { //数据回显
                setData(subnameText, subname);
                setData(areaText, area);
                setData(priceText, price1);
            } else {
                //获取草稿内容
                recoverDraftData("newRelease");
            }
            //设置辅助数据
            createBaseData();
            //获取发布检测状态
            Map<String, Object> parameters = new HashMap<>();
            // Request type 70 returns a name and ID string that checkState uses to prefill the
            // name and the gender.
            parameters.put("sessionId", UserHelper.getLoginUser(this).sessionId);
            parameters.put("encry", "0");
            httpData("https://ltapi.dalvinia.com/apiv1/house/hasCheckState", parameters, 70);
        }

    }

    //创建辅助数据
    private void createBaseData() {
        /**
         * 户型
         */
        //户、卫、厅
        final List<ProjectDataMap<String, String>> NoRoomList = new ArrayList<>();
        // Three columns of ten entries each (0 to 9 rooms, halls and toilets), with each id equal
        // to its count. The value -100 marks "no saved value found".
        final List<ProjectDataMap<String, String>> NoHallList = new ArrayList<>();
        final List<ProjectDataMap<String, String>> NoToiletList = new ArrayList<>();
        int NoRoomSelect = -100;
        int NoHallSelect = -100;
        int NoToiletSelect = -100;
        for (int i = 0; i < 10; i++) {
            ProjectDataMap<String, String> NoRoomMap = new ProjectDataMap<>("room");
            ProjectDataMap<String, String> NoHallMap = new ProjectDataMap<>("hall");
            ProjectDataMap<String, String> NoToiletMap = new ProjectDataMap<>("toilet");

            NoRoomMap.put("room", i + "室");
            NoRoomMap.put("id", String.valueOf(i));
            NoHallMap.put("hall", i + "厅");
            NoHallMap.put("id", String.valueOf(i));
            NoToiletMap.put("toilet", i + "卫");
            NoToiletMap.put("id", String.valueOf(i));

            NoRoomList.add(NoRoomMap);
            NoHallList.add(NoHallMap);
            NoToiletList.add(NoToiletMap);

            // room is matched against i + 1 because index 0 (0 rooms) is removed after the loop,
            // which shifts every room entry one place left. Room "3" is found at i = 2, and after
            // the removal NoRoomList.get(2) is "3室". Values below 1 or above 9 never match and
            // fall back to the default.
            if (!TextUtils.isEmpty(room) && Integer.parseInt(room) == i + 1) {
                NoRoomSelect = i;
            }
            // The hall and toilet lists keep their 0 entry, so their index equals the count.
            if (!TextUtils.isEmpty(hall) && Integer.parseInt(hall) == i) {
                NoHallSelect = i;
            }
            if (!TextUtils.isEmpty(totlet) && Integer.parseInt(totlet) == i) {
                NoToiletSelect = i;
            }
        }
        // Removing "0室" leaves nine room entries, from 1 to 9.
        NoRoomList.remove(0);
        //整合可用的三项数据
        Map<String, Object> pickerMap = new HashMap<>();
        pickerMap.put("title", "请选择户型室、厅、卫数量");
        pickerMap.put("selectNum", 3);
        pickerMap.put("1", NoRoomList);//户数据
        pickerMap.put("2", NoHallList);//厅数据
        pickerMap.put("3", NoToiletList);//卫数据
        // A restored value becomes selectN. Otherwise defN = 1 points at index 1, which is 2室, 1厅
        // and 1卫 in these lists.
        if (-100 != NoRoomSelect) {
            pickerMap.put("select1", NoRoomSelect);
        } else {
            pickerMap.put("def1", 1);
        }
        if (-100 != NoHallSelect) {
            pickerMap.put("select2", NoHallSelect);
        } else {
            pickerMap.put("def2", 1);
        }
        if (-100 != NoToiletSelect) {
            pickerMap.put("select3", NoToiletSelect);
        } else {
            pickerMap.put("def3", 1);
        }
        pickerDataList.add(pickerMap);


        /**
         * 楼层
         */
        final List<ProjectDataMap<String, String>> floorList = new ArrayList<>();
        final List<ProjectDataMap<String, String>> buildingList = new ArrayList<>();
        int floorSelect = -100;
        int buildingSelect = -100;
        // The floor column starts with a single basement entry "-1层" at index 0, so floors 1 to 66
        // sit at indexes equal to their number. The total-floor column has only 1 to 66, so its
        // index is the count minus one.
        ProjectDataMap<String, String> floorMap1 = new ProjectDataMap<>("floor");
        floorMap1.put("floor", -1 + "层");
        floorMap1.put("id", "-1");
        floorList.add(floorMap1);
        // floorSelect and buildingSelect hold the floor values themselves, not indexes; the
        // conversion below turns them into indexes.
        if (!TextUtils.isEmpty(floor) && Integer.parseInt(floor) == -1) {
            floorSelect = -1;
        }
        for (int i = 1; i <= 66; i++) {
            ProjectDataMap<String, String> floorMap = new ProjectDataMap<>("floor");
            ProjectDataMap<String, String> buildingMap = new ProjectDataMap<>("totalFloor");
            floorMap.put("floor", i + "层");
            floorMap.put("id", String.valueOf(i));
            buildingMap.put("totalFloor", "共" + i + "层");
            buildingMap.put("id", String.valueOf(i));
            floorList.add(floorMap);
            buildingList.add(buildingMap);
            if (!TextUtils.isEmpty(floor) && Integer.parseInt(floor) == i) {
                floorSelect = i;
            }
            if (!TextUtils.isEmpty(totalFloor) && Integer.parseInt(totalFloor) == i) {
                buildingSelect = i;
            }
        }

        //整合可用的两项数据
        pickerMap = new HashMap<>();
        pickerMap.put("title", "请选择楼层及总层数");
        pickerMap.put("selectNum", 2);
        pickerMap.put("1", floorList);
        pickerMap.put("2", buildingList);
        if (-100 == floorSelect) {
            pickerMap.put("def1", 3);
        } else {
            // Floor -1 maps to index 0 and floor 8 stays at index 8; a total of 18 floors maps to
            // index 17. Without saved values the defaults are index 3 (3层) and index 5 (共6层).
            pickerMap.put("select1", floorSelect < 0 ? floorSelect + 1 : floorSelect);
        }
        if (-100 == buildingSelect) {
            pickerMap.put("def2", 5);
        } else {
            pickerMap.put("select2", buildingSelect - 1);
        }
        pickerDataList.add(pickerMap);

        /**
         * 装修
         */
        pickerMap = new HashMap<>();
        // The fitment/orientation and property models start with only a title and a column count.
        // Their columns are filled when requests 66, 65 and 105 return, so these pickers have no
        // options until then.
        pickerMap.put("title", "请选择装修与朝向");
        pickerMap.put("selectNum", 2);
        pickerDataList.add(pickerMap);

        /**
         * 物业类型
         */
        pickerMap = new HashMap<>();
        pickerMap.put("title", "请选择物业类型");
        pickerMap.put("selectNum", 1);
        pickerDataList.add(pickerMap);

        /**
         * 网络请求物业类型、朝向及装修数据
         */
        httpData("https://ltapi.dalvinia.com/apiv1/house/checkResTypeFilter", null, 105);//物业类型
        httpData("https://ltapi.dalvinia.com/apiv1/house/getForwardFilter2", null, 65);//朝向
        httpData("https://ltapi.dalvinia.com/apiv1/house/getFitmentFilter", null, 66);//装修

        // The listener is created only here, after pickerDataList has its four entries. In edit
        // mode createBaseData runs from releaseDetailData, so the pickers exist only once the
        // detail has arrived.
        pickerCustomListener = new ReleasePickerCustomListener(this, pickerDataList, this);
        pickerCustomListener.setTitleType(1);
        pickerCustomListener.setTextBoldCenter(true);

    }


    //创建主体布局
    private View createView() {
        // createRootLayout returns the root and the content column. Rows are added to the column
        // in the order they appear on screen.
        View[] views = createRootLayout(this);
        RelativeLayout rootLayout = (RelativeLayout) views[0];
        parentLayout = (LinearLayout) views[1];
        //创建主体
        createItemView();
        createImageItem(parentLayout, this);
        createPersonView(parentLayout, this);
        createFlowView(parentLayout);

        //提交按钮上方的渐变层
        View decLineView = new View(this);
        // The gradient strip is placed above the submit bar by id. submitLayout must therefore
        // already have been created by createSubmitLayout at this point, or getId would be called
        // on null.
        decLineView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_gradient80f0f0f0_80ffffff);
        RelativeLayout.LayoutParams decLinelayoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip40);
        decLinelayoutparams.addRule(RelativeLayout.ABOVE, submitLayout.getId());
        rootLayout.addView(decLineView, decLinelayoutparams);
        return rootLayout;
    }

    //创建主体条目项
    private void createItemView() {
        /**
         * 城市
         */
        RelativeLayout relativeLayout = new RelativeLayout(this);
        // The city row is fixed text with no listener; only the rows built by createItemView below
        // react to clicks.
        relativeLayout.setPadding(dip18, 0, dip18, 0);
        relativeLayout.setBackgroundColor(0xffffffff);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip49);
        parentLayout.addView(relativeLayout, layoutParams);

        TextView titleTextView1 = new TextView(this);
        titleTextView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleTextView1.setTextColor(0xff222222);
        titleTextView1.setText("城市");
        titleTextView1.getPaint().setFakeBoldText(true);
        RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params9.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayout.addView(titleTextView1, params9);

        TextView rightText8 = new TextView(this);
        rightText8.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rightText8.setTextColor(0xff222222);
        rightText8.setText("沈阳（包括抚顺、新民、法库）");
        RelativeLayout.LayoutParams params16 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params16.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params16.leftMargin = leftMargin;
        relativeLayout.addView(rightText8, params16);

        View lineView1 = new View(this);
        lineView1.setBackgroundColor(0xffe0e0e0);
        RelativeLayout.LayoutParams params41 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        params41.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        relativeLayout.addView(lineView1, params41);

        /*
         * 小区名
         * */
        View[] views1 = createItemView(parentLayout, "小区名称", "请输入小区名", "", leftMargin
                , Gravity.CENTER_VERTICAL, 0x00000000, this);
        // createItemView returns the row layout and its value view. The title view is the row's
        // first child and is kept so that validation can colour it.
        subnameLayout = (RelativeLayout) views1[0];
        subnameText = (TextView) views1[1];
        subnametitle = (TextView) subnameLayout.getChildAt(0);

        /*
         * 门牌信息
         * */
        View[] views2 = createItemView(parentLayout, "门牌信息", "请选择门牌信息", "", leftMargin
                , Gravity.CENTER_VERTICAL, 0x00000000, this);
        doorplateLayout = (RelativeLayout) views2[0];
        doorplateText = (TextView) views2[1];
        doorplateTitle = (TextView) doorplateLayout.getChildAt(0);

        /*
         * 户型
         * */
        View[] views3 = createItemView(parentLayout, "户型", "请选择户型", "", leftMargin
                , Gravity.CENTER_VERTICAL, 0x00000000, this);
        roomLayout = (RelativeLayout) views3[0];
        roomText = (TextView) views3[1];
        roomTitle = (TextView) roomLayout.getChildAt(0);

        /*
         * 面积
         * */
        View[] views4 = createItemView(parentLayout, "面积", "请输入面积"
                , "㎡", leftMargin, Gravity.CENTER_VERTICAL
                , 0x00000000, this);
        areaLayout = (RelativeLayout) views4[0];
        areaText = (TextView) views4[1];
        areaTitle = (TextView) areaLayout.getChildAt(0);

        // Area accepts digits and a decimal point, up to 10 characters, and SecondTextWatcher
        // further limits it to two decimals. The field starts non-focusable, so taps reach
        // onClick, which blocks input until a community is chosen; focus is switched on once a
        // community is known.
        areaText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        areaText.setFilters(new InputFilter[]{new LengthFilter(10)});
        SecondTextWatcher watcher = new SecondTextWatcher(areaText);
        areaText.addTextChangedListener(watcher);
        areaText.setFocusable(false);
        areaText.setFocusableInTouchMode(false);
        areaText.setOnClickListener(this);
        /*
         * 楼层
         * */
        View[] views5 = createItemView(parentLayout, "楼层", "请选择楼层", "", leftMargin
                , Gravity.CENTER_VERTICAL, 0x00000000, this);
        floorLayout = (RelativeLayout) views5[0];
        floorText = (TextView) views5[1];
        floorTitle = (TextView) floorLayout.getChildAt(0);
        // The floor row stays hidden until the community search, the draft or the detail decides
        // that the page works with floors (isOld = 1) rather than doorplates.
        floorLayout.setVisibility(View.GONE);

        /*
         * 物业类型
         * */
        View[] views8 = createItemView(parentLayout, "物业类型", "请选择物业类型", "", leftMargin
                , Gravity.CENTER_VERTICAL, 0x00000000, this);
        propertyLayout = (RelativeLayout) views8[0];
        propertyText = (TextView) views8[1];
        propertyTitle = (TextView) propertyLayout.getChildAt(0);
        floorLayout.setVisibility(View.GONE);

        /*
         * 装修朝向
         * */
        View[] views6 = createItemView(parentLayout, "装修朝向", "请选择装修与朝向", "", leftMargin
                , Gravity.CENTER_VERTICAL, 0x00000000, this);
        forwardLayout = (RelativeLayout) views6[0];
        forwardText = (TextView) views6[1];
        forwardTitle = (TextView) forwardLayout.getChildAt(0);

        /*
         * 核心卖点
         * */
        View[] views7 = createItemView(parentLayout, "核心卖点", "请输入核心卖点", ""
                , leftMargin, Gravity.CENTER_VERTICAL, 0x00000000, this);
        sellPointLayout = (RelativeLayout) views7[0];
        sellPointText = (TextView) views7[1];
        sellPointTitle = (TextView) sellPointLayout.getChildAt(0);

        /*
         * 期望售价
         * */
        View[] views9 = createItemView(parentLayout, "期望售价", "请输入您期望卖出的价格", "万元"
                , leftMargin, Gravity.CENTER_VERTICAL, 0x00000001, this);
        priceLayout = (RelativeLayout) views9[0];
        priceText = (TextView) views9[1];
        priceTitle = (TextView) priceLayout.getChildAt(0);

        // Price gets two watchers. SecondTextWatcher caps decimals at two, and the anonymous
        // watcher below switches the length cap depending on whether a point is present.
        priceText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        priceText.addTextChangedListener(new SecondTextWatcher(priceText));
        priceText.setFocusable(false);
        priceText.setFocusableInTouchMode(false);
        priceText.setOnClickListener(this);

        priceText.addTextChangedListener(new MyTextWatcher(priceText) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // With a point, up to 9 characters are allowed; without one, 7. So 1234567 or
                // 123456.78 fit.
                if (s.toString().contains(".")) {
                    priceText.setFilters(new InputFilter[]{new LengthFilter(9)});
                } else {
                    priceText.setFilters(new InputFilter[]{new LengthFilter(7)});
                }
            }
        });
    }

    //创建下面提交部分布局
    @Override
    protected View createSubmitLayout(RelativeLayout rootLayout, View.OnClickListener listener) {
        // The bar is pinned to the bottom of the root and gets a generated id, so that createView
        // can place the gradient strip above it.
        submitLayout = new RelativeLayout(this);
        submitLayout.setBackgroundColor(0xffffffff);
        submitLayout.setPadding(dip17, dip8, dip17, dip8);
        submitLayout.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rootLayout.addView(submitLayout, layoutParams);

        enterSubmit = new TextView(this);
        enterSubmit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        enterSubmit.setTextColor(0xffffffff);
        enterSubmit.setGravity(Gravity.CENTER);
        enterSubmit.setId(ToolHelper.generateViewId());
        enterSubmit.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solidff6f28);
        // Submission proceeds only when every check passes. successIntent is created before
        // postImage because releaseData later fills it with the new house id and starts it.
        enterSubmit.setOnClickListener(v -> {
            if (checkAllData()) {
                successIntent = new Intent(this, RoomCertificationActivity.class);
                postImage();
            }
        });
        enterSubmit.setText("确认发布");
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip47);
        submitLayout.addView(enterSubmit, layoutParams3);
        return submitLayout;
    }


    //创建照片上传布局
    private void createImageItem(LinearLayout parentLayout, final View.OnClickListener listener) {
        /*
         * 上传照片
         * */
        //已上传照片条目
        imageItemLayout = new RelativeLayout(this);
        imageItemLayout.setBackgroundColor(0xffffffff);
        // The whole image row is clickable and opens the image upload page through onClick.
        imageItemLayout.setOnClickListener(listener);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.bottomMargin = dip10;
        parentLayout.addView(imageItemLayout, params3);

        //第一次的高清图
        firstImage = new ImageView(this);
        // firstImage shows the first uploaded picture and minShootImage is the placeholder icon;
        // showImage switches between the two.
        firstImage.setId(ToolHelper.generateViewId());
        firstImage.setVisibility(View.VISIBLE);
        firstImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        firstImage.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner4_solidf5f5f5);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(dip90, dip65);
        params5.leftMargin = dip18;
        params5.topMargin = dip20;
        params5.bottomMargin = dip20;
        params5.rightMargin = dip18;
        imageItemLayout.addView(firstImage, params5);

        //第一次的最小图
        minShootImage = new ImageView(this);
        minShootImage.setId(ToolHelper.generateViewId());
        minShootImage.setImageResource(com.miretia.dalvinia_public.R.drawable.mf_img_sczp);
        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params6.leftMargin = dip44;
        params6.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imageItemLayout.addView(minShootImage, params6);

        //中间文字的布局条目
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params7.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params7.addRule(RelativeLayout.RIGHT_OF, firstImage.getId());
        imageItemLayout.addView(linearLayout, params7);

        //上传照片的标题
        titleText = new TextView(this);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleText.setTextColor(0xff222222);
        titleText.setText("上传照片");
        titleText.getPaint().setFakeBoldText(true);
        LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(titleText, params8);

        //标题下面的描述项
        descText = new TextView(this);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        descText.setTextColor(0xff919496);
        descText.setText("好的照片能帮助你更快促成交易");
        LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params9.topMargin = dip5;
        linearLayout.addView(descText, params9);

        //最右侧箭头指示
        ImageView imageView22 = new ImageView(this);
        imageView22.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView22.setImageResource(com.miretia.dalvinia_public.R.drawable.act_personal_right_icon);
        RelativeLayout.LayoutParams params22 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params22.rightMargin = dip15;
        params22.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params22.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imageItemLayout.addView(imageView22, params22);
    }

    //创建称呼代码
    private void createPersonView(LinearLayout parentLayout, View.OnClickListener listener) {
        /*
         * 称呼
         * */
        RelativeLayout relativeLayout5 = new RelativeLayout(this);
        relativeLayout5.setBackgroundColor(0xffffffff);
        relativeLayout5.setPadding(dip18, 0, dip18, 0);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip49);
        parentLayout.addView(relativeLayout5, layoutParams4);

        personTitleText = new TextView(this);
        personTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        personTitleText.setTextColor(0xff222222);
        personTitleText.setText("称呼");
        personTitleText.getPaint().setFakeBoldText(true);
        personTitleText.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams params14 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params14.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayout5.addView(personTitleText, params14);

        // The women option is anchored to the right edge and the men option sits to its left, so
        // the women layout must be added and given an id first.
        womenLayout = new LinearLayout(this);
        womenLayout.setOrientation(LinearLayout.HORIZONTAL);
        womenLayout.setGravity(Gravity.CENTER_VERTICAL);
        womenLayout.setId(ToolHelper.generateViewId());
        womenLayout.setOnClickListener(listener);
        RelativeLayout.LayoutParams params16 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params16.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayout5.addView(womenLayout, params16);

        womenSelectImage = new ImageView(this);
        womenSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
        LinearLayout.LayoutParams params17 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params17.leftMargin = dip10;
        womenLayout.addView(womenSelectImage, params17);

        womenText = new TextView(this);
        womenText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        womenText.setTextColor(0xff222222);
        womenText.setText("女士");
        LinearLayout.LayoutParams params18 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params18.leftMargin = dip3;
        womenLayout.addView(womenText, params18);

        manLayout = new LinearLayout(this);
        manLayout.setOrientation(LinearLayout.HORIZONTAL);
        manLayout.setGravity(Gravity.CENTER_VERTICAL);
        manLayout.setId(ToolHelper.generateViewId());
        manLayout.setOnClickListener(listener);
        RelativeLayout.LayoutParams params19 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params19.addRule(RelativeLayout.LEFT_OF, womenLayout.getId());
        relativeLayout5.addView(manLayout, params19);

        manSelectImage = new ImageView(this);
        manSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
        LinearLayout.LayoutParams params20 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params20.leftMargin = dip10;
        manLayout.addView(manSelectImage, params20);

        manText = new TextView(this);
        manText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        manText.setTextColor(0xff222222);
        manText.setText("先生");
        LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params21.leftMargin = dip5;
        params21.rightMargin = dip10;
        manLayout.addView(manText, params21);

        // The name field keeps at most 10 characters on one line and starts non-focusable, like
        // area and price. SecondTextWatcher removes insertions that PromptHelper.stringFilter1
        // changes.
        personName = new EditText(this);
        personName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        personName.setHintTextColor(0xff919496);
        personName.setHint("我们应该如何称呼您");
        personName.setTextColor(0xff222222);
        personName.setBackground(null);
        personName.setMaxLines(1);
        personName.setFilters(new InputFilter[]{new LengthFilter(10)});
        personName.setEllipsize(TextUtils.TruncateAt.END);
        personName.setPadding(0, 0, 0, 0);
        personName.addTextChangedListener(new SecondTextWatcher(personName));
        personName.setFocusableInTouchMode(false);
        personName.setFocusable(false);
        personName.setOnClickListener(this);
        RelativeLayout.LayoutParams params22 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params22.addRule(RelativeLayout.RIGHT_OF, personTitleText.getId());
        params22.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params22.addRule(RelativeLayout.LEFT_OF, manLayout.getId());
        params22.leftMargin = dip40;
        relativeLayout5.addView(personName, params22);

        View lineView1 = new View(this);
        lineView1.setBackgroundColor(0xffe0e0e0);
        RelativeLayout.LayoutParams params41 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        params41.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        relativeLayout5.addView(lineView1, params41);

        /*
         * 联系电话
         * */
        RelativeLayout relativeLayout6 = new RelativeLayout(this);
        relativeLayout6.setBackgroundColor(0xffffffff);
        relativeLayout6.setPadding(dip18, 0, dip18, 0);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip49);
        layoutParams5.bottomMargin = dip10;
        parentLayout.addView(relativeLayout6, layoutParams5);

        TextView phoneTitle = new TextView(this);
        phoneTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        phoneTitle.setTextColor(0xff222222);
        phoneTitle.getPaint().setFakeBoldText(true);
        phoneTitle.setText("联系电话");
        phoneTitle.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams params23 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params23.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayout6.addView(phoneTitle, params23);

        phoneText = new TextView(this);
        phoneText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        phoneText.setTextColor(0xff222222);
        //用户手机号
        User user = UserHelper.getLoginUser(this);
        // The phone number is display only; submitAllData reads it again from the logged-in user
        // rather than from this view.
        if (user != null) phoneText.setText(user.telNumber);
        RelativeLayout.LayoutParams params24 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params24.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params24.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params24.leftMargin = leftMargin;
        relativeLayout6.addView(phoneText, params24);
    }


    @Override
    public void onClick(View v) {
        Log.e("TAG", "onClick" + step + v.toString());
        // Clicks are handled normally in four cases: before the first onResume, once a community
        // has been searched, once a community is known by id, or when the community row itself is
        // tapped. Any other click runs checkAllData, which shows the prompt for the first missing
        // field.
        if (0 == step || !TextUtils.isEmpty(searchInput)
                || !TextUtils.isEmpty(subId)
                || v.equals(subnameLayout)) {
            if (v.equals(subnameLayout)) {
                Intent intent11 = new Intent(this, ReleaseSearchPlotActivity.class);
                if (!TextUtils.isEmpty(subId)) intent11.putExtra("subId", subId);
                startActivityForResult(intent11, ReleaseSearchPlotActivity.REQUEST_SEARCH_PLOT);
            } else if (v.equals(doorplateLayout)) {
                // The doorplate page receives the community and the previous selection. selectIds
                // and detailid are the values stored from earlier results, the draft or the detail
                // response.
                Intent intent = new Intent(this, ReleaseDoorPlateActivity.class);
                intent.putExtra("subId", subId);
                intent.putExtra("selectNames", selectNames);
                intent.putExtra("selectIds", selectIds);
                intent.putExtra("detailId", detailid);
                startActivityForResult(intent, ReleaseDoorPlateActivity.REQUEST_DOOR_PLATE);
            } else if (v.equals(roomLayout)) {
                //展示户型选择
                pickerCustomListener.showPicker(0, "");
            } else if (v.equals(floorLayout)) { //展示楼层选择
                // The index passed to showPicker is the position in pickerDataList: 0 room, 1
                // floor, 2 fitment and orientation, 3 property.
                pickerCustomListener.showPicker(1, "");
            } else if (v.equals(propertyLayout)) { //展示物业类型选择
                pickerCustomListener.showPicker(3, "");
            } else if (v.equals(forwardLayout)) { //展示朝向
                pickerCustomListener.showPicker(2, "");
            } else if (v.equals(sellPointLayout)) { //展示卖点
                Intent intent = new Intent(this, ReleaseSellPointActivity.class);
                if (!TextUtils.isEmpty(sellPoint)) intent.putExtra("sellPoint", sellPoint);
                if (!TextUtils.isEmpty(houseTrait)) intent.putExtra("houseTrait", houseTrait);
                intent.putExtra("type", "show");
                // Request code 35 is matched in onActivityResult. The previous selling point and
                // trait texts go along with the type extra "show".
                startActivityForResult(intent, 35);
            } else if (v.equals(imageItemLayout)) {
                //展示图片上传
                Intent intent = new Intent(this, ReleaseUpdateImageActivity.class);
                // The upload page needs the chosen room counts. Without a room layout the click
                // instead runs checkAllData, which prompts for the first empty field, and then
                // returns.
                if (TextUtils.isEmpty(roomText.getText().toString())) {
                    checkAllData();
                    return;
                }
                // getSelectId reads the selected ids of the room model (room, hall and toilet
                // counts), which are passed on as roomTypeData.
                String[] strArr = getSelectId(pickerDataList.get(0));
                //传递数据
                intent.putExtra("subId", subId);
                intent.putExtra("roomTypeData", strArr);
                intent.putExtra("isOld", isOld);
                startActivityForResult(intent, ReleaseUpdateImageActivity.REQUEST_UPDATE_IMAGE);
            } else if (v.equals(womenLayout)) { //女士
                // The values "2" and "1" are what submitAllData turns into the 女士 and 先生 suffixes;
                // on screen only the tick images change.
                sex = "2";
                manSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
                womenSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            } else if (v.equals(manLayout)) { //先生
                sex = "1";
                womenSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
                manSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            }
        } else {
            checkAllData();
        }
    }

    @Override
    public void onDismiss(Object obj) {
        // Called when a picker closes, and also directly by the filter callbacks once their data
        // arrives. Before the first submit attempt (checkStatus 0) each row text is overwritten,
        // possibly with an empty string. Afterwards only non-empty values are written, and the
        // normal colours are restored with them.
        super.onDismiss(obj);
        //设置户型回显数据
        Map<String, Object> roomMap = pickerDataList.get(0);
        String roomData = getName(roomMap, "room", "hall", "toilet");
        if (0 == checkStatus) roomText.setText(roomData);
        else if (!TextUtils.isEmpty(roomData)) nomalColor(roomTitle, roomText, roomData);
        //设置楼层回显数据
        Map<String, Object> floorMap = pickerDataList.get(1);
        // The room and floor models go through the parent getName; the orientation model takes the
        // "name" branch of the override below.
        String floorData = getName(floorMap, "floor", "totalFloor", "");
        if (0 == checkStatus) floorText.setText(floorData);
        else if (!TextUtils.isEmpty(floorData))
            nomalColor(floorTitle, floorText, floorData);
        //设置朝向回显数据
        Map<String, Object> forwardMap = pickerDataList.get(2);
        String forwardData = getName(forwardMap, "name", "name", "");
        if (0 == checkStatus) forwardText.setText(forwardData);
        else if (!TextUtils.isEmpty(forwardData))
            nomalColor(forwardTitle, forwardText, forwardData);
        //设置物业类型回显数据
        Map<String, Object> propertyMap = pickerDataList.get(3);
        // propertyName comes from the override's "name" branch. Only column 1 contributes, because
        // this model has no select2 or select3. propertyId goes through the parent getName with
        // key "id".
        propertyName = getName(propertyMap, "name", "", "");
        propertyId = getName(propertyMap, "id", "", "");

        if (0 == checkStatus) propertyText.setText(propertyName);
        else if (!TextUtils.isEmpty(propertyName))
            nomalColor(propertyTitle, propertyText, propertyName);
    }

    //重写getName
    @Override
    @SuppressWarnings("unchecked")
    protected String getName(Map<String, Object> map, String key, String key1, String key2) {
        //按name取值时单独处理
        if ("name".equals(key)) {
            // For the "name" key, each column with a selectN index contributes its entry's value
            // for the matching key, separated by commas, and the trailing comma is cut. Fitment 精装
            // in column 1 and orientation 南北 in column 2 give "精装,南北". defN defaults are ignored,
            // so nothing appears until a selection is stored.
            Integer Integer1 = (Integer) map.get("select1");
            Integer Integer2 = (Integer) map.get("select2");
            Integer Integer3 = (Integer) map.get("select3");
            StringBuffer stringBuffer = new StringBuffer();
            if (Integer1 != null) {
                List<Map<String, Object>> list11 = (List<Map<String, Object>>) map.get("1");
                Map<String, Object> map11 = list11.get(Integer1);
                stringBuffer.append(map11.get(key) + ",");
            }
            if (Integer2 != null) {
                List<Map<String, Object>> list21 = (List<Map<String, Object>>) map.get("2");
                Map<String, Object> map21 = list21.get(Integer2);
                stringBuffer.append(map21.get(key1) + ",");
            }
            if (Integer3 != null) {
                List<Map<String, Object>> list31 = (List<Map<String, Object>>) map.get("3");
                Map<String, Object> map31 = list31.get(Integer3);
                stringBuffer.append(map31.get(key2) + ",");
            }

            String string = stringBuffer.toString();
            if (string.endsWith(",")) {
                string = string.substring(0, string.length() - 1);
            }
            return string;
        }
        //其他情况交给父类处理
        return super.getName(map, key, key1, key2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择小区回调
        if (ReleaseSearchPlotActivity.REQUEST_SEARCH_PLOT == requestCode) {
            // A successful community search first resets the doorplate choice, since doorplates
            // belong to a community. It then picks the mode: newSub "1" shows the doorplate row
            // and hides the floor row (isOld 0), and anything else does the reverse (isOld 1).
            if (RESULT_OK == resultCode && null != data) {
                searchInput = data.getStringExtra("searchInput");
                String subName = data.getStringExtra("subName");
                subId = data.getStringExtra("subId");

                String newSub = data.getStringExtra("newSub");
                Log.e("TAG", "-------searchInput" + searchInput);
                Log.e("TAG", "-------subName" + subName);
                Log.e("TAG", "-------subId" + subId);
                Log.e("TAG", "-------newSub" + newSub);
                //重置门牌id
                selectNames = null;
                selectIds = null;
                doorplateText.setText("");
                doorplateText.setHint("请选择门牌信息");
                if ("1".equals(newSub)) {
                    isOld = 0;
                    doorplateLayout.setVisibility(View.VISIBLE);
                    floorLayout.setVisibility(View.GONE);
                    // A detailid from an earlier detail or draft is cleared so that submitAllData
                    // takes the id from the new doorplate selection.
                    detailid = "";

                } else {
                    isOld = 1;
                    doorplateLayout.setVisibility(View.GONE);
                    floorLayout.setVisibility(View.VISIBLE);
                }
                // When the search found no community, the typed search text is used as the
                // community name.
                if (TextUtils.isEmpty(subName)) { //没找到小区用搜索的小区
                    subName = searchInput;
                }
                if (!TextUtils.isEmpty(subName)) { //处理小区回显显示数据的问题
                    // Once a name is known, area, price and name become editable directly instead
                    // of sending taps through onClick.
                    areaText.setFocusableInTouchMode(true);
                    areaText.setFocusable(true);

                    priceText.setFocusable(true);
                    priceText.setFocusableInTouchMode(true);

                    personName.setFocusable(true);
                    personName.setFocusableInTouchMode(true);
                    subnameText.setText(subName);
                    // After a failed validation (checkStatus 1) the title colour is reset because
                    // the field is now filled.
                    if (1 == checkStatus) {
                        nomalColor(subnametitle, subnameText, subName);
                    }
                } else {
                    subnameText.setText("");
                }
            }
        } else if (35 == requestCode) { //核心卖点回调
            // sellPoint and houseTrait are kept as fields because saveDraft and submitAllData send
            // them; only sellPoint is shown on screen.
            if (RESULT_OK == resultCode && null != data) {
                sellPoint = data.getStringExtra("sellPoint");
                houseTrait = data.getStringExtra("houseTrait");
                if (TextUtils.isEmpty(sellPoint)) {
                    sellPointText.setText("");
                } else {
                    sellPointText.setText(sellPoint);
                    if (1 == checkStatus) {
                        nomalColor(sellPointTitle, sellPointText, sellPoint);
                    }
                }
            }
        } else if (ReleaseUpdateImageActivity.REQUEST_UPDATE_IMAGE == requestCode) { //上传图片回调
            // Any successful return from the upload page refreshes the preview from the image
            // keeper.
            if (RESULT_OK == resultCode) showImage();
        } else if (requestCode == ReleaseDoorPlateActivity.REQUEST_DOOR_PLATE) {
            //门牌信息回调
            if (resultCode == ReleaseDoorPlateActivity.RESULT_NON) {
                //无门牌信息，改为填写楼层信息
                isOld = 1;
                // RESULT_NON from the doorplate page means the community has no doorplate data,
                // so the page falls back to the floor picker as for an old community.
                doorplateLayout.setVisibility(View.GONE);
                floorLayout.setVisibility(View.VISIBLE);
                selectNames = null;
                selectIds = null;
                doorplateText.setText("");
            } else if (null != data) {
                // The arrays come back from the doorplate page. submitAllData sends selectIds[2]
                // as detailid when detailid is empty, which is why detailid is cleared whenever a
                // new showName arrives.
                selectNames = data.getStringArrayExtra("selectNames");
                selectIds = data.getStringArrayExtra("selectIds");

                String showName = data.getStringExtra("showName");
                if (!TextUtils.isEmpty(showName)) {
                    doorplateText.setText(showName);
                    detailid = "";
                    if (1 == checkStatus) {
                        nomalColor(doorplateTitle, doorplateText, showName);
                    }
                }
            }
        }
    }

    //展示图片
    private void showImage() {
        // The preview comes from the first item of work list 5; if that list is empty or missing,
        // it comes from the first item of work list 7. Per setImageType, these are the
        // IMAGE_INDOOR_FIGURE and IMAGE_HOUSE_TYPE lists.
        ImageItem imageItem = null;
        List<ImageItem> tempList = ImageItemKeeper.getInstance().getWorkList(5);
        if (null != tempList && 0 < tempList.size()) {
            imageItem = tempList.get(0);
        } else {
            tempList = ImageItemKeeper.getInstance().getWorkList(7);
            if (null != tempList && 0 < tempList.size()) {
                imageItem = tempList.get(0);
            }
        }
        if (null != imageItem) {
            // The full image path is preferred, and the thumbnail path is used when it is empty.
            // Paths starting with http, in any letter case, are loaded as URLs; all others are
            // loaded as local files.
            String path = imageItem.imagePath;
            if (TextUtils.isEmpty(path)) {
                path = imageItem.thumbnailPath;
            }
            if (path.toLowerCase().startsWith("http")) { //处理网图
                DownloadPictureHelper.getInstance().downPic(this, path, firstImage);
            } else {
                DownloadPictureHelper.getInstance().downPic(new File(path), firstImage);
            }
            firstImage.setVisibility(View.VISIBLE);
            minShootImage.setVisibility(View.GONE);

            // After a failed validation, the upload row's colours return to normal once a picture
            // exists.
            if (1 == checkStatus) {
                titleText.setTextColor(0xff222222);
                descText.setTextColor(0xffababab);
            }
        } else {
            // With no pictures the placeholder shows and firstImage is made INVISIBLE rather than
            // GONE. It keeps its space because the text column is placed to the right of it.
            minShootImage.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.INVISIBLE);
        }
    }

    //切换图片工作列表
    @Override
    protected void setImageType(int activityFlag) {
        // Maps the base class image category to an ImageItemKeeper work list: house type to 7,
        // indoor to 5, and anything else to 1.
        switch (activityFlag) {
            case IMAGE_HOUSE_TYPE:
                ImageItemKeeper.getInstance().switchWorkList(7);
                break;
            case IMAGE_INDOOR_FIGURE:
                ImageItemKeeper.getInstance().switchWorkList(5);
                break;
            default:
                ImageItemKeeper.getInstance().switchWorkList(1);
        }
    }

    //检查图片数量
    @Override
    protected boolean checkImageNum() {
        // The indoor list is selected before the keeper's size is read, so the minimum of 4 is
        // checked with that list selected.
        setImageType(IMAGE_INDOOR_FIGURE);
        if (4 > ImageItemKeeper.getInstance().size()) {
            PromptHelper.displayMessage(this, "至少上传4张室内图片");
            return false;
        }
        return true;
    }


    //朝向回调
    @SuppressWarnings("unchecked")
    private void forwardData(Map<String, Object> map) {
        //朝向
        List<Object> content = (List<Object>) map.get("content");
        // Only a non-empty content list changes the model; an empty or missing list leaves the
        // orientation column unset.
        if (null != content && 0 < content.size()) {
            List<ProjectDataMap<String, String>> subList = new ArrayList<>();
            // sub stays -100 unless an entry's id equals the orientation id from the launch
            // extras, draft or detail; if several entries match, the last one wins. Otherwise the
            // default index is the entry named 南北, or 0 if no entry has that name.
            int sub = -100;
            int defSelect = 0;
            for (int i = 0; i < content.size(); i++) {
                ProjectDataMap<String, String> map1 = new ProjectDataMap<>("name");
                map1.putAll((Map<String, String>) content.get(i));
                subList.add(map1);
                String id = map1.get("id");
                String name = map1.get("name");
                if (!TextUtils.isEmpty(forwardtypeId)) {
                    if (forwardtypeId.equals(id)) {
                        sub = i;
                    }
                }
                //朝向默认选择南北
                if ("南北".equals(name)) {
                    defSelect = i;
                }
            }

            // Orientation fills column 2 of the shared model at index 2, while fitmentData fills
            // column 1. Because requests 65 and 66 can finish in either order, each refreshes the
            // row texts through onDismiss only once the other column is present.
            Map<String, Object> pickerMap = pickerDataList.get(2);
            if (-100 != sub) {
                pickerMap.put("select2", sub);
            } else {
                pickerMap.put("def2", defSelect);
            }
            pickerMap.put("2", subList);
            if (null != pickerMap.get("1")) {
                onDismiss(null);
            }
        }
    }

    //装修回调
    @SuppressWarnings("unchecked")
    private void fitmentData(Map<String, Object> map) {
        //装修
        List<Object> content = (List<Object>) map.get("content");
        if (null != content && 0 < content.size()) {
            List<ProjectDataMap<String, String>> subList = new ArrayList<>();
            // Uses the same scheme as forwardData: a saved fitment id selects its entry, and
            // otherwise the entry named 精装 is the default, falling back to index 0.
            int sub = -100;
            int defSelect = 0;
            for (int i = 0; i < content.size(); i++) {
                ProjectDataMap<String, String> map1 = new ProjectDataMap<>("name");
                map1.putAll((Map<String, String>) content.get(i));
                subList.add(map1);
                String id = map1.get("id");
                String name = map1.get("name");
                if (!TextUtils.isEmpty(fitmentId)) {
                    if (fitmentId.equals(id)) {
                        sub = i;
                    }
                }
                //装修默认选择精装
                if ("精装".equals(name)) {
                    defSelect = i;
                }
            }

            Map<String, Object> pickerMap = pickerDataList.get(2);
            if (-100 != sub) {
                pickerMap.put("select1", sub);
            } else {
                pickerMap.put("def1", defSelect);
            }
            pickerMap.put("1", subList);
            if (null != pickerMap.get("2")) {
                onDismiss(null);
            }
        }
    }

    //物业回调
    @SuppressWarnings("unchecked")
    private void propertyData(Map<String, Object> map) {
        //物业类型
        List<Object> content = (List<Object>) map.get("content");
        if (null != content && 0 < content.size()) {
            List<ProjectDataMap<String, String>> subList = new ArrayList<>();
            // Property types fill column 1 of the model at index 3. A saved propertyId selects its
            // entry; otherwise a default index is stored.
            int sub = -100;
            int defSelect = 0;
            for (int i = 0; i < content.size(); i++) {
                ProjectDataMap<String, String> map1 = new ProjectDataMap<>("name");
                map1.putAll((Map<String, String>) content.get(i));
                subList.add(map1);
                String id = map1.get("id");
                String name = map1.get("name");
                if (!TextUtils.isEmpty(propertyId)) {
                    if (propertyId.equals(id)) {
                        sub = i;
                    }
                }
                //默认选择名为南北的项
                if ("南北".equals(name)) {
                    defSelect = i;
                }
            }

            Map<String, Object> pickerMap = pickerDataList.get(3);
            if (-100 != sub) {
                pickerMap.put("select1", sub);
            } else {
                pickerMap.put("def1", defSelect);
            }
            pickerMap.put("1", subList);
            if (null != pickerMap.get("1")) {
                onDismiss(null);
            }
        }
    }

    //处理发布回调
    private void releaseData(Map<String, Object> map) {
        //初始化是修改还是发布
        if (!TextUtils.isEmpty(houseId)) {
            // isFirst tells the next page whether this was an edit ("1") or a new listing ("0").
            // successIntent was created by the submit click before this response could arrive.
            successIntent.putExtra("isFirst", "1");
        } else {
            successIntent.putExtra("isFirst", "0");
        }
        // The draft is deleted only on a successful response, because failures reach the empty
        // doFail and never get here.
        delDraft();
        //houseId,跳转下一页面
        String houseId1 = PromptHelper.removeZero(map.get("content").toString());
        successIntent.putExtra("houseId", houseId1);
        successIntent.putExtra("houseType", "1");
        successIntent.putExtra("subName", subnameText.getText().toString().trim());
        startActivity(successIntent);
        finish();
    }

    //编辑状态下获取详情数据
    @SuppressWarnings("unchecked")
    private void releaseDetailData(Map<String, Object> map) {
        // Fields are copied both into the views and into the plain fields that createBaseData, the
        // filter callbacks and submitAllData read later.
        Map<String, Object> content = (Map<String, Object>) map.get("content");

        String price = PromptHelper.removeZero((String) content.get("saleprice"));
        String newsub = PromptHelper.removeZero(String.valueOf(content.get("newsub")));
        detailid = PromptHelper.removeZero(String.valueOf(content.get("detailid")));
        String showName = (String) content.get("showName");
        //设置价格
        if (!TextUtils.isEmpty(price) && (0 != CommonUtil.stringToDouble(price))) {
            priceText.setText(price);
        }
        forwardtypeId = (String) content.get("forwardtype");
        //设置小区名
        String communityName = (String) content.get("subname");
        subnameText.setText(communityName);
        // room, hall and totlet, like floor, totalFloor and forwardtypeId, must be set before
        // createBaseData runs near the end of this method, because it uses them to preselect
        // picker entries.
        room = (String) content.get("room");
        hall = (String) content.get("hall");
        totlet = (String) content.get("toilet");
        propertyName = (String) content.get("saletypeValue");
        propertyText.setText(propertyName);
        propertyId = (String) content.get("saletype");
        //设置建筑面积
        String buildArea = PromptHelper.removeZero((String) content.get("buildarea"));
        areaText.setText(buildArea);

        floor = (String) content.get("floor");
        totalFloor = (String) content.get("totalfloornumber");
        //设置户主
        String owner = (String) content.get("houseowner");
        // The stored owner ends with the suffix chosen at submit time. "X女士" shows "X" with 女士
        // ticked and sex "2", and "X先生" does the same with sex "1". Text without a suffix is shown
        // whole and leaves the ticks unchanged.
        if (!TextUtils.isEmpty(owner)) {
            if (owner.endsWith("女士")) {
                sex = "2";
                int index = owner.lastIndexOf("女士");
                personName.setText(owner.substring(0, index));
                womenSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
                manSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
            } else if (owner.endsWith("先生")) {
                sex = "1";
                int index = owner.lastIndexOf("先生");
                personName.setText(owner.substring(0, index));
                womenSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
                manSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            } else {
                personName.setText(owner);
            }
        }
        //设置核心卖点
        sellPoint = (String) content.get("describe");
        if (!TextUtils.isEmpty(sellPoint)) sellPointText.setText(sellPoint);
        houseTrait = (String) content.get("housetrait");
        //处理小区信息回调
        subId = (String) content.get("subid");
        //装修数据
        fitmentId = (String) content.get("fitmenttype");
        //处理室内图片
        List<Map<String, String>> list = (List<Map<String, String>>) content.get("picEntityList");
        // The detail's pictures are handed to the base class with the small-image key and then
        // previewed.
        prepareNetImageItem(list, "smallimageurl");
        showImage();
        //处理下拉框设置的默认值
        createBaseData();

        //处理门牌和装修信息
        if ("1".equals(newsub) && !TextUtils.isEmpty(detailid)) { //如果是新房必须验证门牌信息,老房子无需验证门牌信息
            // Doorplate mode needs both newsub "1" and a non-empty detailid; otherwise the floor
            // row is used.
            isOld = 0;
            doorplateLayout.setVisibility(View.VISIBLE);
            floorLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(showName)) doorplateText.setText(showName);
        } else {
            isOld = 1;
            doorplateLayout.setVisibility(View.GONE);
            floorLayout.setVisibility(View.VISIBLE);
        }
    }

    //检测状态回调
    private void checkState(Map<String, Object> map) {
        // content holds a name, a space, then an optional ID number. Without a space, nothing is
        // changed.
        String content = (String) map.get("content");
        if (!TextUtils.isEmpty(content)) {
            int index = content.indexOf(" ");
            if (-1 != index) {
                String name = content.substring(0, index);
                personName.setText(name);
                // The name is set and the field made non-focusable. The gender is set only for an
                // 18-character ID, from the parity of its 17th character: a 7 there is odd, giving
                // sex "1" and the men tick, while an even digit gives "2" and the women tick.
                String cardNo = content.substring(index + 1, content.length()).trim();//身份证，可能为空，需要判断
                personName.setFocusable(false);
                if (cardNo.length() == 18) {
                    //身份证第17位奇数为男，偶数为女
                    String string = cardNo.substring(16, 17);
                    Integer i = Integer.valueOf(Integer.parseInt(string));
                    if ((i.intValue() % 2) == 0) {
                        sex = "2";
                        manSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
                        womenSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
                    } else {
                        sex = "1";
                        manSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
                        womenSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
                    }
                }
            }
        }
    }

    //批量网络请求
    private void httpData(String httpUrl, Map<String, Object> parameters, final int type) {
        // Every network call goes through here, and type selects the handler for a successful
        // response: 65 orientation, 66 fitment, 68 submit, 69 detail, 70 check state, 105 property
        // type. Other types are ignored, and failures do nothing, so a failed request leaves the
        // form as it is.
        RequestHelper.readDataFromUrl(this, parameters, httpUrl, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                switch (type) {
                    case 65: //朝向
                        forwardData(map);
                        break;
                    case 66: //装修
                        fitmentData(map);
                        break;
                    case 68: //发布提交或确定修改
                        releaseData(map);
                        break;
                    case 69: //编辑时获取详情
                        releaseDetailData(map);
                        break;
                    case 70: //发布房源检测状态
                        checkState(map);
                        break;
                    case 105: //获取物业类型
                        propertyData(map);
                        break;
                }
            }

            @Override
            public void doFail(int result) {

            }
        }, false);
    }

    //检查所有数据
    private boolean checkAllData() {
        // checkStatus is set first so that, from now on, pickers, result callbacks and text
        // watchers restore a field's normal colours once it is filled.
        checkStatus = 1;
        double areaTemp;
        //小区名
        String subname = subnameText.getText().toString();
        //门牌信息
        String doorplate = doorplateText.getText().toString();
        //户型
        String room = roomText.getText().toString();

        //面积
        String area = areaText.getText().toString();
        areaTemp = CommonUtil.stringToDouble(area);
        //物业类型
        String property = propertyText.getText().toString();
        //楼层
        String floorTemp = floorText.getText().toString();
        //核心卖点
        String sellPoint = sellPointText.getText().toString();
        //期望售价
        String price = priceText.getText().toString();
        //上传图片数量处理
        List<ImageItem> imageItemList = ImageItemKeeper.getInstance().getWorkList(5);
        //称呼
        String owner = personName.getText().toString();
        //去掉称呼后的先生、女士
        if (owner.endsWith("先生") || owner.endsWith("女士")) {
            // newName drops one trailing 先生 or 女士, so "X先生" becomes "X". submitAllData adds the
            // suffix for the chosen gender back.
            if (owner.endsWith("先生")) {
                newName = owner.substring(0, owner.lastIndexOf("先生"));
            } else {
                newName = owner.substring(0, owner.lastIndexOf("女士"));
            }
        } else {
            newName = personName.getText().toString();
        }

        // In edit mode the picker models exist only after the detail response, so submitting
        // earlier fails here without a prompt.
        if (pickerDataList.isEmpty()) {
            return false;
        }
        // getSelectId returns the selected ids, and empty floor ids count as 0. A missing floor
        // choice is caught by the empty floor text check before checkFloor is reached.
        String[] floorData = getSelectId(pickerDataList.get(1));
        String[] fitmentData = getSelectId(pickerDataList.get(2));//0是装修，1是朝向
        int floors = 0, buildings = 0;
        if (!TextUtils.isEmpty(floorData[0])) {
            floors = Integer.parseInt(floorData[0]);
        }
        if (!TextUtils.isEmpty(floorData[1])) {
            buildings = Integer.parseInt(floorData[1]);
        }

        // Checks run in screen order and stop at the first failure, which is the only field
        // prompted and coloured. The order is: community; doorplate (skipped when isOld is 1);
        // room; area text and range; floor (only when isOld is not 0); property; orientation;
        // fitment; selling point; price text and non-zero value; indoor pictures; name; name not
        // being just a suffix; and finally the rules checkbox.
        int subResut = checkItem(subnametitle, subnameText, subname, "请选择小区");
        //小区名
        if (0 == subResut) {
            //门牌信息
            if (1 == isOld || 0 == checkItem(doorplateTitle, doorplateText, doorplate, "请选择门牌信息")) {
                //户型验证
                int roomResult = checkItem(roomTitle, roomText, room, "请选择户型");
                if (0 == roomResult) {
                    int areaRessut = checkItem(areaTitle, areaText, area, "请输入面积");
                    if (0 == areaRessut) {
                        //面积验证
                        boolean areaFlag = checkArea(areaTemp);
                        if (areaFlag) {
                            if (0 != isOld) { //新楼盘不需要填写楼层
                                int ret = checkItem(floorTitle, floorText, floorTemp, "请选择楼层");
                                if (0 != ret || !checkFloor(floors, buildings)) {
                                    return false;
                                }
                            }
                            int floorRet = checkItem(propertyTitle, propertyText, property, "请选择物业类型");
                            if (0 == floorRet) { //装修朝向校验
                                //校验朝向
                                int result = checkItem(forwardTitle, forwardText, fitmentData[1], "请选择装修与朝向");
                                //校验装修
                                if (0 == result) {
                                    // Orientation (id index 1) is checked before fitment (id index
                                    // 0), and both failures colour the same row.
                                    result = checkItem(forwardTitle, forwardText, fitmentData[0], "请选择装修");
                                }
                                if (0 == result) {
                                    int result1 = checkItem(sellPointTitle, sellPointText, sellPoint, "请输入核心卖点");
                                    if (0 == result1) {//核心卖点
                                        int ret = checkItem(priceTitle, priceText, price, "请输入售价");
                                        if (0 == ret) { //检测价格
                                            boolean ret1 = checkPrice(CommonUtil.stringToDouble(price));
                                            if (ret1) { //检测图片
                                                // checkPic requires only that the indoor work list
                                                // (5) is non-empty.
                                                boolean picFlag = checkPic(imageItemList);
                                                if (picFlag) {
                                                    // 检验户主和检查协议
                                                    int nameRet = checkItem(personTitleText, personName, owner, "请输入称呼");
                                                    if (0 == nameRet) { //户主验证
                                                        boolean flag1 = checkNamed(personTitleText, personName, owner);
                                                        if (flag1) {
                                                            return checkBox();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    //是否勾选app发布规则
    private boolean checkBox() {
        // myCheck is the rules checkbox from the base class; an unticked box is the last thing
        // that can stop submission.
        if (!myCheck.isChecked()) {
            PromptHelper.displayMessage(this, "请仔细阅读并同意房源发布规则");
            return false;
        }
        return true;
    }

    //校验楼层
    private boolean checkFloor(int floor, int totleFloor) {
        // Equal values pass, so floor 6 of 6 is allowed while 7 of 6 is rejected. The basement
        // floor -1 passes against any positive total.
        if (floor > totleFloor) {
            PromptHelper.displayMessage(this, "楼层总数不能小于单层数");
            floorTitle.setTextColor(0xffdd0000);
            floorText.setHintTextColor(0xfffa7f7f);
            return false;
        }
        return true;
    }


    //检测图片
    private boolean checkPic(List<ImageItem> list) {
        //验证图片
        if (null == list || 0 == list.size()) {
            PromptHelper.displayMessage(this, "至少上传4张室内图片");
            titleText.setTextColor(0xffdd0000);
            descText.setTextColor(0xfffa7f7f);
            return false;
        }
        return true;
    }

    //检查面积
    private boolean checkArea(double areaTemp) {
        // Both bounds are inclusive: 1 and 99999 pass, while 0.5 and 100000 fail. The message text
        // comes from a string resource.
        if ((1 > areaTemp || 99999 < areaTemp)) {
            PromptHelper.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.area_range_rule));
            areaTitle.setTextColor(0xffdd0000);
            areaText.setHintTextColor(0xfffa7f7f);
            return false;
        }
        return true;
    }

    //校验价格
    private boolean checkPrice(double priceTemp) {
        // Only a value of exactly zero is rejected here. What happens with non-numeric text
        // depends on what CommonUtil.stringToDouble returns for it.
        if (0 == priceTemp) {
            PromptHelper.displayMessage(this, "售价不能为0");
            //期望售价
            priceTitle.setTextColor(0xffdd0000);
            priceText.setHintTextColor(0xfffa7f7f);
            return false;
        }
        return true;
    }

    //把文字恢复到常规状态
    private void nomalColor(TextView taxtView, TextView textView, CharSequence text) {
        // Passing an empty text, as the watchers do, only resets the colours to a dark title and a
        // grey hint.
        if (!TextUtils.isEmpty(text)) textView.setText(text);
        taxtView.setTextColor(0xff222222);
        textView.setHintTextColor(0xffababab);
    }

    //校验户主数据
    private boolean checkNamed(TextView nameTitle, TextView nameText, String nameData) {
        // Rejects a name that is nothing but the suffix, such as "先生", while "X先生" passes.
        if ("先生".equals(nameData) || "女士".equals(nameData)) {
            PromptHelper.displayMessage(this, "请输入正确的称呼");
            nameTitle.setTextColor(0xffdd0000);
            nameText.setHintTextColor(0xfffa7f7f);
            return false;
        }
        nameTitle.setTextColor(0xff222222);
        nameText.setHintTextColor(0xffababab);
        return true;
    }

    //提醒错误信息
    private int checkItem(TextView title, TextView content, String contentData, String rule) {
        // Returns 0 when the value is filled and 1 when it is empty, so callers compare with 0. An
        // empty value shows the rule text and turns the title red and the hint pink.
        if (TextUtils.isEmpty(contentData)) {
            //提醒错误信息
            PromptHelper.displayMessage(this, rule);
            title.setTextColor(0xffdd0000);
            content.setHintTextColor(0xfffa7f7f);
            return 1;
        }
        title.setTextColor(0xff222222);
        content.setHintTextColor(0xffababab);
        return 0;
    }


    //删除草稿箱内容
    @Override
    protected void delDraft() {
        super.delDraft();
        // Drafts live in the ReleaseDraft preferences under "newRelease" for a new listing, and
        // under houseId followed by "1" for an edit, so 123 gives "1231". saveDraft uses the same
        // keys.
        String index = "newRelease";
        //编辑时以houseId+1为键
        if (!TextUtils.isEmpty(houseId)) {
            index = houseId + "1";
        }
        SPUtils.remove(this, "ReleaseDraft", index);
    }

    //对草稿数据做保存
    @Override
    @SuppressWarnings("unchecked")
    protected void saveDraft() {
        super.saveDraft();
        Map<String, Object> draftMap = new HashMap<>();
        // The draft mirrors the submit parameters with two differences. It stores the owner as
        // name|sex, such as "X|2", and it also keeps the property pair and the image paths so that
        // recoverDraftData can rebuild the form.
        String subname = subnameText.getText().toString();
        String price = priceText.getText().toString();
        //户型
        String room = roomText.getText().toString();

        //面积
        String area = areaText.getText().toString();
        //标题
        String houseTempTitle = subname + " " + room + " " + area + "㎡";
        //称呼和性别
        String owner = personName.getText().toString() + "|" + sex;
        //户型数据
        String[] roomData = getSelectId(pickerDataList.get(0));
        //楼层
        String[] floorData = getSelectId(pickerDataList.get(1));
        //装修
        String[] fitmentData = getSelectId(pickerDataList.get(2));
        Map<String, Object> map = pickerDataList.get(3);
        // When a property type is selected, propertyId and propertyName are refreshed from that
        // entry before saving.
        Integer integer1 = (Integer) map.get("select1");
        if (integer1 != null) {
            List<Map<String, Object>> list11 = (List<Map<String, Object>>) map.get("1");
            Map<String, Object> map11 = list11.get(integer1);
            propertyId = (String) map11.get("id");
            propertyName = (String) map11.get("name");
        }
        getSelectId(map);

        //存草稿的草稿箱内容
        if (!TextUtils.isEmpty(houseId)) {
            draftMap.put("houseid", houseId);
        }
        if (!TextUtils.isEmpty(subId)) {
            draftMap.put("subid", subId);
        }
        draftMap.put("subname", subname);
        draftMap.put("title", houseTempTitle);
        draftMap.put("houseowner", owner);

        draftMap.put("buildarea", area);
        //户型数据
        draftMap.put("room", roomData[0]);
        draftMap.put("hall", roomData[1]);
        draftMap.put("toilet", roomData[2]);

        draftMap.put("toilet", roomData[2]);
        draftMap.put("floor", floorData[0]);
        draftMap.put("totalfloornumber", floorData[1]);
        draftMap.put("saleprice", price);
        //装修
        draftMap.put("fitmenttype", fitmentData[0]);
        //朝向
        draftMap.put("forwardtype", fitmentData[1]);
        draftMap.put("describe", sellPoint);
        draftMap.put("housetrait", houseTrait);
        draftMap.put("propertyId", propertyId);
        draftMap.put("propertyName", propertyName);
        // newsub is stored only in doorplate mode, and recoverDraftData treats its absence as
        // floor mode.
        if (0 == isOld) {
            draftMap.put("newsub", "1");
        }
        // The doorplate id is the third entry of selectIds and is stored only when it is not
        // empty.
        if (null != selectIds && null != selectIds[2] && !TextUtils.isEmpty(selectIds[2])) {
            draftMap.put("detailid", selectIds[2]);
        }
        //门牌信息
        String showName = doorplateText.getText().toString().trim();
        if (!TextUtils.isEmpty(showName)) {
            draftMap.put("showName", showName);
        }
        //上传信息
        List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkList(5);
        if (null != workList && 0 < workList.size()) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < workList.size(); i++) {
                ImageItem item = workList.get(i);
                imageList.add(item.imagePath);
            }
            draftMap.put("indoor", imageList);
        }
        List<ImageItem> workList7 = ImageItemKeeper.getInstance().getWorkList(7);
        if (null != workList7 && 0 < workList7.size()) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < workList7.size(); i++) {
                ImageItem item = workList7.get(i);
                imageList.add(item.imagePath);
            }
            draftMap.put("roomImage", imageList);
        }
        //存入草稿箱
        String index = "newRelease";
        if (!TextUtils.isEmpty(houseId)) {
            index = houseId + "1";
        }
        // Gson serialises the map to JSON. String values stay strings, which recoverDraftData
        // relies on when it casts them back to String.
        SPUtils.put(this, "ReleaseDraft", index, (new Gson()).toJson(draftMap));

    }

    //草稿数据恢复
    @SuppressWarnings("unchecked")
    private void recoverDraftData(String key) {
        //到达界面，获取是否有草稿
        String draftJsonStr = (String) SPUtils.get(this, "ReleaseDraft", key, "");
        // An empty default string means there is no draft; otherwise Gson reads the JSON back into
        // a map of objects.
        if (!TextUtils.isEmpty(draftJsonStr)) {
            //有数据则恢复草稿数据
            Gson gson = new Gson();
            Map<String, Object> draftMap =
                    gson.fromJson(draftJsonStr, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
            if (null != draftMap) {
                subId = (String) draftMap.get("subid");
                String subname = (String) draftMap.get("subname");
                String owner = (String) draftMap.get("houseowner");
                String area = (String) draftMap.get("buildarea");
                room = (String) draftMap.get("room");
                hall = (String) draftMap.get("hall");
                totlet = (String) draftMap.get("toilet");
                floor = (String) draftMap.get("floor");
                totalFloor = (String) draftMap.get("totalfloornumber");
                String price = (String) draftMap.get("saleprice");
                fitmentId = (String) draftMap.get("fitmenttype");
                forwardtypeId = (String) draftMap.get("forwardtype");
                sellPoint = (String) draftMap.get("describe");
                houseTrait = (String) draftMap.get("housetrait");
                String newsub = (String) draftMap.get("newsub");
                String showName = (String) draftMap.get("showName");
                detailid = (String) draftMap.get("detailid");
                propertyName = (String) draftMap.get("propertyName");
                propertyId = (String) draftMap.get("propertyId");
                //处理门牌和装修信息
                if ("1".equals(newsub) && !TextUtils.isEmpty(detailid)) { //如果是新房必须验证门牌信息,老房子无需验证门牌信息
                    isOld = 0;
                    doorplateLayout.setVisibility(View.VISIBLE);
                    floorLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(showName)) doorplateText.setText(showName);
                } else {
                    isOld = 1;
                    doorplateLayout.setVisibility(View.GONE);
                    floorLayout.setVisibility(View.VISIBLE);
                }
                //获取草稿内数据
                setData(subnameText, subname);
                // setData writes only non-empty values, so missing draft fields keep their hints.
                setData(priceText, price);
                setData(areaText, area);
                setData(sellPointText, sellPoint);
                setData(propertyText, propertyName);
                //户主数据处理
                if (!TextUtils.isEmpty(owner)) {
                    // The owner is split at the first "|", so "X|2" shows "X"; text without "|" is
                    // shown whole.
                    int ownerIndex = owner.indexOf("|");
                    if (-1 == ownerIndex) {
                        personName.setText(owner);
                    } else {
                        personName.setText(owner.substring(0, ownerIndex));
                        String sexStr = owner.substring(ownerIndex + 1, owner.length());
                        if (!TextUtils.isEmpty(sexStr)) {
                            if ("1".equals(sexStr)) {
                            } else {
                            }
                        }
                    }
                }
                // Saved paths are rebuilt as ImageItems holding only imagePath. They refill the
                // indoor list (5) and the room image list (7) before the preview is drawn.
                List<String> indoors = (List<String>) draftMap.get("indoor");
                if (null != indoors) {
                    List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkList(5);
                    if (null == workList) {
                        workList = new ArrayList<>();
                    } else {
                        workList.clear();
                    }
                    //恢复数据
                    for (int i = 0; i < indoors.size(); i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.imagePath = indoors.get(i);
                        workList.add(imageItem);
                    }
                }
                List<String> roomImages = (List<String>) draftMap.get("roomImage");
                if (null != roomImages) {
                    List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkList(7);
                    if (null == workList) {
                        workList = new ArrayList<>();
                    } else {
                        workList.clear();
                    }
                    //恢复数据
                    for (int i = 0; i < roomImages.size(); i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.imagePath = roomImages.get(i);
                        workList.add(imageItem);
                    }
                }
                //显示图片
                showImage();
            }
            // Whenever a draft string exists, area, price and name become directly editable.
            areaText.setFocusableInTouchMode(true);
            areaText.setFocusable(true);

            priceText.setFocusable(true);
            priceText.setFocusableInTouchMode(true);

            personName.setFocusable(true);
            personName.setFocusableInTouchMode(true);
        } else {
            // Without a draft the men option is ticked, matching the initial sex value "1".
            womenSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_unselected);
            manSelectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
        }
    }

    //信息前台回显，直接回显，不需要对页面状态进行改变
    private void setData(TextView content, String data) {
        if (!TextUtils.isEmpty(data)) content.setText(data);
    }

    //统计已填写的项，编辑时返回2，填写3项及以上返回1，否则返回0
    @Override
    protected int backCheck() {
        //编辑时直接返回
        if (!TextUtils.isEmpty(houseId)) {
            return 2;
        }
        // Each filled item adds one to the count: community, room, area within 1 to 99999, floor
        // text, orientation id, fitment id, selling point, a positive price, at least one indoor
        // picture, and a name. Community, room and name filled give 3, so the result is 1; two
        // filled items give 0.
        int result = 0;
        String subname = subnameText.getText().toString();
        String room = roomText.getText().toString();
        String area = areaText.getText().toString();
        double areaDouble = CommonUtil.stringToDouble(area);
        String floor = floorText.getText().toString();
        String sellPoint = sellPointText.getText().toString();
        String price = priceText.getText().toString();
        List<ImageItem> workList = ImageItemKeeper.getInstance().getWorkList(5);
        //户主信息
        String owner = personName.getText().toString();
        //装修朝向信息
        String[] fitmentData = getSelectId(pickerDataList.get(2));
        result = dataCheck(result, subname);
        result = dataCheck(result, room);
        if (!TextUtils.isEmpty(area) && (1 <= areaDouble && 99999 >= areaDouble)) {
            result++;
        }
        result = dataCheck(result, floor);
        result = dataCheck(result, fitmentData[1]);
        result = dataCheck(result, fitmentData[0]);
        result = dataCheck(result, sellPoint);
        if (!TextUtils.isEmpty(price) && 0 < CommonUtil.stringToDouble(price)) {
            result++;
        }
        if (null != workList && 0 < workList.size()) {
            result++;
        }
        result = dataCheck(result, owner);
        if (3 <= result) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    //具体的数据校验
    private int dataCheck(int result, String data) {
        if (!TextUtils.isEmpty(data)) {
            result++;
        }
        return result;
    }

    //提交所有数据
    @Override
    protected void submitAllData(Map<String, Object> parameters) {
        String subname = subnameText.getText().toString();
        String price = priceText.getText().toString();
        //户型
        String room = roomText.getText().toString();
        //面积
        String area = areaText.getText().toString();
        //标题
        String houseTempTitle = subname + " " + room + " " + area + "㎡";
        //称呼
        String owner = personName.getText().toString();
        // checkAllData has already removed the suffix from newName, so the result is normally
        // newName plus the suffix for sex: "1" adds 先生 and anything else adds 女士, so "X" with sex
        // "2" becomes "X女士". The branch built on owner applies only when newName itself still ends
        // with that suffix.
        owner = "1".equals(sex) ? (!TextUtils.isEmpty(newName) && newName.endsWith("先生") ? owner + "先生" : newName + "先生") : (!TextUtils.isEmpty(newName) && newName.endsWith("女士") ? owner + "女士" : newName + "女士");
        //户型数据处理
        String[] threeData = getSelectId(pickerDataList.get(0));
        //楼层
        String[] floorData = getSelectId(pickerDataList.get(1));
        //装修
        String[] fitmentData = getSelectId(pickerDataList.get(2));

        //手机号
        User user = UserHelper.getLoginUser(this);
        // The logged-in user supplies both the session id and the owner phone.
        parameters.put("sessionId", user.sessionId);
        //修改时传houseid
        if (!TextUtils.isEmpty(houseId)) {
            parameters.put("houseid", houseId);
        }
        parameters.put("renttype", "4");
        if (!TextUtils.isEmpty(subId)) {
            parameters.put("subid", subId);
        }
        parameters.put("subname", subname);
        //Title赋值
        parameters.put("title", houseTempTitle);
        parameters.put("houseowner", owner);
        parameters.put("ownerphone", user.telNumber);
        parameters.put("buildarea", area);
        parameters.put("room", threeData[0]);
        parameters.put("hall", threeData[1]);
        parameters.put("toilet", threeData[2]);
        //售价
        parameters.put("saleprice", price);
        parameters.put("fitmenttype", fitmentData[0]);
        parameters.put("forwardtype", fitmentData[1]);
        parameters.put("describe", sellPoint);
        parameters.put("housetrait", houseTrait);
        //物业类型
        parameters.put("saletype", propertyId);

        // Floor mode sends the floor pair with newsub 0. Doorplate mode sends newsub 1 and a
        // detailid, preferring the one from the detail or draft and otherwise using the third id
        // of the doorplate selection.
        if (1 == isOld) { //不是新小区填楼层
            parameters.put("floor", floorData[0]);
            parameters.put("totalfloornumber", floorData[1]);
            parameters.put("newsub", 0);
        } else {//门牌信息
            if (TextUtils.isEmpty(detailid)) {
                Log.e("TAG", "detailid空" + selectIds[2]);
                parameters.put("detailid", selectIds[2]);
            } else {
                Log.e("TAG", "不为空" + detailid);
                parameters.put("detailid", detailid);
            }
            parameters.put("newsub", 1);
        }
        // The response arrives as type 68 and is handled by releaseData.
        httpData("https://ltapi.dalvinia.com/apiv1/house/addSaleHouse", parameters, 68);
    }

    private void initData2() {
    }


    //自己定义的TextWatcher变量类
    class SecondTextWatcher extends MyTextWatcher {
        /**
         * @param textView 监听的输入框
         */
        public SecondTextWatcher(TextView textView) {
            // mTextView, held by MyTextWatcher, is the field this watcher serves, and it selects
            // the branch in onTextChanged.
            super(textView);
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            //称呼过滤非法字符，数字最多保留两位小数
            if (mTextView.equals(personName)) {
                // For the name field only the newly inserted span is checked. If stringFilter1
                // changes it, the whole insertion is removed and the cursor is put back at its
                // start, so a paste containing one rejected character drops entirely.
                CharSequence charSequence = s.subSequence(start, start + count);
                String result = PromptHelper.stringFilter1(charSequence);
                if (!charSequence.toString().equals(result)) {
                    String abc = s.subSequence(0, start).toString() + s.subSequence(start + count, s.length());
                    personName.setText(abc);
                    personName.setSelection(start);
                }
            } else {
                // For area and price, the digits after the first point are counted. "12.345" has
                // index 2 and length 6 − 2 − 1 = 3, so the characters just inserted are removed,
                // leaving "12.34" when one digit was typed. Without a point nothing is trimmed.
                String priceData = s.toString();
                int index = priceData.indexOf(".");
                int length = s.length() - index - 1;
                if (-1 != index) {
                    if (length > 2) {
                        CharSequence charSequence = s.subSequence(0, start).toString() + s.subSequence(start + count, s.length());
                        mTextView.setText(charSequence);
                        ((EditText) mTextView).setSelection(start);
                    }
                }
            }

            //监控内容如果有变化，文字颜色变化
            if (1 == checkStatus && 0 < s.length()) {
                // After a failed validation, typing restores the field's normal colours: for the
                // name on any text, for area only inside 1 to 99999, and for price only above 0.
                // Any field other than name and area is handled as price.
                if (mTextView.equals(personName)) {
                    nomalColor(personTitleText, personName, "");
                } else if (mTextView.equals(areaText)) {
                    String areaData = s.toString();
                    double areaTemp = CommonUtil.stringToDouble(areaData);
                    if (!((1 > areaTemp || 99999 < areaTemp))) {
                        nomalColor(areaTitle, areaText, "");
                    }
                } else {
                    String priceData = s.toString();
                    double priceTemp = CommonUtil.stringToDouble(priceData);
                    if (0 < priceTemp) {
                        nomalColor(priceTitle, priceText, "");
                    }
                }
            }
        }
    }


}
