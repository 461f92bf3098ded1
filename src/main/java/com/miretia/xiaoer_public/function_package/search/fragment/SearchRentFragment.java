/*
 * Drives a rental-listing search screen. It reads two flags from the host activity's intent, opens
 * the keyboard on the input field, and switches between a locally stored search-history panel and
 * a RecyclerView of server results as the user types. Each text change sends a paged request, and
 * a counter stamped on every request lets only the newest reply reach the adapter. History and
 * hot-keyword chips are measured one by one and wrapped into horizontal rows. The keyboard's
 * search action and the history chips hand off to SearchUtil.startActivity. View fields are filled
 * by ButterKnife in onCreateView and cleared in onDestroyView.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.alibaba.fastjson.JSONArray;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchFragmentAdapter;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.adapter.RentSearchHouseAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.mvp.tool.APIHelper;
import com.miretia.xiaoer_public.mvp.tool.Params;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SearchRentFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.search_house_clean_all)
    ImageView searchHouseCleanAll;
    @BindView(R.id.ll_new_search)
    LinearLayout llNewSearch;
    @BindView(R.id.act_cancel)
    TextView actCancel;
    @BindView(R.id.act_input_house_name)
    EditText actInputHouseName;
    @BindView(R.id.rv_search_house)
    RecyclerView rvSearchHouse;
    @BindView(R.id.act_empty_search_history)
    ImageView emptySearchHistory;
    Unbinder unbinder;
    @BindView(R.id.ll_home_hot)
    LinearLayout llHomeHot;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.hot_second_layout)
    LinearLayout hotSecondLayout;
    @BindView(R.id.ll_home_search_history)
    LinearLayout llHomeSearchHistory;
    @BindView(R.id.ll_search_second_tj)
    LinearLayout llSearchSecondTj;

    @BindView(R.id.house_search_home_scroll)
    NestedScrollView homeSearchScroll;
    @BindView(R.id.search_home_history_layout)
    RelativeLayout homeHistoryLayout;
    @BindView(R.id.home_search_bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    private String houseType;
    private String houseTypes;
    private Intent intent;
    /**
     * Only read in onTextChanged; while it stays empty, clearing the input does not re-show the
     * history chip container from there.
     */
    private String hotName = null;
    private RentSearchHouseAdapter adapter;
    /**
     * Cleared on every text change; the results themselves live in the adapter.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Chip views from the last history layout pass, rebuilt each time hotHistorySearchCreate runs.
     */
    private List<View> historyView = new ArrayList<>();
    /**
     * Hot chip views in the same order as projectAd, so a chip's position here is its index in
     * projectAd for hotListClick.
     */
    private List<View> hotListView = new ArrayList<>();
    /**
     * Set by getHotContent from the response's "projectAd" list; hotListClick reads entries from
     * it.
     */
    private List<Map<String, Object>> projectAd;
    private List<Map<String, Object>> dataList;
    /**
     * Pixel value of dimen dip_12, used as the tolerance that lets a chip stay on a nearly full
     * row.
     */
    private int dip12;
    /**
     * Passed with ADNewsImgHeight to the ad fragment's setImgHeight as (height, width).
     */
    private int ADImgWidth = 690;
    private int ADNewsImgHeight = 150;
    /**
     * Becomes true on the first search request; after that, vertical scrolling of the result list
     * hides the keyboard.
     */
    private boolean isSoftShow = false;
    /**
     * Incremented once per getListData call; a reply is used only if its captured number still
     * equals this value.
     */
    private int searchSeq = 0;


    /**
     * Found by tag in the child fragment manager, so it must already exist once the layout is
     * inflated.
     */
    private AdvertisementFragment advertisementFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comprehensive_search, null);
        // Reset so a recreated view builds a fresh adapter on its first non-empty result instead
        // of reusing one tied to old views.
        adapter = null;
        // The returned unbinder is kept so onDestroyView can null every bound view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so code that touches them later fails.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDimension returns pixels as a float; the cast truncates it.
        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        //关键词
        intent = getActivity().getIntent();
        houseType = intent.getStringExtra("key");
        houseTypes = intent.getStringExtra("houseTypes");
        llSearchSecondTj.setVisibility(View.GONE);
        //设置输入框内的提示语
        actInputHouseName.setHint("请输入小区名称或地址");
