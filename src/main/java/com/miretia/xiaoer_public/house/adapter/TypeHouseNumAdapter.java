/*
 * Shows a row of tappable text labels, one per map in items, and keeps a single selected index
 * whose label is drawn in red while the others use the regular character colour. getItemCount also
 * loads three dimension values, and createView reads two of them to build each label, so labels
 * get their padding and height only after a count has been taken with a non-null list. A tap
 * reports the index to the optional listener through a shared two-slot array, then moves the
 * selection and rebinds every row.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

public class TypeHouseNumAdapter extends RecyclerView.Adapter<TypeHouseNumAdapter.NumViewHolder> {

    private Context mContext;

    private List<Map<String, Object>> items;

    /**
     * Index of the highlighted label. It starts at 0, so the first label is red until
     * setSelectPosition or a tap changes it. setSelectPosition does not refresh the rows by
     * itself.
     */
    private int selectPosition = 0;

    /**
     * One array serves every tap. Slot 0 is set to 2 and slot 1 to the tapped index, so a listener
     * that keeps the array sees later taps overwrite it.
     */
    private int[] touch = new int[2];

    private AllReplyClicklistener clicklistener;

    private int textSize;

    /**
     * Right padding and row height in pixels, filled by getDimen. Both stay 0 until it runs.
     */
    private int right;

    private int height;

    public TypeHouseNumAdapter(Context context) {
        mContext = context;
    }

    public TypeHouseNumAdapter(Context context, List<Map<String, Object>> items) {
        mContext = context;
        this.items = items;
    }

    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
        Log.e("TAG", "--------" + JSON.toJSONString(items));
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    @Override
    public NumViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
        return new NumViewHolder(createView());
    }

    @Override
    public void onBindViewHolder(final NumViewHolder holder, final int position) {
        // Each map must hold a CharSequence under "name", or the cast throws ClassCastException.
        holder.numText.setText((CharSequence) items.get(position).get("name"));
        if (position == selectPosition) {
            holder.numText.setTextColor(mContext.getResources().getColor(R.color.xiaoer_red));
        } else {
            holder.numText.setTextColor(mContext.getResources().getColor(com.miretia.dalvinia_public.R.color.color_of_character));
        }
        holder.numText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    touch[0] = 2;
                    // The position is captured at bind time. The full rebind after each tap keeps
                    // the captured index in step with the row.
                    touch[1] = position;
                    clicklistener.reply(touch);
                }
                selectPosition = position;
                // Rebinding all rows repaints the old selection in the regular colour and the new
                // one in red.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. Otherwise getDimen refreshes the cached dimensions and
        // returns items.size().
        return items == null ? 0 : getDimen();
    }

    public int getDimen() {
        // getDimension returns pixels as a float, and the int cast truncates it, e.g. 12.75
        // becomes 12.
        textSize = (int) mContext.getResources().getDimension(com.miretia.dalvinia_public.R.dimen.type_house_num_size);
        right = (int) mContext.getResources().getDimension(com.miretia.dalvinia_public.R.dimen.type_house_num_right);
        height = (int) mContext.getResources().getDimension(com.miretia.dalvinia_public.R.dimen.type_house_num_height);
        return items.size();
    }

    public TextView createView() {

        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        // The label takes its right padding and fixed height from the values cached by getDimen,
        // and its width wraps its text.
        textView.setPadding(0, 0, right, 0);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        textView.setTextColor(mContext.getResources().getColor(com.miretia.dalvinia_public.R.color.color_of_character));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(lp);
        return textView;
    }

    public class NumViewHolder extends RecyclerView.ViewHolder {
        private final TextView numText;

        public NumViewHolder(View itemView) {
            super(itemView);
            // Each row view is the bare TextView made by createView, so the holder keeps that view
            // directly as its label.
            this.numText = (TextView) itemView;
        }
    }
}
