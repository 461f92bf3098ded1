/*
 * Shows a ViewPager of images, one page per map in the list, reading each map's "pic" string and
 * passing it to the picture helper for display. Each page view is inflated fresh when instantiated
 * and removed when destroyed, and the view itself serves as the page key. Tapping an image sends
 * the registered callback an int pair: a fixed first value of 5, then the page position.
 */
package com.miretia.xiaoer_public.function_package.notelist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ClickCallback;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;

import java.util.List;
import java.util.Map;

public class OnDiskViewPagerAdapter extends PagerAdapter {
    private Context context;
    private ClickCallback clickListener;
    private List<Map<String, Object>> itemList;
    /**
     * One array is shared by every click, so the callback always receives the same object, and the
     * next tap overwrites its two values.
     */
    private int clickPosition[] = new int[2];

    public OnDiskViewPagerAdapter(Context context, List<Map<String, Object>> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages. Any other list gives its size, since the size-1
        // branch also yields the size.
        return itemList != null && itemList.size() != 0 ?
                itemList.size() != 1 ? itemList.size() : 1
                : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The view is inflated with no parent and is attached by hand at the addView call below.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_disk_on, null);
        ImageView image = v.findViewById(R.id.disk_on_pager_image);
        // Because the count equals the list size, the modulo leaves the position unchanged. For
        // example, position 2 of 3 items reads item 2.
        String pic = (String) itemList.get(position % itemList.size()).get("pic");
        DownloadPictureHelper.getInstance().showPicture(context, pic, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickPosition[0] = 5;
                    clickPosition[1] = position;
                    clickListener.onCallback(clickPosition);
                }
            }
        });
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
