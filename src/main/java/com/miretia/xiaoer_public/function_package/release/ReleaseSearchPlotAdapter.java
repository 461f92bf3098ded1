/*
 * Shows a search result list of communities in a RecyclerView and returns the tapped one to the
 * calling screen. setItemList supplies a list of maps and redraws. Each row is built in code by
 * createItemView, and the view holder finds its four text views by child index, so binding depends
 * on the order in which createItemView adds them. onBindViewHolder fills the texts from the map
 * keys and colours the characters of the current search input that appear in the name. The
 * holder's listener keeps the bound position; on a tap it sets an Activity result with the search
 * input and the community's fields, then finishes that Activity.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

/**
 * 添加：搜索小区adapter
 * */
public class ReleaseSearchPlotAdapter extends RecyclerView.Adapter<ReleaseSearchPlotAdapter.SearchPlotViewHolder> {

    /**
     * Must be an Activity, because the row click handler casts it to Activity to set a result and
     * finish.
     */
    private Context mContext;
    /*搜索关键词*/
    private String input;
    /*搜索出来的结果*/
    private List<Map<String, Object>> itemList;
    /*尺寸*/
    private int dip3;
    private int dip4;
    private int dip13;
    private int dip14;
    private int dip18;
    private int dip49;

    /*选中的小区id*/
    private String selectId;

    public ReleaseSearchPlotAdapter(Context context){
        this.mContext = context;
        initAdapter();
    }

    /**
     * Only stores the keyword and does not redraw, so call it before setItemList for the new rows
     * to use it in highlighting; the same value is sent back as searchInput on click.
     */
    public void setInput(String input) {
        this.input = input;
    }

    public void setSelectId(String selectId){
        this.selectId = selectId;
    }

    /**
     * Converts the dimension resources to whole pixels once so every row built by createItemView
     * can reuse them; the int cast drops any fraction.
     */
    private void initAdapter(){
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip4 = (int)mContext.getResources().getDimension(R.dimen.dip_4);
        dip13 = (int)mContext.getResources().getDimension(R.dimen.dip_13);
        dip14 = (int)mContext.getResources().getDimension(R.dimen.dip_14);
        dip18 = (int)mContext.getResources().getDimension(R.dimen.dip_18);
        dip49 = (int)mContext.getResources().getDimension(R.dimen.dip_49);
    }

    /**
     * 搜索的小区
     * */
    public void setItemList(List<Map<String, Object>> itemList) {
        // Replacing the list and calling notifyDataSetChanged redraws every row; a null list shows
        // zero rows through getItemCount.
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchPlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows are built in code rather than inflated, one new row view per created holder.
        return new SearchPlotViewHolder(createItemView());
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPlotViewHolder holder, int position) {

        Map<String, Object> item = itemList.get(position);
        // String.valueOf turns a missing saleCount into the text "null" instead of throwing; the
        // result of PromptHelper.removeZero is then shown followed by 套.
        String houseCount = String.valueOf(item.get("saleCount"));
        String photoPath = PromptHelper.removeZero(houseCount);
        String subDept = (String) item.get("subName");
        String subId = PromptHelper.removeZero(String.valueOf(item.get("subId")));
        String address = (String) item.get("subAddress");//：区域+街道
        String yName = (String) item.get("alias");//别名
        holder.houseNum.setText(photoPath + "套");
        holder.addressText.setText(address);
        // An empty or missing alias clears the bracketed text, so a recycled row never keeps the
        // alias of an earlier item.
        if(TextUtils.isEmpty(yName)){
            holder.blueAddressText.setText("");
        }else{
            holder.blueAddressText.setText("(" + yName + ")");
        }

        showSearch(subDept, holder.plotName);
        // The listener belongs to the holder and is reused across recycling, so the position must
        // be reset on every bind for a tap to read the right item.
        holder.clickListener.setInfo(position);
    }

