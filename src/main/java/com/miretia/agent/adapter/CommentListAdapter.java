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
    }
}
