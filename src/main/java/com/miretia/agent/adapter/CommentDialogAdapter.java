/*
 * Feeds a list dialog with one text row per map, showing the value stored under the key given at
 * construction. A tap on a row's text hands that row's whole map to the SelectPosition callback.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miretia.agent.management_module.callback.SelectPosition;
import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class CommentDialogAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String,Object>> mapList;
    //点击条目的回调
    private SelectPosition selectItem;
    //显示文字对应的键
    private String key;

    public CommentDialogAdapter(List<Map<String,Object>> mapList, Context context, String key){
        this.mapList=mapList;
        this.context=context;
        this.key=key;
    }

    public SelectPosition getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(SelectPosition selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return mapList==null?0:mapList.size();
    }

    @Override
    public Object getItem(int i) {
        return mapList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Recycled rows reuse the holder stored in the view's tag; the newly created holder is
        // kept only when a fresh row is inflated.
        final Map<String,Object> temp=mapList.get(i);
        ViewHolder viewHolder=new ViewHolder();
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.screen_item,null,false);
            viewHolder.tv= (TextView)view.findViewById(R.id.screen_item);
            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }
        String name=(String)temp.get(key);
        viewHolder.tv.setText(name);
        // The listener is replaced on every bind so a recycled row reports its current map;
        // setSelectItem must have been called before any tap.
        viewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem.select(temp);
            }
        });
        return view;
    }

    class ViewHolder{
        TextView tv;
    }
}
