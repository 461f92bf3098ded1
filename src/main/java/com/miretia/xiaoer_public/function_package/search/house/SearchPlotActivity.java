/*
 * Lets the user pick a residential community, either from a list near the current location or by
 * typing part of its name, and returns the choice to the caller as a result. On start it loads the
 * nearby list, and each edit that leaves text in the search box clears the rows and sends a name
 * search. Both requests go through latestOnly, which numbers them so that only the newest answer
 * reaches the shared callback. That callback fills list, shows it in search_plot_near_me and sets
 * the row click that returns an id and a name. The cancel button instead returns the typed text
 * with an empty id.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.component.LocationManager;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小区搜索
 */
public class SearchPlotActivity extends SupperFragmentActivity {
    private EditText act_search_such_edt;
    private TextView act_search_plot_cancel;
    private TextView search_plot_tv;
    private LinearLayout barLayout;
    private ListView search_plot_near_me;
    private ListView search_plot_list;
    /**
     * Tells the shared callback which request answered; the nearby label shows only for the near
     * list. It is set just before each request, and only the latest request's answer is shown.
     */
    private boolean isNearList = true ;
    private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    /**
     * Number of the most recent request; latestOnly raises it once per request and compares
     * against it when an answer arrives.
     */
    private int requestSeq;
    private SearchPlotListAdapter myAdapter;
    /**
     * Both coordinates are copied from LocationManager once in initView and sent with the nearby
     * request, so later location changes are not seen here.
     */
    private String latitude; //纬度
    private String longitude; //经度
    private InputMethodManager imm;

