/*
 * Shows one paged, filterable list of listings or coupons, picked by a content-kind code that the
 * host passes to setInitialData before the view is built. onCreateView binds the shared layout and
 * installs a FilterFragment. onActivityCreated then calls showView, which picks the endpoint, the
 * page-size key and the house type and starts the first load. Filter panels, quick chips, shop and
 * office tabs and keyword searches all edit one shared map, mParam, and then restart paging.
 * generateList renames keys per kind and adds paging before requestData sends mParam. The reply
 * callback builds the adapter lazily, appends rows or shows empty-state views, and saves some
 * queries to SPUtils.
 */
package com.miretia.xiaoer_public.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper;
import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.component.LocationManager;
import com.miretia.xiaoer_public.component.NewHouseSaleDynamicFragment;
import com.miretia.xiaoer_public.function.MineFavourableListAdapter;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterUtil;
import com.miretia.xiaoer_public.function_package.house.MultielementAdapter;
import com.miretia.xiaoer_public.function_package.house.secondhand.PlotListAdapter;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandListAdapter;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandProvider;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondSearchPlotFragmentProvider;
import com.miretia.xiaoer_public.function_package.house.secondhand.ViewItemBinder;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.HardboundRoomListAdapter;
import com.miretia.xiaoer_public.house.adapter.NormalHouseListAdapter;
import com.miretia.xiaoer_public.house.adapter.OfficeListAdapter;
import com.miretia.xiaoer_public.house.adapter.RentListAdapter;
import com.miretia.xiaoer_public.house.adapter.ShopListAdapter;
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity;
import com.miretia.xiaoer_public.system.FragmentChildData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with EventBus from onCreate until onDestroy; the coupon-refresh message is the only
 * event it acts on.
 */
public class HouseListFragment extends Fragment {


    /**
     * Key in mParam whose value is searched for the METRO token; the metro quick chip and the
     * more-filter listener both read it.
     */
    public static final String FEATRRE = "houseTrait";
    /**
     * Key in mParam read by the deluxe quick chip; the more-filter listener compares its value
     * with DELUXE.
     */
    public static final String FITMENT = "fitmentType";
    /**
     * Matched with contains or indexOf as a substring of the houseTrait value, not as a whole
     * item, so the chip state follows any value that includes this character.
     */
    public static final String METRO = "7";
    /**
     * Compared with the fitmentType value: with equals in the more-filter listener, and with
     * contains in the deluxe chip handler.
     */
    public static final String DELUXE = "3";
    public static final String NORTHSOUTH = "2";
    public final static String CONTENT_KEY = "contentType";
    /**
     * House family for the current kind. NEW_HOUSE, SECOND_HOUSE and RENT_HOUSE pick the SPUtils
     * group the query is saved under and the adapter cast in onResume; showView sets -1 for the
     * other kinds it handles.
     */
    private static final int NEW_HOUSE = 1;
    private static final int SECOND_HOUSE = 2;
    private static final int RENT_HOUSE = 3;
    /**
     * Content kinds passed to setInitialData and showView; each one selects the endpoint, the
     * adapter built in generateAdapter and the key renaming done in generateList. The literals 1,
     * 12 and 27 checked in the filter reply callback equal CONTENT_SECOND_HOUSE_LIST,
     * CONTENT_RENT_LIST and CONTENT_PAGE_NEWHOUSE_LIST.
     */
    public final static int CONTENT_SECOND_HOUSE_LIST = 1;
    public final static int CONTENT_NORMAL_HOUSE_LIST = 2;
    public final static int CONTENT_WRITING_HOUSE_LIST = 3;
    public final static int CONTENT_VILLA_HOUSE_LIST = 4;
    public final static int CONTENT_FEATURE_ID_SUBWAY = 5;
    public final static int CONTENT_FEATURE_ID_SCHOOL = 6;
    public final static int CONTENT_FEATURE_ID_LOWPAYMENT = 7;
    public final static int CONTENT_FEATURE_ID_COMP_APARTMENT = 8;
    @SuppressWarnings("unused")
    public final static int CONTENT_FEATURE_ID_DECORATION = 9;
    public final static int CONTENT_INDEX_LAYOUT_LIST = 10;
    public final static int CONTENT_SEARCH_ALL_LIST = 11;
    public final static int CONTENT_RENT_LIST = 12;
    public final static int CONTENT_PLOT_LIST = 13;
    public final static int CONTENT_MINE_COUPONE_LIST = 14;
    public final static int CONTENT_HARDBOUND_ROOM_LIST = 15;
    public final static int CONTENT_DISCOUNT_COUPON = 16;
    public final static int CONTENT_SECOND_MAP = 17;
    public final static int CONTENT_RENT_MAP_LIST = 18;
    public final static int CONTENT_SHOP_HOUSE_LIST = 19;
    public final static int CONTENT_MIDDLEMAN_HOUSE_RENT_LIST = 20;
    public final static int CONTENT_MIDDLEMAN_HOUSE_SECOND_LIST = 21;
    public final static int CONTENT_MIDDLEMAN_HOUSE_SHOP_LIST = 22;
    public final static int CONTENT_MAP_RENT_ALL_LIST = 23;
    public final static int CONTENT_MIDDLEMAN_HOUSE_OFFICE_LIST = 24;//经纪人-写字楼在售列表
    public final static int CONTENT_PAGE_SECOND_HOUSE = 25;
    public final static int CONTENT_PAGE_GRAB_GIFTS = 26;
    public final static int CONTENT_PAGE_NEWHOUSE_LIST = 27;
    public final static int CONTENT_PAGE_OFFICE_LIST = 28;
    public final static int CONTENT_PAGE_RENT_DEAL_LIST = 29;
    public final static int CONTENT_SHOP_RENT_HOUSE_LIST = 30;
    public final static int CONTENT_SHOP_OUT_HOUSE_LIST = 31;
    public final static int CONTENT_PAGE_OFFICE_RENT_LIST = 32;
    public final static int CONTENT_PAGE_CHECK_PRICE_LIST = 33;
    public final static int CONTENT_PAGE_SUBWAY_HOUSE = 34;//沿地铁房源列表
    public final static int CONTENT_PAGE_SCHOOL_HOUSE = 35;//学区房源列表
    public final static int CONTENT_PAGE_AGENT_REGION = 36;//代理区域
    public final static int CONTENT_PAGE_RECRYUTNEBT = 37;//经纪人招募列表


    private View noMsgView;
    private TextView newHouseNoMsgText;
    private ImageView common_list_help_find_new_house;
    private TextView newHouseHelpFindHouse;
    private LinearLayout no_msg_layout;
    private View lineNewHouse;
    private NewHouseSaleDynamicFragment newHouseSaleDynamicFragment;
    private LinearLayout common_main_bottom_submenu_ll;
    @SuppressWarnings("FieldCanBeLocal")
    private RecyclerView rv_recommended_common_list;
    /**
     * Rows collected so far across pages. They are handed to the adapter constructors, appended
     * after each successful page and cleared whenever paging restarts at page 1.
     */
    private List<Map<String, Object>> dataTemp = new ArrayList<>();
    /**
     * Rows for the recommendation list shown under an empty result; getNoneList replaces the whole
     * list object before recommendedAdapter wraps it.
     */
    private List<Map<String, Object>> noneTemp = new ArrayList<>();
    // 处理下拉刷新和加载
    private int mPage = 1;
    /**
     * Stays -1 until setInitialData or restored state sets it; showView treats -1 as unusable,
     * shows a prompt and finishes the activity.
     */
    private int mContentKind = -1;
    /**
     * Key of the result map that holds the row list, in both requestData and getNoneList; only the
     * four-argument setInitialData changes it.
     */
    private String mJsonKey = "content";
    /**
     * Shared request parameters. Whichever path needs the map first creates it; filters, chips,
     * tabs and searches then edit it in place, and requestData sends it as is. A key left over
     * from an earlier step stays in the next request unless some step removes it.
     */
    Map<String, Object> mParam; //使用Map传递参数
    private int houseType = NEW_HOUSE;
    /**
     * Agent id. When it is set, generateList adds it to middleman requests and generateAdapter
     * turns off auction display on the adapters that support it.
     */
    private String agencyId = "";//经纪人
    /**
     * Agent company id. For the middleman second-hand kind, showView prefers the company endpoint
     * over the agent one when this is non-empty, so setCompanyId has to come before showView.
     */
    private String companyId = "";//经纪公司

    /**
     * Endpoint chosen in showView; getNoneList reuses it for the recommendation request.
     */
    private String mURL;
    /**
     * Coordinates copied from LocationManager in initView and sent only when mParam holds
     * distanceId.
     */
    private String mLatitude;
    private String mLongitude;
    /**
     * Set through setBidding; when non-empty, generateList adds auction=1 unless mParam holds
     * vgTypeId.
     */
    private String mBidding;
    private RecyclerView mPullRefreshListView;
    private RecyclerView.Adapter myAdapter;
    private BaseSwipeRefreshLayout mRefreshView;
    /**
     * Name of the page-size parameter. Most kinds switch it to "pageSize" in showView and the rest
     * keep "pageNum", so for the coupon list generateList sends pageNum=10 and also pageSize=10.
     */
    private String pageSize = "pageNum";
    private LinearLayout llBg;
    private LinearLayout noMsgLayout;
    private View llNone;
    /**
     * Controls whether mFilterBean.prepareParams runs in generateList. Rent and new-house kinds
     * keep it true, so the bean is reapplied on every load; other kinds apply it once.
     */
    private boolean isFirst = true;
    /**
     * Passed as the last argument of RequestHelper.readDataFromUrl. Tab and filter changes set it
     * true, load-more sets it false, and refreshList sets it per kind.
     */
    private boolean oneTime = true;
    private User loginUser;

    /**
     * The "msg" field of the last list response; it is used as the result count for
     * NormalHouseListAdapter and as the community header's houseNum.
     */
    private String houseCount;

    /**
     * Column indexes into each row of menuItems in showListBottomBar: the icon resource comes
     * first and the label resource second.
     */
    public final int DRAWABLE_INDEX = 0;
    public final int STRING_INDEX = 1;
    private LinearLayout common_list_help_find_house;
    private TextView noMsgText;
    /**
     * Sent as the "position" extra when the help-find-house buttons open HelpFindHouseNewActivity.
     * showView sets 0 for second-hand and plot lists, 1 for rent and middleman rent or second-hand
     * lists, and 2 for shop and office lists.
     */
    private int position = 0;

    /**
     * typeId for each of the three tabs. Shops use "1", "2" and "3"; offices fill only the first
     * and third slots, with "4" and "5", because their middle tab is hidden.
     */
    public String[] typeIds = new String[3];
    /**
     * Per-tab snapshot of filter state, indexed from typeId by saveScreen and fetchScreen; each
     * entry holds FilterFragment's saved state plus a copy of mParam under "mParam".
     */
    public Map<String, Object>[] screens = new Map[3];//3个页面的筛选条件

    /**
     * Created along with the fragment, so it posts to the thread that built it; it ends the
     * load-more indicator after a delay.
     */
    private Handler handler = new Handler();

    private LinearLayout typeLayout;
    private TextView defaultHint;
    private FilterFragment mFilterFragment;
    private FilterBean mFilterBean;

    private TextView radioOneText, radioTwoText, radioThreeText;
    private View radioOneView, radioTwoView, radioThreeView;
    private TextView[] tabTexts;
    private View[] tabViews;
    private RelativeLayout radioOneLayout;
    private RelativeLayout radioTwoLayout;
    private RelativeLayout radioThreeLayout;
    private TextView peaceRealText;
    private TextView newHouseText;
    private TextView newHouseTime;
    private TextView tvTjHouseList;
    private TextView videoHouseText;
    private TextView deluxeRoomText;
    private TextView metroRoomText;
    private ArrayList<Map<String, Object>> paramList;
    private LinearLayout shorcutMenuLayout;
    private LinearLayout zeroLayout;
    private RecyclerView guessLikeRL;
    private SecondHandListAdapter guessLikeAdapter;
    private LinearLayout guessLikeLayout;

    /**
     * Intent extras read in onCreateView. A value of 1 makes showView add forOpen or projectStates
     * to the new-house request, and showOpenTime is also passed to NormalHouseListAdapter.
     */
    private int showOpenTime = 0;

