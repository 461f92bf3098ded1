/*
 * Builds the swipeable house-valuation cards from a list of string-valued maps, showing at most
 * five pages. The constructor reads the margin limit and usable width once, and `instantiateItem`
 * reuses them for every card. Each card shows the property name, its layout details, its total and
 * unit price, and a signed rate with a coloured arrow. The rate row's left margin is then sized
 * from the measured widths of the row's parts. A tap on a card opens `ValuationResultsActivity`
 * with its `evaId` and `subId`, and `destroyItem` removes the view that `instantiateItem` added.
 */
package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.video.ScreenUtil;

import java.util.List;
import java.util.Map;

public class HousePricePageAdapter extends PagerAdapter {

    /**
     * Each map's fields are cast to `String`; `totalPrice` and `rate` are also parsed with
     * `Double.parseDouble`, so they must hold numeric text.
     */
    private List<Map<String, Object>> items;

    private Context context;

    /**
     * `linkRatioMaxMargin` caps the rate row's left margin; `contentWidth` is the screen width
     * minus a fixed left allowance, both in pixels.
     */
    private int linkRatioMaxMargin;
    private int contentWidth;

    public HousePricePageAdapter(Context mContext, List<Map<String, Object>> items) {
        this.context = mContext;
        this.items = items;
        initDimens();
    }

    /**
     * 初始化尺寸参数
     */
    private void initDimens() {
        linkRatioMaxMargin = (int) context.getResources().getDimension(R.dimen.dip_43);
        int maxLeftSpace = (int) context.getResources().getDimension(R.dimen.dip_55);
        // The cast means the adapter only works when built with a `FragmentActivity` as its
        // context; any other `Context` throws `ClassCastException` here.
        int mScreenWidth = ScreenUtil.getScreenWidth((FragmentActivity) context);
        // Example: a 1080 px screen with `dip_55` resolving to 165 px gives a `contentWidth` of
        // 915.
        contentWidth = mScreenWidth - maxLeftSpace;
    }

    @Override
    public int getCount() {
        // Caps the page count at five: 8 items give 5 pages, 3 items give 3, and a null list gives
        // 0.
        return items == null ? 0 : items.size() < 5 ? items.size() : 5;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // `instantiateItem` returns the inflated view itself as the page key, so an identity check
        // is enough.
        return object == view;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The layout is inflated without a parent and attached to `container` explicitly before
        // returning.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_page_house_price, null);
        TextView tvValuationTitle = inflate.findViewById(R.id.tv_valuation_title);
        TextView tvValuationDescribe = inflate.findViewById(R.id.tv_valuation_describe);
        TextView tvValuationPrice = inflate.findViewById(R.id.tv_valuation_price);
        TextView tvValuationUnitPrice = inflate.findViewById(R.id.tv_valuation_unit_price);
        TextView tvValuationRate = inflate.findViewById(R.id.tv_valuation_rate);
        ImageView ivValuationRate = inflate.findViewById(R.id.iv_valuation_rate);
        LinearLayout ll_valuation = inflate.findViewById(R.id.ll_valuation);
        TextView linkRatioText = inflate.findViewById(R.id.link_ratio_text);
        LinearLayout linkRatioLayout = inflate.findViewById(R.id.link_ratio_layout);
        LinearLayout valuationPriceLayout = inflate.findViewById(R.id.ll_valuation_price);

        final Map<String, Object> json = items.get(position);
        String subName = (String) json.get("subName");
        final String subId = (String) json.get("subId");
        final String evaId = (String) json.get("evaId");//估价结果id
        tvValuationTitle.setText(subName);
        String room = (String) json.get("room");
        String area = (String) json.get("area");//面积
        final String forwardType = (String) json.get("forwardType");//朝向
        String currentFloor = (String) json.get("currentFloor");
        String totalFloor = (String) json.get("totalFloor");
        tvValuationDescribe.setText(room + " | " + PromptHelper.formatNumber(area) + "㎡ | " + forwardType + " | " + currentFloor + "层/共" + totalFloor + "层");

        final String rate = (String) json.get("rate");
        String totalPrice = (String) json.get("totalPrice");//总价
        String calPrice = (String) json.get("calPrice");
        // A zero total, written as "0" or "0.00", hides the price but keeps its space
        // (`INVISIBLE`) and puts the no-data text in the unit-price view.
        if (0.0 == Double.parseDouble(totalPrice)) {
            tvValuationPrice.setVisibility(View.INVISIBLE);
            tvValuationPrice.setText("");
            tvValuationUnitPrice.setText("暂无数据");
        } else {
            tvValuationPrice.setVisibility(View.VISIBLE);
            tvValuationPrice.setText(totalPrice);
            tvValuationUnitPrice.setText("万(" + calPrice + "元/㎡)");
        }

        String newRate = "";
        // The sign picks the style: "-2.5" gives a green arrow and "2.5%"; "3.1" gives a red arrow
        // and "3.1%"; "0" hides the arrow, keeping its space, and shows "----".
        if (rate.contains("-")) {
            ivValuationRate.setVisibility(View.VISIBLE);
            tvValuationRate.setTextColor(Color.parseColor("#669934"));
            newRate = rate.replace("-", "") + "%";
            ivValuationRate.setImageResource(R.drawable.page_fj_index_img_arrow_green_big);
        } else {
            if (0.0 != Double.parseDouble(rate)) {
                ivValuationRate.setVisibility(View.VISIBLE);
                tvValuationRate.setTextColor(Color.parseColor("#f74448"));
                newRate = rate + "%";
                ivValuationRate.setImageResource(R.drawable.page_fj_index_img_arrow_red_big);
            } else {
                ivValuationRate.setVisibility(View.INVISIBLE);
                newRate = "----";
                tvValuationRate.setTextColor(context.getResources().getColor(R.color.check_price_week));
            }
        }
        // 测量各控件宽度，计算环比布局可用的左边距
        ivValuationRate.measure(0, 0);
        // `measure(0, 0)` passes `UNSPECIFIED` specs, so each measured width is the view's own
        // content size.
        linkRatioText.measure(0, 0);
        valuationPriceLayout.measure(0, 0);

        tvValuationRate.setText(newRate);
        // The rate text is measured through its `Paint` because the `TextView` itself was not
        // measured after `setText`.
        float rateWidth = tvValuationRate.getPaint().measureText(newRate);
        // Example: 915 − 400 (price) − 120 (label) − 40 (arrow) − 80 (rate) = 275 px left over. On
        // narrow layouts the result can be zero or negative.
        int leftSpace = (int) (contentWidth - valuationPriceLayout.getMeasuredWidth() - linkRatioText.getMeasuredWidth() - ivValuationRate.getMeasuredWidth() - rateWidth);

        RelativeLayout.LayoutParams mLp = (RelativeLayout.LayoutParams) linkRatioLayout.getLayoutParams();
        // The margin is the smaller of `leftSpace` and the cap: with a 129 px cap, 275 gives 129,
        // and 60 gives 60.
        if (leftSpace > linkRatioMaxMargin) {//手机屏幕宽度较宽之常规情况
            mLp.leftMargin = linkRatioMaxMargin;
        } else {
            mLp.leftMargin = leftSpace;
        }
        // Setting the params again makes the view pick up the changed margin.
        linkRatioLayout.setLayoutParams(mLp);

        ll_valuation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ValuationResultsActivity.class)
                        .putExtra("evaId", evaId)
                        .putExtra("subId", subId));
            }
        });

        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view `instantiateItem` added; `isViewFromObject` relies on that object
        // being the view.
        container.removeView((View) object);
    }
}
