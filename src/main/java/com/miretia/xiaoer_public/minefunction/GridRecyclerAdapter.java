/*
 * Shows a grid of icon-and-name entries that can be reordered by dragging, with counts appended to
 * some names. houseCount stores five count strings, and onBindViewHolder appends them in
 * parentheses to the items whose ids are 3, 4, 5, 9 and 10. onItemMove reorders mItemList by
 * adjacent swaps and stores the list under the key list in the shared map. It then saves that
 * whole map as JSON through SPUtils. onItemDismiss removes an item from the in-memory list only.
 */
package com.miretia.xiaoer_public.minefunction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.minefunction.bean.Item;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridRecyclerAdapter extends RecyclerView.Adapter<GridRecyclerAdapter.ViewHolder> implements OnItemDragListener {
    private Context mContext;
    private List<Item> mItemList;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this with the caller's map. On each move the list is written under
     * list, and the whole map, other keys included, is serialised.
     */
    private Map<String, List<Item>> mListData = new HashMap<>();
    private Gson g = new Gson();
    private String rentHouseCount;
    private String shopsHouseCount;
    private String saleHouseCount;
    private String favoriteCount;
    private String  officeHouseCount;

    public GridRecyclerAdapter(Context context, List<Item> itemList,Map<String, List<Item>> listData) {
        this.mContext = context;
        this.mItemList = itemList;
        this.mInflater = LayoutInflater.from(context);
        this.mListData=listData;
    }

    /**
     * Only stores the strings and does not notify, so the counts appear the next time those rows
     * are bound.
     */
    public void houseCount(String rentHouseCount, String shopsHouseCount, String saleHouseCount, String favoriteCount,String officeHouseCount) {
        this.rentHouseCount=rentHouseCount;
        this.shopsHouseCount=shopsHouseCount;
        this.saleHouseCount=saleHouseCount;
        this.favoriteCount=favoriteCount;
        this.officeHouseCount=officeHouseCount;
    }

    @Override
    public GridRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridRecyclerAdapter.ViewHolder holder, int position) {
        holder.imageView.setImageResource(mItemList.get(position).getImg());
        holder.textView.setText(mItemList.get(position).getName());
        // Ids 3, 4, 5 and 9 show their count whenever it is non-empty, so a value of 0 appears as
        // (0); id 10 also hides a count of exactly 0.
        if(3==mItemList.get(position).getId()) {
            if(!TextUtils.isEmpty(saleHouseCount)) { holder.textView.append("(" + saleHouseCount + ")"); }}
        if(4==mItemList.get(position).getId()) {
            if(!TextUtils.isEmpty(rentHouseCount)) { holder.textView.append("(" + rentHouseCount + ")"); }}
        if(5==mItemList.get(position).getId()) {
            if(!TextUtils.isEmpty(shopsHouseCount)) { holder.textView.append("(" + shopsHouseCount + ")"); }}
        if(9==mItemList.get(position).getId()) {
            if(!TextUtils.isEmpty(favoriteCount)) { holder.textView.append("(" + favoriteCount + ")"); }}
        if(10==mItemList.get(position).getId()) {
            if(!TextUtils.isEmpty(officeHouseCount)&&!"0".equals(officeHouseCount)) { holder.textView.append("(" + officeHouseCount + ")"); }}
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A position equal to the list size lies past the last index, so the move is ignored
        // instead of swapping beyond the end.
        if (fromPosition == mItemList.size() || toPosition == mItemList.size()) {
            return;
        }
        // Adjacent swaps shift the items in between: moving 1 to 4 swaps (1,2), (2,3) and (3,4),
        // so the dragged item lands at 4 and the items that were at 2 to 4 move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mItemList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mItemList, i, i - 1);
            }
        }
        mListData.put("list",mItemList);
        String jsonMap = g.toJson(mListData);
        // The new order is saved before notifyItemMoved updates the view.
        SPUtils.put(mContext,"POSITION","jsonMap",jsonMap);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // Not saved: the stored JSON keeps the removed item until the next move rewrites it.
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_icon);
            textView = view.findViewById(R.id.tv_text);
        }
    }
}