//       房源ad
        advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
        advertisementFragment.setLocationId("603");
        advertisementFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);
        llHomeHot.setVisibility(View.GONE);
        rvSearchHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchHouse.setNestedScrollingEnabled(false);
        // Any scroll of the outer page hides the keyboard through the host activity, so the host
        // must be a SupperFragmentActivity or the cast fails.
        homeSearchScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ((SupperFragmentActivity) getActivity()).hideInput();
            }
        });
        // One-shot timer: after 300 ms it cancels itself, which ends its thread, and asks for the
        // keyboard on the input.
        final Timer timer = new Timer();
        final EditText inputView = actInputHouseName;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) inputView.getContext().
                        getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputView, 0);
            }
        }, 300);
        //搜索闭环
        actInputHouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text shows the clear button and result list and hides history. Empty
                // text reverses this and reloads the history chips.
                if (charSequence.length() > 0) {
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
                    getSearchRecordsList();
                }

                // The fetch decision uses trimmed text while the visibility above uses raw length.
                // For example, "  " has length 2, so the result list is shown, but it trims to
                // empty, so no request is sent and the results are cleared.
                if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    list.clear();
                    // Every keystroke asks for the first page of 20; older replies are dropped in
                    // getListData by the sequence check.
                    getListData(actInputHouseName.getText().toString().trim(), 1, 20);
                } else {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                // Copies the raw text into the static HomeSearchFragmentAdapter.SEARCH_INPUT only
                // while this fragment is visible to the user.
                if (getUserVisibleHint()) {
                    HomeSearchFragmentAdapter.SEARCH_INPUT = charSequence.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
//取消按钮
        actCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity first, then hides the keyboard using its window.
                getActivity().finish();
                hideInput();
            }
        });
