/*
 * Binds price rows for a list of maps, each row showing a name, a price with its unit and a
 * price-type icon. getView reuses rows through an ItemHandler stored as the view tag, picks the
 * price field and unit from whether showPrice mentions 套, and gives every row except the last
 * bottom padding so spacing falls only between rows. Items and the inflater come from
 * CommonMapListAdapter.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;
import com.netease.yunxin.nertc.ui.R;

import java.util.List;
import java.util.Map;

public class PriceItemAdapter extends CommonMapListAdapter {

    private List<Map<String, Object>> items;
    private String projectState;
    private Context mContext;
    private int itemSpace;

    public PriceItemAdapter(Context context, List<Map<String, Object>> items, String projectState) {
        super(context, items);
        this.projectState = projectState;
        mContext = context;
        // getDimension returns pixels as a float and the cast truncates it, so 12.5 becomes 12.
        itemSpace = (int) context.getResources().getDimension(R.dimen.dip_5);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHandler handler = null;
        Map<String, Object> item = getItems().get(position);
        // Only new rows look up their views and load the font; recycled rows take the handler from
        // the tag, so the font is set once per created row.
        if (convertView == null) {
            handler = new ItemHandler();
            convertView = getInflater().inflate(com.miretia.dalvinia_public.R.layout.price_item, null);
            handler.container = convertView.findViewById(com.mobile.auth.R.id.container);
            handler.name = convertView.findViewById(com.miretia.dalvinia_public.R.id.name);
            handler.price = convertView.findViewById(com.miretia.dalvinia_public.R.id.price);
            setTextStyle(handler.price);
            handler.unit = convertView.findViewById(com.miretia.dalvinia_public.R.id.unit);
            handler.imageView = convertView.findViewById(com.mobile.auth.R.id.image);
            convertView.setTag(handler);
        } else {
            handler = (ItemHandler) convertView.getTag();
        }
        if (item != null && item.size() > 0) {
            handler.name.setText((String) item.get("name"));
            String showPrice = (String) item.get("showPrice");
            String type = (String) item.get("type");
            String price = "";
            // A showPrice mentioning 套 means a price for the whole unit, read from setMoney with
            // the unit 万/套; any other text shows money per square metre.
            if (showPrice.contains("套")) {
                handler.unit.setText("万/套");
                // String.valueOf turns a missing value into the text "null" before removeZero sees
                // it.
                price = PromptHelper.removeZero(String.valueOf(item.get("setMoney")));
            } else {
                price = PromptHelper.removeZero(String.valueOf(item.get("money")));
                handler.unit.setText("元/㎡");
            }
            if (TextUtils.isEmpty(price)) {
                price = "";
            }
            handler.price.setText(price);
            // The icon follows type: 起价 and 均价 each select their own drawable, and any other type
            // does not touch the image.
            if ("起价".equals(type)) {
                handler.imageView.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xf_detail_img_qj);
            } else if ("均价".equals(type)) {
                handler.imageView.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xf_detail_img_jj);
            }
        } else {
            // A null or empty map shows the 待定 placeholder and clears the other fields, since a
            // recycled row may still hold another item's values.
            handler.name.setText("待定");
            handler.unit.setText("");
            handler.price.setText("");
            handler.imageView.setImageDrawable(null);
        }
        // With three items, positions 0 and 1 get itemSpace of bottom padding and position 2 gets
        // none.
        if (position == getItems().size() - 1) {
            handler.container.setPadding(0, 0, 0, 0);
        } else {
            handler.container.setPadding(0, 0, 0, itemSpace);
        }
        return convertView;
    }

    /**
     * Loads the bundled font through ResourcesCompat and applies it to the given text view.
     */
    void setTextStyle(TextView textview) {
        Typeface typeface = ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.tt0504m);
        textview.setTypeface(typeface);
    }

    /**
     * Caches one row's views so recycled rows skip the findViewById calls.
     */
    private class ItemHandler {
        public LinearLayout container;
        public ImageView imageView;
        public TextView name;
        public TextView price;
        public TextView unit;
    }
}
