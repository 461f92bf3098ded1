/*
 * Hosts the community search screen: it hides the shared title bar and puts a new
 * SearchSubFragment into the base activity's content container.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.os.Bundle;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.search.fragment.SearchSubFragment;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * 小区搜索，使用fragment实现
 */
public class SearchSubNewActivity extends SupperFragmentActivity {

    public SearchSubNewActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();

        SearchSubFragment mFragment = new SearchSubFragment();
        // The fragment replaces whatever the container holds, and no back stack entry is added.
        getSupportFragmentManager().beginTransaction().replace(R.id.supper_main_content_ll, mFragment).commit();
    }



}
