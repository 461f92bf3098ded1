/*
 * Shows the full tourism property list in pages of ten, with pull-to-refresh and load-more, plus a
 * visit-booking bar that shows a count from the server. ButterKnife fills the view fields through
 * TourismListActivity_ViewBinding. onCreate then requests page 1, wires the refresh callbacks and
 * loads the count. Each page is appended to the single list field that the adapter shares, and
 * mPage holds the last page requested.
 */
package com.miretia.xiaoer_public.tourism;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TourismListActivity extends SupperFragmentActivity implements View.OnClickListener{

    @BindView(R.id.rv_school_list)
    RecyclerView rvSchoolList;
    @BindView(R.id.refresh_school_list)
    BaseSwipeRefreshLayout refreshSchoolList;
    @BindView(R.id.ll_school_list_filter)
    LinearLayout llSchoolListFilter;
    @BindView(R.id.appointment_layout)
    RelativeLayout appointmentLayout;
    @BindView(R.id.appointment_num_text)
    TextView appointmentNumText;
    /**
     * Shared with the adapter, so appending here and notifying is enough to show new rows; it is
     * only cleared or added to, never replaced.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private int mPage = 1;
    private TourismAdapter tourismAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourism_list);
        ButterKnife.bind(this);
        setTitleText("旅居置业");
        rvSchoolList.setLayoutManager(new LinearLayoutManager(this));
        getList(mPage,10);
        refreshSchoolList.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                refreshList();
                // The spinner stops at once, without waiting for the response.
                refreshSchoolList.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page counter moves forward before the request and steps back if it fails.
                mPage++;
                getList(mPage, 10);
                // The load-more state is likewise reset right away; the rows appear when the
                // response is appended.
                refreshSchoolList.setLoadMore(false);
            }
        });
        initData();
        getdata();
    }

    private void initData() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshSchoolList.getLayoutParams();
        layoutParams.topMargin = 0;
        refreshSchoolList.setLayoutParams(layoutParams);
        // The list layout loses its filter bar and top margin so it starts at the top, and the
        // booking bar is shown and made clickable.
        llSchoolListFilter.setVisibility(View.GONE);
        appointmentLayout.setVisibility(View.VISIBLE);
        appointmentLayout.setOnClickListener(this);
    }

    private void getdata() {
        // Sent without parameters; code 15 routes the answer to appointment.
        httpData("https://api.sample-estate.example/apiv1/tourist/viewTouristGuideCount",null,15);
    }

    void getList(int page, int pageSize){
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);

        RequestHelper.readDataFromUrl(this, map, "https://api.sample-estate.example/apiv1/tourist/realEstate", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                // An empty page adds no rows and leaves mPage where it is.
                if(list == null || list.size() == 0){
                    if(tourismAdapter!=null){
                        int itemCount = TourismListActivity.this.list == null ? 0 : TourismListActivity.this.list.size();
                        tourismAdapter.notifyDataSetChanged();
                    }
                }else {
                    // The adapter is created on the first non-empty page and wraps the list field
                    // itself.
                    if(tourismAdapter ==null){
                        tourismAdapter = new TourismAdapter(TourismListActivity.this, TourismListActivity.this.list);
                        rvSchoolList.setAdapter(tourismAdapter);
                    }
                    TourismListActivity.this.list.addAll(list);
                    tourismAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void doFail(int HTTP_ERROR) {
                // Only a failed load-more that is still the latest page steps the counter back,
                // e.g. mPage 3 failing returns to 2 so the next pull asks for 3 again. A failure
                // of page 1, or one that arrives after refreshList reset mPage, changes nothing.
                if (page > 1 && page == mPage) {
                    mPage--;
                }
            }
        });
    }

    public void refreshList(){
        // The rows are cleared and shown empty before page 1 is fetched again.
        list.clear();
        if (tourismAdapter != null) {
            tourismAdapter.notifyDataSetChanged();
        }
        mPage = 1;
        getList(1,10);
    }

    private void appointment(Map<String, Object> map) {
        // The count arrives as a string in content and is shown as it is.
        String content = (String) map.get("content");
        appointmentNumText.setText(content);
    }

    /**
     * Only type 15, the booking count, is handled; other codes and all failures leave the views
     * unchanged.
     */
    private void httpData(String url, Map<String, Object> map, final int type) {
        RequestHelper.readDataFromUrl(this, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                switch (type){
                    case 15:
                        appointment(map);
                        break;
                }
            }
            @Override
            public void doFail(int HTTP_ERROR) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.appointment_layout:
                // Opens the booking page with sharing hidden.
                Intent intent = new Intent(this, HtmlShowActivity.class);
                intent.putExtra("url", "https://m.sample-estate.example/tOrder");
                intent.putExtra("jty","1");
                intent.putExtra("title","预约看房");
                intent.putExtra("shareVisiable",View.GONE);
                this.startActivity(intent);
                break;
        }
    }
}
