/*
 * Runs a new-home search screen. It reads launch options from the host activity's intent, shows
 * saved search history and promoted hot projects as rows of chips, and, as the user types,
 * requests the first page of matching projects for the result list. Each text change switches
 * between the history view and the result view and calls getListData, which uses the searchSeq
 * counter so only the newest request's reply reaches the adapter. A keyboard search opens a list
 * activity with a FilterBean, or, with empty input, follows the placeholder ad's link through
 * click. hotSearchCreate and hotListClick share hotListView and projectAd by index, so chip order
 * has to follow projectAd order.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchFragmentAdapter;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.adapter.NewSearchHouseAdapter;
import com.miretia.xiaoer_public.house.adapter.SearchHistoryDataAdapter;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.mvp.tool.APIHelper;
import com.miretia.xiaoer_public.mvp.tool.Params;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for every hot-project chip; its load-more callback does nothing.
 */
public class SearchNewFragment extends Fragment implements LoadMoreRecyclerView.LoadMoreListener, View.OnClickListener {
    @BindView(R.id.search_house_clean_all)
    ImageView searchHouseCleanAll;
    @BindView(R.id.rv_search_house)
    RecyclerView rvSearchHouse;
    @BindView(R.id.ll_home_search_history)
    LinearLayout llHomeSearchHistory;
    @BindView(R.id.act_home_such_img)
    ImageView actHomeSuchImg;
    @BindView(R.id.act_input_house_name)
    EditText actInputHouseName;
    @BindView(R.id.act_cancel)
    TextView actCancel;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_home_history_layout)
    RelativeLayout homeHistoryLayout;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.hot_second_layout)
    LinearLayout hotSecondLayout;
    @BindView(R.id.home_search_bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.act_empty_search_history)
    ImageView emptySearchHistory;
    @BindView(R.id.house_search_home_scroll)
    NestedScrollView homeSearchScroll;
    @BindView(R.id.new_list_coordinator_layout)
    CoordinatorLayout newListCoordinatorLayout;
    @BindView(R.id.new_house_root)
    LinearLayout newHouseRoot;
    @BindView(R.id.ll_home_hot)
    LinearLayout llHomeHot;
    @BindView(R.id.ll_new_search_tj)
    LinearLayout llNewSearchTj;
    @BindView(R.id.ll_new_search)
    LinearLayout llNewSearch;
    @BindView(R.id.ll_search_second)
    LinearLayout llSearchSecond;
    @BindView(R.id.ll_search_second_tj)
    LinearLayout llSearchSecondTj;
    /**
     * First holds the host's launch intent, then is replaced by the outgoing list intent when a
     * search is submitted.
     */
    private Intent intent;
    /**
     * Hot-project entries from the ad request; entry i backs chip i in hotListView.
     */
    private List<Map<String, Object>> projectAd;
    private NewSearchHouseAdapter adapter;
    /**
     * Name from the first searchAd entry; when set it becomes the hint and lets an empty keyboard
     * search follow adUrl.
     */
    private String hotName = null;
    private String adUrl;
    /**
     * Reset to 1 on each text change, but getListData takes its own page argument and does not
     * read this field.
     */
    private int page = 1;

    /**
     * Cleared on every text change; the result adapter is built without it and holds its own rows.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private List<View> historyView = new ArrayList<>();
    private List<View> hotListView = new ArrayList<>();

    private String houseType;
    private String houseTypes;
    private String duibi;
    private int type = -1;
    Unbinder unbinder;
    private List<Map<String, Object>> dataList;
    private SearchHistoryDataAdapter searchHistotyAdapter;
    private String searchTitle;
    private AdvertisementFragment advertisementFragment;
    /**
     * Passed to the ad fragment as (height, width) in setImgHeight.
     */
    private int ADImgWidth = 690;
    private int ADNewsImgHeight = 150;
    /**
     * Set once any search request starts and never cleared here, so from then on scrolling the
     * results hides the keyboard.
     */
    private boolean isSoftShow = false;
    /**
     * Each request takes the next value; a reply is used only if its captured value still equals
     * this one. For example, if requests 3 and 4 are in flight, the reply to 3 sees 3 != 4 and is
     * dropped.
     */
    private int searchSeq = 0;
    /**
     * 0 allows a hot-chip click. The first click sets it to 1, and onResume sets it back to 0, so
     * repeated taps before returning to this screen do nothing.
     */
    private int isHotClick =0 ;
    /**
     * Pixel sizes from dimension resources; dip12 is the overhang allowed when wrapping chips, and
     * dip15 is taken off the screen width for history rows.
     */
    private int dip12;
    private int dip15;
    private String hintText;
    /**
     * Cancelled in onDestroyView, which stops the delayed keyboard request if it has not fired
     * yet.
     */
    private Timer inputTimer;

    /**
     * Hides the keyboard on any vertical scroll of the results once a search has started; calls
     * with dy 0, such as after a layout change, are ignored.
     */
    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isSoftShow) {
                if (dy != 0) {
                    hideInput();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_comprehensive_search, null);
        // Reset so that, after the view is recreated, the first non-empty reply builds a new
        // adapter and attaches it to the new RecyclerView.
        adapter = null;
        // Fills the @BindView fields from the inflated layout; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, layout);

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped before unbinding so a pending task does not touch the input view
        // after it is released.
        if (inputTimer != null) {
            inputTimer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDimension returns pixels as a float; the cast truncates any fraction.
        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);

        // Launch options come from the host activity's intent; missing string extras are null and
        // a missing type is -1.
        intent = getActivity().getIntent();
        houseType = intent.getStringExtra("key");
        duibi = intent.getStringExtra("duibi");
        houseTypes = intent.getStringExtra("houseTypes");
        hintText = intent.getStringExtra("hintText");
        searchTitle = intent.getStringExtra("searchTitle");
        type = intent.getIntExtra("type", -1);
        llSearchSecondTj.setVisibility(View.GONE);

        actInputHouseName.setHint("请输入楼盘名称或地址");

        // A child fragment with this tag must already exist, or the following call fails with a
        // NullPointerException.
        advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
        advertisementFragment.setLocationId("888");
        advertisementFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);

        llNewSearch.setVisibility(View.GONE);

        // The reply to this request later fills the hot chips, the middle ads and the input hint.
        getHotContent();

        rvSearchHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stops the result list from dispatching nested scroll events, so it does not scroll on
        // its own inside a scrolling parent.
        rvSearchHouse.setNestedScrollingEnabled(false);

        // Any scroll of the outer scroll view hides the keyboard through the host, which must be a
        // SupperFragmentActivity or the cast throws.
        homeSearchScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ((SupperFragmentActivity)getActivity()).hideInput();
            }
        });
        // Asks for the keyboard 300 ms after view creation. The task runs on the Timer's own
        // thread and posts the request to the main thread.
        final EditText inputView = actInputHouseName;
        inputTimer = new Timer();
        inputTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                inputView.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(inputView, 0);
                    }
                });
            }
        }, 300);
        actInputHouseName.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // This check uses the raw length while the request check below trims. For
                        // example, input of two spaces shows the result view, but no request is
                        // sent and the results are cleared.
                        if (s.length() > 0) {
                            searchHouseCleanAll.setVisibility(View.VISIBLE);
                            llHomeSearchHistory.setVisibility(View.GONE);
                            homeHistoryLayout.setVisibility(View.GONE);
                            rvSearchHouse.setVisibility(View.VISIBLE);
                        } else {
                            searchHouseCleanAll.setVisibility(View.INVISIBLE);
                            // The history row is shown again only when a placeholder name exists;
                            // getSearchRecordsList below still hides it when nothing is stored.
                            if (!TextUtils.isEmpty(hotName)) {
                                llHomeSearchHistory.setVisibility(View.VISIBLE);
                            }
                            homeHistoryLayout.setVisibility(View.VISIBLE);
                            rvSearchHouse.setVisibility(View.GONE);
                            getSearchRecordsList();
                        }
                        // Each non-blank change sends a new page-1 request of 20 with the trimmed
                        // text, with no delay. Typing "abc" sends three requests, and searchSeq
                        // keeps only the last reply.
                        if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                            list.clear();
                            page = 1;
                            getListData(actInputHouseName.getText().toString().trim(), 1, 20);
                        } else {
                            // With blank input no request is sent, and the adapter, if one exists,
                            // is only told to refresh.
                            list.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        //记录当前输入，供其他搜索页同步
                        if(getUserVisibleHint()){
                            HomeSearchFragmentAdapter.SEARCH_INPUT = s.toString();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }
        );
        actCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close, so the activity is still available to
                // hideInput right after it.
                getActivity().finish();
                hideInput();
            }
        });

        searchHouseCleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher's empty branch, which reloads the history;
                // the ad fragment is then looked up again and given the same location and size.
                actInputHouseName.setText("");
                llHomeHot.setVisibility(View.VISIBLE);
                advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
                advertisementFragment.setLocationId("888");
                advertisementFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);
            }
        });
        emptySearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored "newSearch" history; the in-memory list is emptied only when a
                // history adapter exists.
                SearchUtil.cleanHistory(getContext(), "newSearch");
                if (searchHistotyAdapter != null) {
                    dataList.clear();
                    searchHistotyAdapter.notifyDataSetChanged();

                }
                // Reloading after the clear finds nothing stored; both history sections are then
                // hidden again explicitly.
                getSearchRecordsList();
                llHomeSearchHistory.setVisibility(View.GONE);
                homeHistoryLayout.setVisibility(View.GONE);

                PromptHelper.displayMessage(getActivity(), getString(R.string.search_history_delete_seccuss));
            }
        });
        actInputHouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed with true; other actions return
                // false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) actInputHouseName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the token of the view that has focus, so a focused view must exist when
                    // the action fires.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The check trims, but the FilterBean gets the untrimmed text; the new intent
                    // copies every extra from the host's launch intent and adds contentType 27.
                    if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                        FilterBean bean = new FilterBean();
                        bean.projectName = actInputHouseName.getText().toString();
                        intent = new Intent(getActivity(), CommonListActivity.class);
                        intent.putExtras(getActivity().getIntent());
                        intent.putExtra("contentType", 27);
                        intent.putExtra("FilterBean", bean);
                        getActivity().startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(hotName)) {
                            //输入为空时按占位词对应的链接跳转
                            click(adUrl, hotName);
                        }
                    }
                    return true;

                }
                return false;
            }
        });

        rvSearchHouse.addOnScrollListener(listener);
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A one-shot listener: on the first layout pass it removes itself, using the older removal
        // method below API 16, then focuses the input and asks for the keyboard. With the timer,
        // the keyboard is requested twice, once here and once after 300 ms.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                //获取焦点并调起软键盘
                actInputHouseName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(actInputHouseName, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * 搜索其他fragment输入框显示相应的输入值
     */
    public void setSearchInput(String content) {
        // setText fires the text watcher, so this also starts a search or reloads the history; any
        // exception, such as from a field not yet bound, is printed and ignored.
        try {
            if (TextUtils.isEmpty(content)) {
                actInputHouseName.setText("");
            } else {
                actInputHouseName.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every section as it is when houseType and houseTypes are both "1". Otherwise it shows
     * the hot area and builds history chips from storage, hiding the history sections when nothing
     * is stored.
     */
    private void getSearchRecordsList() {
        if ("1".equals(houseType) && "1".equals(houseTypes)) {
            return;
        }
        llHomeHot.setVisibility(View.VISIBLE);
        dataList = SearchUtil.loadHistory(getContext(), "newSearch");
        Log.e("TAG", "新房历史记录" + JSON.toJSONString(dataList));
        if (dataList != null && dataList.size() > 0) {
            llHomeSearchHistory.setVisibility(View.VISIBLE);
            homeHistoryLayout.setVisibility(View.VISIBLE);
            hotHistorySearchCreate(dataList);

        } else {
            llHomeSearchHistory.setVisibility(View.GONE);
            homeHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches one page of matches for the given text. The page argument is separate from the page
     * field. Each non-empty array replaces what the adapter shows instead of adding to it.
     * Non-array replies, replies to an older request and failures change nothing.
     */
    public void getListData(final String search, Integer page, Integer pageSize) {
        // From here on, vertical scrolls of the result list hide the keyboard.
        isSoftShow = true;

        // Only the first page of a non-empty search is reported to analytics, with the category
        // "新房".
        if (null != page && page == 1 && null != search && !search.isEmpty()) {
            UmengAnalyticsHelper.INSTANCE.onSearch(getActivity(), search, "新房");
        }
        Params params = new Params()
                .add("search", search)
                .add("key", "1")
                .add("page", page)
                .add("pageSize", pageSize);
        String url = "https://api.housing.example/apiv1/base/new_searchIndex";
        // Captured before the call so the callback can tell whether a newer request was sent after
        // this one.
        final int seq = ++searchSeq;
        APIHelper.callConnect(getActivity(), url, params,
                new APIHelper.Callback() {
                    @Override
                    public void onSuccess(Object json) {
                        if (json instanceof JSONArray && seq == searchSeq) {
                            JSONArray jsonArray = (JSONArray) json;
                            // A non-empty reply hides the ad view and the hot area, creates and
                            // attaches the adapter on first use, then passes it the search text
                            // and the new rows.
                            if (null != jsonArray && 0 != jsonArray.size()) {
                                advertisementFragment.getView().setVisibility(View.GONE);
                                llHomeHot.setVisibility(View.GONE);
                                if (adapter == null) {
                                    adapter = new NewSearchHouseAdapter(getActivity());
                                    adapter.setType("-2");
                                    rvSearchHouse.setAdapter(adapter);
                                }
                                adapter.setStr(search);
                                adapter.clean();
                                adapter.push(jsonArray);
                            } else if (adapter == null) {
                                getSearchRecordsList();
                            } else {
                                adapter.clean();
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                    }
                }
                , false
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(actInputHouseName.getText().toString())) {
            // With empty input, the history is reloaded on the main thread after 50 ms; the
            // hot-chip click lock is then released.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSearchRecordsList();
                }
            }, 50);
        }
        isHotClick = 0;
    }

    void getHotContent() {
        // The reply must contain a "content" map; the projectAd, searchAd and searchMid lists
        // inside it are each handled on their own, and a missing or empty list skips only its own
        // part.
        RequestHelper.readDataFromUrl(getActivity(), null, "https://api.housing.example/apiv1/base/searchAdvertise",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> response) {
                        Map<String, Object> content = (Map<String, Object>) response.get("content");
                        projectAd = (List<Map<String, Object>>) content.get("projectAd");
                        List<Map<String, Object>> searchAd = (List<Map<String, Object>>) content.get("searchAd");
                        List<Map<String, Object>> searchMid = (List<Map<String, Object>>) content.get("searchMid");

                        if (null != projectAd && 0 != projectAd.size()) {
                            hotSearchCreate(projectAd);
                        }
                        // Middle ads are shown with left-aligned text and a 30dp margin; with
                        // none, the whole ad view is hidden.
                        if (null != searchMid && 0 != searchMid.size()) {
                            advertisementFragment.setRelativeType(ImageTaskAdapter.TextStyle.Left);
                            advertisementFragment.setMargin((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30));
                            advertisementFragment.setSearchAd(searchMid);
                        } else {
                            advertisementFragment.getView().setVisibility(View.GONE);
                        }
                        // Only the first searchAd entry is used, for both the hint and the
                        // empty-search link. With none, the hint is reset only when a searchTitle
                        // extra was given.
                        if (null != searchAd && 0 != searchAd.size()) {
                            hotName = (String) searchAd.get(0).get("projectName");
                            adUrl = (String) searchAd.get(0).get("url");
                            actInputHouseName.setHint(hotName);
                        } else {
                            if (!TextUtils.isEmpty(searchTitle)) {
                                actInputHouseName.setHint("请输入楼盘名称或地址");
                            }
                        }
                    }

                    @Override
                    public void doFail(int status) {

                    }
                });
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Rebuilds the history chips, at most 20, from stored entries. Each name is turned from HTML
     * into plain text, and each chip opens its entry by table name, id and type. Rows fill the
     * screen width minus dip15.
     */
    private void hotHistorySearchCreate(List<Map<String, Object>> list) {
        historyView.clear();
        llHomeSearchHistory.removeAllViews();
        int parentWidth = Utils.getScreenWidth(getActivity()) - dip15;
        int childWidth = 0;
        LinearLayout linearLayout = null;
        linearLayout = createHorHotLayout(llHomeSearchHistory);

        for (int a = 0; a < list.size() && a < 20; a++) {
            String projectName = (String) list.get(a).get("projectName");
            final String tableName = (String) list.get(a).get("tableName");
            final String projectType = (String) list.get(a).get("projectType");
            final String projectId = (String) list.get(a).get("tableId");
            final String finalProjectName = Html.fromHtml(projectName).toString();

            View history = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
            history.setId(ToolHelper.generateViewId());
            history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchUtil.startActivity(getContext(), tableName, projectId, projectType, finalProjectName);
                }
            });
            TextView textView = history.findViewById(R.id.tv_hot_project);
            textView.setText(finalProjectName);

            // Measuring with two zero (unspecified) specs gives the chip's natural width before it
            // is attached.
            history.measure(0, 0);
            //超出一行宽度时换行，仅差右边距时去掉右边距放在本行
            if (childWidth + history.getMeasuredWidth() > parentWidth) {
                if (childWidth + history.getMeasuredWidth() - dip12 > parentWidth) {
                    linearLayout = createHorHotLayout(llHomeSearchHistory);
                    linearLayout.addView(history);
                    childWidth = history.getMeasuredWidth();
                } else {
                    ((LinearLayout.LayoutParams) ((LinearLayout) history.findViewById(R.id.item_layout)).getLayoutParams()).rightMargin = 0;
                    linearLayout.addView(history);
                    childWidth += history.getMeasuredWidth();
                }
            } else {
                linearLayout.addView(history);
                childWidth += history.getMeasuredWidth();
            }
            historyView.add(history);
        }
    }

    /**
     * Builds up to 8 hot chips into rows as wide as hotLayout's measured width when the reply
     * arrives. Once hotLayout holds 3 rows, a chip that needs a new row stops the loop, so
     * hotListView stays a prefix of projectAd in the same order. Every chip routes clicks to this
     * fragment's onClick.
     */
    private void hotSearchCreate(List<Map<String, Object>> projectAd) {
        hotListView.clear();
        int parentWidth = hotLayout.getMeasuredWidth();
        int childWidth = 0;
        LinearLayout linearLayout = null;
        linearLayout = createHorHotLayout(hotLayout);

        for (int a = 0; a < projectAd.size() && a < 8; a++) {
            String projectName = (String) projectAd.get(a).get("projectName");

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
            view.setId(ToolHelper.generateViewId());
            view.setOnClickListener(this);
            TextView textView = view.findViewById(R.id.tv_hot_project);
            textView.setText(projectName);

            view.measure(0, 0);
            if (childWidth + view.getMeasuredWidth() > parentWidth) {
                if (childWidth + view.getMeasuredWidth() - dip12 > parentWidth) {
                    if (3 <= hotLayout.getChildCount()) {
                        break;
                    }

                    linearLayout = createHorHotLayout(hotLayout);
                    linearLayout.addView(view);
                    childWidth = view.getMeasuredWidth();
                } else {
                    ((LinearLayout.LayoutParams) ((LinearLayout) view.findViewById(R.id.item_layout)).getLayoutParams()).rightMargin = 0;
                    linearLayout.addView(view);
                    childWidth += view.getMeasuredWidth();
                }
            } else {
                linearLayout.addView(view);
                childWidth += view.getMeasuredWidth();
            }
            hotListView.add(view);
        }
    }

    /**
     * Appends a horizontal row that matches the parent's width and wraps its content height.
     */
    private LinearLayout createHorHotLayout(LinearLayout parentLayout) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        parentLayout.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    /**
     * Uses the decor view's window token, so it works whichever view has focus.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Ignores hot-chip taps after the first one until onResume resets the lock.
        if(0==isHotClick){
            hotListClick(v.getId());
        }
    }

    /**
     * Locks further hot clicks, finds the tapped chip's position by its generated id, and uses
     * that same position in projectAd, which relies on chips having been added in projectAd order
     * from index 0.
     */
    private void hotListClick(int id) {
        isHotClick = 1;
        int i;
        for (i = 0; i < hotListView.size(); i++) {
            View view = hotListView.get(i);
            if (view.getId() == id) {
                break;
            }
        }
        Map<String, Object> stringObjectMap = projectAd.get(i);
        String projectId = (String) stringObjectMap.get("projectId");
        String projectNameT = (String) stringObjectMap.get("projectName");
        String projectType = (String) stringObjectMap.get("projectType");
        // Hot chips always open with the table name "ProjectBase".
        SearchUtil.startActivity(getContext(), "ProjectBase", projectId, projectType, projectNameT);
    }

    /**
     * Turns an ad link into a detail screen. In a link with "projectId=", the "&" segment right
     * after the id is taken as the type; without one the type is empty. For example,
     * "projectId=123&type=2" gives id "123" and type "2". A link with "fang1/" must have "-" after
     * the id. For example, "fang1/123-2.htm" gives id "123" and type "2". Any other link opens in
     * HtmlShowActivity.
     */
    private void click(String url, String adNewsName) {
        if (url.contains("projectId=")) {
            String[] split = url.split("projectId=");
            String[] split1 = split[1].split("&");
            String prId = split1[0];
            // Every "type=" is removed from the second segment, whatever its key; for example,
            // "projectId=123&foo=9" gives the type "foo=9".
            String prType = split1.length > 1 ? split1[1].replace("type=", "") : "";
            Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
            intent.putExtra("projectId", prId);
            intent.putExtra("projectType", prType);
            intent.putExtra("projectName", adNewsName);
            startActivity(intent);
        } else if (url.contains("fang1/")) {
            String[] split = url.split("fang1/");
            String[] split1 = split[1].split("-");
            String prId = split1[0];
            String prType = split1[1].replace(".htm", "");
            Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
            intent.putExtra("projectId", prId);
            intent.putExtra("projectType", prType);
            intent.putExtra("projectName", adNewsName);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
            intent.putExtra("title", adNewsName);
            if (url.contains("http")) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("url", "https://" + url);
            }
            intent.putExtra("jty", "1");
            startActivity(intent);
        }

    }
}
