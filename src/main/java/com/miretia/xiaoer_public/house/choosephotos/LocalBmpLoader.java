/*
 * Loads a local picture into an ImageView by decoding it at reduced size on one background thread,
 * then posting the result back through the view. The chosen path is stored in the view's tag and
 * checked again before display, so for a recycled view only the latest request is shown.
 */
package com.miretia.xiaoer_public.house.choosephotos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows local pictures in ImageViews: the thumbnail when there is one, else the picture itself,
 * decoded small off the main thread.
 */
public class LocalBmpLoader {
    private static final int MAX_SIDE = 400;
    private static final LocalBmpLoader instance = new LocalBmpLoader();

    /**
     * A single thread decodes the requests one at a time, in the order they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static LocalBmpLoader getInstance() {
        return instance;
    }

    public void bindBmp(final ImageView view, String thumbnailPath, String imagePath) {
        // The thumbnail is used only when it exists as a regular file; otherwise the full picture
        // is decoded.
        final String path = thumbnailPath != null && new File(thumbnailPath).isFile() ? thumbnailPath : imagePath;
        view.setTag(path);
        view.setImageBitmap(null);
        if (path == null) {
            return;
        }
        executor.execute(() -> {
            final Bitmap bitmap = decode(path);
            view.post(() -> {
                // A recycled view may be showing another picture by now.
                if (bitmap != null && path.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The bounds-only pass reads the size without allocating pixels; a side of 0 or less means
        // the file could not be decoded.
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while the next halving would stay at 400 or more. Example for a
        // 3000-pixel side: 1500 ≥ 400 gives 2, 750 ≥ 400 gives 4, 375 stops, so the picture
        // decodes at about 750 pixels.
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
