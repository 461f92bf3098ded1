/*
 * Shows the details of one shop listing, whose id arrives as the "shopId" intent extra, and
 * handles the actions on it: share, collect, book or cancel a viewing, call, chat and open the
 * agent's page. onCreate runs initData, then initView, which fires the detail request, then
 * installs the collect click. The detail callback fills the fragments and the contact bar, and
 * stores the fields that the click handlers and the share listener read later (map, price, unit,
 * ownerPhone1, memberType, imgUrl). onResume refreshes the login user, the appointment state and
 * the collection state, so a login made on another screen takes effect when the user returns.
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.dialog.PlatformServicesPopupTool;
import com.miretia.xiaoer_public.component.ExpandDescFragment;
import com.miretia.xiaoer_public.component.HeadPicGalleryFragment;
import com.miretia.xiaoer_public.component.MapItemFragment;
import com.miretia.xiaoer_public.component.RentOtherInfoFragment;
import com.miretia.xiaoer_public.component.ShopHouseInfoFragment;
import com.miretia.xiaoer_public.component.SimpleListFragment;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.util.Encryption;
import com.miretia.xiaoer_public.main.MyScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.defaultmessage.JudgeHouseMessage;
import com.netease.nim.demo.session.SessionHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商铺
public class ShopsDetailActivity extends SupperFragmentActivity {
    private int SCROLLLIMIT = 20;
    private CollectionHouseUtil collectionHouseUtil;
    private MapItemFragment mapItemFragment;
    private String shopId;
    private Toast toast;
    private String agencyId;
    private String ownerPhone;
    //是否收藏
    private boolean collectionState = false;
    /**
     * Appointment state from the check request: 0 means nothing is booked and a click books, 1
     * means booked and a click offers to cancel. It stays -1 until a response arrives, and in that
     * state the appointment click does nothing.
     */
    private double state = -1;
    /**
     * Request parameters shared by the collection check, add and remove calls; addParam rewrites
     * the same three keys before each use.
     */
    Map<String, Object> stateParam = new HashMap<>();
    private ImageView iv_make_shops_appointment;
    private LinearLayout ll_make_shops_appointment;
    private LinearLayout ll_shops_ddh;
    /**
     * Used only to hide the soft keyboard when the user keeps the booking in the cancel dialog.
     */
    private InputMethodManager imm;
    /**
     * Inflated once in initData and reused as the custom view of every booking-success toast.
     */
    private View toastView;
    private String imgUrl;
    /**
     * "2" selects the agent layout of the contact bar and enables dialling and the agent page; any
     * other value is treated as an owner.
     */
    private String memberType;//联系人类型
    private LinearLayout chat_button_ll;
    private MyScrollView scroll_view;
    private String mRegion;
    private String mArea;
    private String mPrice;
    private String mPlate;
    private String title;
    /**
     * Price unit text sent with the chat house card; set to "" when the price is shown as
     * negotiable.
     */
    private String unit;
    private TextView phone_call_text_tv;
    private LinearLayout phone_call_button_ll;
    /**
     * The "content" map of the detail response; the chat click reads "shopTypeName" from it later.
     */
    private Map<String, Object> map;
    private CircleImageView fragment_shop_head_portrait;
    private TextView act_rent_house_phoneText;
    //聊天用的云信ID
    private String accid;
    /**
     * Decrypted second phone number: it is dialled for agents, used to look up the chat account,
     * and keys the last-house record kept in preferences.
     */
    private String ownerPhone1;
    private LinearLayout shop_buttom_middleman_ll;
    private ExpandDescFragment expandFragment;
    private String agentState;
    /**
     * Price with trailing zeros trimmed, or the negotiable text when the price is 0.
     */
    private String price;
    private LinearLayout ptfw_button_ll;
    private TextView act_common_detail_get_disclaimer;
    /**
     * Pixel sizes read from dimension resources; the float values are truncated by the int casts.
     */
    private int dip10;
    private int dip100;
    private int dip15;
    /**
     * Target height for the scroll content plus the disclaimer, computed in initData from the
     * screen height.
     */
    private int maxHeight;
    private int screenWidth;
    /**
     * Built in the detail callback together with shareDesc. The share click is blocked until then
     * because it requires a non-empty title.
     */
    private String shareTitle;
    private String shareDesc;
    private LinearLayout scrollRootLayout;
    /**
     * Cached login user, re-read in initData, onResume, the appointment click and addParam, so it
     * follows logins made on other screens.
     */
    private User user;
    public static final int SHOP_DETAIL_PHOTOS = 5;


    /**
     * Hands the light status bar theme to the base activity.
     */
    public ShopsDetailActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_detail);
        //初始化收藏
        collectionHouseUtil = new CollectionHouseUtil();
        // initData must run before initView: initView sets the description fragment's width from
        // screenWidth and passes shopId to the disclaimer and detail requests.
        initData();
        //实例化视图
        initView();
        //点击收藏
        collection();
    }
    //获取数据
    private void initData() {
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip100 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_100);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Default display size in pixels; the width is later used to size and measure the scroll
        // content.
        int height = wm.getDefaultDisplay().getHeight();
        screenWidth = wm.getDefaultDisplay().getWidth();

        // On these two ROM types the full display height is used; elsewhere the status bar height
        // is subtracted. Then dip100 is taken off, e.g. height 2340, bar 80 and dip100 300 give
        // maxHeight 1960.
        if (ToolHelper.isOPPO() || ToolHelper.isMIUI()) {
            maxHeight = height;
        } else {
            int barHeight = ToolHelper.getBarHeight(this);
            maxHeight = height - barHeight;
        }
        maxHeight -= dip100;
        Intent intent = getIntent();
        // May be null when the extra is missing; addParam then returns false and the collection
        // calls are skipped.
        shopId = intent.getStringExtra("shopId");
        //设置分享按钮
        enableImageButton(R.drawable.page_inf_btn_share, new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // title is set only by the detail response, so the share button does nothing until
                // the listing has loaded.
                if (title != null && title.length() > 0) {
                    final String shareStr = "https://m.house-portal.example/fang4/" + shopId + ".htm";
                    // Eight-digit year-month-day stamp that is appended to the logged-in share
                    // link.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                    String date = dateFormat.format(new Date(System.currentTimeMillis()));
                    //如果用户登录 则在分享连接上加上用户uid
                    if (UserHelper.isLogin(ShopsDetailActivity.this)) {
                        // The uid is the login phone number without its first character, parsed as
                        // a long and passed through changePositive10To32; the resulting link also
                        // carries the date stamp.
                        String str = shareStr + "?uid=" + PromptHelper.changePositive10To32(
                                Long.parseLong(user.getTelNumber().substring(1)), new StringBuffer()) + "&date=" + date;
                        // The personalised link is reported to the server first, and its response
                        // is ignored; the share panel then opens with the same link.
                        sendShare(str);
                        ShareFunctionUtil.showShare(ShopsDetailActivity.this, shareTitle, str, "", imgUrl,
                                0, shareDesc);
                    } else {
                        // Logged-out users share the plain listing link, and nothing is reported.
                        ShareFunctionUtil.showShare(ShopsDetailActivity.this, shareTitle, shareStr, "", imgUrl,
                                0, shareDesc);
                    }

                }
            }
        });
        // Loaded here so that getShopDetailData, called from initView, can add the session id.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        }
        SPUtils.put(this, "new", "first", "yes");
        // Inflated without a parent because it becomes the root view of a Toast.
        toastView = LayoutInflater.from(this).inflate(R.layout.make_appointment_toast, null);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the user comes back, for example from a login
        // screen, so both states below are refreshed for the current user.
        super.onResume();
        //设置用于收藏的图标
        supper_img_btn.setVisibility(View.VISIBLE);
        supper_img_btn.setImageResource(R.drawable.page_detail_nav_btn_nsel);
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
            // 获取预约状态
            getAppointmentState();
        }
        // After a login started from the collect button, this check is what replays the pending
        // collect click.
        checkCollection();

    }

    //实例化视图
    private void initView() {
        fragment_shop_head_portrait = findViewById(R.id.fragment_shop_head_portrait);
        phone_call_text_tv = findViewById(R.id.phone_call_text_tv);
        act_rent_house_phoneText = findViewById(R.id.act_rent_house_phoneText);
        act_common_detail_get_disclaimer = findViewById(R.id.act_common_detail_get_disclaimer);
        iv_make_shops_appointment = findViewById(R.id.iv_make_shops_appointment);
        shop_buttom_middleman_ll = findViewById(R.id.shop_buttom_middleman_ll);
        ll_make_shops_appointment = findViewById(R.id.ll_make_shops_appointment);
        ll_shops_ddh = findViewById(R.id.ll_shops_ddh);
        phone_call_button_ll = findViewById(R.id.phone_call_button_ll);
        scroll_view = findViewById(R.id.scroll_view);
        chat_button_ll = findViewById(R.id.chat_button_ll);
        ptfw_button_ll = findViewById(R.id.ptfw_button_ll);
        scrollRootLayout = findViewById(R.id.scroll_root_layout);
        /*滚动到顶部*/
        scroll_view.fullScroll(View.FOCUS_UP);
        expandFragment = (ExpandDescFragment) getSupportFragmentManager().findFragmentById(R.id.expand_info_fragment);
        // Forces the description fragment to the full screen width, which needs screenWidth from
        // initData.
        expandFragment.getView().getLayoutParams().width = screenWidth;
        /*地图*/
        mapItemFragment = (MapItemFragment) getSupportFragmentManager().findFragmentById(R.id.shop_map_fragment);
        DisclaimerUtil.getDisclaimerData(this,"2",act_common_detail_get_disclaimer,shopId);
        // The detail request is sent once per activity creation; a resume does not reload the
        // listing.
        getShopDetailData();
    }


    /*商铺详情整体数据加载*/
    public void getShopDetailData() {
        Map<String, Object> param = new HashMap<>();
        // The session id is only added for a logged-in user; shopId is always sent, even when
        // null.
        if (UserHelper.isLogin(this)) {
            param.put("sessionId", user.getSessionId());
        }
        param.put("shopId", shopId);
        Log.e("TAG", "商铺详情参数" + shopId);
        RequestHelper.readDataFromUrl(this, param, "https://api.house-portal.example/apiv1/house/viewShopDetail",
                new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> arg0) {
                        // Everything below reads the "content" map; the callback assumes the keys
                        // it casts are present with those types.
                        map = (Map<String, Object>) arg0.get("content");
                        List<Map<String, Object>> photoList = (List<Map<String, Object>>) map.get("pic");
                        HeadPicGalleryFragment headGallery = (HeadPicGalleryFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.head_pic_fragment);
                        // Stored in the field, which turns on the share button; a local variable
                        // further down shadows this name for the description heading only.
                        title = (String) map.get("title");
                        String regionName = (String) map.get("regionName");
                        String plateName = (String) map.get("plateName");
                        String shopTypeName = (String) map.get("shopTypeName");
                        setTitleText(regionName + " " + plateName + " " + shopTypeName);
                        // Area and price are cast to double because the parsed numbers arrive as
                        // doubles, so 35 becomes "35.0" here.
                        mArea = String.valueOf((double) map.get("area"));
                        String shopType = (String) map.get("shopType");
                        price = String.valueOf((double) map.get("price"));
                        String paymentName = (String) map.get("paymentName");
                        // Trims only when the string has a decimal point. For example "12.50"
                        // becomes "12.5", "100.0" becomes "100." and then "100", and a string
                        // without a point keeps its zeros.
                        if (price.indexOf(".") > 0) {
                            price = price.replaceAll("0+?$", "");//去掉多余的0
                            price = price.replaceAll("[.]$", "");//如最后一位是.则去掉
                        }
                        String description = null;
                        // shopType "1" is a sale priced in the wan unit. "2" and "3" are both
                        // priced per month when the payment name contains the bet text or equals
                        // the negotiable text, and in price_unit otherwise. Any other type leaves
                        // mPrice, unit and description null.
                        if ("1".equals(shopType)) {
                            mPrice = price + getString(
                                    R.string.wan);
                            description = "商铺出售";
                            unit = getString(
                                    R.string.wan);
                        } else if ("2".equals(shopType)) {
                            if (paymentName.contains(getString(R.string.bet)) ||
                                    getString(R.string.negotiable).equals(paymentName)) {
                                mPrice = price + getString(
                                        R.string.price_month_unit);
                                unit = getString(
                                        R.string.price_month_unit);
                            } else {
                                mPrice = price + getString(
                                        R.string.price_unit);
                                unit = getString(
                                        R.string.price_unit);
                            }
                            description = "商铺出租";
                        } else if ("3".equals(shopType)) {
                            if (paymentName.contains(getString(R.string.bet)) ||
                                    getString(R.string.negotiable).equals(paymentName)) {
                                mPrice = price + getString(
                                        R.string.price_month_unit);
                                unit = getString(
                                        R.string.price_month_unit);
                            } else {
                                mPrice = price + getString(
                                        R.string.price_unit);
                                unit = getString(
                                        R.string.price_unit);
                            }
                            description = "商铺出兑";
                        }

                        //价格为0时显示面议
                        if ("0".equals(price)) {
                            mPrice = getString(R.string.negotiable);
                            price = getString(R.string.negotiable);
                            unit = "";
                        }
                        // 启动轮播图
                        if (photoList != null && photoList.size() > 0) {
                            Map<String, Object> houseVideo = (Map<String, Object>) map.get("houseVideo");
                            // The count is taken before any video slot is added, so it counts
                            // photos only.
                            String picTotal = String.valueOf(photoList.size());
                            String videoId = houseVideo != null ? (String) houseVideo.get("mediaID") : null;
                            // With a video, a copy of the first photo's map is given the video's
                            // media id and inserted at the front. The video slot then uses the
                            // first photo's picture, and the original first photo stays as the
                            // second entry.
                            if (!TextUtils.isEmpty(videoId)) {
                                Map<String, Object> photoMap = photoList.get(0);
                                // 复制第一帧图片地址
                                photoMap = new HashMap<>(photoMap);
                                // 添加视频帧
                                photoMap.put("mediaId", videoId);
                                // 添加
                                photoList.add(0, photoMap);
                            }
                            // The panorama map is enriched in place with the listing title and
                            // share texts before it goes to the gallery. The share title is
                            // region, trimmed area in ㎡, and the price text.
                            Map<String, Object> panMap = (Map<String, Object>) map.get("housePan");
                            if (panMap != null) {
                                panMap.put("title", title);
                                panMap.put("shareTitle", "【VR看房】" + regionName + " "
                                        + PromptHelper.removeZero(PromptHelper.getReal(mArea, null))
                                        + "㎡ " + mPrice);
                                panMap.put("shareDesc", "720°全方位看房，好房尽收眼底");
                            }
                            headGallery.startSecondView(photoList, picTotal, shopId, "", panMap, false);
                            // The first entry's picture is used as the share and chat image; after
                            // a video insert this is still the first photo's address.
                            imgUrl = (String) photoList.get(0).get("pic");
                        } else {
                            // With no photos the gallery is hidden and the share and chat image
                            // stays empty.
                            headGallery.getView().setVisibility(View.GONE);
                            imgUrl = "";
                        }
                        //地理位置
                        String address = (String) map.get("address");
                        String longitude = (String) map.get("_longitude");
                        String latitude = (String) map.get("_latitude");
                        // Coordinates are passed as the strings they arrive as, together with a
                        // fixed marker label, the shop id and the address.
                        mapItemFragment.startView(longitude, latitude, "商铺本案", shopId, address, "shop");
                        //基本属性信息
                        ShopHouseInfoFragment shopsInfoFragment = (ShopHouseInfoFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.shops_info_fragment);
                        shopsInfoFragment.startView(map, null, shopId);
                        //扩展属性信息
                        RentOtherInfoFragment otherInfoFragment = (RentOtherInfoFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.rent_other_info_fragment);
                        otherInfoFragment.setLayoutMargin((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15));

                        otherInfoFragment.startView(map, "3");
                        // 房源描述
                        String title = getString(R.string.house_discription);
                        expandFragment.startView(title, (String) map.get("description"), false, null);

                        //周边房源
                        SimpleListFragment nearbyListFrag = (SimpleListFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.shop_list_fragment);

                        String plateId = (String) map.get("plateId");
                        // The nearby list gets the shop type, plate and region ids, and the
                        // current shop id.
                        nearbyListFrag.startView(3, shopType, (String) map.get("plateId"),
                                (String) map.get("regionId"), null, shopId, plateId);

                        //将滚动条滚到顶部
                        scroll_view.smoothScrollTo(0, 0);
                        mRegion = (String) map.get("regionName");
                        mPlate = (String) map.get("plateName");
                        memberType = (String) map.get("memberType");
                        agentState = (String) map.get("agentState");
                        String agentIntermediaryAlias = (String) map.get("agentIntermediaryAlias");

                        // Agents ("2") show their alias when agentState is "1" and a generic agent
                        // label otherwise, with the phone button and without the platform-services
                        // button. Owners get the reverse. Both hide the appointment and
                        // separate-call buttons and show chat.
                        if ("2".equals(memberType)) {
                            if ("1".equals(agentState)) {
                                act_rent_house_phoneText.setText(agentIntermediaryAlias);
                            } else {
                                act_rent_house_phoneText.setText("经纪人");
                            }
                            ll_make_shops_appointment.setVisibility(View.GONE);
                            ll_shops_ddh.setVisibility(View.GONE);
                            phone_call_button_ll.setVisibility(View.VISIBLE);
                            chat_button_ll.setVisibility(View.VISIBLE);
                            ptfw_button_ll.setVisibility(View.GONE);
                        } else {
                            act_rent_house_phoneText.setText("房主");
                            ll_make_shops_appointment.setVisibility(View.GONE);
                            ll_shops_ddh.setVisibility(View.GONE);
                            chat_button_ll.setVisibility(View.VISIBLE);
                            ptfw_button_ll.setVisibility(View.VISIBLE);
                            phone_call_button_ll.setVisibility(View.GONE);
                        }
                        //联系人名称
                        try {
                            int num = Integer.valueOf(memberType);
                            String contactName = (String) map.get("houseOwner");
                            phone_call_text_tv.setText(contactName);
                            if (num == 1) {
                                shop_buttom_middleman_ll.setClickable(false);
                            }
                        } catch (NumberFormatException e) {
                            phone_call_text_tv.setText(R.string.connection_load_failed);
                        } catch (IndexOutOfBoundsException e) {
                            phone_call_text_tv.setText(R.string.connection_load_failed);
                        }

                        String headPic = (String) map.get("headPic");
                        if (!TextUtils.isEmpty(headPic)) {
                            DownloadPictureHelper pictureHelper = DownloadPictureHelper.getInstance();
                            pictureHelper.downPic(ShopsDetailActivity.this, headPic, fragment_shop_head_portrait);
                        }
                        agencyId = (String) map.get("agencyId");
                        ownerPhone = (String) map.get("ownerPhone");
                        // Both numbers are decrypted once here. ownerPhone is used by getTel and
                        // ownerPhone1 by the call button, the chat lookup and the last-house
                        // record.
                        ownerPhone = Encryption.deEncrypto(ownerPhone);
                        ownerPhone1 = (String) map.get("ownerPhone1");
                        ownerPhone1 = Encryption.deEncrypto(ownerPhone1);
                        shareTitle = regionName + " | " + PromptHelper.removeZero(mArea) + "㎡ | " + mPrice;
                        // The share description is the fixed sale, rent or transfer label chosen
                        // above, or null for any other shop type.
                        shareDesc = description;
                        // Pushes the disclaimer down so that the content plus the disclaimer fills
                        // maxHeight on short pages. The listener re-runs on every layout and
                        // removes itself only after the measured height has stayed the same for
                        // sameMaxNum consecutive passes.
                        scrollRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                            // sameNum counts consecutive passes with an unchanged height;
                            // lastHeight holds the previous pass's measurement.
                            int sameMaxNum = 10;
                            int sameNum;
                            int lastHeight = 0;

                            @Override
                            public void onGlobalLayout() {
                                // Both raw specs have zero mode bits, which is
                                // MeasureSpec.UNSPECIFIED, so the root is measured at its natural
                                // content height.
                                scrollRootLayout.measure(screenWidth, 0);
                                int scrollHeight = scrollRootLayout.getMeasuredHeight();
                                LinearLayout.LayoutParams disclaimerParams = (LinearLayout.LayoutParams) act_common_detail_get_disclaimer.getLayoutParams();
                                // The measured height holds the margin set by the previous pass; it is left out
                                // here, or the margin flips between 0 and the gap on every layout.
                                int contentHeight = scrollHeight - disclaimerParams.topMargin;

                                // For example, with maxHeight 1960, content 1500 and disclaimer
                                // 100, the top margin becomes 360 and the disclaimer gets top
                                // padding. When the content already reaches maxHeight, the margin
                                // is 0 and the top padding is dropped.
                                if (act_common_detail_get_disclaimer.getMeasuredHeight() + contentHeight < maxHeight) {
                                    disclaimerParams.topMargin = maxHeight - contentHeight - act_common_detail_get_disclaimer.getMeasuredHeight();
                                    act_common_detail_get_disclaimer.setPadding(dip15, dip10, dip15, dip10);
                                } else {
                                    act_common_detail_get_disclaimer.setPadding(dip15, 0, dip15, dip10);
                                    disclaimerParams.topMargin = 0;
                                }
                                act_common_detail_get_disclaimer.setLayoutParams(disclaimerParams);
                                Log.d("ShopsDetailActivity1", "scrollHeight: " + scrollRootLayout.getHeight());

                                // A changed height resets the counter, so a late image load or
                                // list fill restarts the count of stable passes.
                                if (lastHeight == scrollHeight) {
                                    sameNum++;
                                    if (sameNum >= sameMaxNum) {
                                        scrollRootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        // After settling, a page with a gap has its root height
                                        // fixed at scrollHeight − dip10, and the disclaimer's
                                        // margin grows by dip10. This final adjustment happens
                                        // once, because the listener is already removed.
                                        if (disclaimerParams.topMargin > 0) {
                                            LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) scrollRootLayout.getLayoutParams();
                                            rootParams.height = scrollHeight - dip10;
                                            scrollRootLayout.setLayoutParams(rootParams);
                                            disclaimerParams.topMargin += dip10;
                                            act_common_detail_get_disclaimer.setLayoutParams(disclaimerParams);

                                        }
                                    }
                                } else {
                                    sameNum = 0;
                                }
                                lastHeight = scrollHeight;
                            }
                        });
                    }

                    // A failed detail request leaves the page as initialised; it is not retried.
                    @Override
                    public void doFail(int arg0) {

                    }
                });

    }
    //拨打电话
    public void getTel() {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent phone = new Intent(Intent.ACTION_DIAL);
        phone.setData(Uri.parse("tel:" + ownerPhone));
        startActivity(phone);
    }
    //底部按钮点击
    public void buttonClick(View v) {
        switch (v.getId()) {
            // The phone button and the separate agent-call button share one case. Only agents
            // ("2") are dialled, using ownerPhone1; for owners the click does nothing.
            case R.id.phone_call_button_ll: // 电话
            case R.id.ll_shops_ddh://经纪人单独联系
                if ("2".equals(memberType)) {
                    PhoneUtil.getTel(this, ownerPhone1);
                }
                break;
            case R.id.ll_make_shops_appointment://预约
                // Booking or cancelling follows state: 0 books and 1 asks to cancel. Logged-out
                // users go to the fast login when it is available and to the code login screen
                // otherwise.
                if (UserHelper.isLogin(this)) {
                    user = UserHelper.getLoginUser(this);
                    if (state == 0) {
                        makeAppointment();
                    } else if (state == 1) {
                        showcancelAppintmentPopwindow(ll_make_shops_appointment);
                    }
                } else {
                    if (AliFastLoginHelper.getFastState()) {
                        AliFastLoginHelper.configLoginTokenLand(this);
                    } else {
                        startActivity(new Intent(this, CodeLoginActivity.class));
                    }
                }
                break;
            // Chat needs the contact's account id, which is looked up once from ownerPhone1 and
            // then kept in accid. Both branches then run the same house-card step before opening
            // the one-to-one session.
            case R.id.chat_button_ll://聊天  在线联系---商铺
                if (UserHelper.isLogin(this)) {
                    if (TextUtils.isEmpty(accid)) {
                        IMTool.getAgentIM(ShopsDetailActivity.this, ownerPhone1, -1, new AllReplyClicklistener() {
                            @Override
                            public void reply(Object o) {
                                accid = (String) o;
                                // The preference holds a JSON map from contact phone to the last
                                // shop id sent. If it is unreadable, the parse error is printed
                                // and the card is sent as if no record existed.
                                String lastHouseJson = (String) SPUtils.get(ShopsDetailActivity.this, "otherIndependent", "shopLastHouse", "");
                                Map<String, String> lastHouseMap = null;
                                try {
                                    if (!TextUtils.isEmpty(lastHouseJson)) {
                                        Gson gson = new Gson();
                                        lastHouseMap = gson.fromJson(lastHouseJson, new TypeToken<HashMap<String, Object>>() {
                                        }.getType());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The card is set only when this shop differs from the last one
                                // recorded for this contact. For example, with a record of shop
                                // 11, viewing 12 sets the card and records 12, and opening chat
                                // again from 12 sets no card.
                                if (lastHouseMap == null || !shopId.equals(lastHouseMap.get(ownerPhone1))) {
                                    // The shop word is stripped from the type name shown on the
                                    // card.
                                    String houseType = (String) map.get("shopTypeName");
                                    if (houseType.contains("商铺")) {
                                        houseType = houseType.replace("商铺", "");
                                    }
                                    JudgeHouseMessage.setHouseMessage(3, shopId, imgUrl, mRegion + "-" + mPlate, houseType, mArea + "㎡", unit, price, "/shop/" + shopId + ".htm");
                                    if (lastHouseMap == null) {
                                        lastHouseMap = new HashMap<>();
                                    }
                                    lastHouseMap.put(ownerPhone1, shopId);
                                    SPUtils.put(ShopsDetailActivity.this, "otherIndependent", "shopLastHouse", new Gson().toJson(lastHouseMap));
                                }
                                SessionHelper.startP2PSession(ShopsDetailActivity.this, accid);
                            }
                        });
                    } else {
                        // Same steps as the lookup callback above, run directly because accid is
                        // already known.
                        String lastHouseJson = (String) SPUtils.get(ShopsDetailActivity.this, "otherIndependent", "shopLastHouse", "");
                        Map<String, String> lastHouseMap = null;
                        try {
                            if (!TextUtils.isEmpty(lastHouseJson)) {
                                Gson gson = new Gson();
                                lastHouseMap = gson.fromJson(lastHouseJson, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (lastHouseMap == null || !shopId.equals(lastHouseMap.get(ownerPhone1))) {
                            String houseType = (String) map.get("shopTypeName");
                            if (houseType.contains("商铺")) {
                                houseType = houseType.replace("商铺", "");
                            }
                            JudgeHouseMessage.setHouseMessage(3, shopId, imgUrl, mRegion + "-" + mPlate, houseType, mArea + "㎡", unit, price, "/shop/" + shopId + ".htm");
                            if (lastHouseMap == null) {
                                lastHouseMap = new HashMap<>();
                            }
                            lastHouseMap.put(ownerPhone1, shopId);
                            SPUtils.put(ShopsDetailActivity.this, "otherIndependent", "shopLastHouse", new Gson().toJson(lastHouseMap));
                        }
                        SessionHelper.startP2PSession(this, accid);
                    }
                } else {
                    // As for booking, except that the code-login path also shows the please-login
                    // message.
                    if (AliFastLoginHelper.getFastState()) {
                        AliFastLoginHelper.configLoginTokenLand(ShopsDetailActivity.this);
                    } else {
                        startActivity(new Intent(this, CodeLoginActivity.class));
                        PromptHelper.displayMessage(this, R.string.please_login);
                    }
                }
                break;
            //中间的相关个人栏目的跳转
            case R.id.shop_buttom_middleman_ll:
                // The agent's own listings page opens only for agents whose agentState is "1",
                // with the agency id, the "shops" house type and the listing title.
                if ("2".equals(memberType) && "1".equals(agentState)) {
                    Intent intent = new Intent(ShopsDetailActivity.this, NewBrokerShopsActivity.class);
                    intent.putExtra("agencyId", agencyId);
                    intent.putExtra("houseType", "shops");
                    intent.putExtra("title",title);
                    startActivity(intent);
                }
                break;
            case R.id.ptfw_button_ll:
                Log.e("TAG","平台服务");
                // Shows the platform-services popup anchored to the bottom line view from the base
                // activity.
                new PlatformServicesPopupTool(this).show(getBottomLine());
        }
    }

    // 预约看铺
    private void makeAppointment() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("sessionId", user.getSessionId());
        // Type "5" and the shop id as project id are the same in the booking, cancel and state
        // requests, so the three calls refer to the same booking.
        param.put("type", "5");
        param.put("projectId", shopId);
        RequestHelper.readDataFromUrl(ShopsDetailActivity.this, param, "https://api.house-portal.example/apiv1/active/orderHouseGuide",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        // A new custom toast is built on each success around the shared toastView.
                        // The state is then re-fetched so that the icon and the next click switch
                        // to cancel.
                        toast = new Toast(ShopsDetailActivity.this);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setView(toastView);
                        toast.show();
                        getAppointmentState();
                    }

                    @Override
                    public void doFail(int code) {
                    }
                });
    }

    private void showcancelAppintmentPopwindow(View view) {
        // The left button cancels the booking. The right button only hides the soft keyboard and
        // keeps the booking.
        PromptHelper.showBtnDialog(this, "是否取消预约？", "取消", "不取消", new PromptHelper.OnBtnDialogClick() {
            @Override
            public void leftBtnDialog() {
                cancelAppointment();
            }

            @Override
            public void rightBtnDialog() {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    private void cancelAppointment() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("sessionId", user.getSessionId());
        param.put("type", "5");
        param.put("projectId", shopId);
        RequestHelper.readDataFromUrl(ShopsDetailActivity.this, param, "https://api.house-portal.example/apiv1/active/cancelGuide",
                new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> arg0) {
                        // The state is re-fetched first so that the icon and the state return to
                        // booking, and then the success toast is shown.
                        getAppointmentState();
                        toast = Toast.makeText(ShopsDetailActivity.this, R.string.successful_cancel,
                                Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                    @Override
                    public void doFail(int arg0) {

                    }
                });
    }

    private void getAppointmentState() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("sessionId", user.getSessionId());
        param.put("projectId", shopId);

        param.put("type", "5");
        RequestHelper.readDataFromUrl(this, param, "https://api.house-portal.example/apiv1/active/checkGuidesState", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> param) {
                        // The content is cast to double because the parsed number arrives as a
                        // double. Only 0 and 1 change the icon; any other value is still stored in
                        // state, so the appointment click then does nothing.
                        state = (double) param.get("content");
                        if (state == 0) {
                            iv_make_shops_appointment.setImageResource(R.drawable.page_esf_tab_btn_yydk);
                        } else if (state == 1) {
                            iv_make_shops_appointment.setImageResource(R.drawable.page_esf_tab_btn_qxyy);
                        }
                    }

                    @Override
                    public void doFail(int arg0) {
                    }

                }, false);
    }

    // 收藏
    private void collection() {
        // Logged out, the click starts a login and sets isCollectionLogion, so the check on return
        // replays this click. Logged in, it adds or removes according to collectionState and
        // re-checks after a successful change to refresh the state and the icon.
        supper_img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin(ShopsDetailActivity.this)) {
                    if (AliFastLoginHelper.getFastState()) {
                        AliFastLoginHelper.configLoginTokenLand(ShopsDetailActivity.this);
                    } else {
                        Intent intent = new Intent(ShopsDetailActivity.this, CodeLoginActivity.class);
                        ShopsDetailActivity.this.startActivity(intent);
                    }
                    isCollectionLogion = true;
                } else {
                    if (!collectionState) {
                        // An empty shopId stops the add here. The remove branch does not call
                        // addParam and uses the parameters left by the last check.
                        if (!addParam()) {
                            return;
                        }
                        collectionHouseUtil.addCollection(ShopsDetailActivity.this, stateParam,
                                new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                                    @Override
                                    public void onOperationSuccessed() {
                                        checkCollection();
                                    }
                                });
                    } else {
                        collectionHouseUtil.removeCollection(ShopsDetailActivity.this, stateParam,
                                new CollectionHouseUtil.OnOperationCollectionSuccessed() {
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
    //检查收藏状态
    private void checkCollection() {
        // Runs only for a logged-in user, since the parameters need a session id; it sets
        // collectionState from the server's answer.
        if (UserHelper.isLogin(this)) {
            if (!addParam()) {
                return;
            }
            collectionHouseUtil.checkCollection(this, stateParam, supper_img_btn, new CollectionHouseUtil.OnCollectionStatus() {
                @Override
                public void onChangeStatus(boolean collection) {
                    collectionState = collection;
                    // Completes a collect started before login. The flag is cleared on the first
                    // status received after login, whether or not the click is replayed.
                    if (isCollectionLogion && !collectionState) {
                        collectionState = false;
                        supper_img_btn.performClick();
                    }
                    isCollectionLogion = false;
                }
            });
        }

    }

    /**
     * Set by a collect click made while logged out, and cleared by the next collection status
     * received.
     */
    private boolean isCollectionLogion = false;

    /**
     * Re-reads the login user and overwrites the session id, house id and type 3 in stateParam.
     * The keys are written even when shopId is empty, but a false return tells callers to skip the
     * request.
     */
    private boolean addParam() {
        user = UserHelper.getLoginUser(this);
        stateParam.put("sessionId", user.getSessionId());
        stateParam.put("houseId", shopId);
        stateParam.put("type", 3);
        return !TextUtils.isEmpty(shopId);
    }

    /**
     * Reports a shared link to the server; both callbacks are empty, so the result has no effect
     * on the page.
     */
    void sendShare(String url) {
        Map<String, Object> param = new HashMap<>();
        param.put("url", url);
        RequestHelper.readDataFromUrl(this, param, "https://api.house-portal.example/apiv1/other/appNewsShare", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
            }

            @Override
            public void doFail(int errorState) {

            }
        }, false);
    }
}
