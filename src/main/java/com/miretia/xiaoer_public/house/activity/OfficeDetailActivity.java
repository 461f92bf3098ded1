/*
 * Shows one office listing: it loads the listing from the server, fills the gallery, info, map and
 * contact sections, and lists nearby offices. The detail request runs once from onCreate. Its
 * response sets the fields that the share, chat, call and "more" handlers read later. Appointment
 * and collection state are fetched again on every onResume, when the user is logged in, so that
 * the state is current after a login or another screen. The collection button and checkCollection
 * share a flag that lets a tap made while logged out finish after the user returns from logging
 * in.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.dialog.PlatformServicesPopupTool;
import com.miretia.xiaoer_public.component.HeadPicGalleryFragment;
import com.miretia.xiaoer_public.component.MapItemFragment;
import com.miretia.xiaoer_public.component.OfficeInfoFragment;
import com.miretia.xiaoer_public.component.RentOtherInfoFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.util.Encryption;
import com.miretia.xiaoer_public.house.adapter.OfficeListAdapter;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.MyScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.defaultmessage.JudgeHouseMessage;
import com.netease.nim.demo.session.SessionHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 写字楼详情
 */
public class OfficeDetailActivity extends SupperFragmentActivity {
    /**
     * Hides the soft keyboard when the cancel-appointment dialog is dismissed with its right
     * button.
     */
    private InputMethodManager imm;
    @BindView(R.id.ll_office_ddh)
    LinearLayout llOfficeDdh;
    @BindView(R.id.iv_make_office_appointment)
    ImageView ivMakeOfficeAppointment;
    @BindView(R.id.ll_make_office_appointment)
    LinearLayout llMakeOfficeAppointment;
    @BindView(R.id.tv_office_detail_more)
    TextView tvOfficeDetialMore;
    @BindView(R.id.rv_office_near)
    RecyclerView rvOfficeNear;

