/*
 * Runs a form for publishing or editing a shop listing, which is for sale, for rent or sublet, or
 * for lease transfer, and submits it to the house API. Startup reads intent extras and builds the
 * rows. It then either loads an existing listing, whose fields feed the picker preselections, or
 * goes straight to building the pickers. The picker pages in pickerDataList arrive through several
 * HTTP callbacks in any order and are inserted so their indices end up fixed. A region request is
 * issued only once five pages exist. onDismiss then uses the chosen supply type to decide which
 * rows are visible, and submit validates in checkAllData before images and fields are posted.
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
import com.miretia.agent.utils.RegionPlateInfo;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the click listener for every row it creates. Row views are kept as fields so
 * onDismiss, houseDetailData and checkAllData can read and toggle them later.
 */
public class ReleaseShopHouseActivity extends ReleaseBaseAgentActivity implements View.OnClickListener {


    private RelativeLayout shopTypeLayout;
    private TextView shopTypeText;
    private TextView submitText;
    private RelativeLayout sellPriceLayout,rentPriceLayout,payWayLayout,transferLayout,transferPriceLayout;
    private EditText sellPriceText,rentPriceText,transferPriceText;
    private TextView rentPriceUnitText,payWayText,transferText;
    private RelativeLayout regionLayout,houseTypeLayout,areaLayout,historyLayout,splitLayout;
    private TextView regionText,houseTypeText,historyText,splitText ;
    private RelativeLayout titleLayout, houseDetailLayout,serviceLayout;
    private TextView titleText, houseDetailText,serviceText ;
    private EditText areaText;
    /**
     * Maps an image type to the view groups of its image slots. Key 6 is the listing-photo grid
     * used by onClick, imageClick and showPageIndex.
     */
    private Map<Integer, List<ViewGroup>> imageMap = new HashMap<Integer, List<ViewGroup>>() ;
    /**
     * Picker pages in a fixed order once complete: 0 supply type, 1 payment, 2 transfer type, 3
     * region, 4 shop category, 5 splittable. onDismiss and submitAllData read them by these
     * indices.
     */
    private List<Map<String, Object>> pickerDataList = new ArrayList<Map<String, Object>>() ;
    private ReleasePickerCustomAgentListener pickerCustomListener ;
    private User loginUser ;
    /**
     * The id fields here and below are filled from a loaded listing in houseDetailData and are
     * used only to preselect matching picker entries. Free-text values are also updated by the
     * input screens.
     */
    private String title, houseDetail , typeId,tranType,rentpaytypeId ,serviceIntroduce;
    private String pointsId , plateId , shopRegion ,industryList ,shopId,housingId;
    /**
     * Pixel height of the grey separator strips, read from the dip_10 dimension.
     */
    private int dip10;
    private String shopType ;
    private String address;
    private RelativeLayout addressLayout;
    private TextView addressText;
    private String accountType;
private String houseTrait;

    private String businessHistory ;

    private String realEstateId;



    /**
     * initData must run before createView because createTopItemView reads accountType and shopId.
     * loginUser must be set before getData because getHouseData sends its session id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView(createView());
        setTitleText("发布商铺");
        setTitleViewColor(0xfff7f7f7);
        setStatusBarColor(0xfff7f7f7);
        loginUser = UserHelper.getLoginUser(this) ;
        getData();

    }

    /**
     * Copies the launch extras. "rentType" becomes shopType ("1" sale, "2" rent/sublet, "3"
     * transfer), "houseId" becomes shopId for editing a published listing, and "housingId" names a
     * cached draft.
     */
    private void initData() {
        dip10 = (int) getResources().getDimension(R.dimen.dip_10) ;

        Intent intent = getIntent() ;
        shopType = intent.getStringExtra("rentType") ;
        shopId = intent.getStringExtra("houseId");
        housingId = intent.getStringExtra("housingId");

        accountType = intent.getStringExtra("accountType");
        Log.e("TAG","收到"+shopType +"   " +shopId  +"    "  +housingId +"  "+accountType);
    }

