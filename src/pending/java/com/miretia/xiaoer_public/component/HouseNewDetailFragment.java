/*
 * Shows the detail page of one new-house project inside a MyScrollView. loadHouseDetail fires
 * three requests: reviews (loadComments), questions (loadAskDetail) and the project record chosen
 * by projectType. When the record arrives it fills the child fragments (header gallery, sales
 * news, info, map, decorated rooms) and the in-page sections (deep article, main layouts, schools,
 * agents, floating cooperation view), then calls loadRecommendHouses, which needs the coordinates
 * that step sets. The host must be a NewHouseTypeActivity: its Handler is sent the project
 * summary, and its callers can queue gallery actions before the gallery fragment is found, which
 * are replayed once the record lands. The scrollTo methods and computeScrollTargets turn on-screen
 * section positions into scroll offsets using the status bar height and two dimension values read
 * in onActivityCreated.
 */
package com.miretia.xiaoer_public.component;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.HeightListView;
import com.miretia.xiaoer_public.function_package.ask.AskAdapter;
import com.miretia.xiaoer_public.function_package.ask.AskProjectActivity;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandHouseAdapter;
import com.miretia.xiaoer_public.function_package.user.account.LoginUserInfo;
import com.miretia.xiaoer_public.house.activity.AskActivity;
import com.miretia.xiaoer_public.house.activity.DisclaimerHelper;
import com.miretia.xiaoer_public.house.activity.HouseBaiduMapActivity;
import com.miretia.xiaoer_public.house.activity.NewHouseTypeActivity;
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsActivity;
import com.miretia.xiaoer_public.house.activity.PublishProprietorReviewsActivity;
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity;
import com.miretia.xiaoer_public.house.adapter.LayoutItemAdapter;
import com.miretia.xiaoer_public.house.adapter.RecommendHouseAdapter;
import com.miretia.xiaoer_public.house.adapter.ReviewAdapter;
import com.miretia.xiaoer_public.house.adapter.SchoolAdapter;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseNewDetailFragment extends BaseInfoFragment {

    /**
     * projectId and projectType come from setProjectInfo or from saved state. A projectType of
     * "1", "2" or "3" chooses the residence, villa or office detail request and the first button's
     * background in loadHouseDetail.
     */
    private String projectId, projectType, orderActivity, picUrl,area;

    private List<String> houseTypeIds;

    private TextView disclaimerText,consultingMoreAllText,deepDescriptionText,allEvaluationText,agentDetailText,
            deepTitleText,rimText,priceText;

    /**
     * Floating draggable view attached to rootLayout when the record has cooperation "1". It is
     * released and emptied before each reload and in onDestroy, so a reload never stacks a second
     * one.
     */
    private DragImageView dragImageView;

    private LinearLayout houseDetailTypeLayout, hardboundRoomLayout, mapLayout, toEvaluationLayout, evaluationLayout,
            schoolLayout, toConsultingLayout, bottomToConsultingLayout, bottomToEvaluationLayout, consultingLayout,
            deepLayout, agentLayout, houseTypeAllLayout, houseTypeLayout,recommendLayout,
            reviewsLayout,askLayout,toAgentDetailLayout,mainUnitLayout,typeHouseTitleLayout,rimSecondHouseLayout,
            bigToConsultingLayout,noEvaluationLayout,noConsultingLayout;

    private View rimView,priceView,toConsultingLine;

    private HeightListView schoolList;

    public MyScrollView scrollView;

    private RelativeLayout rootLayout;

    private TextView houseMoneyText;

    private RecyclerView houseTypeRecyclerView, evaluationRecyclerView, consultingRecyclerView, agentRecyclerView,
            recommendRecyclerView,secondHouseRecyclerView;

    private View houseMoneyView;

    private Button firstButton, normalButton, foreignButton, shopButton, apartmentButton, villaButton;

    /**
     * Whether houseTypeAllLayout is currently expanded. The fragment_houseType_ll click toggles
     * it, and every detail response resets it to false after collapsing the list.
     */
    private boolean houseTypeExpanded = false;

    private ImageView deepPicImage,evaluationMoreImage,consultingMoreImage,typeHouseMoreImage,agentGoneImage;

    /**
     * Parallel to houseTypeValues: the button at index i switches the page to the project id at
     * index i. Both arrays are rebuilt in the order normal, foreign, shop, apartment, villa on
     * each detail response.
     */
    private Button[] houseTypeButtons = new Button[5];

    /**
     * Sibling project ids taken from the detail record. A value of "0" hides the matching button,
     * and the click handler reads these by fixed index.
     */
    private String[] houseTypeValues = new String[5];

    /**
     * Child fragments are looked up by id only inside the detail success callback, so they stay
     * null until the first record arrives. That is why setCommissionTel, setHeadPicPosition,
     * hideHeadPicGallery and openMap check for null first.
     */
    private SalesDataFragment salesDataFragment;

    private HeadPicGalleryFragment headPicFragment;

    private NewHouseInfoFragment houseInfoFragment;

    /**
     * Host activity cast in onAttach. It supplies the Handler, receives the project name, and
     * gives the phone number for the house-type screen.
     */
    private NewHouseTypeActivity houseTypeActivity;

    private NewMapItemFragment mapFragment;

    private String regionName;

    /**
     * The "content" map of the last detail response. getProjectName reads from it, and it stays
     * null until the first success.
     */
    private Map<String, Object> projectInfo;

    private RecommendHouseAdapter recommendAdapter;

    /**
     * The two recommendation lists from loadRecommendHouses. The price and rim tabs swap
     * recommendAdapter's data between them without issuing a new request.
     */
    private List<Map<String, Object>> priceHouses,distanceHouses;

    private ReviewAdapter reviewAdapter;

    private LoginUserInfo userInfo;

    private AgentAdapter agentAdapter;

    private AskAdapter askAdapter;

    /**
     * Empty when no user is logged in, otherwise the user's session id. It is sent with the detail
     * request and refreshed at the start of every loadHouseDetail.
     */
    private String sessionId = "";

    private LayoutInflater inflater;

    private String projectName;

    /**
     * Numbers of showNext and showPrevious steps to replay on the gallery once it is found. Both
     * are reset to zero after replay, so each queued step runs once.
     */
    private int pendingNextCount = 0;
    private int pendingPrevCount = 0;

    /**
     * Minimum and maximum built-up area from areaInfo, each passed through
     * PromptHelper.formatNumber and joined by a hyphen. It keeps its previous value when a later
     * record has no areaInfo, and is null before any record has one.
     */
    private String areaRange;

    /**
     * Index 0 doubles as "nothing pending": the replay only fires when the index is greater than
     * zero, so a deferred request for the first photo is never sent.
     */
    private int pendingPhotoIndex = 0; // 目标照片下标
    /**
     * Zero equals View.VISIBLE. Only hideHeadPicGallery changes it, to View.GONE, and each detail
     * response then hides the gallery while it holds that value.
     */
    private int pendingViewVisibility = 0; // 照片显影状态  默认显示

    /**
     * Stored so the detail callback can hand it to salesDataFragment if the fragment did not exist
     * when setCommissionTel was called. It is also passed as an extra to the review and question
     * screens.
     */
    private String commissionTel;

    /**
     * Taken from the host activity in onAttach. The detail callback sends it a message with what
     * set to 0 carrying the project summary.
     */
    private Handler handler;

    // 滚动监听回调
    public interface ScrollPositionListener {
        /**
         * Receives the four values MyScrollView reports: new and old horizontal and vertical
         * scroll positions, passed through unchanged.
         */
        void onScrollPosition(int l, int t, int oldl, int oldt);
    }

    /**
     * May stay null; the scroll forwarder checks it before every call.
     */
    public ScrollPositionListener scrollListener;

    // 设置滚动监听
    public void setScrollListener(ScrollPositionListener listener) {
        this.scrollListener = listener;
    }

    public int getScrollY() {
        // scrollView is bound in onCreateView, so calling this before the view exists throws a
        // NullPointerException.
        return scrollView.getScrolY();
    }

    /**
     * Before the first detail response the gallery fragment is unknown, so the index is kept and
     * applied in the success callback. After that, the position is set right away.
     */
    public void setHeadPicPosition(int position) {
        if (headPicFragment == null) {
            pendingPhotoIndex = position; // 保存目标位置
        } else {
            headPicFragment.setPosition(position); // 直接定位
        }
    }

    /**
     * Same deferral as setHeadPicPosition. Until the gallery is found, the hide is recorded in
     * pendingViewVisibility and applied when the record arrives.
     */
    public void hideHeadPicGallery() {
        if (headPicFragment == null) {
            pendingViewVisibility = View.GONE; // 保存显影状态
        } else {
            headPicFragment.hide(); // 直接调用隐藏
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pixel sizes of two dimension resources, subtracted in every scroll target formula. They
        // stay 0 until this callback runs, so a scroll computed earlier would land lower on the
        // page.
        dip30 = (int) getActivity().getResources().getDimension(R.dimen.dip_30);
        dip46 = (int) getActivity().getResources().getDimension(R.dimen.dip_46);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // On recreation the identifiers come back from the bundle. Otherwise they hold whatever
        // setProjectInfo stored, which must happen before this method because the load starts
        // below.
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getString("projectId");
            projectType = savedInstanceState.getString("projectType");
        }

        // Inflated without a parent. The framework attaches the returned view to the container.
        View mView = inflater.inflate(R.layout.activity_house_new_detail, null);

        evaluationLayout = mView.findViewById(R.id.ll_new_house_evaluation);
        agentGoneImage = mView.findViewById(R.id.iv_agent_gone);
        consultingLayout = mView.findViewById(R.id.ll_new_house_consulting);
        toAgentDetailLayout = mView.findViewById(R.id.ll_to_agent_detail);
        houseTypeRecyclerView = mView.findViewById(R.id.house_detail_house_type);
        evaluationRecyclerView = mView.findViewById(R.id.rv_new_house_evaluation);
        consultingRecyclerView = mView.findViewById(R.id.rv_new_house_consulting);
        disclaimerText = mView.findViewById(R.id.act_house_new_detail_get_disclaimer);
        schoolList = mView.findViewById(R.id.house_detail_school);
        schoolLayout = mView.findViewById(R.id.house_detail_school_ll);
        toEvaluationLayout = mView.findViewById(R.id.ll_new_house_to_evaluation);
        bottomToEvaluationLayout = mView.findViewById(R.id.ll_new_to_evaluation);
        toConsultingLayout = mView.findViewById(R.id.ll_new_house_to_consulting);
        bottomToConsultingLayout = mView.findViewById(R.id.ll_new_to_consulting);
        deepLayout = mView.findViewById(R.id.ll_new_deep);
        scrollView = mView.findViewById(R.id.house_detail_scrollview);
        houseDetailTypeLayout = mView.findViewById(R.id.house_detail_type);
        rootLayout =mView.findViewById(R.id.house_new_detail);
        hardboundRoomLayout =mView.findViewById(R.id.hardbound_room_ll);
        mapLayout =mView.findViewById(R.id.act_ll_map);
        agentLayout =mView.findViewById(R.id.ll_house_detail_agent);
        agentRecyclerView =mView.findViewById(R.id.rv_house_detail_agent);
        firstButton =mView.findViewById(R.id.fragment_houseType_first_btn);
        normalButton =mView.findViewById(R.id.fragment_houseType_normal_btn);
        foreignButton =mView.findViewById(R.id.fragment_houseType_foreign_btn);
        shopButton =mView.findViewById(R.id.fragment_houseType_shop_btn);
        apartmentButton =mView.findViewById(R.id.fragment_houseType_apartment_btn);
        villaButton =mView.findViewById(R.id.fragment_houseType_villa_btn);
        houseTypeAllLayout =mView.findViewById(R.id.fragment_houseType_all_ll);
        houseTypeLayout =mView.findViewById(R.id.fragment_houseType_ll);
        reviewsLayout =mView.findViewById(R.id.reviews_layout);
        consultingMoreAllText =mView.findViewById(R.id.consulting_more_all);
        deepDescriptionText =mView.findViewById(R.id.tv_deep_description);
        allEvaluationText =mView.findViewById(R.id.tv_all_evaluation);
        agentDetailText =mView.findViewById(R.id.tv_agent_detail);
        deepTitleText =mView.findViewById(R.id.tv_deep_title);
        deepPicImage =mView.findViewById(R.id.iv_deep_pic);
        askLayout =mView.findViewById(R.id.ask_layout);
        mainUnitLayout =mView.findViewById(R.id.main_unit_layout);
        noEvaluationLayout =mView.findViewById(R.id.no_evaluation_text);
        noConsultingLayout =mView.findViewById(R.id.no_consulting_text);
        evaluationMoreImage =mView.findViewById(R.id.evaluation_more_image);
        consultingMoreImage =mView.findViewById(R.id.consulting_more_image);
        typeHouseTitleLayout =mView.findViewById(R.id.type_house_title_layout);
        typeHouseMoreImage =mView.findViewById(R.id.type_house_more_image);
        recommendLayout =mView.findViewById(R.id.new_house_recommend);
        rimText =mView.findViewById(R.id.rim);
        rimView =mView.findViewById(R.id.rim_view);
        priceText =mView.findViewById(R.id.price);
        priceView =mView.findViewById(R.id.price_view);
        recommendRecyclerView =mView.findViewById(R.id.new_house_recommend_rl);
        rimSecondHouseLayout =mView.findViewById(R.id.rim_second_house);
        secondHouseRecyclerView =mView.findViewById(R.id.rim_second_house_rl);
        toConsultingLine =mView.findViewById(R.id.house_to_consulting_line);
        bigToConsultingLayout =mView.findViewById(R.id.big_house_to_consulting);

        //设置不滚动
        evaluationRecyclerView.setNestedScrollingEnabled(false);
        consultingRecyclerView.setNestedScrollingEnabled(false);

        //设置按钮点击事件(户型、点评)
        houseTypeLayout.setOnClickListener(clickListener);
        normalButton.setOnClickListener(clickListener);
        foreignButton.setOnClickListener(clickListener);
        shopButton.setOnClickListener(clickListener);
        apartmentButton.setOnClickListener(clickListener);
        villaButton.setOnClickListener(clickListener);
        toEvaluationLayout.setOnClickListener(clickListener);
        bottomToEvaluationLayout.setOnClickListener(clickListener);
        toConsultingLayout.setOnClickListener(clickListener);
        bottomToConsultingLayout.setOnClickListener(clickListener);
        evaluationLayout.setOnClickListener(clickListener);
        consultingLayout.setOnClickListener(clickListener);
        typeHouseTitleLayout.setOnClickListener(clickListener);
        priceText.setOnClickListener(clickListener);
        rimText.setOnClickListener(clickListener);

        //免责声明点击事件
        DisclaimerHelper.showDisclaimer(getActivity(), "", disclaimerText, projectId);

        scrollView.smoothScrollTo(0, 0);

        // Forwards every scroll change to scrollListener, so the host can react to page position
        // without touching MyScrollView.
        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView1, int l, int t, int oldl, int oldt) {
                // 转发滚动事件
                if (scrollListener != null) {
                    scrollListener.onScrollPosition(l, t, oldl, oldt);
                }
            }
        });

        // Every view field above must already be bound, because the request callbacks write
        // straight into these views.
        loadHouseDetail();
        return mView;
    }

    /**
     * Called at the end of the detail callback, after longitude and latitude are set from the
     * record. Before that they are null. The response content holds three lists: houseByDistance
     * for second-hand homes, plus byPrice and byDistance for recommended projects.
     */
    public void loadRecommendHouses() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("projectId", projectId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        RequestHelper.requestWithResultType(getActivity(), params, "https://api.house.example/apiv1/house/pushProjectByPrice", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                Map<String, Object> tempMap = (Map<String, Object>) jsonMap.get("content");

                List<Map<String, Object>> secondHouse = (List<Map<String, Object>>) tempMap.get("houseByDistance");
                priceHouses = (List<Map<String, Object>>) tempMap.get("byPrice");
                distanceHouses = (List<Map<String, Object>>) tempMap.get("byDistance");

                // The recommendation block appears if at least one of the two lists has entries.
                // For example, 0 price entries and 3 distance entries still show it, with only the
                // rim tab.
                if ((priceHouses != null && priceHouses.size() != 0) || (distanceHouses != null && distanceHouses.size() != 0)) {
                    recommendLayout.setVisibility(View.VISIBLE);
                    //不滑动
                    recommendRecyclerView.setNestedScrollingEnabled(false);
                    recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recommendAdapter = new RecommendHouseAdapter(getActivity());
                    recommendRecyclerView.setAdapter(recommendAdapter);
                    //初始化 显示  默认显示-同区域推荐
                    if (distanceHouses == null || distanceHouses.size() == 0){
                        rimText.setVisibility(View.GONE);
                        rimView.setVisibility(View.GONE);
                    }else {
                        rimText.setVisibility(View.VISIBLE);
                        rimView.setVisibility(View.VISIBLE);
                        try {
                            // The colour comes from another module's resource class. Any exception
                            // here is swallowed so the tab and its data still show.
                            rimText.setTextColor(getActivity().getResources().getColor(com.dalvinia.umeng.R.color.black));
                            rimText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        } catch (Exception ignored) {
                        }
                        recommendAdapter.setData(distanceHouses);
                    }
                    //价格推荐
                    if (priceHouses == null || priceHouses.size() == 0) {
                        priceText.setVisibility(View.GONE);
                        priceView.setVisibility(View.GONE);
                    }else {
                        priceText.setVisibility(View.VISIBLE);
                    }
                    //价格推荐隐藏时默认显示同区域推荐
                    if (priceText.getVisibility() == View.GONE && rimText.getVisibility() == View.VISIBLE){
                        rimView.setVisibility(View.VISIBLE);
                        try {
                            rimText.setTextColor(getActivity().getResources().getColor(com.dalvinia.umeng.R.color.black));
                            rimText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        } catch (Exception ignored) {
                        }
                        recommendAdapter.setData(distanceHouses);
                    }
                } else {
                    recommendLayout.setVisibility(View.GONE);
                }

                // The second-hand block is independent of the recommendation block: it shows
                // whenever houseByDistance has entries. Adapter setup exceptions are printed and
                // leave the block empty.
                if (secondHouse != null && secondHouse.size() != 0) {
                    rimSecondHouseLayout.setVisibility(View.VISIBLE);
                    //不滑动
                    secondHouseRecyclerView.setNestedScrollingEnabled(false);
                    try {
                        secondHouseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        SecondHandHouseAdapter listAdapter = new SecondHandHouseAdapter(
                                getActivity(), secondHouse, null);
                        secondHouseRecyclerView.setAdapter(listAdapter);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    rimSecondHouseLayout.setVisibility(View.GONE);
                }
            }

            // Failures are ignored, so both blocks keep whatever visibility they had before.
            @Override
            public void doFail(int result) {
            }
        }, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only these three values are saved. Everything else is rebuilt by the reload started in
        // onCreateView.
        outState.putString("projectId", projectId);
        outState.putString("projectType", projectType);
        outState.putString("orderActivity", orderActivity);
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the identifiers that loadHouseDetail and the section requests read. The pic argument
     * is not stored.
     */
    public void setProjectInfo(String projectId, String projectType, String orderActivity, String pic,String area) {
        this.projectId = projectId;
        this.projectType = projectType;
        this.orderActivity = orderActivity;
        this.area = area;
    }

    public void setHouseTypeIds(List<String> ids) {
        this.houseTypeIds = ids;
    }

    /**
     * 设置置业顾问电话
     */
    public void setCommissionTel(String tel) {
        // Forwards the number at once if the sales fragment already exists. Otherwise the detail
        // callback applies it when the fragment is found.
        this.commissionTel = tel;
        if (salesDataFragment != null)
            salesDataFragment.setCommissionTel(tel);
    }

    /**
     * Both attach overloads cast the host to NewHouseTypeActivity and take its Handler. A host of
     * any other type throws ClassCastException at attach time.
     */
    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.houseTypeActivity = (NewHouseTypeActivity) context;
        handler = houseTypeActivity.getHandler();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Android API 23弃用此方法
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.houseTypeActivity = (NewHouseTypeActivity) activity;
            handler = houseTypeActivity.getHandler();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Entry point for the whole page, used at view creation and after every type switch. The old
     * floating view is released first, so only the new record can attach another.
     */
    public void loadHouseDetail() {
        if (dragImageView != null) {
            dragImageView.release();
            dragImageView.removeAllViews();
        }
        userInfo = UserHelper.getUser(getActivity());
        if (userInfo == null) {// 如果未登录，则sessionId为空
            sessionId = "";
        } else {
            sessionId = userInfo.getSessionId();
        }

        //加载点评和咨询内容
        loadComments();
        loadAskDetail();

        Map<String, Object> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("sessionId", sessionId);
        String url = "";
        // projectType picks one of three detail endpoints and the matching first-button image. The
        // callback below is shared by all three.
        if ("1".equals(projectType)) {
            url = "https://api.house.example/apiv1/house/viewResidenceDetail";
            firstButton.setBackgroundResource(R.drawable.page_detail_list_btn_pz);
        } else if ("2".equals(projectType)) {
            url = "https://api.house.example/apiv1/house/viewVillaDetail";
            firstButton.setBackgroundResource(R.drawable.page_detail_list_btn_bs);
        } else if ("3".equals(projectType)) {
            url = "https://api.house.example/apiv1/house/viewOfficeDetail";
            firstButton.setBackgroundResource(R.drawable.page_detail_list_btn_gy);
        }
        RequestHelper.request(getActivity(), param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                // All later steps read from this map, which is kept in projectInfo for
                // getProjectName.
                projectInfo = (Map<String, Object>) jsonMap.get("content");
                regionName = (String) projectInfo.get("regionName");
                String pzid = (String) projectInfo.get("");
                String yfid = (String) projectInfo.get("yfid");
                String spid = (String) projectInfo.get("spid");
                String xzjid = (String) projectInfo.get("");
                String bsid = (String) projectInfo.get("bsid");
                String videoTabId = (String) projectInfo.get("videoTabId");
                String videoPic = (String) projectInfo.get("videoPic");
                // A videoTabId of "0" drops the video picture. The header then uses the first
                // qualifying photo instead of the video cover.
                if ("0".equals(videoTabId)) {
                    videoPic = null;
                }
                //建面
                if (projectInfo.get("areaInfo") != null) {
                    Map<String, Object> areaInfoMap = (Map<String, Object>) projectInfo.get("areaInfo");
                    areaRange = PromptHelper.formatNumber(String.valueOf(((Double) areaInfoMap.get("minArea")).doubleValue()))
                            + "-" + PromptHelper.formatNumber(String.valueOf(((Double) areaInfoMap.get("maxArea")).doubleValue())) + "";
                }
                final String projectAdderss = (String) projectInfo.get("projectAdderss");

                // Counts the buttons that have a sibling id, and shows the selector row only if
                // more than one remains. For example, ids {"0","12","0","0","34"} give count 2, so
                // the row appears.
                houseTypeButtons = new Button[]{normalButton, foreignButton, shopButton, apartmentButton, villaButton};
                houseTypeValues = new String[]{pzid, yfid, spid, xzjid, bsid};
                int count = 0;
                for (int i = 0; i < houseTypeButtons.length; i++) {
                    if ("0".equals(houseTypeValues[i])) {
                        houseTypeButtons[i].setVisibility(View.GONE);
                    } else {
                        houseTypeButtons[i].setVisibility(View.VISIBLE);
                        ++count;
                    }
                }
                if (count > 1)
                    houseTypeLayout.setVisibility(View.VISIBLE);
                else
                    houseTypeLayout.setVisibility(View.GONE);


                //隐藏所属类型
                if ("1".equals(projectType)) {
                    houseTypeButtons[0].setVisibility(View.GONE);
                } else if ("2".equals(projectType)) {
                    houseTypeButtons[4].setVisibility(View.GONE);
                } else if ("3".equals(projectType)) {
                    houseTypeButtons[3].setVisibility(View.GONE);
                }

                // 收起所属类型列表
                houseTypeAllLayout.setVisibility(View.GONE);
                AnimationUtil.collapse(houseTypeAllLayout);
                houseTypeExpanded = false;

                // The name goes to an existing reviewAdapter in case loadComments finished first,
                // and to the host activity.
                projectName = projectInfo.get("projectName").toString();

                if (reviewAdapter != null) {
                    reviewAdapter.setProjectName(projectName);
                }

                houseTypeActivity.setProjectName(projectName);

                @SuppressWarnings("unchecked")
                List<Map<String, Object>> picMap = (List<Map<String, Object>>) projectInfo.get("");
                // A photo is searched for only when there is no video cover. The loop stops at the
                // first entry whose photoType is set.
                if (picMap != null && TextUtils.isEmpty(videoPic))
                    for (int i = 0; i < picMap.size(); i++) {
                        String picType = (String) picMap.get(i).get("photoType");
                        if (!"".equals(picType)) {
                            if (picMap.get(i).containsKey("url")) {
                                picUrl = (String) picMap.get(i).get("url");
                            } else {
                                picUrl = (String) picMap.get(i).get("");
                            }
                            break;
                        }
                    }


                if (!TextUtils.isEmpty(videoPic)) {
                    picUrl = videoPic;
                }

                // headPicFragment加载头图内容
                headPicFragment = (HeadPicGalleryFragment) getChildFragmentManager().findFragmentById(
                        R.id.head_pic_fragment);

                // 如果有待处理的定位请求，立即定位
                if (pendingPhotoIndex > 0) {
                    headPicFragment.setPosition(pendingPhotoIndex);
                    pendingPhotoIndex = 0; // 重置待处理位置
                }

                if (pendingViewVisibility == View.GONE) {
                    headPicFragment.hide();
                }

                // 处理待执行的 showNext() 操作
                if (pendingNextCount > 0) {
                    for (int i = 0; i < pendingNextCount; i++) {
                        headPicFragment.showNext();
                    }
                    pendingNextCount = 0;
                }

                // 处理待执行的 showPrevious() 操作
                if (pendingPrevCount > 0) {
                    for (int i = 0; i < pendingPrevCount; i++) {
                        headPicFragment.showPrevious();
                    }
                    pendingPrevCount = 0;
                }
                headPicFragment.setDisplayRange(0,4);
                headPicFragment.galleryView.setVisibility(View.VISIBLE);
                // The three setData calls differ only in the integer argument: 1 when modelPicList
                // exists and has entries, 2 otherwise.
                if (projectInfo.get("modelPicList") != null) {
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> modelPicList = (List<Map<String, Object>>) projectInfo
                            .get("modelPicList");
                    if (modelPicList.size() > 0 && !modelPicList.isEmpty()) {
                        headPicFragment.setData(picMap, (String) projectInfo.get("picCount"),
                                projectId, true, projectType, projectName, 1, videoPic,
                                (String) projectInfo.get(""), picUrl, areaRange, regionName);
                    } else {
                        headPicFragment.setData(picMap, (String) projectInfo.get("picCount"),
                                projectId, true, projectType, projectName, 2, videoPic,
                                (String) projectInfo.get(""), picUrl, areaRange, regionName);
                    }
                } else {
                    headPicFragment.setData(picMap, (String) projectInfo.get("picCount"),
                            projectId, true, projectType, projectName, 2, videoPic,
                            (String) projectInfo.get(""), picUrl, areaRange, regionName);
                }

                // salesDataFragment加载动态内容
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> saleList = (List<Map<String, Object>>) projectInfo.get("dyNews");
                // The sales fragment's view is shown only for a non-empty dyNews list. The stored
                // consultant number is applied here in case setCommissionTel ran before the
                // fragment was known.
                salesDataFragment = (SalesDataFragment) getChildFragmentManager().findFragmentById(R.id.sales_data_fragment);
                if (saleList != null && saleList.size() != 0) {
                    salesDataFragment.getView().setVisibility(View.VISIBLE);
                    salesDataFragment.setData(saleList, projectId, projectName, projectType);
                } else {
                    salesDataFragment.getView().setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(commissionTel)) {
                    salesDataFragment.setCommissionTel(commissionTel);
                }

                // 深度内容
                @SuppressWarnings("unchecked")
                Map<String, Object> deepNews = (Map<String, Object>) projectInfo.get("deepNews");
                // The deep article section appears only when deepNews has entries. A tap opens
                // HtmlShowActivity on a news page built from the article id.
                if (deepNews != null && deepNews.size() > 0) {
                    deepLayout.setVisibility(View.VISIBLE);
                    final String deepPic = (String) deepNews.get("");
                    final String deepTitle = (String) deepNews.get("titleShow");
                    final String id = (String) deepNews.get("");
                    String description = (String) deepNews.get("description");
                    deepDescriptionText.setText(description);
                    deepTitleText.setText(deepTitle);

                    DownloadPictureHelper.getInstance().loadImage(getActivity(), deepPic, deepPicImage);

                    deepLayout.setOnClickListener(new View.OnClickListener() {
                        @SuppressWarnings("unused")
                        @Override
                        public void onClick(View v) {
                            getActivity().startActivity(
                                    new Intent(getActivity(), HtmlShowActivity.class).putExtra("url",
                                            "https://m.house.example/news/" + id + "")
                                            .putExtra("", "1")
                                            .putExtra("newId", id).putExtra("news", "1"));
                        }
                    });
                } else {
                    deepLayout.setVisibility(View.GONE);
                }

                // 主力户型部
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> layoutItems = (List<Map<String, Object>>) projectInfo.get("layout");
                // Main layouts appear as a horizontal list. An empty or missing list hides the
                // whole section.
                if (layoutItems != null && layoutItems.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    houseTypeRecyclerView.setLayoutManager(linearLayoutManager);
                    LayoutItemAdapter typeItemAdapter = new LayoutItemAdapter(getActivity(), layoutItems, projectId);
                    typeItemAdapter.setProjectInfo(projectName, regionName);
                    houseTypeRecyclerView.setAdapter(typeItemAdapter);
                } else {
                    mainUnitLayout.setVisibility(View.GONE);
                }

                // 信息部
                houseInfoFragment = (NewHouseInfoFragment) getChildFragmentManager().findFragmentById(R.id.house_info_fragment);
                houseInfoFragment.setProjectType(projectType);
                houseInfoFragment.setData(projectInfo, projectId, projectName);

                // 地图部
                if ("1".equals(projectType)) {
                    longitude = (String) projectInfo.get("longitude");
                    latitude = (String) projectInfo.get("latitude");
                } else {
                    longitude = String.valueOf(((Double) projectInfo.get("longitude")).doubleValue());
                    latitude = String.valueOf(((Double) projectInfo.get("latitude")).doubleValue());
                }
                projectInfo.get("radar");
                mapFragment =
                        (NewMapItemFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
                // A failure inside the map fragment is printed so the sections after it still
                // load.
                try {
                    mapFragment.setLocation(longitude, latitude, projectId, projectName, projectAdderss, scrollView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The decorated-room section and its fragment are filled only when modelPicList
                // exists and has entries.
                if (projectInfo.get("modelPicList") != null) {
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> modelPicList = (List<Map<String, Object>>) projectInfo.get("modelPicList");
                    if (modelPicList.size() > 0 && !modelPicList.isEmpty()) {
                        hardboundRoomLayout.setVisibility(View.VISIBLE);
                        HardboundRoomInfoFragment hardboundRoomInfoFragment = (HardboundRoomInfoFragment) getChildFragmentManager().findFragmentById(R.id.hardbound_room_fragment);
                        hardboundRoomInfoFragment.setData(projectInfo, projectId, projectName);
                    } else {
                        hardboundRoomLayout.setVisibility(View.GONE);
                    }
                }

                final String phone400 = (String) projectInfo.get("sortelTel");
                final String projectStatus = (String) projectInfo.get("projectStatus");

                // Starts StatService page tracking under the project name on every successful
                // load.
                StatService.onPageStart(getActivity(), projectName);

                // 整合周边学校
                @SuppressWarnings("unchecked") final List<Map<String, Object>> schoolItems = (List<Map<String, Object>>) projectInfo.get("school");
                // Nearby schools show only when the list has entries and projectStatus is not "3".
                if (schoolItems != null && schoolItems.size() > 0 && !"3".equals(projectStatus)) {
                    schoolLayout.setVisibility(View.VISIBLE);
                    SchoolAdapter otherItemAdapter = new SchoolAdapter(getActivity(), schoolItems);
                    schoolList.setAdapter(otherItemAdapter);
                }

                // 通知Activity项目信息
                if (projectName != null && phone400 != null) {
                    String[] arr = new String[]{projectName, phone400, projectId, picUrl, regionName};
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = arr;
                    handler.sendMessage(msg);
                }

                // 获取经纪人列表
                final ArrayList<Map<String, Object>> agentsList = (ArrayList<Map<String, Object>>) projectInfo.get("agents");
                // More than three agents adds a link that opens ConsultantAgentActivity with the
                // whole list. For example, 5 agents show the link and the list, while 2 agents
                // show only the list.
                if (agentsList != null && agentsList.size() > 3){
                    agentGoneImage.setVisibility(View.VISIBLE);
                    agentDetailText.setVisibility(View.VISIBLE);
                    toAgentDetailLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), ConsultantAgentActivity.class).putExtra("agents",agentsList));
                        }
                    });
                }else {
                    agentGoneImage.setVisibility(View.GONE);
                    agentDetailText.setVisibility(View.GONE);
                }
                if (agentsList != null && agentsList.size() != 0) {
                    agentLayout.setVisibility(View.VISIBLE);
                    agentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    agentAdapter = new AgentAdapter(getActivity(), agentsList, "1");
                    agentRecyclerView.setAdapter(agentAdapter);
                } else {
                    agentLayout.setVisibility(View.GONE);
                }

                // 合作渠道开始
                String cooperation = (String) projectInfo.get("cooperation");
                // For cooperation "1", a draggable view built from get_house_money floats over
                // rootLayout. A tap opens the event page with the current session id if logged in,
                // otherwise the login dialog.
                if (!TextUtils.isEmpty(cooperation) && "1".equals(cooperation)) {
                    if (dragImageView != null) {
                        dragImageView.release();
                        dragImageView.removeAllViews();
                    }
                    houseMoneyView = inflater.inflate(R.layout.get_house_money, null);
                    houseMoneyText = (TextView) houseMoneyView.findViewById(R.id.house_money);
                    dragImageView = new DragImageView(getActivity());
                    dragImageView.addView(houseMoneyView);
                    dragImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserHelper.isLogin(getActivity())) {
                                userInfo = UserHelper.getUser(getActivity());
                                Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                                intent.putExtra("title", "天天领钱抵房款");
                                intent.putExtra("", "1");
                                intent.putExtra("url", "https://m.house.example/Event/Index?sessionId=" + userInfo.sessionId);
                                startActivity(intent);
                            } else {
                                PromptHelper.showLoginDialog(getActivity());
                            }
                        }
                    });

                    dragImageView.attachTo(rootLayout);
                }
                // 合作渠道结束

                loadRecommendHouses();
            }

            // A failed detail request leaves every section as it was.
            @Override
            public void doFail(int result) {
            }
        });
    }

    /**
     * 滚动到点评
     */
    public void scrollToReviews(){
        // Reads the status bar height from the visible display frame, then posts the measurement
        // so it runs after the pending layout pass.
        Rect frame = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame); // 获取状态栏高度
        windowTop = frame.top;

        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int y = scrollView.getScrolY(); // 获取滑动距离
                int[] location = new int[2];
                reviewsLayout.getLocationOnScreen(location);
                reviewsTop = location[1];
                // Screen top plus current scroll gives the section's offset in the content, minus
                // the status bar and the two fixed heights. Example: 1500 + 200 - 138 - 60 - 90 =
                // 1412.
                scrollView.smoothScrollTo(0,reviewsTop+y-dip46-windowTop-dip30);
            }
        });
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop(){
        // Jumps to the top immediately, unlike the smooth scrolls used for sections.
        scrollView.scrollTo(0,0);
    }

    /**
     * 滚动到地图
     */
    public void scrollToMap(){
        // Same calculation as scrollToReviews, using the map section's screen position.
        Rect frame = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame); // 获取状态栏高度
        windowTop = frame.top;

        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int y = scrollView.getScrolY(); // 获取滑动距离
                int[] location = new int[2];
                mapLayout.getLocationOnScreen(location);
                mapTop = location[1];
                scrollView.smoothScrollTo(0,mapTop+y-dip46-windowTop-dip30);
            }
        });
    }

    public void scrollToMainUnit() {
        // Same calculation as scrollToReviews, using the main-layout section's screen position.
        Rect frame = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame); // 获取状态栏高度
        windowTop = frame.top;

        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int y = scrollView.getScrolY(); // 获取滑动距离
                int[] location2 = new int[2];
                mainUnitLayout.getLocationOnScreen(location2);
                mainUnitTop = location2[1];
                scrollView.smoothScrollTo(0,mainUnitTop+y-dip46-windowTop-dip30);
            }
        });
    }

    /**
     * Writes the main-layout, review and map targets into slots 1, 2 and 3 of the caller's array,
     * which must hold at least four entries; slot 0 is left alone. The values appear only after
     * the posted runnable runs, so the caller must read them later.
     */
    public void computeScrollTargets(final int[] menuTabHeight) {
        Rect frame = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame); // 获取状态栏高度
        windowTop = frame.top;

        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int y = scrollView.getScrolY(); // 获取滑动距离
                int[] location2 = new int[2];
                mainUnitLayout.getLocationOnScreen(location2);
                mainUnitTop = location2[1];
                menuTabHeight[1] = mainUnitTop+y-dip46-windowTop-dip30;
                reviewsLayout.getLocationOnScreen(location2);
                reviewsTop = location2[1];
                menuTabHeight[2] = reviewsTop+y-dip46-windowTop-dip30;
                mapLayout.getLocationOnScreen(location2);
                mapTop = location2[1];
                menuTabHeight[3] = mapTop+y-dip46-windowTop-dip30;
            }
        });
    }

    /**
     * Last measured screen tops of the three sections, and the status bar height. They are
     * overwritten on every scroll or compute call.
     */
    int mainUnitTop;
    int reviewsTop;
    int mapTop;
    int windowTop;
    private int dip30;
    private int dip46;

    @Override
    public void onDestroy() {
        // Releases and empties the floating view, if any, before the fragment goes away.
        if (dragImageView != null) {
            dragImageView.release();
            dragImageView.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDataLoad() {

    }

    /**
     * Null until a detail record supplies them. They are read by loadRecommendHouses and stay at
     * their last values across reloads.
     */
    String longitude = null, latitude = null;

    @Override
    void bindTextViews(SparseArray<TextView> viewMap) {

    }

    /**
     * Every registered view shares this listener, which picks its action by view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @SuppressWarnings("unused")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_houseType_ll:
                    // Toggles the sibling-type list, keeping visibility, animation and
                    // houseTypeExpanded in step.
                    if (!houseTypeExpanded) {
                        // 显示项目类型选择列表
                        houseTypeAllLayout.setVisibility(View.VISIBLE);
                        AnimationUtil.expand(houseTypeAllLayout);
                        houseTypeExpanded = true;
                    } else if (houseTypeExpanded) {
                        // 收起所属类型
                        houseTypeAllLayout.setVisibility(View.GONE);
                        AnimationUtil.collapse(houseTypeAllLayout);
                        houseTypeExpanded = false;
                    }
                    break;
                // Each type button sets projectType and takes its project id from houseTypeValues,
                // then reloads the whole page. For example, with houseTypeValues[4] = "34", villa
                // loads type "2" with id "34".
                case R.id.fragment_houseType_normal_btn:   //点击住宅
                    projectType = "1";
                    projectId = houseTypeValues[0];
                    loadHouseDetail();
                    houseTypeAllLayout.setVisibility(View.GONE);
                    break;
                case R.id.fragment_houseType_foreign_btn:  //点击公寓
                    projectType = "1";
                    projectId = houseTypeValues[1];
                    loadHouseDetail();
                    houseTypeAllLayout.setVisibility(View.GONE);
                    break;
                case R.id.fragment_houseType_shop_btn:     //点击商铺
                    projectType = "1";
                    projectId = houseTypeValues[2];
                    loadHouseDetail();
                    houseTypeAllLayout.setVisibility(View.GONE);
                    break;
                case R.id.fragment_houseType_apartment_btn: //点击写字楼
                    projectType = "3";
                    projectId = houseTypeValues[3];
                    loadHouseDetail();
                    houseTypeAllLayout.setVisibility(View.GONE);
                    break;
                case R.id.fragment_houseType_villa_btn:
                    projectType = "2";              //点击别墅
                    projectId = houseTypeValues[4];
                    loadHouseDetail();
                    houseTypeAllLayout.setVisibility(View.GONE);
                    break;
                // Both "write a review" entries need a logged-in user; otherwise the login dialog
                // is shown.
                case R.id.ll_new_house_to_evaluation:
                case R.id.ll_new_to_evaluation:
                    if (UserHelper.isLogin(getActivity()))
                        startActivity(
                                new Intent(getActivity(), PublishProprietorReviewsActivity.class)
                                        .putExtra("projectId", projectId)
                                .putExtra("projectName", projectName));//点评
                    else
                        PromptHelper.showLoginDialog(getActivity());
                    break;
                case R.id.ll_new_house_evaluation:
                    // hasEvaluation is true only after loadComments got entries, so taps do
                    // nothing before then or when there are no reviews.
                    if(hasEvaluation) {
                        startActivity(
                                new Intent(getActivity(), ProprietorReviewsActivity.class)
                                        .putExtra("projectId", projectId).putExtra("projectName", projectName)
                                        .putExtra("", commissionTel));
                    }
                    break;
                case R.id.ll_new_house_to_consulting:
                case R.id.ll_new_to_consulting:
                    // Both "ask a question" entries need a logged-in user; otherwise the login
                    // dialog is shown.
                    if (UserHelper.isLogin(getActivity())) {
                        startActivity(
                                new Intent(getActivity(), AskProjectActivity.class)
                                        .putExtra("projectName", projectName)
                                        .putExtra("projectId", projectId)
                                        .putExtra("projectType", projectType)
                        );
                    }
                    else {
                        PromptHelper.showLoginDialog(getActivity());
                    }
                    break;
                case R.id.ll_new_house_consulting:
                    // hasConsulting is true only after loadAskDetail got entries, so taps do
                    // nothing before then or when there are none.
                    if (hasConsulting) {
                        startActivity(
                                new Intent(getActivity(), AskActivity.class)
                                        .putExtra("projectId", projectId)
                                        .putExtra("projectName", projectName)
                                        .putExtra("", commissionTel)
                        );
                    }
                    break;
                case R.id.price:
                    // The visible underline marks the selected tab, so tapping the tab already
                    // selected does nothing. Otherwise the styles swap and the adapter is loaded
                    // with the price list.
                    if (priceView.getVisibility() != View.VISIBLE){
                        priceText.setTextColor(getActivity().getResources().getColor(com.dalvinia.umeng.R.color.black));
                        priceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rimText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        priceView.setVisibility(View.VISIBLE);
                        rimText.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
                        rimView.setVisibility(View.GONE);
                        recommendAdapter.setData(priceHouses);
                    }
                    break;
                case R.id.rim:
                    // Mirror of the price case: it selects the rim tab and loads the distance
                    // list.
                    if (rimView.getVisibility() != View.VISIBLE) {
                        priceText.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
                        priceView.setVisibility(View.GONE);
                        rimText.setTextColor(getActivity().getResources().getColor(com.dalvinia.umeng.R.color.black));
                        rimText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rimView.setVisibility(View.VISIBLE);
                        recommendAdapter.setData(distanceHouses);
                    }
                    break;
                case R.id.type_house_title_layout:
                    // Casts the host to read its phone number. projectValue is null until the info
                    // fragment has been found.
                    startActivity(
                            new Intent(getActivity(), TypeOfHouseActivity.class)
                                    .putExtra("projectId", projectId)
                                    .putExtra("projectType", projectType)
                                    .putExtra("phone", ((NewHouseTypeActivity)getActivity()).getPhone()) //400电话展示
                                    .putExtra("projectName", projectName)
                                    .putExtra("regionName",regionName)
                                    .putExtra("projectValue",getProjectValue())
                    );
                    break;
            }
        }
    };

    /**
     * Null until a record with areaInfo has arrived.
     */
    public String getAreaRange(){
        return areaRange;
    }

    /**
     * Only valid after the first detail response, because headPicFragment is assigned there.
     */
    public void resetHeadPic() {
        headPicFragment.reset();
    }

    /**
     * Set only by the review and question loads. Both start false, so their section taps are
     * ignored until a request returns entries.
     */
    private boolean hasConsulting,hasEvaluation;

    /**
     * Requests the first page of three reviews. If the project name is not yet known, the detail
     * callback passes it to reviewAdapter later.
     */
    private void loadComments(){
        Map<String, Object> mParam = new HashMap<String, Object>();
        mParam.put("projectId", projectId);
        mParam.put("page", 1);
        mParam.put("pageSize", 3);
        RequestHelper.requestWithResultType(getActivity(), mParam, "https://api.house.example/apiv1/other/viewComments", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                List<Map<String,Object>> mapTemp = (List<Map<String,Object>>)jsonMap.get("content");
                // An empty or missing list swaps the review list for the empty-state view and
                // hides the bottom entry and the "all" link.
                if (mapTemp != null && mapTemp.size() != 0) {
                    evaluationRecyclerView.setVisibility(View.VISIBLE);
                    bottomToEvaluationLayout.setVisibility(View.VISIBLE);
                    noEvaluationLayout.setVisibility(View.GONE);
                    evaluationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    reviewAdapter = new ReviewAdapter(getActivity(), mapTemp, false, projectId, null);
                    if (!TextUtils.isEmpty(projectName)) {
                        reviewAdapter.setProjectName(projectName);
                    }
                    evaluationRecyclerView.setAdapter(reviewAdapter);
                    evaluationMoreImage.setVisibility(View.VISIBLE);
                    allEvaluationText.setVisibility(View.VISIBLE);
                    hasEvaluation = true;
                } else {
                    evaluationRecyclerView.setVisibility(View.GONE);
                    noEvaluationLayout.setVisibility(View.VISIBLE);
                    bottomToEvaluationLayout.setVisibility(View.GONE);
                    evaluationMoreImage.setVisibility(View.GONE);
                    allEvaluationText.setVisibility(View.GONE);
                    hasEvaluation = false;
                }
            }

            @Override
            public void doFail(int result) {
            }
        }, false);
    }

    /**
     * Requests the first page with a single question, enough to choose between the list and the
     * empty-state view.
     */
    private void loadAskDetail(){
        Map<String, Object> mParam = new HashMap<String, Object>();
        mParam.put("projectId", projectId);
        mParam.put("page", 1);
        mParam.put("pageSize", 1);
        RequestHelper.requestWithResultType(getActivity(), mParam, "https://api.house.example/apiv1/other/viewAskDetail", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                List<Map<String,Object>> mapTemp = (List<Map<String,Object>>)jsonMap.get("content");
                if (mapTemp != null && mapTemp.size() != 0) {
                    consultingRecyclerView.setVisibility(View.VISIBLE);
                    noConsultingLayout.setVisibility(View.GONE);
                    consultingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    askAdapter = new AskAdapter(getActivity(), mapTemp,false);
                    askAdapter.setProjectInfo(projectId, projectName);
                    consultingRecyclerView.setAdapter(askAdapter);
                    consultingMoreImage.setVisibility(View.VISIBLE);
                    consultingMoreAllText.setVisibility(View.VISIBLE);
                    // The large ask entry appears only when at least one question exists, and is
                    // hidden again otherwise.
                    bigToConsultingLayout.setVisibility(View.VISIBLE);
                    hasConsulting = true;
                } else {
                    consultingRecyclerView.setVisibility(View.GONE);
                    noConsultingLayout.setVisibility(View.VISIBLE);
                    consultingMoreAllText.setVisibility(View.GONE);
                    consultingMoreImage.setVisibility(View.GONE);
                    bigToConsultingLayout.setVisibility(View.GONE);
                    hasConsulting = false;
                }
            }

            @Override
            public void doFail(int result) {
            }
        }, false);
    }

    /**
     * Does nothing until a detail response has located the map fragment.
     */
    public void openMap() {
        if (mapFragment != null) {
            mapFragment.openMap(HouseBaiduMapActivity.MapType.project);
        }
    }

    /**
     * Null until the info fragment has been found.
     */
    public String getProjectValue() {
        return houseInfoFragment == null ? null : houseInfoFragment.getProjectValue();
    }

    /**
     * Returns the empty string before any record arrives; afterwards the name from the last
     * record.
     */
    public String getProjectName() {
        return projectInfo == null ? "" : (String) projectInfo.get("projectName");
    }
}
