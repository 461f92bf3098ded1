/*
 * Shows selectable tags as grid cells and tracks the ids of the selected tags in selectIds. Each
 * item map must hold "name" and "id" strings. setHouseTrait loads a comma-separated id string, a
 * tap on a cell toggles its id up to a limit of four, and getHouseTrait joins the ids back with
 * commas. Selected cells are drawn with a white-on-orange background and the rest with grey text
 * on a light background, both in getView and directly in the click handler.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String,Object>> itemList;
    /**
     * Ids in the order they were selected; getHouseTrait keeps this order.
     */
    private List<String> selectIds = new ArrayList<String>();
    /**
     * Checked only when a tap adds an id; the message text hard-codes the same number 4.
     */
    private int maxSelect = 4;
    private int dip9;
    private int dip37;
    private int dip46;

    public GridViewAdapter(Context context){
        mContext = context;
        initAdapter();
    }

    private void initAdapter(){
        dip9 = (int) mContext.getResources().getDimension(R.dimen.dip_9);
        dip37 = (int) mContext.getResources().getDimension(R.dimen.dip_37);
        dip46 = (int) mContext.getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
    }

    public void setItemList(List<Map<String,Object>> list){
        itemList = list;
        // The list is kept by reference and the grid redraws at once.
        notifyDataSetChanged();
    }

    public void setHouseTrait(String trait){
        // The grid is not redrawn here; cells show the new selection only when getView next runs,
        // for example after setItemList. Neither duplicates nor the limit of four are checked:
        // "2,2" adds two entries, and a longer string is kept whole.
        selectIds.clear();
        if(!TextUtils.isEmpty(trait)){
            String[] ids = trait.split(",");
            for(int i=0;i<ids.length;i++){
                selectIds.add(ids[i]);
            }
        }
    }

    public String getHouseTrait(){
        if(selectIds.size() == 0){
            return "";
        }
        // Example: ["3", "7"] builds "3,7," and the trailing comma is cut to return "3,7"; an
        // empty list returns "" before any of this.
        StringBuffer trait = new StringBuffer();
        for(int i=0;i<selectIds.size();i++){
            trait.append(selectIds.get(i)).append(",");
        }
        String result = trait.toString();
        if(trait.length() > 0){
            result = trait.substring(0,trait.length()-1);
        }
        return result;
    }

    @Override
    public int getCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are never looked up through the adapter; getView and the click handler read
        // itemList directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder = null;
        // A recycled cell keeps its holder and listener, so only the text, the colours and the
        // listener's position are refreshed below.
        if(convertView == null){
            convertView = createItemView();
            holder = new GridViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (GridViewHolder) convertView.getTag();
        }
        Map<String, Object> item = itemList.get(position);
        String name = (String) item.get("name");
        String id = (String) item.get("id");
        holder.itemText.setText(name);
        // The match uses the id string as stored in the item map; an id that is missing or not a
        // String throws at the cast above.
        if(selectIds.contains(id)){
            holder.itemText.setTextColor(0xffffffff);
            holder.itemText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solidff6f28);
        }else {
            holder.itemText.setTextColor(0xff545454);
            holder.itemText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solidf5f5f5);
        }
        // Rebinding is required because a recycled cell's listener still points at the position it
        // showed before.
        holder.clickListener.setInfo(position);
        return convertView;
    }

    class GridViewHolder{
        private View itemView;
        private final TextView itemText;
        private final GridClickListener clickListener;

        public GridViewHolder(View itemView){
            this.itemView = itemView;
            ViewGroup viewGroup = (ViewGroup) itemView;
            itemText = (TextView) viewGroup.getChildAt(0);
            clickListener = new GridClickListener();
            itemText.setOnClickListener(clickListener);
        }

        class GridClickListener implements View.OnClickListener{
            private int position;

            public void setInfo(int position){
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // The tap toggles only this cell's id and restyles the cell in place, without
                // calling notifyDataSetChanged.
                if(v.equals(itemText)){
                    Map<String, Object> item = itemList.get(position);
                    String id = (String) item.get("id");
                    if(selectIds.contains(id)){
                        selectIds.remove(id);
                        itemText.setTextColor(0xff545454);
                        itemText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solidf5f5f5);
                    }else {
                        // When four ids are already selected, a tap on an unselected cell only
                        // shows the message and leaves the selection unchanged.
                        if(maxSelect == selectIds.size()) {
                            PromptHelper.displayMessage(mContext, "最多选择4个");
                        }else {
                            selectIds.add(id);
                            itemText.setTextColor(0xffffffff);
                            itemText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solidff6f28);
                        }
                    }
                }
            }
        }
    }

    private View createItemView(){
        RelativeLayout layout = new RelativeLayout(mContext);
        layout.setBackgroundColor(0xffffffff);
        // The row is dip46 tall; the dip37 cell with a dip9 bottom margin leaves a gap beneath
        // each cell inside the row.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dip46));

        TextView name = new TextView(mContext);
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        name.setTextColor(0xff545454);
        name.setGravity(Gravity.CENTER);
        name.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solidf5f5f5);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dip37);
        layoutParams.bottomMargin = dip9;
        // The TextView is the row's first child, and GridViewHolder reads it back with
        // getChildAt(0).
        layout.addView(name,layoutParams);

        return layout;
    }
}