    private int saleState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, and ThreadMode.MAIN delivers onEvent on the main
        // thread, where refreshCouponList touches views.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageMsg msg) {
        // Only this message text reloads the coupon list; other MessageMsg events are ignored.
        if (msg.getmMsg().equals("local_coupon_refresh_action")) {
            refreshCouponList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Restores the kind and the FilterBean saved in onSaveInstanceState before they are handed
        // to the new FilterFragment below.
        if (savedInstanceState != null) {
            mContentKind = savedInstanceState.getInt("mContentKind");
            mFilterBean = (FilterBean) savedInstanceState.getSerializable("mFilterBean");
        }

        // Inflated with a null root, so the XML layout attributes on the root view are not applied
        // through the container.
        View v = inflater.inflate(R.layout.common_list, null, false);
        mPullRefreshListView = (RecyclerView) v
                .findViewById(R.id.common_list_recyclerview);
        mPullRefreshListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_recommended_common_list = v.findViewById(R.id.rv_recommended_common_list);

        mRefreshView = (BaseSwipeRefreshLayout) v
                .findViewById(R.id.common_list_refreshLayout);
        llNone = v.findViewById(R.id.ll_none);
        common_main_bottom_submenu_ll = v.findViewById(R.id.common_main_bottom_submenu_ll);
        // A new FilterFragment is made on each view creation, and it gets its listeners and kind
        // before the replace transaction below adds it.
        mFilterFragment = new FilterFragment();
        mFilterFragment.setFilterListener(filterChangeListener);
        mFilterFragment.setKind(mContentKind, mFilterBean);
        mFilterFragment.setShowFilter(checkShowFilter);
        mFilterFragment.setFilterCostumTextListener(onFilterCustomMoreListener);
        mFilterFragment.setClicklistener(new AllReplyClicklistener() {
            @Override
            public void reply(Object object) {
                // The reply object is unboxed as an Integer. On 200 the area selection is reset
                // for the new-house, second-hand and rent kinds, with the ids passed to
                // setSelctName as they stand.
                if (200 == (int) object) {
                    if (27 == mContentKind) {
                        mFilterFragment.setSelctName("44", "区域", -1, 0, 0);
                    } else if (1 == mContentKind) {
                        mFilterFragment.setSelctName("38", "区域", -1, 0, 0);
                    } else if (12 == mContentKind) {
                        mFilterFragment.setSelctName("68", "区域", -1, 0, 0);
                    }
                }
            }
        });

        llBg = v.findViewById(R.id.ll_bg);
        // The empty-result background starts hidden; requestData shows it when a page comes back
        // empty for kinds that do not use the second-hand row layout.
        llBg.setVisibility(View.GONE);

        common_list_help_find_new_house = v.findViewById(R.id.common_list_help_find_new_house);
        newHouseHelpFindHouse = v.findViewById(R.id.new_house_help_find_house);
        newHouseNoMsgText = v.findViewById(R.id.new_house_no_msg_text);
        common_list_help_find_house = v.findViewById(R.id.common_list_help_find_house);
        // All three help buttons share clickListener, which tells them apart by view id.
        common_list_help_find_new_house.setOnClickListener(clickListener);
        newHouseHelpFindHouse.setOnClickListener(clickListener);
        common_list_help_find_house.setOnClickListener(clickListener);
        // Read from the host activity's intent on every view creation; the default of 0 leaves the
        // new-house request unchanged.
        showOpenTime = getActivity().getIntent().getIntExtra("showOpenTime", 0);
        saleState = getActivity().getIntent().getIntExtra("saleState", 0);

        // commit() is not immediate, so the FilterFragment is not yet added right after this;
        // setInitialData and onResume check isAdded before refreshing it.
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.common_list_filter_ll, mFilterFragment, "filter")
                .commit();
        // Only makes the bottom bar visible here, because the menu table in showListBottomBar has
        // no rows.
        showListBottomBar(mContentKind);
        rv_recommended_common_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        no_msg_layout = v.findViewById(R.id.no_msg_layout);
        lineNewHouse = v.findViewById(R.id.line_new_house);

        //推荐列表
        tvTjHouseList = v.findViewById(R.id.tv_tj_house_list);
        shorcutMenuLayout = v.findViewById(R.id.shortcut_menu_layout);
        zeroLayout = v.findViewById(R.id.zero_layout);
        typeLayout = v.findViewById(R.id.common_list_type_layout);
        defaultHint = v.findViewById(R.id.default_hint);
        noMsgText = v.findViewById(R.id.no_msg_text);
        peaceRealText = v.findViewById(R.id.peace_real_text);
        newHouseText = v.findViewById(R.id.new_house_text);
        newHouseTime = v.findViewById(R.id.new_house_time);
        videoHouseText = v.findViewById(R.id.video_house_text);
        metroRoomText = v.findViewById(R.id.metro_room_text);
        deluxeRoomText = v.findViewById(R.id.deluxe_room_text);
        // The peaceRealText chip is shown only when the stored preference value is exactly "1";
        // any other stored value, or none, hides it.
        String str = (String) SPUtils.get(getActivity(), "AX", "AX", "");
        if (null != str && "1".equals(str)) {
            peaceRealText.setVisibility(View.VISIBLE);
        } else {
            peaceRealText.setVisibility(View.GONE);
        }
        peaceRealText.setOnClickListener(clickListener);
        newHouseText.setOnClickListener(clickListener);
        videoHouseText.setOnClickListener(clickListener);
        metroRoomText.setOnClickListener(clickListener);
        deluxeRoomText.setOnClickListener(clickListener);


        radioOneLayout = v.findViewById(R.id.radio_one_layout);
        radioOneText = v.findViewById(R.id.radio_one_text);
        radioOneView = v.findViewById(R.id.radio_one_view);
        radioOneLayout.setOnClickListener(clickListener);

        radioTwoLayout = v.findViewById(R.id.radio_two_layout);
        radioTwoText = v.findViewById(R.id.radio_two_text);
        radioTwoView = v.findViewById(R.id.radio_two_view);
        radioTwoLayout.setOnClickListener(clickListener);

        radioThreeLayout = v.findViewById(R.id.radio_three_layout);
        radioThreeText = v.findViewById(R.id.radio_three_text);
        radioThreeView = v.findViewById(R.id.radio_three_view);
        radioThreeLayout.setOnClickListener(clickListener);

        newHouseTime.setOnClickListener(clickListener);
        // Parallel arrays indexed by tab number 0 to 2 in tabSelected: the text and the underline
        // view of each tab.
        tabTexts = new TextView[]{radioOneText, radioTwoText, radioThreeText};
        tabViews = new View[]{radioOneView, radioTwoView, radioThreeView};
        // The shortcut chip row is shown only for the plain second-hand list.
        if (CONTENT_SECOND_HOUSE_LIST == mContentKind) {//二手房的时候显示
            shorcutMenuLayout.setVisibility(View.VISIBLE);

        } else {
            shorcutMenuLayout.setVisibility(View.GONE);
        }


        /*
         * 查询二手房，出租房，店铺，办公等房源列表使用的相同的布局
		 */
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Dropping the adapter makes showView take the initView path and lets requestData build a
        // fresh adapter on the first non-empty page.
        dataTemp.clear();
        myAdapter = null;
        // Must run before any request, because requestData's callback uses noMsgLayout, which this
        // inflates.
        initNomsgView();
        // showView also sets up tab labels and tab views, so it needs the views bound in
        // onCreateView.
        showView(mContentKind);
        // 根据条件默认选择一个筛选条件
        if (null != mFilterBean && "0".equals(mFilterBean.payment)) {
            mFilterFragment.setFilterFourText(getString(R.string.lower_down_payment));
        }
        // This check and the next one write the same filter text, so when isSubWay and
        // isSchoolArea are both "0" the school label, set later, wins.
        if (null != mFilterBean && "0".equals(mFilterBean.isSubWay)) {
            mFilterFragment.setFilterText(getString(R.string.along_the_metro_lines));
        }
        if (null != mFilterBean && "0".equals(mFilterBean.isSchoolArea)) {
            mFilterFragment.setFilterText(getString(R.string.high_quality_school_districts));
        }
        // A projectType of "3" or "4" presets the type label to shops or to office.
        if (null != mFilterBean && "3".equals(mFilterBean.projectType)) {
            mFilterFragment.setFilterTypeText(getString(R.string.shops));
        }
        if (null != mFilterBean && "4".equals(mFilterBean.projectType)) {
            mFilterFragment.setFilterTypeText(getString(R.string.office));
        }

        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Lets the host close the filter panel; it does nothing before onCreateView has created the
     * FilterFragment.
     */
    public void hideFilter(){
        if (mFilterFragment != null) {
            mFilterFragment.hideFilter();
        }
    }



    /**
     * Selects the tab that matches the kind by simulating a click, which runs tabSelected; that
     * sets typeId, swaps the filter setup and starts a refresh. For the three shop kinds, oneTime
     * is set back to true after that refresh, ready for the load showView starts next. Middleman
     * kinds match no case.
     */
    private void judegTab(int contentKind) {


        Log.e("TAG", "1111111111" + contentKind);

        switch (contentKind) {
            case CONTENT_PAGE_OFFICE_LIST:
                radioOneLayout.performClick();
                break;
            case CONTENT_SHOP_HOUSE_LIST:
                radioOneLayout.performClick();
                oneTime = true;
                break;
            case CONTENT_SHOP_RENT_HOUSE_LIST:
                radioTwoLayout.performClick();
                oneTime = true;
                break;
            case CONTENT_SHOP_OUT_HOUSE_LIST:
                radioThreeLayout.performClick();
                oneTime = true;
                break;
            case CONTENT_PAGE_OFFICE_RENT_LIST:
                radioThreeLayout.performClick();
                break;
        }
    }


    /**
     * Configures the fragment before or after its view exists: onCreateView and showView read
     * these fields later, and an already added FilterFragment is refreshed at once when both bean
     * and list are given. For the second-hand list it also seeds auction=1 into mParam.
     */
    public void setInitialData(int contentType, FilterBean data,
                               ArrayList<Map<String, Object>> list) {
        mContentKind = contentType;
        mFilterBean = data;
        paramList = list;
        if (mFilterFragment != null && mFilterFragment.isAdded() && mFilterBean != null && paramList != null) {
            mFilterFragment.reflashFilter(mFilterBean, paramList);
        }
        if (mContentKind == CONTENT_SECOND_HOUSE_LIST) {
            if (null == mParam) {
                mParam = new HashMap<>();
            }
            mParam.put("auction", "1");
        }

    }

