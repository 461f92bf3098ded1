package com.miretia.xiaoer_public.housevideo;

import java.util.List;

/** The videos of one folder (MediaStore bucket), newest first. */
public class VideoBucket {
    public int count = 0;
    public String bucketName;
    public List<VideoItem> itemList;
}