    public SearchPlotActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_plot);
        hideSupperTitleView();
        // The status bar and the bar layout set in onResume use the same light grey.
        setStatusBarColor(Color.parseColor("#EFEFEF"));
        initView();
    }

    private void initView() {
        act_search_such_edt = findViewById(R.id.act_search_such_edt);
        search_plot_near_me = findViewById(R.id.search_plot_near_me);
        search_plot_list = findViewById(R.id.search_plot_list);
        act_search_plot_cancel = findViewById(R.id.act_search_plot_cancel);
        search_plot_tv = findViewById(R.id.search_plot_tv);
        barLayout = findViewById(R.id.search_plot_bar_layout);




        act_search_such_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text that is non-empty after trimming starts a search; emptying the box
                // sends nothing and leaves the current rows.
                if(!TextUtils.isEmpty(act_search_such_edt.getText().toString().trim())){
                    //请求输入框的数据
                    list.clear();
                    // The adapter is told about the cleared rows at once, so the old results
                    // disappear while the search is pending.
                    if (myAdapter != null) myAdapter.notifyDataSetChanged();
                    // Each keystroke that leaves text sends a new request, which is why latestOnly
                    // drops older answers.
                    searchPlot(act_search_such_edt.getText().toString().trim(), 1, 10);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //添加取消的监听事件
        act_search_plot_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = act_search_such_edt.getText().toString();
                if ("".equals(keyword)) {
                    PromptHelper.displayMessage(SearchPlotActivity.this, "请输入小区");
                } else {
                    // 返回给上页面
                    Intent backIntent = new Intent();
                    // The typed text becomes the selection with an empty id, so the caller gets a
                    // free-text name rather than a list entry.
                    backIntent.putExtra("id", "");
                    backIntent.putExtra("selected", keyword);
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(act_search_plot_cancel.getWindowToken(), 0);
                    setResult(Activity.RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        longitude = LocationManager.sLongitude;
        latitude = LocationManager.sLatitude;

        // The nearby list is requested only after the coordinates are copied, because the request
        // sends them.
        getNearPlot(1, 100);

    }

    /**
     * 按名称模糊搜索小区
     * @param subName
     * @param page
     * @param pageSize
     */

    public void searchPlot(String subName, int page, int pageSize){
        if(TextUtils.isEmpty(subName)){
            // 输入框数据为空，显示的自己所在的小区
            getNearPlot(1, 100);
        }else{
            isNearList = false;
            Map<String, Object> map = new HashMap<>();
            map.put("subName", subName);
            map.put("page", 1);
            map.put("pageSize", 100);
            //此时请求的模糊搜索的数据
            RequestHelper.readDataFromUrl(this, map, "https://api.property.example/apiv1/house/subByName", null, latestOnly(), false);
        }
    }


    /**
     * 获取与当前所在位置最近的小区列表
     * @param page
     * @param pageSize
     */

    public void getNearPlot(int page, int pageSize) {
        isNearList = true ;
        Map<String, Object> map = new HashMap<>();

        map.put("distanceId", "3");
        map.put("page", 1);
        map.put("pageSize", 100);
        map.put("longitude", longitude);
        map.put("latitude", latitude);

        RequestHelper.readDataFromUrl(this, map, "https://api.property.example/apiv1/house/viewDistrictList", latestOnly());
    }

    private RequestHelper.RequestCallback latestOnly() {
        // The number is captured per request. Example: the nearby load takes 1, typing a takes 2
        // and typing ab takes 3; if the answer for 2 arrives after 3 was sent, 2 no longer equals
        // requestSeq and the answer is dropped, failures included.
        final int seq = ++requestSeq;
        return new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                if (seq == requestSeq) callback.doSuccess(content);
            }

            @Override
            public void doFail(int status) {
                if (seq == requestSeq) callback.doFail(status);
            }
        };
    }

    /**
     * Shared handler for both lists; failures are ignored, so a failed request leaves the rows as
     * they are.
     */
    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {//列表请求成功的回调函数;

        @Override
        public void doFail(int arg0) {

        }

        @Override
        public void doSuccess(Map<String, Object> map) {
            final List<Map<String, Object>> mapTemp = (List<Map<String, Object>>) map.get("content");
            if (isNearList) {
                search_plot_tv.setVisibility(View.VISIBLE);
            }else {
                search_plot_tv.setVisibility(View.GONE);
            }
            // Empty answer: with an adapter and no rows the toast shows and the empty list is
            // redrawn; with rows still held they are only redrawn; before any adapter exists only
            // the toast shows.
            if (mapTemp.size() == 0 ) {
                    if (myAdapter != null && list.size() == 0) {
                        Toast.makeText(SearchPlotActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        myAdapter.notifyDataSetChanged();
                    } else if(myAdapter != null && !(list.size() == 0)) {
                        myAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(SearchPlotActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    }
            } else {
                // The adapter is created on the first non-empty response; each response then
                // replaces the shown rows.
                if (myAdapter == null) {
                    //适配数据
                    myAdapter = new SearchPlotListAdapter(SearchPlotActivity.this, list);
                    // Attached to search_plot_near_me, which then shows both nearby and search
                    // results.
                    search_plot_near_me.setAdapter(myAdapter);
                }
                list.clear();
                list.addAll(mapTemp);

                myAdapter.notifyDataSetChanged();
                // The listener is replaced on each non-empty response and reads from the shown
                // rows.
                search_plot_near_me.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        // Row data is read from list by position at tap time, so it matches the
                        // rows shown when tapped.
                        intent.putExtra("id", list.get(position).get("subId").toString());
                        // The returned name is title when it is non-empty, otherwise subName.
                        if(list.get(position).get("title") == null || !(list.get(position).get("title").toString().length() > 0) ){
                            intent.putExtra("selected", list.get(position).get("subName").toString());
                        }else {
                            intent.putExtra("selected", list.get(position).get("title").toString());
                        }
                        SearchPlotActivity.this.setResult(RESULT_OK, intent);
                        SearchPlotActivity.this.finish();
                    }
                });
            }

        }
    };


    /**
     * Runs on every resume, so the bar colour is applied again after the user comes back to this
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //设置背景色
        barLayout.setBackgroundColor(0xffefefef);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}
