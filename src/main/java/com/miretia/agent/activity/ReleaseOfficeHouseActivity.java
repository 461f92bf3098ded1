/*
 * Runs a form that publishes a new office listing for sale or rent, or edits an existing or cached
 * listing. Intent extras choose how it starts: with no listing ids the picker data is built at
 * once; otherwise the listing record is fetched first (request 301) and written into the fields,
 * and only then is the picker data built, so stored ids can preselect rows. Ten picker slots are
 * filled, two locally and eight from server lists, and they are copied into pickerDataList once
 * all eight replies have content. Taps open pickers or input screens whose results come back
 * through onDismiss and onActivityResult, and onDismiss also swaps the sale and rent rows. On
 * submit, the protocol check and checkAllData must pass before postImage runs; submitAllData fills
 * the map it is handed and posts it as request 300, whose reply reaches submitData.
 */
package com.miretia.agent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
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
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.OfficeSearchActivity;
import com.netease.nim.demo.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//用户中心---写字楼发布
public class ReleaseOfficeHouseActivity extends ReleaseBaseAgentActivity implements View.OnClickListener{
    //用户信息
    private User loginUser;
    //房源ID
    private String housingId;
    //已返回的选择器数据接口数
    private int callBackNum = 0;
    //用于保存所有的照片
    private Map<Integer, List<ViewGroup>> imageMap = new HashMap<Integer, List<ViewGroup>>();
    /**
     * Compared with "new" in submitAllData: that value sends publishtype "1", and any other value,
     * including null, sends "0".
     */
    private String accountType;
    //选择器相关
    private Map<String, Object>[] pickerDatas = new Map[10];
    /**
     * Filled by changeDataType and left empty if any picker reply is missing or empty. onDismiss,
     * checkAllData and submitAllData read it by index 0 to 9, and checkAllData treats an empty
     * list as no supply type chosen.
     */
    private List<Map<String, Object>> pickerDataList = new ArrayList<Map<String, Object>>();
    /**
     * Assigned at the end of createBaseData, so it is null until picker data has been requested;
     * onClick calls showPicker on it with slots 0 to 9.
     */
    private ReleasePickerCustomAgentListener pickerCustomListener;

    /**
     * The supply-type row and the price rows. The rent price, rent unit and payment rows start
     * hidden, and onDismiss swaps them with the sale rows according to the chosen supply type.
     */
    private RelativeLayout officeTypeLayout,sellPriceLayout,sellPriceUnitLayout,
            rentPriceLayout,rentPriceUnitLayout,payWayLayout;
    /**
     * The divisible, company-registration and included-fee rows are rent-only and toggle together
     * with the rent rows. The title, detail and service rows open input screens instead of
     * pickers.
     */
    private RelativeLayout titleLayout,houseDetailLayout,serviceLayout,floorLayout,fitmentLayout,splitLayout,registerCompanyLayout,includePropertyLayout;
    private RelativeLayout propertyLayout,officeNameLayout,houseTypeLayout,areaLayout;
    private TextView splitText,registerCompanyText,includePropertyText,officeTypeText,sellPriceUnitText,
            rentPriceUnitText,payWayText;
    /**
     * Free-text price inputs capped at 10 characters. checkAllData accepts a number or the word
     * 面议, and submitAllData sends 面议 or a blank value as 0.
     */
    private EditText sellPriceText,rentPriceText;
    private TextView propertyText,titleText,houseDetailText,serviceText,officeNameText,houseTypeText,floorText,fitmentText;
    /**
     * Decimal input that is checked against 1 to 99999 and is also used by submitAllData to
     * convert between a total price and a unit price.
     */
    private EditText areaText;

    private TextView submitText ;   //提交按钮
    //请求过来的数据
    private String officeId,officeType;
    /**
     * Id of the chosen office building, taken from the loaded record or from OfficeSearchActivity,
     * and sent as officeid.
     */
    private String plotId ;
    private String officename;
    /**
     * Kept as a field because checkAllData and submitAllData read this value, not the title view.
     */
    private String title;
    //类型s
    private String shopcategorie,iscut,isregist,priceUnitId,includePropertyId,paymentId,realEstateId;
    /**
     * floor and totalfloornumber preselect the floor picker and must parse as integers when set.
     * houseTrait and configurat come back from the detail screen and are sent as housetrait and
     * mindustry.
     */
    private String floor,totalfloornumber,fitmentType,houseDetail,houseTrait,configurat,serviceIntroduce;

    /**
     * Pixel height of the grey dividers. It is read in initData before createView uses it.
     */
    private int dip10;

