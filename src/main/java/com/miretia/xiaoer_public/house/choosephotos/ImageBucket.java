package com.miretia.xiaoer_public.house.choosephotos;

import java.util.List;

/**
 * Album of images; count equals imageList size when built by AlbumHelper.
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
