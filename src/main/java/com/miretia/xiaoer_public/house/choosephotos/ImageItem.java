package com.miretia.xiaoer_public.house.choosephotos;

/**
 * One picture of a picker or an upload list: a local file (from the album or the camera) or a
 * picture already on the server (an http(s) URL).
 */
public class ImageItem {
    /** MediaStore id of an album picture. */
    public String imageId;
    /** Thumbnail file of an album picture, or null. */
    public String thumbnailPath;
    /** Local file path, or the URL of a picture already on the server. */
    public String imagePath;
    /** Compressed copy made for upload (see ImageItemKeeper.generateCompressedFileArray), or null. */
    public String uploadPath;
    /** The list's cover picture. */
    public boolean isIndex;

    public boolean isNetFile() {
        return imagePath != null && (imagePath.startsWith("http://") || imagePath.startsWith("https://"));
    }
}
