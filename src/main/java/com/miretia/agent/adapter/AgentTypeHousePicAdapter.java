/*
 * ViewPager adapter that shows one image per page, either a plain ImageView or a zoomable
 * PhotoView. The source comes from the element type: a String, an ImageItemF path, or a map
 * searched through several url keys in a fixed order. Empty values and http(s) values go to the
 * download helper as URLs, with a watermark path segment swapped. Anything else is loaded as a
 * local file. Tapping a page sends {3, position} to the click listener. notifyDataSetChanged makes
 * the pager rebuild every page.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.miretia.agent.management_module.choosephotos.dalvinia.ImageItemF;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AgentTypeHousePicAdapter extends PagerAdapter {
    private List pagers;
    private Context mContext;
    private View view;
    /**
     * One array is reused for every click, so the listener receives the same instance each time.
     */
    private int touch[] = new int[2];
    /**
     * Countdown set in notifyDataSetChanged. While it is above zero, getItemPosition returns
     * POSITION_NONE so existing pages are destroyed and recreated. With 3 pages, the next 3 calls
     * return NONE.
     */
    private int mChildCount = 0;
    private AllReplyClicklistener clicklistener;
    /**
     * Map key tried second, after "pic".
     */
    private String urlName = "imageUrl";
    private boolean origin = false;
    /**
     * When set, the last element of pagers is left out of the page count. For example, 5 elements
     * give 4 pages.
     */
    private boolean hasQJ = false;

    public AgentTypeHousePicAdapter(Context c) {
        this.mContext = c;
    }

    public AgentTypeHousePicAdapter(Context c, List pagers2) {
        this.mContext = c;
        this.pagers = pagers2;
    }

    public void setOrigin(boolean origin) {
        this.origin = origin;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setPagers(List pagers2) {
        this.pagers = pagers2;
    }

    public void setHasQJ(boolean hasQJ) {
        this.hasQJ = hasQJ;
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public View getView() {
        return view;
    }

    @Override
    public int getCount() {
        if (!hasQJ)
            return pagers != null ? pagers.size() : 0;
        else
            return pagers != null ? pagers.size() - 1 : 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the currently shown page view, which getView exposes.
        view = (View) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView img;
        // With origin set, the page is a plain ImageView with no zoom and the default scale type.
        if (origin) {
            img = new ImageView(mContext);
        } else {
            img = new PhotoView(mContext);
            ((PhotoView) img).enable();
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        Object object = pagers.get(position);
        String value;
        if (object instanceof String) {
            value = (String) object;
        } else if (object instanceof ImageItemF) {
            value = ((ImageItemF) object).imagePath;
        } else {
            // Any element that is neither a String nor an ImageItemF must be a map.
            @SuppressWarnings("unchecked")
            Map<String, Object> pager = (Map<String, Object>) object;
            String panImageUrl = (String) pager.get("PanImageUrl");
            // A non-empty PanImageUrl switches the page to centre-crop, even when another key
            // supplies the image value.
            if (!TextUtils.isEmpty(panImageUrl)) {
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // The first non-empty value wins, in the order "pic", urlName, "PanImageUrl",
            // "smallImageUrl", "imageUrl".
            value = (String) pager.get("pic");
            if (TextUtils.isEmpty(value)) {
                value = (String) pager.get(urlName);
            }
            if (TextUtils.isEmpty(value)) {
                value = (String) pager.get("PanImageUrl");
            }
            if (TextUtils.isEmpty(value)) {
                value = (String) pager.get("smallImageUrl");
            }
            if (TextUtils.isEmpty(value)) {
                value = (String) pager.get("imageUrl");
            }
        }
        // A null value is passed on as null. An http(s) URL has "/big_fxr_watermark" replaced by
        // "/quanping_fxr_watermark" before download.
        if (TextUtils.isEmpty(value) || value.toLowerCase().startsWith("http")) {
            DownloadPictureHelper.getInstance().downPic(mContext, value == null ? null : value.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"),
                    img);
        } else {
            DownloadPictureHelper.getInstance().downPic(mContext,
                    new File(value), img, -1,
                    -1);
        }
        container.addView(img);
        img.setClickable(true);
        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    touch[0] = 3;
                    // position is captured per page, so each page reports its own index.
                    touch[1] = position;
                    clicklistener.reply(touch);
                }
            }
        });
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page's view is also its key object, so identity comparison is enough.
        return arg0 == arg1;
    }


}
