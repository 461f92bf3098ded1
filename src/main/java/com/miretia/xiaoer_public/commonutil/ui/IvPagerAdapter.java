/*
 * Pages through a list of photo maps, inflating a fresh iv_pager_item view per page and loading
 * the map's "url" into it. Tapping any page opens HardBoundRoomNewPhotoActivity with the layId
 * given at construction and the tapped index.
 */
package com.miretia.xiaoer_public.commonutil.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.activity.HardBoundRoomNewPhotoActivity;

import java.util.List;
import java.util.Map;

public class IvPagerAdapter extends PagerAdapter {
    private final List<Map<String, Object>> photoList;
    private Context context;
    private String layId;

    public IvPagerAdapter(Context context, List<Map<String, Object>> photoList, String layId) {
        this.photoList = photoList;
        this.context = context;
        this.layId = layId;
    }

    @Override
    public int getCount() {
        // A null list yields no pages, so instantiateItem is never asked for one.
        return photoList == null ? 0 : photoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it detaches exactly that
        // page.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.iv_pager_item, null);
        ImageView pic = view.findViewById(R.id.pic);

        // A missing "url" key gives null, which is passed straight to the loader.
        String url = (String) photoList.get(position).get("url");
        DownloadPictureHelper.getInstance().downZoomablePic(context, url, pic);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HardBoundRoomNewPhotoActivity.class);
                intent.putExtra("layId", layId);
                // position is the page's index in photoList, captured as final for the listener.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
        container.addView(view);
        return view;
    }
}