    /**
     * initData must run before createView, because the views read dip10 and officeId. loginUser
     * must be set before getData, because getHouseData reads its session id.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        this.loginUser = UserHelper.getLoginUser(this);
        setContentView(this.createView());
        setTitleText("发布写字楼");
        setTitleViewColor(-526345);
        setStatusBarColor(-526345);
        getData();
    }

    private void initData() {
        // getDimension returns pixels as a float, and the int cast drops the fraction.
        dip10 = (int)this.getResources().getDimension(R.dimen.dip_10);
        // Any of these extras may be null; the TextUtils.isEmpty checks in getData treat null as
        // empty.
        Intent it = this.getIntent();
        this.officeId = it.getStringExtra("houseId");
        this.officeType = it.getStringExtra("rentType");
        this.housingId = it.getStringExtra("housingId");
        this.accountType = it.getStringExtra("accountType");
        Log.e("TAG","收到"+officeType+"   "+officeId+"    "+housingId+"  "+accountType);

    }

    /**
     * Builds the picker data and fires the eight list requests. It runs either straight from
     * getData or at the end of houseDetailData, so when editing, the stored ids it uses for
     * preselection are already set.
     */
    private void createBaseData() {
        List<ProjectDataMap<String, String>> officeTypeList = new ArrayList<ProjectDataMap<String,String>>();
        ProjectDataMap<String,String> typeSell = new ProjectDataMap<String,String>("officeType");
        typeSell.put("officeType", "写字楼出售");
        typeSell.put("id", "5");
        officeTypeList.add(typeSell);

        ProjectDataMap<String,String> typeRent = new ProjectDataMap<String,String>("officeType");
        typeRent.put("officeType", "写字楼出租");
        typeRent.put("id", "4");
        officeTypeList.add(typeRent);

        // Keys used in a picker description: title, selectNum as the column count, a numbered key
        // for each column's list, and selectN for a preselected row. Rent ("4") preselects index 1
        // and sale ("5") index 0, matching the order of officeTypeList.
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("title", "请选择供求方式");
        map.put("selectNum", 1);
        map.put("1", officeTypeList);

        if("4".equals(officeType)){
            map.put("select1", 1);
        }else if("5".equals(officeType)){
            map.put("select1", 0);
        }
        pickerDatas[0] = map;

        // Every list request goes out with null params. Each reply reaches httpBack with its code,
        // and codes 57 to 64 each map to one handler.
        Map<String,Object> pMap = null;
        //租金单位
        httpDataAgent("https://api.listing.example/apiv1/house/getRentUnitPrice", pMap, 61, false);
        //付款方式
        httpDataAgent("https://api.listing.example/apiv1/house/officePaymentFilter", pMap, 64, false);
        //售价单位
        httpDataAgent("https://api.listing.example/apiv1/house/getSaleUnitPrice", pMap, 62, false);
        //类型
        httpDataAgent("https://api.listing.example/apiv1/house/officeTypeFilter", pMap, 57, false);

        // The floor column lists basements -9 to -1 and then floors 1 to 99, 108 rows in all. The
        // total-floor column lists 1 to 99.
        List<ProjectDataMap<String, String>> floorList = new ArrayList<ProjectDataMap<String, String>>();
        List<ProjectDataMap<String, String>> totalFloorList = new ArrayList<ProjectDataMap<String, String>>();
        // -100 marks that no stored value matched; a stored 0 or a value outside those ranges
        // leaves it unchanged.
        int floor2 = -100;
        int totalfloornumber2 = -100;
        for(int i = -9 ;i <= -1 ; i++){
            ProjectDataMap<String,String> map2 = new ProjectDataMap<String,String>("floor");
            map2.put("floor", i+"楼");
            map2.put("id",String.valueOf(i));
            floorList.add(map2);
            // Integer.parseInt runs on every pass while floor is set, so a stored floor that is
            // not an integer throws NumberFormatException here.
            if(!TextUtils.isEmpty(floor) && Integer.parseInt(floor) == i){
                floor2 = i;
            }
        }
        for(int i = 1 ;i <= 99 ; i++){
            ProjectDataMap<String,String> map2 = new ProjectDataMap<String,String>("floor");
            ProjectDataMap<String,String> map3 = new ProjectDataMap<String,String>("totalFloor");
            map2.put("floor", i+"楼");
            map2.put("id",String.valueOf(i));
            map3.put("totalFloor", "共"+i+"层");
            map3.put("id",String.valueOf(i));
            floorList.add(map2);
            totalFloorList.add(map3);
            if(!TextUtils.isEmpty(floor) && Integer.parseInt(floor) == i){
                floor2 = i;
            }
            if(!TextUtils.isEmpty(totalfloornumber) && Integer.parseInt(totalfloornumber) == i){
                totalfloornumber2 = i;
            }
        }
        Map<String,Object> floorMap = new HashMap<String,Object>();
        floorMap.put("title", "请选择楼层");
        floorMap.put("selectNum", 2);
        floorMap.put("1", floorList);
        floorMap.put("2", totalFloorList);
        // Without a stored floor, the first column defaults to row 9, which is 1楼.
        if(-100 == floor2){
            floorMap.put("def1", 9);
        }else{
            //楼层id换算为列表下标（-9到-1楼在前）
            if(floor2 < 0){
                // Basements shift up by 9: -9 becomes index 0 and -1 becomes index 8.
                floor2 = 9 + floor2;
            }else{
                // The nine basement rows come first, so floor 1 is index 9 and floor 12 is index
                // 20.
                floor2 = 8 + floor2;
            }
            floorMap.put("select1", floor2);
        }
        if(-100 == totalfloornumber2){
            floorMap.put("def2", 0);
        }else{
            // Totals start at 1 with no basement rows, so a total of 30 is index 29.
            floorMap.put("select2", totalfloornumber2-1);
        }
        pickerDatas[5] = floorMap;

        //装修类型
        httpDataAgent("https://api.listing.example/apiv1/house/officeFitmentFilter", pMap, 58, false);
        //是否可分割
        httpDataAgent("https://api.listing.example/apiv1/house/getIsCutFilter", pMap, 59, false);
        //是否可以注册公司
        httpDataAgent("https://api.listing.example/apiv1/house/getRegistCommpanyFilter", pMap, 60, false);
        //物业费是否包含
        httpDataAgent("https://api.listing.example/apiv1/house/officeContainFilter", pMap, 63, false);

        // Overrides how the picker sequence steps between slots, based on the supply type
        // currently selected in slot 0. Slot numbers match the showPicker indexes: 1 and 2 are
        // rent-only rows and 3 is the sale-only row.
        pickerCustomListener = new ReleasePickerCustomAgentListener(this,pickerDataList,this){
            public boolean isNext(int[] selectedItem) {
                // Reads the slot 0 name at call time, so the rule follows the current choice;
                // pickerDataList must already hold slot 0.
                String officeType = getName(ReleaseOfficeHouseActivity.this.pickerDataList.get(0), "officeType","","","");
                if("写字楼出售".equals(officeType)){
                    // For sale, index 0 is rewritten to 2 and index 6 returns false. For rent,
                    // index 2 is rewritten to 3. The value is changed in place inside
                    // selectedItem.
                    if(selectedItem[0] == 0){
                        selectedItem[0] = 2;
                    }else if(6 == selectedItem[0]){
                        return false;
                    }
                }else{
                    if(2 == selectedItem[0]){
                        selectedItem[0] += 1;
                    }
                }
                return true;
            }
            public boolean isLast(int[] selectedItem) {
                String officeType = getName(ReleaseOfficeHouseActivity.this.pickerDataList.get(0), "officeType","","","");
                // isLast mirrors this: for sale it rewrites 3 to 1, for rent it rewrites 4 to 3,
                // and it always returns true.
                if("写字楼出售".equals(officeType)){
                    if (3 == selectedItem[0]) {
                        selectedItem[0] = 1;
                    }
                }else{
                    if(4 == selectedItem[0]){
                        selectedItem[0] -= 1;
                    }
                }
                return true;
            }
        };
    }

    /**
     * officeId means an existing listing is being edited. housingId without officeId loads the
     * cached record. With neither, the blank form's pickers are built at once.
     */
    private void getData() {
        if(TextUtils.isEmpty(officeId)){
            if(!TextUtils.isEmpty(housingId)){
                getHouseData("https://api.listing.example/apiv1/house/getHouseEntityForCache",housingId);
            }else{
                createBaseData();
            }
        }else{
            getHouseData("https://api.listing.example/apiv1/house/viewHouseEntity",officeId);
        }
    }

    /**
     * Both load paths reply with code 301, which houseDetailData handles. The house type is always
     * "4" for this form, and loginUser must be non-null here.
     */
    private void getHouseData(String url,String houseId){
        Map<String,Object> pMap = new HashMap<String,Object>();
        pMap.put("sessionId", loginUser.getSessionId());
        pMap.put("houseId", houseId);  //房源ID
        pMap.put("houseType", "4");  //房屋类型
        httpDataAgent(url, pMap, 301, false);
    }

    private View createView(){
        // createRootLayout returns the root, the scrolling content and a bottom bar whose second
        // child is the submit view. Rows are added to the content in display order.
        View[] views = this.createRootLayout(this);
        RelativeLayout rootLayout = (RelativeLayout)views[0];
        LinearLayout contentView = (LinearLayout)views[1];
        this.submitText = (TextView)((ViewGroup)views[2]).getChildAt(1);

        this.createTopItemView(contentView);
        View divide = new View(this);
        divide.setBackgroundColor(-526345);
        // Grey divider, dip10 pixels tall, between the listing data rows and the text rows.
        contentView.addView(divide,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,dip10));

        View[] titleData = this.createItemView(contentView,"标题","请输入标题","",0,this);
        this.titleLayout = (RelativeLayout)titleData[0];
        this.titleText = (TextView)titleData[1];

        titleData = this.createItemView(contentView,"房源详情","请输入房源详情","",0,this);
        this.houseDetailLayout = (RelativeLayout)titleData[0];
        this.houseDetailText = (TextView)titleData[1];

        titleData = this.createItemView(contentView,"服务介绍","请输入服务介绍","",1,this);
        this.serviceLayout = (RelativeLayout)titleData[0];
        this.serviceText = (TextView)titleData[1];

        // The 6 here is the image type that onClick, imageClick, showPageIndex and houseDetailData
        // use for these photos, and 30 matches the limit stated in the hint.
        this.createItemSelectImage(contentView,"上传图片","1.发布的房源最多上传30张，图片为jpg、png格式\n2.请选择大于450 x 450像素的图片上传\n3.请勿上传带有水印、马赛克或其他网站logo的图片\n4.请勿上传出现人物、联系方式或与房源无关图片",30,6,1,imageMap,this);