    /**
     * Builds the picker pages that do not need the network, fires the three filter requests that
     * add the rest, and creates the picker listener. The page list is [supply type, transfer type]
     * when it returns, and the callbacks grow it.
     */
    private void createBaseData() {
        List<Map<String, Object>> options1Items = new ArrayList<Map<String, Object>>();

        ProjectDataMap projectDataMap = new ProjectDataMap("shopType") ;
        projectDataMap.put("shopType", "商铺出售");
        projectDataMap.put("id", "1");
        options1Items.add(projectDataMap);

        projectDataMap = new ProjectDataMap("shopType") ;
        projectDataMap.put("shopType", "出租转租");
        projectDataMap.put("id", "2");
        options1Items.add(projectDataMap);

        projectDataMap = new ProjectDataMap("shopType") ;
        projectDataMap.put("shopType", "出兑转让");
        projectDataMap.put("id", "3");
        options1Items.add(projectDataMap);

        Map<String, Object> listMap = new HashMap<String, Object>() ;
        listMap.put("title", "请选择供求方式") ;
        listMap.put("selectNum", 1) ;
        listMap.put("1", options1Items) ;

        // Preselects the supply type from the launch extra. Index 2 is transfer, 1 is rent and 0
        // is sale. Any other value leaves select1 unset.
        if("3".equals(shopType)) {//出兑转让
            listMap.put("select1", 2) ;
        } else if("2".equals(shopType)) {//出租转租
            listMap.put("select1", 1) ;
        } else if ("1".equals(shopType)){//出售
            listMap.put("select1", 0) ;
        }

        pickerDataList.add(listMap) ;

        // Payment options arrive asynchronously under request code 27. payWayData inserts them at
        // index 1, which pushes the transfer page built below to index 2.
        httpDataAgent("https://api.shop-release.example/apiv1/house/getPaymentFilter" , null, 27, false) ;

        options1Items = new ArrayList<Map<String, Object>>();

        projectDataMap = new ProjectDataMap("trantype") ;
        projectDataMap.put("trantype", "整转");
        projectDataMap.put("id", "1");
        options1Items.add(projectDataMap);

        projectDataMap = new ProjectDataMap("trantype") ;
        projectDataMap.put("trantype", "空转");
        projectDataMap.put("id", "2");
        options1Items.add(projectDataMap);


        listMap = new HashMap<String, Object>() ;
        listMap.put("title", "请选择转让方式") ;
        listMap.put("selectNum", 1) ;
        listMap.put("1", options1Items) ;

        // tranType comes from a loaded listing. "2" (the second option) selects index 1, and null
        // or anything else selects the first option.
        if ("2".equals(tranType)){
            listMap.put("select1", 1) ;
        }else{
            listMap.put("select1", 0) ;
        }

        pickerDataList.add(listMap) ;

        // Shop categories (39) and the splittable flag (38) are requested last. Their callbacks
        // place category before splittable whichever answers first.
        httpDataAgent("https://api.shop-release.example/apiv1/house/getShopTypeFilter" , null, 39, false) ;
        httpDataAgent("https://api.shop-release.example/apiv1/house/getIsCutFilter" , null, 38, false) ;

        Log.e("TAG", "---------------------" + JSON.toJSONString(pickerDataList));
        // The listener is created right away, but onClick checks it for null. isNext and isLast
        // adjust selectStates[0], the current page index, according to the supply type chosen on
        // page 0.
        pickerCustomListener = new ReleasePickerCustomAgentListener(this, pickerDataList, this) {
            // For rent/sublet, a state of 1 (payment) is bumped one step forward. For sale or no
            // choice yet, state 0 jumps to 2 and state 4 ends the sequence by returning false.
            // Transfer leaves the state unchanged.
            @Override
            public boolean isNext(int[] selectStates) {
                boolean next = true;
                String shopType = (String) getName(ReleaseShopHouseActivity.this.pickerDataList.get(0), "shopType", "", "", "");
                if("出租转租".equals(shopType)) {
                    if (1 == selectStates[0]) {
                        selectStates[0] += 1;
                    }
                } else if("出兑转让".equals(shopType)) {
                    //选择后继
                } else {
                    if (0 == selectStates[0]) {
                        selectStates[0] = 2;
                    } else if (4 == selectStates[0]) {
                        next = false;
                    }
                }
                return next;
            }

            // Mirror of isNext for stepping back. Rent/sublet moves state 3 down to 2, and sale
            // moves state 3 to 1. Both always return true.
            @Override
            public boolean isLast(int[] selectStates) {
                boolean last = true;
                String shopType = (String) getName(ReleaseShopHouseActivity.this.pickerDataList.get(0), "shopType", "", "", "");
                if("出租转租".equals(shopType)) {
                    if (3 == selectStates[0]) {
                        selectStates[0] -= 1;
                    }
                } else if("出兑转让".equals(shopType)) {
                    //选择前驱
                } else {
                    if (3 == selectStates[0]) {
                        selectStates[0] = 1;
                    }
                }
                return last;
            }
        } ;
    }

    /**
     * Chooses the load path. A shopId loads the published listing, otherwise a housingId loads the
     * cached draft. With neither, the pickers are built immediately, with no preselection beyond
     * the supply type. Both load paths end in houseDetailData through request code 301.
     */
    private void getData() {
        if(TextUtils.isEmpty(shopId)) {
            Log.e("TAG","1111111");
            if(!TextUtils.isEmpty(housingId)) {
                Log.e("TAG","3333333");
                getHouseData("https://api.shop-release.example/apiv1/house/getHouseEntityForCache", housingId);
            } else {
                Log.e("TAG", "444444");
                createBaseData();
            }
        }else {
            Log.e("TAG","222222");
            getHouseData("https://api.shop-release.example/apiv1/house/viewHouseEntity", shopId);
        }
    }
    /**
     * houseType "3" is the shop category in the request. The response is routed by code 301 in
     * httpBack.
     */
    private void getHouseData(String url, String houseId) {
        Map<String, Object> data = new HashMap<>();
        data.put("sessionId", loginUser.getSessionId());
        data.put("houseId", houseId) ;
        data.put("houseType", "3") ;
        httpDataAgent(url, data, 301, false) ;
    }



