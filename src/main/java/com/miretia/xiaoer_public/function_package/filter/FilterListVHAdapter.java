/*
 * Shows a list of filter options in a RecyclerView, where each option is a map whose id and name
 * are read through the keys mParam[3] and mParam[4]. A row is highlighted when its id or name
 * equals mSelectedItem, or, in multiple mode, when its id is in selectIds. In none or single mode,
 * a tap records the choice, redraws the list and sends the option's id, name and coordinates
 * straight to the listener. In multiple mode, a tap only toggles selectIds and selectNames, and
 * the caller collects the result later through getSelectData. setItems and setmParam must run
 * before setSelectType(Multiple), because initSelectId reads both.
 */
package com.miretia.xiaoer_public.function_package.filter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterListVHAdapter extends
                                 RecyclerView.Adapter<FilterListVHAdapter.FilterViewHolder> {

    private Context mContext;
    private List<Map<String, Object>> items;
    private ItemClickListener mListener;
    /**
     * Compared against both the id and the name of each row when binding; a tap in none or single
     * mode stores the tapped name here.
     */
    private String mSelectedItem;//选中的值
    /**
     * Only indexes 3 and 4 are read, as the map keys for id and name, so the array needs at least
     * five entries.
     */
    private String[] mParam;//键值数组
    /**
     * Passed back unchanged in every callback, so one listener shared by several adapters can tell
     * which one fired.
     */
    private int mAdapterId = 0;//适配器ID
    private DIVIDER divider = DIVIDER.Margin; //分割线模式
    private STYLE align = STYLE.Center;//显示方式居左居中
    private SELECTOR showSelect = SELECTOR.None;//是否显示选择框
    private String highlightColor = "#F9F9F9";//强调色
    /**
     * Read only in Border style, for text size and grid margins; it is used as a modulus there, so
     * it must not be zero.
     */
    private int spanCount = 1;//布局列数
    /**
     * Created by initSelectId, so these lists exist only after setSelectType has been called with
     * Multiple.
     */
    private List<String> selectIds; //勾选的ID列表
    private List<String> selectNames;//勾选的名称列表

    public enum DIVIDER {None, Fill, Margin} // 分割线模式
    public enum STYLE {Left, Center, Border} // 文本居左,居中，有线框圆角模式
    public enum SELECTOR {None, Single, Multiple} // 选择框模式

    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
    }

    public void setmSelectedItem(String selectedItem) {
        mSelectedItem = selectedItem;
    }

    public void setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setSpanCount(int spanCount){
        this.spanCount = spanCount;
    }

    public void setDivider(DIVIDER divider) {
        this.divider = divider;
    }

    /**
     * Only Multiple builds the checked lists; other modes leave them as they are. It throws when
     * there are no items, so setItems must come first.
     */
    public void setSelectType(SELECTOR flag,String defaultIds){
        showSelect = flag;
        if (SELECTOR.Multiple == showSelect){
            if (items == null || items.size() == 0){
                throw new NullPointerException("筛选列表的数据不能为空");
            }
            initSelectId(defaultIds);
        }
    }

    public SELECTOR getSelectType(){
        return showSelect;
    }

    /**
     * Joins the checked ids and names with commas and sends them with coordinates of zero; for
     * example ids ["3","7"] become "3,7". It reads selectIds, so it needs multiple mode to have
     * been set.
     */
    public void getSelectData(){
        StringBuffer ids = new StringBuffer();
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < selectIds.size(); i++) {
            ids.append(selectIds.get(i)).append(",");
        }

        for (int i = 0; i < selectNames.size(); i++){
            names.append(selectNames.get(i)).append(",");
        }

        // Drops the trailing comma; an empty selection gives empty strings.
        if (ids.length()>0){
            ids.deleteCharAt(ids.length() - 1);
        }
        if (names.length()>0){
            names.deleteCharAt(names.length() - 1);
        }

        String id = ids.toString();
        String name = names.toString();

        if (mListener != null){
            Log.e("TAG", "来了老弟" + name);
            mListener.onItemClick(id,name,mAdapterId,0,0);
        }
    }

    public void setmParam(String[] param) {
        this.mParam = param;
    }

    public void setAlign(STYLE align) {
        this.align = align;
    }

    public FilterListVHAdapter(Context context) {
        this.mContext = context;
    }

    public interface ItemClickListener {
        void onItemClick(String id, String name, int adapterId, double latitude, double longitude);
    }

    public void setItemClickListener(ItemClickListener listener, int adapterId) {
        this.mAdapterId = adapterId;
        this.mListener = listener;
    }

    /**
     * Rebuilds the checked state from a comma separated id string, then looks up each id's name
     * among the items.
     */
    private void initSelectId(String defaultIds){
        if (selectIds == null){
            selectIds = new ArrayList();
            selectNames = new ArrayList();
        }
        if (defaultIds == null){
            defaultIds = "";
        }
        // Clearing makes a repeat call replace the selection rather than add to it.
        selectIds.clear();
        selectNames.clear();
        if (defaultIds == null){
            defaultIds = "";
        }
        if (defaultIds != null){
            String[] ids = defaultIds.split(",");
            for (int i = 0; i < ids.length; i++){
                String id = ids[i];
                // A repeated id in the default string is added only once.
                if (id != null && !selectIds.contains(id)){
                    selectIds.add(ids[i]);
                }
            }
            // The scan stops once every id has a name. For "2,5" with item ids 1, 2, 5, it ends
            // after the third item. An id that matches no item keeps it running to the end of the
            // list.
            for (int i = 0; i < items.size() && selectIds.size() != selectNames.size(); i++){
                String id = (String) items.get(i).get(mParam[3]);
                for (int j = 0; j < selectIds.size(); j++){
                    if (selectIds.get(j).equals(id)){
                        String name = (String) items.get(i).get(mParam[4]);
                        selectNames.add(name);
                        break;
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.filter_list_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, final int position) {
        Map<String, Object> item = items.get(position);
        String id = (String) item.get(mParam[3]);
        String name = (String) item.get(mParam[4]);
        // Every branch below sets background, color, boldness and icon, because recycled views
        // keep the state of the row they showed before.
        if ((id != null && id.equals(mSelectedItem))
                || (name != null && name.equals(mSelectedItem))
                || (SELECTOR.Multiple == showSelect) && selectIds.contains(id)
                ) {
            if (align == STYLE.Border){
                holder.container.setBackgroundResource(R.drawable.back_corner2_solidfff0e9);
                holder.text.setTextColor(0xFFFF6F28);
            }else{
                holder.container.setBackgroundColor(Color.parseColor(highlightColor));
                holder.text.setTextColor(Color.rgb(255, 82, 0));
            }
            holder.text.getPaint().setFakeBoldText(true);

            if (SELECTOR.Multiple == showSelect){
                // An option with no id keeps its space but hides the box (INVISIBLE rather than
                // GONE), so its text stays aligned with the other rows.
                if (TextUtils.isEmpty(id)){
                    holder.selectImage.setVisibility(View.INVISIBLE);
                }else{
                    holder.selectImage.setVisibility(View.VISIBLE);
                }
                holder.selectImage.setImageResource(R.drawable.page_btn_xz);
            }else if (SELECTOR.Single == showSelect){
                holder.selectImage.setImageResource(R.drawable.page_ec_xz);
                holder.selectImage.setVisibility(View.VISIBLE);
            }else{
                holder.selectImage.setVisibility(View.GONE);
            }
        } else {
            if (align == STYLE.Border){
                holder.container.setBackgroundResource(R.drawable.back_corner2_solidf5f5f5);
                holder.text.setTextColor(0xFF333333);
            }else {
                holder.container.setBackgroundResource(0);
                holder.text.setTextColor(Color.BLACK);
            }
            holder.text.getPaint().setFakeBoldText(false);
            if (SELECTOR.Multiple == showSelect){
                holder.selectImage.setImageResource(R.drawable.page_btn_wx);
                if (TextUtils.isEmpty(id)){
                    holder.selectImage.setVisibility(View.INVISIBLE);
                }else{
                    holder.selectImage.setVisibility(View.VISIBLE);
                }
            }else{
                holder.selectImage.setVisibility(View.GONE);
            }
        }

        //设置文本居左或居中
        RelativeLayout.LayoutParams tParams = (RelativeLayout.LayoutParams) holder.text.getLayoutParams();
        // Center hides the select image even when the code above made it visible, so centered rows
        // never show a box.
        if (align == STYLE.Left){
            tParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            tParams.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_17);
        } else if (align == STYLE.Center){
            tParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            tParams.leftMargin = 0;
            holder.selectImage.setVisibility(View.GONE);
        }else if (align == STYLE.Border){
            tParams.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_8);
            tParams.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_8);
            // setTextSize takes sp, so three columns give 12 sp and four give 11 sp; with two or
            // fewer columns the size from the layout is kept.
            if (spanCount > 2){
                holder.text.setTextSize(15 - spanCount);
            }
            GridLayoutManager.LayoutParams containerParam = (GridLayoutManager.LayoutParams) holder.container.getLayoutParams();
            // The first row gets a larger top margin, and the outer columns get 16 instead of 6 on
            // their outside edge. With spanCount 3, position 4 is the middle column (6 left and 6
            // right), and position 5 is the last (6 left and 16 right).
            if (position < spanCount){
                containerParam.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_20);
            }else{
                containerParam.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_7);
            }
            containerParam.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_7);
            if (position % spanCount == 0){
                containerParam.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_16);
            }else{
                containerParam.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_6);
            }
            if (position % spanCount == spanCount - 1){
                containerParam.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_16);
            }else{
                containerParam.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_6);
            }
        }
        holder.text.setLayoutParams(tParams);

        //设置下划线
        if (divider == DIVIDER.None){
            holder.lineLayout.setVisibility(View.GONE);
        }else if (DIVIDER.Margin == divider){
            holder.lineLayout.setVisibility(View.VISIBLE);
        }else if (DIVIDER.Fill == divider){
            RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) holder.lineLayout.getLayoutParams();
            lParams.leftMargin = 0;
            lParams.rightMargin = 0;
            holder.lineLayout.setLayoutParams(lParams);
            holder.lineLayout.setVisibility(View.VISIBLE);
        }

        // Both keys must hold non-null values, or both coordinates fall back to 0, so the listener
        // gets 0,0 for an option without a location.
        if (item.containsKey("latitude") && item.get("latitude") != null
                && item.containsKey("longitude") && item.get("longitude") != null) {
            holder.latitude = (Double) item.get("latitude");
            holder.longitude = (Double) item.get("longitude");
        } else {
            holder.latitude = 0;
            holder.longitude = 0;
        }
        holder.id = id;
        holder.name = name;
        // A name ending in a full-width bracketed part, such as "朝阳（12）", gets that part from the
        // first "（" through the first "）" drawn at 70% size.
        if(!TextUtils.isEmpty(name)&&name.matches("^.*（.*）$"))
        {

            SpannableString styledText = new SpannableString(name);
            styledText.setSpan(new RelativeSizeSpan(0.7f), name.indexOf("（"), name.indexOf("）") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.text.setText(styledText);
        }else {

            holder.text.setText(name);
        }    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the id, name and coordinates from the last bind, so a click can report them without
     * looking up the adapter position.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView text;
        public double latitude;
        public double longitude;
        public String id;
        public String name;
        public View lineLayout;//下划线
        public ImageView selectImage;//选择框
        public MyClickListener listener;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            text = itemView.findViewById(R.id.text);

            lineLayout = itemView.findViewById(R.id.filter_line_layout);
            selectImage = itemView.findViewById(R.id.select_image);

            // One listener per holder, made once; it reads the holder's fields at click time, so a
            // recycled holder reports the row it currently shows.
            listener = new MyClickListener();
            listener.setCurrentHolder(this);
            itemView.setOnClickListener(listener);
        }
    }

    class MyClickListener implements View.OnClickListener {
        private FilterViewHolder currentHolder;

        public void setCurrentHolder(FilterViewHolder holder) {
            currentHolder = holder;
        }

        @Override
        public void onClick(View v) {
            String id = null;
            String name = null;
            double latitude = 0;
            double longitude = 0;
            if (currentHolder != null) {

                if (SELECTOR.Multiple == showSelect){
                    // "不限" and "全部" are kept apart from the other options. Tapping one of them, or
                    // tapping anything while one of them is checked, first clears the selection.
                    // With A checked, tapping "全部" leaves only "全部"; tapping B next leaves only B.
                    if ("不限".equals(currentHolder.name)||"全部".equals(currentHolder.name)
                            || selectNames.contains("不限") || selectNames.contains("全部") ){
                        selectIds.clear();
                        selectNames.clear();
                    }
                    // Toggles by value, so the id and the name are each removed from their own
                    // list.
                    if (selectIds.contains(currentHolder.id)){
                        selectIds.remove(currentHolder.id);
                        selectNames.remove(currentHolder.name);
                    }else{
                        selectIds.add(currentHolder.id);
                        selectNames.add(currentHolder.name);
                    }
                }else{
                    id = currentHolder.id;
                    name = currentHolder.name;
                    latitude = currentHolder.latitude;
                    longitude = currentHolder.longitude;
                    // Stores the name, which onBindViewHolder also matches against to highlight
                    // the row.
                    mSelectedItem = name;
                }

                // Redraws every row, because the row that was selected before also has to change
                // how it looks.
                notifyDataSetChanged();
            }
            //点击回调
            if (mListener != null && SELECTOR.Multiple != showSelect) {

                mListener.onItemClick(id, name, mAdapterId, latitude, longitude);
            }
        }
    }

}
