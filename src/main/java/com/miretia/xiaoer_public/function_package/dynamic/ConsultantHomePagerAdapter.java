/*
 * Feeds a ViewPager with one card per project map from the list. Each card shows the region, the
 * developer, the project name and up to two price lines. Tapping the region or the project name
 * opens NewHouseDetailActivity for that project. setItemList swaps in the list and notifies the
 * pager, and getCount reads zero until then. Each page takes 85% of the pager width, but the last
 * page and a lone page take the full width. Margin and width sizes are read once from dimension
 * resources when the adapter is built.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

public class ConsultantHomePagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Stored as passed in by setItemList. getCount, getPageWidth and instantiateItem all index
     * into this same list.
     */
    private List<Map<String, Object>>itemList;

    /**
     * Pixel sizes from dimension resources, cut to int by the cast: a 4dp left gap between cards,
     * a 10dp right gap after the last card and a 280dp page width.
     */
    private int dip4;
    private int dip10;
    private int dip280;

    public ConsultantHomePagerAdapter(Context mContext) {
        this.mContext = mContext;
        initAdapter();
    }

    private void initAdapter() {
        dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
        dip10 = (int) mContext.getResources().getDimension(R.dimen.dip_10);
        dip280 = (int) mContext.getResources().getDimension(R.dimen.dip_280);

    }

    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }
    /**
     * With three items, positions 0 and 1 return 0.85 so the next card shows at the edge, and
     * position 2 returns 1.0. With one item, position 0 returns 1.0.
     */
    @Override
    public float getPageWidth(int position) {
        if (1 == itemList.size()){
            return 1F;
        }else if(position == getCount() - 1){
            return 1f;
        }
        return 0.85f;
    }
    @Override
    public int getCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is inflated on each call, so margins not set below keep the values from the
        // layout.
        View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.layout_consultant_head_viewpager,null);
        LinearLayout head_item_root_layout = view.findViewById(com.miretia.dalvinia_public.R.id.head_item_root_layout);
        TextView tv_consultant_region = view.findViewById(com.miretia.dalvinia_public.R.id.tv_consultant_region);
        TextView tv_consultant_project = view.findViewById(com.miretia.dalvinia_public.R.id.tv_consultant_project);
        TextView priceText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_consultant_price);
        TextView tv_consultant_developers = view.findViewById(com.miretia.dalvinia_public.R.id.tv_consultant_developers);
        // The cast holds only while head_item_root_layout sits inside a LinearLayout in
        // layout_consultant_head_viewpager.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) head_item_root_layout.getLayoutParams();
        // Every card except the first gets a left gap, and only the last card gets a right gap.
        if (position != 0) {
            params.leftMargin = dip4;
        }
        if (position == itemList.size() - 1) {
            params.rightMargin = dip10;
        }
        head_item_root_layout.setLayoutParams(params);
        Map<String, Object> stringObjectMap = itemList.get(position);
        String regionName = (String) stringObjectMap.get("regionName");
        String developerName = (String) stringObjectMap.get("developerName");
        final String projectName = (String) stringObjectMap.get("projectName");
        final String projectId = (String) stringObjectMap.get("projectId");
        final String projectType = (String) stringObjectMap.get("projectType");
        // projectPrice is a list of maps, each with a name and a showPrice. At most the first two
        // entries are used, each joined and ended with a newline.
        List<Map<String, Object>> projectPrice = (List<Map<String, Object>>) stringObjectMap.get("projectPrice");
        String price = "";
        if (projectPrice != null) {
            for (int i = 0; i<projectPrice.size()&&i<2;i++){
                price += ((String) projectPrice.get(i).get("name")+(String) projectPrice.get(i).get("showPrice")+"\n");
            }
        }
        // Drops the trailing newline. For example, entries A/100 and B/200 build "A100\nB200\n"
        // and leave "A100\nB200".
        if (price.length() > 0){
            price = price.substring(0,price.length()-1);
        }
        // With no price entries the string stays empty, and the card shows the placeholder text
        // instead.
        if (!TextUtils.isEmpty(price)){
            priceText.setText(price);
        }else {
            priceText.setText("待定");
        }
        tv_consultant_region.setText(regionName);
        tv_consultant_developers.setText(developerName);
        tv_consultant_project.setText("-"+projectName);
        // Both listeners capture the same final locals and start the same detail screen.
        tv_consultant_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectType", projectType);
                intent.putExtra("projectName", projectName);
                mContext.startActivity(intent);
            }
        });
        tv_consultant_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectType", projectType);
                intent.putExtra("projectName", projectName);
                mContext.startActivity(intent);
            }
        });

        // Tagged with its position: the pager holds only the pages near the current one, in no set
        // order, so a page is found by this tag and not by its child index.
        view.setTag(position);
        // The width set here is passed to container.addView along with the page.
        container.addView(view,new ViewGroup.LayoutParams(dip280,ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * object is the view returned by instantiateItem, so removing it undoes the addView.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
