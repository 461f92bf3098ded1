package com.miretia.xiaoer_public.commonutil.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files the app writes before uploading: under its own pictures folder (external files
 * when there is one, else internal files), named by the time they were made.
 */
public class FileManager {

    private static final String TAG = "FileManager";

    private static File imageDir(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = new File(context.getFilesDir(), "pictures");
        }
        if (!base.exists()) {
            base.mkdirs();
        }
        return base;
    }

    /** Writes the bitmap as a JPEG (quality 90); the file's path, or null when it could not be written. */
    public static String saveImageFiles(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(imageDir(context), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "saveImageFiles", e);
            return null;
        }
    }

    /** A new file path for a camera shot. */
    public static String getCameraPath(Context context) {
        return new File(imageDir(context), "CAM_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
