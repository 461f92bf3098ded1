/*
 * Hosts a NewHouseMapFragment for searching new houses on a map. It gives the fragment the page
 * type, the filter and the parameter list taken from the launching Intent. It also sets up the
 * search box, the title and a "list" button that closes the screen. Text typed in the search box
 * is copied into the filter field that matches the page type and pushed to the fragment.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 目的：显示房源的地图
 */
public class MapSearchHouseActivity extends SupperFragmentActivity {
    public static final int CHECK_PRICE_MAP = 100;
    private int pageType;

    private String editTextTemp = "";
    private Fragment mapFragment;
    private FilterBean filter;
    private NewHouseMapFragment mapListFragment;
    private ArrayList<Map<String, Object>> paramList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The pageType field has not been set yet, so it is 0 when the Intent has no
        // "contentType".
        pageType = intent.getIntExtra("contentType", pageType);

        // 检索条件初始化
        filter = (FilterBean) intent.getSerializableExtra("FilterBean");
        // May be null when the Intent has no "paramList". It is passed to the fragment as it is.
        paramList = (ArrayList<Map<String, Object>>) intent.getSerializableExtra("paramList");

        //1.配置页面
        configPageContent(pageType, filter);
        mapListFragment = new NewHouseMapFragment();
        // The initial data is set before the fragment is added, so the fragment has it when its
        // lifecycle starts.
        mapListFragment.setInitialData(pageType, filter, paramList);
        //2.添加碎片
        addContentFragment(mapListFragment, "map");
        //列表导航按钮
        enableRighttext(getString(R.string.tv_list), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing goes back to the screen that launched this map view.
                finish();
            }
        });
    }

    /**
     * 配置搜索框和页面标题
     */
    private void configPageContent(int pageType, FilterBean filter) {
        // The pageType and filter arguments are not used. The search box and title always use the
        // new-house strings.
        addSearchBox(R.string.page_title_search_new_house, "5",
                "1", getString(R.string.home_buy_new_house), 2);

        //页面标题
        setTitleText(R.string.page_title_buy_new_house);
    }

    /**
     * @param titleId         搜索标题
     * @param dialogType      弹窗类型
     * @param tabId           条目id
     * @param searchboxHintId 搜索框内容
     * @param inputType       类型
     * @description 控制搜索框显示
     */
    private void addSearchBox(int titleId, String dialogType, String tabId, String searchboxHintId,
                              int inputType) {
        this.enableSearchBox(titleId, true, dialogType,
                searchboxHintId, tabId, inputType
                , new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String editText = s.toString();
                        // Input that MatcherHelper.isUserName accepts is dropped, and the filter
                        // stays unchanged.
                        if (MatcherHelper.isUserName(editText)) {
                            return;
                        }
                        if (editText == null || editText.length() == 0) {
                            editText = "";
                        }

                        // The filter is created on first use when the Intent carried no
                        // "FilterBean".
                        if (filter == null) {
                            filter = new FilterBean();
                        }
                        if (MatcherHelper.isUserName(editText)) {
                            return;
                        }
                        if (filter == null) {
                            filter = new FilterBean();
                        }

                        // 页面类型 27、11 按项目名检索，1、12 按小区名检索
                        if (pageType == 27 || pageType == 11) {
                            filter.projectName = editText;
                        } else if (pageType == 1 || pageType == 12) {
                            filter.subName = editText;
                        }

                        // Page types outside 27, 11, 1 and 12 still push the filter, with only its
                        // existing values.
                        mapListFragment.freshSearchCondition(filter);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
    }



}