//清空按钮
        searchHouseCleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher's empty branch, which reloads history; the
                // ad fragment is then looked up and configured again.
                actInputHouseName.setText("");
                advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
                advertisementFragment.setLocationId("603");
                advertisementFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);
            }
        });
        //空搜索历史
        emptySearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit hides below are needed because getSearchRecordsList does nothing
                // when both intent flags are "1".
                SearchUtil.cleanHistory(getContext(), "rentSearch");
                getSearchRecordsList();
                llHomeSearchHistory.setVisibility(View.GONE);
                homeHistoryLayout.setVisibility(View.GONE);
                PromptHelper.displayMessage(getActivity(), getString(R.string.search_history_delete_seccuss));
            }
        });
        actInputHouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed (returns true). It hides the
                // keyboard and opens the result screen with the untrimmed text as both the query
                // and the title argument.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) actInputHouseName.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String name = actInputHouseName.getText().toString();
                    SearchUtil.startActivity(getActivity(), "title_search_rent", name, "", name);
                    return true;
                }
                return false;
            }
        });
        // Hides the keyboard when the result list scrolls vertically after a search.
        rvSearchHouse.addOnScrollListener(listener);


        //自动弹出软键盘
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout pass so focus and keyboard are requested
                // once; the old removal method is used on API 16 and below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                actInputHouseName.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(actInputHouseName, InputMethodManager.SHOW_IMPLICIT);
            }
        });

    }

    /**
     * 设置搜索数据
     *
     * @param str 搜索关键词
     */
    public void setSearchInput(String str) {
        // Empty or null input becomes "", and either way the text watcher runs. Calls made while
        // the view is unbound throw on the null field and are caught and printed.
        try {
            if (TextUtils.isEmpty(str)) {
                actInputHouseName.setText("");
            } else {
                actInputHouseName.setText(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据
     */
    private void getSearchRecordsList() {
        // Runs unless both flags are "1". For example, key "1" with houseTypes "2" still loads
        // history. History is stored under the "rentSearch" key.
        if (!"1".equals(houseType) || !"1".equals(houseTypes)) {
            llHomeHot.setVisibility(View.GONE);
            dataList = SearchUtil.loadHistory(getContext(), "rentSearch");
            if (dataList != null && dataList.size() > 0) {
                llHomeSearchHistory.setVisibility(View.VISIBLE);
                homeHistoryLayout.setVisibility(View.VISIBLE);
                // A non-empty history rebuilds the chips; an empty one hides both history
                // containers.
                hotHistorySearchCreate(dataList);
            } else {
                llHomeSearchHistory.setVisibility(View.GONE);
                homeHistoryLayout.setVisibility(View.GONE);
            }
        }

    }

    public void getListData(String search, final Integer page, Integer pageSize) {
        isSoftShow = true;
        // Analytics are sent only for a first-page request with a non-empty query.
        if (page != null && page == 1 && search != null && !search.isEmpty()) {
            UmengAnalyticsHelper.INSTANCE.onSearch(getActivity(), search, "租房");
        }
        Params requestParams = new Params();
        requestParams.add("search", search);
        requestParams.add("key", "3");
        requestParams.add("page", page);
        requestParams.add("pageSize", pageSize);
        // Pre-increment gives each call a distinct number. For example, typing "ab" then "abc"
        // sends 1 then 2, and a late reply for 1 is dropped because searchSeq is already 2.
        final int seq = ++searchSeq;
        //*******此处注意使用新的请求路径*******
        APIHelper.callConnect(getActivity(), "https://api.rental-portal.example/apiv1/base/new_searchIndex", requestParams, new APIHelper.Callback() {
            @Override
            public void onSuccess(Object t) {
                // Ignores replies that are not a JSON array and replies from superseded requests.
                if (!(t instanceof JSONArray) || seq != searchSeq) {
                    return;
                }
                JSONArray db = (JSONArray) t;
                if (db == null || db.size() == 0) {
                    // Once an adapter exists, an empty response clears the previous results.
                    if (adapter == null) {
                        //加载历史记录
                        getSearchRecordsList();
                    } else {
                        // Before any adapter exists, an empty result shows history; after that it
                        // empties the list.
                        adapter.clean();
                    }
                } else {
                    // A non-empty result hides the ad view and the hot block.
                    advertisementFragment.getView().setVisibility(View.GONE);
                    llHomeHot.setVisibility(View.GONE);
                    // The adapter is created once with type "-2"; later results reuse it.
                    if (adapter == null) {
                        adapter = new RentSearchHouseAdapter(getActivity());
                        adapter.setType("-2");
                        rvSearchHouse.setAdapter(adapter);
                    }
                    // clean before push makes each reply replace the shown rows instead of
                    // appending to them.
                    adapter.setStr(search);
                    adapter.clean();
                    adapter.push(db);
                }
            }

            @Override
            public void onFail(String msg) {
            }
        }, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // With empty input, history is reloaded 50 ms later on the main thread, giving the
        // containers a chance to be laid out before chips are measured.
        if (TextUtils.isEmpty(actInputHouseName.getText().toString())) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSearchRecordsList();
                }
            }, 50);
        }

    }

    /**
     * 获取热点搜索
     */
    void getHotContent() {
        String url = "https://api.rental-portal.example/apiv1/base/searchAdvertise";
        RequestHelper.readDataFromUrl(getActivity(), null, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The reply is expected to hold a "content" map.
                Map content = (Map) map.get("content");
                // Stored in a field because hotListClick later looks up the tapped chip's entry
                // here.
                projectAd = (List<Map<String, Object>>) content.get("projectAd"); //热点
                List<Map<String, Object>> searchAd = (List<Map<String, Object>>) content.get("searchAd"); //底部顶部
                List<Map<String, Object>> searchMid = (List<Map<String, Object>>) content.get("searchMid");//中部推荐
                //房源热门搜索动态出现代码
                if (projectAd != null && projectAd.size() != 0) {
                    hotSearchCreate(projectAd);
                }
            }

            @Override
            public void doFail(int state) {

            }
        });
    }

    /**
     * 历史搜索填写到控件
     *
     * @param data 传入热点需要填入项目集合
     */
    private void hotHistorySearchCreate(List<Map<String, Object>> data) {
        // Old chips are removed first so repeated loads do not stack rows. The row width comes
        // from the container's last measurement.
        historyView.clear();
        llHomeSearchHistory.removeAllViews();
        int rw = llHomeSearchHistory.getMeasuredWidth();
        int sum = 0;
        //最外层div
        LinearLayout layout = createHorHotLayout(llHomeSearchHistory);
        // Shows at most 20 history entries.
        for (int i = 0; i < data.size() && i < 20; i++) {
            String temp = (String) data.get(i).get("projectName");
            final String tableName = (String) data.get(i).get("tableName");
            final String projectType = (String) data.get(i).get("projectType");
            final String projectId = (String) data.get(i).get("tableId");
            // The stored name may contain HTML; fromHtml turns it into plain text for both the
            // label and the click hand-off.
            final String finalProjectName = Html.fromHtml(temp).toString();

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
            view.setId(ToolHelper.generateViewId());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each chip captures its own table name, id and type at creation.
                    SearchUtil.startActivity(getContext(), tableName, projectId, projectType, finalProjectName);
                }
            });
            TextView tv = view.findViewById(R.id.tv_hot_project);
            tv.setText(finalProjectName);
            //测量条目宽度
            view.measure(0, 0);
            // A chip that fits is added to the current row. If it overflows by no more than dip12,
            // it stays on the row with its right margin removed. Otherwise it starts a new row.
            // For example, with rw 600, sum 520 and dip12 36, a 90-px chip gives 610, and 610 - 36
            // = 574 fits, so it stays; a 130-px chip gives 614 after subtracting and wraps, so sum
            // becomes 130.
            if ((sum + view.getMeasuredWidth()) > rw) {
                //判断待加入是否大于控件宽度，大于增加层数，且放入数据
                if ((sum + view.getMeasuredWidth() - dip12) > rw) {
                    layout = createHorHotLayout(llHomeSearchHistory);
                    layout.addView(view);
                    sum = view.getMeasuredWidth();
                } else {
                    LinearLayout linearLayout = view.findViewById(R.id.item_layout);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.rightMargin = 0;
                    layout.addView(view);
                    sum += view.getMeasuredWidth();
                }
            } else {
                layout.addView(view);
                sum += view.getMeasuredWidth();
            }
            historyView.add(view);
        }
    }

    /**
     * 主页房源搜索填写到控件
     *
     * @param data 传入热点需要填入项目集合
     */
    private void hotSearchCreate(List<Map<String, Object>> data) {
        // Uses the same wrapping rule as the history chips, but rows are added to hotLayout and at
        // most 8 entries are shown.
        hotListView.clear();
        int rw = hotLayout.getMeasuredWidth();
        int sum = 0;
        //最外层div
        LinearLayout layout = createHorHotLayout(hotLayout);
        for (int i = 0; i < data.size() && i < 8; i++) {
            String temp = (String) data.get(i).get("projectName");
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
            view.setId(ToolHelper.generateViewId());
            // Taps go to this fragment's onClick, which maps the chip id back to its projectAd
            // entry.
            view.setOnClickListener(this);
            TextView tv = view.findViewById(R.id.tv_hot_project);
            tv.setText(temp);
            //测量条目宽度
            view.measure(0, 0);
            if ((sum + view.getMeasuredWidth()) > rw) {
                //判断待加入是否大于控件宽度，大于增加层数，且放入数据
                if ((sum + view.getMeasuredWidth() - dip12) > rw) {
                    layout = createHorHotLayout(hotLayout);
                    layout.addView(view);
                    sum = view.getMeasuredWidth();
                } else {
                    LinearLayout linearLayout = view.findViewById(R.id.item_layout);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.rightMargin = 0;
                    layout.addView(view);
                    sum += view.getMeasuredWidth();
                }
            } else {
                layout.addView(view);
                sum += view.getMeasuredWidth();
            }
            hotListView.add(view);
        }
    }


    /**
     * 添加一行div
     *
     * @param layout 最外层布局
     * @return 新加入的布局
     */
    private LinearLayout createHorHotLayout(LinearLayout layout) {
        //新建一行
        LinearLayout layout2 = new LinearLayout(getActivity());
        // Each new row is horizontal, matches the container's width and is appended below the
        // earlier rows, so chips stack row by row.
        layout2.setOrientation(LinearLayout.HORIZONTAL);
        //放入父布局中
        layout.addView(layout2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout2;
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so it works whichever view currently has focus.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
    }

    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Horizontal-only scrolls (dy 0) and scrolls before any search leave the keyboard
            // alone.
            if (isSoftShow && dy != 0) {
                hideInput();
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Only hot chips register this fragment as their click listener.
        hotListClick(view.getId());
    }

    private void hotListClick(int id) {
        int i = 0;
        // Finds the tapped chip's position in hotListView. That position lines up with projectAd
        // because both were filled in order starting at index 0.
        while (i < hotListView.size()) {
            if (hotListView.get(i).getId() == id) {
                break;
            }
            i++;
        }
        //这是获取的项目信息
        Map<String, Object> temp = projectAd.get(i);
        String projectId = (String) temp.get("projectId");
        String projectName = (String) temp.get("projectName");
        String projectType = (String) temp.get("projectType");
    }


}
