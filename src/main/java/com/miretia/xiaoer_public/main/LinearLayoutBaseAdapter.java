/*
 * An abstract base that holds a Context and a list of maps, and gives bounds-checked access to
 * them so subclasses only implement getView(int). Out-of-range positions give null from getItem
 * and 0 from getItemId, and getCount gives 0 for a null list. setItems swaps the list without
 * notifying anyone, and there is no observer support.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class LinearLayoutBaseAdapter {

    private Context context;
    private List<Map<String,Object>> items;

    public LinearLayoutBaseAdapter(Context context,List<Map<String,Object>> items){
        this.context = context;
        this.items = items;
    }

    public List<Map<String, Object>> getItems() {
        if (items != null)
            return items;
        return null;
    }
    public Context getContext(){
        return  context;
    }
    /**
     * Returns null when there is no Context.
     */
    public LayoutInflater getLayoutInflater(){
        if (context != null){
            return android.view.LayoutInflater.from(context);
        }
        return  null;
    }
    /**
     * This method is package-private, so only classes in this package can implement it.
     */
    abstract View getView(int position);

    public int getCount() {
        if (items != null){
            return items.size();
        }
        return 0;
    }
    public Object getItem(int position) {
        if (items != null && position >= 0 && position < items.size()){
            return items.get(position);
        }
        return null;
    }
    /**
     * Position 0 and an invalid position both return 0.
     */
    public long getItemId(int position) {
        if (items != null && position >= 0 && position < items.size()){
            return position;
        }
        return 0;
    }
    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
    }
}
