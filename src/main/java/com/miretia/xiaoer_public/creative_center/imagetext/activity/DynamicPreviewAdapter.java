/*
 * Pages through a list of MediaItem, showing each entry's imagePath in a full-page ImageView
 * scaled to fit inside. DownloadPictureHelper loads the image file into each view as it is
 * created.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;

import java.io.File;
import java.util.List;

public class DynamicPreviewAdapter extends PagerAdapter {
    private Context mContext;
    private List<DynamicMediaSelectPicActivity.MediaItem> itemList;


    public DynamicPreviewAdapter(Context c, List<DynamicMediaSelectPicActivity.MediaItem> list) {
        mContext = c;
        itemList = list;
    }

    /**
     * 获得page的个数
     *
     * @return
     */
    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return (itemList != null) ? itemList.size() : 0;
    }

    //判断instantiateItem方法返回的数据是否为我们需要的数据
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its ImageView, so identity is the match.
        return view == object;
    }

    /**
     * 将不再需要的页面从容器中移除
     *
     * @param container
     * @param position
     * @param object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 初始化(创建)Page
     *
     * @param container
     * @param position
     * @return
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        //这里加载原图
            DownloadPictureHelper.downPic(mContext, new File(itemList.get(position).imagePath), imageView);
        // Tag records the page index on the view.
        imageView.setTag(position);
        container.addView(imageView);
        return imageView;
    }
}
