package com.miretia.agent.management_module.choosephotos.dalvinia;

import java.io.Serializable;

/**
 * One picture of a pick list: a local file path, or the URL of a picture already on the server.
 */
public class ImageItemF implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    /**
     * The server key this item got from the last upload; null until then.
     */
    public String uploadPath;
    /**
     * Marks the cover picture of its list.
     */
    public boolean isIndex = false;

    /**
     * True when imagePath is a web address rather than a local file.
     */
    public boolean isNetFile() {
        return imagePath != null && (imagePath.startsWith("http://") || imagePath.startsWith("https://"));
    }
}