    /**
     * Assembles the form. The supply/price block comes first, then a separator, the text-entry
     * rows, the listing-photo grid and the property-certificate section.
     */
    private View createView() {
        View[] views = createRootLayout(this) ;
        RelativeLayout rootView = (RelativeLayout)views[0];
        LinearLayout bottomLayout = (LinearLayout) views[1];

        // The submit button is taken as the second child of the third view returned by
        // createRootLayout.
        submitText = (TextView) ((ViewGroup)views[2]).getChildAt(1);

        createTopItemView(bottomLayout);
        View splitLine = new View(this);
        splitLine.setBackgroundColor(0xfff7f7f7);
        bottomLayout.addView(splitLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip10));
        views = createItemView(bottomLayout, "标题", "请输入标题", "", 0, this);
        titleLayout = (RelativeLayout)views[0];
        titleText = (TextView)views[1];
        views = createItemView(bottomLayout, "房源详情", "请输入房源详情", "", 0, this);
        houseDetailLayout = (RelativeLayout)views[0];
        houseDetailText = (TextView)views[1];
        views = createItemView(bottomLayout, "服务介绍", "请输入服务介绍", "", 1, this);
        serviceLayout = (RelativeLayout)views[0];
        serviceText = (TextView)views[1];
        // The image grid registers its slot views in imageMap, which is how getTypeList and the
        // fallback branch of onClick find them.
        createItemSelectImage(bottomLayout, "上传图片", "1.房源照片不少于1张，须带有室内图片\n2.您上传的首张图片将作为封面图，建议选择室内图片\n3.图片不能带有外站的水印\n4.为了更好展示您的房源，请选择大于450x450像素的图片", 30, 6, 1, imageMap, this);
        createHouseProperty(bottomLayout, "上传房产证件");
        return rootView ;
    }
    /**
     * 创建上方的选项
     * */
    private void createTopItemView(LinearLayout bottomLayout) {
        // When the account type is "new" or an existing listing is being edited, the row's second
        // child is hidden. onClick also refuses to open the supply-type picker in that case, so
        // the type is locked.
        View[] views = createItemView(bottomLayout, "供求方式", "请选择供求方式", "", 1, this);
        shopTypeLayout = (RelativeLayout)views[0];
        shopTypeText = (TextView)views[1];
        if("new".equals(accountType) || !TextUtils.isEmpty(shopId)) {
            shopTypeLayout.getChildAt(1).setVisibility(View.INVISIBLE) ;
        }

        views = createItemView(bottomLayout, "售价", "请输入售价", "万元", 0, this);
        sellPriceLayout = (RelativeLayout)views[0];
        sellPriceText = (EditText)views[1];
        // Price fields accept at most 10 characters. Every row below that has a
        // supply-type-dependent meaning starts GONE until onDismiss decides visibility.
        sellPriceText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});


        views = createItemView(bottomLayout, "租金", "请输入租金", "元/月", 0, this);
        rentPriceLayout = (RelativeLayout)views[0];
        rentPriceText = (EditText)views[1];
        rentPriceUnitText = (TextView) rentPriceLayout.getChildAt(1) ;
        rentPriceText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        rentPriceLayout.setVisibility(View.GONE);

        views = createItemView(bottomLayout, "付款方式", "请选择付款方式", "", 0, this);
        payWayLayout = (RelativeLayout)views[0];
        payWayText = (TextView)views[1];
        payWayLayout.setVisibility(View.GONE);

        views = createItemView(bottomLayout, "转让方式", "请选择转让方式", "", 0, this);
        transferLayout = (RelativeLayout)views[0];
        transferText = (TextView)views[1];
        transferLayout.setVisibility(View.GONE);

        views = createItemView(bottomLayout, "转让费", "面议", "万元", 0, this);
        transferPriceLayout = (RelativeLayout)views[0];
        transferPriceText = (EditText)views[1];
        // Unlike the sale and rent fields, the transfer fee and area fields get a decimal number
        // keyboard.
        transferPriceText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        transferPriceText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        transferPriceLayout.setVisibility(View.GONE);

        View splitLine = new View(this);
        splitLine.setBackgroundColor(0xfff7f7f7);
        bottomLayout.addView(splitLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip10));
        views = createItemView(bottomLayout, "区域", "请选择区域", "", 0, this);
        regionLayout = (RelativeLayout)views[0];
        regionText = (TextView)views[1];
        views = createItemView(bottomLayout, "地址", "请输入商铺地址", "", 0, this);
        addressLayout = (RelativeLayout)views[0];
        addressText = (TextView)views[1];
        views = createItemView(bottomLayout, "类型", "请选择类型", "", 0, this);
        houseTypeLayout = (RelativeLayout)views[0];
        houseTypeText = (TextView)views[1];
        views = createItemView(bottomLayout, "面积", "请输入面积", "平米", 0, this);
        areaLayout = (RelativeLayout)views[0];
        areaText = (EditText)views[1];
        areaText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        areaText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        views = createItemView(bottomLayout, "经营历史", "请输入经营历史", "", 0, this);
        historyLayout = (RelativeLayout)views[0];
        historyText = (TextView)views[1];
        views = createItemView(bottomLayout, "是否可分割", "请选择是否可分割", "", 0, this);
        splitLayout = (RelativeLayout)views[0];
        splitText = (TextView)views[1];
        splitLayout.setVisibility(View.GONE);

        splitLine = new View(this);
        splitLine.setBackgroundColor(0xfff7f7f7);
        bottomLayout.addView(splitLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip10));
    }

    /**
     * Text rows open an input screen with the current value and store the result in
     * onActivityResult. Picker rows open the picker page at the matching pickerDataList index, and
     * submit validates then uploads.
     */
    @Override
    public void onClick(View v) {
        // Each extra is only added when a value exists, so the input screen starts empty on a
        // first entry.
        if(v.equals(addressLayout)) {
            Intent intent = new Intent(ReleaseShopHouseActivity.this, ReleaseInputActivity.class);
            intent.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_ADDRESS);
            if(!TextUtils.isEmpty(address)) {
                intent.putExtra("address", address);
            }
            startActivityForResult(intent, ADDRESS_REQUEST);
        } else if(v.equals(historyLayout)) {
            Intent intent = new Intent(ReleaseShopHouseActivity.this, ReleaseInputActivity.class);
            intent.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_BUSINESS_HISTORY);
            if(!TextUtils.isEmpty(businessHistory)) {
                intent.putExtra("businessHistory", businessHistory);
            }
            startActivityForResult(intent, BUSINESS_HISTORY_REQUEST);
        } else if(v.equals(titleLayout)) {
            Intent intent = new Intent(ReleaseShopHouseActivity.this, ReleaseInputActivity.class);
            intent.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_TITLE);
            if(!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title);
            }
            startActivityForResult(intent, TITLE_INPUT_REQUEST);
        } else if(v.equals(houseDetailLayout)) {
            Intent intent = new Intent(ReleaseShopHouseActivity.this, ListingDetailsActivity.class);
            intent.putExtra("inputKey", ListingDetailsActivity.PAGE_TYPE_HOUSE_DETAIL);
            if(!TextUtils.isEmpty(houseDetail)) {
                intent.putExtra("houseDetail", houseDetail);
            }
            intent.putExtra("houseType", 2) ;
            intent.putExtra("fromType", 3);
            intent.putExtra("houseTrait",houseTrait);
            intent.putExtra("otherestablish",industryList);
            startActivityForResult(intent, HOUSE_DETAIL_REQUEST);
        } else if(v.equals(serviceLayout)) {
            Intent intent = new Intent(ReleaseShopHouseActivity.this, ReleaseInputActivity.class);
            intent.putExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_SERVICE_INTRODUCE);
            if(!TextUtils.isEmpty(serviceIntroduce)) {
                intent.putExtra("serviceIntroduce", serviceIntroduce);
            }
            intent.putExtra("houseType", 2) ;
            startActivityForResult(intent, SERVICE_INTRDUCE_REQUEST);
        } else if(v.equals(shopTypeLayout)) {
            // Supply type is fixed for "new" accounts and when editing, matching the hidden row
            // child set in createTopItemView.
            if("new".equals(accountType) || !TextUtils.isEmpty(shopId)) return ;
            if(pickerCustomListener != null) pickerCustomListener.showPicker(0);
        } else if(v.equals(payWayLayout)) {
            if(pickerCustomListener != null) pickerCustomListener.showPicker(1);
        } else if(v.equals(transferLayout)) {
            if(pickerCustomListener != null) pickerCustomListener.showPicker(2);
        } else if(v.equals(regionLayout)) {
            if(pickerCustomListener != null) pickerCustomListener.showPicker(3);
        } else if(v.equals(houseTypeLayout)) {
            if(pickerCustomListener != null) pickerCustomListener.showPicker(4);
        } else if(v.equals(splitLayout)) {
            if(pickerCustomListener != null) pickerCustomListener.showPicker(5);
        } else if(v.equals(submitText)) {

            // checkProtocol runs first and stops silently on failure. postImage starts only after
            // all fields pass checkAllData.
            if(!checkProtocol()) return;
            if(checkAllData()) {
                postImage();
            }
        }else{
            // Any other view is treated as a slot of the listing-photo grid (type 6) and handled
            // by its id.
            dealClick(imageMap.get(6), v.getId(), 6);

        }
    }

    /**
     * Opens a pager over the working image list at the tapped position. For the listing photos it
     * also exposes the page selection, whose index is saved on dismiss.
     */
    @Override
    protected void imageClick(final int imageType, final int position) {
        super.imageClick(imageType, position);
        setImageType(imageType);
        final List<ImageItemAgent> list = ImageItemKeeperAgent.getInstance().getWorkingList() ;
        ReleaseSetPagePopupwindow<ImageItemAgent> popupWindow = new ReleaseSetPagePopupwindow<ImageItemAgent>(this, list) {
            @Override
            protected void extraDismiss(){
                super.extraDismiss() ;
                // For type 6, the index chosen in the pager is stored and the grid is redrawn with
                // mode 1. Other types are just redrawn.
                if(imageType == 6) {
                    ReleaseShopHouseActivity.this.setShowtuindex(getPageIndex());
                    ReleaseShopHouseActivity.this.showImage(imageType, 1) ;
                }else{
                    ReleaseShopHouseActivity.this.showImage(imageType) ;
                }

            }

            // Returns null for an out-of-range index or a null list instead of throwing.
            @Override
            public String getImagePath(List<ImageItemAgent> imagePathList, int i) {
                if(imagePathList != null && i < imagePathList.size()) {
                    return imagePathList.get(i).imagePath;
                }
                return null;
            }
        } ;
        popupWindow.setPosition(position);
        // The page-selection view is shown only for the listing photos, and the pager opens on the
        // last saved index.
        popupWindow.setShowSetPage(imageType == 6 ? 1 : 0);
        popupWindow.setPageIndex(getShowtuindex());
        popupWindow.showPopup(getBottomLine());
    }

    /**
     * Refreshes every picker row's text from its page's selection and switches the visible rows
     * for the supply type. It is called after a picker closes and once when the region page
     * arrives.
     */
    @Override
    public void onDismiss(Object o) {
        Log.e("TAG","onDismissonDismissonDismissonDismissonDismissonDismissonDismiss");
        // Until all six pages exist, the index reads below would be out of range or hit the wrong
        // page, so nothing is done.
        if(pickerDataList.size() < 6) return;
        //供求方式
        String shopType = (String) getName(pickerDataList.get(0), "shopType", "", "");
        shopTypeText.setText(shopType);
        //付款方式
        String payName = (String) getName(pickerDataList.get(1), "name", "", "");

        // Updates the rent unit from the payment name before the name is shown.
        payWayToRentMoney(payName);
        payWayText.setText(payName);
        //转让方式
        String transferName = (String) getName(pickerDataList.get(2), "trantype", "", "");
        transferText.setText(transferName);
        //房源类型
        String buildingType = (String) getName(pickerDataList.get(4), "name", "", "");
        houseTypeText.setText(buildingType);
        //可分割
        String splitType = (String) getName(pickerDataList.get(5), "name", "", "");
        splitText.setText(splitType);
        //区域
        Map<String, Object> region = pickerDataList.get(3);
        Log.e("TAG","店铺联动数据处理"+region+pickerDataList.size());
        String regionText = (String) getLinkageName(region, "name", "name", "");
        this.regionText.setText(regionText);
        Log.e("TAG","选中商铺区域"+regionText);
        // Rent/sublet shows rent, payment and splittable, and hides the sale price, business
        // history and both transfer rows.
        if("出租转租".equals(shopType)) {
            sellPriceLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
            transferLayout.setVisibility(View.GONE);
            transferPriceLayout.setVisibility(View.GONE);
            rentPriceLayout.setVisibility(View.VISIBLE);
            payWayLayout.setVisibility(View.VISIBLE);
            splitLayout.setVisibility(View.VISIBLE);
        } else if("出兑转让".equals(shopType)) {
            sellPriceLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);

            rentPriceLayout.setVisibility(View.VISIBLE);

            transferLayout.setVisibility(View.VISIBLE);
            transferPriceLayout.setVisibility(View.VISIBLE);
            payWayLayout.setVisibility(View.VISIBLE);
            splitLayout.setVisibility(View.VISIBLE);
        } else {
            sellPriceLayout.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.VISIBLE);
            rentPriceLayout.setVisibility(View.GONE);
            transferLayout.setVisibility(View.GONE);
            transferPriceLayout.setVisibility(View.GONE);
            payWayLayout.setVisibility(View.GONE);
            splitLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Wraps each payment option in a map labelled by "name". It preselects the option whose id
     * equals rentpaytypeId from a loaded listing.
     */
    private void payWayData(Map<String, Object> json) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) json.get("content");
        if(content != null && content.size() > 0) {
            List<Map<String, Object>> options1Items = new ArrayList<Map<String, Object>>();
            // -100 marks "no match", and then select1 is left out of the page.
            int select = -100 ;
            for (int i= 0; i< content.size(); i++) {
                ProjectDataMap projectDataMap = new ProjectDataMap("name") ;
                projectDataMap.putAll(content.get(i));
                options1Items.add(projectDataMap);
                String id = (String) projectDataMap.get("id");
                if(!TextUtils.isEmpty(rentpaytypeId) && rentpaytypeId.equals(id)){
                    select = i;
                }
            }
            Map<String, Object> listMap = new HashMap<String, Object>() ;
            listMap.put("title", "请选择付款方式") ;
            listMap.put("selectNum", 1) ;
            listMap.put("1", options1Items) ;
            if(-100 != select)
                listMap.put("select1", select) ;

            // Inserted at 1 whatever the current size, so the supply type stays at 0 and every
            // later page shifts right by one.
            pickerDataList.add(1, listMap) ;
            Log.e("TAG", "########" + pickerDataList.size());
            // Five pages means payment, category and splittable have all arrived. Whichever
            // callback brings the count to five requests the region data, and its reply inserts
            // page 3.
            if (5 == pickerDataList.size()){
                Log.e("TAG", "########") ;
                RegionPlateInfo.getInstance(this).requestInfo(clicklistener) ;
            }
        }
    }

    /**
     * Builds the shop-category page, preselecting the option whose id equals typeId.
     */
    private void shopTypeData(Map<String, Object> json) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) json.get("content");
        if(content != null && content.size() > 0) {
            List<Map<String, Object>> options1Items = new ArrayList<Map<String, Object>>();
            int select = -100 ;
            for (int i=0;i< content.size(); i++) {
                ProjectDataMap projectDataMap = new ProjectDataMap("name") ;
                projectDataMap.putAll(content.get(i));
                options1Items.add(projectDataMap);
                String id = (String) projectDataMap.get("id");


                if(!TextUtils.isEmpty(typeId) && typeId.equals(id)){
                    select = i ;
                }
            }
            Map<String, Object> listMap = new HashMap<String, Object>() ;
            listMap.put("title", "请选择类型") ;
            listMap.put("selectNum", 1) ;
            listMap.put("1", options1Items) ;
            if(-100 != select)
                listMap.put("select1", select) ;
            // Size 2 means neither payment nor splittable has arrived, so appending is enough.
            // Later, if splittable is already last, category is inserted before it. For example,
            // [type, transfer, split] becomes [type, transfer, category, split].
            if(2 == pickerDataList.size()) {
                pickerDataList.add(listMap);
            }else {
                if("请选择是否可分割".equals(pickerDataList.get(pickerDataList.size() -1).get("title"))) {
                    pickerDataList.add(pickerDataList.size() - 1, listMap);
                }else {
                    pickerDataList.add(listMap);
                }
            }
            Log.e("TAG","@@@@@@@@@@" + pickerDataList.size()) ;
            // Same five-page trigger as in payWayData.
            if (5 == pickerDataList.size()){
                RegionPlateInfo.getInstance(this).requestInfo(clicklistener) ;
            }
        }
    }

    /**
     * Builds the splittable page, preselecting the option whose id equals pointsId, and appends
     * it. shopTypeData places category ahead of it if category arrives later.
     */
    private void splitData(Map<String, Object> json) {
        Log.e("TAG","李明啊" + JSON.toJSONString(json));
        List<Map<String, Object>> content = (List<Map<String, Object>>) json.get("content");
        if(content != null && content.size() > 0) {
            List<Map<String, Object>> options1Items = new ArrayList<Map<String, Object>>();
            int select = -100 ;
            for (int i=0;i< content.size(); i++) {
                ProjectDataMap projectDataMap = new ProjectDataMap("name") ;
                projectDataMap.putAll(content.get(i));
                options1Items.add(projectDataMap);
                String id = (String) projectDataMap.get("id");
                if(!TextUtils.isEmpty(pointsId) && pointsId.equals(id)){
                    select = i ;
                }
            }
            Map<String, Object> listMap = new HashMap<String, Object>() ;
            listMap.put("title", "请选择是否可分割") ;
            listMap.put("selectNum", 1) ;
            listMap.put("1", options1Items) ;
            if(-100 != select)
                listMap.put("select1", select) ;

            // Appending is enough here because payment inserts at 1 and category inserts before
            // this page.
            pickerDataList.add(listMap) ;
            Log.e("TAG","^^^^^^^" + pickerDataList.size()) ;
            if (5 == pickerDataList.size()){
                RegionPlateInfo.getInstance(this).requestInfo(clicklistener) ;
            }
        }
    }

    /**
     * Fills the form from a loaded listing and stores the ids used for picker preselection.
     * createBaseData is called at the end so the pickers are built only after those ids are known.
     */
    private void houseDetailData(Map<String, Object> json) {
        Map<String, Object> content = (Map<String, Object>) json.get("content");
        // The payment id picks the rent unit below and the payment preselection in payWayData.
        rentpaytypeId = (String) content.get("payment") ;
        areaText.setText(PromptHelperB.removeZero((String)content.get("truearea")));
        houseDetail = (String)content.get("describe");
        houseDetailText.setText(houseDetail);
        serviceIntroduce = (String)content.get("describe3");
        serviceText.setText(serviceIntroduce);
        title = (String)content.get("title");
        titleText.setText(title);
        // The certificate id is kept only when present and is sent back as realestateid on submit.
        if(content.get("realEstateId") != null)
        realEstateId = PromptHelperB.removeZero(String.valueOf(content.get("realEstateId")));

         // The price is cut at its first dot, then trailing zeros are stripped. For example,
         // "12.50" becomes "12".
         String price = (String)content.get("price");
        try {
            if(!TextUtils.isEmpty(price) && price.contains(".")){
                String[] split = price.split("\\.");
                if(split.length>0){
                    price = split[0];
                }
            }
        }catch (Exception e){

        }

        if(!TextUtils.isEmpty(price)){
            price = PromptHelperB.removeZero(price);
        }
        // A price of "0" is shown as 面议 (negotiable). The rent field is used when shopType is
        // present and not "1", and the sale field otherwise. The cursor is moved to the end of the
        // text.
        if("0".equals(price)){
            if(!TextUtils.isEmpty(shopType) &&  !"1".equals(shopType)) {
                rentPriceText.setText("面议");
                rentPriceText.setSelection(rentPriceText.length() );
            }else{
                sellPriceText.setText("面议");
                sellPriceText.setSelection(sellPriceText.length() );
            }
        }else {
            if(!TextUtils.isEmpty(shopType) &&  !"1".equals(shopType)) {
                rentPriceText.setText(price);
                rentPriceText.setSelection(rentPriceText.length() );
            }else{
                sellPriceText.setText(price);
                sellPriceText.setSelection(sellPriceText.length() );
            }
        }

        // Payment ids 110, 100 and 50 use the price_unit string, and every other id uses the
        // monthly unit.
        if("110".equals(rentpaytypeId) || "100".equals(rentpaytypeId) || "50".equals(rentpaytypeId)) {
            rentPriceUnitText.setText(com.miretia.dalvinia_public.R.string.price_unit);
        }else {
            rentPriceUnitText.setText(com.miretia.dalvinia_public.R.string.price_month_unit);
        }
        address = (String)content.get("address");
        addressText.setText(address);
        businessHistory = (String)content.get("mhistory");
        historyText.setText(businessHistory);
        // These ids are not shown directly. They drive the select1/select2 values computed when
        // the pickers are built.
        typeId= (String)content.get("shopcategories");
        pointsId = (String)content.get("iscut");
        plateId = (String)content.get("plateid") ;
        shopRegion = (String) content.get("regionid") ;
        industryList=(String)content.get("mindustry");
        houseTrait=(String)content.get("housetrait");
        tranType = (String) content.get("trantype") ;
        transferPriceText.setText(CommonUtil.modifyNum("" + content.get("tranfee")));
        //设置图片
        List<Map<String, String>> images = (List<Map<String, String>>) content.get("picEntityList") ;
        // Server images are read by their "smallimageurl" key into the working list, then the
        // photo grid is redrawn in mode 1.
        prepareNetImageItem(images, "smallimageurl");
        showImage(6, 1);

        // Certificate pictures come as a JSON string and are parsed with Gson into a list of maps.
        String realEstatePics = (String) content.get("realEstatePics");
        if (!TextUtils.isEmpty(realEstatePics)) {
            List<Map<String, Object>> listImage = new Gson().fromJson(realEstatePics, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            setRealEstateCertificate(listImage);
            Log.e("TAG","---"+JSON.toJSONString(listImage));
        }
        String houseOwnerName = (String) content.get("houseOwnerName");
        String houseOwnerTel = (String) content.get("houseOwnerTel");
        etPropertyOwnerName.setText(houseOwnerName);
        etPropertyOwnerNhone.setText(houseOwnerTel);
        certificateType = (String) content.get("certificateType");
        // Certificate type "0" selects the premises permit and shows its picture area. "4" selects
        // the contract and shows the PDF area. Other values leave the toggles unchanged.
        if ("0".equals(certificateType)){
            ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
            llFangben.setVisibility(View.VISIBLE);
            llClickPDF.setVisibility(View.INVISIBLE);
            certificateType = "0";
        }else if ("4".equals(certificateType)){
            ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
            ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            llFangben.setVisibility(View.INVISIBLE);
            llClickPDF.setVisibility(View.VISIBLE);
            certificateType = "4";
        }


        // Builds the pickers last so the ids set above are available for preselection.
        createBaseData();
    }

    /**
     * Runs after a successful submit (code 300). Without a draft id it opens the management screen
     * in edit mode and closes this one. With a draft id only the message is shown.
     */
    private void submitData(Map<String, Object> json) {
        PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.shop_release_success));
        Intent intent = new Intent() ;
        intent.putExtra("houseType","3");
        if(TextUtils.isEmpty(housingId)) {
            intent.setClass(this, ManageHouseActivity.class);
            intent.putExtra("edit", true);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Routes HTTP results by the code passed to httpDataAgent. Codes not listed are handled only
     * by the superclass.
     */
    @Override
    protected void httpBack(Map<String, Object> data, int requestCode) {
        super.httpBack(data, requestCode);
        switch (requestCode) {
            case 27://付款方式
                payWayData(data);
                break ;
            case 300:
                submitData(data);
                break ;
            case 301:
                houseDetailData(data);
                break ;
            case 39: //商铺类型
                shopTypeData(data);
                break ;
            case 38: // 是否可分割
                splitData(data);
                break ;
        }
    }

    /**
     * When the payment name does not contain the negotiable text, the rent unit follows the
     * annual-pay text, and the rent field is made focusable and focused.
     */
    private void payWayToRentMoney(String payType) {
        if(!payType.contains(getString(com.miretia.dalvinia_public.R.string.negotiable))) {
            if(payType.contains(getString(com.miretia.dalvinia_public.R.string.annual_pay))) {
                rentPriceUnitText.setText(com.miretia.dalvinia_public.R.string.price_unit);
            }else {
                rentPriceUnitText.setText(com.miretia.dalvinia_public.R.string.price_month_unit);
            }

            rentPriceText.setFocusable(true);
            rentPriceText.setFocusableInTouchMode(true);
            rentPriceText.requestFocus();
        }
    }

    /**
     * Lets the base class find the slot views for an image type. It returns null for a type that
     * has no grid.
     */
    @Override
    protected List<ViewGroup> getTypeList(int imageType) {
        return imageMap.get(imageType);
    }



    /**
     * Stores text returned by the input screens. Cancelled or empty results are ignored, so the
     * previous field value stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data) ;
        if(resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case TITLE_INPUT_REQUEST://标题
                    title = data.getStringExtra("title");
                    if(!TextUtils.isEmpty(title)) {
                        titleText.setText(title);
                    }
                    break ;
                case SERVICE_INTRDUCE_REQUEST: //服务介绍
                    serviceIntroduce = data.getStringExtra("serviceIntroduce");
                    if(!TextUtils.isEmpty(serviceIntroduce)) {
                        // Service and detail text come back as HTML and are rendered with
                        // Html.fromHtml.
                        serviceText.setText(Html.fromHtml(serviceIntroduce));
                    }
                    break ;
                case HOUSE_DETAIL_REQUEST: //房子详情
                    houseDetail = data.getStringExtra("houseDetail");
                    if(!TextUtils.isEmpty(houseDetail)) {
                        houseDetailText.setText(Html.fromHtml(houseDetail));
                    }
                    // These two are taken even when the detail text is empty and are sent back as
                    // mindustry and housetrait.
                    houseTrait=data.getStringExtra("housetrait");
                    industryList=data.getStringExtra("otherestablish");
                    break ;
                case ADDRESS_REQUEST: //地址
                    address = data.getStringExtra("address");
                    if(!TextUtils.isEmpty(address)) {
                        addressText.setText(address);
                    }
                    break ;
                case BUSINESS_HISTORY_REQUEST://经营历史
                    businessHistory = data.getStringExtra("businessHistory");
                    if(!TextUtils.isEmpty(businessHistory)) {
                        historyText.setText(businessHistory);
                    }
                    break ;
            }
        }
    }

    /**
     * Checks the fields in order and shows the first failing message. It returns true only if
     * every check passes and the house detail is not empty. The supply-type id from page 0 ("1"
     * sale, "2" rent, "3" transfer) decides which price and picker rows are required.
     */
    private boolean checkAllData() {
        // Here rentPrice holds the sale price field and sellPrice holds the rent field, and the
        // double and number-string values below follow those names.
        String rentPrice = sellPriceText.getText().toString().trim();
        String sellPrice = rentPriceText.getText().toString().trim();
        String houseArea = areaText.getText().toString().trim();
        String shopType = shopTypeText.getText().toString();
        String history = historyText.getText().toString().trim();
        String payType = payWayText.getText().toString();
        String transType = transferText.getText().toString();
        String shopRegionName = regionText.getText().toString();
        String shopPlate = addressText.getText().toString().trim();
        String buildingType = houseTypeText.getText().toString();
        String splitType = splitText.getText().toString();

        double dArea = CommonUtil.stringToDouble(houseArea) ;
        double dRentPrice = CommonUtil.stringToDouble(sellPrice) ;
        double dSellPrice = CommonUtil.stringToDouble(rentPrice) ;

        boolean isShopPrice = PromptHelperB.hasDigit(rentPrice) ;
        boolean isRentPrice = PromptHelperB.hasDigit(sellPrice) ;
        String rentPriceStr = PromptHelperB.getNumFromStr(rentPrice) ;
        String sellPriceStr = PromptHelperB.getNumFromStr(sellPrice) ;
        // Returns the selected ids of page 0, whose options carry the ids "1" to "3".
        String[] selectState = getSelectId(pickerDataList.get(0)) ;
        if(TextUtils.isEmpty(shopType)) {
            PromptHelperB.displayMessage(this, "请选择供求方式") ;
        } else if("1".equals(selectState[0]) && (!isShopPrice && !"面议".equals(rentPrice) || isShopPrice && !rentPriceStr.equals(rentPrice))) {
            PromptHelperB.displayMessage(this, "请输入面议或正确的金额") ;
        } else if("1".equals(selectState[0]) && isShopPrice && (dSellPrice < 2 || dSellPrice > 100000)) {
            PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.sell_money_rule)) ;
        } else if(!"1".equals(selectState[0]) && (!isRentPrice && !"面议".equals(sellPrice) || isRentPrice && !sellPriceStr.equals(sellPrice))) {
            PromptHelperB.displayMessage(this, "请输入面议或正确的金额") ;
        } else if(!"1".equals(selectState[0]) && TextUtils.isEmpty(payType)) {
            PromptHelperB.displayMessage(this, "请选择付款方式") ;
        } else if("3".equals(selectState[0]) && TextUtils.isEmpty(transType)) {
            PromptHelperB.displayMessage(this, "请选择转让方式");
        }else if(TextUtils.isEmpty(shopRegionName)) {
            PromptHelperB.displayMessage(this, "请选择区域") ;
        } else if(TextUtils.isEmpty(shopPlate)) {
            PromptHelperB.displayMessage(this, "请输入商铺地址") ;
        }else if(TextUtils.isEmpty(buildingType)) {
            PromptHelperB.displayMessage(this, "请选择类型") ;
        } else if(TextUtils.isEmpty(houseArea)) {
            PromptHelperB.displayMessage(this, "请输入面积") ;
        } else if(dArea < 1 ||dArea > 99999) {
            PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.area_range_rule)) ;
        } else if(!"1".equals(selectState[0]) && TextUtils.isEmpty(splitType)) {
            PromptHelperB.displayMessage(this, "请选择是否可分割") ;
        } else if(TextUtils.isEmpty(title)) {
            PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.fill_title));
        } else if(!TextUtils.isEmpty(houseDetail)){
            return true ;
        } else {
            PromptHelperB.displayMessage(this, getString(com.miretia.dalvinia_public.R.string.fill_detailed_introduction));
        }
        return false ;
    }

    /**
     * Fills the submit request and posts it with code 300. The editing ids, owner data from the
     * login user, text fields and picker ids are always sent. Price, payment, splittable and
     * transfer fields depend on the supply type.
     */
    @Override
    protected void submitAllData(Map<String, Object> data) {
        data.put("sessionId", loginUser.getSessionId());
        if(!TextUtils.isEmpty(housingId)) {
            data.put("infoId", housingId);
        }
        String area = areaText.getText().toString().trim();
        String rentPrice = rentPriceText.getText().toString().trim();
        String sellPrice = sellPriceText.getText().toString().trim();
        // Empty or 面议 prices are sent as "0", the same value houseDetailData turns back into 面议 on
        // load.
        if(TextUtils.isEmpty(rentPrice) || "面议".equals(rentPrice)) {
            rentPrice = "0";
        }
        if(TextUtils.isEmpty(sellPrice) || "面议".equals(sellPrice)) {
            sellPrice = "0";
        }

        // Reads pickerDataList by its final indices, so it assumes all six pages exist.
        String[] selectState = getSelectId(pickerDataList.get(0)) ;
        String[] selectPayState = getSelectId(pickerDataList.get(1));
        String[] selectTranType = getSelectId(pickerDataList.get(2));
        Map<String, Object> regionMap = pickerDataList.get(3) ;
        Log.e("TAG","subData666666666666" + JSON.toJSONString(pickerDataList.get(3)));
        // Index 0 is the region id and index 1 is the plate id of the linked selection.
        String[] selectRegionStates = getLinkageSelectId(regionMap) ;
        String[] selectBuildingState = getSelectId(pickerDataList.get(4)) ;
        String[] selectSplitState = getSelectId(pickerDataList.get(5)) ;
        data.put("houseowner", loginUser.getRealName());
        data.put("ownerphone", loginUser.getTelNumber());
        data.put("title", title);
        data.put("describe", houseDetail);
        data.put("describe3", serviceIntroduce);
        data.put("shopcategories", selectBuildingState[0]);
        data.put("truearea", area);
        data.put("shopid", shopId);
        data.put("address", address);
        data.put("regionid", selectRegionStates[0]);
        data.put("plateid", selectRegionStates[1]);

        // Sale sends the sale field and business history. publishtype is "1" for "new" accounts
        // and "0" otherwise.
        if("1".equals(selectState[0])) {
            data.put("shoptype", "1") ;//出售
            data.put("price", sellPrice);
            data.put("mhistory", businessHistory);
            if("new".equals(accountType)) {
                data.put("publishtype", "1");
            }else {
                data.put("publishtype", "0");
            }
        } else if("2".equals(selectState[0])) {
            data.put("shoptype", "2") ;//出租转租
            data.put("price", rentPrice);
            data.put("payment", selectPayState[0]);
            data.put("iscut", selectSplitState[0]);
        } else if("3".equals(selectState[0])) {
            String feeStr = transferPriceText.getText().toString().trim() ;
            data.put("shoptype", "3") ;//出兑转让
            data.put("price", rentPrice);
            data.put("payment", selectPayState[0]);
            data.put("iscut", selectSplitState[0]);
            data.put("trantype", selectTranType[0]) ;
            data.put("tranfee", feeStr) ;//转让费
        }

        data.put("mindustry",industryList);
        data.put("housetrait",houseTrait);
        // The certificate id is sent only when a loaded listing supplied one.
        if(!TextUtils.isEmpty(realEstateId))
        data.put("realestateid",realEstateId);

        Log.e("TAG","上传参数"+JSON.toJSONString(data));
        httpDataAgent("https://api.shop-release.example/apiv1/house/addShopsHouse", data, 300, false);
    }



    /**
     * Receives the region data as an array whose first element is the region list and whose second
     * is a list of plate lists, parallel by index. It builds the two-level region page and inserts
     * it at index 3.
     */
    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
        @Override
        public void reply(Object object) {
            Object[] obs = (Object[])object ;
            Log.e("TAG", "A哈哈" + obs.length);
            // Replies with fewer than two elements are ignored, so the region page is never added
            // and onDismiss keeps returning early.
            if(2 <= obs.length) {
                final List<Map<String, Object>> shopProvinces = (List<Map<String, Object>>)obs[0];
                final List<List<Map<String, Object>>> shopCitys = (List<List<Map<String, Object>>>)obs[1];
                List<Map<String, Object>> options1Items = new ArrayList<Map<String, Object>>();
                List<List<Map<String, Object>>> options2Items = new ArrayList<List<Map<String, Object>>>();
                int shopRegionSelect = -100 ;
                int shopCitySelect = -100 ;
                for(int i = 0; i < shopProvinces.size(); i ++){
                    ProjectDataMap projectDataMap = new ProjectDataMap("name") ;
                    projectDataMap.putAll(shopProvinces.get(i));
                    options1Items.add(projectDataMap);
                    String id = (String) projectDataMap.get("id");
                    // The region matching shopRegion is preselected by its index in the outer
                    // list.
                    if(!TextUtils.isEmpty(shopRegion) && shopRegion.equals(id)){
                        shopRegionSelect = i ;
                    }

                    List<Map<String, Object>> options2Item = new ArrayList<Map<String, Object>>();
                    options2Items.add(options2Item);
                    for (int j = 0 ;j < shopCitys.get(i).size() ; j++) {
                        ProjectDataMap projectDataMap2 = new ProjectDataMap("name") ;
                        projectDataMap2.putAll(shopCitys.get(i).get(j));
                        options2Item.add(projectDataMap2);
                        String plateid = (String) projectDataMap2.get("id");
                        // select2 is the plate's index within its own region's list, and the last
                        // matching plate found wins.
                        if(!TextUtils.isEmpty(plateId) && plateId.equals(plateid)){
                            shopCitySelect = j ;
                        }
                    }
                }
                Map<String, Object> listMap = new HashMap<String, Object>() ;
                listMap.put("title", "请选择区域") ;
                listMap.put("selectNum", 2) ;
                listMap.put("1", options1Items) ;
                listMap.put("2", options2Items) ;

                if(-100 != shopRegionSelect)
                    listMap.put("select1", shopRegionSelect) ;
                if(-100 != shopCitySelect)
                    listMap.put("select2", shopCitySelect) ;
                // Marks the page as linked, so the second level depends on the first, as
                // getLinkageName and getLinkageSelectId expect.
                listMap.put("linkage", 1) ;

                // Inserting at 3 pushes category and splittable to 4 and 5. The immediate
                // onDismiss then fills the picker rows and sets row visibility for the preselected
                // supply type.
                pickerDataList.add(3, listMap) ;
                onDismiss(null) ;
            }
        }
    };


    /**
     * Only the listing-photo grid (type 6) uses page mode 1, consistent with imageClick.
     */
    @Override
    protected int showPageIndex(int imageType) {
        return (imageType == 6 ? 1 : 0);
    }

}
