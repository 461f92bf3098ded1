/*
 * Pages images for a ViewPager, one per entry of an untyped list. Each page is a zoomable
 * PhotoView, or a plain ImageView when origin is set. An entry may be a path or URL string, an
 * ImageItem, or a map whose image address is looked up under several keys. Remote addresses and
 * empty values are fetched by URL, and anything else is loaded as a local file through
 * DownloadPictureHelper. setPrimaryItem records the page currently shown so getView can return it,
 * and a tap on a page reports its index to the optional listener.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;

import java.io.File;
import java.util.List;
import java.util.Map;

public class TypeHousePicAdapter extends PagerAdapter {

    private View view;

    /**
     * Raw list whose entries may be String, ImageItem or Map. Any other type fails the Map cast in
     * instantiateItem.
     */
    private List pagers;

    private Context mContext;

    private AllReplyClicklistener clicklistener;

    /**
     * Shared by all pages: slot 0 is set to 3 and slot 1 to the tapped page index before each
     * callback.
     */
    private int[] touch = new int[2];

    private int mChildCount = 0;

    /**
     * Second key tried in a map entry, after "pic". It defaults to "imageUrl", which is also the
     * last fallback.
     */
    private String urlName = "imageUrl";

    private boolean origin = false;

    private boolean hasQJ = false;

    public TypeHousePicAdapter(Context context) {
        mContext = context;
    }

    public TypeHousePicAdapter(Context context, List pagers) {
        mContext = context;
        this.pagers = pagers;
    }

    public void setOrigin(boolean origin) {
        this.origin = origin;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    /**
     * Stores the list only. As with any PagerAdapter, the pages on screen change only after
     * notifyDataSetChanged is called.
     */
    public void setPagers(List pagers) {
        this.pagers = pagers;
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
        // With hasQJ set, the last list entry is left out of the count, e.g. five entries give
        // four pages.
        if (!hasQJ) {
            return pagers != null ? pagers.size() : 0;
        } else {
            return pagers != null ? pagers.size() - 1 : 0;
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        view = (View) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageAd;
        if (origin) {
            imageAd = new ImageView(mContext);
        } else {
            // enable() switches on PhotoView zooming, and FIT_CENTER shows the whole image inside
            // the page.
            imageAd = new PhotoView(mContext);
            ((PhotoView) imageAd).enable();
            imageAd.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        String u;
        if (pagers.get(position) instanceof String) {
            u = (String) pagers.get(position);
        } else if (pagers.get(position) instanceof ImageItem) {
            u = ((ImageItem) pagers.get(position)).imagePath;
        } else {
            Map imgMap = (Map) pagers.get(position);
            // A map that carries a PanImageUrl fills its page with CENTER_CROP, whichever key
            // later supplies the address.
            if (!TextUtils.isEmpty((String) imgMap.get("PanImageUrl"))) {
                imageAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Keys are tried in the order pic, urlName, PanImageUrl, smallImageUrl, imageUrl, and
            // the first non-empty value is used.
            u = (String) imgMap.get("pic");
            if (TextUtils.isEmpty(u)) {
                u = (String) imgMap.get(urlName);
            }
            if (TextUtils.isEmpty(u)) {
                u = (String) imgMap.get("PanImageUrl");
            }
            if (TextUtils.isEmpty(u)) {
                u = (String) imgMap.get("smallImageUrl");
            }
            if (TextUtils.isEmpty(u)) {
                u = (String) imgMap.get("imageUrl");
            }
        }
        // The http check ignores case, so HTTPS also takes the URL route. An empty value is passed
        // on as an empty string. URLs have any /big_fxr_watermark segment swapped for
        // /quanping_fxr_watermark.
        if (TextUtils.isEmpty(u) || u.toLowerCase().startsWith("http")) {
            DownloadPictureHelper.getInstance().downPic(mContext, TextUtils.isEmpty(u) ? "" : u.replaceAll("/big_fxr_watermark", "/quanping_fxr_watermark"), imageAd);
        } else {
            // A value that does not start with http is treated as a file path on the device.
            DownloadPictureHelper.getInstance().downPic(mContext, new File(u), imageAd, -1, -1);
        }
        container.addView(imageAd);
        imageAd.setClickable(true);
        imageAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    touch[0] = 3;
                    touch[1] = position;
                    clicklistener.reply(touch);
                }
            }
        });
        return imageAd;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page be destroyed and rebuilt on notifyDataSetChanged, so new
        // lists and settings take effect.
        return POSITION_NONE;
    }
}
