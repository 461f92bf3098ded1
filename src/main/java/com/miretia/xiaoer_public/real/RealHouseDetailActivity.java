/*
 * Shows the owner's management page for one second-hand house listing and runs the owner's actions
 * on it: edit, delete, adjust price, refresh, bid for ranking, take off or put back on sale,
 * upload video and share. onCreate reads the house id, the real-name status and the video status
 * from the launching intent, then initData requests the listing detail. Its callback fills the
 * shared fields (state, sale state, price, names, picture) and draws one of two action panels
 * depending on the real-name status. A single click listener compares the clicked view against the
 * bound fields and reads those fields and current label texts to pick an action. Most actions post
 * a request with the session id and, on success, either update the views directly, call initData
 * again, or open another screen.
 */
package com.miretia.xiaoer_public.real;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.auction.AuctionManageHouseActivity;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.component.RealHouseChartFragment;
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareBoardListener;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType;
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.housevideo.HouseVideoDescriptionActivity;
import com.miretia.xiaoer_public.housevideo.UploadVideoActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 房产详情页
 */
public class RealHouseDetailActivity extends SupperFragmentActivity {
    /**
     * Share row; it is shown only when the listing is in state 3 with sale state 2, and its click
     * opens the share board.
     */
    @BindView(R.id.real_house_detail_share_ll)
    LinearLayout sharell;
    @BindView(R.id.real_house_detail_fresh_notice_ll)
    LinearLayout freshNoticell;
    @BindView(R.id.real_house_detail_down_notice_ll)
    LinearLayout noticell;
    @BindView(R.id.real_house_detail_auction_iv)
    ImageView auctionImageView;
    @BindView(R.id.real_house_detail_auction_tv)
    TextView auctionTextView;
    @BindView(R.id.real_house_change_price_iv)
    ImageView changePriceImageView;
    @BindView(R.id.real_house_change_price_tv)
    TextView changePriceTextView;
    @BindView(R.id.real_house_upload_video_iv)
    ImageView realHouseUploadVideoIv;
    @BindView(R.id.real_house_upload_video_tv)
    TextView realHouseUploadVideoTv;

    @BindView(R.id.real_house_detail_fresh_iv)
    ImageView freshImageView;
    @BindView(R.id.real_house_stop_iv)
    ImageView houseStopImageView;
    @BindView(R.id.real_house_stop_tv)
    TextView houseStopTextView;
    @BindView(R.id.real_house_detail_title_tv)
    TextView titleText;
    @BindView(R.id.real_house_detail_address_tv)
    TextView addressText;
    @BindView(R.id.real_house_detail_price_tv)
    TextView priceText;
    @BindView(R.id.real_house_detail_space_tv)
    TextView spaceText;
    @BindView(R.id.real_house_detail_fresh_state_tv)
    TextView freshStateText;
    @BindView(R.id.real_house_detail_state_tv)
    TextView stateText;
    @BindView(R.id.real_house_detail_visit_tv)
    TextView visitText;
    @BindView(R.id.real_house_detail_focus_tv)
    TextView focusText;
    @BindView(R.id.real_house_detail_fresh_tv)
    TextView freshText;
    /**
     * Label on the authenticated panel's edit row; the click listener compares its text with the
     * "修改房源信息" literal to choose between the update screen and the release screen.
     */
    @BindView(R.id.tv_modify_information)
    TextView tvModifyInformation;
    /**
     * Label on the edit row of the panel for members without real-name approval; its text is
     * compared in the same way when that row is clicked.
     */
    @BindView(R.id.unrealized_tv_modify_information)
    TextView unrealizedTvModifyInformation;
    @BindView(R.id.unrealized_activity_real_house_detail_wytj_ll)
    LinearLayout unrealized_activity_real_house_detail_wytj_ll;
    @BindView(R.id.unrealized_iv_modify_information)
    ImageView unrealizedIvModifyInformation;
    /**
     * Action panel shown when memberAuthenticationStatus is not "1"; initData makes it visible and
     * the authenticated panel INVISIBLE.
     */
    @BindView(R.id.ll_unrealized)
    LinearLayout llNnrealized;
    /**
     * Action panel shown when memberAuthenticationStatus is "1".
     */
    @BindView(R.id.ll_authenticated)
    LinearLayout ll_authenticated;
    @BindView(R.id.unrealized_activity_real_house_detail_scfy_ll)
    LinearLayout unrealized_activity_real_house_detail_scfy_ll;
    @BindView(R.id.unrealized_real_house_change_price_iv)
    ImageView unrealizedRealHouseChangePriceIv;
    @BindView(R.id.unrealized_real_house_change_price_tv)
    TextView unrealizedRealHouseChangePriceTv;
    @BindView(R.id.unrealized_activity_real_house_name)
    LinearLayout unrealized_activity_real_house_name;
    @BindView(R.id.unrealized_activity_real_house_detail_xgxx_ll)
    LinearLayout unrealized_activity_real_house_detail_xgxx_ll;
    /**
     * Header area; initData gives it the shared listener on every load, and a click opens the
     * public detail page of this house.
     */
    @BindView(R.id.rl_onclick)
    RelativeLayout rlOnClick;
    /**
     * Stop-sale / put-on-sale row; it gets a listener only in state 3 with sale state 2 or 1.
     */
    @BindView(R.id.activity_real_house_detail_tzcs_ll)
    LinearLayout tzcsll;
    /**
     * Refresh row; clickable only while the listing is on sale, and refreshItem removes its
     * listener after a successful refresh.
     */
    @BindView(R.id.activity_real_house_detail_sxfy_ll)
    LinearLayout sxfyll;
    @BindView(R.id.activity_real_house_detail_scfy_ll)
    LinearLayout scfyll;
    @BindView(R.id.activity_real_house_detail_wytj_ll)
    LinearLayout wytjll;
    @BindView(R.id.activity_real_house_detail_xgxx_ll)
    LinearLayout xgxxll;
    /**
     * Video row; its label is set from the intent's status, and the click handler uses that label
     * to pick the next screen.
     */
    @BindView(R.id.activity_real_house_upload_video)
    LinearLayout activityRealHouseUploadVideo;
    /**
     * Bidding row; gets the listener only when the listing is on sale, otherwise it is cleared to
     * null and greyed.
     */
    @BindView(R.id.activity_real_house_detail_jjpm_ll)
    LinearLayout jjpmll;

