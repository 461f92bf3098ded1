/*
 * Shows a paged, searchable list of job postings with a filter bar above it. Every reload path
 * (pull-to-refresh, the Enter key, the search button, the clear icon and each filter change) sets
 * page to 1, empties the adapter and calls loadData. Load-more instead increments page and appends
 * the rows it gets back. The shared Params body holds the search key, the paging values and every
 * active filter, so filters stay in force across searches until they are replaced or removed. The
 * adapter is created on the first non-empty result, which also starts three lookup requests whose
 * id/name lists are handed to the adapter.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterUtil;
import com.miretia.xiaoer_public.house.adapter.RecruitmentAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.mvp.tool.APIHelper;
import com.miretia.xiaoer_public.mvp.tool.Params;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 招聘求职
 **/
public class RecruitmentActivity extends SupperFragmentActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.rv_recruitment)
    RecyclerView rvRecruitment;
    @BindView(R.id.refresh_recruitment)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_box_et)
    EditText searchBoxEt;
    @BindView(R.id.tv_search_right)
    TextView tvSearchRight;
    @BindView(R.id.no_msg_layout)
    LinearLayout noMsgLayout;
    @BindView(R.id.icon_close)
    ImageView iconClose;
    private RecruitmentAdapter adapter;

    /**
     * A 1-based page index sent with each request. Every reload path sets it back to 1 and OnMore
     * increments it.
     */
    private int page = 1; //第几页
    /**
     * Request parameters reused across calls. loadData overwrites searchKey, page and pageSize
     * each time, and the filter listeners merge or remove their own keys, so whatever is stored
     * here goes out with every later request.
     */
    private Params body = new Params();
    // ------------过滤---------------
    private FilterFragment mFilterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment);
        ButterKnife.bind(this);

        //隐藏默认的头部
        hideSupperTitleView();
        // The fragment gets kind 37 and both listeners before it is attached by the transaction
        // further down.
        mFilterFragment = new FilterFragment();
        mFilterFragment.setFilterListener(filterChangeListener);
        mFilterFragment.setKind(37, null);
        mFilterFragment.setFilterCostumTextListener(onFilterCustomMoreListener);

        rvRecruitment.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Refresh restarts from page 1 with an empty list. The spinner is turned off at
                // once rather than when the response arrives.
                page = 1;
                if (adapter != null) {
                    adapter.clean();
                }
                loadData(searchBoxEt.getText().toString(), page, 10);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // Load-more asks for the next page of 10 rows. If that request fails, onFail in
                // loadData steps page back so the same page is asked for again.
                page++;
                loadData(searchBoxEt.getText().toString(), page, 10);
                swipeRefreshLayout.setLoadMore(false);
            }
        });
        // First load, for page 1 with whatever the search box currently holds.
        loadData(searchBoxEt.getText().toString(), 1, 10);

        getSupportFragmentManager().beginTransaction().replace(R.id.ll_recruitment_filter, mFilterFragment, "filter").commit();

        searchBoxEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-up of Enter starts a search, so one press runs one query. Returning
                // true consumes the event, while other keys fall through to the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    page = 1;
                    if (adapter != null) {
                        adapter.clean();
                    }
                    loadData(searchBoxEt.getText().toString(), page, 10);
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        searchBoxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    iconClose.setVisibility(View.INVISIBLE);
                } else {
                    iconClose.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSearchRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                if (adapter != null) {
                    adapter.clean();
                }
                loadData(searchBoxEt.getText().toString(), page, 10);
                hideKeyboard();
            }
        });
        iconClose.setOnClickListener(view -> {
            // Clearing the text also fires afterTextChanged, which hides this icon. The list is
            // then reloaded with an empty search key.
            searchBoxEt.setText("");
            page = 1;
            if (adapter != null) {
                adapter.clean();
            }
            loadData(searchBoxEt.getText().toString(), page, 10);
            hideKeyboard();
        });

        rvRecruitment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, hides the keyboard.
                hideKeyboard();
            }
        });
    }
    /**
     * If nothing has focus, getCurrentFocus returns null and the resulting exception is caught and
     * printed, so callers need no focus check.
     */
    private void hideKeyboard(){
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the three paging values into the shared body and sends it. Rows from the response are
     * appended to the adapter, so callers that start over must clean the adapter first. For
     * example, page 3 with pageSize 10 asks for the third block of 10 rows while the rows from
     * pages 1 and 2 stay on screen.
     */
    void loadData(String searchKey, Integer page, Integer pageSize) {
        body.add("searchKey", searchKey).add("page", page).add("pageSize", pageSize);
        APIHelper.callConnect(RecruitmentActivity.this, "https://api.listings.example/apiv1/other/searchCompanyJob", body, new APIHelper.Callback() {
            @Override
            public void onSuccess(Object result) {
                // Any result that is not a JSON array is ignored and leaves the screen as it is.
                if (!(result instanceof JSONArray)) return;

                JSONArray jsonArray = (JSONArray) result;
                if (jsonArray != null && jsonArray.size() != 0) {
                    // The adapter is created on the first non-empty page, and the three lookups
                    // start only here. They therefore run once per activity, and their callbacks
                    // can rely on adapter being set.
                    if (adapter == null) {
                        adapter = new RecruitmentAdapter(RecruitmentActivity.this);
                        rvRecruitment.setAdapter(adapter);
                        httpData("https://api.listings.example/apiv1/other/inductionFilter", null, 82);
                        httpData("https://api.listings.example/apiv1/other/educationFilter", null, 83);
                        httpData("https://api.listings.example/apiv1/other/workingLifeFilter", null, 84);
                    }
                    noMsgLayout.setVisibility(View.GONE);
                    rvRecruitment.setVisibility(View.VISIBLE);
                    adapter.push(jsonArray);
                } else {
                    // An empty page after earlier rows means the end was reached, so only a toast
                    // is shown. An empty first page switches to the empty-state layout.
                    if (adapter != null && adapter.getItemCount() != 0) {
                        PromptHelper.displayMessage(RecruitmentActivity.this, "没有更多了");
                    } else {
                        noMsgLayout.setVisibility(View.VISIBLE);
                        rvRecruitment.setVisibility(View.GONE);
                    }
                }
            }

            // A failed load-more gives its page number back. If the list is empty, the empty-state
            // layout is shown.
            @Override
            public void onFail(String msg) {
                if (page > 1 && RecruitmentActivity.this.page == page) {
                    RecruitmentActivity.this.page--;
                }
                if (adapter == null || adapter.getItemCount() == 0) {
                    noMsgLayout.setVisibility(View.VISIBLE);
                    rvRecruitment.setVisibility(View.GONE);
                }
            }
        }, false);
    }

    FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder record, Map<String, Object> map) {
            // The filter reports the region under regionId, but this search takes it as jobRegion,
            // so the key is renamed before merging. For example, {regionId: 5} becomes {jobRegion:
            // 5}.
            if (map.containsKey("regionId")) {
                map.put("jobRegion", map.remove("regionId"));
            }
            // Selected values overwrite earlier ones with the same key in body, and the list then
            // restarts from page 1.
            body.getAll().putAll(map);
            page = 1;
            if (adapter != null) {
                adapter.clean();
            }
            loadData(searchBoxEt.getText().toString(), page, 10);
        }
    };

    FilterFragment.OnFilterCustomMoreListener onFilterCustomMoreListener = new FilterFragment.OnFilterCustomMoreListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder recorder, Map<String, Object> map) {
            if (recorder != null) {
                // Drops the previous value of this filter's detail parameter so that a deselected
                // option is not sent again.
                body.getAll().remove(FilterUtil.getDetailsParamKey(recorder.filterType));
            }

            //互斥条件
            String[] keys = new String[]{"jobWelfareType", "jobWorkingLifeType"};
            // Must run before the merge below, because it removes exclusive keys that the new map
            // does not carry.
            rentSellMore(map, keys);
            if (map != null) {
                body.getAll().putAll(map);
            }

            page = 1;
            if (adapter != null) {
                adapter.clean();
            }
            loadData(searchBoxEt.getText().toString(), page, 10);
        }
    };

    /**
     * keys需要互斥的参数
     */
    private void rentSellMore(Map<String, Object> map, String[] keys) {
        // For each key in keys that body already holds, the key is removed when map is null or
        // lacks it. Example: body holds jobWelfareType and jobWorkingLifeType and map holds only
        // jobWorkingLifeType. jobWelfareType is removed, and the later putAll replaces
        // jobWorkingLifeType.
        if (body.getAll() == null) {
            return;
        }
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            if (body.getAll().containsKey(key)) {
                if (map == null) {
                    body.getAll().remove(key);
                } else if (!map.containsKey(key)) {
                    body.getAll().remove(key);
                }
            }
        }
    }

    //入职时间
    private void induction(Map<String, Object> data) {
        // Reads the content list of {id, name} maps into two parallel lists, so index i of the ids
        // matches index i of the names. A missing content list leaves the adapter unchanged. Each
        // id and name must be a String, or the cast throws.
        List<Object> list = (List<Object>) data.get("content");
        List<String> indectionIds = new ArrayList<>();
        List<String> indectionNames = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = (Map<String, Object>) list.get(i);
                indectionIds.add((String) map.get("id"));
                indectionNames.add((String) map.get("name"));
            }
            adapter.setIndectionIds(indectionIds);
            adapter.setIndectionNames(indectionNames);
            adapter.notifyDataSetChanged();
        }
    }

    //教育
    private void education(Map<String, Object> data) {
        // Same parsing as induction, for the education lookup.
        List<Object> list = (List<Object>) data.get("content");
        List<String> educationIds = new ArrayList<>();
        List<String> educationNames = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = (Map<String, Object>) list.get(i);
                educationIds.add((String) map.get("id"));
                educationNames.add((String) map.get("name"));
            }
            adapter.setEducationIds(educationIds);
            adapter.setEducationNames(educationNames);
            adapter.notifyDataSetChanged();
        }
    }

    //工作经验
    private void workLife(Map<String, Object> data) {
        // Same parsing as induction, for the working-life lookup.
        List<Object> list = (List<Object>) data.get("content");
        List<String> workIds = new ArrayList<>();
        List<String> workNames = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = (Map<String, Object>) list.get(i);
                workIds.add((String) map.get("id"));
                workNames.add((String) map.get("name"));
            }
            adapter.setWorkIds(workIds);
            adapter.setWorkNames(workNames);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Fetches one lookup list and routes the reply by type: 82 goes to induction, 83 to education
     * and 84 to workLife, and any other type is ignored. A failure does nothing, so the adapter
     * never receives that list.
     */
    private void httpData(String url, Map<String, Object> params, int type) {
        RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                switch (type) {
                    case 82:
                        induction(map);
                        break;
                    case 83:
                        education(map);
                        break;
                    case 84:
                        workLife(map);
                        break;
                }
            }

            @Override
            public void doFail(int error_code) {
            }
        });
    }
}
