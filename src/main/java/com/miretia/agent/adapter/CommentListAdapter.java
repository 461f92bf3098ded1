package com.miretia.agent.adapter;

import android.content.Context;

import com.miretia.xiaoer_public.creative_center.adapter.AssociationListAdapter;

import java.util.List;
import java.util.Map;

/**
 * The agent's manage-list rows: the same house rows, visit counts, batch selection and on/off
 * shelf actions as AssociationListAdapter, for a list with no account type.
 */
public class CommentListAdapter extends AssociationListAdapter {

    public CommentListAdapter(Context context, List<Map<String, Object>> dataTemp, String houseType) {
        super(context, dataTemp, houseType, null);
        // a row opens the listing's detail for the result ManageHouseActivity reads (request 34, result 300)
        setmOnItemClickListener((view, position, houseId, projectName, pic) -> ((android.app.Activity) context).startActivityForResult(
                new android.content.Intent(context, com.miretia.agent.activity.InterimDetailActivity.class).putExtra("houseId", houseId)
                        .putExtra("area", (String) (dataTemp.get(position).get("buildArea") != null ? dataTemp.get(position).get("buildArea") : dataTemp.get(position).get("trueArea")))
                        .putExtra("houseType", houseType).putExtra("position", position), com.miretia.agent.activity.InterimDetailActivity.MANAGER_HOUSE_LIST));
    }
}
