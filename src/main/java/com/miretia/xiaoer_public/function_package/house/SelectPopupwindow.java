/*
 * Builds a bottom options sheet entirely in code: a list of option rows, a thin divider strip and
 * a cancel button. setDataList must be called before initData runs, since initData throws on a
 * null or empty list and fixes the popup height from the option count. initView reads dip5 and
 * dip50, which are 0 unless initData has already run, and initData2 then attaches the adapter to
 * the list view that initView created. Tapping an option passes its whole map to the listener
 * given through setClicklistener and closes the sheet; cancel only closes it.
 */
package com.miretia.xiaoer_public.function_package.house;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.function_package.base.BasePopupwindow;
import com.netease.yunxin.nertc.ui.R;

import java.util.List;
import java.util.Map;

public class SelectPopupwindow extends BasePopupwindow implements View.OnClickListener{

    /**
     * Each map supplies its label under "name", and the same map is handed back when that option
     * is chosen.
     */
    private List<Map<String, Object>> dataList;
    private AllReplyClicklistener clicklistener;

    private RecyclerView selectRL;
    private TextView cancel;
    /**
     * Pixel sizes read from dimension resources and truncated to int; they stay 0 until initData
     * runs.
     */
    private int dip5;
    private int dip10;
    private int dip20;
    private int dip50;

    public SelectPopupwindow(Context con) {
        super(con);
    }

    public void setDataList(List<Map<String, Object>> dataList) {
        this.dataList = dataList;
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    @Override
    protected void initData() {
        super.initData();
        dip5 = (int) getmContext().getResources().getDimension(R.dimen.dip_5);
        dip10 = (int) getmContext().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip20 = (int) getmContext().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip50 = (int) getmContext().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_50);
        if(dataList == null || dataList.size() == 0){
            throw new RuntimeException("弹窗的选项不能为空");
        }else{
            // Height counts each option as a dip50 row plus a 1-pixel line, then the dip5 divider
            // and the dip50 cancel row; with 3 options that is 3*dip50 + 3 + dip5 + dip50.
            setDefaultHeight(dataList.size() * dip50 + dip5 + dataList.size() + dip50);
        }
    }

    @Override
    protected View initView() {
        LinearLayout root = new LinearLayout(getmContext());
        root.setBackgroundColor(0xffebeef3);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner20top_solidffffff);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //选项模块
        selectRL = new RecyclerView(getmContext());
        android.widget.LinearLayout.LayoutParams selectLP = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(selectRL,selectLP);

        // A dip5-tall strip that separates the options from the cancel button.
        View center = new View(getmContext());
        center.setBackgroundColor(0xfff2f2f2);
        android.widget.LinearLayout.LayoutParams centerLP = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dip5);
        root.addView(center,centerLP);

        // Cancel is a fixed dip50 row, matching the height computed in initData.
        cancel = new TextView(getmContext());
        cancel.setTextColor(0xff333333);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(this);
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dip50);
        root.addView(cancel,layoutParams);

        return root;
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Checked again, since setDataList could replace the list after initData; selectRL must
        // already exist here, so initView has to run first.
        if(dataList == null || dataList.size() == 0){
            throw new RuntimeException("弹窗的选项不能为空");
        }else{
            selectRL.setLayoutManager(new LinearLayoutManager(getmContext()));
            SelectAdapter selectAdapter = new SelectAdapter();
            selectRL.setAdapter(selectAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view uses this listener; option rows have their own.
        if(v.equals(cancel)){
            dismissPopup();
        }
    }

    class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder>{

        @NonNull
        @Override
        public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View selectView = createSelectView();
            return new SelectViewHolder(selectView);
        }

        @Override
        public void onBindViewHolder(@NonNull SelectViewHolder holder, int position) {
            String name = (String) dataList.get(position).get("name");

            holder.selectText.setText(name);
            // The last row hides its line, so no separator sits right above the divider strip.
            if(position == dataList.size() -1){
                holder.line.setVisibility(View.GONE);
            }else{
                holder.line.setVisibility(View.VISIBLE);
            }

            // Rebinding points the holder's listener at the new position.
            holder.clickListener.setInfo(position);
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        public class SelectViewHolder extends RecyclerView.ViewHolder {

            private final TextView selectText;
            private final SelectClickListener clickListener;
            private View line;

            public SelectViewHolder(View view) {
                super(view);
                // Relies on the child order that createSelectView builds: the text at index 0 and
                // the line at index 1.
                LinearLayout root = (LinearLayout) view;
                selectText = (TextView) root.getChildAt(0);
                line = (View) root.getChildAt(1);
                clickListener = new SelectClickListener();
                view.setOnClickListener(clickListener);
            }

            class SelectClickListener implements View.OnClickListener{
                private int position;
                public void setInfo(int position){
                    this.position = position;
                }

                @Override
                public void onClick(View v) {
                    if(v.equals(itemView)){
                        // With no listener set, a tap does nothing and the sheet stays open.
                        if(clicklistener != null){
                            // The whole row map is passed back, not only its name.
                            clicklistener.reply(dataList.get(position));
                            dismissPopup();
                        }
                    }
                }
            }
        }

        /**
         * Each option is a vertical column with a centered dip50-tall label above a 1-pixel line,
         * the order the view holder depends on.
         */
        private View createSelectView(){
            LinearLayout root = new LinearLayout(getmContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //文字内容
            TextView text = new TextView(getmContext());
            text.setTextColor(0xff333333);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            text.setGravity(Gravity.CENTER);
            android.widget.LinearLayout.LayoutParams textLP = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip50);
            root.addView(text,textLP);
            //线
            View line = new View(getmContext());
            line.setBackgroundColor(0xffe0e0e0);
            android.widget.LinearLayout.LayoutParams lineLP = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            root.addView(line,lineLP);
            return root;
        }
    }
}
