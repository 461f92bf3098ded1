/*
 * Runs the shop settings screen where a logged-in agent edits a business license photo, company
 * name, credit code, alias, up to three region/plate picks, three community picks, an
 * introduction, a receiving flag and an on/off switch. Startup requests the saved info (request
 * 118), fills the fields, then asks RegionPlateInfo for region and plate lists, from which
 * clicklistener builds three picker configurations in pickerDataList at indices 0 to 2. Choosing a
 * license image uploads it, then runs OCR (116), which fills name and credit code. Submit
 * validates with checkAllData and posts everything (119); switching off posts request 120. Server
 * replies arrive in httpBack, keyed by request code, and ImageItemKeeper work list 15 holds the
 * license image.
 */
package com.miretia.xiaoer_public.function;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.activity.ReleaseBaseAgentActivity;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.management_module.wheelview.ProjectDataMap;
import com.miretia.agent.management_module.wheelview.listener.ReleasePickerCustomAgentListener;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.agent.utils.RegionPlateInfo;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.function_package.release.ReleaseSearchPlotActivity;
import com.miretia.xiaoer_public.function_package.release.SelectImagePopupTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.choosephotos.ShowImg;
import com.miretia.xiaoer_public.price.MyTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺设置的功能
 */
public class ShopSettingActivity extends ReleaseBaseAgentActivity {
    @BindView(R.id.iv_business_license)//营业执照
    ImageView ivBusinessLicense;
    @BindView(R.id.iv_del_image_businesslicense)//删除营业执照
    ImageView ivDelImageBusinesslicense;
    @BindView(R.id.tv_authentication_failed)//查看失败原因
    TextView tvAuthenticationFailed;
    @BindView(R.id.tv_checkStateValue)//认证状态
    TextView tvCheckStateValue;
    @BindView(R.id.iv_correct)//正确的
    ImageView iv_correct;
    @BindView(R.id.ll_correct)//正确的
    LinearLayout ll_correct;
    @BindView(R.id.iv_deny)//拒绝接收
    ImageView iv_deny;
    @BindView(R.id.ll_deny)//拒绝接收
    LinearLayout ll_deny;
    @BindView(R.id.tv_sumit)//提交
    TextView tvSumit;
    @BindView(R.id.et_intermediaryName)//服务公司名称
    EditText et_intermediaryName;
    @BindView(R.id.et_regNum)//社会统一信用码
    EditText et_regNum;
    @BindView(R.id.et_agentIntermediaryAlias)//机构简称
    EditText et_agentIntermediaryAlias;
    @BindView(R.id.tv_plateId1)//区域板块选择1
    EditText tv_plateId1;

    @BindView(R.id.tv_plateId2)//区域板块选择2
    EditText tv_plateId2;

    @BindView(R.id.tv_plateId3)//区域板块选择3
    EditText tv_plateId3;
    @BindView(R.id.et_subId1)//小区名称1
    EditText et_subId1;
    @BindView(R.id.et_subId2)//小区名称2
    EditText et_subId2;
    @BindView(R.id.et_subId3)//小区名称3
    EditText et_subId3;
    @BindView(R.id.et_personal_introduction)//个人简介
    EditText et_personal_introduction;
    @BindView(R.id.fragment_new_house_length_tv)//输入字数
    TextView fragmentNewHouseLengthTv;
    @BindView(R.id.view1)//视图1
    LinearLayout view1;
    @BindView(R.id.view2)//视图2
    LinearLayout view2;
    @BindView(R.id.switchButton)//开关
    ImageView switchButton;
    /**
     * Used by queryPicture to run reloadIvData 50 ms after a camera photo has been saved into the
     * keeper.
     */
    private Handler handler = new Handler();
    /**
     * Built in initView over pickerDataList; showPicker takes an index into that list, so the
     * three picker maps must have been added by clicklistener before a plate field is tapped.
     */
    private ReleasePickerCustomAgentListener pickerCustomListener;
    private List<Map<String, Object>> pickerDataList = new ArrayList<>();
    /**
     * Name given to a new camera photo in showChooseImageView; queryPicture later finds the photo
     * in MediaStore by this exact display name.
     */
    private String fileName;
    private User user;
    /**
     * Relative image path as stored by the server; it is prefixed with the image host for display
     * and OCR, and sent unprefixed as "license" on submit.
     */
    private String ossLicenseUrl;
    private String agentIntermediaryState;
    /**
     * Record id from the info request, sent back unchanged as "id" by subData.
     */
    private String id;
    private String reason;
    /**
     * plateId1 to plateId3 only serve to preselect plates when the pickers are built; subData
     * submits the picker selections instead.
     */
    private String plateId1;
    private String plateId2;
    private String plateId3;
    /**
     * Community ids come from the info request or from the search screen result, and are submitted
     * as they are.
     */
    private String subId1;
    private String subId2;
    private String subId3;

    /**
     * "1" means accept and "0" means deny; the two option rows set it, and subData sends it as
     * "isShow".
     */
    private String isShow="0";//是否接收

