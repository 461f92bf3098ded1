/*
 * Shows the detail screen for one second-hand listing, whose id arrives as the "houseId" intent
 * extra. onCreate binds the views and starts the recommended-agent request. It then wires the
 * share, back and scroll-fade listeners and calls initData, which leads to initDetail. The detail
 * response is kept in `list`. Its callback fills shared fields such as subId, phone400, picMap,
 * totalPrice and keeperLevel2, feeds the embedded fragments, and starts the plot-detail, loan and
 * expert-interpretation requests. buttonClick and the chat and question flows read those fields
 * later, so most actions assume the detail request has already succeeded. onResume reloads the
 * viewing-appointment state into `state`, and that value decides whether the appointment button
 * books a viewing or offers to cancel one.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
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
import com.miretia.xiaoer_public.component.PriceTrendingFragment;
import com.miretia.xiaoer_public.component.SecondHandInfoFragment;
import com.miretia.xiaoer_public.component.SecondOtherInfoFragment;
import com.miretia.xiaoer_public.fragment.LoanPieChartFragment;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.tool.AddAgentPhone;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.util.Encryption;
import com.miretia.xiaoer_public.house.activity.DisclaimerUtil;
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.MyScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.defaultmessage.JudgeHouseMessage;
import com.netease.nim.demo.session.SessionHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondHandDetailActivity extends SupperFragmentActivity {


    /**
     * `list` holds the "content" map of the detail response and stays null until it arrives;
     * `dateTemp` holds the "content" of the loan response.
     */
    private Map<String, Object> list, dateTemp;
    private LinearLayout llSecondIntroduce, llSecondPlotExpert, ll_second_house_back, phone_call_button_ll, llSecondHouseDetail, chat_button_ll, ptfw_button_ll
            , ll_house_question, act_second_middleman_ll,make_an_appointment, onlyPhone;
    private TextView tvSecondPlotHouseCount, tvSecondPlotSub, tvSsecondPlotPrice, tvSecondPlotExpert, tvSecondPlotPriceOn, act_second_house_phoneText;
    private ImageView ivSecondPlotPriceOn, ivSecondPlotHousePic, iv_second_house_more, iv_second_house_collection,make_appointment_img;
    private TextView tvSecondPlotPriceUnit;
    private RelativeLayout rl_second_house_title;
    private MyScrollView second_scrollview;
    private CircleImageView act_second_head_portait;
    private TextView act_second_house_get_disclaimer, phone_call_text_tv;

    /**
     * Assigned only inside the detail callback, which is why the collection click set in onResume
     * checks it for null before forwarding.
     */
    private HeadPicGalleryFragment picFragment;

    /**
     * Picture list taken from the detail response and changed in place, with the video and "8888"
     * copies added; chat and sharing read "url" from element 0.
     */
    private List<Map<String, Object>> picMap;

    private String keeperName, mLayout, mArea, mRegion, mPlate, mPrice;
    /**
     * subId stays null until the detail callback sets it; the expert, plot-detail, community and
     * question requests all send it.
     */
    private String houseId, subName, subId = null,keeperLevel2,projectName,agencyId,uuId;

    /**
     * Appointment state from checkGuidesState: -1 means not yet known, 0 means no booking, 1 means
     * booked. Any other value makes the appointment button do nothing.
     */
    private double state=-1;
    /**
     * Unboxed from the detail "price" value; used for the ±5% price band and as the price text in
     * the chat house card.
     */
    private double totalPrice;
    /**
     * phone400 is the decrypted "keeperTel2". It is the agent lookup key for chat, the key of the
     * stored last-house map, and an extra for the agent shop screen.
     */
    private String phone400, sortTel, shareTitle, sharePic;
    private String shareDesc = "二手房出售";
    private User user;
    private String accid;

    private String agentState;
    private EditText etProprietorReplay;
    private TextWatcher replayWatcher;
    private TextView tvProprietorReplay;
    private LinearLayout reviewsLayout, bottomLayout;
    private View viewExit;
    private InputMethodManager imm;
    /**
     * Scroll distance over which the title bar fades in; see the worked example in the scroll
     * listener.
     */
    private int ADImgHeight = 130;

    private RecyclerView rv_yi_agent;
    private RecommandYiAgentAdapter adapter;

    private TextView agent_title;
    private ImageView iv_page_hous_img;

    private View toastView;
    private Toast toast;

    Dialog btnDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below, or every lookup returns
        // null.
        setContentView(R.layout.activity_second_hand_detail);
        hideSupperTitleView();

        rv_yi_agent = findViewById(R.id.rv_yi_agent);
        iv_page_hous_img = findViewById(R.id.iv_page_hous_img);
        phone_call_text_tv = (TextView) findViewById(R.id.phone_call_text_tv);
        llSecondIntroduce = findViewById(R.id.ll_second_introduce);
        tvSecondPlotSub = (TextView) findViewById(R.id.tv_second_plot_sub);
        tvSecondPlotHouseCount = findViewById(R.id.tv_second_plot_house_count);
        tvSsecondPlotPrice = (TextView) findViewById(R.id.tv_second_plot_price);
        tvSecondPlotExpert = (TextView) findViewById(R.id.tv_second_plot_expert);
        tvSecondPlotPriceOn = (TextView) findViewById(R.id.tv_second_plot_price_on);
        ivSecondPlotPriceOn = findViewById(R.id.iv_second_plot_price_on);
        ivSecondPlotHousePic = (ImageView) findViewById(R.id.iv_second_plot_house_pic);
        tvSecondPlotPriceUnit = findViewById(R.id.tv_second_plot_price_unit);
        rl_second_house_title = findViewById(R.id.rl_second_house_title);
        iv_second_house_more = (ImageView) findViewById(R.id.iv_second_house_more);
        llSecondPlotExpert = findViewById(R.id.ll_second_plot_expert);
        iv_second_house_collection = (ImageView) findViewById(R.id.iv_second_house_collection);
        second_scrollview = findViewById(R.id.second_scrollview);
        act_second_head_portait = findViewById(R.id.act_second_head_portait);
        act_second_house_get_disclaimer = findViewById(R.id.act_second_house_get_disclaimer);
        ll_second_house_back = (LinearLayout) findViewById(R.id.ll_second_house_back);
        ll_house_question = (LinearLayout) findViewById(R.id.ll_house_question);
        act_second_house_phoneText = (TextView) findViewById(R.id.act_second_house_phoneText);
        make_an_appointment = (LinearLayout) findViewById(R.id.make_an_appointment);
        act_second_middleman_ll = (LinearLayout) findViewById(R.id.act_second_middleman_ll);
        make_appointment_img = (ImageView) findViewById(R.id.make_appointment_img);
        phone_call_button_ll = (LinearLayout) findViewById(R.id.phone_call_button_ll);
        llSecondHouseDetail = (LinearLayout) findViewById(R.id.ll_second_house_detail);
        chat_button_ll = (LinearLayout) findViewById(R.id.chat_button_ll);
        ptfw_button_ll = (LinearLayout) findViewById(R.id.ptfw_button_ll);
        onlyPhone = findViewById(R.id.ll_second_phone_ddh);
        agent_title = findViewById(R.id.agent_title);
        bottomLayout = findViewById(R.id.act_second_ll);
        reviewsLayout = findViewById(R.id.reviews_layout);
        viewExit = findViewById(R.id.reviews_view_exit);
        etProprietorReplay = findViewById(R.id.et_proprietor_replay);
        // The length filter caps input at 50 characters before trimming; the 10-character minimum
        // is enforced separately, by the watcher and by the submit click.
        etProprietorReplay.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        etProprietorReplay.setHint("我要提问,10~50字");
        tvProprietorReplay = findViewById(R.id.tv_proprietor_replay);
        tvProprietorReplay.setText("提问");

        // Inflated once with no parent and reused by every appointment-success toast.
        toastView = LayoutInflater.from(this).inflate(R.layout.make_appointment_toast,null);
        imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);


        // If the extra is missing, houseId stays null and string concatenation turns it into
        // "null" in the share URLs.
        houseId = getIntent().getStringExtra("houseId");
        Log.e("TAG", "二手房接收到的houseId" + houseId);

         //拓展专属经纪人
        viewRecommandYiAgent(houseId);

        enableImageButton(R.drawable.page_inf_btn_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the detail callback sets projectName, this share button ignores clicks.
                if (projectName != null && projectName.length() > 0) {
                    String urls = "https://m.house-portal.example/fang2/" + houseId + ".htm";
                    ShareFunctionUtil.showShare(SecondHandDetailActivity.this, false, null, true, projectName, urls, "", "", "");
                }
            }
        });

        //分享统计
        iv_second_house_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the tracked share link. For a logged-in user it appends a uid, made by
                // dropping the first character of the phone number, parsing the rest as a long and
                // passing it to changePositive10To32, plus an eight-digit yyyyMMdd date.
                String urls = "https://m.house-portal.example/fang2/" + houseId + ".htm";
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);

                if (UserHelper.isLogin(SecondHandDetailActivity.this)) {
                    // Long.parseLong requires every character of the phone number after the first
                    // to be a digit, or it throws NumberFormatException.
                    urls += "?uid=" + PromptHelper.changePositive10To32(Long.parseLong(user.getTelNumber().substring(1)), new StringBuffer()) + "&date=" + str;

                    // Only logged-in shares are reported to the server. The share sheet below
                    // opens in both cases, carrying the plain URL when the user is logged out.
                    sendShare(urls);
                }

                ShareFunctionUtil.showShare(SecondHandDetailActivity.this, shareTitle, urls, "", sharePic, 0, shareDesc);
            }
        });
        //返回
        ll_second_house_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置初始状态下的颜色
        rl_second_house_title.getBackground().setAlpha(0);
        ll_second_house_back.setAlpha(0);
        iv_second_house_collection.setAlpha(0);
        iv_second_house_more.setAlpha(0);
        second_scrollview.setScrollViewListener(new MyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
                // There are three bands: at the top everything is hidden, inside the image height
                // alpha grows with y, and beyond it everything is fully opaque.
                if (y == 0) {
                    rl_second_house_title.getBackground().setAlpha(0);
                    ll_second_house_back.setAlpha(0);
                    iv_second_house_collection.setAlpha(0);
                    iv_second_house_more.setAlpha(0);
                } else if (y < ADImgHeight && y > 0) {
                    // Example with ADImgHeight 130 and y=65: 65/130*230 = 115. The back layout
                    // gets view alpha 115/255 ≈ 0.45, and the other views get 115 on the 0–255
                    // scale. Just below 130 the alpha nears 230, then jumps to 255.
                    int alpha = (int) (new Float(y) / new Float(ADImgHeight) * 230);
                    ll_second_house_back.setAlpha(alpha / 255f);
                    rl_second_house_title.getBackground().setAlpha(alpha);
                    iv_second_house_collection.setAlpha(alpha);
                    iv_second_house_more.setAlpha(alpha);
                } else if (y >= ADImgHeight) {
                    rl_second_house_title.getBackground().setAlpha(255);
                    // View.setAlpha takes a float, so 1 here means fully opaque, while the
                    // ImageView calls use the 0–255 integer scale.
                    ll_second_house_back.setAlpha(1);
                    iv_second_house_collection.setAlpha(255);
                    iv_second_house_more.setAlpha(255);
                }
            }
        });

        // Called last, so every view field is bound before the detail callback touches it.
        initData();


    }

    /**
     * Returns 0.0 when the detail map is not loaded or the key is absent. A present value that is
     * not a Double throws ClassCastException.
     */
    protected Double getDoubleFromMap(String key) {
        if (list == null) {
            return 0.0;
        }
        if (list.get(key) != null) {
            return (Double) list.get(key);
        }
        return 0.0;
    }

    /**
     * 获取首付款
     */
    public void monthlyInstall() {
        // Takes 70% of the listing price and keeps only the digits before the decimal point.
        // Example: price 121 gives about 84.7, which is cut to "84".
        String finalPrice = "" + getDoubleFromMap("price") * 0.7;

        finalPrice = finalPrice.substring(0, finalPrice.indexOf("."));
        Double arr = getDoubleFromMap("area");
        // Unit price per square metre: price times 10000, divided by area. Example: 121 and area
        // 110 give 11000. Area 0 gives Infinity rather than an exception, because this is double
        // division.
        final Double priceAverage = (getDoubleFromMap("price") * 10000) / (arr);
        final String finalPrice1 = finalPrice;
        Map<String, Object> params = new HashMap<>();
        // The server receives only the truncated 70% figure as "priceA"; priceAverage is passed
        // straight to the chart.
        params.put("priceA", finalPrice);

        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/other/loan", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {

                dateTemp = (Map<String, Object>) map.get("content");

                final LoanPieChartFragment fragment = (LoanPieChartFragment) getSupportFragmentManager().findFragmentById(R.id.second_chart_list_fragment);

                // The chart is hidden when the truncated figure is "0", which happens for any
                // price below about 1.43. Example: price 1 gives 0.7, then "0", so the chart is
                // hidden.
                if (!TextUtils.isEmpty(finalPrice1) && !"0".equals(finalPrice1)) {
                    fragment.getView().setVisibility(View.VISIBLE);
                    fragment.startView(dateTemp, "detail", null, null, null, finalPrice1, priceAverage);
                } else {
                    fragment.getView().setVisibility(View.GONE);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    /**
     * Read from the detail response; "-1" shows the guarantee section and its agent introduction,
     * any other value hides both.
     */
    private String anXuan;

    //按钮点击
    public void buttonClick(View v) {
        switch (v.getId()) {
            // Both the standalone phone strip and the phone button go through AddAgentPhone with
            // type "1". agencyId is the text "null" when the detail lacked it or has not loaded.
            case R.id.ll_second_phone_ddh:
            case R.id.phone_call_button_ll:
                Log.e("TAG","二手房打电话");
                AddAgentPhone.addPhone(this,houseId,"1",agencyId);
                break;
            case R.id.make_an_appointment:
                // Booking requires login. State 0 books, state 1 asks before cancelling, and the
                // initial -1 does nothing.
                if (UserHelper.isLogin(SecondHandDetailActivity.this)) {
                    if (state==0){
                        makeAppointment();
                    }else if (state==1){
                        showcancelAppintmentPopwindow(make_an_appointment);
                    }


                } else {
                    PromptHelper.fastLogin(this);
                }
                break;
            case R.id.ll_second_introduce:

                if (UserHelper.isLogin(SecondHandDetailActivity.this)) {
                    startActivity(new Intent(SecondHandDetailActivity.this, HtmlShowActivity.class)
                            .putExtra("url", "https://m.house-portal.example/static/security_second.htm")
                            .putExtra("jty", "1")
                            .putExtra("title", "安心交易保障"));
                } else {
                    PromptHelper.fastLogin(this);
                }

                break;
            case R.id.ll_second_plot_expert:
                // If the detail has not loaded yet, subId is null and the expert screen receives a
                // null extra.
                Intent intent = new Intent(SecondHandDetailActivity.this, PlotExpertInterpretationActivity.class);
                intent.putExtra("subId", subId);
                startActivity(intent);
                break;
            case R.id.tv_second_plot_detail:
            case R.id.ll_second_house_detail:
                //小区详情
                startActivity(new Intent(this, CommunityDetailsActivity.class).putExtra("houseId", subId).putExtra("subName", subName).putExtra("pageType", 2));
                break;

            case R.id.act_second_middleman_ll:
                Log.e("TAG","----"+keeperLevel2+"       "+agentState);
                //由经济人变来的
                if (!TextUtils.isEmpty(keeperLevel2)&&"2".equals(keeperLevel2)){
                    if ("1".equals(agentState)){
                        Intent intent1 = new Intent(SecondHandDetailActivity.this, NewBrokerShopsActivity.class);
                        intent1.putExtra("phone",phone400);
                        intent1.putExtra("isNickName",keeperName);
                        intent1.putExtra("keeperuuid",uuId);
                        intent1.putExtra("projectName",projectName);
                        intent1.putExtra("agencyId",agencyId);
                        intent1.putExtra("houseType","second");
                        startActivity(intent1);
                    }
                }

                break;
            case R.id.chat_button_ll:
                if (UserHelper.isLogin(SecondHandDetailActivity.this)) {
                    // On the first chat the agent's IM account is looked up by phone400 and cached
                    // in accid, so later clicks skip the lookup and take the else branch.
                    if (TextUtils.isEmpty(accid)) {
                        IMTool.getAgentIM(this, phone400, -1, new AllReplyClicklistener() {
                            @Override
                            public void reply(Object object) {
                                accid = (String) object;
                                // The stored JSON maps an agent phone to the last houseId whose
                                // card was queued for that agent. A card is set only when this
                                // house differs. Example: with {P:"h1"}, opening h2 sets the card
                                // and stores {P:"h2"}; a later open of h2 sends no card.
                                String itemStr= (String) SPUtils.get(SecondHandDetailActivity.this,"otherIndependent","secondLastHouse","");
                                Map<String ,String> temp=null;
                                try {
                                    if (!TextUtils.isEmpty(itemStr)){
                                        temp=new Gson().fromJson(itemStr, new TypeToken<HashMap<String,Object>>() {}.getType());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (temp==null||!houseId.equals(temp.get(phone400))){
                                    // Reads picture 0's url, so it needs a non-empty picMap; with
                                    // no pictures, picMap.get(0) throws.
                                    JudgeHouseMessage.setHouseMessage(1,
                                            houseId,
                                            (String) picMap.get(0).get("url"),
                                            subName,
                                            mLayout,
                                            PromptHelper.removeZero(mArea) + "㎡",
                                            "万",
                                            String.valueOf(totalPrice),
                                            "/salehouse/" + houseId + ".htm");
                                    if (temp==null){
                                        temp=new HashMap<>();
                                    }
                                    temp.put(phone400,houseId);
                                    SPUtils.put(SecondHandDetailActivity.this,"otherIndependent","secondLastHouse",new Gson().toJson(temp));
                                }
                                // The session opens whether or not a new card was queued.
                                SessionHelper.startP2PSession(SecondHandDetailActivity.this, accid);

                            }
                        });
                    } else {
                        // Same card-and-map logic as the callback branch, run right away because
                        // accid is already cached.
                        String itemStr= (String) SPUtils.get(this,"otherIndependent","secondLastHouse","");
                        Map<String ,String> temp=null;
                        try {
                            if (!TextUtils.isEmpty(itemStr)){
                                temp=new Gson().fromJson(itemStr, new TypeToken<HashMap<String,Object>>() {}.getType());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (temp==null||!houseId.equals(temp.get(phone400))){
                            JudgeHouseMessage.setHouseMessage(1,
                                    houseId,
                                    (String) picMap.get(0).get("url"),
                                    subName,
                                    mLayout,
                                    PromptHelper.removeZero(mArea) + "㎡",
                                    "万",
                                    String.valueOf(totalPrice),
                                    "/salehouse/" + houseId + ".htm");
                            if (temp==null){
                                temp=new HashMap<>();
                            }
                            temp.put(phone400,houseId);
                            SPUtils.put(this,"otherIndependent","secondLastHouse",new Gson().toJson(temp));
                        }
                        SessionHelper.startP2PSession(this, accid);

                    }
                }else {
                    PromptHelper.fastLogin(this);
                }
                break;
            case R.id.ptfw_button_ll:
                Log.e("TAG", "平台服务");
                // The platform-services popup is anchored to the inherited bottom line view.
                new PlatformServicesPopupTool(this).show(getBottomLine());
                break;
        }
    }

    //预约看房
    private void makeAppointment(){
        // Uses user.getSessionId(), so it relies on the login check in buttonClick and on user
        // having been loaded in onResume.
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("type","3");
        params.put("projectId", houseId);
        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/active/orderHouseGuide",  new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                toast = new Toast(SecondHandDetailActivity.this);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.setView(toastView);
                toast.show();
                // Re-querying the state flips the button image to "cancel" and moves state to 1,
                // so the next click offers cancellation.
                getAppointmentState();


            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    //取消预约菜单
    private void showcancelAppintmentPopwindow(View parent) {
        // The left button cancels the booking; the right one only hides the soft keyboard.
        PromptHelper.showBtnDialog(this, "是否取消预约？", "取消", "不取消", new PromptHelper.OnBtnDialogClick() {
            @Override
            public void leftBtnDialog() {
                cancelAppointment();
            }

            @Override
            public void rightBtnDialog() {
                if (imm!=null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

    }

    //取消预约
    private void cancelAppointment(){
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("type","3");
        params.put("projectId", houseId);
        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/active/cancelGuide",  new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // Refreshes state first so the button image returns to "book" once the server
                // confirms.
                getAppointmentState();
                toast = Toast.makeText(SecondHandDetailActivity.this, R.string.successful_cancel, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> params = new HashMap<String, Object>();
        // Runs on every return to the screen, for example after logging in elsewhere, so user and
        // the appointment state match the current session.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
            params.put("sessionId", user.getSessionId());
            params.put("houseId", houseId);
            params.put("type", 1);
            getAppointmentState();
        }
        // Reattached on every resume; before the detail loads picFragment is null and the click
        // does nothing.
        iv_second_house_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (picFragment != null) {
                    picFragment.collectionPerformClick();
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    public void initData() {

        if (!UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        }
        // Writes the flag "first"="yes" under "new" on every open of this screen.
        SPUtils.put(SecondHandDetailActivity.this, "new", "first", "yes");
        // The detail request drives everything else on the page; see initDetail.
        initDetail();

    }

    // 获取预约看房状态
    private void getAppointmentState(){

        Map<String, Object> params = new HashMap<>();
        // Needs a non-null user; both callers only reach here after a login check.
        params.put("sessionId", user.getSessionId());
        params.put("projectId", houseId);
        params.put("type","3");
        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/active/checkGuidesState",Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The content must be a Double, and only exactly 0 or 1 changes the button image;
                // other values keep the previous one.
                state = (Double) map.get("content");
                if (state==0){
                    make_appointment_img.setImageResource(R.drawable.page_esf_tab_btn_yydk);
                }else if(state==1){
                    make_appointment_img.setImageResource(R.drawable.page_esf_tab_btn_qxyy);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        },false);


    }

    /**
     * 初始化详情界面
     */
    public void initDetail() {

        final Map<String, Object> params = new HashMap<String, Object>();

        // The session is sent only when logged in, so anonymous users can still load the listing.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
            params.put("sessionId", user.getSessionId());
        }
        params.put("houseId", houseId);

        Log.e("TAG", "二手房请求参数" + houseId);

        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/house/viewHouseDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {

                // Stored in the field so getDoubleFromMap, monthlyInstall and the fragments can
                // read it later.
                list = (Map<String, Object>) map.get("content");
                Log.e("TAG", "二手房详情数据" + JSON.toJSONString(list));
                anXuan = list != null ? (String) list.get("anXuan") : null;
                if (list != null) {
                    //表签
                    String houseTab = (String) list.get("houseTab");
                    setHouseTab(houseTab);

                    //二手房出售
                    subName = (String) list.get("subName");
                    projectName = (String) list.get("title");
                    subId = (String) list.get("subId");

                    //小区详情
                    getPlotDetail(subId);

                    String plateId = (String) list.get("platId");
                    // "price" must be present and numeric, or unboxing throws and the rest of the
                    // page never fills.
                    totalPrice = (double) list.get("price");
                    String layout = (String) list.get("layout");
                    if (layout == null) {
                        // Fallback layout text built from the counts. Example: room 3, hall 2,
                        // toilet 1 gives "3室2厅1卫"; a missing key appears as "null".
                        layout = String.valueOf(list.get("room")) + "室" + String.valueOf(list.get("hall")) + "厅" + String.valueOf(list.get("toilet")) + "卫";
                    }
                    mLayout = layout;
                    mArea = String.valueOf(((Double) list.get("area")).doubleValue());
                    mRegion = (String) list.get("regionName");
                    mPlate = (String) list.get("platName");

                    String price = String.valueOf(((Double) list.get("price")).doubleValue());
                    // Trailing zeros after the decimal point are stripped, then a trailing dot.
                    // Example: "85.0" becomes "85", "85.5" stays, and "0.0" becomes "0", which
                    // shows the negotiable text.
                    if (price.indexOf(".") > 0) {
                        //去掉多余的0
                        price = price.replaceAll("0+?$", "");
                        //如最后一位是.则去掉
                        price = price.replaceAll("[.]$", "");
                    }
                    if ("0".equals(price)) {
                        mPrice = getString(R.string.negotiable);
                    } else {
                        mPrice = price + getString(R.string.wan);
                    }

                    // Concatenation turns a missing agencyId into the text "null" rather than
                    // null.
                    agencyId=""+list.get("agencyId");

                    onPageStart(projectName);
                    //人员信息
                    if (!"".equals(list.get("keeperPic2")) && !TextUtils.isEmpty((String) list.get("keeperPic2"))) {
                        //显示人物头像
                        DownloadPictureHelper.getInstance().downPic(SecondHandDetailActivity.this, (String) list.get("keeperPic2"), act_second_head_portait);
                    }


                    picMap = (List<Map<String, Object>>) list.get("pic");
                    String mediaID = null;
                    if (list.get("houseVideo") != null) {

                        // The video id comes from the nested "houseVideo" map; without it no video
                        // entry is added to the gallery.
                        mediaID = (String) ((Map) list.get("houseVideo")).get("mediaID");
                    }

                    picFragment = (HeadPicGalleryFragment) getSupportFragmentManager().findFragmentById(R.id.head_pic_fragment);
                    picFragment.rlPicTop.setVisibility(View.VISIBLE);
                    picFragment.setVisiableSecond(0, 1);
                    picFragment.setShowMore(R.drawable.page_xf_btn_share_circle);
                    // "countPic" must be a numeric string, or this throws NumberFormatException,
                    // which this callback does not catch.
                    Integer countPic = Integer.parseInt((String) list.get("countPic"));
                    Map<String, Object> housePan = null;
                    if ((Map) list.get("housePan") != null) {
                        // The server's map is changed in place, gaining title and share fields,
                        // before the gallery receives it.
                        housePan = (Map<String, Object>) list.get("housePan");
                        housePan.put("title", subName);
                        String area = PromptHelper.getReal(mArea, null);
                        housePan.put("shareTitle", "【VR看房】" + subName + " " + PromptHelper.removeZero(area) + "㎡ " + String.valueOf(list.get("room")) + "室");
                        housePan.put("shareDesc", "720°全方位看房，好房尽收眼底");
                    }
                    if (!TextUtils.isEmpty(mediaID) && picMap != null && !picMap.isEmpty()) {
                        // Skipped when the gallery list is empty. With a video, a copy of the
                        // first picture that also carries the video's mediaId goes in front. A
                        // copy of the last picture tagged hxId "8888" is then inserted just before
                        // the last one, so the original last picture stays last. Example: [A,B,C]
                        // with video becomes [A',A,B,C], then [A',A,B,C',C].
                        Map<String, Object> vv = new HashMap(picMap.get(0));
                        vv.put("mediaId", mediaID);
                        picMap.add(0, vv);
                    }

                    if (picMap != null && !picMap.isEmpty()) {
                        Map<String, Object> vv = new HashMap(picMap.get(picMap.size() - 1));
                        vv.put("hxId", "8888");
                        picMap.add(picMap.size() - 1, vv);
                    }

                    // The gallery receives the augmented list; countPic still reflects the
                    // server's count, not the added copies.
                    picFragment.startSecondView(picMap, countPic + "", houseId, projectName, housePan, false);

                    //基本信息
                    SecondHandInfoFragment basicInfoFragment = (SecondHandInfoFragment) getSupportFragmentManager().findFragmentById(R.id.second_info_fragment);
                    if (picMap != null && picMap.size() != 0) {

                        // With a video, element 0 is the copy of the first picture, so the URL is
                        // the same first picture either way.
                        String urlString = (String) picMap.get(0).get("url");

                        basicInfoFragment.startView(list, urlString, houseId);
                    } else {
                        basicInfoFragment.startView(list, null, houseId);
                    }

                    //核心详情
                    ExpandDescFragment expandDescFragment = (ExpandDescFragment) getSupportFragmentManager().findFragmentById(R.id.expand_info_fragment);
                    //安心承诺
                    DisclaimerUtil.getDisclaimerData(SecondHandDetailActivity.this,"2",act_second_house_get_disclaimer,subId);
                    //其它信息
                    SecondOtherInfoFragment otherInfoFragment = (SecondOtherInfoFragment) getSupportFragmentManager().findFragmentById(R.id.other_info_fragment);
                    // The margin comes from a dimension resource of the IM module, converted to
                    // whole pixels.
                    otherInfoFragment.setLayoutMargin((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15));
                    otherInfoFragment.startView(list);
                    //安心管家
                    final AgentIntroduceFragment agentIntroduceFragment = (AgentIntroduceFragment) getSupportFragmentManager().findFragmentById(R.id.other_introduce_fragment);

                    // Only "-1" shows the guarantee block; any other value, including null, hides
                    // both the row and the agent fragment.
                    if ("-1".equals(anXuan)) {
                        llSecondIntroduce.setVisibility(View.VISIBLE);
                        agentIntroduceFragment.startView(list, "1");
                    } else {
                        llSecondIntroduce.setVisibility(View.GONE);
                        agentIntroduceFragment.getView().setVisibility(View.GONE);
                    }

                    //价格走势
                    Map<String, Object> listTemp = new HashMap<>();
                    listTemp.put("region", list.get("regionName"));
                    final PriceTrendingFragment priceTrendingFragment = (PriceTrendingFragment) getSupportFragmentManager().findFragmentById(R.id.house_price_trend_fragment);
                    priceTrendingFragment.setTitleTextSize(14);
                    priceTrendingFragment.showView("level");
                    priceTrendingFragment.setSubId(subId);
                    // Price trend is loaded by region name and community name, with subId set
                    // beforehand.
                    priceTrendingFragment.loadData((String) list.get("regionName"), (String) list.get("subName"));

                    sortTel = (String) list.get("sortTel");
                    phone400 = (String) list.get("keeperTel2");
                    // The stored phone is encrypted and is decrypted before it becomes phone400.
                    phone400= Encryption.deEncrypto(phone400);
                    keeperLevel2 = (String) list.get("keeperLevel2");

                    //检验是否是由经济人储存
                    String isYiHouse= (String) list.get("isYiHouse");
                    agentState= (String) list.get("agentState");
                    String agentIntermediaryAlias=(String)list.get("agentIntermediaryAlias");
                    Log.e("TAG", "--"+keeperLevel2+"     "+isYiHouse);
                    // The bottom bar has three modes. A "1" flag or keeperLevel2 "2" gives phone
                    // plus chat, with an alias label when agentState is "1". Any other listing
                    // gets the owner label with phone and platform services but no chat. The
                    // appointment and phone-only views are hidden in all three.
                    if ("1".equals(isYiHouse)){
                        act_second_house_phoneText.setText("经纪人");
                        make_an_appointment.setVisibility(View.GONE);
                        phone_call_button_ll.setVisibility(View.VISIBLE);
                        chat_button_ll.setVisibility(View.VISIBLE);
                        onlyPhone.setVisibility(View.GONE);
                        ptfw_button_ll.setVisibility(View.GONE);
                    }else if (!TextUtils.isEmpty(keeperLevel2)&&"2".equals(keeperLevel2)){
                        Log.e("TAG", "---------@@@@@@@"+agentState);
                        if ("1".equals(agentState)){

                            act_second_house_phoneText.setText(agentIntermediaryAlias);
                            act_second_middleman_ll.setClickable(true);
                        }else {
                            act_second_house_phoneText.setText("经纪人");
                        }
                        make_an_appointment.setVisibility(View.GONE);
                        phone_call_button_ll.setVisibility(View.VISIBLE);
                        chat_button_ll.setVisibility(View.VISIBLE);
                        onlyPhone.setVisibility(View.GONE);
                        ptfw_button_ll.setVisibility(View.GONE);
                    }else {
                        act_second_house_phoneText.setText("房主");
                        make_an_appointment.setVisibility(View.GONE);
                        phone_call_button_ll.setVisibility(View.VISIBLE);
                        chat_button_ll.setVisibility(View.GONE);
                        onlyPhone.setVisibility(View.GONE);
                        ptfw_button_ll.setVisibility(View.VISIBLE);
                    }

                    keeperName = (String) list.get("keeperName2");

                    String keeperLevel = (String) list.get("keeperLevel2");
                    try {
                        // A null or non-numeric level throws NumberFormatException, which shows
                        // the load-failed text in place of the keeper name.
                        int couldAsk = Integer.valueOf(keeperLevel);
                        if (!TextUtils.isEmpty(keeperName) && keeperName.length() > 0) {
                            // 设置经纪人姓名
                            phone_call_text_tv.setText(keeperName);
                        }
                        // Level 1 makes the row clickable, but buttonClick only acts for level
                        // "2".
                        if (couldAsk == 1) {
                            //等级为1时可点击
                            act_second_middleman_ll.setClickable(true);
                        }
                    } catch (NumberFormatException e) {
                        phone_call_text_tv.setText(R.string.connection_load_failed);
                    } catch (IndexOutOfBoundsException e) {
                        phone_call_text_tv.setText(R.string.connection_load_failed);
                    }

                    uuId= (String) list.get("keeperuuid");

                    final String longitude = (String) list.get("longitude");
                    final String latitude = (String) list.get("latitude");
                    list.get("radar");

                    //地址及小区详情
                    final MapItemFragment mapItemFragment = (MapItemFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);

                    //同小区房源
                    SameConditionsHouseFragment plotFragment = (SameConditionsHouseFragment) getSupportFragmentManager().findFragmentById(R.id.sell_community_fragment);
                    Map<String, Object> param = new HashMap<>();
                    // The same-community list excludes this listing.
                    param.put("subId", subId);
                    param.put("except", houseId);
                    plotFragment.startView(param, subName, subId, plateId, null, null);

                    //同房价
                    SameConditionsHouseFragment priceFragment = (SameConditionsHouseFragment) getSupportFragmentManager().findFragmentById(R.id.sell_price_fragment);
                    final Map<String, Object> infoMap = new HashMap<>();

                    // Same-price band of ±5% around totalPrice. Example: 200 gives "190.0" to
                    // "210.0".
                    String minPrice = String.valueOf(totalPrice - totalPrice * 0.05);
                    String maxPrice = String.valueOf(totalPrice + totalPrice * 0.05);

                    infoMap.put("plateId", plateId);
                    infoMap.put("minPrice", minPrice);
                    infoMap.put("maxPrice", maxPrice);
                    infoMap.put("except", houseId);
                    priceFragment.startView(infoMap, mPlate, subId, plateId, maxPrice, minPrice);

                    //房源描述
                    expandDescFragment.startView(getString(R.string.house_discription), (String) list.get("describe"), true, list);

                    //底部地图
                    mapItemFragment.startView(longitude, latitude, (String) list.get("subName"), subId, (String) list.get("address"), "secondHouse");

                    //滚动到最上面
                    second_scrollview.smoothScrollTo(0, 0);
                    //月供
                    monthlyInstall();

                    // Example share title: community | region | layout | area㎡ | price, using the
                    // trimmed area and the formatted price.
                    shareTitle = subName + " | " + mRegion + " | " + mLayout + " | " + PromptHelper.removeZero(mArea) + "㎡ | " + mPrice;

                    sharePic = picMap != null && picMap.size() != 0 ? (String) picMap.get(0).get("url") : null;

                    // Runs here because it needs the subId just read from the detail.
                    getInterpretationData();
                }

            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    /**
     * 获取专家解读
     */
    public void getInterpretationData() {
        final Map<String, Object> params = new HashMap<>();
        params.put("subId", subId);
        RequestHelper.readDataFromUrl(this, params, "https://api.house-portal.example/apiv1/other/viewExpertSubdistricts", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                List list = (List) map.get("content");

                // A non-empty list shows the row with its count; empty or missing content hides
                // it.
                if (list != null && list.size() != 0) {
                    llSecondPlotExpert.setVisibility(View.VISIBLE);
                    tvSecondPlotExpert.setText("专家解读" + "(" + list.size() + ")  " + ">");
                } else {
                    llSecondPlotExpert.setVisibility(View.GONE);
                }
            }

            @Override
            public void doFail(int errorCode) {
            }
        });

    }


    /**
     * 判断是否收藏
     * @param b 是否已收藏
     */
    public void judgeCollection(boolean b) {
        // Swaps the collection icon between the selected and unselected drawables.
        if (b) {
            iv_second_house_collection.setImageResource(R.drawable.page_detail_list_btn_selsc);
        } else {
            iv_second_house_collection.setImageResource(R.drawable.page_detail_nav_btn_nsel);
        }
    }

    /**
     * 打开提问区
     */
    public void reviewsReply() {
        // Logged-out users are sent to the code login screen and the panel stays closed.
        if (UserHelper.isLogin(SecondHandDetailActivity.this)) {
        } else {
            startActivity(new Intent(SecondHandDetailActivity.this, CodeLoginActivity.class));
            return;
        }
        // The question panel replaces the bottom action bar while it is open.
        bottomLayout.setVisibility(View.GONE);
        reviewsLayout.setVisibility(View.VISIBLE);

        // 退出评论区点击事件
        viewExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exiting clears the text, greys and disables the submit button, and restores the
                // bar. The next open calls setOnClickListener again, which makes the button
                // clickable again.
                reviewsLayout.setVisibility(View.GONE);
                etProprietorReplay.setText("");
                tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                tvProprietorReplay.setClickable(false);
                bottomLayout.setVisibility(View.VISIBLE);
                if (imm!=null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        // 获取焦点时出现键盘
        etProprietorReplay.setFocusable(true);
        etProprietorReplay.setFocusableInTouchMode(true);
        etProprietorReplay.requestFocus();

        //打开输入软键盘
        imm.showSoftInput(etProprietorReplay, InputMethodManager.SHOW_IMPLICIT);

        // The previous watcher is removed first so that repeated opens do not stack watchers.
        etProprietorReplay.removeTextChangedListener(replayWatcher);
        etProprietorReplay.addTextChangedListener(replayWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String editable = String.valueOf(charSequence).trim();
                // Trimmed length must be 10 to 50 for the yellow state. Example: 9 characters
                // stays grey and returns early.
                if (!(editable.length() >= 10) || !(editable.length() <= 50)) {
                    tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                    return;
                }
                //如果没有拿到资源，先判断，再改变按钮颜色
                if (!tvProprietorReplay.getBackground().getCurrent().getConstantState()
                        .equals(SecondHandDetailActivity.this.getResources().getDrawable(R.drawable.page_pj_btn_fb_yellow).getConstantState())) {
                    tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_yellow);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tvProprietorReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the lower bound is checked here; the input filter already limits the text
                // to 50 characters.
                if (etProprietorReplay.getText().toString().trim().length() < 10) {
                    PromptHelper.displayMessage(SecondHandDetailActivity.this, "请输入10~50个字");
                } else {
                    addAsk(subId, subName);
                }
            }
        });
    }

    //设置标签
    void setHouseTab(String houseTab) {
        // Codes "0" and "7" hide the tag, while "1" to "6" each show a fixed drawable. Any other
        // value, including null, leaves the image as it was.
        if ("0".equals(houseTab)) {
            iv_page_hous_img.setVisibility(View.GONE);
        } else if ("1".equals(houseTab)) {
            iv_page_hous_img.setVisibility(View.VISIBLE);
            iv_page_hous_img.setImageResource(R.drawable.page_hous_img2);
        } else if ("2".equals(houseTab)) {
            iv_page_hous_img.setVisibility(View.VISIBLE);
            iv_page_hous_img.setImageResource(R.drawable.page_hous_img1);
        } else if ("3".equals(houseTab)) {
            iv_page_hous_img.setVisibility(View.VISIBLE);
            iv_page_hous_img.setImageResource(R.drawable.page_hous_img5);
        } else if ("4".equals(houseTab)) {
            iv_page_hous_img.setVisibility(View.VISIBLE);
            iv_page_hous_img.setImageResource(R.drawable.page_hous_img6);
        } else if ("5".equals(houseTab)) {
            iv_page_hous_img.setVisibility(View.VISIBLE);
            iv_page_hous_img.setImageResource(R.drawable.page_hous_img4);
        } else if ("6".equals(houseTab)) {
            iv_page_hous_img.setVisibility(View.VISIBLE);
            iv_page_hous_img.setImageResource(R.drawable.page_hous_img3);
        } else if ("7".equals(houseTab)) {
            iv_page_hous_img.setVisibility(View.GONE);
        }
    }

    //小区详情
    void getPlotDetail(String subId) {
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("subId", subId);
        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/house/viewDistrictDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                final Map<String, Object> mapTemp = (Map<String, Object>) map.get("content");

                // A missing or empty plot map hides the whole plot section.
                if (mapTemp != null && mapTemp.size() != 0) {
                    llSecondHouseDetail.setVisibility(View.VISIBLE);


                    tvSecondPlotSub.setText((String) mapTemp.get("title"));
                    // unitPrice and increaseRate must be Doubles, or the casts throw inside this
                    // callback.
                    String subPrice = PromptHelper.removeDecimal(String.valueOf(((Double) mapTemp.get("unitPrice")).doubleValue()));
                    String priceOn = PromptHelper.removeZero(String.valueOf(((Double) mapTemp.get("increaseRate")).doubleValue()));
                    // A "0" unit price shows the no-data text and hides the unit label.
                    if (subPrice != null && !"0".equals(subPrice)) {
                        tvSsecondPlotPrice.setText(subPrice);
                        tvSecondPlotPriceUnit.setVisibility(View.VISIBLE);
                    } else {
                        tvSsecondPlotPrice.setText("暂无数据");
                        tvSecondPlotPriceUnit.setVisibility(View.GONE);
                    }


                    String sale = (String) mapTemp.get("saleCount");
                    String rent = (String) mapTemp.get("rentCount");
                    // Both counts non-zero show sale and rent, and only rent shows rent. Otherwise
                    // the sale text is used. Example: sale "5", rent "0" gives 在售5套; a null sale
                    // shows "null".
                    if (!TextUtils.isEmpty(sale) && !TextUtils.isEmpty(rent) && !"0".equals(sale) && !"0".equals(rent)) {
                        tvSecondPlotHouseCount.setText("在售" + sale + "套" + "/" + "在租" + rent + "套");
                    } else if (!TextUtils.isEmpty(rent) && !"0".equals(rent)) {
                        if (!TextUtils.isEmpty(sale) && !"0".equals(sale)) {
                            tvSecondPlotHouseCount.setText("");
                        } else {
                            tvSecondPlotHouseCount.setText("在租" + rent + "套");
                        }
                    } else {
                        tvSecondPlotHouseCount.setText("在售" + sale + "套");
                    }

                    List<Map<String, Object>> picList = (List<Map<String, Object>>) mapTemp.get("pic");
                    if (picList != null && picList.size() != 0) {
                        // Only the first plot picture's "pic" URL is shown.
                        String pic = (String) picList.get(0).get("pic");

                        DownloadPictureHelper.getInstance().downPic(SecondHandDetailActivity.this, pic, ivSecondPlotHousePic);
                    }

                    // A negative rate shows its absolute value in green with a down arrow, a
                    // positive rate shows red with an up arrow, and zero hides the arrow and shows
                    // dashes. Example: "-2.5" becomes "2.5%" in green.
                    if (priceOn.contains("-")) {
                        ivSecondPlotPriceOn.setVisibility(View.VISIBLE);
                        tvSecondPlotPriceOn.setTextColor(Color.parseColor("#669934"));
                        tvSecondPlotPriceOn.setText(priceOn.replace("-", "") + "%");
                        ivSecondPlotPriceOn.setImageResource(R.drawable.page_fj_index_img_arrow_green_big);
                    } else {
                        if (0d != Double.parseDouble(priceOn)) {
                            ivSecondPlotPriceOn.setVisibility(View.VISIBLE);
                            tvSecondPlotPriceOn.setTextColor(Color.parseColor("#f74448"));
                            tvSecondPlotPriceOn.setText(priceOn + "%");
                            ivSecondPlotPriceOn.setImageResource(R.drawable.page_fj_index_img_arrow_red_big);
                        } else {
                            ivSecondPlotPriceOn.setVisibility(View.INVISIBLE);
                            tvSecondPlotPriceOn.setText("----");
                            tvSecondPlotPriceOn.setTextColor(getResources().getColor(R.color.check_price_week));
                        }
                    }
                } else {
                    llSecondHouseDetail.setVisibility(View.GONE);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    //提问
    void addAsk(String subId, String subName) {
        final Map<String, Object> params = new HashMap<String, Object>();
        // Loads the user if initData or onResume left it null, since the session is required.
        if (user == null) {
            user = UserHelper.getLoginUser(this);
        }
        params.put("sessionId", user.getSessionId());
        params.put("subId", subId);
        params.put("subName", subName);
        // The same trimmed text that passed the 10-character check is sent.
        params.put("content", etProprietorReplay.getText().toString().trim());
        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/other/addAskSubdistrict", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {

                // On success the panel resets to its closed, grey state and the bottom bar
                // returns.
                etProprietorReplay.setText("");
                tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                reviewsLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                PromptHelper.displayMessage(SecondHandDetailActivity.this, "问题提交成功,请等待客服审核");

            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    //扩散
    void sendShare(String urls) {

        final Map<String, Object> params = new HashMap<String, Object>();

        params.put("url", urls);

        // Nothing is done with the result; the server is only notified of the shared URL.
        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/other/appNewsShare", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {

            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }

    // 拓展专属经纪人接口
    void viewRecommandYiAgent(String houseId){
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("houseId",houseId);
        RequestHelper.readDataFromUrl(SecondHandDetailActivity.this, params, "https://api.house-portal.example/apiv1/yisite/viewRecommandYiAgent", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        List list = (List) map.get("content");

                        // A non-empty list shows the title and attaches a vertical list; the
                        // layout manager and adapter are set on each successful response.
                        if (null != list && list.size() > 0){
                            agent_title.setVisibility(View.VISIBLE);
                            adapter = new RecommandYiAgentAdapter(SecondHandDetailActivity.this,list);
                            rv_yi_agent.setLayoutManager(new LinearLayoutManager(SecondHandDetailActivity.this));
                            rv_yi_agent.setAdapter(adapter);
                        } else {
                            agent_title.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void doFail(int errorCode) {

                    }
                }, false);
    }
}
