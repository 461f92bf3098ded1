/*
 * Pager adapter that shows one full-size ImageView per picture URL, loading each picture through
 * DownloadPictureHelper and attaching the shared touch listener. instantiateItem reads the list
 * and the listener when it builds each page, so both must be set before the pager creates its
 * pages.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;

import java.util.List;

/*
 * 楼盘动态图片详情页面的适配
 */
public class DynamicPreviewPicAdapter extends PagerAdapter {
    private List<String> picList;
    private Context mContext;
    private View.OnTouchListener clickListener;
    public DynamicPreviewPicAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    public void setPicList(List<String> picList){
        // The caller's list is kept by reference, not copied.
        this.picList = picList;
    }

    public void setClickListener(View.OnTouchListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return picList == null ? 0 : picList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        container.addView(imageView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        DownloadPictureHelper.getInstance().downPic(mContext,picList.get(position),imageView);
        if (clickListener != null){
            // The listener is attached only to pages created after it is set.
            imageView.setOnTouchListener(clickListener);
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is its own ImageView, so identity is the match here and destroyItem
        // removes that same view.
        return view == o;
    }
}