    /**
     * Mirrors the switch: openSwitch sets it true and closeSwitch sets it false; the switch click
     * reads it to decide which way to go.
     */
    private boolean isChecked=false;
    /**
     * Saved region ids from the info request, read by clicklistener to find the region index each
     * picker should start on.
     */
    private String shopRegion1;
    private String shopRegion2;
    private String shopRegion3;
    /**
     * Which plate field (1, 2 or 3) opened the picker, so onDismiss knows which picker map to read
     * and which field to fill.
     */
    private int onClickType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        setTitleText("店铺设置");
        ButterKnife.bind(this);
        // Clears the shared image keeper before any data loads, so the license list (type 15)
        // starts empty and is filled only by this screen.
        ImageItemKeeper.getInstance().clearAll();
        initData();
        initView();

    }

    private void initData() {
        // The returned user is discarded here; the login check below decides whether the screen
        // stays open.
        UserHelper.getLoginUser(this);
        boolean login = UserHelper.isLogin(this);
        if(login){
            user = UserHelper.getLoginUser(ShopSettingActivity.this);
        }else {
            // Without a logged-in user there is no session id to send, so the screen closes.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 步骤：
     * 1.拍营业执照，ocr识别，返回图片地址
     * 2.区域板块id请求，板块区域 重组数据
     * 3.绑定小区id和数据
     * 4.保存数据
     */
    private void initView() {
        // Caps the introduction at 30 characters and keeps the character counter under it current.
        et_personal_introduction.addTextChangedListener(new InputItalyWatcher(et_personal_introduction));
        Map<String, Object> param = new HashMap<>();
        param.put("sessionId",user.getSessionId());
        // Loads the saved settings; the reply reaches httpBack with code 118 and is handled by
        // setAgentIntermediaryInfo.
        httpDataAgent("https://api.example/apiv1/agentIntermediary/getAgentIntermediaryInfo", param, 118,false);
        // pickerDataList is filled only by clicklistener, which is reached after the 118 reply has
        // been handled.
        Log.e("TAG","---------------------"+ JSON.toJSONString(pickerDataList));
        pickerCustomListener = new ReleasePickerCustomAgentListener(this, pickerDataList, this);
        pickerCustomListener.setTitleType(1);//设置弹框类型
    }

    @Override
    protected void httpBack(Map<String, Object> map, int requestCode) {
        super.httpBack(map, requestCode);
        // Each request code comes from one call site: 116 from OCRImage, 118 from initView, 119
        // from subData and 120 from the switch click.
        switch (requestCode) {
            case 116://识别营业执照
                // The OCR result overwrites whatever the user typed in the name and credit code
                // fields.
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                String intermediaryName = (String) content.get("intermediaryName");
                String regNum = (String) content.get("regNum");
                et_intermediaryName.setText(intermediaryName);
                et_regNum.setText(regNum);
                break;
            case 118://获取信息
                setAgentIntermediaryInfo(map);
                break;
            case 119:
                // Waits 500 ms before showing the success message and closing the screen.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PromptHelperB.displayMessage(ShopSettingActivity.this, "保存成功");
                        finish();
                    }
                }, 500);
                break;
            case 120://关闭
                // The switch turns off locally only after the server has confirmed the close
                // request.
                closeSwitch();
                break;
        }
    }

    /**
     * Copies the saved settings into fields and views, then starts the region/plate request. The
     * ids it stores (shopRegion, plateId, subId) must be set before that request, because
     * clicklistener reads them to preselect picker positions.
     */
    private void setAgentIntermediaryInfo(Map<String, Object> map) {
        Map<String, Object> content = (Map<String, Object>) map.get("content");
        Log.e("TAG", "获取店铺设置数据" + JSON.toJSONString(content));
        id = (String) content.get("id");//id
        agentIntermediaryState = (String) content.get("agentIntermediaryState");//1开启
        String checkState = (String) content.get("checkState");
        ossLicenseUrl = (String) content.get("license");//营业执照
        reason = (String) content.get("reason");//失败原因

        String intermediaryName = (String) content.get("intermediaryName");//公司名称
        String numberCode = (String) content.get("numberCode");//征信码
        String agentIntermediaryAlias = (String) content.get("agentIntermediaryAlias");//机构简称
        isShow = (String) content.get("isShow");//是否接收
        String agentIntroduce = (String) content.get("agentIntroduce");//个人简介


        // Any value other than "1", including a missing one, leaves the switch closed and hides
        // the form.
        if("1".equals(agentIntermediaryState)){//开启
            openSwitch();
        }else {//关闭
           closeSwitch();
        }

        //认证状态: 1已认证, 2认证失败, -1待认证
        if ("0".equals(checkState)) {
            tvCheckStateValue.setVisibility(View.INVISIBLE);
            tvAuthenticationFailed.setVisibility(View.INVISIBLE);
        } else if ("1".equals(checkState)) {
            tvCheckStateValue.setVisibility(View.VISIBLE);
            tvCheckStateValue.setText("已认证");
            tvCheckStateValue.setTextColor(Color.parseColor("#00AA14"));
        } else if ("2".equals(checkState)) {
            tvAuthenticationFailed.setVisibility(View.VISIBLE);

        } else if ("-1".equals(checkState)) {
            tvCheckStateValue.setVisibility(View.VISIBLE);
            tvCheckStateValue.setText("待认证");
            tvCheckStateValue.setTextColor(Color.parseColor("#AA6200"));
        }

        // An existing license is shown from its full URL and also added to work list 15 as an
        // ImageItem, so tapping the image previews it and the delete icon can clear it.
        if (!TextUtils.isEmpty(ossLicenseUrl)) {
            Log.e("TAG", "空 null");
            DownloadPictureHelper.getInstance().downPic(ShopSettingActivity.this, "https://images.example/" + ossLicenseUrl, ivBusinessLicense);
            ivDelImageBusinesslicense.setVisibility(View.VISIBLE);
            List<ImageItem> workListType = ImageItemKeeper.getInstance().getWorkList(15);
            ImageItem imageItem = new ImageItem();
            workListType.add(imageItem);
            // The path is set after the item has been added, which is fine because the list holds
            // the same object.
            imageItem.imagePath = "https://images.example/" + ossLicenseUrl;
        }

        if (!TextUtils.isEmpty(intermediaryName)) {
            et_intermediaryName.setText(intermediaryName);
        }

        if (!TextUtils.isEmpty(numberCode)) {
            et_regNum.setText(numberCode);
        }
        // Values other than "0" and "1" change neither option image, but isShow still keeps
        // whatever the server sent.
        if("0".equals(isShow)){
            iv_deny.setImageResource(R.drawable.btn_selected_shop);
            iv_correct.setImageResource(R.drawable.btn_null_shop);
        }else if ("1".equals(isShow)){
            iv_correct.setImageResource(R.drawable.btn_selected_shop);
            iv_deny.setImageResource(R.drawable.btn_null_shop);
        }

        if (!TextUtils.isEmpty(agentIntermediaryAlias)) {
            et_agentIntermediaryAlias.setText(agentIntermediaryAlias);
        }

        String regionTitle1 = (String) content.get("regionTitle1");//区域名称
        String regionTitle2 = (String) content.get("regionTitle2");//区域名称
        String regionTitle3 = (String) content.get("regionTitle3");//区域名称

        String plateTitle1 = (String) content.get("plateTitle1");//板块名称
        String plateTitle2 = (String) content.get("plateTitle2");//板块名称
        String plateTitle3 = (String) content.get("plateTitle3");//板块名称

        // Region and plate titles are joined with no separator, for example "A" and "B" give "AB".
        // If either title is missing, the field keeps its current text.
        if (!TextUtils.isEmpty(regionTitle1) && !TextUtils.isEmpty(plateTitle1)) {
            tv_plateId1.setText(regionTitle1 + plateTitle1);//区域板块选择
        }
        if (!TextUtils.isEmpty(regionTitle2) && !TextUtils.isEmpty(plateTitle2)) {
            tv_plateId2.setText(regionTitle2 + plateTitle2);//区域板块选择
        }
        if (!TextUtils.isEmpty(regionTitle3) && !TextUtils.isEmpty(plateTitle3)) {
            tv_plateId3.setText(regionTitle3 + plateTitle3);//区域板块选择
        }

        shopRegion1 = (String) content.get("regionId1");//区域id
        shopRegion2 = (String) content.get("regionId2");//区域id
        shopRegion3 = (String) content.get("regionId3");//区域id

        plateId1 = (String) content.get("plateId1");//板块id
        plateId2 = (String) content.get("plateId2");//板块id
        plateId3 = (String) content.get("plateId3");//板块id

        String subName1 = (String) content.get("subName1");//小区1名称
        String subName2 = (String) content.get("subName2");//小区2名称
        String subName3 = (String) content.get("subName3");//小区3名称

        subId1 = (String) content.get("subId1");//小区1Id
        subId2 = (String) content.get("subId2");//小区2Id
        subId3 = (String) content.get("subId3");//小区3Id

        // Community names are set without an emptiness check, unlike the fields above.
        et_subId1.setText(subName1);
        et_subId2.setText(subName2);
        et_subId3.setText(subName3);
        if (!TextUtils.isEmpty(agentIntroduce)) {
           et_personal_introduction.setText(agentIntroduce);
        }

        // Region and plate lists are requested only after the saved ids above have been stored;
        // clicklistener needs them to find the starting selections.
        RegionPlateInfo.getInstance(this).requestInfo(clicklistener);

    }

    /**
     * Turns the region/plate reply into three two-column linked picker configurations and adds
     * them to pickerDataList. params[0] is the region list, and params[1] holds one plate list per
     * region at the same index.
     */
    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
        @Override
        public void reply(Object rawResult) {
            Log.e("TAG", "回调回调回调回调");
            Object[] params = (Object[]) rawResult;
            // A reply with fewer than two elements adds nothing, so pickerDataList stays empty.
            if (2 <= params.length) {
                List<Map<String, Object>> sourceData1 = (List) params[0];
                List<List<Map<String, Object>>> sourceData2 = (List) params[1];

                List<ProjectDataMap> provinceList_data_list = new ArrayList<>();
                List<List<ProjectDataMap>> city_data_list = new ArrayList<>();

                int select1 = -100;//区域选择 (-100 未设置)
                int select12 = -100;//板块选择
                // Slot 1 pass: it wraps each region and its plates in ProjectDataMap keyed by
                // "name", and records the index of the region equal to shopRegion1 and of the
                // plate equal to plateId1. For a plate, j is its index inside its own region's
                // list, and a later match overwrites an earlier one.
                for (int i = 0; i < sourceData1.size(); i++) {
                    ProjectDataMap provinceData = new ProjectDataMap("name");
                    provinceData.putAll(sourceData1.get(i));
                    provinceList_data_list.add(provinceData);
                    String id = (String) provinceData.get("id");
                    if (!TextUtils.isEmpty(shopRegion1)) {
                        if (shopRegion1.equals(id)) {
                            select1 = i;
                        }
                    }
                    List<ProjectDataMap> qv = new ArrayList<>();
                    // sourceData2 must have at least as many entries as sourceData1, since it is
                    // read at the same index i.
                    List<Map<String, Object>> ct1 = sourceData2.get(i);
                    city_data_list.add(qv);
                    for (int j = 0; j < ct1.size(); j++) {
                        ProjectDataMap cityData = new ProjectDataMap("name");
                        cityData.putAll(ct1.get(j));
                        qv.add(cityData);
                        String id1 = (String) cityData.get("id");
                        if (!TextUtils.isEmpty(plateId1)) {
                            if (plateId1.equals(id1)) {
                                select12 = j;
                            }
                        }
                    }
                }
                int select2 = -100;//区域选择 (-100 未设置)
                int select22 = -100;//板块选择
                // Slot 2 repeats the pass for shopRegion2 and plateId2. It appends another copy of
                // every region and plate list to the same two lists, so with N regions both lists
                // reach 2N entries here, while select2 and select22 still fall within 0 to N-1.
                for (int i = 0; i < sourceData1.size(); i++) {
                    ProjectDataMap provinceData2 = new ProjectDataMap("name");
                    provinceData2.putAll(sourceData1.get(i));
                    provinceList_data_list.add(provinceData2);
                    String id = (String) provinceData2.get("id");
                    if (!TextUtils.isEmpty(shopRegion2)) {
                        if (shopRegion2.equals(id)) {
                            select2 = i;
                        }
                    }
                    List<ProjectDataMap> qv2 = new ArrayList<>();
                    List<Map<String, Object>> ct2 = sourceData2.get(i);
                    city_data_list.add(qv2);
                    for (int j = 0; j < ct2.size(); j++) {
                        ProjectDataMap cityData = new ProjectDataMap("name");
                        cityData.putAll(ct2.get(j));
                        qv2.add(cityData);
                        String id1 = (String) cityData.get("id");
                        if (!TextUtils.isEmpty(plateId2)) {
                            if (plateId2.equals(id1)) {
                                select22 = j;
                            }
                        }
                    }
                }
                int select3 = -100;//区域选择 (-100 未设置)
                int select32 = -100;//板块选择
                // Slot 3 does the same for shopRegion3 and plateId3, bringing both shared lists to
                // 3N entries.
                for (int i = 0; i < sourceData1.size(); i++) {
                    ProjectDataMap provinceData = new ProjectDataMap("name");
                    provinceData.putAll(sourceData1.get(i));
                    provinceList_data_list.add(provinceData);
                    String id = (String) provinceData.get("id");
                    if (!TextUtils.isEmpty(shopRegion3)) {
                        if (shopRegion3.equals(id)) {
                            select3 = i;
                        }
                    }
                    List<ProjectDataMap> qv3 = new ArrayList<>();
                    List<Map<String, Object>> ct3 = sourceData2.get(i);
                    city_data_list.add(qv3);
                    for (int j = 0; j < ct3.size(); j++) {
                        ProjectDataMap cityData = new ProjectDataMap("name");
                        cityData.putAll(ct3.get(j));
                        qv3.add(cityData);
                        String id1 = (String) cityData.get("id");
                        if (!TextUtils.isEmpty(plateId3)) {
                            if (plateId3.equals(id1)) {
                                select32 = j;
                            }
                        }
                    }
                }

                // Picker map keys: "title", "selectNum" for the column count, "1" for regions, "2"
                // for plate lists per region, and "linkage". For example, a region match at index
                // 2 and a plate match at index 4 give select1=2 and select2=4; with no match the
                // key is left out.
                Map<String, Object> pickerData = new HashMap<>();
                pickerData.put("title", "请选择区域");
                pickerData.put("selectNum", 2);//2数据个数
                pickerData.put("1", provinceList_data_list);
                pickerData.put("2", city_data_list);
                if (-100 != select1) {
                    pickerData.put("select1", select1);
                }

                if (-100 != select12) {
                    pickerData.put("select2", select12);
                }
                pickerData.put("linkage", 1);//可以联动 1 0
                // Slot 2's map shares the same region and plate lists as slot 1 and differs only
                // in its starting selections.
                Map<String, Object> pickerData2 = new HashMap<>();
                pickerData2.put("title", "请选择区域");
                pickerData2.put("selectNum", 2);//2数据个数
                pickerData2.put("1", provinceList_data_list);
                pickerData2.put("2", city_data_list);
                if (-100 != select2) {
                    pickerData2.put("select1", select2);
                }

                if (-100 != select22) {
                    pickerData2.put("select2", select22);
                }
                pickerData2.put("linkage", 1);//可以联动 1 0

                // Slot 3's map also shares those lists, with its own starting selections.
                Map<String, Object> pickerData3 = new HashMap<>();
                pickerData3.put("title", "请选择区域");
                pickerData3.put("selectNum", 2);//2数据个数
                pickerData3.put("1", provinceList_data_list);
                pickerData3.put("2", city_data_list);
                if (-100 != select3) {
                    pickerData3.put("select1", select3);
                }

                if (-100 != select32) {
                    pickerData3.put("select2", select32);
                }
                pickerData3.put("linkage", 1);//可以联动 1 0
                // The maps go to the front at indices 0, 1 and 2, matching the showPicker indices
                // and subData's reads. A repeated callback would insert three more maps in front
                // of the older ones.
                pickerDataList.add(0, pickerData);
                pickerDataList.add(1, pickerData2);
                pickerDataList.add(2, pickerData3);

            }
        }
    };

    @OnClick({R.id.et_subId1, R.id.et_subId2, R.id.et_subId3, R.id.iv_business_license, R.id.ll_correct,
            R.id.ll_deny, R.id.iv_del_image_businesslicense, R.id.tv_authentication_failed, R.id.tv_plateId1,
            R.id.tv_plateId2, R.id.tv_plateId3, R.id.tv_sumit, R.id.switchButton})
    public void onClick(View v) {
        // Plate fields 1 to 3 open pickers 0 to 2, and community fields 1 to 3 start the search
        // with request codes 33 to 35, which onActivityResult maps back to the same slot.
        switch (v.getId()) {
            case R.id.tv_plateId1://板块1
                onClickType=1;
                pickerCustomListener.showPicker(0);
                break;
            case R.id.tv_plateId2://板块2
                onClickType=2;
                pickerCustomListener.showPicker(1);
                break;
            case R.id.tv_plateId3://板块3
                onClickType=3;
                pickerCustomListener.showPicker(2);
                break;
            case R.id.iv_business_license://上传营业执照
                // A visible delete icon means a license image is present, so tapping shows it full
                // size; otherwise the tap offers a new image.
                if (ivDelImageBusinesslicense.getVisibility() == View.VISIBLE) {
                    showBigPhoto(15, 0);

                } else {
                    showChooseImageView(15);
                }
                break;
            case R.id.iv_del_image_businesslicense://删除营业执照
                deletePhoto(15, 0);
                ImageItemKeeper.getInstance().getWorkingList().clear();
                ivDelImageBusinesslicense.setVisibility(View.GONE);
                ivBusinessLicense.setImageResource(R.drawable.icon_addpic_unfocused);

                break;
            case R.id.ll_correct://确定
                // The two option rows act as a radio pair: each selects its own image, clears the
                // other, and sets isShow.
                iv_deny.setImageResource(R.drawable.btn_null_shop);
                iv_correct.setImageResource(R.drawable.btn_selected_shop);
                isShow="1";
                break;
            case R.id.ll_deny://关闭
                iv_deny.setImageResource(R.drawable.btn_selected_shop);
                iv_correct.setImageResource(R.drawable.btn_null_shop);
                isShow="0";
                break;
            case R.id.tv_sumit://提交
                // subData runs only when every required field has passed checkAllData.
                if(checkAllData()){
                    subData();
                }
                break;
            case R.id.tv_authentication_failed://查看原因
                PromptHelper.showAuditFailureReasonDialog(ShopSettingActivity.this, "认证失败原因", reason);
                break;
            case R.id.et_subId1://选择小区
                Intent intent1 = new Intent(this, ReleaseSearchPlotActivity.class);
                startActivityForResult(intent1,33);
                break;
            case R.id.et_subId2://选择小区
                Intent intent2 = new Intent(this, ReleaseSearchPlotActivity.class);
                startActivityForResult(intent2,34);
                break;
            case R.id.et_subId3://选择小区
                Intent intent3 = new Intent(this, ReleaseSearchPlotActivity.class);
                startActivityForResult(intent3,35);
                break;
            case R.id.switchButton:
                // Turning on only changes local state and waits for submit, which sends state "1".
                // Turning off asks the server first and closes in httpBack on code 120.
                if(!isChecked){
                    Log.e("TAG","开");
                    openSwitch();
                }else {
                    Log.e("TAG","关");
                    Map<String, Object> param = new HashMap<>();
                    param.put("sessionId",user.getSessionId());
                    httpDataAgent("https://api.example/apiv1/agentIntermediary/agentIntermediaryStateClose", param, 120,false);
                }
                break;
        }
    }

    /**
     * Shows the form rows and the submit button. tvSumit is made visible only here.
     */
    private void openSwitch() {
        isChecked=true;
        switchButton.setImageResource(R.drawable.icon_switch_open);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        tvSumit.setVisibility(View.VISIBLE);
    }
    /**
     * INVISIBLE hides the form and submit button but keeps their layout space.
     */
    private void closeSwitch() {
        isChecked=false;
        switchButton.setImageResource(R.drawable.icon_switch_close);
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        tvSumit.setVisibility(View.INVISIBLE);
    }

    /**
     * Checks the fields in screen order and shows a message for the first one that fails. Only the
     * license, name, credit code, alias, first plate and first community are required; slots 2 and
     * 3 may stay empty.
     */
    private boolean checkAllData() {
        // The delete icon is GONE exactly when no license image is loaded, so this detects a
        // missing license.
        if(ivDelImageBusinesslicense.getVisibility()==View.GONE &&ivBusinessLicense.getVisibility()==View.VISIBLE){
            PromptHelperB.displayMessage(ShopSettingActivity.this,"请上传营业执照");
            return false;
        }else if(TextUtils.isEmpty(et_intermediaryName.getText().toString())){
            PromptHelperB.displayMessage(ShopSettingActivity.this,"请输入服务公司");
            return false;
        }else  if(TextUtils.isEmpty(et_regNum.getText().toString())){
            PromptHelperB.displayMessage(ShopSettingActivity.this,"社会统一信用码");
            return false;
        }else  if(TextUtils.isEmpty(et_agentIntermediaryAlias.getText().toString())){
            PromptHelperB.displayMessage(ShopSettingActivity.this,"请输入机构简称");
            return false;
        }else if(TextUtils.isEmpty(tv_plateId1.getText().toString())){
            PromptHelperB.displayMessage(ShopSettingActivity.this,"请选择主营板块1");
            return false;
        }else if(TextUtils.isEmpty(et_subId1.getText().toString())){
            PromptHelperB.displayMessage(ShopSettingActivity.this,"请填写小区名称");
            return false;
        }
        return true;
    }

    private void subData() {
        // Needs all three picker maps from clicklistener. Each getLinkageSelectId call returns
        // region id, plate id and null, with nulls where a map has no selection.
        Map<String, Object> map1 = pickerDataList.get(0);
        Map<String, Object> map2 = pickerDataList.get(1);
        Map<String, Object> map3 = pickerDataList.get(2);
        Log.e("TAG","subData666666666666"+ JSON.toJSONString(map1));
        String[] linkageSelectId = getLinkageSelectId(map1);
        String[] linkageSelectId1 = getLinkageSelectId(map2);
        String[] linkageSelectId2 = getLinkageSelectId(map3);
        Log.e("TAG","subData2222222222"+JSON.toJSONString(linkageSelectId));
        Map<String, Object> submitParam = new HashMap<>();
        submitParam.put("id",id);
        // Always sends "1", since submit is reachable only while the form is switched on.
        submitParam.put("agentIntermediaryState","1");
        submitParam.put("license",ossLicenseUrl);
        submitParam.put("intermediaryName",et_intermediaryName.getText().toString());
        submitParam.put("isShow",isShow);
        submitParam.put("numberCode",et_regNum.getText().toString());
        submitParam.put("agentIntermediaryAlias",et_agentIntermediaryAlias.getText().toString());

        // Region and plate ids are taken from the picker selections, not from the plateId fields
        // loaded from the server.
        submitParam.put("regionId1",linkageSelectId[0]);
        submitParam.put("plateId1",linkageSelectId[1]);
        submitParam.put("regionId2",linkageSelectId1[0]);
        submitParam.put("plateId2",linkageSelectId1[1]);
        submitParam.put("regionId3",linkageSelectId2[0]);
        submitParam.put("plateId3",linkageSelectId2[1]);

        submitParam.put("subId1",subId1);
        submitParam.put("subId2",subId2);
        submitParam.put("subId3",subId3);
        submitParam.put("agentIntroduce",et_personal_introduction.getText().toString());
        // Reads the session from the current login rather than the user field captured at startup.
        submitParam.put("sessionId", UserHelper.getLoginUser(ShopSettingActivity.this).getSessionId());
        Log.e("TAG","提交保存参数"+JSON.toJSONString(submitParam));
        httpDataAgent("https://api.example/apiv1/agentIntermediary/updateAgentIntermediaryInfo", submitParam, 119,false);

    }


    /**
     * 调用图片上传功能
     */
    @Override
    public void showChooseImageView(int imagetype) {
        // Names the photo "IMG_" plus the current milliseconds plus ".jpg" so queryPicture can
        // find it by display name afterwards.
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        // The keeper's working list is switched first so the chosen image goes into list 15 and
        // reloadIvData recognises it.
        switchWorkList(imagetype);
        SelectImagePopupTool.selectImagePopup111(this, getBottomLine(), fileName, this.llCameraPerssion, tv_title, tv_illustrate);
    }

    private void switchWorkList(int imagetype) {
        ImageItemKeeper.getInstance().switchWorkList(imagetype);
    }


    @Override
    public void showBigPhoto(int imagetype, int position) {
        // Previews the chosen type's list starting at position.
        switchWorkList(imagetype);
        ShowImg.showImgPagerDialog(this, ImageItemKeeper.getInstance().getWorkingList(), position, "");

    }


    @Override
    public void deletePhoto(int imagetype, int position) {
        // Only type 15 is handled, and the whole list is cleared regardless of position, since one
        // license image is kept.
        switchWorkList(imagetype);
        List<ImageItem> workingList = ImageItemKeeper.getInstance().getWorkingList();

        if (imagetype == 15) {//营业执照
            workingList.clear();
            ivDelImageBusinesslicense.setVisibility(View.GONE);
            ivBusinessLicense.setImageResource(R.drawable.icon_addpic_unfocused);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera results are found through MediaStore by fileName. Album results are read back
        // from the keeper by reloadIvData.
        if (requestCode == SelectImagePopupTool.REQUEST_CODE_TAKE_PHOTO) {//相机照相
            queryPicture();

        } else if (requestCode == SelectImagePopupTool.REQUEST_CODE_PICK_ALBUM) {//图库获取
            reloadIvData();

        }else if(requestCode == 33){//选择小区返回
            // Community results count only with RESULT_OK and data. The id is replaced even when
            // no name comes back, but the field text changes only for a non-empty name.
            if(resultCode==RESULT_OK&&data!=null){
                String subName = data.getStringExtra("subName");
                subId1 = data.getStringExtra("subId");
                if(!TextUtils.isEmpty(subName)){
                    et_subId1.setText(subName);
                }
            }
        }else if(requestCode == 34){//选择小区返回
            if(resultCode==RESULT_OK&&data!=null){
                String subName = data.getStringExtra("subName");
                subId2 = data.getStringExtra("subId");
                if(!TextUtils.isEmpty(subName)){
                    et_subId2.setText(subName);
                }
            }
        }else if(requestCode == 35){//选择小区返回
            if(resultCode==RESULT_OK&&data!=null){
                String subName = data.getStringExtra("subName");
                subId3 = data.getStringExtra("subId");
                if(!TextUtils.isEmpty(subName)){
                    et_subId3.setText(subName);
                }
            }
        }

    }

    /**
     * 查询拍照生成的图片并加入列表
     */
    private void queryPicture() {
        try {

            //直接通过ContentResolver查询
            String[] imageFormat = new String[]{MediaStore.Images.ImageColumns._ID};
            // Looks up rows whose display name equals fileName, fetching only their ids.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageFormat, MediaStore.Images.ImageColumns.DISPLAY_NAME + "=? ", new String[]{fileName}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Each matching row is decoded, saved through FileManager to a local file, and
                    // added to the keeper as an ImageItem with that local path.
                    Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    Log.i("luingssd", "@" + imageUri);
                    Bitmap photo2 = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                    int newWidth = photo2.getWidth();
                    int newHeight = photo2.getHeight();
                    String path=FileManager.saveImageFiles(this, photo2);
                    Log.e("TAG","path"+path);
                    ImageItem mImageFile2 = new ImageItem();
                    mImageFile2.imagePath=path;
                    mImageFile2.isIndex=true;
                    ImageItemKeeper.getInstance().add(mImageFile2);
                    // Reloads 50 ms later so the keeper already holds the new item. Each matching
                    // row adds an item and schedules its own reload.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadIvData();
                        }
                    }, 50);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure while querying, decoding or saving is only printed, so the license image
            // stays unchanged.
            e.printStackTrace();
        }

    }

    /**
     * 重新设置本地imageItem的数据
     */
    private void reloadIvData() {
        // Acts only when the keeper's current type is the license (15) and its list is non-empty.
        // The first item is shown and then uploaded.
        int imagetType = ImageItemKeeper.getInstance().getImagetType();
        if (imagetType == 15) {//营业执照图片
            List<ImageItem> workingList = ImageItemKeeper.getInstance().getWorkingList();
            if (workingList != null && workingList.size() > 0) {
                ivDelImageBusinesslicense.setVisibility(View.VISIBLE);
                DownloadPictureHelper.getInstance().downPic(new File(workingList.get(0).imagePath), ivBusinessLicense);
                loadPdf(new File(workingList.get(0).imagePath));
            }
        }
    }

    /**
     * Uploads the license file with the session and photoType "license". On success, "content"
     * holds the relative path, which replaces ossLicenseUrl and goes to OCR; on failure, only a
     * log is written and ossLicenseUrl keeps its previous value.
     */
    private void loadPdf(File filePath) {
        Map<String, Object> map = new HashMap<>();
        User user = UserHelper.getLoginUser(this);
        map.put("sessionId", user.getSessionId());
        map.put("photoType", "license");
        //文件
        RequestHelperAgent.postPDF(ShopSettingActivity.this, "https://api.example/apiv1/base/newuploadpic", null, filePath, map, new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                ossLicenseUrl = (String) data.get("content");
                Log.e("TAG", "营业执照上传成功" + ossLicenseUrl);
                if (!TextUtils.isEmpty(ossLicenseUrl)) {
                    OCRImage(ossLicenseUrl);
                }
            }

            @Override
            public void doFail(int resultCode) {
                Log.e("TAG", "PDF上传失败");
            }
        });
    }

    /**
     * Sends the full image URL for license recognition. The request is posted to the UI thread, so
     * its handling in httpBack (code 116) runs there whichever thread the upload callback used.
     */
    private void OCRImage(String pdfPath) {
        Map<String, Object> param = new HashMap<>();
        param.put("imageUrl", ("https://images.example/" + pdfPath));
        Log.e("TAG", "执照识别参数" + JSON.toJSONString(param));
        ShopSettingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                httpDataAgent("https://api.example/apiv1/other/checkOCRLicense", param, 116, false);
            }
        });
    }

    /**
     * 选择本地区域，返回数据
     */
    @Override
    public void onDismiss(Object result) {
        Log.e("TAG","联动数据处理"+pickerDataList.size());
        // onClickType 1 and 2 fill plate fields 1 and 2; any other value, including the initial 0,
        // fills field 3. The text is whatever getLinkageName returns for the map's "name" keys.
        if(1 ==onClickType){
            Map<String, Object> map = pickerDataList.get(0);
            Log.e("TAG","联动数据处理"+pickerDataList.size());
            String pickedName = getLinkageName(map, "name", "name", "");
            tv_plateId1.setText(pickedName);
            Log.e("TAG","选中店铺区域"+pickedName);
        }else if(2 == onClickType){
            Map<String, Object> map = pickerDataList.get(1);
            Log.e("TAG","联动数据处理"+pickerDataList.size());
            String pickedName = getLinkageName(map, "name", "name", "");
            tv_plateId2.setText(pickedName);
            Log.e("TAG","选中店铺区域"+pickedName);
        }else {
            Map<String, Object> map = pickerDataList.get(2);
            Log.e("TAG","联动数据处理"+pickerDataList.size());
            String pickedName = getLinkageName(map, "name", "name", "");
            tv_plateId3.setText(pickedName);
            Log.e("TAG","选中店铺区域"+pickedName);
        }
    }

    @Override
    protected String[] getLinkageSelectId(Map<String, Object> map) {
        Integer select1 = (Integer) map.get("select1");
        Integer select2 = (Integer) map.get("select2");
        Integer select3 = (Integer) map.get("select3");

        String[] resultId = new String[3];
        if (select1 != null) {
            Map data1 = (Map) ((List) map.get("1")).get(select1);
            resultId[0]= (String) data1.get("id");

            if (select2 != null) {
                List data2 = (List) ((List) map.get("2")).get(select1);
                Map data22 = (Map) data2.get(select2);
                resultId[1]= (String) data22.get("id");

                // The third level is read only when "select3" is set; the maps built here never
                // set it, so resultId[2] stays null.
                if (select3 != null) {
                    List data3 = (List) ((List) map.get("3")).get(select1);
                    List data33 = (List) data3.get(select2);
                    Map data333 = (Map) data33.get(select3);
                    resultId[2]= (String) data333.get("id");
                }
            }
        }

        return resultId;
    }

    //监听输入的字数，显示动态文字颜色
    class InputItalyWatcher extends MyTextWatcher {
        /**
         * Limits the introduction to 30 characters; the counter shows the typed count over the
         * limit, with the count coloured.
         */
        private final int maxNum = 30;
        private final ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF6928);//定义颜色

        public InputItalyWatcher(TextView textView) {
            super(textView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // On overflow, the excess is cut from the end of the text just inserted. For example,
            // 28 characters plus 5 pasted at the end gives start=28, count=5, length=33, number=3
            // and selEndIndex=30, so the first 30 characters are kept and the cursor goes to 30.
            if (maxNum < s.length()) {
                //超过就需要减去这个多余的
                int length = s.length();
                int number = length - maxNum;
                //截取后的光标位置
                int selEndIndex = count - number + start;


                String str = s.subSequence(0, selEndIndex).toString() +
                        s.subSequence(start + count, s.length());

                //设置内容值
                mTextView.setText(str);
                EditText edt = (EditText) mTextView;
                //设置光标位置
                edt.setSelection(selEndIndex);
                SpannableString msp = new SpannableString(maxNum + "/" + maxNum);
                // Colours only the count part, for example "30" in "30/30".
                msp.setSpan(colorSpan, 0, String.valueOf(maxNum).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                fragmentNewHouseLengthTv.setText(msp);
            } else {
                SpannableString msp = new SpannableString(s.length() + "/" + maxNum);
                // For example, 7 characters show "7/30" with "7" coloured; the span length grows
                // with the number of digits.
                msp.setSpan(colorSpan, 0, String.valueOf(s.length()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                fragmentNewHouseLengthTv.setText(msp);
            }

        }
    }
}
