/*
 * Supplies a fixed four-entry menu for a detail dialog, each row an icon beside a label. The row
 * index picks both from parallel arrays.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

public class DetailDialogAdapter extends BaseAdapter {
    private String[] functions={"预约刷新","立即刷新","修改","删除"};
    /**
     * Indexed in step with functions, so entry i is the icon for label i. getCount uses the length
     * of functions, so both arrays must keep the same length and order.
     */
    private int[] drawables={R.drawable.page_detail_btn_yy,R.drawable.page_detail_btn_lj,R.drawable.page_detail_btn_xg,R.drawable.page_detail_btn_delete};
    private Context context;

    public DetailDialogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return functions.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the label itself, while the id is just the position.
        return functions[i];
    }

    @Override
    public long getItemId(int i) {
        return i;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder=new ViewHolder();
        // Only a newly inflated row gets fresh view lookups; recycled rows take the holder from
        // their tag.
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.adapter_dialog_detail,null);
            viewHolder.function=(TextView)view.findViewById(R.id.adapter_dialog_detail_act);
            viewHolder.img=(ImageView)view.findViewById(R.id.adapter_dialog_detail_img);
            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }
        viewHolder.img.setImageResource(drawables[i]);
        viewHolder.function.setText(functions[i]);
        return view;
    }

    class ViewHolder{
        ImageView img;
        TextView function;
    }
}
