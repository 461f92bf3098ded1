/*
 * Shows layout titles as selectable chips, keeps one title selected, and passes the picture of a
 * newly chosen title to a callback. Selection is tracked by title text, not position, and starts
 * at the first map's title, so duplicate titles highlight together. One shared click listener
 * reads the tapped position from the container's view id, which bindView sets to the row position.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class LayoutListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<Map<String, Object>> mList;
    private String selectedLayout;
    private OnLayoutClickListener onLayoutClickListener;

    public interface OnLayoutClickListener{
        void onLayoutListener(String layoutPic);
    }
    public LayoutListAdapter(Context context, List<Map<String, Object>> ListHome,OnLayoutClickListener onLayoutClickListener) {
        mContext = context;
        mList = ListHome;
        this.onLayoutClickListener=onLayoutClickListener;
        // Reads mList.get(0), so the list must be non-null and non-empty when the adapter is
        // created.
        selectedLayout= (String) mList.get(0).get("title");
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {

        int layout=R.layout.layout_item;
        View view = LayoutInflater.from(mContext).inflate(layout, group,false);
        return new HomeBtnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeBtnViewHolder btnViewHolder = (HomeBtnViewHolder) viewHolder;
        btnViewHolder.bindView(mList.get(position),position);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
     class HomeBtnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView item_tv;
         @BindView(R.id.container)
         LinearLayout home_btn_ll;
         /**
          * Each holder has one params object, applied to the title on every bind, so both states
          * use wrap-content sizing.
          */
         LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        public HomeBtnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindView(Map<String, Object> map,int position) {
            String title= (String) map.get("title");
            item_tv.setText(title.trim());
            // The untrimmed title is compared while the trimmed one is shown; e.g. a selection of
            // "A" matches "A" but not "A ".
            if (title.equals(selectedLayout)){
                item_tv.setTextColor(Color.parseColor("#FFFFFF"));
                item_tv.setLayoutParams(layoutParams);
                home_btn_ll.setBackgroundResource(R.drawable.content_bg_order_orange_button);
            }else {
                item_tv.setTextColor(Color.parseColor("#000000"));
                item_tv.setLayoutParams(layoutParams);
               home_btn_ll.setBackgroundResource(R.drawable.content_bg_full_grey);
            }
            // The container's id is replaced with the position so the shared listener can find the
            // row; e.g. tapping the third chip gives id 2.
            home_btn_ll.setId(position);
            home_btn_ll.setOnClickListener(listener);
        }
    }
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position=v.getId();
            String s= (String) mList.get(position).get("title");

            // Tapping the already selected title fires no callback, but the list is still redrawn.
            if (!s.equals(selectedLayout)){
                selectedLayout=s;
                onLayoutClickListener.onLayoutListener((String) mList.get(position).get("pic"));
            }
            notifyDataSetChanged();
        }
    };
    public String getSelectedLayout(){
        return selectedLayout;
    }
}
