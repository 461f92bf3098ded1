/*
 * Lazily creates one shared instance that, once init has supplied a ContentResolver, queries
 * MediaStore for external videos and groups them into VideoBucket entries keyed by bucket id.
 * Buckets keep the order in which they first appear in a newest-first scan. Thumbnail paths come
 * from a separate query and are matched to videos by id. getVideoBucketList rebuilds the cache on
 * the first call or on refresh and then passes a copy of the buckets to the listener; without an
 * earlier init the scan yields no buckets.
 */
package com.miretia.xiaoer_public.housevideo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.miretia.xiaoer_public.AllReplyClicklistener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton that groups the device's videos by folder (MediaStore buckets), like
 * AlbumHelper does for pictures.
 */
public class VideoHelper {
    private static VideoHelper instance;

    private ContentResolver cr;
    /**
     * Insertion order is kept, so the folder holding the newest video comes first.
     */
    private final Map<String, VideoBucket> bucketMap = new LinkedHashMap<>();
    /**
     * Set only after a full scan; it stays false when cr is null or the query returns no cursor,
     * so the next call scans again.
     */
    private boolean built;

    private VideoHelper() {
    }

    public static synchronized VideoHelper getInstance() {
        if (instance == null) {
            instance = new VideoHelper();
        }
        return instance;
    }

    /** Only the first context's resolver is kept. */
    public VideoHelper init(Context context) {
        if (cr == null) {
            cr = context.getApplicationContext().getContentResolver();
        }
        return this;
    }

    /**
     * Hands the folders (a List of VideoBucket) to listener on the calling thread, scanned again
     * when refresh is true or on the first call.
     */
    public void getVideoBucketList(AllReplyClicklistener listener, boolean refresh) {
        List<VideoBucket> result;
        // The scan and the copy both run under the instance lock, so concurrent callers never see
        // a half-filled map; the listener is called after the lock is released.
        synchronized (this) {
            if (refresh || !built) {
                buildVideoBucketList();
            }
            // A fresh list, so a later rescan that clears bucketMap leaves what the listener
            // received unchanged.
            result = new ArrayList<>(bucketMap.values());
        }
        if (listener != null) {
            listener.reply(result);
        }
    }

    /**
     * Maps each video id to a thumbnail file path. When several rows share an id, the last row
     * read wins. When the query gives no cursor, the map is empty.
     */
    private Map<String, String> buildThumbnails() {
        Map<String, String> thumbnails = new HashMap<>();
        String[] projection = {MediaStore.Video.Thumbnails.VIDEO_ID, MediaStore.Video.Thumbnails.DATA};
        Cursor cur = cr.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cur == null) {
            return thumbnails;
        }
        int idColumn = cur.getColumnIndex(MediaStore.Video.Thumbnails.VIDEO_ID);
        int dataColumn = cur.getColumnIndex(MediaStore.Video.Thumbnails.DATA);
        while (cur.moveToNext()) {
            thumbnails.put(cur.getString(idColumn), cur.getString(dataColumn));
        }
        cur.close();
        return thumbnails;
    }

    private void buildVideoBucketList() {
        // Clearing first makes a rescan replace the buckets rather than add to them; if cr is null
        // the map stays empty.
        bucketMap.clear();
        if (cr == null) {
            return;
        }
        Map<String, String> thumbnails = buildThumbnails();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        // Newest first.
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        int bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID);
        int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
        int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
        while (cursor.moveToNext()) {
            String path = cursor.getString(dataColumn);
            // Rows without a file path are skipped and count toward no bucket.
            if (path == null) {
                continue;
            }
            String bucketId = cursor.getString(bucketIdColumn);
            VideoBucket bucket = bucketMap.get(bucketId);
            if (bucket == null) {
                bucket = new VideoBucket();
                bucket.itemList = new ArrayList<>();
                bucket.bucketName = cursor.getString(nameColumn);
                // The bucket name comes from the first row seen for that bucket, which is its
                // newest video.
                bucketMap.put(bucketId, bucket);
            }
            VideoItem item = new VideoItem();
            item.videoId = cursor.getString(idColumn);
            item.path = path;
            item.time = cursor.getLong(durationColumn);
            item.videoSize = cursor.getLong(sizeColumn);
            String thumbnail = thumbnails.get(item.videoId);
            item.imagePath = thumbnail != null ? thumbnail : path;
            bucket.itemList.add(item);
            // count rises with every item added, so it equals the size of itemList.
            bucket.count++;
        }
        cursor.close();
        built = true;
    }
}
