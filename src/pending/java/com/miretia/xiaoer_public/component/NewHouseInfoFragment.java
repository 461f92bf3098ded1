/*
 * Shows the information tab of a new-housing project: sale status, room types and area range,
 * viewing tour or sales phone, brand and ranking, prices, fees, car park, address and the
 * residents list. onCreateView must run first, because every other method uses the views it looks
 * up. bindProject is the entry point: it stores the id, name and residents list, then hands the
 * detail map to the base class's bindDetail. bindDetailViews and initTextViews override base-class
 * hooks and fill the views through getDetailValue, detailMap and setDetailText. The comparison
 * list is kept as JSON under "contrastData" in shared preferences; bindProject and onResume read
 * it, and saveContrast writes it. Dynamic news, purchase info and notice subscriptions come from
 * separate requests whose callbacks update the views.
 */
package com.miretia.xiaoer_public.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.consultant.DynamicListActivity;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.ScreenHelper;
import com.miretia.xiaoer_public.commonutil.view.GridAdapter;
import com.miretia.xiaoer_public.commonutil.view.HeightListView;
import com.miretia.xiaoer_public.function_package.tool.ToastUtils;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.house.activity.ContrastNewHouseActivity;
import com.miretia.xiaoer_public.house.activity.NewHouseTypeActivity;
import com.miretia.xiaoer_public.house.activity.RankingChildHouseActivity;
import com.miretia.xiaoer_public.house.activity.RankingHouseActivity;
import com.miretia.xiaoer_public.house.adapter.DynamicNewsAdapter;
import com.miretia.xiaoer_public.house.adapter.HouseInfoAdapter;
import com.miretia.xiaoer_public.house.adapter.PriceGridAdapter;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.html.ProjectPayShowActivity;
import com.miretia.xiaoer_public.main.LinearLayoutForListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHouseInfoFragment extends BaseDetailFragment {
    private LinearLayout inTimeLayout;
    /**
     * Project category as "1", "2" or "3"; it chooses which rows stay visible and which key holds
     * the property fee. setProjectType must be called before binding so bindDetailViews sees it.
     */
    private String projectType;
    /**
     * Assigned in onResume and bindProject; saveContrast reads from it without assigning it, so
     * one of those must have run first.
     */
    private SharedPreferences contrastPrefs;
    /**
     * Residents list taken from the detail map's "existinfo" key in bindProject; the stay-in
     * section is shown only when it has entries.
     */
    private List<Map<String, Object>> existInfo = new ArrayList<>();
    /**
     * Stays null when existInfo is empty, which is why the expand/collapse handler checks it
     * before use.
     */
    private HouseInfoAdapter houseInfoAdapter;
    private View rootView;
    private LinearLayout contrastLayout;
    private LinearLayout kftLayout;
    private LinearLayout kftBookLayout;
    private LinearLayout carParkLayout;
    private LinearLayout containRateLayout;
    private LinearLayout greenRateLayout;
    private RelativeLayout subwayRelativeLayout;
    private RelativeLayout lowRelativeLayout;
    private RelativeLayout brandRelativeLayout;
    private RelativeLayout participateLayout;
    private LinearLayout moreAnalysisLayout;
    private TextView contrastText;
    private ImageView contrastImage;// 是否进入对比的标志
    private TextView kftContentText, kftCountText, kftTitleText;
    private TextView participateTitleText, participateTimeText;
    private TextView rankText;
    private TextView onlyPriceText;
    private TextView seeAllText, roomText, areaText;// 查看全部,室厅，面积
    private TextView moreAnalysisText;
    private TextView carParkText;
    private TextView ppText, treeRateText, buildingFeeText;// 品牌
    private View ppLineView;
    private ImageView moreAnalysisImage;
    private HeightListView pricesListView;
    private LinearLayoutForListView stayInListView;
    private LinearLayout stayInAllLayout;// 房源查看全部点击事件
    private LinearLayout detailLayout, stayInLayout, buildingManagerLayout, subwayLayout;
    /**
     * projectId is set only by bindProject and is sent with every request; contrastJson caches the
     * raw preference string last read.
     */
    private String projectId, projectName, contrastJson;
    private RecyclerView dynamicRecyclerView;
    private ImageView subscribeImage;// 认购图片
    /**
     * Taken from the detail map's "rank" entry and only reassigned when that entry exists; the
     * ranking click handler switches on it.
     */
    private String rankType;
    private LinearLayout ppLayout, rankLayout, houseInfoNoneLayout, ppRankLayout;
    private ImageView addressImage, callImage, protectTypeImage;// 地址图标，打电话，销售状态
    private LinearLayout calculatorLayout, earlyNoticeLayout, priceNoticeLayout, buildingFeeLayout;// 计算器按钮
    private InputMethodManager inputMethodManager;
    /**
     * Created on the first notice popup and then reused, getting a fresh content view on each
     * call.
     */
    private Dialog noticeDialog;
    /**
     * Read from the "sortelTel" key; shown as the tour title when there is no viewing tour and
     * passed to the call dialog.
     */
    private String salesTel;
    private UserAccount userAccount;
    /**
     * Sale status text such as 在售, 待售 or 售罄; it picks the status drawable and is exposed through
     * getProjectValue.
     */
    private String projectValue;

    /**
     * initTextViews looks up each of these ids in rootView and registers the view under its own
     * id, so setDetailText can only reach views listed here.
     */
    private int[] detailTextIds = {R.id.house_detail_in_time, R.id.house_detail_right_own_year,
            R.id.house_detail_build_type, R.id.house_detail_contain_rate, R.id.house_detail_car_park, R.id.house_detail_developer,
            R.id.house_detail_building_manager, R.id.house_detail_bus, R.id.house_detail_subway,
            R.id.house_detail_protect_name, R.id.house_detail_address, R.id.detail_subway, R.id.detail_low,
            R.id.fragment_new_house_Info_address, R.id.detail_brand};
    /**
     * Expand state of the type "3" stay-in section; the "see all" handler flips it on each tap.
     */
    private boolean priceExpanded = false;
    private Gson gson = new Gson();
    /**
     * Each entry maps "0" to a project id and "1" to its project type, and the newest entry is
     * kept at index 0.
     */
    private List<Map<String, String>> contrastList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container. Every view field used by the bind methods and click handlers is assigned in
        // this method, so binding before it would hit null fields.
        rootView = inflater.inflate(R.layout.new_house_info_fragment_layout, null);
        carParkLayout = (LinearLayout) rootView.findViewById(R.id.car_park_layout);
        contrastLayout = (LinearLayout) rootView.findViewById(R.id.ll_to_contrast);
        kftBookLayout = (LinearLayout) rootView.findViewById(R.id.ll_new_house_kft_bm);
        kftLayout = (LinearLayout) rootView.findViewById(R.id.ll_new_house_kft);
        rankLayout = (LinearLayout) rootView.findViewById(R.id.ll_new_is_rank);
        ppLayout = (LinearLayout) rootView.findViewById(R.id.ll_new_is_pp);
        inTimeLayout = (LinearLayout) rootView.findViewById(R.id.ll_house_detail_in_time);
        protectTypeImage = (ImageView) rootView.findViewById(R.id.iv_house_detail_protect_type);
        containRateLayout = (LinearLayout) rootView.findViewById(R.id.contain_rate_layout);
        greenRateLayout = (LinearLayout) rootView.findViewById(R.id.green_rate_layout);
        houseInfoNoneLayout = (LinearLayout) rootView.findViewById(R.id.ll_house_info_none);
        ppRankLayout = (LinearLayout) rootView.findViewById(R.id.ll_pp_rank);
        subwayRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.ll_detail_subway);
        lowRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.ll_detail_low);
        brandRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.ll_detail_brand);
        moreAnalysisImage = (ImageView) rootView.findViewById(R.id.iv_gw_more);
        dynamicRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_more_analysis_gw);
        pricesListView = (HeightListView) rootView.findViewById(R.id.house_detail_prices);
        stayInListView = (LinearLayoutForListView) rootView.findViewById(R.id.new_house_info_stayin_list);
        stayInAllLayout = (LinearLayout) rootView.findViewById(R.id.new_house_info_stayin_all);
        seeAllText = (TextView) rootView.findViewById(R.id.new_house_info_stayin_see_all_tv);
        rankText = (TextView) rootView.findViewById(R.id.tv_new_is_rank);
        roomText = (TextView) rootView.findViewById(R.id.tv_info_room);
        areaText = (TextView) rootView.findViewById(R.id.tv_info_area);
        participateTitleText = (TextView) rootView.findViewById(R.id.tv_house_info_participate_tile);
        participateTimeText = (TextView) rootView.findViewById(R.id.tv_house_info_participate_time);
        kftContentText = (TextView) rootView.findViewById(R.id.tv_new_house_kft_content);
        contrastText = (TextView) rootView.findViewById(R.id.tv_to_contrast);
        contrastImage = (ImageView) rootView.findViewById(R.id.iv_to_contrast);
        kftCountText = (TextView) rootView.findViewById(R.id.tv_new_house_kft_count);
        kftTitleText = (TextView) rootView.findViewById(R.id.tv_new_house_kft_title);
        calculatorLayout = (LinearLayout) rootView.findViewById(R.id.new_house_info_calculatior);
        participateLayout = (RelativeLayout) rootView.findViewById(R.id.ll_house_info);
        detailLayout = (LinearLayout) rootView.findViewById(R.id.new_house_info_detail_ll);
        ppText = (TextView) rootView.findViewById(R.id.tv_new_is_pp);
        ppLineView = rootView.findViewById(R.id.ll_new_is_pp_line);
        onlyPriceText = (TextView) rootView.findViewById(R.id.tv_only_price);
        carParkText = (TextView) rootView.findViewById(R.id.house_detail_car_park);
        moreAnalysisText = (TextView) rootView.findViewById(R.id.tv_more_analysis_gw);
        stayInLayout = (LinearLayout) rootView.findViewById(R.id.new_house_info_stayin_ll);
        moreAnalysisLayout = (LinearLayout) rootView.findViewById(R.id.ll_more_analysis_gw);
        buildingManagerLayout = (LinearLayout) rootView.findViewById(R.id.ll_house_detail_building_manager);
        subwayLayout = (LinearLayout) rootView.findViewById(R.id.ll_house_detail_subway);
        treeRateText = (TextView) rootView.findViewById(R.id.house_detail_tree_rate);
        earlyNoticeLayout = (LinearLayout) rootView.findViewById(R.id.new_house_info_early_notification);
        buildingFeeLayout = (LinearLayout) rootView.findViewById(R.id.ll_house_detail_building_fee);
        priceNoticeLayout = (LinearLayout) rootView.findViewById(R.id.new_house_info_price_notification);
        buildingFeeText = (TextView) rootView.findViewById(R.id.house_detail_building_fee);
        subscribeImage = (ImageView) rootView.findViewById(R.id.iv_new_house_subscribe);
        addressImage = (ImageView) rootView.findViewById(R.id.fragment_new_house_address_image);
        callImage = (ImageView) rootView.findViewById(R.id.iv_house_info_call);
        // These views share viewClickListener, which dispatches on view id. The brand,
        // subscription, purchase and "see all" views get their own listeners during binding or in
        // request callbacks.
        kftBookLayout.setOnClickListener(viewClickListener);
        callImage.setOnClickListener(viewClickListener);
        kftLayout.setOnClickListener(viewClickListener);
        addressImage.setOnClickListener(viewClickListener);
        contrastLayout.setOnClickListener(viewClickListener);
        moreAnalysisImage.setOnClickListener(viewClickListener);
        calculatorLayout.setOnClickListener(viewClickListener);
        moreAnalysisText.setOnClickListener(viewClickListener);
        earlyNoticeLayout.setOnClickListener(viewClickListener);
        priceNoticeLayout.setOnClickListener(viewClickListener);
        rankLayout.setOnClickListener(viewClickListener);
        // Handlers that need the account refresh it themselves.
        if (UserHelper.isLogin(getActivity())) {
            userAccount = UserHelper.getUser(getActivity());
        }
        // Cached for the notice dialog's close button, which fetches it again if it is still null.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return rootView;
    }

    /**
     * Caps the project name's width so it leaves room for the calculator button, the status image
     * and a fixed margin. measure(0, 0) passes UNSPECIFIED specs, so both views report their
     * natural width even before layout. Example: screen 1080, calculator 200, image 120 and margin
     * 147 leave 613 px; a name whose text measures 700 px is given width 613. The width is only
     * ever narrowed, never widened back, and the cast requires the name view's parent to be a
     * LinearLayout.
     */
    private void adjustTitleWidth() {
        final int minWidth = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_49);
        final TextView titleText = detailTextViews.get(R.id.house_detail_protect_name);

        calculatorLayout.measure(0, 0);
        protectTypeImage.measure(0, 0);
        int outerWidth = ScreenHelper.getScreenWidth(getActivity()) - calculatorLayout.getMeasuredWidth()
                - protectTypeImage.getMeasuredWidth() - minWidth;

        float width = titleText.getPaint().measureText(titleText.getText().toString().trim());
        if((int)width > outerWidth) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            layoutParams.width = outerWidth;
            titleText.setLayoutParams(layoutParams);
        }
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    // 点击事件
    View.OnClickListener viewClickListener = new View.OnClickListener() {
        // Each case below matches one of the view ids registered in onCreateView; any other id
        // falls through and does nothing.
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.ll_new_house_kft_bm://看房团报名
                    PromptHelper.showCondoTourSignUp(getActivity());
                    break;
                case R.id.iv_house_info_call://打电话
                    // salesTel is null until bindDetailViews has run, so a tap before binding
                    // passes null to the dialog.
                    PromptHelper.showCallDialog(getActivity(), projectName, salesTel);
                    break;
                case R.id.ll_new_house_kft://看房团
                    startActivity(new Intent(getActivity(), HtmlShowActivity.class)
                            .putExtra("title", "看房团").putExtra("kft", "1")
                            .putExtra("url", "https://m.homesite.example/xeCondoTour").putExtra("jty", "1"));
                    break;
                case R.id.ll_new_is_rank://楼盘榜
                    intent = new Intent(getActivity(), RankingChildHouseActivity.class);
                    intent.putExtra("rankType", rankType);
                    // Types "6" to "9" open the child ranking screen with a matching top-10 title.
                    // Any other value switches the same intent to RankingHouseActivity and keeps
                    // the rankType extra; for example "6" shows the transit ranking, and "3" opens
                    // the general ranking.
                    switch (rankType) {
                        case "6":
                            intent.putExtra("rankTitle", "交通便利楼盘TOP10");
                            break;
                        case "7":
                            intent.putExtra("rankTitle", "生态宜居楼盘TOP10");
                            break;
                        case "8":
                            intent.putExtra("rankTitle", "最受关注洋房TOP10");
                            break;
                        case "9":
                            intent.putExtra("rankTitle", "最受关注别墅TOP10");
                            break;
                        default:
                            intent.setClass(getActivity(), RankingHouseActivity.class);
                            break;
                    }
                    startActivity(intent);
                    break;
                case R.id.ll_to_contrast://对比
                    // Saving first moves this project to the head of the stored list before the
                    // comparison screen opens with "start" set.
                    saveContrast(projectId, projectType);
                    startActivity(new Intent(getActivity(), ContrastNewHouseActivity.class).putExtra("start", true));
                    break;
                case R.id.iv_gw_more://更多动态
                case R.id.tv_more_analysis_gw://更多动态
                    startActivity(new Intent(getActivity(), DynamicListActivity.class)
                            .putExtra("projectId", projectId));
                    break;
                case R.id.new_house_info_calculatior://计算器按钮
                    intent = new Intent(getActivity(), HtmlShowActivity.class);
                    intent.putExtra("url", "https://m.homesite.example/static/calc.htm");
                    intent.putExtra("jty", "1");
                    intent.putExtra("title", getString(R.string.page_title_counter)); // 通知webView 当前页面标题
                    intent.putExtra("shareTitle", "房贷计算器");
                    startActivity(intent);
                    break;
                case R.id.new_house_info_early_notification://提前开盘通知
                    showNoticePopup(earlyNoticeLayout, "开盘通知");
                    break;
                case R.id.new_house_info_price_notification://降价通知
                    showNoticePopup(priceNoticeLayout, "降价通知");
                    break;
                // Asks the host to reload the detail, which requires the fragment to be hosted by
                // NewHouseTypeActivity, or the cast fails.
                case R.id.fragment_new_house_address_image:
                    ((NewHouseTypeActivity) getActivity()).reloadDetail();
                    break;
            }
        }
    };

    public String getProjectValue() {
        return projectValue;
    }

    /**
     * Fills every section from detailMap. Later steps override earlier visibility choices: the
     * project-type checks near the end hide rows that were shown above. adjustTitleWidth runs last
     * because it measures the project name text set earlier.
     */
    @Override
    void bindDetailViews() {
        String inTime = getDetailValue("payHouseDate");
        String detailType = getDetailValue("projectType");
        projectValue = getDetailValue("projectValue");
        salesTel = getDetailValue("sortelTel");
        // Any status other than these three leaves the image as it was.
        if ("在售".equals(projectValue)) {
            protectTypeImage.setImageResource(R.drawable.page_xf_detail_information_img_zs);
        } else if ("待售".equals(projectValue)) {
            protectTypeImage.setImageResource(R.drawable.page_xf_detail_information_img_ds);
        } else if ("售罄".equals(projectValue)) {
            protectTypeImage.setImageResource(R.drawable.page_xf_detail_information_img_sq);
        }

        // Detail type "1" always hides the move-in date. Other types hide it when the value is
        // empty or one of the two "no data" placeholders.
        if ("1".equals(detailType)) {
            inTimeLayout.setVisibility(View.GONE);
        } else {
            // 入伙时间
            if (TextUtils.isEmpty(inTime) || "暂无".equals(inTime) || "暂无资料".equals(inTime)) {
                inTimeLayout.setVisibility(View.GONE);
            } else {
                inTimeLayout.setVisibility(View.VISIBLE);
                setDetailText(R.id.house_detail_in_time, "payHouseDate");
            }
        }
        // 产权年限
        setDetailText(R.id.house_detail_right_own_year, "propertyAge");
        // 公交出行
        setDetailText(R.id.house_detail_bus, "traffic");
        // 开发商
        setDetailText(R.id.house_detail_developer, "developerName");
        // 物业公司
        setDetailText(R.id.house_detail_building_manager, "companyWYGS");
        // 项目名称
        setDetailText(R.id.house_detail_protect_name, "projectName");
        // 项目地址
        setDetailText(R.id.fragment_new_house_Info_address, "projectAdderss");
        final List<Map<String, Object>> photoList = (List<Map<String, Object>>) detailMap.get("modelPicList");
        // The viewing tour map decides between the tour layout and the sales-phone layout.
        Map<String, Object> kft = (Map<String, Object>) detailMap.get("condor");// 看房团信息
        Map<String, Object> areaMap = (Map<String, Object>) detailMap.get("areaInfo");
        //户型面积
        List<Map<String, Object>> houseType = (List<Map<String, Object>>) detailMap.get("layoutTypes");
        // Joins every RoomType with slashes and drops the trailing one; for example 2, 3 and 4
        // become "2/3/4/", then "2/3/4" plus the unit suffix. A missing list or an empty list
        // shows the "no data" placeholder.
        if (houseType != null && houseType.size() != 0) {
            String houseT = "";
            for (int i = 0; i < houseType.size(); i++) {
                houseT += houseType.get(i).get("RoomType") + "/";
            }
            if (houseT.length() > 0) {
                houseT = houseT.substring(0, houseT.length() - 1);
            }
            roomText.setText(houseT + "居");
        } else {
            roomText.setText("暂无资料");
        }
        //动态列表
        loadDynamicList();
        // The bounds are cast to double, since Gson parses untyped JSON numbers in maps as Double.
        // Each bound goes through formatDecimal and the two are joined with "~" and ㎡. When the
        // map has entries but no minArea, the area text keeps whatever it held before.
        if (areaMap != null && areaMap.size() > 0) {
            if (areaMap.get("minArea") != null) {
                areaText.setText(PromptHelper.formatDecimal(String.valueOf((double) areaMap.get("minArea"))) + "~" +
                        PromptHelper.formatDecimal(String.valueOf((double) areaMap.get("maxArea"))) + "㎡");
            }
        } else {
            areaText.setText("暂无资料");
        }
        // The room/area block is hidden only when both texts read the "no data" placeholder; one
        // real value keeps it visible.
        if (areaText.getText().toString().trim().equals("暂无资料")
                && roomText.getText().toString().trim().equals("暂无资料")) {
            houseInfoNoneLayout.setVisibility(View.GONE);
        } else {
            houseInfoNoneLayout.setVisibility(View.VISIBLE);
        }

        //看房团
        if (kft != null && kft.size() != 0) {
            // When a tour exists, its row becomes clickable, the call icon is hidden and the
            // sign-up bar is shown. The else branch shows the sales phone and the call icon
            // instead.
            kftLayout.setClickable(true);
            callImage.setVisibility(View.GONE);//打电话图标隐藏
            kftBookLayout.setVisibility(View.VISIBLE);
            // serviceInfo fills the content line, condoTour fills the title and projectId fills
            // the count text.
            String condoTourTime = (String) kft.get("serviceInfo");
            String condoTourTheme = (String) kft.get("condoTour");
            String peopleCount = (String) kft.get("projectId");

            kftContentText.setText(condoTourTime);
            kftCountText.setText(peopleCount);
            // The theme becomes a dotted title with its brackets removed; for example "【活动】5-20"
            // becomes "活动5.20". Neither "-" nor the brackets is special in these regexes.
            kftTitleText.setText(condoTourTheme.replaceAll("-", ".").replaceAll("【", "").replaceAll("】", ""));
        } else {
            kftBookLayout.setVisibility(View.GONE);//看房团底部布局隐藏
            kftLayout.setClickable(false);
            kftTitleText.setText(salesTel);
            callImage.setVisibility(View.VISIBLE);//打电话图标显示
            kftContentText.setText("将为您严格保密电话号码，致电售楼处了解更多信息");
        }
        //容积率
        setDetailText(R.id.house_detail_contain_rate, "plotRatio");
        // Read here but used further down by the greenery row.
        String greenery = getDetailValue("greenery");

        // 品牌
        final String brandName = getDetailValue("brandName");
        // Captured for the listener below, which is attached even when the brand row is hidden.
        final String brandId = getDetailValue("brandId");
        ppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HtmlShowActivity.class)
                        .putExtra("url", "https://m.homesite.example/brandCompany/" + brandId + ".htm")
                        .putExtra("title", brandName)
                        .putExtra("jty", "1"));
            }
        });
        if (!TextUtils.isEmpty(brandName)) {
            ppLayout.setVisibility(View.VISIBLE);
            ppText.setText(brandName);
        } else {
            ppLayout.setVisibility(View.GONE);
        }

        //获取排行
        String count = "";
        // Both start empty, so a missing rank map hides the ranking row.
        String type = "";
        Map<String, Object> rank = (Map<String, Object>) detailMap.get("rank");
        if (rank != null) {
            count = (String) rank.get("rankCount");
            type = (String) rank.get("rankTypeName");
            // rankType changes only when a rank map is present.
            rankType = (String) rank.get("rankType");
        }

        if (!TextUtils.isEmpty(count) && !TextUtils.isEmpty(type)) {
            rankLayout.setVisibility(View.VISIBLE);
            // For example type "热销榜" with count "3" shows "热销榜第3名".
            rankText.setText(type + "第" + count + "名");
        } else {
            rankLayout.setVisibility(View.GONE);
        }
        //如果品牌与排行榜都不存在时，项目特色下的品牌和排行榜的父布局则隐藏
        if (ppLayout.getVisibility() == View.VISIBLE && rankLayout.getVisibility() == View.VISIBLE) {
            // With both the brand and ranking rows visible, the separator shows and the parent
            // keeps its current visibility. With one visible, the parent shows without the
            // separator. With neither, the parent and the separator are hidden.
            ppLineView.setVisibility(View.VISIBLE);
        } else if (ppLayout.getVisibility() == View.VISIBLE || rankLayout.getVisibility() == View.VISIBLE) {
            ppRankLayout.setVisibility(View.VISIBLE);
            ppLineView.setVisibility(View.GONE);
        } else {
            ppRankLayout.setVisibility(View.GONE);
            ppLineView.setVisibility(View.GONE);
        }
        final String onSale = getDetailValue("onSale");
        final String payAd = getDetailValue("payAd");
        final String whetherControl = getDetailValue("whetherControl");
        // onSale "1" shows the subscription banner loaded from payAd. Any other value hides the
        // banner and lets loadPayInfo's response decide the purchase row.
        if ("1".equals(onSale)) {
            participateLayout.setVisibility(View.VISIBLE);
            subscribeImage.setVisibility(View.VISIBLE);
            DownloadPictureHelper.getInstance().displayImage(getActivity(), payAd, subscribeImage);
        } else {
            loadPayInfo(projectId);
            subscribeImage.setVisibility(View.GONE);
        }

        // Built at bind time from projectId and whetherControl joined by an underscore, so the
        // banner uses the values current at binding.
        final String toPayUrl = "https://m.homesite.example/buyNewHouse/" + projectId + "_" + whetherControl;
        final String companyWygs = getDetailValue("companyWYGS");
        subscribeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, and the account is read fresh so a login after
                // binding counts.
                if (UserHelper.isLogin(getActivity())) {
                    userAccount = UserHelper.getUser(getActivity());
                    // Accounts of user type "2" get a message instead of the purchase page.
                    if ("2".equals(userAccount.getUserType())) {
                        PromptHelper.showMessage(getActivity(), "您的账号为经纪人账号，暂不能启用该功能");
                        return;
                    }

                    startActivity(new Intent(getActivity(), ProjectPayShowActivity.class)
                            .putExtra("url", toPayUrl).putExtra("jty", "1")
                            .putExtra("share", "2").putExtra("title", "在线认购"));
                } else {
                    PromptHelper.showLoginPrompt(getActivity());
                }

            }
        });

        // The row is shown only when the property company name is non-empty.
        if (TextUtils.isEmpty(companyWygs)) {
            buildingManagerLayout.setVisibility(View.GONE);
        } else {
            buildingManagerLayout.setVisibility(View.VISIBLE);
            setDetailText(R.id.house_detail_developer, "developerName");
        }
        //轨道交通
        String subWay = getDetailValue("subWay");
        if (TextUtils.isEmpty(subWay)) {
            subwayLayout.setVisibility(View.GONE);
        } else {
            subwayLayout.setVisibility(View.VISIBLE);
            // 轨道交通
            setDetailText(R.id.house_detail_subway, "subWay");
        }
        //绿化率
        if ("0".equals(greenery)) {
            // Only the exact string "0" hides the row; any other value, empty included, shows with
            // a percent sign appended.
            greenRateLayout.setVisibility(View.GONE);
        } else {
            greenRateLayout.setVisibility(View.VISIBLE);
            // 绿化率
            treeRateText.setText(greenery + "%");
        }

        // Type "1" reads the fee from "maintenace", types "2" and "3" from "propertyFeeValue", and
        // any other type leaves it empty, which hides the fee row.
        String maintenace = "";
        if ("1".equals(projectType)) {
            maintenace = getDetailValue("maintenace");
        } else if ("3".equals(projectType)) {
            maintenace = getDetailValue("propertyFeeValue");
        } else if ("2".equals(projectType)) {
            maintenace = getDetailValue("propertyFeeValue");
        }

        // Trimming runs only when a dot appears after the first character. "0+?$" is anchored at
        // the end, so it removes the whole run of trailing zeros: "2.50" becomes "2.5", and "3.00"
        // becomes "3." and then "3".
        if (maintenace.indexOf(".") > 0) {
            maintenace = maintenace.replaceAll("0+?$", "");//去掉多余的0
            maintenace = maintenace.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // 物业费
        if (TextUtils.isEmpty(maintenace)) {
            buildingFeeLayout.setVisibility(View.GONE);
        } else {
            buildingFeeLayout.setVisibility(View.VISIBLE);
            buildingFeeText.setText(maintenace);
        }
        String carPort = getDetailValue("carportInfo");
        // Car port info takes priority; the garage info is used only when car port is empty.
        if (carPort == null || TextUtils.isEmpty(carPort)) {
            //如果车位信息无值加载车库信息
            setDetailText(R.id.house_detail_car_park, "garageInfo");
        } else {
            //如果车位信息有值加载车位信息
            setDetailText(R.id.house_detail_car_park, "carportInfo");
        }
        // The row hides when the resulting text reads the "no data" placeholder.
        if (carParkText.getText().toString().trim().equals("暂无资料")) {
            carParkLayout.setVisibility(View.GONE);
        } else {
            carParkLayout.setVisibility(View.VISIBLE);
        }


        // 项目地址
        String adress = getDetailValue("projectAdderss");
        // The span covers indices 0 to 3, which are the two-character label and the first of the
        // two spaces, and colours them grey.
        SpannableString ss = new SpannableString("地址  " + adress);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#919496")), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setDetailText(R.id.fragment_new_house_Info_address, ss);

        // Type "2" hides the subway, low-down-payment and feature rows and the car park. These
        // checks run after the earlier decisions, so they override them.
        if ("2".equals(projectType)) {
            subwayRelativeLayout.setVisibility(View.GONE);
            lowRelativeLayout.setVisibility(View.GONE);
            brandRelativeLayout.setVisibility(View.GONE);
        }

        if ("2".equals(projectType)) {
            carParkLayout.setVisibility(View.GONE);
        }

        // Type "3" hides plot ratio and greenery regardless of their values.
        if ("3".equals(projectType)) {
            containRateLayout.setVisibility(View.GONE);
            greenRateLayout.setVisibility(View.GONE);
        }

        List<Map<String, Object>> priceArray = (List<Map<String, Object>>) detailMap.get("price");
        // 建筑类型
        setDetailText(R.id.house_detail_build_type, "buildType");
        // 项目地址
        setDetailText(R.id.house_detail_address, "projectAdderss");
        // Each feature row gets a two-space prefix, and its row is hidden when its key is empty.
        bindDetailItem(R.id.detail_subway, "  ", "wayDes", subwayRelativeLayout);
        // 低首付
        bindDetailItem(R.id.detail_low, "  ", "paymentDes", lowRelativeLayout);
        // 特色
        bindDetailItem(R.id.detail_brand,"  ","brandValue",brandRelativeLayout);
        // existInfo can be null when the map had no "existinfo" key, so both checks are needed.
        if (existInfo != null && existInfo.size() > 0) {
            stayInLayout.setVisibility(View.VISIBLE);
            houseInfoAdapter = new HouseInfoAdapter(getActivity(), existInfo);
            stayInListView.setAdapter(houseInfoAdapter);
        } else {
            stayInLayout.setVisibility(View.GONE);
        }

        // Types other than "3" open the full basic-info screen. Type "3" expands and collapses in
        // place instead, passing -1 to the adapter on expand and 1 on collapse.
        stayInAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看全部
                if (!"3".equals(projectType)) {
                    startActivity(new Intent(getActivity(), NewHouseBasicInfoActivity.class)
                            .putExtra("projectId", projectId)
                            .putExtra("projectType", projectType)
                            .putExtra("projectName", projectName));
                } else {
                    if (!priceExpanded) {
                        seeAllText.setText("收起信息");
                        detailLayout.setVisibility(View.VISIBLE);
                        if (houseInfoAdapter != null) {
                            houseInfoAdapter.setShowCount(-1);
                        }
                        priceExpanded = true;
                    } else {
                        seeAllText.setText("查看更多信息");
                        detailLayout.setVisibility(View.GONE);
                        if (houseInfoAdapter != null) {
                            houseInfoAdapter.setShowCount(1);
                        }
                        priceExpanded = false;
                    }
                }
            }
        });
        //价格与项目状态
        String state = getDetailValue("projectState");
        // Without price entries, the list is hidden and the single text shows 待定 (to be
        // determined).
        if (priceArray == null || priceArray.size() == 0) {
            pricesListView.setVisibility(View.GONE);
            onlyPriceText.setVisibility(View.VISIBLE);
            onlyPriceText.setText("待定");
        } else {
            PriceGridAdapter priceGridAdapter = new PriceGridAdapter(getActivity(), priceArray, state);
            // The row adapter is wrapped in a one-column grid adapter so the height-measuring list
            // shows one price per row.
            GridAdapter priceAdapter = new GridAdapter<>(getActivity(), priceGridAdapter);
            priceAdapter.setNumColumns(1);
            pricesListView.setAdapter(priceAdapter); // 价格
        }
        adjustTitleWidth();
    }

    /**
     * Sets the text of a row, optionally prefixed, or hides its root when the value is empty.
     * Because it only ever hides the root, a later non-empty value does not show a row hidden by
     * an earlier binding.
     */
    private void bindDetailItem(int itemId, String prefix, String key, View itemRoot) {
        String text = getDetailValue(key);
        if (!TextUtils.isEmpty(text)) {
            if (prefix == null) {
                setDetailText(itemId, (CharSequence) text);
            } else {
                setDetailText(itemId, (CharSequence) (prefix + text));
            }
        } else {
            itemRoot.setVisibility(View.GONE);
        }
    }

    // 点击通知后弹出窗口
    private void showNoticePopup(View view, final String title) {
        // Builds a new content view on each call and puts it into the reused dialog. The checkbox
        // starts from the consent flag stored under "loginC"/"notice", and the phone field is
        // prefilled from the current account when the user is logged in. The verification-code
        // area stays hidden.
        View noticePopView = LayoutInflater.from(getActivity()).inflate(R.layout.notice_popup_window, null);
        final CheckBox checkBox = (CheckBox) noticePopView.findViewById(R.id.notice_check_box);
        final TextView noticeReminderTextView = (TextView) noticePopView.findViewById(R.id.tv_notice_reminder);
        TextView noticeTitleTextView = (TextView) noticePopView.findViewById(R.id.notice_title);
        ImageView noticeDissmiss = (ImageView) noticePopView.findViewById(R.id.notice_dissmis);
        final EditText noticeInputPhoneNumber = (EditText) noticePopView.findViewById(R.id.notice_input_phone_num);
        final EditText noticeInputCodeNumber = (EditText) noticePopView.findViewById(R.id.notice_input_code_num);
        Button noticeSubmit = (Button) noticePopView.findViewById(R.id.notice_commit);
        RelativeLayout noticeCodeLayout = (RelativeLayout) noticePopView.findViewById(R.id.notice_code_rl);
        //默认是为不选中
        checkBox.setChecked((boolean) SPUtils.get(getActivity(), "loginC", "notice", false));
        noticeTitleTextView.setText(title);
        //验证码区域隐藏
        noticeCodeLayout.setVisibility(View.GONE);
        //加载app端登录的账户名
        if (UserHelper.isLogin(getActivity())) {
            // Refreshed here so a login made after creation is picked up.
            userAccount = UserHelper.getUser(getActivity());
            noticeInputPhoneNumber.setText(userAccount.getPhone());
        }
        //勾选后记住同意状态
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check is persisted; unchecking leaves the stored flag true.
                if (isChecked) {
                    SPUtils.put(getActivity(), "loginC", "notice", true);
                }
            }
        });
        // The spans are measured from the end of the text. The last 10 characters are the
        // bracketed privacy-policy title; the 13 before them are the bracketed service-agreement
        // title plus the enumeration comma. The colour span covers all 23, so any change to the
        // wording shifts these offsets.
        SpannableString string = new SpannableString("我已阅读并同意《安居在线用户服务协议》、《安居在线隐私政策》");
        string.setSpan(new ForegroundColorSpan(0xFFFF6F28), string.length() - 23,
                string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new AgreementSpan(AgreementSpan.SERVICE), string.length() - 23,
                string.length() - 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new AgreementSpan(AgreementSpan.PRIVACY), string.length() - 10,
                string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpans, and the white highlight
        // hides the pressed-state tint.
        noticeReminderTextView.setMovementMethod(LinkMovementMethod.getInstance());
        noticeReminderTextView.setHighlightColor(Color.WHITE);
        noticeReminderTextView.setText(string);
        noticeDissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to fetching the service when the cached field is null.
                if (inputMethodManager == null) {
                    inputMethodManager = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                inputMethodManager.hideSoftInputFromWindow(noticeInputPhoneNumber.getWindowToken(), 0);
                noticeDialog.dismiss();
            }
        });

        noticeSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs both the stored consent flag and the box being checked now;
                // otherwise it shows the read-and-agree message.
                if ((boolean) SPUtils.get(getActivity(),"loginC","notice",false) && checkBox.isChecked()) {
                    submitSubscribe(noticeInputPhoneNumber.getText().toString(),noticeInputCodeNumber.getText().toString(),title);
                }else {
                    PromptHelper.showMessage(getActivity(),"请仔细阅读并同意用户服务协议及隐私政策");
                }
            }
        });

        // The dialog is created once and cannot be dismissed by touching outside it, so the close
        // icon or a successful submit closes it.
        if (noticeDialog == null) {
            noticeDialog = new Dialog(getActivity(), com.netease.nim.demo.R.style.Translucent_NoTitle);// 样式
            noticeDialog.setCanceledOnTouchOutside(false);
        }
        noticeDialog.setContentView(noticePopView);
        noticeDialog.show();
    }

    /**
     * A clickable span in the consent text that opens the matching agreement page in the web
     * screen. Its title string is also the page title, and SERVICE selects the service-agreement
     * page; any other title opens the privacy page. Being an inner class, it uses the fragment's
     * getActivity and startActivity.
     */
    class AgreementSpan extends ClickableSpan{
        private String title;
        public static final String SERVICE = "安居在线用户服务协议";
        public static final String PRIVACY = "安居在线隐私政策";

        public AgreementSpan(String title){
            this.title = title;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            // Only removes the underline; the colour comes from the separate ForegroundColorSpan.
            ds.setUnderlineText(false);
        }
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getActivity(),HtmlShowActivity.class);
            intent.putExtra("title",title);
            intent.putExtra("jty","1");
            if (SERVICE.equals(title)){
                intent.putExtra("url","https://m.homesite.example/static/protocol.htm");
            }else {
                intent.putExtra("url","https://m.homesite.example/static/newMPrivacy.htm");
            }
            intent.putExtra("share","2");
            startActivity(intent);
        }
    }

    /**
     * Rejects an empty or non-mobile number with a toast before any request. The request carries
     * fixed marker fields, the project name as "budget" and the popup title as "region". On
     * success it closes the dialog and shows a toast; a failure leaves the dialog open with no
     * message.
     */
    private void submitSubscribe(final String phoneNo, String code, final String bankName) {
        if ("".equals(phoneNo) || !MatcherHelper.isMobile(phoneNo)) {
            PromptHelper.showToast(getActivity(), R.string.mobile_number_invalid);
            return;
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("phone", phoneNo); // 电话
        requestMap.put("area", "公用无验证码订单");
        requestMap.put("budget", projectName);
        requestMap.put("italy", "【APP】");
        requestMap.put("type", "9");
        requestMap.put("region", bankName);
        RequestHelper.request(getActivity(), requestMap, "https://api.homesite.example/apiv1/active/otherGuide", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (noticeDialog != null) {
                    noticeDialog.dismiss();
                    ToastUtils.show(getActivity(), "订阅成功");
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        contrastPrefs = this.getActivity().getSharedPreferences("contrastData", Context.MODE_PRIVATE);
        contrastJson = contrastPrefs.getString("contrastData", "");
        // An empty stored string means no comparisons, so the label shows "add to comparison".
        if (TextUtils.isEmpty(contrastJson) || contrastJson.length() == 0) {
            contrastText.setText("加入对比");
            contrastImage.setImageResource(R.drawable.page_xf_detail_information_btn_tjdb);
        } else {
            contrastList = gson.fromJson(contrastJson, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            if (!TextUtils.isEmpty(projectId)) {
                // i is declared outside the loop so its final value can be checked: it equals the
                // list size only when no entry matched. For example, three entries with no match
                // leave i at 3.
                int i = 0;
                for (i = 0; i < contrastList.size(); i++) {
                    if (projectId.equals(contrastList.get(i).get("0"))) {//包含有这个数，变成进入对比
                        contrastText.setText("进入对比");
                        contrastImage.setImageResource(R.drawable.page_xf_detail_information_btn_jrdb);
                        break;
                    }
                }
                if (i == contrastList.size()) {
                    contrastText.setText("加入对比");
                    contrastImage.setImageResource(R.drawable.page_xf_detail_information_btn_tjdb);
                }
            } else {
                contrastText.setText("加入对比");
                contrastImage.setImageResource(R.drawable.page_xf_detail_information_btn_tjdb);
            }
        }
    }

    @Override
    void initTextViews(SparseArray<TextView> views) {
        for (int i = 0; i < detailTextIds.length; i++) {
            final TextView textView = (TextView) rootView.findViewById(detailTextIds[i]);
            views.append(detailTextIds[i], textView);
        }
    }

    /**
     * Entry point for binding. existInfo, projectId and projectName are stored before
     * super.bindDetail, so the binding they feed already sees them. The child gift fragment
     * receives the project and its view is hidden, which requires that fragment to be present in
     * the layout. The comparison label is then set as in onResume.
     */
    public void bindProject(Map<String, Object> detail, String id, String name) {
        existInfo = (List<Map<String, Object>>) detail.get("existinfo");
        this.projectId = id;
        this.projectName = name;
        super.bindDetail(detail);
        GrabGiftFragment grabGiftFragment = (GrabGiftFragment) getChildFragmentManager()
                .findFragmentById(R.id.act_coupon_fragment);
        grabGiftFragment.setProject(id, name);
        grabGiftFragment.getView().setVisibility(View.GONE);
        //获取对比数据，进入对比，加入对比
        contrastPrefs = getActivity().getSharedPreferences("contrastData", Context.MODE_PRIVATE);
        contrastJson = contrastPrefs.getString("contrastData", "");
        if (TextUtils.isEmpty(contrastJson) || contrastJson.length() == 0) {
            contrastText.setText("加入对比");
            contrastImage.setImageResource(R.drawable.page_xf_detail_information_btn_tjdb);
        } else {
            contrastList = gson.fromJson(contrastJson, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            // A matching entry sets "enter comparison" and returns; each non-matching entry resets
            // the label to "add", so the final label is "enter" if and only if some entry matches.
            for (int i = 0; i < contrastList.size(); i++) {
                if (projectId.equals(contrastList.get(i).get("0"))) {//包含有这个数，变成进入对比
                    contrastText.setText("进入对比");
                    contrastImage.setImageResource(R.drawable.page_xf_detail_information_btn_jrdb);
                    return;
                }
                contrastText.setText("加入对比");
                contrastImage.setImageResource(R.drawable.page_xf_detail_information_btn_tjdb);
            }
        }
    }

    /**
     * 存入对比数据
     */
    private void saveContrast(String projectId, String projectType) {
        // Moves this project to the front of the stored comparison list, removing an earlier entry
        // for it, and stores projectType with it. For example, stored [A, B] and project B gives
        // [B, A]. contrastPrefs must already be assigned by onResume or bindProject.
        contrastJson = contrastPrefs.getString("contrastData", "");
        setProjectType(projectType);
        // An empty stored string starts the list over, holding only this project.
        if (TextUtils.isEmpty(contrastJson) && contrastJson.length() == 0) {
            if (contrastList == null) {
                contrastList = new ArrayList<>();
            } else {
                contrastList.clear();
            }
            Map<String, String> saveMap = new HashMap<String, String>();
            saveMap.put("0", this.projectId);
            saveMap.put("1", projectType);
            contrastList.add(0, saveMap);
        } else {
            contrastList = gson.fromJson(contrastJson, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            int i = 0;
            // Only the first matching entry is removed, and the fresh entry is always inserted at
            // index 0.
            for (i = 0; i < contrastList.size(); i++) {
                if (projectId.equals(contrastList.get(i).get("0"))) {
                    contrastList.remove(i);
                    break;
                }
            }
            Map<String, String> saveMap = new HashMap<String, String>();
            saveMap.put("0", this.projectId);
            saveMap.put("1", projectType);
            contrastList.add(0, saveMap);
        }
        // commit writes synchronously and also sets the "contrastAdd" flag to 1.
        contrastPrefs.edit().putString("contrastData", gson.toJson(contrastList)).putInt("contrastAdd", 1).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called when the project is not on sale. Empty or missing content hides the purchase row.
     * Otherwise it shows the description and startTime-endTime, and wires a tap that needs a
     * logged-in account that is not of user type "2".
     */
    void loadPayInfo(String projectId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("projectId", projectId);
        RequestHelper.request(getActivity(), paramMap, "https://api.homesite.example/apiv1/other/viewProjectPayInfo", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        final Map<String, Object> content = (Map<String, Object>) result.get("content");
                        if (content == null || content.size() == 0) {
                            participateLayout.setVisibility(View.GONE);
                        } else {
                            participateLayout.setVisibility(View.VISIBLE);
                            participateTitleText.setText((String) content.get("payDesc"));
                            // The two times are joined with a hyphen as given; no date formatting
                            // is applied.
                            participateTimeText.setText((String) content.get("startTime")
                                    + "-" + (String) content.get("endTime"));
                            final String id = (String) content.get("id");
                            participateLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (UserHelper.isLogin(getActivity())) {
                                        userAccount = UserHelper.getUser(getActivity());
                                        if ("2".equals(userAccount.getUserType())) {
                                            PromptHelper.showMessage(getActivity(), "您的账号为经纪人账号，暂不能启用该功能");
                                            return;
                                        }
                                        startActivity(new Intent(getActivity(), ProjectPayShowActivity.class)
                                                .putExtra("url", "https://m.homesite.example/orderPay/" + NewHouseInfoFragment.this.projectId)
                                                .putExtra("title", "项目认购").putExtra("jty", "1").putExtra("share", "2"));
                                    } else {
                                        PromptHelper.showLoginPrompt(getActivity());
                                    }

                                }
                            });
                        }
                    }
                    @Override
                    public void doFail(int errorCode) {
                    }
                }, false);
    }

    /**
     * Requests the first page of three dynamic news items and adds the session id only for a
     * logged-in user. A missing or empty result hides the news section; a failure changes nothing.
     */
    void loadDynamicList() {
        Map<String, Object> paramMap = new HashMap<>();
        if (UserHelper.isLogin(getActivity())) {
            userAccount = UserHelper.getUser(getActivity());
            paramMap.put("sessionId", userAccount.getSessionId());
        }
        paramMap.put("projectId", projectId);
        paramMap.put("page", 1);
        paramMap.put("pageSize", 3);
        RequestHelper.request(getActivity(), paramMap, "https://api.homesite.example/apiv1/news/viewDynamicInfoList", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The layout manager is set on each successful response before the adapter is
                // attached.
                dynamicRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                final List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
                if (content == null || content.size() == 0) {
                    moreAnalysisLayout.setVisibility(View.GONE);
                } else {
                    moreAnalysisLayout.setVisibility(View.VISIBLE);
                    DynamicNewsAdapter dynamicNewsAdapter = new DynamicNewsAdapter(getActivity(), content);
                    dynamicRecyclerView.setAdapter(dynamicNewsAdapter);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

}
