/*
 * Converts the albums read by AlbumHelperF into this package's bucket and item types and keeps the
 * last converted list. A single instance is created lazily under the class lock, and init passes
 * the context on to AlbumHelperF. Each getImagesBucketList call builds fresh objects and replaces
 * the cache that getCachedBucketImageList returns.
 */
package com.miretia.agent.management_module.choosephotos.agent;

import android.content.Context;

import com.miretia.agent.management_module.choosephotos.dalvinia.AlbumHelperF;
import com.miretia.agent.management_module.choosephotos.dalvinia.ImageBucketF;
import com.miretia.agent.management_module.choosephotos.dalvinia.ImageItemF;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's picture albums as ImageBucketAgent lists, read through AlbumHelperF.
 */
public class AlbumHelperAgent {
    private static AlbumHelperAgent instance;
    /**
     * The same list object is reused, so a caller holding it sees its contents replaced on the
     * next getImagesBucketList call.
     */
    private final List<ImageBucketAgent> cachedBucketImageList = new ArrayList<>();

    private AlbumHelperAgent() {
    }

    /**
     * Synchronized, so two threads calling first at the same time still get one instance.
     */
    public static synchronized AlbumHelperAgent getHelper() {
        if (instance == null) {
            instance = new AlbumHelperAgent();
        }
        return instance;
    }

    public void init(Context context) {
        AlbumHelperF.getHelper().init(context);
    }

    /**
     * The albums, in the same order as getCachedBucketImageList until the next call.
     */
    public List<ImageBucketAgent> getImagesBucketList(boolean refresh) {
        List<ImageBucketAgent> list = new ArrayList<>();
        for (ImageBucketF bucketF : AlbumHelperF.getHelper().getImagesBucketList(refresh)) {
            ImageBucketAgent bucket = new ImageBucketAgent();
            bucket.bucketName = bucketF.bucketName;
            // count is copied as given and is not recomputed from the image list.
            bucket.count = bucketF.count;
            bucket.imageList = new ArrayList<>();
            // A bucket with no image list gets an empty list instead of null.
            if (bucketF.imageList != null) {
                for (ImageItemF itemF : bucketF.imageList) {
                    ImageItemAgent item = new ImageItemAgent();
                    item.imageId = itemF.imageId;
                    item.imagePath = itemF.imagePath;
                    item.thumbnailPath = itemF.thumbnailPath;
                    bucket.imageList.add(item);
                }
            }
            list.add(bucket);
        }
        // The cache is replaced only after the whole conversion finishes, so a failure part-way
        // keeps the previous cache.
        cachedBucketImageList.clear();
        cachedBucketImageList.addAll(list);
        return list;
    }

    public List<ImageBucketAgent> getCachedBucketImageList() {
        return cachedBucketImageList;
    }
}
