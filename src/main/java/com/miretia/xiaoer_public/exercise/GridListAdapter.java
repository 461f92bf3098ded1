/*
 * Shows a list of gift items in a RecyclerView; each item is a map holding a picture URL, a title,
 * three counts and an id. The adapter reports no headers or footers, and the item count is the
 * list size. Each row is inflated into a GridListHandler, and binding copies the map's values into
 * it. Binding also makes the row's container open PointShopDetailActivity for that gift's id.
 */
package com.miretia.xiaoer_public.exercise;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.point.PointShopDetailActivity;

import java.util.List;
import java.util.Map;

public class GridListAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Stored by reference as passed in; a null list counts as zero items.
     */
    private List<Map<String, Object>> mItems;
    private Context context;

    public GridListAdapter(Context context, List<Map<String, Object>> mItems) {
        this.context = context;
        this.mItems = mItems;

    }

//    3个重写方法
//    1. getItemViewCount() 获取条目数量（大小）

    @Override
    public int getItemViewCount() {
        return mItems == null ? 0 : mItems.size();
    }

//    2.onCreateItemViewHolder() 将 创建的View 封装到 ItemViewHolder

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from point_shop_item_list with no parent and wrapped in a holder
        // that caches its subviews.
        View rootView = LayoutInflater.from(context).inflate(R.layout.point_shop_item_list, null);
        return new GridListHandler(rootView);
    }

//    3.onBindItemViewHolder() 将 ItemViewHolder 强转指定类对象，给组件赋值

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each of title, integration, balance, goodsNumber and id must be present and non-null,
        // because calling toString on a missing value throws NullPointerException.
        Map<String, Object> map = mItems.get(position);
//        转型  ViewHolder  转化为   GridListHandler 型
        GridListHandler gridListHandler = (GridListHandler) holder;

        DownloadPictureHelper.getInstance().downPic(context, (String) map.get("pic"), gridListHandler.picture);
        gridListHandler.title.setText(map.get("title").toString());
        gridListHandler.number.setText(map.get("integration").toString());
        gridListHandler.leftNumber.setText(map.get("balance").toString());
        gridListHandler.allNumber.setText(map.get("goodsNumber").toString());
        // The id is read at bind time and captured by the listener, so a recycled holder gets a
        // new listener carrying the new row's id.
        String giftId = map.get("id").toString();
        gridListHandler.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PointShopDetailActivity.class);
                intent.putExtra("giftId", giftId);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Finds each subview once when the row is created, so binding only has to set values.
     */
    class GridListHandler extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView picture;

        TextView title;
        TextView number;
        TextView leftNumber;
        TextView allNumber;

        GridListHandler(View rootView) {
            super(rootView);
            container = rootView.findViewById(R.id.point_container);
            picture = rootView.findViewById(R.id.picture);
            title = rootView.findViewById(R.id.title);
            number = rootView.findViewById(R.id.number);
            leftNumber = rootView.findViewById(R.id.left_number);
            allNumber = rootView.findViewById(R.id.all_number);
        }
    }


//    尾部重写

    @Override
    public int getFooterViewCount() {
        // Reports zero footers; the footer factory below returns null and footer binding does
        // nothing.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    //头部重写
    @Override
    public int getHeaderViewCount() {
        // Reports zero headers; the header factory returns null and header binding does nothing.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


}
