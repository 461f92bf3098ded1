/*
 * Lets the user pick an office building and hands the choice back to the caller through setResult.
 * The choice comes either from a nearby list loaded at start or from name search results fetched
 * as the user types. initView wires the views and starts the nearby request, and each non-empty
 * text change clears the shared list and starts a name search. Every request goes through
 * latestOnly, which wraps the shared callback so only the answer to the most recent request
 * reaches it. That callback fills the list, attaches an adapter when the list starts empty, and
 * installs the item click handler that returns the chosen row.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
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

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.component.LocationManager;
import com.miretia.xiaoer_public.function_package.search.house.SearchPlotListAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfficeSearchActivity extends SupperFragmentActivity {
    private String latitude = "";
    private String longitude = "";
    private EditText act_search_such_edt;
    private TextView act_search_plot_cancel,search_plot_tv;
    private ListView search_plot_near_me;
    private ListView search_plot_list;
    /**
     * Written by getNearPlot and searchPlot before each request, and read by the callback to show
     * or hide the nearby header.
     */
    private boolean isNearList = true;
    /**
     * Rows the adapter displays. It is cleared on each non-empty text change and appended to by
     * the callback, so it must be empty before a new result set arrives or old rows would stay at
     * the top.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Incremented once per request by latestOnly; a wrapped callback forwards only while its
     * captured number still equals this value.
     */
    private int requestSeq;
    /**
     * Created when rows arrive into an empty list. It wraps list itself, so later changes to list
     * need only notifyDataSetChanged.
     */
    private SearchPlotListAdapter myAdapter;
    private InputMethodManager imm;
    private LinearLayout barLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.miretia.dalvinia_public.R.layout.activity_search_plot);
        hideSupperTitleView();
        initView();
    }

    private void initView() {
        act_search_such_edt = findViewById(R.id.act_search_such_edt);
        search_plot_near_me = findViewById(R.id.search_plot_near_me);
        search_plot_list = findViewById(R.id.search_plot_list);
        act_search_plot_cancel = findViewById(R.id.act_search_plot_cancel);
        search_plot_tv = findViewById(R.id.search_plot_tv);
        barLayout = findViewById(R.id.search_plot_bar_layout);

        search_plot_tv.setText("您的附近写字楼");
        act_search_such_edt.setHint("请输入写字楼名称");
        act_search_such_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing a character starts a search. Deleting back to an empty field
                // only relabels the button and sends no request, so the last results stay on
                // screen.
                if(!TextUtils.isEmpty(act_search_such_edt.getText().toString().trim())){
                    act_search_plot_cancel.setText("确定");
                    // Cleared before the request so that, when the answer arrives, the callback
                    // sees an empty list and rebuilds the adapter from scratch.
                    list.clear();
                    searchPlot(act_search_such_edt.getText().toString().trim(), 1, 10);
                }else{
                    act_search_plot_cancel.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        act_search_plot_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is checked untrimmed, so only a completely empty field closes the screen.
                String s = act_search_such_edt.getText().toString();
                if("".equals(s)){
                    finish();
                }else{

                    Intent intent = new Intent();
                    intent.putExtra("id", "");
                    intent.putExtra("selected", s);
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(act_search_plot_cancel.getWindowToken(), 0); //强制隐藏键盘
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

        // The coordinates are read once here from LocationManager's static fields, and getNearPlot
        // sends whatever they hold at this moment.
        longitude = LocationManager.sLongitude;
        latitude = LocationManager.sLatitude;
        // The nearby request takes the first sequence number from latestOnly, so a search typed
        // before it returns makes its answer be dropped.
        getNearPlot(1,100);
    }

    public void searchPlot(String reans, int page, int pageSize) {
        if(!TextUtils.isEmpty(reans)){
            // The shared callback reads this flag when a response arrives, to show or hide the
            // nearby header. It reflects the latest request started, which is the only one whose
            // answer is shown.
            isNearList = false;
            Map<String, Object> params = new HashMap<>();
            params.put("officeName",reans);
            // The query sends fixed paging values, page 1 and 100 rows, whatever the page and
            // pageSize arguments hold.
            params.put("page", 1);
            params.put("pageSize", 100);
            RequestHelper.readDataFromUrl(this, params,
                    "https://api.example/apiv1/house/viewOfficeDictionaryByName" , null, latestOnly(), false);
        }else{
            // An empty name falls back to the nearby list, which sets isNearList back to true.
            getNearPlot(1,100);
        }
    }

    /**
     * Shared handler, reached only through latestOnly wrappers. It serves both the nearby and the
     * name queries and expects "content" to hold a list of row maps.
     */
    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> objects) {
            final List<Map<String, Object>> mapTemp = (List<Map<String, Object>>) objects.get("content");
            if (isNearList) {
                search_plot_tv.setVisibility(View.VISIBLE);
            } else {
                search_plot_tv.setVisibility(View.GONE);
            }
            // With no rows, the message appears only when list is empty. An existing adapter is
            // still notified so that it redraws list, which a text change has already emptied.
            if (mapTemp.size()==0) {
                if (myAdapter!=null&&list.size()==0){
                    //如果请求没有数据，就是没有更多的数据
                    PromptHelper.displayMessage(OfficeSearchActivity.this,"没有数据");
                    myAdapter.notifyDataSetChanged();
                }else if(myAdapter!=null&&list.size()!=0){
                    myAdapter.notifyDataSetChanged();
                }else{
                    PromptHelper.displayMessage(OfficeSearchActivity.this,"没有数据");

                }

            } else {
                // A new adapter is attached to search_plot_near_me whenever rows arrive into an
                // empty list, which is once per new search.
                if(list.size()==0){
                    myAdapter = new SearchPlotListAdapter(OfficeSearchActivity.this, list);
                    search_plot_near_me.setAdapter(myAdapter);
                }
                list.addAll(mapTemp);
                myAdapter.notifyDataSetChanged();
                // The position indexes the accumulated list that the adapter shows.
                search_plot_near_me.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent = new Intent();
                        // Rows with a non-empty title return only that title. Other rows return
                        // regionName, name and an id; if both officeId and buildingID are
                        // non-empty, buildingID wins because it is written second.
                        if (list.get(position).get("title") != null
                                && list.get(position).get("title").toString().length() > 0) {
                            intent.putExtra("selected", list.get(position).get("title").toString());
                        } else{
                            intent.putExtra("filterType", list.get(position).get("regionName").toString());
                            if(!TextUtils.isEmpty((String) list.get(position).get("officeId"))){
                                intent.putExtra("id", (String)list.get(position).get("officeId"));
                            }
                            if(!TextUtils.isEmpty((String) list.get(position).get("buildingID"))){
                                intent.putExtra("id",(String) list.get(position).get("buildingID"));
                            }

                            intent.putExtra("selected", list.get(position).get("name").toString());
                        }

                        // RESULT_OK, the same result the typed-text path returns.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

        }

        @Override
        public void doFail(int i) {

        }
    };

    public void getNearPlot(int pageNum, int pageSize) {
        // Set before the request so the header is shown when this answer arrives.
        isNearList = true;
        Map<String, Object> params = new HashMap();
        params.put("distanceId","3");
        params.put("page", 1);
        // Paging is fixed at page 1 and 100 rows, and the pageNum and pageSize arguments are not
        // sent.
        params.put("pageSize",100);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        RequestHelper.readDataFromUrl(this, params, "https://api.example/apiv1/house/viewOfficeDictionaryList", latestOnly());
    }

    /**
     * Example: the nearby request at start gets 1, typing "a" gets 2 and typing "ab" gets 3. If
     * the reply to 2 arrives after 3 was started, requestSeq is already 3, so that reply is
     * dropped and only the reply to 3 reaches callback. Failures are filtered the same way.
     */
    private RequestHelper.RequestCallback latestOnly() {
        final int seq = ++requestSeq;
        return new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> objects) {
                if (seq == requestSeq) callback.doSuccess(objects);
            }

            @Override
            public void doFail(int i) {
                if (seq == requestSeq) callback.doFail(i);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bar colour is applied on every resume, not only when the activity is created.
        barLayout.setBackgroundColor(0xffEFEFEF);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
