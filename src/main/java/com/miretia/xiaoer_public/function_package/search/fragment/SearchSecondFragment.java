/*
 * Drives the second-hand house search screen. It reads flags from the host activity's intent,
 * loads hot searches from the server and saved history through SearchUtil, and lays both out as
 * wrapped rows of tappable chips. Each text change switches between that panel and a RecyclerView
 * of results, and non-empty text starts a page-1 request whose answer fills
 * SecondSearchHouseAdapter. The keyboard search key and chip taps open the result screen. A chip
 * tap is resolved by matching its view id against historyView or hotSecondListView, so those lists
 * must stay in step with dataList and projectAd.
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
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchFragmentAdapter;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.adapter.SecondSearchHouseAdapter;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.mvp.tool.APIHelper;
import com.miretia.xiaoer_public.mvp.tool.Params;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 二手房搜索界面
 *
 */

public class SearchSecondFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.ll_new_search_tj)
    LinearLayout llNewSearchTj;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView; after that
     * the bound view fields no longer refer to a live view.
     */
    Unbinder unbinder;
    @BindView(R.id.search_house_clean_all)
    ImageView searchHouseCleanAll;
    @BindView(R.id.act_cancel)
    TextView actCancel;
    @BindView(R.id.home_search_bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.ll_home_search_history)
    LinearLayout llHomeSearchHistory;
    @BindView(R.id.act_empty_search_history)
    ImageView emptySearchHistory;
    @BindView(R.id.search_home_history_layout)
    RelativeLayout homeHistoryLayout;
    @BindView(R.id.house_search_home_scroll)//热门搜索推荐布局
            NestedScrollView homeSearchScroll;
    @BindView(R.id.rv_search_house)//搜索结果处理布局
            RecyclerView rvSearchHouse;
    @BindView(R.id.act_input_house_name)
    EditText actInputHouseName;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.ll_search_second)
    LinearLayout llSearchSecond;
    /**
     * Created on the first non-empty result and reset in onCreateView, so a recreated view gets a
     * new adapter for its new RecyclerView. Whether it is still null also decides what an empty
     * result does in getListData.
     */
    private SecondSearchHouseAdapter adapter;
    /**
     * The dip_12 dimension in pixels, used as slack when deciding whether a chip may still squeeze
     * onto the current row.
     */
    private int dip12;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.hot_second_layout)
    LinearLayout hotSecondLayout;
    /**
     * Filled from the intent extra "key"; together with houseTypes it lets getSearchRecordsList
     * skip history when both are "1".
     */
    private String houseType;
    private Intent intent;
    private String duibi;
    private String houseTypes;
    private String hotName = null;
    //数据
    private List<Map<String, Object>> list = new ArrayList<>();
    // dataList历史记录集合
    private List<Map<String, Object>> dataList;
    /**
     * projectAd is set by hotSecondSearchCreate to the list its chips were built from;
     * hotListClick indexes it by chip position.
     */
    private List<Map<String, Object>> projectAd, subNameAd;//热门推荐
    /**
     * History chip views in the order they were added; cleared whenever the history rows are
     * rebuilt.
     */
    private List<View> historyView = new ArrayList<>();
    /**
     * Hot chip views in the order they were added, which matches their order in projectAd because
     * that builder never skips an entry.
     */
    private List<View> hotSecondListView = new ArrayList<>();
    @BindView(R.id.ll_home_hot)
    LinearLayout llHomeHot;
    private AdvertisementFragment advertisementFragment;
    private int ADImgWidth = 690;//首页搜索
    private int ADNewsImgHeight = 150;//首页搜索
    /**
     * Set by getListData and not reset anywhere in this class, so after the first search any
     * vertical scroll of the results hides the keyboard.
     */
    private boolean isSoftShow = false;//软键盘是否呼出
    /**
     * Raised by one on every getListData call; each callback keeps the value it was given, so only
     * the newest request can change the screen.
     */
    private int searchSeq;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied against the container.
        View view = inflater.inflate(R.layout.fragment_comprehensive_search, null);
        // Clears any adapter left from an earlier view, so the first result builds a new one for
        // the new RecyclerView.
        adapter = null;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields no longer point at views, which is why the delayed
        // keyboard runnable checks actInputHouseName for null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDimension returns pixels as a float; the cast drops the fraction.
        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        // Reads its flags from the host activity's intent; a missing extra is null, which just
        // fails the "1".equals checks later on.
        intent = getActivity().getIntent();
        houseType = intent.getStringExtra("key");
        duibi = intent.getStringExtra("duibi");
        houseTypes = intent.getStringExtra("houseTypes");
        llNewSearchTj.setVisibility(View.GONE);
        if (actInputHouseName != null) {
            actInputHouseName.setHint("请输入小区名称或地址");
        }
        // The ad child fragment must already be registered under this tag, because the next line
        // calls it without a null check.
        advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
        advertisementFragment.setLocationId("601");
        advertisementFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);
        llSearchSecond.setVisibility(View.GONE);
        //热门搜索推荐(二手房)
        getSecondHotContent();
        //适配内容输出布局
        rvSearchHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        //控制RecyclerView不滑动
        rvSearchHouse.setNestedScrollingEnabled(false);
        // Any scroll of the hot and history panel hides the keyboard through the host activity, so
        // the host must be a SupperFragmentActivity or the cast throws.
        homeSearchScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ((SupperFragmentActivity) getActivity()).hideInput();
            }
        });
        //自动弹出软键盘
        final Timer timer = new Timer();
        // The task runs once on the Timer's background thread, and showing the keyboard has to
        // happen on the main thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been destroyed during the 300 ms wait, and then the
                        // unbound field is null.
                        if (actInputHouseName == null) {
                            return;
                        }
                        InputMethodManager inputManager = (InputMethodManager) actInputHouseName.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(actInputHouseName, 0);
                    }
                });
            }
        };
        // 300 ms later the Timer's own thread posts the keyboard request to the main thread and
        // then ends.
        timer.schedule(timerTask, 300);
        // Also fires when the text is set in code, such as by the clear button or setSearchInput,
        // so those paths rerun the same search or history logic.
        actInputHouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Raw length decides which panel shows, while the request below uses trimmed text.
                // For "  " (length 2) the results panel appears, but the trimmed text is empty, so
                // no request is sent and the list is cleared.
                if (s.length() > 0) {
                    searchHouseCleanAll.setVisibility(View.VISIBLE);
                    llHomeSearchHistory.setVisibility(View.GONE);
                    homeHistoryLayout.setVisibility(View.GONE);
                    rvSearchHouse.setVisibility(View.VISIBLE);
                } else {
                    searchHouseCleanAll.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(hotName)) {
                        llHomeSearchHistory.setVisibility(View.VISIBLE);
                    }
                    homeHistoryLayout.setVisibility(View.VISIBLE);
                    rvSearchHouse.setVisibility(View.GONE);
                    // With an empty box the history chips are reloaded and rebuilt on every such
                    // change.
                    getSearchRecordsList();
                }
                if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    // Every keystroke that leaves non-blank text sends a new request for page 1
                    // with 20 items, and the sequence counter in getListData drops earlier
                    // answers.
                    list.clear();
                    getListData(actInputHouseName.getText().toString().trim(), 1, 20);
                } else {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                if (getUserVisibleHint()) {//判断此fragment是否显示，避免在viewpager预加载时被执行
                    /** 记录输入关键字 */
                    HomeSearchFragmentAdapter.SEARCH_INPUT = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        //取消
        actCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity still returns the activity right after finish, so hideInput can
                // still reach the window token.
                getActivity().finish();
                hideInput();
            }
        });
        //清除搜索框
        searchHouseCleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting empty text fires onTextChanged, which restores the history panel; the ad
                // fragment's location and size are then set again.
                actInputHouseName.setText("");
                advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
                advertisementFragment.setLocationId("601");
                advertisementFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);
            }
        });
        //搜索历史清空
        emptySearchHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears history under the same "secondSearch" key that getSearchRecordsList
                // loads, so the reload finds nothing and hides the panels.
                SearchUtil.cleanHistory(getContext(), "secondSearch");
                getSearchRecordsList();
                llHomeSearchHistory.setVisibility(View.GONE);
                homeHistoryLayout.setVisibility(View.GONE);
                PromptHelper.displayMessage(getActivity(), getString(R.string.search_history_delete_seccuss));
            }
        });
        // listener is a field initializer, so it already exists when onViewCreated runs.
        rvSearchHouse.addOnScrollListener(listener);
        //搜索按钮监听
        actInputHouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed with true; other actions return
                // false so the default editor handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) actInputHouseName.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Sends the text untrimmed, unlike the live search, which trims.
                    String search = actInputHouseName.getText().toString();
                    Log.e("TAG", "search" + search);
                    getSubId(search);
                    return true;
                }
                return false;
            }
        });
        // Runs after the first layout pass, removes itself so it fires only once, then focuses the
        // box and asks for the keyboard a second time beside the timer.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16, but the strict comparison sends
                // API 16 itself to the older method, which is still present there.
                if (Build.VERSION_CODES.JELLY_BEAN < Build.VERSION.SDK_INT) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                actInputHouseName.setFocusable(true);
                actInputHouseName.setFocusableInTouchMode(true);
                actInputHouseName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(actInputHouseName, 0);
            }
        });
    }

    /**
     * Sends the typed text as "subName" with no trimming or empty check.
     */
    private void getSubId(final String search) {
        Map<String, Object> params = new HashMap<>();
        params.put("subName", search);
        // The "content" value of the response is taken as the matching sub id and passed to the
        // result screen with the typed text. A failure shows a message.
        RequestHelper.readDataFromUrl(getContext(), params, "https://api.house.example/apiv1/house/checkExistSub", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> params) {
                // The sub id is passed with the fixed table name "title_search_second" and the
                // typed text as the title.
                String subId = (String) params.get("content");
                SearchUtil.startActivity(getActivity(), "title_search_second", subId, "", search);
            }

            @Override
            public void doFail(int code) {
                PromptHelper.displayMessage(getActivity(), "查询失败，请稍后重试");
            }
        });
    }

    //设置搜索框内容
    public void setSearchInput(String input) {
        // Writing the text fires the TextWatcher, so non-empty input starts a search and empty
        // input shows history. Any exception, such as a null field when no view is bound, is
        // printed and dropped.
        try {
            if (TextUtils.isEmpty(input)) {
                actInputHouseName.setText("");
            } else {
                actInputHouseName.setText(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getSearchRecordsList() {
        // When both "key" and "houseTypes" are "1", the method returns early and leaves the panels
        // as they are.
        if ("1".equals(houseType)) {
            if ("1".equals(houseTypes)) {
                return;
            }
        }
        llHomeHot.setVisibility(View.VISIBLE);
        dataList = SearchUtil.loadHistory(getContext(), "secondSearch");
        if (dataList != null && dataList.size() > 0) {
            llHomeSearchHistory.setVisibility(View.VISIBLE);
            homeHistoryLayout.setVisibility(View.VISIBLE);
            // Rebuilding relies on the current measured width of llHomeSearchHistory to decide
            // where rows wrap.
            hotHistorySearchCreate(dataList);
        } else {
            llHomeSearchHistory.setVisibility(View.GONE);
            homeHistoryLayout.setVisibility(View.GONE);
        }
    }

    //获取数据
    public void getListData(final String search, Integer page, Integer pageSize) {
        // Arms the scroll listener so scrolling results hides the keyboard.
        isSoftShow = true;
        final int seq = ++searchSeq;
        // Analytics records only a first-page request with non-empty text.
        if (page != null && page == 1 && search != null && !search.isEmpty()) {
            //友盟统计下搜索
            UmengAnalyticsHelper.INSTANCE.onSearch(getActivity(), search, "二手房");
        }
        // "key" is always "2" here; page and pageSize pass through as given.
        Params params = new Params()
                .add("search", search)
                .add("key", "2")
                .add("page", page)
                .add("pageSize", pageSize);
        Log.e("TAG", "搜索参数bug" + JSON.toJSONString(params));
        APIHelper.callConnect(getActivity(), "https://api.house.example/apiv1/base/new_searchIndex", params, new APIHelper.Callback() {
            @Override
            public void onSuccess(Object json) {
                // Responses that are not a JSON array, or that belong to an older request, are
                // ignored, and the screen is left as it was.
                if (seq != searchSeq || !(json instanceof JSONArray)) {
                    return;
                }

                JSONArray list = (JSONArray) json;
                if (list != null && list.size() != 0) {
                    // When results arrive, the ad view and the hot panel are hidden so the result
                    // list takes their place.
                    advertisementFragment.getView().setVisibility(View.GONE);
                    llHomeHot.setVisibility(View.GONE);
                    // The adapter is built and attached once per view; later results reuse it.
                    if (adapter == null) {
                        adapter = new SecondSearchHouseAdapter(getActivity());
                        adapter.setType("-2");
                        adapter.setHistoryType("0");
                        rvSearchHouse.setAdapter(adapter);
                    }
                    adapter.setStr(search);
                    // The old items are cleared before the new ones are pushed, so each answer
                    // replaces the list instead of adding to it.
                    adapter.clean();
                    adapter.push(list);
                } else {
                    // An empty result only reloads history while no adapter exists. After results
                    // have been shown once, the old list is cleared instead.
                    if (adapter == null) {
                        getSearchRecordsList();
                    } else {
                        adapter.clean();
                    }
                }
            }

            // A failed request leaves the screen as it was, with no message.
            @Override
            public void onFail(String errorMsg) {

            }
        }, false);
    }

    //搜索listener
    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // RecyclerView also calls onScrolled with zero deltas after layout changes, and the dy
            // check keeps those calls from hiding the keyboard.
            if (isSoftShow && dy != 0) {
                hideInput();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty box refreshes history on resume, 50 ms later on the main thread; with text
        // present the results stay as they were.
        if (actInputHouseName != null && TextUtils.isEmpty(actInputHouseName.getText().toString())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSearchRecordsList();
                }
            }, 50);
        }
    }

    /**
     * 二手热门搜索和排序数据
     */
    void getSecondHotContent() {
        // Sends no parameters. A missing or empty "content" list builds no chips, and a failure is
        // ignored.
        RequestHelper.readDataFromUrl(getActivity(), null, "https://api.house.example/apiv1/house/viewHotSubRank", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> params) {
                subNameAd = (List<Map<String, Object>>) params.get("content");
                if (subNameAd != null && subNameAd.size() != 0) {
                    hotSecondSearchCreate(subNameAd);
                }
            }

            @Override
            public void doFail(int ret) {

            }
        });

    }

    /**
     * Wraps up to 8 hot names into at most 3 rows. Each chip is measured at its natural width and
     * appended while the running row width fits. A chip that overflows by no more than dip12 still
     * joins the row with its right margin removed; otherwise a new row starts. For example, with
     * width 600, dip12 36, running width 500 and a chip of 120: 620 > 600 but 584 <= 600, so it
     * squeezes in and the row reaches 620. A following chip of 100 gives 684 > 600, so it opens a
     * new row.
     */
    private void hotSecondSearchCreate(List<Map<String, Object>> projectAd) {
        this.projectAd = projectAd;
        hotSecondListView.clear();
        int width = hotSecondLayout.getMeasuredWidth();
        int nowLineWidth = 0;
        // The first row is added before any chip, so it counts toward the three-row cap.
        LinearLayout nowLine = createHorHotLayout(hotSecondLayout);
        for (int x = 0; x < projectAd.size() && x < 8; x++) {
            //subName 首页搜索热度排名取值的字段
            String title = (String) projectAd.get(x).get("subName");
            //创建
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
            // The generated id is what onClick later compares against the stored chips.
            view.setId(ToolHelper.generateViewId());
            view.setOnClickListener(this);
            ((TextView) view.findViewById(R.id.tv_hot_project)).setText(title);
            // Zero specs are MeasureSpec.UNSPECIFIED for both sides, giving the chip's natural
            // size before it is attached.
            view.measure(0, 0);
            //判断是否能放下
            if (view.getMeasuredWidth() + nowLineWidth > width) {
                //换行/判断几乎放不下
                if (view.getMeasuredWidth() + nowLineWidth - dip12 > width) {
                    //超过三行
                    if (3 <= hotSecondLayout.getChildCount()) {
                        break;
                    }
                    nowLine = createHorHotLayout(hotSecondLayout);
                    nowLine.addView(view);
                    nowLineWidth = view.getMeasuredWidth();
                } else {
                    LinearLayout l = view.findViewById(R.id.item_layout);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) l.getLayoutParams();
                    // Removing the inner item_layout margin frees the room that lets a chip that
                    // barely overflows stay on the current row.
                    lp.rightMargin = 0;
                    nowLine.addView(view);
                    nowLineWidth += view.getMeasuredWidth();
                }
            } else {
                nowLine.addView(view);
                nowLineWidth += view.getMeasuredWidth();
            }
            //记录视图
            hotSecondListView.add(view);
        }
    }

    /**
     * Uses the same row wrapping as the hot builder, but clears old rows first, allows up to 20
     * records and has no row cap. The title falls back from projectName to title to subName, and a
     * record with none of them is skipped. Each chip keeps its record index as its tag.
     */
    private void hotHistorySearchCreate(List<Map<String, Object>> dataList) {
        historyView.clear();
        // History is rebuilt on every empty-text change and every resume, so old rows must be
        // removed first to avoid stacking.
        llHomeSearchHistory.removeAllViews();
        int width = llHomeSearchHistory.getMeasuredWidth();
        int nowLineWidth = 0;
        LinearLayout nowLine = createHorHotLayout(llHomeSearchHistory);
        // x counts records, not chips, so skipped records still use up slots of the 20.
        for (int x = 0; x < dataList.size() && x < 20; x++) {
            String title = (String) dataList.get(x).get("projectName");
            if (TextUtils.isEmpty(title)) {
                title = (String) dataList.get(x).get("title");
            }
            if (TextUtils.isEmpty(title)) {
                title = (String) dataList.get(x).get("subName");
            }
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            // Markup in the stored title is dropped and entities are decoded; for example
            // "<em>abc</em>" becomes "abc".
            title = Html.fromHtml(title).toString();
            //创建
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
            view.setTag(x);
            view.setId(ToolHelper.generateViewId());
            view.setOnClickListener(this);
            ((TextView) view.findViewById(R.id.tv_hot_project)).setText(title);
            view.measure(0, 0);
            //判断是否能放下
            if (view.getMeasuredWidth() + nowLineWidth > width) {
                //换行/判断几乎放不下
                if (view.getMeasuredWidth() + nowLineWidth - dip12 > width) {
                    nowLine = createHorHotLayout(llHomeSearchHistory);
                    nowLine.addView(view);
                    nowLineWidth = view.getMeasuredWidth();
                } else {
                    LinearLayout l = view.findViewById(R.id.item_layout);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) l.getLayoutParams();
                    lp.rightMargin = 0;
                    nowLine.addView(view);
                    nowLineWidth += view.getMeasuredWidth();
                }
            } else {
                nowLine.addView(view);
                nowLineWidth += view.getMeasuredWidth();
            }
            //记录视图
            historyView.add(view);
        }
    }

    /**
     * Adds a full-width horizontal row to the parent and returns it, so the callers append chips
     * to the newest row.
     */
    private LinearLayout createHorHotLayout(LinearLayout parent) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * Uses the decor view's token, so it works whichever view has focus; it needs the fragment to
     * be attached to its activity.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Both lookups run on every click; each returns without action when the id is not among
        // its own chips.
        historyClick(v.getId());
        hotListClick(v.getId());
    }

    private void historyClick(int id) {
        // Linear search over the recorded chips by view id.
        int index = 0;
        for (; index < historyView.size(); index++) {
            if (historyView.get(index).getId() == id) {
                break;
            }
        }
        if (index >= historyView.size()) {
            return;
        }
        // The tapped chip carries the position of its record in dataList as its tag, so records
        // skipped while building the rows do not change which record a chip opens.
        index = (Integer) historyView.get(index).getTag();
        // Title fallback matches the order used when the chip was built, so the screen opens with
        // the same text the chip showed.
        String title3 = (String) dataList.get(index).get("projectName");
        if (TextUtils.isEmpty(title3)) {
            title3 = (String) dataList.get(index).get("title");
        }
        if (TextUtils.isEmpty(title3)) {
            title3 = (String) dataList.get(index).get("subName");
        }
        String tableId = (String) dataList.get(index).get("tableId");
        String tableName = (String) dataList.get(index).get("tableName");
        // Records without a table name are opened as "new_fxr_sub", the same table hotListClick
        // uses.
        if (TextUtils.isEmpty(tableName)) {
            tableName = "new_fxr_sub";
        }

        SearchUtil.startActivity(getContext(), tableName, tableId, "", title3);

    }

    private void hotListClick(int id) {
        int index = 0;
        for (; index < hotSecondListView.size(); index++) {
            if (hotSecondListView.get(index).getId() == id) {
                break;
            }
        }
        if (index >= hotSecondListView.size()) {
            return;
        }
        // Chip position equals the position in projectAd because hot chips are added in list order
        // and the builder only stops early, never skips.
        Map<String, Object> map = projectAd.get(index);
        String subId = (String) map.get("subId");
        String subName = (String) map.get("subName");
        SearchUtil.startActivity(getContext(), "new_fxr_sub", subId, "", subName);
    }


    /**
     * Routes a link to the new-house detail screen when it carries a project id, and to the web
     * page screen otherwise.
     */
    private void click(String link, String title) {
        if (link.contains("projectId=")) {
            // Expects links like "...projectId=123&type=2", which gives id "123" and type "2".
            // With no '&' after the id, the type is empty.
            String p[] = link.split("projectId=")[1].split("&");
            String projectId = p[0];
            String projectType = p.length > 1 ? p[1].replace("type=", "") : "";
            Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);
            intent.putExtra("projectName", title);
            startActivity(intent);
        } else if (link.contains("fang1/")) {
            // Expects links like "fang1/123-2.htm", which gives id "123" and type "2"; this branch
            // needs a '-' after the id.
            String p[] = link.split("fang1/")[1].split("-");
            String projectId = p[0];
            String projectType = p[1].replace(".htm", "");
            Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);
            intent.putExtra("projectName", title);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
            intent.putExtra("title", title);
            if (link.contains("http")) {
                intent.putExtra("url", link);
            } else {
                intent.putExtra("url", "https://" + link);
            }
            intent.putExtra("jty", "1");
            startActivity(intent);
        }
    }
}
