package com.miretia.xiaoer_public.housevideo;

import android.graphics.Bitmap;

/** One video on the device, as VideoHelper lists it. */
public class VideoItem {
    /** MediaStore id. */
    public String videoId;
    /** The video file. */
    public String path;
    /** Thumbnail file, or the video file itself when the system has no thumbnail (pictures load a frame of it). */
    public String imagePath;
    /** Thumbnail when no file is known, else null. */
    public Bitmap imageBitmap;
    /** Length in milliseconds. */
    public long time;
    /** Size in bytes. */
    public long videoSize;
    /** Selection number in a picker, 0 when not selected. */
    public int itemNO;
}
