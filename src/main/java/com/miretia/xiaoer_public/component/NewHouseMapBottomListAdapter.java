/*
 * Fills a fixed-height bottom list of map results with rows built in code, each showing a title,
 * an address and a distance with an icon. The list holds either maps of project fields or Baidu
 * PoiInfo objects, and listType decides which binder casts each element, so the type must match
 * the list's contents. selectedItem is shared between the adapter and every holder's click
 * listener. A click stores the row's position, calls the itemSelect hook and redraws all rows, so
 * only the selected row's title is drawn fake-bold. Each holder finds its text views by child
 * index, so it depends on the exact child order that createItemView builds.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.netease.nim.demo.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

public class NewHouseMapBottomListAdapter extends RecyclerView.Adapter<NewHouseMapBottomListAdapter.ListViewHolder> {

    @Retention(RetentionPolicy.CLASS)
    @IntDef({LIST_TYPE_PROJECT, LIST_TYPE_POIINFO})
    private @interface ListType {
    }

    /**
     * Defaults to project rows; setListType does not redraw, so the type should be set before
     * setItemList, which does.
     */
    @ListType
    private int listType = LIST_TYPE_PROJECT;
    /**
     * Starts at 0, so the first row is bold until another position is selected.
     */
    private int selectedItem;
    /**
     * Raw list: Map<String, Object> elements in project mode, PoiInfo elements in POI mode; null
     * gives zero rows.
     */
    private List itemList;

    private Context mContext;
    /**
     * Pixel sizes read once in initAdapter and used by createItemView for margins, row height and
     * the distance column width.
     */
    private int dip1;
    private int dip2;
    private int dip3;
    private int dip5;
    private int dip15;
    private int dip55;
    private int dip68;


    public static final int LIST_TYPE_PROJECT = 2;
    public static final int LIST_TYPE_POIINFO = 5;

    public NewHouseMapBottomListAdapter(Context context) {
        this.mContext = context;
        initAdapter();
    }

    /**
     * getDimension returns float pixels and the cast truncates, e.g. 15dp at density 2.75 is
     * 41.25px and is stored as 41.
     */
    private void initAdapter() {
        dip1 = (int) mContext.getResources().getDimension(R.dimen.dip_1);
        dip2 = (int) mContext.getResources().getDimension(R.dimen.dip_2);
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip15 = (int) mContext.getResources().getDimension(R.dimen.dip_15);
        dip55 = (int) mContext.getResources().getDimension(R.dimen.dip_55);
        dip68 = (int) mContext.getResources().getDimension(R.dimen.dip_68);
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setItemList(List itemList) {
        this.itemList = itemList;
        this.notifyDataSetChanged();
    }

    /**
     * No redraw happens here; rows change type on their next bind.
     */
    public void setListType(@ListType int listType) {
        this.listType = listType;
    }

    /**
     * Only stores the index; the bold title moves when rows are next bound.
     */
    public void setSelectedItem(int item) {
        this.selectedItem = item;
    }

    /**
     * Every row uses the same code-built layout, whatever the viewType.
     */
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(createItemView());
    }

    /**
     * Binds content according to listType, then the bold state, then hands the position to the
     * holder's listener so a click on a recycled holder reports the row it now shows.
     */
    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        if (listType == LIST_TYPE_PROJECT) {
            onBindProjectViewHolder(holder, (Map<String, Object>) itemList.get(position));
        } else if (listType == LIST_TYPE_POIINFO) {
            onBindPoiInfoViewHolder(holder, (PoiInfo) itemList.get(position));
        }
        // Both branches are needed because a recycled holder keeps the paint state of its previous
        // row.
        if (selectedItem == position) {
            holder.itemTitleText.getPaint().setFakeBoldText(true);
        } else {
            holder.itemTitleText.getPaint().setFakeBoldText(false);
        }
        holder.clickListener.setPosition(position);
    }

    private void onBindProjectViewHolder(@NonNull ListViewHolder holder, Map<String, Object> item) {
        // Each value is cast to String, so a map holding another type here throws
        // ClassCastException.
        String title = (String) item.get("projectName");
        String address = (String) item.get("projectAddress");
        String distance = (String) item.get("distance");
        holder.itemTitleText.setText(title);
        holder.itemAddressText.setText(address);
        // With "123.6" the dot is at index 3, so the value is rounded to "124m". "80" shows as
        // "80m", and null or empty shows blank. ".5" has its dot at index 0 and shows unchanged as
        // ".5m".
        if (!TextUtils.isEmpty(distance)) {
            if (distance.indexOf(".") > 0) {
                holder.itemDistanceText.setText(String.valueOf(Math.round(Double.parseDouble(distance))) + "m");
            } else {
                holder.itemDistanceText.setText(String.valueOf(distance) + "m");

            }
        } else {
            holder.itemDistanceText.setText("");
        }
    }

    /**
     * POI rows take their distance from poiDetailInfo and append "m" without rounding.
     */
    private void onBindPoiInfoViewHolder(@NonNull ListViewHolder holder, PoiInfo item) {
        holder.itemTitleText.setText(item.getName());
        holder.itemAddressText.setText(item.getAddress());
        Log.e("TAG", "#" + item.poiDetailInfo.getDistance());
        holder.itemDistanceText.setText(String.valueOf(item.poiDetailInfo.getDistance()) + "m");
    }


    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }


    /**
     * Holds the three text views that binding fills, plus one click listener reused for every
     * position the holder shows.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rootLayout;
        private final TextView itemTitleText;
        private final TextView itemAddressText;
        private final TextView itemDistanceText;
        private final ListClickListener clickListener;

        public ListViewHolder(View view) {
            super(view);
            // The casts and child indices mirror createItemView: the root's child 0 is the inner
            // layout, which holds title, address and distance block in that order.
            rootLayout = (RelativeLayout) view;
            final RelativeLayout itemLayout = (RelativeLayout) rootLayout.getChildAt(0);
            itemTitleText = (TextView) itemLayout.getChildAt(0);
            itemAddressText = (TextView) itemLayout.getChildAt(1);
            final LinearLayout distanceLayout = (LinearLayout) itemLayout.getChildAt(2);
            // Index 1 because child 0 of the distance block is the icon.
            itemDistanceText = (TextView) distanceLayout.getChildAt(1);
            //根view添加点击效果
            clickListener = new ListClickListener();
            rootLayout.setOnClickListener(clickListener);
        }

        /**
         * Reads the holder's current position, which onBindViewHolder updates on each bind.
         */
        class ListClickListener implements View.OnClickListener {
            private int position;

            public void setPosition(int _position) {
                position = _position;
            }

            @Override
            public void onClick(View v) {
                // The selection is stored before the hook runs, so itemSelect sees the updated
                // selectedItem. The full redraw then removes bold from the old row.
                selectedItem = position;
                itemSelect(position);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing here; a subclass can override it to react to a row click.
     */
    void itemSelect(int position) {
    }

    /**
     * Builds one row: a white root of fixed height, and inside it a vertically centred layout with
     * the title, the address below it and a right-aligned distance block.
     */
    private View createItemView() {
        final RelativeLayout rootLayout = new RelativeLayout(mContext);
        rootLayout.setBackgroundColor(Color.WHITE);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip55);
        rootLayout.setLayoutParams(layoutParams);

        /**
         * 距离左侧有15个dp的leftMargin
         */
        final RelativeLayout itemLayout = new RelativeLayout(mContext);
        // Centred vertically in the dip55-high root and shifted right by dip15.
        RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        itemLayoutParams.leftMargin = dip15;
        rootLayout.addView(itemLayout, itemLayoutParams);
        //标题栏
        final TextView itemTitleText = new TextView(mContext);
        itemTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        itemTitleText.setTextColor(0xff333333);
        // The ids are needed because the relative rules below refer to the title, address and
        // distance views by id.
        itemTitleText.setId(ToolHelper.generateViewId());
        itemTitleText.setMaxLines(1);
        itemTitleText.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        itemLayout.addView(itemTitleText, titleTextParams);
        //地址栏
        final TextView itemAddressText = new TextView(mContext);
        itemAddressText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        itemAddressText.setTextColor(0xff919496);
        itemAddressText.setId(ToolHelper.generateViewId());
        itemAddressText.setMaxLines(1);
        itemAddressText.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams addrTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        addrTextParams.topMargin = dip3;
        // Places the address under the title with a small dip3 gap.
        addrTextParams.addRule(RelativeLayout.BELOW, itemTitleText.getId());
        addrTextParams.rightMargin = dip15;
        itemLayout.addView(itemAddressText, addrTextParams);
        //距离栏
        final LinearLayout distanceLayout = new LinearLayout(mContext);
        distanceLayout.setOrientation(LinearLayout.HORIZONTAL);
        distanceLayout.setGravity(Gravity.BOTTOM);
        distanceLayout.setId(ToolHelper.generateViewId());
        // The distance block is dip68 wide and sits at the right edge, above the address line,
        // which puts it on the title's line.
        RelativeLayout.LayoutParams distanceLayoutParams = new RelativeLayout.LayoutParams(dip68, ViewGroup.LayoutParams.WRAP_CONTENT);
        distanceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        distanceLayoutParams.topMargin = dip1;
        distanceLayoutParams.addRule(RelativeLayout.ABOVE, itemAddressText.getId());
        itemLayout.addView(distanceLayout, distanceLayoutParams);

        // These rules are added after the distance block has its id, so title and address stop at
        // its left edge instead of running under it.
        addrTextParams.addRule(RelativeLayout.LEFT_OF, distanceLayout.getId());
        titleTextParams.addRule(RelativeLayout.LEFT_OF, distanceLayout.getId());

        final ImageView itemDistanceImage = new ImageView(mContext);
        itemDistanceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        itemDistanceImage.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_jl);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The sum of two dimensions raises the icon off the bottom so it lines up with the
        // bottom-aligned text.
        imageLayoutParams.bottomMargin = dip1 + dip2;
        distanceLayout.addView(itemDistanceImage, imageLayoutParams);

        final TextView itemDistanceText = new TextView(mContext);
        itemDistanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        itemDistanceText.setTextColor(0xffb5b5b5);
        itemDistanceText.setGravity(Gravity.BOTTOM);
        LinearLayout.LayoutParams distanceTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gap between the icon and the distance text.
        distanceTextParams.leftMargin = dip5;
        distanceLayout.addView(itemDistanceText, distanceTextParams);
        return rootLayout;
    }

}
