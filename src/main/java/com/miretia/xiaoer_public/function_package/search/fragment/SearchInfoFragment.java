/*
 * Runs a text search screen inside its host activity. Typed text queries a remote search endpoint
 * and shows the results in a list, while an empty box shows saved search history as wrapped rows
 * of tags. The input's text watcher drives both paths: non-empty text hides history and calls
 * getListData, and empty text reloads history through getSearchRecordsList and
 * hotHistorySearchCreate. A query chosen with the keyboard search key or by tapping a history tag
 * goes into a result intent as searchTitle, and the host activity finishes; only the keyboard path
 * also appends it to history through saveSearchData. historyView and dataList share index order,
 * so a tapped tag's position finds its record.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchFragmentAdapter;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.adapter.SearchInfoAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.mvp.tool.APIHelper;
import com.miretia.xiaoer_public.mvp.tool.Params;
import com.miretia.xiaoer_public.point.BuyGuideActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own click listener for the history tags built in hotHistorySearchCreate; the other
 * controls get anonymous listeners in onViewCreated.
 */
public class SearchInfoFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.search_house_clean_all)
    ImageView searchHouseCleanAll;
    @BindView(R.id.ll_search_second)
    LinearLayout llSearchSecond;
    @BindView(R.id.act_cancel)
    TextView actCancel;

    @BindView(R.id.act_input_house_name)
    EditText actInputHouseName;
    @BindView(R.id.rv_search_house)
    RecyclerView rvSearchHouse;
    @BindView(R.id.act_empty_search_history)
    ImageView emptySearchHistory;
    @BindView(R.id.ll_home_hot)
    LinearLayout llHomeHot;
    @BindView(R.id.ll_new_search_tj)
    LinearLayout llNewSearchTj;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.hot_second_layout)
    LinearLayout hotSecondLayout;
    @BindView(R.id.ll_home_search_history)
    LinearLayout llHomeSearchHistory;
    @BindView(R.id.house_search_home_scroll)
    NestedScrollView homeSearchScroll;
    @BindView(R.id.search_home_history_layout)
    RelativeLayout homeHistoryLayout;

    @BindView(R.id.home_search_bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets every
     * bound view field back to null.
     */
    Unbinder unbinder;

    /**
     * Created by the first non-empty search response and reset to null with each new view, so null
     * means no results have been shown on the current view.
     */
    private SearchInfoAdapter adapter;
    /**
     * Last history list loaded by getSearchRecordsList; hotHistorySearchCreate removes entries
     * with empty titles from this same list, which keeps its indices matched to historyView.
     */
    private List<Map<String, Object>> dataList;
    private String hotName = null;
    /**
     * Pixel sizes read from dimension resources in onViewCreated and truncated to int; they size
     * the tag rows and the confirm dialog.
     */
    private int dip2;
    private int dip12;
    private int dip15;
    private int dip20;
    private int dip48;
    private int dip300;
    private String searchTitle;
    private Intent intent;
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * One view per history tag shown, in display order; historyClick maps a clicked view back to
     * its dataList index by its position here.
     */
    private List<View> historyView = new ArrayList<>();
    private List<View> hotSecondListView = new ArrayList<>();
    private List<Map<String, Object>> subNameAd;
    private List<Map<String, Object>> projectAd;
    private AdvertisementFragment advertisementFragment;
    /**
     * Becomes true at the first search request and stays true, which lets the results list's
     * scroll listener hide the keyboard.
     */
    private boolean isSoftShow = false;
    /**
     * Incremented on every search request. A response is applied only if the number it captured
     * still matches, so if "a" and then "ab" are typed (seq 1, then 2), a late response for "a" is
     * dropped.
     */
    private int searchSeq = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comprehensive_search, null);
        // Reset so that a recreated view gets a new adapter attached to its new RecyclerView,
        // because getListData sets an adapter only when this field is null.
        adapter = null;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dip2 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip20 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip48 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_48);
        dip300 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_300);

        // Extras come from the host activity's intent: searchTitle here, and hintText later as the
        // initial query.
        intent = getActivity().getIntent();
        searchTitle = intent.getStringExtra("searchTitle");

        llNewSearchTj.setVisibility(View.GONE);
        actInputHouseName.setHint("请输入您感兴趣的内容进行搜索");
        //广告
        advertisementFragment = (AdvertisementFragment)
                getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
        advertisementFragment.getView().setVisibility(View.GONE);
        llHomeHot.setVisibility(View.GONE);
        llSearchSecond.setVisibility(View.GONE);
        rvSearchHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchHouse.setNestedScrollingEnabled(false);
        //滚动事件
        homeSearchScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //解决scrollview滑动软键盘不隐藏问题
                ((SupperFragmentActivity) getActivity()).hideInput();
            }
        });
        //软键盘自动弹出
        final Timer t = new Timer();
        // Shows the keyboard once after 300 ms; the task cancels its own Timer, so the timer
        // thread ends after that single run.
        final EditText inputView = actInputHouseName;
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.showSoftInput(inputView, 0);
                t.cancel();
            }
        }, 300);

        actInputHouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text swaps the results list for the history area and reloads history; any
                // text hides history and shows the list.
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
                    getSearchRecordsList();
                }
                //当输入框有内容时发起搜索
                if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    list.clear();
                    getListData(actInputHouseName.getText().toString().trim(), 1, 20);
                } else {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The shared static input is written only while this fragment is visible to the
                // user, so a hidden page does not overwrite it.
                if (getUserVisibleHint()) {
                    HomeSearchFragmentAdapter.SEARCH_INPUT = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is already attached at this point, so a non-empty hintText extra starts a
        // search right away and an empty one loads history.
        actInputHouseName.setText(intent.getStringExtra("hintText"));
        //取消按钮事件
        actCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns result code 0, the value of Activity.RESULT_CANCELED, with an
                // empty searchTitle, then finishes and hides the keyboard.
                intent = new Intent(getActivity(), BuyGuideActivity.class);
                intent.putExtra("searchTitle", "");
                getActivity().setResult(0, intent);
                getActivity().finish();
                hideInput();
            }
        });
        //输入框清空按钮事件
        searchHouseCleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actInputHouseName.setText("");
            }
        });
        //清空搜索记录事件
        emptySearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //删除历史记录点击确定后显示
                //删除文件
                showDelHistory();
            }
        });

        //滚动事件
        rvSearchHouse.addOnScrollListener(listener);

        //键盘搜索按钮事件
        actInputHouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false, for other actions
                // and for blank input, leaves them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //手动隐藏键盘
                    InputMethodManager imm = (InputMethodManager) actInputHouseName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //输入框中文字
                    String input = actInputHouseName.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        return false;
                    }

                    // The saved record holds only searchTitle, the key that hotHistorySearchCreate
                    // and historyClick read.
                    Map<String, Object> map = new HashMap<>();
                    map.put("searchTitle", input);
                    intent = new Intent(getActivity(), BuyGuideActivity.class);
                    intent.putExtra("searchTitle", input);
                    getActivity().setResult(0, intent);
                    // Saved under the name infoSearch, the same name that getSearchRecordsList and
                    // the clear dialog pass to SearchUtil.
                    saveSearchData("infoSearch", input, map);
                    //关闭activity
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so focus and the keyboard
                        // are requested once, after the first layout. removeOnGlobalLayoutListener
                        // is used only above API 16; the older removeGlobalOnLayoutListener is
                        // used otherwise.
                        if (Build.VERSION_CODES.JELLY_BEAN < Build.VERSION.SDK_INT) {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        actInputHouseName.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(actInputHouseName, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
    }


    /**
     * Asks for confirmation before clearing. Only dialogEnsure clears the infoSearch history,
     * reloads it and hides both history views; cancel does nothing.
     */
    private void showDelHistory() {
        new SimpleDialog.Builder(getActivity())
                .setTitleBoldText(true)
                .setTitleText("提示")
                .setTitleColor(0xff000000)
                .setTitleSize(16)
                .setTitleTopMargin(dip20)
                .setTextColor(0xff000000)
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
                        SearchUtil.cleanHistory(getContext(), "infoSearch");
                        getSearchRecordsList();
                        llHomeSearchHistory.setVisibility(View.GONE);
                        homeHistoryLayout.setVisibility(View.GONE);
                        PromptHelper.displayMessage(getActivity(),
                                getString(R.string.search_history_delete_seccuss));
                    }

                    @Override
                    public void dialogCancel() {

                    }
                }).create().show();
    }

    /**
     * Setting the text fires the input watcher, so a non-empty input starts a search and a null or
     * empty one shows history.
     */
    public void setSearchInput(String input) {
        if (TextUtils.isEmpty(input)) {
            actInputHouseName.setText("");
        } else {
            actInputHouseName.setText(input);

        }
    }

    /**
     * Reloads stored history: a null or empty result hides the history area, and anything else
     * rebuilds the tag rows.
     */
    private void getSearchRecordsList() {
        dataList = SearchUtil.loadHistory(getContext(), "infoSearch");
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
     * Posts the query with the given page and size; only the newest request's response reaches the
     * list, and failures change nothing.
     */
    public void getListData(final String searchName, Integer page, Integer pageSize) {
        isSoftShow = true;
        final int seq = ++searchSeq;
        Params params = new Params();
        params.add("search", searchName)
                .add("key", "4")
                .add("page", page)
                .add("pageSize", pageSize);
        APIHelper.callConnect(getActivity(), "https://api.search-host.example/apiv1/base/search", params, new APIHelper.Callback() {
            @Override
            public void onSuccess(Object result) {
                if (seq != searchSeq) {
                    return;
                }
                if (!(result instanceof JSONArray)){
                    return;
                }
                JSONArray data = (JSONArray)result;
                // An empty result reloads history only if no adapter exists yet, which means no
                // results have been shown. Results from an earlier query are cleared otherwise.
                // Non-array results are ignored.
                if (data == null || data.size() == 0) {
                    if (adapter == null) {
                        getSearchRecordsList();
                    } else {
                        adapter.clean();
                    }
                    return;
                }
                // The adapter is created on the first non-empty result and reused afterwards;
                // clean before push replaces the shown results rather than appending to them.
                if (adapter == null) {
                    adapter = new SearchInfoAdapter(getActivity());
                    rvSearchHouse.setAdapter(adapter);
                }
                adapter.setStr(searchName);
                adapter.clean();
                adapter.push(data);
            }

            @Override
            public void onFail(String msg) {

            }
        }, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded 50 ms after resuming, and only when the box is empty, so results for
        // typed text stay in place.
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
        searchLayout.setBackgroundResource(R.drawable.icon_comprehensive_search);
    }

    /**
     * 历史搜索标签创建
     */
    private void hotHistorySearchCreate(List<Map<String, Object>> list) {
        // Rebuilds from scratch each time: old tag views and row layouts are dropped before up to
        // 20 titles are laid out.
        historyView.clear();
        llHomeSearchHistory.removeAllViews();
        // Available row width is the screen width minus dip15; width tracks how much of the
        // current row is already used.
        int layWidth = Utils.getScreenWidth(getActivity()) - dip15;
        int width = 0;
        LinearLayout layout = createHorHotLayout(llHomeSearchHistory);   // 创建一个LinearLayout实例
        // Entries with empty titles are removed from the passed list itself and i steps back, so
        // list and historyView positions stay matched for historyClick and removed entries don't
        // count toward the 20.
        for (int i = 0; i < list.size() && i < 20; i++) {
            String name = (String) list.get(i).get("searchTitle");
            if (TextUtils.isEmpty(name)) {
                list.remove(i);
                i--;
                continue;
            } else {
                // Titles go through Html.fromHtml, so markup in a stored title shows as plain
                // text.
                name = String.valueOf(Html.fromHtml(name));
            }
            View inflater = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
            inflater.setId(ToolHelper.generateViewId());
            inflater.setOnClickListener(this);
            TextView tv_name = inflater.findViewById(R.id.tv_hot_project);
            tv_name.setText(name);
            // measure(0, 0) passes an UNSPECIFIED spec, which gives the tag's natural width.
            inflater.measure(0, 0);
            // 判断设计的热门标签是否超过总宽度
            if (width + inflater.getMeasuredWidth() > layWidth) {
                //需要换行
                if (width + inflater.getMeasuredWidth() - dip12 > layWidth) {
                    //前一个标签点，上一个标签加自身已经超过总宽度，自身另起一行
                    layout = createHorHotLayout(llHomeSearchHistory);   // 创建一个LinearLayout实例
                    layout.addView(inflater);                           // 添加子项
                    width = inflater.getMeasuredWidth();
                } else {
                    // Example with layWidth 1000 px and dip12 36 px: width 900 plus a 110 px tag
                    // gives 1010, which is over the limit, but 1010 minus 36 is 974, so the tag
                    // stays on this row with its inner right margin set to 0; a 150 px tag gives
                    // 1014 and starts a new row.
                    LinearLayout item_layout = inflater.findViewById(R.id.item_layout);
                    LinearLayout.LayoutParams item_params = (LinearLayout.LayoutParams) item_layout.getLayoutParams();
                    item_params.rightMargin = 0;
                    layout.addView(inflater);
                    width += inflater.getMeasuredWidth();
                }
            } else {
                layout.addView(inflater);
                width += inflater.getMeasuredWidth();
            }
            historyView.add(inflater);
        }
    }

    /**
     * Appends a new full-width horizontal row to the given container and returns it to receive the
     * next tags.
     */
    private LinearLayout createHorHotLayout(LinearLayout llHomeSearchHistory) {
        LinearLayout layout = null;
        layout = new LinearLayout(getActivity());           // 创建一个LinearLayout实例
        layout.setBackgroundColor(Color.WHITE);
        layout.setOrientation(LinearLayout.HORIZONTAL);     // 设置布局的显示类型为水平显示
        llHomeSearchHistory.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * RecyclerView also calls onScrolled with dy 0 after layout changes, so only real vertical
     * scrolling after a search has started hides the keyboard.
     */
    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //搜索结果列表滚动时隐藏软键盘
            if (isSoftShow) {
                if (dy != 0) {
                    hideInput();
                }
            }
        }
    };

    /**
     * Uses the window's decor view token, so the keyboard is hidden whichever view has focus.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 历史搜索事件
     */
    @Override
    public void onClick(View view) {
        historyClick(view.getId());
    }

    /**
     * Finds the clicked tag's position by its generated id in historyView and reads the same
     * position in dataList. An id that isn't found, such as one from a view of an earlier rebuild,
     * is ignored, and an empty title does not finish the activity.
     */
    private void historyClick(int viewId) {
        int i = 0;
        for (; i < historyView.size(); i++) {
            if (historyView.get(i).getId() == viewId) {
                break;
            }
        }
        if (i >= historyView.size()) {
            return;
        }
        String name = (String) dataList.get(i).get("searchTitle");
        if (!TextUtils.isEmpty(name)) {
            intent = new Intent(getActivity(), BuyGuideActivity.class);
            intent.putExtra("searchTitle", name);
            getActivity().setResult(0, intent);
            getActivity().finish();
        }
    }
    /**
     * Stores history as a JSON list of maps under the key fileName, in the preferences file of the
     * same name. An earlier record with the same searchTitle is removed first; the oldest, at
     * index 0, is dropped when more than 19 remain; and the new record goes last. With 20 stored
     * and no match, the list drops to 19 and the add makes it 20 again.
     */
    public void saveSearchData(String fileName, String key, Map<String, Object> map) {
        SharedPreferences share = getActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        //得到Gson对象
        Gson gson = new Gson();
        //SharedPreferences文件获取数据
        String json = share.getString(fileName, "");
        List<Map<String, Object>> maps = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            maps.add(map);
        } else {
            //得到list后，修改数据
            maps = gson.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            for (int i = 0; i < maps.size(); i++) {
                String searchTitle = (String) maps.get(i).get("searchTitle");
                if (key.equals(searchTitle)) {
                    maps.remove(i);
                }
            }
            if (maps.size() > 19) {
                maps.remove(0);
            }
            maps.add(map);
        }
        //保存数据
        //将list转换为json
        json = gson.toJson(maps);
        //存入SharedPreferences
        share.edit().putString(fileName, json).commit();
    }
}
