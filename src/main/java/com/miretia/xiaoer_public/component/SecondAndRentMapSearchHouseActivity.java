/*
 * Hosts a map search for second-hand or rental homes, and routes searches and their results.
 * onCreate reads the page type and filter from the launching intent, creates one map fragment and
 * adds it as the content: the rental fragment for type 2, the second-hand fragment otherwise. The
 * search box opens SearchHouseMapInfoActivity for a result, and onActivityResult passes the reply
 * to the fragment that matches type 1 or 2. The right-hand list button just finishes.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.search.map.SearchHouseMapInfoActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * 二手、租房地图找房
 */
public class SecondAndRentMapSearchHouseActivity extends SupperFragmentActivity {

    private FilterBean filter;
    private SecondHouseMapFragment secondHouseMapFragment;
    private int pageType;
    private RentHouseMapFragment mapListFragment;

    public SecondAndRentMapSearchHouseActivity() {
        super(StatusBarTheme.LIGHT);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance is closed rather than rebuilt, so the fragments are only ever
        // created from a fresh intent.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        Intent intent=getIntent();
        // Without a "contentType" extra the field's default of 0 is kept, which selects the
        // second-hand fragment.
        pageType = intent.getIntExtra("contentType", pageType);
        filter = (FilterBean) intent.getSerializableExtra("FilterBean");//接收筛选条件
        setSearchClicklistener(R.string.page_title_search_second_map,secondListener);
            // The rental fragment always receives type 2; the second-hand fragment receives
            // pageType unchanged.
            if (pageType == 2){
                mapListFragment = new RentHouseMapFragment();
                mapListFragment.setInitialData(2,filter);
                addContentFragment(mapListFragment, "map");
            }else {
                secondHouseMapFragment = new SecondHouseMapFragment();
                secondHouseMapFragment.setInitialData(pageType,filter);//传入页面类型和筛选条件
                addContentFragment(secondHouseMapFragment, "map");
            }
        enableRighttext(getString(R.string.tv_list), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondAndRentMapSearchHouseActivity.this.finish();
            }
        });
    }


    //二手、租房搜索的监听
    View.OnClickListener secondListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the search box container and its text field react. Type 1 or 2 is passed on as
            // "page", and other types send no extra; request code 106 is not checked on return.
            switch (v.getId()) {
                case R.id.supper_search_box_ll:
                case R.id.supper_search_box_et:
                    Intent searchIntent = new Intent(SecondAndRentMapSearchHouseActivity.this, SearchHouseMapInfoActivity.class);
                    if (1 == pageType) {
                        searchIntent.putExtra("page", 1);
                    } else if (2 == pageType) {
                        searchIntent.putExtra("page", 2);
                    }
                    startActivityForResult(searchIntent,106);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach a fragment only for type 1 or 2, so a second-hand map opened with any
        // other type receives none.
        if (1 == pageType && secondHouseMapFragment != null){//二手
            secondHouseMapFragment.onActivityResult(requestCode, resultCode, data);
        }
        else if (2 == pageType && mapListFragment != null){//租房
            mapListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
