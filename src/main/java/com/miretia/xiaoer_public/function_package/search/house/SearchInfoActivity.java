/*
 * Hosts the information search screen: it hides the shared title bar and puts a new
 * SearchInfoFragment into the base activity's content container.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.os.Bundle;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.search.fragment.SearchInfoFragment;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * description: 找资讯搜索
 */
public class SearchInfoActivity extends SupperFragmentActivity {


    public SearchInfoActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();

        SearchInfoFragment mFragment = new SearchInfoFragment();
        // replace swaps out whatever the container holds, and the transaction is not added to the
        // back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.supper_main_content_ll, mFragment).commit();
    }

}
