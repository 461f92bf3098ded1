/*
 * Shows a single-choice list of filter options and returns the picked one to the caller as an
 * activity result. startFilterPage launches the page and passes the filter type both as an extra
 * and as the request code. initView asks FilterUtil to build the list for that type. Once the list
 * is loaded, it installs a FilterListAdapter whose click callback puts the chosen name and id into
 * the result intent and closes the page.
 */
package com.miretia.xiaoer_public.function_package.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

/**
 * 通用筛选页面
 */
public class CommonFilterActivity extends Activity {
    private int mFilterType = 0;                // 筛选类型
    /**
     * initView replaces this with the "selected" extra, which is null when the launcher set none.
     */
    private String mSelectedKey = "";                                            // 被选中的key, 默认不选择

    private ListView mList;
    /**
     * Shared click handler. The chosen name goes under "selected" and the id under "id"; the
     * coordinates passed in are ignored.
     */
    FilterListAdapter.ItemClickListener listener = new FilterListAdapter.ItemClickListener() {

        @Override
        public void onItemClick(String id, String name, int adapterId, double lat, double lng) {
            Intent intent = new Intent();
            intent.putExtra("selected", name);
            intent.putExtra("id", id);
            // 设置result
            setResult(RESULT_OK, intent);
            // 关闭页面
            finish();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_filter);

        mList = findViewById(R.id.common_filter_list);

        // 默认调用
        initView();
    }

    public void initView() {
        Intent intent = getIntent();
        mSelectedKey = intent.getStringExtra("selected");
        // Falls back to 41 when the launcher set no filter type.
        mFilterType = intent.getIntExtra("filterType", 41);
        FilterUtil.generateFilterAdapter(this, mFilterType, mSelectedKey, null, new FilterUtil.OnFilterAdapterLoadedListener() {

            @Override
            public void onLoad(List<Map<String, Object>> items, String[] param, String selectedItem, int adapterId) {
                // With null items no adapter is set, so the page stays empty.
                if (items == null) {
                    return;
                }

                FilterListAdapter adapter = new FilterListAdapter(CommonFilterActivity.this, items, selectedItem, param);
                adapter.setItemClickListener(listener, adapterId);
                mList.setAdapter(adapter);
            }

        });
    }

    /**
     * The context must be an Activity, because the cast fails otherwise. The filter type is also
     * the request code, so the caller's onActivityResult can tell which filter answered.
     */
    public static void startFilterPage(Context context, int filterType, String selected) {
        Intent intent = new Intent(context, CommonFilterActivity.class);
        intent.putExtra("filterType", filterType);
        intent.putExtra("selected", selected);
        ((Activity) context).startActivityForResult(intent, filterType);
    }

}