    @BindView(R.id.office_head_portrait)
    CircleImageView officeHeadPortrait;
    @BindView(R.id.phone_call_text_tv)
    TextView phoneCallTextTv;
    @BindView(R.id.ll_office_gone)
    LinearLayout llOfficeGone;
    @BindView(R.id.view_gone)
    View viewGone;

    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.tv_office_disclaimer)
    TextView tvOfficeDisclaimer;
    @BindView(R.id.act_common_ll)
    LinearLayout actCommonLl;
    @BindView(R.id.act_house_phoneText)
    TextView actHousePhoneText;
    @BindView(R.id.office_buttom_middleman_ll)
    LinearLayout officeButtomMiddlemanLl;
    @BindView(R.id.chat_button_ll)
    LinearLayout chat_button_ll;
    @BindView(R.id.phone_call_button_ll)
    LinearLayout phoneCallButtonLl;
    @BindView(R.id.ptfw_button_ll)
    LinearLayout ptfw_button_ll;
    /**
     * Listing id from the launching intent; every request on this screen sends it as shopId,
     * projectId or houseId.
     */
    private String shopId;
    /**
     * Set from the detail response; "2" turns on the call, broker-shop and agent-label paths.
     */
    private String memberType;
    private String agencyId;
    /**
     * Only consulted when memberType is "2"; "1" shows the agent alias and opens the broker shop
     * page.
     */
    private String agentState;
    private OfficeListAdapter officeListAdapter;
    private MapItemFragment mapItemFragment;
    /**
     * Decrypted after the detail response; getTel dials this number, while the call button and IM
     * lookup use ownerPhone1.
     */
    private String ownerPhone;
    private String ownerPhone1;
    private String ownerName;
    private String plateName;
    private String plateId;
    private String regionName;
    private String shopTypeName;

    /**
     * Stays null until the detail response arrives, so the share button does nothing before then.
     */
    private String title;
    private String imgUrl;
    /**
     * Holds the "content" part of the detail response; the chat handler reads area, price and
     * shopTypeName from it.
     */
    private Map<String, Object> map;


    /**
     * Value passed to the nearby-office request as rpriceId or spriceId, depending on the type.
     */
    private String relative;
    private String regionId;
    private String shopType;

    public OfficeDetailActivity() {
        super(StatusBarTheme.LIGHT);
    }

    /**
     * Shared by addParam, add/remove and checkCollection, so all three send the same sessionId,
     * houseId and type.
     */
    Map<String, Object> stateParam = new HashMap<>();
    private boolean collectionState = false;
    private CollectionHouseUtil collectionHouseUtil;
    private String shareTitle;
    private String shareDesc;
    private View toastView;
    private Toast toast;
    private User user;
    /**
     * Stays -1 until checkGuidesState answers; only 0 or 1 make the appointment button act.
     */
    private double state = -1;
    /**
     * IM account resolved on the first chat tap and reused afterwards, so later taps skip the
     * lookup.
     */
    private String accid;
    private String officeName;
    /**
     * Set when the collect button is tapped while logged out; checkCollection reads it after the
     * login to repeat the tap.
     */
    private boolean isCollectionLogion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initData, because initData uses the bound views.
        // collection() then attaches the listener to the inherited nav image button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_detail);
        ButterKnife.bind(this);
        collectionHouseUtil = new CollectionHouseUtil();
        initData();
        collection();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Region, plate and type names come from the intent rather than the response; the share
        // title and the chat card use these intent values.
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shopId");
        plateId = intent.getStringExtra("plateId");
        regionName = intent.getStringExtra("region");
        plateName = intent.getStringExtra("plateName");
        shopTypeName = intent.getStringExtra("shopTypeName");
        mapItemFragment = (MapItemFragment) getSupportFragmentManager().findFragmentById(R.id.office_map_fragment);

        enableImageButton(R.drawable.page_inf_btn_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // title is filled only by the detail response, so this check keeps sharing off
                // until the listing has loaded.
                if (title != null && title.length() > 0) {
                    String pathUrl;
                    String url = "https://m.house.example/fang5/" + shopId + ".htm";
                    // Gives the date as eight digits, year then month then day, and appends it to
                    // the shared URL with the uid.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String dateString = sdf.format(new Date(System.currentTimeMillis()));
                    if (UserHelper.isLogin(OfficeDetailActivity.this)) {
                        // uid is the logged-in phone number without its first character, parsed as
                        // a long and converted by changePositive10To32. A non-numeric phone would
                        // make parseLong throw.
                        pathUrl = url + "?uid="
                                + PromptHelper.changePositive10To32(Long.parseLong(user.getTelNumber()
                                .substring(1)), new StringBuffer())
                                + "&date=" + dateString;

                        // Only logged-in shares are reported to the server; anonymous shares use
                        // the plain URL and skip the report.
                        sendShare(pathUrl);
                    } else {
                        pathUrl = url;
                    }

                    ShareFunctionUtil.showShare(OfficeDetailActivity.this, shareTitle, pathUrl, "", imgUrl, 0, shareDesc);
                }
            }
        });

        // Turned off so the nearby list scrolls with the outer scroll view instead of on its own.
        rvOfficeNear.setNestedScrollingEnabled(false);
        rvOfficeNear.setLayoutManager(new LinearLayoutManager(this));
        getOfficeDetailData();

        tvOfficeDetialMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // auction is fixed at "1". Type "4" opens list 28 and any other type opens list
                // 32, both filtered by the same plate and type.
                FilterBean filterBean = new FilterBean();
                filterBean.typeId = shopType;
                filterBean.plateId = plateId;
                filterBean.auction = "1";
                if ("4".equals(shopType)) {
                    CommonListActivity.startCommonList(OfficeDetailActivity.this, 28, filterBean);
                } else {
                    CommonListActivity.startCommonList(OfficeDetailActivity.this, 32, filterBean);
                }
            }
        });
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        }
        SPUtils.put(this, "new", "first", "yes");
        // Inflated once here and reused by every appointment-success toast.
        toastView = LayoutInflater.from(this).inflate(R.layout.make_appointment_toast, null);
        imm = ((InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE));
        DisclaimerUtil.getDisclaimerData(this, "2", tvOfficeDisclaimer, shopId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The nav image button is reset here, before the collection check runs. checkCollection
        // passes the button on, and the util can then set its state.
        supper_img_btn.setVisibility(View.VISIBLE);
        supper_img_btn.setImageResource(R.drawable.page_detail_nav_btn_nsel);
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
            // Refreshing on each resume keeps the appointment icon right after a login or after
            // changes made on another screen.
            getAppointmentState();
        }

        // Returning from a login started by the collect button reaches onChangeStatus through
        // here, which finishes the pending collect.
        checkCollection();
    }


    private void getOfficeNearList(String typeId) {
        Map<String, Object> params = new HashMap<>();
        // except removes the current listing from the results. Only type "4" sends relative as
        // rpriceId; every other type sends it as spriceId.
        params.put("typeId", typeId);
        params.put("except", shopId);
        params.put("regionId", regionId);
        if ("4".equals(typeId)) {
            params.put("rpriceId", relative);
        } else {
            params.put("spriceId", relative);
        }
        params.put("page", "1");
        // Asks for four entries, but the adapter below shows at most two.
        params.put("pageSize", "4");
        RequestHelper.readDataFromUrl(this, params, "https://api.house.example/apiv1/house/viewOffices",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doFail(int errorCode) {
                    }

                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        final List contentList = (List) result.get("content");
                        // An empty or missing list hides both the section and its divider view, so
                        // no empty header is left.
                        if (contentList != null && contentList.size() > 0) {
                            llOfficeGone.setVisibility(View.VISIBLE);
                            officeListAdapter = new OfficeListAdapter(OfficeDetailActivity.this, contentList, null);
                            officeListAdapter.setAuction(false);
                            officeListAdapter.setMaxItem(2);
                            rvOfficeNear.setAdapter(officeListAdapter);
                        } else {
                            viewGone.setVisibility(View.GONE);
                            llOfficeGone.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取数据
     */
    public void getOfficeDetailData() {
        Map<String, Object> params = new HashMap<>();
        // sessionId is sent only when logged in; anonymous users still get the listing.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
            params.put("sessionId", user.getSessionId());
        }
        params.put("shopId", shopId);
        RequestHelper.readDataFromUrl(this, params, "https://api.house.example/apiv1/house/viewOffice", new RequestHelper.RequestCallback() {
            @Override
            public void doFail(int errorCode) {
            }

            @Override
            public void doSuccess(Map<String, Object> result) {
                map = (Map<String, Object>) result.get("content");
                List imgList = (List) map.get("pic");
                HeadPicGalleryFragment headPicGalleryFragment = (HeadPicGalleryFragment) getSupportFragmentManager().findFragmentById(R.id.head_pic_fragment);
                title = (String) map.get("title");
                officeName = (String) map.get("officeName");
                String price = String.valueOf(map.get("price"));
                // The price string is normalized before it is turned into a total. If removeZero
                // returns "3500" and shopType is "4", total is "3500元/月". An empty value, "0" or
                // "面议" all become "面议".
                price = PromptHelper.removeZero(price);
                shopType = (String) map.get("shopType");
                String company = "4".equals(shopType) ? "元/月" : "万";
                String total = TextUtils.isEmpty(price) || "0".equals(price) || "面议".equals(price) ? "面议" : price + company;

                // Without an officeName the title joins region, plate and type names from the
                // response with spaces.
                if (!TextUtils.isEmpty(officeName)) {
                    setTitleText(officeName);
                } else {
                    setTitleText((String) map.get("regionName")
                            + " " + (String) map.get("plateName")
                            + " " + (String) map.get("shopTypeName"));
                }
                agencyId = (String) map.get("agencyId");
                String allImgCount;
                String videoId = null;
                // allImgCount is taken before any video entry is added. With 5 pictures plus a
                // video the list holds 6 entries but the count stays "5".
                if (imgList != null && imgList.size() > 0) {
                    Map<String, String> videoMap = (Map<String, String>) map.get("houseVideo");
                    allImgCount = String.valueOf(imgList.size());
                    if (videoMap != null) {
                        // The response key is "mediaID"; the gallery entry below carries it as
                        // "mediaId".
                        videoId = videoMap.get("mediaID");
                    }
                    if (!TextUtils.isEmpty(videoId)) {
                        // The video slot is a copy of the first picture's map placed at index 0,
                        // so the video shows that picture and the original first picture keeps its
                        // own slot.
                        Map<String, String> videMap = new HashMap<>((Map<String, String>) imgList.get(0));
                        videMap.put("mediaId", videoId);
                        imgList.add(0, videMap);
                    }
                    Map<String, Object> housePan = (Map<String, Object>) map.get("housePan");
                    if (housePan != null) {
                        // The panorama map is changed in place, adding a title and share text,
                        // before the gallery receives it. Its shareTitle uses the intent's
                        // regionName, the real area and the total.
                        housePan.put("title", officeName);
                        housePan.put("shareTitle", "【VR看房】"
                                + regionName + " "
                                + PromptHelper.removeZero(PromptHelper.getReal(String.valueOf(map.get("area")), null)) + "㎡ " + total);
                        housePan.put("shareDesc", "720°全方位看房，好房尽收眼底");
                    }
                    headPicGalleryFragment.startSecondView(imgList, allImgCount, shopId, "", housePan, false);
                    // Index 0 may be the video copy, but it holds the same "pic" as the first
                    // picture, so the share image is the same either way.
                    imgUrl = (String) ((Map) imgList.get(0)).get("pic");
                } else {
                    // Without pictures the gallery is hidden and the share image is empty; the
                    // panorama is not shown in this case.
                    headPicGalleryFragment.getView().setVisibility(View.GONE);
                    imgUrl = "";
                }
                RentOtherInfoFragment fragmentOther = (RentOtherInfoFragment) getSupportFragmentManager().findFragmentById(R.id.office_other_info_fragment);
                fragmentOther.setLayoutMargin((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15));
                // The other-info fragment always receives "4", whatever the shopType is.
                fragmentOther.startView(map, "4");
                OfficeInfoFragment fragmentInfo = (OfficeInfoFragment) getSupportFragmentManager().findFragmentById(R.id.office_info_fragment);
                // The info fragment gets the first entry's "url", or null when there are no
                // pictures.
                if (imgList == null || imgList.size() == 0) {
                    fragmentInfo.startView(map, null, shopId);
                } else {
                    fragmentInfo.startView(map, (String) ((Map) imgList.get(0)).get("url"), shopId);
                }


                String memberTypeName = (String) map.get("memberTypeName");
                memberType = (String) map.get("memberType");
                agentState = (String) map.get("agentState");
                String agentIntermediaryAlias = (String) map.get("agentIntermediaryAlias");

                // Appointment and phone-row views are hidden in both branches. Agents ("2") get
                // chat plus call, while all other member types get chat plus the platform-services
                // button.
                if ("2".equals(memberType)) {
                    if ("1".equals(agentState)) {
                        actHousePhoneText.setText(agentIntermediaryAlias);
                    } else {
                        actHousePhoneText.setText("经纪人");
                    }
                    llMakeOfficeAppointment.setVisibility(View.GONE);
                    llOfficeDdh.setVisibility(View.GONE);
                    chat_button_ll.setVisibility(View.VISIBLE);
                    phoneCallButtonLl.setVisibility(View.VISIBLE);
                    ptfw_button_ll.setVisibility(View.GONE);
                } else {
                    actHousePhoneText.setText("房主");
                    llMakeOfficeAppointment.setVisibility(View.GONE);
                    llOfficeDdh.setVisibility(View.GONE);
                    ptfw_button_ll.setVisibility(View.VISIBLE);
                    chat_button_ll.setVisibility(View.VISIBLE);
                    phoneCallButtonLl.setVisibility(View.GONE);
                }

                regionId = (String) map.get("regionId");
                relative = (String) map.get("relative");
                ownerName = (String) map.get("houseOwner");
                // shopType is read again here. Type "4" asks for nearby type "4"; every other
                // value, null included, asks for type "5".
                shopType = (String) map.get("shopType");
                if ("4".equals(shopType)) {
                    getOfficeNearList("4");
                } else {
                    getOfficeNearList("5");
                }
                ownerPhone = (String) map.get("ownerPhone");
                // Both phone numbers come encrypted and are decoded before being stored.
                // ownerPhone1 is also the key in the chat cache.
                ownerPhone = Encryption.deEncrypto(ownerPhone);
                ownerPhone1 = (String) map.get("ownerPhone1");
                ownerPhone1 = Encryption.deEncrypto(ownerPhone1);
                String headPic = (String) map.get("headPic");
                if (!TextUtils.isEmpty(headPic)) {
                    DownloadPictureHelper.getInstance().downPic(OfficeDetailActivity.this,
                            headPic, officeHeadPortrait);
                }
                phoneCallTextTv.setText(ownerName);
                // Longitude and latitude are passed to the map fragment as strings, with
                // "rentHouse" as the last argument.
                mapItemFragment.startView((String) map.get("longitude"),
                        (String) map.get("latitude"),
                        officeName,
                        shopId,
                        (String) map.get("address"), "rentHouse");
                // The share title reads "region | area㎡ | total", using the same total as the
                // price display; the description is the intent's type name.
                shareTitle = regionName
                        + " | " + PromptHelper.removeZero(String.valueOf(map.get("area"))) + "㎡ | " + total;
                shareDesc = shopTypeName;
            }
        });
    }


    /**
     * 打电话
     */
    public void getTel() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + ownerPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 按钮点击
     *
     * @param v
     */
    public void buttonClick(View v) {
        switch (v.getId()) {
            // Both call views dial ownerPhone1, and only for agents. For other member types the
            // tap does nothing.
            case R.id.phone_call_button_ll:
            case R.id.ll_office_ddh:
                if ("2".equals(memberType)) {
                    PhoneUtil.getTel(OfficeDetailActivity.this, ownerPhone1);
                }
                break;
            case R.id.office_buttom_middleman_ll:
                if ("2".equals(memberType)) {
                    // Only a non-"1" agentState leaves the tap with no effect; the broker shop
                    // page receives agencyId, "office" and the listing title.
                    if ("1".equals(agentState)) {
                        Intent intent = new Intent(this, NewBrokerShopsActivity.class);
                        intent.putExtra("agencyId", agencyId);
                        intent.putExtra("houseType", "office");
                        intent.putExtra("title", title);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_make_office_appointment:
                if (UserHelper.isLogin(this)) {
                    // When state is still -1 or holds any value other than 0 or 1, the tap does
                    // nothing.
                    if (state == 0){
                        makeAppointment();
                    }else if (state == 1){
                        showcancelAppintmentPopwindow(llMakeOfficeAppointment);
                    }
                } else {
                    PromptHelper.fastLogin(this);
                }
                break;
            case R.id.chat_button_ll:
                if (UserHelper.isLogin(this)) {
                    // The chat card needs a name, so the listing title fills in when officeName is
                    // empty.
                    if (TextUtils.isEmpty(officeName)) {
                        officeName = this.title;
                    }
                    String area = PromptHelper.removeZero(String.valueOf(map.get("area")));

                    String price = PromptHelper.removeZero(String.valueOf(map.get("price")));
                    String unit = "4".equals(shopType) ? "元/月" : "万";

                    if (TextUtils.isEmpty(accid)) {
                        // The IM account for ownerPhone1 is looked up once. The callback caches it
                        // in accid and runs the same card-and-session steps as the else branch.
                        IMTool.getAgentIM(OfficeDetailActivity.this, ownerPhone1, -1, new AllReplyClicklistener() {

                            @Override
                            public void reply(Object object) {
                                accid = (String) object;
                                Map<String, Object> mapJson = null;
                                // The preferences keep a JSON map from an owner phone to the last
                                // shopId sent to that contact. A missing or unparsable value
                                // leaves mapJson null.
                                String json = (String) SPUtils.get(OfficeDetailActivity.this, "otherIndependent", "officeLastHouse", "");
                                try {
                                    if (!TextUtils.isEmpty(json)) {
                                        mapJson = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                                        }.getType());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // A house card is queued only when this shop differs from the last
                                // one recorded for this phone. Chatting twice about the same
                                // office therefore does not resend it, and the map is then updated
                                // to this shopId.
                                if (mapJson == null || !shopId.equals(mapJson.get(ownerPhone1))) {
                                    JudgeHouseMessage.setHouseMessage(4,
                                            shopId, imgUrl, officeName,
                                            (String) map.get("shopTypeName"),
                                            area + "㎡", unit, price,
                                            "/scriptorium/" + shopId + ".htm", regionName, plateName, plateId);
                                    if (mapJson == null) {
                                        mapJson = new HashMap<>();
                                    }
                                    mapJson.put(ownerPhone1, shopId);
                                    SPUtils.put(OfficeDetailActivity.this, "otherIndependent", "officeLastHouse", new Gson().toJson(mapJson));
                                }
                                SessionHelper.startP2PSession(OfficeDetailActivity.this, accid);
                            }
                        });
                    } else {
                        // Same steps as the callback above, run at once because accid is already
                        // known.
                        Map<String, Object> mapJson = null;
                        String json = (String) SPUtils.get(OfficeDetailActivity.this, "otherIndependent", "officeLastHouse", "");
                        try {
                            if (!TextUtils.isEmpty(json)) {
                                mapJson = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null map means nothing was recorded or the stored JSON could not be
                        // parsed, so the card is sent and the map is rebuilt from scratch.
                        if (mapJson == null || !shopId.equals(mapJson.get(ownerPhone1))) {
                            JudgeHouseMessage.setHouseMessage(4,
                                    shopId, imgUrl, officeName,
                                    (String) map.get("shopTypeName"),
                                    area + "㎡", unit,
                                    price,
                                    "/scriptorium/" + shopId + ".htm",
                                    regionName, plateName, plateId);
                            if (mapJson == null) {
                                mapJson = new HashMap<>();
                            }
                            mapJson.put(ownerPhone1, shopId);
                            SPUtils.put(OfficeDetailActivity.this, "otherIndependent", "officeLastHouse", new Gson().toJson(mapJson));
                        }
                        SessionHelper.startP2PSession(this, accid);
                    }
                } else {
                    PromptHelper.fastLogin(this);
                }
                break;
            case R.id.ptfw_button_ll:
                Log.e("TAG", "平台服务");
                // The popup is anchored at the base activity's bottom line view.
                new PlatformServicesPopupTool(this).show(getBottomLine());
                break;
        }
    }

    /**
     * 发起预约
     */
    private void makeAppointment() {
        // Type "6" and projectId match the state and cancel requests, so all three refer to the
        // same appointment record.
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("type", "6");
        params.put("projectId", shopId);
        RequestHelper.readDataFromUrl(this, params, "https://api.house.example/apiv1/active/orderHouseGuide", new RequestHelper.RequestCallback() {
            @Override
            public void doFail(int errorCode) {
            }

            @Override
            public void doSuccess(Map<String, Object> result) {
                // Shows the custom toast inflated in initData, centered, then refreshes state so
                // the icon switches to its cancel form.
                toast = new Toast(OfficeDetailActivity.this);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(toastView);
                toast.show();
                getAppointmentState();
            }
        });
    }

    /**
     * 取消预约弹出框
     *
     * @param view
     */
    private void showcancelAppintmentPopwindow(View view) {
        // Left button "取消" confirms the cancel; right button "不取消" only closes the dialog and
        // hides the keyboard.
        PromptHelper.showBtnDialog(this, "是否取消预约？", "取消", "不取消", new PromptHelper.OnBtnDialogClick() {
            @Override
            public void leftBtnDialog() {
                cancelAppointment();
            }

            @Override
            public void rightBtnDialog() {
                if (imm != null){
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * 取消预约
     */
    private void cancelAppointment() {

        Map<String, Object> params = new HashMap<>();
        // Sends the same three parameters as makeAppointment, so the server matches the booking
        // made there.
        params.put("sessionId", user.getSessionId());
        params.put("type", "6");
        params.put("projectId", shopId);
        RequestHelper.readDataFromUrl(this, params, "https://api.house.example/apiv1/active/cancelGuide", new RequestHelper.RequestCallback() {
            @Override
            public void doFail(int errorCode) {
            }

            @Override
            public void doSuccess(Map<String, Object> result) {
                // State is refreshed before the toast, so the icon returns to its booking form.
                getAppointmentState();
                 toast = Toast.makeText(OfficeDetailActivity.this, R.string.successful_cancel, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

            }
        });
    }

    /**
     * 获取预约状态
     */
    private void getAppointmentState() {
        Map<String, Object> params = new HashMap<>();
        // Needs a logged-in user; both callers, onResume and the appointment callbacks, run only
        // after a login check.
        params.put("sessionId", user.getSessionId());
        params.put("projectId", shopId);
        params.put("type", "6");
        RequestHelper.readDataFromUrl(this, params, "https://api.house.example/apiv1/active/checkGuidesState",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doFail(int errorCode) {
                    }

                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // The content is cast to double and stored whatever its value. Only 0 and
                        // 1 change the icon; any other value leaves the old icon but still blocks
                        // the appointment tap.
                        state = (double) result.get("content");

                        if (state == 0) {
                            ivMakeOfficeAppointment.setImageResource(R.drawable.page_esf_tab_btn_yydk);
                        } else if (state == 1) {
                            ivMakeOfficeAppointment.setImageResource(R.drawable.page_esf_tab_btn_qxyy);
                        }
                    }
                }, false);
    }


    /**
     * 收藏
     */
    private void collection() {
        // Logged-out taps start a login and set isCollectionLogion, so the collect can be repeated
        // once the user comes back.
        supper_img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin(OfficeDetailActivity.this)) {
                    PromptHelper.fastLogin(OfficeDetailActivity.this);
                    isCollectionLogion = true;
                } else {
                    if (!collectionState) {
                        // Skips the request when shopId is empty. Removal does not call addParam,
                        // because checkCollection has already filled stateParam for this listing.
                        if (!addParam()) {
                            return;
                        }
                        // add
                        collectionHouseUtil.addCollection(OfficeDetailActivity.this, stateParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                            @Override
                            public void onOperationSuccessed() {
                                // Both add and remove re-read the server state instead of flipping
                                // collectionState locally.
                                checkCollection();
                            }
                        });
                    } else {
                        // remove
                        collectionHouseUtil.removeCollection(OfficeDetailActivity.this, stateParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                            @Override
                            public void onOperationSuccessed() {
                                checkCollection();
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * 检查收藏状态
     */
    private void checkCollection() {
        // Logged-out users skip the check, so collectionState keeps its last value.
        if (UserHelper.isLogin(this)) {
            if (!addParam()) {
                return;
            }
            collectionHouseUtil.checkCollection(OfficeDetailActivity.this, stateParam, supper_img_btn,
                    new CollectionHouseUtil.OnCollectionStatus() {
                        @Override
                        public void onChangeStatus(boolean isOpen) {
                            // isOpen is the collected state reported by the util and drives the
                            // next tap on the button.
                            collectionState = isOpen;

                            // Runs after a tap that first needed a login. If the house is not yet
                            // collected, performClick re-enters the click listener on the add
                            // path. The flag is cleared once the state is known, either way.
                            if (isCollectionLogion && !collectionState) {
                                collectionState = false;
                                supper_img_btn.performClick();
                            }
                            isCollectionLogion = false;
                        }
                    });
        }
    }

    private boolean addParam() {
        // The parameters are written before shopId is checked, so stateParam is filled even when
        // false is returned. Type 5 is the fixed collection type sent for this screen.
        user = UserHelper.getLoginUser(OfficeDetailActivity.this);
        stateParam.put("sessionId", user.getSessionId());
        stateParam.put("houseId", shopId);
        stateParam.put("type", 5);
        if (TextUtils.isEmpty(shopId)) {
            return false;
        }
        return true;
    }

    /**
     * Reports a shared URL to the server. Both callbacks are empty, so the share dialog never
     * waits for or depends on the result.
     */
    void sendShare(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        RequestHelper.readDataFromUrl(this, map,
                "https://api.house.example/apiv1/other/appNewsShare", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {

                    }

                    @Override
                    public void doFail(int errcode) {
                    }
                }, false);
    }


}
