/*
 * Shows a new-house project detail screen that hosts HouseNewDetailFragment and wraps it with a
 * fading title bar, a four-tab jump bar, call, share, chat and booking actions, and an optional
 * advertisement dialog. Project identifiers come from the saved state first and the launching
 * intent second, and are then handed to the fragment. The fragment's scroll callbacks drive the
 * tab highlight and the title-bar opacity. Project name, phone, share image and price arrive later
 * as a message on handler, which enables the call button and runs a pending share. onResume
 * reloads the advert, the favourites state and the comparison count each time the screen returns.
 */
package com.miretia.xiaoer_public.house.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.component.HouseNewDetailFragment;
import com.miretia.xiaoer_public.function_package.tool.ToastUtils;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.home.HomeActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHouseTypeActivity extends SupperFragmentActivity {

    @BindView(R.id.iv_new_house_location)
    ImageView ivNewHouseLocation;
    @BindView(R.id.tv_new_house_location)
    TextView tvNewHouseLocation;
    @BindView(R.id.iv_new_house_evaluation)
    ImageView ivNewHouseEvaluation;
    @BindView(R.id.tv_new_house_evaluation)
    TextView tvNewHouseEvaluation;
    @BindView(R.id.iv_new_house_chat)
    ImageView ivNewHouseChat;
    @BindView(R.id.tv_new_house_chat)
    TextView tvNewHouseChat;
    @BindView(R.id.iv_new_house_layout)
    ImageView ivNewHouseLayout;
    @BindView(R.id.tv_new_house_layout)
    TextView tvNewHouseLayout;
    @BindView(R.id.rl_new_house_title)
    RelativeLayout rlNewHouseTitle;
    @BindView(R.id.new_house_title_tv)
    TextView newHouseTitleTv;
    @BindView(R.id.iv_new_house_collection)
    ImageView ivNewHouseCollection;
    @BindView(R.id.iv_new_house_more)
    ImageView ivNewHouseMore;
    @BindView(R.id.ll_new_house_back)
    LinearLayout llNewHouseBack;
    @BindView(R.id.iv_new_house_back)
    ImageView ivNewHouseBack;
    @BindView(R.id.house_new_detail)
    RelativeLayout houseNewDetail;
    @BindView(R.id.call_phone_image)
    ImageView callPhoneImage;
    @BindView(R.id.phone_call_button)
    LinearLayout phoneCallButton;
    @BindView(R.id.order_button)
    LinearLayout orderButton;
    @BindView(R.id.new_house_phone_image)
    ImageView phoneImage;
    @BindView(R.id.hou_new_detail)
    LinearLayout houNewDetail;
    @BindView(R.id.chat_button)
    LinearLayout chat_button;

    /**
     * Hosted fragment; it is found by tag on re-creation so a restored instance is reused instead
     * of being added twice.
     */
    private HouseNewDetailFragment detailFragment;
    private SharedPreferences contrastPrefs;
    private Gson gson = new Gson();
    private String contrastJson;
    /**
     * Parsed from the "contrastData" preference in onResume; only its size is passed on to the
     * fragment.
     */
    private List<Map<String, String>> contrastList = new ArrayList<>();
    // 返回时是否需要打开首页
    private boolean isBack = false;
    /**
     * Filled only by the what==0 handler message, so it is null until that message arrives and is
     * used in share titles.
     */
    private String price;
    /**
     * tabTexts, tabIcons and tabOffsets share one index order: 0 chat, 1 layout, 2 evaluation, 3
     * location.
     */
    private TextView[] tabTexts;
    private ImageView[] tabIcons;
    /**
     * Scroll positions where each tab's section starts; index 3 stays 0 until the fragment has
     * measured the sections.
     */
    private int[] tabOffsets;


    /**
     * Returns null until the handler has received the project data.
     */
    public String getPhone() {
        return this.phone;
    }

    private String orderActivity;
    private String projectName;
    private String projectId;
    private String projectType;
    private String imgUrl;

    /**
     * Set once the house link has been sent to the chat session, or is found to be the last one
     * stored, so the link goes out at most once per activity instance.
     */
    private boolean p2pSent = false;

    public String getPrice() {
        return price;
    }

    /**
     * 重新加载页面数据
     */
    public void reloadDetail() {
        detailFragment.reloadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_type);
        ButterKnife.bind(this);

        // Header height in pixels for the current density; tab 0 begins 45 px below it, and the
        // sticky tab bar shows past the same point.
        headerOffset = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_250);
        tabTexts = new TextView[]{tvNewHouseChat, tvNewHouseLayout, tvNewHouseEvaluation, tvNewHouseLocation};
        tabIcons = new ImageView[]{ivNewHouseChat, ivNewHouseLayout, ivNewHouseEvaluation, ivNewHouseLocation};
        tabOffsets = new int[4];
        tabOffsets[0] = (headerOffset + 45);

        SPUtils.put(this, "new", "first", "yes");
        // Restoring here before initIntentData matters: that method reads intent extras only into
        // fields that are still empty, so saved values win over the intent.
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getString("projectId");
            projectType = savedInstanceState.getString("projectType");
            projectName = savedInstanceState.getString("projectName");
            imgUrl = savedInstanceState.getString("imgUrl");
            orderActivity = savedInstanceState.getString("orderActivity");
        }

        // Shows the call hint image after 3 s, then hides it 3 s later.
        toggleVisibilityDelayed(callPhoneImage, 3000, 3000, true);
        initIntentData();

        detailFragment = (HouseNewDetailFragment) getSupportFragmentManager().findFragmentByTag("HouseNewDetailFragment");
        if (detailFragment == null) {
            detailFragment = new HouseNewDetailFragment();
            getSupportFragmentManager().a().a(R.id.hou_new_detail, detailFragment, "HouseNewDetailFragment").b();
        }
        // Runs on every create, so a re-created fragment also receives the restored ids.
        detailFragment.setProjectInfo(projectId, projectType, orderActivity);

        typeBar = (LinearLayout) findViewById(R.id.ll_new_house_type);
        // The title bar starts fully transparent; the scroll listener fades it in as the content
        // moves up.
        ivNewHouseCollection.setAlpha(0);
        ivNewHouseBack.setAlpha(0);
        ivNewHouseMore.setAlpha(0);
        newHouseTitleTv.setAlpha(0);
        rlNewHouseTitle.getBackground().setAlpha(0);

        // 根据滚动距离切换选中的Tab，并调整标题栏透明度
        detailFragment.setOnScrollListener(new HouseNewDetailFragment.ScrollListener() {
            @Override
            public void onScrollChanged(int t, int y1, int oldl, int y2) {
                // Until the offsets are measured the branch below asks the fragment to fill the
                // array; tab selection starts on a later scroll event.
                if (tabOffsets[3] != 0) {
                    int tab = 0;
                    // Picks the highest tab whose offset is at or above the scroll position,
                    // falling back to 0. Example: offsets {295, 600, 900, 1200} and y1 = 950 give
                    // tab 2.
                    for (int i = tabOffsets.length - 1; i >= 0; i--) {
                        if (tabOffsets[i] <= y1) {
                            tab = i;
                            break;
                        }
                    }

                    // Restyles only on a change of tab; -1 means nothing was selected yet, so
                    // there is no previous tab to reset.
                    if (tab != selectedTab) {
                        // 取消上个Tab的选择
                        if (-1 != selectedTab) {
                            setTabTextState(tabTexts[selectedTab], "1");
                            setTabIconState(tabIcons[selectedTab], "1");
                        }
                        setTabTextState(tabTexts[tab], "2");
                        setTabIconState(tabIcons[tab], "2");
                        selectedTab = tab;
                    }
                } else {
                    detailFragment.measureTabOffsets(tabOffsets);
                }
                if (y1 == 0) {
                    ivNewHouseMore.setAlpha(0);
                    ivNewHouseBack.setAlpha(0);
                    ivNewHouseCollection.setAlpha(0);
                    newHouseTitleTv.setAlpha(0);
                    rlNewHouseTitle.getBackground().setAlpha(0);
                } else if (y1 < scrollThreshold && y1 > 0) {
                    int alpha = (int) ((new Float(y1) / new Float(scrollThreshold)) * 230);
                    rlNewHouseTitle.getBackground().setAlpha(alpha);
                    newHouseTitleTv.setAlpha(alpha / 255f);
                    ivNewHouseMore.setAlpha(alpha);
                    ivNewHouseBack.setAlpha(alpha);
                    ivNewHouseCollection.setAlpha(alpha);
                } else if (y1 >= scrollThreshold) {
                    rlNewHouseTitle.getBackground().setAlpha(255);
                    ivNewHouseBack.setAlpha(255);
                    ivNewHouseMore.setAlpha(255);
                    ivNewHouseCollection.setAlpha(255);
                    newHouseTitleTv.setAlpha(1);
                }

                // The sticky tab bar appears once the scroll passes the first tab's start
                // (headerOffset + 45).
                if (y1 > headerOffset + 45) {
                    typeBar.setVisibility(View.VISIBLE);
                } else {
                    typeBar.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Sleeps on a background thread and then switches visibility on the UI thread. With isShow
     * true it shows the view after delayOfShow and then calls itself with isShow false, so the
     * view hides after delayOfHide more. The finally block runs the change even if the sleep is
     * interrupted.
     */
    public void toggleVisibilityDelayed(final View view, final long delayOfShow, final long delayOfHide, final boolean isShow) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isShow) {
                        Thread.sleep(delayOfShow);
                    } else {
                        Thread.sleep(delayOfHide);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isShow) {
                                view.setVisibility(View.VISIBLE);
                                toggleVisibilityDelayed(view, delayOfShow, delayOfHide, false);
                            } else {
                                view.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These five values are read back in onCreate, so the page can rebuild itself after
        // process death without the intent.
        outState.putString("projectId", projectId);
        outState.putString("projectType", projectType);
        outState.putString("projectName", projectName);
        outState.putString("imgUrl", imgUrl);
        outState.putString("orderActivity", orderActivity);
        super.onSaveInstanceState(outState);
    }

    private String phone, shareImage;
    private int headerOffset;
    private String shareTask;

    /**
     * 读取传入的数据并设置点击事件
     */
    public void initIntentData() {
        hideSupperTitleView();
        Intent intent = getIntent();
        // isBack always comes from the intent, while the project fields below are taken from it
        // only when the saved state left them empty.
        isBack = intent.getBooleanExtra("isBack", false);
        if (TextUtils.isEmpty(projectId))
            projectId = intent.getStringExtra("projectId");
        if (TextUtils.isEmpty(projectType))
            projectType = intent.getStringExtra("projectType");
        if (TextUtils.isEmpty(projectName))
            projectName = intent.getStringExtra("projectName");
        if (TextUtils.isEmpty(imgUrl))
            imgUrl = intent.getStringExtra("pic");
        if (TextUtils.isEmpty(orderActivity))
            orderActivity = intent.getStringExtra("orderActivity");

        // A non-empty shareTask makes the handler open the share sheet as soon as the project data
        // arrives.
        shareTask = intent.getStringExtra("shareTask");

        if (!TextUtils.isEmpty(projectName)) {
            // Titles longer than 7 characters are cut to 7 and get "..." appended; a 10-character
            // name shows its first 7 characters plus "...".
            newHouseTitleTv.setText(projectName.length() > 7 ? projectName.substring(0, 7) + "..." : projectName);
        }

        hideSupperTitleView();
        phoneCallButton.setOnClickListener(clickListener);
        orderButton.setOnClickListener(clickListener);
        ivNewHouseMore.setOnClickListener(clickListener);
        llNewHouseBack.setOnClickListener(clickListener);
        tvNewHouseChat.setOnClickListener(clickListener);
        tvNewHouseLayout.setOnClickListener(clickListener);
        tvNewHouseLocation.setOnClickListener(clickListener);
        tvNewHouseEvaluation.setOnClickListener(clickListener);
        chat_button.setOnClickListener(clickListener);
    }

    /**
     * Builds the page link from projectId and projectType and shares it with a title of the form
     * name(price / region)--suffix. The region is left out when it is empty or contains the text
     * "null". It is called from the handler after price and shareImage are set.
     */
    private void shareProject(String shareTask) {

        if (!TextUtils.isEmpty(shareTask)) {
            imgUrl = shareImage;
            String surl = "https://m.housing.example/fang1/" + projectId + "-" + projectType + ".htm";
            String regionStr = detailFragment.getShareRegion();
            if (!TextUtils.isEmpty(regionStr) && !regionStr.contains("null")) {
                ShareFunctionUtil.share(this, true, null, true, projectName + "(" + price + " / " + regionStr + ")--安家网",
                        surl, "", imgUrl, "更多楼盘信息，速来查看！");
            } else {
                ShareFunctionUtil.share(this, true, null, true, projectName + "(" + price + ")--安家网",
                        surl, "", imgUrl, "更多楼盘信息，速来查看！");
            }
        }
    }

    /**
     * Scroll distance in pixels over which the title bar fades from transparent to nearly opaque.
     */
    private int scrollThreshold = 130;


    /**
     * Refreshed in onResume only while logged in; the share and booking handlers read it only
     * after checking the login state.
     */
    private UserAccount user;

    public void setTitleText(String title) {
        // Uses the same 7-character truncation as initIntentData; a null title throws here.
        newHouseTitleTv.setText(title.length() > 7 ? title.substring(0, 7) + "..." : title);
    }

    /**
     * 处理标题图片加载和价格、手机更新
     */
    private Handler handler = new Handler() {
        // Message 0 carries a String[] in the order name, phone, id, share image, price; a null
        // array disables the share and call buttons instead.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String[] result = (String[]) msg.obj;
                    if (result != null) {
                        projectName = result[0];
                        phone = result[1];
                        projectId = result[2];
                        shareImage = result[3];
                        price = result[4];
                        supper_image_button_iv.setEnabled(true);
                        phoneCallButton.setEnabled(true);
                        // Drops any further queued copies of message 0 so the fields are not
                        // overwritten again.
                        handler.removeMessages(0);

                        detailFragment.setPhone(phone);

                        // Must follow the field updates above, because the share title and image
                        // read price and shareImage.
                        shareProject(shareTask);
                    } else {
                        supper_image_button_iv.setEnabled(false);
                        phoneCallButton.setEnabled(false);
                    }
                    break;
            }
        }
    };

    /**
     * 打电话、分享、预约免费专车、在线咨询、切换Tab、返回
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.ll_new_house_back:
                    // Opens the home screen first when the page was launched with isBack, then
                    // always closes this page; onBackPressed does the same.
                    if (isBack) {

                        intent = new Intent(NewHouseTypeActivity.this, HomeActivity.class);
                        startActivity(intent);

                    }
                    NewHouseTypeActivity.this.finish();
                    break;

                case R.id.order_button:
                    Map<String, Object> paramsAPI = new HashMap<>();
                    paramsAPI.put("area", "预约免费专车");
                    paramsAPI.put("budget", projectName);
                    paramsAPI.put("region", "预约免费专车");
                    paramsAPI.put("italy", "【APP】");
                    paramsAPI.put("type", 4);


                    // A logged-in user's session id and phone number are added to the booking
                    // parameters sent by the order dialog.
                    if (UserHelper.isLogin(NewHouseTypeActivity.this)) {
                        paramsAPI.put("sessionId", user.getSessionId());
                        paramsAPI.put("phone", user.getTelNumber());

                        ToastUtils.showOrderDialog(NewHouseTypeActivity.this, getResources().getString(R.string.free_car),
                                getResources().getString(R.string.free_cart_succeed_title), getResources().getString(R.string.appointment_cart),
                                getResources().getString(R.string.immediately_appointment), "https://ltapi.housing.example/apiv1/active/otherGuide", paramsAPI);
                    } else {
                        ToastUtils.showOrderDialog(NewHouseTypeActivity.this, getResources().getString(R.string.free_car),
                                getResources().getString(R.string.free_cart_succeed_title), getResources().getString(R.string.appointment_cart),
                                getResources().getString(R.string.immediately_appointment), "https://ltapi.housing.example/apiv1/active/otherGuide", paramsAPI);
                    }
                    break;
                case R.id.phone_call_button:
                    // Each "转" in the phone string becomes two commas, which a dialer treats as
                    // pauses before the digits after it.
                    PromptHelper.showCallDialog(NewHouseTypeActivity.this, projectName, phone.replace("转", ",,"));
                    break;
                case R.id.iv_new_house_more:

                    imgUrl = shareImage;
                    String surl = "https://m.housing.example/fang1/" + projectId + "-" + projectType + ".htm";
                    String date = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
                    // For a logged-in user the link gets an encoded uid from the phone number
                    // without its first character, plus today's date as yyyyMMdd, and the share is
                    // recorded on the server. A phone number that is not numeric after its first
                    // character makes parseLong throw.
                    if (UserHelper.isLogin(NewHouseTypeActivity.this)) {
                        surl = surl + "?uid=" + PromptHelper.encodeId(Long.parseLong(user.getTelNumber().substring(1)), new StringBuffer()) + "&date=" + date;
                        recordNewsShare(surl);
                    }

                    String regionStr = detailFragment.getShareRegion();
                    if (!TextUtils.isEmpty(regionStr) && !regionStr.contains("null")) {
                        ShareFunctionUtil.share(NewHouseTypeActivity.this, true, null, true, projectName + "(" + price + " / " + regionStr + ")--安家网",
                                surl, "", imgUrl, "更多楼盘信息，速来查看！");
                    } else {
                        ShareFunctionUtil.share(NewHouseTypeActivity.this, true, null, true, projectName + "(" + price + ")--安家网",
                                surl, "", imgUrl, "更多楼盘信息，速来查看！");
                    }

                    break;
                case R.id.tv_new_house_layout:
                    // Each tab click scrolls the fragment, bolds the tapped tab and shows only its
                    // icon; selectedTab is left alone and the scroll listener syncs it on the next
                    // scroll.
                    detailFragment.scrollToLayout();
                    setTabTextState(tvNewHouseLayout, "2");
                    setTabTextState(tvNewHouseChat, "1");
                    setTabTextState(tvNewHouseEvaluation, "1");
                    setTabTextState(tvNewHouseLocation, "1");


                    setTabIconState(ivNewHouseLayout, "2");
                    setTabIconState(ivNewHouseChat, "1");
                    setTabIconState(ivNewHouseEvaluation, "1");
                    setTabIconState(ivNewHouseLocation, "1");
                    break;
                case R.id.tv_new_house_chat:
                    detailFragment.scrollToChat();
                    setTabTextState(tvNewHouseLayout, "1");
                    setTabTextState(tvNewHouseChat, "2");
                    setTabTextState(tvNewHouseEvaluation, "1");
                    setTabTextState(tvNewHouseLocation, "1");


                    setTabIconState(ivNewHouseLayout, "1");
                    setTabIconState(ivNewHouseChat, "2");
                    setTabIconState(ivNewHouseEvaluation, "1");
                    setTabIconState(ivNewHouseLocation, "1");
                    break;
                case R.id.tv_new_house_evaluation:
                    detailFragment.scrollToEvaluation();
                    setTabTextState(tvNewHouseLayout, "1");
                    setTabTextState(tvNewHouseChat, "1");
                    setTabTextState(tvNewHouseEvaluation, "2");
                    setTabTextState(tvNewHouseLocation, "1");


                    setTabIconState(ivNewHouseLayout, "1");
                    setTabIconState(ivNewHouseChat, "1");
                    setTabIconState(ivNewHouseEvaluation, "2");
                    setTabIconState(ivNewHouseLocation, "1");
                    break;
                case R.id.tv_new_house_location:
                    detailFragment.scrollToLocation();
                    setTabTextState(tvNewHouseLayout, "1");
                    setTabTextState(tvNewHouseChat, "1");
                    setTabTextState(tvNewHouseEvaluation, "1");
                    setTabTextState(tvNewHouseLocation, "2");


                    setTabIconState(ivNewHouseLayout, "1");
                    setTabIconState(ivNewHouseChat, "1");
                    setTabIconState(ivNewHouseEvaluation, "1");
                    setTabIconState(ivNewHouseLocation, "2");
                    break;
                case R.id.chat_button:
                    if (!UserHelper.isLogin(NewHouseTypeActivity.this)) {

                        PromptHelper.showLoginDialog(NewHouseTypeActivity.this);

                        return;
                    }

                    // If the last house link stored for the chat equals this page's link, the link
                    // is treated as already sent and is not queued again.
                    String url = (String) SPUtils.get(NewHouseTypeActivity.this, "otherIndependent", "lastHouse", "");
                    String lastHouse = "https://m.housing.example/fang1/" + projectId + "-" + projectType + ".htm";

                    if (lastHouse.equals(url)) {
                        p2pSent = true;
                    }
                    // 把房源链接发送给客服
                    if (!p2pSent) {
                        // Queues the page link as a P2P text message to the hard-coded session
                        // account, which is also the account the chat session below opens with.
                        IMMessage anchor = MessageBuilder.createTextMessage(
                                "d508b774ceedaa3481cc67c3bc5a56c4",
                                SessionTypeEnum.P2P,
                                "https://m.housing.example/fang1/" + projectId + "-" + projectType + ".htm");
                        anchor.setPushContent("发来了房源信息");
                        SendMainMessage.getInstance().addMessage(anchor);
                        p2pSent = true;
                    }
                    Bundle bundle = new Bundle();
                    // Tags the chat as opened from this screen through the bundle kept by
                    // SendMainMessage.
                    bundle.putString("P2PFrom", "newHouseType");
                    SendMainMessage.getInstance().setmBundle(bundle);
                    SessionHelper.startP2PSession(NewHouseTypeActivity.this, "d508b774ceedaa3481cc67c3bc5a56c4", false);
                    break;

            }
        }
    };

    /**
     * Index into the tab arrays of the highlighted tab; -1 means none.
     */
    private int selectedTab = -1;
    private LinearLayout typeBar;
    /**
     * Never reset to null after creation, so the advert dialog is built and shown at most once per
     * activity instance even though every onResume reloads the advert.
     */
    private AlertDialog advertDialog;



    @Override
    protected void onResume() {
        super.onResume();
        loadAdvertisement();

        // Sets a fresh opaque background drawable; the alpha code at the end of this method then
        // makes it match the current scroll position.
        rlNewHouseTitle.setBackgroundColor(0xfff5f5f5);
        // Discards a project-data message still queued from before the pause.
        handler.removeMessages(0);
        Map<String, Object> params = new HashMap<>();
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getUser(this);
            params.put("sessionId", user.getSessionId());
            params.put("houseId", projectId);
            params.put("type", 4);
        }

        ivNewHouseCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFragment.toggleCollection();
            }
        });

        contrastPrefs = getSharedPreferences("contrastData", MODE_PRIVATE);
        contrastJson = contrastPrefs.getString("contrastData", "");
        // The comparison list is stored as JSON for a list of string maps; its size drives the
        // fragment's comparison badge, and an empty or missing list clears it.
        if (!TextUtils.isEmpty(contrastJson) && contrastJson.length() != 0) {
            contrastList = gson.fromJson(contrastJson, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            if (contrastList.size() > 0) {
                detailFragment.setContrastCount(contrastList.size());
            } else {
                detailFragment.clearContrastCount();
            }
            for (int i = 0; i < contrastList.size(); i++) {
                String proId = contrastList.get(i).get("0");
                if (projectId.equals(proId)) {
                    break;
                }
            }
        } else {
            detailFragment.clearContrastCount();
        }

        // Repeats the scroll listener's opacity formula for the fragment's current offset, so a
        // resumed page does not show a transparent bar while scrolled down.
        int ySize = detailFragment.getScrollOffset();
        if (ySize == 0) {
            ivNewHouseMore.setAlpha(0);
            ivNewHouseBack.setAlpha(0);
            ivNewHouseCollection.setAlpha(0);
            newHouseTitleTv.setAlpha(0);
            rlNewHouseTitle.getBackground().setAlpha(0);
        } else if (ySize < scrollThreshold && ySize > 0) {
            int alpha = (int) ((new Float(ySize) / new Float(scrollThreshold)) * 230);
            rlNewHouseTitle.getBackground().setAlpha(alpha);
            newHouseTitleTv.setAlpha(alpha / 255f);
            ivNewHouseMore.setAlpha(alpha);
            ivNewHouseBack.setAlpha(alpha);
            ivNewHouseCollection.setAlpha(alpha);
        } else if (ySize >= scrollThreshold) {
            rlNewHouseTitle.getBackground().setAlpha(255);
            ivNewHouseBack.setAlpha(255);
            ivNewHouseMore.setAlpha(255);
            ivNewHouseCollection.setAlpha(255);
            newHouseTitleTv.setAlpha(1);
        }
    }

    /**
     * 更新收藏图标
     *
     * @param isCollected 是否已收藏
     */
    public void setCollected(boolean isCollected) {
        // Swaps the favourite icon between its selected and unselected images.
        if (isCollected) {
            ivNewHouseCollection.setImageResource(R.drawable.page_detail_list_btn_selsc);
        } else {
            ivNewHouseCollection.setImageResource(R.drawable.page_detail_nav_btn_nsel);
        }
    }

    /**
     * 获取广告信息
     */
    void loadAdvertisement() {
        Map<String, Object> params = new HashMap<>();
        // 加载广告内容
        String action = "https://ltapi.housing.example/apiv1/active/viewAdvertisement";
        // Asks for the advert at a fixed location id for this project; only the first entry of the
        // returned "content" list is used, and a failed request does nothing.
        params.put("locationId", "593");
        params.put("projectId", projectId);
        RequestHelper.request(this, params, action, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> result) {

                List<Map<String, String>> advertList = (List<Map<String, String>>) result.get("content");
                if (advertList != null && advertList.size() != 0) {
                    Map<String, String> advert = advertList.get(0);
                    String picUrl = advert.get("pic");
                    String title = advert.get("title");
                    String targetUrl = advert.get("targetUrl");

                    showAdvertDialog(picUrl, targetUrl, title);

                }
            }

            @Override
            public void doFail(int requestState) {

            }
        }, false);

    }

    /**
     * Both region and city come straight from the fragment.
     */
    public String getDetailRegion() {
        return detailFragment.getDetailRegion();
    }

    public String getDetailCity() {
        return detailFragment.getDetailCity();
    }

    /**
     * 获取广告弹框
     *
     * @param picUrl    广告图片
     * @param targetUrl 广告要跳转的链接
     * @param title     广告显示链接标题
     */
    private void showAdvertDialog(String picUrl, final String targetUrl, final String title) {
        // Needs both an image and a target link, and only one dialog is ever built.
        if (TextUtils.isEmpty(picUrl) || TextUtils.isEmpty(targetUrl) || advertDialog != null) {
            return;
        }
        View dialogAdvert = LayoutInflater.from(this).inflate(R.layout.dialog_advertise_home, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.netease.nim.demo.R.style.MyDialogStyles);
        ImageView closeBtn = (ImageView) dialogAdvert.findViewById(R.id.exit_dialog);
        ImageView dialogAdvertImage = (ImageView) dialogAdvert.findViewById(R.id.dialog_advert_image);
        DownloadPictureHelper.getInstance().displayImage(this, picUrl, dialogAdvertImage);
        builder.setView(dialogAdvert);
        advertDialog = builder.create();
        advertDialog.setCanceledOnTouchOutside(false);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (advertDialog != null && advertDialog.isShowing()) {
                    advertDialog.dismiss();
                }
            }
        });

        dialogAdvertImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(targetUrl) || targetUrl.contains("#")) {
                            return;
                        }
                        Intent intent = new Intent(NewHouseTypeActivity.this, HtmlShowActivity.class);
                        intent.putExtra("title", title);
                        if (targetUrl.contains("http")) {
                            intent.putExtra("url", targetUrl);
                        } else {
                            intent.putExtra("url", "https://" + targetUrl);
                        }
                        if (targetUrl.contains("xeCondoTour")) {
                            intent.putExtra("kft", "1");
                        }
                        intent.putExtra("jty", "1");
                        startActivity(intent);

                        if (advertDialog != null && advertDialog.isShowing()) {
                            advertDialog.dismiss();
                        }
                    }
                }
        );
        advertDialog.show();
        // Sizes the dialog window to its content once the dialog is showing.
        WindowManager.LayoutParams params = advertDialog.getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        advertDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back button in the title bar: open home first when isBack is set.
        if (isBack) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.onBackPressed();
    }

    /**
     * 记录分享
     */
    void recordNewsShare(String url) {
        // Reports the shared link to the server; the result and any failure are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        String action = "https://ltapi.housing.example/apiv1/other/appNewsShare";
        com.miretia.xiaoer_public.commonutil.helper.RequestHelper.request(this, map, action, Keys.NORMAL_RESULT, new com.miretia.xiaoer_public.commonutil.helper.RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
            }

            @Override
            public void doFail(int requestState) {
            }
        }, false);
    }

    /**
     * State "1" hides the tab's icon; any other value shows it.
     */
    void setTabIconState(ImageView imageView, String state) {
        if ("1".equals(state)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * State "1" sets a normal typeface; any other value sets bold.
     */
    void setTabTextState(TextView textView, String state) {
        if ("1".equals(state)) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Gives other code access to handler so it can post the what==0 project-data message this
     * activity waits for.
     */
    public Handler getHandler() {
        return handler;
    }
}
