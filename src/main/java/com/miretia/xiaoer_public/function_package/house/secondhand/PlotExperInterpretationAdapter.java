/*
 * Renders expert commentary cards from a list of maps. Each card shows an avatar, name, agency, up
 * to six topic rows, a nested four-column grid of pictures and a call button. setTypeItem fills
 * the topic rows in a fixed order and counts the non-empty ones. The first two stay visible and
 * later ones are hidden and tagged for the show-all arrow. The arrow's click handler then toggles
 * only the tagged rows. The header and footer hooks of HeaderViewRecyclerAdapter report no headers
 * or footers.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;

import java.util.List;
import java.util.Map;

public class PlotExperInterpretationAdapter extends HeaderViewRecyclerAdapter {

    /**
     * Must be an Activity, because the call button casts it to one.
     */
    private Context mConetext;
    /**
     * The activity passes its own growing list here, so rows it appends show up after it calls
     * notifyDataSetChanged.
     */
    private List<Map<String, Object>> items;

    public PlotExperInterpretationAdapter(Context context, List<Map<String, Object>> items) {
        this.mConetext = context;
        this.items = items;
    }

    @Override
    public int getItemViewCount() {
        // Unlike the image adapter, this has no null check, so items must be non-null.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View inflate = LayoutInflater.from(mConetext).inflate(R.layout.adapter_plot_exper, null);
        return new PlotExperViewHolder(inflate);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PlotExperViewHolder plotExperViewHolder = (PlotExperViewHolder) holder;
        Map<String, Object> map = items.get(position);
        String realName = (String) map.get("realName");
        String intermediaryName = (String) map.get("intermediaryName");
        String avatar = ((String) map.get("avatar"));
        String traffic = ((String) map.get("traffic"));
        String school = ((String) map.get("school"));
        String facilities = ((String) map.get("facilities"));
        String matching = ((String) map.get("matching"));
        String layout = ((String) map.get("layout"));
        String other = ((String) map.get("other"));
        final String telNumber = (String) map.get("mobile");
        // A list of picture maps handed to ImageInterpretationAdapter, which treats a null list as
        // empty.
        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("pic");
        DownloadPictureHelper.getInstance().downPic(mConetext, avatar, plotExperViewHolder.ivExperPic);
        plotExperViewHolder.tvExperName.setText(realName);
        plotExperViewHolder.tvExperDepartment.setText(intermediaryName);
        // Counts the non-empty topics seen so far. The order traffic, school, facilities,
        // matching, layout, other decides which two show first.
        int index = 0;
        index = setTypeItem(traffic, plotExperViewHolder.tvExperTraffic, plotExperViewHolder.experTrafficLayout, index);
        index = setTypeItem(school, plotExperViewHolder.tvExperSchool, plotExperViewHolder.experSchoolLayout, index);
        index = setTypeItem(facilities, plotExperViewHolder.tvExperEstate, plotExperViewHolder.experEstateLayout, index);
        index = setTypeItem(matching, plotExperViewHolder.tvExperLive, plotExperViewHolder.experLiveLayout, index);
        index = setTypeItem(layout, plotExperViewHolder.tvExperHouseType, plotExperViewHolder.experHouseTypeLayout, index);
        index = setTypeItem(other, plotExperViewHolder.tvExperOther, plotExperViewHolder.experOtherLayout, index);
        // For example, with traffic, school and other filled, index ends at 3: the arrow shows and
        // the "other" row starts hidden.
        if (index > 2) {
            plotExperViewHolder.experShowAll.setVisibility(View.VISIBLE);
        } else {
            plotExperViewHolder.experShowAll.setVisibility(View.GONE);
        }
        // Tag true with a down arrow means collapsed, matching setTypeItem, which hid every filled
        // row after the second.
        plotExperViewHolder.experShowAll.setTag(true);
        plotExperViewHolder.experShowAll.setImageResource(R.drawable.page_pj_btn_arrow_down);
        plotExperViewHolder.experShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is reset to true on every bind, so the first tap expands.
                boolean tag = (boolean) plotExperViewHolder.experShowAll.getTag();
                if (tag) {
                    // Only rows tagged 1, meaning filled and beyond the first two, are toggled.
                    // Rows tagged 0 stay visible and rows tagged -1 (empty) stay gone.
                    for (int i = 0; i < plotExperViewHolder.layouts.length; i++) {
                        if ((int) plotExperViewHolder.layouts[i].getTag() == 1) {
                            plotExperViewHolder.layouts[i].setVisibility(View.VISIBLE);
                        }
                    }
                    plotExperViewHolder.experShowAll.setTag(false);
                    plotExperViewHolder.experShowAll.setImageResource(R.drawable.page_pj_btn_arrow_up);
                } else {
                    for (int i = 0; i < plotExperViewHolder.layouts.length; i++) {
                        if ((int) plotExperViewHolder.layouts[i].getTag() == 1) {
                            plotExperViewHolder.layouts[i].setVisibility(View.GONE);
                        }
                    }
                    plotExperViewHolder.experShowAll.setTag(true);
                    plotExperViewHolder.experShowAll.setImageResource(R.drawable.page_pj_btn_arrow_down);
                }
            }
        });
        // A new four-column grid is set on every bind, with scrolling turned off both ways so the
        // nested picture grid does not scroll inside the card.
        plotExperViewHolder.experImageRL.setLayoutManager(new GridLayoutManager(mConetext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        plotExperViewHolder.experImageRL.setAdapter(new ImageInterpretationAdapter(mConetext, list));
        plotExperViewHolder.ivExperCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the number captured for this bind, so a recycled card calls the expert it
                // now shows.
                PhoneUtil.getTel((Activity) mConetext, telNumber);
            }
        });
    }

    /**
     * Returns index plus one for a filled topic and index unchanged for an empty one. Tags record
     * the state: -1 for empty, 0 for always shown, 1 for collapsible. For example, a filled value
     * with index 2 gets tag 1, is hidden and returns 3.
     */
    public int setTypeItem(String proValue, TextView textView, View view, int index) {
        if (TextUtils.isEmpty(proValue)) {
            view.setTag(-1);
            view.setVisibility(View.GONE);
        } else {
            // The row text is the topic label, three spaces, then the value.
            textView.setText(typeLabel(textView) + "   " + proValue);
            if (index >= 2) {
                view.setTag(1);
                view.setVisibility(View.GONE);
            } else {
                view.setTag(0);
                view.setVisibility(View.VISIBLE);
            }
            index++;
        }
        return index;
    }

    /** The topic's name, by the text view of its row. */
    private String typeLabel(TextView textView) {
        // Any id not matched below, including the "other" row's, gets the last label.
        int id = textView.getId();
        if (id == R.id.exper_traffic) return "交通情况";
        if (id == R.id.exper_school) return "学校";
        if (id == R.id.exper_estate) return "小区规划";
        if (id == R.id.exper_live) return "生活配套";
        if (id == R.id.exper_house_type) return "户型";
        return "其他";
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        // Returns null because getHeaderViewCount reports zero headers; the same holds for the
        // footer hooks below.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    class PlotExperViewHolder extends RecyclerView.ViewHolder {

        ImageView ivExperPic;

        TextView tvExperName;

        TextView tvExperDepartment;

        ImageView ivExperCall;

        RelativeLayout experTrafficLayout;

        TextView tvExperTraffic;

        RelativeLayout experSchoolLayout;

        TextView tvExperSchool;

        RelativeLayout experEstateLayout;

        TextView tvExperEstate;

        RelativeLayout experLiveLayout;

        TextView tvExperLive;

        RelativeLayout experHouseTypeLayout;

        TextView tvExperHouseType;

        RelativeLayout experOtherLayout;

        TextView tvExperOther;

        ImageView experShowAll;

        View experLine;
        RecyclerView experImageRL;

        /**
         * Kept in the same order as the setTypeItem calls, so the show-all toggle walks exactly
         * the six topic rows.
         */
        RelativeLayout[] layouts;

        public PlotExperViewHolder(View itemView) {
            super(itemView);
            ivExperPic = itemView.findViewById(R.id.iv_item_plot_exper_pic);
            tvExperName = itemView.findViewById(R.id.tv_item_plot_exper_name);
            tvExperDepartment = itemView.findViewById(R.id.tv_item_plot_exper_department);
            ivExperCall = itemView.findViewById(R.id.iv_item_plot_exper_call);
            experTrafficLayout = itemView.findViewById(R.id.exper_traffic_layout);
            tvExperTraffic = itemView.findViewById(R.id.exper_traffic);
            experSchoolLayout = itemView.findViewById(R.id.exper_school_layout);
            tvExperSchool = itemView.findViewById(R.id.exper_school);
            experEstateLayout = itemView.findViewById(R.id.exper_estate_layout);
            tvExperEstate = itemView.findViewById(R.id.exper_estate);
            experLiveLayout = itemView.findViewById(R.id.exper_live_layout);
            tvExperLive = itemView.findViewById(R.id.exper_live);
            experHouseTypeLayout = itemView.findViewById(R.id.exper_house_type_layout);
            tvExperHouseType = itemView.findViewById(R.id.exper_house_type);
            experOtherLayout = itemView.findViewById(R.id.exper_other_layout);
            tvExperOther = itemView.findViewById(R.id.exper_other);
            experShowAll = itemView.findViewById(R.id.exper_show_all);
            experLine = itemView.findViewById(R.id.exper_line);
            experImageRL = itemView.findViewById(R.id.exper_image_recycler);
            layouts = new RelativeLayout[]{experTrafficLayout, experSchoolLayout, experEstateLayout,
                    experLiveLayout, experHouseTypeLayout, experOtherLayout};
        }
    }

}
