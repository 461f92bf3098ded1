/*
 * Adapts the AlbumHelperF bucket list to grid cells, each showing an album's name, its image count
 * and a cover loaded from the file of its first image. Views are recycled through a Holder kept in
 * the view tag.
 */
package com.miretia.agent.management_module.choosephotos.dalvinia;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;

import java.io.File;
import java.util.List;

/**
 * 文件夹选择的适配器（张张照片的那个item）
 */
public class ImageBucketAdapterF extends BaseAdapter {
    final String TAG = getClass().getSimpleName();
    /** 图片集列表 */
    List<ImageBucketF> dataList;
    private int dip128;
    private int dip156;

    Activity act;

    public ImageBucketAdapterF(Activity act, List<ImageBucketF> list) {
        this.act = act;
        dataList = list;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (dataList != null) {
            count = dataList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view = convertView;
        // A new cell is inflated only when no recycled view is given; otherwise its Holder is read
        // back from the tag set here.
        if (view == null) {
            holder = new Holder();
            view = View.inflate(act, R.layout.item_image_bucket, null);
            holder.iv = (ImageView) view.findViewById(com.mobile.auth.R.id.image);
            holder.selected = (ImageView) view.findViewById(R.id.isselected);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.count = (TextView) view.findViewById(R.id.count);
            view.setTag(holder);

        }else {
            holder = (Holder) view.getTag();
        }
        ImageBucketF item = dataList.get(position);
        // The count is turned into a string so setText does not treat it as a resource id.
        holder.count.setText("" + item.count);
        holder.name.setText(item.bucketName);
        // The selection marker is hidden on every album cell.
        holder.selected.setVisibility(View.GONE);
        String path = null;
        // The cover is the first item, which after AlbumHelperF's reverse walk is the last row the
        // media query returned for that album.
        if (item.imageList != null && item.imageList.size() > 0) {
            path = item.imageList.get(0).thumbnailPath;
            path = item.imageList.get(0).imagePath;
            holder.iv.setTag(path);
            DownloadPictureHelper.localPic(new File(path), holder.iv, dip156, dip128);
        } else {
            holder.iv.setImageBitmap(null);
            Log.e(TAG,"no images in bucket " + item.bucketName);
        }
        return view;
    }

    class Holder {
        private ImageView iv;
        private ImageView selected;
        private TextView name;
        private TextView count;
    }

}
