/*
 * Drives a RecyclerView whose rows are all built from one base layout and filled by BaseList
 * subclasses, chosen by view type. Callers register a BaseList class for each view type with
 * addShow, and implement getChildItemViewType and getItemKey. On bind, the adapter looks up a
 * cached BaseList for the item's view type and key. The first time, it creates one reflectively
 * with this adapter as the argument, then hands it the holder and the item through convert. The
 * data list is held by reference and changed in place by addList and clearData.
 */
package com.miretia.xiaoer_public.function_package.base.listadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {
    private List<Object> dataList;
    private Context mContext;
    /**
     * Maps each view type to the BaseList class that renders it.
     */
    private Map<Integer, Class<? extends BaseList>> showClassMap;
    /**
     * Holds the cached BaseList instances for each view type, keyed by getItemKey, so items with
     * equal keys share one instance.
     */
    private Map<Integer, Map<String, BaseList>> showObjMap;

    public BaseListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public BaseListAdapter(Context mContext, List<Object> list) {
        this.mContext = mContext;
        dataList = list;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later addList and clearData calls change that
     * same list.
     */
    public void setList(List<Object> list) {
        dataList = list;
        notifyDataSetChanged();
    }
    public void addList(List<Object> list) {
        // Null or empty input does nothing. When no list exists yet, the given list becomes the
        // data list.
        if(list==null||list.size()==0) return;
        if(dataList==null){
            setList(list);
        }else{
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearData(){
        if(dataList!=null){
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public List<Object> getDataList() {
        return dataList;
    }

    public Map<Integer, Map<String, BaseList>> getShowObjMap() {
        return showObjMap;
    }

    public void addShow(int viewType, Class<? extends BaseList> cls) {
        addShow(viewType, cls, false);
    }

    public void addShow(int viewType, Class<? extends BaseList> cls, boolean coveredKey) {
        if (showClassMap == null) {
            showClassMap = new HashMap<>();
        }
        // A class may serve only one view type unless coveredKey is true. For example, registering
        // the same class for types 1 and 2 throws on the second call.
        if (showClassMap.containsValue(cls) && !coveredKey) {
            throw new RuntimeException("键值对出现了多对一");
        }
        showClassMap.put(viewType, cls);
        if (showObjMap == null) {
            showObjMap = new HashMap<>();
        }
        // Each call replaces the instance cache for this view type, dropping any BaseList objects
        // created for it earlier.
        showObjMap.put(viewType, new HashMap<>());
    }

    public abstract int getChildItemViewType(int position);

    @Override
    public int getItemViewType(int position) {
        return getChildItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same base layout, and BaseList.inflate adds the matching
        // content later. RecyclerView recycles holders per view type, so a frame that is already
        // filled keeps a layout that matches its type.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_base, parent, false);
        return new BaseViewHolder(view);
    }

    protected abstract String getItemKey(Object obj);

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (showClassMap == null || showClassMap.size() == 0) {
            throw new RuntimeException("没有处理数据的类");
        }
        // The view type must have been registered with addShow, because its cache map is read
        // without a null check.
        int viewType = getItemViewType(position);
        String key = getItemKey(dataList.get(position));
        BaseList showObj = showObjMap.get(viewType).get(key);
        if (showObj == null) {
            try {
                Class<? extends BaseList> cls = showClassMap.get(viewType);
                // Takes the first declared constructor and passes this adapter as its only
                // argument. If that fails, the exception is rethrown as a RuntimeException.
                Constructor constructor = cls.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                showObj = (BaseList) constructor.newInstance(this);
                showObjMap.get(viewType).put(key, showObj);
            } catch (Exception e) {
                //其他异常如果进了这里，有可能是参数不同
                throw new RuntimeException(e);
            }
        }
        // The total passed is the current list size; for example, a list of 15 items passes 15 for
        // every row.
        if (showObj != null)
            showObj.convert(holder, dataList.get(position), position, dataList.size());
    }

    @Override
    public int getItemCount() {
        // Reports zero until a list has been set.
        return dataList == null ? 0 : dataList.size();
    }

    public Object getParam() {
        return null;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

    }
}
