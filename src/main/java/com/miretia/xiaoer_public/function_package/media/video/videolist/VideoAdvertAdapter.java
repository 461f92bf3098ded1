/*
 * Backs the ad carousel pager. For two or more ads it reports Integer.MAX_VALUE pages and maps
 * each position back to an ad with a modulo, which lets the pager scroll on without end. Every
 * page is inflated fresh with rounded corners, a title cut to 15 characters and a downloaded
 * picture.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

import java.util.List;
import java.util.Map;

/**
 * 广告图片轮播
 */
public class VideoAdvertAdapter extends PagerAdapter {

    private List<Map<String, Object>> advertList;
    private Context mContext;
    private int imgRadius = 0;

    /**
     * Built without a list, the adapter reports zero pages until setAdvertList is called.
     */
    public VideoAdvertAdapter(Context c) {
        super();
        this.mContext = c;
    }

    public VideoAdvertAdapter(Context c, List<Map<String, Object>> advertList) {
        super();
        this.mContext = c;
        this.advertList = advertList;
    }

    public void setAdvertList(List<Map<String, Object>> advertList) {
        this.advertList = advertList;
        // Tells the pager to query getCount again, so it switches from zero to one or to
        // Integer.MAX_VALUE pages.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (advertList == null || advertList.size() == 0)
            return 0;
        else if (advertList.size() == 1) {
            return 1;
        } else {
            // Two or more ads give an endless page range; instantiateItem folds each position back
            // into the list.
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so the two are
        // compared by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_advert_video, container, false);
        RoundAngleImageView imageView = v.findViewById(R.id.video_advert_image);
        RoundAngleImageView video_advert_shade = v.findViewById(R.id.video_advert_shade);
        TextView textView = v.findViewById(R.id.video_advert_title);
        imageView.isAngle(true,true,true,true);
        video_advert_shade.isAngle(false,true,false,true);
        // With 3 ads, position 151 shows ad 151 % 3 = 1; a missing title becomes the text "null"
        // through String.valueOf.
        String title = String.valueOf(advertList.get(position % advertList.size()).get("title"));
        // A 20-character title keeps its first 15 characters and gets "..." appended.
        if (title.length() > 15) {//广告标题超过15个字显示“...”
            title = title.substring(0, 15) + "...";
        }
        textView.setText(title);
        DownloadPictureHelper.getInstance().downPic(mContext, (String) advertList.get(position % advertList.size()).get("pic"), imageView);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view, so it can be removed directly.
        container.removeView((View) object);
    }

}