    /**
     * Trend chart fragment found in the layout by id; initData passes it the house id, the
     * listing-date label and the state.
     */
    private RealHouseChartFragment realHouseChartFragment;

    /**
     * status comes from the intent; the other fields are filled from the detail response and are
     * read later by the click listener, so their values are those of the latest successful load.
     */
    private String houseId, stateId, saleState, refresh, houseName, housePic, subName,status;
    /**
     * One listener instance is shared by every clickable view, and onClick tells them apart by
     * identity.
     */
    private RealHouseDetailLister realHouseDetailLister = new RealHouseDetailLister();
    // 用于弹窗布局尺寸
    private int dip5, dip30, dip55;
    /**
     * Logged-in user, read once in onCreate; its sessionId goes into every modifying request.
     */
    private User user;
    // 房源详情数据
    private Map<String, Object> map;
    /**
     * Numeric sale price from the latest detail response, passed to the price dialog as the
     * current value.
     */
    private double price;
    /**
     * Bidding dialog, created on the first call to showPopupWindow and reused afterwards with a
     * newly inflated content view each time.
     */
    private Dialog popupWindow;
    /**
     * Used to hide the soft keyboard before the bidding dialog is dismissed.
     */
    private InputMethodManager imm;
    /**
     * Layout summary built in initData, such as "3室2厅1卫 89㎡", and shown in the price dialog.
     */
    private String layoutAndArea;
    /**
     * The value "1" selects the authenticated panel; any other value, including null when the
     * extra is absent, selects the other panel.
     */
    private String memberAuthenticationStatus;//实名认证状态

    /**
     * Passes the light status bar theme to the base activity.
     */
    public RealHouseDetailActivity() {
        super(StatusBarTheme.LIGHT);
    }

    /**
     * Bound by ButterKnife to the delisting-notice row; shows the notice about the 90-day display
     * period.
     */
    @OnClick(R.id.real_house_detail_down_notice_ll)
    public void downNotice(View view) {
        PromptHelper.showHouseDownDialog(view.getContext(), "房源展示期为90天，超期自动下架");
    }

