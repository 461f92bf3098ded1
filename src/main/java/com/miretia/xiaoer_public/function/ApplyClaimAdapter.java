/*
 * Shows claim items as rows that each hold a tick image and a name, and tracks which item ids the
 * user has ticked. setItemList supplies maps that are read by their "name" and "id" keys.
 * onBindViewHolder draws each tick from selectData. Each holder's click listener adds or removes
 * its id in selectData and swaps the image directly, with no rebind. getSelectIds joins the ticked
 * ids with commas. Rows are built in code, so the holder depends on the image being child 0 and
 * the text being child 1.
 */
package com.miretia.xiaoer_public.function;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplyClaimAdapter extends RecyclerView.Adapter<ApplyClaimAdapter.ClaimViewHolder>{

    private Context mContext;
    private int unSelectedId = R.drawable.page_sqlp_btn_unselect;
    private int selectedId = R.drawable.page_sqlp_btn_select;

    /**
     * Pixel sizes are read once in initAdapter, and getDimension's float result is truncated by
     * the int cast.
     */
    private int dip3;
    private int dip5;

    private List<Map<String,Object>> itemList;
    /**
     * Ids are kept in the order they were ticked, and the contains check in onClick prevents
     * duplicates. setItemList does not clear this list, so ids from an earlier list stay selected.
     */
    private List<String> selectData = new ArrayList<>();

    public ApplyClaimAdapter(Context context){
        mContext = context;
        initAdapter();
    }

    private void initAdapter(){
        dip3 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
    }

    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * For ticked ids "3" and "7" the buffer becomes "3,7," and the trailing comma is cut to give
     * "3,7". With nothing ticked it returns "".
     */
    public String getSelectIds(){
        StringBuffer stringBuffer = new StringBuffer();
        for(int i =0;i<selectData.size();i++){
            stringBuffer.append(selectData.get(i)).append(",");
        }
        if(stringBuffer.length()>0){
            return stringBuffer.substring(0,stringBuffer.length()-1);
        }

        return stringBuffer.toString();
    }

    @NonNull
    @Override
    public ClaimViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = createItemView();
        return new ClaimViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClaimViewHolder holder, int position) {
        Map<String , Object> map = itemList.get(position);
        // Both values are cast to String, so a non-String value in the map throws
        // ClassCastException.
        String name = (String) map.get("name");
        String id = (String) map.get("id");

        holder.itemText.setText(name);
        // Holders are recycled, so the image is set in both branches to replace whatever an
        // earlier row left behind.
        if(selectData.contains(id)){
            holder.itemImage.setImageResource(selectedId);
        }else{
            holder.itemImage.setImageResource(unSelectedId);
        }

        // The listener remembers the position from bind time and uses it in onClick to look up the
        // item.
        holder.claimClickListener.setInfo(position);

    }

    @Override
    public int getItemCount() {
        // Before setItemList is called, or after it is given null, the list shows no rows.
        return itemList == null?0:itemList.size();
    }

    public class ClaimViewHolder extends RecyclerView.ViewHolder{
        private final ImageView itemImage;
        private final TextView itemText;
        private final ClaimClickListener claimClickListener;

        public ClaimViewHolder(@NonNull View itemView) {
            super(itemView);

            // These casts and child indexes only hold for rows made by createItemView.
            LinearLayout linearLayout = (LinearLayout) itemView;
            itemImage = (ImageView)linearLayout.getChildAt(0);
            itemText = (TextView)linearLayout.getChildAt(1);
            claimClickListener = new ClaimClickListener();
            itemView.setOnClickListener(claimClickListener);
        }

        class ClaimClickListener implements View.OnClickListener{
            private int position;

            public void setInfo(int position){
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                Map<String , Object> map = itemList.get(position);
                String id = (String) map.get("id");
                // Each click flips the state: a ticked id is removed and the image unticked,
                // otherwise the id is added and the image ticked.
                if(selectData.contains(id)){
                    selectData.remove(id);
                    itemImage.setImageResource(unSelectedId);
                }else{
                    selectData.add(id);
                    itemImage.setImageResource(selectedId);
                }

            }
        }
    }

    /**
     * Builds a full-width row: the tick image, then 12dip grey text on one line, cut with an
     * ellipsis at the end. It has dip3 padding above and below and a dip5 gap before the text.
     */
    private View createItemView(){
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(0,dip3,0,dip3);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView view = new ImageView(mContext);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setImageResource(unSelectedId);
        linearLayout.addView(view,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        textView.setTextColor(0xff999999);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams parram = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        parram.leftMargin = dip5;
        linearLayout.addView(textView,parram);
        return linearLayout;
    }
}
