/*
 * Scans the device's external image store through the ContentResolver and groups each image row
 * into albums keyed by bucket id, attaching a thumbnail path where the thumbnail table has one for
 * that image id. The shared instance must get init with a Context before getImagesBucketList,
 * because both queries use the resolver taken there. getImagesBucketList returns the bucket map's
 * values as a new list and keeps a copy of that list in the same order.
 */
package com.miretia.agent.management_module.choosephotos.dalvinia;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlbumHelperF {
    Context context;
    ContentResolver cr;

    /**
     * Keyed by the image id turned into a string, so it can be looked up directly with the string
     * _id read from the media table.
     */
    HashMap<String, String> thumbnailList = new HashMap<String, String>();// 缩略图列表
    // 专辑列表
    HashMap<String, ImageBucketF> bucketMap = new HashMap<String, ImageBucketF>();

    private static AlbumHelperF instance;
    /**
     * Holds the list last returned by getImagesBucketList in the same order, since the HashMap
     * gives no order of its own and callers index into it by grid position.
     */
    private final List<ImageBucketF> cachedBucketImageList = new ArrayList<>();

    private AlbumHelperF() {
    }

    public static AlbumHelperF getHelper() {
        if (instance == null) {
            instance = new AlbumHelperF();
        }
        return instance;
    }

    /**
     * Only the first context passed in is kept; later calls leave the resolver unchanged.
     */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context;
            cr = context.getContentResolver();
        }
    }

    private void getThumbnail() {
        String[] projection = { MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA };
        Cursor cursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);

        if (cursor == null) {
            return;
        }
        getThumbnailColumnData(cursor);
    }

    private void getThumbnailColumnData(Cursor cur) {
        if (cur.moveToFirst()) {
            int image_id;
            String image_path;
            int image_idColumn = cur.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
            int dataColumn = cur.getColumnIndex(MediaStore.Images.Thumbnails.DATA);

            do {
                // Get the field values
                image_id = cur.getInt(image_idColumn);
                image_path = cur.getString(dataColumn);

                thumbnailList.put("" + image_id, image_path);
            } while (cur.moveToNext());
        }
        cur.close();
    }

    /**
     * 得到图片集
     */
    void buildImagesBucketList() {
        // Thumbnails are loaded first so each image row below can pick up its thumbnail path as it
        // is read.
        getThumbnail();
        String columns[] = new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
        if (cursor == null) {
            return;
        }
        int _idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int bucketDisplayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        int bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);

        // Rows are walked from last to first, so each bucket's imageList holds its images in the
        // reverse of the provider's row order.
        if (cursor.moveToLast()) {
            // 构造相册索引
            do {
                // Get the field values
                String _id = cursor.getString(_idColumn);
                String path = cursor.getString(dataColumn);
                String bucketName = cursor.getString(bucketDisplayNameColumn);
                String bucketId = cursor.getString(bucketIdColumn);

                ImageBucketF bucket = bucketMap.get(bucketId);
                // A bucket is created on the first row seen for its id, and its display name is
                // taken from that row.
                if (bucket == null) {
                    bucket = new ImageBucketF();
                    bucketMap.put(bucketId, bucket);
                    bucket.imageList = new ArrayList<ImageItemF>();
                    bucket.bucketName = bucketName;
                }

                // count rises by one for each image added, so after a build it matches
                // imageList.size().
                bucket.count++;
                ImageItemF imageItem = new ImageItemF();
                imageItem.imageId = _id;
                imageItem.imagePath = path;
                // Null when the thumbnail table had no row for this image id.
                imageItem.thumbnailPath = thumbnailList.get(_id);
                bucket.imageList.add(imageItem);
            } while (cursor.moveToPrevious());
        }
        cursor.close();
    }

    /**
     * 获取图片的集合
     */
    public List<ImageBucketF> getImagesBucketList(boolean refresh) {
        // A rebuild clears the map first so buckets from a former scan are not counted twice.
        if (refresh || !hasBuildImagesBucketList) {
            bucketMap.clear();
            buildImagesBucketList();
        }
        List<ImageBucketF> tmpList = new ArrayList<ImageBucketF>();
        Iterator<Map.Entry<String, ImageBucketF>> itr = bucketMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ImageBucketF> entry = itr.next();
            tmpList.add(entry.getValue());
        }
        cachedBucketImageList.clear();
        cachedBucketImageList.addAll(tmpList);
        return tmpList;
    }

    public List<ImageBucketF> getCachedBucketImageList() {
        return cachedBucketImageList;
    }

    boolean hasBuildImagesBucketList = false;
}