    /**
     * Bound by ButterKnife to the refresh-notice row.
     */
    @OnClick(R.id.real_house_detail_fresh_notice_ll)
    public void freshNotice(View view) {
        PromptHelper.showFreshNoticeDialog(view.getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the bound views and fragment
        // lookup would find nothing.
        setContentView(R.layout.activity_real_house_datail);
        // Pixel sizes read once here are used by msgShowDialog for margins and menu height.
        dip5 = (int) getResources().getDimension(R.dimen.dip_5);
        dip30 = (int) getResources().getDimension(R.dimen.dip_30);
        dip55 = (int) getResources().getDimension(R.dimen.dip_55);
        Intent intent = this.getIntent();
        houseId = intent.getStringExtra("houseId");
        memberAuthenticationStatus = intent.getStringExtra("memberAuthenticationStatus");
        status = intent.getStringExtra("status");
        // Binding happens before initData so the request callback can write into the bound views.
        ButterKnife.bind(this);
        setTitleText("房产管理");
        user = UserHelper.getLoginUser(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The fragment is declared in the layout, so it can be looked up right after
        // setContentView.
        realHouseChartFragment = (RealHouseChartFragment) getSupportFragmentManager().findFragmentById(R.id.house_visit_trend_fragment);
        // Runs last because its callback uses user, the chart fragment and the bound views, all
        // set above.
        initData();
    }

    // 请求数据后初始化
    private void initData() {
        // Loads the detail for houseId and draws the whole page from it; it is called again after
        // a price change and after stopping or restarting a sale, so each step sets state from
        // scratch. The header listener is attached before the request, so it works even if the
        // request fails.
        rlOnClick.setOnClickListener(realHouseDetailLister);
        Map<String, Object> bodyData = new HashMap<String, Object>();
        bodyData.put("houseId", houseId);
        RequestHelper.readDataFromUrl(this, bodyData,
                "https://api.house-app.example/apiv1/house/viewSecHouseDetail", new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // The callback expects the detail under the "content" key; every later
                        // read on this map depends on it being present.
                        map = (Map<String, Object>) result.get("content");
                        refresh = (String) map.get("refresh");//刷新状态
                        houseName = (String) map.get("houseName");// 分享title
                        housePic = (String) map.get("housePic");// 图片
                        subName = (String) map.get("subName");//小区名
                        titleText.setText(subName);
                        String community = (String) map.get("forwardValue");
                        // Builds the layout text from four string fields, e.g. room "3", hall "2",
                        // toilet "1" and area "89" give "3室2厅1卫 89㎡"; a missing field is written
                        // as "null".
                        layoutAndArea = (String) map.get("room") + "室"
                                + (String) map.get("hall") + "厅"
                                + (String) map.get("toilet") + "卫"
                                + ' ' + (String) map.get("area") + "㎡";
                        // The displayed line adds a space and the forwardValue text after the
                        // layout summary.
                        String layout = layoutAndArea + ' ' + community;
                        addressText.setText(layout);
                        // Casting an Object to double unboxes it, so salePrice must arrive as a
                        // Double here.
                        price = (double) map.get("salePrice");

                        stateId = (String) map.get("state");//状态
                        saleState = (String) map.get("saleState");//上下架
                        // 出售中才可以分享
                        boolean isShowShare = "3".equals(stateId) && "2".equals(saleState);
                        if (isShowShare) {
                            sharell.setVisibility(View.VISIBLE);
                        } else {
                            sharell.setVisibility(View.GONE);
                        }
                        // This local String hides the numeric price field inside the callback; the
                        // field keeps the number.
                        String price = PromptHelper.removeZero(String.valueOf(map.get("salePrice")));
                        // A price that reduces to "0" is shown as the negotiable label instead of
                        // an amount.
                        if (price.equals("0")) {
                            price = "面议";
                            priceText.setText(price);
                        } else {
                            price += "万";
                            SpannableString priceSpan = new SpannableString(price);
                            TextAppearanceSpan prompSpan = new TextAppearanceSpan(RealHouseDetailActivity.this, R.style.real_house_font_color_and_size_style);
                            // The span covers only the last character, e.g. for "120万" (length 4)
                            // it spans [3, 4), so only the unit gets the smaller style.
                            priceSpan.setSpan(prompSpan, price.length() - 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            priceText.setText(priceSpan);
                        }
                        // originalTime must be non-null, since indexOf is called on it directly.
                        String originalTime = (String) map.get("originalTime");
                        // 处理时间
                        int timeCut = originalTime.indexOf(" ");
                        if (-1 != timeCut) {
                            originalTime = originalTime.substring(0, timeCut);
                        }
                        String[] times = originalTime.split("-");
                        // 设置时间
                        if (3 <= times.length) {
                            // With three or more dash-separated parts, the leading zeros are
                            // stripped from month and day, so a month part of "07" becomes "7";
                            // fewer parts fall back to the raw text after the prefix.
                            originalTime = "挂牌时间" + times[0] + "年" + times[1].replaceAll("^0+", "") + "月" + times[2].replaceAll("^0+", "") + "日";
                        } else {
                            originalTime = "挂牌时间" + originalTime;
                        }
                        // The chart fragment receives the formatted listing-date label rather than
                        // the raw value.
                        realHouseChartFragment.initFragment(houseId, originalTime, stateId);

                        if (isShowShare) {
                            String refreshText = (String) map.get("refreshValue");
                            // Switching on a String throws NullPointerException when refreshValue
                            // is null, so the response must carry it whenever the listing is on
                            // sale; values other than the two named ones get the third colour.
                            switch (refreshText) {
                                case "非常高":
                                    freshStateText.setTextColor(0xFF009944);
                                    break;
                                case "中等":
                                    freshStateText.setTextColor(0xFFF39800);
                                    break;
                                default:
                                    freshStateText.setTextColor(0xFFF22E3D);
                            }
                            freshStateText.setText(refreshText);
                        } else {
                            // When not on sale, a dash placeholder replaces the refresh level.
                            freshStateText.setText("——");
                            freshStateText.setTextColor(0xFF222222);
                        }
                        // Any status other than "1" draws the limited panel: only delete, the
                        // real-name entry and, depending on state, edit and price change get
                        // listeners.
                        if (!"1".equals(memberAuthenticationStatus)) {
                            ll_authenticated.setVisibility(View.INVISIBLE);
                            llNnrealized.setVisibility(View.VISIBLE);
                            unrealized_activity_real_house_detail_scfy_ll.setOnClickListener(realHouseDetailLister);
                            unrealized_activity_real_house_name.setOnClickListener(realHouseDetailLister);
                            // States "1" and "2" both count as under review; the edit row leads to
                            // completing the information.
                            if ("1".equals(stateId) || "2".equals(stateId)) { //审核中
                                stateText.setText("审核中");
                                stateText.setTextColor(0xff222222);
                                sharell.setVisibility(View.GONE);
                                unrealizedTvModifyInformation.setText("完善信息");
                                unrealized_activity_real_house_detail_xgxx_ll.setOnClickListener(realHouseDetailLister);
                            } else if ("3".equals(stateId)) {
                                if ("2".equals(saleState)) {//上架
                                    stateText.setText("展示中");
                                    unrealizedTvModifyInformation.setText("修改房源信息");
                                    stateText.setOnClickListener(realHouseDetailLister);
                                    sharell.setOnClickListener(realHouseDetailLister);
                                    sharell.setVisibility(View.VISIBLE);
                                    unrealizedRealHouseChangePriceIv.setImageResource(R.drawable.page_fcgl_btn_wytj);
                                    unrealizedRealHouseChangePriceTv.setTextColor(0xff222222);
                                    unrealized_activity_real_house_detail_wytj_ll.setOnClickListener(realHouseDetailLister);
                                    unrealized_activity_real_house_detail_xgxx_ll.setOnClickListener(realHouseDetailLister);
                                } else {//下架
                                    stateText.setText("下架");
                                    sharell.setVisibility(View.GONE);
                                    unrealizedTvModifyInformation.setText("完善信息");
                                    unrealizedTvModifyInformation.setTextColor(0xffB3B3B3);
                                    unrealizedIvModifyInformation.setImageResource(R.drawable.page_fcgl_btn_xgxx_hui);
                                }
                                stateText.setTextColor(0xff222222);
                            } else if ("4".equals(stateId)) {//未通过审核
                                stateText.setText("未通过审核");
                                stateText.setTextColor(0xffff0000);
                                sharell.setVisibility(View.GONE);
                                unrealizedTvModifyInformation.setText("完善信息");
                                unrealized_activity_real_house_detail_xgxx_ll.setOnClickListener(realHouseDetailLister);
                            }
                        } else {
                            //已认证
                            ll_authenticated.setVisibility(View.VISIBLE);
                            llNnrealized.setVisibility(View.INVISIBLE);
                            // Same state mapping as the other panel, but the edit and delete rows
                            // get listeners below for every state.
                            if ("1".equals(stateId) || "2".equals(stateId)) { //审核中
                                stateText.setText("审核中");
                                stateText.setTextColor(0xff222222);
                                sharell.setVisibility(View.GONE);
                                tvModifyInformation.setText("完善信息");
                            } else if ("3".equals(stateId)) {
                                if ("2".equals(saleState)) {
                                    stateText.setText("展示中");
                                    // 进行中、出售中才可以分享
                                    sharell.setVisibility(View.VISIBLE);
                                    stateText.setOnClickListener(realHouseDetailLister);
                                    sharell.setOnClickListener(realHouseDetailLister);
                                } else {
                                    stateText.setText("下架");
                                    sharell.setVisibility(View.GONE);
                                }
                                stateText.setTextColor(0xff222222);
                            } else if ("4".equals(stateId)) {
                                stateText.setText("未通过审核");
                                stateText.setTextColor(0xffff0000);
                                // 未通过审核不能分享
                                sharell.setVisibility(View.GONE);
                                tvModifyInformation.setText("完善信息");
                                // A failed review hides the video row, though it keeps its
                                // listener.
                                activityRealHouseUploadVideo.setVisibility(View.INVISIBLE);
                            }
                            //设置下架通知
                            if ("1".equals(map.get("isShow"))) {
                                // isShow equal to "1" swaps the space text for the
                                // delisting-notice row.
                                noticell.setVisibility(View.VISIBLE);
                                spaceText.setVisibility(View.GONE);
                            } else {
                                noticell.setVisibility(View.GONE);
                                spaceText.setVisibility(View.VISIBLE);
                            }
                            // Edit and delete are clickable in every state of this panel.
                            xgxxll.setOnClickListener(realHouseDetailLister);
                            scfyll.setOnClickListener(realHouseDetailLister);
                            // On sale: bidding, price and refresh rows become active and get
                            // normal colours.
                            if (isShowShare) {
                                jjpmll.setOnClickListener(realHouseDetailLister);
                                wytjll.setOnClickListener(realHouseDetailLister);
                                changePriceImageView.setImageResource(R.drawable.page_fcgl_btn_wytj);
                                changePriceTextView.setTextColor(0xff222222);
                                auctionImageView.setImageResource(R.drawable.page_fcgl_btn_jjpm);
                                auctionTextView.setTextColor(0xff222222);
                                // refresh "0" means the listing can still be refreshed; any other
                                // value shows "已刷新", and a click then does nothing because onClick
                                // checks refresh again.
                                if ("0".equals(refresh)) {
                                    freshImageView.setImageResource(R.drawable.page_fcgl_btn_sxfy);
                                    freshText.setTextColor(0xff222222);
                                    freshText.setText("刷新房源");
                                    sxfyll.setOnClickListener(realHouseDetailLister);
                                } else {
                                    freshText.setText("已刷新");
                                    sxfyll.setOnClickListener(realHouseDetailLister);
                                }
                            } else {
                                // Not on sale: the paid action rows lose their listeners and are
                                // greyed.
                                jjpmll.setOnClickListener(null);
                                wytjll.setOnClickListener(null);
                                sxfyll.setOnClickListener(null);
                                changePriceImageView.setImageResource(R.drawable.page_fcgl_btn_tjh);
                                changePriceTextView.setTextColor(0xffB3B3B3);
                                freshImageView.setImageResource(R.drawable.page_fcgl_btn_sxh);
                                freshText.setTextColor(0xffB3B3B3);
                                auctionImageView.setImageResource(R.drawable.page_fcgl_btn_jjh);
                                auctionTextView.setTextColor(0xffB3B3B3);
                            }
                            // 停止出售 / 上架出售
                            if ("3".equals(stateId)) {
                                if ("2".equals(saleState)) {
                                    tzcsll.setOnClickListener(realHouseDetailLister);
                                    houseStopImageView.setImageResource(R.drawable.page_fcgl_btn_tzcs);
                                    houseStopTextView.setText("停止出售");
                                    houseStopTextView.setTextColor(0xff222222);
                                } else {
                                    if ("1".equals(saleState)) {
                                        houseStopImageView.setImageResource(R.drawable.page_fcgl_btn_sjcs);
                                        houseStopTextView.setText("上架出售");
                                        houseStopTextView.setTextColor(0xff222222);
                                        tzcsll.setOnClickListener(realHouseDetailLister);
                                    } else {
                                        // 上下架灰色
                                        houseStopImageView.setImageResource(R.drawable.page_fcgl_btn_tzh);
                                        houseStopTextView.setTextColor(0xffB3B3B3);
                                    }
                                }
                            } else {
                                // 上下架灰色
                                houseStopImageView.setImageResource(R.drawable.page_fcgl_btn_tzh);
                                houseStopTextView.setTextColor(0xffB3B3B3);
                            }
                            // The video row is clickable regardless of the status value.
                            activityRealHouseUploadVideo.setOnClickListener(realHouseDetailLister);
                            //管理视频判断
                            if (TextUtils.isEmpty(status)) {
                                realHouseUploadVideoIv.setImageResource(R.drawable.page_fcgl_btn_scsp);
                                realHouseUploadVideoTv.setText("上传视频");
                            } else {
                                if ("4".equals(status)) {
                                    realHouseUploadVideoIv.setImageResource(R.drawable.page_fcgl_btn_scsp);
                                    realHouseUploadVideoTv.setText("上传视频");
                                } else if ("3".equals(status)) {
                                    realHouseUploadVideoIv.setImageResource(R.drawable.page_fcgl_btn_spgl);
                                    realHouseUploadVideoTv.setText("管理视频");
                                } else {
                                    if ("1".equals(status)) {
                                        realHouseUploadVideoIv.setImageResource(R.drawable.page_fcgl_btn_spgl);
                                        realHouseUploadVideoTv.setText("管理视频");
                                    }
                                }
                            }
                        }
                    }

                    // A failed load leaves the page as it was.
                    @Override
                    public void doFail(int code) {
                    }
                });
    }

    // 删除房源
    private void delHouseDialog(final String houseId) {
        // Only the confirm button triggers the delete request; cancelling does nothing.
        SimpleDialog.SimpleDialogBack back = new SimpleDialog.SimpleDialogBack() {
            @Override
            public void dialogCancel() {
            }

            @Override
            public void dialogEnsure() {
                // Sends the delete through getData, whose success path handles navigation.
                getData(houseId, "https://api.house-app.example/apiv1/house/deleteHouse");
            }
        };
        // Shows the confirmation with cancel on the left and confirm on the right.
        msgShowDialog("取消", "确定", "确定要删除此房源吗", back);
    }

    /**
     * Posts houseId, houseType "1" and the session id to the given endpoint. Its success path
     * always reports a deletion and opens the listing manager, whatever URL it was given; the only
     * caller here is the delete confirmation.
     */
    public void getData(String houseId, String UrlName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("houseId", houseId);
        map.put("houseType", "1");
        map.put("sessionId", user.sessionId);
        RequestHelper.readDataFromUrl(RealHouseDetailActivity.this, map,
                UrlName, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // After deletion this page has no listing to show, so the manager screen
                        // opens with houseType "1".
                        Intent intent = new Intent(RealHouseDetailActivity.this, RealHouseManageActivity.class);
                        intent.putExtra("houseType", "1");
                        PromptHelper.displayMessage(RealHouseDetailActivity.this, "删除成功");
                        startActivity(intent);
                    }

                    @Override
                    public void doFail(int code) {
                    }
                });
    }

    // 修改价格
    private void adjustPrice(final String houseId, final double salePrice) {
        // Posts the new price, then redraws the price and reloads the detail so the numeric price
        // field and the other state match the server.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("houseType", "1");
        map.put("houseId", houseId);
        map.put("price", salePrice);
        RequestHelper.readDataFromUrl(this, map,
                "https://api.house-app.example/apiv1/house/updateSalePriceByType", new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // Formats the new price with the same span rule as initData, but without
                        // the zero-to-negotiable case.
                        String realPrice = PromptHelper.removeZero(String.valueOf(salePrice));
                        realPrice += "万";
                        SpannableString priceSpan = new SpannableString(realPrice);
                        TextAppearanceSpan prompSpan = new TextAppearanceSpan(RealHouseDetailActivity.this, R.style.real_house_font_color_and_size_style);
                        priceSpan.setSpan(prompSpan, realPrice.length() - 1, realPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceText.setText(priceSpan);
                        // Reloading also refreshes the price field used the next time the price
                        // dialog opens.
                        initData();
                    }

                    @Override
                    public void doFail(int code) {
                    }
                });
    }

    // 刷新房源
    private void refreshItem(String houseId) {
        // Requests a refresh of this listing. On success the refresh row is greyed and its
        // listener removed, so it cannot be sent twice; the refresh field itself stays unchanged
        // until the next reload.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sessionId", user.getSessionId());
        map.put("houseId", houseId);
        map.put("type", "1");
        RequestHelper.readDataFromUrl(RealHouseDetailActivity.this, map,
                "https://api.house-app.example/apiv1/house/refreshForHouse", new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        PromptHelper.displayMessage(RealHouseDetailActivity.this, "房源刷新成功");
                        freshImageView.setImageResource(R.drawable.page_fcgl_btn_sxh);
                        freshText.setTextColor(0xffB3B3B3);
                        freshText.setText("已刷新");
                        sxfyll.setOnClickListener(null);
                    }

                    @Override
                    public void doFail(int code) {
                    }
                });
    }

    /**
     * Builds and shows the bidding dialog. It inflates a new view, asks the server for reference
     * data for this house, and attaches the submit handler only after that data arrives, so the
     * submit button does nothing until then. Bids go through applyAuction.
     */
    private void showPopupWindow(String title, final String houseId, final String houseType) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pop_bidding_manage, null);
        final TextView tvTitle = dialogView.findViewById(R.id.tv_title_pop);
        final RatingBar ratCom = dialogView.findViewById(R.id.rat_com_pop);
        final RatingBar ratHot = dialogView.findViewById(R.id.rat_hot_pop);
        final TextView tvCom = dialogView.findViewById(R.id.tv_com_pop_price);
        final TextView tvRegion = dialogView.findViewById(R.id.tv_reg_pop_price);
        final EditText etPrice = dialogView.findViewById(R.id.et_price_pop);
        final CheckBox cbOk = dialogView.findViewById(R.id.cb_ok_pop);
        ImageView ivDismiss = dialogView.findViewById(R.id.iv_dissmiss_pop);
        Button btnCommit = dialogView.findViewById(R.id.btn_commit_pop);
        TextView tvInstruction = dialogView.findViewById(R.id.tv_instructions_pop);
        tvTitle.setText(title);

        Map<String, Object> bodyData = new HashMap<String, Object>();
        bodyData.put("sessionId", user.sessionId);
        bodyData.put("houseId", houseId);
        bodyData.put("houseType", houseType);
        // The reference request sends the session id, house id and type; its response fills the
        // reference prices and the two ratings.
        RequestHelper.readDataFromUrl(this, bodyData, "https://api.house-app.example/apiv1/other/viewHouseForAuction",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String, Object> contentMap = (Map<String, Object>) result.get("content");
                        String hotLevel = (String) contentMap.get("hotLevel");
                        String compare = (String) contentMap.get("compare");
                        // Both reference prices must be Doubles, because of the unboxing cast;
                        // they are shown with the "币" unit.
                        String regionRef = PromptHelper.removeZero(String.valueOf((double) contentMap.get("regionRef")));
                        String totalRef = PromptHelper.removeZero(String.valueOf((double) contentMap.get("totalRef")));
                        tvCom.setText(totalRef + "币");
                        tvRegion.setText(regionRef + "币");
                        // hotLevel and compare arrive as strings; Float.parseFloat throws if
                        // either is null or not numeric.
                        float hotCountLevel = Float.parseFloat(hotLevel);
                        float compareNumLevel = Float.parseFloat(compare);
                        ratCom.setRating(compareNumLevel);
                        ratHot.setRating(hotCountLevel);
                        //竞价确定点击事件
                        btnCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The bid needs the agreement box ticked first, then a non-empty
                                // amount; the amount is sent trimmed, as text.
                                if (!cbOk.isChecked()) {
                                    PromptHelper.displayMessage(RealHouseDetailActivity.this, "请勾选阅读竞价说明");
                                } else {
                                    if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                                        applyAuction(houseId, etPrice.getText().toString().trim(), houseType);
                                    } else PromptHelper.displayMessage(RealHouseDetailActivity.this, "输入您的出价");
                                }
                            }
                        });
                    }

                    @Override
                    public void doFail(int code) {
                    }
                });
        // Opens the bidding explanation page in the in-app HTML viewer.
        tvInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealHouseDetailActivity.this, HtmlShowActivity.class);
                intent.putExtra("jty", "1");
                intent.putExtra("share", "2");
                intent.putExtra("url", "https://m.house-app.example/static/about_auct.htm");
                intent.putExtra("title", "竞价说明");
                startActivity(intent);
            }
        });
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before dismissing, since the price field may have focus.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                }
                popupWindow.dismiss();
            }
        });
        // Created lazily and reused; setContentView swaps in the newly inflated view on each call.
        if (popupWindow == null) {
            popupWindow = new Dialog(this, R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(dialogView);
        popupWindow.show();
    }

    /**
     * Submits a bid of xeCoin for the house. On success it reports the bid, opens the bidding
     * manager and dismisses the dialog, which exists because showPopupWindow created it before any
     * bid could be made.
     */
    void applyAuction(String houseId, String xeCoin, String houseType) {
        Map<String, Object> bodyData = new HashMap<String, Object>();
        bodyData.put("sessionId", user.sessionId);
        bodyData.put("houseId", houseId);
        bodyData.put("houseType", houseType);
        bodyData.put("xeCoin", xeCoin);
        RequestHelper.readDataFromUrl(this, bodyData, "https://api.house-app.example/apiv1/other/applyAuction",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        PromptHelper.displayMessage(RealHouseDetailActivity.this, "竞价成功");
                        startActivity(new Intent(RealHouseDetailActivity.this, AuctionManageHouseActivity.class));
                        popupWindow.dismiss();
                    }

                    @Override
                    public void doFail(int code) {
                    }
                });
    }

    //上下架房源
    private void upOrDownHouseDialog(final String houseId, String saleState) {
        // Sale state "2" (on sale) asks for confirmation before stopping, sending state 0; any
        // other value puts the house back on sale at once with state 1.
        if ("2".equals(saleState)) {
            SimpleDialog.SimpleDialogBack back = new SimpleDialog.SimpleDialogBack() {
                @Override
                public void dialogCancel() {
                }

                @Override
                public void dialogEnsure() {
                    houseStand(houseId, 0);
                }
            };
            msgShowDialog("取消", "确定", "确定要停止出售此房源吗？", back);
        } else {
            houseStand(houseId, 1);
        }
    }

    /**
     * Shows a two-button dialog whose parameter named String is the message text. It uses the
     * sizes read in onCreate, so it must not run before onCreate.
     */
    private void msgShowDialog(String cancelText, String enterText, String String, SimpleDialog.SimpleDialogBack back) {
        SimpleDialog dialog = new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText(String)
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xff222222)
                .setCancelText(cancelText)
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xffff6f28)
                .setEnterText(enterText)
                .setEnterBoldText(true)
                .setBack(back)
                .create();
        dialog.show();
    }

    /**
     * Turns the listing on (state 1) or off (state 0). houseId is sent as an int, so
     * Integer.parseInt throws NumberFormatException for a non-numeric id. Only putting on sale
     * shows a message, and both outcomes reload the page so the state and buttons are redrawn.
     */
    private void houseStand(String houseId, final int state) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("houseId", Integer.parseInt(houseId));
        map.put("type", "1");
        map.put("state", state);//1上架，0下架
        map.put("sessionId", user.sessionId);
        RequestHelper.readDataFromUrl(this, map,
                "https://api.house-app.example/apiv1/house/houseOnOrOff", new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        if (state == 1) {
                            PromptHelper.displayMessage(RealHouseDetailActivity.this, "已上架房源，出售中");
                        }
                        refreshData();
                    }

                    @Override
                    public void doFail(int code) {
                    }
                });
    }

    /**
     * Reloads the detail and redraws every section of the page.
     */
    public void refreshData() {
        initData();
    }

    /**
     * Dispatches every click by comparing the clicked view with the bound fields. Several branches
     * read shared fields filled by initData (refresh, saleState, stateId, price, subName) or the
     * current label text, so their result follows the latest successful load.
     */
    private class RealHouseDetailLister implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent;
            if (v.equals(xgxxll)) {
                // The label text decides the target: "修改房源信息" opens the update screen, and any
                // other text opens the release flow with houseType "1".
                if ("修改房源信息".equals(tvModifyInformation.getText().toString())) {
                    intent = new Intent(RealHouseDetailActivity.this, UpdateReallyHouseActivity.class);
                    intent.putExtra("houseId", houseId);
                } else {
                    intent = new Intent(RealHouseDetailActivity.this, ReleaseSecondActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", "1");
                }
                startActivity(intent);
            } else if (v.equals(unrealized_activity_real_house_detail_xgxx_ll)) {
                Log.e("TAG", "王王王");
                if ("修改房源信息".equals(unrealizedTvModifyInformation.getText().toString())) {
                    intent = new Intent(RealHouseDetailActivity.this, UpdateReallyHouseActivity.class);
                    intent.putExtra("houseId", houseId);
                } else {
                    intent = new Intent(RealHouseDetailActivity.this, ReleaseSecondActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", "1");
                }
                startActivity(intent);
            } else if (v.equals(activityRealHouseUploadVideo)) {
                // Upload opens the video description screen, and management opens the upload
                // screen with loadManager "2".
                if ("上传视频".equals(realHouseUploadVideoTv.getText().toString())) {
                    intent = new Intent(RealHouseDetailActivity.this, HouseVideoDescriptionActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", "1");
                    startActivity(intent);
                } else if ("管理视频".equals(realHouseUploadVideoTv.getText().toString())) {
                    intent = new Intent(RealHouseDetailActivity.this, UploadVideoActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", "1");
                    intent.putExtra("loadManager", "2");
                    startActivity(intent);
                }
                // This activity finishes after a video-row click, even when the label matches
                // neither case.
                finish();
            } else if (v.equals(sxfyll)) {
                // The click only sends a request while refresh is "0".
                if ("0".equals(refresh)) {
                    refreshItem(houseId);
                }
            } else if (v.equals(wytjll) || v.equals(unrealized_activity_real_house_detail_wytj_ll)) {
                // Opens the price dialog with the community name, layout and current price; the
                // reply value must be a Double, since it is unboxed before adjustPrice.
                RealHouseListTool.adjustPriceDialog(RealHouseDetailActivity.this, subName, layoutAndArea, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object t) {
                        RealHouseDetailActivity.this.adjustPrice(houseId, (double) t);
                    }
                }, price);
            } else if (v.equals(jjpmll)) {
                // Bidding always uses houseType "1" for this page.
                showPopupWindow("竞价", houseId, "1");
            } else if (v.equals(tzcsll)) {
                // Passes the saleState loaded last, which decides whether to stop or restart the
                // sale.
                upOrDownHouseDialog(houseId, saleState);
            } else if (v.equals(scfyll) || v.equals(unrealized_activity_real_house_detail_scfy_ll)) {
                delHouseDialog(houseId);
            }else if (v.equals(unrealized_activity_real_house_name)) {
                startActivity(new Intent(RealHouseDetailActivity.this, RealNameAuthenticationActivity.class));
            } else if (v.equals(stateText)) {
                // Only a listing that is showing explains the 90-day display period; other state
                // texts ignore the click.
                if ("展示中".equals(stateText.getText())) {
                    PromptHelper.showHouseDownDialog(RealHouseDetailActivity.this, "房源展示期为90天，超期自动下架");
                }
            } else if (v.equals(sharell)) {
                // Sharing is allowed only in state "3"; any other state shows the under-review
                // message.
                if ("3".equals(stateId)) {
                    // Picking the poster entry on the share board opens the poster screen for this
                    // house.
                    ShareBoardListener shareBoardListener = new ShareBoardListener() {
                        @Override
                        public void shareBoardClick(ShareType type) {
                            // 分享海报
                            Intent intent = new Intent(RealHouseDetailActivity.this, HouseDetailShareActivity.class);
                            intent.putExtra("houseId", houseId);
                            startActivity(intent);
                        }
                    };
                    // The share link is built from the house id, with houseName as the title and
                    // housePic as the image.
                    String shareUrl = "https://m.house-app.example/fang2/" + houseId + ".htm";
                    ShareFunctionUtil.showShareWithOther(RealHouseDetailActivity.this, false, true, houseName,
                            shareUrl, housePic, 0, "", "分享海报", R.drawable.page_btn_fxhb, 2, shareBoardListener);
                } else {
                    PromptHelper.displayMessage(RealHouseDetailActivity.this, "房源审核中，暂时无法分享");
                }
            } else if (v.equals(rlOnClick)) {
                // Opens the public detail page of this house, passing its id and community name.
                intent = new Intent(RealHouseDetailActivity.this, SecondHouseDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", subName);
                startActivity(intent);
            }
        }
    }
}
