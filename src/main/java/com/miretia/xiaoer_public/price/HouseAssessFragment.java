/*
 * Shows either an invitation to value a house or the user's own valuation list, depending on
 * whether the fragment's arguments carry any records. Each time the fragment becomes visible to
 * the user, it reads the serialized list under calresultData and calls showData. showData switches
 * the title, button text, description and list visibility, and sets the divider's top margin.
 * initView must already have bound the views by then, since showData uses them directly.
 */
package com.miretia.xiaoer_public.price;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HouseAssessFragment extends BasePackFragment implements View.OnClickListener {

    private TextView gotoAssessText;
    private TextView descText, titleText;
    private RecyclerView assessListRL;
    private HouseAssessAdapter assessAdapter;
    private User loginUser;

    private int dip3;   // 分隔线上边距
    private View assessLine;

    @Override
    protected void initData() {
        super.initData();
        // Converted from the dimension resource to whole pixels by truncation; used as the
        // divider's top margin when the list is shown.
        dip3 = (int) getResources().getDimension(R.dimen.dip_3);
    }

    @Override
    protected void initView() {
        gotoAssessText = findViewById(com.miretia.dalvinia_public.R.id.goto_assess_text);
        titleText = (TextView) findViewById(com.miretia.dalvinia_public.R.id.assess_title_text);
        descText = findViewById(com.miretia.dalvinia_public.R.id.assess_desc_text);
        assessListRL = findViewById(com.miretia.dalvinia_public.R.id.my_assess_house_list_rl);
        assessLine = findViewById(com.miretia.dalvinia_public.R.id.assess_line);
        gotoAssessText.setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            Bundle bundle = getArguments();
            if(null != bundle) {
                // The unchecked cast expects a list of string-keyed maps; a missing key gives
                // null, which showData handles like an empty list.
                showData((ArrayList) bundle.getSerializable("calresultData"));
            }
        }
    }

    private void showData(List<Map<String, Object>> list) {
        // The divider must sit in a LinearLayout for this cast; the edited params are written back
        // at the end so the margin change takes effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) assessLine.getLayoutParams();
        if(null == list || 0 == list.size()) {
            titleText.setText("评估我的房价");
            gotoAssessText.setText("立即评估");
            descText.setVisibility(View.VISIBLE);
            assessListRL.setVisibility(View.GONE);
            // Empty case: the list is hidden, the description is shown, and the divider sits flush
            // with no top margin.
            params.topMargin = 0;
        } else {
            titleText.setText("我的房屋估价");
            gotoAssessText.setText("再估一套");
            // INVISIBLE keeps the description's space in the layout, unlike the GONE used for the
            // list in the empty case.
            descText.setVisibility(View.INVISIBLE);
            assessListRL.setVisibility(View.VISIBLE);
            // The adapter and layout manager are created only once; later calls just swap the data
            // through setItemList, which caps the visible rows at five.
            if(null == assessListRL.getAdapter()) {
                assessAdapter = new HouseAssessAdapter(getActivity());
                assessListRL.setAdapter(assessAdapter);
                assessListRL.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            assessAdapter.setItemList(list);
            params.topMargin = dip3;
        }
        assessLine.setLayoutParams(params);
    }


    @Override
    protected int getLayoutId() {
        return com.miretia.dalvinia_public.R.layout.fragment_assess_house;
    }

    @Override
    public void getData(Object... param) {
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case com.miretia.dalvinia_public.R.id.goto_assess_text:
                startActivity(new Intent(getActivity(), WantEvaluateActivity.class));    // 直接进入估价，无需登录
                break;
        }
    }


}
