package com.miretia.xiaoer_public.function_package.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * Recommended projects, one page per group: up to visibleCount pictures side by side (sized from
 * the screen width less occupiedWidth and the spacing, in the imageSize aspect), each with its
 * title. A tap opens the project (ProjectId) or its link (Url).
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<List<Map<String, Object>>> groups;
    private int visibleCount = 3;
    private int occupiedWidth;
    private int spacing;
    private int imageWidth = 4;
    private int imageHeight = 3;

    public BannerPagerAdapter(Context context, List<List<Map<String, Object>>> groups) {
        this.context = context;
        this.groups = groups;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
    }

    /** Pixels of the screen width not available to the pictures (margins). */
    public void setOccupiedWidth(int occupiedWidth) {
        this.occupiedWidth = occupiedWidth;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /** The pictures' width to height ratio. */
    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private static String firstText(Map<String, Object> item, String... keys) {
        for (String key : keys) {
            Object value = item.get(key);
            if (value != null && !TextUtils.isEmpty(value.toString())) {
                return value.toString();
            }
        }
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.HORIZONTAL);
        int width = (context.getResources().getDisplayMetrics().widthPixels - occupiedWidth
                - spacing * (visibleCount - 1)) / visibleCount;
        int height = width * imageHeight / Math.max(1, imageWidth);
        List<Map<String, Object>> items = groups.get(position);
        for (int i = 0; i < items.size() && i < visibleCount; i++) {
            final Map<String, Object> item = items.get(i);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new LinearLayout.LayoutParams(width, height));
            Glide.with(image).load(firstText(item, "Pic", "pic", "imageUrl")).into(image);
            TextView title = new TextView(context);
            title.setText(firstText(item, "Title", "title", "projectName"));
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);
            cell.addView(title, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.setOnClickListener(v -> open(item));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = i == 0 ? 0 : spacing;
            page.addView(cell, params);
        }
        container.addView(page);
        return page;
    }

    private void open(Map<String, Object> item) {
        String projectId = firstText(item, "ProjectId", "projectId");
        if (!projectId.isEmpty()) {
            context.startActivity(new Intent(context, NewHouseDetailActivity.class).putExtra("projectId", projectId));
            return;
        }
        String url = firstText(item, "Url", "targetUrl", "url");
        if (!url.isEmpty()) {
            context.startActivity(new Intent(context, HtmlShowActivity.class).putExtra("url", url));
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
