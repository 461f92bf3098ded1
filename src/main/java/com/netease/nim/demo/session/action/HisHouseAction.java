/*
 * Chat-panel action that opens the agent's shop listing screen, passing the agent id from
 * CallProjectTool and the fixed type "house".
 */
package com.netease.nim.demo.session.action;

import android.content.Intent;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.interaction.callproject.CallProjectTool;

/**
 * 打开经纪人店铺的房源列表
 */

public class HisHouseAction extends BaseAction {

    public HisHouseAction() {
        super(R.drawable.lb_btn_fy, com.netease.nim.demo.R.string.his_house_action);
    }

    @Override
    public void onClick() {
        // The action string is resolved by the system, so an activity must declare a matching
        // intent filter or startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("com.miretia.xiaoer_public.house.activity.BrokerShopsActivity");
        intent.putExtra("agencyId", CallProjectTool.getProjectTool().getAgentId());
        intent.putExtra("houseType", "house");
        getActivity().startActivity(intent);
    }
}
