package com.miretia.xiaoer_public.housevideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/** Length and frames of a local video file, read with MediaMetadataRetriever. */
public class ExtractVideoInfoUtil {
    private static final String TAG = "ExtractVideoInfoUtil";
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    private boolean readable;

    /** A missing or unreadable file gives no frames and length 0. */
    public ExtractVideoInfoUtil(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Log.w(TAG, "no video file: " + path);
            return;
        }
        try {
            retriever.setDataSource(path);
            readable = true;
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot read " + path + ": " + e);
        }
    }

    /** The first frame, or null when it cannot be decoded. */
    public Bitmap extractFrame() {
        return extractFrame(0);
    }

    /** The frame nearest timeMs milliseconds, or null. */
    public Bitmap extractFrame(long timeMs) {
        if (!readable) {
            return null;
        }
        try {
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            Log.w(TAG, "no frame at " + timeMs + " ms: " + e);
            return null;
        }
    }

    /** Length in milliseconds, 0 when unknown. */
    public long getVideoLength() {
        if (!readable) {
            return 0;
        }
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception e) {
            Log.w(TAG, "release: " + e);
        }
    }
}
