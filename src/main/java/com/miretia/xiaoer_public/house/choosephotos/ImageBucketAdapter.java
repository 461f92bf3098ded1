/*
 * Binds a list of albums to grid rows, one row per album, showing the album's first image as a
 * cover, its name and its picture count. Rows are recycled through a holder kept in the view tag,
 * and the cover is loaded asynchronously by LocalBmpLoader.
 */
package com.miretia.xiaoer_public.house.choosephotos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

import java.util.List;

/**
 * The albums of ChoosePhotosActivity: cover, name and picture count.
 */
public class ImageBucketAdapter extends BaseAdapter {
    private final Context context;
    private final List<ImageBucket> dataList;

    /**
     * The list is kept as given; a null list shows no rows.
     */
    public ImageBucketAdapter(Context context, List<ImageBucket> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        Holder holder;
        // A row is inflated only when no recycled view is offered, and the holder stored in its
        // tag saves repeated view lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.item_image_bucket, null);
            holder = new Holder();
            holder.iv = view.findViewById(R.id.image);
            holder.selected = view.findViewById(R.id.isselected);
            holder.name = view.findViewById(R.id.name);
            holder.count = view.findViewById(R.id.count);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        ImageBucket bucket = dataList.get(position);
        holder.count.setText(String.valueOf(bucket.count));
        holder.name.setText(bucket.bucketName);
        // The selection mark is hidden on every bind, because a recycled row may carry any
        // visibility.
        holder.selected.setVisibility(View.GONE);
        if (bucket.imageList != null && !bucket.imageList.isEmpty()) {
            // The first item is the album's newest picture, since AlbumHelper fills each album
            // from a newest-first query.
            ImageItem cover = bucket.imageList.get(0);
            LocalBmpLoader.getInstance().bindBmp(holder.iv, cover.thumbnailPath, cover.imagePath);
        } else {
            // Clearing the image keeps a recycled row from showing another album's cover.
            holder.iv.setImageBitmap(null);
        }
        return view;
    }

    private static class Holder {
        ImageView iv;
        ImageView selected;
        TextView name;
        TextView count;
    }
}
