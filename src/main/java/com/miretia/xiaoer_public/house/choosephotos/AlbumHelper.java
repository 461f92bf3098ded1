/*
 * Scans the MediaStore image tables and groups each image row into an album keyed by its bucket
 * id. Albums keep the first-seen order of a newest-first query. A map from image id to thumbnail
 * path is filled first, so each item can carry its thumbnail. All state lives in a lazily created
 * singleton. init must supply a ContentResolver before getImagesBucketList runs.
 * getCachedBucketImageList then serves the same album order to later screens that hold only a list
 * position.
 */
package com.miretia.xiaoer_public.house.choosephotos;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton that groups the device's images into albums (MediaStore buckets).
 */
public class AlbumHelper {
    /**
     * Created on first use inside the synchronized getHelper.
     */
    private static AlbumHelper instance;

    private ContentResolver cr;
    /**
     * Maps an image id to its thumbnail file path. buildThumbnails fills it, and items read it
     * when they are made; an image without a thumbnail row gets null.
     */
    private final Map<String, String> thumbnailList = new LinkedHashMap<>();
    /**
     * Maps a bucket id to its album. Insertion order is kept, so albums appear in the order in
     * which their newest image appears in the DATE_ADDED DESC query.
     */
    private final Map<String, ImageBucket> bucketMap = new LinkedHashMap<>();
    private final List<ImageBucket> cachedBucketImageList = new ArrayList<>();
    /**
     * Set only after a scan completes. It stays false when the media query returns no cursor, so
     * the next call scans again.
     */
    private boolean built;

    private AlbumHelper() {
    }

    public static synchronized AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    /** Only the first context's resolver is kept. */
    public void init(Context context) {
        if (cr == null) {
            // Takes the application context's resolver, so the singleton holds no reference to an
            // Activity.
            cr = context.getApplicationContext().getContentResolver();
        }
    }

    private void buildThumbnails() {
        String[] projection = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor cur = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // With no cursor, the map keeps what it had, and new items may get null thumbnail paths.
        if (cur == null) {
            return;
        }
        int idColumn = cur.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
        int dataColumn = cur.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
        while (cur.moveToNext()) {
            thumbnailList.put(cur.getString(idColumn), cur.getString(dataColumn));
        }
        cur.close();
    }

    private void buildImagesBucketList() {
        // Cleared so that a refresh rebuilds the albums instead of adding every item a second
        // time.
        bucketMap.clear();
        buildThumbnails();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Newest first.
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        int bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
        while (cursor.moveToNext()) {
            String id = cursor.getString(idColumn);
            String bucketId = cursor.getString(bucketIdColumn);
            // Example: rows from buckets A, B, A give two albums, A with two items and B with one,
            // in that order.
            ImageBucket bucket = bucketMap.get(bucketId);
            if (bucket == null) {
                bucket = new ImageBucket();
                bucket.imageList = new ArrayList<>();
                bucket.bucketName = cursor.getString(nameColumn);
                bucketMap.put(bucketId, bucket);
            }
            ImageItem item = new ImageItem();
            item.imageId = id;
            item.imagePath = cursor.getString(dataColumn);
            item.thumbnailPath = thumbnailList.get(id);
            bucket.imageList.add(item);
            bucket.count++;
        }
        cursor.close();
        built = true;
    }

    /**
     * The albums, scanned again when refresh is true or on the first call. Positions in the
     * returned list are the positions of getCachedBucketImageList.
     */
    public List<ImageBucket> getImagesBucketList(boolean refresh) {
        if (refresh || !built) {
            buildImagesBucketList();
        }
        // The cached list is refilled on every call, even without a rescan, so its positions match
        // the returned copy; the caller gets its own copy and cannot change the cache through it.
        cachedBucketImageList.clear();
        cachedBucketImageList.addAll(bucketMap.values());
        return new ArrayList<>(cachedBucketImageList);
    }

    /** The albums of the last getImagesBucketList call. */
    public List<ImageBucket> getCachedBucketImageList() {
        return cachedBucketImageList;
    }
}
