/*
 * Drives a search screen for residential communities. When the input box is empty, it shows
 * locally stored search history as wrapped rows of tappable chips. When the box has text, it sends
 * the trimmed text to a remote search and shows the matches in a RecyclerView. onViewCreated wires
 * every listener and then sets the starting text from the host activity's intent, which triggers
 * the first search or history load. dataList and historyView are shared by the chip builder and
 * the click handler, and they must stay index-aligned. The keyboard is requested on open and
 * hidden on scrolling, cancel and search actions.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchFragmentAdapter;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.adapter.SubSearchHouseAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.mvp.tool.APIHelper;
import com.miretia.xiaoer_public.mvp.tool.Params;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnClickListener so that each history chip can use the fragment itself as its click
 * listener; onClick routes to historyClick.
 */
public class SearchSubFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.ll_new_search_tj)
    LinearLayout llNewSearchTj;
    @BindView(R.id.ll_search_second)
    LinearLayout llSearchSecond;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.act_cancel)
    TextView actCancel;
    @BindView(R.id.act_input_house_name)
    EditText actInputHouseName;
    @BindView(R.id.search_house_clean_all)
    ImageView searchHouseCleanAll;
    @BindView(R.id.rv_search_house)
    RecyclerView rvSearchHouse;
    @BindView(R.id.act_empty_search_history)
    ImageView emptySearchHistory;
    @BindView(R.id.ll_home_hot)
    LinearLayout llHomeHot;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.hot_second_layout)
    LinearLayout hotSecondLayout;
    @BindView(R.id.ll_home_search_history)
    LinearLayout llHomeSearchHistory;
    @BindView(R.id.house_search_home_scroll)
    NestedScrollView homeSearchScroll;

    private String hotName = null;

    private Intent intent;
    private AdvertisementFragment advertisementFragment;
    private List<Map<String, Object>> list = new ArrayList<>();
    private SubSearchHouseAdapter adapter;
    /**
     * Pixel sizes read from dimension resources in onViewCreated and truncated to int. They are
     * used for the chip row width, a chip's right margin and the confirmation dialog's layout.
     */
    private int dip2, dip12, dip15, dip20, dip48, dip300;
    //首页搜索历史
    private List<View> historyView = new ArrayList<>();
    /**
     * Last history list loaded by getSearchRecordsList. After hotHistorySearchCreate drops entries
     * with no label, entry i matches historyView entry i, and historyClick relies on this.
     */
    private List<Map<String, Object>> dataList;
    @BindView(R.id.search_home_history_layout)
    RelativeLayout homeHistoryLayout;
    @BindView(R.id.home_search_bar_layout)
    RelativeLayout barLayout;
    private List<Map<String, Object>> projectAd, subNameAd;
    private List<View> hotSecondListView = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Set to true by getListData and never reset here, so the RecyclerView scroll listener only
     * starts hiding the keyboard once a remote search has been sent.
     */
    private boolean isSoftShow = false;
    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Ignores callbacks with no vertical movement, such as the zero-delta call
            // RecyclerView makes after a layout pass.
            if (!isSoftShow || dy == 0) return;
            hideInput();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root takes no layout params from the container.
        View view = inflater.inflate(R.layout.fragment_comprehensive_search, null);
        // Reset so that getListData builds a fresh adapter for the newly inflated RecyclerView
        // instead of reusing one tied to an earlier view.
        adapter = null;
        // The returned Unbinder is kept for onDestroyView; until then, every @BindView field holds
        // a view from this layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound view fields, so a search response that arrives afterwards sees
        // actInputHouseName as null and is dropped in getListData.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dip2 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip20 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip48 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_48);
        dip300 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_300);

        // The host activity's intent supplies the starting text that is set at the end of this
        // method.
        intent = getActivity().getIntent();
        llNewSearchTj.setVisibility(View.GONE);
        actInputHouseName.setHint("请输入小区名称、地址或蓝牌号");

        //隐藏广告
        advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
        // Assumes the layout already holds a child fragment with this tag and that its view
        // exists; otherwise this line throws a NullPointerException.
        advertisementFragment.getView().setVisibility(View.GONE);
        llHomeHot.setVisibility(View.GONE);
        llSearchSecond.setVisibility(View.GONE);

        //RV设置
        rvSearchHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchHouse.setNestedScrollingEnabled(false);

        // Any scroll of the outer container hides the keyboard through the host activity, so the
        // host must be a SupperFragmentActivity or the cast throws.
        homeSearchScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ((SupperFragmentActivity) getActivity()).hideInput();
            }
        });

        //弹出键盘动作
        final EditText inputView = actInputHouseName;
        // One-shot timer: the task cancels its own timer and asks for the keyboard 300 ms after
        // setup, running on the timer's background thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputMethodManager = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(inputView, 0);
            }
        }, 300);

        actInputHouseName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text swaps the history panel for the results list. Empty text does the
                // reverse and reloads history, so it reflects searches saved in the meantime.
                if (s.length() > 0) {
                    searchHouseCleanAll.setVisibility(View.VISIBLE);
                    llHomeSearchHistory.setVisibility(View.GONE);
                    homeHistoryLayout.setVisibility(View.GONE);
                    rvSearchHouse.setVisibility(View.VISIBLE);
                } else {
                    searchHouseCleanAll.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(hotName))
                        llHomeSearchHistory.setVisibility(View.VISIBLE);
                    homeHistoryLayout.setVisibility(View.VISIBLE);
                    rvSearchHouse.setVisibility(View.GONE);
                    getSearchRecordsList();
                }
                // Decides on the trimmed text, so input made only of spaces hides the history yet
                // sends no request.
                if (TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    list.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();
                } else {
                    list.clear();
                    // Each keystroke with non-blank text sends a new request for page 1 with 20
                    // results; out-of-date answers are discarded in onSuccess.
                    getListData(actInputHouseName.getText().toString().trim(), 1, 20);
                }
                // The raw text is copied into the static field in HomeSearchFragmentAdapter only
                // while this fragment is marked visible.
                if (getUserVisibleHint())
                    HomeSearchFragmentAdapter.SEARCH_INPUT = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must follow addTextChangedListener. Setting the text fires onTextChanged, which starts
        // the first search or, for a null or empty extra, the history load.
        actInputHouseName.setText(intent.getStringExtra("hintText"));

        actCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                hideInput();
            }
        });

        searchHouseCleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing through setText routes back into onTextChanged, which restores the
                // history view.
                actInputHouseName.setText("");
            }
        });

        emptySearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelHistory();
            }
        });

        rvSearchHouse.addOnScrollListener(listener);
        /**
         *键盘单击事件
         */
        actInputHouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. It hides the keyboard and opens
                // results for the trimmed text, using it as both query and title. Blank input just
                // closes the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) actInputHouseName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String str_input = actInputHouseName.getText().toString().trim();
                    if (!TextUtils.isEmpty(str_input)) {
                        SearchUtil.startActivity(getActivity(), "title_search_sub", str_input, "", str_input);
                    }
                    return true;
                }
                return false;
            }
        });

        //等view初始化完成后再请求焦点事件
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so focus and keyboard are
                // requested only once. The newer removal method is used above API 16.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                //动态请求焦点，使其可以弹出键盘
                actInputHouseName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(actInputHouseName, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Asks for confirmation before wiping history; only the confirm button does anything.
     */
    private void showDelHistory() {
        new SimpleDialog.Builder(getActivity())
                .setTitleBoldText(true)
                .setTitleText("提示")
                .setTitleColor(Color.BLACK)
                .setTitleSize(16)
                .setTitleTopMargin(dip20)
                .setTextColor(Color.BLACK)
                .setTextSize(13)
                .setTextText("确定要清空历史记录吗？")
                .setTextTopMargin(dip2)
                .setLineTopMargin(dip20)
                .setCancelColor(0xff007aff)
                .setCancelSize(17)
                .setCancelText("取消")
                .setEnterColor(0xff007aff)
                .setEnterSize(17)
                .setEnterText("确定")
                .setMenuHeight(dip48)
                .setDialogWidth(dip300)
                .setBackId(com.netease.nim.uikit.R.drawable.back_corner8_solidffffff)
                .setBack(new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogEnsure() {
                        // Clears the store under the same key that getSearchRecordsList reads,
                        // then reloads, so dataList is emptied and both history panels are hidden.
                        SearchUtil.cleanHistory(getContext(), "subSearch");
                        getSearchRecordsList();
                        llHomeSearchHistory.setVisibility(View.GONE);
                        homeHistoryLayout.setVisibility(View.GONE);
                        PromptHelper.displayMessage(getActivity(), getString(R.string.search_history_delete_seccuss));
                    }

                    @Override
                    public void dialogCancel() {

                    }
                }).create().show();
    }

    /**
     * Replaces the input text, turning null or empty into an empty string. Either way,
     * onTextChanged runs and triggers a search or the history view.
     */
    public void setSearchInput(String hint) {
        if(TextUtils.isEmpty(hint)) {
            actInputHouseName.setText("");
        } else {
            actInputHouseName.setText(hint);
        }
    }

    /**
     * 获取本地的小区历史搜索记录
     */
    private void getSearchRecordsList() {
        // The result is kept in dataList for historyClick. A null or empty list hides both history
        // panels instead of rebuilding the chips.
        dataList = SearchUtil.loadHistory(getContext(), "subSearch");
        if (dataList != null && dataList.size() > 0) {
            llHomeSearchHistory.setVisibility(View.VISIBLE);
            homeHistoryLayout.setVisibility(View.VISIBLE);
            hotHistorySearchCreate(dataList);
        } else {
            llHomeSearchHistory.setVisibility(View.GONE);
            homeHistoryLayout.setVisibility(View.GONE);
        }
    }

    public void getListData(String search, Integer page, Integer pageSize) {
        isSoftShow = true;
        // Request parameters are the query text, a fixed key value, and the paging values passed
        // in.
        Params params = new Params().add("search", search).add("key", "8").add("page", page).add("pageSize", pageSize);
        APIHelper.callConnect(getActivity(), "https://api.example/apiv1/base/new_searchIndex", params, new APIHelper.Callback() {
            @Override
            public void onSuccess(Object result) {
                // Drops responses whose query no longer matches the trimmed input, e.g. a late
                // answer for "ab" after the user has typed "abc". Also drops responses arriving
                // after onDestroyView has nulled the views.
                if (actInputHouseName == null || !search.equals(actInputHouseName.getText().toString().trim()))
                    return;
                // Non-array results are ignored, leaving the current list as it is.
                if (!(result instanceof JSONArray))
                    return;
                JSONArray json = (JSONArray) result;

                // With no matches, earlier results are cleared. History is reloaded only if no
                // adapter exists yet. Non-array results and failures change nothing.
                if (json == null || json.size() == 0) {
                    if (adapter == null) {
                        getSearchRecordsList();
                    } else {
                        adapter.clean();
                    }
                } else {
                    // The adapter is created lazily on the first non-empty answer. Each later
                    // answer replaces the previous contents, with setStr handing the query to the
                    // adapter first.
                    if (adapter == null) {
                        adapter = new SubSearchHouseAdapter(getActivity());
                        rvSearchHouse.setAdapter(adapter);
                    }
                    adapter.setStr(search);
                    adapter.clean();
                    adapter.push(json);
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
        // With empty input, history is reloaded 50 ms later on the main thread, so searches saved
        // while the screen was away show up.
        if (TextUtils.isEmpty(actInputHouseName.getText().toString())) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSearchRecordsList();
                }
            }, 50);
        }
        barLayout.setBackgroundColor(Color.WHITE);
        searchLayout.setBackgroundResource(R.drawable.back_corner4_solidf5f5f5);
    }

    /**
     * 首页小区搜索记录
     *
     * @param hotList 搜索历史记录
     */
    private void hotHistorySearchCreate(List<Map<String, Object>> hotList) {
        // Rebuilds the chips from scratch with at most 20 of them, placing them left to right and
        // starting a new row when the next chip would overflow the width.
        historyView.clear();
        llHomeSearchHistory.removeAllViews();
        // Usable row width is the screen width minus dip15.
        int width = Utils.getScreenWidth(getActivity()) - dip15;
        LinearLayout currentLayout = createHorHotLayout(llHomeSearchHistory);
        int currentLayoutWidth = 0;
        for (int i = 0; i < hotList.size() && i < 20; ++i) {
            // The label falls back from projectName to title to subName; historyClick uses the
            // same order.
            String projectName = (String) hotList.get(i).get("projectName");
            if (TextUtils.isEmpty(projectName))
                projectName = (String) hotList.get(i).get("title");
            if (TextUtils.isEmpty(projectName))
                projectName = (String) hotList.get(i).get("subName");
            if (TextUtils.isEmpty(projectName)) {
                // Entries with no label are removed from the list itself, which is dataList, and i
                // steps back, so chip i keeps matching dataList entry i.
                hotList.remove(i);
                --i;
            } else {
                String sProject = String.valueOf(Html.fromHtml(projectName));
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
                // A fresh id lets historyClick find this chip in historyView.
                view.setId(ToolHelper.generateViewId());
                view.setOnClickListener(this);
                TextView tvProject = view.findViewById(R.id.tv_hot_project);
                tvProject.setText(sProject);
                // Measured with unspecified size to get the chip's natural width before placing
                // it.
                view.measure(0, 0);
                if (currentLayoutWidth + view.getMeasuredWidth() > width) {
                    //超长
                    if (currentLayoutWidth + view.getMeasuredWidth() - dip12 > width) {
                        currentLayout = createHorHotLayout(llHomeSearchHistory);
                        currentLayout.addView(view);
                        currentLayoutWidth = view.getMeasuredWidth();
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.findViewById(R.id.item_layout).getLayoutParams();
                        layoutParams.rightMargin = 0;
                        currentLayout.addView(view);
                        currentLayoutWidth += view.getMeasuredWidth();
                    }
                } else {
                    currentLayout.addView(view);
                    currentLayoutWidth += view.getMeasuredWidth();
                }
                historyView.add(view);
            }
        }
    }

    private LinearLayout createHorHotLayout(LinearLayout parentLayout) {
        // Appends a full-width horizontal row to the parent and returns it, so the following chips
        // are added to that row.
        LinearLayout horizontalLayout = new LinearLayout(getActivity());
        horizontalLayout.setBackgroundColor(Color.WHITE);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        parentLayout.addView(horizontalLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return horizontalLayout;
    }

    /**
     * 隐藏键盘事件
     */
    protected void hideInput() {
        // Uses the decor view's window token, so the keyboard closes whichever view holds focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Every history chip uses the fragment as its listener, so the clicked view's id
        // identifies the chip.
        historyClick(v.getId());
    }

    /**
     * 首页小区历史搜索记录点击事件
     *
     * @param id 被点击的记录视图id
     */
    private void historyClick(int id) {
        int index = 0;//下标
        String projectName, tableId, tableName;
        // Linear search for the chip's position. An id not found in historyView ends the click
        // without any action.
        while (index < historyView.size() && historyView.get(index).getId() != id) {
            ++index;
        }
        if (index >= historyView.size())
            return;
        projectName = (String) dataList.get(index).get("projectName");
        if (TextUtils.isEmpty(projectName))
            projectName = (String) dataList.get(index).get("title");
        if (TextUtils.isEmpty(projectName))
            projectName = (String) dataList.get(index).get("subName");
        tableId = (String) dataList.get(index).get("tableId");
        tableName = (String) dataList.get(index).get("tableName");
        // Only the tableName "title_search_sub" is passed through; any other value, null included,
        // becomes "only_search_sub".
        if (!"title_search_sub".equals(tableName)) {
            tableName = "only_search_sub";
        }
        // Opens the results with the stored tableId as the query and the chip's label as the
        // title.
        SearchUtil.startActivity(getActivity(), tableName, tableId, "", projectName);
    }

}
