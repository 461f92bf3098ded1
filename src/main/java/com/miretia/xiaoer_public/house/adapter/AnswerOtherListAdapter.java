package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The other questions about the same community on the "my answers" detail (getAskListWithAnswer
 * rows: id, askContent, replyContent, askTime, replyCount, likeNum): the agent's question rows,
 * with the answer count under replyCount. A tap opens the question's detail. The list is the
 * caller's own; the caller calls notifyDataSetChanged after adding to it.
 */
public class AnswerOtherListAdapter extends AskAndAnswerListAdapter {

    public AnswerOtherListAdapter(Context context, List<Map<String, Object>> items) {
        super(context, items, "replyCount");
    }
}