        this.createHouseProperty(contentView, "上传房产证件");
        return rootLayout;
    }



    /**
     * Each createItemView result holds the row layout at index 0 and its text or edit view at
     * index 1. Child 1 of a row is hidden on the price inputs.
     */
    private void createTopItemView(LinearLayout contentLayout) {
        View[] officeTypeData = this.createItemView(contentLayout,"供求方式","请选择供求方式","",1,this);
        this.officeTypeLayout = (RelativeLayout)officeTypeData[0];
        this.officeTypeText = (TextView)officeTypeData[1];
        // When editing, child 1 of the supply-type row is made invisible and onClick ignores taps
        // on it, so an existing listing's mode cannot change.
        if(!TextUtils.isEmpty(officeId)){
            this.officeTypeLayout.getChildAt(1).setVisibility(View.INVISIBLE);
        }

        View[] priceData = this.createItemView(contentLayout,"售价","请输入售价","万元",0,this);
        this.sellPriceLayout = (RelativeLayout)priceData[0];
        this.sellPriceText = (EditText)priceData[1];
        this.sellPriceLayout.getChildAt(1).setVisibility(View.GONE);
        this.sellPriceText.setFilters(new InputFilter[]{new LengthFilter(10)});

        View[] priceUnitData = this.createItemView(contentLayout,"售价单位","请选择售价单位","",0,this);
        this.sellPriceUnitLayout = (RelativeLayout)priceUnitData[0];
        this.sellPriceUnitText = (TextView)priceUnitData[1];

        priceData = this.createItemView(contentLayout,"租金","请输入租金","元/月",0,this);
        this.rentPriceLayout = (RelativeLayout)priceData[0];
        this.rentPriceText = (EditText)priceData[1];
        this.rentPriceLayout.getChildAt(1).setVisibility(View.GONE);
        this.rentPriceText.setFilters(new InputFilter[]{new LengthFilter(10)});
        // The rent rows start hidden, matching the sale layout that onDismiss shows for any name
        // other than 写字楼出租.
        this.rentPriceLayout.setVisibility(View.GONE);

        priceUnitData = this.createItemView(contentLayout,"租金单位","请选择租金单位","",0,this);
        this.rentPriceUnitLayout = (RelativeLayout)priceUnitData[0];
        this.rentPriceUnitText = (TextView)priceUnitData[1];
        this.rentPriceUnitLayout.setVisibility(View.GONE);

        priceUnitData = this.createItemView(contentLayout,"付款方式","请选择付款方式","",0,this);
        this.payWayLayout = (RelativeLayout)priceUnitData[0];
        this.payWayText = (TextView)priceUnitData[1];
        this.payWayLayout.setVisibility(View.GONE);

        View divide = new View(this);
        divide.setBackgroundColor(-526345);
        contentLayout.addView(divide,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,dip10));

        priceData = this.createItemView(contentLayout,"写字楼名称","请输入写字楼名称","",0,this);
        this.officeNameLayout = (RelativeLayout)priceData[0];
        this.officeNameText = (TextView)priceData[1];

        View[] houseTypeData = this.createItemView(contentLayout,"类型","请选择类型","",0,this);
        this.houseTypeLayout = (RelativeLayout)houseTypeData[0];
        this.houseTypeText = (TextView)houseTypeData[1];

        View[] areaData = this.createItemView(contentLayout,"面积","请输入面积","平米",0,this);
        this.areaLayout = (RelativeLayout)areaData[0];
        this.areaText = (EditText)areaData[1];
        this.areaText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.areaText.setFilters(new InputFilter[]{new LengthFilter(10)});

        View[]floorData = this.createItemView(contentLayout,"楼层","请选择楼层","",0,this);
        this.floorLayout = (RelativeLayout)floorData[0];
        this.floorText = (TextView)floorData[1];

        View[] fitmentData = this.createItemView(contentLayout,"装修","请选择装修类型","",0,this);
        this.fitmentLayout = (RelativeLayout)fitmentData[0];
        this.fitmentText = (TextView)fitmentData[1];

        View[] splitData = this.createItemView(contentLayout,"是否可分割","请选择是否可分割","",0,this);
        this.splitLayout = (RelativeLayout)splitData[0];
        this.splitText = (TextView)splitData[1];
        this.splitLayout.setVisibility(View.GONE);

        View[] registerCompanyData = this.createItemView(contentLayout,"是否可注册公司","请选择是否可注册公司","",0,this);
        this.registerCompanyLayout = (RelativeLayout)registerCompanyData[0];
        this.registerCompanyText = (TextView)registerCompanyData[1];
        this.registerCompanyLayout.setVisibility(View.GONE);

        View[] includePropertyData = this.createItemView(contentLayout,"是否包含物业费","请选择是否包含物业费","",0,this);
        this.includePropertyLayout = (RelativeLayout)includePropertyData[0];
        this.includePropertyText = (TextView)includePropertyData[1];
        this.includePropertyLayout.setVisibility(View.GONE);

        // Shown in both modes and required by checkAllData. Its trimmed text is sent as
        // propertyfee.
        View[] propertyData = this.createItemView(contentLayout,"物业费","请输入物业费","元/㎡/月",1,this);
        this.propertyLayout = (RelativeLayout)propertyData[0];
        this.propertyText = (TextView)propertyData[1];
        this.propertyText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.propertyText.setFilters(new InputFilter[]{new LengthFilter(10)});
    }

    /**
     * Matches the tapped view against the stored rows; the picker slot numbers here must stay in
     * step with the pickerDatas order. A view that matches none of them is treated as a photo cell
     * of type 6 and passed to dealClick with its id.
     */
    @Override
    public void onClick(View v) {
        if(v.equals(this.officeNameLayout)){
            Intent it = new Intent(this,OfficeSearchActivity.class);
            // Request 103 returns the building name and id, which onActivityResult stores.
            this.startActivityForResult(it, 103);
        }else if(v.equals(this.officeTypeLayout)){
            // Locked when editing; see createTopItemView.
            if(TextUtils.isEmpty(this.officeId)){
                this.pickerCustomListener.showPicker(0);
            }
        }else if(v.equals(this.rentPriceUnitLayout)){
            this.pickerCustomListener.showPicker(1);
        }else if(v.equals(this.payWayLayout)){
            this.pickerCustomListener.showPicker(2);
        }else if(v.equals(this.sellPriceUnitLayout)){
            this.pickerCustomListener.showPicker(3);
        }else  {
            if(v.equals(this.houseTypeLayout)){
                this.pickerCustomListener.showPicker(4);
            }else if(v.equals(this.floorLayout)){
                this.pickerCustomListener.showPicker(5);
            }else if(v.equals(this.fitmentLayout)){
                this.pickerCustomListener.showPicker(6);
            } else if(v.equals(this.splitLayout)){
                this.pickerCustomListener.showPicker(7);
            } else if(v.equals(this.registerCompanyLayout)){
                this.pickerCustomListener.showPicker(8);
            }  else if(v.equals(this.includePropertyLayout)){
                this.pickerCustomListener.showPicker(9);
            } else if(v.equals(this.titleLayout)){
                // Title and service use ReleaseInputActivity and detail uses
                // ListingDetailsActivity. Each sends the current text so the screen can prefill
                // it, and results come back in onActivityResult.
                Intent it = new Intent(this,ReleaseInputActivity.class);
                it.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_TITLE);
                String title = this.titleText.getText().toString();
                if(!TextUtils.isEmpty(title)){
                    it.putExtra("title", title);
                }
                this.startActivityForResult(it, TITLE_INPUT_REQUEST);
            }else if(v.equals(this.houseDetailLayout)){
                Intent it = new Intent(this,ListingDetailsActivity.class);
                it.putExtra("inputKey", ListingDetailsActivity.PAGE_TYPE_HOUSE_DETAIL);
                String houseDetail = this.houseDetailText.getText().toString();
                if(!TextUtils.isEmpty(houseDetail)){
                    it.putExtra("houseDetail", houseDetail);
                }
                // The detail screen also receives the stored trait and configuration values, and
                // it returns them as housetrait and otherestablish.
                it.putExtra("house_type",2);
                it.putExtra("fromType", 4);
                it.putExtra("houseTrait",houseTrait);
                it.putExtra("otherestablish",configurat);
                this.startActivityForResult(it, HOUSE_DETAIL_REQUEST);
            } else if(v.equals(this.serviceLayout)){
                Intent it = new Intent(this,ReleaseInputActivity.class);
                it.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_SERVICE_INTRODUCE);
                String serviceIntroduce = this.serviceText.getText().toString();
                if(!TextUtils.isEmpty(serviceIntroduce)){
                    it.putExtra("serviceIntroduce", serviceIntroduce);
                }
                it.putExtra("house_type",2);
                this.startActivityForResult(it, SERVICE_INTRDUCE_REQUEST);
            }else if(v.equals(this.submitText)){
                // Submission stops here without a message from this class if the protocol check
                // fails. checkAllData shows its own message for the first rule that fails.
                if(!checkProtocol()){
                    return;
                }
                if(this.checkAllData()){
                    this.postImage();
                }
            }else{
                //添加图片
                this.dealClick(this.imageMap.get(6), v.getId(), 6);
            }
        }
    }

    /**
     * Opens a page popup over the working image list at the tapped index. Only type 6 gets the
     * extra set-page option; when the popup closes, its page index is stored with setShowtuindex
     * and the photos are redrawn with showImage(6, 1).
     */
    protected void imageClick(int type, int index) {
        super.imageClick(type, index);
        this.setImageType(type); //需要加上该方法
        List<ImageItemAgent> cropImages = ImageItemKeeperAgent.getInstance().getWorkingList();
        ReleaseSetPagePopupwindow<ImageItemAgent> pp = new ReleaseSetPagePopupwindow<ImageItemAgent>(this,cropImages) {
            protected void extraDismiss() {
                super.extraDismiss();
                if(type == 6){
                    ReleaseOfficeHouseActivity.this.setShowtuindex(this.getPageIndex());
                    ReleaseOfficeHouseActivity.this.showImage(type, 1);
                }else{
                    ReleaseOfficeHouseActivity.this.showImage(type);
                }
            }
            public String getImagePath(List<ImageItemAgent> targetList, int position) {
                // Returns null for a null list or a position past the end.
                if (targetList != null && position < targetList.size()) {
                    return targetList.get(position).imagePath;
                }
                return null;
            }
        };
        pp.setPosition(index);
        pp.setShowSetPage(type == 6?1:0);
        // Starts the popup at the stored page index, which extraDismiss updates for type 6.
        pp.setPageIndex(this.getShowtuindex());
        pp.showPopup(this.getBottomLine());
    }

    /**
     * 选择器完成之后的回调
     * @param object 选中之后的对象
     */
    public void onDismiss(Object object) {
        //供求方式
        String officeTypeName = this.getName(pickerDataList.get(0), "officeType","","");
        // Refreshes all ten labels from pickerDataList whatever the argument, so the list must
        // already hold ten slots; changeDataType calls it with null for the first render. The
        // floor label combines the floor and totalFloor columns.
        this.officeTypeText.setText(officeTypeName);

        //租金单位
        String rentPriceUnitName = this.getName(pickerDataList.get(1), "name","","");
        this.rentPriceUnitText.setText(rentPriceUnitName);

        //付款方式
        String payWayName = this.getName(pickerDataList.get(2), "name","","");
        this.payWayText.setText(payWayName);

        //售价单位
        String sellPriceUnitName = this.getName(pickerDataList.get(3), "name","","");
        this.sellPriceUnitText.setText(sellPriceUnitName);

        //类型
        String houseTypeName = this.getName(pickerDataList.get(4), "name","","");
        this.houseTypeText.setText(houseTypeName);

        //楼层
        String floorName = this.getName(pickerDataList.get(5), "floor","totalFloor","");
        this.floorText.setText(floorName);

        //装修
        String fitmentName = this.getName(pickerDataList.get(6), "name","","");
        this.fitmentText.setText(fitmentName);

        //是否可分割
        String splitName = this.getName(pickerDataList.get(7), "name","","");
        this.splitText.setText(splitName);

        //是否可注册公司
        String registerCompanyName = this.getName(pickerDataList.get(8), "name","","");
        this.registerCompanyText.setText(registerCompanyName);

        //物业费是否包含
        String includePropertyName = this.getName(pickerDataList.get(9), "name","","");
        this.includePropertyText.setText(includePropertyName);

        // Only the exact name 写字楼出租 shows the rent rows; any other name, including an empty one,
        // shows the sale layout.
        if("写字楼出租".equals(officeTypeName)){
            this.sellPriceLayout.setVisibility(View.GONE);
            this.sellPriceUnitLayout.setVisibility(View.GONE);
            this.rentPriceLayout.setVisibility(View.VISIBLE);
            this.rentPriceUnitLayout.setVisibility(View.VISIBLE);
            this.payWayLayout.setVisibility(View.VISIBLE);
            this.splitLayout.setVisibility(View.VISIBLE);
            this.registerCompanyLayout.setVisibility(View.VISIBLE);
            this.includePropertyLayout.setVisibility(View.VISIBLE);
        }else{
            this.sellPriceLayout.setVisibility(View.VISIBLE);
            this.sellPriceUnitLayout.setVisibility(View.VISIBLE);
            this.rentPriceLayout.setVisibility(View.GONE);
            this.rentPriceUnitLayout.setVisibility(View.GONE);
            this.payWayLayout.setVisibility(View.GONE);
            this.splitLayout.setVisibility(View.GONE);
            this.registerCompanyLayout.setVisibility(View.GONE);
            this.includePropertyLayout.setVisibility(View.GONE);
        }
    }

    //此处为了合并数据，让接口数据返回完毕之后，调用之前的方法
    private void changeDataType(){
        // Runs once callBackNum reaches 8; slots 0 and 5 come from createBaseData. If any slot is
        // still null, it shows a message and returns with pickerDataList left empty, and
        // checkAllData then rejects the form.
        for(int i=0;i<this.pickerDatas.length;i++){
            if(null == this.pickerDatas[i]){
                PromptHelperB.displayMessage(this, "部分数据为空");

                return;
            }
        }
        // The copy keeps slot order, which every index-based read relies on. callBackNum only
        // rises, so it equals 8 at most once and this copy runs at most once per screen.
        for(int i=0;i<this.pickerDatas.length;i++){
            pickerDataList.add(this.pickerDatas[i]);
        }
        // Calling onDismiss with null pushes the preselected names into the rows and sets the sale
        // or rent layout.
        onDismiss(null);
    }

    /**
     * Turns the rent unit list reply into slot 1. A missing or empty content list returns before
     * callBackNum is incremented, so that reply never counts toward the eight that changeDataType
     * needs.
     */
    private void rentPriceUnitData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = httpResultMap;
        List tempList = (List) map.get("content");
        if (null == tempList || tempList.size() <= 0) {
            return;
        }
        callBackNum++;
        List<ProjectDataMap<String, String>> rentPriceList = new ArrayList<ProjectDataMap<String, String>>();
        int rentPriceCurrent = -100;
        // Each item is copied into a ProjectDataMap labelled by its name. The row whose id equals
        // priceUnitId becomes select1; the loop does not stop at a match, so with duplicate ids
        // the last one wins.
        for (int i = 0; i < tempList.size(); i++) {
            ProjectDataMap<String, String> map2 = new ProjectDataMap<String, String>("name");
            Map<String, String> tempMap = (Map) tempList.get(i);
            map2.putAll(tempMap);
            rentPriceList.add(map2);
            String tempId = map2.get("id");
            if (!TextUtils.isEmpty(priceUnitId)) {
                if (priceUnitId.equals(tempId)) {
                    rentPriceCurrent = i;
                }
            }
        }
        Map<String, Object> rentPriceMap = new HashMap<String, Object>();
        rentPriceMap.put("title", "请选择租金单位");
        rentPriceMap.put("selectNum", 1);
        rentPriceMap.put("1", rentPriceList);
        // rentPriceCurrent stays -100 when priceUnitId is empty or not in the list.
        if (-100 != rentPriceCurrent) {
            rentPriceMap.put("select1", rentPriceCurrent);
        }
        pickerDatas[1] = rentPriceMap;
        // Whichever handler arrives eighth triggers the merge. The order of replies does not
        // matter, because each handler writes only its own slot.
        if(callBackNum == 8){
            changeDataType();
        }
    }

    /**
     * Same pattern as rentPriceUnitData, for slot 2, preselecting the row whose id equals
     * paymentId.
     */
    private void payWayData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = httpResultMap;
        List tempList = (List) map.get("content");
        if (null == tempList || tempList.size() <= 0) {
            return;
        }
        callBackNum++;
        List<ProjectDataMap<String, String>> payWayList = new ArrayList<ProjectDataMap<String, String>>();
        int payWayCurrent = -100;
        for (int i = 0; i < tempList.size(); i++) {
            ProjectDataMap<String, String> map2 = new ProjectDataMap<String, String>("name");
            Map<String, String> tempMap = (Map) tempList.get(i);
            map2.putAll(tempMap);
            payWayList.add(map2);
            String tempId = map2.get("id");
            if (!TextUtils.isEmpty(paymentId)) {
                if (paymentId.equals(tempId)) {
                    payWayCurrent = i;
                }
            }
        }
        Map<String, Object> rentPriceMap = new HashMap<String, Object>();
        rentPriceMap.put("title", "请选择付款方式");

        rentPriceMap.put("selectNum", 1);
        rentPriceMap.put("1", payWayList);
        if (-100 != payWayCurrent) {
            rentPriceMap.put("select1", payWayCurrent);
        }
        pickerDatas[2] = rentPriceMap;
        if(callBackNum == 8){
            changeDataType();
        }
    }

    /**
     * Slot 3. It matches the same priceUnitId as the rent unit list, because the record has one
     * unit field that submitAllData fills from whichever mode is chosen.
     */
    private void sellPriceUnitData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = httpResultMap;
        List tempList = (List) map.get("content");
        if (null == tempList || tempList.size() <= 0) {
            return;
        }
        callBackNum++;
        List<ProjectDataMap<String, String>> sellPriceList = new ArrayList<ProjectDataMap<String, String>>();
        int sellPriceCurrent = -100;
        for (int i = 0; i < tempList.size(); i++) {
            ProjectDataMap<String, String> map2 = new ProjectDataMap<String, String>("name");
            Map<String, String> tempMap = (Map) tempList.get(i);
            map2.putAll(tempMap);
            sellPriceList.add(map2);
            String tempId = map2.get("id");
            if (!TextUtils.isEmpty(priceUnitId)) {
                if (priceUnitId.equals(tempId)) {
                    sellPriceCurrent = i;
                }
            }
        }
        Map<String, Object> sellPriceMap = new HashMap<String, Object>();
        sellPriceMap.put("title", "请选择售价单位");
        sellPriceMap.put("selectNum", 1);
        sellPriceMap.put("1", sellPriceList);
        if (-100 != sellPriceCurrent) {
            sellPriceMap.put("select1", sellPriceCurrent);
        }
        pickerDatas[3] = sellPriceMap;
        if(callBackNum == 8){
            changeDataType();
        }

    }

    /**
     * Slot 4, preselected by shopcategorie, which submitAllData sends back as shopcategories.
     */
    private void houseTypeData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = httpResultMap;
        List tempList = (List) map.get("content");
        if (null == tempList || tempList.size() <= 0) {
            return;
        }
        callBackNum++;
        List<ProjectDataMap<String, String>> listData = new ArrayList<ProjectDataMap<String, String>>();
        int sellPriceCurrent = -100;
        for (int i = 0; i < tempList.size(); i++) {
            ProjectDataMap<String, String> map2 = new ProjectDataMap<String, String>("name");
            Map<String, String> tempMap = (Map) tempList.get(i);
            map2.putAll(tempMap);
            listData.add(map2);
            String tempId = map2.get("id");
            if (!TextUtils.isEmpty(shopcategorie)) {
                if (shopcategorie.equals(tempId)) {
                    sellPriceCurrent = i;
                }
            }
        }
        Map<String, Object> sellPriceMap = new HashMap<String, Object>();
        sellPriceMap.put("title", "请选择类型");
        sellPriceMap.put("selectNum", 1);
        sellPriceMap.put("1", listData);
        if (-100 != sellPriceCurrent) {
            sellPriceMap.put("select1", sellPriceCurrent);
        }
        pickerDatas[4] = sellPriceMap;
        if(callBackNum == 8){
            changeDataType();
        }

    }

    /**
     * Slot 6, preselected by fitmentType, which is sent back as fitmenttype.
     */
    private void fitmentData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = httpResultMap;
        List tempList = (List) map.get("content");
        if (null == tempList || tempList.size() <= 0) {
            return;
        }
        callBackNum++;
        List<ProjectDataMap<String, String>> listData = new ArrayList<ProjectDataMap<String, String>>();
        int index = -100;
        for (int i = 0; i < tempList.size(); i++) {
            ProjectDataMap<String, String> map2 = new ProjectDataMap<String, String>("name");
            Map<String, String> tempMap = (Map) tempList.get(i);
            map2.putAll(tempMap);
            listData.add(map2);
            String tempId = map2.get("id");
            if (!TextUtils.isEmpty(fitmentType)) {
                if (fitmentType.equals(tempId)) {
                    index = i;
                }
            }
        }
        Map<String, Object> rentPriceMap = new HashMap<String, Object>();
        rentPriceMap.put("title", "请选择装修类型");
        rentPriceMap.put("selectNum", 1);
        rentPriceMap.put("1", listData);
        if (-100 != index) {
            rentPriceMap.put("select1", index);
        }
        pickerDatas[6] = rentPriceMap;
        if(callBackNum == 8){
            changeDataType();
        }
    }

    /**
     * Slot 7, preselected by iscut; it is only checked and sent for rent.
     */
    private void splitData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = httpResultMap;
        List tempList = (List) map.get("content");
        if (null == tempList || tempList.size() <= 0) {
            return;
        }
        callBackNum++;
        List<ProjectDataMap<String, String>> listData = new ArrayList<ProjectDataMap<String, String>>();
        int index = -100;
        for (int i = 0; i < tempList.size(); i++) {
            ProjectDataMap<String, String> map2 = new ProjectDataMap<String, String>("name");
            Map<String, String> tempMap = (Map) tempList.get(i);
            map2.putAll(tempMap);
            listData.add(map2);
            String name = map2.get("name");
            String tempId = map2.get("id");
            if (!TextUtils.isEmpty(iscut)) {
                if (iscut.equals(tempId)) {
                    index = i;
                }
            }
        }
        Map<String, Object> rentPriceMap = new HashMap<String, Object>();
        rentPriceMap.put("title", "请选择是否可分割");
        rentPriceMap.put("selectNum", 1);
        rentPriceMap.put("1", listData);
        if (-100 != index) {
            rentPriceMap.put("select1", index);
        }
        pickerDatas[7] = rentPriceMap;
        if(callBackNum == 8){
            changeDataType();
        }
    }

    /**
     * Slot 8, preselected by isregist; it is only checked and sent for rent.
     */
    private void registerCompanyData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = httpResultMap;
        List tempList = (List) map.get("content");
        if (null == tempList || tempList.size() <= 0) {
            return;
        }
        callBackNum++;
        List<ProjectDataMap<String, String>> listData = new ArrayList<ProjectDataMap<String, String>>();
        int index = -100;
        for (int i = 0; i < tempList.size(); i++) {
            ProjectDataMap<String, String> map2 = new ProjectDataMap<String, String>("name");
            Map<String, String> tempMap = (Map) tempList.get(i);
            map2.putAll(tempMap);
            listData.add(map2);
            String name = map2.get("name");
            String tempId = map2.get("id");
            if (!TextUtils.isEmpty(isregist)) {
                if (isregist.equals(tempId)) {
                    index = i;
                }
            }
        }
        Map<String, Object> rentPriceMap = new HashMap<String, Object>();
        rentPriceMap.put("title", "请选择是否可注册公司");
        rentPriceMap.put("selectNum", 1);
        rentPriceMap.put("1", listData);
        if (-100 != index) {
            rentPriceMap.put("select1", index);
        }
        pickerDatas[8] = rentPriceMap;
        if(callBackNum == 8){
            changeDataType();
        }
    }

    /**
     * Slot 9, preselected by includePropertyId, the record's containfee; it is only checked and
     * sent for rent.
     */
    private void includePropertyData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = httpResultMap;
        List tempList = (List) map.get("content");
        if (null == tempList || tempList.size() <= 0) {
            return;
        }
        callBackNum++;
        List<ProjectDataMap<String, String>> listData = new ArrayList<ProjectDataMap<String, String>>();
        int index = -100;
        for (int i = 0; i < tempList.size(); i++) {
            ProjectDataMap<String, String> map2 = new ProjectDataMap<String, String>("name");
            Map<String, String> tempMap = (Map) tempList.get(i);
            map2.putAll(tempMap);
            listData.add(map2);
            String name = map2.get("name");
            String tempId = map2.get("id");
            if (!TextUtils.isEmpty(includePropertyId)) {
                if (includePropertyId.equals(tempId)) {
                    index = i;
                }
            }
        }
        Map<String, Object> rentPriceMap = new HashMap<String, Object>();
        rentPriceMap.put("title", "请选择是否包含物业费");
        rentPriceMap.put("selectNum", 1);
        rentPriceMap.put("1", listData);
        if (-100 != index) {
            rentPriceMap.put("select1", index);
        }
        pickerDatas[9] = rentPriceMap;
        if(callBackNum == 8){
            changeDataType();
        }
    }

    /**
     * Handles request 301. It copies the record held under content into the views and into the id
     * fields used for preselection, then calls createBaseData last so those ids are set before the
     * picker lists are matched. Picker labels such as floor and fitment are not set here; they
     * appear when changeDataType calls onDismiss.
     */
    private void houseDetailData(Map<String, Object> httpResultMap) {
        Map<String, Object> map = (Map) httpResultMap.get("content");
        this.title = (String) map.get("title");
        this.plotId = (String) map.get("officeid");
        this.officename = (String) map.get("officename");
        String shopcategoriesValue = (String) map.get("shopcategoriesValue");
        shopcategorie = (String) map.get("shopcategories");
        iscut = (String) map.get("iscut");
        String truearea = (String) map.get("truearea");
        // The area passes through removeZero before it is displayed.
        truearea = PromptHelperB.removeZero(truearea);
        String iscutValue = (String) map.get("iscutValue");
        isregist = (String) map.get("isregist");
        String isregistValue = (String) map.get("isregistValue");
        String price = (String) map.get("price");
        String unitValue = (String) map.get("unitValue");
        priceUnitId = (String) map.get("unit");
        String containName = (String) map.get("containName");
        includePropertyId = (String) map.get("containfee");
        String propertyfee = (String) map.get("propertyfee");
        String paymentValue = (String) map.get("paymentValue");
        floor = (String) map.get("floor");
        totalfloornumber = (String) map.get("totalfloornumber");
        String fitmentTypeName = (String) map.get("fitmentTypeName");
        houseDetail = (String) map.get("describe");
        serviceIntroduce = (String)map.get("describe3");
        configurat = (String)map.get("mindustry");
        houseTrait = (String)map.get("housetrait");
        paymentId = (String) map.get("payment");
        fitmentType = (String) map.get("fitmenttype");
        String unitprice = (String) map.get("unitprice");

        this.areaText.setText(truearea);
        this.officeNameText.setText(officename);
        this.titleText.setText(title);
        String salePriceString = "";
        // The displayed price depends on the intent's rentType, not on the record. Unit id "0"
        // shows unitprice and any other unit shows price.
        if("4".equals(officeType)){
            if("0".equals(priceUnitId)){
                salePriceString = PromptHelperB.removeZero(unitprice);
            }else{
                salePriceString = PromptHelperB.removeZero(price);
            }
        }else{
            if("0".equals(priceUnitId)){
                salePriceString = PromptHelperB.removeZero(String.valueOf(unitprice));
            }else {
                salePriceString = PromptHelperB.removeZero(String.valueOf(price));
            }
        }
        // An empty or zero price is shown as 面议, which checkAllData accepts and submitAllData
        // sends as 0.
        if("".equals(salePriceString) || "0".equals(salePriceString)){
            salePriceString ="面议" ;
        }
        // Rent ("4") fills the rent input; any other value fills the sale input.
        if("4".equals(officeType)){
            this.rentPriceText.setText(salePriceString);
        }else{
            this.sellPriceText.setText(salePriceString);
        }

        // realEstateId is kept only when present, and it is sent back as realestateid.
        if(map.get("realEstateId")!=null){
            realEstateId = PromptHelperB.removeZero(String.valueOf(map.get("realEstateId")));
        }
        this.houseDetailText.setText(houseDetail);
        this.serviceText.setText(serviceIntroduce);
        this.propertyText.setText(PromptHelperB.removeZero(propertyfee));

        //图片
        List houseImages = (List) map.get("picEntityList");
        // Server photos are read by their smallimageurl key and drawn with showImage(6, 1), the
        // same call imageClick makes for type 6.
        this.prepareNetImageItem(houseImages, "smallimageurl");
        this.showImage(6, 1);
        //房产证件图片
        String realEstatePics = (String)map.get("realEstatePics");
        // realEstatePics arrives as a JSON string and is parsed with Gson into a list of maps for
        // setRealEstateCertificate.
        if (!TextUtils.isEmpty(realEstatePics)) {
            List<Map<String, Object>> list = new Gson().fromJson(realEstatePics, new TypeToken<List<Map<String, Object>>>() {}.getType());
            setRealEstateCertificate(list);
            Log.e("TAG", "---" + JSON.toJSONString(list));
        }

        //业权证明信息
        String houseOwnerName = (String)map.get("houseOwnerName");  //业主姓名
        String houseOwnerTel = (String)map.get("houseOwnerTel");    //手机号
        // Owner name and phone are written into inputs held by the base class.
        etPropertyOwnerName.setText(houseOwnerName);
        etPropertyOwnerNhone.setText(houseOwnerTel);

        // certificateType "0" selects the 房本 option and its panel; "4" selects the contract option
        // and the PDF panel. Any other value leaves both options as they were.
        certificateType = (String)map.get("certificateType");
        if("0".equals(certificateType)){//房本
            ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
            llFangben.setVisibility(View.VISIBLE);
            llClickPDF.setVisibility(View.INVISIBLE);
            certificateType = "0";
        }else if("4".equals(certificateType)){//合同
            ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
            ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            llFangben.setVisibility(View.INVISIBLE);
            llClickPDF.setVisibility(View.VISIBLE);
            certificateType = "4";
        }

        this.createBaseData();
    }
    /**
     * Handles request 300 and always shows the success message. Only when housingId is empty does
     * it open ManageHouseActivity with houseType 4 and edit true and then finish; with housingId
     * set, the screen stays open.
     */
    private void submitData(Map<String, Object> httpResultMap) {
        PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.office_release_success));
        Intent intent = new Intent();
        intent.putExtra("houseType","4");  //把房屋类型传过去
        if(TextUtils.isEmpty(this.housingId)){
            intent.setClass(this,ManageHouseActivity.class);
            intent.putExtra("edit", true);
            this.startActivity(intent);
            this.finish();
        }
    }

    protected void httpBack(Map<String, Object> httpResultMap, int type) {
        // The base handler runs first, then the request code is routed; codes not listed reach
        // default and do nothing more here.
        super.httpBack(httpResultMap, type);
        switch(type){
            case 61://租金单位
                rentPriceUnitData(httpResultMap);
                break;
            case 64://付款方式
                payWayData(httpResultMap);
                break;
            case 62://售价单位
                sellPriceUnitData(httpResultMap);
                break;
            case 57://房屋类型
                houseTypeData(httpResultMap);
                break;
            case 58://装修类型
                fitmentData(httpResultMap);
                break;
            case 59://是否可分割
                splitData(httpResultMap);
                break;
            case 60://是否可注册公司
                registerCompanyData(httpResultMap);
                break;
            case 63://物业费是否包含
                includePropertyData(httpResultMap);
                break;
            case 301://房源信息
                this.houseDetailData(httpResultMap);
                break;
            case 300:
                this.submitData(httpResultMap);
                break;
            default:break;
        }
    }

    protected List<ViewGroup> getTypeList(int type) {
        // Lets the base class find the photo views for an image type. A type with no entry yields
        // null.
        return this.imageMap.get(type);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent it) {
        super.onActivityResult(requestCode, resultCode, it);
        // Only RESULT_OK with data is handled. selected and id are read up front but used only for
        // the office search, request 103.
        if(resultCode == Activity.RESULT_OK && null != it){
            String str = it.getStringExtra("selected");
            String id = it.getStringExtra("id");
            switch(requestCode){
                case TITLE_INPUT_REQUEST://标题
                    // The title field is replaced even when the returned title is empty, while the
                    // view keeps its old text; checkAllData reads the field, not the view.
                    title = it.getStringExtra("title");
                    if(!TextUtils.isEmpty(title)){
                        this.titleText.setText(title);
                    }
                    break;
                case HOUSE_DETAIL_REQUEST://房源详情
                    houseDetail = it.getStringExtra("houseDetail");
                    if(!TextUtils.isEmpty(houseDetail)){
                        // Detail text may hold HTML, so it is shown through Html.fromHtml, while
                        // the raw string is what gets submitted.
                        this.houseDetailText.setText(Html.fromHtml(houseDetail));
                    }
                    houseTrait = it.getStringExtra("housetrait");
                    configurat = it.getStringExtra("otherestablish");
                    break;
                case 103://写字楼
                    this.plotId = id;
                    this.officename = str;
                    this.officeNameText.setText(str);
                    break;
                case SERVICE_INTRDUCE_REQUEST://服务介绍
                    serviceIntroduce = it.getStringExtra("serviceIntroduce");
                    if(!TextUtils.isEmpty(serviceIntroduce)){
                        // Shown through Html.fromHtml like the detail, and submitted raw as
                        // describe3.
                        this.serviceText.setText(Html.fromHtml(serviceIntroduce));
                    }
                    break;
            }
        }
    }

    /**
     * Checks fields in a fixed order, stops at the first failure with a message and returns false;
     * it returns true only when every rule passes. Rent-only rules apply when the slot 0 id is
     * "4", sale-only rules when it is "5".
     */
    private boolean checkAllData(){

        String sellPrice = this.sellPriceText.getText().toString().trim();
        String rentPrice = this.rentPriceText.getText().toString().trim();
        String areaStr = this.areaText.getText().toString().trim();
        String propertyFee = this.propertyText.getText().toString().trim();

        String officeTypeName = this.officeTypeText.getText().toString();
        String rentPriceUnitName = this.rentPriceUnitText.getText().toString();
        String payWayName = this.payWayText.getText().toString();
        String sellPriceUnitName = this.sellPriceUnitText.getText().toString();
        String officeName = this.officeNameText.getText().toString();
        String houseTypeName = this.houseTypeText.getText().toString();
        String floorName = this.floorText.getText().toString();
        String fitmentName = this.fitmentText.getText().toString();
        String splitName = this.splitText.getText().toString();
        String registerCompanyName = this.registerCompanyText.getText().toString();
        String includePropertyName = this.includePropertyText.getText().toString();

        double areaNum = CommonUtil.stringToDouble(areaStr);
        double rentPriceNum = CommonUtil.stringToDouble(rentPrice);
        double sellPriceNum = CommonUtil.stringToDouble(sellPrice);
        boolean sellPriceFlag = PromptHelperB.hasDigit(sellPrice);
        boolean rentPriceFlag = PromptHelperB.hasDigit(rentPrice);
        String sellPriceStr = PromptHelperB.getNumFromStr(sellPrice);
        String rentPriceStr = PromptHelperB.getNumFromStr(rentPrice);
        // An empty pickerDataList means the picker lists never merged, and this is reported as no
        // supply type chosen.
        if(this.pickerDataList.isEmpty()){
            PromptHelperB.displayMessage(this, "请选择供求方式");
            return false;
        }
        // getSelectId gives the chosen id per column. Floor ids are parsed only when both columns
        // have one; otherwise both stay 0 and the floor order check passes.
        String[] officeType = this.getSelectId(this.pickerDataList.get(0));
        String[] floor = this.getSelectId(this.pickerDataList.get(5));
        int floorNum = 0;
        int totalFloorNum = 0;
        if(!TextUtils.isEmpty(floor[0]) && !TextUtils.isEmpty(floor[1])){
            floorNum = Integer.parseInt(floor[0]);
            totalFloorNum = Integer.parseInt(floor[1]);
        }


        if(TextUtils.isEmpty(officeTypeName)){
            PromptHelperB.displayMessage(this, "请选择供求方式");

        }else if("5".equals(officeType[0]) && ((!sellPriceFlag && !"面议".equals(sellPrice)) || sellPriceFlag && !sellPriceStr.equals(sellPrice))){
            // A price passes when it is exactly 面议 and has no digit, or when it has a digit and
            // equals what getNumFromStr extracts from it. An empty price fails both tests.
            PromptHelperB.displayMessage(this, "请输入正确的金额");

        }else if("5".equals(officeType[0]) && TextUtils.isEmpty(sellPriceUnitName)){
            PromptHelperB.displayMessage(this, "请选择售价单位");

        }else if("4".equals(officeType[0]) && ((!rentPriceFlag && !"面议".equals(rentPrice)) || rentPriceFlag && !rentPriceStr.equals(rentPrice))){
            PromptHelperB.displayMessage(this, "请输入正确的金额");

        }else if("4".equals(officeType[0]) && TextUtils.isEmpty(rentPriceUnitName)){
            PromptHelperB.displayMessage(this, "请选择租金单位");

        }else if("4".equals(officeType[0]) && TextUtils.isEmpty(payWayName)){
            PromptHelperB.displayMessage(this, "请选择付款方式");

        }else if(TextUtils.isEmpty(officeName)){
            PromptHelperB.displayMessage(this, "请输入写字楼名称");

        }else if(TextUtils.isEmpty(houseTypeName)){
            PromptHelperB.displayMessage(this, "请选择类型");

        }else if(TextUtils.isEmpty(areaStr)){
            PromptHelperB.displayMessage(this, "请输入面积");

        }else if(areaNum < 1 || areaNum > 99999){
            // The range is inclusive, so 1 and 99999 pass while 0.5 or 100000 fail.
            PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.area_range_rule));

        }else if(TextUtils.isEmpty(floorName)){
            PromptHelperB.displayMessage(this, "请选择楼层");

        }else if(floorNum > totalFloorNum){
            // A floor above the total fails, for example floor 12 of 10; a basement such as -3 of
            // 5 passes.
            PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.floor_number_restrictions));

        }else if(TextUtils.isEmpty(fitmentName)){
            PromptHelperB.displayMessage(this, "请选择装修类型");

        }else if("4".equals(officeType[0]) && TextUtils.isEmpty(splitName)){
            // These three rules cover the rows that onDismiss shows only for rent.
            PromptHelperB.displayMessage(this, "请选择是否可分割");

        }else if("4".equals(officeType[0]) && TextUtils.isEmpty(registerCompanyName)){
            PromptHelperB.displayMessage(this, "请选择是否可注册公司");
        }else if("4".equals(officeType[0]) && TextUtils.isEmpty(includePropertyName)){
            PromptHelperB.displayMessage(this, "请选择是否包含物业费");
        }else if(TextUtils.isEmpty(propertyFee)){
            // Property fee, title and detail are required in both modes. Title and detail are read
            // from the fields set by loading or by onActivityResult, not from the views.
            PromptHelperB.displayMessage(this, "请输入物业费");

        }else if(TextUtils.isEmpty(title)){
            PromptHelperB.displayMessage(this, "请输入标题");

        }else if(TextUtils.isEmpty(houseDetail)){
            PromptHelperB.displayMessage(this, "请输入房源详情");

        }
        else{
            return true;
        }
        return false;
    }

    protected void submitAllData(Map<String,Object> dataMap) {
        // Fills the map it is given with the listing and posts it as request 300. It reads all ten
        // picker slots, so pickerDataList must be filled; officeId adds shopid for an edit and
        // housingId adds infoId.
        String[] officeType = this.getSelectId(this.pickerDataList.get(0));
        String[] rentPriceUnit = this.getSelectId(this.pickerDataList.get(1));
        String[] payWay = this.getSelectId(this.pickerDataList.get(2));
        String[] sellPriceUnit = this.getSelectId(this.pickerDataList.get(3));
        String[] houseType = this.getSelectId(this.pickerDataList.get(4));
        String[] floor = this.getSelectId(this.pickerDataList.get(5));
        String[] fitment = this.getSelectId(this.pickerDataList.get(6));
        String[] split = this.getSelectId(this.pickerDataList.get(7));
        String[] registerCompany = this.getSelectId(this.pickerDataList.get(8));
        String[] includeProperty = this.getSelectId(this.pickerDataList.get(9));
        String sellPrice = this.sellPriceText.getText().toString().trim();
        String rentPrice = this.rentPriceText.getText().toString().trim();

        // Empty or 面议 prices become "0", which later selects the zero-price branch.
        if(TextUtils.isEmpty(sellPrice) || "面议".equals(sellPrice)){
            sellPrice = "0";
        }
        if(TextUtils.isEmpty(rentPrice) || "面议".equals(rentPrice)){
            rentPrice = "0";
        }
        dataMap.put("sessionId", loginUser.getSessionId());
        dataMap.put("shoptype", officeType[0]);
        dataMap.put("officeid", plotId);
        if(!TextUtils.isEmpty(officeId)){
            dataMap.put("shopid", officeId);
        }
        dataMap.put("officename", officename);
        if(!TextUtils.isEmpty(housingId)){
            dataMap.put("infoId", housingId);
        }
        dataMap.put("title", title);
        dataMap.put("shopcategories", houseType[0]);

        String areaSize = this.areaText.getText().toString();
        dataMap.put("truearea", areaSize);
        dataMap.put("propertyfee", this.propertyText.getText().toString().trim());
        dataMap.put("floor", floor[0]);
        dataMap.put("totalfloornumber", floor[1]);
        dataMap.put("fitmenttype", fitment[0]);
        // Owner name and phone come from the logged-in user.
        dataMap.put("houseowner", this.loginUser.getRealName());
        dataMap.put("ownerphone", this.loginUser.getTelNumber());

        // Rent sends its unit, the payment id and the three yes-or-no ids; sale sends only the
        // sale unit.
        if("4".equals(officeType[0])){
            dataMap.put("unit", rentPriceUnit[0]);
            dataMap.put("containfee", includeProperty[0]);
            dataMap.put("isregist", registerCompany[0]);
            dataMap.put("iscut", split[0]);
            dataMap.put("payment", payWay[0]);
            if(!"0".equals(rentPrice)){
                // Unit id "0" means the typed rent is a unit price. The monthly total is unit ×
                // area × 365 / 12, cut to an int: 3 on 100 ㎡ gives 3 × 100 × 365 / 12 = 9125.
                if("0".equals(rentPriceUnit[0])){
                    //按单价和面积计算月租金
                    int rentPriceMin = (int) (Double.valueOf(rentPrice)*Double.valueOf(areaSize)*365/12);
                    dataMap.put("price", rentPriceMin);
                    dataMap.put("unitprice", rentPrice);
                }else{
                    dataMap.put("price", rentPrice);
                    // Otherwise the typed rent is the monthly total, and the unit price is derived
                    // back and formatted to at most one decimal: 9125 × 12 / 365 / 100 = 3.0,
                    // formatted as "3".
                    double unitprice = Double.valueOf(rentPrice)*12/365/Double.valueOf(areaSize);
                    DecimalFormat df = new DecimalFormat("#.#");
                    String unitpricemin = df.format(unitprice);
                    dataMap.put("unitprice", unitpricemin);
                }
            }else{
                dataMap.put("price", "0");
                dataMap.put("unitprice", "0");
            }
        }else if("5".equals(officeType[0])){
            dataMap.put("unit", sellPriceUnit[0]);
            if(!"0".equals(sellPrice)){
                // Sale unit "0" treats the input as a price per unit area and divides by 10000 to
                // get the total in the 万元 shown on the row: 20000 × 150 / 10000 = 300.0.
                if("0".equals(sellPriceUnit[0])){
                    dataMap.put("price", Double.valueOf(sellPrice)*Double.valueOf(areaSize)/10000);
                    dataMap.put("unitprice", sellPrice);
                }else{
                    dataMap.put("price", sellPrice);
                    // Otherwise the input is the total, and unitprice = 300 / 150 × 10000 =
                    // 20000.0. In this branch the computed values go in as Double objects.
                    dataMap.put("unitprice", Double.valueOf(sellPrice)/Double.valueOf(areaSize)*10000);
                }
            }else{
                dataMap.put("price", "0");
                dataMap.put("unitprice", "0");
            }
        }
        dataMap.put("mindustry", configurat);
        dataMap.put("housetrait", houseTrait);
        dataMap.put("describe", houseDetail);
        dataMap.put("describe3", serviceIntroduce);
        if(!TextUtils.isEmpty(realEstateId)){
            dataMap.put("realestateid", realEstateId);
        }

        // Only the exact account type "new" marks the listing with publishtype "1".
        if("new".equals(accountType)){
            dataMap.put("publishtype", "1");
        }else{
            dataMap.put("publishtype", "0");
        }
        httpDataAgent("https://api.listing.example/apiv1/house/addShopsHouse", dataMap, 300, false);
    }

    protected int showPageIndex(int type) {
        // Returns 1 for the type 6 photos and 0 otherwise, the same value imageClick passes to
        // setShowSetPage.
        return type == 6 ? 1 : 0;
    }

}