    /**
     * Works like the three-argument form but also sets the result list key, and does not seed
     * auction for the second-hand list.
     */
    public void setInitialData(int contentType, FilterBean data,
                               ArrayList<Map<String, Object>> list, String mJsonKey) {
        mContentKind = contentType;
        mFilterBean = data;
        this.mJsonKey = mJsonKey;
        paramList = list;
        if (mFilterFragment != null && mFilterFragment.isAdded() && mFilterBean != null && paramList != null) {
            mFilterFragment.reflashFilter(mFilterBean, paramList);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle activityState) {
        // Only the kind and the FilterBean survive recreation; mParam, paging and loaded rows are
        // not saved.
        activityState.putInt("mContentKind", mContentKind);
        activityState.putSerializable("mFilterBean", mFilterBean);
        super.onSaveInstanceState(activityState);
    }

    /**
     * Replaces the bean and reloads from page 1. generateList applies the new bean's prepareParams
     * only while isFirst is true, and after the first load that holds only for rent and new-house
     * kinds.
     */
    public void freshSearchCondition(FilterBean filterBean) {
        this.mFilterBean = filterBean;
        refreshList();
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Hides the bottom submenu while the filter panel is open and brings it back when the panel
     * closes; the visibility checks keep the slide animation from running when nothing changes.
     */
    FilterFragment.CheckShowFilter checkShowFilter = new FilterFragment.CheckShowFilter() {

        @Override
        public void onCheck(boolean show) {
            if (show && common_main_bottom_submenu_ll.getVisibility() == View.VISIBLE) {
                common_main_bottom_submenu_ll.setVisibility(View.GONE);
                common_main_bottom_submenu_ll.setAnimation(AnimationUtil.moveToViewBottom());

            } else {
                if (!show && common_main_bottom_submenu_ll.getVisibility() == View.GONE) {
                    common_main_bottom_submenu_ll.setVisibility(View.VISIBLE);
                    common_main_bottom_submenu_ll.setAnimation(AnimationUtil.moveToViewLocation());
                }
            }
        }
    };
    /**
     * Handles the result of the "more" filter panel, in order: drops the key for the recorder's
     * filter type, keeps the metro and deluxe chips in step, merges the panel's map into mParam,
     * removes keys the panel no longer selects, then restarts paging.
     */
    FilterFragment.OnFilterCustomMoreListener onFilterCustomMoreListener = new FilterFragment.OnFilterCustomMoreListener() {

        @Override
        public void onSelected(FilterFragment.FilterRecorder fr, Map<String, Object> more) {
            if (fr != null) {
                // The key that FilterUtil.getDetailsParamKey returns for this filter type is
                // removed from mParam before the new values are merged.
                String removemParam = FilterUtil.getDetailsParamKey(fr.filterType);
                mParam.remove(removemParam);
            }


            if (more != null) {
                for (String key : more.keySet()) {
                    String typeMoreCondition = null;
                    switch (key) {
                        case FITMENT:
                            if (more.get(key) == null) {
                                if (mParam != null && DELUXE.equals(mParam.get(FITMENT))) {
                                    clickListener.onClick(deluxeRoomText);
                                }
                            } else {
                                // The deluxe chip is clicked only when the panel and mParam
                                // disagree. A panel value "1,3" contains DELUXE while mParam has
                                // no fitmentType, so one click turns the chip on. Panel "1" with
                                // mParam fitmentType "3" turns it off, and "3" on both sides does
                                // nothing.
                                if ((((String) more.get(key)).indexOf(DELUXE) != -1 && (mParam == null || !DELUXE.equals(mParam.get(FITMENT)))) || (((String) more.get(key)).indexOf(DELUXE) == -1 && mParam != null && DELUXE.equals(mParam.get(FITMENT)))) {
                                    clickListener.onClick(deluxeRoomText);
                                }
                            }
                            break;
                        case FEATRRE:
                            if (null != mParam) {
                                typeMoreCondition = (String) mParam.get(FEATRRE);
                            }
                            // A null panel entry means the option was cleared, so the chip is
                            // clicked only if it is active, which turns it off.
                            if (more.get(key) == null) {
                                if (!TextUtils.isEmpty(typeMoreCondition) && typeMoreCondition.contains(METRO)) {
                                    clickListener.onClick(metroRoomText);

                                }
                            } else {
                                // The same agreement test for the metro chip, using contains on
                                // mParam's houseTrait string.
                                if ((((String) more.get(key)).indexOf(METRO) != -1 && (TextUtils.isEmpty(typeMoreCondition) || !typeMoreCondition.contains(METRO)) || (((String) more.get(key)).indexOf(METRO) == -1 && !TextUtils.isEmpty(typeMoreCondition) && typeMoreCondition.contains(METRO)))) {
                                    clickListener.onClick(metroRoomText);
                                }
                            }
                            break;
                    }
                }
            } else {
                // With no panel result at all, any chip still active for metro or deluxe is
                // clicked once to switch it off.
                String typeMoreCondition = null;
                if (null != mParam) {
                    typeMoreCondition = (String) mParam.get(FEATRRE);
                }
                if (!TextUtils.isEmpty(typeMoreCondition) && typeMoreCondition.contains(METRO)) {
                    clickListener.onClick(metroRoomText);
                }
                if (mParam != null && DELUXE.equals(mParam.get(FITMENT))) {
                    clickListener.onClick(deluxeRoomText);
                }
            }


            if (more != null) {
                if (mContentKind == CONTENT_RENT_LIST) {
                    // Concatenation turns an absent entry into the text "null", hence that check.
                    // Commas are stripped for the rent list, so "2,3" becomes "23".
                    String bedAndRent = more.get("bedAndRent") + "";
                    if (!"null".equals(bedAndRent) && !TextUtils.isEmpty(more.get("bedAndRent").toString())) {
                        more.put("bedAndRent", bedAndRent.replaceAll(",", ""));
                    }
                }
                // moreParam is kept so that later filter merges for shop and office kinds, and the
                // tab snapshots, can put these values back.
                moreParam = more;
                mParam.putAll(more);
                // An explicit price range replaces any preset price bucket; filterChangeListener
                // applies the reverse rule.
                if ((more.containsKey("minPrice") || more.containsKey("maxPrice")) && mParam.containsKey("priceId")) {
                    mParam.remove("priceId");
                }
            } else {
                moreParam = null;
            }

            // Each kind lists the keys the more panel owns, and rentSellMore removes those that
            // are not in the panel's latest result.
            if (mContentKind == CONTENT_RENT_LIST) {
                String[] rentSellRemoveName = {"bedAndRent", FITMENT, FEATRRE, "sourceId", "rentalTypeId"};
                rentSellMore(more, rentSellRemoveName);
            }
            if (mContentKind == CONTENT_PAGE_NEWHOUSE_LIST || mContentKind == CONTENT_SEARCH_ALL_LIST) {
                String[] newHouseRemoveName = {"isVideo", "projectTypes", "projectStates", "areas", "orderKey", "looplines", "features"};
                rentSellMore(more, newHouseRemoveName);
            }
            if (mContentKind == CONTENT_SHOP_HOUSE_LIST || mContentKind == CONTENT_SHOP_RENT_HOUSE_LIST || mContentKind == CONTENT_SHOP_OUT_HOUSE_LIST) {
                String[] shopRemoveName = {"houseTrait", "forwardType", FITMENT, "saleType", "agencyId", "bedAndRent", "room", "categoryId", "memberType", "shopType"};
                rentSellMore(more, shopRemoveName);
            }
            if (mContentKind == CONTENT_SECOND_HOUSE_LIST) {
                String[] secondRemoveName = {"houseTrait", "forwardType", "areaIds", FITMENT, "saleType", "agencyId", "bedAndRent", "categoryId", "memberType"};
                rentSellMore(more, secondRemoveName);
            }
            if (mContentKind == CONTENT_PAGE_OFFICE_LIST || mContentKind == CONTENT_PAGE_OFFICE_RENT_LIST) {
                String[] officeRemoveName = {"categoryId", "memberType", "houseTrait", "fitment"};
                rentSellMore(more, officeRemoveName);
            }

            // Any panel change restarts at page 1 with an empty row list.
            dataTemp.clear();
            mPage = 1;
            oneTime = true;
            generateList(mPage, 10);
        }
    };

    /**
     * Handles every filter pick other than the more panel. Types 221 and 222 are merged directly.
     * For the rest, price buckets and ranges exclude each other, location modes reset each other,
     * and kind-specific keys such as title and typeId are kept; the pick is then reported to
     * analytics and the list reloads from page 1.
     */
    FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {

        @Override
        public void onSelected(FilterFragment.FilterRecorder fr, Map<String, Object> selectedConditions) {
            // These two filter types skip all the kind-specific handling below; they are just
            // merged and refreshed.
            if (221 == fr.filterType || 222 == fr.filterType) {
                if (null == mParam) {
                    mParam = new HashMap<>();
                }
                mParam.putAll(selectedConditions);
                refreshList();
                return;
            } else {
                // Choosing a price bucket clears any min/max range in both mParam and moreParam,
                // so a later moreParam merge cannot bring the range back.
                if (selectedConditions.containsKey("priceId") || selectedConditions.containsKey("priceId1")) {
                    if (mParam != null && (mParam.containsKey("minPrice") || mParam.containsKey("maxPrice"))) {
                        mParam.remove("minPrice");
                        mParam.remove("maxPrice");
                    }
                    if (moreParam != null && (moreParam.containsKey("minPrice") || moreParam.containsKey("maxPrice"))) {
                        moreParam.remove("minPrice");
                        moreParam.remove("maxPrice");
                    }
                }
                if (mContentKind == CONTENT_PAGE_NEWHOUSE_LIST || mContentKind == CONTENT_RENT_LIST || mContentKind == CONTENT_SECOND_HOUSE_LIST || mContentKind == CONTENT_PLOT_LIST || mContentKind == CONTENT_SEARCH_ALL_LIST || mContentKind == CONTENT_PAGE_RENT_DEAL_LIST) {
                    // Region, distance, subway and school filters are alternative location modes.
                    // Picking any one first removes the keys of every mode, coordinates included,
                    // so only the new mode reaches the request.
                    if (selectedConditions.containsKey("regionId") || selectedConditions.containsKey("distanceId") || selectedConditions.containsKey("subWayId") || selectedConditions.containsKey("schoolTypeId")) {
                        String[] removeName = {"regionId", "plateId", "distanceId", "subWayId", "subWayStationId", "isSubWay", "schoolTypeId", "schoolId", "isSchoolArea", "subStations", "plates", "latitude", "longitude"};
                        for (int i = 0; i < removeName.length; i++) {
                            if (mParam.containsKey(removeName[i])) {
                                mParam.remove(removeName[i]);
                            }
                        }
                    }
                    // The flags are set again here because the cleanup above removed them;
                    // generateList adds coordinates again only when distanceId is present.
                    if (selectedConditions.containsKey("schoolTypeId")) {//是否是学区
                        mParam.put("isSchoolArea", "1");
                    }
                    if (selectedConditions.containsKey("subWayId")) {//是否是地铁房
                        mParam.put("isSubWay", "1");
                    }
                }

                // For shop kinds with a keyword, the keyword and the current typeId survive the
                // merge, and the last more-panel values go on top so the panel's choices are kept.
                if (mParam.containsKey("title") && (mContentKind == CONTENT_SHOP_HOUSE_LIST || mContentKind == CONTENT_SHOP_RENT_HOUSE_LIST || mContentKind == CONTENT_SHOP_OUT_HOUSE_LIST)) {//搜索列表筛选
                    title = (String) mParam.get("title");

                    if (mParam.containsKey("typeId")) {
                        selectedConditions.put("typeId", mParam.get("typeId"));
                    }
                    mParam.putAll(selectedConditions);
                    mParam.put("title", title);
                    if (moreParam != null && moreParam.size() > 0) {
                        mParam.putAll(moreParam);
                    }
                } else if (mContentKind == CONTENT_PAGE_OFFICE_LIST || mContentKind == CONTENT_PAGE_OFFICE_RENT_LIST) {
                    // Office kinds keep their tab's typeId unless the selection carries a
                    // non-empty value other than the text "null"; auction=1 is set before the
                    // merge.
                    if (mParam.containsKey("typeId")) {
                        // 筛选结果中没有有效的 typeId 时沿用当前的 typeId
                        if (selectedConditions.containsKey("typeId") && !TextUtils.isEmpty((CharSequence) selectedConditions.get("typeId")) && !"null".equals(selectedConditions.get("typeId"))) {
                        } else {
                            selectedConditions.put("typeId", (String) mParam.get("typeId"));
                        }
                    }
                    mParam.put("auction", "1");
                    mParam.putAll(selectedConditions);
                    if (moreParam != null && moreParam.size() > 0) {
                        mParam.putAll(moreParam);
                    }
                } else {
                    // && binds tighter than ||, so this is true for any second-hand or rent list,
                    // and for other kinds when the FilterBean has a plate and a region and the new
                    // region differs from the bean's. Inside, a region without a plate, or no
                    // region at all, drops the old plateId, so a plate from the previous region is
                    // not sent.
                    if (mContentKind == CONTENT_SECOND_HOUSE_LIST || mContentKind == CONTENT_RENT_LIST || (mFilterBean != null && mFilterBean.plateId != null && mFilterBean.regionId != null) && selectedConditions.containsKey("regionId") && !mFilterBean.regionId.equals(selectedConditions.get("regionId"))) {

                        if (selectedConditions.containsKey("regionId") && !TextUtils.isEmpty((CharSequence) selectedConditions.get("regionId"))) {
                            if (!selectedConditions.containsKey("plateId") || TextUtils.isEmpty((CharSequence) selectedConditions.get("plateId"))) {
                                if (mParam.containsKey("plateId")) {
                                    mParam.remove("plateId");
                                }
                            }
                        } else {
                            if (mParam.containsKey("plateId")) {
                                mParam.remove("plateId");
                            }
                        }


                    }
                    mParam.putAll(selectedConditions);
                }
                // Kept in the typeId field; generateList reads it again from the parameters on
                // each office load.
                if (mContentKind == CONTENT_PAGE_OFFICE_LIST || mContentKind == CONTENT_PAGE_OFFICE_RENT_LIST) {
                    if (!TextUtils.isEmpty((String) mParam.get("typeId")) && !"null".equals(mParam.get("typeId"))) {
                        typeId = (String) mParam.get("typeId");
                    }

                }

                // This local shadows the field title for the rest of the method; the assignment in
                // the shop branch above wrote the field.
                String title = "";
                String map_name = "";
                String channel = "";
                // Only the new-house, second-hand and rent families are reported; the label
                // strings name the list page.
                if (mContentKind == CONTENT_PAGE_NEWHOUSE_LIST) {
                    title = "新房";
                    map_name = "新房列表页";
                    channel = "新房列表页";
                } else if (mContentKind == CONTENT_SECOND_HOUSE_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_SECOND_LIST) {
                    title = "二手房";
                    map_name = "二手房列表页";
                    channel = "二手房列表页";
                } else if (mContentKind == CONTENT_RENT_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_RENT_LIST) {
                    title = "租房";
                    map_name = "租房列表页";
                    channel = "租房列表页";
                }
                // The whole parameter map goes to analytics as JSON; any failure is logged and
                // does not stop the reload.
                if (!TextUtils.isEmpty(title) && mParam != null) {
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(mParam);
                        UmengAnalyticsHelper.INSTANCE.onFilter(getActivity(), json, map_name, channel, title);
                    } catch (Exception e) {
                        Log.e("HouseListFragment", "筛选埋点失败", e);
                    }
                }
                // Both branches reset paging and reload in the same way.
                if (fr.filterType == 4) {
                    dataTemp.clear();
                    mPage = 1;
                    oneTime = true;
                    generateList(mPage, 10);
                } else {
                    dataTemp.clear();
                    mPage = 1;
                    oneTime = true;
                    generateList(mPage, 10);
                }
                // A filter pick also brings back the bottom submenu if the panel had hidden it.
                if (common_main_bottom_submenu_ll.getVisibility() == View.GONE) {
                    common_main_bottom_submenu_ll.setVisibility(View.VISIBLE);
                    common_main_bottom_submenu_ll.setAnimation(AnimationUtil.moveToViewLocation());
                }
            }
        }
    };

    /**
     * Removes each listed key that mParam has but the panel result lacks. With the list
     * {"isVideo", "areas"}, mParam holding both and more holding only "areas", isVideo is removed;
     * with more null, both are removed.
     */
    private void rentSellMore(Map<String, Object> more, String[] removeName1) {
        for (int i = 0; i < removeName1.length; i++) {
            if (mParam.containsKey(removeName1[i])) {
                if (more == null) {
                    mParam.remove(removeName1[i]);
                } else {
                    if (!more.containsKey(removeName1[i])) {
                        mParam.remove(removeName1[i]);
                    }
                }
            }
        }
    }


    /**
     * Copies the recorder's id into orderType or orderState, depending on filter type, and
     * reloads; other types only reload.
     */
    private void myGiftsHandle(FilterFragment.FilterRecorder fr, Map<String, Object> selectedconditions) {
        switch (fr.filterType) {
            case 221:
                mParam.put("orderType", fr.filterId);
                break;
            case 222:
                mParam.put("orderState", fr.filterId);
                break;
            default:
                break;
        }
        refreshList();
    }

    /**
     * Applies a content kind: sets the endpoint, page-size key, house type and help position, sets
     * up tabs for shop and office kinds, then starts the first load or a reload. Kinds with no
     * case here keep whatever endpoint and settings they had before.
     */
    public void showView(int contentKind) {
        if (contentKind == -1) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.please_return_to_try_again));
            getActivity().finish();
            return;
        }

        mContentKind = contentKind;
        switch (contentKind) {
            case CONTENT_SECOND_HOUSE_LIST:
                Log.e("TAG", "4444");
                houseType = SECOND_HOUSE;
                mURL = "https://api.listings.example/apiv1/house/viewHouses";
                pageSize = "pageSize";
                position = 0;
                break;
            case CONTENT_RENT_LIST:
                mURL = "https://api.listings.example/apiv1/house/viewRentHouseList";
                houseType = RENT_HOUSE;
                pageSize = "pageSize";
                position = 1;
                break;
            case CONTENT_MIDDLEMAN_HOUSE_RENT_LIST:
                mURL = "https://api.listings.example/apiv1/house/viewRentHouseList";
                pageSize = "pageSize";
                houseType = -1;
                position = 1;
                break;
            case CONTENT_MIDDLEMAN_HOUSE_SECOND_LIST:
                // The company endpoint wins when both ids are set, and with neither set mURL keeps
                // its previous value; pageSize is not changed for this kind.
                if (!TextUtils.isEmpty(companyId)) {
                    mURL = "https://api.listings.example/apiv1/house/viewAgentCompanyHouses";
                } else if (!TextUtils.isEmpty(agencyId)) {
                    mURL = "https://api.listings.example/apiv1/house/viewHouses";
                }
                houseType = -1;
                position = 1;
                break;
            case CONTENT_PLOT_LIST:
                mURL = "https://api.listings.example/apiv1/house/viewNewSubdistricts";
                pageSize = "pageSize";
                houseType = -1;
                position = 0;
                Log.e("TAG", "找小区参数" + mURL);
                Log.e("TAG", "找小区参数" + pageSize + "   " + houseType + "   " + position);
                break;
            case CONTENT_PAGE_NEWHOUSE_LIST:
                mURL = "https://api.listings.example/apiv1/house/viewProjectInfos";
                houseType = NEW_HOUSE;
                pageSize = "pageSize";
                // Presets from intent extras, written into mParam before the first load of the
                // new-house list.
                if (1 == showOpenTime) {
                    if (mParam == null) {
                        mParam = new HashMap<>();
                    }
                    mParam.put("forOpen", 1);
                }
                if (1 == saleState) {
                    if (mParam == null) {
                        mParam = new HashMap<>();
                    }
                    mParam.put("projectStates", 1);
                }

                break;
            case CONTENT_MINE_COUPONE_LIST:
                mURL = "https://api.listings.example/apiv1/active/viewMyNewOrders";
                // The coupon list needs a logged-in user; generateList and refreshCouponList send
                // this user's session id.
                loginUser = UserHelper.getLoginUser(getActivity());
                houseType = -1;
                break;
            case CONTENT_HARDBOUND_ROOM_LIST:
                mURL = "https://api.listings.example/apiv1/house/viewDecorateHouses";
                pageSize = "pageSize";
                houseType = -1;
                break;
            case CONTENT_SHOP_HOUSE_LIST:
            case CONTENT_SHOP_RENT_HOUSE_LIST:
            case CONTENT_SHOP_OUT_HOUSE_LIST:
                // Shop kinds show three tabs labelled from SHOP_TYPE, with typeIds "1" to "3",
                // then fall through to the shared shop settings below.
                typeLayout.setVisibility(View.VISIBLE);
                radioOneText.setText(SHOP_TYPE[0]);
                radioTwoText.setText(SHOP_TYPE[1]);
                radioThreeText.setText(SHOP_TYPE[2]);
                typeIds[0] = "1";
                typeIds[1] = "2";
                typeIds[2] = "3";
                // 继续执行商铺列表的公共设置
            case CONTENT_MIDDLEMAN_HOUSE_SHOP_LIST:
                mURL = "https://api.listings.example/apiv1/house/viewShops";
                pageSize = "pageSize";
                houseType = -1;
                position = 2;
                // Clicks the tab for the kind, which starts a load through tabSelected before the
                // load at the end of this method.
                judegTab(mContentKind);
                break;
            case CONTENT_PAGE_OFFICE_LIST:
            case CONTENT_PAGE_OFFICE_RENT_LIST:
                typeLayout.setVisibility(View.VISIBLE);
                radioOneText.setText(OFFICE_TYPE[0]);
                // Office kinds hide the middle tab and use only typeIds slots 0 and 2, so
                // typeIds[1] stays null for them.
                radioTwoLayout.setVisibility(View.GONE);
                radioThreeText.setText(OFFICE_TYPE[1]);
                typeIds[0] = "4";
                typeIds[2] = "5";
                // 继续执行写字楼列表的公共设置
            case CONTENT_MIDDLEMAN_HOUSE_OFFICE_LIST:
                mURL = "https://api.listings.example/apiv1/house/viewOffices";
                houseType = -1;
                pageSize = "pageSize";
                position = 2;
                judegTab(mContentKind);
                break;
        }

        // On the first call initView installs the refresh listeners and loads page 1; later calls
        // reload from page 1 with the new settings.
        if (myAdapter == null) {
            initView();
        } else {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the host's filter data again each time the fragment resumes, once the
        // FilterFragment is attached.
        if (mFilterFragment != null && mFilterFragment.isAdded() && mFilterBean != null && paramList != null) {
            mFilterFragment.reflashFilter(mFilterBean, paramList);
        }
        // On every resume the adapter, or the second-hand provider, reloads its search records and
        // the list redraws. The NEW_HOUSE and RENT_HOUSE branches cast by house type, which relies
        // on generateAdapter having built a NormalHouseListAdapter or a RentListAdapter for those
        // kinds.
        if (houseType == NEW_HOUSE) {
            if (myAdapter != null) {
                ((NormalHouseListAdapter) myAdapter).getSearchRecordsList();
                myAdapter.notifyDataSetChanged();
            }
        } else if (myAdapter instanceof SecondHandListAdapter) {
            if (myAdapter != null) {
                ((SecondHandListAdapter) myAdapter).getSearchRecordsList();
                myAdapter.notifyDataSetChanged();
            }
        } else if (myAdapter instanceof MultielementAdapter) {
            if (myAdapter != null) {
                secondHandProvider.getSearchRecordsList();
                myAdapter.notifyDataSetChanged();
            }
        } else if (houseType == RENT_HOUSE) {
            if (myAdapter != null) {
                ((RentListAdapter) myAdapter).getSearchRecordsList();
                myAdapter.notifyDataSetChanged();
            }
        } else if (myAdapter instanceof ShopListAdapter) {
            if (myAdapter != null) {
                ((ShopListAdapter) myAdapter).getSearchRecordsList();
                myAdapter.notifyDataSetChanged();
            }


        } else if (myAdapter instanceof OfficeListAdapter) {
            if (myAdapter != null) {
                ((OfficeListAdapter) myAdapter).getSearchRecordsList();
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Last map from the more-filter panel. It is reapplied on top of filter merges for shop and
     * office kinds, and fetchScreen swaps it per tab.
     */
    private Map<String, Object> moreParam;
    /**
     * Current keyword; depending on kind, generateList sends it as subName, projectName or title.
     */
    String title;
    /**
     * Community id paired with title for the second-hand search header.
     */
    private String secondId;

    /**
     * Installs the pull-to-refresh and load-more handlers, reads the current location, then loads
     * the current page.
     */
    @SuppressWarnings("Duplicates")
    public void initView() {

        mRefreshView.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The spinner is stopped right after the request starts, not when it finishes.
                refreshList();
                mRefreshView.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // mPage is 1-based: load-more advances it and asks for the next 10 rows, while
                // refreshes and filter changes put it back to 1. The indicator is cleared again
                // 5000 ms later, whether or not doSuccess has already cleared it.
                mPage++;
                oneTime = false;
                generateList(mPage, 10);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mRefreshView.setLoadMore(false);
                    }
                }, 5000);
            }
        });
        // Coordinates are copied only here, so requests use the location as it was when initView
        // ran.
        mLongitude = LocationManager.sLongitude;
        mLatitude = LocationManager.sLatitude;
        Log.e("TAG", "二手房搜索generateList");
        generateList(mPage, 10);
    }

    /**
     * Empties the list and redraws before sending, so old rows disappear at once, then loads page
     * 1. oneTime is true only for the office list and the shop-sale kind.
     */
    public void refreshList() {
        if (dataTemp != null) {
            dataTemp.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        mPage = 1;
        if (CONTENT_PAGE_OFFICE_LIST == mContentKind || CONTENT_SHOP_HOUSE_LIST == mContentKind) {
            oneTime = true;
        } else {
            oneTime = false;
        }
        generateList(mPage, 10);
    }


    /**
     * Builds the parameters for one page and sends them. It applies the FilterBean, renames and
     * trims keys per kind, adds paging, coordinates and session id, and keeps the second-hand
     * header row in step with the keyword. Each rewrite block copies mParam, edits the copy and
     * writes it back into the same map object.
     */
    public void generateList(Integer page, Integer mount) {
        Log.e("TAG", "----" + mount);
        if (null == mParam) {
            mParam = new HashMap<>();
        }
        Log.e("TAG", "mContentKind" + mContentKind);

        // The FilterBean's values are merged into mParam here; isFirst then decides whether that
        // happens again on the next load.
        if (null != mFilterBean && ((isFirst && mFilterBean != null))) {
            mFilterBean.prepareParams(mParam);
            if (mContentKind == CONTENT_RENT_LIST || mContentKind == CONTENT_PAGE_NEWHOUSE_LIST)
                isFirst = true;
            else
                isFirst = false;

            // A second-hand search carried by the bean becomes the keyword and the community id.
            if (mContentKind == CONTENT_SECOND_HOUSE_LIST) {
                if (mParam.containsKey("subName")) {
                    title = (String) mParam.get("subName");
                }
                if (mParam.containsKey("subId")) {
                    secondId = (String) mParam.get("subId");
                }
            } else if ((mContentKind == CONTENT_SHOP_HOUSE_LIST || mContentKind == CONTENT_PAGE_OFFICE_LIST) && mParam.containsKey("searchTitle")) {//关键字搜索
                title = (String) mParam.get("searchTitle");
                mParam.put("title", title);
                mParam.remove("searchTitle");
            } else {
                if (mContentKind == CONTENT_PAGE_NEWHOUSE_LIST && mParam.containsKey("projectName")) {//关键字搜索
                    title = (String) mParam.get("projectName");
                }
            }
        }

        // Shop kinds: the copy defaults typeId to "1", trims a trailing comma from shopType and
        // drops commas from memberType, with the key pairs passed to FilterUtil.replaceParams
        // applied along the way.
        if (mContentKind == CONTENT_SHOP_HOUSE_LIST || mContentKind == CONTENT_SHOP_RENT_HOUSE_LIST || mContentKind == CONTENT_SHOP_OUT_HOUSE_LIST) {
            Map<String, Object> param = new HashMap<>();
            param.putAll(mParam);
            FilterUtil.replaceParams(param, "sourceId", "memberType");
            // Concatenating with "" turns an absent value into the text "null", which the checks
            // below test for.
            String sourceId = param.get("memberType") + "";
            String typeId = param.get("typeId") + "";

            if ("null".equals(typeId) || TextUtils.isEmpty(typeId)) {
                param.put("typeId", "1");
            }
            if (!mParam.containsKey("vgTypeId")) {
                mParam.put("auction", "1");
            }
            String shopType = param.get("shopType") + "";

            // For example, shopType "1,2," is sent as "1,2".
            if ((!"null".equals(shopType) || !TextUtils.isEmpty(shopType)) && shopType.endsWith(",")) {
                param.put("shopType", shopType.substring(0, shopType.length() - 1));
            }

            FilterUtil.replaceParams(param, "shopType", "categoryId");
            String areaIds = param.get("area") + "";
            FilterUtil.replaceParams(param, "area", "areaIds");
            if (!"null".equals(sourceId) && !TextUtils.isEmpty(sourceId)) {
                // For example, memberType "1,2" is sent as "12".
                if (sourceId.contains(",")) {
                    param.put("memberType", sourceId.replace(",", ""));
                }

            }
            // Clearing and refilling keeps the same map object, so a reference returned by
            // getmParam still sees the new values.
            mParam.clear();
            mParam.putAll(param);

        }
        // Middleman lists always send auction=1, plus whichever agent or company id is set.
        if (mContentKind == CONTENT_MIDDLEMAN_HOUSE_RENT_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_SECOND_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_SHOP_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_OFFICE_LIST) {
            if (!TextUtils.isEmpty(agencyId))
                mParam.put("agencyId", agencyId);
            if (!TextUtils.isEmpty(companyId))
                mParam.put("companyId", companyId);
            mParam.put("auction", "1");
        }
        // Second-hand and rent lists rename keys: roomType becomes roomes, plateId becomes
        // plateIds, and each kind's station key becomes stationIds. Trailing commas are then
        // trimmed from bedAndRent and room.
        if (mContentKind == CONTENT_SECOND_HOUSE_LIST || mContentKind == CONTENT_RENT_LIST) {
            if (mParam.containsKey("roomType")) {
                mParam.put("roomes", mParam.get("roomType"));
                mParam.remove("roomType");
            }

            if (mParam.containsKey("plateId")) {
                mParam.put("plateIds", mParam.get("plateId"));
                mParam.remove("plateId");
            }
            if (mContentKind == CONTENT_SECOND_HOUSE_LIST && mParam.containsKey("subWayStationId")) {
                mParam.put("stationIds", mParam.get("subWayStationId"));
                mParam.remove("subWayStationId");
            }
            if (mContentKind == CONTENT_RENT_LIST && mParam.containsKey("stationId")) {
                mParam.put("stationIds", mParam.get("stationId"));
                mParam.remove("stationId");
            }
            Map<String, Object> param = new HashMap<>();
            param.putAll(mParam);
            FilterUtil.replaceParams(param, "roomType", "room");
            // A non-empty keyword is sent as subName.
            if (!TextUtils.isEmpty(title))
                param.put("subName", title);
            mParam.clear();
            String bedAndRent = (String) param.get("bedAndRent");
            String room = (String) param.get("room");
            // For example, bedAndRent "1,2," becomes "1,2".
            if (!TextUtils.isEmpty(bedAndRent) && bedAndRent.endsWith(",")) {
                param.put("bedAndRent", bedAndRent.substring(0, bedAndRent.length() - 1));
            }
            if (!TextUtils.isEmpty(room) && room.endsWith(",")) {
                param.put("room", room.substring(0, room.length() - 1));
            }
            mParam.putAll(param);
        }
        // For the new-house list, roomType is renamed to roomTypes and projectName follows the
        // keyword: it is set when the keyword is non-empty and removed otherwise. The else branch
        // repeats this when showOpenTime is not 0.
        if (showOpenTime == 0 && mContentKind == CONTENT_PAGE_NEWHOUSE_LIST) {//参数名特殊处理
            if (mParam.containsKey("roomType")) {
                mParam.put("roomTypes", mParam.get("roomType"));
                mParam.remove("roomType");
            }

            if (!TextUtils.isEmpty(title)) {
                mParam.put("projectName", title);
            } else {
                mParam.remove("projectName");
            }
            // On every load, whatever the kind, the child fragment with id fragment_new_house is
            // looked up and its view hidden, so the layout must contain that fragment with a
            // created view.
            newHouseSaleDynamicFragment = (NewHouseSaleDynamicFragment) getChildFragmentManager().findFragmentById(R.id.fragment_new_house);
            newHouseSaleDynamicFragment.getView().setVisibility(View.GONE);
        } else {
            if (mContentKind == CONTENT_PAGE_NEWHOUSE_LIST) {//参数名特殊处理
                if (mParam.containsKey("roomType")) {
                    mParam.put("roomTypes", mParam.get("roomType"));
                    mParam.remove("roomType");
                }

                if (!TextUtils.isEmpty(title)) {
                    mParam.put("projectName", title);
                } else {
                    mParam.remove("projectName");
                }
            }
            newHouseSaleDynamicFragment = (NewHouseSaleDynamicFragment) getChildFragmentManager().findFragmentById(R.id.fragment_new_house);
            newHouseSaleDynamicFragment.getView().setVisibility(View.GONE);
        }

        if (mContentKind == CONTENT_RENT_LIST) {
            Map<String, Object> param = new HashMap<>();
            param.putAll(mParam);
            FilterUtil.replaceParams(param, "stationId", "subWayStationId");
            mParam.clear();
            mParam.putAll(param);
        }


        // For the middleman rent list, a rentalTypeId of "0" is sent as an empty value.
        if (mContentKind == CONTENT_MIDDLEMAN_HOUSE_RENT_LIST) {
            Map<String, Object> param = new HashMap<>();
            param.putAll(mParam);
            FilterUtil.replaceParams(param, "rentId", "priceId");
            if ("0".equals(param.get("rentalTypeId"))) {
                param.put("rentalTypeId", "");
            }
            mParam.clear();
            mParam.putAll(param);
        }
        if (mContentKind == CONTENT_RENT_LIST) {
            Map<String, Object> param = new HashMap<>();
            param.putAll(mParam);
            FilterUtil.replaceParams(param, "rentId", "priceId");
            mParam.clear();
            mParam.putAll(param);
        }

        // The hardbound list also always sends tab=1.
        if (mContentKind == CONTENT_HARDBOUND_ROOM_LIST) {
            Map<String, Object> param = new HashMap<>();
            param.putAll(mParam);
            FilterUtil.replaceParams(param, "roomType", "room");
            mParam.clear();
            mParam.putAll(param);
            mParam.put("tab", "1");
        }

        // For example, second-hand page 2 sends page=2 and pageSize=10.
        mParam.put("page", page);
        mParam.put(pageSize, mount);
        // The coupon list sends pageSize as well as pageNum, plus the session id and tab=1.
        if (CONTENT_MINE_COUPONE_LIST == mContentKind) {
            mParam.put("pageSize", mount);
            mParam.put("sessionId", loginUser.getSessionId());
            mParam.put("tab", "1");
        }
        if (!TextUtils.isEmpty(mBidding) && !mParam.containsKey("vgTypeId")) {
            mParam.put("auction", "1");
        }

        // Office kinds drop the coordinates, add the keyword as title, trim trailing commas from
        // categoryId and memberType, and default typeId to "4" when it is absent.
        if (mContentKind == CONTENT_PAGE_OFFICE_LIST || mContentKind == CONTENT_PAGE_OFFICE_RENT_LIST) {
            Map<String, Object> param = new HashMap<>();
            param.putAll(mParam);
            param.remove("latitude");
            param.remove("longitude");

            String categoryId = param.get("categoryId") + "";
            String memberType = param.get("memberType") + "";
            String oAreaId = param.get("areaId") + "";
            // The typeId field is overwritten with the current value here, and it can be null when
            // the key is absent.
            typeId = (String) param.get("typeId");
            if (!TextUtils.isEmpty(title)) {
                param.put("title", title);
            }

            if ((!"null".equals(categoryId) || !TextUtils.isEmpty(categoryId)) && categoryId.endsWith(",")) {
                param.put("categoryId", categoryId.substring(0, categoryId.length() - 1));
            }
            if ((!"null".equals(memberType) || !TextUtils.isEmpty(memberType)) && memberType.endsWith(",")) {
                param.put("memberType", memberType.substring(0, memberType.length() - 1));
            }

            FilterUtil.replaceParams(param, "areaId", "oAreaId");

            // With no typeId, the first office tab's id "4" is sent; a present, non-empty value is
            // kept.
            if (!param.containsKey("typeId")) {
                param.put("typeId", "4");
            } else if (!TextUtils.isEmpty(typeId)) {
                param.put("typeId", typeId);
            }

            mParam.clear();
            mParam.putAll(param);
        }

        // Distance filters need an origin, so the coordinates from initView are added only then;
        // filterChangeListener cleared them for the other location modes.
        if (mParam.containsKey("distanceId")) {
            mParam.put("longitude", mLongitude);
            mParam.put("latitude", mLatitude);
        }

        // loginUser is fetched in showView only for the coupon kind, so other kinds send a session
        // id only if that field was set earlier.
        if (loginUser != null && !loginUser.isLogout()) {
            mParam.put("sessionId", loginUser.getSessionId());
        }

        // For the second-hand list, datas may start with a FragmentChildData header for the
        // searched community. With a keyword, the header is reused or inserted at index 0 and
        // given title and secondId. Without one, the header's values are cleared and it is
        // removed, and subName and subId leave the request.
        if (houseType == SECOND_HOUSE) {
            if (datas == null) {
                datas = new ArrayList<>();
            }


            if (!TextUtils.isEmpty(title)) {
                FragmentChildData childData;
                if (datas != null && datas.size() != 0) {
                    if (datas.get(0) != null && datas.get(0) instanceof FragmentChildData) {
                        childData = (FragmentChildData) datas.get(0);
                    } else {
                        childData = new FragmentChildData(SecondSearchPlotFragment.class, "secondSearchPlot");
                        datas.add(0, childData);
                    }
                } else {
                    childData = new FragmentChildData(SecondSearchPlotFragment.class, "secondSearchPlot");
                    datas.add(childData);
                }
                childData.putString("title", title);
                childData.putString("secondId", secondId);
            } else {
                if (datas != null && datas.size() != 0) {
                    if (datas.get(0) != null && datas.get(0) instanceof FragmentChildData) {
                        FragmentChildData childData = (FragmentChildData) datas.get(0);
                        childData.putString("title", "");
                        childData.putString("secondId", "");
                        datas.remove(0);
                    }
                }
                if (mParam.containsKey("subName")) {
                    mParam.remove("subName");
                }
                if (mParam.containsKey("subId")) {
                    mParam.remove("subId");
                }
            }
        }

        // Sends mParam, as built above, to mURL.
        requestData();
    }

    /**
     * Reloads the coupon list from page 1 without generateList's key rewriting. For the coupon
     * kind it resets pageSize, session id and tab; other keys in mParam stay as they were.
     */
    private void refreshCouponList() {
        if (dataTemp != null) {
            dataTemp.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        mPage = 1;
        if (null == mParam) {
            mParam = new HashMap<>();
        }
        if (CONTENT_MINE_COUPONE_LIST == mContentKind) {
            mParam.put("pageSize", 10);
            mParam.put("sessionId", loginUser.getSessionId());
            mParam.put("tab", "1");
        }

        requestData();
    }

    /**
     * Sends the current mParam and handles the reply. On success it fills or extends the list,
     * building the adapter on the first data, and saves the query for the new-house, second-hand
     * and rent families; otherwise it switches to the empty-state views. Failures are ignored.
     */
    private void requestData() {
        RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> result) {
                mRefreshView.setLoadMore(false);
                //网络请求成功后，直接删除最初的副本数据，否则会有重复
                if (mPage == 1) {
                    if (dataTemp.size() != 0) {
                        dataTemp.clear();
                    }
                }

                // A reply that arrives after the fragment has detached stops here, after the
                // page-1 clear above.
                if (getActivity() == null) {
                    return;
                }

                // The row list is read under mJsonKey and the total text under "msg"; both casts
                // assume those types in the result map.
                List dataJson = (List) result.get(mJsonKey);
                houseCount = (String) result.get("msg");
                if (dataJson != null && dataJson.size() != 0) {
                    // Rows arrived, so every empty-state layer is hidden and the list is shown
                    // again.
                    if (llBg.getVisibility() == View.VISIBLE || noMsgLayout.getVisibility() == View.VISIBLE || no_msg_layout.getVisibility() == View.VISIBLE) {
                        llBg.setVisibility(View.GONE);
                        noMsgLayout.setVisibility(View.GONE);
                        no_msg_layout.setVisibility(View.GONE);
                    }
                    if (mPullRefreshListView.getVisibility() == View.GONE) {
                        mPullRefreshListView.setVisibility(View.VISIBLE);
                    }


                    // The adapter is built once, on the first non-empty page. The second-hand list
                    // uses a MultiTypeAdapter over datas, with binders for View rows (the
                    // no-results block), Map rows (listings) and FragmentChildData (the community
                    // header). Other kinds get a typed adapter over dataTemp.
                    if (dataTemp.size() == 0 && myAdapter == null) {
                        if (CONTENT_SECOND_HOUSE_LIST == mContentKind) {
                            SecondHandProvider secondHandListAdapter = new SecondHandProvider(getActivity());
                            SecondSearchPlotFragmentProvider secondSearchPlotFragmentProvider = new SecondSearchPlotFragmentProvider(getActivity(), getChildFragmentManager());
                            if (datas == null) {
                                datas = new ArrayList<>();
                            }
                            myAdapter = new MultiTypeAdapter(datas);
                            ((MultiTypeAdapter) myAdapter).register(View.class, new ViewItemBinder());

                            ((MultiTypeAdapter) myAdapter).register(Map.class, secondHandListAdapter);
                            ((MultiTypeAdapter) myAdapter).register(FragmentChildData.class, secondSearchPlotFragmentProvider);
                            mPullRefreshListView.setAdapter(myAdapter);
                        } else {
                            mPullRefreshListView.setAdapter(generateAdapter());
                        }

                    }
                    // The query that produced this page is saved under one SPUtils group per house
                    // family: parameters as JSON, the URL, and for new houses the list key. Other
                    // families are not saved. For new houses the result count goes to the adapter
                    // first.
                    if (houseType == NEW_HOUSE) {
                        ((NormalHouseListAdapter) myAdapter).setCount(houseCount);
                        Gson gson = new Gson();
                        String json = gson.toJson(mParam);
                        SPUtils.put(getActivity(), "newHouse", "param", json);
                        SPUtils.put(getActivity(), "newHouse", "url", mURL);
                        SPUtils.put(getActivity(), "newHouse", "listKey", mJsonKey);//json 关键字
                        // Also records "3" under filterBean when the bean's keyData[1][0] is "3".
                        if (mFilterBean != null && "3".equals(mFilterBean.keyData[1][0])) {
                            SPUtils.put(getActivity(), "newHouse", "filterBean", "3");
                        }
                    } else if (houseType == SECOND_HOUSE) {
                        Gson gson = new Gson();
                        String json = gson.toJson(mParam);
                        SPUtils.put(getActivity(), "secondhouse", "param", json);
                        SPUtils.put(getActivity(), "secondhouse", "url", mURL);
                    } else if (houseType == RENT_HOUSE) {
                        Gson gson = new Gson();
                        String json = gson.toJson(mParam);
                        SPUtils.put(getActivity(), "rentHouse", "param", json);
                        SPUtils.put(getActivity(), "rentHouse", "url", mURL);
                    }

                    // For the second-hand list, datas is rebuilt each time: the header, if there
                    // is one, stays at index 0 and every row in dataTemp follows it.
                    dataTemp.addAll(dataJson);
                    if (CONTENT_SECOND_HOUSE_LIST == mContentKind) {
                        if (datas.size() != 0) {
                            if (datas.get(0) != null && datas.get(0) instanceof FragmentChildData) {
                                FragmentChildData childData = (FragmentChildData) datas.get(0);
                                datas.clear();
                                datas.add(childData);
                                if (!TextUtils.isEmpty(title)) {
                                    // houseNum is written once per new keyword. changeTitle starts
                                    // as "1", so a first search for "A" sets the count and stores
                                    // "A", and later pages for "A" leave it alone.
                                    if (!changeTitle.equals(title)) {
                                        childData.putString("houseNum", houseCount);
                                        changeTitle = title;
                                    }
                                }
                            } else {
                                datas.clear();
                            }
                        }
                        datas.addAll(dataTemp);
                        ((MultiTypeAdapter) myAdapter).notifyDataSetChanged();
                    } else
                        myAdapter.notifyDataSetChanged();
                    mPullRefreshListView.post(new Runnable() {

                        @Override
                        public void run() {
                        }
                    });
                } else {
                    // An empty page after earlier rows only means the end of the list: a toast
                    // says so and the existing rows stay.
                    if (myAdapter != null && dataTemp.size() != 0) {
                        PromptHelper.displayMessage(getActivity(), getString(R.string.no_more));
                        myAdapter.notifyDataSetChanged();
                    } else {
                        // Empty second-hand result: the header is kept, with the count for a
                        // keyword search, and the no-results block becomes a list row after it. A
                        // small guess-you-like query starts, and the MultiTypeAdapter is built
                        // here if no page had data yet.
                        if (houseType == SECOND_HOUSE) {
                            if (datas == null) {
                                datas = new ArrayList<>();
                            }
                            if (datas.size() != 0) {
                                if (datas.get(0) != null && datas.get(0) instanceof FragmentChildData) {
                                    FragmentChildData childData = (FragmentChildData) datas.get(0);
                                    datas.clear();
                                    datas.add(childData);
                                    if (!TextUtils.isEmpty(title)) {
                                        childData.putString("houseNum", houseCount);
                                    }
                                } else {
                                    datas.clear();
                                }
                            }
                            if (noMsgLayout.getVisibility() != View.VISIBLE) {
                                noMsgLayout.setVisibility(View.VISIBLE);
                            }
                            getGuessLike();
                            datas.add(noMsgLayout);
                            if (myAdapter == null) {
                                // The provider is kept in secondHandProvider here, which onResume
                                // uses to reload search records.
                                secondHandProvider = new SecondHandProvider(getActivity());
                                SecondSearchPlotFragmentProvider secondSearchPlotFragmentProvider = new SecondSearchPlotFragmentProvider(getActivity(), getChildFragmentManager());
                                myAdapter = new MultiTypeAdapter(datas);
                                ((MultiTypeAdapter) myAdapter).register(View.class, new ViewItemBinder());
                                ((MultiTypeAdapter) myAdapter).register(Map.class, secondHandProvider);
                                ((MultiTypeAdapter) myAdapter).register(FragmentChildData.class, secondSearchPlotFragmentProvider);
                                mPullRefreshListView.setAdapter(myAdapter);
                            }
                            ((MultiTypeAdapter) myAdapter).notifyDataSetChanged();
                        } else {
                            // Other kinds hide the list and show the background block, keeping its
                            // inner no-message layout invisible.
                            mPullRefreshListView.setVisibility(View.GONE);
                            if (llBg.getVisibility() != View.VISIBLE) {
                                llBg.setVisibility(View.VISIBLE);
                                noMsgLayout.setVisibility(View.INVISIBLE);
                            }
                            //优惠券列表没有符合条件
                            if (CONTENT_MINE_COUPONE_LIST == mContentKind) {
                                // The coupon list shows its own message and hides the ll_none
                                // view.
                                noMsgText.setText("没有符合您条件的优惠券哦~");
                                llNone.setVisibility(View.GONE);
                            }
                            // New-house, hardbound and plot lists use the no_msg_layout panel
                            // instead of the background block. New-house and plot show the inline
                            // help text button, and hardbound shows the image button.
                            if (mContentKind == CONTENT_PAGE_NEWHOUSE_LIST || mContentKind == CONTENT_HARDBOUND_ROOM_LIST || mContentKind == CONTENT_PLOT_LIST) {
                                ((RelativeLayout.LayoutParams) llBg.getLayoutParams()).topMargin = 0;
                                llBg.setVisibility(View.GONE);
                                defaultHint.setText("个符合条件的楼盘");
                                no_msg_layout.setVisibility(View.VISIBLE);

                                if (mContentKind == CONTENT_PAGE_NEWHOUSE_LIST || mContentKind == CONTENT_PLOT_LIST) {
                                    if (mContentKind == CONTENT_PAGE_NEWHOUSE_LIST) {
                                        newHouseNoMsgText.setText("没有找到符合的结果");

                                    } else {
                                        newHouseNoMsgText.setText("没有找到符合的小区\n请换个条件试试");
                                        newHouseNoMsgText.setTextColor(0xff404040);
                                    }
                                    common_list_help_find_new_house.setVisibility(View.GONE);
                                    newHouseHelpFindHouse.setVisibility(View.VISIBLE);
                                } else {
                                    newHouseNoMsgText.setText(R.string.no_qualified_results);
                                    common_list_help_find_new_house.setVisibility(View.VISIBLE);
                                    newHouseHelpFindHouse.setVisibility(View.GONE);
                                }
                            }
                        }

                        // Recommendations: search-all and rent lists fetch an unfiltered first
                        // page through getNoneList. Middleman, hardbound and plot lists, and all
                        // other kinds, hide the recommendation header.
                        if (mContentKind == CONTENT_HARDBOUND_ROOM_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_SECOND_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_RENT_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_SHOP_LIST || mContentKind == CONTENT_MIDDLEMAN_HOUSE_OFFICE_LIST || mContentKind == CONTENT_PLOT_LIST) {
                            zeroLayout.setVisibility(View.GONE);
                            tvTjHouseList.setVisibility(View.GONE);
                        } else {
                            if (mContentKind == CONTENT_SEARCH_ALL_LIST || mContentKind == CONTENT_RENT_LIST) {
                                getNoneList();
                                tvTjHouseList.setVisibility(View.VISIBLE);
                                rv_recommended_common_list.setVisibility(View.VISIBLE);
                            } else {
                                tvTjHouseList.setVisibility(View.GONE);
                                rv_recommended_common_list.setVisibility(View.GONE);
                            }
                            zeroLayout.setVisibility(View.GONE);
                        }

                        // For the coupon list the help button is also hidden. Kinds without a case
                        // return early, while the listed kinds reach the final zeroLayout hide.
                        switch (mContentKind) {
                            case CONTENT_MINE_COUPONE_LIST:
                                common_list_help_find_house.setVisibility(View.GONE);
                                break;
                            case CONTENT_SHOP_HOUSE_LIST:
                            case CONTENT_SHOP_RENT_HOUSE_LIST:
                            case CONTENT_SHOP_OUT_HOUSE_LIST:
                            case CONTENT_PAGE_OFFICE_RENT_LIST:
                                break;
                            case CONTENT_PAGE_OFFICE_LIST:
                                break;
                            case CONTENT_RENT_LIST:
                                break;
                            default:
                                return;
                        }
                        zeroLayout.setVisibility(View.GONE);
                    }
                }
            }


            // Nothing is undone on failure; the 5000 ms timer set in initView clears the load-more
            // indicator.
            @Override
            public void doFail(int errorCode) {
            }
        };

        // 会话凭证不写入日志
        Map<String, Object> logParam = new HashMap<>(mParam);
        // Removing the key from a copy keeps sessionId in the map that is actually sent.
        logParam.remove("sessionId");
        Log.e("TAG", "requestData二手房搜索: " + JSON.toJSONString(logParam) + mURL);
        // Sends with Keys.GET_LIST_CONTENT and the current oneTime flag; the callback above runs
        // with the reply.
        RequestHelper.readDataFromUrl(getActivity(), mParam, mURL,
                Keys.GET_LIST_CONTENT, callback, oneTime);
    }

    /**
     * Keyword for which houseNum was last written; it starts as "1", so any first keyword other
     * than "1" counts as new.
     */
    String changeTitle = "1";
    /**
     * Adapter for the recommendation list; recommendedAdapter replaces it only for office,
     * shop-sale and rent kinds.
     */
    private RecyclerView.Adapter noneAdapter;
    /**
     * Current office typeId, refreshed by filterChangeListener and by generateList.
     */
    private String typeId;
    /**
     * Second-hand provider created in the empty-result path; onResume asks it to reload search
     * records.
     */
    private SecondHandProvider secondHandProvider;
    /**
     * Items of the second-hand MultiTypeAdapter: an optional FragmentChildData header at index 0,
     * listing Maps, and possibly the no-results View.
     */
    private List<Object> datas;

    /**
     * Inflates the no-results block without a parent and with match-parent params, so requestData
     * can add it as a list row. It also wires that block's help button and its guess-you-like
     * list.
     */
    private void initNomsgView() {
        noMsgView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_second_house_nomsg_layout, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        noMsgView.setLayoutParams(params);
        noMsgLayout = noMsgView.findViewById(R.id.second_no_msg_layout);
        noMsgView.findViewById(R.id.common_list_help_find_house_after).setOnClickListener(clickListener);
        guessLikeLayout = noMsgView.findViewById(R.id.guess_like_layout);
        guessLikeRL = noMsgView.findViewById(R.id.guess_like_for_you);

    }

    /**
     * Returns the live map, not a copy, so changes the caller makes go into the next request.
     */
    public Map<String, Object> getmParam() {
        return mParam;
    }

    /**
     * Asks for up to two suggestions on page 1. Region, room, price bucket and area are copied
     * from the current request when they are non-empty and not the text "null". The adapter is
     * made on the first non-empty reply, later replies replace its items, and an empty reply hides
     * the section.
     */
    private void getGuessLike() {
        String regionId = (String) mParam.get("regionId");
        String room = (String) mParam.get("room");
        String priceId = (String) mParam.get("priceId");
        String area = (String) mParam.get("areaIds");
        Map<String, Object> param = new HashMap<>();
        param.put("page", "1");
        param.put("pageSize", "2");
        if (!TextUtils.isEmpty(regionId) && !"null".equals(regionId)) {
            param.put("regionId", regionId);
        }
        if (!TextUtils.isEmpty(room) && !"null".equals(room)) {
            param.put("room", room);
        }
        if (!TextUtils.isEmpty(priceId) && !"null".equals(priceId)) {
            param.put("priceId", priceId);
        }
        if (!TextUtils.isEmpty(area) && !"null".equals(area)) {
            param.put("areaIds", area);
        }

        RequestHelper.readDataFromUrl(getActivity(), param, "https://api.listings.example/apiv1/house/viewHouseGuessMyLike", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                if (map != null) {
                    List list = (List) map.get("content");
                    if (list != null && list.size() != 0) {
                        guessLikeLayout.setVisibility(View.VISIBLE);
                        if (guessLikeAdapter == null) {
                            guessLikeRL.setLayoutManager(new LinearLayoutManager(getActivity()));
                            guessLikeRL.setNestedScrollingEnabled(false);
                            guessLikeAdapter = new SecondHandListAdapter(getActivity());
                            guessLikeRL.setAdapter(guessLikeAdapter);
                        }
                        guessLikeAdapter.setmItems(list);
                        guessLikeAdapter.notifyDataSetChanged();
                    } else {
                        guessLikeLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void doFail(int errorCode) {
            }
        });

    }

    /**
     * Second-hand keyword search: stores the keyword and community id, puts subName and, when
     * non-empty, subId, then reloads; generateList uses them to build the header row.
     */
    public void houseSearch(String title, String subId) {
        this.title = title;
        this.secondId = subId;
        if (null == mParam) {
            mParam = new HashMap<>();
        }
        if (!TextUtils.isEmpty(secondId))
            mParam.put("subId", secondId);
        mParam.put("subName", title);
        refreshList();

    }

    /**
     * New-house keyword search; generateList sets projectName again from title, so title is what
     * reaches the request.
     */
    public void newHouseSearch(String title) {
        this.title = title;
        if (null == mParam) {
            mParam = new HashMap<>();
        }
        mParam.put("projectName", this.title);
        refreshList();
    }

    /**
     * Shop and office keyword searches both send the keyword as title and reload.
     */
    public void shopSearch(String title) {
        this.title = title;
        if (null == mParam) {
            mParam = new HashMap<>();
        }
        mParam.put("title", title);
        refreshList();
    }

    public void officeSearch(String title) {
        this.title = title;
        if (null == mParam) {
            mParam = new HashMap<>();
        }
        mParam.put("title", title);
        refreshList();
    }

    /**
     * Builds the typed adapter for the kind over dataTemp, stores it in myAdapter and returns it.
     * For agent lists, where agencyId is set, auction display is turned off. The default branch
     * sits before the rent cases, but case order does not affect matching, so rent kinds still get
     * RentListAdapter.
     */
    private RecyclerView.Adapter generateAdapter() {
        switch (mContentKind) {
            case CONTENT_PLOT_LIST: {
                myAdapter = new PlotListAdapter(getActivity(), dataTemp);
                break;
            }
            case CONTENT_MINE_COUPONE_LIST:
                myAdapter = new MineFavourableListAdapter(getActivity(), dataTemp);
                break;
            case CONTENT_SECOND_HOUSE_LIST:
            case CONTENT_MIDDLEMAN_HOUSE_SECOND_LIST: //经纪人渠道
                myAdapter = new SecondHandListAdapter(getActivity(), dataTemp);
                if (!TextUtils.isEmpty(agencyId)) {
                    ((SecondHandListAdapter) myAdapter).setAuction(false);
                }
                break;
            case CONTENT_HARDBOUND_ROOM_LIST: {//硬装样板房
                myAdapter = new HardboundRoomListAdapter(getActivity(), dataTemp, mContentKind);
                break;
            }
            case CONTENT_SHOP_HOUSE_LIST:
            case CONTENT_SHOP_RENT_HOUSE_LIST:
            case CONTENT_SHOP_OUT_HOUSE_LIST:
            case CONTENT_MIDDLEMAN_HOUSE_SHOP_LIST://经纪人决策圈商铺列表
                myAdapter = new ShopListAdapter(getActivity(), dataTemp);
                if (!TextUtils.isEmpty(agencyId)) {
                    ((ShopListAdapter) myAdapter).setAuction(false);
                }
                break;
            case CONTENT_PAGE_OFFICE_LIST:
            case CONTENT_MIDDLEMAN_HOUSE_OFFICE_LIST://经纪人决策圈写字楼列表
                myAdapter = new OfficeListAdapter(getActivity(), dataTemp, null);
                if (!TextUtils.isEmpty(agencyId)) {
                    ((OfficeListAdapter) myAdapter).setAuction(false);
                }
                break;
            case CONTENT_PAGE_OFFICE_RENT_LIST:
                myAdapter = new OfficeListAdapter(getActivity(), dataTemp, null);
                if (!TextUtils.isEmpty(agencyId)) {
                    ((OfficeListAdapter) myAdapter).setAuction(false);
                }
                break;
            case CONTENT_NORMAL_HOUSE_LIST:
            // Every kind without its own case, such as the new-house and search-all lists, gets
            // NormalHouseListAdapter, and the refresh layout's top margin is set to 0.
            default:
                ((RelativeLayout.LayoutParams) mRefreshView.getLayoutParams()).topMargin = 0;
                myAdapter = new NormalHouseListAdapter(getActivity(), dataTemp, houseCount);
                ((NormalHouseListAdapter) myAdapter).setShowOpenTime(showOpenTime);
                break;
            case CONTENT_RENT_LIST:
            case CONTENT_MIDDLEMAN_HOUSE_RENT_LIST://经纪人决策圈出租房列表
                myAdapter = new RentListAdapter(getActivity(), dataTemp);
                if (!TextUtils.isEmpty(agencyId)) {
                    ((RentListAdapter) myAdapter).setAuction(false);
                }
                break;
        }

        return myAdapter;
    }

    /**
     * Adapter for the recommendation list over noneTemp. Only office, shop-sale and rent kinds
     * have a case; for any other kind the previous noneAdapter is returned unchanged.
     */
    private RecyclerView.Adapter recommendedAdapter() {
        switch (mContentKind) {
            case CONTENT_PAGE_OFFICE_LIST:
                noneAdapter = new OfficeListAdapter(getActivity(), noneTemp, null);
                break;
            case CONTENT_SHOP_HOUSE_LIST:
                noneAdapter = new ShopListAdapter(getActivity(), noneTemp);
                break;
            case CONTENT_RENT_LIST:
                noneAdapter = new RentListAdapter(getActivity(), noneTemp);
                break;
            default:
                break;
        }

        return noneAdapter;
    }

    /**
     * Shows the bottom submenu and adds one equal-weight item per row of menuItems, each with an
     * icon id and a label id, where the label id is also used as the view id. With the empty
     * table, the bar only becomes visible and is measured.
     */
    public void showListBottomBar(int contentKind) {
        Log.e("TAG", "TYPE" + contentKind);
        common_main_bottom_submenu_ll.setVisibility(View.VISIBLE);
        int[][] menuItems = new int[0][0];

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Each item gets width 0 and weight 1, so the items share the bar's width equally.
        for (int i = 0; i < menuItems.length; i++) {
            View v = inflater.inflate(R.layout.smain_sub_btm_item, null);

            ((ImageView) v.findViewById(R.id.sub_menu_icon))
                    .setImageResource(menuItems[i][DRAWABLE_INDEX]);
            ((TextView) v.findViewById(R.id.sub_menu_name))
                    .setText(menuItems[i][STRING_INDEX]);
            v.setId(menuItems[i][STRING_INDEX]);

            LinearLayout.LayoutParams hlp = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            hlp.weight = 1;
            common_main_bottom_submenu_ll.addView(v, hlp);
        }
        common_main_bottom_submenu_ll.measure(0, 0);
    }

    /**
     * Tab labels: three for shop tabs, and two for office tabs, used on the first and third tab.
     */
    public final String[] SHOP_TYPE = new String[]{"商铺出售", "出租转租", "出兑转让"};
    public final String[] OFFICE_TYPE = new String[]{"写字楼出租", "写字楼出售"};

    /**
     * Takes effect on the next load; generateList checks it when adding the auction flag.
     */
    public void setBidding(String s) {
        this.mBidding = s;
    }

    /**
     * Switches tabs: saves the current tab's filters, restyles the tabs, sets typeId for the new
     * tab, swaps the FilterFragment setup to the matching kind, restores that tab's saved filters
     * and reloads. Going from shop sale (typeId "1") to tab 1, the old state goes to screens[0],
     * mParam is cleared and typeId "2" is set; since screens[1] is empty on the first visit, only
     * the keyword is put back.
     */
    private void tabSelected(int index) {
        if (null == mParam) {
            mParam = new HashMap<>();
        }
        // saveScreen empties mParam, so the price-key checks below see only what this switch adds.
        saveScreen();
        for (int i = 0; i < tabTexts.length; i++) {
            if (i == index) {
                tabTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
                tabTexts[i].setTextColor(0xFF000000);
                tabTexts[i].getPaint().setFakeBoldText(true);
                tabViews[i].setVisibility(View.VISIBLE);
            } else {
                tabTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
                tabTexts[i].setTextColor(0xFF545454);
                tabTexts[i].getPaint().setFakeBoldText(false);
                tabViews[i].setVisibility(View.GONE);
            }
        }
        switch (index) {
            case 0:
                mParam.put("typeId", typeIds[0]);
                oneTime = true;
                if ("1".equals(typeIds[0])) {//商铺出售
                    mFilterFragment.updateConfig(CONTENT_SHOP_HOUSE_LIST);
                    mFilterFragment.setKind(CONTENT_SHOP_HOUSE_LIST, null);
                    if (mParam.containsKey("priceId")) {
                        mParam.remove("priceId");
                        mFilterFragment.removeSelect(1);
                    }
                } else if ("4".equals(typeIds[0])) {//写字楼出租
                    mFilterFragment.updateConfig(CONTENT_PAGE_OFFICE_LIST);
                    mFilterFragment.setKind(CONTENT_PAGE_OFFICE_LIST, null);
                    if (mParam.containsKey("spriceId")) {
                        mParam.remove("spriceId");
                        mFilterFragment.removeSelect(1);
                    }
                }
                break;
            case 1:
                oneTime = true;
                if ("2".equals(typeIds[1])) {//出租转租
                    mFilterFragment.updateConfig(CONTENT_SHOP_RENT_HOUSE_LIST);
                    mFilterFragment.setKind(CONTENT_SHOP_RENT_HOUSE_LIST, null);
                    if (mParam.containsKey("priceId")) {
                        mParam.remove("priceId");
                        mFilterFragment.removeSelect(1);
                    }
                }
                mParam.put("typeId", typeIds[1]);
                break;
            case 2:
                oneTime = true;
                if ("3".equals(typeIds[2])) {//出兑转让
                    mFilterFragment.updateConfig(CONTENT_SHOP_OUT_HOUSE_LIST);
                    mFilterFragment.setKind(CONTENT_SHOP_OUT_HOUSE_LIST, null);
                    if (mParam.containsKey("priceId")) {
                        mParam.remove("priceId");
                        mFilterFragment.removeSelect(1);
                    }
                } else if ("5".equals(typeIds[2])) {//写字楼出售
                    mFilterFragment.updateConfig(CONTENT_PAGE_OFFICE_RENT_LIST);
                    mFilterFragment.setKind(CONTENT_PAGE_OFFICE_RENT_LIST, null);
                    if (mParam.containsKey("rpriceId")) {
                        mParam.remove("rpriceId");
                        mFilterFragment.removeSelect(1);
                    }
                }
                mParam.put("typeId", typeIds[2]);
                break;
        }
        // FilterFragment.cleanFilterBean runs before fetchScreen restores the target tab's saved
        // state into the filter.
        mFilterFragment.cleanFilterBean();
        fetchScreen();
        refreshList();
    }

    /**
     * Stores the current tab's state before a switch. typeId maps to a slot: "1" to "3" go to 0 to
     * 2, and "4" and "5" go to 0 and 1, so "5" lands in screens[1]. The slot keeps
     * FilterFragment's saved state and a copy of mParam, and mParam is then emptied. Nothing is
     * saved when typeId is absent, and a non-numeric typeId makes parseInt throw.
     */
    private void saveScreen() {
        if (!mParam.containsKey("typeId")) return;
        Integer typeIndex = Integer.parseInt((String) mParam.get("typeId"));
        if (typeIndex > 3) {//写字楼出租 写字楼出售
            typeIndex = typeIndex - 4;
        } else {//商铺出售 出租转租 出兑转让
            typeIndex = typeIndex - 1;
        }
        Map<String, Object> map = null;
        if (screens[typeIndex] == null) {
            map = new HashMap<>();
            screens[typeIndex] = map;
        } else {
            map = screens[typeIndex];
        }
        mFilterFragment.save(map);
        Map<String, Object> mParamTemp = null;
        if (map.containsKey("mParam") && map.get("mParam") != null) {
            mParamTemp = (Map<String, Object>) map.get("mParam");
            mParamTemp.clear();
        } else {
            mParamTemp = new HashMap<>();
            map.put("mParam", mParamTemp);
        }
        mParamTemp.putAll(mParam);
        mParam.clear();
    }

    /**
     * Restores the target tab's state after a switch, using saveScreen's typeId-to-slot mapping.
     * With a saved slot, mParam, the filter panel and moreParam come back from it; otherwise
     * moreParam is emptied. Whenever typeId is present, the keyword is written back as title, even
     * when it is null.
     */
    private void fetchScreen() {
        if (!mParam.containsKey("typeId")) {
            if (moreParam != null) {
                moreParam.clear();
            }
            return;
        }
        Integer typeIndex = Integer.parseInt((String) mParam.get("typeId"));
        if (typeIndex > 3) {//写字楼出租 写字楼出售
            typeIndex = typeIndex - 4;
        } else {//商铺出售 出租转租 出兑转让
            typeIndex = typeIndex - 1;
        }
        Map<String, Object> map = null;
        if (screens[typeIndex] != null) {
            map = screens[typeIndex];
            mParam.clear();
            mParam.putAll((Map<String, Object>) map.get("mParam"));
            mFilterFragment.fetch(map);
            if (moreParam != null) {
                moreParam.clear();
            } else {
                moreParam = new HashMap<String, Object>();
            }
            if (map.containsKey("more") && map.get("more") != null) {
                moreParam.putAll((Map<String, Object>) map.get("more"));
            }
        } else {
            if (moreParam != null) {
                moreParam.clear();
            }
        }
        if (mParam == null) {
            mParam = new HashMap<>();
        }
        mParam.put("title", title);
    }

    /**
     * Click handler for help buttons, tabs and quick chips, dispatched by view id. Most chips
     * toggle one mParam key and reload at once. The metro and deluxe chips only change their look
     * and pass the choice to FilterFragment.setSelection, without reloading here.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String typeMoreCondition = null;
            switch (v.getId()) {
                case R.id.common_list_help_find_new_house:
                case R.id.new_house_help_find_house:
                case R.id.common_list_help_find_house_after:
                    // The post-search help button and the two new-house help buttons pass the
                    // kind's position, while common_list_help_find_house always passes 1.
                    Intent intent = new Intent(getActivity(), HelpFindHouseNewActivity.class);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    break;
                case R.id.common_list_help_find_house:
                    Intent intentFindHouse = new Intent(getActivity(), HelpFindHouseNewActivity.class);
                    intentFindHouse.putExtra("position", 1);
                    startActivity(intentFindHouse);
                    break;
                case R.id.radio_one_layout:
                    tabSelected(0);
                    break;
                case R.id.radio_two_layout:
                    tabSelected(1);
                    break;
                case R.id.radio_three_layout:
                    tabSelected(2);
                    break;

                case R.id.peace_real_text:
                    if (null == mParam)
                        mParam = new HashMap<>();
                    // Toggle: the first tap sets safeTypeId to "8" and the next tap removes it,
                    // each followed by a reload.
                    if (!"8".equals(mParam.get("safeTypeId"))) {
                        peaceRealText.setBackgroundResource(R.drawable.back_corner_solidfff1eb);
                        peaceRealText.setTextColor(0xffff6f28);
                        mParam.put("safeTypeId", "8");
                    } else {
                        peaceRealText.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7);
                        peaceRealText.setTextColor(0xff000000);
                        if (mParam.containsKey("safeTypeId")) {
                            mParam.remove("safeTypeId");
                        }
                    }
                    refreshList();
                    break;

                case R.id.metro_room_text:
                    if (null != mParam) {
                        typeMoreCondition = (String) mParam.get(FEATRRE);
                    }

                    // The chip counts as on when mParam's houseTrait contains METRO; mParam itself
                    // is not changed here.
                    if (!TextUtils.isEmpty(typeMoreCondition) && typeMoreCondition.contains(METRO)) {
                        metroRoomText.setTextColor(0xff000000);
                        metroRoomText.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7);
                        mFilterFragment.setSelection(FEATRRE, METRO, false);
                        mFilterFragment.setSelection(FEATRRE, METRO, false);
                        break;
                    } else {
                        metroRoomText.setTextColor(0xffff6f28);
                        metroRoomText.setBackgroundResource(R.drawable.back_corner_solidfff1eb);
                    }
                    mFilterFragment.setSelection(FEATRRE, METRO, true);
                    break;
                case R.id.deluxe_room_text:
                    if (null != mParam) {
                        typeMoreCondition = (String) mParam.get(FITMENT);
                    }
                    // The deluxe chip's on or off state follows whether fitmentType contains
                    // DELUXE; mParam is not changed here.
                    if (null != mParam && !TextUtils.isEmpty(typeMoreCondition) && typeMoreCondition.contains(DELUXE)) {
                        deluxeRoomText.setTextColor(0xff000000);
                        deluxeRoomText.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7);
                        mFilterFragment.setSelection(FITMENT, DELUXE, false);
                    } else {
                        deluxeRoomText.setBackgroundResource(R.drawable.back_corner_solidfff1eb);
                        deluxeRoomText.setTextColor(0xffff6f28);
                        mFilterFragment.setSelection(FITMENT, DELUXE, true);
                    }
                    break;
                case R.id.new_house_text:
                    if (null == mParam)
                        mParam = new HashMap<>();
                    // Toggles isNewHouse between "1" and absent, then reloads.
                    if (!"1".equals(mParam.get("isNewHouse"))) {
                        newHouseText.setBackgroundResource(R.drawable.back_corner_solidfff1eb);
                        newHouseText.setTextColor(0xffff6f28);
                        mParam.put("isNewHouse", "1");
                    } else {
                        newHouseText.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7);
                        newHouseText.setTextColor(0xff000000);
                        if (mParam.containsKey("isNewHouse")) {
                            mParam.remove("isNewHouse");
                        }
                    }
                    refreshList();
                    break;
                case R.id.new_house_time:
                    if (null == mParam)
                        mParam = new HashMap<>();
                    // Toggles isVeryNew between "1" and absent, then reloads.
                    if (!"1".equals(mParam.get("isVeryNew"))) {
                        newHouseTime.setBackgroundResource(R.drawable.back_corner_solidfff1eb);
                        newHouseTime.setTextColor(0xffff6f28);
                        mParam.put("isVeryNew", "1");
                    } else {
                        newHouseTime.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7);
                        newHouseTime.setTextColor(0xff000000);
                        if (mParam.containsKey("isVeryNew")) {
                            mParam.remove("isVeryNew");
                        }
                    }
                    refreshList();
                    break;
                case R.id.video_house_text:
                    if (null == mParam)
                        mParam = new HashMap<>();
                    // Turning the video chip on sets vgTypeId "4", which keeps generateList and
                    // its shop branch from adding auction=1. Turning it off removes the key and
                    // puts auction=1 back.
                    if (!"4".equals(mParam.get("vgTypeId"))) {
                        videoHouseText.setTextColor(0xffff6f28);
                        videoHouseText.setBackgroundResource(R.drawable.back_corner_solidfff1eb);
                        mParam.put("vgTypeId", "4");
                    } else {
                        videoHouseText.setTextColor(0xff000000);
                        videoHouseText.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7);
                        if (mParam.containsKey("vgTypeId")) {
                            mParam.remove("vgTypeId");
                        }
                        mParam.put("auction", "1");
                    }
                    refreshList();
                    break;
            }
        }
    };
    private Boolean isFirstOpen = true;

    /**
     * Loads an unfiltered first page of 10 rows from the same endpoint for the recommendation
     * list, with only page and the page-size key set. A non-empty reply replaces noneTemp and
     * installs the adapter from recommendedAdapter.
     */
    void getNoneList() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", 1);
        param.put(pageSize, 10);
        RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                noneTemp = (List<Map<String, Object>>) result.get(mJsonKey);

                if (noneTemp != null && noneTemp.size() != 0) {
                    rv_recommended_common_list.setAdapter(recommendedAdapter());

                }
            }

            @Override
            public void doFail(int errorCode) {
            }
        };

        // Uses Keys.NORMAL_RESULT and false, where the main list passes Keys.GET_LIST_CONTENT and
        // oneTime.
        RequestHelper.readDataFromUrl(getActivity(), param, mURL, Keys.NORMAL_RESULT, callback, false);
    }


}
