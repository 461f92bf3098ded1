/*
 * Fills a list row for each stay-in entry map, showing its dyDesc value followed by its dyTime in
 * parentheses. Rows are recycled through the view's tag, which keeps the looked-up TextView, so
 * findViewById runs only when a new row is inflated.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.FakeNewHouseStayinHideAdapter;

import java.util.List;
import java.util.Map;

public class StayinTimeAdapter extends FakeNewHouseStayinHideAdapter{
    private Context mContext;

    public StayinTimeAdapter(Context context, List<Map<String, Object>> items) {
        super(context, items);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StayinTimeViewHolder holder;
        Map<String,Object> map = getItems().get(position);
        if(convertView==null){
            holder = new StayinTimeViewHolder();
            convertView = getInflater().inflate(R.layout.new_house_stayin_time_item, null);
            holder.stayin_address = convertView.findViewById(R.id.stayin_address);
            convertView.setTag(holder);
        } else {
            holder = (StayinTimeViewHolder)convertView.getTag();
        }
        // String concatenation turns a missing key into the text "null" instead of failing.
        SpannableString build = new SpannableString(map.get("dyDesc") +" ("+map.get("dyTime")+ ")");
        holder.stayin_address.setText(build);


        return convertView;
    }

    public class StayinTimeViewHolder {
        public TextView stayin_address;
    }
}
