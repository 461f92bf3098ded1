/*
 * Lets the user pick a place and hands it back to the calling screen as a RESULT_OK intent with
 * "name", "latitude" and "longitude" string extras. On creation it binds the views, sets up a
 * nearby-places list and a suggestion list, and checks fine location permission. When the Baidu
 * location client reports its first result, or when permission is refused, it requests a paged
 * list of nearby places from the server. Typing in the search box hides that list and shows
 * suggestions from a Tencent keyword search instead. Tapping an entry in either list sets the
 * result and finishes. The page counter, the coordinate strings and the isFirst flag are shared by
 * the location callback, the load-more listener and the request callbacks.
 */
package com.miretia.xiaoer_public.creative_center.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.creative_center.adapter.SugAdapter;
import com.miretia.xiaoer_public.creative_center.adapter.WhereAreYoutAdapter;
import com.miretia.xiaoer_public.creative_center.model.TencentPoiInfo;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhereAreYouActivity extends SupperFragmentActivity implements View.OnClickListener {


    @BindView(R.id.act_input_search)
    EditText act_input_search;

    /**
     * 选中地点
     */
    public static final int REQUEST_SELECT_ADDRESS = 33;
    /**
     * 通勤地点
     */
    public static final int REQUEST_SELECT_COMMUTING = 34;
    @BindView(R.id.search_house_clean_all)
    ImageView searchHouseCleanAll;
    @BindView(R.id.back_button_ll)
    LinearLayout back_button_ll;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private WhereAreYoutAdapter adapter;

    private TencentSearch mTencentSearch;

    /**
     * Stays null until permission is granted and initPositioning builds it; onDestroy stops it
     * only when it is non-null.
     */
    private LocationClient mLocationClient = null;
    @BindView(R.id.refresh)
    BaseSwipeRefreshLayout refresh;
    //是否是首次定位
    private boolean isFirst = false;
    /**
     * Coordinates are kept as text and sent as-is with the nearby query. They are set to empty
     * strings when location fails or permission is denied, so the query still goes out without a
     * position.
     */
    private String mLatitude;
    private String mLongitude;
    //权限
    @BindView(R.id.ll_camera_perssion)
    LinearLayout llCameraPerssion;
    /**
     * One-based page of the nearby list. OnMore raises it before each request, and doFail lowers
     * it again while it is above 1, so a failed page is requested again on the next scroll.
     */
    private int page = 1;

    //地点下拉之后加载更多的小label
    @BindView(R.id.sug_recycler_view)
    RecyclerView sug_recycler_view;
    private SugAdapter sugAdapter;
    @BindView(R.id.sug_refresh)
    BaseSwipeRefreshLayout sug_refresh;
    private int pageNum = 0;

    /**
     * Passes the light status bar theme to the base activity's constructor.
     */
    public WhereAreYouActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_where_are_you);
        setStatusBarColor(Color.parseColor("#fff5f5f5"));
        hideSupperTitleView();
        // Must run before initData and initView, because both use the bound view fields, which are
        // null until binding.
        ButterKnife.bind(this);
        initData();
        initView();
        setListener();
        // Runs before initPositioning, so the agreement flag is already set when the
        // LocationClient is constructed.
        LocationClient.setAgreePrivacy(true);
        initPositioning();
    }

    private void initPositioning() {
        // Without permission, this asks for it with request code 110, which
        // onRequestPermissionsResult checks, and shows the permission hint panel. With permission,
        // it starts location with address info, GPS on and bd09ll coordinates.
        boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if(!permission){
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 110);
            llCameraPerssion.setVisibility(View.VISIBLE);
        }else{
            try {
                // If construction throws, mLocationClient stays null and the null check below
                // skips start. In that case no location callback comes and the nearby list is
                // never loaded.
                mLocationClient = new LocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //声明LocationClientOption对象
            LocationClientOption option = new LocationClientOption();
            //设置是否需要地址信息
            option.setIsNeedAddress(true);
            //设置是否需要地址描述
            option.setIsNeedLocationDescribe(true);
            option.setOpenGps(true);
            //设置地址更新频率，单位是毫秒
            option.setScanSpan(3600000);
            //设置返回坐标类型
            option.setCoorType("bd09ll");
            if (mLocationClient != null) {
                mLocationClient.setLocOption(option);
                MyLocationListener listener = new MyLocationListener();
                mLocationClient.registerLocationListener(listener);
                mLocationClient.start();
            }
        }

    }

    private void setListener() {
        back_button_ll.setOnClickListener(this);
        searchHouseCleanAll.setOnClickListener(this);
    }

    private void initData() {
        // The nearby list and the suggestion list share the screen area, and the TextWatcher below
        // decides which one is visible.
        adapter = new WhereAreYoutAdapter(this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);

        //地点下拉之后加载更多的小label
        sugAdapter = new SugAdapter(this);
        sug_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        sug_recycler_view.setAdapter(sugAdapter);

        // 初始化腾讯地图搜索
        mTencentSearch = new TencentSearch(this);
    }

    private void initView() {
        // Only the footer of the nearby list is used. OnMore advances page and requests the next
        // 20 items, then ends the loading state at once instead of waiting for the reply.
        refresh.setIsHeadEnable(false);
        refresh.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {

            }

            @Override
            public void OnMore() {
                page++;
                getNearData();
                refresh.setLoadMore(false);
            }
        });

        //地点下拉之后加载更多的小label
        sug_refresh.setIsHeadEnable(false);
        // With the footer disabled, the suggestion list does not offer load-more, so it shows only
        // what one searchInCity call returns.
        sug_refresh.setIsFootEnable(false);
        sug_refresh.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {

            }

            @Override
            public void OnMore() {
                pageNum = pageNum + 1;
                searchInCity(act_input_search.getText().toString());
                sug_refresh.setLoadMore(false);
            }
        });
        // Non-empty text shows the clear button and the suggestion list and makes the nearby list
        // INVISIBLE, which keeps its layout and scroll position. Empty text reverses this.
        act_input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    searchHouseCleanAll.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.INVISIBLE);
                    refresh.setVisibility(View.VISIBLE);
                    sug_recycler_view.setVisibility(View.VISIBLE);
                    sug_refresh.setVisibility(View.VISIBLE);
                } else {
                    searchHouseCleanAll.setVisibility(View.INVISIBLE);
                    recycler_view.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.VISIBLE);
                    sug_recycler_view.setVisibility(View.INVISIBLE);
                    sug_refresh.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke clears the old suggestions and starts a
                // new search. For empty text, searchInCity returns at once and the list stays
                // cleared.
                sugAdapter.clearData();
                searchInCity(s.toString());
            }
        });

    }

    /**
     * 搜索地址
     * @param keyword
     */
    private void searchInCity(String keyword) {
        // Returns before any request for empty text, for example after the clear button sets the
        // box to "". The search is limited to one fixed city region with autoExtend off, and asks
        // for the first 20 matches.
        if (TextUtils.isEmpty(keyword)) return;
//设置搜索区域
        SearchParam.Region region = new SearchParam.Region("沈阳")
                .autoExtend(false);
//构建请求参数
        SearchParam param = new SearchParam(keyword, region)
                .pageIndex(1)   //页码
                .pageSize(20);  //每页数量
//调用搜索
        mTencentSearch.search(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject object) {
                // A null response object is dropped without touching the list.
                if (object == null) {
                    return;
                }
                // Replies can arrive out of order while the user types. A reply is kept only if
                // its keyword still equals the box text, so a reply for "ab" that arrives after
                // the text became "abc" is ignored.
                if (!keyword.equals(act_input_search.getText().toString())) {
                    return;
                }
                // The cast assumes the search reply is a SearchResultObject.
                SearchResultObject result = (SearchResultObject) object;
                if (result.data == null || result.data.isEmpty()) {
                    return;
                }
                List<TencentPoiInfo> tencentPoiInfos = new ArrayList<>();
                for (SearchResultObject.SearchResultData data : result.data) {
                    // A missing title or address becomes "", and a missing position becomes 0,0.
                    // This way each result item still produces one list entry.
                    String name = data.title != null ? data.title : "";
                    String address = data.address != null ? data.address : "";
                    double lat = data.latLng != null ? data.latLng.latitude : 0;
                    double lng = data.latLng != null ? data.latLng.longitude : 0;
                    tencentPoiInfos.add(new TencentPoiInfo(name, address, lat, lng));
                }
                // 使用返回的数据
                sugAdapter.setTencentItemList(tencentPoiInfos);
                // The listener is set again after every successful search. It returns the tapped
                // place and closes the screen, just like the nearby list's listener.
                sugAdapter.setOnItemClickListener(new SugAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClickListener(String title, String lat, String lon) {
                        Intent intent = new Intent();
                        intent.putExtra("name", title);
                        intent.putExtra("latitude", lat);
                        intent.putExtra("longitude", lon);
                        WhereAreYouActivity.this.setResult(RESULT_OK, intent);
                        // 隐藏键盘
                        if(WhereAreYouActivity.this.getCurrentFocus() != null){
                            // Hides the keyboard from the focused view before finishing. The focus
                            // check is needed because getWindowToken is called on that view.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(WhereAreYouActivity.this.getCurrentFocus().getWindowToken(), 0);
                        }
                        WhereAreYouActivity.this.finish();
                    }

                });


            }

            // Only logs the failure. The suggestion list stays as afterTextChanged left it.
            @Override
            public void onFailure(int statusCode, String message, Throwable throwable) {
                // 处理请求失败
                Log.e("WhereAreYouActivity", "腾讯地图搜索失败，状态码: " + statusCode + ", 错误信息: " + message, throwable);
                // 失败后保持原有的推荐列表显示，不清空
            }
        });


    }


    /**
     * 周边地址
     */
    private void getNearData() {
        // Sends page, a page size of 20 and both coordinate strings, which are empty when the
        // position is unknown. Type 122 routes the reply to setLocationInfo and failures to the
        // page rollback in doFail.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("longitude", mLongitude);
        params.put("latitude", mLatitude);
        Log.e("TAG", "我在哪搜索附近地址" + JSON.toJSONString(params));
        httpData("https://api.example/apiv1/note/checkLocationInfo", params, 122);
    }

    /**
     * 获取数据
     *
     * @param url
     * @param map
     * @param type
     */
    public void httpData(String url, Map<String, Object> map, final int type) {
        // Passes the map to RequestHelper with Keys.NORMAL_RESULT and a trailing false flag. The
        // final type argument is captured so both callbacks know which request they answer.
        RequestHelper.readDataFromUrl(this, map, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // 122 is the type passed by getNearData; other types are ignored.
                if (type == 122) {
                    setLocationInfo(map);
                }
            }

            @Override
            public void doFail(int code) {
                if (type == 122) {
                    // Undoes the increment made in OnMore so the same page is asked for again. It
                    // never lets page drop below 1.
                    if (page > 1) {
                        page--;
                    }
                    PromptHelperB.displayMessage(WhereAreYouActivity.this, "加载失败，请稍后重试");
                }
            }
        },false);


    }

    private void setLocationInfo(Map<String, Object> map) {
        // Appends the response's "content" list, so pages build up in the adapter instead of
        // replacing each other. The unchecked cast assumes content is a list of maps.
        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
        adapter.addItemList(list);
        // Replaced on every page with the same behaviour: return name and coordinates as
        // RESULT_OK, hide the keyboard, finish.
        adapter.setOnItemClickListener(new WhereAreYoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String title, String lat, String lon) {
                Intent intent = new Intent();
                intent.putExtra("name", title);
                intent.putExtra("latitude", lat);
                intent.putExtra("longitude", lon);
                WhereAreYouActivity.this.setResult(RESULT_OK, intent);
                // 隐藏键盘
                if(WhereAreYouActivity.this.getCurrentFocus() != null){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(WhereAreYouActivity.this.getCurrentFocus().getWindowToken(), 0);
                }
                WhereAreYouActivity.this.finish();
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the client before super.onDestroy means no more location callbacks reach this
        // finished activity.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();

    }

    /**
     * 百度定位
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {


            Log.e("TAG", "回调方法" + location.getLocType());
            Log.e("TAG", "坐标" + location.getLongitude() + "     " + location.getLatitude() + "     位置" + location.getAddrStr());
            // 只处理首次定位结果，失败时按空坐标查询
            if (BDLocation.TypeNetWorkLocation == location.getLocType() || BDLocation.TypeGpsLocation == location.getLocType()) {
                if (isFirst) {
                    return;
                }
                isFirst = true;
                mLatitude = String.valueOf(location.getLatitude());
                mLongitude = String.valueOf(location.getLongitude());
                getNearData();
            } else {
                if (isFirst) {
                    return;
                }
                isFirst = true;
                mLatitude = "";
                mLongitude = "";
                getNearData();
            }


        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hides the permission hint panel whatever the outcome.
        llCameraPerssion.setVisibility(View.GONE);
        if(requestCode ==110 ){
            // Handles only a single-entry result for request 110. On grant, initPositioning runs
            // again and now takes the location branch.
            if(grantResults != null && grantResults.length == 1){
                if(grantResults != null && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    initPositioning();
                }else{
                    // On denial, the user is told to enable location, and the nearby list still
                    // loads once with empty coordinates.
                    switch(permissions[0]){
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            //定位权限
                            PromptHelperB.displayMessage(this, "请到手机设置中打开定位");
                            mLatitude = "";
                            mLongitude = "";
                            getNearData();
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button_ll:
                finish();
                break;
            case R.id.search_house_clean_all:
                // Setting empty text also fires the TextWatcher, which swaps the lists back. The
                // calls below set the same visibility directly and then hide the keyboard.
                act_input_search.setText("");
                sug_recycler_view.setVisibility(View.INVISIBLE);
                sug_refresh.setVisibility(View.INVISIBLE);
                recycler_view.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
                // 隐藏键盘
                if(getCurrentFocus() != null){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                break;
        }
    }
}