    /**
     * Colours, in the name, each character of the search input that the name contains. For
     * example, input "花园" and name "阳光花园" split into "花" and "园"; indexOf finds them at 2 and 3,
     * and each gets a span one character long. Only the first occurrence of each character is
     * coloured. An empty name clears the view, and an empty input shows the name without spans.
     */
    private void showSearch(String text, TextView subDeptText){
        if(TextUtils.isEmpty(text)){
            subDeptText.setText("");
            return;
        }
        if(TextUtils.isEmpty(input)){
            subDeptText.setText(text);
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        // Splitting on an empty pattern yields single characters; the emptiness check below skips
        // any empty element the split produces.
        String[] searchWords = input.split("");
        for (int i = 0; i < searchWords.length; i++) {
            if (!TextUtils.isEmpty(searchWords[i])) {
                String currentWord = searchWords[i];
                int start = text.indexOf(currentWord);
                if (-1 != start) {
                    ForegroundColorSpan color = new ForegroundColorSpan(mContext.getResources().getColor(com.miretia.dalvinia_public.R.color.house_ranking_text_more));
                    spannableString.setSpan(color, start, start
                            + (searchWords[i].length()), spannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        subDeptText.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return null == itemList ? 0 : itemList.size();
    }

    public class SearchPlotViewHolder extends RecyclerView.ViewHolder {

        /*小区名称*/
        private final TextView plotName;
        /*蓝牌地址*/
        private final TextView blueAddressText;
        /*房源数量*/
        private final TextView houseNum;
        /*地址*/
        private final TextView addressText;
        /*主布局*/
        private final RelativeLayout itemRootLayout;
        private final PlotClickListener clickListener;

        public SearchPlotViewHolder(@NonNull View itemView) {
            super(itemView);
            // Relies on createItemView adding the views in the order name, alias, count, address.
            // Reordering them or inserting a view before index 3 breaks these casts or puts text
            // in the wrong view.
            itemRootLayout = (RelativeLayout) itemView;
            plotName = (TextView) itemRootLayout.getChildAt(0);
            blueAddressText = (TextView) itemRootLayout.getChildAt(1);
            houseNum = (TextView) itemRootLayout.getChildAt(2);
            addressText = (TextView) itemRootLayout.getChildAt(3);

            clickListener = new PlotClickListener();
            itemRootLayout.setOnClickListener(clickListener);
        }

        /**
         * 小区点击事件
         * */
        class PlotClickListener implements View.OnClickListener{

            /*当前小区位置*/
            private int position;

            public void setInfo(int position){
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // Only the row root is registered with this listener, so this check passes for row
                // taps.
                if (view.equals(itemRootLayout)) {
                    Map<String, Object> map = itemList.get(position);
                    String subDept = (String) map.get("subName");
                    String subId = PromptHelper.removeZero(String.valueOf(map.get("subId")));
                    String newSub = (String) map.get("newSub");

                    Intent intent = new Intent();
                    intent.putExtra("searchInput", input);
                    intent.putExtra("subName", subDept);
                    intent.putExtra("subId", subId);
                    // The caller receives RESULT_OK with searchInput, subName, subId and newSub;
                    // subId goes through removeZero in the same way as in binding.
                    intent.putExtra("newSub", newSub);

                    ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                    ((Activity) mContext).finish();
                }
            }
        }
    }

    /**
     * Builds one row. The name sits at top left, with the alias to its right aligned to its
     * bottom. The count is pinned to the right edge, the address sits under the name, and a
     * one-pixel divider sits under the address. Children are added in the index order the view
     * holder reads.
     */
    private View createItemView(){

        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.setPadding(dip18, dip13, dip18, 0);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        //小区名字
        TextView plotName = new TextView(mContext);
        plotName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        plotName.setTextColor(Color.BLACK);
        // A generated id is needed because the alias, address and divider rules refer to this view
        // by id.
        plotName.setId(ToolHelper.generateViewId());
        relativeLayout.addView(plotName, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        TextView blueAddressText = new TextView(mContext);
        blueAddressText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        blueAddressText.setTextColor(0xff666666);
        blueAddressText.setText("(蓝牌地址蓝牌地址)");
        RelativeLayout.LayoutParams blueLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        blueLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, plotName.getId());
        blueLayoutParams.addRule( RelativeLayout.RIGHT_OF, plotName.getId());
        blueLayoutParams.leftMargin = dip3;
        relativeLayout.addView(blueAddressText, blueLayoutParams);

        //有多少套房源：x套
        TextView houseNum = new TextView(mContext);
        houseNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        houseNum.setTextColor(0xff222222);
        RelativeLayout.LayoutParams houseLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only right alignment is set and there is no vertical rule, so the count stays on the top
        // line beside the name.
        houseLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayout.addView(houseNum, houseLayoutParam);

        //地址
        TextView addressText = new TextView(mContext);
        addressText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        addressText.setTextColor(0xff666666);
        addressText.setId(ToolHelper.generateViewId());
        addressText.setText("地址地址地址");
        RelativeLayout.LayoutParams addressLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        addressLayoutParam.addRule(RelativeLayout.BELOW, plotName.getId());
        addressLayoutParam.topMargin = dip3;
        relativeLayout.addView(addressText, addressLayoutParam);

        //线
        View bottomLine = new View(mContext);
        bottomLine.setBackgroundColor(0xffe0e0e0);
        // The height is a raw 1 pixel, not a dip value.
        RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        lineLayoutParams.addRule(RelativeLayout.BELOW, addressText.getId());
        lineLayoutParams.topMargin = dip14;
        relativeLayout.addView(bottomLine, lineLayoutParams);
        return relativeLayout;
    }
}
