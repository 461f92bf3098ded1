/*
 * Lets the user type a house search, then shows the matches page by page in a pull-to-refresh
 * list, or shows the stored recent searches when the box is empty. Every text edit resets paging
 * and requests page 1. Pull-down refresh does the same, and pull-up requests the next page. A
 * reply is ignored if the box no longer holds the text it was made for, and a failed page request
 * moves the page counter back. The search button, the cancel button and the Enter key all finish
 * the screen, with the typed text or an empty title put into the launching intent as the result.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.house.adapter.SRSearchHistoryDataAdapter;
import com.miretia.xiaoer_public.house.adapter.SRSearchHouseAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SRSearchHouseActivity extends SupperFragmentActivity {
    @BindView(R.id.search_house_bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.act_cancel)
    TextView actCancel;
    @BindView(R.id.act_input_house_name)
    EditText actInputHouseName;
    @BindView(R.id.rv_search_house)
    RecyclerView rvSearchHouse;
    @BindView(R.id.refresh_search_house)
    BaseSwipeRefreshLayout refreshSearchHouse;
    @BindView(R.id.act_recent_search_ll)
    LinearLayout recentSearchLL;
    @BindView(R.id.act_recent_search_list)
    RecyclerView recentSearchList;
    @BindView(R.id.act_empty_search_history)
    TextView emptySearchHistory;
    @BindView(R.id.search_house_clean_all)
    ImageView cleanBtn;
    private SRSearchHouseAdapter adapter;
    /**
     * One-based number of the last result page requested. OnMore raises it before the request, and
     * doFail lowers it again.
     */
    private int page = 1;
    /**
     * Backing list that every SRSearchHouseAdapter created here shares. It is cleared and refilled
     * in place, so the adapter must be notified after each change.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private String houseType;
    private String hintText;
    /**
     * Recent-search entries parsed from shared preferences. getSearchRecordsList replaces this
     * list on every call.
     */
    private List<Map<String, Object>> dataList;
    /**
     * The launching intent, kept so the "title" extra can be put on it and sent back through
     * setResult.
     */
    private Intent intent;
    private String houseTypes;
    private SRSearchHistoryDataAdapter searchHistotyAdapter;
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_house);
        ButterKnife.bind(this);
        hideSupperTitleView();
        intent = getIntent();
        // houseType is sent as the "key" request parameter. Together with houseTypes, it also
        // chooses the preferences key for the recent searches.
        houseType = intent.getStringExtra("key");
        houseTypes = intent.getStringExtra("houseTypes");
        hintText = intent.getStringExtra("hintText");
        actInputHouseName.setText(hintText);
        actInputHouseName.setSelection(hintText == null ? 0 : hintText.length());//光标显示在最后
        // If text arrives already filled in, page 1 is fetched at once and the screen opens in
        // results mode, with the orange "搜索" (search) button.
        if (!TextUtils.isEmpty(hintText) && hintText.length() > 0) {
            getListData(hintText, 1, 15);
            actInputHouseName.setText(hintText);
            actInputHouseName.setSelection(hintText.length());//光标显示在最后
            cleanBtn.setVisibility(View.VISIBLE);
            recentSearchLL.setVisibility(View.GONE);
            refreshSearchHouse.setVisibility(View.VISIBLE);
            actCancel.setText("搜索");
            actCancel.setTextColor(Color.rgb(255, 82, 40));
        }
        rvSearchHouse.setLayoutManager(new LinearLayoutManager(this));//线性布局
        recentSearchList.setLayoutManager(new LinearLayoutManager(this));//线性布局
        //给刷新控件设置上下拉监听事件
        refreshSearchHouse.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Refresh starts over from page 1 with an empty list. Nothing is fetched while the
                // box is blank, and the spinner is stopped straight away rather than when the
                // reply arrives.
                page = 1;
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    getListData(actInputHouseName.getText().toString().trim(), page, 15);
                }
                refreshSearchHouse.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The counter is raised before the request so that doFail can compare the page it
                // failed on with the current one.
                page++;
                if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    getListData(actInputHouseName.getText().toString().trim(), page, 20);
                }
                refreshSearchHouse.setLoadMore(false);
            }
        });

        //弹出键盘
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) actInputHouseName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(actInputHouseName, 0);
                timer.cancel();
            }
        }, 300);
        actInputHouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The action button reads "搜索" (search, orange) when the trimmed text is not
                // blank, and "取消" (cancel, grey) when it is. The click handler decides what to do
                // by reading this label.
                if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    actCancel.setText("搜索");
                    actCancel.setTextColor(Color.rgb(255, 82, 40));
                } else {
                    actCancel.setTextColor(Color.rgb(102, 102, 102));
                    actCancel.setText("取消");
                }
                // This test uses the raw length, so text made only of spaces still shows the
                // results pane. No request is sent in that case, because the fetch below checks
                // the trimmed text.
                if (s.length() > 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                    recentSearchLL.setVisibility(View.GONE);
                    refreshSearchHouse.setVisibility(View.VISIBLE);
                } else {
                    cleanBtn.setVisibility(View.INVISIBLE);
                    recentSearchLL.setVisibility(View.VISIBLE);
                    refreshSearchHouse.setVisibility(View.GONE);
                    getSearchRecordsList();
                }
                // Every edit clears the list; a non-blank one then refetches page 1, size 15. The
                // cleared list makes doSuccess create a fresh adapter.
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    page = 1;
                    getListData(actInputHouseName.getText().toString().trim(), 1, 15);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        actCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search returns the trimmed text as "title", and cancel returns an empty title.
                // In both cases the result code is 1 when houseTypes is "2" and 12 otherwise.
                if ("搜索".equals(actCancel.getText().toString().trim())) {
                    intent.putExtra("title", actInputHouseName.getText().toString().trim());
                    if ("2".equals(houseTypes)) {
                        setResult(1, intent);
                    } else {
                        setResult(12, intent);
                    }
                    finish();
                } else {
                    intent.putExtra("title", "");
                    if ("2".equals(houseTypes)) {
                        setResult(1, intent);
                    } else {
                        setResult(12, intent);
                    }
                    finish();
                }
                //关闭键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(SupperFragmentActivity.INPUT_METHOD_SERVICE);
                // finish() does not stop this method, so the keyboard is still hidden after the
                // result is set.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        });

        //清空搜索记录
        emptySearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the current category's history with an empty string. The reload below
                // then finds nothing to parse, dataList becomes null, and the panel is hidden.
                sp = getSharedPreferences("saveSRSearchData", MODE_PRIVATE);
                sp.edit().putString(getKey(), "").commit();
                if (searchHistotyAdapter != null) {
                    dataList.clear();
                    searchHistotyAdapter.notifyDataSetChanged();
                }
                getSearchRecordsList();
                recentSearchLL.setVisibility(View.GONE);
                PromptHelper.displayMessage(SRSearchHouseActivity.this, getString(R.string.search_history_delete_seccuss));
            }
        });
        //清空输入框
        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actInputHouseName.setText("");
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter works like the search button, but it always returns the trimmed text, even when
        // that text is empty. Returning true stops the key from reaching the text field.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(SupperFragmentActivity.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            intent.putExtra("title", actInputHouseName.getText().toString().trim());
            if ("2".equals(houseTypes)) {
                setResult(1, intent);
            } else {
                setResult(12, intent);
            }
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the recent searches each time the screen comes back, so changes saved elsewhere
        // under the same key appear here.
        getSearchRecordsList();
        barLayout.setBackgroundColor(Color.WHITE);
    }

    /**
     * 获取sp  key的值
     */
    private String getKey() {
        // Maps the type extras to a preferences key. houseType "5" is refined further by
        // houseTypes. Any value with no case leaves the key as "", so unknown types share one
        // history slot.
        String key = "";
        switch (houseType) {
            case ""://首页
                key = "home";
                break;
            case "1"://新房
                key = "news";
                break;
            case "4"://信
                key = "message";
                break;
            case "5"://楼
                switch (houseTypes) {
                    case "2"://二手房
                        key = "second";
                        break;
                    case "3"://租房
                        key = "rent";
                        break;
                    case "5"://小区
                        key = "plot";
                        break;
                }
                break;
        }
        return key;
    }

    /**
     * 获取搜索记录
     */
    private void getSearchRecordsList() {
        // Parses the stored JSON array of maps. A missing or empty value gives null and hides the
        // panel. The list is reversed, so the last stored entry shows first, and a new adapter is
        // attached on each call.
        Gson gson = new Gson();
        sp = getSharedPreferences("saveSRSearchData", MODE_PRIVATE);
        String key = getKey();
        String str = sp.getString(key, "");
        dataList = gson.fromJson(str, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        if (dataList != null) {
            recentSearchLL.setVisibility(View.VISIBLE);
            //实现list逆序排列
            Collections.reverse(dataList);
            searchHistotyAdapter = new SRSearchHistoryDataAdapter(this, dataList, houseTypes);
            recentSearchList.setAdapter(searchHistotyAdapter);
        } else {
            recentSearchLL.setVisibility(View.GONE);
        }
        if (searchHistotyAdapter != null) {
            searchHistotyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索
     */
    public void getListData(final String search, final Integer page, Integer pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("search", search);
        params.put("key", houseType);
        params.put("page", page);
        params.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(this, params, "https://api.house-search.example/apiv1/base/new_searchIndex", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> datas) {
                // Drops replies that no longer match the box. For example, if "ab" is sent and the
                // user then types "abc", the later "ab" reply is ignored and cannot overwrite the
                // "abc" results.
                if (!search.trim().equals(actInputHouseName.getText().toString().trim())) {
                    return;
                }
                List<Map<String, Object>> content = (List<Map<String, Object>>) datas.get("content");
                if (content != null && content.size() != 0) {
                    recentSearchLL.setVisibility(View.GONE);
                    refreshSearchHouse.setVisibility(View.VISIBLE);
                    // The page-1 reply clears the list, which makes it empty, so a new adapter is
                    // created and bound before the rows are added. Later pages just append to the
                    // list that is already bound.
                    if (page == 1) {
                        list.clear();
                    }
                    if (list.size() == 0) {//若加载第一页加载recyclerview
                        adapter = new SRSearchHouseAdapter(SRSearchHouseActivity.this, list, houseTypes);
                        rvSearchHouse.setAdapter(adapter);
                    }
                    list.addAll(content);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty reply keeps any results already shown, such as after a last page
                    // with no rows. With no results at all, the recent-search panel is shown
                    // instead.
                    if (adapter != null && list.size() != 0) {
                        recentSearchLL.setVisibility(View.GONE);
                        refreshSearchHouse.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        recentSearchLL.setVisibility(View.VISIBLE);
                        refreshSearchHouse.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void doFail(int failCode) {
                // Moves the counter back only for a failed page after the first that is still the
                // current page. Example: OnMore raises the page from 2 to 3 and that request
                // fails, so the page goes back to 2 and the next pull-up asks for 3 again.
                if (page > 1 && page == SRSearchHouseActivity.this.page) {
                    SRSearchHouseActivity.this.page--;
                }
            }
        }, false);
    }

    @Override
    protected void onPause() {
        //没有动画
        overridePendingTransition(0, 0);
        super.onPause();
        //关闭键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(SupperFragmentActivity.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

}
