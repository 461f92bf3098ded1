/*
 * Binds reply entries, each a map holding "phone" and "replyContent", to list rows using the
 * inherited item list and inflater. The constructor flag picks one of two row layouts and whether
 * the name gets a trailing colon. Each row shows a masked phone number as the replier's name.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.FakeHideAdapter;

import java.util.List;
import java.util.Map;

/**
 * 类描述: 回复列表的adapter */
public class ReplayListAdapter extends FakeHideAdapter {
    /**
     * Set once at construction, so every row, recycled or new, uses the same layout and naming
     * style.
     */
    private boolean isReviewsDetail;
    public ReplayListAdapter(Context context, List<Map<String,Object>>items,boolean isReviewsDetail) {
        super(context, items);
        this.isReviewsDetail=isReviewsDetail;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReplayListAdapter.ReplyListViewHolder holder = null;
        Map<String, Object> item = getItems().get(position);
        if (convertView == null) {
            holder = new ReplayListAdapter.ReplyListViewHolder();
            if(isReviewsDetail){
                convertView = getInflater().inflate(R.layout.proprietor_reviews_detail_reply, null);
            }else{
                convertView = getInflater().inflate(R.layout.reply_item, null);
            }
            holder.reply_name = (TextView) convertView.findViewById(R.id.reply_name);
            holder.reply_content = convertView.findViewById(R.id.reply_content);
            convertView.setTag(holder);

        } else {
            // Recycled rows reuse the holder stored in the tag, which avoids repeating the
            // findViewById lookups.
            holder = (ReplayListAdapter.ReplyListViewHolder) convertView.getTag();

        }
        // Keeps the first three characters and everything from the eighth on, e.g. 13812345678
        // becomes 138****5678. The phone must be non-null and at least seven characters long, or
        // substring throws.
        String phone=(String) item.get("phone");
        String replyName=phone.substring(0,3)+"****"+phone.substring(7,phone.length());
        if(isReviewsDetail){
            holder.reply_name.setText(replyName);
        }else{
            holder.reply_name.setText(replyName+"：");
        }

        holder.reply_content.setText((String) item.get("replyContent"));
        return convertView;
    }
    public class ReplyListViewHolder {
        public TextView reply_name,reply_content;
    }
}
