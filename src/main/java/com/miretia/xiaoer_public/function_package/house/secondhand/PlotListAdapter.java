/*
 * Shows residential plots in a RecyclerView, each row built from a map of string keys, and opens
 * CommunityDetailsActivity for a tapped row. onCreateViewHolder inflates one row layout, and
 * HouseListHolder binds its views and sets a font on the price and rate views. onBindViewHolder
 * reads the row's map, formats the address, build year, build types, sale and rent counts, price
 * and monthly rate, and hides the divider under the last row. The adapter keeps a reference to the
 * list it is given, so changes to that list show only after the owner notifies the adapter.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;

import java.util.List;
import java.util.Map;

public class PlotListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Map<String, Object>> mItems;

    public PlotListAdapter(Context context, List<Map<String, Object>> mItems) {
        this.context = context;
        this.mItems = mItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseListHolder(LayoutInflater.from(context).inflate(R.layout.plot_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each value is cast to the type read here, so subId, picUrl, subName, regionName,
        // plateName, buildDate, buildTypeValue, saleCount and rentCount must be String or null; a
        // value of another type throws ClassCastException.
        final Map<String, Object> item = mItems.get(position);
        HouseListHolder houseHolder = (HouseListHolder) holder;
        final String subId = (String) item.get("subId");
        DownloadPictureHelper.getInstance().downPic(context, (String) item.get("picUrl"), houseHolder.picture);
        houseHolder.name.setText((String) item.get("subName"));
        String region = (String) item.get("regionName");
        String plate = (String) item.get("plateName");
        // A missing region or plate becomes an empty string, and trim drops the leftover space:
        // region null and plate "X" gives "X", and both null gives "".
        houseHolder.address.setText(((region == null ? "" : region) + ' ' + (plate == null ? "" : plate)).trim());

        String buildDate = (String) item.get("buildDate");
        if (TextUtils.isEmpty(buildDate)) {
            houseHolder.buildYear.setText("");
        } else {
            //buildYear
            if (houseHolder.address.getText().length() > 0) {
                // The slash separator is added only when the address line already has text: with a
                // non-empty address and buildDate "2005" this gives "/2005年建", otherwise "2005年建".
                houseHolder.buildYear.setText(String.format("/%s年建", buildDate));
            } else {
                houseHolder.buildYear.setText(String.format("%s年建", buildDate));
            }
        }

        String buildType = (String) item.get("buildTypeValue");
        if (TextUtils.isEmpty(buildType)) {
            houseHolder.buildType.setText("");
        } else {
            // keep at most the first three types
            String[] split = buildType.split("/");
            // For example, "a/b/c/d" splits into four parts, the loop rebuilds "a/b/c/", and
            // substring drops the trailing slash to give "a/b/c"; three or fewer parts are shown
            // as given.
            if (3 < split.length) {
                String temp = "";
                for (int i = 0; i < 3; i++) {
                    temp += split[i] + "/";
                }
                buildType = temp.substring(0, temp.length() - 1);
            }
            houseHolder.buildType.setText(buildType + "  ");
        }

        String saleCount = (String) item.get("saleCount");
        String rentCount = (String) item.get("rentCount");
        // An empty count or the string "0" shows nothing, so a plot with no sales leaves plotNum
        // blank, and rentNum then gets no leading slash.
        if (TextUtils.isEmpty(saleCount)|| "0".equals(saleCount)) {
            houseHolder.plotNum.setText("");
        } else {
            houseHolder.plotNum.setText(String.format("在售%s套", saleCount));
        }

        if (TextUtils.isEmpty(rentCount)|| "0".equals(rentCount)) {
            houseHolder.rentNum.setText("");
        } else {
            if (houseHolder.plotNum.getText().length() > 0) {
                houseHolder.rentNum.setText(String.format("/在租%s套", rentCount));
            } else {
                houseHolder.rentNum.setText(String.format("在租%s套", rentCount));
            }
        }

        // monthPrice must be present as a Double, because the cast unboxes it and null or another
        // number type throws. Values at or below 0.1 show the no-data text with an empty unit.
        double monthPrice = (double) item.get("monthPrice");
        if (monthPrice <= 0.1) {
            houseHolder.tvPlotUnitPrice.setText("暂无数据");
            houseHolder.tvPriceUnit.setText("");
            houseHolder.ivPlotRate.setVisibility(View.INVISIBLE);
        } else {
            houseHolder.tvPlotUnitPrice.setText(PromptHelper.removeZero(String.valueOf(monthPrice)));
            houseHolder.tvPriceUnit.setText("元/㎡");
        }

        // monthRate is also read as a Double and turned into text before the sign check, so a
        // negative rate is recognised by its minus sign.
        String monthRate = PromptHelper.removeZero(String.valueOf((double) item.get("monthRate")));
        if (monthRate.contains("-")) {
            houseHolder.ivPlotRate.setVisibility(View.INVISIBLE);
            // The minus sign is stripped from the shown text, so "-1.5" is displayed as "1.5%",
            // and the text color is set separately for this branch.
            houseHolder.tvPlotRate.setText(monthRate.replace("-", "") + "%");
            houseHolder.ivPlotRate.setImageResource(R.drawable.public_icon_xj_list);
            houseHolder.tvPlotRate.setTextColor(Color.parseColor("#51891b"));
            houseHolder.tvPlotRate.setTextColor(-11433701);
        } else {
            // After removeZero a zero rate is compared against both "0" and "00"; either one shows
            // "--" in the average ranking color.
            if ("0".equals(monthRate) || "00".equals(monthRate)) {
                houseHolder.ivPlotRate.setVisibility(View.INVISIBLE);
                houseHolder.tvPlotRate.setTextColor(context.getResources().getColor(R.color.average_ranking_price));
                houseHolder.tvPlotRate.setText("--");
            } else {
                houseHolder.ivPlotRate.setVisibility(View.INVISIBLE);
                houseHolder.tvPlotRate.setText(monthRate + "%");
                houseHolder.tvPlotRate.setTextColor(Color.parseColor("#fa5741"));
                houseHolder.ivPlotRate.setImageResource(R.drawable.public_icon_ss_list);
            }
        }

        houseHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures item and subId from this bind, so a reused row opens the
                // plot bound to it last; the title key, not subName, supplies the name passed on.
                String subname = (String) item.get("title");
                Log.e("TAG", "小区列表点击" + subId + subname);
                Intent intent = new Intent(context, CommunityDetailsActivity.class);
                intent.putExtra("houseId", subId);
                intent.putExtra("subName", (String) item.get("title"));
                intent.putExtra("pageType", 2);
                context.startActivity(intent);
            }
        });

        // The divider is hidden only under the last row and must be made visible again otherwise,
        // because row views are reused.
        if (position == mItems.size() - 1) {
            houseHolder.lineView.setVisibility(View.GONE);
        } else {
            houseHolder.lineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class HouseListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.house_container)
        RelativeLayout container;
        @BindView(R.id.plot_list_picture)
        ImageView picture;
        @BindView(R.id.plot_name)
        TextView name;
        @BindView(R.id.tv_plot_region)
        TextView address;
        @BindView(R.id.tv_plot_year)
        TextView buildYear;
        @BindView(R.id.tv_plot_buildtype)
        TextView buildType;
        @BindView(R.id.plot_num)
        TextView plotNum;
        @BindView(R.id.rent_num)
        TextView rentNum;
        @BindView(R.id.tv_plot_unit_price)
        TextView tvPlotUnitPrice;
        @BindView(R.id.tv_plot_unit_price_unit)
        TextView tvPriceUnit;
        @BindView(R.id.tv_plot_rate)
        TextView tvPlotRate;
        @BindView(R.id.iv_plot_rate)
        ImageView ivPlotRate;
        @BindView(R.id.ll_plot_price)
        LinearLayout priceLL;
        @BindView(R.id.bottom_line_view)
        View lineView;

        public HouseListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The font is loaded through the adapter's context field, which the holder can reach
            // only because it is an inner, non-static class.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.tt0504m);
            tvPlotUnitPrice.setTypeface(typeface);
            tvPlotRate.setTypeface(typeface);
        }
    }

}
