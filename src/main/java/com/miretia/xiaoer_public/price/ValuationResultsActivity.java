/*
 * Shows the result of a house valuation and lets the user share it or go on to buy, sell or view
 * the community. onCreate reads house details from the launching intent and then either reloads a
 * saved valuation by evaId or asks the server for a fresh calculation. Both success callbacks
 * overwrite the same fields and fill the title, description, price views and the two embedded
 * fragments. The share button, title, buy and sell actions and the member-step check all read
 * those fields, so they hold intent values, or null, until a response arrives. Selling first
 * checks login, then asks the server for the member step and routes by the returned code.
 */
package com.miretia.xiaoer_public.price;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miretia.agent.activity.ReleaseSecondHouseActivity;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.dialog.AuthorizedLoginDialog;
import com.miretia.xiaoer_public.component.PlotHouseListFragment;
import com.miretia.xiaoer_public.component.PriceTrendingFragment;
import com.miretia.xiaoer_public.function.IdentityAuthenticationActivity;
import com.miretia.xiaoer_public.function.SelectBusinessActivity;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class ValuationResultsActivity extends SupperFragmentActivity {

    /**
     * This is static, so it is shared by every instance and kept after logout. It is reloaded from
     * UserHelper before each request that sends a session id.
     */
    public static User loginUser;

    /**
     * These views are looked up by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.ll_valuation_title)
    LinearLayout llValuationTitle;
    @BindView(R.id.tv_valuation_title)
    TextView tvValuationTitle;
    @BindView(R.id.tv_valuation_describe)
    TextView tvValuationDescribe;
    @BindView(R.id.ll_valuation_price)
    LinearLayout priceLayout;
    @BindView(R.id.tv_valuation_price)
    TextView tvValuationPrice;
    @BindView(R.id.tv_valuation_unit_price)
    TextView tvValuationUnitPrice;
    @BindView(R.id.ll_valuation_back)
    LinearLayout llValuationBack;
    @BindView(R.id.ll_valuation_share)
    LinearLayout llValuationShare;
    @BindView(R.id.ll_valuation_buy_house)
    LinearLayout llValuationBuyHouse;
    @BindView(R.id.ll_valuation_sell_house)
    LinearLayout llValuationSellHouse;

    /**
     * Both fragments are declared in the activity layout and found by id in onCreate, not created
     * here.
     */
    private PlotHouseListFragment plotHouseListFragment;
    private PriceTrendingFragment priceTrendingFragment;
    /**
     * When non-empty, onCreate loads a saved valuation with this id instead of calculating a new
     * one.
     */
    private String evaId;
    private String subId;
    private String roomId;
    /**
     * After a response this holds the display text, while forwardId holds the value sent back to
     * the server and put into the share link.
     */
    private String forwardType;
    private String forwardId;
    private String currentFloor;
    private String totalFloor;
    /**
     * totalPrice is shown followed by 万, and calPrice is shown as 元/㎡, so they are taken as total
     * and per-square-metre prices.
     */
    private String totalPrice, calPrice;
    private String room;
    private String area;
    private String subName;
    /**
     * Set only inside the success callbacks, so a share made before a response passes null as the
     * link.
     */
    private String url;

    /**
     * Created once on first use and reused; each call to showPopupWindow swaps in a new content
     * view.
     */
    private Dialog popupWindow;
    private AuthorizedLoginDialog authorizedLoginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuation_result);
        hideSupperTitleView();
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        evaId = intent.getStringExtra("evaId");
        subId = intent.getStringExtra("subId");
        roomId = intent.getStringExtra("roomId");
        forwardType = intent.getStringExtra("forwardType");
        area = intent.getStringExtra("area");
        currentFloor = intent.getStringExtra("currentFloor");
        totalFloor = intent.getStringExtra("totalFloor");

        plotHouseListFragment = (PlotHouseListFragment) getSupportFragmentManager().findFragmentById(R.id.plot_house_list);
        priceTrendingFragment = (PriceTrendingFragment) getSupportFragmentManager().findFragmentById(R.id.chart_fragment);
        // The fragment gets the intent's subId now; the response's subId is passed only to the
        // list fragment and the share and navigation fields.
        priceTrendingFragment.setTitleTextSize(14);
        priceTrendingFragment.setSubId(subId);

        // Mode choice: evaId "" or null means a new calculation from the intent fields; anything
        // else reloads that record.
        if (!TextUtils.isEmpty(evaId)) {
            getHistoryData();
        } else {
            getData();
        }

        // This runs after ButterKnife.bind, so it replaces the listener bind attached for the same
        // view, and share clicks reach this code rather than onViewClicked.
        llValuationShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: totalPrice "350", subName "A", room "3室", area "89", forwardType "南",
                // floors "5" and "18" give the title 我的房源评估价为350万 and the text A,3室,89㎡,南,5层/共18层.
                ShareFunctionUtil.showShare(ValuationResultsActivity.this,
                        true, null,
                        true, "我的房源评估价为" + totalPrice + "万",
                        url, "",
                        "", subName + "," + room + "," + area
                                + "㎡," + forwardType + "," + currentFloor + "层/共" + totalFloor + "层");
            }
        });
    }

    /**
     * 计算房源评估价
     */
    void getData() {
        // Request body for the calculation; values come from the intent and may be null if the
        // launcher left them out.
        Map<String, Object> map = new HashMap<>();
        // Defaults to "" when nothing is stored yet. The value saved from the previous response is
        // sent back here, so successive calculations carry the last historyTab.
        String historyTab = (String) SPUtils.get(this, "historyTab", "historyTab", "");
        // sessionId is sent only for a logged-in user; anonymous requests omit the key entirely.
        if (UserHelper.isLogin(this)) {
            loginUser = UserHelper.getLoginUser(this);
            map.put("sessionId", loginUser.getSessionId());
        }

        map.put("subId", subId);
        map.put("historyTab", historyTab);
        map.put("roomId", roomId);
        map.put("forwardType", forwardType);
        map.put("area", area);
        map.put("currentFloor", currentFloor);
        map.put("totalFloor", totalFloor);
        map.put("type", "1");

        RequestHelper.readDataFromUrl(this, map, "https://api.example/apiv1/house/calculatePrice", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                Map<String, Object> resultMap = (Map<String, Object>) data.get("content");
                // An empty or missing historyTab in the response leaves the stored value
                // unchanged.
                String resultTab = (String) resultMap.get("historyTab");
                if (!TextUtils.isEmpty(resultTab)) {
                    SPUtils.put(ValuationResultsActivity.this, "historyTab", "historyTab", resultTab);
                }

                // The response's subId replaces the intent's value and is what the title, buy
                // button and sell flow use from now on.
                subId = (String) resultMap.get("subId");
                plotHouseListFragment.startView(subId, 5, 1000);
                subName = (String) resultMap.get("subName");
                tvValuationTitle.setText(subName);
                room = (String) resultMap.get("room");
                area = PromptHelper.removeZero((String) resultMap.get("area"));
                forwardType = (String) resultMap.get("forwardType");
                forwardId = (String) resultMap.get("forwardId");
                roomId = (String) resultMap.get("roomId");
                String areaName = (String) resultMap.get("regionName");
                currentFloor = (String) resultMap.get("currentFloor");
                totalFloor = (String) resultMap.get("totalFloor");
                // Separate locals for roomId and forwardId feed the share link below.
                String roomId1 = (String) resultMap.get("roomId");
                String forwardId1 = (String) resultMap.get("forwardId");
                // Example: room "3室2厅", area "89", forwardType "南", floors "5" and "18" display as
                // 3室2厅  |  89㎡  |  南  |  5层/共18层.
                tvValuationDescribe.setText(room + "  |  " + area + "㎡  |  " + forwardType+ "  |  "
                        + (String) resultMap.get("currentFloor") + "层/共"
                        + (String) resultMap.get("totalFloor") + "层");
                String rate = (String) resultMap.get("rate");
                totalPrice = (String) (resultMap.get("totalPrice"));
                calPrice = (String) resultMap.get("calPrice");
                // A total of zero, such as "0" or "0.00", parses to 0.0 and counts as no
                // valuation: the price text is hidden and the unit line says 暂无数据.
                if (0.0 == Double.parseDouble(totalPrice) ) {
                    tvValuationPrice.setVisibility(View.GONE);
                    tvValuationUnitPrice.setText("暂无数据");
                    // The cast needs priceLayout's parent to be a RelativeLayout; the margins
                    // reposition the remaining text once the price view is gone.
                    RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) priceLayout.getLayoutParams();
                    linearParams.topMargin = (int) getResources().getDimension(R.dimen.valuation_margin_top);
                    linearParams.leftMargin = (int) getResources().getDimension(R.dimen.valuation_margin_left);
                    priceLayout.setLayoutParams(linearParams);
                } else {
                    // Example: totalPrice "350" and calPrice "39326" display as 350 and
                    // 万(39326元/㎡).
                    tvValuationPrice.setVisibility(View.VISIBLE);
                    tvValuationPrice.setText(totalPrice);
                    tvValuationUnitPrice.setText("万(" + calPrice + "元/㎡)");
                }
                priceTrendingFragment.setBaseDate(calPrice, rate, 10);
                priceTrendingFragment.loadData("价格走势", areaName, subName);
                priceTrendingFragment.showView("level");

                // The forwardType query parameter carries the forwardId value, not the display
                // text in forwardType. Values are URL-encoded before they are joined.
                url = "https://m.example/housingprice_eva_result?subId=" + Uri.encode(subId) + "&subName="
                        + Uri.encode(subName) + "&area=" + Uri.encode(area) + "&roomId=" + Uri.encode(roomId1)
                        + "&forwardType=" + Uri.encode(forwardId1) + "&currentFloor=" + Uri.encode(currentFloor) + "&totalFloor="
                        + Uri.encode(totalFloor) + "&type=1";
            }

            @Override
            public void doFail(int errCode) {

            }
        });
    }

    /**
     * 查询历史记录
     */
    void getHistoryData() {
        // Only evaId is sent; unlike getData this request carries no sessionId or historyTab.
        Map<String, Object> map = new HashMap<>();

        map.put("evaId", evaId);

        RequestHelper.readDataFromUrl(this, map, "https://api.example/apiv1/house/mobilePriceDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                Map<String, Object> resultMap = (Map<String, Object>) data.get("content");

                // Fills the same fields and views as the getData callback, so later actions behave
                // the same in both modes.
                subId = (String) resultMap.get("subId");
                plotHouseListFragment.startView(subId, 5, 1000);
                subName = (String) resultMap.get("subName");
                room = (String) resultMap.get("room");
                area = PromptHelper.removeZero((String) resultMap.get("area"));
                forwardType = (String) resultMap.get("forwardType");
                forwardId = (String) resultMap.get("forwardId");
                roomId = (String) resultMap.get("roomId");
                String regionName = (String) resultMap.get("regionName");
                tvValuationTitle.setText(subName);
                currentFloor = (String) resultMap.get("currentFloor");
                totalFloor = (String) resultMap.get("totalFloor");
                tvValuationDescribe.setText(room + "  |  " + area + "㎡  |  " + forwardType + "  |  "
                        + (String) resultMap.get("currentFloor") + "层/共"
                        + (String) resultMap.get("totalFloor") + "层");
                String rate = (String) resultMap.get("rate");
                totalPrice = (String) (resultMap.get("totalPrice"));
                calPrice = (String) resultMap.get("calPrice");
                if (0.0 == Double.parseDouble(totalPrice) ) {
                    tvValuationPrice.setVisibility(View.GONE);
                    tvValuationUnitPrice.setText("暂无数据");
                    RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) priceLayout.getLayoutParams();
                    linearParams.topMargin = (int) getResources().getDimension(R.dimen.valuation_margin_top);
                    linearParams.leftMargin = (int) getResources().getDimension(R.dimen.valuation_margin_left);
                    priceLayout.setLayoutParams(linearParams);
                } else {
                    tvValuationPrice.setVisibility(View.VISIBLE);
                    tvValuationPrice.setText(totalPrice);
                    tvValuationUnitPrice.setText("万(" + calPrice + "元/㎡)");
                }
                priceTrendingFragment.setBaseDate(calPrice, rate, 10);
                priceTrendingFragment.loadData("价格走势", regionName, subName);
                priceTrendingFragment.showView("level");

                // The share link for a saved valuation carries only evaId.
                url = "https://m.example/housingprice_result?evaId=" + evaId;
            }

            @Override
            public void doFail(int errCode) {

            }
        });

    }

    /**
     * The share id is listed, but its ButterKnife listener is replaced in onCreate, which is why
     * no case handles it.
     */
    @OnClick({R.id.ll_valuation_back, R.id.ll_valuation_title, R.id.ll_valuation_sell_house, R.id.ll_valuation_buy_house, R.id.ll_valuation_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same effect as onBackPressed: opens PriceOfHouseMarkActivity and closes this screen.
            case R.id.ll_valuation_back:
                startActivity(new Intent(ValuationResultsActivity.this, PriceOfHouseMarkActivity.class));
                finish();
                break;
            case R.id.ll_valuation_title:
                // subId is the value from the latest response once one has arrived, otherwise the
                // intent's value.
                Intent intent = new Intent(ValuationResultsActivity.this, CommunityDetailsActivity.class);
                intent.putExtra("houseId", subId);
                startActivity(intent);
                break;
            case R.id.ll_valuation_sell_house:
                // checkMemberStep reads the session id from the logged-in user, so it is reached
                // only after this login check; pos 5 is passed on to the screens it opens.
                if (UserHelper.isLogin(this)) {
                    checkMemberStep(5);
                } else {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                }
                break;
            case R.id.ll_valuation_buy_house:
                // Only subId is set on the filter, so the list opens restricted to this community.
                FilterBean filterBean = new FilterBean();
                filterBean.subId = subId;
                CommonListActivity.startCommonList(this, 1, filterBean);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Starts the mark screen first; super.onBackPressed then finishes this activity.
        startActivity(new Intent(ValuationResultsActivity.this, PriceOfHouseMarkActivity.class));
        super.onBackPressed();
    }

    /**
     * 弹出发送验证码弹框
     */
    private void showPopupWindow(View view, String phone) {
        // Builds a code-entry dialog showing the given phone number; the view parameter is not
        // read.
        View contentView;

        //设置弹框布局
        contentView = LayoutInflater.from(this).inflate(R.layout.accurate_popup_window, null);
        //获取控件
        ImageView ImageView = contentView.findViewById(R.id.accurate_dissmiss);
        final EditText accurateInputCodeNum = contentView.findViewById(R.id.accurate_input_code_num);
        Button accurateCommit = contentView.findViewById(R.id.accurate_commit);
        TextView tvAccuratePhone = contentView.findViewById(R.id.tv_accurate_phone);
        tvAccuratePhone.setText("验证码已经发送到" + phone + "请注意查收");
        RelativeLayout noticeCodeLvoul = contentView.findViewById(R.id.notice_code_rl);

        /**
         * 弹框关闭监听
         */
        ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        /**
         * 提交监听，当前不做处理
         */
        accurateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The Dialog is created once; later calls only replace its content view before showing it
        // again.
        if (popupWindow == null) {

            popupWindow = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);

        }
        popupWindow.setContentView(contentView);
        popupWindow.show();

    }

    private void checkMemberStep(final int pos) {
        // Reloaded here so the session id is current even if the static user was set by another
        // instance.
        loginUser = UserHelper.getLoginUser(this);
        Map map = new HashMap();
        map.put("sessionId", loginUser.getSessionId());
        map.put("fxrReborn", 1);
        RequestHelper.readDataFromUrl(this,
                map,
                "https://api.example/apiv1/base/checkMemberStep",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> data) {
                        // The content code picks the next screen: "1" identity authentication, "2"
                        // business binding, "3" the authorization dialog, "4" the second-hand
                        // release form, "-1" or "0" the direct-selling form prefilled with this
                        // house. Any other value, or a failure, does nothing.
                        String content = (String) data.get("content");
                        if ("1".equals(content)) {
                            Intent intent = new Intent(ValuationResultsActivity.this, IdentityAuthenticationActivity.class)
                                    .putExtra("pos", pos);
                            startActivity(intent);
                        } else if ("2".equals(content)) {
                            SelectBusinessActivity.bindMemeber(ValuationResultsActivity.this, pos);
                        } else if ("3".equals(content)) {
                            portExpiration(pos);
                        } else if ("4".equals(content)) {
                            Intent intent = new Intent(ValuationResultsActivity.this, ReleaseSecondHouseActivity.class);
                            intent.putExtra("houseType", "1");
                            intent.putExtra("accountType", "second");
                            startActivity(intent);
                        } else if ("-1".equals(content) || "0".equals(content)) {
                            Intent intent = new Intent(ValuationResultsActivity.this, DirectSellingPlatformActivity.class);
                            intent.putExtra("sellingType", 1);
                            // The key here is lower-case "subid", unlike the "subId" extra this
                            // activity itself reads.
                            intent.putExtra("subid", subId);
                            intent.putExtra("subName", subName);
                            intent.putExtra("area", area);
                            // totalPrice is sent as the listing price, so it is null if the
                            // valuation response has not arrived.
                            intent.putExtra("price", totalPrice);
                            intent.putExtra("currentFloor", currentFloor);
                            intent.putExtra("totalFloor", totalFloor);
                            intent.putExtra("forwardType", forwardType);
                            intent.putExtra("forwardId", forwardId);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void doFail(int errCode) {
                    }
                }, false);
    }

    private void portExpiration(final int pos) {
        // The dialog is created once and reused; the listener is set again on each call, replacing
        // the previous one.
        if (authorizedLoginDialog == null) {
            authorizedLoginDialog = new AuthorizedLoginDialog(this);
        }
        authorizedLoginDialog.show();
        authorizedLoginDialog.setOnDialogClickListener(new AuthorizedLoginDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // The sure button dismisses the dialog and then opens the same prefilled
                // direct-selling form as codes "-1" and "0" in checkMemberStep.
                authorizedLoginDialog.dismiss();
                Log.e("TAG", "个人发房源");
                Intent intent = new Intent(ValuationResultsActivity.this, DirectSellingPlatformActivity.class);
                intent.putExtra("sellingType", 1);
                intent.putExtra("subid", subId);
                intent.putExtra("subName", subName);
                intent.putExtra("area", area);
                intent.putExtra("price", totalPrice);
                intent.putExtra("currentFloor", currentFloor);
                intent.putExtra("totalFloor", totalFloor);
                intent.putExtra("forwardType", forwardType);
                intent.putExtra("forwardId", forwardId);
                startActivity(intent);
            }

            @Override
            public void onCallPhoneClickListener(String phoneNum) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent cellIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                cellIntent.setData(data);
                startActivity(cellIntent);
            }
        });
    }


}
