/*
 * Pages through a list of prepared PagerKeeper entries. Each entry's layout is added to the pager
 * when its page is created, and its image download into the entry's image view starts at that
 * moment.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;

import java.util.List;

public class ImageTaskAgentAdapter extends PagerAdapter {
    private List<PagerKeeper> mViews;
    private Context context;

    public ImageTaskAgentAdapter(Context context, List<PagerKeeper> mViews){
        this.mViews=mViews;
        this.context=context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position).layout);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PagerKeeper p = mViews.get(position);
        container.addView(p.layout);
        // The download starts again each time a destroyed page is recreated.
        DownloadPictureHelper.getInstance().downPic(context,p.url, p.image);
        // The layout itself is the page key, which is why isViewFromObject compares by identity
        // and destroyItem removes that same layout by position.
        return p.layout;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
