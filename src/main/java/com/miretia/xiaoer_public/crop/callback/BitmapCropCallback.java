package com.miretia.xiaoer_public.crop.callback;

import android.net.Uri;

/** Result of GestureCropImageView.cropAndSaveImage. */
public interface BitmapCropCallback {
    /** The crop was written to resultUri; offsets and size are in pixels of the decoded picture. */
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
