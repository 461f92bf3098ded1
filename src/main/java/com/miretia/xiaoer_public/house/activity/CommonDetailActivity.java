/*
 * Shows the detail screen for a rental listing or a residential community ("plot"), picked by an
 * int extra, with sell as the default. onCreate binds views and the fragments declared in the
 * layout, builds request parameters for the page type and sends one detail request. The shared
 * callback fills the fragments and hides the ones that do not apply. It also stores values such as
 * projectName, subId, phone400, agencyId and mPrice, which the click handlers read later, so those
 * handlers only have data once the callback has run. For rentals, onResume refreshes the
 * appointment and collection state and a bottom bar offers call, chat and service actions. For
 * plots, the callback also loads a "guess you like" list and an expert interpretation, and users
 * can submit a question.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper;
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.dialog.PlatformServicesPopupTool;
import com.miretia.xiaoer_public.component.AgentIntroduceFragment;
import com.miretia.xiaoer_public.component.ExpandDescFragment;
import com.miretia.xiaoer_public.component.HeadPicGalleryFragment;
import com.miretia.xiaoer_public.component.MapItemFragment;
import com.miretia.xiaoer_public.component.PlotHouseListFragment;
import com.miretia.xiaoer_public.component.PlotInfoFragment;
import com.miretia.xiaoer_public.component.PlotSpecialistFragment;
import com.miretia.xiaoer_public.component.PriceTrendingFragment;
import com.miretia.xiaoer_public.component.RentInfoFragment;
import com.miretia.xiaoer_public.component.RentOtherInfoFragment;
import com.miretia.xiaoer_public.component.SimpleListFragment;
import com.miretia.xiaoer_public.function_package.house.secondhand.ImageInterpretationAdapter;
import com.miretia.xiaoer_public.function_package.house.secondhand.PlotExpertInterpretationActivity;
import com.miretia.xiaoer_public.function_package.house.secondhand.PlotListAdapter;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondQuestionFragment;
import com.miretia.xiaoer_public.function_package.tool.AddAgentPhone;
import com.miretia.xiaoer_public.function_package.tool.SoftKeyboardStateHelper;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.util.Encryption;
import com.miretia.xiaoer_public.house.indepadent.popup.XiaoErServicePopupWindow;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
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

public class CommonDetailActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Intent extra keys read in onCreate: callers put the page type int under PAGE_KEY_TYPE and
     * the listing or community id string under PAGE_KEY_ID.
     */
    public static final String PAGE_KEY_TYPE = "pageType";
    public static final String PAGE_KEY_ID = "houseId";
    /**
     * Page type values; any type other than PLOT or RENT takes the default branch in onCreate, and
     * the detail callback's switch has no case for it, so only the shared tail of the callback
     * runs.
     */
    public static final int PAGE_TYPE_SELL = 1;
    public static final int PAGE_TYPE_PLOT = 2;
    public static final int PAGE_TYPE_RENT = 3;

    private int mPageType = PAGE_TYPE_SELL;
    private String houseId;
    /**
     * List fragments found by id; on rent pages both are started with the community id, rent with
     * type 2 and second with type 1, and on plot pages both are hidden.
     */
    private SimpleListFragment rent;
    private SimpleListFragment second;
    /**
     * Detail endpoint chosen by page type in onCreate and used once for the detail request.
     */
    private String mUrl;
    private LinearLayout rent_buttom_ll;
    private CircleImageView fragment_rent_head_portrait;
    private TextView act_common_detail_get_disclaimer;
    private TextView act_rent_house_phoneText;
    private TextView act_common_tv;
    private TextView phone_call_text_tv, tvRentIntroduceMediation;
    private LinearLayout act_rent_middleman_ll;//中介名称

    /**
     * Scroll distance a single scroll event must exceed to count as a swipe; for example a move
     * from y=100 to y=60 (40) counts as upward, while 100 to 80 (20) is ignored.
     */
    private int SCROLLLIMIT = 30;

    private LinearLayout ll_common_ddh;//小二虚拟号码
    private LinearLayout ll_make_rent_appointment;//预约看房
    private LinearLayout chat_button_ll;//即时聊天
    private LinearLayout ptfw_button_ll;//平台服务
    private LinearLayout llRentIntroduce;//出租无忧保障

    private LinearLayout phone_call_button_ll;

    private RentInfoFragment rentInfoFragment;
    private PlotInfoFragment plotInfoFragment;
    private PlotSpecialistFragment specialistFragment;
    private HeadPicGalleryFragment picFragment;
    private PlotHouseListFragment plotHouseListFragment;
    private ExpandDescFragment expandFragment;
    private MapItemFragment mapFragment;
    private RentOtherInfoFragment rentOtherInfoFragment;
    private AgentIntroduceFragment agentIntroduceFragment;
    private InputMethodManager imm;
    private Toast toast;
    private MyScrollView scrollView;

    private XiaoErServicePopupWindow servicePopupWindow;
    private LinearLayout plotBottomLayout;//楼盘租房详情底部
    private CollectionHouseUtil collectionHouseUtil;

    private LinearLayout reviewsLayout;//提交回复问题
    private TextView tvProprietorReplay, tvLikeMore;//我要回复
    private EditText etProprietorReplay;

    private RecyclerView rvPlotLikeList;//新盘猜你喜欢
    private LinearLayout llPlotLikeList;//新盘猜你喜欢

    private ImageView iv_make_rent_appointment;
    private String projectName;//楼盘名字
    private String shareTitle;
    private String agencyId;//经纪签ID
    private String sortTel;//经纪人电话Tel2
    /**
     * Set only in showPhoneCall from the decrypted keeperTel2 value; the call buttons dial it,
     * chat looks up the agent with it, and it keys the rentLastHouse preference map.
     */
    private String phone400;//小二的电话
    private String keeperLevel2;//取经纪人等级
    private String agentState;//取经纪人的推荐星级;
    /**
     * isUp and isDown remember the last swipe direction so the bottom-bar animation is set only
     * when the direction flips, not on every scroll event.
     */
    private boolean isUp;
    private boolean isDown;
    private User loginUser;
    private String accid;
    private String imgUrl;
    private String mRegion, mLayout, mArea, mPrice, mRentTypeId;

    private View toastView;
    private String subId = null, subName, subName1;
    private View viewExit;
    /**
     * Appointment state from checkGuidesState: -1 until the answer arrives, 0 when not booked, 1
     * when booked; buttonClick does nothing while it is -1.
     */
    private double state = -1;//用来获取预约的状态;
    /**
     * Result of the last collection check; the collect button adds when false and removes when
     * true.
     */
    private boolean collectionState = false;
    /**
     * Key under which the detail response carries its payload map.
     */
    private String urlKey = "content";

    /**
     * Reused parameter map that addParam rewrites before each collection request, so it always
     * carries the current session id.
     */
    private Map<String, Object> collectionParam = new HashMap<>();
    /**
     * Set when the collect button was tapped while logged out; checkCollection reads it after the
     * user returns.
     */
    private boolean isCollectionLogion = false;
    private String shareDesc = "二手房出租";

    private ImageView ivExperPic, ivExperCall, experShowAll;
    private TextView tvExperName, tvExperDepartment, tvExperTraffic, tvExperSchool, tvExperEstate;
    private TextView tvExperLive, tvExperHouseType, tvExperOther;
    private RelativeLayout experTrafficLayout, experSchoolLayout, experEstateLayout, experLiveLayout;
    /**
     * The six expert rows in display order; setTypeItem tags each row and the show-all toggle
     * reads those tags.
     */
    private RelativeLayout experHouseTypeLayout, experOtherLayout, layouts[];
    private LinearLayout interpretationLayout;//专家解读
    private RecyclerView experImageRL;

    /**
     * Passes the light status bar theme to the base activity.
     */
    public CommonDetailActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_detail_activity);

        Intent i = this.getIntent();
        // houseId is null if the caller omitted the extra; mPageType falls back to sell when the
        // type extra is missing.
        houseId = i.getStringExtra(PAGE_KEY_ID);
        mPageType = i.getIntExtra(PAGE_KEY_TYPE, PAGE_TYPE_SELL);
        // The detail view event is logged only for rent pages that have an id.
        if (mPageType == PAGE_TYPE_RENT && houseId != null) {
            UmengAnalyticsHelper.INSTANCE.onHousingDetailView(this, "租房", houseId);
        }
        setTitleText("");

        ptfw_button_ll = findViewById(R.id.ptfw_button_ll);
        tvRentIntroduceMediation = findViewById(R.id.tv_rent_introduce_mediation);
        phone_call_text_tv = findViewById(R.id.phone_call_text_tv);
        tvLikeMore = findViewById(R.id.tv_like_more);
        rvPlotLikeList = findViewById(R.id.rv_plot_like_list);
        llPlotLikeList = findViewById(R.id.ll_plot_like_list);
        rent_buttom_ll = findViewById(R.id.act_common_ll);
        fragment_rent_head_portrait = findViewById(R.id.fragment_rent_head_portrait);
        act_common_detail_get_disclaimer = findViewById(R.id.act_common_detail_get_disclaimer);
        act_rent_house_phoneText = findViewById(R.id.act_rent_house_phoneText);
        act_common_tv = findViewById(R.id.act_common_tv);
        iv_make_rent_appointment = findViewById(R.id.iv_make_rent_appointment);
        ll_make_rent_appointment = findViewById(R.id.ll_make_rent_appointment);
        this.phone_call_button_ll = findViewById(R.id.phone_call_button_ll);
        this.ll_common_ddh = findViewById(R.id.ll_common_ddh);
        llRentIntroduce = findViewById(R.id.ll_rent_introduce);
        act_rent_middleman_ll = findViewById(R.id.act_rent_middleman_ll);
        plotBottomLayout = findViewById(R.id.plot_bottom_layout);
        interpretationLayout = findViewById(R.id.interpretation_layout);
        ivExperPic = findViewById(R.id.iv_item_plot_exper_pic);
        tvExperName = findViewById(R.id.tv_item_plot_exper_name);
        tvExperDepartment = findViewById(R.id.tv_item_plot_exper_department);
        ivExperCall = findViewById(R.id.iv_item_plot_exper_call);
        experTrafficLayout = findViewById(R.id.exper_traffic_layout);
        tvExperTraffic = findViewById(R.id.exper_traffic);
        experSchoolLayout = findViewById(R.id.exper_school_layout);
        tvExperSchool = findViewById(R.id.exper_school);
        experEstateLayout = findViewById(R.id.exper_estate_layout);
        tvExperEstate = findViewById(R.id.exper_estate);
        experLiveLayout = findViewById(R.id.exper_live_layout);
        tvExperLive = findViewById(R.id.exper_live);
        experHouseTypeLayout = findViewById(R.id.exper_house_type_layout);
        tvExperHouseType = findViewById(R.id.exper_house_type);
        experOtherLayout = findViewById(R.id.exper_other_layout);
        tvExperOther = findViewById(R.id.exper_other);
        experShowAll = findViewById(R.id.exper_show_all);
        experImageRL = findViewById(R.id.exper_image_recycler);
        layouts = new RelativeLayout[]{experTrafficLayout, experSchoolLayout, experEstateLayout, experLiveLayout,
                experHouseTypeLayout, experOtherLayout};
        interpretationLayout.setOnClickListener(this);

        //提交回复的一些控件
        reviewsLayout = findViewById(R.id.reviews_layout);
        viewExit = findViewById(R.id.reviews_view_exit);
        etProprietorReplay = findViewById(R.id.et_proprietor_replay);
        // The length filter caps input at 50 characters, which matches the upper bound checked in
        // onTextChanged; the 10-character lower bound is checked when the question is submitted.
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        etProprietorReplay.setFilters(filters);
        etProprietorReplay.setHint("我要提问,10~50字");
        tvProprietorReplay = findViewById(R.id.tv_proprietor_replay);
        tvProprietorReplay.setText("提问");
        chat_button_ll = findViewById(R.id.chat_button_ll);

        // Inflated once and reused as the custom view of the toast shown after a successful
        // appointment.
        toastView = LayoutInflater.from(this).inflate(R.layout.make_appointment_toast, null);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);


        //免责声明
        DisclaimerUtil.getDisclaimerData(this, "2", act_common_detail_get_disclaimer, subId);


        // loginUser is captured here because the rent branch below needs its session id; that
        // branch checks login again, so it never reads a null user.
        if (UserHelper.isLogin(this)) {
            loginUser = UserHelper.getLoginUser(this);
        }
        SPUtils.put(this, "new", "first", "yes");
        // Looked up before the switch because the rent branch hides this fragment's view right
        // away.
        specialistFragment = (PlotSpecialistFragment) getSupportFragmentManager().findFragmentById(R.id.plot_specialist_fragment);
        Map<String, Object> map = new HashMap<>();
        // Plot pages send subId and rent pages send houseId, plus the session id when logged in;
        // the default branch sets only the URL, so the request map stays empty.
        switch (mPageType) {
            case PAGE_TYPE_PLOT:
                mUrl = "https://api.house-app.example/apiv1/house/viewDistrictDetail";
                map.put("subId", houseId);
                break;
            case PAGE_TYPE_RENT:
                specialistFragment.getView().setVisibility(View.GONE);
                mUrl = "https://api.house-app.example/apiv1/house/viewRentHouseDetail";
                map.put("houseId", houseId);
                if (UserHelper.isLogin(this)) {
                    map.put("sessionId", loginUser.getSessionId());
                }
                break;
            case PAGE_TYPE_SELL:
            default:
                mUrl = "https://api.house-app.example/apiv1/house/viewRentHouseDetail";
                break;
        }

        // These fragments are declared in the layout and only looked up here; the detail callback
        // and the click paths use them without checking for null.
        picFragment = (HeadPicGalleryFragment) getSupportFragmentManager().findFragmentById(R.id.head_pic_fragment);
        rentInfoFragment = (RentInfoFragment) getSupportFragmentManager().findFragmentById(R.id.rent_info_fragment);
        plotInfoFragment = (PlotInfoFragment) getSupportFragmentManager().findFragmentById(R.id.plot_info_fragment);
        expandFragment = (ExpandDescFragment) getSupportFragmentManager().findFragmentById(R.id.expand_info_fragment);
        rentOtherInfoFragment = (RentOtherInfoFragment) getSupportFragmentManager().findFragmentById(R.id.rent_other_info_fragment);

        mapFragment = (MapItemFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);

        plotHouseListFragment = (PlotHouseListFragment) getSupportFragmentManager().findFragmentById(R.id.plot_house_list);
        rent = (SimpleListFragment) getSupportFragmentManager().findFragmentById(R.id.rent_list_fragment);
        second = (SimpleListFragment) getSupportFragmentManager().findFragmentById(R.id.sell_list_fragment);

        // The community house list applies only to plot pages.
        if (mPageType != PAGE_TYPE_PLOT) {
            plotHouseListFragment.getView().setVisibility(View.GONE);
        }
        scrollView = findViewById(R.id.scroll_view);
        // Only non-plot pages get the share button and a CollectionHouseUtil instance; on plot
        // pages collectionHouseUtil stays null.
        if (mPageType != PAGE_TYPE_PLOT) {
            collectionHouseUtil = new CollectionHouseUtil();
            enableImageButton(R.drawable.page_inf_btn_share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // projectName is set only by the rent branch of the detail callback, so
                    // sharing does nothing until the detail has arrived.
                    if (projectName != null && projectName.length() > 0) {
                        String url = "https://m.house-app.example/fang3/" + houseId + ".htm";
                        Date date = new Date(System.currentTimeMillis());
                        // The date is formatted as yyyyMMdd and appended with the user code, so
                        // shared links carry who shared and on which day.
                        String time = new SimpleDateFormat("yyyyMMdd").format(date);
                        if (UserHelper.isLogin(CommonDetailActivity.this)) {
                            // The phone number minus its first character is parsed as a long and
                            // converted by changePositive10To32 into the uid parameter; sendShare
                            // then reports the URL. Logged-out users share the bare URL.
                            url = url + "?uid=" + PromptHelper.changePositive10To32(Long.parseLong(loginUser.getTelNumber().substring(1)), new StringBuffer()) + "&date=" + time;
                            sendShare(url);
                        }
                        ShareFunctionUtil.showShare(CommonDetailActivity.this, shareTitle, url, "", imgUrl, 0, shareDesc);
                    }
                }
            });
        }
        // collection() attaches the top image button's click handler before any data arrives. The
        // detail request then runs, and its callback drives the rest of the page.
        collection();
        //读取网络数据
        RequestHelper.readDataFromUrl(this, map, mUrl, callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rent pages show the collect icon and refresh the appointment and collection state on
        // every resume, so a login or change made in another screen shows when the user returns.
        if (mPageType == PAGE_TYPE_RENT) {
            supper_img_btn.setVisibility(View.VISIBLE);
            supper_img_btn.setImageResource(R.drawable.page_detail_nav_btn_nsel);

            if (UserHelper.isLogin(this)) {
                loginUser = UserHelper.getLoginUser(this);
                getAppointmentState();//判断是否预约过
            }
            checkCollection();
        } else {
            // Other page types attach a keyboard listener to the base parent view on each resume;
            // when the keyboard opens, the listener hides the floating layout.
            SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(getSupperParent());
            softKeyboardStateHelper.addSoftKeyboardStateListener(stateListener);
        }
    }

    public int getPageType() {
        return mPageType;
    }

    /**
     * Rent-only setup of the bottom contact bar from the detail payload. It hides act_common_tv,
     * shows the bar, installs the scroll listener, decrypts the keeper phone and picks the label
     * and buttons from the keeper level.
     */
    private void showPhoneCall(Map<String, Object> content) {
        act_common_tv.setVisibility(View.GONE);
        rent_buttom_ll.setVisibility(View.VISIBLE);

        // Both directions keep act_common_tv hidden; the flags only decide whether to attach an
        // animation. For example, an upward swipe after a downward one sets moveToViewBottom, and
        // further upward swipes set nothing.
        scrollView.setScrollViewListener(new MyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView source, int xx, int yy, int oldxx, int oldyy) {
                if (oldyy > yy) {//向上滑动
                    if ((oldyy - yy) > SCROLLLIMIT) {
                        act_common_tv.setVisibility(View.GONE);

                        if (isDown) {
                            act_common_tv.setAnimation(AnimationUtil.moveToViewBottom());
                        }
                        isDown = false;
                        isUp = true;

                    }
                } else if (oldyy < yy) {//向下滑动
                    if ((yy - oldyy) > SCROLLLIMIT) {
                        act_common_tv.setVisibility(View.GONE);

                        if (isUp) {
                            act_common_tv.setAnimation(AnimationUtil.moveToViewLocation());
                        }
                        isUp = false;
                        isDown = true;
                    }
                }
            }
        });


        //小二电话
        phone400 = (String) content.get("keeperTel2");
        // keeperTel2 arrives encrypted; the decrypted number in phone400 is what the call and chat
        // buttons use.
        phone400 = Encryption.deEncrypto(phone400);

        sortTel = (String) content.get("sortTel");
        keeperLevel2 = (String) content.get("keeperLevel2");//取经纪人等级
        //取经纪人的推荐星级
        agentState = (String) content.get("agentState");
        String agentIntermediaryAlias = (String) content.get("agentIntermediaryAlias");
        // Level "2" with agentState "1" shows the intermediary alias, level "2" with any other
        // state shows "经纪人", and any other level, including a missing one, shows "房主".
        if (!TextUtils.isEmpty(keeperLevel2) && "2".equals(keeperLevel2)) {
            if ("1".equals(agentState)) {
                act_rent_house_phoneText.setText(agentIntermediaryAlias);
            } else {
                act_rent_house_phoneText.setText("经纪人");
            }
        } else {
            act_rent_house_phoneText.setText("房主");
        }

        String name = (String) content.get("keeperName2");
        phone_call_text_tv.setText(name);

        String keeperLevel = (String) content.get("keeperLevel2");
        // Level "2" shows the phone and chat buttons, and every other level shows the
        // platform-service and chat buttons; the appointment and virtual-number buttons are hidden
        // in both branches.
        if ("2".equals(keeperLevel)) {
            this.ll_make_rent_appointment.setVisibility(View.GONE);
            this.ll_common_ddh.setVisibility(View.GONE);
            this.phone_call_button_ll.setVisibility(View.VISIBLE);
            this.chat_button_ll.setVisibility(View.VISIBLE);
            this.ptfw_button_ll.setVisibility(View.GONE);
        } else {
            this.ll_make_rent_appointment.setVisibility(View.GONE);
            this.ll_common_ddh.setVisibility(View.GONE);
            this.ptfw_button_ll.setVisibility(View.VISIBLE);
            this.chat_button_ll.setVisibility(View.VISIBLE);
            this.phone_call_button_ll.setVisibility(View.GONE);
        }
        // Integer.valueOf throws NumberFormatException for a null or non-numeric level, so a
        // missing level replaces the keeper name with the load-failed text; level 1 makes the
        // middleman row unclickable.
        try {
            int level = Integer.valueOf(keeperLevel);
            phone_call_text_tv.setText(name);
            if (level == 1) {//房主
                act_rent_middleman_ll.setClickable(false);
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {//现实异常获取失败
            phone_call_text_tv.setText(R.string.connection_load_failed);
        }

    }

    /**
     * Dispatches bottom-bar and row taps by view id; several branches rely on fields the detail
     * callback fills, such as phone400, agencyId and subId.
     */
    public void buttonClick(View v) {
        switch (v.getId()) {
            case R.id.act_rent_middleman_ll:
                // The broker shop opens only for agent listings (level "2") whose recommendation
                // state is "1", using the agencyId from the detail payload.
                if (!TextUtils.isEmpty(keeperLevel2) && "2".equals(keeperLevel2) && "1".equals(agentState)) {
                    Intent intent = new Intent(this, NewBrokerShopsActivity.class);
                    intent.putExtra("agencyId", agencyId);
                    intent.putExtra("houseType", "common");
                    startActivity(intent);
                }
                break;
            case R.id.ll_rent_introduce://出租无忧保障
                if (UserHelper.isLogin(this)) {
                    startActivity((new Intent(this, HtmlShowActivity.class)).putExtra("url", "https://m.house-app.example/static/security_rent.htm")
                            .putExtra("jty", "1")
                            .putExtra("title", "租房无忧保障"));
                } else {
                    PromptHelper.fastLogin(this);
                }
                break;
            // Both buttons record the call count and an analytics event, then dial phone400;
            // before showPhoneCall has run, phone400 is null.
            case R.id.ll_common_ddh:
            case R.id.phone_call_button_ll:
                //统计管家房/经纪人房拨打电话次数
                AddAgentPhone.addPhone(this, houseId, "2", this.agencyId);
                UmengAnalyticsHelper.INSTANCE.onPhoneCall(this, "租房", houseId, phone400);
                PhoneUtil.getTel(this, phone400);
                break;
            case R.id.chat_button_ll:
                UmengAnalyticsHelper.INSTANCE.onOnlineConsult(this, "租房", houseId);
                // Chat requires login. The agent's IM account id is fetched once through IMTool
                // and cached in accid, so later taps skip the lookup.
                if (UserHelper.isLogin(this)) {
                    if (TextUtils.isEmpty(accid)) {
                        IMTool.getAgentIM(this, phone400, -1, new AllReplyClicklistener() {
                            @Override
                            public void reply(Object obj) {
                                accid = (String) obj;
                                // rentLastHouse holds a JSON map from agent phone to the last
                                // house card queued for that agent. A card is queued only when
                                // this house differs; for example, with {phoneA: h1}, opening h2
                                // queues a card and stores h2.
                                String rentLastHouseStr = (String) com.miretia.xiaoer_public.commonutil.SPUtils.get(CommonDetailActivity.this
                                        , "otherIndependent", "rentLastHouse", "");
                                Map<String, String> map = null;
                                try {
                                    if (!TextUtils.isEmpty(rentLastHouseStr)) {
                                        Gson gson = new Gson();
                                        // A parse failure is printed and leaves map null, which
                                        // the next check treats like an empty map: the card is
                                        // queued and a new map replaces the stored one.
                                        map = gson.fromJson(rentLastHouseStr, new TypeToken<HashMap<String, Object>>() {
                                        }.getType());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The card carries type 2, the image, "region-community", layout,
                                // area with ㎡, the monthly unit, the price and the listing path.
                                if (map == null || !houseId.equals(map.get(phone400))) {
                                    JudgeHouseMessage.setHouseMessage(2, houseId, imgUrl, mRegion + "-" + subName1, mLayout,
                                            mArea + "㎡", "元/月", mPrice, "/rent/" + houseId + ".htm");
                                    if (map == null) {
                                        map = new HashMap<>();
                                    }
                                    map.put(phone400, houseId);

                                    com.miretia.xiaoer_public.commonutil.SPUtils.put(CommonDetailActivity.this, "otherIndependent", "rentLastHouse", new Gson().toJson(map));
                                }
                                SessionHelper.startP2PSession(CommonDetailActivity.this, accid);
                            }
                        });
                    } else {
                        // Same card-and-session steps as the callback above, run right away
                        // because accid is already known.
                        String rentLastHouseStr = (String) com.miretia.xiaoer_public.commonutil.SPUtils.get(CommonDetailActivity.this
                                , "otherIndependent", "rentLastHouse", "");
                        Map<String, String> map = null;
                        try {
                            if (!TextUtils.isEmpty(rentLastHouseStr)) {
                                Gson gson = new Gson();
                                map = gson.fromJson(rentLastHouseStr, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (map == null || !houseId.equals(map.get(phone400))) {
                            JudgeHouseMessage.setHouseMessage(2, houseId, imgUrl, mRegion + "-" + subName1, mLayout,
                                    mArea + "㎡", "元/月", mPrice, "/rent/" + houseId + ".htm");
                            if (map == null) {
                                map = new HashMap<>();
                            }
                            map.put(phone400, houseId);

                            com.miretia.xiaoer_public.commonutil.SPUtils.put(CommonDetailActivity.this, "otherIndependent", "rentLastHouse", new Gson().toJson(map));
                        }
                        SessionHelper.startP2PSession(CommonDetailActivity.this, accid);
                    }
                } else {
                    fastLogin();
                }
                break;
            case R.id.plot_bottom_layout:
                // The service popup is built on first tap and reused, so it keeps the subId and
                // subName held at that moment.
                if (servicePopupWindow == null) {
                    servicePopupWindow = new XiaoErServicePopupWindow(this, subId, subName);
                }
                servicePopupWindow.showPopup(getBottomLine());
                break;
            case R.id.ll_make_rent_appointment://预约看房
                if (UserHelper.isLogin(this)) {
                    loginUser = UserHelper.getLoginUser(this);
                    // Only states 0 and 1 act; while state is still -1 a tap does nothing.
                    if (state == 0) {//点击预约
                        makeAppointment();
                    } else if (state == 1) {//点击取消预约
                        showcancelAppintmentPopwindow(ll_make_rent_appointment);
                    }
                } else {
                    fastLogin();
                }
                break;
            case R.id.ptfw_button_ll:
                Log.e("TAG", "平台服务");
                // A new platform-services popup is built on each tap and shown against the bottom
                // line.
                PlatformServicesPopupTool mPopupTool = new PlatformServicesPopupTool(this);
                mPopupTool.show(getBottomLine());
                break;
            default:
                break;
        }
    }

    //预约
    private void makeAppointment() {
        // Books a viewing with type "4" for this house; on success the custom toast shows and the
        // state is queried again so the icon switches to cancel. Failures are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", loginUser.getSessionId());
        map.put("type", "4");
        map.put("projectId", houseId);
        RequestHelper.readDataFromUrl(this, map, "https://api.house-app.example/apiv1/active/orderHouseGuide", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                // Each success builds a new Toast but reuses the same inflated toastView.
                toast = new Toast(CommonDetailActivity.this);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(toastView);
                toast.show();
                //从新获取state的状态值并且改变显示的图片
                getAppointmentState();
            }

            @Override
            public void doFail(int errorCode) {

            }
        });

    }

    //是否取消预约
    private void showcancelAppintmentPopwindow(View v) {
        // The left button cancels the appointment; the right button keeps it and only hides the
        // soft keyboard.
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

    /**
     * 详情数据回调
     */
    private RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> ret) {
            // The payload is read under urlKey. picCount is taken before any video entry is
            // inserted, so five pictures plus a video give a six-entry list with count "5".
            Map<String, Object> content = (Map<String, Object>) ret.get(urlKey);
            List<Map<String, Object>> pics = (List<Map<String, Object>>) content.get("pic");
            int picCount = pics == null ? 0 : pics.size();
            if (pics != null && pics.size() > 0) {
                imgUrl = (String) pics.get(0).get("url");
            }
            //keeperPic2
            if (!"".equals(content.get("keeperPic2")) && !TextUtils.isEmpty((String) content.get("keeperPic2"))) {
                // The keeper avatar is loaded only when keeperPic2 is non-empty.
                DownloadPictureHelper.getInstance().downPic(CommonDetailActivity.this, (String) content.get("keeperPic2"), fragment_rent_head_portrait);
            }
            String expandTitle = getString(R.string.house_discription);
            // The question and agent-introduce fragments are looked up here and used only inside
            // this callback.
            SecondQuestionFragment question = (SecondQuestionFragment) getSupportFragmentManager().findFragmentById(R.id.common_question_fragment);
            agentIntroduceFragment = (AgentIntroduceFragment) getSupportFragmentManager().findFragmentById(R.id.other_introduce_fragment);
            switch (mPageType) {
                // Plot branch: hides the rental lists and agent intro, shows the like list and the
                // service bar, sets subId to the community id, then loads the like list, the info
                // fragment, the questions and the specialist data.
                case PAGE_TYPE_PLOT: {
                    agentIntroduceFragment.getView().setVisibility(View.GONE);
                    rent.getView().setVisibility(View.GONE);
                    second.getView().setVisibility(View.GONE);
                    llPlotLikeList.setVisibility(View.VISIBLE);
                    plotBottomLayout.setVisibility(View.VISIBLE);
                    rvPlotLikeList.setLayoutManager(new LinearLayoutManager(CommonDetailActivity.this));//这里用线性显示
                    rvPlotLikeList.setNestedScrollingEnabled(false);
                    getPlotNew();
                    expandTitle = getString(R.string.community_profile);
                    subId = houseId;
                    getPlotLike(subId);
                    String title = (String) content.get("title");
                    setTitleText(title);
                    plotInfoFragment.startView(content);
                    subName = (String) content.get("title");
                    question.startView(subId, (String) content.get("title"), false);
                    if (rentInfoFragment != null) {
                        rentInfoFragment.getView().setVisibility(View.GONE);
                    }
                    specialistFragment.getView().setVisibility(View.VISIBLE);
                    specialistFragment.getData(title);
                    break;
                }
                case PAGE_TYPE_RENT: {
                    expandTitle = getString(R.string.house_discription);
                    String fitmentType = (String) content.get("fitmentType");
                    // anXuan "-1" shows the guarantee row and agent intro, labelled with the
                    // intermediary name plus "官方发布"; any other value hides both.
                    String anXuan = (String) content.get("anXuan");//是否安选 0;不安选,-1安选
                    plotBottomLayout.setVisibility(View.GONE);
                    question.getView().setVisibility(View.GONE);//问题隐藏
                    subName1 = (String) content.get("subName");
                    setTitleText(subName1);
                    projectName = (String) content.get("title");
                    subId = (String) content.get("subId");
                    if (plotInfoFragment != null) {
                        plotInfoFragment.getView().setVisibility(View.GONE);
                    }
                    // showPhoneCall runs before the info fragment starts, so phone400 and the
                    // keeper fields are ready for any tap after this point.
                    showPhoneCall(content);
                    if (pics == null || pics.size() == 0) {
                        rentInfoFragment.startView(content, null, houseId);
                    } else {
                        rentInfoFragment.startView(content, (String) pics.get(0).get("url"), houseId);
                    }
                    if ("-1".equals(anXuan)) {
                        llRentIntroduce.setVisibility(View.VISIBLE);
                        agentIntroduceFragment.startView(content, "2");
                        tvRentIntroduceMediation.setText((String) content.get("intermediaryName") + "官方发布");
                    } else {
                        llRentIntroduce.setVisibility(View.GONE);
                        agentIntroduceFragment.getView().setVisibility(View.GONE);
                    }
                    String layout = (String) content.get("layout");
                    // Without a layout string the value is built from the room, hall and toilet
                    // fields, for example 2, 1 and 1 give "2室1厅1卫".
                    mLayout = layout == null ? content.get("room") + "室" + content.get("hall") + "厅" + content.get("toilet") + "卫" : layout;
                    // area and price are cast to double, so the payload must carry them as
                    // numbers; a missing value would fail unboxing with a NullPointerException.
                    mArea = String.valueOf((double) content.get("area"));
                    mRegion = (String) content.get("regionName");
                    // Trailing zeros and a bare point are trimmed: 1500.0 becomes "1500." and then
                    // "1500", while 1500.5 stays as it is.
                    String str = String.valueOf((double) content.get("price"));
                    if (str.indexOf(".") > 0) {
                        str = str.replaceAll("0+?$", "");//去掉后面无用的零
                        str = str.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
                    }
                    // A zero price shows the negotiable text; otherwise the price is followed by
                    // the monthly unit string.
                    if ("0".equals(str)) {
                        mPrice = getString(R.string.negotiable);
                    } else {
                        mPrice = str + getString(R.string.price_month_unit);
                    }

                    mRentTypeId = (String) content.get("rentTypeId");
                    // The rent list is also filtered by rentTypeId; both lists receive the
                    // community id and the current house id.
                    rent.startView(2, "", subId, null, mRentTypeId, houseId);
                    second.startView(1, "", subId, null, null, houseId);
                    // The share title reads like "region | layout | fitment | area㎡ | price", with
                    // the area passed through removeZero.
                    shareTitle = mRegion + " | " + mLayout + " | " + fitmentType + " | " + PromptHelper.removeZero(mArea) + "㎡ | " + mPrice;
                    break;
                }
            }
            // The community name falls back to the title; it is reused for the VR title, the map
            // and the price trend.
            String name = (String) content.get("subName");
            if (name == null || name.length() == 0) {
                name = (String) content.get("title");
            }
            Map<String, String> videoData = (Map<String, String>) content.get("houseVideo");
            String mediaId = null;
            if (videoData != null) {
                mediaId = videoData.get("mediaID");
            }
            // A video becomes a copy of the first picture entry with a mediaId added, inserted at
            // index 0; this needs at least one picture whenever houseVideo has a mediaID.
            if (!TextUtils.isEmpty(mediaId)) {
                Map<String, Object> videoMap = new HashMap<>(pics.get(0));
                videoMap.put("mediaId", mediaId);
                pics.add(0, videoMap);
            }

            // The VR map is annotated in place; on plot pages mRegion and mPrice are never set, so
            // the share title omits them.
            Map<String, Object> vrMap = (Map<String, Object>) content.get("housePan");
            if (vrMap != null) {
                vrMap.put("title", name);
                vrMap.put("shareTitle", "【VR看房】" + name + " " + (mRegion == null ? "" : mRegion) + (mPrice == null ? "" : mPrice));
                vrMap.put("shareDesc", "720°全方位看房，好房尽收眼底");
            }
            picFragment.startSecondView(pics, String.valueOf(picCount), houseId, "", vrMap, false);

            // agencyId is read for every page type, and buttonClick passes it on for calls and the
            // broker shop.
            agencyId = (String) content.get("agencyId");
            // Plot pages hide the description; rent pages also get the rent hint.
            if (mPageType != PAGE_TYPE_PLOT) {
                expandFragment.startView(expandTitle, (String) content.get("description"), false, null);
            } else {
                expandFragment.getView().setVisibility(View.GONE);
            }
            if (mPageType == PAGE_TYPE_RENT) {
                expandFragment.rentHint();
            }

            // The margin comes from a dimension in the IM module's resources.
            rentOtherInfoFragment.setLayoutMargin((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15));
            rentOtherInfoFragment.startView(content, "2");
            // Plot pages start the other-info fragment a second time, with the community id.
            if (mPageType == PAGE_TYPE_PLOT) {
                rentOtherInfoFragment.startView(houseId);
            }
            String typeName = mPageType == PAGE_TYPE_PLOT ? "周边配套" : "位置及周边";
            mapFragment.startView((String) content.get("longitude"), (String) content.get("latitude"), name, subId, (String) content.get("address"), "rentHouse", typeName);

            String rentTypeId = (String) content.get("rentTypeId");
            if (mPageType == PAGE_TYPE_PLOT) {
                plotHouseListFragment.startView(subId, 4);
            }
            // Scrolls back to the top once the fragments have been filled.
            scrollView.smoothScrollTo(0, 0);
            PriceTrendingFragment priceTrendFragment = (PriceTrendingFragment) getSupportFragmentManager().findFragmentById(R.id.house_price_trend_fragment);
            priceTrendFragment.setTitleTextSize(14);
            // Only plot pages show the price trend, loaded by region and name. The expert section
            // is requested only when subId is non-empty; its tag true means collapsed, so the
            // first tap expands.
            if (mPageType == PAGE_TYPE_PLOT) {
                String regionName = (String) content.get("regionName");
                priceTrendFragment.showView("level");
                priceTrendFragment.loadData(regionName, name, true);
                if (!TextUtils.isEmpty(subId)) {
                    interpretationLayout.setVisibility(View.VISIBLE);
                    experShowAll.setTag(true);
                    getInterpretationData();
                }
            } else {
                priceTrendFragment.getView().setVisibility(View.GONE);
            }
        }

        @Override
        public void doFail(int errorCode) {
            // Any detail failure hides the whole scroll view, leaving an empty page.
            scrollView.setVisibility(View.GONE);
        }
    };

    //取消预约
    private void cancelAppointment() {
        // Cancels the viewing with the same parameters as the booking; on success the state is
        // queried again before the toast, so the icon switches back to booking.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", loginUser.getSessionId());
        map.put("type", "4");
        map.put("projectId", houseId);
        RequestHelper.readDataFromUrl(this, map, "https://api.house-app.example/apiv1/active/cancelGuide", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                //从新获取state的状态值并且改变显示的图片
                getAppointmentState();
                // Unlike makeAppointment, this uses a plain text toast centred on screen.
                toast = Toast.makeText(CommonDetailActivity.this, R.string.successful_cancel, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    //获取预约状态
    private void getAppointmentState() {
        // Needs loginUser to be set; every caller checks login first.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", loginUser.getSessionId());
        map.put("projectId", houseId);
        map.put("type", "4");
        RequestHelper.readDataFromUrl(this, map, "https://api.house-app.example/apiv1/active/checkGuidesState", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                //若等于o显示预约看房;若等于1显示取消预约看房;
                state = (double) content.get("content");
                // The answer is a JSON number, so Gson gives a Double. Values other than 0 and 1
                // are stored in state but leave the icon unchanged.
                if (state == 0) {
                    iv_make_rent_appointment.setImageResource(R.drawable.page_esf_tab_btn_yydk);
                } else if (state == 1) {
                    iv_make_rent_appointment.setImageResource(R.drawable.page_esf_tab_btn_qxyy);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }

    //我要提问
    public void reviewsReply() {
        // Asking needs login; without it the user is sent to log in and the panel stays closed.
        if (!UserHelper.isLogin(this)) {
            fastLogin();
            return;
        }
        reviewsLayout.setVisibility(View.VISIBLE);
        // Closing the panel clears the text, greys and disables the submit button, hides the
        // keyboard and shows the floating layout again.
        viewExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewsLayout.setVisibility(View.GONE);
                etProprietorReplay.setText("");
                tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                tvProprietorReplay.setClickable(false);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                suspendLayoutVisible(View.VISIBLE);
            }
        });

        //先打开键盘
        etProprietorReplay.setFocusable(true);
        etProprietorReplay.setFocusableInTouchMode(true);
        etProprietorReplay.requestFocus();//获取焦点
        // Focus is requested first so that the keyboard opens for this field.
        imm.showSoftInput(etProprietorReplay, InputMethodManager.SHOW_IMPLICIT);
        etProprietorReplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String content = String.valueOf(charSequence).trim();
                // A trimmed length of 10 to 50 turns the button yellow, and the constant-state
                // comparison avoids setting the same background again; 9 characters keep it grey.
                if (content.length() >= 10 && content.length() <= 50) {
                    Drawable back = tvProprietorReplay.getBackground();
                    if (!back.getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.page_pj_btn_fb_yellow).getConstantState())) {
                        tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_yellow);
                    }
                } else {
                    tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvProprietorReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour is only a hint, so submit checks the minimum length again.
                // setOnClickListener also makes the view clickable again after the close handler
                // disabled it.
                if (etProprietorReplay.getText().toString().trim().length() < 10) {
                    PromptHelper.displayMessage(CommonDetailActivity.this, "请输入10~50个字");
                } else {
                    addAsk(subId, subName);
                }
            }
        });
    }

    //猜你喜欢
    void getPlotLike(String subid) {
        // Requests the first page of four new communities, excluding the current one, and shows
        // them in the like list.
        Map<String, Object> map = new HashMap<>();
        map.put("except", subid);
        map.put("page", "1");
        map.put("pageSize", "4");
        RequestHelper.readDataFromUrl(CommonDetailActivity.this, map, "https://api.house-app.example/apiv1/house/viewNewSubdistricts", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                List<Map<String, Object>> lists = (List<Map<String, Object>>) content.get("content");
                PlotListAdapter plotListAdapter = new PlotListAdapter(CommonDetailActivity.this, lists);
                rvPlotLikeList.setAdapter(plotListAdapter);
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
        // "More" opens the common list screen with type 13.
        tvLikeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonListActivity.startCommonList(CommonDetailActivity.this, 13, null);
            }
        });
    }

    //最新放盘
    void getPlotNew() {
        Map<String, Object> map = new HashMap<>();
        RequestHelper.readDataFromUrl(this, map, "https://api.house-app.example/apiv1/house/lottery", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                Map<String, Object> contentMap = (Map<String, Object>) content.get("content");
                List<Map<String, Object>> list = (List<Map<String, Object>>) contentMap.get("content");
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    //提交回复的详细内容
    void addAsk(String subId, String subName) {
        Map<String, Object> map = new HashMap<>();
        // loginUser may still be null if the user logged in after onCreate, so it is fetched again
        // before its session id is read.
        if (loginUser == null) {
            loginUser = UserHelper.getLoginUser(this);
        }
        map.put("sessionId", loginUser.getSessionId());
        map.put("subId", subId);
        map.put("subName", subName);
        map.put("content", etProprietorReplay.getText().toString().trim());
        // On success the input is cleared, the button is greyed and the panel is hidden; the
        // question then waits for review.
        RequestHelper.readDataFromUrl(this, map, "https://api.house-app.example/apiv1/other/addAskSubdistrict", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                etProprietorReplay.setText("");
                tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                reviewsLayout.setVisibility(View.GONE);
                PromptHelper.displayMessage(CommonDetailActivity.this, "问题提交成功,请等待客服审核");
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    /**
     * 收藏
     */
    private void collection() {
        // A logged-out tap starts login and sets the flag so that checkCollection can repeat the
        // tap after the user returns.
        supper_img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin(CommonDetailActivity.this)) {
                    fastLogin();
                    isCollectionLogion = true;
                    return;
                }
                // Adding needs addParam to report a non-empty houseId; both add and remove
                // re-check afterwards so the icon and collectionState follow the server.
                if (!collectionState) {
                    if (!addParam()) {
                        return;
                    }
                    collectionHouseUtil.addCollection(CommonDetailActivity.this, collectionParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                        @Override
                        public void onOperationSuccessed() {
                            checkCollection();
                        }
                    });
                } else {
                    collectionHouseUtil.removeCollection(CommonDetailActivity.this, collectionParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                        @Override
                        public void onOperationSuccessed() {
                            checkCollection();
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs only when logged in. CollectionHouseUtil receives the top button, and the status
     * callback updates collectionState.
     */
    private void checkCollection() {
        if (UserHelper.isLogin(CommonDetailActivity.this)) {
            if (!addParam()) {
                return;
            }
            collectionHouseUtil.checkCollection(CommonDetailActivity.this, collectionParam, supper_img_btn, new CollectionHouseUtil.OnCollectionStatus() {
                @Override
                public void onChangeStatus(boolean state) {
                    collectionState = state;
                    // isCollectionLogion is set when a tap on the collect button forced a login.
                    // After the user returns, onResume runs this check, and if the house is not
                    // yet collected the button is clicked once for them. The flag is cleared once
                    // the state is known, either way.
                    if (isCollectionLogion) {
                        if (!collectionState) {
                            collectionState = false;
                            supper_img_btn.performClick();
                        }
                        isCollectionLogion = false;
                    }
                }
            });
        }
    }

    /**
     * Refreshes loginUser and rewrites the session, house and type (2) parameters. It returns
     * false only for an empty houseId, but the parameters are written even then.
     */
    private boolean addParam() {
        loginUser = UserHelper.getLoginUser(this);
        collectionParam.put("sessionId", loginUser.getSessionId());
        collectionParam.put("houseId", houseId);
        collectionParam.put("type", 2);
        return !TextUtils.isEmpty(houseId);
    }

    /**
     * Opening the keyboard hides the floating layout; closing it leaves the layout hidden until
     * the question panel's close tap restores it.
     */
    SoftKeyboardStateHelper.SoftKeyboardStateListener stateListener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            suspendLayoutVisible(View.GONE);
        }

        @Override
        public void onSoftKeyboardClosed() {

        }
    };


    /**
     * *专家解读*
     **/

    //获取专家解读数据
    public void getInterpretationData() {
        // Asks for a single expert entry for the community. An empty or missing list hides the
        // section, and otherwise the first entry fills it.
        Map<String, Object> map = new HashMap<>();
        map.put("subId", subId);
        map.put("page", 1);
        map.put("pageSize", 1);
        RequestHelper.readDataFromUrl(this, map, "https://api.house-app.example/apiv1/other/viewExpertSubdistricts", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                List<Map<String, Object>> contents = (List<Map<String, Object>>) content.get("content");
                if (contents == null || contents.size() == 0) {
                    interpretationLayout.setVisibility(View.GONE);
                } else {
                    interpretationLayout.setVisibility(View.VISIBLE);
                    Map<String, Object> map = contents.get(0);
                    setZJData(map);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    //设置专家数据
    public void setZJData(Map<String, Object> map) {
        // Every field is read as a String except pic, which is read as a list of picture maps for
        // the grid.
        String name = (String) map.get("realName");
        String department = (String) map.get("intermediaryName");//所在部门
        String url = (String) map.get("avatar");//头像
        String traffic = (String) map.get("traffic");//交通情况
        String school = (String) map.get("school");//学校
        String estate = (String) map.get("facilities");//小区规划
        String live = (String) map.get("matching");//生活配套
        String houseType = (String) map.get("layout");//户型
        String other = (String) map.get("other");//其他
        String call = (String) map.get("mobile");//联系方式
        List<Map<String, Object>> pics = (List<Map<String, Object>>) map.get("pic");//图片数据

        if (!TextUtils.isEmpty(url)) {
            DownloadPictureHelper.getInstance().downPic(this, url, ivExperPic);
        }
        tvExperName.setText(name);
        tvExperDepartment.setText(department);

        // setTypeItem counts the filled rows in order. For example, filled traffic, empty school,
        // filled estate and filled live give tags 0, -1, 0 and 1, with live hidden, and index 3.
        int index = 0;
        index = setTypeItem(traffic, tvExperTraffic, experTrafficLayout, index);
        index = setTypeItem(school, tvExperSchool, experSchoolLayout, index);
        index = setTypeItem(estate, tvExperEstate, experEstateLayout, index);
        index = setTypeItem(live, tvExperLive, experLiveLayout, index);
        index = setTypeItem(houseType, tvExperHouseType, experHouseTypeLayout, index);
        index = setTypeItem(other, tvExperOther, experOtherLayout, index);
        // Show-all appears only when more than two rows have content, that is, when at least one
        // row starts hidden with tag 1.
        if (index > 2) {
            experShowAll.setVisibility(View.VISIBLE);
        } else {
            experShowAll.setVisibility(View.GONE);
        }
        experShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag true means collapsed: the tap shows every tag-1 row and flips to expanded,
                // and the next tap hides them again. Rows tagged -1 or 0 are never touched.
                boolean isShow = (boolean) experShowAll.getTag();
                if (isShow) {
                    for (int i = 0; i < layouts.length; i++) {
                        if ((int) layouts[i].getTag() == 1) {
                            layouts[i].setVisibility(View.VISIBLE);

                        }
                    }
                    experShowAll.setTag(false);
                    experShowAll.setImageResource(R.drawable.page_pj_btn_arrow_up);
                } else {
                    for (int i = 0; i < layouts.length; i++) {
                        if ((int) layouts[i].getTag() == 1) {
                            layouts[i].setVisibility(View.GONE);
                        }
                    }
                    experShowAll.setTag(true);
                    experShowAll.setImageResource(R.drawable.page_pj_btn_arrow_down);
                }
            }
        });


        // A four-column grid with scrolling turned off in both directions, so the grid itself
        // never scrolls.
        experImageRL.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        ImageInterpretationAdapter adapter = new ImageInterpretationAdapter(this, pics);
        experImageRL.setAdapter(adapter);

        // The phone number is captured when the data is bound, so the button dials this expert's
        // mobile number.
        ivExperCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.getTel(CommonDetailActivity.this, call);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the interpretation section is handled here; it opens the full expert list for the
        // current subId.
        switch (view.getId()) {
            case R.id.interpretation_layout:
                Intent intent = new Intent(this, PlotExpertInterpretationActivity.class);
                intent.putExtra("subId", subId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置一项解读内容: 为空时隐藏(tag -1), 前两项显示(tag 0), 其余先隐藏(tag 1),
     * 返回已填写的项数
     **/
    public int setTypeItem(String type, TextView tv, View layout, int index) {
        if (TextUtils.isEmpty(type)) {
            layout.setTag(-1);
            layout.setVisibility(View.GONE);
        } else {
            // The text is the row label, three spaces and the content, for example "学校   "
            // followed by the school text.
            tv.setText(typeLabel(tv) + "   " + type);
            if (index >= 2) {
                layout.setTag(1);
                layout.setVisibility(View.GONE);
            } else {
                layout.setTag(0);
                layout.setVisibility(View.VISIBLE);
            }
            index = index + 1;
        }
        return index;
    }

    private String typeLabel(TextView tv) {
        // Matches by object identity; any other view falls through to "其他", which is the label for
        // tvExperOther.
        if (tv == tvExperTraffic) return "交通情况";
        if (tv == tvExperSchool) return "学校";
        if (tv == tvExperEstate) return "小区规划";
        if (tv == tvExperLive) return "生活配套";
        if (tv == tvExperHouseType) return "户型";
        return "其他";
    }

    //登录
    void fastLogin() {
        // Uses one-tap login when it is available, and otherwise opens the code login screen.
        if (AliFastLoginHelper.getFastState()) {
            AliFastLoginHelper.configLoginTokenLand(this);
        } else {
            startActivity(new Intent(this, CodeLoginActivity.class));
        }
    }

    void sendShare(String url) {
        // Reports the shared URL; the result is ignored, and the call uses the same NORMAL_RESULT
        // key and false flag as getAppointmentState.
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        RequestHelper.readDataFromUrl(this, map, "https://api.house-app.example/apiv1/other/appNewsShare", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> ret) {

            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }
}
