/*
 * One album: its display name, its number of images and their items.
 */
package com.miretia.agent.management_module.choosephotos.dalvinia;

import java.util.List;

public class ImageBucketF {
    public int count = 0;
    public String bucketName;
    public List<ImageItemF> imageList;
}
